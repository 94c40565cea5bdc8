/*
 * Loads one component from an install descriptor and registers it in a static, name-keyed registry
 * shared by all components. The constructor reads optional install attributes, library jars,
 * plugin steps, upgradefirst dependencies and contains constituents, checking each against the
 * component type. After every descriptor is loaded, the static passes resolveConstituents,
 * fixupReferences and actualizeReferences cross-link the groups and dependencies through that
 * registry. Callers then query enablement, grouping and dependency state. The component's resource
 * bundle is built lazily from the library jars.
 */
package oracle.ias.update.plan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Model a component in the install descriptor.
 */
public class PlanComponent extends PlanConfig implements Comparable {

    /**
     * Chosen by the "type" attribute; only "collection" in any letter case gives COLLECTION.
     */
    public static enum CompType {
        NORMAL, COLLECTION
    };
    /** This component's steps, keyed by upper-case step name. */
    private HashMap<String, PlanStep> m_steps;
    /** This component's steps in the order they were added. */
    private LinkedList<PlanStep> m_usedSteps;
    /**
     * Names of components that must be upgraded before this one, taken from "upgradefirst"
     * elements.
     */
    private LinkedList<PlanDependency> m_dependencies;
    /** This component's constituent components (nonempty list if group). */
    private LinkedList<PlanDependency> m_constituents;
    /**
     * Jar paths, checked for existence at load time; they form the class path used to load the
     * message bundle.
     */
    private LinkedList<PlanLibrary> m_libraries;
    /** The OH associated with this component. */
    private String m_oracleHome;
    /** The application name associated with this component. */
    private String m_appName;
    /** The systemtype for an system-level component. */
    private String m_sysType;
    /**
     * Only consulted by isEnabled for groups; other components derive enablement from their steps.
     */
    private boolean m_enabled = false;
    /** Has any configuration actions been performed? */
    private boolean m_configured = false;
    /** Components that require this component. */
    private LinkedList<PlanComponent> m_requiredBy;
    private String m_descriptorFile;
    /** ResourceBundle used for language-translated messages. */
    private ResourceBundle m_resourceBundle = null;
    /**
     * Class loader over the library jars, created together with the bundle.
     */
    private URLClassLoader m_msgLoader;
    /**
     * Registry keyed by upper-cased canonical name. The first constructor creates it, so the
     * static lookups need at least one component to have been built.
     */
    private static Hashtable<String, PlanComponent> m_allComponents;
    /**
     * Set only by loadSysName: true once a systemtype is given, unless "standalonepossible" says
     * otherwise.
     */
    private boolean m_canBeStandalone = false;
    /**
     * True only when the install element has no application attribute and has builtin="yes".
     */
    private boolean m_builtin = false;

    /**
     * Create the component and load all on the list (steps, constituents, dependencies).
     *
     * @param cmp Component node.
     * @param oh Oracle home for this component.
     * @param fileName Descriptor file that held this component.
     * @throws UpgradeException
     */
    @SuppressWarnings("unchecked")
    public PlanComponent( Node cmp, String oh, String fileName ) throws UpgradeException {
        // No parent at first; resolveConstituents later sets the owning group through setGroup.
        super(cmp, null);
        m_oracleHome = oh;
        m_descriptorFile= fileName;
        m_steps = new HashMap<String, PlanStep>();
        m_usedSteps = new LinkedList<PlanStep>();
        m_dependencies = new LinkedList<PlanDependency>();
        m_constituents = new LinkedList<PlanDependency>();
        m_libraries = new LinkedList<PlanLibrary>();
        m_requiredBy = new LinkedList<PlanComponent>();
        if( m_allComponents == null ) m_allComponents = new Hashtable<String, PlanComponent>();
        // Upper-casing makes names that differ only by case clash; "Db" and "DB" both register as
        // "DB".
        String cName = getCanonicalName().toUpperCase();
        if( m_allComponents.containsKey(cName) ) 
            throw new UpgradeException("DUPLICATE_COMP_NAME",
                new Object[]{cName, m_oracleHome});
        m_allComponents.put(cName, this);
        // Publishes the home under a per-component symbol, e.g. component "DB" defines OH_DB.
        DefineSymbol("OH_" + cName, m_oracleHome);

        NodeList nodeList = null;
        try {
            // Yields null when there is no install child, and both loaders then return without
            // changes.
            Node inode = ((XMLNode) cmp).selectSingleNode("install");
            loadAppName(inode);
            loadSysName(inode);
        } catch( XSLException e ) { /* ignore; acts as optional */ }

        try { // optional
            nodeList = ((XMLNode) cmp).selectNodes("libraries/library");
            int count = nodeList.getLength();
            if( count > 0 ) {
                mustBeNormal("plugin");
                for( int i = 0; i < count; i++ ) {
                    PlanLibrary lib = new PlanLibrary(nodeList.item(i), this);
                    String fullFileName = lib.getName();
                    // Each library path must already exist; a relative path is resolved against
                    // the working directory.
                    File testJar = new File(fullFileName);
                    if( ! testJar.exists() )  throw new UpgradeException("BAD_COMP_LIBRARY",
                            new Object[] { fullFileName });
                    m_libraries.add(lib);
                }
            }
        } catch( XSLException e ) { /* ignore; acts as optional */ }

        try { // optional
            nodeList = ((XMLNode) cmp).selectNodes("plugin");
            if( nodeList.getLength() > 0 ) mustBeNormal("plugin");
            for( int i = 0; i < nodeList.getLength(); i++ ) {
                PlanStep step = new PlanStep(nodeList.item(i), this);
                // Registers each step both by name and in document order.
                addStep(step);
            }
        } catch( XSLException e ) { /* ignore; acts as optional */ }
        // Dependencies -- this may fail.
        try {
            nodeList = ((XMLNode) cmp).selectNodes("dependencies/upgradefirst");
            int count = nodeList.getLength();
            // Dependencies are allowed only on normal components, and constituents (below) only on
            // collections.
            if( count > 0 ) mustBeNormal("upgradefirst");
            for( int i = 0; i < count; i++ ) {
                PlanDependency lib = new PlanDependency(nodeList.item(i), this);
                m_dependencies.add(lib);
            }
        } catch( XSLException e ) {
            // optional, may not be here.
        }
        // constituents
        try {
            nodeList = ((XMLNode) cmp).selectNodes("dependencies/contains");
            int count = nodeList.getLength();
            if( count > 0 ) {
                mustBeColl("contains");
                for( int i = 0; i < count; i++ ) {
                    PlanDependency lib = new PlanDependency(nodeList.item(i), this);
                    m_constituents.add(lib);
                }
            }
        } catch( XSLException e ) {
            // optional, may not be here.
        }
    }

    /** Unpack the application name. */
    private void loadAppName( Node inode ) throws UpgradeException {
        if( inode == null ) return;
        mustBeNormal("install");
        NamedNodeMap attrs = inode.getAttributes();
        if( attrs == null ) return;
        Node n = attrs.getNamedItem("application");
        if( n != null ) {
            m_appName = n.getNodeValue();
        } else { // no application tag, so look at "builtin"
            n = attrs.getNamedItem("builtin");
            if( n != null ) {
                m_builtin = n.getNodeValue().equalsIgnoreCase("yes");
            } // else, not specified and defaults to false
        }
    }

    private void loadSysName( Node inode ) throws UpgradeException {
        if( inode == null ) return;
        mustBeNormal("install");
        NamedNodeMap attrs = inode.getAttributes();
        if( attrs == null ) return;
        Node n = attrs.getNamedItem("systemtype");
        if( n == null ) return;
        // Stored upper-cased, so a non-null value here also makes isSystem true.
        m_sysType = n.getNodeValue().toUpperCase();
        m_canBeStandalone = true; // any system component can be run in standalone
        n = attrs.getNamedItem("standalonepossible");
        if( n == null ) return;
        // Any value other than "yes" (in any letter case) turns standalone off.
        m_canBeStandalone = n.getNodeValue().equalsIgnoreCase("yes");
    }

    private void mustBeNormal( String tag ) throws UpgradeException {
        if( this.getComponentType() != CompType.NORMAL ) throw new UpgradeException("BAD_COMP_TYPE",
                new Object[] { tag, "normal" });
    }

    private void mustBeColl( String tag ) throws UpgradeException {
        if( this.getComponentType() != CompType.COLLECTION ) throw new UpgradeException(
                "BAD_COMP_TYPE", new Object[] { tag, "collection" });
    }

    /**
     * Get the component type (normal or collection).
     *
     * @return Component type.
     */
    public CompType getComponentType() {
        // A missing attribute or any other value falls back to NORMAL.
        String type = getAttribute("type");
        if( type == null ) return CompType.NORMAL;
        if( type.equalsIgnoreCase("collection") ) return CompType.COLLECTION;
        return CompType.NORMAL;
    }

    /**
     * Can this component be run at the moment? True only if one step in the component is for
     * the correct mode and enabled. A group reports its own enabled flag.
     *
     * @return True if the plugin can run.
     */
    public boolean isEnabled() {
        // For a group, only the explicit flag counts; steps are ignored.
        if( isGroup() ) return m_enabled;
        // Only named steps are consulted; clones added through addClone are not in m_steps. A step
        // of the wrong mode never makes the component enabled.
        for( PlanStep s : m_steps.values() ) {
            if( ! s.isCorrectMode() ) continue;
            if( s.isEnabled() ) return true;
        }
        return false;
    }

    /**
     * Mark the component as enabled for use or not.
     *
     * @param b False if no, enabled if true.
     */
    public void setEnabled( boolean b ) {
        m_enabled = b;
    }

    /**
     * Is this component implemented as builtin?
     *
     * @return True if component is built-in.
     */
    public boolean isBuiltin() {
        return m_builtin;
    }

    /**
     * This component's Oracle Home.
     *
     * @return OH for component.
     */
    public String getOracleHome() {
        return m_oracleHome;
    }

    /**
     * Description for a component.
     *
     * @return The component's description, or null.
     */
    public String getDescription() {
        return getAttribute("description");
    }

    /**
     * The canonical name for PlanComponent equals the "name" attribute, and is used as-is.
     *
     * @return The component name.
     */
    @Override
    public String getCanonicalName() {
        return getName();
    }

    /**
     * Add step to component's step list.
     *
     * @param s New step to add to list.
     */
    protected void addStep( PlanStep s ) {
        // Keyed upper-cased for case-insensitive lookup by getStep. Adding a second step with the
        // same name replaces the map entry, but both stay in the ordered list.
        m_steps.put(s.getName().toUpperCase(), s);
        m_usedSteps.add(s);
    }

    /**
     * Add a cloned step to the component's used step list only.
     *
     * @param s Step to add.
     */
    protected void addClone( PlanStep s ) {
        // A clone appears in getSteps and receives dependencies from recordSpecificDependency, but
        // getStep cannot find it.
        m_usedSteps.add(s); 
    }

    /**
     * Add dependency to component's dependency list.
     *
     * @param d New dependency to add to list.
     */
    public void addDependency( PlanDependency d ) {
        m_dependencies.add(d);
    }

    /**
     * Add new dependency to steps in the component list.
     * Only steps without a prereq of the same name get the dependency.
     * @param newDep Dependency to add.
     */
    public void recordSpecificDependency( PlanDependency newDep ) {
        for( PlanStep s : m_usedSteps ) {
            // A step that already has a prerequisite with this name is skipped, so it keeps its
            // own version and is not given a duplicate.
            if( s.getNamedPrereq(newDep.getName()) == null ) s.addDependency(newDep);
        }
    }

    /**
     * Get the component's dependency list.
     *
     * @return The list of dependencies.
     */
    public LinkedList<PlanDependency> getDependencies() {
        return m_dependencies;
    }

    /**
     * Get the component's constituent list.
     *
     * @return The list of constituents.
     */
    public LinkedList<PlanDependency> getConstituents() {
        return m_constituents;
    }

    /**
     * Get the component's version.
     *
     * @return The version, or the default if nonspecified.
     */
    public String getVersion() {
        String needV = getAttribute("version");
        // A fixed default is returned when the descriptor gives no version attribute.
        if( needV == null ) needV = "12.1.2.0.0";
        return needV;
    }

    /**
     * Get the optional message class used to get Java-translated messages.
     *
     * @return Class name of the message class, or null if not set.
     */
    public String getMessageClass() {
        String messageClass = getAttribute("messageclass");
        return messageClass;
    }

    /**
     * Return the ResourceBundle for this component, loaded from the component's
     * libraries. The resource bundle is cached for repeated use.
     *
     * @return The component's resource bundle, or null if no message class is set.
     */
    public ResourceBundle getResourceBundle() {
        // Once built, the bundle is reused and never reloaded.
        if( m_resourceBundle != null ) return m_resourceBundle;

        if( getMessageClass() != null ) {
            // One URL per library, in library order, which is also the order the class loader
            // searches.
            URL[] urls = new URL[getLibraries().size()];
            try {
                int i = 0;
                for( PlanLibrary lib : getLibraries() ) {
                    // Each path is made into a file URL by prefixing "file:".
                    urls[i++] = new URL("file:" + lib.getName());
                }
            } catch( MalformedURLException ue ) { /* ignore */ }
            m_msgLoader = new URLClassLoader(urls);
            // ResourceBundle.getBundle throws MissingResourceException when the named bundle
            // cannot be found through these jars.
            m_resourceBundle = ResourceBundle.getBundle(getMessageClass(), Locale.getDefault(),
                    m_msgLoader);
            return m_resourceBundle;
        }
        return null;
    }

    /**
     * Return the J2EE Application name for this component. If the optional attribute
     * is missing, the component may be builtin; see m_builtin.
     *
     * @return The name of the application if set, null if none.
     */
    public String getAppName() {
        return m_appName;
    }

    /**
     * Return the system type for this component, if any.
     *
     * @return The system component type, or null if not a system component.
     */
    public String getSystemType() {
        return m_sysType;
    }

    /**
     * Search all components' dependency lists for this component.
     *
     * @param andSelected report the enabled state of the depending component
     * @return True if a component depends on this one (and, if andSelected, that
     * first depending component found is enabled).
     */
    public boolean isDependedOn( boolean andSelected ) {
        // Scans every registered component's upgradefirst list for a name that resolves to this
        // very object.
        for( PlanComponent c : m_allComponents.values() ) {
            for( PlanDependency dep : c.getDependencies() ) {
                PlanComponent test = getComponent(dep.getName());
                // Names are resolved through the registry and compared by identity, so differences
                // in letter case still match.
                if( test == null || test != this ) continue;
                // see if enabled or not
                if( andSelected ) return(c.isEnabled());
                return true; // any component is OK
            }
        }
        return false;
    }

    /**
     * A component is a group if it has constituents (component "contains" tags).
     *
     * @return True if the component has a nonempty constituents list.
     */
    public boolean isGroup() {
        return ! m_constituents.isEmpty();
    }

    /**
     * Return this component's group component if in one, else a null.
     *
     * @return The group the component is in.
     */
    public PlanComponent inGroup() {
        // Null until setGroup has run, i.e. for components that are in no group.
        return (PlanComponent) m_parent;
    }

    /**
     * A component is selectable if it can be enabled/disabled.
     *
     * @return True if the component can be disabled, else false if it must always run.
     */
    public boolean isSelectable() {
        // Missing or any value other than "yes" makes the component non-selectable.
        return getBoolean("selectable");
    }

    /**
     * See if the component is marked as shared.
     * @return value of the "shared" attribute, true if not given.
     */
    public boolean isSharable() {
        return getBoolean("shared", true);
    }

    /**
     * See if a component declares itself as having local configuration data.
     *
     * @return false if no local data, else return true.
     */
    public boolean hasLocalConfig() {
        return getBoolean("localconfig");
    }

    /**
     * Return a component by name. Components are stored upper case.
     *
     * @param name Name to check.
     * @return Component found or null if not found.
     */
    public static PlanComponent getComponent( String name ) {
        // Upper-casing matches the registry keys, so lookups ignore case.
        String seek = name.toUpperCase();
        if( m_allComponents.containsKey(seek) ) return m_allComponents.get(seek);
        return null;
    }

    /**
     * Get all registered components.
     *
     * @return New list of all components.
     */
    public static LinkedList<PlanComponent> getList() {
        Collection<PlanComponent> all = m_allComponents.values();
        // Copies the registry's values, so changes to the returned list do not alter the registry.
        LinkedList<PlanComponent> compList = new LinkedList<PlanComponent>(all);
        return compList;
    }

    /**
     * See if any components have been loaded.
     * @throws UpgradeException if no components found.
     */
    public void checkAnyComponents() throws UpgradeException {
        // Fails only when no component was ever constructed, because the registry is created by
        // the first constructor.
        if( m_allComponents == null ) {
            m_logger.log(ODLLevel.INCIDENT_ERROR, "ERROR_NO_DESCRIPTORS");
            throw new UpgradeException("ERROR_NO_DESCRIPTORS");
        }
    }

    /**
     * Return list of steps used by this component, in the order they were added.
     *
     * @return The list of steps for this component.
     */
    public LinkedList<PlanStep> getSteps() {
        return m_usedSteps;
    }

    /**
     * Get a step with a matching name.
     *
     * @param sname Name to search for, case ignored.
     * @return Step found or null if no match.
     */
    public PlanStep getStep( String sname ) {
        return m_steps.get(sname.toUpperCase());
    }

    /**
     * Return list of libraries defined in this component.
     *
     * @return The library list.
     */
    public LinkedList<PlanLibrary> getLibraries() {
        return m_libraries;
    }

    /**
     * Set component's parent to the group.
     *
     * @param g Group PlanComponent this component is present in.
     */
    public void setGroup( PlanComponent g ) {
        m_parent = g;
    }

    /**
     * Establish cross-linkage between components and their groups. This is done
     * after all components are created, to avoid misses when a dependency does
     * not yet exist.
     * 
     * @throws oracle.ias.update.exception.UpgradeException if a constituent is not found.
     */
    public static void resolveConstituents() throws UpgradeException {
        // Must run after all descriptors are loaded, so that every constituent name can be found.
        for( PlanComponent groupComp : m_allComponents.values() ) {
            if( ! groupComp.isGroup() ) continue;  // not group -- ignore
            for( PlanDependency contains : groupComp.getConstituents() ) {
                PlanComponent member = getComponent(contains.getName());
                if( member != null ) {
                    member.setGroup(groupComp);
                } else {
                    // A constituent name with no registered component stops processing with an
                    // exception after the logged error.
                    m_logger.logAndPrint(ODLLevel.ERROR, "UNRESOLVED_DEPENDENCY", 
                            new String[]{groupComp.getName(), contains.getName()});
                    throw new UpgradeException("UNEXPECTED_ERROR");
                }
            }
        }
    }
    
    /**
     * See if a component is optional within the group.
     * @param c Component to test
     * @return true if this component is optional in the group, else false.
     */
    public boolean isOptionalMember( PlanComponent c ) {
        for( PlanDependency myDep : this.getConstituents() ) {
            // The comparison is exact, but both sides come from getName, which upper-cases.
            if( myDep.getName().equals(c.getName()) ) return myDep.isOptional();
        }
        return false;  // not a member
    }

    /**
     * See if a component can be enabled, beginning with its "selectable" aspect. 
     * @return true if this component can be enabled by the user.
     */
    public boolean mayEnable() {
        // individually selectable indicates enabled candidate
        if( ! isSelectable() ) return false;
        PlanComponent group = inGroup();
        if( group != null ) {
            // In an enabled group, only members marked optional may be toggled by the user.
            if( group.isEnabled() ) { // group is enabled -- must be optional
                return group.isOptionalMember(this);
            }
            return false;  // member of non-enabled group
        }
        // A component outside any group can be enabled only if no enabled component depends on it.
        return ! isDependedOn(true);
    }
    
    /**
     * Return a list of components that require this component.
     * @return List of components that depend on this component.
     */
    public LinkedList<PlanComponent> getRequiredList() {
        return m_requiredBy;
    }
    
    /**
     * Add a component to the list of components requiring this one.
     * 
     * @param needs Component that requires this one.
     */
    public void addRequired( PlanComponent needs ) {
        m_requiredBy.add(needs);
    }

    /**
     * Replace the required-by list.
     * 
     * @param needs Required by parameter will be the only element in list.
     */
    public void setRequired( PlanComponent needs ) {
        // A fresh list is created, so a list obtained earlier from getRequiredList keeps its old
        // contents.
        m_requiredBy = new LinkedList<PlanComponent>();
        m_requiredBy.add(needs);
    }
    
    /**
     * Orders components by description. String natural order is case-sensitive, so "Beta" sorts
     * before "alpha".
     */
    @Override
    public int compareTo( Object other ) {
        // A missing description sorts first.
        return Comparator.nullsFirst(Comparator.<String>naturalOrder())
            .compare(getDescription(), ((PlanComponent)other).getDescription());
    }

    /**
     * Fill out component reference lists with one-way-only indicators from the
     * component through its dependencies. Components with an unresolved
     * dependency are removed.
     */
    public static void fixupReferences() throws UpgradeException {
        // An explicit iterator is used so the current component can be removed safely during the
        // walk.
        Iterator<PlanComponent> iter = m_allComponents.values().iterator();
        while( iter.hasNext() ) {
            PlanComponent cmp = iter.next();
            for( PlanDependency dep : cmp.getDependencies() ) {
                PlanComponent mustComeFirst = PlanComponent.getComponent(dep.getName());
                if( mustComeFirst == null ) {
                    m_logger.logAndPrint(ODLLevel.WARNING, "UNRESOLVED_DEPENDENCY2",
                            new String[]{cmp.getName(), dep.getName()});
                    // Removes the component from the registry; the break skips its remaining
                    // dependencies. Reverse links already added for its earlier dependencies stay
                    // in place.
                    iter.remove(); // removes current CMP
                    break;  // from dep loop
                }
                // Records the reverse edge: the prerequisite learns which components need it.
                mustComeFirst.addRequired(cmp);
            }
        }
    }
    
    /**
     * One-time setting of references of cmp->dep to parent and cmp.
     */
    public static void actualizeReferences() {
        // Passes each dependency its owner and its target, which is null if the name is not
        // registered.
        for( PlanComponent cmp : m_allComponents.values() ) {
            for( PlanDependency dep : cmp.getDependencies() ) {
                PlanComponent mustComeFirst = PlanComponent.getComponent(dep.getName());
                dep.resolve(cmp, mustComeFirst);
            }
        }
    }

    /** Return the descriptor file that contained this component. */
    public String getDescriptorFile() {
        return m_descriptorFile;
    }

    /**
     * Return if J2EE apps are used in this system.
     * @return true if either an app name was given, or built-in component.
     */
    public boolean isJ2EE() {
        // True for a named application or a builtin component, the two cases loadAppName sets.
        return m_appName != null || m_builtin;
    }

    /**
     * Return whether component is system or non-system.
     * @return true if system, false if normal.
     */
    public boolean isSystem() {
        return m_sysType != null;
    }

    /**
     * See if a system component can be run in standalone mode.
     * @return true if system component can be standalone.
     */
    public boolean canBeStandalone() {
        return m_canBeStandalone;
    }

    /**
     * Returns true if any configuration has been performed on this
     * component.
     * @return value of isConfiguration status.
     */
    public boolean isConfigured() {
        return m_configured;
    }

    /**
     * Sets the configuration boolean for this component.
     * @param c true if the component has been configured.
     */
    public void setConfigured(boolean c) {
        m_configured = c;
    }

    /** 
     * Look through list for any steps that are "internal".
     * @return true if at least one step is for internal use only.
     */
    public boolean isInternal() {
        // Like isEnabled, looks only at named steps, not clones.
        for( PlanStep s : m_steps.values() ) {
            if( s.isInternal() ) return true;
        }
        return false;
    }
}
