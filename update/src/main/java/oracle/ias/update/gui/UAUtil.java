package oracle.ias.update.gui;

import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.ResourceBundleManager;

/**
 * A class to provide GUI-related utilities for use by the wizard dialog
 * components.
 */
public class UAUtil
{
    // Is cancel pending
    private static boolean s_cancelPending = false;
    // Was UA canceled
    private static boolean s_canceled = false;
    // Is UA done canceling state
    private static boolean s_cancelingFinished = false;

    /**
     * Translate a string and set mnemonic index in the resulting text.
     *
     * @param label		    The component with the mnemonic.
     * @param key               The mnemonic key to translate.
     * @param rb		    A resource bundle.
     */
    public static void setMnemonic(JLabel label, String key, ResourceBundle rb)
    {
        String txt;

        // A null bundle falls back to the framework strings.
        if ( rb == null )
        {
            txt = ResourceBundleManager.getFrameworkString( key );
        }
        else
            txt = rb.getString(key);

        // The shown text has the mnemonic marker removed. The key code and index are taken from
        // the unstripped text.
        label.setText ( StringUtils.stripMnemonic(txt) );

        int keycode = StringUtils.getMnemonicKeyCode(txt);
        // The mnemonic key is only set when the text actually marks one.
        if (keycode != KeyEvent.VK_UNDEFINED)
        {
            label.setDisplayedMnemonic(keycode);
        }

        // The index is set even when no key code was found.
        int index = StringUtils.getMnemonicIndex(txt);
        label.setDisplayedMnemonicIndex(index);
    }

    /**
     * Translate a string and set mnemonic for a button.
     *
     * @param button            The button with the mnemonic.
     * @param key 		The mnemonic key to translate.
     */
    public static void setMnemonic(AbstractButton button, String key)
    {
        String txt = ResourceBundleManager.getFrameworkString(key);

        button.setText( StringUtils.stripMnemonic(txt) );

        int keycode = StringUtils.getMnemonicKeyCode(txt);

        if (keycode != KeyEvent.VK_UNDEFINED)
        {
            button.setMnemonic(keycode);
        }

        int index = StringUtils.getMnemonicIndex(txt);
        button.setDisplayedMnemonicIndex(index);
    }

    /**
     * Set the Finish mnemonic for the wizard dialog.
     *
     * @param wizard		Wizard being used.
     * @param key		Mnemonic key to translate.
     */
    public static void setFinishMnemonic(UAControl.HelpWizard wizard, String key)
    {
        String txt = ResourceBundleManager.getFrameworkString(key);

        // Unlike the other helpers, no mnemonic index is set here.
        wizard.setFinishText( StringUtils.stripMnemonic(txt) );

        int keycode = StringUtils.getMnemonicKeyCode(txt);

        if (keycode != KeyEvent.VK_UNDEFINED)
        {
            wizard.setFinishMnemonic(keycode);
        }
    }

    /**
     * Translate a string and set mnemonic index in the resulting text.
     *
     * @param button		The component with the mnemonic
     * @param key               The mnemonic key to translate
     * @param rb		    A resource bundle
     */
    public static void setMnemonic(AbstractButton button, String key, ResourceBundle rb)
    {
        // Passes rb straight through. A null rb is not mapped to the framework strings here; it
        // fails inside the try and lands in the catch.
        setMnemonic(button, key, rb, null);
    }

    /**
     * Translate a string and set mnemonic in the resulting text.
     *
     * @param lbl		    The JLabel with the mnemonic
     * @param key               The mnemonic key to translate
     */
    public static void setMnemonic(JLabel lbl, String key)
    {
        setMnemonic(lbl, key, null);
    }

    /**
     * Translate a string and set mnemonic index in the resulting text.
     *
     * @param button		The component with the mnemonic
     * @param key               The mnemonic key to translate
     * @param rb		    A resource bundle
     * @param compLabel		Component label
     */
    public static void setMnemonic(AbstractButton button, String key, ResourceBundle rb, String compLabel)
    {
        String txt;
        try
        {
            // Any failure to look up the text, including a null bundle or a missing key, ends in
            // the catch.
            txt = rb.getString(key);
            // Appended before stripping, so a mnemonic marker in compLabel is treated like one in
            // the text. For example, "&Next" with "Core" becomes "&Next  (Core)".
            if ( compLabel != null )
                txt = txt + "  (" + compLabel + ")";
        }
        catch ( Exception ex )
        {
            // The exception message is shown as the button text.
            txt = ex.getLocalizedMessage();
        }
        button.setText(  StringUtils.stripMnemonic(txt) );
        int keycode = StringUtils.getMnemonicKeyCode(txt);

        if (keycode != KeyEvent.VK_UNDEFINED)
        {
            button.setMnemonic(keycode);
        }
        int index = StringUtils.getMnemonicIndex(txt);
        button.setDisplayedMnemonicIndex(index);
    }

    /**
     * Notify that a cancel is pending.
     *
     * @param cancelPending True for requested cancel.
     */
    public static synchronized void notifyCancelPending(boolean cancelPending)
    {
        // All three flags are static and set under the class lock, so the worker, the monitor and
        // the event dispatch thread see each other's writes.
        s_cancelPending = cancelPending;
    }

    /**
     * Check whether we are in the process of canceling.
     *
     * @return              TRUE if cancel is pending.
     */
    public static synchronized boolean isCancelPending()
    {
        return s_cancelPending;
    }

    /**
     * Notify that a cancel was completed.
     *
     * @param canceled      True for completed cancel.
     */
    public static synchronized void notifyCanceled(boolean canceled)
    {
        s_canceled = canceled;
    }

    /**
     * Check if a canceled was done.
     *
     * @return              TRUE if canceled.
     */
    public static synchronized boolean isCanceled()
    {
        return s_canceled;
    }

    /**
     * Notify that canceling was done.
     *
     * @param finished      True for done.
     */
    public static synchronized void notifyCancelingFinished(boolean finished)
    {
        s_cancelingFinished = finished;
    }

    /**
     * Check if canceling was done.
     *
     * @return              TRUE if done.
     */
    public static synchronized boolean isCancelingFinished()
    {
        return s_cancelingFinished;
    }

    /**
     * Pause while a cancel is pending.
     */
    public static void waitCancelPending ()
    {
        // Polls every 500 ms until the pending flag is lowered; there is no timeout.
        while ( isCancelPending() )
        {
            try
            {
                Thread.sleep(500);

            }
            catch(InterruptedException ex)
            {
                // An interrupt is only logged, and the loop keeps waiting.
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
            }
        }
    }
}
