/*
 * Sets the registry to the target version through an extra update statement and runs the wizard
 * through the examine. It then checks that Next is off and Finish is on, and that Finish leads to
 * a results page reporting Upgrade Not Necessary.
 */
package example;

import static oracle.ias.update.gui.WizardDriver.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The schema walk's branch after an examine that finds the registry at the new version: the
 * summary and upgrade pages drop out, the finish button reads Finish and leads to the results.
 * Needs a display.
 */
class UpgradeNotNecessaryWizardTest {

    @Test
    void anExamineFindingTheNewVersionLeadsStraightToTheResults(@TempDir Path mh) throws Exception {
        WizardDriver w = new WizardDriver(mh, "UPDATE schema_version_registry$ SET version = '12.1.2.0.0'");
        w.examine();
        List<Object> seen = edt(() -> {
            List<Object> s = new ArrayList<>(List.of(w.status(), w.button("Next").isEnabled(), w.button("Finish").isEnabled()));
            w.button("Finish").doClick();
            s.add(w.page());
            s.addAll(w.rows(false));
            s.remove(s.size() - 3); // the log file
            return s;
        });
        assertEquals(List.of("upgrade not necessary, full", false, true, "UAResultsPage",
                "Upgrade Succeeded", "Upgrade Locations", "Upgrade Not Necessary", "Example Component"), seen);
        // Upgraded stays N because no upgrade ran; only the setup statement changed the version.
        assertEquals("12.1.2.0.0 VALID N", ExamplePluginTest.registry(true));
    }
}
