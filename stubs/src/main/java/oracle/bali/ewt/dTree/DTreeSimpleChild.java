// Stand-in for the wizard toolkit's oracle.bali.ewt.dTree.DTreeSimpleChild: a leaf item of a DTree
// (label and icon). The tree draws it with getPaintFont()/getPaintForeground(), which subclasses
// may override; by default they are the tree's font and text colour.
package oracle.bali.ewt.dTree;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.UIManager;

public class DTreeSimpleChild {
    private final String m_label;
    private final Icon m_icon;
    private DTree m_tree;

    public DTreeSimpleChild(String label, Icon icon) {
        m_label = label;
        m_icon = icon;
    }

    public Font getPaintFont() {
        Font f = m_tree != null ? m_tree.getFont() : null;
        if (f == null) {
            f = UIManager.getFont("Tree.font");
        }
        return f != null ? f : new Font(Font.DIALOG, Font.PLAIN, 12);
    }

    public Color getPaintForeground() {
        Color c = m_tree != null ? m_tree.getForeground() : null;
        if (c == null) {
            c = UIManager.getColor("Tree.textForeground");
        }
        return c != null ? c : Color.BLACK;
    }

    String getLabel() {
        return m_label;
    }

    /** The icon, or null when it has no size (e.g. an empty ImageIcon). */
    Icon getIcon() {
        return m_icon != null && m_icon.getIconWidth() > 0 ? m_icon : null;
    }

    DTree getTree() {
        return m_tree;
    }

    /** Called when the item is put into (or taken out of) a tree. */
    void setTree(DTree tree) {
        m_tree = tree;
    }

    @Override
    public String toString() {
        return m_label;
    }
}
