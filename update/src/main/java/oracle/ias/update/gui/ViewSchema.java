package oracle.ias.update.gui;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.plan.PlanSchema;

/**
 * Implements the components for detailed options of the update plan in UA.
 *
 *
 */
public class ViewSchema extends ViewItem {
    private PlanSchema m_base;

    /**
     * Basic constructor.
     *
     * @param vs Parent of the item.
     * @param base Plan represented by the item.
     */
    public ViewSchema(ViewStep vs, PlanSchema base) {
        // The parent link is set by the superclass before setSelected below walks up through
        // getTop.
        super(vs);
        // Must be set before getLabel, which reads the schema name.
        m_base = base;
        setSelected(false);
        m_checkbox.setText(getLabel());
        updateEnable();
    }

    /**
     * Get the label for the component.
     *
     * @return Component label.
     */
    public String getLabel() {
        return ResourceBundleManager.getFrameworkString("WP_UPGRADE_SCHEMA_TREE_LABEL", new Object[]{m_base.getName()});
    }

    /**
     * Update the enabled state for this members.
     */
    public void updateEnable() {
        // Not recomputed automatically; call this again after the parent step's selection changes.
        setEnabled(mayEnable());
    }

    /**
     * Check whether the represented schema may be enabled.
     *
     * @return True for enabled.
     */
    private boolean mayEnable() {
        // A schema is selectable only while its parent step is selected.
        return m_parent.isSelected();
    }

    /**
     * Get the underlying schema for the component.
     *
     * @return Schema represented by the option.
     */
    public PlanSchema getSchema() {
        return m_base;
    }

    /**
     * Perform an action to account for a selected change in the enabled
     * component.
     *
     * @param newstate Indicates whether the ViewItem is being added or removed.
     */
    public void handleChange(boolean newstate) {
        // Disabled schemas ignore both toggles and deselects from unselectOthers.
        if (!isEnabled())
            return;
        setSelected(newstate);
    }

    /**
     * ViewItems for UPGRADE_SCHEMA entry are leaves, so do not allow any
     * children.
     *
     * @return False
     */
    public boolean getAllowsChildren() {
        return false;
    }

}
