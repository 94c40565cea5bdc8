// Stand-in for the wizard toolkit's oracle.bali.ewt.painter.IconPainter: paints the icon that
// getIconData chooses (by default the data itself when it is an Icon), centred in the cell.
package oracle.bali.ewt.painter;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;

public class IconPainter extends Painter {
    @Override
    public void paint(Graphics g, PaintContext context, Rectangle r) {
        Icon icon = getIconData(context);
        if (icon != null) {
            icon.paintIcon(null, g, r.x + (r.width - icon.getIconWidth()) / 2,
                r.y + (r.height - icon.getIconHeight()) / 2);
        }
    }

    protected Icon getIconData(PaintContext context) {
        Object data = context.getPaintData(getDataKey());
        return data instanceof Icon ? (Icon) data : null;
    }
}
