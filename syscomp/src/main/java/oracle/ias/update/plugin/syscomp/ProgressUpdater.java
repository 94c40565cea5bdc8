/*
 * Drives a progress display from a background thread: run starts at 10 percent, adds a fixed step
 * after each sleep, caps at 95, and sets 100 once stopThread ends the loop or the sleep fails.
 */
package oracle.ias.update.plugin.syscomp;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * The plugin uses this thread to update the progress panel periodically.
 */
public class ProgressUpdater extends Thread
{
  public ProgressUpdater(CamPlugin plugin, int percentIncrement, int interval)
  {
    m_plugin = plugin;
    m_percentIncrement = percentIncrement;
    m_interval = interval;
  }
  public void stopThread()
  {
    m_stopThread = true;
  }
  public void run()
  {
    m_plugin.setProgressText(m_plugin.getPluginsString("SYSCOMP_PROGRESS_MSG"));
    int percent = 10;
    m_plugin.setProgressPercent(percent);
    try
    {
      while (!m_stopThread)
      {
        Thread.sleep(m_interval);
        // Rechecking after the sleep keeps a stop request from adding one last step.
        if (m_stopThread)
          break;
        percent = percent + m_percentIncrement;
        // With a step of 20 the values go 10, 30, 50, 70, 90, then stay at 95.
        if (percent > 95)
          percent = 95;
        m_plugin.setProgressPercent(percent);
      }
    }
    catch (Exception ignore)
    {
      m_plugin.getLogger().log(ODLLevel.WARNING, "", ignore);
    }
    m_plugin.setProgressPercent(100);
  }
  private UpgradePlugin m_plugin;
  private volatile boolean m_stopThread = false;
  private int m_percentIncrement;
  private int m_interval;
}
