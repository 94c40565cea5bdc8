/*
 * Calls confirm from the test thread, not the event thread. A Swing timer answers the box by
 * pressing Yes, and records whether a Help button was shown too.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.Timer;
import javax.swing.UIManager;

import oracle.ias.update.ResourceBundleManager;

import org.junit.jupiter.api.Test;

class UAMessageDialogTest {

    @Test
    void confirmOffTheEventThreadReturnsYes() throws Exception {
        String yes = ResourceBundleManager.getFrameworkString("MD_YES");
        String help = UIManager.getString("FileChooser.helpButtonText");
        // An array so the timer's lambda can record the result.
        boolean[] helpShown = new boolean[1];
        // Once the box shows, look for its Help button and press Yes.
        Timer presser = new Timer(100, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Question".equals(((JDialog) w).getTitle())) {
                    // The Help button is matched by the look-and-feel's help text.
                    helpShown[0] = UAPlanSchemaPageTest.find(w, JButton.class, b -> help.equals(b.getText())) != null;
                    UAPlanSchemaPageTest.find(w, JButton.class, b -> yes.equals(b.getText())).doClick();
                }
            }
        });
        presser.start();
        try {
            assertTrue(UAMessageDialog.confirm(null, "Continue?", "Question", "examinefail", true));
        } finally {
            presser.stop();
        }
        assertTrue(helpShown[0]);
    }
}
