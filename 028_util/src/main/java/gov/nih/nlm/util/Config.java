/*
 * Keeps one process-wide Properties table that init fills from a settings file, the files it
 * imports, and command-line overrides. init loads imports depth-first before the file itself, then
 * applies --key=value arguments and logging levels, and returns the arguments it did not use. get
 * only creates a Value handle; the lookup, default, trimming and {name} substitution happen when
 * the handle is read, so handles can be created before init runs. Loading holds a lock on the
 * class.
 */
package gov.nih.nlm.util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config {
    private static final Log log = new Log(Config.class);
    private static final Properties properties = new Properties();
    
    /**
     * Matches overrides such as --gov.nih.nlm.util.Config.x=some value; the key may contain word
     * characters and dots, the value word characters, spaces and . : / -, and any other argument
     * is returned to the caller.
     */
    private static final Pattern CMDLINE_PATTERN = Pattern.compile("--([\\w.]+)=([\\w 0-9.:/-]+)");
    /**
     * Finds {name} placeholders; a name starting with $ is read as an environment variable, any
     * other name as a system property.
     */
    private static final Pattern PROPERTY = Pattern.compile("\\{([^\\}]+)\\}");
    
    /**
     * Name of the most recently loaded config; once it is set, later non-child init calls are
     * skipped with a warning.
     */
    private static String initName;
    /**
     * Sticky: once any argument list contains --debug-config, every later load is reported on
     * stderr.
     */
    private static boolean debugConfig = false;

    public static class ValueNotFoundException extends RuntimeException {
        private static final long serialVersionUID = -4565224237528139952L;

        public ValueNotFoundException(String key) {
            super("No config value was found for " + key);
        }
    }

    public static class ConversionException extends RuntimeException {
        private static final long serialVersionUID = -6390929720580771421L;

        public ConversionException(String msg) {
            super(msg);
        }

        public ConversionException(Exception e) {
            super(e);
        }
    }

    /**
     * A lazy handle on one key: nothing is looked up until the value is read.
     */
    public static class Value {
        private final String key;
        private final String defaultVal;
        private String rawValue;

        private Value(String key, String defaultVal) {
            this.key = key;
            this.defaultVal = defaultVal;
        }

        public String getKey() { return key; }

        /**
         * Only a value found in the table is cached, after trimming. The default is not cached, so
         * a key that appears later is still picked up, but a cached value does not see later
         * changes made through Config.put. With neither a value nor a default this throws
         * ValueNotFoundException.
         */
        private String getRawValue() {
            if (rawValue == null) {
                Object o = properties.get(key);
                if (o == null) {
                    if (defaultVal == null) {
                        throw new ValueNotFoundException(key);
                    }
                    return defaultVal;
                } else {
                    rawValue = ((String) o).trim();
                }
            }
            return rawValue;
        }

        public boolean exists() {
            return properties.get(key) != null ? true : false;
        }

        public void set(String value) {
            rawValue = value;
            properties.put(key, value);
        }

        public boolean is(Object o) {
            // An absent key gives false even when its default would match o.
            return exists() && toString().equals(o.toString());
        }

        public String toString() {
            String rawValue = getRawValue();

            // The matcher scans the original text, so braces that come from a substituted value
            // are not expanded again, and each match replaces every occurrence of its placeholder;
            // {user.home}/data becomes the home directory followed by /data. Substitution is
            // repeated on each call.
            if (rawValue.contains("{")) {
                Matcher m = PROPERTY.matcher(rawValue);
                while (m.find()) {
                    String property = m.group(1);
                    String value;
                    if (property.startsWith("$")) {
                        value = System.getenv(property.substring(1));
                    } else {
                        value = System.getProperty(property);
                    }
                    rawValue = rawValue.replace(m.group(0), value);
                }
            }

            return rawValue;
        }

        public List<String> toStringList() {
            String str = toString();
            // An empty value becomes an empty list rather than [""], which splitting an empty
            // string would give.
            if (str.length() == 0) {
                return Collections.emptyList();
            } else {
                return Arrays.asList(str.split("\\s+"));
            }
        }

        public Set<String> toStringSet() {
            return Util.hashSet(toString().split("\\s+"));
        }

        public Integer toInteger() {
            try {
                // Parse failures become ConversionException; a missing key still surfaces as
                // ValueNotFoundException from toString.
                return Integer.valueOf(toString());
            } catch (NumberFormatException nfe) {
                throw new ConversionException(nfe);
            }
        }

        public Double toDouble() {
            try {
                return Double.valueOf(toString());
            } catch (NumberFormatException nfe) {
                throw new ConversionException(nfe);
            }
        }

        public Boolean toBoolean() {
            String str = toString();
            // Accepts only true or false in any letter case; any other text throws instead of
            // counting as false.
            if (str.equalsIgnoreCase("true")) {
                return true;
            } else if (str.equalsIgnoreCase("false")) {
                return false;
            } else {
                throw new ConversionException("Not a boolean: " + str);
            }
        }

        public Place toPlace() {
            return Place.from(toString());
        }

        public Object toObject() {
            try {
                Class<?> c = Class.forName(toString());
                return c.newInstance();
            } catch (ValueNotFoundException vnfe) {
                throw vnfe;
            } catch (Exception e) {
                throw new ConversionException(e);
            }
        }

        public Object toObject(Object arg) {
            try {
                Class<?> c = Class.forName(toString());
                // getConstructor matches the argument's exact runtime class, so a constructor
                // declared with a supertype or interface parameter is not found and the call ends
                // in ConversionException.
                Constructor<?> con = c.getConstructor(arg.getClass());
                return con.newInstance(arg);
            } catch (ValueNotFoundException vnfe) {
                throw vnfe;
            } catch (Exception e) {
                throw new ConversionException(e);
            }
        }

        public <T> T toObject(Class<T> cast) {
            Object o = this.toObject();
            return cast.cast(o);
        }
    }

    /**
     * Entry point for the top-level config: prints the extra master message when debugging, then
     * loads as a non-child.
     */
    public static String[] init(String name, String... argv) throws IOException {
        if (doDebug(argv)) {
            System.err.println("Loading Master Config: " + name);
        }
        return init(name, false, argv);
    }
    public static String[] init(String name, boolean child, String... argv) throws IOException {
        synchronized (Config.class) {
            if (!child && initName != null) {
                log.warning("Config already initialized for {0} (tried {1})", initName, name);
                return argv;
            }

            Place configFile;
            // A .properties name is read as a file path; any other name is treated as a package,
            // e.g. gov.nih.nlm.util becomes the classpath resource
            // /gov/nih/nlm/util/settings.conf.
            if (name.endsWith(".properties")) {
                configFile = Place.fromFile(name);
            } else {
                String resource = "/" + name.replace(".", "/") + "/settings.conf";
                configFile = Place.fromResource(resource);
            }
            if (!configFile.exists()) {
                log.severe("Could not find {0}: {1}" , name, configFile);
                // A missing or unreadable config returns null rather than the arguments.
                return null;
            }

            Iterator<String> lines;
            try {
                lines = configFile.readLines().iterator();
            } catch (Exception e) {
                log.severe("Could not load {0}!", name);
                return null;
            }

            // Imports are loaded as children before this file, so this file's keys overwrite
            // imported values for the same key; child calls receive no arguments.
            while (lines.hasNext()) {
                String line = lines.next();
                if (line.startsWith("import ")) {
                    String pkg = line.substring(7).trim();
                    init(pkg, true);
                }
            }


            if (doDebug(argv)) {
                System.err.println("Loading Config: " + name);
            }
            properties.load(configFile.openInputStream());
            initName = name;

            List<String> remaining = new ArrayList<String>(argv.length);
            // Overrides are applied in argument order: --config=path loads another file over the
            // table, --X.level sets a logger level, an existing key is replaced, a new key is
            // accepted only with the gov.nih.nlm. prefix, and everything else is returned for the
            // caller to parse.
            for (String arg : argv) {
                Matcher m = CMDLINE_PATTERN.matcher(arg);
                if (m.matches()) {
                    String key = m.group(1);
                    String value = m.group(2);

                    //parse commandline arguments: --property.key=property value
                    if (key.equals("config")) {
                        Place file = Place.fromFile(value);
                        properties.load(file.openInputStream());
                    } else if (key.endsWith(".level")) {
                        String className = key.substring(0, key.length() - ".level".length());
                        new Log(className).setLevel(value);
                    } else if (properties.containsKey(key)) {
                        properties.put(key, value);
                    } else if (key.startsWith("gov.nih.nlm.")) {
                        properties.put(key, value);
                    } else {
                        remaining.add(arg);
                    }
                } else {
                    remaining.add(arg);
                }
            }

            //parse properties for logging: foo.bar.Baz.level=level
            for (Object key : properties.keySet()) {
                String keyStr = (String) key;
                if (keyStr.endsWith(".level")) {
                    String value = (String) properties.get(key);
                    String className = keyStr.substring(0, keyStr.length() - ".level".length());
                    new Log(className).setLevel(value);
                    new Log(name + "." + className).setLevel(value);
                }
            }
            return remaining.toArray(new String[remaining.size()]);
        }
    }
    
    private static boolean doDebug(String[] argv) {
        if (debugConfig) {
            return true;
        }
        for (String arg : argv) {
            if (arg.equals("--debug-config")) {
                debugConfig = true;
                return true;
            }
        }
        return false;
    }

    public static void put(String key, String value) {
        log.config("forcing: {0} --> {1}", key, value);
        properties.put(key, value);
    }

    public static Value get(Class<?> c, String suffix) {
        return get(c, suffix, null);
    }

    public static Value get(Class<?> c, String suffix, String defaultVal) {
        // The key is the class's fully qualified name, a dot and the suffix, e.g.
        // gov.nih.nlm.util.Config.x.
        return get(c.getName() + "." + suffix, defaultVal);
    }

    public static Value get(String key) {
        return get(key, null);
    }

    public static Value get(String key, String defaultVal) {
        return new Value(key, defaultVal);
    }
}
