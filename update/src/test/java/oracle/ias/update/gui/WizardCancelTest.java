/*
 * Runs the wizard on a gate home with the help set packed from src/main/help, holding the plugin's
 * examine on a closed latch. It opens Help on the mode page and answers No to Cancel. It then
 * opens the log viewer and checks that Refresh picks up lines written after it opened. Once
 * examine is in progress it cancels for real and checks the canceled flag and the log line.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;

import oracle.ias.update.UaProcess;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard's Cancel, View Log and Help on a home whose step examines until the test opens the
 * gate (GatePlugin), with the help set of src/main/help as jlib/uahelp.jar. Needs a display.
 */
class WizardCancelTest {

    @Test
    void cancelAsksLogViewerRefreshesHelpShowsThePagesTopic(@TempDir Path tmp) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        UaProcess ua = WizardDriver.gateHome(tmp.resolve("MH"));
        Path jlib = Files.createDirectories(ua.home.resolve("upgrade/jlib"));
        // The path is relative, so the test must run with the module folder as working directory.
        UaProcess.jar(Path.of("src/main/help"), jlib.resolve("uahelp.jar"));
        // A latch of one keeps examine running until the finally block.
        GatePlugin.gate = new CountDownLatch(1);
        try {
            WizardDriver w = WizardDriver.start(ua);
            w.next(UAUpgradeModePage.class);
            w.press("Help");
            WizardDriver.window("Begin your standalone system component upgrade by selecting a domain operation to "
                    + "perform: Create a New Domain, or Update an Existing Domain.");

            String ask = "Are you sure you want to cancel?";
            w.press("Cancel");
            WizardDriver.press(WizardDriver.window(ask), "No");
            // The wizard page is checked only after the question box is gone.
            WizardDriver.waitFor("the answer", () -> WizardDriver.findWindow(ask) == null);
            w.page(UAUpgradeModePage.class);

            w.press("View Log");
            Window viewer = WizardDriver.window("Refresh");
            String confirmed = "User confirms prerequisite has been met: All affected data is backed up.";
            assertTrue(WizardDriver.texts(viewer).contains("Log File: " + ua.home.resolve("upgrade/logs")));
            w.next(UAPreviewPage.class);
            w.next(UAPrerequisitesPage.class);
            w.tickAll();
            UAExaminePage examine = w.next(UAExaminePage.class);
            // The viewer has not refreshed yet, so the prerequisite line is still absent.
            assertFalse(WizardDriver.texts(viewer).contains(confirmed));
            WizardDriver.press(viewer, "Refresh");
            WizardDriver.waitFor("the new lines", () -> WizardDriver.texts(viewer).contains(confirmed));

            // Column 2 of row 0 reads in progress while examine is held by the gate.
            WizardDriver.waitFor("the examine", () -> Integer.valueOf(UAStatusTable.STATUS_IN_PROGRESS)
                    .equals(examine.getModel().getData(2, 0)));
            w.press("Cancel");
            WizardDriver.press(WizardDriver.window(ask), "Yes");
            WizardDriver.waitFor("the end", () -> !w.wizard.isShowing());
            assertTrue(UAUtil.isCanceled());
            String log = UaProcess.newestLog(ua.home.resolve("upgrade/logs"));
            assertTrue(log.contains("Upgrade was canceled by the user."), log);
        } finally {
            // Releases the plugin's thread whatever happened, so it does not stay blocked after
            // the test.
            GatePlugin.gate.countDown();
        }
    }
}
