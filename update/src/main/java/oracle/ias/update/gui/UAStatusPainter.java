/*
 * Text painter for the status column that turns the Integer status code in a cell into a localized
 * word from the framework resource bundle; codes outside UAStatusTable's STATUS_ constants keep
 * the proposed label.
 */
package oracle.ias.update.gui;

import java.awt.FontMetrics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.ias.update.ResourceBundleManager;

/**
   A painter to display component upgrade status.
*/

public class UAStatusPainter extends TextPainter
{

  protected String getPaintText(PaintContext cxt, String proposedLabel,
                                FontMetrics fm, int availableWidth) 
  {
    Object data = cxt.getPaintData(getDataKey());
    String statusText = proposedLabel;
    // Cell data must be a non-null Integer; anything else fails the cast or the unboxing here.
    int status = ((Integer)data).intValue();
    
    // Visible text uses the plain ST_STATUS_ keys, while UAStatusTable.getStatusLabel uses the
    // _ADA variants for accessibility.
    switch(status) {
    case UAStatusTable.STATUS_PENDING:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_PENDING");
      break;
    case UAStatusTable.STATUS_IN_PROGRESS:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_IN_PROGRESS");
      break;
    case UAStatusTable.STATUS_FAILED:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_FAILED");
      break;
    case UAStatusTable.STATUS_SUCCEEDED:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_SUCCEEDED");
      break;
    case UAStatusTable.STATUS_CANCELED:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_CANCELED");
      break;
    case UAStatusTable.STATUS_ALREADY_UPGRADED:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_ALREADY_UPGRADED");
      break;
    case UAStatusTable.STATUS_SKIPPED:
      statusText = ResourceBundleManager.getFrameworkString("ST_STATUS_SKIPPED");
      break;
    }

    return statusText;
  }
}
