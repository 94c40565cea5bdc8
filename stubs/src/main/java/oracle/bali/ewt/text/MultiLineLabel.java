// Stand-in for the wizard toolkit's oracle.bali.ewt.text.MultiLineLabel: a label whose text is
// word-wrapped to the width it is given (line breaks in the text are kept). Until it has been laid
// out it asks for at most DEFAULT_WIDTH pixels; after a width change it asks its container for the
// height the wrapped text needs.
package oracle.bali.ewt.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MultiLineLabel extends JLabel {
    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_WIDTH = 450;

    private final WordWrapper m_wrapper;

    public MultiLineLabel(WordWrapper wrapper, String text) {
        super(text);
        m_wrapper = wrapper != null ? wrapper : WordWrapper.getTextWrapper();
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        Insets in = getInsets();
        int width = getWidth();
        if (width <= 0) {
            FontMetrics fm = getFontMetrics(getFont());
            int widest = 0;
            for (String para : String.valueOf(getText()).split("\r?\n")) {
                widest = Math.max(widest, fm.stringWidth(para));
            }
            width = Math.min(widest + 1, DEFAULT_WIDTH) + in.left + in.right;
        }
        return new Dimension(width, heightFor(width));
    }

    @Override
    public Dimension getMinimumSize() {
        if (isMinimumSizeSet()) {
            return super.getMinimumSize();
        }
        Dimension pref = getPreferredSize();
        return new Dimension(Math.min(pref.width, 40), pref.height);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        int oldWidth = getWidth();
        super.setBounds(x, y, width, height);
        if (width != oldWidth && width > 0 && heightFor(width) != height) {
            SwingUtilities.invokeLater(this::revalidate);
        }
    }

    private int heightFor(int width) {
        Insets in = getInsets();
        FontMetrics fm = getFontMetrics(getFont());
        int lines = lines(fm, width - in.left - in.right).size();
        return Math.max(lines, 1) * fm.getHeight() + in.top + in.bottom;
    }

    private List<String> lines(FontMetrics fm, int width) {
        String text = getText();
        return m_wrapper.wrap(text == null ? "" : text, fm, Math.max(width, 1));
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Insets in = getInsets();
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        Color fg = isEnabled() ? getForeground() : UIManager.getColor("Label.disabledForeground");
        g.setColor(fg != null ? fg : getForeground());
        int y = in.top + fm.getAscent();
        for (String line : lines(fm, getWidth() - in.left - in.right)) {
            g.drawString(line, in.left, y);
            y += fm.getHeight();
        }
    }
}
