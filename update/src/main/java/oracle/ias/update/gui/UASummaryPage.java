/*
 * Builds the wizard's summary page: a description label, a scrollable tree summarizing the upgrade
 * plan, and a button that saves a response file. prepareData rebuilds the whole content panel on
 * each call. It first adds a domain subtree when the configuration source is a WebLogic domain or
 * admin server, then one bold node per enabled step. Per-type helpers turn each required plan
 * input of a step into a child node or skip it by returning null. wizardValidatePage can cancel
 * leaving the page after failed examines, and the browse action shares saveDir with prepareData so
 * the chooser reopens where the last successful save went.
 */
package oracle.ias.update.gui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanChoose;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanInstance;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanServer;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanString;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.wls.WLSEnvironment;

public class UASummaryPage
  extends UAPage
  implements WizardValidateListener
{
  /**
   * Creates the browse button and the save chooser once; prepareData later re-adds this same
   * button to a freshly rebuilt panel. The chooser starts with the current response file name
   * selected, accepts files only, hides the accept-all filter and is set up as a save dialog.
   */
  public UASummaryPage()
  {
    super("WP_SUMMARY");
    m_FileBrowse = new JButton();
    m_FileBrowse.setName("save-response-btn");

    UAUtil.setMnemonic(m_FileBrowse, "WP_SAVE_RESPONSE_BROWSE");
    m_FileBrowse.setToolTipText(getTranslated("WP_SUMMARY_RESP_TOOLTIP"));
    m_FileBrowse.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_BROWSE_ADA"));
    // Clicks are handled by this page's actionPerformed, which checks the event source against
    // m_FileBrowse.
    m_FileBrowse.addActionListener(this);
    m_FileDialog = new JFileChooser();
    m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_SAVE_RESPONSE_BROWSE_TITLE"));
    m_FileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
    m_FileDialog.setSelectedFile(new File(Options.responseFileName));
    m_FileDialog.setAcceptAllFileFilterUsed(false);
    m_FileDialog.setDialogType(JFileChooser.SAVE_DIALOG);
  }

  /**
   * Provides access to the response-file browser.
   * 
   * @return JFileChooser representation of the browse facility
   */
  public JFileChooser getResponseFileBrowser()
  {
    return m_FileDialog;
  }

  /**
   * Generates the summary text based upon the current settings of the plan.
   */
  public void prepareData()
  {
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel = (JPanel)this.getContent();
    // Clearing the panel first keeps repeated calls from stacking duplicate labels, trees and
    // buttons; everything below is rebuilt from the current plan state.
    m_contentPanel.removeAll();
    m_contentPanel.setLayout(gridbag);
    m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    m_scrollPane = new JScrollPane();
    m_scrollPane.setBorder(null);

    GridBagConstraints c = new GridBagConstraints();

    c.gridx = 0;
    c.gridy = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(m_description, c);
    m_contentPanel.add(m_description);

    c.gridx = 0;
    c.gridy = 1;
    // The scroll pane takes nearly all the weight, so extra vertical and horizontal space goes to
    // the tree rather than to the label row above or the button row below.
    c.weightx = 0.5;
    c.weighty = 0.9;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 0, 0, 0);
    gridbag.setConstraints(m_scrollPane, c);
    m_contentPanel.add(m_scrollPane);

    c.gridx = 0;
    c.gridy = 2;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.WEST;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 0, 0, 0);
    gridbag.setConstraints(m_FileBrowse, c);
    m_contentPanel.add(m_FileBrowse);

    m_contentPanel.validate();

    // A new tree and a new root are built on every call, so nodes from an earlier summary never
    // carry over.
    m_tree = new DTree();

    m_tree.getAccessibleContext().setAccessibleName(
      ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_ADA"));

    m_scrollPane.setViewportView(m_tree);

    DTreeSimpleRoot simpleRoot = new DTreeSimpleRoot();
    m_tree.setRoot(simpleRoot);

    String title = null;
    // Only the SCHEMA and CONFIG modes have a description key; for any other mode title stays null
    // and that null is passed to the label and the accessible description.
    switch (Options.getMajorMode())
    {
    case SCHEMA:
      title = getTranslated("WP_SUMMARY_SCHEMA_DESC");
      break;
    case CONFIG:
      title = getTranslated("WP_SUMMARY_CONFIG_DESC");
      break;
    }
    m_description.setText(title);
    setAccessibleDescription(title);

    // Additionally, prepare the domain and WLS data
    if (Options.getConfigSource() == Options.ConfigSource.WLSDOMAIN)
    {
      // The domain subtree is added before any step node, so it is the first item under the root.
      prepareWlsOfflineData(simpleRoot);
    }
    else if (Options.getConfigSource() == Options.ConfigSource.WLSADMIN)
    {
      prepareWlsOnlineData(simpleRoot);
    }

    // Steps are visited in UpgradeDriver.m_steps order, which fixes the order of step nodes in the
    // tree.
    for (PlanStep step: UpgradeDriver.m_steps)
    {
      // Ignore the disabled steps, as well as the "already-upgraded" examine
      // steps
      if (step.isEnabled() && (!step.isExamineAlreadyUpgraded()))
      {
        prepareStepData(simpleRoot, step);
      }
    }
    // The chooser reopens in saveDir, which starts as the upgrade directory under the Oracle home
    // and moves only after a successful save.
    m_FileDialog.setCurrentDirectory(saveDir);
    m_tree.setBackground(UAControl.LAF_COLOR);
    HelpUtils.setHelpID(m_contentPanel, "uasummary_htm");
  }

  /**
   * Prepares the summary data for the given step.
   * 
   * @param simpleRoot item in tree (to add to)
   * @param step plan step whose information is summarized
   */
  private void prepareStepData(DTreeSimpleRoot simpleRoot, PlanStep step)
  {
    // parentChild is reassigned by every branch of the type chain below, so a value from an
    // earlier input is never reused.
    DTreeSimpleParent parentChild = null;
    DTreeSimpleParent parent = getBoldSimpleParent(step.getButtonLabel(), new ImageIcon());
    parent.setAccessibleType(getTranslated("WP_SUMMARY_TREE_COMPONENT_ADA"));
    parent.setExpanded(true);

    for (PlanValue value : step.getInputs())
    {
      // Optional inputs are left out of the summary entirely.
      if (!value.isRequired()) continue;

      if (value instanceof PlanSchema)
      {
        parentChild = prepareSchemaData((PlanSchema)value);
      }
      else if (value instanceof PlanFile)
      {
        parentChild = prepareFileData((PlanFile)value);
      }
      else if (value instanceof PlanServer)
      {
        parentChild = prepareServerData((PlanServer)value);
      }
      else if (value instanceof PlanInstance)
      {
        parentChild = prepareInstanceData((PlanInstance)value);
      }
      else if (value instanceof PlanOption)
      {
        parentChild = prepareOptionData((PlanOption)value);
      }
      else if (value instanceof PlanString)
      {
        parentChild = prepareStringData((PlanString)value);
      }
      else if (value instanceof PlanChoose)
      {
        parentChild = prepareChooseData((PlanChoose)value);
      }
      else if (value instanceof PlanCred)
      {
        parentChild = prepareCredData((PlanCred)value);
      }
      else
      {
        // Plan values of any type not tested above produce no node.
        parentChild = null;
      }

      // A null from a helper means the input is skipped, which happens for custom inputs whose
      // custom group is not required.
      if (parentChild != null)
      {
        parentChild.setExpanded(true);
        parent.addItem(parentChild);
      }
    }

    // Plugin-provided lines are appended after the input nodes as plain leaf children; a null
    // array adds nothing.
    String[] extraText = step.getPlugin().getSummaryText();
    if (extraText != null)
    {
      for (String message : extraText)
      {
        parent.addItem(new DTreeSimpleChild(message, new ImageIcon()));
      }
    }

    simpleRoot.addItem(parent);
  }

  /**
   * Removes any ampersand and colon characters in the given string. These
   * ampersands are inserted for the button labels and text objects, but we do
   * not want them for the locatable component labels.
   * 
   * @param description description string to strip. Must not be
   *          <B>null</B>
   * @return a copy of <code>description</code> with any ampersand and colon
   *         characters removed
   */
  private String stripAmpersand(String description)
  {
    // The character class removes every ampersand and colon, so a label such as "&Host name:"
    // becomes "Host name".
    return description.replaceAll("[\\&\\:]", "");
  }

  private DTreeSimpleParent prepareFileData(PlanFile file)
  {
    // A custom input whose custom group is not required is omitted; the option, string, choose and
    // cred helpers apply the same rule, while the server, instance and schema helpers always
    // return a node.
    if (file.isCustom() && (!file.getCustomGroup().isRequired()))
    {
      return null;
    }

    // The same path is shown under a directory or a file template depending on whether the input
    // accepts directories only.
    if (file.isDirOnly())
    {
      return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_DIR_PATH", new Object[] { file
          .getPath() }), new ImageIcon());
    }
    else
    {
      return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_FILE_PATH", new Object[] { file
          .getPath() }), new ImageIcon());
    }
  }
  
  private DTreeSimpleParent prepareInstanceData(PlanInstance instance)
  {
    // Each instance path becomes its own child under an expanded "instances" node; an empty list
    // still yields that node with no children.
    LinkedList<String> paths = instance.getInstancePaths();
    DTreeSimpleParent subTree = new DTreeSimpleParent(getTranslated("WP_SUMMARY_INSTANCES"), new ImageIcon());
    subTree.setExpanded(true);
    for (String path : paths)
    {
      DTreeSimpleParent subItem = new DTreeSimpleParent(path, new ImageIcon());
      subTree.addItem(subItem);
    }
    return subTree;
  }

  private void prepareWlsOfflineData(DTreeSimpleParent parent)
  {
    // The offline domain subtree holds just the domain root path, under a bold heading so it
    // matches the step nodes.
    DTreeSimpleParent subTree = getBoldSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_DOMAIN"), new ImageIcon());
    subTree.setExpanded(true);
    DTreeSimpleParent child = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_DOMAIN_PATH",
                                                                    new Object[] { Options.getDomainRoot() }),
                                                                    new ImageIcon());
    subTree.addItem(child);
    
    parent.addItem(subTree);
  }

  private void prepareWlsOnlineData(DTreeSimpleParent parent)
  {
    // Unlike the offline variant, the domain root path is followed by the admin server host, port
    // and user name taken from the WLS environment.
    WLSEnvironment wls = Options.getWlsEnvironment();
    DTreeSimpleParent subTree = getBoldSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_DOMAIN"), new ImageIcon());
    subTree.setExpanded(true);
    DTreeSimpleParent child = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_DOMAIN_PATH",
                                                                    new Object[] { Options.getDomainRoot() }),
                                                                    new ImageIcon());
    subTree.addItem(child);
    child = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_WLS_HOST",
                                                new Object[] { wls.getHost() }),
                                  new ImageIcon());
    subTree.addItem(child);
    child = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_WLS_PORT",
                                                new Object[] { wls.getPort() }),
                                  new ImageIcon());
    subTree.addItem(child);
    child = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_WLS_USER",
                                                new Object[] { wls.getUsername() }),
                                  new ImageIcon());
    subTree.addItem(child);
    
    parent.addItem(subTree);
  }

  private DTreeSimpleParent prepareOptionData(PlanOption opt)
  {
    if (opt.isCustom() && (!opt.getCustomGroup().isRequired()))
    {
      return null;
    }

    // The flag is written as the literal text "true" or "false" next to the option's stripped
    // description.
    return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_OPTION", new Object[] {
        stripAmpersand(opt.getValueDescription()), (opt.getBoolean() ? "true" : "false") }),
        new ImageIcon());
  }

  private DTreeSimpleParent prepareStringData(PlanString str)
  {
    if (str.isCustom() && (!str.getCustomGroup().isRequired()))
    {
      return null;
    }

    // The label text is translated through the resource bundle of the step's component rather than
    // the framework bundle, then stripped; the entered value is shown as is.
    String label = stripAmpersand(getComponentTranslated(str.getText(), (str.getStep()
        .getComponent()).getResourceBundle()));

    return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_STRING", new Object[] { label,
        str.getValue() }), new ImageIcon());
  }

  private DTreeSimpleParent prepareChooseData(PlanChoose choose)
  {
    if (choose.isCustom() && (!choose.getCustomGroup().isRequired()))
    {
      return null;
    }

    // Both the value description and the chosen option's description are stripped of ampersands
    // and colons before formatting.
    return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_CHOOSE", new Object[] {
        stripAmpersand(choose.getValueDescription()),
        stripAmpersand(choose.getChoiceDescription()) }),
        new ImageIcon());
  }

  private DTreeSimpleParent prepareServerData(PlanServer server)
  {
    // Server inputs are always shown, formatted from their URI alone.
    return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_SERVER", new Object[] { server
        .getUri() }), new ImageIcon());
  }

  private DTreeSimpleParent prepareCredData(PlanCred cred)
  {
    if (cred.isCustom() && (!cred.getCustomGroup().isRequired()))
    {
      return null;
    }

    // Only the account name is placed in the node text.
    return new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_CRED_ACCOUNT", new Object[] { cred
        .getAccount() }), new ImageIcon());
  }

  private DTreeSimpleParent prepareSchemaData(PlanSchema schema)
  {
    // The schema name heads a subtree whose children are the database type, an optional edition,
    // the connect string, the schema connect string and, when needed, the DBA name, in that order.
    DTreeSimpleParent parentChild = new DTreeSimpleParent(getTranslated("WP_SUMMARY_TREE_NODE_SCHEMA_NAME",
                                                                    new Object[] { schema.getSchemaName() }),
                                                                    new ImageIcon());
    DTreeSimpleChild child = new DTreeSimpleChild(getTranslated("WP_SUMMARY_TREE_NODE_DATABASE_TYPE",
                                                                    new Object[] { schema.getType().externalName }),
                                                                    new ImageIcon());
    parentChild.addItem(child);
    // The edition line appears only when the schema has a non-null edition.
    if (schema.getEdition() != null)
    {
      child = new DTreeSimpleChild(getTranslated("WP_SUMMARY_TREE_NODE_EDITION_NAME",
                                                                      new Object[] { schema.getEdition() }),
                                                                      new ImageIcon());
      parentChild.addItem(child);      
    }
    child = new DTreeSimpleChild(getTranslated("WP_SUMMARY_TREE_NODE_CONNECT_STRING",
                                                                    new Object[] { schema.getConnectionSpec() }),
                                                                    new ImageIcon());
    parentChild.addItem(child);
    // This label is taken straight from the framework bundle instead of through getTranslated.
    child = new DTreeSimpleChild(ResourceBundleManager.getFrameworkString("WP_SUMMARY_TREE_NODE_SCHEMA_CONNECT_STRING",
                                                                    new Object[] { schema.getSchemaConnectionSpec() }),
                                                                    new ImageIcon());
    parentChild.addItem(child);
    // The DBA name is listed only for schemas that report needing DBA access.
    if (schema.needsDba())
    {
      child = new DTreeSimpleChild(getTranslated("WP_SUMMARY_TREE_NODE_DBA_NAME",
                                                                      new Object[] { schema.getDBAName() }),
                                                                      new ImageIcon());
      parentChild.addItem(child);
    }
    return parentChild;
  }

  /**
   * Checks whether any examine step failed. If so, asks the user to confirm
   * continuing, and cancels the page change when the user declines.
   */
  @Override
  public void wizardValidatePage(WizardEvent event)
  {
    // Starting from true means the page always validates unless an examine failed and the user
    // then declines the confirmation.
    boolean doUpgrade = true;
    if (Options.anyExaminesFailed)
    {
      doUpgrade =
          UAMessageDialog.confirm(UAControl.getInstance().getWizardDialog(),
                                  ResourceBundleManager.getFrameworkString("WD_EXAMINE_FAILURE_CONTINUE"),
                                  ResourceBundleManager.getFrameworkString("WD_EXAMINE_FAILURE_TITLE"),
                                  "examinefail", true);
    }
    if (!doUpgrade) {
      // Cancelling the validate event keeps the wizard on this page instead of moving on.
      Cancelable wizardValidateEvent = (Cancelable) event;
      wizardValidateEvent.cancel();
      return;
    }
  }

  /**
   * Gets a bold simple parent.
   * 
   * @param nodeName text of parent
   * @param image image to draw beside nodeName
   */
  private DTreeSimpleParent getBoldSimpleParent(String nodeName, ImageIcon image)
  {
    // The anonymous subclass ORs BOLD into the inherited style, so a plain font becomes bold and
    // an italic one becomes bold italic at the same size; a new Font is built on each call. Step
    // nodes and the domain heading use this.
    DTreeSimpleParent component = new DTreeSimpleParent(nodeName, image)
    {
      @Override
      public Font getPaintFont()
      {
        Font f = super.getPaintFont();
        return new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize());
      }
    };
    return component;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_FileBrowse)
    {
      // The save dialog is parented to the wizard dialog so it opens over it.
      int result =
          m_FileDialog.showSaveDialog(UAControl.getInstance().getWizardDialog());
      if (result == JFileChooser.APPROVE_OPTION)
      {
        // The response file name is updated before saving and keeps the new path even when the
        // save then fails.
        Options.responseFileName = m_FileDialog.getSelectedFile().getAbsolutePath();
        // On failure the chooser goes back to the last good directory; on success saveDir follows
        // the chooser so the next prepareData reopens there.
        if (!PlanValue.saveResponseFile())
        {
          // revert back to old directory
          m_FileDialog.setCurrentDirectory(saveDir);
        }
        else
        {
          // update the last directory value
          saveDir = m_FileDialog.getCurrentDirectory();
        }
      }
    }
  }
  
  /** Holds the components displayed within the content panel. */
  private JPanel m_contentPanel;

  /** Holds the scroll pane into which the tree will be placed. */
  private JScrollPane m_scrollPane;

  /**
   * Holds the tree that is displayed within m_contentPanel to show the step
   * information in an expandable/collapsable format.
   */
  private DTree m_tree;

  /**
   * Label above the tree that shows the mode description chosen in prepareData; replaced on every
   * prepareData call.
   */
  private MultiLineLabel m_description;

  /** Holds the save dialog for the response-file browser */
  private JFileChooser m_FileDialog;

  /** Holds the button to provide access to the response-file browser. */
  private JButton m_FileBrowse;

  /** Path to the last saved directory. */
  private File saveDir = new File(Options.getOracleHome() + File.separator + "upgrade");
}
