/*
 * Collects the database connection details for one PlanSchema input and checks them when the page
 * is validated. The constructor builds every field and label up front, then calls actionPerformed
 * once so the format label and the edition row match the preselected type. prepareData lays out
 * the rows only on the first visit. wizardValidatePage copies all fields into the schema, calls
 * its two validate methods in order, and reports the first failure through messagePaneException.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanSchema;

/**
 * Wizard page for a schema input: database type, connect string, the DBA account if
 * the schema needs one, the schema account if it needs a password, and the edition
 * for the edition-based type. Next stores the values in the PlanSchema and connects.
 */
public class UAPlanSchemaPage extends UAPlanPage
                              implements WizardValidateListener, ActionListener
{
    private PlanSchema      m_schema;
    private JComboBox       m_type;
    private JLabel          m_typeLbl;
    private JTextField      m_connect;
    private JLabel          m_connectLbl;
    private JLabel          m_formatLbl;      // connect string format of the chosen type
    private JTextField      m_dbaName;
    private JLabel          m_dbaNameLbl;
    private JPasswordField  m_dbaPassword;
    private JLabel          m_dbaPasswordLbl;
    private JTextField      m_schemaName;
    private JLabel          m_schemaNameLbl;
    private JPasswordField  m_schemaPassword;
    private JLabel          m_schemaPasswordLbl;
    private JTextField      m_edition;
    private JLabel          m_editionLbl;

    public UAPlanSchemaPage(PlanSchema schema)
    {
        super(schema, "WP_PLANSCHEMA", new Object[] { schema.getName() });
        m_schema = schema;
        // Without a text of its own the description says whether a DBA account is asked for,
        // and which component needs this schema.
        if (schema.getText() == null)
        {
            String desc = getTranslated(schema.needsDba() ? "WP_PLANSCHEMA_DESC_DBA_NOCONNECT"
                                        : "WP_PLANSCHEMA_DESC_NODBA", new Object[] { schema.getName() });
            if (schema.getStep().getRequiredNames() != null)
                desc += getTranslated("WP_PLANSCHEMA_DESC_REFBY",
                                      new Object[] { schema.getStep().getRequiredNames() });
            // The label and the page's accessible description get the same string, so a screen
            // reader reads what is shown.
            m_description.setText(desc);
            setAccessibleDescription(desc);
        }

        m_type = new JComboBox();
        // The combo items are the external names in the order getTypes returns them;
        // getSelectedType depends on this order to map the selected index back into that array.
        for (PlanSchema.DbType type : schema.getTypes())
            m_type.addItem(type.externalName);
        m_type.setSelectedItem(schema.getType().externalName);
        // The listener is added only after the preselection, so setSelectedItem does not fire it;
        // the constructor's last line runs it once instead.
        m_type.addActionListener(this);
        m_typeLbl = newLabel("WP_DATABASE_TYPE", m_type);
        setInitialFocus(m_type);
        m_connect = new JTextField();
        m_connectLbl = newLabel("WP_DATABASE_CONNECT_STRING", m_connect);
        m_formatLbl = new JLabel();
        m_dbaName = new JTextField();
        m_dbaNameLbl = newLabel("WP_DATABASE_DBA_NAME", m_dbaName);
        m_dbaPassword = new JPasswordField();
        m_dbaPasswordLbl = newLabel("WP_DATABASE_DBA_PASSWORD", m_dbaPassword);
        m_schemaName = new JTextField(schema.getSchema());
        m_schemaNameLbl = newLabel("WP_DATABASE_USER_NAME", m_schemaName);
        m_schemaPassword = new JPasswordField();
        m_schemaPasswordLbl = newLabel("WP_DATABASE_PASSWORD", m_schemaPassword);
        m_edition = new JTextField();
        m_editionLbl = newLabel("WP_EDITION_NAME", m_edition);
        // Passing null works because actionPerformed never reads its event. The call syncs the
        // format label, the connect field's accessible name and the edition row with the
        // preselected type.
        actionPerformed(null);
    }

    /**
     * Label with mnemonic for a field; the field gets the accessible name of key + "_ADA".
     */
    private JLabel newLabel(String key, JComponent field)
    {
        JLabel label = new JLabel();
        UAUtil.setMnemonic(label, key);
        label.setLabelFor(field);
        // The accessible name is set only when the framework bundle has a key + "_ADA" entry;
        // otherwise this method leaves the field's accessible name alone.
        if (ResourceBundleManager.isFrameworkTagValid(key + "_ADA"))
            field.getAccessibleContext().setAccessibleName(getTranslated(key + "_ADA"));
        return label;
    }

    private PlanSchema.DbType getSelectedType()
    {
        // This works only while the combo items stay in the same order as getTypes.
        return m_schema.getTypes()[m_type.getSelectedIndex()];
    }

    /**
     * The database type changed: show its connect string format, and the edition
     * for the edition-based type only.
     */
    public void actionPerformed(ActionEvent e)
    {
        String format = getTranslated(getSelectedType().dbFormat);
        m_formatLbl.setText(format);
        m_connect.getAccessibleContext().setAccessibleName
            (getTranslated("WP_DATABASE_CONNECT_STRING_ADA", new Object[] { format }));
        // The edition row is always part of the layout and is only hidden, so changing the type
        // shows or hides it in place without a new layout.
        boolean ebr = getSelectedType() == PlanSchema.DbType.EBR;
        m_editionLbl.setVisible(ebr);
        m_edition.setVisible(ebr);
    }

    public void prepareData()
    {
        // The layout is built on the first visit only; later visits keep the existing rows and
        // whatever the user typed.
        if (!m_layoutComplete)
        {
            _doLayout();
            m_layoutComplete = true;
        }
        m_wizard.setMessagePane(true);
    }

    private void _doLayout()
    {
        startLayout();
        m_layout.nextRow(m_typeLbl, m_type, null);
        m_layout.nextRow(m_connectLbl, m_connect, null);
        m_layout.nextRow(null, m_formatLbl, true);
        // DBA and schema rows appear only when the schema asks for them, but validation stores all
        // fields anyway, so the fields left out pass on their empty text.
        if (m_schema.needsDba())
        {
            m_layout.nextRow(m_dbaNameLbl, m_dbaName, null);
            m_layout.nextRow(m_dbaPasswordLbl, m_dbaPassword, null);
        }
        if (m_schema.needsSchemaPassword())
        {
            m_layout.nextRow(m_schemaNameLbl, m_schemaName, null);
            m_layout.nextRow(m_schemaPasswordLbl, m_schemaPassword, null);
        }
        m_layout.nextRow(m_editionLbl, m_edition, null);
        finishLayout("schemas");
    }

    /**
     * Store the fields in the schema input and connect as DBA and as schema user
     * (each only if the schema asks for it).
     * @param event WizardEvent object
     */
    public void wizardValidatePage(WizardEvent event)
    {
        PlanSchema.DbType type = getSelectedType();
        m_schema.setType(type);
        // One connect string serves the DBA and the schema connection.
        m_schema.setConnectionSpec(m_connect.getText());
        m_schema.setSchemaConnectionSpec(m_connect.getText());
        m_schema.setDBAName(m_dbaName.getText());
        m_schema.setDBAPassword(m_dbaPassword.getPassword());
        m_schema.setSchemaName(m_schemaName.getText());
        m_schema.setSchemaPassword(m_schemaPassword.getPassword());
        // Any type other than EBR stores a null edition, even if the hidden field still holds
        // text.
        m_schema.setEdition(type == PlanSchema.DbType.EBR ? m_edition.getText() : null);

        try
        {
            // validate runs before validateSchemaConnection; the first exception skips the rest,
            // including setNormalCursor, and is passed to messagePaneException.
            setWaitCursor();
            m_schema.validate();
            m_schema.validateSchemaConnection();
            setNormalCursor();
        }
        catch (Exception ex)
        {
            messagePaneException(event, ex);
            return;
        }
        m_wizard.setMessagePane(false);
    }
}
