/*
 * A modeless dialog that shows the upgrade log file, with a Refresh button. A static field holds
 * the open instance; the constructor sets it, and the "closed" property change closes the streams
 * and clears it. openLog must run before readinLog. openLog leaves a UTF-8 BufferedReader open on
 * the file, so each later readinLog continues from where the previous read stopped and appends
 * only the lines written since then. Before display, each line loses a pair of bracketed location
 * fields.
 */
package oracle.ias.update.gui;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;

public class UALogFileViewer extends JEWTDialog implements ActionListener, PropertyChangeListener
{
    private MultiLineLabel m_logFile;
    private JTextArea m_textArea;
    private JButton m_refreshButton;
    private JScrollPane m_scrollPane;    
    /**
     * The currently open viewer, or null once it has closed.
     */
    private static UALogFileViewer m_dialog = null;
    private transient BufferedReader m_reader = null;
    private transient FileInputStream m_inputStream = null;
    private transient InputStreamReader m_streamReader = null;
    
    public UALogFileViewer()
    {
        // The owner is a new Dialog with no parent frame, not the wizard dialog.
        super(new Dialog((Frame)null));     
        m_dialog = this;
        
        // Modeless, so the wizard stays usable while the log is shown.
        setModalityType(Dialog.ModalityType.MODELESS);
        setPreferredSize(UAControl.getInstance().getWizardDialog().getPreferredSize());
        setTitle(ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_TITLE")); // NOI18N
        setResizable(true);
        getAccessibleContext().setAccessibleDescription(
                ResourceBundleManager.getFrameworkString("WIZARD_PAGE_LOG_VIEWER_UA_ADA")); // NOI18N
        setButtonMask(16);
        m_refreshButton = new JButton();
        UAUtil.setMnemonic(m_refreshButton, "WP_LOG_VIEWER_REFRESH_BUTTON"); 
        addCustomButton(m_refreshButton);
        setInitialFocus(m_refreshButton);
        m_refreshButton.addActionListener(this);
        // The dialog listens to its own property changes so it can react to the "closed" property.
        addPropertyChangeListener(this);

        GridBagLayout gb = new GridBagLayout();      
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(gb);      
        GridBagConstraints c = new GridBagConstraints();

        // Logfile label
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 0; c.gridy = 0;
        c.weightx = 0;  c.weighty = 0;
        c.insets = new Insets(5, 0, 0, 0);
        // The label text is formatted with the log file path from LoggingManager.
        String logString = ResourceBundleManager.getFrameworkString("WiZARD_PAGE_LOG_FILE_LABEL",new Object[]{LoggingManager.getLogFileSpec()}); // NOI18N
        m_logFile = new MultiLineLabel(WordWrapper.getTextWrapper(), logString);
        // Focusable so that keyboard and assistive users can reach the path label.
        m_logFile.setFocusable(true);
        gb.setConstraints(m_logFile, c);
        contentPanel.add(m_logFile);
         
        // TextArea for reading log file
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 0; c.gridy = 1;
        c.weightx = 1;  c.weighty = 1;
        c.insets = new Insets(5, 0, 0, 0);
        m_textArea = new JTextArea();
        // Without wrapping, long log lines scroll horizontally.
        m_textArea.setLineWrap(false);
        m_textArea.setEditable(false);
        m_scrollPane = new JScrollPane(m_textArea);    
        gb.setConstraints(m_scrollPane, c);
        contentPanel.add(m_scrollPane);  
               
        // add panel to dialog
        setContent(contentPanel);
        
        validate();
        pack();
    }
    
    public void openLog() throws UpgradeException
    {
        try
        { 
             // A missing file is logged and rethrown as UpgradeException.
             m_inputStream = new FileInputStream(LoggingManager.getLogFileSpec());
        }
        catch (FileNotFoundException e1 )
        {
            LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_OPEN_LOGFILE", e1); // NOI18N 
            throw new UpgradeException( "FAILED_TO_OPEN_LOGFILE", e1 );          
            
        }
        try
        {
            m_streamReader = new InputStreamReader( m_inputStream, "UTF-8" );
        }
        catch (UnsupportedEncodingException e2)
        {
            LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_OPEN_LOGFILE", e2 ); // NOI18N
            try
            {
                // Closes the already opened stream so that a failed reader setup does not leave
                // the file open; a failure to close is only logged.
                if ( m_inputStream != null )
                {
                    m_inputStream.close();               
                }
            }
            catch (IOException ioe)
            {
                LoggingManager.getLogger().log(ODLLevel.WARNING, "", ioe ); // NOI18N
            }
            
            throw new UpgradeException( "FAILED_TO_OPEN_LOGFILE", e2 );      
        }
        m_reader = new BufferedReader( m_streamReader );      
    }
    
    public void readinLog() throws UpgradeException
    {
        // Each log line starts with bracketed fields; the bracketed module
        // location fields are stripped before the line is shown.
        try
        {             
            // No reader means openLog was never called or it failed, so nothing is read. After the
            // loop the caret returns to the top.
            if ( m_reader == null )
            {
                return;
            }
            
            // view changes to hour glass as it may take time to load the file
            UAControl.getInstance().getWizardDialog().setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
            
            String buffer = "";
            buffer = m_reader.readLine();
            while ( buffer != null )
            {
                // Append the entire verbose lines
                if (buffer.contains("[dms]")) // NOI18N
                {
                    // Lines containing "[dms]" are appended unchanged.
                    m_textArea.append( buffer + '\n');
                    buffer = m_reader.readLine();
                    continue;
                }
                
                int startIndex = -1;
                
                // get module  location
                for (int i = 0; i < 6; i++)
                {
                    // Finds the sixth '['; a line with fewer than six keeps startIndex at -1 and
                    // is appended unchanged.
                    startIndex = buffer.indexOf('[', startIndex +1);
                    if (startIndex == -1)
                    {
                        break;  // Can't find another "[".
                    }
                }
                
                // remove any null location
                if (startIndex != -1)
                {
                    int idx = 0;
                    while (idx != -1)
                    {
                        // Each " []" found before the sixth '[' is removed, and startIndex moves
                        // back by 3; removal stops at the first one at or after startIndex, or
                        // when none is left.
                        idx = buffer.indexOf(" []",0);
                        if ( idx != -1 )
                        {
                            if ( idx < startIndex)
                            {
                                buffer = buffer.substring(0,idx) + buffer.substring(idx+3, buffer.length());
                                startIndex -= 3;
                                continue;
                            }
                            else
                            {
                                break;
                            }
                        }                           

                    }
                }
                
                int endIndex = startIndex;
                
                if (startIndex != -1)
                {
                    // get to the end of location
                    // Skip two right square bracket ])
                    for (int i = 0; i < 2; i++)
                    {
                        // Moves to the second ']' after startIndex, so the sixth and seventh
                        // bracketed fields are cut out together.
                        endIndex = buffer.indexOf(']', endIndex +1);
                        if (endIndex == -1)
                        {
                            break;  // Can't find another "]".
                        }
                    }
                }
                
                if (startIndex != -1 && endIndex != -1)
                {
                    // startIndex - 1 also drops the character before the cut; "[t] [c] [l] [m] [i]
                    // [loc] [mod] text" becomes "[t] [c] [l] [m] [i] text".
                    final String head = buffer.substring(0, startIndex -1);
                    final String tail = buffer.substring(endIndex +1, buffer.length());
                    m_textArea.append( head + tail + '\n' );
                }
                else
                {
                    m_textArea.append( buffer + '\n' );
                }

                buffer = m_reader.readLine();
            }
            
            // set to the top of textArea
            m_textArea.setCaretPosition( 0 );
        }
        catch (Throwable e)
        {
            // Every failure, runtime errors included, is logged and wrapped as UpgradeException.
            LoggingManager.getLogger().log(ODLLevel.ERROR, "FAILED_TO_READ_LOGFILE", e); // NOI18N 
            throw new UpgradeException( "FAILED_TO_READ_LOGFILE", e );          
        }
        
        // restore the cursor
        UAControl.getInstance().getWizardDialog().setCursor(Cursor.getDefaultCursor());
    }
    
    public void closeLog() 
    {
        try
        {     
            // Streams are closed from outermost to innermost, and a single catch logs any
            // IOException as a warning.
            if ( m_reader != null )
            {
                m_reader.close();               
            }            
            if ( m_streamReader != null)
            {
                m_streamReader.close();
            }
            if ( m_inputStream != null)
            {
                m_inputStream.close();
            }
        } 
        catch (IOException ioe)
        {
            LoggingManager.getLogger().log(ODLLevel.WARNING, "", ioe ); // NOI18N
        }
    }
    
    public void propertyChange( PropertyChangeEvent e )
    {
        // Closes the streams and clears the static instance, so the next View Log click builds a
        // fresh viewer that reads from the start.
        if ( e.getPropertyName().equals( "closed" ) )
        {
            closeLog();
            m_dialog = null;
        }
    }
    
    public void actionPerformed(ActionEvent e)
    {
        if ( e.getSource() == m_refreshButton )
        {
            refreshView();
        }
    }
    
    /**
     * Reads only the lines added since the last read; a failure appears in an error dialog that
     * shows the cause's message on a second line.
     */
    public void refreshView()
    {
        try
        {
            readinLog();
        } 
        catch (UpgradeException ex)
        {
            MultiLineLabel message;
            String text = ex.getLocalizedMessage();
            Throwable cause = ex.getCause();
            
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
            UAMessageDialog.critical(this, message, 
                ResourceBundleManager.getFrameworkString("WP_UPGRADE_LOGVIEWER_ERROR_TITLE"), null);
        }
    }
    
    /**
     * Returns null when no viewer is open.
     */
    public static UALogFileViewer getLogFileViewer ()
    {
        return m_dialog;
    }
}
