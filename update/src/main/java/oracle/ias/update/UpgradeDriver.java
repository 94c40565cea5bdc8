/*
 * Runs the upgrade assistant from start to end. It parses the command line, starts logging, loads
 * templates from each directory under the parent of the Oracle home, and orders the plan steps
 * with StepOrder. It then either hands control to the GUI or, on the console, examines every
 * enabled step and upgrades only if no examine failed. The static m_steps list is rebuilt from
 * m_masterStepList by refilterSteps and is shared by the examine, upgrade, post-upgrade and
 * enablement methods, while Options flags carry the mode and the failure state between them. Every
 * early stop goes through cleanup, which flushes and closes logging and then exits the JVM.
 */
package oracle.ias.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.InvalidCommandLineException;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.gui.UAControl;
import oracle.ias.update.gui.UAExaminePage;
import oracle.ias.update.gui.UAPage;
import oracle.ias.update.gui.UAUtil;
import oracle.ias.update.plan.PlanComponent;
import oracle.ias.update.plan.PlanConfig;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plan.Template;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.update.wls.WLSEnvironment;
import oracle.ias.version.SchemaVersion;

/**
 * Provides the command line invocation interface to the UpgradeDriver.
 *
 */
public class UpgradeDriver
{
	/**
	 * Exit codes handed to cleanup and from there to System.exit.
	 */
	public static final int _SUCCESS = 0;
	public static final int _FAILURE = -1;
    
	/**
	 * Empty until refilterSteps copies in the master order filtered by the current major mode.
	 */
	public static LinkedList<PlanStep> m_steps = new LinkedList<PlanStep>();
	/**
	 * Built once in main after PlanComponent.fixupReferences; it fixes the component order every
	 * later step list follows.
	 */
	public static StepOrder m_masterStepList;

    /**
     * Set to the path of postupgrade.txt under the log directory each time getPostUpgradeText
     * runs, whether or not the file is written.
     */
    public static String m_postUpgradeFile = null; 

    private static UpgradeLogger m_logger = null; 
    
    /**
     * Component count taken just before templates load; if it is unchanged afterwards, no
     * descriptor was found.
     */
    private static int initialCompCount = 0;
    private final static String OC_NAME = "oracle_common";

    /**
     * Only assigned in GUI mode; it stays null for console runs.
     */
    private static UAControl m_uaControl = null;

    public static void main(String args[]) {
        boolean testMode = false;
        // Not test mode, so the finally block in the two-argument main always ends the process
        // through cleanup.
        main(args, testMode);
    }

	/**
	 * testMode only suppresses the final cleanup; every early failure path calls cleanup(int),
	 * which exits the JVM even in test mode.
	 */
	public static void main(String args[], boolean testMode) {
        int exitCode = _SUCCESS;

		String headerStr = 
            ResourceBundleManager.getFrameworkString("PRODUCT_NAME") + 
            " " + "12.1.2.0.0";

        System.out.println(headerStr);

        boolean abort = false;

		//////////////////////////////////////////////////////////////////
		//  MAIN PROCESSING BODY OF THIS CLASS

		try //to the end of this method!
        {
            
            //////////////////////////////////////////////////////////////////
            // PHASE 1: parse the command line
            
            try
            {
                Options.parseCommandLine(args);
            }
            catch(InvalidCommandLineException cle)
            {
                System.err.println(cle.getLocalizedMessage());
                System.err.println(ResourceBundleManager.getFrameworkString("ADDITIONAL_UA_HELP"));
                // cleanup exits the JVM, so nothing after a failed parse runs.
                cleanup(_FAILURE);
            }

            // Help prints usage and exits before logging exists; cleanup skips the COMMAND_FAILURE
            // line in help mode.
            if (Options.isHelpMode) {
            	System.out.println(ResourceBundleManager.getFrameworkString("UA_UPGRADE_USAGE"));
                cleanup(_SUCCESS);
            }

            
            //////////////////////////////////////////////////////////////////
            // PHASE 2: initialize logging
            
            try { //log mgr

                // The object is not kept; its construction sets up the static state that
                // LoggingManager.getLogger and getLogFileSpec read below.
                new LoggingManager(Options.getLogsDir(), Options.logLevel, 
                                ResourceBundleManager.FRAMEWORK_RB_NAME, "Framework");
            } //end log mgr
            catch (Exception ex) {
                System.err.println(ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_LOGGING"));
                System.err.println(ex.getLocalizedMessage());
                if(ex.getCause() != null)
                {
                    System.err.println(ex.getCause().getLocalizedMessage());
                }
                cleanup(_FAILURE);
            }
            
            final String logFile = LoggingManager.getLogFileSpec();
            // print the log location to the console right after the header
            System.out.println(ResourceBundleManager.getFrameworkString("LOG_DIR_LOCATION", new Object[]{logFile}));

            m_logger = LoggingManager.getLogger();

            if (Options.logsDirChanged())
            {
                m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("LOG_DIR_CHANGED", new Object[]{Options.getLogsDir()}));
            }
            m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("LOG_DIR_LOCATION", new Object[]{logFile}));
            
            // A null label becomes empty, and "_GENERIC_" collapses to "_".
            String label = LoggingManager.getUpgradeLabel();
            if(null == label)
                label = "";
            label = label.replace("_GENERIC_", "_");
            // A label over 30 characters keeps characters 1 to 29: a 35-character label becomes 29
            // characters starting at its second character.
            if(label.length() > 30)
                label = label.substring(1, 30);
            SchemaVersion.setLabelName(label);

            //////////////////////////////////////////////////////////////////
            // PHASE 3: read everything about what might be upgraded
                
            abort = loadConfiguration();
            // loadConfiguration returns true if any home's templates failed to load.
            if (abort)
                cleanup(_FAILURE);

            // the WLS featureset inventory file marks a managed environment
            File inventoryFile = new File(Options.getFMWHome() + File.separator + 
            	"inventory" + File.separator + "featuresets" +
            	File.separator + "wls_server_" + "12.1.2.0.0" + ".xml");
            // The file checked is <FMW home>/inventory/featuresets/wls_server_12.1.2.0.0.xml; if
            // it exists the run is managed, otherwise standalone.
            if (inventoryFile.exists())
            {
            	Options.setStandaloneInstall(false);
            	m_logger.log(ODLLevel.TRACE, "Running in a managed environment");
            }
            else
            {
            	Options.setStandaloneInstall(true);
            	m_logger.log(ODLLevel.TRACE, "Running in a standalone environment");
            }
                
            // fail if 0 descriptors found
        	if(initialCompCount == PlanComponent.getList().size())
        	{
        		// No component was added by the templates: GUI mode ends with success, console
        		// mode with failure.
        		m_logger.logAndPrint(ODLLevel.NOTIFICATION, "NOTHING_TO_UPGRADE");
        		
        		if(Options.isGuiMode)
        		{
        			// OK to finish successfully in gui mode
        			cleanup(_SUCCESS);
        		}
        		else
        		{
        			m_logger.logAndPrint(ODLLevel.ERROR, "ERROR_NO_DESCRIPTORSRESP");
        			cleanup(_FAILURE);
        		}
        	}

            try
            {
                // References are fixed before StepOrder reads dependencies, and constituents are
                // resolved only after the order exists.
                PlanComponent.fixupReferences();
                // Phase sequence is critical from this point.
                m_masterStepList = new StepOrder();
                PlanComponent.resolveConstituents();
            }
            catch (UpgradeException ex)
            {
                // StepOrder logs unresolved or circular dependencies itself before throwing, so
                // nothing more is logged here.
                cleanup(_FAILURE);
            }

            // Choose the initial major mode from what was found
            if (Options.hasSchema && Options.hasConfig) {
                // Schema wins when both kinds exist; with neither, the major mode keeps whatever
                // value Options already held.
                Options.setMajorMode(Options.MajorMode.SCHEMA);
            } else if(Options.hasSchema) {
                Options.setMajorMode(Options.MajorMode.SCHEMA); 
            } else if(Options.hasConfig) {
                Options.setMajorMode(Options.MajorMode.CONFIG); 
            }
           
            // getList filters by the mode just chosen, so in SCHEMA mode only schema steps and
            // internal steps count here; an empty result exits with success.
            if (m_masterStepList.getList().size() < 1)
            {
                System.err.println(ResourceBundleManager.getFrameworkString("NOTHING_TO_UPGRADE"));
                cleanup(_SUCCESS);
            }

            if (Options.isGuiMode) {

            	m_uaControl = UAControl.getInstance();

                // Once init returns true, main continues past the console block and the finally
                // block still calls cleanup, which exits unless testMode is set.
                Options.setUpgradeProgress(new UpgradeGuiProgress());
                if (!m_uaControl.init(testMode))
                    cleanup(_FAILURE);
            } else {

                // not gui
                Options.setMajorMode(Options.MajorMode.ANY);
                // ANY makes getList keep every step regardless of type, so m_steps holds the full
                // ordered plan.
                refilterSteps();

                try {
                    PlanValue.loadResponses();
                    // Constituents are resolved a second time, now after the responses are loaded.
                    PlanComponent.resolveConstituents();
                }
                catch (UpgradeException ex) {
                    m_logger.logAndPrint(ODLLevel.ERROR, ex);
                    cleanup(_FAILURE);
                }

            	WLSEnvironment wls = Options.getWlsEnvironment();
                try
                {
                    // The WLS environment is reloaded before the configured applications are
                    // checked; an UpgradeException from either ends the run with failure.
                    wls.reload(); 
                    // Check the configured applications before starting upgrades.
            		wls.checkConfiguredApps();
    	        }
    	        catch(UpgradeException ue)
    	        {
    	            m_logger.logAndPrint(ODLLevel.ERROR, ue);
    	            cleanup(_FAILURE);
    	        }
                logEnabledSteps();

                //////////////////////////////////////////////////////////////////
                // text mode requires the following in this order

                // set up progress display object before examine/upgrade starts to 
                // notify plugins of progress. Examine always runs
                // whenever upgrade is run.
                
                Options.setUpgradeProgress(new UpgradeConsoleProgress());

                // first, examine everything being upgraded so we know things
                // to look out for.
                
                doExamines();
                // An examine failure stops the run before any upgrade; exitCode -1 reaches cleanup
                // in the finally block.
                if (Options.anyExaminesFailed) {
                    if( LoggingManager.getLogger() != null )
                        LoggingManager.getLogger().logAndPrint(ODLLevel.ERROR, "STOP_AFTER_EXAMINE_FAILS");
                    exitCode = _FAILURE;
                }
                else if(Options.isExamineMode && !Options.isGuiMode) {
                	// informative only case - console + examine only
                	LoggingManager.getLogger().logAndPrint(ODLLevel.NOTIFICATION, "STOP_AFTER_EXAMINE_SUCCEEDS", 
                			new String[]{ResourceBundleManager.getFrameworkString("EXAMINE_FLAG")},null);
                }   
                else // no exam failures
                {
                    // doUpgrades resets anyUpgradesFailed first, so the check below reflects only
                    // this upgrade pass.
                    doUpgrades();
                    doPostUpgrade();

                    if (Options.anyUpgradesFailed) {
                        exitCode = _FAILURE;
                    }

                }
            } // !gui mode

		}
		catch(Throwable thr)
		{
			// Before logging is set up the logger is null, so the message goes to stderr instead;
			// the stack trace is printed in both cases.
			if( LoggingManager.getLogger() != null ) {
                LoggingManager.getLogger().logAndPrint(
                ODLLevel.ERROR, "UNEXPECTED_ERROR", null, thr);
			}
			else {
                System.err.println(ResourceBundleManager.getFrameworkString("UNEXPECTED_ERROR"));
			}

			thr.printStackTrace(System.err);

            exitCode = _FAILURE;
		}
        finally
        {
          // This is where a normal console run ends, with exitCode 0 or -1.
          if( !testMode )
              cleanup(exitCode);
        }
	}

    public String getLogFileSpec()
    {
        return LoggingManager.getLogFileSpec();
    }

    public static void refilterSteps()
    {
        // Requires m_masterStepList to exist, and uses whatever major mode is set at call time.
        m_steps = m_masterStepList.getList();
    }

    public static boolean isAnyStepEnabled()
    {
        // Returns true at the first enabled step; an empty list gives false.
        for (PlanStep step : m_steps) {
            if (step.isEnabled())
                return true;
        }
        return false;
    }

    public static boolean isAllExamineUpgraded()
    {
      // With no enabled step, including an empty list, the loop finds nothing and the result is
      // true.
      for (PlanStep step : m_steps) {
        if(step.isEnabled()) {
          // if any component isn't examine-upgraded, return false
          if(!step.isExamineAlreadyUpgraded())
            return false;
        }
      }
      
      // no enabled component was found that wasn't already examine upgraded.
      return true;
    }

    public static UAControl getUAControl() {
        return m_uaControl;
    }

    public static void cleanup(int exitCode)
	{
        boolean testMode = false;
        cleanup(exitCode, testMode);
    }

    public static void cleanup(int exitCode, boolean testMode)
	{
        // A nonzero code prints COMMAND_FAILURE unless in help mode; logging is flushed before it
        // is closed so buffered records reach the file.
        if (!Options.isHelpMode && exitCode != _SUCCESS)
        {
            System.err.println(ResourceBundleManager.getFrameworkString("COMMAND_FAILURE"));
        }

        LoggingManager.flush();
        LoggingManager.close();

        if (!testMode) {
            // When this runs the process ends here, so callers never resume after cleanup.
            System.exit(exitCode);
        }
	}

	public static void doExamines()
	{
        // upgradeMode false makes console progress print examine messages; both failure flags
        // start cleared for this pass.
        Options.upgradeMode = false;
        Options.anyExaminesFailed = false;
        Options.anyUpgradesFailed = false;
        UpgradeLogger log = LoggingManager.getLogger();

        // We log before the first status dot appears because it is
        // arguably part of the header.
        log.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_START");
        UpgradeProgress progress = Options.getUpgradeProgress();
        // Row 0 with status 1 marks the whole process as started; the console progress ignores
        // index-based calls.
        progress.updateDialogRow(0, 1);

        int guiRowIndex = 0;
        UAPage progPage = Options.getProgressPage();

		for (PlanStep step : m_steps)
		{
            // Disabled steps and steps with no plugin class are neither examined nor counted in
            // guiRowIndex.
            if(!step.isEnabled())
            {
                continue;
            }
            if(step.getClassName() == null)
            {
                // the component is enabled, but it has no plugin to invoke,
            	// skip it
                continue;
            }
            UAUtil.waitCancelPending();
            // status 1: in progress
            progress.updateDialogRow(step, 1);

            // Log collection under the step's canonical name spans only the examine call.
            UpgradeLogger pluginLog = step.getPlugin().getUpdatePlugin().getLogger();
            // Collect the plugin's log output while the examine runs
            pluginLog.enableLogCollections(step.getCanonicalName());

            step.examine();

            pluginLog.disableLogCollections();
            //Update the examine status of the component 
            UpgradePlugin.PluginStatus status = 
                step.getPlugin().getPluginStatus();
            // Status numbers sent to progress: 3 success, 2 failure, 5 already upgraded; any other
            // plugin status reports nothing.
            if (status == UpgradePlugin.PluginStatus.SUCCESS)
            {
                progress.updateDialogRow(step, 3);
            }
            else if (status == UpgradePlugin.PluginStatus.FAILURE)
            {
                progress.updateDialogRow(step, 2);
                // This flag is what main checks to stop before upgrading.
                Options.anyExaminesFailed = true;

                if (progPage != null)
                    progPage.addFailureComponentToMessagePane(step, 
                                  step.getPlugin().getUpdatePlugin());
            } else if (status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED) {
              progress.updateDialogRow(step, 5);
            }
            // Counts only steps actually examined, and it is passed to the page, which is cast to
            // UAExaminePage.
            guiRowIndex++;
			if (progPage != null)
                ((UAExaminePage)progPage).updateProgress(guiRowIndex);
		}
        log.log(ODLLevel.NOTIFICATION, "LOG_EXAMINE_FINISH");
	}

	/**
	 * Upgrade all enabled steps, in order.
     * Steps already upgraded or skipped are not run.
     */
	public static void doUpgrades()
	{
        // upgradeMode true switches console messages to upgrade text and hides steps already
        // upgraded at examine.
        Options.upgradeMode = true;
        Options.anyExaminesFailed = false;
        Options.anyUpgradesFailed = false;

        UpgradeLogger log = LoggingManager.getLogger();
        int successPlugins = 0;
        int failedPlugins = 0;
        int alreadyUpgradedPlugins = 0;
        int skippedPlugins = 0;
        boolean upgradeAttempted = false;
        
        UpgradeProgress progress = Options.getUpgradeProgress();
        //update the progress display for the whole UA process  
        progress.updateDialogRow(0, 1);
        int guiRowIndex = 0;
        
        UAPage progPage = Options.getProgressPage();

		for (PlanStep step : m_steps)
		{
            // Steps the examine found already upgraded are skipped silently and are not counted in
            // any summary total.
            if (!step.isEnabled() 
                || step.isExamineAlreadyUpgraded())
            {
                continue;
            }
            if(step.getClassName() == null)
            {
                // the component is enabled, but it has no plugin to invoke,
                // skip it 
                continue;
            }
            
            //The component was skipped because a component it depends on failed
            if(step.getPlugin().isSkipped())
            {
            	//Using progress row to notify that the upgrades of the component skipped
              progress.updateDialogRow(step, 6);
              //Mark the skipped component as complete
              step.getPlugin().getUpdatePlugin().setProgressPercent(100);
              // Reached when an earlier failure in this pass called skipDependentPlugins; the step
              // is shown with status 6, set to 100 percent and counted as skipped.
              if (progPage != null)
       			    progPage.addSkippedComponentToMessagePane(step);
              
              skippedPlugins++;
        			continue;
            }
            UAUtil.waitCancelPending();
            // Cancel exits the process at once with _FAILURE, without going through cleanup.
            if (UAUtil.isCanceled()) {
                //Cancel was selected during the upgrade process
                LoggingManager.getLogger().log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));
                System.exit(_FAILURE);
            }
            //Log 'starting' msg - once only if any upgrades are attempted
            if (!upgradeAttempted)
            {
              // The start message is logged once, before the first step that is actually upgraded.
              log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_START");
              upgradeAttempted = true;
            }
            
            //Using progress row to notify that the upgrades of the component started
            progress.updateDialogRow(step, 1);

            UpgradeLogger pluginLog = step.getPlugin().getUpdatePlugin().getLogger();
                       
            // Collect the plugin's log output while the upgrade runs
            pluginLog.enableLogCollections(step.getCanonicalName());
                        
            // The cancel-finished notification is set to false just before the upgrade call and to
            // true right after it.
            UAUtil.notifyCancelingFinished(false);
            step.upgrade();
            UAUtil.notifyCancelingFinished(true);
            
            pluginLog.disableLogCollections();
            
            //Update the status of the component 
            UpgradePlugin.PluginStatus status = 
                step.getPlugin().getPluginStatus();
            if (status == UpgradePlugin.PluginStatus.SUCCESS)
            {
                progress.updateDialogRow(step, 3);
                successPlugins++;
            }
            else if (status == UpgradePlugin.PluginStatus.FAILURE)
            {
                progress.updateDialogRow(step, 2);
                failedPlugins++;
                Options.anyUpgradesFailed = true;
                // A failed step marks its dependents as skipped; StepOrder placed those dependents
                // later, so the loop reaches them afterwards.
                if (progPage != null)
                  progPage.addFailureComponentToMessagePane(step, 
                    step.getPlugin().getUpdatePlugin());
                
                //If the upgrade of a component failed, skip the dependent components
                step.skipDependentPlugins();
            } else if(status == UpgradePlugin.PluginStatus.ALREADY_UPGRADED) {
                progress.updateDialogRow(step, 5);
                alreadyUpgradedPlugins++;
            }
            guiRowIndex++;
		}
        // With 3 successes, 1 failure and 2 skipped steps, the summary logs the counts 3, 1, 0 and
        // 2; if no step was attempted, only LOG_UPGRADE_NOT_NEEDED is logged.
        if (upgradeAttempted) {
            log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH");
            log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_SUCCESS",
                                           new Object[]{Integer.valueOf(successPlugins)});
            log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_FAIL",
                                           new Object[]{Integer.valueOf(failedPlugins)});
            log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_ALREADY",
                                           new Object[]{Integer.valueOf(alreadyUpgradedPlugins)});
            log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_FINISH_SKIP",
                                           new Object[]{Integer.valueOf(skippedPlugins)});      
        }
        else {
          log.log(ODLLevel.NOTIFICATION, "LOG_UPGRADE_NOT_NEEDED");
        }
	}


    private static void doPostUpgrade()
    {
        StringBuffer buffer = getPostUpgradeText();

        // getPostUpgradeText returns null when no step gave text, so nothing is printed then.
        if( buffer != null && buffer.length() > 0) {
            System.out.println();
            System.out.print(buffer.toString());
        }

    }

    public static StringBuffer getPostUpgradeText()
    {
        final String _LINE_BREAK = "\n";
        StringBuffer buffer = new StringBuffer();
        FileOutputStream fos=null;
        OutputStreamWriter output = null;

        m_postUpgradeFile = 
          LoggingManager.getLogDirSpec() + File.separator + "postupgrade.txt";  

        for (PlanStep step : m_steps)
        {
            if(!step.isEnabled())
              continue;

            if(step.getClassName() == null)
                continue;

            try {
              // A step's button label heads its block. Blank entries are dropped and not numbered,
              // so {"Restart", " ", "Verify"} gives "1. Restart" and "2. Verify", followed by an
              // empty line.
              String[] postText = step.getPlugin().getPostUpgradeText();
              if (postText != null) {
                buffer.append(step.getButtonLabel()).append(_LINE_BREAK);

                int listNumber = 1;
                
                for (int i =0 ; i < postText.length; i++) 
                {

                  if (postText[i].trim().length() != 0) {
                      buffer.append(( listNumber++ ) + ". ").append(postText[i]).append(_LINE_BREAK);
                  } 
                }
                buffer.append(_LINE_BREAK);
              } 
            
            } catch(Exception ex) {
                // A failure for one step is logged and the loop goes on with the next step.
                LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
            }
        }
        
        if (buffer.length() > 0) {
          
          try 
          {
            // The file is written as UTF-8 and overwrites any earlier one; a write error is logged
            // and the buffer is still returned.
            fos = new FileOutputStream(m_postUpgradeFile);
            output = new OutputStreamWriter(fos,"UTF-8");
            output.write(buffer.toString(),0,buffer.length());  
          } 
          catch (Exception ex) 
          {
              LoggingManager.getLogger().log(ODLLevel.ERROR, "", ex);
          }
          
          try {
        	  // The writer is closed before the stream under it, so its encoded characters are
        	  // flushed first.
        	  if(output != null)
        	  {
        		  output.close(); 
        	  }
        	  if(fos != null)
        	  {
        		  fos.close();
        	  }
          }
          catch (IOException io) {
              m_logger.log(ODLLevel.ERROR, "", io);
          }
          return buffer;
        }
        else {
          return null;
        }
    }

    /**
     * Goes up one directory from the Oracle Home
     * @return the higher-level directory
     */
    private static String getFMWDir()
    {
    	// The FMW directory is the parent of the Oracle home.
    	File ohFile= new File(Options.getOracleHome());
    	return ohFile.getParent();
    }

	/**
	 *  Loads the upgrade templates from the homes under the FMW directory.
	 *  @return true if loading any template failed
     */
	private static boolean loadConfiguration()
	{
        Template t = new Template();

        // Configuration and the WLS descriptor are initialized before the MH, OC and WL symbols
        // are defined for the templates.
        PlanConfig.init();
        WLSEnvironment.initWLSDescriptor();
		String fmwPath = getFMWDir();
    	PlanConfig.DefineSymbol("MH", fmwPath);
    	Options.setFMWHome(fmwPath);
		String ocPath = fmwPath + File.separator + OC_NAME;
		PlanConfig.DefineSymbol("OC", ocPath);
		PlanConfig.DefineSymbol("WL", Options.getWeblogicHome());

        // process the templates of each home under the FMW directory
        File fmwHome = new File(fmwPath);
        // Each child directory is treated as a home; plain files are ignored.
        File [] children = fmwHome.listFiles();

        boolean abort = false;

        // remember the component count before loading, to tell whether any were found
        initialCompCount = PlanComponent.getList().size();

        for(File oh : children)
        {
            if (oh.isDirectory())
            {
            	try {
            		// A false result marks abort but loading goes on for the remaining homes,
            		// while an exception exits at once.
            		if(!t.loadAllTemplates(oh.toString()))
            			abort = true;
            	}
            	catch( Exception ex ) {
            		System.err.println( ex.getMessage() );
            		cleanup(_FAILURE);
            	}
            }
        }
        return abort;
	} 
    
    public static void logEnabledSteps()
    {
        for(PlanStep s : m_steps)
        {
            if(s.isEnabled())
            {
                // Uses m_logger, so main must have set up logging before this is called.
                m_logger.log(ODLLevel.NOTIFICATION, "LOG_ENABLED_STEP", new String[]{s.getCanonicalName()});
            }
        }
    }
}
