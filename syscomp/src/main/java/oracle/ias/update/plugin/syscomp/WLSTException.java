package oracle.ias.update.plugin.syscomp;

/**
 * The WLSTScripts bean throws this exception when it encouters a problem.
 */
public class WLSTException extends Exception
{
  public WLSTException(String text)
  {
    m_szText = text;
  }
  /**
   * Returns only the text given to the constructor; no cause is kept.
   */
  public String getMessage()
  {
    return m_szText;
  }
  String m_szText;
}
