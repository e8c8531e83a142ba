/*
 * Collects static numeric routines: elementary helpers, log Gamma and the Bessel functions J0 and
 * J1 evaluated from piecewise polynomial tables, the regularized incomplete gamma and beta
 * functions by series or continued fraction, and density, cumulative and inverse functions for the
 * binomial, Poisson, normal, Student t, chi-square and F distributions. Each cumulative function
 * reduces to incompleteGamma or incompleteBeta. Both of those scale a series or continued fraction
 * by a prefactor built from logGamma. Each inverse function wraps the matching cumulative function
 * in an anonymous Function whose root, found by RootFinder.findRoot, is where the cumulative
 * probability equals the requested one. Two lazily filled static arrays cache small factorials and
 * their logs, and test and main run round-trip checks that print to standard output.
 */
package gov.nih.nlm.uncommon.math;

import gov.nih.nlm.uncommon.math.roots.Function;
import gov.nih.nlm.uncommon.math.roots.RootFinder;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/******************************************************************************
 * This class provides some useful mathematical functions. It also provides the
 * distribution, probability and inverse probability functions for the
 * following distributions:
 *    Binomial(n,p),
 *    Poisson(mean),
 *    Normal(Standard),
 *    Students t(n),
 *    Chi Square(n),
 *    F(n1,n2).
 * Where n, n1, or n2 = degrees freedom and p = probability of success.
 *
 *****************************************************************************/
@SuppressWarnings("static-method,PublicInnerClass")
public class
SpecialFunctions
{
  /**
   * Double values of ln 2, ln 10, e, common square roots, pi with its multiples and fractions, and
   * the degree/radian factors; kLn2 feeds chiSquareDistribution and kSqrt2Pi feeds
   * normalDistribution.
   */
  public static final double kLn2 = 0.6931471805599453;
  public static final double kLn10 = 2.302585092994046;
  public static final double kExp1 = 2.718281828459045;
  public static final double kSqrtHalf = 0.7071067811865476;
  public static final double kSqrt2 = 1.4142135623730951;
  public static final double kSqrt3 = 1.7320508075688772;
  public static final double kSqrtPi = 1.772453850905516;
  public static final double kSqrt2Pi = 2.5066282746310007;
  public static final double kPi = 3.141592653589793;
  public static final double k2Pi = 6.283185307179586;
  public static final double kPiOvr2 = 1.5707963267948966;
  public static final double kPiOvr3 = 1.0471975511965979;
  public static final double kPiOvr4 = 0.7853981633974483;
  public static final double kPiOvr180 = 0.017453292519943295;
  public static final double k180OvrPi = 57.29577951308232;

  /**
   * Relative tolerance: the series and continued fractions stop once a step changes the running
   * value by no more than kPrecision times its size, and every inverse function passes it twice to
   * RootFinder.findRoot.
   */
  public static final double kPrecision = 1.0e-10;
  /**
   * Iteration cap for gammaFraction and betaFraction, while gammaSeries allows kMaxMathIterations
   * plus inX terms; reaching the cap throws a RuntimeException instead of returning a partial
   * value.
   */
  public static final int kMaxMathIterations = 50;


  /**
   * Returns 0.0 for zero, 1.0 for positive values and -1.0 in every other case; erf, normalProb
   * and studentsProb use it to mirror a one-sided result onto negative arguments.
   */
  public static double sign(double x) {if (x == 0.0) return 0.0; else if (x > 0.0) return 1.0; else return -1.0;}
  /**
   * For |x| up to 1e-5 uses the nested Taylor terms x - x^2/2 + x^3/3, because forming 1.0 + x
   * first would round away most digits of x; x = 1e-6 gives 1e-6 - 5e-13 + about 3.3e-19.
   */
  public static double log1(double x) {
    if (Math.abs(x) > 1.0e-5) return Math.log(1.0 + x);
    else return x * (1.0 - x * (0.5 - x * (1/3.0)));}

  /**
   * sinh, cosh and tanh follow their exponential definitions, computing exp(x) once and reusing
   * its reciprocal.
   */
  public static double sinh(double x) {double z = Math.exp(x); return (z - 1.0/z) / 2.0;}
  public static double cosh(double x) {double z = Math.exp(x); return (z + 1.0/z) / 2.0;}
  public static double tanh(double x) {double z = Math.exp(x), zi = 1.0/z; return (z - zi) / (z + zi);}
  /**
   * asinh(x) = ln(x + sqrt(x^2 + 1)); acosh uses |x|, so an argument at or below -1 gives the same
   * value as its absolute value; atanh(x) = ln((1+x)/(1-x))/2, whose log argument is positive only
   * for |x| < 1.
   */
  public static double asinh(double x) {return Math.log(Math.sqrt(x*x + 1.0) + x);}
  public static double acosh(double x) {return Math.log(Math.sqrt((x+1.0) * (x-1.0)) + Math.abs(x));}
  public static double atanh(double x) {return Math.log(-(x+1.0) / (x-1.0)) / 2.0;}


  /**
   *  Coefficients used to compute log Gamma(x) where log is the natural log. Gamma(n+1)=n!. <br>
   *
   */
  static double kLogGammaA[] = new double[] {
     +9.967270908702825e-05, -0.000198316721701622270, -0.0011708531534962581,    +0.00722012810948319470,
     -0.009622130093678030,  -0.042197720929942350,     0.166538610652436100,     -0.042002635011290180,
     -0.655878071520619300,   0.577215664901535200,     1.000000000000000000,      4.67209725901142e-05,
     -6.812300803992063e-05, -0.0013253115907661008,    +0.00733521178107202800,  -0.00968095666383936000,
     -0.042176428118735405,    0.166533136442444270,     -0.042001654817092750,     -0.655878187927827400,
      0.5772156731520919,      0.999999999735652300
     };

  /**
   * Seven blocks of 14 coefficients, each a degree-13 polynomial in the local variable theT that
   * logGamma uses for 1/2 <= w < 7/2; the block is picked from a transformed argument, not from w
   * directly.
   */
  static double kLogGammaB[] = new double[] {
     -4.587497028e-11,     1.902363396e-10,     8.6377323367e-10,    1.15513678861e-08,   -2.556403058605e-08,
     -1.5236723372486e-07, -3.1680510638574e-06, 1.22903704923381e-06, 2.334372474572637e-05, 0.0011154403808879769,
      0.00344717051723469,  0.031982870451487885,-0.327053336529554,   0.4012044244095393,   -5.184290387e-11,
     -8.3355121068e-10,    -2.56167239813e-09,    1.455875381397e-08,  1.3512178394703e-07,   2.9898826810905e-07,
     -3.58107254612779e-06,-2.445260816156224e-05,-4.417127762011821e-05,0.0011285945518941657,0.008046944543467282,
      0.049197757471266916, -0.24818372840948855, 0.11071780856646862,  3.0279161576e-10,     1.60742167357e-09,
     -4.05596009522e-09,   -5.089259920266e-08,   -2.029496209743e-08,  1.35130272477793e-06, 3.91430041115376e-06,
     -2.871505678061895e-05,-0.00023052137536922035,0.00045534656385400746,0.0115344458559304, 0.07924014651650477,
     -0.12152192626936503,  -0.07916438300260539, -5.091914958e-10,     -1.15274986907e-09,   1.237873512188e-08,
      2.937383549209e-08,  -3.0621450667958e-07,  -7.7409414949954e-07,   8.16753874325579e-06, 2.412433382517375e-05,
     -0.000260612176060637, -0.0009100008765865923, 0.010680938505983808, 0.11395654404408483,  0.07209569059984075,
     -0.10971041451764267,   4.0119897187e-10,    -1.3224526679e-10,    -1.002723190355e-08,   2.569249716518e-08,
      2.0336011868466e-07,  -1.1809768272606e-06, -3.00660303810663e-06, 4.402212897757763e-05,-1.462405876235375e-05,
     -0.0016487379559600127, 0.005139275208664437,  0.13843580753590579, 0.3273019097825406,    0.08588339725978625,
     -1.5413428348e-10,      6.4905779353e-10,      1.60702811151e-09,  -2.655645793815e-08,    7.619544277956e-08,
      4.7604380765353e-07,  -4.90748870866195e-06,  8.21513040821212e-06,0.00014804944070262948,-0.0012215225576216323,
     -0.0008742528920549853,  0.14438703699657968,   0.6131588973359554, 0.5551370815997648,    1.049740243e-11,
     -2.5832017855e-10,      1.39591845075e-09,    -2.1177278325e-10,    -5.082950464905e-08,   3.7801785193343e-07,
     -7.3982266659145e-07,  -1.088918441519888e-05, 0.00012491810452478904,-0.000491717907051399, -0.004257070894482665,
      0.13595080378472757,   0.8951835600314951,    1.3107391253519625
     };

  /**
   * Five blocks of 13 coefficients, degree-12 polynomials giving log Gamma directly on unit
   * intervals of w centred at 3.5, 4.5, 5.5, 6.5 and 7.5.
   */
  static double kLogGammaC[] = new double[] {
      1.16333640008e-08,      -8.33156123568e-08,     3.832869977018e-07,   -1.5814047847688e-06,   6.50106723241e-06,
     -2.74514060128677e-05,    0.0001209015360925566, -0.0005666333178228163, 0.0029294103665559734,-0.018034008606918582,
      0.16517887805011663,     1.103156640645243,      1.2009736023470743,    1.3842760642e-09,     -6.9417501176e-09,
      3.42976459827e-08,      -1.785317236779e-07,     9.525947257118e-07,   -5.2483007560905e-06,  3.02364659535708e-05,
     -0.0001858396115473822,   0.0012634378559425383, -0.010259470220195433,  0.12436255151950502,   1.3888709263595291,
      2.4537365708424423,      1.298977078e-10,       -8.02957489e-10,        4.945484615e-09,     -3.17563534834e-08,
      2.092136698089e-07,     -1.4252023958462e-06,    1.01652510114008e-05, -7.74550502862323e-05,  0.0006537746948291077,
     -0.006601491253552183,    0.09967119349481382,    1.6110931485817512,    3.9578139676187165,    1.83995642e-11,
     -1.353537034e-10,        9.984676809e-10,       -7.6346363974e-09,      5.99311464148e-08,   -4.868554120177e-07,
      4.1441957716669e-06,   -3.77160856623282e-05,    0.0003805693126824884,-0.0045979851178130195, 0.08314226787497912,
      1.792911330399933,       5.662562059857142,      3.4858778e-12,        -2.97587783e-11,       2.557677575e-10,
     -2.2705728282e-09,        2.0702499245e-08,      -1.954426390917e-07,    1.9343161886722e-06, -2.0479024910257e-05,
      0.0002405181940241215,  -0.00338420875610748,     0.0713079483483519,   1.9467574842460869,    7.534364236758733
     };

  /**
   * Coefficients of the tail used for w >= 8: the first six form a polynomial in 1/w^2 that is
   * then multiplied by 1/w, and the last is the constant term; logGamma adds (w - 1/2) ln w - w to
   * the result.
   */
  static double kLogGammaD[] = new double[] {
     -0.0016331235920050082,   0.0008364453370338596, -0.0005951894757572819,  0.0007936505750541542,
     -0.0027777777773546303,   0.08333333333333309,    0.9189385332046728
     };

  /**
   * The natural log of the gamma function. <br>
   */
  public static double logGamma(double inX) {
    // Reduces the argument to theW >= 0 (for negative inX, theW = 1 - inX), evaluates one of four
    // approximations chosen by the range of theW, and for negative inX applies the reflection step
    // at the end; inX = -0.3 gives theW = 1.3, which falls in the 1/2..7/2 branch.
    double theW = inX;
    if (inX < 0.0) theW = 1 - inX;
    double theY;

    // Compute log Gamma for 0 <= theW < 1/2 using polynomial of degree 11
    if (theW < 0.5) {
      // kLogGammaA holds two 11-coefficient sets: offset 0 for theW below 1/4 and offset 11 for
      // 1/4 <= theW < 1/2. The nested form ends with one more multiplication by theW, so the
      // polynomial has no constant term and is zero at theW = 0.
      int i = (theW < 0.25) ? 0 : 11;
      theY = ((((((((((kLogGammaA[i  ]*theW+kLogGammaA[i+1])*theW+kLogGammaA[i+2])*theW+
        kLogGammaA[i+3])*theW+kLogGammaA[i+4])*theW+kLogGammaA[i+5])*theW+
        kLogGammaA[i+6])*theW+kLogGammaA[i+7])*theW+kLogGammaA[i+8])*theW+
        kLogGammaA[i+9])*theW+
        kLogGammaA[i+10])*theW;
      // The polynomial stands for 1/Gamma(theW), so its negated log is log Gamma; at theW = 0 the
      // log of zero makes the result +Infinity.
      theY = - Math.log(theY);
    }

    // Compute log Gamma for 1/2 <= theW < 7/2 using polynomial of degree 13
    else if (theW < 3.5) {
      // theT maps theW onto a scale where each unit interval selects one block; theW = 0.5 gives
      // theT = -4.0 and i = 0, and theW = 3.4 gives theT = 3.4 - 4.5/3.9 ≈ 2.246 and i = 6.
      double theT = theW - (4.5 / (theW+0.5));
      int i = (int)(theT + 4);
      // Recentres theT on its block so it lies in [-0.5, 0.5); for theW = 0.5 it becomes -4.0 - (0
      // - 3.5) = -0.5. Multiplying i by 14 then gives the block's starting offset.
      theT = theT - (i - 3.5);
      i *= 14;
      theY = ((((((((((((kLogGammaB[i  ]*theT+kLogGammaB[i+1])*theT+kLogGammaB[i+2]
        )*theT+kLogGammaB[i+3])*theT+kLogGammaB[i+4])*theT+kLogGammaB[i+5])*theT+
        kLogGammaB[i+6])*theT+kLogGammaB[i+7])*theT+kLogGammaB[i+8])*theT+
        kLogGammaB[i+9])*theT+kLogGammaB[i+10])*theT+kLogGammaB[i+11])*theT+
        kLogGammaB[i+12])*theT+kLogGammaB[i+13];
    }

    // Compute log Gamma for 7/2 <= theW < 8 using polynomial of degree 12
    else if (theW < 8.0) {
      // Each unit interval of theW selects one block: theW = 5.2 gives i = 2, theT = 5.2 - 5.5 =
      // -0.3 and offset 26, while theW from 3.5 up to 4 uses block 0 with theT from 0 up to 0.5.
      int i = (int)theW - 3;
      double theT = theW - (i + 3.5);
      i *= 13;
      theY = (((((((((((kLogGammaC[i  ]*theT+kLogGammaC[i+1])*theT+kLogGammaC[i+2]
        )*theT+kLogGammaC[i+3])*theT+kLogGammaC[i+4])*theT+kLogGammaC[i+5])*theT+
        kLogGammaC[i+6])*theT+kLogGammaC[i+7])*theT+kLogGammaC[i+8])*theT+
        kLogGammaC[i+9])*theT+kLogGammaC[i+10])*theT+kLogGammaC[i+11])*theT+
        kLogGammaC[i+12];
    }

    // Compute log Gamma for theW >= 8 using asymptotic approx
    else {
      double theT, theV;
      // theV = 1/theW; the correction polynomial runs in powers of theT = theV^2 and is multiplied
      // by theV once before the constant term is added.
      theV = 1.0/theW;
      theT = theV*theV;
      theY = (((((kLogGammaD[0]*theT+kLogGammaD[1])*theT+kLogGammaD[2])*theT+
        kLogGammaD[3])*theT+kLogGammaD[4])*theT+kLogGammaD[5])*theV+kLogGammaD[6];
      theY += (theW - 0.5)*Math.log(theW) - theW;
    }

    // Compute for inX < 0 using identity Gamma(inX) Gamma(1-inX) = PI/sin(PI*inX)
    if (inX < 0.0)
      theY = Math.log(Math.PI/Math.sin(inX*Math.PI)) - theY;

    return theY;
  }

  /**
   * Exponentiates logGamma, so Gamma(n+1) approximates n!, e.g. gamma(5) ≈ 24; Math.exp returns
   * Infinity once logGamma passes about 709.78, near inX = 171.6.
   */
  public static double gamma(double inX) {return Math.exp(logGamma(inX));}

  /**<hr><br>
   * Evaluate incomplete gamma function using series. <br>
   *
   */
  private static double gammaSeries(double inX, double inA) {
    // This sums 1/a + x/(a(a+1)) + x^2/(a(a+1)(a+2)) + ..., each term being the previous one times
    // x/(a+n). The terms shrink quickly only while x is below a, so incompleteGamma uses this only
    // for inX < inA + 1. A RuntimeException is thrown after kMaxMathIterations + inX terms; past
    // n = inX the ratio x/(a+n) is at most about 1/2 there, so the remaining terms shrink fast.
    double theAP = inA;
    double theSum = 1/inA;
    double theDel = theSum;
    for (int i = 1; i <= kMaxMathIterations + inX; i++) {
      theAP++;
      theDel = theDel * inX / theAP;
      theSum += theDel;
      // Stops when the latest term is no more than kPrecision relative to the sum; with inX = 0.5
      // and inA = 1 the terms are 1, 0.25, 0.0417, ..., and the sum approaches (e^0.5 - 1)/0.5 ≈
      // 1.297.
      if (Math.abs(theDel) <= kPrecision * Math.abs(theSum)) return theSum;
    }
    throw new RuntimeException("GammaSeries cannot converge: inX="+inX+", inA="+inA);
  }

  /**
   * Evaluate incomplete gamma function using a continued fraction. <br>
   *
   */
  private static double gammaFraction(double inX, double inA) {
    // Runs the continued fraction for the upper tail through the recurrence pairs theA0/theA1 and
    // theB0/theB1. After each step theFac = 1/theA1 rescales the next step so the recurrences stay
    // near unit size instead of growing without bound, and theG = theB1/theA1 is the current
    // convergent.
    double theG = 0.0;
    double theA0 = 1.0;
    double theA1 = inX;
    double theB0 = 0.0;
    double theB1 = 1.0;
    double theFac = 1.0;
    for(int i = 1; i <= kMaxMathIterations; i++) {
      double theGOld = theG;
      double theAN = i;
      double theANA = theAN - inA;
      theA0 = (theA1+theA0*theANA)*theFac;
      theB0 = (theB1+theB0*theANA)*theFac;
      double theANF = theAN*theFac;
      theA1 = inX*theA0+theANF*theA1;
      theB1 = inX*theB0+theANF*theB1;
      if (theA1 != 0.0) {
        theFac = 1 / theA1;
        theG = theB1*theFac;
      }
      // Returns once the convergent changes by at most kPrecision relative to itself. If theA1 is
      // zero the convergent cannot be rescaled, and the last theG is returned instead, which is
      // 0.0 if that happens on the first step.
      if ((theA1 == 0.0) ||  (Math.abs(theG - theGOld) <= kPrecision * Math.abs(theG))) return theG;
    }
    throw new RuntimeException("GammaFraction cannot converge: inX="+inX+", inA="+inA);
  }

  /**<hr><br>
   * The incomplete gamma function
   *   P(x,a) = 1/Gamma(a) * integral(0,x,t^(a-1) e^(-t)dt) <br>
   * Where Gamma(a) = integral(inf,0,t^(a-1) e^(-t)dt)
   *
   * The factor by which the series or fraction is multiplied in <br>
   * incompleteGamma is theFactor = e^(-x + a ln(x) - log(Gamma(a))). <br>
   *
   * @param inX x in gamma(a,x) <br>
   * @param inA a in gamma(a,x) <br>
   */
  public static double incompleteGamma(double inX, double inA) {
    // inA must be positive; inX <= 0 returns 0.0 at once, which also keeps Math.log(inX) below
    // from seeing a non-positive value.
    if (inA <= 0.0) throw new IllegalArgumentException("inA=" + inA);
    if (inX <= 0.0) return 0.0;
    // theFactor = e^(-x) x^a / Gamma(a), formed as one exponential of a sum of logs so that large
    // x or a do not overflow the separate powers.
    double theFactor = Math.exp(-logGamma(inA) - inX + inA*Math.log(inX));
    // The series converges quickly for inX < inA + 1 and gives P directly; otherwise the continued
    // fraction gives the upper tail, which is subtracted from 1. erf(1) calls this with inX = 1
    // and inA = 0.5, and 1 < 1.5 selects the series; inX = 2, inA = 0.5 selects the fraction.
    return inX < inA+1 ? theFactor*gammaSeries(inX, inA) : 1.0-theFactor*gammaFraction(inX, inA);
  }

  /**
   * The log of Beta(x,y) = Gamma(x) Gamma(y) / Gamma(x+y). <br>
   *
   */
  public static double logBeta(double inX, double inY) {
    // Works in logs through logGamma, so the result stays finite even where each Gamma alone would
    // overflow; logBeta(2, 3) = ln 1 + ln 2 - ln 24 = ln(1/12).
    return logGamma(inX) + logGamma(inY) - logGamma(inX+inY);
  }
  /**
   * Exponentiates logBeta; beta(2, 3) ≈ 1/12.
   */
  public static double beta(double inX, double inY) {
    return Math.exp(logBeta(inX, inY));
  }

  /**
   * Evaluate the continued fraction for the incomplete Beta function. <br>
   *
   */
  private static double betaFraction(double inX, double inA, double inB) {
    // Evaluates the continued fraction that incompleteBeta multiplies by theFactor / inA.
    // theAM/theBM and theAZ/theBZ are the previous and current numerator and denominator of the
    // convergents, and the first denominator is 1 - (a+b)x/(a+1).
    double theAM = 1, theBM = 1, theAZ = 1;
    double theQAB = inA + inB;
    double theQAP = inA + 1;
    double theQAM = inA - 1;
    double theBZ = 1 - theQAB * inX / theQAP;

    for(int i = 1; i <= kMaxMathIterations; i++) {
      int ii = 2 * i;
      // Each pass applies two steps: an even one with coefficient i(b-i)x/((a+2i-1)(a+2i)) and an
      // odd one with -(a+i)(a+b+i)x/((a+2i)(a+2i+1)).
      double theD = i * (inB - i) * inX / ((theQAM + ii) * (inA + ii));
      double theAP = theAZ + theD * theAM;
      double theBP = theBZ + theD * theBM;
      theD = -(inA + i) * (theQAB + i) * inX / ((inA + ii) * (theQAP + ii));
      double theAPP = theAP + theD * theAZ;
      double theBPP = theBP + theD * theBZ;
      double theAZOld = theAZ;
      // Dividing all four values by theBPP renormalizes them so the current denominator becomes 1,
      // keeping the recurrences in range; that is why theBZ is reset to 1 before the next pass.
      theAM = theAP/theBPP;
      theBM = theBP/theBPP;
      theAZ = theAPP/theBPP;
      // Convergence is judged on the relative change of the convergent theAZ between passes.
      if (Math.abs(theAZ - theAZOld) <= kPrecision * Math.abs(theAZ)) return theAZ;
      theBZ = 1;
    }

    throw new RuntimeException("BetaFraction cannot converge: inX="+inX+", inA="+inA+", inB="+inB);
  }

  /**
   * The regularized incomplete Beta function
   *   I(x,a,b) = integral(0,x,t^(a-1) (1-t)^(b-1) dt) / Beta(a,b), <br>
   * where Beta(a,b) = Gamma(a) Gamma(b) / Gamma(a+b). <br>
   */
  public static double incompleteBeta(double inX, double inA, double inB) {
    // inX at or outside the ends of (0, 1) returns the integral's end values 0 and 1, which also
    // keeps both logs in theFactor finite.
    if (inX <= 0.0) return 0.0;
    else if (inX >= 1.0) return 1.0;
    // theFactor = x^a (1-x)^b / Beta(a,b), built in logs.
    double theFactor = Math.exp(-logBeta(inA, inB) + inA * Math.log(inX) + inB * Math.log(1 - inX));
    // Uses the direct fraction while inX is below (inA+1)/(inA+inB+2), where it converges fast.
    // Above that it uses I(x,a,b) = 1 - I(1-x,b,a), with the fraction taken in 1 - inX and the
    // shapes swapped; a = 2, b = 3 gives a switch point of 3/7 ≈ 0.43, so inX = 0.3 is direct and
    // inX = 0.6 uses the symmetry.
    return (inX < (inA + 1) / (inA + inB + 2)) ? theFactor * betaFraction(inX, inA, inB) / inA :
      1.0 - theFactor * betaFraction(1 - inX, inB, inA) / inB;
  }

  /**<hr><br>
   * The factorial function: n! = n * (n-1) * (n-2) ... (2) (1). <br>
   *
   */
  private static final int kNFactorialsKept = 30;
  /**
   * Lazily built table of 0! through 29!, shared by all callers and null until the first factorial
   * call with inN below kNFactorialsKept.
   */
  private static double gFactorials[];
  /**
   * inN below 30 reads the table, which is built by repeated multiplication on first use; larger
   * inN falls back to exp(logGamma(inN + 1)), which reaches Infinity for large enough inN.
   * factorial(5) fills the table and returns gFactorials[5] = 120.
   */
  public static double factorial(long inN) {
    if (inN < 0) throw new IllegalArgumentException("inN="+inN);
    if (inN >= kNFactorialsKept) return Math.exp(logGamma(inN+1));
    if (gFactorials != null) return gFactorials[(int)inN];

    gFactorials = new double[kNFactorialsKept];
    gFactorials[0] = 1.0;
    for (int i = 1; i < kNFactorialsKept; i++)
      gFactorials[i] = gFactorials[i-1] * i;
    return gFactorials[(int)inN];
  }
  /**
   * Cache of ln n! for n below kNFactorialsKept, filled one entry at a time on demand. A slot
   * holding 0.0 means not yet computed; this works because ln 0! and ln 1! are returned directly
   * and ln n! is positive for every n >= 2.
   */
  private static double gLogFactorials[];
  /**
   * inN of 30 or more goes to logGamma(inN + 1); smaller values are the log of the table
   * factorial, stored after the first request. logFactorial(4) computes ln 24 ≈ 3.178 once and
   * reads it from gLogFactorials on later calls.
   */
  public static double logFactorial(long inN) {
    if (inN < 0) throw new IllegalArgumentException("inN="+inN);
    if (inN >= kNFactorialsKept) return logGamma(inN+1);
    else if ((inN == 0) || (inN == 1)) return 0.0;
    else if (gLogFactorials == null) {
      gLogFactorials = new double[kNFactorialsKept];
      double theLogFactorial = Math.log(factorial(inN));
      gLogFactorials[(int)inN] = theLogFactorial;
      return theLogFactorial;
    }

    double theLogFactorial = gLogFactorials[(int)inN];
    if (theLogFactorial == 0.0) {
      theLogFactorial = Math.log(factorial(inN));
      gLogFactorials[(int)inN] = theLogFactorial;
      return theLogFactorial;
    }

    return theLogFactorial;
  }

  /**<hr><br>
   * Compute the log binomial coefficient. <br>
   *
   */
  public static double logBinomialCoefficient(long inN, long inK) {
    // Both arguments must be non-negative; inK above inN makes inN - inK negative, and
    // logFactorial then throws. n = 5, k = 2 gives ln 120 - ln 2 - ln 6 = ln 10.
    if (inN < 0) throw new IllegalArgumentException("inN="+inN);
    if (inK < 0) throw new IllegalArgumentException("inK="+inK);
    return logFactorial(inN) - logFactorial(inK) - logFactorial(inN-inK);
  }

  /**<hr><br>
   * Compute the binomial coefficient = n!/(k!(n-k)!). <br>
   *
   */
  public static double binomialCoefficient(long inN, long inK) {
    // Rounds the exponentiated log to the nearest whole number, removing the small error left by
    // log and exp; a value such as 9.9999999998 for C(5,2) becomes floor(10.4999999998) = 10.
    return Math.floor(0.5 + Math.exp(logBinomialCoefficient(inN, inK)));
  }

  /**<hr><br>
   * Compute the error function: erf(x) = 2/sqrt(PI) integral(0,x,e^(-t^2) dt) <br>
   * Equal to the Normal probability if computed using 0.5 * (1 + erf(inZ/sqrt(2))). <br>
   *
   */
  public static double erf(double inX) {
    // Uses erf(x) = sign(x) P(x^2, 1/2), with P the regularized lower incomplete gamma; x = 0
    // gives 0 through sign, and x = 1 gives P(1, 0.5) ≈ 0.8427.
    return sign(inX) * incompleteGamma(inX*inX, 0.5);
  }

  /**<hr><br>
   * Compute the complement of the error function: erfc(x) = 1 - erf(x) = 2/sqrt(PI) integral(x,inf,e^(-t^2) dt) <br>
   * Equal to the Normal probability if computed using 0.5 * erfc(inZ/-sqrt(2)). <br>
   *
   */
  public static double erfc(double inX) {
    // Computed as 1 - erf(inX); for negative inX the result is above 1, e.g. erfc(-1) ≈ 1.8427.
    return 1.0 - erf(inX);
  }


  /**<hr><br>
   * Compute the binomial distribution: inNSuccesses number of successes in inNTrials trials,
   * where the probability of a success is inProbSuccess. <br>
   *
   * @param inNSuccesses number of successes <br>
   * @param inNTrials number of trials <br>
   * @param inProbSuccess probability of success <br>
   */
  public static double binomialProb(long inNTrials, double inProbSuccess, long inNSuccesses) {
    // Parameter order is trials, success probability, successes. inNTrials must be at least 1 and
    // inProbSuccess must be within [0, 1]; success counts outside 0..inNTrials have probability 0.
    if ((inNTrials <= 0.0)) throw new IllegalArgumentException("inNTrials="+inNTrials);
    if ((inProbSuccess < 0.0) || (inProbSuccess > 1.0)) throw new IllegalArgumentException("inProbSuccess="+inProbSuccess);
    if (inNSuccesses < 0) return 0.0;
    else if (inNSuccesses > inNTrials) return 0.0;
    else if (inProbSuccess == 0.0) return (inNSuccesses == 0) ? 1.0 : 0.0;
    else if (inProbSuccess == 1.0) return (inNSuccesses == inNTrials) ? 1.0 : 0.0;

    // The p = 0 and p = 1 cases are settled above because Math.log(0) is -Infinity, which times a
    // zero count gives NaN. Otherwise the log of C(n,k) p^k (1-p)^(n-k) is exponentiated: n = 4, p
    // = 0.5, k = 2 gives 6/16 = 0.375.
    double theExponent = logBinomialCoefficient(inNTrials, inNSuccesses) +
      (inNTrials - inNSuccesses) * Math.log(1 - inProbSuccess) + inNSuccesses * Math.log(inProbSuccess);

    return Math.exp(theExponent);
  }
  /**<hr><br>
   * Compute the cumulative binomial distribution, the probability of at most inNSuccesses
   * successes in inNTrials trials, where the probability of a success is inProbSuccess. <br>
   *
   * @param inNSuccesses number of successes <br>
   * @param inNTrials number of trials <br>
   * @param inProbSuccess probability of success <br>
   */
  public static double cumBinomialProb(long inNTrials, double inProbSuccess, long inNSuccesses) {
    // Same parameter order and checks as binomialProb, but the result is P(X <= inNSuccesses):
    // counts at or above inNTrials give 1, and p = 0 gives 1 because every trial then fails.
    if (inNTrials <= 0) throw new IllegalArgumentException("inNTrials="+inNTrials);
    if ((inProbSuccess < 0.0) || (inProbSuccess > 1.0)) throw new IllegalArgumentException("inProbSuccess="+inProbSuccess);
    if (inNSuccesses < 0) return 0.0;
    else if (inNSuccesses >= inNTrials) return 1.0;
    else if (inProbSuccess == 0.0) return 1.0;
    else if (inProbSuccess == 1.0) return (inNSuccesses == inNTrials) ? 1.0 : 0.0;

    // Uses P(X <= k) = 1 - I(p, k+1, n-k), the regularized incomplete beta; n = 2, p = 0.5, k = 0
    // gives 1 - (1 - 0.5^2) = 0.25. The clamp below keeps rounding from leaving [0, 1].
    double theProb = 1 - incompleteBeta(inProbSuccess, inNSuccesses + 1, inNTrials - inNSuccesses);
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse cumulative binomial distribution: the (interpolated) number of successes
   * at which the cumulative binomial probability equals inProbability. <br>
   *
   */
  @SuppressWarnings("AnonymousInnerClassMayBeStatic")
  public static double inverseCumBinomialProb(final long inNTrials, final double inProbSuccess, final double inProbability) {
    // Same checks as cumBinomialProb, plus inProbability must lie in [0, 1].
    if (inNTrials <= 0) throw new IllegalArgumentException("inNTrials="+inNTrials);
    if ((inProbSuccess < 0.0) || (inProbSuccess > 1.0)) throw new IllegalArgumentException("inProbSuccess="+inProbSuccess);
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);

    // Passes RootFinder.findRoot a function that is zero where the interpolated cumulative
    // probability equals inProbability, together with n p - 2 and n p + 2 clipped to [0, n] and
    // kPrecision twice; n = 10, p = 0.5 gives 3 and 7.
    return RootFinder.findRoot(new Function() {
      @Override
      public@SuppressWarnings("JavaDoc")
      double evaluate(double inX) {
        // Interpolates linearly between the cumulative probabilities at floor(inX) and floor(inX)
        // + 1, so the step-shaped cumulative becomes continuous; inX = 2.25 weights k = 2 by 0.75
        // and k = 3 by 0.25.
        long theNSuccesses0 = Math.round(Math.floor(inX));
        long theNSuccesses1 = theNSuccesses0+1;
        return inProbability - ((theNSuccesses1 - inX) * cumBinomialProb(inNTrials, inProbSuccess, theNSuccesses0) +
               (inX - theNSuccesses0) * cumBinomialProb(inNTrials, inProbSuccess, theNSuccesses1));
      }
    }, Math.max(0, inNTrials*inProbSuccess-2.0), Math.min(inNTrials, inNTrials*inProbSuccess+2.0), kPrecision, kPrecision);
  }

  /**<hr><br>
   * Compute the Poisson distribution: inNObserved number of events observed,
   * where the expected number of events is inMean. <br>
   *
   * @param inMean Expected number of events <br>
   * @param inNObserved Number of events observed <br>
   */
  public static double poissonProb(double inMean, long inNObserved) {
    // inMean must be non-negative; negative counts have probability 0, and a zero mean puts all
    // probability on zero events, handled here because Math.log(0) is -Infinity.
    if (inMean < 0.0) throw new IllegalArgumentException("inMean="+inMean);
    if (inNObserved < 0) return 0.0;
    else if (inMean == 0.0) return (inNObserved == 0) ? 1.0 : 0.0;

    // Exponentiates the log of m^k e^(-m) / k!; m = 2, k = 1 gives 2 e^-2 ≈ 0.2707.
    double theExponent = inNObserved * Math.log(inMean) - inMean - logFactorial(inNObserved);
    return Math.exp(theExponent);
  }
  /**<hr><br>
   * Compute the cumulative Poisson distribution, the probability of inNObserved or fewer
   * events observed, where the expected number of events is inMean. <br>
   *
   * @param inNObserved Number of events observed <br>
   * @param inMean Expected number of events <br>
   */
  public static double cumPoissonProb(double inMean, long inNObserved) {
    // Checks match poissonProb; a zero mean gives 1 for every non-negative count, before the
    // incomplete gamma is reached.
    if (inMean < 0.0) throw new IllegalArgumentException("inMean="+inMean);
    if (inNObserved < 0) return 0.0;
    else if (inMean == 0.0) return 1.0;

    // Uses P(N <= k) = 1 - P(m, k+1), the regularized lower incomplete gamma taken at x = mean; k
    // = 0 reduces to e^-m. The result is clamped to [0, 1].
    double theProb = 1 - incompleteGamma(inMean, inNObserved + 1);
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse cumulative Poisson distribution: the (interpolated) number of events
   * at which the cumulative Poisson probability equals inProbability, given the expected number of
   * events is inMean. <br>
   *
   */
  @SuppressWarnings("AnonymousInnerClassMayBeStatic")
  public static double inverseCumPoissonProb(final double inMean, final double inProbability) {
    // inMean must be non-negative and inProbability must lie within [0, 1].
    if (inMean < 0.0) throw new IllegalArgumentException("inMean="+inMean);
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);

    // Same interpolated cumulative as inverseCumBinomialProb, here over cumPoissonProb, with
    // inMean - 2 (not below 0) and inMean + 2 passed to RootFinder.findRoot; inMean = 1 gives 0
    // and 3.
    return RootFinder.findRoot(new Function() {
      @Override
      public
      double evaluate(double inX) {
        // The two weights sum to 1, so an integer inX returns the plain cumulative probability at
        // that count.
        long theNSuccesses0 = Math.round(Math.floor(inX));
        long theNSuccesses1 = theNSuccesses0+1;
        return inProbability - ((theNSuccesses1 - inX) * cumPoissonProb(inMean, theNSuccesses0) +
               (inX - theNSuccesses0) * cumPoissonProb(inMean, theNSuccesses1));
      }
    }, Math.max(0, inMean-2.0), inMean+2.0, kPrecision, kPrecision);
  }

  /**<hr><br>
   * Compute the normal distribution for the standard normal distribution, where
   *   average = 0 (expected value) and variance = 1. <br>
   *
   */
  public static double normalDistribution(double inZ) {
    // Standard normal density e^(-z^2/2) / sqrt(2 pi); z = 0 gives about 0.3989.
    return Math.exp(-0.5 * inZ * inZ) / kSqrt2Pi;
  }
  /**<hr><br>
   * Compute the normal probability = 0.5 * (1 + erf(inZ/sqrt(2))) for the standard normal
   * distribution, where average = 0 (expected value) and variance = 1. <br>
   *
   */
  public static double normalProb(double inZ) {
    // Uses Phi(z) = 0.5 (1 + sign(z) P(z^2/2, 1/2)), the same as the erf form in the javadoc
    // because erf(z/sqrt 2) = P(z^2/2, 1/2); z = 0 gives exactly 0.5 because sign returns 0.
    double theProb = 0.5 * (1 + sign(inZ) * incompleteGamma(0.5 * inZ * inZ, 0.5));
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse normal probability: the z for which normalProb(z) = inProbability,
   * for the standard normal distribution, where mean is 0 (expected value) and variance is 1. <br>
   *
   */
  @SuppressWarnings("AnonymousInnerClassMayBeStatic")
  public static double inverseNormalProb(final double inProbability) {
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);

    // The root of inProbability - normalProb(z) is sought by RootFinder.findRoot with the values
    // -1 and 1 and kPrecision passed twice.
    return RootFinder.findRoot(new Function() {
      @Override
      public
      double evaluate(double inX) {return inProbability - normalProb(inX);}
    }, -1.0, 1.0, kPrecision, kPrecision);
  }

  /**<hr><br>
   * Compute Student's t distribution for inDegreesFreedom degrees of freedom. <br>
   *
   */
  public static double studentsDistribution(long inDegreesFreedom, double inT) {
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);

    // The density is the exponential of its log, -(n+1)/2 ln(1 + t^2/n) - ln(n pi)/2 - log
    // Gamma(n/2) + log Gamma((n+1)/2); n = 1, t = 0 gives 1/pi ≈ 0.318.
    double theHalfDegrees = 0.5 * inDegreesFreedom;
    double theExponent = -(0.5 + theHalfDegrees) * Math.log(1 + inT * inT / inDegreesFreedom) -
    0.5*Math.log(inDegreesFreedom * Math.PI) - logGamma(theHalfDegrees) + logGamma(0.5 + theHalfDegrees);
    return Math.exp(theExponent);
  }
  /**<hr><br>
   * Compute Student's t probability from incompleteBeta(inDegreesFreedom / (inDegreesFreedom + inT^2),
   *   0.5 * inDegreesFreedom, 0.5) for inDegreesFreedom degrees of freedom. <br>
   *
   */
  public static double studentsProb(long inDegreesFreedom, double inT) {
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);

    // theX = n / (n + t^2) falls from 1 at t = 0 toward 0 as |t| grows, and I(theX, n/2, 1/2) is
    // the two-sided tail mass beyond |t|, so half its complement is added or subtracted according
    // to sign(t). n = 1, t = 1 gives theX = 0.5 and I = 0.5, so the result is 0.75.
    double theX = inDegreesFreedom / (inDegreesFreedom + inT * inT);
    double theProb = 0.5 + sign(inT) * 0.5 * (1.0 - incompleteBeta(theX, 0.5 * inDegreesFreedom, 0.5));
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse of Student's t probability, inT = z(inProbability, inDegreesFreedom).<br>
   *
   */
  @SuppressWarnings("AnonymousInnerClassMayBeStatic")
  public static double inverseStudentsProb(final long inDegreesFreedom, final double inProbability) {
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);

    // Seeks the t where studentsProb equals inProbability, giving RootFinder.findRoot the values
    // -1 and 1.
    return RootFinder.findRoot(new Function() {
      @Override
      public
      double evaluate(double inX) {return inProbability - studentsProb(inDegreesFreedom, inX);}
    }, -1.0, 1.0, kPrecision, kPrecision);
  }

  /**<hr><br>
   * Compute Chi Square distribution = x^((n-2)/2) * e^(-x/2) / (2^(n/2) * Gamma(n/2)) for
   * inDegreesFreedom degrees of freedom = n and inChiSquare = x. <br>
   *
   */
  public static double chiSquareDistribution(long inDegreesFreedom, double inChiSquare) {
    // inDegreesFreedom must be at least 1.
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);

    if (inChiSquare > 0.0) {
      // For inChiSquare > 0 the log density is (n/2 - 1) ln x - x/2 - (n/2) ln 2 - log Gamma(n/2);
      // n = 2, x = 2 gives e^-1 / 2 ≈ 0.184.
      double theHalfDegrees = 0.5 * inDegreesFreedom;
      double theExponent = (theHalfDegrees - 1.0) * Math.log(inChiSquare) - 0.5 * inChiSquare -
      theHalfDegrees * kLn2 - logGamma(theHalfDegrees);
      return Math.exp(theExponent);
    }

    else if (inDegreesFreedom > 2) return 0.0;
    else if (inDegreesFreedom == 2) return 0.5;

    // Zero or negative inChiSquare takes the density's limit at 0: 0 for n > 2 and 0.5 for n = 2,
    // while n = 1, where the density grows without bound near 0, returns 1.0e20.
    return 1.0e20;
  }
  /**<hr><br>
   * Compute the Chi Square probability P(inChiSquare) = incompleteGamma(inChiSquare/2, inDegreesFreedom/2) <br>
   * for inDegreesFreedom degrees of freedom = n and inChiSquare = X^2. <br>
   *
   */
  public static double chiSquareProb(long inDegreesFreedom, double inChiSquare) {
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);
    if (inChiSquare <= 0.0) return 0.0;

    // Non-positive inChiSquare returned 0.0 above; otherwise the result is P(n/2, x/2), so n = 2,
    // x = 2 gives P(1, 1) = 1 - e^-1 ≈ 0.632.
    double theProb = incompleteGamma(0.5*inChiSquare, 0.5*inDegreesFreedom);
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse of Chi Square probability P(inChiSquare) = inProbability for inDegreesFreedom
   * degrees of freedom. P(2n,inChiSquare) = incompleteGamma(n, inChiSquare/2) <br>
   *
   */
  public static double inverseChiSquareProb(final long inDegreesFreedom, final double inProbability) {
    if (inDegreesFreedom <= 0) throw new IllegalArgumentException("inDegreesFreedom="+inDegreesFreedom);
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);
    else if (inProbability == 0.0) return 0.0;

    // theA = n/2, and the values passed to findRoot are 2(theA - 1 ± sqrt(theA)), that is (n - 2)
    // ± sqrt(2n), with the lower one not below 0. n = 8 gives theA = 4 and the values 2 and 10; n
    // = 1 gives 0 and about 0.414.
    final double theA = 0.5 * inDegreesFreedom;

    return RootFinder.findRoot(new Function() {
      @Override
      public@SuppressWarnings("JavaDoc")
      double evaluate(double inX) {return inProbability - chiSquareProb(inDegreesFreedom, inX);}
    }, 2.0*Math.max(0, theA - 1 - Math.sqrt(theA)), 2.0*(theA-1+Math.sqrt(theA)), kPrecision, kPrecision);
  }

  /**<hr><br>
   * Compute the F Distribution,
   *   inF^((inDegreesFreedom1 - 2)/2) * (1 + inDegreesFreedom1 * inF / inDegreesFreedom2)^(-(inDegreesFreedom1 + inDegreesFreedom2)/2) /
   *   beta(inDegreesFreedom1/2, inDegreesFreedom2/2), for inDegreesFreedom1 degrees of freedom = m, and inDegreesFreedom2 degrees of freedom= n.

   */
  public static double fDistribution(long inDegreesFreedom1, long inDegreesFreedom2, double inF) {
    // Both degrees of freedom must be at least 1.
    if (inDegreesFreedom1 <= 0) throw new IllegalArgumentException("inDegreesFreedom1="+inDegreesFreedom1);
    if (inDegreesFreedom2 <= 0) throw new IllegalArgumentException("inDegreesFreedom2="+inDegreesFreedom2);

    if (inF > 0.0) {
      double theHalfDegrees1 = 0.5 * inDegreesFreedom1;
      double theHalfDegrees2 = 0.5 * inDegreesFreedom2;
      // For inF > 0 the log density is (m/2) ln(mF) + (n/2) ln n - ((m+n)/2) ln(mF + n) - ln F -
      // log Beta(m/2, n/2); m = n = 2, F = 1 gives 2 ln 2 - 4 ln 2, so the density is 0.25.
      double theExponent = -(theHalfDegrees1 + theHalfDegrees2) * Math.log(inDegreesFreedom1 * inF + inDegreesFreedom2) -
      Math.log(inF) + theHalfDegrees1 * Math.log(inDegreesFreedom1 * inF) +
      theHalfDegrees2 * Math.log(inDegreesFreedom2) - logBeta(theHalfDegrees1, theHalfDegrees2);
      return Math.exp(theExponent);
    }

    else if (inDegreesFreedom1 > 2) return 0.0;
    else if (inDegreesFreedom1 == 2) return 1.0;

    // Zero or negative inF gives the density's limit at 0: 0 for m > 2 and 1 for m = 2, while m =
    // 1, where it grows without bound, returns 1.0e20.
    return 1.0e20;
  }
  /**<hr><br>
   * Compute the F probabilty P(inF) = 1 - incompleteBeta(inDegreesFreedom2 / (inDegreesFreedom2 + inDegreesFreedom1 * inF),
   *   0.5 * inDegreesFreedom2, 0.5 * inDegreesFreedom1), for inDegreesFreedom1 = m degrees of freedom and
   *   inDegreesFreedom2 = n degrees of freedom. <br>
   *
   */
  public static double fProb(long inDegreesFreedom1, long inDegreesFreedom2, double inF) {
    if (inDegreesFreedom1 <= 0) throw new IllegalArgumentException("inDegreesFreedom1="+inDegreesFreedom1);
    if (inDegreesFreedom2 <= 0) throw new IllegalArgumentException("inDegreesFreedom2="+inDegreesFreedom2);
    if (inF <= 0.0) return 0.0;

    // theX = n / (n + mF) falls from 1 at F = 0, and 1 - I(theX, n/2, m/2) is the probability of a
    // value at or below inF; m = n = 2, F = 1 gives theX = 0.5 and 1 - 0.5 = 0.5.
    double theX = inDegreesFreedom2 / (inDegreesFreedom2 + inDegreesFreedom1 * inF);
    double theProb = 1.0 - incompleteBeta(theX, 0.5 * inDegreesFreedom2, 0.5 * inDegreesFreedom1);
    return Math.max(0, Math.min(1, theProb));
  }
  /**<hr><br>
   * Compute the inverse of the F probability, inF = z(inProbability, inDegreesFreedom1, inDegreesFreedom2). <br>
   */
  @SuppressWarnings("AnonymousInnerClassMayBeStatic")
  public static double inverseFProb(final long inDegreesFreedom1,final long inDegreesFreedom2, final double inProbability) {
    if (inDegreesFreedom1 <= 0) throw new IllegalArgumentException("inDegreesFreedom1="+inDegreesFreedom1);
    if (inDegreesFreedom2 <= 0) throw new IllegalArgumentException("inDegreesFreedom2="+inDegreesFreedom2);
    if ((inProbability < 0.0) || (inProbability > 1.0)) throw new IllegalArgumentException("inProbability="+inProbability);
    else if (inProbability == 0.0) return 0;

    // inProbability 0 returned 0 above; otherwise RootFinder.findRoot seeks the F where fProb
    // matches, given the values 1.0 and 2.0.
    return RootFinder.findRoot(new Function() {
      @Override
      public
      double evaluate(double inX) {return inProbability - fProb(inDegreesFreedom1, inDegreesFreedom2, inX);}
    }, 1.0, 2.0, kPrecision, kPrecision);
  }


  /**<hr><br>
   * Compute the Bessel function of the first kind, order 0.
   * <br>
   *
   */
  static double kBesselJ0A[] = new double[] {
     -2.3655394e-12,         4.70889868e-10,        -6.78167892231e-08,     6.7816840038636e-06,  -0.0004340277777716935,
      0.01562499999999924,  -0.24999999999999997,   1.0
      };
  /**
   * Blocks of 13 coefficients for besselJ0 with 1 <= |x| < 8.5, one block per unit step of x^2/16,
   * which is block 0 through 4 in that range.
   */
  static double kBesselJ0B[] = new double[] {
      6.26681117e-11,       -2.2270614428e-09,      6.62981656302e-08,      -1.6268486502196e-06,   3.21978384111685e-05,
     -0.000500523773331583,  0.005906031353744981, -0.05052653237401097,    0.2936432097610504,    -1.048256508109164,
      1.918112328604043,    -1.13191994752217,     -0.1965480952704682,      4.57457332e-11,      -1.5814772025e-09,
      4.55487446311e-08,    -1.0735201286233e-06,   2.02015179970014e-05,  -0.0002942392368203808,  0.0031801987726150648,
     -0.023987520974284637,  0.11414476989737776,  -0.27667267228235304,    0.10886204809709417,   0.5136514645381999,
     -0.2100594022073706,     3.31366618e-11,      -1.1119090229e-09,      3.08823040363e-08,    -6.956602653104e-07,
      1.23499947481762e-05, -0.000166295194539618,  0.001604866316567841,  -0.010078547993276097,  0.032899681522341524,
     -0.005616876173386069, -0.23410964002744294,   0.25517292567764044,    0.22884381861489356,   2.38007203e-11,
     -7.731046439e-10,       2.06237001152e-08,    -4.412291442285e-07,     7.3107766249655e-06, -8.91749801028666e-05,
      0.000734165451384135,-0.003330308544535207,   0.0015425853045205717,   0.052110058311313635, -0.13344477689792178,
     -0.1401330292364751,    0.2685616168804819,    1.6935595e-11,          -5.308092192e-10,       1.35323005576e-08,
     -2.726650587978e-07,    4.151324014176e-06,   -4.43353052220157e-05,    0.0002815740758993879, -0.0004393235121629007,
     -0.006757353110579935,  0.03691419146601308,   0.008167336194299624,   -0.2573381285898882,     0.045958025710297896
     };
  /**
   * Blocks of 14 coefficients for besselJ0 with 8.5 <= |x| < 12.5, one block for each integer part
   * of |x| from 8 to 12.
   */
  static double kBesselJ0C[] = new double[] {
     -3.009451757e-11,      -1.4958003844e-10,      5.06854544776e-09,      1.863564222012e-08,    -6.0304249068078e-07,
     -1.47686259937403e-06,  4.714331342682714e-05,  6.286305481740818e-05, -0.0021413717059412434, -0.0008915733667688979,
      0.04508258728666025,  -0.004903628058287622, -0.2731219636740537,      0.041939251842934504,   -7.1245356e-12,
     -4.1170814825e-10,      1.38012624364e-09,      5.704447670683e-08,    -1.9026363528842e-07,   -5.33925032409729e-06,
      1.736064885538091e-05, 0.00030692619152608374,-0.0009259893820064436,-0.009179342659600177,   0.02287952522866389,
      0.10545197546252853,  -0.16126443075752986,   -0.19392874768742235,     2.128344556e-11,    -3.1053910272e-10,
     -3.34979293158e-09,     4.50723289505e-08,      3.6437959146427e-07,  -4.46421436266678e-06,  -2.523429344576552e-05,
      0.0002751988293175816, 0.0009718507635859936, -0.008983267463453907,  -0.016659591960639875,   0.11456933464891968,
      0.07885001422733148, -0.23664819446234714,     3.035295055e-11,        5.486066835e-11,       -5.01026824811e-09,
     -5.0124684786e-09,       5.8012340163034e-07,  1.6788922416169e-07,   -4.373270270147275e-05,   1.183898532719802e-05,
      0.0018986334286229146,-0.0011375924956163613, -0.038467971953298714,   0.023897468809514204,    0.22837862066532347,
     -0.06765394811166522,    1.279875977e-11,       3.5925958103e-10,     -2.28037105967e-09,     -4.852770517176e-08,
      2.8696428000189e-07,   4.40131125178642e-06,  -2.366617753349105e-05, -0.0002441245625288413,  0.0011302817853943055,
      0.007084705139197891,-0.025269147923276183,  -0.08006137953480093,    0.16548380461475973,    0.1468840547004211
     };
  /**
   * Blocks of 13 for |x| >= 12.5, chosen by the integer part of (24/|x|)^2; in each block the
   * first seven coefficients give the amplitude and the last six the phase correction.
   */
  static double kBesselJ0D[] = new double[] {
      1.0596013555921857e-14, -2.7115059121855035e-13, 8.651480905620163e-12, -4.626402855428663e-10, 5.0815403835647105e-08,
     -1.7672255204814122e-05,  0.16286750396763996,     2.949651820598279e-13,-8.818215611676125e-12,  3.571119876162253e-10,
     -2.6319241209937172e-08,  4.709502795656699e-06,  -0.005208333333333284,  7.183441077175319e-15, -2.516237255884103e-13,
      8.60177849189206e-12,   -4.625687661429036e-10,   5.081534322043794e-08, -1.7672255176494196e-05,  0.16286750396763433,
      2.2327570859680094e-13, -8.464594853517051e-12,   3.563766464349055e-10, -2.631843986737893e-08,   4.709502342288659e-06,
     -0.005208333333227846,   5.154133928428894e-15,  -2.2774023838064017e-13, 8.482776719760902e-12, -4.622475368273762e-10,
      5.0814848128929135e-08, -1.767225476387675e-05,   0.16286750396748928,    1.7316195320192172e-13,-7.97112277229392e-12,
      3.5440394699118957e-10, -2.631443902081701e-08,   4.709498228695401e-06, -0.005208333331514365,   3.846536814537985e-15,
     -2.0446452077878902e-13,  8.308929860517783e-12, -4.6155016158412094e-10, 5.081326369646665e-08,  -1.7672252831142618e-05,
      0.16286750396650065,     1.3797879972460878e-13,-7.448089381011684e-12,  3.51273379710696e-10,   -2.6305008955635927e-08,
      4.709483934775839e-06, -0.005208333322794076
     };

  /**
   * J0 is even, so only w = |x| is used. Each range has its own table: a polynomial in w^2 below
   * 1, recentred local polynomials in the two middle ranges, and amplitude times cos(w + phase)
   * from 12.5 up.
   */
  public static double besselJ0(double x) {
    double w = Math.abs(x);
    double y;

    // |x| < 1
    if (w < 1) {
      double t = w*w;
      y = ((((((kBesselJ0A[0]*t+kBesselJ0A[1])*t+kBesselJ0A[2])*t+kBesselJ0A[3])*t+kBesselJ0A[4])*t+kBesselJ0A[5])*t+kBesselJ0A[6])*t+kBesselJ0A[7];
      return y;
    }

    // 1 <= |x| < 17/2
    if (w < 8.5) {
      // t = w^2/16 picks block k = floor(t), which is 0 to 4 here because 8.5^2/16 ≈ 4.52, and t
      // is recentred to [-0.5, 0.5); w = 5 gives t = 1.5625, k = 1, local t = 0.0625 and offset
      // 13.
      double t = w*w*0.0625;
      int k = (int)t;
      t = t-(k+0.5);
      k *= 13;
      y = (((((((((((kBesselJ0B[k  ]*t+kBesselJ0B[k+1])*t+kBesselJ0B[k+2]
        )*t+kBesselJ0B[k+3])*t+kBesselJ0B[k+4])*t+kBesselJ0B[k+5])*t+
        kBesselJ0B[k+6])*t+kBesselJ0B[k+7])*t+kBesselJ0B[k+8])*t+
        kBesselJ0B[k+9])*t+kBesselJ0B[k+10])*t+kBesselJ0B[k+11])*t+
        kBesselJ0B[k+12];
      return y;
    }

    // 17/2 <= |x| < 25/2
    if (w < 12.5) {
      // The block is the integer part k of w, from 8 to 12, with t = w - (k + 0.5); w = 10.2 gives
      // t = -0.3 and offset (10 - 8) * 14 = 28. For w from 8.5 to 9 the block is 8, with t from 0
      // up to 0.5.
      int k = (int)w;
      double t = w-(k+0.5);
      k = (k-8)*14;
      y = ((((((((((((kBesselJ0C[k  ]*t+kBesselJ0C[k+1])*t+kBesselJ0C[k+2]
        )*t+kBesselJ0C[k+3])*t+kBesselJ0C[k+4])*t+kBesselJ0C[k+5])*t+
        kBesselJ0C[k+6])*t+kBesselJ0C[k+7])*t+kBesselJ0C[k+8])*t+
        kBesselJ0C[k+9])*t+kBesselJ0C[k+10])*t+kBesselJ0C[k+11])*t+
        kBesselJ0C[k+12])*t+kBesselJ0C[k+13];
      return y;
    }

    // |x| >= 25/2
    double v = 24/w;
    double t = v*v;
    int k = ((int)t)*13;
    y = ((((((kBesselJ0D[k+0]*t+kBesselJ0D[k+1])*t+kBesselJ0D[k+2]
      )*t+kBesselJ0D[k+3])*t+kBesselJ0D[k+4])*t+kBesselJ0D[k+5])*t+kBesselJ0D[k+6])*Math.sqrt(v);
    double theta = ((((((kBesselJ0D[k+7]*t+kBesselJ0D[k+8])*t+kBesselJ0D[k+9])*t+
      kBesselJ0D[k+10])*t+kBesselJ0D[k+11])*t+kBesselJ0D[k+12])*v) -
      (Math.PI/4);

    y *= Math.cos(w+theta);
    return y;
  }

  /**<hr><br>
   * Compute the Bessel function of the first kind, order 1.
   * <br>
   *
   */
  static double kBesselJ1A[] = new double[] {
     -1.4810349e-13,     3.363594618e-11,    -5.65140051697e-09,    6.7816840144764e-07,   -5.425347222188379e-05,
      0.0026041666666666245, -0.0625,        0.5
     };
  /**
   * Same layout as kBesselJ0B, for besselJ1.
   */
  static double kBesselJ1B[] = new double[] {
      2.43721316e-12,   -9.400554763e-11,      3.0605338998e-09,  -8.287270492518e-08,     1.83020515991344e-06,
     -3.219783841164382e-05,  0.00043795830161515317, -0.00442952351530869, 0.03157908273375946, -0.1468216048805252,
      0.3930961905409364, -0.4795280821510107, 0.14148999344027124,   1.82119257e-12,     -6.862117678e-11,
      2.1732790836e-09,   -5.69359291782e-08,   1.20771046483277e-06,-2.020151799736374e-05, 0.0002574593321804845,
     -0.002385149079461263, 0.014992200608929843,  -0.05707238494868888,  0.10375225210588235,  -0.027215512024273542,
     -0.06420643306727498,  1.352611196e-12,      -4.9706947875e-11,     1.527944986332e-09, -3.8602878823401e-08,
      7.82618036237845e-07,-1.23499947484511e-05,  0.00014550829519442669, -0.001203649737425854, 0.006299092495799005,
     -0.016449840761170766, 0.0021063285650197486, 0.058527410006860736, -0.031896615709705055,  9.97982124e-13,
     -3.5702556073e-11,      1.062332772617e-09,  -2.5779624221725e-08,     4.96382962683556e-07,-7.310776625173004e-06,
      7.802810756954185e-05,-0.0005506240885380812, 0.0020814428403355704, -0.0007712926522602866, -0.019541271866742635,
      0.033361194224480445,  0.01751662865455939,   7.31050661e-13,      -2.5404499912e-11,       7.29360079088e-10,
     -1.6915375004937e-08,    3.06748319652546e-07,-4.151324014331739e-06, 3.87933920542715e-05,   -0.00021118055692452578,
      0.0002745771951025938, 0.003378676555289967, -0.01384282179975492,  -0.002041834048574906,    0.032167266073736024
     };
  /**
   * Same layout as kBesselJ0C, for besselJ1.
   */
  static double kBesselJ1C[] = new double[] {
     -1.185964494e-11,   3.9110295657e-10,  1.80385519493e-09, -5.575391345723e-08,   -1.8635897017174e-07,
      5.42738239401869e-06,  1.181490114244279e-05, -0.0003300031939852107, -0.00037717832892725055, 0.010706858529706082,
      0.003566293467076225, -0.13524776185998075,    0.00980725611657524,    0.2731219636740537,
     -3.029591097e-11,  9.259293559e-11, 4.96321971223e-09,  -1.518137078639e-08,      -5.7045127595547e-07,
      1.71237271302072e-06,       4.271400348035384e-05, -0.00012152454198713258,   -0.0018415571492147497,      0.0046299469100321905,
      0.03671737063840232,        -0.06863857568599167,  -0.21090395092505707,        0.16126443075752986,
     -2.19760208e-11,     -2.7659100729e-10,  3.74295124827e-09,  3.684765777023e-08,   -4.5072801091574e-07,
     -3.27941630669276e-06,       3.5713715545163e-05,   0.00017664005411843534,    -0.0016511929759477411,  -0.004859253817929868,
      0.0359330698538168,        0.049978775881919624,   -0.22913866929783935,        -0.07885001422733148,
      5.16292316e-12,    -3.9445956763e-10,   -6.6220021263e-10,   5.511286218639e-08,      5.01257940078e-08,
     -5.22111059203425e-06,    -1.34311394455105e-06, 0.0003061289189076681,     -7.103391195326182e-05,     -0.009493167143114436,
      0.004550369982465169,        0.11540391585989615,         -0.04779493761902841,        -0.22837862066532347,
      2.697817493e-11,        -1.6633326949e-10,       -4.3313486035e-09,       2.508404686362e-08,        4.8528284780984e-07,
     -2.58267851112118e-06,    -3.521049080466759e-05,       0.00016566324273339952,   0.0014647473752249162,          -0.005651408926971473,
     -0.028338820556793005,        0.07580744376982855,         0.16012275906960188,       -0.16548380461475973
     };
  /**
   * Same layout as kBesselJ0D, for besselJ1: the first seven coefficients of each block give the
   * amplitude and the last six the phase.
   */
  static double kBesselJ1D[] = new double[] {
     -1.2723460022241881e-14,  3.370464692346669e-13, -1.1449403143354849e-11, 6.86314156108343e-10,     -9.491933932960924e-08,
      5.301676561445688e-05,   0.16286750396763996,   -3.652982212914148e-13,  1.151126750560029e-11,    -5.165585095674344e-10,
      4.65799125006055e-08,   -1.1867947046927066e-05, 0.015624999999999941,   -8.713069680903982e-15,    3.140780373478475e-13,
     -1.1390891860762567e-11,  6.862299023338786e-10, -9.491926788274594e-08,  5.3016765581062685e-05,   0.16286750396764663,
     -2.792555727162752e-13,   1.1086502076517568e-11,-5.156745588549831e-10,  4.657894859077371e-08,   -1.1867946501305502e-05,
      0.015624999999873,       -6.304859171204771e-15,  2.8572490442087917e-13,-1.1249569215567531e-11,  6.858482894906717e-10,
     -9.491867953516899e-08,   5.3016765090577815e-05,  0.16286750396781913,   -2.185193490132496e-13,    1.048820673697426e-11,
     -5.13281936746768e-10,    4.657409437372994e-08, -1.1867941508629889e-05,  0.015624999997792707,    -4.74041720979201e-15,
      2.578715253644144e-13,  -1.1041488984141388e-11, 6.850134201626289e-10,  -9.49167823417492e-08,    5.301676277588728e-05,
      0.16286750396900332,     -1.7551220574938424e-13, 9.848723331445182e-12, -5.094535425482246e-10,  4.656255982268609e-08,
     -1.1867924021143949e-05,   0.015624999987121987
    };
  /**
   * J1 is odd: it is evaluated at w = |x| and the sign is restored at each return. Ranges and
   * table indexing match besselJ0. The two lowest ranges multiply their polynomial by w, so the
   * result is 0 at x = 0, and the tail uses sin(w + theta) instead of cos.
   */
  public static double besselJ1(double x) {
    double w = Math.abs(x);
    double y;

    // |x| < 1
    if (w < 1) {
      double t = w*w;
      y = (((((((kBesselJ1A[0]*t+kBesselJ1A[1])*t+kBesselJ1A[2])*t+kBesselJ1A[3])*t+kBesselJ1A[4])*t+
                kBesselJ1A[5])*t+kBesselJ1A[6])*t+kBesselJ1A[7])*w;
      return (x < 0) ? -y : y;
    }

    // 1 <= |x| < 17/2
    if (w < 8.5) {
      double t = w*w*0.0625;
      int k = (int)t;
      t = t-(k+0.5);
      k *= 13;
      y = ((((((((((((kBesselJ1B[k  ]*t+kBesselJ1B[k+1])*t+kBesselJ1B[k+2]
        )*t+kBesselJ1B[k+3])*t+kBesselJ1B[k+4])*t+kBesselJ1B[k+5])*t+
        kBesselJ1B[k+6])*t+kBesselJ1B[k+7])*t+kBesselJ1B[k+8])*t+
        kBesselJ1B[k+9])*t+kBesselJ1B[k+10])*t+kBesselJ1B[k+11])*t+
        kBesselJ1B[k+12])*w;
      return (x < 0) ? -y : y;
    }

    // 17/2 <= |x| < 25/2
    if (w < 12.5) {
      int k = (int)w;
      double t = w-(k+0.5);
      k = (k-8)*14;
      y = ((((((((((((kBesselJ1C[k  ]*t+kBesselJ1C[k+1])*t+kBesselJ1C[k+2]
        )*t+kBesselJ1C[k+3])*t+kBesselJ1C[k+4])*t+kBesselJ1C[k+5])*t+
        kBesselJ1C[k+6])*t+kBesselJ1C[k+7])*t+kBesselJ1C[k+8])*t+
        kBesselJ1C[k+9])*t+kBesselJ1C[k+10])*t+kBesselJ1C[k+11])*t+
        kBesselJ1C[k+12])*t+kBesselJ1C[k+13];
      return (x < 0) ? -y : y;
    }

    // |x| >= 25/2
    double v = 24/w;
    double t = v*v;
    int k = ((int)t)*13;
    y = ((((((kBesselJ1D[k+0]*t+kBesselJ1D[k+1])*t+kBesselJ1D[k+2]
      )*t+kBesselJ1D[k+3])*t+kBesselJ1D[k+4])*t+kBesselJ1D[k+5])*t+kBesselJ1D[k+6])*Math.sqrt(v);
    double theta = ((((((kBesselJ1D[k+7]*t+kBesselJ1D[k+8])*t+kBesselJ1D[k+9])*t+
      kBesselJ1D[k+10])*t+kBesselJ1D[k+11])*t+kBesselJ1D[k+12])*v) -
      (Math.PI/4);

    y *= Math.sin(w+theta);
    return (x < 0) ? -y : y;
  }


  // _____________________ T E S T S _______________________________________
  /**
   * Tests
   *
   */
  public static void test() {
    // __________ Chi Square Tests ______________

    int n = 3;
    // Round trip near X^2 = 5 with 3 degrees of freedom: seven values from 5 - 3e-6 to 5 + 3e-6 go
    // through chiSquareProb and back through inverseChiSquareProb, and the absolute difference is
    // printed.
    for (int i = -3; i < 4; i++) {
      double theChiSquare = 5.0 + i * 1.0e-6;
      double theProb = chiSquareProb(n, theChiSquare);
      double theChiSquare2 = inverseChiSquareProb(n, theProb);
      System.out.println("n=" + n + "  X^2=" + theChiSquare + "  p(n,X^2)=" + ReportUtils.formatDouble(theProb) + "  X^2(p(X^2))=" + ReportUtils.formatDouble((theChiSquare2)) + "  err=" +
              Math.abs(theChiSquare2 - theChiSquare));
      System.out.println();
    }

    System.out.println();
    System.out.println();
    System.out.println("Factorials");
    System.out.println();
    double theFactorial = 1.0;
    // Compares factorial(i) with a running product for i = 1 to 49, covering both the table (below
    // 30) and the logGamma path; a relative difference above 1e-10 is printed.
    for (int i = 1; i < 50; i++) {
      theFactorial *= i;
      double theFactorial2 = factorial(i);
      double theErr = Math.abs(theFactorial2 - theFactorial) / theFactorial;
      System.out.println("i=" + i + "  i!=" + theFactorial2 + ((theErr > 1.0e-10) ? ("  err=" + theErr) : ""));
    }

    System.out.println();
    System.out.println();
    System.out.println("Normal Dist");
    System.out.println();
    // z runs from -5 to 5 in steps of 0.2; each value goes through normalProb and back, and a
    // scaled difference above 1e-10 is printed.
    for (int i = 0; i < 51; i++) {
      double theZ = (i - 25) * 0.2;
      double theProb = normalProb(theZ);
      double theZ2 = inverseNormalProb(theProb);
      double theErr = Math.abs(theZ2 - theZ) / Math.max(1, theZ);
      System.out.println("z=" + ReportUtils.formatDouble(theZ) + "  p(z)=" + ReportUtils.formatDouble(theProb) + "  z(p(z))=" + ReportUtils.formatDouble(theZ2) + ((theErr > 1.0e-10) ? ("  err=" + theErr) : ""));
    }

    System.out.println();
    System.out.println();
    System.out.println("Students Dist");
    System.out.println();

    // Same round trip for Student's t with 1 to 9 degrees of freedom over t from -5 to 5.
    for (int n1 = 1; n1 < 10; n1++) {
      System.out.println();
      for (int i = 0; i < 51; i++) {
        double theT = (i - 25) * 0.2;
        double theProb = studentsProb(n1, theT);
        double theT2 = inverseStudentsProb(n1, theProb);
        double theErr = Math.abs(theT2 - theT) / Math.max(1, theT);
        System.out.println("n=" + n1 + "  t=" + ReportUtils.formatDouble(theT) + "  p(n,t)=" + ReportUtils.formatDouble(
            theProb) + "  t(p(t))=" + ReportUtils.formatDouble(theT2) + ((theErr > 1.0e-10) ? ("  err=" + theErr) : ""));
      }
    }

    System.out.println();
    System.out.println();
    System.out.println("Chi Squared Dist");
    System.out.println();

    // Chi-square round trip for 1 to 9 degrees of freedom over X^2 from 0 to 9.8; X^2 = 0 gives
    // probability 0, which inverseChiSquareProb returns as 0 without a root search.
    for (int n1 = 1; n1 < 10; n1++) {
      System.out.println();
      for (int i = 0; i < 50; i++) {
        double theChiSquare = i * 0.2;
        double theProb = chiSquareProb(n1, theChiSquare);
        double theChiSquare2 = inverseChiSquareProb(n1, theProb);
        double theErr = Math.abs(theChiSquare2 - theChiSquare) / Math.max(1, theChiSquare);
        System.out.println("n=" + n1 + "  X^2=" + ReportUtils.formatDouble(theChiSquare) + "  p(n,X^2)=" + ReportUtils.formatDouble(theProb) + "  X^2(p(X^2))=" +
          ReportUtils.formatDouble((theChiSquare2)) + ((theErr > 1.0e-10) ? ("  err=" + theErr) : ""));
      }
    }

    System.out.println();
    System.out.println();
    System.out.println("F Dist");
    System.out.println();

    // F round trip for each pair n1 <= n2 below 10 over F from 0 to 9.5; F = 0 maps to probability
    // 0 and back to 0 without a root search.
    for (int n1 = 1; n1 < 10; n1++) {
      System.out.println();
      for (int n2 = n1; n2 < 10; n2++) {
        System.out.println();
        for (int i = 0; i < 20; i++) {
          double theF = i * 0.5;
          double theProb = fProb(n1, n2, theF);
          double theF2 = inverseFProb(n1, n2, theProb);
          double theErr = Math.abs(theF2 - theF) / Math.max(1, theF);
          System.out.println("n1=" + n1 + "  n2=" + n2 + "  F=" + ReportUtils.formatDouble(theF) + "  p(n,F)=" + ReportUtils.formatDouble(theProb) + "  F(p(F))=" + ReportUtils.formatDouble(theF2) + ((theErr > 1.0e-10) ? ("  err=" + theErr) : ""));
        }
      }
    }

    System.out.println();
    System.out.println();
    System.out.println();
    // Printed only if no check threw; a series or fraction that does not converge surfaces as a
    // RuntimeException out of test.
    System.out.println("Completed Successfully");
  }

  /**
   * Runs test; any Throwable is reported to standard error through ExceptionUtils.report, and the
   * process exits with status 1.
   */
  public static void main(String[] args) {
    try {
      test();
    }
    catch(Throwable e) {
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
