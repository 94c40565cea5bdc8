/*
 * Models a single-valued input restricted to a fixed set of options. The constructor turns each
 * element child of the choose node into a PlanChoice and selects the first one as the default.
 * setValue (by name) and setChoice (by position) change the selection, and getValue, toString and
 * toLog report it. Choices keep document order in m_choices, and setChoice depends on that order.
 */
package oracle.ias.update.plan;

import java.util.LinkedList;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <choose> element inside a plugin. This class represents a XML choose value,
 * a single input value as one of a set of fixed choices.
 */
public class PlanChoose extends PlanValue {

    /**
     * Current selection, initially the first choice; null only when the element has no element
     * children.
     */
    private PlanChoice m_value;
    private static final String RF_CHOOSE = "choose";
    /** List of choice instances attached to this Choose. */
    private LinkedList<PlanChoice> m_choices = new LinkedList<PlanChoice>();

    /**
     * Create the choose node.
     *
     * @param custom Customization node.
     * @param step Step which owns this customization node.
     */
    public PlanChoose( Node custom, PlanStep step ) throws UpgradeException {
        super(custom, step);
        if( getText() == null ) throw new UpgradeException("MISSING_TEXT_ATTRIBUTE",
                new String[]{getName()});
        // Walks the direct children rather than using an XPath query, so document order is kept.
        NodeList nodeList = ((XMLNode) custom).getChildNodes(); // retrieves Nodes directly.
        for( int i = 0; i < nodeList.getLength(); i++ ) {
            Node node = nodeList.item(i);
            // Text and comment nodes have no local name and are skipped, so whitespace between
            // choice elements creates no choices.
            if( node.getLocalName() == null ) continue; // text and comments between choices
            PlanChoice choice = new PlanChoice(node, getStep(), this);
            m_choices.add(choice);
            // Only the first choice becomes the default; later choices do not overwrite it.
            if( m_value == null ) m_value = choice; // the default
        }
    }

    /**
     * Get the name incorporating the parent's canonical name, plus a qualifying
     * ".CHOOSE." part.
     *
     * @return Unique name, including CHOOSE part.
     */
    @Override
    public String getCanonicalName() {
        // Qualifies the name by the parent's canonical name, so choose inputs with the same name
        // in different parents stay distinct.
        return m_parent.getCanonicalName() + ".CHOOSE." + getName();
    }

    /**
     * Return list of choices.
     *
     * @return List of PlanChoice.
     */
    public LinkedList<PlanChoice> getChoices() {
        return m_choices;
    }

    /**
     * Select the choice whose name matches the value, ignoring case.
     *
     * @param fieldName Parameter name (unused).
     * @param value Name of the choice to select.
     * @throws ValidationException if no choice has that name.
     */
    @Override
    public void setValue( String fieldName, String value ) throws ValidationException {
        for( PlanChoice choice : m_choices ) {
            // Case is ignored because getName is upper-cased; for example, "fast" selects the
            // choice named FAST.
            if( value.equalsIgnoreCase(choice.getName()) ) {
                m_value = choice;
                return;
            }
        }
        // When no name matches, the previous selection is left unchanged.
        throw new ValidationException("BAD_CHOICE_NAME", new String[]{value});
    }

    /**
     * Return the choice name or a null.
     *
     * @return Name of the choice.
     */
    @Override
    public String getValue() {
        // Reports the upper-cased choice name, not its text.
        if( m_value == null ) return null;
        return m_value.getName();
    }

    /**
     * Get description of the selected choice.
     *
     * @return Choice description. May be null.
     */
    public String getChoiceDescription() {
        if( m_value == null ) return null;
        return m_value.getValueDescription();
    }

    /**
     * Set the choice by its position in the choice list.
     *
     * @param index Index into the choice list.
     */
    public void setChoice( int index ) {
        // Position follows document order; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException from LinkedList.get.
        m_value = m_choices.get(index);
    }

    /** Make printable images for the choose. */
    @Override
    public String toString() {
        StringBuffer result = new StringBuffer(100);
        // The description of the choose itself is the display argument, and the selected choice
        // name is the response value under the "choose" tag.
        addResponseItem(result, "RF_INPUT_CHOOSE", new Object[]{getValueDescription()},
                RF_CHOOSE, m_value.toString());
        return result.toString();
    }

    /** Log the selected choice. */
    @Override
    public void toLog( UpgradeLogger AU ) {
        // Logs the selected choice's description, not its name.
        AU.log(ODLLevel.NOTIFICATION, getTranslated("INPUTS_CHOOSE_VALUE",
                new String[]{m_value.getValueDescription()}));
    }

    /**
     * Abstract from PlanConfig.
     * @return Always null.
     */
    @Override
    public UAPlanPage getPage() { return null; }

    /**
     * Dummy stub (fulfill from abstract parent requirement).
     * @return "choose".
     */
    @Override
    public String getTypeName() {
        return "choose";
    }

    /**
     * Dummy stub (fulfill from abstract parent requirement).
     * @return Text value (no dynamic descriptor for Choose).
     */
    @Override
    public String getValueDescription() {
        // Like PlanChoice, formats the raw text attribute with no arguments.
        return getValueDescription( getText(), new Object[0], null );
    }

}
