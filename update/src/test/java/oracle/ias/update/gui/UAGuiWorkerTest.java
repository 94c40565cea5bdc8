/*
 * Checks that a status update sent through UpgradeGuiProgress reaches the Examine page's table
 * model. It checks both the icon column and the accessible name that screen readers get for the
 * status cell.
 */
package oracle.ias.update.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import oracle.ias.update.UpgradeGuiProgress;

import org.junit.jupiter.api.Test;

class UAGuiWorkerTest {

    @Test
    void progressSetsRowStatusThatTheConsoleLabelNames() throws Exception {
        UAExaminePage page = new UAExaminePage();
        // Two rows exist, so row 1 is a valid target; only row 1 gets a name.
        page.getModel().addRows(0, 2);
        page.getModel().setData(UAStatusTable.NAME_COLUMN_IDX, 1, "Example Component");
        UpgradeGuiProgress progress = new UpgradeGuiProgress();
        progress.setDialog(page);

        progress.updateDialogRow(1, UAStatusTable.STATUS_FAILED);
        // The empty task returns only after earlier event-thread work has run, so any update the
        // progress queued is applied before the asserts.
        SwingUtilities.invokeAndWait(() -> { });

        assertEquals("Example Component " + UAStatusTable.getStatusLabel(UAStatusTable.STATUS_FAILED),
                UAStatusTable.getAccessibleName(page.getModel(), UAStatusTable.STATUS_COLUMN_IDX, 1));
        assertEquals(UAStatusTable.STATUS_FAILED, page.getModel().getData(UAStatusTable.ICON_COLUMN_IDX, 1));
    }
}
