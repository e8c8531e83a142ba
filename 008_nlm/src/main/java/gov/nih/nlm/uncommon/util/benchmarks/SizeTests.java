/*
 * Estimates the memory cost of Java primitives, arrays, Strings and small objects. Each test reads
 * the inherited memory() value before and after creating 1024*1024 items, then divides the
 * difference by that count. run() first installs the log handlers through setupLogging and writes
 * a report header. It then calls each allocate method in a fixed order and ends with a footer;
 * main wraps run so that logging is closed even when a test fails. Each test requests garbage
 * collection before sampling and drops its array afterwards, so leftovers from one test are less
 * likely to skew the next.
 */
package gov.nih.nlm.uncommon.util.benchmarks;

import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.rpc.log.dests.LogConsole;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFile;
import gov.nih.nlm.uncommon.rpc.log.dests.LogFormatter;
import gov.nih.nlm.uncommon.rpc.log.dests.LogSender;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class SizeTests extends ReportUtils {
	/**
	 * Tag passed with every EventLog call. It is also the base name of the log file and of the
	 * sender, so changing it renames the file written to disk.
	 */
	static final String kLogName = "SizeTests";
	
	/**
	 * Replaces the EventLog handlers with three: a file using the stamped report style, a sender
	 * to localhost port 2471, and the console. clearHandlers runs before the adds so handlers from
	 * an earlier setup are not kept alongside these. run() calls this before the header is logged.
	 */
	public static void setupLogging() throws Exception {
		EventLog.setUseSay(false);
		EventLog.setUseUncommon(true);

		EventLog.clearHandlers();
		EventLog.addHandler(new LogFile(kLogName + ".log", LogFormatter.kStampedReportStyle));
		EventLog.addHandler(new LogSender(kLogName, "localhost", 2471));
		EventLog.addHandler(new LogConsole());

	}
	
	/**
	 * Writes one line at info level under kLogName; every report line in this class goes through
	 * here.
	 */
	public static void log(String inString) {
		EventLog.logInfo(kLogName, inString);
	}
	
	/**
	 * Logs an empty string, used as a blank separator before each test's title line.
	 */
	public static void log() {
		log("");
	}
	
	/**
	 * Measures one byte[] of kCount elements. The start sample is taken before the array exists,
	 * so the difference covers the array header as well as its elements, spread over kCount. For
	 * example, a difference of 1048592 divides to about 1.00 bytes each.
	 */
	public static void allocateBytes() {
		log();
		log("allocateBytes");
		// kCount / (1024 * 1024) is 1, so the label reads 1M; the division is integer, so any
		// kCount below 1048576 would print 0M.
		final int kCount = 1024 * 1024;
		
		// Requests a collection before sampling, so that garbage left by earlier work is less
		// likely to be reclaimed between the two samples and shrink the difference.
		System.gc();
		
		long theStartRAM = memory();
		
		byte[] theWastedSpace = new byte[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		// rightPad to 44 columns lines up the per-element figures of successive report lines.
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M bytes", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		// Clearing the only reference lets the next collection reclaim the array before the next
		// test samples memory.
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Same measurement as allocateBytes, applied to a char[] of kCount elements.
	 */
	public static void allocateChars() {
		log();
		log("allocateChars");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		char[] theWastedSpace = new char[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M chars", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Same measurement as allocateBytes, applied to an int[].
	 */
	public static void allocateInts() {
		log();
		log("allocateInts");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		int[] theWastedSpace = new int[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M ints", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Same measurement as allocateBytes, applied to a long[].
	 */
	public static void allocateLongs() {
		log();
		log("allocateLongs");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		long[] theWastedSpace = new long[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M longs", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();

	}

	/**
	 * Same measurement as allocateBytes, applied to a double[].
	 */
	public static void allocateDoubles() {
		log();
		log("allocateDoubles");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		double[] theWastedSpace = new double[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M doubles", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Same measurement as allocateBytes, applied to an Object[].
	 */
	public static void allocateObjects() {
		log();
		log("allocateObjects");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		// The elements stay null, so this measures the reference slots alone and no objects behind
		// them.
		Object[] theWastedSpace = new Object[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M Objects", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Same measurement as allocateBytes, applied to a boolean[]; the figure shows the storage the
	 * running JVM uses per boolean element.
	 */
	public static void allocateBooleans() {
		log();
		log("allocateBooleans");
		final int kCount = 1024 * 1024;
		System.gc();
		
		long theStartRAM = memory();
		
		boolean[] theWastedSpace = new boolean[kCount];
		
		long theRAMDiff = memory() - theStartRAM;
		
		log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M booleans", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
		
		theWastedSpace = null;
		
		System.gc();
	}
	
	/**
	 * Measures kCount separate byte arrays for each length n from 0 through 16. The outer byte[][]
	 * is created before the start sample, so only the inner arrays are counted. Dividing by kCount
	 * gives the size of one array of n bytes, header included, and stepping n by one shows any
	 * jumps in size as the length grows.
	 */
	public static void allocateByteArrays() {
		log();
		log("allocateByteArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 17; n++) {
			// Allocated outside the sampled span, so its reference slots do not enter the
			// per-array figure.
			byte[][] theWastedSpace = new byte[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new byte[n];
			
			// The difference covers the kCount inner arrays only; for example, 16777216 over
			// 1048576 gives 16.00 bytes each.
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " byte arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			// Released at the end of every pass, so each length is sampled after a collection
			// rather than on top of the arrays from all earlier lengths.
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Same scheme as allocateByteArrays, with char array lengths 0 through 8.
	 */
	public static void allocateCharArrays() {
		log();
		log("allocateCharArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 9; n++) {
			char[][] theWastedSpace = new char[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new char[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " char arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Same scheme as allocateByteArrays, with int array lengths 0 through 5.
	 */
	public static void allocateIntArrays() {
		log();
		log("allocateIntArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 6; n++) {
			int[][] theWastedSpace = new int[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new int[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " int arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Same scheme as allocateByteArrays, with long array lengths 0 through 5.
	 */
	public static void allocateLongArrays() {
		log();
		log("allocateLongArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 6; n++) {
			long[][] theWastedSpace = new long[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new long[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " long arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Same scheme as allocateByteArrays, with double array lengths 0 through 5.
	 */
	public static void allocateDoubleArrays() {
		log();
		log("allocateDoubleArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 6; n++) {
			double[][] theWastedSpace = new double[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new double[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " double arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Same scheme as allocateByteArrays, with lengths 0 through 5. The inner Object arrays hold
	 * only null slots, so each figure is a header plus n reference slots.
	 */
	public static void allocateObjectArrays() {
		log();
		log("allocateObjectArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 6; n++) {
			Object[][] theWastedSpace = new Object[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new Object[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " Object arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	

	/**
	 * Same scheme as allocateByteArrays, with boolean array lengths 0 through 16, so the results
	 * can be set against the byte series line by line.
	 */
	public static void allocateBooleanArrays() {
		log();
		log("allocateBooleanArrays");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 17; n++) {
			boolean[][] theWastedSpace = new boolean[kCount][];
			
			long theStartRAM = memory();
			
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new boolean[n];
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " boolean arrays", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Measures kCount Strings of n characters for n from 0 through 9, each built from a prefix of
	 * theChars. The outer String[] is allocated before the start sample, so each figure covers one
	 * String object plus whatever character storage it holds.
	 */
	public static void allocateStrings() {
		// Source characters for the Strings. Only the first 10 are read, and n must stay within
		// its 21 entries or the String constructor throws IndexOutOfBoundsException.
		char[] theChars = {'H', 'e', 'l', 'l', 'o', ' ', 'W', 'o', 'r', 'l', 'd', ' ', 'O', 'u', 't', ' ', 'T', 'h', 'e', 'r', 'e'};
		
		log();
		log("allocateStrings");
		final int kCount = 1024 * 1024;
		
		System.gc();	

		for (int n = 0; n < 10; n++) {
			String[] theWastedSpace = new String[kCount];
			
			long theStartRAM = memory();
			
			// new String(theChars, 0, n) creates a distinct object on each call; at n = 0 these
			// are separate empty Strings, so the figure still counts kCount objects.
			for (int i = 0; i < kCount; i++)
				theWastedSpace[i] = new String(theChars, 0, n);
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M " + n + " char Strings", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Has no fields, so its instances give the bare object size at the start of the byte series.
	 */
	public static class TestClass0Bytes {}
	
	/**
	 * The field exists only to take space in each instance. TestClass2Bytes through
	 * TestClass8Bytes each add one more byte field than the previous class.
	 */
	public static class TestClass1Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
	}
	
	public static class TestClass2Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
	}

	public static class TestClass3Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
	}

	public static class TestClass4Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
		@SuppressWarnings("unused")
		private byte mValue4 = 4;
	}

	public static class TestClass5Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
		@SuppressWarnings("unused")
		private byte mValue4 = 4;
		@SuppressWarnings("unused")
		private byte mValue5 = 5;
	}

	public static class TestClass6Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
		@SuppressWarnings("unused")
		private byte mValue4 = 4;
		@SuppressWarnings("unused")
		private byte mValue5 = 5;
		@SuppressWarnings("unused")
		private byte mValue6 = 6;
	}

	public static class TestClass7Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
		@SuppressWarnings("unused")
		private byte mValue4 = 4;
		@SuppressWarnings("unused")
		private byte mValue5 = 5;
		@SuppressWarnings("unused")
		private byte mValue6 = 6;
		@SuppressWarnings("unused")
		private byte mValue7 = 7;
	}

	public static class TestClass8Bytes {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private byte mValue2 = 2;
		@SuppressWarnings("unused")
		private byte mValue3 = 3;
		@SuppressWarnings("unused")
		private byte mValue4 = 4;
		@SuppressWarnings("unused")
		private byte mValue5 = 5;
		@SuppressWarnings("unused")
		private byte mValue6 = 6;
		@SuppressWarnings("unused")
		private byte mValue7 = 7;
		@SuppressWarnings("unused")
		private byte mValue8 = 8;
	}

	/**
	 * Measures kCount instances of the byte test class with n fields, for n from 0 through 8,
	 * choosing the class in the if chain. The holding Object[] is made before the start sample, so
	 * only the instances are counted. Comparing consecutive lines shows what one extra byte field
	 * adds to an instance.
	 */
	public static void allocateObjectsContainingBytes() {
		log();
		log("allocateObjectsContainingBytes");
		final int kCount = 1024 * 1024;
		System.gc();
		
		for (int n = 0; n < 9; n++) {
			Object[] theWastedSpace = new Object[kCount];
			
			long theStartRAM = memory();
			
			// Each loop value needs its own branch; raising the loop bound past 8 without adding a
			// branch leaves that pass's slots null and logs a figure for no allocations.
			if (n == 0) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass0Bytes();
			} else if (n == 1) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass1Bytes();
			} else if (n == 2) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass2Bytes();
			} else if (n == 3) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass3Bytes();
			} else if (n == 4) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass4Bytes();
			} else if (n == 5) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass5Bytes();
			} else if (n == 6) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass6Bytes();
			} else if (n == 7) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass7Bytes();
			} else if (n == 8) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass8Bytes();
			}
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M objs containing " + n + " bytes", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Field-less start of the char series, the counterpart of TestClass0Bytes.
	 */
	public static class TestClass0Chars {}
	
	public static class TestClass1Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
	}
	
	public static class TestClass2Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
	}

	public static class TestClass3Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
		@SuppressWarnings("unused")
		private char mValue3 = 3;
	}

	public static class TestClass4Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
		@SuppressWarnings("unused")
		private char mValue3 = 3;
		@SuppressWarnings("unused")
		private char mValue4 = 4;
	}

	public static class TestClass5Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
		@SuppressWarnings("unused")
		private char mValue3 = 3;
		@SuppressWarnings("unused")
		private char mValue4 = 4;
		@SuppressWarnings("unused")
		private char mValue5 = 5;
	}

	public static class TestClass6Chars {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
		@SuppressWarnings("unused")
		private char mValue3 = 3;
		@SuppressWarnings("unused")
		private char mValue4 = 4;
		@SuppressWarnings("unused")
		private char mValue5 = 5;
		@SuppressWarnings("unused")
		private char mValue6 = 6;
	}
	
	/**
	 * Same scheme as allocateObjectsContainingBytes, run over the char test classes with n from 0
	 * through 6.
	 */
	public static void allocateObjectsContainingChars() {
		log();
		log("allocateObjectsContainingChars");
		final int kCount = 1024 * 1024;
		System.gc();
		
		for (int n = 0; n < 7; n++) {
			Object[] theWastedSpace = new Object[kCount];
			
			long theStartRAM = memory();
			
			// The branches cover exactly n = 0 through 6, matching the loop bound above.
			if (n == 0) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass0Chars();
			} else if (n == 1) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass1Chars();
			} else if (n == 2) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass2Chars();
			} else if (n == 3) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass3Chars();
			} else if (n == 4) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass4Chars();
			} else if (n == 5) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass5Chars();
			} else if (n == 6) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass6Chars();
			}
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M objs containing " + n + " chars", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}

	/**
	 * Field-less start of the int series; its figure should match the other zero-field classes.
	 */
	public static class TestClass0Ints {}
	
	public static class TestClass1Ints {
		@SuppressWarnings("unused")
		private int mValue = 1;
	}
	
	public static class TestClass2Ints {
		@SuppressWarnings("unused")
		private int mValue = 1;
		@SuppressWarnings("unused")
		private int mValue2 = 2;
	}

	public static class TestClass3Ints {
		@SuppressWarnings("unused")
		private int mValue = 1;
		@SuppressWarnings("unused")
		private int mValue2 = 2;
		@SuppressWarnings("unused")
		private int mValue3 = 3;
	}

	public static class TestClass4Ints {
		@SuppressWarnings("unused")
		private int mValue = 1;
		@SuppressWarnings("unused")
		private int mValue2 = 2;
		@SuppressWarnings("unused")
		private int mValue3 = 3;
		@SuppressWarnings("unused")
		private int mValue4 = 4;
	}

	/**
	 * Same scheme as allocateObjectsContainingBytes, run over the int test classes with n from 0
	 * through 4.
	 */
	public static void allocateObjectsContainingInts() {
		log();
		log("allocateObjectsContainingInts");
		final int kCount = 1024 * 1024;
		System.gc();
		
		for (int n = 0; n < 5; n++) {
			Object[] theWastedSpace = new Object[kCount];
			
			long theStartRAM = memory();
			
			if (n == 0) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass0Ints();
			} else if (n == 1) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass1Ints();
			} else if (n == 2) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass2Ints();
			} else if (n == 3) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass3Ints();
			} else if (n == 4) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass4Ints();
			}
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M objs containing " + n + " ints", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * Field-less start of the long series.
	 */
	public static class TestClass0Longs {}
	
	public static class TestClass1Longs {
		@SuppressWarnings("unused")
		private long mValue = 1L;
	}
	
	public static class TestClass2Longs {
		@SuppressWarnings("unused")
		private long mValue = 1L;
		@SuppressWarnings("unused")
		private long mValue2 = 2L;
	}

	public static class TestClass3Longs {
		@SuppressWarnings("unused")
		private long mValue = 1L;
		@SuppressWarnings("unused")
		private long mValue2 = 2L;
		@SuppressWarnings("unused")
		private long mValue3 = 3L;
	}

	public static class TestClass4Longs {
		@SuppressWarnings("unused")
		private long mValue = 1L;
		@SuppressWarnings("unused")
		private long mValue2 = 2L;
		@SuppressWarnings("unused")
		private long mValue3 = 3L;
		@SuppressWarnings("unused")
		private long mValue4 = 4L;
	}

	/**
	 * Same scheme as allocateObjectsContainingBytes, run over the long test classes with n from 0
	 * through 4.
	 */
	public static void allocateObjectsContainingLongs() {
		log();
		log("allocateObjectsContainingLongs");
		final int kCount = 1024 * 1024;
		System.gc();
		
		for (int n = 0; n < 5; n++) {
			Object[] theWastedSpace = new Object[kCount];
			
			long theStartRAM = memory();
			
			if (n == 0) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass0Longs();
			} else if (n == 1) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass1Longs();
			} else if (n == 2) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass2Longs();
			} else if (n == 3) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass3Longs();
			} else if (n == 4) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClass4Longs();
			}
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M objs containing " + n + " longs", 44) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}
	
	/**
	 * TestClassMixed1 through TestClassMixed4 combine byte, char, int and long fields, so their
	 * figures can be set against the single-type series.
	 */
	public static class TestClassMixed1 {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
	}
	
	public static class TestClassMixed2 {
		@SuppressWarnings("unused")
		private char mValue = 1;
		@SuppressWarnings("unused")
		private int mValue2 = 2;
	}

	public static class TestClassMixed3 {
		@SuppressWarnings("unused")
		private int mValue = 1;
		@SuppressWarnings("unused")
		private long mValue2 = 2L;
	}

	public static class TestClassMixed4 {
		@SuppressWarnings("unused")
		private byte mValue = 1;
		@SuppressWarnings("unused")
		private char mValue2 = 2;
		@SuppressWarnings("unused")
		private int mValue3 = 3;
		@SuppressWarnings("unused")
		private long mValue4 = 4;
	}

	/**
	 * Measures TestClassMixed1 through TestClassMixed4 in that order, one per n. The label has no
	 * n, so the four report lines differ only by position and figure; the label is longer, so
	 * padding is 60 columns here instead of 44.
	 */
	public static void allocateMixedObjects() {
		log();
		log("allocateMixedObjects");
		final int kCount = 1024 * 1024;
		System.gc();
		
		for (int n = 0; n < 4; n++) {
			Object[] theWastedSpace = new Object[kCount];
			
			long theStartRAM = memory();
			
			if (n == 0) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClassMixed1();
			} else if (n == 1) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClassMixed2();
			} else if (n == 2) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClassMixed3();
			} else if (n == 3) {
				for (int i = 0; i < kCount; i++)
					theWastedSpace[i] = new TestClassMixed4();
			}
			
			long theRAMDiff = memory() - theStartRAM;
			
			log(rightPad("  Allocated " + (kCount / (1024 * 1024)) + "M objs containing mixed member vars", 60) + formatDouble((double)theRAMDiff / (double)theWastedSpace.length) + " bytes each");
			
			theWastedSpace = null;
			
			System.gc();
		}
	}

	/**
	 * Runs each measurement once, in a fixed order, between a header and a footer both stamped
	 * from theStartTime. setupLogging is called first so the handlers are in place before the
	 * header is logged.
	 */
	public static void run() throws Exception {
		setupLogging();
		long theStartTime = System.currentTimeMillis();
		
		log(reportHeader("Data sizes", theStartTime, true));

		allocateBytes();
		allocateChars();
		allocateInts();
		allocateLongs();
		allocateDoubles();
		allocateObjects();
		allocateBooleans();
		
		allocateByteArrays();
		allocateCharArrays();
		allocateIntArrays();
		allocateLongArrays();
		allocateDoubleArrays();
		allocateObjectArrays();
		allocateBooleanArrays();
		
		allocateStrings();
		
		allocateObjectsContainingBytes();
		allocateObjectsContainingChars();
		allocateObjectsContainingInts();
		allocateObjectsContainingLongs();
		allocateMixedObjects();
		
		log(reportFooter(theStartTime));
	}
	
	/**
	@param args
	arguments from the command line are ignored
	 */
	public static void main(String[] args) {
		try {
			// The inner finally closes logging whether run succeeds or throws, and does so before
			// the outer catch reports the error.
			try {
				run();
			} finally {
				EventLog.closeAllLogging();
			}
		} catch (Throwable e) {
			// Any Throwable, including allocation errors, is printed through ExceptionUtils.report
			// to standard error, and the process exits with status 1.
			System.err.println(ExceptionUtils.report(e));
			System.exit(1);
		}
	}

}
