package gov.nih.nlm.uncommon.text.tokenizer;

/**
 * Simple tokenizer composed of a set of ordered heuristics, many of which
 * only apply sometimes and rely on doing the previously successful heuristics
 * first.
 *
 * The order is:
 *
 * <ul>
 *  <li>Break at whitespace.</li>
 *  <li>Break on recognized tokens.</li>
 *  <li>Break on punctuation that always breaks.</li>
 *  <li>Break on brackets unmatched on the right, then on the left.</li>
 *  <li>Break on trailing or leading punctuation.</li>
 *  <li>Break on trailing, then leading, unmatched punctuation.</li>
 * </ul>
 *
 * With breaking always taking prefence over combining, there can be
 * some goofy breaks, but this then has the advantage that things
 * break or don't, instead of having to be folded back together by later
 * steps.
 */
public class WordTokenizer extends AbstractTokenizer {

    //========================================================================
    // Configuration properties
	//========================================================================

    //
    // Break up recognized tokens
    //

	final String[] kRecognizedTokens = { "--", ">=", "<=", "...", "***",
                                         "**", "!!!", "!!" };
	/**
	 * The flag is computed once from the table, so emptying kRecognizedTokens switches the whole
	 * step off in findFirstToken.
	 */
	final boolean kDoRecognizedTokens = kRecognizedTokens.length > 0;

    //
    // Always break on these characters
    //

    /**
     * Always break up punctuation, this one has the advantage of not having
     * to worry about unmatched chunking.
     *
     * NOTE, letters are not in here, since there are significance stored
     * here (e.g. 1-in-a-1000). Letters are only thought of as things that can
     * be broken on later if not part of a larger token. 
     */
	final String kAlwaysBreakPunctuation = ",;!?^%$#/\\\"=<>~|";
	/**
	 * As with the other kDo flags, an empty string here disables the step rather than making
	 * indexOf search nothing.
	 */
	final boolean kDoAlwaysBreak = kAlwaysBreakPunctuation.length() > 0;

    /**
     * Break up punctuation that is unmatched on right.
     */
    final String kBreakIfUnmatchedOnRightPunctuation = "([{";
    /**
     * Each closing bracket sits at the same index as its opening bracket in the string above, and
     * the lookup relies on that pairing.
     */
    final String kMatchingUnmatchedOnRightPunctuation = ")]}";
	final boolean kDoBreakIfUnmatchedOnRight =
		(kBreakIfUnmatchedOnRightPunctuation.length() > 0);

    /**
     * Break up punctuation that is unmatched on left.
     */
    final String kBreakIfUnmatchedOnLeftPunctuation = ")]}";
    /**
     * This string must stay index-aligned with kBreakIfUnmatchedOnLeftPunctuation, so ')' pairs
     * with '(' and so on.
     */
    final String kMatchingUnmatchedOnLeftPunctuation = "([{";
	final boolean kDoBreakIfUnmatchedOnLeft =
		(kBreakIfUnmatchedOnLeftPunctuation.length() > 0);

    /**
     * Break up punctuation if trailing.
     */
	final String kBreakIfTrailingPunctuation = "";
	/**
	 * With an empty trailing set this flag is false, so breakIfTrailing is never called from
	 * findFirstToken.
	 */
	final boolean kDoBreakIfTrailing =
		(kBreakIfTrailingPunctuation.length() > 0);

    /**
     * Break if it is leading.
     */
	final String kBreakIfLeadingPunctuation = "";
	final boolean kDoBreakIfLeading =
		(kBreakIfLeadingPunctuation.length() > 0);

	/**
	 * The first three characters are closers and the rest are self-matching.
	 * breakIfTrailingAndUnmatched depends on this split at index 3, so reordering changes
	 * behaviour.
	 */
	final String kBreakIfTrailingAndUnmatchedPunctuation = ")]}.:*";
	/**
	 * This string is index-aligned with the string above. '.', ':' and '*' match themselves, so
	 * for them the test becomes "does the same character occur earlier".
	 */
	final String kMatchingTrailingAndUnmatchedPunctuation = "([{.:*";
	final boolean kDoBreakIfTrailingAndUnmatched =
		(kBreakIfTrailingAndUnmatchedPunctuation.length() > 0);

	/**
	 * Index-aligned with the string below. '*' matches itself, so a leading '*' stays attached
	 * only when another '*' appears inside the text.
	 */
	final String kBreakIfLeadingAndUnmatchedPunctuation = "([{*";
	final String kMatchingLeadingAndUnmatchedPunctuation = ")]}*";
	final boolean kDoBreakIfLeadingAndUnmatched =
		(kBreakIfLeadingAndUnmatchedPunctuation.length() > 0);

    //
    // Punctuation treated as letters, which can be broken later, if still
    // in the token at the end.
    //
    
    final String kPunctuationTreatedAsLetters = "&'-#_@+`";

	//========================================================================
	// Breaking heuristics, each returning a prefix of the given text.
	//========================================================================

    /**
     * Cut the text at the first whitespace.
     */
    protected String breakAtWhitespace (String inSubText) {
        // Whitespace is tested per character through isWhiteSpace, so the returned prefix never
        // contains whitespace. Text with no whitespace comes back whole.
        int theLength = inSubText.length();
        for (int i=0; i<theLength; i++) {
            char theChar = inSubText.charAt(i);
            if (isWhiteSpace(theChar)) {
                return inSubText.substring(0, i);
            }
        }
        return inSubText;
    }

    /**
     * Return a recognized token at the start, or cut the text before the
     * first recognized token.
     */
    protected String breakRecognizedTokens (String inSubText) {
        int theLength = inSubText.length();
        int theCut = theLength;
        for (int i=0; i<kRecognizedTokens.length; i++) {
            int thePos = inSubText.indexOf(kRecognizedTokens[i]);
            // A match at position 0 is handled separately below, because cutting at 0 would give
            // an empty token.
            if (thePos > 0) {
                theCut = Math.min(theCut, thePos);
            } else if (thePos == 0) {
                // i is always below the array length inside this loop, so the token's own length
                // is used. The first table entry found at position 0 wins, which is why "..." is
                // listed before any shorter prefix of it.
                theCut = (i < kRecognizedTokens.length) ?
                    kRecognizedTokens[i].length() : 1;
                    // The method returns at once so that a later, shorter table entry at position
                    // 0 cannot override this one.
                    return inSubText.substring(0, theCut);
            }
        }
        // This is the nearest start of any recognized token, or the whole text if none occurs. For
        // "a>=b" it gives "a".
        return inSubText.substring(0, theCut);
    }
   
    /**
     * Cut the text at the first always-break punctuation, or return that
     * punctuation if it is first.
     */
    protected String alwaysBreak (String inSubText) {
        int theLength = inSubText.length();
        for (int i=0; i<theLength; i++) {
            char theChar = inSubText.charAt(i);
            int theCharIndex = kAlwaysBreakPunctuation.indexOf(theChar);
            if (theCharIndex >= 0) {
                // A break character at the start becomes a one-character token. For ",x" the
                // result is ",", while for "x,y" it is "x".
                if (i == 0) {
                    return inSubText.substring(0, 1);
                } else {
                    return inSubText.substring(0, i);
                }
            }
        }
        return inSubText;
    }

    /**
     * Cut the text at the first opening bracket that has no match to its
     * right.
     */
    protected String breakIfUnmatchedOnRight (String inSubText) {
        int theLength = inSubText.length();
        for (int i=0; i<theLength; i++) {
            char theChar = inSubText.charAt(i);
            int theCharIndex = kBreakIfUnmatchedOnRightPunctuation.indexOf(theChar);
            if (theCharIndex >= 0) {
                // The matching closer is found at the same index in the aligned string.
                int theMatchingChar = kMatchingUnmatchedOnRightPunctuation.charAt(theCharIndex);
                // The depth counter only counts nesting of the same bracket kind, so "(a[)" still
                // treats '(' as matched.
                int theNPending = 1;
                for (int j=i+1; j<theLength; j++) {
                    char theChar2 = inSubText.charAt(j);
                    if (theChar2 == theChar) {
                        theNPending += 1;
                    } else if (theChar2 == theMatchingChar) {
                        theNPending -= 1;
                        if (theNPending == 0) {
                            break;
                        }
                    }
                }
                // A bracket left open to the end of the text is split off: alone if it comes
                // first, otherwise the text is cut just before it.
                if (theNPending > 0) {
                    if (i == 0) {
                        return inSubText.substring(0, 1);
                    } else {
                        return inSubText.substring(0, i);
                    }
                }
            }
        }
        return inSubText;
    }

    /**
     * Cut the text at the first closing bracket that has no match to its
     * left.
     */
    protected String breakIfUnmatchedOnLeft (String inSubText) {
        int theLength = inSubText.length();
        for (int i=0; i<theLength; i++) {
            char theChar = inSubText.charAt(i);
            int theCharIndex = kBreakIfUnmatchedOnLeftPunctuation.indexOf(theChar);
            if (theCharIndex >= 0) {
                int theMatchingChar = kMatchingUnmatchedOnLeftPunctuation.charAt(theCharIndex);
                int theNPending = 1;
                // This scan mirrors the right-hand one, walking left from the closer and counting
                // nesting of the same kind. For "a)b" the ')' has no opener, so "a" is returned.
                for (int j=i-1; j>=0; j--) {
                    char theChar2 = inSubText.charAt(j);
                    if (theChar2 == theChar) {
                        theNPending += 1;
                    } else if (theChar2 == theMatchingChar) {
                        theNPending -= 1;
                        if (theNPending == 0) {
                            break;
                        }
                    }
                }
                if (theNPending > 0) {
                    if (i == 0) {
                        return inSubText.substring(0, 1);
                    } else {
                        return inSubText.substring(0, i);
                    }
                }
            }
        }
        return inSubText;
    }

    /**
     * Drop trailing punctuation.
     */
    protected String breakIfTrailing (String inSubText) {
        int theLength = inSubText.length();
        int theLastPos = theLength-1;
        // The text must be non-empty here. findFirstToken only reaches this point with a length of
        // at least 2.
        char theChar = inSubText.charAt(theLastPos);
        int theCharIndex = kBreakIfTrailingPunctuation.indexOf(theChar);
        if (theCharIndex >= 0) {
            return inSubText.substring(0, theLastPos);
        }
        return inSubText;
    }

    /**
     * Return leading punctuation as its own token.
     */
    protected String breakIfLeading (String inSubText) {
        int theLength = inSubText.length();
        // charAt(0) needs non-empty text, which the caller guarantees. theLength is never used.
        char theChar = inSubText.charAt(0);
        int theCharIndex = kBreakIfLeadingPunctuation.indexOf(theChar);
        if (theCharIndex >= 0) {
            return inSubText.substring(0, 1);
        }
        return inSubText;
    }

    /**
     * Repeatedly drop trailing punctuation that has no match earlier in the
     * text.
     */
    protected String breakIfTrailingAndUnmatched (String inSubText) {
        boolean theDone = false;
        String theSubText = inSubText;
        // The loop stops at one character, so at least one character is always kept. It repeats
        // until a pass removes nothing.
        while (theSubText.length() > 1 && !theDone) {
            theDone = true;
            int theLastPos = theSubText.length() - 1;
            char theChar = theSubText.charAt(theLastPos);
            int theCharIndex = 
                kBreakIfTrailingAndUnmatchedPunctuation.indexOf(theChar);
            // A closer (index 0–2) standing right after an opener of the set, as in "f()", is
            // dropped at once. This leaves the opener to be handled by a later pass.
            if (theCharIndex >= 3) {
                int theSecondToLastPos = theLastPos - 1;
                char theSecondChar = theSubText.charAt(theSecondToLastPos);
                int theSecondCharIndex =
                    kBreakIfTrailingAndUnmatchedPunctuation.indexOf(theSecondChar);
                if (theSecondCharIndex >= 0 && theSecondCharIndex < 3) {
                    theSubText = theSubText.substring(0, theLastPos);
                    theDone = false;
                    continue;
                }
            }
            if (theCharIndex >= 0) {
                char theMatchingChar = kMatchingTrailingAndUnmatchedPunctuation.charAt(theCharIndex);
                // The search starts at 1, so a match in the first position does not count. For
                // "(a)" the ')' has its match only at 0, so the ')' is dropped.
                int theIndex = theSubText.indexOf(theMatchingChar, 1);
                // A match strictly inside the text keeps the character. The loop then ends because
                // theDone is still true.
                if (theIndex > 0 && theIndex < theLastPos) {
                    continue;
                }
                theSubText = theSubText.substring(0, theLastPos);
                theDone = false;
            }
        }
        return theSubText;
    }

    /**
     * Return leading punctuation as its own token when it has no match
     * inside the text.
     */
    protected String breakIfLeadingAndUnmatched (String inSubText) {
        int theLength = inSubText.length();
        char theChar = inSubText.charAt(0);
        int theCharIndex = kBreakIfLeadingAndUnmatchedPunctuation.indexOf(theChar);
        if (theCharIndex >= 0) {
            char theMatchingChar = kMatchingLeadingAndUnmatchedPunctuation.charAt(theCharIndex);
            // lastIndexOf finds the last occurrence. The opener stays attached only if that match
            // lies strictly inside, neither at 0 nor at the final position. So "(ab)" is split
            // into "(" and "ab)", while "(a)b" stays together.
            int theIndex = inSubText.lastIndexOf(theMatchingChar);
            if (theIndex <= 0 || theIndex >= theLength-1) {
                return inSubText.substring(0, 1);
            }
        }
        return inSubText;
    }

    /**
     * Find the longest safe subtoken at the beginning.
     */
	@Override
	protected String findFirstToken (String inSubtext) {
        //
        // Return single length unchanged. The rest of the cases assume length
        // is greater than one.
        //

        if (inSubtext.length() == 1) {
            // Every heuristic below assumes length greater than one. breakIfTrailing, for example,
            // would otherwise give an empty string.
            return inSubtext;
        }

        String theSubtext = inSubtext;

        //
        // Check for termination by whitespace
        //

        theSubtext = breakAtWhitespace(theSubtext);
        // After each step, a single character cannot be broken further, so it is returned straight
        // away. Each step only shortens the prefix, so the order in the class comment matters.
        if (theSubtext.length() == 1) {
            return theSubtext;
        }

        //
        // Check for break on occurrence of recognized token.
        //

		if (kDoRecognizedTokens) {
			theSubtext = breakRecognizedTokens(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        //
        // Terminate on occurrece of characters that are always used for
        // punctuation, then apply the remaining heuristics in order.
        //

        if (kDoAlwaysBreak) {
            theSubtext = alwaysBreak(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfUnmatchedOnRight) {
            theSubtext = breakIfUnmatchedOnRight(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfUnmatchedOnLeft) {
            theSubtext = breakIfUnmatchedOnLeft(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfTrailing) {
            theSubtext = breakIfTrailing(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfLeading) {
            theSubtext = breakIfLeading(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfTrailingAndUnmatched) {
            theSubtext = breakIfTrailingAndUnmatched(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        if (kDoBreakIfLeadingAndUnmatched) {
            theSubtext = breakIfLeadingAndUnmatched(theSubtext);
            if (theSubtext.length() == 1) {
                return theSubtext;
            }
        }

        return theSubtext;
	}

	//========================================================================
	// Create source if needed, call method on source (maybe) and then call
    // tokenize.
	//========================================================================

	/**
     * Convenience for small tasks.
     */
	static public TokenInfo[] tokenize (String inText) {
		// Each call uses a new instance, so no state is shared across calls.
		WordTokenizer theWordTokenizer = new WordTokenizer();
		theWordTokenizer.reuse(inText);
		return theWordTokenizer.tokenize();
	}

    /**
     * Convenience for small tasks.
     */
	static public int tokenize (String inText, TokenInfo[] ioTokenInfos) {
		WordTokenizer theWordTokenizer = new WordTokenizer();
		theWordTokenizer.reuse(inText);
		return theWordTokenizer.tokenize(ioTokenInfos);
	}
}
