/*
 * Matches file names against a pattern in which '?' stands for exactly one character and '*' for
 * any run of characters, including none. The constructor compiles the pattern once into mActions,
 * a sequence of literal strings and the two wildcard tokens. accept walks that sequence over a
 * name and backtracks by recursion at each '*'. Matching is case-sensitive and looks only at the
 * name.
 */
package gov.nih.nlm.uncommon.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public
class StandardFilenameFilter implements FilenameFilter
{
public static final char   kSingleCharWildcard = '?';
public static final char   kMultiCharWildcard = '*';
public static final String kAnySingleChar = "?";
public static final String kAnyMultiChar = "*";

private String mPattern = null;
/**
 * Wildcard entries are the kAnySingleChar and kAnyMultiChar objects themselves, so accept tells
 * them from literals by reference; "a*.txt" compiles to "a", kAnyMultiChar, ".txt".
 */
private String[] mActions = null;


public
StandardFilenameFilter(
  String inPattern
  )
{
ArrayList theActions = new ArrayList();
String theLastAction;
String theMatchString;
char   theChar;

   mPattern = inPattern;
   if (mPattern == null) throw new IllegalArgumentException("Pattern cannot be null");

   mPattern = mPattern.trim();
   if (mPattern.length() == 0) throw new IllegalArgumentException("Pattern cannot be empty");

   // A pattern applies to a single name, so path separators are refused.
   if (mPattern.indexOf('/') >= 0) throw new IllegalArgumentException("Pattern cannot contain /");
   if (mPattern.indexOf('\\') >= 0) throw new IllegalArgumentException("Pattern cannot contain \\");

   theMatchString = "";
   theLastAction = null;
   for (int thePos = 0;  thePos < mPattern.length();  thePos++)
   {
      theChar = mPattern.charAt(thePos);

      if (theChar == kSingleCharWildcard)
      {
         // Refusing "*?" and "**" means a literal always follows a '*' that is not last, and
         // accept relies on that when it searches for the next action.
         if (theLastAction == kAnyMultiChar) throw new IllegalArgumentException("Invalid pattern:  cannot contain *?");
         if (theMatchString.length() > 0)
         {
            theActions.add(theMatchString);
            theMatchString = "";
         }
         theActions.add(kAnySingleChar);
         theLastAction = kAnySingleChar;
      }
      else if (theChar == kMultiCharWildcard)
      {
         if (theLastAction == kAnyMultiChar) throw new IllegalArgumentException("Invalid pattern:  cannot contain **");
         if (theMatchString.length() > 0)
         {
            theActions.add(theMatchString);
            theMatchString = "";
         }
         theActions.add(kAnyMultiChar);
         theLastAction = kAnyMultiChar;
      }
      else
      {
         theMatchString = theMatchString + theChar;
         theLastAction = theMatchString;
      }
   }

   if (theMatchString.length() > 0)
   {
      theActions.add(theMatchString);
   }

   mActions = (String[]) theActions.toArray(new String[theActions.size()]);
}


/**
 * Matches inName from inPos against the actions from inActionN onward and returns true only when
 * the actions consume the whole name.
 */
private
boolean
accept(
   String inName,
   int    inPos,
   int    inActionN
  )
{
String theAction;
int    thePos;

   thePos = inPos;

   for (int i = inActionN;  i < mActions.length;  i++)
   {
      theAction = mActions[i];

      if (theAction == kAnySingleChar)
      {
         if (thePos >= inName.length()) return false;
         thePos = thePos + 1;
      }
      else if (theAction == kAnyMultiChar)
      {
         // A trailing '*' absorbs whatever is left of the name.
         if (i == (mActions.length - 1)) return true;

      String theNextAction = mActions[i+1];
      int    thePos2;

         thePos2 = thePos;
         // Tries each later occurrence of the following literal as the end of the '*' run; for
         // "a*.txt" against "a.txt.txt", the ".txt" at 1 leaves text over, so the search moves on
         // and the one at 5 matches.
         while (true)
         {
            thePos2 = inName.indexOf(theNextAction, thePos2);
            if (thePos2 < 0) return false;

            if (accept(inName, thePos2, i+1)) return true;
            thePos2 = thePos2 + 1;
         }
      }
      else
      {
         if (! inName.substring(thePos).startsWith(theAction)) return false;
         thePos = thePos + theAction.length();
      }
   }

return (thePos == inName.length());
}


/**
 * Matches the whole name, from its first character, against all actions; the directory is not
 * used.
 */
public
boolean
accept(
   File   inDir,
   String inName
  )
{
return accept(inName, 0, 0);
}
}
