/*
 * Integration tests that run SchemaVersion and SchemaVersionUtil against live PostgreSQL and
 * MySQL-protocol servers, once per Db constant. Each test goes through open or openWithTable,
 * which records the Db and connection in fields. cleanUp then closes that connection, resets the
 * static label and edition names and drops the registry again. Most tests create entries, move
 * them through statuses or build SQL lists, then read the registry back to check what was actually
 * stored.
 */
package oracle.ias.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * Runs the registry jobs against the PostgreSQL and MariaDB servers named by the pg.* / PG_* and
 * mysql.* / MYSQL_* settings (see README). The registry names are fixed per database type, so each
 * test drops any registry it finds before it starts and the one it made when it ends.
 */
class SchemaVersionTest {

  /**
   * Db holds per-database connection settings together with the SchemaVersion constants the
   * assertions compare against.
   */
  enum Db {
    PG("pg", "5432", "postgres", "jdbc:postgresql:", SchemaVersion.POSTGRES_DATABASE_TYPE,
       SchemaVersion.POSTGRES_REGISTRY_TABLE_NAME, SchemaVersion.POSTGRES_REGISTRY_VIEW_NAME),
    MYSQL("mysql", "3306", "root", "jdbc:mysql:", SchemaVersion.MYSQL_DATABASE_TYPE,
          SchemaVersion.MYSQL_REGISTRY_TABLE_NAME, SchemaVersion.MYSQL_REGISTRY_VIEW_NAME);

    /**
     * user, password, host, port and database are resolved once, when the enum is initialised, so
     * system properties set after Db is first loaded have no effect.
     */
    final String host, port, user, password, database, scheme, type, table, view;

    Db(String key, String port, String user, String scheme, String type, String table, String view) {
      this.host = setting(key, "host", "127.0.0.1");
      this.port = setting(key, "port", port);
      this.user = setting(key, "user", user);
      this.password = setting(key, "password", "");
      this.database = setting(key, "database", "test");
      this.scheme = scheme;
      this.type = type;
      this.table = table;
      this.view = view;
    }

    private static String setting(String key, String name, String dflt) {
      String value = System.getProperty(key + "." + name);
      if (value == null) {
        value = System.getenv(key.toUpperCase() + "_" + name.toUpperCase());
      }
      return value == null ? dflt : value;
    }

    /** The connect string the credential paths of SchemaVersion take, e.g. //host:port/db. */
    String connstr() {
      return "//" + host + ":" + port + "/" + database;
    }

    Connection connect() throws Exception {
      Class.forName(SchemaVersion.MYSQL_DRIVER_CLASS); // the stand-in registers itself when loaded
      return DriverManager.getConnection(scheme + connstr(), user, password);
    }
  }

  private Db db;
  private Connection conn;

  /**
   * db is set before dropRegistry because that method connects through it. Dropping first means a
   * registry left by an aborted run cannot make registryTableExists true.
   */
  private SchemaVersion open(Db d) throws Exception {
    db = d;
    dropRegistry();
    conn = d.connect();
    return new SchemaVersion(conn);
  }

  /** Opens the database with a fresh registry table and view, namespace DEV set. */
  private SchemaVersion openWithTable(Db d) throws Exception {
    // The namespace is passed padded and lower-case. createsEntryAndReadsItBack relies on it being
    // read back as DEV.
    SchemaVersion sv = open(d);
    sv.createRegistryTable();
    sv.setMRCNamespace(" dev ");
    return sv;
  }

  /**
   * This uses its own short-lived connection rather than conn, so it also works before open
   * connects and after cleanUp has closed conn.
   */
  private void dropRegistry() throws Exception {
    try (Connection c = db.connect(); Statement s = c.createStatement()) {
      s.execute("DROP VIEW IF EXISTS " + db.view);
      s.execute("DROP TABLE IF EXISTS " + db.table);
    }
  }

  @AfterEach
  void cleanUp() throws Exception {
    // Label and edition names are static on SchemaVersion. Without this reset, values set by one
    // test would be written into entries created by later tests.
    SchemaVersion.setLabelName("");
    SchemaVersion.setEditionName("");
    // conn stays null if open failed before connecting, and db stays null for tests that never
    // call open, so both are guarded.
    if (conn != null) {
      conn.close();
    }
    if (db != null) {
      dropRegistry();
    }
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void createsRegistryTableAndView(Db d) throws Exception {
    SchemaVersion sv = open(d);
    assertEquals(d.type, sv.getDatabaseProductName());
    assertFalse(sv.registryTableExists());
    sv.createRegistryTable();
    assertTrue(sv.registryTableExists());
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void createsEntryAndReadsItBack(Db d) throws Exception {
    SchemaVersion sv = openWithTable(d);
    sv.createRegistryEntry("comp1", "Component One", "dev", null, null, "owner1", "11.1.1.0.0", "LOADING");
    assertEquals("11.1.1.0.0", sv.getVersionFromRegistry("comp1"));
    assertEquals("LOADING", sv.getStatusFromRegistry("comp1"));
    // The owner is passed as owner1 and comes back upper-cased.
    assertEquals("OWNER1", sv.getOwnerFromRegistry("comp1"));
    assertEquals("DEV", sv.getMRCNamespaceForSchema("owner1"));
    // namespaces are stored upper-cased, so a lower-case one must find the entry on every database
    assertTrue(sv.hasRegistryEntry("comp1", "dev"));
    assertFalse(sv.hasRegistryEntry("comp1", "prod"));
    // An unknown component makes the status lookup throw rather than return null.
    assertThrows(SQLException.class, () -> sv.getStatusFromRegistry("nosuch"));
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void walksEntryThroughEveryStatus(Db d) throws Exception {
    SchemaVersion sv = openWithTable(d);
    sv.createRegistryEntry("comp1", "Component One", "dev", null, null, "owner1", "11.1.1.0.0", "LOADING");
    sv.setComponentLoading("comp1", "owner1");
    sv.setComponentLoaded("comp1");
    assertEquals("LOADED", sv.getStatusFromRegistry("comp1"));
    // The static label name set here is what setComponentUpgrading stores in custom2, as the next
    // assertions show.
    SchemaVersion.setLabelName("LABEL_X");
    sv.setComponentUpgrading("comp1", "owner1");
    assertEquals("UPGRADING", sv.getStatusFromRegistry("comp1"));
    assertEquals("LABEL_X", sv.getCustom2ForComponent("comp1"));
    assertFalse(sv.schemaHasBeenUpgraded("comp1", "owner1"));
    sv.setComponentUpgraded("comp1");
    assertEquals("UPGRADED", sv.getStatusFromRegistry("comp1"));
    // Upgrading overwrites the stored version with the instance's own getVersionNumber, replacing
    // 11.1.1.0.0.
    assertEquals(sv.getVersionNumber(), sv.getVersionFromRegistry("comp1"));
    assertTrue(sv.schemaHasBeenUpgraded("comp1", "owner1"));
    sv.setComponentValid("comp1");
    assertEquals("VALID", sv.getStatusFromRegistry("comp1"));
    sv.setComponentInvalid("comp1");
    assertEquals("INVALID", sv.getStatusFromRegistry("comp1"));
    // The two-argument form both marks VALID and replaces the version.
    sv.setComponentValid("comp1", "12.2.1.0.0");
    assertEquals("VALID", sv.getStatusFromRegistry("comp1"));
    assertEquals("12.2.1.0.0", sv.getVersionFromRegistry("comp1"));
    SQLException e = assertThrows(SQLException.class, () -> sv.setComponentUpgrading("nosuch", "x"));
    assertTrue(e.getMessage().contains("not found"), e.getMessage());
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void keepsCustomColumnsAndEdition(Db d) throws Exception {
    SchemaVersion sv = openWithTable(d);
    // The edition is taken from the static setting at the moment the entry is created.
    SchemaVersion.setEditionName("ED1");
    sv.createRegistryEntry("comp2", "Component Two", "dev", null, null, "owner2", "1.0", "VALID");
    assertEquals("ED1", sv.getEditionForComponent("comp2"));
    sv.setCustom1ForComponent("comp2", 3f);
    assertEquals(3f, sv.getCustom1ForComponent("comp2"));
    // custom1 accepts a numeric string as well as a float; "7" reads back as 7f.
    sv.setCustom1ForComponent("comp2", "7");
    assertEquals(7f, sv.getCustom1ForComponent("comp2"));
    // custom2 is written by owner name and read back by component name, so both address the same
    // row.
    sv.setCustom2ForSchema("owner2", "sch2");
    assertEquals("sch2", sv.getCustom2ForComponent("comp2"));
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void copiesAndDropsEntries(Db d) throws Exception {
    SchemaVersion sv = openWithTable(d);
    sv.createRegistryEntry("comp1", "Component One", "dev", null, null, "owner1", "1.0", "VALID");
    sv.copySourceToTarget("comp1", "dev", "prod");
    assertTrue(sv.hasRegistryEntry("comp1", "PROD"));
    sv.dropRegistryEntry("comp1", "prod", null);
    assertFalse(sv.hasRegistryEntry("comp1", "PROD"));
    // After the prod copy is dropped only the dev row is left. Once it is MDS-managed and dropped
    // with "MDS", no namespace holds comp1.
    sv.registerAsMdsManaged("comp1", "dev");
    sv.dropRegistryEntry("comp1", "dev", "MDS");
    assertFalse(sv.hasRegistryEntry("comp1"));
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void sqlVariantsReturnStatementsWithoutRunningThem(Db d) throws Exception {
    SchemaVersion sv = open(d);
    List<String> ddl = new ArrayList<>();
    sv.createRegistryTableSql(ddl);
    assertFalse(sv.registryTableExists());
    // PostgreSQL needs three statements and the other type two. Running them by hand is what first
    // makes registryTableExists true.
    assertEquals(d == Db.PG ? 3 : 2, ddl.size(), ddl.toString());
    try (Statement s = conn.createStatement()) {
      for (String sql : ddl) {
        s.execute(sql);
      }
    }
    assertTrue(sv.registryTableExists());

    sv.setMRCNamespace("dev");
    sv.createRegistryEntry("comp1", "Component One", "dev", null, null, "owner1", "1.0", "LOADING");
    List<String> out = new ArrayList<>();
    sv.createRegistryEntrySql("comp2", "Component Two", "dev", null, null, "owner2", "1.0", "LOADING", out);
    sv.alterRegistryTableAddEditionSql(out);
    sv.setComponentLoadedSql("comp1", out);
    sv.setComponentValidSql("comp1", out);
    sv.dropRegistryEntrySql("comp1", "dev", "MDS", out);
    sv.dropRegistryTableSql(out);
    // The tally is 2 from createRegistryEntrySql (index 1 is the INSERT), 1 each from the alter,
    // loaded, valid and drop-entry calls, and 2 from dropRegistryTableSql, giving 8.
    assertEquals(8, out.size(), out.toString());
    assertTrue(out.get(1).startsWith("INSERT INTO " + d.table) && out.get(1).contains("'COMP2'"), out.get(1));
    assertTrue(out.get(2).contains("ADD EDITION"), out.get(2));
    assertTrue(out.get(3).contains("status='LOADED'"), out.get(3));
    assertTrue(out.get(4).contains("status='VALID'"), out.get(4));
    assertTrue(out.get(5).contains("mrc_name='DEV'"), out.get(5));
    assertEquals(List.of("DROP VIEW " + d.view, "DROP TABLE " + d.table), out.subList(6, 8));
    // None of the collected statements ran: comp2 is absent, comp1 stays LOADING and the table
    // remains.
    assertFalse(sv.hasRegistryEntry("comp2"));
    assertEquals("LOADING", sv.getStatusFromRegistry("comp1"));
    assertTrue(sv.registryTableExists());
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void utilWrappersWorkOnAConnection(Db d) throws Exception {
    open(d);
    // The util wrappers keep a SchemaVersion inside SchemaVersionUtil. utilSetComponentLoaded,
    // which takes no connection, depends on these earlier calls having created it.
    SchemaVersionUtil.utilCreateRegistryTable(conn);
    SchemaVersionUtil.utilCreateRegistryEntry(conn, "ucomp", "U Comp", "pfx", null, null, "uowner", "1.0", "LOADING");
    SchemaVersionUtil.utilSetComponentLoaded("ucomp");
    assertEquals("LOADED", SchemaVersionUtil.getSchemaVersion().getStatusFromRegistry("ucomp"));
    SchemaVersionUtil.utilSetComponentValid(conn, "pfx", "ucomp");
    assertEquals("VALID", SchemaVersionUtil.getSchemaVersion().getStatusFromRegistry("ucomp"));
    SchemaVersionUtil.utilDropRegistryEntry(conn, "ucomp", "pfx", null);
    assertFalse(SchemaVersionUtil.getSchemaVersion().hasRegistryEntry("ucomp"));
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void dropsRegistryTable(Db d) throws Exception {
    SchemaVersion sv = openWithTable(d);
    SchemaVersionUtil.utilDropRegistryTable(conn);
    assertFalse(sv.registryTableExists());
  }

  @ParameterizedTest
  @EnumSource(Db.class)
  void connectToDatabaseReturnsFalseWhenRefused(Db d) throws Exception {
    // This constructor connects from credentials and a connect string instead of an existing
    // Connection.
    SchemaVersion sv = new SchemaVersion(d.user, d.password, d.connstr(), d.type);
    assertEquals(d.type, sv.getDatabaseProductName());
    assertTrue(sv.connectToDatabase(d.user, d.password, d.connstr(), d.type));
    // Port 1 makes the connection fail, and connectToDatabase reports that as false rather than
    // throwing.
    assertFalse(sv.connectToDatabase(d.user, d.password, "//" + d.host + ":1/" + d.database, d.type));
  }

  @Test
  void instancesOnTwoDatabaseTypesEachKeepTheirOwn() throws Exception {
    // The PG instance and the MySQL instance are both live at once, so each must keep its own
    // registry names.
    SchemaVersion pg = openWithTable(Db.PG);
    try (Connection c = Db.MYSQL.connect()) {
      assertEquals(Db.MYSQL.table, new SchemaVersion(c).getRegistryTableName());
      assertEquals(Db.PG.type, pg.getDatabaseProductName());
      assertEquals(Db.PG.table, pg.getRegistryTableName());
      assertTrue(pg.registryTableExists());
    }
  }

  @Test
  void unsupportedDatabaseFallsBackToOracleNames() throws Exception {
    Db d = Db.MYSQL;
    // The MySQL settings are reused with the jdbc:mariadb: scheme, so the server reports MariaDB
    // as its product name, which SchemaVersion does not map to a registry type.
    try (Connection c = DriverManager.getConnection("jdbc:mariadb:" + d.connstr(), d.user, d.password)) {
      SchemaVersion sv = new SchemaVersion(c);
      assertEquals("MariaDB", sv.getDatabaseProductName());
      assertEquals(SchemaVersion.ORACLE_REGISTRY_TABLE_NAME, sv.getRegistryTableName());
      // That table name does not exist on this server, so the existence check is false.
      assertFalse(sv.registryTableExists());
    }
  }
}
