/*
 * Polls the shared upgrade progress every 100 ms and pushes the count and status label to the
 * upgrade page. The page update is posted to the Swing event thread. The loop runs at least once
 * and ends only when the page reports that the upgrade has stopped.
 */
package oracle.ias.update.gui;

import javax.swing.SwingUtilities;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeProgress;

/**
 * Separate thread for monitoring the upgrade progress and updating the
 * upgrade page until the upgrade is stopped.
 */
class UAMonitorThread extends Thread
{
  private UAUpgradePage            m_dialog;
  private UpgradeProgress          m_upgradeProgress;
  /**
   * Last count that fit the progress bar; the posted Runnable reads it when it runs on the event
   * thread, not when it is posted.
   */
  private int                      m_value  = 0;
  private static int _WAKE_UP_INTERVAL = 100;
  
  public UAMonitorThread(UAUpgradePage dialog)
  {
    m_dialog = dialog;
    m_upgradeProgress = Options.getUpgradeProgress();
  }

  public void run()
  {
    int currentCount = 0;
    do {
      try {
        Thread.sleep(_WAKE_UP_INTERVAL);
        currentCount = m_upgradeProgress.getCurrentCount();
        // Counts above the bar maximum are ignored. With a maximum of 10 and a count of 12, the
        // bar keeps its previous value.
        if (currentCount <= m_dialog.getProgressBarMax()) {
	  m_value = currentCount;
        }
	// The dialog needs to be updated on the event thread:
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              // Checked again here because updates queued before the stop can run after it.
              if (!m_dialog.isUpgradeStopped()) {
                m_dialog.updateProgress(m_value, m_upgradeProgress.getCurrentStatusLabel());
              }
            }
          });
      }

      catch (Exception e) {
        // Failures, including an interrupted sleep, are only logged; the loop goes on until the
        // stop flag is set.
        LoggingManager.getLogger().log(ODLLevel.ERROR, "", e);
      }
    }         
    while (!m_dialog.isUpgradeStopped());
    LoggingManager.getLogger().log
    (ODLLevel.TRACE,
     "Monitor Thread exits");
  }
}
// eof
