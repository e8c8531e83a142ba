/*
 * Allocates primitive and Object arrays sized by a long count, timing each attempt and logging
 * through EventLog any that takes longer than kSlowAllocateLimit milliseconds. Sizes in messages
 * go through formatDuration and formatMemory from the ReportUtils side of the class. Every new
 * method follows one pattern of up to five attempts: an OutOfMemoryError on attempts one to four
 * sleeps and asks for garbage collection, and the fifth drops the shared gCushion reserve and
 * throws StoreException wrapping the error. The getArrayMemory, getStringMemory and
 * getObjectMemory estimates stand apart from the allocators: they add a fixed header to a payload
 * rounded up to 8 bytes.
 */
package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

/**
*  Utilities to allocate arrays, retrying on out-of-memory and logging
*  slow allocations, plus rough memory footprint estimates.
*/
//=============================================================================
public class
  Allocate
//=============================================================================
  extends ReportUtils
{

//=============================================================================
// Common Definitions
//=============================================================================

public    final   static  int       kSlowAllocateLimit
= Preferences.getInt ( "uncommon.log.slow_allocate_limit", 1000 );

static    final   boolean kDebug    = false;
/**
 * Source name given to every EventLog.logInfo call in this class.
 */
static    final   String  kLogName  = "Allocate";
/**
 * One-megabyte reserve that the give-up branch of each allocator sets to null just before
 * throwing, which makes that memory collectable while the StoreException is built. Nothing here
 * allocates it again, so after the first final failure, later failures have no reserve left to
 * free.
 */
private   static  byte[]  gCushion  = new byte[ 1 * 1024 * 1024 ];

private   static  int     gNSlows    = 0;

//-----------------------------------------------------------------------------
//  Allocate -- Allocation Method
//-----------------------------------------------------------------------------
public static byte[]
  newBytes (
    long                inNBytes )
  {

    // Returns a zero-filled byte array of inNBytes elements or throws StoreException. The count is
    // a long but Java arrays are int-indexed, so it is cast, and the length check below handles
    // what that cast does to large counts.
    long                theStartTime;
    long                theElapsedTime;

    byte []             theBytes;

    // Five attempts in all. Only OutOfMemoryError is caught, so any other failure, including the
    // StoreException thrown below, leaves the loop at once without a retry.
    for ( int n = 1; n <= 5; n++ ) {

      try {

        // The timer brackets only the allocation, so the logged duration leaves out the sleeps and
        // collections from earlier attempts.
        theStartTime        = System.currentTimeMillis ();

        // The cast keeps the low 32 bits. A count of 4294967301 (2^32 + 5) becomes 5. A count of
        // 3000000000 becomes negative, and the array creation then throws
        // NegativeArraySizeException, which is not caught here.
        theBytes            = new byte [ ( int ) inNBytes ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        // The test is strictly greater than, so with the default limit of 1000 an allocation of
        // exactly 1000 ms is not logged. A slow allocation is still returned; logging never fails
        // the call.
        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new bytes, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( inNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        // Catches a count that the int cast changed. For 4294967301 the array holds 5 elements,
        // and since 5 != 4294967301 the call fails with StoreException instead of returning a
        // short array.
        if ( theBytes.length != inNBytes ) {

          throw
          new StoreException (
            "Allocation broken (" + formatMemory ( inNBytes ) + ")"
          );

        }

         return ( theBytes );

      } // end try
      catch ( OutOfMemoryError inException ) {

        // Attempts 1 to 4 back off and retry; the fifth gives up.
        if ( n < 5 ) {

          // Sleeps 10, 20, 30 and then 40 ms, 100 ms across the four retries; an interruption only
          // ends that sleep early.
          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          // Asks the JVM to collect before the next attempt; the JVM may ignore the request.
          System.gc ();

        } // end if retrying
        else {

          // Released before the exception and its concatenated message are built, since both need
          // heap.
          gCushion    = null;

          // Keeps the OutOfMemoryError as the cause so that its stack trace stays in the report.
          throw
          new StoreException (
            "Out of memory (" + formatMemory ( inNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static boolean[]
  newBooleans (
    long                inNBooleans )
  {

    // Uses the same retry, timing and length-check scheme as newBytes. The raw count is passed to
    // formatMemory, so each boolean is reported as one byte.
    long                theStartTime;
    long                theElapsedTime;

    boolean []          theBooleans;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theBooleans         = new boolean [ ( int ) inNBooleans ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new booleans, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( inNBooleans );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theBooleans.length != inNBooleans ) {

          throw
          new StoreException (
            "Allocation broken (" + formatMemory ( inNBooleans ) + ")"
          );

        } // end if broke

         return ( theBooleans );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( inNBooleans ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static char[]
  newChars (
    long                inNChars )
  {

    // Same scheme for a char array; messages report memory at two bytes per char.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    char []             theChars;

    // Computed in long arithmetic before the loop, so a large count cannot overflow it. For
    // example, 1000 chars gives 2000 bytes, and this figure feeds both the slow log and the error
    // messages.
    theNBytes           = inNChars * 2L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theChars            = new char [ ( int ) inNChars ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new chars, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        // The message carries both the char count and its byte size, for example 4294967301 chars
        // alongside the formatted size of 8589934602 bytes.
        if ( theChars.length != inNChars ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNChars + " chars = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theChars );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static int[]
  newInts (
    long                inNInts )
  {

    // Same scheme for int arrays, reported at four bytes per element.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    int []             theInts;

    // For example, 1000 ints gives 4000 bytes; multiplying by 4L keeps the product in long range.
    theNBytes           = inNInts * 4L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theInts            = new int [ ( int ) inNInts ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new ints, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theInts.length != inNInts ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNInts + " ints = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theInts );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static float[]
  newFloats (
    long                inNFloats )
  {

    // Float arrays, reported at four bytes per element like ints.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    float []            theFloats;

    theNBytes           = inNFloats * 4L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theFloats           = new float [ ( int ) inNFloats ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new floats, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theFloats.length != inNFloats ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNFloats + " floats = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theFloats );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static long[]
  newLongs (
    long                inNLongs )
  {

    // Long arrays, reported at eight bytes per element.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    long []             theLongs;

    // For example, 1000 longs gives 8000 bytes.
    theNBytes           = inNLongs * 8L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theLongs = new long [ ( int ) inNLongs ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new longs, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theLongs.length != inNLongs ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNLongs + " longs = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theLongs );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static double[]
  newDoubles (
    long                inNDoubles )
  {

    // Double arrays, reported at eight bytes per element like longs.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    double []           theDoubles;

    theNBytes           = inNDoubles * 8L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theDoubles          = new double [ ( int ) inNDoubles ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new doubles, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theDoubles.length != inNDoubles ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNDoubles + " doubles = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theDoubles );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }
//-----------------------------------------------------------------------------
public static Object[]
  newObjects (
    long                inNObjects )
  {

    // Arrays of references, with every slot null on return.
    long                theStartTime;
    long                theElapsedTime;

    long                theNBytes;

    Object []           theObjects;

    // Each reference slot is reported as eight bytes, so 1000 slots show as 8000 bytes.
    theNBytes           = inNObjects * 8L;

    for ( int n = 1; n <= 5; n++ ) {

      try {

        theStartTime        = System.currentTimeMillis ();

        theObjects          = new Object [ ( int ) inNObjects ];

        theElapsedTime      = System.currentTimeMillis () - theStartTime;

        if ( theElapsedTime > kSlowAllocateLimit ) {

          String  theMessage
          = "Slow new objects, " + formatDuration ( theElapsedTime )
          + ", "
          + formatMemory     ( theNBytes );

          EventLog.logInfo ( kLogName, "      " + theMessage );

        } // end if slow alloc

        if ( theObjects.length != inNObjects ) {

          throw
          new StoreException (
            "Allocation broken ("
            + inNObjects + " objects = "
            + formatMemory ( theNBytes ) + ")"
          );

        }

        return ( theObjects );

      } // end try
      catch ( OutOfMemoryError inException ) {

        if ( n < 5 ) {

          try { Thread.sleep ( 10 * n ); } catch ( Exception theException ) {}

          System.gc ();

        } // end if retrying
        else {

          gCushion    = null;

          throw
          new StoreException (
            "Out of memory (" + formatMemory ( theNBytes ) + ")",
            inException
          );

        } // end else give up

      } // end catch run out


    } // end for n

    return ( null );

  }

//-----------------------------------------------------------------------------
//  Array Memory
//-----------------------------------------------------------------------------
public final static long
  getArrayMemory (
    byte[]    inBytes
  )
  {

    // A null array counts as zero memory rather than an error; every getArrayMemory overload does
    // the same.
    if ( inBytes == null )
    return ( 0 );

    // A 24-byte header plus one byte per element, rounded up to a multiple of 8. For 10 bytes, (10
    // + 7) / 8 * 8 = 16, for a total of 40; an empty array gives 24.
    return ( 24 + ( ( inBytes.length + 7 ) / 8 * 8 ) );

  }
public final static long
  getArrayMemory (
    boolean[] inBooleans
  )
  {

    if ( inBooleans == null )
    return ( 0 );

    // Booleans are costed at one byte each, exactly as bytes are.
    return ( 24 + ( ( inBooleans.length + 7 ) / 8 * 8 ) );

  }
public final static long
  getArrayMemory (
    char[]    inChars
  )
  {

    if ( inChars == null )
    return ( 0 );

    // Four two-byte chars fill each 8-byte unit. For 5 chars, (5 + 3) / 4 = 2 units, which is 16
    // bytes, for a total of 40.
    return ( 24 + ( ( inChars.length + 3 ) / 4 * 8 ) );

  }
public final static long
  getArrayMemory (
    short[]    inShorts
  )
  {

    if ( inShorts == null )
    return ( 0 );

    // Shorts use the same two-byte costing as chars.
    return ( 24 + ( ( inShorts.length + 3 ) / 4 * 8 ) );

  }
public final static long
  getArrayMemory (
    int[]     inInts
  )
  {

    if ( inInts == null )
    return ( 0 );

    // Two ints fill each 8-byte unit. For 3 ints, (3 + 1) / 2 = 2 units, for a total of 24 + 16 =
    // 40.
    return ( 24 + ( ( inInts.length + 1 ) / 2 * 8 ) );

  }
public final static long
  getArrayMemory (
    float[]   inFloats
  )
  {

    if ( inFloats == null )
    return ( 0 );

    // Floats are costed like ints, at four bytes each.
    return ( 24 + ( ( inFloats.length + 1 ) / 2 * 8 ) );

  }
public final static long
  getArrayMemory (
    long[]    inLongs
  )
  {

    if ( inLongs == null )
    return ( 0 );

    // Eight-byte elements are already aligned, so there is no rounding: 3 longs gives 24 + 24 =
    // 48.
    return ( 24 + inLongs.length * 8 );

  }
public final static long
  getArrayMemory (
    double[]  inDoubles
  )
  {

    if ( inDoubles == null )
    return ( 0 );

    return ( 24 + inDoubles.length * 8 );

  }
public final static long
  getArrayMemory (
    Object[]  inObjects
  )
  {

    if ( inObjects == null )
    return ( 0 );

    // Each reference slot costs 8 bytes; the objects it points to are not counted.
    return ( 24 + inObjects.length * 8 );

  }

public static long
  getStringMemory (
    String  inString
  )
  {

    // A fixed 64 bytes plus the characters costed as in the char[] estimate. "hello" (5 chars)
    // gives 64 + 16 = 80, and null gives 0.
    return (
      ( inString == null ) ? 0 :
      64 + ( ( inString.length () + 3 ) / 4 * 8 )
    );

  }

public static long
  getObjectMemory (
    long    inFieldTotal
  )
  {

    // A 16-byte header plus the caller's summed field sizes rounded up to 8. Fields totalling 12
    // bytes give 16 + 16 = 32, and no fields give 16.
    return ( 16 + ( ( inFieldTotal + 7 ) / 8 * 8 ) );

  }

}
