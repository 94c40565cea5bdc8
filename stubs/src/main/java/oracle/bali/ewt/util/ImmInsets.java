// Stand-in for the wizard toolkit's oracle.bali.ewt.util.ImmInsets: the space (top, left, bottom,
// right) a grid cell keeps free around its content (oracle.bali.ewt.graphics.Appearance).
package oracle.bali.ewt.util;

import java.awt.Insets;

public final class ImmInsets extends Insets {
    private static final long serialVersionUID = 1L;

    public ImmInsets(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }
}
