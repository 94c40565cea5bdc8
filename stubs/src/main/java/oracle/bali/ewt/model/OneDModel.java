// Stand-in for the wizard toolkit's oracle.bali.ewt.model.OneDModel: a list of items (e.g. the
// column titles of a header) whose changes are announced to ChangeListeners.
package oracle.bali.ewt.model;

import javax.swing.event.ChangeListener;

public interface OneDModel {
    int getItemCount();

    Object getData(int index);

    void addChangeListener(ChangeListener l);

    void removeChangeListener(ChangeListener l);
}
