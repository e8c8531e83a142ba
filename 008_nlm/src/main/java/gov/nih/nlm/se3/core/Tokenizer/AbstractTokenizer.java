package gov.nih.nlm.se3.core.Tokenizer;

import java.util.ArrayList;

/** Abstract tokenizer.
  */

public abstract class AbstractTokenizer
{
    static final String __ID = "$Id: AbstractTokenizer.java,v 1.9 2004/11/04 20:17:24 devuser Exp $";
    
    // empty string
    static final String kNoText         = "";
    
    // characters considered keyboard punctuation
    public static final String kKeyboardPunctuation = "~!@#$%^&*()_+`-={}|[]\\:\";\'<>?,./";
    
    /**
     * Text being tokenized; mLength caches its length. A null text in reuse() fails at the
     * length() call, so empty text is the only way to hold nothing.
     */
    private String    mText         = kNoText;
    private int       mLength       = 0;
    /**
     * Count of tokens already handed out by nextToken(). It also becomes the index stamped into
     * the next TokenInfo.
     */
    private int       mTokenN       = 0;
    /**
     * Lookahead built by hasMoreTokens() and consumed by nextToken(). While it is non-null, mPos
     * already points past that token and past its trailing blanks.
     */
    private TokenInfo mNextTokenInfo= null;
    /**
     * Scan position in mText. It always lies between 0 and mLength.
     */
    private int       mPos          = 0;

    //-------------------------------------------------------------------------
    // public methods
    //-------------------------------------------------------------------------

    /** Reset tokenizer to tokenize its current text from the beginning.
      */
    public void        reset()
    {
        // Dropping the lookahead matters here. Otherwise a token computed before the reset would
        // be returned first.
        mTokenN = 0;
        mNextTokenInfo = null;
        mPos = 0;
    }

    /** Give tokenizer new text to tokenize, then reset tokenizer to 
        tokenize new text from the beginning.
      */
    public void        reuse(String inText)
    {
        // A null inText throws at the next line, and the old text is left only half replaced.
        mText = inText;
        mLength = mText.length();
        reset();
    }

    /** Clear tokenizer of current text, then reset tokenizer to be empty.
      */
    public void        clear()
    {
        reuse(kNoText);
    }

    //-------------------------------------------------------------------------
    // several methods to classify a character
    //-------------------------------------------------------------------------

    /** Is char white space?
      */
    protected boolean  isWhiteSpace(char inChar)
    {
        // Only the space character counts as blank. Tabs and newlines are classed as keyboard
        // punctuation and so become tokens.
        return inChar == ' ';
    }

    /** Is char a letter?
      */
    protected boolean  isLetter(char inChar)
    {
        // I don't use Character.isLetter(), because that includes many
        // extended characters, that I'll treat as punctuation
        return  (inChar >= 'a' && inChar <= 'z') ||
                (inChar >= 'A' && inChar <= 'Z');
    }

    /** Is char a digit?
      */
    protected boolean  isDigit(char inChar)
    {
        return (inChar >= '0' && inChar <= '9');
    }

    /** Is char a letter or a digit?
      */
    protected boolean  isLetterOrDigit(char inChar)
    {
        // I don't use Character.isLetterOrDigit(), because that includes
        // many extended characters, that I'll treat as punctuation
        
        return  (inChar >= 'a' && inChar <= 'z') ||
                (inChar >= 'A' && inChar <= 'Z') ||
                (inChar >= '0' && inChar <= '9');
    }

    /** Is char a capital letter?
      */
    protected boolean  isUpperCase(char inChar)
    {
        return (inChar >= 'A' && inChar <= 'Z');
    }

    /** Is char a piece of punctuation found on the keyboard?
      */
    protected boolean  isKeyboardPunctuation(char inChar)
    {
        // Anything that is not a space or an ASCII letter or digit lands here, accented letters
        // included.
        return !isWhiteSpace(inChar) && !isLetterOrDigit(inChar);
    }

    /** Skip white space. Return position after any white space.
      */
    protected int      findEndOfWhiteSpace(int inPos)
    {
        int thePos = inPos;
        // Stops at mLength, so the result never exceeds the text length. Given mLength, it returns
        // mLength.
        while (thePos < mLength && isWhiteSpace(mText.charAt(thePos)))
            thePos++;
        return thePos;
    }

    //-------------------------------------------------------------------------
    // find first token in a String
    //-------------------------------------------------------------------------

    /** Find first token in inSubText. Value depends on definition of token.
        Non-empty String.

        NOTE:
        inSubText is guaranteed to be a non-empty String that starts with
        a non-blank character.
      */
    protected abstract String
    findFirstToken (String inSubText);

    //-------------------------------------------------------------------------
    // token iteration interface. implemented here for extension to other
    // collection interfaces.
    //-------------------------------------------------------------------------

    /** Does tokenizer have another token to return by nextToken()?
      */
    public boolean     hasMoreTokens()
    {
        // Repeated calls stay idempotent. The same pending token is kept until nextToken() takes
        // it.
        if (mNextTokenInfo != null) return true;
        // post-condition :
        //  any remaining white space has been skipped

        mPos = findEndOfWhiteSpace(mPos);
        // post-condition :
        //  if (hasMoreTokens()) substring(mPos) is a non-blank String

        if (mPos >= mLength) return false;
        // post-condition : (hasMoreTokens())
        //  substring(mPos) is a non-blank String

        // find raw (mixed-case) token
        int theContextFlags = 0;
        // findFirstToken must return a non-empty prefix of its argument. charAt(0) below and the
        // length-based position math rely on that.
        String theToken = findFirstToken(mText.substring(mPos));
        boolean theHasLeadingCapital = isUpperCase(theToken.charAt(0));

        // set classification of capitalization for raw token, then
        // convert token to lower case

        // compute info from raw token
        int theTokenLength = theToken.length();
        // The flag bits are: 1 = trailing blank, 2 = all caps, 4 = initial cap, 6 = mixed case, 0
        // = lower case. Only the first character decides case for a single-character token.
        if (theTokenLength == 1)
        {
            if (theHasLeadingCapital)   theContextFlags |= 4;   // capital letter
            else                        theContextFlags |= 0;   // lower case letter
        }
        else
        {
            // Digits and punctuation count as "not upper case", so they clear
            // theRemainderAllUpperCase. For example, "A1" gets initial cap (4), not all caps.
            boolean theRemainderAllUpperCase = true;
            boolean theRemainderAllLowerCase = true;
            for (int i = 1; i < theTokenLength; i++)
            {
                if (isUpperCase(theToken.charAt(i)))
                    theRemainderAllLowerCase = false;
                else
                    theRemainderAllUpperCase = false;
            }
            if (theHasLeadingCapital)
            {
                // For example, "NIH" gets 2, "Word" gets 4 and "WoRd" gets 6. A lower-case start
                // followed by any capital, as in "mRNA", also gets 6.
                if (theRemainderAllUpperCase)
                    theContextFlags |= 2;                           // all caps
                else if (theRemainderAllLowerCase)
                    theContextFlags |= 4;                           // initial cap
                else                                                // mixed case
                    theContextFlags |= 6;
            }
            else if (theRemainderAllLowerCase)
                theContextFlags |= 0;                               // all lower case
            else                                                    // mixed case
                theContextFlags |= 6;
        }

        // create TokenInfo, with token in lower case
        int theNextPos = mPos + theTokenLength;
        // Offsets are taken from the original text, before lower-casing. toLowerCase() on
        // ASCII-only tokens keeps the length, so theNChars still matches.
        int theCharN = mPos;
        int theNChars = theNextPos - mPos;
        theToken = theToken.toLowerCase();
        // End of text counts as a trailing blank. A token followed directly by punctuation, as in
        // "word," gives "word" without flag 1.
        boolean theHasTrailingBlank = (theNextPos >= mLength || isWhiteSpace(mText.charAt(theNextPos)));
        if (theHasTrailingBlank)
            theContextFlags |= 1;                                   // trailing blank

        // skip trailing white space
        int theFurtherPos = findEndOfWhiteSpace(theNextPos);

        // hold off on incrementing mTokenN, until nextToken() is called
        mNextTokenInfo = new TokenInfo(theToken, mTokenN, theCharN, theNChars, theContextFlags);
        // Advances past the token and its following blanks. A later call therefore starts at a
        // non-blank character or at the end.
        mPos = theFurtherPos;
        return true;
    }

    /** Get next token and its info.
      */
    public TokenInfo   nextToken()
    {
        if (!hasMoreTokens()) return null;

        // The count is bumped only when a token is consumed. That way a lookahead never counts
        // twice, and the TokenInfo already holds the pre-increment index, so numbering starts at
        // 0.
        mTokenN++;

        TokenInfo theNextToken = mNextTokenInfo;
        mNextTokenInfo = null;
        return theNextToken;
    }

    //-------------------------------------------------------------------------
    // convenience methods
    //-------------------------------------------------------------------------

    /** Count tokens in current text. Reset to beginning.
      */
    public int         nTokens()
    {
        // Counting consumes the iterator, so the position is lost. The tokenizer is left at the
        // start of its text.
        reset();
        
        while (hasMoreTokens())
            nextToken();
        
        int theNTokens = mTokenN;
        reset();// not really necessary
        
        return theNTokens;
    }

    /** Count token in inText. Tokenizer is reset to beginning of new text.
      */
    public int         nTokens(String inText)
    {
        reuse(inText);
        return nTokens();
    }

    /** Tokenize current text. Return an array of TokenInfos.
      */
    public TokenInfo[] tokenize()
    {
        reset();
        // allocation of ArrayList could be skipped, if I used a 2x pass strategy.
        // though less efficient, this single pass strategy is more flexible.
        
        ArrayList theTokenInfoList = new ArrayList();
        while (hasMoreTokens())
        {
            // nextToken() cannot return null here, because hasMoreTokens() was just true.
            theTokenInfoList.add(nextToken());
        }
        
        // Resets after collection, so a later iteration starts fresh rather than at the end.
        reset();
        TokenInfo[] theTokenInfos =
            (TokenInfo[]) theTokenInfoList.toArray(new TokenInfo[theTokenInfoList.size()]);
        
        return theTokenInfos;
    }

    /** Tokenize current text. Place TokenInfos into caller's array.
        Return the number of tokens in the text (<= ioTokenInfos.length).
        If ioTokenInfos.length < the number of tokens in the text,
        then -1 is returned.
      */
    public int tokenize(TokenInfo[] ioTokenInfos)
    {
        reset();

        int n = 0;
        while (hasMoreTokens())
        {
            // Overflow is reported as -1 instead of a partial count. Slots already filled stay
            // written, so the array holds the first length tokens.
            if (n >= ioTokenInfos.length)
            {
                n = -1;
                break;
            }
            // Entries past the returned count are not touched and keep whatever they held before.
            ioTokenInfos[n] = nextToken();
            n++;
        }

        reset();
        return n;
    }

}
