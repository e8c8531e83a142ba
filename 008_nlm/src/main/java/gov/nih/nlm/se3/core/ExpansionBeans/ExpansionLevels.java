/*
 * Maps integer expansion levels to display names and back, and folds levels for exact and free
 * search areas. Plain levels 0 to 6 index kExpansionNames directly, while levels 20 to 29 stand
 * for ten topic grades named "TopicA" to "TopicJ". The two name conversions are inverses for those
 * ranges; negative levels are only markers and have no name.
 */
package gov.nih.nlm.se3.core.ExpansionBeans;

/** This class defines constants and utility methods for expansion levels */

public class ExpansionLevels
{
  /*
   * Expansion level contants/methods
   */

  public static final int kUnknownExpansion = -1;

  public static final int kUndecidedExpansion = -2;

  public static final int kNoExpansion = 0;

  public static final int kCaseExpansion = 1;

  public static final int kTermExpansion = 2;

  public static final int kConceptExpansion = 3;

  public static final int kRelaxationExpansion = 4;

  public static final int kLossyExpansion = 5;

  /**
   * Shares the value 5 with kLossyExpansion, so both convert to the name "Margarita" at index 5 of
   * kExpansionNames.
   */
  public static final int kMargaritaExpansion = 5;

  public static final int kTranslationExpansion = 6;

  public static final int kNTopicGrades = 10;

  public static final int kFirstTopicExpansion = 20;

  /**
   * Works out to 20 + 10 - 1 = 29, so the topic levels span 20 to 29 inclusive.
   */
  public static final int kLastTopicExpansion =
    kFirstTopicExpansion + kNTopicGrades - 1;

  public static final String kNoExpansionName = "None";
  public static final String kCaseExpansionName = "Case";
  public static final String kTermExpansionName = "Term";
  public static final String kConceptExpansionName = "Concept";
  public static final String kRelaxationExpansionName = "Relaxation";
  public static final String kMargaritaExpansionName = "Margarita";
  public static final String kTranslationExpansionName = "Translation";
  public static final String kTopicName = "Topic";

  public static final String[] kExpansionNames = {
    kNoExpansionName,
    kCaseExpansionName,
    kTermExpansionName,
    kConceptExpansionName,
    kRelaxationExpansionName,
    kMargaritaExpansionName,
    kTranslationExpansionName,
  };

  public static final int kDefaultExpansion = kRelaxationExpansion;
  /**
   * Computed while the class initializes, which is why kExpansionNames must be declared above this
   * line; otherwise the lookup would find a null array. The result is "Relaxation".
   */
  public static final String kDefaultExpansionName =
    expansionToName(kDefaultExpansion);

  public static String expansionToName(int inExpansion)
  {
    // Topic levels become "Topic" plus a letter; for example 22 gives 'A' + 2 = 'C', hence
    // "TopicC".
    if (inExpansion >= kFirstTopicExpansion &&
        inExpansion <= kLastTopicExpansion) {
      return(kTopicName +
             (char)(((int)'A') + (inExpansion - kFirstTopicExpansion)));
    } else if (inExpansion >= kNoExpansion &&
               inExpansion < (kExpansionNames.length - kNoExpansion)) {
      return(kExpansionNames[inExpansion - kNoExpansion]);
    } else {
      throw new RuntimeException("Unknown expansion: " + inExpansion);
    }
  }

  public static int nameToExpansion(String inName)
  {
    // Plain names match without regard to case, so "concept" returns 3.
    for (int i = 0; i < kExpansionNames.length; ++i) {
      if (inName.equalsIgnoreCase(kExpansionNames[i])) {
        return(kNoExpansion + i);
      }
    }

    // This prefix test is case sensitive, unlike the loop above. The first character after "Topic"
    // is read as a grade letter, so "TopicC" gives 20 + 2 = 22. A bare "Topic" throws inside the
    // try, is ignored, and ends up as kUnknownExpansion.
    if (inName.startsWith(kTopicName)) {
      try {
        return(kFirstTopicExpansion +
               (inName.substring(kTopicName.length()).charAt(0) - 'A'));
      } catch (Exception inError) {
        // ignore
      }
    }

    return(kUnknownExpansion);
  }

  public static int mapToExactExpansion(int inExpansionLevels)
  {
    // Levels from Concept (3) up to and including 20 collapse to Term; for example 5 returns 2,
    // while 0, 1 and 2 pass through unchanged.
    if (inExpansionLevels >= ExpansionLevels.kConceptExpansion &&
        inExpansionLevels <= ExpansionLevels.kFirstTopicExpansion) {
      return(ExpansionLevels.kTermExpansion);
    } else {
      return(inExpansionLevels);
    }
  }

  public static int mapToFreeExpansion(int inExpansionLevels)
  {
    // Only the Case level changes, dropping to None (1 becomes 0); every other level is returned
    // as given.
    if (inExpansionLevels == ExpansionLevels.kCaseExpansion) {
      return(ExpansionLevels.kNoExpansion);
    } else {
      return(inExpansionLevels);
    }
  }

}
