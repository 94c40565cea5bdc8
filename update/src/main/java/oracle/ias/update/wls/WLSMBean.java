package oracle.ias.update.wls;

import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.exception.UpgradeException;

/**
 * This is a generic class that handles the low-level communication to/from the
 * WLSAdmin server.
 * Basically this interface is operation on top of the MBeanServerconnection.
**/ 
public class WLSMBean
{
  /** The reference for this MBean on the remote server */
  protected ObjectName m_reference;
  /** The service that created this MBean. */
  protected WLSServiceMbean m_service;
  /** The WLS configuration that created this MBean. */
  protected WLSConnection m_WLS;
  /** The local reference to the connected MBean server */
  protected MBeanServerConnection m_server;

  protected Logger m_logger;
  /**
   * When true, remote calls first print the target's operations, and setValue() prints the
   * attributes first.
   */
  private boolean dump = false;

  /**
   * Construct with object name on specified WLS server.
  **/ 
  public WLSMBean(ObjectName oName, WLSConnection wls)
    throws UpgradeException
  {
    m_logger = LoggingManager.getLogger();
    
    m_reference = oName;
    // Without a connection, m_server stays null until setServer() is called.
    if (wls != null)
      setServer(wls);
  }

  /**
   * Construct with object name on specified server.
   *
   * @param oName The name of the native WLS object.
   * @param service The service creating this object.
   * @exception UpgradeException if WLS comm error occurs.
  **/ 
  public WLSMBean(ObjectName oName, WLSServiceMbean service)
    throws UpgradeException
  {
    m_logger = LoggingManager.getLogger();
    
    m_reference = oName;
    m_service = service;
    // Shares the creating service's connection rather than opening a new one.
    m_server = service.m_server;
    m_WLS = service.m_WLS;
  }

  /**
   * Construct without server.
  **/ 
  public WLSMBean()
    throws UpgradeException
  {
    m_logger = LoggingManager.getLogger();
  }

  /**
   * Set the WLS connection for this MBean.
  **/ 
  public void setServer(WLSConnection wls)
  {
    m_WLS = wls;
    m_server = wls.getMBSC();
  }

  /**
   * Get WLS object attribute as optional intermediate.
  **/ 
  public ObjectName getObject(String aName)
    throws UpgradeException
  {
    try
    {
      // The cast is inside the try, so an attribute of the wrong type also becomes an
      // UpgradeException. This getter and getInteger() use WLS_COMM_ERROR; the others use
      // WLS_ATTR_ERROR.
      return (ObjectName) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
      throw new UpgradeException("WLS_COMM_ERROR",
        new String[] {aName}, e);
    }
  }

  /**
   * Get WLS array of ObjectName attribute as optional intermediate.
  **/ 
  public ObjectName[] getObjects(String aName)
    throws UpgradeException
  {
    try
    {
      return (ObjectName[]) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
      throw new UpgradeException("WLS_ATTR_ERROR",
        new String[] {aName}, e);
    }
  }

  /**
   * Get WLS String attribute as optional extra.
  **/ 
  public String getString(String aName)
    throws UpgradeException
  {
    try
    {
      return (String) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
      throw new UpgradeException("WLS_ATTR_ERROR",
        new String[] {aName}, e);
    }
  }

  /**
   * Get WLS attribute as plain Object.
  **/ 
  public Object getObjectAttribute(String aName)
    throws UpgradeException
  {
    try
    {
      return m_server.getAttribute( m_reference, aName );
    }
    catch (Exception e)
    {
      throw new UpgradeException("WLS_ATTR_ERROR",new String[] {aName}, e);
    }
  }

  /**
   * Get WLS integer attribute as optional intermedite.
  **/ 
  public Integer getInteger(String aName)
    throws UpgradeException
  {
    try
    {
        return(Integer) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_COMM_ERROR", new String[] {aName}, e);
    }
  }
  
  /**
   * Get WLS Boolean attribute as optional intermedite.
  **/ 
  public Boolean getBoolean(String aName)
    throws UpgradeException
  {
    try
    {
        return(Boolean) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_ATTR_ERROR", new String[] {aName}, e);
    }
  }
  
  /**
   * Get WLS CompositeDataSupport attribute.
  **/ 
  public CompositeDataSupport getComposite(String aName)
    throws UpgradeException
  {
    try
    {
        return (CompositeDataSupport) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_ATTR_ERROR", new String[] {aName}, e);
    }
  }
  
  /**
   * Get WLS String array attribute.
  **/ 
  public String[] getStrings(String aName)
    throws UpgradeException
  {
    try
    {
        return(String[]) m_server.getAttribute(m_reference, aName);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_ATTR_ERROR", new String[] {aName}, e);
    }
  }

  /**
   * Set WLS String array attribute.
  **/ 
  public void setStrings(String aName, String[] aValue)
    throws UpgradeException
  {
    try
    {
      Attribute attr = new Attribute(aName, aValue);
      m_server.setAttribute(m_reference, attr);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_ATTR_ERROR", new String[] {aName}, e);
    }
  }
  
  
  /**
   * Modify a WLS attribute.
  **/ 
  public void setAttribute(String aName, Object aValue)
    throws UpgradeException
  {
    try
    {
      Attribute attr = new Attribute(aName, aValue);
      m_server.setAttribute(m_reference, attr);
    }
    catch (Exception e)
    {
        throw new UpgradeException("WLS_ATTR_ERROR", new String[] {aName}, e);
    }
  }
  
  /**
   * Get WLS named attribute object
  **/ 
  public WLSMBean getMBean(String aName)
    throws UpgradeException
  {
    // The new bean reuses this bean's connection; a null attribute value gives a bean with a null
    // reference.
    return new WLSMBean(getObject(aName), m_WLS);
  }

  /**
   * Get WLS named array of attribute objects
  **/ 
  public WLSMBean[] getMBeans(String aName)
    throws UpgradeException
  {
    ObjectName[] objs = getObjects(aName);
    WLSMBean[] beans = new WLSMBean[objs.length];
    for (int i=0; i<objs.length; i++)
    {
      // Each bean in the array shares this bean's connection.
      beans[i] = new WLSMBean(objs[i], m_WLS);
    }
    return beans;
  }

  /**
   * Return the object name of this MBean
  **/ 
  public ObjectName getReference()
  {
    return m_reference;
  }

  /**
   * Do a simple remote invocation.
   *
   * @param ref The remote object.
   * @param method The method name.
   * @param args was the argument value
   * @param sig was the argument type
   * @return Value as Object.
  **/ 
  protected Object doRemote(ObjectName ref, String method, Object[] args, String[]  sig )
    throws UpgradeException
  {
    if (dump)
    {
      ShowMethods(ref);
    }
    
    Object results = null;
    try
    {
      // WLS remote call
      results = m_server.invoke(ref, method, args, sig);
      return results;
    }
    catch (Throwable e)
    {
      String message;
      // An MBeanException wraps what the remote operation threw, so the message is taken from that
      // inner exception.
      if (e instanceof MBeanException)
      {
        MBeanException me = (MBeanException)e;
        message = me.getTargetException().getLocalizedMessage();
      }
      else
      {
        message = e.getLocalizedMessage();
      }
      
      if (message == null)
      {
        // The class name is used when there is no message, so the error text is never null.
        message = e.getClass().getName();
      }
      
      // The full exception is logged here; the thrown UpgradeException carries only the method
      // name and message, without the cause.
      LoggingManager.getLogger().log(ODLLevel.ERROR, "WLS_COMM_ERROR", new String[] { method, message }, e);
      // convert into step and detail info
      throw new UpgradeException("WLS_COMM_ERROR", new String[] { method, message });
    }
  }

  /**
   * Do simple remote invocation.
   *
   * @param method The method name.
   * @param args was the argument value(s)
   * @param sig was the argument type(s)
   * @return Value as Object.
  **/ 
  protected Object doRemote(String method, Object[] args, String[]  sig )
    throws UpgradeException
  {
    return doRemote(m_reference, method, args, sig);
  }

  /**
   * Do simple remote call, and assume that return is object name.
   *
   * @param method The method name.
   * @param args was the argument value(s)
   * @param sig was the argument type(s)
   * @return Value as WLSMBean, or null.
   *
   * @exception UpgradeException if WLS comm error occurs.
  **/ 
  public WLSMBean remoteGetBean(String method, Object[] args, String[]  sig)
    throws UpgradeException
  {
    // A non-ObjectName result fails this cast outside doRemote's handling, so it raises
    // ClassCastException, not UpgradeException.
    ObjectName obj = (ObjectName) doRemote(m_reference, method, args, sig);
    if (obj == null) {
        return null;
    }
    return new WLSMBean(obj, m_WLS);
  }

  /**
   * Do a remote method with no args.
   *
   * @param ref The remote object.
   * @param method The method name.
   * @return Value as Object.
  **/ 
  protected Object doRemote(ObjectName ref, String method)
    throws UpgradeException
  {
    // Empty arrays select the operation with no parameters.
    return doRemote(ref, method, new Object[] {}, new String[] {});
  }

  /**
   * Do remote method call returning a single object.
   *
   * @param method The method name.
   * @return Value as ObjectName
   *
   * @exception UpgradeException if WLS comm error occurs.
  **/ 
  public ObjectName getSingle(String method)
    throws UpgradeException
  {
    return getSingle(m_reference, method);
  }

  /**
   * Do remote method call returning a single object.
   *
   * @param ref The remote object.
   * @param method The method name.
   * @return Value as ObjectName
   *
   * @exception UpgradeException if WLS comm error occurs.
  **/ 
  public ObjectName getSingle(ObjectName ref, String method)
    throws UpgradeException
  {
    return (ObjectName) doRemote(ref, method);
  }

  /**
   * Dump the remote methods and return values to the command line.
  **/ 
  public void ShowMethods(ObjectName theObject)
    {
    MBeanInfo info = null;
    try
    {
        info = m_server.getMBeanInfo(theObject);
    }
    catch (Exception e)
    {
        // If the MBean info cannot be read, the dump is skipped silently.
        return;
    }

    MBeanOperationInfo op[] = info.getOperations();
    for (int i=0; i<op.length; i++)
    {
      String opName = op[i].getName();
      String opRet =  op[i].getReturnType();
      System.out.println(opName + " returns " + opRet);
      
      MBeanParameterInfo parm[] = op[i].getSignature();
      for (int p=0; p<parm.length; p++)
      {
        String pName =  parm[p].getName();
        String pType =  parm[p].getType();
        System.out.println("    " + pName + " " + pType);
      }
    }
  }

  /** Dump the remote attributes and return values to the command line. */
  public void ShowAttributes()
    throws UpgradeException
  {
    MBeanInfo info = null;
    try
    {
        info = m_server.getMBeanInfo(m_reference);
    }
    catch (Exception e)
    {
        return;
    }

    MBeanAttributeInfo at[] = info.getAttributes();
    for (int i=0; i<at.length; i++)
    {
      String atName = at[i].getName();
      String atType =  at[i].getType();
      String value  =  "";
      // Only String, Integer and Boolean values are fetched, each by its own remote call; other
      // types print "?". A failed read throws and ends the listing.
      if (atType.equals("java.lang.String"))
      {
        String s = getString(atName);
        if (s != null)
          value = s;
      }
      else if (atType.equals("java.lang.Integer"))
      {
        Integer n = getInteger(atName);
        if (n != null)
          value = String.valueOf(n);
      }
      else if (atType.equals("java.lang.Boolean"))
      {
        Boolean n = getBoolean(atName);
        if (n != null)
          value = String.valueOf(n);
      }
      else
        value = "?";
      
      System.out.println("     " + atType + " " + atName + " = " + value);
    }
  }

  /**
   * Find remote objects matching the search pattern,
   * or null if none are found.
  **/ 
  public ObjectName[] find(String wantedType)
    throws UpgradeException
  {
    ObjectName[] found = (ObjectName[]) doRemote(m_reference, "find",
      new Object[] {wantedType}, new String[] {"java.lang.String"});
    
    // Both a null and an empty result come back as null, so callers need only the null check.
    if (found == null)
      return null;

    if (found.length == 0)
      return null;
    
    return found;
  }

  /**
   * Set single value for this MBean.
   *
   * @param value The value.
   * @exception UpgradeException if WLS comm error occurs.
  **/ 
  public void setValue(String value)
    throws UpgradeException
  {
    try
    {
      if (dump)
      {
        ShowAttributes();
      }

      // Writes the attribute named "Value" on this MBean. On failure the error carries the value,
      // not the attribute name.
      Attribute a = new Attribute("Value", value);
      m_server.setAttribute(m_reference, a);
    }
    catch (Exception e)
    {
      throw new UpgradeException("WLS_COMM_ERROR",
        new String[] {value}, e);
    }
  }

  /**
   * Get a pointer to the MBeanServerconnection
  **/ 
  public MBeanServerConnection  getConnection()
  {
    return( m_server );
  }
}
