package gov.nih.nlm.uncommon.rpc.server;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Simple wrapper for time and text of an announcement. */
public class Announcement {
  private long mTime = -1;
  private String mText = null;
  /** Creates an announcement with the given time and text.  The given
      text is trimmed, and defaults to an empty string.
     @param inTime             Millis since epoch.
     @param inText             Maybe null. */
  public Announcement( long inTime, String inText ) {
    mTime = inTime;
    // Null text becomes "", so getText() and hasText() never see null. Text that is only
    // whitespace trims to "" and counts as empty.
    if ( inText != null ) {
      mText = inText.trim();
    } else {
      mText = "";
    }
  }
  /** Returns millis since epoch. */
  public long getTime() { return mTime; }
  /** Returns false for an empty announcement. */
  public boolean hasText() { return mText.length() > 0; }
  /** Returns payload. */
  public String getText() { return mText; }
  /** Get payload with timestamp header. */
  public String getFullText() {
    // A new formatter is built on each call, so nothing is shared across threads. Time is shown as
    // hour:minute, month/day/two-digit year, in the JVM default time zone.
    return "Posted at "
        + new SimpleDateFormat( "HH:mm, MM/dd/yy" ).format(
            new Date( mTime ) ) + ":"
        + ReportUtils.kEOL + ReportUtils.kEOL
        + mText;
  }
}
