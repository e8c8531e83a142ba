package se.ixvotia.ida.sambo.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The settings of the tools, read once from config.properties beside this class on the class path.
 */
public final class Config {

    /** Class logger */
    private static Logger logger = Logger.getLogger(Config.class.getName());
    /** Singleton */
    private static Config instance = null;
    /** The settings */
    private Properties properties = new Properties();

    private Config() {
        try {
            // The file is resolved relative to this class's package. When it is missing, every
            // setting is null rather than an error.
            InputStream in = Config.class.getResourceAsStream("config.properties");
            if (in != null) {
                properties.load(in);
                in.close();
            }
        } catch (IOException e) {
            // A read error is only logged, and the tools run on whatever settings were loaded.
            logger.log(Level.SEVERE, null, e);
        }
    }

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    /** The value of the setting, or null when it is not set. */
    public final String getProperty(String key) {
        return properties.getProperty(key);
    }

    public final String getValue(String key) {
        return getProperty(key);
    }
}
