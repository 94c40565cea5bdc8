/*
 * Wizard page that asks for the account and password of one PlanCred. The constructor takes
 * ready-made fields from UAPlanCredInput. prepareData lays them out on the first call only.
 * wizardValidatePage copies the typed values into the PlanCred and runs its validator, and a
 * failure cancels the page change through the message pane.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.plan.PlanCred;

/**
 * Wizard page where the user sets userName and password for a PlanCred
 */
public class UAPlanCredPage extends UAPlanPage
  implements WizardValidateListener, ActionListener
{
  private JLabel  m_accountLbl;
  private JTextField m_account;
  private JLabel  m_passwordLbl;
  private JPasswordField m_password;
  private PlanCred m_cred;
  private UAPlanCredInput m_credInput;
  /**
   * Keeps _doLayout to the first prepareData, so revisiting the page does not rebuild its content.
   */
  private boolean layoutDone = false;
 
    
  public UAPlanCredPage(PlanCred pc)
  {
    super(pc,"WP_PLANCRED", new Object[]{pc.getName()} );
    m_cred = pc;
    m_credInput = new UAPlanCredInput(this, pc);
    m_account = m_credInput.getAccount();
    m_account.setEnabled(true);
    setInitialFocus(m_account);
    m_accountLbl = m_credInput.getAccountLabel();

    m_password = m_credInput.getPassword();
    m_passwordLbl = m_credInput.getPasswordLabel();

  }
  
  public void wizardValidatePage(WizardEvent event)
  {
    // Assign the value in this PlanCred:
    m_cred.setAccount(m_account.getText());
    // Values are stored before validation so the validator sees them. They stay stored even when
    // validation fails.
    m_cred.setPassword(m_password.getPassword());

    // Validate the values typed in by the user:
    if (m_cred.hasValidator()) 
    {
      try 
      {
        setWaitCursor();
        m_cred.validate();     
        // Skipped when validate throws; messagePaneException resets the cursor on that path
        // instead.
        setNormalCursor();
      }
      catch (Exception ex) 
      {
        messagePaneException(event, ex);
        return;
      }
    }
    // Reached only on success, because the failure branch returns first.
    m_wizard.setMessagePane(false);
  }
  public void prepareData()
  {
     if(!layoutDone)
      _doLayout();
     
     // Shown on every visit, even after a successful validation hid it.
     m_wizard.setMessagePane(true);
  }
  
 
  private void _doLayout()
  {     
     
     startLayout();
      m_layout.nextRow(m_accountLbl,m_account,null);
      m_layout.nextRow(m_passwordLbl,m_password,null);
      finishLayout();
      layoutDone = true;
 
  }

}
