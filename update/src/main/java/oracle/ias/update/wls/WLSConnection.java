package oracle.ias.update.wls;

import java.io.StreamCorruptedException;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.CommunicationException;
import javax.naming.Context;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * One JMX connection over t3 to a single WebLogic MBean service. In every successfully constructed
 * instance m_connector is set, so disconnect can close it.
 */
public class WLSConnection
{
    protected MBeanServerConnection m_mbsc = null;
    protected Logger m_logger = LoggingManager.getLogger();
    protected JMXConnector m_connector;

    /** Create an MBeanServerConnection to a WebLogic Server. 
     * 
     * Several groups of MBeans are accessed through separate services 
     * on the WebLogic server.
     * @param stype the WebLogic service to connect to 
     * @param username WebLogic administrator ID to use for connection
     * @param password Password for the above ID
     * @param hostname
     * @param portString WebLogic port number as string
     */ 
    public WLSConnection( WLSServiceMbean.ServiceType stype, 
                          String username, String password, 
                          String hostname, String portString) 
        throws UpgradeException
    {
        try {
            // The trace records the user name but not the password.
            m_logger.log(ODLLevel.TRACE,
                             "Connecting to WLS "+stype.label
                             +" at "+hostname+":"+portString
                             +" as "+username);
            String protocol = "t3";
            // A non-numeric port throws NumberFormatException. It is caught below and reported as
            // ERROR_CONNECTING_WLS like any other connection failure.
            Integer portInteger = Integer.valueOf(portString);
            int port = portInteger.intValue();

            JMXServiceURL serviceURL = new JMXServiceURL(protocol, hostname, port, stype.serviceName);
            Hashtable h = new Hashtable();
            h.put( Context.SECURITY_PRINCIPAL, username);
            h.put( Context.SECURITY_CREDENTIALS, password);
            // This tells JMXConnectorFactory where to find the client provider for the "t3"
            // protocol. Without it, connect rejects the protocol.
            h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                  "weblogic.management.remote");
            // 5 * 60 * 1000 = 300000 ms.
            h.put("jmx.remote.x.request.waiting.timeout", new Long(5*60*1000)); // 5 minutes

            m_connector = JMXConnectorFactory.connect(serviceURL, h);
            m_mbsc = m_connector.getMBeanServerConnection();

        } catch( Throwable e ) {
            // Only one cause level is examined. The naming layer's root cause, or a
            // StreamCorruptedException, is reported instead of the outer wrapper. Any other cause
            // leaves the original exception.
            Throwable ex = e;
            if ( ex.getCause() != null ) { 
                if ( ex.getCause() instanceof CommunicationException ) {
                    CommunicationException ce = (CommunicationException) ex.getCause();
                    if ( ce.getRootCause() != null ) {
                        ex = ce.getRootCause();
                    }
                } else if ( ex.getCause() instanceof StreamCorruptedException ) {
                    ex = ex.getCause(); 
                }
            }
            String[] msgArgs = { hostname, portString };
            m_logger.log( ODLLevel.ERROR, 
                          "ERROR_CONNECTING_WLS",
                          msgArgs );
            m_logger.log( ODLLevel.ERROR, ex.getLocalizedMessage());
            throw new UpgradeException( "ERROR_CONNECTING_WLS", msgArgs, ex );
        }
    }

    /** Close a connection */
    public void disconnect() {
        // Errors on close are deliberately swallowed, so disconnect never throws.
        try {
            m_connector.close();
        } catch( Throwable t ) {
            // ignore, nothing more we can do at this point but quit
            // whether we succeed or not
        }
    }

    /** Get the underlying connection */
    public MBeanServerConnection getMBSC() {return m_mbsc; }

}
