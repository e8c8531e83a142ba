/*
 * Read-only record of one hit in a document, set entirely by the constructor. It holds the hit and
 * fragment types, a label, the Part the hit lies in, its character and token span, and optionally
 * the hit text with its surrounding context.
 */
package gov.nih.nlm.se3.core.DocDescBeans;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Part;

/**
 * This class carries the info needed to describe a hit position.
 */
public class HitPos {
    //
    // Fields
    //
    private int mHitType = -1;
    private int mFragmentType = -1;
    private String mLabel = null;
    private Part mPart = null;
    private int mCharN = -1;
    private int mNChars = -1;
    private int mTokenN = -1;     // Token position of the hit
    private int mNTokens = -1;    // Number of tokens in the hit
    private String mHitText = null;  // Text of actual query hit, if any
    private String mHitContext = null;  // Contains hitText with context

    //
    // Constructor
    //
    public HitPos(int inHitType,
            int inFragmentType,
            String inLabel,
            Part inPart,
            int inCharN,
            int inNChars,
            int inTokenN,
            int inNTokens,
            String inHitText,
            String inHitContext) {
        mHitType = inHitType;
        mFragmentType = inFragmentType;
        mLabel = inLabel;
        mPart = inPart;
        mCharN = inCharN;
        mNChars = inNChars;
        mTokenN = inTokenN;
        mNTokens = inNTokens;
        mHitText = inHitText;
        mHitContext = inHitContext;
    }

    //
    // Simple->JSP methods
    //
    public boolean getHasDetails() {
        // Details count as present exactly when hit text was supplied; the context is not checked.
        return mHitText != null;
    }

    public int getHitType() {
        return mHitType;
    }

    public int getFragmentType() {
        return mFragmentType;
    }

    public String getLabel() {
        return mLabel;
    }

    public Part getPart() {
        return mPart;
    }

    public Area getArea() {
        // getArea and getIsExactArea both go through mPart, so both need a non-null part.
        return mPart.getArea();
    }

    public boolean getIsExactArea() {
        // True only when the part's area type equals Area.kExactAreaType.
        return mPart.getArea().getType() == Area.kExactAreaType;
    }

    public int getCharN() {
        return mCharN;
    }

    public int getNChars() {
        return mNChars;
    }

    public int getTokenN() {
        return mTokenN;
    }

    public int getNTokens() {
        return mNTokens;
    }

    public String getHitText() {
        return mHitText;
    }

    public String getHitContext() {
        return mHitContext;
    }
}
