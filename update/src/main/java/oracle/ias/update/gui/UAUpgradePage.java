package oracle.ias.update.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;

/**
 * The Page that handles the upgrade progress.
 *
 *
 */
public class UAUpgradePage extends UAPage implements UADialog
{
    /**
     * Held only after _init; getTable and getModel depend on _init having run in the constructor.
     */
    private UAStatusTable           m_table             = null;
    private UAControl               m_control;  // Reference to the control
    private UAUpgradeThread         m_worker            = null;
    private JProgressBar            m_progressBar;
    private JTextArea               m_progressBarStatus;
    private JPanel                  m_contentPanel;
    private JScrollPane             m_scrollPane;
    /**
     * Set by doCancel and finished. Read by doCancel to choose between the two cancel messages.
     */
    private boolean                 m_upgradeStopped    = false;
    private UAAccessibleLabel       m_accessibleLabel   = new UAAccessibleLabel();
    JLabel m_description;

    /**
     * The constructor.
     */
    public UAUpgradePage()
    {
        // The content panel must come from the superclass before _init can lay it out.
        super("WIZARD_PAGE_PROCESS");
        m_contentPanel = (JPanel) getContent();

        //From the global options, get a reference to the control
        m_control = UAControl.getInstance();

        _init();
    }

    /**
     * This gets the content panel ready to receive stuff.
     */
    private void _init()
    {
        // Rows from top to bottom: description (0), progress bar (1), status text (2), table (3).
        // Only the table row has weight, so it takes all the extra space.
        GridBagLayout   gridbag = new GridBagLayout();
        GridBagConstraints  c;
        m_contentPanel.setLayout(gridbag);
        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        m_description = new JLabel(ResourceBundleManager.getFrameworkString("WD_UC_DESCRIPTION"));
        gridbag.setConstraints(m_description, c);
        m_contentPanel.add(m_description);

        // The progressBar
        m_progressBar = new JProgressBar(0, 100);
        // Initialize it to 0
        m_progressBar.setValue(0);
        m_progressBar.setStringPainted(true);
        c.gridy++;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets = new Insets(10, 0, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(m_progressBar, c);
        m_contentPanel.add(m_progressBar);

     // The progressBar Status text area
        m_progressBarStatus = new JTextArea();
        m_progressBarStatus.setLineWrap(true);

        m_progressBarStatus.setWrapStyleWord(true);

        m_progressBarStatus.setEditable(false);
        m_progressBarStatus.setBorder(BorderFactory.createEmptyBorder());
        // Reserves two lines of height for the wrapped status text.
        m_progressBarStatus.setRows(2);
        // Uses the look-and-feel colour so the read-only area looks like a label.
        m_progressBarStatus.setBackground(UAControl.LAF_COLOR);
        c.gridy++;
        c.insets = new Insets(5, 0, 0, 0);
        gridbag.setConstraints(m_progressBarStatus, c);
        m_contentPanel.add(m_progressBarStatus);

        // The table
        c.gridy++;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(5, 0, 0, 0);
        m_table = new UAStatusTable();

        // Set here and again in prepareData, so the name is reapplied each time the page is shown.
        m_table.getGrid().getAccessibleContext().setAccessibleName((ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA")));

        m_scrollPane = new JScrollPane(m_table);

        // Keep the scroll bars out of the focus traversal
        m_scrollPane.getHorizontalScrollBar().setFocusable(false);
        m_scrollPane.getVerticalScrollBar().setFocusable(false);

        gridbag.setConstraints(m_scrollPane, c);
        m_contentPanel.add(m_scrollPane);

        setContent(m_contentPanel);

        // The table gets resize events from the scroll pane that holds it.
        m_scrollPane.addComponentListener(m_table);
    }

    /**
     * Get the status table data model.
     * @return              Status table data model.
     */
    public ArrayTwoDModel getModel()
    {
        return m_table.getModel();
    }

    /**
     * Get the spread table.
     * @return              Spread table.
     */
    public SpreadTable getTable()
    {
        return m_table;
    }

    /**
     * Raises the cancel-pending flag while the confirm dialog is open. Threads in
     * UAUtil.waitCancelPending stay paused until the flag is lowered again at the end.
     */
    protected boolean doCancel()
    {
        UAUtil.notifyCancelPending(true);
        boolean exitWizard = false;

        // Produce a different message depending on the state of the
        // upgrade: once it has stopped or canceling has finished, the
        // plain cancel message is shown, otherwise the alternative one.
        if (isUpgradeStopped() || UAUtil.isCancelingFinished())
            exitWizard =
                UAMessageDialog.confirm(m_wizard.getWizardDialog(),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
                    "cancelupgrade", true);
        else
            exitWizard =
                UAMessageDialog.confirm(m_wizard.getWizardDialog(),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT2"),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
                    "cancelupgrade", true);

        // The stopped flag and the canceling display change together under this page's monitor.
        synchronized (this)
        {
            if (exitWizard)
            {
                setUpgradeStopped();
                UAUtil.notifyCanceled(true);

                canceling();
            }
        }

        // Always lowered, whether or not the user confirmed, so paused threads carry on.
        UAUtil.notifyCancelPending(false);

        return exitWizard;
    }

    /**
     * Update the progress bar with a new status.
     *
     * @param value         The new progress bar value.
     * @param statusLabel   The label to show on the progress bar.
     */
    void updateProgress(int value, String statusLabel)
    {
        // The value is measured against the maximum set in prepareData, not against 100.
        m_progressBar.setValue(value);

        m_progressBarStatus.setText(statusLabel);
    }

    /**
     * Check whether the upgrade has stopped (or finished shutting down).
     *
     * @return              True if stopped.
     */
    boolean isUpgradeStopped()
    {
        return m_upgradeStopped;
    }

    /**
     * Set that the upgrade has stopped.
     */
    void setUpgradeStopped()
    {
        m_upgradeStopped = true;
    }

    /**
     * Reset the progress bar and status fields to reflect that we
     * started to cancel.
     */
    public void canceling ()
    {
        setPageTitle (ResourceBundleManager.getFrameworkString ("WD_UC_CANCELING_TITLE"));
        m_description.setText (ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_DESCRIPTION"));
        m_progressBar.setIndeterminate (true);
        m_progressBar.setString (ResourceBundleManager.getFrameworkString("WD_UC_CANCELING_PROGRESS"));
        super.setAccessibleDescription (ResourceBundleManager.getFrameworkString(
                                            "WD_UC_CANCELING_DESCRIPTION"));
        m_table.setCancelled ();
    }

    /**
     * Read out Accessible Statement
     *
     */

    public void readAccessibleStatement(String statement)
    {
        // The anonymous Runnable can only capture a final local.
        final String tempStatement = statement;


        // The label text is always set on the event dispatch thread, so this may be called from
        // the worker or monitor threads.
        SwingUtilities.invokeLater(new Runnable()
            {
                    public void run ()
                    {
                            m_accessibleLabel.setText (tempStatement);
                    }
            });
    }

    /**
     * announceAccessibleStatus()
     *
     * Read out the accessible name of the status cell in the given row.
     *
     */

    public void announceAccessibleStatus(int row)
    {
        // Reads the status cell in column 0 of the given row.
        String status = UAStatusTable.getAccessibleName(m_table.getGrid().getModel(), 0, row);

        readAccessibleStatement(status);
    }


    @Override
    public void prepareData()
    {


        // Resets the texts that canceling may have replaced on an earlier visit.
        m_description.setText (ResourceBundleManager.getFrameworkString ("WD_UC_DESCRIPTION"));
        super.setAccessibleDescription (m_description.getText ());

        m_table.getGrid().getAccessibleContext().setAccessibleName((ResourceBundleManager.getFrameworkString("WD_UC_TABLE_NAME_ADA")));

        HelpUtils.setHelpID(m_contentPanel, "uaupgradingcomp_htm");

        // Build the table model again in order to get the latest selection
        // information from the plan steps.
        boolean ignoreExamineAlreadyUpgraded = true;


        // The bar maximum below depends on the row count, so the table must be rebuilt first.
        m_table.rebuildPluginTable(ignoreExamineAlreadyUpgraded);

        // Each table row gets 100 units. With 4 rows the bar runs from 0 to 400.
        m_progressBar.setMaximum(m_table.getModel().getRowCount() * 100);
        m_progressBar.setValue(0);

        // Registered before the threads start so they can reach this page.
        Options.setProgressPage(this);

        // Clears cancel state left over from an earlier run. A stale flag would otherwise pause or
        // stop the new upgrade at once.
        UAUtil.notifyCancelPending(false);
        UAUtil.notifyCanceled(false);
        UAUtil.notifyCancelingFinished(false);

        Options.getUpgradeProgress().setDialog(this);

        //Start the monitor thread
        UAMonitorThread monitor = new UAMonitorThread(this);
        // As a daemon, the monitor does not keep the JVM alive. The worker is not a daemon, so the
        // JVM waits for the upgrade to end.
        monitor.setDaemon(true);
        monitor.start();

        //Start the worker thread
        m_worker = new UAUpgradeThread(this);
        m_worker.start();
        return;
    }

    /**
     * Get the maximum progress bar value.
     *
     * @return              The max value.
     */
    public int getProgressBarMax()
    {
        return m_progressBar.getMaximum();
    }

    /**
     * Set the progress bar status to indicate completion and allow a
     * transition to the next dialog.
     */
    public void finished()
    {
        // Marked stopped first, so a later cancel shows the plain cancel message.
        setUpgradeStopped();
        // Fills the bar to whatever maximum prepareData computed.
        m_progressBar.setValue(m_progressBar.getMaximum());

        String text = ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_FINISH");
        m_progressBarStatus.setText(text);
        Options.getUpgradeProgress().setCurrentStatusLabel(text);
        super.setAccessibleDescription (ResourceBundleManager.getFrameworkString(
                                            "WD_UC_PROGRESS_FINISH"));

        // Done last, so the user can only move on once the finish texts are in place.
        setCanAdvance(true);
    }

    public void wizardValidatePage ( WizardEvent e )
    {
    }

}
