package oracle.ias.update;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.exception.UpgradeException;

////////////////////////////////////////////////////////////////////
// class UpgradeLogger
// This adds resource bundle lookup and methods for
// one-stop logging to screen and server log
//////////////////////////////////////////////////////////////////
public class UpgradeLogger extends Logger
{
  
  /**
   * These two fields are static and shared by every UpgradeLogger, but each logger keeps its own
   * record list, so enabling collection on one makes all of them collect.
   */
  private static boolean m_collectionMode = false;
  private static String m_stepName = null;
  private ArrayList<CollectionRecord> m_colletionRecords = new ArrayList<CollectionRecord>();
  
  /*
   * Just call parent constructor in private constructor
   */
  private UpgradeLogger(String name, String resourceBundleName)
  {
    super(name, resourceBundleName);
  }
  
  
  /**
   * method to get an UpgradeLogger
   * 
   * @param name the logger name
   * @return the UpgradeLogger object
   */
  public static UpgradeLogger getLogger(String name)
  {
    return getLogger(name, null);
  }
  
  /**
   * method to get an UpgradeLogger
   * 
   * @param name
   * @param resourceBundleName the resource bundle
   * @return the UpgradeLogger object
   */
  public static UpgradeLogger getLogger(String name, String resourceBundleName)
  {
    UpgradeLogger ulogger = null;
    
    LogManager lm = LogManager.getLogManager();
    Logger logger = lm.getLogger(name);
    // An existing logger keeps the bundle it was made with, and resourceBundleName is ignored; a
    // logger of another class under this name fails the cast.
    if (logger != null)
    {
      ulogger = (UpgradeLogger)logger;
    }
    else
    {
      // make a new UpgradeLogger and save in the LogManager
      ulogger = new UpgradeLogger(name, resourceBundleName);
      lm.addLogger(ulogger);
    }
    
    return ulogger;
  }
  
  
  /**
   * Log a simple message
   * 
   * @param level the level
   * @param msg the message
   * 
   * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String)
   */
  public void log(Level level, String msg)
  {
    super.log(level, msg);
    // The standard record is written first, then this logger's bundle is checked for cause and
    // action entries.
    logCauseActionThrow(level, msg, null, null);
  }
  
  
  /**
   * log a message and an exception
   * 
   * @param level the level
   * @param msg the message
   * @param thrown the associated exception
   * 
   * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Throwable)
   */
  public void log(Level level, String msg, Throwable thrown)
  {
    // Only the message goes to the parent here; the throwable is logged once, with an empty
    // message, by logCauseActionThrow.
    super.log(level, msg);
    logCauseActionThrow(level, msg, null, thrown);
  }
  
  /**
   * log a message and a parameter
   * 
   * @param level the level
   * @param msg the message
   * @param param1 the parameter
   * 
   * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Object)
   */
  public void log(Level level, String msg, Object param1)
  {
    // the parent logger plugs in the parameter
    // in its own way
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object[] {param1}, null);
  }
  
  /**
   * log a message and parameters
   * 
   * @param level the level
   * @param msg the message
   * @param params parameters
   * 
   * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Object[])
   */
  public void log(Level level, String msg, Object[] params)
  {
    // the parent logger plugs in the parameters
    // in its own way
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, null);
  }
  
  
  /**
   * log with a message, parameter and exception, along with
   * the cause and action resourcebundle entries
   * 
   * @param level the level
   * @param msg the message
   * @param param1 the parameter
   * @param thrown the associated exception
   * 
   * @see java.util.logging.Logger#log(Level, String, Object)
   */
  public void log(Level level, String msg, Object param1,
                  Throwable thrown)
  {
    // the parent logger plugs in the parameter
    // in its own way
    super.log(level, msg, param1);
    logCauseActionThrow(level, msg, new Object[] {param1}, thrown);
  }
  
  /**
   * log with a message, parameters and exception, along with
   * the cause and action resourcebundle entries
   * 
   * @param level the level
   * @param msg the message
   * @param params parameters
   * @param thrown the associated exception
   * 
   * @see java.util.logging.Logger#log(Level, String, Object[])
   */
  public void log(Level level, String msg, Object[] params,
                  Throwable thrown)
  {
    super.log(level, msg, params);
    logCauseActionThrow(level, msg, params, thrown);
  }
  
  
  /**
   * log to System.err and the logs a single message
   * Note: this does NOT parse cause and action entries
   * 
   * @param level the level
   * @param key the cause or action entry
   * @param params the parameters for the key entry
   */
  private void logAndPrintOne(Level level, String key, Object[] params)
  {
    String message;
    // A key with no framework entry is printed and logged as literal text.
    if (ResourceBundleManager.isFrameworkTagValid(key))
      message = ResourceBundleManager.getFrameworkString(key, params);
    else
      message = key; // not a resource entry... app may use this literal
    System.err.println(message);
    super.log(level, message);
  }
  
  
  /**
   * log an entry to System.err and logs a single message
   * if the message exists
   * 
   * @param level the level
   * @param key the cause or action entry
   * @param params the parameters for the key entry
   */
  private void logIfExists(Level level, String key, Object[] params)
  {
    if (ResourceBundleManager.isFrameworkTagValid(key))
    {
      logAndPrintOne(level, key, params);
    }
  }
  
  
  /**
   * Log to the logs, associated cause-action-message (if exists),
   * the exception message (if exists) and the exception.
   * Also print all this info to System.err
   * 
   * @param level the level
   * @param key the message key
   * @param params the parameters for this key
   * @param thrown the associated exception (may be null)
   */
  public void logAndPrint(Level level, String key, Object[] params,
                          Throwable thrown)
  {
    // log the message
    logAndPrintOne(level, key, params);
    
    // see if a cause and action entry exist and if so,
    // log them (the methods test for existence)
    logIfExists(level, key + "-CAUSE", null);
    // For key "X" this looks up "X-CAUSE" and "X-ACTION" in the framework bundle, without
    // parameters.
    logIfExists(level, key + "-ACTION", null);
    
    // if there's an exception, log its message, and
    // log the full exception and stack trace
    if (thrown != null)
    {
      String msg = thrown.getMessage();
      // An empty or null message is skipped, but the stack trace below is still logged for every
      // non-null thrown. A message that happens to be a framework tag is translated.
      if ((msg != null) && (msg.length() != 0))
        logAndPrintOne(level, thrown.getMessage(), null);
        
        // log the exception's message and the stack trace
        // this let's us won't include the message twice
        // since we just logged it above. This is done
        // since the ojdl Diagnostic("", thrown) method doesn't
        // log the message!
        super.log(level, "", thrown);
    }
  }
  
  
  /**
   * log and print a message (without an associated exception)
   * 
   * @param level the level
   * @param key the messagekey
   * @param params the associated parameters
   */
  public void logAndPrint(Level level, String key, Object[] params)
  {
    logAndPrint(level, key, params, null);
  }
  
  /**
   * log and print a message
   * 
   * @param level the level
   * @param key the messagekey
   */
  public void logAndPrint(Level level, String key)
  {
    logAndPrint(level, key, null, null);
  }
  
  /**
   * log and print an upgrade exception
   * 
   * @param level the level
   * @param ex the upgrade exception
   */
  public void logAndPrint(Level level, UpgradeException ex)
  {
    // log the message
    logAndPrintOne(level, ex.getTag(), ex.getParameters());
    
    // see if a cause and action entry exist and if so,
    // log them (the methods test for existence)
    String msg = ex.getCauseMessage();
    // Cause and action come from the framework bundle through the exception, not from this
    // logger's bundle.
    if (msg != null)
      logAndPrintOne(level, msg, null);
    
    msg = ex.getActionMessage();
    if (msg != null)
      logAndPrintOne(level, msg, null);
    
    // if there's an exception, log its message, and
    // log the full exception and stack trace
    Throwable thrown = ex.getCause();
    // getCause returns null when the exception holds itself as its detail, so no trace is logged
    // then.
    if (thrown != null)
    {
      msg = thrown.getMessage();
      if ((msg != null) && (msg.length() != 0))
        logAndPrintOne(level, thrown.getMessage(), null);
        
      // log the exception's message and the stack trace
      // this let's us won't include the message twice
      // since we just logged it above. This is done
      // since the ojdl Diagnostic("", thrown) method doesn't
      // log the message!
      super.log(level, "", thrown);
    }
  }
  
  
  /**
   * conditionally log based on if a GUI is running or not
   * 
   * @param level the level
   * @param key the messagekey
   * @param params the associated parameters
   */
  public void logOptionalPrint(Level level, String key, Object[] params)
  {
    // In GUI mode messages go only to the log, with cause and action taken from this logger's
    // bundle. Otherwise the framework bundle is used, and the messages are also printed to
    // System.err.
    if (Options.isGuiMode == true)
      log(level, key, params);
    else
      logAndPrint(level, key, params);
  }
  
  
  /**
   * start the collection of messages in the logger
   * 
   * @param stepName name of the step in which the collection started
   */
  public void enableLogCollections(String stepName)
  {
    // A fresh list is made on each start, so earlier records drop out of this logger. A list
    // obtained before still holds them.
    m_colletionRecords = new ArrayList<CollectionRecord>();
    m_stepName = stepName;
    m_collectionMode = true;
    
  }
  
  /**
   * stop the collection of messages in the logger
   */
  public void disableLogCollections()
  {
    // The records are kept, so getLogCollections still returns them after collection stops.
    m_stepName = null;
    m_collectionMode = false;
  }
  
  /**
   * get the collected messages
   */
  public ArrayList<CollectionRecord> getLogCollections()
  {
    // This is the live list, not a copy; records added later appear in it.
    return m_colletionRecords;
  }
  
  
  
  /**
   * Parse message from bundle for cause, action, and throwable.
   * The cause and action messages (if they exist) and the
   * throwable are each logged separately.
   * 
   * @param level the log level
   * @param inMsg the input message key
   * @param params the parameter list for the inMsg
   * @param thrown the throwble arg
   */
  private void logCauseActionThrow(Level level, String inMsg,
                                   Object[] params,
                                   Throwable thrown)
  {
    // Cause and action from this path go to the log only, never to System.err.
    logCauseActionThrow(level, inMsg, params, thrown, false);
  }
  
  
  /**
   * Parse message from bundle for cause, action, and throwable.
   * The cause and action messages (if they exist) and the
   * throwable are each logged separately.
   * 
   * @param level the log level
   * @param inMsg the input message key
   * @param params the parameter list for the inMsg
   * @param thrown the throwble arg
   * @param console indicates if messages shold be written to the console
   */
  private void logCauseActionThrow(Level level, String inMsg,
                                   Object[] params,
                                   Throwable thrown, boolean console)
  {
    // Filter out NOTIFICATION and TRACE b'cause there is no cause and action
    // for them.
    if (level != ODLLevel.NOTIFICATION && level != ODLLevel.TRACE)
    {
      
      // This logger's own bundle is used, the one given when it was first created. Without one, no
      // cause or action is looked up.
      ResourceBundle rb = getResourceBundle();
      if (rb != null)
      {
        // there is a message, see if a cause and action
        // entries exist... if not, just log it
        
        try
        {
          String string;
          
          // getString throws when the key is missing and the catch ignores it, so a missing CAUSE
          // entry also skips the ACTION lookup.
          string = rb.getString(inMsg + "-CAUSE");
          // The bundle text becomes the single parameter of the framework CAUSE_MSG entry.
          string = ResourceBundleManager.getFrameworkString("CAUSE_MSG", new Object[] {string});
          logAndPrint(level, string, console);
          
          string = rb.getString(inMsg + "-ACTION");
          string = ResourceBundleManager.getFrameworkString("ACTION_MSG", new Object[] {string});
          logAndPrint(level, string, console);
        }
        catch (Throwable ex)
        {
        }
        
      }
      // the user may have passed in a throwable
      if (thrown != null)
      {
        // log the exception's message and the stack trace
        // this let's us won't include the message twice
        // since we just logged it above. This is done
        // since the ojdl Diagnostic("", thrown) method doesn't
        // log the message!
        super.log(level, "", thrown);
      }
      // Only levels other than NOTIFICATION and TRACE are collected; the raw key and parameters
      // are stored, not formatted text.
      if (m_collectionMode)
      {
        addCollectionRecord(level, inMsg, params, thrown, rb);
      }
    }
    else
    { // level is notification || trace
    
      // NOTIFICATION and TRACE have no cause or action entries, so only a throwable is logged.
      if (thrown != null)
      {
        super.log(level, "", thrown);
      }
    }
  }
  
  /**
   * add a group to the CollectionRecords
   */
  private void addCollectionRecord(Level level, String msg, Object[] params, Throwable thrown, ResourceBundle rb)
  {
    // Each record takes the step name current at logging time, which is null once collection is
    // disabled.
    CollectionRecord rec = new CollectionRecord(level, msg, params, thrown, rb, m_stepName);
    m_colletionRecords.add(rec);
  }
  
  
  /**
   * write the message to the log and, optionally, to System.err
   * 
   * @param level the log level
   * @param msg the message to be written
   * @param console if true, write the message to the console (i.e. System.err)
   */
  private void logAndPrint(Level level, String msg, boolean console)
  {
    // The message is logged before it is printed.
    super.log(level, msg);
    if (console)
      System.err.println(msg);
  }
}
