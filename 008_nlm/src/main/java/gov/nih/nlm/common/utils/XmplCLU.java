package gov.nih.nlm.common.utils;

import java.util.Hashtable;
import java.util.Vector;

public class XmplCLU extends CommandLineUtils {
    
    public XmplCLU() {
        // Arguments are the minimum and maximum count of plain parameters, then the flag spec;
        // "f:" marks -f as taking a value, while a, r and n are bare switches.
        super(
            0, 
            100,
            "arnf:"
        );
    }
    
    // Please check this example, and make sure it has a very easy to use
    // command line form (change the usage).
    public void writeUsage() {
        System.out.println();
        System.out.println("Usage: Commander2 [-a] [-r] [-n] [-f file] [file1, file2, ...]");
        System.out.println("  a:                  Add words found in the following files");
        System.out.println("  r:                  Remove words found in the following files");
        System.out.println("  n:                  Erase word counts and start over with the following files");
        System.out.println("  f file:             File contains an \\n delimited list of files of data");
        System.out.println("  file1, file2, ...:  Files containing data");


        System.out.println("One and only one of the flags, a, r, & n must be specified.");
        System.out.println();
    }

    // This code case be much simpler if there was a better interface
    // to the different flags.  We should add some methods so 
    // we can test for presence of flags, get flags with default values,
    // convert flags to numbers, etc.
    public void validateArgs() {
        
        // Only one and only one of three flags are allowed.    
        int theNFlags = 0;
        if (mFlags.containsKey("a")) theNFlags++;
        if (mFlags.containsKey("r")) theNFlags++;
        if (mFlags.containsKey("n")) theNFlags++;
        // Zero or several of the mode flags is rejected alike, so -a -r fails just as an empty
        // command line does.
        if (theNFlags != 1) {
            commandLineError();
        }
        
        // The -f flag names a file listing the data files
        if (mFlags.containsKey("f")) {
            String theFilename = (String)mFlags.get("f");
            // Only the list file itself is checked here; the file names it contains are not read
            // or validated.
            checkFileReadable(theFilename);
        }
        
        // All remaining parameters should be files that the user can read
        for (int i = 0; i < mParams.size(); i++) {
            // Parameters are assumed to be strings, since the cast fails on anything else.
            String theFilename = (String)mParams.elementAt(i);
            checkFileReadable(theFilename);
        }
    }

    public static void main(String[] args) {

        try {
            XmplCLU theXmplCLU = new XmplCLU();
            theXmplCLU.parseArgs(args);
            
            // Example only: shows where the parsed flags and parameters
            // would be wired to actual processing.
            
            Hashtable theFlags = theXmplCLU.mFlags;
            Vector theParams = theXmplCLU.mParams;
            
            // The -a branch is empty, so a run that passes validation does no processing.
            if (theFlags.containsKey("a")) {
            }
        
        } catch (Exception e) {
            // Any failure in parsing or validation ends up here and is printed rather than
            // rethrown, so the process still exits normally.
            System.err.println("Exception in main:\n" + e.toString());
            e.printStackTrace(System.err);
            
        } 
    }
    
}
