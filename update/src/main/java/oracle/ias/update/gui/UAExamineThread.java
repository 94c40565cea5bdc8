/*
 * Runs the examine pass on its own thread: run calls UpgradeDriver.doExamines and, once that
 * returns, calls finished on the page it was given so the page can go on.
 */
package oracle.ias.update.gui;

import oracle.ias.update.UpgradeDriver;

/**
 * A thread which examines the plug-ins for the examine page.
 */
class UAExamineThread extends Thread {
    private UAExaminePage m_dialog; // Reference to the UAExaminePage

    /**
     * The constructor.
     *
     * @param dialog        The associated UAExaminePage.
     */
    public UAExamineThread(UAExaminePage dialog) {
        m_dialog = dialog;
    }

    /**
     * Examine every enabled step, then let the page go on.
     */
    public void run() {
        UpgradeDriver.doExamines();

        m_dialog.finished();
    }

}
