/*
 * Supplies the token rule that the base tokenizer's iteration calls at each non-blank position: a
 * token is a maximal run of ASCII letters, a maximal run of ASCII digits, or any other single
 * character, so "ab12-x" yields "ab", "12", "-", "x". The static helpers build a new tokenizer per
 * call, load the text with reuse, and hand back the base class results.
 */
package gov.nih.nlm.se3.core.Tokenizer;

/** Search tokenizer.
  */

public class SearchTokenizer extends AbstractTokenizer
{
    static final String __ID = "$Id: SearchTokenizer.java,v 1.4 2005/03/02 12:19:40 devuser Exp $";

    static final boolean kNumbersAreTokens      = true;

    /**
     * Receives the text from the current position onward, which always starts with a non-blank;
     * the length returned sets where the next scan begins.
     */
    protected String findFirstToken(String inSubtext)
    {
        // A token is either a Letter sequence or a Digit sequence.

        if (!isLetterOrDigit(inSubtext.charAt(0)))
        {
            // any other character is a token by itself
                return inSubtext.substring(0,1);
        }

        int thePos = 1;
        // The first character fixes which class the run must stay in, so "12ab" stops after "12".
        boolean theIsLetter = isLetter(inSubtext.charAt(0));
        if (theIsLetter)
        {
            while (thePos < inSubtext.length() &&
                   isLetter(inSubtext.charAt(thePos)))
                    thePos++;
        }
        else
        {
            while (thePos < inSubtext.length() &&
                   isDigit(inSubtext.charAt(thePos)))
                    thePos++;
        }
        return inSubtext.substring(0, thePos);
    }

    public static TokenInfo[] tokenize(String inText)
    {
        SearchTokenizer theSearchTokenizer = new SearchTokenizer();
        theSearchTokenizer.reuse(inText);
        return theSearchTokenizer.tokenize();
    }

    public static int tokenize(String inText, TokenInfo[] ioTokenInfos)
    {
        SearchTokenizer theSearchTokenizer = new SearchTokenizer();
        theSearchTokenizer.reuse(inText);
        return theSearchTokenizer.tokenize(ioTokenInfos);
    }
}
