package oracle.ias.update;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.JarInputStream;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.zip.ZipEntry;

import oracle.core.ojdl.MessageType;
import oracle.core.ojdl.logging.ODLFormatter;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;

/** 
 * This class provides methods for creating the logging file and retrieving a
 * logger.
 *
 */
public class LoggingManager
{
  // logging utilities
  private static UpgradeLogger s_parentLogger = null;
  /**
   * All state is static and shared. Constructing a second LoggingManager replaces the handler, the
   * loggers and the file names for every caller.
   */
  private static UpgradeLogger s_logger = null;
  private static UpgradeLogger s_oracleLogger = null;
  private static UpgradeLogger s_dmsLogger = null;
  private static FileHandler s_fileHandler = null;
  
  // file names
  private static String s_logFileSpec = null;
  private static String s_outFileSpec = null;
  private static String s_logDirSpec = null;
  
  private static PrintWriter s_outWriter = null;

  // logger names.  suffix these names with context so that we can have
  // a distinct logger for each migration step.
  public static final String PARENT_LOGGER = "upgrade";
  public static final String FRAMEWORK_LOGGER = "Framework";
  public static final String FRAMEWORK_MR_LOGGER = "FrameworkMR";
  public static final String ORACLE_LOGGER = "oracle";

  // logging levels
  public static final String ERROR = "ERROR";
  public static final String INCIDENT_ERROR = "INCIDENT_ERROR";
  public static final String NOTIFICATION = "NOTIFICATION";
  public static final String TRACE = "TRACE";
  public static final String WARNING = "WARNING";

  /**
   * Constructor.  The given logger name will be prefixed with 'upgrade.'
   *
   * @param logDir The name of the directory where logging file will be created.
   * @param messageLevelString The logging level.
   * @param resourceBundle The name of the resource bundle containing messages logged by the initial
   * logger.  If null then resource bundle from a parent will be used.
   * @param loggerName The name of the initial logger.
   * @throws oracle.ias.update.exception.UpgradeException - if it could not be created
   */
  public LoggingManager( String logDir, String messageLevelString, String resourceBundle, String loggerName )
                 throws UpgradeException
  {
    // The directory must exist before the FileHandler opens a file inside it.
    createLogDir( logDir );
    createLogFile( logDir );

    // Parent logger.
    s_parentLogger = UpgradeLogger.getLogger( PARENT_LOGGER );
    // A null level falls back to NOTIFICATION, which getODLLevel maps to Level.CONFIG.
    if ( messageLevelString != null )
    {
      s_parentLogger.setLevel( getODLLevel( messageLevelString ) );
    }
    else
    {
      s_parentLogger.setLevel( getODLLevel( NOTIFICATION ) );
    }

    // One formatter on the shared handler gives the same ODL text layout to every logger that
    // writes to this file.
    ODLFormatter formatter = new ODLFormatter( "ODL-Text" );
    formatter.setUseSourceClassAndMethod( Level.ALL );
    formatter.setIncludeMessageArgumentsLevel( Level.OFF );
    s_fileHandler.setFormatter( formatter );
    // Set before any record is published, so the whole file is UTF-8. Every JVM must support
    // UTF-8, so the empty catch is not expected to run.
    try {
      s_fileHandler.setEncoding("UTF-8");
    } 
    catch( UnsupportedEncodingException ex ) {}

    // Records stop at this logger, so they reach only the log file and not the root logger's
    // console handler.
    s_parentLogger.setUseParentHandlers( false );
    s_parentLogger.addHandler( s_fileHandler );

    // Initial logger.
    s_logger = UpgradeLogger.getLogger( PARENT_LOGGER + "." + loggerName, resourceBundle);
    // The level is copied rather than inherited, so a later change to the parent's level does not
    // reach this logger. Output still goes to the parent's file handler through useParentHandlers.
    s_logger.setLevel( s_parentLogger.getLevel() );
    s_logger.setUseParentHandlers( true );

    // Oracle logger.
    s_oracleLogger = UpgradeLogger.getLogger( ORACLE_LOGGER );
    s_oracleLogger.setLevel( s_parentLogger.getLevel() );
    s_oracleLogger.setUseParentHandlers( false );
    s_oracleLogger.addHandler( s_fileHandler );

    // DMS logger
    s_dmsLogger = UpgradeLogger.getLogger( ORACLE_LOGGER + ".dms" );
    // Fixed at WARNING whatever level the user chose. Parent handlers are off because "oracle.dms"
    // is a child of "oracle", and each record would otherwise be written to the file twice.
    s_dmsLogger.setLevel( getODLLevel( WARNING ) );
    s_dmsLogger.setUseParentHandlers( false );
    s_dmsLogger.addHandler( s_fileHandler );

    // Runs last, so the header goes through the fully configured handler and at the chosen level.
    beginLogging();
  }
  
  /**
   * Retrieves a logger using the specified name.
   * 
   * @param pluginName The name of the plugin logger to retrieve.
   * @param resourceBundle Name of the resource bundle holding messages logged
   * by this logger.
   * @return The logger. 
   */
  public static UpgradeLogger create( String pluginName, String resourceBundle )
  {
    UpgradeLogger l_logger;
    if( resourceBundle == null )
      l_logger = UpgradeLogger.getLogger( PARENT_LOGGER + "." + pluginName );
    else
      l_logger = UpgradeLogger.getLogger( PARENT_LOGGER + "." + pluginName,
                                        resourceBundle );
    
    // Make sure we always set the logger to get logging level
    // of the initial logger and that the logger uses the parent's handlers.
    l_logger.setLevel( s_logger.getLevel() );
    // Reads s_logger, so this must only be called after the constructor has run. The level is a
    // snapshot taken at creation time.
    l_logger.setUseParentHandlers( true );
    
    return( l_logger );
  }
  
  /**
   * Retrieves the name of the log file.
   * 
   * @return The name of the log file.
   */
  public static String getLogFileSpec()
  {
    return( s_logFileSpec );
  }
  
  /**
   * Retrieves the name of the print output file.
   * 
   * @return The name of file capturing output printed to standard out.
   */
  public static String getOutFileSpec()
  {
    return( s_outFileSpec );
  }
  
  /**
   * Retrieves the directory name where all log files are created.
   * 
   * @return The directory where all log files reside.
   */
  public static String getLogDirSpec()
  {
    return( s_logDirSpec );
  }
  
  /**
   * Flush the log file handler.
   */
  public static void flush()
  {
    // Null until the constructor has created the handler.
    if (s_fileHandler != null)
    {
      s_fileHandler.flush();
    }
  }

  /**
   * Close the log file handler.
   */
  public static void close()
  {
    if (s_fileHandler != null)
    {
      // The handler is shared, so closing it ends file output for all four loggers.
      s_fileHandler.close();
    }
  }

  /**
   * Called to retrieve the initial logger.
   * 
   * @return The initial logger being used by the application.
   */
  public static UpgradeLogger getLogger()
  {
    return( s_logger );
  }
  
  /**
   * Creates the directory where the log file will be written.
   * 
   * @param logDir The name of the directory where a log file will
   * be created.
   * @throws UpgradeException if a directory could not be created with the
   * specified name.
   */
  private static void createLogDir( String logDir )
          throws UpgradeException
  {
    File fileObj = new File( logDir );
    
    // Create the log directory if it does not exist
    if( !fileObj.exists() )
      if( fileObj.mkdirs() == false )
      {
        String msgsArgs[] =
        {
          fileObj.getAbsolutePath()
        };
        throw( new UpgradeException( "FAILED_TO_CREATE_LOGDIR",
                                 msgsArgs ) );
      }
  }
  
 /**
  * Retrieves a reference to the stream for printing to stdout.
  *
  * @return The reference to the PrintWriter stream.
  */   
  public static PrintWriter getOutPrintWriter()
  {
    // Opened lazily on the first call. After an IOException this returns null, and the next call
    // tries to open the file again.
    if ( s_outWriter == null )
    {
      // Open the out file if not already open.
      try
      {
        // Autoflush is on, so each println reaches the file. FileWriter truncates an existing file
        // of the same name.
        s_outWriter = new PrintWriter(
          new BufferedWriter( new FileWriter( getOutFileSpec() ) ), true );
      } 
      catch ( IOException ioe )
      {
        // Failed to create the output file.  There is nothing we can do
        // but dump the exception.  Logging is not being used because a 
        // log file may not exist.
        ioe.printStackTrace();
      }
    }
    return( s_outWriter );
  }
  /**
   * Creates the logging file.
   * 
   * @param logDir The name of the directory where a log file will
   * be created.
   * 
   * @throws UpgradeException
   */
  private static void createLogFile( String logDir )
                 throws UpgradeException
  {
    // construct a logging file name
    String        logPrefix = "ua";
    // HH is the 24-hour field and aa adds an AM/PM marker. The name resolves to the second, and
    // the .log and .out files share the same stamp.
    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ssaa");
    String        dateString = date.format( new Date() );
    
    // Append the .log extension to create a file name.
    String        logFileSpec = logDir + File.separator + 
                                logPrefix + dateString + ".log";
    
    // Create the log file handler.
    try
    {
      // FileHandler treats this string as a pattern, so a '%' in logDir is expanded rather than
      // taken literally. An existing file is overwritten, not appended to.
      s_fileHandler = new FileHandler( logFileSpec );
    } 
    catch( Exception ex )
    { 
      // Any failure, including a security or pattern error, surfaces as the same UpgradeException.
      throw( new UpgradeException( "FAILED_TO_CREATE_LOGFILE", ex ) );

    }
    
    // Save the file name.
    s_logFileSpec = logFileSpec;
    s_logDirSpec = logDir;
    
    // Construct the .out file spec in case it is needed.
    s_outFileSpec = logDir + File.separator + logPrefix + dateString + ".out";
  }
  
  /**
   * Write some important information to the beginning of the log file.
   */
  private static void beginLogging()
  {
    // Log the logging level.
    int[] msgLevel = new int[1];  // part of the return value
    // getMsgTypeAndLevel returns the message type and writes the numeric level into msgLevel[0].
    MessageType msgType = ODLLevel.getMsgTypeAndLevel(s_logger.getLevel(), 
                                                      msgLevel);
    s_logger.log( ODLLevel.NOTIFICATION, 
    		      ResourceBundleManager.getFrameworkString("LOG_LEVEL_IS") + 
                  msgType.toString() + ":" + msgLevel[0] );

    // Log the name of the product.
    s_logger.log( ODLLevel.NOTIFICATION, 
                  ResourceBundleManager.getFrameworkString("PRODUCT_NAME") + 
                  " " + Options.PRODUCT_VERSION );
    // Any failure while reading the label is swallowed, so the rest of the header is still
    // written.
    logUpgradeLabel();

    // Log the host name.
    String hostName;
    try
    {
      // If the lookup fails, hostName stays null and is logged as the text "null".
      hostName = InetAddress.getLocalHost().getHostName();
    } catch ( Exception ex )
    {
      hostName = null;
    }
    s_logger.log( ODLLevel.NOTIFICATION, 
                  ResourceBundleManager.getFrameworkString("HOSTNAME") + 
                  hostName );
    
    // Log the Middleware and ORACLE home.
    s_logger.log( ODLLevel.NOTIFICATION,  "Middleware home: " +
                                          new File( Options.getOracleHome() ).getParent() );
    // The Middleware home above is taken to be the parent directory of the Oracle home.
    s_logger.log( ODLLevel.NOTIFICATION,  "Oracle home: " +
                                          Options.getOracleHome() );
    s_logger.log( ODLLevel.NOTIFICATION,  "WebLogic home: " +
                                          Options.getWeblogicHome() );

    // Log system properties.
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "os.name: " + System.getProperty( "os.name" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "os.version: " + System.getProperty( "os.version" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "os.arch: " + System.getProperty( "os.arch" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "user.name: " + System.getProperty( "user.name" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "user.home: " + System.getProperty( "user.home" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                   "user.dir: " + System.getProperty( "user.dir" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "user.country: " + System.getProperty( "user.country" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "user.language: " + System.getProperty( "user.language" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "file.encoding: " + System.getProperty( "file.encoding" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "java.vendor: " + System.getProperty( "java.vendor" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "java.version: " + System.getProperty( "java.version" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "java.home: " + System.getProperty( "java.home" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "Java.class.path: " + System.getProperty( "java.class.path" ) );
    s_logger.log( ODLLevel.NOTIFICATION, 
                  "Java.library.path: " + System.getProperty( "java.library.path" ) );
  }
  
  /**
   * Converts the logging level in string format to the corresponding ODL level.
   * 
   * @param level The log level in string format.
   * @return  The log level in ODL format.
   */
  private static Level getODLLevel(String level)
  {
    // Matching ignores case. Any unrecognised string maps to CONFIG, the same as NOTIFICATION, and
    // TRACE maps to FINEST.
    if (level.compareToIgnoreCase(ERROR) == 0)
      return( ODLLevel.ERROR );
    if (level.compareToIgnoreCase(INCIDENT_ERROR) == 0)
      return( ODLLevel.INCIDENT_ERROR );
    if (level.compareToIgnoreCase(NOTIFICATION) == 0)
      return( Level.CONFIG );
    if (level.compareToIgnoreCase(TRACE) == 0)
      return( Level.FINEST );
    if (level.compareToIgnoreCase(WARNING) == 0)
      return( ODLLevel.WARNING );
    return( Level.CONFIG );  // equivalent of NOTIFICATION
  }
  
  /**
   * Log the Upgrade label, ignoring any failure.
   */
  private static void logUpgradeLabel()
  {
    try
    {
      // Catches Throwable, so even an Error from reading the jar cannot stop logging.
      s_logger.log( ODLLevel.NOTIFICATION, 
                  ResourceBundleManager.getFrameworkString("LABELNAME") + 
                  getUpgradeLabel() );
    }
    catch( Throwable ex ) { }
  }
  
  /**
   * Locate and return the label name, taken from the first entry in ua.jar
   * whose name contains "FMWUPGRADE".
   * 
   * @return  The label name, or an empty string if none is found.
   */
  public static String getUpgradeLabel()
  {
    FileInputStream   fis = null;
    JarInputStream    jis = null;
    String            label = "";
    
    // ua.jar is expected directly under <oracle home>/upgrade/jlib.
    String uajar = Options.getJlibDir() + File.separator + "ua.jar";
    try
    {
      fis = new FileInputStream( uajar );
      jis = new JarInputStream( fis );
      ZipEntry entry;
      // The first matching entry wins, and its full entry name, including any path, becomes the
      // label.
      while( (entry = jis.getNextEntry()) != null )
        if( entry.getName().contains( "FMWUPGRADE" ) )
        {
          label = entry.getName();
          break;
        }
    }
    catch( Throwable ex ) {}

    // Close failures are ignored. A missing jar or no matching entry yields the empty string.
    if( fis != null )
      try { fis.close(); }
      catch( IOException io ) {}
    
    if( jis != null )
      try { jis.close(); }
      catch( IOException io ) {}

    return( label );
  }
}
