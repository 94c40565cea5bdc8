/*
 * Builds the wizard's final results page once upgrading is done. prepareData uses
 * Options.anyUpgradesFailed to pick the failure or success title, help topic and accessible texts.
 * It then lays out a results tree and, when UpgradeDriver supplies post-upgrade text, a read-only
 * text pane with a bold heading beneath it. The tree hangs one status node under its root; that
 * node holds a locations group (the log file and, if present, the post-upgrade file) followed by
 * up to four component groups that addComponentsToTree builds from UpgradeDriver.m_steps. Failed
 * and skipped components are also sent to the wizard's message pane.
 */
package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import oracle.bali.ewt.dTree.DTree;
import oracle.bali.ewt.dTree.DTreeSimpleChild;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.dTree.DTreeSimpleRoot;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.Plugin;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Implements the Results page for the Upgrade Assistant.
 */
public class UAResultsPage extends UAPage {

  /**
   * Content panel taken from the page, laid out as a single GridBag column and handed back through
   * setContent at the end of prepareData.
   */
  private JPanel       m_contentPanel;
  private JScrollPane  m_scrollPane;
  private DTree        m_tree;
  private JScrollPane  m_postUpgradePane;
  /**
   * Post-upgrade text from UpgradeDriver; when it is null, no separator, text pane or post-upgrade
   * file node is added.
   */
  private StringBuffer m_postUpgradeBuffer;
  /**
   * Declared as Icon but assigned ImageIcon instances in prepareData, which is what lets the
   * tree-building code cast them to ImageIcon.
   */
  private Icon         m_succeededIcon;
  private Icon         m_failedIcon;
  private Icon         m_warningIcon;
  
  /**
   * Instantiates the Results page.
   */
  public UAResultsPage() {
    super("WIZARD_PAGE_RESULTS");
  }
  
  /**
   * Prepares the content of this page.
   */
  public void prepareData() {
    // The three icons must be loaded before any tree node is built, since the node helpers and
    // addComponentsToTree reuse them.
    m_succeededIcon = new ImageIcon(ImageUtils.getImageResource(UAControl.class,
                                                                "images/checkmark.png"));
    m_failedIcon = new ImageIcon(ImageUtils.getImageResource(UAControl.class,
                                                             "images/error.png"));
    m_warningIcon = new ImageIcon(ImageUtils.getImageResource(UAControl.class,
                                                             "images/warning.png"));

    m_contentPanel = (JPanel)getContent();

    // The failed flag decides the title, help topic, whether Next is allowed, the tree's
    // accessible name, the root status node and the accessible description; each is chosen in a
    // separate test below, so all of them must change together.
    if (Options.anyUpgradesFailed) {
      setPageTitle(getTranslated("WD_UF_TITLE"));
      setLabel(getTranslated("WD_UF_TITLE"));
      HelpUtils.setHelpID(m_contentPanel, "upgradefail");
      setValid(false);    // do not allow Next
    }
    else {
      setPageTitle(getTranslated("WD_US_TITLE"));
      setLabel(getTranslated("WD_US_TITLE"));
      HelpUtils.setHelpID(m_contentPanel, "uaupgradesuccess_htm");
    }

    // Get the post-upgrade text if there is one...
    //
    m_postUpgradeBuffer = UpgradeDriver.getPostUpgradeText();

    // One GridBagConstraints object is reused for every row; GridBagLayout.setConstraints keeps
    // its own copy, so later field changes do not move components already placed. Rows are 0
    // spacer, 1 tree, 2 separator, 3 post-upgrade text.
    GridBagLayout gridbag = new GridBagLayout();
    m_contentPanel.setLayout(gridbag);
    GridBagConstraints c = new GridBagConstraints();

    // Add a spacer...
    //
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.anchor     = GridBagConstraints.NORTHWEST;
    c.gridx      = 0;
    c.gridy      = 0;
    c.weightx    = 0.0;
    c.weighty    = 0.0;
    
    // Empty label with zero weight, giving a fixed top row above the tree.
    JLabel spacer = new JLabel("");
    gridbag.setConstraints(spacer, c);
    m_contentPanel.add(spacer);

    // Add the scroll pane for the tree...
    //
    m_scrollPane = new JScrollPane();
    c.gridx      = 0;
    c.gridy      = 1;
    // The tree pane and the post-upgrade pane both have weighty 0.9, so they split extra height
    // evenly; with no post-upgrade text the tree pane gets all of it.
    c.weightx    = 0.5;
    c.weighty    = 0.9;
    c.fill       = GridBagConstraints.BOTH;
    c.anchor     = GridBagConstraints.NORTHWEST;
    
    gridbag.setConstraints(m_scrollPane, c);
    m_contentPanel.add(m_scrollPane);

    // If there's a post-upgrade text then add the scroll pane for it..
    //
    if (m_postUpgradeBuffer != null) {

      // Add a separator between the tree and the text pane...
      //
      JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
      // The separator has zero weight, so it keeps its preferred height between the two weighted
      // panes.
      c.gridx   = 0;
      c.gridy   = 2;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.fill    = GridBagConstraints.BOTH;
      c.anchor  = GridBagConstraints.NORTHWEST;
      
      gridbag.setConstraints(separator, c);
      m_contentPanel.add(separator);
      
      // Add the post-upgrade text to a text pane...
      //
      StyleContext    context  = new StyleContext();
      StyledDocument  document = new DefaultStyledDocument(context);
      Style           style    = context.getStyle(StyleContext.DEFAULT_STYLE);
      JTextPane textArea = new JTextPane(document);  
      textArea.setEditable(false);
      textArea.setBackground(UAControl.LAF_COLOR);

      try {
        // The same Style is made bold for the heading and cleared before the body. Both inserts
        // append at the current document length, so the heading comes first.
        StyleConstants.setBold(style, true);
        document.insertString(document.getLength(), 
                              getTranslated("NEXT_STEPS") + "\n\n", 
                              style);
        StyleConstants.setBold(style, false);
        document.insertString(document.getLength(), 
                              m_postUpgradeBuffer.toString(), 
                              style);
      }
      catch (BadLocationException ex) {
        // An insertion failure is only logged; the pane is still added with whatever text went in
        // before the failure.
        m_logger.log(ODLLevel.ERROR, "", ex);
      }
      
      // Add the text pane containing the post-upgrade to a second scroll pane...
      //
      m_postUpgradePane = new JScrollPane(textArea);
      // Border removed so the text pane blends into the panel; the tree's scroll pane is cleared
      // the same way below.
      m_postUpgradePane.setBorder(null);
      c.gridx   = 0;
      c.gridy   = 3;
      c.weightx = 0.5;
      c.weighty = 0.9;
      c.fill    = GridBagConstraints.BOTH;
      c.anchor  = GridBagConstraints.NORTHWEST;

      gridbag.setConstraints(m_postUpgradePane, c);
      m_contentPanel.add(m_postUpgradePane);
    }

    // Build the tree...
    //
    m_tree = new DTree();
    if (Options.anyUpgradesFailed)
      m_tree.getAccessibleContext().setAccessibleName(getTranslated("WD_RESULTS_UPGRADE_FAILED_ADA"));
    else
      m_tree.getAccessibleContext().setAccessibleName(getTranslated("WD_RESULTS_UPGRADE_SUCCEEDEDED_ADA"));
    // The tree goes into the scroll pane already placed in row 1.
    m_scrollPane.setViewportView(m_tree);
    m_scrollPane.setBorder(null);
    DTreeSimpleRoot simpleRoot = new DTreeSimpleRoot();
    m_tree.setRoot(simpleRoot);

    // Add the parent tree node for the upgrade status message...
    //
    DTreeSimpleParent parent;
    
    // The status node is the root's only child; the locations group and all component groups go
    // under it. It starts expanded so they show without a click.
    if (Options.anyUpgradesFailed) {
      parent = getRedBoldSimpleParent("WD_RESULTS_ROOT_FAILED",
                                      (javax.swing.ImageIcon)m_failedIcon);
      parent.setExpanded(true);
      simpleRoot.addItem(parent);
    }
    else {
      parent = getBoldSimpleParent("WD_RESULTS_ROOT_SUCCEEDED",
                                   (javax.swing.ImageIcon)m_succeededIcon);
      parent.setExpanded(true);
      simpleRoot.addItem(parent);
    }

    // Locations and leaf nodes use an empty ImageIcon, so those rows show no picture.
    DTreeSimpleParent locations = getBoldSimpleParent("WD_RESULTS_UPGRADE_LOCATIONS",
                                                      new ImageIcon());
    parent.addItem(locations);
    locations.setExpanded(true);

    // Add a child tree node for the log file specification...
    //
    DTreeSimpleChild logFile;
    
    // The log file spec from LoggingManager is passed as the only argument of the translated
    // message.
    logFile = new DTreeSimpleChild(getTranslated("WD_RESULTS_LOG_FILE",
                                                 new Object[] { LoggingManager.getLogFileSpec() }),
                                   new ImageIcon());
    locations.addItem(logFile);

    // This is the same null test used for the layout above, so the file node appears exactly when
    // the text pane does.
    if (m_postUpgradeBuffer != null) {
      
      // Add a child tree node for the post-upgrade file...
      //
      DTreeSimpleChild puFile;
      
      puFile = new DTreeSimpleChild(getTranslated("WD_RESULTS_POST_UPGRADE_FILE",
                                                  new Object[] { UpgradeDriver.m_postUpgradeFile }),
                                    new ImageIcon());
      locations.addItem(puFile);
    }

    // Component groups are appended after the locations group, under the same status node.
    addComponentsToTree(parent);
    
    m_tree.setBackground(UAControl.LAF_COLOR);  
    // Revalidates the panel so the components added above are laid out.
    m_contentPanel.validate();

    if (Options.anyUpgradesFailed)
      setAccessibleDescription(getTranslated("WD_UF_DESCRIPTION_ADA"));
    else
      setAccessibleDescription(getTranslated("WD_US_DESCRIPTION_ADA"));
    setContent(m_contentPanel);
  }
  
  /**
   * Nothing to validate on this page.
   * 
   * @param we WizardEvent
   */
  public void wizardValidatePage(WizardEvent we) {
  }

  /**
   * Adds the plugin components to the message tree.
   * 
   * @param parent Parent tree node
   */
  private void addComponentsToTree(DTreeSimpleParent parent) {
    // Four passes over UpgradeDriver.m_steps, each skipping disabled steps, add groups in this
    // order: not upgraded, skipped, successful, already upgraded. A group heading is created on
    // its first matching step, so a category with no steps gets no heading at all.
    boolean             firstComponent;
    DTreeSimpleParent   child = null;
    
    // The message pane is put in tree mode before failure and skipped entries are added to it.
    m_wizard.getMessagePane().setMessageMode(ValidationMessagePane.MessageMode.TREE);
    
    firstComponent = true;
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;

      Plugin plugin = step.getPlugin();
      // A step counts as failed only if its plugin reports FAILURE and is not skipped; skipped
      // plugins are listed by the next pass instead.
      if ((plugin.getPluginStatus() == UpgradePlugin.PluginStatus.FAILURE) && 
          (!step.getPlugin().isSkipped())) {
        if (firstComponent) {
          child = getRedBoldSimpleParent("WD_RESULTS_COMPS_NOT_UPGRADED",
                                         (javax.swing.ImageIcon)m_failedIcon);
          parent.addItem(child);
          child.setExpanded(true);
          firstComponent = false;
        }
        
        DTreeSimpleChild component = new DTreeSimpleChild(step.getComponent().getDescription(),
                                                          new ImageIcon());
        if (child != null)
          child.addItem(component);

        // Each failed step is also reported to the message pane, together with
        // plugin.getUpdatePlugin().
        addFailureComponentToMessagePane(step, plugin.getUpdatePlugin());
      }
    }

    // Reset so the skipped group gets its own heading. child still holds the previous group here,
    // but it is replaced before this pass adds anything.
    firstComponent = true;
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;

      // Skipped steps are grouped whatever their plugin status, under the warning icon.
      if (step.getPlugin().isSkipped()) {
        if (firstComponent) {
          child = getBoldSimpleParent("WD_RESULTS_COMPS_SKIPPED",
                                      (javax.swing.ImageIcon)m_warningIcon);
          parent.addItem(child);
          child.setExpanded(true);
          firstComponent = false;
        }
        
        DTreeSimpleChild component = new DTreeSimpleChild(step.getComponent().getDescription(),
                                                          new ImageIcon());
        if (child != null)
          child.addItem(component);

        addSkippedComponentToMessagePane(step);
      }
    }

    firstComponent = true;
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;

      // Requires SUCCESS and not skipped. A non-skipped step with a status other than FAILURE,
      // SUCCESS or ALREADY_UPGRADED lands in no group.
      if ((step.getPlugin().getPluginStatus() == UpgradePlugin.PluginStatus.SUCCESS) && 
           (!step.getPlugin().isSkipped())) {
        if (firstComponent) {
          child = getBoldSimpleParent("WD_RESULTS_COMPS_SUCCESSFUL",
                                      (javax.swing.ImageIcon)m_succeededIcon);
          parent.addItem(child);
          child.setExpanded(true);
          firstComponent = false;
        }
        
        DTreeSimpleChild component = new DTreeSimpleChild(step.getComponent().getDescription(),
                                                          new ImageIcon());
        if (child != null)
          child.addItem(component);
      }
    }

    firstComponent = true;
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;

      // Unlike the failed and successful passes, this test does not exclude skipped plugins, so a
      // skipped step with status ALREADY_UPGRADED appears under both the skipped and the
      // already-upgraded headings. This group reuses the success icon.
      if (step.getPlugin().getPluginStatus() == UpgradePlugin.PluginStatus.ALREADY_UPGRADED) {
        if (firstComponent) {
          child = getBoldSimpleParent("WD_RESULTS_COMPS_ALREADY_UPGRADED",
                                      (javax.swing.ImageIcon)m_succeededIcon);
          parent.addItem(child);
          child.setExpanded(true);
          firstComponent = false;
        }
        
        DTreeSimpleChild component = new DTreeSimpleChild(step.getComponent().getDescription(),
                                                          new ImageIcon());
        if (child != null)
          child.addItem(component);
      }
    }
  }

  /**
   * Returns the tree node for a bolded tree item.
   * 
   * @param nodeName The resource key for the node name
   * @param image The image to place in the node.
   * @return The tree node
   */
  private DTreeSimpleParent getBoldSimpleParent(String nodeName, ImageIcon image) {
    // The anonymous subclass keeps the base paint font's name, size and style and ORs in BOLD; for
    // example, a plain 12-point font paints as bold 12-point, and an italic one as bold italic.
    DTreeSimpleParent component = new DTreeSimpleParent(getTranslated(nodeName), image) {
      public Font getPaintFont() { 
        Font f = super.getPaintFont();
        return (new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize())); 
      } 
    };

    return component;
  }

  /**
   * Returns the tree node for a red, bolded tree item.
   * 
   * @param nodeName The resource key for the node name
   * @param image The image to place in the node.
   * @return The tree node
   */
  private DTreeSimpleParent getRedBoldSimpleParent(String nodeName, ImageIcon image) {
    DTreeSimpleParent component = new DTreeSimpleParent(getTranslated(nodeName), image) {
      // Foreground is fixed to UAControl.ERROR_COLOR; the font is bolded exactly as in
      // getBoldSimpleParent.
      public Color getPaintForeground() {
        return UAControl.ERROR_COLOR;
      }
      public Font getPaintFont() { 
        Font f = super.getPaintFont();
        return (new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize())); 
      } 
    };

    return component;
  }
}
