/*
 * Checks that a response file saved from the wizard's summary page reproduces the wizard's upgrade
 * when run in text mode. The wizard examines and upgrades a newly set-up database, and its
 * registry row and post-upgrade text are captured. The database is then set up again and the saved
 * file is run through the process. GUI actions run on the event thread through edt, while waitFor
 * polls for each asynchronous result.
 */
package example;

import static oracle.ias.update.gui.WizardDriver.edt;
import static oracle.ias.update.gui.WizardDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import oracle.ias.update.UaProcess;
import oracle.ias.update.gui.UASummaryPage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Issue 10, job 3: the response file saved on the wizard's summary page, run in text mode on the
 * example database set up anew, gives what the wizard's upgrade gave. Needs a display.
 */
class ResponseRoundTripTest {

    @Test
    void theResponseFileSavedOnTheSummaryUpgradesInTextModeAsTheWizardDid(@TempDir Path mh) throws Exception {
        WizardDriver w = new WizardDriver(mh);
        w.examine();
        JFileChooser chooser = edt(() -> {
            w.button("Next").doClick();
            return ((UASummaryPage) w.wizard.getSelectedPage()).getResponseFileBrowser();
        });
        // the button opens a modal file chooser, which is answered from here
        SwingUtilities.invokeLater(() -> w.button("Save Response File").doClick());
        waitFor("the file chooser", chooser::isShowing);
        Path saved = mh.resolve("saved.rsp");
        edt(() -> {
            chooser.setSelectedFile(saved.toFile());
            chooser.approveSelection();
            return null;
        });
        waitFor("the response file", () -> Files.exists(saved));
        edt(() -> {
            w.button("Upgrade").doClick();
            return null;
        });
        waitFor("the upgrade", () -> w.button("Next").isEnabled());
        edt(() -> {
            w.button("Next").doClick(); // the results page writes the post-upgrade file
            w.button("Close").doClick();
            return null;
        });
        // Both values are captured before setUp wipes the database. The text-mode run must then
        // give the same registry row and print the same post-upgrade text.
        String registry = ExamplePluginTest.registry(true);
        String post = Files.readString(w.ua.home.resolve("upgrade/logs/postupgrade.txt")).strip();
        assertEquals("12.1.2.0.0 VALID Y", registry);

        ExamplePluginTest.setUp(true);
        UaProcess.Result r = w.ua.run("-response", saved.toString());
        assertEquals(0, r.exit, r.toString());
        assertEquals(registry, ExamplePluginTest.registry(true));
        assertTrue(r.out.contains(post), post + "\n" + r);
    }
}
