// Stand-in for the vendor's LDAP connection helper: opens a context on an LDAP server through the
// JDK's LDAP provider with a simple bind (ldap:// or, for SSL, ldaps://); every failure is a
// NamingException.
package oracle.ldap.util.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

public class ConnectionUtil {

    private ConnectionUtil() {
    }

    /** A plain connection; timeoutMillis bounds the time to connect. */
    public static InitialLdapContext getDefaultDirCtx(String host, String port, String userDn, String password,
            long timeoutMillis) throws NamingException {
        Hashtable<String, String> env = environment("ldap://" + host + ":" + port, userDn, password);
        env.put("com.sun.jndi.ldap.connect.timeout", Long.toString(timeoutMillis));
        return new InitialLdapContext(env, null);
    }

    /** An SSL connection (ldaps). */
    public static InitialLdapContext getSSLDirCtx(String host, String port, String userDn, String password)
            throws NamingException {
        return new InitialLdapContext(environment("ldaps://" + host + ":" + port, userDn, password), null);
    }

    private static Hashtable<String, String> environment(String url, String userDn, String password) {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, userDn);
        env.put(Context.SECURITY_CREDENTIALS, password);
        return env;
    }
}
