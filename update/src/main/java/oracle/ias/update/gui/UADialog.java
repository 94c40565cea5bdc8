package oracle.ias.update.gui;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.table.SpreadTable;

/**
 * A page with a status table (UAStatusTable) whose rows the examine and upgrade
 * loops update through UpgradeProgress and UAGuiWorker.
 */
public interface UADialog
{
    /**
     * @return the data model of the status table
     */
    public ArrayTwoDModel getModel();

    /**
     * @return the status table
     */
    public SpreadTable getTable();

    /**
     * Announce the status of a row that just finished.
     * @param row the row
     */
    public void announceAccessibleStatus(int row);

    /**
     * Read out a statement through the accessible name of a label.
     * @param statement the statement
     */
    public void readAccessibleStatement(String statement);
}
