package gov.nih.nlm.uncommon.math.ode;

import gov.nih.nlm.uncommon.util.str.RealFormatting;

/**
 * 
 * 
 *         <ul>
 *         Ordinary differential equation (ODE) integration with adaptive step
 *         length using adaptive Runge-Kutta (4,5) Cash-Karp integration.
 *         <p>
 *         The user is responsible for writing the ode function that is
 *         integrated by implementing the RungeKutta abstract class.
 *         </ul>
 */
public abstract class RungeKutta {
  // Coefficients used by Runge-Kutta Cash-Karp Method

  final static double kA2 = 0.2;

  final static double kA3 = 0.3;

  final static double kA4 = 0.6;

  final static double kA5 = 1.0;

  final static double kA6 = 0.875;

  final static double kB21 = 0.2;

  final static double kB31 = 3.0 / 40.0;

  final static double kB32 = 9.0 / 40.0;

  final static double kB41 = 0.3;

  final static double kB42 = -0.9;

  final static double kB43 = 1.2;

  final static double kB51 = -11.0 / 54.0;

  final static double kB52 = 2.5;

  final static double kB53 = -70.0 / 27.0;

  final static double kB54 = 35.0 / 27.0;

  final static double kB61 = 1631.0 / 55296.0;

  final static double kB62 = 175.0 / 512.0;

  final static double kB63 = 575.0 / 13824.0;

  final static double kB64 = 44275.0 / 110592.0;

  final static double kB65 = 253.0 / 4096.0;

  final static double kC1 = 37. / 378.;

  final static double kC3 = 250. / 621.;

  final static double kC4 = 125. / 594.;

  final static double kC6 = 512. / 1771.;

  final static double kDC1 = kC1 - 2825. / 27648.;

  final static double kDC3 = kC3 - 18575. / 48384.;

  final static double kDC4 = kC4 - 13525. / 55296.;

  final static double kDC5 = -277. / 14336.;

  final static double kDC6 = kC6 - 0.25;

  // Step size control factors
  final static double kSafetyFator = 0.9;

  final static double kGrowExponent = -0.2;

  final static double kShrinkExponent = -0.25;

  // defaults for init (non-argument) methods

  public static final double kDTNotYetSet = -1.;

  public static final double kDefaultAllowedRelErr = 1e-10;

  public static final double kDefaultAllowedAbsErr = 1e-10;

  private double mAllowedRelErr;

  private double mAllowedAbsErr;

  private double mT;
  
  private double mDT;

  private long mNSteps;

  private double [] mYs;

  private double [] mNewYs;

  private double [] mDYs;

  private double [] mTempY;

  private double [] mTempDY1;

  private double [] mTempDY2;

  private double [] mTempDY3;

  private double [] mTempDY4;

  private double [] mTempDY5;

  private double [] mTempDY;

  private double [] mErrorY;

  /**
   * Initialize state for Runge-Kutta ODE integration
   * 
   * @param inStartT
   *            start independent variable
   * @param inStartDT
   *            start integration interval (inEndT-inStartT for as large as
   *            possible; should be about mT*allowRelErr for most cases
   * @param inStartYs
   *            initial values of ODE y(t)
   * @param inAllowedRelErr
   *            max allowed error relative to normalized y[i]
   * @param inAllowedAbsErr
   *            avoid failure on zero y[i]
   */
  public void init(double inStartT, double inStartDT, double [] inStartYs,
      double inAllowedRelErr, double inAllowedAbsErr) {

    mT = inStartT;
    mDT = inStartDT;
    mAllowedRelErr = inAllowedRelErr;
    mAllowedAbsErr = inAllowedAbsErr;
    // Work arrays are reallocated only when the size changes, so a repeated init of the same size
    // reuses them.
    if (mTempY == null || mTempY.length != inStartYs.length) {
      mYs = new double [inStartYs.length];
      mNewYs = new double [inStartYs.length];
      mDYs = new double [inStartYs.length];
      mTempY = new double [inStartYs.length];
      mTempDY = new double [inStartYs.length];
      mTempDY1 = new double [inStartYs.length];
      mTempDY2 = new double [inStartYs.length];
      mTempDY3 = new double [inStartYs.length];
      mTempDY4 = new double [inStartYs.length];
      mTempDY5 = new double [inStartYs.length];
      mErrorY = new double [inStartYs.length];
    }
    // State is copied, so later changes to the caller's array do not affect the integration.
    System.arraycopy(inStartYs, 0, mYs, 0, inStartYs.length);
  }

  /**
   * @see init(double, double, double[], double, double)
   * 
   * Delegates to full initialization method using the default start interval
   * 
   */
  public void init(double inStartT, double [] inStartYs,
      double inAllowedRelErr, double inAllowedAbsErr) {
    init(inStartT, kDTNotYetSet, inStartYs, inAllowedRelErr,
        inAllowedAbsErr);
  }

 /**
  * @see init(double, double, double[], double, double)
  * 
  * Delegates to full initialization method using standard defaults
  * 
  */
  public void init(double inStartT, double [] inStartYs) {
    init(inStartT, inStartYs, kDefaultAllowedRelErr, kDefaultAllowedAbsErr);
  }

  /**
   * @return Returns the allowed relative error in integration results.
   */
  public double getAllowedRelErr() {
    return mAllowedRelErr;
  }

  /**
   * @return Returns the allowed absolute error in integration results.
   */
  public double getAllowedAbsErr() {
    return mAllowedAbsErr;
  }

  /**
   * @return Returns the last independent variable value.
   */
  public double getT() {
    return mT;
  }

  /**
   * @return Returns the last interval length delta T.
   */
  public double getDT() {
    return mDT;
  }

  /**
   * @return the number of integration steps taken by the last integrate call
   */
  public long getNSteps() {
    return mNSteps;
  }

  /**
   * @return number of y values and y derivative values
   */
  public int getNYs() {
    return mYs.length;
  }

  /**
   * @param inIndex
   *            index of y value
   * @return the indexed y value
   */
  public double getY(int inIndex) {
    return mYs[inIndex];
  }

  /**
   * @param outYs
   *            caller's array to receive y values
   */
  public void getYs(double [] outYs) {
    System.arraycopy(mYs, 0, outYs, 0, mYs.length);
  }

  /**
   * @return a new array holding a copy of the y values
   */
  public double [] getYs() {
    double [] theYs = new double [getNYs()];
    getYs(theYs);
    return theYs;
  }

  /**
   * Calling derived class provides the ODE integration parts
   * 
   * The calling ODE class holds its own parameters for derived ODE function.
   * The array arguments implement the formal equation y'=f(t,y), where y is
   * vector of getNYs parameters in inYs, t is the independent variable (or
   * zero for autonomous eqns), the implementation should set outDYs to the
   * values of the derivatives of y.
   * 
   * @param inT
   *            independent variable
   * @param inYs
   *            ODE parameters
   * @param outDYs
   *            derivatives of ODE function
   */
  public abstract void calcDerivs(double inT, double [] inYs, double [] outDYs);

  /**
   * increment state (in vector form)
   * 
   * @param inYs
   *            current values of ODE (or calcDerivs input)
   * @param inDYs
   *            current values of ODE derivative (or calcDerivs output)
   * @param outYs
   *            new values of ODE
   * 
   */
  public void increment(double [] inYs, double [] inDYs, double [] outYs) {
    for (int i = 0; i < inYs.length; ++i) {
      if (Double.isNaN(inYs[i]))
        throw new RuntimeException("Y is NaN");
      if (Double.isNaN(inDYs[i]))
        throw new RuntimeException("DY is NaN");
      // Both input arrays are checked for NaN per element before adding, so a bad derivative stops
      // the integration at the stage it appears.
      outYs[i] = inYs[i] + inDYs[i];
    }
  }

  /**
   * One Cash-Karp step: six derivative evaluations give the fifth-order result in outYs and the
   * difference from the fourth-order result in mErrorY.
   */
  private void rungeKuttaCashKarp(double inT, double inDT, double [] inYs,
      double [] inDYs, double [] outYs) {
    double theT;

    // derivative at t
    for (int i = 0; i < mYs.length; ++i) {
      mTempDY[i] = inDT * kB21 * inDYs[i];
    }
    // increment reads inYs and writes mTempY, so inYs keeps the start state for every stage.
    increment(inYs, mTempDY, mTempY);
    theT = inT + kA2 * inDT;
    calcDerivs(theT, mTempY, mTempDY1);

    // derivative at A2*dt
    for (int i = 0; i < mYs.length; ++i) {
      mTempDY[i] = inDT * (kB31 * inDYs[i] + kB32 * mTempDY1[i]);
    }
    increment(inYs, mTempDY, mTempY);
    theT = inT + kA3 * inDT;
    calcDerivs(theT, mTempY, mTempDY2);

    // derivative at A3*dt
    for (int i = 0; i < mYs.length; ++i) {
      mTempDY[i] = inDT
          * (kB41 * inDYs[i] + kB42 * mTempDY1[i] + kB43 * mTempDY2[i]);
    }
    increment(inYs, mTempDY, mTempY);
    theT = inT + kA4 * inDT;
    calcDerivs(theT, mTempY, mTempDY3);

    // derivative at A4*dt
    for (int i = 0; i < mYs.length; ++i) {
      mTempDY[i] = inDT
          * (kB51 * inDYs[i] + kB52 * mTempDY1[i] + kB53 * mTempDY2[i] + kB54
              * mTempDY3[i]);
    }
    increment(inYs, mTempDY, mTempY);
    theT = inT + kA5 * inDT;
    calcDerivs(theT, mTempY, mTempDY4);

    // derivative at A5*dt
    for (int i = 0; i < mYs.length; ++i) {
      mTempDY[i] = inDT
          * (kB61 * inDYs[i] + kB62 * mTempDY1[i] + kB63 * mTempDY2[i] + kB64
              * mTempDY3[i] + kB65 * mTempDY4[i]);
    }
    increment(inYs, mTempDY, mTempY);
    theT = inT + kA6 * inDT;
    calcDerivs(theT, mTempY, mTempDY5);

    // derivative at A6=DT
    for (int i = 0; i < mYs.length; ++i) {
      // The second stage has zero weight in the fifth-order sum, so mTempDY1 is absent here.
      mTempDY[i] = inDT
          * (kC1 * inDYs[i] + kC3 * mTempDY2[i] + kC4 * mTempDY3[i] + kC6
              * mTempDY5[i]);
    }
    // outYs = new value of Y at end of step
    increment(inYs, mTempDY, outYs);

    // Estimate error
    for (int i = 0; i < mYs.length; ++i) {
      // Uses the differences between fifth and fourth order weights; kDC5 has no fifth-order part
      // since kC5 is zero.
      mErrorY[i] = inDT
          * (kDC1 * inDYs[i] + kDC3 * mTempDY2[i] + kDC4 * mTempDY3[i] + kDC5
              * mTempDY4[i] + kDC6 * mTempDY5[i]);
    }
  }

  /**
   * Perform Runge-Kutta (5,4) ODE integration until inEndT or inMaxNSteps
   * 
   * @param inEndT
   *            end value of independent variable
   * @param inMaxNSteps
   *            maximum allowed number of integration steps
   */
  public void integrate(double inEndT, int inMaxNSteps) {
    integrate(inEndT, inMaxNSteps, false);
  }

  /**
   * Perform Runge-Kutta (5,4) ODE integration until inEndT or inMaxNSteps
   * 
   * @param inEndT
   *            end value of independent variable
   * @param inMaxNSteps
   *            maximum allowed number of integration steps
   * @param inDebug
   *            write debugging info
   */
  public void integrate(double inEndT, int inMaxNSteps, boolean inDebug) {
    if (inDebug) {
      System.out.println("Integrate from T="
          + RealFormatting.fmtNSigFigs(mT, 4, 8) + " to T="
          + RealFormatting.fmtNSigFigs(inEndT, 4, 8) + " by DT="
          + RealFormatting.fmtNSigFigs(mDT, 4, 8));
    }

    // An unset step becomes the relative error times the span, capped at 1: from T=0 to 1 with
    // 1e-10 that gives 1e-10, which then grows each step.
    if (mDT == kDTNotYetSet) {
      mDT = Math.min(1, mAllowedRelErr * (inEndT - mT));
    }

    double [] theSwapYs;
    double theMaxErr;

    mNSteps = 0;
    while (mNSteps < inMaxNSteps) {
      // Clamps the step so it never passes inEndT; if inEndT is not after mT this gives a
      // non-positive step and the check below throws.
      mDT = Math.min(mDT, inEndT - mT);
      calcDerivs(mT, mYs, mDYs);
      while (true) {
        if (Double.isNaN(mT))
          throw new RuntimeException("T is NaN:" + " " + mDT);
        if (Double.isNaN(mDT))
          throw new RuntimeException("DT is NaN:" + " " + mDT);
        // Also reached when integrate is called with an end time at or before the current time.
        if (mDT <= 0)
          throw new RuntimeException("DT is zero");
        rungeKuttaCashKarp(mT, mDT, mYs, mDYs, mNewYs);
        theMaxErr = 0.;
        for (int i = 0; i < mYs.length; ++i) {
          // Error is scaled by the size of y before and after the step; the absolute term keeps
          // the divisor non-zero when both are zero.
          theMaxErr = Math.max(theMaxErr, Math.abs(mErrorY[i])
              / (Math.abs(mYs[i]) + Math.abs(mNewYs[i]) + mAllowedAbsErr));
        }
        // After this, 1 means the error exactly equals the allowed relative error.
        theMaxErr /= mAllowedRelErr;
        if (theMaxErr <= 1)
          break;
        // error too big => reduce delta t
        double theOldDT = mDT;
        // Shrinks by 0.9 * err^-0.25 but never below a tenth; err = 16 gives 0.9 * 0.5 = 0.45 of
        // the old step.
        mDT = mDT * Math.max(.1, kSafetyFator * Math.pow(theMaxErr,
            kShrinkExponent));

        if (inDebug) {
          System.out.println("    trip" + " at N=" + mNSteps + ", T="
              + RealFormatting.fmtNSigFigs(mT, 4, 8) + ", OldDT="
              + RealFormatting.fmtNSigFigs(theOldDT, 4, 8) + ", NewDT="
              + RealFormatting.fmtNSigFigs(mDT, 4, 8));
        }

      }
      mT += mDT;
      // Grows by 0.9 * err^-0.2 capped at double; a zero error gives infinity from pow, which the
      // cap turns into 2.
      mDT *= Math.min(2, kSafetyFator * Math.pow(theMaxErr, kGrowExponent));
      //reuse old arrays for new state
      theSwapYs = mYs;
      mYs = mNewYs;
      mNewYs = theSwapYs;

      if (inDebug && mNSteps % 100 == 0) {
        System.out.println("  step" + " N=" + mNSteps + ", T="
            + RealFormatting.fmtNSigFigs(mT, 4, 8) + ", DT="
            + RealFormatting.fmtNSigFigs(mDT, 4, 8));
      }

      // The step count excludes the step that reaches inEndT, so one more step than getNSteps can
      // be taken.
      if (mT >= inEndT)
        break;
      ++mNSteps;
    }

    if (inDebug) {
      System.out.println("  done" + " at N=" + mNSteps + ", T="
          + RealFormatting.fmtNSigFigs(mT, 4, 8) + ", DT="
          + RealFormatting.fmtNSigFigs(mDT, 4, 8));
    }
  }
}
