package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanCredPage;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

/**
 * A PlanCred represents the account and password that will be used to authorize the OUI login.
 */
public class PlanCred extends PlanValue
{
  private String m_account;
  /**
   * Starts as an empty password rather than null, so setPassword can update it in place and
   * getPassword returns an empty string before any value is set; validate treats the empty value
   * as missing.
   */
  private Password m_password = new Password(new char[0]);

  private static final String RF_ACCOUNT = "account";
  private static final String RF_EPASS = "encryptedPassword";
  private static final String RF_CPASS = "cleartextPassword";

  public PlanCred(Node cr, PlanStep parent) throws UpgradeException
  {
    super(cr, parent);
    // Starts empty rather than null, so validate reports a missing account and toString and toLog
    // write an empty string instead of null.
    m_account = "";
  }
  
  public String getCanonicalName()
  {
    // For example, a step named "S" and a credential named "db" give "S.CRED.db".
    return m_parent.getCanonicalName() + ".CRED." + getName();
  }
  
  /**
   * Return the page used by the GUI to provide the value.
   *
   * @return the page that will provide the value
   */
  public UAPlanPage getPage()
  {
    if (m_page == null)
      m_page = new UAPlanCredPage(this);

    return m_page;
  }


  /**
   * Set a value from user input (actually, used to set it from a response file).
   *  
   * @param fieldName
   * @param value
   */
  public void setValue(String fieldName, String value) throws ValidationException
  {
    // Field names match in any case. Any other name goes to complainBadFieldName.
    if (fieldName.equalsIgnoreCase(RF_ACCOUNT))
      m_account = value;
    else if (fieldName.equalsIgnoreCase(RF_EPASS))
      m_password = new Password(value);
    else if (fieldName.equalsIgnoreCase(RF_CPASS))
    {
      // The cleartext field builds the password from its raw characters. The encryptedPassword
      // field takes the string form that toString writes through toHex, so a response file written
      // here reads back through the branch above.
      char[] clearPW = value.toCharArray();
      m_password = new Password(clearPW);
    }
    else
      complainBadFieldName(fieldName);
  }


  /**
   * Validate the credential. If there is a custom validator, invoke it. Otherwise, make sure the account 
   * and password are not missing.
   */
  public void validate() throws ValidationException, UpgradeException
  {
    // When a plugin validator is configured, it does the whole check and the built-in emptiness
    // test below is skipped.
    if (hasValidator())      
    {
      PlanStep step = getStep();
      Plugin pi = step.getPlugin();
      pi.validate(getName());
    }
    else if (m_account == null || m_account.length() == 0
        || m_password == null || m_password.toOriginalString().length() == 0)
    {
      throw new ValidationException("ERROR_CREDENTIAL_FIELDS_EMPTY");
    }
  }


  /**
   * Return the default user to be used. Comes from the plan only.
   * 
   * @return the default user
   */
  public String getDefaultUser()
  {
    String defuser = getAttribute("user");
    // A plan with no "user" attribute gives an empty string, never null.
    return defuser==null? "" : defuser;
  }


  /**
   * For the frameworks, we need to allow the values for the currently running OS user to be set.
   *  
   * @param a the account
   */
  public void setAccount(String a)
  {
    m_account = a;
  }


  /**
   * For the frameworks, we need to allow the values for the currently running OS user to be set.
   *  
   * @param p the password
   */
  public void setPassword(char[] p)
  {
    // Changes the existing Password object in place. setValue replaces the object instead.
    m_password.set(p);
  }


  /**
   * Get the account name to be used when logging into OUI. 
   * 
   * @return the account name
   */
  public String getAccount()
  {
    return m_account;
  }


  /**
   * Get the password to be used to authenticate while running the OUI command.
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
   * @return the value for the response file
   */
  public String toString()
  {
    StringBuffer result = new StringBuffer(200);
    addIntroduction(result, "RF_INPUT_CRED");
    addResponseItem(result, "RF_INPUT_CRED_ACCOUNT", null, RF_ACCOUNT, m_account);
    // The password goes out under the encryptedPassword field as toHex output, never as
    // cleartextPassword.
    addResponseItem(result, "RF_INPUT_CRED_PASS", new String[]{getName()}, RF_EPASS, m_password.toHex());

    return result.toString();
  }


  /**
   * Write this value to the log file. Only the account is logged, never the password.
   */
  public void toLog(UpgradeLogger logger)
  {
    // Only the account is passed to the log. The password never appears.
    logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_ACCOUNT_VALUE", new String[]{m_account}));
  }


  /**
   * For values, the keyword used in the warning and exception messages for the data type.
   */
  public String getTypeName()
  {
    return "credential";
  }


  /**
   * The value description used on the inquiry page. 
   * 
   * @return the description
   */
  public String getValueDescription()
  {
    return getValueDescription("WP_PLANCRED", new Object[]{getName()}, "_DESC");
  }

}
