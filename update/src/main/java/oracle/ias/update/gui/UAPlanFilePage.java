package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.plan.PlanFile;

/**
 * UI for "File" plans.
 *
 * This page is conditionally displayed at the preparation of a single
 * "PlanFile" value.
 */

public class UAPlanFilePage extends UAPlanPage
                            implements WizardValidateListener, ActionListener
{
    // Elementary visual items (from helper)
    private UAPlanFileInput m_fileInput;
    /**
     * These are the helper's own components, so layout and validation act on the same field the
     * browse button fills.
     */
    private JLabel m_FileNameLbl;
    private JTextField m_FileName;
    private JButton m_FileBrowse;
    private FieldDocListener m_fieldListener;
    // Plan file being displayed
    private PlanFile m_file;
    
    
    /**
     * Create plan file page.
     * @param pf plan value to be displayed
     */
    public UAPlanFilePage(PlanFile pf)
    {
        super(pf, "WP_PLANFILE_FILE", new Object[] { pf.getName() });
        m_file = pf;
        // (If user specified a text, just use it for dir or file)
        if (m_file.getText() == null)
        {
            // Default texts replace the page texts only when the plan supplies no text of its own.
            if (m_file.isDirOnly())
                setPageTexts("WP_PLANFILE_DIR", new Object[] { m_file.getName() }, null);
            else
                setPageTexts("WP_PLANFILE_FILE", new Object[] { m_file.getName() }, null);                
        }
        m_fileInput = new UAPlanFileInput(this, pf);
        m_FileName = m_fileInput.getFileName();
        m_FileBrowse =  m_fileInput.getFileBrowse();
        m_FileNameLbl = m_fileInput.getFileNameLabel();
        setInitialFocus(m_FileName);
        // Advancing is enabled only through this listener and prepareData.
        m_fieldListener = new FieldDocListener(); // To drive input interlock
        m_FileName.getDocument().addDocumentListener(m_fieldListener);
    }
    
    /**
     * Check if the field changed.
     * @return true if field changed since last validation 
     */
    private boolean somethingChanged()
    {
        // Something changed if no value has been set yet
        String oldValue = m_file.getPath();
        // A null path means nothing has validated yet, or the last attempt failed. Either way the
        // field must be checked again.
        if (oldValue == null)
            return true;
        // Or these values differ one to the other
        if (oldValue.compareTo(m_FileName.getText()) != 0)
            return true;
        return false;
    }
    
    /** 
     * Validation state notification.
     * @param event related wizard event
     */
    public void wizardValidatePage(WizardEvent event)
    {
        // Check if something changed to revalidate
        if (somethingChanged())
        {
            // Trimming the field itself keeps it equal to the stored path, so an unedited page
            // skips validation next time. It also fires the document listener.
            m_FileName.setText(m_FileName.getText().trim());
            try
            {
                m_file.setPath(m_FileName.getText());   // Setting this value
                m_file.validate();
            }
            catch (Exception ex)
            {
                // Display exception and return in error
                messagePaneException(event, ex);
                // Clearing the path forces the same text to be validated again on the next
                // attempt.
                m_file.setPath(null);   // No validated value set
                return;
            }
        }
        // If same or validated, we can continue
        m_wizard.setMessagePane(false);
    }
    
    /** 
     * Prepare data before displaying the page.
     */
    public void prepareData()
    {
        // Do the layout at first call only
        if (!m_layoutComplete)
        {
            // Layout happens once; returning with Back reuses the existing components.
            _doLayout();
            m_layoutComplete = true;
        }
        // Default checker for wizardValidatePage()
        m_wizard.setMessagePane(true);
        // Recomputed on each display, because the field may have changed since the last check.
        setCanAdvance(isOkToAdvance());
    }
    
    /**
     * Layout the file input page.
     */
    private void _doLayout()
    {
        startLayout();
        // Layout the line(s) of the form
        m_layout.nextRow(m_FileNameLbl, m_FileName, m_FileBrowse);
        finishLayout();    
    }
    
    /** 
     * Check if we can advance.
     * @return true if we can advance
     */
    private boolean isOkToAdvance()
    {
        // If validator available in Java, then it will do the job interactively 
        // (validation is then possible)
        if (m_file.hasValidator())
            return true;
        // Else its only when user typed something that we can advance
        return m_FileName.getText().length() > 0;
    }
     
     /**
      *Document listener for the file field.
      */
     class FieldDocListener implements DocumentListener
     {
         // Custom listener to enable advancing when something has been entered
         public void changedUpdate(DocumentEvent e)
         {
             // Runs on every edit. Without a validator the page can advance only while the field
             // is non-empty.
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
     }
}
