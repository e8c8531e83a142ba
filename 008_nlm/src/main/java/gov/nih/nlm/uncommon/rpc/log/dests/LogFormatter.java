/*
 * Turns log messages into text lines in one of eight styles, picked by an int code or a style name
 * when the formatter is built. format() switches on that code and hands the message to a static
 * formatter for the style (or to the shared LogToXML for XML), writing into a fresh StringBuffer.
 * Each style has one overload per message type, and the overload for a more general type checks
 * instanceof and forwards to the most specific one: LogMessage, then RemoteLogMessage, then
 * ServerLogMessage, then ServletLogMessage. The padded styles are instance methods: they remember
 * column widths between calls, so each line's layout depends on the messages this formatter has
 * already formatted. Padding and wrapping come from the inherited ReportUtils helpers.
 */
package gov.nih.nlm.uncommon.rpc.log.dests;

import gov.nih.nlm.uncommon.rpc.log.msg.LogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.LogToXML;
import gov.nih.nlm.uncommon.rpc.log.msg.RemoteLogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.ServerLogMessage;
import gov.nih.nlm.uncommon.rpc.log.msg.ServletLogMessage;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class LogFormatter extends ReportUtils {
  /**
   * Limit passed to wrap for message content in every style except the two report styles, which
   * pass Integer.MAX_VALUE instead.
   */
  static final int kWrapLength = 500;
  /**
   * A padded column narrows only after more than this many values in a row, so on the fifth, have
   * been shorter than its current width.
   */
  static final int kMaxNShorterWidths = 4;

  /**
   * Not one of the codes format() handles, so a formatter built with it reaches the default branch
   * and throws.
   */
  public static final int kNoFormatting = -1;
  /**
   * The codes 0 to 7 also serve as indexes into kStyleNames, so a code and its name must keep the
   * same position.
   */
  public static final int kXMLStyle = 0;
  public static final int kReportStyle = 1;
  public static final int kStampedReportStyle = 2;
  public static final int kFixedWidthStyle = 3;
  public static final int kServletLogStyle = 4;
  public static final int kBarDelimitedStyle = 5;
  public static final int kPaddedDelimitedStyle = 6;
  public static final int kPaddedStyle = 7;

  /**
   * Used by the name constructor when the name is null or matches no entry.
   */
  public static final int kDefaultStyle = kBarDelimitedStyle;

  public static final String kXMLStyleName = "XML";
  public static final String kReportStyleName = "Report";
  public static final String kStampedReportStyleName = "StampedReport";
  public static final String kFixedWidthStyleName = "FixedWidth";
  public static final String kServletLogStyleName = "ServletLog";
  public static final String kBarDelimitedStyleName = "BarDelimited";
  public static final String kPaddedDelimitedStyleName = "PaddedDelimited";
  public static final String kPaddedStyleName = "Padded";

  /**
   * The name constructor returns the matching index as the style code, so reordering this array
   * changes which style each name selects.
   */
  public static final String[] kStyleNames = {kXMLStyleName,
                                              kReportStyleName,
                                              kStampedReportStyleName,
                                              kFixedWidthStyleName,
                                              kServletLogStyleName,
                                              kBarDelimitedStyleName,
                                              kPaddedDelimitedStyleName,
                                              kPaddedStyleName};

  /**
   * One static instance serves every formatter for the XML style.
   */
  private static final LogToXML kLogToXML = new LogToXML();

  /**
   * Holds the style code that format() switches on; each constructor overwrites this initial
   * value.
   */
  private int mStyle = kNoFormatting;
  /**
   * Current width of each padded column, by position; it starts at zero and only formatPadded
   * changes it. Ten slots fit the ten values of a ServletLogMessage, the longest row built here.
   */
  private int[] mColumnWidths = new int[10];
  /**
   * For each padded column, how many values in a row have been shorter than its width; reset to
   * zero whenever the column grows, matches or shrinks.
   */
  private int[] mNShorterWidths = new int[10];

  /**
   * Stores the code as given, without checking its range; format() rejects an unknown code only
   * when it is first used.
   */
  public LogFormatter (int inFormatStyle) {
    mStyle = inFormatStyle;
  }


  /**
   * Matching is exact and case-sensitive, for example "BarDelimited" gives 5 but "bardelimited"
   * falls back to kDefaultStyle.
   */
  public LogFormatter (String inFormatStyleName) {
    mStyle = kDefaultStyle;
    if (inFormatStyleName != null) {
      for (int i = 0; i < kStyleNames.length; i++) {
        if (inFormatStyleName.equals(kStyleNames[i])) {
          mStyle = i;
          break;
        }
      }
    }
  }


  public int getStyle () {
    return mStyle;
  }


  /**
   * Reads kStyleNames directly at mStyle, so it works only for codes 0 to 7.
   */
  public String getStyleName () {
    return kStyleNames[mStyle];
  }


  /**
   * Writes only the message content, wrapped with indent 0 and no length limit, and no stamps or
   * labels.
   */
  public static void formatReport (StringBuffer inBuffer,
                                   LogMessage inLogMessage) {
    wrap(inBuffer, inLogMessage.getContent(), 0, Integer.MAX_VALUE);
  }


  /**
   * Builds a header of sequence id, timestamp and memory stamp, then uses that header text as the
   * wrap prefix so the content lines up after it.
   */
  public static void formatStampedReport (StringBuffer inBuffer,
                                          LogMessage inLogMessage) {
    // A sequence number of -1 prints seven blanks, so the following columns stay at the same
    // offsets as numbered lines.
    if (inLogMessage.getSeqN() == -1) {
      inBuffer.append(blanks(7));
    }
    else {
      inBuffer.append(leftPad(inLogMessage.getSeqId(), 7));
    }
    inBuffer.append("  ");
    inBuffer.append(rightPad(inLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inLogMessage.getMemoryStamp(), 12));
    inBuffer.append("    ");
    // The prefix is the whole buffer, including anything the caller wrote before this call. From
    // an empty buffer it is 7 + 2 + 23 + 12 + 4 = 48 characters.
    String thePrefix = inBuffer.toString();
    wrap(inBuffer, inLogMessage.getContent(), thePrefix, Integer.MAX_VALUE);
  }


  /**
   * Overloads are chosen by the declared type at compile time, so this version tests the runtime
   * type and forwards RemoteLogMessage and its subclasses to the more specific overload.
   */
  public static void formatFixedWidth (StringBuffer inBuffer,
                                       LogMessage inLogMessage) {
    if (inLogMessage instanceof RemoteLogMessage) {
      formatFixedWidth(inBuffer, (RemoteLogMessage) inLogMessage);
      return;
    }
    // Columns are sequence 7, gap 2, timestamp 23, memory 12 and gap 2. Category and label then
    // take 11 and 16 characters, filled with blanks when null.
    if (inLogMessage.getSeqN() == -1) {
      inBuffer.append(blanks(7));
    }
    else {
      inBuffer.append(leftPad(inLogMessage.getSeqId(), 7));
    }
    inBuffer.append("  ");
    inBuffer.append(rightPad(inLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inLogMessage.getMemoryStamp(), 12));
    inBuffer.append("  ");
    if (inLogMessage.getCategory() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      // The trailing space is added before padding, so it counts toward the 11 characters. A
      // 10-character category fills the column exactly.
      inBuffer.append(rightPad(inLogMessage.getCategory() + ' ', 11));
    }
    if (inLogMessage.getLabel() == null) {
      inBuffer.append(blanks(16));
    }
    else {
      inBuffer.append(rightPad(inLogMessage.getLabel() + ' ', 16));
    }
    String theContent = inLogMessage.getContent();
    if (theContent != null) {
      // Null content ends the line after the label column, with no wrap call.
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Adds host and app columns, 11 characters each, between the stamps and the category, and
   * forwards ServerLogMessage instances onward.
   */
  public static void formatFixedWidth (StringBuffer inBuffer,
                                       RemoteLogMessage inRemoteLogMessage) {
    if (inRemoteLogMessage instanceof ServerLogMessage) {
      formatFixedWidth(inBuffer, (ServerLogMessage) inRemoteLogMessage);
      return;
    }
    if (inRemoteLogMessage.getSeqN() == -1) {
      inBuffer.append(blanks(7));
    }
    else {
      // From this type down, the sequence column is built from mod62(getSeqN()) rather than from
      // getSeqId() as in the LogMessage version.
      inBuffer.append(leftPad(mod62(inRemoteLogMessage.getSeqN()), 7));
    }
    inBuffer.append("  ");
    inBuffer.append(rightPad(inRemoteLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inRemoteLogMessage.getMemoryStamp(), 12));
    inBuffer.append("  ");
    if (inRemoteLogMessage.getHost() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inRemoteLogMessage.getHost() + ' ', 11));
    }
    if (inRemoteLogMessage.getApp() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inRemoteLogMessage.getApp() + ' ', 11));
    }
    if (inRemoteLogMessage.getCategory() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inRemoteLogMessage.getCategory() + ' ', 11));
    }
    if (inRemoteLogMessage.getLabel() == null) {
      inBuffer.append(blanks(16));
    }
    else {
      inBuffer.append(rightPad(inRemoteLogMessage.getLabel() + ' ', 16));
    }
    String theContent = inRemoteLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Adds an 11-character request column right after the memory stamp, with no two-space gap before
   * it. ServletLogMessage instances are forwarded.
   */
  public static void formatFixedWidth (StringBuffer inBuffer,
                                       ServerLogMessage inServerLogMessage) {
    if (inServerLogMessage instanceof ServletLogMessage) {
      formatFixedWidth(inBuffer, (ServletLogMessage) inServerLogMessage);
      return;
    }
    if (inServerLogMessage.getSeqN() == -1) {
      inBuffer.append(blanks(7));
    }
    else {
      inBuffer.append(leftPad(mod62(inServerLogMessage.getSeqN()), 7));
    }
    inBuffer.append("  ");
    inBuffer.append(rightPad(inServerLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inServerLogMessage.getMemoryStamp(), 12));
    // A negative request number means none, and the column is filled with blanks so later columns
    // keep their offsets.
    if (inServerLogMessage.getRequestN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServerLogMessage.getRequestId(), 11));
    }
    inBuffer.append("  ");
    if (inServerLogMessage.getHost() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServerLogMessage.getHost() + ' ', 11));
    }
    if (inServerLogMessage.getApp() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServerLogMessage.getApp() + ' ', 11));
    }
    if (inServerLogMessage.getCategory() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServerLogMessage.getCategory() + ' ', 11));
    }
    if (inServerLogMessage.getLabel() == null) {
      inBuffer.append(blanks(16));
    }
    else {
      inBuffer.append(rightPad(inServerLogMessage.getLabel() + ' ', 16));
    }
    String theContent = inServerLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Last overload in the chain, with no instanceof test. It adds session and IP columns, 11
   * characters each, after the request column, and each is blanked when its number is negative.
   */
  public static void formatFixedWidth (StringBuffer inBuffer,
                                       ServletLogMessage inServletLogMessage) {
    if (inServletLogMessage.getSeqN() == -1) {
      inBuffer.append(blanks(7));
    }
    else {
      inBuffer.append(leftPad(mod62(inServletLogMessage.getSeqN()), 7));
    }
    inBuffer.append("  ");
    inBuffer.append(rightPad(inServletLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inServletLogMessage.getMemoryStamp(), 12));
    if (inServletLogMessage.getRequestN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getRequestId(), 11));
    }
    if (inServletLogMessage.getSessionN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getSessionId(), 11));
    }
    if (inServletLogMessage.getIPN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getIPId(), 11));
    }
    inBuffer.append("  ");
    if (inServletLogMessage.getHost() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getHost() + ' ', 11));
    }
    if (inServletLogMessage.getApp() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getApp() + ' ', 11));
    }
    if (inServletLogMessage.getCategory() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getCategory() + ' ', 11));
    }
    if (inServletLogMessage.getLabel() == null) {
      inBuffer.append(blanks(16));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getLabel() + ' ', 16));
    }
    String theContent = inServletLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Accepts only ServletLogMessage; format() casts to it. The layout matches the servlet
   * fixed-width one, but with no sequence column and no app column.
   */
  public static void formatServletLog (StringBuffer inBuffer,
                                       ServletLogMessage
                                       inServletLogMessage) {
    inBuffer.append(rightPad(inServletLogMessage.getTimeStamp(), 23));
    inBuffer.append(leftPad(inServletLogMessage.getMemoryStamp(), 12));
    if (inServletLogMessage.getRequestN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getRequestId(), 11));
    }
    if (inServletLogMessage.getSessionN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getSessionId(), 11));
    }
    if (inServletLogMessage.getIPN() < 0L) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(leftPad(inServletLogMessage.getIPId(), 11));
    }
    inBuffer.append("  ");
    if (inServletLogMessage.getHost() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getHost() + ' ', 11));
    }
    if (inServletLogMessage.getCategory() == null) {
      inBuffer.append(blanks(11));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getCategory() + ' ', 11));
    }
    if (inServletLogMessage.getLabel() == null) {
      inBuffer.append(blanks(16));
    }
    else {
      inBuffer.append(rightPad(inServletLogMessage.getLabel() + ' ', 16));
    }
    String theContent = inServletLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Writes fields separated by bars, in the same type-forwarding chain as the fixed-width
   * overloads. A null category or label gives an empty field, but its bar is still written.
   */
  public static void formatBarDelimited (StringBuffer inBuffer,
                                         LogMessage inLogMessage) {
    if (inLogMessage instanceof RemoteLogMessage) {
      formatBarDelimited(inBuffer, (RemoteLogMessage) inLogMessage);
      return;
    }
    // This type gives seq|time|memory|category|label|content, always five bars, so readers can
    // split lines by position.
    inBuffer.append(inLogMessage.getSeqId());
    inBuffer.append('|');
    inBuffer.append(inLogMessage.getTimeStamp());
    inBuffer.append('|');
    inBuffer.append(inLogMessage.getMemoryStamp());
    inBuffer.append('|');
    if (inLogMessage.getCategory() != null) {
      inBuffer.append(inLogMessage.getCategory());
    }
    inBuffer.append('|');
    if (inLogMessage.getLabel() != null) {
      inBuffer.append(inLogMessage.getLabel());
    }
    inBuffer.append('|');
    String theContent = inLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Adds host and app fields before the category, for seven bars in all.
   */
  public static void formatBarDelimited (StringBuffer inBuffer,
                                         RemoteLogMessage inRemoteLogMessage) {
    if (inRemoteLogMessage instanceof ServerLogMessage) {
      formatBarDelimited(inBuffer, (ServerLogMessage) inRemoteLogMessage);
      return;
    }
    inBuffer.append(inRemoteLogMessage.getSeqId());
    inBuffer.append('|');
    inBuffer.append(inRemoteLogMessage.getTimeStamp());
    inBuffer.append('|');
    inBuffer.append(inRemoteLogMessage.getMemoryStamp());
    inBuffer.append('|');
    if (inRemoteLogMessage.getHost() != null) {
      inBuffer.append(inRemoteLogMessage.getHost());
    }
    inBuffer.append('|');
    if (inRemoteLogMessage.getApp() != null) {
      inBuffer.append(inRemoteLogMessage.getApp());
    }
    inBuffer.append('|');
    if (inRemoteLogMessage.getCategory() != null) {
      inBuffer.append(inRemoteLogMessage.getCategory());
    }
    inBuffer.append('|');
    if (inRemoteLogMessage.getLabel() != null) {
      inBuffer.append(inRemoteLogMessage.getLabel());
    }
    inBuffer.append('|');
    String theContent = inRemoteLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Adds the request id right after the memory stamp, for eight bars.
   */
  public static void formatBarDelimited (StringBuffer inBuffer,
                                         ServerLogMessage
                                         inServerLogMessage) {
    if (inServerLogMessage instanceof ServletLogMessage) {
      formatBarDelimited(inBuffer, (ServletLogMessage) inServerLogMessage);
      return;
    }
    inBuffer.append(inServerLogMessage.getSeqId());
    inBuffer.append('|');
    inBuffer.append(inServerLogMessage.getTimeStamp());
    inBuffer.append('|');
    inBuffer.append(inServerLogMessage.getMemoryStamp());
    inBuffer.append('|');
    // Unlike the fixed-width style, the request id is appended with no check of getRequestN(), so
    // whatever getRequestId() returns is written.
    inBuffer.append(inServerLogMessage.getRequestId());
    inBuffer.append('|');
    if (inServerLogMessage.getHost() != null) {
      inBuffer.append(inServerLogMessage.getHost());
    }
    inBuffer.append('|');
    if (inServerLogMessage.getApp() != null) {
      inBuffer.append(inServerLogMessage.getApp());
    }
    inBuffer.append('|');
    if (inServerLogMessage.getCategory() != null) {
      inBuffer.append(inServerLogMessage.getCategory());
    }
    inBuffer.append('|');
    if (inServerLogMessage.getLabel() != null) {
      inBuffer.append(inServerLogMessage.getLabel());
    }
    inBuffer.append('|');
    String theContent = inServerLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Adds request, session and IP ids without checks, for ten bars, and ends the chain.
   */
  public static void formatBarDelimited (StringBuffer inBuffer,
                                         ServletLogMessage
                                         inServletLogMessage) {
    inBuffer.append(inServletLogMessage.getSeqId());
    inBuffer.append('|');
    inBuffer.append(inServletLogMessage.getTimeStamp());
    inBuffer.append('|');
    inBuffer.append(inServletLogMessage.getMemoryStamp());
    inBuffer.append('|');
    inBuffer.append(inServletLogMessage.getRequestId());
    inBuffer.append('|');
    inBuffer.append(inServletLogMessage.getSessionId());
    inBuffer.append('|');
    inBuffer.append(inServletLogMessage.getIPId());
    inBuffer.append('|');
    if (inServletLogMessage.getHost() != null) {
      inBuffer.append(inServletLogMessage.getHost());
    }
    inBuffer.append('|');
    if (inServletLogMessage.getApp() != null) {
      inBuffer.append(inServletLogMessage.getApp());
    }
    inBuffer.append('|');
    if (inServletLogMessage.getCategory() != null) {
      inBuffer.append(inServletLogMessage.getCategory());
    }
    inBuffer.append('|');
    if (inServletLogMessage.getLabel() != null) {
      inBuffer.append(inServletLogMessage.getLabel());
    }
    inBuffer.append('|');
    String theContent = inServletLogMessage.getContent();
    if (theContent != null) {
      wrap(inBuffer, theContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Writes each value, then pads it to its column's remembered width plus two, then adds a
   * separator. Widths come from mColumnWidths and mNShorterWidths, which carry over between calls,
   * so a column widens at once to its longest value and narrows by one at a time. Positions are
   * shared across message types, so mixing types on one formatter mixes the widths of different
   * fields. At most ten values fit the arrays.
   */
  public void formatPadded (StringBuffer inBuffer,
                            String[] inValues,
                            String inContent,
                            boolean inDelimited) {
    // Limits narrowing to one column per call. A later column that also qualifies keeps its count
    // above the limit and narrows on the next call where no earlier column does.
    boolean theAlreadyShortened = false;
    int[] theWidths = new int[inValues.length];
    for (int i = 0; i < inValues.length; i++) {
      // Null entries are replaced in the caller's array, so a null field prints as an empty padded
      // column.
      if (inValues[i] == null) {
        inValues[i] = "";
      }
      theWidths[i] = inValues[i].length();
      // A value as long as or longer than the column sets the width to its own length and resets
      // the shorter-count, so growth happens in one step.
      if (theWidths[i] >= mColumnWidths[i]) {
        mColumnWidths[i] = theWidths[i];
        mNShorterWidths[i] = 0;
      } 
      else {
        // Shrink at most one column per message, after repeated shorter values
        mNShorterWidths[i]++;
        // Example: width 8 and five values of length 5 in a row. The counts go 1 to 4, and on the
        // fifth the count is 5, which is over 4, so the width becomes 7. Both operands are plain
        // booleans, so & acts here like &&.
        if (mNShorterWidths[i] > kMaxNShorterWidths & !theAlreadyShortened) {
          mColumnWidths[i]--;
          mNShorterWidths[i] = 0;
          theAlreadyShortened = true;
        }
      }
    }
    for (int i = 0; i < inValues.length; i++) {
      inBuffer.append(inValues[i]);
      // A value shorter than the width only causes a decrement by one, so the width is never below
      // its length and at least two blanks follow. For example, width 8 and length 5 gives 5
      // blanks.
      inBuffer.append(blanks(mColumnWidths[i] - theWidths[i] + 2));
      if (inDelimited) {
        inBuffer.append('|');
      }
      else {
        inBuffer.append(' ');
      }
    }
    // As in the other styles, null content ends the line after the last separator.
    if (inContent != null) {
      wrap(inBuffer, inContent, "  ...  ", kWrapLength, "  ...");
    }
  }


  /**
   * Gathers the five LogMessage fields in the same order as the bar-delimited style, or forwards
   * subclasses to their own overloads.
   */
  public void formatPadded (StringBuffer inBuffer,
                            LogMessage inLogMessage,
                            boolean inDelimited) {
    if (inLogMessage instanceof RemoteLogMessage) {
      formatPadded(inBuffer, (RemoteLogMessage) inLogMessage, inDelimited);
      return;
    }
    String[] theValues = {inLogMessage.getSeqId(),
                          inLogMessage.getTimeStamp(),
                          inLogMessage.getMemoryStamp(),
                          inLogMessage.getCategory(),
                          inLogMessage.getLabel()};
    formatPadded(inBuffer, theValues, inLogMessage.getContent(), inDelimited);
  }


  /**
   * Seven values, with host and app before category.
   */
  public void formatPadded (StringBuffer inBuffer,
                            RemoteLogMessage inRemoteLogMessage,
                            boolean inDelimited) {
    if (inRemoteLogMessage instanceof ServerLogMessage) {
      formatPadded(inBuffer, (ServerLogMessage) inRemoteLogMessage, inDelimited);
      return;
    }
    String[] theValues = {inRemoteLogMessage.getSeqId(),
                          inRemoteLogMessage.getTimeStamp(),
                          inRemoteLogMessage.getMemoryStamp(),
                          inRemoteLogMessage.getHost(),
                          inRemoteLogMessage.getApp(),
                          inRemoteLogMessage.getCategory(),
                          inRemoteLogMessage.getLabel()};
    formatPadded(inBuffer, theValues, inRemoteLogMessage.getContent(), inDelimited);
  }


  /**
   * Eight values, with the request id third after the stamps.
   */
  public void formatPadded (StringBuffer inBuffer,
                            ServerLogMessage
                            inServerLogMessage,
                            boolean inDelimited) {
    if (inServerLogMessage instanceof ServletLogMessage) {
      formatPadded(inBuffer, (ServletLogMessage) inServerLogMessage, inDelimited);
      return;
    }
    String[] theValues = {inServerLogMessage.getSeqId(),
                          inServerLogMessage.getTimeStamp(),
                          inServerLogMessage.getMemoryStamp(),
                          inServerLogMessage.getRequestId(),
                          inServerLogMessage.getHost(),
                          inServerLogMessage.getApp(),
                          inServerLogMessage.getCategory(),
                          inServerLogMessage.getLabel()};
    formatPadded(inBuffer, theValues, inServerLogMessage.getContent(), inDelimited);
  }


  /**
   * Ten values, which fills every slot of mColumnWidths and mNShorterWidths.
   */
  public void formatPadded (StringBuffer inBuffer,
                            ServletLogMessage
                            inServletLogMessage,
                            boolean inDelimited) {
    String[] theValues = {inServletLogMessage.getSeqId(),
                          inServletLogMessage.getTimeStamp(),
                          inServletLogMessage.getMemoryStamp(),
                          inServletLogMessage.getRequestId(),
                          inServletLogMessage.getSessionId(),
                          inServletLogMessage.getIPId(),
                          inServletLogMessage.getHost(),
                          inServletLogMessage.getApp(),
                          inServletLogMessage.getCategory(),
                          inServletLogMessage.getLabel()};
    formatPadded(inBuffer, theValues, inServletLogMessage.getContent(), inDelimited);
  }


  /**
   * Returns one formatted message. XML gets its own sized buffer; every other style builds in a
   * default-sized buffer through the switch below.
   */
  protected String format (LogMessage inLogMessage) {
    if (mStyle == kXMLStyle) {
      StringBuffer theBuffer = new StringBuffer(256);
      kLogToXML.logMessageToXML(theBuffer, inLogMessage, 0);
      // Trimmed so the XML text has no leading or trailing whitespace from LogToXML; the other
      // styles return untrimmed text.
      return theBuffer.toString().trim();
    }

    StringBuffer theBuffer = new StringBuffer();
    switch (mStyle) {
      case kReportStyle:
        formatReport(theBuffer, inLogMessage);
        break;
      case kStampedReportStyle:
        formatStampedReport(theBuffer, inLogMessage);
        break;
      case kFixedWidthStyle:
        formatFixedWidth(theBuffer, inLogMessage);
        break;
      case kServletLogStyle:
        // The cast throws ClassCastException for any message that is not a ServletLogMessage, so
        // this style needs a servlet-only stream.
        formatServletLog(theBuffer, (ServletLogMessage) inLogMessage);
        break;
      case kBarDelimitedStyle:
        formatBarDelimited(theBuffer, inLogMessage);
        break;
      case kPaddedDelimitedStyle:
        formatPadded(theBuffer, inLogMessage, true);
        break;
      case kPaddedStyle:
        formatPadded(theBuffer, inLogMessage, false);
        break;
      default:
        // Reached for kNoFormatting and for any code outside 0 to 7 given to the int constructor.
        throw new RuntimeException("Unknown format style:  " + mStyle);
    }

    return theBuffer.toString();
  }


  /**
   * Runs every style over three batches of messages, one per message type, and prints the results.
   * Each batch includes embedded bars, line feeds, a long stack-derived content and a last message
   * with null label and content.
   */
  private static void test () {
    LogMessage[] kTestMessages = {
      new LogMessage(12, time(), memory(), "Test", "First",
                     "Test message"),
      new LogMessage(24, time() + 13, memory() + 103, "Test", "Second",
                     "Test message | with embedded bars"),
      new LogMessage(37, time() + 19, memory() + 3764, "Test", "Third",
                     "Test message\nwith embedded line feeds"),
      new LogMessage(46, time() + 37, memory() + 928491, "Test", "Fourth",
                     "Long test message: \n" + 
                     ExceptionUtils.executionPoint().trim()),
      new LogMessage(59, time() + 37, memory() + 928491, "Test", null, null)
    };
    for (int i = 0; i < kStyleNames.length; i++) {
      // Skipped here because formatServletLog would fail to cast these LogMessage instances.
      if (i == kServletLogStyle) {
        continue;
      }
      System.out.println();
      System.out.println();
      System.out.println(kStyleNames[i] + " Style");
      System.out.println();
      // A new formatter per style, so padded column widths start at zero for each run.
      LogFormatter theLogFormatter = new LogFormatter(i);
      for (int j = 0; j < kTestMessages.length; j++) {
        System.out.println(theLogFormatter.format(kTestMessages[j]));
      }
    }
    kTestMessages = new LogMessage[] {
      new ServerLogMessage(13, time(), memory(), 1, "BlueHost", 
                           "BlueApp", "Test", "First",
                           "Test message"),
      new ServerLogMessage(14, time() + 13, memory() + 103, 2, "BlueHost", 
                           "BlueApp", "Test", "Second",
                           "Test message | with embedded bars"),
      new ServerLogMessage(26, time() + 19, memory() + 3764, 21, "GreenHost", 
                           "GreenApp", "Test", "Third",
                           "Test message\nwith embedded line feeds"),
      new ServerLogMessage(38, time() + 37, memory() + 928491, 31, "RedHost", 
                           "RedApp", "Test", "Fourth",
                           "Long test message: \n" + 
                           ExceptionUtils.executionPoint().trim()),
      new ServerLogMessage(15, time() + 37, memory() + 928491, 3, "BlueHost", 
                           "BlueApp", "Test", null, null)
    };
    for (int i = 0; i < kStyleNames.length; i++) {
      if (i == kServletLogStyle) {
        continue;
      }
      System.out.println();
      System.out.println();
      System.out.println(kStyleNames[i] + " Style");
      System.out.println();
      LogFormatter theLogFormatter = new LogFormatter(i);
      for (int j = 0; j < kTestMessages.length; j++) {
        System.out.println(theLogFormatter.format(kTestMessages[j]));
      }
    }
    kTestMessages = new LogMessage[] {
      new ServletLogMessage(13, time(), memory(), 301, 54, 19, "BlueHost", 
                            "BlueApp", "Test", "First",
                            "Test message"),
      new ServletLogMessage(14, time() + 13, memory() + 103, 302, 54, 19, "BlueHost", 
                            "BlueApp", "Test", "Second",
                            "Test message | with embedded bars"),
      new ServletLogMessage(26, time() + 19, memory() + 3764, 672, 158, 78, "GreenHost", 
                            "GreenApp", "Test", "Third",
                            "Test message\nwith embedded line feeds"),
      new ServletLogMessage(38, time() + 37, memory() + 928491, 87241, 8426, 361, "RedHost", 
                            "RedApp", "Test", "Fourth",
                            "Long test message: \n" + 
                            ExceptionUtils.executionPoint().trim()),
      new ServletLogMessage(15, time() + 37, memory() + 928491, 303, 55, 20, "BlueHost", 
                            "BlueApp", "Test", null, null)
    };
    // ServletLogMessage instances satisfy every style, so this batch runs all eight with no skip.
    for (int i = 0; i < kStyleNames.length; i++) {
      System.out.println();
      System.out.println();
      System.out.println(kStyleNames[i] + " Style");
      System.out.println();
      LogFormatter theLogFormatter = new LogFormatter(i);
      for (int j = 0; j < kTestMessages.length; j++) {
        System.out.println(theLogFormatter.format(kTestMessages[j]));
      }
    }
  }


  /**
   * Any Throwable from the test is reported on standard error and the process exits with status 1.
   */
  public static void main (String[] args) {
    try {
      test();
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
