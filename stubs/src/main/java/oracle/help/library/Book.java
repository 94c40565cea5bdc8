// Stand-in for the help system's oracle.help.library.Book: a set of help topics, each topic id
// leading to one help page.
package oracle.help.library;

import java.net.URL;

public interface Book {
    /** Address of the page for topicId, or null when the book has no such topic. */
    URL getTopicURL(String topicId);

    /** Title for the help window, or null. */
    String getBookTitle();

    /** Why the book could not be read, or null when it was read. */
    String getLoadError();
}
