package gov.nih.nlm.uncommon.rpc.log.msg;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
  * A basic logging message, encoding one logging event with id,
  *  timestamp, memory, category, label, and content.  
  * Field values are packed whenever possible to economize on the 
  *  space needed for each {@link LogMessage}.
  * Labels and categories of a {@link LogMessage} are stored as numbers 
  *  of strings in global {@link #gAllCategories} 
  *  and {@link #gAllLabels} data stores, conserving space overall.
  */
public class LogMessage {

  // Use same code for labels and categories
  private final static ByteDataRAMHashStore gAllCategories = new ByteDataRAMHashStore(16,1024);
  /**
   * Labels and categories are kept in separate stores, so the same string can have different
   * numbers in each.
   */
  private final static ByteDataRAMHashStore gAllLabels = new ByteDataRAMHashStore(16,1024);

  /**
   * Empty and null categories map to -1, which getCategory turns back into null.
   */
  private static int putCategory(String inCategory) {
    if (inCategory == null || inCategory.length() == 0) {
      return -1;
    }
    synchronized(gAllCategories) {
      // Access to the shared store is serialized because messages may be built on many threads.
      int theCategoryN = (int)gAllCategories.appendUTF8String(inCategory);
      if (theCategoryN == -1) {
        theCategoryN = (int)gAllCategories.getSize() - 1;
      }
      return theCategoryN;
    }
  }

  /** Get how many unique log categories there are */
  public static int getNCategories() {
    synchronized(gAllCategories) {
      return (int)gAllCategories.getSize();
    }
  }

  /** Get the category for the specifid number*/
  public static String getCategory(int inCategoryN) {
    if (inCategoryN == -1) {
      return null;
    }
    synchronized(gAllCategories) {
      return gAllCategories.getUTF8String(inCategoryN);
    }
  }

  /** Get  an array of all log categories */
  public static String[] getAllCategories() {
    String[] theCategories = null;
    synchronized(gAllCategories) {
      // The copy is taken under the lock, but sorting happens outside it.
      theCategories = gAllCategories.getAllUTF8Strings();
    }
    SortUtils.sort(theCategories);
    return theCategories;
  }


  public static int putLabel(String inLabel) {
    if (inLabel == null || inLabel.length() == 0) {
      return -1;
    }
    synchronized(gAllLabels) {
      int theLabelN = (int)gAllLabels.appendUTF8String(inLabel);
      if (theLabelN == -1) {
        theLabelN = (int)gAllLabels.getSize() - 1;
      }
      return theLabelN;
    }
  }

  /** Get how many unique log labels there are registered for use */
  public static int getNLabels() {
    synchronized(gAllLabels) {
      return (int)gAllLabels.getSize();
    }
  }

  /** Get the label for the specifid number*/
  public static String getLabel(int inLabelN) {
    if (inLabelN == -1) {
      return null;
    }
    synchronized(gAllLabels) {
      return gAllLabels.getUTF8String(inLabelN);
    }
  }

  /** Get the collection of all log labels as an array */
  public static String[] getAllLabels() {
    String[] theLabels = null;
    synchronized(gAllLabels) {
      theLabels = gAllLabels.getAllUTF8Strings();
    }
    SortUtils.sort(theLabels);
    return theLabels;
  }

  /**
   * All fields are final. Category and label hold store numbers rather than strings.
   */
  private final long mSeqN;
  private final long mTime;
  private final long mMemory;
  private final int mCategoryN;
  private final int mLabelN;
  private final String mContent;


  /**
    * Create a log message including label and content string
    * @param inSeqN the sequential entry number for this log entry 
    * @param inTime the time for this log entry 
    * @param inMemory the memory for this log entry 
    * @param inCategory the category for this log entry 
    * @param inLabel the label for this log entry 
    * @param inContent the content for this log entry
    */
  public LogMessage(long inSeqN, long inTime, long inMemory, 
                    String inCategory,  String inLabel, String inContent) {
    mSeqN = inSeqN;
    mTime = inTime;
    mMemory = inMemory;
    mCategoryN = putCategory(inCategory);
    mLabelN = putLabel(inLabel);
    mContent = inContent;
  }

  /** Get the sequence number for this log entry as a number (not String) */
  public long getSeqN() {
    return mSeqN;
  }

  /** Get the sequence number for this log entry as a string (not long) */
  public String getSeqId() {
    // A negative sequence number gives an empty id.
    if (mSeqN < 0) {
      return "";
    }
    return ReportUtils.mod62(mSeqN);
  }

  /** Get the time for this log entry (milliseconds since midnight, 1/1/70 UTC) */
  public long getTime() {
    return mTime;
  }

  /** Get the formatted time stamp for this log entry  */
  public String getTimeStamp() {
    return ReportUtils.formatTime(mTime);
  }

  /** Get the memory for this log entry (in bytes) */
  public long getMemory() {
    return mMemory;
  }

  /** Get the memory stamp (bytes) for this log entry  */
  public String getMemoryStamp() {
    return ReportUtils.formatMemory(mMemory);
  }


  /** Get the category number for this log entry (-1 if none) */
  public int getCategoryN() {
    return mCategoryN;
  }

  /** Get the category (as string) for this log entry */
  public String getCategory() {
    return getCategory(mCategoryN);
  }

  /** Get the label number for this log entry (-1 if none) */
  public int getLabelN() {
    return mLabelN;
  }

  /** Get the label (as string) for this log entry */
  public String getLabel() {
    return getLabel(mLabelN);
  }


  
  /** Get the content for this log entry*/
  public String getContent() {
    return mContent;
  }

  /** Extract a string value embedded in quotes, delimited by a prefix string, minimum length */
  public String extractContentValue(String inPrefix, int inMinWidth) {
    if (mContent == null || mContent.length() == 0) {
      return null;
    }
    int thePos = mContent.indexOf(inPrefix);
    if (thePos < 0) {
      return null;
    }
    int theStart = thePos + inPrefix.length();
    if (theStart >= mContent.length()) {
      return "";
    }
    if (mContent.charAt(theStart) == '"') {
      int theEnd = mContent.indexOf('\"', theStart + 1);
      if (theEnd < 0) {
        throw new RuntimeException(
          "Unbalanced quotes in LogMessage content at " + inPrefix + ",   " + mContent
        );
      }
      return mContent.substring(theStart + 1, theEnd);
    } else {
      int theEnd = mContent.indexOf(" ", theStart + inMinWidth);
      if (theEnd < 0) {
        theEnd = mContent.length();
      }
      return mContent.substring(theStart, theEnd);
    }
  }


  /** Extract a string value embedded in quotes, delimited by a prefix string */
  public String extractContentValue(String inPrefix) {
    return extractContentValue(inPrefix, 0);
  }

  /** Extract an integer value embedded in quotes, delimited by a prefix string */
  public int extractContentInt(String inPrefix) {
    // Returns -1 when the value is missing, empty or not numeric, so -1 cannot be told apart from
    // a real -1.
    String theValue = extractContentValue(inPrefix);
    if (theValue == null || theValue.length() <= 0) {
      return -1;
    }
    try {
      return Integer.parseInt(theValue);
    } catch (Exception ex) {
      return -1;
    }
  }

  /** Extract a long value embedded in quotes, delimited by a prefix string */
  public long extractContentLong(String inPrefix) {
    String theValue = extractContentValue(inPrefix);
    if (theValue == null || theValue.length() <= 0) {
      return -1L;
    }
    try {
      return Long.parseLong(theValue);
    } catch (Exception ex) {
      return -1;
    }
  }

}
