/*
 * Builds word lists as hash stores and combines them. Words come from another store, a string
 * array or a line-oriented text file; each is passed through BaseStorage.normalize before it is
 * appended. Stores can be written back one word per line, printed, merged, intersected or
 * subtracted. The set operations copy each word's raw UTF-8 bytes through a reused 256-byte buffer
 * without normalizing again. Every builder appends all its words and then calls compact before
 * returning the store.
 */
package gov.nih.nlm.uncommon.text.match;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedOutputStream;
import java.util.StringTokenizer;

/**
 * The unqualified leftPad and kEOL used below are not declared here and not statically imported,
 * so they come by inheritance.
 */
public class WordListUtils extends ReportUtils {


  public final static String kDataDir = BaseStorage.kDataDir;
  /**
   * When set, the file loader prints a trace line before reading.
   */
  public final static boolean kDebug = BaseStorage.kDebug;


  /**
   * Walks the source by index from 0 to size-1 and appends each normalized word in that order, so
   * the output keeps the source order; an empty source yields an empty compacted store.
   */
  public static ByteDataRAMHashStore loadWords(ByteDataRAMHashStore inWords) {

    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(256,4096);
    long theNWords = inWords.getSize();
    for (long i = 0; i < theNWords; i++) {
      String theWord = BaseStorage.normalize(inWords.getUTF8String(i));
      theWordStore.appendUTF8String(theWord);
    }
    theWordStore.compact();
    return(theWordStore);
  } // loadWords



  public static ByteDataRAMHashStore loadWords(ByteDataRAMStore inWords) {

    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(256,4096);
    long theNWords = inWords.getSize();
    for (long i = 0; i < theNWords; i++) {
      String theWord = BaseStorage.normalize(inWords.getUTF8String(i));
      theWordStore.appendUTF8String(theWord);
    }
    theWordStore.compact();
    return(theWordStore);
  } // loadWords




  /**
   * Array variant of the same normalize-and-append loop; a zero-length array gives an empty store.
   */
  public static ByteDataRAMHashStore loadWords(String[] inWords) {

    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(256,4096);
    for (int i = 0; i < inWords.length; i++) {
      String theWord = BaseStorage.normalize(inWords[i]);
      theWordStore.appendUTF8String(theWord);
    }
    theWordStore.compact();
    return(theWordStore);
  } // loadWords



  
  /**
   * Reads the whole file into one string and then splits it into lines, so memory use grows with
   * the file size.
   */
  public static ByteDataRAMHashStore loadWords(String inSourceFile) {

    if (kDebug) System.out.println("Reading Word Words from:  " + inSourceFile);

    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(256,4096);

    String theWordList = null;
    try {
      theWordList = TextFileUtils.loadTextFile(inSourceFile);
    }
    catch (Exception theException) {
      // Any load failure is rethrown unchecked, so callers need no throws clause.
      throw new RuntimeException("Cannot load words",theException);
    }

    // Using both CR and LF as delimiters splits LF and CRLF files alike, and StringTokenizer
    // returns no empty tokens between them.
    StringTokenizer theTokenizer = new StringTokenizer(theWordList,"\r\n");
    String theLine;
    while (theTokenizer.hasMoreTokens()) {
      theLine = theTokenizer.nextToken().trim();
      // The line is trimmed before the '#' test, so an indented line such as "  # note" is also
      // skipped.
      if (theLine.length() == 0 || theLine.charAt(0) == '#') continue; // ignore blank lines and comments
      String theWord = BaseStorage.normalize(theLine);
      theWordStore.appendUTF8String(theWord);
    }
    theWordStore.compact();
    return(theWordStore);
  } // loadWords()



  /**
   * Writes each word's stored bytes followed by the UTF-8 form of kEOL; any I/O failure is wrapped
   * in a RuntimeException.
   */
  public static void storeWords(ByteDataRAMHashStore inWordStore, String inFilename) {

    try {

      BufferedOutputStream theStream = FileUtils.openBufferedOutputStream(inFilename);

      long theSize = inWordStore.getSize();
      byte[] theBytes = new byte[256];
      byte[] theEOLBytes = Conversions.stringToUTF8Bytes(kEOL);

      for (long i = 0; i < theSize; i++) {

        // getBytes returns the number of bytes it placed in the buffer, and only that many are
        // written.
        int theNBytes = inWordStore.getBytes(i,theBytes,0);
        theStream.write(theBytes,0,theNBytes);
        theStream.write(theEOLBytes);

      } // for all words;

      theStream.flush();
      theStream.close();
    } // try
    catch (Exception exception) {
      throw new RuntimeException("Could not store words",exception);
    }

  } // storeWords


  
  /**
   * Numbers words from 1, padded to six columns. With 25 words and a limit of 20, it prints
   * entries 1 to 20 and then "...   total of 25 words".
   */
  public static void printWords(ByteDataRAMHashStore inWordStore, String inTitle, int inMaxNWords) {

    System.out.println();
    System.out.println(inTitle);
    long theSize = Math.min(inMaxNWords,inWordStore.getSize());
    for (long i = 0; i < theSize; i++) {
      System.out.println(leftPad(i+1,6) + "  " + inWordStore.getUTF8String(i));
    }
    if (inWordStore.getSize() > inMaxNWords) {
      System.out.println("        ...   total of " + inWordStore.getSize() + " words");
    }
  } // printWords


  /**
   * Prints at most 20 words.
   */
  public static void printWords(ByteDataRAMHashStore inWordStore, String inTitle) {
    printWords(inWordStore,inTitle,20);
  } // printWords


  
  /**
   * Uses "Words:" as the default title.
   */
  public static void printWords(ByteDataRAMHashStore inWordStore) {
    printWords(inWordStore,"Words:");
  } // printWords



  /**
   * Copies all of store 1 and then all of store 2, byte for byte and in index order; the inputs
   * are only read.
   */
  public static ByteDataRAMHashStore mergeWords(ByteDataRAMHashStore inWordStore1,
                                                ByteDataRAMHashStore inWordStore2) {

    long theSize1 = inWordStore1.getSize();
    long theSize2 = inWordStore2.getSize();

    long theDataSize1 = inWordStore1.getSize();
    long theDataSize2 = inWordStore2.getSize();
    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore((theSize1 + theSize2),
                                       (theDataSize1 + theDataSize2));

    // Copy over words from Word Store 1
    byte[] theBytes = new byte[256];
    for (long i = 0; i < theSize1; i++) {
      int theNBytes = inWordStore1.getBytes(i,theBytes,0);
      theWordStore.appendBytes(theBytes,0,theNBytes);
    }

    // Copy over words from Word Store 2
    for (long i = 0; i < theSize2; i++) {
      int theNBytes = inWordStore2.getBytes(i,theBytes,0);
      theWordStore.appendBytes(theBytes,0,theNBytes);
    }

    theWordStore.compact();

    return(theWordStore);
  } // mergeWords



  /**
   * Keeps each word of store 1 whose bytes give an index other than -1 in store 2, in store 1's
   * order. If store 1 holds a, b, c and store 2 holds b, d, the result holds only b.
   */
  public static ByteDataRAMHashStore intersectWords(ByteDataRAMHashStore inWordStore1,
                                                    ByteDataRAMHashStore inWordStore2) {

    long theSize1 = inWordStore1.getSize();
    long theSize2 = inWordStore2.getSize();

    long theDataSize1 = inWordStore1.getSize();
    long theDataSize2 = inWordStore2.getSize();
    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(Math.min(theSize1,theSize2),
                                       Math.min(theDataSize1,theDataSize2));

    byte[] theBytes = new byte[256];
    for (long i = 0; i < theSize1; i++) {
      int theNBytes = inWordStore1.getBytes(i,theBytes,0);
      // look for word in words 2
      if (inWordStore2.getIndex(theBytes,0,theNBytes) != -1) {
        theWordStore.appendBytes(theBytes,0,theNBytes);
      }
    }

    theWordStore.compact();

    return(theWordStore);
  } // intersectWords




  /**
   * Mirror of intersectWords: keeps a word of store 1 only when store 2 returns -1 for its bytes.
   * With the same inputs a, b, c and b, d, the result holds a and c.
   */
  public static ByteDataRAMHashStore inWords1ButNot2(ByteDataRAMHashStore inWordStore1,
                                                     ByteDataRAMHashStore inWordStore2) {

    long theSize1 = inWordStore1.getSize();

    long theDataSize1 = inWordStore1.getSize();
    ByteDataRAMHashStore theWordStore = new ByteDataRAMHashStore(theSize1,theDataSize1);

    byte[] theBytes = new byte[256];
    for (long i = 0; i < theSize1; i++) {
      int theNBytes = inWordStore1.getBytes(i,theBytes,0);
      // look for word in words 2
      if (inWordStore2.getIndex(theBytes,0,theNBytes) == -1) {
        theWordStore.appendBytes(theBytes,0,theNBytes);
      }
    }

    theWordStore.compact();

    return(theWordStore);
  } // inWords1ButNot2







  //***************************************************************************************
  // TEST METHODS
  //***************************************************************************************




  private static void run() throws Exception {

    // The two sample lists share "and" and "wasn't", so the intersection and the two differences
    // each have a visible result.
    String[] theWords1 = new String[] {"it","and","was","hit","miss","then","wasn't"};
    String[] theWords2 = new String[] {"his","and","hers","mine","the","there","wasn't"};

    ByteDataRAMHashStore theWordStore1 = loadWords(theWords1);
    printWords(theWordStore1,"Words 1:");

    ByteDataRAMHashStore theWordStore2 = loadWords(theWords2);
    printWords(theWordStore2,"Words 2:");

    ByteDataRAMHashStore theWordStore = mergeWords(theWordStore1,theWordStore2);
    printWords(theWordStore,"Merged Words:");

    theWordStore = intersectWords(theWordStore1,theWordStore2);
    printWords(theWordStore,"Intersect Words:");

    theWordStore = inWords1ButNot2(theWordStore1,theWordStore2);
    printWords(theWordStore,"In Words 1 but not 2:");

    // Swapping the arguments gives the opposite difference.
    theWordStore = inWords1ButNot2(theWordStore2,theWordStore1);
    printWords(theWordStore,"In Words 2 but not 1:");

    // The relative name resolves against the process's working directory.
    storeWords(theWordStore1,"Words1.txt");
    System.out.println();
    System.out.println("Wrote Words 1 to Words1.txt");

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  } // run()






  /**
   * Catches every Throwable, prints its report to standard error and exits with status 1, so
   * scripts can detect the failure.
   */
  public static void main(String[] inArgs) {
    try {
      run();
    }
    catch (Throwable theException) {
      System.err.println(ExceptionUtils.report(theException));
      System.exit(1);
    }
  } // main()


} // class WordListUtils
