/*
 * Answers host name questions with java.net lookups. getLocalHostName returns this machine's name.
 * areHostsEqual first tries a case-insensitive name match and otherwise intersects the address
 * sets that getAddresses builds. Lookup failures fall back to a default value instead of throwing.
 */
package oracle.ias.update;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Host name helpers.
 */
public class HostNames
{
  /**
   * Returns the name of this machine, or "localhost" when it cannot be found.
   */
  public static String getLocalHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException ex)
    {
      return "localhost";
    }
  }

  /**
   * Tells whether two host names denote the same machine: the same name
   * ignoring case, or names sharing an address. A name with a loopback
   * address or an address of this machine stands for every address of this
   * machine.
   */
  public static boolean areHostsEqual(String host1, String host2)
  {
    // This cheap check runs before any lookup. A null host1 throws NullPointerException here.
    if (host1.equalsIgnoreCase(host2))
    {
      return true;
    }
    // getAddresses returns a fresh set on each call, so retainAll may change it in place. For
    // example, localhost and this machine's own name both expand to all local addresses, so they
    // match.
    Set<InetAddress> shared = getAddresses(host1);
    shared.retainAll(getAddresses(host2));
    return !shared.isEmpty();
  }

  /**
   * The addresses of a host, with all addresses of this machine added when
   * it is this machine; empty if the name cannot be resolved.
   */
  private static Set<InetAddress> getAddresses(String host)
  {
    Set<InetAddress> addresses = new HashSet<InetAddress>();
    try
    {
      // An unresolvable name throws here and leaves the set empty, so such a name can only ever
      // match by its text.
      addresses.addAll(Arrays.asList(InetAddress.getAllByName(host)));
      Set<InetAddress> local = new HashSet<InetAddress>();
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
      {
        local.addAll(Collections.list(ni.getInetAddresses()));
      }
      boolean isLocal = false;
      for (InetAddress address : addresses)
      {
        // A single loopback or interface address is enough to treat the host as this machine.
        isLocal |= address.isLoopbackAddress() || local.contains(address);
      }
      if (isLocal)
      {
        // Adding every interface address lets a loopback name match a name that resolves to any
        // address of this machine.
        addresses.addAll(local);
      }
    }
    catch (UnknownHostException ex)
    {
      // not resolvable: no addresses
    }
    catch (SocketException ex)
    {
      // interfaces unknown: only the host's own addresses
    }
    return addresses;
  }
}
