package oracle.ias.update.exception;

/**
 * Thrown if the command line args are invalid
 */
public class InvalidCommandLineException extends Exception
{
  String m_szText;
  public InvalidCommandLineException(String p_szText)
  {
    // Text is kept here, and getMessage returns it instead of the Exception's own message.
    m_szText = p_szText;
  }
  public String getMessage()
  {
    return m_szText;
  }
}
