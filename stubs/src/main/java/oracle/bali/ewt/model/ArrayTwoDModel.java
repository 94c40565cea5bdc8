// Stand-in for the wizard toolkit's oracle.bali.ewt.model.ArrayTwoDModel: a TwoDModel holding its
// cells in memory, addressed as (column, row). Every change is announced to the ChangeListeners
// (a grid repaints); it may be changed from any thread.
package oracle.bali.ewt.model;

import java.util.ArrayList;
import java.util.List;

public class ArrayTwoDModel extends AbstractModel implements TwoDModel {
    private final int m_columns;
    private final List<Object[]> m_rows = new ArrayList<>();

    public ArrayTwoDModel(int columnCount, int rowCount) {
        m_columns = columnCount;
        addRows(0, rowCount);
    }

    @Override
    public int getColumnCount() {
        return m_columns;
    }

    @Override
    public synchronized int getRowCount() {
        return m_rows.size();
    }

    @Override
    public synchronized Object getData(int column, int row) {
        return m_rows.get(row)[column];
    }

    public void setData(int column, int row, Object data) {
        synchronized (this) {
            m_rows.get(row)[column] = data;
        }
        fireChanged();
    }

    /** Inserts count empty rows before row start. */
    public void addRows(int start, int count) {
        synchronized (this) {
            for (int i = 0; i < count; i++) {
                m_rows.add(start, new Object[m_columns]);
            }
        }
        fireChanged();
    }

    /** Removes count rows from row start on. */
    public void removeRows(int start, int count) {
        synchronized (this) {
            m_rows.subList(start, start + count).clear();
        }
        fireChanged();
    }
}
