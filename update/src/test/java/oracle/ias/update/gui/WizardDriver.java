/*
 * Runs the upgrade wizard in the test's own JVM and drives it like a user. start sets the home
 * properties, runs the tool in test mode and waits for the wizard to show. After that, press,
 * next, page, fill and tickAll act on the current page, and texts and window read what is on
 * screen. Reads go through edt, so they run on the event thread. waitFor polls them until a
 * condition holds or two minutes pass. Clicks are queued with invokeLater, so a modal dialog they
 * open cannot block the test thread.
 */
package oracle.ias.update.gui;

import static oracle.ias.update.UaProcess.all;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ias.update.UaProcess;
import oracle.ias.update.UpgradeDriver;

/**
 * Test helper: the wizard started in this JVM on a temporary home (UpgradeDriver.main in test mode,
 * so nothing exits the JVM), driven as a person would: buttons are pressed later on the event
 * thread (a modal dialog they open may block it), and every read runs on the event thread.
 */
public class WizardDriver {
    /**
     * The wizard component inside the dialog, found once at start.
     */
    public final Wizard wizard;

    private WizardDriver(Wizard wizard) {
        this.wizard = wizard;
    }

    /**
     * A standalone home whose only step, GATE.GATE, is a system-component step of GatePlugin; the
     * wizard shows Welcome, Domain Directory, Component List, Prerequisites, Examine, Summary,
     * Upgrade and the results.
     */
    public static UaProcess gateHome(Path mh) throws Exception {
        // The gate descriptor's plugin class is GatePlugin, so each test controls examine and
        // upgrade through its static fields.
        UaProcess ua = new UaProcess(mh);
        ua.write("oracle_common/plugins/upgrade/gate.xml", "<component name=\"GATE\" description=\"Gate\">"
                + "<install systemtype=\"GATE\" standalonepossible=\"yes\"/><plugin name=\"GATE\" class=\""
                + GatePlugin.class.getName() + "\" type=\"config\" needwls=\"no\"/></component>");
        return ua;
    }

    /** Starts the tool without -response on the home; returns when the wizard shows. */
    public static WizardDriver start(UaProcess ua, String... args) throws Exception {
        // The properties must be set before main, which reads the home from them.
        System.setProperty("ua.home", ua.home.toString());
        System.setProperty("ua.wl.home", ua.mh.resolve("wlserver").toString());
        UpgradeDriver.main(args, true);
        Window frame = UAControl.getInstance().getWizardDialog();
        waitFor("the wizard to show", frame::isShowing);
        // The first Wizard found depth first; get throws if the dialog holds none.
        return new WizardDriver(edt(() -> all(frame, Wizard.class).get(0)));
    }

    /** The value of c, computed on the event thread. */
    public static <T> T edt(Callable<T> c) throws Exception {
        // The task cannot throw checked exceptions, so the result and any exception are passed out
        // through arrays. The exception is rethrown on the calling thread unchanged.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = c.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null)
            throw failure[0];
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    /** Waits up to two minutes until the condition, read on the event thread, holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // The condition is read on the event thread every 100 ms and is always checked at least
        // once. Timing out fails with the description, e.g. "timed out waiting for button Cancel".
        for (long end = System.currentTimeMillis() + 120_000; !edt(condition::getAsBoolean); Thread.sleep(100))
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
    }

    /** Presses the first showing, enabled button of the window whose text is text. */
    public static void press(Container window, String text) throws Exception {
        // The button is looked up first to wait for it, then again on the event thread to get it.
        waitFor("button " + text, () -> button(window, text) != null);
        AbstractButton b = edt(() -> button(window, text));
        // invokeLater returns at once, so a modal dialog the click opens blocks only the event
        // thread and not the test.
        SwingUtilities.invokeLater(b::doClick);
    }

    private static AbstractButton button(Container window, String text) {
        // Components come depth first, so the first matching button in that order wins.
        return all(window, AbstractButton.class).stream()
                .filter(b -> text.equals(b.getText()) && b.isShowing() && b.isEnabled()).findFirst().orElse(null);
    }

    public void press(String text) throws Exception {
        press(wizard, text);
    }

    /** Presses Next and waits for the page of the type. */
    public <T extends WizardPage> T next(Class<T> type) throws Exception {
        press("Next >");
        return page(type);
    }

    /** Waits until the page of the type is the current one and shows. */
    @SuppressWarnings("unchecked")
    public <T extends WizardPage> T page(Class<T> type) throws Exception {
        // The page must also be showing, not merely selected, before the caller reads or fills it.
        waitFor(type.getSimpleName(), () -> type.isInstance(wizard.getSelectedPage())
                && wizard.getSelectedPage().getContent().isShowing());
        return (T) wizard.getSelectedPage();
    }

    /** The showing window (a dialog, the log viewer, help; not the wizard) holding the text; waits for it. */
    public static Window window(String text) throws Exception {
        waitFor("a window showing " + text, () -> findWindow(text) != null);
        return edt(() -> findWindow(text));
    }

    /** The showing window (not the wizard) that holds the text, or null. */
    public static Window findWindow(String text) {
        // The wizard's own dialog is skipped, so its text never makes it count as the wanted
        // window.
        for (Window w : Window.getWindows())
            if (w.isShowing() && w != UAControl.getInstance().getWizardDialog() && texts(w).contains(text))
                return w;
        return null;
    }

    /** Every text the wizard shows now, as one string (lines joined by new lines). */
    public String texts() throws Exception {
        return edt(() -> texts(wizard));
    }

    /** Texts of the showing labels, buttons, text components and tree rows inside c. */
    public static String texts(Component c) {
        StringBuilder out = new StringBuilder();
        // A hidden component returns at once, so nothing under it is collected either.
        if (!c.isShowing())
            return "";
        // Labels and buttons give their text and text components their document. Any other
        // component adds no text of its own.
        String text = c instanceof JLabel ? ((JLabel) c).getText() : c instanceof AbstractButton
                ? ((AbstractButton) c).getText()
                : c instanceof JTextComponent ? shown(((JTextComponent) c).getDocument()) : null;
        if (text != null)
            out.append(plain(text)).append('\n');
        if (c instanceof JTree) {
            JTree t = (JTree) c;
            for (int row = 0; row < t.getRowCount(); row++) {
                // Each row is rendered the way the tree paints it. The renderer is taken to return
                // a JLabel.
                Component r = t.getCellRenderer().getTreeCellRendererComponent(t,
                        t.getPathForRow(row).getLastPathComponent(), false, true, false, row, false);
                out.append(plain(((JLabel) r).getText())).append('\n');
            }
        }
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                out.append(texts(k));
        return out.toString();
    }

    private static String plain(String html) {
        // Tags become spaces, then runs of spaces and tabs shrink to one and the ends are trimmed.
        // "<html><b>A</b>  B</html>" becomes "A B"; new lines are kept.
        return html.replaceAll("<[^>]*>", " ").replaceAll("[ \\t]+", " ").trim();
    }

    private static String shown(Document d) {
        try {
            // Reads the whole document; the range is always in bounds, so the exception is only
            // rethrown.
            return d.getText(0, d.getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the showing, editable text fields of the current page in order; null skips one. */
    public void fill(String... values) throws Exception {
        edt(() -> {
            // Fields are gathered depth first, and only showing, editable ones stay. values[i]
            // goes to the i-th of those, so more values than fields throws.
            List<JTextField> fields = new ArrayList<>(all((Container) wizard.getSelectedPage().getContent(),
                    JTextField.class));
            fields.removeIf(f -> !f.isShowing() || !f.isEditable());
            for (int i = 0; i < values.length; i++)
                if (values[i] != null)
                    fields.get(i).setText(values[i]);
            return null;
        });
    }

    /** Ticks every check box of the current page. */
    public void tickAll() throws Exception {
        edt(() -> {
            // Only unticked boxes are clicked, since doClick toggles, and each click fires the
            // box's listeners as a user's would.
            all((Container) wizard.getSelectedPage().getContent(), JCheckBox.class).stream()
                    .filter(b -> !b.isSelected()).forEach(JCheckBox::doClick);
            return null;
        });
    }
}
