// Stand-in for the wizard toolkit's oracle.bali.ewt.text.WordWrapper: breaks text into lines that
// fit a width, at spaces (a word wider than the width is split), keeping the text's own line breaks.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper {
    private static final WordWrapper s_wrapper = new WordWrapper();

    protected WordWrapper() {
    }

    /** The shared word wrapper. */
    public static WordWrapper getTextWrapper() {
        return s_wrapper;
    }

    /** The lines of text when drawn with fm into width pixels. */
    List<String> wrap(String text, FontMetrics fm, int width) {
        List<String> lines = new ArrayList<>();
        if (text == null) {
            return lines;
        }
        for (String para : text.split("\r?\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ", -1)) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (fm.stringWidth(candidate) <= width || line.length() == 0 && word.isEmpty()) {
                    line.setLength(0);
                    line.append(candidate);
                    continue;
                }
                if (line.length() > 0) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                // the word alone: split it while it is too wide
                while (word.length() > 1 && fm.stringWidth(word) > width) {
                    int n = word.length() - 1;
                    while (n > 1 && fm.stringWidth(word.substring(0, n)) > width) {
                        n--;
                    }
                    lines.add(word.substring(0, n));
                    word = word.substring(n);
                }
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
