/*
 * Score handles probability-like values in the range 0 to 1, all through static methods with no
 * shared state. It combines them (AND as a product, OR as a union of independent events, NOT as a
 * complement, boosts), converts them to and from short decimal strings, and packs them into an int
 * through a float. Both string converters reject values outside 0 to 1. scoreToString keeps at
 * most five significant digits, so parsing its output and formatting it again gives the same text,
 * which test checks for every sample. main runs test and closes logging whether or not test
 * throws.
 */
package gov.nih.nlm.se3.core.SearchBeans;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Score {
    public static final double kPerfectScore = 1.0;
    public static final double kHalfScore = 0.5;
    public static final double kZeroScore = 0.0;
    /**
     * Lies outside 0 to 1, so stringToScore starts from it and a parse failure falls into the
     * range check.
     */
    public static final double kInvalidScore = -1.0;

    /**
     * Compute the result of ANDing two probabilities, assumed to be
     * independent of each other.
     *
     * @param inScore1 first score
     * @param inScore2 second score
     * @return result
     */
    public static double andScores(double inScore1, // (I) first score
                                   double inScore2) { // (I) second score
        // Independence makes the joint value a plain product, e.g. 0.5 AND 0.5 gives 0.25.
        return inScore1 * inScore2;
    }

    /**
     * Compute the result of ORing two probabilities, assumed to be
     * independent of each other.
     *
     * @param inScore1 first score
     * @param inScore2 second score
     * @return result
     */
    public static double orScores(double inScore1, // (I) first score
                                  double inScore2) { // (I) second score
        // Returning the constant gives exactly 1.0 instead of a value that rounding could leave
        // just under it.
        if (inScore1 == kPerfectScore || inScore2 == kPerfectScore)
            return kPerfectScore;
        // Both branches are algebraically a + b - ab. When both inputs are above one half,
        // multiplying their small complements is used instead, e.g. 0.6 and 0.7 give 1 - 0.4 * 0.3
        // = 0.88.
        if (inScore1 > kHalfScore && inScore2 > kHalfScore)
            return 1.0 - (1.0 - inScore1) * (1.0 - inScore2);
        else
            return inScore1 + inScore2 - inScore1 * inScore2;
    }

    /**
     * Compute the result of NOTing a probability.
     *
     * @param inScore score
     * @return result
     */
    public static double notScore(double inScore) { // (I) score
        return 1.0 - inScore;
    }

    /**
     * Boost a probability (self-OR).
     *
     * @param inScore score
     * @return result
     */
    public static double boostScore(double inScore) { // (I) score
        // Equals 1 - (1 - s) squared, so 0.5 becomes 0.75. Zero stays zero and 1.0 stays 1.0.
        return orScores(inScore, inScore);
    }

    /**
     * Boost a probability by an arbitrary amount.
     *
     * @param inScore score
     * @param inValue boost value
     * @return result
     */
    public static double boostScore(double inScore, // (I) score
                                    double inValue) { // (I) boost value
        // Raising the complement to inValue generalises the self-OR: a value of 2 matches the
        // one-argument boost, 1 returns the score unchanged, and 3 turns 0.5 into 0.875.
        return 1.0 - Math.pow(1.0 - inScore, inValue);
    }

    /**
     * Convert score to string.
     *
     * @param inScore score
     * @return result
     */
    public static String scoreToString(double inScore) { // (I) score
        // A value outside the range, such as a result of notScore on a negative input, throws here
        // rather than formatting.
        if (inScore < 0.0 || inScore > 1.0)
            throw new NumberFormatException("Invalid score:  " + inScore);
        if (inScore == 0.0)
            return "0.0";
        if (inScore == 1.0)
            return "1.0";
        // thePower counts how many times the value is multiplied by ten to reach at least 1, which
        // is the number of leading decimal places. For 0.05 the loop runs twice, leaving 5.0 and
        // thePower 2.
        int thePower = 0;
        double theScore = inScore;
        while (theScore < 1.0) {
            thePower++;
            theScore *= 10.0;
        }
        // The scaled value lies in [1, 10), so rounding it times 10000 gives a five-digit
        // mantissa, e.g. 4.9999 gives 49999.
        int theMantissa = (int) Math.round(theScore * 10000.0);
        // Rounding can carry up to 100000, e.g. 0.499999 gives 49999.9, which rounds to 100000.
        // Dropping one power and one digit turns that into 50000 with thePower 1, which prints as
        // 0.5.
        if (theMantissa == 100000) {
            thePower--;
            theMantissa /= 10;
        }
        // A carry from the first power, as with 0.9999999, means the value rounded up to one.
        if (thePower == 0)
            return "1.0";
        String theString = String.valueOf(theMantissa);
        // Trailing zeros are trimmed, but the first digit is always kept, so 50000 becomes "5".
        int thePos = theString.length() - 1;
        while (thePos > 0 && theString.charAt(thePos) == '0')
            thePos--;
        if (thePower == 1)
            return "0." + theString.substring(0, thePos + 1);
        if (thePower == 2)
            return "0.0" + theString.substring(0, thePos + 1);
        if (thePower == 3)
            return "0.00" + theString.substring(0, thePos + 1);
        // From four leading places on, the output is in scientific form with at least one digit
        // after the point, e.g. mantissa 10000 with thePower 5 gives "1.0e-5".
        return theString.charAt(0) + "." +
              theString.substring(1, Math.max(2, thePos + 1)) + "e-" + thePower;
    }

    /**
     * Convert string to score.
     *
     * @param inString score
     * @return result
     */
    public static double stringToScore(String inString) { // (I) score
        if (inString == null)
            throw new NumberFormatException("Null score");
        // The exception from parsing is swallowed, so the sentinel stays and the range check below
        // reports the original text.
        double theScore = kInvalidScore;
        try {
            theScore = Double.parseDouble(inString);
        }
        catch (Exception theException) {
        }
        if (theScore < 0.0 || theScore > 1.0)
            throw new NumberFormatException("Invalid score:  " + inString);
        return theScore;
    }
    
    /**
    * Convert score to database integer .
    *
    * @param inScore score .
    * @return database integer .
    */
    public static int scoreToIntBits(double inScore) { // (I) score
        // Narrowing to float keeps only about seven significant digits, so intBitsToScore returns
        // the float value rather than the exact original double.
        return Float.floatToIntBits((float)inScore);
    }

    /**
    * Convert database integer to score .
    *
    * @param inScore database integer .
    * @return score .
    */
    public static double intBitsToScore(int inScore) { // (I) database integer
        // Widening a float to a double is exact, so this returns precisely the float that was
        // stored.
        double theScore=(double)Float.intBitsToFloat(inScore);
        return theScore;
    }

    /**
     * Test routine for this class.
     */
    public static void test() {
        System.out.println("Testing score routines");
        double kTestScores[] = { //@formatter:off
            kZeroScore,
            1.0E-20,
            1.0E-19,
            1.0E-18,
            1.0E-15,
            1.0E-10,
            1.0E-7,
            1.0E-6,
            1.0E-5,
            1.0E-4,
            1.0E-3,
            0.01,
            0.02,
            0.05,
            0.1,
            0.2,
            0.3,
            0.4,
            0.49,
            0.499,
            0.4999,
            0.49999,
            0.499999,
            kHalfScore,
            0.500001,
            0.50001,
            0.5001,
            0.501,
            0.51,
            0.6,
            0.7,
            0.8,
            0.9,
            0.95,
            0.97,
            0.99,
            0.999,
            0.9999,
            0.99999,
            0.999999,
            0.9999999,
            kPerfectScore }; //@formatter:on
        System.out.println();
        System.out.println("scoreToString:");
        // Every sample lies in the range 0 to 1, so formatting cannot throw here.
        for (int i = 0; i < kTestScores.length; i++) {
            String theString = scoreToString(kTestScores[i]);
            System.out.println(ReportUtils.leftPad(i + 1, 5) + "  " +
                  ReportUtils.rightPad(theString, 10));
            // The round trip through text must reproduce the same string. Any drift in the
            // rounding rules above fails the test with this exception.
            String theString2 = scoreToString(stringToScore(theString));
            if (!theString.equals(theString2))
                throw new RuntimeException(
                      "String conversion changed score:  " + theString +
                            " --> " + theString2);
        }
        System.out.println();
        System.out.println("andScores:");
        // Each pass pairs a sample with its successor, so the loop stops one short of the end.
        for (int i = 0; i < kTestScores.length - 1; i++) {
            System.out.println(ReportUtils.leftPad(i, 5) + "  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " <AND>  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i + 1]), 10) + " =  " +
                  ReportUtils.rightPad(scoreToString(andScores(kTestScores[i],
                                                   kTestScores[i + 1])),
                           10));
        }
        System.out.println();
        System.out.println("orScores:");
        for (int i = 0; i < kTestScores.length - 1; i++) {
            System.out.println(ReportUtils.leftPad(i, 5) + "  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " <OR>  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i + 1]), 10) + " =  " +
                  ReportUtils.rightPad(scoreToString(orScores(kTestScores[i],
                                                  kTestScores[i + 1])),
                           10));
        }
        System.out.println();
        System.out.println("notScore:");
        for (int i = 0; i < kTestScores.length; i++) {
            System.out.println(ReportUtils.leftPad(i, 5) + "  <NOT>  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " =  " +
                  ReportUtils.rightPad(scoreToString(notScore(kTestScores[i])), 10));
        }
        System.out.println();
        System.out.println("boostScore:");
        for (int i = 0; i < kTestScores.length; i++) {
            System.out.println(ReportUtils.leftPad(i, 5) + "  <BOOST>  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " =  " +
                  ReportUtils.rightPad(scoreToString(boostScore(kTestScores[i])), 10));
        }
        System.out.println();
        System.out.println("boostScore:");
        for (int i = 0; i < kTestScores.length; i++) {
            System.out
                  .println(ReportUtils.leftPad(i, 5) + "  <BOOST_3>  " +
                        ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " =  " +
                        ReportUtils.rightPad(scoreToString(boostScore(kTestScores[i], 3.0)),
                                 10));
        }
        System.out.println();
        System.out.println("boostScore:");
        for (int i = 0; i < kTestScores.length; i++) {
            System.out.println(ReportUtils.leftPad(i, 5) + "  <BOOST_3.5>  " +
                  ReportUtils.rightPad(scoreToString(kTestScores[i]), 10) + " =  " +
                  ReportUtils.rightPad(scoreToString(boostScore(kTestScores[i], 3.5)), 10));
        }
        System.out.println();
        System.out.println("Completed successfully");
    }

    /**
     * Driver routine for this class.
     *
     * @param inArgs parameters to the driver
     */
    public static void main(String[] inArgs) {
        try {
            // The inner try makes sure logging is closed before the outer catch reports the error
            // and exits with status 1.
            try {
                test();
            }
            finally {
                EventLog.closeAllLogging();
            }
        }
        catch (Throwable theThrowable) {
            System.err.println(ExceptionUtils.report(theThrowable));
            System.exit(1);
        }
    }
}
