package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntStoreInterface;

/**
   Efficient storage for an array of Int arrays.
   Designed to be accessed using buffer methods
   to avoid allocating a new array.
 */
public interface IntDataStoreInterface extends DataStoreInterface {
    /**
	   @param inIndex Index of the Int array.
	   @return The number ints in the referenced Int array.
     */
    public long getNInts( long inIndex );

    /**
	   @return The number of ints in the longest of the Int arrays.
     */
    public long getMaxNInts();

    /**
	   Get all ints of the Int array into the given buffer.
	   @param inIndex Index of the Int array.
	   @param ioInts Buffer to put the ints into.
	   @param inIntDelta Offset within the buffer.
	   @return Number of ints in the referenced Int array.
     */
    public int getInts( long inIndex, int[] ioInts, int inIntDelta );

    /**
	   Get all ints of the Int array.
	   Use getIntsAtN() for faster access.
	   @param inIndex Index of the Int array.
	   @return All the ints of the referenced Int array.
    */
    public int[] getInts( long inIndex );

    /**
	   @return All ints.
     */
    public int[][] getAllInts();

    /**
	   Get all ints of the in a IntStore.
	   Use getIntsAtN() for faster access.
	   Use getInts( long, int[], int ) for fastest access..
	   @param inIndex Index of the Int array.
	   @return All the ints of the referenced Int array in a IntStore.
    */
    public IntRAMStore getIntRAMStore( long inIndex );

    /**
	   Get an int in this Int array.
	   @param inIndex Index of the Int array.
	   @param inN Index of the int within the Int array.
	   @return The int at the given index
     */
    public int getIntN( long inIndex, long inN );

    /**
       Get ints of this Int array.
       @param inIndex Index of the Int array.
       @param inN Index of the first int to retrieve.
       @param inNInts Number of ints to retrieve from this Int array.
       @param ioInts Buffer to put the ints into
       @param inIntDelta Delta within the buffer to put the ints into.
    */
    public void getIntsAtN( long inIndex, long inN, int inNInts,
				int[] ioInts, int inIntDelta );

    /**
       Test if the given ints equal to the ints in this Int array.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the test ints.
       @param inIntDelta Offset within the test buffer.
       @param inNInts Number of ints to compare.
       @return True if the arrays have the same length and content,
       else false.
     */
    public boolean equalsInts( long inIndex, int[] inInts, int inIntDelta,
			       int inNInts );

    /**
       Test if the given ints equal to the ints in this Int array.
       Uses inIntDelta = 0.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the test ints.
       @return True if the arrays have the same length and content,
       else false.
     */
    public boolean equalsInts( long inIndex, int[] inInts );

    /**
       Set the ints in this Int array.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the new ints.
       @param inIntDelta Offset within the new buffer.
       @param inNInts Number of ints to set.
    */
    public void setInts( long inIndex, int[] inInts, int inIntDelta,
			 int inNInts );

    /**
       Set the ints in this Int array.
       Uses inIntDelta = 0.
       @param inIndex Index of the Int array.
       @param inInts Buffer containing the new ints.
       */
    public void setInts( long inIndex, int[] inInts );

    /**
	   Set an int of this Int array.
	   @param inIndex Index of the Int array.
	   @param inN Index of the int within the Int array.
	   @param inInt New value for the int.
    */
    public void setIntN( long inIndex, long inN, int inInt );

    /**
	   Append a new Int array of the given length,
	   whose ints are not yet set.
	   @param inNInts Number of ints in the new Int array.
    */
    public void appendGap( int inNInts );

    /**
	   Append the ints as a new Int array.
	   @param inInts Buffer containing the ints to append.
	   @param inIntDelta Offset within the buffer.
	   @param inNInts Number of ints appended.
    */
    public void appendInts( int[] inInts, int inIntDelta, int inNInts );

    /**
	   Append the ints as a new Int array.
	   @param inInts Buffer containing the ints to append.
    */
    public void appendInts( int[] inInts );

    /**
	   Append each of the given arrays as a new Int array.
	   @param inInts Buffers containing the ints to append.
    */
    public void appendIntss( int[][] inInts );

    /**
	   Append all ints in the given store
	   as a new Int array.
	   @param inIntStore Store of ints to append.
    */
    public void appendIntStore( IntStoreInterface inIntStore );

}
