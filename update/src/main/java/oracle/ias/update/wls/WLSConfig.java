package oracle.ias.update.wls;

import java.io.File;
import java.util.HashMap;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;

/**
 * Domain information read from files under the domain root. System components found on disk are
 * added to the map returned by the environment's getAppRegistry.
 */
public class WLSConfig {
    private static UpgradeLogger m_logger = null;

    private String m_domainRoot;
    
    private WLSEnvironment m_wls;
    private HashMap<String,WLSApplication> m_deployedApps;
    
    /** The domain version found in the domain-level config file. */
    private String m_domVersion;

    private String m_domAdminServerName;
    
    /** 
     * Build up a class representation of the WebLogic domain we are upgrading
     * from the domain-level config files.
     * @param wls environment parent structure
     */
    public WLSConfig( WLSEnvironment wls) throws UpgradeException
    {
        m_wls = wls;
        m_logger = LoggingManager.getLogger();
        m_domainRoot = Options.getDomainRoot();
        m_deployedApps = wls.getAppRegistry();
        // now load up the domain config bits
        loadDomainConfig();
        loadSystemComponents();
    }

    /** Load up domain config info that's needed to run any other part of the
     *  upgrade
     *  <ul>
     *    <li>AdminServer Name
     *    <li>Domain version number, which is checked
     *    <li>Domain name
     *  </ul>
     * 
     */
    public void loadDomainConfig() throws UpgradeException {
        // Use the WLSDomainInformation class to find the important pieces
        WLSDomainInformation info 
            = new WLSDomainInformation( m_domainRoot );
        m_domVersion = info.getDomainVersion();
        m_domAdminServerName = info.getAdminServerName();
        // This sets the domain name globally in Options as a side effect.
        Options.setDomainName( info.getDomainName());
        try {
            m_wls.checkDomainVersion( m_domVersion );
        } catch( UpgradeException ue ) {
            throw ue;
        }
        return;
    }

    /** Return the domain version found in the domain-level config file */
    public String getDomainVersion() {
        return m_domVersion;
    }
    /** Return the admin server name found in the domain-level config file */
    public String getAdminServerName() {
        return m_domAdminServerName;
    }

    // Now, some more private methods to get information 
    // out of the domain config files

    private void loadSystemComponents()
    {
        File configDir = new File( m_wls.getInstanceBase());
        // A missing or non-directory instance base is not an error. It just means no system
        // components are registered.
        if ( !configDir.isDirectory()) {
            // no instance base, so no system components
            return;
        } 
        // Each subdirectory of the instance base is registered as a system component.
        File[] compDirs = configDir.listFiles();
        for( File instDir : compDirs ) {
            if ( instDir.isDirectory()) {
                String instDirName = instDir.getName();
                String appName = instDirName.toUpperCase();
                // Keys are upper-cased, so directories "oid" and "OID" share one entry, and
                // whichever is listed first wins. Existing entries are never replaced.
                if ( m_deployedApps.containsKey(appName) ) {
                    continue;
                }
                WLSApplication app 
                    = new WLSApplication( instDirName );
                m_deployedApps.put(appName, app);
                m_logger.log( ODLLevel.NOTIFICATION,
                              "SYSTEM_COMPONENT_CONFIGURED",
                              new String[] { instDirName });
            }
        }
    }

    /** Locate configuration information about a service component.
     * 
     * @param name component name to check
     * @return the application information, or
     *          null if app not configured / deployed
     */
    public WLSApplication getAppInfo( String name ) {
        // Lookups are exact matches. System components added by loadSystemComponents are keyed in
        // upper case.
        if ( !m_deployedApps.containsKey( name )) {
            return null;
        }
        return m_deployedApps.get( name );
    }

    /** Return component names of all deployed components. */
    public String[] getAppNames (){
        // The order follows HashMap iteration, not insertion order. The map must not change while
        // this array is being filled.
        int sz = m_deployedApps.size();
        String[] result = new String[sz];
        int n = 0;
        for( String key : m_deployedApps.keySet() ) {
            result[n++] = key;
        }
        return result;
    }

    /** Check and return component configuration.
     * 
     * @param appName service component to check
     * @return true if configured, false if not
     */
    public boolean isConfigured( String appName ) {
        return m_deployedApps.containsKey( appName );
    }
    
    /** Check that the path is a directory with a readable config/config.xml. */
    public static void validatePath( String path ) throws UpgradeException
    {
        // A null or empty path is reported as INVALID_DIR. A path that does not exist gets past
        // the directory check and then fails as INVALID_DOMAIN.
        if ( path == null || path.length() == 0 ) {
            throw new UpgradeException("INVALID_DIR",new String[] { path });
        }
        File root = new File( path );
        if ( root.exists() && !root.isDirectory()) {
            throw new UpgradeException("INVALID_DIR",new String[] { path });
        }
        // Check for a config directory inside
        String configFileName = path + File.separator + "config" + File.separator + "config.xml"; 
        File config = new File( configFileName );
        if ( !config.exists() || config.isDirectory() || !config.canRead()) {
            throw new UpgradeException("INVALID_DOMAIN",new String[] { path });
        }
        return;
    }

}
