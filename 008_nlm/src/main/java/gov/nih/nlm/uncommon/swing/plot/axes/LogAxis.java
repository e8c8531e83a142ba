/*
 * Provides a logarithmic axis: coords map to pixels through the log of their ratio to the minimum
 * coord, and divisions fall at fixed mantissas within each decade. calcDivs picks a mode from the
 * max/min ratio and stores it in mMode, which steers every division lookup and label format.
 * Narrow ranges fall back on the linear Axis divisions and formatting but keep the log transform.
 * The inherited setCoords drives the sequence: calcDivs, then rounding both ends with the
 * overridden minor division methods, then calcTransform. zoomOut and stepDown replace a
 * non-positive new minimum with half the current one.
 */
package gov.nih.nlm.uncommon.swing.plot.axes;

import gov.nih.nlm.uncommon.util.str.RealFormatting;

/**
 * Extends Axis class for logarithmic scale access
 *
 */
public class LogAxis
        extends Axis {
    // CONSTANTS:
    private static final int k10Mode     =    0; // (  1,2,3,4,5,6,7,8,9  )  .1 decades
    private static final int k3Mode      =    1; // (  1,  3  )  .5 decades
    private static final int k2Mode      =    2; // (  1,  2,5)  .3 decades
    private static final int kLinearMode =    3; // LINEAR!
    /**
     * Rows are indexed by mode, so only modes 0 to 2 have tables; every division method checks
     * kLinearMode first because index 3 has no row.
     */
    private static final double[][] kMajorMantissas     =  {
        {1,10},         //Majors:   1/decade
        {1,3,10},       //Majors:   2/decade
        {1,2,5,10},     //Majors:   3/decade
    };
    private static final double[][] kMinorMantissas     =  {
        {1,2,3,4,5,6,7,8,9,10},                                             //Mode 10
        {1,1.5,2,2.5,3,4,5,6,7,8,9,10},                                     //Mode 3
        {1,1.2,1.4,1.6,1.8,2,2.5,3,3.5,4,4.5,5,6,7,8,9,10},                   //Mode 2
    };
    // FIELDS:
    private double mPixelToCoords =  .01;       // log of coord ratio per pixel
    /**
     * Chooses the mantissa table row, or kLinearMode; rewritten by each calcDivs call.
     */
    private int mMode =  0;
    // CONSTRUCTOR:
    public LogAxis(Variable inVariable,double inMinCoord,double inMaxCoord,double inMinMinCoord,double inMaxMaxCoord,double inZoomLimitCoord) {
        // The Axis constructor calls calcDivs and calcTransform, which dispatch to the overrides
        // below.
        super(inVariable,inMinCoord,inMaxCoord,inMinMinCoord,inMaxMaxCoord,inZoomLimitCoord);
    }
    public LogAxis(Variable inVariable,double inMinCoord,double inMaxCoord) {
        // The positive lower limit matters because calcDivs throws for a minimum coord at or below
        // zero.
        this(inVariable,inMinCoord,inMaxCoord,1.0e-6,1.0e6,1.0e-6);
    }
    public LogAxis(Variable inVariable) {
        this(inVariable,1,100);
    }
    // METHODS:
    //  Accessors:
    protected int getMode() {
        return mMode;
    }
    //  Divisions:
    //   Calculate major and minor divisions
    protected void calcDivs(double inMinCoord,double inMaxCoord) {
        if (inMinCoord<=0) {
            throw new RuntimeException("Invalid coord range");
        }
        double theRatio = inMaxCoord/inMinCoord;
        // Example: 1 to 1000 gives ratio 1000 and mode 0, 1 to 100 gives mode 1, 1 to 20 gives
        // mode 2, and 1 to 10 goes linear.
        if (theRatio > 500) {
            mMode = k10Mode;
        } else if (theRatio > 70) {
            mMode = k3Mode;
        } else if (theRatio > 12) {
            mMode = k2Mode;
        } else {
            mMode = kLinearMode;
            // LINEAR!!
            super.calcDivs(inMinCoord,inMaxCoord);
        }
    }
    //   Transform calculations:
    //   Calculate transformation constants
    protected void calcTransform(double inMinCoord,double inMaxCoord,double inMinPixel,double inMaxPixel) {
        if (    (    inMinCoord<=0  )
                ||  (    inMinCoord  ==  inMaxCoord  )
                ||  (    inMinPixel  ==  inMaxPixel  )  ) {
            mPixelToCoords = 1.0;
        } else {
            //  pixel = log(coord/minCoord)/mPixelToCoords + minPixel
            mPixelToCoords = Math.log(inMaxCoord/inMinCoord) / (inMaxPixel - inMinPixel);
        }
    }
    //   Transform evaluators:
    //   Transform coords to pixels
    public double coords2Pixels(double inCoord) {
        if (inCoord<=0) {
            throw new RuntimeException("LogAxis.coords2Pixels:  "+inCoord);
        }
        // Example with that transform: coord 10 gives ln(10)/0.0461, about 50, so it lands
        // mid-axis.
        double thePixels  =  Math.log(inCoord/getMinCoord()) / mPixelToCoords + getMinPixel();
        return thePixels;
    }
    //   Transform pixels to coords
    public double pixels2Coords(double inPixel) {
        // Inverse of coords2Pixels, so any pixel maps back to a coord greater than zero.
        double theCoord = Math.exp(( inPixel - getMinPixel() ) * mPixelToCoords) * getMinCoord();
        return theCoord;
    }
    //   Division evaluators:
    //   Return the coords of the closest major division
    public double getNearestMajorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getNearestMajorDiv(inCoord);
        }
        // Splits the coord into a power-of-ten scale from RealFormatting and a mantissa measured
        // against that scale.
        double theTens     =  RealFormatting.tensExponent(inCoord);
        double theMantissa =  inCoord / theTens;
        double[] theMajorMantissas = kMajorMantissas[mMode];
        int theMinIndex = 0;
        double theMinError  = Math.abs(theMajorMantissas[0]-theMantissa),theLastError  =  theMinError;
        // The table is ascending, so the error falls and then rises; the first rise means the
        // closest entry is already found. Example in mode 2 with mantissa 3.4: errors 2.4, 1.4,
        // then 1.6 stops the scan and returns 2 times the scale.
        for (int i=1; i<theMajorMantissas.length; i++) {
            double theError = Math.abs(theMajorMantissas[i]-theMantissa);
            if (theError>theLastError) {
                break;
            }
            if (theError<theMinError) {
                theMinIndex  = i;
                theMinError  = theError;
            }
            theLastError = theError;
        }
        return theMajorMantissas[theMinIndex]*theTens;
    }
    //   Return the coords of the closest minor division
    public double getNearestMinorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getNearestMinorDiv(inCoord);
        }
        double theTens       =  RealFormatting.tensExponent(inCoord);
        double theMantissa   =  inCoord / theTens;
        double[] theMinorMantissas = kMinorMantissas[mMode];
        int theMinIndex = 0;
        double theMinError  = Math.abs(theMinorMantissas[0]-theMantissa),theLastError  =  theMinError;
        // Same early-stop scan as getNearestMajorDiv, over the denser minor table.
        for (int i=1; i<theMinorMantissas.length; i++) {
            double theError = Math.abs(theMinorMantissas[i]-theMantissa);
            if (theError>theLastError) {
                break;
            }
            if (theError<theMinError) {
                theMinIndex  = i;
                theMinError  = theError;
            }
            theLastError = theError;
        }
        return theMinorMantissas[theMinIndex]*theTens;
    }
    //   Return the coords of the previous major division
    public double getPrevMajorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getPrevMajorDiv(inCoord);
        }
        // Shrinking the coord slightly makes a coord sitting exactly on a division resolve to the
        // division below it.
        double theCoord  =  inCoord*(1.0-1.0e-10);
        double theTens     =  RealFormatting.tensExponent(theCoord);
        double theMantissa    =  theCoord / theTens;
        double[] theMajorMantissas = kMajorMantissas[mMode];
        for (int i=1; i<theMajorMantissas.length; i++) {
            if (theMajorMantissas[i]>theMantissa) {
                // Example in mode 0 minor with scale 1: coord 3 becomes just under 3, entry 3 is
                // the first one above it, so 2 is returned.
                double theDiv = theMajorMantissas[i-1]*theTens;
                if (theDiv>=inCoord) {
                    break;
                } else {
                    return theDiv;
                }
            }
        }
        // Reached when no earlier entry lies strictly below the coord.
        throw new RuntimeException("getPrevMajorDiv:  inCoord="+inCoord);
    }
    //   Return the coords of the previous minor division
    public double getPrevMinorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getPrevMinorDiv(inCoord);
        }
        double theCoord  =  inCoord*(1.0-1.0e-10);
        double theTens     =  RealFormatting.tensExponent(theCoord);
        double theMantissa =  theCoord / theTens;
        double[] theMinorMantissas = kMinorMantissas[mMode];
        for (int i=1; i<theMinorMantissas.length; i++) {
            if (theMinorMantissas[i]>theMantissa) {
                double theDiv = theMinorMantissas[i-1]*theTens;
                if (theDiv>=inCoord) {
                    break;
                } else {
                    return theDiv;
                }
            }
        }
        throw new RuntimeException("getPrevMinorDiv:  inCoord="+inCoord);
    }
    //   Return the coords of the next major division
    public double getNextMajorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getNextMajorDiv(inCoord);
        }
        // Growing the coord slightly makes a coord on a division move to the next one up.
        double theCoord  =  inCoord*(1.0+1.0e-10);
        double theTens     =  RealFormatting.tensExponent(theCoord);
        double theMantissa =  theCoord / theTens;
        double[] theMajorMantissas = kMajorMantissas[mMode];
        // Scans from the top for the first entry below the mantissa and returns the entry above
        // it. Example in mode 1 major with scale 1: coord 3 becomes just over 3, entry 3 matches,
        // so 10 is returned.
        for (int i=theMajorMantissas.length-2; i>=0; i--) {
            if (theMajorMantissas[i]<theMantissa) {
                double theDiv = theMajorMantissas[i+1]*theTens;
                if (theDiv<=inCoord) {
                    break;
                } else {
                    return theDiv;
                }
            }
        }
        throw new RuntimeException("getNextMajorDiv:  inCoord="+inCoord);
    }
    //   Return the coords of the next minor division
    public double getNextMinorDiv(double inCoord) {
        if (mMode==kLinearMode) {
            return super.getNextMinorDiv(inCoord);
        }
        double theCoord    =  inCoord*(1.0+1.0e-10);
        double theTens     =  RealFormatting.tensExponent(theCoord);
        double theMantissa =  theCoord / theTens;
        double[] theMinorMantissas = kMinorMantissas[mMode];
        // Mirrors getNextMajorDiv over the minor table.
        for (int i=theMinorMantissas.length-2; i>=0; i--) {
            if (theMinorMantissas[i]<theMantissa) {
                double theDiv = theMinorMantissas[i+1]*theTens;
                if (theDiv<=inCoord) {
                    break;
                } else {
                    return theDiv;
                }
            }
        }
        throw new RuntimeException("getNextMinorDiv:  inCoord="+inCoord);
    }
    //  Create string repr of number
    public String formatNumber(double inCoord,boolean inMoreDigits) {
        if (mMode==kLinearMode) {
            return super.formatNumber(inCoord,inMoreDigits);
        }
        if (!inMoreDigits) {
            // Log labels use one significant figure, or four when more digits are requested,
            // instead of the fixed decimals of the linear mode.
            return RealFormatting.fmtNSigFigs(inCoord,1,10);
        } else {
            return RealFormatting.fmtNSigFigs(inCoord,4,10);
        }
    }
    //   Overridden zoom and step methods:
    public void zoomOut() {
        double theMinCoord   = getPrevMajorDiv(getMinCoord());
        double theMaxCoord   = getNextMajorDiv(getMaxCoord());
        // In linear mode the previous major division can be zero or negative, for example 0.1 with
        // a major step of 0.2 gives 0, which calcDivs would reject; halving the minimum keeps it
        // positive.
        if (theMinCoord<=0) {
            theMinCoord = getMinCoord()/2.0;
        }
        setCoords(theMinCoord,theMaxCoord);
    }
    public void stepUp() {
        // Both ends move up one minor division, and only when the new maximum stays within
        // getMaxMaxCoord.
        double theMaxCoord = getNextMinorDiv(getMaxCoord());
        if ( theMaxCoord <= getMaxMaxCoord()) {
            double theMinCoord   = getNextMinorDiv(getMinCoord());
            setCoords(theMinCoord,theMaxCoord);
        }
    }
    public void stepDown() {
        double theMinCoord = getPrevMinorDiv(getMinCoord());
        // Same guard as zoomOut, since a linear-mode previous minor division can reach zero or
        // below.
        if (theMinCoord<=0) {
            theMinCoord = getMinCoord()/2.0;
        }
        // The whole range shifts down only when the new minimum stays at or above getMinMinCoord.
        if ( theMinCoord  >=  getMinMinCoord() ) {
            double theMaxCoord   = getPrevMinorDiv(getMaxCoord());
            setCoords(theMinCoord,theMaxCoord);
        }
    }
}
