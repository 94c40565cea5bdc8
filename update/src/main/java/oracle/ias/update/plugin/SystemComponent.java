package oracle.ias.update.plugin;

/**
 * Describes a system component: its 11g instance path and component name,
 * the 12g instance name, whether it must be created, and its instance ID.
 */
public class SystemComponent
{
    // ===========================  Instance Members  ========================

    /** The fully qualified path to the instance name. */
    private String m_instancePath11;

    /** The system component that was defined in the instance.
     *  Usually this will be the same as the component name but not always. */
    private String m_compName11;

    /** The 12g name that will be used for the wls component. */
    private String m_instanceName12;

    /** Indicates if the wls component will need to be created. */
    private boolean m_create;

    /** Instance ID for this instance. */
    private String m_instanceId;

    /** Constructor. */
    public SystemComponent( String instancePath11,
                            String compName11,
                            String instanceName12,
                            boolean create, 
                            String instanceId )
    {
        // Values are stored as given. None is checked for null or empty.
        m_instancePath11 = instancePath11;
        m_compName11     = compName11;
        m_instanceName12 = instanceName12;
        m_create         = create;
        m_instanceId = instanceId;
    }

    /**
     *  Get the fully qualified name of instance home in 11g.
     */
    public String get11InstancePath()
    {
        return m_instancePath11;
    }

    /**
     *  Get the component associated with the fully qualified name of 
     *  instance home in 11g.
     */
    public String get11ComponentName()
    {
        return m_compName11;
    }

    /**
     * Get the 12g name that will be used for the wls component.
     */
    public String get12InstanceName()
    {
        return m_instanceName12;
    }

    /**
     * Is the component marked for creation in 12g or does it already exist.
     */
    public boolean isCreate()
    {
        // There are no setters, so every value is fixed once the constructor has run.
        return m_create;
    }
    
    /**
     * Get the instance ID in the oplan for this instance.
     */
    public String getInstanceId()
    {
        return m_instanceId;
    }
}
