/*
 * Times and checks round trips through Conversions. Each private method builds a large random data
 * set, encodes every value or array to bytes, decodes it back, and throws an Exception naming the
 * index and both values on the first mismatch. Each timed phase reports nanoseconds per call after
 * subtracting a baseline loop that does the same indexing and comparing with no conversion.
 * Buffered phases borrow scratch arrays from the slice classes before the clock starts and hand
 * them back after it stops. run calls the phases in a fixed order, and main turns any Throwable
 * into a report and exit status 1.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;
import gov.nih.nlm.uncommon.store2.slice.CharSlice;
import gov.nih.nlm.uncommon.store2.slice.DoubleSlice;
import gov.nih.nlm.uncommon.store2.slice.IntSlice;
import gov.nih.nlm.uncommon.store2.slice.LongSlice;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.sort.Comparisons;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

//--------------------------
// Extra Tests
//--------------------------

@SuppressWarnings("unused")
public class Tests extends ReportUtils {

//-----------------------------
// CVS info
//-----------------------------

static final String __ID = "$Id: Tests.java,v 1.1 2006/06/15 22:29:45 devuser Exp $" ;

//-----------------------------
// Fields/Constants
//-----------------------------

static final int kTestScale = 1000000 ;

//-----------------------------
// Conversion methods
//-----------------------------

private static void intConversion()
    throws Exception
{
    // Covers single ints: the fixed encoding, unbuffered and then buffered, followed by variable
    // widths from four bytes down to one. The width loop rewrites the int data in place, so it has
    // to come after the fixed-width phases, which need the original values.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Int Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    int[] theInts ;
    // Ten million values (10 * kTestScale). Each timed pass therefore makes ten million conversion
    // pairs, which is why every report in this method divides by 10 * kTestScale.
    theInts = Allocate.newInts( 10 * kTestScale ) ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        // Shifting the draws down by 1000000000 lets the data hold negative ints as well as
        // positive ones, so values with the high bit set go through the encoders too.
        theInts[i] = RandomUtils.randomIndex(2000000000) - 1000000000 ;
    }

    int theInt1 = 0 ;
    int theInt2 = 0 ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    // The baseline repeats the bare loop ten times and averages. One pass of simple reads and
    // copies is short, and the millisecond clock would give only a coarse figure for it.
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theInts.length ; i++ ) {
            // i*37 % length visits the array in a scattered order rather than sequentially.
            // Because 37 shares no factor with 10,000,000, it still reaches every element exactly
            // once. With a length of 10, i = 0, 1, 2, 3 gives indexes 0, 7, 4, 1. The largest
            // product, 37 * 9,999,999, is about 370 million and stays inside int range.
            theInt1 = theInts[i*37%theInts.length] ;
            theInt2 = theInt1 ;
            // This test can never fire. It keeps the loop body the same shape as the timed loops
            // below, so the compare-and-branch cost is part of the baseline and is subtracted out
            // of the conversion figures.
            if ( theInt1 != theInt2 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Int conversion failed:  ")
                    .append(theInt1).append(" ").append(theInt2)
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    // Dividing by the ten passes gives the milliseconds for one pass, the unit that every later
    // phase subtracts from its own one-pass time.
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    // Milliseconds times 1,000,000 gives nanoseconds, divided by the ten million calls in one
    // pass. For example, a 50 ms pass prints 1000000 * 50 / 10000000 = 5 nano secs.
    System.out.println(
            new StringBuffer().append("  Time per null op call:                             ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            );

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    // A single timed pass. Each element goes through the one-argument intToBytes and back through
    // bytesToInt, so whatever array handling those forms do per call is counted here.
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInt1 = theInts[i*37%theInts.length] ;
        theBytes = Conversions.intToBytes( theInt1 ) ;
        theInt2 =  Conversions.bytesToInt( theBytes ) ;
        if ( theInt1 != theInt2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Int conversion failed:  ")
                .append(theInt1).append(" ").append(theInt2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    // Subtracts one baseline pass, so the printed number is the conversion cost beyond indexing
    // and comparing. With millisecond timing, small differences sit at the resolution of the
    // clock.
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToInt(intToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//-------------------------------------

    byte[] theByteBuffer = ByteSlice.getByteBuffer(16) ;
    // The scratch array is fetched before the start time is taken, so obtaining it is not part of
    // the measurement. Sixteen entries give room for a four-byte int written at offset 0.
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInt1 = theInts[i*37%theInts.length] ;
        // The buffered forms write to and read from the same offset 0. Each iteration overwrites
        // the previous value, and only the current one is checked.
        Conversions.intToBytes( theInt1, theByteBuffer, 0 ) ;
        theInt2 =  Conversions.bytesToInt( theByteBuffer, 0 ) ;
        if ( theInt1 != theInt2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Int conversion failed:  ")
                .append(theInt1).append(" ").append(theInt2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    // returnByteBuffer is called after the end time is taken, which keeps it out of the
    // measurement. The array is handed back here and must not be written again; the later sections
    // fetch their own.
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToInt(intToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//--------------------------------------
//  Variant length conversions
//--------------------------------------

    for ( int n = 4 ; n >= 1 ; n-- ) {
        // Each width pass first narrows the data, then measures one buffered round trip at that
        // width. The fetch, timing and return below all sit inside this loop, so they repeat for
        // widths 4, 3, 2 and 1.
        System.out.println(
            new StringBuffer().append("  IntSize=").append(n)
            .toString() ) ;
        if ( n < 4 ) {
            // The number of high bits that do not fit in n bytes: n = 3 gives 8, and n = 1 gives
            // 24.
            int theBits = ( 4 - n ) * 8 ;
            for ( int i = 0 ; i < theInts.length ; i++ ) {
                // Shifting left and then arithmetic-shifting right keeps the low n bytes and
                // sign-extends from the top of them, so every value fits the n-byte signed
                // encoding. With n = 2, 0x1234F000 becomes 0xF0000000 after << 16, then 0xFFFFF000
                // (-4096) after >> 16. Because widths fall from 4 to 1, narrowing values already
                // narrowed gives the same result as narrowing the originals.
                theInts[i] = ( theInts[i] << theBits ) >> theBits ;
            }
        }

//-------------------------------------
//      Buffered conversions
//-------------------------------------

    theByteBuffer = ByteSlice.getByteBuffer(16) ;
    // A scratch array is fetched on every width pass because the previous one was returned at the
    // end of the last pass.
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInt1 = theInts[i*37%theInts.length] ;
        // Both calls must receive the same width n, since the decoder has to know how many bytes
        // make up one value.
        Conversions.intToVarBytes( theInt1, theByteBuffer, 0, n ) ;
        theInt2 =  Conversions.bytesToVarInt( theByteBuffer, 0, n ) ;
        if ( theInt1 != theInt2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Int conversion failed:  ")
                .append(theInt1).append(" ").append(theInt2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    // The baseline measured before the fixed-width phases is reused for every width; nothing is
    // re-timed after narrowing.
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("    Time per buffered bytesToVarInt(intToVarBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;
    }
}

//-----------------------------------
//  Char conversions
//-----------------------------------

private static void charConversion()
    throws Exception
{
    // Covers single chars: the plain encoding, unbuffered and buffered, then the UTF-8 encoding in
    // both forms. All four phases read the same ten million chars in the same scattered order.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Char Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    char[] theChars ;
    // Ten million chars, matching the 10 * kTestScale divisor used in every report of this method.
    theChars = Allocate.newChars( 10 * kTestScale ) ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        // Mixes three ranges by index. Every 100th char uses randomIndex(256*256), other multiples
        // of 10 use randomIndex(256), and the rest use randomIndex(128). The multiple-of-100 test
        // comes first, so index 200 takes the widest range even though it is also a multiple of
        // 10. Most chars are therefore small, and a few are large enough to need more UTF-8 bytes.
        if ( i % 100 == 0 ) {
            theChars[i] = (char)RandomUtils.randomIndex(256*256) ;
        } else if ( i % 10 == 0 ) {
            theChars[i] = (char)RandomUtils.randomIndex(256) ;
        } else {
            theChars[i] = (char)RandomUtils.randomIndex(128) ;
        }
    }

    char theChar1 = 0 ;
    char theChar2 = 0 ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theChars.length ; i++ ) {
            // The char baseline is measured on its own rather than reused from the int test,
            // because reading and comparing chars need not cost the same as ints.
            theChar1 = theChars[i*37%theChars.length] ;
            theChar2 = theChar1 ;
            if ( theChar1 != theChar2 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Char conversion failed:  ")
                    .append(theChar1).append(" ").append(theChar2)
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                               ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChar1 = theChars[i*37%theChars.length] ;
        // The plain char form is measured before the UTF-8 form, so the two can be compared line
        // for line in the output.
        theBytes = Conversions.charToBytes( theChar1 ) ;
        theChar2 =  Conversions.bytesToChar( theBytes ) ;
        if ( theChar1 != theChar2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Char conversion failed:  ")
                .append(theChar1).append(" ").append(theChar2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToChar(charToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//
//-------------------------------------

    byte[] theByteBuffer = ByteSlice.getByteBuffer(16) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChar1 = theChars[i*37%theChars.length] ;
        // Writes at offset 0 of the 16-entry scratch array. That is room enough for one char in
        // the plain form here and in the UTF-8 form later, which fetches an array of the same
        // size.
        Conversions.charToBytes( theChar1, theByteBuffer, 0 ) ;
        theChar2 =  Conversions.bytesToChar( theByteBuffer, 0 ) ;
        if ( theChar1 != theChar2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Char conversion failed:  ")
                .append(theChar1).append(" ").append(theChar2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToChar(charToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

    // A blank line separates the plain-encoding results from the UTF-8 results in the report.
    System.out.println() ;

//-------------------------------------
//  Unbuffered utf conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChar1 = theChars[i*37%theChars.length] ;
        // UTF-8 length depends on the char value, so this phase's time per call depends on the mix
        // of ranges chosen in setup.
        theBytes = Conversions.charToUTF8Bytes( theChar1 ) ;
        theChar2 =  Conversions.bytesToUTF8Char( theBytes ) ;
        if ( theChar1 != theChar2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Char conversion failed:  ")
                .append(theChar1).append(" ").append(theChar2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToUTF8Char(charToUTF8Bytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered utf conversion
//
//-------------------------------------

    theByteBuffer = ByteSlice.getByteBuffer(16) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChar1 = theChars[i*37%theChars.length] ;
        // bytesToUTF8Char receives only the start offset, so the char's encoded length has to be
        // worked out from the bytes themselves.
        Conversions.charToUTF8Bytes( theChar1, theByteBuffer, 0 ) ;
        theChar2 =  Conversions.bytesToUTF8Char( theByteBuffer, 0 ) ;
        if ( theChar1 != theChar2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Char conversion failed:  ")
                .append(theChar1).append(" ").append(theChar2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToUTF8Char(charToUTF8Bytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;
}

//---------------------------------------
//  Long Conversions
//
//---------------------------------------

private static void longConversion()
    throws Exception
{
    // Covers single longs: the fixed encoding, unbuffered and buffered, then variable widths from
    // eight bytes down to one. As in the int test, the width loop narrows the data in place, so it
    // has to come last.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Long Conversions" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    long[] theLongs ;
    // Ten million longs, one per call in each timed pass.
    theLongs = Allocate.newLongs( 10 * kTestScale ) ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        // Two draws are combined as high * 1000000000 + low. The cast to long comes before the
        // multiply, so the product is computed in 64 bits. Even 2,000,000,000 * 1,000,000,000 =
        // 2e18 fits under the long limit of about 9.2e18. Most values need more than four bytes,
        // so the upper bytes of the encoding carry data.
        theLongs[i] =
            (long)(RandomUtils.randomIndex(2000000000)-10000000)*1000000000L +
            (long)(RandomUtils.randomIndex(2000000000)-10000000) ;
    }

    long theLong1 = 0 ;
    long theLong2 = 0 ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theLongs.length ; i++ ) {
            theLong1 = theLongs[i*37%theLongs.length] ;
            theLong2 = theLong1 ;
            if ( theLong1 != theLong2 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Long conversion failed:  ")
                    .append(theLong1).append(" ").append(theLong2)
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                               ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLong1 = theLongs[i*37%theLongs.length] ;
        theBytes = Conversions.longToBytes( theLong1 ) ;
        theLong2 =  Conversions.bytesToLong( theBytes ) ;
        if ( theLong1 != theLong2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Long conversion failed:  ")
                .append(theLong1).append(" ").append(theLong2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToLong(longToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//
//-------------------------------------

    byte[] theByteBuffer = ByteSlice.getByteBuffer(16) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLong1 = theLongs[i*37%theLongs.length] ;
        // Sixteen entries leave room for the eight bytes written at offset 0.
        Conversions.longToBytes( theLong1, theByteBuffer, 0 ) ;
        theLong2 =  Conversions.bytesToLong( theByteBuffer, 0 ) ;
        if ( theLong1 != theLong2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Long conversion failed:  ")
                .append(theLong1).append(" ").append(theLong2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToLong(longToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//--------------------------------------
//  Variant length conversions
//--------------------------------------

    for ( int n = 8 ; n >= 1 ; n-- ) {
        // Width passes run 8, 7, and so on down to 1. The fetch, timing and return below repeat
        // inside each pass.
        System.out.println(
            new StringBuffer().append("  LongSize=").append(n)
            .toString() ) ;
        if ( n < 8 ) {
            // (8 - n) * 8 bits are dropped: n = 5 gives 24 and n = 1 gives 56. The count stays
            // below 64, so Java's masking of long shift counts to six bits never alters it.
            int theBits = ( 8 - n ) * 8 ;
            for ( int i = 0 ; i < theLongs.length ; i++ ) {
                // Sign-extends from the low n bytes. With n = 1, a value whose low byte is 0x80
                // becomes -128, and one whose low byte is 0x7F becomes 127. These are the limits a
                // one-byte signed width can hold.
                theLongs[i] = ( theLongs[i] << theBits ) >> theBits ;
            }
        }

//-------------------------------------
//      Buffered conversions
//-------------------------------------

    theByteBuffer = ByteSlice.getByteBuffer(16) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLong1 = theLongs[i*37%theLongs.length] ;
        // Encoder and decoder must get the same n. The baseline from the fixed-width phases is
        // subtracted at every width.
        Conversions.longToVarBytes( theLong1, theByteBuffer, 0, n ) ;
        theLong2 =  Conversions.bytesToVarLong( theByteBuffer, 0, n ) ;
        if ( theLong1 != theLong2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Long conversion failed:  ")
                .append(theLong1).append(" ").append(theLong2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("    Time per buffered bytesToVarLong(intToVarBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;
    }
}

//---------------------------------------
//  Double Conversions
//
//---------------------------------------

private static void doubleConversion()
    throws Exception
{
    // Covers single doubles with the fixed encoding only, unbuffered and buffered. Unlike ints and
    // longs, doubles have no variable-width section.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Double Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    double[] theDoubles ;
    // Ten million doubles, one per call in each timed pass.
    theDoubles = Allocate.newDoubles( 10 * kTestScale ) ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        // An int draw is scaled by pi and by e raised to a second draw minus 30. This spreads the
        // values over many orders of magnitude, so exponents vary as well as mantissas. The int
        // subtraction happens first, and the multiply by Math.PI promotes the result to double.
        theDoubles[i] = (RandomUtils.randomIndex(2000000000)-10000000) * Math.PI *
            Math.exp((double)(RandomUtils.randomIndex(60)-30)) ;
    }

    double theDouble1 = 0 ;
    double theDouble2 = 0 ;
    byte[] theBytes = null ;
    // The clock readings are held as doubles here. Millisecond values from currentTimeMillis are
    // far below 2^53, so they convert exactly and the arithmetic matches the other methods.
    double theStartTime ;
    double theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theDoubles.length ; i++ ) {
            theDouble1 = theDoubles[i*37%theDoubles.length] ;
            theDouble2 = theDouble1 ;
            if ( theDouble1 != theDouble2 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Double conversion failed:  ")
                    .append(theDouble1).append(" ").append(theDouble2)
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    // No cast is needed here because the readings are already doubles.
    theNullOpTime = (theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                                   ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        theDouble1 = theDoubles[i*37%theDoubles.length] ;
        theBytes = Conversions.doubleToBytes( theDouble1 ) ;
        theDouble2 =  Conversions.bytesToDouble( theBytes ) ;
        // An exact == comparison: the round trip has to reproduce the same value, not a close one.
        // The data holds only finite values, so NaN, which never equals itself, cannot make this
        // check fail.
        if ( theDouble1 != theDouble2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Double conversion failed:  ")
                .append(theDouble1).append(" ").append(theDouble2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToDouble(doubleToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//
//-------------------------------------

    byte[] theByteBuffer = ByteSlice.getByteBuffer(16) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        theDouble1 = theDoubles[i*37%theDoubles.length] ;
        // Eight bytes go to offset 0 of the 16-entry scratch array.
        Conversions.doubleToBytes( theDouble1, theByteBuffer, 0 ) ;
        theDouble2 =  Conversions.bytesToDouble( theByteBuffer, 0 ) ;
        if ( theDouble1 != theDouble2 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Double conversion failed:  ")
                .append(theDouble1).append(" ").append(theDouble2)
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToDouble(doubleToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;
}

//---------------------------------------
//  Int[] Conversions
//
//---------------------------------------

private static void intsConversion()
    throws Exception
{
    // Covers int arrays: whole-array encoding, unbuffered and buffered, then variable widths from
    // four bytes down to one. One timed pass converts kTestScale arrays, so every report here
    // divides by 10 * kTestScale / 10, which is one million.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Int[] Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    int[][] theInts ;
    // One million arrays rather than ten million values, because each call now converts a whole
    // array.
    theInts = new int[kTestScale][] ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        // Lengths cycle from 10 to 20 as 10 + i % 11: index 0 gets 10, index 10 gets 20, and index
        // 11 gets 10 again. The upper bound of 20 sizes the scratch arrays in the buffered phases.
        theInts[i] = new int[10+i%11] ;
        for ( int j = 0 ; j < theInts[i].length ; j++ ) {
            theInts[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000 ;
        }
    }

    int[] theInts1 = null ;
    int[] theInts2 = null ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theInts.length ; i++ ) {
            theInts1 = theInts[i*37%theInts.length] ;
            theInts2 = theInts1 ;
            // The range 0 to theInts1.length is given for both arrays. In the buffered phases the
            // second array is the 20-entry scratch array, whose later entries may still hold
            // values from a longer earlier array, so only the current length is compared.
            if ( Comparisons.compareInts( theInts1, 0, theInts1.length, 
                                          theInts2, 0, theInts1.length ) 
                 != 0 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Ints conversion failed:  ")
                    .append(DebugObject.getDebugString(theInts1))
                    .append(" ").append(DebugObject.getDebugString(theInts2))
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    // The divisor 10 * kTestScale / 10 is evaluated in integer arithmetic before the cast, giving
    // 1,000,000 array calls per pass. A 200 ms pass would print 1000000 * 200 / 1000000 = 200 nano
    // secs.
    System.out.println(
            new StringBuffer().append("  Time per null op call:                               ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInts1 = theInts[i*37%theInts.length] ;
        // The unbuffered forms take and return whole arrays, so the decoder has to get the int
        // count from the byte array it is given.
        theBytes = Conversions.intsToBytes( theInts1 ) ;
        theInts2 =  Conversions.bytesToInts( theBytes ) ;
        if ( Comparisons.compareInts( theInts1, 0, theInts1.length, 
                                      theInts2, 0, theInts1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Ints conversion failed:  ")
                .append(DebugObject.getDebugString(theInts1))
                .append(" ").append(DebugObject.getDebugString(theInts2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToInts(intsToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//-------------------------------------

    int[] theIntBuffer = IntSlice.getIntBuffer(20) ;
    // The int scratch array holds the longest test array of 20 entries, and the byte array holds
    // 20 * 4 = 80 bytes. Both are fetched before the clock starts.
    byte[] theByteBuffer = ByteSlice.getByteBuffer(80) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInts1 = theInts[i*37%theInts.length] ;
        Conversions.intsToBytes( theInts1, 0, theInts1.length, 
                                 theByteBuffer, 0 ) ;
        // The length argument is a byte count, four per int: a 13-int array is read back from 52
        // bytes.
        Conversions.bytesToInts( theByteBuffer, 0, 4 * theInts1.length,
                                 theIntBuffer, 0 ) ;
        // This is only an alias. The decoded values live in the scratch array and are overwritten
        // by the next iteration.
        theInts2 = theIntBuffer ;
        if ( Comparisons.compareInts( theInts1, 0, theInts1.length, 
                                      theInts2, 0, theInts1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Ints conversion failed:  ")
                .append(DebugObject.getDebugString(theInts1))
                .append(" ").append(DebugObject.getDebugString(theInts2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    IntSlice.returnIntBuffer( theIntBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToInts(intsToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//--------------------------------------
//  Variant length conversions
//--------------------------------------

    for ( int n = 4 ; n >= 1 ; n-- ) {
        System.out.println(
            new StringBuffer().append("  IntSize=").append(n)
            .toString() ) ;
        if ( n < 4 ) {
            // Drops the top (4 - n) bytes of every element of every array. With n = 1 that is 24
            // bits, leaving values from -128 to 127.
            int theBits = ( 4 - n ) * 8 ;
            for ( int i = 0 ; i < theInts.length ; i++ ) {
                for ( int j = 0 ; j < theInts[i].length ; j++ ) {
                    // The stored values are narrowed in place, so the next, smaller width starts
                    // from data already narrowed. That is why the widths have to run downward from
                    // 4.
                    theInts[i][j] = ( theInts[i][j] << theBits ) >> theBits ;
                }
            }
        }

//-------------------------------------
//      Buffered conversions
//-------------------------------------

    theIntBuffer = IntSlice.getIntBuffer(20) ;
    // At n = 4 the longest array writes 4 * 20 = 80 bytes, so 80 covers every width.
    theByteBuffer = ByteSlice.getByteBuffer(80) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInts1 = theInts[i*37%theInts.length] ;
        Conversions.intsToVarBytes( theInts1, 0, theInts1.length, 
                                    theByteBuffer, 0, n ) ;
        // The decoder is given n bytes per element: at n = 3, a 15-int array spans 45 bytes.
        Conversions.bytesToVarInts( theByteBuffer, 0, n * theInts1.length,
                                    theIntBuffer, 0, n ) ;
        theInts2 = theIntBuffer ;
        if ( Comparisons.compareInts( theInts1, 0, theInts1.length, 
                                      theInts2, 0, theInts1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Ints conversion failed:  ")
                .append(DebugObject.getDebugString(theInts1))
                .append(" ").append(DebugObject.getDebugString(theInts2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    IntSlice.returnIntBuffer( theIntBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("    Time per buffered bytesToVarInts(intsToVarBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;
    }
}

//-----------------------------------
//  Char[] conversions
//-----------------------------------

private static void charsConversion()
    throws Exception
{
    // Covers char arrays in plain and UTF-8 encodings, unbuffered and buffered, over one million
    // arrays of 10 to 20 chars. Char arrays have no variable-width section.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Char[] Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    char[][] theChars ;
    theChars = new char[kTestScale][] ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        // Each array takes a single range for all its chars. Multiples of 100 use
        // randomIndex(256*256), other multiples of 10 use randomIndex(256), and the rest use
        // randomIndex(128). So 10,000 of the 1,000,000 arrays carry the widest values.
        theChars[i] = new char[10+i%11] ;
        if ( i % 100 == 0 ) {
            for ( int j = 0 ; j < theChars[i].length ; j++ ) {
                theChars[i][j] = (char)RandomUtils.randomIndex(256*256) ;
            }
        } else if ( i % 10 == 0 ) {
            for ( int j = 0 ; j < theChars[i].length ; j++ ) {
                theChars[i][j] = (char)RandomUtils.randomIndex(256) ;
            }
        } else {
            for ( int j = 0 ; j < theChars[i].length ; j++ ) {
                theChars[i][j] = (char)RandomUtils.randomIndex(128) ;
            }
        }
    }

    char[] theChars1 = null ;
    char[] theChars2 = null ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theChars.length ; i++ ) {
            theChars1 = theChars[i*37%theChars.length] ;
            theChars2 = theChars1 ;
            // The same two boolean arguments appear in every compareChars call in this method, so
            // the baseline performs the same comparison as the timed phases.
            if ( Comparisons.compareChars( theChars1, 0, theChars1.length, 
                                           theChars2, 0, theChars1.length,
                                           true, false ) 
                 != 0 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Chars conversion failed:  ")
                    .append(DebugObject.getDebugString(theChars1))
                    .append(" ").append(DebugObject.getDebugString(theChars2))
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                                 ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChars1 = theChars[i*37%theChars.length] ;
        theBytes = Conversions.charsToBytes( theChars1 ) ;
        theChars2 =  Conversions.bytesToChars( theBytes ) ;
        if ( Comparisons.compareChars( theChars1, 0, theChars1.length, 
                                       theChars2, 0, theChars1.length,
                                       true, false ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Chars conversion failed:  ")
                .append(DebugObject.getDebugString(theChars1))
                .append(" ").append(DebugObject.getDebugString(theChars2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToChars(charsToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//
//-------------------------------------

    char[] theCharBuffer = CharSlice.getCharBuffer(20) ;
    // Twenty chars at two bytes each need 40 bytes, matching the 2 * length byte count passed to
    // bytesToChars below.
    byte[] theByteBuffer = ByteSlice.getByteBuffer(40) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChars1 = theChars[i*37%theChars.length] ;
        Conversions.charsToBytes( theChars1, 0, theChars1.length, 
                                  theByteBuffer, 0 ) ;
        // The plain encoding is read back from exactly two bytes per char: a 17-char array spans
        // 34 bytes.
        Conversions.bytesToChars( theByteBuffer, 0, 2 * theChars1.length,
                                  theCharBuffer, 0 ) ;
        theChars2 = theCharBuffer ;
        if ( Comparisons.compareChars( theChars1, 0, theChars1.length, 
                                       theChars2, 0, theChars1.length,
                                       true, false ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Chars conversion failed:  ")
                .append(DebugObject.getDebugString(theChars1))
                .append(" ").append(DebugObject.getDebugString(theChars2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    CharSlice.returnCharBuffer( theCharBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToChars(charsToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered utf conversion
//-------------------------------------

    System.out.println() ;

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChars1 = theChars[i*37%theChars.length] ;
        // UTF-8 sizes vary from array to array with the char values, so the length of the returned
        // byte array carries how much there is to decode.
        theBytes = Conversions.charsToUTF8Bytes( theChars1 ) ;
        theChars2 =  Conversions.bytesToUTF8Chars( theBytes ) ;
        if ( Comparisons.compareChars( theChars1, 0, theChars1.length, 
                                       theChars2, 0, theChars1.length,
                                       true, false ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Chars conversion failed:  ")
                .append(DebugObject.getDebugString(theChars1))
                .append(" ").append(DebugObject.getDebugString(theChars2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToUTF8Chars(charsToUTF8Bytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered utf conversion
//
//-------------------------------------

    theCharBuffer = CharSlice.getCharBuffer(20) ;
    // UTF-8 needs at most three bytes for one char, so 60 bytes covers 20 chars whichever range
    // the array was drawn from.
    theByteBuffer = ByteSlice.getByteBuffer(60) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theChars.length ; i++ ) {
        theChars1 = theChars[i*37%theChars.length] ;
        // charsToUTF8Bytes returns how many bytes it wrote. That count must be passed to the
        // decoder because, unlike the plain form, it cannot be computed from the char count. Ten
        // chars from the 0-127 range give 10 bytes, while ten large values could give up to 30.
        int theNBytes = Conversions.charsToUTF8Bytes( theChars1, 0, theChars1.length, 
                                                      theByteBuffer, 0 ) ;
        Conversions.bytesToUTF8Chars( theByteBuffer, 0, theNBytes,
                                      theCharBuffer, 0 ) ;
        theChars2 = theCharBuffer ;
        if ( Comparisons.compareChars( theChars1, 0, theChars1.length, 
                                       theChars2, 0, theChars1.length,
                                       true, false ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Chars conversion failed:  ")
                .append(DebugObject.getDebugString(theChars1))
                .append(" ").append(DebugObject.getDebugString(theChars2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    CharSlice.returnCharBuffer( theCharBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToUTF8Chars(charsToUTF8Bytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;
}

//---------------------------------------
//  Long[] Conversions
//
//---------------------------------------

private static void longsConversion()
    throws Exception
{
    // Covers long arrays: the fixed encoding, unbuffered and buffered, then variable widths from
    // eight bytes down to one, over one million arrays of 10 to 20 longs.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Long[] Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    long[][] theLongs ;
    theLongs = new long[kTestScale][] ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLongs[i] = new long[10+i%11] ;
        for ( int j = 0 ; j < theLongs[i].length ; j++ ) {
            // The values are int expressions stored as longs, so their upper four bytes hold only
            // the sign. Narrowing at widths 8 down to 4 leaves them unchanged, and only widths 3
            // and below change the data.
            theLongs[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000 ;
        }
    }

    long[] theLongs1 = null ;
    long[] theLongs2 = null ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theLongs.length ; i++ ) {
            theLongs1 = theLongs[i*37%theLongs.length] ;
            theLongs2 = theLongs1 ;
            if ( Comparisons.compareLongs( theLongs1, 0, theLongs1.length, 
                                           theLongs2, 0, theLongs1.length ) 
                 != 0 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Longs conversion failed:  ")
                    .append(DebugObject.getDebugString(theLongs1))
                    .append(" ").append(DebugObject.getDebugString(theLongs2))
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                                 ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLongs1 = theLongs[i*37%theLongs.length] ;
        theBytes = Conversions.longsToBytes( theLongs1 ) ;
        theLongs2 =  Conversions.bytesToLongs( theBytes ) ;
        if ( Comparisons.compareLongs( theLongs1, 0, theLongs1.length, 
                                       theLongs2, 0, theLongs1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Longs conversion failed:  ")
                .append(DebugObject.getDebugString(theLongs1))
                .append(" ").append(DebugObject.getDebugString(theLongs2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToLongs(longsToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//-------------------------------------

    long[] theLongBuffer = LongSlice.getLongBuffer(20) ;
    // A 20-entry long scratch array and 20 * 8 = 160 bytes cover the longest array.
    byte[] theByteBuffer = ByteSlice.getByteBuffer(160) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLongs1 = theLongs[i*37%theLongs.length] ;
        Conversions.longsToBytes( theLongs1, 0, theLongs1.length, 
                                  theByteBuffer, 0 ) ;
        // Eight bytes per long: a 12-long array is read back from 96 bytes.
        Conversions.bytesToLongs( theByteBuffer, 0, 8 * theLongs1.length,
                                  theLongBuffer, 0 ) ;
        theLongs2 = theLongBuffer ;
        if ( Comparisons.compareLongs( theLongs1, 0, theLongs1.length, 
                                       theLongs2, 0, theLongs1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Longs conversion failed:  ")
                .append(DebugObject.getDebugString(theLongs1))
                .append(" ").append(DebugObject.getDebugString(theLongs2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    LongSlice.returnLongBuffer( theLongBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToLongs(longsToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//--------------------------------------
//  Variant length conversions
//--------------------------------------

    for ( int n = 8 ; n >= 1 ; n-- ) {
        System.out.println(
            new StringBuffer().append("  LongSize=").append(n)
            .toString() ) ;
        if ( n < 8 ) {
            // Bits to drop: 8 * (8 - n), from 8 at n = 7 to 56 at n = 1.
            int theBits = ( 8 - n ) * 8 ;
            for ( int i = 0 ; i < theLongs.length ; i++ ) {
                for ( int j = 0 ; j < theLongs[i].length ; j++ ) {
                    // Each pass narrows the previous pass's values in place. Because the widths
                    // only shrink, the result is the same as narrowing the originals.
                    theLongs[i][j] = ( theLongs[i][j] << theBits ) >> theBits ;
                }
            }
        }

//-------------------------------------
//      Buffered conversions
//-------------------------------------

    theLongBuffer = LongSlice.getLongBuffer(20) ;
    // At n=8 a 20-element array needs 8 * 20 = 160 bytes. The n * length bytes written must fit
    // this 160-byte buffer.
    theByteBuffer = ByteSlice.getByteBuffer(160) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theLongs.length ; i++ ) {
        theLongs1 = theLongs[i*37%theLongs.length] ;
        Conversions.longsToVarBytes( theLongs1, 0, theLongs1.length, 
                                     theByteBuffer, 0, n ) ;
        // The byte count passed in is n per element: at n = 5, a 20-long array spans 100 bytes.
        Conversions.bytesToVarLongs( theByteBuffer, 0, n * theLongs1.length,
                                     theLongBuffer, 0, n ) ;
        theLongs2 = theLongBuffer ;
        if ( Comparisons.compareLongs( theLongs1, 0, theLongs1.length, 
                                       theLongs2, 0, theLongs1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Longs conversion failed:  ")
                .append(DebugObject.getDebugString(theLongs1))
                .append(" ").append(DebugObject.getDebugString(theLongs2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    LongSlice.returnLongBuffer( theLongBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("    Time per buffered bytesToVarLongs(longsToVarBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;
    }
}

//---------------------------------------
//  Double[] Conversions
//
//---------------------------------------

private static void doublesConversion()
    throws Exception
{
    // Covers double arrays with the fixed encoding only, unbuffered and buffered, over one million
    // arrays of 10 to 20 doubles.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Double[] Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    double[][] theDoubles ;
    theDoubles = new double[kTestScale][] ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        theDoubles[i] = new double[10+i%11] ;
        for ( int j = 0 ; j < theDoubles[i].length ; j++ ) {
            // The int difference is converted to double on assignment, so every element is a whole
            // number within int range.
            theDoubles[i][j] = RandomUtils.randomIndex(2000000000) - 1000000000 ;
        }
    }

    double[] theDoubles1 = null ;
    double[] theDoubles2 = null ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theDoubles.length ; i++ ) {
            theDoubles1 = theDoubles[i*37%theDoubles.length] ;
            theDoubles2 = theDoubles1 ;
            // compareDoubles must return 0 over the first theDoubles1.length entries. The values
            // are finite, so NaN never arises to upset the comparison.
            if ( Comparisons.compareDoubles( theDoubles1, 0, theDoubles1.length, 
                                             theDoubles2, 0, theDoubles1.length ) 
                 != 0 )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  Doubles conversion failed:  ")
                    .append(DebugObject.getDebugString(theDoubles1))
                    .append(" ").append(DebugObject.getDebugString(theDoubles2))
                    .toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                                     ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        theDoubles1 = theDoubles[i*37%theDoubles.length] ;
        theBytes = Conversions.doublesToBytes( theDoubles1 ) ;
        theDoubles2 =  Conversions.bytesToDoubles( theBytes ) ;
        if ( Comparisons.compareDoubles( theDoubles1, 0, theDoubles1.length, 
                                         theDoubles2, 0, theDoubles1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Doubles conversion failed:  ")
                .append(DebugObject.getDebugString(theDoubles1))
                .append(" ").append(DebugObject.getDebugString(theDoubles2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToDoubles(doublesToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//-------------------------------------

    double[] theDoubleBuffer = DoubleSlice.getDoubleBuffer(20) ;
    // The same sizes as the long array test: 20 doubles at eight bytes each need 160 bytes.
    byte[] theByteBuffer = ByteSlice.getByteBuffer(160) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theDoubles.length ; i++ ) {
        theDoubles1 = theDoubles[i*37%theDoubles.length] ;
        Conversions.doublesToBytes( theDoubles1, 0, theDoubles1.length, 
                                    theByteBuffer, 0 ) ;
        // The length passed is a byte count, 8 * theDoubles1.length: a 14-double array spans 112
        // bytes.
        Conversions.bytesToDoubles( theByteBuffer, 0, 8 * theDoubles1.length,
                                      theDoubleBuffer, 0 ) ;
        theDoubles2 = theDoubleBuffer ;
        if ( Comparisons.compareDoubles( theDoubles1, 0, theDoubles1.length, 
                                         theDoubles2, 0, theDoubles1.length ) 
             != 0 )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  Doubles conversion failed:  ")
                .append(DebugObject.getDebugString(theDoubles1))
                .append(" ").append(DebugObject.getDebugString(theDoubles2))
                .toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    DoubleSlice.returnDoubleBuffer( theDoubleBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToDoubles(doublesToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;
}


//---------------------------------------
//  String[] Conversions
//
//---------------------------------------

private static void stringConversion()
    throws Exception
{
    // Covers strings in plain and UTF-8 encodings, unbuffered and buffered, over one million
    // strings of 10 to 20 chars. The strings use the same range mix as the char array test, and
    // equality is checked with String.equals.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# String[] Conversion" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    String[] theStrings ;
    theStrings = new String[kTestScale] ;
    for ( int i = 0 ; i < theStrings.length ; i++ ) {
        // Each string is built from its own char array. As with char arrays, multiples of 100 take
        // randomIndex(256*256) values, other multiples of 10 take randomIndex(256), and the rest
        // take randomIndex(128).
        char[] theChars = new char[10+i%11] ;
        if ( i % 100 == 0 ) {
            for ( int j = 0 ; j < theChars.length ; j++ ) {
                theChars[j] = (char)RandomUtils.randomIndex(256*256) ;
            }
        } else if ( i % 10 == 0 ) {
            for ( int j = 0 ; j < theChars.length ; j++ ) {
                theChars[j] = (char)RandomUtils.randomIndex(256) ;
            }
        } else {
            for ( int j = 0 ; j < theChars.length ; j++ ) {
                theChars[j] = (char)RandomUtils.randomIndex(128) ;
            }
        }
        theStrings[i] = new String( theChars ) ;
    }

    String theString1 = null ;
    String theString2 = null ;
    byte[] theBytes = null ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theStrings.length ; i++ ) {
            theString1 = theStrings[i*37%theStrings.length] ;
            theString2 = theString1 ;
            // String.equals compares contents, so a decoded string must match char for char even
            // though it is a different object. In this baseline both references point to the same
            // string.
            if ( !theString1.equals( theString2 ) )  {
                throw new Exception(
                    new StringBuffer().append("Try ").append(i)
                    .append(":  String conversion failed:  ")
                    .append(theString1).append(" ").append(theString2).toString()
                    ) ;
            }
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                                   ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theStrings.length ; i++ ) {
        theString1 = theStrings[i*37%theStrings.length] ;
        theBytes = Conversions.stringToBytes( theString1 ) ;
        theString2 =  Conversions.bytesToString( theBytes ) ;
        if ( !theString1.equals( theString2 ) )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  String conversion failed:  ")
                .append(theString1).append(" ").append(theString2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToString(stringToBytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered conversion
//
//-------------------------------------

    byte[] theByteBuffer = ByteSlice.getByteBuffer(160) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theStrings.length ; i++ ) {
        theString1 = theStrings[i*37%theStrings.length] ;
        Conversions.stringToBytes( theString1, theByteBuffer, 0 ) ;
        // The plain string encoding is read back from two bytes per char: a 15-char string spans
        // 30 bytes of the 160-byte scratch array.
        theString2 =  Conversions.bytesToString( theByteBuffer, 0, 
                                                 2 * theString1.length() ) ;
        if ( !theString1.equals( theString2 ) )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  String conversion failed:  ")
                .append(theString1).append(" ").append(theString2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToString(stringToBytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Unbuffered utf conversion
//-------------------------------------

    System.out.println() ;

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theStrings.length ; i++ ) {
        theString1 = theStrings[i*37%theStrings.length] ;
        theBytes = Conversions.stringToUTF8Bytes( theString1 ) ;
        theString2 =  Conversions.bytesToUTF8String( theBytes ) ;
        if ( !theString1.equals( theString2 ) )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  String conversion failed:  ")
                .append(theString1).append(" ").append(theString2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToUTF8String(stringToUTF8Bytes()) calls:           ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Buffered utf conversion
//
//-------------------------------------

    theByteBuffer = ByteSlice.getByteBuffer(160) ;
    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theStrings.length ; i++ ) {
        theString1 = theStrings[i*37%theStrings.length] ;
        // stringToUTF8Bytes returns the number of bytes written, and bytesToUTF8String needs that
        // exact count because UTF-8 length depends on the chars. A 20-char string needs between 20
        // and 60 bytes.
        int theNBytes = Conversions.stringToUTF8Bytes( theString1, theByteBuffer, 0 ) ;
        theString2 =  Conversions.bytesToUTF8String( theByteBuffer, 0, theNBytes ) ;
        if ( !theString1.equals( theString2 ) )  {
            throw new Exception(
                new StringBuffer().append("Try ").append(i)
                .append(":  String conversion failed:  ")
                .append(theString1).append(" ").append(theString2).toString()
                ) ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    ByteSlice.returnByteBuffer( theByteBuffer ) ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per buffered bytesToUTF8String(stringToUTF8Bytes()) calls:  ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale/10),10))
            .append(" nano secs")
            .toString()
            ) ;
}


//---------------------------------------
//  Byte Array Access
//
//---------------------------------------

private static void byteArraysAccess()
    throws Exception
{
    // Compares reading an int straight from an int[] with decoding the same int from a byte[]
    // built by intsToBytes, over ten million values in scattered order. Neither timed loop checks
    // its result.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# byte[] access" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Setup
//--------------------------------------

    int[] theInts ;
    theInts = Allocate.newInts( 10 * kTestScale ) ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theInts[i] = RandomUtils.randomIndex(2000000000) - 1000000000 ;
    }
    // The byte form of the whole array, four bytes per int, so element k starts at byte k * 4. Ten
    // million ints give 40,000,000 bytes.
    byte[] theBytes = Conversions.intsToBytes( theInts ) ;

    int theIndex = 0 ;
    int theInt = 0 ;
    long theStartTime ;
    long theEndTime ;
    double theNullOpTime ;
    double theElapsedTime ;

//-------------------------------------
//  Null operation timing
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int n = 0 ; n < 10 ; n++ ) {
        for ( int i = 0 ; i < theInts.length ; i++ ) {
            // This baseline only computes the index and copies it, with no array read. Each timed
            // figure below is therefore the cost of the read alone.
            theIndex = i*37%theInts.length ;
            theInt = theIndex ;
        }
    }
    theEndTime = System.currentTimeMillis() ;
    theNullOpTime = (double)(theEndTime - theStartTime) / 10.0 ;
    System.out.println(
            new StringBuffer().append("  Time per null op call:                              ")
            .append(leftPad(1000000.0*theNullOpTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Access in ints
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theIndex = i*37%theInts.length ;
        // A direct array read, the reference point for the decoded read below.
        theInt = theInts[theIndex] ;
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per theInts[theIndex] call:                    ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

//-------------------------------------
//  Access via byte conversion
//-------------------------------------

    theStartTime = System.currentTimeMillis() ;
    for ( int i = 0 ; i < theInts.length ; i++ ) {
        theIndex = i*37%theInts.length ;
        // Reads four bytes starting at index * 4. The largest offset, 4 * 9,999,999 = 39,999,996,
        // stays inside the 40,000,000-byte array and within int range.
        theInt = Conversions.bytesToInt( theBytes, theIndex * 4 ) ;
    }
    theEndTime = System.currentTimeMillis() ;
    theElapsedTime = (theEndTime - theStartTime) - theNullOpTime ;
    System.out.println(
            new StringBuffer().append("  Time per bytesToInt(theBytes,theIndex*4) call:      ")
            .append(leftPad(1000000.0*theElapsedTime/(double)(10*kTestScale),10))
            .append(" nano secs")
            .toString()
            ) ;

}

//---------------------------------------
//  CHar Conversions
//
//---------------------------------------

private static void charConversions()
    throws Exception
{
    // Checks UTF-8 byte and char counting and both string round trips on deterministic data, for
    // 10, 100, 1,000, 10,000 and 100,000 chars. Nothing here is timed; a failed check throws with
    // a short message.
    System.out.println() ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println( "# Extra char conversions" ) ;
    System.out.println( "#---------------------------------" ) ;
    System.out.println() ;

//--------------------------------------
//  Conversion test
//--------------------------------------

    int theNChars = 1 ;
    // theNChars is multiplied before use, so the first pass already has 10 chars and the fifth has
    // 100,000.
    for ( int n = 0 ; n < 5 ; n++ ) {
        theNChars *= 10 ; 

//-------------------------------------------
//      Compute up a bunch of characters
//        and their byte pattern
//-------------------------------------------

    int theNBytes = 0 ;
    char[] theChars = new char[theNChars] ;
    for ( int i = 0; i < theNChars; i++ ) {
        // i * i is formed as a long, and the cast to char keeps its low 16 bits. For example, i =
        // 300 gives 90,000, which becomes 90,000 - 65,536 = 24,464. Squares grow quickly, so the
        // values cover small and large chars alike.
        char theChar = (char)((long)i*i) ;
        // The per-char byte counts are summed here to give the expected total for the checks that
        // follow.
        theNBytes += Conversions.countUTF8Bytes( theChar ) ;
        theChars[i] = theChar ;
    }

    // The array count, the string count and the actual encoded length must all equal the per-char
    // sum.
    if ( theNBytes != Conversions.countUTF8Bytes( theChars ) ) {
        throw new Exception( "Byte count off" ) ;
    }

    String theString = new String( theChars ) ;
    if ( theNBytes != Conversions.countUTF8Bytes( theString ) ) {
        throw new Exception( "Byte count off" ) ;
    }
    byte[] theBytes = Conversions.stringToUTF8Bytes( theString ) ;
    if ( theNBytes != theBytes.length ) {
        throw new Exception( "Byte count off" ) ;
    }
    // countUTF8Chars reads the encoded bytes back and must find exactly theNChars chars.
    if ( theNChars != Conversions.countUTF8Chars( theBytes ) ) {
        throw new Exception( "Char count off" ) ;
    }
    String theString2 = Conversions.bytesToUTF8String( theBytes ) ;
    if ( theNChars != theString2.length() ) {
        throw new Exception( "Char count off" ) ;
    }
    // Each expected char is regenerated from i rather than read from theChars, so the check
    // depends only on the formula.
    for( int i = 0 ; i < theNChars ; i++ ) {
        char theChar = (char)((long)i*i) ;
        if ( theChar != theString2.charAt(i) ) {
            throw new Exception( "Char off" ) ;
        }
    }

    // The plain string encoding is checked char by char against the same regenerated values.
    theBytes = Conversions.stringToBytes( theString ) ;
    theString2 = Conversions.bytesToString( theBytes ) ;
    for( int i = 0 ; i < theNChars ; i++ ) {
        char theChar = (char)((long)i*i) ;
        if ( theChar != theString2.charAt(i) ) {
            throw new Exception( "Char off" ) ;
        }
    }

    }
}

//---------------------------------------
//  Run the test
//
//---------------------------------------

public static void run()
    throws Exception
{
    // Runs the phases one after another, each building its own data. The first failing check stops
    // the run with its exception, and later phases do not execute.
    intConversion() ;
    charConversion() ;
    longConversion() ;
    doubleConversion() ;
    intsConversion() ;
    charsConversion() ;
    longsConversion() ;
    doublesConversion() ;
    stringConversion() ;
    byteArraysAccess() ;
    charConversions() ;

    // Reached only when every phase returned without throwing.
    System.out.println() ;
    System.out.println() ;
    System.out.println( "Completed successfully" ) ;
}

//---------------------------------------
//  Main program
//
//---------------------------------------

public static void main( String[] args )
{
    
    // Catching Throwable means errors such as an OutOfMemoryError from the ten-million-element
    // allocations are reported too, not only failed checks.
    try {
        run() ;
    } catch ( Throwable e ) {
        // The report text goes to standard error, which keeps it apart from the timing lines on
        // standard output.
        System.err.println(
            ExceptionUtils.report( e )
            ) ;
        // A non-zero exit status tells the caller that a phase failed.
        System.exit(1) ;
    }

}

} ;
