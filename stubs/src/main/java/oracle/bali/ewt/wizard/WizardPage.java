// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardPage: one page of a Wizard (not a
// component itself): its content component, label in the page list, title, validate listeners
// and state (may advance, may go back, valid, shown). The setters may be called from any thread;
// the wizard showing the page then updates its display.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WizardPage {
    private volatile Component m_content;
    private volatile String m_label;
    private volatile String m_title;
    private volatile String m_accessibleDescription;
    private volatile Component m_initialFocus;
    private volatile boolean m_canAdvance = true;
    private volatile boolean m_canGoBack = true;
    private volatile boolean m_branching;
    private volatile boolean m_valid = true;
    private volatile boolean m_visible = true;
    private final List<WizardValidateListener> m_validateListeners = new CopyOnWriteArrayList<>();
    private volatile Wizard m_wizard;

    public WizardPage(Component content) {
        m_content = content;
    }

    public Component getContent() {
        return m_content;
    }

    public void setContent(Component content) {
        m_content = content;
        changed();
    }

    /** Text of the page in the wizard's page list. */
    public void setLabel(String label) {
        m_label = label;
        changed();
    }

    /** Title shown above the page. */
    public void setPageTitle(String title) {
        m_title = title;
        changed();
    }

    public void setAccessibleDescription(String description) {
        m_accessibleDescription = description;
        changed();
    }

    public void addWizardValidateListener(WizardValidateListener l) {
        m_validateListeners.add(l);
    }

    public void removeWizardValidateListener(WizardValidateListener l) {
        m_validateListeners.remove(l);
    }

    /** Component focused when the page is shown (null: none). */
    public void setInitialFocus(Component c) {
        m_initialFocus = c;
    }

    /** Whether Next (or the finish button) may leave this page forward. */
    public void setCanAdvance(boolean canAdvance) {
        m_canAdvance = canAdvance;
        changed();
    }

    /** Whether Back may leave this page. */
    public void setCanGoBack(boolean canGoBack) {
        m_canGoBack = canGoBack;
        changed();
    }

    /** Marks a page after which the following pages depend on the user's choice. */
    public void setBranching(boolean branching) {
        m_branching = branching;
        changed();
    }

    /** An invalid page cannot be left forward. */
    public void setValid(boolean valid) {
        m_valid = valid;
        changed();
    }

    /** A page that is not visible is left out of the page list and skipped by navigation. */
    public void setVisible(boolean visible) {
        m_visible = visible;
        changed();
    }

    String getLabel() {
        return m_label;
    }

    String getPageTitle() {
        return m_title;
    }

    String getAccessibleDescription() {
        return m_accessibleDescription;
    }

    Component getInitialFocus() {
        return m_initialFocus;
    }

    boolean canAdvance() {
        return m_canAdvance;
    }

    boolean canGoBack() {
        return m_canGoBack;
    }

    boolean isBranching() {
        return m_branching;
    }

    boolean isValid() {
        return m_valid;
    }

    boolean isVisible() {
        return m_visible;
    }

    List<WizardValidateListener> getValidateListeners() {
        return m_validateListeners;
    }

    void setWizard(Wizard wizard) {
        m_wizard = wizard;
    }

    private void changed() {
        Wizard w = m_wizard;
        if (w != null) {
            w.pageChanged(this);
        }
    }
}
