package gov.nih.nlm.common.utils;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses UNIX-style command lines against a flag spec such as "abd:e:": each letter is a flag,
 * and a letter followed by ':' takes a value ("-d value", "-dvalue" or "-d=value"). Bare flags may
 * be combined ("-ab"), "--" ends the flags, and every other word is a parameter, whose count must
 * lie between the given minimum and maximum. After parsing, mFlags maps each flag given to its
 * value ("" for a bare flag, the last value for a repeated one) and mParams holds the parameters;
 * then validateArgs() runs. Errors go to commandLineError, which by default prints the usage and
 * exits.
 */
public class CommandLineUtils
{
    /** Flags given: flag letter to value. */
    protected Hashtable mFlags = new Hashtable();

    /** Parameters given, in order. */
    protected Vector mParams = new Vector();

    /** Every value of each flag given: flag letter to a Vector of values. */
    protected Hashtable mFlagValues = new Hashtable();

    private final int mMinParams;
    private final int mMaxParams;
    private final String mSpec;

    public CommandLineUtils(int inMinParams, int inMaxParams, String inSpec)
    {
        mMinParams = inMinParams;
        mMaxParams = inMaxParams;
        mSpec = inSpec;
    }

    /** True when the letter is a flag of the spec; sets whether it takes a value. */
    private int flagKind(char inFlag)
    {
        // Returns -1 for a letter not in the spec, 1 for a flag taking a value, and 0 for a bare
        // flag. With "abd:e:", 'd' gives 1, 'a' gives 0 and 'x' gives -1.
        int thePos = mSpec.indexOf(inFlag);
        // ':' only marks values in the spec and is never a flag itself.
        if (inFlag == ':' || thePos < 0) return -1;
        return (thePos + 1 < mSpec.length() && mSpec.charAt(thePos + 1) == ':') ? 1 : 0;
    }

    private void addFlag(String inFlag, String inValue)
    {
        // mFlags keeps only the last value, while mFlagValues keeps every value in order.
        mFlags.put(inFlag, inValue);
        Vector theValues = (Vector)mFlagValues.get(inFlag);
        if (theValues == null)
        {
            theValues = new Vector();
            mFlagValues.put(inFlag, theValues);
        }
        theValues.addElement(inValue);
    }

    /** Parses the command line, then checks the number of parameters and calls validateArgs(). */
    public void parseArgs(String[] inArgs)
    {
        // Everything is cleared so that a second parse starts fresh.
        mFlags.clear();
        mFlagValues.clear();
        mParams.removeAllElements();
        boolean theFlagsEnded = false;
        for (int i = 0; i < inArgs.length; i++)
        {
            String theArg = inArgs[i];
            // A lone "-" and any word not starting with "-" are parameters. After "--", every word
            // is a parameter.
            if (theFlagsEnded || !theArg.startsWith("-") || theArg.length() == 1)
            {
                mParams.addElement(theArg);
                continue;
            }
            if (theArg.equals("--"))
            {
                theFlagsEnded = true;
                continue;
            }
            // Bare flags may be combined in one word. A flag taking a value uses up the rest of
            // the word.
            for (int j = 1; j < theArg.length(); j++)
            {
                char theFlag = theArg.charAt(j);
                int theKind = flagKind(theFlag);
                if (theKind < 0)
                {
                    commandLineError("unknown option -" + theFlag);
                    // The rest of the word is skipped when an overriding commandLineError returns
                    // instead of exiting.
                    break;
                }
                if (theKind == 0)
                {
                    addFlag(String.valueOf(theFlag), "");
                    continue;
                }
                String theValue = theArg.substring(j + 1);
                // "-dx" and "-d=x" both give "x". "-d=" alone falls through to take the next word.
                if (theValue.startsWith("=")) theValue = theValue.substring(1);
                if (theValue.length() == 0)
                {
                    // The next word is taken only when it does not start with "-", so "-d -5" is
                    // an error.
                    if (i + 1 < inArgs.length && !inArgs[i + 1].startsWith("-"))
                    {
                        theValue = inArgs[++i];
                    }
                    else
                    {
                        commandLineError("option -" + theFlag + " needs a value");
                        break;
                    }
                }
                addFlag(String.valueOf(theFlag), theValue);
                break;
            }
        }
        // Both bounds are inclusive. The count is checked after every word has been read.
        if (mParams.size() < mMinParams || mParams.size() > mMaxParams)
        {
            commandLineError("wrong number of parameters: " + mParams.size());
        }
        // validateArgs still runs after an error when commandLineError is overridden not to exit.
        validateArgs();
    }

    /** Checks the flags and parameters after parsing; nothing by default. */
    public void validateArgs()
    {
    }

    /** True when the flag was given. */
    public boolean selected(String inFlag)
    {
        // A bare flag is stored with value "", so it still counts as given.
        return mFlags.containsKey(inFlag);
    }

    /** The value of a flag given once, or null; a repeated flag throws. */
    public String arg(String inFlag)
    {
        // "-d x -d y" throws here. Use args for flags that may repeat.
        String[] theValues = args(inFlag);
        if (theValues.length > 1)
        {
            throw new RuntimeException("option -" + inFlag + " given more than once");
        }
        return (theValues.length == 0 ? null : theValues[0]);
    }

    /** Every value of a flag, in order. */
    public String[] args(String inFlag)
    {
        Vector theValues = (Vector)mFlagValues.get(inFlag);
        // A flag not given yields an empty array, never null.
        if (theValues == null) return new String[0];
        String[] theArray = new String[theValues.size()];
        theValues.copyInto(theArray);
        return theArray;
    }

    /** The parameters. */
    public String[] params()
    {
        String[] theArray = new String[mParams.size()];
        mParams.copyInto(theArray);
        return theArray;
    }

    /** Reports an unreadable file as a command line error. */
    public void checkFileReadable(String inFilename)
    {
        File theFile = new File(inFilename);
        // Directories and files without read permission both fail.
        if (!theFile.isFile() || !theFile.canRead())
        {
            commandLineError("cannot read file " + inFilename);
        }
    }

    /** A command line error: by default the usage is shown and the program exits. */
    public void commandLineError(String inMessage)
    {
        usageError(inMessage);
    }

    public void commandLineError()
    {
        // No message is printed, only the usage.
        commandLineError(null);
    }

    /** Prints the message, if any, and the usage, then exits with status 1. */
    public void usageError(String inMessage)
    {
        if (inMessage != null) System.err.println("Error: " + inMessage);
        writeUsage();
        // This ends the JVM. Subclasses that must keep running override commandLineError or
        // usageError.
        System.exit(1);
    }

    /** Prints the usage notes. */
    public void writeUsage()
    {
        System.err.println(usageNotes());
    }

    /** The usage text; none by default. */
    public String usageNotes()
    {
        return "";
    }
}
