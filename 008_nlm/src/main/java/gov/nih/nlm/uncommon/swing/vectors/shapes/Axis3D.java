/*
 * Maps one plot axis between data coordinates and scene units, and chooses tick spacing for it.
 * setCoords is the entry point for range changes. It clamps the request to the hard limits and
 * lets calcDivs pick major and minor division sizes and a decimal count from the span. It then
 * widens the range outward to whole minor divisions, and calcTransform refreshes the scale factor
 * that both conversion methods share. setSceneUnits only refreshes that factor. The prev, next and
 * nearest division helpers read the spacing written by the most recent calcDivs run, and they feed
 * the rounding in setCoords as well as the zoom and step actions.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.str.RealFormatting;

public class Axis3D {

    /**
     * Tolerance that pushes a coordinate lying exactly on a division past it in the prev and next
     * helpers. calcDivs also uses it as a relative widening factor for a positive mean.
     */
    public static final double kPlotEpsilon = 1e-10;

    private Variable mVariable = null;
    /**
     * Scene-unit range that the coordinate range is mapped onto. The first calcTransform call,
     * made inside the constructor's setCoords, sees these defaults of 0 and 100.
     */
    private double mMinSceneUnit = 0;
    private double mMaxSceneUnit = 100;
    /**
     * Visible coordinate range. After setCoords both ends are minor divisions, unless a hard limit
     * cut one of them off.
     */
    private double mMinCoord = 0;
    private double mMaxCoord = 1;
    /**
     * Hard bounds that setCoords clamps every range to. Only setLimits changes them.
     */
    private double mMinMinCoord = -1000000;
    private double mMaxMaxCoord = 1000000;
    /**
     * Span at or below which canZoomIn reports false. calcDivs also widens tiny spans by a fifth
     * of it on each side of the mean.
     */
    private double mZoomLimitCoord = 0.000001;
    /**
     * Coordinate units per scene unit. coords2SceneUnits divides by it and pixels2Coords
     * multiplies by it.
     */
    private double mSceneUnitToCoords = 0.01;
    /**
     * Tick spacings in coordinates and the label decimal count; calcDivs writes all three
     * together.
     */
    private double mMajorDiv = 1;
    private double mMinorDiv = 0.1;
    private int mNDecimals = 1;

    //----------------------------------------------------------------------
    public Axis3D (
        Variable inVariable,
        double   inMinCoord,
        double   inMaxCoord,
        double   inMinSceneUnit,
        double   inMaxSceneUnit
    ) {
        mVariable = inVariable;
        // A range that cannot match any input makes setCoords always compute the divisions here.
        mMinCoord = Double.NaN;
        // The transform built inside setCoords uses the default 0..100 scene units. setSceneUnits
        // below recomputes it when the requested scene units differ; when they match, the factor
        // already fits.
        setCoords (inMinCoord, inMaxCoord);
        setSceneUnits (inMinSceneUnit, inMaxSceneUnit);
    }

    //----------------------------------------------------------------------
    public Axis3D (
        Variable inVariable,
        double   inMinCoord,
        double   inMaxCoord
    ) {
        this (inVariable, inMinCoord, inMaxCoord, -5.0, 5.0);
    }

    //----------------------------------------------------------------------
    public Axis3D (Variable inVariable) {
        this (inVariable, 0, 100);
    }

    //----------------------------------------------------------------------
    public final Variable getVariable() { return mVariable; }

    //----------------------------------------------------------------------
    public final double getMinSceneUnit() { return mMinSceneUnit; }

    //----------------------------------------------------------------------
    public final double getMaxSceneUnit() { return mMaxSceneUnit; }

    //----------------------------------------------------------------------
    public final double getMinCoord() { return mMinCoord; }

    //----------------------------------------------------------------------
    public final double getMaxCoord() { return mMaxCoord; }

    //----------------------------------------------------------------------
    public final double getMinMinCoord() { return mMinMinCoord; }

    //----------------------------------------------------------------------
    public final double getMaxMaxCoord() { return mMaxMaxCoord; }

    //----------------------------------------------------------------------
    public final double getZoomLimitCoord() { return mZoomLimitCoord; }

    //----------------------------------------------------------------------
    public void setVariable (Variable inVariable) {
        mVariable = inVariable;
    }

    //----------------------------------------------------------------------
    public void setCoords (double inMinCoord, double inMaxCoord) {

        // Clamping comes first, so the divisions are sized for the range that can actually be
        // shown.
        double theMinCoord = Math.max (inMinCoord, mMinMinCoord);
        double theMaxCoord = Math.min (inMaxCoord, mMaxMaxCoord);

        // The clamped request is compared with the stored, already-rounded range. Repeating the
        // current range does no work, while a request that differs only by rounding is recomputed
        // and rounded again.
        if (mMinCoord != theMinCoord || mMaxCoord != theMaxCoord) {
            calcDivs (theMinCoord, theMaxCoord);
            // Each end snaps to its nearest minor division and then moves outward by one division
            // if snapping pulled it inside the request, so the result covers the request. Example
            // with mMinorDiv 0.2: min 0.3 snaps to 0.4, which is above 0.3, so getPrevMinorDiv
            // gives 0.2. Max 4.9 snaps to 5.0 and stays there.
            theMinCoord = getNearestMinorDiv (theMinCoord);
            if (theMinCoord > inMinCoord) { theMinCoord = getPrevMinorDiv (theMinCoord); }
            theMaxCoord = getNearestMinorDiv (theMaxCoord);
            if (theMaxCoord < inMaxCoord) { theMaxCoord = getNextMinorDiv (theMaxCoord); }
            // The outward step can cross a hard limit again, so both ends are clamped once more. A
            // clamped end may then lie between divisions.
            mMinCoord = Math.max (theMinCoord, mMinMinCoord);
            mMaxCoord = Math.min (theMaxCoord, mMaxMaxCoord);
            calcTransform (mMinCoord, mMaxCoord, mMinSceneUnit, mMaxSceneUnit);
        }

    }

    //----------------------------------------------------------------------
    public void setSceneUnits (double inMinSceneUnit, double inMaxSceneUnit) {

        // The factor is recomputed only when a scene bound actually changes.
        if (mMinSceneUnit != inMinSceneUnit || mMaxSceneUnit != inMaxSceneUnit) {
            mMinSceneUnit = inMinSceneUnit;
            mMaxSceneUnit = inMaxSceneUnit;
            calcTransform (mMinCoord, mMaxCoord, mMinSceneUnit, mMaxSceneUnit);
        }

    }

    //----------------------------------------------------------------------
    public void setLimits (
        double inMinMinCoord,
        double inMaxMaxCoord,
        double inZoomLimitCoord
    ) {
        mMinMinCoord = inMinMinCoord;
        mMaxMaxCoord = inMaxMaxCoord;
        // The floor of 1e-8 keeps calcDivs' minimum widening above zero. The new limits apply from
        // the next setCoords call; the current range is left as it is.
        mZoomLimitCoord = Math.max (inZoomLimitCoord, 1e-8);
    }

    //----------------------------------------------------------------------
    //  BEWARE:  If changing any of the constants in the following
    //           routine, you must also change the value of kPlotEpsilon
    //           to be an order of magnitude smaller than the largest
    //           constant you change.
    //----------------------------------------------------------------------
    protected void calcDivs (double inMinCoord, double inMaxCoord) {

        double theMean, theMinCoord, theMaxCoord, theDelta, theMantissa, theTens;
        double theAbsLimitDelta;
        int    thePower;

        theMean = 0.5 * (inMinCoord + inMaxCoord);

        // Assure that at least the zoom limit delta is in the range of
        // min to max:

        theAbsLimitDelta = mZoomLimitCoord / 5;
        // Widening is centred on the mean, so the span is at least 2/5 of mZoomLimitCoord, or
        // twice kPlotEpsilon times a positive mean, whichever is larger. This keeps theDelta above
        // zero when min equals max. Example: min = max = 3 with the default zoom limit 1e-6
        // becomes 3 ± 2e-7.
        theMinCoord = Math.min (inMinCoord,
                      Math.min (theMean - theAbsLimitDelta, (1 - kPlotEpsilon) * theMean));
        theMaxCoord = Math.max (inMaxCoord,
                      Math.max (theMean + theAbsLimitDelta, (1 + kPlotEpsilon) * theMean));


        // RealFormatting splits theDelta into a power of ten and a mantissa, and the mantissa
        // bands below choose the spacing.
        theDelta = theMaxCoord - theMinCoord;
        thePower = RealFormatting.powerOfTen (theDelta);
        theTens = RealFormatting.tenToThePower (thePower);
        theMantissa = theDelta / theTens;

        // Example: a mantissa of 3.0 with thePower 1 and theTens 10 falls in the third band,
        // giving major 10, minor 2 and 1 - 1 = 0 decimals. The bounds sit just above 1.2, 2.5 and
        // 5, so a mantissa landing on those values stays in the lower band.
        if (theMantissa < 1.21) {
            mMajorDiv   = 0.2;
            mMinorDiv   = 0.05;
            // This band needs one more decimal than the others because its minor step of 0.05 has
            // two significant decimal places.
            mNDecimals  = 2 - thePower;
        } else if (theMantissa < 2.51) {
            mMajorDiv   = 0.5;
            mMinorDiv   = 0.1;
            mNDecimals  = 1 - thePower;
        } else if (theMantissa < 5.01) {
            mMajorDiv   = 1.0;
            mMinorDiv   = 0.2;
            mNDecimals  = 1 - thePower;
        } else {
            mMajorDiv   = 2.0;
            mMinorDiv   = 0.5;
            mNDecimals  = 1 - thePower;
        }

        // Both spacings are scaled from mantissa units into coordinate units.
        mMajorDiv *= theTens;
        mMinorDiv *= theTens;

    }

    //----------------------------------------------------------------------
    protected void calcTransform (
        double inMinCoord,
        double inMaxCoord,
        double inMinSceneUnit,
        double inMaxSceneUnit
    ) {
        // A zero-width coordinate or scene range would give a zero factor, which coords2SceneUnits
        // divides by, or a division by zero here. A factor of 1 is used instead.
        if (inMinCoord == inMaxCoord || inMinSceneUnit == inMaxSceneUnit) {
            mSceneUnitToCoords = 1.0;
        } else {
            mSceneUnitToCoords =
                (inMaxCoord - inMinCoord) / (inMaxSceneUnit - inMinSceneUnit);
        }
    }

    //----------------------------------------------------------------------
    public double coords2SceneUnits (double inCoord) {
        // Linear map anchored at both minimums. Example: coords 0..1 onto scene -5..5 gives a
        // factor of 0.1, so coord 0.5 maps to 0.5 / 0.1 - 5 = 0.
        return (inCoord - getMinCoord()) / mSceneUnitToCoords + getMinSceneUnit();
    }

    //----------------------------------------------------------------------
    public double pixels2Coords (double inSceneUnit) {
        // Exact inverse of coords2SceneUnits, using the same factor and anchors.
        return (inSceneUnit - getMinSceneUnit()) * mSceneUnitToCoords + getMinCoord();
    }

    //----------------------------------------------------------------------
    public double getNearestMajorDiv (double inCoord) {
        // Math.round rounds halves upward, so a coordinate midway between two divisions goes to
        // the higher one.
        return Math.round (inCoord / mMajorDiv) * mMajorDiv;
    }

    //----------------------------------------------------------------------
    public double getNearestMinorDiv (double inCoord) {
        return Math.round (inCoord / mMinorDiv) * mMinorDiv;
    }

    //----------------------------------------------------------------------
    public double getPrevMajorDiv (double inCoord) {
        // Subtracting kPlotEpsilon before the floor sends a coordinate that sits on a division to
        // the one below it. Example: 0.4 with spacing 0.2 gives floor(2 - 1e-10) = 1, so 0.2. The
        // checks that follow step back once more, then throw if the result is still not strictly
        // below inCoord.
        double theDiv = Math.floor (inCoord / mMajorDiv - kPlotEpsilon) * mMajorDiv;
        if (theDiv >= inCoord) {
            theDiv -= mMajorDiv;
        }
        if (theDiv >= inCoord) {
            throw new RuntimeException ("getPrevMajorDiv:  inCoord=" + inCoord +
                                         "  mMajorDiv=" + mMajorDiv);
        }
        return theDiv;
    }

    //----------------------------------------------------------------------
    public double getPrevMinorDiv (double inCoord) {
        // Minor-division counterpart of getPrevMajorDiv, with the same strictly-below guarantee or
        // exception.
        double theDiv = Math.floor (inCoord / mMinorDiv - kPlotEpsilon) * mMinorDiv;
        if (theDiv >= inCoord) theDiv -= mMinorDiv;
        if (theDiv >= inCoord) {
            throw new RuntimeException ("getPrevMinorDiv:  inCoord=" + inCoord +
                                         "  mMinorDiv=" + mMinorDiv);
        }
        return theDiv;
    }

    //----------------------------------------------------------------------
    public double getNextMajorDiv  (double inCoord) {
        // Adding kPlotEpsilon before the ceiling sends a coordinate that sits on a division to the
        // next one. Example: 1.0 with spacing 0.2 gives ceil(5 + 1e-10) = 6, so 1.2. The result is
        // strictly above inCoord, or an exception is thrown.
        double theDiv = Math.ceil (inCoord / mMajorDiv + kPlotEpsilon) * mMajorDiv;
        if (theDiv <= inCoord) {
            theDiv += mMajorDiv;
        }
        if (theDiv <= inCoord) {
            throw new RuntimeException ("getNextMajorDiv:  inCoord=" + inCoord +
                                         "  mMajorDiv=" + mMajorDiv);
        }
        return theDiv;
    }

    //----------------------------------------------------------------------
    public double getNextMinorDiv (double inCoord) {
        // Minor-division counterpart of getNextMajorDiv, with the same strictly-above guarantee or
        // exception.
        double theDiv = Math.ceil (inCoord / mMinorDiv + kPlotEpsilon) * mMinorDiv;
        if (theDiv <= inCoord) theDiv += mMinorDiv;
        if (theDiv <= inCoord) {
            throw new RuntimeException ("getNextMinorDiv:  inCoord=" + inCoord +
                                         "  mMinorDiv=" + mMinorDiv);
        }
        return theDiv;
    }

    //----------------------------------------------------------------------
    //  Calculate a rounding off of the given coordinate to the nearest two
    //  decimal places of a minor division increment (two to the right of
    //  the rightmost decimal digit).
    //----------------------------------------------------------------------
    public double roundOffCoord (double inCoord) {

        double theNearestMinorDiv, theSceneUnits, theDivSceneUnits;
        double theTens, theRoundOffDelta;

        theNearestMinorDiv = getNearestMinorDiv (inCoord);
        theSceneUnits = coords2SceneUnits (inCoord);
        theDivSceneUnits = coords2SceneUnits (theNearestMinorDiv);

        // The side is decided in scene units, so the gap used is the one to the adjacent minor
        // division on inCoord's side of its nearest division.
        if (theSceneUnits > theDivSceneUnits) {
            theTens = getNextMinorDiv (theNearestMinorDiv) - theNearestMinorDiv;
            theTens = RealFormatting.tensExponent (theTens);
        } else {
            theTens = theNearestMinorDiv - getPrevMinorDiv (theNearestMinorDiv);
            theTens = RealFormatting.tensExponent (theTens);
        }

        // RealFormatting.tensExponent of that gap, divided by 100, is the grid that inCoord is
        // rounded to.
        theRoundOffDelta = theTens / 100;
        return Math.round (inCoord / theRoundOffDelta) * theRoundOffDelta;
    }

    //----------------------------------------------------------------------
    public String formatNumber (double inCoord, boolean inMoreDigits) {
        if (!inMoreDigits) {
            // mNDecimals comes from the last calcDivs run; the other branch adds three more
            // digits.
            return RealFormatting.fmtNDecimals (inCoord, mNDecimals);
        } else {
            return RealFormatting.fmtNDecimals (inCoord, mNDecimals + 3);
        }
    }

    //----------------------------------------------------------------------
    public boolean canZoomIn() {
        // The comparison is strict, so a span exactly equal to the zoom limit cannot zoom in
        // further.
        return (mMaxCoord - mMinCoord) > mZoomLimitCoord;
    }

    //----------------------------------------------------------------------
    public boolean canZoomOut() {
        // Zooming out stays possible while either end still has room before its hard limit.
        return mMinCoord > mMinMinCoord || mMaxCoord < mMaxMaxCoord;
    }

    //----------------------------------------------------------------------
    public boolean canStepUp() {
        // Uses the same test that stepUp applies before moving.
        return getNextMinorDiv(mMaxCoord) <= mMaxMaxCoord;
    }

    //----------------------------------------------------------------------
    public boolean canStepDown() {
        // Uses the same test that stepDown applies before moving.
        return getPrevMinorDiv(mMinCoord) >= mMinMinCoord;
    }

    //----------------------------------------------------------------------
    public void zoomOut() {
        // Each end is pushed strictly outward to a major division, so 0..1 with major 0.2 becomes
        // -0.2..1.2. setCoords then clamps the result and recalculates divisions for the wider
        // span.
        double theMinCoord = getPrevMajorDiv(getMinCoord());
        double theMaxCoord = getNextMajorDiv(getMaxCoord());
        setCoords (theMinCoord, theMaxCoord);
    }

    //----------------------------------------------------------------------
    public void stepUp() {
        // The whole window shifts up by one minor division, but only when the new max stays within
        // the hard max; otherwise nothing changes.
        double theMaxCoord = getNextMinorDiv(getMaxCoord());
        if (theMaxCoord <= getMaxMaxCoord()) {
            double theMinCoord = getNextMinorDiv(getMinCoord());
            setCoords (theMinCoord, theMaxCoord);
        }
    }

    //----------------------------------------------------------------------
    public void stepDown() {
        // The whole window shifts down by one minor division, but only when the new min stays
        // within the hard min; otherwise nothing changes.
        double theMinCoord = getPrevMinorDiv(getMinCoord());
        if (theMinCoord >= getMinMinCoord()) {
            double theMaxCoord = getPrevMinorDiv(getMaxCoord());
            setCoords (theMinCoord, theMaxCoord);
        }
    }


} // Axis3D

// End Axis3D.java
