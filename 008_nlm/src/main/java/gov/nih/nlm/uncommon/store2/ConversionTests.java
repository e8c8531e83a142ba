/*
 * Benchmarks and checks the Conversions encoders and decoders by round-tripping random data and
 * timing each pair. Each section fills arrays of ints, chars, longs, doubles or strings and first
 * times a loop that only reads and self-compares values (the null op). It then times each
 * encode/decode pair over the same data, subtracts the null-op time and prints nanoseconds per
 * call through leftPad. Every pass compares the decoded value with the original and throws at the
 * first mismatch, so a printed time means every value in that pass came back intact. run calls the
 * sections in a fixed order, and scratch buffers come from the slice classes' get methods and are
 * handed back after each timed loop.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Only static methods; extending ReportUtils lets leftPad, formatArray and showDifference be
 * called from these static methods without a class prefix.
 */
public class ConversionTests extends ReportUtils {

	/**
	 * Base count for every section: scalar tests use 10 * kTestScale values (10,000,000) and array
	 * and string tests use 1 * kTestScale items (1,000,000), and each printed per-call time
	 * divides by that same count.
	 */
	static final int kTestScale = 1000000;

	/**
	 * Times int encoding three ways: the pair that returns and takes a byte array, the pair that
	 * writes into and reads from a caller's buffer at offset 0, and the variable-width pair for
	 * widths 4 down to 1, each checked value by value.
	 */
	private static void intConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Int Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		int[] theInts = Allocate.newInts(10 * kTestScale);
		for (int i = 0; i < theInts.length; ++i)
			theInts[i] = RandomUtils.randomIndex(2000000000) - 1000000000;
		int theInt1 = 0;
		int theInt2 = 0;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		// Null-op baseline: ten passes of the same indexed read and self-compare with no
		// conversion, so later loops can subtract the cost of indexing, the modulo and the
		// compare.
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theInts.length; ++i) {
				// Stride 37 modulo the length visits every slot exactly once per pass, because 37
				// is prime and does not divide 10,000,000; i * 37 peaks near 370,000,000, still
				// inside int range. Example: i = 270,271 gives 10,000,027 % 10,000,000 = 27.
				theInt1 = theInts[(i * 37) % theInts.length];
				theInt2 = theInt1;
				if (theInt1 != theInt2)
					throw new Exception("Try " + i + ":  Int conversion failed:  "
							+ theInt1 + " " + theInt2);
			}
		}
		long theEndTime = System.currentTimeMillis();
		// Average of the ten passes, in milliseconds per pass, to match the single pass each timed
		// loop below makes.
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		// Milliseconds times 1e6 gives nanoseconds, divided by the 10,000,000 calls; for example
		// 30 ms becomes 30 * 1e6 / 1e7 = 3 nanoseconds per call.
		System.out.println("  Time per null op call:                             "
				+ leftPad(theNullOpTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		// One pass only, so the per-pass baseline is what gets subtracted from it.
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theInts.length; ++i) {
			theInt1 = theInts[(i * 37) % theInts.length];
			// Form that returns a byte array, set against the buffered form below that writes into
			// one reused 16-byte buffer.
			theBytes = Conversions.intToBytes(theInt1);
			theInt2 = Conversions.bytesToInt(theBytes);
			if (theInt1 != theInt2)
				throw new Exception("Try " + i + ":  Int conversion failed:  "
						+ theInt1 + " " + theInt2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		// Removes the baseline so the figure approximates only the conversion cost; it can print
		// negative when the conversion loop finishes faster than the baseline average.
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToInt(intToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		// 16 bytes is more than an int needs at offset 0; the buffer is reused for every call and
		// returned after the end time is taken, so returning it is not timed.
		byte[] theByteBuffer = ByteSlice.getByteBuffer(16);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theInts.length; ++i) {
			theInt1 = theInts[(i * 37) % theInts.length];
			// Encodes at offset 0 of the shared buffer, overwriting the previous value, then
			// decodes from the same offset.
			Conversions.intToBytes(theInt1, theByteBuffer, 0);
			theInt2 = Conversions.bytesToInt(theByteBuffer, 0);
			if (theInt1 != theInt2)
				throw new Exception("Try " + i + ":  Int conversion failed:  "
						+ theInt1 + " " + theInt2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToInt(intToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		// Widths run from 4 down to 1 because theInts is narrowed in place: each step cuts values
		// further, and a wider pass after a narrower one would only see data that is already
		// narrowed.
		for (int n = 4; n >= 1; --n) {
			System.out.println("  IntSize=" + n);
			if (n < 4) {
				// Keeps only the low n bytes, sign-extended: << drops the high (4 - n) bytes and
				// the arithmetic >> copies the new top bit back down, so each value fits in n
				// signed bytes. Example n = 2: theBits = 16, and 0x0001ABCD becomes 0xABCD0000,
				// then 0xFFFFABCD, which is -21555.
				int theBits = (4 - n) * 8;
				for (int i = 0; i < theInts.length; ++i)
					theInts[i] = (theInts[i] << theBits) >> theBits;
			}
			// A fresh buffer for each width, returned after that width's timing ends.
			theByteBuffer = ByteSlice.getByteBuffer(16);
			theStartTime = System.currentTimeMillis();
			for (int i = 0; i < theInts.length; ++i) {
				theInt1 = theInts[(i * 37) % theInts.length];
				// Encodes into n bytes at offset 0 and decodes the same n bytes; a mismatch means
				// a value that fits in n signed bytes did not come back unchanged.
				Conversions.intToVarBytes(theInt1, theByteBuffer, 0, n);
				theInt2 = Conversions.bytesToVarInt(theByteBuffer, 0, n);
				if (theInt1 != theInt2)
					throw new Exception("Try " + i + ":  Int conversion failed:  "
							+ theInt1 + " " + theInt2);
			}
			theEndTime = System.currentTimeMillis();
			ByteSlice.returnByteBuffer(theByteBuffer);
			theElapsedTime = theEndTime - theStartTime;
			theElapsedTime -= theNullOpTime;
			System.out.println(
					"    Time per buffered bytesToVarInt(intToVarBytes()) calls:  "
							+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
							+ " nano secs");
		}
	}

	/**
	 * Times char encoding with the fixed-size pair and the UTF-8 pair, each in array-returning and
	 * buffered forms, over a mix of char ranges.
	 */
	private static void charConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Char Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		char[] theChars = Allocate.newChars(10 * kTestScale);
		// Mix: every 100th char comes from the full 16-bit range, every other 10th from below 256,
		// the rest from below 128; under standard UTF-8 these take up to three, up to two and one
		// byte, so the UTF-8 loops meet every length.
		for (int i = 0; i < theChars.length; ++i) {
			if (i % 100 == 0)
				theChars[i] = (char) RandomUtils.randomIndex(0x10000);
			else if (i % 10 == 0)
				theChars[i] = (char) RandomUtils.randomIndex(256);
			else
				theChars[i] = (char) RandomUtils.randomIndex(128);
		}
		char theChar1 = 0;
		char theChar2 = 0;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theChars.length; ++i) {
				theChar1 = theChars[(i * 37) % theChars.length];
				theChar2 = theChar1;
				if (theChar1 != theChar2)
					throw new Exception("Try " + i + ":  Char conversion failed:  "
							+ theChar1 + " " + theChar2);
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                               "
				+ leftPad(theNullOpTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChar1 = theChars[(i * 37) % theChars.length];
			// Fixed-size pair compared as chars, so any of the 65,536 values may appear and must
			// round-trip.
			theBytes = Conversions.charToBytes(theChar1);
			theChar2 = Conversions.bytesToChar(theBytes);
			if (theChar1 != theChar2)
				throw new Exception("Try " + i + ":  Char conversion failed:  "
						+ theChar1 + " " + theChar2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToChar(charToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		byte[] theByteBuffer = ByteSlice.getByteBuffer(16);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChar1 = theChars[(i * 37) % theChars.length];
			Conversions.charToBytes(theChar1, theByteBuffer, 0);
			theChar2 = Conversions.bytesToChar(theByteBuffer, 0);
			if (theChar1 != theChar2)
				throw new Exception("Try " + i + ":  Char conversion failed:  "
						+ theChar1 + " " + theChar2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToChar(charToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		System.out.println();
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChar1 = theChars[(i * 37) % theChars.length];
			// UTF-8 pair returning a byte array; the input mix makes the encoded length vary from
			// call to call.
			theBytes = Conversions.charToUTF8Bytes(theChar1);
			theChar2 = Conversions.bytesToUTF8Char(theBytes);
			if (theChar1 != theChar2)
				throw new Exception("Try " + i + ":  Char conversion failed:  "
						+ theChar1 + " " + theChar2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per bytesToUTF8Char(charToUTF8Bytes()) calls:           "
						+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
						+ " nano secs");
		// 16 bytes covers the longest form one char takes in standard UTF-8 (three bytes) at
		// offset 0.
		theByteBuffer = ByteSlice.getByteBuffer(16);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChar1 = theChars[(i * 37) % theChars.length];
			Conversions.charToUTF8Bytes(theChar1, theByteBuffer, 0);
			// Decodes from offset 0 with no length passed; the round-trip check confirms it reads
			// back exactly what charToUTF8Bytes wrote.
			theChar2 = Conversions.bytesToUTF8Char(theByteBuffer, 0);
			if (theChar1 != theChar2)
				throw new Exception("Try " + i + ":  Char conversion failed:  "
						+ theChar1 + " " + theChar2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per buffered bytesToUTF8Char(charToUTF8Bytes()) calls:  "
						+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
						+ " nano secs");
	}

	/**
	 * Same three stages as intConversion, for longs, with variable widths 8 down to 1.
	 */
	private static void longConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Long Conversions");
		System.out.println("#---------------------------------");
		System.out.println();
		long[] theLongs = Allocate.newLongs(10 * kTestScale);
		// Builds 64-bit values from two random draws: the first, offset by 10,000,000, is
		// multiplied by 1000000000L in long arithmetic because the L literal promotes it before
		// the multiply, then the second draw is added, so many values need more than 32 bits.
		for (int i = 0; i < theLongs.length; ++i)
			theLongs[i] = (RandomUtils.randomIndex(2000000000) - 10000000)
					* 1000000000L + RandomUtils.randomIndex(2000000000) - 10000000;
		long theLong1 = 0;
		long theLong2 = 0;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theLongs.length; ++i) {
				theLong1 = theLongs[(i * 37) % theLongs.length];
				theLong2 = theLong1;
				if (theLong1 != theLong2)
					throw new Exception("Try " + i + ":  Long conversion failed:  "
							+ theLong1 + " " + theLong2);
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                               "
				+ leftPad(theNullOpTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theLongs.length; ++i) {
			theLong1 = theLongs[(i * 37) % theLongs.length];
			// Returning pair for longs; values above 32 bits check that the high half survives the
			// round trip.
			theBytes = Conversions.longToBytes(theLong1);
			theLong2 = Conversions.bytesToLong(theBytes);
			if (theLong1 != theLong2)
				throw new Exception("Try " + i + ":  Long conversion failed:  "
						+ theLong1 + " " + theLong2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToLong(longToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		byte[] theByteBuffer = ByteSlice.getByteBuffer(16);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theLongs.length; ++i) {
			theLong1 = theLongs[(i * 37) % theLongs.length];
			Conversions.longToBytes(theLong1, theByteBuffer, 0);
			theLong2 = Conversions.bytesToLong(theByteBuffer, 0);
			if (theLong1 != theLong2)
				throw new Exception("Try " + i + ":  Long conversion failed:  "
						+ theLong1 + " " + theLong2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToLong(longToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		// Narrowing as in the int case over eight widths; theBits = (8 - n) * 8, so n = 5 shifts
		// by 24 and leaves a value in the signed 40-bit range.
		for (int n = 8; n >= 1; --n) {
			System.out.println("  LongSize=" + n);
			if (n < 8) {
				int theBits = (8 - n) * 8;
				for (int i = 0; i < theLongs.length; ++i)
					theLongs[i] = (theLongs[i] << theBits) >> theBits;
			}
			theByteBuffer = ByteSlice.getByteBuffer(16);
			theStartTime = System.currentTimeMillis();
			for (int i = 0; i < theLongs.length; ++i) {
				theLong1 = theLongs[(i * 37) % theLongs.length];
				Conversions.longToVarBytes(theLong1, theByteBuffer, 0, n);
				theLong2 = Conversions.bytesToVarLong(theByteBuffer, 0, n);
				if (theLong1 != theLong2)
					throw new Exception("Try " + i
							+ ":  Long conversion failed:  " + theLong1 + " "
							+ theLong2);
			}
			theEndTime = System.currentTimeMillis();
			ByteSlice.returnByteBuffer(theByteBuffer);
			theElapsedTime = theEndTime - theStartTime;
			theElapsedTime -= theNullOpTime;
			System.out.println(
					"    Time per buffered bytesToVarLong(intToVarBytes()) calls:  "
							+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
							+ " nano secs");
		}
	}

	/**
	 * Times fixed-size double encoding in array-returning and buffered forms; doubles get no
	 * variable-width stage.
	 */
	private static void doubleConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Double Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		double[] theDoubles = Allocate.newDoubles(10 * kTestScale);
		for (int i = 0; i < theDoubles.length; ++i)
			theDoubles[i] = (RandomUtils.randomIndex(2000000000) - 10000000) * Math.PI * Math.exp(RandomUtils.randomIndex(60) - 30);
		double theDouble1 = 0;
		double theDouble2 = 0;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		// Start and end are doubles in this section; the current millisecond count is far below
		// 2^53, so converting it from long loses nothing.
		double theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theDoubles.length; ++i) {
				theDouble1 = theDoubles[(i * 37) % theDoubles.length];
				theDouble2 = theDouble1;
				if (theDouble1 != theDouble2)
					throw new Exception("Try " + i
							+ ":  Double conversion failed:  " + theDouble1 + " "
							+ theDouble2);
			}
		}
		double theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                                   "
				+ leftPad(theNullOpTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theDoubles.length; ++i) {
			theDouble1 = theDoubles[(i * 37) % theDoubles.length];
			theBytes = Conversions.doubleToBytes(theDouble1);
			theDouble2 = Conversions.bytesToDouble(theBytes);
			if (theDouble1 != theDouble2)
				throw new Exception("Try " + i
						+ ":  Double conversion failed:  " + theDouble1 + " "
						+ theDouble2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToDouble(doubleToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		byte[] theByteBuffer = ByteSlice.getByteBuffer(16);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theDoubles.length; ++i) {
			theDouble1 = theDoubles[(i * 37) % theDoubles.length];
			Conversions.doubleToBytes(theDouble1, theByteBuffer, 0);
			theDouble2 = Conversions.bytesToDouble(theByteBuffer, 0);
			if (theDouble1 != theDouble2)
				throw new Exception("Try " + i
						+ ":  Double conversion failed:  " + theDouble1 + " "
						+ theDouble2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToDouble(doubleToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
	}

	/**
	 * Times whole-array int encoding, returning, buffered and variable-width, over a million
	 * arrays.
	 */
	private static void intsConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Int[] Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		// One million arrays whose lengths cycle 10 through 20 (10 + i % 11), so buffers sized for
		// 20 elements below always suffice.
		int[][] theInts = new int[1 * kTestScale][];
		for (int i = 0; i < theInts.length; ++i) {
			theInts[i] = new int[10 + (i % 11)];
			for (int j = 0; j < theInts[i].length; ++j)
				theInts[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000;
		}
		int[] theInts1 = null;
		int[] theInts2 = null;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theInts.length; ++i) {
				theInts1 = theInts[(i * 37) % theInts.length];
				theInts2 = theInts1;
				// The compare covers theInts1.length entries of both arrays; in the null op both
				// are the same array.
				if (Comparisons.compareInts(theInts1, 0, theInts1.length, theInts2,
						0, theInts1.length) != 0)
					throw new Exception("Try " + i + ":  Ints conversion failed:  "
							+ formatArray(theInts1) + " " + formatArray(theInts2));
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		// Divides by 1,000,000 because each call here converts a whole array, so the figure is per
		// array, not per int.
		System.out.println("  Time per null op call:                               "
				+ leftPad(theNullOpTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theInts.length; ++i) {
			theInts1 = theInts[(i * 37) % theInts.length];
			// Only the byte array is passed to bytesToInts, so the decoded length must derive from
			// the bytes themselves.
			theBytes = Conversions.intsToBytes(theInts1);
			theInts2 = Conversions.bytesToInts(theBytes);
			if (Comparisons.compareInts(theInts1, 0, theInts1.length, theInts2, 0,
					theInts1.length) != 0)
				throw new Exception("Try " + i + ":  Ints conversion failed:  "
						+ formatArray(theInts1) + " " + formatArray(theInts2));
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToInts(intsToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		// 20 ints and 80 bytes (20 * 4) fit the longest array; both buffers are reused for every
		// array.
		int[] theIntBuffer = IntSlice.getIntBuffer(20);
		byte[] theByteBuffer = ByteSlice.getByteBuffer(80);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theInts.length; ++i) {
			theInts1 = theInts[(i * 37) % theInts.length];
			Conversions.intsToBytes(theInts1, 0, theInts1.length, theByteBuffer, 0);
			// The byte count passed is 4 * length, matching what intsToBytes wrote; the decode
			// fills only the front of the 20-int buffer.
			Conversions.bytesToInts(theByteBuffer, 0, 4 * theInts1.length, theIntBuffer, 0);
			// theInts2 aliases the shared buffer, so values left past theInts1.length by longer
			// earlier arrays remain, and limiting the compare to theInts1.length ignores them.
			theInts2 = theIntBuffer;
			if (Comparisons.compareInts(theInts1, 0, theInts1.length, theInts2, 0,
					theInts1.length) != 0)
				throw new Exception("Try " + i + ":  Ints conversion failed:  "
						+ formatArray(theInts1) + " " + formatArray(theInts2));
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		IntSlice.returnIntBuffer(theIntBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToInts(intsToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		// Same in-place narrowing as intConversion, applied to every element of every array,
		// widths 4 down to 1.
		for (int n = 4; n >= 1; --n) {
			System.out.println("  IntSize=" + n);
			if (n < 4) {
				int theBits = (4 - n) * 8;
				for (int i = 0; i < theInts.length; ++i)
					for (int j = 0; j < theInts[i].length; ++j)
						theInts[i][j] = (theInts[i][j] << theBits) >> theBits;
			}
			theIntBuffer = IntSlice.getIntBuffer(20);
			theByteBuffer = ByteSlice.getByteBuffer(80);
			theStartTime = System.currentTimeMillis();
			for (int i = 0; i < theInts.length; ++i) {
				theInts1 = theInts[(i * 37) % theInts.length];
				Conversions.intsToVarBytes(theInts1, 0, theInts1.length, theByteBuffer, 0,
						n);
				// n * length bytes, since each int took n bytes; for example a 13-int array at n =
				// 3 is 39 bytes.
				Conversions.bytesToVarInts(theByteBuffer, 0, n * theInts1.length, theIntBuffer, 0, n);
				theInts2 = theIntBuffer;
				if (Comparisons.compareInts(theInts1, 0, theInts1.length, theInts2, 0,
						theInts1.length) != 0)
					throw new Exception("Try " + i + ":  Ints conversion failed:  "
							+ formatArray(theInts1) + " " + formatArray(theInts2));
			}
			theEndTime = System.currentTimeMillis();
			ByteSlice.returnByteBuffer(theByteBuffer);
			IntSlice.returnIntBuffer(theIntBuffer);
			theElapsedTime = theEndTime - theStartTime;
			theElapsedTime -= theNullOpTime;
			System.out.println(
					"    Time per buffered bytesToVarInts(intsToVarBytes()) calls:  "
							+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
							+ " nano secs");
		}
	}

	/**
	 * Times char-array encoding in fixed-size and UTF-8 forms, each returning and buffered.
	 */
	private static void charsConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Char[] Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		char[][] theChars = new char[1 * kTestScale][];
		for (int i = 0; i < theChars.length; ++i) {
			theChars[i] = new char[10 + (i % 11)];
			// Each whole array draws from one range: every 100th array from all 16 bits, every
			// other 10th below 256, the rest below 128.
			if (i % 100 == 0) {
				for (int j = 0; j < theChars[i].length; ++j)
					theChars[i][j] = (char) RandomUtils.randomIndex(0x10000);
			} else if (i % 10 == 0) {
				for (int j = 0; j < theChars[i].length; ++j)
					theChars[i][j] = (char) RandomUtils.randomIndex(256);
			} else {
				for (int j = 0; j < theChars[i].length; ++j)
					theChars[i][j] = (char) RandomUtils.randomIndex(128);
			}
		}
		char[] theChars1 = null;
		char[] theChars2 = null;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theChars.length; ++i) {
				theChars1 = theChars[(i * 37) % theChars.length];
				theChars2 = theChars1;
				if (Comparisons.compareChars(theChars1, 0, theChars1.length, theChars2,
						0, theChars1.length, true, false) != 0)
					throw new Exception("Try " + i + ":  Chars conversion failed:  "
							+ formatArray(theChars1) + " " + formatArray(theChars2));
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                                 "
				+ leftPad(theNullOpTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChars1 = theChars[(i * 37) % theChars.length];
			theBytes = Conversions.charsToBytes(theChars1);
			theChars2 = Conversions.bytesToChars(theBytes);
			if (Comparisons.compareChars(theChars1, 0, theChars1.length, theChars2, 0,
					theChars1.length, true, false) != 0)
				throw new Exception("Try " + i + ":  Chars conversion failed:  "
						+ formatArray(theChars1) + " " + formatArray(theChars2));
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToChars(charsToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		char[] theCharBuffer = CharSlice.getCharBuffer(20);
		// 40 bytes holds 20 chars at two bytes each, the same factor the decode below uses for its
		// byte count.
		byte[] theByteBuffer = ByteSlice.getByteBuffer(40);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChars1 = theChars[(i * 37) % theChars.length];
			Conversions.charsToBytes(theChars1, 0, theChars1.length, theByteBuffer, 0);
			Conversions.bytesToChars(theByteBuffer, 0, 2 * theChars1.length, theCharBuffer, 0);
			theChars2 = theCharBuffer;
			if (Comparisons.compareChars(theChars1, 0, theChars1.length, theChars2, 0,
					theChars1.length, true, false) != 0)
				throw new Exception("Try " + i + ":  Chars conversion failed:  "
						+ formatArray(theChars1) + " " + formatArray(theChars2));
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		CharSlice.returnCharBuffer(theCharBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToChars(charsToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		System.out.println();
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChars1 = theChars[(i * 37) % theChars.length];
			theBytes = Conversions.charsToUTF8Bytes(theChars1);
			theChars2 = Conversions.bytesToUTF8Chars(theBytes);
			if (Comparisons.compareChars(theChars1, 0, theChars1.length, theChars2, 0,
					theChars1.length, true, false) != 0)
				throw new Exception("Try " + i + ":  Chars conversion failed:  "
						+ formatArray(theChars1) + " " + formatArray(theChars2));
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per bytesToUTF8Chars(charsToUTF8Bytes()) calls:           "
						+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
						+ " nano secs");
		theCharBuffer = CharSlice.getCharBuffer(20);
		// 60 bytes allows three bytes for each of up to 20 chars, the most standard UTF-8 needs
		// for one char.
		theByteBuffer = ByteSlice.getByteBuffer(60);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theChars.length; ++i) {
			theChars1 = theChars[(i * 37) % theChars.length];
			// UTF-8 length depends on content, so the count the encoder returns sets how many
			// bytes the decoder reads. Example: 10 ASCII chars return 10, and replacing one with a
			// char at or above 0x800 adds two more under standard UTF-8.
			int theNBytes = Conversions.charsToUTF8Bytes(theChars1, 0,
					theChars1.length, theByteBuffer, 0);
			Conversions.bytesToUTF8Chars(theByteBuffer, 0, theNBytes, theCharBuffer, 0);
			theChars2 = theCharBuffer;
			if (Comparisons.compareChars(theChars1, 0, theChars1.length, theChars2, 0,
					theChars1.length, true, false) != 0)
				throw new Exception("Try " + i + ":  Chars conversion failed:  "
						+ formatArray(theChars1) + " " + formatArray(theChars2));
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		CharSlice.returnCharBuffer(theCharBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per buffered bytesToUTF8Chars(charsToUTF8Bytes()) calls:  "
						+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
						+ " nano secs");
	}

	/**
	 * Same stages as intsConversion for long arrays, with widths 8 down to 1.
	 */
	private static void longsConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Long[] Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		long[][] theLongs = new long[1 * kTestScale][];
		for (int i = 0; i < theLongs.length; ++i) {
			theLongs[i] = new long[10 + (i % 11)];
			for (int j = 0; j < theLongs[i].length; ++j)
				theLongs[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000;
		}
		long[] theLongs1 = null;
		long[] theLongs2 = null;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theLongs.length; ++i) {
				theLongs1 = theLongs[(i * 37) % theLongs.length];
				theLongs2 = theLongs1;
				if (Comparisons.compareLongs(theLongs1, 0, theLongs1.length, theLongs2,
						0, theLongs1.length) != 0)
					throw new Exception("Try " + i + ":  Longs conversion failed:  "
							+ formatArray(theLongs1) + " " + formatArray(theLongs2));
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                                 "
				+ leftPad(theNullOpTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theLongs.length; ++i) {
			theLongs1 = theLongs[(i * 37) % theLongs.length];
			theBytes = Conversions.longsToBytes(theLongs1);
			theLongs2 = Conversions.bytesToLongs(theBytes);
			if (Comparisons.compareLongs(theLongs1, 0, theLongs1.length, theLongs2, 0,
					theLongs1.length) != 0)
				throw new Exception("Try " + i + ":  Longs conversion failed:  "
						+ formatArray(theLongs1) + " " + formatArray(theLongs2));
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToLongs(longsToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		// 160 bytes is 20 longs at 8 bytes each.
		long[] theLongBuffer = LongSlice.getLongBuffer(20);
		byte[] theByteBuffer = ByteSlice.getByteBuffer(160);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theLongs.length; ++i) {
			theLongs1 = theLongs[(i * 37) % theLongs.length];
			Conversions.longsToBytes(theLongs1, 0, theLongs1.length, theByteBuffer, 0);
			Conversions.bytesToLongs(theByteBuffer, 0, 8 * theLongs1.length, theLongBuffer, 0);
			theLongs2 = theLongBuffer;
			if (Comparisons.compareLongs(theLongs1, 0, theLongs1.length, theLongs2, 0,
					theLongs1.length) != 0)
				throw new Exception("Try " + i + ":  Longs conversion failed:  "
						+ formatArray(theLongs1) + " " + formatArray(theLongs2));
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		LongSlice.returnLongBuffer(theLongBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToLongs(longsToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		for (int n = 8; n >= 1; --n) {
			System.out.println("  LongSize=" + n);
			// Elements were drawn from the int range, so narrowing at n = 7 through 4 leaves them
			// unchanged; from n = 3 down, high bytes are actually dropped.
			if (n < 8) {
				int theBits = (8 - n) * 8;
				for (int i = 0; i < theLongs.length; ++i)
					for (int j = 0; j < theLongs[i].length; ++j)
						theLongs[i][j] = (theLongs[i][j] << theBits) >> theBits;
			}
			theLongBuffer = LongSlice.getLongBuffer(20);
			theByteBuffer = ByteSlice.getByteBuffer(160);
			theStartTime = System.currentTimeMillis();
			for (int i = 0; i < theLongs.length; ++i) {
				theLongs1 = theLongs[(i * 37) % theLongs.length];
				Conversions.longsToVarBytes(theLongs1, 0, theLongs1.length, theByteBuffer,
						0, n);
				// n * length bytes, as in the int-array case.
				Conversions.bytesToVarLongs(theByteBuffer, 0, n * theLongs1.length, theLongBuffer,
						0, n);
				theLongs2 = theLongBuffer;
				if (Comparisons.compareLongs(theLongs1, 0, theLongs1.length, theLongs2,
						0, theLongs1.length) != 0)
					throw new Exception("Try " + i + ":  Longs conversion failed:  "
							+ formatArray(theLongs1) + " " + formatArray(theLongs2));
			}
			theEndTime = System.currentTimeMillis();
			ByteSlice.returnByteBuffer(theByteBuffer);
			LongSlice.returnLongBuffer(theLongBuffer);
			theElapsedTime = theEndTime - theStartTime;
			theElapsedTime -= theNullOpTime;
			System.out.println(
					"    Time per buffered bytesToVarLongs(longsToVarBytes()) calls:  "
							+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
							+ " nano secs");
		}
	}

	/**
	 * Times double-array encoding in returning and buffered forms; elements are whole numbers from
	 * the int range stored as doubles.
	 */
	private static void doublesConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Double[] Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		double[][] theDoubles = new double[1 * kTestScale][];
		for (int i = 0; i < theDoubles.length; ++i) {
			theDoubles[i] = new double[10 + (i % 11)];
			for (int j = 0; j < theDoubles[i].length; ++j)
				theDoubles[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000;
		}
		double[] theDoubles1 = null;
		double[] theDoubles2 = null;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theDoubles.length; ++i) {
				theDoubles1 = theDoubles[(i * 37) % theDoubles.length];
				theDoubles2 = theDoubles1;
				if (Comparisons.compareDoubles(theDoubles1, 0, theDoubles1.length, theDoubles2,
						0, theDoubles1.length) != 0)
					throw new Exception("Try " + i + ":  Doubles conversion failed:  "
							+ formatArray(theDoubles1) + " " + formatArray(theDoubles2));
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                                     "
				+ leftPad(theNullOpTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theDoubles.length; ++i) {
			theDoubles1 = theDoubles[(i * 37) % theDoubles.length];
			theBytes = Conversions.doublesToBytes(theDoubles1);
			theDoubles2 = Conversions.bytesToDoubles(theBytes);
			if (Comparisons.compareDoubles(theDoubles1, 0, theDoubles1.length, theDoubles2, 0,
					theDoubles1.length) != 0)
				throw new Exception("Try " + i + ":  Doubles conversion failed:  "
						+ formatArray(theDoubles1) + " " + formatArray(theDoubles2));
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToDoubles(doublesToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		// 160 bytes holds 20 doubles at 8 bytes each.
		double[] theDoubleBuffer = DoubleSlice.getDoubleBuffer(20);
		byte[] theByteBuffer = ByteSlice.getByteBuffer(160);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theDoubles.length; ++i) {
			theDoubles1 = theDoubles[(i * 37) % theDoubles.length];
			Conversions.doublesToBytes(theDoubles1, 0, theDoubles1.length, theByteBuffer, 0);
			Conversions.bytesToDoubles(theByteBuffer, 0, 8 * theDoubles1.length, theDoubleBuffer, 0);
			theDoubles2 = theDoubleBuffer;
			if (Comparisons.compareDoubles(theDoubles1, 0, theDoubles1.length, theDoubles2, 0,
					theDoubles1.length) != 0)
				throw new Exception("Try " + i + ":  Doubles conversion failed:  "
						+ formatArray(theDoubles1) + " " + formatArray(theDoubles2));
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		DoubleSlice.returnDoubleBuffer(theDoubleBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToDoubles(doublesToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
	}

	/**
	 * Builds a string of inLength chars using the same per-position mix as charConversion, so long
	 * strings mix chars of one, two and three UTF-8 bytes under the standard encoding.
	 */
	static private String makeTestString(int inLength) {
		char[] theChars = new char[inLength];
		for (int i = 0; i < theChars.length; ++i) {
			if (i % 100 == 0)
				theChars[i] = (char) RandomUtils.randomIndex(0x10000);
			else if (i % 10 == 0)
				theChars[i] = (char) RandomUtils.randomIndex(256);
			else
				theChars[i] = (char) RandomUtils.randomIndex(128);
		}
		return new String(theChars);
	}

	/**
	 * Times String encoding in fixed-size and UTF-8 forms, returning and buffered, over a million
	 * strings of 10 to 20 chars.
	 */
	private static void stringConversion() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# String[] Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		String[] theStrings = new String[1 * kTestScale];
		for (int i = 0; i < theStrings.length; ++i) {
			theStrings[i] = makeTestString(10 + (i % 11));
		}
		String theString1 = null;
		String theString2 = null;
		byte[] theBytes = null;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theStrings.length; ++i) {
				theString1 = theStrings[(i * 37) % theStrings.length];
				theString2 = theString1;
				if (!theString1.equals(theString2))
					throw new Exception("Try " + i + ":  String conversion failed:  "
							+ theString1 + " " + theString2);
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                                   "
				+ leftPad(theNullOpTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theStrings.length; ++i) {
			theString1 = theStrings[(i * 37) % theStrings.length];
			// Fixed-size string pair in returning form; equals checks content, not identity.
			theBytes = Conversions.stringToBytes(theString1);
			theString2 = Conversions.bytesToString(theBytes);
			if (!theString1.equals(theString2))
				throw new Exception("Try " + i + ":  String conversion failed:  "
						+ theString1 + " " + theString2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToString(stringToBytes()) calls:           "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		// 160 bytes exceeds both the 40 bytes the fixed form uses for 20 chars and the 60 the
		// UTF-8 form can use.
		byte[] theByteBuffer = ByteSlice.getByteBuffer(160);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theStrings.length; ++i) {
			theString1 = theStrings[(i * 37) % theStrings.length];
			Conversions.stringToBytes(theString1, theByteBuffer, 0);
			// The decoder is told 2 * length bytes, the same two-bytes-per-char size the
			// char-array test uses.
			theString2 = Conversions.bytesToString(theByteBuffer, 0, 2 * theString1.length());
			if (!theString1.equals(theString2))
				throw new Exception("Try " + i + ":  String conversion failed:  "
						+ theString1 + " " + theString2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per buffered bytesToString(stringToBytes()) calls:  "
				+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
				+ " nano secs");
		System.out.println();
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theStrings.length; ++i) {
			theString1 = theStrings[(i * 37) % theStrings.length];
			// UTF-8 string pair in returning form; decoding must restore chars from all three
			// ranges of the mix.
			theBytes = Conversions.stringToUTF8Bytes(theString1);
			theString2 = Conversions.bytesToUTF8String(theBytes);
			if (!theString1.equals(theString2))
				throw new Exception("Try " + i + ":  String conversion failed:  "
						+ theString1 + " " + theString2);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per bytesToUTF8String(stringToUTF8Bytes()) calls:           "
						+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
						+ " nano secs");
		theByteBuffer = ByteSlice.getByteBuffer(160);
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theStrings.length; ++i) {
			theString1 = theStrings[(i * 37) % theStrings.length];
			// The returned UTF-8 byte count bounds the decode, as in charsConversion.
			int theNBytes = Conversions.stringToUTF8Bytes(theString1, theByteBuffer, 0);
			theString2 = Conversions.bytesToUTF8String(theByteBuffer, 0, theNBytes);
			if (!theString1.equals(theString2))
				throw new Exception("Try " + i + ":  String conversion failed:  "
						+ theString1 + " " + theString2);
		}
		theEndTime = System.currentTimeMillis();
		ByteSlice.returnByteBuffer(theByteBuffer);
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println(
				"  Time per buffered bytesToUTF8String(stringToUTF8Bytes()) calls:  "
						+ leftPad(theElapsedTime * 1e6 / (1 * kTestScale), 10)
						+ " nano secs");
	}

	/**
	 * Compares reading an int straight from int[] with decoding it from the matching byte[] at a
	 * 4-byte offset, in the same stride order; it times access only and checks no values.
	 */
	private static void byteArraysAccess() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# byte[] access");
		System.out.println("#---------------------------------");
		System.out.println();
		int[] theInts = Allocate.newInts(10 * kTestScale);
		for (int i = 0; i < theInts.length; ++i)
			theInts[i] = RandomUtils.randomIndex(2000000000) - 1000000000;
		// theBytes holds theInts encoded back to back, which the theIndex * 4 offsets below rely
		// on.
		byte[] theBytes = Conversions.intsToBytes(theInts);
		int theIndex = 0;
		int theInt = 0;
		double theElapsedTime;
		double theNullOpTime;
		long theStartTime = System.currentTimeMillis();
		// The baseline computes only the index, so both timed loops below are reported net of
		// index arithmetic.
		for (int n = 0; n < 10; ++n) {
			for (int i = 0; i < theInts.length; ++i) {
				theIndex = (i * 37) % theInts.length;
				theInt = theIndex;
			}
		}
		long theEndTime = System.currentTimeMillis();
		theNullOpTime = (theEndTime - theStartTime) / 10.0;
		System.out.println("  Time per null op call:                              "
				+ leftPad(theNullOpTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		// Direct array read, the reference for the byte-decoding loop that follows.
		for (int i = 0; i < theInts.length; ++i) {
			theIndex = (i * 37) % theInts.length;
			theInt = theInts[theIndex];
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per theInts[theIndex] call:                    "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
		theStartTime = System.currentTimeMillis();
		for (int i = 0; i < theInts.length; ++i) {
			theIndex = (i * 37) % theInts.length;
			// theIndex * 4 addresses int number theIndex; the largest, 9,999,999 * 4 = 39,999,996,
			// stays well inside int range.
			theInt = Conversions.bytesToInt(theBytes, theIndex * 4);
		}
		theEndTime = System.currentTimeMillis();
		theElapsedTime = theEndTime - theStartTime;
		theElapsedTime -= theNullOpTime;
		System.out.println("  Time per bytesToInt(theBytes,theIndex*4) call:      "
				+ leftPad(theElapsedTime * 1e6 / (10 * kTestScale), 10)
				+ " nano secs");
	}

	/**
	 * Correctness-only checks of UTF-8 counting and both string encodings on arrays of 10, 100,
	 * 1,000, 10,000 and 100,000 chars; nothing here is timed.
	 */
	private static void charConversions() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Extra char conversions");
		System.out.println("#---------------------------------");
		System.out.println();
		int theNChars = 1;
		for (int n = 0; n < 5; ++n) {
			theNChars *= 10;
			int theNBytes = 0;
			char[] theChars = new char[theNChars];
			for (int i = 0; i < theNChars; ++i) {
				// The char keeps the low 16 bits of i squared, a repeatable spread over the whole
				// char range. Example: i = 300 gives 90,000, and 90,000 - 65,536 = 24,464.
				char theChar = (char) ((long) i * i);
				// Summing per-char counts gives the expected total used by the array, string and
				// encoded-length checks that follow.
				theNBytes += Conversions.countUTF8Bytes(theChar);
				theChars[i] = theChar;
			}
			// The array form of the count must equal the per-char sum.
			if (theNBytes != Conversions.countUTF8Bytes(theChars))
				throw new Exception("Byte count off");
			String theString = new String(theChars);
			// The String form of the count must agree as well.
			if (theNBytes != Conversions.countUTF8Bytes(theString))
				throw new Exception("Byte count off");
			// The encoded length must equal the predicted count.
			byte[] theBytes = Conversions.stringToUTF8Bytes(theString);
			if (theNBytes != theBytes.length)
				throw new Exception("Byte count off");
			// countUTF8Chars on the encoded bytes must recover the original char count.
			if (theNChars != Conversions.countUTF8Chars(theBytes))
				throw new Exception("Char count off");
			String theString2 = Conversions.bytesToUTF8String(theBytes);
			if (theNChars != theString2.length())
				throw new Exception("Char count off");
			// Recomputes each char from i instead of reading theChars, so the check does not
			// depend on theChars staying unchanged.
			for (int i = 0; i < theNChars; ++i) {
				char theChar = (char) ((long) i * i);
				if (theChar != theString2.charAt(i))
					throw new Exception("Char off");
			}
			// Repeats the round trip with the fixed-size string encoding.
			theBytes = Conversions.stringToBytes(theString);
			theString2 = Conversions.bytesToString(theBytes);
			for (int i = 0; i < theNChars; ++i) {
				char theChar = (char) ((long) i * i);
				if (theChar != theString2.charAt(i))
					throw new Exception("Char off");
			}
		}
	}

	/**
	 * Round-trips 1,000 long strings through both string encodings, checking equality and the
	 * predicted UTF-8 length.
	 */
	private static void bigStringConversions() throws Exception {
		System.out.println();
		System.out.println("#---------------------------------");
		System.out.println("# Big String Conversion");
		System.out.println("#---------------------------------");
		System.out.println();
		for (int i = 0; i < 1000; ++i) {
			// Length is 0x18000 (98,304) chars plus RandomUtils.randomIndex(100), so every string
			// is longer than 65,536 chars.
			String theString = makeTestString((0x10000 + 0x8000) + RandomUtils.randomIndex(100));
			byte[] theBytes = Conversions.stringToBytes(theString);
			String theString2 = Conversions.bytesToString(theBytes);
			if (!theString.equals(theString2))
				throw new RuntimeException("String conversion failed: " + showDifference(theString, theString2));
			int theNBytes = Conversions.countUTF8Bytes(theString);
			// When RandomUtils.chance(0.1) is true, trailing chars are dropped until the UTF-8
			// size is at most 0x18000 bytes; theNBytes drops by each removed char's count before
			// the cut, so it stays the size of the shortened string.
			if (RandomUtils.chance(0.1))
				while (theNBytes > 0x10000 + 0x8000) {
					theNBytes -= Conversions.countUTF8Bytes(theString.charAt(theString.length() - 1));
					theString = theString.substring(0, theString.length() - 1);
				}
			theBytes = Conversions.stringToUTF8Bytes(theString);
			// Checks that countUTF8Bytes, trimmed or not, predicts the encoder's output length.
			if (theNBytes != theBytes.length)
				throw new RuntimeException(
						"Count UTF8 bytes failed: " + theNBytes + "," + theBytes.length);
			// The UTF-8 decode must restore the possibly shortened string exactly.
			theString2 = Conversions.bytesToUTF8String(theBytes);
			if (!theString.equals(theString2))
				throw new RuntimeException("String conversion failed: " + showDifference(theString, theString2));
		}
	}

	/**
	 * Runs every section in order; the first exception stops the rest, so "Completed successfully"
	 * prints only after all passed.
	 */
	public static void run() throws Exception {
		intConversion();
		charConversion();
		longConversion();
		doubleConversion();
		intsConversion();
		charsConversion();
		longsConversion();
		doublesConversion();
		stringConversion();
		byteArraysAccess();
		charConversions();
		bigStringConversions();
		System.out.println();
		System.out.println();
		System.out.println("Completed successfully");
	}

	/**
	 * Catches Throwable, so errors as well as exceptions are reported through
	 * ExceptionUtils.report on standard error, followed by exit status 1.
	 */
	public static void main(String[] args) {
		try {
			run();
		} catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}

}
