// Stand-in for the wizard toolkit's oracle.bali.ewt.help.HelpUtils: attaches help topic ids to
// components and shows the topic of a component through the default help provider and help set.
package oracle.bali.ewt.help;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.help.Help;
import oracle.help.library.Book;

public final class HelpUtils {
    private static final Map<Component, String> s_ids = new WeakHashMap<>();
    private static volatile Help s_provider;
    private static volatile Book s_helpSet;

    private HelpUtils() {
    }

    public static void setHelpID(Component c, String topicId) {
        synchronized (s_ids) {
            if (topicId == null) {
                s_ids.remove(c);
            } else {
                s_ids.put(c, topicId);
            }
        }
    }

    public static void setDefaultHelpProvider(Help provider) {
        s_provider = provider;
    }

    public static void setDefaultHelpSet(Book helpSet) {
        s_helpSet = helpSet;
    }

    /** Topic id attached to c or to its nearest ancestor that has one, or null. */
    public static String getHelpID(Component c) {
        synchronized (s_ids) {
            for (Component p = c; p != null; p = p.getParent()) {
                String id = s_ids.get(p);
                if (id != null) {
                    return id;
                }
            }
        }
        return null;
    }

    /**
     * Shows the help topic of the focused component when it lies inside area, else the topic of
     * area itself.
     */
    public static void showHelp(Component area) {
        Component focus = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        String id = null;
        if (focus != null && area instanceof java.awt.Container
            && ((java.awt.Container) area).isAncestorOf(focus)) {
            id = getHelpID(focus);
        }
        if (id == null) {
            id = getHelpID(area);
        }
        Help provider = s_provider;
        if (provider == null) {
            provider = new Help(false, false);
            s_provider = provider;
        }
        provider.showTopic(s_helpSet, id);
    }
}
