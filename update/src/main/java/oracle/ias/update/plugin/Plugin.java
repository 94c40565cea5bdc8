package oracle.ias.update.plugin;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeClassLoader;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plan.PlanCustom;
import oracle.ias.update.plan.PlanLibrary;
import oracle.ias.update.plan.PlanPassword;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.version.SchemaVersion;

/**
 * Plugin is a wrapper around UpdatePlugin, as well as the logic used to drive
 * the plugin.
 */
public class Plugin 
{
    //================================  ENUM  =================================
    /**
     * The state that the update plugin is currently in, and what operations
     * are legal to point.  The states flow from NONE to EXAMINED to UPDATED.
     */
    private enum PluginState
    {
        /** The plugin has not been loaded. */
        NONE,
        /** The plugin specified is missing. */
        MISSING,
        /** The plugin has been loaded, but not examined. */
        LOADED,
        /** The plugin has been examined, but not upgraded. */
        EXAMINED,
        /** The plugin has been upgraded. */
        UPDATED,
        /** The plugin, although loaded, could not be initialized */
        INIT_FAILED
    }

    // ============================  INSTANCE  ==============================
    
    /** The logger to which all updates are sent. */
    private UpgradeLogger m_logger;
    
    /** The current state of the plugin. */
    private PluginState m_state;
    
    /** The status, after the upgrade plug-in has been examined or updated. */
    private UpgradePlugin.PluginStatus m_status;
    
    /** The object that defines this component. */
    private PlanStep m_step;

    /** The class object for the upgrade plugin. */
    private Class<?> m_pluginCode = null;

    /** The classLoader for the plugin's libraries. */
    private UpgradeClassLoader m_classLoader;

    /** If true the plugin was marked as skipped. */
    private boolean m_skipped = false;

    /** The plugin implementation.  This will be used to call the member functions. */
    private UpgradePlugin m_updatePlugin;

    /** 
      * Text that gets added to the Post Upgrade TODO Instructions as a result of running this plug in. 
     */
    private String[] m_postUpgradeText = null;

    /** Text that gets added to the summary information as a result of running this plug in. 
     */
    private String[] m_summaryText = null;
    
    /** The list of loaded plugins. */
    private static HashMap<String, Plugin> m_loadedPlugins = null;


    // ==========================  Static Methods  ============================
    
    static public Plugin getPlugin( PlanStep step )
    { 
        // The map is created on first use because the constructor writes to it. Each call builds a
        // new Plugin, which registers itself under its canonical name and replaces any earlier
        // entry with that name.
        if (m_loadedPlugins == null)
            m_loadedPlugins = new HashMap<String, Plugin>();
        
        return new Plugin( step );
    }
    
    // ========================  Constructor / Self  ==========================

    /**
     * Loads and instantiates the plugin for the specified step.
     * The constructor uses the plan data to fully instantiate the Plugin
     * artifact.  If any failures are encountered the state and status
     * record the failure.
     * @param step the plan step to be executed.
     */
    private Plugin( PlanStep step )
    {
        m_logger = LoggingManager.getLogger();
        
        //the plan step that defines this plugin.
        m_step = step;
        
        //no work has been done for this package yet.
        m_state = PluginState.NONE;
        
        // Any exception while building the class loader, adding a jar or loading the class ends
        // here. The state becomes MISSING, the status becomes FAILURE, and the constructor returns
        // before instantiation, so this Plugin is not put in m_loadedPlugins.
        try
        {
            // The loader starts with no URLs. One jar per plan library is added below, in plan
            // order, before the plugin class is loaded through it.
            m_classLoader = new UpgradeClassLoader( new URL[]{} );
            
            // The header is logged once, before the first library. A component with no libraries
            // logs nothing here.
            boolean firstLib = true;
            for (PlanLibrary lib : m_step.getComponent().getLibraries())
            {
                if (firstLib)
                {
                    m_logger.log(ODLLevel.NOTIFICATION,
                                 "Libraries for " + m_step.getCanonicalName());
                    firstLib = false;                    
                }
                
                
                m_logger.log(ODLLevel.NOTIFICATION, "  " + lib.getName());
                m_classLoader.addJar(lib.getName());
            }

            // Loading through m_classLoader lets the plugin class resolve against the jars added
            // above.
            m_pluginCode = m_classLoader.loadClass(step.getClassName());
        }
        catch (Exception e)
        {
            m_state = PluginState.MISSING;
            m_status = UpgradePlugin.PluginStatus.FAILURE;
            
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_LOADING_PLUGIN",
                         new Object[]{m_step.getCanonicalName()},e);
            return;
        }
        
        // A failed instantiation sets INIT_FAILED, but the Plugin is still registered below.
        // The plugin's logger finds the component's message bundle through the context loader.
        Thread.currentThread().setContextClassLoader(m_classLoader);
        instantiatePlugin( );
        
        //put the now instantiated plugin in the list of loaded plugins.
        m_loadedPlugins.put( step.getCanonicalName(), this );
    }


    /**
     * Instantiate the plugin implementation that was defined in the
     * plan.  This is where all of the required parameters for the constructor
     * will come together and passed in.
     */
    private void instantiatePlugin() 
    { 
        Class<?> bpi = m_pluginCode;
                
        try
        {
            // The plugin class needs a public constructor taking exactly one PlanStep. A class
            // that lacks one, or does not implement UpgradePlugin, ends in INIT_FAILED.
            Constructor cstr = bpi.getConstructor(new Class[]{PlanStep.class});
            m_updatePlugin = (UpgradePlugin ) cstr.newInstance( m_step );
        }
        catch (Exception e)
        {
            // m_updatePlugin stays null in this case. The state checks in the public methods keep
            // calls away from it, because only LOADED and later states pass them.
            m_state = PluginState.INIT_FAILED;
            m_status = UpgradePlugin.PluginStatus.FAILURE;
            
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_INITIALIZING_PLUGIN",
                         new Object[]{m_step.getCanonicalName()}, e);
            return;
        }
        
        // LOADED is reached only when both class loading and construction succeeded.
        m_state = PluginState.LOADED;
    }
    

    // ===========================  Message Methods  ===========================
    
    /**
     * Called to determine if the specified value will be used by the plugin.
     * The initialization plan is built from a set of default values defined
     * in the plugin definition.  But plugin can use a subset of those inputs
     * and ignore the others.
     * @param name the name of the optional value to check
     * @return true if the plugin needs the optional value, false otherwise.
     */
    public boolean isOptionalInputRequired( String name ) throws UpgradeException
    {
        // we should be able to examine multiple times.
        if (m_state != PluginState.LOADED && m_state != PluginState.EXAMINED)
        {
            // Only LOADED and EXAMINED pass this check. NONE, MISSING, INIT_FAILED and UPDATED
            // throw, so the question can be asked repeatedly before upgrade but not after it.
            m_logger.log(ODLLevel.ERROR, "ERROR_OPTIONAL_NOTCALLED", new Object[]{m_step.getCanonicalName()});
            throw new UpgradeException("ERROR_OPTIONAL_NOTCALLED", new Object[]{m_step.getCanonicalName()});
        }
        
        // The context class loader is set so that plugin code using it finds classes in the
        // plugin's jars. It stays set after the call returns.
        Thread.currentThread().setContextClassLoader(m_classLoader);
        return m_updatePlugin.isOptionalInputRequired(name);
    }

    /**
     * Ask the plugin to validate the named input parameter.
     * @param name the name of the input parameter.
     * @throws ValidationException if the plugin rejects the value.
     * @throws UpgradeException if the method is called out of sequence.
     */
    public void validate( String name ) throws ValidationException, UpgradeException
    {
        // Validation is allowed before and after examine, but not once the step is UPDATED or
        // failed to load.
        if (m_state != PluginState.LOADED && m_state != PluginState.EXAMINED)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_VALIDATE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
            throw new UpgradeException("ERROR_VALIDATE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
        }

        Thread.currentThread().setContextClassLoader(m_classLoader);
        m_updatePlugin.validate(name);
    }

    /**
     * Get the initial value for the input parameter.  It at this point the 
     * plugin should have probed the environment to determine a possible
     * default value.  This can then be changed by the user before the plugin
     * is instantiated
     * @param name the name of the input parameter.
     * @throws UpgradeException if the method is called out of sequence.
     */
    public String getInitialValue( String name ) throws UpgradeException
    {
        // we should be able to examine multiple times.
        if (m_state != PluginState.LOADED && m_state != PluginState.EXAMINED)
        {
            // Initial values can be read again after examine, so they can be shown and edited more
            // than once.
            m_logger.log(ODLLevel.ERROR, "ERROR_INITIALIZE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
            throw new UpgradeException("ERROR_INITIALIZE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
        }
        
        
        Thread.currentThread().setContextClassLoader(m_classLoader);
        return m_updatePlugin.getInitialValue(name);
    }



    // ===========================  Message Methods  ===========================
    
    /**
     * Run the plugin in examine mode.  Optionally it will set the status in
     * the step object if it discovers that the step has already been run or
     * if it needs to be skipped.
     */
    public void examine()
    {
        // Re-Set the context class loader to our class loader.
        Thread.currentThread().setContextClassLoader(m_classLoader);

        //check the basics
        if (m_state != PluginState.LOADED && m_state != PluginState.EXAMINED)
        {
            //programmer error
            m_logger.log(ODLLevel.ERROR, "ERROR_EXAMINE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
            // An out-of-sequence call only logs. State and status are left unchanged.
            return;
        }

        // Display to the user where this plugin exist within the plan.
        logAction(true, true);

        // Print out data the user will input from a UI
        m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_STEP", new String[] {m_step.getCanonicalName()}));
        m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_STEP_OHOME", new String[] { m_step.getComponent().getOracleHome() }));
        // If we need to add some console specific data, do it here:
        if( Options.getConfigSource() == Options.ConfigSource.WLSADMIN ||
            Options.getConfigSource() == Options.ConfigSource.WLSDOMAIN )
        {
            // WebLogic environment details are logged only when the configuration comes from
            // WLSADMIN or WLSDOMAIN.
            Options.getWlsEnvironment().toLog( m_logger);
        }
        // Now loop through all of the params that the user selected when they created the plan.
        // *** Do not add code for special DBA connection.
        for( PlanValue v : m_step.getInputs() )
        {
            // Custom and password values are skipped entirely, including their names.
            if( ( v instanceof PlanCustom ) ||
                ( v instanceof PlanPassword ) )
            {
                // We don't log these types.  We only use intrinsic types.  The data is private
                // and must not be dumped into a log file.
            }
            else
            {
                    m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_NAME", new String[] {v.getCanonicalName()}));
                    // Only required values have their contents logged. Optional ones get a single
                    // "not required" line.
                    if( v.isRequired() )
                    {
                        v.toLog( m_logger );
                    }
                    else
                    {
                        m_logger.log( ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("INPUTS_NOT_REQUIRED") );
                    }
                }
        }

        // Throwable is caught so that even an Error from plugin code becomes FAILURE instead of
        // escaping.
        try
        {
            m_status = m_updatePlugin.examine();
        }
        catch (Throwable e)
        {
            m_status = UpgradePlugin.PluginStatus.FAILURE;
            m_logger.log(ODLLevel.ERROR, "ERROR_EXECUTING_PLUGIN",
                         new Object[]{m_step.getCanonicalName()}, e);
        }
        
        // EXAMINED is set whether examine succeeded or failed. upgrade() checks only this state,
        // not m_status.
        m_state = PluginState.EXAMINED;
        
        // Display the version of the database component.
        logSchemaVersionRegistry();

        // The finish message includes m_status, which is always set by this point.
        logAction(false, true);
    }


    /**
     * Run the plugin in update/run mode.
     */
    public void upgrade()
    {
        // Re-Set the context class loader to our class loader.
        Thread.currentThread().setContextClassLoader(m_classLoader);

        // Only EXAMINED passes, so a second upgrade() after UPDATED is rejected, as is a call
        // without a prior examine.
        if (m_state != PluginState.EXAMINED)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_UPGRADE_NOTCALLED", new Object[]{m_step.getCanonicalName()});
            return;
        }

        logAction(true, false);
        
        try
        {
            // set component name in user interface
            String compName = m_updatePlugin.getComponentName();
            // The component name is published to the progress display before the plugin runs.
            Options.getUpgradeProgress().setCurrentComponent(compName);
            m_updatePlugin.setProgressText(ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_UPGRADING", new Object[]{compName}));
            m_status = m_updatePlugin.upgrade();
            
        }
        catch (Throwable e)
        {
            m_status = UpgradePlugin.PluginStatus.FAILURE;
            m_logger.log(ODLLevel.ERROR, "ERROR_EXECUTING_PLUGIN",
                         new Object[]{m_step.getCanonicalName()}, e);
        }
        
        // Progress percent to 100% regardless of success or failure.
        m_updatePlugin.setProgressPercent(100);
        
        // Perform a post upgrade check on the schema version registry.
        // do this only if:
        // a) the status was good.
        // b) the component needs DBA role, and it's in modify mode.
        if (m_status == UpgradePlugin.PluginStatus.SUCCESS
            || m_status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED)
        {
            // This check can turn SUCCESS or ALREADY_UPGRADED into FAILURE. It never changes a
            // FAILURE.
            protocolViolationCheck();
        }
        
        // UPDATED is set regardless of outcome, which blocks any further examine, validate or
        // upgrade on this Plugin.
        m_state = PluginState.UPDATED;

        logAction(false, false);
    }

    /**
     * Performs a check that underscores if we have indeed
     * upgraded the component.  It updates m_status if the component
     * was bad.
     */
    private void protocolViolationCheck()
    {
        // Only schema inputs with a DBA connection that need DBA and are in modify mode are
        // checked. All other inputs are ignored.
        for (PlanValue value : m_step.getInputs())
        {
            if (value instanceof PlanSchema)
            {
                PlanSchema schema = (PlanSchema) value;
                // See if we have a DBA connection and whether we are in modify mode.
                if( schema.getDBAConnection() != null &&
                    schema.needsDba() && 
                    schema.isModify())
                {
                    String compName = schema.getCompID();
                    String version;
                    String status;
                    boolean upgraded;
                    try
                    {
                        // see if connection is closed. If it is closed, create a SchemaVersion object
                        // from the DBA credentials.
                        SchemaVersion sVersion;
                        // A closed DBA connection is replaced by a fresh SchemaVersion built from
                        // the stored DBA credentials. An open one is reused.
                        if( schema.getDBAConnection().isClosed())
                        {
                            sVersion = new SchemaVersion( schema.getDBAName() , 
                                                          schema.getDBAPassword(), 
                                                          schema.getConnectionSpec() ,
                                                          schema.getSVRType());
                        }
                        else
                        {
                            sVersion = new SchemaVersion( schema.getDBAConnection());
                        }
                        sVersion.setMRCNamespace( sVersion.getMRCNamespaceForSchema( schema.getSchemaName()));
                        version = sVersion.getVersionFromRegistry(compName);
                        status = sVersion.getStatusFromRegistry(compName);
                        String owner = sVersion.getOwnerFromRegistry(compName);
                        // The owner read from the registry is passed back to decide whether the
                        // schema counts as upgraded.
                        upgraded = sVersion.schemaHasBeenUpgraded(compName, owner);

                        m_logger.log(ODLLevel.NOTIFICATION, "VERSION_DATA",
                                     new Object[] { compName, owner, version,
                                                    status, upgraded });
                    }
                    catch (SQLException ex)
                    {
                        m_logger.log(ODLLevel.INCIDENT_ERROR,
                                     "INTERNAL_ERROR_VERSION_REGISTRY",
                                     new Object[] { compName }, ex);
                        // A registry read failure marks the step FAILURE and returns at once, so
                        // later schemas are not checked.
                        m_status = UpgradePlugin.PluginStatus.FAILURE;
                        return;
                    }

                    // if the returned status was success, then uprgaded must be
                    // true and the status must be valid. otherwise reset success to
                    // failed.
                    if ((m_status == UpgradePlugin.PluginStatus.SUCCESS && !upgraded)
                        || !(status.equals("VALID")))
                    {
                        // Reached when SUCCESS came without the upgraded flag, or when the
                        // registry status is anything other than VALID. The status rule applies
                        // even for ALREADY_UPGRADED.
                        m_logger.log(ODLLevel.INCIDENT_ERROR,
                                     "INVALID_COMPONENT",
                                     new Object[] { compName, version, status,
                                                    upgraded ? "Y" : "N" });
                        // Only FAILURE is ever assigned in this loop, so a later schema cannot
                        // restore SUCCESS.
                        m_status = UpgradePlugin.PluginStatus.FAILURE;
                    } 
                }
            }
        }
    }
    
    /**
     * For each Upgrade Schema, if it requires DBA, log the Schema Version
     * Registry.
     */
    private void logSchemaVersionRegistry()
    {
        // This uses the same filter as protocolViolationCheck: a DBA connection, needsDba and
        // modify mode.
        for ( PlanValue value : m_step.getInputs() )
        {
            if ( value instanceof PlanSchema )
            {
                PlanSchema schema = (PlanSchema) value;
                // See if we have a DBA connection and whether we are in modify mode.
                if (schema.getDBAConnection() != null &&
                    schema.needsDba() && 
                    schema.isModify())
                {
                    String compName = schema.getCompID();
                    try
                    {
                        // see if connection is closed. If it is closed, create a SchemaVersion object
                        // from the DBA credentials.
                        SchemaVersion sVersion;
                        if( schema.getDBAConnection().isClosed())
                        {
                            sVersion = new SchemaVersion( schema.getDBAName() , 
                                                          schema.getDBAPassword(), 
                                                          schema.getConnectionSpec(),
                                                          schema.getSVRType());
                        }
                        else
                        {
                            sVersion = new SchemaVersion(schema.getDBAConnection());
                        }
                        // A missing registry table is only reported. The reads below still run,
                        // and any SQLException they raise is handled by the catch.
                        if ( sVersion.registryTableExists() == false )
                        {
                            m_logger.log(ODLLevel.NOTIFICATION,
                                         "ERROR_NO_SCHEMA_VERSION_REGISTRY",
                                         new Object[] { compName });
                        }
                        // The schema name is uppercased before the namespace lookup.
                        sVersion.setMRCNamespace(sVersion.getMRCNamespaceForSchema(schema.getSchemaName().toUpperCase()));
                        String version = sVersion.getVersionFromRegistry(compName);
                        String status = sVersion.getStatusFromRegistry(compName);
                        String owner = sVersion.getOwnerFromRegistry(compName);
                        boolean upgraded = sVersion.schemaHasBeenUpgraded(compName, owner);
                        
                        m_logger.log(ODLLevel.NOTIFICATION, "VERSION_DATA",
                                    new Object[] { compName, owner, version,
                                        status, upgraded });
                    }
                    catch (SQLException ex)
                    {
                        // Failures here are informational. m_status is untouched, but the
                        // remaining schemas are not logged.
                        m_logger.log(ODLLevel.NOTIFICATION,
                                     "ERROR_MISSING_REGISTRY_ENTRY",
                                     new Object[] { compName });
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Get Post Upgrade instructions that represent any actions that need to be taken
     * by the end user as a result of running this plug-in.
     */
    public String[] getPostUpgradeText()
    {
        // This returns the stored array itself, or null until setPostUpgradeText is called.
        return m_postUpgradeText;
    }
    
    /**
     * Get summary text that represents any summarized information as a result
     * of running this plug-in.
     */
    public String[] getSummaryText()
    {
        return m_summaryText;
    }
    
    /**
     * This method sets the post upgrade text for this plug-in.
     * @param postUpgradeText Instructions for post upgrade tasks as a result of
     * running this plug-in.
     */
    public void setPostUpgradeText( String[] postUpgradeText )
    {
        // The caller's array is kept by reference, so later changes to it show through the getter.
        m_postUpgradeText = postUpgradeText;
    }
    
    /**
     * This method sets the Summary Text.
     * @param summaryText Summary details for this plug-in.
     */
    public void setSummaryText( String[] summaryText )
    {
        m_summaryText = summaryText;
    }


   /**
    * Get the status of running the plugin.
    * @return SUCCESS if the plugin ran with no exceptions, 
    *         FAILURE if the plugin had any exceptions, or
    *         ALREADY_UPGRADED if the plugin has already been executed.
    */
    public UpgradePlugin.PluginStatus getPluginStatus()
    {
        // The status is null after a successful load until examine runs. It is FAILURE after a
        // load or initialization failure.
        return m_status;
    }
    
    /**
     * Get the actual plugin.
     * @return the plugin implementation.
     */
    public UpgradePlugin getUpdatePlugin()
    {
        // The plugin is null when the class was missing or could not be instantiated.
        return m_updatePlugin;
    }


    
    // ===========================  Helper Methods  ===========================

    /**
     * Log information for an action that is going to occur for a component.
     * @param isStart indicates if the action is at the start of the action.
     * @param isExamine indicates the operation is an examine (false indicates
     *        operation is an upgrade.
     */
    private void logAction(boolean isStart, boolean isExamine)
    {
        String stringTemplate = null;
        Object[] args = null;

        // Start messages carry only the canonical name.
        if (isStart)
        {
            if (isExamine)
                stringTemplate = "LOG_EXAMINE_COMPONENTS_START";
            else
                stringTemplate = "LOG_UPGRADE_COMPONENTS_START";
                
            args = new Object[1];
            args[0] = m_step.getCanonicalName();
        }
        else
        {
            if (isExamine)
                stringTemplate = "LOG_EXAMINE_COMPONENTS_FINISH";
            else
                stringTemplate = "LOG_UPGRADE_COMPONENTS_FINISH";
                
            // Finish messages add m_status, so a finish call must come after m_status has been
            // set.
            args = new Object[2];
            args[0] = m_step.getCanonicalName();
            args[1] = m_status.toString();  
        }     
        
        m_logger.log(ODLLevel.NOTIFICATION, stringTemplate, args);
    }


    /**
     * Was this step marked as skipped by the user
     * @return if set to true the plugin was marked as skipped
     */
    public boolean isSkipped()
    {
        // This flag is set only through skip(). Nothing else in this class reads it.
        return m_skipped;
    }


    /**
     * This method when called by the plug in can be used to mark a step that
     * contains multiple plug ins as one that should be skipped if any of the
     * plugins are not applicable.
     */
    public void skip()
    {
        m_skipped = true;
    }
        
}
