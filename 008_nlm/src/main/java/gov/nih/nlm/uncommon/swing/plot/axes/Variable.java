package gov.nih.nlm.uncommon.swing.plot.axes;

/**
 * Defines the name of the variable along an axis.  Consists of variable Name string, short Abbreviation  string, and  Units  string length designators.
 *
 */
public class Variable {
    // FIELDS:
    private final String mName;    // full descriptive name for axis variable
    private final String mAbbrev;  // short abbreviation for axis variable
    private final String mUnits;   // units in which axis variable is measured
    // CONSTRUCTORS:
    public Variable(String inName,String inAbbrev,String inUnits) {
        // Null parts are stored as empty strings, so the getters never return null.
        if (inName==null) {
            mName      =  "";
        } else {
            mName      =  inName;
        }
        if (inAbbrev==null) {
            mAbbrev    =  "";
        } else {
            mAbbrev    =  inAbbrev;
        }
        if (inUnits==null) {
            mUnits     =  "";
        } else {
            mUnits     =  inUnits;
        }
    }
    public Variable(String inName,String inAbbrev) {
        this(inName,inAbbrev,"");
    }
    public Variable(String inName) {
        this(inName,"");
    }
    /**
     * The default variable is named X, with no abbreviation or units.
     */
    public Variable() {
        this("X");
    }
    // METHODS:
    //   Accessors:
    public final String getName()   { return mName;   }
    public final String getAbbrev() { return mAbbrev; }
    public final String getUnits()  { return mUnits;  }
    /**
     * For example, name Time, abbreviation t and units s give "Time, t, in s". Without the
     * abbreviation this becomes "Time in s".
     */
    public final String getFullName() {
        StringBuffer theBuffer  =  new StringBuffer();
        theBuffer.append(mName);
        if (mAbbrev.length()>0) {
            theBuffer.append(  ", "  );
            theBuffer.append(mAbbrev);
            if (mUnits.length()>0) {
                theBuffer.append(  ","  );
            }
        }
        if (mUnits.length()>0) {
            theBuffer.append(  " in "  );
            theBuffer.append(mUnits);
        }
        return theBuffer.toString();
    }
}
