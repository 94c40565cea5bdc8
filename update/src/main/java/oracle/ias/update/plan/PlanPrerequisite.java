package oracle.ias.update.plan;

import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.Node;

/**
 * A PlanPrerequisite represents a condition that is assumed to be true in order to run upgrade scripts.
 */
public class PlanPrerequisite extends PlanConfig
{
  public PlanPrerequisite(Node cmp, PlanStep parent) throws UpgradeException
  {
    super(cmp, parent);
    // Resource tags are checked at construction, so a plan with bad text or helpid tags fails
    // while loading.
    validateTextResourceTag();
    validateResourceTag("helpid", null);
  }

  public String getCanonicalName()
  {
    // Prerequisites have no canonical name.
    return null;
  }

}
