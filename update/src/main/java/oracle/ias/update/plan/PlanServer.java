package oracle.ias.update.plan;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.management.MBeanServerConnection;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.HostNames;
import oracle.ias.update.Options;
import oracle.ias.update.ResourceBundleManager;
import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.exception.ValidationException;
import oracle.ias.update.gui.UAPlanPage;
import oracle.ias.update.gui.UAPlanServerPage;
import oracle.ias.update.plugin.Plugin;
import oracle.ias.update.wls.WLSConnection;
import oracle.ias.update.wls.WLSEnvironment;
import oracle.ias.update.wls.WLSServiceMbean;
import oracle.ldap.util.jndi.ConnectionUtil;

import org.w3c.dom.Node;

/**
 * An input value that holds information about a server
 */
public class PlanServer extends PlanValue
{
	/**
	 * Constructor to create a new plan object that represents the given
	 * server.
	 *
	 * @param n  the node from which this object is derived
	 * @param parent the parent step
	 * @throws UpgradeException  on parse or setup errors
	 */
	public PlanServer(Node n, PlanStep parent) throws UpgradeException
	{
		// The protocol attribute defaults to "ldap", so m_protocol is non-null once construction
		// finishes. Later code calls equals and toUpperCase on it without a null check.
		super(n, parent);
		m_protocol = getAttribute(ATT_PROT);
		if (m_protocol == null)
		{
			m_protocol = "ldap";
		}

		// If we are running in GUI mode, this is an interactive session,
		// so provide reasonable defaults
		if (Options.isGuiMode)
		{
				// GUI defaults are filled in only for http, ldap and t3. For any other protocol
				// the host stays "" and the "localhost" replacement below does not happen.
				m_host = "localhost";
			if (m_protocol.equals("http"))
			{
				m_port = "80";
				m_username = "";
			}
			else if (m_protocol.equals("ldap"))
			{
				m_port = "389";
				m_username = "cn=orcladmin";
			}
			else if (m_protocol.equals("t3"))
			{
				m_port = "7001";
				m_username = "";       // Can't guess WLS username
			}
		}

		// If they gave a default value, parse it
		String def = getAttribute(ATT_VALUE);
		if (def != null)
		{
			// The limit of 2 keeps everything after the first colon as the port. "dbhost:1521"
			// gives host "dbhost" and port "1521". "dbhost" alone sets only the host and leaves
			// the GUI default port, or "" outside GUI mode.
			String[] parts = def.split(":", 2);
			m_host = parts[0];
			if (parts.length > 1)
			{
				m_port = parts[1];
			}
		}

		// Fill in the host name if it was "localhost"
		if (m_host.equals("localhost"))
		{
			// This runs after the default value is parsed, so a default of "localhost:389" is also
			// replaced with the name HostNames reports.
			m_host = HostNames.getLocalHostName();
		}
	}


	/**
	 * Get the canonical version of an INPUT value.  For a server, this
	 * appends SERVER.name to the parent's canonical name.
	 *
	 * @return the canonical version of this value
	 */
	public String getCanonicalName()
	{
		return m_parent.getCanonicalName() +
			"." + "SERVER." + getName();
	}


	/**
	 * Construct a double-slash URL from the parts of this server object.
	 * The password is never included.
	 *
	 * @return the URI of this server.
	 */
	public String getUri()
	{
		return m_protocol + "://" + m_host + ":" + m_port;
	}


	/**
	 * Set host/port of this server
	 *
	 * @param host server host
	 * @param port server port
	 */
	public void setUri(String host, String port)
	{
		m_host = host;
		m_port = port;
	}


	/**
	 * Get the protocol used to connect to the server
	 *
	 * @return the protocol
	 */
	public String getProtocol()
	{
		return m_protocol;
	}


	/**
	 * Get the host where the system is located
	 *
	 * @return the host where the system is located
	 */
	public String getHost()
	{
		return m_host;
	}


	/**
	 * Get the port to be used to connect to the system
	 *
	 * @return the port to be used to connect to the system
	 */
	public String getPort()
	{
		return m_port;
	}


	/**
	 * Get the admin user name
	 *
	 * @return the admin user name
	 */
	public String getUsername()
	{
		return m_username;
	}


	/**
	 * Get the password to be used to connect to the system.
	 * If no password is set, this returns the empty string.
	 *
	 * @return the password to be used to connect to the system
	 */
	public String getPassword()
	{
		// A null password reads as "", so callers and validate can test only for length 0.
		return (m_password == null) ? "" : m_password.toOriginalString();
	}


	/**
	 * Get the password to be used to connect to the system.
	 * This returns the internal form of the password.
	 *
	 * @return the password to be used to connect to the system
	 */
	public Password getPasswordInternal()
	{
		return m_password;
	}


	/**
	 * Gets whether an SSL connection should be made to the server.
	 *
	 * @return whether an SSL connection should be made to the server.
	 */
	public boolean isSSL()
	{
		return m_useSSL;
	}


	/**
	 * Set whether an SSL connection should be made to the server
	 *
	 * @param b whether an SSL connection should be made to the server
	 */
	public void setSSL(boolean b)
	{
		m_useSSL = b;
	}


	/**
	 * Set the host name
	 *
	 * @param h the host value
	 */
	public void setHost(String h)
	{
		m_host = h;
	}


	/**
	 * Set the port
	 *
	 * @param p the port value
	 */
	public void setPort(String p)
	{
		m_port = p;
	}


	/**
	 * Set the user name
	 *
	 * @param u new user
	 */
	public void setUsername(String u)
	{
		m_username = u;
	}


	/**
	 * Set the new password.
	 * The calling function must blank out the array.
	 *
	 * @param p the password
	 */
	public void setPassword(char[] p)
	{
		m_password = new Password(p);
	}


	/**
	 * If this server pointer uses LDAP, this returns the LDAP connection.
	 *
	 * @return the connection
	 */
	public InitialLdapContext getLdapConnection()
	{
		// Null until validateLDAP has succeeded; each validation closes and replaces the previous
		// context.
		return m_ldapConnection;
	}


	/**
	 * If this server pointer uses T3, this returns an open
	 * JMX connection.
	 *
	 * @return the connection
	 */
	public MBeanServerConnection getT3Connection()
	{
		// Precondition: validateT3 must have succeeded first, because m_t3Connection is null until
		// then.
		return m_t3Connection.getMBSC();
	}


	/**
	 * Get the page to display to the user to control the plan params
	 * of this input value, or null if no page should be displayed.
	 *
	 * @return  the page to put between the plan and options pages
	 */
	public UAPlanPage getPage()
	{
		if (m_page == null)
		{
			// Built on first request and returned unchanged on every later call.
			m_page = new UAPlanServerPage(this);
		}
		return m_page;
	}


	/**
	 * Return the parameter as a URL.
	 *
	 * @param obfuscate  whether to obfuscate the password
	 * @return the parameter as a URL
	 */
	private String toURL(boolean obfuscate)
	{
		StringBuffer sb = new StringBuffer(100);
		sb.append(m_protocol);
		if (m_useSSL)
		{
			sb.append("s");
		}
		sb.append("://");

		if (getBoolean(ATT_USER))
		{
			sb.append(m_username);
			if (obfuscate)
			{
				sb.append("\\");
				sb.append(m_password.toHex());
			}
			else
			{
				sb.append("/");
				sb.append(getPassword());
			}
			sb.append("@");
		}
		sb.append(m_host);
		sb.append(":");
		sb.append(m_port);
		return sb.toString();
	}


	/**
	 * Get the description of this value.  If the password is
	 * shown, it is obfuscated.
	 *
	 * @return the description of this server
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer(200);
		addIntroduction(sb, "RF_INPUT_SERVER");
		addResponseItem(sb, "RF_INPUT_SERVER_PROT", RF_PROT, m_protocol);
		addResponseItem(sb, "RF_INPUT_SERVER_HOST", RF_HOST, m_host);
		addResponseItem(sb, "RF_INPUT_SERVER_PORT", RF_PORT, m_port);
		if (getBoolean(ATT_USER))
		{
			addResponseItem(sb, "RF_INPUT_SERVER_USER", RF_USER, m_username);
			// The password is written only in hex form, keyed by this value's name.
			addResponseItem(sb, "RF_INPUT_SERVER_PASS", new String[]{getName()},
				RF_EPASS, m_password.toHex());
		}
		addResponseItem(sb, "RF_INPUT_SERVER_SSL", RF_SSL, m_useSSL ? "yes" : "no");
		return sb.toString();
	}


	/**
	 * Return the value of this step as an URL.
	 *
	 * @return the value of this step as an URL
	 */
	public String getValue() 
	{
		return toURL(false);
	}


	/**
	 * Set any value object's value
	 *
	 * @param f  the field name to set
	 * @param v  the value to store there
	 * @throws ValidationException on a bad value
	 */
	public void setValue(String f, String v) throws ValidationException
	{
		// Field names are matched case-insensitively against the response-file names.
		if (f.equalsIgnoreCase(RF_PROT))
		{
			m_protocol = v;
		}
		else if (f.equalsIgnoreCase(RF_HOST))
		{
			m_host = v;
		}
		else if (f.equalsIgnoreCase(RF_PORT))
		{
			m_port = v;
		}
		else if (f.equalsIgnoreCase(RF_USER))
		{
			m_username = v;
		}
		else if (f.equalsIgnoreCase(RF_EPASS))
		{
			// The encrypted field goes through the String constructor; the clear field below goes
			// through the char[] constructor.
			m_password = new Password(v);
		}
		else if (f.equalsIgnoreCase(RF_CPASS))
		{
			char[] clearpw = v.toCharArray();
			m_password = new Password(clearpw);
		}
		else if (f.equalsIgnoreCase(RF_SSL))
		{
			// Any value other than "yes", in any case, turns SSL off.
			m_useSSL = v.equalsIgnoreCase("yes");
		}
		else
		{
			complainBadFieldName(f);
		}
	}


	/**
	 * Log the contents of this input type
	 *
	 * @param logger  where to log the values
	 */
	public void toLog(UpgradeLogger logger)
	{
		logger.log(ODLLevel.NOTIFICATION,
			getTranslated("INPUTS_PROTOCOL", new String[]{m_protocol}));
		logger.log(ODLLevel.NOTIFICATION,
			getTranslated("INPUTS_HOST", new String[]{m_host}));
		logger.log(ODLLevel.NOTIFICATION,
			getTranslated("INPUTS_PORT", new String[]{m_port}));
		logger.log(ODLLevel.NOTIFICATION,
			getTranslated("INPUTS_USE_SSL", new String[]{m_useSSL ? "yes" : "no"}));
		// The password is never logged; the user name is logged only when credentials are
		// required.
		if (getBoolean(ATT_USER))
		{
			logger.log(ODLLevel.NOTIFICATION,
				getTranslated("INPUTS_USER", new String[]{m_username}));
		}
	}


	/**
	 * Validate the values for this type.
	 *
	 * @throws ValidationException if an error is found
	 */
	public void validate() throws ValidationException, UpgradeException
	{
		// A plugin validator replaces every built-in check below, including the host lookup and
		// the connection test.
		if (hasValidator())
		{
			PlanStep step = getStep();
			Plugin pi = step.getPlugin();
			pi.validate(getName());
			return;
		}
		// All empty fields are gathered into one message so the user sees them together rather
		// than one per attempt.
		String missing = "";
		if (m_host == null  ||  m_host.length() == 0)
		{
			missing += ResourceBundleManager.getFrameworkString("PLANSERVER_NO_HOST");
			// Outside GUI mode the message also names the response-file property to set.
			if (!Options.isGuiMode)
			{
				missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
				missing += makeRFName(RF_HOST);
			}
		}
		if (m_port == null  ||  m_port.length() == 0)
		{
			missing += ResourceBundleManager.getFrameworkString("PLANSERVER_NO_PORT");
			if (!Options.isGuiMode)
			{
				missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
				missing += makeRFName(RF_PORT);
			}
		}
		if (getBoolean(ATT_USER))
		{
			if (m_username == null  ||  m_username.length() == 0)
			{
				missing += ResourceBundleManager.getFrameworkString("PLANSERVER_NO_USER_NAME");
				if (!Options.isGuiMode)
				{
					missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
					missing += makeRFName(RF_USER);
				}
			}
			// getPassword maps null to "", so the second test alone would catch both cases.
			if (m_password == null  ||  getPassword().length() == 0)
			{
				missing += ResourceBundleManager.getFrameworkString("PLANSERVER_NO_PASSWORD");
				if (!Options.isGuiMode)
				{
					missing += ResourceBundleManager.getFrameworkString("WITH_PROPERTY");
					String or = ResourceBundleManager.getFrameworkString("OR");
					missing += makeRFName(RF_EPASS) + or + makeRFName(RF_CPASS);
				}
			}
		}
		if (missing.length() != 0)
		{
			throw new ValidationException("ERROR_SERVER_FIELDS_EMPTY",
				new Object[]{m_protocol.toUpperCase(), missing});
		}

		// Try to resolve the host name
		try
		{
			// The host must resolve before the port is checked or any connection is tried.
			InetAddress.getByName(m_host);
		}
		catch (UnknownHostException ex)
		{
			throw new ValidationException("INVALID_HOST_NAME", m_host);
		}

		// Try to use the port
		try
		{
			// The port must parse as a decimal int; the parsed number is not kept.
			Integer.parseInt(m_port);
		}
		catch (Exception ex)
		{
			throw new ValidationException("INVALID_PORT_NUMBER", m_port);
		}

		// See if we can open a connection with this information.
		// This does not attempt the validate on a WLS environment.
		if (!(this instanceof WLSEnvironment))
		{
			if (m_protocol.equals("ldap"))
			{
				validateLDAP();
			}
			if (m_protocol.equals("t3"))
			{
				validateT3();
			}
		}
	}


	/**
	 * Check an LDAP connection, using SSL if requested.
	 * @throws ValidationException  on failure to connect
	 */
	private void validateLDAP() throws ValidationException
	{
		// Free any previous instance
		try
		{
			// Closing the old context first keeps repeated validation from leaving earlier
			// connections open.
			if (m_ldapConnection != null)
			{
				m_ldapConnection.close();
				m_ldapConnection = null;
			}

			// Open an SSL connection if requested, a plain one otherwise
			if (m_useSSL)
			{
				m_ldapConnection = ConnectionUtil.getSSLDirCtx(
											m_host, m_port,
											m_username,
											getPassword());
			}
			else
			{
				m_ldapConnection =  ConnectionUtil.getDefaultDirCtx(
											m_host, m_port,
											m_username,
											getPassword(), 60000L);
			}
		}
		catch (NamingException n)
		{
			// The message key depends on whether a root cause exists, so the two-argument form is
			// used only when both texts are available.
			if (n.getRootCause() == null)
			{
				m_logger.log(ODLLevel.ERROR,
					"ERROR_CONNECTING_LDAP1", n.getLocalizedMessage());
				throw new ValidationException("ERROR_CONNECTING_LDAP1",
					n.getLocalizedMessage());
			}
			else
			{
				m_logger.log(ODLLevel.ERROR,
					"ERROR_CONNECTING_LDAP2",
					new Object[]{n.getLocalizedMessage(),
						n.getRootCause().getLocalizedMessage()});
				throw new ValidationException("ERROR_CONNECTING_LDAP2",
					new Object[]{n.getLocalizedMessage(),
						n.getRootCause().getLocalizedMessage()});
			}
		}
	}


	/**
	 * Check an T3 connection with a WLS administration server.
	 * @throws ValidationException  on failure to connect
	 */
	private void validateT3() throws ValidationException
	{
		// Free any previous instance
		if (m_t3Connection != null)
		{
			// Any earlier connection is dropped before a new one is attempted, even if the new
			// attempt then fails.
			m_t3Connection.disconnect(); 
			m_t3Connection = null;
		}
		try
		{
			m_t3Connection =
				new WLSConnection(WLSServiceMbean.ServiceType.DOMAINRUNTIME,
						m_username, getPassword(), m_host, m_port);
		}
		catch (UpgradeException ue)
		{
			throw new ValidationException("ERROR_CONNECTING_WLS2",
				new Object[]{m_host, m_port,
					ue.getCause().getLocalizedMessage()});
		}
	}


	/**
	 * Get the name of this value type as a tag for human translation.
	 *
	 * @return the value type
	 */
	public String getTypeName()
	{
		return "server";
	}


	/**
	 * Get the human-readable description of this value
	 *
	 * @return the human-readable description of this value
	 */
	public String getValueDescription()
	{
		String prot = getProtocol();
		String tag = "WP_PLANSERVER";
		// An unrecognized protocol leaves the tag as "WP_PLANSERVER" with no suffix.
		if (prot.equalsIgnoreCase("http"))
		{
			tag += "_HTTP";
		}
		else if (prot.equalsIgnoreCase("ldap"))
		{
			tag += "_LDAP";
		}
		else if (prot.equalsIgnoreCase("t3"))
		{
			tag += "_WLS";
		}
		return getValueDescription(tag,
			new Object[]{getName(), getProtocol()}, "_DESC");
	}

	/**
	 * Empty strings mean "not supplied"; validate reports empty host, port and user name as
	 * missing. The response-file field names below are matched case-insensitively in setValue.
	 */
	protected String m_protocol = null;
	protected String m_host = "";
	protected String m_port = "";
	protected String m_username = "";
	protected Password m_password = null;
	protected boolean m_useSSL = false;
	private InitialLdapContext m_ldapConnection = null;
	private WLSConnection m_t3Connection = null;


	// Response file field names
	private static final String RF_PROT = "protocol";
	private static final String RF_HOST = "hostName";
	private static final String RF_PORT = "port";
	private static final String RF_USER = "userName";
	private static final String RF_EPASS = "encryptedPassword";
	private static final String RF_CPASS = "cleartextPassword";
	private static final String RF_SSL = "useSSL";


	// XML attribute names
	private static final String ATT_PROT = "protocol";
	/**
	 * This attribute is read as a boolean flag saying whether user name and password are needed;
	 * it is not a user name.
	 */
	private static final String ATT_USER = "username";
	private static final String ATT_VALUE = "value";
}
