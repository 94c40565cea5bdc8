package oracle.ias.update.plan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeDriver;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.plugin.Plugin;
import oracle.ias.update.plugin.UpgradePlugin;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the base class from which plan steps are derived.  It represents
 * a gob of input information that is fed to a plugin to perform an upgrade.
 */
public class PlanStep extends PlanConfig implements Cloneable
{
    /**
     * Build a plan step from an XML node.  We also create a plan value
     * or prerequisite for each known child element.
     *
     * @param step the XML node describing this plan step
     * @param cmp  the containing component (parent)
     * @throws UpgradeException  on plan or plugin parse error
     */
    public PlanStep(Node step, PlanComponent cmp) throws UpgradeException
    {
        // The inputs collections must exist before the child loop below calls addInput.
        super(step, cmp);

        // Set up a list of unknown size
        setNoInputs();

        // Initialize any other fields
        m_instance = ++lastInstance;
        // Each construction takes the next number from the shared counter, so the first step built
        // gets 1.
        m_prereqs = new LinkedList<PlanPrerequisite>();
        m_dependencies = new LinkedList<PlanDependency>();
        m_clones = new LinkedList<PlanStep>();

        NodeList nodeList = null;

        // Tell the options which type of step this is and whether
        // it needs a WLS server.
        if (getAttribute ("class") != null)
        {
            // Only steps that name a plugin class are reported to Options.
            Options.noticeType(getType());
            Options.noticeWLS(needsWLS(),
                cmp.isJ2EE(), cmp.isSystem(), cmp.canBeStandalone());
        }

        // Process each of the nodes below the plugin node
        nodeList = ((XMLNode) step).getChildNodes();
        for (int i = 0;  i < nodeList.getLength();  i++)
        {
            Node node = nodeList.item(i);
            String inputType = node.getLocalName();
            // Non-element children, such as text and comments, have a null local name in DOM and
            // are skipped.
            if (inputType == null) continue;

            // Look for prerequisites.
            if (inputType.equalsIgnoreCase("prereq"))
            {
                PlanPrerequisite pre = new PlanPrerequisite(node, this);
                m_prereqs.add(pre);
            }

            // If not one of those, it should be a plan value.
            else
            {
                PlanValue input = null;
                if (inputType.equalsIgnoreCase("schema"))
                {
                    input = new PlanSchema(node, this);
                }
                else if (inputType.equalsIgnoreCase("server"))
                {
                    input = new PlanServer(node, this);
                }
                else if (inputType.equalsIgnoreCase("file"))
                {
                    input = new PlanFile(node, this);
                }
                else if (inputType.equalsIgnoreCase("option"))
                {
                    input = new PlanOption(node, this);
                }
                else if (inputType.equalsIgnoreCase("custom-page"))
                {
                    input = new PlanCustom(node, this);
                }
                else if (inputType.equalsIgnoreCase("instance"))
                {
                    input = new PlanInstance(node, this);
                }
                else if (inputType.equalsIgnoreCase("credential"))
                {
                    input = new PlanCred(node, this);
                }
    
                // Unknown elements are ignored
                if (input != null) addInput(input);
            }
        }
    }


    /**
     * Add the given input to the end of the plan's input list.
     * 
     * @param input  a new input to the plan
     */
    public void addInput(PlanValue input)
    {
        // The map key is upper-cased so getInput is case-insensitive. If two inputs share a name,
        // the map keeps the later one, while the ordered list keeps both.
        m_inputs.put(input.getName().toUpperCase(), input);
        m_inputsInOrder.add(input);
    }


    /**
     * Is this an internal plan step?
     *
     * @return whether this is an internal plan step
     */
    public boolean isInternal()
    {
        return m_internal;
    }


    /**
     * Set whether this is an internal plan step.
     *
     * @param b  whether this is an internal plan step
     */
    public void setInternal(boolean b)
    {
        m_internal = b;
    }


    /**
     * Reset the plan values of this step to empty collections.
     * This replaces any existing values.
     */
    public void setNoInputs()
    {
        // This assigns new collections. A list obtained earlier from getInputs keeps its old
        // contents and is not updated.
        m_inputs = new HashMap<String, PlanValue>();
        m_inputsInOrder = new LinkedList<PlanValue>();
    }


    /**
     * Get the list of plan values for this step.
     *
     * @return the list of plan values for this step
     */
    public LinkedList<PlanValue> getInputs()
    {
        // Returns the live list, not a copy.
        return m_inputsInOrder;
    }


    /**
     * Get the list of prerequisites for this step.
     *
     * @return the list of prerequisites for this step
     */
    public LinkedList<PlanPrerequisite> getPrereqs()
    {
        return m_prereqs;
    }


    /**
     * Get a named input to this step, or null if not found.
     *
     * @param name the name to find
     * @return the input of that name, or null
     */
    public PlanValue getInput(String name)
    {
        return m_inputs.get(name.toUpperCase());
    }


    /**
     * Get the canonical version of an INPUT value.  For a step, this
     * is the component name followed by the step name.  This lets us
     * differentiate between two INPUT values with the same name but
     * from different steps.
     *
     * @return the canonical version of this value
     */
    public String getCanonicalName()
    {
        // A step named "s1" in component "c" gives "c.s1". Input values append their own type and
        // name to this.
        return m_parent.getName() + "." + getName();
    }


    /**
     * Gets whether the plugin configures a running WLS system.
     *
     * @return whether the plugin configures a running WLS system
     */
    public boolean needsWLS()
    {
        // Only exact "yes" and "no" override. Any other value, or no attribute, falls back to the
        // type: CONFIG needs WLS and SCHEMA does not.
        String v = getAttribute("needwls");
        if (v != null)
        {
            if (v.equals("yes")) return true;
            if (v.equals("no")) return false;
        }
        return getType() == Options.MajorMode.CONFIG;
    }


    /**
     * Gets whether the plugin wants a WLS domain root directory.
     *
     * @return whether the plugin wants a WLS domain root directory
     */
    public boolean needsDomainRoot()
    {
        String v = getAttribute("needdomain");
        if (v != null)
        {
            if (v.equals("yes")) return true;
            if (v.equals("no")) return false;
        }
        return getType() == Options.MajorMode.CONFIG;
    }


    /**
     * Gets the plugin class name of this plan step.
     */
    public String getClassName()
    {
        return getAttribute("class");
    }


    /**
     * Gets the description of this plan step.
     */
    public String getDescription()
    {
        return getAttribute("description");
    }


    /**
     * Get the PlanComponent to which this step belongs
     *
     * @return the component to which this step belongs
     */
    public PlanComponent getComponent()
    {
        return (PlanComponent) m_parent;
    }


    /**
     * Gets whether this is an enabled step.
     *
     * @return whether this is an enabled step
     */
    public boolean isEnabled()
    {
        return m_enabled;
    }


    /**
     * Sets whether this step should be run.
     *
     * @param v whether this step should be run
     */
    public void setEnabled(boolean v)
    {
        m_enabled = v;
    }


    /**
     * Return the type of the plugin, either configuration or schema.
     *
     * @return the plugin type: CONFIG or SCHEMA
     */
    public Options.MajorMode getType()
    {
        // A missing or unrecognized type attribute is treated as CONFIG.
        String type = getAttribute("type");
        if ("config".equals(type))
        {
            return Options.MajorMode.CONFIG;
        }
        if ("schema".equals(type))
        {
            return Options.MajorMode.SCHEMA;
        }
        // default if not specified
        return Options.MajorMode.CONFIG;
    }


    /**
     * Get the text to associate with the button on the selection screen.
     * This is the PlanComponent's description, followed in parentheses by
     * the translated "text" resource item or else the step description.
     */
    public String getButtonLabel()
    {
        PlanComponent comp = (PlanComponent) m_parent;
        String description = comp.getDescription();
        String modifier = null;
        String textTag = getAttribute("text");
        if (textTag != null)
        {
            ResourceBundle rb = comp.getResourceBundle();
            // If the text tag is missing from the bundle, ResourceBundle.getString throws
            // MissingResourceException.
            modifier = rb.getString(textTag);
        }
        else
        {
            modifier = getDescription();
        }
        // With neither a text tag nor a description, the label is just the component description.
        if (modifier != null)
        {
            description += " (" + modifier + ")";
        }
        return description;
    }


    /**
     * Get the plugin for this step.  It is created on first use
     * and kept for later calls.
     *
     * @return the plugin for this step
     */
    public Plugin getPlugin()
    {
        // The plugin is created once per step object and reused; skip relies on it already
        // existing.
        if (m_plugin != null) return m_plugin;
        m_plugin = Plugin.getPlugin(this);
        return m_plugin;
    }


    /**
     * Validate the parameters in this plan step.
     * @param name  the name of the value to examine
     * @throws ValidationException if an error is found
     * @throws UpgradeException on language error in plugin
     */
    public void validate(String name) throws ValidationException, UpgradeException
    {
        Plugin pi = getPlugin();
        pi.validate(name);
    }


    /**
     * Examine the current system for the purpose of determining whether
     * the system is already upgraded.  If so, the caller can skip this
     * step.  This calls the plugin.
     *
     */
    public void examine()
    {
        Plugin pi = getPlugin();
        pi.examine();
        // The result is stored so that upgrade can decide later whether to run.
        m_examineAlreadyUpgraded = 
            UpgradePlugin.PluginStatus.ALREADY_UPGRADED ==  pi.getPluginStatus();
    }


    /**
     * Run the plugin for this step.
     *
     * This refuses to run the step if not in GUI mode and the examine
     * step indicated that the system is already upgraded.
     * 
     */
    public void upgrade()
    {
        Plugin pi = getPlugin();
        // GUI mode always runs the plugin. Otherwise it runs unless examine reported
        // ALREADY_UPGRADED; if examine was never called, the flag is false and the plugin runs.
        if (Options.isGuiMode  ||  false == m_examineAlreadyUpgraded)
        {
            pi.upgrade();
        }
    }

    /**
     * Gets whether the examine step found this system already upgraded.
     *
     * @return true if the examine step shows that this system is already upgraded
     */
    public boolean isExamineAlreadyUpgraded()
    {
        return m_examineAlreadyUpgraded;
    }


    /**
     * Does any other component depend on this component?
     *
     * @return true if the component is depended on and thus must run
     */
    public boolean isDependedOn()
    {
        return ((PlanComponent) m_parent).isDependedOn(false);
    }


    /**
     * Is this step the correct upgrade mode?
     *
     * @return true if the current upgrade mode matches this step's mode
     */
    public boolean isCorrectMode()
    {
        return Options.getMajorMode() == getType();
    }


    /**
     * Find the step with the given name, in the form component.step.
     *
     * @param fullname  the full canonical name of the step
     * @return the step, or null if not found
     */
    public static PlanStep getStepByName(String fullname)
    {
        // The name must have exactly one dot. "c.s1" is looked up; "c" or "c.s1.x" returns null.
        String[] parts = fullname.split("\\.");
        if (parts.length != 2) return null;
        PlanComponent comp = PlanComponent.getComponent(parts[0]);
        if (comp == null) return null;
        return comp.getStep(parts[1]);
    }


    // A few Simple Getters and Setters

    public int getIndex()
    {
        return m_sequence;
    }

    public void setIndex(int n)
    {
        m_sequence = n;
    }

    public int getInstance()
    {
        return m_instance;
    }

    public void setInstance(int n)
    {
        m_instance = n;
    }


    /**
     * Add a new dependency to this step.
     *
     * @param dep  the dependency to be added
     */
    public void addDependency(PlanDependency dep)
    {
        m_dependencies.add(dep);
    }


    /**
     * Get the step resolving the dependency of the given prerequisite name.
     *
     */
    public PlanStep getNamedPrereq(String name)
    {
        for (PlanDependency dep : m_dependencies)
        {
            // Names are compared case-insensitively, and the first matching dependency wins.
            if (name.equalsIgnoreCase(dep.getName()))
            {
                return dep.getResolution();
            }
        }
        return null;
    }


    /**
     * Make a copy of this object.  We separate the requiredBy variable from
     * the parent object, since the same object can be pointed to by two
     * different parents.  Note that we set the pointer both ways.
     *
     * @param neededBy the PlanComponent that triggered this clone
     * @return a clone of this plan step
     */
    public PlanStep clone(PlanComponent neededBy)
    {
        try
        {
            // Fields not reset below are whatever super.clone produced. Only the inputs are
            // rebuilt for the copy.
            PlanStep copy = (PlanStep) super.clone();

            // Set up this object properly
            copy.m_requiredBy = neededBy;
            // The copy gets its own instance number, so it can be told apart from the original.
            copy.m_instance = ++lastInstance;
            // New collections must be in place before the cloned inputs are added. Otherwise they
            // would go into the original's map and list.
            copy.setNoInputs();
            for (PlanValue input : m_inputs.values())
            {
                copy.addInput(input.clone(copy));
            }

            // Add it to the main lists of steps and copies
            getComponent().addClone(copy);
            // The copy is recorded both in the component's step list and in this step's clone
            // list.
            m_clones.add(copy);

            return copy;
        }
        catch (CloneNotSupportedException nc)
        {
            return null;    // this class is Cloneable, so can't happen
        }
    }

    /**
     * Get any clones of this step
     *
     * @return any clones of this step
     */
    public LinkedList<PlanStep> getClones()
    {
        return m_clones;
    }


    /**
     * Is this a clone of another step?
     *
     * @return true if this step is a clone
     */
    public boolean isClone()
    {
        // Steps of a sharable component never count as clones, even when m_requiredBy is set.
        if (getComponent().isSharable()) return false;
        return m_requiredBy != null;
    }


    /**
     * Get the description of the component that uses this one.
     *
     * @return the requiring component's description,
     *     or null if it is a primary component
     */
    public String getRequiredNames()
    {
        if (m_requiredBy != null) return m_requiredBy.getDescription();
        return null;
    }


    /**
     * Gets the requiring component.
     *
     * @return the requiring component
     */
    public PlanComponent getRequiredBy()
    {
        return m_requiredBy;
    }


    /**
     * Sets this as a component required by the given component
     *
     * @param c  the defining component
     */
    public void setRequired(PlanComponent c)
    {
        m_requiredBy = c;
    }


    /**
     * Now that a step has failed, skip every enabled step
     * that depends on it.
     */
    public void skipDependentPlugins()
    {
        for (PlanStep s : UpgradeDriver.m_steps)
        {
            // A step never skips itself, and disabled steps are left alone.
            if (s == this) continue;        // don't skip ourself
            if (!s.isEnabled()) continue;
            if (dependedOnBy(s))
            {
                // comp depends on a failed plugin, so skip it
                s.skip(this);
            }
        }
    }


    /**
     * Skip a plugin.
     *
     * @param blame the step that caused this to be skipped
     */
    public void skip(PlanStep blame)
    {
        // Precondition: getPlugin must already have been called, because m_plugin is not created
        // here.
        m_plugin.skip();
        m_logger.logOptionalPrint(ODLLevel.WARNING,
            "UPGRADE_SKIPPED",
            new String[]{this.getButtonLabel(), blame.getButtonLabel()});
        // Skipping cascades, so every enabled step downstream of the first failure is skipped in
        // turn.
        skipDependentPlugins();
    }


    /**
     * Is this step depended on by the given step?
     *
     * @param otherStep  the step whose dependencies are checked
     * @return true if the other step depends on this
     */
    public boolean dependedOnBy(PlanStep otherStep)
    {
        for (PlanDependency dep : otherStep.m_dependencies)
        {
            // The comparison uses object identity, so a clone of this step does not count as this
            // step.
            if (dep.getResolution() == this) return true;
        }

        return false;
    }


    /**
     * Get the list of dependencies for this step.
     *
     * @return the list of dependencies
     */
    public LinkedList<PlanDependency> getDependencies()
    {
        return m_dependencies;
    }


    /**
     * Get the instance directory of a system component, or null
     * for other components.
     *
     * @return the instance directory, or null
     */
    public String getInstanceDirectory()
    {
        PlanComponent comp = getComponent();
        if (comp.isSystem())
        {
            // Only system components have an instance directory; it comes from the WLS environment
            // by system type.
            return Options.getWlsEnvironment().getInstanceDir(comp.getSystemType());
        }

        return null;
    }


    /**
     * Access variable.
     *
     * @return whether the plugin has reported that it has already upgraded.
     */
    public boolean getExamineAlreadyUpgraded()
    {
        return m_examineAlreadyUpgraded;
    }

    private HashMap<String, PlanValue> m_inputs;
    private LinkedList<PlanValue> m_inputsInOrder;
    private LinkedList<PlanPrerequisite> m_prereqs;
    private LinkedList<PlanStep> m_clones = null;
    private boolean m_enabled = false;
    private Plugin m_plugin = null;
    private int m_sequence = 0;
    private PlanComponent m_requiredBy = null;


    // Instance numbers distinguish various instances of the same step.
    // A new one is taken on each construction and each copy.
    private static int lastInstance = 0;
    private int m_instance;


    // The dependencies of this step on other steps.
    private LinkedList<PlanDependency> m_dependencies = null;


    // The result of the examine method is stored here
    private boolean m_examineAlreadyUpgraded = false;


    // Whether this is an internal plan step
    private boolean m_internal = false;
}
