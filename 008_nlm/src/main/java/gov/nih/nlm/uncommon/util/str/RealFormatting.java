/*
 * Formats doubles as decimal strings by first finding each number's power of ten and the number of
 * decimal places to print. It then rounds the scaled absolute value to a long and places the
 * decimal point and sign by hand. powerOfTen finds the exponent by table lookup or by logarithm,
 * and tenToThePower rebuilds a power from the tables or by repeated squaring. digits2Decimals,
 * sigFigs2Decimals and num2Decimals turn a width, a count of significant figures or the shortest
 * exact form into a decimal count, and fmtNDigits, fmtNSigFigs and fmtMinPrecision each pair one
 * of them with fmtNDecimals, while the engineering and scientific forms split off the exponent
 * first. All methods are static, and the only shared data is the static power-of-ten tables; main
 * prints result tables for each method.
 */
package gov.nih.nlm.uncommon.util.str;

import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.FindUtils;

public class RealFormatting {

	/**
	 * Tolerance added before flooring and used as the close-enough test in num2Decimals, so values
	 * a little off an exact result from binary rounding still count as exact.
	 */
	public static final
	double kMathEpsilon = 1e-10;
	/**
	 * Natural logarithm of 10: dividing Math.log by it gives a base-10 logarithm, and multiplying
	 * an exponent by it before Math.exp gives a power of ten.
	 */
	public static final
	double kLn10 = 2.302585092994046;

	/**
	 * Base-10 logarithm via the natural log; it follows Math.log, so zero gives negative infinity
	 * and a negative input gives NaN.
	 */
	static public double log10(double inX) {
		return Math.log(inX) / kLn10;
	}

	/**
	 * Inverse of log10, computed through Math.exp rather than the tables used by tenToThePower.
	 */
	static public double exp10(double inX) {
		return Math.exp(kLn10 * inX);
	}

	/**
	 * Index i holds 10^i, so an index found in this table is itself the exponent.
	 */
	public static final
	double[] kPositivePowersOf10 = { 1, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8,
			1e9, 1e10, 1e11, 1e12, 1e13, 1e14, 1e15, 1e16 };
	/**
	 * Highest index and exponent in the table, 16; tenToThePower also uses it as the bound for
	 * direct lookup.
	 */
	public static final
	int kNPositivePowersOf10 = kPositivePowersOf10.length - 1;
	/**
	 * 1e16, the largest magnitude powerOfTen resolves by table; larger values go through the
	 * logarithm.
	 */
	public static final
	double kMaxPositivePowerOf10 = kPositivePowersOf10[kNPositivePowersOf10];
	/**
	 * Index i holds 10^(i-16), ascending like the positive table, with 1.0 as the last entry.
	 */
	public static final
	double[] kAscendingNegativePowersOf10 = { 1e-16, 1e-15, 1e-14, 1e-13, 1e-12,
			1e-11, 1e-10, 1e-09, 1e-08, 1e-07, 1e-06, 1e-05, 0.0001, 0.001,
			0.01, 0.1, 1.0 };
	/**
	 * 16, subtracted from an index in the ascending table to get its exponent, e.g. index 14
	 * (0.01) gives -2.
	 */
	public static final
	int kNNegativePowersOf10 = kAscendingNegativePowersOf10.length - 1;
	/**
	 * 1e-16, the smallest magnitude powerOfTen resolves by table.
	 */
	public static final
	double kMinNegativePowerOf10 = kAscendingNegativePowersOf10[0];

	/**
	 * Index i holds 10^-i, so tenToThePower can index it by the negated exponent; entry 16 is the
	 * base for repeated squaring.
	 */
	public static final
	double[] kDescendingNegativePowersOf10 = { 1.0, 0.1, 0.01, 0.001, 0.0001,
			0.00001, 0.000001, 0.0000001, 0.00000001, 0.000000001,
			0.0000000001, 0.00000000001, 0.000000000001, 0.0000000000001,
			0.00000000000001, 0.000000000000001, 0.0000000000000001, };

	/**
	 * Returns floor(log10(|inNumber|)), the exponent of the leading digit, e.g. 3141.59 gives 3
	 * and 0.00314 gives -3, while zero and NaN give 0. Magnitudes from 1e-16 to 1e16 use the
	 * tables, and others use the logarithm.
	 */
	static public int powerOfTen(double inNumber) {
		double theNumber = Math.abs(inNumber);
		// The branch tests use the signed value, so every negative input misses both table
		// branches and reaches a logarithm branch, which works on the absolute value.
		if (inNumber >= 1.0) {
			if (inNumber <= kMaxPositivePowerOf10) {
				return FindUtils.findIndexEqualOrBefore(theNumber, kPositivePowersOf10);
			} else {
				// kMathEpsilon nudges the logarithm up so a power of ten whose computed logarithm
				// lands a hair below the whole number still floors to it. Infinity becomes
				// Integer.MAX_VALUE through the int cast.
				return (int) Math.floor(Math.log(theNumber) / kLn10 + kMathEpsilon);
			}
		} else if (theNumber > 0.0) {
			if (inNumber >= kMinNegativePowerOf10) {
				// Subtracting 16 turns the ascending-table index into the exponent; with 0.01 at
				// index 14, a value such as 0.05 gets -2.
				return FindUtils.findIndexEqualOrBefore(theNumber, kAscendingNegativePowersOf10) - kNNegativePowersOf10;
			} else {
				return (int) Math.floor(Math.log(theNumber) / kLn10 + kMathEpsilon);
			}
		} else {
			// Only zero and NaN land here.
			return 0;
		}
	}

	/**
	 * Returns 10^inPower as a double. Exponents -16..16 come straight from the tables, and larger
	 * magnitudes are built from a table entry and powers of 1e16 or 1e-16, overflowing to infinity
	 * or underflowing to zero like any double product.
	 */
	static public double tenToThePower(int inPower) {
		int thePower;
		int theNibble;
		if (inPower >= 0) {
			if (inPower <= kNPositivePowersOf10) {
				return kPositivePowersOf10[inPower];
			} else {
				// beyond the table: low 4 bits from the table, the rest by repeated squaring of 1e16
				thePower = inPower;
				// The low 4 bits, 0..15, index the table directly; with 16 times the shifted value
				// they add back up to inPower.
				theNibble = thePower & 0xF;
				thePower >>>= 4;
				double theValue = kPositivePowersOf10[theNibble];
				double the10s = kPositivePowersOf10[16];
				int theBit;
				// Each remaining bit k contributes a factor of 1e16 raised to 2^k. For 37 (binary
				// 100101) the nibble 5 gives 1e5 and the rest is 2; bit 0 skips 1e16, the base
				// squares to 1e32, and bit 1 multiplies it in for 1e37.
				while (thePower != 0) {
					theBit = thePower & 1;
					thePower >>>= 1;
					if (theBit != 0) {
						theValue *= the10s;
					}
					the10s *= the10s;
				}
				return theValue;
			}
		} else {
			// Negative exponents mirror the positive path on the descending table with 1e-16 as
			// the squaring base, e.g. -20 gives nibble 4 (1e-4) times 1e-16.
			thePower = -inPower;
			if (thePower <= kNNegativePowersOf10) {
				return kDescendingNegativePowersOf10[thePower];
			} else {
				theNibble = thePower & 0xF;
				thePower >>>= 4;
				double theValue = kDescendingNegativePowersOf10[theNibble];
				double the10s = kDescendingNegativePowersOf10[16];
				int theBit;
				while (thePower != 0) {
					theBit = thePower & 1;
					thePower >>>= 1;
					if (theBit != 0) {
						theValue *= the10s;
					}
					the10s *= the10s;
				}
				return theValue;
			}
		}
	}

	/**
	 * 10 raised to the exponent from powerOfTen, e.g. 3141.59 gives 1000.0 and zero gives 1.0.
	 */
	static public double tensExponent(double inNumber) {
		return tenToThePower(powerOfTen(inNumber));
	}

	/**
	 * Scales inNumber to a magnitude from 1 up to 10 while keeping its sign, e.g. -3141.59 gives
	 * -3.14159; zero stays 0.
	 */
	static public double tensMantissa(double inNumber) {
		return inNumber / tensExponent(inNumber);
	}

	/**
	 * Decimal count that makes the printed number about inNDigits characters wide, counting a
	 * minus sign and the decimal point: π with 5 gives 3 for 3.142, and -π with 5 gives 2 for
	 * -3.14. The result can be negative, which fmtNDecimals turns into rounding to tens, hundreds
	 * and so on.
	 */
	static public int digits2Decimals(double inNumber, int inNDigits) {
		if (inNumber == 0) {
			// Zero is treated like a number with one integer digit, leaving room for "0." and
			// inNDigits - 2 decimals.
			return inNDigits - 2;
		} else {
			int theNDigits = inNDigits;
			if (inNumber < 0) {
				--theNDigits; // account for sign
			}
			double theAbsNumber = Math.abs(inNumber);
			int thePowerOfTen = powerOfTen(theAbsNumber);
			int theNDecimals = 0;
			if (thePowerOfTen >= 0) {
				// There are power + 1 integer digits, plus one character for the point: 3141.59
				// with 6 gives 6 - 2 - 3 = 1, printed as 3141.6.
				theNDecimals = theNDigits - 2 - thePowerOfTen;
			} else {
				// Below 1 the integer part is a single 0, so "0." takes the same two characters
				// whatever the exponent: 0.00314 with 5 gives 3, printed as 0.003.
				theNDecimals = theNDigits - 2;
			}
			// A negative count prints no point, so its character goes back to the integer digits,
			// e.g. 31415.9 with 3 goes from -3 to -2.
			if (theNDecimals < 0) {
				++theNDecimals; // account for decimal point
			}
			// If rounding to theNDecimals would carry into a new leading digit, one more character
			// is needed, so a decimal is dropped. For 9.996 with 4 digits the count is 2 and the
			// limit is 10 - 0.501 * 0.01 = 9.99499, so the count becomes 1 and the output is 10.0
			// instead of 10.00.
			if (thePowerOfTen >= 0) {
				double theRoundUpLimit = tenToThePower(thePowerOfTen + 1)
						- 0.501 * tenToThePower(-theNDecimals);
				if (theAbsNumber > theRoundUpLimit) {
					--theNDecimals;
				}
			}
			return theNDecimals;
		}
	}

	/**
	 * Decimal count that keeps inNSigFigs significant figures, computed as inNSigFigs - 1 -
	 * exponent: 3141.59 with 3 gives -1 (printed 3140), and 0.00314159 with 3 gives 5 (printed
	 * 0.00314).
	 */
	static public int sigFigs2Decimals(double inNumber, int inNSigFigs) {
		if (inNumber == 0) {
			// Zero has no exponent, so it gets inNSigFigs - 1 decimals, as a number from 1 to 10
			// would.
			return inNSigFigs - 1;
		} else {
			double theAbsNumber = Math.abs(inNumber);
			int thePowerOfTen = powerOfTen(theAbsNumber);
			int theNDecimals = inNSigFigs - 1 - thePowerOfTen;
			// The same carry test as digits2Decimals runs only for counts from -14 to 15; 9.996
			// with 3 figures starts at 2, exceeds 9.99499 and drops to 1, printing 10.0.
			if (theNDecimals > -15 && theNDecimals <= 15) {
				double theRoundUpLimit = tenToThePower(thePowerOfTen + 1)
						- 0.501 * tenToThePower(-theNDecimals);
				if (theAbsNumber > theRoundUpLimit) {
					--theNDecimals;
				}
			}
			// Counts are cut to the range -10..10, e.g. 1e-15 with 3 figures asks for 17 decimals,
			// gets 10 and prints as zeros.
			theNDecimals = Math.max(-10, Math.min(10, theNDecimals));
			return theNDecimals;
		}
	}

	/**
	 * Smallest decimal count, at most 10, at which |inNumber| cut to that many places matches it
	 * within kMathEpsilon. For 1.25 the remainder is 0.25 at 0 places, 0.05 at 1 and 0 at 2,
	 * giving 2; integers give 0, and values needing more places give 10.
	 */
	static public int num2Decimals(double inNumber) {
		int theNDecimals = 0;
		double theAbsNumber = Math.abs(inNumber);
		double theTens = 1;
		while (true) {
			if (theNDecimals >= 10) {
				break;
			}
			// The scaled value is floored, so any leftover digit shows as a positive remainder;
			// the epsilon inside the floor lets a scaled value a hair under a whole number from
			// binary error still floor to it.
			if ((theAbsNumber - (Math.floor(theAbsNumber * theTens + kMathEpsilon) / theTens)) > kMathEpsilon) {
				theTens *= 10;
				++theNDecimals;
			} else {
				break;
			}
		}

		return theNDecimals;
	}

	/**
	 * One for the leading digit plus the decimals of the mantissa, e.g. 123.45 becomes 1.2345 and
	 * gives 5; zero gives 1. Because num2Decimals stops at 10, the result is at most 11.
	 */
	static public int num2SigFigs(double inNumber) {
		int theNSigFigs = 1;
		if (inNumber != 0) {
			double theAbsNumber = Math.abs(inNumber);
			double theMantissa = theAbsNumber / tenToThePower(powerOfTen(theAbsNumber));
			theNSigFigs = 1 + num2Decimals(theMantissa);
		}
		return theNSigFigs;
	}

	/**
	 * Formats inNumber rounded to inNDecimals places: the absolute value is scaled by
	 * 10^inNDecimals and rounded to a long, and the point is inserted by position in that digit
	 * string. Scaled values beyond the long range saturate in Math.round.
	 */
	static public String fmtNDecimals(double inNumber, int inNDecimals) {
		String theString = null;
		long theRoundedNumber = 0;
		if (inNDecimals == 0) {
			theRoundedNumber = Math.round(Math.abs(inNumber));
			theString = String.valueOf(theRoundedNumber);
		} else {
			// For example, π with 3 scales to 3141.59 and rounds to 3142.
			theRoundedNumber = Math.round(Math.abs(inNumber) * tenToThePower(inNDecimals));
			theString = String.valueOf(theRoundedNumber);
			// Digits dropped by a negative count come back as zeros: 3141.59 with -2 rounds
			// 31.4159 to 31 and appends two zeros. A zero result gets no zeros, so it prints as 0.
			if (inNDecimals < 0) {
				if (theRoundedNumber != 0.0) {
					theString += ReportUtils.zeros(-inNDecimals);
				}
			} else {
				// Digits beyond the decimals go before the point: 3142 with 3 decimals has 1
				// leading digit, giving 3.142.
				int theLeadingDigits = theString.length() - inNDecimals;
				if (theLeadingDigits > 0) {
					theString = theString.substring(0, theLeadingDigits) + "." + theString.substring(theLeadingDigits);
				} else {
					// All digits are decimals, so "0." comes first and -theLeadingDigits zeros
					// fill the gap: 0.00314 with 3 rounds to 3, which needs two zeros before it
					// for 0.003.
					theString = "0." + ReportUtils.zeros(-theLeadingDigits) + theString;
				}
			}
		}
		// The sign is added only when something nonzero survived rounding, so -0.0001 at 2 places
		// prints 0.00, not -0.00.
		if (inNumber < 0 && theRoundedNumber > 0) {
			return "-" + theString;
		}
		return theString;
	}

	/**
	 * Width-based formatting; digits2Decimals maps the character count to a decimal count.
	 */
	static public String fmtNDigits(double inNumber, int inNDigits) {
		int theNDecimals = digits2Decimals(inNumber, inNDigits);
		return fmtNDecimals(inNumber, theNDecimals);
	}

	/**
	 * inMaxNDecimals caps the places sigFigs2Decimals asks for, so small numbers lose figures
	 * rather than growing long.
	 */
	static public String fmtNSigFigs(double inNumber, int inNSigFigs, int inMaxNDecimals) {
		int theNDecimals = Math.min(inMaxNDecimals, sigFigs2Decimals(inNumber, inNSigFigs));
		return fmtNDecimals(inNumber, theNDecimals);
	}

	/**
	 * Prints just enough places to be exact, up to inMaxNDecimals: 1.25 prints 1.25 and 3.0 prints
	 * 3.
	 */
	static public String fmtMinPrecision(double inNumber, int inMaxNDecimals) {
		int theNDecimals = Math.min(inMaxNDecimals, num2Decimals(inNumber));
		return fmtNDecimals(inNumber, theNDecimals);
	}

	/**
	 * Prints the mantissa with inNSigFigs figures and appends E and the exponent, leaving out the
	 * exponent when it is zero: π/1000 with 3 gives 3.14E-3, π gives 3.14, and zero gives 0.00.
	 */
	static public String fmtEngineering(double inNumber, int inNSigFigs) {
		int thePowerOf10 = powerOfTen(inNumber);
		double theMantissa = inNumber / tenToThePower(thePowerOf10);
		// The mantissa at which rounding to inNSigFigs would print "10". With 3 figures it is 10 -
		// 5 * 0.001 = 9.995. In that case the output becomes 1 with the exponent one higher, for
		// example 9.996 prints "1.00E1" rather than "10.0".
		double theLimit = 10 - 5 * tenToThePower(-inNSigFigs);
		if (theMantissa >= theLimit) {
			theMantissa = 1;
			++thePowerOf10;
		}
		if (thePowerOf10 == 0) {
			return fmtNDecimals(theMantissa, inNSigFigs - 1);
		} else {
			return fmtNDecimals(theMantissa, inNSigFigs - 1) + "E" + thePowerOf10;
		}
	}

	static public String fmtEngineering(double inNumber) {
		return fmtEngineering(inNumber, 3);
	}

	/**
	 * Like fmtEngineering, but it writes 10^ and prints the mantissa with the fewest places
	 * needed, at most inMaxNDecimals. The carry limit allows inMaxNDecimals decimals, so with 3 it
	 * is 10 - 0.0005 = 9.9995.
	 */
	static public String fmtScientific(double inNumber, int inMaxNDecimals) {
		int thePowerOf10 = powerOfTen(inNumber);
		double theMantissa = inNumber / tenToThePower(thePowerOf10);
		double theLimit = 10 - 5 * tenToThePower(-1 - inMaxNDecimals);
		if (theMantissa >= theLimit) {
			theMantissa = 1;
			++thePowerOf10;
		}
		String theString = fmtMinPrecision(theMantissa, inMaxNDecimals);
		// Exponent 0 prints the mantissa alone, and a mantissa printed as 1 becomes a bare power:
		// 1000.0 gives 10^3 and π*1000 gives 3.142*10^3. A negative mantissa never prints as 1, so
		// -1000.0 gives -1*10^3.
		if (thePowerOf10 == 0) {
			return theString;
		} else if (theString.equals("1")) {
			return "10^" + thePowerOf10;
		} else {
			return theString + "*10^" + thePowerOf10;
		}
	}

	static public String fmtScientific(double inNumber) {
		return fmtScientific(inNumber, 3);
	}

	/**
	 * Removes trailing zeros after a decimal point, then the point if nothing follows it: 1.500
	 * gives 1.5 and 2.000 gives 2. A string with no point is returned unchanged, so the zeros in
	 * 100 are kept.
	 */
	static public String trimPrecision(String inNumber) {
		int theDecimalPos = inNumber.indexOf('.');
		if (theDecimalPos < 0) {
			return inNumber;
		} else {
			int theEnd = inNumber.length() - 1;
			while (inNumber.charAt(theEnd) == '0') {
				--theEnd;
			}
			if (inNumber.charAt(theEnd) == '.') {
				--theEnd;
			}
			// Reached when every character was a zero or the point, as in .000, which becomes 0.
			if (theEnd < 0) {
				return "0";
			} else {
				return inNumber.substring(0, theEnd + 1);
			}
		}
	}

	/**
	 * Prints a table of inputs and results for each method to standard output; any Throwable is
	 * reported on standard error and ends the process with status 1.
	 */
	static public void main(String[] arg) {
		try {
			// Values with six to eight significant figures at several scales, then 0.99999 with
			// five to sixteen nines, which exercise the carry to the next power of ten when
			// rounding reaches 1.
			double[] kTestNumbers = {
					12345.6,
					123.456,
					1.23456,
					0.0123456,
					12345.67,
					123.4567,
					1.234567,
					0.01234567,
					12345.678,
					123.45678,
					1.2345678,
					0.012345678,
					0.99999,
					0.999999,
					0.9999999,
					0.99999999,
					0.999999999,
					0.9999999999,
					0.99999999999,
					0.999999999999,
					0.9999999999999,
					0.99999999999999,
					0.999999999999999,
					0.9999999999999999,
					1.0,
					1.0 };

			System.out.println();
			System.out.println("powerOfTen()");
			double theValue = Math.PI;
			// Multiplying π by 10 fifty times runs past 1e16, so the later rows go through the
			// logarithm path of powerOfTen; the next loop does the same below 1e-16.
			for (int i = 0; i < 50; i++) {
				System.out.println(ReportUtils.leftPad(String.valueOf(theValue), 24)
						+ ReportUtils.leftPad(powerOfTen(theValue), 5));
				theValue *= 10;
			}
			theValue = Math.PI;
			for (int i = 0; i < 50; i++) {
				System.out.println(ReportUtils.leftPad(String.valueOf(theValue), 24)
						+ ReportUtils.leftPad(powerOfTen(theValue), 5));
				theValue *= 0.1;
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
						+ ReportUtils.leftPad(powerOfTen(kTestNumbers[i]), 5));
			}

			System.out.println();
			System.out.println("tenToThePower()");
			// Exponents above 16 take the repeated-squaring path.
			for (int i = 0; i < 50; i++) {
				System.out.println(ReportUtils.leftPad(i, 5) + "  " + tenToThePower(i));
			}
			for (int i = 0; i < 50; i++) {
				System.out.println(ReportUtils.leftPad(-i, 5) + "  " + tenToThePower(-i));
			}

			System.out.println();
			System.out.println("digits2Decimals()");
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(Math.PI, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(Math.PI * 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(Math.PI / 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(-Math.PI, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(-Math.PI * 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + digits2Decimals(-Math.PI / 1000, i));
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				for (int j = 1; j < 6; j++) {
					System.out.println(
							ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
									+ ReportUtils.leftPad(j, 5) + "  " + digits2Decimals(kTestNumbers[i], j));
				}
			}

			System.out.println();
			System.out.println("sigFigs2Decimals()");
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(Math.PI, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(Math.PI * 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(Math.PI / 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(-Math.PI, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(-Math.PI * 1000, i));
			}
			for (int i = 1; i < 7; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + sigFigs2Decimals(-Math.PI / 1000, i));
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				for (int j = 1; j < 6; j++) {
					System.out.println(
							ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
									+ ReportUtils.leftPad(j, 5) + "  " + sigFigs2Decimals(kTestNumbers[i], j));
				}
			}

			System.out.println();
			System.out.println("num2Decimals()");
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
								+ "  " + num2Decimals(kTestNumbers[i]));
			}

			System.out.println();
			System.out.println("num2SigFigs()");
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
								+ "  " + num2SigFigs(kTestNumbers[i]));
			}

			System.out.println();
			System.out.println("fmtNDecimals()");
			// Counts from -5 to 5 cover both rounding to tens and placing the decimal point.
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(Math.PI, i));
			}
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(Math.PI * 1000, i));
			}
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(Math.PI / 1000, i));
			}
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(-Math.PI, i));
			}
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(-Math.PI * 1000, i));
			}
			for (int i = -5; i < 6; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDecimals(-Math.PI / 1000, i));
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				for (int j = 1; j < 6; j++) {
					System.out.println(
							ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
									+ ReportUtils.leftPad(j, 5) + "  " + fmtNDecimals(kTestNumbers[i], j));
				}
			}

			System.out.println();
			System.out.println("fmtNDigits()");
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(Math.PI, i));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(Math.PI * 1000, i));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(Math.PI / 1000, i));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(-Math.PI, i));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(-Math.PI * 1000, i));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNDigits(-Math.PI / 1000, i));
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				for (int j = 1; j < 6; j++) {
					System.out.println(
							ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
									+ ReportUtils.leftPad(j, 5) + "  " + fmtNDigits(kTestNumbers[i], j));
				}
			}

			// Cap on decimals passed to fmtNSigFigs and fmtMinPrecision in the tables below.
			final int kMaxNDecimalPlaces = 10;
			System.out.println();
			System.out.println("fmtNSigFigs()  " + kMaxNDecimalPlaces + " decimal max");
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(Math.PI, i, kMaxNDecimalPlaces));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(Math.PI * 1000, i, kMaxNDecimalPlaces));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(Math.PI / 1000, i, kMaxNDecimalPlaces));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(-Math.PI, i, kMaxNDecimalPlaces));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(-Math.PI * 1000, i, kMaxNDecimalPlaces));
			}
			for (int i = 1; i < 11; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
								+ ReportUtils.leftPad(i, 5) + "  " + fmtNSigFigs(-Math.PI / 1000, i, kMaxNDecimalPlaces));
			}
			for (int i = 0; i < kTestNumbers.length; i++) {
				for (int j = 1; j < 6; j++) {
					System.out.println(
							ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
									+ ReportUtils.leftPad(j, 5) + "  " + fmtNSigFigs(kTestNumbers[i], j, kMaxNDecimalPlaces));
				}
			}

			System.out.println();
			System.out.println("fmtMinPrecision()  " + kMaxNDecimalPlaces + " decimal max");
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI), 24)
							+ "  " + fmtMinPrecision(Math.PI, kMaxNDecimalPlaces));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
							+ "  " + fmtMinPrecision(Math.PI * 1000, kMaxNDecimalPlaces));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
							+ "  " + fmtMinPrecision(Math.PI / 1000, kMaxNDecimalPlaces));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
							+ "  " + fmtMinPrecision(-Math.PI, kMaxNDecimalPlaces));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
							+ "  " + fmtMinPrecision(-Math.PI * 1000, kMaxNDecimalPlaces));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
							+ "  " + fmtMinPrecision(-Math.PI / 1000, kMaxNDecimalPlaces));
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
								+ "  " + fmtMinPrecision(kTestNumbers[i], kMaxNDecimalPlaces));
			}

			System.out.println();
			System.out.println("fmtEngineering()");
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI), 24)
							+ "  " + fmtEngineering(Math.PI));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
							+ "  " + fmtEngineering(Math.PI * 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
							+ "  " + fmtEngineering(Math.PI / 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
							+ "  " + fmtEngineering(-Math.PI));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
							+ "  " + fmtEngineering(-Math.PI * 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
							+ "  " + fmtEngineering(-Math.PI / 1000));
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
								+ "  " + fmtEngineering(kTestNumbers[i]));
			}

			System.out.println();
			System.out.println("fmtScientific()");
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI), 24)
							+ "  " + fmtScientific(Math.PI));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI * 1000), 24)
							+ "  " + fmtScientific(Math.PI * 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(Math.PI / 1000), 24)
							+ "  " + fmtScientific(Math.PI / 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI), 24)
							+ "  " + fmtScientific(-Math.PI));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI * 1000), 24)
							+ "  " + fmtScientific(-Math.PI * 1000));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-Math.PI / 1000), 24)
							+ "  " + fmtScientific(-Math.PI / 1000));
			// Exact powers of ten, positive and negative, show the bare 10^ form and the form a
			// negative mantissa takes.
			System.out.println(
					ReportUtils.leftPad(String.valueOf(1.0), 24)
							+ "  " + fmtScientific(1.0));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(1000.0), 24)
							+ "  " + fmtScientific(1000.0));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(0.001), 24)
							+ "  " + fmtScientific(0.001));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-1.0), 24)
							+ "  " + fmtScientific(-1.0));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-1000.0), 24)
							+ "  " + fmtScientific(-1000.0));
			System.out.println(
					ReportUtils.leftPad(String.valueOf(-0.001), 24)
							+ "  " + fmtScientific(-0.001));
			for (int i = 0; i < kTestNumbers.length; i++) {
				System.out.println(
						ReportUtils.leftPad(String.valueOf(kTestNumbers[i]), 24)
								+ "  " + fmtScientific(kTestNumbers[i]));
			}
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}

}
