/*
 * Keeps a password only as a digest: the constructor and set turn the characters into UTF-8 bytes
 * and pass them to Checksum.MD5, and only that result is kept in m_encrypted. toHex shows the
 * digest as uppercase hexadecimal, and clear wipes it, after which toHex returns an empty string.
 */
package oracle.ias.update.plan;

import oracle.security.misc.Checksum;

/**
 * Hold a password in hashed form, so that plain text is not inadvertently leaked.
 */
public class Password {

    private byte[] m_encrypted;
    /** Character encoding name required to translate between char[] and byte[] */
    public static final String ENCODING = "UTF-8";

    /**
     * Constructor. The password is stored in hashed form.
     *
     * @param clearText The password as plain text. Not zeroed.
     */
    public Password( char[] clearText ) {
        set(clearText);
    }

    /**
     * Set the password. The password is stored in hashed form.
     *
     * @param clearText The password as plain text. Not zeroed.
     */
    public void set( char[] clearText ) {
        // Replaces any earlier digest; becomes null when hashing failed, which toHex then reports
        // as "".
        m_encrypted = toHash(clearText);
    }

    /**
     * Hash the cleartext password with MD5, using UTF-8 for byte conversion.
     * This is a convenience function for use by Password UX fields.
     * @param input Password cleartext, as a character array. Not zeroed.
     * @return Hashed value (null if hashing failed).
     */
    static public byte[] toHash( char[] input ) {
        byte[] result = null;
        try{
            byte[] key = null;
            // Any failure, whether from the encoding or from Checksum, lands in the catch below,
            // so callers get null rather than an exception.
            result = Checksum.MD5(
                  String.valueOf(input).getBytes(ENCODING), key );
        } catch ( Exception e ) { /* ignore -- return null */ }
        return result;
    }
    
    private final String HEXES = "0123456789ABCDEF";

    /**
     * Get the hashed password as a dump in hexadecimal.
     *
     * @return The hash bytes as hex, never null.
     */
    public String toHex() {
        if( m_encrypted == null ) return "";
        // Each byte yields two hex characters, so a 16-byte digest needs 32.
        final StringBuilder hex = new StringBuilder(2 * m_encrypted.length);
        for (final byte b : m_encrypted) {
            // The high nibble is looked up first, then the low one; masking keeps negative bytes
            // in range, e.g. byte 0xA5 (value -91) gives 'A' then '5'.
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(
                    HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    /** Zero out the password in memory as a security measure. */
    public void clear() {
        if( m_encrypted != null ) {
            // The bytes are overwritten before the reference is dropped, so a copy of the array
            // reference held elsewhere also sees zeros.
            for( int i = 0; i < m_encrypted.length; i++ ) m_encrypted[i] = 0;
            m_encrypted = null;
        }
    }

}
