// Stand-in for the wizard toolkit's oracle.bali.ewt.validate.ValidationMessagePane: lists the
// messages of its validation components, each with an error / warning / information mark. In LIST
// mode a message shows its detail lines with it; in TREE mode the details are child rows of the
// message. May be changed from any thread (the display is updated on the event thread).
package oracle.bali.ewt.validate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

public class ValidationMessagePane extends JPanel {
    private static final long serialVersionUID = 1L;

    /** How messages with details are shown. */
    public enum MessageMode { LIST, TREE }

    private final transient List<ValidationComponent> m_components = new CopyOnWriteArrayList<>();
    private volatile MessageMode m_mode = MessageMode.LIST;
    private final JLabel m_label = new JLabel("Messages:");
    private final DefaultTreeModel m_model = new DefaultTreeModel(new DefaultMutableTreeNode());
    private final JTree m_tree = new JTree(m_model);

    public ValidationMessagePane() {
        super(new BorderLayout(0, 2));
        m_tree.setRootVisible(false);
        m_tree.setShowsRootHandles(false);
        m_tree.setRowHeight(0);
        m_tree.setCellRenderer(new MessageRenderer());
        JScrollPane scroll = new JScrollPane(m_tree);
        scroll.setPreferredSize(new Dimension(100, 110));
        add(m_label, BorderLayout.NORTH);
        add(scroll, BorderLayout.CENTER);
    }

    public void addValidationComponent(ValidationComponent component) {
        m_components.add(component);
        rebuild();
    }

    public void removeAllValidationComponents() {
        m_components.clear();
        rebuild();
    }

    public void setMessageLabelVisible(boolean visible) {
        onEventThread(() -> m_label.setVisible(visible));
    }

    public void setMessageMode(MessageMode mode) {
        m_mode = mode;
        rebuild();
    }

    private static void onEventThread(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    private void rebuild() {
        onEventThread(() -> {
            boolean tree = m_mode == MessageMode.TREE;
            DefaultMutableTreeNode root = new DefaultMutableTreeNode();
            for (ValidationComponent c : m_components) {
                for (ValidationMessage m : c.getValidationMessageModel().getValidationMessages()) {
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(new Entry(m, !tree));
                    if (tree) {
                        for (String detail : m.getDetails()) {
                            node.add(new DefaultMutableTreeNode(detail));
                        }
                    }
                    root.add(node);
                }
            }
            m_tree.setShowsRootHandles(tree);
            m_model.setRoot(root);
            for (int row = 0; row < m_tree.getRowCount(); row++) {
                m_tree.expandRow(row);
            }
        });
    }

    /** A message row; inline: details are shown in the same row. */
    private static final class Entry {
        final ValidationMessage m_message;
        final boolean m_inline;

        Entry(ValidationMessage message, boolean inline) {
            m_message = message;
            m_inline = inline;
        }
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\n", "<br>");
    }

    /** Message rows: mark and text (several lines as HTML). */
    private static final class MessageRenderer extends DefaultTreeCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                      boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            Object o = ((DefaultMutableTreeNode) value).getUserObject();
            if (o instanceof Entry) {
                ValidationMessage m = ((Entry) o).m_message;
                StringBuilder text = new StringBuilder(html(m.getMessage()));
                if (((Entry) o).m_inline) {
                    for (String d : m.getDetails()) {
                        text.append("<br>").append(html(d));
                    }
                }
                setText("<html>" + text + "</html>");
                setIcon(new Mark(m.getType()));
            } else {
                setText(o == null ? "" : "<html>" + html(o.toString()) + "</html>");
                setIcon(null);
            }
            return this;
        }
    }

    /** A small coloured mark: red for errors, orange for warnings, blue for information. */
    private static final class Mark implements Icon {
        private final Color m_color;

        Mark(int type) {
            m_color = type == 1 ? new Color(0xCC, 0, 0) : type == 2 ? new Color(0xE0, 0x90, 0) : new Color(0x20, 0x60, 0xC0);
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(m_color);
            g.fillOval(x + 1, y + 1, 10, 10);
        }

        @Override
        public int getIconWidth() {
            return 12;
        }

        @Override
        public int getIconHeight() {
            return 12;
        }
    }
}
