/*
 * Packs ints into a variable-length byte format and reads them back. Each value takes one to five
 * bytes, and the leading 1 bits of the first byte give the length: 0 means one byte, 10 two, 110
 * three, 1110 four, and 1111 five. In the shorter forms the next bit is the sign, and the
 * remaining bits plus any following bytes hold the value big-endian in two's complement.
 * compressInt and the four-argument decompressInt each handle one value and return the next byte
 * offset, and the array methods loop over them, so values must be read back in the order they were
 * written.
 */
package gov.nih.nlm.se3.data.Compress;

public class CompressionUtils {
    static final boolean kDebug = false;

    /**
     * Writes inInt at ioBytes[inByteDelta] and returns the offset just past it, so the caller must
     * leave room for up to five bytes. For example, 100 is above 63, so it is OR-ed with 0x8000
     * and becomes 0x80 followed by 0x64.
     */
    public static int compressInt (int inInt, byte[] ioBytes, int inByteDelta) {
	int theByteDelta = inByteDelta;

	if (inInt >= 0) {
	    if (inInt <= 63) {//   3f
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else if (inInt <= 8191) { // 1fff
		ioBytes[theByteDelta++] = (byte)((inInt|0x8000) >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else if (inInt <= 1048575) { // fffff
		ioBytes[theByteDelta++] = (byte)((inInt| 0xC00000) >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else if (inInt <= 134217727) { // 7ffffff
		ioBytes[theByteDelta++] = (byte)((inInt|0xE0000000) >>> 24);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else {
		ioBytes[theByteDelta++] = (byte)0xf0;
		ioBytes[theByteDelta++] = (byte)(inInt >>> 24);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    }
	} else {
	    // Negative values mask off the bit just below the length prefix, so the prefix reads
	    // correctly while the sign bit stays set; for example, -100 becomes 0xBF followed by 0x9C.
	    if (inInt >= -64) {
		ioBytes[theByteDelta++] = (byte)(inInt&0x7f);
	    } else if (inInt >= -8192) {
		ioBytes[theByteDelta++] = (byte)((inInt&0xbfff) >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else if (inInt >= -1048576) {
		ioBytes[theByteDelta++] = (byte)((inInt&0xdFFFff) >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else if (inInt >= -134217728) {
		ioBytes[theByteDelta++] = (byte)((inInt&0xeFFFFFFF) >>> 24);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    } else {
		ioBytes[theByteDelta++] = (byte)0xf0;
		ioBytes[theByteDelta++] = (byte)(inInt >>> 24);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 16);
		ioBytes[theByteDelta++] = (byte)(inInt >>> 8);
		ioBytes[theByteDelta++] = (byte)(inInt);
	    }
	}

	return theByteDelta;
    }

    public static int compressInts (int[] inInts, int inIntDelta, int inNInts, byte[] ioBytes, int inByteDelta) {
	int theByteDelta = inByteDelta;

	final int theEndInt = inIntDelta+inNInts;
	for (int i = inIntDelta; i < theEndInt; i++) {
	    theByteDelta = compressInt(inInts[i], ioBytes, theByteDelta);
	}

	return theByteDelta;
    }

    public static int compressInts (int[] inInts, byte[] ioBytes) {
	return compressInts(inInts, 0, inInts.length, ioBytes, 0);
    }

    /**
     * Returns only the decoded value and not how many bytes were read, so it cannot step through a
     * stream by itself. The first byte is sign-extended when read, but the masks test only its low
     * eight bits.
     */
    public static int decompressInt (byte[] inBytes, int inByteDelta) {
	int theByteDelta = inByteDelta;
	int theValue = 0;
	int theByte = inBytes[theByteDelta++];
	if ((theByte & 0x80) == 0) {
	    if ((theByte & 0x40) != 0) {
		// Setting all the high bits first and then OR-ing in the payload sign-extends it. Decoding
		// 0xBF then 0x9C takes the two-byte branch and gives -8192 | 0x1F00 | 0x9C, which is -100.
		theValue = -64;//~0x3f;
	    }
	    theValue |= (theByte&0x3f);
	} else if ((theByte & 0x40) == 0) {
	    if ((theByte & 0x20) != 0) {
		theValue = -8192;//~0x1fff;
	    }
	    theValue |= ((theByte&0x1f) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else if ((theByte & 0x20) == 0) {
	    if ((theByte & 0x10) != 0) {
		theValue = -1048576;//~0xfffff;
	    }
	    theValue |= ((theByte&0xf) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else if ((theByte & 0x10) == 0) {
	    if ((theByte & 0x08) != 0) {
		theValue = -134217728;//~0x7ffffff;
	    }
	    theValue |= ((theByte&0x7) << 24)
		| ((inBytes[theByteDelta++] & 0xff) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else {
	    theValue = ((inBytes[theByteDelta++] & 0xff) << 24)
		| ((inBytes[theByteDelta++] & 0xff) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	}
	return theValue;
    }

    /**
     * Decodes the same way as the two-argument form, but stores the value in ioInts[inIntDelta]
     * and returns the byte offset after it, which lets the loops below chain calls.
     */
    public static int decompressInt (byte[] inBytes, int inByteDelta, int[] ioInts, int inIntDelta) {
	int theByteDelta = inByteDelta;
	int theValue = 0;
	int theByte = inBytes[theByteDelta++];
	if ((theByte & 0x80) == 0) {
	    if ((theByte & 0x40) != 0) {
		theValue = -64;//~0x3f;
	    }
	    theValue |= (theByte&0x3f);
	} else if ((theByte & 0x40) == 0) {
	    if ((theByte & 0x20) != 0) {
		theValue = -8192;//~0x1fff;
	    }
	    theValue |= ((theByte&0x1f) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else if ((theByte & 0x20) == 0) {
	    if ((theByte & 0x10) != 0) {
		theValue = -1048576;//~0xfffff;
	    }
	    theValue |= ((theByte&0xf) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else if ((theByte & 0x10) == 0) {
	    if ((theByte & 0x08) != 0) {
		theValue = -134217728;//~0x7ffffff;
	    }
	    theValue |= ((theByte&0x7) << 24)
		| ((inBytes[theByteDelta++] & 0xff) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	} else {
	    theValue = ((inBytes[theByteDelta++] & 0xff) << 24)
		| ((inBytes[theByteDelta++] & 0xff) << 16)
		| ((inBytes[theByteDelta++] & 0xff) << 8)
		| (inBytes[theByteDelta++] & 0xff);
	}
	ioInts[inIntDelta] = theValue;

	return theByteDelta;
    }

    /**
     * Decodes exactly inNInts values into consecutive slots and returns the byte offset after the
     * last one.
     */
    public static int decompressInts (byte[] inBytes, int inByteDelta, int[] ioInts, int inIntDelta, int inNInts) {
	int theByteDelta = inByteDelta;
	final int theEndInt = inIntDelta+inNInts;
	for (int theInt = inIntDelta; theInt < theEndInt; theInt++) {
	    theByteDelta = decompressInt(inBytes, theByteDelta, ioInts, theInt);
	}
	return theByteDelta;
    }

    public static int decompressInts (byte[] inBytes, int[] ioInts, int inNInts) {
	return decompressInts(inBytes, 0, ioInts, 0, inNInts);
    }

    /**
     * Decodes until the offset reaches inNBytes, which is an end offset into inBytes rather than a
     * length from inByteDelta. Returns the int index after the last value written, which equals
     * the count when inIntDelta is 0.
     */
    public static int decompressInts (byte[] inBytes, int inByteDelta, int inNBytes,
				      int[] ioInts, int inIntDelta) {
	int theIntDelta = inIntDelta;
	int theByteDelta = inByteDelta;
	while (theByteDelta < inNBytes) {
	    theByteDelta = decompressInt(inBytes, theByteDelta, ioInts, theIntDelta);
	    theIntDelta++;
	}
	// If the last value's bytes ran past inNBytes, the offset ends up beyond it, and this is
	// reported as an exception rather than returned.
	if (theByteDelta != inNBytes) {
	    throw new RuntimeException("Decompression lost");
	}
	return theIntDelta;
    }

    public static int decompressInts (byte[] inBytes, int inNBytes, int[] ioInts) {
	return decompressInts(inBytes, 0, inNBytes, ioInts, 0);
    }
}
