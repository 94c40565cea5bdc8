package oracle.ias.update.gui;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Base class for an entry in the UA tree.
 *
 *
 */
public abstract class ViewItem implements TreeNode {
    /**
     * Shared by every item. They are created by the first constructed item and replaced whenever
     * init runs.
     */
    private static LinkedList<ViewItem> m_topItems;// List of top-level components
    private static HashMap<JCheckBox, ViewItem> m_enablers; // Maps from check boxes to entry
    protected LinkedList<ViewItem> m_children; // List of components in a group
    protected ViewItem m_parent = null; // Parent for a membership component
    protected static JTree m_tree; // UA tree for selection
    protected TreePath m_path;
    protected boolean m_hasFocus = false; // Whether the item has focus
    protected boolean m_enabled = false; // Whether the item is enabled for selection
    protected boolean m_selected = false; // Whether the item is selected
    protected JCheckBox m_checkbox;
    /** Contains the references that depend on this ViewItem. */
    private HashSet<ViewItem> m_dependentReferences;

    /**
     * Constructor.
     *
     * @param parent Parent of the item.
     */
    public ViewItem(ViewItem parent) {
        // The first item of any subclass creates the shared collections before its checkbox is
        // registered.
        if (m_topItems == null)
            init();
        m_dependentReferences = new HashSet<>();
        m_children = new LinkedList<ViewItem>();
        m_checkbox = new JCheckBox();
        // Each item's checkbox maps back to it for getItemForCheckbox.
        m_enablers.put(m_checkbox, this);
        if (parent != null) {
            m_parent = parent;
            // Children are kept in construction order, and that is the order the tree shows.
            parent.m_children.add(this);
        }
    }

    /**
     * Set the tree path for a component.
     *
     * @param p Path.
     */
    public void setPath(TreePath p) {
        m_path = p;
    }

    /**
     * Initialize the lists of components.
     */
    public void init() {
        // Replaces both shared collections, dropping every item and checkbox registered so far.
        m_topItems = new LinkedList<ViewItem>();
        m_enablers = new HashMap<JCheckBox, ViewItem>();
    }

    /**
     * Set the enabled state of the item.
     *
     * @param b True for enabled.
     */
    public void setEnabled(boolean b) {
        m_enabled = b;
    }

    /**
     * Get whether the item is enabled.
     *
     * @return True for enabled.
     */
    public boolean isEnabled() {
        return m_enabled;
    }

    /**
     * Set the selected state of the item.
     *
     * @param b True for selected.
     */
    public void setSelected(boolean b) {
        m_selected = b;
        // The tree root only stores its flag. Skipping the rest avoids recursing into itself.
        if (this instanceof ViewTree)
            return;
        // vt is the ViewTree above this item's top-level ancestor. Every item needs such an
        // ancestor, or getTop runs into a null parent.
        ViewItem vt = getTop().getParent();
        // Deselecting any item clears the root. The root is set again only when every top-level
        // item is selected.
        if (!b && vt.isSelected()) {
            vt.setSelected(false);
        } else if (!vt.isSelected()) {
            boolean mayselect = true;
            for (ViewItem x : ViewItem.getTopItems()) {
                if (!x.isSelected()) {
                    mayselect = false;
                    break;
                }
            }
            if (mayselect) {
                vt.setSelected(true);
            }
        }
    }

    /**
     * Get whether the item is selected.
     *
     * @return True for selected.
     */
    public boolean isSelected() {
        return m_selected;
    }

    /**
     * Returns the HashSet containing the references for this ViewItem.
     * 
     * @return a set of ViewItems
     */
    public HashSet<ViewItem> getDependentReferences() {
        return m_dependentReferences;
    }

    /**
     * Check if this component is a dependent a reference for other component.
     * 
     * @return True if other components depend on this one.
     */
    public boolean isDependentReference() {
        // True while at least one other item depends on this one.
        return !m_dependentReferences.isEmpty() ? true : false;
    }

    /**
     * Set the selected state of the item and its children that are dependent on the
     * component on a dependent reference list.
     *
     * @param selected True for selected.
     * @param item The component to set dependent reference.
     */
    public void setDependentReference(boolean selected, ViewItem item) {
        // While any dependent exists, this item and its subtree stay selected and disabled. Adding
        // the same dependent twice has no effect.
        if (selected) {
            m_dependentReferences.add(item);
            setTreeSelect(true);
            setEnabled(false);
        } else {
            m_dependentReferences.remove(item);
            // Released only when the last dependent is removed. For example, if A and B both
            // depend on C, unchecking A leaves C forced until B is also unchecked.
            if (m_dependentReferences.isEmpty()) {
                setTreeSelect(false);
                setEnabled(true);
            }
        }
    }

    /**
     * Set the tree associated with components.
     *
     * @param t Tree to use for components.
     */
    public static void setTree(JTree t) {
        m_tree = t;
    }

    /**
     * Get the top-level components.
     *
     * @return List of components.
     */
    public static LinkedList<ViewItem> getTopItems() {
        return m_topItems;
    }

    /**
     * Add a top-level component.
     *
     * @param i Item to add.
     */
    public static void addTopItem(ViewItem i) {
        m_topItems.add(i);
    }

    /**
     * Get the items for membership components.
     *
     * @return List of items.
     */
    public LinkedList<ViewItem> getChildren() {
        return m_children;
    }

    /**
     * Set the enabled state of all the components in the tree from this point.
     *
     * @param newstate True for enabled.
     */
    public void setTreeEnable(boolean newstate) {
        setEnabled(newstate);
        for (ViewItem sub : m_children) {
            sub.setTreeEnable(newstate);
        }
    }

    /**
     * Set the expanded state of all the components in the tree from this point.
     */
    public void setTreeExpand() {
        // An item without a path is skipped, along with its whole subtree.
        if (m_path == null)
            return;
        for (ViewItem child : getChildren()) {
            // Child paths are built from this item's path before recursing, so paths are filled in
            // from the top down.
            TreePath cpath = m_path.pathByAddingChild(child);
            child.setPath(cpath);
            child.setTreeExpand();
        }
        // Children are expanded before this item.
        m_tree.expandPath(m_path);
    }

    /**
     * Set the selected state for all component children.
     *
     * @param newstate True for selected.
     */
    public void setTreeSelect(boolean newstate) {
        setSelected(newstate);
        for (ViewItem sub : m_children) {
            sub.setTreeSelect(newstate);
        }
    }

    /**
     * Get whether the component represents a top-level entry.
     *
     * @return True for top-level.
     */
    public boolean isTop() {
        // Top-level means the direct parent is the tree root.
        return (m_parent instanceof ViewTree);
    }

    /**
     * Get the parent of the item.
     *
     * @return Parent of the item.
     */
    public ViewItem getParent() {
        return m_parent;
    }

    /**
     * Get the top level ViewItem for this component.
     *
     * @return Reference to the component, if top-level, or the top-level
     *         component of its parent otherwise.
     */
    public ViewItem getTop() {
        if (isTop())
            return this;
        return m_parent.getTop();
    }

    /**
     * Perform an action to account for a selected change in the enabled
     * component.
     *
     * @param newstate Indicates whether the ViewItem is being added or removed.
     */
    public abstract void handleChange(boolean newstate);

    /**
     * Toggle the selected state of the item.
     */
    public void handleChange() {
        handleChange(!isSelected());
    }

    /**
     * Unselect any other top-level components.
     */
    protected void unselectOthers() {
        ViewItem mytop = getTop();
        for (ViewItem othertop : getTopItems()) {
            if (othertop != mytop) {
                // Each other top-level item decides for itself whether to honour the deselect;
                // ViewStep ignores it when mayEnable fails.
                othertop.handleChange(false);
            }
        }
    }

    /**
     * Get the label for the component.
     *
     * @return Component label.
     */
    public abstract String getLabel();

    /**
     * Check whether any direct child is selected.
     *
     * @return True if a child is selected.
     */
    public boolean anySelected() {
        for (ViewItem child : m_children) {
            if (child.isSelected())
                return true;
        }
        return false;
    }

    /*
     * Methods from TreeNode
     */
    public Enumeration children() {
        return Collections.enumeration(m_children);
    }

    public boolean isLeaf() {
        if (m_children.isEmpty())
            return true;
        return false;
    }

    public int getIndex(TreeNode child) {
        // Gives -1 for a node that is not a direct child.
        return m_children.indexOf(child);
    }

    public int getChildCount() {
        return m_children.size();
    }

    public TreeNode getChildAt(int index) {
        return m_children.get(index);
    }

    public JCheckBox getCheckbox() {
        return m_checkbox;
    }

    public static ViewItem getItemForCheckbox(JCheckBox cb) {
        return m_enablers.get(cb);
    }
}
