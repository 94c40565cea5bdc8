// Stand-in for the admin server's JMX client provider of the "t3" protocol, which
// JMXConnectorFactory loads as <package>.t3.ClientProvider when the environment names the package
// "weblogic.management.remote" (WLSConnection does). It hands the connection on to the JDK's RMI
// connector: service:jmx:t3://HOST:PORT/jndi/NAME becomes
// service:jmx:rmi:///jndi/rmi://HOST:PORT/NAME, and the user and password given as
// java.naming.security.principal/credentials become jmx.remote.credentials (a String[2]), which the
// JDK's connector server hands to its authenticator. weblogic.standin.AdminServer serves that form.
package weblogic.management.remote.t3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnector;
import javax.naming.Context;

public class ClientProvider implements JMXConnectorProvider {

    @Override
    public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> env) throws IOException {
        String path = url.getURLPath();
        if (!"t3".equals(url.getProtocol()) || !path.startsWith("/jndi/")) {
            throw new MalformedURLException("Not a t3 JNDI service URL: " + url);
        }
        JMXServiceURL rmi = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + url.getHost() + ":"
                                              + url.getPort() + "/" + path.substring("/jndi/".length()));
        Map<String, Object> rmiEnv = new HashMap<>();
        Object user = env.get(Context.SECURITY_PRINCIPAL);
        Object password = env.get(Context.SECURITY_CREDENTIALS);
        if (user != null) {
            rmiEnv.put(JMXConnector.CREDENTIALS,
                       new String[] { user.toString(), password == null ? null : password.toString() });
        }
        // Not yet connected: JMXConnectorFactory.connect calls connect(env) next.
        return new RMIConnector(rmi, rmiEnv);
    }
}
