// Stand-in for the vendor's logging hook of its JDBC script engine: the upgrade tool hands it the
// logger that JDBCEngine (stand-in) then writes its messages to.
package oracle.sysman.assistants.common.util;

import java.util.logging.Logger;

public final class LoggingManager {

    private static volatile Logger s_external;

    private LoggingManager() {
    }

    public static void setExternalLogger(Logger logger) {
        s_external = logger;
    }

    /** The logger set by setExternalLogger, or this class's own JDK logger when none is set. */
    public static Logger getExternalLogger() {
        Logger logger = s_external;
        return logger != null ? logger : Logger.getLogger(LoggingManager.class.getName());
    }
}
