/*
 * Adds what a status lookup found to a file descriptor: whether the file exists, its full path,
 * whether it is a directory, its length and its last-modified time. toString and fromString carry
 * this as a pipe-separated line whose field count varies, and times travel as text through
 * formatTime and parseTime. A missing file stops after "Missing", and a directory leaves out the
 * length. One static date formatter is shared by all instances and threads, so both time helpers
 * lock on it. equals compares more or fewer fields depending on whether the entry exists and
 * whether it is a directory.
 */
package gov.nih.nlm.uncommon.rpc.auton.beans;

import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/// Holds file status from getFileStatus()
public class FileStatus extends FileDesc {
    /// We want fully readable dates/times.
    /// SimpleDateFormat is not thread safe, so must synchronize
    private static final SimpleDateFormat kDateFormat =
        new SimpleDateFormat ("yyyy:MM:dd HH:mm:ss");
    
    private boolean mExists;
    /**
     * Stored separately and returned by the getFullFilename override, so it need not equal the
     * project path plus "/" plus the filename.
     */
    private String mFullFilename;   // pathname: "dir1/dir2/filename"
    /**
     * A value of -1 marks an unknown time, which getLastModifiedString shows as "unknown".
     */
    private long mLastModified;     // time, in ms
    private boolean mIsDir;
    private long mFileLength;
    
    public FileStatus (String inHost,
                       String inProjectPath, String inFilename,
                       boolean inExists, String inFullFilename, 
                       boolean inIsDir, long inFileLength, long inLastModified) {
        super (inHost, inProjectPath, inFilename);
        mExists = inExists;
        mFullFilename = inFullFilename;
        mLastModified = inLastModified;
        mIsDir = inIsDir;
        mFileLength = inFileLength;
    }
    
    /// We want fully readable dates/times.
    /// SimpleDateFormat is not thread safe, so must synchronize
    public static String formatTime (long inTime) {
        Date theDate = new Date (inTime);
        String theString;
        synchronized (kDateFormat) {
            theString = kDateFormat.format (theDate);
        }
        return theString;
    }
    /// We want fully readable dates/times.
    /// SimpleDateFormat is not thread safe, so must synchronize
    /// @throws exception on bad timestring
    public static long parseTime (String inTimeString) {
        Date theDate;
        synchronized (kDateFormat) {
            try {
                // The pattern has no milliseconds field, so a parsed time is always a whole
                // second, and a value written by formatTime comes back cut to the second.
                theDate = kDateFormat.parse (inTimeString);
            }
            catch (Exception e) {
                // Any parse failure becomes an unchecked IllegalArgumentException, so callers such
                // as fromString need no throws clause.
                throw new IllegalArgumentException ("Invalid timestring, " +
                                                    inTimeString);
            }
        }
        return theDate.getTime();
    }
    
    // Get the full filename, inclulding path elements, excluding the host,
    /// e.g., "dir1/dir2/filename"
    public String getFullFilename() {
        return mFullFilename;
    }
    
    public boolean getExists() {
        return mExists;
    }
    public boolean getIsDir() {
        return mIsDir;
    }
    public long getFileLength() {
        return mFileLength;
    }
    public long getLastModified() {
        return mLastModified;
    }
    public String getLastModifiedString() {
        if (mLastModified == -1) {
            return "unknown";
        }
        return formatTime (mLastModified);
    }
    
    /// For i/o
    public String toString() {
        StringBuffer theBuffer = new StringBuffer ();
        theBuffer.append (getHost());
        theBuffer.append ("|");
        theBuffer.append (getProjectPath());
        theBuffer.append ("|");
        theBuffer.append (getFilename());
        theBuffer.append ("|");
        // An existing file gives "host|proj|a.txt|Exists|proj/a.txt|File|1024|" followed by the
        // formatted time. A directory has no length field, and a missing file ends at
        // "host|proj|a.txt|Missing".
        if (!mExists) {
            theBuffer.append ("Missing");
        }
        else {
            theBuffer.append ("Exists|");
            theBuffer.append (mFullFilename);
            theBuffer.append ("|");
            if (mIsDir) {
                theBuffer.append ("Dir|");
            }
            else {
                theBuffer.append ("File|");
                theBuffer.append (mFileLength);
                theBuffer.append ("|");
            }
            theBuffer.append (getLastModifiedString());
        }
        return theBuffer.toString();
    }
    /// For i/o
    public static FileStatus fromString (String inFileStatusString) {
        StringTokenizer theTokenizer = 
            new StringTokenizer (inFileStatusString, "|");
        String theHost = theTokenizer.nextToken().trim();
        String theProjectPath = theTokenizer.nextToken().trim();
        String theFilename = theTokenizer.nextToken().trim();
        // Any fourth token other than "Exists", including "Missing", is read as not existing.
        boolean theExists = theTokenizer.nextToken().trim().equals ("Exists");
        if (!theExists) {
            // For a missing entry the full filename is rebuilt as the project path plus "/" plus
            // the filename, and the length and the time are both set to -1.
            return new FileStatus (theHost, theProjectPath, theFilename,
                                   theExists, 
                                   theProjectPath + "/" + theFilename,
                                   false, -1, -1);
        }
        String theFullFilename = theTokenizer.nextToken().trim();
        boolean theIsDir =
            theTokenizer.nextToken().trim().equals ("Dir");
        long theFileLength = -1;
        // The length field is present only for plain files, matching the branch in toString.
        if (!theIsDir) {
            theFileLength =
                Long.parseLong (theTokenizer.nextToken().trim());
        }
        long theLastModified =
            parseTime (theTokenizer.nextToken().trim());
        return new FileStatus (theHost, theProjectPath, theFilename,
                               theExists, theFullFilename, 
                               theIsDir, theFileLength, theLastModified);
    }

    public boolean equals(Object inObject) {
       if (inObject==null || !(inObject instanceof FileStatus)) {
          return false;
       }
       FileStatus theFileStatus = (FileStatus) inObject;
       if (!getHost().equals (theFileStatus.getHost()) ||
           mExists != theFileStatus.mExists) {
           return false;
       }
       // Two missing entries compare by host, project path and filename through FileDesc.equals.
       if (!mExists) {
           return super.equals (inObject);
       }
       // Existing entries compare the stored full filename instead of the project path and
       // filename, so two entries that split the same path differently can be equal.
       if (!mFullFilename.equals (theFileStatus.mFullFilename) ||
           mIsDir != theFileStatus.mIsDir) {
           return false;
       }
       // Directories match on path alone; their length and modification time are ignored.
       if (mIsDir) {
           return true;
       }
       
       // Must be a file
       return (mFileLength == theFileStatus.mFileLength &&
               mLastModified == theFileStatus.mLastModified);
    }
    
    /// Nicely formatted for people to read
    /// @param inIndent the number of blanks to put on the front of each line
    public String report (int inIndent) {
        String theIndent = ReportUtils.blanks (inIndent);
        StringBuffer theBuffer = new StringBuffer ();
        // super.getFullFilename builds the path from the project path and filename.
        // getDescription, used below, calls the overridden getFullFilename and so shows the stored
        // full filename.
        theBuffer.append (theIndent +
                          "File status for:  [" + getHost() + "]" +
                          super.getFullFilename() + ReportUtils.kEOL);
        if (!getExists()) {
            theBuffer.append (theIndent +
                              "    Does not exist");
        }
        else {
            if (getIsDir()) {
                theBuffer.append (theIndent + "    Dir:  " +
                                  getDescription() + ReportUtils.kEOL);
            }
            else {
                theBuffer.append (theIndent + "    File:  " +
                                  getDescription() + ReportUtils.kEOL);
                theBuffer.append (theIndent + "    Size:  " + 
                                  ReportUtils.formatCount (getFileLength()) +
                                  ReportUtils.kEOL);
            }
        }
        theBuffer.append (theIndent + "    Date:  " + getLastModifiedString());
        
        return theBuffer.toString();
    }
    /// Nicely formatted for people to read
    public String report() {
        return report (0);
    }
}
