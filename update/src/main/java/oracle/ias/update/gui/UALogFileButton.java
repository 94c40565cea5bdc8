/*
 * Opens the single log viewer or brings it to the front. The first click creates the viewer and
 * loads the log on a new thread. The volatile m_loading flag is set before that thread starts and
 * is cleared by the thread when loading succeeds or fails, so later clicks refresh the view only
 * when no load is running.
 */
package oracle.ias.update.gui;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

public class UALogFileButton extends JButton implements ActionListener
{
    /**
     * Viewer found or created by the most recent click; null until the first click.
     */
    UALogFileViewer m_dialog;
    private volatile boolean m_loading;
    
    public UALogFileButton()
    {
        setName("ViewLogBtn");
        UAUtil.setMnemonic(this, "WP_CONTROL_VIEW_LOG_BUTTON");
        addActionListener(this);
    }    
    
    public UALogFileViewer getLogFileDialog()
    { 
        return m_dialog; 
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The viewer's static instance is non-null while a viewer is open, so a second click
        // reuses it.
        m_dialog = UALogFileViewer.getLogFileViewer();
        if (m_dialog == null)
        {
            m_dialog = new UALogFileViewer();
            Thread t = new Thread(new LogWindowThread());
            // Set before the thread starts so that a quick second click cannot call refreshView
            // during the initial load.
            m_loading = true;
            t.start();
        }
        else
        {
            m_dialog.requestFocus();
            m_dialog.toFront();
            if (!m_loading)
                m_dialog.refreshView();
        }
    }
    
    /**
     * Needs at least one earlier click, because m_dialog is only assigned in actionPerformed.
     */
    public void close()
    {
        m_dialog.closeDialog(true);
    }
    
    private class LogWindowThread implements Runnable
    {
        public void run()
        {
            try
            {
                // openLog must run first, because readinLog returns without reading when no reader
                // exists.
                m_dialog.openLog();                
                m_dialog.readinLog();
                m_loading = false;
            } 
            catch (UpgradeException ex)
            {
                MultiLineLabel message;
                String text = ex.getLocalizedMessage();
                Throwable cause = ex.getCause();
                
                // When the exception has a cause, its message goes on a second line under the main
                // text.
                if (ex.getCause() != null)
                {
                    message = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                            text + "\n" + cause.getLocalizedMessage() ); // NOI18N
                }
                else
                {
                    message = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                            text);
                }
                UAMessageDialog.critical(m_dialog, message, 
                    ResourceBundleManager.getFrameworkString("WP_UPGRADE_LOGVIEWER_ERROR_TITLE"), null);
                m_loading = false;
                // On failure the viewer is closed and never shown.
                m_dialog.closeDialog(true);
                
                return;
            }
            
            // The viewer is shown only after a successful load and is then placed 80 pixels right
            // of and below the wizard dialog's top-left corner.
            m_dialog.runDialog();
            Point p = UAControl.getInstance().getWizardDialog().getLocationOnScreen();
            p.translate(80,80);
            m_dialog.setLocation(p);
        }
    }
}
