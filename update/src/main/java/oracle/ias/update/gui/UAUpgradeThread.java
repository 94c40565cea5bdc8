package oracle.ias.update.gui;

import oracle.ias.update.UpgradeDriver;

/**
 * A thread which does the real work of upgrading plug-ins.
 *
 *
 */
class UAUpgradeThread extends Thread {
    private UAUpgradePage m_dialog; // Reference to the UAUpgradePage dialog

    /**
     * The constructor.
     *
     * @param dialog        The associated UAUpgradePage dialog.
     */
    public UAUpgradeThread(UAUpgradePage dialog) {
        m_dialog = dialog;
    }

    /**
     * The heavy-duty method upgrading the system.
     */
    public void run() {
        // Do the actual work of upgrading here
        UpgradeDriver.doUpgrades();

        // Runs only after doUpgrades returns normally, and on this thread, not the event dispatch
        // thread.
        m_dialog.finished();
    }

}
