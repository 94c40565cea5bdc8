// Stand-in for the wizard toolkit's oracle.bali.ewt.model.TwoDModel: cell data addressed as
// (column, row), whose changes are announced to ChangeListeners.
package oracle.bali.ewt.model;

import javax.swing.event.ChangeListener;

public interface TwoDModel {
    int getColumnCount();

    int getRowCount();

    Object getData(int column, int row);

    void addChangeListener(ChangeListener l);

    void removeChangeListener(ChangeListener l);
}
