/*
 * Runs I/O checks that print their progress: main calls run, which runs testStreamChain, and any
 * Throwable is reported to standard error with exit status 1. testStreamChain starts a writer
 * thread that appends timestamped lines to one shared file. A second thread reads those lines back
 * by polling. Meanwhile the main thread sleeps, then deletes the file. testFilenameFilter creates
 * files in the working directory, lists them through StandardFilenameFilter for each wildcard
 * pattern, and deletes them again.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;

/**
 * I/O tests.
 */
public class Tests extends ReportUtils
{
    //+----------------------------------------------------------------------
    // Variables
    //+----------------------------------------------------------------------

    // Input/output data directory

    private final static String    kDataDir             = "./data";

    // Source file

    private final static String    kSourceFile          = "WordList.txt";
    private final static String    kSourceFileEncoding  = "UTF-8";
    private final static String    kLetters             = "abcdefghijklmnopqrstuvwxyz";
    

    //+----------------------------------------------------------------------
	// Tests
    //+----------------------------------------------------------------------

    private static void testFileUtils() throws Exception
    {
        // Nothing yet
    }

    private static void testFilenameFilter() throws Exception
    {
        // The names differ in extension, share a prefix, and vary digits in each of the three
        // number positions, so the patterns below match different subsets.
        final String    kFilenames[] =
        {
            "Test001.txt",
            "Test001.dat",
            "Test002.txt",
            "Test003.txt",
            "Test041.txt",
            "Test501.txt",
            "Test501.dat"
        };

        // The patterns mix * and ? wildcards with fixed text so that the printed lists show what
        // each form matches.
        final String kPatterns[] =
        {
            "*", "*.txt", "Test001.*", "Test0*", "Test*.txt", "Test00?.txt",
            "Test0??.txt", "Test???.txt", "Test?0?.*", "Test*1*"
        };

        // Create test files

        System.out.println("Test file names:");

        for (int i = 0; i < kFilenames.length; i++)
        {
            // Files go into the working directory, which is the same directory listed below with
            // "." and cleaned up at the end.
            TextFileUtils.saveTextFile(kFilenames[i], "Test data");
            
            System.out.println( "  Created:  " + kFilenames[i] );
        }

        // List files with various patterns

        for (int i = 0; i < kPatterns.length; i++)
        {
            System.out.println();
            System.out.println( "Pattern " + i + ":  " + kPatterns[i] );

            String[]  theFilenames = DirUtils.listFiles(".", new StandardFilenameFilter(kPatterns[i]));

            for (int j = 0; j < theFilenames.length; j++)
            {
                System.out.println( "  Found:  " + theFilenames[j] );
            }
        }

        // Delete files

        for (int i = 0; i < kFilenames.length; i++)
        {
            FileUtils.deleteFile(kFilenames[i]);
        }
    }

    private static void testStreamChain()
        throws Exception
    {
        // Create a test file

        final String	theFilename = "Test";

        // Deleting first means lines left in a file from an earlier run are not handed to the
        // reader.
        FileUtils.deleteFile(theFilename);

        final BufferedWriter	theWriter = TextFileUtils.openUTF8Writer(theFilename, true);

        Thread	theThread =
            
            new Thread(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        for (int i = 0; i < 100; i++)
                        {
                            String	theLine = "Test " + System.currentTimeMillis();

                            System.err.println( "Writer writing: " + theLine );

                            // Flushing after every line puts it in the file at once, so the reader
                            // thread can pick it up while writing continues.
                            theWriter.write(theLine);
                            theWriter.newLine();
                            theWriter.flush();

                            // Short random pauses make the reader sometimes find no new line and
                            // fall into its polling loop.
                            Thread.sleep(RandomUtils.randomIndex(20));
                        }

                        theWriter.close();
                        
                        System.err.println("Writer done");
                    }
                    catch (Exception exception)
                    {
                        // An exception ends the writer but is only reported, so the reader and the
                        // main thread carry on.
                        System.err.println( "Writer threw: " + ExceptionUtils.report(exception) );
                    }
                }
            });
        
        // Daemon threads do not keep the JVM alive, so the process can exit even if either thread
        // is still running when main returns.
        theThread.setDaemon(true);
        theThread.start();

        // Wait until file exists

        FileUtils.waitTillExists(theFilename, 1000L);

        
        // Wait for the file to be written

        final int	kTimeOut			= 3000;
        final int	kInitialInterval	= 20;
        
        // The reader is opened only after the wait above, so it opens the file the writer thread
        // has created.
        final BufferedReader
            theReader = TextFileUtils.openUTF8Reader("Test");
        
        theThread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        String	theLine = null;

                        int	theInterval = kInitialInterval;

                        // The deadline is reset for every line, so the reader gives up only after
                        // kTimeOut (3000 ms) passes with no new line, not 3000 ms after starting.
                        long	theLimit = System.currentTimeMillis() + kTimeOut;
                        
                        while (true)
                        {
                            // readLine returns null at the current end of the file even though the
                            // writer may still add more, which is why null leads to a retry
                            // instead of ending the read.
                            theLine = theReader.readLine();
                            
                            if (theLine != null)
                            {
                                break;
                            }
                            
                            long	theCurrentTime = System.currentTimeMillis();
                            if (theCurrentTime > theLimit)
                            {
                                break;
                            }
                            
                            // The wait grows by 1 ms per empty poll and never passes 1000 ms or
                            // the time left before the deadline. Example: starting at 20 with 2990
                            // ms left, it sleeps 21, then 22; with 5 ms left it sleeps 5. The int
                            // cast cannot overflow because the time left here is positive and at
                            // most 3000.
                            theInterval = Math.min(Math.min(theInterval + 1, 1000), (int)(theLimit - theCurrentTime));
                            Thread.sleep(theInterval);
                        }
                        
                        // A null here means the deadline passed with no new line; it is reported
                        // as EOF and ends the reader.
                        if (theLine == null)
                        {
                            System.out.println("Reader read EOF");
                            
                            break;
                        }
                        
                        System.out.println( "Reader read: " + theLine );
                    }
                }
                catch (Exception exception)
                {
                    System.out.println( "Reader threw: " + ExceptionUtils.report(exception) );
                }

                System.out.println("Reader done");
            }
        });
        
        theThread.setDaemon(true);
        theThread.start();

        // Gives both daemon threads 5000 ms to run, longer than the reader's 3000 ms idle timeout,
        // before the file is deleted.
        Thread.sleep(5000);

        FileUtils.deleteFile(theFilename);
    }


    //+----------------------------------------------------------------------
	// Execution
    //+----------------------------------------------------------------------

	private static void run() throws Exception
	{
        testStreamChain();
        
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
	}

	public static void main(String[] args)
	{
		try
		{
            run();
		}
		catch (Throwable exception) 
		{
			System.err.println( ExceptionUtils.report(exception) );
            // A nonzero exit status marks failure to whatever launched the program.
            System.exit(1);
		}
	}
}
