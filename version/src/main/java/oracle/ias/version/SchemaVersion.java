/*
 * Keeps a registry of component schemas as a table plus a view over it, for several database
 * products, and reads and changes its rows through JDBC. An instance either wraps a caller's
 * Connection or opens its own from a username, password, connect string and type name. Both paths
 * pick the registry table name, view name and timestamp function by switching on dbHashCode of a
 * product or type name. Most writers follow one pattern: open m_conn from m_connectString if it is
 * null, build product-specific SQL, execute it, commit when auto-commit is off, and on
 * SQLException close and null m_conn before rethrowing. The *Sql wrappers switch m_execute off and
 * point m_output at a caller list, so executeOrGenerateSql and executeUpdateOrGenerateSql append
 * text instead of running it, then switch execution back on. Readers set m_sqltext and call
 * executeVersionQuery, which returns the first column of the first row as a string.
 */
package oracle.ias.version;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * Maintains the schema version registry (table and view) for the supported
 * database types, and reads or updates the registry entries of components.
 *
 * Most update methods can either execute their SQL or, through the *Sql
 * variants, only collect the generated SQL into a caller supplied list.
 */
public class SchemaVersion {

  /**
   * Wraps a connection the caller already opened. Product name, product version and driver details
   * are read from its metadata first, because the switch below branches on the product name the
   * server reports rather than on a type string. m_connectString is not set here, so later methods
   * that find m_conn null have no URL to reconnect with.
   */
  public SchemaVersion(Connection conn) throws SQLException {
    m_conn = conn;
    m_metaData = m_conn.getMetaData();
    m_databaseProductName = m_metaData.getDatabaseProductName();
    m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
    m_driverName = m_metaData.getDriverName();
    m_driverVersion = m_metaData.getDriverVersion();
    // dbHashCode returns the String hash of the product name, and it folds any name that starts
    // with DB2 and is not already one of the listed hashes into the DB2 case. For example, a
    // product name "DB2/XYZ" takes the IBM branch and gets the NULLID registry names.
    switch (dbHashCode(m_databaseProductName)) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
          setRegistryTableName(ORACLE_REGISTRY_TABLE_NAME);
          setRegistryViewName(ORACLE_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case IBM_DATABASE_TYPE_HASH:
      case IBM_AS400_DATABASE_TYPE_HASH:
          setRegistryTableName(IBM_REGISTRY_TABLE_NAME);
          setRegistryViewName(IBM_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case HYPERSONIC_DATABASE_TYPE_HASH:
          setRegistryTableName(HYPERSONIC_REGISTRY_TABLE_NAME);
          setRegistryViewName(HYPERSONIC_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case MICROSOFT_DATABASE_TYPE_HASH:
          setRegistryTableName(MICROSOFT_REGISTRY_TABLE_NAME);
          setRegistryViewName(MICROSOFT_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case POSTGRES_DATABASE_TYPE_HASH:
          setRegistryTableName(POSTGRES_REGISTRY_TABLE_NAME);
          setRegistryViewName(POSTGRES_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case SYBASE_DATABASE_TYPE_HASH:
          setRegistryTableName(SYBASE_REGISTRY_TABLE_NAME);
          setRegistryViewName(SYBASE_REGISTRY_VIEW_NAME);
          // Sybase is the one product here whose timestamp expression is getdate() instead of
          // CURRENT_TIMESTAMP. The expression is pasted into UPDATE text by setComponentLoading,
          // setComponentUpgrading, setComponentValid and setComponentInvalid, and into the
          // copyFromAppRegistry INSERT.
          setCurrentTimestampFunction("getdate()");
          break;
      case MYSQL_DATABASE_TYPE_HASH:
          setRegistryTableName(MYSQL_REGISTRY_TABLE_NAME);
          setRegistryViewName(MYSQL_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      case JAVADB_DATABASE_TYPE_HASH:
          setRegistryTableName(JAVADB_REGISTRY_TABLE_NAME);
          setRegistryViewName(JAVADB_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
      default:
          // An unknown product is reported on standard error but not rejected. The Oracle table
          // name, view name and timestamp function are applied in its place.
          System.err.println("Unsupported database (line 387): " + m_databaseProductName);
          // Fall back to the Oracle defaults for unknown databases
          setRegistryTableName(ORACLE_REGISTRY_TABLE_NAME);
          setRegistryViewName(ORACLE_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          break;
    }
    // m_stmt is the shared Statement used by the no-argument executeVersionQuery. It is bound to
    // the connection that exists at this moment, and methods that later assign a new m_conn do not
    // recreate it.
    m_stmt = m_conn.createStatement();
    // m_closeConnection defaults to true, and only this constructor clears it. finalize therefore
    // leaves a connection handed in by the caller open, and closes one that this class opened
    // itself.
    m_closeConnection = false;
  }

  /**
   * Keeps the credentials and the type name, then lets connectToDatabaseInternal register the
   * driver, build m_connectString and open m_conn. Any SQLException from connecting reaches the
   * caller unchanged. m_closeConnection keeps its default of true, so finalize will close this
   * connection.
   */
  public SchemaVersion(String username, String password, String connect_string, String database_type) throws SQLException{
    m_username = username;
    m_password = password;
    m_connstr  = connect_string;
    m_databaseType  = database_type;
    // The type string passed here, such as EBR_DATABASE_TYPE or ORACLE_DATABASE_TYPE, chooses the
    // driver, the URL format and the registry names. The product name used by later switches still
    // comes from the connection's metadata.
    connectToDatabaseInternal(m_username, m_password, m_connstr, m_databaseType);
    m_stmt = m_conn.createStatement();
  }

  /**
   * Runs at garbage collection. It closes m_conn only when this instance opened it and it is still
   * non-null. Methods that hit an SQLException have already closed and nulled it, so they leave
   * nothing here to close.
   */
  protected void finalize() throws Throwable {
    if (m_conn != null && m_closeConnection) {
      m_conn.close();
      m_conn = null;
    }
  }

  /**
   * The label is static, so one value is shared by every SchemaVersion in the JVM.
   * setComponentUpgrading binds it into custom2. Its default is the empty string.
   */
  public static void setLabelName(String label) {
    s_labelName = label;
  }

  public static String getLabelName() {
    return s_labelName;
  }

  /**
   * The edition is static and shared JVM-wide like the label. createRegistryEntry binds it into
   * the edition column and also writes it into the generated INSERT text.
   */
  public static void setEditionName(String edition) {
    s_editionName = edition;
  }

  public static String getEditionName() {
    return s_editionName;
  }

  /**
   * connectToDatabase - connects to the database of the given type
   *
   * @return false if the connection could not be made
   */
  public boolean connectToDatabase(String username, String password, String connstr, String database_type) {
    // Unlike connectToDatabaseInternal, this method reports failure through its boolean result. A
    // SQLException from connecting or reading metadata prints a message and returns false, and so
    // does a failure to create the statement.
    String msg = "";
    // The database_type argument chooses the branch. Each branch sets the registry names, the
    // timestamp function, the driver class and the URL prefix, and assembles the full JDBC URL in
    // m_connectString. For example, PostgreSQL with connstr X, user U and password P gives
    // jdbc:postgresql:X?user=U&password=P.
    int databaseTypeHashCode = dbHashCode(database_type);
    try {
      switch (databaseTypeHashCode) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            setRegistryTableName(ORACLE_REGISTRY_TABLE_NAME);
            setRegistryViewName(ORACLE_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = ORACLE_DRIVER_CLASS;
            m_driverURL = ORACLE_DRIVER_URL;
            // A username of SYS, matched after trimming and ignoring case, is replaced by SYS AS
            // SYSDBA before it goes into the URL. Other names are used exactly as given.
            if (username.trim().toUpperCase().equals("SYS")) {
              username="SYS AS SYSDBA";
            }
            // Oracle and EBR put the credentials in front of the connect string in thin form. User
            // U, password P and connstr X give jdbc:oracle:thin:U/P@X.
            m_connectString = ORACLE_DRIVER_URL + username + "/" +  password + "@" + connstr;
            break;
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
            setRegistryTableName(IBM_REGISTRY_TABLE_NAME);
            setRegistryViewName(IBM_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = WLS_IBM_DRIVER_CLASS;
            m_driverURL = WLS_IBM_DRIVER_URL;
            // The IBM driver takes the credentials as semicolon-separated properties after
            // connstr. For example, jdbc:weblogic:db2:X;User=U;Password=P. The SQL Server and
            // Sybase branches build the same shape with their own prefixes.
            m_connectString = WLS_IBM_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
            break;
        case HYPERSONIC_DATABASE_TYPE_HASH:
            setRegistryTableName(HYPERSONIC_REGISTRY_TABLE_NAME);
            setRegistryViewName(HYPERSONIC_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = HYPERSONIC_DRIVER_CLASS;
            m_driverURL = HYPERSONIC_DRIVER_URL;
            // Hypersonic is the only type whose URL carries no credentials. They are passed as
            // separate getConnection arguments further down.
            m_connectString = HYPERSONIC_DRIVER_URL + connstr;
            break;
        case MICROSOFT_DATABASE_TYPE_HASH:
            setRegistryTableName(MICROSOFT_REGISTRY_TABLE_NAME);
            setRegistryViewName(MICROSOFT_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = WLS_MICROSOFT_DRIVER_CLASS;
            m_driverURL = WLS_MICROSOFT_DRIVER_URL;
            m_connectString = WLS_MICROSOFT_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            setRegistryTableName(POSTGRES_REGISTRY_TABLE_NAME);
            setRegistryViewName(POSTGRES_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = POSTGRES_DRIVER_CLASS;
            m_driverURL = POSTGRES_DRIVER_URL;
            m_connectString = POSTGRES_DRIVER_URL + connstr + "?user=" + username + "&password=" + password;
            break;
        case SYBASE_DATABASE_TYPE_HASH:
            setRegistryTableName(SYBASE_REGISTRY_TABLE_NAME);
            setRegistryViewName(SYBASE_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("getdate()");
            m_driverClass = WLS_SYBASE_DRIVER_CLASS;
            m_driverURL = WLS_SYBASE_DRIVER_URL;
            m_connectString = WLS_SYBASE_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
            break;
        case MYSQL_DATABASE_TYPE_HASH:
            setRegistryTableName(MYSQL_REGISTRY_TABLE_NAME);
            setRegistryViewName(MYSQL_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = MYSQL_DRIVER_CLASS;
            m_driverURL = MYSQL_DRIVER_URL;
            m_connectString = MYSQL_DRIVER_URL + connstr + "?user=" + username + "&password=" + password;
            break;
        case JAVADB_DATABASE_TYPE_HASH:
            setRegistryTableName(JAVADB_REGISTRY_TABLE_NAME);
            setRegistryViewName(JAVADB_REGISTRY_VIEW_NAME);
            setCurrentTimestampFunction("CURRENT_TIMESTAMP");
            m_driverClass = JAVADB_DRIVER_CLASS;
            m_driverURL = JAVADB_DRIVER_URL;
            // Derby takes lower-case user and password properties separated by semicolons, for
            // example jdbc:derby:X;user=U;password=P.
            m_connectString = JAVADB_DRIVER_URL + connstr + ";user=" + username + ";password=" + password;
            break;
        // An unknown type only prints a message. m_driverClass and m_connectString keep whatever
        // values they held before this call, and neither connect switch below has a case that
        // assigns m_conn.
        default:
            System.err.println("Unsupported database (line 600): " + database_type);
            break;
      }

      try {
        // The driver class is loaded by name and a new instance is registered with DriverManager.
        // Any failure here, such as a class that is not on the classpath, is printed and
        // swallowed. The connection attempt below still runs and raises its own SQLException.
        Class driverClass = Class.forName(m_driverClass);
        Driver driverObject = (Driver) driverClass.newInstance();
        DriverManager.registerDriver(driverObject);
      } catch (Exception e) {
        System.err.println("ERROR unable to register JDBC driver" + m_driverClass);
        e.printStackTrace();
      }

      // Every listed type except Hypersonic reaches the server with the single-argument
      // getConnection, because its credentials are already inside m_connectString.
      switch (databaseTypeHashCode) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case POSTGRES_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            m_conn = DriverManager.getConnection(m_connectString);
            break;
        case HYPERSONIC_DATABASE_TYPE_HASH:
            m_conn = DriverManager.getConnection(m_connectString, username, password);
            break;
      }

      // The product name, version and driver details are read back from the live connection. Later
      // methods branch on this server-reported product name, not on the database_type passed in.
      m_metaData = m_conn.getMetaData();
      m_databaseProductName = m_metaData.getDatabaseProductName();
      m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
      m_driverName = m_metaData.getDriverName();
      m_driverVersion = m_metaData.getDriverVersion();

    } catch (SQLException e) {
      System.err.println("ERROR cannot connect to " + connstr + " as user '" + username + "'\n");
      // Only the vendor error code is checked. Four specific codes each print their own hint after
      // the generic message, any other code prints only the generic message, and every path
      // through this catch returns false.
      int ecode = e.getErrorCode();
      if (ecode == 17002) {
        msg = "Cannot connect, is listener down?";
        System.err.println (msg);
      } else if (ecode ==  1017) {
        msg = "Cannot connect, is password bad?";
        System.err.println (msg);
      } else if (ecode == 28009) {
        msg = "Cannot connect, did you specificy AS SYSDBA?";
        System.err.println (msg);
      } else if (ecode == 1034) {
        msg = "Cannot connect, is database down?";
        System.err.println (msg);
      }
      return false;
    }
    try {
      // The shared statement is created only after a successful connect. A failure here also
      // returns false, but prints nothing.
      m_stmt = m_conn.createStatement();
    } catch (SQLException e) {
      return false;
    } 
    return true;
  }


  /**
   * Performs the same steps as connectToDatabase, including the driver registration whose errors
   * are swallowed. The difference is that SQLExceptions from connecting, reading metadata or
   * creating m_stmt propagate to the caller, and no error-code hints are printed. The
   * four-argument constructor relies on this, so a failed connection makes construction fail.
   */
  private void connectToDatabaseInternal(String username,
                                         String password,
                                         String connstr,
                                         String database_type) throws SQLException{
    String msg = "";
    int databaseTypeHashCode = dbHashCode(database_type);
    switch (databaseTypeHashCode) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
          setRegistryTableName(ORACLE_REGISTRY_TABLE_NAME);
          setRegistryViewName(ORACLE_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = ORACLE_DRIVER_CLASS;
          m_driverURL = ORACLE_DRIVER_URL;
          // The same SYS rewrite as in connectToDatabase. The name is compared after trimming and
          // upper-casing, then replaced with the SYSDBA form used in the URL.
          if (username.trim().toUpperCase().equals("SYS")) {
            username="SYS AS SYSDBA";
          }
          m_connectString = ORACLE_DRIVER_URL + username + "/" +  password + "@" + connstr;
          break;
      case IBM_DATABASE_TYPE_HASH:
      case IBM_AS400_DATABASE_TYPE_HASH:
          setRegistryTableName(IBM_REGISTRY_TABLE_NAME);
          setRegistryViewName(IBM_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = WLS_IBM_DRIVER_CLASS;
          m_driverURL = WLS_IBM_DRIVER_URL;
          m_connectString = WLS_IBM_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
          break;
      case HYPERSONIC_DATABASE_TYPE_HASH:
          setRegistryTableName(HYPERSONIC_REGISTRY_TABLE_NAME);
          setRegistryViewName(HYPERSONIC_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = HYPERSONIC_DRIVER_CLASS;
          m_driverURL = HYPERSONIC_DRIVER_URL;
          // Hypersonic again keeps the credentials out of the URL. They are supplied to
          // getConnection below.
          m_connectString = HYPERSONIC_DRIVER_URL + connstr;
          break;
      case MICROSOFT_DATABASE_TYPE_HASH:
          setRegistryTableName(MICROSOFT_REGISTRY_TABLE_NAME);
          setRegistryViewName(MICROSOFT_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = WLS_MICROSOFT_DRIVER_CLASS;
          m_driverURL = WLS_MICROSOFT_DRIVER_URL;
          m_connectString = WLS_MICROSOFT_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
          break;
      case POSTGRES_DATABASE_TYPE_HASH:
          setRegistryTableName(POSTGRES_REGISTRY_TABLE_NAME);
          setRegistryViewName(POSTGRES_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = POSTGRES_DRIVER_CLASS;
          m_driverURL = POSTGRES_DRIVER_URL;
          m_connectString = POSTGRES_DRIVER_URL + connstr + "?user=" + username + "&password=" + password;
          break;
      case SYBASE_DATABASE_TYPE_HASH:
          setRegistryTableName(SYBASE_REGISTRY_TABLE_NAME);
          setRegistryViewName(SYBASE_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("getdate()");
          m_driverClass = WLS_SYBASE_DRIVER_CLASS;
          m_driverURL = WLS_SYBASE_DRIVER_URL;
          m_connectString = WLS_SYBASE_DRIVER_URL + connstr + ";User=" + username + ";Password=" + password;
          break;
      case MYSQL_DATABASE_TYPE_HASH:
          setRegistryTableName(MYSQL_REGISTRY_TABLE_NAME);
          setRegistryViewName(MYSQL_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = MYSQL_DRIVER_CLASS;
          m_driverURL = MYSQL_DRIVER_URL;
          m_connectString = MYSQL_DRIVER_URL + connstr + "?user=" + username + "&password=" + password;
          break;
      case JAVADB_DATABASE_TYPE_HASH:
          setRegistryTableName(JAVADB_REGISTRY_TABLE_NAME);
          setRegistryViewName(JAVADB_REGISTRY_VIEW_NAME);
          setCurrentTimestampFunction("CURRENT_TIMESTAMP");
          m_driverClass = JAVADB_DRIVER_CLASS;
          m_driverURL = JAVADB_DRIVER_URL;
          m_connectString = JAVADB_DRIVER_URL + connstr + ";user=" + username + ";password=" + password;
          break;
      default:
          // An unknown type leaves the driver class and URL fields at their earlier values. The
          // second switch below then assigns nothing to m_conn.
          System.err.println("Unsupported database (line 792): " + database_type);
          break;
    }

    try {
      // Driver registration errors are printed and ignored here as well, so the outcome depends on
      // getConnection below.
      Class driverClass = Class.forName(m_driverClass);
      Driver driverObject = (Driver) driverClass.newInstance();
      DriverManager.registerDriver(driverObject);
    } catch (Exception e) {
      System.err.println("ERROR unable to register JDBC driver" + m_driverClass);
      e.printStackTrace();
    }

    // The same split as in connectToDatabase. Hypersonic gets its user and password as separate
    // arguments, and every other type carries them in the URL.
    switch (databaseTypeHashCode) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
      case IBM_DATABASE_TYPE_HASH:
      case IBM_AS400_DATABASE_TYPE_HASH:
      case MICROSOFT_DATABASE_TYPE_HASH:
      case POSTGRES_DATABASE_TYPE_HASH:
      case SYBASE_DATABASE_TYPE_HASH:
      case MYSQL_DATABASE_TYPE_HASH:
      case JAVADB_DATABASE_TYPE_HASH:
          m_conn = DriverManager.getConnection(m_connectString);
          break;
      case HYPERSONIC_DATABASE_TYPE_HASH:
          m_conn = DriverManager.getConnection(m_connectString, username, password);
          break;
    }

    // Metadata fields are refreshed from the new connection, so getDatabaseProductName and the
    // per-product switches in other methods reflect the server actually reached.
    m_metaData = m_conn.getMetaData();
    m_databaseProductName = m_metaData.getDatabaseProductName();
    m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
    m_driverName = m_metaData.getDriverName();
    m_driverVersion = m_metaData.getDriverVersion();
    // m_stmt is created on the newly opened m_conn. It serves the no-argument executeVersionQuery
    // overload.
    m_stmt = m_conn.createStatement();
  }



  /**
   * createRegistryTable
   *
   * Creates the registry table and its view. On Oracle it also creates the public
   * synonym and the REGISTRYACCESS role with its grants.
   */
  public void createRegistryTable() throws SQLException {
    // stmt is a local Statement closed in finally, separate from the shared m_stmt. When m_conn is
    // null, a new connection is opened from m_connectString, which only the connect paths set.
    Statement stmt = null;
    String sqltext = null;

    try {
      // The null check covers an instance whose m_conn was closed and nulled by an earlier
      // failure. The reconnect reuses the URL, credentials included, that was built when the
      // instance first connected.
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      stmt = m_conn.createStatement();
      // Metadata is reread here, so the branches below follow the database behind m_conn.
      m_metaData = m_conn.getMetaData();
      m_databaseProductName = m_metaData.getDatabaseProductName();
      m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
      m_driverName = m_metaData.getDriverName();
      m_driverVersion = m_metaData.getDriverVersion();

      // Create the registry table
      switch(dbHashCode(m_databaseProductName)) {
        // The column lists are the same across products; only the types differ. Oracle uses
        // VARCHAR2 and NUMBER, SQL Server and Sybase use fixed char and datetime, and the rest use
        // varchar, integer and timestamp. comp_id and mrc_name are NOT NULL everywhere, and
        // upgraded defaults to N until setComponentUpgraded writes Y.
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id VARCHAR2(30) NOT NULL, " +
                      " comp_name VARCHAR2(255), " +
                      " mrc_name VARCHAR2(30) NOT NULL, " +
                      " mr_name VARCHAR2(30), " +
                      " mr_type VARCHAR2(30), " +
                      " owner VARCHAR2(30), " +
                      " version VARCHAR2(30), " +
                      " status VARCHAR2(11), " +
                      " custom1 NUMBER, " +
                      " custom2 VARCHAR2(30), " +
                      " edition VARCHAR2(30), " +
                      " upgraded CHAR(1) DEFAULT 'N', " +
                      " start_time TIMESTAMP, " +
                      " modified TIMESTAMP)";
            break;
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id varchar(30) not null, " +
                      " comp_name varchar(255), " +
                      " mrc_name varchar(30) not null, " +
                      " mr_name varchar(30), " +
                      " mr_type varchar(30), " +
                      " owner varchar(30), " +
                      " version varchar(30), " +
                      " status varchar(11), " +
                      " upgraded char(1) default 'N', " +
                      " custom1 integer," +
                      " custom2 varchar(30), " +
                      " edition varchar(30), " +
                      " start_time timestamp, " +
                      " modified timestamp)";
            break;
        case HYPERSONIC_DATABASE_TYPE_HASH:
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id varchar(30) not null, " +
                      " comp_name varchar(255), " +
                      " mrc_name varchar(30) not null, " +
                      " mr_name varchar(30), " +
                      " mr_type varchar(30), " +
                      " owner varchar(30), " +
                      " version varchar(30), " +
                      " status varchar(11), " +
                      " upgraded char(1) default 'N', " +
                      " custom1 integer," +
                      " custom2 varchar(30), " +
                      " edition varchar(30), " +
                      " start_time timestamp, " +
                      " modified timestamp)";
        // PostgreSQL and MySQL share one CREATE TABLE text. Their registry names differ:
        // PostgreSQL qualifies with public, MySQL uses the current database.
        case POSTGRES_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id varchar(30) not null, " +
                      " comp_name varchar(255), " +
                      " mrc_name varchar(30) not null, " +
                      " mr_name varchar(30), " +
                      " mr_type varchar(30), " +
                      " owner varchar(30), " +
                      " version varchar(30), " +
                      " status varchar(11), " +
                      " upgraded char(1) default 'N', " +
                      " custom1 integer," +
                      " custom2 varchar(30), " +
                      " edition varchar(30), " +
                      " start_time timestamp, " +
                      " modified timestamp)";
            break;
        // Derby keeps its registry in a schema of its own, so the schema is created before the
        // table.
        case JAVADB_DATABASE_TYPE_HASH:
            // Create the schema
            sqltext = "CREATE SCHEMA " + JAVADB_SCHEMA_NAME;
            try {
              // This goes through executeOrGenerateSql, so in SQL-only mode the CREATE SCHEMA line
              // is added to the output before the CREATE TABLE line. In execute mode any error,
              // such as an existing schema, is printed and skipped.
              executeOrGenerateSql(stmt, sqltext);
            } catch (Exception e) {
              // The schema may exist already, just skip this error and continue
              System.err.println ("Unable to create ORACLEFMW schema");
            }

            // The Derby table name ends in _T instead of $, and the view name drops that suffix.
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id varchar(30) not null, " +
                      " comp_name varchar(255), " +
                      " mrc_name varchar(30) not null, " +
                      " mr_name varchar(30), " +
                      " mr_type varchar(30), " +
                      " owner varchar(30), " +
                      " version varchar(30), " +
                      " status varchar(11), " +
                      " upgraded char(1) default 'n', " +
                      " custom1 integer," +
                      " custom2 varchar(30), " +
                      " edition varchar(30), " +
                      " start_time timestamp, " +
                      " modified timestamp)";
            break;
        case MICROSOFT_DATABASE_TYPE_HASH:
            // SQL Server and Sybase use fixed-width char columns. Values read back are padded with
            // spaces, which is why the owner, version and status getters trim their results.
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id char(30) not null, " +
                      " comp_name char(255), " +
                      " mrc_name char(30) not null, " +
                      " mr_name char(30), " +
                      " mr_type char(30), " +
                      " owner char(30), " +
                      " version char(30), " +
                      " status char(11), " +
                      " upgraded char(1) default 'N', " +
                      " custom1 int," +
                      " custom2 char(30), " +
                      " edition char(30), " +
                      " start_time datetime, " +
                      " modified datetime)";
            break;
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "CREATE TABLE " + getRegistryTableName() +
                      " (comp_id char(30) not null, " +
                      " comp_name char(255), " +
                      " mrc_name char(30) not null, " +
                      " mr_name char(30), " +
                      " mr_type char(30), " +
                      " owner char(30), " +
                      " version char(30), " +
                      " status char(11), " +
                      " upgraded char(1) default 'N', " +
                      " custom1 int," +
                      " custom2 char(30), " +
                      " edition char(30), " +
                      " start_time datetime, " +
                      " modified datetime)";
            break;
        default:
            System.err.println("Unsupported database (line 1015): " + m_databaseProductName);
            break;
      }
      // In execute mode this runs the CREATE TABLE and commits when auto-commit is off. In
      // SQL-only mode it only appends the text to m_output.
      executeOrGenerateSql(stmt, sqltext);
      // Create the registry view
      switch(dbHashCode(m_databaseProductName)) {
        // The view is created after the table it selects from. On Oracle the steps run in a fixed
        // order: view, public synonym, role, then grants on the table and the view to that role.
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            // Oracle's view text comes from getOracleRegistryViewDefinition. It uses CREATE OR
            // REPLACE and includes the edition column. The other products' views use plain CREATE
            // VIEW and list neither edition nor the custom columns.
            sqltext = getOracleRegistryViewDefinition();
            executeOrGenerateSql(stmt, sqltext);
            // Create a synonym for the view
            sqltext = "CREATE OR REPLACE PUBLIC SYNONYM " +
                      ORACLE_REGISTRY_SYNONYM_NAME + " FOR " +
                      ORACLE_REGISTRY_VIEW_NAME;
            // The public synonym lets other schemas name the view without the SYSTEM prefix.
            // CREATE OR REPLACE keeps this step from failing when the synonym already exists.
            executeOrGenerateSql(stmt, sqltext);
            // Role used to grant access to the registry
            sqltext = "DECLARE\n" +
                      "BEGIN\n" +
                      "    EXECUTE IMMEDIATE 'CREATE ROLE REGISTRYACCESS';\n" +
                      "EXCEPTION WHEN OTHERS THEN  NULL;\n" +
                      "END;";
            // The anonymous PL/SQL block ignores every error from CREATE ROLE. A role that already
            // exists therefore does not abort table creation, and the grants that follow still
            // run.
            executeOrGenerateSql(stmt, sqltext);
            // Access to the registry table
            sqltext = "GRANT SELECT, INSERT, UPDATE, DELETE ON " + ORACLE_REGISTRY_TABLE_NAME + " TO REGISTRYACCESS";
            // The role gets full DML rights on the base table. grantRegistryAccessRoleToOwner
            // later hands the role to individual schema owners.
            executeOrGenerateSql(stmt, sqltext);
            // Access to the registry view
            sqltext = "GRANT SELECT, INSERT, UPDATE, DELETE ON " + ORACLE_REGISTRY_VIEW_NAME + " TO REGISTRYACCESS";
            executeOrGenerateSql(stmt, sqltext);
            break;
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
            // DB2 and AS/400 get a view over the same columns as the other non-Oracle products,
            // followed by a SELECT grant to PUBLIC.
            sqltext = "CREATE VIEW " + IBM_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            // PUBLIC gets read access only. Writes through the view still depend on the connecting
            // user's own rights.
            sqltext = "GRANT SELECT ON  " + IBM_REGISTRY_VIEW_NAME + " TO PUBLIC";
            executeOrGenerateSql(stmt, sqltext);
            break;
        case HYPERSONIC_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + HYPERSONIC_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT ON  " + HYPERSONIC_REGISTRY_VIEW_NAME + " TO PUBLIC";
            executeOrGenerateSql(stmt, sqltext);
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + POSTGRES_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT ON  " + POSTGRES_REGISTRY_VIEW_NAME + " TO PUBLIC";
            executeOrGenerateSql(stmt, sqltext);
            break;
        // The MySQL and Derby branches create the view without issuing any grant.
        case MYSQL_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + MYSQL_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            break;
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + JAVADB_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            break;
        case MICROSOFT_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + MICROSOFT_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT ON  " + MICROSOFT_REGISTRY_VIEW_NAME + " TO PUBLIC";
            executeOrGenerateSql(stmt, sqltext);
            break;
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "CREATE VIEW " + SYBASE_REGISTRY_VIEW_NAME + " AS SELECT " +
                      "comp_id,  " +
                      "comp_name,  " +
                      "mrc_name,  " +
                      "mr_name,  " +
                      "mr_type,  " +
                      "owner,  " +
                      "version,  " +
                      "status,  " +
                      "upgraded,  " +
                      "start_time,  " +
                      "modified  " +
                      "FROM " + getRegistryTableName();
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT ON  " + SYBASE_REGISTRY_VIEW_NAME + " TO PUBLIC";
            break;
        default:
            System.err.println("Unsupported database (line 1194): " + m_databaseProductName);
            break;
      }
      // Statements already committed by executeOrGenerateSql are unaffected by this final commit.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      // The SQL printed is the last text built before the failure. The local statement and the
      // connection are then closed, and m_conn is nulled so a later call on this instance
      // reconnects through m_connectString.
      System.err.println(sqltext);
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      // The catch may already have closed and nulled stmt, so the null check avoids a second
      // close.
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // createRegistryTable


  /**
   * createRegistryTableSql
   *
   * Sets the SQL script execution into non-execution mode to generate the SQL script
   * and calls createRegistryTable to generate the SQL script
   *
   * @param output Place to store the generated SQL
   */
   public void createRegistryTableSql(List<String> output) throws SQLException {
     // setupSqlOnlyMode only flips the flag. createRegistryTable still opens or uses a connection
     // and reads metadata to choose the product dialect, so a live database is needed even when
     // nothing runs. ceaseSqlOnlyMode is called on every exit path, so execute mode is restored
     // after an error as well.
     try {
       setupSqlOnlyMode(output);
       createRegistryTable();
     } catch (SQLException e) {
       ceaseSqlOnlyMode();
       throw e;
     } finally {
       // This restores execute mode and drops the reference to the caller's list. The list keeps
       // the SQL that was added to it.
       ceaseSqlOnlyMode();
     }
   }


  /**
   * alterRegistryTableAddEdition
   *
   * This method checks for a column called edition, and if not present, adds it.
   *
   */
  public void alterRegistryTableAddEdition() throws SQLException {
    // The column check is a real query even though the ALTER may only be generated. It selects
    // every column of the base table and scans the result's column names, ignoring case, for
    // EDITION.
    Statement stmt = null;
    String sqltext = null;

    try {
      // Metadata is reread after any reconnect, so the ALTER below follows the product behind the
      // current connection.
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      stmt = m_conn.createStatement();
      m_metaData = m_conn.getMetaData();
      m_databaseProductName = m_metaData.getDatabaseProductName();
      m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
      m_driverName = m_metaData.getDriverName();
      m_driverVersion = m_metaData.getDriverVersion();

      // Check if the edition column exists or not
      ResultSet rs = stmt.executeQuery("SELECT * FROM " + getRegistryTableName());
      ResultSetMetaData rsmd = rs.getMetaData();
      // JDBC column indexes start at 1, so the loop runs from 1 through numCol inclusive. Column
      // metadata is available even when the table has no rows.
      int numCol = rsmd.getColumnCount();
      boolean editionExists = false;
      for (int i=1; i<numCol+1; i++) {
        // The match ignores case because column-name case differs by product; for example, some
        // report edition in lower case and others EDITION.
        if (rsmd.getColumnName(i).toUpperCase().equals("EDITION")) {
           editionExists = true;
        }
      }
      rs.close();
      // Returning here still runs the finally block, which closes the local statement. Nothing is
      // committed, because nothing has changed.
      if (true == editionExists) {
        // No alter is necessary
        return;
      }

      // Perform the table alter
      switch(dbHashCode(m_databaseProductName)) {
        // Oracle adds VARCHAR2(30), SQL Server and Sybase add char(30), and the remaining products
        // add varchar(30), matching the types used in createRegistryTable.
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition VARCHAR2(30)";
            break;
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition varchar(30)";
        case HYPERSONIC_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition varchar(30)";
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition varchar(30)";
        case MYSQL_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition varchar(30)";
            break;
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition varchar(30)";
            break;
        case MICROSOFT_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition char(30)";
            break;
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "ALTER TABLE " + getRegistryTableName() + " ADD edition char(30)";
            break;

        default:
            System.err.println("Unsupported database (line 1338): " + m_databaseProductName);
            break;
      }
      // In execute mode the ALTER runs and is committed at once by the helper. The explicit commit
      // after it finds nothing left to commit.
      executeOrGenerateSql(stmt, sqltext);
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

      // Only Oracle's view is recreated, so that it also exposes the new edition column. The other
      // products' views do not list edition, so they are left unchanged.
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            // Recreate the view to include the edition column
            sqltext = getOracleRegistryViewDefinition();
            executeOrGenerateSql(stmt, sqltext);
            if (false == m_conn.getAutoCommit()) {
              m_conn.commit();
            }
            break;
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case POSTGRES_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
        default:
            break;
      }
    } catch (SQLException e) {
      // Show the failing SQL
      System.err.println(sqltext);
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // alterRegistryTableAddEdition


  /**
   * alterRegistryTableAddEditionSql
   *
   * Generates the SQL script to alter the registry table to add an edition
   * column to it. The SQL is added to output.
   *
   */
  public void alterRegistryTableAddEditionSql(List<String> output) {
    // Produces Oracle PL/SQL whatever the current product is. The ALTER runs inside EXECUTE
    // IMMEDIATE, and any error, including one for a column that already exists, is ignored. The
    // generated script can therefore be run more than once. No connection is used and nothing is
    // executed.
    String sqltext = "DECLARE\n" +
                     "BEGIN\n" +
                     "    EXECUTE IMMEDIATE 'ALTER TABLE " + getRegistryTableName() + " ADD EDITION VARCHAR2(30)';\n" +
                     "EXCEPTION WHEN OTHERS THEN  NULL;\n" +
                     "END;";

    // The text is added straight to the given list, bypassing m_execute. createRegistryEntry calls
    // this with m_output when in SQL-only mode.
    output.add(sqltext);
    return;
  } // alterRegistryTableAddEditionSql


  /**
   * dropRegistryTable - drops the registry view and table
   */
  protected void dropRegistryTable() throws SQLException {
    // Protected, so outside callers reach it through dropRegistryTableSql or a subclass. It drops
    // the view first and the table second, because the view selects from the table.
    Statement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      stmt = m_conn.createStatement();

      // The names come from the fields set at connect time, so both DROPs target that product's
      // qualified registry objects.
      sqltext = "DROP VIEW " + getRegistryViewName();
      executeOrGenerateSql(stmt, sqltext);

      sqltext = "DROP TABLE " + getRegistryTableName();
      executeOrGenerateSql(stmt, sqltext);
      // Each DROP was already committed by the helper. This extra commit only matters if other
      // work on the same connection is still pending.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

      // This switch uses the product name read at connect time, which is not reread here.
      switch(dbHashCode(m_databaseProductName)) {
        // Drop the JavaDB Schema
        case JAVADB_DATABASE_TYPE_HASH:
            // RESTRICT makes Derby refuse the drop if other objects remain in the schema. At this
            // point the registry table and view have just been dropped.
            sqltext = "DROP SCHEMA " + JAVADB_SCHEMA_NAME + " RESTRICT";
            executeOrGenerateSql(stmt, sqltext);
            break;
        default:
            // Nothing to do for other platforms
            break;
        }

    } catch (SQLException e) {
      // The connection is closed and nulled on failure. The statement is left to the finally
      // block, which closes it once.
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
    return;
  } // dropRegistryTable


  /**
   * dropRegistryTableSql
   *
   * Sets the SQL script execution into non-execution mode to generate the SQL script
   * and calls dropRegistryTable to generate the SQL script.
   *
   * @param output Place to store the generated SQL
   */
   public void dropRegistryTableSql(List<String> output) throws SQLException {
     // Same wrapper pattern as createRegistryTableSql. The drop still connects, but every DROP
     // line lands in output, including the Derby schema drop when the product is Derby.
     try {
       setupSqlOnlyMode(output);
       dropRegistryTable();
     } catch (SQLException e) {
       ceaseSqlOnlyMode();
       throw e;
     } finally {
       ceaseSqlOnlyMode();
     }
   }


  /**
   * setMRCNamespace
   *
   * Sets the Master Repository Connection namespace used by the other
   * methods of this class, so it does not have to be passed each time.
   *
   */
   public void setMRCNamespace(String mrc_namespace) {
     // Stored trimmed and upper-cased, for example " abc " becomes ABC, matching how comp_id
     // values are normalised before binding. Most update and lookup methods bind this value
     // directly, so it must be set before they are called. A null argument throws
     // NullPointerException from trim.
     m_mrc_namespace = mrc_namespace.trim().toUpperCase();
   }


  /**
   * setMRNamespace
   *
   * Sets the Master Repository namespace and type used by the other
   * methods of this class.
   *
   */
   public void setMRNamespace(String mr_namespace, String mr_type) {
     // The namespace is trimmed and upper-cased, while mr_type is stored exactly as given.
     m_mr_namespace = mr_namespace.trim().toUpperCase();
     m_mr_type = mr_type;
   }


  /**
   * getMRCNamespace
   *
   * @returns the namespace passed on setMRCNamespace
   */
  public String getMRCNamespace() {
    return m_mrc_namespace;
  }


  /**
   * getMRNamespace
   *
   * @returns the namespace passed on setMRNamespace
   */
  public String getMRNamespace() {
    return m_mr_namespace;
  }


  /**
   * getMRType
   *
   * @returns the mr_type passed in on setMRNamespace
   */
  public String getMRType() {
    return m_mr_type;
  }

  /**
   * getConnection
   *
   * Returns the connection in use.
   *
   */
  public Connection getConnection() {
    // Returns null after any method has closed the connection on error, until another method
    // reconnects.
    return m_conn;
  }

  /**
   * setRegistryTableName(registry_table_name) - sets the registry table name
   */
  protected void setRegistryTableName(String registry_table_name) {
    // Called by the constructor and the connect paths. The registry getters and every SQL builder
    // read this value.
    m_registry_table_name=registry_table_name;
  }


   /**
   * setRegistryViewName(registry_view_name) - sets the registry view name
   */
  protected void setRegistryViewName(String registry_view_name) {
    m_registry_view_name=registry_view_name;
  }


  /**
   * setCurrentTimestampFunction(current_timestamp_function)
   */
  protected void setCurrentTimestampFunction(String current_timestamp_function) {
    // Holds an SQL expression, not a value. It is pasted unquoted into UPDATE and INSERT text so
    // the database computes the time.
    m_current_timestamp_function=current_timestamp_function;
  }

  /**
   * getRegistryTableName() - returns the registry table name
   */
  public String getRegistryTableName() {
    return m_registry_table_name;
  }

  /**
   * getRegistryViewName() - returns the registry view name
   */
  public String getRegistryViewName() {
    return m_registry_view_name;
  }

  /**
   * getCurrentTimestampFunction() - returns the SQL current timestamp function
   * for the database type in use.
   */
  public String getCurrentTimestampFunction() {
    // For example, on Sybase this returns getdate(), and setComponentValid builds
    // modified=getdate().
    return m_current_timestamp_function;
  }



  /**
   * createRegistryEntry - inserts a new registry entry for a component
   *
   * The edition column is added to the registry table first, if missing.
   */
  public void createRegistryEntry(String component_id,
                                  String component_name,
                                  String mrc_name,
                                  String mr_name,
                                  String mr_type,
                                  String owner,
                                  String version,
                                  String status) throws SQLException {

    // The edition column is ensured before the INSERT because the INSERT names it. In execute mode
    // the table is probed and altered if needed. In SQL-only mode the unconditional PL/SQL ALTER
    // text is appended first, so a generated script adds the column before inserting.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }

      // The mode check happens before any statement is prepared, so both branches leave the same
      // column layout behind for the INSERT.
      if (true == testExecuteSqlMode()) {
        // Check if the edition column exists on this table, add it if it doesn't
        alterRegistryTableAddEdition();
      } else {
        // If not executing, then need to generate the SQL to add the edition column
        alterRegistryTableAddEditionSql(m_output);
      }

      // Create the register entry
      sqltext = "INSERT INTO " + getRegistryTableName() +
        " (comp_id, comp_name, mrc_name, mr_name, " +
        " mr_type, owner, version, status, edition)" +
        " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

      // The statement is prepared in both modes, so a connection is needed even when only SQL is
      // generated. The bound values are used only when executing.
      stmt = m_conn.prepareStatement(sqltext);
      // comp_id, mrc_name and owner are trimmed and upper-cased; name, mr_name, mr_type, version
      // and status go in as given. For example, a comp_id of " abc " is stored as ABC.
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, component_name);
      stmt.setString(3, mrc_name.trim().toUpperCase());
      stmt.setString(4, mr_name);
      stmt.setString(5, mr_type);
      stmt.setString(6, owner.trim().toUpperCase());
      stmt.setString(7, version);
      stmt.setString(8, status);
      // The edition comes from the static s_editionName and is the empty string unless
      // setEditionName was called.
      stmt.setString(9, getEditionName());

      // Generate the SQL for insert
      sqltext = "INSERT INTO " + getRegistryTableName() +
          " (comp_id, comp_name, mrc_name, mr_name, " +
          " mr_type, owner, version, status, edition)" +
          " VALUES ('" + component_id.trim().toUpperCase() + "', " +
                  "'" + component_name + "', " +
                  "'" + mrc_name.trim().toUpperCase() + "', " +
                  "'" + mr_name + "', " +
                  "'" + mr_type + "', " +
                  "'" + owner.trim().toUpperCase() + "', " +
                  "'" + version + "', " +
                  "'" + status + "', " +
                  "'" + getEditionName() + "')";
      // The literal INSERT text built just above is used only when generating. It wraps each value
      // in single quotes exactly as held, with the same normalisation as the bound values.
      executeUpdateOrGenerateSql(stmt, sqltext);
      // The helper already commits in execute mode. This commit covers any earlier uncommitted
      // work on the connection.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // createRegistryEntry


  /**
   * createRegistryEntrySql - generates the SQL of createRegistryEntry
   * into the given output list instead of executing it.
   */
  public void createRegistryEntrySql(String component_id,
                                     String component_name,
                                     String mrc_name,
                                     String mr_name,
                                     String mr_type,
                                     String owner,
                                     String version,
                                     String status,
                                     List<String> output) throws SQLException {
    // Wraps createRegistryEntry in SQL-only mode. The output receives the PL/SQL ALTER for edition
    // followed by the literal INSERT.
    try {
      setupSqlOnlyMode(output);
      createRegistryEntry(component_id,
                          component_name,
                          mrc_name,
                          mr_name,
                          mr_type,
                          owner,
                          version,
                          status);
    } catch (SQLException e) {
      ceaseSqlOnlyMode();
      throw e;
    } finally {
      ceaseSqlOnlyMode();
    }
  } // createRegistryEntrySql


  /**
   * dropRegistryEntry - deletes a registry entry
   *
   * Note: This method does not revoke the registry access role.
   *
   */
  public void dropRegistryEntry(String component_id,
                                String mrc_name,
                                String mr_name) throws SQLException {

    // When it has to reconnect, only the product name is reread, which is all the switch below
    // needs.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      // The product name is not refreshed when the connection already exists, so it keeps the
      // value read at connect time.
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }

      // Delete the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case POSTGRES_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // A null or empty mr_name selects rows whose mr_name IS NULL, because comparing with =
            // never matches NULL in SQL. Any other value must match exactly, without trimming or
            // case change.
            if (null != mr_name && !mr_name.equals("")) {
              // Case where have a namespace
              sqltext = "DELETE FROM " + getRegistryTableName() +
                        " WHERE comp_id=? AND mrc_name=? AND  mr_name=?";
            } else {
              // Case where have NULL namespace
              sqltext = "DELETE FROM " + getRegistryTableName() +
                        " WHERE comp_id=? AND mrc_name=? AND  mr_name IS NULL";
            }
            break;
        default:
            break;
      }

      // comp_id and mrc_name are normalised before binding, matching the normalisation used by
      // createRegistryEntry.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, mrc_name.trim().toUpperCase());
      // Build the SQL text for script generation
      if (null != mr_name && !mr_name.equals("")) {
        // Case where have a namespace
        sqltext = "DELETE FROM " + getRegistryTableName() +
                  " WHERE comp_id='" + component_id.trim().toUpperCase() +
                  "' AND mrc_name='" + mrc_name.trim().toUpperCase() +
                  "' AND  mr_name='" + mr_name + "'";
        // The third placeholder exists only in the namespace form of the DELETE, so it is bound
        // only on this branch.
        stmt.setString(3, mr_name);
        executeUpdateOrGenerateSql(stmt, sqltext);
      } else {
        // Case where have NULL namespace
        sqltext = "DELETE FROM " + getRegistryTableName() +
                  " WHERE comp_id='" + component_id.trim().toUpperCase() +
                  "' AND mrc_name='" + mrc_name.trim().toUpperCase() +
                  "' AND  mr_name IS NULL";
        executeUpdateOrGenerateSql(stmt, sqltext);
      }
      // Runs after the helper's own commit. In SQL-only mode nothing was executed, so this commit
      // has no effect on the registry.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // dropRegistryEntry


  /**
   * dropRegistryEntrySql - generates the SQL of dropRegistryEntry
   * into the given output list instead of executing it.
   *
   * Note: This method does not revoke the registry access role.
   */
  public void dropRegistryEntrySql(String component_id,
                                   String mrc_name,
                                   String mr_name,
                                   List<String> output) throws SQLException {

    try {
      setupSqlOnlyMode(output);
      dropRegistryEntry(component_id,
                       mrc_name,
                       mr_name);
    } catch (SQLException e) {
      ceaseSqlOnlyMode();
      throw e;
    } finally {
      ceaseSqlOnlyMode();
    }
  } // dropRegistryEntrySql



  /**
   * registerAsMdsManaged - marks the component entry as MDS managed
   * (mr_name and mr_type set to 'MDS').
   */
  public void registerAsMdsManaged(String component_id,
                                   String mrc_name) throws SQLException {

    // Executes directly with executeUpdate, so there is no SQL-only path, and a missing entry just
    // updates zero rows. Most products update through the view; PostgreSQL uses the base table.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }

      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // Derby is in the view group here, unlike in setComponentLoading and
            // setComponentValid(String), where it updates the base table.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET mr_name='MDS', mr_type='MDS' WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET mr_name='MDS', mr_type='MDS' WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }

      // Both placeholders take trimmed, upper-cased values, matching the form written by
      // createRegistryEntry.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, mrc_name.trim().toUpperCase());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // registerAsMdsManaged


  /**
   * setComponentLoading - sets status LOADING, the owner and the start time
   * of the component entry in the current MRC namespace.
   */
  public void setComponentLoading(String component_id,
                                  String owner) throws SQLException {

    // The entry is found by comp_id and the namespace stored by setMRCNamespace, not by a
    // parameter. Execution is direct, so there is no SQL-only path. The updated row count is not
    // checked, so a missing entry passes silently.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }
      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // start_time is set by the product's own timestamp expression in the SQL text, for
            // example start_time=getdate() on Sybase, so the time comes from the database server.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='LOADING', owner=?," +
                      " start_time=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='LOADING', owner=?," +
                      " start_time=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }
      stmt = m_conn.prepareStatement(sqltext);
      // The bind order follows the placeholders: owner first, then comp_id, then namespace.
      stmt.setString(1, owner.trim().toUpperCase());
      stmt.setString(2, component_id.trim().toUpperCase());
      stmt.setString(3, getMRCNamespace());
      // The row count returned by executeUpdate is discarded.
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } //setComponentLoading


  /**
   * setComponentLoaded - sets status LOADED for the component entry in the
   * current MRC namespace.
   */
  public void setComponentLoaded(String component_id) throws SQLException {

    // Builds the UPDATE twice: once with placeholders for execution and once with literal values
    // for the generated script. executeUpdateOrGenerateSql then uses whichever fits the current
    // mode.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }
      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='LOADED'" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='LOADED'" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
          break;
      }
      // The statement is prepared and bound in both modes, so a connection is needed even when
      // only SQL is generated.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, getMRCNamespace());

      // Generate the SQL
      switch(dbHashCode(m_databaseProductName)) {
        // The text is rebuilt with the values inlined, because JDBC has no standard way to read a
        // prepared statement back with its bound values. For example, comp_id abc and namespace NS
        // give WHERE comp_id='ABC' AND mrc_name='NS'.
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='LOADED'" +
                      " WHERE comp_id='" + component_id.trim().toUpperCase() + "'" +
                      "  AND mrc_name='" + getMRCNamespace() + "'";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='LOADED'" +
                      " WHERE comp_id='" + component_id.trim().toUpperCase() + "'" +
                      "  AND mrc_name='" + getMRCNamespace() + "'";
            break;
        default:
            break;
      }

      // In execute mode the prepared statement runs. In SQL-only mode the literal text from the
      // second switch is appended instead.
      executeUpdateOrGenerateSql(stmt, sqltext);
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentLoaded


  /**
   * setComponentLoadedSql - generates the SQL of setComponentLoaded
   * into the given output list instead of executing it.
   */
  public void setComponentLoadedSql(String component_id, List<String> output) throws SQLException {
    // Only this wrapper puts setComponentLoaded into SQL-only mode. A direct call always executes.
    try {
      setupSqlOnlyMode(output);
      setComponentLoaded(component_id);
    } catch (SQLException e) {
      ceaseSqlOnlyMode();
      throw e;
    } finally {
      ceaseSqlOnlyMode();
    }
  } // setComponentLoadedSql


  /**
   * setComponentUpgrading - sets status UPGRADING, the owner, the label and
   * the start time of the component entry.
   *
   * Note: The component must already have a registry entry.
   */
  public void setComponentUpgrading(String component_id,
                                    String owner) throws SQLException {

    PreparedStatement stmt = null;
    String sqltext = null;

    // The existence check runs before the try, in any mode. A missing entry throws SQLException
    // without closing the connection, unlike failures inside the try.
    if (false == hasRegistryEntry(component_id.trim().toUpperCase())) {
      throw new SQLException("setComponentUpgrading: component '" +
                              component_id.trim().toUpperCase() +
                             "' not found in schema_version_registry");
    }

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }
      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case POSTGRES_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // Unlike the other status setters, this one always updates the base table, whatever
            // the product. upgraded is reset to N until setComponentUpgraded sets Y, and
            // start_time takes the database's current time.
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='UPGRADING', owner=?," +
                      "  upgraded='N', custom2=?," +
                      " start_time=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";

            break;
        default:
            break;
      }
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, owner.trim().toUpperCase());
      // custom2 receives the static label name, which is the empty string unless setLabelName was
      // called.
      stmt.setString(2, getLabelName());
      stmt.setString(3, component_id.trim().toUpperCase());
      stmt.setString(4, getMRCNamespace());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentUpgrading


  /**
   * setComponentUpgraded - marks the component as upgraded to AS_PRODUCT_VERSION
   *
   * Same as setComponentUpgraded(component_id, AS_PRODUCT_VERSION).
   *
   * Note: The component must already have a registry entry.
   */
  public void setComponentUpgraded(String component_id) throws SQLException {
    // Delegates with AS_PRODUCT_VERSION as the version, so the registry records this library's
    // product version.
    setComponentUpgraded(component_id, AS_PRODUCT_VERSION);
  } // setComponentUpgraded


  /**
   * setComponentUpgraded - sets status UPGRADED, the version and upgraded='Y'
   * for the component entry.
   *
   * Note: The component must already have a registry entry.
   */
  public void setComponentUpgraded(String component_id, String component_version) throws SQLException {

    PreparedStatement stmt = null;
    String sqltext = null;

    // A missing entry raises SQLException before any connection work is done, so the check needs
    // the current m_conn and namespace.
    if (false == hasRegistryEntry(component_id.trim().toUpperCase())) {
      throw new SQLException("setComponentUpgraded: component '" + component_id.trim().toUpperCase() + "' not found in schema_version_registry");
    }
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }
      // Update the registry entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // Writes Y into upgraded, which both schemaHasBeenUpgraded overloads count.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='UPGRADED', version=?, upgraded='Y'" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='UPGRADED', version=?, upgraded='Y'" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }
      stmt = m_conn.prepareStatement(sqltext);
      // The version is bound exactly as given, with no trimming or case change.
      stmt.setString(1, component_version);
      stmt.setString(2, component_id.trim().toUpperCase());
      stmt.setString(3, getMRCNamespace());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentUpgraded


  /**
   * setComponentValid - sets status VALID and the modified time for the
   * component entry.
   *
   */
  public void setComponentValid(String component_id) throws SQLException {

    // The existence check is skipped in SQL-only mode, so a script can be generated even when the
    // row does not exist in the database yet. In execute mode a missing entry raises SQLException.
    PreparedStatement stmt = null;
    String sqltext = null;

    // Check if have a registry entry first before attempting to update
    if (true == testExecuteSqlMode() && false == hasRegistryEntry(component_id.trim().toUpperCase())) {
      throw new SQLException("setComponentValid: component '" + component_id.trim().toUpperCase() + "' not found in schema_version_registry");
    }

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }

      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // modified is set by the product's timestamp expression. PostgreSQL and Derby update
            // the base table; the rest go through the view.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='VALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='VALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, getMRCNamespace());

      // Generate the SQL
      switch(dbHashCode(m_databaseProductName)) {
        // The second switch rebuilds the UPDATE with literal values for the generated script, in
        // the same way as setComponentLoaded.
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='VALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id='" + component_id.trim().toUpperCase() + "' " +
                      "AND mrc_name='" + getMRCNamespace() + "'";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='VALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id='" + component_id.trim().toUpperCase() + "' " +
                      "AND mrc_name='" + getMRCNamespace() + "'";
            break;
        default:
            break;
      }

      // This call picks between running the bound statement and appending the literal text,
      // according to m_execute.
      executeUpdateOrGenerateSql(stmt, sqltext);
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentValid


  /**
   * setComponentValid - sets status VALID and the version for the component entry.
   *
   * Note: The component must already have a registry entry.
   *
   */
  public void setComponentValid(String component_id, String component_version) throws SQLException {

    // This overload checks for the entry in every mode and executes directly, so it has no
    // SQL-only path. It sets version but does not touch modified.
    PreparedStatement stmt = null;
    String sqltext = null;

    // Check if have a registry entry first before attempting to update
    if (false == hasRegistryEntry(component_id.trim().toUpperCase())) {
      throw new SQLException("setComponentValid: component '" + component_id.trim().toUpperCase() + "' not found in schema_version_registry");
    }

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }
      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // Derby is in the view group here, so only PostgreSQL updates the base table.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='VALID', version=?" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='VALID', version=?" +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_version);
      stmt.setString(2, component_id.trim().toUpperCase());
      stmt.setString(3, getMRCNamespace());

      // Runs the update immediately. Zero matched rows cannot happen here, because the check above
      // has already required an entry.
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentValid


  /**
   * setComponentValidSql
   *
   * Sets the SQL script execution into non-execution mode to generate the SQL script
   * and calls setComponentValid to generate the SQL script.
   *
   * @param output Place to store the generated SQL
   */
   public void setComponentValidSql(String component_id, List<String> output) throws SQLException {
     // Only the single-argument setComponentValid is reachable from this wrapper; the versioned
     // overload has no SQL-only form.
     try {
       setupSqlOnlyMode(output);
       setComponentValid(component_id);
     } catch (SQLException e) {
       ceaseSqlOnlyMode();
       throw e;
     } finally {
       ceaseSqlOnlyMode();
     }
   }



  /**
   * setComponentInvalid - sets status INVALID and the modified time for the
   * component entry.
   *
   */
  public void setComponentInvalid(String component_id) throws SQLException {

    // The existence check runs in every mode, and execution is direct. modified takes the
    // database's current time.
    PreparedStatement stmt = null;
    String sqltext = null;

    // Check if have a registry entry first before attempting to update
    if (false == hasRegistryEntry(component_id.trim().toUpperCase())) {
      throw new SQLException("setComponentInvalid: component '" + component_id.trim().toUpperCase() + "' not found in schema_version_registry");
    }

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }

      // Update the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // PostgreSQL and Derby update the base table; the rest go through the view.
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET status='INVALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryTableName() +
                      " SET status='INVALID'," +
                      " modified=" + getCurrentTimestampFunction() +
                      " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }

      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, getMRCNamespace());
      // Direct execution with the row count discarded.
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setComponentInvalid



  /**
   * hasRegistryAccess
   *
   * Checks to see if the role required to access the registry has
   * been granted to the owner of the specified component (Oracle only).
   */
  public boolean hasRegistryAccess(String component_id) throws SQLException {
    // Oracle only. The query counts DBA_ROLE_PRIVS rows that grant REGISTRYACCESS to the owner
    // listed for comp_id in the current namespace. Every other product returns false without
    // running a query.
    String mrc_namespace = getMRCNamespace();
    if (null == component_id) {
      throw new SQLException("hasRegistryAccess: component_id is null");
    }
    if (null == mrc_namespace) {
      throw new SQLException("hasRegistryAccess: mrc_namespace is null");
    }
    // The scalar subquery must return at most one distinct owner. If two rows for the pair have
    // different owners, the database rejects the comparison and a SQLException propagates.
    m_sqltext = "SELECT COUNT(*) FROM DBA_ROLE_PRIVS WHERE " +
                "GRANTED_ROLE='REGISTRYACCESS' AND GRANTEE=" +
                "(SELECT DISTINCT OWNER FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?)";
    // The switch uses the product name from metadata, so the query is only sent to a server that
    // reports itself as Oracle or matches the EBR hash.
    switch(dbHashCode(m_databaseProductName)) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
          String exists = executeVersionQuery(component_id.trim().toUpperCase(), mrc_namespace);
          // A non-zero count means the role has been granted.
          if (exists.equals(ZERO)) {
            return false;
          } else {
            return true;
          }
      case IBM_DATABASE_TYPE_HASH:
      case IBM_AS400_DATABASE_TYPE_HASH:
      case HYPERSONIC_DATABASE_TYPE_HASH:
      case MICROSOFT_DATABASE_TYPE_HASH:
      case SYBASE_DATABASE_TYPE_HASH:
      case POSTGRES_DATABASE_TYPE_HASH:
      case JAVADB_DATABASE_TYPE_HASH:
      case MYSQL_DATABASE_TYPE_HASH:
          // There is no access role for this database
          return false;
      default:
          return false;
    }
  } // hasRegistryAccess


  /**
   * hasRegistryEntry
   */
  public boolean hasRegistryEntry(String component_id) throws SQLException {
    // The stored namespace is used as is, since setMRCNamespace already upper-cased it, while
    // component_id is trimmed and upper-cased here. count(*) always returns a single row, and any
    // non-zero count, such as 2 for duplicate rows, yields true.
    String mrc_namespace = getMRCNamespace();
    if (null == component_id) {
      throw new SQLException("hasRegistryEntry: component_id is null");
    }
    if (null == mrc_namespace) {
      throw new SQLException("hasRegistryEntry: mrc_namespace is null");
    }
    m_sqltext = "SELECT count(*) FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    // The two arguments are bound in order to comp_id and mrc_name.
    String exists = executeVersionQuery(component_id.trim().toUpperCase(), mrc_namespace);
    if (exists.equals(ZERO)) {
      return false;
    } else {
      return true;
    }
  } // hasRegistryEntry


  /**
   * hasRegistryEntry
   */
  public boolean hasRegistryEntry(String component_id, String mrc_namespace) throws SQLException {
    // Same query as the single-argument overload. Here the namespace is passed in and normalised,
    // so the stored namespace is neither needed nor changed.
    if (null == component_id) {
      throw new SQLException("hasRegistryEntry: component_id is null");
    }
    if (null == mrc_namespace) {
      throw new SQLException("hasRegistryEntry:  mrc_namespace is null");
    }
    m_sqltext = "SELECT count(*) FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    // For example, ("abc", " ns ") is bound as ABC and NS.
    String exists = executeVersionQuery(component_id.trim().toUpperCase(), mrc_namespace.trim().toUpperCase());
    if (exists.equals(ZERO)) {
      return false;
    } else {
      return true;
    }
  } // hasRegistryEntry


  /**
   * getSchemaForCompName(comp_name)
   *
   * Returns the schema (as recorded in the registry) given the component name
   */
  public String getSchemaForCompName(String comp_name) throws SQLException {
    // comp_name is bound exactly as given, unlike the comp_id lookups, which upper-case their key.
    m_sqltext = "SELECT owner FROM " + getRegistryViewName() +
                " WHERE comp_name=?" +
                " AND mrc_name=?";
    String owner = executeVersionQuery(comp_name, getMRCNamespace());
    // The result is trimmed, which strips the padding that the char(30) owner column carries on
    // SQL Server and Sybase. A NULL owner comes back as 0.
    return owner.trim();
  } // getSchemaForCompName()


  /**
   * getOwnerForCompName(comp_name)
   *
   * Returns the owner (schema) as recorded in the registry given the component name
   */
  public String getOwnerForCompName(String comp_name) throws SQLException {
    // Runs the same query as getSchemaForCompName with the same bindings, so both return the same
    // owner.
    m_sqltext = "SELECT owner FROM " + getRegistryViewName() +
                " WHERE comp_name=?" +
                " AND mrc_name=?";
    String owner = executeVersionQuery(comp_name, getMRCNamespace());
    return owner.trim();
  } // getOwnerForCompName()


  /**
   * getSchemaFromRegistry(comp_id)
   *
   * Returns the schema of the component given the comp_id and the Master Repository Connection
   */
  public String getSchemaFromRegistry(String comp_id) throws SQLException {
    // The key is the trimmed, upper-cased comp_id plus the stored namespace. If several rows
    // match, the first row the database returns is used.
    m_sqltext = "SELECT owner FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    String owner = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
    return owner.trim();
  } // getSchemaFromRegistry


  /**
   * getOwnerFromRegistry(comp_id)
   *
   * Returns the owner of the component given the comp_id and the Master Repository Connection
   */
  public String getOwnerFromRegistry(String comp_id) throws SQLException {
    // Identical to getSchemaFromRegistry. grantRegistryAccessToComponent uses this variant to find
    // the grantee.
    m_sqltext = "SELECT owner FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    String owner = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
    return owner.trim();
  } // getOwnerFromRegistry


   /**
   * getMrcNameForSchema(schema)
   *
   * Returns the mrc_name of the Registry given the owner
   */
  public String getMrcNameForSchema(String schema) throws SQLException {
    // Filters on owner alone, across all namespaces. If the owner has several rows, only the first
    // row returned is used, and no ORDER BY decides which.
    m_sqltext = "SELECT mrc_name  FROM " + getRegistryViewName() +
                " WHERE owner=?";
    String mrcName = executeVersionQuery(schema.trim().toUpperCase());
    return mrcName.trim();
  } // getMrcNameForSchema


  /**
   * getVersionFromRegistry(comp_id)
   *
   * Returns the version of the component as recorded in the Registry
   */
  public String getVersionFromRegistry(String comp_id) throws SQLException {
    // A NULL version is returned as 0, the same text as a count of zero.
    m_sqltext = "SELECT version FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    String version = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
    return version.trim();
  } // getVersionFromRegistry


  /**
   * getSchemaVersionFromRegistry
   *
   * Returns the schema version, given a schema name.  It does not return multiple
   * entries should multiple entries exist.
   */
  public String getSchemaVersionFromRegistry(String schema_name) throws SQLException {
    // Looks up by owner across all namespaces and components, returning one version even when
    // several rows match.
    m_sqltext = "SELECT version FROM " + getRegistryViewName() +
                " WHERE owner=?";
    String version = executeVersionQuery(schema_name.trim().toUpperCase());
    return version.trim();
  } // getSchemaVersionFromRegistry


  /**
   * getSchemaStatusFromRegistry
   *
   * Returns the schema status, given a schema name.  It does not return multiple
   * entries should multiple entries exist.
   */
  public String getSchemaStatusFromRegistry(String schema_name) throws SQLException {
    // Like getSchemaVersionFromRegistry, this reads only the first row that matches the owner.
    m_sqltext = "SELECT status FROM " + getRegistryViewName() +
                " WHERE owner=?";
    String status = executeVersionQuery(schema_name.trim().toUpperCase());
    return status.trim();
  } // getSchemaStatusFromRegistry


  /**
   * getStatusFromRegistry(comp_id)
   *
   * Returns the status associated with the comp_id from the Registry
   */
  public String getStatusFromRegistry(String comp_id) throws SQLException {
    // The status is trimmed, so the padded char(11) value on SQL Server and Sybase compares equal
    // to literals such as VALID.
    m_sqltext = "SELECT status FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    String status = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
    return status.trim();
  } // getStatusFromRegistry


  /**
   * getDiscovererPrefix()
   *
   * Returns the mrc_name of the DISCOVERER entry outside of the APPSERVER
   * namespace, or APPSERVER if there is none.
   */
  public String getDiscovererPrefix() throws SQLException {
    // Both queries use the no-argument executeVersionQuery on the shared m_stmt, because they have
    // no parameters.
    m_sqltext = "SELECT count(*) FROM " + getRegistryViewName() +
                " WHERE comp_id = 'DISCOVERER'"+
                " AND mrc_name != 'APPSERVER'";
    String exists = executeVersionQuery();
    String prefix = null;
    // Zero non-APPSERVER DISCOVERER rows means the default prefix APPSERVER. Otherwise the second
    // query returns one matching mrc_name, whichever row the database returns first.
    if (exists.equals(ZERO)) {
      prefix = "APPSERVER";
    } else {
      m_sqltext = "SELECT mrc_name FROM " + getRegistryViewName() +
                    " WHERE comp_id = 'DISCOVERER'"+
                    " AND mrc_name != 'APPSERVER'";
      prefix = executeVersionQuery();
    }
    return prefix.trim();
  } // getDiscovererPrefix


  /**
   * copySourceToTarget()
   *
   * Copies the entry of a component from the source_mrc namespace to the
   * target_mrc namespace, using 'XXXX' as a temporary mrc_name.
   *
   */
  public void copySourceToTarget(String component_id, String source_mrc, String target_mrc) throws SQLException {

    // Copies an entry in two steps. INSERT ... SELECT duplicates the source row or rows under the
    // placeholder mrc_name XXXX, then an UPDATE renames every XXXX row of that comp_id to the
    // target. Columns not listed, such as edition, custom1, custom2, upgraded and the timestamps,
    // are not copied and take the table's defaults or NULL.
    PreparedStatement stmt = null;
    String sqltext = null;

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
        m_metaData = m_conn.getMetaData();
        m_databaseProductName = m_metaData.getDatabaseProductName();
      }

      // Copy the register entry
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            // Source and destination are the same view for most products. PostgreSQL inserts into
            // the base table but still selects from the view.
            sqltext = "INSERT INTO " + getRegistryViewName() + " (comp_id, comp_name, mrc_name, mr_name, " +
                " mr_type, owner, version, status)" +
                " SELECT comp_id, comp_name, 'XXXX' mrc_name, mr_name, " +
                " mr_type, owner, version, status " +
                "FROM " + getRegistryViewName() +
                " WHERE comp_id=? AND mrc_name=?";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "INSERT INTO " + getRegistryTableName() + " (comp_id, comp_name, mrc_name, mr_name, " +
                " mr_type, owner, version, status)" +
                " SELECT comp_id, comp_name, 'XXXX' mrc_name, mr_name, " +
                " mr_type, owner, version, status " +
                "FROM " + getRegistryViewName() +
                " WHERE comp_id=? AND mrc_name=?";
            break;
        default:
            break;
      }
      // The source namespace is trimmed and upper-cased before binding, like comp_id.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, component_id.trim().toUpperCase());
      stmt.setString(2, source_mrc.trim().toUpperCase());
      stmt.executeUpdate();

      // Both branches build the same UPDATE through the view. The placeholder value XXXX is fixed
      // in the text, not bound.
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
        case IBM_DATABASE_TYPE_HASH:
        case IBM_AS400_DATABASE_TYPE_HASH:
        case HYPERSONIC_DATABASE_TYPE_HASH:
        case MYSQL_DATABASE_TYPE_HASH:
        case JAVADB_DATABASE_TYPE_HASH:
        case MICROSOFT_DATABASE_TYPE_HASH:
        case SYBASE_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET mrc_name=? " +
                      " WHERE comp_id=? AND mrc_name='XXXX'";
            break;
        case POSTGRES_DATABASE_TYPE_HASH:
            sqltext = "UPDATE " + getRegistryViewName() +
                      " SET mrc_name=? " +
                      " WHERE comp_id=? AND mrc_name='XXXX'";
            break;
        default:
            break;
      }
      // The target namespace is normalised the same way as the source, so the copy can be found
      // later by hasRegistryEntry with either form.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setString(1, target_mrc.trim().toUpperCase());
      stmt.setString(2, component_id.trim().toUpperCase());

      stmt.executeUpdate();
      // When auto-commit is off, this single commit covers both the INSERT and the rename, so no
      // committed state ever shows the XXXX row. With auto-commit on, each step commits
      // separately.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
   } // copySourceToTarget


  /**
   * copyFromAppRegistry
   *
   * Copies selected entries of sys.app_registry into the registry table under the
   * APPSERVER namespace, unless APPSERVER entries already exist, and then grants
   * registry access to the related owners.
   *
   * Notes: This method is specific to Oracle.
   */
   public void copyFromAppRegistry() throws SQLException {
     // Oracle only. It reads sys.app_registry and writes SYSTEM's base table directly. The
     // APPSERVER count guards the copy, so if any APPSERVER entry exists nothing is inserted. The
     // grants at the end still run on every path that does not throw.
     Statement stmt = null;

     try {
       // Only copy when no APPSERVER entries exist yet
       m_sqltext = "SELECT count(*) FROM " + getRegistryViewName() +
                   " WHERE mrc_name='APPSERVER'";
       // Uses the no-argument query on the shared m_stmt, which must still belong to a live
       // connection.
       String exists = executeVersionQuery();
       if (exists.equals(ZERO)) {
         // The local statement is created only when copying, so the finally block has nothing to
         // close on the skip path.
         stmt = m_conn.createStatement();
         // Each copied row has its schema column written to owner, mrc_name, mr_name and mr_type
         // set to APPSERVER, and start_time and modified set to the database's current time. Only
         // the six listed comp_id values are copied.
         m_sqltext = "INSERT INTO " + ORACLE_REGISTRY_TABLE_NAME +
                     " (comp_id, comp_name, mrc_name, mr_name, mr_type, owner, version, status, start_time, modified)" +
                     " SELECT comp_id, comp_name, 'APPSERVER', 'APPSERVER', 'APPSERVER', schema, version, status, " +
                     getCurrentTimestampFunction() + ", " + getCurrentTimestampFunction() + " " +
                     "FROM sys.app_registry " +
                     " WHERE comp_id IN ('PORTAL', 'DISCOVERER', 'B2B', 'MRC', 'OID', 'SSO')";
         stmt.execute(m_sqltext);

         // B2B entries owned by SYS are reassigned to B2B
         m_sqltext = "UPDATE " + ORACLE_REGISTRY_TABLE_NAME +
                     " SET owner='B2B' WHERE comp_id='B2B' AND owner='SYS'";
         stmt.execute(m_sqltext);

         // After the copy, SSO rows get mr_type ORASSO and OID rows get mr_type IM and owner ODS.
         // These match the owners granted access below.
         m_sqltext = "UPDATE " + ORACLE_REGISTRY_TABLE_NAME +
                     " SET mr_type='ORASSO' WHERE comp_id='SSO'";
         stmt.execute(m_sqltext);

         m_sqltext = "UPDATE " + ORACLE_REGISTRY_TABLE_NAME +
                     " SET mr_type='IM', owner='ODS'" +
                     " WHERE comp_id='OID'";
         stmt.execute(m_sqltext);
         // The INSERT and the three UPDATEs run through stmt.execute, not the helper, so with
         // auto-commit off they are committed together here.
         if (false == m_conn.getAutoCommit()) {
           m_conn.commit();
         }
       }



     } catch (SQLException e) {
       if (m_conn != null) {
         m_conn.close();
         m_conn = null;
       }
       throw e;
     } finally {
       if (stmt != null) {
         stmt.close();
         stmt = null;
       }
     }
     // Failures for non existent owners are ignored
     grantRegistryAccessSilent("PORTAL");
     // Each grant goes through grantRegistryAccessSilent, which ignores errors, so one owner
     // failing does not stop the others.
     grantRegistryAccessSilent("DISCOVERER");
     grantRegistryAccessSilent("B2B");
     grantRegistryAccessSilent("ODS");
     grantRegistryAccessSilent("ORASSO");
    } // copyFromAppRegistry


  /**
   * getOracleRegistryViewDefinition
   *
   * Returns the text for creating or recreating the Oracle registry view
   */
  public String getOracleRegistryViewDefinition() {
    // Recreates the Oracle view with CREATE OR REPLACE. It always names the Oracle view constant
    // but selects from getRegistryTableName. The column list includes edition, and rows are
    // ordered by comp_id.
    String sqltext = null;
    sqltext = "CREATE OR REPLACE VIEW " + ORACLE_REGISTRY_VIEW_NAME +
              " AS SELECT " +
              "comp_id,  " +
              "comp_name,  " +
              "mrc_name,  " +
              "mr_name,  " +
              "mr_type,  " +
              "owner,  " +
              "version,  " +
              "status,  " +
              "upgraded,  " +
              "start_time,  " +
              "modified,  " +
              "edition  " +
              "FROM " + getRegistryTableName() +
              " ORDER BY comp_id";

    // Return the SQL text
    return sqltext;
  } // getOracleRegistryViewDefinition


  /**
   * executeVersionQuery - PRIVATE
   *
   * Runs the query in m_sqltext and returns the first column of the first row,
   * or "0" if that value is NULL.
   */
  private String executeVersionQuery() throws SQLException {
    // The caller must set m_sqltext immediately before this call, because every reader shares that
    // field. The query runs on m_stmt, which was created when the instance connected.
    String msg = null;
    String version = null;

    // The result set is kept in the m_rset field and closed before returning.
    m_rset = m_stmt.executeQuery(m_sqltext);
    m_rset.next();
    version = m_rset.getString(1);
    // A NULL first column is turned into 0. For example, SELECT owner on a row whose owner is NULL
    // returns 0, while count(*) is never NULL.
    if (m_rset.wasNull()) {
      version = "0";
    }
    // The result set is closed and nulled, so m_rset holds no open cursor after a successful call.
    if (m_rset != null) {
      m_rset.close();
      m_rset = null;
    }
    return version;
  } // executeVersionQuery


  /**
   * executeVersionQuery - PRIVATE
   *
   * Runs the query in m_sqltext with the given string parameters bound in order
   * and returns the first column of the first row, or "0" if that value is NULL.
   */
  private String executeVersionQuery(String... params) throws SQLException {
    // Binds each argument in order to the placeholders 1 through n of m_sqltext as strings. A call
    // with no arguments goes to the overload above instead, because Java prefers a non-varargs
    // match.
    String version = null;
    // A fresh PreparedStatement is created on m_conn for every call, so this overload follows any
    // reconnect, unlike the m_stmt overload.
    PreparedStatement pstmt = m_conn.prepareStatement(m_sqltext);
    try {
      // For example, executeVersionQuery("ABC", "NS") binds ABC to the first ? and NS to the
      // second.
      for (int i = 0; i < params.length; i++) {
        pstmt.setString(i + 1, params[i]);
      }
      m_rset = pstmt.executeQuery();
      m_rset.next();
      version = m_rset.getString(1);
      // As in the other overload, a NULL value becomes 0.
      if (m_rset.wasNull()) {
        version = "0";
      }
      if (m_rset != null) {
        m_rset.close();
        m_rset = null;
      }
    } finally {
      // The finally block closes the prepared statement whether the query succeeded or threw.
      pstmt.close();
    }
    return version;
  } // executeVersionQuery


  /**
   * registryTableExists - determines whether the registry exists.
   */
  public boolean registryTableExists() {
    // Each product checks its own catalog for the registry view. The name's case follows each
    // catalog: upper case on Oracle and DB2, lower case on SQL Server, PostgreSQL, Sybase and
    // MySQL.
    switch(dbHashCode(m_databaseProductName)) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
          // all_objects lists objects the user can see in any schema, so the match is on the view
          // name alone, without an owner.
          m_sqltext = "SELECT count(*) FROM all_objects " +
                      " WHERE object_name='SCHEMA_VERSION_REGISTRY' " +
                      " AND object_type='VIEW'";
          break;
      case MICROSOFT_DATABASE_TYPE_HASH:
          m_sqltext = "SELECT count(*) FROM sys.all_objects " +
                      " WHERE name='schema_version_registry' " +
                      " AND type_desc='VIEW'";
          break;
      case POSTGRES_DATABASE_TYPE_HASH:
          // pg_views is matched by view name only, without checking the schema.
          m_sqltext = "SELECT count(*) FROM pg_catalog.pg_views " +
                      " WHERE viewname='schema_version_registry' ";
          break;
      case SYBASE_DATABASE_TYPE_HASH:
          m_sqltext = "SELECT count(*) FROM sysobjects " +
                      " WHERE name='schema_version_registry' " +
                      " AND type='V'";
          break;
      case MYSQL_DATABASE_TYPE_HASH:
          // table_schema=database() limits the check to the database the connection is currently
          // using.
          m_sqltext = "SELECT count(*) FROM  information_schema.tables " +
                      "where table_schema=database() and table_type='VIEW' " +
                      "AND table_name='schema_version_registry'";
          break;
      case IBM_DATABASE_TYPE_HASH:
          m_sqltext = "SELECT count(*) FROM syscat.views " +
                     " WHERE viewname='SCHEMA_VERSION_REGISTRY' ";
          break;
      case IBM_AS400_DATABASE_TYPE_HASH:
          // AS/400 uses its own catalog table and the view type code V.
          m_sqltext = "select count(*) from qsys2.systables " +
                      "where table_type='V' and table_name='SCHEMA_VERSION_REGISTRY'";
          break;
      case HYPERSONIC_DATABASE_TYPE_HASH:
          // For Hypersonic the check looks for the base table, with its $ suffix and type TABLE,
          // rather than for the view.
          m_sqltext = "SELECT count(*) FROM information_schema.system_tables " +
                       "WHERE table_type='TABLE' AND table_name='SCHEMA_VERSION_REGISTRY$'";
          break;

      case JAVADB_DATABASE_TYPE_HASH:
          // Use the DatabaseMetaData method for determining if the registry exists.
          try {
            // Derby is checked through DatabaseMetaData, using the registry schema and the _T
            // table name, and returns before the shared query runs. Any row returned means the
            // table exists.
            ResultSet rs = m_metaData.getTables(null, JAVADB_SCHEMA_NAME, JAVADB_TABLE_NAME, null);
            if (rs.next()) {
              return true;
            }
            // The table was not found
            return false;
          } catch (SQLException e) {
            // Unable to find the schema for the registry
            System.out.println("Error: Unable to locate JavaDB schema version registry");
            return false;
          }

      default:
          // Unknown database: the query fails and false is returned
          m_sqltext = "TO DO: Need to implement this database type: '" + m_databaseProductName + "'";
          break;
    }
    // Every SQLException, including the one raised by the placeholder text for an unknown product,
    // prints the query and returns false. A false result therefore covers both an absent registry
    // and a failed check.
    try {
      String exists = executeVersionQuery();
      if (exists.equals(ZERO)) {
        return false;
      } else {
        return true;
      }
    } catch (SQLException e) {
      System.out.println("Error: " + m_sqltext);
      return false;
    }
  } // registryTableExists


  /**
   * appRegistryExists - determines whether an app_registry view exists.
   */
  public boolean appRegistryExists() {
    // only Oracle has an app_registry view
    if (false == m_databaseProductName.equals(ORACLE_DATABASE_TYPE)) {
      // The check is exact equality with Oracle, so an EBR hash match or any other product name
      // returns false here.
      return false;
    }
    // APP_REGISTRY is matched by name and type in all_objects, whatever schema owns it.
    m_sqltext = "SELECT count(*) FROM all_objects " +
                " WHERE object_name='APP_REGISTRY' " +
                " AND object_type='VIEW'";
    try {
      String exists = executeVersionQuery();
      if (exists.equals(ZERO)) {
        return false;
      } else {
        return true;
      }
    } catch (SQLException e) {
      System.out.println("Error: " + m_sqltext);
      return false;
    }
  } // appRegistryExists


  /**
   * getVersionNumber
   */
  public String getVersionNumber() {
    // Returns the compile-time constant, not anything read from the registry.
    return AS_PRODUCT_VERSION;
  }


  /**
   * getDatabaseProductName - public method
   *
   * Allows the caller to retrieve the Database Product Name determined during
   * retrieval of database metadata
   */
  public String getDatabaseProductName() {
    // Holds the name from the most recent metadata read. Some methods refresh it, so it tracks the
    // server behind m_conn.
    return m_databaseProductName;
  }


  /**
   * getDatabaseProductVersion - public method
   *
   * Allows the caller to retrieve the Database Product Version determined during
   * retrieval of database metadata
   */
  public String getDatabaseProductVersion() {
    return m_databaseProductVersion;
  }


  /**
   * getDriverName - public method
   *
   * Allows the caller to retrieve the Driver Name determined during retrieval
   * of database metadata
   */
  public String getDriverName() {
    return m_driverName;
  }


  /**
   * getDriverVersion - public method
   *
   * Allows the caller to retrieve the Driver Version determined during retrieval
   * of database metadata
   */
  public String getDriverVersion() {
    return m_driverVersion;
  }

  /**
   * getDriverClass - public method
   *
   * Allows the caller to retrieve the JDBC driver class name chosen when connecting
   */
  public String getDriverClass() {
    // Empty for instances built from a Connection, because only the connect paths set it.
    return m_driverClass;
  }

  /**
   * getDriverURL - public method
   *
   * Allows the caller to retrieve the JDBC driver URL prefix chosen when connecting
   */
  public String getDriverURL() {
    return m_driverURL;
  }


  /**
   * grantRegistryAccessToComponent(comp_id)
   *
   * Grants access to the registry view to the owner of the component
   */
  public void grantRegistryAccessToComponent(String comp_id) throws SQLException {
    // Finds the owner of comp_id in the current namespace, then grants SELECT on the view to that
    // owner. In SQL-only mode the lookup still queries the database, and only the GRANT text is
    // collected.
    String owner = null;
    // Get the owner of the comp, and grant to that.
    try {
      // A NULL owner would come back as 0, and that text would then be used as the grantee.
      owner = getOwnerFromRegistry(comp_id);
      grantRegistryAccess(owner);
    } catch (SQLException e) {
      e.printStackTrace();
      throw e;
    }
  } // grantRegistryAccessToComponent


  /**
   * grantRegistryAccessToComponentSql
   *
   * Generates the SQL of grantRegistryAccessToComponent into the given output list.
   */
  public void grantRegistryAccessToComponentSql(String comp_id, List<String> output) throws SQLException {
    // The wrapper restores execute mode even when the owner lookup throws.
    try {
      setupSqlOnlyMode(output);
      grantRegistryAccessToComponent(comp_id);
    } catch (SQLException e) {
      ceaseSqlOnlyMode();
      throw e;
    } finally {
      ceaseSqlOnlyMode();
    }
  } // grantRegistryAccessToComponentSql


  /**
   * grantRegistryAccessSilent(owner) is a wrapper method for grantRegistryAccess
   * which ignores any failure.
   *
   * Grant the owner of the component select privilege for the registry.
   */
  public void grantRegistryAccessSilent(String owner) {
    // Acts only when the product name equals Oracle exactly, and discards every SQLException from
    // grantRegistryAccess.
    if (m_databaseProductName.equals(ORACLE_DATABASE_TYPE)) {
      String sqltext = "GRANT INSERT, UPDATE, SELECT ON " + getRegistryViewName() + " TO " + owner;
      try {
        // Calls grantRegistryAccess with the owner, which issues the same GRANT SELECT as a direct
        // call.
        grantRegistryAccess(owner);
      } catch (SQLException e) {
        // Silent for use when apps need the registry grant for components
      }
    }
  } // grantRegistryAccessSilent


  /**
   * grantRegistryAccess(owner)
   *
   * Grant the owner of the component select privilege for the registry.
   */
  public void grantRegistryAccess(String owner) throws SQLException {
    Statement stmt = null;
    String sqltext = null;
    // owner is pasted into the text as given. Its case and quoting follow the database's
    // identifier rules, since grantees are identifiers, not bindable values.
    sqltext = "GRANT SELECT ON " + getRegistryViewName() + " TO " + owner;

    // Non-Oracle products do nothing and raise no error. In SQL-only mode the GRANT text is only
    // appended to the output.
    if (m_databaseProductName.equals(ORACLE_DATABASE_TYPE)) {
      stmt = m_conn.createStatement();
      executeOrGenerateSql(stmt, sqltext);
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
      stmt.close();
    }
  } // grantRegistryAccess


  /**
   * schemaHasBeenUpgraded
   *
   * Checks to see if the specified component's schema has been upgraded.
   */
  public boolean schemaHasBeenUpgraded(String comp_id, String schema_name) throws SQLException {

    // Only rows flagged 'Y' are counted. comp_id and schema_name are trimmed and upper-cased.
    m_sqltext = "SELECT count(upgraded) FROM " + getRegistryViewName() +
                " WHERE comp_id=?" +
                " AND owner=?" +
                " AND upgraded='Y'";
    // count(upgraded) counts only non-NULL values, and the WHERE clause already requires Y, so any
    // non-zero count means at least one matching upgraded row.
    String count = executeVersionQuery(comp_id.trim().toUpperCase(), schema_name.trim().toUpperCase());
    return (!count.equals(ZERO));
  } // schemaHasBeenUpgraded


  /**
   * schemaHasBeenUpgraded
   *
   * Checks to see if the components schema has been upgraded.
   */
  public boolean schemaHasBeenUpgraded(String schema_name) throws SQLException {

    // Matches the owner in any namespace and for any component, so one upgraded component makes
    // the whole schema count as upgraded.
    m_sqltext = "SELECT count(upgraded) FROM " + getRegistryViewName() +
                " WHERE owner=?" +
                " AND upgraded='Y'";
    String count = executeVersionQuery(schema_name.trim().toUpperCase());
    return (!count.equals(ZERO));
  } // schemaHasBeenUpgraded


  /**
   * setCustom1ForComponent
   *
   * Sets the custom1 field to a float value for the specified comp_id
   */
  public void setCustom1ForComponent(String component_id, float value) throws SQLException {

    // custom1 is not among the view's columns on any product, so the update targets the base
    // table. The key is comp_id plus the stored namespace, and execution is direct.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      // Update the component entry
      sqltext = "UPDATE " + getRegistryTableName() +
                " SET custom1=?" +
                " WHERE comp_id=? AND mrc_name=?";
      // The statement is prepared fresh on the current m_conn, which is reopened from
      // m_connectString if an earlier error nulled it.
      stmt = m_conn.prepareStatement(sqltext);
      // The float is bound as a float. On Oracle the NUMBER column keeps the fraction, while
      // integer columns on other products may round it or reject it.
      stmt.setFloat(1, value);
      stmt.setString(2, component_id.trim().toUpperCase());
      stmt.setString(3, getMRCNamespace());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setCustom1ForComponent


  /**
   * setCustom1ForComponent
   *
   * Sets the column 'custom1' to the given string value for the specified comp_id.
   */
  public void setCustom1ForComponent(String component_id, String value) throws SQLException {

    // Same update as the float overload, but the value arrives as text, so callers can pass
    // numbers that are not floats.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      // Update the component entry
      sqltext = "UPDATE " + getRegistryTableName() +
                " SET custom1=?" +
                " WHERE comp_id=? AND mrc_name=?";
      stmt = m_conn.prepareStatement(sqltext);
      // setObject with Types.NUMERIC asks the driver to convert the string into a number. For
      // example, "3.5" is stored as 3.5, and text that is not numeric fails in the driver with a
      // SQLException.
      stmt.setObject(1, value, java.sql.Types.NUMERIC);
      stmt.setString(2, component_id.trim().toUpperCase());
      stmt.setString(3, getMRCNamespace());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setCustom1ForComponent


  /**
   * setCustom1ForSchema
   *
   * Sets the custom1 field to a float value for the specified schema_name
   */
  public void setCustom1ForSchema(String schema_name, float value) throws SQLException {

    // Updates every row owned by the schema, in all namespaces and components, not just one entry.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      // Update the schema entries
      sqltext = "UPDATE " + getRegistryTableName() +
                " SET custom1=?" +
                " WHERE owner=?";
      // The owner key is trimmed and upper-cased, like the other owner-based queries.
      stmt = m_conn.prepareStatement(sqltext);
      stmt.setFloat(1, value);
      stmt.setString(2, schema_name.trim().toUpperCase());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setCustom1ForSchema


  /**
   * setCustom2ForSchema
   *
   * Sets the custom2 field to a string value for the specified schema_name
   */
  public void setCustom2ForSchema(String schema_name, String value) throws SQLException {
    // Like setCustom1ForSchema, this changes every row of the owner, across all namespaces.
    PreparedStatement stmt = null;
    String sqltext = null;
    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      // Update the schema entries
      sqltext = "UPDATE " + getRegistryTableName() +
                " SET custom2=?" +
                " WHERE owner=?";
      stmt = m_conn.prepareStatement(sqltext);
      // The string is bound as given. A value longer than the 30-character column is handled by
      // the database's own rules.
      stmt.setString(1, value);
      stmt.setString(2, schema_name.trim().toUpperCase());
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } catch (SQLException e) {
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // setCustom2ForSchema


  /**
   * getCustom1ForComponent(comp_id)
   *
   * Returns the value of the custom1 float field for the given component.
   */
  public float getCustom1ForComponent(String comp_id) throws SQLException {
    // Reads the base table, since custom1 is not in the view.
    m_sqltext = "SELECT custom1 FROM " + getRegistryTableName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    // The text result is parsed with Float.valueOf. A NULL custom1 arrives as 0 and parses to 0.0.
    // A value such as 2.5 parses to 2.5f, and non-numeric text throws NumberFormatException.
    float custom1 = Float.valueOf(executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace()));
    return custom1;
  } // getCustom1ForComponent


  /**
   * getCustom2ForComponent(comp_id)
   *
   * Returns the value of the custom2 field for the given component.
   */
  public String getCustom2ForComponent(String comp_id) throws SQLException {
    // Reads the base table, keyed by comp_id and the stored namespace.
    m_sqltext = "SELECT custom2 FROM " + getRegistryTableName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    // Returned untrimmed, unlike the owner, version and status getters. A NULL custom2 is returned
    // as 0, not null.
    String custom2 = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
    return custom2;
  } // getCustom2ForComponent


  /**
   * getEditionForComponent(comp_id)
   *
   * Returns the value of the edition field for the given component.
   */
  public String getEditionForComponent(String comp_id) throws SQLException {
    // A NULL edition, as in rows written before the column existed, comes back as 0 rather than
    // null.
    m_sqltext = "SELECT edition FROM " + getRegistryTableName() +
                " WHERE comp_id=?" +
                " AND mrc_name=?";
    String edition = executeVersionQuery(comp_id.trim().toUpperCase(), getMRCNamespace());
       return edition;
  } // getEditionForComponent


  /**
   * getCustom1ForSchema(schema)
   *
   * Returns the value of the custom1 float field for the given schema.
   */
  public float getCustom1ForSchema(String schema_name) throws SQLException {
    // Unlike getCustom2ForSchema and getEditionForSchema, this lookup filters on owner only and
    // ignores the namespace.
    m_sqltext = "SELECT custom1 FROM " + getRegistryTableName() +
                " WHERE owner=?";
    float custom1 = Float.valueOf(executeVersionQuery(schema_name.trim().toUpperCase()));
    return custom1;
  } // getCustom1ForSchema


  /**
   * getCustom2ForSchema(schema)
   *
   * Returns the value of the custom2 field for the given schema.
   */
  public String getCustom2ForSchema(String schema_name) throws SQLException {
    // This owner lookup is also limited to the stored namespace, so it finds one schema's entry in
    // one namespace.
    m_sqltext = "SELECT custom2 FROM " + getRegistryTableName() +
                " WHERE owner=?" +
                " AND mrc_name=?";
    String custom2 = executeVersionQuery(schema_name.trim().toUpperCase(), getMRCNamespace());
    return custom2;
  } // getCustom2ForSchema


  /**
   * getEditionForSchema(schema)
   *
   * Returns the value of the edition field for the given schema.
   */
  public String getEditionForSchema(String schema_name) throws SQLException {
    // Same keys as getCustom2ForSchema. The result is untrimmed, and a NULL edition is returned as
    // 0.
    m_sqltext = "SELECT edition FROM " + getRegistryTableName() +
                " WHERE owner=?" +
                " AND mrc_name=?";
    String edition = executeVersionQuery(schema_name.trim().toUpperCase(), getMRCNamespace());
    return edition;
  } // getEditionForSchema


  /**
   * getMRCNamespaceForSchema(schema)
   *
   * Returns the master repository connection namespace for the given schema.
   */
  public String getMRCNamespaceForSchema(String schema_name) throws SQLException {
    // Filters on owner alone. With several matching rows the first one returned is used, and the
    // value is not trimmed.
    m_sqltext = "SELECT mrc_name FROM " + getRegistryViewName() +
                " WHERE owner=?";
    String mrc_namespace = executeVersionQuery(schema_name.trim().toUpperCase());
    return mrc_namespace;
  } // getMRCNamespaceForSchema


  /**
   * getComponentForSchema()
   *
   * Returns the comp_id registered for the given schema (the last one in
   * comp_id order if there are several).
   */
  public String getComponentForSchema(String schema_name) throws SQLException {
    // The descending order makes the first row the highest comp_id. For example, an owner with
    // components A and B returns B.
    m_sqltext = "SELECT comp_id FROM " + getRegistryViewName() +
                " WHERE owner=?" +
                " ORDER BY comp_id DESC";
    String comp_id = executeVersionQuery(schema_name.trim().toUpperCase());
    return comp_id;
  } // getComponentForSchema


  /**
   * dbHashCode() - returns the hashCode of a database product name
   *
   * Used in switch statements to branch on the database type. Any product
   * name starting with DB2 (other than DB2/AS400) maps to the DB2 hash.
   */
  private int dbHashCode(String product_name) {
    // A null product name throws NullPointerException here. Hashes already in the known set pass
    // through unchanged.
    int hash = product_name.hashCode();
    switch (hash) {
      case EBR_DATABASE_TYPE_HASH:
      case ORACLE_DATABASE_TYPE_HASH:
      case MICROSOFT_DATABASE_TYPE_HASH:
      case IBM_DATABASE_TYPE_HASH:
      case IBM_AS400_DATABASE_TYPE_HASH:
      case POSTGRES_DATABASE_TYPE_HASH:
      case HYPERSONIC_DATABASE_TYPE_HASH:
      case SYBASE_DATABASE_TYPE_HASH:
      case MYSQL_DATABASE_TYPE_HASH:
      case JAVADB_DATABASE_TYPE_HASH:
        // Do Nothing
        break;
      default: {
        // Only names whose hash is unknown are tested for the DB2 prefix. Other unknown names keep
        // their own hash and reach each switch's default branch.
        if (product_name.startsWith("DB2")) {
          hash = IBM_DATABASE_TYPE_HASH;
        }
      }
      break;
    }
    return hash;
  } // dbHashCode()


  /**
   * createRoleAndGrantAccess
   *
   * This method, for databases that support it, creates the role used for granting access.
   * It then grants access to the registry table and view to the REGISTRYACCESS role.
   *
   */
  public void createRoleAndGrantAccess() throws SQLException {
    // Rereads metadata and then, on Oracle and EBR only, creates the REGISTRYACCESS role and
    // grants it rights on the registry table and view. Other products do nothing and still commit.
    Statement stmt = null;
    String sqltext = null;

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      stmt = m_conn.createStatement();
      m_metaData = m_conn.getMetaData();
      m_databaseProductName = m_metaData.getDatabaseProductName();
      m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
      m_driverName = m_metaData.getDriverName();
      m_driverVersion = m_metaData.getDriverVersion();

      // The switch uses the refreshed product name, so it follows the server behind m_conn even if
      // that connection was just reopened.
      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            sqltext = "DECLARE\n" +
                      "BEGIN\n" +
                      "    EXECUTE IMMEDIATE 'CREATE ROLE REGISTRYACCESS';\n" +
                      "EXCEPTION WHEN OTHERS THEN  NULL;\n" +
                      "END;";
            // The PL/SQL block ignores every CREATE ROLE error, so calling this method again just
            // reissues the grants.
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT, INSERT, UPDATE, DELETE ON " + ORACLE_REGISTRY_TABLE_NAME + " TO REGISTRYACCESS";
            executeOrGenerateSql(stmt, sqltext);
            sqltext = "GRANT SELECT, INSERT, UPDATE, DELETE ON " + ORACLE_REGISTRY_VIEW_NAME + " TO REGISTRYACCESS";
            executeOrGenerateSql(stmt, sqltext);
            break;
        default:
            // No access role for other database types
            break;
      }

      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      System.err.println("Error!! " + sqltext);
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // createRoleAndGrantAccess


  /**
   * createRoleAndGrantAccessSql
   *
   * Generates the SQL of createRoleAndGrantAccess into the given output list.
   *
   */
   public void createRoleAndGrantAccessSql(List<String> output) throws SQLException {
     try {
       setupSqlOnlyMode(output);
       createRoleAndGrantAccess();
     } catch (SQLException e) {
       ceaseSqlOnlyMode();
       throw e;
     } finally {
       ceaseSqlOnlyMode();
     }
   } // createRoleAndGrantAccessSql


  /**
   * grantRegistryAccessRoleToOwner
   *
   * Grants the REGISTRYACCESS role to the specified owner
   *
   */
  public void grantRegistryAccessRoleToOwner(String owner) throws SQLException {
    // On Oracle and EBR only, grants the REGISTRYACCESS role to a schema owner. In SQL-only mode
    // the GRANT text goes to the output instead.
    Statement stmt = null;
    String sqltext = null;

    try {
      if (m_conn == null) {
        m_conn = DriverManager.getConnection(m_connectString);
      }
      stmt = m_conn.createStatement();
      m_metaData = m_conn.getMetaData();
      m_databaseProductName = m_metaData.getDatabaseProductName();
      m_databaseProductVersion = m_metaData.getDatabaseProductVersion();
      m_driverName = m_metaData.getDriverName();
      m_driverVersion = m_metaData.getDriverVersion();

      switch(dbHashCode(m_databaseProductName)) {
        case EBR_DATABASE_TYPE_HASH:
        case ORACLE_DATABASE_TYPE_HASH:
            // The owner is upper-cased but not trimmed, and the role must already exist, for
            // example from createRoleAndGrantAccess or createRegistryTable.
            sqltext = "GRANT REGISTRYACCESS TO " + owner.toUpperCase();
            executeOrGenerateSql(stmt, sqltext);
            break;
        default:
            // No access role for other database types
            break;
      }

      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }

    } catch (SQLException e) {
      System.err.println("Error!! " + sqltext);
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
      if (m_conn != null) {
        m_conn.close();
        m_conn = null;
      }
      throw e;
    } finally {
      if (stmt != null) {
        stmt.close();
        stmt = null;
      }
    }
  } // grantRegistryAccessRoleToOwner


  /**
   * grantRegistryAccessRoleToOwnerSql
   *
   * Generates the SQL of grantRegistryAccessRoleToOwner into the given output list.
   *
   */
   public void grantRegistryAccessRoleToOwnerSql(List<String> output, String owner) throws SQLException {
     // Unlike the other *Sql wrappers, the output list comes first and the owner second.
     try {
       setupSqlOnlyMode(output);
       grantRegistryAccessRoleToOwner(owner);
     } catch (SQLException e) {
       ceaseSqlOnlyMode();
       throw e;
     } finally {
       ceaseSqlOnlyMode();
     }
   } // grantRegistryAccessRoleToOwnerSql


  /**
   * The flag is instance state, not per call: while it is set, every method on this instance that
   * goes through the two helpers collects SQL. Methods that call executeUpdate directly, such as
   * registerAsMdsManaged and setComponentLoading, still execute.
   */
  private void setupSqlOnlyMode(List<String> output) {
    m_execute = false;
    m_output = output;
  }

  /**
   * Restores execute mode and clears the list reference. The caller's list keeps what was added to
   * it.
   */
  private void ceaseSqlOnlyMode() {
    m_execute = true;
    m_output = null;
  }

  /**
   * Read by the helpers, by createRegistryEntry and by setComponentValid to choose between running
   * SQL and recording it.
   */
  private boolean testExecuteSqlMode() {
    return m_execute;
  }

  /**
   * In execute mode the text runs on the given statement. In SQL-only mode it is appended to
   * m_output, which setupSqlOnlyMode always sets together with the flag.
   */
  private void executeOrGenerateSql(Statement stmt, String sqltext) throws SQLException {
    if (true == testExecuteSqlMode()) {
      stmt.execute(sqltext);
      // Each executed statement is committed at once when auto-commit is off. A multi-statement
      // operation such as createRegistryTable therefore does not roll back as a unit when a later
      // statement fails.
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } else {
      // The text is recorded without a terminator, one statement per list entry, in call order.
      m_output.add(sqltext);
    }
    return;
  } // executeOrGenerateSql

  /**
   * The prepared statement already holds its bound values. sqltext is only the literal version for
   * output and is ignored in execute mode.
   */
  private void executeUpdateOrGenerateSql(PreparedStatement stmt, String sqltext) throws SQLException {
    if (true == testExecuteSqlMode()) {
      stmt.executeUpdate();
      if (false == m_conn.getAutoCommit()) {
        m_conn.commit();
      }
    } else {
      // The literal text, not the prepared text with ? marks, goes into the script.
      m_output.add(sqltext);
    }

    return;
  } // executeUpdateOrGenerateSql


  /**
   * The version written by setComponentUpgraded(String) and returned by getVersionNumber.
   */
  public static final String AS_PRODUCT_VERSION = "12.1.2.0.0";

  // Registry object names for each supported database
  static final String ORACLE_REGISTRY_TABLE_NAME = "SYSTEM.SCHEMA_VERSION_REGISTRY$";
  /**
   * Each product pairs a base table, named with a trailing $ (Derby uses _T instead), with a view
   * named without it. Most readers go through the view.
   */
  static final String ORACLE_REGISTRY_VIEW_NAME = "SYSTEM.SCHEMA_VERSION_REGISTRY";
  /**
   * The unqualified name used by the public synonym that createRegistryTable creates on Oracle.
   */
  static final String ORACLE_REGISTRY_SYNONYM_NAME = "SCHEMA_VERSION_REGISTRY";

  /**
   * SQL Server and Sybase use the same dbo names.
   */
  static final String MICROSOFT_REGISTRY_TABLE_NAME = "dbo.schema_version_registry$";
  static final String MICROSOFT_REGISTRY_VIEW_NAME = "dbo.schema_version_registry";
  static final String SYBASE_REGISTRY_TABLE_NAME = "dbo.schema_version_registry$";
  static final String SYBASE_REGISTRY_VIEW_NAME = "dbo.schema_version_registry";
  static final String IBM_REGISTRY_TABLE_NAME = "NULLID.SCHEMA_VERSION_REGISTRY$";
  static final String IBM_REGISTRY_VIEW_NAME = "NULLID.SCHEMA_VERSION_REGISTRY";
  static final String POSTGRES_REGISTRY_TABLE_NAME = "public.schema_version_registry$";
  static final String POSTGRES_REGISTRY_VIEW_NAME = "public.schema_version_registry";
  public static final String POSTGRES_DRIVER_CLASS =  "org.postgresql.Driver";
  public static final String POSTGRES_DRIVER_URL = "jdbc:postgresql:";
  /**
   * The table part is double-quoted, so under standard SQL rules it is matched exactly as written,
   * including case.
   */
  static final String HYPERSONIC_REGISTRY_TABLE_NAME = "PUBLIC.\"SCHEMA_VERSION_REGISTRY$\"";
  static final String HYPERSONIC_REGISTRY_VIEW_NAME = "PUBLIC.SCHEMA_VERSION_REGISTRY";
  public static final String HYPERSONIC_DRIVER_CLASS = "org.hsqldb.jdbcDriver";
  public static final String HYPERSONIC_DRIVER_URL = "jdbc:hsqldb:hsql:";
  static final String MYSQL_REGISTRY_TABLE_NAME = "schema_version_registry$";
  static final String MYSQL_REGISTRY_VIEW_NAME = "schema_version_registry";
  public static final String MYSQL_DRIVER_CLASS = "com.mysql.jdbc.Driver";
  public static final String MYSQL_DRIVER_URL = "jdbc:mysql:";

  /**
   * createRegistryTable creates this schema and dropRegistryTable drops it. registryTableExists
   * passes it, together with the _T table name, to getTables.
   */
  static final String JAVADB_SCHEMA_NAME = "ORACLEFMW";
  /**
   * The bare table name used in the getTables lookup. JAVADB_REGISTRY_TABLE_NAME is the qualified
   * form used in SQL text.
   */
  static final String JAVADB_TABLE_NAME = "SCHEMA_VERSION_REGISTRY_T";
  static final String JAVADB_VIEW_NAME = "SCHEMA_VERSION_REGISTRY";
  static final String JAVADB_REGISTRY_TABLE_NAME = "ORACLEFMW.SCHEMA_VERSION_REGISTRY_T";
  static final String JAVADB_REGISTRY_VIEW_NAME = "ORACLEFMW.SCHEMA_VERSION_REGISTRY";
  public static final String JAVADB_DRIVER_CLASS = "org.apache.derby.jdbc.ClientDriver";
  public static final String JAVADB_DRIVER_URL = "jdbc:derby:";

  // Supported database types and matching hash codes
  public static final String EBR_DATABASE_TYPE = "EBR";
  /**
   * Besides being type names for connecting, Oracle is compared by exact equality in
   * appRegistryExists, grantRegistryAccess and grantRegistryAccessSilent, so only a product
   * reporting exactly Oracle passes those checks.
   */
  public static final String ORACLE_DATABASE_TYPE = "Oracle";
  public static final String MICROSOFT_DATABASE_TYPE = "Microsoft SQL Server";
  public static final String IBM_DATABASE_TYPE = "DB2";
  public static final String IBM_AS400_DATABASE_TYPE = "DB2/AS400";
  public static final String POSTGRES_DATABASE_TYPE = "PostgreSQL"; 
  public static final String HYPERSONIC_DATABASE_TYPE = "HSQL Database Engine";
  /**
   * This is a separate, shorter string from the SQL Server name above, so the two products are
   * told apart by their whole-string hashes.
   */
  public static final String SYBASE_DATABASE_TYPE = "SQL Server";
  public static final String MYSQL_DATABASE_TYPE = "MySQL";
  public static final String JAVADB_DATABASE_TYPE = "Apache Derby";

  // String.hashCode() of the database type names above, usable as case labels
  public static final int EBR_DATABASE_TYPE_HASH = 68437;
  /**
   * Each literal has to stay equal to the hash of its name above. If a name changes without its
   * literal, that product's branches are never taken.
   */
  public static final int ORACLE_DATABASE_TYPE_HASH = -1924994658;
  public static final int MICROSOFT_DATABASE_TYPE_HASH = 1466023079;
  public static final int IBM_DATABASE_TYPE_HASH = 67444;
  public static final int IBM_AS400_DATABASE_TYPE_HASH = -752819865;
  public static final int POSTGRES_DATABASE_TYPE_HASH = -112048300;
  public static final int HYPERSONIC_DATABASE_TYPE_HASH = -632450867;
  public static final int SYBASE_DATABASE_TYPE_HASH = 612278805;
  public static final int MYSQL_DATABASE_TYPE_HASH = 74798178;
  public static final int JAVADB_DATABASE_TYPE_HASH = 1263307478;


  // Weblogic driver versions to connect to Microsoft
  public static final String WLS_MICROSOFT_DRIVER_CLASS = "weblogic.jdbc.sqlserver.SQLServerDriver";
  /**
   * The SQL Server connect branches use this class and prefix.
   */
  public static final String WLS_MICROSOFT_DRIVER_URL = "jdbc:weblogic:sqlserver:";
  // Oracle driver version to connect to Microsoft
  public static final String ORACLE_MICROSOFT_DRIVER_CLASS = "com.oracle.ias.jdbc.sqlserver.SQLServerDriver";
  public static final String ORACLE_MICROSOFT_DRIVER_URL = "jdbc:oracle:sqlserver:";

  // Weblogic driver versions to connect to Sybase
  public static final String WLS_SYBASE_DRIVER_CLASS = "weblogic.jdbc.sybase.SybaseDriver";
  public static final String WLS_SYBASE_DRIVER_URL = "jdbc:weblogic:sybase:";

  // Weblogic driver version to connect to IBM
  public static final String WLS_IBM_DRIVER_CLASS = "weblogic.jdbc.db2.DB2Driver";
  public static final String WLS_IBM_DRIVER_URL = "jdbc:weblogic:db2:";
  // Oracle driver version to connect to IBM
  public static final String ORACLE_IBM_DRIVER_CLASS = "com.oracle.ias.jdbc.db2.DB2Driver";
  public static final String ORACLE_IBM_DRIVER_URL = "jdbc:oracle:db2:";

  // For Oracle and EBR Databases
  public static final String ORACLE_DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver";
  /**
   * The thin URL prefix, to which the connect branches append user/password@connstr.
   */
  public static final String ORACLE_DRIVER_URL = "jdbc:oracle:thin:";

  public static final String MICROSOFT_DRIVER_CLASS = "weblogic.jdbc.sqlserver.SQLServerDriver";
  public static final String MICROSOFT_DRIVER_URL = "jdbc:weblogic:sqlserver:";

  public static final String IBM_DRIVER_CLASS = "weblogic.jdbc.db2.DB2Driver";
  public static final String IBM_DRIVER_URL = "jdbc:weblogic:db2:";

  // Weblogic driver versions to connect to Sybase
  public static final String SYBASE_DRIVER_CLASS = "weblogic.jdbc.sybase.SybaseDriver";
  public static final String SYBASE_DRIVER_URL = "jdbc:weblogic:sybase:";


  /**
   * The metadata, product name and pair of registry names of this instance's connection.
   */
  DatabaseMetaData m_metaData = null;
  /**
   * Drives the per-product switches in most methods. It is refreshed from metadata by the
   * constructors, the connect paths and several methods, sometimes only when they reconnect.
   */
  String m_databaseProductName = null;
  String m_databaseProductVersion = null;
  String m_driverName = null;
  String m_driverVersion = null;
  /**
   * The empty default means Class.forName fails, and the failure is printed, if no connect branch
   * has set a driver class.
   */
  String m_driverClass = "";
  String m_driverURL = "";
  /**
   * The table and view names are set together by every constructor and connect branch, and both
   * depend on the product.
   */
  String m_registry_table_name = null;
  String m_registry_view_name  = null;
  /**
   * An SQL expression pasted into statements, such as CURRENT_TIMESTAMP or getdate().
   */
  String m_current_timestamp_function = null;

  /**
   * Set to null by every method that closes it after an SQLException. Many methods reopen it from
   * m_connectString when they find it null.
   */
  Connection m_conn = null;
  /**
   * The complete JDBC URL, including credentials for every type except Hypersonic. The reconnect
   * paths reuse it with the single-argument getConnection.
   */
  String m_connectString = null;
  String m_connstr = null;
  String m_username = null;
  String m_password = null;
  /**
   * Holds the open result of the current executeVersionQuery call, and is closed and nulled before
   * that call returns normally.
   */
  ResultSet m_rset = null;
  /**
   * The query text handed from each reader to executeVersionQuery. It is overwritten on every
   * lookup.
   */
  String m_sqltext = null;
  /**
   * The statement used by the no-argument executeVersionQuery. It belongs to whichever connection
   * existed when the instance connected.
   */
  Statement m_stmt = null;

  /**
   * Upper-cased by setMRCNamespace, and bound as mrc_name by most single-key lookups and status
   * setters.
   */
  String m_mrc_namespace = null;
  String m_mr_namespace = null;
  String m_mr_type = null;
  /**
   * The type string given to the four-argument constructor. Later switches use the product name
   * from metadata instead.
   */
  String m_databaseType = null;

  /**
   * True unless the Connection constructor cleared it. finalize closes m_conn only while it is
   * true.
   */
  boolean m_closeConnection = true;

  /**
   * The text that count queries return for zero, and the value executeVersionQuery substitutes for
   * NULL, so both compare equal to this constant.
   */
  static final String ZERO = "0";

  // Label name (written to custom2 on upgrade) and edition name
  static String s_labelName = "";
  /**
   * Static like the label, so every instance in the JVM inserts the same edition.
   */
  static String s_editionName = "";

  // SQL-only mode: when m_execute is false, SQL is collected into m_output
  boolean m_execute = true;
  /**
   * Non-null only between setupSqlOnlyMode and ceaseSqlOnlyMode. It refers to the caller's list,
   * not a copy.
   */
  List<String> m_output = null;

} // class SchemaVersion
