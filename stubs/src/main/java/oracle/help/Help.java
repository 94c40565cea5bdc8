// Stand-in for the help system's oracle.help.Help: the help provider. showTopic opens (or reuses)
// one help window that shows, as HTML in a JEditorPane, the page a Book maps a topic id to; links
// in the page can be followed. Pages and help sets are read in UTF-8 unless setHelpEncoding named
// another encoding.
package oracle.help;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import oracle.help.library.Book;

public class Help {
    private static volatile String s_encoding;

    private final List<Book> m_books = new CopyOnWriteArrayList<>();
    private JFrame m_window;
    private JEditorPane m_pane;

    /** The two flags of the toolkit's constructor are accepted; this stand-in has one window. */
    public Help(boolean flag1, boolean flag2) {
    }

    /** Encoding of help sets and pages read from now on (e.g. "Big5"); null for UTF-8. */
    public static void setHelpEncoding(String encoding) {
        s_encoding = encoding;
    }

    /** The charset set with setHelpEncoding, UTF-8 when none or an unknown one was set. */
    public static Charset getHelpCharset() {
        String enc = s_encoding;
        try {
            return enc == null ? StandardCharsets.UTF_8 : Charset.forName(enc);
        } catch (IllegalArgumentException ex) {
            return StandardCharsets.UTF_8;
        }
    }

    public void addBook(Book book) {
        if (book != null) {
            m_books.add(book);
        }
    }

    /**
     * Shows the page of topicId from book (or from the first added book that has the topic when
     * book is null or lacks it). Without such a page the window says that no help is available.
     */
    public void showTopic(Book book, String topicId) {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> showTopic(book, topicId));
            return;
        }
        URL page = book == null ? null : book.getTopicURL(topicId);
        Book from = book;
        for (Book b : m_books) {
            if (page == null) {
                page = b.getTopicURL(topicId);
                from = b;
            }
        }
        String title = from == null ? null : from.getBookTitle();
        ensureWindow();
        m_window.setTitle(title != null ? title : "Help");
        if (page != null) {
            showPage(page);
        } else {
            String why = from == null ? null : from.getLoadError();
            String what = topicId == null ? "this page" : "topic \"" + escape(topicId) + "\"";
            showText("<html><body><p>No help is available for " + what + ".</p>"
                + (why == null ? "" : "<p>" + escape(why) + "</p>") + "</body></html>", null);
        }
        m_window.setVisible(true);
        m_window.toFront();
    }

    private void ensureWindow() {
        if (m_window != null) {
            return;
        }
        m_pane = new JEditorPane();
        m_pane.setEditable(false);
        m_pane.setEditorKit(new HTMLEditorKit());
        m_pane.addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
                showPage(e.getURL());
            }
        });
        m_window = new JFrame("Help");
        m_window.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JScrollPane scroll = new JScrollPane(m_pane);
        scroll.setPreferredSize(new Dimension(640, 520));
        m_window.getContentPane().add(scroll);
        m_window.pack();
        m_window.setLocationByPlatform(true);
    }

    private void showPage(URL url) {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            showText(new String(buf.toByteArray(), getHelpCharset()), url);
        } catch (IOException ex) {
            showText("<html><body><p>The help page " + escape(url.toString()) + " could not be read: "
                + escape(ex.toString()) + "</p></body></html>", null);
        }
    }

    private void showText(String html, URL base) {
        HTMLEditorKit kit = (HTMLEditorKit) m_pane.getEditorKit();
        HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
        doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        if (base != null) {
            doc.setBase(base);
        }
        try {
            kit.read(new StringReader(html), doc, 0);
        } catch (IOException | BadLocationException ex) {
            // keep what was read
        }
        m_pane.setDocument(doc);
        m_pane.setCaretPosition(0);
        String ref = base == null ? null : base.getRef();
        if (ref != null) {
            SwingUtilities.invokeLater(() -> m_pane.scrollToReference(ref));
        }
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
