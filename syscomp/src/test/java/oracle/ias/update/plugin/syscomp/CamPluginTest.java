/*
 * Runs the upgrade tool end to end as a separate process. Each test builds a throwaway home under
 * the JUnit temp directory and writes 11g instances, templates and domains into it with the
 * helpers. run then feeds the tool a numbered response file, and the test checks the exit code,
 * the console, the newest log, config.xml through XPath, and the ua.standalone or ua.managed
 * record file. One test drives the GUI wizard instead of a response file.
 */
package oracle.ias.update.plugin.syscomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import oracle.ias.update.UaProcess;
import oracle.ias.update.gui.UAExaminePage;
import oracle.ias.update.gui.UAPlanCustomPage;
import oracle.ias.update.gui.UAPlanInstancePage;
import oracle.ias.update.gui.UAPrerequisitesPage;
import oracle.ias.update.gui.UAPreviewPage;
import oracle.ias.update.gui.UAResultsPage;
import oracle.ias.update.gui.UAStatusTable;
import oracle.ias.update.gui.UASummaryPage;
import oracle.ias.update.gui.UAUpgradeModePage;
import oracle.ias.update.gui.UAUpgradePage;
import oracle.ias.update.gui.WizardDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The system-component plugin run by the upgrade tool as a process, in text mode, on a
 * temporary middleware home holding its descriptor, the jars the descriptor names and the WLST
 * stand-in; 11g instances, templates and domains are made here.
 */
class CamPluginTest {
    /**
     * Node manager inputs for the CAM.CAM section. Tests append a line after this text to replace
     * one key, and they rely on a later duplicate key taking effect over the earlier one.
     */
    static final String NM = "USERNAME.string = nmadmin\nPASSWORD.cleartextPassword = Welcome123\n"
            + "CONFPASSWORD.cleartextPassword = Welcome123\nADDRESS.string = localhost\nPORT.string = 5556\n";
    /**
     * Template jars go under this path inside a product directory, e.g.
     * ohs/common/templates/wls/ohs_standalone_template_12.1.2.jar. Here their content is bare
     * domain XML written by domain.
     */
    static final String TEMPLATES = "common/templates/wls/";

    @TempDir
    Path tmp;
    /**
     * Counts the run calls of the current test, so each run gets its own logsN directory and
     * uaN.rsp file. JUnit makes a new instance per test method, so the count restarts for each
     * test.
     */
    int runs;

    /**
     * exit comes from the process and console joins its stdout and stderr. log is the text of the
     * newest log file in that run's own log directory.
     */
    record Run(int exit, String console, String log) {
    }

    /** The temporary home; managed when the featureset file of a managed install is there. */
    UaProcess home(boolean managed) throws Exception {
        UaProcess ua = new UaProcess(tmp.resolve("MH"));
        // The descriptor is read relative to the working directory, so these tests must run from
        // the syscomp module directory.
        String cam = Files.readString(Path.of("src/main/plugins/upgrade/cam.xml"));
        ua.write("oracle_common/plugins/upgrade/cam.xml", cam);
        Path jlib = Files.createDirectories(ua.home.resolve("upgrade/jlib"));
        // Every $OC/upgrade/jlib/ jar that the descriptor names is put in place. syscomp.jar is
        // packed from target/classes; every other jar is copied by file name from the test class
        // path, and orElseThrow fails setup when one is missing.
        Matcher lib = Pattern.compile("\\$OC/upgrade/jlib/([^\"]+)").matcher(cam);
        while (lib.find()) {
            String name = lib.group(1);
            if (name.equals("syscomp.jar"))
                UaProcess.jar(Path.of("target/classes"), jlib.resolve(name));
            else
                Files.copy(Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                        .map(Path::of).filter(p -> p.getFileName().toString().equals(name))
                        .findFirst().orElseThrow(), jlib.resolve(name));
        }
        // wlst.sh and wlst.py are copied from ../stubs/wlst beside the module into common/bin.
        Path bin = Files.createDirectories(ua.home.resolve("common/bin"));
        for (String f : List.of("wlst.sh", "wlst.py"))
            Files.copy(Path.of("../stubs/wlst", f), bin.resolve(f));
        // The shell script is made executable so the tool can launch it.
        bin.resolve("wlst.sh").toFile().setExecutable(true);
        // Only the existence of this featureset file makes the home a managed install; its content
        // is an empty element.
        if (managed)
            ua.write("inventory/featuresets/wls_server_12.1.2.0.0.xml", "<featureset/>");
        return ua;
    }

    /** A domain configuration, template or topology: entries inside the root element. */
    static String domain(String entries) {
        return "<domain xmlns=\"http://xmlns.oracle.com/weblogic/domain\">" + entries + "</domain>";
    }

    /**
     * An empty machine argument gives an empty machine element, which is how the template defaults
     * are written here.
     */
    static String component(String name, String machine) {
        return "<system-component><name>" + name + "</name><machine>" + machine + "</machine></system-component>";
    }

    /** An 11g instance whose opmn.xml holds the components given as id, process type pairs. */
    Path instance(UaProcess ua, String name, String... idTypes) throws Exception {
        StringBuilder comps = new StringBuilder();
        // idTypes is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException. For
        // example ("ohs1","OHS","ohs2","OHS") yields two ias-component elements, each with one
        // process-type.
        for (int i = 0; i < idTypes.length; i += 2)
            comps.append("<ias-component id=\"").append(idTypes[i]).append("\"><process-type id=\"")
                    .append(idTypes[i + 1]).append("\"/></ias-component>");
        // Instances are placed under tmp/11g, beside the home rather than inside it.
        Path inst = tmp.resolve("11g").resolve(name);
        ua.write(inst.resolve("config/OPMN/opmn/opmn.xml").toString(), "<opmn xmlns=\"http://www.oracle.com/ias-instance\">"
                + "<process-manager><ias-instance id=\"" + name + "\">" + comps + "</ias-instance></process-manager></opmn>");
        return inst;
    }

    /** Runs the tool on a response file for the domain; more lines of the CAM.CAM section follow. */
    Run run(UaProcess ua, Path domain, String server, String cam) throws Exception {
        // The pre-increment gives the first run logs1 and ua1.rsp.
        Path logs = Files.createDirectories(tmp.resolve("logs" + ++runs));
        // The server lines go into the UAWLS section after UASVR.path. The cam text comes last, so
        // it forms the tail of CAM.CAM.
        Path rsp = ua.write(tmp.resolve("ua" + runs + ".rsp").toString(), "[GENERAL]\nfileFormatVersion = 3\n\n"
                + "[UAWLSINTERNAL.UAWLS]\nUASVR.path = " + domain + "\n" + server + "\n[CAM.CAM]\n" + cam);
        UaProcess.Result r = ua.run("-response", rsp.toString(), "-logdir", logs.toString());
        return new Run(r.exit, r.out + r.err, UaProcess.newestLog(logs));
    }

    /** The text an XPath gives on the domain's config.xml. */
    static String config(Path domain, String xpath) throws Exception {
        // DocumentBuilderFactory is not namespace-aware by default, which lets these unprefixed
        // paths address the namespaced elements. evaluate returns the string value, so a count of
        // 2 comes back as "2".
        return XPathFactory.newInstance().newXPath().evaluate(xpath, DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(domain.resolve("config/config.xml").toFile()));
    }

    @Test
    void standaloneNewDomain() throws Exception {
        UaProcess ua = home(false);
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(component("ohs1", "")));
        // webcache1 is in opmn.xml but is not an OHS process, and the assertions expect only the
        // two OHS components in config.xml and in the record file.
        Path inst = instance(ua, "asinst_1", "ohs1", "OHS", "ohs2", "OHS", "webcache1", "WebCache");
        Path dom = tmp.resolve("domains/ohs_domain");

        Run r = run(ua, dom, "", "INSTANCES.instancePath.0 = " + inst + "\n" + NM);
        assertEquals(0, r.exit, r.toString());
        assertTrue(r.log.contains("ohs2 maps to ohs2 in " + inst), r.log);
        // The bare //listen-port finds the first listen-port in the document; the expected 5556
        // shows this is the node manager's port.
        assertEquals("localhost 5556 Welcome123", config(dom, "concat(/domain/machine[name='standalonemachine']"
                + "/node-manager/listen-address, ' ', //listen-port, ' ', //node-manager/password-encrypted)"));
        assertEquals("nmadmin", config(dom, "//security-configuration/node-manager-user-name"));
        assertEquals("standalonemachine standalonemachine 2", config(dom, "concat(//system-component[name='ohs1']"
                + "/machine, ' ', //system-component[name='ohs2']/machine, ' ', count(//system-component))"));
        // Each record line holds the type, the domain name, the instance path and the 11g name,
        // one line per component in opmn.xml order.
        assertEquals(List.of("OHS,ohs1," + inst + ",ohs1", "OHS,ohs2," + inst + ",ohs2"),
                Files.readAllLines(dom.resolve("ua.standalone.12.1.2.0.0")));
    }

    @Test
    void domainDirectoryWithAQuote() throws Exception {
        UaProcess ua = home(false);
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(component("ohs1", "")));
        Path inst = instance(ua, "asinst_1", "ohs1", "OHS");
        // The single quote in the directory name must survive into the domain name, which the
        // assertion reads back.
        Path dom = tmp.resolve("domains/o'hs_domain");

        Run r = run(ua, dom, "", "INSTANCES.instancePath.0 = " + inst + "\n" + NM);
        assertEquals(0, r.exit, r.toString());
        assertEquals("o'hs_domain standalonemachine", config(dom, "concat(/domain/name, ' ', //system-component/machine)"));
    }

    @Test
    void standaloneExistingDomainAddsOnlyNewComponents() throws Exception {
        UaProcess ua = home(false);
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(component("ohs1", "")));
        // All three instances have an ohs1. The first two are already in the domain and the record
        // file as ohs1 and ohs1_1, so only the third is new and takes the next free suffix,
        // ohs1_2.
        Path i1 = instance(ua, "asinst_1", "ohs1", "OHS");
        Path i2 = instance(ua, "asinst_2", "ohs1", "OHS");
        Path i3 = instance(ua, "asinst_3", "ohs1", "OHS");
        Path dom = tmp.resolve("domains/ohs_domain");
        ua.write(dom.resolve("config/config.xml").toString(), domain("<name>ohs_domain</name>"
                + "<machine><name>standalonemachine</name></machine>"
                + component("ohs1", "standalonemachine") + component("ohs1_1", "standalonemachine")));
        Path bread = ua.write(dom.resolve("ua.standalone.12.1.2.0.0").toString(),
                "OHS,ohs1," + i1 + ",ohs1\nOHS,ohs1_1," + i2 + ",ohs1\n");
        String instances = "INSTANCES.instancePath.0 = " + i1 + "\nINSTANCES.instancePath.1 = " + i2
                + "\nINSTANCES.instancePath.2 = " + i3 + "\n";

        Run r = run(ua, dom, "", instances);
        assertEquals(0, r.exit, r.toString());
        assertTrue(r.log.contains("ohs1_1 maps to ohs1 in " + i2) && r.log.contains("ohs1_2 maps to ohs1 in " + i3), r.log);
        assertEquals("standalonemachine 3", config(dom, "concat(//system-component[name='ohs1_2']/machine, ' ', "
                + "count(//system-component))"));
        List<String> lines = Files.readAllLines(bread);
        // The first two lines are the ones written before the run. The run appends exactly one
        // line, mapping ohs1_2 to ohs1 of the third instance.
        assertEquals(List.of("OHS,ohs1_2," + i3 + ",ohs1"), lines.subList(2, lines.size()));

        // A second run with the same instances finds nothing new, reports that no upgrade is
        // needed and leaves the record file unchanged.
        r = run(ua, dom, "", instances);
        assertEquals(0, r.exit, r.toString());
        assertTrue(r.console.contains("upgrade not necessary"), r.toString());
        assertEquals(lines, Files.readAllLines(bread));

        // a directory at the domain root that no standalone run made is refused
        Files.delete(bread);
        // Without the record file, the existing domain directory is refused with a nonzero exit.
        r = run(ua, dom, "", instances);
        assertNotEquals(0, r.exit);
        assertTrue(r.log.contains("Directory is not a valid domain for upgrade. " + dom), r.log);
    }

    @Test
    void managedDomainFromTopology() throws Exception {
        UaProcess ua = home(true);
        // The managed OHS template adds no components. The managed template for the odiagent type
        // brings a default OracleDIAgent1 and a data source, and the assertions expect that data
        // source to be gone afterwards.
        ua.write("ohs/" + TEMPLATES + "ohs_managed_template_12.1.2.jar", domain(""));
        ua.write("odi/" + TEMPLATES + "odi_cam_managed_template_12.1.2.jar", domain(component("OracleDIAgent1", "")
                + "<jdbc-system-resource><name>OdiMasterRepository</name></jdbc-system-resource>"));
        Path dom = tmp.resolve("domains/base_domain");
        // The assertions expect this deployment entry to be removed: no app-deployment remains in
        // config.xml.
        ua.write(dom.resolve("config/config.xml").toString(), domain("<name>base_domain</name>"
                + "<app-deployment><name>NonJ2EEManagement#11.1.1</name></app-deployment>"));
        Files.createDirectories(dom.resolve("config/deployments/NonJ2EEManagement"));
        // asinst_1 runs on this machine and asinst_2 on another host. Both hold an ohs1, so the
        // second one becomes ohs1_1. webcache1 is not carried over and OracleDIAgent1 is placed on
        // asinst_2's machine, which leaves 3 system components.
        String topology = "<topology xmlns=\"http://www.oracle.com/fmw-nonj2ee-topology\">"
                + "<ias-instance id=\"asinst_1\" host=\"localhost\" instance-home=\"/u01/asinst_1\">"
                + "<ias-component id=\"ohs1\" type=\"OHS\"/><ias-component id=\"webcache1\" type=\"WebCache\"/></ias-instance>"
                + "<ias-instance id=\"asinst_2\" host=\"host2.example.com\" instance-home=\"/u01/asinst_2\">"
                + "<ias-component id=\"ohs1\" type=\"OHS\"/><ias-component id=\"OracleDIAgent1\" type=\"odiagent\"/>"
                + "</ias-instance></topology>";
        Path topo = ua.write(dom.resolve("opmn/topology.xml").toString(), topology);
        // The CAM.CAM section stays empty: no instance paths or node manager inputs are given, and
        // the topology file supplies the instances.
        String offline = "UASVR.enforce = no\n";

        Run r = run(ua, dom, offline, "");
        assertEquals(0, r.exit, r.toString());
        // Each instance gets a machine named Machine_ plus its id, whose listen address is the
        // instance's host attribute.
        assertEquals("localhost host2.example.com 5556", config(dom, "concat(//machine[name='Machine_asinst_1']"
                + "//listen-address, ' ', //machine[name='Machine_asinst_2']//listen-address, ' ', //listen-port)"));
        assertEquals("Machine_asinst_1 Machine_asinst_2 Machine_asinst_2 ODI 3", config(dom,
                "concat(//system-component[name='ohs1']/machine, ' ', //system-component[name='ohs1_1']/machine, ' ', "
                + "//system-component[name='OracleDIAgent1']/machine, ' ', "
                + "//system-component[name='OracleDIAgent1']/component-type, ' ', count(//system-component))"));
        assertEquals("0", config(dom, "count(//app-deployment | //jdbc-system-resource)"));
        // This record file marks the managed domain as done, so the next run reports that no
        // upgrade is needed.
        assertTrue(Files.exists(dom.resolve("ua.managed.12.1.2.0.0")));

        r = run(ua, dom, offline, "");
        assertTrue(r.exit == 0 && r.console.contains("upgrade not necessary"), r.toString());

        // Even without the topology file, the run ends as not needed and logs the path it looked
        // for.
        Files.delete(topo);
        r = run(ua, dom, offline, "");
        assertTrue(r.exit == 0 && r.console.contains("upgrade not necessary"), r.toString());
        assertTrue(r.log.contains(topo + " was not found"), r.log);

        // With the record file gone, the tool reads the topology again. Dropping the namespace
        // makes JAXB reject the unqualified root, so the run fails and writes no record file.
        Files.delete(dom.resolve("ua.managed.12.1.2.0.0"));
        ua.write(topo.toString(), topology.replace(" xmlns=\"http://www.oracle.com/fmw-nonj2ee-topology\"", ""));
        r = run(ua, dom, offline, "");
        assertNotEquals(0, r.exit);
        assertTrue(r.log.contains("failed reading " + topo), r.log);
        assertFalse(Files.exists(dom.resolve("ua.managed.12.1.2.0.0")));
    }

    @Test
    void nodeManagerInputsRejected() throws Exception {
        UaProcess ua = home(false);
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(component("ohs1", "")));
        Path inst = instance(ua, "asinst_1", "ohs1", "OHS");
        Path dom = tmp.resolve("domains/ohs_domain");
        // Each key line, appended after NM, replaces one value, and the map value is the start of
        // the expected console message. The last entry is nine letters with no digit, which
        // StandardPasswordValidator rejects.
        Map<String, String> bad = Map.of(
                "ADDRESS.string = no-such-host.invalid", "UPGAST-00020: Listen address no-such-host.invalid is not valid",
                "PORT.string = 65536", "UPGAST-00010: Port number 65536 is not valid.",
                "USERNAME.string = nm(admin", "UPGAST-00019: User name may not contain",
                "CONFPASSWORD.cleartextPassword = Welcome124", "UPGAST-00018: Password and confirm password do not match.",
                "PASSWORD.cleartextPassword = Welcomeab\nCONFPASSWORD.cleartextPassword = Welcomeab",
                "UPGAST-00025: The password must be at least 8");
        for (Map.Entry<String, String> e : bad.entrySet()) {
            Run r = run(ua, dom, "", "INSTANCES.instancePath.0 = " + inst + "\n" + NM + e.getKey() + "\n");
            assertTrue(r.exit != 0 && r.console.contains(e.getValue()), e + "\n" + r);
            // A rejected input fails before anything is written, so the domain directory is never
            // created.
            assertFalse(Files.exists(dom));
        }
    }

    @Test
    void odiAgentsReplaceTheTemplateDefaults() throws Exception {
        UaProcess ua = home(false);
        // The unmanaged base template brings a data source and the unmanaged template a default
        // OracleDIAgent1. The assertions expect agent2 in the default's place and no data source,
        // leaving one component.
        ua.write("odi/" + TEMPLATES + "odi_cam_unmanagedbase_template_12.1.2.jar",
                domain("<jdbc-system-resource><name>OdiMasterRepository</name></jdbc-system-resource>"));
        ua.write("odi/" + TEMPLATES + "odi_cam_unmanaged_template_12.1.2.jar", domain(component("OracleDIAgent1", "")));
        Path inst = instance(ua, "odi_1", "agent2", "odiagent");
        Path dom = tmp.resolve("domains/odi_domain");

        Run r = run(ua, dom, "", "INSTANCES.instancePath.0 = " + inst + "\n" + NM);
        assertEquals(0, r.exit, r.toString());
        assertEquals("agent2 ODI standalonemachine 1 0", config(dom, "concat(//system-component/name, ' ', "
                + "//system-component/component-type, ' ', //system-component/machine, ' ', count(//system-component), "
                + "' ', count(//jdbc-system-resource))"));
        assertEquals(List.of("ODI,agent2," + inst + ",agent2"), Files.readAllLines(dom.resolve("ua.standalone.12.1.2.0.0")));
    }

    @Test
    void failedWlstScriptFailsTheUpgrade() throws Exception {
        UaProcess ua = home(false);
        // the template lacks the default ohs1 that the script reuses
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(""));
        Path inst = instance(ua, "asinst_1", "ohs1", "OHS");
        Path dom = tmp.resolve("domains/ohs_domain");

        // The template lacks the ohs1 the script reuses, so the script fails. The failure must
        // show in the console status and as UPGAST-00021 in the log, and no domain directory may
        // be left behind.
        Run r = run(ua, dom, "", "INSTANCES.instancePath.0 = " + inst + "\n" + NM);
        assertNotEquals(0, r.exit);
        assertTrue(r.console.contains("upgrade finished with status: failed"), r.toString());
        assertTrue(r.log.contains("UPGAST-00021: WLST script failure"), r.log);
        assertFalse(Files.exists(dom));
    }

    /** The wizard on a standalone home (needs a display): a new domain through every page. */
    @Test
    void wizardMakesANewStandaloneDomain() throws Exception {
        // The test is skipped, not failed, when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless());
        UaProcess ua = home(false);
        ua.write("ohs/" + TEMPLATES + "ohs_standalone_template_12.1.2.jar", domain(component("ohs1", "")));
        Path inst = instance(ua, "asinst_1", "ohs1", "OHS", "ohs2", "OHS");
        // The empty directory is chosen first, so the page's refusal of a non-instance directory
        // is checked before the real instance is entered.
        Path empty = Files.createDirectories(tmp.resolve("11g/empty"));
        Path dom = Files.createDirectories(tmp.resolve("domains")).resolve("ohs_domain");
        WizardDriver w = WizardDriver.start(ua, "-logdir", Files.createDirectories(tmp.resolve("logs")).toString());
        w.next(UAUpgradeModePage.class);
        assertTrue(w.texts().contains("Begin your standalone system component upgrade by selecting a domain operation"));
        w.fill(dom.toString());
        w.next(UAPreviewPage.class);
        assertTrue(w.texts().contains("\u2022 System Components Infrastructure (Node Manager and System Components)"));
        w.next(UAPrerequisitesPage.class);
        w.tickAll();
        w.next(UAPlanInstancePage.class);
        w.press("Browse");
        Window chooser = WizardDriver.window("Open");
        // The file chooser is driven on the event dispatch thread, as Swing requires for component
        // access.
        WizardDriver.edt(() -> {
            JFileChooser c = UaProcess.all(chooser, JFileChooser.class).get(0);
            c.setSelectedFile(empty.toFile());
            c.approveSelection();
            return null;
        });
        // The second row added here receives the real instance path. The wait checks that the
        // first row still shows the chosen empty directory.
        w.press("+");
        WizardDriver.waitFor("a second row", () -> WizardDriver.texts(w.wizard).contains(empty + "\n-\nBrowse\n\n-"));
        w.fill(null, inst.toString());
        w.press("Next >");
        WizardDriver.waitFor("the refusal", () -> WizardDriver.texts(w.wizard).contains(
                "UPGAST-00229: The directory " + empty + " is not an 11g Oracle instance directory."));
        // After the refusal, pressing "-" removes a row so the page can advance with the real
        // instance.
        w.press("-");
        w.next(UAPlanCustomPage.class);
        // Before editing, the page shows the default listen address and port 5556.
        assertTrue(w.texts().contains("Listen Address:\nLocalhost\nListen Port:\n5556"), w.texts());
        // The confirmation that differs must be refused. Port 5557 differs from the default, so
        // config.xml later shows that the entered value reached the domain.
        w.fill("nmadmin", "Welcome123", "Welcome124", "localhost", "5557");
        w.press("Next >");
        WizardDriver.waitFor("the refusal", () -> WizardDriver.texts(w.wizard).contains(
                "UPGAST-00018: Password and confirm password do not match."));
        // Only the confirmation field is corrected; the other fields keep what was typed.
        w.fill(null, null, "Welcome123");
        UAExaminePage examine = w.next(UAExaminePage.class);
        // The wait polls the status cell at row 2, column 0 until it reads succeeded. getData
        // returns an Object, hence the boxed equals.
        WizardDriver.waitFor("the examine", () -> Integer.valueOf(UAStatusTable.STATUS_SUCCEEDED)
                .equals(examine.getModel().getData(2, 0)));
        w.next(UASummaryPage.class);
        assertTrue(w.texts().contains(inst + "\nUser Name: nmadmin\nListen Address: localhost\nListen Port: 5557"));
        w.press("Upgrade");
        // The upgrade page is captured right after Upgrade is pressed, so its status model can
        // still be read once the results page is showing.
        UAUpgradePage upgrade = w.page(UAUpgradePage.class);
        w.next(UAResultsPage.class);
        assertEquals(UAStatusTable.STATUS_SUCCEEDED, upgrade.getModel().getData(2, 0));
        assertTrue(w.texts().contains("Upgrade Succeeded"));
        w.press("Close");
        WizardDriver.waitFor("the end", () -> !w.wizard.isShowing());
        assertEquals(List.of("OHS,ohs1," + inst + ",ohs1", "OHS,ohs2," + inst + ",ohs2"),
                Files.readAllLines(dom.resolve("ua.standalone.12.1.2.0.0")));
        assertEquals("nmadmin localhost 5557", config(dom, "concat(//node-manager-user-name, ' ', "
                + "//node-manager/listen-address, ' ', //node-manager/listen-port)"));
    }
}
