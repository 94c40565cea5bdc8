// Stand-in for the vendor's diagnostic-logging text formatter. It writes one line per record of
// bracketed fields and the message:
//   [time] [type:level] [logger] [message id] [tid: thread] [source class] [source method] message
// then, if the record's level reaches the arguments level, "[args: ...]" before the message, and
// the stack trace of a thrown exception on the following lines. The message is localised through
// the record's resource bundle and parameters; the message id comes from a
// MessageIdResourceBundle. A field without a value is written as "[]".
package oracle.core.ojdl.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.core.ojdl.MessageType;

public class ODLFormatter extends Formatter {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private Level m_sourceLevel = Level.OFF;
    private Level m_argumentsLevel = Level.OFF;

    /** The format name is not checked: the text format above is the only one written. */
    public ODLFormatter(String format) {
    }

    /** Records at this level or above carry their source class and method. */
    public void setUseSourceClassAndMethod(Level level) {
        m_sourceLevel = level;
    }

    /** Records at this level or above carry their message parameters in a field of their own. */
    public void setIncludeMessageArgumentsLevel(Level level) {
        m_argumentsLevel = level;
    }

    @Override
    public String format(LogRecord record) {
        int[] level = new int[1];
        MessageType type = ODLLevel.getMsgTypeAndLevel(record.getLevel(), level);
        boolean source = record.getLevel().intValue() >= m_sourceLevel.intValue();
        StringBuilder line = new StringBuilder();
        field(line, TIME.format(record.getInstant().atZone(ZoneId.systemDefault())));
        field(line, type + ":" + level[0]);
        field(line, record.getLoggerName());
        field(line, messageId(record));
        field(line, "tid: " + record.getLongThreadID());
        field(line, source ? record.getSourceClassName() : null);
        field(line, source ? record.getSourceMethodName() : null);
        if (record.getParameters() != null && record.getLevel().intValue() >= m_argumentsLevel.intValue()) {
            field(line, "args: " + Arrays.toString(record.getParameters()));
        }
        line.append(formatMessage(record)).append(System.lineSeparator());
        if (record.getThrown() != null) {
            StringWriter trace = new StringWriter();
            record.getThrown().printStackTrace(new PrintWriter(trace));
            line.append(trace);
        }
        return line.toString();
    }

    private static void field(StringBuilder line, String value) {
        line.append('[').append(value == null ? "" : value).append("] ");
    }

    private static String messageId(LogRecord record) {
        if (record.getResourceBundle() instanceof MessageIdResourceBundle && record.getMessage() != null) {
            try {
                return ((MessageIdResourceBundle) record.getResourceBundle()).getMessageId(record.getMessage());
            } catch (MissingResourceException e) {
                // a message without an id
            }
        }
        return null;
    }
}
