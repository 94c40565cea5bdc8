// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.ValidationMessage: one message (type
// 1 error, 2 warning, any other value information) with optional detail lines.
package oracle.bali.ewt.validate;

public class ValidationMessage {
    private final int m_type;
    private final String m_message;
    private final String[] m_details;

    public ValidationMessage(int type, String message) {
        this(type, message, null);
    }

    public ValidationMessage(int type, String message, String[] details) {
        m_type = type;
        m_message = message;
        m_details = details == null ? new String[0] : details.clone();
    }

    int getType() {
        return m_type;
    }

    String getMessage() {
        return m_message;
    }

    String[] getDetails() {
        return m_details.clone();
    }
}
