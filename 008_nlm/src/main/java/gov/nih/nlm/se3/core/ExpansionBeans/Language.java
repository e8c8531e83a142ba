/*
 * Converts integer language codes to names and back, using the position of each name in
 * kLanguageNames as its code, with -1 for a name that is not found.
 */
package gov.nih.nlm.se3.core.ExpansionBeans;

/** This class defines constants and utility methods for languages */

public final class Language
{
  /*
   * Language contants/methods
   */

  public static final int kUnknownLanguage = -1;

  public static final int kEnglishLanguage = 0;

  public static final int kSpanishLanguage = 1;

  public static final String kEnglishLanguageName = "English";
  public static final String kSpanishLanguageName = "Spanish";

  public static final String[] kLanguageNames = {
    kEnglishLanguageName,
    kSpanishLanguageName,
  };

  public static final int kDefaultLanguage = kEnglishLanguage;
  /**
   * Relies on kLanguageNames being initialized above it, since the name is looked up while the
   * class initializes; this gives "English".
   */
  public static final String kDefaultLanguageName =
    languageToName(kDefaultLanguage);

  public static String languageToName(int inLanguage)
  {
    // Accepts only 0 and 1 while the table has two names; any other code, including
    // kUnknownLanguage, throws.
    if (inLanguage >= kEnglishLanguage &&
        inLanguage < (kLanguageNames.length - kEnglishLanguage)) {
      return(kLanguageNames[inLanguage - kEnglishLanguage]);
    } else {
      throw new RuntimeException("Unknown language: " + inLanguage);
    }
  }

  public static int nameToLanguage(String inName)
  {
    for (int i = 0; i < kLanguageNames.length; ++i) {
      // The match ignores case, so "spanish" returns 1. A null name throws NullPointerException
      // here.
      if (inName.equalsIgnoreCase(kLanguageNames[i])) {
        return(kEnglishLanguage + i);
      }
    }

    return(kUnknownLanguage);
  }

}
