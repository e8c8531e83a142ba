package gov.nih.nlm.util;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;

/**
 * Class path helpers for a program started by Java Web Start, whose jars are not on the system
 * class path.
 */
public class ClasspathToolkit {
    /**
     * Puts the location (jar or folder) that the given class was loaded from on the
     * java.class.path property, so that code which scans the class path finds it.
     */
    public static void setSystemClasspathForJWS(Class c) {
        CodeSource source = c.getProtectionDomain().getCodeSource();
        if (source == null || source.getLocation() == null)
            return;
        URL location = source.getLocation();
        String path;
        try {
            // toURI decodes escapes such as %20 in the path.
            path = new File(location.toURI()).getAbsolutePath();
        } catch (Exception e) {
            // The fallback keeps the raw path as it is in the URL.
            path = new File(location.getPath()).getAbsolutePath();
        }
        String classpath = System.getProperty("java.class.path", "");
        String[] entries = classpath.split(File.pathSeparator);
        // A location already listed leaves the property alone, so repeated calls add nothing.
        for (int i = 0; i < entries.length; i++) {
            if (new File(entries[i]).getAbsolutePath().equals(path))
                return;
        }
        // An empty class path takes the path alone, with no leading separator.
        System.setProperty("java.class.path",
                classpath.length() == 0 ? path : classpath + File.pathSeparator + path);
    }
}
