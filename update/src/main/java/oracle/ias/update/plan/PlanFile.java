package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanFilePage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

/**
 * A PlanFile represents a file or directory path that must be provided for the step.
 */
public class PlanFile extends PlanValue
{
  /**
   * Null until set. validate treats null and empty the same, but toString and toLog pass it on as
   * is.
   */
  private String m_path;

  private static final String RF_PATH = "path";

  public PlanFile(Node n, PlanStep parent) throws UpgradeException
  {
    super(n, parent);
  }
  
  @Override
  public String getCanonicalName()
  {
    return m_parent.getCanonicalName() + ".FILE." + getName();
  }


  /**
   * Return the type of path to be used for file filtering.
   *
   * @return the type name as defined in the plan
   */
  public String getType()
  {
    return getAttribute("type");
  }


  /**
   * Return whether the file should be a directory only (no file name).
   *
   * @return true if the file specifies a directory
   */
  public boolean isDirOnly()
  {
    // The comparison is case-sensitive, so only exactly "yes" marks a directory.
    return "yes".equals(getAttribute("dironly"));
  }


  /**
   * Return the root name of the file.
   * 
   * @return the stored value
   */
  public String getPath()
  {
    return m_path;
  }


  /**
   * Set the path value for the element.
   * 
   * @param p the path for the element
   */
  public void setPath(String p)
  {
    m_path = p;
  }


  /**
   * Set the path value.
   *  
   * @param fieldName
   * @param value
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    if (fieldName.equalsIgnoreCase(RF_PATH))
      m_path = value;
    else
      complainBadFieldName(fieldName);
  }


  /**
   * Format the product value for the response file.
   *
   * @return the value for the response file
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(100);
    addResponseItem(result, "RF_INPUT_FILE", new Object[]{getValueDescription()}, RF_PATH, m_path);

    return result.toString();
  }


  /**
   * Write this value to the log file.
   */
  public void toLog(UpgradeLogger logger)
  {
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_FILE_PATH", new String[]{m_path}));    
  }


  @Override
  public UAPlanPage getPage()
  {
    if (m_page == null)
      m_page = new UAPlanFilePage(this);

    return m_page;
  }


  /**
   * Return the type of this file.
   *
   * @return the text name for this type
   */
  public String getTypeName()
  {
    return "file";
  }


  /**
   * Return a description of this file/directory.
   *
   * @return the description
   */
  public String getValueDescription()
  {
    return getValueDescription("WP_PLANFILE", new Object[]{getName()}, "_DESC");
  }


  /**
   * Return whether a custom Java validator class is present. If so, this is used. If not, the
   * validation values are used.
   *
   * @return true if there is a custom validator
   */
  public boolean hasValidator()
  {
    return getBoolean("validate");
  }

  /**
   * If a custom validator is present, call it to validate the value. Otherwise, perform
   * validation based on the values provided.
   * @throws UpgradeException
   */
  @Override
  public void validate() throws ValidationException, UpgradeException
  {
    // A plugin validator replaces the built-in checks entirely. No existence test runs then.
    if (hasValidator())
    {
      PlanStep step = getStep();
      Plugin pi = step.getPlugin();
      pi.validate(getName());
    }
    else
    {
      if (m_path == null || m_path.length() == 0)
      {
        // Make the "with property" piece be only for non-GUI mode
        String missing = "";
        // Outside the GUI, the message names the response-file property, e.g. the WITH_PROPERTY
        // text followed by makeRFName("path"). The "1" message variants carry that extra argument.
        if (!Options.isGuiMode)
        {
          missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
          missing += makeRFName(RF_PATH);
        }
        // Each else pairs with the nearest if: directory vs. file first, then with or without the
        // property hint.
        if (isDirOnly())
          if (missing.length() != 0)
            throw new ValidationException("ERROR_PLANFILE_DIR_MISSING1", missing);
          else
            throw new ValidationException("ERROR_PLANFILE_DIR_MISSING");
        else
          if (missing.length() != 0)
            throw new ValidationException("ERROR_PLANFILE_FILE_MISSING1", missing);
          else
            throw new ValidationException("ERROR_PLANFILE_FILE_MISSING");
      }
      else if (isDirOnly())
      {
        // A directory-only value must be an existing directory. Otherwise the path must be an
        // existing file.
        if (!checkDir(m_path))
          throw new ValidationException("INVALID_DIR", m_path);
      }
      else
      {
        if (!checkFile(m_path))
          throw new ValidationException("FILE_NOT_FOUND", m_path);
      }
    }
  }

}
