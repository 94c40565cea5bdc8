// Stand-in for the wizard toolkit's oracle.bali.ewt.header.Header: a row of column titles taken
// from a OneDModel. With setCanResizeItems(true) the right edge of an item can be dragged; the new
// width is announced as property "itemWidth" (new value: the item index). With a selection manager
// that allows selection a click marks an item (drawn pressed). Items cannot be moved.
package oracle.bali.ewt.header;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.bali.ewt.model.OneDModel;

public class Header extends JComponent {
    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_WIDTH = 100;

    private final transient OneDModel m_model;
    private final Map<Integer, Integer> m_widths = new HashMap<>();
    private boolean m_canResize;
    private transient GeneralHeaderSelectionManager m_selection = new GeneralHeaderSelectionManager(0);
    private int m_selected = -1;
    private int m_dragItem = -1;

    public Header(OneDModel model) {
        m_model = model;
        setOpaque(true);
        setBackground(UIManager.getColor("TableHeader.background"));
        setForeground(UIManager.getColor("TableHeader.foreground"));
        Font font = UIManager.getFont("TableHeader.font");
        setFont(font != null ? font : new Font(Font.DIALOG, Font.BOLD, 12));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                setCursor(m_canResize && edgeAt(e.getX()) >= 0
                    ? Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR) : null);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                m_dragItem = m_canResize ? edgeAt(e.getX()) : -1;
                if (m_dragItem < 0 && m_selection.getMaxSelected() != 0) {
                    int item = itemAt(e.getX());
                    m_selected = item == m_selected ? -1 : item;
                    repaint();
                }
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                if (m_dragItem >= 0) {
                    int width = Math.max(8, e.getX() - itemX(m_dragItem));
                    setItemWidth(m_dragItem, width);
                    firePropertyChange("itemWidth", -1, m_dragItem);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                m_dragItem = -1;
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    public void setCanResizeItems(boolean canResize) {
        m_canResize = canResize;
    }

    /** Accepted only: this stand-in's header never moves items. */
    public void setCanMoveItems(boolean canMove) {
        // items stay in model order
    }

    public void setHeaderSelectionManager(GeneralHeaderSelectionManager manager) {
        m_selection = manager != null ? manager : new GeneralHeaderSelectionManager(0);
        m_selected = -1;
        repaint();
    }

    public int getItemWidth(int index) {
        return m_widths.getOrDefault(index, DEFAULT_WIDTH);
    }

    public void setItemWidth(int index, int width) {
        m_widths.put(index, width);
        revalidate();
        repaint();
    }

    private int count() {
        return m_model == null ? 0 : m_model.getItemCount();
    }

    private int itemX(int index) {
        int x = 0;
        for (int i = 0; i < index; i++) {
            x += getItemWidth(i);
        }
        return x;
    }

    private int itemAt(int x) {
        for (int i = 0; i < count(); i++) {
            if (x < itemX(i + 1)) {
                return i;
            }
        }
        return -1;
    }

    /** Item whose right edge is within 3 pixels of x, or -1. */
    private int edgeAt(int x) {
        for (int i = 0; i < count(); i++) {
            if (Math.abs(itemX(i + 1) - x) <= 3) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension(itemX(count()), getFontMetrics(getFont()).getHeight() + 8);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        Color line = UIManager.getColor("controlShadow");
        int x = 0;
        for (int i = 0; i < count(); i++) {
            int w = getItemWidth(i);
            if (i == m_selected) {
                g.setColor(UIManager.getColor("controlHighlight"));
                g.fillRect(x, 0, w, getHeight());
            }
            g.setColor(line != null ? line : Color.GRAY);
            g.drawLine(x + w - 1, 0, x + w - 1, getHeight() - 1);
            Object item = m_model.getData(i);
            if (item != null) {
                Graphics cg = g.create(x + 4, 0, Math.max(w - 8, 0), getHeight());
                cg.setColor(getForeground());
                cg.drawString(item.toString(), 0, (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
                cg.dispose();
            }
            x += w;
        }
        g.setColor(line != null ? line : Color.GRAY);
        g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
    }
}
