package gov.nih.nlm.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

///CLOVER:OFF

/** <p>A utility to turn "ugly" title-case text into "pretty" title-case
 *     text.
 *
 *     <p>Strings that already mix upper and lower case are left as they
 *     are (apart from whitespace clean-up). Otherwise words get an
 *     upper-case first letter, stop words are lower-cased and a
 *     possessive "'S" becomes "'s".
 */

public class StrPrettifier
{
    /** ID */
    static final String __ID = "$Id: StrPrettifier.java,v 1.11 2007-04-09 11:24:07 jdoe Exp $";
    /** Message */
    static final String ME = StrPrettifier.class.getName();
    /** Static pre-compiled regular expressions */
    private static Pattern sReUppercaseChar;
    /**
     * The patterns are shared static state; Pattern is immutable, and each call makes its own
     * Matcher.
     */
    private static Pattern sReLowercaseChar;
    private static Pattern sReLowercaseWord;
    private static Pattern sReUppercaseWord;
    private static Pattern sReStopWord;
    private static Pattern sRePossessive;

    /** Class constructor. */

    static
    {
        try
        {
            // The patterns are compiled once, at class initialization time.
            sReUppercaseChar = Pattern.compile("[A-Z]");
            sReLowercaseChar = Pattern.compile("[a-z]");
            // A hyphen counts as part of a word, so "un-related" matches as one word. The class
            // has no apostrophe, so "'s" splits off its own word.
            sReLowercaseWord = Pattern.compile("\\b([a-z-]+)\\b");
            sReUppercaseWord = Pattern.compile("\\b([A-Z-]+)\\b");

            // The stop list includes unit abbreviations such as mg, ml and mmol, so units stay
            // lower case, as in "72 to 117 mg/dl".
            sReStopWord = Pattern
                    .compile(
                            "\\b(the|is|for|to|of|an|in|by|a|and|on|as|or|at|cal|cg|cm|dl|kcal|kg|km|mg|ml|mm|mmol|ng|nm|ug|ul)\\b",
                            Pattern.CASE_INSENSITIVE);
            sRePossessive = Pattern.compile("'S\\b", Pattern.CASE_INSENSITIVE);
        }
        catch (Exception e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    ///
    /// Method(s)
    ///

    /** Prettify an "UGLY" String with "title case"
     * @param pUgly some ugly title-case String
     * @return a "prettified" String with proper title case
     */

    public String prettify(String pUgly)
    {
        // Leading and trailing space is removed and inner runs of whitespace are squeezed before
        // any case logic, so "daylight       savings" behaves like single spacing.
        String vPretty = pUgly.trim();
        vPretty = StrUtil.squeezeWhite(vPretty);

        //
        // Special case: Skip strings already with mixed case.
        //
        if (sReUppercaseChar.matcher(vPretty).find()
                && sReLowercaseChar.matcher(vPretty).find())
        {
            // Text that already has both an upper- and a lower-case letter is returned unchanged
            // apart from whitespace, as in "The Onion".
            return vPretty;
        }
        //
        // Process uppercase text using title case
        //
        if (vPretty.length() > 11)
        {
            // Upper-case words are converted to capitalised form only when the whole text is
            // longer than 11 characters, so short acronyms such as "DST" alone stay untouched.
            Matcher m = sReUppercaseWord.matcher(vPretty);
            StringBuffer vPrettyBuffer = new StringBuffer(vPretty);
            while (m.find())
            {
                String word = m.group(0).toLowerCase();
                // The replacements are the same length as what they replace, so the match offsets
                // into the original text stay valid in the buffer.
                vPrettyBuffer.replace(m.start(), m.end(), StrUtil.upcaseFirstChar(word));
            }
            vPretty = vPrettyBuffer.toString();
        }
        //
        // Loop through words, de-uglifying
        //
        Matcher m = sReLowercaseWord.matcher(vPretty);
        StringBuffer vPrettyBuffer = new StringBuffer(vPretty);
        while (m.find())
        {
            // Every all-lowercase word gets an upper-case first letter; the stop-word pass then
            // lowers the stop words again, so this order matters.
            vPrettyBuffer.replace(m.start(), m.end(), StrUtil
                    .upcaseFirstChar(m.group()));
        }
        vPretty = vPrettyBuffer.toString();
        //
        // Loop through words, de-uglifying STOP words
        //
        Matcher vSpecialMatches = sReStopWord.matcher(vPretty);
        vPrettyBuffer = new StringBuffer(vPretty);
        while (vSpecialMatches.find())
        {
            vPrettyBuffer.replace(vSpecialMatches.start(), vSpecialMatches
                    .end(), vSpecialMatches.group().toLowerCase());
        }
        vPretty = vPrettyBuffer.toString();
        //
        // Possessive S
        //
        vPretty = sRePossessive.matcher(vPretty).replaceAll("'s");

        return vPretty;
    }    // end of prettify()

    /** De-uglify an "UGLY" String to "title case": all-lowercase
     * words longer than two characters get an upper-case first letter,
     * except "stop words" such as "and", "for" or "the", which stay
     * in lower case.
     * @param pUgly some ugly title-case String
     * @return a "prettified" String with proper title case
     */

    public String toTitleCase(String pUgly)
    {
        String vPretty = pUgly.trim();
        vPretty = StrUtil.squeezeWhite(vPretty);
        StringBuffer vPrettyBuffer = new StringBuffer(vPretty);
        Matcher matcher = sReLowercaseWord.matcher(vPretty);
        while (matcher.find())
        {
            String word = matcher.group();
            // hitEnd after a find means the match reached the end of the word, which is taken as
            // the whole word being a stop word.
            Matcher vSpecialMatches = sReStopWord.matcher(word);
            if (vSpecialMatches.find())
            {
                if (vSpecialMatches.hitEnd())
                {
                    continue;
                }
            }
            // Words of one or two characters stay lower case whether or not they are stop words.
            if (word.length() <= 2) continue;
            vPrettyBuffer.replace(matcher.start(), matcher.end(), StrUtil.upcaseFirstChar(word));
        }
        vPretty = vPrettyBuffer.toString();
        return vPretty;

    }

    ///
    /// Demo
    ///

    /** Prints both prettified forms of a sample string.
     * @param in the sample string
     * @param exp the expected result
     */

    private static void demo (String in, String exp)
    {
        StrPrettifier prettifier = new StrPrettifier();
        System.out.println(in+" p: "+prettifier.prettify(in));
        System.out.println(in+" t: "+prettifier.toTitleCase(in));
    }

    /** Demo code.
     * @param pArgs command-line arguments: strings to prettify.
     */

    public static void
    main(String[] pArgs)
    {
        for (int i=0; i<pArgs.length; i++)
        {
            String vRaw = pArgs[i];
            String vPretty = new StrPrettifier().prettify(vRaw);
            System.out.println(vRaw+"|"+vPretty+"\n");
        }

        // The exp argument of demo is printed nowhere, so the demo output has to be compared with
        // the expected values by eye.
        if (pArgs.length==0)
        {
          demo("The yogurt","The yogurt");
          demo("The Onion","The Onion");
          demo("watch your step","Watch Your Step");
          demo("There is a gap between the train and the station platform",
              "There is a gap between the train and the station platform");
          demo("HAVE A CIGAR","Have a Cigar");
          demo("Dentists aghast at CIGNA and C.A.R.E.",
              "Dentists aghast at CIGNA and C.A.R.E.");
          demo("daylight       savings time","Daylight Savings Time");
          demo("daylight       savings time (DST)","daylight savings time (DST)");
          demo("EVERYBODY'S A WINNER","Everybody's a Winner");
          demo("lead (Pb) pipe","lead (Pb) pipe");
          demo("avoid exhibiting un-American behavior", "avoid exhibiting un-American behavior");
          demo("the Un-American Activities Committee", "the Un-American Activities Committee");
          demo("UN-RELATED DIPLOMACY","Un-Related Diplomacy");
          demo("UN-related diplomacy","UN-related diplomacy");
          demo("Percentage of subjects who attained target fasting plasma glucose (FPG) values (4.0 to 6.5 mmol/l; 72 to 117 mg/dl) from baseline",null);
          demo("Change from baseline in fasting blood glucose based on glucometer data and in-hospital assessments",null);
        }
    }
}    // end of class StrPrettifier
