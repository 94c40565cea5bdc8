/*
 * Read-only three-column table (icon, component name, status) with one row per enabled plan step
 * in UpgradeDriver.m_steps. rebuildPluginTable fills the rows and records each step's row index on
 * the step. From then on, the icon and status columns each hold an Integer status code that
 * UAIconPainter and UAStatusPainter draw, and setCancelled turns rows that are still pending into
 * canceled ones. As a ComponentListener, the table stretches the name column to the width of the
 * resized component, while UAStatusGrid and getAccessibleName give assistive tools the component
 * name plus its status.
 */
package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.util.ImmInsets;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanStep;

public class UAStatusTable extends SpreadTable implements ComponentListener {

  /**
   * Status codes stored as Integers in the icon and status columns; UAStatusPainter and
   * getStatusLabel switch on these same values.
   */
  public final static int STATUS_PENDING          = 0;
  public final static int STATUS_IN_PROGRESS      = 1;
  public final static int STATUS_FAILED           = 2;
  public final static int STATUS_SUCCEEDED        = 3;
  public final static int STATUS_CANCELED         = 4;
  public final static int STATUS_ALREADY_UPGRADED = 5;
  public final static int STATUS_SKIPPED          = 6;
  
  /**
   * Column positions in the model; painters, input handlers and widths are all attached by these
   * indices.
   */
  public final static int ICON_COLUMN_IDX   = 0;
  public final static int NAME_COLUMN_IDX   = 1;
  public final static int STATUS_COLUMN_IDX = 2;
  
  /**
   * Default pixel widths; the name width is also the floor below which fitTable never shrinks that
   * column.
   */
  private final static int _ICON_COLUMN_WIDTH   = 16;
  private final static int _NAME_COLUMN_WIDTH   = 400;
  private final static int _STATUS_COLUMN_WIDTH = 140;

  private final static int _PREFERED_ROWS_NUMBER = 5;
  private final static int _ROW_HEIGHT = 22;
  
  private ArrayOneDModel m_columnHeaderModel = new ArrayOneDModel(new Object[] {
    "", ResourceBundleManager.getFrameworkString ("ST_COLUMN_HEADER_NAME"),
    ResourceBundleManager.getFrameworkString("ST_COLUMN_HEADER_STATUS") });
  /**
   * Model for the three columns above; rows exist only after rebuildPluginTable.
   */
  private ArrayTwoDModel m_model = new ArrayTwoDModel(3, 0);

  public UAStatusTable() {
    // Models are set after the super call because these field initializers run only once super
    // returns, so the fields are still null during it.
    super(null, null, null);
    setModels(m_model, m_columnHeaderModel, null);
    _customizeTable();

    fitTable(getCanvasWidth());
  }

  /**
   * Resize the NAME column so it fits the canvas.
   * @param panelWidth the panel width
   */
  private void fitTable(int panelWidth) {
    // The name column gets whatever width the icon and status columns leave, with a floor of 400.
    // For example, a width of 700 gives 700-16-140 = 544, while 500 gives 344, which is raised to
    // 400. Current widths are read here, so user-resized icon or status columns are respected.
    int fixedWidth = getColumnWidth(ICON_COLUMN_IDX) +
      getColumnWidth(STATUS_COLUMN_IDX);
    int nameWidth = panelWidth - fixedWidth;
    if (nameWidth < _NAME_COLUMN_WIDTH)
      nameWidth = _NAME_COLUMN_WIDTH;
    setColumnWidth(NAME_COLUMN_IDX, nameWidth);
  }

  private void _customizeTable() {
    getGrid().setColumnPainter(ICON_COLUMN_IDX, new UAIconPainter());
    getGrid().setColumnPainter(STATUS_COLUMN_IDX, new UAStatusPainter());

    getGrid().setAppearanceManager(new ComplexAppearanceManager());
    // Null input handlers on all three columns keep every cell from being edited.
    getGrid().setColumnCellInputHandler(ICON_COLUMN_IDX, NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(NAME_COLUMN_IDX, NullInputHandler.getCellInputHandler());
    getGrid().setColumnCellInputHandler(STATUS_COLUMN_IDX, NullInputHandler.getCellInputHandler());
    
    // Columns can be resized but not reordered.
    getColumnHeader().setCanResizeItems(true);
    getColumnHeader().setCanMoveItems(false);
    getColumnHeader().setHeaderSelectionManager(new GeneralHeaderSelectionManager(0));

    setColumnWidth(ICON_COLUMN_IDX, _ICON_COLUMN_WIDTH);
    setColumnWidth(NAME_COLUMN_IDX, _NAME_COLUMN_WIDTH);
    setColumnWidth(STATUS_COLUMN_IDX, _STATUS_COLUMN_WIDTH);
    getGrid().setPreferredRowsOnScreen(_PREFERED_ROWS_NUMBER);
    
    setScrollByRow(true);

    ComplexAppearanceManager am =
      (ComplexAppearanceManager)getGrid().getAppearanceManager();

    // The status column's appearance, with the look-and-feel background and 2/4-pixel insets, is
    // applied to all three columns.
    Appearance appearance = am.getColumnAppearance(2);
    appearance.setBackground(UAControl.LAF_COLOR);
    appearance.setInsets(new ImmInsets(2, 4, 2, 4));
    am.setColumnAppearance(0, appearance);
    am.setColumnAppearance(1, appearance);
    am.setColumnAppearance(2, appearance);
    // The area past the last row gets a default JLabel's background.
    setExtraCanvasBackground((new JLabel()).getBackground());
  }

  protected Grid createGrid(TwoDModel model) {
    // Custom grid so that cells get the accessible names built by getAccessibleName.
    return new UAStatusGrid(model);
  }

  protected Header createColumnHeader(OneDModel ds) {
    // The header never takes keyboard focus and ignores focus requests.
    Header header = new Header(ds) {
      public boolean isFocusable()
      {
        return false;
      }

      public void requestFocus()
      {
      }
    };
    return header;
  }

  /**
   * Accessible wording for a status code, from the _ADA resource keys; any code outside 0 to 6
   * maps to the unknown label.
   */
  public static String getStatusLabel( int statusCode ) {
    switch(statusCode) {
    case STATUS_PENDING:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_PENDING_ADA");
    case STATUS_IN_PROGRESS:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_IN_PROGRESS_ADA");
    case STATUS_FAILED:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED_ADA");
    case STATUS_SUCCEEDED:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED_ADA");
    case STATUS_CANCELED:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELED_ADA");
    case STATUS_ALREADY_UPGRADED:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED_ADA");
    case STATUS_SKIPPED:
    return ResourceBundleManager.getFrameworkString("ST_STATUS_SKIPPED_ADA");
    default:
      return ResourceBundleManager.getFrameworkString("ST_STATUS_UNKNOWN_ADA");
    }
  }

  static String getAccessibleName(TwoDModel model,
                                  int column, int row) {
    String returnValue = null;
    Object data = model.getData(column, row);
    // The name column returns its string as is. The icon and status columns both yield the row's
    // component name, a space and the accessible status label; a failed row, for example, reads as
    // its name followed by the ST_STATUS_FAILED_ADA text. Empty icon or status cells give null.
    if ((column != STATUS_COLUMN_IDX) && (column != ICON_COLUMN_IDX)) {
      returnValue = (String)data;
    } else {
      if (data != null) {
        int statusCode = ((Integer)data).intValue();
        String compName = (String)model.getData(NAME_COLUMN_IDX, row);
        data = getStatusLabel(statusCode);
        returnValue = compName + " " + data;
      }
    }

    return returnValue;
  }

  public ArrayTwoDModel getModel() {
    return m_model;
  }

  /**
   * Sets all the pending components to be cancelled.
   */
  public void setCancelled() {
    // Only pending rows change. Both the icon and status cells are set to canceled so the two
    // painters agree. Every status cell must hold a non-null Integer, which rebuildPluginTable
    // ensures.
    int rows = m_model.getRowCount();
    for (int i=0;i<rows;i++) {
      Integer status = (Integer)m_model.getData(STATUS_COLUMN_IDX, i);
      if (status.intValue() == STATUS_PENDING) {
        m_model.setData(ICON_COLUMN_IDX, i, new Integer(STATUS_CANCELED));
        m_model.setData(STATUS_COLUMN_IDX, i, new Integer(STATUS_CANCELED));
      }
    }
  }
  
  /**
   * Rebuilds the plugin table.
   * 
   * @param ignoreExamineAlreadyUpgraded Flag to leave out steps that are
   *                                     marked as examine-already-upgraded.
   */
  public void rebuildPluginTable(boolean ignoreExamineAlreadyUpgraded) {
    // The first pass counts rows so the model is resized once; its filter must match the second
    // pass or rows and steps will not line up. Example: A enabled, B disabled, C enabled and
    // examine-already-upgraded, D enabled. With the flag set, A gets row 0 and D row 1; without
    // it, A, C and D get rows 0 to 2.
    int totalRows = 0;
    
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;
    
      if (ignoreExamineAlreadyUpgraded &&
          step.isExamineAlreadyUpgraded())
        continue;
      else
        totalRows++;
    }
    
    // All old rows are dropped, so any earlier statuses are lost.
    int lastRow = m_model.getRowCount();
    if (lastRow > 0)
      m_model.removeRows(0, lastRow);
    
    if (totalRows > 0)
      m_model.addRows(0, totalRows);

    int row = 0;
    for (PlanStep step : UpgradeDriver.m_steps) {
      if (!step.isEnabled())
        continue;
    
      if (ignoreExamineAlreadyUpgraded &&
          step.isExamineAlreadyUpgraded())
        continue;
      else {
        // The row number is stored on the step, linking the step to its table row. Each row starts
        // pending in both status-holding columns.
        step.setIndex(row);
        setRowHeight(row, _ROW_HEIGHT);
        m_model.setData(ICON_COLUMN_IDX, row, new Integer(STATUS_PENDING));
        m_model.setData(NAME_COLUMN_IDX, row, step.getButtonLabel());
        m_model.setData(STATUS_COLUMN_IDX, row, new Integer(STATUS_PENDING));
        row++;
      }
    }
  }

  private void setFailedAppearance(int row) {
    ComplexAppearanceManager am =
      (ComplexAppearanceManager)getGrid().getAppearanceManager();

    // The status cell turns bold in the error color. The name cell is set to black and keeps its
    // style, since ORing in Font.PLAIN, which is zero, changes nothing.
    Appearance appearance = am.getCellPaintingAppearance(STATUS_COLUMN_IDX, row);
    Font f = getFont();
    appearance.setForeground(UAControl.ERROR_COLOR);
    appearance.setFont(new Font(f.getFontName(), f.getStyle() |
      Font.BOLD, f.getSize()));
    am.setCellAppearance(STATUS_COLUMN_IDX, row, appearance);

    appearance = am.getCellPaintingAppearance(NAME_COLUMN_IDX, row);
    appearance.setForeground(Color.black);
    appearance.setFont(new Font(f.getFontName(), f.getStyle() |
      Font.PLAIN, f.getSize()));
    am.setCellAppearance(NAME_COLUMN_IDX, row, appearance);
  }

  /**
   * This runs only once the table is registered as a listener on some component. A scroll pane
   * subtracts its left and right insets plus 4, a JPanel subtracts 8, and anything else passes its
   * full width. For example, a 600-pixel scroll pane with 1-pixel insets passes 594, giving a name
   * width of 438.
   */
  public void componentResized(ComponentEvent e) {
    Component cmp = e.getComponent();
    if (cmp instanceof JScrollPane) {
      JScrollPane pane = (JScrollPane)cmp;
      Insets ins = pane.getInsets();
      int padding = ins.left + ins.right;
      // Leave a small margin beyond the insets
      fitTable(pane.getWidth()-padding-4);
    } else if (cmp instanceof JPanel) {
      JPanel panel = (JPanel)cmp;
      fitTable(panel.getWidth()-8);
    } else {
      fitTable(cmp.getWidth());
    }
  }

  /**
   * Only resizing matters; moves and visibility changes are ignored.
   */
  public void componentMoved(ComponentEvent e) { }
  public void componentShown(ComponentEvent e) { }
  public void componentHidden(ComponentEvent e) { }
}
