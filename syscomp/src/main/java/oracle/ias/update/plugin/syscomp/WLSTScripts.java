package oracle.ias.update.plugin.syscomp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.LoggingManager;
import oracle.ias.update.Options;
import oracle.ias.update.UpgradeLogger;

/**
 * A number of internal classes need to execute wlst scripts. This bean builds a script and
 * runs it with wlst.
 * 
 * The wlst commands throw a WLSTException instead of returning a status. This makes it easier
 * to propogate the error.
 */
public class WLSTScripts
{
  public WLSTScripts(CamPlugin plugin, String tempDir) throws WLSTException
  {
    m_plugin=plugin;
    m_logger = m_plugin.getLogger();
    // the timestamp keeps the script name unique and free of path separators
    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ssaa");
    String dateString = date.format(new Date());
    // The writer stays open until execute closes it, and each command appends one line to it.
    m_script = tempDir + File.separator + "ua" + dateString + ".py";
    try
    {
      m_writer = new BufferedWriter(new FileWriter(m_script));
    }
    catch (IOException ioex)
    {
      m_logger.log(ODLLevel.ERROR, "", ioex);
      throw new WLSTException(ioex.getLocalizedMessage());
    }
  }
  private void write(String command, Object... args) throws WLSTException
  {
    write(command, false, args);
  }
  /**
   * Writes one Python call per line. String arguments are single-quoted and other values are
   * written unquoted, so set("Name", 5) becomes set('Name', 5).
   */
  private void write(String command, boolean password, Object... args) throws WLSTException
  {
    StringBuilder b = new StringBuilder();
    b.append(command).append("(");
    for (int i=0; i<args.length; ++i)
    {
      if (i > 0)
        b.append(", ");
      if (args[i] instanceof String)
        b.append("'").append(((String) args[i]).replace("'", "\\'")).append("'");
      else
        b.append(args[i]);
    }
    b.append(")");
    try
    {
      m_writer.write(b.toString());
      m_writer.newLine();
      // Masking happens after the real text is written, so only the logged copy is starred. The
      // password must be the last argument and a String: set('Password', 'abc') logs
      // set('Password', '***').
      if (password)
      {
        // replace the password with asterisks before logging it
        String pass = ((String) args[args.length - 1]).replace("'", "\\'");
        int index = b.indexOf("'"+pass+"'");
        // insert the asterisks after the quote mark, but before the close quote
        index += 1;
        int len = pass.length();
        // Characters are replaced one at a time so the logged line keeps its length.
        for (int i=index; i<index+len; ++i)
          b = b.replace(i, i+1, "*");
      }
      m_logger.log(ODLLevel.NOTIFICATION, "wlst: " + b.toString());
    }
    catch (IOException ioex)
    {
      m_logger.log(ODLLevel.ERROR, "", ioex);
      throw new WLSTException(ioex.getLocalizedMessage());
    }
  }
  public void dumpStack() throws WLSTException
  {
    write("dumpStack");
  }
  public void readDomain(String path) throws WLSTException
  {
    // Backslashes are doubled because the path ends up inside a Python string literal, where a
    // backslash starts an escape.
    if (Options.isWindows)
      path = path.replace("\\", "\\\\");
    write("readDomain", path);
  }
  public void writeDomain(String path) throws WLSTException
  {
    if (Options.isWindows)
      path = path.replace("\\", "\\\\");
    write("writeDomain", path);
  }
  public void updateDomain() throws WLSTException
  {
    write("updateDomain");
  }
  public void closeDomain() throws WLSTException
  {
    write("closeDomain");
  }
  public void readTemplate(String path) throws WLSTException
  {
    if (Options.isWindows)
      path = path.replace("\\", "\\\\");
    write("readTemplate", path);
  }
  public void addTemplate(String path) throws WLSTException
  {
    if (Options.isWindows)
      path = path.replace("\\", "\\\\");
    write("addTemplate", path);
  }
  public void closeTemplate() throws WLSTException
  {
    write("closeTemplate");
  }
  public void cd(String path) throws WLSTException
  {
    write("cd", path);
  }
  public void create(Object... args) throws WLSTException
  {
    write("create", args);
  }
  public void delete(Object... args) throws WLSTException
  {
    write("delete", args);
  }
  public void setNMPassword() throws WLSTException
  {
    try
    {
      // The script reads the password from the process stdin, so it never appears in the file or
      // the log. It has to be supplied through the stdin lines passed to execute.
      String nmPass = "nmPass=raw_input(\"Input: \")";
      m_writer.write(nmPass);
      m_writer.newLine();
      m_logger.log(ODLLevel.NOTIFICATION, "wlst: " + nmPass);
    }
    catch (IOException ioex)
    {
      m_logger.log(ODLLevel.ERROR, "", ioex);
      throw new WLSTException(ioex.getLocalizedMessage());
    }
  }
  public void set(String prop, Object value) throws WLSTException
  {
    write("set", prop, value);
  }
  public void set(String prop, boolean password, Object value) throws WLSTException
  {
    write("set", password, new Object[] { prop, value });
  }
  public void execute(StringBuffer[] stdin) throws WLSTException
  {
    // close the write stream so the file is available for wlst
    try
    {
      // After this close, any further command fails with a WLSTException, so an instance runs only
      // one script.
      m_writer.flush();
      m_writer.close();
    }
    catch (IOException ioex)
    {
      m_logger.log(ODLLevel.ERROR, "", ioex);
      throw new WLSTException(ioex.getLocalizedMessage());
    }
    String wlstScript = m_plugin.getMiddlewareHome() + File.separator + "oracle_common" +
      File.separator + "common" + File.separator + "bin" + File.separator;
    String ext;
    if (Options.isWindows)
      ext = ".cmd";
    else
      ext = ".sh";
    wlstScript = wlstScript + "wlst" + ext;
    int status = runWlstScript(
      new String[] { wlstScript, m_script }, stdin
    );
    // if the user has not requested that the script be saved, delete it
    String prop = System.getProperty("ua.camplugin.keep.py");
    // The script is kept only when the property is "true" or "yes", in any case.
    if (prop == null || (!prop.equalsIgnoreCase("true") && !prop.equalsIgnoreCase("yes")))
      (new File(m_script)).delete();
    m_logger.log(ODLLevel.TRACE, "Status returned from wlst was: "+status);
    m_logger.log(ODLLevel.NOTIFICATION, "SYSCOMP_WLST_OUT",
                 new Object[] { LoggingManager.getOutFileSpec() });
    // A status of -1 means the process failed to start or no exit value was obtained.
    if (status != 0)
    {
      String msg = m_plugin.getPluginsString("WLST_SCRIPT_FAILED",
        new Object[] { LoggingManager.getOutFileSpec() });
      m_logger.log(ODLLevel.ERROR, msg);
      throw new WLSTException(msg);
    }
  }
  private int runWlstScript(String[] cmdLineArgs, StringBuffer[] stdin)
  {
    try
    {
      // Reset to -1 so a run that never reaches exitValue reports failure.
      m_spawnProcessStatus = -1;
      m_thread = new SpawnProcessInternal(cmdLineArgs, stdin);
      m_thread.start();
      // join(0) waits with no time limit.
      m_thread.join(0);
      if (m_thread.isAlive()) {
        cancel(); 
      }
    }
    catch (InterruptedException ex)
    {
      // If the waiting thread is interrupted, the child process is destroyed.
      cancel();
    }
    finally
    {
      // Cleared so that a later cancel returns false.
      m_thread = null;
    }
    return m_spawnProcessStatus;
  }

  private boolean cancel()
  {
    if (m_thread == null)
      return false;
    return m_thread.destroyProcess();
  }
  /**
   * An internal class to spawn wlst.
   */
  private class SpawnProcessInternal extends Thread
  {
    public SpawnProcessInternal(String[] cmdLineArgs, StringBuffer[] stdin)
    {
      m_cmdLineArgs = cmdLineArgs;
      m_stdin = stdin;
    }
    public void run()
    {
      PrintWriter p_in = null;
      try
      {
        /* Create a ProcessBuilder
         * Command to create an external process
          cmdLineArgs: String[] is used to create a process.
          Program Arguments: Should be stored as an array of strings
          to bypass command tokenizing by operating system.
         * */
         ProcessBuilder pb = new ProcessBuilder(m_cmdLineArgs);
         Map<String, String> env = pb.environment();
  
         /* Remove CLASSPATH, so that the default and CLASSPATHS in the children
          * do not mix with existing ones (jdev one)
          * This does not do anything, if CLASSPATH did not exist.
          * */
         env.remove("CLASSPATH");
  
        // Start the Process
        m_process = pb.start();  
        // Copy the process output and error streams to the out log.
  
        PrintWriter outLog = LoggingManager.getOutPrintWriter();
        PipeThread spt1 =
          new PipeThread(new BufferedReader(new InputStreamReader(m_process.getInputStream())), outLog);
        PipeThread spt2 =
          new PipeThread(new BufferedReader(new InputStreamReader(m_process.getErrorStream())), outLog);

        // Both pipes are started before stdin is written and before waitFor, so the child cannot
        // stall on a full output buffer.
        spt1.start();
        spt2.start();
        // write to the outputstream anything supplied on stdin.
        if ( (m_stdin != null) && (m_stdin.length != 0) )
        {
          p_in = new PrintWriter(new OutputStreamWriter(m_process.getOutputStream()));
          for (int i = 0; i < m_stdin.length; i++)
            p_in.println(m_stdin[i]);
          p_in.flush();
          // Closing stdin gives the child end of input once all supplied lines have been read.
          p_in.close();
        }

        // interrupted() also clears the interrupt flag of this thread.
        if (!this.interrupted())
        {
          try 
          {
            m_process.waitFor();
          }
          catch (InterruptedException ie)
          {
            m_process.destroy();
            m_destroyed = true;
          }
        }
        else
        {
          m_process.destroy();
          m_destroyed = true;
        }
        // exitValue throws if the process has not terminated yet. The catch below handles that,
        // and the status then stays -1.
        WLSTScripts.this.m_spawnProcessStatus = m_process.exitValue();
      }
      catch (Exception e)
      {
        m_logger.log(ODLLevel.ERROR, m_plugin.getPluginsString("SUBPROCESS_ERROR"), e);
      }
    }
    public boolean destroyProcess()
    {
      if (m_process == null)
        return false;
      else
      {
        // Repeated calls do not destroy the process again but still return true.
        if (m_destroyed)
          return true;
        m_process.destroy();
        m_destroyed = true;
        return true;
      }
    }
    private String[] m_cmdLineArgs = null;
    private StringBuffer[] m_stdin = null;
    private Process m_process = null;
    private boolean m_destroyed = false;
  }
  /**
   * Every process can have a stdin, stdout, and stderr. We set up this thread
   * to wrap one of those.
   */
  private class PipeThread extends Thread
  {
    public PipeThread(BufferedReader read, PrintWriter write)
    {
      m_read = read;
      m_write = write;
    }
    public void run()
    {
      try
      {
        PrintWriter pw = m_write;
        String line = null;
        while( (line = m_read.readLine()) != null )
        {
          // With no writer, output is still drained and thrown away so the child is not blocked.
          if (pw != null)
            pw.println(line);
        }
        if (pw != null)
          pw.flush();
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
    private BufferedReader m_read;
    private PrintWriter m_write;
  }
  private CamPlugin m_plugin;
  private UpgradeLogger m_logger;
  private String m_script;
  private BufferedWriter m_writer;
  private SpawnProcessInternal m_thread = null;
  private int m_spawnProcessStatus = -1; 
}
