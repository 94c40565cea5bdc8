/*
 * Collects the host, port, SSL choice, account and password needed to reach a server for one plan
 * step, then hands them to the PlanServer for checking. The constructor picks the page texts by
 * protocol and builds every widget; prepareData builds the layout; a shared document listener
 * re-runs isOkToAdvance on each edit to enable or disable Next. wizardValidatePage copies all
 * field values into the PlanServer before calling its validate, so validation always sees what is
 * currently on screen.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.plan.PlanServer;

public class UAPlanServerPage extends UAPlanPage
                              implements WizardValidateListener, ActionListener
{
  private JLabel                  m_hostLbl;  
  private JTextField              m_host;
  private JLabel                  m_portLbl;
  private JTextField              m_port;
  private JLabel                  m_accountLbl;
  private JTextField              m_account;
  private JLabel                  m_passwordLbl;
  private JPasswordField          m_password;
  private JLabel                  m_sslLbl;
  private JCheckBox               m_useSSL;
  private PlanServer              m_server;
  private DocumentListener        m_fieldListener;

  
  public UAPlanServerPage(PlanServer server)
  {
    // LDAP texts are the default; they are replaced only when the server has no text of its own
    // and its protocol is "http" or "t3", so any other protocol keeps the LDAP wording.
    super(server, "WP_PLANSERVER_LDAP", new Object[]{server.getStep().getComponent().getDescription()});
    if (server.getText() == null)
    {
      if (server.getProtocol().equals("http"))
      {
        setPageTexts("WP_PLANSERVER_HTTP", new Object[]{server.getStep().getComponent().getDescription()},
                     null);
      }
      else if (server.getProtocol().equals("t3"))
      {
        setPageTexts("WP_PLANSERVER_WLS", new Object[]{server.getStep().getComponent().getDescription()},
                     null);
      }
    }
    m_server = server;
    m_hostLbl = new JLabel();
    UAUtil.setMnemonic(m_hostLbl, "WP_PLANSERVER_HOST");
    m_host = new JTextField();
    m_host.setEditable(true);
    m_hostLbl.setLabelFor(m_host);
    setInitialFocus(m_host);
    m_portLbl = new JLabel();
    UAUtil.setMnemonic(m_portLbl, "WP_PLANSERVER_PORT");    
    m_port = new JTextField();
    // Five columns is enough room for a port number.
    m_port.setColumns(5);
    m_port.setEditable(true);
    m_portLbl.setLabelFor(m_port);
    m_sslLbl    = new JLabel();
    UAUtil.setMnemonic(m_sslLbl, "WP_PLANSERVER_SSL");    
    m_useSSL = new JCheckBox();
    m_sslLbl.setLabelFor(m_useSSL);
    m_accountLbl = new JLabel();
    UAUtil.setMnemonic(m_accountLbl, "WP_PLANSERVER_ACCT");    
    m_account = new JTextField();
    m_account.setEditable(true);
    m_accountLbl.setLabelFor(m_account);
    m_passwordLbl = new JLabel();
    UAUtil.setMnemonic(m_passwordLbl, "WP_PLANSERVER_PASS");
    m_password = new JPasswordField();
    m_password.setEditable(true);
    m_passwordLbl.setLabelFor(m_password);
  }


  /**
   *  Validate the content of this page and transfer data to the plan
   *  server object
   *  @param  event   WizardEvent object
   */
  @Override
  public void wizardValidatePage(WizardEvent event)
  {
    m_server.setHost(m_host.getText());
    // The port is passed as raw text, so any numeric check is left to the server's validate.
    m_server.setPort(m_port.getText());
    m_server.setSSL(m_useSSL.isSelected());
    m_server.setUsername(m_account.getText());
    m_server.setPassword(m_password.getPassword());

    // If validate throws, the exception is handed to messagePaneException and the early return
    // skips clearing the message pane.
    try
    {
	setWaitCursor();
	m_server.validate();
	setNormalCursor();
    }
    catch (Exception ex)
    {
      messagePaneException(event, ex);
      return;
    }
    m_wizard.setMessagePane(false);
  }


  @Override
  public void prepareData()
  {
    // The account field is empty until _doLayout fills it from the server's username, so later
    // visits skip the rebuild; if that username is empty, the layout is rebuilt on the next visit.
    if (m_account.getText().length() == 0)
    {
      _doLayout();
    }
    m_wizard.setMessagePane(true);
  }


  private void _doLayout()
  {
    startLayout();

    m_fieldListener = new FieldDocListener();
    m_password.getDocument().addDocumentListener(m_fieldListener);

    m_layout.nextRow(m_hostLbl, m_host, null);
    m_host.getDocument().addDocumentListener(m_fieldListener);
    m_layout.nextRow(m_portLbl, m_port, null);
    m_port.getDocument().addDocumentListener(m_fieldListener);
    // The "t3" protocol gets no SSL row, so the checkbox keeps its loaded value.
    if (!m_server.getProtocol().equals("t3"))
    {
      m_layout.nextRow(m_sslLbl, m_useSSL, null);
    }
    // The account and password rows appear only when the server's "username" flag is set.
    if (m_server.getBoolean("username"))
    {
      m_layout.nextRow(m_accountLbl, m_account, null);
      m_account.getDocument().addDocumentListener(m_fieldListener);
      m_layout.nextRow(m_passwordLbl, m_password, null);
      m_password.getDocument().addDocumentListener(m_fieldListener);
    }

    // Fields are filled after the listeners are attached, so each setText also re-checks whether
    // Next can be enabled.
    m_host.setText(m_server.getHost());
    m_port.setText(m_server.getPort());
    m_account.setText(m_server.getUsername());
    m_useSSL.setSelected(m_server.isSSL());

    finishLayout("server");
    // Sets the starting state of Next from the values just loaded.
    setCanAdvance(isOkToAdvance());
  }


  /*
   *  Check the page contents: if all required text fields contain text, the
   *  method returns TRUE.
   */
  private boolean isOkToAdvance()
  {
    if (m_host.getText().length() == 0)
    {
      return false;
    }
    if (m_port.getText().length() == 0)
    {
      return false;
    }
    // Account and password are each required only when their own flag is set, so an empty password
    // passes when the "password" flag is off.
    if (m_server.getBoolean("username") && (m_account.getText().length() == 0))
    {
      return false;
    }
    if (m_server.getBoolean("password") && (m_password.getPassword().length == 0))
    {
      return false;
    }
    return true;
  }
  
  /**
   * Every insert, removal or attribute change in a watched field re-runs isOkToAdvance; for
   * example, clearing the port disables Next until text is typed again.
   */
  class FieldDocListener implements DocumentListener
  {
    public void changedUpdate(DocumentEvent e)
    {
      setCanAdvance(isOkToAdvance());
    }

    
    public void removeUpdate(DocumentEvent e)
    {
      changedUpdate(e);
    }

    
    public void insertUpdate(DocumentEvent e)
    {
      changedUpdate(e);
    }
  }
}
