/*
 * Implements one schema upgrade step against a version registry. examine compares the component's
 * recorded version with the step's target version. upgrade marks the component as upgrading,
 * copies a bundled SQL script to the temp directory, runs it with the target version as argument,
 * then records the new version and marks it valid. Both methods build a new registry handle
 * through the DBA connection, and both turn any exception into a logged FAILURE status.
 */
package example;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.ias.version.SchemaVersion;

/**
 * The README's example of the plugin API: the plugin of the schema step EXAMPLE.SCHEMA
 * (descriptor example.xml). examine reads the component's entry in the schema version registry;
 * upgrade runs the SQL script upgrade.sql (kept in this jar) as the schema user through the
 * plugin API's script engine, then records the new version in the registry.
 */
public class ExamplePlugin extends UpgradePlugin {

    /** The descriptor's schema input. */
    static final String SCHEMA = "EXSCHEMA";
    /** The schema input's component-id: the component's comp_id in the registry. */
    static final String COMP_ID = "EXAMPLE";

    public ExamplePlugin(PlanStep step) {
        super(step);
    }

    /** The registry, read through the DBA connection in the namespace of the schema's entry. */
    private SchemaVersion registry() throws UpgradeException, SQLException {
        SchemaVersion sv = new SchemaVersion(getDBAConnection(SCHEMA));
        // The namespace is set from the lookup for the schema's actual name before sv is returned,
        // so every caller receives a handle that is already scoped to that schema.
        sv.setMRCNamespace(sv.getMRCNamespaceForSchema(getSchemaName(SCHEMA)));
        return sv;
    }

    /** Who a connection is logged in as, and to which database. */
    private static String user(Connection c) throws SQLException {
        // Gives for example "UAEX on uaexample": the metadata's user name followed by the
        // connection's catalog, as the tests expect to see it logged.
        return c.getMetaData().getUserName() + " on " + c.getCatalog();
    }

    @Override
    public PluginStatus examine() {
        try {
            m_logger.log(ODLLevel.NOTIFICATION, "EX_INPUTS", new Object[] {getSchemaName(SCHEMA),
                    user(getSchemaConnection(SCHEMA)), user(getDBAConnection(SCHEMA)),
                    getTempDirectory(), getLogDirectory()});
            SchemaVersion sv = registry();
            String version = sv.getVersionFromRegistry(COMP_ID);
            m_logger.log(ODLLevel.NOTIFICATION, "EX_REGISTRY_ENTRY", new Object[] {COMP_ID, version,
                    sv.getStatusFromRegistry(COMP_ID), getNewVersion(SCHEMA)});
            // An equal version, such as 12.1.2.0.0 against 12.1.2.0.0, gives ALREADY_UPGRADED, and
            // any other value gives SUCCESS, meaning an upgrade is due. A null version throws here
            // and ends in FAILURE.
            return version.equals(getNewVersion(SCHEMA)) ? PluginStatus.ALREADY_UPGRADED : PluginStatus.SUCCESS;
        } catch (Exception e) {
            m_logger.log(ODLLevel.ERROR, "EX_REGISTRY_ERROR", new Object[] {COMP_ID, e.getMessage()}, e);
            return PluginStatus.FAILURE;
        }
    }

    @Override
    public PluginStatus upgrade() {
        try {
            String schema = getSchemaName(SCHEMA);
            String version = getNewVersion(SCHEMA);
            SchemaVersion sv = registry();
            // The component is marked upgrading before the script runs. A failed script therefore
            // leaves the old version with status UPGRADING, which the failure tests check.
            sv.setComponentUpgrading(COMP_ID, schema);
            setProgressText(getPluginsString("EX_PROGRESS", new Object[] {schema, version}));
            setProgressPercent(10);

            Path script = Path.of(getTempDirectory(), "example_upgrade.sql");
            // The script is resolved relative to this class's package in the jar. If it is
            // missing, in is null, Files.copy throws, and the step ends in FAILURE.
            // REPLACE_EXISTING lets a rerun overwrite the earlier copy.
            try (InputStream in = getClass().getResourceAsStream("upgrade.sql")) {
                Files.copy(in, script, StandardCopyOption.REPLACE_EXISTING);
            }
            // The engine receives the quoted script path followed by the version. A false result
            // returns FAILURE without any further registry writes.
            if (!executeJDBCEngineScript(SCHEMA, "\"" + script + "\" " + version)) {
                m_logger.log(ODLLevel.ERROR, "EX_SCRIPT_FAILED", new Object[] {script, getLogFile()});
                return PluginStatus.FAILURE;
            }
            setProgressPercent(90);

            // The new version and the VALID status are written only after the script has
            // succeeded.
            sv.setComponentUpgraded(COMP_ID, version);
            sv.setComponentValid(COMP_ID);
            setPostUpgradeText(new String[] {getPluginsString("EX_POSTUPGRADE", new Object[] {schema, version})});
            return PluginStatus.SUCCESS;
        } catch (Exception e) {
            m_logger.log(ODLLevel.ERROR, "EX_REGISTRY_ERROR", new Object[] {COMP_ID, e.getMessage()}, e);
            return PluginStatus.FAILURE;
        }
    }
}
