package oracle.ias.update;

import oracle.ias.update.gui.UADialog;
import oracle.ias.update.plan.PlanStep;

/**
 * Holds progress state that subclasses report. Row display is left to each subclass.
 */
public abstract class UpgradeProgress
{
  protected String m_currentComponent = null;
  protected int m_currentCount = 0;
  protected String m_text = null;
  /**
   * Null until setDialog is called; UpgradeGuiProgress then ignores row updates.
   */
  protected UADialog m_statusPage = null;
  
  /**
   * set the UADialog associated with this progress
   * note: not all implementations need this
   * 
   * @param dlg the dialog
   */
  public void setDialog(UADialog dlg)
  {
    m_statusPage = dlg;
  }
  
  /**
   * update a particular row
   * 
   * @param step the plan step
   * @param status the new status
   */
  public abstract void updateDialogRow(PlanStep step, int status);
  
  
  /**
   * update a particular row
   * 
   * @param index the step index
   * @param status the new status
   */
  public abstract void updateDialogRow(int index, int status);
  
  /**
   * set the label for the current status message
   * 
   * @param statusLabel the label to be displayed
   */
  public void setCurrentStatusLabel(String statusLabel)
  {
    m_text = statusLabel;
    // yield only hints that other threads may run; it gives no visibility or ordering guarantee
    // for these fields.
    Thread.currentThread().yield();
  }
  
  public String getCurrentStatusLabel()
  {
    return m_text;
  }
  
  /**
   * increment the current count value
   * 
   * @param n the value to be added to the current one
   */
  public void incCurrentCount(int n)
  {
    // No bounds check: n may be negative and the sum wraps on int overflow.
    m_currentCount += n;
    Thread.currentThread().yield();
  }
  
  /**
   * get the current count value
   */
  public int getCurrentCount()
  {
    return m_currentCount;
  }
  
  
  /**
   * set the name of the component currently being updated
   * 
   * @param component the component being updated now
   */
  public void setCurrentComponent(String component)
  {
    m_currentComponent = component;
    Thread.currentThread().yield();
  }
}
