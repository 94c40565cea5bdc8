/*
 * Drives the upgrade wizard through WizardDriver on a gate home whose single component is set to
 * fail both examine and upgrade. The GatePlugin flags are set before the wizard starts, and the
 * run then walks mode, preview and prerequisites to examine, summary, upgrade and results. The
 * test checks three things. A failed examine makes Upgrade ask before going on. Answering No keeps
 * the wizard on the summary and Yes proceeds. The results page reports only the upgrade failure,
 * with its message, and then Close ends the wizard.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard on a home whose only step fails its examine and its upgrade (GatePlugin): the
 * summary asks whether to go on, and the failures show with their details. Needs a display.
 */
class WizardFailureTest {

    @Test
    void failedExamineAsksAndFailedUpgradeShowsItsDetails(@TempDir Path tmp) throws Exception {
        // Without a display no Swing window can open, so the test is skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
        GatePlugin.examineFails = true;
        GatePlugin.upgradeFails = true;
        WizardDriver w = WizardDriver.start(WizardDriver.gateHome(tmp.resolve("MH")));
        w.next(UAUpgradeModePage.class);
        w.next(UAPreviewPage.class);
        w.next(UAPrerequisitesPage.class);
        w.tickAll();
        UAExaminePage examine = w.next(UAExaminePage.class);
        // Waits until the examine table's status cell at row 2, column 0 holds STATUS_FAILED and
        // the wizard shows the component name with the failure message on the following line.
        WizardDriver.waitFor("the failed examine", () -> Integer.valueOf(UAStatusTable.STATUS_FAILED)
                .equals(examine.getModel().getData(2, 0)) && texts(w).contains("Gate\nThe gate refused the examine."));
        w.next(UASummaryPage.class);
        String ask = "Examination phase failed for one or more upgrade components.";
        w.press("Upgrade");
        // Answering No must close the question and leave the wizard on the summary page. The wait
        // checks both, so the second press of Upgrade starts from the same state as the first.
        WizardDriver.press(WizardDriver.window(ask), "No");
        WizardDriver.waitFor("the answer", () -> !WizardDriver.texts(UAControl.getInstance().getWizardDialog())
                .contains(ask) && w.wizard.getSelectedPage() instanceof UASummaryPage);
        w.press("Upgrade");
        Window dialog = WizardDriver.window(ask);
        // The question's full text, with its three buttons in order, is checked on the second
        // asking.
        assertTrue(WizardDriver.texts(dialog).contains("Do you want to continue with the upgrade?\nYes\nNo\nHelp"));
        WizardDriver.press(dialog, "Yes");
        UAUpgradePage upgrade = w.page(UAUpgradePage.class);
        WizardDriver.waitFor("the failed upgrade", () -> Integer.valueOf(UAStatusTable.STATUS_FAILED)
                .equals(upgrade.getModel().getData(2, 0)) && texts(w).contains("Gate\nThe gate refused the upgrade."));
        w.next(UAResultsPage.class);
        String results = w.texts();
        assertTrue(results.contains("Upgrade Failed\nUpgrade Locations\nLog File: "), results);
        assertTrue(results.contains("Components Not Upgraded\nGate\n"), results);
        assertTrue(results.contains("Gate\nThe gate refused the upgrade."), results);
        // The examine failure must not carry over into the results; only the upgrade's message may
        // appear there.
        assertFalse(results.contains("The gate refused the examine."), results);
        w.press("Close");
        WizardDriver.waitFor("the end", () -> !w.wizard.isShowing());
    }

    /**
     * Text of the whole wizard, used inside the wait lambdas.
     */
    private static String texts(WizardDriver w) {
        return WizardDriver.texts(w.wizard);
    }
}
