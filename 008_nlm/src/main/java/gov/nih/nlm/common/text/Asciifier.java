/*
 * Converts text to ASCII one character at a time, using two lookup structures filled once by the
 * static initializer: a 65536-slot array for one-character replacements and a table for longer
 * replacements. mapCharacters tries the array first, then the table, and drops any character found
 * in neither after logging a warning. Both structures are written only during class
 * initialization, so mapCharacters only reads them.
 */
package gov.nih.nlm.common.text;

import gov.nih.nlm.common.log.Say;

import java.util.Hashtable;

/**
 * Class used to convert strings in international character sets to the ASCII
 * character set.
 */
public class Asciifier extends AbstractCharMapper {
  static final String __ID = "$Id: Asciifier.java,v 1.2 2008-03-17 19:17:43 bjones Exp $";
  static final String ME = Asciifier.class.getName();

  public static final char kBlank     = 0x20;
  
  /**
   * An unfilled slot of sCharToCharMap holds this value, so it means "no one-character
   * replacement". A character therefore can't be registered to map to it.
   */
  public static final char kNullChar  = (char)0x00;

  /**
   * Holds one slot per possible char value (0x100*0x100 = 65536), so any char indexes it directly
   * without a range check. These fields must stay above the static block, because static
   * initializers run in textual order and add writes into them.
   */
  private static final char[] sCharToCharMap = new char[0x100*0x100];
  /**
   * Keys are boxed Character objects. It is used for characters whose replacement is longer than
   * one character.
   */
  private static final Hashtable sCharToStringMap = new Hashtable();

  static {
    /*
     * Special characters
     */
    for ( char ii = ' '; ii <= '~'; ii++ ) {
      // Printable ASCII from blank (0x20) to tilde (0x7E) maps to itself. Other control characters
      // not registered below are dropped by mapCharacters.
      add(ii, ii);
    }
    // Tab, carriage return and line feed become a blank, so output of mapCharacters holds no line
    // breaks.
    add('\t', ' ');
    add('\r', ' ');
    add('\n', ' ');
    
    /*
     * Latin-1 characters
     */
    add('\u0085', "...");
    add('\u008a', '_');
    add('\u0086', ' ');
    add('\u0087', ' ');
    add('\u0091', '\'');  // left single quote
    add('\u0092', '\'');  // right single quote
    add('\u0093', '"'); 	// left double quote
    add('\u0094', '"');	// right double quote
    add('\u00a0', ' ');	// no break space
    add('\u00a3', '#');	// pound sterling
    add('\u00a9', "[co]");	// copyright
    add('\u00ab', "<<");	// left angle quote
    add('\u00ae', "[tm]");	// registered
    add('\u00b5', "[micro]");	// micro
    add('\u00bb', ">>");	// right angle quote

    add('\u00c0', 'A');
    add('\u00c1', 'A');
    add('\u00c2', 'A');
    add('\u00c3', 'A');
    add('\u00c4', 'A');
    add('\u00c5', 'A');
    // The replacement here is two characters, so it goes to the table and its array slot stays
    // zero. mapCharacters then falls through to the table and yields "AE" for U+00C6.
    add('\u00c6', "AE");

    add('\u00c7', 'C');

    add('\u00c8', 'E');
    add('\u00c9', 'E');
    add('\u00ca', 'E');
    add('\u00cb', 'E');

    add('\u00cc', 'I');
    add('\u00cd', 'I');
    add('\u00ce', 'I');
    add('\u00cf', 'I');

    add('\u00d0', 'D');	// D with horizontal dash
    add('\u00d1', 'N');

    add('\u00d2', 'O');
    add('\u00d3', 'O');
    add('\u00d4', 'O');
    add('\u00d5', 'O');
    add('\u00d6', 'O');

    add('\u00d9', 'U');
    add('\u00da', 'U');
    add('\u00db', 'U');
    add('\u00dc', 'U');

    add('\u00dd', 'Y');

    add('\u00df', "[ss]");	// sharp s

    add('\u00e0', 'a');
    add('\u00e1', 'a');
    add('\u00e2', 'a');
    add('\u00e3', 'a');
    add('\u00e4', 'a');
    add('\u00e5', 'a');
    add('\u00e6', "ae");

    add('\u00e7', 'c');

    add('\u00e8', 'e');
    add('\u00e9', 'e');
    add('\u00ea', 'e');
    add('\u00eb', 'e');

    add('\u00ec', 'i');
    add('\u00ed', 'i');
    add('\u00ee', 'i');
    add('\u00ef', 'i');

    add('\u00f1', 'n');

    add('\u00f2', 'o');
    add('\u00f3', 'o');
    add('\u00f4', 'o');
    add('\u00f5', 'o');
    add('\u00f6', 'o');

    add('\u00f7', ' ');	// division

    add('\u00f8', 'o');

    add('\u00f9', 'u');
    add('\u00fa', 'u');
    add('\u00fb', 'u');
    add('\u00fc', 'u');

    add('\u00fd', 'y');

    add('\u00ff', 'y');
    
    /*
     * Latin Extended-A characters
     */
    add('\u0101', 'a');
    add('\u0103', 'a');
    add('\u0107', 'c');
    add('\u0109', 'c');
    add('\u0113', 'e');
    add('\u0115', 'e');
    add('\u011f', 'g');
    add('\u011d', 'g');
    add('\u0123', 'g');
    add('\u0129', 'i');
    add('\u012b', 'i');
    add('\u012d', 'i');
    add('\u0135', 'j');
    add('\u0137', 'k');
    add('\u013a', 'l');
    add('\u0141', 'L');
    add('\u0142', 'l');
    add('\u0144', 'n');
    add('\u0146', 'n');
    add('\u014d', 'o');
    add('\u014f', 'o');
    add('\u0155', 'r');
    add('\u015b', 's');
    add('\u015d', 's');
    add('\u015f', 's');
    add('\u0160', 'S');
    add('\u0161', 's');
    add('\u0163', 't');
    add('\u0169', 'u');
    add('\u016b', 'u');
    add('\u016d', 'u');
    add('\u016f', 'u');
    add('\u0177', 'y');
    add('\u017a', 'z');
    
    /*
     * Greek characters
     */
    add('\u0391', "[Alpha]");
    add('\u0392', "[Beta]");
    add('\u0393', "[Gamma]");
    add('\u0394', "[Delta]");
    add('\u0395', "[Epsilon]");
    add('\u0396', "[Zeta]");
    add('\u0397', "[Eta]");
    add('\u0398', "[Theta]");
    add('\u0399', "[Iota]");
    add('\u039A', "[Kappa]");
    add('\u039B', "[Lambda]");
    add('\u039C', "[Mu]");
    add('\u039D', "[Nu]");
    add('\u039E', "[Xi]");
    add('\u039F', "[Omicron]");
    add('\u03A0', "[Pi]");
    add('\u03A1', "[Rho]");
    add('\u03A3', "[Sigma]");
    add('\u03A4', "[Tau]");
    add('\u03A5', "[Upsilon]");
    add('\u03A6', "[Phi]");
    add('\u03A7', "[Chi]");
    add('\u03A8', "[Psi]");
    add('\u03A9', "[Omega]");
    
    add('\u03B1', "[alpha]");
    add('\u03B2', "[beta]");
    add('\u03B3', "[gamma]");
    add('\u03B4', "[delta]");
    add('\u03B5', "[epsilon]");
    add('\u03B6', "[zeta]");
    add('\u03B7', "[eta]");
    add('\u03B8', "[theta]");
    add('\u03B9', "[iota]");
    add('\u03BA', "[kappa]");
    add('\u03BB', "[lambda]");
    add('\u03BC', "[mu]");
    add('\u03BD', "[nu]");
    add('\u03BE', "[xi]");
    add('\u03BF', "[omicron]");
    add('\u03C0', "[pi]");
    add('\u03C1', "[rho]");
    add('\u03C2', "[sigma]");
    add('\u03C3', "[sigma]");
    add('\u03C4', "[tau]");
    add('\u03C5', "[upsilon]");
    add('\u03C6', "[phi]");
    add('\u03C7', "[chi]");
    add('\u03C8', "[psi]");
    add('\u03C9', "[omega]");
    
    /*
     * Cyrillic characters
     */
    add('\u0457', 'i');

    /*
     * Wide Latin
     */
    add('\u1e80', 'W');
    add('\u1e81', 'w');
    add('\u1e82', 'W');
    add('\u1e83', 'w');
    add('\u1ef3', 'y');

    /*
     * General punctuation
     */
    add('\u2010', '-');
    add('\u2011', '-');
    add('\u2012', '-');
    add('\u2013', '-');
    add('\u2014', '-');
    add('\u2015', '-');
    add('\u2018', '\'');
    add('\u2019', '\'');
    add('\u201c', '"');
    add('\u201d', '"');
    add('\u2122', "[tm]");
    }

    /**
     * Registers a single-character replacement for a character.
     */
  private static void add ( char pFrom, char pTo ) {
    // A later call for the same character overwrites the earlier one.
    sCharToCharMap[ pFrom ] = pTo;
  }
  
    /**
     * Registers a multi-character replacement for a character.
     */
  private static void add ( char pFrom, String pTo ) {
    sCharToStringMap.put(new Character(pFrom), pTo);
  }

  public String mapCharacters ( String pString ) {

    // The capacity is only a size hint; a replacement such as "[Omicron]" can exceed twice the
    // input length, and the buffer then grows. A null argument fails here with a
    // NullPointerException, and an empty one returns an empty string.
    StringBuffer vBuf = new StringBuffer ( pString.length() * 2 );

    char[] vChars = pString.toCharArray();

    for ( int i = 0; i < vChars.length; i++ ) {
      char vFromChar = vChars[i];
      char vToChar = sCharToCharMap[ vFromChar ];
      if ( vToChar != kNullChar ) {
        vBuf.append(vToChar);
      } else {
        // This is reached only when the array slot is zero, so a character with an array entry
        // never consults the table.
        String vToString = (String)sCharToStringMap.get(new Character(vFromChar));
        if ( vToString != null ) {
          vBuf.append(vToString);
        } else {
          // An unmapped character, NUL included, is logged with its decimal and hex codes and
          // nearby text, then left out of the result. The output can therefore be shorter than the
          // input.
          Say.warning(ME, 0, "Unknown char:  char=" + vFromChar + "  decimal=" + (int)vFromChar + "  hex=" + Integer.toHexString(vFromChar) + "  text=" + pString.substring( Math.max(0,i-20), Math.min(pString.length()-1, i+20) ) );
        }
      }
    }

    return vBuf.toString();

  }


  public static void main(String[] pArgs) {

    if ( pArgs.length == 0 ) {
      pArgs = new String[] {
        "Fran\u00e7ois",
        "I am the \u0391 and the \u03a9\n",
        "D\u00fcrer",
        "G\u00f6del"
      };
    }

    Asciifier vAsciifier = new Asciifier();

    for ( int i = 0; i < pArgs.length; i++ ) {
      System.out.println(vAsciifier.mapCharacters(pArgs[i]));
    }

  }

}
