/*
 * Sets one row of a page's status table to a new status code, and announces the row when that
 * status is final. The constructor captures the page, the row and the status. run writes the same
 * Integer into the icon column and the status column of the page's model, repaints the table, and
 * then decides whether to announce. As a Runnable, it runs on whatever thread its caller hands it
 * to.
 */
package oracle.ias.update.gui;

import oracle.bali.ewt.model.ArrayTwoDModel;

/**
 * Sets the status of one row of a status table. UpgradeGuiProgress runs it on the
 * event dispatch thread.
 */
public class UAGuiWorker implements Runnable
{
    private UADialog m_dialog;
    private int      m_row;
    private int      m_status;

    /**
     * @param dialog the page holding the status table
     * @param row    the row, the step's index in the table
     * @param status the new status, one of the UAStatusTable.STATUS_ codes
     */
    public UAGuiWorker(UADialog dialog, int row, int status)
    {
        m_dialog = dialog;
        m_row = row;
        m_status = status;
    }

    public void run()
    {
        // Both the icon and the status cell hold the status code; the painters show it.
        ArrayTwoDModel model = m_dialog.getModel();
        model.setData(UAStatusTable.ICON_COLUMN_IDX, m_row, Integer.valueOf(m_status));
        model.setData(UAStatusTable.STATUS_COLUMN_IDX, m_row, Integer.valueOf(m_status));
        m_dialog.getTable().repaint();

        // Pending and in progress are not final, every other status is.
        if (m_status != UAStatusTable.STATUS_PENDING &&
            m_status != UAStatusTable.STATUS_IN_PROGRESS)
        {
            // Both cells already hold the new code when the page is asked to announce, so the
            // announcement reads the final value.
            m_dialog.announceAccessibleStatus(m_row);
        }
    }
}
