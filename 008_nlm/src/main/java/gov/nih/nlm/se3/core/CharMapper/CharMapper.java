package gov.nih.nlm.se3.core.CharMapper;

import java.text.Normalizer;

//--------------------------------------------------------------------------------
/**
  Maps the characters of a text, one for one, to the plain forms that the
  tokenizers and the stores hold, so that several encodings of the same
  character are searched alike.  The result has the length of the input, so
  that character offsets into the original text stay valid.

  <ul>
  <li>Printable ASCII stays as it is.</li>
  <li>White space and control characters become a space.</li>
  <li>Typographic quotes, dashes and spaces become their ASCII forms.</li>
  <li>Accented Latin letters become the letter without its accent.</li>
  <li>Any other character is kept, or replaced with the given replacement
      character when asked.</li>
  </ul>
  */

public class CharMapper
{

  //------------------------------------------------------------------------------
  // mapChars

  /**
    Map the characters of a text; characters without a plain form are kept.
  */

  public static
    String mapChars(
      String inText
      )
    {
    // Unknown characters are kept, so the space passed here is never used.
    return mapChars(inText, ' ', false);
    }

  /**
    Map the characters of a text.

    @param inText            the text to map
    @param inReplacement     stands for each character that has no plain form
    @param inReplaceUnknown  if true, characters without a plain form become
                             inReplacement; else they are kept
  */

  public static
    String mapChars(
      String  inText,
      char    inReplacement,
      boolean inReplaceUnknown
      )
    {
    // A null text gives null rather than an empty string.
    if (inText == null)
      return null;

    // Works char by char, so the result always has the input's length; each half of a surrogate
    // pair is mapped, or replaced, on its own.
    char[] theChars = inText.toCharArray();
    for (int i = 0; i < theChars.length; i++)
      {
      char theChar = mapChar(theChars[i]);
      // 0 cannot be a real plain form, because NUL is already mapped to a space by mapChar.
      if (theChar == 0)
        theChar = inReplaceUnknown ? inReplacement : theChars[i];
      theChars[i] = theChar;
      }
    return new String(theChars);
    }


  //------------------------------------------------------------------------------
  // mapChar

  /**
    The plain form of one character, or 0 when it has none.
  */

  private static
    char mapChar(
      char inChar
      )
    {
    // Printable ASCII is checked first, so the ASCII space is returned as it is.
    if (inChar >= ' ' && inChar <= '~')
      return inChar;
    // isSpaceChar adds the no-break spaces, which isWhitespace leaves out.
    if (inChar < ' ' || inChar == 0x7F || Character.isWhitespace(inChar)
        || Character.isSpaceChar(inChar))
      return ' ';

    switch (inChar)
      {
      case '\u2018': case '\u2019': case '\u201A': case '\u2032': case '\u00B4':
        return '\'';
      case '\u201C': case '\u201D': case '\u201E': case '\u2033': case '\u00AB': case '\u00BB':
        return '"';
      case '\u2010': case '\u2011': case '\u2012': case '\u2013': case '\u2014': case '\u2015':
      case '\u2212': case '\u00AD':
        return '-';
      case '\u00D7':
        // These letters and signs do not decompose under NFD, so they are listed here; each maps
        // to one char to keep the length.
        return 'x';
      case '\u00DF':
        return 's';
      case '\u00C6': case '\u00E6':
        return inChar == '\u00C6' ? 'A' : 'a';
      case '\u00D8':
        return 'O';
      case '\u00F8':
        return 'o';
      default:
        break;
      }

    // An accented letter: its decomposed form starts with the plain letter.
    String theDecomposed = Normalizer.normalize(String.valueOf(inChar), Normalizer.Form.NFD);
    // For example, U+00E9 decomposes to "e" and a combining accent, giving 'e'. A letter whose
    // base is not ASCII, such as an accented Greek letter, gives 0.
    if (theDecomposed.length() > 1)
      {
      char theBase = theDecomposed.charAt(0);
      if (theBase >= ' ' && theBase <= '~')
        return theBase;
      }
    return 0;
    }

}
