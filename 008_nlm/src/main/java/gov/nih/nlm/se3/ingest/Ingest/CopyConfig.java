package gov.nih.nlm.se3.ingest.Ingest;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

////////////////////////////////////////////////////////////////////////////////
/**
  * Copies artifacts from the runtime environment into
  * the ingest directory.
  */

public class CopyConfig extends ReportUtils {

    static final String kLogName = "CopyConfig";
    static final String kDataDir = Preferences.getString("se3.data.data_dir");

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Instantiates a {@code CopyConfig} that writes into the specified
      * data directory.
      */

    private String mDataDir = null;

    public CopyConfig(String inDataDir) throws IOException {

        mDataDir = inDataDir;

    } // end(CopyConfig(String))

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Checks that any existing ingest version is compatible and
      * writes the current ingest version.
      */

    private void writeVersion() throws IOException {
        String theVersion = null;
        // Any read failure, including a missing file, leaves theVersion null, which counts as a
        // fresh ingest with nothing to check.
        try {
            // Reads Version.txt under kDataDir, not mDataDir, so a CopyConfig built with another
            // directory still checks and writes the configured one.
            theVersion = TextFileUtils.loadTextFile(kDataDir + kSlash + "Version.txt").trim();
        }catch(Exception e) {}

        if(theVersion != null) {
	        if(!Versions.getIsIngestCompatableWithOldIngestVersion(theVersion)) {
            	throw new RuntimeException("Existing ingest has incompatible earlier version:  " + theVersion);
	        }
        }
        // Overwrites any older compatible version with the current one, so the file always names
        // the last ingest that ran here.
        TextFileUtils.saveTextFile(kDataDir + kSlash + "Version.txt", Versions.getIngestVersion());
        EventLog.logEvent(kLogName, "  Wrote Version");
    } // end(writeVersion())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Saves ingest preferences in the data directory.
      */

    private void writePreferences() throws IOException {
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# Preferences" + kEOL);
        theBuffer.append(kDivider + kEOL + kEOL);

        // Every known preference is written as a name=value line, indented two spaces, in the
        // order the names are returned.
        for (Iterator i = Preferences.preferenceNames(); i.hasNext(); ) {
            String theName = (String) i.next();
            String theValue = Preferences.getString(theName);
            theBuffer.append("  ");
            theBuffer.append(theName);
            theBuffer.append('=');
            theBuffer.append(theValue);
            theBuffer.append(kEOL);
        }

        TextFileUtils.saveTextFile(mDataDir + kSlash + "Preferences.properties", theBuffer.toString());
        EventLog.logEvent(kLogName, "  Wrote Preferences");

    } // end(writePreferences())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Saves class path in the data directory, sorted and with details about
      * each file.  Returns the un-indented listings in a String[].
      *
      * @return the file listings, un-indented
      */

    private String[] writeClassPath() throws IOException {
        // Get class path
        String theClassPath = System.getProperty("java.class.path");
        EventLog.logEvent(kLogName, "ClassPath:     " + theClassPath);

        // Get the un-indented, full file path, w/ max file path length
        int theMaxLength = 0;
        ArrayList thePathList = new ArrayList();
        String theSeparator = System.getProperty("path.separator");
        StringTokenizer theTokenizer = new StringTokenizer(theClassPath, theSeparator);
        while (theTokenizer.hasMoreTokens()) {
            String thePath = theTokenizer.nextToken();

            // Get the normalized path
            try {
                // Canonical paths resolve relative entries and symbolic links, so the listing and
                // the jar copies use absolute names.
                thePath = (new File(thePath)).getCanonicalPath();
            } catch (Exception e) {
                // pass -- just use the token
            }

            thePathList.add(thePath);
            theMaxLength = Math.max(theMaxLength, thePath.length());
        }

        // Prepare the full file listings, with pad
        theMaxLength += 2;
        String[] theListings = new String[thePathList.size()];
        for (int i = 0; i < thePathList.size(); i++) {
            String theFilename = (String) thePathList.get(i);
            String theListing = rightPad(theFilename, theMaxLength);

            // Append modification date and file size
            try {
                File theFile = new File(theFilename);
                theListing += formatTime(theFile.lastModified());
                long theLength = theFile.length();
                // A zero length, as for a missing file, shows as blank padding rather than a size.
                if (theLength == 0) {
                    theListing += blanks(12);
                } else {
                    theListing += leftPad(formatMemory(theLength), 12);
                }

                theListings[i] = theListing;
            } catch (Exception e) {
                // pass -- leave the listing unset
            }
        }

        // Sort the lines
        thePathList = null;
        // Sorts on the characters just past the padded path, where the modification time begins,
        // so entries are ordered by file time rather than by name; with the 12-column size that
        // follows, the key covers 23 characters.
        SortUtils.sort(new ArrayComparators.SubstringArrayComparator(theListings, theMaxLength, theMaxLength + 23));

        // Write the lines
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# ClassPath" + kEOL);
        theBuffer.append(kDivider + kEOL + kEOL);
        for (int i = 0; i < theListings.length; i++) {
            theBuffer.append("  ");
            theBuffer.append(theListings[i]);
            theBuffer.append(kEOL);
        }

        TextFileUtils.saveTextFile(mDataDir + kSlash + "ClassPath.txt", theBuffer.toString());
        EventLog.logEvent(kLogName, "  Wrote ClassPath");

        // Return the file listings
        return theListings;

    } // end(writeClassPath())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Copies .jar files listed in inFilenames to a Jars subdir of the data directory.
      */

    private void copyJars(String[] inFilenames) throws IOException {
        // Make the Jars directory
        String theJarDir = mDataDir + kSlash + "Jars";
        // Jars is emptied and recreated each run so no jar from an earlier ingest is left behind.
        DirUtils.makeDir(theJarDir, true);
        TextFileUtils.saveTextFile(theJarDir + kSlash + "Version.txt", Versions.getIngestVersion());

        // Copy all the .jar files to the Jars subdir of the data directory
        EventLog.logEvent(kLogName, "Copying Jars");
        // The listings arrive padded with time and size; the path is recovered by cutting at the
        // first ".jar" or "classes".
        for (int i = 0; i < inFilenames.length; i++) {
            String theSrcFilename = inFilenames[i];

            // Is this a .jar file?
            if (theSrcFilename.indexOf(".jar") >= 0) {
                // Strip anything but the .jar file
                theSrcFilename = inFilenames[i].substring(0, inFilenames[i].indexOf(".jar") + 4);
                // Takes the name after the last slash of either kind, so Windows and Unix paths
                // both give a bare file name; jars with the same name from different directories
                // overwrite each other.
                String theDstFilename =
                    theJarDir + kSlash
                        + theSrcFilename.substring(
                            Math.max(theSrcFilename.lastIndexOf('\\'), theSrcFilename.lastIndexOf('/')) + 1);

                // Copy from source .jar file to destination
                try {
                    FileUtils.copyBinaryFile(theSrcFilename, theDstFilename);
                    EventLog.logEvent(kLogName, "  Copied  " + theSrcFilename + "  to  " + theDstFilename);
                } catch (Exception e) {
                    EventLog.logEvent(kLogName, "  Could not copy  " + theSrcFilename + "  to  " + theDstFilename);
                }
            }

            // Skip the class files
            else if (theSrcFilename.indexOf("classes") >= 0) {
                // Strip anything but the /classes/ directory
                theSrcFilename = inFilenames[i].substring(0, inFilenames[i].indexOf("classes") + 7);
                String theDstFilename =
                    theJarDir + kSlash
                        + theSrcFilename.substring(
                            Math.max(theSrcFilename.lastIndexOf('\\'), theSrcFilename.lastIndexOf('/')) + 1);

                EventLog.logEvent(kLogName, "  Did not copy  " + theSrcFilename + "  to  " + theDstFilename);
            }

            // Don't recognize it.
            else {
                EventLog.logEvent(kLogName, "  Don't recognize  " + theSrcFilename);
            }
        }

    } // end(copyJars())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Writes the version, preferences and class path, and copies the jars
      * into the data directory.
      */

    public void work() throws IOException {
        // Log a report header
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "# CopyConfig");
        EventLog.logInfo(kLogName, kDivider);
        EventLog.logInfo(kLogName, "");
        EventLog.logInfo(kLogName, "Data dir:       " + mDataDir);

        long theStartTime = System.currentTimeMillis();

        // Save the version of the ingest
        writeVersion();

        // Copy preferences into data dir
        writePreferences();

        // Write classpath
        String[] theFilenames = writeClassPath();

        // Copy the jars to the data dir
        copyJars(theFilenames);

        // Log the elapsed time
        long theElapsedTime = System.currentTimeMillis() - theStartTime;
        EventLog.logInfo(kLogName, "CopyConfig took " + formatDuration(theElapsedTime));

    } // end(work())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Instantiates the class, does the work, and logs the report
      */

    private static void run() throws Exception {
        // Mark the beginning time for the entire process
        long theStartTime = System.currentTimeMillis();

        // Log output header
        EventLog.logInfo(kLogName, reportHeader("CopyConfig:  Copying configuration", theStartTime));

        // Work and report
        try {
            (new CopyConfig(kDataDir)).work();

            // Mark the end of the entire process and log it.
            long theEndTime = System.currentTimeMillis();
            EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));
        } catch (Exception e) {
            EventLog.logException(kLogName, e);
            throw e;
        }

    } // end(run())

    ////////////////////////////////////////////////////////////////////////////////
    /**
      * Instantiates the class and catches any Throwables
      */

    public static void main(String[] args) {
        try {
            try {
                run();
            } finally {
                EventLog.closeAllLogging();
            }
        } catch (Throwable e) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }

    } // end(main(String []))
} // end(class(CopyConfig))
