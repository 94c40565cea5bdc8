/*
 * Serves as the base for every plan item, wrapping an XML element with its attributes and its
 * owning parent. Attribute access is string-based: getAttribute, getBoolean ("yes" means true) and
 * getName read the element's attributes directly. Two statics are shared by all items, a logger
 * and a symbol table, and init must run before any item uses them, for example before
 * PlanComponent defines its OH_ symbol. Subclasses supply getCanonicalName and may check their
 * text tags against the owning component's resource bundle.
 */
package oracle.ias.update.plan;

import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ias.update.LoggingManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base class for plan configuration items. It holds the attached XML node, its
 * attributes and the owning parent of the node.
 */
public abstract class PlanConfig {

    /** Attached XML node for this config item. */
    public Node m_node;
    /** Node name. */
    protected String m_name;
    /** Parent object that owns this one. */
    public PlanConfig m_parent;
    /** Attribute map of related attributes. */
    public NamedNodeMap m_attributes;
    /** Shared logger for all plan objects. */
    protected static UpgradeLogger m_logger;
    /** Symbol table for symbols, suitable for defining constants. */
    protected static HashMap<String,String> symbols;

    /**
     * Generate configuration item. The attached XML node is stored to this config item
     * for later inquiry of parent relations and attribute names.
     *
     * @param n The attached XML node (may be null)
     * @param parent Parent container of this node.
     * @throws UpgradeException bad name data
     */
    public PlanConfig( Node n, PlanConfig parent ) throws UpgradeException {
        m_node = n;
        m_parent = parent;
        if( m_node != null ) {
            // For non-element nodes the DOM returns null here, and getAttribute then reports every
            // attribute as absent.
            m_attributes = m_node.getAttributes();
            // all elements must pass the name test in order to be generally usable.
            String name = getAttribute("name");
            // A name must consist only of letters, digits, underscores and hyphens. "my-comp_1"
            // passes and "my comp" fails; a missing name is allowed here.
            if( name != null && !name.matches("[A-Z0-9a-z_\\-]+") ) {
                throw new UpgradeException("ERROR_BAD_NAME",
                            new String[] { name });
            }
        }
    }

    /**
     * Establish statics.
     */
    public static void init() {
        // Calling init again creates a fresh table, which discards every symbol defined before.
        m_logger = LoggingManager.getLogger();
        symbols = new HashMap<String,String>();
    }

    /**
     * Define a generic symbol. These symbols are available for use by child objects.
     *
     * @param key Name of symbol to define.
     * @param value Actual symbol contents.
     */
    public static void DefineSymbol( String key, String value ) {
        // Defining a key again replaces its earlier value.
        symbols.put(key, value);
    }

    /**
     * Return attribute as a string value.
     *
     * @param key Name of attribute to find.
     * @return Attribute value, if present, else null.
     */
    public String getAttribute( String key ) {
        if( m_attributes == null ) return null;
        Node n = m_attributes.getNamedItem(key);
        if( n == null ) return null;
        return n.getNodeValue();
    }

    /**
     * Return attribute as a boolean value, i.e. "yes" become true else false returned.
     *
     * @param key Name of attribute to find
     * @return Value as a true/false, defaulting to false.
     */
    public boolean getBoolean( String key ) {
        String value = getAttribute(key);
        if( value == null ) return false;
        // Only "yes" in any letter case counts as true; "true" gives false.
        return value.equalsIgnoreCase("yes");
    }

    /**
     * Return attribute as a boolean value, i.e. "yes" become true else false returned.
     *
     * @param key Name of attribute to find
     * @param def Default condition if no attribute.
     * @return Value as a true/false.
     */
    public boolean getBoolean( String key, boolean def ) {
        String value = getAttribute(key);
        if( value == null ) return def;
        return value.equalsIgnoreCase("yes");
    }

    /**
     * Validate element text. If the resource string does not exist, throw an exception.
     * 
     * @param attribName Attribute that provides element text.
     * @param suffix Suffix to add to build up resource name.
     * @throws oracle.ias.update.exception.UpgradeException
     */
    protected void validateResourceTag( String attribName, String suffix )
            throws UpgradeException {
        // check to make sure that we can look up a resource string with the specified tag.
        String msgTag = getAttribute(attribName);
        // With no such attribute there is nothing to check.
        if( msgTag == null ) return;
        // Example: text "FOO" with suffix "_DESC" is looked up as "FOO_DESC".
        String fulltag = (suffix != null) ? msgTag + suffix : msgTag;
        // Requires the parent to be a PlanStep; any other parent makes this cast throw
        // ClassCastException.
        PlanStep step = (PlanStep) m_parent;
        ResourceBundle rb = step.getComponent().getResourceBundle();
        if( rb != null ) {
            try {
                // The value is discarded; the lookup only proves that the key exists.
                rb.getString(fulltag);
            } catch( MissingResourceException ex ) {
                throw new UpgradeException("BAD_DESC_MSG_TAG", new Object[] {
                            fulltag, rb.getClass() });
            }
        } else {
            // A text tag with no bundle to resolve it against is also an error.
            throw new UpgradeException("ERROR_MISSING_MESSAGECLASS_ATTR", new Object[] {msgTag});
        }
    }

    /**
     * Validate element text resource tags, otherwise throw an exception. The use of
     * this routine requires an instance attribute called "text", and a component
     * attribute called "messageclass".
     *
     * @throws UpgradeException if a defined resource is not found.
     */
    protected void validateTextResourceTag() throws UpgradeException {
        if( this instanceof PlanOption || this instanceof PlanString
                || this instanceof PlanPassword || this instanceof PlanChoose
                || this instanceof PlanChoice
                || this instanceof PlanPrerequisite ) {
            // These item types use the text tag as it stands; all other types need both a _DESC
            // and a _LABEL entry.
            validateResourceTag("text", null);
        } else 
            { // the rest use *_DESC and *_LABEL for descriptor xml
            validateResourceTag("text", "_DESC");
            validateResourceTag("text", "_LABEL");
        }
    }

    /**
     * Get the name for this item. This is the "name" attribute, upper-cased.
     *
     * @return Node name.
     */
    public String getName() {
        // Requires a name attribute, because the upper-casing is applied to the attribute's value
        // directly.
        return getAttribute("name").toUpperCase();
    }

    /**
     * Get the text as given in the XML description, before any translation.
     *
     * @return The text string as in the XML node.
     */
    public String getText() {
        return getAttribute( "text" );
    }

    /**
     * Get class of node for invoking a java class.
     *
     * @return The "class" attribute, or null.
     */
    public String getClassName() {
        return getAttribute("class");
    }

    /**
     * Get help ID for display.
     *
     * @return The "helpid" attribute, or null.
     */
    public String getHelpId() {
        return getAttribute("helpid");
    }

    /**
     * Return the OracleCommon (ORACLE_COMMON) filespec.
     * @return null if not set, else the "OC" symbol value.
     */
    public String getOracleCommon() {
        // Returns null until DefineSymbol has set "OC"; the two getters below do the same for "MH"
        // and "WL".
        return symbols.get("OC");
    }

    /**
     * Return the MW_HOME (target top-level).
     * @return null if no such home yet, else MW_HOME.
     */
    public String getMiddlewareHome() {
        return symbols.get("MH");
    }

    /**
     * Return the WL_HOME (target Weblogic home).
     * @return null if no such home yet, else WL_HOME.
     */
    public String getWeblogicHome() {
        return symbols.get("WL");
    }

    /**
     * Retrieve this item's node. Used to access the element, when its attributes, sibling
     * content, or sub-content is being checked.
     *
     * @return The associated node.
     */
    public Node getNode() {
        return m_node;
    }

    /**
     * Return this item's parent, as passed at creation time.
     *
     * @return Parent object.
     */
    public PlanConfig getParent() {
        return m_parent;
    }

    /**
     * Get the object name used for this object in the context in which it is found.
     * This routine must be implemented by all subclasses.
     *
     * @return String name to describe this object uniquely.
     */
    abstract public String getCanonicalName();

}
