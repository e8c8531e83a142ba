package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.store2.plain.DoubleStoreInterface;

////
//	Implement some things common to HashCore implementations
//	that hold doubles.
////
public class DoubleHashCore implements MemoryConstants
{
	// Index returned for a double that is not held.
	public static final long kNotFound = -1;

	/**
	 * Owns no tables; uses mHashStore's buckets and chains and compares values in mDoubles.
	 */
	private HashStoreCore mHashStore=null;
	private DoubleStoreInterface mDoubles=null;
	////
	//	Constructor
	////
	public DoubleHashCore(HashStoreCore inHashStore,DoubleStoreInterface inDoubles)
	{
		mHashStore	=inHashStore;
		mDoubles		=inDoubles;
	}
	
	////
	//	Access inner objects, for rehash
	////
	DoubleStoreInterface getDoubleStore()
	{
		return mDoubles;
	}
	
	//-----------------------------------------------------------
	//	Object Info
	//-----------------------------------------------------------
	public long getMemory()
	{
		// 16 bytes covers the two 8-byte references.
		long theFieldMemory=	16L;	//2 ptrs
		long theMemory=Allocate.getObjectMemory(theFieldMemory);
		return theMemory;
	}
	
	//-----------------------------------------------------------
	//	Hash Methods
	//-----------------------------------------------------------
	//
	//	Hash from a single double
	//
	private long calcHash(double inDouble)
	{
		// Equal values hash alike; the long is reduced modulo the lookup count.
		return Conversions.doubleToLong(inDouble);
	}
	//
	//	Hash from the store.
	//
	public long getRehashHash(long inIndex)
	{
		return calcHash(getDouble(inIndex));
	}
	
	//-----------------------------------------------------------
	//	Access Methods
	//-----------------------------------------------------------
	//
	//	Get information about a double.
	//
	public double getDouble(long inIndex)
	{
		return mDoubles.getDouble(inIndex);
	}
	//
	//	Get all the doubles.
	//
	public double[] getAllDoubles()
	{
		return mDoubles.getAllDoubles();
	}
	//
	//	Get the index of a double.  Return kNotFound if not present.
	//
	public long getIndex(double inDouble)
	{
		//
		//	Hash the double
		//
		long theHash=calcHash(inDouble);

		//
		//	For each item hashed immediately under the LookupTable.
		//
		long theLookupIndex=mHashStore.hashToLookupIndex(theHash);
		for(long theIndex=mHashStore.getFirstIndex(theLookupIndex);
			theIndex!=kNotFound;
			theIndex=mHashStore.getNextIndex(theIndex))
		{
			//
			//	if double matches, return index
			//
			if(mDoubles.getDouble(theIndex)==inDouble)
			{
				return theIndex;
			}
		}
		return kNotFound;
	}
	
	
	////
	// Append the double into the end of the RAMStore.  Must be 
	//	placed at the end of the store since object indicies are used to
	//	identify objects.
	//
	//	*** In addition, the double is added to the hash, if
	//		it is not already present. ***
	//
	////
	public long appendDouble(double inDouble)
	{
		//
		//	Hash the double.
		//
		mHashStore.checkRehash();
		long theHash=calcHash(inDouble);
		
		//
		//	Get the lookup for the hash, the first index in the
		//	list of indices added to each hash.
		//
		long theLookupIndex=mHashStore.hashToLookupIndex(theHash);
		
		//
		//	Check to see if the double is already present.
		//
		for(long theIndex=mHashStore.getFirstIndex(theLookupIndex);
			theIndex!=kNotFound;
			theIndex=mHashStore.getNextIndex(theIndex))
		{
			//
			//	Exit if present.
			//
			if(mDoubles.getDouble(theIndex)==inDouble)
			{
				return theIndex;
			}
		}

		//
		//	Not already present, so add the double, adjust the pointers.
		//
		mDoubles.appendDouble(inDouble);
		mHashStore.appendPointer(theLookupIndex);
		// A new value returns kNotFound; only an existing duplicate returns its index.
		return kNotFound;
	}
}
