// Stand-in for the wizard toolkit's oracle.bali.ewt.dTree.DTree: a JTree over DTreeSimpleRoot /
// DTreeSimpleParent / DTreeSimpleChild items. The root is hidden; each item is drawn with its own
// label, icon, getPaintFont() and getPaintForeground(); items marked expanded are shown expanded.
package oracle.bali.ewt.dTree;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class DTree extends JTree {
    private static final long serialVersionUID = 1L;

    private transient DTreeSimpleRoot m_root;
    private final transient ItemModel m_model;
    private boolean m_applying;

    public DTree() {
        super((TreeModel) null);
        m_model = new ItemModel();
        setModel(m_model);
        setRootVisible(false);
        setShowsRootHandles(true);
        setRowHeight(0);
        setCellRenderer(new ItemRenderer());
        addTreeExpansionListener(new TreeExpansionListener() {
            @Override
            public void treeExpanded(TreeExpansionEvent e) {
                userExpanded(e.getPath(), true);
            }

            @Override
            public void treeCollapsed(TreeExpansionEvent e) {
                userExpanded(e.getPath(), false);
            }
        });
    }

    public void setRoot(DTreeSimpleRoot root) {
        if (m_root != null) {
            m_root.setTree(null);
        }
        m_root = root;
        if (root != null) {
            root.setTree(this);
        }
        itemsChanged();
    }

    /** Shows the current items and expansion states (on the event thread). */
    void itemsChanged() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::itemsChanged);
            return;
        }
        m_model.structureChanged();
        m_applying = true;
        try {
            if (m_root != null) {
                applyExpansion(new TreePath(m_root), m_root);
            }
        } finally {
            m_applying = false;
        }
    }

    private void applyExpansion(TreePath path, DTreeSimpleParent parent) {
        if (!parent.isExpanded() && parent != m_root) {
            collapsePath(path);
            return;
        }
        expandPath(path);
        for (DTreeSimpleChild item : parent.getItems()) {
            if (item instanceof DTreeSimpleParent) {
                applyExpansion(path.pathByAddingChild(item), (DTreeSimpleParent) item);
            }
        }
    }

    private void userExpanded(TreePath path, boolean expanded) {
        Object item = path.getLastPathComponent();
        if (!m_applying && item instanceof DTreeSimpleParent) {
            ((DTreeSimpleParent) item).expandedByUser(expanded);
        }
    }

    /** Tree model over the items. */
    private final class ItemModel implements TreeModel {
        private final List<TreeModelListener> m_listeners = new CopyOnWriteArrayList<>();

        @Override
        public Object getRoot() {
            return m_root;
        }

        @Override
        public Object getChild(Object parent, int index) {
            return ((DTreeSimpleParent) parent).getItems().get(index);
        }

        @Override
        public int getChildCount(Object parent) {
            return parent instanceof DTreeSimpleParent ? ((DTreeSimpleParent) parent).getItems().size() : 0;
        }

        @Override
        public boolean isLeaf(Object node) {
            return getChildCount(node) == 0;
        }

        @Override
        public void valueForPathChanged(TreePath path, Object newValue) {
            // items are not editable
        }

        @Override
        public int getIndexOfChild(Object parent, Object child) {
            return parent instanceof DTreeSimpleParent ? ((DTreeSimpleParent) parent).getItems().indexOf(child) : -1;
        }

        @Override
        public void addTreeModelListener(TreeModelListener l) {
            m_listeners.add(l);
        }

        @Override
        public void removeTreeModelListener(TreeModelListener l) {
            m_listeners.remove(l);
        }

        void structureChanged() {
            if (m_root == null) {
                return;
            }
            TreeModelEvent e = new TreeModelEvent(this, new Object[] {m_root});
            for (TreeModelListener l : m_listeners) {
                l.treeStructureChanged(e);
            }
        }
    }

    /** Draws an item with its label, icon, font and colour. */
    private static final class ItemRenderer extends DefaultTreeCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value instanceof DTreeSimpleChild) {
                DTreeSimpleChild item = (DTreeSimpleChild) value;
                setText(item.getLabel());
                setIcon(item.getIcon());
                setFont(item.getPaintFont());
                if (!selected) {
                    setForeground(item.getPaintForeground());
                }
                getAccessibleContext().setAccessibleDescription(item instanceof DTreeSimpleParent
                    ? ((DTreeSimpleParent) item).getAccessibleType() : null);
            }
            return this;
        }
    }
}
