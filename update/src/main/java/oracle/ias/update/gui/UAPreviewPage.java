/*
 * Shows the domain name and a bulleted list of every enabled plan step before the upgrade starts.
 * Next is enabled only when at least one step is enabled; otherwise a no-steps description is
 * shown. Each visit rebuilds the layout and then resets the wizard's page sequence from the
 * prerequisites page.
 */
package oracle.ias.update.gui;

import javax.swing.JLabel;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.wls.WLSEnvironment;

/**
 *  A simple page with a brief list of the product components to be upgraded.
 */
public class UAPreviewPage extends UAPage
                           implements WizardValidateListener
{
  /**
   * The environment is fetched once, when the page object is created.
   */
  private WLSEnvironment        m_wls = Options.getWlsEnvironment();


  public UAPreviewPage()
  {
    super("WP_PREVIEW_NORMAL");
  }

  /*
   *  A really simple method since all the layout management is done
   *  locally below.
   */
  public void wizardValidatePage(WizardEvent event)
  {
  }


  public void prepareData()
  {
    // These two calls run on every visit, before the enabled-step check below.
    m_wls.enableConfiguredApps();
    PlanComponent.actualizeReferences();
    startLayout();

    if (UpgradeDriver.isAnyStepEnabled())
    {
      m_description.setText(getTranslated("WP_PREVIEW_NORMAL_DESC"));

      // Check for possible NULL domain name and display accordingly

      JLabel domLabel;

      // A null or empty domain name selects the no-name label instead of formatting an empty name.
      boolean nameExists = ((m_wls.getDomainName() != null) &&
                            (m_wls.getDomainName().length() > 0));

      if (nameExists)
      {
          domLabel = new JLabel(getTranslated("WP_PREVIEW_NORMAL_DOMAIN_LABEL", new Object[]{m_wls.getDomainName()}));
      }
      else
      {
          domLabel = new JLabel(getTranslated("WP_PREVIEW_NORMAL_DOMAIN_LABEL_NONAME"));
      }

      m_layout.nextRow(null, domLabel, true);

      for (PlanStep s : UpgradeDriver.m_steps)
      {
        // Only the enabled flag is checked here; the mode is not.
        if (!s.isEnabled())
        {
          continue;
        }

        JLabel itemLabel = new JLabel(" \u2022   " + s.getButtonLabel());
        m_layout.nextRow(null, itemLabel, true);
      }
      setCanAdvance(true);
    }
    else
    {
      m_description.setText(getTranslated("WP_PREVIEW_NONE_DESC"));
      setCanAdvance(false);
    }

    finishLayout("ua_comp_list");
    // The page sequence is reset on both branches, after the layout is finished.
    UAControl.getInstance().setupPageSequence(UAControl.getInstance().getPrereqPage());
  }
}
