package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanPrerequisite;
import oracle.ias.update.plan.PlanStep;

/**
 *  Displays the UI for verifying that the WebLogic domain meets <p>
 *  the upgrade prerequisites.
 */
public class UAPrerequisitesPage extends UAPage
				 implements ActionListener, ItemListener, WizardValidateListener
{
  /** A list of all checkbox components used to define the product prerequisites */
  private  LinkedList<JCheckBox>              m_prereqs;
  
  /** The number of checkboxes that are fixed by the upgrade process */
  private int                                 m_fixedPrereqs = 0;

  public UAPrerequisitesPage()
  {
    super("WP_PREREQUISITE");
  }


  /**
   *  Prepares this page.
   */
  @Override
  public void prepareData()
  {
    JCheckBox firstCheckbox = null;

    // Built only once, so later visits keep the checkbox states the user set.
    if (m_prereqs == null)
    {
	  /*
	   *  Init the list to empty, begin a new layout for the contents
	   *  of this prerequisites page, and add the mandatory checkboxes.
	   *  The mandatory checkboxes are: backup, DB version, and system
	   */
      m_prereqs = new LinkedList<JCheckBox>();
      startLayout();
      firstCheckbox = addCheckbox("WP_PREREQUISITE_BACKUP");
      addCheckbox("WP_PREREQUISITE_DBVERSION");
      addCheckbox("WP_PREREQUISITE_SYSTEM");
      // Marks where step-specific checkboxes begin in m_prereqs. For example, with the three
      // mandatory boxes this is 3. wizardValidatePage logs from this index on.
      m_fixedPrereqs = m_prereqs.size();


	  /*
	   *  For each enabled step in the current mode, add
	   *  that step's prerequisites to the page
	   */
      for (PlanStep s : UpgradeDriver.m_steps)
      {
        // Only enabled steps for the current mode contribute prerequisites.
        if (!s.isCorrectMode() || !s.isEnabled())
        {
          continue;
        }

        for (PlanPrerequisite p : s.getPrereqs())
        {
          addCheckbox(p, p.getText());
        }
      }


      finishLayout("ua_prereq");
      setCanAdvance(false);
      UpgradeDriver.logEnabledSteps();
    }

    // On later visits firstCheckbox is still null here.
    setInitialFocus(firstCheckbox);
  }

  /*
   *  Creates a new checkbox given the key into the language resource file.
   */
  private JCheckBox addCheckbox(String textkey)
  {
    JCheckBox cb = new JCheckBox();
    UAUtil.setMnemonic(cb, textkey);
    cb.setSelected(false);
    cb.setEnabled(true);
    cb.addItemListener(this);
    m_prereqs.add(cb);
    m_layout.nextRow(null, cb, true);
    return cb;
  }



  /*
   *  Adds a checkbox for a product prerequisite, translated with the
   *  component's resource bundle
   */
  private void addCheckbox(PlanPrerequisite prereq, String textkey)
  {
    /*
     *  If this text key has already been added, don't add it again
     */
    for (JCheckBox cb : m_prereqs)
    {
      // A prerequisite shared by several steps gets only one checkbox, matched by its text.
      if (textkey.equals(cb.getText()))
      {
        return;
      }
    }


    JCheckBox cb = new JCheckBox();
    PlanStep step = (PlanStep) prereq.getParent();
    // Step prerequisites are translated with the component's own bundle, not the framework
    // strings.
    ResourceBundle rb = step.getComponent().getResourceBundle();
    if (prereq.getHelpId() != null)
    {
      cb.setToolTipText(getComponentTranslated(prereq.getHelpId(), rb));
    }
    UAUtil.setMnemonic(cb, textkey, rb, step.getComponent().getDescription());
    cb.setSelected(false);
    cb.setEnabled(true);
    cb.addItemListener(this);
    m_prereqs.add(cb);
    m_layout.nextRow(null, cb, true);
  }


  /**
   *  Intercepts the action events for the buttons on the prerequisite
   *  page.   Currently, there are no buttons on the page.
   *  @param   e   The original event object
   */
  public void actionPerformed(ActionEvent e)
  {
  }


  /**
   *  When the state of any checkbox is changed, all checkboxes
   *  are checked to see if they're all now in the selected state.
   *  If they are, then the "Next" button is enabled.
   *  @param   e   The original event object
   */
  public void itemStateChanged(ItemEvent e)
  {
    // A deselect disables Next at once, without scanning the other boxes.
    if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      setCanAdvance(false);
      return;
    }

    // Every checkbox, mandatory or step-specific, must be selected before Next is enabled.
    for (JCheckBox cb : m_prereqs)
    {
      if (!cb.isSelected())
      {
        setCanAdvance(false);
        return;
      }
    }
    setCanAdvance(true);
  }

  @Override
  public void wizardValidatePage(WizardEvent event)
  {

    /*
     *  Log a notification that the user marked the prerequisite boxes
     */
    m_logger.log(ODLLevel.NOTIFICATION,
                 ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_MET",
                                    new Object[] {
                                        ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_BACKUP").replace("&", "")}));
    m_logger.log(ODLLevel.NOTIFICATION,
                 ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_MET",
                                    new Object[] {
                                        ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_DBVERSION").replace("&", "")}));
    m_logger.log(ODLLevel.NOTIFICATION,
                 ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_MET",
                                    new Object[] {
                                        ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_SYSTEM").replace("&", "")}));

    if (m_prereqs.size() > m_fixedPrereqs)
    {
      // Step prerequisites are logged using their displayed checkbox text.
      for (int i = m_fixedPrereqs; i < m_prereqs.size(); ++i)
      {
        JCheckBox cb = m_prereqs.get(i);
        m_logger.log(ODLLevel.NOTIFICATION,
                     ResourceBundleManager.getFrameworkString("WP_PREREQUISITE_MET",
                                        new Object[] {
                                            cb.getText().replace("&", "")}));
      }
    }
  }
}
