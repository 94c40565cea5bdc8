// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardEvent: an event of a Wizard about
// one of its pages. A validate event sent to a page's WizardValidateListeners can be cancelled;
// the wizard then stays on the page.
package oracle.bali.ewt.wizard;

import java.awt.AWTEvent;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends AWTEvent implements Cancelable {
    private static final long serialVersionUID = 1L;
    static final int VALIDATE = RESERVED_ID_MAX + 1;
    static final int SELECTION_CHANGED = RESERVED_ID_MAX + 2;
    static final int CANCELED = RESERVED_ID_MAX + 3;
    static final int FINISHED = RESERVED_ID_MAX + 4;

    private final transient WizardPage m_page;
    private volatile boolean m_canceled;

    WizardEvent(Object source, int id, WizardPage page) {
        super(source, id);
        m_page = page;
    }

    public WizardPage getPage() {
        return m_page;
    }

    @Override
    public void cancel() {
        m_canceled = true;
    }

    boolean isCanceled() {
        return m_canceled;
    }
}
