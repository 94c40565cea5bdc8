// Stand-in for the wizard toolkit's oracle.bali.ewt.grid.ComplexAppearanceManager: appearances per
// column and per cell; a cell is painted with its column's appearance overlaid by its own.
package oracle.bali.ewt.grid;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.graphics.Appearance;

public class ComplexAppearanceManager {
    private final Map<Integer, Appearance> m_columns = new HashMap<>();
    private final Map<Long, Appearance> m_cells = new HashMap<>();

    /** The appearance of column (created empty on first use); changes to it apply to the column. */
    public synchronized Appearance getColumnAppearance(int column) {
        return m_columns.computeIfAbsent(column, c -> new Appearance());
    }

    public synchronized void setColumnAppearance(int column, Appearance appearance) {
        m_columns.put(column, appearance);
    }

    public synchronized void setCellAppearance(int column, int row, Appearance appearance) {
        m_cells.put(key(column, row), appearance);
    }

    /** A new appearance with which the cell is painted (column overlaid by cell). */
    public synchronized Appearance getCellPaintingAppearance(int column, int row) {
        Appearance result = new Appearance(m_columns.get(column));
        Appearance cell = m_cells.get(key(column, row));
        if (cell != null) {
            if (cell.getBackground() != null) {
                result.setBackground(cell.getBackground());
            }
            if (cell.getForeground() != null) {
                result.setForeground(cell.getForeground());
            }
            if (cell.getFont() != null) {
                result.setFont(cell.getFont());
            }
            if (cell.getInsets() != null) {
                result.setInsets(cell.getInsets());
            }
        }
        return result;
    }

    private static long key(int column, int row) {
        return ((long) column << 32) | (row & 0xffffffffL);
    }
}
