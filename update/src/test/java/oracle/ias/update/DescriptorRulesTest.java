/*
 * Runs the upgrade tool as a process against plugin descriptors written into a temporary MH, then
 * checks its exit code, standard error and log. descriptor writes one d.xml per home, together
 * with a small DTD that descriptors may name. The tests cover library path symbols, collections,
 * dependencies that are missing or form a cycle, and several broken descriptors in a single run.
 */
package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.ias.update.testplugin.PluginHome;
import oracle.ias.update.testplugin.TestPlugin;

import org.junit.jupiter.api.Test;

/** How the descriptors under MH are read: names, library symbols, component types, dependencies. */
class DescriptorRulesTest extends PluginHome {

    static final String DTD = String.join("\n", "<!ELEMENT component (libraries, plugin)>",
            "<!ATTLIST component name CDATA #REQUIRED description CDATA #IMPLIED messageclass CDATA #IMPLIED>",
            "<!ELEMENT libraries (library)+>", "<!ELEMENT library EMPTY>", "<!ATTLIST library path CDATA #REQUIRED>",
            "<!ELEMENT plugin EMPTY>", "<!ATTLIST plugin name CDATA #REQUIRED class CDATA #IMPLIED>");

    /** Writes the descriptor into MH/home, and the DTD into ua.home's upgrade folder. */
    private void descriptor(String home, String xml) throws Exception {
        ua.write(home + "/plugins/upgrade/d.xml", xml);
        ua.write("oracle_common/upgrade/component.dtd", DTD);
    }

    @Test
    void symbolsInLibraryPathsCollectionsAndDroppedDependents() throws Exception {
        // Each symbol is paired by index with the folder under MH that it should resolve to; for
        // example, $MH/lib/ pairs with lib/. The jar is written into every folder, so all four
        // paths resolve and the log lists each one by its real path.
        String[] libraries = {"$OH/upgrade/jlib/", "$MH/lib/", "$oc/lib/", "$WL/lib/"};
        String[] files = {"tl_home/upgrade/jlib/", "lib/", "oracle_common/lib/", "wlserver/lib/"};
        StringBuilder xml = new StringBuilder("<?xml version='1.0'?>\n<!DOCTYPE component SYSTEM 'component.dtd'>\n"
                + "<component name='Tl' description='Test TL' messageclass='oracle.ias.update.testplugin.messages'>\n"
                + "  <libraries>\n");
        for (int i = 0; i < files.length; i++) {
            TestPlugin.writeJar(mh.resolve(files[i] + "testplugin.jar"));
            xml.append("    <library path='" + libraries[i] + "testplugin.jar'/>\n");
        }
        descriptor("tl_home", xml + "  </libraries>\n  <plugin name='Step' class='" + TestPlugin.class.getName()
                + "'/>\n</component>\n");
        descriptor("suite_home", "<component name='SUITE' type='collection' description='Suite'>"
                + "<dependencies><contains name='TL'/></dependencies></component>");
        // TD names a dependency that no installed component provides. The run still exits 0 and
        // reports the dependency on standard error.
        TestPlugin.install(ua, "TD", "", "", "<dependencies><upgradefirst name='NOTHERE'/></dependencies>");

        UaProcess.Result r = run("[tl.STEP]\n", "-examine");
        assertEquals(0, r.exit, r::toString);
        assertTrue(r.err.contains(fw("UNRESOLVED_DEPENDENCY2", "TD", "NOTHERE")), r::toString);
        String log = r.log();
        assertTrue(log.contains("] Libraries for TL.STEP\n"), log);
        for (String file : files)
            assertTrue(log.contains("]   " + mh.toRealPath().resolve(file + "testplugin.jar") + "\n"), log);

        // The component with the unresolved dependency is dropped, so its section is afterwards
        // unknown to the response-file reader.
        assertFailed(run("[TD.STEP]\nDOES.string = ok\n"), fw("RESP_BAD_SECTION", "TD.STEP"));
    }

    @Test
    void dependencyCycleStopsTheRun() throws Exception {
        TestPlugin.install(ua, "TA", "", "", "<dependencies><upgradefirst name='TB'/></dependencies>");
        // Unlike the missing dependency above, this unresolved dependency fails the whole run.
        assertFailed(run(ta("ok"), "-examine"), fw("UNRESOLVED_DEPENDENCY", "TB", "TA"));
    }

    @Test
    void everyBadDescriptorIsReportedAndTheRunStops() throws Exception {
        // Each home breaks one rule: a name with a dot, a plugin inside a collection, contains in
        // a normal component, an unknown library symbol, a name that clashes with TA in another
        // case, elements the DTD does not declare, and a root that is not component.
        Map<String, String> homes = Map.of(
                "b1", "<component name='BAD.NAME' description='x'/>",
                "b2", "<component name='B2' type='collection' description='x'><plugin name='P'/></component>",
                "b3", "<component name='B3' description='x'><dependencies><contains name='TA'/></dependencies></component>",
                "b4", "<component name='B4' description='x'><libraries><library path='$NOPE/x.jar'/></libraries></component>",
                "b5", "<component name='ta' description='x'/>",
                "b6", "<!DOCTYPE component SYSTEM 'component.dtd'><component name='B6'><install builtin='yes'/></component>",
                "b7", "<components/>");
        for (Map.Entry<String, String> home : homes.entrySet())
            descriptor(home.getKey(), home.getValue());
        UaProcess.Result r = run(ta("ok"), "-examine");
        for (String home : homes.keySet()) {
            String file = mh.toRealPath().resolve(home + "/plugins/upgrade/d.xml").toString();
            // Every broken file is reported by its real path, b7 with its own message, so a single
            // run shows all seven errors rather than stopping at the first.
            assertFailed(r, fw(home.equals("b7") ? "ERROR_NO_PLUGINS_FOUND" : "ERROR_LOADING_DESC", file));
        }
        assertFailed(r, fw("ERROR_BAD_NAME"), fw("BAD_COMP_TYPE", "plugin", "normal"),
                fw("BAD_COMP_TYPE", "contains", "collection"), fw("BAD_COMP_LIBRARY", "{Error NOPE}/x.jar"),
                fw("DUPLICATE_COMP_NAME", "TA", "@").split("@")[0]);
    }
}
