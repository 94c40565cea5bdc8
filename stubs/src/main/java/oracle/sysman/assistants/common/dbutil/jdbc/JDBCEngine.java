// Stand-in for the vendor's JDBC script engine, which the upgrade tool's plugin API
// (UpgradePlugin.executeJDBCEngineScript...) uses to run schema upgrade scripts. It runs a SQL
// script file over JDBC and echoes each statement to System.out after a line
// "<script path> Line Number:<n>", which the upgrade tool's UpgradeProgressMonitor reads.
//
// scriptAndParams: the script's path, then its arguments, separated by blanks; a word in double or
// single quotes may hold blanks, and a leading '@' on the path is dropped. In the script &1, &2, ...
// (also &&1; a '.' right after the number ends the name and is dropped) stand for the arguments.
// Statements end with ';' or with a line holding only '/'; for ORACLE and EBR a PL/SQL block
// (DECLARE, BEGIN, CREATE ... PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE) ends only at such a line.
// Text after the last terminator is a statement too. Comments: "--" to the end of the line and
// /* ... */. For MYSQL a backslash inside quotes escapes the next character.
package oracle.sysman.assistants.common.dbutil.jdbc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.common.dbutil.SQLErrorHandler;
import oracle.sysman.assistants.common.util.LoggingManager;

public class JDBCEngine {

    private static final String COOKIE = " Line Number:";
    private static final Pattern PLSQL_BLOCK = Pattern.compile("(?is)\\s*(DECLARE|BEGIN|CREATE\\s+(OR\\s+REPLACE\\s+)?"
            + "((NON)?EDITIONABLE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE))\\b.*");
    private static final Pattern ARGUMENT = Pattern.compile("&&?(\\d{1,3})\\.?");
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|'([^']*)'|(\\S+)");

    /** One statement of a script: the line it starts on and its text as written. */
    private record Stmt(int line, String text) {
    }

    private final String m_driverClass;
    private final String m_url;
    private Connection m_connection;
    private SQLErrorHandler m_errorHandler;

    public JDBCEngine(String jdbcDriverClassName, String jdbcUrl) {
        m_driverClass = jdbcDriverClassName;
        m_url = jdbcUrl;
    }

    /** Connects through the named driver class, or through DriverManager when the name is empty. */
    public void connect(String user, String password) throws SQLException {
        Properties props = new Properties();
        if (user != null)
            props.setProperty("user", user);
        if (password != null)
            props.setProperty("password", password);
        if (m_driverClass == null || m_driverClass.isEmpty()) {
            m_connection = DriverManager.getConnection(m_url, props);
        } else {
            m_connection = loadDriver().connect(m_url, props);
            if (m_connection == null)
                throw new SQLException("JDBC driver " + m_driverClass + " does not accept the URL", "08001");
        }
        log().info("Connected to the database as " + user);
    }

    private Driver loadDriver() throws SQLException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> c = Class.forName(m_driverClass, true, loader != null ? loader : JDBCEngine.class.getClassLoader());
            return (Driver) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new SQLException("Cannot load JDBC driver " + m_driverClass, "08001", e);
        }
    }

    /** The handler asked about each failing statement; null ends the script at the first failure. */
    public void setSQLErrorHandler(SQLErrorHandler handler) {
        m_errorHandler = handler;
    }

    public Connection getCurrentConnection() {
        return m_connection;
    }

    /**
     * Runs the script's statements in order. A failing statement that the error handler does not
     * let pass ends the script with an SQLException naming the script and line.
     */
    public void parseNexecuteScript(String scriptAndParams, String rcuDbTypeName) throws IOException, SQLException {
        if (m_connection == null)
            throw new SQLException("Not connected", "08003");
        List<String> words = new ArrayList<>();
        Matcher w = WORD.matcher(scriptAndParams == null ? "" : scriptAndParams);
        while (w.find())
            words.add(w.group(1) != null ? w.group(1) : w.group(2) != null ? w.group(2) : w.group(3));
        if (words.isEmpty())
            throw new IOException("No script named");
        String script = words.get(0).startsWith("@") ? words.get(0).substring(1) : words.get(0);
        List<String> args = words.subList(1, words.size());
        String text = new String(Files.readAllBytes(Paths.get(script)), StandardCharsets.UTF_8);
        log().info("Running script " + script + " with " + args.size() + " argument(s)");

        for (Stmt st : split(text, rcuDbTypeName)) {
            System.out.println(script + COOKIE + st.line());
            System.out.println(st.text());
            System.out.flush();
            String sql = substitute(st, args, script);
            try (Statement stmt = m_connection.createStatement()) {
                if (stmt.execute(sql)) {
                    try (ResultSet rs = stmt.getResultSet()) {
                        int columns = rs.getMetaData().getColumnCount();
                        while (rs.next()) {
                            StringBuilder row = new StringBuilder();
                            for (int i = 1; i <= columns; i++)
                                row.append(i > 1 ? "\t" : "").append(rs.getString(i));
                            System.out.println(row);
                        }
                    }
                } else {
                    System.out.println(stmt.getUpdateCount() + " row(s) affected");
                }
            } catch (SQLException e) {
                String where = script + " line " + st.line() + ": " + e.getMessage();
                System.err.println(where);
                System.err.flush();
                log().severe(where);
                if (m_errorHandler == null || !m_errorHandler.handleError(st.text(), e))
                    throw new SQLException(where, e.getSQLState(), e.getErrorCode(), e);
            }
            System.out.flush();
        }
        log().info("Script " + script + " done");
    }

    /** Closes the connection. */
    public void done() throws IOException {
        try {
            if (m_connection != null)
                m_connection.close();
        } catch (SQLException e) {
            throw new IOException("Cannot close the database connection", e);
        } finally {
            m_connection = null;
        }
    }

    private static String substitute(Stmt st, List<String> args, String script) throws IOException {
        Matcher m = ARGUMENT.matcher(st.text());
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            if (n < 1 || n > args.size())
                throw new IOException(script + " line " + st.line() + ": no argument for " + m.group());
            m.appendReplacement(sb, Matcher.quoteReplacement(args.get(n - 1)));
        }
        return m.appendTail(sb).toString();
    }

    private static List<Stmt> split(String text, String dbType) {
        boolean plsql = "ORACLE".equals(dbType) || "EBR".equals(dbType);
        boolean backslash = "MYSQL".equals(dbType);
        List<Stmt> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int start = 0;          // line the current statement starts on, 0 before it starts
        char quote = 0;         // the open quote character, 0 outside quotes
        boolean comment = false; // inside /* ... */
        String[] lines = text.split("\r?\n", -1);
        for (int ln = 0; ln < lines.length; ln++) {
            String line = lines[ln];
            if (quote == 0 && !comment && line.trim().equals("/")) {
                start = flush(out, cur, start);
                continue;
            }
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                char next = i + 1 < line.length() ? line.charAt(i + 1) : 0;
                if (comment) {
                    if (c == '*' && next == '/') {
                        comment = false;
                        i++;
                    }
                } else if (quote != 0) {
                    cur.append(c);
                    if (backslash && c == '\\' && next != 0)
                        cur.append(line.charAt(++i));
                    else if (c == quote)
                        quote = 0;
                } else if (c == '-' && next == '-') {
                    break;
                } else if (c == '/' && next == '*') {
                    comment = true;
                    cur.append(' ');
                    i++;
                } else if (c == ';' && !(plsql && PLSQL_BLOCK.matcher(cur).matches())) {
                    start = flush(out, cur, start);
                } else {
                    if (start == 0 && !Character.isWhitespace(c))
                        start = ln + 1;
                    if (c == '\'' || c == '"' || c == '`')
                        quote = c;
                    cur.append(c);
                }
            }
            cur.append('\n');
        }
        flush(out, cur, start);
        return out;
    }

    private static int flush(List<Stmt> out, StringBuilder cur, int start) {
        if (start != 0)
            out.add(new Stmt(start, cur.toString().trim()));
        cur.setLength(0);
        return 0;
    }

    private static Logger log() {
        return LoggingManager.getExternalLogger();
    }
}
