/*
 * Checks HostNames.areHostsEqual. The local host name matches itself in upper case, localhost, and
 * another loopback address, while a remote address or a name that does not resolve is not taken as
 * localhost.
 */
package oracle.ias.update;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostNamesTest {

    @Test
    void namesOfThisMachineAreEqual() {
        String local = HostNames.getLocalHostName();
        assertTrue(HostNames.areHostsEqual(local, local.toUpperCase()));
        assertTrue(HostNames.areHostsEqual(local, "localhost"));
        assertTrue(HostNames.areHostsEqual("127.0.0.2", local)); // loopback, but no address of an interface
    }

    @Test
    void otherOrUnknownHostIsNotThisMachine() {
        assertFalse(HostNames.areHostsEqual("localhost", "203.0.113.77"));
        assertFalse(HostNames.areHostsEqual("localhost", "no-such-host.invalid"));
    }
}
