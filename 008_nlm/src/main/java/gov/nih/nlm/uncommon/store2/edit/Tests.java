/*
 * Exercises ByteEditStore end to end. It fills 100 string records and compacts them, then applies
 * 200 random edits that either delete a slot or append '+' to its string, and compacts again. It
 * then stores to and reloads from files named from "temp", and prints each surviving string. Size
 * and memory are printed after each phase, and main prints an exception report and exits with
 * status 1 on any failure.
 */
package gov.nih.nlm.uncommon.store2.edit;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class Tests
    extends ReportUtils
{

    //---------------------------------------

    private static void testByteEditStore( )
        throws Exception
    {

        //-- create -----------------------------
        System.out.println( );
        System.out.println( "#---------------------------------" );
        System.out.println( "# ByteEditStore" );
        System.out.println( "#---------------------------------" );
        System.out.println( );

        ByteEditStore theByteEditStore = new ByteEditStore(10,100);
        for ( int i = 0; i < 100; i ++ ) {
            theByteEditStore.appendUTF8String("Slot" + i);
        }
        System.out.println( "Created ByteEditStore:    Size=" +
            theByteEditStore.getSize( ) + "    Memory=" +
            theByteEditStore.getMemory( ) );
        theByteEditStore.compact( );
        System.out.println( "Compacted ByteEditStore:    Size=" +
            theByteEditStore.getSize( ) + "    Memory=" +
            theByteEditStore.getMemory( ) );

        for ( int i = 0; i < 200; i ++ ) {
            int theIndex = RandomUtils.randomIndex(100);
            // Skipped because deleteBytes throws on a deleted slot and getUTF8String returns null
            // for one.
            if ( theByteEditStore.getIsDeleted(theIndex) ) continue;
            // About 30% of the picks delete; appending '+' changes the length, so each such edit
            // appends a new record and marks the store dirty.
            if ( RandomUtils.chance(.3) ) {
                theByteEditStore.deleteBytes(theIndex);
            } else {
                theByteEditStore.setUTF8String(theIndex,
                    theByteEditStore.getUTF8String(theIndex) + '+');
            }
        }
        System.out.println( "Edited ByteEditStore:    Size=" +
            theByteEditStore.getSize( ) + "    Memory=" +
            theByteEditStore.getMemory( ) );
        // The size stays 100 here, since deleted slots keep their lookup and only the value store
        // shrinks.
        theByteEditStore.compact( );
        System.out.println( "Compacted ByteEditStore:    Size=" +
            theByteEditStore.getSize( ) + "    Memory=" +
            theByteEditStore.getMemory( ) );

        theByteEditStore.store("temp");
        // load reads back both the lookups file and the values file written by store.
        theByteEditStore = ByteEditStore.load("temp");
        System.out.println( "Stored and Loaded ByteEditStore:    Size=" +
            theByteEditStore.getSize( ) + "    Memory=" +
            theByteEditStore.getMemory( ) );

        for ( int i = 0; i < 100; i ++ ) {
            // The reloaded lookups still carry kDeleted markers, so the same slots are skipped;
            // surviving entries print as, for example, "Slot7++".
            if ( theByteEditStore.getIsDeleted(i) ) continue;
            System.out.println( theByteEditStore.getUTF8String(i) );
        }

    }

    //---------------------------------------

    public static void run( )
        throws Exception
    {

        // Any exception escaping here reaches main, which reports it and exits with status 1.
        testByteEditStore( );

        System.out.println( "" );
        System.out.println( "" );
        System.out.println( "Completed successfully" );

    }

    //---------------------------------------

    public static void main( String[] args )
    {
        try {
            run( );
        } catch ( Throwable e ) {
            System.err.println(ExceptionUtils.report(e));
            System.exit(1);
        }
    }

    //---------------------------------------

}
