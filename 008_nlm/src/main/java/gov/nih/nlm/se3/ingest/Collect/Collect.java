/*
 * Decides which collections need ingesting. It parses the collection definitions XML, lists each
 * collection's source files and sorts them by name, compares each collection with the files
 * already under its data directory, and writes per-collection marker files plus an updated
 * CollectionDefs.xml. ingest() runs four private steps in a fixed order, and each relies on
 * mCollectionDefs as left by the step before it: readCollectionDefs sets it, findSources replaces
 * it with source-filled collections, comparingIngests reads it, and writeCollectionDefs saves it.
 * main calls run, which builds a Collect from the two preference values and calls ingest.
 */
package gov.nih.nlm.se3.ingest.Collect;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.CollectionDefs.Collection;
import gov.nih.nlm.se3.core.CollectionDefs.CollectionDefs;
import gov.nih.nlm.se3.core.CollectionDefs.CollectionDefsToXML;
import gov.nih.nlm.se3.core.CollectionDefs.Source;
import gov.nih.nlm.se3.core.CollectionDefs.SourceGroup;
import gov.nih.nlm.se3.core.CollectionDefs.XMLToCollectionDefs;
import gov.nih.nlm.se3.core.Versions.Versions;
import gov.nih.nlm.se3.ingest.Ingest.Ingest;
import gov.nih.nlm.se3.ingest.Ingest.Ingestable;
import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.StandardFilenameFilter;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.ObjectRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import java.io.IOException;

/**
  * This class manages the collection phase of ingest, which checks which 
  * collections need ingesting. 
 **/

public class Collect extends ReportUtils
  implements Ingestable
  {
  static final String kLogName  = "Collect";

  /**
   * Both preference values are read once, at class load, and only run() uses them; the constructor
   * takes its paths as arguments.
   */
  static final String kDataDir         = Preferences.getString("se3.data.data_dir");
  static final String kCollectionDefsFile       = Preferences.getString("se3.ingest.collection_defs_file");
  
  static final boolean kDebug = false;
  
  private String mCollectionDefsFilename = null;
  private String mDataDir = null;
  /**
   * Stays null until readCollectionDefs runs, so findSources and the later steps must not be
   * called before it.
   */
  private CollectionDefs mCollectionDefs = null;
  
  /**
    * Creates a Collect ingester.  
    *
    * @param	inCollectionDefsFilename The filename of the collection definitions.
    * @param	inDataDir The data directory.
  **/
  
  public Collect(String inCollectionDefsFilename, String inDataDir) throws IOException
    { 
    // Only stores the paths; no file is touched until ingest() runs.
    mCollectionDefsFilename = inCollectionDefsFilename;
    mDataDir = inDataDir; 
    }

    
  /**
    * Reads the collection definitions from the collection defs file.
    */
    
  private void readCollectionDefs() throws Exception
    {
    EventLog.logInfo(kLogName,"Reading collection defs from " + mCollectionDefsFilename);
    String theXML = TextFileUtils.loadTextFile(mCollectionDefsFilename);
    // The parsed root is cast to CollectionDefs, so a definitions file whose root maps to another
    // type fails here with a ClassCastException.
    mCollectionDefs = (CollectionDefs) new X2OParser(new XMLToCollectionDefs()).xmlToObject(theXML);
    }
    
    
  /**
    * Lists the source files of each collection's source groups and 
    * rebuilds each collection with its sources sorted by filename.
    */
    
  private void findSources() throws IOException
    {
    EventLog.logInfo(kLogName,"Finding sources");
    Collection[] theCollections = mCollectionDefs.getCollections();
    for (int i = 0; i < theCollections.length; i++)
      {
      Collection theCollection = mCollectionDefs.getCollection(i);
      EventLog.logInfo(kLogName,"  Collection:  " + theCollection.getName());
      // The filename hash store and the source list are appended in step: a name gets a Source
      // only on its first sighting, so the n-th distinct name and the n-th Source always share
      // index n.
      ByteDataRAMHashStore theFilenameList = new ByteDataRAMHashStore(16L,1024L);
      ObjectRAMStore theSourceList = new ObjectRAMStore(16L);
      SourceGroup[] theSourceGroups = theCollection.getSourceGroups();
      for (int j = 0; j < theSourceGroups.length; j++)
        {
        SourceGroup theSourceGroup = theCollection.getSourceGroup(j);
        String theDirPath = theSourceGroup.getDirPath();
        String thePattern = theSourceGroup.getPattern();   
        String theEncoding = theSourceGroup.getEncoding();   
        // Filenames are combined with the group's directory path as given, so one file reached
        // through two differently spelled directory paths counts as two sources.
        String[] theFilenames = DirUtils.listFiles(theDirPath,new StandardFilenameFilter(thePattern));
        for (int k = 0; k < theFilenames.length; k++)
          {
          String thePartialFilename = theFilenames[k];
          String theFullFilename = theDirPath + kSlash + thePartialFilename; 
          long theNameIndex = theFilenameList.appendUTF8String(theFullFilename);
          // The code treats -1 as a first sighting of this full filename; any other value is the
          // index of the earlier entry.
          if (theNameIndex == -1)
            {
            // Size and last-modified time are captured now, and comparingIngests later compares
            // them with the saved Collection.xml to detect changed files.
            long theFileSize = FileUtils.getFileLength(theFullFilename);
            long theLastModified = FileUtils.getLastModified(theFullFilename);
            Source theSource = new Source(theFullFilename,theEncoding,theFileSize,theLastModified);
            theSourceList.appendObject(theSource);
            }
          else
            {
            // Verify same encoding.
            Source theSource = (Source) theSourceList.getObject(theNameIndex);
            // A file listed by two source groups must declare the same encoding; otherwise the
            // whole collect run aborts.
            if (!theSource.getEncoding().equals(theEncoding))
              throw new RuntimeException("File declared in two with different encodings: " + theFullFilename);
            }
          }
        }
      // Entry j of the sort map is the append index of the j-th name in sorted order. For example,
      // names appended as "b" then "a" give the map [1, 0], so theSources becomes [a, b].
      IntRAMStore theFilenameSortMap = theFilenameList.getSortMap();
      int theNSources = (int) theSourceList.getSize();
      Source[] theSources = new Source[theNSources];
      for (int j = 0; j < theNSources; j++)
        theSources[j] = (Source) theSourceList.getObject(theFilenameSortMap.getInt(j));
      String theName = theCollection.getName();  
      // The rebuilt collection keeps the original source groups but holds the deduplicated, sorted
      // sources.
      theCollections[i] = new Collection(theName,theSourceGroups,theSources);
      }
    String theName = mCollectionDefs.getName();
    // The new defs are stamped with the current time and carry the rebuilt collections.
    mCollectionDefs = new CollectionDefs(theName, System.currentTimeMillis(), theCollections);
    }
    
    
  /**
    * Compares each collection with its existing ingest and records the 
    * version, phase and collection files for those needing ingest.
    */
    
  private void comparingIngests() throws Exception
    {
    EventLog.logInfo(kLogName,"Comparing ingests");
    int theNCollections = mCollectionDefs.getNCollections();
    for (int i = 0; i < theNCollections; i++)
      {
      Collection theCollection = mCollectionDefs.getCollection(i);
      boolean theHasChanged = false;
      // Spaces in the collection name become underscores, so "My Corpus" is stored under
      // "My_Corpus".
      String theCollectionDir = mDataDir + kSlash + theCollection.getName().replace(' ', '_');
      if (!FileUtils.doesFileExist(theCollectionDir))
        {
        EventLog.logEvent(kLogName,"  Collection, " + theCollection.getName() + ", does not exist");
        theHasChanged = true;
        }
      else
        {
        boolean theCorrectVersion = false;
        // Any failure to read Version.txt, such as a missing or unreadable file, leaves
        // theCorrectVersion false and forces a re-ingest.
        try
          {
          String theVersionFilename = theCollectionDir + kSlash + "Version.txt";
          String theVersion = TextFileUtils.loadTextFile(theVersionFilename);
          // This is an exact string comparison, so extra whitespace in Version.txt counts as an
          // outdated version.
          theCorrectVersion = theVersion.equals(Versions.getIngestVersion());
          }
        catch (Exception e) { }
        if (!theCorrectVersion) 
          {
          EventLog.logEvent(kLogName,"  Collection, " + theCollection.getName() + ", is an outdated version");
          theHasChanged = true;
          }
        else
          {
          Collection theExistingCollection = null;
          // A missing or unparsable Collection.xml leaves theExistingCollection null, which is
          // treated as a changed collection.
          try
            {
            String theCollectionFilename = theCollectionDir + kSlash + "Collection.xml";
            String theXML = TextFileUtils.loadTextFile(theCollectionFilename);
            theExistingCollection = (Collection) new X2OParser(new XMLToCollectionDefs()).xmlToObject(theXML);
            }
          catch (Exception e) {}
          if (theExistingCollection == null)
            {
            EventLog.logEvent(kLogName,"  Collection, " + theCollection.getName() + ", does not exist");
            theHasChanged = true;
            }
          else
            {
            // Sources are compared by position. This works because both lists are in filename
            // order: the current one was sorted in findSources, and the saved one was written from
            // an already sorted collection.
            int theNSources = theCollection.getNSources();
            if (theNSources != theExistingCollection.getNSources())
              theHasChanged = true;
            else
              for (int k = 0; k < theNSources; k++)
                {
                Source theSource = theCollection.getSource(k);
                Source theExistingSource = theExistingCollection.getSource(k);
                if (!theSource.getFilename().equals(theExistingSource.getFilename()) ||
                    !theSource.getEncoding().equals(theExistingSource.getEncoding()) ||
                    theSource.getFileSize() != theExistingSource.getFileSize() ||
                    theSource.getLastModified() != theExistingSource.getLastModified())
                  theHasChanged = true;
                }
            if (theHasChanged)
              EventLog.logEvent(kLogName,"  Collection, " + theCollection.getName() + ", has changed");
            }
          }
        }
      // Stays -1000 unless a recorded phase is read back.
      int thePhase = -1000;
      if (theHasChanged)
        {
        // A changed collection keeps phase -1000, so ingest restarts from the phase named after
        // it.
        DirUtils.makeDir(theCollectionDir,true);
        }
      else
        {
        EventLog.logEvent(kLogName,"  Collection, " + theCollection.getName() + ", has NOT changed");
        try
          {
          String thePhaseFilename = theCollectionDir + kSlash + "Phase.txt";
          // When Phase.txt is missing or unreadable, thePhase stays -1000. Otherwise the phase
          // read back replaces it, unless that phase is below -1000.
          thePhase = Math.max(thePhase,Ingest.nameToPhase(TextFileUtils.loadTextFile(thePhaseFilename)));
          }
        catch (Exception e) {} 
        }
      // The code treats phase 11 as fully ingested, and only an unchanged collection whose
      // Phase.txt reads back as 11 is left without new marker files.
      if (thePhase == 11) 
        {
        EventLog.logEvent(kLogName,"    Is fully ingested");
        }
      else
        {
        // The log names the phase after the recorded one, which is where ingest resumes.
        EventLog.logEvent(kLogName,"    Needs ingest from phase " + Ingest.phaseToName(thePhase + 1));
        // Version.txt is refreshed so that the next Collect run finds the current ingest version.
        TextFileUtils.saveTextFile(theCollectionDir + kSlash + "Version.txt",Versions.getIngestVersion());
        // Phase.txt is rewritten with the recorded phase, or with -1000 when the collection
        // changed or no phase could be read.
        TextFileUtils.saveTextFile(theCollectionDir + kSlash + "Phase.txt",Ingest.phaseToName(thePhase));
        // The collection is saved in sorted source order, which is what the positional comparison
        // above reads back on the next run.
        String theXML = new CollectionDefsToXML().collectionToXML(theCollection, 0);
        TextFileUtils.saveTextFile(theCollectionDir + kSlash + "Collection.xml",theXML);
        }
      }
    }
    
    
  private void writeCollectionDefs() throws Exception 
    {
    // The updated defs go into the data directory, not back to the input definitions file, and
    // they include every collection, whether changed or not.
    String theCollectionDefsFilename = mDataDir + kSlash + "CollectionDefs.xml";
    EventLog.logInfo(kLogName,"Writing collection defs to " + theCollectionDefsFilename);
    String theXML = new CollectionDefsToXML().collectionDefsToXML(mCollectionDefs, 0);
    TextFileUtils.saveTextFile(theCollectionDefsFilename,theXML);
    }
    
  /**
    * Runs the collect phase: reads the collection defs, finds the sources, 
    * compares them with existing ingests and writes the updated defs.  
    *
    * @exception	java.lang.Exception Thrown if the collect phase cannot be completed.
  **/
  
  public void ingest() throws Exception 
    {
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"# Collect");
    EventLog.logInfo(kLogName,kDivider);
    EventLog.logInfo(kLogName,"");
    EventLog.logInfo(kLogName,"Data dir:  " + mDataDir);
    long theStartTime = System.currentTimeMillis();
    // The order of these four calls matters, because each step depends on the state of
    // mCollectionDefs left by the one before.
    readCollectionDefs();
    findSources();
    comparingIngests();
    writeCollectionDefs();
    long theElapsedTime = System.currentTimeMillis() - theStartTime;
    EventLog.logInfo(kLogName,"Collect took " + formatDuration(theElapsedTime));
    }
    
 /**
   * Runs the collect phase with the configured collection defs file and 
   * data directory.  
  **/
   
  private static void run() throws Exception 
    {
    long theStartTime = System.currentTimeMillis();
    // The report header and footer are wrapped around the ingest, and the footer is logged only
    // when the ingest succeeds.
    EventLog.logInfo(kLogName,reportHeader("Collect:  Check which collections need ingesting",theStartTime));
    try
      {
      new Collect(kCollectionDefsFile,kDataDir).ingest();
      long theEndTime = System.currentTimeMillis();
      EventLog.logInfo(kLogName,reportFooter(theStartTime,theEndTime));
      }
    catch (Exception e)
      {
      // The exception is logged and then rethrown, so main still reports it and exits with status
      // 1.
      EventLog.logException(kLogName,e);
      throw e;
      }
    }
    
  /**
    * Runs the collect phase; the arguments are ignored.
  **/
  
  public static void main(String args[])
    {
    try
      {
      // The finally block closes logging whether run succeeds or throws, and it does so before any
      // error is printed to standard error.
      try
        {
        run();
        } 
      finally 
        {
        EventLog.closeAllLogging();
        }
      }
    catch (Throwable e)
      {  
      // Throwable is caught, so Errors are also printed and end the process with exit status 1.
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
      }
    }
  
  }
