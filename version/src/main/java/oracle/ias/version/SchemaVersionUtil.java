/*
 * Exposes static entry points that install and maintain a schema version registry through a
 * SchemaVersion object built from a JDBC Connection. Most methods that take a Connection first
 * call initialize, which replaces the shared static SchemaVersion, connection and metadata. The
 * overloads without a Connection then act on whatever SchemaVersion the latest initialize left
 * behind. Overloads that take an output list call SchemaVersion methods directly when the list is
 * null, and otherwise call their Sql counterparts with that list. Tracing goes to standard output
 * and is switched on by a system property read during initialize.
 */
package oracle.ias.version;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * All members are static, so one SchemaVersion is shared by every caller of this class, and each
 * initialize call overwrites what earlier callers set up.
 */
public class SchemaVersionUtil {

    //------------------------------------------------------------------------------------------
    // CLASS MEMBERS
    //------------------------------------------------------------------------------------------
    protected static SchemaVersion s_ver = null;
    /**
     * Raw value of the trace property; it stays null until the first initialize, so any message
     * traced before then is dropped.
     */
    protected static String s_trace = null;
    /**
     * Name of the system property that initialize reads; a value of true in any letter case turns
     * tracing on.
     */
    protected static final String TRACE_FLAG = "traceSchemaVersionUtil";
    /**
     * Connection handed to the latest initialize; in this class it is only read to fetch
     * s_metadata.
     */
    protected static Connection s_conn = null;
    /**
     * Metadata of s_conn, used only to put the user name into trace text. The message string is
     * built before traceMessage checks the flag, so getUserName still runs, and may throw
     * SQLException, when tracing is off.
     */
    protected static DatabaseMetaData s_metadata = null;

    //------------------------------------------------------------------------------------------
    // INITIALIZATION
    //------------------------------------------------------------------------------------------
    public static void initialize(Connection conn, String mrc_name) throws SQLException{

      // s_trace is only assigned further down, so this entering message appears only if an earlier
      // initialize already turned tracing on; on the very first call it is never printed.
      traceMessage("entering SchemaVersionUtil.initialize(conn, mrc_name)");

      // A new SchemaVersion replaces the previous one on every call, so later connectionless calls
      // work against this connection.
      s_ver = new SchemaVersion(conn);
      s_conn = conn;
      s_metadata = s_conn.getMetaData();
      // The namespace is set after construction; the single-argument initialize below never calls
      // setMRCNamespace.
      s_ver.setMRCNamespace(mrc_name);

      // The property is reread on each initialize, so changing it between calls takes effect at
      // the next initialize.
      s_trace = System.getProperty(TRACE_FLAG);

      traceMessage("finished SchemaVersionUtil.initialize(conn, mrc_name=" + mrc_name + ")");
    }

    /**
     * Same as the two-argument form but sets no namespace; the registry table create, copy and
     * drop methods use this form because they take no mrc_name.
     */
    public static void initialize(Connection conn) throws SQLException{
        traceMessage("entering SchemaVersionUtil.initialize(conn)");
        s_ver = new SchemaVersion(conn);
        s_conn = conn;
        s_metadata = s_conn.getMetaData();
        s_trace = System.getProperty(TRACE_FLAG);
        traceMessage("finished SchemaVersionUtil.initialize(conn)");
    }

    /**
     * Returns null until initialize has run, and afterwards the object built by the latest
     * initialize.
     */
    public static SchemaVersion getSchemaVersion()
    {
        return s_ver;
    }


    //------------------------------------------------------------------------------------------
    // PUBLIC APIS: Registry related
    //------------------------------------------------------------------------------------------

    public static void utilCreateRegistryTable(Connection conn) throws SQLException {

      traceMessage("entering utilCreateRegistryTable");
      traceMessage("Calling initialize method");

      // Re-initializing ties s_ver to conn and replaces any SchemaVersion left by earlier calls.
      initialize(conn);

      traceMessage("Finished initialize, now checking if registry table exists");

      // Both branches here call createRoleAndGrantAccess; the new-table branch does so after
      // creating the table.
      if (false == s_ver.registryTableExists()) {

        traceMessage("Registry table does not exist yet");

        traceMessage("calling createRegistryTable with conn=" + conn + " , " +
                            "user name = " + s_metadata.getUserName());

        s_ver.createRegistryTable();

        traceMessage("finished createRegistryTable");
        traceMessage("calling createRoleAndGrantAccess");

        s_ver.createRoleAndGrantAccess();
        traceMessage("finished createRoleAndGrantAccess");
      }
      else {
        traceMessage("registry table exists, did not call createRegistryTable");

        traceMessage("registry table exists, calling createRoleAndGrantAccess");

        s_ver.createRoleAndGrantAccess();
        traceMessage("finished createRoleAndGrandtAccess");

      }   
      // Runs after the role setup in either branch, so the copy happens only once the registry is
      // in place, and it is skipped when appRegistryExists returns false.
      if (true == s_ver.appRegistryExists()) {
          s_ver.copyFromAppRegistry();
      }
    } // utilCreateRegistryTable

    /**
     * Same flow as the one-argument form, except that a non-null output routes each step to its
     * Sql counterpart with that list. Example: with output null and no registry table, it calls
     * createRegistryTable, createRoleAndGrantAccess, then copyFromAppRegistry if
     * appRegistryExists; with a list and no table, it calls createRegistryTableSql and
     * createRoleAndGrantAccessSql and stops there.
     */
    public static void utilCreateRegistryTable(Connection conn, ArrayList<String> output, String schemaUserForGenerateSql) throws SQLException {

      traceMessage("entering utilCreateRegistryTable");
      traceMessage("Calling initialize method");

      initialize(conn);

      traceMessage("Finished initialize, now checking if registry table exists");

      // The existence check queries the live connection even when output is given, so which Sql
      // methods get called depends on the current database state.
      if (false == s_ver.registryTableExists()) {

        traceMessage("Registry table does not exist yet");

        if (null == output) {
          traceMessage("calling createRegistryTable with conn=" + conn + " , " +
                              "user name = " + s_metadata.getUserName());

          s_ver.createRegistryTable();

          traceMessage("finished createRegistryTable");
          traceMessage("calling createRoleAndGrantAccess");

          s_ver.createRoleAndGrantAccess();
          traceMessage("finished createRoleAndGrantAccess");
        }
        else {
          traceMessage("calling createRegistryTableSql with conn=" + conn + " , " +
                              "user name = " + s_metadata.getUserName());

          s_ver.createRegistryTableSql(output);

          traceMessage("finished createRegistryTableSql");
          traceMessage("calling createRoleAndGrantAccessSql");

          s_ver.createRoleAndGrantAccessSql(output);
          traceMessage("finished createRoleAndGrantAccessSql");
        }
      }
      else {
          if (null == output) {
            traceMessage("registry table exists, did not call createRegistryTable");

            traceMessage("registry table exists, calling createRoleAndGrantAccess");

            s_ver.createRoleAndGrantAccess();
            traceMessage("finished createRoleAndGrantAccess");
          }
          else {
            traceMessage("registry table exists, did not call createRegistryTableSql");
            traceMessage("registry table exists, calling createRoleAndGrantAccessSql");

            s_ver.createRoleAndGrantAccessSql(output);
            traceMessage("finished createRoleAndGrantAccessSql");
        }
      }
      // This copy is executed directly against the database, so it runs only when output is null;
      // in SQL mode it is skipped.
      if (null == output && true == s_ver.appRegistryExists()) {
          s_ver.copyFromAppRegistry();
      }
    } // utilCreateRegistryTable

    /**
     * Unlike utilCreateRegistryTable, this neither checks whether the table exists nor sets up the
     * role, and it calls copyFromAppRegistry without first checking appRegistryExists.
     */
    public static void utilCreateRegistryAndCopyData(Connection conn) throws SQLException {
      initialize(conn);
      s_ver.createRegistryTable();
      s_ver.copyFromAppRegistry();
    }

    /**
     * Re-initializes with conn before dropping, so afterwards s_ver still points at this
     * connection.
     */
    public static void utilDropRegistryTable(Connection conn) throws SQLException {

      traceMessage("Dropping registry table");

      initialize(conn);
      s_ver.dropRegistryTable();

      traceMessage("Registry table dropped");
    } //utilDropRegistryTable

    /**
     * initialize runs in both modes and replaces the shared state; with output null the table is
     * dropped directly, otherwise dropRegistryTableSql receives the list.
     */
    public static void utilDropRegistryTable(Connection conn, ArrayList<String> output, String schemaUserForGenerateSql) throws SQLException {

      initialize(conn);

      if (null == output) {
        traceMessage("Dropping registry table");

        s_ver.dropRegistryTable();

        traceMessage("Registry table dropped");
      }
      else {
        traceMessage("Generating drop registry table SQL");

        s_ver.dropRegistryTableSql(output);

        traceMessage("Generated drop registry table SQL");
      }
    } //utilDropRegistryTable

    /**
     * Initializes with mrc_name as the namespace, then delegates to the connectionless overload,
     * which uses the s_ver just built.
     */
    public static void utilCreateRegistryEntry(Connection conn, String component_id, String component_name, String mrc_name, String mr_name, String mr_type,
                                                                String schema, String version, String status) throws SQLException {

      initialize(conn, mrc_name);

      traceMessage("calling createRegistryEntry with conn=" + conn + " , " +
                          "user name = " + s_metadata.getUserName());

      traceMessage("createRegistryEntry(" + component_id + "," +
                                            component_name + "," +
                                            mrc_name + "," +
                                            mr_name + "," +
                                            mr_type + "," +
                                            schema + "," +
                                            version + "," +
                                            status);

      utilCreateRegistryEntry(component_id, component_name, mrc_name, mr_name, mr_type,
                              schema, version, status);

      traceMessage("completed createRegistryEntry with conn=" + conn);
    }

    /**
     * The direct branch only creates the entry, while the output branch follows
     * createRegistryEntrySql with createRoleAndGrantAccessSql. The two modes therefore do not call
     * the same set of methods.
     */
    public static void utilCreateRegistryEntry(Connection conn, String component_id, String component_name, String mrc_name, String mr_name, String mr_type,
                                                                String schema, String version, String status, ArrayList<String> output, String schemaUserForGenerateSql) throws SQLException {

      initialize(conn, mrc_name);

      if (null == output) {
        traceMessage("calling createRegistryEntry with conn=" + conn + " , " +
                            "user name = " + s_metadata.getUserName());
        traceMessage("createRegistryEntry(" + component_id + "," +
                                                component_name + "," +
                                                mrc_name + "," +
                                                mr_name + "," +
                                                mr_type + "," +
                                                schema + "," +
                                                version + "," +
                                                status);

        s_ver.createRegistryEntry(component_id, component_name, mrc_name, mr_name, mr_type,
                                  schema, version, status);

        traceMessage("completed createRegistryEntry with conn=" + conn);
      }
      else {
        traceMessage("calling createRegistryEntrySql with conn=" + conn + " , " +
                            "user name = " + s_metadata.getUserName());
        traceMessage("createRegistryEntrySql(" + component_id + "," +
                                                component_name + "," +
                                                mrc_name + "," +
                                                mr_name + "," +
                                                mr_type + "," +
                                                schema + "," +
                                                version + "," +
                                                status);

        s_ver.createRegistryEntrySql(component_id, component_name, mrc_name, mr_name, mr_type,
                                     schema, version, status, output);

        traceMessage("completed createRegistryEntrySql with conn=" + conn);
        traceMessage("registry table exists, calling createRoleAndGrantAccessSql");

        s_ver.createRoleAndGrantAccessSql(output);
        traceMessage("finished createRoleAndGrandtAccess");
      }
    }

    /**
     * Needs a prior initialize; if none has run, s_ver is null and the call throws
     * NullPointerException. mrc_name is passed through to createRegistryEntry but is not set as
     * the namespace here.
     */
    public static void utilCreateRegistryEntry(String component_id, String component_name, String mrc_name, String mr_name, String mr_type,
                                                                String schema, String version, String status) throws SQLException {

      traceMessage("createRegistryEntry(" + component_id + "," +
                          component_name + "," +
                          mrc_name + "," +
                          mr_name + "," +
                          mr_type + "," +
                          schema + "," +
                          version + "," +
                          status);

      s_ver.createRegistryEntry(component_id, component_name, mrc_name, mr_name, mr_type,
                                schema, version, status);

      traceMessage("completed createRegistryEntry");
    }

    /**
     * Initializes with mrc_name as the namespace, then forwards to the connectionless overload
     * below.
     */
    public static void utilDropRegistryEntry(Connection conn, String component_id, String mrc_name, String mr_name) throws SQLException {

      initialize(conn, mrc_name);

      traceMessage("calling utilDropRegistryEntry with conn=" + conn + " , " +
                            "user name = " + s_metadata.getUserName());

      utilDropRegistryEntry(component_id, mrc_name, mr_name);

      traceMessage("finished utilDropRegistryEntry with conn=" + conn);
    }

    /**
     * Relies on s_ver from an earlier initialize; unlike the Connection form, it does not reset
     * the namespace or the connection.
     */
    public static void utilDropRegistryEntry(String component_id, String mrc_name, String mr_name) throws SQLException {

        traceMessage("calling dropRegistryEntry: " + component_id + ", " + mrc_name + ", " + mr_name);

        s_ver.dropRegistryEntry(component_id, mrc_name, mr_name);
    }


    //------------------------------------------------------------------------------------------
    // PUBLIC APIS: Component state related
    //------------------------------------------------------------------------------------------

    @Deprecated
    public static void utilSetComponentLoading(String component_id, String schema) throws SQLException {
      // do nothing since this method should no longer be called
    }

    /**
     * Acts on the SchemaVersion from the latest initialize, so the caller must have initialized
     * against the intended connection first; with none, s_ver is null and this throws
     * NullPointerException.
     */
    public static void utilSetComponentLoaded(String component_id) throws SQLException {
      traceMessage("calling setComponentLoaded " + component_id);
      s_ver.setComponentLoaded(component_id);
      traceMessage("finished setComponentLoaded " + component_id);
    }

    /**
     * With output null it only sets the loaded state. With a list, it follows
     * setComponentLoadedSql with grantRegistryAccessRoleToOwnerSql for schemaUserForGenerateSql,
     * so the owner grant is generated only in that mode.
     */
    public static void utilSetComponentLoaded(String component_id, ArrayList<String> output, String schemaUserForGenerateSql) throws SQLException {
      if (null == output) {
        traceMessage("calling setComponentLoaded (1-phase RCU) " + component_id);

        s_ver.setComponentLoaded(component_id);

        traceMessage("finished setComponentLoaded " + component_id);
      }
      else {
        traceMessage("calling setComponentLoadedSql (2-phase RCU) " + component_id);
        s_ver.setComponentLoadedSql(component_id, output);
        traceMessage("finished setComponentLoadedSql " + component_id);
        traceMessage("calling grantRegistryAccessRoleToOwnerSql(" + schemaUserForGenerateSql + ")");

        s_ver.grantRegistryAccessRoleToOwnerSql(output, schemaUserForGenerateSql);

        traceMessage("finished grantRegistryAccessRoleToOwnerSql " + schemaUserForGenerateSql);
      }
    }

    /**
     * The empty body leaves every component state unchanged and works even before initialize has
     * run.
     */
    @Deprecated
    public static void utilSetComponentUpgrading(String component_id, String schema) throws SQLException{
      // note: this method should no longer be called
    }

    /**
     * Like the other deprecated state setters, it returns at once without touching s_ver.
     */
    @Deprecated
    public static void utilSetComponentUpgraded(String component_id) throws SQLException{
      // note: this method should no longer be called
    }

    /**
     * Grants access unconditionally after marking the component valid, unlike the Connection
     * overload below, which grants only when hasRegistryAccess reports no access. It needs a prior
     * initialize.
     */
    public static void utilSetComponentValid(String component_id) throws SQLException{
      traceMessage("calling setComponentValid " + component_id);

      s_ver.setComponentValid(component_id);

      traceMessage("finished setComponentValid " + component_id);

      traceMessage("calling grantRegistryAccessTocomponent " + component_id);

      s_ver.grantRegistryAccessToComponent(component_id);

      traceMessage("finished grantRegistryAccessTocomponent " + component_id);
    }

    /**
     * Initializes with mrc_name, sets the component valid, then checks hasRegistryAccess so the
     * grant is skipped when the component already has access.
     */
    public static void utilSetComponentValid(Connection conn, String mrc_name, String component_id) throws SQLException{

        initialize(conn, mrc_name);

        traceMessage("setComponentValid with conn= " + conn + " , user name = " +
                s_metadata.getUserName() + ", " +
                "mrc_name="+mrc_name +
                ", " + component_id);

        s_ver.setComponentValid(component_id);

        if (false == s_ver.hasRegistryAccess(component_id)) {
            s_ver.grantRegistryAccessToComponent(component_id);
        }
    }

    /**
     * Only sets the state; neither branch grants registry access, unlike the other two
     * utilSetComponentValid overloads.
     */
    public static void utilSetComponentValid(String component_id, ArrayList<String> output, String schemaUserForGenerateSql) throws SQLException{
      if (null == output) {
        traceMessage("calling setComponentValid (1-phase RCU) " + component_id);

        s_ver.setComponentValid(component_id);

        traceMessage("finished setComponentValid " + component_id);
      }
      else {
        traceMessage("calling setComponentValidSql (2-phase RCU) " + component_id);

        s_ver.setComponentValidSql(component_id, output);

        traceMessage("finished setComponentValidSql " + component_id);
      }
    }

    /**
     * Returns at once, so no component is marked invalid through this class.
     */
    @Deprecated
    public static void utilSetComponentInvalid(String component_id) throws SQLException{
      // do nothing since this method should no longer be called
    }


    //------------------------------------------------------------------------------------------
    // PUBLIC APIS: Data migration related
    //------------------------------------------------------------------------------------------

    @Deprecated
    public static void utilCopyFromAppRegistry(Connection conn) throws SQLException    {
        // do nothing since this method should no longer be called
    }



    //------------------------------------------------------------------------------------------
    // PUBLIC APIS: Grant registry access
    //------------------------------------------------------------------------------------------
    @Deprecated
    public static void utilGrantRegistryAccess(String schema) throws SQLException {
      // do nothing since this method should no longer be called
    }

    /**
     * Per-component grants go through the utilSetComponentValid overloads that call
     * grantRegistryAccessToComponent; this entry point grants nothing.
     */
    @Deprecated
    public static void utilGrantRegistryAccessToComponent(String comp_id) throws SQLException {
      // do nothing since this method should no longer be called
    }

    /**
     * A fixed namespace name is used because the caller supplies none; grantRegistryAccess is then
     * called for schema on the newly built s_ver.
     */
    public static void utilGrantRegistryAccess(Connection conn, String schema) throws SQLException{
        String mrc_name = "DUMMY_PREFIX";

        initialize(conn, mrc_name);

        traceMessage("calling grantRegistryAccess with conn=" + conn + " , " +
                "user name = " + s_metadata.getUserName()+", " + "mrc_name=" +
                mrc_name);

        s_ver.grantRegistryAccess(schema);

        traceMessage("finished grantRegistryAccess with conn=" + conn + ", " +
                "mrc_name=" + mrc_name);
    }


    //------------------------------------------------------------------------------------------
    // PUBLIC APIS: Miscellaneous
    //------------------------------------------------------------------------------------------

    public static void utilSetEditionName(String edition) {
      // Static call on SchemaVersion, so no initialize is needed first.
      SchemaVersion.setEditionName(edition);
    }

    //------------------------------------------------------------------------------------------
    // UTILITY methods for trouble-shooting
    //------------------------------------------------------------------------------------------
    protected static void traceMessage(String msg) {
        // The check ignores letter case: a property value of true or True prints the message,
        // while any other value, or no value at all, prints nothing.
        if ((s_trace != null) && s_trace.toUpperCase().equals("TRUE")) {
            System.out.println(msg);
        }
    }



}
