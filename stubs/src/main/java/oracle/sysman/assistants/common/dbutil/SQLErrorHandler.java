// Stand-in for the SQL error callback of the vendor's JDBC script engine. A plugin may hand one to
// UpgradePlugin.executeJDBCEngineScript...; JDBCEngine (stand-in) asks it about each failing statement.
package oracle.sysman.assistants.common.dbutil;

import java.sql.SQLException;

public interface SQLErrorHandler {

    /**
     * @param statement the failing statement as written in the script
     * @param error what the database reported
     * @return true to go on with the next statement, false to end the script with this error
     */
    boolean handleError(String statement, SQLException error);
}
