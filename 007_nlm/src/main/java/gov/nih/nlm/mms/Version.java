/*
 * Holds fixed release constants and combines them into one line of text, which main prints. The
 * release and version are joined with a dot, so 2 and 5.5 give "2.5.5".
 */
package gov.nih.nlm.mms;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Version {

  private static final int release=2;
  private static final double version=5.5;
  private static final String version_authority="MEME Group";
  private static final String version_date="27-Dec-2004 15:09:00";
  private static final String package_name="gov.nih.nlm.mms";

  public static int getRelease() {
    return release;
  }

  public static double getVersion() {
    return version;
  }

  public static String getAuthority() {
    return version_authority;
  }

  /**
   * The text is parsed on every call with the default locale. Any failure prints the stack trace
   * and returns null, which getVersionInformation then shows as "null".
   */
  public static Date getDate() {
    SimpleDateFormat formatter= new SimpleDateFormat ("dd-MMM-yyyy HH:mm:ss");
    Date date=null;
    try {
      date=formatter.parse(version_date);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return date;
  }

  public static String getPackage() {
    return package_name;
  }

  public static String getVersionInformation() {
    return getPackage()+": "+getRelease()+"."+getVersion()+", "+
           getDate()+" ("+getAuthority()+")";
  }

  public static void main(String argv[]) {
    System.out.println(getVersionInformation());
  }

}
