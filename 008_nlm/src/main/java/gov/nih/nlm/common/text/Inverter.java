package gov.nih.nlm.common.text;

import java.util.StringTokenizer;

/**
 * Undoes the inversions of index terms, where the head word comes first and its modifiers
 * follow after commas: "Cancer, Lung, Benign" reads "Benign Lung Cancer". A comma counts only
 * when followed by a blank, so "1,4-alpha-Glucan" is left alone, and so is a term whose last
 * part is empty ("problem, ") or whose parts hold a function word ("Legal blindness, as
 * defined"), since there the commas are punctuation of a phrase.
 */
public class Inverter
{
    /** Words that mark a comma as plain punctuation. */
    private static final String[] kFunctionWords = {
        "and", "or", "nor", "but", "as", "including", "in", "of", "for", "with", "by", "to",
        "from", "on", "at", "not",
    };

    /**
     * The term followed by its uninversions, one more comma part moved to the front each time;
     * the last one is the term in natural word order. A term that is no inversion gives only
     * itself.
     */
    public static String[] uninversions(String pTerm)
    {
        // The limit of -1 keeps trailing empty parts, so "problem, " ends in "" and is left alone.
        String[] vParts = pTerm.split(", ", -1);
        if (vParts.length < 2 || vParts[vParts.length - 1].trim().length() == 0
            || hasFunctionWord(vParts)) {
            return new String[] { pTerm };
        }
        String[] vResults = new String[vParts.length];
        vResults[0] = pTerm;
        // "Cancer, Lung, Benign" gives n=1 "Benign Cancer, Lung" and n=2 "Benign Lung Cancer".
        for (int n = 1; n < vParts.length; n++) {
            // The last n parts, last first, before the head part; the rest keep their commas.
            StringBuffer vBuf = new StringBuffer();
            for (int i = vParts.length - 1; i >= vParts.length - n; i--) {
                vBuf.append(vParts[i]).append(' ');
            }
            vBuf.append(vParts[0]);
            for (int i = 1; i < vParts.length - n; i++) {
                vBuf.append(", ").append(vParts[i]);
            }
            vResults[n] = vBuf.toString();
        }
        return vResults;
    }

    private static boolean hasFunctionWord(String[] pParts)
    {
        for (int i = 0; i < pParts.length; i++) {
            // Parts are split on blanks, lowercased and matched as whole words, so "Band" or
            // "inner" do not match.
            StringTokenizer vTokens = new StringTokenizer(pParts[i].toLowerCase());
            while (vTokens.hasMoreTokens()) {
                String vWord = vTokens.nextToken();
                for (int j = 0; j < kFunctionWords.length; j++) {
                    if (vWord.equals(kFunctionWords[j])) return true;
                }
            }
        }
        return false;
    }
}
