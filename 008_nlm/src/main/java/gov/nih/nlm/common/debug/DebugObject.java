package gov.nih.nlm.common.debug;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DebugObject {
  static final String __ID = "$Id: DebugObject.java,v 1.2 2003-01-16 20:14:37 devuser Exp $";

  private final static int kMaxNArrayElementsShown = 20;
  private final static int kMaxStringLengthShown = 100;
  
  // The output line (border) width.  Objects requiring more width
  //  will be wrapped onto the next line.
  private final static int kPageWidth = 160;

  // This is the return value from specific functions to indicate the
  //  output string could not be fit on a single line.
  private final static int kCannotInline = kPageWidth + 1;

  /**
   * The platform separator is used so the output matches the host's line convention.
   */
  private final static String kEOL = System.getProperty("line.separator");

  /**
   * This shared empty array is passed to every zero-argument getter call.
   */
  private final static Object kNoArguments[] = new Object[0];

  // Pull off the package portion of a class name string.
  private static String stripPackage (String inFullName) {
    // lastIndexOf returns -1 when there is no dot, so the whole name is kept. A nested class keeps
    // its "Outer$Inner" form.
    return inFullName.substring(inFullName.lastIndexOf('.')+1);
  }

  // The chunks are used to add blank strings in big chunks, to
  //  speed up the output in deeply nested structures.
  private final static String kBlanks = "                                                                                ";

  private static void blanks (StringBuffer inBuffer, int inWidth) {
    // Zero or negative widths add nothing.
    if (inWidth <= 0) return;
    else if (inWidth < kBlanks.length())
      inBuffer.append(kBlanks.substring(0,inWidth));
    else {
      // For example, a width of 170 appends two 80-blank chunks and then 10 blanks.
      int theNChunks = inWidth / kBlanks.length();
      for (int i = 0; i < theNChunks; i++)
        inBuffer.append(kBlanks);
      inBuffer.append(kBlanks.substring(0,inWidth % kBlanks.length()));
    }
  }

  // Used for a string or character, to avoid having embedded newlines
  //  or other unprintables inserted into the display.  Replaces tabs,
  //  newlines, form feeds and carriage returns with their escape
  //  sequences, and other control characters with a space.
  public static String encode (String inString) {
    char theChars[] = inString.toCharArray();
    // Twenty extra characters leave room for escapes without an early regrow.
    StringBuffer theBuffer = new StringBuffer(inString.length()+20);
    for (int i = 0; i < theChars.length; i++) {
      char theChar = theChars[i];
      switch (theChar) {
        case '\t': theBuffer.append("\\t"); break;
        case '\n': theBuffer.append("\\n"); break;
        case '\f': theBuffer.append("\\f"); break;
        case '\r': theBuffer.append("\\r"); break;
        default:
          // Control characters below space become a single blank. DEL and non-ASCII characters are
          // kept as they are.
          if (theChar < ' ') theBuffer.append(' ');
          else theBuffer.append(theChar); break;
      }
    }
    return theBuffer.toString();
  }

  // Adds the length of the inlined object to the current length, returning
  //  kCannotInline if it will not fit on a line.
  private static int canInlineObject (int inLength, Object inObject) {
    int theLength = inLength;
    // This counts the four characters of "null".
    if (inObject == null) theLength += 4;
    else if (inObject instanceof DebugObject) {
      // This isn't perfect, but a reasonable estimate for separating lines.
      //  It will fail to give precedence to making sure ALL the fields
      //  of a DebugObject fit on one line before moving to the next.
      return kCannotInline;
    } else if (inObject instanceof Character)
      theLength += encode(inObject.toString()).length()+2;
    else if (inObject instanceof String) {
      // This must match renderObject, which shows at most 100 characters plus the two quotes.
      if (((String)inObject).length() > kMaxStringLengthShown)
        theLength += kMaxStringLengthShown+2;
      else theLength += Math.min(encode((String)inObject).length(),
        kMaxStringLengthShown)+2;
    } else if (inObject instanceof Boolean || inObject instanceof Byte
               || inObject instanceof Short || inObject instanceof Integer
               || inObject instanceof Long || inObject instanceof Float
               || inObject instanceof Double)
      theLength += inObject.toString().length();
    else if (inObject.getClass().isArray())
      theLength = canInlineArray(theLength,inObject);
    else if (inObject instanceof Collection) {
      // A collection is measured through toArray(), matching how renderObject shows it.
      Collection theCollection = (Collection) inObject;
      theLength = canInlineArray(theLength,theCollection.toArray());
    } else if (inObject instanceof Map) {
      // A Map is never inlined
      return kCannotInline;
    } else {
      // A catchall for other Objects: name, braces and toString()
      theLength += getDebugName(inObject).length()+2+
        inObject.toString().length();
    }
    // Any running total that passes kPageWidth collapses to kCannotInline. Callers can therefore
    // test only against kPageWidth.
    if (theLength > kPageWidth) return kCannotInline;
    return theLength;
  }

  // Recursively call this function for any contained object.  This will
  //  give special rendering to the Debug types, and call toString() for
  //  others (like Error, etc.).
  private static void renderObject (HashMap inAlreadyShown,
      StringBuffer inBuffer, int inIndent, Object inObject) {
    if (inObject == null) inBuffer.append("null");
    else {
      // HashMap matches keys with equals() and hashCode(), so an object equal to an earlier one is
      // also shown as SEE_ABOVE, even when it is a distinct instance.
      Integer thePlaceHolder = (Integer) inAlreadyShown.get(inObject);
      if (thePlaceHolder != null) {
        inBuffer.append("SEE_ABOVE:");
        // Copy a few words (up to about 60 characters) of the earlier
        //  rendering, starting at its remembered position, as a hint.
        int thePos = thePlaceHolder.intValue();
        int theLength = inBuffer.length();
        int theEndLength = theLength + 60;
        do {
          inBuffer.append(' ');
          theLength++;
          // Skip to the next non-blank
          while(thePos < theLength &&
            Character.isWhitespace(inBuffer.charAt(thePos))) ++thePos;
          if (thePos < theLength) {
            // Append characters until the next blank or the length limit
            while (theLength < theEndLength &&
                !Character.isWhitespace(inBuffer.charAt(thePos))) {
              ++theLength;
              inBuffer.append(inBuffer.charAt(thePos++));
            }
          }
        } while (thePos < theLength && theLength < theEndLength);
        inBuffer.append("...");
      } else if (inObject instanceof DebugObject) {
        DebugObject theDebugObject = (DebugObject)inObject;
        renderDebugObject(inAlreadyShown,inBuffer,inIndent,theDebugObject);
      } else if (inObject instanceof Character) {
        inBuffer.append('\'');
        inBuffer.append(encode(inObject.toString()));
        inBuffer.append('\'');
      } else if (inObject instanceof String) {
        String theString = (String)inObject;
        // One character beyond the limit is kept so that overflow can still be detected after
        // encoding. Encoding can lengthen the text, since a tab becomes two characters.
        if (theString.length() > kMaxStringLengthShown)
          theString = theString.substring(0,kMaxStringLengthShown+1);
        theString = encode(theString);
        inBuffer.append('"');
        if (theString.length() <= kMaxStringLengthShown)
          inBuffer.append(theString);
        else {
          // 97 characters plus "..." keep the quoted text at exactly kMaxStringLengthShown (100)
          // characters.
          inBuffer.append(theString.substring(0,kMaxStringLengthShown-3));
          inBuffer.append("...");
        }
        inBuffer.append('"');
      } else if (inObject instanceof Boolean || inObject instanceof Byte
          || inObject instanceof Short || inObject instanceof Integer
          || inObject instanceof Long || inObject instanceof Float
          || inObject instanceof Double)
        inBuffer.append(inObject);
      else if (inObject.getClass().isArray())
        renderArray(inAlreadyShown,inBuffer,inIndent,inObject);
      else if (inObject instanceof Collection) {
        // Converting to an array uses the same handling as an array and
        //  gives indexed access to the items.
        Collection theCollection = (Collection) inObject;
        renderArray(inAlreadyShown,inBuffer,inIndent,theCollection.toArray());
      } else if (inObject instanceof Map) {
        Map theMap = (Map) inObject;
        renderArray(inAlreadyShown,inBuffer,inIndent,
          theMap.entrySet().toArray());
      } else if (inObject instanceof Map.Entry) {
        // Shown as key --> value
        Map.Entry theEntry = (Map.Entry) inObject;
        renderObject(inAlreadyShown,inBuffer,inIndent,theEntry.getKey());
        inBuffer.append(" --> ");
        renderObject(inAlreadyShown,inBuffer,inIndent,theEntry.getValue());
      } else {
        // A catchall for other Objects: name, braces and toString()
        inBuffer.append(getDebugName(inObject));
        inBuffer.append('{');
        inBuffer.append(inObject);
        inBuffer.append('}');
      }
    }
  }

  private static int canInlineArray (int inLength, Object inArray) {
    int theLength = inLength;
    if (inArray == null) theLength += 4;
    else {
      // One is added for the opening brace here and one for the closing brace below. Commas and
      // the four characters of ",..." for overflow are added in between.
      theLength++;
      // See if it will fit on a single line
      int theNElements = Array.getLength(inArray);
      if (theNElements > 0) {
        int theNElementsShown = Math.min(theNElements,kMaxNArrayElementsShown);
        Class theArrayClass = inArray.getClass();
        Class theComponentClass = theArrayClass.getComponentType();
        // Multi-dimensional arrays are never inlined
        if (theComponentClass.isArray()) return kCannotInline;
        // Don't consider this at all if too many elements will be rendered
        else if (theNElementsShown >= kPageWidth/2) return kCannotInline;
        // Arrays of references other than Strings are never inlined
        else if (!theComponentClass.isPrimitive() &&
              !theComponentClass.getName().equals("java.lang.String"))
          return kCannotInline;
        for (int i = 0; i < theNElementsShown; i++) {
          // Add the comma separator except before the first element
          if (i > 0) theLength++;
          Object theElement = Array.get(inArray,i);
          theLength = canInlineObject(theLength,theElement);
          // The check stops measuring as soon as the line is full. Elements after that point are
          // never fetched.
          if (theLength > kPageWidth) return kCannotInline;
        }
        // If there is an overflow, the ... will be added to hint that
        //  it could be bigger.
        if (theNElements > theNElementsShown) theLength += 4;
      }
      theLength++;
    }
    if (theLength > kPageWidth) return kCannotInline;
    return theLength;
  }

  private static void renderArray (HashMap inAlreadyShown,
      StringBuffer inBuffer, int inIndent, Object inArray) {
    // Remember positions of objects we have shown so we can avoid repeats
    //  and possible endless loops in Object graphs.
    inAlreadyShown.put(inArray,new Integer(inBuffer.length()));
    if (inArray == null) inBuffer.append("null");
    else {
      inBuffer.append('{');
      int theNElements = Array.getLength(inArray);
      if (theNElements > 0) {
        int theNElementsShown = Math.min(theNElements,kMaxNArrayElementsShown);
        // The estimate starts from 0 rather than the current column. So an inline array may still
        // run past kPageWidth when it is deeply indented.
        int theLength = canInlineArray(0,inArray);
        boolean theInline = theLength <= kPageWidth;
        for (int i = 0; i < theNElementsShown; i++) {
          if (i > 0) inBuffer.append(',');
          if (!theInline) {
            inBuffer.append(kEOL);
            // In the wrapped layout, each element sits on its own line, prefixed by its index, as
            // in "  [3] ".
            blanks(inBuffer,inIndent+2);
            inBuffer.append('[');
            inBuffer.append(i);
            inBuffer.append("] ");
          }
          Object theElement = Array.get(inArray,i);
          renderObject(inAlreadyShown,inBuffer,inIndent+2,theElement);
        }
        // Only the first kMaxNArrayElementsShown (20) elements are shown. A trailing "..." marks
        // the rest.
        if (theNElements > theNElementsShown) {
          inBuffer.append(',');
          if (!theInline) {
            inBuffer.append(kEOL);
            blanks(inBuffer,inIndent+2);
          }
          inBuffer.append("...");
        }
        if (!theInline) {
          inBuffer.append(kEOL);
          blanks(inBuffer,inIndent);
        }
      }
      inBuffer.append('}');
    }
  }

  private static int canInlineDebugObject (int inLength,
      Class inClass, DebugObject inDebugObject) {
    int theLength = inLength;
    if (stripPackage(inClass.getName()).equals("DebugObject")) return theLength;
    Class theSuperclass = inClass.getSuperclass();
    // The walk stops at the class whose unqualified name is DebugObject. That keeps this class's
    // own getDebugName() and getDebugString() out of the property list, where they would recurse
    // without end. The check uses the unqualified name, so a class named DebugObject in any
    // package also ends the walk.
    if (!stripPackage(theSuperclass.getName()).equals("DebugObject")) {
      // Superclass members are measured first, in the same order renderDebugObject emits them.
      // Both methods must visit the same members and count the same characters, or the inline
      // decision will not match the output.
      theLength = canInlineDebugObject(inLength,theSuperclass,inDebugObject);
      if (theLength > kPageWidth) return kCannotInline;
    }
    boolean theNeedsSeparator = false;
    // In case there were super-class fields
    if (theLength > inLength) theNeedsSeparator = true;
    // Do any public instance variable fields
    Field theFields[] = inClass.getDeclaredFields();
    for (int i = 0; i < theFields.length; i++) {
      Field theField = theFields[i];
      int theModifiers = theField.getModifiers();
      // See if it is a public, non-static (easy to get) field
      if (Modifier.isPublic(theModifiers)
          && !Modifier.isStatic(theModifiers)) {
        // Add the comma
        if (theNeedsSeparator) theLength++;
        theNeedsSeparator = true;
        // Add the field name length and the equal sign
        theLength += theField.getName().length()+1;
        if (theLength > kPageWidth) return kCannotInline;
        try {
          Object theValue = theField.get(inDebugObject);
          theLength = canInlineObject(theLength,theValue);
        } catch (IllegalAccessException e) {
          // Shown as ?
          theLength++;
        }
        if (theLength > kPageWidth) return kCannotInline;
      }
    }
    // Do any public get/is/has/can instance methods accessed as properties
    Method theMethods[] = inClass.getDeclaredMethods();
    for (int i = 0; i < theMethods.length; i++) {
      Method theMethod = theMethods[i];
      if (theMethod.getParameterTypes().length == 0) {
        int theModifiers = theMethod.getModifiers();
        if (Modifier.isPublic(theModifiers) &&
            !Modifier.isStatic(theModifiers) &&
            !Modifier.isAbstract(theModifiers)) {
          String theMethodName = theMethod.getName();
          if (theMethodName.startsWith("get") ||
              theMethodName.startsWith("is") ||
              theMethodName.startsWith("has") ||
              theMethodName.startsWith("can")) {
            // Add the comma
            if (theNeedsSeparator) theLength++;
            theNeedsSeparator = true;
            // Take off the get, is, has, or can and add one for
            //  the equal sign
            if (theMethodName.startsWith("is"))
              theLength += theMethodName.length()-2+1;
            else theLength += theMethodName.length()-3+1;
            if (theLength > kPageWidth) return kCannotInline;
            try {
              // The property methods are invoked here and again when rendering, so each getter
              // runs at least twice per display. Any side effects or cost happen twice.
              Object theValue = theMethod.invoke(inDebugObject,kNoArguments);
              theLength = canInlineObject(theLength,theValue);
            } catch (InvocationTargetException e) {
              // The method threw an exception; it's shown as ???
              theLength += 3;
            } catch (IllegalAccessException e) {
              // Shown as ?
              theLength++;
            }
            if (theLength > kPageWidth) return kCannotInline;
          }
        }
      }
    }
    if (theLength > kPageWidth) return kCannotInline;
    return theLength;
  }

  private static void renderDebugObject (HashMap inAlreadyShown,
      StringBuffer inBuffer, Class inClass, int inIndent,
      DebugObject inDebugObject, boolean inInline) {
    int theStartLength = inBuffer.length();
    if (stripPackage(inClass.getName()).equals("DebugObject")) return;
    // Superclass fields and properties come first. Because the buffer grows during that call, the
    // check below knows a separator is needed before the first member of this class.
    Class theSuperclass = inClass.getSuperclass();
    if (!stripPackage(theSuperclass.getName()).equals("DebugObject"))
      renderDebugObject(inAlreadyShown,inBuffer,theSuperclass,
        inIndent,inDebugObject,inInline);
    boolean theNeedsSeparator = false;
    // In case there were super-class fields
    if (inBuffer.length() > theStartLength) theNeedsSeparator = true;
    // Do any public instance variable fields
    Field theFields[] = inClass.getDeclaredFields();
    for (int i = 0; i < theFields.length; i++) {
      Field theField = theFields[i];
      int theModifiers = theField.getModifiers();
      // See if it is a public instance variable
      if (Modifier.isPublic(theModifiers)
          && !Modifier.isStatic(theModifiers)) {
        if (theNeedsSeparator) {
          // In the wrapped layout, each member after the first goes on its own line, indented two
          // beyond the object.
          if (inInline) inBuffer.append(',');
          else {
            inBuffer.append(kEOL);
            blanks(inBuffer,inIndent+2);
          }
        }
        theNeedsSeparator = true;
        String theFieldName = theField.getName();
        inBuffer.append(theFieldName);
        inBuffer.append('=');
        try {
          Object theValue = theField.get(inDebugObject);
          renderObject(inAlreadyShown,inBuffer,inIndent+2,theValue);
        } catch (IllegalAccessException e) {
          inBuffer.append('?');
        }
      }
    }
    // Do any public instance methods with no parameters accessed as properties
    Method theMethods[] = inClass.getDeclaredMethods();
    for (int i = 0; i < theMethods.length; i++) {
      Method theMethod = theMethods[i];
      if (theMethod.getParameterTypes().length == 0) {
        int theModifiers = theMethod.getModifiers();
        if (Modifier.isPublic(theModifiers) &&
            !Modifier.isStatic(theModifiers) &&
            !Modifier.isAbstract(theModifiers)) {
          String theMethodName = theMethod.getName();
          if (theMethodName.startsWith("get") ||
              theMethodName.startsWith("is") ||
              theMethodName.startsWith("has") ||
              theMethodName.startsWith("can")) {
            if (theNeedsSeparator) {
              if (inInline) inBuffer.append(',');
              else {
                inBuffer.append(kEOL);
                blanks(inBuffer,inIndent+2);
              }
            }
            theNeedsSeparator = true;
            // Take off the get, is, has, or can
            if (theMethodName.startsWith("is"))
              theMethodName = theMethodName.substring(2);
            else theMethodName = theMethodName.substring(3);
            inBuffer.append(theMethodName);
            inBuffer.append('=');
            try {
              Object theValue = theMethod.invoke(inDebugObject,kNoArguments);
              renderObject(inAlreadyShown,inBuffer,inIndent+2,theValue);
            } catch (InvocationTargetException e) {
              // The method threw an exception
              inBuffer.append("???");
            } catch (IllegalAccessException e) {
              inBuffer.append('?');
            }
          }
        }
      }
    }
  }

  private static boolean canInlineDebugObject (DebugObject inDebugObject) {
    // Start with the DebugObject name and braces output length
    int theLength = getDebugName(inDebugObject).length()+2;
    // Call the recursive one
    theLength = canInlineDebugObject(theLength,inDebugObject.getClass(),
      inDebugObject);
    return theLength > kPageWidth ? false : true;
  }
  
  private static void renderDebugObject (HashMap inAlreadyShown,
      StringBuffer inBuffer, int inIndent, DebugObject inDebugObject) {
    // Remember positions of objects we have shown so we can avoid repeats
    //  and possible endless loops in Object graphs.
    inAlreadyShown.put(inDebugObject,new Integer(inBuffer.length()));
    // Check to see if it will all fit on a single line
    boolean theInline = canInlineDebugObject(inDebugObject);
    // Show the unqualified class name and open brace
    String theDebugName = getDebugName(inDebugObject);
    inBuffer.append(theDebugName);
    inBuffer.append("{");
    if (!theInline) {
      inBuffer.append(kEOL);
      blanks(inBuffer,inIndent+2);
    }
    renderDebugObject(inAlreadyShown,inBuffer,
      inDebugObject.getClass(),inIndent,inDebugObject,theInline);
    if (!theInline) {
      inBuffer.append(kEOL);
      blanks(inBuffer,inIndent);
    }
    inBuffer.append('}');
  }

  /**
   * Creates a string containing the debugging ASCII
   * representation of an object.  A {@link DebugObject} is
   * shown with its public fields and its public
   * <B>get</B>*, <B>is</B>*, <B>has</B>* and <B>can</B>*
   * methods without arguments, including those declared
   * in its superclasses below {@link DebugObject}.
   * @param inIndent The left border output padding, and
   *   indent level.
   * @param inObject The object to be converted to a String.
   * @return The debugging version of the object.
   */
  public static String getDebugString (int inIndent, Object inObject) {
    HashMap theAlreadyShown = new HashMap();
    StringBuffer theBuffer = new StringBuffer();
    // Only the first line is padded here. Nested lines get their indent from the recursive calls.
    blanks(theBuffer,inIndent);
    renderObject(theAlreadyShown,theBuffer,inIndent,inObject);
    return theBuffer.toString();
  }

  public static String getDebugString (Object inObject) {
    return getDebugString(0,inObject);
  }

  /**
   * Returns the <I>unqualified</I> (stripped of its package prefix)
   * class name of the argument.
   * @param inObject The object whose unqualified class name is needed.
   * @return <B>inObject.getClass().getName()</B> after stripping all
   *   of the characters up to and including the final package
   *   delimiter ('.').
   */
  private static String getDebugName (Object inObject) {
    return stripPackage(inObject.getClass().getName());
  }
  
  /**
   * Returns the <I>unqualified</I> (stripped of its package prefix)
   * class name of this object.
   * @return This object's <I>unqualified</I> class name
   *   string.
   */
  public String getDebugName () {
    return getDebugName(this);
  }

  /**
   * Renders this object's class name, with no package part,
   * and its public fields and zero-argument <B>get</B>,
   * <B>is</B>, <B>has</B> and <B>can</B> methods in braces.
   * @param inIndent The left border output padding, and
   *   indent level.
   * @return The debugging version of the object.
   */
  public String getDebugString (int inIndent) {
    return getDebugString(inIndent,this);
  }

  /**
   * Returns the public fields and zero-argument property methods
   * of the receiver, as a debugging string.
   * @return The debugging version of the object.
   */
  public String getDebugString () {
    return getDebugString(0);
  }
}
