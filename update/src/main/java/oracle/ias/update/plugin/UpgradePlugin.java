/*
 * Base class for upgrade plugins: each instance is bound to one plan step, creates a logger for
 * that step, and leaves examine and upgrade to subclasses. Subclasses read their inputs through
 * typed getters. Each getter goes through getInputData, which resolves a parameter name in this
 * step or, for a "step.param" name, in a named prerequisite step, then casts the plan value to the
 * expected type. Other helpers expose install and log directories, report progress to the GUI or
 * console, format plugin messages, and query the WLS environment held in the static Options.
 * executeJDBCEngineScript connects a JDBCEngine and redirects System.out and System.err into
 * .out/.err files beside the main log while a progress monitor thread runs, then runs the scripts
 * and restores the streams in finally.
 */
package oracle.ias.update.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.naming.ldap.InitialLdapContext;

import oracle.core.ojdl.logging.MessageIdResourceBundle;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanChoose;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanInstance;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanPassword;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanServer;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanString;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.wls.WLSApplication;
import oracle.ias.update.wls.WLSDomainRuntime;
import oracle.ias.update.wls.WLSEnvironment;
import oracle.ias.update.wls.WLSManagedServer;
import oracle.sysman.assistants.common.dbutil.SQLErrorHandler;
import oracle.sysman.assistants.common.dbutil.jdbc.JDBCEngine;

/**
 * Subclasses must supply examine and upgrade; the three input hooks below have default bodies that
 * always throw, so a subclass must override any hook the framework calls for it.
 */
public abstract class UpgradePlugin {

    /**
     * Result reported by examine and upgrade.
     */
    public enum PluginStatus { FAILURE, SUCCESS, ALREADY_UPGRADED };
    /**
     * The plan step this plugin runs for, set once in the constructor; it is the source of every
     * input lookup, the component, the home directories and the summary and post-upgrade text.
     */
    private PlanStep m_step;
    
    /**
     * Last percentage accepted by setProgressPercent; it starts at 0 and is used to compute the
     * increment sent to the GUI progress counter, so it must only change there.
     */
    private int m_progressPercent = 0;

    /**
     * Per-step logger from createPluginLogger; getPluginsString also formats messages from its
     * resource bundle.
     */
    protected UpgradeLogger m_logger;

    /**
     * The logger is created during construction, so step must be non-null and have a component, or
     * the constructor fails with a NullPointerException before any hook can log.
     */
    public UpgradePlugin(PlanStep step) {

        m_step = step;
        createPluginLogger();
    }

    /**
     * Create a logger for this step.
     *
     */
    private void createPluginLogger() {

        String messageClass = m_step.getComponent().getMessageClass();
        
        // The logger is named after the step's canonical name and bound to the component's message
        // class, so each step logs under its own name with its component's messages.
        m_logger = LoggingManager.create(m_step.getCanonicalName(), messageClass);
    }

    /**
     * Subclass check of the component's state, reported as a PluginStatus.
     */
    abstract public PluginStatus examine();

    /**
     * Subclass work that performs this step's upgrade and reports a PluginStatus.
     */
    abstract public PluginStatus upgrade();

    /**
     * Default body: it logs an incident and then always throws, so it never returns a value; a
     * plugin asked this question about param must override it.
     */
    public boolean isOptionalInputRequired(String param) throws UpgradeException {

        /* 1. log a message */
        m_logger.log(ODLLevel.INCIDENT_ERROR,
                     ResourceBundleManager.getFrameworkString("OPTIONAL_METHOD_NOT_IMPLEMENTED",new Object[] {param}));
        /* 2. and throw an exception */
        throw new oracle.ias.update.exception.UpgradeException("OPTIONAL_METHOD_NOT_IMPLEMENTED", new Object[] {param});
    }

    /**
     * Same pattern as isOptionalInputRequired: it logs OPTIONAL-style incident text for validation
     * and always throws, so plugins with validated inputs must override it.
     */
    public void validate(String param) throws UpgradeException {

        /* 1. log a message */
        m_logger.log(ODLLevel.INCIDENT_ERROR,
                     ResourceBundleManager.getFrameworkString("VALIDATE_METHOD_NOT_IMPLEMENTED",new Object[] {param}));
        /* 2. and throw an exception */
        throw new oracle.ias.update.exception.UpgradeException("VALIDATE_METHOD_NOT_IMPLEMENTED", new Object[] {param});
    }

    /**
     * Default body that logs and always throws; a plugin that supplies initial values for its
     * inputs must override it.
     */
    public String getInitialValue(String param) throws UpgradeException {

        /* 1. log a message */
        m_logger.log(ODLLevel.INCIDENT_ERROR,
                     ResourceBundleManager.getFrameworkString("INITIALIZE_METHOD_NOT_IMPLEMENTED",new Object[] {param}));
        /* 2. and throw an exception */
        throw new oracle.ias.update.exception.UpgradeException("INITIALIZE_METHOD_NOT_IMPLEMENTED",new Object[] {param});
    }

    public UpgradeLogger getLogger() {

        return m_logger;
    }


    /**
     * Always throws; getInputData relies on this, so code after a call to it is never reached.
     */
    private void reportBadInput(String param) throws UpgradeException {

        throw new UpgradeException("PLUGIN_REQUESTS_BAD_INPUT", new String[] { m_step.getCanonicalName(),
                        param });
    }

    /**
     * Like every typed getter below, this casts the resolved value, so if the plan holds a
     * different type for param the cast throws ClassCastException rather than UpgradeException.
     */
    protected String getFile(String param) throws UpgradeException {

        return ((PlanFile) getInputData(param)).getPath();
    }
    
    protected LinkedList<String> getSourceInstancePaths(String param) throws UpgradeException {
        
        return ((PlanInstance) getInputData(param)).getInstancePaths();
    }

    /**
     * Get the plan value for the requested parameter.
     *
     * @param param
     *            The name of the parameter. It may be of the form
     *            '<step>.<param>', in which case the named prerequisite
     *            step is looked up and its parameter 'param' is returned.
     * @return The plan value for the requested parameter.
     * @throws UpgradeException
     *             If unable to locate the parameter.
     */
    private PlanValue getInputData(String param) throws UpgradeException {

        PlanStep step;
        String name;

        /**
         * Name may take multiple forms--look in this step or, if present,
         * look in a named pre-requisite step and return the named parameter.
         */
        String elements [] = param.split("\\.");
        // The split is on literal dots. "schema" gives one element and is looked up in this step.
        // "prep.schema" gives two and is looked up as schema in prerequisite step prep. "a.b.c"
        // gives three and "." gives none; both are rejected as bad input.
        if (elements.length == 2) {
            /* there's a step name amid the input data reference... */
            step = m_step.getNamedPrereq(elements[0]);
            // An unknown prerequisite name is reported here, so a misspelt step name fails with
            // PLUGIN_REQUESTS_BAD_INPUT rather than a NullPointerException on the lookup below.
            if (step == null) {
                reportBadInput(param);
            }
            name = elements[1];
        }
        else if(elements.length == 1) {
            /* the simple case is the important one */
            step = m_step;
            name = param;
        }
        else {
            reportBadInput(param);
            // reportBadInput always throws; this return only exists because Java requires every
            // path to return.
            return null; // not reached
        }

        /* Having found the step, now find the parameter. */
        PlanValue v = step.getInput(name);
        // A missing parameter raises the same error with the full name as passed, so the message
        // shows "prep.schema" rather than just "schema".
        if (v == null) reportBadInput(param);
        return v;
    }

    /**
     * Each PlanServer getter resolves param again, so reading host, port and user makes three
     * separate lookups of the same plan value.
     */
    protected String getServer(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).getValue();
    }

    protected String getServerHost(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).getHost();
    }

    protected String getServerPort(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).getPort();
    }

    protected String getServerUser(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).getUsername();
    }

    protected String getServerPassword(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).getPassword();
    }

    protected boolean isServerSSL(String param) throws UpgradeException {

        return ((PlanServer) getInputData(param)).isSSL();
    }

    /**
     * Returns the LDAP context held by the server input named by param.
     */
    protected InitialLdapContext getLdapConnection(String param) throws UpgradeException {
        return ((PlanServer) getInputData(param)).getLdapConnection();
    }

    /**
     * Returns the JMX connection held by the server input named by param.
     */
    protected MBeanServerConnection getT3Connection(String param) throws UpgradeException {
        return ((PlanServer) getInputData(param)).getT3Connection();
    }

    /**
     * The PlanSchema getters below follow the same pattern: resolve param, cast, then read one
     * field.
     */
    protected String getEdition(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getEdition();
    }
    
    protected boolean hasEditioningViews(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).hasEditioningViews();
    }
    
    protected String getConnectionString(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getConnectionSpec();
    }
    
    /**
     * Prefers a schema-specific connect spec and falls back to the general one when none is set.
     * executeJDBCEngineScript uses it, so scripts run as the schema user can use a different spec
     * from the DBA path.
     */
    protected String getSchemaConnectionString(String param) throws UpgradeException {

        String connSpec = ((PlanSchema) getInputData(param)).getSchemaConnectionSpec();
        
        if (connSpec == null) {
            return getConnectionString(param);
        } else {
            return connSpec;
        }
    }

    protected String getNewVersion(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getNewVersion();
    }

    protected String getDatabaseType(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getSVRType();
    }
    
    /**
     * Enum form of the database type; its rcuName and svrName fields drive
     * executeJDBCEngineScript.
     */
    protected PlanSchema.DbType getDatabaseTypeEnum(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getType();
    }
    
    protected String getDBAName(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getDBAName();
    }
    
    protected String getDBAPassword(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getDBAPassword();
    }

    protected Connection getDBAConnection(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getDBAConnection();
    }
    
    protected String getSchemaName(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getSchemaName();
    }
    
    protected String getSchemaPassword(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getSchemaPassword();
    }

    protected Connection getSchemaConnection(String param) throws UpgradeException {

        return ((PlanSchema) getInputData(param)).getSchemaConnection();
    }

    protected String getCredAcct(String param) throws UpgradeException {

        return ((PlanCred) getInputData(param)).getAccount();
    }

    protected String getCredPass(String param) throws UpgradeException {

        return ((PlanCred) getInputData(param)).getPassword();
    }

    /**
     * Throws ClassCastException if param is not a PlanOption; getCustomOption makes exactly this
     * call.
     */
    protected boolean getOption(String param) throws UpgradeException {

        return ((PlanOption) getInputData(param)).getBoolean();
    }

    protected boolean getCustomOption(String param) throws UpgradeException {
        return getOption(param);
    }

    /**
     * An input that is not required yields "" without reading its value, so an optional string
     * always reads as "" here whatever it holds.
     */
    protected String getCustomString(String param) throws UpgradeException {

        PlanString v = (PlanString) getInputData(param);
        if (!v.isRequired()) {
            return "";
        }
        else {
            return v.getValue();
        }
    }

    /**
     * Same rule as getCustomString: an input that is not required gives "" and its password is not
     * read.
     */
    protected String getCustomPassword(String param) throws UpgradeException {

        PlanPassword v = (PlanPassword) getInputData(param);
        if (!v.isRequired()) {
            return "";
        }
        else {
            return v.getPassword();
        }
    }

    /**
     * Same rule as getCustomString for a choice input: "" when not required, else the chosen
     * value.
     */
    protected String getCustomChoice(String param) throws UpgradeException {

        PlanChoose v = (PlanChoose) getInputData(param);
        if (!v.isRequired()) {
            return "";
        }
        else {
            return v.getValue();
        }
    }

    /**
     * Returns the top-level OracleHome directory for the Oracle product that is
     * being upgraded, e.g. /foo/Oracle/Middleware/Oracle_Home
     */
    public String getComponentOracleHome() {

        // Reads the home from the step's component; getUpgradeDirectory builds on this value.
        PlanComponent comp = m_step.getComponent();
        return comp.getOracleHome();
    }

    /**
     * Returns the top-level OracleCommonHome directory for the Oracle product
     * that is being upgraded, e.g. /foo/Oracle/Middleware/Oracle_Common
     */
    public String getOracleCommon() {
        return m_step.getOracleCommon();
    }

    /**
     * Returns the MiddlewareHome directory for the Oracle product that is being
     * upgraded, e.g. /foo/Oracle/Middleware
     */
    public String getMiddlewareHome() {
        return m_step.getMiddlewareHome();
    }
    
    /**
     * Returns the Weblogic Home directory for the Oracle product that is being
     * upgraded, e.g. /foo/Oracle/Middleware/wlserver_10.3
     */
    public String getWeblogicHome() {
        return m_step.getWeblogicHome();
    }

    /**
     * Get the name of the temporary directory that the plugin can use for
     * storing its work files, creating it if needed.
     *
     * @return The name of the temporary directory to use.
     * @throws UpgradeException If unable to create the directory.
     */
    public String getTempDirectory() throws UpgradeException {
        // The directory, with any missing parents, is created only if absent. A failed mkdirs
        // raises FAILED_TO_CREATE_TEMPDIR with the absolute path. On success the configured path
        // string is returned as given, which may be relative.
        File fileObj = new File(Options.getTempDir());
        if (!fileObj.exists() && !fileObj.mkdirs()) {
            String[] msgsArgs = { fileObj.getAbsolutePath() };
            throw new UpgradeException("FAILED_TO_CREATE_TEMPDIR", msgsArgs);
        }
        return Options.getTempDir();
    }


    public String getLogDirectory() {
        
        // Log locations come from the shared LoggingManager, not from this step's logger.
        return LoggingManager.getLogDirSpec();
    }

    public String getLogFile() {
        
        // getOutLogPath and getErrLogPath derive the JDBCEngine output files from this path.
        return LoggingManager.getLogFileSpec();
    }

    public String getUpgradeDirectory() {

        // Example: a component home /u01/home gives /u01/home/upgrade on Unix.
        return getComponentOracleHome() + File.separator + "upgrade";
    }

    protected String getComponentName() {
        return m_step.getComponent().getName();
    }
    
    protected String getPluginName() {
        return m_step.getName();
    }

    /**
     * Allows plugin to signal progress being made.  It is invoked with
     * the completeness expressed in percent.
     *
     * @param completeness The value 0-100 indicating how complete the plugin is.
     */
    public void setProgressPercent(int completeness) {
        // Values above 100 are capped; lower values are not clamped. The increment is the change
        // from the last accepted value, so a repeated value returns at once and a lower one gives
        // a negative increment.
        if(completeness > 100) completeness = 100;
        int incr = completeness - m_progressPercent;
        if(incr == 0) return;

        m_progressPercent = completeness;
        m_logger.log(ODLLevel.TRACE, "Upgrade progress percent: "+completeness+"%");
        // Console mode prints completeness/4 - 1 dashes, floored at 0, and then the number. It
        // ends with a carriage return so the next call overwrites the line. 60 gives 14 dashes,
        // 100 gives 24, and 0 to 7 give none. While executeJDBCEngineScript has System.out
        // redirected, this line goes to the .out file instead.
        if(Options.isGuiMode) {
            // The GUI counter is advanced by the difference: going from 40 to 60 adds 20. This is
            // why m_progressPercent must track the last value sent.
            Options.getUpgradeProgress().incCurrentCount(incr);

        } else {
            // an indication of completeness...  twenty-five dashes
            System.out.format("     %1$s %2$d%%\r",
                    "-------------------------".substring(0, Math.max(0, completeness/4 - 1)),
                    completeness);

        }
    }

    /**
     * Allows plugins, on request, to update their status text widgets
     * while they run.
     *
     * @param label The status text to show.
     */
    public void setProgressText(String label) {
        // Does not check Options.isGuiMode, so it relies on Options.getUpgradeProgress() being
        // available.
        Options.getUpgradeProgress().setCurrentStatusLabel(label);
    }

    public void setProgressExecuting(String filename)         
    {    
        // Wraps the name in the framework's WD_UC_PROGRESS_EXECUTING message;
        // executeJDBCEngineScript passes its whole script-and-parameters string here.
        String framework_label = ResourceBundleManager.getFrameworkString("WD_UC_PROGRESS_EXECUTING", new Object[] {filename});
        Options.getUpgradeProgress().setCurrentStatusLabel(framework_label);
    }

    /**
     * Allows the plugin to fill in its post upgrade text region which
     * will be displayed following a successful upgrade.
     *
     * @param postUpgradeText An ordered list of strings which are to be displayed after a successful upgrade.
     */
    public void setPostUpgradeText(String[] postUpgradeText) {
        // The text is stored on the step's plugin record, not in this object.
        m_step.getPlugin().setPostUpgradeText(postUpgradeText);
    }

    public String getPluginsString(String key) {
        // Passes an empty argument array, but the text still goes through MessageFormat, so
        // apostrophes and braces in it are treated as pattern syntax.
        return getPluginsString(key, new Object[0]);
    }

    // Pass-thru interface to ResourceBundle.getString
    public String getPluginsString(String key, Object[] args) {

        // Both variables come from the same getResourceBundle call; the cast view supplies message
        // IDs and the plain bundle supplies text.
        MessageIdResourceBundle messageIdBundle = (MessageIdResourceBundle) m_logger.getResourceBundle();
        ResourceBundle bundle = m_logger.getResourceBundle();
        String msgId = null;

        // Without a bundle the key itself is returned, so callers get a readable string back
        // rather than an error.
        if (messageIdBundle == null || bundle == null) {
            return key;
        }

        // Find the message ID
        try {
          // A lookup failure of any kind falls back to the key, which below means no ID prefix is
          // added.
          msgId = messageIdBundle.getMessageId(key);
        }
        catch(Exception ex) {
          // if no message ID is found then use the given key
          msgId = key;
        }

        // Get raw message text
        MessageFormat formatter = new MessageFormat("");

        // Any failure here, such as a key missing from the bundle, returns the exception's
        // localized message instead of throwing.
        try {
          formatter.applyPattern(bundle.getString(key));

          // With an ID distinct from the key the result is "<id>: <formatted text>"; otherwise it
          // is just the formatted text.
          if (msgId == null || msgId.equals(key))
              return formatter.format(args);
          else
              return msgId + ": " + formatter.format(args);
        }
        catch(Exception ex) {
          return ex.getLocalizedMessage();
        }
    }

    protected String getDomainRoot() {
        return Options.getDomainRoot();
    }

    /**
     * @return A list of all the applications registered in WLS.
     */
    protected List<String> getApplicationsList()
    {
        // Returns an empty list, not null, when no WLS environment is set; names follow the
        // registry map's iteration order.
        List<String> appList = new ArrayList<String>();

        WLSEnvironment wls = Options.getWlsEnvironment();

        if(wls != null) {

            HashMap<String,WLSApplication> map =  wls.getAppRegistry();

            Iterator it = map.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry<String,WLSApplication> app = (Map.Entry<String,WLSApplication>)it.next();
                appList.add(app.getKey());
            }
        }

        return appList;
    }


    /**
     * Resolves an application's deployment targets to managed server names. Each comma-separated
     * target is matched against server names, then cluster names. Targets matching neither are
     * dropped, and each matched cluster expands to all its member servers. Example: targets
     * "ms1,clu1", with ms2 and ms3 in clu1, give [ms1, ms2, ms3]. An unknown application, no
     * targets, or no WLS environment give an empty list.
     */
    protected List<String> getManagedServersList(String app)
    {

        m_logger.log( ODLLevel.TRACE, "Getting servers for application " + app);

        // Starts empty, so the no-WLS case returns an empty list.
        List<String> targetList = new ArrayList<String>();;

        WLSEnvironment wls = Options.getWlsEnvironment();

        if(wls != null) {

            // outList gathers directly named servers and, later, cluster members.
            List<String> outList = new ArrayList<String>();
            // Targets that turned out to be cluster names.
            List<String> cluList = new ArrayList<String>();

            HashMap<String,WLSApplication> appMap =  wls.getAppRegistry();

            Iterator appIterator = appMap.entrySet().iterator();
            while(appIterator.hasNext()) {

                Map.Entry<String,WLSApplication> appEntry = (Map.Entry<String,WLSApplication>) appIterator.next();
                if(app.equals(appEntry.getKey())) {

                    WLSApplication wlsApp = appEntry.getValue();
                    if (wlsApp.getTargets() != null) {
                        // The split is on commas only and tokens are not trimmed, so each token
                        // must equal a server or cluster name exactly.
                        String[] tokens = wlsApp.getTargets().split("[,]");
                        // Arrays.asList gives a fixed-size view; it is only read here and is
                        // replaced by outList afterwards.
                        targetList = Arrays.asList(tokens);
                    }

                    for(String target : targetList) {
                        // The servers are scanned for each target, and the first server whose
                        // name, or else whose cluster name, equals the target decides. The break
                        // ends the scan, so a target is recorded at most once per listing.
                        Iterator it = wls.getWlsDomainRuntime().getManagedServers().values().iterator();
                        while (it.hasNext()) {
                            WLSManagedServer wlsm = (WLSManagedServer) it.next();
                            if(wlsm.getServerName().equals(target)) {
                                outList.add(target);
                                break;    // test for next target
                            }
                            else {
                                String clusterName = wlsm.getClusterName();
                                if(clusterName != null && clusterName.equals(target)) {
                                    cluList.add(target);
                                    break; // test for next target
                                }
                            }
                        }
                    }
                    // Application names are registry keys, so at most one entry matches and the
                    // scan stops there.
                    break; // found the deployment for this app
                }
            } // exhausted applications from list

            // Second pass: each cluster target expands into its members. Names already in outList
            // are skipped, so a server both named directly and in a listed cluster appears once.
            for(String clu : cluList) {
                Iterator it = wls.getWlsDomainRuntime().getManagedServers().values().iterator();
                while (it.hasNext()) {
                    WLSManagedServer wlsm = (WLSManagedServer) it.next();
                    String clusterName = wlsm.getClusterName();
                    if(clusterName != null && clusterName.equals(clu)) {
                        String msName = wlsm.getServerName();
                        if(!outList.contains(msName)) {
                            outList.add(msName);
                        }
                    }
                }
            }

            // The result replaces the raw target list, so only recognised servers are returned.
            targetList = outList;
        }

        m_logger.log( ODLLevel.TRACE, "List of servers for application " + app + " " + targetList);

        return targetList;
    }

    /**
     * Returns null when there is no WLS environment or domain runtime; otherwise the domain
     * runtime resolves the directory for app on server srv.
     */
    protected String getApplicationConfigDir(String app, String srv)
    {
        WLSEnvironment wls = Options.getWlsEnvironment();

        if(wls != null && wls.getWlsDomainRuntime() != null) {
            return wls.getWlsDomainRuntime().getAppDeploymentDir(app, srv);
        }

        return null;
    }

    public void setSummaryText(String[] stringLines) {
        m_step.getPlugin().setSummaryText(stringLines);
    }

    /* --------------------------------------------------------------
     Interface to JDBCEngine.

       upgradeScriptAndParams names the script(s) to run and their
       parameters; it is handed to JDBCEngine.parseNexecuteScript.
    */
    
    // doing this runs the script to upgrade the schema, but uses the DBA credentials
    public boolean executeJDBCEngineScriptAsDBA(String param, String upgradeScriptAndParams, SQLErrorHandler sqlerror) throws UpgradeException {
        // DBA variant: connects with the general connection spec and the DBA credentials from the
        // same schema input, and passes the schema's edition.
        PlanSchema sch = (PlanSchema) getInputData(param);
        return executeJDBCEngineScript(sch.getType(), sch.getConnectionSpec(), sch.getDBAName(), sch.getDBAPassword(),
                                       sch.getEdition(), upgradeScriptAndParams, sqlerror);
    }
    
    public boolean executeJDBCEngineScriptAsDBA(String param, String upgradeScriptAndParams) throws UpgradeException {
        // The null handler is passed through to setSQLErrorHandler unchanged.
        return executeJDBCEngineScriptAsDBA(param, upgradeScriptAndParams, null);
    }
    
    /**
     * @param param Name of the schema input
     * @param upgradeScriptAndParams Name of upgrade script and parms
     */
    public boolean executeJDBCEngineScript(String param, String upgradeScriptAndParams, SQLErrorHandler sqlerror) throws UpgradeException {
        // Schema variant: uses getSchemaConnectionString, which falls back to the general spec,
        // with the schema user's own credentials; param is resolved here and again inside that
        // call.
        PlanSchema sch = (PlanSchema) getInputData(param);
        return executeJDBCEngineScript(sch.getType(), getSchemaConnectionString(param), sch.getSchemaName(), sch.getSchemaPassword(),
                                       sch.getEdition(), upgradeScriptAndParams, sqlerror);
    }

    public boolean executeJDBCEngineScript(String param, String upgradeScriptAndParams) throws UpgradeException {
        return executeJDBCEngineScript(param, upgradeScriptAndParams, null);
    }
    
    public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, 
                                           String connectString, String dbUser, String dbPassword, 
                                           String upgradeScriptAndParams) {
        
        // The overloads without an edition pass null, so no ALTER SESSION SET EDITION is issued,
        // even for the EBR type.
        return executeJDBCEngineScript(dbType, connectString, dbUser, dbPassword, null, upgradeScriptAndParams, null);
    }

    public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, 
                                           String connectString, String dbUser, String dbPassword, 
                                           String upgradeScriptAndParams, SQLErrorHandler sqlerror) {
        
        return executeJDBCEngineScript(dbType, connectString, dbUser, dbPassword, null, upgradeScriptAndParams, sqlerror);
    }

    /**
     * @param upgradeScriptAndParams Name of upgrade script and parms
     * @param connectString The database connect string
     */
    public boolean executeJDBCEngineScript(PlanSchema.DbType dbType, 
                                           String connectString, String dbUser, String dbPassword, String edition,
                                           String upgradeScriptAndParams, SQLErrorHandler sqlerror) {

        // Starts true and is cleared only by an exception; the unsupported-type check returns
        // false directly.
        boolean success = true;
        JDBCEngine jengine = null;
        UpgradeProgressMonitor progressMonitor = null;

        // keep the original streams so they can be restored afterwards
        PrintStream stdErr = System.err;
        // The redirect below is JVM-wide, so output from any thread goes to the log files until
        // finally restores these saved streams.
        PrintStream stdOut = System.out;

        FileOutputStream stdErrFOS = null;
        FileOutputStream stdOutFOS = null;

        PrintStream stdErrPS = null;
        PrintStream stdOutPS = null;

        File errFile = null;
        File outFile = null;

        // Setup JDBCEngine logging
        UpgradeLogger logger = UpgradeLogger.getLogger("upgrade.RCU.jdbcEngine");
        logger.setLevel(ODLLevel.TRACE);
        logger.setUseParentHandlers(true);
        // Routes the JDBCEngine library's own logging into this trace-level logger, which forwards
        // to its parent handlers; the logger is reconfigured on every call.
        oracle.sysman.assistants.common.util.LoggingManager.setExternalLogger(logger);

        try {

            // 1. Build JDBCEngine parms
            m_logger.log(ODLLevel.TRACE, "Building JDBCEngine parameters");
            m_logger.log(ODLLevel.TRACE, "dbType = " + dbType.rcuName);
            m_logger.log(ODLLevel.TRACE, "dbUser = " + dbUser);
            m_logger.log(ODLLevel.TRACE, "connectString = " + connectString);

            // A type with no script name is rejected before connecting. Because this return is
            // inside try, finally still runs, but with nothing opened it only reinstalls the
            // unchanged streams.
            if ((dbType.rcuName == null) || (dbType.rcuName.length() == 0)) {
                m_logger.log(ODLLevel.INCIDENT_ERROR, ResourceBundleManager.getFrameworkString("JDBCENGINE_DBTYPE_NOTSUPPORTED"));
                return false;
            }

            m_logger.log(ODLLevel.TRACE, "Calling getJdbcEngineParams");
            // svrName selects the URL format and driver, while parseNexecuteScript below receives
            // rcuName.
            String[] jdbcEngineParams = getJdbcEngineParams(dbType.svrName, dbUser, dbPassword, connectString);

            m_logger.log(ODLLevel.TRACE, "Calling JDBCEngine constructor");
            // Index 0 is the driver class name and index 1 the URL; the credentials are also
            // handed to connect separately.
            jengine = new JDBCEngine(jdbcEngineParams[0], jdbcEngineParams[1]);
            jengine.connect(dbUser, dbPassword);
            jengine.setSQLErrorHandler(sqlerror);

            // Capture the database upgrades output and errors.
            // These aren't really error messages.  They're output from the scripts which are run
            // and are mostly used for debugging purposes.

            String outLog = getOutLogPath();
            String errLog = getErrLogPath();

            errFile = new File(errLog);
            outFile = new File(outLog);

            m_logger.log(ODLLevel.TRACE, "JDBCEngine System.err log: " + errLog );
            m_logger.log(ODLLevel.TRACE, "JDBCEngine System.out log: " + outLog );

            // Opened in append mode, so output from successive script runs accumulates in the same
            // .out and .err files.
            stdErrFOS = new FileOutputStream(errFile, true);
            stdOutFOS = new FileOutputStream(outFile, true);

            // Autoflush is off, so text reaches the files on flush or when finally closes the
            // streams.
            stdErrPS = new PrintStream(stdErrFOS, false);
            stdOutPS = new PrintStream(stdOutFOS, false);

            // Each stream is flushed before it is swapped, so text already buffered reaches the
            // console, not the log file.
            System.err.flush();
            System.setErr(stdErrPS);

            System.out.flush();
            System.setOut(stdOutPS);

            m_logger.log(ODLLevel.NOTIFICATION, "upgradeScript=" + upgradeScriptAndParams);
            setProgressExecuting(upgradeScriptAndParams);

            // Set the canContinueIfLogLevelIsPerformance jvm property to false (default) so that if a call to JDBCEngine.parseNexecuteScript is invoked after schema
            // validation is done then SQLs in the script will still be executed.
            System.setProperty("canContinueIfLogLevelIsPerformance", "false");

            // For the EBR type with an edition given, ALTER SESSION sets it on the engine's
            // current connection before any script runs, so the scripts execute in that edition.
            if (dbType == PlanSchema.DbType.EBR) { // Set edition in session.
                if (edition != null) {
                    m_logger.log(ODLLevel.TRACE, "Setting edition " + edition + " for schema " + dbUser);
                    Connection conn = jengine.getCurrentConnection();
                    Statement stmt = conn.createStatement();
                    String sqltext = "ALTER SESSION SET EDITION=" + edition;
                    m_logger.log(ODLLevel.NOTIFICATION, sqltext);
                    stmt.execute(sqltext);
                }
            }

            // spawn a thread that monitors the log and increments the progress indicator.
            progressMonitor = new UpgradeProgressMonitor(outLog, this, m_logger);
            // The monitor receives the .out path and this plugin, and starts only after System.out
            // already points at that file.
            progressMonitor.start();

            // 2. Execute the script(s)
            jengine.parseNexecuteScript( upgradeScriptAndParams, dbType.rcuName );
            
            // The stop flag is set first, and join then waits for the thread to end. An interrupt
            // while waiting is logged as a warning and does not fail the upgrade.
            progressMonitor.setStopThread(true);

            if (progressMonitor != null && progressMonitor.isAlive())
            {
                try
                {
                    progressMonitor.join();
                }
                catch (InterruptedException e)
                {
                    m_logger.log(ODLLevel.WARNING, "UPGRADE_PROGRESS_MONITOR_WARNING");
                    m_logger.log(ODLLevel.WARNING, "UPGRADE_PROGRESS_MONITOR_WARNING", e);
                }
            }
        } catch (Exception e) {
            // Any failure here turns the result to false and is logged with the exception. This
            // covers connecting, opening the log files, setting the edition and running the
            // scripts. The monitor is told to stop but is not waited for.
            m_logger.log(ODLLevel.ERROR, ResourceBundleManager.getFrameworkString("JDBCENGINE_UPGRADE_ERROR"), e);
            success = false;
            if (progressMonitor != null)
                progressMonitor.setStopThread(true);
        } finally {
            // Restore original System.err/System.out messages
            try {

                // jengine.done runs before the streams are restored; an IOException from it is
                // only traced.
                if (jengine != null)
                    jengine.done();
            } catch (IOException e) {

                m_logger.log(ODLLevel.TRACE, "Error closing database connection", e);
            }

            // Restoring happens on every path, including the early unsupported-type return.
            System.err.flush();
            System.setErr(stdErr);

            System.out.flush();
            System.setOut(stdOut);

            // close the streams
            try {

                // The PrintStreams are closed before their FileOutputStreams; closing an already
                // closed FileOutputStream again has no effect.
                if(stdErrPS != null)
                    stdErrPS.close();

                if(stdOutPS != null)
                    stdOutPS.close();

                if(stdErrFOS != null)
                    stdErrFOS.close();

                if(stdOutFOS != null)
                    stdOutFOS.close();

                // delete the log files if they are empty
                if(errFile != null && errFile.length() == 0) {
                    // An empty .err or .out file is deleted, so only runs that produced output
                    // leave files behind. Since the files are appended to, a file holding output
                    // from an earlier run is kept.
                    errFile.delete();
                }

                if(outFile != null && outFile.length() == 0) {
                    outFile.delete();
                }
            }
            catch (IOException e) {
                m_logger.log(ODLLevel.TRACE, "Error closing log file", e);
            }
        }

        return success;
    }

    private String[] getJdbcEngineParams (String type, String username, String password, String connstr) throws SQLException
    {
        // Both entries start as "", so an unsupported type yields an empty URL and driver name
        // rather than null.
        String []params = { "", "" };
        String connectString = "";

        // Types are compared exactly here but case-insensitively in getJdbcClassName.
        if (type.equals("Oracle") || type.equals("EBR"))
        {
            // Strip off leading // since jdbc should not have them
            if (true == connstr.startsWith("//") ) {
                // Example: "//dbhost:1521/svc" becomes "dbhost:1521/svc", giving
                // jdbc:oracle:thin:user/password@dbhost:1521/svc.
                connstr = connstr.replaceFirst("//", "");
            }
            connectString = "jdbc:oracle:thin:" + username + "/" + password + "@" + connstr;
            // The logged copy shows asterisks in place of the password.
            String msg = ResourceBundleManager.getFrameworkString("DB_CONNECT_STRING") + "jdbc:oracle:thin:" + username + "/******@" + connstr;
            m_logger.log(ODLLevel.NOTIFICATION, msg);
        }
        else if (type.equals("Microsoft SQL Server"))
        {
            // For this branch and the DB2 and MySQL branches, connstr is appended as given,
            // without stripping leading slashes, followed by driver-specific user and password
            // options.
            connectString = "jdbc:weblogic:sqlserver:" + connstr +
                    ";User=" + username + ";Password=" + password;
        }
        else if (type.equals("DB2"))
        {
            connectString = "jdbc:weblogic:db2:" + connstr +
                    ";User=" + username + ";Password=" + password;
        }
        else if (type.equals("MySQL"))
        {
            connectString = "jdbc:mysql:" + connstr + "?user=" + username + "&password=" + password;
        }
        else
        {
            // Unknown types are only logged; the method still returns, and the engine then
            // receives empty strings.
            m_logger.log(ODLLevel.ERROR, "INVALID_DATABASE_TYPE", new Object[] { type });
        }

        // The driver name is looked up separately from the URL.
        params[0] = getJdbcClassName (type);
        params[1] = connectString;
        return params;
    }

    /**
     * Get the name of the JDBC class to be used to connect to the database
     *
     * @param dbType DBMS Type (Oracle, Microsoft SQL Server, DB2, etc.)
     *
     * @return JDBC class name, or blank if not applicable
     */
    private String getJdbcClassName (String dbType)
    {
        // Returns "" for null, empty or unrecognised types. Several types share a driver, such as
        // Oracle and EBR, or DB2 and DB2/AS400.
        String classname = "";

        if (null == dbType)
            return classname;
        else if (dbType.equals(""))
            return classname;
        else if (dbType.equalsIgnoreCase("Oracle"))
            classname = "oracle.jdbc.driver.OracleDriver";
        else if (dbType.equalsIgnoreCase("EBR"))
            classname = "oracle.jdbc.driver.OracleDriver";
        else if (dbType.equalsIgnoreCase("Microsoft SQL Server"))
            classname = "weblogic.jdbc.sqlserver.SQLServerDriver";
        else if (dbType.equalsIgnoreCase("DB2"))
            classname = "weblogic.jdbc.db2.DB2Driver";
        else if (dbType.equalsIgnoreCase("DB2/AS400"))
            classname = "weblogic.jdbc.db2.DB2Driver";
        else if (dbType.equalsIgnoreCase("SQL Server"))
            classname = "weblogic.jdbc.sybase.SybaseDriver";
        else if (dbType.equalsIgnoreCase("PostgreSQL"))
            classname = "org.postgresql.Driver";
        else if (dbType.equalsIgnoreCase("HSQL Database Engine"))
            classname = "org.hsqldb.jdbcDriver";
        else if (dbType.equalsIgnoreCase("MySQL"))
            classname = "com.mysql.jdbc.Driver";

        return classname;
    }

    /**
     * Example: a log file /logs/ua.log gives /logs/ua.out. Only the text after the last dot is
     * replaced, so ua.x.log gives ua.x.out. A bare file name without a parent uses the current
     * directory ".".
     */
    private String getOutLogPath() {

        File logFile = new File(UpgradePlugin.this.getLogFile());

        String outDir = logFile.getParent() == null ? "." : logFile.getParent();

        String logFilename = logFile.getName();
        int dot = logFilename.lastIndexOf(".");
        String outPath = outDir + File.separator + logFilename.substring(0, dot) + ".out";

        return outPath;
    }

    /**
     * Same derivation as getOutLogPath, with the .err extension.
     */
    private String getErrLogPath() {

        File logFile = new File(UpgradePlugin.this.getLogFile());

        String errDir = logFile.getParent() == null ? "." : logFile.getParent();

        String logFilename = logFile.getName();
        int dot = logFilename.lastIndexOf(".");
        String errPath = errDir + File.separator + logFilename.substring(0, dot) + ".err";

        return errPath;
    }

    /**
     * These four getters assume Options already holds a WLS environment, whereas getWLSConnection
     * returns null when it or its domain runtime is missing.
     */
    public String getWLSHost() {
        return Options.getWlsEnvironment().getHost();
    }

    public String getWLSPort() {
        return Options.getWlsEnvironment().getPort();
    }

    public String getWLSUsername() {
        return Options.getWlsEnvironment().getUsername();
    }

    public String getWLSPassword() {
        return Options.getWlsEnvironment().getPassword();
    }

    public MBeanServerConnection getWLSConnection() {

        WLSEnvironment wls = Options.getWlsEnvironment();
        if (wls == null)
            return null;

        WLSDomainRuntime domainRuntime = wls.getWlsDomainRuntime();
        if (domainRuntime == null)
            return null;

        return domainRuntime.getConnection();
    }

    protected String getInstanceDirectory() {
        return m_step.getInstanceDirectory();
    }
    
    public boolean isStandaloneInstall() {
        return Options.isStandaloneInstall();
    }
    
    /*
     * get the system components of the given comp type
     */
    public List<SystemComponent> getSystemComponents(String compType) {
      // Looks up the list for compType in the map held by Options; an unknown compType gives a new
      // empty list rather than null.
      Map<String, List> systemCompMap = Options.getSystemCompMap();

      List<SystemComponent> systemComp = systemCompMap.get(compType);
      if (systemComp != null) {
        return systemComp;
      } else {
        return new ArrayList<SystemComponent>();
      }
  }
}
