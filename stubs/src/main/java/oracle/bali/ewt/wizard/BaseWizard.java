// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.BaseWizard, the Swing panel type
// Wizard builds on. This stand-in has no image pages; the setting is accepted and kept.
package oracle.bali.ewt.wizard;

import javax.swing.JPanel;

public abstract class BaseWizard extends JPanel {
    private static final long serialVersionUID = 1L;
    private static volatile boolean s_imagePagesSupported = true;

    protected BaseWizard() {
    }

    public static void setImageWizardPageSupported(boolean supported) {
        s_imagePagesSupported = supported;
    }
}
