package oracle.ias.update;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanDependency;
import oracle.ias.update.plan.PlanStep;

/**
 * Class used to order the plan steps on a component-by-component basis.
 * The order determined here will be the one followed in dialogs and logs.
 *
 */
public class StepOrder 
{
    /**
     * This is static but is assigned in the constructor, so it is set only once a StepOrder has
     * been built.
     */
    private static UpgradeLogger m_logger;
    private LinkedList<PlanComponent> m_sortedComponents;

    /**
     * Reorders the components until a full pass moves nothing. Internal components are moved to
     * the front, and every dependency is moved ahead of the component that needs it. For example,
     * [A, B] where A depends on B becomes [B, A]. A dependency naming no known component, or a
     * cycle of dependencies, clears the list and throws UpgradeException.
     */
    public StepOrder() throws UpgradeException
    {
        m_logger = LoggingManager.getLogger();

        m_sortedComponents = PlanComponent.getList();
        m_logger.log(ODLLevel.NOTIFICATION, "SORT_DEPENDENCIES");

        boolean changed = false;
        int first = 0;
        int count = m_sortedComponents.size();

        // Each move shifts the elements after it, so a single pass is not enough. The scan repeats
        // until one pass makes no change. The list size, and so count, stays the same.
        do {
            changed = false;
            for (first = 0; first < count; first++) {
                PlanComponent cmp = m_sortedComponents.get(first);
                if (first > 0 && cmp.isInternal() &&
                    !m_sortedComponents.get(first - 1).isInternal()) {
                    // move internal components to first position
                    m_sortedComponents.remove(cmp);
                    m_sortedComponents.add(0, cmp);
                    changed = true;
                } else {
                    for (PlanDependency dep : cmp.getDependencies()) {
                        PlanComponent mustComeFirst = 
                            PlanComponent.getComponent(dep.getName());
                        if (mustComeFirst == null) {
                            // This gets flagged as an error and the run is stopped.
                            // We have to stop because we don't
                            // know the full extent of the issue nor its impact.
                            m_logger.logAndPrint(ODLLevel.ERROR, "UNRESOLVED_DEPENDENCY", 
                                                 new String[]{cmp.getName(),dep.getName()});
                            m_sortedComponents.clear();
                            throw new UpgradeException("UNEXPECTED_ERROR");
                        }
                        int position = 
                            m_sortedComponents.indexOf(mustComeFirst);
                        // A dependency already ahead of the component is left where it is. It is
                        // only moved when it sits later in the list.
                        if (position > first) {
                            if (dependsOn(mustComeFirst, cmp, new HashSet<PlanComponent>())) {
                                m_logger.logAndPrint(ODLLevel.ERROR, "UNRESOLVED_DEPENDENCY",
                                                     new String[]{cmp.getName(),dep.getName()});
                                m_sortedComponents.clear();
                                throw new UpgradeException("UNEXPECTED_ERROR");
                            }
                            // Component A needs component B; 
                            // move B ahead of A
                            m_sortedComponents.remove(mustComeFirst);
                            m_sortedComponents.add(first, mustComeFirst);
                            changed = true;
                        }
                    }
                }
            }
        } while (changed);
    }

    private static boolean dependsOn(PlanComponent from, PlanComponent target,
                                     Set<PlanComponent> seen)
    {
        if (!seen.add(from)) {
            return false;
        }
        for (PlanDependency dep : from.getDependencies()) {
            PlanComponent next = PlanComponent.getComponent(dep.getName());
            if (next == target || (next != null && dependsOn(next, target, seen))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on every call, filtered by the major mode current at call time. Internal
     * steps are always included, and every step is included in ANY mode.
     */
    public LinkedList<PlanStep> getList()
    {
        // List that will be returned, using the order in m_sortedComponents
        LinkedList<PlanStep> orderedSteps = new LinkedList<PlanStep>();

        // Add the steps matching the current major mode (internal steps always)
        // in the sorted component order
        Options.MajorMode mode = Options.getMajorMode();
        for (PlanComponent cmp: m_sortedComponents) {
            for (PlanStep step : cmp.getSteps()) {
                if (mode == Options.MajorMode.ANY || 
                          mode == step.getType() || step.isInternal()) {
                    orderedSteps.addLast(step);
                }
            }
        }
        return orderedSteps;
    }
}
