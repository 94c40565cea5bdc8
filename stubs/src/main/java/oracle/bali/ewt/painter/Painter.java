// Stand-in for the common base of the wizard toolkit's cell painters (IconPainter, TextPainter),
// the type a grid accepts for a column. The grid prepares the Graphics (clip, font and colour of
// the cell) and calls paint with the cell's content rectangle.
package oracle.bali.ewt.painter;

import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Painter {
    /** Key of the data this painter draws. */
    public Object getDataKey() {
        return PaintContext.DATA_KEY;
    }

    public abstract void paint(Graphics g, PaintContext context, Rectangle bounds);
}
