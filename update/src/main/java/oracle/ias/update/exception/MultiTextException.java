package oracle.ias.update.exception;

import oracle.ias.update.ResourceBundleManager;

/**
 * <p>Common superclass for exceptions that encapsulate message tags.
 */
public class MultiTextException
  extends Exception
{
  protected Throwable m_detail;
  protected String m_tag;
  protected Object[] m_parameters = null;

  /**
   * <p>Creates a message tagged with text already form mated.
   *
   */
  public MultiTextException(String msg)
  {
    // The text is stored as a tag; getMessage returns it unchanged when no framework entry has
    // that name.
    this(msg, null, null);
  }

  /**
   * <p>Creates a message tagged with text to be used as a key to a
   * tag in the resource bundle.
   *
   */
  public MultiTextException(String otag, Object[] oargs)
  {
    this(otag, oargs, null);
  }

  /**
   * <p>Creates a message tagged with text to be used as a key to a
   * tag in the resource bundle and encapsulating an exception
   *
   */
  public MultiTextException(String otag, Object[] oargs, Throwable odetail)
  {
    m_tag = otag;
    m_parameters = oargs;
    m_detail = odetail;
  }

  /**
   * <p>Creates a message tagged with text already form mated and
   * encapsulating an exception.
   *
   */
  public MultiTextException(String msg, Throwable detail)
  {
    this(msg, null, detail);
  }

  /**
   * <p>
   * Get the encapsulated <i>detailed</i> exception.
   * 
   * @return the encapsulated <i>detailed</i> exception.
   */
  public Throwable getCause() 
  { 
    // A detail that is this exception itself is reported as no cause, so cause chains do not loop.
    return (m_detail==this) ? null : m_detail; 
  }

  // overrides
  @Override
  public String getMessage() 
  {
    // Formatting happens on each call, with the parameters as currently held.
    if (ResourceBundleManager.isFrameworkTagValid(m_tag))
      return ResourceBundleManager.getFrameworkString(m_tag, m_parameters);
    else
      return m_tag;
  }

  public String getTag()
  {
    return m_tag;
  }
  
  public Object[] getParameters()
  {
    return m_parameters;
  }

  public String getCauseMessage() 
  {
    // try m_tag-CAUSE
    String cTag = m_tag + "-CAUSE";
    // Tag "X" looks up "X-CAUSE"; the exception's parameters are not applied to cause or action
    // text.
    if (ResourceBundleManager.isFrameworkTagValid(cTag))
      return ResourceBundleManager.getFrameworkString(cTag, null);
    
    return null;
  }

  public String getActionMessage() 
  {
    // try m_tag-ACTION 
    String aTag = m_tag + "-ACTION";
    if (ResourceBundleManager.isFrameworkTagValid(aTag))
      return ResourceBundleManager.getFrameworkString(aTag, null);
    
    return null;
  }
}
