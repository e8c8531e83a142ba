/*
 * Exercises the plain typed stores for bytes, chars, doubles, ints and longs, each in a RAM-backed
 * and a disk-backed form, and checks the sort maps of the int and long RAM stores. Each typed test
 * builds a RAM store whose element at index i equals i cast to the element type and writes it to a
 * file. For each backend it then loads that file, saves or moves the store to a second file,
 * closes it, reloads it, and runs randomized read, compare, write, add and append checks against
 * that index pattern before timing single and bulk reads. Each mutation check undoes its change
 * right after verifying it, so every later check can keep expecting value equals index. Any
 * mismatch throws an Exception naming the try and position; main reports it and exits with status
 * 1.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
 * Holds only static test methods; extending ReportUtils is what lets the unqualified formatArray
 * and formatDouble calls in failure messages and timing output resolve without a class prefix.
 */
public class Tests extends ReportUtils {
	/**
	 * Starting scale for every size loop; each store's element count is this scale plus two
	 * randomIndex draws bounded by the scale, so the count is never below the scale itself.
	 */
	static final int kMinTestScale = 10000;
	/**
	 * Inclusive upper bound of the scale loops. The byte test doubles the scale (10000, 20000,
	 * 40000, 80000, then 160000 ends the loop), while the other typed tests multiply by ten,
	 * giving only 10000 and 100000.
	 */
	static final int kMaxTestScale = 100000;
	/**
	 * Iterations per timing loop; with i below one million, i*37 peaks at 36999963 and i*43 at
	 * 42999957, both inside int range, so the modulo index expressions in the timing loops never
	 * overflow.
	 */
	static final int kNTimeTrials = 1000000;
	/**
	 * File written by the freshly filled RAM store and loaded by both backend passes; it is
	 * rewritten at the start of each scale, and every typed test reuses the same name.
	 */
	static final String kTestFilename = "Test.dat";
	/**
	 * Second file each backend saves or moves into before being closed and reopened, so the later
	 * checks read data that has gone through a close and a reload.
	 */
	static final String kTestFilename2 = "Test2.dat";
	/**
	 * Runs the byte round trip at four scales. The stored pattern is (byte)i, so values wrap every
	 * 256 entries (index 300 holds 44), and every check compares against the index cast to byte
	 * rather than the raw int.
	 */
	public static void testByteStores()
	throws Exception {
		for (int theTestScale = kMinTestScale; 
			theTestScale <= kMaxTestScale; theTestScale *= 2) {
			System.out.println();
			System.out.println("#---------------------------------");
			System.out.println("# Making ByteStore test data");
			System.out.println("#---------------------------------");
			System.out.println();
			// The count lies between the scale and about three times it, e.g. scale 10000 with
			// draws 4000 and 7000 gives 21000; having at least one full scale keeps later bounds
			// such as theNBytes-256 and size-theTestScale from going below zero.
			int theNBytes = theTestScale 
				+ RandomUtils.randomIndex(theTestScale)
				+ RandomUtils.randomIndex(theTestScale);
			System.out.println("N Bytes:  "+theNBytes);
			ByteRAMStore theByteRAMStore = new ByteRAMStore(theNBytes);
			// Appending i cast to byte builds the reference pattern that every later check
			// compares against.
			for (int i = 0; i < theNBytes; i++)
				theByteRAMStore.appendByte((byte)i);
			// Written once per scale, so the RAM pass and the disk pass both start from the same
			// file contents.
			theByteRAMStore.store(kTestFilename);
			// Pass 0 uses the RAM implementation and pass 1 the disk implementation; the body
			// works through the shared interface and casts only where a method, such as store,
			// move or compact, is called on one class.
			for (int n = 0; n < 2; n++) {
				String theStorename = "ByteRAMStore";
				if (n == 1)
					theStorename = "ByteDiskStore";
				System.out.println();
				System.out.println("#---------------------------------");
				System.out.println("# "+theStorename);
				System.out.println("#---------------------------------");
				System.out.println();
				ByteStoreInterface theByteStore;
				if (n == 0)
					theByteStore = ByteRAMStore.load(kTestFilename);
				else
					theByteStore = ByteDiskStore.load(kTestFilename);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theByteStore.getSize()
					+"    Memory="+theByteStore.getMemory());
				// The RAM store writes a copy with store, while the disk store calls move with the
				// second name; either way the instance is closed next and replaced by one loaded
				// from the second file.
				if (n == 0) {
					((ByteRAMStore)theByteStore).store(kTestFilename2);
					System.out.println("Stored "+theStorename);
					}
				else {
					((ByteDiskStore)theByteStore).move(kTestFilename2);
					System.out.println("Moved "+theStorename);
					}
				// The store is closed before the second file is loaded, and the variable is then
				// reassigned to the freshly loaded instance, so all checks below run on the
				// reloaded data.
				theByteStore.close();
				System.out.println("Closed "+theStorename);
				if (n == 0)
					theByteStore = ByteRAMStore.load(kTestFilename2);
				else
					theByteStore = ByteDiskStore.load(kTestFilename2);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theByteStore.getSize()
					+"    Memory="+theByteStore.getMemory());
				// Random single reads: each drawn index must hold (byte)index, e.g. index 1000
				// expects -24, because 1000 minus 1024 is -24.
				System.out.println("Starting 10000 getByte");
				for (int i = 0; i < 10000; i++) {
					int theIndex = RandomUtils.randomIndex(theNBytes);
					byte theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)theIndex);
						}
					}
				System.out.println("Starting 10000 getBytes");
				// One 256-entry scratch buffer serves every bulk phase of this pass. Lengths come
				// from randomIndex(256), and a failure message prints the whole buffer, including
				// entries past theLength left over from earlier draws.
				byte[] theBytes = Allocate.newBytes(256);
				for (int i = 0; i < 10000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					// The start is drawn with theNBytes-theLength as its bound so that start plus
					// length stays within the stored count; a zero length reads nothing and the
					// check loop is skipped.
					int theIndex = RandomUtils.randomIndex(theNBytes-theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						// Byte j of the run must equal (byte)(start+j), so runs crossing a
						// multiple of 256 wrap: a start of 254 expects -2, -1, 0, 1 and so on.
						if (theBytes[j] != (byte)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)theIndex+",...");
							}
						}
					}
				// Reads a run and then asks equalsBytes whether the store matches that same run,
				// so a false result means the comparison disagrees with getBytes on identical
				// data.
				System.out.println("Starting 1000 equalBytes");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNBytes-theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					if (!theByteStore.equalsBytes(theIndex,theBytes,0,theLength)) {
						throw new Exception("Try "+i
							+":  Equal failed:  "+theIndex+" "+theLength
							+"  "+formatArray(theBytes));
						}
					}
				System.out.println("Starting 1000 setByte");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNBytes);
					byte theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)theIndex);
						}
					// Writes the bitwise complement, since -1-x equals ~x: index 300 holding 44
					// becomes -45, which matches (byte)(-1-300), so the check can use the index
					// formula directly.
					theByteStore.setByte(theIndex,(byte)(-1-theByte));
					theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)(-1-theIndex)) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)(-1-theIndex));
						}
					// Complementing the value read back restores (byte)index, which keeps the
					// pattern intact for the phases that follow.
					theByteStore.setByte(theIndex,(byte)(-1-theByte));
					}
				// Bulk form of the complement check: verify the run, complement it in the buffer,
				// write it with setBytes, read it back and check it, then complement it again and
				// write it back so the original pattern returns.
				System.out.println("Starting 1000 setBytes");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNBytes-theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theBytes[j] != (byte)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)theIndex+",...");
							}
						}
					// The complement is applied in the buffer before writing, so the expected
					// value for byte j afterwards is (byte)(-1-(start+j)).
					for (int j = 0; j < theLength; j++)
						theBytes[j] = (byte)(-1-theBytes[j]);
					theByteStore.setBytes(theIndex,theBytes,0,theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theBytes[j] != (byte)(-1-(theIndex+j))) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)(-1-theIndex)+",...");
							}
						}
					// The buffer now holds the complemented values just read back; complementing
					// them again yields the original run, which the next setBytes writes back.
					for (int j = 0; j < theLength; j++)
						theBytes[j] = (byte)(-1-theBytes[j]);
					theByteStore.setBytes(theIndex,theBytes,0,theLength);
					}
				System.out.println("Starting 1000 addToByte");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNBytes);
					byte theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)theIndex);
						}
					// Adds 10 and expects (byte)(index+10), which covers wraparound: index 250
					// holds -6 and afterwards reads 4, equal to (byte)260.
					theByteStore.addToByte(theIndex,(byte)10);
					theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)(theIndex+10)) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)(theIndex+10));
						}
					// Adding -10 through the same call brings the entry back to (byte)index.
					theByteStore.addToByte(theIndex,(byte)-10);
					}
				System.out.println("Starting 1000 addToBytes");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNBytes-theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theBytes[j] != (byte)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)theIndex+",...");
							}
						}
					// addToBytes takes start, count and delta rather than a buffer and offset;
					// every byte in the run must rise by 10, with the same byte wraparound as the
					// single add.
					theByteStore.addToBytes(theIndex,theLength,(byte)10);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theBytes[j] != (byte)(theIndex+j+10)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)(theIndex+10)+",...");
							}
						}
					// Undoes the bulk add so the run again holds (byte)(start+j).
					theByteStore.addToBytes(theIndex,theLength,(byte)-10);
					}
				System.out.println("Starting 1000 appendByte");
				for (int i = 0; i < 1000; i++) {
					// The value appended is the current size cast to byte, which is exactly (byte)
					// of the index it lands at, so the whole store keeps the pattern as it grows.
					byte theByte = (byte)theByteStore.getSize();
					theByteStore.appendByte(theByte);
					// Checks a random index from theTestScale up to size-1, a range that includes
					// the entries just appended; because theNBytes is at least theTestScale, the
					// lower end always lies inside the original data.
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theByteStore.getSize()-theTestScale);
					theByte = theByteStore.getByte(theIndex);
					if (theByte != (byte)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theByte
							+" at "+theIndex
							+" expected "+(byte)theIndex);
						}
					}
				// Only the RAM store is compacted, between the single and bulk append phases, so
				// its bulk appends run on a compacted store; the disk pass has no such step.
				if (n == 0)
					((ByteRAMStore)theByteStore).compact();
				System.out.println("Starting 100 appendBytes");
				for (int i = 0; i < 100; i++) {
					int theLength = RandomUtils.randomIndex(256);
					// Entry j is set to the size before appending plus j, the index that entry
					// will occupy once appended.
					for (int j = 0; j < theLength; j++)
						theBytes[j] = (byte)(theByteStore.getSize()+j);
					theByteStore.appendBytes(theBytes,0,theLength);
					// The bound subtracts theLength so the checked run ends inside the store, e.g.
					// size 30000, scale 10000 and length 100 give starts from 10000 up to below
					// 29900.
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theByteStore.getSize()-theTestScale-theLength);
					theByteStore.getBytes(theIndex,theBytes,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theBytes[j] != (byte)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theBytes)
								+" at "+theIndex+":"+theLength
								+" expected {"+(byte)theIndex+",...");
							}
						}
					}
				// The timing loop steps through the store with a stride of 37 modulo the count, so
				// successive reads jump across the store instead of going in order.
				System.out.println("Starting time trials");
				long theStartTime = System.currentTimeMillis();
				for (int i = 0; i < kNTimeTrials; i++)
					theByteStore.getByte((i*37)%theNBytes);
				// Converts total milliseconds into nanoseconds per call: ms times 1e6 is total
				// nanoseconds, divided by one million trials gives the mean, so 45 ms in total
				// reports 45 nano secs; millisecond clock resolution limits short runs.
				long theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getByte() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				theStartTime = System.currentTimeMillis();
				// Bulk reads use lengths 0 to 255 from (i*43)%256 and starts below theNBytes-256,
				// so start plus length never passes the stored count.
				for (int i = 0; i < kNTimeTrials; i++)
					theByteStore.getBytes((i*37)%(theNBytes-256),theBytes,0,(i*43)%256);
				theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getBytes() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				// Closes this pass's store before the next pass or scale loads from the same file
				// names again.
				theByteStore.close();
				System.out.println("Closed "+theStorename);
				}
			}
		return;
		}
	/**
	 * Same round trip as the byte test for 16-bit chars, at scales 10000 and 100000. Chars wrap at
	 * 65536, so index 70000 holds 4464, and because char is unsigned its complement is 61071
	 * rather than a negative number.
	 */
	public static void testCharStores()
	throws Exception {
		for (int theTestScale = kMinTestScale; 
			theTestScale <= kMaxTestScale; theTestScale *= 10) {
			System.out.println();
			System.out.println("#---------------------------------");
			System.out.println("# Making CharStore test data");
			System.out.println("#---------------------------------");
			System.out.println();
			// The count is 10000 to about 30000 at the first scale and 100000 to about 300000 at
			// the second, so the second scale always wraps the char pattern at least once.
			int theNChars = theTestScale
				+RandomUtils.randomIndex(theTestScale)
				+RandomUtils.randomIndex(theTestScale);
			System.out.println("N Chars:  "+theNChars);
			CharRAMStore theCharRAMStore = new CharRAMStore(theNChars);
			for (int i = 0; i < theNChars; i++)
				theCharRAMStore.appendChar((char)i);
			theCharRAMStore.store(kTestFilename);
			for (int n = 0; n < 2; n++) {
				String theStorename = "CharRAMStore";
				if (n == 1)
					theStorename = "CharDiskStore";
				System.out.println();
				System.out.println("#---------------------------------");
				System.out.println("# "+theStorename);
				System.out.println("#---------------------------------");
				System.out.println();
				CharStoreInterface theCharStore;
				if (n == 0)
					theCharStore = CharRAMStore.load(kTestFilename);
				else
					theCharStore = CharDiskStore.load(kTestFilename);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theCharStore.getSize()
					+"    Memory="+theCharStore.getMemory());
				if (n == 0) {
					((CharRAMStore)theCharStore).store(kTestFilename2);
					System.out.println("Stored "+theStorename);
					}
				else {
					((CharDiskStore)theCharStore).move(kTestFilename2);
					System.out.println("Moved "+theStorename);
					}
				theCharStore.close();
				System.out.println("Closed "+theStorename);
				if (n == 0)
					theCharStore = CharRAMStore.load(kTestFilename2);
				else
					theCharStore = CharDiskStore.load(kTestFilename2);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theCharStore.getSize()
					+"    Memory="+theCharStore.getMemory());
				System.out.println("Starting 10000 getChar");
				for (int i = 0; i < 10000; i++) {
					int theIndex = RandomUtils.randomIndex(theNChars);
					char theChar = theCharStore.getChar(theIndex);
					// The comparison of two chars is numeric; the message prints the characters
					// themselves, which may be unprintable for many indices.
					if (theChar != (char)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)theIndex);
						}
					}
				System.out.println("Starting 10000 getChars");
				// Scratch buffer shared by every bulk char phase of this pass; a failure message
				// prints all 256 entries, including stale ones past theLength.
				char[] theChars = Allocate.newChars(256);
				for (int i = 0; i < 10000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					// The start bound leaves room for theLength chars after the start, the same
					// rule as in the byte test.
					int theIndex = RandomUtils.randomIndex(theNChars-theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)theIndex+",...");
							}
						}
					}
				System.out.println("Starting 1000 equalChars");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNChars-theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					// equalsChars takes one more argument than the other typed equals calls,
					// passed true here; the run compared is the one just read with getChars.
					if (!theCharStore.equalsChars(theIndex,theChars,0,theLength,true)) {
						throw new Exception("Try "+i
							+":  Equal failed:  "+theIndex+" "+theLength
							+"  "+formatArray(theChars));
						}
					}
				System.out.println("Starting 1000 setChar");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNChars);
					char theChar = theCharStore.getChar(theIndex);
					if (theChar != (char)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)theIndex);
						}
					// (char)(-1-c) is the 16-bit complement: at index 70000 the value 4464 becomes
					// 61071, the same as (char)(-1-70000), so the check uses the index formula.
					theCharStore.setChar(theIndex,(char)(-1-theChar));
					theChar = theCharStore.getChar(theIndex);
					if (theChar != (char)(-1-theIndex)) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)(-1-theIndex));
						}
					// A second complement restores (char)index for later phases.
					theCharStore.setChar(theIndex,(char)(-1-theChar));
					}
				System.out.println("Starting 1000 setChars");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNChars-theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)theIndex+",...");
							}
						}
					// The buffer is complemented before setChars, so the read-back run must hold
					// (char)(-1-(start+j)).
					for (int j = 0; j < theLength; j++)
						theChars[j] = (char)(-1-theChars[j]);
					theCharStore.setChars(theIndex,theChars,0,theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(-1-(theIndex+j))) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)(-1-theIndex)+",...");
							}
						}
					// Complementing the read-back values recovers the original run, which the
					// following setChars writes back.
					for (int j = 0; j < theLength; j++)
						theChars[j] = (char)(-1-theChars[j]);
					theCharStore.setChars(theIndex,theChars,0,theLength);
					}
				System.out.println("Starting 1000 addToChar");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNChars);
					char theChar = theCharStore.getChar(theIndex);
					if (theChar != (char)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)theIndex);
						}
					// The delta is a char, so the later (char)-10 is 65526; the test expects the
					// entry to return to (char)index afterwards, that is, the addition wraps
					// modulo 65536.
					theCharStore.addToChar(theIndex,(char)10);
					theChar = theCharStore.getChar(theIndex);
					if (theChar != (char)(theIndex+10)) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)(theIndex+10));
						}
					theCharStore.addToChar(theIndex,(char)-10);
					}
				System.out.println("Starting 1000 addToChars");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNChars-theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)theIndex+",...");
							}
						}
					// Bulk add with a char delta; each entry must equal (char)(start+j+10),
					// including entries that wrap past 65535.
					theCharStore.addToChars(theIndex,theLength,(char)10);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(theIndex+j+10)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)(theIndex+10)+",...");
							}
						}
					theCharStore.addToChars(theIndex,theLength,(char)-10);
					}
				System.out.println("Starting 1000 appendChar");
				for (int i = 0; i < 1000; i++) {
					// The size cast to char is the value the next index must hold under the
					// wrapped pattern, e.g. size 65540 appends 4.
					char theChar = (char)theCharStore.getSize();
					theCharStore.appendChar(theChar);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theCharStore.getSize()-theTestScale);
					theChar = theCharStore.getChar(theIndex);
					if (theChar != (char)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theChar
							+" at "+theIndex
							+" expected "+(char)theIndex);
						}
					}
				// Only the RAM store is compacted before the bulk append phase, as in the byte
				// test.
				if (n == 0)
					((CharRAMStore)theCharStore).compact();
				System.out.println("Starting 100 appendChars");
				for (int i = 0; i < 100; i++) {
					int theLength = RandomUtils.randomIndex(256);
					for (int j = 0; j < theLength; j++)
						theChars[j] = (char)(theCharStore.getSize()+j);
					theCharStore.appendChars(theChars,0,theLength);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theCharStore.getSize()-theTestScale-theLength);
					theCharStore.getChars(theIndex,theChars,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theChars[j] != (char)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theChars)
								+" at "+theIndex+":"+theLength
								+" expected {"+(char)theIndex+",...");
							}
						}
					}
				System.out.println("Starting time trials");
				long theStartTime = System.currentTimeMillis();
				for (int i = 0; i < kNTimeTrials; i++)
					theCharStore.getChar((i*37)%theNChars);
				long theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getChar() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				theStartTime = System.currentTimeMillis();
				for (int i = 0; i < kNTimeTrials; i++)
					theCharStore.getChars((i*37)%(theNChars-256),theChars,0,(i*43)%256);
				theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getChars() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				// Closes the pass's store so the next pass or scale can reuse the shared file
				// names.
				theCharStore.close();
				System.out.println("Closed "+theStorename);
				}
			}
		return;
		}
	/**
	 * Same round trip with doubles at two scales. Values are whole numbers below about 330000, all
	 * exactly representable, so the != comparisons against (double)index are exact and rounding
	 * never causes a false failure.
	 */
	public static void testDoubleStores()
	throws Exception {
		for (int theTestScale = kMinTestScale; 
			theTestScale <= kMaxTestScale; theTestScale *= 10) {
			System.out.println();
			System.out.println("#---------------------------------");
			System.out.println("# Making DoubleStore test data");
			System.out.println("#---------------------------------");
			System.out.println();
			int theNDoubles = theTestScale
				+RandomUtils.randomIndex(theTestScale)
				+RandomUtils.randomIndex(theTestScale);
			System.out.println("N Doubles:  "+theNDoubles);
			DoubleRAMStore theDoubleRAMStore = new DoubleRAMStore(theNDoubles);
			for (int i = 0; i < theNDoubles; i++)
				theDoubleRAMStore.appendDouble(i);
			theDoubleRAMStore.store(kTestFilename);
			for (int n = 0; n < 2; n++) {
				String theStorename = "DoubleRAMStore";
				if (n == 1)
					theStorename = "DoubleDiskStore";
				System.out.println();
				System.out.println("#---------------------------------");
				System.out.println("# "+theStorename);
				System.out.println("#---------------------------------");
				System.out.println();
				DoubleStoreInterface theDoubleStore;
				if (n == 0)
					theDoubleStore = DoubleRAMStore.load(kTestFilename);
				else
					theDoubleStore = DoubleDiskStore.load(kTestFilename);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theDoubleStore.getSize()
					+"    Memory="+theDoubleStore.getMemory());
				if (n == 0) {
					((DoubleRAMStore)theDoubleStore).store(kTestFilename2);
					System.out.println("Stored "+theStorename);
					}
				else {
					((DoubleDiskStore)theDoubleStore).move(kTestFilename2);
					System.out.println("Moved "+theStorename);
					}
				theDoubleStore.close();
				System.out.println("Closed "+theStorename);
				if (n == 0)
					theDoubleStore = DoubleRAMStore.load(kTestFilename2);
				else
					theDoubleStore = DoubleDiskStore.load(kTestFilename2);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theDoubleStore.getSize()
					+"    Memory="+theDoubleStore.getMemory());
				System.out.println("Starting 10000 getDouble");
				for (int i = 0; i < 10000; i++) {
					int theIndex = RandomUtils.randomIndex(theNDoubles);
					double theDouble = theDoubleStore.getDouble(theIndex);
					// Exact equality is reliable here because both sides are the same small whole
					// number.
					if (theDouble != (double)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)theIndex);
						}
					}
				System.out.println("Starting 10000 getDoubles");
				// Scratch buffer for every bulk double phase of this pass.
				double[] theDoubles = Allocate.newDoubles(256);
				for (int i = 0; i < 10000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNDoubles-theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)theIndex+",...");
							}
						}
					}
				System.out.println("Starting 1000 equalDoubles");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNDoubles-theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					// A false result means equalsDoubles disagrees with the run just read by
					// getDoubles.
					if (!theDoubleStore.equalsDoubles(theIndex,theDoubles,0,theLength)) {
						throw new Exception("Try "+i
							+":  Equal failed:  "+theIndex+" "+theLength
							+"  "+formatArray(theDoubles));
						}
					}
				System.out.println("Starting 1000 setDouble");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNDoubles);
					double theDouble = theDoubleStore.getDouble(theIndex);
					if (theDouble != (double)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)theIndex);
						}
					// -1.-x maps 5.0 to -6.0, which equals (double)(-1-5); applying the same map
					// again gives back 5.0 exactly.
					theDoubleStore.setDouble(theIndex,-1.-theDouble);
					theDouble = theDoubleStore.getDouble(theIndex);
					if (theDouble != (double)(-1-theIndex)) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)(-1-theIndex));
						}
					theDoubleStore.setDouble(theIndex,-1.-theDouble);
					}
				System.out.println("Starting 1000 setDoubles");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNDoubles-theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)theIndex+",...");
							}
						}
					// Negating with -1.-x in the buffer makes the expected read-back value
					// (double)(-1-(start+j)).
					for (int j = 0; j < theLength; j++)
						theDoubles[j] = -1.-theDoubles[j];
					theDoubleStore.setDoubles(theIndex,theDoubles,0,theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(-1-(theIndex+j))) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)(-1-theIndex)+",...");
							}
						}
					// Applying the map a second time restores the original whole numbers before
					// they are written back.
					for (int j = 0; j < theLength; j++)
						theDoubles[j] = -1.-theDoubles[j];
					theDoubleStore.setDoubles(theIndex,theDoubles,0,theLength);
					}
				System.out.println("Starting 1000 addToDouble");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNDoubles);
					double theDouble = theDoubleStore.getDouble(theIndex);
					if (theDouble != (double)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)theIndex);
						}
					// Adding 10. to a whole number below 2^53 is exact, so the read-back must
					// equal (double)(index+10) exactly.
					theDoubleStore.addToDouble(theIndex,10.);
					theDouble = theDoubleStore.getDouble(theIndex);
					if (theDouble != (double)(theIndex+10)) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)(theIndex+10));
						}
					theDoubleStore.addToDouble(theIndex,-10.);
					}
				System.out.println("Starting 1000 addToDoubles");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNDoubles-theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)theIndex+",...");
							}
						}
					// Bulk add of 10.; each entry must become start+j+10 exactly, and the -10.
					// call after the check restores the run.
					theDoubleStore.addToDoubles(theIndex,theLength,10.);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(theIndex+j+10)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)(theIndex+10)+",...");
							}
						}
					theDoubleStore.addToDoubles(theIndex,theLength,-10.);
					}
				System.out.println("Starting 1000 appendDouble");
				for (int i = 0; i < 1000; i++) {
					// The size, widened directly to double, equals the index the appended entry
					// receives.
					double theDouble = theDoubleStore.getSize();
					theDoubleStore.appendDouble(theDouble);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theDoubleStore.getSize()-theTestScale);
					theDouble = theDoubleStore.getDouble(theIndex);
					if (theDouble != (double)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theDouble
							+" at "+theIndex
							+" expected "+(double)theIndex);
						}
					}
				// Only the RAM store is compacted before bulk appends.
				if (n == 0)
					((DoubleRAMStore)theDoubleStore).compact();
				System.out.println("Starting 100 appendDoubles");
				for (int i = 0; i < 100; i++) {
					int theLength = RandomUtils.randomIndex(256);
					for (int j = 0; j < theLength; j++)
						theDoubles[j] = (double)(theDoubleStore.getSize()+j);
					theDoubleStore.appendDoubles(theDoubles,0,theLength);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theDoubleStore.getSize()-theTestScale-theLength);
					theDoubleStore.getDoubles(theIndex,theDoubles,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theDoubles[j] != (double)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theDoubles)
								+" at "+theIndex+":"+theLength
								+" expected {"+(double)theIndex+",...");
							}
						}
					}
				System.out.println("Starting time trials");
				long theStartTime = System.currentTimeMillis();
				for (int i = 0; i < kNTimeTrials; i++)
					theDoubleStore.getDouble((i*37)%theNDoubles);
				long theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getDouble() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				theStartTime = System.currentTimeMillis();
				for (int i = 0; i < kNTimeTrials; i++)
					theDoubleStore.getDoubles((i*37)%(theNDoubles-256),theDoubles,0,(i*43)%256);
				theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getDoubles() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				// Closes the pass's store before the shared files are reused.
				theDoubleStore.close();
				System.out.println("Closed "+theStorename);
				}
			}
		return;
		}
	/**
	 * Same round trip with ints at two scales. Counts stay far below the int range, so each value
	 * equals its index with no cast or wraparound, and -1-x is the plain bitwise complement, so 7
	 * becomes -8.
	 */
	public static void testIntStores()
	throws Exception {
		for (int theTestScale = kMinTestScale; 
			theTestScale <= kMaxTestScale; theTestScale *= 10) {
			System.out.println();
			System.out.println("#---------------------------------");
			System.out.println("# Making IntStore test data");
			System.out.println("#---------------------------------");
			System.out.println();
			int theNInts = theTestScale 
				+RandomUtils.randomIndex(theTestScale)
				+RandomUtils.randomIndex(theTestScale);
			System.out.println("N Ints:  "+theNInts);
			IntRAMStore theIntRAMStore = new IntRAMStore(theNInts);
			for (int i = 0; i < theNInts; i++)
				theIntRAMStore.appendInt(i);
			theIntRAMStore.store(kTestFilename);
			for (int n = 0; n < 2; n++) {
				String theStorename = "IntRAMStore";
				if (n == 1)
					theStorename = "IntDiskStore";
				System.out.println();
				System.out.println("#---------------------------------");
				System.out.println("# "+theStorename);
				System.out.println("#---------------------------------");
				System.out.println();
				IntStoreInterface theIntStore;
				if (n == 0)
					theIntStore = IntRAMStore.load(kTestFilename);
				else
					theIntStore = IntDiskStore.load(kTestFilename);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theIntStore.getSize()
					+"    Memory="+theIntStore.getMemory());
				if (n == 0) {
					((IntRAMStore)theIntStore).store(kTestFilename2);
					System.out.println("Stored "+theStorename);
					}
				else {
					((IntDiskStore)theIntStore).move(kTestFilename2);
					System.out.println("Moved "+theStorename);
					}
				theIntStore.close();
				System.out.println("Closed "+theStorename);
				if (n == 0)
					theIntStore = IntRAMStore.load(kTestFilename2);
				else
					theIntStore = IntDiskStore.load(kTestFilename2);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theIntStore.getSize()
					+"    Memory="+theIntStore.getMemory());
				System.out.println("Starting 10000 getInt");
				for (int i = 0; i < 10000; i++) {
					int theIndex = RandomUtils.randomIndex(theNInts);
					int theInt = theIntStore.getInt(theIndex);
					if (theInt != theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+theIndex);
						}
					}
				System.out.println("Starting 10000 getInts");
				// Scratch buffer for every bulk int phase of this pass.
				int[] theInts = Allocate.newInts(256);
				for (int i = 0; i < 10000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNInts-theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != theIndex+j) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+theIndex+",...");
							}
						}
					}
				System.out.println("Starting 1000 equalInts");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNInts-theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					// A false result means equalsInts disagrees with the run just read by getInts.
					if (!theIntStore.equalsInts(theIndex,theInts,0,theLength)) {
						throw new Exception("Try "+i
							+":  Equal failed:  "+theIndex+" "+theLength
							+"  "+formatArray(theInts));
						}
					}
				System.out.println("Starting 1000 setInt");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNInts);
					int theInt = theIntStore.getInt(theIndex);
					if (theInt != theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+theIndex);
						}
					// Writes the complement, so index 7 must then read -8; the second setInt below
					// restores 7.
					theIntStore.setInt(theIndex,-1-theInt);
					theInt = theIntStore.getInt(theIndex);
					if (theInt != -1-theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+(-1-theIndex));
						}
					theIntStore.setInt(theIndex,-1-theInt);
					}
				System.out.println("Starting 1000 setInts");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNInts-theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != theIndex+j) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+theIndex+",...");
							}
						}
					// Complementing in the buffer makes the expected read-back value -1-(start+j).
					for (int j = 0; j < theLength; j++)
						theInts[j] = -1-theInts[j];
					theIntStore.setInts(theIndex,theInts,0,theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != -1-(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+(-1-theIndex)+",...");
							}
						}
					// A second complement restores the original run before it is written back.
					for (int j = 0; j < theLength; j++)
						theInts[j] = -1-theInts[j];
					theIntStore.setInts(theIndex,theInts,0,theLength);
					}
				System.out.println("Starting 1000 addToInt");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNInts);
					int theInt = theIntStore.getInt(theIndex);
					if (theInt != theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+theIndex);
						}
					// Adds 10 and expects index+10; the -10 add below restores the entry.
					theIntStore.addToInt(theIndex,10);
					theInt = theIntStore.getInt(theIndex);
					if (theInt != theIndex+10) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+(theIndex+10));
						}
					theIntStore.addToInt(theIndex,-10);
					}
				System.out.println("Starting 1000 addToInts");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNInts-theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != theIndex+j) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+theIndex+",...");
							}
						}
					// Bulk add of 10; each entry must then equal start+j+10.
					theIntStore.addToInts(theIndex,theLength,10);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != theIndex+j+10) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+(theIndex+10)+",...");
							}
						}
					theIntStore.addToInts(theIndex,theLength,-10);
					}
				System.out.println("Starting 1000 appendInt");
				for (int i = 0; i < 1000; i++) {
					// The size is cast to int; here it is at most about 326500 (300000 plus 1000
					// single and up to 25500 bulk appends), so the cast is lossless.
					int theInt = (int)theIntStore.getSize();
					theIntStore.appendInt(theInt);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theIntStore.getSize()-theTestScale);
					theInt = theIntStore.getInt(theIndex);
					if (theInt != theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theInt
							+" at "+theIndex
							+" expected "+theIndex);
						}
					}
				// Only the RAM store is compacted before bulk appends.
				if (n == 0)
					((IntRAMStore)theIntStore).compact();
				System.out.println("Starting 100 appendInts");
				for (int i = 0; i < 100; i++) {
					int theLength = RandomUtils.randomIndex(256);
					for (int j = 0; j < theLength; j++)
						theInts[j] = (int)(theIntStore.getSize()+j);
					theIntStore.appendInts(theInts,0,theLength);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theIntStore.getSize()-theTestScale-theLength);
					theIntStore.getInts(theIndex,theInts,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theInts[j] != theIndex+j) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theInts)
								+" at "+theIndex+":"+theLength
								+" expected {"+theIndex+",...");
							}
						}
					}
				System.out.println("Starting time trials");
				long theStartTime = System.currentTimeMillis();
				// Strided single reads for timing over the original count.
				for (int i = 0; i < kNTimeTrials; i++)
					theIntStore.getInt((i*37)%theNInts);
				long theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getInt() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				theStartTime = System.currentTimeMillis();
				// Bulk timing reads with starts below theNInts-256 and lengths below 256.
				for (int i = 0; i < kNTimeTrials; i++)
					theIntStore.getInts((i*37)%(theNInts-256),theInts,0,(i*43)%256);
				theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getInts() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				// Closes the pass's store before the shared files are reused.
				theIntStore.close();
				System.out.println("Closed "+theStorename);
				}
			}
		return;
		}
	/**
	 * Same round trip with longs at two scales; values stay tiny compared with the long range, so
	 * value equals index throughout and -1L-x is the bitwise complement.
	 */
	public static void testLongStores()
	throws Exception {
		for (int theTestScale = kMinTestScale; 
			theTestScale <= kMaxTestScale; theTestScale *= 10) {
			System.out.println();
			System.out.println("#---------------------------------");
			System.out.println("# Making LongStore test data");
			System.out.println("#---------------------------------");
			System.out.println();
			int theNLongs = theTestScale
				+RandomUtils.randomIndex(theTestScale)
				+RandomUtils.randomIndex(theTestScale);
			System.out.println("N Longs:  "+theNLongs);
			LongRAMStore theLongRAMStore = new LongRAMStore(theNLongs);
			for (int i = 0; i < theNLongs; i++)
				theLongRAMStore.appendLong((long)i);
			theLongRAMStore.store(kTestFilename);
			for (int n = 0; n < 2; n++) {
				String theStorename = "LongRAMStore";
				if (n == 1)
					theStorename = "LongDiskStore";
				System.out.println();
				System.out.println("#---------------------------------");
				System.out.println("# "+theStorename);
				System.out.println("#---------------------------------");
				System.out.println();
				LongStoreInterface theLongStore;
				if (n == 0)
					theLongStore = LongRAMStore.load(kTestFilename);
				else
					theLongStore = LongDiskStore.load(kTestFilename);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theLongStore.getSize()
					+"    Memory="+theLongStore.getMemory());
				if (n == 0) {
					((LongRAMStore)theLongStore).store(kTestFilename2);
					System.out.println("Stored "+theStorename);
					}
				else {
					((LongDiskStore)theLongStore).move(kTestFilename2);
					System.out.println("Moved "+theStorename);
					}
				theLongStore.close();
				System.out.println("Closed "+theStorename);
				if (n == 0)
					theLongStore = LongRAMStore.load(kTestFilename2);
				else
					theLongStore = LongDiskStore.load(kTestFilename2);
				System.out.println("Loaded "+theStorename+":"
					+"    Size="+theLongStore.getSize()
					+"    Memory="+theLongStore.getMemory());
				System.out.println("Starting 10000 getLong");
				for (int i = 0; i < 10000; i++) {
					int theIndex = RandomUtils.randomIndex(theNLongs);
					long theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)theIndex);
						}
					}
				System.out.println("Starting 10000 getLongs");
				// Scratch buffer for every bulk long phase of this pass.
				long[] theLongs = Allocate.newLongs(256);
				for (int i = 0; i < 10000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNLongs-theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)theIndex+",...");
							}
						}
					}
				System.out.println("Starting 1000 equalLongs");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNLongs-theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					// A false result means equalsLongs disagrees with the run just read by
					// getLongs.
					if (!theLongStore.equalsLongs(theIndex,theLongs,0,theLength)) {
						throw new Exception("Try "+i
							+":  Equal failed:  "+theIndex+" "+theLength
							+"  "+formatArray(theLongs));
						}
					}
				System.out.println("Starting 1000 setLong");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNLongs);
					long theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)theIndex);
						}
					// The long literal keeps the arithmetic in long; index 7 becomes -8 and must
					// match (long)(-1-7).
					theLongStore.setLong(theIndex,-1L-theLong);
					theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)(-1-theIndex)) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)(-1-theIndex));
						}
					theLongStore.setLong(theIndex,-1L-theLong);
					}
				System.out.println("Starting 1000 setLongs");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNLongs-theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)theIndex+",...");
							}
						}
					// Complementing in the buffer makes the expected read-back value -1-(start+j).
					for (int j = 0; j < theLength; j++)
						theLongs[j] = -1L-theLongs[j];
					theLongStore.setLongs(theIndex,theLongs,0,theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(-1-(theIndex+j))) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)(-1-theIndex)+",...");
							}
						}
					// A second complement restores the original run before it is written back.
					for (int j = 0; j < theLength; j++)
						theLongs[j] = -1L-theLongs[j];
					theLongStore.setLongs(theIndex,theLongs,0,theLength);
					}
				System.out.println("Starting 1000 addToLong");
				for (int i = 0; i < 1000; i++) {
					int theIndex = RandomUtils.randomIndex(theNLongs);
					long theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)theIndex);
						}
					// (long)10. converts the double literal 10.0 to the long 10, so the delta is
					// an ordinary 10 and the -10 call below undoes it.
					theLongStore.addToLong(theIndex,(long)10.);
					theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)(theIndex+10)) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)(theIndex+10));
						}
					theLongStore.addToLong(theIndex,(long)-10.);
					}
				System.out.println("Starting 1000 addToLongs");
				for (int i = 0; i < 1000; i++) {
					int theLength = RandomUtils.randomIndex(256);
					int theIndex = RandomUtils.randomIndex(theNLongs-theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)theIndex+",...");
							}
						}
					// Bulk add of 10; each entry must equal start+j+10, and the following -10 call
					// restores the run.
					theLongStore.addToLongs(theIndex,theLength,(long)10.);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(theIndex+j+10)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)(theIndex+10)+",...");
							}
						}
					theLongStore.addToLongs(theIndex,theLength,(long)-10.);
					}
				System.out.println("Starting 1000 appendLong");
				for (int i = 0; i < 1000; i++) {
					// The size is assigned to a long without a cast and equals the index the
					// appended entry receives.
					long theLong = theLongStore.getSize();
					theLongStore.appendLong(theLong);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theLongStore.getSize()-theTestScale);
					theLong = theLongStore.getLong(theIndex);
					if (theLong != (long)theIndex) {
						throw new Exception("Try "+i
							+":  Found "+theLong
							+" at "+theIndex
							+" expected "+(long)theIndex);
						}
					}
				// Only the RAM store is compacted before bulk appends.
				if (n == 0)
					((LongRAMStore)theLongStore).compact();
				System.out.println("Starting 100 appendLongs");
				for (int i = 0; i < 100; i++) {
					int theLength = RandomUtils.randomIndex(256);
					for (int j = 0; j < theLength; j++)
						theLongs[j] = theLongStore.getSize()+j;
					theLongStore.appendLongs(theLongs,0,theLength);
					int theIndex = theTestScale+RandomUtils.randomIndex
						((int)theLongStore.getSize()-theTestScale-theLength);
					theLongStore.getLongs(theIndex,theLongs,0,theLength);
					for (int j = 0; j < theLength; j++) {
						if (theLongs[j] != (long)(theIndex+j)) {
							throw new Exception("Try "+i
								+":  Found "+formatArray(theLongs)
								+" at "+theIndex+":"+theLength
								+" expected {"+(long)theIndex+",...");
							}
						}
					}
				System.out.println("Starting time trials");
				long theStartTime = System.currentTimeMillis();
				// Strided single reads for timing over the original count.
				for (int i = 0; i < kNTimeTrials; i++)
					theLongStore.getLong((i*37)%theNLongs);
				long theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getLong() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				theStartTime = System.currentTimeMillis();
				// Bulk timing reads with starts below theNLongs-256 and lengths below 256.
				for (int i = 0; i < kNTimeTrials; i++)
					theLongStore.getLongs((i*37)%(theNLongs-256),theLongs,0,(i*43)%256);
				theElapsedTime = System.currentTimeMillis()-theStartTime;
				System.out.println("  Time per getLongs() call:  "
					+formatDouble((double)theElapsedTime*1.e6
						/(double)kNTimeTrials)+" nano secs");
				// Closes the pass's store before the shared files are reused.
				theLongStore.close();
				System.out.println("Closed "+theStorename);
				}
			}
		return;
		}
	/**
	 * Checks that getSortMap on an int store and on a long store returns a map of indices under
	 * which the values never decrease. Ties from repeated random values pass, because only a
	 * strict decrease fails.
	 */
	public static void testSorts()
	throws Exception {
		IntRAMStore theIntRAMStore = new IntRAMStore(10000);
		// Ten thousand draws with randomIndex(10000) all but ensure repeated values, so tie
		// handling is exercised.
		for (int i = 0; i < 10000; i++)
			theIntRAMStore.appendInt(RandomUtils.randomIndex(10000));
		// The checks read the original store through the map's entries, so entry i of the map must
		// be an index into the original store.
		IntRAMStore theSortMap = theIntRAMStore.getSortMap();
		for (int i = 1; i < 10000; i++) {
			// Compares adjacent positions in sorted order; only a strictly smaller later value
			// fails, so values 5, 5, 7 pass.
			if (theIntRAMStore.getInt(theSortMap.getInt(i))
			< theIntRAMStore.getInt(theSortMap.getInt(i-1)))
				throw new Exception("Sort failed");
			}
		LongRAMStore theLongRAMStore = new LongRAMStore(10000);
		for (int i = 0; i < 10000; i++)
			theLongRAMStore.appendLong((long)RandomUtils.randomIndex(10000)*4294967297L);
		// The long store's sort map is also an IntRAMStore of indices, so the same variable is
		// reused and read with getInt.
		theSortMap = theLongRAMStore.getSortMap();
		for (int i = 1; i < 10000; i++) {
			if (theLongRAMStore.getLong(theSortMap.getInt(i))
			< theLongRAMStore.getLong(theSortMap.getInt(i-1)))
				throw new Exception("Sort failed");
			}
		return;
		}
	/**
	 * Runs the five typed round trips and then the sort check in a fixed order; the first failure
	 * throws out of run, skipping the remaining tests and the success message.
	 */
	public static void run()
	throws Exception {
		testByteStores();
		testCharStores();
		testDoubleStores();
		testIntStores();
		testLongStores();
		testSorts();
		System.out.println();
		System.out.println();
		System.out.println("Completed successfully");
		return;
		}
	/**
	 * Catches Throwable rather than only Exception, so errors thrown during the large tests are
	 * also reported, through ExceptionUtils.report on stderr.
	 */
	public static void main(String[] args) {
		try {
			run();
			}
		catch (Throwable e) {
			System.err.println(ExceptionUtils.report(e));
			// A nonzero exit status marks the failure; on success main returns normally after run
			// prints its completion line.
			System.exit(1);
			}
		return;
		}
	}
