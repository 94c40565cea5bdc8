/*
 * Holds the PlanValue that a wizard page asks for, and chooses the source of the page texts before
 * any subclass builds its layout. The constructor uses either the input's own text key with its
 * component's resource bundle, or the framework key base with a null bundle. Subclasses read
 * m_input and set m_layoutComplete once their single layout pass is done.
 */
package oracle.ias.update.gui;

import oracle.ias.update.plan.PlanValue;

/**
 * Base of the wizard pages that ask for one plugin input (a PlanValue).
 * The page texts come from tagBase + "_DESC" and "_LABEL" in the framework bundle, unless the
 * descriptor gives the input its own text: then that text is the base, looked up in the
 * component's bundle, as PlanValue.getValueDescription does.
 */
public abstract class UAPlanPage extends UAPage
{
    /** The input this page asks for */
    protected PlanValue m_input;
    /** Set by subclasses once their layout is built */
    protected boolean m_layoutComplete = false;

    /**
     * Create the page of an input.
     * @param input   the input shown on this page
     * @param tagBase base of the framework text keys
     * @param tagArgs arguments of the framework texts
     */
    public UAPlanPage(PlanValue input, String tagBase, Object[] tagArgs)
    {
        super();
        m_input = input;
        if (input.getText() != null)
            setPageTexts(input.getText(), tagArgs,
                         input.getStep().getComponent().getResourceBundle());
        else
            setPageTexts(tagBase, tagArgs, null);
    }

    /**
     * @return the input this page asks for
     */
    public PlanValue getInput()
    {
        return m_input;
    }
}
