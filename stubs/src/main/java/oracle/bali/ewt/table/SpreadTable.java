// Stand-in for the wizard toolkit's oracle.bali.ewt.table.SpreadTable: a table made of a Grid (the
// cells) and a column Header, both created through the protected factory methods, so subclasses
// can supply their own. Inside a JScrollPane the header becomes the pane's column header; the area
// beyond the cells shows the "extra canvas" background. Row headers are not shown by this stand-in.
package oracle.bali.ewt.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;

public class SpreadTable extends JPanel implements Scrollable {
    private static final long serialVersionUID = 1L;

    private final Grid m_grid;
    private Header m_columnHeader;
    private boolean m_scrollByRow;

    public SpreadTable(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader) {
        super(new BorderLayout());
        m_grid = createGrid(data);
        add(m_grid, BorderLayout.CENTER);
        setModels(data, columnHeader, rowHeader);
    }

    /** Sets the cell data and the column titles (rowHeader is accepted but not shown). */
    public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader) {
        m_grid.setModel(data);
        if (m_columnHeader != null) {
            remove(m_columnHeader);
        }
        m_columnHeader = columnHeader == null ? null : createColumnHeader(columnHeader);
        Header header = m_columnHeader;
        if (header != null) {
            for (int c = 0; c < columnHeader.getItemCount(); c++) {
                header.setItemWidth(c, m_grid.getColumnWidth(c));
            }
            header.addPropertyChangeListener("itemWidth", e -> {
                int c = (Integer) e.getNewValue();
                m_grid.setColumnWidth(c, header.getItemWidth(c));
            });
        }
        installHeader();
    }

    protected Grid createGrid(TwoDModel data) {
        return new Grid(data);
    }

    protected Header createColumnHeader(OneDModel columnHeader) {
        return new Header(columnHeader);
    }

    public Grid getGrid() {
        return m_grid;
    }

    public Header getColumnHeader() {
        return m_columnHeader;
    }

    /** Width of the visible cell area (0 before the table is laid out). */
    public int getCanvasWidth() {
        return getParent() instanceof JViewport ? getParent().getWidth() : getWidth();
    }

    public int getColumnWidth(int column) {
        return m_grid.getColumnWidth(column);
    }

    public void setColumnWidth(int column, int width) {
        m_grid.setColumnWidth(column, width);
        if (m_columnHeader != null) {
            m_columnHeader.setItemWidth(column, width);
        }
    }

    public void setRowHeight(int row, int height) {
        m_grid.setRowHeight(row, height);
    }

    /** With true, scrolling by one unit moves by one row. */
    public void setScrollByRow(boolean byRow) {
        m_scrollByRow = byRow;
    }

    /** Background of the area beyond the last row and column. */
    public void setExtraCanvasBackground(Color color) {
        m_grid.setBackground(color);
        setBackground(color);
    }

    @Override
    public void addNotify() {
        super.addNotify();
        installHeader();
    }

    private void installHeader() {
        Container vp = getParent();
        JScrollPane pane = vp instanceof JViewport && vp.getParent() instanceof JScrollPane
            ? (JScrollPane) vp.getParent() : null;
        if (pane != null && pane.getViewport() == vp) {
            pane.setColumnHeaderView(m_columnHeader);
        } else if (m_columnHeader != null) {
            add(m_columnHeader, BorderLayout.NORTH);
        }
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredScrollableViewportSize() {
        return new Dimension(m_grid.getPreferredSize().width, m_grid.getPreferredRowsHeight());
    }

    @Override
    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
        if (orientation == SwingConstants.VERTICAL && m_scrollByRow) {
            return m_grid.getRowHeight(0);
        }
        return 16;
    }

    @Override
    public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
        return orientation == SwingConstants.VERTICAL ? visible.height : visible.width;
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        return getParent() instanceof JViewport && getParent().getWidth() > getPreferredSize().width;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
    }
}
