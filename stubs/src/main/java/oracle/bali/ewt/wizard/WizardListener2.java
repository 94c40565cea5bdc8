// Stand-in for the wizard toolkit's oracle.bali.ewt.wizard.WizardListener2: told about a Wizard's
// page changes (wizardSelectionChanged, after every change, with the new page), Cancel
// (wizardCanceled) and the close from the end-of-process page (wizardApplyState, wizardSaveState,
// wizardFinished, wizardClosed, in this order).
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener2 extends EventListener {
    void wizardSelectionChanged(WizardEvent event);

    void wizardApplyState(WizardEvent event);

    void wizardCanceled(WizardEvent event);

    void wizardFinished(WizardEvent event);

    void wizardClosed(WizardEvent event);

    void wizardSaveState(WizardEvent event);
}
