// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardFrame: the JFrame that holds a
// Wizard. Its close box acts like the wizard's Cancel (or like Close on the end-of-process page);
// the frame goes away when the wizard is cancelled or closed. Without a display the constructor
// throws HeadlessException.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class WizardFrame extends JFrame {
    private static final long serialVersionUID = 1L;

    private Wizard m_wizard;

    public WizardFrame() {
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (m_wizard != null) {
                    m_wizard.closeRequested();
                } else {
                    dispose();
                }
            }
        });
    }

    public void setWizard(Wizard wizard) {
        if (m_wizard != null) {
            getContentPane().remove(m_wizard);
        }
        m_wizard = wizard;
        getContentPane().add(wizard, BorderLayout.CENTER);
        pack();
        Rectangle screen = getGraphicsConfiguration().getBounds();
        setSize(Math.min(getWidth(), screen.width), Math.min(getHeight(), screen.height));
        setLocationRelativeTo(null);
    }

    public void setWizardTitle(String title) {
        setTitle(title);
    }
}
