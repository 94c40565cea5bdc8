/*
 * Runs the component examination on a background UAExamineThread while showing each component's
 * status in a UAStatusTable and overall progress in a bar whose maximum is the table's row count.
 * prepareData sets up the page, locks navigation, clears the cancel flags in UAUtil and starts the
 * worker. finished releases navigation again. updateProgress and readAccessibleStatement post
 * their Swing changes with invokeLater, so they can be called from outside the event thread.
 * doCancel marks a cancel as pending while the user confirms, then settles the flags while holding
 * this page's monitor.
 */
package oracle.ias.update.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;

public class UAExaminePage extends UAPage implements UADialog
{
    private UAStatusTable  m_table;  // component status table

    private JPanel         m_contentPanel;  // set as content for this page
    private UAControl      m_control;
    
    private UAExamineThread m_worker;  // background thread

    private JScrollPane    m_tablePane;
    
    private JProgressBar   m_progressBar;
    /**
     * Latest value passed to updateProgress; the queued runnable reads the field when it runs, so
     * a burst of updates shows the newest value.
     */
    private int            m_progressCount = 0;
    
    private UAAccessibleLabel m_accessibleLabel = new UAAccessibleLabel();

    public UAExaminePage()
    {
        super("WD_EXAMINING_COMPONENTS");
        
        // The cast requires the content that UAPage supplies to be a JPanel; any other type throws
        // ClassCastException here.
        m_contentPanel = (JPanel) getContent();
        m_control = UAControl.getInstance();
        
        _init();
    }    

    private void _init()
    {
        HelpUtils.setHelpID(m_contentPanel, "uaexamdialog_htm");
        
        GridBagLayout gridbag = new GridBagLayout();
        m_contentPanel.setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();

        //
        // Description label
        //
        c.gridx = 0; c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        // m_description comes from UAPage; row 0 stretches horizontally but has no weight, so it
        // keeps its preferred height.
        gridbag.setConstraints(m_description, c);
        m_contentPanel.add(m_description);

        //
        // Progress bar
        //
        m_progressBar = new JProgressBar(0, 100);
        m_progressBar.setValue(0);
        m_progressBar.setStringPainted(true);
        c.gridy++;
        c.weightx = 0;
        c.weighty = 0;
        // Ten pixels of space between the description and the bar.
        c.insets  = new Insets(10, 0, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(m_progressBar, c);
        m_contentPanel.add(m_progressBar);
        
        //
        // Status report table
        //
        c.gridy += 1;
        c.fill = GridBagConstraints.BOTH;
        // Only the table row has non-zero weights, so it takes all extra space when the page
        // grows.
        c.weightx = 1.0;  c.weighty = 1.0;
        c.insets = new Insets(5, 0, 0, 0);
        m_table = new UAStatusTable();
        m_tablePane = new JScrollPane(m_table);
        // Scroll bars are not focusable, so keyboard traversal goes to the table rather than the
        // bars.
        m_tablePane.getHorizontalScrollBar().setFocusable(false);
        m_tablePane.getVerticalScrollBar().setFocusable(false);
        gridbag.setConstraints(m_tablePane, c);
        m_contentPanel.add(m_tablePane);
        
        // Accessible name of the status table
        m_table.getGrid().getAccessibleContext().setAccessibleName(
        		ResourceBundleManager.getFrameworkString("WD_EXAMINING_COMPONENTS_TABLE_NAME_ADA"));
        
        setContent(m_contentPanel);
        
        // The table receives the content panel's component events, such as resizes.
        m_contentPanel.addComponentListener(m_table);
        
    }
    
    /**
     * Returning to this page from UASummaryPage keeps the earlier results instead of examining
     * again.
     */
    public void prepareData()
    {
        // Do nothing if user comes back from next page.
        if (UAControl.getInstance().getPreviousUAPage() instanceof UASummaryPage)
        {
            return;
        }

        m_description.setText(ResourceBundleManager.getFrameworkString(
            "WD_EXAMINING_COMPONENTS_DESC"));
        setAccessibleDescription(m_description.getText());
        
        // Registers this page as the dialog that receives upgrade progress.
        Options.getUpgradeProgress().setDialog(this);
        
        // Navigation stays locked until finished runs.
        setCanAdvance(false);
        setCanGoBack(false);
        
        // rebuild table with components
        m_table.rebuildPluginTable(false);    
        
        // set progress bar value
        m_progressBar.setMaximum(m_table.getModel().getRowCount());
        // The maximum is the number of component rows, so progress values count rows; with 4 rows
        // a value of 2 shows 50%.
        m_progressBar.setValue(0);
                
        Options.setProgressPage(this);
        // Clears all three cancel flags left over from an earlier run before the worker starts.
        UAUtil.notifyCancelPending(false);
        UAUtil.notifyCanceled(false);
        UAUtil.notifyCancelingFinished(false);

        m_worker = new UAExamineThread(this);
        m_worker.start();    
    }

    public void finished()
    {
        // Undoes the registration made in prepareData.
        Options.setProgressPage(null);
        
        // Passes the negation of UpgradeDriver.isAllExamineUpgraded() to
        // UAControl.setUpgradePages.
        m_control.setUpgradePages(! UpgradeDriver.isAllExamineUpgraded());
        setCanAdvance(true);
        setCanGoBack(true);
    }

    public ArrayTwoDModel getModel()
    {
        return m_table.getModel();
    }    
    

    public SpreadTable getTable()
    {
        return m_table;
    }    

    public void wizardValidatePage(WizardEvent e)
    {
        // NO OP
    }

    protected boolean doCancel()
    {
        boolean exitWizard = false;

        // The cancel stays pending for as long as the confirmation dialog is open.
        UAUtil.notifyCancelPending(true);
        exitWizard = UAMessageDialog.confirm( 
            m_control.getWizardDialog(),
            ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"), 
            ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"), 
            null, 
            true);
        // Clearing the pending flag and setting the canceled flag both happen under this page's
        // monitor, so code that locks the page sees both changes together.
        synchronized (this)
        {
            UAUtil.notifyCancelPending(false);
        
            if (exitWizard)
            {
                UAUtil.notifyCanceled(true);
            } 
        }
        return exitWizard;
    }   

    /**
     * Support accessibility by reading statement using accessible name of 
     * the JLabel.
     * 
     * @param statement The statement being read as accessible name.
     */
    public void readAccessibleStatement(String statement) 
    {
         // A final copy is needed for the anonymous Runnable to capture the argument.
         final String tempStatement = statement;
         
         // update the label on the event dispatch thread
         javax.swing.SwingUtilities.invokeLater( new Runnable() 
             {
                 public void run() 
                 {
                     m_accessibleLabel.setText(tempStatement);
                 }
             }
         );
    }
    
    /**
     * Support accessibility by announcing the status of current row.
     * This method is implemented as part of UADialog.
     * 
     * @param row The row that just finished with result
     */
    public void announceAccessibleStatus(int row)
    {
        // The statement is the accessible name of column 0 in the given row of the grid model.
        String status = UAStatusTable.getAccessibleName(
                m_table.getGrid().getModel(), 0, row);   
        readAccessibleStatement(status);
    }

    public void updateProgress(int value)
    {
        m_progressCount = value;
        javax.swing.SwingUtilities.invokeLater( new Runnable() 
        {
            public void run() 
            {
               m_progressBar.setValue(m_progressCount);
            }
        } );
    }    
}
