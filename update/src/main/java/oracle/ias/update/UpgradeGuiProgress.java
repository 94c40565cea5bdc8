package oracle.ias.update;

import javax.swing.SwingUtilities;

import oracle.ias.update.gui.UAGuiWorker;
import oracle.ias.update.plan.PlanStep;

public class UpgradeGuiProgress extends UpgradeProgress
{

  /**
   * update a particular row
   *
   * @param step the plan step
   * @param status the new status
   */
  @Override
  public void updateDialogRow(PlanStep step, int status)
  {
    updateDialogRow(step.getIndex(), status);
  }
  
  /**
   * update a particular row
   *
   * @param index the step index
   * @param status the new status
   */
  @Override
  public void updateDialogRow(int index, int status)
  {
    // With no dialog set there is no row to update, so the change is dropped.
    if(m_statusPage == null)
      return;
    
    UAGuiWorker worker = new UAGuiWorker(m_statusPage, index, status);
    // The row change is queued to the Swing event thread, the only thread that may touch Swing
    // components.
    javax.swing.SwingUtilities.invokeLater(worker);
    Thread.currentThread().yield();
  }
}
