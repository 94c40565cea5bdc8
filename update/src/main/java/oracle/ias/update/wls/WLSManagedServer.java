/*
 * Holds one managed server's settings as a value object; every field is fixed by the constructor,
 * except the process-control flag, which alone can change afterwards.
 */
package oracle.ias.update.wls;

public class WLSManagedServer
{
	private String m_serverName;

	private String m_machine;

	private int m_listenPort;

	private String m_rootDirectory;

	private String m_clusterName;

	private String m_stagingMode;

	private boolean m_local;

	private boolean m_nodeManager;
	
	/**
	 * Only mutable field; it is not a constructor parameter, so it is false until
	 * setProcessControl is called.
	 */
	private boolean m_processControl;
	
	public WLSManagedServer(String serverName, String machine, int listenPort, String rootDirectory,
			String clusterName, String stagingMode, boolean local, boolean nodeManager)
	{
		m_serverName = serverName;
		m_machine = machine;
		m_listenPort = listenPort;
		m_rootDirectory = rootDirectory;
		m_clusterName = clusterName;
		m_stagingMode = stagingMode;
		m_local = local;
		m_nodeManager = nodeManager;
		// Set explicitly so that every new instance starts with process control off, whatever the
		// other arguments are.
		m_processControl = false;
	}
	
	public String getServerName()
	{
		return m_serverName;
	}
	
	public String getMachine()
	{
		return m_machine;
	}
	
	public int getListenPort()
	{
		return m_listenPort;
	}
	
	public String getRootDirectory()
	{
		return m_rootDirectory;
	}
	
	public String getClusterName()
	{
		return m_clusterName;
	}
	
	public String getStagingMode()
	{
		return m_stagingMode;
	}
	
	public boolean getLocal()
	{
		return m_local;
	}
	
	public boolean getNodeManager()
	{
		return m_nodeManager;
	}
	
	public void setProcessControl(boolean processControl)
	{
		m_processControl = processControl;
	}
	
	public boolean isProcessControl()
	{
		return m_processControl;
	}

}
