// Stand-in for the wizard toolkit's oracle.bali.ewt.event.Cancelable: an event that a listener can
// cancel (the wizard's validate event; a cancelled one keeps the wizard on its page).
package oracle.bali.ewt.event;

public interface Cancelable {
    void cancel();
}
