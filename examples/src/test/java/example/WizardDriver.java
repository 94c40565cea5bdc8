/*
 * Starts the upgrade wizard inside the test's own JVM and gives the wizard tests helpers to read
 * pages, buttons, labelled fields, progress status and tree rows, to fill the schema page and to
 * walk to the end of the examine. The constructor prepares the database and a temporary home, then
 * starts the wizard with system properties pointing at that home. The reading methods walk the
 * Swing component tree, so callers run them on the event thread through edt.
 */
package example;

import static oracle.ias.update.UaProcess.all;
import static oracle.ias.update.gui.WizardDriver.edt;
import static oracle.ias.update.gui.WizardDriver.waitFor;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.share.nls.StringUtils;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UaProcess;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UADialog;
import oracle.ias.update.gui.UAStatusTable;

/**
 * Test helper: the wizard started in this JVM (UpgradeDriver.main in test mode, one start per
 * JVM) on a temporary home with the example installed and the system-component descriptor beside
 * it, as in the install layout, so that the Upgrade Type page appears. Presses the wizard's
 * buttons and reads what it shows on the event thread. Needs a display.
 */
class WizardDriver {
    final UaProcess ua;
    final Wizard wizard;

    /** Starts the wizard on the example database set up anew, then the statements run. */
    WizardDriver(Path mh, String... sql) throws Exception {
        // Without a display, assumeFalse aborts the test as skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless());
        ExamplePluginTest.setUp(true, sql);
        ua = ExamplePluginTest.install(mh);
        // The path is relative to the examples working directory and reaches into the sibling
        // syscomp module.
        String cam = Files.readString(Path.of("../syscomp/src/main/plugins/upgrade/cam.xml"));
        ua.write("oracle_common/plugins/upgrade/cam.xml", cam);
        // its classes are on the test class path, its libraries only have to exist
        for (Matcher m = Pattern.compile("\\$OC/([^\"]+)").matcher(cam); m.find();)
            ua.write("oracle_common/" + m.group(1), "");
        // Both properties are set before the wizard starts, so it runs on the temporary home.
        System.setProperty("ua.home", ua.home.toString());
        System.setProperty("ua.wl.home", mh.resolve("wlserver").toString());
        UpgradeDriver.main(new String[0], true);
        // The first Wizard found in the dialog's component tree is the one every helper works on.
        wizard = all(UAControl.getInstance().getWizardDialog(), Wizard.class).get(0);
    }

    /** The class name of the page shown. */
    String page() {
        return wizard.getSelectedPage().getClass().getSimpleName();
    }

    /** The wizard's button whose text starts with text. */
    AbstractButton button(String text) {
        // This is a prefix match, so "Next" would match "Next >", and Back must be asked for as "<
        // Back". The first match in component order wins, and a missing button throws
        // AssertionError.
        return all(wizard, AbstractButton.class).stream().filter(b -> b.getText() != null && b.getText().startsWith(text))
                .findFirst().orElseThrow(() -> new AssertionError("no button " + text));
    }

    /** Status text of the shown progress page's row, and whether its bar is full. */
    String status() {
        UADialog page = (UADialog) wizard.getSelectedPage();
        JProgressBar bar = all((Container) wizard.getSelectedPage().getContent(), JProgressBar.class).get(0);
        // Reads row 0 of the status column from the page's model and maps it to its label. It
        // appends ", full" when the first progress bar is at its maximum, giving for example
        // "succeeded, full".
        return UAStatusTable.getStatusLabel((Integer) page.getModel().getData(UAStatusTable.STATUS_COLUMN_IDX, 0))
                + (bar.getValue() == bar.getMaximum() ? ", full" : "");
    }

    /** The shown page's field labelled with the framework text key. */
    @SuppressWarnings("unchecked")
    <T> T field(String key) {
        // The mnemonic marker is stripped, so the text equals what the label shows. The field
        // returned is that label's labelFor component, and a missing label makes orElseThrow throw
        // NoSuchElementException.
        String text = StringUtils.stripMnemonic(ResourceBundleManager.getFrameworkString(key));
        return (T) all((Container) wizard.getSelectedPage().getContent(), JLabel.class).stream()
                .filter(l -> text.equals(l.getText())).findFirst().orElseThrow().getLabelFor();
    }

    /** Fills the example's schema page for MariaDB as the README's response file does. */
    void fillSchema(String dbaPassword) {
        String connect = "//" + ExamplePluginTest.server(true) + "/" + ExamplePluginTest.DB;
        // Only the DBA password is a parameter, so a test can submit a wrong one first and then
        // the right one on the same page.
        this.<JComboBox<?>>field("WP_DATABASE_TYPE").setSelectedItem("MySQL");
        this.<JTextComponent>field("WP_DATABASE_CONNECT_STRING").setText(connect);
        this.<JTextComponent>field("WP_DATABASE_DBA_NAME").setText("UAEXDBA");
        this.<JTextComponent>field("WP_DATABASE_DBA_PASSWORD").setText(dbaPassword);
        this.<JTextComponent>field("WP_DATABASE_USER_NAME").setText("UAEX");
        this.<JTextComponent>field("WP_DATABASE_PASSWORD").setText("Example-1");
    }

    /** From the Welcome page with the defaults to the end of the examine, the prerequisites ticked. */
    void examine() throws Exception {
        edt(() -> {
            // Three Next clicks go from Welcome through the Upgrade Type and component pages with
            // their defaults to the prerequisites. Every box there is ticked, and Next then opens
            // the schema page.
            for (int page = 0; page < 3; page++)
                button("Next").doClick();
            all((Container) wizard.getSelectedPage().getContent(), JCheckBox.class).forEach(JCheckBox::doClick);
            button("Next").doClick();
            fillSchema("Example-1");
            button("Next").doClick();
            return null;
        });
        // Back becoming enabled again marks the end of the examine. The wait runs off the event
        // thread, so the examine can make progress meanwhile.
        waitFor("the examine", () -> button("< Back").isEnabled());
    }

    /** The rows of the shown page's tree (or, with messages, of the message pane's), all expanded, as drawn. */
    List<String> rows(boolean messages) {
        Container in = messages ? UAControl.getInstance().getMessagePane() : (Container) wizard.getSelectedPage().getContent();
        JTree tree = all(in, JTree.class).get(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getRowCount(); i++) {
            // Expanding row i adds its children directly below it, and getRowCount is read again
            // on each pass, so the loop reaches every row of the fully expanded tree.
            tree.expandRow(i);
            // Each row is drawn unselected and without focus, and its text is read from the
            // renderer component: a button's text for check-style rows, otherwise a JLabel's.
            Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree,
                    tree.getPathForRow(i).getLastPathComponent(), false, true, false, i, false);
            rows.add(c instanceof AbstractButton ? ((AbstractButton) c).getText() : ((JLabel) c).getText());
        }
        return rows;
    }
}
