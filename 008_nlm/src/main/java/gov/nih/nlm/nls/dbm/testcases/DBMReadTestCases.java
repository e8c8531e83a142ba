/*
 * Times bulk key lookups against a set of prebuilt key/value databases, using keys taken from a
 * pipe-delimited text file. The first construction runs init, which picks a backend name from
 * DB_TYPE_I, loads up to NUMBER_OF_ROWS lines of ./data/infl.txt into the shared rows array and
 * opens a results stream. Each test method then opens one database through JDbmFactory, looks up
 * one key per row, closes the database and writes "type|database|time" to that stream. main can
 * set DB_TYPE_I from the command line before the JUnit runner builds instances, which is the only
 * point where the choice still takes effect.
 */
package gov.nih.nlm.nls.dbm.testcases;

import gov.nih.nlm.nls.dbm.JDbmFactory;
import gov.nih.nlm.nls.dbm.JDbmInterface;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.Fields;
import gov.nih.nlm.nls.utils.Stats;
import gov.nih.nlm.nls.utils.U;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 *  DBMReadTestCases.java:
 *
 * DBMReadTestCases - timed reads from the test databases
 */



public class DBMReadTestCases extends TestCase
{

/****************************************************************************/
/*** ATTRIBUTES                                                           ***/
/****************************************************************************/

    private static String DB_TYPE = "DEFAULT";
    /**
     * Backend selector passed to JDbmFactory.build and mapped to a directory name by init; it is 1
     * unless main overrides it with --db_type=.
     */
    private static int    DB_TYPE_I = 1;
    /**
     * Lines of infl.txt, filled once by init and read by every test; each row is split on "|",
     * with field 3 holding an identifier such as "E0000113" and field 5 a word form.
     */
    private static String [] rows = null;
    /**
     * Results stream shared by all instances; it stays null if init could not create the file.
     */
    private static PrintStream out = null;
    /**
     * Set by the first init so that later instances, one per test method under JUnit, skip
     * reloading the file.
     */
    private static boolean initialized = false;
    /**
     * Sizes rows and bounds every test loop, so each test makes exactly this many lookups whether
     * or not the file had that many lines.
     */
    private final int NUMBER_OF_ROWS =  345169;

/**  Line number of last invoked Debug.denter() statement.  @see gov.nih.nlm.nls.utils.Debug.denter() */
    private static final int DT16806 = 16806;

/**  Name of method responsible for last invoked Debug.dprint() statement.  @see gov.nih.nlm.nls.utils.Debug.dprint() */
    private static final int DF16807 = 16807;

/**  Line number of last invoked Debug.denter() statement.  @see gov.nih.nlm.nls.utils.Debug.denter() */
    private static final int DT16812 = 16812;

/**  Name of method responsible for last invoked Debug.dprint() statement.  @see gov.nih.nlm.nls.utils.Debug.dprint() */
    private static final int DF16813 = 16813;

/**  Line number of last invoked Debug.denter() statement.  @see gov.nih.nlm.nls.utils.Debug.denter() */
    private static final int DT16814 = 16814;

/**  Name of method responsible for last invoked Debug.dprint() statement.  @see gov.nih.nlm.nls.utils.Debug.dprint() */
    private static final int DF16815 = 16815;

/**  Line number of last invoked Debug.denter() statement.  @see gov.nih.nlm.nls.utils.Debug.denter() */
    private static final int DT16816 = 16816;

/**  Name of method responsible for last invoked Debug.dprint() statement.  @see gov.nih.nlm.nls.utils.Debug.dprint() */
    private static final int DF16817 = 16817;

/**  Line number of last invoked Debug.denter() statement.  @see gov.nih.nlm.nls.utils.Debug.denter() */
    private static final int DT16818 = 16818;

/**  Name of method responsible for last invoked Debug.dprint() statement.  @see gov.nih.nlm.nls.utils.Debug.dprint() */
    private static final int DF16819 = 16819;



/****************************************************************************/
/*** CONSTRUCTORS                                                         ***/
/****************************************************************************/

/**
 * DBMReadTestCases. 
 *
 */
    public DBMReadTestCases(String name)
    {
        super( name );
        // The initialized flag makes only the first call do any work, so DB_TYPE_I must already
        // hold its final value when the first instance is built.
        init();
    }


    //============================ TEST CASES ==================================

/**
 * test0StringIntsGet mixed key
 *
 */
public void test0StringIntsGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testStringIntsGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // With DB_TYPE_I at 1 the path is "./data/SFORGE/StoreStringInts". If build throws, the
      // error is only printed and db stays null; the first lookup in the next block then throws
      // NullPointerException, which its catch turns into a failed test.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreStringInts", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      // A new Stats is made per test; report is called once after every lookup and finalReport
      // receives ctr, the number of lookups made.
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      int [] ieuis = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          // rows[i] must have at least six "|"-separated fields, since fields 3 and 5 are read; a
          // shorter row throws and fails the test through the catch.
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          uninflectedForm = fields[5]; //u
          // Worked example: "E0000113" gives substring "0000113", which parses to 113; an
          // identifier without a numeric tail throws NumberFormatException.
          ieui = Integer.parseInt( eui.substring(1) );
          // Keys on the word form from field 5; a null result is printed as "not found" but does
          // not fail the test.
          ieuis = db.getInts( uninflectedForm );
          stats.report();
          ctr++;
          if ( ieuis == null ) 
          { 
              System.out.println( uninflectedForm + "| not found!" );
          }
      }//for
      // found becomes true whenever the loop finishes, so failures are reported only by the catch
      // block below.
      found = true;
      // The database is closed before finalReport and getFinalTime, so the reported time is taken
      // after close returns.
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreNStringInts";
      String databaseTime = stats.getFinalTime();
      // Writes one line per test, for example "SFORGE|StoreNStringInts|<time>".
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an StoreNStringInts db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        // Any exception in the loop, closing or reporting, including a null db or a null out, ends
        // here as a failed assertion.
        assertTrue( "testStringIntStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testNStringIntsGet multiple values one key
 *
 */
public void testNStringIntsGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testNStringIntsGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // Opened as in test0StringIntsGet, but against the StoreNStringInts directory.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreNStringInts", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      int [] ieuis = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          uninflectedForm = fields[5]; //u
          ieui = Integer.parseInt( eui.substring(1) );
          // Same keys as test0StringIntsGet, but read through getNonUniqInts, the call used for a
          // key that holds several values.
          ieuis = db.getNonUniqInts( uninflectedForm );
          stats.report();
          ctr++;
          if ( ieuis == null ) 
          { 
              System.out.println( uninflectedForm + "| not found!" );
          }
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreNStringInts";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an StoreNStringInts db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testStringIntStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testIntBytesGet multiple values, one key
 *
 */
public void testIntBytesGet( ) {

    System.out.println( "<===================== DBMReadTestCases: testIntBytesGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // The int-keyed byte store; an open failure surfaces as a NullPointerException in the loop
      // below.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreIntBytes", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      String [] inflections = null;
      String anEui = null;
      byte [] someBytes = null;
      Entry anEntry = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          ieui = Integer.parseInt( eui.substring(1) );
          // Keys on the parsed number, for example 113 for "E0000113", not on the identifier text.
          someBytes = db.getBytes( ieui );
	  // An Entry is built from the returned bytes on every row, so its construction is inside the
	  // timed loop along with the lookup.
	  anEntry = new Entry( someBytes );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreIntBytes";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an intBytes db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testStringStringsStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testStringBytesGet multiple values, one key
 *
 */
public void testStringBytesGet( ) {

    System.out.println( "<===================== DBMReadTestCases: testStringBytesGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // The string-keyed counterpart of StoreIntBytes, read with the same row count.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreStringBytes", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      String [] inflections = null;
      String anEui = null;
      byte [] someBytes = null;
      Entry anEntry = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          ieui = Integer.parseInt( eui.substring(1) );
          // Keys on the identifier exactly as read, such as "E0000113"; the parsed ieui is
          // computed but not used as the key.
          someBytes = db.getBytes( eui );
	  anEntry = new Entry( someBytes );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreStringBytes";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an StringBytes db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testStringStringsStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testStringStringsGet multiple values, one key
 *
 */
public void testStringStringsGet( ) {

    System.out.println( "<===================== DBMReadTestCases: testStringStringsGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // Opened under the same DB_TYPE directory as the other stores.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreStringStrings", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      String inflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      String [] inflections = null;
      String anEui = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          uninflectedForm = fields[5]; //u
          ieui = Integer.parseInt( eui.substring(1) );
	  // Rebuilding the key from the parsed number drops leading zeros: "E0000113" becomes 113 and
	  // then "E113", so this key is not the same text as field 3.
	  anEui = "E" + ieui;
          // Returns the strings stored under that key; the result is not checked, only timed.
          inflections = db.getStrings( anEui );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreStringStrings";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an StringStrings db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testStringStringsStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}

/**
 * testIntIntsGet multiple values one  key
 *
 */
public void testIntIntsGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testIntIntsGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // Int-keyed store read with getInts below.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreIntInts", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      int pos = -1;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      int [] infls = null;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          // pos is parsed only for format checking. A non-numeric field 2 throws
          // NumberFormatException and fails the test.
          pos = Integer.parseInt( fields[2] );
          ieui = Integer.parseInt( eui.substring(1) );
          // Keys on the parsed number from field 3, as in testIntBytesGet.
          infls = db.getInts( ieui );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreIntInts";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an intInts db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testIntIntStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testIntIntGet
 *
 */
public void testIntIntGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testIntIntGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // Int-keyed store holding a single int per key, read with get below.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreIntInt", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      int pos = -1;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          // Here field 1, not field 2, is parsed; a non-numeric value throws and fails the test
          // through the catch.
          pos = Integer.parseInt( fields[1] );
          ieui = Integer.parseInt( eui.substring(1) );
          // get returns a single int for the key; the value is kept only in retrievedPos.
          retrievedPos = db.get( ieui );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreIntInt";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an intInt db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testIntIntStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testIntStringGet
 *
 */
public void testIntStringGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testIntStringGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // Int-keyed store holding one string per key.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreIntString", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          ieui = Integer.parseInt( eui.substring(1) );
          // Reads the string stored under the parsed number, for example 113.
          uninflectedForm = db.getString( ieui );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreIntString";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an intString db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testIntStoreStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}


/**
 * testStringIntGet
 *
 */
public void testStringIntGet( ) 
{

    System.out.println( "<===================== DBMReadTestCases: testStringIntGet =====================>" ); 
    JDbmInterface db = null;
        
    try
    {
      System.err.println( "Opening a db" );
      // String-keyed store holding one int per key.
      db = JDbmFactory.build( "./data/" + DB_TYPE + "/StoreStringInt", 
			3, DB_TYPE_I );
    } catch ( Exception e ) 
    {
        System.err.println( "Not able to open a db for Store db " + e.toString() );
        e.printStackTrace();
    }
    
    try
    {
      boolean found = false;
      String [] fields = null;
      String eui = null;
      String uninflectedForm = null;
      int ieui = -1;
      int retrievedPos = -1;
      Stats stats = new gov.nih.nlm.nls.utils.Stats( 100000 ); 
      int ctr = 0;
      for ( int i = 0; i < NUMBER_OF_ROWS; i++ ) 
      {
          fields = Fields.getFields( rows[i], "|" );
          eui = fields[3]; //"E0000113"
          uninflectedForm = fields[5]; //u
          ieui = Integer.parseInt( eui.substring(1) );
          // ieui is overwritten by the lookup result, so the value parsed on the line above only
          // checks that field 3 is well formed.
          ieui = db.getInt( uninflectedForm );
          stats.report();
          ctr++;
      }//for
      found = true;
      db.close();
      db = null;
      System.gc();
      stats.finalReport( ctr );
      String databaseName = "StoreStringInt";
      String databaseTime = stats.getFinalTime();
      out.println( DB_TYPE + "|" + databaseName + "|" + databaseTime );
      assertTrue( "Failed to retrieve from an StringInt db", found );
    } catch ( Exception e )
    {
        e.printStackTrace();
        System.out.println( "Exception " + e.toString() );
        assertTrue( "testStringIntStore ", false );
    }
   System.out.println( " <===================== -------------------- =====================>" + U.NL ); 
}

/** 
 * setUp 
 */
    protected void setUp()
    {
    }


/**
 * tearDown 
 */
    protected void tearDown()
    {
    }


    private void init()
    {
        Debug.dfname( "init" );
        Debug.denter( DT16812 );
        if ( ! initialized )
        {
	  try
          {
	    // Maps the selector to the directory name used in every database path and in the results
	    // file name; 3 gives "STORE", and any value outside 1 to 5 falls back to "SFORGE", the
	    // same as 1.
	    switch ( DB_TYPE_I ) {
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
		default:
		DB_TYPE = "SFORGE";
	     }
	    System.err.println( "Reading in a large file before doing anything else ..." );
            BufferedReader inputFileReader = new BufferedReader( 
		new FileReader( "./data/infl.txt" ));
    	    // Allocated at full size before reading, so the array always has NUMBER_OF_ROWS slots.
    	    rows = new String[NUMBER_OF_ROWS];
	    // Stops at whichever comes first, a full array or the end of the file. A shorter file
	    // leaves the remaining slots null, and lines past NUMBER_OF_ROWS are never read.
	    for ( int i = 0; i < NUMBER_OF_ROWS && ( rows[i] = inputFileReader.readLine() ) != null; i++ );
	    System.err.println( "Finished Reading in a large file" );
            inputFileReader.close();
	   } catch ( Exception e ) 
          {
                // A read failure is only printed; rows may then be null or partly filled, and the
                // tests fail later when they reach it.
                System.err.println( "Not able to read in a test file " + e.toString() );
                e.printStackTrace();
          }

	 try
	 {
	   // Autoflush is on, so each result line reaches the file as soon as it is written; with
	   // DB_TYPE "SFORGE" the file is ./resultsForSFORGERead.txt.
	   out = new PrintStream( new FileOutputStream( "./resultsFor" + DB_TYPE + "Read.txt" ), true );
	 } catch ( Exception e ) 
	 {
	     // On failure out stays null, and each test then fails at its out.println.
	     System.err.println( "Not able to create a stats file " + e.toString() );
	 }
          // Set even if either step above failed, so a failed load is not retried by later
          // instances.
          initialized = true;
    }
    Debug.dexit( DT16812 );
    }


/**
 * finalize
 */
    protected void finalize()
    {
        Debug.dfname( "tearDown" );
        Debug.denter( DT16814 );
	try {
          // out is static, so closing it here ends the stream for every instance; any exception,
          // including a null out, is ignored.
          out.close();
        } catch ( Exception e ) {}
        Debug.dexit( DT16814 );
    }


    public static void main (String[] args) 
    {
        boolean useSwing = false;
        // Options are scanned in order, so when both --swing and --text are given, the last one
        // wins.
        if (args != null && args.length > 0) 
        {
            for (int i = 0; i < args.length; i++) 
            {
                if (args[i].equalsIgnoreCase("--swing"))
                {
                    useSwing = true;
                }
                if (args[i].equalsIgnoreCase("--text"))
                {
                    useSwing = false;
                }
                // indexOf matches the option anywhere in the argument, but substring(10) skips
                // exactly the ten characters of "--db_type=", so the value must follow that prefix
                // at the start: "--db_type=3" gives 3.
                if ( args[i].indexOf( "--db_type=" ) > -1 )
                {
                    // A non-numeric value throws NumberFormatException here, before any test runs.
                    DB_TYPE_I = 
			Integer.parseInt( args[i].substring( 10 ) );
                }
	    }//for
        }
        if (useSwing) {
            // The Swing runner is given the class, so the setting made above is in place before it
            // builds any test instance.
            TestRunner.run( 
	      (testCaseClass != null ? testCaseClass: 
		(testCaseClass = classForName("gov.nih.nlm.nls.dbm.testcases.DBMReadTestCases"))));
        } else 
        {
            // Default path: the text runner, given the same class.
            junit.textui.TestRunner.run( 
	      (testCaseClass != null ? testCaseClass: 
		(testCaseClass = classForName("gov.nih.nlm.nls.dbm.testcases.DBMReadTestCases"))));
        }
    }

    /**
     * Caches the Class object so that classForName is called only the first time the runner
     * expressions above need it.
     */
    static Class testCaseClass;
    static Class classForName (String className) 
    {
        try 
        {
            return Class.forName (className);
        } catch (ClassNotFoundException e) 
        {
            // Rethrows as an unchecked Error, so the inline lookup in main needs no try block of
            // its own.
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

}
