package gov.nih.nlm.umls.meta;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * the <i>Version</i> class describes the version and release information.
 *
 */
public class Version {
    // ~ Static fields/initializers ===================================================

    /**
     * the <i>release</i> is the major release number.
     */
    private static final int release = 2;

    /**
     * the <i>version</i> is the major version number.
     */
    private static final double version = 0;

    /**
     * the <i>version_authority</i> is who issued this version.
     */
    private static final String version_authority = "MEME Group";

    /**
     * the <i>version_date</i> is the date of this version.
     */
    private static final String version_date = "27-Dec-2004 15:09:00";

    /**
     * the <i>package_name</i> is the package name.
     */
    private static final String package_name = "gov.nih.nlm.umls.meta";

    // ~ Methods ======================================================================

    /**
     * Returns the release number.
     * @return int
     */
    public static int getRelease() {
	return release;
    }

    /**
     * Returns the version number.
     * @return double
     */
    public static double getVersion() {
	return version;
    }

    /**
     * Returns the version authority.
     * @return String
     */
    public static String getAuthority() {
	return version_authority;
    }

    /**
     * Returns the parsed version date, or null if it cannot be parsed.
     * @return Date
     */
    public static Date getDate() {
	// The pattern must match version_date exactly; month names are read in the default locale, so
	// a non-English default locale can fail to parse and return null.
	SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
	Date date = null;
	try {
	    date = formatter.parse(version_date);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return date;
    }
    public static String getPackage() {
	return package_name;
    }
    public static String getVersionInformation() {
	// The version is a double, so with release 2 the text reads "2.0.0"; the date part prints
	// "null" when parsing fails.
	return getPackage() + ": " + getRelease() + "." + getVersion() + ", " + getDate() + " (" + getAuthority() + ")";
    }

    public static void main(String[] argv) {
	System.out.println(Version.getVersionInformation());
    }
}
