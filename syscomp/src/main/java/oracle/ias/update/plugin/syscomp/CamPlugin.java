package oracle.ias.update.plugin.syscomp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.SystemComponent;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.plugin.syscomp.r11.topology.IasComponentType;
import oracle.ias.update.plugin.syscomp.r11.topology.IasInstanceType;
import oracle.ias.update.plugin.syscomp.r11.topology.TopologyDocument;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Upgrade plugin that creates Node Manager and System Component domain entries.
 */
public class CamPlugin
  extends UpgradePlugin
{
  private WLSTScripts m_wlst;

  /** A temporary directory where wlst files may be written */
  private String m_tempDirectory;

  /** A Map where the key is the 11g type and the elements
   *  are lists of SystemComponent
   */
  private Map<String, List> m_compMap; 

  /** 12g names already used */
  private Set<String> m_uniqueNames;

  /** True if ODI is being managed and the ODI JDBC datasource must be deleted */
  private boolean m_deleteOdiDatasource = false;

  // managed install only

  /** The domain root */
  private String m_domainRoot;

  /** The topology file */
  private TopologyDocument m_topology = null;

  /** Key is "OHS" or "ODI", value is the managed template path */
  private Map<String, String> MANAGED_MAP = new HashMap<String, String>();

  /** Saved instance Ids */
  private Map<String, String> m_savedInstanceIds;

  /* Breadcrumb file */
  private static final String MANAGED_BREADCRUMB = "ua.managed.12.1.2.0.0";

  /** Saved component types */
  private Set<String> m_savedCompTypes;

  // standalone install only

  /** Key is "OHS" or "ODI", value is the standalone template path */
  private Map<String, String> STANDALONE_MAP = new HashMap<String, String>();

  /** Input field node manager ip address */
  private String m_nmAddress;

  /** Input field node manager port */
  private String m_nmPort;

  /** Input field node manager username */
  private String m_nmUsername;

  /** Input field node manager password */
  private String m_nmPassword;

  /** Saved component type */
  private String m_savedCompType;

  /* Breadcrumb file */
  private static final String STANDALONE_BREADCRUMB = "ua.standalone.12.1.2.0.0";

  /** A saved domain exists */
  private boolean m_domainExists;

  /** Component type of OHS */
  private final String OHS_COMP_TYPE = "OHS";

  /** Component type of ODI */
  private final String ODI_COMP_TYPE = "ODI";

  /**
   * Constructs a new plugin for the plan step.
   */
  public CamPlugin(PlanStep s)
  {
    super(s);
    MANAGED_MAP.put(OHS_COMP_TYPE, getMiddlewareHome() + File.separator + "ohs" +
                    File.separator + "common" + File.separator + "templates" +
                    File.separator + "wls" + File.separator + "ohs_managed_template_12.1.2.jar");
    MANAGED_MAP.put(ODI_COMP_TYPE, getMiddlewareHome() + File.separator + "odi" +
                    File.separator + "common" + File.separator + "templates" +
                    File.separator + "wls" + File.separator + "odi_cam_managed_template_12.1.2.jar");
    STANDALONE_MAP.put(OHS_COMP_TYPE,getMiddlewareHome() + File.separator + "ohs" +
                       File.separator + "common" + File.separator + "templates" +
                       File.separator + "wls" + File.separator + "ohs_standalone_template_12.1.2.jar");
    STANDALONE_MAP.put(ODI_COMP_TYPE, getMiddlewareHome() + File.separator + "odi" +
                    File.separator + "common" + File.separator + "templates" +
                    File.separator + "wls" + File.separator + "odi_cam_unmanagedbase_template_12.1.2.jar");
  }

  /**
   * Returns the input initial value
   * @param the name of the input
   * @return the initial value
   */
  public String getInitialValue(String name)
  {
    // 5556 is also the port hard-coded for managed machines.
    if (name.compareToIgnoreCase("ADDRESS") == 0)
      return "Localhost";
    else if (name.compareToIgnoreCase("PORT") == 0)
      return "5556";
    return "";
  }
  
  /**
   * Returns whether or not the input is required.
   * @param name the name of the input parameter
   * @return true if the input must be supplied
   */
  public boolean isOptionalInputRequired(String name)
  {
    // For standalone installs, node manager input is required only when a new domain must be
    // created.
    if (isStandaloneInstall()) // standalone, modify the existing base domain
    {
      if (name.compareToIgnoreCase("NODEMANAGER") == 0)
      {
        if (new File(getDomainRoot()).exists())
        {
          // domain exists, ask user if node manager is running
          return false; 
        }
        else
          return true; // new domain must be created
      }
      else if (name.compareToIgnoreCase("INSTANCES") == 0)
        return true; // always for standalone
    }
    else // managed install, is nodemanager running?
    {
      if (name.compareToIgnoreCase("NODEMANAGER") == 0)
        return false;
    }
    return false;
  }

  /**
   * Validates the text field at runtime. If the input is invalid, throws
   * an UpgradeException with an error message indicating the problem.
   * @param name the name of the input field
   * @throws UpgradeException if the input is invalid
   */
  public void validate(String name) throws UpgradeException
  {
    if(name.compareToIgnoreCase("ADDRESS") == 0)
      parseAddress(getCustomString(name));
    else if(name.compareToIgnoreCase("PORT") == 0)
      parseIntegerPortNumber(getCustomString(name));
    else if(name.compareToIgnoreCase("USERNAME") == 0)
    {
      if(getCustomString(name).length() == 0)
        throw new UpgradeException("ERROR_USERNAME_REQUIRED");// null username
      validateUserName(getCustomString(name));
    }
    else if(name.compareToIgnoreCase("PASSWORD") == 0)
    {
      if(getCustomPassword(name).length() == 0)
        throw new UpgradeException("ERROR_PASSWORD_REQUIRED");// null password
    }
    else if(name.compareToIgnoreCase("CONFPASSWORD") == 0)
    {
      // Password rules are checked only at the confirm field, after both entries match.
      if(getCustomPassword(name).length() == 0)
        throw new UpgradeException("ERROR_CONFPASSWORD_REQUIRED");
      else if(getCustomPassword(name).compareTo(getCustomPassword("PASSWORD")) != 0)
        throw new UpgradeException("ERROR_PASSWORD_NOMATCH"); // password and retype must match    
      else if (!StandardPasswordValidator.validate(getCustomPassword("PASSWORD")))
        throw new UpgradeException("ERROR_WLS_PASSWORD"); // some invalid chars
    }
  }

  /**
   * This method is called at preview of the UpgradePlugin.
   * @return SUCCESS if there are supported components to upgrade, 
   *  ALREADY_UPGRADED if it was previously upgraded, and
   *  FAILURE if there was a problem reading the topology
   */
  public PluginStatus examine()
  {
    // Mappings and reserved names are rebuilt on every examine, so a second preview starts with
    // none. LinkedHashMap keeps types in discovery order.
    m_compMap = new LinkedHashMap<String, List>();
    m_uniqueNames = new HashSet<String>();
    PluginStatus status;
    if (isStandaloneInstall())
      status = examineStandalone();
    else
      status = examineManaged();

    if (status != PluginStatus.FAILURE)
    {
      if (m_compMap.size() != 0)
        m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_MAPPINGS");
      Iterator it = m_compMap.entrySet().iterator();
      while (it.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)it.next();
        List<SystemComponent> compList = (List<SystemComponent>)pairs.getValue();
        for (SystemComponent comp : compList)
        {
          m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_UPGRADE_MAP", 
             new Object[] {comp.get12InstanceName(), comp.get11ComponentName(), comp.get11InstancePath()});
        }
      }
    }
    else // clear 
      m_compMap = new LinkedHashMap<String, List>();

    Options.setSystemCompMap(m_compMap);
    return status;
  }

  /**
   * Creates the domain entries for the supported system components.
   *
   * @return SUCCESS if the upgrade completed and FAILURE if a problem occurred
   */
  public PluginStatus upgrade()
  {
    if (isStandaloneInstall())
      return upgradeStandalone();
    else
      return upgradeManaged();
  }

  ///////////////////////////////////////
  // Standalone Private Methods
  ///////////////////////////////////////

  /**
   * Determines the supported components that need upgrade or have already
   * been upgraded.
   * @return SUCCESS if there are supported components to upgrade, 
   *  ALREADY_UPGRADED if it was previously upgraded, and
   *  FAILURE if there was a problem reading the configuration
   */
  private PluginStatus examineStandalone()
  {
    // get list of everything from opmn.xml for standalone
    LinkedList<String> instanceList;
    try
    {
      instanceList = getSourceInstancePaths("INSTANCES");
    }
    catch (UpgradeException ue)
    {
      m_logger.log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
      return PluginStatus.FAILURE; 
    }

    m_savedCompType = null;
    Map<String, List> allOpmnCompMap = new LinkedHashMap<String, List>();
    // An instance without a config directory, or with an unreadable opmn.xml, fails the whole
    // examine. No instance is skipped.
    for (String instancePath : instanceList)
    {
      File configDir = new File(instancePath, "config");
      if (configDir.exists() && configDir.isDirectory())
      {
        try
        {
          // map of component type to list
          Map<String, List> opmnCompMap = parseOpmnXml(instancePath);
          Iterator it = opmnCompMap.entrySet().iterator();
          while (it.hasNext()) 
          {
            Map.Entry pairs = (Map.Entry)it.next();
            String compType = (String)pairs.getKey();
            List<SystemComponent> inList = (List<SystemComponent>)pairs.getValue();
            List<SystemComponent> outList = allOpmnCompMap.get(compType);
            // The first list found for a type is reused, and components of later instances are
            // appended to it.
            if (outList == null) // none found so far
              allOpmnCompMap.put(compType, inList);
            else
            {
              for (SystemComponent in : inList)
                outList.add(in);
            } 
          } 
        }
        catch (UpgradeException ue)
        {
          return PluginStatus.FAILURE; 
        } 
      }
      else
      {
        m_logger.log(ODLLevel.ERROR, "BAD_INSTANCE_DIRECTORY", new Object[]{configDir.getAbsolutePath()});
        return PluginStatus.FAILURE;
      }
    }

    // This is also the result when the instance list is empty.
    if (allOpmnCompMap.size() == 0)
    {
      m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_NO_COMPONENTS");
      return PluginStatus.ALREADY_UPGRADED;
    }

    // read the domain breadcrumb, or create it if it doesn't exist
    PluginStatus status = readStandaloneBreadCrumb(allOpmnCompMap);
    if (status != PluginStatus.SUCCESS)
      return status;

    try
    {
      m_nmUsername = getCustomString("USERNAME");
      m_nmPassword = getCustomPassword("PASSWORD");
      m_nmAddress = getCustomString("ADDRESS");
      m_nmPort = getCustomString("PORT");
      m_tempDirectory = getTempDirectory();
    }
    catch (UpgradeException ue)
    {
      getLogger().log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
      return PluginStatus.FAILURE;
    }

    return PluginStatus.SUCCESS;
  }

  /**
   * Reads the breadcrumb and returns what has already been done. In incremental 
   * mode, finds the new elements.
   * @param opmnCompMap the elements found in opmn.xml
   * @return SUCCESS if there are new supported components to upgrade, 
   *  ALREADY_UPGRADED if it was previously upgraded, and
   *  FAILURE if there was a problem reading the configuration
   */
  private PluginStatus readStandaloneBreadCrumb(Map<String, List> opmnCompMap)
  {
    // if the domain exists, then it is either partially standalone-upgraded, or
    // it is some other kind of AppliationHome

    File domain = new File(getDomainRoot());
    if (domain.exists())
      m_domainExists = true;
    else
      m_domainExists = false;

    File bread = new File(getDomainRoot(), STANDALONE_BREADCRUMB);
    if (!bread.exists())
    {
      // With no breadcrumb, an existing directory at the domain root was not made by a standalone
      // run. It is refused rather than modified.
      if (m_domainExists)
      {
        m_logger.log(ODLLevel.ERROR, "STANDALONE_INVALID_DOMAIN", new Object[]{getDomainRoot()});
        return PluginStatus.FAILURE;
      }

      // add all components to the map
      Iterator it = opmnCompMap.entrySet().iterator();
      while (it.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)it.next();
        String compType = (String)pairs.getKey();
        List<SystemComponent> inList = (List<SystemComponent>)pairs.getValue();
        for (SystemComponent in : inList)
        {
          String instanceName12 = getUniqueName(in.get11ComponentName(),
                                         in.get11ComponentName(), m_uniqueNames, 0);
          m_uniqueNames.add(instanceName12);
          // note: the 11 component name becomes the 12c instance name in standalone case
          // note: the name might have to have a counter on if a 12c name conflicts and
          //   12c component names must match exactly the 11c component name
          SystemComponent sysComp = new SystemComponent(in.get11InstancePath(), in.get11ComponentName(),
                                                        instanceName12, true, in.getInstanceId());

          // add to map
          List<SystemComponent> compList = m_compMap.get(compType);
          if (compList == null)
            compList = new ArrayList<SystemComponent>();
          compList.add(sysComp);
          m_compMap.put(compType, compList);
        }
      }
      return PluginStatus.SUCCESS; // there are new components to upgrade
    }
    else
    {
      // remove all elements of the BreadCrumb which are already in the domain, create
      // a list of components to be created
      List<SystemComponent> breadList = new ArrayList<SystemComponent>();
      BufferedReader reader;
      try
      {
        String []tokens = null;
        reader = new BufferedReader(new FileReader(bread.getAbsoluteFile()));
        String line = reader.readLine();
        while (line != null)
        {
          // compType<,>instanceName12<,>opmnPath<,>config.instance.name
          tokens = line.split("[,]");
          // Names from earlier runs are reserved before any new name is picked, so a component
          // added later never reuses a 12c name already in the domain.
          m_uniqueNames.add(tokens[1]); // include breadcrumb names
          SystemComponent sysComp = new SystemComponent(tokens[2], tokens[3], tokens[1], false, "");
          breadList.add(sysComp);
          line = reader.readLine();
        }
      }
      catch (IOException io)
      {
        m_logger.log(ODLLevel.ERROR, "", io);
        return PluginStatus.FAILURE;
      }

      try
      {
        reader.close();
      }
      catch (IOException io)
      {
        m_logger.log(ODLLevel.WARNING, "", io);
        // fall through
      }

      // add to the compMap those components in the breadCrumb
      boolean noCreates = true;
      Iterator it = opmnCompMap.entrySet().iterator();
      while (it.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)it.next();
        String compType = (String)pairs.getKey();
        List<SystemComponent> inList = (List<SystemComponent>)pairs.getValue();
        for (SystemComponent opmn : inList)
        {
          // if in the breadCrumbList, it does not need to be created
          boolean create = true;
          String instanceName12 = null;
          // A match needs both the instance path and the OPMN component name to be equal, compared
          // exactly and case-sensitively.
          for (SystemComponent b : breadList)
          {
            // compare instance path, and OPMN component name
            if (opmn.get11InstancePath().compareTo(b.get11InstancePath()) == 0 &&
                opmn.get11ComponentName().compareTo(b.get11ComponentName()) == 0)
            {
              // component found in bread crumb
              m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_COMP_ALREADY_UPGRADED", 
                           new Object[] {b.get11ComponentName(), b.get11InstancePath()});
              create = false;
              instanceName12 = b.get12InstanceName();
              break;
            }
          }
          if (create)
          {
            noCreates = false;
            // assign name if not in BreadCrumb
            instanceName12 = getUniqueName(opmn.get11ComponentName(),
                                           opmn.get11ComponentName(), m_uniqueNames, 0);
            m_uniqueNames.add(instanceName12);
          }

          SystemComponent sysComp = new SystemComponent(opmn.get11InstancePath(), opmn.get11ComponentName(),
                                                        instanceName12, create, opmn.getInstanceId());

          // add to map
          List<SystemComponent> compList = m_compMap.get(compType);
          if (compList == null)
            compList = new ArrayList<SystemComponent>();
          compList.add(sysComp);
          m_compMap.put(compType, compList);
        }
      }
      // ALREADY_UPGRADED only when every component was found in the breadcrumb. The map still
      // lists them all, each with create false.
      if (noCreates)
      {
        m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_ALL_UPGRADED");
        return PluginStatus.ALREADY_UPGRADED;
      }
    }
    return PluginStatus.SUCCESS;
  }

  ///////////////////////////////////////
  // Managed Private Methods
  ///////////////////////////////////////

  /**
   * Determines the supported components that need upgrade, have already 
   * been upgraded, or weren't found.
   * @return SUCCESS if there are supported components to upgrade, 
   *  ALREADY_UPGRADED if it was previously upgraded, and
   *  FAILURE if a templat could not be found
   */
  private PluginStatus examineManaged()
  {
    // read the topology from the domain, maintained by OPMN
    try
    {
      // The topology is cached per domain root and read again only when the root changes. The null
      // check comes first, so m_domainRoot is never read before it is set.
      if (m_topology == null || 
          m_domainRoot.compareTo(getDomainRoot()) != 0)
      {
        m_domainRoot = getDomainRoot();

        File topology_xml = new File(m_domainRoot, "opmn" + File.separator + 
                                     "topology.xml");
        if (!topology_xml.exists())
        {
          // attempt to read assumed to occur after some instances may have been created
          getLogger().log(ODLLevel.NOTIFICATION, "SYSCOMP_NO_TOPOLOGY", 
                          new Object[]{topology_xml.getAbsolutePath()});
          return PluginStatus.ALREADY_UPGRADED;
        }

        getLogger().log(ODLLevel.NOTIFICATION, "SYSCOMP_READING_TOPOLOGY", 
                        new Object[]{topology_xml.getAbsolutePath()});
        m_topology = new TopologyDocument(topology_xml);
      }
    }
    catch (JAXBException ex)
    { 
      getLogger().log(ODLLevel.ERROR, "TOPOLOGY_READ_FAILED", new Object[]{new File(m_domainRoot,
                      "opmn" + File.separator + "topology.xml").getAbsolutePath()}, ex);
      return PluginStatus.FAILURE;
    }

    if (m_topology.getTopology().getIasInstance().isEmpty())
    {
      getLogger().log(ODLLevel.NOTIFICATION, "SYSCOMP_NO_INSTANCES");
      return PluginStatus.ALREADY_UPGRADED;
    }

    File bread = new File(getDomainRoot(), MANAGED_BREADCRUMB);
    m_savedInstanceIds = new HashMap<String, String>();
    m_savedCompTypes = new HashSet<String>(); 

    // find and save the components to upgrade
    for (IasInstanceType instanceType : m_topology.getTopology().getIasInstance())
    {
      m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_INSTANCE_HOME", 
                   new Object[] {instanceType.getInstanceHome()});
      m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_INSTANCE_ID", 
                   new Object[] {instanceType.getId()});
      for(IasComponentType compType: instanceType.getIasComponent()) 
      {
        String type = compType.getType(); 
        // OPMN names the ODI type odiagent. It is mapped to ODI so the template map lookups find
        // it.
        if (type.equalsIgnoreCase("odiagent"))
          type = ODI_COMP_TYPE;
        String compId = compType.getId();
        String instanceId = instanceType.getId();

        // Reduce the list of supported components, and compare against already  
        // upgraded component types if hasn't been upgraded yet (bread crumb).
        if (MANAGED_MAP.get(type) == null)
        {
          m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_NOT_CANDIDATE", 
                       new Object[] {compId, type});
          continue;
        }
        else
        {
          m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_IS_CANDIDATE", 
                       new Object[] {compId, type});
        }

        String template =  MANAGED_MAP.get(type);
        File templateFile = new File(template);
        // In managed mode a missing template fails the whole examine, whereas parseOpmnXml only
        // warns and skips the component.
        if (!templateFile.exists())
        {
          m_logger.log(ODLLevel.ERROR, "MANAGED_TEMPLATE_NOTFOUND", 
                       new Object[] {template, compId, type});
          return PluginStatus.FAILURE;
        }

        // Only instances with at least one supported component get an entry, and so a machine
        // later.
        if (m_savedInstanceIds.get(instanceId) == null)
          // 11g host name
          m_savedInstanceIds.put(instanceId, instanceType.getHost());

        if (!m_savedCompTypes.contains(type))     
          // 11g component type
          m_savedCompTypes.add(type);
     
        // Names are picked in topology order. When two instances share a component id, the first
        // keeps the plain id and the next gets _1.
        String instanceName12 = getUniqueName(compId,
                                       compId, m_uniqueNames, 0);
        m_uniqueNames.add(instanceName12);

        // note: the 11 component name becomes the 12c instance name in this case
        // note: the name might have to have a counter on if a 12c name conflicts and
        //   12c component names must match exactly the 11c component name
        SystemComponent sysComp = new SystemComponent(instanceType.getInstanceHome(), compId,
                                                      instanceName12, !bread.exists(), instanceId);

        // add to map
        List<SystemComponent> compList = m_compMap.get(type);
        if (compList == null)
          compList = new ArrayList<SystemComponent>();
        compList.add(sysComp);
        m_compMap.put(type, compList);
      } 
    }

    // none of the components are upgradeable
    if (m_savedCompTypes.isEmpty())
    {
      getLogger().log(ODLLevel.NOTIFICATION, "SYSCOMP_NO_COMPONENTS");
      return PluginStatus.ALREADY_UPGRADED;
    }

    // breadcrumb exists, so the domain was already upgraded
    if (bread.exists())
    {
      m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_DOMAIN_ALREADY_UPGRADED");
      return PluginStatus.ALREADY_UPGRADED;
    }

    try
    {
      m_tempDirectory = getTempDirectory();
    }
    catch (UpgradeException ue)
    {
      getLogger().log(ODLLevel.ERROR, "UNEXPECTED_ERROR", ue);
      return PluginStatus.FAILURE;
    }

    return PluginStatus.SUCCESS;
  }

  /**
   * Create Machine, NodeManager and SystemComponent entries and create the
   * domain breadcrumb.
   * @return SUCCESS if the WLST execution completed, FAILURE if not
   */
  private PluginStatus upgradeStandalone()
  {    
    // write the wlst script
    ProgressUpdater progress = null;
    try
    {
      m_wlst = new WLSTScripts(this, m_tempDirectory);

      // An existing domain came from an earlier standalone run, so its machine, security settings
      // and defaults are kept. Only new components are added, and nothing is sent on stdin.
      if (m_domainExists)
      {
        progress = new ProgressUpdater(this, 6, 1000);
        m_wlst.readDomain(getDomainRoot());
      }
      else
      {
        progress = new ProgressUpdater(this, 2, 1000);
        // gather templates to load
        m_wlst.readTemplate(STANDALONE_MAP.get(m_savedCompType));
        // ODI needs a second template loaded on top of the unmanaged base template.
        if (m_savedCompType.equalsIgnoreCase(ODI_COMP_TYPE))
        {
          String template = getMiddlewareHome() + File.separator + "odi" +
                            File.separator + "common" + File.separator + "templates" +
                            File.separator + "wls" + File.separator + "odi_cam_unmanaged_template_12.1.2.jar";
          m_wlst.addTemplate(template);                
        }
        // create new domain
        String domainName = new File(getDomainRoot()).getName();
        m_wlst.create(domainName, "Domain");
        // Enable node manager passswords
        m_wlst.cd("/");
        m_wlst.set("ProductionModeEnabled","true");
        m_wlst.setNMPassword();
        m_wlst.create("standalone_security", "SecurityConfiguration");
        m_wlst.cd("/SecurityConfiguration/standalone_security" );
        m_wlst.set("NodeManagerUserName",m_nmUsername );
        // The literal nmPass is set here, never m_nmPassword. The actual password reaches the run
        // only through stdin at execute.
        m_wlst.set("NodeManagerPasswordEncrypted", new StringBuilder("nmPass"));
        // create the host node manager and domain entry
        createMachineEntry("standalonemachine", m_nmAddress, m_nmPort, m_nmPassword); 
      }

      // create system component entries
      Iterator it = m_compMap.entrySet().iterator();
      while (it.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)it.next();
        String compType = (String)pairs.getKey();
        List<SystemComponent> compList = (List<SystemComponent>)pairs.getValue();
        for (SystemComponent comp : compList)
        {
          // Only components not found in the breadcrumb get entries; the others are already in the
          // domain.
          if (comp.isCreate())
          {
            createSystemComponentEntry("standalonemachine", comp.get12InstanceName(),
                                       compType);
          }
        } 
      }

      // existing base domain modified, or new domain saved
      if (m_domainExists) 
        m_wlst.updateDomain();
      else
      {
        // deleteDefault must run before the domain is written. It removes unused template defaults
        // and also sets m_deleteOdiDatasource, which the check just below reads.
        deleteDefault();
        m_wlst.writeDomain(getDomainRoot());
        if (m_deleteOdiDatasource)
        {
          // The ODI datasource is removed in a second pass. The new domain is written first, then
          // reopened and updated, so the delete applies to the saved domain.
          m_wlst.closeTemplate();
          m_wlst.readDomain(getDomainRoot());
          m_wlst.delete("OdiMasterRepository", "JDBCSystemResource");
          m_wlst.updateDomain();
        } 
      }

      progress.start();
      if (m_domainExists)
        m_wlst.execute(null);
      else
      {
        // the node manager password is passed on stdin
        StringBuffer[] stdin = new StringBuffer[]{new StringBuffer(m_nmPassword)};
        m_wlst.execute(stdin);
      }
    }
    catch (WLSTException we)
    {
      // progress is still null if the WLSTScripts constructor threw.
      if (progress != null)
        progress.stopThread();
      return PluginStatus.FAILURE;
    }
    progress.stopThread();
    // write breadcrumb
    PluginStatus status = writeStandaloneBreadCrumb();
    if (status == PluginStatus.FAILURE)
      return status;

    return PluginStatus.SUCCESS;
  }

  /**
   * Create Machine, NodeManager and SystemComponent entries and create the
   * domain breadcrumb.
   * @return SUCCESS if the WLST execution completed, FAILURE if not
   */
  private PluginStatus upgradeManaged()
  {
    ProgressUpdater progress = new ProgressUpdater(this, 2, 1000);
    // write the wlst script
    try
    {
      m_wlst = new WLSTScripts(this, m_tempDirectory);
      m_wlst.readDomain(m_domainRoot);

      // add templates
      for (String type : m_savedCompTypes)
        m_wlst.addTemplate(MANAGED_MAP.get(type));
    
      // create machine and node manager entries
      Iterator id = m_savedInstanceIds.entrySet().iterator();
      while (id.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)id.next();
        String instanceId = (String)pairs.getKey();
        String host = (String)pairs.getValue();
        // Must match the machine name built for each component below: Machine_ plus the instance
        // id.
        String machineName = "Machine_" + instanceId;
        // use default 5556 NM listener port
        createMachineEntry(machineName, host, "5556", null);
      }

      // create system component entries
      Iterator it = m_compMap.entrySet().iterator();
      while (it.hasNext()) 
      {
        Map.Entry pairs = (Map.Entry)it.next();
        String compType = (String)pairs.getKey();
        List<SystemComponent> compList = (List<SystemComponent>)pairs.getValue();
        for (SystemComponent comp : compList)
        {
          createSystemComponentEntry("Machine_" + comp.getInstanceId(),
                                     comp.get12InstanceName(), compType);
        }
      }

      // deleteDefault must precede the ODI check below, because that is where
      // m_deleteOdiDatasource is set.
      deleteDefault();
      // remove OPMN application deployment
      File opmnApp = new File(getDomainRoot() + File.separator + "config" +
                       File.separator + "deployments" + File.separator + "NonJ2EEManagement");
      // The deployment is deleted only when its directory exists in the domain config.
      if (opmnApp.exists())
      {
        m_wlst.cd("/");
        m_wlst.delete("NonJ2EEManagement#11.1.1", "AppDeployment");
      } 

      m_wlst.updateDomain();

      // The domain is saved, closed and read again before the datasource is deleted, so this
      // delete acts on the updated domain.
      if (m_deleteOdiDatasource)
      {
        // reopen the domain to remove the default ODI datasource
        m_wlst.closeDomain();
        m_wlst.readDomain(getDomainRoot());
        m_wlst.delete("OdiMasterRepository", "JDBCSystemResource");
        m_wlst.updateDomain();
      }

      progress.start();
      m_wlst.execute(null);
    }
    catch (WLSTException we)
    {
      progress.stopThread();
      return PluginStatus.FAILURE;
    }
    progress.stopThread();
    // write breadcrumb
    File bread = new File(m_domainRoot, MANAGED_BREADCRUMB);
    try
    {
      // The managed breadcrumb is an empty marker file. Its existence alone makes examineManaged
      // report ALREADY_UPGRADED.
      bread.createNewFile();
    }
    catch (IOException io)
    {
      m_logger.log(ODLLevel.ERROR, "", io);
      return PluginStatus.FAILURE;
    }
    return PluginStatus.SUCCESS;
  }

  /**
   * Create and set a new machine and node manager entry.
   * @param machineName the name
   * @param nmListenAddress the address
   * @param nmListenPort the port as a string
   * @param password the password, or null for managed
   * @throws WLSTException if a failure occurs
   */
  private void createMachineEntry(String machineName, String nmListenAddress, 
                                  String nmListenPort, String password)
    throws WLSTException
  {
    m_wlst.cd("/");
    m_wlst.create(machineName, "Machine");
    m_wlst.cd("Machine/" + machineName);
    m_wlst.create(machineName, "NodeManager");
    m_wlst.cd("NodeManager/" + machineName);
    m_wlst.set("ListenAddress", nmListenAddress);
    // nmListenPort must be numeric, or parseInt throws NumberFormatException rather than
    // WLSTException. Standalone ports are checked in validate, and managed uses 5556.
    m_wlst.set("ListenPort", Integer.valueOf(Integer.parseInt(nmListenPort)));
    // The password is only tested for null; its value is never put into the script. Managed
    // machines pass null and so get no encrypted password set.
    if (password != null)
      m_wlst.set("PasswordEncrypted", new StringBuilder("nmPass"));
  }

  /**
   * Create and set a new system component entry.
   * @param machineName the machine name (assumed to already exist)
   * @param componentName the name
   * @param componentType the type
   * @throws WLSTException if a failure occurs
   */
  private void createSystemComponentEntry(String machineName, String componentName, 
                                          String componentType)
    throws WLSTException
  {
    m_wlst.cd("/");
    if (componentType.equalsIgnoreCase(OHS_COMP_TYPE))
    {
      if (isStandaloneInstall())
      {
        // In standalone mode ohs1 already comes from the template, so it is created only under
        // another name or when the domain already exists. In managed mode an OHS entry is always
        // created.
        if (!componentName.equalsIgnoreCase("ohs1") || 
            m_domainExists)  // domain exists already
          m_wlst.create(componentName, "SystemComponent");
      }
      else
        m_wlst.create(componentName, "SystemComponent");
    }
    else if (componentType.equalsIgnoreCase(ODI_COMP_TYPE))
    {
      // OracleDIAgent1 is never created. The entry from the template is reused and its settings
      // are overwritten below.
      if (!componentName.equalsIgnoreCase("OracleDIAgent1"))
        m_wlst.create(componentName, "SystemComponent");
    }
    // Created or reused, the entry is then pointed at machineName, which must already exist in the
    // script.
    m_wlst.cd("SystemComponent/" + componentName);
    m_wlst.set("ComponentType", componentType);
    m_wlst.set("Machine", machineName);
  }

  /**
   * Delete the default component for each type if there are instances
   * to be created.
   */
  private void deleteDefault() throws WLSTException
  {
    Iterator it = m_compMap.entrySet().iterator();
    while (it.hasNext()) 
    {
      Map.Entry pairs = (Map.Entry)it.next();
      String compType = (String)pairs.getKey();
      List<SystemComponent> compList = (List<SystemComponent>)pairs.getValue();
      boolean delete = true;
      for (SystemComponent comp : compList)
      {
        // don't delete if standalone if new component is ohs1
        if (compType.equalsIgnoreCase(OHS_COMP_TYPE))
        {
          if (isStandaloneInstall() && !comp.get12InstanceName().equalsIgnoreCase("ohs1"))
            continue;
          else
          {
            delete = false;
            break;
          }
        }
        else if (compType.equalsIgnoreCase(ODI_COMP_TYPE))
        {
          if (!comp.get12InstanceName().equalsIgnoreCase("OracleDIAgent1"))
            continue;
          else
          {
            delete = false;
            break;
          }
        }
      }

      // A list in the map is never empty, so delete stays true only when no component matched the
      // default name.
      if (delete) // delete the default 12c type if has not been matched
      {
        m_wlst.cd("/");
        if (compType.equalsIgnoreCase(OHS_COMP_TYPE))
          m_wlst.delete("ohs1", "SystemComponent");
        else if (compType.equalsIgnoreCase(ODI_COMP_TYPE))
          m_wlst.delete("OracleDIAgent1", "SystemComponent");
      }
      // Set for any ODI entry in the map, whether or not the default agent was deleted.
      if (compType.equalsIgnoreCase(ODI_COMP_TYPE))
        m_deleteOdiDatasource = true;
    }
  }

  /**
   * Checks that the port number is an integer in the range 0 through 65,535.
   */
  private void parseIntegerPortNumber(final String portAsString)
    throws UpgradeException
  {
    Integer portNumber;

    if(portAsString.length() == 0)
      throw new UpgradeException("ERROR_PORT_REQUIRED"); // null port

    try
    {
      portNumber = Integer.parseInt(portAsString);
    }
    catch(NumberFormatException nfe)
    {
      throw new UpgradeException("INVALID_PORT_NUMBER", new String [] {portAsString} );
    }

    // The range is inclusive: 0 and 65535 pass, 65536 fails. parseInt accepts a leading sign, so
    // -1 reaches this check and fails.
    if( (portNumber < 0) || (portNumber > 65535) )
      throw new UpgradeException("INVALID_PORT_NUMBER", new String [] {portAsString} );
  }

  /**
   * Check the validity of the address or localhost.
   */
  private void parseAddress(final String address) throws UpgradeException
  {
    if(address.length() == 0)
      throw new UpgradeException("ERROR_LISTENADDR_REQUIRED");

    InetAddress hostInet = null;

    try
    {
      // An IP literal is only checked for format; a host name must resolve.
      hostInet = InetAddress.getByName(address);
    }
    catch(UnknownHostException ex)
    {
      throw new UpgradeException("INVALID_LISTENADDR_NAME", new String [] {address});
    }
  }

  /**
   * Checks the user name for invalid chars.
   */
  private void validateUserName(String user) throws UpgradeException
  {
    CharSequence[] invalidChars = new CharSequence[]{",", "\t", "#", "|", "&", "?", "(", ")", "{", "}"};
    for (CharSequence c : invalidChars)
    {
      // One occurrence of any of these characters rejects the name.
      if (user.contains(c))
        throw new UpgradeException("ERROR_WLS_USERNAME", new Object[]{"#|&?(){}"});
    }
  }

  /**
   * Create the file "ua.standalone.<version>" in the domain, or append to it. Each line
   * has the form "compType,instanceName12,instancePath,componentName" where compTypes
   * are either ohs or odi.
   * @return SUCCESS if the file was successfully written
   */
  private PluginStatus writeStandaloneBreadCrumb()
  {
    File bread = new File(getDomainRoot(), STANDALONE_BREADCRUMB);
    BufferedWriter writer;

    try
    {
      if (!bread.exists())
        bread.createNewFile();
      // Append mode, together with the isCreate check below, means a rerun adds lines only for
      // components created in that run. Earlier lines stay as they are.
      writer = new BufferedWriter(new FileWriter(bread.getAbsoluteFile(), true));
    }
    catch (IOException io)
    {
      m_logger.log(ODLLevel.ERROR, "", io);
      return PluginStatus.FAILURE;
    }

    Iterator it = m_compMap.entrySet().iterator();
    while (it.hasNext()) 
    {
      Map.Entry pairs = (Map.Entry)it.next();
      String compType = (String)pairs.getKey();
      List<SystemComponent> compList = (List<SystemComponent>)pairs.getValue();
      try
      {
        for (SystemComponent comp : compList)
        {
          if (comp.isCreate()) // just created, add to breadcrumb
          {
            // <compType>,<instanceName12>,<opmn.xml path>,<config.instance.name>
            writer.write(compType + "," +  comp.get12InstanceName() + "," + 
                         comp.get11InstancePath() + "," + 
                         comp.get11ComponentName());
            writer.newLine();
            // Each line is flushed as soon as it is written, so lines written before a later
            // IOException stay in the file.
            writer.flush();
          }
        }
      }
      catch (IOException io)
      {
        m_logger.log(ODLLevel.ERROR, "", io);
        return PluginStatus.FAILURE;
      }
    }

    try
    {
      writer.close();
    }
    catch (IOException io)
    {
      m_logger.log(ODLLevel.ERROR, "", io);
      return PluginStatus.FAILURE;
    }
    return PluginStatus.SUCCESS;
  }

  /**
   * Given the name of the component and a set of all names, returns a unique
   * name that is not already in the set.
   * @param origName the original name
   * @param name the name or name plus a counter if there is a conflict
   * @param uniqueNames a list of unique names
   * @param count the current count (to ensure uniqueness)
   * @return a unique name. NOTE: the unique name is also added to the set.
   */
  private String getUniqueName(String origName, 
                               String name, Set<String> uniqueNames, int count)
  {
    // Suffixes are always built from origName, not from the name last tried. If "ohs1" and
    // "ohs1_1" are taken, the result is "ohs1_2", not "ohs1_1_2". The chosen name is added to the
    // set here, so a caller's own add changes nothing.
    if (uniqueNames.contains(name)) // name is in use
    {
      ++count;
      return getUniqueName(origName, origName + "_" + count, uniqueNames, count);
    }
    // name isn't used, so return
    uniqueNames.add(name);
    return name;
  }

  /**
   * Reads the supported components from the opmn.xml file.
   * @return a Map where the key is the ohs or odi component type
   *  and the values are lists of all component types that are supported
   */
  private Map<String, List> parseOpmnXml(String instancePath)
      throws  UpgradeException
  {   
    // A named JAXP implementation class is loaded through this class's loader instead of the
    // default factory lookup.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(  
      "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl", 
       CamPlugin.class.getClassLoader());

    DocumentBuilder db;
    Document opmnXMLDocument;
    XPath xpath;
    NodeList nodeList;
    Map<String, List> compMap = new LinkedHashMap<String, List>();

    File opmnXmlFile = new File(instancePath + File.separator + "config" + File.separator +
                                "OPMN" + File.separator + "opmn" + File.separator + "opmn.xml");             
    if (!opmnXmlFile.exists() || !opmnXmlFile.isFile())
    {
      m_logger.log(ODLLevel.ERROR, "OPMN_OPEN_FAILED", 
                  new Object[]{opmnXmlFile.getAbsolutePath()});
      throw new UpgradeException("OPMN_READ_FAILED", 
                                 new Object[]{opmnXmlFile.getAbsolutePath()});
    }
    try
    {
      // do not resolve external entities or DTDs
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      dbf.setXIncludeAware(false);
      dbf.setExpandEntityReferences(false);
      db = dbf.newDocumentBuilder();
      db.setErrorHandler(null);
      opmnXMLDocument = db.parse(opmnXmlFile);
      XPathFactory factory = XPathFactory.newInstance();
      xpath = factory.newXPath();
      // The path is evaluated from the document node, so the root element must be opmn.
      nodeList = (NodeList) xpath.evaluate("opmn/process-manager/ias-instance/ias-component",
                                           opmnXMLDocument, XPathConstants.NODESET);
    }
    catch (Exception ex)
    {
      m_logger.log(ODLLevel.ERROR, "OPMN_READ_FAILED", 
                   new Object[]{opmnXmlFile.getAbsolutePath()}, ex);
      throw new UpgradeException("OPMN_READ_FAILED", 
                                 new Object[]{opmnXmlFile.getAbsolutePath()}, ex);
    }
    for (int i=0; i < nodeList.getLength(); i++)
    {
      Node node = nodeList.item(i);
      // Each ias-component must carry an id attribute. Otherwise getNamedItem returns null and
      // getNodeValue throws.
      String compId = node.getAttributes().getNamedItem("id").getNodeValue();
      // get the process-type child
      Node processType = null;
      try
      {
        processType = (Node)xpath.evaluate("process-type", node, XPathConstants.NODE);
      }
      catch (XPathExpressionException xee)
      {
        m_logger.log(ODLLevel.ERROR, "OPMN_READ_FAILED", 
                     new Object[]{opmnXmlFile.getAbsolutePath()}, xee);
        throw new UpgradeException("OPMN_READ_FAILED", 
                                   new Object[]{opmnXmlFile.getAbsolutePath()}, xee);
      }
      // Components without a process-type child are not collected.
      if (processType != null)
      {
        NamedNodeMap attrMap = processType.getAttributes();
        String compType = attrMap.getNamedItem("id").getNodeValue();
        if (compType.equalsIgnoreCase("odiagent"))
          compType = ODI_COMP_TYPE;
        if (STANDALONE_MAP.get(compType) != null)
        {
          String template =  STANDALONE_MAP.get(compType);
          File templateFile = new File(template);
          // A missing standalone template only logs a warning, and the component is left out of
          // the map.
          if (!templateFile.exists())
          {
            m_logger.log(ODLLevel.WARNING, "STANDALONE_TEMPLATE_NOTFOUND", 
                         new Object[] {template, compId, compType});
          }
          else
          {
            // Only the first supported type found is kept. upgradeStandalone builds a new domain
            // from that one type's template.
            if (m_savedCompType == null)
              m_savedCompType = compType; // ok for multiple components OHS instances
            m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_FOUND", new Object[]{compType});
            // create a class with opmn,compId
            String instanceId = new File(instancePath).getName();
            SystemComponent sysComp = new SystemComponent(instancePath, 
                                        compId, "", false, instanceId);
            // add to map
            List<SystemComponent> compList = compMap.get(compType);
            if (compList == null)
              compList = new ArrayList<SystemComponent>();
            compList.add(sysComp);
            compMap.put(compType, compList);
            m_logger.log(ODLLevel.NOTIFICATION, "  " + compId + ":" + instancePath);
          }
        }
      }
    }

    return compMap;
  }
}
