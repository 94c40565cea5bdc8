/*
 * Shared fixture for tests that run the tool as a separate process on a fresh temporary MH. Before
 * each test, installTwo creates a UaProcess there and installs TA and TB through
 * TestPlugin.install. Subclasses build response sections with ta and tb, pass them to run with any
 * extra arguments, and check failed runs with assertFailed. Expected messages are taken from the
 * framework bundle through fw.
 */
package oracle.ias.update.testplugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UaProcess;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Base of the tests that run the tool on a temporary MH holding two components of the test
 * plugin: TA (option SAFE without default, optional file CFG without dironly, custom page MORE
 * with choose MODE, white space and a comment between its choices, and optional password PW) and
 * TB (not shared, upgraded after TA).
 */
public abstract class PluginHome {

    @TempDir
    protected Path mh;
    protected UaProcess ua;

    @BeforeEach
    void installTwo() throws Exception {
        ua = new UaProcess(mh);
        // TA's inputs follow the DOES page that install always adds. The XML comment and the line
        // breaks inside the choose element are part of what is being read.
        TestPlugin.install(ua, "TA", "", "<option name='SAFE' text='T_OPT'/><file name='CFG' text='T_FILE' optional='yes'/>\n"
                + "<custom-page name='MORE' text='T_PAGE'><choose name='MODE' text='T_MODE'>\n"
                + "  <choice name='FAST' text='T_FAST'/>\n  <!-- the first is the default -->\n"
                + "  <choice name='SLOW' text='T_SLOW'/>\n</choose><password name='PW' text='T_DOES' optional='yes'/>"
                + "</custom-page>", "");
        // TB gets no extra inputs. It is marked shared='no' and lists TA under upgradefirst, which
        // sets the order.
        TestPlugin.install(ua, "TB", "shared='no'", "", "<dependencies><upgradefirst name='TA'/></dependencies>");
    }

    /** A TA section, instance 1. */
    protected static String ta(String does) {
        // MODE is set to SLOW, so the non-default choice is what the run must accept.
        return "[TA.STEP]\npluginInstance = 1\nSAFE.option = yes\nDOES.string = " + does + "\nMODE.choose = SLOW\n";
    }

    /** A TB section that depends on TA's instance 1. */
    protected static String tb(int instance, String does) {
        // dependsOnPluginInstance is fixed at 1, the instance number that ta always uses.
        return "[TB.STEP]\npluginInstance = " + instance + "\ndependsOnPluginInstance = 1\nDOES.string = " + does + "\n";
    }

    /** Runs the tool on MH/resp.txt, [GENERAL] and the sections, with the further arguments. */
    protected UaProcess.Result run(String sections, String... args) throws Exception {
        // Each call overwrites resp.txt, so sections from an earlier run in the same test never
        // linger. The GENERAL header with format version 3 is always written first.
        ua.write("resp.txt", "[GENERAL]\nfileFormatVersion = 3\n" + sections);
        // Copied into an ArrayList because List.of gives an unmodifiable list that addAll would
        // reject.
        List<String> all = new ArrayList<>(List.of("-response", "resp.txt"));
        all.addAll(List.of(args));
        return ua.run(all.toArray(new String[0]));
    }

    /** Text of the framework's bundle, formatted. */
    protected static String fw(String key, Object... args) {
        return ResourceBundleManager.getFrameworkString(key, args);
    }

    /** The run failed and printed the messages. */
    protected static void assertFailed(UaProcess.Result r, String... messages) {
        // A failed run must exit with 255. The full result is shown when this assertion fails.
        assertEquals(255, r.exit, r::toString);
        for (String message : messages)
            assertTrue(r.err.contains(message), () -> message + " missing in\n" + r);
        // Besides the given messages, the framework's generic COMMAND_FAILURE text must also
        // appear on stderr.
        assertTrue(r.err.contains(fw("COMMAND_FAILURE")), r::toString);
    }
}
