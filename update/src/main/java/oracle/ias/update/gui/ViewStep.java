package oracle.ias.update.gui;

import java.util.LinkedList;

import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanDependency;
import oracle.ias.update.plan.PlanStep;

/**
 * Implements the components for detailed options of the update plan in UA.
 *
 *
 */
public class ViewStep extends ViewItem {
    private PlanStep m_base;
    /**
     * Every constructed step is added here and never removed. Dependency lookups search this list.
     */
    private static LinkedList<ViewStep> m_allSteps;

    /**
     * Basic constructor.
     *
     * @param parent Parent of the item.
     * @param base Plan represented by the item.
     */
    public ViewStep(ViewItem parent, PlanStep base) {
        super(parent);
        // Must be set before setSelected, because the override reads getStep().
        m_base = base;
        if (m_allSteps == null)
            m_allSteps = new LinkedList<>();
        m_allSteps.add(this);
        setSelected(false);
        m_checkbox.setText(getLabel());
        // Only steps directly under the tree root start out enabled.
        setEnabled(parent instanceof ViewTree);
    }

    /**
     * Get the label for the component.
     *
     * @return Component label.
     */
    public String getLabel() {
        return m_base.getButtonLabel();
    }

    /**
     * Get all view steps to the component.
     *
     * @return List of steps.
     */
    public static LinkedList<ViewStep> getSteps() {
        return m_allSteps;
    }

    /**
     * Set the selected state of the item and its children that are dependent on the
     * component on a dependent reference list.
     *
     * @param selected True for selected.
     */
    @Override
    public void setSelected(boolean selected) {

        super.setSelected(selected);
        for (PlanDependency dep : getStep().getDependencies()) {
            for (ViewStep vStep : getSteps()) {
                // Matched by canonical name, so every step with that name gets the dependency. No
                // matching step is not an error.
                if (vStep.getStep().getCanonicalName().equals(dep.getResolution().getCanonicalName())) {
                    // The dependency is forced selected and disabled while this step is selected.
                    // Because that goes through setSelected, the forcing carries on down the
                    // dependency chain.
                    vStep.setDependentReference(selected, this);
                }
            }
        }
    }

    /**
     * Set both the state of the component, and the plan represented by the component.
     *
     * @param s True for selected.
     */
    public void setViewSelected(boolean s) {
        // setSelected alone changes only the view; this also updates the plan step.
        setSelected(s);
        m_base.setEnabled(s);
    }

    /**
     * Check whether the represented step may be enabled.
     *
     * @return True for enabled.
     */
    public boolean mayEnable() {
        PlanComponent comp;

        // Checks run in order: selectable, not forced by a dependent, top-level, then optional
        // member of a selected group.
        comp = m_base.getComponent();

        // Check whether the step may be selected
        if (!comp.isSelectable())
            return false;

        // Check if this reference is dependent by other step.
        if (isDependentReference())
            return false;

        // Top level steps can always be enabled.
        if (isTop())
            return true;

        // A step that is part of an optional group may only
        // be enabled when the component options have been selected.
        if ((m_parent instanceof ViewComponent)) {
            if (m_parent.isSelected() == false)
                return false;
            PlanComponent group = comp.inGroup();
            if (!group.isOptionalMember(comp))
                return false;
            return true;
        }

        // Steps under any other kind of parent are never enabled.
        return false;
    }

    /**
     * Get the underlying step for the component.
     *
     * @return Step represented by the option.
     */
    public PlanStep getStep() {
        return m_base;
    }

    /**
     * Perform an action to account for a selected change in the enabled
     * component.
     *
     * @param newstate Indicates whether the ViewItem is being added or removed.
     */
    public void handleChange(boolean newstate) {
        // Uses mayEnable rather than the stored enabled flag, so the check reflects the current
        // state.
        if (!mayEnable())
            return;
        // The new state spreads to the whole subtree before the tree is repainted.
        setTreeSelect(newstate);
        m_tree.treeDidChange();
    }

    /**
     * Allow children for UPGRADE_STEP entry.
     *
     * @return True
     */
    public boolean getAllowsChildren() {
        return true;
    }
}
