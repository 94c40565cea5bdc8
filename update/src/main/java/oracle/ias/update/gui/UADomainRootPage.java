package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.wls.WLSConfig;

/**
 * This screen establishes a domain root when not defined in default properties.
 */
public class UADomainRootPage extends UAPage
  implements WizardValidateListener, ActionListener
{
    /** File field label */
    private JLabel m_FileNameLbl;

    /** File field */
    private JTextField m_FileName;

    /** File browse button */
    private JButton m_FileBrowse;

    /** File dialog */
    private JFileChooser m_FileDialog;
    
    /** Field change listener */
    private FieldDocListener m_fieldListener;
    
    /** Performed initial became-visible work if true */
    private boolean m_layoutComplete = false;

    /** Sample path for change detection */
    private String m_originalPath = null;
    
    /**
     * Inner class to handle document changes in text fields.
     */
    class FieldDocListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e)
        {
            // Every edit recomputes whether Next is allowed.
            setCanAdvance(isOkToAdvance());
        }
    
        public void removeUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }
    
        public void insertUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }
    };
    
    /**
     * Construct the page object and initialize its widgets.
     */
    public UADomainRootPage()
    {
        super("WP_DOMAINROOT", null);
        
        m_FileName = new JTextField();
        m_FileNameLbl = new JLabel();
        setInitialFocus(m_FileName);
        UAUtil.setMnemonic(m_FileNameLbl, "WP_PLANFILE_DIR_PATH");
        m_FileNameLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_PLANFILE_DIR_PATH_ADA"));
        m_FileName.setName("domainRoot");
        m_FileName.setEditable(true);
        
        m_FileBrowse = new JButton();
        m_FileBrowse.setName("domainBrowse");
        UAUtil.setMnemonic(m_FileBrowse, "WP_PLANFILE_BROWSE");
        m_FileBrowse.addActionListener(this);

        // The chooser starts in the working directory and accepts only directories.
        m_FileDialog = new JFileChooser(System.getProperty("user.dir"));
        m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_PLANFILE_BROWSE_DIR_TITLE"));
        m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
        m_fieldListener = new FieldDocListener();
        m_FileName.getDocument().addDocumentListener(m_fieldListener);
    }

    /** ActionListener interface. */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_FileBrowse)
        {
            // Show the file browser.
            int result = m_FileDialog.showOpenDialog(UAControl.getInstance().getWizardDialog());
            if (result == JFileChooser.APPROVE_OPTION)
            {
                // Setting the text fires the document listener, which updates the Next state.
                m_FileName.setText(m_FileDialog.getSelectedFile().getAbsolutePath());
            }
        }
    }
    
    /**
     * Detect if the user has done anything.
     * @return true if the path differs from the one shown on entry
     */
    private boolean somethingChanged()
    {
        // No earlier path means the page must be validated.
        if (m_originalPath == null)
        {
            // When no root was set on entry, validation always runs.
            return true;
        }
        // Compares the raw field text, so added spaces count as a change until trimmed.
        if (m_originalPath.compareTo(m_FileName.getText()) != 0)
        {
            return true;
        }
        return false;
    }
    
    /** WizardValidateListener interface.
     * @param event  generic type descriptor
     */
    public void wizardValidatePage(WizardEvent event)
    {
        if (somethingChanged())
        {
            // The path is trimmed before validation. A whitespace-only entry passes isOkToAdvance
            // but becomes empty here.
            m_FileName.setText(m_FileName.getText().trim());
            
            try
            {
                String path = m_FileName.getText();
                if (path.length() == 0)
                {
                    messagePaneError(event, "ERROR_WLS_FIELDS_EMPTY");
                    return;
                }
                // An invalid path throws, so the root is stored only after validation passes. On
                // failure the root is cleared and no rebuild is done.
                WLSConfig.validatePath(path);
                Options.setDomainRoot(path);
            }
            catch (Exception ex)
            {
                messagePaneException(event, ex);
                Options.setDomainRoot(null);
                m_originalPath = null;
                return;
            }
            // Rebuilds from the setup index, so steps needing a domain root now contribute their
            // input pages.
            UpgradeDriver.getUAControl().setupPageSequence(-1);
        }
        // An unchanged path skips validation and the rebuild.
        m_wizard.setMessagePane(false);
    }
    
    /**
     * Wizard needs to initialize the screen when its first drawn.
     */
    public void prepareData()
    {
        if (!m_layoutComplete)
        {
            // The layout is built once, the first time the page is shown.
            _doLayout();
            m_layoutComplete = true;
        }
        // UAControl turns the pane off on every navigation, so this page turns it back on here.
        m_wizard.setMessagePane(true);
        // This records the path on entry for somethingChanged.
        m_originalPath = Options.getDomainRoot();
        setCanAdvance(isOkToAdvance());
    }

    /**
     * Performs the physical layout of the screen.
     */
    private void _doLayout()
    {
        startLayout();

        m_layout.nextRow(m_FileNameLbl, m_FileName, m_FileBrowse);
        
        finishLayout("domain_dir_opss");
    }
    
    /**
     * Check whether the path field is filled in.
     * @return true if done
     */
    private boolean isOkToAdvance() 
    {
        return m_FileName.getText().length() > 0;
    }    
}
