/*
 * Sets up a throwaway home for the upgrade tool and starts the tool in a separate JVM. The
 * constructor lays out the folders. write and jar fill them with descriptors, classes and help.
 * run builds the java command line from this JVM's own settings and the home paths, and waits for
 * the child. The Result it returns can find the newest log under the home. newestLog and all are
 * static, so the wizard tests that run the tool in their own JVM use them too.
 */
package oracle.ias.update;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/**
 * Test helper: a temporary middleware home (MH/oracle_common as ua.home, MH/wlserver as
 * ua.wl.home) and the upgrade tool started on it as a process, with the test's class path; also
 * finds the wizard's components for tests that start it in their own JVM.
 */
public class UaProcess {
    /**
     * The root folder; write resolves relative paths against it, and the child runs with it as
     * working directory.
     */
    public final Path mh;
    /**
     * The oracle_common folder, passed to the tool as ua.home.
     */
    public final Path home;
    /** JVM options added before the main class, e.g. "-Dmysql.port=3307". */
    public final List<String> jvmOptions = new ArrayList<>();

    public UaProcess(Path mh) throws IOException {
        this.mh = mh;
        // createDirectories returns MH/oracle_common/upgrade, so getParent gives MH/oracle_common,
        // with its upgrade subfolder already made.
        this.home = Files.createDirectories(mh.resolve("oracle_common/upgrade")).getParent();
        Files.createDirectories(mh.resolve("wlserver"));
    }

    /** Writes a file below MH, creating its folders. */
    public Path write(String relative, String text) throws IOException {
        // Path.resolve returns an absolute argument unchanged, so an absolute path writes outside
        // MH; DomainDirectoryPageTest relies on this for its domain.
        Path file = mh.resolve(relative);
        Files.createDirectories(file.getParent());
        return Files.writeString(file, text);
    }

    /** Writes a jar of the files under dir (a plugin's classes, a help set). */
    public static void jar(Path dir, Path jar) throws IOException {
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar));
                Stream<Path> files = Files.walk(dir)) {
            // The cast to Iterable lets the filtered stream drive a for-each loop; the stream is
            // closed by the try.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Entry names are relative to dir and always use '/', so dir/a/b.class becomes
                // "a/b.class" on any platform.
                out.putNextEntry(new JarEntry(dir.relativize(f).toString().replace(File.separatorChar, '/')));
                Files.copy(f, out);
            }
        }
    }

    /** Runs UpgradeDriver with the arguments; the working directory is MH. */
    public Result run(String... args) throws Exception {
        // The child uses the same java binary and class path as the test, so it sees the test's
        // classes and plugins.
        List<String> cmd = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"),
                "-Dua.home=" + home, "-Dua.wl.home=" + mh.resolve("wlserver")));
        // Options go after the home properties and before the main class, so the JVM reads them as
        // its own options and not as tool arguments.
        cmd.addAll(jvmOptions);
        cmd.add(UpgradeDriver.class.getName());
        cmd.addAll(Arrays.asList(args));
        // Writing output to files, not pipes, means a talkative child can never block on a full
        // pipe while waitFor is pending.
        File out = File.createTempFile("ua-", ".out");
        File err = File.createTempFile("ua-", ".err");
        Process p = new ProcessBuilder(cmd).directory(mh.toFile())
                .redirectOutput(out).redirectError(err).start();
        // After 180 seconds the child is killed, and the failure carries whatever it printed so
        // far.
        if (!p.waitFor(180, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("the upgrade tool did not end: " + Files.readString(out.toPath()));
        }
        return new Result(p.exitValue(), Files.readString(out.toPath()), Files.readString(err.toPath()));
    }

    /** The newest ua*.log in the folder, or "" when there is none. */
    public static String newestLog(Path logDir) throws IOException {
        if (!Files.isDirectory(logDir))
            return "";
        try (Stream<Path> files = Files.list(logDir)) {
            // The regex must match the whole name, so "ua_1.log" counts but "ua.log.bak" does not.
            // The newest file is picked by last-modified time.
            Path log = files.filter(f -> f.getFileName().toString().matches("ua.*\\.log"))
                    .max(Comparator.comparingLong(f -> f.toFile().lastModified())).orElse(null);
            return log == null ? "" : Files.readString(log);
        }
    }

    /** Every component of the type inside c, depth first. */
    public static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                found.add(type.cast(k));
            if (k instanceof Container)
                found.addAll(all((Container) k, type));
        }
        return found;
    }

    /**
     * An inner class, not a static one, so log() can reach home of the UaProcess that ran the
     * tool.
     */
    public class Result {
        public final int exit;
        public final String out;
        public final String err;

        Result(int exit, String out, String err) {
            this.exit = exit;
            this.out = out;
            this.err = err;
        }

        /** The newest log in the default log folder. */
        public String log() throws IOException {
            return newestLog(home.resolve("upgrade/logs"));
        }

        @Override
        public String toString() {
            // Gives an assertion message everything the run produced.
            return "exit " + exit + "\n--- stdout\n" + out + "\n--- stderr\n" + err;
        }
    }
}
