package oracle.ias.update.wls;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.Options.ConfigSource;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanServer;
import oracle.ias.update.plan.PlanStep;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.NodeList;

/** 
 * Class that in addition to being a PlanServer, stores the WLS AdminServer
 * or stage-mode configuration information.
**/ 
public class WLSEnvironment extends PlanServer
{
  /** Object providing WLS access to MBean & WorkManager & everything else */
  private WLSDomainRuntime m_wlsDomainRuntime = null;
  /** Offline WLS environement in case we have no online WLS access */
  private WLSConfig m_wlsConfig = null;
  
  /** Configured and deployed applications */
  private HashMap <String , WLSApplication> m_registeredApps;

  private static final String RF_PATH="path";
  private static final String RF_ENFORCE="enforce";
  
  private static PlanComponent  m_wlsComp;       // and its step
  
  /** Version of the domain */
  private String m_domainVersion;
  /** The name of the AdminServer */
  private String m_adminServerName;
  
  /** The minimum version of the domain which is allowed in the upgrade process */
  private static final String MINIMUM_DOMAIN_VERSION = "12.1.2";
  
  /** the internal Component for the WLS Connection */
  private static final String INTERNAL_WLS_COMP = "UAWLSINTERNAL";
  /** the internal step of the WLS Connection */
  public static final String  INTERNAL_WLS_STEP = "UAWLS";
  /** the inputstep of the WLS Connection */
  private static final String INTERNAL_WLS_INPUT = "UASVR";
  
  
  /** flag to check whether we had a ConfigSourceSetting  */  
  private boolean m_enforceSeen = false;
  /** if an explicit setting for enforced ConfigSource setting is given  */  
  private boolean m_enforceSetting = true;

  /**
   * Construct WLSEnvironment and copy relevant fields from the 
   * WLSPlan step of the fake "UAWLS" Component.
   *
   * @exception UpgradeException if anything goes wrong.
  **/ 
  public WLSEnvironment()
    throws UpgradeException
  {
    // m_wlsComp is static and is set only by initWLSDescriptor(), so that must run first or this
    // line fails with a NullPointerException. The step passed here is the internal UAWLS step.
    super(null, m_wlsComp.getStep(INTERNAL_WLS_STEP));

    // clear gets loaded during reload()
    clearRegistry();

    // initialize from internal UASVR descriptor
    PlanStep wlsStep = m_wlsComp.getStep(INTERNAL_WLS_STEP);
    // Seeds the connection fields from the UASVR server input declared in the internal descriptor.
    // m_attributes and m_parent are assigned as references, so this object shares them with that
    // input.
    PlanServer plain = (PlanServer)wlsStep.getInput(INTERNAL_WLS_INPUT);
    m_host       = plain.getHost();
    m_port       = plain.getPort();
    m_username   = plain.getUsername();
    m_password   = plain.getPasswordInternal();
    // The protocol is always t3, whatever the descriptor or input says.
    m_protocol   = "t3";
    m_node       = plain.m_node;
    m_attributes = plain.m_attributes;
    m_parent     = plain.m_parent;

    // add ourself to the step 
    wlsStep.setNoInputs();
    // The step's inputs are cleared first so this environment replaces the plain UASVR input
    // instead of sitting beside it.
    wlsStep.addInput(this);
  }
  
  /**
   * retrieve information from WLS 
   * @throws UpgradeException
  **/ 
  public void reload()
    throws UpgradeException
{
  // Only WLSADMIN opens an online runtime. In WLSADMIN the version and admin server name come from
  // the runtime; in WLSDOMAIN they come from the offline WLSConfig.
  switch (Options.getConfigSource())
    {
    case WLSADMIN :
      // set up WLS access and read the domain information
      m_wlsDomainRuntime =  new WLSDomainRuntime(this);
      m_domainVersion=m_wlsDomainRuntime.getDomainVersion();
      m_adminServerName=m_wlsDomainRuntime.getAdminServerName();
      m_wlsConfig = new WLSConfig(this);
      logDomainProperties();
      break;
  
    case WLSDOMAIN :
      // read the offline domain configuration
      File domainRoot = new File(Options.getDomainRoot());
      // For a standalone install with no domain directory yet, the domain fields and m_wlsConfig
      // are left as they were, with nothing read and nothing logged.
      if (Options.isStandaloneInstall() && !domainRoot.exists())
        break;
      m_wlsConfig = new WLSConfig(this);
      m_domainVersion=m_wlsConfig.getDomainVersion();
      m_adminServerName=m_wlsConfig.getAdminServerName();
      logDomainProperties();
      break;
  
    // NONE clears the version and admin name, but leaves any earlier m_wlsConfig and runtime in
    // place.
    case NONE :
      m_domainVersion=null;
      m_adminServerName=null;
      break;
    }
}
  
  /**
   * PRE: reload() already initialized the domain properties
   * It checks the given domainVersion data.
   * 
   * @param domainVersion the version of the domain
   * @throws UpgradeException
  **/ 
  public void checkDomainVersion(String domainVersion)
    throws UpgradeException
{
  if ( (domainVersion!=null)&&isVersionInsufficient(domainVersion,MINIMUM_DOMAIN_VERSION)) {
    m_logger.log(ODLLevel.ERROR, "WLS_DOMAIN_VERSION_LOW",
      new String[]{domainVersion,MINIMUM_DOMAIN_VERSION});
      throw new UpgradeException("WLS_DOMAIN_VERSION_LOW",
        new String[]{domainVersion,MINIMUM_DOMAIN_VERSION});
  }
}
  /**
   * Logs at TRACE level; "Name" is the admin server name.
   */
  private void logDomainProperties()
  throws UpgradeException
  {
    m_logger.log(ODLLevel.TRACE, "Domain Attributes:");
    m_logger.log(ODLLevel.TRACE, "  RootDirectory: " + Options.getDomainRoot());
    m_logger.log(ODLLevel.TRACE, "  DomainVersion: " + m_domainVersion);
    m_logger.log(ODLLevel.TRACE, "  Name: " + m_adminServerName);
  }
    

  /**
   * Clear the registry, or create it if not yet present.
  **/ 
  public void clearRegistry()
  {
    // The existing map is emptied in place, so references already handed out by getAppRegistry()
    // stay valid.
    if (m_registeredApps != null)
      m_registeredApps.clear();
    else
      m_registeredApps = new HashMap <String , WLSApplication> (8);
  }
  
  /**
   * Get the application registry.
  **/ 
  public HashMap <String , WLSApplication> getAppRegistry()
  {
    // Returns the live map, not a copy; callers fill it and enableConfiguredApps() reads it.
    return m_registeredApps;
  }
  
  /**
   * Set WLS connection details.
  **/ 
  public void setWlsDomainRuntime(WLSDomainRuntime wlsDomainRuntime)
  {
    m_wlsDomainRuntime = wlsDomainRuntime;
  }
  
  /**
   * Get password.
   *
   * @return password or empty string.
  **/ 
  public String getWlsPassword()
  {
    // A cleared or unset password reads as "" rather than null.
    if (m_password == null)
      return "";
    return m_password.toOriginalString();
  }

  /**
   * Get domain name.
  **/ 
  public String getDomainName()
  {
    return Options.getDomainName();
  }
  
  /**
   * Get domain version.
  **/ 
  public String getDomainVersion()
  {
    return m_domainVersion;
  }
  
  
  /**
   * Return WLS connection.
  **/ 
  public WLSDomainRuntime getWlsDomainRuntime()
  {
    return m_wlsDomainRuntime;
  }
  
  /**
   * Set WLS connection details.
  **/ 
  public void setWlsUserName(String wlsUserName)
  {
    m_username = wlsUserName;
  }
  
  /**
   * Get WLS user name.
  **/ 
  public String getWlsUserName()
  {
    return getUsername();
  }

  /**
   * Set WLS connection details.
  **/ 
  public void setWlsPassword(char[] wlsPassword)
  {
    setPassword(wlsPassword);
  }
  
  
  /**
   * Clear WLS connection details.
  **/ 
  public void clearWlsPassword()
  {
    m_password = null;
  }
  
  
  /**
   * Set WLS connection details.
  **/ 
  public void setWlsHost(String wlsHost)
  {
    m_host = wlsHost;
  }
  
  /**
   * Get WLS host name.
  **/ 
  public String getWlsHost()
  {
    return m_host;
  }

  /**
   * Set WLS connection details.
  **/ 
  public void setWlsPort(String wlsPort)
  {
    m_port = wlsPort;
  }
  
  
  /**
   * Get WLS port as String.
  **/ 
  public String getWlsPort()
  {
    return m_port;
  }

  /**
   * Go through all the application steps that are local, and if
   * they are identified in the registry, enable them.  If no 
   * entry is found, don't enable them. When done, write list
   * of configured components to the log.
  **/ 
  public void enableConfiguredApps()
  {
    UpgradeLogger log = LoggingManager.getLogger();

    log.log(ODLLevel.TRACE, "Identifying components to be upgraded");

    // Every step starts disabled and its component unconfigured, so steps skipped below stay that
    // way. Steps flagged needsWLS are enabled only with online WLSADMIN access.
    for (PlanStep step : UpgradeDriver.m_steps)
    {
      PlanComponent comp = step.getComponent();
      
      step.setEnabled(false);
      comp.setConfigured(false);
      
      // skip steps without a plugin class, and steps needing WLS
      // when there is no online WLS access
      if (step.getClassName() == null)
        continue;
      if ( step.needsWLS() && (Options.getConfigSource() != ConfigSource.WLSADMIN))
        continue;
      
      if (comp.isBuiltin())
      {
        step.setEnabled(true);
        comp.setConfigured(true);
      }
      else if (comp.isJ2EE())
      {
        String appName = comp.getAppName();
        WLSApplication app = m_registeredApps.get(appName);
        // "UATEST" counts as present even without a registry entry.
        if (app != null || appName.equals("UATEST"))
        {
          step.setEnabled(true);
          comp.setConfigured(true);
        }
      }
      // System components have their step enabled in any case, but are not marked configured here.
      if ( comp.isSystem() )
        step.setEnabled(true);
      if (step.isEnabled())
        m_logger.log(ODLLevel.TRACE, step.getComponent().getDescription() + " is in domain");
    }
    
  }

  /**
   * Go through all the application steps that are local, and if
   * they are identified in the registry, check whether they are enabled.
   *
   * @exception UpgradeException if not in registry.
  **/ 
  public void checkConfiguredApps()
    throws UpgradeException
  {
    // skip if we cannot check anything
    if (Options.getConfigSource() == ConfigSource.NONE)
      return;
    
    UpgradeLogger log = LoggingManager.getLogger();
    log.log(ODLLevel.TRACE, "Checking configured components");

    // Only already enabled steps are checked; the first one whose component is not configured
    // aborts with RESP_COMP_NOT_CONFIGURED.
    for (PlanStep step : UpgradeDriver.m_steps)
    {
      // skip steps we do not want in 
      if (!step.isEnabled())
        continue;
      
      PlanComponent comp = step.getComponent();
      
      // Reset so that the result reflects only the checks below, not an earlier run.
      comp.setConfigured(false);
      
      // skip steps without a plugin class
      if (step.getClassName() == null)
        continue;
      
      if (comp.isBuiltin())
      {
        comp.setConfigured(true);
      }
      else if (comp.isJ2EE())
      {
        String appName = comp.getAppName();
        WLSApplication app = m_registeredApps.get(appName);
        if (app != null || appName.equals("UATEST"))
          comp.setConfigured(true);
      }
      if ( comp.isSystem() )
        comp.setConfigured(true);
      if (comp.isConfigured())
      {
        m_logger.log(ODLLevel.TRACE, step.getComponent().getDescription() + " is in domain");
      }
      else
        throw new UpgradeException("RESP_COMP_NOT_CONFIGURED",new String[]{comp.getName(), Options.getDomainRoot() });
    }
  }

  


  /**
   * Create the internal component for the WLS Connection installation.
   * This structure is faked to be able to use the plan-infrastructure
  **/
  public static void initWLSDescriptor()
  {
    // The component, plugin and server names in this literal must match INTERNAL_WLS_COMP,
    // INTERNAL_WLS_STEP and INTERNAL_WLS_INPUT, which the constructor and getName() rely on. Any
    // failure is logged and printed but not rethrown, so m_wlsComp may stay null.
    try
    {
      // faked descriptor
      String wlsDescr = 
        "<?xml version=\"1.0\" standalone=\"no\"?>" +
        "<component name=\"UAWLSINTERNAL\" description=\"WLS AdminServer Connection\">" +
        "<install application=\"WLS\" />" +
        "<plugin name=\"UAWLS\" type=\"config\" needwls=\"no\">" +
          "<server name=\"UASVR\" username=\"yes\" password=\"yes\" protocol=\"t3\"" +
            " value=\"localhost:7001\" />" +
        "</plugin>" +
        "</component>";
    
      DOMParser domParser = new DOMParser();
      StringReader input = new StringReader(wlsDescr);
      domParser.parse(input);
      XMLDocument xmlDoc = domParser.getDocument();
  
      // The literal has exactly one root component, so item(0) is it.
      NodeList fakeWLSNode = xmlDoc.selectNodes("/component");
      m_wlsComp = new PlanComponent(fakeWLSNode.item(0), "", "");
      // Marking the steps internal keeps this connection step apart from the real component steps.
      for(PlanStep s : m_wlsComp.getSteps())
        s.setInternal(true);

      // make sure the WLS environment gets created
      Options.getWlsEnvironment();
    }
    catch (Exception ex)
    {
      UpgradeLogger log = LoggingManager.getLogger();
      log.logAndPrint(ODLLevel.ERROR, "ERROR_INIT_INTERNAL_WLS", null, ex);
      ex.printStackTrace(System.err);
    }
  }


  /**  internal name of WLS Inputserver */
  public String getName() { return INTERNAL_WLS_INPUT; }
  
  /** 
   * enables or disables the internal WLS step
  **/
  public void setDumpEnable(boolean flag)
  { ((PlanStep)m_parent).setEnabled(flag); }
  
  /**
   * Test that input values describe valid server.
  **/ 
  public void validate()
    throws ValidationException, UpgradeException
  {
    // WLSADMIN rejects server values taken from a file on a standalone install. WLSDOMAIN rejects
    // them on a managed install and requires the domain root to be an existing directory; a
    // standalone install skips both checks.
    switch (Options.getConfigSource())
    {
    case WLSADMIN:
      if (isSetByFile() && Options.isStandaloneInstall())
        throw new UpgradeException("ERROR_STANDALONE_RESPONSE");
      super.validate();
      break;
    case WLSDOMAIN:
      if (Options.isStandaloneInstall())
        break;

      if (isSetByFile())
        throw new UpgradeException("ERROR_MANAGED_RESPONSE");
        
      File file = new File(Options.getDomainRoot());
      if (file.exists() && file.isDirectory())
        break;
      // invalid directory
      throw new ValidationException("INVALID_DIR", new String[] {Options.getDomainRoot()});
    case NONE:
      break;
    }
    
  }
  
  /**
   * Print the Component information to the given logger output.
  **/ 
  public void toLog(UpgradeLogger logger)
  {
    switch (Options.getConfigSource())
    {
    case WLSADMIN:
      logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_WLS_ONLINE"));
      super.toLog(logger);
      break;

    case WLSDOMAIN:
      logger.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_WLS_OFFLINE"));
      logger.log(ODLLevel.NOTIFICATION, 
                 getTranslated("INPUTS_DOMAIN_PATH", new String[]{Options.getDomainRoot()}));
      break;

    case NONE:
        break;
    }
    
  }
  
  /**
   * Return the response-file fragment to reproduce this step.
  **/ 
  public String toString()
  {
    StringBuffer result;
    
    // The output must read back through setValue() to the same config source. In NONE the path
    // line comes first and switches the source to WLSDOMAIN, then enforce=no sets it back to NONE.
    switch (Options.getConfigSource())
    {
    case WLSADMIN:
      return super.toString();
    case WLSDOMAIN:
      result = new StringBuffer(100);
      addResponseItem(result, "RF_INPUT_FILE", new Object[] {getValueDescription()}, RF_PATH, Options.getDomainRoot());
      return result.toString();
      
    case NONE:
      if (Options.getDomainRoot() != null)
      {
        result = new StringBuffer(100);
        addResponseItem(result, "RF_INPUT_FILE", new Object[] {getValueDescription()}, RF_PATH, Options.getDomainRoot());
        addResponseItem(result, "RF_INPUT_ENFORCE", null, RF_ENFORCE, "no");
        return result.toString();
      }
      break;
    }
    return "";
  }

  
/*
 * PlanServer / Input Methods
 *
**/ 

  /**
   * Set a single parameter value.
   * see also setPassword(char[])
   *
   * @param fieldName The parameter name.
   * @param value The parameter value.
   * @exception ValidationException if an illegal substitution setting is attempted.
  **/ 
  public void setValue(String fieldName, String value)
     throws ValidationException
  {
    // Null values are rejected for every field, including path and enforce.
    if (value == null)
      throw new ValidationException("ERROR_NULL_DOMAIN_VALUE", new String[] {fieldName });
   
    // The field names are matched case-insensitively. The path switches the source to WLSDOMAIN
    // unless an earlier enforce value other than "yes" turned that off.
    if (fieldName.equalsIgnoreCase(RF_PATH))
    {
      // a valid setting has been detected for the path 
      // for running in stage mode
      Options.setDomainRoot(value);
      
      // if not disabled, do an implicit WLS offline upgrade
      if (m_enforceSetting)
        Options.setConfigSource(ConfigSource.WLSDOMAIN);
      return;
    }
    
    // Any value other than "yes", in any case, counts as no and forces NONE; "yes" leaves the
    // current source unchanged.
    if (fieldName.equalsIgnoreCase(RF_ENFORCE))
    {
      m_enforceSeen=true;
      m_enforceSetting = value.equalsIgnoreCase("yes");
      if (!m_enforceSetting)
        Options.setConfigSource(ConfigSource.NONE);
      return;
    }
    
    // let the normal operation happen
    super.setValue(fieldName, value);
    // Any other field means online access. If super.setValue() throws, the config source is not
    // changed.
    Options.setConfigSource(ConfigSource.WLSADMIN);
  }
  

  /**
   * this method check if the first given version is a subversion of
   * the second given, this means: if it is "smaller". It is a simple
   * check which just compares arabic numbers, as it is assumed, that
   * this is sufficient for our needs
  **/ 
  private boolean isVersionInsufficient (String version,String minimum)
  {
    // The split is on a literal dot, and only the common leading parts are compared numerically.
    String[] part1 = version.split("\\.");
    String[] part2 = minimum.split("\\.");
    int limit = Math.min (part1.length , part2.length);
    for (int k = 0 ; k < limit ; k++) {
      try
      {
        // Integer.decode also accepts 0x hex and leading-zero octal, so "012" counts as 10 and
        // "08" fails to parse.
        int n1 = Integer.decode(part1[k]);
        int n2 = Integer.decode(part2[k]);
        if ( n1 < n2) 
          return true;
        if ( n1 > n2) 
          return false;
      }
      catch (NumberFormatException ex)
      {
        // A part that does not parse makes the version count as too low.
        return true;
      }
    }
    if (part1.length > part2.length)
      return false;
    if (part1.length < part2.length)
      return true;
    return false;
  }
  
  /** returns the directory where all components-dirs should be in */ 
  public String getInstanceBase()
  { return Options.getDomainRoot() + File.separator + "config" +  File.separator + "fmwconfig" +  File.separator + "components"; }

  /** returns the directory for this applications */ 
  public String getInstanceDir(String compname)
  { 
    // Returns null when no offline config was loaded or the component is unknown. The directory
    // name is the application's own name, not compname.
    if (m_wlsConfig == null)
      return null;
    WLSApplication app = m_wlsConfig.getAppInfo(compname);
    if (app == null)
      return null;
    return getInstanceBase()+ File.separator + app.getAppName();
  }

}
