package oracle.ias.update.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanInstance;

/**
 *  Page to display for an INSTANCE type plan change (the instance folder locations).
 */
public class UAPlanInstancePage extends UAPlanPage
                                implements WizardValidateListener, ActionListener
{
  /**
   *  A list of the text fields used for the instance filenames.  As more
   *  rows are added to the page, more entries are added to these lists.
   */
  private ArrayList<JTextField>     m_FileName;

  /** A list of the "Browse" buttons to the right of each text field */
  private ArrayList<JButton>        m_FileBrowse;

  /** A list of the buttons shown to delete a row of fields */
  private ArrayList<JButton>        m_deleteRow;

  /**
   *  Parallel to m_deleteRow is a flag indicating whether the corresponding
   *  instance row's values should be used when executing actions
   */
  private ArrayList<Boolean>        m_rowActive;

  /**
   *  When the user clicks the "del" button next to a row, the index
   *  number of that row is saved here in preparation for the handler
   *  for that event.
   */
  private int                       m_rowToDelete;

  /**
   *  When the user starts entering data into a row of instance
   *  information, this listener is called to update the "enabled"
   *  state of the "Next" button.
   */
  private FieldDocListener          m_fieldListener;

  /**
   *  Each time the user clicks the "Browse" button next to an instance
   *  text field, that button defines the row that gets its filename
   *  field loaded.  That row index is then used as the index for
   *  the m_FileName list of text fields.
   */
  private JFileChooser              m_FileDialog;

  /**
   *  The plan step for which the instance data is being gathered.  This
   *  is passed in the page constructor and is saved here for later use.
   */
  private PlanInstance              m_instance;

  /**
   *  The instances scroll area specific layout variables
   */
  private JScrollPane               m_scrollPane;
  private UALayout                  m_scrollLayout;
  private JPanel                    m_scrollArea;

  /**
   *  This is set to the domain root used when the last layout was
   *  done for this page.  If a new domain is chosen, the layout needs
   *  to be redone reflecting the new domain.
   */
  private String                    m_layoutForDomain = null;

  /**
   *  The button (and its description label) shown below the scrollable
   *  area to add an empty instance row
   */
  private JButton                   m_addButton;
  private JLabel                    m_addButtonLabel;

  /**
   * This constant defines the size the scrollable area of the instances
   * will grow.  If there are more rows than this amount, the scroll bar
   * will appear since the panel size will not grow further.
   */
  private static final int          MAX_INSTANCE_ROWS = 11;

  /**
   * The approximate spacing (in pixels) that the instance rows need in the
   * display.  These are used to size the scrollable area in the rows
   * it contains.
   */
  private static final int          INSTANCE_LENGTH = 140;
  private static final int          INSTANCE_HEIGHT = 31;

  /**
   * The number of instance rows currently used.  This will be used to
   * compute the display size in the preferred scroll area.
   */
  private int                       m_rowCount;


  /**
   *  Creates a new UAPlanInstancePage object for the given plan step
   *  @param   instance    The plan step data for which the user must
   *     supply instance folder location has changed.
   */
  public UAPlanInstancePage(PlanInstance instance)
  {
    super(instance, "WP_PLANINST", new Object[]{ instance.getStep().getComponent().getName() });
    m_instance = instance;
    m_FileDialog = new JFileChooser();
    m_FileDialog.setDialogTitle(ResourceBundleManager.getFrameworkString("WP_PLANINST_BROWSE_TITLE"));
    m_FileDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    m_FileDialog.setAcceptAllFileFilterUsed(false);
    m_fieldListener = new FieldDocListener();
  }


  /**
   *  Prepares the page by laying out the instance rows for the current
   *  domain, unless that layout has already been done.
   */
  public void prepareData()
  {

    /*
     *  If this new layout is the same as for the current domain, then skip the layout creation
     */
    m_wizard.setMessagePane(true);
    // The short-circuit matters: m_layoutForDomain is only compared once a layout is complete,
    // which is when it holds the domain root of that layout.
    if (m_layoutComplete && m_layoutForDomain.compareTo(Options.getDomainRoot()) == 0)
    {
      // Same domain as last time, so the existing rows and any text typed into them are kept.
      return;
    }


    /*
     *  Set up for a new layout, starting with 1 instance for the filename and browse button
     */
    m_layoutForDomain = Options.getDomainRoot();
    // Flagged complete before the rows are built, so a return visit for the same domain skips
    // everything below.
    m_layoutComplete  = true;
    m_rowCount        = 0;
    // These four lists are parallel: index i refers to the same row in each. Rows are only ever
    // appended, never removed.
    m_FileName        = new ArrayList<JTextField>();
    m_FileBrowse      = new ArrayList<JButton>();
    m_deleteRow       = new ArrayList<JButton>();
    m_rowActive       = new ArrayList<Boolean>();

    // The scroll pane must exist before addInstanceFields runs, because that method sets its
    // preferred size.
    startLayout();

    /*
     *  Use a local panel to contain the instance file and the other rows
     */
    m_scrollArea   = new JPanel();
    m_scrollPane   = new JScrollPane(m_scrollArea);
    m_scrollPane.setBorder(BorderFactory.createEmptyBorder());
    m_scrollLayout = new UALayout(m_scrollArea);
    // The scroll pane sits in the page layout, while the instance rows go into m_scrollLayout
    // inside it.
    m_layout.nextArea(m_scrollPane);
    m_scrollLayout.setRowSpacing(10);
    addInstanceFields();
    m_FileName.get(0).setName("fileName");
    setInitialFocus(m_FileName.get(0));


    /*
     *  Add the 'Add Instance' button below the scrollable area in the parent layout
     */
    m_addButtonLabel = new JLabel();
    m_addButtonLabel.setText(getTranslated("WP_PLANINST_ADDROW_DESC"));
    m_addButton = new JButton();
    UAUtil.setMnemonic(m_addButton, "WP_PLANINST_ADDROW");
    m_addButton.setToolTipText(getTranslated("WP_PLANINST_ADDROW_TOOLTIP"));
    m_addButton.addActionListener(this);
    m_addButton.setName("instAddBtn");

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    JPanel addPanel = new JPanel();
    addPanel.setLayout(gbl);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(10, 0, 0, 0);
    // addPanel goes into the page layout below the scroll pane, filling its cell both ways.
    m_layout.getContainer().add(addPanel, gbc);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    addPanel.add(m_addButton, gbc);

    gbc.gridx = 1;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.insets = new Insets(0, 5, 0, 0);
    addPanel.add(m_addButtonLabel, gbc);

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridx = 2;
    // gridwidth 0 is GridBagConstraints.REMAINDER. This empty label with weightx 1.0 takes all
    // spare width, which keeps the button and its label at the left.
    gbc.gridwidth = 0;
    addPanel.add(new JLabel(""), gbc);


    /*
     *  Finish layout and set the page's default behavior
     */
    finishLayout("instancedir");
    // The only row is still empty, so Next starts disabled.
    setCanAdvance(false);
  }


  /*
   * Helper function to add 1 row of instance definition
   */
  private void addInstanceFields()
  {
    JTextField            file;
    JButton               browse;
    JButton               deleteRow;
    JLabel                fileLabel;


    /*
     *  Create a folder label, the folder text field, and the Browse button
     */
    file = new JTextField();
    file.setEditable(true);
    file.setName("fileName");
    fileLabel = new JLabel();
    fileLabel.setLabelFor(file);
    browse = new JButton();
    UAUtil.setMnemonic(browse, "WP_PLANINST_BROWSE");
    browse.setToolTipText(getTranslated("WP_PLANINST_BROWSE_TITLE"));
    deleteRow = new JButton();
    UAUtil.setMnemonic(deleteRow, "WP_PLANINST_DELROW");
    deleteRow.setToolTipText(getTranslated("WP_PLANINST_DELROW_TOOLTIP"));


    /*
     *  Add event listeners to the Browse button and text field
     */
    browse.addActionListener(this);
    file.getDocument().addDocumentListener(m_fieldListener);
    deleteRow.addActionListener(this);


    /*
     *  Save these items in parallel lists for later reference
     */
    m_FileName.add(file);
    m_FileBrowse.add(browse);
    m_deleteRow.add(deleteRow);
    // Deleting a row only clears this flag. The list entries stay, so row indexes never shift for
    // the Browse and delete lookups.
    m_rowActive.add(Boolean.TRUE);  // Row is active until "delete" is clicked


    /*
     *  Add the row's text field and buttons to the scrollable layout
     */
    m_scrollLayout.nextRow(null, file, deleteRow, browse);
    // m_rowCount counts active rows, while the lists also keep deleted ones.
    m_rowCount++;


    /*
     *  Now that the next row of instance fields has been added, resize the scrollable area
     */
    if (m_rowCount < (MAX_INSTANCE_ROWS + 1))
    {
      m_scrollPane.setPreferredSize(new Dimension(INSTANCE_LENGTH, m_rowCount * INSTANCE_HEIGHT));
    }

    /*
     *  Disable the row deletion button if only 1 row exists now
     */
    setDisableRowButtons();
  }


  /**
   *  Validate the content of this page and transfer data to the plan instance object
   *  @param  event     WizardEvent object
   */
  public void wizardValidatePage(WizardEvent event)
  {

    /*
     *  Reset the plan's instance folder list
     */
    m_instance.resetInstanceList();
    // Starts at -1 and is incremented first, so it matches the field's position in m_rowActive.
    int index   = -1;
    boolean pathsCopied = false;

    /*
     *  Take each instance row path and add it to the list of instance folders
     */
    for (JTextField fileField : m_FileName)
    {
      index++;
      // Deleted rows are still in m_FileName but contribute nothing.
      if (!m_rowActive.get(index))
      {
        continue;
      }
      // Trimmed here, so a row holding only spaces is skipped as blank.
      String iPath = fileField.getText().trim();
      if (iPath.length() == 0)
      {
        continue;
      }

      m_instance.addInstancePath(iPath);
      pathsCopied = true;
    }


    /*
     *  Now perform the validation on instance data (if any data exists)
     */
    if (pathsCopied)
    {
      try
      {
          m_instance.validate();
      }
      catch (Exception ex)
      {
          messagePaneException(event, ex);
          // Returns before the message pane is cleared below.
          return;
      }
    }
    m_wizard.setMessagePane(false);
  }


  /**
   *  Handle event that signals some action on a button.  This button is either
   *  a Browse button or the 'Add Instance' button. When the browse button is clicked,
   *  the JFileChooser dialog is presented that lets the user select the folder
   *  containing the product instances.
   *  The 'Add Instance' button will display the next row of instance widgets.
   *  @param  e       ActionEvent object with information about the event.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_addButton)
    {
      // The row is added after the current event finishes, and the layout and Next state are then
      // updated in the same run.
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
	      addInstanceFields();

	      /*
	       *  Ask the content panel to validate itself after resizing the JScrollPane.
	       *  Then ask the wizard to process the possibly different size.
	       */
	      m_contentPanel.validate();
	      setCanAdvance(isOkToAdvance());
          }
      });
      return;
    }

    if (m_deleteRow.contains(e.getSource()))
    {
      // The index is taken now and read later by the deferred runnable.
      m_rowToDelete = m_deleteRow.indexOf(e.getSource());
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
	      m_scrollLayout.removeRow(m_rowToDelete);

	      /*
	       *  Now that the row of instance fields has been removed, resize the scrollable area
	       */
	      m_rowCount--;
	      // Tested after the decrement. Going from 12 rows to 11 leaves the size at 11 * 31, which
	      // equals the capped size anyway.
	      if (m_rowCount < MAX_INSTANCE_ROWS)
	      {
		  m_scrollPane.setPreferredSize(new Dimension(INSTANCE_LENGTH, m_rowCount * INSTANCE_HEIGHT));
	      }

	      /*
	       *  Set this row to inactive and then ask the content panel to validate
	       *  itself after resizing the JScrollPane.  Then ask the wizard to process
	       *  the possibly different size.
	       */
	      m_rowActive.set(m_rowToDelete,Boolean.FALSE);
	      m_contentPanel.validate();
	      setCanAdvance(isOkToAdvance());
	      setDisableRowButtons();
          }
      });
      return;
    }


    /*
     * Try to identify which instance Browse button was pressed based upon the
     * index within the original list.
     */
    int index = m_FileBrowse.indexOf(e.getSource());
    if (index < 0)
    {
      return;
    }

    /*
     * This was one of the Browse buttons.  Popup the JFileChooser dialog and
     * wait for a choice to be made.
     */
    int result = m_FileDialog.showOpenDialog((UAControl.getInstance()).getWizardDialog());


    /*
     * Did the user choose a filename?  If so, store the selected file into the
     * corresponding field of the list used to construct the plan instance.
     */
    if (result == JFileChooser.APPROVE_OPTION)
    {
      // setText fires the document listener, which recomputes the Next state.
      m_FileName.get(index).setText(m_FileDialog.getSelectedFile().getAbsolutePath());
    }
  }


  /*
   * Examine the content of the page and determine whether it is okay to proceed
   * to the next page in the wizard.
   */
  private boolean isOkToAdvance()
  {
    int index   = -1;

    // Every active row must be non-empty. Unlike wizardValidatePage, the text is not trimmed here,
    // so spaces count as filled.
    for (JTextField iPath : m_FileName)
    {
      index++;
      if (!m_rowActive.get(index))
      {
        continue;
      }
      if (iPath.getText().length() == 0)
      {
        return false;
      }
    }

    return true;
  }


  /*
   * For each row, set the "delete" button enable/disable state.
   */
  private void setDisableRowButtons()
  {
    int           index       = -1;
    int           saveIndex   = -1;
    int           rowCount    = 0;

    // Stops at the second active row. saveIndex then holds the index of the first active row.
    for (Boolean ra : m_rowActive)
    {
        index++;
      if (!ra)
      {
        continue;
      }
      rowCount++;
      if (rowCount > 1)
      {
        break;
      }
      saveIndex   = index;
    }


    /*
     *  If there is just one active row, then disable its delete button.  Otherwise,
     *  check all of the delete buttons are enabled.
     */
    if (rowCount == 1)
    {
      m_deleteRow.get(saveIndex).setEnabled(false);
    }
    else
    {
      for (JButton btn : m_deleteRow)
      {
        if (!btn.isEnabled())
        {
          btn.setEnabled(true);
        }
      }
    }
  }


  /**
   * This class acts as a listener to the changes for the text
   * fields on the instance pages.  Whenever the text fields in
   * the plan instance page contain text, this listener ensures
   * that the "Next" button is enabled.
   */
  class FieldDocListener implements DocumentListener
  {
    /**
     * Any edit to any instance field recomputes whether Next is enabled.
     */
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
