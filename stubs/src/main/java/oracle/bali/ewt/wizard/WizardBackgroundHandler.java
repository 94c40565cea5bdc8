// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardBackgroundHandler: puts an image
// into a Wizard's decoration; here the logo in the banner at the top, at its right edge, unscaled.
package oracle.bali.ewt.wizard;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class WizardBackgroundHandler {
    /** Part of the wizard that shows the image. */
    public enum Panel { LOGO }

    /** Where the image is placed. */
    public enum Position { CENTER_RIGHT_EDGE }

    /** How the image is scaled (NONE: it keeps its size). */
    public enum Stretch { NONE }

    /** Area the position refers to. */
    public enum ImageBoundary { PANE }

    private final JLabel m_logo;

    WizardBackgroundHandler(JLabel logo) {
        m_logo = logo;
    }

    /** Shows the image at url; an unreadable image leaves the logo empty. */
    public void setBackgroundImage(Panel panel, Position position, String url, Stretch stretch,
                                   ImageBoundary boundary) {
        Image img;
        try {
            img = ImageIO.read(new URL(url));
        } catch (IOException ex) {
            img = null;
        }
        ImageIcon icon = img == null ? null : new ImageIcon(img);
        SwingUtilities.invokeLater(() -> {
            m_logo.setIcon(icon);
            m_logo.setHorizontalAlignment(SwingConstants.RIGHT);
        });
    }
}
