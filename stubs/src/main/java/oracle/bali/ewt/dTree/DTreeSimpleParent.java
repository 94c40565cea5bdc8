// Stand-in for the wizard toolkit's oracle.bali.ewt.dTree.DTreeSimpleParent: a DTree item that
// holds further items and can be shown expanded. Items may be added before or after it is put into
// the tree; the tree then shows them.
package oracle.bali.ewt.dTree;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

public class DTreeSimpleParent extends DTreeSimpleChild {
    private final List<DTreeSimpleChild> m_items = new CopyOnWriteArrayList<>();
    private volatile boolean m_expanded;
    private volatile String m_accessibleType;

    public DTreeSimpleParent(String label, Icon icon) {
        super(label, icon);
    }

    public void addItem(DTreeSimpleChild item) {
        m_items.add(item);
        item.setTree(getTree());
        changed();
    }

    public void setExpanded(boolean expanded) {
        m_expanded = expanded;
        changed();
    }

    /** Kind of item, given to assistive technology as the item's description. */
    public void setAccessibleType(String type) {
        m_accessibleType = type;
    }

    List<DTreeSimpleChild> getItems() {
        return m_items;
    }

    boolean isExpanded() {
        return m_expanded;
    }

    /** Set by the tree when the user expands or collapses the item. */
    void expandedByUser(boolean expanded) {
        m_expanded = expanded;
    }

    String getAccessibleType() {
        return m_accessibleType;
    }

    @Override
    void setTree(DTree tree) {
        super.setTree(tree);
        for (DTreeSimpleChild item : m_items) {
            item.setTree(tree);
        }
    }

    private void changed() {
        DTree tree = getTree();
        if (tree != null) {
            tree.itemsChanged();
        }
    }
}
