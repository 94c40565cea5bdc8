package oracle.ias.update.plan;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.plugin.Plugin;

import org.w3c.dom.Node;

/**
 * An input value that stores a name-and-value.
 * 
 */
public class PlanString extends PlanValue
{
	/**
	 * Constructor to create a new plan object that represents a key 
	 * value pair.
	 *
	 * @param n  the node from which this object is derived
	 * @param parent the parent step
	 * @throws UpgradeException on parse or setup errors
	 */
	public PlanString(Node n, PlanStep parent) throws UpgradeException
	{
		super(n, parent);

		// Text attribute must be present
		if (getText() == null)
		{
			// A missing text attribute fails construction, so every PlanString has text.
			throw new UpgradeException(
				"MISSING_TEXT_ATTRIBUTE", new String[]{getName()});
		}

		// In GUI mode only, initialize the value if the tag is present
		if (isInitialize()  &&  Options.isGuiMode)
		{
			PlanStep step = getStep();
			Plugin pi = step.getPlugin();
			m_value = pi.getInitialValue(getName());
		}
	}


	/**
	 * Get the canonical version of an INPUT value.  For a string value,
	 * this appends STRING.name to the parent's canonical name.
	 *
	 * @return the canonical version of this value
	 */
	public String getCanonicalName()
	{
		// A value "v" in step "c.s1" gives "c.s1.STRING.v".
		return m_parent.getCanonicalName() +
			"." + "STRING." + getName();
	}


	/**
	 * Set the value
	 *
	 * @param f  the field name to set
	 * @param v  the value to store there
	 * @throws ValidationException on a bad value
	 */
	public void setValue(String f, String v) throws ValidationException
	{
		// Only the field name "string", in any case, is accepted; any other name is reported
		// through complainBadFieldName.
		if (f.equalsIgnoreCase(RF_STRING))
		{
			m_value = v;
		}
		else
		{
			complainBadFieldName(f);
		}
	}


	/**
	 * Get the description of the current string.
	 *
	 * @return the description of the current string
	 */
	public String toString()
	{
		StringBuffer result = new StringBuffer(100);
		addResponseItem(result,
			"RF_INPUT_STRING", new Object[]{getValueDescription()},
			RF_STRING, m_value);
		return result.toString();
	}


	/**
	 * Get the string's value.
	 *
	 * @return the current contents
	 */
	public String getValue()
	{
		return m_value;
	}


	/**
	 * Set this value.
	 *
	 * @param s  the new string value.
	 */
	public void setString(String s)
	{
		m_value = s;
	}


	/**
	 * Log the value of this input.
	 *
	 * @param logger where to log
	 */
	public void toLog(UpgradeLogger logger)
	{
		logger.log(ODLLevel.NOTIFICATION,
			getTranslated("INPUTS_STRING_VALUE", new String[]{m_value}));
	}


	/**
	 * Get the page to display to the user to control the plan params
	 * of this input value, or null if no page should be displayed.
	 *
	 * @return  the page to put between the plan and options pages
	 */
	public UAPlanPage getPage()
	{
		// No page is necessary
		return null;
	}


	/**
	 * Get the name of this value type as a tag for human translation.
	 *
	 * @return the value type
	 */
	public String getTypeName()
	{
		return "string";
	}


	/**
	 * Get the human-readable description of this value
	 *
	 * @return the human-readable description of this value
	 */
	public String getValueDescription()
	{
		return getValueDescription(getValue(), new Object[0], null);
	}

	private String m_value = "";
	private static final String RF_STRING = "string";
}
