// Stand-in for the wizard toolkit's oracle.bali.ewt.grid.Grid: a display-only grid of cells over a
// TwoDModel (data addressed as (column, row)). Each cell is painted by its column's Painter
// (TextPainter by default) with the appearance from the ComplexAppearanceManager; cells without
// data stay empty. Model changes repaint the grid. The tool tip of a cell is its accessible name.
package oracle.bali.ewt.grid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;

public class Grid extends JComponent {
    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_COLUMN_WIDTH = 100;
    private static final Painter DEFAULT_PAINTER = new TextPainter();

    private transient TwoDModel m_model;
    private final transient ChangeListener m_modelListener = e -> {
        revalidate();
        repaint();
    };
    private final Map<Integer, Painter> m_painters = new HashMap<>();
    private final Map<Integer, NullInputHandler> m_inputHandlers = new HashMap<>();
    private final Map<Integer, Integer> m_columnWidths = new HashMap<>();
    private final Map<Integer, Integer> m_rowHeights = new HashMap<>();
    private transient ComplexAppearanceManager m_appearances = new ComplexAppearanceManager();
    private int m_rowsOnScreen = 5;

    public Grid(TwoDModel model) {
        setOpaque(true);
        setBackground(UIManager.getColor("Table.background"));
        setForeground(UIManager.getColor("Table.foreground"));
        Font font = UIManager.getFont("Table.font");
        setFont(font != null ? font : new Font(Font.DIALOG, Font.PLAIN, 12));
        setModel(model);
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    public TwoDModel getModel() {
        return m_model;
    }

    public void setModel(TwoDModel model) {
        if (m_model != null) {
            m_model.removeChangeListener(m_modelListener);
        }
        m_model = model;
        if (model != null) {
            model.addChangeListener(m_modelListener);
        }
        revalidate();
        repaint();
    }

    public void setColumnPainter(int column, Painter painter) {
        m_painters.put(column, painter);
        repaint();
    }

    public void setAppearanceManager(ComplexAppearanceManager manager) {
        m_appearances = manager != null ? manager : new ComplexAppearanceManager();
        repaint();
    }

    public ComplexAppearanceManager getAppearanceManager() {
        return m_appearances;
    }

    public void setColumnCellInputHandler(int column, NullInputHandler handler) {
        m_inputHandlers.put(column, handler);
    }

    public void setPreferredRowsOnScreen(int rows) {
        m_rowsOnScreen = rows;
        revalidate();
    }

    /** Height of the preferred number of rows on screen. */
    public int getPreferredRowsHeight() {
        return m_rowsOnScreen * getRowHeight(-1);
    }

    public int getColumnWidth(int column) {
        return m_columnWidths.getOrDefault(column, DEFAULT_COLUMN_WIDTH);
    }

    public void setColumnWidth(int column, int width) {
        m_columnWidths.put(column, width);
        revalidate();
        repaint();
    }

    /** Height of row (a row without its own height: the font height plus a margin). */
    public int getRowHeight(int row) {
        Integer h = m_rowHeights.get(row);
        return h != null ? h : getFontMetrics(getFont()).getHeight() + 6;
    }

    public void setRowHeight(int row, int height) {
        m_rowHeights.put(row, height);
        revalidate();
        repaint();
    }

    private int columnCount() {
        return m_model == null ? 0 : m_model.getColumnCount();
    }

    private int rowCount() {
        return m_model == null ? 0 : m_model.getRowCount();
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        int w = 0;
        for (int c = 0; c < columnCount(); c++) {
            w += getColumnWidth(c);
        }
        int h = 0;
        for (int r = 0; r < rowCount(); r++) {
            h += getRowHeight(r);
        }
        return new Dimension(w, h);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        int rows = rowCount();
        int columns = columnCount();
        int y = 0;
        for (int r = 0; r < rows && y < getHeight(); r++) {
            int h = getRowHeight(r);
            int x = 0;
            for (int c = 0; c < columns; c++) {
                int w = getColumnWidth(c);
                if (g.hitClip(x, y, w, h)) {
                    paintCell(g, c, r, new Rectangle(x, y, w, h));
                }
                x += w;
            }
            y += h;
        }
    }

    private void paintCell(Graphics g, int column, int row, Rectangle cell) {
        Object data;
        try {
            data = m_model.getData(column, row);
        } catch (IndexOutOfBoundsException ex) {
            return; // rows changed while painting; the model change repaints again
        }
        Appearance a = m_appearances.getCellPaintingAppearance(column, row);
        Graphics cg = g.create(cell.x, cell.y, cell.width, cell.height);
        try {
            Color bg = a.getBackground();
            if (bg != null) {
                cg.setColor(bg);
                cg.fillRect(0, 0, cell.width, cell.height);
            }
            if (data == null) {
                return;
            }
            Font font = a.getFont();
            cg.setFont(font != null ? font : getFont());
            Color fg = a.getForeground();
            cg.setColor(fg != null ? fg : getForeground());
            Rectangle inner = new Rectangle(0, 0, cell.width, cell.height);
            if (a.getInsets() != null) {
                inner.x += a.getInsets().left;
                inner.y += a.getInsets().top;
                inner.width -= a.getInsets().left + a.getInsets().right;
                inner.height -= a.getInsets().top + a.getInsets().bottom;
            }
            PaintContext ctx = key -> PaintContext.DATA_KEY.equals(key) ? data : null;
            m_painters.getOrDefault(column, DEFAULT_PAINTER).paint(cg, ctx, inner);
        } finally {
            cg.dispose();
        }
    }

    /** (column, row) of the cell at p, or null. */
    private Point cellAt(Point p) {
        int column = -1;
        for (int c = 0, x = 0; c < columnCount(); c++) {
            x += getColumnWidth(c);
            if (p.x < x) {
                column = c;
                break;
            }
        }
        for (int r = 0, y = 0; column >= 0 && r < rowCount(); r++) {
            y += getRowHeight(r);
            if (p.y < y) {
                return new Point(column, r);
            }
        }
        return null;
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        Point cell = cellAt(e.getPoint());
        AccessibleContext ac = getAccessibleContext();
        if (cell == null || !(ac instanceof AccessibleGrid)) {
            return null;
        }
        return ((AccessibleGrid) ac).getAccessibleName(cell.x, cell.y);
    }

    protected AccessibleGrid createAccessibleGrid() {
        return new AccessibleGrid(this);
    }

    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = createAccessibleGrid();
        }
        return accessibleContext;
    }

    /** Accessible context of a grid; it also names single cells. */
    public class AccessibleGrid extends AccessibleJComponent {
        private static final long serialVersionUID = 1L;

        /** grid is the grid described, the one enclosing this context. */
        public AccessibleGrid(Grid grid) {
        }

        /** Accessible name of a cell: by default the text of its data. */
        public String getAccessibleName(int column, int row) {
            return getAccessibleName(column, row, null);
        }

        /** proposedName when it is given, else the text of the cell's data (or null). */
        protected String getAccessibleName(int column, int row, String proposedName) {
            if (proposedName != null) {
                return proposedName;
            }
            Object data = m_model == null ? null : m_model.getData(column, row);
            return data == null ? null : data.toString();
        }
    }
}
