/*
 * Connects to one of three WebLogic management services and wraps that service's top-level MBean.
 * The constructor reads the user, password, host and port from the shared Options environment,
 * builds a WLSConnection for the chosen ServiceType, hands it to the base class, then sets the
 * base reference name from the type's bean name. lookupTarget asks the domain configuration MBean
 * to resolve a target by name and wraps the returned object name with the same connection;
 * disconnect closes that connection.
 */
package oracle.ias.update.wls;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.ias.update.Options;
import oracle.ias.update.exception.UpgradeException;

/**
 * Represents a top-level service mbean e.g. com.bea:Name=DomainRuntimeService
 */
public class WLSServiceMbean extends WLSMBean {
    /**
     * Each constant pairs a display label, the JMX object name of the service MBean and the JNDI
     * path for that service.
     */
    public enum ServiceType {
        DOMAINRUNTIME ("Domain Runtime",
                       "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean",
                       "/jndi/weblogic.management.mbeanservers.domainruntime"),
        RUNTIME       ("Domain Runtime",
                       "com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean",
                       "/jndi/weblogic.management.mbeanservers.runtime"),
        EDIT          ("Edit",
                       "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean",
                       "/jndi/weblogic.management.mbeanservers.edit"),
        ;

        public String label;
        public String beanName;
        public String serviceName;

        private ServiceType(String lbl, String bname, String sname) {
            label = lbl;
            serviceName = sname;
            beanName = bname;
        }
    }

    protected WLSMBean   m_domainConfiguration;
    protected String     m_domainRootDir;
    protected ObjectName m_mbeanService;
    protected ServiceType m_serviceType;

    public WLSServiceMbean(ServiceType serviceType) throws UpgradeException {
        super();

        m_serviceType = serviceType;

        // Managed (WebLogic) server environment options.
        WLSEnvironment m_env = Options.getWlsEnvironment();

        // Connect to the WLS server
        m_WLS = new WLSConnection(serviceType, m_env.getUsername(), m_env.getPassword(), m_env.getHost(), m_env.getPort());
        // The connection object exists before the reference name is built, so a malformed bean
        // name throws after the connection has been created.
        setServer(m_WLS);
        try {
            // Create the reference object name for the selected service.
            m_reference = new ObjectName(serviceType.beanName);
        } catch (MalformedObjectNameException e) {
            // The parse failure's detail is dropped; only the fixed error key reaches the caller.
            throw new UpgradeException("ERROR_CREATE_MBEAN");
        }
    }

    public void disconnect() {
        m_WLS.disconnect();
    }

    /**
     * Look-up a WLS target e.g. Admin Server or Managed Server.
     * @param tgtName   Name of target
     * @return          Target MBean
     */
    public WLSMBean lookupTarget(String tgtName) throws UpgradeException {
        ObjectName tgtOName;
        try {
            // Lookup Target within Domain configuration
            tgtOName = (ObjectName) m_domainConfiguration.doRemote(
                                "lookupTarget",
                                 new Object[]{ tgtName },
                                 new String[]{ String.class.getName() });
        } catch (UpgradeException e) {
            // Any UpgradeException from the remote call yields null, so callers cannot tell a
            // missing target from a failed call.
            return null; // not found
        }

        // The target MBean reuses this service's m_WLS connection rather than opening its own.
        WLSMBean result = new WLSMBean(tgtOName, m_WLS);
        return result;
    }
}
