/*
 * A configurable upgrade plugin whose behaviour in every phase depends on the DOES value read from
 * its custom page. install writes a component descriptor that names this class, then calls
 * writeJar to pack the compiled class and the BUNDLE text into a jar under the component's home.
 * During a run, the framework creates the plugin for a step and calls examine, upgrade,
 * isOptionalInputRequired and validate. Each of these reads DOES again and checks it for a word.
 * Tests read the expected messages through text, which parses the same BUNDLE string that goes
 * into the jar.
 */
package oracle.ias.update.testplugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UaProcess;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Test plugin. Its string input DOES steers it: the words fail-examine, fail-upgrade (that phase
 * fails), reject (validate refuses every input) and need-NAME (the optional input or custom page
 * NAME is required). Its message bundle exists only in the jar that install writes, so the
 * framework must find it through the plugin's class loader.
 */
public class TestPlugin extends UpgradePlugin {

    /**
     * One string serves two uses: it becomes messages.properties in the jar, and text parses it
     * directly. Its keys must therefore match the text attributes in the descriptors and the keys
     * that are logged.
     */
    static final String BUNDLE = String.join("\n",
            "T_PAGE_DESC=Test settings", "T_PAGE_LABEL=Test", "T_DOES=What the test plugin does",
            "T_OPT=Safe mode", "T_FILE_DESC=Configuration file", "T_FILE_LABEL=File",
            "T_MODE=Mode", "T_FAST=Fast", "T_SLOW=Slow",
            "TP_EXAMINED=Test plugin examined {0}: {1}", "TP_UPGRADED=Test plugin upgraded {0}: {1}",
            "TP_REJECTED=The test plugin rejects {0}", "TP_POST=Restart {0}");

    /** The custom page every test component has: the DOES input. */
    public static final String DOES =
            "<custom-page name='PAGE' text='T_PAGE'><string name='DOES' text='T_DOES' validate='yes'/></custom-page>";

    public TestPlugin(PlanStep step) {
        super(step);
    }

    /**
     * When DOES cannot be read, the empty string makes every contains check false. The plugin then
     * succeeds and requires nothing.
     */
    private String does() {
        try {
            return getCustomString("DOES");
        } catch (UpgradeException e) {
            return "";
        }
    }

    /** Text of the plugin's own bundle. */
    public static String text(String key, Object... args) {
        // Finds the first "key=" in the bundle, drops the key and '=', keeps the rest of that
        // line, and formats it. For example, text("TP_POST", "TA") gives "Restart TA". An absent
        // key makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String line = BUNDLE.substring(BUNDLE.indexOf(key + "="));
        return MessageFormat.format(line.substring(key.length() + 1).split("\n")[0], args);
    }

    @Override
    public PluginStatus examine() {
        // Logged by key, so the logger's bundle supplies the text with the component name and the
        // DOES value.
        m_logger.log(ODLLevel.NOTIFICATION, "TP_EXAMINED", new Object[] {getComponentName(), does()});
        return does().contains("fail-examine") ? PluginStatus.FAILURE : PluginStatus.SUCCESS;
    }

    @Override
    public PluginStatus upgrade() {
        m_logger.log(ODLLevel.NOTIFICATION, "TP_UPGRADED", new Object[] {getComponentName(), does()});
        if (does().contains("fail-upgrade"))
            return PluginStatus.FAILURE;
        // The bundle comes from the logger, which can only resolve TP_POST from the jar's
        // messages.properties.
        String post = MessageFormat.format(m_logger.getResourceBundle().getString("TP_POST"), getComponentName());
        // The post-upgrade text is the restart line, a blank line, then the DOES value unchanged.
        setPostUpgradeText(new String[] {post, " ", does()});
        return PluginStatus.SUCCESS;
    }

    @Override
    public boolean isOptionalInputRequired(String name) {
        // For example, DOES "need-CFG" makes the optional file input CFG required.
        return does().contains("need-" + name);
    }

    @Override
    public void validate(String name) throws UpgradeException {
        // With "reject", every validated input fails, and the message names the input being
        // checked.
        if (does().contains("reject"))
            throw new UpgradeException(MessageFormat.format(
                    m_logger.getResourceBundle().getString("TP_REJECTED"), name));
    }

    /**
     * Writes component comp into MH/<comp>_home: the descriptor plugins/upgrade/<comp>.xml (plugin
     * STEP of this class with the DOES page and the given inputs, then extra elements) and the
     * jar upgrade/jlib/testplugin.jar with this class and its bundle.
     */
    public static void install(UaProcess ua, String comp, String compAttributes, String inputs, String extra)
            throws IOException {
        // For example, "TA" gives "ta_home/", the folder that both the descriptor and the jar go
        // under.
        String home = comp.toLowerCase() + "_home/";
        // The messageclass attribute names the messages bundle in this package, which matches the
        // entry writeJar adds. The library path points at the jar that is written next.
        ua.write(home + "plugins/upgrade/" + comp.toLowerCase() + ".xml",
                "<component name='" + comp + "' description='Test " + comp + "' "
                + "messageclass='oracle.ias.update.testplugin.messages' " + compAttributes + ">\n"
                + "<libraries><library path='$OH/upgrade/jlib/testplugin.jar'/></libraries>\n"
                + "<plugin name='STEP' class='" + TestPlugin.class.getName() + "' type='config' needwls='no'>\n"
                + DOES + inputs + "\n</plugin>\n" + extra + "\n</component>\n");
        writeJar(ua.mh.resolve(home + "upgrade/jlib/testplugin.jar"));
    }

    /** The jar with this class and its bundle. */
    public static void writeJar(Path jar) throws IOException {
        // Parent folders are created first because Files.newOutputStream does not create them.
        Files.createDirectories(jar.getParent());
        // For example, this package becomes "oracle/ias/update/testplugin/", the entry prefix that
        // the class and its bundle need.
        String dir = TestPlugin.class.getPackageName().replace('.', '/') + "/";
        // The class bytes are read from the test classpath, relative to this class's own package.
        try (OutputStream file = Files.newOutputStream(jar); JarOutputStream out = new JarOutputStream(file);
                InputStream plugin = TestPlugin.class.getResourceAsStream("TestPlugin.class")) {
            out.putNextEntry(new ZipEntry(dir + "TestPlugin.class"));
            plugin.transferTo(out);
            out.putNextEntry(new ZipEntry(dir + "messages.properties"));
            // Written as ISO-8859-1, the encoding in which properties files are traditionally
            // read; every BUNDLE character is plain ASCII.
            out.write(BUNDLE.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
