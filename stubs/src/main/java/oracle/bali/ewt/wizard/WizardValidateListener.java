// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardValidateListener: asked by the
// wizard before it leaves a page forward (Next, the finish button, a forward link); a listener
// that calls cancel() on the event keeps the wizard on the page.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener {
    void wizardValidatePage(WizardEvent event);
}
