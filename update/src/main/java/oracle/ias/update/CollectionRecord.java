/*
 * Holds one collected log call, built once and then only read through the getters. The message
 * stays untranslated, so a reader can format it later with the kept bundle and parameters.
 */
package oracle.ias.update;

import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * A message a plugin logged while log collection was on (see
 * UpgradeLogger.enableLogCollections): the message key or text as logged, its
 * parameters and exception, the logger's bundle and the step it belongs to.
 */
public class CollectionRecord
{
  private final String m_msg;
  private final Object[] m_params;
  private final Throwable m_thrown;
  private final ResourceBundle m_resourceBundle;
  private final String m_stepName;

  /**
   * Constructor. The level is not kept: no caller reads it back.
   *
   * @param level the log level of the message
   * @param msg the message key or text, untranslated
   * @param params the parameters of the message
   * @param thrown the exception logged with the message
   * @param rb the bundle of the logger
   * @param stepName canonical name of the step collection was started for
   */
  public CollectionRecord(Level level, String msg, Object[] params, Throwable thrown,
                          ResourceBundle rb, String stepName)
  {
    m_msg = msg;
    // The array is stored as passed, not copied, so changes the caller makes to it later show
    // through getParams.
    m_params = params;
    m_thrown = thrown;
    m_resourceBundle = rb;
    m_stepName = stepName;
  }

  public String getMsg()
  {
    return m_msg;
  }

  public Object[] getParams()
  {
    return m_params;
  }

  public Throwable getThrown()
  {
    return m_thrown;
  }

  public ResourceBundle getResourceBundle()
  {
    return m_resourceBundle;
  }

  public String getStepName()
  {
    return m_stepName;
  }
}
