/*
 * Turns any object into indented, human-readable text for debugging, using reflection to list the
 * public instance fields and public no-argument get, is, has and can methods of DebugObject
 * subclasses. The static getDebugString entry point starts a fresh buffer and record map, then
 * renderObject dispatches on the value's type to renderArray (arrays, collections, map entries) or
 * renderDebugObject, and both call renderObject again for each element or member. Before a
 * compound value is written, the matching canInline method estimates its one-line width against a
 * 200-character page; if it fits, items are joined by commas on one line, otherwise each goes on
 * its own line two spaces deeper. The record map, shared by every call in one rendering, holds the
 * buffer offset where each array and DebugObject began, so a value met again is printed as
 * SEE_ABOVE plus an excerpt copied from that offset. Depth is capped by a maximum indent, past
 * which '{etc.}' is written.
 */
package gov.nih.nlm.uncommon.util;

import gov.nih.nlm.uncommon.io.IOConstants;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The <code>DebugObject</code> Class defines a class which provides methods to help with debugging during development.
 * It may also be useful in other contexts.
 * Classes should extend DebugObject if they want to provide a "getDebugString()" method, which 
 * returns a string representation of the object which may be more suitable than the default that
 * comes with all Java objects.
 */

public class DebugObject
        implements IOConstants {
    /**
     * At most this many leading elements of an array, collection or map are rendered; any further
     * elements are summarised as a trailing ',...'.
     */
    private static final int kMaxNArrayElementsShown = 40;
    /**
     * Longer strings are cut so that the text between the quotes never exceeds this many
     * characters: 117 kept characters plus '...'.
     */
    private static final int kMaxStringLengthShown = 120;
    /**
     * A compound value is written inline only when its estimated width, as computed by the
     * canInline methods, is at most this many characters.
     */
    private static final int kPageWidth = 200;
    /**
     * Sentinel one past the page width; the canInline methods return it as soon as a running total
     * passes the page. Fed back in as a starting length, it stays over the page because lengths
     * only grow.
     */
    private static final int kCannotInline = kPageWidth + 1;
    /**
     * Source of spaces for blanks, which copies it whole or in part instead of appending one space
     * at a time.
     */
    private static final String kBlanks =
            "                                                                                ";

    /**
     * Keeps the text after the last '.', so 'java.util.ArrayList' gives 'ArrayList'; a name with
     * no dot comes back whole because lastIndexOf returns -1, and nested class names keep their
     * '$' part.
     */
    private static String stripPackage(String inFullName) {
        return inFullName.substring(inFullName.lastIndexOf('.') + 1);
    }

    /**
     * Zero or negative widths append nothing. With a blank run of length L, a width w of at least
     * L appends w / L full runs and then the first w % L spaces.
     */
    private static void blanks(StringBuffer inBuffer, int inWidth) {
        if (inWidth <= 0) {
            return;
        } else if (inWidth < kBlanks.length()) {
            inBuffer.append(kBlanks.substring(0, inWidth));
        } else {
            int theNChunks = inWidth / kBlanks.length();
            for (int i = 0; i < theNChunks; i++)
                inBuffer.append(kBlanks);
            inBuffer.append(kBlanks.substring(0, inWidth % kBlanks.length()));
        }
    }

    /**
     * Encode a character which is a control character or part of an escape sequence as a printable two-letter
     * sequence that starts with a backslash.
     * Control characters other than the explicitly encoded ones are rendered as spaces.
     */
    public static String encode(String inString) {
        char[] theChars = inString.toCharArray();
        StringBuffer theBuffer = new StringBuffer(inString.length() + 20);
        for (int i = 0; i < theChars.length; i++) {
            char theChar = theChars[i];
            // Each of the four escaped characters becomes two, so the result can be longer than
            // the input: a, newline, b (three characters) becomes a, backslash, n, b.
            switch (theChar) {
            case '\t':
                theBuffer.append("\\t");
                break;
            case '\n':
                theBuffer.append("\\n");
                break;
            case '\r':
                theBuffer.append("\\r");
                break;
            case '\f':
                theBuffer.append("\\f");
                break;
            default:
                // Any other control character is replaced by a single space, so it keeps its
                // width.
                if (theChar < ' ')
                    theBuffer.append(' ');
                else
                    theBuffer.append(theChar);
                break;
            }
        }
        return theBuffer.toString();
    }

    /**
     * Adds the estimated one-line width of inObject to inLength, mirroring the text renderObject
     * would write. It returns kCannotInline once the total passes the page or the value may never
     * be inlined; callers chain it by passing the previous result back in.
     */
    private static int canInlineObject(int inLength, Object inObject) {
        int theLength = inLength;
        if (inObject == null) {
            theLength = theLength + 4;
        } else if (inObject instanceof DebugObject) {
            return kCannotInline;
        } else if (inObject instanceof Character) {
            theLength =
                    theLength + 2 + encode(inObject.toString()).length();
        } else if (inObject instanceof String) {
            // Two is added for the quotes. Over-long strings count at the cap renderObject
            // enforces; otherwise the encoded length counts, still capped, since escapes can push
            // it past 120. For example a, tab, b encodes to four characters and adds 6.
            if (((String) inObject).length() > kMaxStringLengthShown)
                theLength = theLength + 2 + kMaxStringLengthShown;
            else
                theLength =
                        theLength
                                + 2
                                + Math.min(encode((String) inObject).length(),
                                        kMaxStringLengthShown);
        } else if (inObject instanceof Boolean || inObject instanceof Byte
                || inObject instanceof Short || inObject instanceof Integer || inObject instanceof Long
                || inObject instanceof Float || inObject instanceof Double) {
            // Boxed numbers and booleans print through toString with no decoration, so their width
            // is exactly that text.
            theLength = theLength + inObject.toString().length();
        } else if (inObject.getClass().isArray()) {
            theLength = canInlineArray(theLength, inObject);
        } else if (inObject instanceof Collection) {
            Collection theCollection = (Collection) inObject;
            // Collections are measured through a snapshot array, the same form renderObject passes
            // to renderArray.
            theLength = canInlineArray(theLength, theCollection.toArray());
        } else if (inObject instanceof Map) {
            return kCannotInline; // never inline Maps.
        } else {
            // Mirrors the 'SimpleName{toString}' fallback of renderObject; toString is called here
            // and again when the value is rendered.
            theLength =
                    theLength + 2 + getDebugName(inObject).length()
                            + inObject.toString().length();
        }

        if (theLength > kPageWidth)
            return kCannotInline;
        else
            return theLength;
    }

    /**
     * Appends the text for one value, choosing the form by type: quoted, escaped characters and
     * strings, plain boxed primitives, brace lists for arrays, collections and maps, 'key -->
     * value' for map entries, reflected members for DebugObjects and 'SimpleName{toString}' for
     * the rest. inIndent is the current nesting column and grows by two per level.
     */
    private static void renderObject(HashMap inAlreadyShown,
            StringBuffer inBuffer, int inIndent, int inMaxIndent,
            Object inObject) {
        if (inObject == null) {
            inBuffer.append("null");
        } else {
            // The stored Integer is the buffer offset where the earlier rendering began; only
            // renderArray and renderDebugObject add entries.
            Integer thePlaceHolder = (Integer) inAlreadyShown.get(inObject);
            if (thePlaceHolder != null) {
                // Already rendered: repeat the start of the earlier rendering as a reference.
                inBuffer.append("SEE_ABOVE:");
                int thePos = thePlaceHolder.intValue();
                int theLength = inBuffer.length();
                // The excerpt is limited to 60 characters beyond 'SEE_ABOVE:'; theLength tracks
                // the buffer length by hand as characters are appended.
                int theEndLength = theLength + 60;
                char theChar;
                int theBraceDepth = 0;

                // Each pass appends one space, skips whitespace at the source offset and copies
                // the next word of the earlier rendering, so line breaks and indents collapse to
                // single spaces. Passes repeat while braces opened in the excerpt are unclosed; an
                // earlier '{1,2,3}' followed by a line break yields ' {1,2,3}' in one pass.
                do {
                    inBuffer.append(' ');
                    theLength++;
                    while (thePos < theLength
                            && Character.isWhitespace(inBuffer.charAt(thePos)))
                        thePos++;
                    if (thePos < theLength) {
                        theChar = inBuffer.charAt(thePos);
                        while (theLength < theEndLength
                                && !Character.isWhitespace(theChar)) {
                            inBuffer.append(inBuffer.charAt(thePos));
                            if (theChar == '{')
                                theBraceDepth++;
                            else if (theChar == '}') {
                                // A closing brace with no opening brace in the excerpt belongs to
                                // an enclosing value, so copying stops right after it.
                                if (--theBraceDepth < 0)
                                    break;
                            }
                            theLength++;
                            thePos++;
                            theChar = inBuffer.charAt(thePos);
                        }
                    }
                } while (thePos < theLength && theLength < theEndLength
                        && theBraceDepth > 0);
                // Braces still open mean the excerpt was cut short, which '...' marks.
                if (theBraceDepth > 0)
                    inBuffer.append("...");
            } else if (inObject instanceof DebugObject) {
                DebugObject theDebugObject = (DebugObject) inObject;
                renderDebugObject(inAlreadyShown, inBuffer, inIndent,
                        inMaxIndent, theDebugObject);
            } else if (inObject instanceof Character) {
                inBuffer.append('\'');
                inBuffer.append(encode(inObject.toString()));
                inBuffer.append('\'');
            } else if (inObject instanceof String) {
                String theString = (String) inObject;
                // Raw strings are first cut to 121 characters, one past the cap, so encoding stays
                // bounded and the test below still sees that the string was cut.
                if (theString.length() > kMaxStringLengthShown)
                    theString = theString.substring(0, kMaxStringLengthShown + 1);
                theString = encode(theString);
                inBuffer.append('"');
                // Text over the cap, whether from raw length or from escapes, keeps 117 characters
                // and '...', making the quoted content exactly 120 characters.
                if (theString.length() > kMaxStringLengthShown) {
                    inBuffer.append(theString.substring(0,
                            kMaxStringLengthShown - 3));
                    inBuffer.append("...");
                } else
                    inBuffer.append(theString);
                inBuffer.append('"');
            } else if (inObject instanceof Boolean || inObject instanceof Byte
                    || inObject instanceof Short || inObject instanceof Integer || inObject instanceof Long
                    || inObject instanceof Float || inObject instanceof Double) {
                inBuffer.append(inObject);
            } else if (inObject.getClass().isArray()) {
                renderArray(inAlreadyShown, inBuffer, inIndent, inMaxIndent,
                        inObject);
            } else if (inObject instanceof Collection) {
                Collection theCollection = (Collection) inObject;
                renderArray(inAlreadyShown, inBuffer, inIndent, inMaxIndent,
                        theCollection.toArray());
            } else if (inObject instanceof Map) {
                Map theMap = (Map) inObject;
                // A map is rendered as the brace list of its entries, each written by the
                // Map.Entry case as 'key --> value'.
                renderArray(inAlreadyShown, inBuffer, inIndent, inMaxIndent, theMap.entrySet().toArray());
            } else if (inObject instanceof Map.Entry) {
                // Key and value are rendered at the entry's own indent, not one level deeper.
                Map.Entry theEntry = (Map.Entry) inObject;
                renderObject(inAlreadyShown, inBuffer, inIndent, inMaxIndent,
                        theEntry.getKey());
                inBuffer.append(" --> ");
                renderObject(inAlreadyShown, inBuffer, inIndent, inMaxIndent,
                        theEntry.getValue());
            } else {
                // Any other type shows its simple class name with its toString text in braces; a
                // java.io.File, for instance, prints 'File{', its toString and '}'.
                inBuffer.append(getDebugName(inObject));
                inBuffer.append('{');
                inBuffer.append(inObject);
                inBuffer.append('}');
            }
        }
    }

    /**
     * Estimates a brace list: one per brace, one per separating comma, each shown element through
     * canInlineObject and four for a trailing ',...'. For int[]{1,22,333} the count is
     * 1+1+1+2+1+3+1 = 10, the length of '{1,22,333}'.
     */
    private static int canInlineArray(int inLength, Object inArray) {
        int theLength = inLength;
        if (inArray == null) {
            theLength = theLength + 4;
        } else {
            theLength++;
            int theNElements = Array.getLength(inArray);
            if (theNElements > 0) {
                int theNElementsShown =
                        Math.min(theNElements, kMaxNArrayElementsShown);
                Class theArrayClass = inArray.getClass();
                Class theComponentClass = theArrayClass.getComponentType();
                // The test is on the declared component type, so an Object[] holding only numbers
                // still goes on separate lines.
                if (theComponentClass.isArray())
                    return kCannotInline;
                else if (theNElementsShown >= 100)
                    return kCannotInline;
                else if (!(theComponentClass.isPrimitive() || theComponentClass
                        .getName().equals("java.lang.String")))
                    return kCannotInline;
                else {
                    for (int i = 0; i < theNElementsShown; i++) {
                        if (i > 0)
                            theLength++;
                        // Primitive elements come back boxed from Array.get, so they are measured
                        // through the wrapper-class branch, and char elements include their
                        // quotes.
                        Object theElement = Array.get(inArray, i);
                        theLength = canInlineObject(theLength, theElement);
                        if (theLength > kPageWidth)
                            return kCannotInline;
                    }
                    if (theNElements > theNElementsShown)
                        theLength += 4;
                }
            }
            theLength++;
        }
        if (theLength > kPageWidth)
            return kCannotInline;
        else
            return theLength;
    }

    /**
     * Writes a brace list from any array; collections and maps arrive as snapshot arrays. If
     * canInlineArray says it fits, elements are comma separated; otherwise each starts a new line
     * two past inIndent with an '[index] ' label, and the closing brace returns to inIndent.
     */
    private static void renderArray(HashMap inAlreadyShown,
            StringBuffer inBuffer, int inIndent, int inMaxIndent,
            Object inArray) {
        // Recording the offset before any element is written lets an array that contains itself
        // print a SEE_ABOVE reference instead of recursing without end; the entry is made even
        // when the list is cut to '{etc.}'.
        inAlreadyShown.put(inArray, new Integer(inBuffer.length()));
        // With maxIndent 4, an array of arrays of arrays shows its outer and middle lists and
        // writes each innermost array as '{etc.}', since elements render at inIndent + 2.
        if (inIndent >= inMaxIndent) {
            inBuffer.append("{etc.}");
        } else if (inArray == null)
            inBuffer.append("null");
        else {
            inBuffer.append('{');
            int theNElements = Array.getLength(inArray);
            if (theNElements > 0) {
                int theNElementsShown =
                        Math.min(theNElements, kMaxNArrayElementsShown);
                Object theElement;

                // Measured from zero, so the decision ignores text already on the current line,
                // such as a field name or index label.
                int theLength = canInlineArray(0, inArray);
                boolean theInline = (theLength <= kPageWidth);
                for (int i = 0; i < theNElementsShown; i++) {
                    // The comma precedes the line break, so in multi-line form every element line
                    // but the last ends with a comma.
                    if (i > 0)
                        inBuffer.append(',');
                    if (!theInline) {
                        inBuffer.append(kEOL);
                        blanks(inBuffer, inIndent + 2);
                        inBuffer.append('[');
                        inBuffer.append(i);
                        inBuffer.append("] ");
                    }
                    theElement = Array.get(inArray, i);
                    renderObject(inAlreadyShown, inBuffer, inIndent + 2,
                            inMaxIndent, theElement);
                }
                if (theNElements > theNElementsShown) {
                    inBuffer.append(',');
                    if (!theInline) {
                        inBuffer.append(kEOL);
                        blanks(inBuffer, inIndent + 2);
                    }
                    inBuffer.append("...");
                }
                if (!theInline) {
                    inBuffer.append(kEOL);
                    blanks(inBuffer, inIndent);
                }
            }
            inBuffer.append('}');
        }
    }

    /**
     * Adds the one-line width of the members listed for inClass and its superclasses, measuring
     * superclasses first to match the rendering order. Each public instance field counts as name,
     * '=' and value; each matching getter is actually invoked to measure its result, so getters
     * run here and again when rendered.
     */
    private static int canInlineDebugObject(int inLength, Class inClass,
            DebugObject inDebugObject) {
        int theLength = inLength;
        // The match is on the simple name alone, so recursion ends at any class called
        // DebugObject.
        if (stripPackage(inClass.getName()).equals("DebugObject"))
            return theLength;
        Class theSuperclass = inClass.getSuperclass();

        if (!stripPackage(theSuperclass.getName()).equals("DebugObject")) {
            theLength = canInlineDebugObject(inLength, theSuperclass, inDebugObject);
            if (theLength > kPageWidth)
                return kCannotInline;
        }
        boolean theNeedsSeparator = false;
        // Width added by superclass levels means a comma is owed before this class's first member.
        if (theLength > inLength)
            theNeedsSeparator = true;

        Field[] theFields = inClass.getDeclaredFields();
        Field theField;
        for (int i = 0; i < theFields.length; i++) {
            theField = theFields[i];
            int theModifiers = theField.getModifiers();
            if (Modifier.isPublic(theModifiers)
                    && !Modifier.isStatic(theModifiers)) {
                if (theNeedsSeparator)
                    theLength++; // Comma before
                theNeedsSeparator = true;
                theLength =
                        theLength + theField.getName().length() + 1;
                if (theLength > kPageWidth)
                    return kCannotInline;
                try {
                    Object theValue = theField.get(inDebugObject);
                    theLength = canInlineObject(theLength, theValue);
                } catch (IllegalAccessException e) {
                    theLength++; // Question mark instead
                }
                if (theLength > kPageWidth)
                    return kCannotInline;
            }
        }
        Method[] theMethods = inClass.getDeclaredMethods();
        Method theMethod;
        for (int i = 0; i < theMethods.length; i++) {
            theMethod = theMethods[i];
            if (theMethod.getParameterTypes().length == 0) {
                int theModifiers = theMethod.getModifiers();
                if (Modifier.isPublic(theModifiers)
                        && !Modifier.isStatic(theModifiers)
                        && !Modifier.isAbstract(theModifiers)) {
                    String theMethodName = theMethod.getName();
                    // Only public, non-static, non-abstract, zero-parameter methods named with
                    // these prefixes count, minus those the object suppresses through
                    // dontShowMethodNameInDebug.
                    if ((theMethodName.startsWith("get")
                            || theMethodName.startsWith("is")
                            || theMethodName.startsWith("has") || theMethodName
                            .startsWith("can"))
                            && !inDebugObject.dontShowMethodNameInDebug(theMethodName)) {
                        if (theNeedsSeparator)
                            theLength++; // Comma.
                        theNeedsSeparator = true;
                        if (theMethodName.startsWith("is"))
                            theLength =
                                    theLength
                                            + (theMethodName.length()
                                                    - 2 + 1);
                        else
                            theLength =
                                    theLength
                                            + (theMethodName.length()
                                                    - 3 + 1);
                        if (theLength > kPageWidth)
                            return kCannotInline;
                        try {
                            Object theValue =
                                    theMethod.invoke(inDebugObject, kNoObjects);
                            theLength = canInlineObject(theLength, theValue);
                        } catch (InvocationTargetException e) {
                            theLength = theLength + 3; // Three question marks
                                                        // instead
                        } catch (IllegalAccessException e) {
                            theLength++; // Question mark instead.
                        }
                        if (theLength > kPageWidth)
                            return kCannotInline;
                    }
                }
            }
        }
        if (theLength > kPageWidth)
            return kCannotInline;
        else
            return theLength;
    }

    /**
     * When getting a debug string, derived classes can define this method
     * to return "true" for those field names whose values they don't
     * want to appear, for example, ones that are long and not important
     * to see for debugging.
     */
    public boolean dontShowFieldNameInDebug(String inFieldName) {
        return false;
    }

    /**
     * When getting a debug string, derived classes can define this method
     * to return "true" for those method names (starting with "get" or "is" or
     * "has" or "can") that they don't
     * want to be evaluated and rendered, for example, ones that are long
     * and not important to see for debugging.
     */
    public boolean dontShowMethodNameInDebug(String inMethodName) {
        return false;
    }

    /**
     * Writes the members of one class level, recursing to superclasses first so inherited members
     * print before the class's own. Getter names printed so far go into inOverriddenMethods;
     * because the topmost declaring class is visited first, a subclass override is skipped by
     * name, while Method.invoke still dispatches to the override, so the value shown is the most
     * derived one.
     */
    private static void renderDebugObject(HashMap inAlreadyShown,
            StringBuffer inBuffer, Class inClass, HashSet inOverriddenMethods,
            int inIndent, int inMaxIndent, DebugObject inDebugObject, boolean inInline) {
        int theStartLength = inBuffer.length();
        // The DebugObject level itself adds nothing, so its own getDebugString and getDebugName
        // are never listed.
        if (stripPackage(inClass.getName()).equals("DebugObject"))
            return;
        Class theSuperclass = inClass.getSuperclass();
        if (!stripPackage(theSuperclass.getName()).equals("DebugObject"))
            renderDebugObject(inAlreadyShown, inBuffer, theSuperclass,
                    inOverriddenMethods, inIndent, inMaxIndent,
                    inDebugObject, inInline);
        boolean theNeedsSeparator = false;
        // Buffer growth decides the separator, since a superclass level may have written nothing.
        if (inBuffer.length() > theStartLength)
            theNeedsSeparator = true;
        Field[] theFields = inClass.getDeclaredFields();
        Field theField;
        for (int i = 0; i < theFields.length; i++) {
            theField = theFields[i];
            int theModifiers = theField.getModifiers();
            if (Modifier.isPublic(theModifiers)
                    && !Modifier.isStatic(theModifiers)) {
                String theFieldName = theField.getName();
                // Suppressed fields are skipped entirely, with no name or separator written.
                if (!inDebugObject.dontShowFieldNameInDebug(theFieldName)) {
                    // Inline members are comma separated; otherwise each later member starts a
                    // fresh line two past inIndent, the first having been placed by the caller.
                    if (theNeedsSeparator) {
                        if (inInline)
                            inBuffer.append(',');
                        else {
                            inBuffer.append(kEOL);
                            blanks(inBuffer, inIndent + 2);
                        }
                    }
                    theNeedsSeparator = true;
                    inBuffer.append(theFieldName);
                    inBuffer.append('=');
                    // A field that reflection refuses to read shows '?' after its already written
                    // name and '='.
                    try {
                        Object theValue = theField.get(inDebugObject);
                        renderObject(inAlreadyShown, inBuffer, inIndent + 2,
                                inMaxIndent, theValue);
                    } catch (IllegalAccessException e) {
                        inBuffer.append('?');
                    }
                }
            }
        }
        Method[] theMethods = inClass.getDeclaredMethods();
        Method theMethod;
        for (int i = 0; i < theMethods.length; i++) {
            theMethod = theMethods[i];
            if (theMethod.getParameterTypes().length == 0) {
                int theModifiers = theMethod.getModifiers();
                if (Modifier.isPublic(theModifiers)
                        && !Modifier.isStatic(theModifiers)
                        && !Modifier.isAbstract(theModifiers)) {
                    String theMethodName = theMethod.getName();
                    if ((theMethodName.startsWith("get")
                            || theMethodName.startsWith("is")
                            || theMethodName.startsWith("has") || theMethodName
                            .startsWith("can"))
                            && !inDebugObject.dontShowMethodNameInDebug(theMethodName)
                            && !inOverriddenMethods.contains(theMethodName)) {
                        // Recording the name before invoking keeps a same-named method at a
                        // subclass level from being listed again.
                        inOverriddenMethods.add(theMethodName);
                        if (theNeedsSeparator) {
                            if (inInline)
                                inBuffer.append(',');
                            else {
                                inBuffer.append(kEOL);
                                blanks(inBuffer, inIndent + 2);
                            }
                        }
                        theNeedsSeparator = true;
                        inBuffer.append(theMethodName);
                        inBuffer.append("()=");
                        try {
                            // A getter that throws shows '???' and one reflection refuses to call
                            // shows '?'; neither stops the remaining members.
                            Object theValue =
                                    theMethod.invoke(inDebugObject, kNoObjects);
                            renderObject(inAlreadyShown, inBuffer,
                                    inIndent + 2, inMaxIndent, theValue);
                        } catch (InvocationTargetException e) {
                            inBuffer.append("???");
                        } catch (IllegalAccessException e) {
                            inBuffer.append('?');
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts from the simple class name plus two braces and adds the member estimate; true means
     * the whole object fits the page.
     */
    private static boolean canInlineDebugObject(DebugObject inDebugObject) {
        int theLength = getDebugName(inDebugObject).length() + 2;
        theLength =
                canInlineDebugObject(theLength, inDebugObject
                        .getClass(), inDebugObject);
        if (theLength > kPageWidth) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Renders one DebugObject as 'SimpleName{members}', inline or with members on separate lines.
     * At or past the maximum indent only 'SimpleName{etc.}' is written and nothing is recorded.
     */
    private static void renderDebugObject(HashMap inAlreadyShown,
            StringBuffer inBuffer, int inIndent, int inMaxIndent,
            DebugObject inDebugObject) {
        if (inIndent >= inMaxIndent) {
            inBuffer.append(getDebugName(inDebugObject));
            inBuffer.append("{etc.}");
        } else {
            // Recorded before any member is written, so a field or getter leading back to this
            // object prints a SEE_ABOVE reference instead of recursing.
            inAlreadyShown.put(inDebugObject, new Integer(inBuffer.length()));
            inBuffer.append(getDebugName(inDebugObject));
            inBuffer.append("{");
            boolean theInline = canInlineDebugObject(inDebugObject);
            if (!theInline) {
                inBuffer.append(kEOL);
                blanks(inBuffer, inIndent + 2);
            }
            // A fresh name set per object keeps getter suppression scoped to this object's own
            // class chain.
            renderDebugObject(inAlreadyShown, inBuffer, inDebugObject.getClass(),
                    new HashSet(), inIndent, inMaxIndent, inDebugObject, theInline);
            if (!theInline) {
                inBuffer.append(kEOL);
                blanks(inBuffer, inIndent);
            }
            inBuffer.append('}');
        }
    }

    /**
     * This static method computes and returns a DebugObject String for the specified object.
     */
    public static String getDebugString(int inIndent, int inMaxIndent,
            Object inObject) {
        // The record map is new on each call, so SEE_ABOVE references only point within the
        // returned string.
        HashMap theAlreadyShown = new HashMap();
        StringBuffer theBuffer = new StringBuffer();
        // Only the first line gets these spaces here; later lines are indented by the nesting
        // logic starting from inIndent.
        blanks(theBuffer, inIndent);
        renderObject(theAlreadyShown, theBuffer, inIndent, inMaxIndent,
                inObject);
        return theBuffer.toString();
    }

    public static String getDebugString(int inIndent, Object inObject) {
        // 1000 is the default maximum indent, which allows about 500 nesting levels at two spaces
        // each.
        return getDebugString(inIndent, 1000, inObject);
    }

    public static String getDebugString(Object inObject) {
        return getDebugString(0, inObject);
    }

    /**
     * This static method computes and returns a DebugObject name for the specified object.
     */
    public static String getDebugName(Object inObject) {
        // inObject must not be null, since getClass is called on it.
        return stripPackage(inObject.getClass().getName());
    }

    /**
     * Returns the string which yields all the interesting variables of the object.
     * @param inIndent Amount to indent first line.
     * @param inMaxIndent Maximum indent (to limit depth) which can be contained, if the string is
     * to be rendered on multiple lines.
     * @return A string with all the interesting variables of the object.
     */
    public String getDebugString(int inIndent, int inMaxIndent) {
        // Passing this goes through renderObject, which lists the reflected members because this
        // is a DebugObject.
        return getDebugString(inIndent, inMaxIndent, this);
    }

    /**
     * Returns the string which yields all the interesting variables of the object.
     * @param inIndent Amount to indent first line.
     * @return A string with all the interesting variables of the object.
     */
    public String getDebugString(int inIndent) {
        return getDebugString(inIndent, 1000);
    }

    /**
     * Returns the string which yields all the interesting variables of the object.  The string
     * does not include an initial indent (but subsequent lines begin at 0 and are indented by a multiple of two spaces).
     * @return A string with all the interesting variables of the object.
     */
    public String getDebugString() {
        return getDebugString(0);
    }

    /**
     * Returns the name of the class of this object, with package information removed.
     */
    public String getDebugName() {
        return getDebugName(this);
    }

}
