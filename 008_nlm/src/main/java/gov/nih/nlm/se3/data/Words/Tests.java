/*
 * Runs a console harness over this package's word stores and prints what they return: stop words,
 * inflection variants for each inflection type, compound-word variants, and stemming lookups
 * (starts-with, ends-with, contains, nearby, blank insertion). run calls every test in a fixed
 * order and prints a completion line only if none of them threw. main wraps run so that logging is
 * closed whether it succeeds or fails, and any Throwable is reported to stderr with exit status 1.
 * Several tests also act as assertions: they throw a RuntimeException when a variant resolves to a
 * different first form, or when a stop word has inflection or compound variants. All StemmingStore
 * queries share the same kFlagMask and kFlags pair.
 */
package gov.nih.nlm.se3.data.Words;

import gov.nih.nlm.se3.core.WordInfoBeans.StemmingMatch;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * leftPad, kDivider and kEOL are used below without being declared here, so they come through the
 * ReportUtils superclass.
 */
public class Tests
  extends ReportUtils
{

  //--------------------------------------------------------------------
  static final int kFlagMask = 304;

  /**
   * Every bit set here is also set in kFlagMask: 48 is 32+16, and 304 is 256+32+16. So kFlags
   * never asks for a bit that the mask excludes.
   */
  static final int kFlags = 48;

  //--------------------------------------------------------------------
  private static void testWords()
  {

  }

  //--------------------------------------------------------------------
  private static void testStopWords()
  {
    // Holds one ordinary word and two single punctuation characters; the Java literal "\\" is one
    // backslash character.
    String[] kWords = {
      "and", "#", "\\"
    };

    String theWord, theWords[];

    boolean theIsStopWord;
    int i;

    // Iterate words

    System.out.println();

    for (i = 0; i < kWords.length; i++) {
      theWord = kWords[i];

      // Each input is classified on its own, so a non-stop word does not stop the loop; it only
      // changes the message printed.
      theIsStopWord = StopWordsStore.isStopWord(theWord);

      if (!theIsStopWord)
        System.out.println(theWord + " is not a stop word");

      else
        System.out.println(theWord + " is a stop word");
    }

    // Display stop words

    System.out.println();
    System.out.println("Known stop words:");

    // After the lookups, the whole stop-word list is dumped with a zero-based index left-padded to
    // five columns.
    theWords = StopWordsStore.getStopWords();

    for (i = 0; i < theWords.length; i++)
      System.out.println(leftPad(i, 5) + "  " + theWords[i]);

    System.out.println();
  }

  //--------------------------------------------------------------------
  private static void testInflection()
  {
    // The inputs are spelling pairs in base and -ed forms, so a working store should place each
    // pair in one variant group.
    String[] kWords = new String[] {

      "multicenter", "multicentre",
      "multicentered", "multicentred"

    };

    String[] theWords;

    String theWord, theFirst;

    boolean theHasVariants;

    int i, j, n;

    // Create store

    System.out.println();

    // The new instance is discarded at once, and everything after this uses only static
    // InflectionStore methods.
    new InflectionStore();

    // Iterate words

    for (n = 0; n < InflectionStore.kNTypes; n++) {
      System.out.println();

      System.out.println(kDivider);

      System.out.println(
        "# " + InflectionStore.typeToName(n) + " Inflection");

      System.out.println(kDivider);
      System.out.println();

      // The same four words are run once for each inflection type, from 0 to kNTypes - 1, under a
      // divider heading that names the type.
      for (i = 0; i < kWords.length; i++) {
        theWord = kWords[i];

        System.out.println();
        System.out.println("Word " + (i + 1) + ":  \"" + theWord + "\"");

        // Get variant info

        theHasVariants =
          InflectionStore.hasVariants(n, theWord);

        if (!theHasVariants)
          System.out.println("  Does not have variants");

        else {
          System.out.println("  Has variants");

          // The first form is the reference every listed variant is checked against in the loop
          // below.
          theFirst = InflectionStore.getFirstForm(n, theWord);
          System.out.println("  First form:  \"" + theFirst + "\"");

          theWords =
            InflectionStore.getVariants(n, theWord);

          System.out.println("  Variants:");

          for (j = 0; j < theWords.length; j++) {
            System.out.println(
              "    " + (j + 1) + "  \"" + theWords[j] + "\"");

            // Each variant must resolve back to the same first form under the same type; any
            // mismatch aborts the whole run with an exception.
            if (!InflectionStore.getFirstForm(n, theWords[j]).equals(theFirst))
              throw new RuntimeException("Contraction failed");
          }
        }

        // Test inflection rules

        if (!InflectionRules.isLikelyPlural(theWord)) {
          // The rule-based generation runs for every word, whether or not the store reported
          // variants. A word judged likely plural gets singulars generated instead of plurals.
          System.out.println("\"" + theWord + "\" is likely singular");

          theWords = InflectionRules.makePluralVariants(theWord, true);

          System.out.println("  Generated plurals:");

          for (j = 0; j < theWords.length; j++)
            System.out.println(
              "    " + (j + 1) + "  \"" + theWords[j] + "\"");
        }

        else {
          System.out.println("\"" + theWord + "\" is likely plural");

          theWords = InflectionRules.makeSingularVariants(theWord, true);

          System.out.println("  Generated singulars:");

          for (j = 0; j < theWords.length; j++)
            System.out.println(
              "    " + (j + 1) + "  \"" + theWords[j] + "\"");
        }
      }
    }  // END -- iterate inflection types
  }

  //--------------------------------------------------------------------
  private static void testInflectionStopWords()
  {
    String[] theStopWords, theWords;

    int i, j, n;

    // Iterate stop words

    theStopWords = StopWordsStore.getStopWords();

    // Every stop word is checked under every inflection type. The first stop word found with
    // variants has its variants printed and then raises an exception, which ends the remaining
    // tests.
    for (n = 0; n < InflectionStore.kNTypes; n++) {
      for (i = 0; i < theStopWords.length; i++) {
        if (InflectionStore.hasVariants(n, theStopWords[i])) {
          theWords = InflectionStore.getVariants(
                        0, theStopWords[i]);

          System.out.println("  Variants:");

          for (j = 0; j < theWords.length; j++)
            System.out.println(
              "    " + (j + 1) + "  \"" + theWords[j] + "\"");

          throw new RuntimeException(
                      "Stopword has inflections:  " + theStopWords[i]);
        }
      }
    }
  }

  //--------------------------------------------------------------------
  private static void compareSafeAndAllInflection()
  {
    String theSafeFirstForm;
    StringBuffer theBuffer;
    String[] theSafeVariants, theAllVariants;
    int i, j, theNGroups, theNSafeVariants, theNAllVariants, theAllGroup;

    // Each group of the safe type is paired with the all-type group that contains the safe group's
    // first form. The pair is printed only when the all-type group is more than three times
    // larger.
    theNGroups = InflectionStore.getNGroups(InflectionStore.kSafeType);

    for (i = 0; i < theNGroups; i++) {
      theNSafeVariants =
        InflectionStore.getNVariantsForGroup(InflectionStore.kSafeType, i);

      theSafeFirstForm =
        InflectionStore.getFirstFormForGroup(InflectionStore.kSafeType, i);

      theAllGroup =
        InflectionStore.getGroup(InflectionStore.kAllType, theSafeFirstForm);

      theNAllVariants =
        InflectionStore.getNVariantsForGroup(
                          InflectionStore.kAllType, theAllGroup);

      // With 2 safe variants, an all-type group of 7 is printed because 7 > 6, but a group of 6 is
      // not.
      if (theNAllVariants > theNSafeVariants * 3) {
        theSafeVariants =
          InflectionStore.getVariantsForGroup(InflectionStore.kSafeType, i);

        theAllVariants =
          InflectionStore.getVariantsForGroup(
                            InflectionStore.kAllType, theAllGroup);

        // Each printed entry is two lines: the safe count followed by its pipe-separated variants,
        // then an indented line with the all-type count and its variants. Both lines end in a
        // trailing pipe, for example 2|a|b|.
        theBuffer = new StringBuffer();
        theBuffer.append(theNSafeVariants);

        for (j = 0; j < theNSafeVariants; j++) {
          theBuffer.append("|");
          theBuffer.append(theSafeVariants[j]);
        }

        theBuffer.append("|");
        theBuffer.append(kEOL);

        theBuffer.append("    ");

        theBuffer.append(theNAllVariants);

        for (j = 0; j < theNAllVariants; j++) {
          theBuffer.append("|");
          theBuffer.append(theAllVariants[j]);
        }

        theBuffer.append("|");
        theBuffer.append(kEOL);

        // println adds its own line end after the buffer's trailing kEOL.
        System.out.println(theBuffer.toString());
      }
    }
  }

  //--------------------------------------------------------------------
  private static void testCompound()
  {
    // Each concept appears in three spellings: closed up, hyphenated and spaced.
    String[] kTerms = new String[] {

      "xray", "x-ray", "x ray",
      "antiinflammatory", "anti-inflammatory", "anti inflammatory",
      "lookalike", "look-alike", "look a like",
      "chemoprevention", "chemo-prevention", "chemo prevention",
      "middleage", "middle-age", "middle age",
      "multicenter", "multi-center", "multi center"

    };

    String theTerm, theNormForm;

    String[] theVariants;

    String theFirst;

    boolean theHasVariants;

    int i, j;

    // Iterate terms

    System.out.println();

    for (i = 0; i < kTerms.length; i++) {
      theTerm = kTerms[i];

      System.out.println();
      System.out.println("Term " + (i + 1) + ":  \"" + theTerm + "\"");

      // The normalized form is only printed; the store lookups below use the raw term.
      theNormForm =
        Contraction.normalizeHyphens(theTerm);

      System.out.println("  Normalized hyphens:  \"" + theNormForm + "\"");

      // Get variant info

      theHasVariants = CompoundStore.hasVariants(theTerm);

      if (!theHasVariants)
        System.out.println("  Does not have variants");

      else {
        System.out.println("  Has variants");

        theFirst = CompoundStore.getFirstForm(theTerm);
        System.out.println("  First form:  \"" + theFirst + "\"");

        theVariants = CompoundStore.getVariants(theTerm);

        System.out.println("  Variants (collapsed):");

        for (j = 0; j < theVariants.length; j++) {
          System.out.println(
            "    " + (j + 1) + "  \"" + theVariants[j] + "\"");

          // Every collapsed variant must map back to the term's first form, which is the same
          // round-trip rule used in testInflection.
          if (!CompoundStore.getFirstForm(theVariants[j]).equals(theFirst))
            throw new RuntimeException("Contraction failed");
        }
      }

      System.out.println();
    }
  }

  //--------------------------------------------------------------------
  private static void testCompoundStopWords()
  {
    String[] theStopWords, theWords;

    int i, j;

    // Iterate stop words

    theStopWords = StopWordsStore.getStopWords();

    // Any stop word that CompoundStore knows as having variants gets those variants printed and
    // then aborts the run.
    for (i = 0; i < theStopWords.length; i++) {
      if (CompoundStore.hasVariants(theStopWords[i])) {
        theWords = CompoundStore.getVariants(theStopWords[i]);

        System.out.println("  Variants:");

        for (j = 0; j < theWords.length; j++)
         System.out.println(
            "    " + (j + 1) + "  \"" + theWords[j] + "\"");

        throw new RuntimeException(
                      "Stopword is compound word:  " + theStopWords[i]);
      }
    }
  }

  //--------------------------------------------------------------------
  private static void testStemming()
  {
    // Each input is queried three ways (prefix, suffix and containment), and each result list is
    // printed under its own heading.
    String[] kWords = {
        "heart", "opoly", "azzi", "miokardial"
    };

    StemmingMatch[] theVariants;
    String theWord;
    int i, j;

    // Iterate words

    System.out.println();

    for (i = 0; i < kWords.length; i++) {
      theWord = kWords[i];

      System.out.println("String:  " + theWord);

      theVariants =
        StemmingStore.getStartsWith(theWord, kFlagMask, kFlags);

      System.out.println("  Starts With:");

      // Each row holds the row number in 9 columns and the distance in 6. It then has seven Y/N
      // flags of 5 characters each, hit and document counts in 8 columns each, and the quoted
      // word. The same layout is repeated for every StemmingMatch listing in this class.
      for (j = 0; j < theVariants.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + leftPad(theVariants[j].getDistance(), 6)
          + (theVariants[j].getIsInLexicon() ? "    Y" : "    N")
          + (theVariants[j].getIsInCorpus() ? "    Y" : "    N")
          + (theVariants[j].getIsWordLike() ? "    Y" : "    N")
          + (theVariants[j].getIsLikelyCorrect() ? "    Y" : "    N")
          + (theVariants[j].getIsAbbreviation() ? "    Y" : "    N")
          + (theVariants[j].getIsToken() ? "    Y" : "    N")
          + (theVariants[j].getIsMultiToken() ? "    Y" : "    N")
          + leftPad(theVariants[j].getHitCount(), 8)
          + leftPad(theVariants[j].getDocCount(), 8)
          + "  \"" + theVariants[j].getWord() + "\"");
      }

      theVariants =
        StemmingStore.getEndsWith(theWord, kFlagMask, kFlags);

      System.out.println("  Ends With:");

      for (j = 0; j < theVariants.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + leftPad(theVariants[j].getDistance(), 6)
          + (theVariants[j].getIsInLexicon() ? "    Y" : "    N")
          + (theVariants[j].getIsInCorpus() ? "    Y" : "    N")
          + (theVariants[j].getIsWordLike() ? "    Y" : "    N")
          + (theVariants[j].getIsLikelyCorrect() ? "    Y" : "    N")
          + (theVariants[j].getIsAbbreviation() ? "    Y" : "    N")
          + (theVariants[j].getIsToken() ? "    Y" : "    N")
          + (theVariants[j].getIsMultiToken() ? "    Y" : "    N")
          + leftPad(theVariants[j].getHitCount(), 8)
          + leftPad(theVariants[j].getDocCount(), 8)
          + "  \"" + theVariants[j].getWord() + "\"");
      }

      theVariants =
        StemmingStore.getContains(theWord, kFlagMask, kFlags);

      System.out.println("  Contains:");

      for (j = 0; j < theVariants.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + leftPad(theVariants[j].getDistance(), 6)
          + (theVariants[j].getIsInLexicon() ? "    Y" : "    N")
          + (theVariants[j].getIsInCorpus() ? "    Y" : "    N")
          + (theVariants[j].getIsWordLike() ? "    Y" : "    N")
          + (theVariants[j].getIsLikelyCorrect() ? "    Y" : "    N")
          + (theVariants[j].getIsAbbreviation() ? "    Y" : "    N")
          + (theVariants[j].getIsToken() ? "    Y" : "    N")
          + (theVariants[j].getIsMultiToken() ? "    Y" : "    N")
          + leftPad(theVariants[j].getHitCount(), 8)
          + leftPad(theVariants[j].getDocCount(), 8)
          + "  \"" + theVariants[j].getWord() + "\"");
      }

      System.out.println();
    }
  }

  //--------------------------------------------------------------------
  private static void testNearby()
  {
    String[] kWords = {
        "miokardial", "haert", "hert", "cancir", "lungx"
    };

    StemmingMatch[] theVariants;
    String theWord;
    int i, j;

    // Iterate words

    System.out.println();

    for (i = 0; i < kWords.length; i++) {
      theWord = kWords[i];

      // Uses the same call and arguments as testSpellingSuggestions on the same five words, so the
      // two outputs differ only in their heading text.
      theVariants =
        StemmingStore.getNearby(theWord, kFlagMask, kFlags);

      System.out.println("  Nearby to:  \"" + theWord + "\"");

      for (j = 0; j < theVariants.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + leftPad(theVariants[j].getDistance(), 6)
          + (theVariants[j].getIsInLexicon() ? "    Y" : "    N")
          + (theVariants[j].getIsInCorpus() ? "    Y" : "    N")
          + (theVariants[j].getIsWordLike() ? "    Y" : "    N")
          + (theVariants[j].getIsLikelyCorrect() ? "    Y" : "    N")
          + (theVariants[j].getIsAbbreviation() ? "    Y" : "    N")
          + (theVariants[j].getIsToken() ? "    Y" : "    N")
          + (theVariants[j].getIsMultiToken() ? "    Y" : "    N")
          + leftPad(theVariants[j].getHitCount(), 8)
          + leftPad(theVariants[j].getDocCount(), 8)
          + "  \"" + theVariants[j].getWord() + "\"");
      }

      System.out.println();
    }
  }

  //--------------------------------------------------------------------
  private static void testBlanksInserted()
  {
    // Every input is a phrase run together without spaces, some with apostrophes, hyphens, digits,
    // '&' or mixed case. Several are also misspelled.
    String[] kWords = {
        "prostatecancer", "lyme'sdisease", "lymesdisease", "myocardialinfarction",
        "evidence-basedmedicine", "multiplesclrosis", "brainoperations", "refluxoesophagitis",
        "spasmodicdysphonia", "spinalcord", "sportmedicine", "substanceP",
        "tubaligation", "IliotibialtractSyndrome", "andtourette's", "drugdelivery",
        "aloealoe", "carcinoidtumors", "dnagenetherapycardiovascular", "grouptherapy",
        "care&hospitals",
        "interleukine2", "kidneycancer", "maculardegeneraion", "efficacyandsaftyofciprofloxacinforchronicbaterialprostatitis"
    };

    String theWord;
    String[] thePossibilities;
    int i, j;

    // Iterate words

    System.out.println();

    for (i = 0; i < kWords.length; i++) {
      theWord = kWords[i];

      // Returns plain strings rather than StemmingMatch rows, so only the row number and the
      // candidate are printed.
      thePossibilities =
        StemmingStore.getBlanksInserted(theWord, kFlagMask, kFlags);

      System.out.println("  Blanks Inserted in:  \"" + theWord + "\"");

      for (j = 0; j < thePossibilities.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + "  \"" + thePossibilities[j] + "\"");
      }

      System.out.println();
    }
  }

  //--------------------------------------------------------------------
  private static void testSpellingSuggestions()
  {
    String[] kWords = {
        "miokardial", "haert", "hert", "cancir", "lungx"
    };

    StemmingMatch[] theVariants;
    String theWord;
    int i, j;

    // Iterate words

    System.out.println();

    for (i = 0; i < kWords.length; i++) {
      theWord = kWords[i];

      // Spelling suggestions here come straight from getNearby with the shared flag pair; no
      // further filtering or reordering is applied.
      theVariants =
        StemmingStore.getNearby(theWord, kFlagMask, kFlags);

      System.out.println("  Spelling Suggestions for:  \"" + theWord + "\"");

      for (j = 0; j < theVariants.length; j++) {
        System.out.println(
          leftPad(j + 1, 9)
          + leftPad(theVariants[j].getDistance(), 6)
          + (theVariants[j].getIsInLexicon() ? "    Y" : "    N")
          + (theVariants[j].getIsInCorpus() ? "    Y" : "    N")
          + (theVariants[j].getIsWordLike() ? "    Y" : "    N")
          + (theVariants[j].getIsLikelyCorrect() ? "    Y" : "    N")
          + (theVariants[j].getIsAbbreviation() ? "    Y" : "    N")
          + (theVariants[j].getIsToken() ? "    Y" : "    N")
          + (theVariants[j].getIsMultiToken() ? "    Y" : "    N")
          + leftPad(theVariants[j].getHitCount(), 8)
          + leftPad(theVariants[j].getDocCount(), 8)
          + "  \"" + theVariants[j].getWord() + "\"");
      }

      System.out.println();
    }
  }

  //--------------------------------------------------------------------
  public static void run()
  {
    // The tests run in this order, and an exception from any of them skips all the later tests and
    // the completion message.
    testWords();

    testStopWords();

    testInflection();

    testInflectionStopWords();

    compareSafeAndAllInflection();

    testCompound();

    testCompoundStopWords();

    testStemming();

    testNearby();

    testBlanksInserted();

    testSpellingSuggestions();

    // Done

    System.out.println();
    System.out.println();
    // Reaching this line means every check in the preceding tests passed.
    System.out.println("Completed successfully");
  }

  //--------------------------------------------------------------------
  public static void main(String[] args)
  {
    try {
      // The inner try/finally closes logging before the outer catch reports, so logging is shut
      // down on both success and failure.
      try {
        run();
      }

      finally {
        EventLog.closeAllLogging();
      }
    }

    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));

      // A nonzero status signals failure to the caller; on success main simply returns.
      System.exit(1);
    }
  }

  //--------------------------------------------------------------------
}
