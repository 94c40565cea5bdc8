/*
 * Drives the tool's command-line mode from start to finish: each test starts it as a process
 * through ua.run or run, then checks the exit code, standard output and error, and the log files.
 * The tests cover the usage text, argument errors, the log's folder, level and language,
 * examine-only runs, upgrade order with skipping after a failure, and response-file mistakes.
 * Several tests also check that the default log folder under ua.home is not created.
 */
package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.stream.Stream;

import oracle.ias.update.testplugin.PluginHome;
import oracle.ias.update.testplugin.TestPlugin;

import org.junit.jupiter.api.Test;

/** The command-line jobs of the upgrade tool, run as a process on a temporary MH. */
class TextModeTest extends PluginHome {

    @Test
    void helpPrintsTheUsage() throws Exception {
        UaProcess.Result r = ua.run("-help");
        assertEquals(0, r.exit, r::toString);
        assertTrue(r.out.contains(ResourceBundleManager.getFrameworkString("UA_UPGRADE_USAGE")), r::toString);
        assertFalse(Files.exists(ua.home.resolve("upgrade/logs")));
    }

    @Test
    void commandLineErrorsAreReported() throws Exception {
        Files.writeString(mh.resolve("afile"), "");
        // Each case lists the message key, the message's argument (empty when it takes none), and
        // then the command-line arguments; subList(2, ...) keeps just the command line.
        List<List<String>> cases = List.of(
                List.of("INVALID_ARGUMENT_NOHYPHEN", "word", "word"),
                List.of("INVALID_ARG", "-bogus", "-bogus"),
                List.of("VALUE_OF_ARG_NOT_SUPPLIED", "-response", "-response"),
                List.of("VALUE_OF_ARG_NOT_SUPPLIED", "-logdir", "-logdir", "-examine"),
                List.of("EXAMINE_FLAG_PROHIBITS_GUI_MODE", "", "-examine"),
                List.of("INVALID_LOG_DIRECTORY", "afile", "-response", "r.txt", "-logdir", "afile"),
                List.of("INVALID_LOG_LEVEL", "LOUD", "-response", "r.txt", "-loglevel", "LOUD"));
        for (List<String> c : cases) {
            UaProcess.Result r = ua.run(c.subList(2, c.size()).toArray(new String[0]));
            String message = c.get(1).isEmpty() ? ResourceBundleManager.getFrameworkString(c.get(0))
                    : fw(c.get(0), c.get(1));
            assertFailed(r, message, fw("ADDITIONAL_UA_HELP"));
        }
        assertFalse(Files.exists(ua.home.resolve("upgrade/logs")));
    }

    @Test
    void logGoesToTheLogdirAtTheLevelInLocalisedLines() throws Exception {
        Path logs = Files.createDirectory(mh.resolve("logs"));
        // With a German locale, the log-directory line and the log's start line must come from the
        // German framework bundle.
        ua.jvmOptions.add("-Duser.language=de");
        UaProcess.Result r = run(ta("ok"), "-examine", "-logdir", "logs", "-loglevel", "trace");
        assertEquals(0, r.exit, r::toString);
        String name;
        try (Stream<Path> files = Files.list(logs)) {
            name = files.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".log")).findFirst().get();
        }
        // The name must be ua, then four digits, then five dash-separated two-digit groups, then
        // at least one non-digit before .log.
        assertTrue(name.matches("ua\\d{4}(-\\d\\d){5}\\D+\\.log"), name);
        ResourceBundle de = ResourceBundle.getBundle(ResourceBundleManager.FRAMEWORK_RB_NAME, Locale.GERMAN);
        // {0} is filled in here by hand with the path as the run gave it: logs/ plus the file
        // name.
        assertTrue(r.out.contains(de.getString("LOG_DIR_LOCATION").replace("{0}", "logs/" + name)), r::toString);
        String log = Files.readString(logs.resolve(name));
        assertTrue(log.contains("[TRACE"), log);
        assertTrue(log.contains("] " + de.getString("LOG_EXAMINE_START") + "\n"), log);
        assertTrue(log.contains("[upgrade.TA.STEP] ") && log.contains(TestPlugin.text("TP_EXAMINED", "TA", "ok")), log);
        assertFalse(Files.exists(ua.home.resolve("upgrade/logs")));

        Path errorsOnly = Files.createDirectory(mh.resolve("errors"));
        // At level ERROR with a failing examine, the log holds error lines but no notification
        // lines.
        r = run(ta("ok fail-examine"), "-logdir", "errors", "-loglevel", "ERROR");
        log = UaProcess.newestLog(errorsOnly);
        assertTrue(log.contains("[ERROR") && !log.contains("[NOTIFICATION"), log);
    }

    @Test
    void examineOnlyExaminesEachStep() throws Exception {
        UaProcess.Result r = run(ta("ok") + tb(2, "ok"), "-examine");
        assertEquals(0, r.exit, r::toString);
        for (String comp : List.of("Test TA", "Test TB"))
            assertTrue(r.out.contains(fw("WP_CONFIG_EXAMINE_FINISHED", comp, fw("ST_STATUS_SUCCEEDED_ADA"))), r::toString);
        assertTrue(r.err.contains(fw("STOP_AFTER_EXAMINE_SUCCEEDS")), r::toString);
        String log = r.log();
        assertTrue(log.contains(TestPlugin.text("TP_EXAMINED", "TB", "ok")), log);
        assertFalse(log.contains("Test plugin upgraded"), log);

        // Even without -examine, a failing examine stops the run before any upgrade.
        r = run(ta("fail-examine") + tb(2, "ok"));
        assertFailed(r, fw("STOP_AFTER_EXAMINE_FAILS"));
        assertTrue(r.out.contains(fw("WP_CONFIG_EXAMINE_FINISHED", "Test TA", fw("ST_STATUS_FAILED_ADA"))), r::toString);
        assertFalse(r.log().contains("Test plugin upgraded"), r::toString);
    }

    @Test
    void upgradeRunsInDependencyOrderAndSkipsDependentsOfAFailure() throws Exception {
        // TB's section comes first: the order is the descriptors'.
        UaProcess.Result r = run("[TB.STEP]\nDOES.string = b\n" + ta("a"));
        assertEquals(0, r.exit, r::toString);
        String done = fw("ST_STATUS_SUCCEEDED_ADA");
        // Output positions show that TA finished before TB, although TB's section comes first in
        // the response file.
        int a = r.out.indexOf(fw("WP_CONFIG_UPGRADE_FINISHED", "Test TA", done));
        int b = r.out.indexOf(fw("WP_CONFIG_UPGRADE_FINISHED", "Test TB", done));
        assertTrue(0 <= a && a < b, r::toString);
        // Post-upgrade text per component is its description, numbered lines and a blank line; the
        // same text ends standard output and is written to postupgrade.txt.
        String post = "Test TA\n1. " + TestPlugin.text("TP_POST", "TA") + "\n2. a\n\nTest TB\n1. "
                + TestPlugin.text("TP_POST", "TB") + "\n2. b\n\n";
        assertTrue(r.out.endsWith("\n" + post), r::toString);
        assertEquals(post, Files.readString(ua.home.resolve("upgrade/logs/postupgrade.txt")));

        // When TA's upgrade fails, TB is reported as skipped because of TA, and its upgrade
        // message never reaches the log.
        r = run(ta("fail-upgrade") + tb(2, "b"));
        assertFailed(r, fw("UPGRADE_SKIPPED", "Test TB", "Test TA"));
        assertTrue(r.out.contains(fw("WP_CONFIG_UPGRADE_FINISHED", "Test TA", fw("ST_STATUS_FAILED_ADA"))), r::toString);
        assertTrue(r.out.contains(fw("WP_CONFIG_UPGRADE_FINISHED", "Test TB", fw("ST_STATUS_SKIPPED_ADA"))), r::toString);
        assertFalse(r.log().contains(TestPlugin.text("TP_UPGRADED", "TB", "b")), r::toString);
    }

    @Test
    void responseFileMistakesAreReported() throws Exception {
        assertFailed(run("[NOPE.STEP]\n"), fw("RESP_BAD_SECTION", "NOPE.STEP"));
        assertFailed(run(ta("ok") + "BOGUS.string = x\n"), fw("RESP_BAD_NAME", "BOGUS"));
        // A section that leaves out SAFE is missing a required input.
        assertFailed(run("[TA.STEP]\nDOES.string = ok\nMODE.choose = SLOW\n"),
                fw("RESP_MISSING_INPUT", "SAFE", "TA.STEP"));
        assertFailed(run(ta("ok") + "MODE.choose = MEDIUM\n"), fw("RESP_INVALID_CONTENT"),
                fw("BAD_CHOICE_NAME", "MEDIUM"));
        // "reject" makes the test plugin refuse the DOES value, so the plugin's own message is
        // expected.
        assertFailed(run(ta("ok reject")), TestPlugin.text("TP_REJECTED", "DOES"));
    }
}
