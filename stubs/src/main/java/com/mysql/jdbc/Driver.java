// Stand-in for the MySQL JDBC driver class com.mysql.jdbc.Driver, which the upgrade tool names for
// the MySQL database type. It hands every jdbc:mysql: URL on to MariaDB Connector/J and asks it to
// report the product name "MySQL", so that the code takes its MySQL branches.
package com.mysql.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver {

  private static final String MYSQL_PREFIX = "jdbc:mysql:";
  private static final String MARIADB_PREFIX = "jdbc:mariadb:";

  // Loading the class registers it, as JDBC drivers do.
  static {
    try {
      DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final java.sql.Driver mariadb = new org.mariadb.jdbc.Driver();

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) {
      return null;
    }
    Properties props = new Properties();
    if (info != null) {
      props.putAll(info);
    }
    props.setProperty("useMysqlMetadata", "true");
    return mariadb.connect(toMariaDbUrl(url), props);
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(MYSQL_PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    return mariadb.getPropertyInfo(toMariaDbUrl(url), info);
  }

  /**
   * The version numbers, the compliance flag and the parent logger are those of MariaDB
   * Connector/J here, whereas MySQL Connector/J reports its own.
   */
  public int getMajorVersion() {
    return mariadb.getMajorVersion();
  }

  public int getMinorVersion() {
    return mariadb.getMinorVersion();
  }

  public boolean jdbcCompliant() {
    return mariadb.jdbcCompliant();
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    return mariadb.getParentLogger();
  }

  private static String toMariaDbUrl(String url) {
    return MARIADB_PREFIX + url.substring(MYSQL_PREFIX.length());
  }
}
