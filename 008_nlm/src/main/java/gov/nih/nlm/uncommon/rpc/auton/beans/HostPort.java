package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

/// Holds a host/port number pair
public class HostPort {
   public static final String kLocalHost =
      ReportUtils.getHostName();

   private String mHost;
   private int mPort;

   public HostPort (String inHost, int inPort) {
      // The host is trimmed and lower-cased, so equality ignores case and surrounding blanks.
      mHost = inHost.trim().toLowerCase();
      mPort = inPort;
   }
   public String getHost() {
      return mHost;
   }
   public int getPort() {
      return mPort;
   }

   /// For i/o
   public String toString() {
      return mHost + ":" + mPort;
   }
   /// For i/o
   public static HostPort fromString (String inHostPortString) {
      // Splits on the last colon so a host containing colons stays whole; a string with no colon
      // makes lastIndexOf return -1 and substring throws.
      int thePos = inHostPortString.lastIndexOf (":");
      String theHost = inHostPortString.substring (0, thePos);
      int thePort = Integer.parseInt
         (inHostPortString.substring (thePos+1));

      return new HostPort (theHost, thePort);
   }

   /**
    * Compares host and port; equals(Object) and hashCode below agree with it, so
    * collections treat equal host/port pairs as the same.
    */
   public boolean equals (HostPort inHostPort) {
      if (inHostPort==null) {
         return false;
      }
      if (!(inHostPort instanceof HostPort)) {
         return false;
      }
      return (mHost.equals (inHostPort.mHost) &&
              mPort == inHostPort.mPort);
   }

   @Override
   public boolean equals (Object inObject) {
      return (inObject instanceof HostPort) && equals ((HostPort) inObject);
   }

   @Override
   public int hashCode() {
      return 31 * mHost.hashCode() + mPort;
   }
}
