package oracle.ias.update.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.validate.DefaultValidationMessageModel;
import oracle.bali.ewt.validate.JTextValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessageModel;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.CollectionRecord;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.MultiTextException;
import oracle.ias.update.plan.PlanDependency;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Wizard page for Upgrade Assistant.
 * It extends WizardPage and implements the WizardValidateListener
 * and ActionListener interfaces.
 */
public abstract class UAPage extends WizardPage implements
    WizardValidateListener, ActionListener
{
  protected JPanel m_contentPanel;
  protected UALayout m_layout;
  protected String m_baseName;
  protected MultiLineLabel m_description;
  /**
   * Shared by every page. It stays null until some page runs setPageTexts, and the message pane
   * methods dereference it.
   */
  protected static UAControl m_wizard;
  protected UpgradeLogger m_logger;
  protected JScrollPane m_scrollPane;
  private   boolean m_isScrolled=false;
 
  private enum TextType {BASE, CAUSE, ACTION};

  /** 
   * Careful!  The wrong args can cause incorrect generation of the basename
   * or localized string is null.
   */
  public UAPage(String baseName, Object[] arglist)
  {
    super(new JPanel());
    setJPanelName();
    setPageTexts(baseName,arglist, null);   
  }

  public UAPage(String baseName)
  {
    super(new JPanel());
    setJPanelName();
    setPageTexts(baseName,null,null);
  }
  
  /**
   * This constructor skips setPageTexts, so m_baseName, m_logger and m_description stay null until
   * a subclass calls it.
   */
  public UAPage()
  {
    super(new JPanel());
    setJPanelName();
  }
  
  public String getBaseName()
  {
    return m_baseName;
  }
  
  private void setJPanelName()
  {
     // Let us set a name on the JPanel as ultimate parent
                
      getContent().setName("uapage");
  }
  
  public void setLabelAndTitle(String text)
  {
      setLabel(text);
      setPageTitle(text);
  }

  /** 
   * Careful!  The wrong args can cause incorrect generation of the basename
   * or localized string is null.
   */
  public void setPageTexts(String baseName, Object [] arglist, 
                            ResourceBundle rb) 
  {
    // Texts come from baseName + "_DESC" and baseName + "_LABEL". For example, "WP_OPTIONS" reads
    // WP_OPTIONS_DESC and WP_OPTIONS_LABEL. Framework strings take arglist, but component bundle
    // lookups ignore it.
    String labelTitle;
    String tempDescription;

    // Make sure the static wizard reference is set
    if (m_wizard == null)
      m_wizard = UAControl.getInstance();
    
    m_baseName = baseName;
    m_logger = LoggingManager.getLogger();
  
    // Pulling out the context and label out of the base name
    if (rb == null)
    {
      tempDescription = getTranslated(m_baseName + "_DESC", arglist);
      labelTitle =  getTranslated(m_baseName + "_LABEL", arglist);
      
      // A dedicated _DESC_ADA text is used for the accessible description when that tag exists;
      // otherwise the visible description is reused.
      if(ResourceBundleManager.isFrameworkTagValid
        (m_baseName+"_DESC_ADA"))
             this.setAccessibleDescription
               (getTranslated(m_baseName + "_DESC_ADA", arglist));
      else 
          this.setAccessibleDescription
             (getTranslated(m_baseName + "_DESC", arglist));
    }
    else
    {
      tempDescription = getComponentTranslated(m_baseName + "_DESC", rb);
      labelTitle = getComponentTranslated(m_baseName + "_LABEL", rb);
    this.setAccessibleDescription
            (getComponentTranslated(m_baseName + "_DESC", rb));
    }

    setLabel(labelTitle); 
    setPageTitle(labelTitle);

    // An existing label is updated in place, so calling setPageTexts again keeps the component
    // already placed by startLayout.
    if( m_description == null )
      m_description = new MultiLineLabel
        (WordWrapper.getTextWrapper(), tempDescription);
    else 
      m_description.setText(tempDescription);
 
    // Add the page as a WizardValidateListener, removing it first so
    // that it is not registered twice.
    removeWizardValidateListener(this);
    addWizardValidateListener(this);
   } 
  
  /**
   * Look up text in the given ResourceBundle; on failure the exception
   * message is returned.
   */
  protected String getComponentTranslated(String tag, ResourceBundle rb)
  {
     String msg;
     try {
       // On any failure, including a null rb, the exception text is returned instead of thrown, so
       // a bad key shows up as page text.
       msg = rb.getString(tag);
      }
     catch (Exception ex) {
           msg = ex.getLocalizedMessage();
     }
     return msg;
  }
  /**
   * Get translated ResourceBundle text, for Upgrade Assistant messages only
   * 
   * @param tag   Unique tag for property
   */
  protected String getTranslated(String tag)
  {
    return ResourceBundleManager.getFrameworkString(tag);
  }

  /**
   * Get translated ResourceBundle text, for Upgrade Assistant messages only
   * 
   * @param tag   Unique tag for property
   * @param args  Additional argument(s) into text
   */
  protected String getTranslated(String tag, Object[] args)
  {
    return ResourceBundleManager.getFrameworkString(tag,args);
  }
  

  /**
   * Called by Wizard Framework when next or finish buttons of the wizard
   * are pressed.
   */
  public abstract void wizardValidatePage(WizardEvent event);

  public void actionPerformed(ActionEvent e)
  {
  }

  /**
   * Prepares the page content before the page is shown.
   */
  public abstract void prepareData();

  private void initLayout()
  {
    m_contentPanel = (JPanel)this.getContent();
    // Clearing first lets prepareData rebuild the page on every visit without stacking components.
    m_contentPanel.removeAll();

    m_layout = new UALayout(m_contentPanel);
  }

  protected void startLayout()
  {
    initLayout();
    m_layout.addDescription(m_description);
  }
  protected void startLayoutNoDescription()
  {
    initLayout();
  }



  /**
   * The spacer takes up the leftover height. finishLayoutWithFooter puts a footer there instead.
   */
  protected void finishLayout(String helpid)
  {
    // Pad out the rest of the space with a spacer
    m_layout.addSpacer();
    if( helpid != null )
      HelpUtils.setHelpID( m_contentPanel, helpid );
    m_contentPanel.validate();
  }

  protected void finishLayoutWithFooter(String helpid, JLabel footer)
  {
    // Add the footer
    m_layout.addFooter(footer);
    if( helpid != null )
      HelpUtils.setHelpID( m_contentPanel, helpid );
    m_contentPanel.validate();
  }

  protected void finishLayout()
  {
    finishLayout( null );
  }


  protected void setNormalCursor()
  {
    UAControl.getInstance().getWizardDialog().setCursor
      (Cursor.getDefaultCursor());
  }

  protected void setWaitCursor()
  {
    UAControl.getInstance().getWizardDialog().setCursor
      (Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  protected void messagePaneError(WizardEvent event, String message)
  {
    messagePane(1, event, message, new Object[]{}, 
                false);
  }
 
   protected void messagePaneError(WizardEvent event, String message, Object[] args)
  {
        messagePane(1, event, message, args, false);
  }

  /**
   * Look up a tag + "-CAUSE" or "-ACTION" ResourceBundle text.
   * This is to support adding more information
   * into the messagePane.  Called by messagePane.
   * 
   * @param tag   ResourceBundle key
   */
  private String getExtraText(String tag,TextType type)
  {
    String msg;
    String fullTag = tag;

    switch (type) {
      case CAUSE:   fullTag = tag + "-CAUSE";  break;
      case ACTION:  fullTag = tag + "-ACTION"; break;
      // BASE returns the tag's own text. The second switch leaves it unwrapped.
      case BASE:    fullTag = tag;             break;
    }
    // A missing tag gives null so messagePane skips that line. For example, tag "X" with CAUSE
    // looks up "X-CAUSE" and wraps its text in CAUSE_MSG.
    if( !ResourceBundleManager.isFrameworkTagValid(fullTag) )
    {
      return null;
    }

    msg = ResourceBundleManager.getFrameworkString(fullTag);
    
    switch (type) {
      case CAUSE:   msg = getTranslated("CAUSE_MSG",  new String[] { msg });  break;
      case ACTION:  msg = getTranslated("ACTION_MSG", new String[] { msg });  break;
    }

    return msg;
  }

  /**
   * Set a validation message on the message pane based 
   * on the tag of the text description for the message in the resource bundle.
   * The cause and action associated with
   * this tag are appended to the actual message in the messagePane. 
   * 
   * The argument array may be empty but it must not be null.
   * 
   * @param type one of ValidationMessage.INFO, WARNING or ERROR
   * @param event Wizard event: will be cancelled if not null.
   * @param message Unique tag for property
   * @param args Additional argument(s) into message
   * @param append - boolean to determine whether the new message
   * will replace an existing message or not 
   */
  protected void messagePane(int type, WizardEvent event, 
                             String message, Object[] args, boolean append)
  {
    // Remove the existing ValidationComponents unless appending:
    if( !append )
      clearMessagePane();

    // Base message:
    String mainMessage = ResourceBundleManager.getFrameworkString
      (message,args);

    // Additional Cause:
    String extra = getExtraText(message,TextType.CAUSE);
    if( extra != null )
       mainMessage += ("\n" + extra);

    // Additional Action:
    extra = getExtraText(message,TextType.ACTION);
    if( extra != null )
      mainMessage += ("\n" + extra);


    ValidationMessageModel validationMessageModel
      = new DefaultValidationMessageModel();
    validationMessageModel.addValidationMessage
      (new ValidationMessage(type, mainMessage));
    ValidationComponent validationComponent
      = new JTextValidationComponent(new JTextField());
    validationComponent.setValidationMessageModel(validationMessageModel);
    m_wizard.getMessagePane().addValidationComponent(validationComponent);

    if (event != null) {
      // The cast requires every WizardEvent passed here to be Cancelable.
      Cancelable wizardValidateEvent = (Cancelable)event;
      wizardValidateEvent.cancel();
    }
    // The cursor is reset here, so callers that set the wait cursor before a failing check can
    // return straight away.
    setNormalCursor();
  }

  /**
   * Sets a message on the messagePane based
   * on a Throwable, MultiTextException, and ValidationException.
   * 
   * This method calls the messagePaneException which allows an
   * append.  The default will be not to append.
   * 
   * @param event Wizard event: will be cancelled if not null.
   * @param ex - Throwable, MultiTextException, or ValidationExcepton
   *             If your ex did not come from UpgradeExceptions, at least
   *             try to make it a UpgradeException by using
   *             UpgradeException.wrapException().
   */  
  protected void messagePaneException(WizardEvent event, Throwable ex)
  {
    messagePaneException( event, ex, false );
  }

  /**
   * Sets a message on the messagePane based
   * on a Throwable, MultiTextException, and ValidationException.
   * The append parameter determines whether a new message will
   * replace an existing message or not.
   * 
   * @param event wizard event needs to be cancelled if not null.
   * @param ex - Throwable, MultiTextException, or ValidationExcepton
   *             If your ex did not come from UpgradeExceptions, at least
   *             try to make it a UpgradeException by using
   *             UpgradeException.wrapException().
   * @param append - boolean to determine whether the new message
   *          will replace an existing message or not
   */
  protected void messagePaneException
    (WizardEvent event, Throwable ex, boolean append)
  {
    // Remove the existing ValidationComponents unless appending:
    if( !append )
      clearMessagePane();

       // Base message:
       String mainMessage = ex.getLocalizedMessage();
     
    // A MultiTextException may carry additional Cause and Action texts.
    if ( ex instanceof MultiTextException) {
      MultiTextException ue = (MultiTextException) ex;
      
      // Additional Cause:
      String extra = ue.getCauseMessage();
      if (extra != null) mainMessage += ("\n" + getTranslated("CAUSE_MSG",  new String[] {extra}));

      // Additional Action:
      extra = ue.getActionMessage();
      if (extra != null) mainMessage += ("\n" + getTranslated("ACTION_MSG",  new String[] {extra}));
    }

    ValidationMessageModel validationMessageModel 
      = new DefaultValidationMessageModel();

    validationMessageModel.addValidationMessage
      ( new ValidationMessage ( 1,
                                mainMessage ) );

    // The cause's text is added as a second message in the same component, after the combined main
    // text.
    Throwable cause = ex.getCause();
    if( cause != null )
      validationMessageModel.addValidationMessage
      ( new ValidationMessage ( 1,
                                cause.getLocalizedMessage() ) );

    ValidationComponent validationComponent 
      = new JTextValidationComponent ( new JTextField ());
    validationComponent.setValidationMessageModel ( validationMessageModel );
    m_wizard.getMessagePane().addValidationComponent(validationComponent);

     if(event != null)
     {
        Cancelable wizardValidateEvent = (Cancelable)event;
        wizardValidateEvent.cancel();
     }

     setNormalCursor();
   } 

 
  protected void clearMessagePane()
  {
    m_wizard.getMessagePane().removeAllValidationComponents();
  }

  public void addFailureComponentToMessagePane
    (PlanStep step, UpgradePlugin plugin)
  {    
    // Determine if there are messages to add to the messagePane:
    ArrayList<CollectionRecord> collRec = plugin.getLogger().getLogCollections();
    // Nothing is added only when the plugin logged no records. If every record belongs to another
    // step, an entry with empty details is still added.
    if( collRec.size() == 0 )
      return;

    // Generate the messages
    ArrayList<String> details = new ArrayList<String>();
    for (CollectionRecord rec : collRec) {
      // A message related to a different step might be present:
      if( rec.getStepName().compareToIgnoreCase
          (step.getCanonicalName()) != 0 )
        continue;

      // Complete translation if you have a resourceBundle and key
      // Otherwise drop to fallback case        
      String msg = rec.getMsg().trim();
      
      ResourceBundle rb = rec.getResourceBundle();
      if (rb != null) {
        // Fail if key is wrong
        try { 
          // This lookup only checks that the key exists. A missing key throws, and the trimmed raw
          // text is kept unchanged.
          rb.getString(msg);
          msg = plugin.getPluginsString(msg, rec.getParams()); 
        } catch (Throwable t) {
  
          // fallback case: use unmodified message:
          // fall through; i.e. do nothing
        }

      }
       	
      details.add(msg);

      Throwable t = rec.getThrown();
      // The thrown exception's text becomes its own detail line after the record's message.
      if( (t != null) && (t.getLocalizedMessage() != null) )
        details.add(t.getLocalizedMessage().trim());
      
    }
    addTranslatedMessage(1, step.getButtonLabel(),
      details.toArray(new String[details.size()]) );
  }

  public void addSkippedComponentToMessagePane(PlanStep step)
  {
    // Find out solely on the basis of dependencies if this 
    // step was skipped with or without error
    LinkedList<PlanDependency> dependencies = step.getDependencies();
    ArrayList<String> details = new ArrayList<String>();
    for (PlanDependency depend : dependencies) {
      PlanStep blame = depend.getResolution();
      // Only dependencies whose resolving step was skipped or failed add a line. With none, the
      // entry is still added with no details.
      if (blame.getPlugin().isSkipped() || 
          blame.getPlugin().getPluginStatus()==UpgradePlugin.PluginStatus.FAILURE)
        details.add(ResourceBundleManager.getFrameworkString
         ("UPGRADE_SKIPPED",new String[]{step.getButtonLabel(),blame.getButtonLabel()}));
    }

    addTranslatedMessage(2, step.getButtonLabel(), 
                                details.toArray(new String[details.size()]));
   }


 private void addTranslatedMessage(int type, String message, String[] details)
  {
    // Forces the pane visible and in tree mode, so each detail shows under the step's button
    // label.
    m_wizard.setMessagePane(true);
    m_wizard.getMessagePane().setMessageMode
      ( ValidationMessagePane.MessageMode.TREE);

    ValidationMessageModel validationMessageModel  = new DefaultValidationMessageModel();
    validationMessageModel.addValidationMessage
      (new ValidationMessage(type,message,details));

    ValidationComponent validationComponent = new JTextValidationComponent(new JTextField());
    validationComponent.setValidationMessageModel(validationMessageModel);
    m_wizard.getMessagePane().addValidationComponent(validationComponent);
  }
}
// eof
