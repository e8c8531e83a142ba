/*
 * Stand-in for the KConfig binding to NCBI's native VDB library (vdb_jni), which is not to be had.
 * The configuration is kept as key paths and values, one "path = "value"" a line, in a local file:
 * the system property kfg.file, else ~/.ncbi/user-settings.mkfg. Only the members the project calls.
 */
package gov.nih.nlm.ncbi.vdb.kfg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class KConfig {

    public static KConfig make() throws Exception {
        return new KConfig(new File(System.getProperty("kfg.file",
            System.getProperty("user.home") + "/.ncbi/user-settings.mkfg")));
    }

    /**
     * A path without a leading slash is taken from the root. HOME, when not set, is the user's home.
     */
    public String readString(String path) throws Exception {
        path = normalize(path);
        String value = values.get(path);
        if (value == null && path.equals("/HOME"))
            value = System.getProperty("user.home");
        if (value == null)
            throw new Exception("KConfig: no value at " + path);
        return value;
    }

    public KConfigNode openNodeRead(String path) throws Exception {
        path = normalize(path);
        if (!exists(path))
            throw new Exception("KConfig: no node at " + path);
        return new KConfigNode(this, path);
    }

    public KConfigNode openNodeUpdate(String path) throws Exception {
        return new KConfigNode(this, normalize(path));
    }

    public void commit() throws Exception {
        file.getAbsoluteFile().getParentFile().mkdirs();
        PrintWriter out = new PrintWriter(new FileWriter(file));
        try {
            for (Map.Entry<String, String> e : values.entrySet())
                out.println(e.getKey() + " = \"" + e.getValue() + "\"");
        } finally {
            out.close();
        }
    }

    public void release() {
    }

    boolean exists(String path) {
        if (values.containsKey(path))
            return true;
        String prefix = path.endsWith("/") ? path : path + "/";
        String next = values.ceilingKey(prefix);
        return next != null && next.startsWith(prefix);
    }

    String[] listChildren(String path) {
        String prefix = path.endsWith("/") ? path : path + "/";
        TreeSet<String> names = new TreeSet<String>();
        Iterator<String> it = values.tailMap(prefix).keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!key.startsWith(prefix))
                break;
            String rest = key.substring(prefix.length());
            int slash = rest.indexOf('/');
            names.add(slash < 0 ? rest : rest.substring(0, slash));
        }
        return names.toArray(new String[names.size()]);
    }

    void put(String path, String value) { values.put(path, value); }

    private static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    private KConfig(File file) throws Exception {
        this.file = file;
        if (file.exists()) {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (line.trim().startsWith("#") || eq < 0)
                        continue;
                    String value = line.substring(eq + 1).trim();
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
                        value = value.substring(1, value.length() - 1);
                    values.put(normalize(line.substring(0, eq).trim()), value);
                }
            } finally {
                in.close();
            }
        }
    }

    private final File file;
    private final TreeMap<String, String> values = new TreeMap<String, String>();
}
