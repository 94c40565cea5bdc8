/*
 * Opens the real upgrade wizard in-process on a managed home, with an AdminServer from
 * weblogic.standin serving a 12.1.2.0.0 domain on a free port. On the event thread, the test
 * clicks Next, fills the mode page's connection fields by component name, and clicks Next again.
 * It then collects the preview page's labels. The bulleted labels must name exactly the components
 * the domain enables.
 */
package oracle.ias.update.wls;

import static oracle.ias.update.UaProcess.all;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.Wizard;
import oracle.ias.update.UaProcess;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UAPreviewPage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.standin.AdminServer;

/**
 * The wizard on a managed home (descriptors as in WlsJobsTest): the mode page's online fields
 * connect to the stand-in admin server, and the preview page lists the components the domain
 * enables (myapp's PROBE and the system components, not OTHER). Needs a display.
 */
class WlsGuiTest {

    @Test
    void onlineFieldsConnectAndPreviewListsTheDomainsComponents(@TempDir Path tmp) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        UaProcess ua = WlsJobsTest.home(tmp.resolve("MH"), true);
        // The tool locates its home and the WLS folder through these properties, so they must be
        // set before UpgradeDriver.main runs.
        System.setProperty("ua.home", ua.home.toString());
        System.setProperty("ua.wl.home", ua.mh.resolve("wlserver").toString());
        int port = WlsJobsTest.freePort();
        try (AdminServer server = new AdminServer(port, "weblogic", "welcome1", WlsJobsTest.domain(tmp, "12.1.2.0.0"))) {
            UpgradeDriver.main(new String[0], true);
            // The wizard is the first Wizard component found inside the tool's dialog.
            Wizard wizard = all(UAControl.getInstance().getWizardDialog(), Wizard.class).get(0);
            List<String> listed = new ArrayList<>();
            // All Swing work runs on the event thread. invokeAndWait also makes sure listed is
            // filled before the assertions read it.
            SwingUtilities.invokeAndWait(() -> {
                next(wizard);
                // The keys are the component names of the mode page's text fields. Fields with
                // other names are left as they are.
                Map<String, String> fields = Map.of("wls-host", "127.0.0.1", "wls-port", "" + port,
                        "wls-username", "weblogic", "wls-password", "welcome1");
                all(wizard, JTextField.class).stream().filter(f -> fields.containsKey(f.getName()))
                        .forEach(f -> f.setText(fields.get(f.getName())));
                // Leaving the mode page with these values is what makes the tool connect to the
                // server.
                next(wizard);
                all((Container) wizard.getSelectedPage().getContent(), JLabel.class).forEach(l -> listed.add(l.getText()));
            });
            assertInstanceOf(UAPreviewPage.class, wizard.getSelectedPage());
            // Only bulleted labels count. PROBE appears because myapp is deployed, and WEB because
            // the domain has the OHS component ohs1. OTHER is absent because otherapp is not
            // deployed.
            assertEquals(List.of(" \u2022   WLS probe", " \u2022   Web tier"),
                    listed.stream().filter(t -> t != null && t.startsWith(" \u2022")).collect(Collectors.toList()));
            // The dialog is disposed while the server is still open, before the try closes it.
            SwingUtilities.invokeAndWait(() -> UAControl.getInstance().getWizardDialog().dispose());
        }
    }

    private static void next(Wizard wizard) {
        // Clicks the first button whose text starts with "Next". get throws NoSuchElementException
        // if no such button exists.
        all(wizard, AbstractButton.class).stream().filter(b -> b.getText().startsWith("Next")).findFirst().get().doClick();
    }
}
