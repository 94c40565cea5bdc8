/*
 * Chooses the status icon for a table cell from the Integer stored in the cell's paint data. Each
 * painter instance loads five icons from images resources located relative to UAControl, and
 * getIconData maps status codes onto them.
 */
package oracle.ias.update.gui;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints a status icon chosen from the integer status of the cell.
 */
public class UAIconPainter extends IconPainter
{
    private Icon m_succeededIcon = 
        new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                                  "images/checkmark.png"));
    private Icon m_failedIcon =                                              
        new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                                  "images/error.png"));
    private Icon m_progressIcon =                                              
        new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                                  "images/progress.png"));
    private Icon m_infoIcon =                                              
        new ImageIcon(ImageUtils.getImageResource(UAControl.class, 
                                                  "images/info.png"));
    private Icon m_warningIcon =
        new ImageIcon(ImageUtils.getImageResource(UAControl.class,
                                                  "images/warning.png"));
                                                
    /**
     * The paint data under getDataKey must be an Integer; null fails on unboxing with
     * NullPointerException, and any other type throws ClassCastException.
     */
    protected Icon getIconData(PaintContext context)
    {
        Object data = context.getPaintData(getDataKey());
        Icon icon = null;
        int status = ((Integer)data).intValue();
        
        switch (status)
        {
            // Statuses 3 and 5 both map to the checkmark icon.
            case 3: 
            case 5:
                icon = m_succeededIcon; 
                break;
            case 2:    
                icon = m_failedIcon; 
                break;
            case 1: 
                icon = m_progressIcon; 
                break;
            case 4: 
                icon = m_infoIcon; 
                break;
            case 6: 
                icon = m_warningIcon; 
                break;
            // Any unmapped status, such as 0 or 7, returns null.
            default : icon = null; break;
        }
        return icon;        
    }   
}
