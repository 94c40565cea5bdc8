package oracle.ias.update;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.ias.update.exception.InvalidCommandLineException;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.gui.UAPage;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.wls.WLSEnvironment;

/**
 * The purpose of this class is to expose the options and settings that are used
 * throughout the upgrade.
 */
public class Options
{
  /**
   * The major modes Upgrade can operate in: upgrading a schema, upgrading a
   * configuration, or either.
   */
  public static enum MajorMode
  {
     SCHEMA,
     CONFIG,
     ANY
  }

  public static enum ConfigSource
  {
      NONE,
      WLSADMIN,
      WLSDOMAIN
  }

  /**
   * Defaults used until the command line or plan setup changes them.
   */
  private static MajorMode m_majorMode = MajorMode.SCHEMA;
  private static ConfigSource s_configSource = ConfigSource.NONE;

  public static enum AppArchType
  {
      NONE,
      WEBLOGIC
  }
  public static AppArchType archType = AppArchType.NONE;

  public static  boolean isOffline = true;

  private static String m_domainBase = null;
  private static String m_domainName = null;
  
  /**
   * Set the MajorMode
   * 
   * @param m the MajorMode for this upgrade run
   */
  public static void setMajorMode(MajorMode m)
  {
    m_majorMode = m;
  }

  public static void setConfigSource(ConfigSource s)
  {
      s_configSource = s;
  }

  public static ConfigSource getConfigSource()
  {
      return s_configSource;
  }

  /**
   * Get the MajorMode
   * 
   * @return the MajorMode for this upgrade run
   */
  public static MajorMode getMajorMode()
  {
    return m_majorMode;
  }

  /**
   * Indicates whether or not Upgrade is running in GUI or response file mode.
   */
  public static boolean isGuiMode = true;

  /**
   * Indicates whether or not Upgrade is running in examine mode.
   */
  public static boolean isExamineMode = false;
  
  /**
   * Indicates whether or not Upgrade is running in help mode.
   */
  public static boolean isHelpMode = false;

  /**
   * The name of the response file.
   */
  public static String responseFileName = "responses.txt";

  /**
   * The directory where log files should be created.
   */
  public static String logDirectory = "" ;

  /**
   * The default logging level.
   */
  public static String logLevel = "NOTIFICATION";

  /**
   * FMW_HOME is the parent of the ORACLE_HOME
   */
  private static String m_fmwHome = null ;

  /**
   * True if any of the plugins found any issues.
   */
  public static boolean anyExaminesFailed = false;

  /**
   * True if any of the plugins could not complete the upgrade.
   */
  public static boolean anyUpgradesFailed = false ;

  /**
   * This is a standalone component(s) ("System" Component)
   */
  private static boolean m_standaloneInstall = false ;

  /**
   * Container for offline WLST.
   */
  private static WLSEnvironment m_wls = null ;
  /**
   * Set if a plan needs the WLS environment
   */
  public static boolean isWLSNeeded = false ;

  /**
   * If the WLS needing operation is actually needing the server to be online
   */
  public static  boolean isWLSUsed = false ;

  /**
   * Set if we have a plan that upgrades a schema
   */
  public static  boolean hasSchema = false ;
  /**
   * Set if we have a plan that upgrades WLS config
   */
  public static  boolean hasConfig = false ;

  public static boolean hasDomain = false;

  /**
   * Set if we have a plan that is trying to upgrade EJBs/WARs/JSPs
   */
  public static  boolean hasJ2EE = false ;
  /**
   * Set if we have a plan that is trying to upgrade SYSTEM components
   */
  public static  boolean hasSystem = false ;
  /**
   * Set if we have a plan that can't tell it's mode
   */
  public static  boolean maybeStandalone = false ;

  /**
   * If there is more than one kind of part that needs upgrading
   */
  public static boolean upgradeMode = false ;


  private static String m_oracleHome ;
  private static String m_weblogicHome ;

  /** How many steps of progress are to be displayed for each component included in the upgrade */
  public static final int PLUGIN_PROGRESS_COUNT = 100;

  /** The product version */
  public static final String PRODUCT_VERSION = "12.1.2.0.0";
  /**
   * The current release version of components supported by UA
   */
  public static final String COMPONENT_VERSION = "12.1.2.0.0";

  /** The name of the directory beneath $ORACLE_HOME that contains all
   * upgrade-time data files.
   */
  public static final String UPGRADE_DIR = "upgrade";
  /** The name of the directory beneath UPGRADE_DIR that contains all
   * the plugins.
   */
  public static final String PLUGINS_DIR = "plugins";

  /**
   * The system property that specifies the Oracle_HOME directory.
   */
  public static final String UA_HOME = "ua.home";
  /**
   * This the system property that specifies WL_HOME.
   */
  public static final String WL_HOME = "ua.wl.home";
  
  private static Map<String,List> m_systemCompMap = null;

  /**
   * The element used to advise the progress dialog of progress.
   */
  private static UpgradeProgress m_updateProgress;


  /**
   * Command line arguments
   */
  private static String[] m_cmdArgs ;

  
  /**
   * Returns the path name of the directory where all upgrade-time data files reside,
   * $ORACLE_HOME/upgrade.
   * @return The pathname of the directory.
   */
  public static String getUpgradeDir()
  {
    return( Options.getOracleHome() + File.separator + UPGRADE_DIR );
  }


    /**
     * Returns the temp directory.
     *
     * Uses the log directory if one was set, otherwise the upgrade directory.
     */
  public static String getTempDir() 
  {
      // Example: with -logdir /x this gives /x/temp; without it, <oracle home>/upgrade/temp.
      if(logDirectory.isEmpty())
        return( getUpgradeDir() + File.separator + "temp" );
      else
        return(logDirectory + File.separator + "temp");

  }

  /**
   * Used to return the logs directory path, if not set by user use default.
   * @return The pathname of the directory.
   */
  public static String getLogsDir() 
  {
        // An empty logDirectory means no -logdir was given. A value set through -logdir has
        // already been checked by parseLogDirectory.
        if(logDirectory.isEmpty())
            return( getUpgradeDir() + File.separator + "logs");
        else
            return(logDirectory);
  }
  /**
   * Returns the name of the directory where upgrade JAR files reside,
   * $ORACLE_HOME/upgrade/jlib.
   * @return The pathname of the directory.
   */
  public static String getJlibDir()
  {
    return( Options.getUpgradeDir() + File.separator + "jlib" );
  }
  /**
   * True if upgrade is running on a Windows platform
   */
  public static boolean isWindows = false ;
  /**
   * If we're in GUI window mode this points to the Progress Page
   */
  public static oracle.ias.update.gui.UAPage m_progressPage = null;


  /**
   * Get the WLSEnvironment container, create it if we haven't yet
   * @return the WLSEnvironment, or null if it could not be created
   */
  public static WLSEnvironment getWlsEnvironment()
  {
    // Created lazily. If construction throws, m_wls stays null, callers get null, and the next
    // call tries again.
    if (m_wls == null){
      try{
      m_wls = new WLSEnvironment();
      } catch(UpgradeException ue) {}
    }
    return m_wls;
  }
  /**
   * Toggle whether we can run commands.
   * @param flag
   */
  public static void setWLSEnable(boolean flag)
  {
    // Does nothing until getWlsEnvironment has created the environment.
    if (m_wls == null)
      return;
    m_wls.setDumpEnable(flag);
  }
  /**
   * Set the flag whether this is a standalone component install.
   *
   * @param f
   */
  public static void setStandaloneInstall(boolean f)
  {
    m_standaloneInstall = f;
  }
  /**
   * Return the state of the standalone install flag.
   * @return true if this is a standalone component install
   */
  public static boolean isStandaloneInstall()
  {
    return m_standaloneInstall;
  }
  /**
   * Set the FMW_HOME directory.
   * @param f
   */
  public static void setFMWHome(String f)
  {
    m_fmwHome = f;
  }
  /**
   * return the FMW_HOME directory
   * @return the FMW_HOME directory
   */
  public static String getFMWHome()
  {
    return m_fmwHome;
  }
  
  public static void setSystemCompMap(Map<String, List> systemCompMap)
  {
    m_systemCompMap = systemCompMap;
  }
  
  public static Map<String, List> getSystemCompMap()
  {
    return m_systemCompMap;
  }
  
  /**
   * Examine the command line arguments.
   * 
   * @param cmdArgs
   * 
   * @throws InvalidCommandLineException
   */
  public static void parseCommandLine( String[] cmdArgs )
                   throws InvalidCommandLineException
  {
    m_cmdArgs = cmdArgs;
    // Any os.name starting with "Win" counts as Windows. The flag is only ever set to true here.
    if (System.getProperty("os.name").startsWith("Win"))
    {
        isWindows = true;
    }
   // Do we have any command line arguments?
    int numArgs = m_cmdArgs.length;
    // With no arguments every default stays: GUI mode, responses.txt, NOTIFICATION level.
    if( numArgs == 0 )
      return;
    
    // Trim whitespace.
    for( int j = 0; j < numArgs; j++ )
    {
      // Trims in place. m_cmdArgs is the caller's array, so the caller sees the trimmed values.
      m_cmdArgs[ j ] = m_cmdArgs[ j ].trim();
    }

    // Intercept the request for help -- however they type it
    if( m_cmdArgs[ 0 ].equalsIgnoreCase( "-help" ) ||
        m_cmdArgs[ 0 ].equalsIgnoreCase( "help" ) )
    {
        isHelpMode = true;
        return;
    }
    /************
     * Valid Arguments Are
     *
     * -response <FILENAME> - non-GUI mode
     * -logdir <DIRNAME> - use this directory instead of $ORACLE_HOME/upgrade/logs
     * -loglevel <LEVEL> - minimum severity to log
     * the examine flag - activates examine-only mode (for all plugins) and is only valid with a response file.
     */
    int i = 0 ;
    while( i < numArgs )
    {
      // i now points past the keyword. For "-logdir d -examine", the keyword is at 0, its value at
      // 1, and the next keyword at 2.
      String keyword = m_cmdArgs[ i++ ];
      // Look for the keyword.
      if( !keyword.startsWith( "-" ) )
        throw( new InvalidCommandLineException(
          ResourceBundleManager.getFrameworkString("INVALID_ARGUMENT_NOHYPHEN",
                                               new String[] { keyword }) ) );
      // The examine keyword text comes from the resource bundle. It is compared ignoring case and
      // takes no value.
      if( keyword.equalsIgnoreCase( ResourceBundleManager.
                                    getFrameworkString("EXAMINE_FLAG") ) )
      {
        isExamineMode = true;
        continue;
      }
      if( keyword.equalsIgnoreCase( "-response" ) ||
          keyword.equalsIgnoreCase( "-logdir" ) ||
          keyword.equalsIgnoreCase( "-loglevel" ) )
      {
        // keyword should be followed by a value.
        if( i >= numArgs )
          throw( new InvalidCommandLineException(
                 ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED",
                                                   new String[] { keyword } ) ) );
        String value = m_cmdArgs[ i++ ];
        // A value that begins with "-" is treated as a missing value, so no value can start with a
        // hyphen.
        if( value.startsWith( "-" ) )
          throw( new InvalidCommandLineException(
                  ResourceBundleManager.getFrameworkString("VALUE_OF_ARG_NOT_SUPPLIED",
                                                   new String[] { keyword } ) ) );
        // A repeated keyword overrides the earlier one. Giving -response switches off GUI mode.
        if( keyword.equalsIgnoreCase( "-response" ) )
        {
          responseFileName = value;
          isGuiMode = false;
        }
        else if( keyword.equalsIgnoreCase( "-logdir" ) )
          logDirectory = parseLogDirectory( value );
        else if( keyword.equalsIgnoreCase( "-loglevel" ) )
          logLevel = parseLogLevel( value );
      }
      else
        throw( new InvalidCommandLineException(
                ResourceBundleManager.getFrameworkString("INVALID_ARG",
                                                   new String[] { keyword }) ) );
    }
    // Checked only after all arguments are read, so -examine and -response may appear in either
    // order.
    if( isGuiMode && isExamineMode )
      throw( new InvalidCommandLineException(
          ResourceBundleManager.getFrameworkString("EXAMINE_FLAG_PROHIBITS_GUI_MODE")));
    
    return;
  }

  /**
   * Validates the specified logging directory.
   *
   * @param logDirectory The log directory.
   * @return The logging directory if valid.
   * @throws oracle.ias.update.exception.InvalidCommandLineException if the
   * logging directory is not valid.
   */
  private static String parseLogDirectory( String logDirectory )
                        throws InvalidCommandLineException
  {
    File path = new File( logDirectory );
    // The directory must already exist and be writable. It is not created here, unlike
    // LoggingManager.createLogDir.
    if( path.exists() && path.isDirectory() && path.canWrite() )
      return logDirectory;
    throw( new InvalidCommandLineException(
      ResourceBundleManager.getFrameworkString("INVALID_LOG_DIRECTORY",
                                           new String[] { logDirectory } ) ) );
  }

  /**
   * Returns true if command line reset the log file output directory
   *
   * @return logging directory is set to a new location
   */
  public static boolean logsDirChanged()
  {
      return ( !logDirectory.isEmpty());
  }
  /**
   * Validates the specified logging level.
   * 
   * @param logLevel The logging level.
   * @return The logging level if valid.
   * @throws oracle.ias.update.exception.InvalidCommandLineException if the
   * logging level is not valid.
   */
  private static String parseLogLevel( String logLevel )
                        throws InvalidCommandLineException
  {
    // Matching ignores case, and the value is returned as typed. getODLLevel also ignores case, so
    // either form maps correctly.
    if (logLevel.compareToIgnoreCase( LoggingManager.NOTIFICATION ) != 0
        && logLevel.compareToIgnoreCase( LoggingManager.WARNING ) != 0
        && logLevel.compareToIgnoreCase( LoggingManager.ERROR ) != 0
        && logLevel.compareToIgnoreCase( LoggingManager.INCIDENT_ERROR ) != 0
        && logLevel.compareToIgnoreCase( LoggingManager.TRACE ) != 0)
    {
      throw( new InvalidCommandLineException(
        ResourceBundleManager.getFrameworkString("INVALID_LOG_LEVEL", 
                                             new String[] { logLevel } ) ) );
    }
    return( logLevel );
  }
  /**
   * Get the $ORACLE_HOME
   * @return the canonical path of the Oracle home
   */
  public static String getOracleHome() 
  {
      // Resolved once and cached. The canonical path removes "." and ".." and resolves symbolic
      // links.
      if(m_oracleHome == null)
      {
          String canonicalPath = null;

          File path = new File(System.getProperty(UA_HOME));
          try
          {
              canonicalPath = path.getCanonicalPath();
          }
          catch (Exception ex) 
          {
              ex.printStackTrace();
              // Unrecoverable error
              UpgradeDriver.cleanup(UpgradeDriver._FAILURE);
          }
          m_oracleHome = canonicalPath;
      }
      return m_oracleHome;
  }
  /**
   * Get the $WL_HOME
   * @return the canonical path of the WebLogic home
   */
  public static String getWeblogicHome()
  {
      if(m_weblogicHome == null)
      {
          String canonicalPath = null;

          File path = new File(System.getProperty(WL_HOME));
          try
          {
              canonicalPath = path.getCanonicalPath();
          }
          catch (Exception ex)
          {
              ex.printStackTrace();
              // Unrecoverable error
              UpgradeDriver.cleanup(UpgradeDriver._FAILURE);
          }
          m_weblogicHome = canonicalPath;
      }
      return m_weblogicHome;
  }
  
  /**
   * Get the UpgradeProgress, which is advised of the current upgrade progress.
   *
   * @return the UI progress display area
   */
  public static UpgradeProgress getUpgradeProgress()
  {
    return m_updateProgress;
  }

  /**
   * Set the UpgradeProgress, which is advised of the current upgrade progress.
   */
  public static void setUpgradeProgress( UpgradeProgress p )
  {
    m_updateProgress = p;
  }
  /**
   * Called during the plan setup to "notice" whether a kind of plan is
   * present.
   *
   * @param mode
   */
  public static void noticeType(MajorMode mode)
  {
    // ANY records neither flag.
    switch (mode)
    {
      case  SCHEMA:
        hasSchema = true;
        break;
      case  CONFIG:
        hasConfig = true;
        break;
      default:
        break;
    }
  }
  /**
   * Called during the plan setup to "notice" which, if any, portion of the
   * Standalone plans are present.
   * 
   * @param needs - if set to true this plan is using WLS
   * @param isJ2EE - we are in J2EE upgrade mode
   * @param isSystem - we have a system plan
   * @param canBeStandalone - the plan may be standalone.
   */
  public static void noticeWLS(boolean needs, boolean isJ2EE, boolean isSystem, boolean canBeStandalone)
  {
    // Flags are only ever set, never cleared, so they accumulate across every plan noticed.
    if (needs)
      isWLSNeeded = true;
    
    if (isJ2EE)
      hasJ2EE = true;

    if (isSystem)
      hasSystem = true;

    if(canBeStandalone)
    	maybeStandalone = true;
  }
  /**
   * Returns true if we have more than one of the following modes
   *
   * SCHEMA
   * J2EE
   * SYSTEM
   * possibly standalone
   *
   * @return true if more than one mode is present
   */
  public static boolean hasMultiModes()
  {
    // hasConfig is not counted. Example: hasSchema and hasJ2EE both true gives count 2, so the
    // result is true.
    int count = 0;
    if( hasSchema)
      count++;
    if (hasJ2EE)
      count++;

    if(hasSystem)
      count++;

    if(maybeStandalone)
      count++;

    return (count > 1);
  }
  /**
   * Determine whether any enabled step needs the Domain root
   */
  public static boolean isDomainRootNeeded()
  {
    // Disabled steps are skipped, and the loop returns at the first enabled step that needs the
    // root.
    for (PlanStep s : UpgradeDriver.m_steps)
    {
        if(!s.isEnabled())
          continue;
        if(s.needsDomainRoot())
          return true;
    }
    return false;
  }
  /**
   * Save the full path of the domain root.
   * @param s  full path name of the domain root
   */
  public static void setDomainRoot(String s)
  {
    m_domainBase = s;
  }
  /**
   * return the full path name of the domain_root for upgrade
   * @return the full path of the domain root directory
   */
  public static String getDomainRoot()
  {
    return m_domainBase;
  }

  public static void setDomainName(String name)
  {
      m_domainName = name;
  }

  public static String getDomainName()
  {
      return m_domainName;
  }

  /**
   * return the full path name of the location of the domain config directory
   * for upgrade.
   * @return the full path of the config directory
   */
  public static String getDomainConfigDir()
  {
      // Only WEBLOGIC has a config directory. Every other arch type returns null.
      switch(archType)
      {
          case WEBLOGIC:
              return m_domainBase + File.separator +  "config";
          default:
          {
              return null;
          }
      }
  }
  /**
   * return the full path name of the location of the domain config file
   * for upgrade.
   * @return the full path of the config file
   */
  public static String getDomainConfigFile()
  {

      switch(archType)
      {
          case WEBLOGIC:
              // Example: a domain root D gives D/config/config.xml, using the platform separator.
              return getDomainConfigDir() + File.separator +  "config.xml";
         default:
          {
              return null;
          }
      }
  }
  public static void setProgressPage(UAPage p)
  {
    m_progressPage = p;
  }
  public static UAPage getProgressPage ()
  {
    return  m_progressPage ;
  }
}
