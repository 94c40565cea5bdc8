package oracle.ias.update;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ias.update.exception.InvalidCommandLineException;

/**
 * Class with static methods that are responsible for validating the user input.
 *
 */
public class InputValidation
{
  /**
   * Parses the specified hostname.
   *
   * @param hostName The hostname.
   * @return The hostname if valid.
   * @throws oracle.ias.update.exception.InvalidCommandLineException if the host
   * name is not valid.
   */
  public static String parseHost( String hostName )
    throws InvalidCommandLineException
  {
    // Host name cannot be empty.
    if ( hostName.length() == 0 )
    {
      // Checked before the lookup because InetAddress.getByName treats an empty name as the
      // loopback address and would not fail. A null hostName throws NullPointerException here.
      throw new InvalidCommandLineException(
          ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME",
                                               new String[] { hostName }));
    }

    // Test host name by resolving it.
    InetAddress hostInet = null;
    try
    {
      // Only success of the lookup matters. The resolved address is discarded, and the caller gets
      // back the string exactly as passed. The lookup may block on name resolution.
      hostInet = InetAddress.getByName( hostName );
    } catch( UnknownHostException ex )
    {
      throw new InvalidCommandLineException(
          ResourceBundleManager.getFrameworkString("INVALID_HOST_NAME", 
                                               new String[] { hostName }));

    }
    return hostName;
  }
  
  /**
   * Parses the port number.  This method accepts zero as a valid port number.
   * 
   * @param portAsString The port number as a string to be parsed.
   * @return The port number as an integer.
   * @throws oracle.ias.update.exception.InvalidCommandLineException if the port
   * number is not valid (0 to 65535).
   */
  public static Integer parseIntegerPortNumber( String portAsString )
      throws InvalidCommandLineException
  {
    if (portAsString.length() == 0)
    {
      throw new InvalidCommandLineException(ResourceBundleManager.getFrameworkString("ERROR_PORT_REQUIRED"));

    }

    Integer portNumber;
    try
    {
      // parseInt accepts a leading sign, so "+80" parses to 80 and "-1" parses to -1. Values
      // outside the int range throw and get the same message as non-numeric text.
      portNumber = Integer.parseInt(portAsString);
    } catch (NumberFormatException nfe)
    {
      throw new InvalidCommandLineException(ResourceBundleManager.
          getFrameworkString("INVALID_PORT_NUMBER",
                              new String[]{portAsString}));
    }
    // Zero is deliberately allowed. Negative values that got past parseInt are rejected here.
    if (portNumber < 0 || portNumber > 65535)
    {
      throw new InvalidCommandLineException(ResourceBundleManager.
          getFrameworkString("INVALID_PORT_NUMBER",
                              new String[]{portAsString}));
    }
    return portNumber;
  }
}
