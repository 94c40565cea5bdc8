// Stand-in for the wizard toolkit's oracle.bali.ewt.painter.TextPainter: paints the text that
// getPaintText chooses (by default the data's toString), left-aligned and vertically centred;
// text too wide for the cell ends in "...".
package oracle.bali.ewt.painter;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class TextPainter extends Painter {
    @Override
    public void paint(Graphics g, PaintContext context, Rectangle r) {
        Object data = context.getPaintData(getDataKey());
        FontMetrics fm = g.getFontMetrics();
        String text = getPaintText(context, data == null ? "" : data.toString(), fm, r.width);
        if (text == null || text.isEmpty()) {
            return;
        }
        if (fm.stringWidth(text) > r.width) {
            int n = text.length();
            while (n > 0 && fm.stringWidth(text.substring(0, n) + "...") > r.width) {
                n--;
            }
            text = text.substring(0, n) + "...";
        }
        g.drawString(text, r.x, r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent());
    }

    protected String getPaintText(PaintContext context, String proposedLabel, FontMetrics fm,
                                  int availableWidth) {
        return proposedLabel;
    }
}
