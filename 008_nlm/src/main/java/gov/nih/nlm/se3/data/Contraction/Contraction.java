package gov.nih.nlm.se3.data.Contraction;

import gov.nih.nlm.se3.core.CharMapper.CharMapper;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.DataBeans.CaseContraction;
import gov.nih.nlm.se3.data.DataBeans.TermContraction;
import gov.nih.nlm.se3.data.ExactTexts.ExactExpandStore;
import gov.nih.nlm.se3.data.Words.CompoundStore;
import gov.nih.nlm.se3.data.Words.InflectionStore;
import gov.nih.nlm.se3.data.Words.StopWordsStore;
import gov.nih.nlm.uncommon.text.tokenizer.SearchTokenizer;
import gov.nih.nlm.uncommon.text.tokenizer.TokenInfo;
import gov.nih.nlm.uncommon.text.tokenizer.WordTokenizer;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

//--------------------------------------------------------------------------------
/**
  Return public Strings that have been simplified and contracted for internal
  storage and fast searching.  There are two kinds of contraction:

  <dl>

  <dt><b>CaseContraction</b></dt>

    <dd>
      Characters are normalized, all but the first character are lower-cased,
      and the term is tokenized.
    </dd>

  <dt><b>TermContraction</b></dt>

    <dd>
      Characters, case, hyphens, possessives and inflections are normalized, and
      adjacent words are joined into known compounds.
    </dd>

  </dl>
  */

public
  class Contraction
    extends ReportUtils
  {
  //==============================================================================
  // Class Attributes
  //==============================================================================
  static final boolean kDebug = false;

  //==============================================================================
  // Methods
  //==============================================================================
  //------------------------------------------------------------------------------
  // fragment

  /**
    Return all fragments spanning consecutive significant words; if inKeepEndPts
    is set, the first and last words always count as significant.  The number of
    fragments is N(N+1)/2, where N is the number of significant words.  The
    array of fragments is sorted into sets of increasing length.
  */

  public static
    String[] fragment(
      String inTokens,
      boolean inKeepEndPts
      )
    {
    // Get the tokens as separate words, from the character-normalized term.
    String theNormTokens = normalizeCharacters( inTokens );
    TokenInfo[] theTokenInfos = WordTokenizer.tokenize( theNormTokens );
    String[] theWords = new String[theTokenInfos.length];
    for ( int i = 0; i < theTokenInfos.length; ++i )
      theWords[i] = theTokenInfos[i].getToken();

    boolean[] theIsSignificant = new boolean[theWords.length];
    for ( int i = 0; i < theWords.length; ++i )
      theIsSignificant[i] = ! StopWordsStore.isStopWord( theWords[i] );

    int theNWords = theWords.length;
    // An empty term yields no fragments. This check must come before the end-point marking, which
    // would otherwise index into an empty array.
    if ( theNWords == 0 )  return kNoStrings;
    if ( inKeepEndPts )
      {
      theIsSignificant[0] = true;
      theIsSignificant[theNWords-1] = true;
      }

    int theNSignificantWords = 0;
    for ( int i = 0; i < theNWords; ++i )
      if ( theIsSignificant[i] )  ++theNSignificantWords;

    // Each pair of significant start and end words forms one fragment. For example, 3 significant
    // words give 3 * 4 / 2 = 6 fragments.
    int theNFragments = theNSignificantWords * (theNSignificantWords+1) / 2;
    String[] theFragments = new String[theNFragments];

    // i is the number of significant words after the first, so fragments are filled shortest
    // first. Stop words inside a span are kept in its text.
    for ( int i = 0, n = 0; i < theNSignificantWords; ++i )
      for ( int j = 0; j < theNWords - i; ++j )
        if ( theIsSignificant[j] )
          {
          int k = j;
          for ( int l = 0; l < i; ++l )
            for (k = k+1; (k < theNWords) && ! theIsSignificant[k]; ++k );
          // When no span of this length fits, no fragment is written. Any unfilled slots stay null
          // only if the count above overestimates the spans.
          if ( k < theNWords )
            {
            String theFragment = theWords[j];
            for ( int l = j+1; l <= k; ++l )
              theFragment += (" " + theWords[l]);
            theFragments[n] = theFragment;
            ++n;
            }
          }

    return theFragments;
    }


  //------------------------------------------------------------------------------
  // normalizeCharacters

  /**
    Normalize the term to remove multiple encodings of the same characters.
  */

  private static
    String normalizeCharacters(
      String inTerm
      )
    {
    String theNormForm = CharMapper.mapChars( inTerm );

    return theNormForm;
    }


  //------------------------------------------------------------------------------
  // normalizeCase

  /**
    Lower-case all ASCII letters except the first character.
  */

  private static
    String normalizeCase(
      String inTerm
      )
    {
    char[] theChars = inTerm.toCharArray();

    // Any non-initial characters are lower-cased
    for ( int i = 1; i < theChars.length; ++i )
      {
      char theChar = theChars[i];
      // Only ASCII letters are changed, and the first character keeps its case so that the
      // contraction stays case-sensitive on the initial.
      if ( (theChar >= 'A') && (theChar <= 'Z') )
        theChars[i] = (char) (theChar + 'a' - 'A');
      }

    String theNormForm = new String( theChars );

    return theNormForm;
    }


  //------------------------------------------------------------------------------
  // getCaseContraction

  /**
    Return the case-contracted tokens for the input term.
  */

  public static
    CaseContraction getCaseContraction(
      String inTerm
      )
    {
    // Normalize the term
    String theTerm = normalizeCharacters( inTerm );
    theTerm = normalizeCase(      theTerm );

    // Extract tokens from normalized term.
    TokenInfo[] theTokenInfos =
      SearchTokenizer.tokenize( theTerm );

    CaseContraction theCaseContraction =
      new CaseContraction( inTerm, theTokenInfos );

    return theCaseContraction;
    }


  //------------------------------------------------------------------------------
  // normalizeHyphens

  /**
    Trim and lower-case the tokens, replace each hyphen that follows a non-blank
    or precedes a letter with a blank, and collapse runs of blanks.
  */

  public static
    String normalizeHyphens(
      String inMultiToken
      )
    {
    String theTokens = inMultiToken.trim().toLowerCase();

    char[] theChars = theTokens.toCharArray();
    int theLength = theChars.length;

    // Substitute spaces for hyphens
    for ( int i = 0; i < theLength; ++i )
      {
      if ( theChars[i] == '-' )
      if ( (i > 0) && (theChars[i-1] != ' ') )
        theChars[i] = ' ';
      else if ( (i < theLength-1) && Character.isLetter( theChars[i+1] ) )
        theChars[i] = ' ';
      }

    // Collapse runs of blanks into single blanks
    int n = 0;
    // Blanks are compacted in place, writing at n, which never passes i. A leading blank is
    // dropped because i > 0 is required to keep one.
    for ( int i = 0; i < theLength; ++i )
      {
      char theChar = theChars[i];
      if ( theChar != ' ' )
        {
        theChars[n++] = theChar;
        }
      else if ( (i > 0) && (theChars[i-1] != ' ') )
        { theChars[n++] = ' '; }
      }
    // Trailing blanks are trimmed, so for example "abc-" ends up as "abc".
    for ( ; (n > 0) && (theChars[n-1] == ' '); --n );

    String theNormForm = new String( theChars, 0, n );

    return theNormForm;
    }


  //------------------------------------------------------------------------------
  // normalizePossessives

  /**
    Normalize possessive and other ' apostrophies.
  */

  public static
    String normalizePossessives(
      String inMultiToken
      )
    {
    String theTokens = inMultiToken.trim().toLowerCase();
    int theLength = theTokens.length();
    // Terms shorter than two characters cannot hold a possessive after the first character and are
    // returned as they are.
    if ( theLength < 2 )  return theTokens;
    char[] theChars = theTokens.toCharArray();

    // Blank out possessives, keeping the first character
    for ( int i = 1; i < theLength; ++i )
      {
      char theChar = theChars[i];
      if ( theChar == '\'' )
        {
        if ( i == theLength-1 )  theChars[i] = ' ';
        else
          {
          char theNextChar = theChars[i+1];
          // The blank that follows a trailing apostrophe is skipped, so an apostrophe in "dogs'
          // food" becomes a blank while one in "o'neil" is kept.
          if ( theNextChar == ' ' )  { theChars[i]=' '; ++i; }
          else if ( theNextChar == 's' )
            {
            if ( i == theLength-2 ) { theChars[i] = ' ';  theChars[i+1] = ' '; ++i; }
            else
              {
              char theNextNextChar = theChars[i+2];
              // "'s" is removed only when it ends a word, so "cat's toy" becomes "cat toy" while
              // an apostrophe inside a word stays.
              if ( theNextNextChar == ' ' ) { theChars[i]=' '; theChars[i+1]=' '; i+=2; }
              }
            }
          }
        }
      }

    // Collapse runs of blanks into single blanks
    int n = 1;
    for ( int i = 1; i < theLength; ++i )
      {
      char theChar = theChars[i];
      if ( theChar != ' ' )
        {
        theChars[n++] = theChar;
        }
      else if ( theChars[i-1] != ' ' ) { theChars[n++] = ' '; }
      }
      
    for ( ; (n > 0) && (theChars[n-1] == ' '); --n );

    String theNormForm = new String( theChars, 0, n );

    return theNormForm;
    }

  private static
    String normalizeInflection( boolean inPartOfPhrase, String inToken )
    {
    int theType=0;
    // The type is 0 whether or not the token is part of a phrase, so inPartOfPhrase currently has
    // no effect on the result.
    if ( inPartOfPhrase )  theType = 0;

    String theNormForm = InflectionStore.getFirstForm( theType, inToken );

    return theNormForm;
    }


  //------------------------------------------------------------------------------
  // normalizeCompounds

  private static
    String[] normalizeCompounds( String[] inCompounds )
    {
    int theNCompounds = inCompounds.length;
    ArrayList theCompoundList = new ArrayList();

    String theCompoundWord = null;
    int theCompoundLength;
    for ( int i = 0; i < theNCompounds; i += theCompoundLength )
      {
      theCompoundLength = 1;  // in case no compound matches
      // The longest compound of up to four words is tried first and the loop shrinks toward two
      // words. The first match wins and consumes those words.
      for ( int j = Math.min(i+3,theNCompounds-1); j>i; --j )
        {
        theCompoundWord = inCompounds[i];
        for ( int k = i+1; k<=j; ++k )
          theCompoundWord += (" " + inCompounds[k]);
        if ( CompoundStore.hasVariants( theCompoundWord ) )
          {
          theCompoundLength = (j - i) + 1;
          break;
          }
        }

      // When no match is found, the loop above leaves theCompoundWord holding the two-word
      // attempt, so it is reset to the single word here.
      if ( theCompoundLength == 1 )  theCompoundWord = inCompounds[i];

      // For a single compound, try its first inflected form
      if ( theNCompounds == 1 )
        {
        String theAggressiveVariant = InflectionStore.getFirstForm(
          InflectionStore.kAllType, theCompoundWord
          );
        if ( CompoundStore.hasVariants( theAggressiveVariant ) )
          theCompoundWord = theAggressiveVariant;
        }

      theCompoundWord = CompoundStore.getFirstForm( theCompoundWord );
      theCompoundList.add( theCompoundWord );
      }

    String[] theCompounds = (String[]) theCompoundList.toArray(
      new String[theCompoundList.size()]
      );

    return theCompounds;
    }


  //------------------------------------------------------------------------------
  // getTermContraction

  /**
    Return the fully-contracted tokens for the input term.
    Adjacent words are joined into known compounds where possible.
  */

  public static
    TermContraction getTermContraction(
      String inTerm
      )
    {
    if ( kDebug )  System.out.println( "getTermContraction:  inTerm=" + inTerm );

    // Normalize the term
    String theTerm = normalizeCharacters( inTerm );
    theTerm = normalizeCase(      theTerm );
    theTerm = normalizeHyphens( theTerm );

    // Extract conceptually individual words from normalized term.
    TokenInfo[] theMultiTokenInfos =
      WordTokenizer.tokenize( theTerm );
    // A term with several words, or a word that splits into several tokens below, counts as a
    // phrase. The flag carries forward to later words once set.
    boolean thePartOfPhrase = (theMultiTokenInfos.length > 1);

    String[] theCompounds = new String[theMultiTokenInfos.length];
    for ( int i = 0; i < theMultiTokenInfos.length; ++i )
      {
      TokenInfo theMultiTokenInfo = theMultiTokenInfos[i];
      String theMultiToken = theMultiTokenInfo.getToken();

      theMultiToken = normalizePossessives( theMultiToken );

      // Extract tokens from possibly multi-token string.
      TokenInfo[] theTokenInfos =
        SearchTokenizer.tokenize( theMultiToken );
      if ( kDebug )
        System.out.println( "getTermContraction:  theTokenInfos[" + i + "]=" + theTokenInfos );
      thePartOfPhrase |= (theTokenInfos.length > 1);

      StringBuffer theBuffer = new StringBuffer();
      for ( int j = 0; j < theTokenInfos.length; ++j )
        {
        TokenInfo theTokenInfo = theTokenInfos[j];
        String theToken = theTokenInfo.getToken();

        // Do this for every root-word within phrase or hyphenation
        theToken = normalizeInflection( thePartOfPhrase, theToken );

        theBuffer.append( theToken );
        // Original spacing between tokens is kept, so that a hyphen-split multi-token such as "x
        // ray" stays a single spaced compound entry.
        if ( theTokenInfo.getHasTrailingSpace() )  theBuffer.append( ' ' );
        }

      theCompounds[i] = theBuffer.toString().trim();
      }

    if ( kDebug )
      {
      System.out.println( "getTermContraction:  theCompounds=" );
      for ( int i = 0; i < theCompounds.length; ++i )
        System.out.println( "[" + i + "] " + theCompounds[i] );
      }

    // Normalize known multi-word compounds
    theCompounds = normalizeCompounds( theCompounds );
    if ( kDebug )
      {
      System.out.println( "getTermContraction:  (after normalizeCompounds) theCompounds=" );
      for ( int i = 0; i < theCompounds.length; ++i )
        System.out.println( "[" + i + "] " + theCompounds[i] );
      }

    TermContraction theTermContraction = new TermContraction(
      inTerm, theCompounds
      );

    if ( kDebug )  System.out.println( "theTermContraction=" + theTermContraction );

    return theTermContraction;
    }


  //------------------------------------------------------------------------------
  // caseExpand

  /**
    Return the CaseExpanded version of the input term/area.
  */

  public static
    String[] caseExpand( String inText, ExactArea inExactArea )
    {
    return ExactExpandStore.getCaseExpansionForAreaAndText(
      inExactArea, inText
      );
    }


  //------------------------------------------------------------------------------
  // termExpand

  /**
    Return the TermExpanded version of the input term/area.
  */

  public static
    String[] termExpand( String inText, ExactArea inExactArea )
    {
    return ExactExpandStore.getTermExpansionForAreaAndText(
      inExactArea, inText
      );
    }
  }
