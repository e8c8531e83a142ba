package gov.nih.nlm.uncommon.swing.plot.axes;

import gov.nih.nlm.uncommon.util.str.RealFormatting;

/**
 * A single rectilinear axis variable.  Performs all axis linear coord<->pixel transforms.  Divides the axis into major and minor divisions as appropriate for screen display.
 *
 */
public class Axis {
    // CONSTANTS:
    public static final double kPlotEpsilon = 1.0e-10;
    // FIELDS:
    private Variable mVariable       =  null;
    /**
     * Pixel and coordinate ends together define the linear transform; both pairs are read by
     * coords2Pixels and pixels2Coords.
     */
    private int      mMinPixel       =  0;        // low edge of drawable region
    private int      mMaxPixel       =  100;      // high edge of drawable region
    private double   mMinCoord       =  0;        // lower end of axis range
    private double   mMaxCoord       =  1;        // higher end of axis range
    /**
     * Hard outer bounds. Every range set through the constructor or setCoords is clamped to these.
     */
    private double   mMinMinCoord    =  -1.0e6;   // lowest any axis can go
    private double   mMaxMaxCoord    =  1.0e6;    // highest any axis can go
    private double   mZoomLimitCoord =  1.0e-6;   // smallest an range can be
    /**
     * Cached slope from calcTransform. It must be recomputed whenever either coordinate end or
     * either pixel end changes.
     */
    private double   mPixelToCoords =  .01;       // coords per pixel
    private double   mMajorDiv       =  .2;       // interval between major tic marks
    private double   mMinorDiv       =  .05;      // interval between minor tic marks
    private int      mNDecimals      =  1;        // number of decimals for label display
    // CONSTRUCTORS:
    public Axis(Variable inVariable,double inMinCoord,double inMaxCoord,double inMinMinCoord,double inMaxMaxCoord,double inZoomLimitCoord) {
        mVariable       =  inVariable;
        // Clamp the requested range to the hard limits before the divisions are derived from it.
        mMinCoord       =  Math.max(inMinCoord,inMinMinCoord);
        mMaxCoord       =  Math.min(inMaxCoord,inMaxMaxCoord);
        mMinMinCoord    =  inMinMinCoord;
        mMaxMaxCoord    =  inMaxMaxCoord;
        mZoomLimitCoord =  inZoomLimitCoord;
        // Divisions must be known before the ends are snapped, because snapping uses the minor
        // spacing.
        calcDivs(mMinCoord,mMaxCoord);
        //    Make sure end of the axis is a minor division
        double theCenter    =  ( mMaxCoord + mMinCoord ) / 2.0;
        double theHalfRange =  ( mMaxCoord - mMinCoord ) / 2.0;
        // Each end is nudged inward by kPlotEpsilon before being rounded outward. An end already
        // on a minor division should then not be pushed a whole division further out. Snapping
        // never goes past the hard limits.
        mMinCoord           =  Math.max(getPrevMinorDiv(theCenter - theHalfRange*(1.0+1.0e-10) + kPlotEpsilon),mMinMinCoord);
        mMaxCoord           =  Math.min(getNextMinorDiv(theCenter + theHalfRange*(1.0-1.0e-10) - kPlotEpsilon),mMaxMaxCoord);
        // The pixel ends are still the defaults of 0 and 100 here, until setPixels is called.
        calcTransform(mMinCoord,mMaxCoord,mMinPixel,mMaxPixel);
    }
    public Axis(Variable inVariable,double inMinCoord,double inMaxCoord) {
        // Defaults are limits of plus or minus 1e6 and a smallest range of 1e-6.
        this(inVariable,inMinCoord,inMaxCoord,-1.0e6,1.0e6,1.0e-6);
    }
    public Axis(Variable inVariable) {
        this(inVariable,0,1);
    }
    // METHODS:
    //   Accessors:
    public final Variable getVariable()       { return mVariable;       }
    public final int getMinPixel()            { return mMinPixel;       }
    public final int getMaxPixel()            { return mMaxPixel;       }
    public final double getMinCoord()         { return mMinCoord;       }
    public final double getMaxCoord()         { return mMaxCoord;       }
    public final double getMinMinCoord()      { return mMinMinCoord;    }
    public final double getMaxMaxCoord()      { return mMaxMaxCoord;    }
    public final double getZoomLimitCoord()   { return mZoomLimitCoord; }
    //   Mutators:
    public void setVariable(Variable inVariable) { mVariable = inVariable; }
    /**
     * Clamps, recomputes the divisions, then snaps both ends outward to minor divisions. It does
     * nothing when the clamped ends equal the current ones.
     */
    public void setCoords(double inMinCoord,double inMaxCoord) {
        //    Set drawing coords to fit in the pixel area
        double theMinCoord = Math.max(inMinCoord,mMinMinCoord);
        double theMaxCoord = Math.min(inMaxCoord,mMaxMaxCoord);
        // Exact comparison. Because of this, a call that leaves the clamped range unchanged does
        // not recompute the divisions.
        if (    (  mMinCoord  !=  theMinCoord  )
                || (  mMaxCoord  !=  theMaxCoord )  ) {
            calcDivs(theMinCoord,theMaxCoord);
            //  Make sure end of the axis is a minor division
            double theCenter    =  ( theMaxCoord + theMinCoord ) / 2.0;
            double theHalfRange =  ( theMaxCoord - theMinCoord ) / 2.0;
            mMinCoord           =  Math.max(getPrevMinorDiv(theCenter - theHalfRange*(1.0+1.0e-10) + kPlotEpsilon),mMinMinCoord);
            mMaxCoord           =  Math.min(getNextMinorDiv(theCenter + theHalfRange*(1.0-1.0e-10) - kPlotEpsilon),mMaxMaxCoord);
            calcTransform(mMinCoord,mMaxCoord,mMinPixel,mMaxPixel);
        }
    }
    /**
     * The transform is only rebuilt when a pixel edge actually changes.
     */
    public void setPixels(int inMinPixel,int inMaxPixel) {
        if (    (  mMinPixel  !=  inMinPixel  )
                || (  mMaxPixel  !=  inMaxPixel )  ) {
            mMinPixel  =  inMinPixel;
            mMaxPixel  =  inMaxPixel;
            calcTransform(mMinCoord,mMaxCoord,mMinPixel,mMaxPixel);
        }
    }
    public void setLimits(double inMinMinCoord,double inMaxMaxCoord,double inZoomLimitCoord) {
        mMinMinCoord    =  inMinMinCoord;
        mMaxMaxCoord    =  inMaxMaxCoord;
        // The zoom limit is floored at 1e-8, so the minimum extent used in calcDivs stays
        // positive.
        mZoomLimitCoord =  Math.max(inZoomLimitCoord,1.0e-8);
        // The current range is re-clamped to the new limits. Divisions are recalculated only if
        // that clamping moves an end.
        setCoords(mMinCoord,mMaxCoord);
    }
    //   Divisions:
    //   Calculate major and minor divisions
    protected void calcDivs(double inMinCoord,double inMaxCoord) {
        //  Force range to a minimum extent derived from the Zoom Limit
        double theAbsLimitDelta = mZoomLimitCoord / 5.0;
        double theMean = 0.5 * ( inMinCoord + inMaxCoord );
        // The span is widened to at least 2/5 of the zoom limit around its centre, and never
        // shorter than a relative 1e-10. This gives a zero-width range a nonzero delta.
        double theMinCoord = Math.min(inMinCoord,Math.min(theMean-theAbsLimitDelta,theMean*(1.0-1.0e-10)));
        double theMaxCoord = Math.max(inMaxCoord,Math.max(theMean+theAbsLimitDelta,theMean*(1.0+1.0e-10)));
        //    Calculate divisions
        double theDelta  =  theMaxCoord - theMinCoord;
        int thePower      =  RealFormatting.powerOfTen(theDelta);
        double theTens   =  RealFormatting.tenToThePower(thePower);
        // For example, a span of 3.7 with power 0 and tens 1 gives mantissa 3.7. That means majors
        // of 1, minors of .2 and one decimal. The thresholds sit just above 1.2, 2.5 and 5 to
        // absorb rounding.
        double theMantissa =  theDelta / theTens;
        if ( theMantissa < 1.21 ) {
            mMajorDiv   =  .2    ;
            mMinorDiv   =  .05   ;
            mNDecimals  =   2 - thePower;
        } else if ( theMantissa < 2.51 ) {
            mMajorDiv   =  .5    ;
            mMinorDiv   =  .1    ;
            mNDecimals  =   1 - thePower;
        } else if ( theMantissa < 5.01 ) {
            mMajorDiv   =  1     ;
            mMinorDiv   =  .2    ;
            mNDecimals  =   1 - thePower;
        } else {
            mMajorDiv   =  2     ;
            mMinorDiv   =  .5    ;
            mNDecimals  =   1 - thePower;
        }
        mMajorDiv   *=  theTens;
        mMinorDiv   *=  theTens;
    }
    //   Transform calculations:
    //   Calculate transformation constants
    protected void calcTransform(double inMinCoord,double inMaxCoord,double inMinPixel,double inMaxPixel) {
        // A degenerate range or pixel span falls back to a slope of 1, avoiding a division by
        // zero.
        if (    (    inMinCoord  ==  inMaxCoord  )
                ||  (    inMinPixel  ==  inMaxPixel  )  ) {
            mPixelToCoords = 1.0;
        } else {
            mPixelToCoords =  ( inMaxCoord - inMinCoord ) / ( inMaxPixel - inMinPixel );
        }
    }
    //   Transform evaluators:
    //   Transform coords to pixels
    public double coords2Pixels(double inCoord) {
        double thePixels = ( inCoord - getMinCoord() ) / mPixelToCoords + getMinPixel();
        return thePixels;
    }
    //   Transform pixels to coords
    public double pixels2Coords(double inPixel) {
        double theCoord = ( inPixel - getMinPixel() ) * mPixelToCoords + getMinCoord();
        return theCoord;
    }
    //    Divisions:
    //   Return the coords of the closest major division
    public double getNearestMajorDiv(double inCoord) {
        double theCoord = Math.round(inCoord/mMajorDiv)*mMajorDiv;
        return theCoord;
    }
    //   Return the coords of the closest minor division
    public double getNearestMinorDiv(double inCoord) {
        double theCoord = Math.round(inCoord/mMinorDiv)*mMinorDiv;
        return theCoord;
    }
    //   Return the coords of the previous major division
    public double getPrevMajorDiv(double inCoord) {
        // The result is strictly below inCoord. The epsilon and the step back make an input lying
        // on a division return the one before it.
        double theDiv = Math.floor(inCoord/mMajorDiv-kPlotEpsilon)*mMajorDiv;
        if (theDiv>=inCoord) {
            theDiv  -=  mMajorDiv;
        }
        // This is still not below after stepping back only when the spacing is too small to change
        // a value of this size in floating point.
        if (theDiv>=inCoord) {
            throw new RuntimeException("getPrevMajorDiv:  inCoord="+inCoord+"  mMajorDiv="+mMajorDiv);
        }
        return theDiv;
    }
    //   Return the coords of the previous minor division
    public double getPrevMinorDiv(double inCoord) {
        double theDiv = Math.floor(inCoord/mMinorDiv-kPlotEpsilon)*mMinorDiv;
        if (theDiv>=inCoord) {
            theDiv  -=  mMinorDiv;
        }
        if (theDiv>=inCoord) {
            throw new RuntimeException("getPrevMinorDiv:  inCoord="+inCoord+"  mMinorDiv="+mMinorDiv);
        }
        return theDiv;
    }
    //   Return the coords of the next major division
    public double getNextMajorDiv(double inCoord) {
        // The result is strictly above inCoord, mirroring getPrevMajorDiv.
        double theDiv = Math.ceil(inCoord/mMajorDiv+kPlotEpsilon)*mMajorDiv;
        if (theDiv<=inCoord) {
            theDiv  +=  mMajorDiv;
        }
        if (theDiv<=inCoord) {
            throw new RuntimeException("getNextMajorDiv:  inCoord="+inCoord+"  mMajorDiv="+mMajorDiv);
        }
        return theDiv;
    }
    //   Return the coords of the next minor division
    public double getNextMinorDiv(double inCoord) {
        double theDiv = Math.ceil(inCoord/mMinorDiv+kPlotEpsilon)*mMinorDiv;
        if (theDiv<=inCoord) {
            theDiv  +=  mMinorDiv;
        }
        if (theDiv<=inCoord) {
            throw new RuntimeException("getNextMinorDiv:  inCoord="+inCoord+"  mMinorDiv="+mMinorDiv);
        }
        return theDiv;
    }
    //   Return a coord corrected to nearest minor div so that it looks right on screen
    public double roundOffCoord(double inCoord) {
        double theNearestMinorDiv = getNearestMinorDiv(inCoord);
        //    Check if could cause a pixel glitch due to imprecision
        int thePixels    = (int)Math.round(coords2Pixels(inCoord));
        int theDivPixels = (int)Math.round(coords2Pixels(theNearestMinorDiv));
        if ( thePixels == theDivPixels ) {
            return theNearestMinorDiv;
        } else {
            //  See how much error subtraction will create
            double theTens;
            if ( thePixels > theDivPixels ) {
                theTens = RealFormatting.tensExponent(getNextMinorDiv(theNearestMinorDiv)-theNearestMinorDiv);
            } else {
                theTens = RealFormatting.tensExponent(theNearestMinorDiv-getPrevMinorDiv(theNearestMinorDiv));
            }
            //   Round coord off so that remaining numbers will be zero:
            double theRoundOffDelta = theTens/100.0;
            double theCorrectedValue = (double)Math.round(inCoord/theRoundOffDelta)*theRoundOffDelta;
            return theCorrectedValue;
        }
    }
    //  Create string repr of number
    public String formatNumber(double inCoord,boolean inMoreDigits) {
        // The extra-digits form shows three more decimals than the axis labels.
        if (!inMoreDigits) {
            return RealFormatting.fmtNDecimals(inCoord,mNDecimals);
        } else {
            return RealFormatting.fmtNDecimals(inCoord,mNDecimals+3);
        }
    }
    /**
     * The range can shrink only while it exceeds the zoom limit.
     */
    public boolean canZoomIn() { return (  mMaxCoord - mMinCoord  >  mZoomLimitCoord ); }
    public boolean canZoomOut() {
        return (    (  mMinCoord  >  mMinMinCoord  )
                    ||  (  mMaxCoord  <  mMaxMaxCoord )  );
    }
    public boolean canStepUp() { return (  getNextMinorDiv(mMaxCoord)  <=  mMaxMaxCoord ); }
    public boolean canStepDown() {
        return (  getPrevMinorDiv(mMinCoord)  >=  mMinMinCoord  );
    }
    public void zoomOut() {
        // Widens both ends outward to the next major divisions. setCoords then clamps them to the
        // limits.
        double theMinCoord   = getPrevMajorDiv(getMinCoord());
        double theMaxCoord   = getNextMajorDiv(getMaxCoord());
        setCoords(theMinCoord,theMaxCoord);
    }
    /**
     * Shifts the whole range up one minor division. It does nothing if the new top would pass the
     * upper limit.
     */
    public void stepUp() {
        double theMaxCoord = getNextMinorDiv(getMaxCoord());
        if ( theMaxCoord <= getMaxMaxCoord()) {
            double theMinCoord   = getNextMinorDiv(getMinCoord());
            setCoords(theMinCoord,theMaxCoord);
        }
    }
    /**
     * Shifts the whole range down one minor division. It does nothing if the new bottom would pass
     * the lower limit.
     */
    public void stepDown() {
        double theMinCoord = getPrevMinorDiv(getMinCoord());
        if ( theMinCoord    >=    getMinMinCoord() ) {
            double theMaxCoord   = getPrevMinorDiv(getMaxCoord());
            setCoords(theMinCoord,theMaxCoord);
        }
    }
}
