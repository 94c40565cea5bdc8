// Stand-in for the vendor's diagnostic-logging interface of a resource bundle that knows the
// message id of each of its message keys.
package oracle.core.ojdl.logging;

public interface MessageIdResourceBundle {

    /** The message id of a message key; throws java.util.MissingResourceException when it has none. */
    String getMessageId(String key);
}
