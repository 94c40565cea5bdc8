// Stand-in for the wizard toolkit's look and feel oracle.bali.ewt.olaf2.OracleLookAndFeel: the
// Swing Metal look and feel; its theme is set with the inherited static setCurrentTheme (see
// OracleFusionFXTheme).
package oracle.bali.ewt.olaf2;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel {
    private static final long serialVersionUID = 1L;
}
