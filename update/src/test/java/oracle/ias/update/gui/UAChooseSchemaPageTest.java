/*
 * Builds a home of five hand-written descriptors and a DTD for their elements, then runs the tool
 * in this JVM. It drives the wizard from Welcome to the chooser, ticks A and a collection row, and
 * presses Next. It then checks which plan steps became enabled and that the page sequence now
 * holds B's schema page.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.Wizard;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanStep;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the wizard on a home with five descriptors: A (schema SA) depends on B (schema SB), C is
 * the required member of collection G, D stays unchosen. Choosing A and G on the chooser page
 * enables A, B and C, and the pages that follow are rebuilt for them. Needs a display.
 */
class UAChooseSchemaPageTest {

    @Test
    void chosenStepsAndTheirDependenciesAreEnabled(@TempDir Path mh) throws Exception {
        // The wizard needs a screen; headless runs are skipped.
        assumeFalse(GraphicsEnvironment.isHeadless());
        Path home = mh.resolve("oracle_common");
        Path descriptors = Files.createDirectories(home.resolve("plugins/upgrade"));
        Files.createDirectories(mh.resolve("wlserver"));
        // The DTD declares only the elements and attributes these descriptors use.
        Files.writeString(Files.createDirectories(home.resolve("upgrade")).resolve("component.dtd"), String.join("\n",
                "<!ELEMENT component (plugin | dependencies)*>",
                "<!ATTLIST component name CDATA #REQUIRED description CDATA #REQUIRED type CDATA #IMPLIED"
                        + " selectable CDATA #IMPLIED>",
                "<!ELEMENT plugin (schema)*>",
                "<!ATTLIST plugin name CDATA #REQUIRED class CDATA #REQUIRED type CDATA #REQUIRED>",
                "<!ELEMENT schema EMPTY>",
                "<!ATTLIST schema name CDATA #REQUIRED>",
                "<!ELEMENT dependencies (upgradefirst | contains)*>",
                "<!ELEMENT upgradefirst EMPTY>",
                "<!ATTLIST upgradefirst name CDATA #REQUIRED>",
                "<!ELEMENT contains EMPTY>",
                "<!ATTLIST contains name CDATA #REQUIRED>"));
        // One plugin template; %s takes schema elements or nothing. The class x.P is never loaded
        // by the steps checked here.
        String plugin = "<plugin name=\"P\" class=\"x.P\" type=\"schema\">%s</plugin>";
        // A owns schema SA and must have B upgraded first, which is how B gets enabled without
        // being clicked.
        descriptor(descriptors, "A", "", String.format(plugin, "<schema name=\"SA\"/>")
                + "<dependencies><upgradefirst name=\"B\"/></dependencies>");
        descriptor(descriptors, "B", "", String.format(plugin, "<schema name=\"SB\"/>"));
        descriptor(descriptors, "C", "", String.format(plugin, ""));
        descriptor(descriptors, "D", "", String.format(plugin, ""));
        // The attribute text is inserted raw, so it starts with a space. G has no plugin; it only
        // contains C.
        descriptor(descriptors, "G", " type=\"collection\"", "<dependencies><contains name=\"C\"/></dependencies>");
        // main runs in this JVM, so the home is given by system properties here, not on a command
        // line.
        System.setProperty("ua.home", home.toString());
        System.setProperty("ua.wl.home", mh.resolve("wlserver").toString());

        // The second argument is the test mode that WizardDriver also uses.
        UpgradeDriver.main(new String[0], true);
        Wizard wizard = find(UAControl.getInstance().getWizardDialog(), Wizard.class, w -> true);
        // All clicks run in one event-thread task, so the tree is read and changed without racing
        // the wizard.
        SwingUtilities.invokeAndWait(() -> {
            // The first Next leaves Welcome for the chooser page.
            next(wizard);
            JTree tree = find(wizard, JTree.class, t -> true);
            click(tree, item -> item instanceof ViewStep && ((ViewStep) item).getStep().getComponent().getName().equals("A"));
            // This takes the first collection row; the test expects it to be G.
            click(tree, item -> item instanceof ViewComponent);
            // The second Next commits the choice and, as the assertions expect, rebuilds the later
            // pages.
            next(wizard);
        });

        assertTrue(step("A").isEnabled());
        // B is enabled only through A's upgradefirst dependency.
        assertTrue(step("B").isEnabled());
        // C is enabled only through G's contains.
        assertTrue(step("C").isEnabled());
        assertFalse(step("D").isEnabled());
        assertInstanceOf(UAPrerequisitesPage.class, wizard.getSelectedPage());
        boolean schemaPageOfB = false;
        // The loop scans every page, because B's schema page may sit at any index after the
        // rebuild.
        for (int i = 0; i < wizard.getPageCount(); i++) {
            schemaPageOfB |= wizard.getPageAt(i) == step("B").getInput("SB").getPage();
        }
        assertTrue(schemaPageOfB);
        // Closing the dialog keeps the wizard from outliving the test.
        SwingUtilities.invokeAndWait(() -> UAControl.getInstance().getWizardDialog().dispose());
    }

    private static void descriptor(Path dir, String name, String attributes, String body) throws Exception {
        Files.writeString(dir.resolve(name + ".xml"), "<?xml version=\"1.0\"?>\n"
                + "<!DOCTYPE component SYSTEM \"component.dtd\">\n"
                + "<component name=\"" + name + "\" description=\"" + name + "\" selectable=\"yes\"" + attributes + ">"
                + body + "</component>");
    }

    private static PlanStep step(String component) {
        // The component's first step; each component here has a single plugin.
        return PlanComponent.getComponent(component).getSteps().getFirst();
    }

    private static void next(Wizard wizard) {
        // Matches by prefix, so "Next >" is found whatever follows "Next".
        find(wizard, AbstractButton.class, b -> b.getText().startsWith("Next")).doClick();
    }

    /** Clicks the check box of the first tree row whose item matches. */
    private static void click(JTree tree, Predicate<Object> item) {
        // Only rows currently visible in the tree are searched; with no match nothing is clicked.
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (item.test(tree.getPathForRow(row).getLastPathComponent())) {
                Rectangle r = tree.getRowBounds(row);
                // The click lands 5 pixels inside the row's left edge at mid-height, where the
                // check box is drawn. dispatchEvent delivers it at once on this event-thread call.
                tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                        r.x + 5, r.y + r.height / 2, 1, false));
                return;
            }
        }
    }

    private static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test) {
        // Searches depth first, returning the first match; c itself is never tested, and null
        // means none.
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && test.test(type.cast(k))) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T found = find((Container) k, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
