// Stand-in for the help system's oracle.help.common.util.LocaleUtils: finds the help set for the
// default locale among localized names.
package oracle.help.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * The first existing one of base_ll_CC_variant + suffix, base_ll_CC + suffix, base_ll + suffix
     * (for the default locale), else base + suffix; null only when no URL can be formed.
     */
    public static URL findLocalizedHelpSet(String base, String suffix) {
        Locale loc = Locale.getDefault();
        List<String> names = new ArrayList<>();
        String name = base;
        for (String part : new String[] {loc.getLanguage(), loc.getCountry(), loc.getVariant()}) {
            if (part.isEmpty()) {
                break;
            }
            name = name + "_" + part;
            names.add(0, name + suffix);
        }
        names.add(base + suffix);
        for (String candidate : names) {
            URL url = toURL(candidate);
            if (url != null && exists(url)) {
                return url;
            }
        }
        return toURL(base + suffix);
    }

    private static URL toURL(String spec) {
        try {
            return new URL(spec);
        } catch (MalformedURLException ex) {
            return null;
        }
    }

    private static boolean exists(URL url) {
        try {
            URLConnection con = url.openConnection();
            con.setUseCaches(false);
            try (InputStream in = con.getInputStream()) {
                return true;
            }
        } catch (IOException ex) {
            return false;
        }
    }
}
