package oracle.ias.update.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf2.OracleFusionFXTheme;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardBackgroundHandler;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.ewt.wizard.WizardListener2;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.help.Help;
import oracle.help.common.util.LocaleUtils;
import oracle.help.library.Book;
import oracle.help.library.helpset.HelpSet;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanChoose;
import oracle.ias.update.plan.PlanCred;
import oracle.ias.update.plan.PlanFile;
import oracle.ias.update.plan.PlanOption;
import oracle.ias.update.plan.PlanPassword;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plan.PlanString;
import oracle.ias.update.plan.PlanValue;
import oracle.ias.update.plugin.Plugin;

/**
 * Manage GUI state of Upgrade Assistant.
 */
public class UAControl extends ComponentAdapter
    implements WizardListener2
{
    /** Welcome screen */
    private UAPage m_pageWelcome;

    /** Top level component selection */
    private UAPage m_pageChooseSchema;
    
    /** Examine log screen */
    private UAPage m_pageExamine;

    /** Summary log screen */
    private UAPage m_pageSummary;

    /** Upgrade log screen */
    private UAPage m_pageUpgrade;
    
    /** Results log screen */
    private UAPage m_pageResults;

    /** Prerequsites screen */
    private UAPage m_pagePrerequisites;
    
    /** Page count after the setup pages */
    private int m_lastSetupIndex = 0;
    
    /** Single button to access log file */
    private UALogFileButton m_logButton = null;

    /** Wizard with custom cancel handling */
    class HelpWizard extends Wizard
    {
        public HelpWizard()
        {
        }
        
        protected void doCancel()
        {
            // Examine and upgrade pages decide themselves, other pages ask the user
            boolean exitWizard = false;
            WizardPage wp = getSelectedPage();
            
            // The examine page decides for itself whether cancelling may end the wizard.
            if (wp == m_pageExamine)
            {
                exitWizard = ((UAExaminePage)wp).doCancel();
            }
            else if (wp == m_pageUpgrade)
            {
                // The upgrade page decides for itself whether cancelling may end the wizard.
                exitWizard = ((UAUpgradePage)wp).doCancel();
            }
            else
            {
                // Every other page asks the user to confirm; declining leaves exitWizard false.
                exitWizard = UAMessageDialog.confirm(UAControl.getInstance().getWizardDialog(),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_CONTENT"),
                    ResourceBundleManager.getFrameworkString("WIZARD_CANCEL_TITLE"),
                    null, true);
            }
        
            if (exitWizard)
            {
                m_logger.log(ODLLevel.NOTIFICATION, ResourceBundleManager.getFrameworkString("WD_UPGRADE_COMPONENTS_LOG_CANCEL"));
                // The base cancel runs only after confirmation, so a refused cancel keeps the
                // wizard open and m_canceled unset.
                super.doCancel();
            }
        }
    }
    
    /** The wizard dialog */
    private HelpWizard m_wizard;
    
    /** The wizard frame */
    private WizardFrame m_wizFrame;

    /** Help set URL */
    private URL m_helpURL = null;

    /** Stored help reference for subclass access */
    private Help m_help;

    /** Help book reference for subclass access */
    private Book m_book;

    /** The wizard title icon */
    private Image m_wizardTitleIcon;
    
    /** Singleton instance */
    private static UAControl s_singleton = new UAControl();

    /** Wizard has been cancelled tracker */
    private volatile boolean m_canceled = false;

    /** Wizard has been closed tracker */
    private volatile boolean m_closed = false;

    /** Number of non-product-specific pages at the start of the  Wizard */
    private int m_standardPageCount;
    
    /** Error message color */
    public static final Color ERROR_COLOR = new Color(0xCC, 0x00, 0x00);

    /** LAF background color */
    public static final Color LAF_COLOR = new Color(0xF5,0xF9,0xFA);

    /** All pages of interest  */
    private HashMap<Component, UAPage> m_allPages;
    
    /**  The message pane at the bottom, where the errors/warnings are shown  */
    private ValidationMessagePane m_messagePane;

    /** Buffer of all previously seen pages */
    private HashMap<PlanValue, UAPlanPage> m_recycledPages;

    /** Current visible page */
    private UAPage m_currPage;

    /** Previous visible page */
    private UAPage m_prevPage;
    
    /** Generic informational message log object  */
    private UpgradeLogger m_logger;

    /** Get access to singleton instance.
     * @return handle to singleton
     */
    public static UAControl getInstance()
    {
        return s_singleton;
    }

    /** Constructor.
     */
    public UAControl()
    {
        m_wizard = new HelpWizard();
        m_allPages = new HashMap<Component, UAPage>();
        m_logger = LoggingManager.getLogger();
    }

    /** Initialize this UA control instances.
     * @param testMode true if this is running as a unit test 
     * @return true if okay
     */
    public boolean init(boolean testMode)
    {
        // For headless environments, do not run.
        try
        {
            // Without a display this throws HeadlessException, and init returns false before any
            // look and feel, page or help setup is done.
            m_wizFrame = new WizardFrame();
        }
        catch (HeadlessException ex)
        {
            m_logger.log(ODLLevel.ERROR, "ERROR_NO_DISPLAY_ENV");
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_NO_DISPLAY_ENV"));
            return false;
        }
        
        // Apply the Oracle look and feel.
        try
        {
            OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
            OracleLookAndFeel.setCurrentTheme(new OracleFusionFXTheme());
            // This must be set before the pages are built so they pick up this look and feel.
            UIManager.setLookAndFeel(oLookAndFeel);
        }
        catch (Exception ex)
        {
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_SETTING_GUI_LOOKANDFEEL", ex);
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_SETTING_GUI_LOOKANDFEEL"));
            ex.printStackTrace();
            return false;
        }
        // Names the class that handles exceptions left uncaught on the AWT event dispatch thread.
        System.setProperty("sun.awt.exception.handler", "oracle.ias.update.gui.UAGuiExceptionHandler");
        
        // Keep tool tips visible for 1 minute.
        ToolTipManager.sharedInstance().setDismissDelay(60000);
        
        // Image Wizard pages are no suuported for Oracle Upgrade Assistant dialogs
        BaseWizard.setImageWizardPageSupported(false);
        
        // Load in the common skin properties from the EWT common wizard
        m_wizard.loadWizardProperties(UAControl.class.getResource("/oracle/fmw/common/wizard/resources/properties/CommonWizardProperties.properties"),
            UAControl.class.getResource("/oracle/fmw/common/wizard/resources/images/"));
        
        // Change the default logo image
        WizardBackgroundHandler handler = m_wizard.getBackgroundHandler();
        // The relative path resolves against this class's package.
        URL imgURL = UAControl.class.getResource("images/logo_upgrade_400x50_Final.png");
        handler.setBackgroundImage( WizardBackgroundHandler.Panel.LOGO,
            WizardBackgroundHandler.Position.CENTER_RIGHT_EDGE,
            imgURL.toExternalForm(),
            WizardBackgroundHandler.Stretch.NONE,
            WizardBackgroundHandler.ImageBoundary.PANE);
        
        // Add listener active in all pages
        m_wizard.setVisitedLinkEnabled(true);
        // Together with the visited-link setting, only pages already seen can be reached from the
        // link list.
        m_wizard.setAllLinksEnabled(false);
        m_wizard.addWizardListener(this);
        
        // The message pane is a common widget: pages that don't use it just disable it
        m_messagePane = new ValidationMessagePane();

        // Force start up pages
        m_pageWelcome = new UAWelcomePage();
        // These page instances are created once and re-registered by addFinalPages on every
        // rebuild.
        m_pageSummary = new UASummaryPage();
        m_pageUpgrade = new UAUpgradePage();
        m_pageResults = new UAResultsPage();
        m_pageExamine = new UAExaminePage();
        // The results page closes the process; setUpgradePages switches the progress page
        // separately.
        m_wizard.setEndOfProcessWizardPage(m_pageResults);

        // Apply default Finish button permanent Mnemonic.
        UAUtil.setFinishMnemonic(m_wizard, "WIZARD_FINISH_UPGRADE_BUTTON");

        // Add the special case push button to view log file
        m_logButton = new UALogFileButton();
        // One button instance serves every page, and pages reach it through getLogFileButton.
        m_wizard.addCustomButton(m_logButton);

        // Pre-load first screen
        registerPage(m_pageWelcome);

        // Mode screen only appears if there's a choice of more than one.
        // Otherwise, refilter the steps for the only mode.
        if (Options.hasMultiModes())
        {
            registerPage(new UAUpgradeModePage());
            registerChooserPage();
            // This counts the welcome, mode and chooser pages. resetWizardPages keeps this many
            // pages, and resetChooserWizardPages keeps one fewer.
            m_standardPageCount = 3;
        }
        else
        {
            // With a single mode there is no mode page, so the steps are refiltered here, before
            // the chooser and the sequence are built.
            UpgradeDriver.refilterSteps();
            registerChooserPage();
            // This counts the welcome and chooser pages.
            m_standardPageCount = 2;
        }
        // No pages exist past the standard ones yet, so this adds the intro pages, plugin input
        // pages and final pages.
        setupPageSequence();
        m_wizard.setHelpAvailable(true);

        // This is needed by help system
        try
        {
            // The base and suffix split around the jar name. The result has the form
            // jar:file:<jlib>/uahelp…jar!/uahlp.hs.
            m_helpURL = LocaleUtils.findLocalizedHelpSet("jar:file:"
                + Options.getJlibDir() + File.separator + "uahelp",
                ".jar!/uahlp.hs");
            if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE))
            {
                // Locale.TRADITIONAL_CHINESE is zh_TW. The encoding is set before the Help
                // instance and help set are created.
                Help.setHelpEncoding("Big5");
            }
            
            // Initialise the help system with this help set
            m_help = new Help(true, true);
            m_book = new HelpSet(m_helpURL);
            m_help.addBook(m_book);
            HelpUtils.setDefaultHelpProvider(m_help);
            HelpUtils.setDefaultHelpSet(m_book);
        }
        catch (Exception ex)
        {
            // A help failure aborts init with false even though the frame and pages are already
            // built.
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_INITIALIZING_GUI_HELP", ex);
            System.err.println(ResourceBundleManager.getFrameworkString("ERROR_INITIALIZING_GUI_HELP"));
            ex.printStackTrace();
            return false;
        }
        
        // Restart first, then select index 0 so the wizard opens on the welcome page.
        m_wizard.restart();
        m_wizard.setCurrentPageIndex(0);

        // m_wizard was built in the constructor before the look and feel was set, so its component
        // tree must be refreshed.
        SwingUtilities.updateComponentTreeUI(m_wizard);
        
        m_wizFrame.setWizard(m_wizard);
        m_wizFrame.setWizardTitle(ResourceBundleManager.getFrameworkString("WIZARD_UPDATE_TITLE"));

        // Make icon just for the title text
        m_wizardTitleIcon = ImageUtils.getImageResource(UAControl.class,
            "images/ua16_Icon.png");

        m_wizFrame.setIconImage(m_wizardTitleIcon);
        // The frame is shown on the event dispatch thread; this thread goes on to wait below.
        SwingUtilities.invokeLater(new Runnable() 
        {
            /**
             * Show the UA wizard dialog. 
             */
            public void run() 
            {
                m_wizFrame.show();
            }
        });
        
        // Wait until the wizard is closed or cancelled
        if (!testMode)
        {
            // Polls every 100 ms until wizardClosed or wizardCanceled sets a flag. An interrupt is
            // only logged and the wait continues. In test mode init returns right after scheduling
            // the show.
            while (!m_closed && !m_canceled)
            {
                try
                {
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {
                    m_logger.log(ODLLevel.ERROR, "", e);
                }
            }
        }
        
        // The result reflects only examine and upgrade failures, so a cancel with no failures
        // still returns true.
        return !Options.anyUpgradesFailed && !Options.anyExaminesFailed;
    }

    /**
     * Insert a top level chooser page. 
     */
    public void registerChooserPage()
    {
        // Only SCHEMA mode has a chooser page. Other modes register nothing here.
        switch (Options.getMajorMode())
        {
        case SCHEMA:
            // The chooser instance is reused across calls, so selections made on it survive a
            // rebuild.
            if (m_pageChooseSchema == null)
            {
                m_pageChooseSchema = new UAChooseSchemaPage();
            }
            registerPage(m_pageChooseSchema);
            break;
            
        default:
            break;
        }
    }

    /**
     * Show or hide the summary and upgrade pages.
     * @param enable true if the upgrade pages are shown
     */
    public void setUpgradePages(boolean enable)
    {
        m_pageUpgrade.setVisible(enable);
        m_pageSummary.setVisible(enable);
        if (enable)
        {
            m_wizard.setProgressWizardPage(m_pageUpgrade);
            UAUtil.setFinishMnemonic(m_wizard, "WIZARD_FINISH_UPGRADE_BUTTON");
        }
        else
        {
            // With no upgrade pages there is no progress page, and Finish gets the plain label.
            m_wizard.setProgressWizardPage(null);
            // Plain finish label when no upgrade is done.
            UAUtil.setFinishMnemonic(m_wizard, "WIZARD_FINISH_FINISH_BUTTON");
        }
    }

    /**
     * Remove all pages after the standard start pages.
     */
    public void resetWizardPages()
    {
        resetWizardPages(m_standardPageCount);
    }
    
    /**
     * Remove all pages after the standard start pages,
     * including the chooser page.
     */
    public void resetChooserWizardPages()
    {
        // Dropping one more than the standard count also removes the chooser, which is the last
        // standard page.
        resetWizardPages(m_standardPageCount -1);
    }
    
    /**
     * Remove all pages from the given index on.
     * @param limit first index to remove, or negative for the last setup index
     */
    private void resetWizardPages(int limit)
    {
        if (limit < 0) 
        {
            // A negative limit keeps the setup pages recorded by buildPageSequence and drops the
            // plugin input and final pages.
            limit = m_lastSetupIndex;
        }
        // unhook all previous installer chooser pages
        m_recycledPages = new HashMap<PlanValue, UAPlanPage>();
        // Removal runs from the end so the indexes still to be visited do not shift.
        for (int i = m_wizard.getPageCount() - 1; i >= limit; i --)
        {
            WizardPage pg = m_wizard.getPageAt(i);
            if (pg instanceof UAPlanPage)
            {
                UAPlanPage inputPage = (UAPlanPage)pg;
                m_recycledPages.put(inputPage.getInput(), inputPage);
            }
            m_wizard.removePage(pg);
            m_allPages.remove(pg.getContent());
            // This undoes registerPage, so a removed page no longer reports component events here.
            pg.getContent().removeComponentListener(this);
        }
    }
 
    /**
     * Remove all pages below passed in page.
     * @param keep the page to keep, or use null for all
     */
    public void resetSubsequentPages(UAPage keep)
    {
        // Reset is only if later pages really exist:
        for (int n = m_wizard.getPageCount() - 1; n >= 0; n--)
        {
            // Stops at the last preview page or at keep, whichever comes later, and removes
            // everything after it. With keep null, only a preview page can stop the scan.
            UAPage candidate = (UAPage)m_wizard.getPageAt(n);
            if (candidate instanceof UAPreviewPage
                || m_wizard.getPageAt(n) == keep)
            {
                resetWizardPages(n + 1);
                return;
            }
        }
        // Neither was found, so the wizard falls back to the standard start pages.
        resetWizardPages();
    }

    /**
     * Convert indicated plugin input to screen object.
     * Null signifies a screen already exists
     * @param input the GUI field holder
     */
    public void addComponentInputPage(PlanValue input)
    {
        UAPlanPage newPage = input.getPage();
        // A null page adds nothing.
        if (newPage != null)
        {
            registerPage(newPage);
        }
    }

    /**
     * Add the indicated page to wizard.
     * @param newPage the page to add
     */
    public void registerPage(UAPage newPage)
    {
        m_wizard.addPage(newPage);
        Component contents = newPage.getContent();
        contents.addComponentListener(this);
        // The page is found again by its content component, which is also what removal uses.
        m_allPages.put(contents, newPage);
    }

    /**
     * Remove indicated page from wizard.
     * @param oldPage the page to delete
     */
    public void unregisterPage(UAPage oldPage)
    {
        Component contents = oldPage.getContent();
        m_allPages.remove(contents);
        m_wizard.removePage(oldPage);
        contents.removeComponentListener(this);
    }

    /**
     * Add the final UI pages:
     * 1. Examine
     * 2. Summary of what will be upgraded
     * 3. Actual upgrade in progress
     * 4. Summary of what was upgraded
     */
    public void addFinalPages()
    {
        registerPage(m_pageExamine);
        registerPage(m_pageSummary);
        registerPage(m_pageUpgrade);
        registerPage(m_pageResults);
    }

    /**
     * Expose log button to related pages.     
     * @return handle to special purpose button
     */
    public UALogFileButton getLogFileButton()
    {
        return m_logButton;
    }

    /**
     * Provide a handle to summary page object.
     * @return the summary panel
     */
    public UASummaryPage getSumaryPage()
    {
        return (UASummaryPage)m_pageSummary;
    }
    
    /**
     * Provide a handle to prerequisites page object.
     * @return the prerequisites panel
     */
    public UAPrerequisitesPage getPrereqPage()
    {
        return (UAPrerequisitesPage)m_pagePrerequisites;
    }

    /**
     * Expose the messages area across all pages.
     * Enabling it is up to the individual page.
     * @return the message panel
     */
    public ValidationMessagePane getMessagePane()
    {
        return m_messagePane;
    }

    /**
     * Turn the message pane on or off.
     * Turning it off clears all messages in it.
     * @param enable if the pane is the be used on this page
     */
    public void setMessagePane(boolean enable)
    {
        // Attach the shared ValidationMessagePane to the wizard.
        if (enable)
        {
            // The shared pane is attached, and the page fills it.
            m_wizard.setValidationMessagePane(m_messagePane);
        }
        else
        {
            // Clear out all previous messages. 
            m_messagePane.removeAllValidationComponents();
            // Messages are cleared first, so a page that re-enables the pane starts empty.
            m_wizard.setValidationMessagePane(null);
        }
    }
    
    /**
     * After every page navigation done by wizard.
     * @param p_we the wizard event
     */
    public void wizardSelectionChanged(WizardEvent p_we)
    {
        m_prevPage = m_currPage;
        m_currPage = (UAPage)p_we.getPage();
        // Every navigation turns the pane off before prepareData, so only pages that re-enable it
        // there show messages.
        setMessagePane(false);
        m_messagePane.setMessageLabelVisible(false);
        m_messagePane.setMessageMode(ValidationMessagePane.MessageMode.LIST);
        if (m_currPage != null)
        {
            m_currPage.prepareData();
        }
    }

    public void wizardApplyState(WizardEvent p_we) {}

    /**
     * Done if cancelled.
     * @param p_we the wizard event
     */
    public void wizardCanceled(WizardEvent p_we)
    {
        // Ends the wait loop in init.
        m_canceled = true;
    }

    /**
     * Done if finished.
     * @param p_we the wizard event
     */
    public void wizardFinished(WizardEvent p_we)
    {
        // no use
    }

    /**
     * Done in any case.
     * @param p_we the wizard event
     */
    public void wizardClosed(WizardEvent p_we)
    {
        // Ends the wait loop in init.
        m_closed = true;
    }

    public void wizardSaveState(WizardEvent p_we) {}

    /**
     * Return last previously visited page.
     * @return the previous page, or null
     */
    public UAPage getPreviousUAPage()
    {
        return m_prevPage;
    }

    /**
     * Return parent frame to use for message box dialogs.
     * @return the frame
     */
    public WizardFrame getWizardDialog()
    {
        return m_wizFrame;
    }
    
    /**
     * Rebuild the whole page sequence.
     */
    public void setupPageSequence()
    {
        setupPageSequence((UAPage)null);
    }
    
    /**
     * Rebuild the page sequence after the given page.
     * @param limit if null rebuild the entire page sequence, otherwise keep pages up to this one.
     */
    public void setupPageSequence(UAPage limit)
    {
        resetSubsequentPages(limit);
        // Intro pages are rebuilt only for a full rebuild; with a keep page, the pages before it
        // stay as they are.
        buildPageSequence(limit == null);
    }
    
    /**
     * Rebuild the page sequence from the given index.
     * @param limit first page index to rebuild, or negative for the last setup index.
     */
    public void setupPageSequence(int limit)
    {
        resetWizardPages(limit);
        // A positive index rebuilds intro pages too. A negative one such as -1 keeps everything
        // before m_lastSetupIndex and rebuilds the plugin input and final pages.
        buildPageSequence(limit > 0);
    }
    
    private void buildPageSequence(boolean introPages)
    {
        if (introPages)
        {
            // Cleared on every intro rebuild.
            Options.isWLSUsed = false;

            // Where to get WLS configuration information
            if (Options.getConfigSource() != Options.ConfigSource.NONE)
            {
                // The preview page appears only when a configuration source exists.
                registerPage(new UAPreviewPage());
            }
            if (Options.getConfigSource() == Options.ConfigSource.NONE
                && Options.isDomainRootNeeded())
            {
                // Ask for the domain root when no configuration source gives one
                registerPage(new UADomainRootPage());
            }

            // A new prerequisites page is made on each intro rebuild, and getPrereqPage returns
            // the latest one.
            m_pagePrerequisites = new UAPrerequisitesPage();
            registerPage(m_pagePrerequisites);
        }
        
        if (UAOptionsPage.isNeeded())
        {
            registerPage(new UAOptionsPage());
        }
        
        // Mark last page not defining component choices.
        // This lets the selection chooser be reset for backtrack
        m_lastSetupIndex = m_wizard.getPageCount();

        // Get all inputs that plugins want to obtain from user.
        LinkedList<PlanValue> inputs = new LinkedList<PlanValue>();
        // Steps are read in UpgradeDriver.m_steps order, and that order sets the order of the
        // input pages.
        for (PlanStep step : UpgradeDriver.m_steps)
        {
            if (step.isEnabled())
            {
                String root = Options.getDomainRoot();
                // A null or empty domain root both count as unset, so steps needing one are
                // skipped until it is given.
                if(!step.needsDomainRoot() || (root != null && root.length() > 0))
                {
                    for (PlanValue inp : step.getInputs())
                    {
                        if (isTopLevelInput(inp))
                        {
                            // Ask the plugin whether an optional input is needed.
                            if (inp.isOptional())
                            {
                                Plugin pi = step.getPlugin();
                                try
                                {
                                    // The plugin decides. An UpgradeException leaves the input not
                                    // required, so it gets no page.
                                    inp.setRequired(pi.isOptionalInputRequired(inp.getName()));
                                }
                                catch (UpgradeException ue)
                                {
                                    m_logger.log(ODLLevel.TRACE, "Optional input " + inp.getName() + " disabled because of UpgradeException");
                                    inp.setRequired(false);
                                }
                            }
                            // Collect required inputs; their pages are added at the end.
                            if (inp.isRequired())
                            {
                                // Inputs are collected first and their pages are added after all
                                // steps are scanned.
                                inputs.addLast(inp);
                            }
                        }
                    }
                }
            }
        }
        
        for (PlanValue inp : inputs)
        {
            addComponentInputPage(inp);
        }
        // The final pages always come last, after every input page.
        addFinalPages();
    }
    
    private boolean isTopLevelInput(PlanValue inp)
    {
        // PlanOption is tested first, so it is excluded even if it also matches a later type.
        if (inp instanceof PlanOption)
        {
            return false;
        }
        if (inp instanceof PlanFile || inp instanceof PlanCred)
        {
            // File and credential inputs get a page only when not custom. String, password and
            // choose inputs never do, and any other type does.
            return !inp.isCustom();
        }
        if (inp instanceof PlanString
            || inp instanceof PlanPassword
            || inp instanceof PlanChoose)
        {
            return  false;
        }
        return true;
    }
}
