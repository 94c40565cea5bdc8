package oracle.ias.update;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdResourceBundle;

/**
 * A simple resource bundle manager for accessing Update Assistant 
 * translatable strings. This class loads only the standard message bundle. 
 * It provides API to retrieve strings from the managed resource bundle.
 *
 */
public class ResourceBundleManager 
{
    public static final String FRAMEWORK_RB_NAME = 
        "oracle.ias.update.UpgradeResourceBundle";

    /**
     * Static initializers run in textual order, so this field must stay above doInit. If it were
     * declared below, its "= null" would run after _init and wipe out the loaded bundle.
     */
    private static ResourceBundle m_frameworkResBundle = null;

    /**
     * The value is never read. The field exists so that _init runs once, when the class is loaded.
     */
    private static int doInit = _init();

    private static int _init() 
    {
        try {
            // Load framework resource bundle
            m_frameworkResBundle = UpgradeResourceBundle.getResBundle();
        } catch (Exception ex) {
            // On failure the bundle stays null. The one-argument getFrameworkString then returns
            // the key itself, and isFrameworkTagValid returns false for every key.
            System.err.println("Failed to find " + FRAMEWORK_RB_NAME + ". Text messages will not be localized.");
            ex.printStackTrace();
        }
        
        return 0;
    }

    /**
     * Retrieve a string from the framework resource bundle
     * @param key The resource key name
     */
    public static String getFrameworkString(String key)
    {
        String msgId = getFrameworkMessageId(key);
        if (m_frameworkResBundle != null) {
            try {
                // The "ID: text" prefix is added only when the bundle supplies a message ID that
                // differs from the key. For example, ID "X" with text "T" gives "X: T".
                if (msgId == null || msgId.equals(key))
                    return m_frameworkResBundle.getString(key);

                return msgId + ": " + m_frameworkResBundle.getString(key);
            } catch (Exception ex) {
                // A missing key throws MissingResourceException, and its message is returned in
                // place of the text.
                return ex.getLocalizedMessage();
            }
        } else {
            return key;
        }
    }

    /**
     * Retrieve a string from the framework resource bundle, with parameter substitution
     * @param key The resource key name
     * @param args An Object[] of parameter values
     */
    @SuppressWarnings("deprecation")
	public static String getFrameworkString(String key, Object[] args)
    {
        String msgId = getFrameworkMessageId(key);
        MessageFormat formatter = new MessageFormat("");
        try {
            // The bundle text is the pattern, and args fill {0}, {1} and so on. For example,
            // "Examining {0}" with {"Foo"} gives "Examining Foo".
            formatter.applyPattern(m_frameworkResBundle.getString(key));
            if (msgId == null || msgId.equals(key))
                return formatter.format(args);

            return msgId + ": " + formatter.format(args);
        } catch (Exception ex) {
            return ex.getLocalizedMessage();
        }
    }

    /**
     * Retrieve a message ID string from the framework resource bundle.
     * If the resource bundle is not an ODL MessageIdResourceBundle, 
     * just return the key value.
     * @param key The resource key name
     */
    private static String getFrameworkMessageId(String key)
    {
        if (m_frameworkResBundle != null) {
            try {
                // A plain ResourceBundle fails this cast with ClassCastException. The catch below
                // swallows it, so the key is returned and callers add no ID prefix.
                MessageIdResourceBundle rb = 
                    (MessageIdResourceBundle)m_frameworkResBundle;
                return rb.getMessageId(key);
            } catch (Exception ex) {
                // not a MessageIdResourceBundle; fall back to the key
            }
        }
        return key;
    }
    
    /**
     * Validate that tag string exists in the Framework resource bundle
     * @param key The resource key name
     */
    public static boolean isFrameworkTagValid(String key)
    {
        // This returns false when no bundle is loaded, when the key is null, or when the key is
        // not in the bundle.
        if (m_frameworkResBundle == null)
            return false;

        if (key == null)
            return false;

        try {
            // don't care about the string, just whether the lookup will fail or not.
            m_frameworkResBundle.getString(key);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }
}
