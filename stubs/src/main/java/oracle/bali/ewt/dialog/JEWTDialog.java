// Stand-in for the wizard toolkit's dialog oracle.bali.ewt.dialog.JEWTDialog: a JDialog (modal by
// default) with a content area and a button row: custom buttons on the left, the standard buttons
// of the button mask on the right. Mask bits of this stand-in: 1 OK, 2 Cancel, 4 Help, 16 Close.
// runDialog() shows it (it returns at once for a modeless dialog); closeDialog(boolean) or the
// window's close box close it and fire property "closed" (true).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.bali.ewt.help.HelpUtils;

public class JEWTDialog extends JDialog {
    private static final long serialVersionUID = 1L;
    private static final int OK = 1;
    private static final int CANCEL = 2;
    private static final int HELP = 4;
    private static final int CLOSE = 16;

    private final JPanel m_contentArea = new JPanel(new BorderLayout());
    private final JPanel m_customButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JPanel m_standardButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private Component m_content;
    private Component m_initialFocus;
    private volatile boolean m_result;
    private volatile boolean m_closed;

    public JEWTDialog(Dialog owner) {
        super(owner, true);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.add(m_customButtons, BorderLayout.WEST);
        buttons.add(m_standardButtons, BorderLayout.EAST);
        m_contentArea.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        getContentPane().add(m_contentArea, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setButtonMask(OK | CANCEL);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                closeDialog(false);
            }

            @Override
            public void windowOpened(WindowEvent e) {
                if (m_initialFocus != null) {
                    m_initialFocus.requestFocusInWindow();
                }
            }
        });
    }

    /** Which standard buttons are shown (see the bits in the file header). */
    public void setButtonMask(int mask) {
        m_standardButtons.removeAll();
        if ((mask & OK) != 0) {
            addStandardButton("OK", 'O', () -> closeDialog(true));
        }
        if ((mask & CANCEL) != 0) {
            addStandardButton("Cancel", 'C', () -> closeDialog(false));
        }
        if ((mask & CLOSE) != 0) {
            addStandardButton("Close", 'C', () -> closeDialog(false));
        }
        if ((mask & HELP) != 0) {
            addStandardButton("Help", 'H', () -> HelpUtils.showHelp(m_content));
        }
        m_standardButtons.revalidate();
    }

    private void addStandardButton(String text, char mnemonic, Runnable action) {
        JButton b = new JButton(text);
        b.setMnemonic(mnemonic);
        b.addActionListener(e -> action.run());
        m_standardButtons.add(b);
    }

    public void addCustomButton(JButton button) {
        m_customButtons.add(button);
        m_customButtons.revalidate();
    }

    public void setInitialFocus(Component c) {
        m_initialFocus = c;
    }

    public void setContent(Component content) {
        if (m_content != null) {
            m_contentArea.remove(m_content);
        }
        m_content = content;
        if (content != null) {
            m_contentArea.add(content, BorderLayout.CENTER);
        }
        m_contentArea.revalidate();
    }

    /**
     * Shows the dialog. A modal dialog returns when closed: true if it was closed with OK. A
     * modeless one returns at once (false). May be called from any thread.
     */
    public boolean runDialog() {
        m_result = false;
        m_closed = false;
        Runnable show = () -> {
            if (!isDisplayable()) {
                pack();
                setLocationRelativeTo(getOwner());
            }
            setVisible(true);
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex.getCause());
            }
        }
        return isModal() && m_result;
    }

    /** Closes the dialog (ok: whether it counts as confirmed) and fires property "closed". */
    public void closeDialog(boolean ok) {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> closeDialog(ok));
            return;
        }
        if (m_closed) {
            return;
        }
        m_closed = true;
        m_result = ok;
        setVisible(false);
        dispose();
        firePropertyChange("closed", false, true);
    }
}
