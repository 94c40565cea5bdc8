/*
 * Builds the label, editable path field and browse button for one PlanFile value, and wires the
 * button to a file chooser configured from that value. The constructor builds everything at once,
 * and a page then fetches the three components through the getters and places them itself, since
 * this class does no layout. On approval the chooser writes the chosen absolute path into the text
 * field only; the PlanFile is never updated here, so the owning page must read the field and push
 * its text into the plan.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanFile;

/**
 * Input elements for a file or a directory.
 */
public class UAPlanFileInput implements ActionListener
{
    private JLabel m_FileNameLbl;
    private JTextField m_FileName;
    private JButton m_FileBrowse;
    private JFileChooser m_FileDialog;
    private PlanFile m_file;
    private UAPage m_page;
    
    /**
     * Create file input.
     * @param page related page
     * @param pf related plan file variable 
     */
    public UAPlanFileInput(UAPage page, PlanFile pf)
    {
        m_file = pf;
        m_page = page;
        // Both fields must be assigned first, because drawFile reads the plan value and asks the
        // page for tooltip translation.
        drawFile();
    }
    
    /**
     * @return file name input component
     */
    public JTextField getFileName()
    {
        return m_FileName;
    }
    
    /**
     * @return file browse button
     */
    public JButton getFileBrowse()
    {
        return m_FileBrowse;
    }
    
    /**
     * @return file label
     */
    public JLabel getFileNameLabel()
    {
        return m_FileNameLbl;
    }
    
    /**
     * Create file line input interface for required page field.
     */
    public void drawFile()
    {
        // File name label
        m_FileNameLbl = new JLabel();
        // Directory-only values get directory wording for the label and its accessible name, and
        // the same test later picks the chooser title and selection mode.
        if (m_file.isDirOnly())
        {
            UAUtil.setMnemonic(m_FileNameLbl, "WP_PLANFILE_DIR_PATH");
            m_FileNameLbl.getAccessibleContext().setAccessibleName(
			    ResourceBundleManager.getFrameworkString(
				                      "WP_PLANFILE_DIR_PATH_ADA"));
        }
        else
        {
            UAUtil.setMnemonic(m_FileNameLbl, "WP_PLANFILE_FILE_PATH");
            m_FileNameLbl.getAccessibleContext().setAccessibleName(
			    ResourceBundleManager.getFrameworkString(
				                      "WP_PLANFILE_FILE_PATH_ADA"));
        }
        // Input field
        m_FileName = new JTextField();
        m_FileName.setName(m_file.getName());
        m_FileName.setEditable(true);
        // The tooltip is set only when a help id exists, and it is translated through the bundle
        // of the plan step's component rather than the framework strings.
        if (m_file.getHelpId() != null)
        {
            ResourceBundle rb = m_file.getStep().getComponent().getResourceBundle();
            m_FileName.setToolTipText(m_page.getComponentTranslated(
                                                      m_file.getHelpId(), rb));
        }
        // Linking the label to the field lets the label's mnemonic move focus into the path field.
        m_FileNameLbl.setLabelFor(m_FileName);
        // Browse button
        m_FileBrowse = new JButton();
        m_FileBrowse.setName("fileBrowse");
        UAUtil.setMnemonic(m_FileBrowse, "WP_PLANFILE_BROWSE");
        m_FileBrowse.addActionListener(this);
        // File selection dialog
        m_FileDialog = new JFileChooser(System.getProperty("user.dir"));
        if (m_file.isDirOnly())
        {
            m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString
                                         ("WP_PLANFILE_BROWSE_DIR_TITLE"));
            m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }
        else
        {
            m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString
                                          ("WP_PLANFILE_BROWSE_FILE_TITLE"));
            m_FileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // With a type, only the type filter is offered because the all-files entry is removed;
            // without one, the all-files filter stays available.
            if (m_file.getType() != null)
            {
                m_FileDialog.setFileFilter(new TypeFilter());
                m_FileDialog.setAcceptAllFileFilterUsed(false);
            }
            else
                m_FileDialog.setAcceptAllFileFilterUsed(true);
        }
    }
        
    /** 
     * Callback for the different button actions in the page.
     * @param e generated action 
     */
   
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_FileBrowse)
        {
            // Perform dialog
            int result = m_FileDialog.showOpenDialog(
                                       UAControl.getInstance().getWizardDialog());
            // A cancelled or failed dialog leaves the field's current text untouched.
            if (result == JFileChooser.APPROVE_OPTION)
            {
                m_FileName.setText(m_FileDialog.getSelectedFile().getAbsolutePath());
            }
        }
    }
    
    /**
     * Formal file filter to get type filtering from the plan file.
     */
    class TypeFilter extends FileFilter
    {
        public boolean accept(File f)
        {
            // Directories always pass so the user can navigate; files need a case-sensitive name
            // suffix match, so type ".xml" accepts "plan.xml" but not "PLAN.XML".
            return f.isDirectory() || f.getName().endsWith(m_file.getType());
        }

        public String getDescription()
        {
            // Prefixes the type with a star, so type ".xml" shows as "*.xml".
            return "*" + m_file.getType();
        }
     }
}
