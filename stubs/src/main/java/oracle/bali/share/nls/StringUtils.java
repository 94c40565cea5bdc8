// Stand-in for the wizard toolkit's label helper oracle.bali.share.nls.StringUtils: reads the
// mnemonic of an "&"-marked label ("H&ost Name:" -> text "Host Name:", key VK_O, index 1).
// "&&" stands for a literal "&". Every method accepts null.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils {
    private StringUtils() {
    }

    /** The label without its mnemonic marker; null stays null. */
    public static String stripMnemonic(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length()) {
                i++;
                c = text.charAt(i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** Key code of the marked character, or KeyEvent.VK_UNDEFINED when none is marked. */
    public static int getMnemonicKeyCode(String text) {
        int at = markerPosition(text);
        if (at < 0) {
            return KeyEvent.VK_UNDEFINED;
        }
        return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(at + 1)));
    }

    /** Index of the marked character in the stripped text, or -1 when none is marked. */
    public static int getMnemonicIndex(String text) {
        int at = markerPosition(text);
        if (at < 0) {
            return -1;
        }
        // characters before the marker, each "&&" counting as one
        return stripMnemonic(text.substring(0, at)).length();
    }

    /** Position of the first single "&" followed by a character, or -1. */
    private static int markerPosition(String text) {
        if (text == null) {
            return -1;
        }
        for (int i = 0; i + 1 < text.length(); i++) {
            if (text.charAt(i) == '&') {
                if (text.charAt(i + 1) != '&') {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }
}
