// Stand-in for the vendor's diagnostic-logging levels: the five message types as
// java.util.logging levels, each at the value of the JUL level it matches (INCIDENT_ERROR above
// SEVERE, ERROR = SEVERE, WARNING = WARNING, NOTIFICATION = INFO, TRACE = FINE), so that
// INCIDENT_ERROR > ERROR > WARNING > NOTIFICATION > CONFIG > TRACE > FINEST.
package oracle.core.ojdl.logging;

import java.util.logging.Level;

import oracle.core.ojdl.MessageType;

public class ODLLevel extends Level {

    public static final ODLLevel INCIDENT_ERROR = new ODLLevel("INCIDENT_ERROR", 1100);
    public static final ODLLevel ERROR = new ODLLevel("ERROR", Level.SEVERE.intValue());
    public static final ODLLevel WARNING = new ODLLevel("WARNING", Level.WARNING.intValue());
    public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", Level.INFO.intValue());
    public static final ODLLevel TRACE = new ODLLevel("TRACE", Level.FINE.intValue());

    /** Lowest level value of each row; a level takes the first row it reaches. */
    private static final int[] LOWEST = { 1100, 1000, 900, 800, 700, 500, 400, Integer.MIN_VALUE };
    private static final MessageType[] TYPES = { MessageType.INCIDENT_ERROR, MessageType.ERROR,
        MessageType.WARNING, MessageType.NOTIFICATION, MessageType.NOTIFICATION, MessageType.TRACE,
        MessageType.TRACE, MessageType.TRACE };
    /** Level within the type, 1 (most important) to 32 (most detailed). */
    private static final int[] LEVELS = { 1, 1, 1, 1, 16, 1, 16, 32 };

    private ODLLevel(String name, int value) {
        super(name, value);
    }

    /**
     * The message type of any java.util.logging level; writes the level within that type into
     * outLevel[0] (e.g. CONFIG is NOTIFICATION 16, FINEST is TRACE 32).
     */
    public static MessageType getMsgTypeAndLevel(Level level, int[] outLevel) {
        int row = 0;
        while (level.intValue() < LOWEST[row]) {
            row++;
        }
        outLevel[0] = LEVELS[row];
        return TYPES[row];
    }
}
