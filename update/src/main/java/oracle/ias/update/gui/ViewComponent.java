/*
 * Tree item for a collection component of the update plan. Its check box shows the component's
 * description inside a framework label, and it is enabled only when the component is selectable.
 * Toggling it applies the new state to the items beneath it through setTreeSelect and then tells
 * the tree to redraw.
 */
package oracle.ias.update.gui;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanComponent;

/**
 * Implements the components for a collection component of the update plan in UA.
 *
 *
 */
public class ViewComponent extends ViewItem {
    private PlanComponent m_base;

    /**
     * Basic constructor.
     *
     * @param parent Parent of the item.
     * @param base Collection component represented by the item.
     */
    public ViewComponent(ViewItem parent, PlanComponent base) {
        super(parent);
        // Must be set before getLabel, which reads the description.
        m_base = base;
        m_checkbox.setText(getLabel());
        setEnabled(base.isSelectable());
    }

    /**
     * Get the label for the component.
     *
     * @return Component label.
     */
    public String getLabel() {
        return ResourceBundleManager.getFrameworkString("WP_UPGRADE_TYPE_SCHEMA", new Object[]{m_base.getDescription()});
    }

    /**
     * Perform an action to account for a selected change in the enabled
     * component.
     *
     * @param newstate Indicates whether the ViewItem is being added or removed.
     */
    public void handleChange(boolean newstate) {
        // A disabled item ignores the change, so a collection that is not selectable never alters
        // its members. This also holds when ViewTree passes a change to every top item.
        if (!isEnabled())
            return;
        // The member steps follow the group; optional members may be changed on their own while
        // the group is selected (ViewStep.mayEnable).
        setTreeSelect(newstate);
        m_tree.treeDidChange();
    }

    /**
     * Allow children for a collection component.
     *
     * @return True
     */
    public boolean getAllowsChildren() {
        return true;
    }
}
