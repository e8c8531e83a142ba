package gov.nih.nlm.uncommon.util.str;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

import java.awt.Color;
import java.io.File;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This class contains many utility functions for formatting quantities as strings, for formatting matrices for printout, etc.
 *
 */
public class ReportUtils implements IOConstants {
    public static final char kEscape = (char)27;				/* ESCAPE */
    /**
     * This is shared by formatTime and parseTimeStamp. The pattern is the round-trip contract
     * between them, so both must agree.
     */
    private static final SimpleDateFormat kDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss.SSS");	/* for formatting timestamps */
    public static final char kBlank = ' ';				/* the blank char */
    /**
     * Source buffer for blanks(). Its length decides when blanks() stops taking a substring and
     * starts building.
     */
    public static final String kBlanks = repeatChar(80,kBlank);	/* buffer of blanks */
    /**
     * Source buffer for zeros(), which formatDouble relies on for decimal padding.
     */
    public static final String kZeros = repeatChar(40,'0');	/* buffer of zeros */
    private static final Runtime kRuntime = Runtime.getRuntime();	/* the Java runtime for this JVM */
    private static final long kMaxMemory = kRuntime.maxMemory();	/* max memory available to Java */
    /**
     * The usable memory is 90% of the max memory less 64MB, but never less than half of the max memory. Some slack
     * is left so that the memory can actually be allocated.
     */
    private static final long kMaxUsableMemory = Math.round(Math.max(0.5 * kMaxMemory,0.90 * (kMaxMemory-1024*1024*64)));
    private static final int kNProcessors = kRuntime.availableProcessors(); /* number of cpus */
    public static final int kUnlimitedWidth = Integer.MAX_VALUE; /* for routines that allow indefinite width */
    public static final String kDivider = "#" + repeatChar(78,'-');	/* divider for reports */
    public static final String kDoubleDivider = "#" + repeatChar(78,'=');	/* emphatic divider for reports */
    /**
     * Indexed by the decimal count in formatDouble. Its length caps the decimals supported at 6.
     */
    public static final long[] kPowersOfTen = {1,10,100,1000,10000,100000,1000000};	/* for formatting reals */
    public static final int kFormatArrayMaxLength = 100;		/* longest array printed ina list format */
    public static final int kFormatArrayUnlimitedLength = -1;	/* full array printed in this case */

    /* Metadata about the runtime environment */
    public static final String kHostName;			/* name of host machine */
    public static final String kRunDir;			/* the directory in which we were run */
    static {
        // These defaults are kept when host lookup or path canonicalization throws, so class
        // loading never fails on them.
        String theHostName = "localhost";
        try {
            theHostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception exc) {
            // hey, we have a default
        }
        kHostName = theHostName;
        String theRunDir = ".";
        try {
            theRunDir = new File(".").getCanonicalPath();
        } catch (Exception exc) {
            // hey, we have a default
        }
        kRunDir = theRunDir;
    }

    /**** getNProcessors() ****/
    /**
     * Fetches the number of cpu's on this machine.
     */
    public static int getNProcessors() {
        return kNProcessors;
    }

    /**** getHostName() ****/
    /**
     * Returns the network host name determined at startup, "localhost" if it could not be determined.
     *
     */
    public static String getHostName() {
        return kHostName;
    }

    /**** time() ****/
    /**
     * Measured in milliseconds.
     */
    public static long time() {
        return System.currentTimeMillis();
    }

    /**** memory() ****/
    /**
     * Measured in bytes.
     */
    public static long memory() {
        // This counts bytes currently allocated in the heap, including garbage not yet collected.
        return kRuntime.totalMemory() - kRuntime.freeMemory();
    }

    /**** maxMemory() ****/
    /**
     * Measured in bytes.
     */
    public static long maxMemory() {
        return kMaxMemory;
    }

    /**** maxUsableMemory() ****/
    /**
     * Measured in bytes.
     */
    public static long maxUsableMemory() {
        return kMaxUsableMemory;
    }

    /**** availUsableMemory() ****/
    /**
     * Measured in bytes.
     */
    public static long availUsableMemory() {
        // This can be negative once use passes the usable limit.
        return kMaxUsableMemory - memory();
    }

    /**** formatDouble() ****/
    /**
     * Formats a double with up to inNDecimals decimal places.
     *
     * @param	inNumber	The number to print.
     * @param	inNDecimals	The number of decimals.
     *
     * return			The string representation of the number.
     */
    public static String formatDouble(double inNumber, int inNDecimals) {
        if (inNumber == Double.POSITIVE_INFINITY) return "infinite";
        if (inNumber == Double.NEGATIVE_INFINITY) return "-infinite";

        long theNumber = Math.round(Math.abs(inNumber) * kPowersOfTen[inNDecimals]);
        if (theNumber == 0) return "0." + zeros(inNDecimals);

        String theString = String.valueOf(theNumber);
        int theLength = theString.length();
        if (theLength > inNDecimals) {
            int thePos = theLength-inNDecimals;
            theString = theString.substring(0,thePos) + '.' + theString.substring(thePos);
        }
        else if (theLength == inNDecimals) {
            theString = "0." + theString;
        }
        else {
            theString = "0." + zeros(inNDecimals-theLength) + theString;
        }
        if (inNumber > 0.0) return theString;
        return "-" + theString;
    }

    /**** formatDouble() ****/
    /**
     * Formats a double with up two decimal places.
     *
     * @param	inNumber	The number to print.
     *
     * return			The string representation of the number.
     */
    public static String formatDouble(double inNumber) {
        return formatDouble(inNumber,2);
    }

    /**** formatCount() ****/
    /**
     * Formats a count as a string, breaking it in to digit triples, eg 1,456,876
     */
    public static String formatCount(long inCount) {
        // The digits are grouped from the magnitude, and the sign is added afterwards. For
        // example, -1234567 gives "-1,234,567".
        long theCount = Math.abs(inCount);
        String theCountStr = String.valueOf(theCount);
        int theLength = theCountStr.length();
        // Commas are inserted from the right every three digits, so the leftmost group holds 1 to
        // 3 digits.
        while (theLength > 3) {
            theLength -= 3;
            theCountStr = theCountStr.substring(0,theLength) + "," + theCountStr.substring(theLength);
        }
        if (inCount >= 0) return theCountStr;
        return '-' + theCountStr;
    }

    /**** formatTime() ****/
    /**
     * Formats a Java time in milliseconds as a timestamp, e.g. "2001:02:03 23:12:07.832"
     *
     * @param	inTime	The time to format.
     *
     * return  The timestamp.
     */
    public static String formatTime(long inTime) {
        Date theDate = new Date(inTime);
        String theString;
        // SimpleDateFormat is not thread-safe, so the shared instance is used only while holding
        // its lock.
        synchronized (kDateFormat) {
            theString = kDateFormat.format(theDate);
        }
        return theString;
    }

    /**** timeStamp() ****/
    /**
     * Returns the current time as a timestamp.
     */
    public static String timeStamp() {
        return formatTime(time());
    }

    /**** parseTimeStamp() ****/
    /**
     * Parses a timestamp produced by formatTime() and returns the number of milliseconds since the java epoch.
     *
     * @param	inTimeStamp
     * @return	The number of milliseconds
     */
    public static long parseTimeStamp(String inTimeStamp) {
        Date theDate;
        // This uses the same lock as formatTime, so parsing never overlaps formatting on the
        // shared formatter.
        synchronized (kDateFormat) {
            try {
                theDate = kDateFormat.parse(inTimeStamp);
            } catch (Exception exc) {
                // Any parse failure surfaces as IllegalArgumentException carrying the offending
                // text.
                throw new IllegalArgumentException("Invalid timestamp, " + inTimeStamp);
            }
        }
        long theTime = theDate.getTime();
        return theTime;
    }

    /**** formatMemory() ****/
    /**
     * Formats a count of bytes, eg "932GB", "17.4 MB"
     */
    public static String formatMemory(long inMemory) {
        if (inMemory < 0) return "";
        String theMemoryStr = null;
        long theMemory = Math.abs(inMemory);
        if (theMemory < 5000) {
            theMemoryStr = theMemory + " B ";
        }
        else {
            double theRealMemory = theMemory/1024.0;
            if (theRealMemory < 999.995) {
                theMemoryStr = formatDouble(theRealMemory) + " KB";
            }
            else {
                theRealMemory /= 1024.0;
                if (theRealMemory < 999.995) {
                    theMemoryStr = formatDouble(theRealMemory) + " MB";
                }
                else {
                    theRealMemory /= 1024.0;
                    if (theRealMemory < 999.995) {
                        theMemoryStr = formatDouble(theRealMemory) + " GB";
                    }
                    else {
                        theRealMemory /= 1024.0;
                        theMemoryStr = formatDouble(theRealMemory) + " TB";
                    }
                }
            }
        }
        if (inMemory >= 0) return theMemoryStr;
        return '-' + theMemoryStr;
    }

    /**** memoryStamp() ****/
    /**
     * Returns a formatted string representing the memory in use by the Java virtual machine, e.g. "17.94 MB"
     */
    public static String memoryStamp() {
        return formatMemory(memory());
    }

    /**** parseMemoryStamp() ****/
    /**
     * Parses a string produced by memoryStamp() back in to the number of bytes measured.
     *
     * @param	inMemoryStamp	The memory string to parse.
     *
     * @return  The number of bytes represented.
     */
    public static long parseMemoryStamp(String inMemoryStamp) {
        double theMemory = -1.0;
        String theMemoryStamp = inMemoryStamp.trim();
        try {
            int i;
            for (i = 0; i < theMemoryStamp.length(); i++) {
                if (Character.isWhitespace(theMemoryStamp.charAt(i))) break;
            }
            theMemory = Double.parseDouble(theMemoryStamp.substring(0,i));
            String theUnit = theMemoryStamp.substring(i).trim();
            if (theUnit.equals("KB")) {
                theMemory *= 1024.0;
            }
            else if (theUnit.equals("MB")) {
                theMemory *= 1024.0*1024.0;
            }
            else if (theUnit.equals("GB")) {
                theMemory *= 1024.0*1024.0*1024.0;
            }
            else if (theUnit.equals("TB")) {
                theMemory *= 1024.0*1024.0*1024.0*1024.0;
            }
        } catch (Exception exc) {
            throw new IllegalArgumentException("Invalid memorystamp, " + theMemoryStamp);
        }
        return Math.round(theMemory);
    }

    /**** formatDuration() ****/
    /**
     * Formats a time span as a string, eg "2.3 secs", "47.89 mins", "16.9 days".
     *
     * @param	inDuration	The duration, measured in milliseconds
     *
     * @return	An equivalent time span in string format.
     */
    public static String formatDuration(double inDuration) {
        String theTimeStr = null;
        if (inDuration < 100.0) {
            theTimeStr = formatDouble(inDuration) + " ms";
        }
        else if (inDuration < 10000.0) {
            theTimeStr = Math.round(inDuration) + " ms";
        }
        else {
            double theTime = inDuration/1000.0;
            if (theTime < 99.995) {
                theTimeStr = formatDouble(theTime) + " secs";
            }
            else {
                theTime /= 60.0;
                if (theTime < 99.995) {
                    theTimeStr = formatDouble(theTime) + " mins";
                }
                else {
                    theTime /= 60.0;
                    if (theTime < 99.995) {
                        theTimeStr = formatDouble(theTime) + " hrs";
                    }
                    else {
                        theTime /= 24.0;
                        theTimeStr = formatDouble(theTime) + " days";
                    }
                }
            }
        }
        return theTimeStr;
    }

    /**** parseDuration() ****/
    /**
     * Parses a duration stamp string, eg "12.5 secs" produced by formatDuration(), back in to an equivalent number of
     * milliseconds
     *
     * @param	inDurationStamp	The duration, in string format.
     *
     * @return	An equivalent time span, in milliseconds.
     */
    public static long parseDuration(String inDurationStamp) {
        double theDuration = -1.0;
        String theDurationStamp = inDurationStamp.trim();
        try {
            int i;
            for (i = 0; i < theDurationStamp.length(); i++) {
                if (Character.isWhitespace(theDurationStamp.charAt(i))) break;
            }
            theDuration = Double.parseDouble(theDurationStamp.substring(0,i));
            String theUnit = theDurationStamp.substring(i).trim();
            if (theUnit.startsWith("secs")) {
                theDuration *= 1000.0;
            }
            else if (theUnit.startsWith("mins")) {
                theDuration *= 60000.0;
            }
            else if (theUnit.startsWith("hrs")) {
                theDuration *= 3600000.0;
            }
            else if (theUnit.startsWith("days")) {
                theDuration *= 86400000.0;
            }
        } catch (Exception exc) {
            throw new IllegalArgumentException("Invalid memorystamp, " + theDurationStamp);
        }
        return Math.round(theDuration);
    }

    /**** formatPercent() ****/
    /**
     * Formats a fraction as a percentage.
     *
     * @param inFraction	The fraction to format.
     *
     * @return  The percent representation of the fraction.
     */
    public static String formatPercent(double inFraction,int inNDecimals) {
        return formatDouble(inFraction*100.0,inNDecimals) + "%";
    }

    /**** formatPercent() ****/
    /**
     * Formats a fraction as a percentage.
     *
     * @param inFraction	The fraction to format.
     *
     * @return  The percent representation of the fraction.
     */
    public static String formatPercent(double inFraction) {
        return formatPercent(inFraction,2);
    }

    /**** parsePercent() ****/
    /**
     * Takes a percent string and converts it to a fraction between 0.0 and 1.0, inclusive.
     *
     * @param inPercentString	The string to parse.
     *
     * @return  The fraction between  0.0 and 1.0 represented by the string.
     */
    public static double parsePercent(String inPercentString) {
        // The '%' must be the very last character, so trailing blanks are rejected.
        if (!inPercentString.endsWith("%")) {
            throw new IllegalArgumentException("Invalid percent, " + inPercentString);
        }
        try {
            // The number may have blanks before the '%'. 50% gives 0.5. Values outside 0..100% are
            // not rejected.
            return 0.01*Double.parseDouble(inPercentString.substring(0,inPercentString.length()-1).trim());
        } catch (Exception exc) {
            throw new IllegalArgumentException("Invalid percent, " + inPercentString);
        }
    }

    /**** formatColor() ****/
    /**
     * Formats a java.awt.Color object as a six character hex value preceded by a pound sign (#). This is the form used
     * by HTML for specifying rgb colors.
     *
     * @param	inColor	The color to format.
     *
     * @return	The color encoded in HTML hex form.
     */
    public static String formatColor(Color inColor) {
        String theColor = Integer.toHexString(inColor.getRGB() & 0x00FFFFFF);
        return "#" + zeros(6-theColor.length()) + theColor;
    }

    /**** parseColor() ****/
    /**
     * Parses a string in the form produced by formatColor() and returns an equivalent Color object.
     *
     * @param inColorString	The string to parse.
     *
     * @return	The color represented by the string.
     */
    public static Color parseColor(String inColorString) {
        if (inColorString.length() != 7 || inColorString.charAt(0) != '#') {
            throw new IllegalArgumentException("Invalid color, " + inColorString);
        }
        try {
            return new Color(Integer.parseInt(inColorString.substring(1,3),16),
                             Integer.parseInt(inColorString.substring(3,5),16),
                             Integer.parseInt(inColorString.substring(5,7),16));
        } catch (Exception exc) {
            throw new IllegalArgumentException("Invalid color, " + inColorString);
        }
    }

    /**** mod62() ****/
    /**
     * Formats a long integer in mod 62 notation. In addition to the ten digits, English letters upper and lower
     * case are all treated as digits, for a total of 62 digits.
     *
     * @param	inValue	The integer to encode.
     *
     * @return	The integer encoded in mod-62 notation.
     */
    public static String mod62(long inValue) {
        char[] theChars = new char[11];
        long theValue = Math.abs(inValue);
        int n = 10; // pointer to chars
        do {
            theChars[n--] = kMod62Chars.charAt((int)(theValue%62));
            theValue /= 62;
        } while (theValue != 0);
        String theString = new String(theChars,n+1,10-n);
        if (inValue < 0) theString = "-" + theString;
        return theString;
    }

    /**
     *	Takes a mod-62 representation of an integer and produces the equivalent long value.
     *
     * @param	inString	A string in mod-62 notation representing an integer.
     *
     * @return	The equivalent integer value.
     */
    public static long unmod62(String inString) {
        String theString = inString;
        if (theString.startsWith("-")) theString = theString.substring(1);
        long theValue = 0;
        for (int i = 0; i < theString.length(); i++) {
            int theChar = (int)theString.charAt(i);
            if (theChar < 0 || theChar > 127) throw new RuntimeException("Invalid mod62 value: " + inString);
            int theIndex = (int)kMod62Lookup[theChar];
            if (theIndex < 0) throw new RuntimeException("Invalid mod62 value: " + inString);
            theValue = theValue*62 + theIndex;
        }
        if (inString.startsWith("-")) theValue = -theValue;
        return theValue;
    }

    public static final String kMod62Chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // Decoding array
    public static final byte[] kMod62Lookup;
    static {
        kMod62Lookup = new byte[127];
        for (int i = 0; i < kMod62Lookup.length; i++) kMod62Lookup[i] = -1;
        for (int i = 0; i < kMod62Chars.length(); i++) kMod62Lookup[kMod62Chars.charAt(i)] = (byte)i;
    }

    /**** repeatChar() ****/
    /**
     * Creates a string consisting of a desired number of a given character.
     *
     * @param	inWidth	The width of the desired output string.
     * @param	inChar	The desired char to repeat.
     *
     * @return	A string that is inWidth long, consisting of just characters of type inChar.
     */
    public static String repeatChar(int inWidth,char inChar) {
        if (inWidth < 0) return "";
        // A negative width gives the empty string. This is also what lets padding calls pass
        // negative widths safely.
        StringBuffer theStringBuffer = new StringBuffer(inWidth);

        for (int i = 0; i < inWidth; i++) theStringBuffer.append(inChar);
        return theStringBuffer.toString();
    }

    /**
     *	zeros
     */
    public static String zeros(int inWidth) {
        if (inWidth < 0) return "";
        // Widths shorter than the 40-char buffer are served by a substring. Longer widths are
        // built from whole copies plus the remainder. For example, 90 gives two copies plus 10
        // zeros.
        if (inWidth < kZeros.length()) return kZeros.substring(0,inWidth);
        StringBuffer theStringBuffer = new StringBuffer(inWidth);
        for (int i = 0; i < inWidth/kZeros.length(); i++) theStringBuffer.append(kZeros);
        theStringBuffer.append(kZeros.substring(0,inWidth % kZeros.length()));
        return theStringBuffer.toString();
    }

    /**
     * blanks
     */
    public static String blanks(int inWidth) {
        if (inWidth < 0) return "";
        // Widths up to 79 come straight from the 80-blank buffer.
        if (inWidth < kBlanks.length()) return kBlanks.substring(0,inWidth);
        StringBuffer theStringBuffer = new StringBuffer(inWidth);
        for (int i = 0; i < inWidth/kBlanks.length(); i++) theStringBuffer.append(kBlanks);
        theStringBuffer.append(kBlanks.substring(0,inWidth % kBlanks.length()));
        return theStringBuffer.toString();
    }

    /**** leftPad() ****/
    /**
     * Left pads the string with spaces, i.e. the string is right justified.
     *
     * @param	inString	The string to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String leftPad(String inString,int inWidth) {
        if (inString == null) return blanks(inWidth);
        // blanks returns "" for a negative width, so input longer than inWidth is returned
        // unpadded and untruncated.
        return blanks(inWidth - inString.length()) + inString;
    }

    /**** leftPad() ****/
    /**
     * Left pads the string with spaces, i.e. the string is right justified.
     *
     * @param    inChar	The char to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String leftPad(char inChar,int inWidth) {
        // This gives inWidth-1 blanks then the char. With a width of 0 or less, it returns the
        // char alone.
        return blanks(inWidth-1) + inChar;
    }

    /**** leftPad() ****/
    /**
     * Left pads the string with spaces, i.e. the string is right justified.
     *
     * @param	inNumber	The long integer to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String leftPad(long inNumber,int inWidth) {
        return leftPad(String.valueOf(inNumber),inWidth);
    }

    /**** leftPad() ****/
    /**
     * Left pads the string with spaces, i.e. the string is right justified.
     *
     * @param	inNumber	The double to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String leftPad(double inNumber,int inWidth) {
        return leftPad(formatDouble(inNumber),inWidth);
    }

    /**** leftPad() ****/
    /**
     * Left pads the string with spaces, i.e. the string is right justified.
     *
     * @param	inBoolean	The boolean value to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String leftPad(boolean inBoolean,int inWidth) {
        return leftPad(String.valueOf(inBoolean),inWidth);
    }

    /**** rightPad() ****/
    /**
     * Pads the string with spaces, i.e. the string is left justified.
     *
     * @param	inString	The string to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String rightPad(String inString,int inWidth) {
        if (inString == null) return blanks(inWidth);
        return inString + blanks(inWidth - inString.length());
    }

    /**** rightPad() ****/
    /**
     * Pads the string with spaces, i.e. the string is left justified.
     *
     * @param	inChar		The char to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String rightPad(char inChar,int inWidth) {
        return inChar + blanks(inWidth-1);
    }

    /**** rightPad() ****/
    /**
     * Pads the string with spaces, i.e. the string is left justified.
     *
     * @param	inNumber	The long integer to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String rightPad(long inNumber,int inWidth) {
        return rightPad(String.valueOf(inNumber),inWidth);
    }

    /**** rightPad() ****/
    /**
     * Pads the string with spaces, i.e. the string is left justified.
     *
     * @param	inNumber	The double value to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String rightPad(double inNumber,int inWidth) {
        return rightPad(formatDouble(inNumber),inWidth);
    }

    /**** rightPad() ****/
    /**
     * Pads the string with spaces, i.e. the string is left justified.
     *
     * @param	inBoolean	The boolean value to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String rightPad(boolean inBoolean,int inWidth) {
        return rightPad(String.valueOf(inBoolean),inWidth);
    }

    /**** justifiedPad() ****/
    /**
     * Right and left pads the string with spaces, i.e. the string is centered.
     *
     * @param	inString	The string to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String justifiedPad(String inString,int inWidth) {
        if (inString == null) return blanks(inWidth);
        int theLength = inWidth - inString.length();
        int theLengthOvr2 = theLength/2;
        // An odd surplus puts the extra blank on the right. For example, "ab" padded to 5 gives "
        // ab  ".
        return blanks(theLengthOvr2) + inString + blanks(theLength-theLengthOvr2);
    }

    /**** justifiedPad() ****/
    /**
     * Right and left pads the string with spaces.
     *
     * @param	inChar	The char to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String justifiedPad(char inChar,int inWidth) {
        return justifiedPad(String.valueOf(inChar),inWidth);
    }

    /**** justifiedPad() ****/
    /**
     * Right and left pads the string with spaces.
     *
     * @param	inNumber	The long integer to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String justifiedPad(long inNumber,int inWidth) {
        return justifiedPad(String.valueOf(inNumber),inWidth);
    }


    /**** justifiedPad() ****/
    /**
     * Right and left pads the string with spaces.
     *
     * @param	inBoolean	The boolean value to pad.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The padded string. If the input string is already as long or longer than inWidth then it is returned
     *		unchanged.
     */
    public static String justifiedPad(boolean inBoolean,int inWidth) {
        return justifiedPad(String.valueOf(inBoolean),inWidth);
    }


    /**** trunc() ****/
    /*
     * Truncates the input string to inWidth characters, dropping the rest.
     *
     * @param	inString	The string to truncate.
     * @param	inWidth		The desired width of the output string.
     *
     * @return	The truncated string. If the input string is already as short or shorter than inWidth then it is returned
     *		unchanged.
     */
    public static String trunc(String inString,int inWidth) {
        // Strings shorter than inWidth come back as the same instance.
        if (inString.length() < inWidth) return inString;
        return inString.substring(0,inWidth);
    }

    /**** trunc() ****/
    /**
     * Takes its input string and returns the substring prior to hitting the first character matching the second
     * argument. If it is not found then the original string is returned.
     *
     * @param	inString	The string to process.
     * @param	inTrailer	The truncating character.
     *
     * @return  The substring.
     */
    public static String trunc(String inString,char inTrailer) {
        int thePos = inString.indexOf(inTrailer);
        if (thePos < 0) return inString;
        return inString.substring(0,thePos);
    }

    /**** trunc() ****/
    /**
     * Takes its input string and returns the substring prior to hitting the first occurrence of the second
     * argument. If it is not found then the original string is returned.
     *
     * @param	inString	The string to process.
     * @param	inTrailer	The truncating string.
     *
     * @return  The substring.
     */
    public static String trunc(String inString,String inTrailer) {
        int thePos = inString.indexOf(inTrailer);
        if (thePos < 0) return inString;
        return inString.substring(0,thePos);
    }

    /**** trimRight() ****/
    /**
     * Returns input after chopping off trailing whitespace. The whitespace characters are those at or below the
     * blank character.
     *
     *
     * @param	inString	The string to process.
     *
     * @return  The substring.
     */
    public static String trimRight(String inString) {
        int theLength;
        // This walks back while the last char is at or below the blank, so trailing control
        // characters are trimmed too.
        for (theLength = inString.length(); theLength > 0; theLength--) {
            if (inString.charAt(theLength-1) > kBlank) break;
        }
        // The same instance is returned when there is nothing to trim.
        if (theLength == inString.length()) { // no change
            return inString;
        }
        else {
            return inString.substring(0,theLength);
        }
    }
	
	
    /**** cut() ****/
    /**
     * Returns inWidth - 3 characters followed by an ellipse, "...".
     *
     * @param	inString	The string to cut.
     * @param	inWidth		The width of the desired output string.
     *
     * @return	The cut string. If the input string is already as short or shorter than inWidth then it is returned
     *		unchanged.
     */
    public static String cut(String inString,int inWidth) {
        if (inString == null) return inString;
        if (inString.length() < inWidth) return inString;
		// Only strings at least inWidth long are cut, giving exactly inWidth chars including the
		// "...". inWidth must be at least 3.
		return inString.substring(0,inWidth-3) + "...";
    }

    /**** cutBack() ****/
    /**
     * Returns last inWidth - 3 characters of input string, with a leading ellipse, "...".
     *
     * @param	inString	The string to process.
     * @param	inWidth		The desired width of the output.
     *
     * @return  The last inWidth-3 characters of the input.
     */
    public static String cutBack(String inString,int inWidth) {
        int theLength = inString.length();
        if (theLength < inWidth) return inString;
        // The last inWidth-3 characters are kept behind the ellipsis. For example,
        // cutBack("abcdefgh",6) gives "...fgh".
        return "..." + inString.substring(theLength-inWidth+3,theLength);
    }

    /**** firstDifference() ****/
    /**
     * Finds the position of the first difference between two strings. If none are found a value of -1 is returned.
     *
     * @param	inString1	One of the strings.
     * @param	inString2	The other.
     *
     * @return	If there is a difference then the position of that difference is returned. Otherwise -1 is returned.
     */
    public static int firstDifference
    (
        String inString1,
        String inString2
    ) {
        int theLength = Math.min(inString1.length(),inString2.length());

        for (int i = 0; i < theLength; i++) if (inString1.charAt(i) != inString2.charAt(i)) return i;
        if (inString1.length() == inString2.length()) return -1;
        return theLength;
    }

    /**** showDifference() ****/
    /**
     * Produce a report on the first difference between two strings, showing where the difference is and what the
     * vicinity around it looks like.
     *
     * @param	inString1	One of the strings.
     * @param	inString2	The other string.
     * @param	inWidth		The width of the vicinity about the difference to be displayed.
     *
     * @return  Returns a formatted string illustrating the first difference encountered
     */
    public static String showDifference(String inString1,String inString2,int inWidth) {
        int theFirstDifference = firstDifference(inString1,inString2);
        int theIndent = Math.max(0,inWidth - theFirstDifference);
        int theStart = Math.max(0,theFirstDifference-inWidth);
        int theEnd = theFirstDifference + inWidth;
        return   "first: "
                 + blanks(inWidth-7)
                 + "|" + kEOL
                 + blanks(theIndent)
                 + inString1.substring(theStart,Math.min(inString1.length(),theEnd))
                 + kEOL
                 + "second:"
                 + blanks(inWidth-7)
                 + "|" + kEOL
                 + blanks(theIndent)
                 + inString2.substring(theStart,Math.min(inString2.length(),theEnd));
    }

    /**** showDifference() ****/
    /**
     * Calls showDifference(inString1,inString2,64).
     */
    public static String showDifference(String inString1,String inString2) {
        return showDifference(inString1,inString2,64);
    }

    /**** dropChars() ****/
    /**
     * Removes all chars matching inChar from inString. For example dropChars("/gizmo/"	,	'/') will
     * return "gizmo".
     *
     * @param	inString	The string to be stripped of the char.
     *
     * @param	inChar		The char to be stripped.
     *
     * @return	The string with all inChar entries removed.
     */
    public static String dropChars(String inString,char inChar) {
        StringBuffer theBuffer = new StringBuffer(inString.length());
        // StringTokenizer treats inChar as the only delimiter and drops every run of it, so all
        // occurrences are removed.
        StringTokenizer theTokenizer = new StringTokenizer(inString,String.valueOf(inChar));
        while (theTokenizer.hasMoreTokens()) theBuffer.append(theTokenizer.nextToken());
        return theBuffer.toString();
    }

    /**** dropBlanks() ****/
    /**
     * Removes all blanks, period.
     *
     * @param	inString	The string to be stripped of the blanks.
     *
     * @return	The string with blanks removed.
     */
    public static String dropBlanks(String inString) {
        return dropChars(inString,kBlank);
    }

    /**** dropNonAlphanumericChars() ****/
    /**
     * Removes all non-alphanumeric (not a digit or letter) characters.
     *
     * @param	inString	The string to be stripped of non-alphanumeric characters.
     *
     * @return	The string with all such characters removed.
     */
    public static String dropNonAlphanumericChars(String inString) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        for (int i = 0; i < inString.length(); i++) {
            char theChar = inString.charAt(i);
            if (Character.isLetter(theChar) || Character.isDigit(theChar)) {
                theStringBuffer.append(theChar);
            }
        }
        return theStringBuffer.toString();
    }

    /**** dropSubstrings() ****/
    /**
     * Removes all occurances of inDropString from inString and returns the result.
     *
     * @param	inString		The string to process.
     * @param	inDropSubstring	The substring to be dropped.
     * @return	inString with all occurances of inDropSubstring removed.
     */
    public static String dropSubstrings
    (
        String inString,
        String inDropSubstring
    ) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        int thePos1 = 0;
        // The search resumes after each removed occurrence, so matches never overlap. For example,
        // dropping "aa" from "aaa" leaves "a". An empty drop string would make this loop forever.
        int thePos2 = inString.indexOf(inDropSubstring);
        while (thePos2 >= 0) {
            theStringBuffer.append(inString.substring(thePos1,thePos2));
            thePos1 = thePos2+inDropSubstring.length();
            thePos2 = inString.indexOf(inDropSubstring,thePos1);
        }
        theStringBuffer.append(inString.substring(thePos1));
        return theStringBuffer.toString();
    }


    /**** blankPunctuation() ****/
    /**
     * Replaces all punctuation and other non-alphanumericals with blanks. Treats only characters, digits and blanks as
     * keepers.
     *
     * @param	inString	The string to process.
     *
     * @return	The string with punctuation removed.
     */
    public static String blankPunctuation(String inString) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        for (int i = 0; i < inString.length(); i++) {
            char theChar = inString.charAt(i);
            if (!Character.isLetter(theChar) && !Character.isDigit(theChar)) theChar = ' ';
            theStringBuffer.append(theChar);
        }
        return theStringBuffer.toString();
    }

    /**** blankControlChars() ****/
    /**
     * Replaces all control chars with blanks.
     *
     * @param	inString	The string to process.
     *
     * @return	The string with control chars replaced by blanks.
     */
    public static String blankControlChars(String inString) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        for (int i = 0; i < inString.length(); i++) {
            char theChar = inString.charAt(i);
            // This range covers C0 controls, DEL, and the C1 controls 0x80-0x9F.
            if (theChar < kBlank || (theChar >= '\u007f' && theChar <= '\u009f')) theChar = kBlank;
            theStringBuffer.append(theChar);
        }
        return theStringBuffer.toString();
    }

    /**** blankNonBreakingSpaceChars() ****/
    /**
     * Replaces all non-break spaces with blanks.
     *
     * @param	inString	The string to process.
     *
     * @return	The string with non-breaking spaces replaced by blanks.
     */
    public static String blankNonBreakingSpaceChars(String inString) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        for (int i = 0; i < inString.length(); i++) {
            char theChar = inString.charAt(i);
            // The check against 0xff skips the list of wide-range spaces for most Latin-1 text.
            // Only U+00A0 can match below that.
            if (theChar == '\u00a0' ||
                    (theChar > '\u00ff' && (theChar == '\u1680'	||
                                         theChar == '\u180e'		||
                                         (theChar >= '\u2000' && theChar <= '\u200a') ||
                                         theChar == '\u202f'	||
                                         theChar == '\u205f'		||
                                         theChar == '\u3000'))) theChar = kBlank;
            theStringBuffer.append(theChar);
        }
        return theStringBuffer.toString();
    }

    /**** blankControlAndNonBreakingSpaceChars() ****/
    /**
     * Replaces both non-break spaces and all control chars with blanks.
     *
     * @param	inString	The string to process.
     *
     * @return	The string with extra whitespace removed.
     */
    public static String blankControlAndNonBreakingSpaceChars(String inString) {
        StringBuffer theStringBuffer = new StringBuffer(inString.length());
        for (int i = 0; i < inString.length(); i++) {
            char theChar = inString.charAt(i);
            // Control chars are checked first. Either rule alone blanks the char, so the order
            // does not change the result.
            if (theChar < kBlank || (theChar >= '\u007f' && theChar <= '\u009f')) {
                theChar = kBlank;
            }
            else if (theChar == '\u00a0' ||
                     (theChar > '\u00ff' && (theChar == '\u1680'	||
                                          theChar == '\u180e'		||
                                          (theChar >= '\u2000' && theChar <= '\u200a') ||
                                          theChar == '\u202f'	||
                                          theChar == '\u205f'	||
                                          theChar == '\u3000'))) {
                theChar = kBlank;
            }
            theStringBuffer.append(theChar);
        }
        return theStringBuffer.toString();
    }

    /**** squeezeWhitespace() ****/
    /**
     * Squeezes out multiple whitespace occurs (blanks and non-breaking spaces).
     *
     * @param	inString	The input string
     *
     * @return  A version of the input string with multiple whitespace occurences squeezed out.
     */
    public static String squeezeWhitespace(String inString) {
        // Controls and non-breaking spaces are blanked first, so the default tokenizer delimiters
        // then collapse every run into one blank. Leading and trailing whitespace is dropped.
        String theString = blankControlAndNonBreakingSpaceChars(inString);
        StringBuffer theBuffer = new StringBuffer(inString.length());
        StringTokenizer theTokenizer = new StringTokenizer(theString);
        if (theTokenizer.hasMoreTokens()) {
            theBuffer.append(theTokenizer.nextToken());
            while (theTokenizer.hasMoreTokens()) {
                theBuffer.append(' ');
                theBuffer.append(theTokenizer.nextToken());
            }
        }
        return theBuffer.toString();
    }

    /**** normalizeEOLs() ****/
    /**
     * Edits the input string, replacing all occurences of carriage returns, linefeeds, and CRLF pairs with 
     * ReportUtils.kEOL. This is handy in platform independent situations where the input has been 
     * produced by multiple platforms and uniformity is needed as a result.
     *
     * @param	inString	The input string
     *
     * @return  A version of the input string with standardized EOLs.
     */
    public static String normalizeEOLs(String inString) {
        StringBuffer theBuffer = new StringBuffer(inString.length() + 20);
        // Each CR, LF, or run of them acts as one separator, so blank lines disappear. Leading and
        // trailing line ends are dropped too.
        StringTokenizer theTokenizer = new StringTokenizer(inString,"\r\n");
        if (theTokenizer.hasMoreTokens()) {
            theBuffer.append(theTokenizer.nextToken());
            while (theTokenizer.hasMoreTokens()) {
                theBuffer.append(kEOL);
                theBuffer.append(theTokenizer.nextToken());
            }
        }
        return theBuffer.toString();
    }

    /**** countChars() ****/
    /**
     * Count the number of times a given char occurs in an input string.
     *
     * @param	inString	The string to be counted
     * @param	inChar		The char to be counted
     *
     * @return  The number of times inChar appears in inString
     */
    public static int countChars(String inString, char inChar) {
        int theCount = 0;
        int theLength = inString.length();
        for (int i = 0; i < theLength; i++) {
            if (inString.charAt(i) == inChar) theCount++;
        }
        return theCount;
    }

    /**** countBlanks() ****/
    /**
     * Count the number of blanks in an input string.
     *
     * @param	inString	The string to be counted
     *
     * @return  The number of blanks in inString
     */
    public static int countBlanks(String inString) {
        return countChars(inString,' ');
    }

    /**** breakOnWhitespace() ****/
    /**
     * Takes its input string and returns an array of tokens separated by consecutivly occurring whitespace characters.
     *
     * @param	inString	The string to process.
     *
     * @return  The array of substrings of inString, separated by consecutive white space characters.
     */
    public static String[] breakOnWhitespace(String inString) {
        // An empty input returns the shared kNoStrings array instead of a new one.
        if (inString.length() == 0) return kNoStrings;
        // first count tokens so that we can allocate just the right amount of space
        int thePos = 0;
        int theNTokens = 0;
        while (thePos < inString.length()) {
            while (thePos < inString.length() && inString.charAt(thePos) <= ' ') thePos++;
            if (thePos < inString.length()) {
                thePos++;
                while (thePos < inString.length() && inString.charAt(thePos) > ' ') thePos++;
                theNTokens++;
            }
        }

        String[] theTokens = new String[theNTokens];
        thePos = 0;
        theNTokens = 0;
        while (thePos < inString.length()) {
            while (thePos < inString.length() && inString.charAt(thePos) <= ' ') thePos++;
            if (thePos < inString.length()) {
                int theStartPos = thePos;
                thePos++;
                while (thePos < inString.length() && inString.charAt(thePos) > ' ') thePos++;
                theTokens[theNTokens] = inString.substring(theStartPos,thePos);
                theNTokens++;
            }
        }
        return theTokens;
    }

    /**** breakOnDelimiter() ****/
    /**
     * Takes its input string and breaks it into an array of substrings delimited by inDelimiter.
     *
     * @param	inString		The string to process.
     * @param	inDelimiter		The string to break on.
     *
     * @return	The array of substrings of inString, broken apart by inDelimiter.
     */
    public static String[] breakOnDelimiter(String inString, String inDelimiter) {
        if (inString.length() == 0) return kNoStrings;

        // first count tokens
        int theNTokens = 1;
        int thePos = inString.indexOf(inDelimiter);
        while (thePos >= 0) {
            theNTokens++;
            // The search resumes after the whole delimiter, so overlapping matches are never
            // counted. The generation loop advances the same way.
            thePos = inString.indexOf(inDelimiter,thePos+inDelimiter.length());
        }

        // With no delimiter present, the original string is returned as the only element.
        if (theNTokens == 1) return new String[]{inString};

        // now generate the actual tokens
        String[] theTokens = new String[theNTokens];

        theNTokens = 0;
        int theLastPos = 0;
        thePos = inString.indexOf(inDelimiter);
        while (thePos >= 0) {
            theTokens[theNTokens] = inString.substring(theLastPos,thePos);
            theNTokens++;
            theLastPos = thePos + inDelimiter.length();
            thePos = inString.indexOf(inDelimiter,theLastPos);
        }
        // The final token is everything after the last delimiter, which may be empty.
        theTokens[theNTokens] = inString.substring(theLastPos);

        // The sum keeps the larger of two values. One is 90% of max memory after setting aside 64
        // MB. The other is half of max memory, which is the floor for small heaps. For example, a
        // 1024 MB max gives max(512, 0.9*960=864), so 864 MB.
        return theTokens;

    }

    /**** breakOnChars() ****/
    /**
     * Takes its input string and breaks it into an array of substrings delimited by inDelimiter.
     *
     * @param	inString		The string to process.
     * @param	inDelimiter		The delimiting character.
     *
     * @return	The array of substrings of inString, broken apart by inDelimiter.
     */
    public static String[] breakOnChars(String inString, char inDelimiter) {
        // Empty input yields no tokens rather than one empty token.
        if (inString.length() == 0) return kNoStrings;

        // first count tokens
        int theNTokens = 1;
        int thePos = inString.indexOf(inDelimiter);
        while (thePos >= 0) {
            // TB is the largest unit. Larger values simply show more digits before the point.
            theNTokens++;
            thePos = inString.indexOf(inDelimiter,thePos+1);
        }

        // now generate the actual tokens
        String[] theTokens = new String[theNTokens];

        theNTokens = 0;
        int theLastPos = 0;
        thePos = inString.indexOf(inDelimiter);
        while (thePos >= 0) {
            theTokens[theNTokens] = inString.substring(theLastPos,thePos);
            theNTokens++;
            theLastPos = thePos + 1;
            thePos = inString.indexOf(inDelimiter,theLastPos);
        }
        theTokens[theNTokens] = inString.substring(theLastPos);

        return theTokens;


    }

    /**** breakOnBlanks() ****/
    /**
     * Wrapper for breakOnChars(inString, ' ').
     */
    public static String[] breakOnBlanks(String inString) {
        return breakOnChars(inString,' ');
    }

    /**** join() ****/
    /**
     *	Takes a string array and does the inverse break: join them all together,
     *	separate by a delimiter string.
     */
    public static String join
    (
        String[]	inStrings,
        int		inStringDelta,
        int		inNStrings,
        String	inSeparator
    ) {
        // A null array or a non-positive count gives "". inStringDelta plus inNStrings must stay
        // within the array.
        if (inStrings == null || inNStrings <= 0) return "";
        // A single element is returned as is, with no separator.
        if (inNStrings == 1) return inStrings[inStringDelta];

        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(inStrings[inStringDelta]);
        for (int i = 1; i < inNStrings; i++) {
            theBuffer.append(inSeparator);
            // Stamps carry two decimals, so parsing back is approximate. For example, "1.50 MB"
            // gives 1572864 bytes.
            theBuffer.append(inStrings[inStringDelta+i]);
        }
        return theBuffer.toString();
    }

    /**** join() ****/
    /**
     * calls join(inStrings,0,inStrings.length,inSeparator)
     */
    public static String join(String[] inStrings,String inSeparator) {
        return join(inStrings,0,inStrings.length,inSeparator);
    }

    /**** join() ****/
    /**
     * Takes a byte array and does the inverse break: join them all together,
     * separate by a delimiter string.
     */
    public static String join
    (
        byte[]	inBytes,
        int		inByteDelta,
        int		inNBytes,
        String	inSeparator
    ) {
        if (inBytes == null || inNBytes <= 0) return "";
        // Bytes are written as signed decimal numbers, not as characters.
        if (inNBytes == 1) return String.valueOf(inBytes[inByteDelta]);

        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(inBytes[inByteDelta]);
        for (int i = 1; i < inNBytes; i++) {
            theBuffer.append(inSeparator);
            theBuffer.append(inBytes[inByteDelta+i]);
        }
        return theBuffer.toString();
    }

    /**** join() ****/
    /**
     * calls join(inBytes,0,inBytes.length,inSeparator)
     */
    public static String join(byte[] inBytes,String inSeparator) {
        return join(inBytes,0,inBytes.length,inSeparator);
    }

    /**** join() ****/
    /**
     * Takes a char array and does the inverse break: join them all together,
     * separate by a delimiter string.
     */
    public static String join
    (
        char[]	inChars,
        int		inCharDelta,
        int		inNChars,
        String	inSeparator
    ) {
        if (inChars == null || inNChars <= 0) return "";
        if (inNChars == 1) return String.valueOf(inChars[inCharDelta]);

        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(inChars[inCharDelta]);
        for (int i = 1; i < inNChars; i++) {
            // startsWith is used so that singular or suffixed unit words still match. A "ms"
            // stamp, or one with no unit, is left as milliseconds.
            theBuffer.append(inSeparator);
            theBuffer.append(inChars[inCharDelta+i]);
        }
        return theBuffer.toString();
    }

    /**** join() ****/
    /**
     * calls join(inChars,0,inChars.length,inSeparator)
     */
    public static String join(char[] inChars,String inSeparator) {
        return join(inChars,0,inChars.length,inSeparator);
    }

    /**** join() ****/
    /**
     * Takes a int array and does the inverse break: join them all together,
     * separate by a delimiter string.
     */
    public static String join
    (
        int[]	inInts,
        int		inIntDelta,
        int		inNInts,
        String	inSeparator
    ) {
        if (inInts == null || inNInts <= 0) return "";
        if (inNInts == 1) return String.valueOf(inInts[inIntDelta]);

        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(inInts[inIntDelta]);
        for (int i = 1; i < inNInts; i++) {
            theBuffer.append(inSeparator);
            theBuffer.append(inInts[inIntDelta+i]);
        }
        return theBuffer.toString();
    }

    /**** join() ****/
    /**
     * calls join(inInts,0,inInts.length,inSeparator)
     */
    public static String join(int[] inInts,String inSeparator) {
        return join(inInts,0,inInts.length,inSeparator);
    }


    /**** join() ****/
    /**
     * Takes a double array and does the inverse break: join them all together,
     * separate by a delimiter string.
     */
    public static String join
    (
        double[]	inDoubles,
        int		inDoubleDelta,
        int		inNDoubles,
        String	inSeparator
    ) {
        if (inDoubles == null || inNDoubles <= 0) return "";
        if (inNDoubles == 1) return String.valueOf(inDoubles[inDoubleDelta]);

        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append(inDoubles[inDoubleDelta]);
        for (int i = 1; i < inNDoubles; i++) {
            theBuffer.append(inSeparator);
            theBuffer.append(inDoubles[inDoubleDelta+i]);
        }
        return theBuffer.toString();
    }

    /**** join() ****/
    /**
     * calls join(inDoubles,0,inDoubles.length,inSeparator)
     */
    public static String join(double[] inDoubles,String inSeparator) {
        return join(inDoubles,0,inDoubles.length,inSeparator);
    }

    /**** escapeOps() ****/
    /**
     * Takes an input string and returns it with operator characters and keywords escaped.
     * Keywords are looked up in a caller supplied hash table.
     */
    public static String escapeOps
    (
        String			inText,
        char				inEscapeChar,
        String			inCharOps,
        ByteDataRAMHashStore	inKeyWordOps
    ) {
        if (inText == null) return null;

        int theLength = inText.length();
        StringBuffer theBuffer = new StringBuffer(theLength+16);
        int i = 0;
        char theLastChar;
        char theChar;
        while (i < theLength) {
            theChar = inText.charAt(i);
            // A character that is already escaped is copied together with the char after it. The
            // escape is written twice, so the original escape survives later stripping, and the
            // escaped character is never looked up as an operator or keyword.
            if (theChar == inEscapeChar) {
                theBuffer.append(inEscapeChar);
                theBuffer.append(theChar);
                i++;
                if (i < theLength) {
                    theChar = inText.charAt(i);
                    // Eleven chars are enough for Long.MAX_VALUE, which needs 11 base-62 digits.
                    // Digits fill from the right end.
                    theBuffer.append(theChar);
                    // Only the magnitude is encoded, and the sign is prefixed afterwards. For
                    // example, 62 gives "10" and -61 gives "-z".
                    i++;
                }
                // A do-while is used so that zero still produces the single digit "0".
                continue;
            }
            if (theChar == ' ') {
                theBuffer.append(' ');
                // n ends one slot before the leftmost written digit. The string starts at n+1 and
                // holds 10-n digits.
                i++;
                continue;
            }
            if (inCharOps.indexOf(theChar) >= 0) {
                theBuffer.append(inEscapeChar);
                theBuffer.append(theChar);
                i++;
                continue;
            }

            // This scans a word that runs to the next blank or operator char. An escape char makes
            // the character after it part of the word even when that character is a blank or
            // operator. A doubled escape resets theLastChar to a blank so that the pair does not
            // also escape the next character.
            int j = i+1;
            theLastChar = ' ';
            while (j < theLength) {
                theChar = inText.charAt(j);
                if (theLastChar == inEscapeChar || (theChar != ' ' && inCharOps.indexOf(theChar) < 0)) {
                    if (theChar == inEscapeChar && theLastChar == inEscapeChar) theLastChar = ' ';
                    else theLastChar = theChar;
                    j++;
                }
                else break;
            }
            // Overflow is not checked. Strings longer than 11 digits wrap silently.
            String theWord = inText.substring(i,j);
            // Only whole words found in the keyword store get a leading escape char. A word that
            // merely contains a keyword is left alone.
            if (inKeyWordOps.isStringKnown(theWord)) theBuffer.append(inEscapeChar);
            theBuffer.append(theWord);
            i = j;
        }
        return theBuffer.toString();
    }

    /**** escapeOps() ****/
    /**
     * Takes an input string and returns it with operator characters escaped.
     * Only individual characters are escaped.
     */
    public static String escapeOps
    (
        String			inText,
        char				inEscapeChar,
        String			inOperators
    ) {
        if (inText == null) return null;

        int theLength = inText.length();
        StringBuffer theBuffer = new StringBuffer(theLength+16);
        char theChar;
        for (int i = 0; i < theLength; i++) {
            theChar = inText.charAt(i);
            if (theChar == inEscapeChar || inOperators.indexOf(theChar) >= 0) theBuffer.append(inEscapeChar);
            theBuffer.append(theChar);
        }
        return theBuffer.toString();
    }

    /**** stripEscapes() ****/
    /**
     * Strips out the first of every pair of consecutive escape characters.
     *
     * @param	inText		The string to strip
     * @param	inEscapeChar	The char considered to be the escape character
     */
    public static String stripEscapes
    (
        String			inText,
        char				inEscapeChar
    ) {
        if (inText == null) return null;

        int theLength = inText.length();
        StringBuffer theBuffer = new StringBuffer(theLength);
        char theLastChar = ' ';
        char theChar;
        for (int i = 0; i < theLength; i++) {
            theChar = inText.charAt(i);
            // Within a run of escape chars, every other one is dropped. For example, with '\\' as
            // the escape, "a\\\\b" (two escapes) becomes "a\\b", and "\\x" becomes "x".
            if (theChar != inEscapeChar || theLastChar == inEscapeChar) theBuffer.append(theChar);
            // Resetting after a consumed pair makes a third escape in a row start a new pair
            // rather than being kept.
            if (theChar == inEscapeChar && theLastChar == inEscapeChar) theLastChar = ' ';
            else theLastChar = theChar;
        }
        return theBuffer.toString();
    }

    /**** escapeHTML() ****/
    /**
     * escapeHTML produces a string suitable for display in browsers by replacing the characters <,>,", and & with
     * HTML escape sequences.
     *
     * @param	inString	The string to escapeify.
     * @param	inBuffer	The StringBuffer to which to append the results. The method appends to the supplied buffer.
     */
    public static void escapeHTML(String inString,StringBuffer inBuffer) {
        // This appends nothing for null or empty input. The caller owns the buffer.
        if (inString == null || inString.length() == 0) return;
        char theChar;
        for (int i = 0; i < inString.length(); i++) {
            switch (theChar = inString.charAt(i)) {
            case '&':
                inBuffer.append("&amp;");
                break;
            case '"':
                inBuffer.append("&quot;");
                break;
            case '<':
                inBuffer.append("&lt;");
                break;
            case '>':
                inBuffer.append("&gt;");
                break;
            // Tab, LF and CR are kept. Other controls below the blank are dropped silently.
            case 0x09:
            case '\n':
            case '\r':
                inBuffer.append(theChar);
                break;
            default:
                // Every char above 0x7F becomes a decimal numeric reference. For example, é
                // becomes "&#233;".
                if (theChar > '\u007f') {
                    inBuffer.append("&#" + (int)theChar + ";");
                }
                else if (theChar >= kBlank) {
                    inBuffer.append(theChar);
                }
            }
        }
    }

    /**** escapeHTML() ****/
    /**
     * Calls escapeHTML(inString,new StringBuffer()).
     */
    public static String escapeHTML(String inString) {
        if (inString == null) return null;
        StringBuffer theBuffer = new StringBuffer();
        escapeHTML(inString,theBuffer);
        return theBuffer.toString();
    }

    /**** unescapeHTML() ****/
    /**
     * unescapeHTML converts an HTML string with escape sequences into a normal string by replacing the sequences.
     * Know HTML escape sequences are &lt;,&gt;,&quot;,&apos;, &amp;. And any sequences in the form "&#nnn;" where
     * nnn is a decimal integer of at most 7 digits is replaced by the equivalent single character.
     *
     * @param	inBuffer	The StringBuffer to accept the output. The routine appends to the buffer.
     * @param	inText		A string in HTML raw form that is to be placed in the StringBuffer in non-escaped form.
     */
    public static void unescapeHTML(StringBuffer inBuffer,String inText) {
        // This appends nothing for null or empty input. The caller owns the buffer.
        if (inText == null || inText.length() == 0) return;
        char[] theChars = inText.toCharArray();
        for (int i = 0; i < theChars.length; i++) {
            char theChar = theChars[i];
            if (theChar != '&') {
                inBuffer.append(theChar);
                continue;
            }
            // A numeric reference needs at least "&#" plus one digit after the ampersand. Digits
            // accumulate into theN until a ';' is found within the next seven positions (j runs
            // 3..9), so at most eight digits in all. For example "&#65;" appends 'A' and advances
            // i by 4; the loop's own i++ then steps past the ';'.
            if (i < theChars.length-2 && theChars[i+1] == '#' && theChars[i+2] >= '0' && theChars[i+2] <= '9') {
                boolean theOK = false;
                int theN = theChars[i+2]-'0';
                for (int j = 3; j < 10 && i+j < theChars.length; j++) {
                    char theChar2 = theChars[i+j];
                    if (theChar2 == ';') {
                        // The value is cast straight to char, so only its low 16 bits are kept.
                        inBuffer.append((char)theN);
                        // Jumping to the ';' position means the for loop's i++ resumes scanning on
                        // the character after the reference.
                        i += j;
                        theOK = true;
                        break;
                    }
                    else if (theChar2 >= '0' && theChar2 <= '9') {
                        theN = theN*10 + (theChar2-'0');
                    }
                    else break;
                }
                // When no ';' follows the digits, only the '&' is emitted. The "#" and the digits
                // are then copied as plain text on later iterations, so the input passes through
                // unchanged.
                if (!theOK) {
                    inBuffer.append('&');
                }
                continue;
            }
            // This branch covers both "&lt;" and "&gt;" by checking the shared "t;" tail first.
            // Any other "&?t;" form leaves only the '&' emitted here, and the rest is copied
            // literally.
            if (i < theChars.length-3 && theChars[i+2] == 't' && theChars[i+3] == ';') {
                if (theChars[i+1] == 'l') {
                    inBuffer.append('<');
                    i += 3;
                }
                else if (theChars[i+1] == 'g') {
                    inBuffer.append('>');
                    i += 3;
                }
                else {
                    inBuffer.append('&');
                }
            }
            else if (i < theChars.length-4 && theChars[i+1] == 'a' && theChars[i+2] == 'm' && theChars[i+3] == 'p' && theChars[i+4] == ';') {
                inBuffer.append('&');
                i += 4;
            }
            else if (i < theChars.length-5 && theChars[i+3] == 'o') {
                if (theChars[i+1] == 'q' && theChars[i+2] == 'u' && theChars[i+4] == 't' && theChars[i+5] == ';') {
                    inBuffer.append('"');
                    i += 5;
                }
                else if (theChars[i+1] == 'a' && theChars[i+2] == 'p' && theChars[i+4] == 's' && theChars[i+5] == ';') {
                    inBuffer.append('\'');
                    i += 5;
                }
                else {
                    inBuffer.append('&');
                }
            }
            else {
                // An unrecognised entity keeps its '&'. The following characters are copied one by
                // one as ordinary text.
                inBuffer.append('&');
            }
        }
    }

    /**** unescapeHTML() ****/
    /**
     * Calls unescapeHTML(new StringBuffer(),inText) and returns the results.
     *
     * @param	inText	A string in HTML raw form that is to be returned in non-escaped form.
     */
    public static String unescapeHTML(String inText) {
        if (inText == null) return null;
        StringBuffer theBuffer = new StringBuffer();
        unescapeHTML(theBuffer,inText);
        return theBuffer.toString();
    }

    /**** forbidHTMLWrap() ****/
    /**
     * Replaces blanks in a string with non-breaking spaces so that the string will not be wrapped by an HTML
     * user agent.
     *
     * @param	inString	The string to treat.
     *
     * @return  The string with blanks replaced by non-breaking spaces.
     */
    public static String forbidHTMLWrap(String inString) {
        // Every ASCII blank becomes U+00A0. Other whitespace is left as is.
        return inString.replace(' ','\u00A0');
    }

    /**** formatArray <>'s ****/
    /**
     * Create a string representation of an array in list form, eg "{1,2,3}, {'a','b','c'}, etc. If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    
    /**** formatArray(boolean[]) ****/
    /**
     * Create a string representation of a boolean array in list form, eg "{true,true,false}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(boolean[] inBooleans,int inOffset,int inLength,int inMaxLength) {
        // A null array prints as "null". The whole-array overloads check for null before reading
        // its length.
        if (inBooleans == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            // The first element is written before the loop so that commas go only between
            // elements. inOffset must be a valid index whenever inLength is positive.
            theBuffer.append(inBooleans[inOffset]);
            int theLength = inLength;
            // A negative inMaxLength, such as kFormatArrayUnlimitedLength, disables the cap.
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(inBooleans[inOffset+i]);
            }
            // Elements past the cap are replaced by a single ",...". For example, 5 items with a
            // max of 3 give "{a,b,c,...}".
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBooleans,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(boolean[] inBooleans,int inOffset,int inLength) {
        return formatArray(inBooleans,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBooleans,0,inBooleans.length,inMaxLength).
     */
    public static String formatArray(boolean[] inBooleans,int inMaxLength) {
        if (inBooleans == null) return "null";
        return formatArray(inBooleans,0,inBooleans.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBooleans,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(boolean[] inBooleans) {
        return formatArray(inBooleans,kFormatArrayMaxLength);
    }

    /**** formatArray(byte[]) ****/
    /**
     * Create a string representation of a byte array in list form, eg "{1,2,3}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(byte[] inBytes,int inOffset,int inLength,int inMaxLength) {
        if (inBytes == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append(inBytes[inOffset]);
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(inBytes[inOffset+i]);
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBytes,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(byte[] inBytes,int inOffset,int inLength) {
        return formatArray(inBytes,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBytes,0,inBytes.length,inMaxLength).
     */
    public static String formatArray(byte[] inBytes,int inMaxLength) {
        if (inBytes == null) return "null";
        return formatArray(inBytes,0,inBytes.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inBytes,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(byte[] inBytes) {
        return formatArray(inBytes,kFormatArrayMaxLength);
    }

    /**** formatArray(char[]) ****/
    /**
     * Create a string representation of a char array in list form, eg "{'a','b','c'}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(char[] inChars,int inOffset,int inLength,int inMaxLength) {
        if (inChars == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append('\'');
            theBuffer.append(inChars[inOffset]);
            theBuffer.append('\'');
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(",\'");
                theBuffer.append(inChars[inOffset+i]);
                theBuffer.append('\'');
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inChars,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(char[] inChars,int inOffset,int inLength) {
        return formatArray(inChars,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inChars,0,inChars.length,inMaxLength).
     */
    public static String formatArray(char[] inChars,int inMaxLength) {
        if (inChars == null) return "null";
        return formatArray(inChars,0,inChars.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inChars,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(char[] inChars) {
        return formatArray(inChars,kFormatArrayMaxLength);
    }

    /**** formatArray(int[]) ****/
    /**
     * Create a string representation of a int array in list form, eg "{123,2,3}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(int[] inInts,int inOffset,int inLength,int inMaxLength) {
        if (inInts == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append(inInts[inOffset]);
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            // When one string is a prefix of the other, the first difference is the end of the
            // shorter one.
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(inInts[inOffset+i]);
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inInts,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(int[] inInts,int inOffset,int inLength) {
        return formatArray(inInts,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inInts,0,inInts.length,inMaxLength).
     */
    public static String formatArray(int[] inInts,int inMaxLength) {
        if (inInts == null) return "null";
        return formatArray(inInts,0,inInts.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inInts,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(int[] inInts) {
        return formatArray(inInts,kFormatArrayMaxLength);
    }

    /**** formatArray(float[]) ****/
    /**
     * Create a string representation of a float array in list form, eg "{123,2,3}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(float[] inFloats,int inOffset,int inLength,int inNSigFigs,int inMaxLength) {
        if (inFloats == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            // Reals are formatted to inNSigFigs significant figures by fmtEngineering. The shorter
            // overloads use 3.
            theBuffer.append(RealFormatting.fmtEngineering(inFloats[inOffset],inNSigFigs));
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(RealFormatting.fmtEngineering(inFloats[inOffset+i],inNSigFigs));
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inFloats,inOffset,inLength,3,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(float[] inFloats,int inOffset,int inLength) {
        return formatArray(inFloats,inOffset,inLength,3,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inFloats,0,inFloats.length,3,inMaxLength).
     */
    public static String formatArray(float[] inFloats,int inMaxLength) {
        if (inFloats == null) return "null";
        return formatArray(inFloats,0,inFloats.length,3,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inFloats,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(float[] inFloats) {
        return formatArray(inFloats,kFormatArrayMaxLength);
    }

    /**** formatArray(long[]) ****/
    /**
     * Create a string representation of a long array in list form, eg "{123,2,3}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(long[] inLongs,int inOffset,int inLength,int inMaxLength) {
        if (inLongs == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append(inLongs[inOffset]);
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(inLongs[inOffset+i]);
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inLongs,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(long[] inLongs,int inOffset,int inLength) {
        return formatArray(inLongs,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inLongs,0,inLongs.length,inMaxLength).
     */
    public static String formatArray(long[] inLongs,int inMaxLength) {
        if (inLongs == null) return "null";
        return formatArray(inLongs,0,inLongs.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inLongs,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(long[] inLongs) {
        return formatArray(inLongs,kFormatArrayMaxLength);
    }

    /**** formatArray(double[]) ****/
    /**
     * Create a string representation of a double array in list form, eg "{123GB,2TB,3MB}". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(double[] inDoubles,int inOffset,int inLength,int inNSigFigs,int inMaxLength) {
        if (inDoubles == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append(RealFormatting.fmtEngineering(inDoubles[inOffset],inNSigFigs));
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(RealFormatting.fmtEngineering(inDoubles[inOffset+i],inNSigFigs));
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inDoubles,inOffset,inLength,3,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(double[] inDoubles,int inOffset,int inLength) {
        return formatArray(inDoubles,inOffset,inLength,3,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inDoubles,0,inDoubles.length,3,inMaxLength).
     */
    public static String formatArray(double[] inDoubles,int inMaxLength) {
        if (inDoubles == null) return "null";
        return formatArray(inDoubles,0,inDoubles.length,3,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inDoubles,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(double[] inDoubles) {
        return formatArray(inDoubles,kFormatArrayMaxLength);
    }

    /**** formatArray(String[]) ****/
    /**
     * Create a string representation of a String array in list form, eg "{"abd","so","on"\". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(String[] inStrings,int inOffset,int inLength,int inMaxLength) {
        if (inStrings == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            theBuffer.append('\"');
            theBuffer.append(inStrings[inOffset]);
            theBuffer.append('\"');
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(",\"");
                theBuffer.append(inStrings[inOffset+i]);
                theBuffer.append('\"');
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inStrings,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(String[] inStrings,int inOffset,int inLength) {
        return formatArray(inStrings,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inStrings,0,inStrings.length,inMaxLength).
     */
    public static String formatArray(String[] inStrings,int inMaxLength) {
        if (inStrings == null) return "null";
        return formatArray(inStrings,0,inStrings.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inStrings,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(String[] inStrings) {
        return formatArray(inStrings,kFormatArrayMaxLength);
    }

    /**** formatArray(Object[]); ****/
    /**
     * Create a string representation of a Object array in list form, eg '{a,[1,2,3],nineTypeObject}\". If the array contains
     * more than inMaxLength entries then a trailing "...}" is appended indicating an untruth in advertising.
     */
    public static String formatArray(Object[] inObjects,int inOffset,int inLength,int inMaxLength) {
        if (inObjects == null) return "null";
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append('{');
        if (inLength > 0) {
            // Each element's toString is called directly, so every element in the printed range
            // must be non-null.
            theBuffer.append(inObjects[inOffset].toString());
            int theLength = inLength;
            if (inMaxLength >= 0 && theLength > inMaxLength) theLength = inMaxLength;
            for (int i = 1; i < theLength; i++) {
                theBuffer.append(',');
                theBuffer.append(inObjects[inOffset+i].toString());
            }
            if (inLength > theLength) theBuffer.append(",...");
        }
        theBuffer.append('}');
        return theBuffer.toString();
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inObjects,inOffset,inLength,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(Object[] inObjects,int inOffset,int inLength) {
        return formatArray(inObjects,inOffset,inLength,kFormatArrayMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inObjects,0,inObjects.length,inMaxLength).
     */
    public static String formatArray(Object[] inObjects,int inMaxLength) {
        if (inObjects == null) return "null";
        return formatArray(inObjects,0,inObjects.length,inMaxLength);
    }

    /**** formatArray ****/
    /**
     * Calls formatArray(inObjects,ReportUtils.kFormatArrayMaxLength).
     */
    public static String formatArray(Object[] inObjects) {
        return formatArray(inObjects,kFormatArrayMaxLength);
    }

    /**** selectIntsInRange() ****/
    /**
     * Generates a list of integers of length 10 or inSize if less, spread evenly from 0 to inSize-1.
     *
     * @param	inSize	The size of the range.
     *
     * @return  An array of at most 10 integers ranging from 0 to inSize-1.
     */
    public static int[] selectIntsInRange(int inSize) {
        // This gives at most 10 evenly spaced indexes from 0 to below inSize. For example, a size
        // of 25 gives 0,2,5,7,10,12,15,17,20,22. A size of zero gives an empty array.
        int[] theInts = new int[Math.min(10,inSize)];
        for (int i = 0; i < theInts.length; i++) {
            // The multiplication comes before the division to keep the spacing even. inSize*i can
            // overflow only when inSize is above about 214 million.
            theInts[i] = (inSize*i)/theInts.length;
        }
        return theInts;
    }

    /**** wrapBreakPos() ****/
    /**
     * Finds the best character position about which to break text when wrapping text to a given width.
     *
     * @param	inString	The text to wrap.
     * @param	inWidth		The width to aim for.
     *
     * @return	A position between 0 and inString.length() at which to break the text. The position indicated is the
     *		end of the preceding line of text.
     */
    public static int wrapBreakPos(String inString, int inWidth) {
        int thePos = inString.length();
        if (thePos >= inWidth) {
            int thePos2 = inWidth-1;
            while (thePos2 >= 0 && inString.charAt(thePos2) > kBlank) thePos2--;
            if (thePos2 >= 0 && thePos2 < thePos) thePos = thePos2;
        }
        // An embedded newline before the chosen break always wins, so the existing line structure
        // is kept.
        int thePos2 = inString.substring(0,thePos).indexOf('\n');
        if (thePos2 >= 0) thePos = thePos2;
        return thePos;
    }

    /**** wrap() ****/
    /**
     * Wraps the input text by appending to inBuffer a version of the text, using blanks or line end characters where necessary.
     * When multiline (the number of lines is greater than one) is produced then the inEOLTail string is appended
     * to the end of each line that is not the last line (used for chopping text up for Tex displays as an example)
     * 	and the line is terminated by kEOL. Each line except the first begins with inLinePrefix.
     *
     * @param    inBuffer	The StringBuffer to append the text to.
     * @param	inString	The text to wrap.
     * @param	inLinePrefix	The string to be prepended to each line.
     * @param	inWidth		The desired width of each line.
     * @param	inEOLTail	The string to append to lines that are not the last line.
     */
    public static void wrap
    (
        StringBuffer	inBuffer,
        String		inString,
        String		inLinePrefix,
        int		inWidth,
        String		inEOLTail
    ) {
        if (inString == null) return;
        // One column is reserved beyond the prefix. Lines after the first carry inLinePrefix, and
        // their text width is reduced by the prefix length so that the total stays near inWidth.
        int theWidth = inWidth - inLinePrefix.length() - 1;
        String theString = inString;
        while (theString.length() > 0) {
            int thePos = wrapBreakPos(theString,theWidth);
            int thePos1 = thePos;
            while (thePos1 > 0 && theString.charAt(thePos1-1) <= kBlank) thePos1--;
            inBuffer.append(theString.substring(0,thePos1));
            if (thePos >= theString.length()) theString = "";
            else {
                // The character at the break, a blank or '\n', is consumed so that the next line
                // does not start with it.
                theString = theString.substring(thePos+1);
                inBuffer.append(inEOLTail);
                inBuffer.append(kEOL);
                inBuffer.append(inLinePrefix);
            }
        }
    }

    /**** wrap() ****/
    /**
     * Calls wrap(inBuffer,inString,inLinePrefix,inWidth,"").
     */
    public static void wrap
    (
        StringBuffer	inBuffer,
        String		inString,
        String		inLinePrefix,
        int		inWidth
    ) {
        wrap(inBuffer,inString,inLinePrefix,inWidth,"");
    }

    /**** wrap() ****/
    /**
     * Appends a Java wrapped version of inString to inBuffer using a buffer of inLinePrefix blanks for every
     * but the first line.
     *
     * @param	inBuffer	The StringBuffer to append the text to.
     * @param	inString	The text to be wrapped.
     * @param	inLinePrefix	The number of blanks to prefix to each line but the first.
     * @param	inWidth		The desired width of each line.
     */
    public static void wrap
    (
        StringBuffer	inBuffer,
        String		inString,
        int		inLinePrefix,
        int		inWidth
    ) {
        // A numeric prefix becomes that many blanks on each continuation line.
        wrap(inBuffer,inString,blanks(inLinePrefix),inWidth);
    }

    /**** wrap() ****/
    /**
     * Returns a Java wrapped version of inString, using inLinePrefix as the prefix for every line but the first.
     *
     * @param	inString	The text to wrap
     * @param	inLinePrefix	The string to use as a prefix for each line but the first
     * @param	inWidth		The desired width of each line.
     *
     * @return	The wrapped version of inString.
     */
    public static String wrap(String inString,String inLinePrefix,int inWidth) {
        if (inString == null) return null;
        // The buffer is sized for about ten wrapped lines before it has to grow.
        StringBuffer theBuffer = new StringBuffer(inString.length()+10*(inLinePrefix.length()+2));
        wrap(theBuffer,inString,inLinePrefix,inWidth);
        return theBuffer.toString();
    }

    /**** wrap() ****/
    /**
     * Returns a Java wrapped version of inString, prepending the output with inLinePrefix number of blanks to
     * wrap each line but the first.
     *
     * @param	inString	The text to wrap.
     * @param	inLinePrefix	The number of blanks to prefix each line but the first.
     * @param	inWidth		The desired width of each line.
     *
     * @return	The wrapped version of inString.
     */
    public static String wrap(String inString,int inLinePrefix,int inWidth) {
        return wrap(inString,blanks(inLinePrefix),inWidth);
    }

    /**** reportHeader() ****/
    /**
     * Generates a generic report header to be printed at the start of a report.
     */
    public static String reportHeader(String inTitle, long inStartTime, boolean inShowRuntimeEnvironment) {
        // A collection runs first, presumably so that memory figures reported afterwards reflect
        // live data. It does make header generation slower.
        System.gc();
        StringBuffer theBuffer = new StringBuffer(4096);
        theBuffer.append(kEOL);
        theBuffer.append(kDivider + kEOL);

        boolean theStarted = false;
        if (inTitle != null && inTitle.length() > 0) {
            // A width of Integer.MAX_VALUE means no width wrapping, so only embedded newlines
            // split the title. Each continuation line then starts with "# " plus an end-of-line.
            theBuffer.append("# " + wrap(inTitle,"# " + kEOL,Integer.MAX_VALUE) + kEOL);
            theStarted = true;
        }
        // A start time of zero or less leaves out the timestamp line.
        if (inStartTime > 0) {
            // Sections are separated by a lone "#" line, but only after some earlier section has
            // been written.
            if (theStarted) theBuffer.append("#" + kEOL);
            theBuffer.append("# Starting at " + formatTime(inStartTime) + kEOL);
            theStarted = true;
        }
        if (inShowRuntimeEnvironment) {
            if (theStarted) theBuffer.append("#" + kEOL);
            theBuffer.append("# Runtime Environment:" + kEOL);
            theBuffer.append("#   "
                             + System.getProperty("java.vm.vendor")
                             + " JVM, version " + System.getProperty("java.vm.version")
                             + kEOL);
            theBuffer.append("#   "
                             + System.getProperty("os.name")
                             + ", version " + System.getProperty("os.version")
                             + " on " + System.getProperty("os.arch")
                             + " with " + getNProcessors() + " CPUs"
                             + kEOL);
            theBuffer.append("#   Max memory (" + formatMemory(maxMemory()) + ")" + kEOL);
            theBuffer.append("#   Max usable memory (" + formatMemory(maxUsableMemory()) + ")" + kEOL);
            theStarted = true;
        }
        theBuffer.append(kDivider + kEOL);
        theBuffer.append(kEOL);
        return theBuffer.toString();
    }

    /**** reportHeader() ****/
    /**
     * Generates a generic report header to be printed at the start of a report. Calls
     *	reportHeader(inTitle,inStartTime,false)
     */
    public static String reportHeader(String inTitle, long inStartTime) {
        return reportHeader(inTitle,inStartTime,false);
    }

    /**** reportHeader() ****/
    /**
     * Generates a generic report header to be printed at the start of a report. Calls
     *	reportHeader(inTitle,System.currentTimeMillis())
     */
    public static String reportHeader(String inTitle) {
        return reportHeader(inTitle,System.currentTimeMillis());
    }

    /**** reportHeader() ****/
    /**
     * Generates a generic report header to be printed at the start of a report. Calls
     *	reportHeader(null)
     */
    public static String reportHeader() {
        return reportHeader(null);
    }

    /**** reportFooter() ****/
    /**
     * Generates a generic report footer to be printed at the end of a report.
     */
    public static String reportFooter(String inStatus, long inStartTime, long inEndTime) {
        StringBuffer theBuffer = new StringBuffer(4096);
        theBuffer.append(kEOL);
        theBuffer.append(kDivider + kEOL);

        boolean theStarted = false;
        if (inStatus != null && inStatus.length() > 0) {
            theBuffer.append("# " + wrap(inStatus,"# " + kEOL,Integer.MAX_VALUE) + kEOL);
            theStarted = true;
        }
        if (inEndTime > 0) {
            if (theStarted) theBuffer.append("#" + kEOL);
            theBuffer.append("# Done processing at " + formatTime(inEndTime) + kEOL);
            // Elapsed time is shown only when both times are positive. The single-argument
            // overloads pass -1 to suppress it.
            if (inStartTime > 0) {
                theBuffer.append("#   Elapsed time:  " + formatDuration(inEndTime-inStartTime) + kEOL);
            }
            theStarted = true;
        }
        theBuffer.append(kDivider + kEOL);
        theBuffer.append(kEOL);
        theBuffer.append(kEOL);
        return theBuffer.toString();
    }

    /**** reportFooter() ****/
    /**
     * Generates a generic report footer to be printed at the end of a report. Calls
     *	reportFooter(inStatus,inStartTime,System.currentTimeMillis())
     */
    public static String reportFooter(String inStatus, long inStartTime) {
        return reportFooter(inStatus,inStartTime,System.currentTimeMillis());
    }

    /**** reportFooter() ****/
    /**
     * Generates a generic report footer to be printed at the end of a report. Calls
     *	reportFooter(inStatus,-1)
     */
    public static String reportFooter(String inStatus) {
        // -1 suppresses the elapsed-time line, while the end time still defaults to now.
        return reportFooter(inStatus,-1);
    }

    /**** reportFooter() ****/
    /**
     * Generates a generic report footer to be printed at the end of a report. Calls
     *	reportFooter(null,inStartTime,inEndTime)
     */
    public static String reportFooter(long inStartTime, long inEndTime) {
        return reportFooter(null,inStartTime,inEndTime);
    }

    /**** reportFooter() ****/
    /**
     * Generates a generic report footer to be printed at the end of a report. Calls
     *	reportFooter(inStartTime,System.currentTimeMillis())
     */
    public static String reportFooter(long inStartTime) {
        return reportFooter(inStartTime,System.currentTimeMillis());
    }
}
