// Stand-in for the wizard toolkit's oracle.bali.ewt.graphics.Appearance: how a grid cell is drawn
// (background, foreground, font, insets). A null value means "as the grid itself".
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.util.ImmInsets;

public class Appearance {
    private Color m_background;
    private Color m_foreground;
    private Font m_font;
    private ImmInsets m_insets;

    public Appearance() {
    }

    /** A copy of other (or an empty appearance when other is null). */
    public Appearance(Appearance other) {
        if (other != null) {
            m_background = other.m_background;
            m_foreground = other.m_foreground;
            m_font = other.m_font;
            m_insets = other.m_insets;
        }
    }

    public void setBackground(Color c) {
        m_background = c;
    }

    public Color getBackground() {
        return m_background;
    }

    public void setForeground(Color c) {
        m_foreground = c;
    }

    public Color getForeground() {
        return m_foreground;
    }

    public void setFont(Font f) {
        m_font = f;
    }

    public Font getFont() {
        return m_font;
    }

    public void setInsets(ImmInsets insets) {
        m_insets = insets;
    }

    public ImmInsets getInsets() {
        return m_insets;
    }
}
