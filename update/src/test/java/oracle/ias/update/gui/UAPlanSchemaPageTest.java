/*
 * Writes a home with one schema descriptor, outside oracle_common, and runs the tool in this JVM.
 * It enables the step, rebuilds the page sequence and jumps straight to the schema page. There it
 * fills in a database type, connect string, user and a wrong password, then presses Next. The
 * checks are that the entered values are stored, the wizard stays on that page, and the message
 * pane shows the connect error for that user. The helpers find and field are shared with other
 * tests in the package.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.share.nls.StringUtils;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the GUI on a home with one schema descriptor and presses Next on the schema page. */
class UAPlanSchemaPageTest {

    /**
     * A system property wins over the environment variable, which wins over the default. With no
     * property and MYSQL_PORT=3307, the result is "3307".
     */
    static String setting(String property, String env, String def) {
        String v = System.getProperty(property, System.getenv(env));
        return v != null ? v : def;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(Component c, Class<T> type, Predicate<T> test) {
        if (type.isInstance(c) && test.test((T) c)) {
            return (T) c;
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T found = find(k, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The field of the label with text key. */
    @SuppressWarnings("unchecked")
    static <T> T field(Component page, String key) {
        // Resource strings carry a mnemonic marker that labels do not show, so it is stripped
        // before comparing. The label's getLabelFor is the field it names.
        String text = StringUtils.stripMnemonic(ResourceBundleManager.getFrameworkString(key));
        return (T) find(page, JLabel.class, l -> text.equals(l.getText())).getLabelFor();
    }

    @Test
    void nextStoresTheValuesAndAWrongPasswordStaysOnThePage(@TempDir Path mh) throws Exception {
        // The descriptor lives under example_home/plugins/upgrade, a sibling of oracle_common.
        Path plugins = Files.createDirectories(mh.resolve("example_home/plugins/upgrade"));
        Files.createDirectories(mh.resolve("oracle_common"));
        Files.writeString(plugins.resolve("example.xml"), String.join("\n",
                "<component name=\"EXAMPLECOMP\" description=\"Example Component\">",
                "  <install builtin=\"yes\"/>",
                "  <plugin name=\"EXPLUGIN\" type=\"schema\" description=\"example schema\">",
                "    <schema name=\"EXSCHEMA\" type=\"PostgreSQL, MySQL\" dba=\"yes\"/>",
                "  </plugin>",
                "</component>"));
        System.setProperty("ua.home", mh.resolve("oracle_common").toString());
        System.setProperty("ua.wl.home", mh.resolve("wlserver").toString());
        UpgradeDriver.main(new String[0], true);
        PlanStep step = PlanComponent.getComponent("EXAMPLECOMP").getSteps().getFirst();
        PlanSchema schema = (PlanSchema) step.getInput("EXSCHEMA");
        String connect = "//" + setting("mysql.host", "MYSQL_HOST", "127.0.0.1") + ":"
                + setting("mysql.port", "MYSQL_PORT", "3306") + "/" + setting("mysql.database", "MYSQL_DATABASE", "test");
        String user = setting("mysql.user", "MYSQL_USER", "root");
        Component frame = UAControl.getInstance().getWizardDialog();

        SwingUtilities.invokeAndWait(() -> {
            // what the chooser does for a chosen step, then straight to its schema page
            step.setEnabled(true);
            // Enabling the step alone does not add its pages; the sequence must be rebuilt before
            // the schema page can be selected.
            UAControl.getInstance().setupPageSequence();
            Wizard wizard = find(frame, Wizard.class, w -> true);
            Component page = schema.getPage().getContent();
            // Selects the schema page by its index.
            for (int i = 0; i < wizard.getPageCount(); i++) {
                if (wizard.getPageAt(i) == schema.getPage()) {
                    wizard.setCurrentPageIndex(i);
                }
            }
            ((JComboBox<?>) field(page, "WP_DATABASE_TYPE")).setSelectedItem("MySQL");
            ((JTextComponent) field(page, "WP_DATABASE_CONNECT_STRING")).setText(connect);
            ((JTextComponent) field(page, "WP_DATABASE_DBA_NAME")).setText(user);
            ((JTextComponent) field(page, "WP_DATABASE_DBA_PASSWORD")).setText("wrong-password");
            // doClick runs synchronously inside this event-thread task, so Next is fully handled
            // before invokeAndWait returns.
            find(frame, AbstractButton.class, b -> "Next >".equals(b.getText())).doClick();
        });
        try {
            Wizard wizard = find(frame, Wizard.class, w -> true);
            // The wrong password keeps the wizard on the schema page.
            assertSame(schema.getPage(), wizard.getSelectedPage());
            // The values are stored even though the connection failed.
            assertSame(PlanSchema.DbType.MySQL, schema.getType());
            assertEquals(connect, schema.getConnectionSpec());
            assertEquals(user, schema.getDBAName());
            JTree messages = find(UAControl.getInstance().getMessagePane(), JTree.class, t -> true);
            // Renders row 0 of the message tree to read the text a user would see.
            JLabel shown = (JLabel) messages.getCellRenderer().getTreeCellRendererComponent(messages,
                    messages.getPathForRow(0).getLastPathComponent(), false, true, true, 0, false);
            // Only the first line of the formatted message is compared, with the user filled in
            // and an empty second argument.
            String expected = ResourceBundleManager.getFrameworkString("ERROR_CONNECT_TO_DATABASE_DBA",
                    new Object[] {user, ""}).split("\n")[0];
            assertTrue(shown.getText().contains(expected), shown.getText());
        } finally {
            SwingUtilities.invokeAndWait(() -> UAControl.getInstance().getWizardDialog().dispose());
        }
    }
}
