/*
 * Base for objects that turn one parsed XML element, held in an X2OData, into a built value, plus
 * static helpers that read that element's attributes, text and child elements. The two instance
 * methods are the points a subclass overrides: createLocalState picks the state handed down to
 * nested elements, and buildObject produces the result. Every helper comes as a required/optional
 * pair over a shared private converter. The required form throws a SAXParseException carrying the
 * Locator when the item is absent. The optional form returns the caller's default instead, but
 * still throws when a value is present and malformed.
 */
package gov.nih.nlm.uncommon.xml.x2o;

import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Implementing IOConstants is what puts the unqualified constant kNoInts, used by stringToInts, in
 * scope here.
 */
public abstract class X2OBuilder implements IOConstants {

  /**
   * The single list instance from X2OData that the no-default optional element readers hand back
   * when nothing matches, so every such caller receives this same object.
   */
  static final ArrayList kEmptyElementList = X2OData.kEmptyElementList;

   /**
    * Default for elements no subclass handles: it rejects the element, naming the tag and its full
    * path, and passes the Locator so the error reports the document position.
    */
   public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
      throws SAXException {
      throw new SAXParseException("Unknown tag, <" + inX2OData.getTagName() + "> at "
                                   + inX2OData.getFullPath(), inLocator);
   }

   /**
    * Default passes the parent's state through unchanged, so nested elements share their parent's
    * state object unless a subclass supplies a new one.
    */
   public Object createLocalState(X2OData inX2OData, Object inParentState,
                                  Locator inLocator) throws SAXException {
      return inParentState;
   }

   //
   // getRequiredAttribute
   //
   public static String getRequiredAttribute(X2OData inX2OData, Locator inLocator,
                                             String inAttrName) throws SAXException {
      // A null from getAttributeValue means the attribute is absent; an empty string value is not
      // null and is returned as is.
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         throw new SAXParseException("Missing attribute, " + inAttrName + ", in <"
                                     + inX2OData.getTagName() + ">", inLocator);
      return theValueString;
   }

   //
   // getOptionalAttribute
   //
   public static String getOptionalAttribute(X2OData inX2OData, Locator inLocator,
                                             String inAttrName, String inDefaultValue) {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      // Only absence selects the default; a present but empty value is returned unchanged.
      if (theValueString == null) return inDefaultValue;
      return theValueString;
   }

   //
   // stringToBoolean
   //
   private static boolean stringToBoolean(X2OData inX2OData, Locator inLocator, String inAttrName,
                                          String inValueString) throws SAXException {
      // The match ignores case, so "TRUE" and "False" are accepted, while "yes", "1" or "" fall
      // through to the error. The callers never pass null here.
      if (inValueString.equalsIgnoreCase("true")) return true;
      if (inValueString.equalsIgnoreCase("false")) return false;
      throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                   + inX2OData.getTagName() + ">", inLocator);
   }

   //
   // getRequiredBooleanAttribute
   //
   public static boolean getRequiredBooleanAttribute(X2OData inX2OData, Locator inLocator,
                                                     String inAttrName) throws SAXException {
      // Two distinct failures: a missing attribute reports "Missing attribute", and a present
      // value other than true/false reports "Invalid attribute".
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToBoolean(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalBooleanAttribute
   //
   public static boolean getOptionalBooleanAttribute(X2OData inX2OData, Locator inLocator,
                                                     String inAttrName, boolean inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      // The default covers absence only; a present value such as "maybe" still raises an error
      // rather than falling back.
      if (theValueString == null) return inDefaultValue;
      return stringToBoolean(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToChar
   //
   private static char stringToChar(X2OData inX2OData, Locator inLocator, String inAttrName,
                                    String inValueString) throws SAXException {
      // The value must be exactly one character, with no trimming: "" and "ab" are rejected, and "
      // x" fails because the space counts.
      if (inValueString.length() != 1)
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                     + inX2OData.getTagName() + ">", inLocator);
      return inValueString.charAt(0);
   }

   //
   // getRequiredCharAttribute
   //
   public static char getRequiredCharAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName) throws SAXException {
      // The attribute must exist, and its value must pass the single-character check in
      // stringToChar.
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToChar(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getRequiredCharAttribute
   //
   public static char getRequiredCharAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName, char inDefaultValue)
      throws SAXException {
      // This overload returns inDefaultValue when the attribute is absent, so the attribute is
      // optional in practice; a present value must still be exactly one character.
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null) return inDefaultValue;
      return stringToChar(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToInt
   //
   private static int stringToInt(X2OData inX2OData, Locator inLocator,
                                  String inAttrName, String inValueString) throws SAXException {
      int theReturnValue;
      try {
         // Integer.parseInt rejects text outside the int range, such as "3000000000", and embedded
         // spaces. The NumberFormatException is kept as the cause of the wrapped parse error.
         theReturnValue = Integer.parseInt(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredIntAttribute
   //
   public static int getRequiredIntAttribute(X2OData inX2OData, Locator inLocator,
                                             String inAttrName) throws SAXException {
      // A missing attribute fails in getRequiredAttribute before any parsing is tried.
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToInt(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalIntAttribute
   //
   public static int getOptionalIntAttribute(X2OData inX2OData, Locator inLocator,
                                             String inAttrName, int inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      // Absence returns the default; a present value like "abc" still throws.
      if (theValueString == null)
         return inDefaultValue;
      return stringToInt(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToInts
   //
   private static int[] stringToInts(X2OData inX2OData, Locator inLocator,
                                     String inAttrName, String inValueString) throws SAXException {
      // The expected form is a brace-wrapped, comma-separated list such as "{4,-7,12}". The braces
      // are checked first so the loop below can assume the first and last characters are
      // delimiters.
      if (!inValueString.startsWith("{") || !inValueString.endsWith("}")) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator);
      }
      try {
         // "{}" is the only accepted empty list and yields the shared kNoInts array instead of a
         // new one.
         if (inValueString.length() == 2) return kNoInts;
         int theStart = 1;
         int theEnd = inValueString.length() - 1;
         IntRAMStore theInts = new IntRAMStore(16L);
         for (int i = 1; i < theEnd; i++) {
            if (inValueString.charAt(i) == ',') {
               theInts.appendInt(Integer.parseInt(inValueString.substring(theStart, i)));
               theStart = i + 1;
            }
         }
         // The last number has no trailing comma, so it is taken after the loop. For "{1,}" this
         // substring is empty and parseInt fails, as it does for "{1,,2}" or "{ 1}".
         theInts.appendInt(Integer.parseInt(inValueString.substring(theStart, theEnd)));
         return theInts.getAllInts();
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
   }

   //
   // getRequiredIntsAttribute
   //
   public static int[] getRequiredIntsAttribute(X2OData inX2OData, Locator inLocator,
                                                String inAttrName) throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToInts(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalIntsAttribute
   //
   public static int[] getOptionalIntsAttribute(X2OData inX2OData, Locator inLocator,
                                                String inAttrName, int[] inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      // Absence returns inDefaultValue, which may be any array the caller chooses, null included;
      // a present value must match the brace form.
      return stringToInts(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToLong
   //
   private static long stringToLong(X2OData inX2OData, Locator inLocator,
                                  String inAttrName, String inValueString) throws SAXException {
      long theReturnValue;
      try {
         // Same conversion pattern as stringToInt, but through Long.parseLong, so values beyond
         // the int range such as "3000000000" are accepted.
         theReturnValue = Long.parseLong(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredLongAttribute
   //
   public static long getRequiredLongAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName) throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToLong(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalLongAttribute
   //
   public static long getOptionalLongAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName, long inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      return stringToLong(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToDouble
   //
   private static double stringToDouble(X2OData inX2OData, Locator inLocator,
                                        String inAttrName, String inValueString) throws SAXException {
      double theReturnValue;
      try {
         // Double.parseDouble also accepts forms such as "NaN", "Infinity" and exponent notation
         // like "1e3". Any rejection becomes an invalid-attribute error with the original
         // exception as its cause.
         theReturnValue = Double.parseDouble(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredDoubleAttribute
   //
   public static double getRequiredDoubleAttribute(X2OData inX2OData, Locator inLocator,
                                                   String inAttrName) throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToDouble(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalDoubleAttribute
   //
   public static double getOptionalDoubleAttribute(X2OData inX2OData, Locator inLocator,
                                                   String inAttrName, double inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      return stringToDouble(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToFloat
   //
   private static float stringToFloat(X2OData inX2OData, Locator inLocator,
                                        String inAttrName, String inValueString) throws SAXException {
      float theReturnValue;
      try {
         // The float conversion uses Float.parseFloat and wraps failures the same way as the
         // double conversion.
         theReturnValue = Float.parseFloat(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredFloatAttribute
   //
   public static float getRequiredFloatAttribute(X2OData inX2OData, Locator inLocator,
                                                 String inAttrName) throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToFloat(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalFloatAttribute
   //
   public static float getOptionalFloatAttribute(X2OData inX2OData, Locator inLocator,
                                                 String inAttrName, float inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      return stringToFloat(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToTime
   //
   private static long stringToTime(X2OData inX2OData, Locator inLocator,
                                  String inAttrName, String inValueString) throws SAXException {
      long theReturnValue;
      try {
         // The accepted timestamp text and the meaning of the returned long are defined by
         // ReportUtils.parseTimeStamp. Any exception it throws is rewrapped here with the
         // attribute name and tag.
         theReturnValue = ReportUtils.parseTimeStamp(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredTimeAttribute
   //
   public static long getRequiredTimeAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName) throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToTime(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalTimeAttribute
   //
   public static long getOptionalTimeAttribute(X2OData inX2OData, Locator inLocator,
                                               String inAttrName, long inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      return stringToTime(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // stringToColor
   //
   private static Color stringToColor(X2OData inX2OData, Locator inLocator,
                                      String inAttrName, String inValueString)
      throws SAXException {
      Color theReturnValue;
      try {
         // Any exception from ReportUtils.parseColor becomes an invalid-attribute error, so
         // callers see one error type for every malformed attribute.
         theReturnValue = ReportUtils.parseColor(inValueString);
      } catch (Exception e) {
         throw new SAXParseException("Invalid attribute, " + inAttrName + "=\"" + inValueString + "\", in <"
                                      + inX2OData.getTagName() + ">", inLocator, e);
      }
      return theReturnValue;
   }

   //
   // getRequiredColorAttribute
   //
   public static Color getRequiredColorAttribute(X2OData inX2OData,
                                                 Locator inLocator, String inAttrName)
      throws SAXException {
      String theValueString = X2OBuilder.getRequiredAttribute(inX2OData, inLocator, inAttrName);
      return stringToColor(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getOptionalColorAttribute
   //
   public static Color getOptionalColorAttribute(X2OData inX2OData, Locator inLocator,
                                                 String inAttrName, Color inDefaultValue)
      throws SAXException {
      String theValueString = inX2OData.getAttributeValue(inAttrName);
      if (theValueString == null)
         return inDefaultValue;
      return stringToColor(inX2OData, inLocator, inAttrName, theValueString);
   }

   //
   // getRequiredText
   //
   public static String getRequiredText(X2OData inX2OData,
                                                Locator inLocator) throws SAXException {
      // Text counts as missing both when the element has none, which is null, and when it holds
      // only whitespace. The returned text is trimmed, so "  abc \n" yields "abc".
      String theValueString = inX2OData.getText();
      if (theValueString == null)
         throw new SAXParseException("Missing text in <" + inX2OData.getTagName() + ">", inLocator);
      theValueString = theValueString.trim();
      if (theValueString.length() == 0)
         throw new SAXParseException("Missing text in <" + inX2OData.getTagName() + ">", inLocator);
      return theValueString;
   }

   //
   // getOptionalText
   //
   public static String getOptionalText(X2OData inX2OData, Locator inLocator,
                                        String inDefaultValue) {
      // Follows the same rules as getRequiredText, but null or blank text returns inDefaultValue,
      // untrimmed as supplied, instead of throwing.
      String theValueString = inX2OData.getText();
      if (theValueString == null)
         return inDefaultValue;
      theValueString = theValueString.trim();
      if (theValueString.length() == 0)
         return inDefaultValue;
      return theValueString;
   }

   //
   // getRequiredElements
   //
   public static ArrayList getRequiredElements(X2OData inX2OData, Locator inLocator,
                                               String inTagName) throws SAXException {
      // Counting first lets an empty match fail with a message naming the wanted tag, rather than
      // returning an empty list.
      int theNElements = inX2OData.getNElements(inTagName);
      if (theNElements == 0) throw new SAXParseException("Missing <" + inTagName + "> elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getElements(inTagName);
   }

   //
   // getOptionalElements
   //
   public static ArrayList getOptionalElements(X2OData inX2OData, Locator inLocator,
                                               String inTagName, ArrayList inDefaultValues) {
      int theNElements = inX2OData.getNElements(inTagName);
      // When no child has this tag, the caller's own list is returned, not one from the X2OData.
      if (theNElements == 0) return inDefaultValues;
      return inX2OData.getElements(inTagName);
   }

   //
   // getOptionalElements
   //
   public static ArrayList getOptionalElements(X2OData inX2OData, Locator inLocator,
                                               String inTagName) {
      // Substitutes the shared kEmptyElementList as the default, so a caller with no matches
      // receives that one shared list.
      return getOptionalElements(inX2OData, inLocator, inTagName, kEmptyElementList);
   }

   //
   // getRequiredSingleElement
   //
   public static Object getRequiredSingleElement(X2OData inX2OData, Locator inLocator,
                                                 String inTagName) throws SAXException {
      // Exactly one match is required: zero reports "Missing", and two or more report "Multiple",
      // before the first match is returned.
      int theNElements = inX2OData.getNElements(inTagName);
      if (theNElements == 0) throw new SAXParseException("Missing <" + inTagName + "> elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      if (theNElements > 1) throw new SAXParseException("Multiple <" + inTagName + "> elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getFirstElement(inTagName);
   }

   //
   // getOptionalSingleElement
   //
   public static Object getOptionalSingleElement(X2OData inX2OData,
                                                 Locator inLocator, String inTagName,
                                                 Object inDefaultValue)
      throws SAXException {
      // Absence is tolerated, but duplicates are not: two or more matching children still throw
      // instead of returning the default or the first.
      int theNElements = inX2OData.getNElements(inTagName);
      if (theNElements == 0) return inDefaultValue;
      if (theNElements > 1) throw new SAXParseException("Multiple <" + inTagName + "> elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getFirstElement(inTagName);
   }

   //
   // getRequiredAnyElements
   //
   public static ArrayList getRequiredAnyElements(X2OData inX2OData, Locator inLocator)
      throws SAXException {
      // These "Any" variants ignore tag names and count all child elements of the element.
      int theNElements = inX2OData.getNElements();
      if (theNElements == 0) throw new SAXParseException("Missing elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getElements();
   }

   //
   // getOptionalAnyElements
   //
   public static ArrayList getOptionalAnyElements(X2OData inX2OData, Locator inLocator,
                                                  ArrayList inDefaultValues) {
      int theNElements = inX2OData.getNElements();
      // No children at all returns the caller's list; otherwise every child is returned regardless
      // of tag.
      if (theNElements == 0) return inDefaultValues;
      return inX2OData.getElements();
   }

   //
   // getOptionalAnyElements
   //
   public static ArrayList getOptionalAnyElements(X2OData inX2OData,
                                                  Locator inLocator) {
      // Uses the shared empty list as the default, as the tag-filtered overload does.
      return getOptionalAnyElements(inX2OData, inLocator, kEmptyElementList);
   }

   //
   // getRequiredSingleAnyElement
   //
   public static Object getRequiredSingleAnyElement(X2OData inX2OData,
                                                    Locator inLocator)
      throws SAXException {
      // The element must have exactly one child of any tag; zero or several children raise the
      // matching error.
      int theNElements = inX2OData.getNElements();
      if (theNElements == 0) throw new SAXParseException("Missing elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      if (theNElements > 1) throw new SAXParseException("Multiple elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getFirstElement();
   }

   //
   // getOptionalSingleAnyElement
   //
   public static Object getOptionalSingleAnyElement(X2OData inX2OData,
                                                    Locator inLocator,
                                                    Object inDefaultValue)
      throws SAXException {
      int theNElements = inX2OData.getNElements();
      // No children returns inDefaultValue, but more than one still throws rather than picking the
      // first.
      if (theNElements == 0) return inDefaultValue;
      if (theNElements > 1) throw new SAXParseException("Multiple elements in <" +
                                                       inX2OData.getTagName() + ">", inLocator);
      return inX2OData.getFirstElement();
   }

}  //  end of class X2OBuilder
