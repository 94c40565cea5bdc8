/*
 * Builds modal option-pane boxes with buttons taken from the framework bundle, and returns which
 * button closed the box. confirm and critical create their own button objects, pass them to show,
 * and compare the returned value against those same objects. show moves itself onto the event
 * dispatch thread when needed and appends an optional Help button. It wires every button to one
 * ButtonListener, whose setValue call on the pane is the only way an answer comes back.
 */
package oracle.ias.update.gui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;

/**
 * Modal message boxes of the wizard. They may be called from any thread: off the
 * event dispatch thread the box is shown through invokeAndWait.
 * A help id adds a Help button showing that topic; the box only blocks the windows
 * of its parent, so the help window stays usable.
 */
public class UAMessageDialog
{
    /**
     * Ask a yes/no question.
     *
     * @param parent    the window the box belongs to
     * @param message   a String or a Component
     * @param title     the title
     * @param helpId    help topic id, or null for no Help button
     * @param defaultNo true if No is the default button
     * @return true if the user answered yes
     */
    public static boolean confirm(Component parent, Object message, String title,
                                  String helpId, boolean defaultNo)
    {
        JButton yes = newButton("MD_YES", "MD_YES_MNEMONIC");
        JButton no = newButton("MD_NO", "MD_NO_MNEMONIC");
        // The answer is an identity test against the yes button, so pressing No, closing the
        // window, or a failed invokeAndWait (null) all mean no.
        return show(parent, message, title, helpId, JOptionPane.QUESTION_MESSAGE,
                    new JButton[] { yes, no }, defaultNo ? no : yes) == yes;
    }

    /**
     * Report an error.
     *
     * @param parent  the window the box belongs to
     * @param message a String or a Component
     * @param title   the title
     * @param helpId  help topic id, or null for no Help button
     */
    public static void critical(Component parent, Object message, String title, String helpId)
    {
        // The OK button gets no mnemonic, unlike the confirm buttons. The returned value is
        // ignored because any way of closing ends an error box.
        JButton ok = new JButton(ResourceBundleManager.getFrameworkString("WD_OK"));
        show(parent, message, title, helpId, JOptionPane.ERROR_MESSAGE,
             new JButton[] { ok }, ok);
    }

    private static JButton newButton(String textKey, String mnemonicKey)
    {
        JButton button = new JButton(ResourceBundleManager.getFrameworkString(textKey));
        button.setMnemonic(StringUtils.getMnemonicKeyCode(
            ResourceBundleManager.getFrameworkString(mnemonicKey)));
        return button;
    }

    /**
     * Show the box and wait for it to close.
     * @return the button pressed, or null if the box was closed otherwise
     */
    private static Object show(final Component parent, final Object message, final String title,
                               final String helpId, final int messageType,
                               final JButton[] buttons, final JButton initial)
    {
        // Off the event dispatch thread, the same method is rerun on that thread through
        // invokeAndWait while the caller waits. The one-element array carries the result out of
        // the anonymous Runnable, because captured locals must be final.
        if (!SwingUtilities.isEventDispatchThread())
        {
            final Object[] answer = new Object[1];
            try
            {
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        answer[0] = show(parent, message, title, helpId, messageType,
                                         buttons, initial);
                    }
                });
            }
            catch (Exception ex)
            {
                // If the wait is interrupted or the box throws, the error is logged and answer[0]
                // stays null, which confirm treats as no.
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
            }
            return answer[0];
        }

        JButton[] options = buttons;
        JButton help = null;
        if (helpId != null)
        {
            // The JDK's translation of "Help"
            help = new JButton(UIManager.getString("FileChooser.helpButtonText"));
            // Help always goes last; for example, the two confirm buttons become {yes, no, help}
            // at indexes 0 to 2.
            options = new JButton[buttons.length + 1];
            System.arraycopy(buttons, 0, options, 0, buttons.length);
            options[buttons.length] = help;
        }
        // With JButtons as options, the pane shows these components as they are and attaches no
        // handlers of its own, so the listener added below is what lets a press set the pane's
        // value.
        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION,
                                           null, options, initial);
        if (help != null)
            HelpUtils.setHelpID(pane, helpId);
        ButtonListener listener = new ButtonListener(pane, help);
        for (JButton button : options)
            button.addActionListener(listener);

        JDialog dialog = pane.createDialog(parent, title);
        dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
        // The dialog from createDialog closes when the pane's value changes, so setVisible returns
        // after the listener sets a value or the user closes the window. dispose then releases the
        // window before the value is read.
        dialog.setVisible(true);
        dialog.dispose();
        // Closing the window instead of pressing a button yields null rather than a button.
        return pane.getValue();
    }

    /**
     * Help shows the topic; any other button closes the box with itself as the value.
     */
    private static class ButtonListener implements ActionListener
    {
        private JOptionPane m_pane;
        private JButton     m_help;

        ButtonListener(JOptionPane pane, JButton help)
        {
            m_pane = pane;
            m_help = help;
        }

        public void actionPerformed(ActionEvent e)
        {
            // Help leaves the box open and shows the topic whose id show attached to the pane.
            if (e.getSource() == m_help)
                HelpUtils.showHelp(m_pane);
            else
                m_pane.setValue(e.getSource());
        }
    }
}
