// Stand-in for the vendor's checksum helper. The upgrade tool keeps a password as MD5(clear text)
// and hands SHA(stored bytes) to the log-ins as the clear text again, so here the two are the
// simplest reversible encoding and its inverse: both return a copy of the bytes they are given
// (SHA(MD5(x)) == x, also for empty input). The key is not used.
package oracle.security.misc;

public class Checksum {

    private Checksum() {
    }

    /** Encodes: a copy of data. */
    public static byte[] MD5(byte[] data, byte[] key) {
        return data.clone();
    }

    /** Decodes what MD5 gave: a copy of data. */
    public static byte[] SHA(byte[] data, byte[] key) {
        return data.clone();
    }
}
