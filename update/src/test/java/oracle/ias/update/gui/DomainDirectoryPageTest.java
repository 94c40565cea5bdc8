/*
 * Drives the wizard on a gate home to the Domain Directory page and checks each unfit directory.
 * It tries a blank one, an existing domain and a path under a missing parent in create mode, then
 * a missing one in update mode. For each it checks that Next shows the expected message and stays
 * put. Finally it takes a real domain in update mode and checks that the preview names it and
 * Options records it.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ias.update.Options;
import oracle.ias.update.UaProcess;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Domain Directory page of a standalone home (GatePlugin's step): the directories that
 * "Create a New Domain" and "Update an Existing Domain" refuse, with the message each shows, and
 * an existing domain taken in update mode. Needs a display.
 */
class DomainDirectoryPageTest {

    @Test
    void createAndUpdateRefuseUnfitDirectories(@TempDir Path tmp) throws Exception {
        // Skipped rather than failed where there is no display.
        assumeFalse(GraphicsEnvironment.isHeadless());
        UaProcess ua = WizardDriver.gateHome(tmp.resolve("MH"));
        // The absolute path bypasses MH, so the domain lands in tmp/dom beside the home. Two
        // getParent calls climb from config.xml to the domain folder.
        Path dom = ua.write(tmp.resolve("dom/config/config.xml").toString(), "<domain xmlns=\"http://xmlns.oracle"
                + ".com/weblogic/domain\"><name>base_domain</name><domain-version>12.1.2.0.0</domain-version></domain>")
                .getParent().getParent();
        WizardDriver w = WizardDriver.start(ua);
        w.next(UAUpgradeModePage.class);
        // Blank text counts as no directory at all.
        refused(w, "  ", "UPGAST-00033: Required domain directory is missing.");
        refused(w, dom.toString(), "UPGAST-00094: " + dom + " directory already exists.");
        // tmp/no does not exist; the message names that parent, not the new folder itself.
        refused(w, tmp.resolve("no/new").toString(), "UPGAST-00095: " + tmp.resolve("no") + " directory is not writable.");
        w.press("Update an Existing Domain");
        refused(w, tmp.resolve("new").toString(), "UPGAST-00093: " + tmp.resolve("new")
                + " directory does not exist or is not a directory.");
        // The same field now takes the existing domain, which update mode accepts.
        w.fill(dom.toString());
        w.next(UAPreviewPage.class);
        assertTrue(w.texts().contains("Components to be upgraded in \"base_domain\":\n\u2022 Gate"), w.texts());
        assertEquals(dom.toString(), Options.getDomainRoot());
    }

    /** Next with the directory stays on the page and shows the message. */
    private static void refused(WizardDriver w, String dir, String message) throws Exception {
        // Each step waits on the event thread, so the message check sees the page after Next was
        // handled.
        w.fill(dir);
        w.press("Next >");
        WizardDriver.waitFor(message, () -> WizardDriver.texts(w.wizard).contains(message));
        w.page(UAUpgradeModePage.class);
    }
}
