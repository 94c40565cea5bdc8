/*
 * Stands in for an upgrade plugin in the wizard tests. Its behaviour is steered through static
 * fields that the test thread sets and the plugin's thread reads. Examine can be held back until a
 * test releases the latch. Both phases report success unless their flag asks for a logged failure.
 */
package oracle.ias.update.gui;

import java.util.concurrent.CountDownLatch;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Test plugin of the wizard tests (loaded from the class path, so the test sets its fields): its
 * examine waits until the gate opens, then fails with a logged error when examineFails; its
 * upgrade fails with a logged error when upgradeFails.
 */
public class GatePlugin extends UpgradePlugin {
    /**
     * A count of zero lets await return at once. Tests that need examine to hang replace it with a
     * latch of count one. volatile makes the new latch visible to the plugin's thread.
     */
    static volatile CountDownLatch gate = new CountDownLatch(0);
    static volatile boolean examineFails;
    static volatile boolean upgradeFails;

    public GatePlugin(PlanStep step) {
        super(step);
    }

    @Override
    public PluginStatus examine() {
        try {
            gate.await();
        } catch (InterruptedException e) {
            // An interrupted wait fails without logging anything.
            return PluginStatus.FAILURE;
        }
        return result(examineFails, "The gate refused the examine.");
    }

    @Override
    public PluginStatus upgrade() {
        return result(upgradeFails, "The gate refused the upgrade.");
    }

    private PluginStatus result(boolean fail, String why) {
        if (!fail)
            return PluginStatus.SUCCESS;
        // m_logger comes from UpgradePlugin, so the error goes into the tool's log.
        m_logger.log(ODLLevel.ERROR, why);
        return PluginStatus.FAILURE;
    }
}
