package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plugin.Plugin;

/**
 * This page gets displayed if there are checkboxes needing
 * to be set by the user
 */
public class UAOptionsPage
extends UAPage
implements ActionListener, ItemListener, WizardValidateListener
{
  private HashMap<JCheckBox, PlanOption> m_options;

  public UAOptionsPage()
  {
    super("WP_OPTIONS");
  }

  /**
   * The map and layout are rebuilt on every call. Only required, non-custom PlanOption inputs of
   * enabled steps in the current mode get a checkbox, and the first one gets initial focus.
   */
  public void prepareData()
  {
    m_options = new HashMap<JCheckBox, PlanOption>();
    boolean firstCheckbox = true;

    startLayout();

    // Loop over all needed UpgradeComponents and display lines for
    // all checkbox options
    for (PlanStep s : UpgradeDriver.m_steps) {
      if (!s.isCorrectMode() || !s.isEnabled())
        continue;

      for (PlanValue v : s.getInputs())
      {
        if (!(v instanceof PlanOption) || v.isCustom())
          continue;

        if (v.isOptional()) {
          // ask the plugin whether
          // it can do this input optionally in this configuration
          Plugin pi = s.getPlugin();
          try {
            // setRequired changes the PlanValue itself, so this decision outlasts the page and
            // also controls the v.isRequired() test below.
            v.setRequired(pi.isOptionalInputRequired(v.getName()));
          }
          catch (UpgradeException ue) {
            m_logger.log(ODLLevel.TRACE,
                         "Optional input " + v.getName()
                         + " disabled because of UpgradeException");
            // An UpgradeException hides the optional input rather than failing the page.
            v.setRequired(false);
          }
        }  // v.isOptional()

        if (v.isRequired()) {
            PlanOption opt = (PlanOption)v;
            JCheckBox cb = addCheckbox(opt);
            if (firstCheckbox)
            {
              setInitialFocus(cb);
              firstCheckbox = false;
            }
          }
      }
    }

    finishLayout();
  }

  private JCheckBox addCheckbox(PlanOption opt)
  {
    JCheckBox cb = new JCheckBox();
    cb.setName("optionBox");
    ResourceBundle rb = opt.getStep().getComponent().getResourceBundle();
    if (opt.getHelpId() != null)
      cb.setToolTipText(getComponentTranslated(opt.getHelpId(), rb));

    // Set button label and mnemonic:
    UAUtil.setMnemonic
      (cb, opt.getText(), rb,
       opt.getStep().getComponent().getDescription());
    cb.setSelected(opt.getBoolean());
    cb.addItemListener(this);
    // itemStateChanged finds the option through this checkbox key.
    m_options.put(cb, opt);
    m_layout.nextRow(null, cb, true);
    return cb;
  }

  // Apply the value of the toggled checkbox to its PlanOption
  public void itemStateChanged(ItemEvent e)
  {
    JCheckBox touched = (JCheckBox)e.getItem();
    boolean newValue = (e.getStateChange() == ItemEvent.SELECTED);
    // Only checkboxes made by addCheckbox register this listener, so every event has a mapped
    // option. The value is stored as the text "yes" or "no".
    PlanOption opt = m_options.get(touched);
    try {
      opt.setValue("option", newValue ? "yes" : "no");
    }
    catch (ValidationException ex) {}
  }

  public void actionPerformed(ActionEvent e) {}

  public void wizardValidatePage(WizardEvent event)
  {

    // Stops at the first option that fails, so the message pane shows only that failure.
    for (PlanOption option : m_options.values())
    {
      try {
        option.validate();
      }
      catch (Exception ex) {
        messagePaneException(event, ex);
        return;
      }
    }
  }

  // Determine if this page is needed in the wizard
  public static boolean isNeeded()
  {
    for (PlanStep s : UpgradeDriver.m_steps) {
      // If this plugin is not part of the current upgrade, do not include
      if (!s.isCorrectMode() || !s.isEnabled())
        continue;

      for (PlanValue v : s.getInputs())
      {
        // Unlike prepareData, isRequired is never checked here, so this can return true even when
        // prepareData ends up showing no checkbox.
        if (v.isCustom()) continue;
        if ((v instanceof PlanOption))
          return true;
      }
    }

    return false;
  }

}
// eof
