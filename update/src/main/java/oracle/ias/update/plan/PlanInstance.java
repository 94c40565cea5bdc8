package oracle.ias.update.plan;

import java.io.File;
import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanInstancePage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

/**
 * A PlanInstance represents an instance to be worked on for the component. Multiple instances can
 * appear per step.
 */
public class PlanInstance extends PlanValue
{
  /**
   * Starts empty. getValue, getInstancePath and toLog read index 0, so they need at least one
   * path.
   */
  private LinkedList<String> m_path = new LinkedList<String>();

  private static final String RF_IPATH = "instancePath";

  public PlanInstance(Node n, PlanStep parent) throws UpgradeException
  {
    super(n, parent);
  }


  public String getCanonicalName()
  {
    return m_parent.getCanonicalName() + ".INST." + getName();
  }

  /**
   * Return the first instance path.
   */
  public String getValue()
  {
    // The value could be a default or one set by a response file
    return m_path.get(0);
  }


  /**
   * Add an instance path to the element.
   * 
   * @param p the path for the additional element
   */
  public void addInstancePath(String p)
  {
    m_path.add(p);
  }


  /**
   * 
   * @return the list of instance paths
   */
  public LinkedList<String> getInstancePaths()
  {
    return m_path;
  }

  public String getInstancePath()
  {
    return m_path.get(0);
  }


  /**
   * Set an instance path from the response file.
   *
   * @param fieldName the field name, either RF_IPATH or an indexed RF_IPATH
   * @param value the instance path
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    // Only RF_IPATH and indexed RF_IPATH recognized
    if (fieldName.equalsIgnoreCase(RF_IPATH))
    {
      // If this is just the base name without the index, replace the current entries.
      m_path.clear();
      // The bare field name replaces every earlier path, whether from a default or an indexed
      // entry.
      addInstancePath(value);
    }
    else
    {
      // This may be an indexed value (e.g., "instancePath.0"). If so, add it to the list.
      String[] parts = fieldName.split("\\.", 2);
      // With a limit of 2, "instancePath.3" splits to ["instancePath", "3"]. The index text is
      // ignored, and values are appended in the order they arrive.
      if (parts[0].equalsIgnoreCase(RF_IPATH))
        m_path.add(value);
      else
        complainBadFieldName(fieldName);
    }
  }


  /**
   * Validate the instance. Make sure no duplicates exist.
   */
  @Override
  public void validate() throws ValidationException, UpgradeException
  {
    // Each path is checked before the duplicate test. Comparison is exact text, so "/a" and "/a/"
    // count as different. Each path matches itself once, so a second match means a duplicate.
    for (String iPath : m_path)
    {
      validateOne(iPath);
      int count = 0;
      for (String dPath : m_path)
      {
        if (iPath.contentEquals(dPath))
          ++count;
        if (count > 1)
          throw new ValidationException("ERROR_PLANINST_DIR_DUPLICATE", new Object[]{iPath});
      }
    }

    // Unlike PlanFile, the plugin validator runs in addition to the built-in checks, and only
    // after all of them pass.
    if (hasValidator())
    {
      PlanStep step = getStep();
      Plugin pi = step.getPlugin();
      pi.validate(getName());
    }
  }

  /**
   * Validate one instance path.
   *
   * @param iPath the instance to validate (one of possibly multiple assigned to this piece of data).
   * @throws ValidationException an exception if validation fails
   */
  private void validateOne(String iPath) throws ValidationException
  {
    if (iPath.length() == 0)
    {
      // Make the "with property" piece be only for non-GUI mode
      String missing = "";
      if (!Options.isGuiMode)
      {
        missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
        missing += makeRFName(RF_IPATH);
      }
      if (missing.length() != 0)
        throw new ValidationException("ERROR_PLANINST_DIR_MISSING1", missing);
      else
        throw new ValidationException("ERROR_PLANINST_DIR_MISSING");
    }
    else if (!checkDir(iPath))
      throw new ValidationException("INVALID_DIR", iPath);

    // Reached only for a non-empty existing directory, because both earlier branches throw.
    checkInst(iPath);
  }


  /**
   * Verify that the path refers to something that might be a 11g instance.
   *
   * @param path
   * @throws ValidationException
   */
  private void checkInst(String path) throws ValidationException
  {
    // For example, "/u01/inst" becomes "/u01/inst/config/OPMN/opmn/opmn.xml" on a "/" separator
    // platform.
    String fileToCheck = path + File.separator + "config" + File.separator + "OPMN" + File.separator + "opmn"
        + File.separator + "opmn.xml";
    if (!checkFile(fileToCheck))
      throw new ValidationException("NOT_11G_INSTANCE_DIR", path);
  }

  /**
   * Format this initialization value for the response file.
   *
   * @return the value for the response file
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(200);
    addIntroduction(result, "RF_INPUT_INST");
    int n = 0;
    for (String iPath : m_path)
    {
      // Writes instancePath.0, instancePath.1 and so on. setValue appends these back in the same
      // order.
      addResponseItem(result, "RF_INPUT_INST_PATH", RF_IPATH + "." + Integer.toString(n++), iPath);
    }

    return result.toString();
  }


  /**
   * Write this value to the log file. Multiple values are numbered.
   */
  public void toLog(UpgradeLogger logger)
  {
    int valueSize = m_path.size();
    // A single path is logged bare. Several paths are logged as "0=/a", "1=/b".
    if (valueSize == 1)
    {
      logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_INST_PATH", new String[]{m_path.get(0)}));
    }
    else
    {
      for (int n = 0; n < valueSize; n++)
      {
        logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_INST_PATH", new String[]{n + "=" + m_path.get(n)}));
      }
    }
  }


  @Override
  public UAPlanPage getPage()
  {
    if (m_page == null)
      m_page = new UAPlanInstancePage(this);

    return m_page;
  }


  /**
   * Return the type of this element.
   *
   * @return the text name for this type
   */
  public String getTypeName()
  {
    return "instance";
  }


  /**
   * Return a description of this instance.
   *
   * @return the description
   */
  public String getValueDescription()
  {
    // Described by the owning component's name, not this value's name.
    return getValueDescription("WP_PLANINST", new Object[]{getStep().getComponent().getName()}, "_DESC");
  }
  
  public void resetInstanceList()
  {
    m_path.clear();
  }

}
