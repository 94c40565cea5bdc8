/*
 * Runs the tool as a process on a temporary home whose descriptors all use ProbePlugin, then reads
 * the PROBE lines and error codes from its output. home and descriptor build the components.
 * domain writes both the domain folder and the properties from which AdminServer serves it on a
 * loopback port found by freePort. online and run turn sections into a response file for one run.
 * The last test calls WLSEnvironment.checkDomainVersion in-process after setting up the logging
 * and plan configuration it is called after.
 */
package oracle.ias.update.wls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UaProcess;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.standin.AdminServer;

/**
 * The tool run on a temporary home against a domain read online from the stand-in admin server
 * (started here on a free loopback port) or offline from its folder. The plugin of every
 * descriptor is ProbePlugin, which prints what the WLS helpers give.
 */
class WlsJobsTest {
    /**
     * Arguments are name, description, install element and plugin tail. %1$s reuses the name as
     * the plugin name without consuming an argument. For example, WEB's tail " needwls=\"no\"/>"
     * closes its plugin element at once. A tail ending in ">" must supply child elements and
     * "</plugin>".
     */
    static final String PROBE = "<component name=\"%s\" description=\"%s\">%s"
            + "<plugin name=\"%1$s\" class=\"oracle.ias.update.wls.ProbePlugin\" type=\"config\"%s</component>";

    @TempDir
    Path tmp;

    /** A home (managed when asked) with myapp's PROBE, otherapp's OTHER and system component WEB (OHS). */
    static UaProcess home(Path mh, boolean managed) throws Exception {
        UaProcess ua = new UaProcess(mh);
        // The only difference of a managed home is this empty featureset file under inventory.
        if (managed)
            ua.write("inventory/featuresets/wls_server_12.1.2.0.0.xml", "<featureset/>");
        descriptor(ua, "PROBE", "WLS probe", "<install application=\"myapp\"/>", "/>");
        descriptor(ua, "OTHER", "Not deployed", "<install application=\"otherapp\"/>", "/>");
        // WEB is found by system type OHS instead of by an application, and its plugin needs no
        // WLS connection.
        descriptor(ua, "WEB", "Web tier", "<install systemtype=\"OHS\"/>", " needwls=\"no\"/>");
        return ua;
    }

    static void descriptor(UaProcess ua, String name, String text, String install, String plugin) throws Exception {
        ua.write("oracle_common/plugins/upgrade/" + name.toLowerCase() + ".xml",
                String.format(PROBE, name, text, install, plugin));
    }

    UaProcess home(boolean managed) throws Exception {
        return home(tmp.resolve("MH"), managed);
    }

    /** Domain folder "dom" (config.xml, component ohs1) and the stand-in's description of it, in tmp. */
    static Path domain(Path tmp, String version) throws Exception {
        // The components/ohs1 folder is what the offline reading finds as the system component
        // OHS1.
        Files.createDirectories(tmp.resolve("dom/config/fmwconfig/components/ohs1"));
        Files.writeString(tmp.resolve("dom/config/config.xml"), "<?xml version=\"1.0\"?>\n"
                + "<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\"><name>base_domain</name>"
                + "<domain-version>" + version + "</domain-version><admin-server-name>AdminServer</admin-server-name></domain>");
        // ms1 and ms2 are in cluster1, and only ms1 has its own root (ms1root). myapp targets the
        // cluster, while mixed names ms2 and the admin server besides the cluster. The properties
        // path is returned; AdminServer takes it, and callers reach the dom folder beside it.
        return Files.writeString(tmp.resolve(version + ".properties"), String.join("\n", "domain.name = base_domain",
                "domain.root = dom", "domain.version = " + version, "domain.adminServer = AdminServer",
                "server.AdminServer.port = 7001", "server.ms1.port = 8001", "server.ms1.cluster = cluster1",
                "server.ms1.machine = m1", "machine.m1.nodeManager = 127.0.0.1", "server.ms1.root = ms1root",
                "server.ms2.port = 8002", "server.ms2.cluster = cluster1",
                "app.myapp.targets = cluster1", "app.myapp.stagingMode = nostage", "app.myapp.version = 1.0",
                "app.mixed.targets = ms2, cluster1, AdminServer", "component.ohs1.type = OHS"));
    }

    static int freePort() throws Exception {
        // Port 0 lets the system assign a free loopback port. The socket is closed before return
        // so a server can bind that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    static String online(int port, String password, String sections) {
        // Connection values go in the UAWLSINTERNAL.UAWLS section as UASVR keys, followed by the
        // caller's component sections.
        return "[GENERAL]\nfileFormatVersion = 3\n[UAWLSINTERNAL.UAWLS]\nUASVR.hostName = 127.0.0.1\n"
                + "UASVR.port = " + port + "\nUASVR.userName = weblogic\nUASVR.cleartextPassword = " + password
                + "\n" + sections;
    }

    static UaProcess.Result run(UaProcess ua, String response) throws Exception {
        // ua.write returns the written file's path, which is passed to -response.
        return ua.run("-response", ua.write("r.rsp", response).toString());
    }

    @Test
    void onlineDomainIsReadAndItsComponentsChecked() throws Exception {
        UaProcess ua = home(true);
        int port = freePort();
        try (AdminServer server = new AdminServer(port, "weblogic", "welcome1", domain(tmp, "12.1.2.0.0"))) {
            // Only PROBE and WEB are requested, and the domain enables both, so the run must
            // succeed.
            UaProcess.Result r = run(ua, online(port, "welcome1", "[PROBE.PROBE]\n[WEB.WEB]\n"));
            assertEquals(0, r.exit, r.toString());
            String root = tmp.resolve("dom").toString();
            // the registry holds the deployed applications, the online and the offline system component
            assertTrue(r.out.contains("PROBE apps=[OHS, OHS1, mixed, myapp] root=" + root + " domain=base_domain"), r.out);
            // cluster targets expand to their servers; servers named directly come first, once
            assertTrue(r.out.contains("PROBE servers OHS=[] OHS1=[] mixed=[ms2, AdminServer, ms1] myapp=[ms1, ms2] configDir="
                    + tmp.resolve("ms1root/config/fmwconfig/servers/ms1/applications/myapp_1.0")), r.out);

            // OTHER's application otherapp is not deployed in the domain, so naming it must fail
            // the run with UPGAST-00258.
            r = run(ua, online(port, "welcome1", "[PROBE.PROBE]\n[OTHER.OTHER]\n"));
            assertNotEquals(0, r.exit);
            assertTrue(r.err.contains("UPGAST-00258: Component OTHER named in response file is not in domain " + root), r.toString());
        }
    }

    @Test
    void failedConnectionsAndOldDomainsStopTheRun() throws Exception {
        UaProcess ua = home(true);
        int port = freePort();
        int oldPort = freePort();
        String sections = "[PROBE.PROBE]\n";
        try (AdminServer server = new AdminServer(port, "weblogic", "welcome1", domain(tmp, "12.1.2.0.0"));
             AdminServer old = new AdminServer(oldPort, "weblogic", "welcome1", domain(tmp, "11.1.1.7"))) {
            // A wrong password must stop the run with UPGAST-00014 and carry the authentication
            // failure as the cause.
            UaProcess.Result r = run(ua, online(port, "wrong", sections));
            assertNotEquals(0, r.exit);
            assertTrue(r.err.contains("UPGAST-00014: unable to connect to WebLogic Server at 127.0.0.1:" + port), r.err);
            assertTrue(r.err.contains("Authentication failed"), r.err);

            r = run(ua, online(oldPort, "welcome1", sections));
            assertNotEquals(0, r.exit);
            assertTrue(r.err.contains("UPGAST-00246: The selected domain has a version of 11.1.1.7 which is less than "
                    + "the minimum of 12.1.2."), r.err);
        }
        // Both servers are closed by now, so the same port refuses the connection. The same
        // UPGAST-00014 then carries "Connection refused" instead.
        UaProcess.Result r = run(ua, online(port, "welcome1", sections));
        assertNotEquals(0, r.exit);
        assertTrue(r.err.contains("UPGAST-00014: unable to connect to WebLogic Server at 127.0.0.1:" + port), r.err);
        assertTrue(r.err.contains("Connection refused"), r.err);
    }

    @Test
    void serverInputsValidateByConnecting() throws Exception {
        UaProcess ua = new UaProcess(tmp.resolve("MH"));
        // SRV is installed as builtin, so no domain is needed to enable it. Its two server inputs
        // make ProbePlugin print what each one connects to.
        descriptor(ua, "SRV", "Servers", "<install builtin=\"yes\"/>", " needwls=\"no\">"
                + "<server name=\"T3\" protocol=\"t3\" username=\"yes\" password=\"yes\"/>"
                + "<server name=\"LDAP\" protocol=\"ldap\" username=\"yes\" password=\"yes\"/></plugin>");
        int port = freePort();
        // An in-memory LDAP directory with one bind identity and its password.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=orcladmin", "secret12");
        // Port 0 lets the listener pick a free loopback port, which is read back with
        // getListenPort.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.startListening();
        try (AdminServer server = new AdminServer(port, "weblogic", "welcome1", domain(tmp, "12.1.2.0.0"))) {
            // The T3 part stops just before its password, so each run below changes exactly one of
            // the two passwords.
            String t3 = "[GENERAL]\nfileFormatVersion = 3\n[SRV.SRV]\nT3.hostName = 127.0.0.1\nT3.port = " + port + "\nT3.userName = weblogic\n";
            String ldapInput = "\nLDAP.hostName = 127.0.0.1\nLDAP.port = " + ldap.getListenPort()
                    + "\nLDAP.userName = cn=orcladmin\nLDAP.cleartextPassword = ";
            UaProcess.Result r = run(ua, t3 + "T3.cleartextPassword = welcome1" + ldapInput + "secret12\n");
            assertEquals(0, r.exit, r.toString());
            // The two lines must be adjacent, which shows that the T3 probe succeeded before the
            // LDAP one ran.
            assertTrue(r.out.contains("PROBE t3 domain=base_domain\nPROBE ldap bound as cn=orcladmin"), r.out);

            // A wrong T3 password fails validation of the T3 input with UPGAST-00247, before the
            // plugin runs.
            r = run(ua, t3 + "T3.cleartextPassword = wrong" + ldapInput + "secret12\n");
            assertNotEquals(0, r.exit);
            assertTrue(r.err.contains("UPGAST-00247: unable to connect to WebLogic Server at 127.0.0.1:" + port
                    + "\nAuthentication failed"), r.err);

            // With T3 correct and the LDAP password wrong, the LDAP input's validation fails with
            // UPGAST-00242.
            r = run(ua, t3 + "T3.cleartextPassword = welcome1" + ldapInput + "wrong\n");
            assertNotEquals(0, r.exit);
            assertTrue(r.err.contains("UPGAST-00242: Unable to connect to the LDAP Server."), r.err);
        } finally {
            // Shut down in finally, so the listener is closed even when an assertion fails.
            ldap.shutDown(true);
        }
    }

    @Test
    void offlineDomainFolderIsRead() throws Exception {
        // domain returns the properties file, and its sibling "dom" is the domain folder that
        // UASVR.path points at.
        String root = domain(tmp, "12.1.2.0.0").resolveSibling("dom").toString();
        String path = "[GENERAL]\nfileFormatVersion = 3\n[UAWLSINTERNAL.UAWLS]\nUASVR.path = " + root + "\n";
        // standalone: config.xml and the components folder are read, the system component is configured
        UaProcess.Result r = run(home(false), path + "[WEB.WEB]\n");
        assertEquals(0, r.exit, r.toString());
        // Offline there is no MBean connection, so domainName prints null.
        assertTrue(r.out.contains("PROBE apps=[OHS1] root=" + root + " domain=null"), r.out);
        assertTrue(r.log().contains("System component ohs1 is configured in the domain."), r.log());

        // managed, enforce = no: the root is handed on, no component is checked against the domain
        r = run(home(true), path + "UASVR.enforce = no\n[OTHER.OTHER]\n");
        assertEquals(0, r.exit, r.toString());
        // With enforce = no, the application list stays empty, yet OTHER runs although otherapp is
        // not deployed.
        assertTrue(r.out.contains("PROBE apps=[] root=" + root + " domain=null"), r.out);
    }

    @Test
    void domainVersionMustBeAtLeast1212() throws Exception {
        // This test calls the code in-process instead of as a process. The properties and the
        // LoggingManager are set up first, then PlanConfig.init and initWLSDescriptor run, all
        // before the WLS environment is read from Options.
        System.setProperty("ua.home", tmp.toString());
        System.setProperty("ua.wl.home", tmp.toString());
        new LoggingManager(tmp.toString(), "NOTIFICATION", ResourceBundleManager.FRAMEWORK_RB_NAME, "Framework");
        PlanConfig.init();
        WLSEnvironment.initWLSDescriptor();
        WLSEnvironment wls = Options.getWlsEnvironment();
        // Each of these must return without throwing. Null is accepted too.
        for (String ok : new String[] { "12.1.2", "12.1.2.0.0", "12.1.3", "12.2", "13", "0xC.1.2", null })
            wls.checkDomainVersion(ok);
        // Each must throw an UpgradeException tagged WLS_DOMAIN_VERSION_LOW. For example, "12.1"
        // is refused while "12.2" passes. The value is passed as the failure message so a failing
        // case names itself.
        for (String low : new String[] { "12.1.1.9", "11.1.1.7", "12.1", "12.0.9", "12.1.x", "" })
            assertEquals("WLS_DOMAIN_VERSION_LOW", assertThrows(UpgradeException.class,
                    () -> wls.checkDomainVersion(low), low).getTag(), low);
    }
}
