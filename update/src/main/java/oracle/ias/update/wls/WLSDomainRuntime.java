/*
 * Reads a running domain's configuration through the domain runtime service and fills two maps:
 * managed servers keyed by name, and deployed components in the registry obtained from the
 * environment's getAppRegistry. The constructor fetches the DomainConfiguration and DomainRuntime
 * beans, loads the domain attributes (pushing the root and name into Options), and checks the
 * domain version. It then loads servers first, followed by application deployments and system
 * components. Later queries answer from those maps and return null for an unknown application or
 * server: deployment directory, targets, root directory, listen port, context root,
 * server-or-cluster lookup and plan step enabling.
 */
package oracle.ias.update.wls;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.HostNames;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanStep;

public class WLSDomainRuntime extends WLSServiceMbean {
    
    /**
     * Fetched in the constructor; failing to get it aborts construction with an UpgradeException.
     */
    private WLSMBean m_domainRuntimeMBean;

    /**
     * Set by loadDomainAttributes; these stay null if reading the configuration attributes fails.
     */
    private String m_domainRootDir;
    private String m_domainVersion;
    private String m_adminServerName; 
    /**
     * Set as soon as any server has a cluster, so getWLSManagedServer can skip the cluster scan
     * when there are none.
     */
    private boolean m_clusterFound = false;

    /**
     * Server name to server record, filled only by loadServers. Because errors there are only
     * logged, it keeps whatever was read before a failure.
     */
    private HashMap<String, WLSManagedServer> m_allServers;

    /**
     * Both deployments and system components go here. Deployments are keyed by ApplicationName and
     * system components by ComponentType as reported.
     */
    private HashMap<String, WLSApplication> m_allAppsDeployed;
    
    public WLSDomainRuntime(WLSEnvironment wls) throws UpgradeException {
        super(ServiceType.DOMAINRUNTIME);
        m_allAppsDeployed = wls.getAppRegistry();
        try {
            // A failure to get either bean is logged and rethrown with the localized framework
            // message, so no half-built runtime is returned.
            m_domainConfiguration = getMBean("DomainConfiguration");
        } catch (Throwable ex) {
            m_logger.log(ODLLevel.ERROR,"ERROR_WLS_DOMAIN_CONFIG",ex);
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_DOMAIN_CONFIG"), ex);
        }
        
        try {
            m_domainRuntimeMBean = getMBean("DomainRuntime");
        } catch (Throwable ex) {
            m_logger.log(ODLLevel.ERROR,"ERROR_WLS_DOMAIN_RUNTIME",ex);
            throw new UpgradeException(ResourceBundleManager.getFrameworkString("ERROR_WLS_DOMAIN_RUNTIME"), ex);
        }

        // The map must exist before loadAllApps, which fills it through loadServers.
        m_allServers = new HashMap<String, WLSManagedServer>();
        // Attributes must be loaded before the version check, which reads m_domainVersion; if
        // reading them failed, the check receives null.
        loadDomainAttributes();
        wls.checkDomainVersion(m_domainVersion);
        loadAllApps();
    }

    /**
     * Load the supported domain-level attributes from the DomainConfiguration MBean
     */
    public void loadDomainAttributes() {
        // Any failure is logged and the attributes after it stay unread. For example, if
        // RootDirectory fails, nothing reaches Options and the version stays null, yet the
        // constructor still goes on.
        try {
            m_domainRootDir = m_domainConfiguration.getString("RootDirectory");
            Options.setDomainRoot(m_domainRootDir);
            Options.setDomainName(m_domainConfiguration.getString("Name"));
            m_domainVersion = m_domainConfiguration.getString("DomainVersion");
            m_adminServerName = m_domainConfiguration.getString("AdminServerName");
        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
     * Load all the managed servers configured in the domain.
     */
    private void loadServers() {
        // One exception anywhere ends the whole loop: servers read before it stay in the map,
        // later ones are skipped, and the error is only logged.
        try {
            ObjectName[] serverList = m_domainConfiguration.getObjects("Servers");
            for (ObjectName server : serverList) {
                // Load up the managed server and its machine config
                WLSMBean serverMBean = new WLSMBean(server,m_WLS);
                String serverName = serverMBean.getString("Name");
                String machineName = null;
                // A server without a machine, or a machine without a node manager, is recorded as
                // local with the node-manager flag false.
                ObjectName machine = serverMBean.getObject("Machine");
                WLSMBean machineMBean = null;
                if (machine != null) {
                    machineMBean = new WLSMBean(machine,m_WLS);
                    machineName = machineMBean.getString("Name");
                }

                m_logger.log(ODLLevel.TRACE, "Managed Server:");
                m_logger.log(ODLLevel.TRACE, "  Name: " + serverName);
                m_logger.log(ODLLevel.TRACE, "  Machine: " + machineName);
                if (machineName != null) {
                    ObjectName nodeManager = null;
                    if (machineMBean != null)
                        nodeManager = machineMBean.getObject("NodeManager");
                    if (nodeManager != null) {
                        // The node manager's listen address tells whether the server is local
                        WLSMBean nodeManagerMBean = new WLSMBean(nodeManager,m_WLS);
                        String listenAddress = nodeManagerMBean.getString("ListenAddress");
                        m_logger.log(ODLLevel.TRACE, "  ListenAddress: " + listenAddress);
                        
                        WLSManagedServer wls;
                        // Locality comes from comparing this host's name with the node manager's
                        // listen address. For example, an address naming this host gives local
                        // true, another host gives local false, and an empty or missing address
                        // counts as local. All three cases set the node-manager flag to true.
                        if (listenAddress != null && listenAddress.length() != 0) {
                            if (HostNames.areHostsEqual(HostNames.getLocalHostName(),
                                                          listenAddress)) {
                                // this is a local managed server
                                wls = this.getWlsManagedServer(serverMBean, serverName, machineName, true, true);
                            } else {
                                // this is NOT a local managed server
                                wls = this.getWlsManagedServer(serverMBean, serverName, machineName, false, true);
                            }
                        } else {
                            // No ListenAddress, so treat it as a local managed server
                            wls = this.getWlsManagedServer(serverMBean, serverName, machineName, true, true);
                        }
                        // A server name seen twice replaces the earlier entry.
                        m_allServers.put(serverName, wls);
                    } else {
                        // No node manager: assume it is a local managed server
                        WLSManagedServer wls = this.getWlsManagedServer(serverMBean, serverName, machineName, true, false);
                        m_allServers.put(serverName, wls);
                    }
                } else {
                    // No machine: assume it is a local managed server without a node manager
                    WLSManagedServer wls = this.getWlsManagedServer(serverMBean, serverName, machineName, true, false);
                    m_allServers.put(serverName, wls);
                }
            } // for each managed server

        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }
    }

    /**
     * Builds the server record from the server bean, its ServerStart bean and its Cluster bean.
     * Errors are logged, not thrown, so a record is always returned, and fields not yet read keep
     * their defaults: port 0 and null staging mode, root or cluster.
     */
    private WLSManagedServer getWlsManagedServer(WLSMBean serverMBean, 
                                                 String serverName, 
                                                 String machine,
                                                 boolean local,
                                                 boolean nodeManager) {
        int listenPort = 0;
        String stagingMode = null;
        String rootDirectory = null;
        String clusterName = null;

        try {
            listenPort = serverMBean.getInteger("ListenPort");
            stagingMode = serverMBean.getString("StagingMode");

            ObjectName serverStart = serverMBean.getObject("ServerStart");
            WLSMBean serverStartMBean = new WLSMBean(serverStart,m_WLS);
            rootDirectory = serverStartMBean.getString("RootDirectory");
            // Falling back to the domain root relies on loadDomainAttributes having run first,
            // which the constructor's order ensures.
            if (rootDirectory == null)
                rootDirectory = getDomainRootDir();

            ObjectName cluster = serverMBean.getObject("Cluster");
            if ( cluster != null ) {
                WLSMBean clusterMBean = new WLSMBean(cluster,m_WLS);
                clusterName = clusterMBean.getString("Name");
                // This enables the cluster-name search in getWLSManagedServer.
                m_clusterFound = true;
            }
            m_logger.log(ODLLevel.TRACE, "  ListenPort: " + listenPort);
            m_logger.log(ODLLevel.TRACE, "  StagingMode: " + stagingMode);
            m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + rootDirectory);
            m_logger.log(ODLLevel.TRACE, "  Cluster: " + clusterName);
            m_logger.log(ODLLevel.TRACE, "  Local Managed Server:  " + local);
            m_logger.log(ODLLevel.TRACE, "  Node Manager:  " + nodeManager);
        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "", t);
        }

        WLSManagedServer wls = new WLSManagedServer(serverName, 
                                                    machine,
                                                    listenPort, 
                                                    rootDirectory, 
                                                    clusterName, 
                                                    stagingMode, 
                                                    local, 
                                                    nodeManager );
        return wls;
    }

    /**
     * Returns the map itself, so changes made by the caller affect this runtime's lookups.
     */
    public HashMap<String, WLSManagedServer> getManagedServers() {
        return m_allServers;
    }

    public WLSMBean getDomainConfiguration() {
        return m_domainConfiguration;
    }

    public WLSMBean getDomainRuntimeMBean() {
        return m_domainRuntimeMBean;
    }

    public String getDomainRootDir() {
        return m_domainRootDir;
    }

    public String getDomainVersion() {
        return m_domainVersion;
    }

    public String getAdminServerName() {
        return m_adminServerName;
    }

    public void resetProcessControl() {
        for (Iterator<WLSManagedServer> it = m_allServers.values().iterator(); it.hasNext();) {
            WLSManagedServer wlsm = it.next();
            wlsm.setProcessControl(false);
        }
    }

    /**
     * Counts servers whose isProcessControl is true; the result is 0 when no servers were loaded.
     */
    public int getProcessControlCount() {
        int count = 0;
        for (Iterator<WLSManagedServer> it = m_allServers.values().iterator(); it.hasNext();) {
            WLSManagedServer wlsm = it.next();
            if (wlsm.isProcessControl())
                count++;
        }
        return count;
    }

    /**
     * Load the managed servers, then the application deployments and
     * system components configured in the domain.
     */
    private void loadAllApps() {
        // first, get all the server details
        loadServers();
        // Servers are loaded first because the lookup methods need both maps. An exception in
        // either list below stops the rest, is logged as a communication error, and leaves any
        // entries already added.
        try {
            // Then, list all the apps (J2EE components)
            ObjectName[] appList = m_domainConfiguration.getObjects("AppDeployments");
            for (ObjectName app : appList) {
                WLSMBean appMBean = new WLSMBean(app,m_WLS);
                loadAppInfo(appMBean);
            }

            // System components are read only after every deployment loaded, since an exception in
            // the first loop skips this one.
            ObjectName[] sysList = m_domainConfiguration.getObjects("SystemComponents");
            for (ObjectName sys: sysList) {
                WLSMBean appMBean = new WLSMBean(sys,m_WLS);
                loadSysInfo(appMBean);
            }

        } catch (Throwable t) {
            m_logger.log(ODLLevel.ERROR, "WLS_COMM_ERROR", t);
        }
    }

    /** Load information about an app from its deployment MBean */
    private void loadAppInfo(WLSMBean appMBean) throws UpgradeException {
        // Read the MBeans for targets, staging mode and version
        WLSMBean[] targetList = appMBean.getMBeans("Targets");
        // Target names are joined with commas in the order the bean returns them; for example,
        // targets server1 and cluster1 give "server1,cluster1". No targets leaves null.
        String targetNames = null;
        for (WLSMBean target : targetList) {
            String targetName = target.getString("Name");
            if (targetNames == null)
                targetNames = targetName;
            else
                targetNames += "," + targetName;
        }
        String stagingMode = appMBean.getString("StagingMode");
        String appName = appMBean.getString("ApplicationName");
        m_logger.log(ODLLevel.TRACE, "Application Deployment:");
        m_logger.log(ODLLevel.TRACE, "  Name: " + appName);
        m_logger.log(ODLLevel.TRACE, "  StagingMode: " + stagingMode);
        m_logger.log(ODLLevel.TRACE, "  Target: " + targetNames);

        String version = appMBean.getString("VersionIdentifier");
        m_logger.log(ODLLevel.TRACE, "  Application version: " + version);

        WLSApplication wls = new WLSApplication(appName, version, targetNames, stagingMode);
        // A later deployment with the same ApplicationName replaces the earlier entry.
        m_allAppsDeployed.put(appName, wls);
    }

    private void loadSysInfo(WLSMBean appMBean) throws UpgradeException {
        String sysType = appMBean.getString("ComponentType");
        m_logger.log(ODLLevel.TRACE, "System Component Deployment:");
        m_logger.log(ODLLevel.TRACE, "  Type: " + sysType);

        // The key is the ComponentType as reported, while WLSApplication stores the name upper-cased. An
        // existing entry for the same key is kept.
        WLSApplication app = m_allAppsDeployed.get(sysType);
        if (app == null) {
            app = new WLSApplication(sysType);
            m_allAppsDeployed.put(sysType, app);
        }
    }

    /**
     * True for deployments and system components alike, since both share the registry; the key
     * match is case-sensitive.
     */
    public boolean isAppDeployed(String appName) {
        return m_allAppsDeployed.containsKey(appName);
    }

    /**
     * The deployment directory of an application on a managed server.
     * Only known for applications with the staging mode "nostage";
     * otherwise null.
     */
    public String getAppDeploymentDir(String appName, String managedServer) {
        WLSApplication wlsa = m_allAppsDeployed.get(appName);
        if (wlsa == null) {
            return null;
        } else {
            WLSManagedServer wlsm = m_allServers.get(managedServer);
            if (wlsm == null)
                return null;
            else {
                // The staging mode is compared ignoring case, so "NOSTAGE" also matches; any other
                // mode, or null, gives null.
                if (wlsm != null && wlsa.getStagingMode() != null
                    && wlsa.getStagingMode().compareToIgnoreCase("nostage") == 0) {
                    // For example, a server with root /d, name ms1, and app app1 at version v2
                    // gives /d/config/fmwconfig/servers/ms1/applications/app1_v2, using the
                    // platform separator. Without a version the "_v2" suffix is left out.
                    String configDir =
                        (new StringBuilder(String.valueOf(wlsm.getRootDirectory()))).append(File.separator).append("config").append(File.separator).append("fmwconfig").append(File.separator).append("servers").append(File.separator).append(wlsm.getServerName()).append(File.separator).append("applications").append(File.separator).append(wlsa.getAppName()).toString();
                    if (wlsa.getVersion() != null)
                        configDir += "_" + wlsa.getVersion();
                    return configDir;
                } else {
                    return null;
                }
            }
        }
    }
 
    /**
     * The comma-separated list of targets for a particular application, or null if the
     * application is not found.
     */
    public String getAppTargets(String appName) {
        WLSApplication wls = m_allAppsDeployed.get(appName);
        if (wls != null)
            return wls.getTargets();
        else
            return null;
    }

    /**
     * The root directory of the managed server, or null if the application
     * or the server is not found.
     */
    public String getRootDirectory(String appName, String managedServer) {
        // The application is only checked for existence; the result depends on the server alone.
        WLSApplication wls = m_allAppsDeployed.get(appName);
        if (wls == null)
            return null;
        WLSManagedServer wlsm = m_allServers.get(managedServer);
        if (wlsm == null)
            return null;
        if (wlsm != null)
            return wlsm.getRootDirectory();
        else
            return null;
    }

    /**
     * The listen port of the managed server, or null if the application
     * or the server is not found.
     */
    public String getListenPort(String appName, String managedServer) {
        // The port is returned as text, e.g. 7003 gives "7003". A server whose port could not be
        // read gives "0".
        WLSApplication wls = m_allAppsDeployed.get(appName);
        if (wls == null)
            return null;
        WLSManagedServer wlsm = m_allServers.get(managedServer);
        if (wlsm == null)
            return null;
        if (wlsm != null)
            return String.valueOf(wlsm.getListenPort());
        else
            return null;
    }

    public String getContextRoot(String appName, String managedServer) throws UpgradeException {
        WLSApplication wls = m_allAppsDeployed.get(appName);
        if (wls == null)
            return null;
        WLSManagedServer wlsm = m_allServers.get(managedServer);
        if (wlsm == null)
            return null;

        // Get an object name, and then wrap it in a new MBean
        ObjectName warOName = WLSAppRuntime.makeAppRuntimeName(appName, managedServer);
        WLSAppRuntime war = new WLSAppRuntime(warOName, this);
        if (war != null) {
            return war.getContextRoot();
        } else {
            return null;
        }
    }

    /**
     * Find a WLS managed server object by name, which may be a
     * WLS cluster name.
     */
    public WLSManagedServer getWLSManagedServer(String target) {
        // An exact server name wins over a cluster name. Otherwise, when clusters exist, the first
        // server found in that cluster is returned, and which one comes first depends on HashMap
        // order.
        WLSManagedServer wlsm = m_allServers.get(target);
        if (wlsm != null) {
            return wlsm;
        }

        // If servers weren't found, perhaps it's a cluster?
        if (m_clusterFound) {
            // So now, search the servers list to see if it's the 
            // cluster name of any of the servers
            for (Iterator<WLSManagedServer> it = m_allServers.values().iterator(); it.hasNext();) {
                wlsm = it.next();
                String clusterName = wlsm.getClusterName();
                if (clusterName != null){
                    if (clusterName.equals(target)) {
                        return wlsm;
                    }
                }
            }
        }

        // no match
        return null;
    }

    /**
     * Enable the plan step if its component is deployed in the domain.
     */
    public void setComponentConfig(PlanStep step) {
        // This only ever enables a step and never disables it. J2EE components are looked up by
        // app name, and system components by system type, matching the ComponentType key used by
        // loadSysInfo. A component that is both is enabled if either lookup finds it.
        PlanComponent comp = step.getComponent();
        if(comp.isJ2EE()) {
            WLSApplication app = m_allAppsDeployed.get(comp.getAppName());
            if (app != null) {
                // deployed somewhere in the domain
                step.setEnabled(true);
            }
        }
        if(comp.isSystem()) {
            WLSApplication sys = m_allAppsDeployed.get(comp.getSystemType());
            if (sys != null) {
                // deployed somewhere in the domain
                step.setEnabled(true);
            }
        }
    }
}
