// Stand-in for the help system's oracle.help.library.helpset.HelpSet: a help set read from a URL
// (also a jar URL such as jar:file:/home/upgrade/jlib/uahelp.jar!/uahlp.hs).
//
// Help set file format (this stand-in's own, the plainest that works):
//   java.util.Properties syntax ("key=value" lines, "#" comments, backslash escapes), read in UTF-8,
//   or in the encoding set with oracle.help.Help.setHelpEncoding (e.g. "Big5").
//     helpset.title=Upgrade Help          the help window title (optional)
//     <topicId>=<page>[#anchor]          one line per topic id given to HelpUtils.setHelpID
//   <page> is resolved against the help set's own URL, so "pages/welcome.html" names the entry
//   pages/welcome.html in the same jar. Pages are HTML as javax.swing.JEditorPane shows it
//   (HTML 3.2 with simple CSS), in the same encoding as the help set; links between pages work.
// Example uahlp.hs:
//     helpset.title=Upgrade Help
//     uawelcome_htm=welcome.html
//     ua_prereq=prereq.html#backup
// A help set that cannot be read does not throw: it has no topics, and the help window says why.
package oracle.help.library.helpset;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import oracle.help.Help;
import oracle.help.library.Book;

public class HelpSet implements Book {
    private static final String TITLE_KEY = "helpset.title";

    private final URL m_url;
    private final Properties m_topics = new Properties();
    private String m_error;

    public HelpSet(URL url) {
        m_url = url;
        if (url == null) {
            m_error = "No help set was found.";
            return;
        }
        try (InputStream in = url.openStream();
             Reader reader = new InputStreamReader(in, Help.getHelpCharset())) {
            m_topics.load(reader);
        } catch (IOException | IllegalArgumentException ex) {
            m_error = "The help set " + url + " could not be read: " + ex;
        }
    }

    @Override
    public URL getTopicURL(String topicId) {
        String page = topicId == null || TITLE_KEY.equals(topicId) ? null : m_topics.getProperty(topicId);
        if (page == null) {
            return null;
        }
        try {
            return new URL(m_url, page.trim());
        } catch (MalformedURLException ex) {
            return null;
        }
    }

    @Override
    public String getBookTitle() {
        return m_topics.getProperty(TITLE_KEY);
    }

    @Override
    public String getLoadError() {
        return m_error;
    }
}
