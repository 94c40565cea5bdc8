/*
 * Builds the label and field pairs for the account name and password of one PlanCred. The
 * constructor draws them at once, and the owning page gets them through the getters and places
 * them in its own layout. Nothing here reads the typed values back into the PlanCred.
 */
package oracle.ias.update.gui;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ias.update.plan.PlanCred;

public class UAPlanCredInput
{
  private JLabel  m_accountLbl;
  private JTextField m_account;
  private JLabel  m_passwordLbl;
  private JPasswordField m_password;
  private PlanCred m_cred;
  private UAPage m_page;
    
  public UAPlanCredInput(UAPage page, PlanCred pc)
  {    
    m_cred = pc;
    m_page = page;          
    drawCred();
  }
  
  /**
   * Each call replaces all four components, so components a page got earlier from the getters are
   * no longer the ones held here.
   */
  public void drawCred()
  {    
    m_accountLbl = new JLabel();
    UAUtil.setMnemonic(m_accountLbl, "WP_PLANCRED_ACCT");
    m_account = new JTextField();
    m_account.setName("accountName");
    m_account.setEditable(true);
    // The account field starts with the credential's default user, while the password field starts
    // empty.
    m_account.setText(m_cred.getDefaultUser());
    m_accountLbl.setLabelFor(m_account);
    m_account.getAccessibleContext().setAccessibleName
      (m_page.getTranslated("WP_PLANCRED_ACCT_ADA",new Object[]{m_accountLbl.getText()}   ));    
    
    m_passwordLbl = new JLabel();    
    UAUtil.setMnemonic(m_passwordLbl, "WP_PLANCRED_PASS");
    m_password = new JPasswordField();        
    m_password.setEditable(true);
    m_password.setName("accountPassword");
    m_passwordLbl.setLabelFor(m_password);
    m_password.getAccessibleContext().setAccessibleName
      (m_page.getTranslated("WP_PLANCRED_PASS_ADA",new Object[]{m_passwordLbl.getText()}    ));
  }
  
  /**
   * @return the m_account
   */
  public JTextField getAccount()
  {
    return m_account;
  }
  
 /**
     * @return the m_account label
     */
  public JLabel getAccountLabel()
  {
    return m_accountLbl;
  }
  
  /**
   * @return the m_password
   */
  public JPasswordField getPassword()
  {
    return m_password;
  }
  
 /**
     * @return the m_password label
     */
  public JLabel getPasswordLabel()
  {
    return m_passwordLbl;
  }
  
 
}
