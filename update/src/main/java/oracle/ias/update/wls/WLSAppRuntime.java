package oracle.ias.update.wls;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.exception.UpgradeException;

public class WLSAppRuntime extends WLSMBean {

    public WLSAppRuntime( ObjectName oName, WLSServiceMbean service ) 
        throws UpgradeException {
        super( oName, service );
    }

    /** Get the application context root for a web module */
    public String getContextRoot() throws UpgradeException {
        return null;
    }

    /** Get the object name for the application's runtime bean */
    public static ObjectName makeAppRuntimeName( String app, String svrName )
        throws UpgradeException {
        // Web application component runtime of the application on the given server
        String beanname = "com.bea:NAME=" 
            + svrName 
            + "_/"
            + app 
            + ",ServerRuntime=" 
            + svrName 
            + ",ApplicationRuntime=" 
            + app 
            + ",Type=WebAppComponentRuntime";
        ObjectName appBean = null;
        try {
            appBean = new ObjectName( beanname );
        } catch( MalformedObjectNameException mone ) {
            // The failure is logged here and also carried in the thrown exception.
            LoggingManager.getLogger().log(ODLLevel.INCIDENT_ERROR, "MALFORMED_BEAN_NAME", new String[] { beanname }, mone );
            throw new UpgradeException( "MALFORMED_BEAN_NAME", new String[] { beanname }, mone );
        }
        return appBean;
    }
}
