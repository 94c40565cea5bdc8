/*
 * Holds what is known about one deployed component. It is either a J2EE deployment with its name,
 * version, comma-joined targets and staging mode, or a system component built from an instance
 * directory path, whose name is that path upper-cased. No setters exist, so an instance does not
 * change after construction; the loaders store these in name-keyed registries.
 */
package oracle.ias.update.wls;

public class WLSApplication {
    
    /** The style of the component. */
    public enum ComponentStyle { 
        /** A J2EE application deployment. */
        J2EE, 
        /** A system component. */
        SYSTEM 
    };

    private ComponentStyle m_style = ComponentStyle.J2EE;
    private String m_appName;
    private String m_version;
    private String m_targets;
    private String m_stagingMode;
    private String m_instancePath = null;
    
    public WLSApplication (String appName, String version, 
        String targets, String staging ) {
        m_appName = appName;
        m_version = version;
        m_targets = targets;
        m_stagingMode = staging;
        m_style = ComponentStyle.J2EE;
    }

    /**
     * For this style the version, targets and staging mode stay null, and a null instPath fails at
     * toUpperCase.
     */
    public WLSApplication( String instPath )
    {
        m_instancePath = instPath;
        m_appName = instPath.toUpperCase();
        m_style = ComponentStyle.SYSTEM;
    }

    public ComponentStyle getStyle(){
        return m_style;
    }

    public String getAppName () {
        return m_appName;
    }

    public String getVersion () {
        return m_version;
    }

    public String getTargets () {
        return m_targets;
    }

    public String getStagingMode () {
        return m_stagingMode;
    }

}
