package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.SortUtils;
import gov.nih.nlm.uncommon.util.str.CountLimit;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.File;
import java.util.StringTokenizer;

/**
 * This class manages finding the sources to be ingested.
 *
 */

public class SourceFinder extends ReportUtils {
  /**
   ** Log name
   */
  static final String kLogName = "SourceFinder";

  /**
   ** Directories containing sources
   */
  static final String kSourceDirList = Preferences.getString("se3.sources.source_dir_list");

  /**
   ** Source encoding
   */
  static final String kSourceEncoding = Preferences.getString("se3.sources.source_encoding");

  /**
   ** Comma-separated list of file extensions
   */
  static final String kFileExtensionsList = Preferences.getString("se3.sources.file_extensions_list");

  /**
   ** Source directories
   */
  private String mSourceDirList = null;

  /**
   ** Construct from source dir list
   */
  public SourceFinder(
    String inSourceDirList
    ) {
    mSourceDirList = inSourceDirList;
  }

  /**
   ** Construct from source dirs
   */
  public SourceFinder() {this(kSourceDirList);}

  /**
   ** Extract file extensions to store of strings
   */
  private ByteDataRAMHashStore extractFileExtensions() {
    // The hash store allows membership tests by isStringKnown.
    ByteDataRAMHashStore theFileExtensions = new ByteDataRAMHashStore(16, 64);
    StringTokenizer theTokenizer = new StringTokenizer(kFileExtensionsList, ",");
    while (theTokenizer.hasMoreTokens()) {
      theFileExtensions.appendUTF8String(theTokenizer.nextToken().trim());
    }
    return theFileExtensions;
  }

  /**
   ** Extract source directories to store of strings
   */
  private String[] extractSourceDirs() {
    // The hash store is used so that repeated directory names are presumably listed once.
    ByteDataRAMHashStore theSourceDirs = new ByteDataRAMHashStore(16, 64);
    StringTokenizer theTokenizer = new StringTokenizer(mSourceDirList, ",");
    while (theTokenizer.hasMoreTokens()) {
      theSourceDirs.appendUTF8String(theTokenizer.nextToken().trim());
    }
    return theSourceDirs.getAllUTF8Strings();
  }

  /**
   ** Find files under "inSourceDir".
   ** If "inFileExtensions" is not null, its contents specify valid file
   ** extensions.
   */
  private void findSourcePaths(
    String inSourceDir,
    ByteDataRAMHashStore inFileExtensions,
    ByteDataRAMHashStore inSourcePathStore
    )throws Exception{

    EventLog.logInfo(kLogName, "Finding sources in " + inSourceDir);

    //  Check for existence and throw if not

    File theDir = new File(inSourceDir);
    if (! theDir.exists()) {
      throw new Exception(inSourceDir+" does not exist");
    } else if (! theDir.isDirectory()) {
      throw new Exception(inSourceDir+" is not a directory");
    }
    ByteDataRAMStore theDirPaths = new ByteDataRAMStore(64,4096);
    theDirPaths.appendUTF8String(inSourceDir);

    //  Traverse directory tree and append sources

    int theDirN = 0;
    CountLimit theCountLimit = new CountLimit(1000);
    // This is a breadth-first walk. Directories are appended to theDirPaths while it is read, so
    // the loop continues until no new directories appear.
    while (theDirN < theDirPaths.getSize()) {
      theDir = new File(theDirPaths.getUTF8String(theDirN));
      theDirN++;
      String[] theDirContents = theDir.list();
      // Sorting gives a stable file order within each directory across runs.
      SortUtils.sort(theDirContents);
      for (int j = 0; j < theDirContents.length; j++) {
        String theFilename = theDir.getPath()+kSlash+theDirContents[j];
        File theFile = new File(theFilename);
        if (theFile.isDirectory()) {
          theDirPaths.appendUTF8String(theFilename);
        } else {
          // Found file:  Check if type is correct if non-null
          boolean theIsOK = true;
          if (inFileExtensions != null) {
            // Files with no extension get "NONE", so they can be allowed by listing NONE.
            String theLocalName = theDirContents[j], theFileExtension = "NONE";
            // The first '.' is used, so "a.xml.gz" gives ".xml.gz"; a leading '.' (pos 0) counts
            // as no extension.
            int thePos = theLocalName.indexOf('.');
            if (thePos > 0) theFileExtension = theLocalName.substring(thePos);
            theIsOK = inFileExtensions.isStringKnown(theFileExtension);
          }
          if (theIsOK) {
            // Append canonical path for file to path store
            theFilename = theFile.getCanonicalPath();
            inSourcePathStore.appendUTF8String(theFilename);
            if (theCountLimit.increment()) {
              EventLog.logInfo(kLogName, "    " + theCountLimit.getCountString() + " sources");
            }
          } else {
            EventLog.logInfo(kLogName, "Unrecognized file type:  " + theFilename);
          }
        }
      }
    }
  }

  /**
   ** Find file paths in source dirs.
   */
  protected ByteDataRAMStore findSourcePaths()throws Exception{

    // Extract file extension patterns unless "ANY"

    ByteDataRAMHashStore theFileExtensions = extractFileExtensions();
    // An "ANY" entry turns off extension filtering entirely.
    if (theFileExtensions.isStringKnown("ANY")) theFileExtensions = null;

    // Find file paths

    ByteDataRAMHashStore theSourcePathStore =
      new ByteDataRAMHashStore(1024,64*1024);

    String[] theSourceDirs = extractSourceDirs();
    for (int m = 0; m < theSourceDirs.length; m++) {
      findSourcePaths(theSourceDirs[m], theFileExtensions, theSourcePathStore);
    }
    // Finding no sources is an error rather than an empty run.
    if (theSourcePathStore.getSize() == 0) {
      throw new Exception("No source files found in " + mSourceDirList);
    }
    EventLog.logInfo(kLogName,
      "  Found " + formatCount(theSourcePathStore.getSize()) + " sources");

    // The result is copied into a plain store before the hash store is closed.
    ByteDataRAMStore theSourcePaths = theSourcePathStore.copyByteDataStore();
    theSourcePathStore.close();

    return theSourcePaths;
  }

  /**
   ** Find and list the sources
   */
  private static void run()throws Exception{

    // Initialize and report start

    long theStartTime = System.currentTimeMillis();
    EventLog.logInfo(kLogName,
      reportHeader("SourceFinder:  Parsing XML files", theStartTime)
    );

    try {
      // Create the SourceFinder and find sources
      ByteDataRAMStore theSourcePathStore =
        new SourceFinder().findSourcePaths();

      for (int i = 0; i < theSourcePathStore.getSize(); i++) {
        EventLog.logInfo(kLogName,
          leftPad(i+1, 6)+ "  " + theSourcePathStore.getUTF8String(i)
        );
      }
      // Report end

      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName, reportFooter(theStartTime, theEndTime));

    } catch (Exception e) {
      EventLog.logException(kLogName, e);
      throw e;
    }
  }

  /**
   ** Main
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
  }
}
