/*
 * Walks the wizard in schema mode on the event thread, recording page class names, radio buttons,
 * tree rows, button states and statuses into one list, which is then compared with a single
 * expected sequence. A wrong DBA password is entered first, so the plan page stays and the message
 * pane shows the refused connection; the right password then starts the examine. After the examine
 * and the upgrade finish, the test checks the summary rows, the results page, the post-upgrade
 * text and the registry, and finally that Close disposes the dialog.
 */
package example;

import static oracle.ias.update.UaProcess.all;
import static oracle.ias.update.gui.WizardDriver.edt;
import static oracle.ias.update.gui.WizardDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.gui.UAControl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Issue 10, job 1: the schema-mode walk through the wizard from its Welcome page to the results,
 * on the example schema in MariaDB. Needs a display.
 */
class SchemaWizardTest {

    @Test
    void schemaModeFromWelcomeToTheResultsUpgradesTheRegistry(@TempDir Path mh) throws Exception {
        WizardDriver w = new WizardDriver(mh);
        List<Object> seen = edt(() -> {
            List<Object> s = new ArrayList<>(List.of(w.page()));
            w.button("Next").doClick();
            s.add(w.page());
            // Only radio buttons that are showing are recorded, with " chosen" appended to the
            // selected one. The expected entries are "Schema chosen" and "Unmanaged".
            for (JRadioButton b : all(w.wizard, JRadioButton.class))
                if (b.isShowing())
                    s.add(b.getName() + (b.isSelected() ? " chosen" : ""));
            w.button("Next").doClick();
            s.add(w.page());
            s.addAll(w.rows(false));
            w.button("Next").doClick();
            s.add(w.page());
            // Next's state is recorded before each prerequisite box is clicked and once after the
            // last. With three boxes, the expected false, false, false, true shows that Next is
            // enabled only when all are ticked.
            for (JCheckBox box : all((Container) w.wizard.getSelectedPage().getContent(), JCheckBox.class)) {
                s.add(w.button("Next").isEnabled());
                box.doClick();
            }
            s.add(w.button("Next").isEnabled());
            w.button("Next").doClick();
            s.add(w.page());
            w.fillSchema("wrong");
            // Next with the wrong DBA password keeps the plan page, so UAPlanSchemaPage appears
            // twice. The first message pane row then holds the connection error.
            w.button("Next").doClick();
            s.add(w.page());
            s.add(w.rows(true).get(0));
            w.fillSchema("Example-1");
            w.button("Next").doClick();
            s.add(w.page());
            s.add(w.status());
            return s;
        });
        // Only the first line of the framework's connect error for UAEXDBA is matched. The entry
        // after the last UAPlanSchemaPage is replaced by "refused", so the whole list can be
        // compared in one assertion.
        String refused = ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE_DBA", new Object[] {"UAEXDBA", ""}).split("\n")[0];
        int message = seen.lastIndexOf("UAPlanSchemaPage") + 1;
        assertTrue(seen.get(message).toString().contains(refused), seen.toString());
        seen.set(message, "refused");
        assertEquals(List.of("UAWelcomePage", "UAUpgradeModePage", "Schema chosen", "Unmanaged", "UAChooseSchemaPage",
                "Available upgrades", "Example Component (Example schema)", "EXSCHEMA schema", "UAPrerequisitesPage",
                false, false, false, true, "UAPlanSchemaPage", "UAPlanSchemaPage", "refused", "UAExaminePage", "pending"), seen);

        // The examine runs off the event thread, and its end shows as Next becoming enabled.
        // "succeeded, full" means a succeeded status with a full progress bar.
        waitFor("the examine", () -> w.button("Next").isEnabled());
        String spec = "//" + ExamplePluginTest.server(true) + "/" + ExamplePluginTest.DB;
        assertEquals("succeeded, full", edt(() -> w.status()));
        assertEquals(List.of("Example Component (Example schema)", "Schema User Name: UAEX", "Database Type: MySQL",
                "Database Connect String: " + spec, "Schema Connect String: " + spec, "DBA User Name: UAEXDBA"), edt(() -> {
                    w.button("Next").doClick();
                    return w.rows(false);
                }));

        edt(() -> {
            w.button("Upgrade").doClick();
            return null;
        });
        waitFor("the upgrade", () -> w.button("Next").isEnabled());
        assertEquals("succeeded, full", edt(() -> w.status()));
        Path logs = w.ua.home.resolve("upgrade/logs");
        String post = "1. EXAMPLE-00006: Schema UAEX is now at version 12.1.2.0.0.";
        List<String> results = edt(() -> {
            w.button("Next").doClick();
            List<String> r = new ArrayList<>(w.rows(false));
            r.add(all((Container) w.wizard.getSelectedPage().getContent(), JTextPane.class).get(0).getText());
            return r;
        });
        assertEquals(List.of("Upgrade Succeeded", "Upgrade Locations"), results.subList(0, 2));
        // The log file name differs per run, so only its ua prefix in the log directory and its
        // .log ending are checked.
        assertTrue(results.get(2).startsWith("Log File: " + logs.resolve("ua")) && results.get(2).endsWith(".log"), results.get(2));
        assertEquals(List.of("Post Upgrade Text File: " + logs.resolve("postupgrade.txt"), "Components Upgraded Successfully",
                "Example Component"), results.subList(3, 6));
        assertTrue(results.get(6).startsWith("Next Steps") && results.get(6).contains(post), results.get(6));
        assertTrue(Files.readString(logs.resolve("postupgrade.txt")).contains(post));
        assertEquals("12.1.2.0.0 VALID Y", ExamplePluginTest.registry(true));

        edt(() -> {
            w.button("Close").doClick();
            return null;
        });
        // Close must dispose the wizard dialog, so that it is no longer displayable.
        assertFalse(UAControl.getInstance().getWizardDialog().isDisplayable());
    }
}
