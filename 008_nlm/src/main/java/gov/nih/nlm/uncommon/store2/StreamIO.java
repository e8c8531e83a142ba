/*
 * Moves arrays of bytes, chars, ints, longs and doubles between buffered streams and memory in
 * blocks of at most 64 KB. The byte methods pass data straight through, while the typed methods
 * borrow one scratch buffer from ByteSlice, convert each block with Conversions, and hand the
 * buffer back at the end. The byte, char, int and long reads go through readFully, so each block
 * is filled completely or an EOFException is raised. Each write method splits its data into the
 * same block sizes as the matching read method.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Handy routines for file processing
 */
public class StreamIO extends ReportUtils {

  final static boolean kDebug = false;

  public StreamIO() {
  }

  /**
   * Loops because one read may return fewer bytes than asked; a negative count means the stream
   * ended before the range was filled, reported as EOFException.
   */
  private static void readFully(BufferedInputStream inStream, byte[] inBytes, int inOffset,
      int inLength) throws IOException {
    while (inLength > 0) {
      int theCount = inStream.read(inBytes, inOffset, inLength);
      if (theCount < 0) {
        throw new EOFException();
      }
      inOffset += theCount;
      inLength -= theCount;
    }
  }

  // ======================================================================
  // Stream reading and writing helper functions
  // ======================================================================

  public static void readBytes(BufferedInputStream inStream,
      byte[] inBytes, int inByteDelta, int inNBytes)
      throws IOException {
    // Requests of up to 65536 bytes are filled by one readFully call; larger ones are split into
    // 64 KB blocks plus a tail.
    if (inNBytes <= 65536) {
      // Reads repeat until the whole range is filled.
      readFully(inStream, inBytes, inByteDelta, inNBytes);
    } else {
      int theOffset = inByteDelta;
      // theLimit is the last start offset that still leaves a whole block. For inByteDelta 0 and
      // inNBytes 150000 it is 84464, so blocks start at 0 and 65536, the loop stops at 131072, and
      // 18928 bytes remain.
      int theLimit = inByteDelta + inNBytes - 64 * 1024;
      for (; theOffset <= theLimit; theOffset += 64 * 1024) {
        readFully(inStream, inBytes, theOffset, 64 * 1024);
      }
      int theRemainder = inByteDelta + inNBytes - theOffset;
      if (theRemainder > 0) {
        readFully(inStream, inBytes, theOffset, theRemainder);
      }
    }
  }

  public static void writeBytes(byte[] inBytes, int inByteDelta, int inNBytes,
      BufferedOutputStream inStream)
      throws IOException {
    // Mirrors readBytes: one write for up to 65536 bytes, otherwise 64 KB blocks and then the
    // tail.
    if (inNBytes <= 65536) {
      inStream.write(inBytes, inByteDelta, inNBytes);
    } else {
      int theOffset = inByteDelta;
      int theLimit = inByteDelta + inNBytes - 64 * 1024;
      for (; theOffset <= theLimit; theOffset += 64 * 1024) {
        inStream.write(inBytes, theOffset, 64 * 1024);
      }
      int theRemainder = inByteDelta + inNBytes - theOffset;
      if (theRemainder > 0) {
        inStream.write(inBytes, theOffset, theRemainder);
      }
    }
  }

  /**
   * Each char takes two bytes, so a full block is 32K chars in 64 KB; the buffer requested is
   * smaller when the whole request is, and a count of zero reads nothing.
   */
  public static void readChars(BufferedInputStream inStream,
      char[] inChars, int inCharDelta, int inNChars)
      throws IOException {
    int theNBytes = inNChars * 2;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inCharDelta;
    // The loop runs only while 32K chars remain past theOffset, which needs theNBytes of at least
    // 64 KB, so a full block never outgrows the buffer requested.
    int theLimit = inCharDelta + inNChars - 32 * 1024;
    for (; theOffset <= theLimit; theOffset += 32 * 1024) {
      readFully(inStream, theBytes, 0, 64 * 1024);
      Conversions.bytesToChars(theBytes, 0, 64 * 1024, inChars, theOffset);
    }
    int theRemainder = inCharDelta + inNChars - theOffset;
    if (theRemainder > 0) {
      readFully(inStream, theBytes, 0, theRemainder * 2);
      Conversions.bytesToChars(theBytes, 0, theRemainder * 2, inChars, theOffset);
    }
    // Gives the scratch buffer back to ByteSlice after the last block.
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Same block layout as readChars: 32K chars become 64 KB per write, then the remainder at two
   * bytes per char.
   */
  public static void writeChars(char[] inChars, int inCharDelta, int inNChars,
      BufferedOutputStream inStream)
      throws IOException {
    int theNBytes = inNChars * 2;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inCharDelta;
    int theLimit = inCharDelta + inNChars - 32 * 1024;
    for (; theOffset <= theLimit; theOffset += 32 * 1024) {
      Conversions.charsToBytes(inChars, theOffset, 32 * 1024, theBytes, 0);
      inStream.write(theBytes, 0, 64 * 1024);
    }
    int theRemainder = inCharDelta + inNChars - theOffset;
    if (theRemainder > 0) {
      Conversions.charsToBytes(inChars, theOffset, theRemainder, theBytes, 0);
      inStream.write(theBytes, 0, theRemainder * 2);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Ints move 16K at a time, 4 bytes each. For inIntDelta 0 and inNInts 20000, theLimit is 3616,
   * so one 64 KB block fills ints 0 to 16383 and the last 3616 ints are read as 14464 bytes.
   */
  public static void readInts(BufferedInputStream inStream,
      int[] inInts, int inIntDelta, int inNInts)
      throws IOException {
    int theNBytes = inNInts * 4;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inIntDelta;
    int theLimit = inIntDelta + inNInts - 16 * 1024;
    for (; theOffset <= theLimit; theOffset += 16 * 1024) {
      readFully(inStream, theBytes, 0, 64 * 1024);
      Conversions.bytesToInts(theBytes, 0, 64 * 1024, inInts, theOffset);
    }
    int theRemainder = inIntDelta + inNInts - theOffset;
    if (theRemainder > 0) {
      readFully(inStream, theBytes, 0, theRemainder * 4);
      Conversions.bytesToInts(theBytes, 0, theRemainder * 4, inInts, theOffset);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Writes in the same 16K-int blocks that readInts reads.
   */
  public static void writeInts(int[] inInts, int inIntDelta, int inNInts,
      BufferedOutputStream inStream)
      throws IOException {
    int theNBytes = inNInts * 4;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inIntDelta;
    int theLimit = inIntDelta + inNInts - 16 * 1024;
    for (; theOffset <= theLimit; theOffset += 16 * 1024) {
      Conversions.intsToBytes(inInts, theOffset, 16 * 1024, theBytes, 0);
      inStream.write(theBytes, 0, 64 * 1024);
    }
    int theRemainder = inIntDelta + inNInts - theOffset;
    if (theRemainder > 0) {
      Conversions.intsToBytes(inInts, theOffset, theRemainder, theBytes, 0);
      inStream.write(theBytes, 0, theRemainder * 4);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Longs go 8K per 64 KB block; with 10 longs theLimit is negative, the loop is skipped, and one
   * 80-byte read fills them all.
   */
  public static void readLongs(BufferedInputStream inStream,
      long[] inLongs, int inLongDelta, int inNLongs)
      throws IOException {
    int theNBytes = inNLongs * 8;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inLongDelta;
    int theLimit = inLongDelta + inNLongs - 8 * 1024;
    for (; theOffset <= theLimit; theOffset += 8 * 1024) {
      readFully(inStream, theBytes, 0, 64 * 1024);
      Conversions.bytesToLongs(theBytes, 0, 64 * 1024, inLongs, theOffset);
    }
    int theRemainder = inLongDelta + inNLongs - theOffset;
    if (theRemainder > 0) {
      readFully(inStream, theBytes, 0, theRemainder * 8);
      Conversions.bytesToLongs(theBytes, 0, theRemainder * 8, inLongs, theOffset);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Uses the 8K-long block size of readLongs.
   */
  public static void writeLongs(long[] inLongs, int inLongDelta, int inNLongs,
      BufferedOutputStream inStream)
      throws IOException {
    int theNBytes = inNLongs * 8;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inLongDelta;
    int theLimit = inLongDelta + inNLongs - 8 * 1024;
    for (; theOffset <= theLimit; theOffset += 8 * 1024) {
      Conversions.longsToBytes(inLongs, theOffset, 8 * 1024, theBytes, 0);
      inStream.write(theBytes, 0, 64 * 1024);
    }
    int theRemainder = inLongDelta + inNLongs - theOffset;
    if (theRemainder > 0) {
      Conversions.longsToBytes(inLongs, theOffset, theRemainder, theBytes, 0);
      inStream.write(theBytes, 0, theRemainder * 8);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Doubles use the 8K-per-block layout of longs, 8 bytes each, converted by
   * Conversions.bytesToDoubles.
   */
  public static void readDoubles(BufferedInputStream inStream,
      double[] inDoubles, int inDoubleDelta, int inNDoubles)
      throws IOException {
    int theNBytes = inNDoubles * 8;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inDoubleDelta;
    int theLimit = inDoubleDelta + inNDoubles - 8 * 1024;
    for (; theOffset <= theLimit; theOffset += 8 * 1024) {
      inStream.read(theBytes, 0, 64 * 1024);
      Conversions.bytesToDoubles(theBytes, 0, 64 * 1024, inDoubles, theOffset);
    }
    int theRemainder = inDoubleDelta + inNDoubles - theOffset;
    if (theRemainder > 0) {
      inStream.read(theBytes, 0, theRemainder * 8);
      Conversions.bytesToDoubles(theBytes, 0, theRemainder * 8, inDoubles, theOffset);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }

  /**
   * Writes doubles in 8K blocks of 64 KB, the layout readDoubles expects.
   */
  public static void writeDoubles(double[] inDoubles, int inDoubleDelta, int inNDoubles,
      BufferedOutputStream inStream)
      throws IOException {
    int theNBytes = inNDoubles * 8;
    byte[] theBytes = ByteSlice.getByteBuffer(Math.min(theNBytes, 64 * 1024));
    int theOffset = inDoubleDelta;
    int theLimit = inDoubleDelta + inNDoubles - 8 * 1024;
    for (; theOffset <= theLimit; theOffset += 8 * 1024) {
      Conversions.doublesToBytes(inDoubles, theOffset, 8 * 1024, theBytes, 0);
      inStream.write(theBytes, 0, 64 * 1024);
    }
    int theRemainder = inDoubleDelta + inNDoubles - theOffset;
    if (theRemainder > 0) {
      Conversions.doublesToBytes(inDoubles, theOffset, theRemainder, theBytes, 0);
      inStream.write(theBytes, 0, theRemainder * 8);
    }
    ByteSlice.returnByteBuffer(theBytes);
  }
}
