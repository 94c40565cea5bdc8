// Stand-in for the wizard toolkit's oracle.bali.ewt.model.ArrayOneDModel: a OneDModel over a
// fixed array of items.
package oracle.bali.ewt.model;

public class ArrayOneDModel extends AbstractModel implements OneDModel {
    private final Object[] m_items;

    public ArrayOneDModel(Object[] items) {
        m_items = items == null ? new Object[0] : items.clone();
    }

    @Override
    public int getItemCount() {
        return m_items.length;
    }

    @Override
    public Object getData(int index) {
        return m_items[index];
    }
}
