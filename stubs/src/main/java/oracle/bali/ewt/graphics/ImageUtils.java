// Stand-in for the wizard toolkit's oracle.bali.ewt.graphics.ImageUtils: loads an image resource
// next to a class. A missing or unreadable resource gives an empty (transparent) 16x16 image, so
// that callers wrapping the result in an ImageIcon do not fail.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** The image named relative to cls (as Class.getResource resolves it), fully loaded. */
    public static Image getImageResource(Class<?> cls, String name) {
        URL url = cls.getResource(name);
        if (url != null) {
            try {
                Image img = ImageIO.read(url);
                if (img != null) {
                    return img;
                }
            } catch (IOException ex) {
                // fall through to the empty image
            }
        }
        return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }
}
