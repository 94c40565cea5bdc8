/*
 * Runs the example upgrade end to end as a separate upgrade process against real MariaDB and
 * PostgreSQL servers, then checks the exit code, the log and the registry row afterwards. Before
 * each test a new home is installed with the descriptor and the built jar. Each test rebuilds the
 * uaexample database from the setup script plus any extra statements, writes a response file into
 * the home and passes it to the run. Connection settings come from a system property, then an
 * environment variable, then a default. The static helpers are shared with the wizard tests.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.ias.update.UaProcess;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the example schema step as the README does: the install layout's descriptor and
 * target/example.jar in a temporary home, the database set up by examples/setup/*.sql in the
 * database uaexample of the servers the README's mysql.* and pg.* settings name.
 */
class ExamplePluginTest {

    static final String DB = "uaexample";

    @TempDir
    Path mh;
    UaProcess ua;

    static String setting(String key, String dflt) {
        // A system property beats the environment variable derived from the key, for example
        // mysql.host becomes MYSQL_HOST. When neither is set, dflt is returned.
        String v = System.getProperty(key, System.getenv(key.toUpperCase().replace('.', '_')));
        return v != null ? v : dflt;
    }

    static String server(boolean mysql) {
        return mysql ? setting("mysql.host", "127.0.0.1") + ":" + setting("mysql.port", "3306")
                : setting("pg.host", "127.0.0.1") + ":" + setting("pg.port", "5432");
    }

    static Connection admin(boolean mysql, String db) throws Exception {
        // allowMultiQueries lets the MariaDB driver run the whole setup script, with its several
        // statements, in one execute call.
        return mysql ? DriverManager.getConnection("jdbc:mariadb://" + server(true) + "/" + db + "?allowMultiQueries=true",
                        setting("mysql.user", "root"), setting("mysql.password", ""))
                : DriverManager.getConnection("jdbc:postgresql://" + server(false) + "/" + db,
                        setting("pg.user", "postgres"), setting("pg.password", ""));
    }

    /** A fresh database uaexample with the README's set-up, then the given statements. */
    static void setUp(boolean mysql, String... more) throws Exception {
        // The drop and create are issued from a connection to a different database: no database on
        // MariaDB, and pg.database (default test) on PostgreSQL, because PostgreSQL cannot drop
        // the database a session is connected to. WITH (FORCE) makes PostgreSQL end any other
        // sessions on it first.
        try (Connection c = admin(mysql, mysql ? "" : setting("pg.database", "test")); Statement s = c.createStatement()) {
            s.execute("DROP DATABASE IF EXISTS " + DB + (mysql ? "" : " WITH (FORCE)"));
            s.execute("CREATE DATABASE " + DB);
        }
        try (Connection c = admin(mysql, DB); Statement s = c.createStatement()) {
            // The setup path is relative, so the tests must run with the examples directory as
            // their working directory. The extra statements run afterwards, so they can alter the
            // prepared data.
            s.execute(Files.readString(Path.of("setup", mysql ? "mysql.sql" : "postgresql.sql")));
            for (String sql : more)
                s.execute(sql);
        }
    }

    /** The first row of a query in uaexample, its columns joined by blanks. */
    static String query(boolean mysql, String sql) throws Exception {
        try (Connection c = admin(mysql, DB); Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql)) {
            // An empty result fails the test, with the query as the message, instead of returning
            // an empty string.
            assertTrue(r.next(), sql);
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                row.append(i > 1 ? " " : "").append(r.getString(i));
            return row.toString();
        }
    }

    static String registry(boolean mysql) throws Exception {
        return query(mysql, "SELECT version, status, upgraded FROM schema_version_registry WHERE comp_id = 'EXAMPLE'");
    }

    @BeforeEach
    void home() throws Exception {
        // Each test gets its own home under the JUnit temp directory, so runs do not see each
        // other's logs or response files.
        ua = install(mh);
    }

    /** A temporary home with the example installed as the build installs it in MH. */
    static UaProcess install(Path mh) throws Exception {
        UaProcess ua = new UaProcess(mh);
        ua.write("example_home/plugins/upgrade/example.xml", Files.readString(Path.of("src/main/plugins/upgrade/example.xml")));
        // createDirectories returns the jlib directory, so the jar is copied into it. The jar must
        // have been built first, or the copy throws NoSuchFileException.
        Files.copy(Path.of("target/example.jar"), Files.createDirectories(mh.resolve("example_home/upgrade/jlib")).resolve("example.jar"));
        return ua;
    }

    /** Writes the README's response file for the database, then the given lines, which win. */
    String response(boolean mysql, String... more) throws Exception {
        String pgPassword = setting("pg.password", "");
        String spec = "//" + server(mysql) + "/" + DB;
        // The schema connection string line is written only for MySQL; on PostgreSQL an empty line
        // takes its place. A blank separator line and a trailing newline surround the extra lines.
        return ua.write("example.rsp", String.join("\n", "[GENERAL]", "fileFormatVersion = 3", "", "[EXAMPLE.SCHEMA]",
                "EXSCHEMA.databaseType = " + (mysql ? "MySQL" : "PostgreSQL"), "EXSCHEMA.databaseConnectionString = " + spec,
                mysql ? "EXSCHEMA.schemaConnectionString = " + spec : "",
                "EXSCHEMA.dbaUserName = " + (mysql ? "UAEXDBA" : setting("pg.user", "postgres")),
                // the tool wants a DBA password; PostgreSQL's trust authentication ignores it
                "EXSCHEMA.cleartextDbaPassword = " + (mysql ? "Example-1" : pgPassword.isEmpty() ? "unused" : pgPassword),
                "EXSCHEMA.schemaUserName = UAEX", "EXSCHEMA.cleartextSchemaPassword = Example-1",
                String.join("\n", more), "")).toString();
    }

    @Test
    void upgradesOnMariaDbWithTheRegistryChecksAndThenFindsItDone() throws Exception {
        setUp(true);
        UaProcess.Result r = ua.run("-response", response(true));
        // Passing r.toString() as the message makes a failed assertion show the run's output.
        assertEquals(0, r.exit, r.toString());
        String log = r.log();
        // The first check is the plugin's EX_REGISTRY_ENTRY text with its four arguments filled
        // in. The next two are registry lines in the log, before and after the upgrade.
        assertTrue(log.contains("Registry entry of EXAMPLE: version 11.1.1.7.0, status VALID; this upgrade leads to 12.1.2.0.0"), log);
        assertTrue(log.contains("Component ID=EXAMPLE, Schema=UAEX, Schema version=11.1.1.7.0, Status=VALID, Upgraded=false"), log);
        assertTrue(log.contains("Component ID=EXAMPLE, Schema=UAEX, Schema version=12.1.2.0.0, Status=VALID, Upgraded=true"), log);
        assertEquals("12.1.2.0.0 VALID Y", registry(true));
        assertEquals("created by the upgrade to 12.1.2.0.0", query(true, "SELECT note FROM example_note"));

        // A second run on the same database finds the registry version equal to the target, so
        // examine reports ALREADY_UPGRADED and the run still exits 0.
        r = ua.run("-response", response(true));
        assertEquals(0, r.exit, r.toString());
        assertTrue(r.log().contains("Finished examining EXAMPLE.SCHEMA with status: ALREADY_UPGRADED."), r.log());
    }

    @Test
    void examinesOnPostgreSqlWhereTheScriptEngineRefusesTheType() throws Exception {
        setUp(false);
        // With -examine only the examine phase runs. It works on PostgreSQL and logs
        // EXAMPLE-00002, the registry entry message.
        UaProcess.Result r = ua.run("-response", response(false), "-examine");
        assertEquals(0, r.exit, r.toString());
        assertTrue(r.log().contains("[EXAMPLE-00002]"), r.log());
        assertTrue(r.log().contains("Component ID=EXAMPLE, Schema=UAEX, Schema version=11.1.1.7.0, Status=VALID, Upgraded=false"), r.log());

        // The full run fails at the script step. The engine rejects the database type,
        // executeJDBCEngineScript returns false and EXAMPLE-00005 is logged. The registry is left
        // UPGRADING at the old version with upgraded N.
        r = ua.run("-response", response(false));
        assertNotEquals(0, r.exit, r.toString());
        assertTrue(r.log().contains("UPGAST-00222: invalid database type specified"), r.log());
        assertTrue(r.log().contains("[EXAMPLE-00005]"), r.log());
        assertEquals("11.1.1.7.0 UPGRADING N", registry(false));
    }

    @Test
    void aWrongSchemaPasswordOrARefusedConnectionFailsTheRun() throws Exception {
        setUp(true);
        // A wrong schema password, and then an address that refuses connections, make the tool
        // fail before any plugin examines. The errors therefore appear on stderr, and the registry
        // keeps VALID with upgraded N.
        UaProcess.Result r = ua.run("-response", response(true, "EXSCHEMA.cleartextSchemaPassword = wrong"));
        assertNotEquals(0, r.exit, r.toString());
        assertTrue(r.err.contains("UPGAST-00214: Unable to connect to database as the schema user \"UAEX\"."), r.err);
        assertTrue(r.err.contains("Access denied for user 'UAEX'"), r.err);

        r = ua.run("-response", response(true, "EXSCHEMA.schemaConnectionString = //127.0.0.1:1/" + DB));
        assertNotEquals(0, r.exit, r.toString());
        assertTrue(r.err.contains("UPGAST-00214") && r.err.contains("Connection refused"), r.err);
        assertFalse(r.log().contains("Starting to examine"), r.log());
        assertEquals("11.1.1.7.0 VALID N", registry(true));
    }

    @Test
    void theGettersGiveWhatTheRunSuppliedAndAnEditionIsOnlyForEbr() throws Exception {
        setUp(true);
        Path logs = Files.createDirectories(mh.resolve("logs"));
        // -logDir moves both the log and the temp directory, so getTempDirectory gives logs/temp.
        // With the edition line set on MySQL, no ALTER SESSION may appear in the newest log.
        UaProcess.Result r = ua.run("-response", response(true, "EXSCHEMA.editionName = ORA$BASE"), "-logDir", logs.toString());
        assertEquals(0, r.exit, r.toString());
        String log = UaProcess.newestLog(logs);
        assertTrue(log.contains("Schema UAEX: schema connection as UAEX on uaexample, DBA connection as UAEXDBA on uaexample;"
                + " temporary directory " + logs.resolve("temp") + "; log directory " + logs), log);
        assertFalse(log.contains("ALTER SESSION"), log);
        // The 10% and 90% come from the plugin's setProgressPercent calls; the plugin itself does
        // not set 100%.
        assertTrue(r.out.contains(" 10%") && r.out.contains(" 90%") && r.out.contains(" 100%"), r.out);
        // The post-upgrade text is printed numbered and prefixed with its message id, both on
        // stdout and in postupgrade.txt in the log directory.
        String post = "1. EXAMPLE-00006: Schema UAEX is now at version 12.1.2.0.0.";
        assertTrue(r.out.contains(post), r.out);
        assertTrue(Files.readString(logs.resolve("postupgrade.txt")).contains(post));
    }

    @Test
    void aFailingScriptFailsTheStepAndTheRegistryKeepsTheOldVersion() throws Exception {
        // Creating example_note beforehand makes the script's own CREATE TABLE fail. The step
        // therefore fails after the registry was set to UPGRADING, and the old version stays.
        setUp(true, "CREATE TABLE example_note (id INT)");
        UaProcess.Result r = ua.run("-response", response(true));
        assertNotEquals(0, r.exit, r.toString());
        assertTrue(r.log().contains("Table 'example_note' already exists"), r.log());
        assertTrue(r.log().contains("UPGAST-00221: unexpected error upgrading schema"), r.log());
        assertTrue(r.log().contains("Finished upgrading EXAMPLE.SCHEMA with status: FAILURE."), r.log());
        assertEquals("11.1.1.7.0 UPGRADING N", registry(true));
    }
}
