/*
 * Grid for the status table whose accessibility object names each cell through
 * UAStatusTable.getAccessibleName, so assistive tools get the component name plus a status label
 * instead of a raw status code.
 */
package oracle.ias.update.gui;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

class UAStatusGrid extends Grid {
  public UAStatusGrid( TwoDModel model )
   {
     super(model);
   }

  protected Grid.AccessibleGrid createAccessibleGrid() {
    return new UAAccessibleGrid();
  }

  class UAAccessibleGrid extends AccessibleGrid {
    UAAccessibleGrid() { super(UAStatusGrid.this); }
    public String getAccessibleName(int column, int row) {
      String returnValue = null;
      TwoDModel model = UAStatusGrid.this.getModel();

      returnValue = UAStatusTable.getAccessibleName(model, column, row);

      return getAccessibleName(column, row, returnValue);
    }
  }
}
