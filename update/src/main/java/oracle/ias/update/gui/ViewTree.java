/*
 * Root item of the selection tree. It has no parent, starts with empty item lists, is always
 * enabled, and is labeled from the framework bundle. A change to its check box is passed to each
 * top-level item in turn.
 */
package oracle.ias.update.gui;

import oracle.ias.update.ResourceBundleManager;

/**
 * Implements the root of the UA tree for selection.
 *
 *
 */
public class ViewTree extends ViewItem {

    /**
     * Basic constructor.
     */
    public ViewTree() {
        super(null);
        // A new tree starts with empty lists of top-level items and check boxes.
        init();
        m_checkbox.setText(getLabel());
        setEnabled(true);
    }

    /**
     * Get the label for the component.
     *
     * @return Component label.
     */
    public String getLabel() {
        return ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_SCHEMA_TOP");
    }

    /**
     * Perform an action to account for a selected change in the enabled
     * component.
     *
     * @param newstate Indicates whether the ViewItem is being added or removed.
     */
    public void handleChange(boolean newstate) {
        // Each top-level item decides for itself whether it may change.
        for (ViewItem top : getTopItems()) {
            // With no top-level items, a change at the root does nothing.
            top.handleChange(newstate);
        }
    }

    /**
     * Allow children for the tree root.
     *
     * @return True
     */
    public boolean getAllowsChildren() {
        return true;
    }
}
