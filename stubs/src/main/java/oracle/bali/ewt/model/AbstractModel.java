// Stand-in for the wizard toolkit's models (oracle.bali.ewt.model), shared part: the change
// listeners of ArrayOneDModel and ArrayTwoDModel.
package oracle.bali.ewt.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

abstract class AbstractModel {
    private final List<ChangeListener> m_listeners = new CopyOnWriteArrayList<>();

    public void addChangeListener(ChangeListener l) {
        m_listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        m_listeners.remove(l);
    }

    /** Tells the listeners that the model changed. */
    void fireChanged() {
        ChangeEvent e = new ChangeEvent(this);
        for (ChangeListener l : m_listeners) {
            l.stateChanged(e);
        }
    }
}
