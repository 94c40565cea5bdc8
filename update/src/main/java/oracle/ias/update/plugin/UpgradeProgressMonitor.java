package oracle.ias.update.plugin;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.ResourceBundleManager;

/**
 * Thread that follows an upgrade log file and reports the script and line
 * number being executed as progress text to the plugin and the log.
 */
public class UpgradeProgressMonitor extends Thread
{
    /**
     * Only log lines containing this text produce progress. The script name and line number are
     * cut out around it.
     */
    private static final String UPGRADE_LOG_COOKIE = "Line Number:";
    /**
     * This is static, so it is shared by every instance. The latest constructor call sets the file
     * for all of them.
     */
    private static String mFileName = "";
    private UpgradePlugin  mPlugin = null;
    /**
     * This is the byte offset where the next poll resumes reading, so each line is reported once.
     */
    private long mCurrentPosition = 0;
    /**
     * This counts matching lines across all polls and is shown as a running sequence number.
     */
    private int mTickTock = 0;
    private static Logger m_logger = null;
    private volatile boolean mStopThread = false;
        
    /**
     * Constructor
     */
    public UpgradeProgressMonitor( String fileName, UpgradePlugin plugin, Logger logger )
    {
        mFileName = fileName;
        mPlugin = plugin;
        m_logger = logger;
    }

    /**
     * Accessor for the plugin.
     * @return the plugin receiving progress text.
     */
    private UpgradePlugin getPlugin()
    {
        return mPlugin;
    }
    
    /**
     * Call this method to cause the monitoring thread to stop.
     * @param stopThread true to stop the thread.
     */
    public void setStopThread( boolean stopThread )
    {
        mStopThread = stopThread;        
    }
    
    /**
     * Called internally by the thread to check if it has been told to stop.
     * @return true if the thread has been told to stop.
     */
    private boolean getStopThread()
    {
        return mStopThread;
    }
            
    /**
     * This method gets called by the system once thread.start() is
     * invoked.  It polls the log file until told to stop.
     */
    @Override
    public void run()
    {
        String fileRecord = null;
        int index;
        int lastindex;
        RandomAccessFile upgFile = null;

        try {
            // Loop here waiting to be notified to stop this thread.
            while ( !getStopThread() )               
            {
                // Do a sleep here so that the while loop is not a tight 
                // while loop and the thread gives up it's time to other callers. 
                sleep(1000);
           
                // The thread waits for the log file to appear, retrying every two seconds until it
                // opens or a stop is requested. Once open, the file is kept open across polls.
                while ( !getStopThread() && null == upgFile )
                {
                    try {
                        upgFile = new RandomAccessFile( mFileName, "r" );
                    }
                    // If the file is not found yet, try again after a 2000 millis delay.
                    catch( FileNotFoundException fex ){
                        // Do a sleep here so that the while loop is not a tight 
                        // while loop and the thread gives up it's time to other callers. 
                        sleep( 2000 );
                        continue;
                    }
                    break;  // set reader opened.
                }

                // if user has asked to quit, lets get out of loop.
                if ( getStopThread() )
                    break;

                // goto last readline evoked.
                upgFile.seek( mCurrentPosition );
    
                // Go through all the lines from the last readline and get the line number.
                while ((fileRecord = upgFile.readLine()) != null)
                {
                    // Lines containing the cookie carry the script name and line number.
                    index = fileRecord.indexOf(UPGRADE_LOG_COOKIE);
                    int len = UPGRADE_LOG_COOKIE.length();
                    
                    // Lines without the cookie are ignored. If the line has no separator,
                    // lastIndexOf gives -1 and the script name starts at index 0.
                    if( index != -1 )
                    {
                        mTickTock++;
                        lastindex = fileRecord.lastIndexOf( File.separator );
                        // With the separator "/" and the line "dir/a.sql Line Number:42", the
                        // script is "a.sql" (index-1 drops the space before the cookie) and the
                        // line number is "42".
                        String progressText = ResourceBundleManager.getFrameworkString("EXECUTING_SCRIPT", new Object[]{ mTickTock,
                                                                                                                          fileRecord.substring( lastindex+1, index -1 ), // script
                                                                                                                          fileRecord.substring( index+len)}); // line number  
                        getPlugin().setProgressText(progressText);
                        m_logger.log( ODLLevel.TRACE, progressText );
                    }
                }

                // Cache where we last were in the file so the next iteration
                // continues reading from this position.
                mCurrentPosition = upgFile.getFilePointer();
            }
        }catch( Exception e ){
            // Any exception, including an interrupt during sleep, ends monitoring. It is logged
            // twice, once without and once with the exception.
            m_logger.log( ODLLevel.WARNING, "UPGRADE_PROGRESS_MONITOR_WARNING");
            m_logger.log( ODLLevel.WARNING, "UPGRADE_PROGRESS_MONITOR_WARNING", e );
        }
        // The file is closed whether the loop ended on a stop request or on an exception.
        try{
            if ( upgFile != null )
                upgFile.close();
        }catch( IOException ioe){
            m_logger.log(ODLLevel.TRACE, "Error closing log file", ioe);
        }

    }  //end run
    
}
