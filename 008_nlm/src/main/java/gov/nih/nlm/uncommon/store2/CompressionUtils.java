/*
 * Packs ints and longs into a variable-length, big-endian, two's-complement byte format and reads
 * them back. The number of leading 1 bits in the first byte gives the number of extra bytes that
 * follow. The rest of that byte, plus the following bytes, hold the value, with its top bit as the
 * sign. compressInt and compressLong write one value at an offset and return the offset just past
 * it, and the array helpers loop over them. Decoders advance a shared ByteDelta cursor, so
 * successive calls walk one buffer; for values in int range, both encoders write identical bytes.
 */
package gov.nih.nlm.uncommon.store2;

public class CompressionUtils {

	final static boolean kDebug = false;

	/**
	 * Mutable read position into a byte array. Each decoder starts at getByteDelta and stores the
	 * offset just past the bytes it consumed. Passing one instance to successive calls therefore
	 * decodes a run of values in order.
	 */
	public static class ByteDelta {
		private int mByteDelta;
		
		public ByteDelta(int inByteDelta) {
			mByteDelta = inByteDelta;
		}
		
		public int getByteDelta() {
			return mByteDelta;
		}
		
		public void setByteDelta(int inByteDelta) {
			mByteDelta = inByteDelta;
		}
		
		public void addToByteDelta(int inByteDelta) {
			mByteDelta += inByteDelta;
		}
	}
	
	/**
	 * Writes inInt at ioBytes[inByteDelta] using the shortest tier whose signed range holds it: 1
	 * byte for -64..63, 2 for -8192..8191, 3 for -2^20..2^20-1, 4 for -2^27..2^27-1, else 5.
	 * Returns the offset after the last byte written. The caller must leave room for up to 5
	 * bytes, or an ArrayIndexOutOfBoundsException is thrown part way through, with earlier bytes
	 * already written.
	 */
	public static int compressInt(int inInt, byte[] ioBytes, int inByteDelta) {
		int theByteDelta = inByteDelta;
		if (inInt >= 0) {
			// Positive limits stop one bit short of each data field, so the top data bit stays 0
			// and reads as plus. Example: 100 | 0x8000 = 0x8064 gives 80 64, and 1000000 (0xF4240)
			// | 0xC00000 gives CF 42 40.
			if (inInt <= 63) {
				// 0ddddddd
				ioBytes[theByteDelta++] = (byte) inInt;
			} else if (inInt  <= 8191L) {
				// 10dddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt | 0x8000L) >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else if (inInt <= 1048575L) {
				// 110ddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt | 0xC00000L) >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else if (inInt <= 134217727L) {
				// 1110dddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt | 0xE0000000L) >>> 24);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else {
				// 11110000 dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xf0;
				// These four bytes hold all 32 bits big-endian after the 0xf0 marker, so values
				// from 2^27 up to Integer.MAX_VALUE take five bytes.
				ioBytes[theByteDelta++] = (byte) (inInt >>> 24);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			}
		} else {
			// Negative tiers mirror the positive ones. The mask keeps the value's own
			// sign-extended 1 bits as the prefix and clears only the 0 that ends the prefix.
			// Example: -1 becomes 7F, and -100 (0xFFFFFF9C) & 0xbfff = 0xBF9C gives BF 9C.
			if (inInt >= (-0x40)) {
				// 0ddddddd
				ioBytes[theByteDelta++] = (byte) (inInt & 0x7f);
			} else if (inInt >= (-0x2000)) {
				// 10dddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt & 0xbfffL) >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else if (inInt >= (-0x100000)) {
				// 110ddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt & 0xdfffffL) >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else if (inInt >= (-0x08000000)) {
				// 1110dddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inInt & 0xefffffffL) >>> 24);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			} else {
				// 11110111 dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xf7;
				// decompressInt ignores the low bits of a 1111 prefix. decompressLong reads
				// 11110111 as a 5-byte long whose sign preload and two low prefix bits fill bits
				// 32..63 with ones, so it yields the same negative value.
				ioBytes[theByteDelta++] = (byte) (inInt >>> 24);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 16);
				ioBytes[theByteDelta++] = (byte) (inInt >>> 8);
				ioBytes[theByteDelta++] = (byte) inInt;
			}
		}
		return theByteDelta;
	}
	
	/**
	 * Encodes twice to return an exact-size array. The first pass goes into a 5-byte scratch
	 * buffer, the most any int needs, only to learn the length.
	 */
	public static byte[] compressInt(int inInt) {
		byte[] theBytes = new byte[5];
		int theNBytes = compressInt(inInt, theBytes, 0);
		theBytes = new byte[theNBytes];
		compressInt(inInt, theBytes, 0);
		return theBytes;
	}
	
	/**
	 * Encodes inNInts values starting at inInts[inIntDelta], back to back from
	 * ioBytes[inByteDelta], and returns the offset after the last byte. A count of zero writes
	 * nothing and returns inByteDelta.
	 */
	public static int compressInts(
		int[] inInts, int inIntDelta, int inNInts,
		byte[] ioBytes, int inByteDelta) {
		int theByteDelta = inByteDelta;
		int theEndInt = inIntDelta + inNInts;
		for (int i = inIntDelta; i < theEndInt; i++) {
			theByteDelta = compressInt(inInts[i], ioBytes, theByteDelta);
		}
		return theByteDelta;
	}
	
	/**
	 * Encodes the whole array from offset 0, so the result is the number of bytes written.
	 */
	public static int compressInts(int[] inInts, byte[] ioBytes) {
		return compressInts(inInts, 0, inInts.length, ioBytes, 0);
	}
	
	/**
	 * Sizes the buffer for the 5-byte worst case per value, then copies into an array of the real
	 * length when fewer bytes were used.
	 */
	public static byte[] compressInts(int[] inInts, int inIntDelta, int inNInts) {
		byte[] theBytes = new byte[inNInts * 5];
		int theNBytes = compressInts(inInts, inIntDelta, inNInts, theBytes, 0);
		if (theNBytes < theBytes.length) {
			byte[] theOldBytes = theBytes;
			theBytes = new byte[theNBytes];
			System.arraycopy(theOldBytes, 0, theBytes, 0, theNBytes);
		}
		return theBytes;
	}

	public static byte[] compressInts(int[] inInts) {
		return compressInts(inInts, 0, inInts.length);
	}
	
	/**
	 * Reads one value at the cursor, or at 0 when inByteDelta is null, then moves the cursor past
	 * it. The prefix is tested one bit at a time from the top: the first 0 ends it, and the bit
	 * after that is the sign. When the sign is set, theValue is preloaded with ones above the data
	 * bits before the data is OR-ed in. Example: in CF 42 40, 0x20 is clear (3 bytes) and 0x10 is
	 * clear (plus), so 0xF<<16 | 0x42<<8 | 0x40 = 1000000.
	 */
	public static int decompressInt(byte[] inBytes, ByteDelta inByteDelta) {
		int theByteDelta = 0;
		if (inByteDelta != null) {
			theByteDelta = inByteDelta.getByteDelta();
		}
		int theValue = 0;
		// The byte is sign-extended when widened to int, so every test and use below masks it.
		int theByte = inBytes[theByteDelta++];
		if ((theByte & 0x80) == 0) {
			// 0ddddddd
			if ((theByte & 0x40) != 0) {
				// For 7F, bit 0x40 is set, and this preload | 0x3f gives 0xFFFFFFFF, which is -1.
				theValue = 0xffffffc0;
			}
			theValue |=    ( theByte & 0x3f);
		} else if ((theByte & 0x40) == 0) {
			// 10dddddd
			if ((theByte & 0x20) != 0) {
				// For BF 9C the sign bit 0x20 is set: 0xFFFFE000 | 0x1F00 | 0x9C = 0xFFFFFF9C,
				// which is -100.
				theValue = (int) 0xffffffffffffe000L;
			}
			theValue |=   ((theByte & 0x1f) << 8)
				| (inBytes[theByteDelta++] & 0xFF);
		} else if ((theByte & 0x20) == 0) {
			// 110ddddd
			if ((theByte & 0x10) != 0) {
				theValue = 0xfff00000;
			}
			theValue |=   ((theByte & 0x0f) << 16)
				| ((inBytes[theByteDelta++] & 0xFF) << 8)
				|  (inBytes[theByteDelta++] & 0xFF);
		} else if ((theByte & 0x10) == 0) {
			// 1110dddd
			if ((theByte & 0x08) != 0) {
				theValue = 0xf8000000;
			}
			theValue |=   ((theByte & 0x07) << 24)
				| ((inBytes[theByteDelta++] & 0xFF) << 16)
				| ((inBytes[theByteDelta++] & 0xFF) << 8)
				|  (inBytes[theByteDelta++] & 0xFF);
		} else {
			// 1111xxxx
			theValue = ((inBytes[theByteDelta++] & 0xFF) << 24)
				| ((inBytes[theByteDelta++] & 0xFF) << 16)
				| ((inBytes[theByteDelta++] & 0xFF) << 8)
				|  (inBytes[theByteDelta++] & 0xFF);
		}
		// With a null cursor the read starts at 0, and the caller cannot learn how many bytes were
		// consumed.
		if (inByteDelta != null) {
			inByteDelta.setByteDelta(theByteDelta);
		}
		return theValue;
	}
	
	/**
	 * Wraps the offset in a temporary ByteDelta, so the advanced position is dropped. The
	 * ByteDelta and array-filling overloads let a caller keep walking the buffer.
	 */
	public static int decompressInt(byte[] inBytes, int inByteDelta) {
		return decompressInt(inBytes, new ByteDelta(inByteDelta));
	}
	
	public static int decompressInt(byte[] inBytes) {
		return decompressInt(inBytes, (ByteDelta) null);
	}
	
	public static void decompressInt(
		byte[] inBytes, ByteDelta inByteDelta,
		int[] ioInts, int inIntDelta
	) {
		// inByteDelta is advanced exactly as in the single-value decoder.
		ioInts[inIntDelta] = decompressInt(inBytes, inByteDelta);
	}
	
	/**
	 * Count-bounded: decodes exactly inNInts values into ioInts from inIntDelta on, leaving the
	 * shared cursor just past the last one.
	 */
	public static void decompressInts(
		byte[] inBytes, ByteDelta inByteDelta,
		int[] ioInts, int inIntDelta,
		int inNInts
	) {
		int theEndInt = inIntDelta + inNInts;
		for (int i = inIntDelta; i < theEndInt; i++) {
			decompressInt(inBytes, inByteDelta, ioInts, i);
		}
	}
	
	/**
	 * Byte-bounded: decodes until the cursor reaches its start plus inNBytes, and returns the
	 * ioInts index after the last value written. That index equals the count only when inIntDelta
	 * is 0. An inNBytes of 0 decodes nothing and returns inIntDelta.
	 */
	public static int decompressInts(
		byte[] inBytes, ByteDelta inByteDelta, int inNBytes,
		int[] ioInts, int inIntDelta
	) {
		int theIntDelta = inIntDelta;
		int theByteEnd = inByteDelta.getByteDelta() + inNBytes;
		while (inByteDelta.getByteDelta() < theByteEnd) {
			decompressInt(inBytes, inByteDelta, ioInts, theIntDelta);
			theIntDelta++;
		}
		// Reached only when the last value's encoding ran past the limit, because the loop stops
		// once the cursor is at or beyond it.
		if (inByteDelta.getByteDelta() != theByteEnd) {
			throw new RuntimeException("Decompression lost");
		}
		return theIntDelta;
	}
	
	public static int[] decompressInts(
		byte[] inBytes, ByteDelta inByteDelta, int inNBytes
	) {
		// one int per byte is the most there can be, so this usually over allocates
		int[] theInts = new int[inNBytes];
		int theNInts =
			decompressInts(
				inBytes, inByteDelta, inNBytes, theInts, 0 );
		// Trims to the decoded count. Example: the 4 bytes CF 42 40 7F yield 2 ints, 1000000 and
		// -1.
		if (theNInts < theInts.length) {
			int[] theOldInts = theInts;
			theInts = new int[theNInts];
			System.arraycopy(theOldInts, 0, theInts, 0, theNInts);
		}
		return theInts;
	}
	
	/**
	 * Returns the byte offset after the value, not an int index as the ByteDelta byte-bounded
	 * overloads do.
	 */
	public static int decompressInt(
		byte[] inBytes, int inByteDelta, int[] ioInts, int inIntDelta
	) {
		ByteDelta theByteDelta = new ByteDelta(inByteDelta);
		decompressInt(inBytes, theByteDelta, ioInts, inIntDelta);
		return theByteDelta.getByteDelta();
	}
	
	/**
	 * Returns the byte offset after the inNInts decoded values, so the caller can continue reading
	 * from there.
	 */
	public static int decompressInts(
		byte[] inBytes, int inByteDelta, int[] ioInts, int inIntDelta,
		int inNInts
	) {
		ByteDelta theByteDelta = new ByteDelta(inByteDelta);
		decompressInts(inBytes, theByteDelta, ioInts, inIntDelta, inNInts);
		return theByteDelta.getByteDelta();
	}
	
	/**
	 * Starts at byte 0 and returns the byte offset reached.
	 */
	public static int decompressInts(
		byte[] inBytes, int[] ioInts, int inIntDelta, int inNInts
	) {
		return decompressInts(inBytes, 0, ioInts, inIntDelta, inNInts);
	}
	
	/**
	 * Byte-bounded read of inNBytes from inByteDelta. The result is the next free ioInts index,
	 * not a byte offset.
	 */
	public static int decompressInts(
		byte[] inBytes, int inByteDelta, int inNBytes, int[] ioInts,
		int inIntDelta
	) {
		return decompressInts(
			inBytes, new ByteDelta(inByteDelta), inNBytes, ioInts, inIntDelta);
	}
	
	public static int decompressInts(
		byte[] inBytes, int[] ioInts, int inIntDelta
	) {
		// Decodes the whole array, so the result is inIntDelta plus the number of values.
		return decompressInts(inBytes, 0, inBytes.length, ioInts, inIntDelta);
	}
	
	public static int decompressInts(
		byte[] inBytes, int[] ioInts
	) {
		return decompressInts(inBytes, ioInts, 0);
	}
	
	public static int[] decompressInts(
		byte[] inBytes, int inByteDelta, int inNBytes
	) {
		// Returns a new array holding exactly the values decoded from inNBytes bytes.
		return decompressInts(inBytes, new ByteDelta(inByteDelta), inNBytes);
	}

	public static int[] decompressInts(
		byte[] inBytes
	) {
		return decompressInts(inBytes, 0, inBytes.length);
	}
	
	/**
	 * Same layout as compressInt, with four more tiers. Tiers 1 to 4 match the int ranges; after
	 * those, 5 bytes cover ±2^34, 6 cover ±2^41, 7 cover ±2^48, 8 cover ±2^55, and 9 cover the
	 * rest. Up to 9 bytes may be written. Example: 10000000000 (0x2540BE400) takes the 5-byte tier
	 * and becomes F2 54 0B E4 00.
	 */
	public static int compressLong(long inLong, byte[] ioBytes, int inByteDelta) {
		int theByteDelta = inByteDelta;
		if (inLong >= 0L) {
			if (inLong <= 63L) {
				// 0ddddddd
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong  <= 8191L) {
				// 10dddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong | 0x8000L) >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 1048575L) {
				// 110ddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong | 0xC00000L) >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 134217727L) {
				// 1110dddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong | 0xE0000000L) >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 17179869183L) {
				// 11110ddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong | 0xf000000000L) >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 2199023255551L) {
				// 111110dd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong | 0xf80000000000L) >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 281474976710655L) {
				// 1111110d dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xfc;
				// From 7 bytes up, the prefix byte has no room for data. 0xfc here and 0xfd for
				// negatives carry only the sign, and the six bytes that follow hold bits 47..0.
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong <= 36028797018963967L) {
				// 11111110 dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xfe;
				// 0xfe is used for both signs. The top bit of this byte, bit 55 of the value, is
				// the sign the decoder tests.
				ioBytes[theByteDelta++] = (byte) (inLong >>> 48);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else {
				// 11111111 dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xff;
				// 0xff followed by all 64 bits raw covers every value left, including
				// Long.MIN_VALUE and Long.MAX_VALUE.
				ioBytes[theByteDelta++] = (byte) (inLong >>> 56);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 48);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			}
		} else {
			// As with ints, the masks keep sign-extended ones as the prefix and clear only its
			// ending 0. Example: -2^34 & 0xf7ffffffff = 0xF400000000, so the first byte is F4,
			// which the decoder sign-extends back to -2^34.
			if (inLong >= (-0x40L)) {
				// 0ddddddd
				ioBytes[theByteDelta++] = (byte) (inLong & 0x7fL);
			} else if (inLong >= (-0x2000L)) {
				// 10dddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong & 0xbfffL) >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x100000L)) {
				// 110ddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong & 0xdfffffL) >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x08000000L)) {
				// 1110dddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong & 0xefffffffL) >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x0400000000L)) {
				// 11110ddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong & 0xf7ffffffffL) >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x020000000000L)) {
				// 111110dd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) ((inLong & 0xfbffffffffffL) >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x01000000000000L)) {
				// 1111110d dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xfd;
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else if (inLong >= (-0x80000000000000L)) {
				// 11111110 dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xfe;
				ioBytes[theByteDelta++] = (byte) (inLong >>> 48);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			} else {
				// 11111111 dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd dddddddd
				ioBytes[theByteDelta++] = (byte) 0xff;
				ioBytes[theByteDelta++] = (byte) (inLong >>> 56);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 48);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 40);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 32);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 24);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 16);
				ioBytes[theByteDelta++] = (byte) (inLong >>> 8);
				ioBytes[theByteDelta++] = (byte) inLong;
			}
		}
		return theByteDelta;
	}
	
	/**
	 * Two passes give an exact-length result; the first pass uses a 9-byte scratch buffer, the
	 * most any long needs.
	 */
	public static byte[] compressLong(long inLong) {
		byte[] theBytes = new byte[9];
		int theNBytes = compressLong(inLong, theBytes, 0);
		theBytes = new byte[theNBytes];
		compressLong(inLong, theBytes, 0);
		return theBytes;
	}
	
	/**
	 * Writes longs back to back like compressInts and returns the offset after the last byte.
	 * Allow up to 9 bytes per value.
	 */
	public static int compressLongs(
		long[] inLongs, int inLongDelta, int inNLongs,
		byte[] ioBytes, int inByteDelta) {
		int theByteDelta = inByteDelta;
		int theEndLong = inLongDelta + inNLongs;
		for (int i = inLongDelta; i < theEndLong; i++) {
			theByteDelta = compressLong(inLongs[i], ioBytes, theByteDelta);
		}
		return theByteDelta;
	}
	
	public static int compressLongs(long[] inLongs, byte[] ioBytes) {
		return compressLongs(inLongs, 0, inLongs.length, ioBytes, 0);
	}
	
	public static byte[] compressLongs(long[] inLongs, int inLongDelta, int inNLongs) {
		// a compressed long takes up to 9 bytes
		byte[] theBytes = new byte[inNLongs * 9];
		int theNBytes = compressLongs(inLongs, inLongDelta, inNLongs, theBytes, 0);
		if (theNBytes < theBytes.length) {
			byte[] theOldBytes = theBytes;
			theBytes = new byte[theNBytes];
			System.arraycopy(theOldBytes, 0, theBytes, 0, theNBytes);
		}
		return theBytes;
	}

	public static byte[] compressLongs(long[] inLongs) {
		return compressLongs(inLongs, 0, inLongs.length);
	}
	
	/**
	 * Mirrors decompressInt with four more prefix tiers. Example: in F2 54 0B E4 00, 0x08 is clear
	 * (5 bytes) and 0x04 is clear (plus), giving (0xF2 & 3)<<32 | 0x540BE400 = 10000000000.
	 */
	public static long decompressLong(byte[] inBytes, ByteDelta inByteDelta) {
		int theByteDelta = 0;
		if (inByteDelta != null) {
			theByteDelta = inByteDelta.getByteDelta();
		}
		long theValue = 0L;
		int theByte = inBytes[theByteDelta++];
		if ((theByte & 0x80) == 0) {
			// 0ddddddd
			if ((theByte & 0x40) != 0) {
				theValue = 0xFFFFFFFFFFFFFFC0L;
			}
			theValue |=    (theByte & 0x3fL);
		} else if ((theByte & 0x40) == 0) {
			// 10dddddd
			if ((theByte & 0x20) != 0) {
				theValue = 0xffffffffffffe000L;
			}
			theValue |=   ((theByte & 0x1fL) << 8)
				| (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x20) == 0) {
			// 110ddddd
			if ((theByte & 0x10) != 0) {
				theValue = 0xfffffffffff00000L;
			}
			theValue |=   ((theByte & 0x0fL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x10) == 0) {
			// 1110dddd
			if ((theByte & 0x08) != 0) {
				theValue = 0xfffffffff8000000L;
			}
			theValue |=   ((theByte & 0x07L) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x08) == 0) {
			// 11110ddd
			if ((theByte & 0x04) != 0) {
				theValue = 0xfffffffc00000000L;
			}
			// The L suffixes make these masks long, so shifts of 32 and more keep their bits
			// instead of wrapping as int shifts would.
			theValue |=   ((theByte & 0x03L) << 32)
				| ((inBytes[theByteDelta++] & 0xFFL) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x04) == 0) {
			// 111110dd
			if ((theByte & 0x02) != 0) {
				theValue = 0xfffffe0000000000L;
			}
			theValue |=   ((theByte & 0x01L) << 40)
				| ((inBytes[theByteDelta++] & 0xFFL) << 32)
				| ((inBytes[theByteDelta++] & 0xFFL) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x02) == 0) {
			// 1111110d
			if ((theByte & 0x01) != 0) {
				// In the 7-byte form the low prefix bit is itself the sign, so 0xfd preloads ones
				// into bits 48..63.
				theValue = 0xffff000000000000L;
			}
			theValue |=   ((inBytes[theByteDelta++] & 0xFFL) << 40)
				| ((inBytes[theByteDelta++] & 0xFFL) << 32)
				| ((inBytes[theByteDelta++] & 0xFFL) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else if ((theByte & 0x01) == 0) {
			// 11111110, sign is the top bit of the next byte
			theByte = inBytes[theByteDelta++];
			if ((theByte & 0x80) != 0) {
				theValue = 0xff80000000000000L;
			}
			theValue |=   ((theByte & 0x7fL) << 48)
				| ((inBytes[theByteDelta++] & 0xFFL) << 40)
				| ((inBytes[theByteDelta++] & 0xFFL) << 32)
				| ((inBytes[theByteDelta++] & 0xFFL) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		} else {
			// 11111111
			theValue =   ((inBytes[theByteDelta++] & 0xFFL) << 56)
				| ((inBytes[theByteDelta++] & 0xFFL) << 48)
				| ((inBytes[theByteDelta++] & 0xFFL) << 40)
				| ((inBytes[theByteDelta++] & 0xFFL) << 32)
				| ((inBytes[theByteDelta++] & 0xFFL) << 24)
				| ((inBytes[theByteDelta++] & 0xFFL) << 16)
				| ((inBytes[theByteDelta++] & 0xFFL) << 8)
				|  (inBytes[theByteDelta++] & 0xFFL);
		}
		if (inByteDelta != null) {
			inByteDelta.setByteDelta(theByteDelta);
		}
		return theValue;
	}
	
	public static long decompressLong(byte[] inBytes, int inByteDelta) {
		return decompressLong(inBytes, new ByteDelta(inByteDelta));
	}
	
	public static long decompressLong(byte[] inBytes) {
		return decompressLong(inBytes, (ByteDelta) null);
	}
	
	public static void decompressLong(
		byte[] inBytes, ByteDelta inByteDelta,
		long[] ioLongs, int inLongDelta
	) {
		ioLongs[inLongDelta] = decompressLong(inBytes, inByteDelta);
	}
	
	public static void decompressLongs(
		byte[] inBytes, ByteDelta inByteDelta,
		long[] ioLongs, int inLongDelta,
		int inNLongs
	) {
		// Count-bounded: decodes exactly inNLongs values and leaves the shared cursor just past
		// the last one.
		long theEndLong = inLongDelta + inNLongs;
		for (int i = inLongDelta; i < theEndLong; i++) {
			decompressLong(inBytes, inByteDelta, ioLongs, i);
		}
	}
	
	/**
	 * Byte-bounded like the int version. It throws when the last value crosses the limit and
	 * returns the next ioLongs index.
	 */
	public static int decompressLongs(
		byte[] inBytes, ByteDelta inByteDelta, int inNBytes,
		long[] ioLongs, int inLongDelta
	) {
		int theLongDelta = inLongDelta;
		int theByteEnd = inByteDelta.getByteDelta() + inNBytes;
		while (inByteDelta.getByteDelta() < theByteEnd) {
			decompressLong(inBytes, inByteDelta, ioLongs, theLongDelta);
			theLongDelta++;
		}
		if (inByteDelta.getByteDelta() != theByteEnd) {
			throw new RuntimeException("Decompression lost");
		}
		return theLongDelta;
	}
	
	public static long[] decompressLongs(
		byte[] inBytes, ByteDelta inByteDelta, int inNBytes
	) {
		// one long per byte is the most there can be, so this usually over allocates
		long[] theLongs = new long[inNBytes];
		int theNLongs =
			decompressLongs(
				inBytes, inByteDelta, inNBytes, theLongs, 0 );
		// Trims the over-allocated array to the number of longs actually decoded.
		if (theNLongs < theLongs.length) {
			long[] theOldLongs = theLongs;
			theLongs = new long[theNLongs];
			System.arraycopy(theOldLongs, 0, theLongs, 0, theNLongs);
		}
		return theLongs;
	}
	
	/**
	 * Returns the byte offset after the value, not a long index.
	 */
	public static int decompressLong(
		byte[] inBytes, int inByteDelta, long[] ioLongs, int inLongDelta
	) {
		ByteDelta theByteDelta = new ByteDelta(inByteDelta);
		decompressLong(inBytes, theByteDelta, ioLongs, inLongDelta);
		return theByteDelta.getByteDelta();
	}
	
	/**
	 * Returns the byte offset after the inNLongs decoded values.
	 */
	public static int decompressLongs(
		byte[] inBytes, int inByteDelta, long[] ioLongs, int inLongDelta,
		int inNLongs
	) {
		ByteDelta theByteDelta = new ByteDelta(inByteDelta);
		decompressLongs(inBytes, theByteDelta, ioLongs, inLongDelta, inNLongs);
		return theByteDelta.getByteDelta();
	}
	
	public static int decompressLongs(
		byte[] inBytes, long[] ioLongs, int inLongDelta, int inNLongs
	) {
		return decompressLongs(inBytes, 0, ioLongs, inLongDelta, inNLongs);
	}
	
	/**
	 * Byte-bounded read from inByteDelta. The result is the next free ioLongs index.
	 */
	public static int decompressLongs(
		byte[] inBytes, int inByteDelta, int inNBytes, long[] ioLongs,
		int inLongDelta
	) {
		return decompressLongs(
			inBytes, new ByteDelta(inByteDelta), inNBytes, ioLongs, inLongDelta);
	}
	
	public static int decompressLongs(
		byte[] inBytes, long[] ioLongs, int inLongDelta
	) {
		// Decodes the whole array, so the result is inLongDelta plus the number of values.
		return decompressLongs(inBytes, 0, inBytes.length, ioLongs, inLongDelta);
	}
	
	public static int decompressLongs(
		byte[] inBytes, long[] ioLongs
	) {
		return decompressLongs(inBytes, ioLongs, 0);
	}
	
	public static long[] decompressLongs(
		byte[] inBytes, int inByteDelta, int inNBytes
	) {
		return decompressLongs(inBytes, new ByteDelta(inByteDelta), inNBytes);
	}

	public static long[] decompressLongs(
		byte[] inBytes
	) {
		// Returns a new array of every long encoded in inBytes.
		return decompressLongs(inBytes, 0, inBytes.length);
	}
	
}
