package oracle.ias.update.gui;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanChoice;
import oracle.ias.update.plan.PlanChoose;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanCustom;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanPassword;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanString;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plugin.Plugin;

/**
 * Plan go-through page for entry of values without a predefined knowledge.
 *
 * Some optional elements may not appear in a page, their default value 
 * being used. These optional elements have a "requirement" opinion on 
 * their state (on/off) that is taken into consideration by this page.
 */
public class UAPlanCustomPage extends UAPlanPage 
                              implements WizardValidateListener
{
    /**
     * Entry point for the page: its sub-values are laid out, and its step supplies the plugin and
     * the component used for the help id.
     */
    private PlanCustom m_custom;     // Custom plan entry point
    /**
     * Insertion order follows layout order, so validation reports the topmost failing field first.
     * A PlanCred is stored twice, under both its account and password fields.
     */
    private LinkedHashMap<JComponent, PlanValue> m_valueItems;  // For validation
    
    /**
     * Create custom plan page
     * @param pc custom plan object
     */
    public UAPlanCustomPage(PlanCustom pc)
    {
        super(pc, "WP_PLANCUSTOM", new Object[] { pc.getName() });
        m_custom = pc;
        m_valueItems = new LinkedHashMap<JComponent, PlanValue>();
        _doLayout();
    }
    
    /**
     * Wizard validation callback. Perform validation in this page 
     * and propagate the user input into the plan.
     * @param event wizard event
     */
    public void wizardValidatePage(WizardEvent event)
    {
        // Propagate visual values into the validator engine
        for (Component visualItem : m_valueItems.keySet())
        {
            // Check item type:
            PlanValue internalItem = m_valueItems.get(visualItem);
            // Each cast relies on the pairing made when the page is built: option with JCheckBox,
            // choose with JComboBox, password with JPasswordField, and string or file with
            // JTextField.
            if (internalItem instanceof PlanOption)
            {
                PlanOption opt = (PlanOption)internalItem;
                JCheckBox cb = (JCheckBox)visualItem;
                opt.setBoolean(cb.isSelected());
            }
            else if (internalItem instanceof PlanChoose)
            {
                PlanChoose choose = (PlanChoose)internalItem;
                JComboBox combo = (JComboBox)visualItem;
                choose.setChoice(combo.getSelectedIndex());
            }
            else if (internalItem instanceof PlanString)
            {
                PlanString str = (PlanString)internalItem;
                JTextField text = (JTextField)visualItem;
                str.setString(text.getText());
            }
            else if (internalItem instanceof PlanPassword)
            {
                PlanPassword pw = (PlanPassword)internalItem;
                JPasswordField text = (JPasswordField)visualItem;
                pw.setPassword(text.getPassword());
            }
            else if (internalItem instanceof PlanFile)
            {
                PlanFile pf = (PlanFile)internalItem;
                JTextField text = (JTextField)visualItem;
                // File paths and credential accounts are trimmed, but plain strings are passed on
                // exactly as typed.
                pf.setPath(text.getText().trim());
            }
            else if (internalItem instanceof PlanCred)
            {
                PlanCred pc = (PlanCred)internalItem;
                // JPasswordField extends JTextField, so this test must come before the JTextField
                // test. Otherwise the password would be stored as the account.
                if (visualItem instanceof JPasswordField)
                {
                    JPasswordField text = (JPasswordField)visualItem;
                    pc.setPassword(text.getPassword());
                }
                else if (visualItem instanceof JTextField)
                {
                    JTextField text = (JTextField)visualItem;
                    pc.setAccount(text.getText().trim());
                }
            }
            // Other item types not handled (not in user interface)
        }
        // Let the plan validate the entries
        for (PlanValue value : m_valueItems.values())
        {
            try
            {
                value.validate();
            }
            catch (Exception ex)
            {
                messagePaneException(event, ex);
                // Later values are not validated, and the message pane stays set, until a later
                // attempt passes every check.
                return;    // Stop on first problem
            }
        }
            
        // No problem
        m_wizard.setMessagePane(false);
    }
    
    /**
     * Prepare plan custom page visualization.
     */
    public void prepareData()
    {
        // Wizard page is displayed again (Back from further page)
        m_wizard.setMessagePane(true);
    }
    
    /**
     * Create user interface.
     */
    private void _doLayout()
    {
        startLayout();
        PlanStep step = m_custom.getStep();
        for (PlanValue item : m_custom.getSubValues())
        {
            // An optional item gets its required flag from the plugin. A non-required item gets no
            // component, so it is never copied or validated and keeps its default value.
            if (item.isOptional())
            {
                // Check if input is required from conditions
                Plugin pi = step.getPlugin();
                try
                {
                    item.setRequired(pi.isOptionalInputRequired(item.getName()));
                }
                catch (UpgradeException ue)
                {
                    // Requirement not supported : Assume no need for input
                    m_logger.log(ODLLevel.TRACE, "Optional input " 
		            + item.getName() + " disabled because of UpgradeException");
	                // The item is hidden rather than blocking the page when the plugin cannot
	                // decide.
	                item.setRequired(false);
                }
            }
            // Value types without a branch here are silently skipped, even when required.
            if (item.isRequired())
            {
                if (item instanceof PlanOption)
                {
                    drawOption((PlanOption)item);
                }
                else if (item instanceof PlanString)
                {
                    drawString((PlanString)item);
                }
                else if (item instanceof PlanPassword)
                {
                    drawPassword((PlanPassword)item);
                }
                else if (item instanceof PlanChoose)
                {
                    drawChoose((PlanChoose)item);
                }
                else if (item instanceof PlanFile)
                {
                    drawFile((PlanFile)item);
                }
                else if (item instanceof PlanCred)
                {
                    drawCred((PlanCred)item);
                }
            }
        }
        // Wizard help Id
        String helpid = "ua_" + step.getComponent().getName().toLowerCase()
                          + "_" +m_custom.getName().toLowerCase();
        // The help id is built from lower-cased names, e.g. component "Db" and custom "Schema"
        // give "ua_db_schema".
        finishLayout(helpid);
    }
   
    /**
     * Create input for option (Boolean)
     */
    private void drawOption(PlanOption opt)
    {
        JCheckBox cb = new JCheckBox();
        setItemLabel(cb, opt);
        cb.setSelected(opt.getBoolean());
        ResourceBundle rb = opt.getStep().getComponent().getResourceBundle();
        if (opt.getHelpId() != null)
            cb.setToolTipText(getComponentTranslated(opt.getHelpId(), rb));
        addItem(opt, cb, null);
    }
    
    /**
     * Add a displayed item to the plan.
     */
    private void addItem(PlanValue value, JComponent renderAs, JLabel label)
    {
        // Only the first component added here gets initial focus. Fields put straight into the map
        // by drawFile and drawCred also count as added.
        if (m_valueItems.isEmpty())
           setInitialFocus(renderAs);
        m_valueItems.put(renderAs, value);
        // A check box shows its own text, so callers pass a null label for it. All other
        // components need a non-null label.
        if (renderAs instanceof JCheckBox)
            m_layout.addDescription(renderAs);
        else
        {
            label.setLabelFor(renderAs);
            m_layout.nextRow(label, renderAs, true);
        }
    }
    
    /**
     * Create input for string value.
     */
    private void drawString(PlanString str)
    {
        JLabel sLabel = new JLabel();
        setItemLabel(sLabel, str);
        JTextField value = new JTextField();
        value.setEditable(true);
        value.getAccessibleContext().setAccessibleName(getTranslated(
		  "WP_PLANCUSTOM_STRING_ADA", new Object [] { sLabel.getText() }));
        // The field starts empty unless the plan marks its value as initialized.
        if (str.isInitialize())
            value.setText(str.getValue());
        ResourceBundle rb = str.getStep().getComponent().getResourceBundle();
        if (str.getHelpId() != null)
            value.setToolTipText(getComponentTranslated(str.getHelpId(), rb));
        value.setName(str.getName());
        addItem(str, value, sLabel);
    }    

    /** 
     * Setup text and mnemonic from plugin translation resources. 
     */
    private void setItemLabel(Component cmp, PlanValue item)
    {
        // Must obtain translation resources from source component bundle
        ResourceBundle rb = item.getStep().getComponent().getResourceBundle();
        if (cmp instanceof AbstractButton)
            UAUtil.setMnemonic((AbstractButton)cmp, item.getText(), rb);
        else if (cmp instanceof JLabel)
            UAUtil.setMnemonic((JLabel)cmp, item.getText(), rb);
    }
    
    /**
     * Create input for password value.
     */
    private void drawPassword(PlanPassword pw)
    {
        JLabel label = new JLabel();
        setItemLabel(label, pw);
        JPasswordField value = new JPasswordField();
        value.setEditable(true);
        value.getAccessibleContext().setAccessibleName(getTranslated(
		   "WP_PLANCUSTOM_PASSWORD_ADA", new Object [] { label.getText() }));
        ResourceBundle rb = pw.getStep().getComponent().getResourceBundle();
        if (pw.getHelpId() != null)
            value.setToolTipText(getComponentTranslated(pw.getHelpId(), rb));
        value.setName(pw.getName());
        addItem(pw, value, label);
    }
    
    /**
     * Create input for choose value.
     */
    private void drawChoose(PlanChoose choose)
    {
        JLabel label = new JLabel();
        setItemLabel(label, choose);
        JComboBox value = new JComboBox();
        for (PlanChoice choice : choose.getChoices())
            value.addItem(choice.getValueDescription());
        // JComboBox rejects index 0 when there are no choices, so a choose value must offer at
        // least one. Combo indexes follow getChoices() order, and setChoice later relies on that.
        value.setSelectedIndex(0);
        value.setName(choose.getName());
        ResourceBundle rb = choose.getStep().getComponent().getResourceBundle();
        if (choose.getHelpId() != null)
            value.setToolTipText(getComponentTranslated(choose.getHelpId(), rb));
        addItem(choose, value, label);
    }
    
    /**
     * Create input for file value.
     */
    private void drawFile(PlanFile pf)
    {
        UAPlanFileInput fp = new UAPlanFileInput(this, pf);
        // Only the text field is mapped. The label and browse button carry no value.
        m_valueItems.put(fp.getFileName(), pf);
        m_layout.nextRow(fp.getFileNameLabel(), fp.getFileName(),
		             fp.getFileBrowse());
        String description = pf.getValueDescription();
        if (description != null && description.length() > 0)
        {
            MultiLineLabel label = new MultiLineLabel(
                                       WordWrapper.getTextWrapper(),
                                       description);
            // Zero spacing keeps the description close to the file row above it. Spacing is then
            // restored to the page default of 10.
            m_layout.setRowSpacing(0);
            m_layout.nextRow(null, label, null);    // Unlabelled description
            m_layout.setRowSpacing(10); // Rest of page
        }
    }
    
    /**
     * Create form line for credential entry (account + password)
     */
    private void drawCred(PlanCred pc)
    {
        UAPlanCredInput ci = new UAPlanCredInput(this, pc);
        JTextField account = ci.getAccount();
        JPasswordField password = ci.getPassword();
        // Propagate fields to auto-validate input
        m_valueItems.put(account, pc);
        m_valueItems.put(password, pc);
        // Description
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
		                                          pc.getValueDescription());
        // The description row comes before the account and password rows, which use tight spacing
        // of 0 and then 3.
        m_layout.nextRow(null, label, null);      // Unlabelled description
        // Layout with close spacings
        m_layout.setRowSpacing(0);
        m_layout.nextRow(ci.getAccountLabel(), account, true);
        m_layout.setRowSpacing(3);
        m_layout.nextRow(ci.getPasswordLabel(), password, true);
        m_layout.setRowSpacing(10);     // Reset for the rest of the page
    }
}
