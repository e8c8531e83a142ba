/*
 * Builds and queries a per-corpus word-frequency store kept in two key-value databases: one maps
 * each word to a sequential integer id, and the other maps that id to a frequency. The
 * command-line entry point picks an action from the arguments. Indexing reads "frequency|word"
 * lines from a file, skips numeric words and words at or below the cutoff, and stores the rest.
 * Finding reads words from standard input and prints each one with its stored frequency. Both
 * actions open the databases through a constructor that calls init, and must call close when done;
 * indexing also relies on a static hashtable that caches word ids while it runs.
 */
package gov.nih.nlm.nls.simpleCorpusStatistics;

import gov.nih.nlm.nls.dbm.JDbmFactory;
import gov.nih.nlm.nls.dbm.JDbmInterface;
import gov.nih.nlm.nls.utils.Debug;
import gov.nih.nlm.nls.utils.Fields;
import gov.nih.nlm.nls.utils.GlobalBehavior;
import gov.nih.nlm.nls.utils.U;
import gov.nih.nlm.nls.utils.Use;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.util.Hashtable;

public final class SimpleCorpusStatistics {
    /**
     * Action codes chosen by run; HELP is the default when no other action flag is seen.
     */
    private final static int HELP = 1;
    private final static int INDEX = 2;
    private final static int FIND = 3;

    /**
     * Loads settings from the named registry and config files, then overrides corpus name and mode
     * before opening the databases; index passes mode 1 and find passes mode 3.
     */
    public SimpleCorpusStatistics(String pCorpusName, int pMode) throws Exception {
        Debug.dfname("SimpleCorpusStatistics:Constructor");
        Debug.denter(DT16364);

        GlobalBehavior _settings = new GlobalBehavior("corpusStats", "simpleCorpusStatisticsRegistry.cfg", "corpusStats.cfg", null);
        _settings.set("--corpusName=" + pCorpusName);
        _settings.set("--mode=" + pMode);

        this.init(_settings);
        Debug.dexit(DT16364);
    }

    public SimpleCorpusStatistics(GlobalBehavior pSettings) throws Exception {
        Debug.dfname("SimpleCorpusStatistics:Constructor");
        Debug.denter(DT16364);

        this.init(pSettings);
        Debug.dexit(DT16364);
    }

    /**
     * Arguments are scanned in order and a later action flag overrides an earlier one, but -h or
     * --help ends the scan at once. An unrecognized argument sets HELP without stopping the scan,
     * so "--bogus --find" still ends in FIND.
     */
    public static void run(String[] args) throws Exception {
        Debug.dfname("run");
        Debug.denter(DT16370);

        String corpusName = null;
        String inputFile = null;
        int action = HELP;

        if (args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("-h") || args[i].equals("--help")) {
                    action = HELP;
                    break;
                } else if (args[i].equals("-v") || args[i].equals("--version")) {
                    System.out.println("Version : ");
                    continue;
                } else if (args[i].equals("--find")) {
                    action = FIND;
                } else if (args[i].equals("--index")) {
                    action = INDEX;
                } else if (args[i].indexOf("--corpusName=") > -1) {
                    corpusName = new String(args[i].substring(13));
                } else if (args[i].indexOf("--inputFile=") > -1) {
                    inputFile = new String(args[i].substring(12));
                } else if (args[i].indexOf("--cutoff=") > -1) {
                    // FREQ_CUTOFF is static, so the new value applies to every later index call in
                    // this process.
                    FREQ_CUTOFF = Integer.parseInt(args[i].substring(9));
                    System.out.println("Changing the cutoff to " + FREQ_CUTOFF);
                } else {
                    action = HELP;
                }
            }

            switch (action) {
				case INDEX:
					index(corpusName, inputFile);
					break;
				case FIND:
					find(corpusName);
					break;
				case HELP:
					_usage();
					break;
            }

        } else {
            _usage();
        }

        Debug.dexit(DT16370);
    }

    public static void index(String pCorpusName, String pInputFile)
    throws Exception {
        Debug.dfname("index");
        Debug.denter(DT16374);

        Debug.dpr(DF16375, "The corpusName = " + pCorpusName);
        Debug.dpr(DF16375, "The input File = " + pInputFile);
        SimpleCorpusStatistics corpusStats =
        new SimpleCorpusStatistics(pCorpusName, 1);

        // The cache is presized for NUMBER_OF_WORDS entries and is static so that addWord can
        // consult it; it is set back to null once reading finishes.
        static_wordHash = new Hashtable(Integer.parseInt(NUMBER_OF_WORDS + ""));

        BufferedReader fStream = null;
        String row = null; 
        String[] cols = null;
        long freq = -1; 
        String word = null;            
        long ctr = 0;
        long totalCtr = 0;
        long numberCtr = 0;        
        long totalNumberOfWordInstancesInCorpus = 0;
        long lowFreqCtr = 0;
        
        try {
            fStream = new BufferedReader(new FileReader(pInputFile));
        } catch (Exception e) {
            throw new Exception("Not able to open the file " +
            pInputFile + ": " + e.toString());
        }

        try {
            // A first field that Long.parseLong rejects throws, and the catch below rewraps it as
            // a read failure naming the input file.
            while ((row = fStream.readLine()) != null) {
                cols = Fields.getFields(row,"|");
                freq = Long.parseLong(cols[0]);
                word = cols[1];
                // Every line counts toward this total, including skipped numbers and low-frequency
                // words.
                totalNumberOfWordInstancesInCorpus += freq; 
                // The number test comes first, so a numeric word is skipped even above the cutoff;
                // with cutoff 4, "3|cat" is dropped as low-frequency and "7|cat" is stored.
                if (U.isNumber(word)){
                    numberCtr++;
                }else if (freq <=FREQ_CUTOFF){
                    lowFreqCtr++;
                }else {
                    corpusStats.addWordFrequency(word,freq);
                }

                // Progress goes to standard error about every thousand lines, and totalCtr counts
                // all lines read, not only stored words.
                if (ctr == 1000) {
                    System.err.println("Total words indexed : " +
                    totalCtr + " Current word added - " +
                    word + "|" +
                    freq);
                    ctr = 0;
                }
                ctr++;
                totalCtr++;
            }
            System.out.println("Total words indexed : " + totalCtr);
            System.out.println("Total number words skipped : " + numberCtr);
            System.out.println("Total number of word instances in corpus = " +
			    totalNumberOfWordInstancesInCorpus);
			System.out.println("Total number of low freq words dropped = " + lowFreqCtr);

        } catch (Exception e) {
            throw new Exception("Not able to read from the file " +
            pInputFile + ": " + e.toString());
        }

        // These steps are reached only when reading completes without an exception.
        fStream.close();
        static_wordHash = null;
        corpusStats.close();
        Debug.dexit(DT16374);
    }

    /**
     * Reads one word per line until end of input and prints "word|frequency", where the frequency
     * is 0 whenever the id lookup yields -1.
     */
    public static void find(String pCorpusName)
    throws Exception {
        Debug.dfname("find");
        Debug.denter(DT16376);

        BufferedReader stdIn = U.openStandardInput();
        String line = null;
        SimpleCorpusStatistics corpusStats =
        new SimpleCorpusStatistics(pCorpusName, 3);
        long freq = -1;

        while ((line = stdIn.readLine()) != null) {
            freq = corpusStats.getWordFrequency(line);
            System.out.println(line + "|" + freq);
        }

        corpusStats.close();
        Debug.dexit(DT16376);
    }

    /**
     * Gets or creates the word's id, then stores the frequency under that id; it needs the static
     * cache set up by index, since addWord reads it.
     */
    public void addWordFrequency(String pWord, long pFreq)
    throws Exception {
        Debug.dfname("addWordFrequency");
        Debug.denter(DT16380);
        long wordId = addWord(pWord);
        addWordFrequency(wordId, pFreq);
        Debug.dexit(DT16380);
    }

    public void addWordFrequency(long pWordId, long pFreq)
    throws Exception {
        Debug.dfname("addWordFrequency");
        Debug.denter(DT16382);
        // Both values are narrowed to int, so ids or frequencies above Integer.MAX_VALUE would
        // wrap.
        this.idFreqDb.put((int) pWordId,
        (int) pFreq);
        Debug.dexit(DT16382);
    }

    /**
     * mostFreqFreq is static, so setting it through any instance changes it for all, and init also
     * overwrites it from --maxCorpusFreq.
     */
    public void setMostFreqFreq(long pFreq) {
        mostFreqFreq = pFreq;
    }

    public long getMostFreqFreq() {
        return mostFreqFreq;
    }

    /**
     * A new id is the current number of string-keyed rows plus one, so ids start at 1 in an empty
     * database; with 41 rows the next new word gets 42. The id is cached in a one-element array so
     * repeats of the word reuse it without a database write.
     */
    public long addWord(String pWord)
    throws Exception {
        Debug.dfname("addWord");
        Debug.denter(DT16384);
        long recNo = -1;
        long[] recNos = null;

        recNos = (long[]) static_wordHash.get(pWord);
      		  
        if (recNos == null) {
      		      	
            recNo = this.wordIdDb.getNumberOfStringKeyedRows() + 1;
            Debug.dpr(DF16385, "about to insert " + recNo + " | " + pWord);
            this.wordIdDb.put(pWord, (int) recNo);
            recNos = new long[1];
            recNos[0] = recNo;
            static_wordHash.put(pWord, recNos);

        } else {
            recNo = recNos[0];
        }

        Debug.dexit(DT16384);

        return(recNo);
    }

    /**
     * Returns 0 instead of looking up a frequency when the id lookup yields -1.
     */
    public long getWordFrequency(String pWord)
    throws Exception {
        long returnValue = 0;
        Debug.dfname("getWordFrequency");
        Debug.denter(DT16386);

        long wordId = getWordId(pWord);

        if (wordId != -1) {
            returnValue = getWordFrequency(wordId);
        }
		
        Debug.dpr (DF16387,pWord + "|" + returnValue);
        Debug.dexit(DT16386);
        return returnValue;
    }


    public long getWordId(String pWord)
    throws Exception {
        long returnValue = -1;
        Debug.dfname("getWordId");
        Debug.denter(DT16388);
        returnValue = this.wordIdDb.getInt(pWord);
        Debug.dpr(DF16389, "Returning " + returnValue + " for word " + pWord);
        Debug.dexit(DT16388);
        return returnValue;
    }

    public long getWordFrequency(long pWordId)
    throws Exception {
        long returnValue = 0;
        Debug.dfname("getWordFrequency");
        Debug.denter(DT16390);
        returnValue = this.idFreqDb.get(pWordId);
        Debug.dexit(DT16390);
        return returnValue;
    }

    final void init(GlobalBehavior pSettings)
    throws Exception {
        Debug.dfname("init");
        Debug.denter(DT16372);

        settings = pSettings;

        // The corpus directory, name, mode and maximum corpus frequency all come from the
        // settings, and mode is passed unchanged to both databases.
        corpusDir = settings.getString("--corpusDir");
        corpusName = settings.getString("--corpusName");
        mode = settings.getInt("--mode");
        mostFreqFreq = settings.getInt("--maxCorpusFreq");

        // The paths take the form corpusDir/corpusName/corpusName.WordIdDx and .IdFreqDx, with
        // U.FS as the separator.
        String aFile =
        U.concat(corpusDir, U.FS, corpusName + U.FS, corpusName, ".WordIdDx");
        Debug.dpr(DF16373,aFile);

        this.wordIdDb =
        JDbmFactory.build(aFile, mode, jdbmType);

        this.idFreqDb =
        JDbmFactory.build(
        U.concat(
        corpusDir, U.FS, corpusName, U.FS, corpusName, ".IdFreqDx"),
			  mode, jdbmType);
        Debug.dexit(DT16372);
    }

    /**
     * Closes both databases; index and find call this once their loop ends.
     */
    public final void close()
    throws Exception {
        Debug.dfname("close");
        Debug.denter(DT16378);
        this.wordIdDb.close();
        this.idFreqDb.close();
        Debug.dexit(DT16378);
    }

    public final static void main(String[] args) {
        int returnValue = 0;
        Debug.dfname("main");
        Debug.denter(DT16366);

        // Any exception from run is reported on standard error together with its stack trace.
        try {
            run(args);
        } catch (Exception e) {
            System.err.println("Something went wrong " + e.toString());
            e.printStackTrace();
            returnValue = 1;
        }

        Debug.dexit(DT16366);
        // The exit status is 0 on success and 1 when run() threw.
        System.exit(returnValue);
    }

    /**
     * Reads the help text as a classpath resource and hands it to Use.usage; if the resource is
     * not found, nothing is printed.
     */
    private final static void _usage() {
        Debug.dfname("_usage");
        Debug.denter(DT16368);
        String aFile =
        "gov/nih/nlm/nls/simpleCorpusStatistics/SimpleCorpusStatistics.hlp";
        ClassLoader.getSystemClassLoader();
        InputStream is = ClassLoader.getSystemResourceAsStream(aFile);
        if (is != null) {
            Use.usage(is);
        }

        Debug.dexit(DT16368);
    }

    private int mode = 1;
    /**
     * Passed as the type argument to JDbmFactory.build for both databases.
     */
    private int jdbmType = 4;
    private String corpusDir = null;
    private String corpusName = null;
    private JDbmInterface wordIdDb = null;
    private JDbmInterface idFreqDb = null;
    /**
     * Maps each word to a one-element long array holding its id; it is non-null only while index
     * runs.
     */
    private static Hashtable static_wordHash = null;
    private static int[] static_recNos = new int[1];
    private static final int NUMBER_OF_WORDS = 600000;
    private GlobalBehavior settings = null;
    /**
     * Default that init replaces with the --maxCorpusFreq setting.
     */
    private static long mostFreqFreq = 85540131;
    /**
     * index drops non-numeric words whose frequency is at or below this value; --cutoff replaces
     * it.
     */
    private static long FREQ_CUTOFF = 4;

    /* Debug flags */

    private final static int DT16364 = 16364;
    /**
     * The DT values mark method entry and exit, and the DF values tag debug prints within those
     * methods.
     */
    private final static int DF16365 = 16365;
    private final static int DT16366 = 16366;
    private final static int DF16367 = 16367;
    private final static int DT16368 = 16368;
    private final static int DF16369 = 16369;
    private final static int DT16370 = 16370;
    private final static int DF16371 = 16371;
    private final static int DT16372 = 16372;
    private final static int DF16373 = 16373;
    private final static int DT16374 = 16374;
    private final static int DF16375 = 16375;
    private final static int DT16376 = 16376;
    private final static int DF16377 = 16377;
    private final static int DT16378 = 16378;
    private final static int DF16379 = 16379;
    private final static int DT16380 = 16380;
    private final static int DF16381 = 16381;
    private final static int DT16382 = 16382;
    private final static int DF16383 = 16383;
    private final static int DT16384 = 16384;
    private final static int DF16385 = 16385;
    private final static int DT16386 = 16386;
    private final static int DF16387 = 16387;
    private final static int DT16388 = 16388;
    private final static int DF16389 = 16389;
    private final static int DT16390 = 16390;
    private final static int DF16391 = 16391;
}
