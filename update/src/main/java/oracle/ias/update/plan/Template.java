package oracle.ias.update.plan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeLogger;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Loads the component descriptor files */
public class Template
{
    /** Centralized loggr */
    private static UpgradeLogger m_logger = null;

    /** File that was loaded */
    private String m_configFile;

    /**
     * Constructor. Sets the logger they will need to report errors.
     */
    public Template()
    {
        // The logger is static but reassigned by every constructor; load() can only run on a
        // constructed Template, so it is set by then.
        m_logger = LoggingManager.getLogger();
    }

    /**
     * Reads in the descriptor files of all components in the given home.
     *
     * @param oracleHomeName is the name of the ORACLE_HOME directory whose
     *            descriptor files are in Oracle_Home/plugins/upgrade.
     */
    public boolean loadAllTemplates(String oracleHomeName)
    {
        // Get directory
        String configDirName = oracleHomeName + File.separator + "plugins"
               + File.separator + "upgrade";
        File configDir = new File(configDirName);
        FilenameFilter filter = new XmlFilter();
        // listFiles returns null when the directory is missing or cannot be read. That counts as
        // having no plugins.
        File[] tFile = configDir.listFiles(filter);

        // No plugins is ok. Just return TRUE to indicate this was ok.
        if (tFile == null)
        {
            return true;
        }

        // Process the XML files, stopping at the first one that fails.
        for (int n = 0; n < tFile.length; n++)
        {
            String xmlFile = tFile[n].getName();
            String configFileName = configDirName + File.separator + xmlFile;
            if (!load(oracleHomeName, configFileName))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the descriptor information for the components contained in the XML
     * configuration file passed in.
     *
     * @param oracleHome is the fully qualified name of the ORACLE_HOME
     *            the components belong to.
     * @param configFile is fully qualified name of the XML file whose
     *            information is to be loaded.
     * @return true is success, false if not.
     */
    public boolean load(String oracleHome, String configFile)
    {
        boolean status = true;
        InputStream stream = null;
        // Records the file for the log messages below; each call replaces it.
        m_configFile = configFile;

        // Create the parser and read in the data.
        m_logger.log(ODLLevel.NOTIFICATION,"READ_UPGRADE_DESCRIPTOR", m_configFile);
        try
        {
            // Set up base parser parameters.
            DOMParser domParser = new DOMParser();
            domParser.setValidationMode(2);
            domParser.showWarnings(true);
            domParser.setErrorStream(System.err);

            // Set the base directory for the descriptor to be the
            // upgrade directory. This then lets us use
            // relative pathnames in the resource file.
            File configDir = new File(Options.getUpgradeDir());
            domParser.setBaseURL(configDir.toURI().toURL());

            // Parse the file
            stream = new FileInputStream(m_configFile);
            domParser.parse(stream);
            XMLDocument xmlDoc = domParser.getDocument();

            // Look for components listed in this file and count them.
            int compCount = 0;
            // "/component" matches only a root element of that name, so a file yields zero or one
            // component.
            NodeList nodeList = xmlDoc.selectNodes("/component");
            for (int i = 0; i < nodeList.getLength(); i++)
            {
                Node node = nodeList.item(i);

                // Load the data that will drive the entire upgrade.
                PlanComponent comp = new PlanComponent(node, oracleHome, m_configFile);
                m_logger.log(
                    ODLLevel.NOTIFICATION, "COMPONENTNAME",
                    new String[] { comp.getName(), oracleHome });
                compCount++;
            }

            // If no components in file, complain.
            if (compCount == 0)
            {
                m_logger.logAndPrint(ODLLevel.INCIDENT_ERROR,
                        "ERROR_NO_PLUGINS_FOUND",
                        new String[] { m_configFile });
                status = false;
            }
        }
        catch (Throwable ex)
        {
            // Report the error.
            m_logger.logAndPrint(ODLLevel.INCIDENT_ERROR,
                                "ERROR_LOADING_DESC",
                                new String[] { m_configFile }, ex);
            status = false;
        }

        // Close off the file.
        try
        {
            if (stream != null)
            {
                stream.close();
            }
        }
        catch (IOException io)
        {
            m_logger.log(ODLLevel.ERROR, "", io);
        }

        return status;
    }

    /** Filter that accepts XML files */
    class XmlFilter implements FilenameFilter
    {
        @Override
        public boolean accept(File dir, String name)
        {
            // The match is case-sensitive, so names ending in ".XML" are not loaded.
            return name.endsWith(".xml");
        }
    }
}
