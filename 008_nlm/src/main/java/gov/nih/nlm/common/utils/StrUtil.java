package gov.nih.nlm.common.utils;

import gov.nih.nlm.common.text.Asciifier;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * Various String utility functions.
 * </p>
 *
 */
public class StrUtil
{
    static final String  __ID    = "$Id: StrUtil.java,v 1.41 2006-08-28 15:29:00 jdoe Exp $";
    private static String _indentVal = "   |";
    private static String _indentElem = "    ";

    /** Punctuation characters, used to determine what is punctuation */
    private static final String PUNCT_CHARS = "!\"#$%&'()*+,\\./:;<=>?@\\[\\\\\\]^_`{|}~\\-";


    public static String WHITESPACE = "\t\n\r \t\r\n\f";

    public static String toUpperCase(String str)
    {
        // Uses the default locale, so results for letters such as 'i' can differ between locales;
        // a null argument throws NullPointerException.
        return str.toUpperCase();
    }

    /**
     * Only the first char is upcased and the rest is kept as given, e.g. "hELLO" becomes "HELLO"
     * and "abc" becomes "Abc".
     */
    public static String upcaseFirstChar(final String str)
    {
        final int len = str.length();
        if(len == 0)
        {
            return str;
        }
        else if(len == 1)
        {
            return str.toUpperCase();
        }
        else
        {
            return Character.toUpperCase(str.charAt(0)) + str.substring(1);
        }
    }

    /**
     * A char is punctuation only if it appears in PUNCT_CHARS; letters, digits, whitespace and
     * non-ASCII chars never match.
     */
    private final static boolean isPunct(final char c)
    {
        return PUNCT_CHARS.indexOf(c) >= 0;
    }

    /**
     * <p>
     * Perform simple substring substitution - equivalent to perl's s/a/b/g.
     * </p>
     * <p>
     * Performs a case-SENSITIVE match of the parameter 'findstr' within the
     * data of 'mystr' , and replaces 'findstr' with 'replacestr'.
     * </p>
     * 
     * @param mystr
     *        the string into which we want to substitute.
     * @param findstr
     *        the string that we need look for.
     * @param replacestr
     *        the string we will use to replace findstr.
     * @return the resulting string.
     */

    public static String subst(final String mystr, final String findstr,
            final String replacestr)
    {
        return subst(mystr, findstr, replacestr, false);
    }

    /**
     * <p>
     * Perform simple substring substitution - equivalent to perl's s/a/b/g.
     * </p>
     * <p>
     * Performs a match of the parameter 'findstr' within the data of 's' ,
     * replacing every occurrence of 'findstr' with 'replacestr'.
     * </p>
     * 
     * @param s
     *        the string into which we want to substitute.
     * @param findstr
     *        the string that we need look for.
     * @param replacestr
     *        the string we will use to replace findstr.
     * @param casefold
     *        true if the match is to ignore case.
     * @return the resulting string.
     */
    public static String subst(final String s, final String findstr,
            final String replacestr, boolean casefold)
    {
        // A null source or a null search string returns the source unchanged; a null replacement
        // fails only once a match is found.
        if (s == null || findstr == null) { return s; }
        final StringBuffer mynewstr = new StringBuffer(s);
        String findstr2 = findstr;
        String mystr = s;
        if (casefold)
        {
            // With casefold both sides are upcased only for finding positions, and the replacement
            // is applied to the original text so unmatched case is kept; this assumes upcasing
            // keeps the length the same.
            findstr2 = findstr.toUpperCase();
            mystr = s.toUpperCase();
        }
        // Matches are found from the start, each after the end of the one before, as perl's
        // s///g finds them; an empty findstr matches at every position, the end included.
        final int[] hits = new int[mystr.length() / Math.max(findstr2.length(), 1) + 1];
        int count = 0;
        for (int index = mystr.indexOf(findstr2); index >= 0 && count < hits.length; index = mystr.indexOf(findstr2, index + Math.max(findstr2.length(), 1)))
        {
            hits[count++] = index;
        }
        // replace from the end backwards so earlier indexes stay valid
        while (count > 0)
        {
            // The range comes from the searched string, which has the same length as the buffer
            // before any edits, and edits only touch text to the right of later hits.
            final int index = hits[--count];
            mynewstr.replace(index, index + findstr2.length(), replacestr);
        }
        return mynewstr.toString();
    }

    /**
     * <p>
     * Substitue HTML entities for all sgml chars whose numerical values >127.
     * </p>
     * 
     * @param s
     *        the raw string to be entitized.
     * @return the entitized string.
     */
    public static String entitize(final String s)
    {
        // Unlike entitizeAndFlatten, a null input is returned as null instead of throwing.
        if (s == null) { return s; } // give up and go home
        final char[] ca = s.toCharArray();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ca.length; i++)
        {
            final char c = ca[i]; // current char
            final int ic = c & 0xffff; // get lower 16 bits of image
            // Every char above 127 becomes a decimal numeric entity, e.g. 233 gives "&#233;"; a
            // surrogate pair becomes two entities, one for each half.
            if (ic > 127)
            { // suspect -- this is non ASCII char
                final String num = Integer.toString(ic); // int cast to default
                // radix (10)
                sb.append("&#" + num + ";"); // mark for translation
            }
            else
            {
                sb.append(c); // just write it, no leading zeroes
            }
        }
        return sb.toString();
    }

    /**
     * Take the argument string, and return the string with certain Microsoft
     * WORD charcters fixed (turned into regular ASCII chars) and any non-ASCII
     * unicode characters translated to HTML entities. If optional second
     * parameter doHTML is set to true, then leave an HTML entity in place for
     * any < > " or &.
     * 
     * @param s
     *        string to clean-up
     * @param doHtml
     *        if true then leave an HTML entity in place for any < > " or &
     * @return string with bad characters translated as desired.
     */
    public static String entitizeAndFlatten(String s, boolean doHtml)
    {
        final char[] ca = s.toCharArray();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ca.length; i++)
        {
            final char c = ca[i]; // current char
            final int ic = c & 0xffff; // get lower 16 bits of image
            // These tests run in order and ahead of the generic "ic > 127" branch, so any code
            // listed here is mapped to ASCII rather than turned into an entity.
            if (ic == 132 || ic == 147 || ic == 148 || ic == 171 || ic == 8220
                    || ic == 8221 || ic == 8222 || ic == 8243 || ic == 187)
            { // this is likely a double quote
                // Only the double quote mapping honours doHtml; the single quote and dash mappings
                // always emit plain ASCII.
                if (doHtml)
                    sb.append("&quot;");
                else
                    sb.append("\"");
            }
            else if (ic == 145 || ic == 8216 || ic == 8217 || ic == 8218
                    || ic == 8242 || ic == 146)
            { // likely a single quote
                sb.append("'");
            }
            else if (ic == 155 || ic == 8250)
            { // likely a > or ">>"
                if (doHtml)
                {
                    sb.append("&gt;");
                }
                else
                {
                    sb.append(">");
                }
            }
            else if (ic == 139 || ic == 8249)
            { // likely a < or "<<"
                if (doHtml)
                {
                    sb.append("&lt;");
                }
                else
                {
                    sb.append("<");
                }
            }
            else if (ic == 150 || ic == 138 || ic == 154 || ic == 175
                    || ic == 8211 || ic == 173)
            { // likely a -
                sb.append("-");
            }
            else if (ic == 8206 || ic == 8207)
            { // directional marks
                // These two codes are dropped entirely, so the output can be shorter than the
                // input.
                continue; // nuke it
            }
            else if (ic > 127)
            { // suspect -- this is non ASCII char
                // Any other non-ASCII char becomes a decimal entity, e.g. 8364 gives "&#8364;".
                final String num = Integer.toString(ic); // int cast to default
                // radix (10)
                // mark for
                // translation
                sb.append("&#" + num + ";");
            }
            else if (doHtml && c == '&')
            { // protect HTML entities
                sb.append("&amp;"); // avoid nested evaluation
            }
            else if (doHtml && c == '>')
            { // protect HTML entities
                sb.append("&gt;");
            }
            else if (doHtml && c == '<')
            { // protect HTML entities
                sb.append("&lt;");
            }
            else if (doHtml && c == '"')
            { // protect HTML entities
                sb.append("&quot;");
            }
            else
            {
                sb.append(c); // just write it
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * Returns a version of the original String with all punctuation deleted.
     * </p>
     * <p>
     * A punctuatuion character should normally be one of the <code>PUNCT_CHARS</code>.
     * </p>
     * 
     * @param str
     *        the String to clean-up
     * @return the resulting string.
     */
    public static String killPunct(final String str)
    {
        // A null argument throws NullPointerException; the result has the input order with every
        // PUNCT_CHARS member removed.
        final char[] dirtyChars = str.toCharArray();
        final int n = dirtyChars.length;
        // The output can never be longer than the input, so a buffer of the input size is enough
        // and only cleanIndex chars are used.
        final char[] cleanChars = new char[n];
        int cleanIndex = 0;
        for (int i = 0; i < n; i++)
        {
            final char c = dirtyChars[i];
            if (!isPunct(c)) // kill chars that are normally punctution
            {
                cleanChars[cleanIndex++] = c; // here's ma clean char
            }
        }
        return new String(cleanChars, 0, cleanIndex);
    }

    /**
     * <p>
     * Returns a version of the original String with all whitespace deleted.
     * </p>
     * <p>
     * A whitespace character is one for which
     * <code>Character.isWhitespace</code> is true.
     * </p>
     * 
     * @param str
     *        the String to clean-up
     * @return the resulting string.
     */
    public static String killWhite(final String str)
    {
        // A null argument throws NullPointerException; Character.isWhitespace does not treat
        // non-breaking spaces as whitespace, so they are kept.
        final char[] dirtyChars = str.toCharArray();
        final int n = dirtyChars.length;
        final char[] cleanChars = new char[n];
        int cleanIndex = 0;
        for (int i = 0; i < n; i++)
        {
            final char c = dirtyChars[i];
            if (!Character.isWhitespace(c)) // kill chars that are whitespace
            {
                cleanChars[cleanIndex++] = c; // here's ma clean char
            }
        }
        return new String(cleanChars, 0, cleanIndex);
    }

    /**
     * <p>
     * Returns a version of the original String with all strings of contiguous
     * whitespace replaced by a single space.
     * </p>
     * <p>
     * A whitespace character is one for which
     * <code>Character.isWhitespace</code> is true.
     * </p>
     * 
     * @param str
     *        the String to clean up.
     * @return the resulting string.
     */
    public static String squeezeWhite(final String str)
    {
        final char[] dirtyChars = str.toCharArray();
        final int n = dirtyChars.length;
        final char[] cleanChars = new char[n]; // drop in replacement for
        // s.replaceAll(...)
        int cleanIndex = 0;
        for (int i = 0; i < n; i++)
        {
            final char c = dirtyChars[i];
            if (!Character.isWhitespace(c))
            { // if no WS, then copy the char over
                cleanChars[cleanIndex++] = c;
            }
            else
            { // THIS IS A WHITESPACE CHAR
                // A run of whitespace becomes one blank, and leading and trailing runs are kept as
                // single blanks, e.g. "  a\t\tb " gives " a b ".
                if (cleanIndex == 0 || cleanChars[cleanIndex - 1] != ' ')
                { // if last char
                    // wasn't a bl
                    // add a
                    // blank
                    cleanChars[cleanIndex++] = ' ';
                }
            }
        }
        return new String(cleanChars, 0, cleanIndex);
    }

    /**
     * <p>
     * Returns a version of the original String with leading and trailing junk
     * characters removed. This is similar to <code>String.trim()</code>,
     * except that it is not limited to whitespace.
     * </p>
     * <p>
     * If the junk characters <code>junk</code> were specified as
     * <code>&quot;&amp;_!.&quot;</code>, <code>&quot;abc.de_f!._&amp;&quot;</code> the result would be
     * <code>&quot;abc.de_f&quot;</code>.
     * </p>
     * 
     * @param str
     *        the String to trim.
     * @param junk
     *        the characters to be considered junk.
     * @return the trimmed String.
     */

    public static String trimJunk(String str, String junk)
    {
        // An empty or null junk set returns str unchanged, even when str is null; otherwise a null
        // str throws.
        if (isEmpty(junk)) { return str; }
        final char[] dirtyChars = str.toCharArray();
        int i;
        final int n = dirtyChars.length;
        // scan for the first non-junk char
        for (i = 0; i < n && junk.indexOf(dirtyChars[i]) >= 0; i++)
        {
            // do nothing
        }
        // An all-junk or empty str returns "", which also ensures the backward scan below stops at
        // or after firstNonJunkPos.
        if (i == n)
        { // as we hit the end of str without finding non-junk char....
            return ""; // ...return the empty string
        }
        final int firstNonJunkPos = i;
        // scan for the last non-junk char
        for (i = n - 1; i >= 0 && junk.indexOf(dirtyChars[i]) >= 0; i--)
        {
            // do nothing
        }
        final int lastNonJunkPos = i;
        // return (BEST GUESS) non-junk string
        return str.substring(firstNonJunkPos, lastNonJunkPos + 1);
    }

    /**
     * <p>
     * Returns a version of the original String with leading and trailing punct
     * (defined as <code>PUNCT_CHARS</code>) removed.
     * </p>
     * 
     * @param str
     *        the String to trim.
     * @return the trimmed String.
     */
    public static String trimPunct(String str)
    {
        final char[] dirtyChars = str.toCharArray();
        int i;
        final int n = dirtyChars.length;
        // scan for the first non-junk char
        for (i = 0; i < n && isPunct(dirtyChars[i]); i++)
        {
            // do nothing
        }
        // An all-punctuation or empty str returns "".
        if (i == n)
        { // as we hit the end of str without finding non-Punct char....
            return ""; // ...return the empty string
        }
        final int firstNonPunctPos = i;
        // scan for the last non-junk char
        for (i = n - 1; i >= 0 && isPunct(dirtyChars[i]); i--)
        {
            // do nothing
        }
        final int lastNonPunctPos = i;
        // return (BEST GUESS) non-junk string
        return str.substring(firstNonPunctPos, lastNonPunctPos + 1);
    }

    /**
     * <p>
     * Returns a version of the original String with leading and trailing
     * whitespace removed. This is just a shorthand for <code>str.trim()</code>.
     * </p>
     * 
     * @param str
     *        the String to trim.
     * @return the trimmed String.
     */
    public static String trimWhite(String str)
    {
        // String.trim removes every char up to ' ', including control chars, which is not the same
        // test as Character.isWhitespace used elsewhere here.
        return str.trim(); // ...let java.lang.String take care of the details
    }

    /**
     * <p>
     * Returns a version of the original String with trailing whitespace
     * removed. This will not trim leading whitespace characters.
     * </p>
     * 
     * @param str
     *        the String to trim.
     * @return the trimmed String.
     */
    public static String trimTrailing(String str)
    {
        final char[] chars = str.toCharArray();
        final int n = chars.length;
        // scan for the last non-white char
        int last;
        // Stops at the last non-whitespace char; an all-whitespace or empty str gives "".
        for (last = n - 1; last >= 0 && Character.isWhitespace(chars[last]); last--)
        {
            // do nothing
        }
        return new String(chars, 0, last + 1);
    }

    /**
     * <p>
     * Returns a version of the original String with contiguous strings of punct
     * replaced by a single whitespace.
     * </p>
     * <p>
     * A punctuatuion character should normally be one of the <code>PUNCT_CHARS</code>.
     * </p>
     * 
     * @param str
     *        the String to clean up.
     * @return the resulting string.
     */
    public static String whiteoutPunct(String str)
    {
        final char[] dirtyChars = str.toCharArray();
        final int n = dirtyChars.length;
        final char[] cleanChars = new char[n]; // drop in replacement for
        // s.replaceAll(...)
        int cleanIndex = 0;
        boolean isPunct;
        boolean lastCharWasPunct = false; // first time through, act as if
        // last char WASN'T punct
        for (int i = 0; i < n; i++)
        {
            final char c = dirtyChars[i];
            isPunct = isPunct(c);
            if (!isPunct)
            { // if not punct, then copy the char over
                cleanChars[cleanIndex++] = c;
            }
            else
            { // THIS IS A PUNCT CHAR
                // Each run of punctuation gives one blank, e.g. "a..b,c" gives "a b c"; unlike
                // squeezeWhite, an existing space next to punctuation is kept, so "a, b" gives "a
                // b".
                if (cleanIndex == 0 || !lastCharWasPunct)
                { // if last char wasn't
                    // punct, replace this
                    // one with a space
                    cleanChars[cleanIndex++] = ' ';
                }
            }
            lastCharWasPunct = isPunct;
        }
        return new String(cleanChars, 0, cleanIndex);
    }

    /**
     * <p>
     * Returns the string if not null, or a default value if null.
     * </p>
     * 
     * @param str
     *        the String
     * @param def
     *        default value
     * @return str if not null, def if str is null
     */

    public static String deNull(String str, String def)
    {
        return (str == null) ? def : str;
    }

    /**
     * <p>
     * Returns the string if not null, or a the empty string "" if null.
     * </p>
     * 
     * @param str
     *        the String
     * @return str if not null, "" if str is null
     */
    public static String deNull(String str)
    {
        // The returned value is the same reference when str is not null.
        return (str == null) ? "" : str;
    }

    /**
     * <p>
     * Convert null string to empty string
     * </p>
     * 
     * @param str
     *        the String
     * @return str if not null, "" if null
     */
    public static String nullToEmpty(String str)
    {
        return deNull(str);
    }

    /**
     * <p>
     * Convert empty string to null
     * </p>
     * 
     * @param str
     *        the String
     * @return null if str is zero length or equals null, str otherwise.
     */
    public static String emptyToNull(String str)
    {
        return (str == null || str.length() == 0) ? null : str;
    }

    public static boolean isBlank(String str)
    {
        if (str == null) { return true; }
        // A whitespace-only string counts as blank, using String.trim's definition of whitespace.
        return isEmpty(str.trim());
    }

    /**
     * <p>
     * Returns true if str is null or the empty string.
     * </p>
     * 
     * @param str
     *        the String
     * @return true if str is null or the empty string ""
     */
    public static boolean isEmpty(String str)
    {
        // Only null and "" count as empty; " " does not.
        return (str == null || str.equals("")) ? true : false;
    }

    /**
     * <p>
     * Returns a copy of <code>str</code> leading each line with the the
     * <code>thePrefix</code> string. This method will leave a leading blank
     * line's contents intact.
     * </p>
     * <p>
     * It is functionally identical to <code>
     * prefix(str,thePrefix,thePrefix);
     * </code>
     * 
     * @param str
     *        the String
     * @param thePrefix
     *        the prefix
     * @return the prefixed string.
     */

    public static String prefix(String str, String thePrefix)
    {
        return prefix(str, thePrefix, thePrefix);
    }

    /**
     * <p>
     * Returns a copy of <code>str</code> leading each line with the the
     * specified string. The <code>firstLinePrefix</code> is applied to the
     * first line, and all other lines get <code>restOfLinesPrefix</code>.
     * </p>
     * <p>
     * This method will leave a leading blank line's contents intact.
     * </p>
     * 
     * @param str
     *        the String
     * @param firstLinePrefix
     *        the prefix to put on the first line
     * @param restOfLinesPrefix
     *        the prefix for the rest of the lines.
     * @return the prefixed string.
     */

    public static String prefix(String str, String firstLinePrefix,
            String restOfLinesPrefix)
    {
        // The first prefix is always written, even for an empty str, so prefix("", "> ") gives ">
        // ".
        final StringBuffer sb = new StringBuffer(firstLinePrefix);
        final char[] chars = str.toCharArray();
        final int n = str.length();
        for (int i = 0; i < n; i++)
        {
            final char c = chars[i];
            sb.append(c);
            // The rest prefix goes after every '\n', including a final one, so "a\n" becomes
            // prefix + "a\n" + prefix; a lone '\r' does not start a new line.
            if (c == '\n')
            {
                sb.append(restOfLinesPrefix);
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * Convert an array of strings into a string with fields separated by a
     * seperator string.
     * 
     * @param strings
     *        the strings
     * @param sep
     *        the seperator string
     * @return the joined string.
     */

    public static String join(String[] strings, String sep)
    {
        // An empty array gives to == -1, so the loop never runs and "" is returned; a null array
        // throws.
        return join(strings, sep, 0, strings.length - 1);
    }

    /**
     * <p>
     * Convert the elements of an array into a single (delimited) string.
     * </p>
     * <p>
     * The indexes determine which elements of the array are concatenated to
     * form the returned string.
     * </p>
     * 
     * @param strings
     *        an array of strings.
     * @param sep
     *        the (delimiter) string.
     * @param from
     *        the starting array position.
     * @param to
     *        the ending array position.
     * @return The joined string.
     * @see #split(String)
     * @see #lastField(String)
     */

    public static String join(String[] strings, String sep, int from, int to)
    {
        final StringBuffer sb = new StringBuffer();
        // from and to are inclusive, and the separator goes only between elements; a null element
        // is appended as "null".
        for (int i = from; i <= to; i++)
        {
            sb.append(strings[i]);
            // No separator follows the last element, so join(["a","b"], ",") gives "a,b".
            if (i < to)
            {
                sb.append(sep);
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * Split a delimited string into an array of strings.
     * </p>
     * 
     * @param str
     *        the given string
     * @param sepChars
     *        the delimiter string
     * @return the substrings.
     * @see #join(String[],String)
     */
    public static String[] split(String str, String sepChars)
    {
        // Because StringTokenizer is used, runs of separators collapse and leading or trailing
        // separators give no empty fields; use cut to keep empty fields.
        final List sl = splitToList(str, sepChars);
        final String[] strings = new String[sl.size()];
        for (int i = 0; i < sl.size(); i++)
        {
            strings[i] = (String) sl.get(i);
        }
        return strings;
    }

    /**
     * <p>
     * Split a delimited string into an array of strings using whitespace as the
     * delimiter.
     * </p>
     */
    public static String[] split(String str)
    {
        return split(str, WHITESPACE);
    }

    /**
     * <p>
     * Split a delimited string into an array of strings using a given character
     * as the delimiter.
     * </p>
     */
    public static String[] split(String str, char sepChar)
    {
        // The empty string concatenation turns the char into a one-char delimiter set.
        return split(str, "" + sepChar);
    }

    /**
     * <p>
     * Split a delimited string into an List of strings.
     * </p>
     * 
     * @param str
     *        the given string
     * @param sepChars
     *        the delimiter string
     * @return the substrings.
     * @see #join(String[],String)
     */
    public static List splitToList(String str, String sepChars)
    {
        // Every char of sepChars is a separate delimiter, not a whole delimiter string.
        final StringTokenizer stok = new StringTokenizer(str, sepChars);
        final Vector v = new Vector();
        while (stok.hasMoreTokens())
        {
            v.add(stok.nextToken());
        }
        return v;
    }

    public static String[] cut(String str, char sep)
    {
        return cut(str, sep, 0);
    }

    /**
     * <p>
     * Split a delimited string into an array of strings. Dont skip over
     * contiguous seperators, and dont drop trailing seperators
     * </p>
     */
    public static String[] cut(String str, char sep, int maxFields)
    {
        final Vector v = new Vector();
        final int len = str.length();
        // An empty input gives no fields, while "," gives two empty fields, so these two cases
        // differ.
        if (len == 0) { return new String[0]; }
        int start = 0;
        while (start >= 0 && start < len)
        {
            // With a positive maxFields, the last field holds the rest of the string including any
            // separators, e.g. cut("a,b,c", ',', 2) gives ["a","b,c"]; zero or less means no
            // limit.
            if (maxFields > 0 && maxFields == v.size() + 1)
            {
                v.add(str.substring(start));
                break;
            }
            int end = str.indexOf(sep, start);
            String elem;
            if (end < 0)
            {
                elem = str.substring(start);
                // A start of -1 ends the loop after the last field has been added.
                start = -1;
            }
            else
            {
                elem = str.substring(start, end);
                start = end + 1;
            }
            v.add(elem);
            // A trailing separator adds one empty field, so "a," gives ["a",""] and ",," gives
            // ["","",""].
            if (start == len)
            {
                v.add("");
            }
        }
        return (String[]) v.toArray(new String[v.size()]);
    }

    /**
     * <p>
     * Returns the Nth field from a string (NOTE:indexes from 0!).
     * </p>
     * <p>
     * Strings are broken into fields with the delimiter chars specified as the
     * third argument.
     * </p>
     * <p>
     * The second argument determines which field of the string is extracted:
     * 
     * <pre>
     * field(str, 0)
     * </pre>
     * 
     * 
     * returns the first whitespace-delimited token of <code>str</code>.
     * </p>
     * 
     * @param str
     *        the String to split.
     * @param i
     *        the index of the returned substring.
     * @param sepChars
     *        the delimiter string.
     * @return the substring
     * @see #join(String[],String,int,int)
     * @see #split(String,String)
     * @see #firstField(String)
     * @see #lastField(String)
     */
    public static String field(String str, int i, String sepChars)
    {
        // Fields come from split, so empty fields are skipped; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        final String[] fields = split(str, sepChars);
        return fields[i];
    }

    /**
     * <p>
     * Returns the Nth field from a string.
     * </p>
     * <p>
     * Returns String[i] after splitting on the default WHITESPACE string.
     * </p>
     * 
     * @param str
     *        the String to split.
     * @param i
     *        the index of the substring.
     * @return the substring
     * @see #field(String,int,String)
     * @see #firstField(String)
     * @see #lastField(String)
     */
    public static String field(String str, int i)
    {
        return field(str, i, WHITESPACE);
    }

    /**
     * <p>
     * Returns the first field from a string.
     * </p>
     * <p>
     * This just a shorthand for <code>StrUtil.field(str,0,sepChars)</code>,
     * and is analogous to the unix shell tool "cut -f1 -d.".
     * </p>
     * 
     * @param str
     *        the String to split.
     * @param sepChars
     *        the delimiter string.
     * @return the first substring
     */
    public static String firstField(String str, String sepChars)
    {
        return field(str, 0, sepChars);
    }

    /**
     * <p>
     * Returns the first field of a whitespace separated string.
     * </p>
     * <p>
     * This just a shorthand for <code>StrUtil.field(str,0,WHITESPACE)</code>.
     * </p>
     * 
     * @param str
     *        the String to split.
     * @return the first substring
     */
    public static String firstField(String str)
    {
        return firstField(str, WHITESPACE);
    }

    /**
     * <p>
     * Returns the last field of a delimited string.
     * </p>
     * 
     * @param str
     *        the String to split.
     * @param sepChars
     *        the delimiter string.
     * @return the last substring
     */
    public static String lastField(String str, String sepChars)
    {
        // An input with no tokens, such as "" or all separators, gives an empty array and the next
        // line throws.
        final String[] fields = split(str, sepChars);
        return fields[fields.length - 1];
    }

    public static String lastField(String str)
    {
        return lastField(str, WHITESPACE);
    }

    /**
     * <p>
     * Return a string of spaces.
     * </p>
     * 
     * @param len
     *        the string length.
     * @return the string.
     */

    public static String blanks(int len)
    {
        return repeat(' ', len);
    }

    /**
     * <p>
     * Pads a given string's length to <code>fieldWidth</code> by applying the
     * specified padding character to the left or right end of the string.
     * </p>
     * <p>
     * If padSide>=0, pad the end of the string. If padSide<0, pad the
     * beginning of the string.
     * </p>
     * 
     * @param str
     *        the string to modify.
     * @param fieldWidth
     *        the length of the desired string.
     * @param padSide
     * @param padChar
     * @return the padded string.
     */

    public static String pad(String str, int fieldWidth, int padSide,
            char padChar)
    {
        // A string already at or over the width is returned unchanged and never cut down.
        final int padCount = fieldWidth - str.length();
        if (padCount <= 0) { return str; }
        final String padStr = repeat(padChar, padCount);
        return padSide < 0 ? padStr + str : str + padStr;
    }

    /**
     * <p>
     * Pads a string with blanks on the right if
     * <code>fieldWidth>=0</code> , or on the left if
     * <code>fieldWidth<0</code>, up to the absolute value of fieldWidth.
     * </p>
     * 
     * @param a
     *        the string to pad.
     * @param fieldWidth
     *        the length of the resulting string.
     * @return the padded string.
     */

    public static String pad(String a, int fieldWidth)
    {
        // A zero width counts as right padding, and the result is then always the unchanged
        // string.
        final int signum = fieldWidth < 0 ? -1 : 1;
        return pad(a, Math.abs(fieldWidth), signum, ' ');
    }

    /**
     * <p>
     * Returns a string of repeated occurrances of the specified char.
     * </p>
     * 
     * @param c
     *        the character to repeat.
     * @param n
     *        the number of times to repeat the character.
     * @return the string with the repeated occurrances.
     */
    public static String repeat(char c, int n)
    {
        if (n<=0){
            return "";
        }
        final char[] cs = new char[n];
        for (int i = 0; i < n; i++)
        {
            cs[i] = c;
        }
        return new String(cs);
    }

    /**
     * <p>
     * Returns a string of repeated occurrances of the specified string.
     * </p>
     * 
     * @param s
     *        the string to repeat.
     * @param n
     *        the number of times to repeat the string.
     * @return the string with the repeated occurrances.
     */
    public static String repeat(String s, int n)
    {
        // A negative n gives a negative capacity here and throws, unlike repeat(char, int), which
        // returns "" for n of zero or less.
        final StringBuffer sb = new StringBuffer(n * s.length());
        for (int i = 0; i < n; i++)
        {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * <p>
     * Count the number of occurrances of the specified char in another string.
     * </p>
     * 
     * @param s
     *        the string to scan.
     * @param c
     *        the character to count.
     * @return the count of c in s.
     */
    public static int countChars(String s, char c)
    {
        final int n = s.length();
        int count = 0;
        for (int i = 0; i < n; i++)
        {
            if (s.charAt(i) == c)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * <p>
     * Increment a string with alphanumeric symbols. This method treats the
     * input string the way an odometer treats numbers.
     * </p>
     * <ul>
     * <li>"abckkzz" => "abcklaa"</li>
     * <li>"AZZZZ" => "BAAAA"</li>
     * <li>"ZZZZ" => ArithmeticException (overflow)</li>
     * </ul>
     * 
     * @return the incremented string.
     */
    public static String increment(String s)
    {
        final StringBuffer sb = new StringBuffer(s);
        final int n = s.length();
        int carry = 1;
        // The loop stops as soon as a digit or letter is raised without wrapping, so chars to its
        // left are left alone.
        for (int i = n - 1; i >= 0 && carry != 0; i--)
        {
            char c = sb.charAt(i);
            if (c >= '0' && c <= '9')
            {
                c++;
                // Each class wraps only within itself, e.g. "a9" gives "b0" and "az" gives "ba";
                // the string never grows by a char.
                if (c > '9')
                {
                    c = '0';
                }
                else
                {
                    carry = 0;
                }
            }
            else if (c >= 'a' && c <= 'z')
            {
                c++;
                if (c > 'z')
                {
                    c = 'a';
                }
                else
                {
                    carry = 0;
                }
            }
            else if (c >= 'A' && c <= 'Z')
            {
                c++;
                if (c > 'Z')
                {
                    c = 'A';
                }
                else
                {
                    carry = 0;
                }
            }
            else
            {
                // Any char other than ASCII digits and letters reached by the carry throws, so
                // "a-z" throws while "-a" gives "-b".
                throw new ArithmeticException("string increment overflow");
            }
            sb.setCharAt(i, c);
        }
        // A carry left over after the first char means every position wrapped, e.g. "99" or "zz",
        // and this throws; an empty string also throws because carry starts at 1.
        if (carry != 0) { throw new ArithmeticException(
                "string increment overflow"); }
        return sb.toString();
    }

    public static String[] toArray(Collection c)
    {
        final String[] a = new String[c.size()];
        int i = 0;
        for (final Iterator ci = c.iterator(); ci.hasNext(); i++)
        {
            // Each element must be a String or null, or ClassCastException is thrown; the size is
            // read before iterating, so the collection must not change meanwhile.
            a[i] = (String) ci.next();
        }
        return a;
    }

    public static String toParamValue(String param, Object value)
    {
        final String vstr = value.toString();
        // A value with a newline is written on the lines after the name, with each line prefixed
        // by _indentVal; otherwise it is quoted on one line.
        if (vstr.indexOf('\n') >= 0) { return param + ":\n"
                + StrUtil.prefix(vstr, _indentVal) + "\n"; }
        return param + ": \"" + vstr + "\"\n";
    }

    public static String toParamValues(String param, List values)
    {
        final StringBuffer sb = new StringBuffer();
        int i = 0;
        for (final ListIterator li = values.listIterator(); li.hasNext();)
        {
            // Elements are labelled by position, e.g. param "x" gives "x[0]", "x[1]".
            sb.append(toParamValue(param + "[" + i + "]", li.next()));
            i++;
        }
        return param + "...\n" + StrUtil.prefix(sb.toString(), _indentElem)
                + "\n";
    }

    /**
     * <p>
     * Dump the contents of a string as a bracketed, blank delimited list of
     * its UTF-16 code units in hex, with leading zeroes suppressed.
     * 
     * This method is most often used for debugging purposes.
     * </p>
     * 
     * @param s
     *        the input string
     * @return the hex dump, or null if the encoding is not supported.
     */
    public static String dump(String s)
    {
        try
        {
            final StringBuffer sb = new StringBuffer();
            sb.append("[");
            // The big-endian encoding with no byte order mark gives exactly two bytes per char, so
            // char i sits at bytes 2i and 2i+1.
            final byte[] bytes = s.getBytes("UnicodeBigUnmarked");
            final int n = s.length();
            for (int i = 0; i < n; i++)
            {
                int hi = bytes[i << 1];
                // Java bytes are signed, so 256 is added to negatives to get 0..255 before
                // combining.
                hi += (hi >= 0) ? 0 : 256;
                int lo = bytes[(i << 1) + 1];
                lo += (lo >= 0) ? 0 : 256;
                final int wd = (hi << 8) | lo;
                // Leading zeroes are dropped, e.g. 'A' gives "41", and a trailing blank comes
                // before "]", so "AB" gives "[41 42 ]".
                sb.append(Integer.toHexString(wd));
                sb.append(' ');
            }
            sb.append("]");
            return sb.toString();
        }
        catch (final UnsupportedEncodingException e)
        {
            return null;
        }
    }
    
    /**
     * Does a string start with any one of a set of letters, ignoring case.
     */
    public static boolean stringStartsWith(String startLetters, String aString)
    {
        boolean doesStart = false;

        // The loop does not stop early; a true match is never reset, so the result is true if any
        // letter matches.
        for (int j = 0; j < startLetters.length(); j++)
        {
            if (aString.startsWith(startLetters.substring(j, j + 1).toUpperCase())
                || aString.startsWith(startLetters.substring(j, j + 1).toLowerCase()))
            {
                doesStart = true;
            }
        }
        return doesStart;
    }
    
    public static String stringBetween(String aString, String startString, String endString)
    {
        // The last start marker is used but the first end marker after it; if either is missing
        // substring throws, as a missing start leaves -1 plus the marker length.
        int startIndex = aString.lastIndexOf(startString);

        startIndex += startString.length();

        int endIndex = aString.indexOf(endString, startIndex);

        String middleString = aString.substring(startIndex, endIndex);
        return middleString;
    }
    
    /**
     * For a String keep all the a-z and A-Z and 0-9, and convert to lower.
     * 
     * @param aString
     * @return
     */
    public static String
        lowerLetterNumber(String aString)
    {

        // Every char outside ASCII letters and digits is removed before lowercasing, including
        // accented letters.
        String clean = aString.replaceAll("[^a-zA-Z0-9]", "");

        clean = clean.toLowerCase();

        return clean;
    }
    
    /**
     * For a String keep all the a-z and A-Z and 0-9 and SPACE, and convert to
     * lower.
     */
    public static String lowerLetterNumberSpace(String aString)
    {

        String clean = aString.replaceAll("[^a-zA-Z0-9 ]", "");
        
        clean = clean.toLowerCase();
        
        // Only spaces remain as whitespace, so squeezing turns each run of spaces into one;
        // leading and trailing single spaces are kept.
        return StrUtil.squeezeWhite(clean);

    }
    
    /**
     * Return a Unix safe file name. For use before FileOutput streams.
     * 
     * @param aString
     * @return
     */
    public static String toUnixFilename(String aString)
    {

        Asciifier asciifier = new Asciifier();

        String clean = asciifier.mapCharacters(aString);

        // Mapping runs first so chars the Asciifier turns into ASCII can pass this filter;
        // anything else, including '.' and spaces, is dropped and the result may be "".
        clean = clean.replaceAll("[^a-zA-Z0-9_\\-]", "");

        return clean;
    }

    /**
     * <p>
     * Returns the front portion of a given string whole that comes before a
     * particular sequence of characters occursint therein.
     * </p>
     * <p> Returns null if no occurrance of target in whole is found, or if
     * either whole or target is null or if whole.length()&lt;target.length().
     * </p>
     * <p> As an example, if you pass stringBefore("abc","b") then the string
     * "a" is returned.
     * </p>
     * 
     * @param whole
     *        the string to search.
     * @param target
     *        the substring to find.
     * @return the front portion of the string.
     */
    public static String stringBefore(String whole, String target)
    {
        if (whole == null || target == null) { return null; }

        int indTarget = whole.indexOf(target);
        try
        {
            // indexOf never returns more than the length, so only the not-found case reaches the
            // null branch.
            if (indTarget >= 0 && indTarget <= whole.length())
            {
                return whole.substring(0, indTarget);
            }
            else
            {
                return null;
            }
        }
        catch (final IndexOutOfBoundsException e)
        {
            return null;
        }
    }

    /**
     * <p>
     * Returns the rear portion of a given string that comes AFTER the first
     * occurrance of an arbitrary substring.
     * </p>
     * <p> It returns null if no occurrance of target in whole is found, or if
     * either whole or target is null or if whole.length()&lt;target.length().
     * </p>
     * <p> As an example, if you pass stringAfter("abc","b") then the string
     * "c" is returned.
     * </p>
     * 
     * @param whole
     *        the string to search.
     * @param target
     *        the substring to find.
     * @return the rear portion of the string.
     */
    public static String stringAfter(String whole, String target)
    {
        if (whole == null || target == null) { return null; }
        int indTarget = whole.indexOf(target);
        try
        {
            if (indTarget < 0) { return null; }
            // The remainder starts after the first occurrence; a match at the very end gives "".
            final int start = indTarget + target.length();
            if (start > whole.length()) { return null; }
            return whole.substring(start);
        }
        catch (final IndexOutOfBoundsException e)
        {
            return null;
        }
    }

    /**
     * <p>
     * Transliterates what is most often wrong Microsoft-specific characters
     * into regular ASCII characters. In particular, double smart quotes and
     * guillemets are converted to generic double quotes, single smart quotes
     * are converted to generic single quotes, dashes are converted to regular
     * dashes, and single angle quotes are converted to &lt; and &gt;.
     * <p />
     * Every other character is copied unchanged.
     * <p />
     * This is a complementary method to the entitizeAndFlatten() method, in
     * that it translates to plain ASCII instead of HTML entities.
     * 
     * @see #entitizeAndFlatten(String, boolean)
     */
    public static String nonUnicodeToAscii(String raw)
    {
        final char[] ca = raw.toCharArray();
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ca.length; i++)
        {
            final char c = ca[i]; // current char
            final int ic = c & 0xffff; // get lower 16 bits of image
            // Only these codes are mapped; unlike entitizeAndFlatten, other non-ASCII chars are
            // copied as-is and no entities are produced.
            if (ic == 132 || ic == 147 || ic == 148 || ic == 171 || ic == 187)
            { // this is likely a double quote
                sb.append("\"");
            }
            else if (ic == 145 || ic == 146)
            { // likely a single quote
                sb.append("'");
            }
            else if (ic == 155)
            { // likely a >
                sb.append(">");
            }
            else if (ic == 139)
            { // likely a <
                sb.append("<");
            }
            else if (ic == 150 || ic == 151 || ic == 175 || ic == 173)
            { // likely a -
                sb.append("-");
            }
            else
            {
                sb.append(c); // just write it
            }
        }
        return sb.toString();
    }

}
