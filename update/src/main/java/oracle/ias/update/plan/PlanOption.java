package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * A PlanOption represents a yes/no choice of an option that can be controlled with a response file.
 */
public class PlanOption extends PlanValue
{
  private boolean m_value = false;


  private static final String RF_OPTION = "option";

  public PlanOption(Node n, PlanStep parent) throws UpgradeException
  {
    super(n, parent);
    // Only "yes", in any case, makes the default true. Any other value gives false.
    String def = getAttribute("default");
    m_value = ("yes".equalsIgnoreCase(def));

    // There should always be a "text" tag that provides a suitable prompt.
    if (getText() == null)
      throw new UpgradeException("MISSING_TEXT_ATTRIBUTE", new String[]{getName()});
  }

  public String getCanonicalName()
  {
    return m_parent.getCanonicalName() + ".OPTION." + getName();
  }
  
  /**
   * Return the boolean value of the option.
   * 
   * @return the value
   */
  public boolean getBoolean()
  {
    return m_value;
  }
  
  
  /**
   * setBoolean is used to set the value from user input.
   * 
   * @param newvalue the new value of the option
   */
  public void setBoolean(boolean newvalue)
  {
    m_value = newvalue;
  }

  /**
   * Respond to the field and value from a response file. The only one recognized is "option",
   * which needs to be set to yes or no.
   *  
   * @param fieldName
   * @param value
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    // Any value other than "yes", including "true", sets the option to false.
    if (fieldName.equalsIgnoreCase(RF_OPTION))
      m_value = value.equalsIgnoreCase("yes");
    else
      complainBadFieldName(fieldName);
  }


  /**
   * Format this option for the response file. 
   *
   * @return the response file text
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(100);
    // Written as "yes" or "no", which setValue reads back unchanged.
    addResponseItem(result, "RF_INPUT_OPTION", new Object[]{getValueDescription()}, RF_OPTION, m_value? "yes" : "no");
    return result.toString();
  }


  public void toLog(UpgradeLogger logger)
  {
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_OPTION_VALUE", new String[]{m_value? "yes" : "no"}));
  }

  public UAPlanPage getPage()
  {
    // No page of its own.
    return null;
  }
  
  public String getTypeName()
  {
    return "option";
  }
  
  public String getValueDescription()
  {
    // The text attribute, required by the constructor, is the resource key for the description.
    return getValueDescription(getText(), new Object[0], null);
  }

}
