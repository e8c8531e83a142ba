/*
 * Measures how fast each JDbm database kind can be written, as JUnit 3 tests. The constructor
 * calls init, which runs its work only the first time: it maps the numeric DB_TYPE_I to a
 * directory name, reads up to NUMBER_OF_ROWS lines of ./data/infl.txt into the shared static rows
 * array and opens the autoflushing results stream out. Every later instance reuses that static
 * state. Each test builds a database under ./data/<DB_TYPE>/ through JDbmFactory, splits every row
 * on '|' and stores one key/value shape taken from fields 1, 2, 3 and 5. It then closes the
 * database, measures its disk size with du and appends a pipe-separated result line to out. main
 * must set DB_TYPE_I before the runner creates any test, because init reads it only once.
 */
package gov.nih.nlm.nls.dbm.testcases;

import gov.nih.nlm.nls.dbm.JDbmFactory;
import gov.nih.nlm.nls.dbm.JDbmInterface;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.Stats;
import gov.nih.nlm.nls.utils.U;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * Write test cases for the JDbm database types.
 * <p>
 * Each test stores the rows read from ./data/infl.txt into a database of the
 * selected type and appends its name, size, record count and timing to
 * ./resultsFor[DB_TYPE]Write.txt.
 */
public class 
DBMWriteTestCases extends TestCase
{

  /**
   * Class constructor
   * 
   * @param name
   *          Test Method name
   */
  public 
  DBMWriteTestCases
  ( String name
  )
  {
    // JUnit 3 creates one instance per test method, so this constructor, and therefore init, runs
    // once for each test. The static initialized flag limits the file load to the first of those
    // calls.
    super( name ); 
    init(); 
  }

  /**
   * Stores a set of (String, int[])s into a StringInts db
   */
  public void 
  test0StringIntsPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testStringIntsStore =====================>" );
    // db stays null if build throws. The first put in the next try block then throws
    // NullPointerException, and the outer catch turns that into a test failure.
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      // The path is relative to the working directory and uses the name that init set in DB_TYPE.
      // For example, DB_TYPE_I 1 gives ./data/SFORGE/StoreStringInts.
      db = JDbmFactory.build ("./data/"+ DB_TYPE + "/StoreStringInts", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println("Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      
      // stats is created just before the loop, so its timing covers the puts and the record count
      // but not the database creation above.
      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        // Each row is split on '|', and the indices below need at least six fields. Field 3 is the
        // EUI and field 5 is the uninflected form.
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        uninflectedForm = fields [5];
        // The EUI's first character is dropped and the rest is parsed, so "E0012345" gives 12345.
        // A remainder that is not all digits throws NumberFormatException and fails the test.
        ieui = Integer.parseInt (eui.substring (1));
        
        // Every key gets the same five-element value whatever the row, so the record count and
        // size depend only on the uninflected forms and on how putInts treats a repeated key.
        int [] intArray = {400,500,600,700,800};
        db.putInts(uninflectedForm, intArray);
        stats.report();
        ctr++;
      }
      // found becomes true only when every put has finished without an exception, so reaching the
      // assert below means success.
      found = true;
      // The record count is read while the handle is still open, before close.
      long numberOfRows = db.getNumberOfRecords();
      try {
        // A failure while closing is only printed and does not fail the test.
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
                "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreStringInts";
      // Size is measured after close, so du sees the files as close left them. The text returned
      // is the raw du output, kilobytes followed by the path, and it becomes the third column of
      // the result line.
      String databaseSize = getSizeOfDb( 
            "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      // The result line reads DB_TYPE|name|du output|record count|final time. Because out
      // autoflushes, each line reaches ./resultsFor<DB_TYPE>Write.txt at once.
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName));
      // assertTrue throws AssertionFailedError, which is an Error rather than an Exception, so the
      // catch below does not intercept a failure raised here.
      assertTrue( "Failed to insert into an NStringInts db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      // Any exception from a null db, from parsing or from the database ends here as a failure
      // with this fixed message.
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

  /**
   * Stores a set of non-unique (String, int)s into a NStringInts db
   */
  public void 
  test0NStringIntsPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testNStringIntsStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      // Same pattern as the test above: a build failure leaves db null, and the first put then
      // fails the test.
      db =JDbmFactory.build ( "./data/" + DB_TYPE + "/StoreNStringInts", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println("Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      
      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        uninflectedForm = fields [5];
        ieui = Integer.parseInt (eui.substring (1));
        
        // Unlike test0StringIntsPut, the value is the row's own EUI number. putNonUniqInts is
        // called once per row, so a form that occurs in several rows is passed once for each of
        // them.
        db.putNonUniqInts (uninflectedForm, ieui);
        stats.report();
        ctr++;
      }
      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
                "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreNStringInts";
      String databaseSize = getSizeOfDb( 
            "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName));
      assertTrue( "Failed to insert into an NStringInts db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }


  /**
   * Stores a set of (int, byte[])s into an IntBytes db
   * <p>
   * The int key is the numeric part of the EUI
   */
  public void 
  testputIntBytes
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testPutIntBytesStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      // The IntBytes store gets its own subdirectory, so each test measures only its own files
      // with du.
      db = JDbmFactory.build ( "./data/" + DB_TYPE + "/StoreIntBytes", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println("Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;
      
      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      Entry anEntry = null;
      long numberOfRows = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        // The int key comes from the EUI, so rows that share an EUI all write to the same key.
        ieui = Integer.parseInt (eui.substring (1));

        // Entry is built from the whole raw row and turned into bytes with toBytes, and the
        // database only sees that byte array.
        anEntry = new Entry( rows [i] );
        db.putBytes ( ieui, anEntry.toBytes() );
        stats.report();
        ctr++;
      }
      found = true;
      numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
                "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreIntBytes";
      String databaseSize = getSizeOfDb( 
            "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName));
      assertTrue( "Failed to insert into an IntBytes db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }


  /**
   * Stores a set of (String, byte[])s into a StringBytes db
   */
  public void 
  testputStringBytes
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testPutStringBytesStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db = JDbmFactory.build ( "./data/"+ DB_TYPE + "/StoreStringBytes",
         1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println("Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;

      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      Entry anEntry = null;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        anEntry = new Entry( rows [i] );
        // Here the full EUI string, prefix included, is the key. "E0012345" here and the int 12345
        // in testputIntBytes come from the same row.
        db.putBytes (eui, anEntry.toBytes() );
        stats.report();
        ctr++;
      }
      long numberOfRows = db.getNumberOfRecords();
      found = true;
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
                "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreStringBytes";
      String databaseSize = getSizeOfDb( 
        "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      // Measures the same directory as databaseSize above, spelled out literally.
      System.out.println("Database size " + 
        getSizeOfDb( "./data/"+ DB_TYPE + "/StoreStringBytes" ) );
      assertTrue( "Failed to insert into an StringBytes db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }


  /**
   * Stores a set of (String, String[])s into a StringStrings db
   */
  public void 
  testStringStringsPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testStringStringsStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db = JDbmFactory.build ("./data/"+ DB_TYPE + "/StoreStringStrings", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println(
        "Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;

      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      // Buckets are indexed directly by the numeric EUI, so an EUI number of 9999999 or more
      // throws ArrayIndexOutOfBoundsException. Only the reference array is allocated up front;
      // each list is created on first use.
      ArrayList [] euis = new ArrayList [9999999];

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        uninflectedForm = fields [5];
        // Field 1 holds the inflected form, which is collected per EUI.
        inflectedForm = fields[1];

        ieui = Integer.parseInt (eui.substring (1));

        // The first row for an EUI creates its list, and later rows with the same EUI append to
        // it, keeping file order.
        if (euis [ieui] == null) {
          euis [ieui] = new ArrayList ();
        }
        euis [ieui].add (inflectedForm);
      }

      ArrayList anArrayList = null;
      String[] stringArray = null;
      String anEui = null;
      String[] dummyStringArray = new String [1];

      // The second pass writes one record per non-null bucket in ascending numeric order, so ctr
      // counts distinct EUIs, not rows. stats was created before the grouping loop, so its time
      // includes the grouping as well.
      for (int i = 0; i < 9999999; i++) {
        if (euis [i] == null) continue;
        anArrayList = euis [i];
        // For a one-element list, toArray copies into dummyStringArray and returns that same
        // array, so every such put receives the shared instance. Longer lists get a newly
        // allocated array.
        stringArray = (String[]) anArrayList.toArray (dummyStringArray);
        // The key is rebuilt from the number, so leading zeros are lost: "E0012345" is stored
        // under "E12345".
        anEui = "E" + i;
        db.putStrings (anEui, stringArray);
        
        stats.report();
        ctr++;
      }

      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
          "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreStringStrings";
      String databaseSize = 
        getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
        getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName ) );
      assertTrue( "Failed to insert into an StringStrings db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

  /**
   * Stores a set of (int, int[])s into a IntInts db
   */
  public void 
  testIntIntsPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testIntIntsStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db = JDbmFactory.build ( "./data/"+ DB_TYPE + "/StoreIntInts", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println(
        "Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      int pos = -1;
      int ieui = -1;

      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      // One five-slot array per possible EUI number is allocated before the loop, about ten
      // million small arrays. The same index limit as in testStringStringsPut applies.
      int [][] euis = new int [9999999] [5];
      int infls = -1;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        // Field 2 is parsed as an int and copied into all five slots, so "3" gives {3,3,3,3,3}.
        infls = Integer.parseInt (fields [2]);

        ieui = Integer.parseInt (eui.substring (1));
        for (int k = 0; k < 5; k++) {
          euis [ieui][k] = infls;
        }
        // The array stored is the row's slot in euis. A later row with the same EUI overwrites
        // those five values before its own put.
        db.putInts (ieui, euis [ieui]);

        stats.report();
        ctr++;
      }

      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
          "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreIntInts";
      String databaseSize = getSizeOfDb ( 
        "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
        getSizeOfDb ( "./data/"+ DB_TYPE + "/" + databaseName ));
      assertTrue( "Failed to insert into an intInt db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

 /**
   * Stores a set of (int, int)s into a IntInt db
   */
  public void 
  testIntIntPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testIntIntStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db =JDbmFactory.build ( "./data/"+ DB_TYPE + "/StoreIntInt", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println(
        "Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      int pos = -1;
      int ieui = -1;
      
      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        // Field 2 has to parse as an int here; a row where it is not a number throws
        // NumberFormatException and fails the test.
        pos = Integer.parseInt (fields [2]);
        ieui = Integer.parseInt (eui.substring (1));
        // The key is the EUI number and the value is field 2. Rows that share an EUI pass the same
        // key more than once.
        db.put (ieui, pos);
        stats.report();
        ctr++;
      }

      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
          "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreIntInt";
      String databaseSize = getSizeOfDb( 
        "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName ));
      assertTrue( "Failed to insert into an intInt db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

  /**
   * Stores a set of (int, String)s into a IntString db
   */
  public void 
  testIntStringPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testIntStringStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db = JDbmFactory.build ( "./data/"+ DB_TYPE + "/StoreIntString",
        1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println(
        "Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      
      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        uninflectedForm = fields [5];
        ieui = Integer.parseInt (eui.substring (1));
        // Each row stores its uninflected form under its EUI number. getNumberOfRecords reports
        // what the database holds while ctr counts put calls, so the two can differ when keys
        // repeat.
        db.putString (ieui, uninflectedForm);
        stats.report();
        ctr++;
      }
      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
          "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreIntString";
      String databaseSize = getSizeOfDb( 
        "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime
                 );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName ));
      assertTrue( "Failed to insert into an intInt db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

  /**
   * Stores a set of (String, int)s into a StringInt db
   */
  public void 
  testStringIntPut
  ()
  {
    System.out.println("<===================== DBMWriteTestCases: testStringIntStore =====================>" );
    JDbmInterface db = null; 
    try {
      System.err.println( "Creating a db" );
      db = JDbmFactory.build ( "./data/"+ DB_TYPE + "/StoreStringInt", 1, DB_TYPE_I);
    } catch (Exception ex) {
      System.err.println(
        "Not able to create a db for Store db " + ex.toString() );
      ex.printStackTrace();
    }
    
    try {
      boolean found = false;
      String[] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;

      Stats stats = new Stats ( 100000 );
      int ctr = 0;

      for (int i = 0; i < NUMBER_OF_ROWS; i++) {
        fields = gov.nih.nlm.nls.utils.Fields.getFields ( rows [i], "|" );
        eui = fields [3];
        uninflectedForm = fields [5];
        ieui = Integer.parseInt (eui.substring (1));
        // This is the reverse of testIntStringPut: the uninflected form is the key and the EUI
        // number is the value.
        db.put (uninflectedForm, ieui);
        stats.report();
        ctr++;
      }
      found = true;
      long numberOfRows = db.getNumberOfRecords();
      try {
        db.close();
      } catch ( Exception ex ) {
        System.err.println(
          "Problem with closing the database " + ex.toString() );
        ex.printStackTrace();
      }
      stats.finalReport( ctr );
      String databaseName = "StoreStringInt";
      String databaseSize = getSizeOfDb( 
        "./data/"+ DB_TYPE + "/" + databaseName );
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" +
                    databaseSize + "|" +
                    numberOfRows + "|" +
                    databaseTime
                 );
      System.out.println("Database size " + 
                         getSizeOfDb( "./data/"+ DB_TYPE + "/" + databaseName ));
      assertTrue( "Failed to insert into an StringInt db", found );
    } catch ( Exception ex ) {
      ex.printStackTrace();
      System.out.println( "Exception " + ex.toString() );
      assertTrue( "testIntIntStore ", false );
    }
    System.out.println(" <===================== -------------------- =====================>" + U.NL );
  }

  /**
   * Left empty because the shared state is prepared once by init from the constructor rather than
   * before each test.
   */
  protected void
  setUp
  ()
  {
  }

  protected void
  tearDown
  ()
  {
  }

  /**
   * Runs the Unix du -ks command on pPath and returns all of its standard output joined without
   * separators, for example "5120" followed by a tab and the path. Any exception, such as du being
   * absent, is swallowed and yields an empty string.
   */
  protected static String 
  getSizeOfDb
  ( String pPath
  )
  {
    StringBuffer buff = new StringBuffer ();
    try {
       Runtime r = Runtime.getRuntime ();

       // Runtime.exec splits this single string on whitespace, so pPath must contain no spaces to
       // reach du as one argument.
       Process p = r.exec ("du -ks " + pPath);

       BufferedReader pStream = new BufferedReader (
         new InputStreamReader ( p.getInputStream() ) );

       String line = null;
       // readLine returns null once du closes its output, which ends the loop.
       while ( ( line = pStream.readLine() ) != null ) {
          buff.append (line);
       }
    } catch (Exception ex) { }
    return buff.toString ();
  }


  private void 
  init
  ()
  {
    Debug.dfname( "init" );
    // denter and dexit bracket the body of init for Debug tracing, and dfname names the method.
    Debug.denter( DT16812 );

    // Read in a large number of rows as a String array
    System.err.println ( "Setting up ... " );
    // initialized is static, so the mapping, file read and stream creation happen once per JVM
    // even though every test instance calls init.
    if ( ! initialized ) {

      try {
        //Translate db_type to String
        switch (DB_TYPE_I) {
          case 1:
            DB_TYPE = "SFORGE";
            break;
          case 2:
            DB_TYPE = "MYSQL";
            break;
          case 3:
            DB_TYPE = "STORE";
            break;
          case 4:
            DB_TYPE = "UNCOMMON";
            break;
          case 5:
            DB_TYPE = "BERKELEY";
            break;
          // Unknown codes fall back to the SFORGE directory name. DB_TYPE_I itself keeps its value
          // and is still passed to JDbmFactory.build.
          default:
            DB_TYPE = "SFORGE";
            break;
        }
        System.err.println ( "Reading in a large file before doing anything else ..." );
        BufferedReader inputFileReader =
          new BufferedReader ( new FileReader ( "./data/infl.txt" ) );
        // The array always has NUMBER_OF_ROWS slots. If the file is shorter, the loop stops at the
        // first null and the remaining slots stay null.
        rows = new String [NUMBER_OF_ROWS];
        for (int i = 0; i < NUMBER_OF_ROWS; i++) {
          rows [i] = inputFileReader.readLine ();
          if (rows [i] == null) break;
          continue;
        }
        System.err.println ( "Finished Reading in a large file" );
        inputFileReader.close ();
      } catch (Exception ex) {
        System.err.println(
          "Not able to read in a test file " + ex.toString() );
        ex.printStackTrace();
      }
    
      // The pattern gives at least one integer digit and exactly two decimals, so 3.14159 becomes
      // "3.14".
      df = new DecimalFormat( "#0.00" );
      try {
        // FileOutputStream opened this way truncates, so each run replaces the previous results
        // file for this DB_TYPE. Autoflush pushes each println out at once.
        out = new PrintStream ( new FileOutputStream ( 
          "./resultsFor" + DB_TYPE + "Write.txt" ),
          true //autoflush
          );
      } catch ( Exception ex ) {
        // If the stream cannot be opened, out stays null and the first out.println in a test fails
        // that test through its catch.
        System.err.println("Not able to create a stats file " + ex.toString() );
      }
      // Set even when reading or opening failed, so later instances do not retry the load.
      initialized = true;
    }

    Debug.dexit( DT16812 );
  }


  /**
   * Closes the stats output stream
   */
  protected void 
  finalize
  ()
  {
    // Runs only if and when the garbage collector finalizes an instance. Because out is static,
    // closing it here closes the stream shared by every instance.
    Debug.dfname ( "finalize" );
    Debug.denter ( DT16814 );
    System.err.println ( "Calling finalize ..." );
    out.close ();
    Debug.dexit ( DT16814 );
  }

  /**
   * Standard JUnit main.
   * @param args defaults are given, otherwise you should have the following:
   * <pre>
   * --text - output to the console
   * --swing - output to the swing gui
   * --db_type=int see JDbmFactory
   * </pre>
   */
  public static void 
  main
  ( String[] args
  )
  {
    boolean useSwing = false;
    
    // Flags are checked in order, so the last of --swing and --text wins.
    if (args != null && args.length > 0) {
      for (int i = 0; i < args.length; i++) {
        if (args [i].equalsIgnoreCase("--swing")) 
           useSwing = true;
        if (args [i].equalsIgnoreCase("--text")) 
           useSwing = false;
        // For example, "--db_type=5" yields 5, which init maps to BERKELEY. The flag must start
        // the argument, because substring(10) counts from the start while indexOf finds the flag
        // anywhere.
        if (args [i].indexOf("--db_type=") > -1)
           //10 = length of flag and extra '='
           DB_TYPE_I = Integer.parseInt(args [i].substring(10));
      }
    }

    // testCaseClass caches the loaded class, so loadClass runs at most once. Both runners build
    // the suite from this class's test methods.
    if (useSwing)
      TestRunner.run (testCaseClass == null ? (testCaseClass = loadClass("gov.nih.nlm.nls.dbm.testcases.DBMWriteTestCases")) : testCaseClass);
    else
      junit.textui.TestRunner.run (testCaseClass == null ? (testCaseClass = loadClass("gov.nih.nlm.nls.dbm.testcases.DBMWriteTestCases")) : testCaseClass);
  }

  /**
   * Called from Main
   * @return Class - the actual class you are testing
   */
  static Class
  loadClass( String className)
  {
    try {
      // A missing class is rethrown as NoClassDefFoundError, an unchecked error, so callers need
      // no throws clause.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Set by init; none of the tests shown here read it.
   */
  private static DecimalFormat df = null;
  /**
   * Holds "DEFAULT" only until init replaces it. It names both the data subdirectory and the
   * results file.
   */
  private static String DB_TYPE = "DEFAULT";
  /**
   * The database kind passed to JDbmFactory.build. main may overwrite it and must do so before the
   * first test instance is created.
   */
  private static int DB_TYPE_I = 1;
  /**
   * Shared raw lines of ./data/infl.txt, filled once by init and read by every test.
   */
  private static String [] rows = null;
  /**
   * Shared results stream, opened by init and closed by finalize.
   */
  private static PrintStream out = null;
  private static boolean initialized = false;
  /**
   * The number of input lines read and the loop bound of every test.
   */
  private static final int NUMBER_OF_ROWS = 345169;
  /**
   * Identifiers passed to the Debug enter and exit calls: init uses DT16812 and finalize uses
   * DT16814.
   */
  private static final int DT16806 = 16806;
  private static final int DF16807 = 16807;
  private static final int DT16812 = 16812;
  private static final int DF16813 = 16813;
  private static final int DT16814 = 16814;
  private static final int DF16815 = 16815;
  private static final int DT16816 = 16816;
  private static final int DF16817 = 16817;
  private static final int DT16818 = 16818;
  private static final int DF16819 = 16819;

  /**
   * Cache for the test class, filled by main on its first use of loadClass.
   */
  static Class testCaseClass;
}
