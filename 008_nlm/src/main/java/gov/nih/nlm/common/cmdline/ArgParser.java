/*
 * Splits one command string into an argument array. Words are separated by space characters,
 * single quotes keep their contents literally, and double quotes allow backslash escapes. parse
 * alternates parseWhite and parseArg over one StringCharacterIterator, and each helper leaves it
 * on the first character it did not consume. Malformed quoting throws CommandSyntaxError.
 */
package gov.nih.nlm.common.cmdline;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Vector;

//----------------------------------------------------------------------
// ArgParser.java:
//
//  This class provides a command-line argument parser that accepts
//  arguments without escape characters (normal behavior), arguments
//  in single quotes (for runtime arguments), and arguments in double
//  quotes (for runtime arguments with escaped characters).
//----------------------------------------------------------------------

public class ArgParser {
  static final String __ID =
    "$Id: ArgParser.java,v 1.5 1999-12-30 01:08:46 devuser Exp $";

  /**
   * Leaves the iterator on the first non-space character or DONE. Tab and newline are not space
   * characters under Character.isSpaceChar, so they never separate arguments.
   */
  private void parseWhite(CharacterIterator ci) {
    for (char c=ci.current(); c!=CharacterIterator.DONE; c=ci.next()) {
      if (!Character.isSpaceChar(c)) return;
    }
  }

  /**
   * Only the first character picks the form, so a quote later in a word is kept literally: a'b is
   * the single argument a'b.
   */
  private String parseArg(CharacterIterator ci) throws CommandSyntaxError {
    char c = ci.current();
    if (c=='\'') return parseSingleQuotedArg(ci);
    if (c=='\"') return parseDoubleQuotedArg(ci);
    return parseUnquotedArg(ci);
  }

  private String parseUnquotedArg(CharacterIterator ci)
         throws CommandSyntaxError {
    StringBuffer arg = new StringBuffer();
    for (char c=ci.current(); true; c=ci.next()) {
      if (c==CharacterIterator.DONE) break;
      if (Character.isSpaceChar(c)) break;
      arg.append(c);
    }
    return arg.toString();
  }

  private String parseSingleQuotedArg(CharacterIterator ci)
         throws CommandSyntaxError {
    StringBuffer arg = new StringBuffer();
    for (char c=ci.next(); true; c=ci.next()) {
      if (c==CharacterIterator.DONE) break;
      // Steps past the closing quote so the caller resumes after it. A word right after the quote
      // becomes a new argument, so 'a'b yields a and b, and '' yields one empty argument.
      if (c=='\'') { ci.next(); return arg.toString(); }
      arg.append(c);
    }
    throw new CommandSyntaxError(
      "unexpected end of string: unterminated single-quoted argument " +
      arg
    );
  }

  private String parseDoubleQuotedArg(CharacterIterator ci)
         throws CommandSyntaxError {
    StringBuffer arg = new StringBuffer();
    for (char c=ci.next(); true; c=ci.next()) {
      if (c==CharacterIterator.DONE) break;
      if (c=='\"') { ci.next(); return arg.toString(); }
      // Only a backslash or a double quote may follow a backslash and is kept as that character.
      // Any other character, such as n, throws. A backslash at the very end breaks out to the
      // unterminated error.
      if (c=='\\') {
        c = ci.next();
        if (c==CharacterIterator.DONE) break;
        switch (c) {
        case '\\':
        case '\"':
          arg.append(c);
          break;
        default:
          throw new CommandSyntaxError(
            "unrecognized escape: \\" + c
          );
        }
      }
      else {
        arg.append(c);
      }
    }
    throw new CommandSyntaxError(
      "unexpected end of string: unterminated double-quoted argument " +
      arg
    );
  }

  public String[] parse(String argstr) throws CommandSyntaxError {
    Vector argv = new Vector();
    StringCharacterIterator ci=new StringCharacterIterator(argstr);
    while (ci.current()!=CharacterIterator.DONE) {
      parseWhite(ci);
      if (ci.current()==CharacterIterator.DONE) break;
      String arg = parseArg(ci);
      if (arg==null) break;
      argv.add(arg);
    }
    return (String[])argv.toArray(new String[argv.size()]);
  }
}
