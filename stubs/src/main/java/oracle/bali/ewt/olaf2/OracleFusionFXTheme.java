// Stand-in for the wizard toolkit's theme oracle.bali.ewt.olaf2.OracleFusionFXTheme: a Metal theme
// (Swing's Ocean theme) with light blue-grey panels.
package oracle.bali.ewt.olaf2;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.OceanTheme;

public class OracleFusionFXTheme extends OceanTheme {
    private static final ColorUIResource PANEL = new ColorUIResource(0xF5, 0xF9, 0xFA);

    @Override
    public String getName() {
        return "Fusion FX (stand-in)";
    }

    @Override
    protected ColorUIResource getSecondary3() {
        return PANEL;
    }
}
