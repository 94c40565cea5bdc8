// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.Wizard: a Swing wizard over WizardPages.
// Layout: a banner with the logo (see WizardBackgroundHandler) and the page title at the top, the
// page list on the left, the current page's content with the validation message pane (if set)
// under it, and the buttons Help, custom buttons, Back, Next, the finish button and Cancel.
// Behaviour:
// - Pages are shown in addPage order; pages hidden with setVisible(false) are skipped. Pages may
//   be added or removed at any time, also from listener callbacks; the current page stays.
// - Next, the finish button and forward links first send a validate event to the page's
//   WizardValidateListeners and do not move if one cancelled it. Back does not validate.
// - After every page change (also the first page after restart()/setCurrentPageIndex) the
//   WizardListener2s get wizardSelectionChanged with the new page.
// - The finish button (text setFinishText) is the forward button to the "finish target": the
//   progress page (setProgressWizardPage) if one is set and visible, else the end-of-process page;
//   Next is used for every other step. On and after the progress page there is no going back; on
//   entering it, it cannot advance until it calls setCanAdvance(true).
// - On the end-of-process page Cancel becomes Close: it (and the frame's close box) fires
//   wizardApplyState, wizardSaveState, wizardFinished and wizardClosed. Elsewhere Cancel calls
//   doCancel(), whose base version fires wizardCanceled. The WizardFrame then goes away.
// - Page list: labels of the visible pages, the current one bold; with setVisitedLinkEnabled(true)
//   visited pages are links (setAllLinksEnabled(true): all pages). Links go back only where Back
//   may, forward only over visited pages and not to the finish target or beyond.
// - Page state (setCanAdvance etc.) may change from any thread; the display follows on the event
//   thread.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.share.nls.StringUtils;

public class Wizard extends BaseWizard {
    private static final long serialVersionUID = 1L;

    private final transient List<WizardPage> m_pages = new CopyOnWriteArrayList<>();
    private final transient List<WizardListener2> m_listeners = new CopyOnWriteArrayList<>();
    private final transient Set<WizardPage> m_visited =
        Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private transient volatile WizardPage m_current;
    private transient volatile WizardPage m_progressPage;
    private transient volatile WizardPage m_endPage;
    private volatile ValidationMessagePane m_messagePane;
    private volatile boolean m_visitedLinks;
    private volatile boolean m_allLinks;
    private volatile boolean m_done;

    private final JLabel m_logo = new JLabel();
    private final JLabel m_title = new JLabel(" ");
    private final JPanel m_pageList = new JPanel();
    private final JPanel m_pageArea = new JPanel(new BorderLayout(0, 8));
    private final JPanel m_customButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JButton m_help = new JButton();
    private final JButton m_back = new JButton();
    private final JButton m_next = new JButton();
    private final JButton m_finish = new JButton();
    private final JButton m_cancel = new JButton();
    private String m_cancelText = "&Cancel";
    private String m_closeText = "C&lose";
    private Component m_shownContent;
    private Component m_shownPane;
    private final transient WizardBackgroundHandler m_background = new WizardBackgroundHandler(m_logo);

    public Wizard() {
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        top.add(m_logo, BorderLayout.NORTH);
        m_title.setFont(m_title.getFont().deriveFont(Font.BOLD, m_title.getFont().getSize2D() * 1.4f));
        m_title.setBorder(BorderFactory.createEmptyBorder(8, 12, 8, 12));
        top.add(m_title, BorderLayout.CENTER);
        top.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.LIGHT_GRAY));
        add(top, BorderLayout.NORTH);

        m_pageList.setLayout(new BoxLayout(m_pageList, BoxLayout.Y_AXIS));
        m_pageList.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createMatteBorder(0, 0, 0, 1, Color.LIGHT_GRAY),
            BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        m_pageList.setPreferredSize(new Dimension(200, 10));
        add(m_pageList, BorderLayout.WEST);

        m_pageArea.setBorder(BorderFactory.createEmptyBorder(10, 12, 10, 12));
        add(m_pageArea, BorderLayout.CENTER);

        setText(m_help, "&Help");
        setText(m_back, "< &Back");
        setText(m_next, "&Next >");
        setText(m_finish, "&Finish");
        setText(m_cancel, m_cancelText);
        m_help.setVisible(false);
        m_help.addActionListener(e -> showHelp());
        m_back.addActionListener(e -> {
            if (mayGoBack()) {
                select(previousVisible(m_current));
            }
        });
        m_next.addActionListener(e -> goForward(null));
        m_finish.addActionListener(e -> goForward(null));
        m_cancel.addActionListener(e -> closeRequested());
        JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT));
        left.add(m_help);
        left.add(m_customButtons);
        JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        right.add(m_back);
        right.add(m_next);
        right.add(m_finish);
        right.add(Box.createHorizontalStrut(12));
        right.add(m_cancel);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.LIGHT_GRAY));
        buttons.add(left, BorderLayout.WEST);
        buttons.add(right, BorderLayout.EAST);
        add(buttons, BorderLayout.SOUTH);
        refresh();
    }

    /**
     * A fixed width (page texts wrap to it, whatever width their content would like) and at least
     * 640, at most 800 pixels height, unless a size was set.
     */
    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension(880, Math.max(640, Math.min(super.getPreferredSize().height, 800)));
    }

    private static void setText(JButton b, String text) {
        b.setText(StringUtils.stripMnemonic(text));
        b.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    }

    // ---- pages -------------------------------------------------------------------------------

    public void addPage(WizardPage page) {
        page.setWizard(this);
        m_pages.add(page);
        refresh();
    }

    /** Removes page; if it was the current page, the visible page now at its place follows. */
    public void removePage(WizardPage page) {
        int index = indexOf(page);
        m_pages.remove(page);
        m_visited.remove(page);
        page.setWizard(null);
        if (page == m_current) {
            WizardPage next = nextVisible(index - 1);
            if (next != null) {
                select(next);
                return;
            }
            m_current = null;
        }
        refresh();
    }

    public int getPageCount() {
        return m_pages.size();
    }

    public WizardPage getPageAt(int index) {
        return m_pages.get(index);
    }

    public WizardPage getSelectedPage() {
        return m_current;
    }

    /** Forgets the visited pages and shows the first visible page. */
    public void restart() {
        m_visited.clear();
        m_done = false;
        WizardPage first = nextVisible(-1);
        if (first != null) {
            select(first);
        }
    }

    public void setCurrentPageIndex(int index) {
        WizardPage page = m_pages.get(index);
        if (page != m_current) {
            select(page);
        }
    }

    public void setProgressWizardPage(WizardPage page) {
        m_progressPage = page;
        refresh();
    }

    public void setEndOfProcessWizardPage(WizardPage page) {
        m_endPage = page;
        refresh();
    }

    // ---- decoration and buttons --------------------------------------------------------------

    /**
     * Reads the wizard's properties, if props is not null: keys back, next, finish, cancel, close
     * and help give button texts ("&" marks the mnemonic), key logo an image file in imagesDir.
     */
    public void loadWizardProperties(URL props, URL imagesDir) {
        if (props == null) {
            return;
        }
        Properties p = new Properties();
        try (InputStream in = props.openStream()) {
            p.load(in);
        } catch (IOException ex) {
            return;
        }
        JButton[] buttons = {m_back, m_next, m_finish, m_help};
        String[] keys = {"back", "next", "finish", "help"};
        for (int i = 0; i < keys.length; i++) {
            if (p.getProperty(keys[i]) != null) {
                setText(buttons[i], p.getProperty(keys[i]));
            }
        }
        m_cancelText = p.getProperty("cancel", m_cancelText);
        m_closeText = p.getProperty("close", m_closeText);
        if (p.getProperty("logo") != null && imagesDir != null) {
            try {
                m_background.setBackgroundImage(WizardBackgroundHandler.Panel.LOGO,
                    WizardBackgroundHandler.Position.CENTER_RIGHT_EDGE,
                    new URL(imagesDir, p.getProperty("logo")).toExternalForm(),
                    WizardBackgroundHandler.Stretch.NONE, WizardBackgroundHandler.ImageBoundary.PANE);
            } catch (IOException ex) {
                // no logo
            }
        }
        refresh();
    }

    public WizardBackgroundHandler getBackgroundHandler() {
        return m_background;
    }

    public void setVisitedLinkEnabled(boolean enabled) {
        m_visitedLinks = enabled;
        refresh();
    }

    public void setAllLinksEnabled(boolean enabled) {
        m_allLinks = enabled;
        refresh();
    }

    public void addWizardListener(WizardListener2 listener) {
        m_listeners.add(listener);
    }

    public void addCustomButton(JButton button) {
        onUiThread(() -> {
            m_customButtons.add(button);
            m_customButtons.revalidate();
        });
    }

    public void setHelpAvailable(boolean available) {
        onUiThread(() -> m_help.setVisible(available));
    }

    public void setFinishText(String text) {
        onUiThread(() -> m_finish.setText(text));
    }

    public void setFinishMnemonic(int keyCode) {
        onUiThread(() -> m_finish.setMnemonic(keyCode));
    }

    /** Shows pane under the page; null removes it. */
    public void setValidationMessagePane(ValidationMessagePane pane) {
        m_messagePane = pane;
        refresh();
    }

    // ---- navigation --------------------------------------------------------------------------

    private int indexOf(WizardPage page) {
        return page == null ? -1 : m_pages.indexOf(page);
    }

    private WizardPage nextVisible(int index) {
        List<WizardPage> pages = m_pages;
        for (int i = index + 1; i >= 0 && i < pages.size(); i++) {
            if (pages.get(i).isVisible()) {
                return pages.get(i);
            }
        }
        return null;
    }

    private WizardPage previousVisible(WizardPage page) {
        for (int i = indexOf(page) - 1; i >= 0; i--) {
            if (m_pages.get(i).isVisible()) {
                return m_pages.get(i);
            }
        }
        return null;
    }

    /** The page the finish button leads to. */
    private WizardPage finishTarget() {
        WizardPage p = m_progressPage;
        return p != null && p.isVisible() && m_pages.contains(p) ? p : m_endPage;
    }

    private boolean onEndPage() {
        return m_current != null && m_current == m_endPage;
    }

    private boolean mayGoBack() {
        WizardPage cur = m_current;
        int progress = indexOf(m_progressPage);
        return cur != null && !onEndPage() && cur.canGoBack()
            && (progress < 0 || indexOf(cur) < progress) && previousVisible(cur) != null;
    }

    private boolean mayAdvance() {
        WizardPage cur = m_current;
        return cur != null && !onEndPage() && cur.canAdvance() && cur.isValid()
            && nextVisible(indexOf(cur)) != null;
    }

    /** Whether the page list entry of page is a link. */
    private boolean isLink(WizardPage page) {
        WizardPage cur = m_current;
        if (page == cur || cur == null || !(m_allLinks || m_visitedLinks && m_visited.contains(page))) {
            return false;
        }
        int from = indexOf(cur);
        int to = indexOf(page);
        if (to < from) {
            return mayGoBack();
        }
        int finish = indexOf(finishTarget());
        if (!mayAdvance() || finish >= 0 && to >= finish) {
            return false;
        }
        for (int i = from + 1; i < to; i++) {
            WizardPage p = m_pages.get(i);
            if (p.isVisible() && !m_allLinks && !m_visited.contains(p)) {
                return false;
            }
        }
        return true;
    }

    /** Validates the current page, then goes to target (null: the next visible page). */
    private void goForward(WizardPage target) {
        WizardPage cur = m_current;
        if (cur == null || !mayAdvance()) {
            refresh();
            return;
        }
        WizardEvent e = new WizardEvent(this, WizardEvent.VALIDATE, cur);
        for (WizardValidateListener l : cur.getValidateListeners()) {
            l.wizardValidatePage(e);
        }
        if (e.isCanceled() || m_current != cur) {
            refresh();
            return;
        }
        // the listeners may have changed the page list: look for the target again
        WizardPage to = target != null ? target : nextVisible(indexOf(cur));
        if (to != null && to.isVisible() && m_pages.contains(to)) {
            select(to);
        } else {
            refresh();
        }
    }

    /** Makes page current and tells the listeners (on the event thread once the wizard shows). */
    private void select(WizardPage page) {
        m_current = page;
        onUiThread(() -> {
            if (m_current != page) {
                return;
            }
            m_visited.add(page);
            if (page == m_progressPage) {
                page.setCanAdvance(false);
            }
            refreshNow();
            fire(WizardEvent.SELECTION_CHANGED, page, WizardListener2::wizardSelectionChanged);
            refreshNow();
            Component focus = page.getInitialFocus();
            if (focus != null) {
                SwingUtilities.invokeLater(focus::requestFocusInWindow);
            }
        });
    }

    /** Cancel button and frame close box: Close on the end-of-process page, else doCancel(). */
    void closeRequested() {
        if (m_done) {
            return;
        }
        if (onEndPage()) {
            m_done = true;
            WizardPage end = m_current;
            fire(WizardEvent.FINISHED, end, WizardListener2::wizardApplyState);
            fire(WizardEvent.FINISHED, end, WizardListener2::wizardSaveState);
            fire(WizardEvent.FINISHED, end, WizardListener2::wizardFinished);
            fire(WizardEvent.FINISHED, end, WizardListener2::wizardClosed);
            disposeFrame();
        } else {
            doCancel();
        }
    }

    /** Cancels the wizard: fires wizardCanceled and closes the WizardFrame. */
    protected void doCancel() {
        m_done = true;
        fire(WizardEvent.CANCELED, m_current, WizardListener2::wizardCanceled);
        disposeFrame();
    }

    private void disposeFrame() {
        Window w = SwingUtilities.getWindowAncestor(this);
        if (w instanceof WizardFrame) {
            w.dispose();
        }
    }

    private void fire(int id, WizardPage page, BiConsumer<WizardListener2, WizardEvent> call) {
        WizardEvent e = new WizardEvent(this, id, page);
        for (WizardListener2 l : m_listeners) {
            call.accept(l, e);
        }
    }

    private void showHelp() {
        WizardPage cur = m_current;
        if (cur != null && cur.getContent() != null) {
            HelpUtils.showHelp(cur.getContent());
        }
    }

    // ---- display -----------------------------------------------------------------------------

    /** Runs r now on the event thread or before the wizard is displayable, else later on it. */
    private void onUiThread(Runnable r) {
        if (SwingUtilities.isEventDispatchThread() || !isDisplayable()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    void pageChanged(WizardPage page) {
        refresh();
    }

    private void refresh() {
        onUiThread(this::refreshNow);
    }

    private void refreshNow() {
        WizardPage cur = m_current;
        String title = cur == null ? null : cur.getPageTitle();
        m_title.setText(title == null || title.isEmpty() ? " " : title);
        getAccessibleContext().setAccessibleDescription(cur == null ? null : cur.getAccessibleDescription());
        swap(m_shownContent, cur == null ? null : cur.getContent(), BorderLayout.CENTER);
        m_shownContent = cur == null ? null : cur.getContent();
        swap(m_shownPane, m_messagePane, BorderLayout.SOUTH);
        m_shownPane = m_messagePane;
        refreshPageList();

        boolean forward = mayAdvance();
        boolean finishStep = cur != null && nextVisible(indexOf(cur)) == finishTarget();
        m_back.setEnabled(mayGoBack());
        m_next.setEnabled(forward && !finishStep);
        m_finish.setEnabled(forward && finishStep);
        setText(m_cancel, onEndPage() ? m_closeText : m_cancelText);
        m_cancel.setEnabled(!m_done);
    }

    private void swap(Component old, Component now, String where) {
        if (old == now && (now == null || now.getParent() == m_pageArea)) {
            return;
        }
        if (old != null) {
            m_pageArea.remove(old);
        }
        if (now != null) {
            m_pageArea.add(now, where);
        }
        m_pageArea.revalidate();
        m_pageArea.repaint();
    }

    private void refreshPageList() {
        m_pageList.removeAll();
        WizardPage cur = m_current;
        boolean open = false; // after a branching page not yet left, the list may still change
        for (WizardPage page : m_pages) {
            if (!page.isVisible()) {
                continue;
            }
            String label = page.getLabel() == null ? "" : page.getLabel();
            JComponent entry;
            if (isLink(page)) {
                JButton link = new JButton("<html><u>" + label + "</u></html>");
                link.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 0));
                link.setContentAreaFilled(false);
                link.setHorizontalAlignment(SwingConstants.LEFT);
                link.setForeground(new Color(0x1A, 0x5C, 0xB0));
                link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                link.addActionListener(e -> {
                    if (indexOf(page) < indexOf(m_current)) {
                        select(page);
                    } else {
                        goForward(page);
                    }
                });
                entry = link;
            } else {
                JLabel text = new JLabel(label);
                text.setBorder(BorderFactory.createEmptyBorder(3, 0, 3, 0));
                Font f = text.getFont();
                if (page == cur) {
                    text.setFont(f.deriveFont(Font.BOLD));
                } else if (open) {
                    text.setFont(f.deriveFont(Font.ITALIC));
                }
                Color grey = UIManager.getColor("Label.disabledForeground");
                if (page != cur && !m_visited.contains(page) && grey != null) {
                    // a plain Color, so that a later look-and-feel update keeps it
                    text.setForeground(new Color(grey.getRGB()));
                }
                entry = text;
            }
            entry.setAlignmentX(Component.LEFT_ALIGNMENT);
            m_pageList.add(entry);
            if (page.isBranching() && indexOf(page) >= indexOf(cur)) {
                open = true;
            }
        }
        m_pageList.revalidate();
        m_pageList.repaint();
    }
}
