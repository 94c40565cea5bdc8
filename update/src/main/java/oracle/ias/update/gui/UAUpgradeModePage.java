/*
 * Builds a wizard page that offers schema upgrade plus either an online admin-server mode or an
 * offline domain-directory mode, records the chosen mode in the static Options state, and collects
 * the fields that mode needs. The constructor lays out every applicable field group at once, and
 * setVisibilities shows only the group whose ConfigSource is current. A radio click goes through
 * setModeFromButton into Options, and actionPerformed then rebuilds the wizard's step sequence
 * through UpgradeDriver and UAControl. On validation, wizardValidatePage dispatches on the config
 * source to makeConnection or loadConfig, which set m_haveConfig on success. ConnectionDocListener
 * discards that loaded configuration whenever a watched field is edited, and m_trim mutes it while
 * trim() rewrites fields.
 */
package oracle.ias.update.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ias.update.InputValidation;
import oracle.ias.update.Options;
import oracle.ias.update.Options.ConfigSource;
import oracle.ias.update.Options.MajorMode;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.wls.WLSEnvironment;

/**
 * Dialog in the UA Wizard to select the Upgrade Mode and gather any 
 * information needed.  Usually the mode cannot be selected since the
 * site needs only one Upgrade Type.  Or, you can have a Stand-Alone 
 * product where the configuration information is obtained but the 
 * Upgrade Mode is not relevant.
 */
public class UAUpgradeModePage extends UAPage 
  implements ActionListener
{
  //----- Upgrade Mode Selection radio buttons ------//
  private JRadioButton modeSchema;
  /**
   * Each mode button stays null when its product condition fails, so later code tests for null
   * before touching its fields.
   */
  private JRadioButton modeManaged;
  private JRadioButton modeUnmanaged;
  private ButtonGroup modeSelect;
  /**
   * Guards prepareData so UpgradeDriver.refilterSteps runs there only on the first preparation.
   */
  private boolean init = false;
  
  //----------- Online ("Managed") ---------------------------------------//
  private WLSEnvironment m_wls;

  /**
   * The online widgets exist only when modeManaged is built; otherwise they stay null.
   */
  private JTextArea  m_onlineHeader;

  private JLabel     m_userNameLabel;
  private JLabel     m_passwordLabel;
  private JLabel     m_hostLabel;
  private JLabel     m_portLabel;
  private JLabel     m_spacerLabel;

  private JTextField    m_userName;
  private JPasswordField m_password;
  private JTextField    m_host;
  private JLabel    m_localhost;
  private JTextField    m_port;

  /**
   * Because setText fires document events, trim() sets this flag so the listener does not discard
   * loaded configuration or clear messages for its own edits.
   */
  private boolean m_trim = false; // flag to inhibit recursive calls
  /**
   * Only one of layoutOnlineFields or layoutOfflineFields runs, because their callers sit in
   * exclusive branches, so this holds the listener for whichever field set exists.
   */
  private DocumentListener m_connListener;
  
  //----------- Offline ("Unmanaged") ------------------------------------//
  
  private JTextArea  m_domainHeader;
  /**
   * Groups the create and update choices so exactly one is selected; create starts selected, and
   * loadConfig branches on it.
   */
  private ButtonGroup domainSelect;
  private JRadioButton m_createButton;
  private JRadioButton m_updateButton;
  
  private JTextArea     m_offlineHeader;

  private JLabel        m_FileNameLbl;
  private JTextField    m_FileName;
  private JButton       m_FileBrowse;
  /**
   * Limited to directories, because the offline path names a domain directory rather than a file.
   */
  private JFileChooser  m_FileDialog;


  /**
   * True only after makeConnection or loadConfig finishes without error; the document listener
   * uses it to decide whether to clear configuration.
   */
  private boolean m_haveConfig = false;
  /**
   * First mode button created; it becomes the default selection and is hidden when it is the only
   * choice.
   */
  private JRadioButton m_first = null;
  /**
   * Set by setDefaultMode once a second button is added; layoutOfflineFields reads it
   * mid-construction, when it already reflects a schema button created earlier.
   */
  private boolean m_multipleChoice = false;
  
  /**
   * Added before a field group and subtracted after it, so later rows return to the base margin.
   */
  private static final int FIELD_INDENT = 16;
  
  /***************************************************************************
   *  Create the Wizard Page.  The initial layout for both Online or Offline
   *  modes is created at this point.
   **************************************************************************/
  public UAUpgradeModePage()
  {
    super("WP_MODE");

    // Shared environment that holds the admin-server connection settings and the loaded domain
    // state that this page fills in and clears.
    m_wls = Options.getWlsEnvironment();
    
    startLayout();         // from UAPage
    // Must run before setVisibilities, because it creates the widgets and, through setDefaultMode,
    // sets the Options config source that setVisibilities reads.
    layoutSelectionButtons();
    setVisibilities();
    if (Options.isStandaloneInstall() && !m_multipleChoice)
        finishLayout("domaindirectory");  // from UAPage
    else
        finishLayout("ua_choose_upgrade_type");  // from UAPage
    // Initial enablement follows the default mode; for example, offline mode starts enabled
    // because its path field is prefilled, while online mode with empty fields starts disabled.
    setCanAdvance(isOkToAdvance());
  }

  /***************************************************************************
   *  Create the radio buttons to select the mode of upgrade
   **************************************************************************/
  private void layoutSelectionButtons()
  {
    modeSelect = new ButtonGroup();

    // Reset here because setDefaultMode only ever raises it while buttons are added below.
    m_multipleChoice = false;
    
    // Schema is added first, so when present it becomes the default selection.
    if (Options.hasSchema)
    {
      modeSchema = new JRadioButton();
      modeSchema.setName("Schema");
      UAUtil.setMnemonic(modeSchema, "WP_MODE_SCHEMA_BUTTON");
      m_layout.addDescription(modeSchema);
      modeSelect.add(modeSchema);
      modeSchema.addActionListener(this);
      setDefaultMode( modeSchema);
    }
    
    // Online and offline modes are mutually exclusive: a standalone install can offer only
    // offline, and any other install can offer only online.
    if (!Options.isStandaloneInstall())
    {
      if (Options.hasJ2EE || Options.hasSystem)
      {
        modeManaged = new JRadioButton();
        modeManaged.setName("Managed");
        UAUtil.setMnemonic(modeManaged, "WP_MODE_MANAGED_BUTTON");
        m_layout.addDescription(modeManaged);
        modeSelect.add(modeManaged);
        modeManaged.addActionListener(this);
        setDefaultMode( modeManaged);
        // Online fields are laid out right after their button, so they appear beneath it.
        layoutOnlineFields();
      }
    }
    else
    {
      if (Options.maybeStandalone)
      {
        modeUnmanaged = new JRadioButton();
        modeUnmanaged.setName("Unmanaged");
        UAUtil.setMnemonic(modeUnmanaged, "WP_MODE_UNMANAGED_BUTTON");
        m_layout.addDescription(modeUnmanaged);
        modeSelect.add(modeUnmanaged);
        modeUnmanaged.addActionListener(this);
        setDefaultMode( modeUnmanaged);
        // Called after setDefaultMode, so its standalone-only test already knows whether a schema
        // button was added.
        layoutOfflineFields();        
      }
    }

    // Determine if there is a ONLY a single choice.
    // If so, the button(s) and description need to be turned off.
    if (m_multipleChoice)
    {
      setBranching(true);      
    }
    else
    {
      // With a single choice the lone button and description are hidden, and the page texts follow
      // the config source that setDefaultMode pushed into Options.
      m_first.setVisible(false);
      m_description.setVisible(false);

      if (Options.getConfigSource() == ConfigSource.WLSADMIN)
        setPageTexts("WP_WLS_CONNECT_ONLINE", null, null);
      else if (Options.getConfigSource() == ConfigSource.WLSDOMAIN)
        setPageTexts("WP_WLS_CONNECT_OFFLINE", null, null);
      
    }
  }

  
  /**
   * The first button becomes the selected default and has its mode pushed into Options; any later
   * button only marks the page as multiple choice. Example: schema then managed leaves schema
   * selected and m_multipleChoice true.
   */
  private void setDefaultMode(JRadioButton which)
  {
    if (m_first == null)
    {
      m_first = which;
      resetDefaultMode( which);
    }
    else
      m_multipleChoice = true;    
  }
  
  
  /**
   * Passes false so the wizard's message pane setting is not changed when a default is applied or
   * reapplied.
   */
  private void resetDefaultMode(JRadioButton which)
  {
    which.setSelected( true);
    setInitialFocus( which);
    setModeFromButton( which, false);
  }
    
  /**
   * Maps a button to a MajorMode and ConfigSource pair: schema gives SCHEMA/NONE, managed gives
   * CONFIG/WLSADMIN, and unmanaged gives CONFIG/WLSDOMAIN. A button matching none of these changes
   * nothing except clearing messages.
   */
  private void setModeFromButton( JRadioButton which, boolean setMessagePane)
  {
    if (which == modeSchema)
    {
      Options.setMajorMode( MajorMode.SCHEMA);
      Options.setConfigSource( ConfigSource.NONE);
      if (setMessagePane) m_wizard.setMessagePane(false);
      setLabelAndTitle( getTranslated("WP_MODE_SCHEMA_LABEL") );
    }
    else if (which == modeManaged)
    {
      Options.setMajorMode( MajorMode.CONFIG);
      Options.setConfigSource( ConfigSource.WLSADMIN);
      if (setMessagePane) m_wizard.setMessagePane(true);
      setLabelAndTitle( getTranslated("WP_MODE_WEBLOGIC_LABEL") );
    }
    else if (which == modeUnmanaged)
    {
      Options.setMajorMode( MajorMode.CONFIG);
      Options.setConfigSource( ConfigSource.WLSDOMAIN);
      if (setMessagePane) m_wizard.setMessagePane(true);
      // The domain-only standalone page uses its own label; an offline option shown beside schema
      // gets the standalone label.
      if (Options.isStandaloneInstall() && !m_multipleChoice)
        setLabelAndTitle( getTranslated("WP_MODE_DOMAIN_LABEL") );      
      else
        setLabelAndTitle( getTranslated("WP_MODE_STANDALONE_LABEL") );      
    }
    // Any message left from a previous mode is cleared on every switch.
    clearMessagePane();
  }

  
  /***************************************************************************
   *  Field Prep
   **************************************************************************/
  public void prepareData()
  {
    if (!init)
    {
      UpgradeDriver.refilterSteps();
      init = true;
    }

    // Pushes the currently selected button's mode back into Options before the fields are filled,
    // so the switch below sees the UI's choice.
    resetInternals();
    switch( Options.getConfigSource())
    {
    case WLSADMIN:
      // Each time the page is prepared, the online fields are overwritten with stored values that
      // are non-null, such as those kept from an earlier connection.
      if(m_wls.getWlsHost() != null)
      {
        m_host.setText(m_wls.getWlsHost());
      }
      if(m_wls.getWlsPort() != null)
      {
        m_port.setText(m_wls.getWlsPort());
      }
      if(m_wls.getWlsUserName() != null)
      {
        m_userName.setText(m_wls.getWlsUserName());
      }
      break;
    
    // The offline path keeps whatever the user last entered.
    case WLSDOMAIN:
      break;
    }
    
    // The message pane is shown for configuration modes and hidden for schema mode.
    if (Options.getMajorMode() == MajorMode.CONFIG)
      m_wizard.setMessagePane(true);
    else if (Options.getMajorMode() == MajorMode.SCHEMA)
      m_wizard.setMessagePane(false);
  }
  
  private void resetInternals()
  {
    if (modeSchema != null && modeSchema.isSelected())
      resetDefaultMode( modeSchema);
    else if (modeManaged != null && modeManaged.isSelected())
      resetDefaultMode( modeManaged);
    else if (modeUnmanaged != null && modeUnmanaged.isSelected())
      resetDefaultMode( modeUnmanaged);
  }


  /***************************************************************************
   *  Validate the entries on this Wizard Page
   **************************************************************************/
  public void wizardValidatePage(WizardEvent e)
  {
    // Schema mode (NONE) performs no validation on this page.
    switch( Options.getConfigSource())
    {
    case WLSADMIN:
      makeConnection( e);
      break;
    
    case WLSDOMAIN:
      loadConfig( e);
      break;
    }
  }


  /***************************************************************************
   *  Respond to all user interface actions
   **************************************************************************/
  public void actionPerformed(final ActionEvent e)
  {
    int result = 0;
    
    if (e.getSource() == m_FileBrowse)
    {
      // When the chooser is approved, the absolute directory path replaces the field text and
      // advancing is forced on; setText has already rechecked it through the listener.
      result = m_FileDialog.showOpenDialog(UAControl.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        m_FileName.setText(m_FileDialog.getSelectedFile().getAbsolutePath());
        setCanAdvance(true);
      }
    }
    else if (e.getSource() == m_createButton)
      m_offlineHeader.setText( getTranslated("WP_MODE_CREATE_HEADER") );      
    else if (e.getSource() == m_updateButton)
      m_offlineHeader.setText( getTranslated("WP_MODE_UPDATE_HEADER", new Object[]{"12.1.2.0.0"}  ));      
    else
    {
      // Every other registered source is a mode radio button, so this cast covers the remaining
      // listeners.
      setModeFromButton( (JRadioButton) e.getSource(), true);
      
      // Order matters: Options is updated first, then visibility and advance state are recomputed
      // from it, then the steps are refiltered and the wizard sequence is rebuilt.
      setVisibilities();
      setCanAdvance(this.isOkToAdvance());
      UpgradeDriver.refilterSteps();
      UAControl gc = UAControl.getInstance();
      gc.resetChooserWizardPages();      
      gc.registerChooserPage();          // chooser step is needed again...
      gc.setupPageSequence();
    }

    return;
  }
  
  private void setVisibilities()
  {
    // Each group is shown only when its source is current, so schema mode hides both.
    setOnlineFieldVisibility( Options.getConfigSource() == ConfigSource.WLSADMIN);
    setOfflineFieldVisibility( Options.getConfigSource() == ConfigSource.WLSDOMAIN);
  }

  /***************************************************************************
   *  Layout of the dialog
   **************************************************************************/
  private void layoutOnlineFields()
  {
    // This indent is removed again at the end of the method, so later rows are unaffected.
    m_layout.addLeftIndent( FIELD_INDENT);
    
    m_onlineHeader = new JTextArea();
    m_onlineHeader.setLineWrap( true);
    m_onlineHeader.setWrapStyleWord( true);
    m_onlineHeader.setEditable( false);
    m_onlineHeader.setBorder( BorderFactory.createEmptyBorder());
    m_onlineHeader.setText( getTranslated("WP_MODE_ONLINE_HEADER") );

    m_hostLabel = new JLabel();
    UAUtil.setMnemonic(m_hostLabel, "WP_WLS_CONNECT_HOST");
    m_hostLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_HOST_ADA"));
    m_localhost = new JLabel();

    m_host = new JTextField();
    m_host.setName("wls-host");

    m_portLabel = new JLabel();
    UAUtil.setMnemonic(m_portLabel, "WP_WLS_CONNECT_PORT");
    m_portLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_PORT_ADA"));

    m_port = new JTextField();
    // Five columns fit any port number up to 65535.
    m_port.setColumns(5);
    m_port.setName("wls-port");
    m_portLabel.setLabelFor(m_port);

    m_userNameLabel = new JLabel();
    UAUtil.setMnemonic(m_userNameLabel, "WP_WLS_CONNECT_USERNAME");
    m_userNameLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_USERNAME_ADA"));

    m_userName = new JTextField();
    m_userName.setName("wls-username");

    m_userNameLabel.setLabelFor(m_userName);

    m_passwordLabel = new JLabel();
    UAUtil.setMnemonic(m_passwordLabel, "WP_WLS_CONNECT_PASSWORD");
    m_passwordLabel.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_WLS_CONNECT_PASSWORD_ADA"));

    m_password = new JPasswordField();
    m_password.setName("wls-password");

    m_passwordLabel.setLabelFor(m_password);

    m_hostLabel.setLabelFor(m_host);

    
    m_spacerLabel = new JLabel();
    
    m_layout.addDescription(m_onlineHeader);
    m_layout.nextRow( m_hostLabel, m_host, true);
    m_layout.nextRow( m_portLabel, m_port, false);
    m_layout.nextRow( m_userNameLabel, m_userName, true);
    m_layout.nextRow( m_passwordLabel, m_password, true);
    // An empty trailing row adds space below the password field.
    m_layout.nextRow(m_spacerLabel, null, false);

    /*
     * new DocumentListener for Connection JTextFields 
     */
    m_connListener = new ConnectionDocListener();    
    // All four fields share one listener, so an edit to any of them rechecks advancing and drops
    // stale configuration.
    m_host.getDocument().addDocumentListener(m_connListener);
    m_port.getDocument().addDocumentListener(m_connListener);
    m_userName.getDocument().addDocumentListener(m_connListener);
    m_password.getDocument().addDocumentListener(m_connListener);

    m_layout.addLeftIndent( -FIELD_INDENT);
  }


  private void setOnlineFieldVisibility(final boolean show)
  {
    // The online widgets were created only along with modeManaged, so there is nothing to toggle
    // without it.
    if (modeManaged == null)
      return;
    
    if (Options.hasJ2EE || Options.hasSystem)
    {
      m_onlineHeader.setVisible(show);
      m_host.setVisible(show);
      m_port.setVisible(show);
      m_userName.setVisible(show);
      m_password.setVisible(show);

      m_hostLabel.setVisible(show);
      m_portLabel.setVisible(show);
      m_userNameLabel.setVisible(show);
      m_passwordLabel.setVisible(show);
      m_spacerLabel.setVisible(show);

    }    
  }


  private void setOfflineFieldVisibility(final boolean show)
  {
    // Same reasoning as the online case: the offline widgets exist only when modeUnmanaged was
    // built.
    if (modeUnmanaged == null)
      return;

    if (Options.maybeStandalone )
    {
      m_createButton.setVisible(show);
      m_updateButton.setVisible(show);    
      m_offlineHeader.setVisible(show);
      m_FileName.setVisible(show);
      m_FileNameLbl.setVisible(show);
      m_FileBrowse.setVisible(show);
    }    
  }


  /***************************************************************************
   *  Layout of the dialog
   **************************************************************************/
  private void layoutOfflineFields()
  {
    // The domain-only page gets an explanatory header with no indent; otherwise the fields are
    // indented beneath the mode button.
    if (Options.isStandaloneInstall() && !m_multipleChoice)
    {
      m_domainHeader = new JTextArea( getTranslated("WP_MODE_DOMAIN_DESC"));
      m_domainHeader.setLineWrap( true);
      m_domainHeader.setWrapStyleWord( true);
      m_domainHeader.setEditable( false);
      m_domainHeader.setBorder( BorderFactory.createEmptyBorder());
    }
    else
      m_layout.addLeftIndent(FIELD_INDENT);
    
    domainSelect = new ButtonGroup();
    m_createButton = new JRadioButton();
    m_createButton.setName("Create");
    UAUtil.setMnemonic(m_createButton, "WP_MODE_CREATE_BUTTON");
    // Preselected to match the create header text set further down.
    m_createButton.setSelected( true);
    m_createButton.addActionListener(this);
    domainSelect.add(m_createButton);
    
    m_updateButton = new JRadioButton();
    m_updateButton.setName("Update");
    UAUtil.setMnemonic(m_updateButton, "WP_MODE_UPDATE_BUTTON");
    m_updateButton.addActionListener(this);
    domainSelect.add(m_updateButton);
    
    m_offlineHeader = new JTextArea();
    m_offlineHeader.setLineWrap( true);
    m_offlineHeader.setWrapStyleWord( true);
    m_offlineHeader.setEditable( false);
    m_offlineHeader.setBorder( BorderFactory.createEmptyBorder());

    m_FileNameLbl = new JLabel();
    UAUtil.setMnemonic(m_FileNameLbl, "WP_WLS_DOMAIN_PATH");
    m_FileNameLbl.getAccessibleContext().setAccessibleName(ResourceBundleManager.getFrameworkString("WP_PLANFILE_DIR_PATH_ADA"));
    m_FileName = new JTextField();
    m_FileName.setName("cam-domain");
    m_FileName.setEditable(true);
    m_FileNameLbl.setLabelFor(m_FileName);
    // Points the initial focus at the path field, overriding the mode button that setDefaultMode
    // had just chosen.
    setInitialFocus(m_FileName);
    m_FileBrowse = new JButton();
    UAUtil.setMnemonic(m_FileBrowse, "WP_PLANFILE_BROWSE");
    m_FileBrowse.addActionListener(this);
    
    m_FileDialog = new JFileChooser();
    m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_PLANFILE_BROWSE_DIR_TITLE"));
    m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    
    // Defaults to a domains folder under the FMW home and creates it if missing, so the chooser
    // can open there.
    File domainsDir = new File( Options.getFMWHome() + File.separator + "user_projects" + File.separator + "domains");
    if (!domainsDir.exists())
      domainsDir.mkdirs();    
    m_FileDialog.setCurrentDirectory( domainsDir);
    
    // Proposes a default domain, so the field is non-empty from the start; for a home of /u01/fmw
    // it reads /u01/fmw/user_projects/domains/base_domain.
    m_FileName.setText( domainsDir.getAbsolutePath() + File.separator + "base_domain");
    
    m_connListener = new ConnectionDocListener(); 
    m_FileName.getDocument().addDocumentListener(m_connListener);

    if (Options.isStandaloneInstall() && !m_multipleChoice)
      m_layout.addDescription(m_domainHeader);      
    m_layout.addDescription(m_createButton);
    m_layout.addDescription(m_updateButton);
    // Wider spacing applies to the header row only and is restored right after it.
    m_layout.setRowSpacing( 30);

    
    m_offlineHeader.setText( getTranslated("WP_MODE_CREATE_HEADER") );      
    m_layout.addDescription(m_offlineHeader);
    m_layout.useDefaultRowSpacing();
    
    m_layout.nextRow(m_FileNameLbl, m_FileName, m_FileBrowse);

    if (Options.isStandaloneInstall() && !m_multipleChoice)
      m_layout.addLeftIndent(-FIELD_INDENT);  
    
  }

  /*************************************************************************
   *  Remove all configuration information from memory
   */
  private void clearConfiguration()
  {
    // Disconnects and forgets the runtime and password only when a connection exists; the registry
    // is cleared in every case.
    if (m_wls.getWlsDomainRuntime() != null)
    {
      m_wls.getWlsDomainRuntime().disconnect();
      m_wls.setWlsDomainRuntime( null);
      m_wls.clearWlsPassword();
    }
    
    m_wls.clearRegistry();
  }

  /*************************************************************************
   *  Make a connection to the WebLogic Admin Server, and read all the
   *  configuration data.
   */
  private void makeConnection (WizardEvent event)
  {
    clearMessagePane();
    // Trimming first makes whitespace-only input count as empty, so "  " in the host field fails
    // the check below.
    trim();
    // Reset up front so every early return leaves the page without a loaded configuration.
    m_haveConfig = false;
    
    if (m_host.getText().length() == 0 || m_port.getText().length() == 0 ||
        m_userName.getText().length() == 0 || m_password.getPassword().length == 0)
    {
      messagePaneError( event, "ERROR_WLS_FIELDS_EMPTY");
      return;
    }

    try
    {
      // Parsed only to validate; any exception is shown as an error and stops the connection
      // attempt.
      InputValidation.parseHost(m_host.getText());
    }
    catch (Exception ex)
    {
      messagePaneException( event, ex);
      return;
    }

    try
    {
      InputValidation.parseIntegerPortNumber(m_port.getText());
    }
    catch (Exception ex)
    {
      messagePaneException( event, ex);
      return;
    }

    
    // Any previous connection is dropped before the new settings are applied.
    clearConfiguration();
    
      try
      {
        // The settings are stored on the shared environment first, and then reload is called.
        m_wls.setWlsHost( m_host.getText());
        m_wls.setWlsPort( m_port.getText());
        m_wls.setWlsUserName( m_userName.getText());
        m_wls.setWlsPassword( m_password.getPassword());
        
        setWaitCursor();
        m_wls.reload();
        setNormalCursor();
      }
      catch (Exception ex) 
      { 
        // The normal cursor is restored on both the success and failure paths.
        setNormalCursor();
        messagePaneException( event, ex);
        // A failed reload also disables advancing until a field changes.
        setCanAdvance( false);
        return; 
      }
      
      m_haveConfig = true;
    
  }

  /*************************************************************************
   *  Load the offline domain config, and check for its existence and 
   *  write access.
   */
  private void loadConfig (WizardEvent event)
  {
    clearMessagePane();
    trim();
    m_haveConfig = false;
    
    if (m_FileName.getText().length() == 0)
    {
      messagePaneError( event, "ERROR_DOMAIN_DIR_REQUIRED");
      return;
    }

    File file = new File( m_FileName.getText());
    // Create needs a path that does not exist yet and a writable parent; update needs an existing
    // directory.
    if (m_createButton.isSelected())
    {
      if (file.exists())
      {
        messagePaneError( event, "DOMAIN_DIR_EXISTS", new String[]{m_FileName.getText()});      
        return;
      }
      // resolve against the working directory so a bare name still has a parent
      File parent = file.getAbsoluteFile().getParentFile();
      if (!parent.canWrite())
      {
        messagePaneError( event, "DOMAIN_DIR_NO_WRITE", new String[]{parent.getAbsolutePath()});      
        return;        
      }      
    }
    else if (m_updateButton.isSelected())
    {
      if (!file.exists() || !file.isDirectory())
      {
        messagePaneError( event, "INVALID_DIR", new String[]{m_FileName.getText()});      
        return;
      }
    }
    
    // Clears previously loaded registry data before the new domain root is set.
    m_wls.clearRegistry();

    try
    {
      // The root is set for both choices; update reloads the existing domain, while create takes
      // the domain name from the last path element, so .../domains/base_domain gives base_domain.
      Options.setDomainRoot( m_FileName.getText());
      setWaitCursor();
      if (m_updateButton.isSelected())
        m_wls.reload();
      else
      {
        Options.setDomainName( file.getName());
      }
      setNormalCursor();      
    }
    catch (Exception ex) 
    { 
      setNormalCursor();
      messagePaneException( event, ex);
      setCanAdvance( false);
      return; 
    }
    
    m_haveConfig = true;
  }

  /*************************************************************************
   *  Trim the values of all the fields that require programmatic text entry.
   */

  private void trim()
  {
    // Each setText below fires remove and insert events, and this flag keeps the listener from
    // acting on them. The password is never trimmed.
    m_trim = true;

    switch( Options.getConfigSource())
    {
    case WLSADMIN:
      m_host.setText(m_host.getText().trim());
      m_port.setText(m_port.getText().trim());
      m_userName.setText(m_userName.getText().trim());
      break;
    
    case WLSDOMAIN:
      m_FileName.setText(m_FileName.getText().trim());
      break;
    }
    
    m_trim = false;
  }

  /*************************************************************************
   *  
   *  Return true if minimum settings are met for the dialog to make sense.
   */
  private boolean isOkToAdvance()
  {
    // Unlike makeConnection, this check does not trim, so a space-only field counts as filled
    // until validation runs.
    switch( Options.getConfigSource())
    {
    case WLSADMIN:
      return !m_host.getText().equals("") && !m_port.getText().equals("") && 
            !m_userName.getText().equals("") && m_password.getPassword().length > 0;
    
    case WLSDOMAIN:
      return !m_FileName.getText().equals("");
      
    // Schema mode needs no input, so it can always advance.
    case NONE:
      return true;
      
    default:
      return true;
    }
  }
  
  
  /*************************************************************************
   * Re-evaluates whether the page can advance whenever a connection or
   * domain field changes, discarding any configuration already loaded.
   */
  class ConnectionDocListener implements DocumentListener
  {
    public void changedUpdate(DocumentEvent evt)
    {
      // Edits made by trim() are ignored here.
      if (m_trim)
        return;
      setCanAdvance( isOkToAdvance());
      // Any real edit after a successful load discards it, forcing validation to connect or load
      // again.
      if (m_haveConfig)
        clearConfiguration();
      clearMessagePane();
    }
  
    /**
     * Removals and insertions follow the same path, so the two events that setText produces are
     * handled alike.
     */
    public void removeUpdate(DocumentEvent evt)
    {
      changedUpdate( evt);
    }
    
    public void insertUpdate(DocumentEvent evt)
    {
      changedUpdate( evt);
    }    
  }

}
