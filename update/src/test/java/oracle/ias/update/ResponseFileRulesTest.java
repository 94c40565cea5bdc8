/*
 * Feeds the tool response files that each break one reader rule, and checks that -examine fails
 * with the expected message and reports no step as succeeded. refused drives these negative cases
 * and ta and tb supply step sections; TS is installed and edited within the test that uses it. The
 * last test instead combines the accepted variants and checks what reaches the log.
 */
package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ias.update.testplugin.PluginHome;
import oracle.ias.update.testplugin.TestPlugin;

import org.junit.jupiter.api.Test;

/** The rules the response-file reader enforces, each broken once, and the forms it accepts. */
class ResponseFileRulesTest extends PluginHome {

    static final String GENERAL = "[GENERAL]\nfileFormatVersion = 3\n";

    /** Runs -examine on the response file text; it must fail with the message. */
    private void refused(String response, String message) throws Exception {
        ua.write("resp.txt", response);
        UaProcess.Result r = ua.run("-response", "resp.txt", "-examine");
        assertFailed(r, message);
        // A failed run must also show no step reaching the succeeded status on standard output.
        assertFalse(r.out.contains(fw("ST_STATUS_SUCCEEDED_ADA")), r::toString);
    }

    @Test
    void generalSectionAndLines() throws Exception {
        // ta's text alone lacks the GENERAL section, so the version check fails; version 2 gets
        // the same message, which names 3 as the version expected.
        refused(ta("ok"), fw("RESP_BAD_VERSION", 3));
        refused("[GENERAL]\nfileFormatVersion = 2\n" + ta("ok"), fw("RESP_BAD_VERSION", 3));
        refused(GENERAL + "other = 1\n" + ta("ok"), fw("RESP_BAD_FIELDNAME", "other", "GENERAL"));
        refused("DOES.string = ok\n" + GENERAL, fw("RESP_SYNTAX_ERROR", "DOES.string = ok"));
        refused(GENERAL + ta("ok") + "not a setting\n", fw("RESP_SYNTAX_ERROR", "not a setting"));
        // A four-part key before the section's required inputs.
        refused(GENERAL + "[TA.STEP]\nCFG.path.x.y = /tmp\n" + ta("ok").substring(10), fw("RESP_SYNTAX_ERROR", "CFG.path.x.y = /tmp"));
    }

    @Test
    void sectionsAndFields() throws Exception {
        refused(GENERAL + ta("ok") + ta("ok"), fw("RESP_MULTI_INVOKE", "TA.STEP"));
        TestPlugin.install(ua, "TS", "", "", "");
        Path ts = mh.resolve("ts_home/plugins/upgrade/ts.xml");
        // Changing TS's descriptor type from config to schema makes the file mix TS's step type
        // with TA's.
        Files.writeString(ts, Files.readString(ts).replace("type='config'", "type='schema'"));
        refused(GENERAL + ta("ok") + "[TS.STEP]\nDOES.string = ok\n", fw("RESP_MIXED_TYPE"));
        refused(GENERAL + ta("ok") + "CFG.path = " + mh.resolve("none") + "\n", fw("FILE_NOT_FOUND", mh.resolve("none")));
    }

    @Test
    void pluginInstancesAndDependencies() throws Exception {
        refused(GENERAL + "[TB.STEP]\npluginInstance = 2\nDOES.string = ok\n" + ta("ok") + "dependsOnPluginInstance = 2\n",
                fw("ERROR_BAD_RESPDEP", "2"));
        // Mistakes before the section's inputs, where saved files have these keys, report themselves.
        refused(GENERAL + ta("ok").replace("= 1", "= 1\ndependsOnPluginInstance = 7"), fw("ERROR_BAD_RESPDEP", "7"));
        // A pluginInstance value that is not a number gets a number error, not a syntax error.
        refused(GENERAL + ta("ok").replace("= 1", "= two"), fw("RESP_BAD_NUMBER", "two"));
    }

    @Test
    void optionalInputsAreAskedFor() throws Exception {
        // Words after ok in the DOES value make the test plugin ask for further inputs. Each
        // message names the missing input and its section.
        refused(GENERAL + ta("ok need-CFG"), fw("RESP_MISSING_OPT_INPUT", "CFG", "TA.STEP"));
        refused(GENERAL + ta("ok need-MORE").replace("MODE.choose = SLOW\n", ""), fw("RESP_MISSING_INPUT", "MODE", "TA.STEP"));
        refused(GENERAL + ta("ok need-MORE need-PW"), fw("RESP_MISSING_OPT_INPUT", "PW", "TA.STEP"));
    }

    @Test
    void namesInAnyCaseCommentsPasswordsAndRepeatedUnsharedSteps() throws Exception {
        Path cfg = Files.writeString(mh.resolve("cfg.xml"), "<cfg/>");
        // Section, field and choice names appear in lower or mixed case, a comment and a blank
        // line come before the section, the password is given in clear text, and TB runs as two
        // instances.
        ua.write("resp.txt", GENERAL + "# a comment\n\n[ta.step]\npluginInstance = 1\nsafe.OPTION = no\n"
                + "does.String = ok need-MORE\nmode.choose = fast\nPW.cleartextPassword = s3cret-pw\n"
                + "CFG.path = " + cfg + "\n" + tb(2, "two") + tb(3, "three"));
        UaProcess.Result r = ua.run("-response", "resp.txt", "-examine");
        assertEquals(0, r.exit, r::toString);
        String log = r.log();
        assertTrue(log.contains(TestPlugin.text("TP_EXAMINED", "TB", "two")), log);
        assertTrue(log.contains(TestPlugin.text("TP_EXAMINED", "TB", "three")), log);
        // The choice fast shows up as Fast in the log, and the clear-text password must not appear
        // there at all.
        assertTrue(log.contains(" " + cfg + "\n") && log.contains(" Fast\n"), log);
        assertFalse(log.contains("s3cret-pw"), log);
    }
}
