package gov.nih.nlm.nls.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * A program's settings, each a "--key" with a string value.
 * The registry file names the keys the program knows, one "--key|description" a line;
 * the configuration file gives their values, one "--key=value" a line; then the
 * program's arguments and its calls to set override them ("--key=value", or "--key"
 * alone for true). Lines starting with # and blank lines are skipped. Each file is read
 * from the working folder when it is there, else from the class path.
 */
public class GlobalBehavior {
    private String name = null;
    private Hashtable registry = new Hashtable();
    private Hashtable values = new Hashtable();

    public GlobalBehavior(String pName, String pRegistryFile, String pConfigFile, String[] pArgs)
    throws Exception {
        name = pName;
        BufferedReader aReader = open(pRegistryFile);
        String aLine = null;
        while ((aLine = aReader.readLine()) != null) {
            aLine = aLine.trim();
            if (aLine.length() > 0 && !aLine.startsWith("#")) {
                String[] cols = Fields.getFields(aLine, "|");
                // Only the key before "|" matters to set; a line without "|" gets an empty
                // description.
                registry.put(cols[0].trim(), cols.length > 1 ? cols[1].trim() : "");
            }
        }
        aReader.close();

        // The registry must be read first, because set rejects keys that are not registered.
        aReader = open(pConfigFile);
        while ((aLine = aReader.readLine()) != null) {
            aLine = aLine.trim();
            if (aLine.length() > 0 && !aLine.startsWith("#")) {
                set(aLine);
            }
        }
        aReader.close();

        // Arguments come after the configuration file, so they override it; a later repeat of a
        // key overwrites the earlier value.
        if (pArgs != null) {
            for (int i = 0; i < pArgs.length; i++) {
                set(pArgs[i]);
            }
        }
    }

    /** Sets "--key=value", or "--key" to true; the key must be in the registry. */
    public void set(String pSetting) throws Exception {
        // Split at the first "=" only: "--a=b=c" gives key "--a" and value "b=c".
        int equals = pSetting.indexOf('=');
        String aKey = (equals > -1) ? pSetting.substring(0, equals).trim() : pSetting.trim();
        String aValue = (equals > -1) ? pSetting.substring(equals + 1).trim() : "true";
        if (!registry.containsKey(aKey)) {
            throw new Exception(name + ": unknown setting " + aKey);
        }
        values.put(aKey, aValue);
    }

    public String getString(String pKey) throws Exception {
        String aValue = (String) values.get(pKey);
        // A key that is registered but was never set also throws.
        if (aValue == null) {
            throw new Exception(name + ": no value for " + pKey);
        }
        return aValue;
    }

    public int getInt(String pKey) throws Exception {
        // A bare "--key" holds "true", which makes getInt throw NumberFormatException.
        return Integer.parseInt(getString(pKey));
    }

    private BufferedReader open(String pFile) throws Exception {
        InputStream aStream = null;
        // A file in the working folder takes precedence over a class path resource of the same
        // name.
        if (new File(pFile).isFile()) {
            aStream = new FileInputStream(pFile);
        } else {
            // Class loader resource names take no leading slash.
            aStream = GlobalBehavior.class.getClassLoader().getResourceAsStream(pFile);
        }
        if (aStream == null) {
            throw new Exception(name + ": settings file " + pFile + " not found");
        }
        // Settings files are read as UTF-8.
        return new BufferedReader(new InputStreamReader(aStream, "UTF-8"));
    }
}
