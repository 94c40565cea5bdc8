// Stand-in for a running domain's admin server (a host program), as far as the upgrade tool reads
// it online: a JDK JMX connector server (RMI) on the loopback address that checks one user and
// password and serves the domain runtime service's configuration MBeans for a domain described in
// a properties file. Clients reach it through weblogic.management.remote.t3.ClientProvider.
//
// Start (runs until killed; prints "AdminServer ready on HOST:PORT" once it accepts connections):
//   java -cp stubs/target/stubs-1.0.jar weblogic.standin.AdminServer PORT USER PASSWORD DOMAIN.properties
// Client URL: service:jmx:t3://127.0.0.1:PORT/jndi/weblogic.management.mbeanservers.domainruntime
// A test may instead use new AdminServer(port, user, password, file) and close() it.
//
// Description file (java.util.Properties). <name> may hold dots: the key part after the last dot
// is the field. Relative paths are taken from the file's folder. Every value served comes from it.
//   domain.name = base_domain              Name (required, like the next three)
//   domain.root = base_domain              RootDirectory: a folder holding config/config.xml
//   domain.version = 12.1.2.0.0            DomainVersion
//   domain.adminServer = AdminServer       AdminServerName
//   server.<name>.port = 8001              declares a Server; ListenPort (Integer)
//   server.<name>.stagingMode = stage      StagingMode (else null)
//   server.<name>.root = /some/dir         its ServerStart's RootDirectory (else null)
//   server.<name>.machine = m1             Machine (else null)
//   server.<name>.cluster = cluster1       Cluster (else null)
//   machine.<name>.nodeManager = 127.0.0.1 the machine has a NodeManager with this ListenAddress
//   app.<name>.targets = cluster1, ms1     declares an AppDeployment (ApplicationName <name>);
//                                          Targets: names of servers or clusters
//   app.<name>.stagingMode = nostage       StagingMode (else null)
//   app.<name>.version = 1.0               VersionIdentifier (else null)
//   component.<name>.type = OHS            declares a SystemComponent; ComponentType
package weblogic.standin;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

public final class AdminServer implements AutoCloseable {

    /** The JNDI name the domain runtime service is bound under. */
    public static final String SERVICE = "weblogic.management.mbeanservers.domainruntime";
    /** The fixed name of the service bean, where every client walk starts. */
    public static final String SERVICE_BEAN = "com.bea:Name=DomainRuntimeService,"
        + "Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean";

    // One factory instance for every registry and connector, so that they share the one port, and a
    // server started again on a port in this JVM is reached on the same RMI transport.
    private static final RMIServerSocketFactory LOOPBACK_ONLY =
        p -> new ServerSocket(p, 50, InetAddress.getLoopbackAddress());

    private final Registry m_registry;
    private final JMXConnectorServer m_connector;
    private final String m_address;

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: AdminServer PORT USER PASSWORD DOMAIN.properties");
            System.exit(2);
        }
        try {
            AdminServer server = new AdminServer(Integer.parseInt(args[0]), args[1], args[2], Paths.get(args[3]));
            System.out.println("AdminServer ready on " + server.getAddress());
        } catch (IOException | JMException | IllegalArgumentException e) {
            System.err.println("AdminServer: " + e);
            System.exit(1);
        }
        new CountDownLatch(1).await();
    }

    /** Starts serving the described domain on the loopback address at port (1-65535). */
    public AdminServer(int port, String user, String password, Path description) throws IOException, JMException {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        new Domain(description, mbs);
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        m_address = host + ":" + port;
        // RMI stubs carry this host; it is read once per JVM, at the first export.
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", host);
        }
        m_registry = LocateRegistry.createRegistry(port, null, LOOPBACK_ONLY);
        JMXAuthenticator checker = credentials -> {
            if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2
                || !user.equals(((String[]) credentials)[0]) || !password.equals(((String[]) credentials)[1])) {
                throw new SecurityException("Authentication failed: bad user name or password");
            }
            Subject subject = new Subject();
            subject.getPrincipals().add(new JMXPrincipal(user));
            return subject;
        };
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, checker);
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, LOOPBACK_ONLY);
        JMXServiceURL url =
            new JMXServiceURL("service:jmx:rmi://" + m_address + "/jndi/rmi://" + m_address + "/" + SERVICE);
        m_connector = JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbs);
        try {
            m_connector.start();
        } catch (IOException e) {
            UnicastRemoteObject.unexportObject(m_registry, true);
            throw e;
        }
    }

    /** "HOST:PORT" served. */
    public String getAddress() {
        return m_address;
    }

    @Override
    public void close() throws IOException {
        try {
            m_connector.stop();
        } finally {
            try {
                UnicastRemoteObject.unexportObject(m_registry, true);
            } catch (NoSuchObjectException e) {
                // already gone
            }
        }
    }

    /** Reads the description and registers its MBeans, the graph the domain runtime client walks. */
    private static final class Domain {
        private final MBeanServer m_mbs;
        private final Path m_base;
        private final Map<String, Map<String, String>> m_servers = new TreeMap<>();
        private final Map<String, Map<String, String>> m_machines = new TreeMap<>();
        private final Map<String, Map<String, String>> m_apps = new TreeMap<>();
        private final Map<String, Map<String, String>> m_components = new TreeMap<>();
        private final Map<String, String> m_domain = new HashMap<>();
        private final Map<String, ObjectName> m_clusters = new HashMap<>();
        private final Map<String, ObjectName> m_machineNames = new HashMap<>();

        Domain(Path description, MBeanServer mbs) throws IOException, JMException {
            m_mbs = mbs;
            m_base = description.toAbsolutePath().getParent();
            Properties p = new Properties();
            try (Reader r = Files.newBufferedReader(description)) {
                p.load(r);
            }
            Map<String, Map<String, Map<String, String>>> kinds = Map.of(
                "server", m_servers, "machine", m_machines, "app", m_apps, "component", m_components);
            for (String key : p.stringPropertyNames()) {
                String value = p.getProperty(key).trim();
                int first = key.indexOf('.');
                int last = key.lastIndexOf('.');
                String kind = first < 0 ? key : key.substring(0, first);
                if (kind.equals("domain") && first > 0 && first == last) {
                    m_domain.put(key.substring(last + 1), value);
                } else if (kinds.containsKey(kind) && last > first + 1) {
                    kinds.get(kind).computeIfAbsent(key.substring(first + 1, last), n -> new HashMap<>())
                        .put(key.substring(last + 1), value);
                } else {
                    throw new IllegalArgumentException("unknown key " + key + " in " + description);
                }
            }
            build();
        }

        private void build() throws JMException {
            fields(m_domain, "domain", "name", "root", "version", "adminServer");
            // AdminServerName need not name a described server here, and Servers lists only the
            // described servers, whereas a real domain's Servers always includes its admin server.
            String domainName = required(m_domain, "name", "domain");
            Path root = path(required(m_domain, "root", "domain"));
            if (!Files.isRegularFile(root.resolve("config").resolve("config.xml"))) {
                throw new IllegalArgumentException("domain.root " + root + " holds no config/config.xml");
            }
            List<ObjectName> servers = new ArrayList<>();
            Map<String, ObjectName> targets = new HashMap<>();
            for (Map.Entry<String, Map<String, String>> s : m_servers.entrySet()) {
                String name = s.getKey();
                Map<String, String> f = fields(s.getValue(), "server " + name,
                                               "port", "stagingMode", "root", "machine", "cluster");
                ObjectName start = register(name(name, "ServerStart", ",Server=" + quote(name)), new Bean()
                    .with("RootDirectory", String.class, f.containsKey("root") ? path(f.get("root")).toString() : null));
                ObjectName server = register(name(name, "Server", ""), new Bean()
                    .with("Name", String.class, name)
                    .with("ListenPort", Integer.class, Integer.valueOf(required(f, "port", "server " + name)))
                    .with("StagingMode", String.class, f.get("stagingMode"))
                    .with("ServerStart", ObjectName.class, start)
                    .with("Machine", ObjectName.class, f.containsKey("machine") ? machine(f.get("machine")) : null)
                    .with("Cluster", ObjectName.class, f.containsKey("cluster") ? cluster(f.get("cluster")) : null));
                servers.add(server);
                targets.put(name, server);
            }
            for (String m : m_machines.keySet()) {
                machine(m);
            }
            targets.putAll(m_clusters);
            List<ObjectName> apps = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> a : m_apps.entrySet()) {
                String name = a.getKey();
                Map<String, String> f = fields(a.getValue(), "app " + name, "targets", "stagingMode", "version");
                List<ObjectName> on = new ArrayList<>();
                for (String t : required(f, "targets", "app " + name).split(",")) {
                    if (!targets.containsKey(t.trim())) {
                        throw new IllegalArgumentException("app " + name + " targets unknown " + t.trim());
                    }
                    on.add(targets.get(t.trim()));
                }
                String version = f.get("version");
                apps.add(register(name(version == null ? name : name + "#" + version, "AppDeployment", ""), new Bean()
                    .with("Name", String.class, version == null ? name : name + "#" + version)
                    .with("ApplicationName", String.class, name)
                    .with("VersionIdentifier", String.class, version)
                    .with("StagingMode", String.class, f.get("stagingMode"))
                    .with("Targets", ObjectName[].class, on.toArray(new ObjectName[0]))));
            }
            List<ObjectName> components = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> c : m_components.entrySet()) {
                String name = c.getKey();
                Map<String, String> f = fields(c.getValue(), "component " + name, "type");
                components.add(register(name(name, "SystemComponent", ""), new Bean()
                    .with("Name", String.class, name)
                    .with("ComponentType", String.class, required(f, "type", "component " + name))));
            }
            // This Domain bean has no Clusters or Machines attributes, so clusters and machines
            // are reached only through the servers' Cluster and Machine, and a machine no server
            // names is registered but listed nowhere; the real DomainMBean has both attributes.
            Bean domain = new Bean()
                .with("Name", String.class, domainName)
                .with("RootDirectory", String.class, root.toString())
                .with("DomainVersion", String.class, required(m_domain, "version", "domain"))
                .with("AdminServerName", String.class, required(m_domain, "adminServer", "domain"))
                .with("Servers", ObjectName[].class, servers.toArray(new ObjectName[0]))
                .with("AppDeployments", ObjectName[].class, apps.toArray(new ObjectName[0]))
                .with("SystemComponents", ObjectName[].class, components.toArray(new ObjectName[0]));
            domain.m_lookupTarget = targets::get;
            ObjectName config = register(name(domainName, "Domain", ""), domain);
            // This DomainRuntime bean holds only Name, while the real domain runtime bean also
            // serves runtime children such as ServerLifeCycleRuntimes; reading those here fails
            // with AttributeNotFoundException.
            ObjectName runtime = register(name(domainName, "DomainRuntime", ""),
                                          new Bean().with("Name", String.class, domainName));
            // This service bean has only DomainConfiguration and DomainRuntime, whereas the real
            // domain runtime service also has ServerRuntimes; reading it here fails with
            // AttributeNotFoundException.
            register(new ObjectName(SERVICE_BEAN), new Bean()
                .with("DomainConfiguration", ObjectName.class, config)
                .with("DomainRuntime", ObjectName.class, runtime));
        }

        /** The Machine bean of that name, registered on first use, with its NodeManager if described. */
        private ObjectName machine(String name) throws JMException {
            if (m_machineNames.containsKey(name)) {
                return m_machineNames.get(name);
            }
            Map<String, String> f = fields(m_machines.getOrDefault(name, Map.of()), "machine " + name, "nodeManager");
            ObjectName nodeManager = !f.containsKey("nodeManager") ? null
                : register(name(name, "NodeManager", ",Machine=" + quote(name)), new Bean()
                    .with("ListenAddress", String.class, f.get("nodeManager")));
            ObjectName machine = register(name(name, "Machine", ""), new Bean()
                .with("Name", String.class, name)
                .with("NodeManager", ObjectName.class, nodeManager));
            m_machineNames.put(name, machine);
            return machine;
        }

        private ObjectName cluster(String name) throws JMException {
            if (!m_clusters.containsKey(name)) {
                m_clusters.put(name, register(name(name, "Cluster", ""), new Bean().with("Name", String.class, name)));
            }
            return m_clusters.get(name);
        }

        private ObjectName register(ObjectName name, Bean bean) throws JMException {
            m_mbs.registerMBean(bean, name);
            return name;
        }

        private Path path(String p) {
            return m_base.resolve(p).normalize();
        }

        private static ObjectName name(String name, String type, String extra) throws JMException {
            return new ObjectName("com.bea:Name=" + quote(name) + ",Type=" + type + extra);
        }

        private static String quote(String value) {
            return value.matches("[^,=:\"*?\\\\\\n]*") ? value : ObjectName.quote(value);
        }

        private static String required(Map<String, String> fields, String field, String what) {
            String v = fields.get(field);
            if (v == null || v.isEmpty()) {
                throw new IllegalArgumentException(what + " lacks " + field);
            }
            return v;
        }

        /** The fields, refused if one is not among the known ones. */
        private static Map<String, String> fields(Map<String, String> fields, String what, String... known) {
            for (String f : fields.keySet()) {
                if (!Arrays.asList(known).contains(f)) {
                    throw new IllegalArgumentException(what + ": unknown field " + f);
                }
            }
            return fields;
        }
    }

    /** A read-only MBean holding typed attribute values, and lookupTarget where one is set. */
    private static final class Bean implements DynamicMBean {
        private final Map<String, Object> m_values = new LinkedHashMap<>();
        private final Map<String, Class<?>> m_types = new LinkedHashMap<>();
        private Function<String, ObjectName> m_lookupTarget;

        Bean with(String attribute, Class<?> type, Object value) {
            m_types.put(attribute, type);
            m_values.put(attribute, value);
            return this;
        }

        @Override
        public Object getAttribute(String attribute) throws AttributeNotFoundException {
            if (!m_types.containsKey(attribute)) {
                throw new AttributeNotFoundException(attribute);
            }
            Object v = m_values.get(attribute);
            return v instanceof Object[] ? ((Object[]) v).clone() : v;
        }

        @Override
        public AttributeList getAttributes(String[] attributes) {
            AttributeList list = new AttributeList();
            for (String a : attributes) {
                if (m_types.containsKey(a)) {
                    list.add(new Attribute(a, m_values.get(a)));
                }
            }
            return list;
        }

        @Override
        public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
            throw new AttributeNotFoundException("read-only: " + attribute.getName());
        }

        @Override
        public AttributeList setAttributes(AttributeList attributes) {
            return new AttributeList();
        }

        @Override
        public Object invoke(String operation, Object[] params, String[] signature) throws ReflectionException {
            // lookupTarget with one String argument is the only operation, and only the Domain
            // bean has it; the real DomainMBean also offers lookups such as lookupServer and
            // lookupCluster, which fail here with a ReflectionException.
            if (m_lookupTarget != null && operation.equals("lookupTarget")
                && Arrays.equals(signature, new String[] { String.class.getName() })) {
                return m_lookupTarget.apply((String) params[0]);
            }
            throw new ReflectionException(new NoSuchMethodException(operation + Arrays.toString(signature)));
        }

        @Override
        public MBeanInfo getMBeanInfo() {
            List<MBeanAttributeInfo> attributes = new ArrayList<>();
            m_types.forEach((n, t) -> attributes.add(new MBeanAttributeInfo(n, t.getName(), n, true, false, false)));
            MBeanOperationInfo[] operations = m_lookupTarget == null ? new MBeanOperationInfo[0]
                : new MBeanOperationInfo[] { new MBeanOperationInfo("lookupTarget", "server or cluster by name",
                    new MBeanParameterInfo[] { new MBeanParameterInfo("name", String.class.getName(), "name") },
                    ObjectName.class.getName(), MBeanOperationInfo.INFO) };
            return new MBeanInfo(getClass().getName(), "stand-in configuration bean",
                                 attributes.toArray(new MBeanAttributeInfo[0]), null, operations, null);
        }
    }
}
