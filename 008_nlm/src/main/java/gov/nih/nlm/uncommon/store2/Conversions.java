/*
 * Converts Java primitives, primitive arrays and strings to and from big-endian byte sequences.
 * Decoders read from a byte array at a given offset. Encoders write into a caller-supplied array
 * at an offset, with no bounds checks beyond Java's own. The shortcut overloads allocate a result
 * of the right size and delegate to those offset forms. Fixed-width forms use 2, 4 or 8 bytes,
 * while the Var forms keep only the low N bytes and sign-extend on reading, with calcIntSize and
 * calcLongSize choosing N. String paths copy through a char buffer borrowed from CharSlice and
 * handed back afterwards, working in buffer-sized chunks when the text is longer.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.store2.slice.CharSlice;

/**
 * Has only static members, and its only state is the pair of constant bit tables used by
 * getBitInByte and setBitInByte, so no setup or call order is needed before using any method.
 */
public class Conversions implements MemoryConstants {

    // Utilities
    public static int bytesToInt(byte[] inBytes, int inByteDelta) {
        int n = inByteDelta;
        // Big-endian: the first byte becomes the top eight bits. The first byte is left unmasked
        // because shifting it by 24 pushes its sign-extension bits out anyway. Each later byte is
        // masked with 0xff because a negative byte widens to an int with ones in its upper 24
        // bits, which the OR would otherwise spread over the higher bytes. Example: 12 34 56 78
        // gives 0x12345678, and 85 00 00 00 gives a negative int.
        return (inBytes[n++] << 24)
                | ((inBytes[n++] & 0xff) << 16)
                | ((inBytes[n++] & 0xff) << 8)
                |  (inBytes[n++] & 0xff);
    }
    /**
     * Reads a signed big-endian integer stored in inIntSize bytes, the counterpart of
     * intToVarBytes. The first byte is left unmasked so its sign carries into the upper bits. With
     * size 2, bytes FF 85 give (-1 << 8) | 0x85 = -123, which is what intToVarBytes writes for
     * -123. Sizes outside 1 to 4 throw a RuntimeException.
     */
    public static int bytesToVarInt(byte[] inBytes, int inByteDelta,
            int inIntSize) {
        int n = inByteDelta;
        switch (inIntSize) {
            // A single byte is returned sign-extended, so 0x85 reads as -123 rather than 133.
            case 1: return inBytes[n++];
            case 2: return
                    ((inBytes[n++]) << 8)
                    |  (inBytes[n++] & 0xff);
            case 3: return
                    ((inBytes[n++]) << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
            case 4: return
                    ((inBytes[n++] << 24))
                    | ((inBytes[n++] & 0xff) << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
            default: throw new RuntimeException("Only 1-4 bytes fit in an int");
        }
    }
    /**
     * Only bit 0 of the byte is tested, so any odd byte reads as true. booleanToBytes writes 0xff
     * for true, which has that bit set, and 0x00 for false.
     */
    public static boolean bytesToBoolean(byte[] inBytes, int inByteDelta) {
        return getBitInByte(inBytes[inByteDelta], 0);
    }
    /**
     * Both bytes are masked so the result is the unsigned 16-bit value: 00 41 gives 'A' and FF FE
     * gives 0xFFFE.
     */
    public static char bytesToChar(byte[] inBytes, int inByteDelta) {
        int n = inByteDelta;
        return (char)
                (((inBytes[n++] & 0xff) << 8)
                | (inBytes[n++] & 0xff));
    }
    /**
     * Decodes one UTF-8 sequence starting at inByteDelta, which must be a lead byte. The top bits
     * of the lead byte choose the length: 0xxxxxxx is one byte, 110xxxxx is two, and any byte with
     * its top three bits set is read as a three-byte sequence. A 10xxxxxx byte is a continuation
     * byte and throws. Each continuation byte supplies six bits.
     */
    public static char bytesToUTF8Char(byte[] inBytes, int inByteDelta) {
        int i = inByteDelta;
        byte theByte = inBytes[i++];
        // High bit clear means a one-byte char whose value is the byte itself, 0 to 0x7F.
        if ((theByte & 0x80) == 0) {
            return (char)theByte;
        }
        else if ((theByte & 0x40) == 0)
            throw new RuntimeException("Started in middle of UTF8 char");
        else if ((theByte & 0x20) == 0) {
            // Two-byte form: five bits come from the lead and six from the next byte. C3 A9 gives
            // (0x03 << 6) | 0x29 = 0xE9, 'é'.
            return (char)(((theByte & 0x1f) << 6) | (inBytes[i++] & 0x3f));
        }
        else {
            // Three-byte form: four bits come from the lead and six from each continuation byte,
            // filling all 16 bits of a char. E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
            return (char)(((theByte & 0x0f) << 12)
                    | ((inBytes[i++] & 0x3f) << 6)
                    | (inBytes[i++] & 0x3f));
        }
    }
    /**
     * Eight-byte big-endian read, the inverse of longToBytes.
     */
    public static long bytesToLong(byte[] inBytes, int inByteDelta) {
        int n = inByteDelta;
        // The first byte is cast to long before shifting, because an int shift by 56 uses only the
        // low five bits of the count and would shift by 24 instead. Later bytes use the 0xffL
        // mask, which drops sign extension and also widens to long so that shifts past 31 bits are
        // valid.
        return (((long)inBytes[n++]) << 56) |
                ((inBytes[n++] & 0xffL) << 48) |
                ((inBytes[n++] & 0xffL) << 40) |
                ((inBytes[n++] & 0xffL) << 32) |
                ((inBytes[n++] & 0xffL) << 24) |
                ((inBytes[n++] & 0xffL) << 16) |
                ((inBytes[n++] & 0xffL) << 8) |
                 (inBytes[n++] & 0xffL);
    }
    /**
     * Long counterpart of bytesToVarInt. It reads 1 to 8 big-endian bytes and sign-extends from
     * the first one, matching what longToVarBytes writes. A size outside that range throws a
     * RuntimeException before anything is read.
     */
    public static long bytesToVarLong(byte[] inBytes, int inByteDelta,
            int inLongSize) {
        int n = inByteDelta;
        switch (inLongSize) {
        // Each case casts only its first byte to long and leaves it unmasked, so its sign bit
        // fills the upper bits. With size 5, bytes 80 00 00 00 00 give -2^39.
        case 1: return inBytes[n++];
        case 2: return
                (((long)inBytes[n++]) << 8)
                | ((inBytes[n++] & 0xffL));
        case 3: return
                (((long)inBytes[n++]) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        case 4: return
                (((long)inBytes[n++]) << 24)
                | ((inBytes[n++] & 0xffL) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        case 5: return
                (((long)inBytes[n++]) << 32)
                | ((inBytes[n++] & 0xffL) << 24)
                | ((inBytes[n++] & 0xffL) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        case 6: return
                (((long)inBytes[n++]) << 40)
                | ((inBytes[n++] & 0xffL) << 32)
                | ((inBytes[n++] & 0xffL) << 24)
                | ((inBytes[n++] & 0xffL) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        case 7: return
                (((long)inBytes[n++]) << 48)
                | ((inBytes[n++] & 0xffL) << 40)
                | ((inBytes[n++] & 0xffL) << 32)
                | ((inBytes[n++] & 0xffL) << 24)
                | ((inBytes[n++] & 0xffL) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        case 8: return
                (((long)inBytes[n++]) << 56)
                | ((inBytes[n++] & 0xffL) << 48)
                | ((inBytes[n++] & 0xffL) << 40)
                | ((inBytes[n++] & 0xffL) << 32)
                | ((inBytes[n++] & 0xffL) << 24)
                | ((inBytes[n++] & 0xffL) << 16)
                | ((inBytes[n++] & 0xffL) << 8)
                |  (inBytes[n++] & 0xffL);
        default: throw new RuntimeException("Only 1-8 bytes fit in a long");
        }
    }
    /**
     * Reassembles the eight stored bytes into a long and reinterprets its bits as a double through
     * Double.longBitsToDouble, so the bit pattern written by doubleToBytes comes back.
     */
    public static double bytesToDouble(byte[] inBytes, int inByteDelta) {
        return longToDouble(bytesToLong(inBytes, inByteDelta));
    }
    /**
     * Same as bytesToDouble, with four bytes and Float.intBitsToFloat.
     */
    public static float bytesToFloat(byte[] inBytes, int inByteDelta) {
        return intToFloat(bytesToInt(inBytes, inByteDelta));
    }

    /**
     * Bulk form of bytesToInt: decodes inNBytes/4 consecutive ints into ioInts starting at
     * inIntDelta. Trailing bytes that do not make a whole int are skipped, so with inNBytes 10,
     * two ints are written and the last two bytes are ignored. ioInts must have room for every
     * decoded value after inIntDelta.
     */
    public static void bytesToInts(byte[] inBytes, int inByteDelta,
            int inNBytes, int[] ioInts, int inIntDelta) {
        int n = inByteDelta;
        int theEndInt = inIntDelta+(inNBytes/4);
        for (int i = inIntDelta; i < theEndInt; ++i) {
            ioInts[i] = (inBytes[n++] << 24)
                    | ((inBytes[n++] & 0xff) << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
        }
    }
    /**
     * Decodes inNBytes/inIntSize packed signed values of inIntSize bytes each. The switch sits
     * outside the loops, so the size is tested once rather than once per element.
     */
    public static void bytesToVarInts(byte[] inBytes, int inByteDelta,
            int inNBytes, int[] ioInts, int inIntDelta,
            int inIntSize) {
        int n = inByteDelta;
        // This division runs before the switch, so an inIntSize of 0 fails here with an
        // ArithmeticException rather than reaching the default branch's RuntimeException.
        int theEndInt = inIntDelta+(inNBytes/inIntSize);
        switch (inIntSize) {
            case 1:
                for (int i = inIntDelta; i < theEndInt; ++i)
                    ioInts[i] = inBytes[n++];
                break;
            case 2:
                for (int i = inIntDelta; i < theEndInt; ++i)
                    ioInts[i] = (inBytes[n++] << 8)
                    | (inBytes[n++] & 0xff);
                break;
            case 3:
                for (int i = inIntDelta; i < theEndInt; ++i)
                    ioInts[i] = (inBytes[n++] << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
                break;
            case 4:
                for (int i = inIntDelta; i < theEndInt; ++i)
                    ioInts[i] = (inBytes[n++] << 24)
                    | ((inBytes[n++] & 0xff) << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
                break;
            default: throw new RuntimeException("Only 1-4 bytes fit in an int");
        }
    }
    /**
     * Decodes two bytes per char, high byte first, and writes inNBytes/2 chars, so an odd trailing
     * byte is ignored.
     */
    public static void bytesToChars(byte[] inBytes, int inByteDelta,
            int inNBytes, char[] ioChars, int inCharDelta) {
        int n = inByteDelta;
        int theEndChar = inCharDelta+(inNBytes/2);
        for (int i = inCharDelta; i < theEndChar; ++i)
            ioChars[i] = (char)
                    (((inBytes[n++] & 0xff) << 8)
                    | (inBytes[n++] & 0xff));
    }
    /**
     * Decodes UTF-8 bytes into chars and returns how many chars it wrote. That count is at most
     * inNBytes, since every sequence yields one char. The range must start on a lead byte, or the
     * first step throws. The loop checks i only at the start of each char, so a sequence that
     * begins inside the range is always decoded whole.
     */
    public static int bytesToUTF8Chars(byte[] inBytes, int inByteDelta,
            int inNBytes, char[] ioChars, int inCharDelta) {
        int n = inCharDelta;
        int i = inByteDelta;
        int theEndByte = inByteDelta+inNBytes;
        // i is the byte cursor and n the char cursor. They advance at different rates, one to
        // three bytes per char.
        while (i < theEndByte) {
            byte theByte = inBytes[i++];
            if ((theByte & 0x80) == 0) {
                ioChars[n++] = (char)theByte;
            }
            else if ((theByte & 0x40) == 0)
                throw new RuntimeException("Started in middle of UTF8 char");
            else if ((theByte & 0x20) == 0) {
                ioChars[n++] = (char)(((theByte & 0x1f) << 6) |
                        (inBytes[i++] & 0x3f));
            }
            else {
                ioChars[n++] = (char)(((theByte & 0x0f) << 12)
                    | ((inBytes[i++] & 0x3f) << 6)
                    |  (inBytes[i++] & 0x3f));
            }
        }
        // n started at inCharDelta, so the difference is the char count. For example, bytes 61 C3
        // A9 yield 2.
        return n-inCharDelta;
    }
    /**
     * Bulk eight-byte decode into ioLongs. It writes inNBytes/8 longs and skips any remainder
     * bytes.
     */
    public static void bytesToLongs(byte[] inBytes, int inByteDelta, int inNBytes,
            long[] ioLongs, int inLongDelta) {
        int n = inByteDelta;
        int theEndLong = inLongDelta+(inNBytes/8);
        for (int i = inLongDelta; i < theEndLong; ++i) {
            ioLongs[i] = (((long)inBytes[n++]) << 56) |
                    ((inBytes[n++] & 0xffL) << 48) |
                    ((inBytes[n++] & 0xffL) << 40) |
                    ((inBytes[n++] & 0xffL) << 32) |
                    ((inBytes[n++] & 0xffL) << 24) |
                    ((inBytes[n++] & 0xffL) << 16) |
                    ((inBytes[n++] & 0xffL) << 8) |
                     (inBytes[n++] & 0xffL);
        }
    }
    /**
     * Bulk form of bytesToVarLong: each of the inNBytes/inLongSize values takes inLongSize bytes
     * and is sign-extended from its first byte. As in bytesToVarInts, a size of 0 throws an
     * ArithmeticException from the division before the switch. Other sizes outside 1 to 8 throw a
     * RuntimeException.
     */
    public static void bytesToVarLongs(byte[] inBytes, int inByteDelta, int inNBytes,
            long[] ioLongs, int inLongDelta, int inLongSize) {
        int n = inByteDelta;
        int theEndLong = inLongDelta+(inNBytes/inLongSize);
        switch (inLongSize) {
            case 1:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = inBytes[n++];
                break;
            case 2:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 8)
                    | (inBytes[n++] & 0xffL);
                break;
            case 3:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            case 4:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 24)
                    | ((inBytes[n++] & 0xffL) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            case 5:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 32)
                    | ((inBytes[n++] & 0xffL) << 24)
                    | ((inBytes[n++] & 0xffL) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            case 6:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 40)
                    | ((inBytes[n++] & 0xffL) << 32)
                    | ((inBytes[n++] & 0xffL) << 24)
                    | ((inBytes[n++] & 0xffL) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            case 7:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 48)
                    | ((inBytes[n++] & 0xffL) << 40)
                    | ((inBytes[n++] & 0xffL) << 32)
                    | ((inBytes[n++] & 0xffL) << 24)
                    | ((inBytes[n++] & 0xffL) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            case 8:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioLongs[i] = (((long)inBytes[n++]) << 56)
                    | ((inBytes[n++] & 0xffL) << 48)
                    | ((inBytes[n++] & 0xffL) << 40)
                    | ((inBytes[n++] & 0xffL) << 32)
                    | ((inBytes[n++] & 0xffL) << 24)
                    | ((inBytes[n++] & 0xffL) << 16)
                    | ((inBytes[n++] & 0xffL) << 8)
                    |  (inBytes[n++] & 0xffL);
                break;
            default: throw new RuntimeException("Only 1-8 bytes fit in a long");
        }
    }
    /**
     * Decodes each eight-byte group inline as a long and converts its bits with longToDouble, so
     * the result equals calling bytesToDouble once per element.
     */
    public static void bytesToDoubles(byte[] inBytes, int inByteDelta,
            int inNBytes, double[] ioDoubles, int inDoubleDelta) {
        int n = inByteDelta;
        int theEndDouble = inDoubleDelta+(inNBytes/8);
        for (int i = inDoubleDelta; i < theEndDouble; ++i) {
            long theLong = (((long)inBytes[n++]) << 56) |
                    ((inBytes[n++] & 0xffL) << 48) |
                    ((inBytes[n++] & 0xffL) << 40) |
                    ((inBytes[n++] & 0xffL) << 32) |
                    ((inBytes[n++] & 0xffL) << 24) |
                    ((inBytes[n++] & 0xffL) << 16) |
                    ((inBytes[n++] & 0xffL) << 8) |
                     (inBytes[n++] & 0xffL);
            ioDoubles[i] = longToDouble(theLong);
        }
    }
    /**
     * Four-byte counterpart of bytesToDoubles, using intToFloat.
     */
    public static void bytesToFloats(byte[] inBytes, int inByteDelta, int inNBytes,
            float[] ioFloats, int inFloatDelta) {
        int n = inByteDelta;
        int theEndFloat = inFloatDelta+(inNBytes/4);
        for (int i = inFloatDelta; i < theEndFloat; ++i) {
            int theInt = (inBytes[n++] << 24)
                    | ((inBytes[n++] & 0xff) << 16)
                    | ((inBytes[n++] & 0xff) << 8)
                    |  (inBytes[n++] & 0xff);
            ioFloats[i] = intToFloat(theInt);
        }
    }

    // Converting Strings
    public static String bytesToString(byte[] inBytes, int inByteDelta,
            int inNBytes, char[] inCharBuffer) {
        // Fast path: when the whole string fits in the buffer, decode straight into it and build
        // the String from it. The String constructor copies the chars, so the caller keeps
        // ownership of inCharBuffer. An odd inNBytes loses its last byte.
        int theNChars = inNBytes/2;
        if (theNChars <= inCharBuffer.length) {
            bytesToChars(inBytes, inByteDelta, inNBytes, inCharBuffer, 0);
            return new String(inCharBuffer, 0, theNChars);
        }
        // length of string is longer than out buffer:
        // so split string processing into pieces
        StringBuffer theStringBuffer = new StringBuffer(theNChars);
        // Each pass decodes exactly one full buffer. Example: with inNBytes 10 and a two-char
        // buffer, chunks are four bytes and theLimit is 6. Passes run at offsets 0 and 4, and the
        // two bytes at offset 8 form the remainder, giving five chars in all.
        int theNBytesInChunk = (inCharBuffer.length*2); // char == 2 bytes
        int theByteDelta = inByteDelta;
        int theLimit = inByteDelta+inNBytes-theNBytesInChunk;
        for (; theByteDelta <= theLimit; theByteDelta += theNBytesInChunk) {
            bytesToChars(inBytes, theByteDelta, theNBytesInChunk, inCharBuffer, 0);
            theStringBuffer.append(inCharBuffer, 0, inCharBuffer.length);
        }
        // These are the bytes left after the last full chunk, always fewer than theNBytesInChunk.
        // The count is zero when inNBytes is an exact multiple of the chunk size.
        int theRemainder = (inByteDelta+inNBytes)-theByteDelta;
        if (theRemainder > 0) {
            bytesToChars(inBytes, theByteDelta, theRemainder, inCharBuffer, 0);
            theStringBuffer.append(inCharBuffer, 0, theRemainder/2); // char == 2 bytes
        }
        return theStringBuffer.toString();
    }
    /**
     * Borrows a char buffer from CharSlice, asking for no more than 32768 chars. Longer strings
     * therefore go through the chunked path instead of one huge buffer. The buffer is handed back
     * once the String has been built, which is safe because the String holds its own copy.
     */
    public static String bytesToString(byte[] inBytes, int inByteDelta,
            int inNBytes) {
        int theNChars = inNBytes/2;
        char[] theCharBuffer = CharSlice.getCharBuffer(Math.min(theNChars,
                32768));
        String theString = bytesToString(inBytes, inByteDelta, inNBytes,
                theCharBuffer);
        CharSlice.returnCharBuffer(theCharBuffer);
        return theString;
    }
    /**
     * Decodes UTF-8 through a caller-supplied buffer. Each char takes at least one byte, so a
     * buffer of inNBytes chars is always enough for the fast path.
     */
    public static String bytesToUTF8String(byte[] inBytes, int inByteDelta,
            int inNBytes, char[] inCharBuffer) {
        if (inNBytes <= inCharBuffer.length) {
            int theNChars = bytesToUTF8Chars(inBytes, inByteDelta, inNBytes,
                    inCharBuffer, 0);
            return new String(inCharBuffer, 0, theNChars);
        }
        // length of string is longer than out buffer:
        // so split string processing into pieces
        StringBuffer theStringBuffer = new StringBuffer(inNBytes);
        int theByteDelta = inByteDelta;
        // theLimit is the last start offset that still leaves a full buffer's worth of bytes in
        // the range. Each pass decodes at most inCharBuffer.length bytes, which yields at most
        // that many chars, so the buffer cannot overflow.
        int theLimit = inByteDelta+inNBytes-inCharBuffer.length;
        int theNBytes;
        // theNBytes is set inside the loop because it varies from pass to pass. The increment uses
        // the shortened value, so the next pass begins on the lead byte that was held back.
        for ( ; theByteDelta <= theLimit; theByteDelta += theNBytes) {
            // The theNBytes > 1 guard below keeps every pass at least one byte long, so the loop
            // always advances.
            theNBytes = inCharBuffer.length;
            // end the chunk on a char boundary: back up while the next byte is a continuation byte
            while (theNBytes > 1 && theByteDelta+theNBytes < inByteDelta+inNBytes
                    && (inBytes[theByteDelta+theNBytes] & 0xc0) == 0x80) {
                --theNBytes;
            }
            // If a pass were cut inside a sequence, the next pass would start on a continuation
            // byte and throw. Example: a four-char buffer and bytes 61 62 63 C3 A9 64. The byte at
            // offset 4 is A9, so the chunk shrinks to three bytes and decodes "abc". The next
            // offset, 3, is past theLimit of 2, so C3 A9 64 becomes the remainder and decodes to
            // "éd".
            int theNChars = bytesToUTF8Chars(inBytes, theByteDelta, theNBytes,
                    inCharBuffer, 0);
            theStringBuffer.append(inCharBuffer,0,theNChars);
        }
        // The loop exits once fewer than a full buffer's bytes remain, so the remainder always
        // fits in one decode.
        int theRemainder = (inByteDelta+inNBytes)-theByteDelta;
        if (theRemainder > 0) {
            int theNChars = bytesToUTF8Chars(inBytes, theByteDelta, theRemainder,
                    inCharBuffer, 0);
            theStringBuffer.append(inCharBuffer, 0, theNChars);
        }
        return theStringBuffer.toString();
    }
    /**
     * Asks CharSlice for at most 32768 chars, since inNBytes bytes never decode to more than
     * inNBytes chars. The buffer is returned after the String is built.
     */
    public static String bytesToUTF8String(byte[] inBytes, int inByteDelta,
            int inNBytes) {
        char[] theCharBuffer = CharSlice.getCharBuffer(Math.min(inNBytes,
                32768));
        String theString = bytesToUTF8String(inBytes, inByteDelta, inNBytes,
                theCharBuffer);
        CharSlice.returnCharBuffer(theCharBuffer);
        return theString;
    }

    // Shortcuts
    public static int bytesToInt(byte[] inBytes) {
        // The shortcuts from here to bytesToUTF8String(byte[]) read from offset 0. The
        // single-value ones read only the leading bytes they need and ignore the rest.
        return bytesToInt(inBytes, 0);
    }
    public static int bytesToVarInt(byte[] inBytes, int inIntSize) {
        return bytesToVarInt(inBytes, 0, inIntSize);
    }
    public static boolean bytesToBoolean(byte[] inBytes) {
        return bytesToBoolean(inBytes, 0);
    }
    public static char bytesToChar(byte[] inBytes) {
        return bytesToChar(inBytes, 0);
    }
    public static char bytesToUTF8Char(byte[] inBytes) {
        return bytesToUTF8Char(inBytes, 0);
    }
    public static long bytesToLong(byte[] inBytes) {
        return bytesToLong(inBytes, 0);
    }
    public static long bytesToVarLong(byte[] inBytes, int inLongSize) {
        return bytesToVarLong(inBytes, 0, inLongSize);
    }
    public static double bytesToDouble(byte[] inBytes) {
        return bytesToDouble(inBytes, 0);
    }
    public static float bytesToFloat(byte[] inBytes) {
        return bytesToFloat(inBytes, 0);
    }
    public static int[] bytesToInts(byte[] inBytes) {
        // The array has length/4 elements, so trailing bytes short of a whole int are dropped,
        // matching the bulk decoder.
        int[] theInts = Allocate.newInts(inBytes.length/4);
        bytesToInts(inBytes, 0, inBytes.length, theInts, 0);
        return theInts;
    }
    public static int[] bytesToVarInts(byte[] inBytes, int inIntSize) {
        // inIntSize is used as a divisor here, so 0 fails with an ArithmeticException before
        // bytesToVarInts is reached.
        int[] theInts = Allocate.newInts(inBytes.length/inIntSize);
        bytesToVarInts(inBytes, 0, inBytes.length, theInts, 0, inIntSize);
        return theInts;
    }
    public static char[] bytesToChars(byte[] inBytes) {
        char[] theChars = Allocate.newChars(inBytes.length/2);
        bytesToChars(inBytes, 0, inBytes.length, theChars, 0);
        return theChars;
    }
    public static char[] bytesToUTF8Chars(byte[] inBytes) {
        // Counts chars first to size the array exactly, because the number of chars depends on the
        // content. For example, 61 C3 A9 needs two chars, not three.
        int theNChars = countUTF8Chars(inBytes, 0, inBytes.length);
        char[] theChars = Allocate.newChars(theNChars);
        bytesToUTF8Chars(inBytes, 0, inBytes.length, theChars, 0);
        return theChars;
    }
    public static long[] bytesToLongs(byte[] inBytes) {
        long[] theLongs = Allocate.newLongs(inBytes.length/8);
        bytesToLongs(inBytes, 0, inBytes.length, theLongs, 0);
        return theLongs;
    }
    public static long[] bytesToVarLongs(byte[] inBytes, int inLongSize) {
        long[] theLongs = Allocate.newLongs(inBytes.length/inLongSize);
        bytesToVarLongs(inBytes, 0, inBytes.length, theLongs, 0, inLongSize);
        return theLongs;
    }
    public static double[] bytesToDoubles(byte[] inBytes) {
        double[] theDoubles = Allocate.newDoubles(inBytes.length/8);
        bytesToDoubles(inBytes, 0, inBytes.length, theDoubles, 0);
        return theDoubles;
    }
    public static float[] bytesToFloats(byte[] inBytes) {
        float[] theFloats = Allocate.newFloats(inBytes.length/4);
        bytesToFloats(inBytes, 0, inBytes.length, theFloats, 0);
        return theFloats;
    }
    /**
     * Decodes the whole array as two-byte chars, the inverse of stringToBytes(String).
     */
    public static String bytesToString(byte[] inBytes) {
        return bytesToString(inBytes, 0, inBytes.length);
    }
    public static String bytesToUTF8String(byte[] inBytes) {
        return bytesToUTF8String(inBytes, 0, inBytes.length);
    }
    // bytes are signed bytes (8 bits)

    // Convert larger Java types to bytes
    public static void intToBytes(int inInt, byte[] ioBytes, int inByteDelta) {
        // Writes the int big-endian, most significant byte first. The (byte) cast keeps the low
        // eight bits of each shift, so 0x12345678 becomes 12 34 56 78.
        int n = inByteDelta;
        ioBytes[n++] = (byte)(inInt >>> 24);
        ioBytes[n++] = (byte)(inInt >>> 16);
        ioBytes[n++] = (byte)(inInt >>> 8);
        ioBytes[n++] = (byte)inInt;
    }
    /**
     * Keeps only the low inIntSize bytes of inInt, high byte first. Values outside the range of
     * that size are cut without error: 300 with size 1 writes 0x2C, which bytesToVarInt reads back
     * as 44. calcIntSize gives the smallest size that round-trips.
     */
    public static void intToVarBytes(int inInt, byte[] ioBytes, int inByteDelta,
            int inIntSize) {
        int n = inByteDelta;
        switch (inIntSize) {
            case 1: ioBytes[n++] = (byte)inInt; break;
            case 2:
                ioBytes[n++] = (byte)(inInt >>> 8);
                ioBytes[n++] = (byte)inInt;
                break;
            case 3:
                ioBytes[n++] = (byte)(inInt >>> 16);
                ioBytes[n++] = (byte)(inInt >>> 8);
                ioBytes[n++] = (byte)inInt;
                break;
            case 4:
                ioBytes[n++] = (byte)(inInt >>> 24);
                ioBytes[n++] = (byte)(inInt >>> 16);
                ioBytes[n++] = (byte)(inInt >>> 8);
                ioBytes[n++] = (byte)inInt;
                break;
            default: throw new RuntimeException("Only 1-4 bytes fit in an int");
        }
    }
    /**
     * Writes a whole byte, 0xff or 0x00. bytesToBoolean reads back only bit 0.
     */
    public static void booleanToBytes(boolean inBoolean, byte[] ioBytes, int inByteDelta) {
        if (inBoolean) ioBytes[inByteDelta] = (byte)0xff;
        else           ioBytes[inByteDelta] = (byte)0x00;
    }
    /**
     * Writes two bytes, high byte first: 'A' (0x0041) becomes 00 41.
     */
    public static void charToBytes(char inChar, byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        ioBytes[n++] = (byte)(inChar >>> 8);
        ioBytes[n++] = (byte)inChar;
    }
    /**
     * Encodes one char as UTF-8 and returns the byte count, 1 to 3, which countUTF8Bytes(char)
     * predicts. For example, 'é' (0xE9) becomes C3 A9 and 0x20AC becomes E2 82 AC. A char holds at
     * most 16 bits, so the three-byte branch covers every remaining value.
     */
    public static int charToUTF8Bytes(char inChar, byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        if (inChar < 0x0080) {
            ioBytes[n++] = (byte)inChar;
        }
        else if (inChar < 0x0800) {
            // 0xc0 marks a two-byte lead. inChar >>> 6 is at most 0x1f here because inChar is
            // below 0x0800.
            ioBytes[n++] = (byte)(0xc0 | (inChar >>> 6));
            ioBytes[n++] = (byte)(0x80 | (inChar & 0x3f));
        }
        else {
            // inChar >>> 12 is at most 0x0f for a 16-bit char, so OR-ing with 0xe0 gives a
            // three-byte lead.
            ioBytes[n++] = (byte)(0xe0 | (inChar >>> 12));
            ioBytes[n++] = (byte)(0x80 | ((inChar >>> 6) & 0x3f));
            ioBytes[n++] = (byte)(0x80 | (inChar & 0x3f));
        }
        return n-inByteDelta;
    }
    /**
     * Writes eight bytes, most significant first, the inverse of bytesToLong.
     */
    public static void longToBytes(long inLong, byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        ioBytes[n++] = (byte)(inLong >>> 56);
        ioBytes[n++] = (byte)(inLong >>> 48);
        ioBytes[n++] = (byte)(inLong >>> 40);
        ioBytes[n++] = (byte)(inLong >>> 32);
        ioBytes[n++] = (byte)(inLong >>> 24);
        ioBytes[n++] = (byte)(inLong >>> 16);
        ioBytes[n++] = (byte)(inLong >>> 8);
        ioBytes[n++] = (byte)inLong;
    }
    /**
     * Long counterpart of intToVarBytes. It writes the low inLongSize bytes, high byte first, and
     * truncates values that need more. calcLongSize picks a size that round-trips.
     */
    public static void longToVarBytes(long inLong, byte[] ioBytes, int inByteDelta,
            int inLongSize) {
        int n = inByteDelta;
        switch (inLongSize) {
            case 1: ioBytes[n++] = (byte)inLong; break;
            case 2:
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 3:
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 4:
                ioBytes[n++] = (byte)(inLong >>> 24);
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 5:
                ioBytes[n++] = (byte)(inLong >>> 32);
                ioBytes[n++] = (byte)(inLong >>> 24);
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 6:
                ioBytes[n++] = (byte)(inLong >>> 40);
                ioBytes[n++] = (byte)(inLong >>> 32);
                ioBytes[n++] = (byte)(inLong >>> 24);
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 7:
                ioBytes[n++] = (byte)(inLong >>> 48);
                ioBytes[n++] = (byte)(inLong >>> 40);
                ioBytes[n++] = (byte)(inLong >>> 32);
                ioBytes[n++] = (byte)(inLong >>> 24);
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            case 8:
                ioBytes[n++] = (byte)(inLong >>> 56);
                ioBytes[n++] = (byte)(inLong >>> 48);
                ioBytes[n++] = (byte)(inLong >>> 40);
                ioBytes[n++] = (byte)(inLong >>> 32);
                ioBytes[n++] = (byte)(inLong >>> 24);
                ioBytes[n++] = (byte)(inLong >>> 16);
                ioBytes[n++] = (byte)(inLong >>> 8);
                ioBytes[n++] = (byte)inLong;
                break;
            default: throw new RuntimeException("Only 1-8 bytes fit in a long");
        }
    }
    /**
     * Writes the IEEE bit pattern from Double.doubleToLongBits. That method maps every NaN to one
     * canonical pattern, so distinct NaN bit patterns all come back as the same value.
     */
    public static void doubleToBytes(double inDouble,
            byte[] ioBytes, int inByteDelta) {
        longToBytes(doubleToLong(inDouble), ioBytes, inByteDelta);
    }
    /**
     * Four-byte counterpart of doubleToBytes, using Float.floatToIntBits.
     */
    public static void floatToBytes(float inFloat,
            byte[] ioBytes, int inByteDelta) {
        intToBytes(floatToInt(inFloat), ioBytes, inByteDelta);
    }

    /**
     * Writes inNInts ints as four bytes each, so ioBytes needs 4*inNInts bytes from inByteDelta.
     */
    public static void intsToBytes(int[] inInts, int inIntDelta, int inNInts,
            byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndInt = inIntDelta + inNInts;
        for (int i = inIntDelta; i < theEndInt; ++i) {
            int theInt = inInts[i];
            ioBytes[n++] = (byte)(theInt >>> 24);
            ioBytes[n++] = (byte)(theInt >>> 16);
            ioBytes[n++] = (byte)(theInt >>> 8);
            ioBytes[n++] = (byte)theInt;
        }
    }
    /**
     * Writes each int in inIntSize bytes, keeping only the low bytes. Unlike bytesToVarInts,
     * nothing divides by the size, so 0 simply reaches the default branch and throws a
     * RuntimeException.
     */
    public static void intsToVarBytes(int[] inInts, int inIntDelta, int inNInts,
            byte[] ioBytes, int inByteDelta, int inIntSize) {
        int n = inByteDelta;
        int theEndInt = inIntDelta + inNInts;
        switch (inIntSize) {
            case 1:
                for (int i = inIntDelta; i < theEndInt; ++i)
                    ioBytes[n++] = (byte)inInts[i];
                break;
            case 2:
                for (int i = inIntDelta; i < theEndInt; ++i) {
                    int theInt = inInts[i];
                    ioBytes[n++] = (byte)(theInt >>> 8);
                    ioBytes[n++] = (byte)theInt;
                }
                break;
            case 3:
                for (int i = inIntDelta; i < theEndInt; ++i) {
                    int theInt = inInts[i];
                    ioBytes[n++] = (byte)(theInt >>> 16);
                    ioBytes[n++] = (byte)(theInt >>> 8);
                    ioBytes[n++] = (byte)theInt;
                }
                break;
            case 4:
                for (int i = inIntDelta; i < theEndInt; ++i) {
                    int theInt = inInts[i];
                    ioBytes[n++] = (byte)(theInt >>> 24);
                    ioBytes[n++] = (byte)(theInt >>> 16);
                    ioBytes[n++] = (byte)(theInt >>> 8);
                    ioBytes[n++] = (byte)theInt;
                }
                break;
            default: throw new RuntimeException("Only 1-4 bytes fit in an int");
        }
    }
    /**
     * Writes two bytes per char, high byte first, so ioBytes needs 2*inNChars bytes from
     * inByteDelta.
     */
    public static void charsToBytes(char[] inChars, int inCharDelta, int inNChars,
            byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndChar = inCharDelta + inNChars;
        for (int i = inCharDelta; i < theEndChar; ++i) {
            int theChar = inChars[i];
            ioBytes[n++] = (byte)(theChar >>> 8);
            ioBytes[n++] = (byte)theChar;
        }
    }
    /**
     * Encodes each char on its own and returns the number of bytes written. countUTF8Bytes on the
     * same range gives the size ioBytes needs beforehand.
     */
    public static int charsToUTF8Bytes(char[] inChars, int inCharDelta, int inNChars,
            byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndChar = inCharDelta + inNChars;
        for (int i = inCharDelta; i < theEndChar; ++i) {
            int theChar = inChars[i];
            if (theChar < 0x0080) {
                ioBytes[n++] = (byte)theChar;
            }
            else if (theChar < 0x0800) {
                ioBytes[n++] = (byte)(0xc0 | (theChar >>> 6));
                ioBytes[n++] = (byte)(0x80 | (theChar & 0x3f));
            }
            else {
                ioBytes[n++] = (byte)(0xe0 | (theChar >>> 12));
                ioBytes[n++] = (byte)(0x80 | ((theChar >>> 6) & 0x3f));
                ioBytes[n++] = (byte)(0x80 | (theChar & 0x3f));
            }
        }
        return n-inByteDelta;
    }
    /**
     * Writes eight bytes per long, most significant first.
     */
    public static void longsToBytes(long[] inLongs, int inLongDelta, int inNLongs,
            byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndLong = inLongDelta+inNLongs;
        for (int i = inLongDelta; i < theEndLong; ++i) {
            long theLong = inLongs[i];
            ioBytes[n++] = (byte)(theLong >>> 56);
            ioBytes[n++] = (byte)(theLong >>> 48);
            ioBytes[n++] = (byte)(theLong >>> 40);
            ioBytes[n++] = (byte)(theLong >>> 32);
            ioBytes[n++] = (byte)(theLong >>> 24);
            ioBytes[n++] = (byte)(theLong >>> 16);
            ioBytes[n++] = (byte)(theLong >>> 8);
            ioBytes[n++] = (byte)theLong;
        }
    }
    /**
     * Writes each long in its low inLongSize bytes. Sizes outside 1 to 8 throw before any byte is
     * written.
     */
    public static void longsToVarBytes(long[] inLongs, int inLongDelta, int inNLongs,
            byte[] ioBytes, int inByteDelta, int inLongSize) {
        int n = inByteDelta;
        int theEndLong = inLongDelta+inNLongs;
        switch (inLongSize) {
            case 1:
                for (int i = inLongDelta; i < theEndLong; ++i)
                    ioBytes[n++] = (byte)inLongs[i];
                break;
            case 2:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 3:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 4:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 24);
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 5:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 32);
                    ioBytes[n++] = (byte)(theLong >>> 24);
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 6:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 40);
                    ioBytes[n++] = (byte)(theLong >>> 32);
                    ioBytes[n++] = (byte)(theLong >>> 24);
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 7:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 48);
                    ioBytes[n++] = (byte)(theLong >>> 40);
                    ioBytes[n++] = (byte)(theLong >>> 32);
                    ioBytes[n++] = (byte)(theLong >>> 24);
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            case 8:
                for (int i = inLongDelta; i < theEndLong; ++i) {
                    long theLong = inLongs[i];
                    ioBytes[n++] = (byte)(theLong >>> 56);
                    ioBytes[n++] = (byte)(theLong >>> 48);
                    ioBytes[n++] = (byte)(theLong >>> 40);
                    ioBytes[n++] = (byte)(theLong >>> 32);
                    ioBytes[n++] = (byte)(theLong >>> 24);
                    ioBytes[n++] = (byte)(theLong >>> 16);
                    ioBytes[n++] = (byte)(theLong >>> 8);
                    ioBytes[n++] = (byte)theLong;
                }
                break;
            default: throw new RuntimeException("Only 1-8 bytes fit in a long");
        }
    }
    /**
     * Converts each double with doubleToLong and writes its eight bytes inline, in the same layout
     * as doubleToBytes.
     */
    public static void doublesToBytes(double[] inDoubles, int inDoubleDelta, 
            int inNDoubles, byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndDouble = inDoubleDelta+inNDoubles;
        for (int i = inDoubleDelta; i < theEndDouble; ++i) {
            long theLong = doubleToLong(inDoubles[i]);
            ioBytes[n++] = (byte)(theLong >>> 56);
            ioBytes[n++] = (byte)(theLong >>> 48);
            ioBytes[n++] = (byte)(theLong >>> 40);
            ioBytes[n++] = (byte)(theLong >>> 32);
            ioBytes[n++] = (byte)(theLong >>> 24);
            ioBytes[n++] = (byte)(theLong >>> 16);
            ioBytes[n++] = (byte)(theLong >>> 8);
            ioBytes[n++] = (byte)theLong;
        }
    }
    /**
     * Same as doublesToBytes, with four-byte float bit patterns.
     */
    public static void floatsToBytes(float[] inFloats, int inFloatDelta, int inNFloats,
            byte[] ioBytes, int inByteDelta) {
        int n = inByteDelta;
        int theEndFloat = inFloatDelta+inNFloats;
        for (int i = inFloatDelta; i < theEndFloat; ++i) {
            int theInt = floatToInt(inFloats[i]);
            ioBytes[n++] = (byte)(theInt >>> 24);
            ioBytes[n++] = (byte)(theInt >>> 16);
            ioBytes[n++] = (byte)(theInt >>> 8);
            ioBytes[n++] = (byte)theInt;
        }
    }

    // Converting Strings
    public static void stringToBytes(String inString, byte[] ioBytes,
            int inByteDelta, char[] inCharBuffer) {
        // Writes two bytes per char, so ioBytes needs 2*inString.length() bytes from inByteDelta.
        // getChars copies chars out of the String into the buffer, and charsToBytes then encodes
        // them.
        int theNChars = inString.length();
        if (theNChars <= inCharBuffer.length) {
            inString.getChars(0, theNChars, inCharBuffer, 0);
            charsToBytes(inCharBuffer, 0, theNChars, ioBytes, inByteDelta);
            return;
        }
        // length of string is longer than out buffer:
        // so split string processing into pieces
        int     theNBytesInChunk  = inCharBuffer.length*2; // char == 2 bytes
        int     theByteDelta      = inByteDelta;
        int     theOffset = 0;
        // Every full pass advances the char offset by one buffer and the byte offset by twice
        // that. Example: with 5 chars and a two-char buffer, passes cover chars 0-1 and 2-3, and
        // char 4 is the remainder.
        for (int theLimit = theNChars-inCharBuffer.length;
                theOffset <= theLimit;
                theOffset += inCharBuffer.length, theByteDelta += theNBytesInChunk) {
            inString.getChars(theOffset, theOffset+inCharBuffer.length,
                    inCharBuffer, 0);
            charsToBytes(inCharBuffer, 0, inCharBuffer.length, ioBytes, theByteDelta);
        }
        int theRemainder = theNChars-theOffset;
        if (theRemainder > 0) {
            inString.getChars(theOffset, theOffset+theRemainder, inCharBuffer, 0);
            charsToBytes(inCharBuffer, 0, theRemainder, ioBytes, theByteDelta);
        }
    }
    /**
     * Borrows a buffer of at most 32768 chars from CharSlice and returns it once the bytes are
     * written.
     */
    public static void stringToBytes(String inString, byte[] ioBytes,
            int inByteDelta) {
        int theNChars = inString.length();
        char[] theCharBuffer = CharSlice.getCharBuffer(Math.min(theNChars,
                32768));
        stringToBytes(inString, ioBytes, inByteDelta, theCharBuffer);
        CharSlice.returnCharBuffer(theCharBuffer);
    }
    /**
     * Returns the number of UTF-8 bytes written. Each char is encoded independently of its
     * neighbours, so chunks can split the string at any char without the boundary checks used in
     * bytesToUTF8String.
     */
    public static int stringToUTF8Bytes(String inString, byte[] ioBytes,
            int inByteDelta, char[] inCharBuffer) {
        int theNChars = inString.length();
        if (theNChars <= inCharBuffer.length) {
            inString.getChars(0, theNChars, inCharBuffer, 0);
            return charsToUTF8Bytes(inCharBuffer, 0, theNChars, ioBytes, inByteDelta);
        }
        // length of string is longer than out buffer:
        // so split string processing into pieces
        int theByteDelta = inByteDelta;
        int theOffset = 0;
        for (int theLimit = theNChars-inCharBuffer.length;
                theOffset <= theLimit; theOffset += inCharBuffer.length) {
            inString.getChars(theOffset, theOffset+inCharBuffer.length,
                    inCharBuffer, 0);
            int theNBytes = charsToUTF8Bytes(inCharBuffer, 0, inCharBuffer.length,
                    ioBytes, theByteDelta);
            // The byte offset advances by what each chunk actually produced, because chunks with
            // the same number of chars can need different numbers of bytes.
            theByteDelta += theNBytes;
        }
        int theRemainder = theNChars-theOffset;
        if (theRemainder > 0) {
            inString.getChars(theOffset, theOffset+theRemainder, inCharBuffer, 0);
            int theNBytes = charsToUTF8Bytes(inCharBuffer, 0, theRemainder,
                    ioBytes, theByteDelta);
            theByteDelta += theNBytes;
        }
        // This is the total number of bytes written since inByteDelta, which equals
        // countUTF8Bytes(inString).
        return theByteDelta - inByteDelta;
    }
    /**
     * Borrows a CharSlice buffer of at most 32768 chars and returns it afterwards. ioBytes must
     * hold countUTF8Bytes(inString) bytes from inByteDelta.
     */
    public static int stringToUTF8Bytes(String inString, byte[] ioBytes,
            int inByteDelta) {
        int theNChars = inString.length();
        char[] theCharBuffer = CharSlice.getCharBuffer(Math.min(theNChars,
                32768));
        int theNBytes = stringToUTF8Bytes(inString, ioBytes, inByteDelta, theCharBuffer);
        CharSlice.returnCharBuffer(theCharBuffer);
        return theNBytes;
    }

    // Shortcuts
    public static byte[] intToBytes(int inInt) {
        // The shortcuts from here to stringToUTF8Bytes(String) allocate an array of exactly the
        // encoded length and fill it from offset 0.
        byte[] theBytes = new byte[4];
        intToBytes(inInt, theBytes, 0);
        return theBytes;
    }
    public static byte[] intToVarBytes(int inInt, int inIntSize) {
        // The array is inIntSize long. A negative size throws in the array constructor, and 0 or a
        // size above 4 throws in intToVarBytes.
        byte[] theBytes = new byte[inIntSize];
        intToVarBytes(inInt, theBytes, 0, inIntSize);
        return theBytes;
    }
    public static byte[] booleanToBytes(boolean inBoolean) {
        byte[] theBytes = new byte[1];
        booleanToBytes(inBoolean, theBytes, 0);
        return theBytes;
    }
    public static byte[] charToBytes(char inChar) {
        byte[] theBytes = new byte[2];
        charToBytes(inChar, theBytes, 0);
        return theBytes;
    }
    public static byte[] charToUTF8Bytes(char inChar) {
        // Sized with countUTF8Bytes(char), which uses the same thresholds as the encoder.
        int theNBytes = countUTF8Bytes(inChar);
        byte[] theBytes = new byte[theNBytes];
        charToUTF8Bytes(inChar, theBytes, 0);
        return theBytes;
    }
    public static byte[] longToBytes(long inLong) {
        byte[] theBytes = new byte[8];
        longToBytes(inLong, theBytes, 0);
        return theBytes;
    }
    public static byte[] longToVarBytes(long inLong, int inLongSize) {
        byte[] theBytes = new byte[inLongSize];
        longToVarBytes(inLong, theBytes, 0, inLongSize);
        return theBytes;
    }
    public static byte[] doubleToBytes(double inDouble) {
        byte[] theBytes = new byte[8];
        doubleToBytes(inDouble, theBytes, 0);
        return theBytes;
    }
    public static byte[] floatToBytes(float inFloat) {
        byte[] theBytes = new byte[4];
        floatToBytes(inFloat, theBytes, 0);
        return theBytes;
    }
    public static byte[] intsToBytes(int[] inInts) {
        // Sized at four bytes per int, which is exactly what intsToBytes writes.
        byte[] theBytes = Allocate.newBytes(4*inInts.length);
        intsToBytes(inInts, 0, inInts.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] intsToVarBytes(int[] inInts, int inIntSize) {
        byte[] theBytes = Allocate.newBytes(inIntSize*inInts.length);
        intsToVarBytes(inInts, 0, inInts.length, theBytes, 0, inIntSize);
        return theBytes;
    }
    public static byte[] charsToBytes(char[] inChars) {
        byte[] theBytes = Allocate.newBytes(2*inChars.length);
        charsToBytes(inChars, 0, inChars.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] charsToUTF8Bytes(char[] inChars) {
        // Counts first because the UTF-8 length varies per char: 'a', 'é' and a char at 0x20AC
        // need 1 + 2 + 3 = 6 bytes.
        int theNBytes = countUTF8Bytes(inChars, 0, inChars.length);
        byte[] theBytes = Allocate.newBytes(theNBytes);
        charsToUTF8Bytes(inChars, 0, inChars.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] longsToBytes(long[] inLongs) {
        byte[] theBytes = Allocate.newBytes(8*inLongs.length);
        longsToBytes(inLongs, 0, inLongs.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] longsToVarBytes(long[] inLongs, int inLongSize) {
        byte[] theBytes = Allocate.newBytes(inLongSize*inLongs.length);
        longsToVarBytes(inLongs, 0, inLongs.length, theBytes, 0, inLongSize);
        return theBytes;
    }
    public static byte[] doublesToBytes(double[] inDoubles) {
        byte[] theBytes = Allocate.newBytes(8*inDoubles.length);
        doublesToBytes(inDoubles, 0, inDoubles.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] floatsToBytes(float[] inFloats) {
        byte[] theBytes = Allocate.newBytes(4*inFloats.length);
        floatsToBytes(inFloats, 0, inFloats.length, theBytes, 0);
        return theBytes;
    }
    public static byte[] stringToBytes(String inString) {
        // Two bytes per char, so a five-char string gives ten bytes.
        int theNBytes = inString.length()*2;
        byte[] theBytes = Allocate.newBytes(theNBytes);
        stringToBytes(inString, theBytes, 0);
        return theBytes;
    }
    public static byte[] stringToUTF8Bytes(String inString) {
        // Walks the string once to count the encoded length, then a second time to encode it.
        int theNBytes = countUTF8Bytes(inString);
        byte[] theBytes = Allocate.newBytes(theNBytes);
        stringToUTF8Bytes(inString, theBytes, 0);
        return theBytes;
    }

    // Utilities
    public static double longToDouble(long inLong) {
        // These four bit-pattern helpers connect floating-point values to the integers the byte
        // code works on. longToDouble(doubleToLong(d)) returns d, but a NaN comes back with the
        // canonical NaN pattern.
        return Double.longBitsToDouble(inLong);
    }
    public static long doubleToLong(double inDouble) {
        return Double.doubleToLongBits(inDouble);
    }
    public static float intToFloat(int inInt) {
        return Float.intBitsToFloat(inInt);
    }
    public static int floatToInt(float inFloat) {
        return Float.floatToIntBits(inFloat);
    }
    /**
     * Joins two 32-bit halves into a long and reads it as a double. Masking with 0xffffffffL stops
     * the second half's sign from filling the top 32 bits. Example: halves 0x3FF00000 and 0 give
     * 0x3FF0000000000000, which is 1.0.
     */
    public static double intHalvesToDouble(int inFirstDoubleHalf, int inSecondDoubleHalf) {
        long theLong = ((0x00ffffffffL & inFirstDoubleHalf) << 32)
                | (0x00ffffffffL & inSecondDoubleHalf);
        return longToDouble(theLong);
    }
    /**
     * Returns the top 32 bits of the double's bit pattern. firstDoubleHalf(1.0) is 0x3FF00000, and
     * together with secondDoubleHalf it round-trips through intHalvesToDouble.
     */
    public static int firstDoubleHalf(double inDouble) {
        long theLong = doubleToLong(inDouble);
        return (int)(0x00ffffffffL & (theLong >>> 32));
    }
    /**
     * Returns the low 32 bits of the pattern, which is 0 for 1.0.
     */
    public static int secondDoubleHalf(double inDouble) {
        long theLong = doubleToLong(inDouble);
        return (int)(0x00ffffffffL & theLong);
    }
    /**
     * Same join as intHalvesToDouble, without the double conversion. Halves -1 and -1 give -1L,
     * while 0 and -1 give 0xFFFFFFFFL, which is positive.
     */
    public static long intHalvesToLong(int inFirstLongHalf, int inSecondLongHalf) {
        return ((0x00ffffffffL & inFirstLongHalf) << 32)
                | (0x00ffffffffL & inSecondLongHalf);
    }
    /**
     * Returns the high 32 bits. firstLongHalf(-1L) is -1 because the cast keeps all 32 bits.
     */
    public static int firstLongHalf(long inLong) {
        return (int)(0x00ffffffffL & (inLong >>> 32));
    }
    public static int secondLongHalf(long inLong) {
        return (int)(0x00ffffffffL & inLong);
    }
    /**
     * Packs two chars into one int, with the first char in the high 16 bits: 'A' and 'B' give
     * 0x00410042.
     */
    public static int charHalvesToInt(char inFirstIntHalf, char inSecondIntHalf) {
        // From Java docs char = 16-bit Unicode character
        return ((0x00ffff & inFirstIntHalf) << 16)
                | (0x00ffff & inSecondIntHalf);
    }
    /**
     * Returns the high 16 bits as a char, so firstIntHalf(0x00410042) is 'A'.
     */
    public static char firstIntHalf(int inInt) {
        return (char)(0x00ffff & (inInt >>> 16));
    }
    /**
     * Returns the low 16 bits as a char. The parameter is a long, so an int argument is widened
     * first, and only the low 16 bits are kept either way.
     */
    public static char secondIntHalf(long inInt) {
        return (char)(0x00ffff & inInt);
    }
    /**
     * Packs four bytes big-endian like bytesToInt, but from separate arguments. Masking each with
     * 0xff stops a negative byte from spreading ones: (byte)0x80, 0, 0, 1 gives 0x80000001.
     */
    public static int byteQuartersToInt(byte inFirstIntQuarter, byte inSecondIntQuarter,
            byte inThirdIntQuarter, byte inFourthIntQuarter) {
        // From Java docs byte = 8-bit 2's-complement integer
        return ((0x0ff & inFirstIntQuarter) << 24)
                | ((0x0ff & inSecondIntQuarter) << 16)
                | ((0x0ff & inThirdIntQuarter) << 8)
                |  (0x0ff & inFourthIntQuarter);
    }
    /**
     * Each quarter accessor returns one byte of the int, with first being the most significant.
     * byteQuartersToInt rebuilds the int from the four of them.
     */
    public static byte firstIntQuarter(int inInt) {
        return (byte)(0x0ff & (inInt >>> 24));
    }
    public static byte secondIntQuarter(int inInt) {
        return (byte)(0x0ff & (inInt >>> 16));
    }
    public static byte thirdIntQuarter(int inInt) {
        return (byte)(0x0ff & (inInt >>> 8));
    }
    public static byte fourthIntQuarter(int inInt) {
        return (byte)(0x0ff & inInt);
    }
    // bit index 0 is the least significant bit of the byte
    static final byte[] kBooleanFlags = new byte[] {
        0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, (byte)0x80};
    /**
     * Each mask is the complement of the flag at the same index, so AND-ing with it clears just
     * that bit.
     */
    static final byte[] kBooleanMasks = new byte[] {
        (byte)0xfe, (byte)0xfd, (byte)0xfb, (byte)0xf7, (byte)0xef, (byte)0xdf,
        (byte)0xbf, (byte)0x7f};
    /**
     * The index is taken modulo 8, so 11 addresses bit 3. A negative index leaves a negative
     * remainder, and the array access then throws.
     */
    public static boolean getBitInByte(byte inByte, int inIndex) {
        return (inByte & kBooleanFlags[inIndex % 8]) != 0;
    }
    /**
     * Returns the new byte; the caller's own variable is unchanged because the byte is passed by
     * value. setBitInByte(0x00, 3, true) gives 0x08, and setBitInByte((byte)0xff, 3, false) gives
     * 0xf7.
     */
    public static byte setBitInByte(byte inByte, int inIndex, boolean inBoolean) {
        if (inBoolean)
            return inByte |= kBooleanFlags[inIndex % 8];
        else
            return inByte &= kBooleanMasks[inIndex % 8];
    }

    /**
     * Counts UTF-8 chars by reading only lead bytes and jumping over their continuation bytes,
     * using the same length rules as the decoder. The range must start on a lead byte, or a
     * RuntimeException is thrown.
     */
    public static int countUTF8Chars(byte[] inBytes, int inByteDelta, int inNBytes) {
        int theNChars = 0;
        int i = inByteDelta;
        int theEndByte = inByteDelta+inNBytes;
        while (i < theEndByte) {
            byte theByte = inBytes[i];
            if ((theByte & 0x80) == 0) ++i;
            else if ((theByte & 0x40) == 0)
                throw new RuntimeException("Started counting in middle of UTF8 char");
            else if ((theByte & 0x20) == 0) i += 2;
            else i += 3;
            // A jump can carry i past the end of the range when the last sequence is cut off. For
            // bytes 61 C3 with inNBytes 2, i goes 0, 1, then 3, so two chars are counted and the
            // check below reduces that to 1.
            ++theNChars;
        }
        // last char was cut off by the end of the range
        if (i > theEndByte) --theNChars;
        return theNChars;
    }
    public static int countUTF8Chars(byte[] inBytes) {
        return countUTF8Chars(inBytes, 0, inBytes.length);
    }
    /**
     * The thresholds match charToUTF8Bytes: below 0x80 takes one byte, below 0x800 two, and
     * anything else three.
     */
    public static int countUTF8Bytes(char inChar) {
        if (inChar < 0x0080) return 1;
        else if (inChar < 0x0800) return 2;
        return 3;
    }
    /**
     * Sums the per-char lengths for a range. The result is the exact number of bytes
     * charsToUTF8Bytes writes for that range.
     */
    public static int countUTF8Bytes(char[] inChars, int inCharDelta, int inNChars) {
        int theNBytes = 0;
        int theEndChar = inCharDelta+inNChars;
        for (int i = inCharDelta; i < theEndChar; i++) {
            int theChar = inChars[i];
            if (theChar < 0x0080) ++theNBytes;
            else if (theChar < 0x0800) theNBytes += 2;
            else theNBytes += 3;
        }
        return theNBytes;
    }
    public static int countUTF8Bytes(char[] inChars) {
        return countUTF8Bytes(inChars, 0, inChars.length);
    }
    /**
     * Walks the string in buffer-sized pieces because counting works on a char array. The pieces
     * add up to the same total, since each char is counted on its own.
     */
    public static int countUTF8Bytes(String inString, char[] inCharBuffer) {
        int theNChars = inString.length();
        int theNBytes = 0;
        if (theNChars <= inCharBuffer.length) {
            inString.getChars(0, theNChars, inCharBuffer, 0);
            theNBytes = countUTF8Bytes(inCharBuffer, 0, theNChars);
        }
        else {
            int     theOffset = 0;
            for (int theLimit = theNChars-inCharBuffer.length;
                    theOffset <= theLimit;
                    theOffset += inCharBuffer.length) {
                inString.getChars(theOffset, theOffset+inCharBuffer.length,
                        inCharBuffer, 0);
                theNBytes += countUTF8Bytes(inCharBuffer, 0, inCharBuffer.length);
            }
            int theRemainder = theNChars-theOffset;
            if (theRemainder > 0) {
                inString.getChars(theOffset, theOffset+theRemainder, inCharBuffer, 0);
                theNBytes += countUTF8Bytes(inCharBuffer, 0, theRemainder);
            }
        }
        return theNBytes;
    }
    /**
     * Borrows at most 32768 chars from CharSlice and returns them after counting.
     */
    public static int countUTF8Bytes(String inString) {
        int theNChars = inString.length();
        char[] theCharBuffer = CharSlice.getCharBuffer(Math.min(theNChars,
                32768));
        int theNBytes = countUTF8Bytes(inString, theCharBuffer);
        CharSlice.returnCharBuffer(theCharBuffer);
        return theNBytes;
    }
    /**
     * Returns the smallest byte count whose sign-extended value holds inInt, as read by
     * bytesToVarInt. 100 needs 1, 200 needs 2 because it is above 127, -129 needs 2, and 8388608
     * needs 4 because three bytes reach only 8388607.
     */
    public static int calcIntSize(int inInt) {
        if ((inInt <= Short.MAX_VALUE) && (inInt >= Short.MIN_VALUE)) {
            if ((inInt <= Byte.MAX_VALUE) && (inInt >= Byte.MIN_VALUE))
                return 1;
            else return 2;
        }
        else if ((inInt <= 8388607) && (inInt >= -8388608)) return 3;
        else return 4;
    }
    /**
     * Returns a size that fits every value in the range. min and max both start at 0, so an empty
     * range gives size 1, and an all-positive range compares against 0 as its minimum.
     */
    public static int calcIntSize(int[] inInts, int inIntDelta, int inNInts) {
        int     theMinInt = 0;
        int     theMaxInt = 0;
        int theIntEnd = inIntDelta+inNInts;
        for (int i = inIntDelta; i < theIntEnd; i++) {
            int theInt = inInts[i];
            theMinInt = Math.min(theMinInt, theInt);
            theMaxInt = Math.max(theMaxInt, theInt);
        }
        // Picks whichever extreme needs more room. Two's complement reaches one further below zero
        // than above, so the minimum wins only when it lies strictly beyond -max. Min -128 and max
        // 127 give size(-128) = 1, while min -128 and max 128 give size(128) = 2. Negating max
        // cannot overflow because max is never negative.
        if (theMinInt < -theMaxInt) return calcIntSize(theMinInt);
        else return calcIntSize(theMaxInt);
    }
    public static int calcIntSize(int[] inInts) {
        return calcIntSize(inInts, 0, inInts.length);
    }
    /**
     * Long counterpart of calcIntSize, matching bytesToVarLong. The bounds are the signed ranges
     * of 3, 5, 6 and 7 bytes: -2^23, -2^39, -2^47 and -2^55 on the negative side, each minus one
     * on the positive side. For example, 2147483648 is outside the int range but fits in five
     * bytes, so it returns 5.
     */
    public static int calcLongSize(long inLong) {
        if ((inLong <= Integer.MAX_VALUE) && (inLong >= Integer.MIN_VALUE)) {
            if ((inLong <= Short.MAX_VALUE) && (inLong >= Short.MIN_VALUE)) {
                if ((inLong <= Byte.MAX_VALUE) && (inLong >= Byte.MIN_VALUE))
                    return 1;
                else return 2;
            }
            else if ((inLong <= 8388607) && (inLong >= -8388608)) return 3;
            else return 4;
        }
        else if ((inLong <= 140737488355327L) && (inLong >= -140737488355328L)) {
            // Within six bytes, five are enough when the value lies between -2^39 and 2^39-1, so
            // 2^40 needs 6.
            if ((inLong <= 549755813887L) && (inLong >= -549755813888L)) return 5;
            else return 6;
        }
        else if ((inLong <= 36028797018963967L) && (inLong >= -36028797018963968L))
            return 7;
        else return 8;
    }
    /**
     * Uses the same extreme-picking as calcIntSize for a range of longs, so an empty range returns
     * 1.
     */
    public static int calcLongSize(long[] inLongs, int inLongDelta, int inNLongs) {
        long     theMinLong = 0;
        long     theMaxLong = 0;
        int theLongEnd = inLongDelta+inNLongs;
        for (int i = inLongDelta; i < theLongEnd; i++) {
            long theLong = inLongs[i];
            theMinLong = Math.min(theMinLong, theLong);
            theMaxLong = Math.max(theMaxLong, theLong);
        }
        if (theMinLong < -theMaxLong) return calcLongSize(theMinLong);
        else return calcLongSize(theMaxLong);
    }
    public static int calcLongSize(long[] inLongs) {
        return calcLongSize(inLongs, 0, inLongs.length);
    }
}
