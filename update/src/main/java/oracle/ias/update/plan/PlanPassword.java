package oracle.ias.update.plan;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * A PlanPassword represents passwords besides those used with OUI installs. 
 */
public class PlanPassword extends PlanValue
{
  /**
   * Starts empty rather than null, so setPassword and getPassword work before any value is set.
   */
  private Password m_password = new Password(new char[0]);

  private static final String RF_EPASS = "encryptedPassword";
  private static final String RF_CPASS = "cleartextPassword";

  public PlanPassword(Node cr, PlanStep parent) throws UpgradeException
  {
    super(cr, parent);
    // There should always be a "text" tag that provides a suitable prompt.
    if (getText() == null)
      throw new UpgradeException("MISSING_TEXT_ATTRIBUTE", new String[]{getName()});
  } 
 
  public String getCanonicalName()
  {
    return m_parent.getCanonicalName() + ".PASS." + getName();
  }
  
  /**
   * PlanPasswords have no page of their own.
   * 
   * @return null to indicate no page
   */
  public UAPlanPage getPage()
  {
    return null;
  }


  /**
   * Set a value from user input.
   * 
   * @param fieldName
   * @param value
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    // Field names match in any case. The encrypted field takes the toHex form written by toString,
    // and the cleartext field takes raw characters.
    if (fieldName.equalsIgnoreCase(RF_EPASS))
      m_password = new Password(value);
    else if (fieldName.equalsIgnoreCase(RF_CPASS))
    {
      char[] clearPW = value.toCharArray();
      m_password = new Password(clearPW);
    }
    else
      complainBadFieldName(fieldName);
  }


  /**
   * Set the password.
   * 
   * @param p the password
   */
  public void setPassword(char[] p)
  {
    // Updates the existing Password object in place. setValue replaces the object instead.
    m_password.set(p);
  }


  /**
   * Get the password.
   * 
   * @return the password
   */
  public String getPassword()
  {
    return m_password.toOriginalString();
  }


  /**
   * Format this initialization value for the response file. 
   *  
   * @return the response file text
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(200);
    // Always written in toHex form under encryptedPassword, never as cleartext.
    addResponseItem(result, "RF_INPUT_PASSWORD", new String[]{getName()}, RF_EPASS, m_password.toHex()); 

    return result.toString();
  }


  /**
   * Passwords are not written to the log file.
   */
  public void toLog(UpgradeLogger logger)
  {
  }

  /**
   * For values, the keyword used in the warning and exception messages for the data type.
   */
  public String getTypeName()
  {
    // Shares the "credential" keyword with PlanCred, so messages call both of them credentials.
    return "credential";
  }


  /**
   * The value description used on the inquiry page. 
   * 
   * @return the description
   */
  public String getValueDescription()
  {
    return getValueDescription("WP_PLANPASS", new Object[]{getName()}, "_DESC");
  }
  
}
