/*
 * Classifies one token string by its shape, such as number, range, fraction, date, phone number,
 * possessive, contraction or abbreviation, through static predicates. recognize tries them in a
 * fixed order and returns the label of the first match, or an empty string. The order matters
 * because shapes overlap: "3-4" is first rejected by isNumber, then accepted by isRange.
 * isHyphenated, isSlashed and isApostrophed return the index of a lone separator or -1, and the
 * compound predicates split the token at that index. main runs a short demonstration and closes
 * logging before it returns.
 */
package gov.nih.nlm.se3.core.Tokenizer;

import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.util.HashSet;

public class Strangeness {
    static final String __ID = 
        "$Id: Strangeness.java,v 1.2 2005/08/01 20:19:46 devuser Exp $";

    /**
     * Filled once by the static block below from kCommonTokens; isCommon then tests membership by
     * exact, case-sensitive string equality.
     */
    static final HashSet kCommonTokenSet = new HashSet();
    
    /**
     * All entries are lower case, so a token such as "Non-hodgkin's" does not match.
     */
    static final String[] kCommonTokens =
        {   "--", "...", ">=", "<=", "+/-", "nlm_des", 
            "non-hodgkin\'s"
        };
    
    static
    {
        for (int i = 0; i < kCommonTokens.length; i++)
        {
            kCommonTokenSet.add(kCommonTokens[i]);
        }
    }
    
    public static boolean
    isCommon(String inToken)
    { 
        return kCommonTokenSet.contains(inToken);
    }
        
    public static boolean
    isURL(String inToken)
    {
        return inToken.startsWith("http://");
    }
 
    public static boolean
    isEMail(String inToken)
    {
        return inToken.indexOf('@') >= 0 &&
            ( inToken.endsWith(".com") ||
              inToken.endsWith(".edu") ||
              inToken.endsWith(".net") ||
              inToken.endsWith(".org") ||
              inToken.endsWith(".gov")
            );
    }
    
    public static boolean
    isKnownId(String inToken)
    {
        int theLength = inToken.length();
        // Each prefix is paired with an exact total length that includes the prefix itself, except
        // the last, which allows 12 to 14; a token starting "eu-" passes only at 8 characters,
        // leaving five after the prefix.
        return  (inToken.startsWith("eu-")          && theLength == 8) ||
                (inToken.startsWith("nci-")         && theLength == 12) ||
                (inToken.startsWith("zenbetec-")       && theLength == 11) ||
                (inToken.startsWith("199/")         && theLength == 9) ||
                (inToken.startsWith("ncrr-m01rr")   && theLength == 20) ||
                (inToken.startsWith("nei-")         && theLength == 6) ||
                (inToken.startsWith("nida-")        && theLength >= 12 && theLength <= 14 );
    }
    
    /**
     * One or more digits with no leading zero unless the token is exactly "0": "0" and "17" pass,
     * "" and "007" fail. Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean
    isCountingNumber(String inToken)
    {
        // 0-9
        int theLength = inToken.length();
        if (theLength == 0)
        {
            return false;
        }
        for (int i = 0; i < theLength; i++)
        {
            if (!Character.isDigit(inToken.charAt(i)))
            {
                return false;
            }
        }
        // Reached only after every character has been confirmed as a digit.
        if (inToken.charAt(0) == '0' && inToken.length() > 1)
        {
            // leading zero
            return false;
        }
        return true;
    }
    
    /**
     * Strips one leading '-' and defers to isCountingNumber, so "-5" passes while "+5", "--5" and
     * "-" fail. charAt(0) is read first, so the token must be non-empty.
     */
    public static boolean
    isInteger(String inToken)
    {
        // -0-9
        if (inToken.charAt(0) == '-')
        {
            return isCountingNumber(inToken.substring(1));
        }
        else
        {
            return isCountingNumber(inToken);
        }
    }
    
    /**
     * Scans an optional sign, then either digits with an optional '.' and fraction digits, or a
     * '.' that must be followed by a digit, then an optional exponent. The token passes only if
     * the scan reaches its end: "-3.5e+2" consumes all seven characters, "5." and ".5" pass, "."
     * and "e5" fail.
     */
    public static boolean
    isNumber(String inToken)
    {
        // +-0-9.
        int thePos      = 0;
        int theLength   = inToken.length();
        if ( thePos < theLength &&
             (inToken.charAt(thePos) == '+' || inToken.charAt(thePos) == '-')
            )
        {
            thePos++;
        }
        if ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)))
        {
            thePos++;
            while ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)))
            {
                thePos++;
            }
            if ( thePos < theLength && inToken.charAt(thePos) == '.' )
            {
                thePos++;
            }
            while ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)))
            {
                thePos++;
            }
        }
        else if ( thePos < theLength && inToken.charAt(thePos) == '.' )
        {
            thePos++;
            if ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)))
            {
                thePos++;
            }
            else
            {
                return false;
            }
            while ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)))
            {
                thePos++;
            }
        }
        else
        {
            // unexpected character
            return false;
        }
        // If no digit follows the 'e', thePos stays on the 'e', so the final length check rejects
        // "3e" and "3e+".
        if ( thePos < theLength &&
             (inToken.charAt(thePos) == 'e' || inToken.charAt(thePos) == 'E') )
        {
            // exponent is accepted only if digits follow
            int thePos2 = thePos + 1;
            if ( thePos2 < theLength &&
                 (inToken.charAt(thePos2) == '+' || inToken.charAt(thePos2) == '-')
                )
            {
                thePos2++;
            }
            if ( thePos2 < theLength && Character.isDigit(inToken.charAt(thePos2)))
            {
                thePos2++;
                while ( thePos2 < theLength && Character.isDigit(inToken.charAt(thePos2)))
                {
                    thePos2++;
                }
                thePos = thePos2;
            }
        }
        return thePos == theLength;
    }

    /**
     * Unlike isCountingNumber, this accepts an empty token and leading zeros.
     */
    public static boolean
    isOnlyDigits(String inToken)
    {
        for ( int i = 0 ; i < inToken.length(); i++ )
        {
            if ( !Character.isDigit(inToken.charAt(i)) )
                return false;
        }
        return true;
    }

    /**
     * An empty token returns true, which is why isPossesiveWord accepts a bare "'s".
     * Character.isLetter also counts non-ASCII letters.
     */
    public static boolean
    isOnlyLetters(String inToken)
    {
        for ( int i = 0; i < inToken.length(); i++ )
        {
            if ( !Character.isLetter(inToken.charAt(i)) )
                return false;
        }
        return true;
    }
    
    public static boolean
    isOnlyLettersOrDigits(String inToken)
    {
        for ( int i = 0; i < inToken.length(); i++ )
        {
            if ( !Character.isLetterOrDigit(inToken.charAt(i)) )
                return false;
        }
        return true;
    }

    public static int
    isHyphenated(String inToken)
    {
        // Returns the index of the only '-' when it is neither first nor last, otherwise -1: "a-b"
        // gives 1, while "-ab", "ab-" and "a-b-c" give -1. With no hyphen, indexOf already returns
        // -1 and the first test catches it.
        int theFirstIndex = inToken.indexOf('-');
        if (theFirstIndex <= 0 || theFirstIndex == inToken.length()-1)
        {
            return -1;
        }
        int theLastIndex = inToken.lastIndexOf('-');
        if (theFirstIndex != theLastIndex ) return -1;
        return theFirstIndex;
    }
    
    public static int
    isSlashed(String inToken)
    {
        // Same rule as isHyphenated, applied to '/': "1/2" gives 1, "1/2/3" gives -1.
        int theFirstIndex = inToken.indexOf('/');
        if (theFirstIndex <= 0 || theFirstIndex == inToken.length()-1)
        {
            return -1;
        }
        int theLastIndex = inToken.lastIndexOf('/');
        if (theFirstIndex != theLastIndex ) return -1;
        return theFirstIndex;
    }
    
    public static int
    isApostrophed(String inToken)
    {
        // Unlike the hyphen and slash versions, this does not check position, so the apostrophe
        // may be first or last. Both zero and two or more apostrophes give -1.
        int theFirstIndex = inToken.indexOf('\'');
        int theLastIndex = inToken.lastIndexOf('\'');
        if (theFirstIndex != theLastIndex ) return -1;
        return theFirstIndex;
    }
    
    public static boolean
    isRange(String inToken)
    {
        // Both sides of the lone hyphen must be counting numbers: "10-20" passes, and "01-5" fails
        // on the leading zero.
        int theBreak = isHyphenated(inToken);
        if (theBreak < 0) return false;
        if ( !isCountingNumber(inToken.substring(0, theBreak)) ||
             !isCountingNumber(inToken.substring(theBreak+1) )
           )
            return false;
        return true;
    }

    public static boolean
    isFraction(String inToken)
    {
        // The numerator may carry a minus sign through isInteger, but the denominator may not:
        // "-1/2" passes and "1/-2" fails. "1/0" passes because "0" is a counting number.
        int theBreak = isSlashed(inToken);
        if (theBreak < 0) return false;
        if ( !isInteger(inToken.substring(0, theBreak)) ||
             !isCountingNumber(inToken.substring(theBreak+1) )
           )
            return false;
        return true;
    }
    
    public static boolean
    isPoundedNumber(String inToken)
    {
        // Reads charAt(0), so the token must be non-empty: "#12" passes, "#" and "#012" fail.
        if (inToken.charAt(0) != '#') return false;
        return isCountingNumber(inToken.substring(1));
    }
    
    public static boolean
    isPossesiveWord(String inToken)
    {
        // Needs exactly one apostrophe, with letters before a trailing "'s" or "s'": "dog's"
        // passes, and "dogs'" passes because only "dog" is checked.
        int theBreak = isApostrophed(inToken);
        if (theBreak >= 0)
        {
            if (inToken.endsWith("'s")) 
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
                {
                    return true;
                }
            }
            else if ( inToken.endsWith("s'") )
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    public static boolean
    isContraction(String inToken)
    { 
        // Needs exactly one apostrophe. The lower-case prefixes l', d' and o' are tested against
        // the letters after them, and otherwise the suffixes 't, 'd, 're, 've and 'll against the
        // letters before them. The first prefix or suffix that matches decides, so "o'..." is
        // never tested against the suffixes. "o'neill" and "can't" pass.
        int theBreak = isApostrophed(inToken);
        if (theBreak >= 0)
        {
            if      (inToken.startsWith("l'"))
            {
                if (isOnlyLetters(inToken.substring(2)))
                {
                    return true;
                }
            }
            else if (inToken.startsWith("d'"))
            {
                if (isOnlyLetters(inToken.substring(2)))
                {
                    return true;
                }
            }
            else if (inToken.startsWith("o'"))
            {
                if (isOnlyLetters(inToken.substring(2)))
                {
                    return true;
                }
            }
            else if (inToken.endsWith("'t"))
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
                {
                    return true;
                }
            }
            else if (inToken.endsWith("'d"))
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-2)))
                {
                    return true;
                }
            }
            else if (inToken.endsWith("'re"))
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
                {
                    return true;
                }
            }
            else if (inToken.endsWith("'ve"))
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
                {
                    return true;
                }
            }
            else if (inToken.endsWith("'ll"))
            {
                if (isOnlyLetters(inToken.substring(0, inToken.length()-3)))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /*  allows embedded periods, eg, i.e.
     */
    public static boolean
    isAbbreviation(String inToken)
    {
        // Splits at the first period, and the part before it must be non-empty letters. The token
        // then passes if the period is last, if the rest is only letters, or if the rest is itself
        // an abbreviation. "i.e." passes through the recursive call on "e.", and "e.g" passes
        // because "g" is letters.
        int theBreak = inToken.indexOf('.');
        if (theBreak <= 0) return false;
        if (isOnlyLetters(inToken.substring(0, theBreak)))
        {
            if (theBreak == inToken.length() - 1)
            {
                return true;
            }
            
            String theRemainder = inToken.substring(theBreak+1);
            if (isOnlyLetters(theRemainder))
            {
                return true;
            }
            // eg, i.e.
            return isAbbreviation(theRemainder);
        }
        return false;
    }
    
    public static boolean
    isHyphenatedWords(String inToken)
    {
        // Letters on both sides of the lone inner hyphen: "x-ray" passes and "x-2" fails.
        int theBreak = isHyphenated(inToken);
        if (theBreak < 0) return false;
        if (    isOnlyLetters(inToken.substring(0, theBreak)) &&
                isOnlyLetters(inToken.substring(theBreak+1))
           )
            return true;
        
        return false;
    }
    
    public static boolean
    isNumberedWord(String inToken)
    { 
        // Accepts either letters-number or number-letters around one hyphen: "type-2" and "3-d"
        // pass. The number side follows isCountingNumber, so "type-02" fails.
        int theBreak = isHyphenated(inToken);
        if (theBreak < 0) return false;
        if (    isOnlyLetters(inToken.substring(0, theBreak)) &&
                isCountingNumber(inToken.substring(theBreak+1))
           )
            return true;
        if (    isCountingNumber(inToken.substring(0, theBreak)) &&
                isOnlyLetters(inToken.substring(theBreak+1))
           )
            return true;
        
        return false;
    }
    
    public static boolean
    isSignedWord(String inToken)
    {
        // A trailing '+' or '-' is tested first, then a trailing "(+)" or "(-)". In both cases the
        // part before must be only letters or digits: "her2+" and "cd4(-)" pass, and a lone "+"
        // fails on length.
        if (inToken.length() > 1)
        {
            if ( inToken.endsWith("+") || inToken.endsWith("-") )
            {
                if (isOnlyLettersOrDigits(inToken.substring(0, inToken.length()-1)))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            if (    inToken.length() > 3 && 
                    (inToken.endsWith("(+)") || inToken.endsWith("(-)")) )
            {
                if (isOnlyLettersOrDigits(inToken.substring(0, inToken.length()-3)))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        return false;
    }
    
    public static boolean
    isSlashedWords(String inToken)
    { 
        int theBreak = isSlashed(inToken);
        if (theBreak < 0) return false;
        if (    isOnlyLetters(inToken.substring(0, theBreak)) &&
                isOnlyLetters(inToken.substring(theBreak+1))
           )
            return true;
        
        return false;
    }
    
    /*  d/d/yy forms: 1-2 digits, 1-2 digits, 2 or 4 digits
      */
    public static boolean
    isDate(String inToken)
    {
        // Reads charAt(0), so the token must be non-empty. Each field is a digit run checked by
        // where it ends. The first run must end at index 1 or 2, meaning one or two digits, and be
        // followed by '/'.
        if ( !Character.isDigit(inToken.charAt(0)) ) return false;
        
        int thePos = 1;
        int theLength = inToken.length();
        while ( thePos < theLength && Character.isDigit(inToken.charAt(thePos)) )
        {
            thePos++;
        }
        if ( (thePos != 1 && thePos != 2) ||
                 thePos      == theLength || 
                 inToken.charAt(thePos) != '/'
           )
        {
            return false;
        }
        
        int thePos2 = thePos + 1;
        while ( thePos2 < theLength && Character.isDigit(inToken.charAt(thePos2)) )
        {
            thePos2++;
        }
        // The gap thePos2 - thePos counts the slash plus the digits, so +2 or +3 means one or two
        // digits.
        if ( (thePos2 != thePos+2 && thePos2 != thePos+3 ) ||
                 thePos2      == theLength || 
                 inToken.charAt(thePos2) != '/'
           )
        {
            return false;
        }
        
        int thePos3 = thePos2 + 1;
        while ( thePos3 < theLength && Character.isDigit(inToken.charAt(thePos3)) )
        {
            thePos3++;
        }
        // In the same way, +3 or +5 means two or four final digits, and those must end the token:
        // "1/2/34" passes, "1/2/345" fails.
        if ( (thePos3 != thePos2+3 && thePos3 != thePos2+5 ) ||
                ( thePos3 != theLength ) )
        {
            return false;
        }
        return true;
    }
    
    public static boolean
    isPhoneNumber(String inToken)
    {
        int theLength = inToken.length();
        // Without this guard, an all-digit four-character token would leave thePos at -1, which
        // equals theLength - 5, and charAt(-1) would throw.
        if ( theLength < 8 ) return false;
        
        // Scans digit runs backward from the end and checks where each run stops against the total
        // length. Only 8, 12 or 14 characters can pass: "123-4567", "123-456-7890" and
        // "1-123-456-7890".
        int thePos = theLength - 1;
        while ( thePos >= 0 && Character.isDigit(inToken.charAt(thePos)) )
        {
            thePos--;
        }
        if ( thePos != theLength - 5 || inToken.charAt(thePos) != '-' )
            return false;
        
        // xxxx zzzz
        int thePos2 = thePos - 1;
        while ( thePos2 >= 0 && Character.isDigit(inToken.charAt(thePos2)) )
        {
            thePos2--;
        }
        // A stop at theLength - 9 means exactly three digits before the last hyphen. A result of
        // -1 means the token began there.
        if ( thePos2 != theLength - 9 )
            return false;
        
        // was length exactly 8 chars?
        if ( thePos2 < 0 ) return true;
        
        if ( inToken.charAt(thePos2) != '-' )
            return false;
        
        // xxx yyy zzzz
        int thePos3 = thePos2 - 1;
        while ( thePos3 >= 0 && Character.isDigit(inToken.charAt(thePos3)) )
        {
            thePos3--;
        }
        if ( thePos3 != theLength - 13 )
            return false;
        
        // scenario: xxx-yyy-zzzz
        if ( thePos3 < 0 ) return true;
        
        if ( inToken.charAt(thePos3) != '-' )
            return false;
        
        // 1xxx yyy zzzz
        if ( thePos3 == 1 && inToken.charAt(0) == '1' )
            return true;
        
        return false;
    }

    /**
     * The order settles overlaps: listed tokens such as "--" are labelled before any shape test,
     * and isNumber runs before isRange, isDate and isPhoneNumber. Returns "" when nothing matches.
     * For an empty token, isPoundedNumber's charAt(0) throws before that return is reached.
     */
    public static String
    recognize(String inToken)
    {
        if (isCommon(inToken))
        {
            return("Common");
        }
        if (isURL(inToken))
        {
            return("URL");
        }
        if (isEMail(inToken))
        {
            return("EMail");
        }
        if (isKnownId(inToken))
        {
            return("Known Id");
        }
        if (isNumber(inToken))
        {
            return("Number");
        }
        if (isRange(inToken))
        {
            return("Range");
        }
        if (isFraction(inToken))
        {
            return("Fraction");
        }
        if (isPoundedNumber(inToken))
        {
            return("Pounded Number");
        }
        if (isPossesiveWord(inToken))
        {
            return("Possesive");
        }// "'s"
        if (isContraction(inToken))
        {
            return("Contraction");
        }
        if (isAbbreviation(inToken))
        {
            return("Abbreviation");
        }
        if (isHyphenatedWords(inToken))
        {
            return("Hyphenated Words");
        }
        if (isNumberedWord(inToken))
        {
            return("Numbered Word");
        }
        if (isSignedWord(inToken))
        {
            return("Signed Word");
        }
        if (isSlashedWords(inToken))
        {
            return("Slashed Words");
        }
        if (isDate(inToken))
        {
            return("Date");
        }
        if (isPhoneNumber(inToken))
        {
            return("Phone Number");
        }
        // not recognized
        return "";
    }
    
    public static void 
    run()
    throws Exception
    {
        // Prints "Phone Number" three times and then "Number", because "0143" is accepted by
        // isNumber, which is tried first and allows leading zeros.
        System.out.println(recognize("1-555-555-0143")+", "+recognize("555-555-0143")+", "+recognize("555-0143")+", "+recognize("0143"));
        
        System.out.println();
        System.out.println();
        System.out.println();
        System.out.println("Completed Successfully");
    }
    
    public static void 
    main(String[] args)
    {
        // Logging is closed in the finally block whether run returns or throws. Any throwable is
        // then reported to standard error, and the process exits with status 1.
        try
        {
            try
            {
                run();
            }
            finally
            {LogFacility.closeAllLogging();}
        }
        catch(Throwable inThrowable)
        {
            System.err.println(ExceptionUtils.report(inThrowable));
            System.exit(1);
        }
    }
}
