/*
 * Models one option inside a choose input. Each PlanChoice is built by its owning PlanChoose while
 * that group reads its XML children, and it keeps a back-reference to the group. The choice needs
 * a text attribute and is identified by its upper-cased name. Most of the abstract PlanValue
 * operations do nothing here, because the owning PlanChoose handles value setting, logging and
 * page display.
 */
package oracle.ias.update.plan;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;

import org.w3c.dom.Node;

/**
 * <choice> element inside a plugin. This class represents one possible choice in a "choose" input.
 *
 */
public class PlanChoice extends PlanValue {

    /**
     * Owning group; its step supplies the prefix of the canonical name.
     */
    private PlanChoose m_group;

    /**
     * Create the choice node.
     *
     * @param n Customization node.
     * @param step Step which owns this one.
     * @param group PlanChoose which owns this choice.
     */
    public PlanChoice( Node n, PlanStep step, PlanChoose group ) throws UpgradeException {
        super(n, step);
        m_group = group;
        // A choice without a text attribute is rejected at load time, so getValueDescription
        // always has text to format.
        if( getText() == null ) throw new UpgradeException("MISSING_TEXT_ATTRIBUTE",
                new String[]{getName()});
    }

    /**
     * Get the canonical name for the Choice object.
     * @return Canonical name for PlanChoice.
     */
    @Override
    public String getCanonicalName() {
        // Example: in step "STEP1", a choice named "fast" gives "STEP1.CHOICE.FAST", since getName
        // upper-cases the name.
        return m_group.getStep().getName() + ".CHOICE." + getName();
    }

    /**
     * Dummy stub (fulfill abstract parent requirement).
     * @param fieldName Parameter name.
     * @param value New value.
     */
    @Override
    public void setValue( String fieldName, String value ) throws ValidationException {
        // nothing required
    }

    /**
     * To simplify the GUI, this routine returns this choice's name.
     *
     * @return Choice name.
     */
    @Override
    public String toString() {
        // The GUI can put choices straight into a list widget, which shows them by their
        // upper-cased names.
        return getName();
    }

    /**
     * Dummy stub (fulfill abstract parent requirement).
     * @param AU Upgrade logger to log to.
     */
    @Override
    public void toLog( UpgradeLogger AU ) {
    }

    /**
     * Dummy stub (fulfill abstract parent requirement).
     * @return Null.
     */
    @Override
    public UAPlanPage getPage() { return null; }

    /**
     * Dummy stub (fulfill from abstract parent requirement).
     * @return "choice".
     */
    @Override
    public String getTypeName() {
        return "choice";
    }

    /**
     * Dummy stub (fulfill from abstract parent requirement).
     * @return Value description.
     */
    @Override
    public String getValueDescription() {
        // Uses the raw text attribute with no arguments, so the description comes only from that
        // text.
        return getValueDescription(getText(), new Object[0], null);
    }
}
