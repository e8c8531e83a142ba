/*
 * Builds a small graph of test objects and prints what DebugObject.getDebugString returns for
 * each, checking by eye rather than by assertion. ObjA mixes static and instance fields and
 * getters at every access level. ObjB extends it with arrays and a null field. ObjC holds
 * references to both and overrides name-based hooks that return true for chosen names. ObjD, which
 * is not a DebugObject, wraps an ObjC. run() creates them in that order because each later object
 * takes the earlier ones, and main reports any failure through ExceptionUtils.report and exits
 * with status 1.
 */
package gov.nih.nlm.uncommon.util;

public class TestDebugObject {
  /**
   * The static and instance fields each cover private, protected, package-private and public
   * access, and they hold the distinct values 1, 2, '3' and "4", so a printed value can be matched
   * to its field.
   */
  public static class ObjA extends DebugObject {
    /**
     * kByte and mByte are the only fields in ObjA with no getter.
     */
    private static byte kByte = 1;
    protected static int kInt = 2;
    static char kChar = '3';
    public static String kString = "4";

    private byte mByte = 1;
    protected int mInt = 2;
    char mChar = '3';
    public String mString = "4";

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Instance Methods                          ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    protected int getInt() {
      return mInt;
    }

    /**
     * Returns long although the field is a char, so the char widens to its character code: '3'
     * comes back as 51, not 3.
     */
    long getChar() {
      return mChar;
    }

    public String getString() {
      return mString;
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Static Methods                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    protected static int getStaticInt() {
      return kInt;
    }

    static long getStaticChar() {
      return kChar;
    }

    public static String getStaticString() {
      return kString;
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                    Throw it away Instance Methods                     ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    protected int getInt1(int inParam1) {
      // The parameters are ignored: getInt1, getChar1 and getString1 return the same fields as
      // their parameterless counterparts and differ from them only in taking one, two or three int
      // arguments.
      return mInt;
    }

    long getChar1(int inParam1, int inParam2) {
      return mChar;
    }

    public String getString1(int inParam1, int inParam2, int inParam3) {
      return mString;
    }
  }

  /**
   * Inherits all of ObjA and adds ten-element arrays of each type, public for bytes and ints and
   * private for chars and strings, plus an Object field that stays null.
   */
  public static class ObjB extends ObjA {
    public byte mBytes[] = {1, 2, 3, 4, 5 , 6, 7, 8, 9, 0};
    public int mInts[] = {100, 200, 300 , 400, 500, 600, 700, 800, 900, 1000};
    private char mChars[] = {'1', '2', '3' , '4', '5', '6', '7', '8', '9', '0'};
    private String mStrings[] = {"100", "200", "300" , "400", "500", "600", "700", "800", "900", "1000"};
    /**
     * Never assigned, so getObject always returns null.
     */
    private Object mObject = null;

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Instance Methods                          ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public int getNChars() {
      return mChars.length;
    }

    /**
     * Overloads ObjA's package-private getChar() rather than overriding it, since this one takes
     * an index and returns char; an index outside 0..9 throws ArrayIndexOutOfBoundsException.
     */
    public char getChar(int inIndex) {
      return mChars[inIndex];
    }

    /**
     * Returns the field's own array rather than a copy, so a caller's changes show up in this
     * object.
     */
    public char[] getChars() {
      return mChars;
    }

    public String getFirstString() {
      return mStrings[0];
    }

    public String[] getStrings() {
      return mStrings;
    }

    public Object getObject() {
      return mObject;
    }
  }

  /**
   * mObjB and mObjB2 are set together by the constructor and so always refer to the same ObjB; the
   * private mObjA is reached through two getters that return the same field.
   */
  public static class ObjC extends DebugObject {
    private ObjA mObjA = null;
    public ObjB mObjB = null;
    public ObjB mObjB2 = null;

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Constructor(s)                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public ObjC(ObjA inObjA, ObjB inObjB) {
      mObjA = inObjA;
      mObjB = inObjB;
      mObjB2 = inObjB;
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Instance Methods                          ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public ObjA getObjA() {
      return mObjA;
    }

    /**
     * Returns the same field as getObjA; dontShowMethodNameInDebug below returns true for this
     * name only, so the two getters differ only in that hook.
     */
    public ObjA getObjA2() {
      return mObjA;
    }

    @Override
    public boolean dontShowFieldNameInDebug(String inFieldName) {
      // Matches by exact name, so every other field, including mObjB which refers to the same
      // object, gets false.
      if (inFieldName.equals("mObjB2")) {
        return true;
      }
      return false;
    }

    @Override
    public boolean dontShowMethodNameInDebug(String inMethodName) {
      // Only getObjA2 is flagged, and getObjA, which returns the same value, gets false.
      if (inMethodName.equals("getObjA2")) {
        return true;
      }
      return false;
    }

    /**
     * Excludes mObjB2 always, and mObjB when it is the same object as mObjA.
     *
     * @param inFieldName The name of the field to check if it should be excluded.
     *
     * @return true if the field is to excluded from the memory count.
     */
    public boolean dontIncludeFieldNameInMemory(String inFieldName) {
      if (inFieldName.equals("mObjB2")) {
        return true;
      }

      // Don't include mObjB in the count if it is the same as mObjA.
      if (inFieldName.equals("mObjB") && mObjA == mObjB) {
        // This compares references. In run() ObjC is built with the same ObjB for both arguments,
        // so this branch is taken there and both mObjB and mObjB2 return true.
        return true;
      }
      return false;
    }
  }

  /**
   * Plain class that does not extend DebugObject, so it has no hooks and no getDebugString of its
   * own.
   */
  public static class ObjD  {
    public ObjC mObjC = null;

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Constructor(s)                            ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public ObjD(ObjC inObjC) {
      mObjC = inObjC;
    }

    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    ///                                                                       ///
    ///                             Instance Methods                          ///
    ///                                                                       ///
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public ObjC getObjC() {
      return mObjC;
    }

  }

  ///////////////////////////////////////////////////////////////////////////////
  /**
   * Test method.
   *
   *
   * @throws Exception
   */
  public static void run() throws Exception {
    System.out.println();  // Intentional
    ObjA theA = new ObjA();
    System.out.println(theA.getDebugString(4));
    System.out.println();  // Intentional
    ObjB theB = new ObjB();
    System.out.println(theB.getDebugString(4));
    System.out.println();  // Intentional
    // Passes theB as both the ObjA and the ObjB argument, so mObjA, mObjB and mObjB2 all refer to
    // one object, the case that the identity check in dontIncludeFieldNameInMemory tests for.
    ObjC theC = new ObjC(theB, theB);
    System.out.println(theC.getDebugString(4));
    System.out.println();  // Intentional
    ObjD theD = new ObjD(theC);
    // Because ObjD is not a DebugObject, the static form is given the object; theD reaches theB
    // through theC and mObjC.
    System.out.println(DebugObject.getDebugString(4, theD));
    System.out.println();  // Intentional

    System.out.println();  // Intentional
    System.out.println();  // Intentional
    System.out.println("Completed Successfully");
  }

  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///                                                                          //
  ///                              Public Methods                              //
  ///                                                                          //
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////
  ///                                                                       ///
  ///                             Static Methods                            ///
  ///                                                                       ///
  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  /**
   * This method is the main() method of the
   * gov.nih.nlm.uncommon.util.TestDebugObject
   * class.
   *
   * @param inArgs This String array contains command-line argument, but it is
   *       not used.
   */
  public static void main(String inArgs[])  {
    // Any Throwable from run(), errors included, is written with its full cause chain to standard
    // error and ends the process with status 1; on success the process ends normally after the
    // final message.
    try {
      run();
    }
    catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
