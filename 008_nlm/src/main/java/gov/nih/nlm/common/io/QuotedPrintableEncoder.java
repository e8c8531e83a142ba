/*
 * Encodes character input in a quoted-printable style. The Reader version passes printable ASCII,
 * space and tab through, turns '=' and other single-byte characters into =XX from the _byte2enc
 * table, and writes newlines as CRLF. It tracks the output column and inserts a soft break "=\n"
 * before any token that would pass 72 characters. The String overload and main wrap that same
 * method.
 */
package gov.nih.nlm.common.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

public class QuotedPrintableEncoder {
  //----------------------
  // Class constants
  //----------------------

  static final String __ID = 
    "$Id: QuotedPrintableEncoder.java,v 1.3 2000-02-18 23:12:36 usera Exp $";

  static final String ME = QuotedPrintableEncoder.class.getName();

  public static final int MAX_LINE = 76;

  //----------------------
  // Constructor
  //----------------------

  public QuotedPrintableEncoder(){
  }

  //----------------------
  // Public methods
  //----------------------

  public void encodeASCII(Reader in, Writer out) throws IOException {
    final int MAX_LINE = 72;  // allow room for EQ-CR

    int oPos = 0;
    String enc = "";
    // enc keeps the previous token, so the newline case can check whether the line ended in
    // whitespace.
    for(int ci; (ci = in.read()) >= 0;){
      char c = (char)ci;
      // Input chars must fit in a single byte.
      if (c > 255) {
        throw new RuntimeException("logic bug");
      }
      if ((c >= 33 && c <= 60) || 
          (c >= 62 && c <= 126) || 
          c == ' ' || c == '\t') {
        enc = new Character(c).toString(); 
      } else if (c == '\n') { // Will have to insert soft new line
        // Trailing space or tab gets a soft break first, so it is not the last thing before the
        // line end.
        if (enc.endsWith(" ")  || enc.endsWith("\t")) {
          enc = "=\n\r\n";
        } else {
          enc = "\r\n";
        }
      } else {
        enc = _byte2enc[c];
      }
      int encLen = enc.length();
      // Example: at oPos 71, a three-character =XX gives 74 > 72, so the break is written first.
      if (oPos + encLen > MAX_LINE) {
        out.write("=\n");
        oPos = 0;
      }
      out.write(enc);
      // Any token ending in a newline restarts the column count.
      oPos = enc.endsWith("\n")? 0 : oPos + encLen;
    }
    out.flush();
  }

  //----------------------
  // Public methods
  //----------------------

  public String encodeASCII(String in){
    StringWriter sw = new StringWriter();
    try {
      encodeASCII(new StringReader(in), sw);
    }catch(IOException e){
      // quietly ignore; it can't happen
    }
    return sw.toString();
  }

  //----------------------
  // Drivers
  //----------------------

  public static void main(String [] args) throws Exception {
    new QuotedPrintableEncoder().encodeASCII(
      new BufferedReader(new InputStreamReader(System.in)),
      new PrintWriter(System.out));
  }

  //----------------------
  // Private constants
  //----------------------


  final private static String HEX_DIGITS = "0123456789ABCDEF";

  private static String [] _byte2enc = new String[256];
  static {
    for(int i = 0; i <= 255; i++){ 
      // '=' plus two uppercase hex digits of the index; 61 gives =3D, the escape for '=' itself.
      _byte2enc[i] = 
          "=" +
          HEX_DIGITS.charAt(i >> 4) +
          HEX_DIGITS.charAt(i & 0x0f);
    }
  }
}
