package oracle.ias.update.plan;

import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.Node;

/**
 * A PlanDependency represents an explicit dependency of one component on another.
 *
 */
public class PlanDependency extends PlanConfig implements Cloneable
{
  private PlanStep m_resolved = null;

  public PlanDependency(Node cmp, PlanComponent parent) throws UpgradeException
  {
    super(cmp, parent);
  }

  /**
   * Return the version - either the minimum or a specific one.
   * 
   * @return a version string
   */
  public String getVersion()
  {
    return getAttribute("version");
  }

  @Override
  /**
   * Components are identified by their name alone.
   */
  public String getCanonicalName()
  {
    return getName();
  }


  /**
   * Return whether this dependency is optional.
   * @return true if this dependency is optional
   */
  public boolean isOptional()
  {
    return getBoolean("optional");
  }


  /**
   * Locate a step to resolve the dependency. The first step of the needed component that is in the
   * correct mode is used: directly if the component is sharable, otherwise as a clone.
   * 
   * @param needs the PlanComponent that has the dependency
   * @param needed the PlanComponent that contains the dependency steps
   */
  public void resolve(PlanComponent needs, PlanComponent needed)
  {
    // Only the first step in the correct mode is used. If none qualifies, the dependency stays
    // unresolved (null) and nothing is recorded.
    for (PlanStep s : needed.getSteps())
    {
      if (s.isCorrectMode())
      {
        if (needed.isSharable())
          m_resolved = s; // Use the step directly
        else
        {
          // A component that can't be shared gets a private copy of the step bound to the needing
          // component. The step set has changed, so filtering is run again.
          m_resolved = s.clone(needs);
          // Re-filter if we cloned the step.
          UpgradeDriver.refilterSteps();
        }
        // Recorded only once a step was found.
        needs.recordSpecificDependency(this);
        break;
      }
    }
  }


  /**
   * Get the resolved step for this dependency. This is not the step that the dependency represents.
   * 
   * @return the resolved step, or null if not resolved
   */
  public PlanStep getResolution()
  {
    return m_resolved;
  }


  public PlanDependency clone(PlanStep resolution)
  {
    try
    {
      // Object.clone makes a shallow copy. Every field except the resolution is shared with this
      // instance.
      PlanDependency copy = (PlanDependency) super.clone();
      copy.m_resolved = resolution;
      return copy;
    }
    catch (CloneNotSupportedException nc)
    { 
      // should never happen - this class implements Cloneable.
    }
    
    // Reached only if clone throws, which this Cloneable class prevents.
    return null;
  }

}
