/*
 * A plugin whose examine prints, on lines starting with "PROBE", what the UpgradePlugin WLS
 * helpers return for the current run. The tests search the tool's stdout for these lines.
 * domainName turns an MBean connection into the domain's name, or null when there is no
 * connection. The server-input probes run only if the step declares T3 and LDAP inputs; otherwise
 * their exception is swallowed. Both phases always report SUCCESS.
 */
package oracle.ias.update.wls;

import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.naming.Context;

import oracle.ias.update.plan.PlanStep;
import oracle.ias.update.plugin.UpgradePlugin;

/**
 * Test plugin: its examine prints what the WLS helpers give (every application with its servers,
 * the config dir of "myapp" on "ms1", the domain root and the domain's name over the connection),
 * and, where the step has them, what the validated server inputs T3 and LDAP connect to.
 */
public class ProbePlugin extends UpgradePlugin {
    public ProbePlugin(PlanStep step) {
        super(step);
    }

    @Override
    public PluginStatus examine() {
        List<String> apps = getApplicationsList();
        // Sorted so the printed list has a fixed order that the tests can match exactly.
        Collections.sort(apps);
        StringBuilder servers = new StringBuilder();
        for (String app : apps)
            servers.append(' ').append(app).append('=').append(getManagedServersList(app));
        System.out.println("PROBE apps=" + apps + " root=" + getDomainRoot()
                + " domain=" + domainName(getWLSConnection()));
        System.out.println("PROBE servers" + servers + " configDir=" + getApplicationConfigDir("myapp", "ms1"));
        // If the T3 lookup throws, the LDAP line is skipped as well, because both sit in one try.
        try {
            System.out.println("PROBE t3 domain=" + domainName(getT3Connection("T3")));
            System.out.println("PROBE ldap bound as "
                    + getLdapConnection("LDAP").getEnvironment().get(Context.SECURITY_PRINCIPAL));
        } catch (Exception absent) {
            // the step has no server inputs
        }
        return PluginStatus.SUCCESS;
    }

    /** The Name of the domain the connection serves, read from the domain runtime service. */
    private static String domainName(MBeanServerConnection c) {
        // A null connection prints as "domain=null", which is what the offline tests expect.
        if (c == null)
            return null;
        try {
            ObjectName service = new ObjectName(WLSServiceMbean.ServiceType.DOMAINRUNTIME.beanName);
            // Two reads: the runtime service's DomainConfiguration attribute is itself an
            // ObjectName, and that bean's Name attribute holds the domain name.
            return (String) c.getAttribute((ObjectName) c.getAttribute(service, "DomainConfiguration"), "Name");
        } catch (Exception e) {
            // Returning the exception text instead of throwing keeps examine successful and puts
            // the cause into the printed line.
            return e.toString();
        }
    }

    @Override
    public PluginStatus upgrade() {
        return PluginStatus.SUCCESS;
    }
}
