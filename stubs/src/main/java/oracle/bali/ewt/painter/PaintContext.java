// Stand-in for the wizard toolkit's oracle.bali.ewt.painter.PaintContext: what a painter is asked
// to paint. A grid hands the cell's data for the key DATA_KEY (the key Painter.getDataKey gives).
package oracle.bali.ewt.painter;

public interface PaintContext {
    /** Key under which a grid cell's data is found. */
    Object DATA_KEY = "data";

    Object getPaintData(Object key);
}
