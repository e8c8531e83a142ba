/*
 * Holds fixed release metadata as constants and joins it into a single descriptive line; getDate
 * parses the stored date text on every call.
 */
package gov.nih.nlm.mms.browser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Version
{
	private static final int release = 2;
	private static final double version = 0.0;
	private static final String version_authority = "MEME Group";
	private static final String version_date = "27-Dec-2004 15:09:00";
	private static final String package_name = "gov.nih.nlm.mms.browser";

	public static int getRelease()
	{
		return release;
	}

	public static double getVersion()
	{
		return version;
	}

	public static String getAuthority() {
		return version_authority;
	}

	public static Date getDate()
	{
		// The pattern mirrors version_date's layout; if parsing fails, the trace is printed and
		// null is returned.
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		Date date = null;
		try
		{
			date = formatter.parse(version_date);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return date;
	}

	public static String getPackage()
	{
		return package_name;
	}

	public static String getVersionInformation()
	{
		// Because version is a double, release 2 and version 0.0 print as "2.0.0"; a failed date
		// parse appears as "null".
		return getPackage() + ": " + getRelease() + "." + getVersion() + ", " + getDate() + " (" + getAuthority() + ")";
	}

	public static void main(String argv[])
	{
		System.out.println(Version.getVersionInformation());
	}
}
