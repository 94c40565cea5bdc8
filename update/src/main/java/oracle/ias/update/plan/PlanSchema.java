package oracle.ias.update.plan;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.gui.UAPlanSchemaPage;

import org.w3c.dom.Node;

/**
 * Class to describe the type of database and current connectivity.
 */
public class PlanSchema extends PlanValue {
  //
  // Supported database types. New types need to be added to
  // this enumeration.
  //
  public enum DbType {
    Oracle         ("Oracle Database",                      "Oracle",                    "ORACLE", "ORACLE_CONNECT_STRING_FORMAT"),
    Microsoft      ("Microsoft SQL Server",                 "Microsoft SQL Server",      "SQLSERVER", "MICROSOFT_CONNECT_STRING_FORMAT"),
    IBM            ("IBM DB2",                              "DB2",                       "IBMDB2", "IBM_CONNECT_STRING_FORMAT"),
    PostgreSQL     ("PostgreSQL",                           "PostgreSQL",                "", "POSTGRESQL_CONNECT_STRING_FORMAT"),
    Sybase         ("Sybase Adaptive Server Enterprise",    "SQL Server",                "", "SYBASE_CONNECT_STRING_FORMAT"),
    Hypersonic     ("Hypersonic SQL",                       "HSQL Database Engine",      "", "HYPERSONIC_CONNECT_STRING_FORMAT"),
    MySQL          ("MySQL",                                "MySQL",                     "MYSQL", "MYSQL_CONNECT_STRING_FORMAT"),
    JavaDB         ("Java DB",                              "Apache Derby",              "JAVADB", "JAVADB_CONNECT_STRING_FORMAT"),
    /**
     * EBR shares the Oracle connect string format key and connects with the same driver.
     * Credentials and the edition are sent as connection properties.
     */
    EBR            ("Oracle Database enabled for edition-based redefinition", "EBR",     "EBR", "ORACLE_CONNECT_STRING_FORMAT");
    //
    // Fields
    //
    public final String externalName;   // used for user messages
    public final String svrName;        // server product name
    /**
     * Empty for types that have no RCU name.
     */
    public final String rcuName;        // internal name used by RCU
    public final String dbFormat;       // connect string format for each type
    //
    // Constructor
    //
    private DbType(String eName, String sName, String rName, String dbFormat){
      externalName = eName;   svrName = sName;  rcuName = rName;
      this.dbFormat = dbFormat;
    }
  };
  //
  // Fields
  //
  // DB types supported by this installer instance
  //
  private DbType[] m_supportedTypes;
  //
  // DbType of this DB connection.  If there is an error, null could appear.
  //
  private DbType m_dbType;
  //
  // Connection strings
  //
  private String m_connectionSpec;    // connection spec used to connect to the db
  private String m_schemaConnectionSpec;    // connection spec used to connect to the db
  //
  // DBA user name and password
  //
  private String m_dbaName;
  private PlanValue.Password m_dbaPassword;
  //
  // Schema owner of the objects being worked on
  //
  private String m_schemaName;
  private PlanValue.Password m_schemaPassword;

  //
  // (Optional) Edition name
  //
  private String m_editionName;

  // Values from the properties file
  //
  private static final String RF_TYPE       = "databaseType";
  private static final String RF_CONN       = "databaseConnectionString";
  private static final String RF_SCHEMACONN = "schemaConnectionString";
  private static final String RF_SCHEMA     = "schemaUserName";
  private static final String RF_ESCHEMAPASS= "encryptedSchemaPassword";
  private static final String RF_CSCHEMAPASS= "cleartextSchemaPassword";
  private static final String RF_DBANAME    = "dbaUserName";
  private static final String RF_EDBAPASS   = "encryptedDbaPassword";
  private static final String RF_CDBAPASS   = "cleartextDbaPassword";
  private static final String RF_EDITION    = "editionName";

  //
  // Attribute names from the plan file
  //
  private static final String ATT_SCHEMA    = "schemaname";
  private static final String ATT_TYPE      = "type";
  private static final String ATT_SCHPASS   = "schemapass";
  private static final String ATT_DBA       = "dba";
  private static final String ATT_MODIFY    = "modify";
  private static final String ATT_NEWVERSION= "newversion";

  //
  // Established database connectivity
  //
  private Connection m_schemaConnection = null;
  private Connection m_dbaConnection = null;

/**
 * Load value information from the plan file.
 * @param  sch   the XML node describing the schema
 */
public PlanSchema(Node sch, PlanStep parent) throws UpgradeException{
  super(sch, parent);

  String schName = getAttribute(ATT_SCHEMA);
  // An absent attribute is allowed, but an attribute present with an empty value is reported.
  if (schName != null && schName.length() == 0)
    complainBadAttribute(schName, ATT_SCHEMA);

  loadDbTypes();
  // loadDbTypes must run first. The first type listed in the plan attribute becomes the default
  // until a response value or a setter replaces it.
  m_dbType = m_supportedTypes[0];
}

/**
 * Create the list of database types supported by this instance
 * @throws UpgradeException something failed
 */
private void loadDbTypes() throws UpgradeException {
  String commaList = getAttribute(ATT_TYPE);
  if (commaList == null || commaList.length() == 0)
    commaList = DbType.Oracle.externalName;

  // Example: "Oracle Database, MySQL" splits into two terms. Each term is trimmed and must match
  // an externalName, not an svrName or rcuName.
  String[] terms = commaList.split(",");
  m_supportedTypes = new DbType[terms.length];
  int index = 0;
  for (String term : terms) {
    try {
      DbType newType = getTypeCode(term.trim());
      m_supportedTypes[index++] = newType;
    }
    catch (ValidationException ex) {
      complainBadAttribute(term, ATT_TYPE);
    }
  }
}
/**
 * Determine if there are any editioning views defined in
 * this database for the user we are connecting as.
 * The answer is only meaningful after a database connection
 * has been established.
 */
public boolean hasEditioningViews() {

  boolean answer = false;

  Statement  stmt      = null;
  ResultSet  rset      = null;

  String sqltext = "SELECT COUNT(*) FROM all_editioning_views WHERE owner=(SELECT user FROM DUAL)";
  int viewcount = 0;

  // Only EBR connections are queried. Every other type answers false without touching the
  // database.
  if (m_dbType != DbType.EBR)
    return false;

  if(null == m_schemaConnection) {
      m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_QUERY", new String[]{"m_schemaConnection=null"});
      return false;
  }

  try {
      stmt = m_schemaConnection.createStatement();
      rset = stmt.executeQuery(sqltext);

      // COUNT(*) yields a single row. The loop keeps the last value read, which is 0 if no row
      // comes back.
      while (rset.next()) {
        viewcount = rset.getInt(1);
      }
      answer = (viewcount > 0);
  }
  catch (SQLException ex) {
    m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_QUERY", new String[]{sqltext}, ex);
    answer = false;
  }

  return answer;
}

public boolean isVerified(){
  // Only the DBA connection counts. A schema connection alone does not mark this value verified.
  return m_dbaConnection != null;
}

@Override
public String getCanonicalName() {  return m_parent.getCanonicalName() + ".SCHEMA." + getName();  }

/**
 * Get the list of allowed types
 */
public DbType[] getTypes(){  return m_supportedTypes;  }
/**
 * Get the list of allowed types as a human-readable string
 */
public String getTypesString(){
  StringBuffer sb = new StringBuffer(80);
  for (DbType t : m_supportedTypes){
    // Separators go only between entries, for example "Oracle Database, MySQL".
    if (sb.length() > 0)
      sb.append(", ");
    sb.append(t.externalName);
  }
  return sb.toString();
}
/**
 * Get the schema name from the plan file, in upper case
 */
public String getSchema(){
  String schName = getAttribute(ATT_SCHEMA);
  return schName != null ? schName.toUpperCase(): null;
}
/**
 * Get the new fusion version
 */
public String getNewVersion(){
  String newvers = getAttribute(ATT_NEWVERSION);
  if (newvers != null)
    return newvers;

  // This default applies only when the attribute is absent. An empty attribute is returned as is.
  return "12.1.2.0.0";
}

/**
 * Get the component id
 */
public String getCompID(){
  String compID = getAttribute("component-id");
  // Falls back to the value's name when no component-id attribute is given.
  return (compID != null) ? compID: getName();
}

/**
 * Determine whether a DBA user is needed.
 * @return true/false
 */
public boolean needsDba(){
  String value = getAttribute(ATT_DBA);
  if (value == null)
    return true;

  // An absent dba attribute means a DBA is needed. Only "yes" in any case counts as true, so
  // "true" or "1" mean no DBA.
  return value.equalsIgnoreCase("yes");
}

/**
 * Determine whether a schema password is needed.
 *
 * @return true/false
 */
public boolean needsSchemaPassword() {
  return getBoolean(ATT_SCHPASS);
}

/**
 * Determines if this is a modification scheme.
 * A missing attribute counts as "yes".
 *
 * @return true/false
 */
public boolean isModify() {
  String value = getAttribute(ATT_MODIFY);
  if (value == null)
    return true;

  // Same rule as needsDba: absent means yes, and any value other than "yes" means no.
  return value.equalsIgnoreCase("yes");
}

/**
 * Look up the database type by its external name
 * @param name the database type
 * @return the matching database type
 * @throws ValidationException the name is not a known database type
 */
public DbType
getTypeCode(String name) throws ValidationException {
  if (name != null){
    // Matching is case-insensitive and trimmed, against externalName only. For example, "mysql"
    // matches MySQL, but "SQLSERVER" does not match Microsoft. A null name reaches the exception
    // with a null argument.
    String compare = name.trim().toUpperCase();
    for (DbType type : DbType.values()){
      if (compare.equals(type.externalName.toUpperCase()))
        return type;
    }
  }
  throw new ValidationException("BAD_DATABASE_TYPE", new String[]{name});
}

/**
 * Validate that a database type is supported in this product instance.
 * @param  type     the candidate database type
 * @throws ValidationException the type is not allowed
 */
private void
checkAllowedType(DbType type) throws ValidationException{
  for (DbType supType : m_supportedTypes){
    // Comparing by reference is enough because enum constants are singletons.
    if (type == supType){
      return;
    }
  }
  throw new ValidationException("BAD_DATABASE_TYPE", new String[]{type.externalName});
}

/**
 * Necessary for GUI display.
 * @return external database type string
 */
public String getSVRType() {
  return m_dbType.svrName;
}
/**
 * Get the wizard page associated with this value.
 * A page is created on demand for each 'schema' node.
 * @return home-brew page that implements UAPlanPage
 */
public UAPlanPage getPage(){
  // The page is built on first request and then reused for the life of this value.
  if (m_page == null)
    m_page = new UAPlanSchemaPage(this);
  return m_page;
}

/**
 * Set a plan value.
 * Correct database connectivity cannot be determined yet. We are just
 * accumulating connect string, user name, password etc.
 * @param  valueName the name of the value
 * @param  value     a non-null value
 * @throws ValidationException  the value is unacceptable
 */
public void setValue(String valueName, String value) throws ValidationException {

  if (valueName.equalsIgnoreCase(RF_TYPE)){
    m_dbType = getTypeCode(value);
    checkAllowedType(m_dbType);
  }
  else if (valueName.equalsIgnoreCase(RF_CONN))
    m_connectionSpec = value;
  else if (valueName.equalsIgnoreCase(RF_SCHEMACONN))
    m_schemaConnectionSpec = value;
  else if (valueName.equalsIgnoreCase(RF_SCHEMA)){
    // The schema name is stored upper-cased, matching getSchema(). The DBA name is kept exactly as
    // given.
    m_schemaName = value.toUpperCase();
  }
  else if (valueName.equalsIgnoreCase(RF_CSCHEMAPASS)){
    // Cleartext keys build the password from characters.
    char[] clearPW = value.toCharArray();
    m_schemaPassword = new PlanValue.Password(clearPW);
  }
  else if (valueName.equalsIgnoreCase(RF_DBANAME))
    m_dbaName = value;
  else if (valueName.equalsIgnoreCase(RF_CDBAPASS)) {
    char[] clearPW = value.toCharArray();
    m_dbaPassword = new PlanValue.Password(clearPW);
  }
  else if (valueName.equalsIgnoreCase(RF_ESCHEMAPASS)){
    // Encrypted keys pass the stored string to the String constructor. toString writes passwords
    // back only under these keys, using toHex(), so a rendered file reads back through this
    // branch.
    m_schemaPassword = new PlanValue.Password(value);
  }
  else if (valueName.equalsIgnoreCase(RF_EDBAPASS)){
    m_dbaPassword = new PlanValue.Password(value);
  }
  else if (valueName.equalsIgnoreCase(RF_EDITION)){
    m_editionName = value;
  }
  else
     complainBadFieldName(valueName);
}
/**
 * Validate a complete wizard page.
 * We verify connectivity and do this at the page level.
 * @throws ValidationException the field is unacceptable
 * @throws UpgradeException something went terribly wrong
 */
public void validate() throws ValidationException, UpgradeException {

  // When no DBA is needed, validation is skipped and any existing DBA connection is left
  // untouched.
  if (!needsDba())
    return;

  // A previous DBA connection is closed and cleared before reconnecting. If the new attempt
  // throws, the field stays null and isVerified reports false.
  if (m_dbaConnection != null){
    try {
      m_dbaConnection.close();
    }
    catch (SQLException ex){
      // close quietly
    }
    m_dbaConnection = null;
  }

  // Now the hard work: connect to the DBA account

  m_dbaConnection = attemptConnection(m_dbaName, m_dbaPassword, true);
}

/**
 * Close the DBA and schema connections.
 */
public void disconnect(){
  try{
    if (m_dbaConnection != null){
      m_dbaConnection.close();
      m_dbaConnection = null;
    }
    if (m_schemaConnection != null){
      m_schemaConnection.close();
      m_schemaConnection = null;
    }
  }catch(Exception x){
    //nothing to do here
  }
}

public void validateSchemaConnection()
  throws ValidationException, UpgradeException {

  // When no schema password is needed, no schema connection is made and the EBR grants are not
  // issued.
  if (!needsSchemaPassword())
    return;

  // Same close-then-reconnect rule as validate(): a failed attempt leaves m_schemaConnection null.
  if (m_schemaConnection != null){
    try {
      m_schemaConnection.close();
    }
    catch (SQLException ex){
      // close quietly
    }
    m_schemaConnection = null;
  }

  // Edition-based redefinition is just like Oracle database,
  // except that additional processing is required to ready a
  // user to use editions. The required grants and DDL are done
  // before connecting to the schema.

  if (m_dbType == DbType.EBR)
    grantEditionToUser();

  // Connect and return

  m_schemaConnection = attemptConnection(m_schemaName, m_schemaPassword, false);
}

private Connection
attemptConnection(String username,
                  PlanValue.Password password,
                  boolean dbaConnect) throws ValidationException, UpgradeException {
  //
  // Be sure all parameters are there
  //
  String missing = "";

  if(m_dbType == null) {
    missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_DB_TYPE");
    if (!Options.isGuiMode)
      missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY") + makeRFName(RF_TYPE);
  }

  if(dbaConnect) {
    if(m_connectionSpec == null || m_connectionSpec.length() == 0) {
      missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_CONNECT_STRING");
      if (!Options.isGuiMode)
        missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY") + makeRFName(RF_CONN);
    }
  } else {
    if ( (m_schemaConnectionSpec == null) || (m_schemaConnectionSpec.length() == 0)){
      if ( m_dbType == PlanSchema.DbType.MySQL){
        missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_SCHEMA_CONNECT_STRING");
        if (!Options.isGuiMode)
          missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY") + makeRFName(RF_SCHEMACONN);
      }else {
        // Every type except MySQL falls back to the DBA connect spec when no schema spec is given.
        // The fallback is written into the field, so toString and getSchemaConnectionSpec report
        // it afterwards.
        m_schemaConnectionSpec = m_connectionSpec;  //schemaconnectionspec gets populated with connectionspec
      }
    }
  }

  if(username == null || username.length() == 0) {
    missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_USER_NAME");
    if (!Options.isGuiMode) {
      missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
      if (dbaConnect)
        missing += makeRFName(RF_DBANAME);
      else
        missing += makeRFName(RF_SCHEMA);
    }
  }

  if(password == null || password.toOriginalString().length() == 0) {
    missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_PASSWORD");
    if (!Options.isGuiMode) {
      missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
      String or = ResourceBundleManager.getFrameworkString("OR");
      if (dbaConnect)
        missing += makeRFName(RF_EDBAPASS) + or + makeRFName(RF_CDBAPASS);
      else
        missing += makeRFName(RF_ESCHEMAPASS) + or + makeRFName(RF_CSCHEMAPASS);
    }
  }

  // An edition is required only for the EBR schema connection, because the DBA connection never
  // passes an edition property.
  if ( (!dbaConnect) && (m_dbType == DbType.EBR) && ((m_editionName == null) || (m_editionName.length() == 0)))
    missing += ResourceBundleManager.getFrameworkString("PLANSCHEMA_NO_EDITION");

  if(missing.length() != 0) {
    if (dbaConnect)
      throw new ValidationException("ERROR_DATABASE_FIELDS_EMPTY_DBA", missing);
    else
      throw new ValidationException("ERROR_DATABASE_FIELDS_EMPTY_SCHEMA", missing);
  }
  //
  // Attempt to make the DBMS connection
  //
  Connection conn = null;
  conn = getVendorConnection(username, password, dbaConnect);
  return conn;
}

/**
 * Render this description.
 * @return rendered string
 */
public String toString(){

  StringBuffer result = new StringBuffer(200);
  addIntroduction(result, "RF_INPUT_SCHEMA");

  // The allowed types are shown as a hint, and the current type is written as its externalName so
  // getTypeCode can read it back.
  addResponseItem(result, "RF_INPUT_SCHEMA_TYPE",
                  new Object[]{getTypesString()}, RF_TYPE, m_dbType.externalName);

  addResponseItem(result, "RF_INPUT_SCHEMA_CONNECT", RF_CONN, m_connectionSpec);
  
  addResponseItem(result, "RF_INPUT_SCHEMA_SCHEMACONNECT", RF_SCHEMACONN, m_schemaConnectionSpec);
  addResponseItem(result, "RF_INPUT_SCHEMA_SCHEMA",  RF_SCHEMA, m_schemaName);

  // Passwords are rendered only in hex form under the encrypted keys. The cleartext keys are never
  // written.
  if (m_schemaPassword != null)
    addResponseItem(result, "RF_INPUT_SCHEMA_SCHPASS", new String[]{getName()}, RF_ESCHEMAPASS, m_schemaPassword.toHex());

  if (m_dbaName != null)
    addResponseItem(result, "RF_INPUT_SCHEMA_DBA",  RF_DBANAME, m_dbaName);
  if (m_dbaPassword != null)
    addResponseItem(result, "RF_INPUT_SCHEMA_DBAPASS", new String[]{getName()}, RF_EDBAPASS, m_dbaPassword.toHex());


  if (m_editionName != null)
    addResponseItem(result, "RF_INPUT_SCHEMA_EDITION", RF_EDITION, m_editionName);

  return result.toString();
}

public void toLog(UpgradeLogger logger) {
  Connection conn;

  logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_TYPE", new String[]{m_dbType.externalName}));
  logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_CONN", new String[]{m_connectionSpec}));
  logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_DBANAME", new String[]{m_dbaName}));
  logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_DB_SCHNAME", new String[]{m_schemaName}));

  conn = null;
  // Metadata comes from the DBA connection when one exists, otherwise from the schema connection.
  // With neither, only the input values are logged.
  if (m_dbaConnection != null){
     conn = m_dbaConnection;
  }
  else if (m_schemaConnection != null){
     conn = m_schemaConnection;
  }
  if(conn != null){
      try{
          DatabaseMetaData metaData = conn.getMetaData();
          logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("DATABASE_PRODUCT_VERSION",
                                          new Object[]{ metaData.getDatabaseProductVersion()}));
          logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("DATABASE_DRIVER_NAME",
                                          new Object[]{ metaData.getDriverName()}));
          logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("DATABASE_DRIVER_VERSION",
                                          new Object[]{ metaData.getDriverVersion()}));
      }catch(SQLException e){
          //Do nothing if connection has been lost
      }

  }

}

public String getSchemaName()            {return m_schemaName;}
public String getDBAName()               {return m_dbaName;}
public DbType getType()                  {return m_dbType;}
public String getEdition()               {return m_editionName;}
public String getConnectionSpec()        {return m_connectionSpec;}
public String getSchemaConnectionSpec()  {return m_schemaConnectionSpec;}
/**
 * An unset password reads back as an empty string, never null.
 */
public String getSchemaPassword()        {return m_schemaPassword == null? "": m_schemaPassword.toOriginalString();}
public String getDBAPassword()           {return m_dbaPassword == null? "": m_dbaPassword.toOriginalString();}

public Connection getSchemaConnection()  {return m_schemaConnection;}
public Connection getDBAConnection()     {return m_dbaConnection;}

//
// Various setters
//

public void setType(String type)         throws ValidationException {m_dbType = getTypeCode(type);}
public void setType(DbType t)            {m_dbType = t;}

public void setConnectionSpec(String spec)       { m_connectionSpec = spec;}
public void setSchemaConnectionSpec(String spec) { m_schemaConnectionSpec = spec;}
public void setSchemaName(String name)           { m_schemaName = name;}
public void setSchemaPassword(char[] pw)         { m_schemaPassword = new Password(pw);}

public void setDBAName(String name)              { m_dbaName = name;}
public void setEdition(String name)              { m_editionName = name;}
public void setDBAPassword(char[] pw)            { m_dbaPassword = new Password(pw);}

public void setSchemaConnection(Connection c)    { m_schemaConnection = c;}
public void setDBAConnection(Connection c)       { m_dbaConnection = c;}

private void
logConnectString(String s){
  // Callers pass the masked form for any type whose URL carries the password.
  m_logger.log(ODLLevel.NOTIFICATION, "Db connect string for " + getName() + " " + s);
}

private void
loadJdbcDriver(String drivername) throws UpgradeException {
  //
  // Make sure the driver is loaded and registered
  //
  try {
    Class driverClass = Class.forName(drivername);
    Driver driverObject = (Driver)driverClass.newInstance();
    DriverManager.registerDriver(driverObject);
  }
  catch (Throwable e) { //ClassCastException, exceptions from Class methods
    m_logger.log(ODLLevel.INCIDENT_ERROR, "CANNOT_LOAD_JDBC_DRIVER", e);
    throw new UpgradeException("CANNOT_LOAD_JDBC_DRIVER", e);
  }
}

private Connection
getJdbcConnection(String conn, String user, PlanValue.Password password, boolean dbaConnect) throws ValidationException {
  //
  // Attempt the connection
  //
  try {
    // The login timeout is a DriverManager-wide setting, so it also applies to any later
    // connection opened through DriverManager in this JVM.
    DriverManager.setLoginTimeout(30);
    return DriverManager.getConnection(conn, user, password.toOriginalString());
  }
  catch (Throwable e) {
    if (dbaConnect){
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_DBA", new Object[] {user,e.getLocalizedMessage()});
      throw new ValidationException("ERROR_CONNECT_TO_DATABASE_DBA", new Object[] {user, e.getLocalizedMessage()});
    } else {
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_SCHEMA", new Object[] {user,e.getLocalizedMessage()});
      throw new ValidationException("ERROR_CONNECT_TO_DATABASE_SCHEMA", new Object[] {user, e.getLocalizedMessage()});
    }
  }
}

private Connection
getJdbcConnection(String conn, boolean dbaConnect, Properties p) throws ValidationException {
  //
  // Attempt the connection
  //
  try {
    //
    // Set the open connection timeout to 30 seconds, so if there is no network connectivity we won't appear to "hang"
    //
    DriverManager.setLoginTimeout(30);

    // A null Properties means the URL already carries the credentials.
    if (p == null) return DriverManager.getConnection(conn);
    else return DriverManager.getConnection(conn, p);
  }
  catch (Exception e) {
    if (dbaConnect) {
      // This overload reports the user from the m_dbaName or m_schemaName field, because it
      // receives no user name argument.
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_DBA", new Object[] {m_dbaName, e.getLocalizedMessage()});
      throw new ValidationException("ERROR_CONNECT_TO_DATABASE_DBA", new Object[] {m_dbaName, e.getLocalizedMessage()});
    } else {
      m_logger.log(ODLLevel.ERROR, "ERROR_CONNECT_TO_DATABASE_SCHEMA", new Object[] {m_schemaName, e.getLocalizedMessage()});
      throw new ValidationException("ERROR_CONNECT_TO_DATABASE_SCHEMA", new Object[] {m_schemaName, e.getLocalizedMessage()});
    }
  }
}

private Connection
getVendorConnection(String username, PlanValue.Password password, boolean dbaConnect) throws ValidationException, UpgradeException{
  //
  // Determine the connect string
  //
  String connstr = null;
  Connection conn = null;

  if(dbaConnect) {
    connstr = m_connectionSpec;
  } else {
    connstr = m_schemaConnectionSpec;
  }
  try {
    switch(m_dbType){

    case Oracle:
      // Only the logged form masks the password. The connect string built afterwards embeds it in
      // clear text.
      logConnectString("jdbc:oracle:thin:" + username + "/******@" + connstr);

      loadJdbcDriver("oracle.jdbc.driver.OracleDriver");

      // Example: user APP, password pw and spec host:1521:orcl give
      // jdbc:oracle:thin:APP/pw@host:1521:orcl.
      connstr      = "jdbc:oracle:thin:" + username + "/" + password.toOriginalString() + "@" + connstr;

      conn         = getJdbcConnection(connstr, dbaConnect, null);

      break;

    case EBR:
      logConnectString("jdbc:oracle:thin:" + username + "/******@" + connstr);

      loadJdbcDriver("oracle.jdbc.driver.OracleDriver");

      // Credentials and edition are passed as Java properties
      Properties p = new Properties();
      p.put("user",     username);
      p.put("password", password.toOriginalString());
      // The edition is attached only to schema connections. The DBA connection opens without one
      // and is then checked for EBR support instead.
      if(! dbaConnect) p.put("oracle.jdbc.editionName", getEdition());

      connstr      = "jdbc:oracle:thin:@" + connstr;
      conn = getJdbcConnection(connstr, dbaConnect, p);

      // DBA connection: verify the database supports editions
      if (dbaConnect) checkEBRPrerequisites(conn);

      break;

    case Microsoft:
      logConnectString("jdbc:weblogic:sqlserver:" + connstr + ";User=" + username + ";Password=*****");

      connstr = "jdbc:weblogic:sqlserver:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();

      loadJdbcDriver("weblogic.jdbc.sqlserver.SQLServerDriver");

      conn = getJdbcConnection(connstr, dbaConnect, null);
      break;

    case IBM:
      logConnectString("jdbc:weblogic:db2:" + connstr + ";User=" + username + ";Password=*****");

      connstr = "jdbc:weblogic:db2:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();

      loadJdbcDriver("weblogic.jdbc.db2.DB2Driver");

      conn = getJdbcConnection(connstr, dbaConnect, null);
      break;

    case Hypersonic:
      // Hypersonic, MySQL and JavaDB pass credentials separately, so their URL holds no password
      // and is logged as built.
      connstr = "jdbc:hsqldb:hsql:" + connstr;
      logConnectString(connstr);

      loadJdbcDriver("org.hsqldb.jdbcDriver");

      conn = getJdbcConnection(connstr, username, password, dbaConnect);
      break;

    case MySQL:
      connstr = "jdbc:mysql:" + connstr;
      logConnectString(connstr);

      loadJdbcDriver("com.mysql.jdbc.Driver");

      conn = getJdbcConnection(connstr, username, password, dbaConnect);

      break;

    case Sybase:
      logConnectString("jdbc:weblogic:sybase:" + connstr + ";User=" + username + ";Password=*****");

      connstr = "jdbc:weblogic:sybase:" + connstr + ";User=" + username + ";Password=" + password.toOriginalString();

      loadJdbcDriver("weblogic.jdbc.sybase.SybaseDriver");

      conn = getJdbcConnection(connstr, dbaConnect, null);
      break;

    case PostgreSQL:
      logConnectString("jdbc:postgresql:" + connstr + "?user=" + username + "&password=*****");

      connstr = "jdbc:postgresql:" + connstr + "?user=" + username + "&password=" + password.toOriginalString();

      loadJdbcDriver("org.postgresql.Driver");

      conn = getJdbcConnection(connstr, dbaConnect, null);
      break;

    case JavaDB:
      connstr = "jdbc:derby:" + connstr;
      logConnectString(connstr);

      loadJdbcDriver("org.apache.derby.jdbc.ClientDriver");

      conn = getJdbcConnection(connstr, username, password, dbaConnect);

      break;


    default:
      throw new ValidationException(getTranslated("BAD_DATABASE_TYPE", new String[]{m_dbType.toString()}));
    }
    return conn;
  } catch(UpgradeException ue) {
      closeConnection(conn);
     throw ue;
  } catch(ValidationException ve) {
      closeConnection(conn);
     throw ve;
  }
}


private void closeConnection(Connection conn) {
  try {
   if (conn != null) conn.close();
  } catch(SQLException se) {
     m_logger.log(ODLLevel.WARNING, "", se);
  }
}

public String getTypeName() { return "schema"; };
public String getValueDescription() { return getValueDescription("WP_PLANSCHEMA", new Object[]{getName()}, "_DESC"); }

public void checkEBRPrerequisites(Connection conn) throws ValidationException {

  // Verify that the target of our database connection is Oracle release 11.2 or later

  Statement  stmt      = null;
  ResultSet  rset      = null;
  String compatibility = null;
  // compatibility stays null if the query fails or returns no rows. A query failure is swallowed
  // here and reported below as ERROR_EDITIONS_QUERY.
  String sqltext = " SELECT value FROM v$parameter  WHERE name = 'compatible' ";

  try {
    stmt = conn.createStatement();
      rset = stmt.executeQuery(sqltext);

    // compatibility string appears as value of the first (and only) column.
    while (rset.next())
      compatibility = rset.getString(1);

  }
  catch (SQLException ex) {
  }

  try {
     if (rset != null)
        rset.close();
  }
  catch (SQLException ex) {
    m_logger.log(ODLLevel.WARNING, "", ex);
  }

  try {
     if (stmt != null)
        stmt.close();
  }
  catch (SQLException ex) {
    m_logger.log(ODLLevel.WARNING, "", ex);
  }

  // Both a missing row and a failed query end here, so the error names the SQL text rather than a
  // driver message.
  if (compatibility == null){
    m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_QUERY", new String[]{sqltext});
    throw new ValidationException("ERROR_EDITIONS_QUERY", new String[]{sqltext});
  }
  else
    m_logger.log(ODLLevel.NOTIFICATION, getTranslated("DATABASE_COMPATIBILITY", new String[]{compatibility}));

  // Fails if compatibility is older than 11.2
  if (compatibility.compareTo("11.2.0") < 0) {
    m_logger.log(ODLLevel.ERROR, "ERROR_EDITIONS_COMPATIBILITY", new String[]{compatibility});
    throw new ValidationException("ERROR_EDITIONS_COMPATIBILITY", new String[]{compatibility});
 }
}

private void grantEditionToUser() throws UpgradeException {
  //
  // Ready the schema user for editions, using the DBA connection:
  //   ALTER USER username ENABLE EDITIONS;
  //   GRANT USE ON EDITION edition TO username;
  //   GRANT CREATE VIEW TO username;
  // where:
  //   edition is the edition we wish to grant access to.
  //   username is the schema user name.
  //

  Statement  stmt  = null;
  String sqltext   = null;

  try {
    stmt = m_dbaConnection.createStatement();

    // The schema and edition names are concatenated into DDL text, so each one goes through
    // toIdentifier first. ENABLE EDITIONS runs before the edition grant, and a failure at any step
    // stops the later ones.
    String schemaId  = toIdentifier(m_schemaName);
    String editionId = toIdentifier(m_editionName);

    sqltext = "ALTER USER " + schemaId + " ENABLE EDITIONS";
    m_logger.log(ODLLevel.NOTIFICATION, sqltext);
    stmt.execute(sqltext);

    sqltext = "GRANT USE ON EDITION " +  editionId + " TO " +  schemaId;
    m_logger.log(ODLLevel.NOTIFICATION, sqltext);
    stmt.execute(sqltext);

    sqltext = "GRANT CREATE VIEW TO " +  schemaId;
    m_logger.log(ODLLevel.NOTIFICATION, sqltext);
    stmt.execute(sqltext);
  }
  catch (SQLException e) {
    String msg = getTranslated("ERROR_EDITIONS_ENABLE", new String[]{m_schemaName});
    m_logger.log(ODLLevel.ERROR, msg);
    throw new UpgradeException("ERROR_EDITIONS_ENABLE", new String[]{m_schemaName}, e);
  }
}

/**
 * Render a name as an SQL identifier. Simple names and names that are
 * already enclosed in double quotes are used as given; any other name
 * is enclosed in double quotes.
 */
private static String toIdentifier(String name) throws SQLException {
  // Examples: APP_USER is returned unchanged, "My Schema" already in double quotes is returned
  // unchanged, my schema becomes "my schema", and a"b is rejected. Null, empty and NUL-bearing
  // names are always rejected.
  if (name == null || name.length() == 0 || name.indexOf('\0') >= 0)
    throw new SQLException("Invalid identifier: " + name);
  if (name.matches("[A-Za-z][A-Za-z0-9_$#]*"))
    return name;
  // The length test rules out a lone quote and an empty pair of quotes. The indexOf test makes
  // sure the only quotes are the first and last characters, so nothing inside can end the
  // identifier early.
  if (name.length() > 2 && name.startsWith("\"") && name.endsWith("\"")
      && name.indexOf('"', 1) == name.length() - 1)
    return name;
  // A stray quote anywhere else would end a quoted identifier early, so such names are rejected
  // rather than wrapped.
  if (name.indexOf('"') >= 0)
    throw new SQLException("Invalid identifier: " + name);
  return "\"" + name + "\"";
}

}
