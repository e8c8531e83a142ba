package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.io.FileUtils;

////
//	Hash Stores are primarily about getting an exact match, or else
//	no match.  They do not return ranges.
////
public abstract class HashStoreCore implements HashStoreInterface
{
	//
	//	return amount to rehash HashTables
	//
	protected abstract long getRehashSize();
	
	//
	//	converts hash to lookup-index, where Pointers are stored.
	//
	protected abstract long hashToLookupIndex(long inHash);
	
	//
	//	rebuild HashStoreCore with new size;
	//
	protected abstract void rehash(long inRehashSize);
	
	//
	//	Some HashStoreCore's are Growable, so let's
	//	do the rehash check here.
	//
	protected void checkRehash()
	{
		long theSize=getSize();
		// Rehash only once the entry count passes the current rehash size.
		if(theSize>getRehashSize())
		{
			// Growth to size*2+1 roughly doubles capacity so rehashes stay rare as entries are
			// added.
			rehash((theSize*2)+1);
		}
	}
	
	
	//
	//	Get the head of the linked list stored at a hash
	//
	protected abstract long getFirstIndex(long inLookupIndex);
	
	//
	//	Get the pointer to the next item on the linked list
	//
	protected abstract long getNextIndex(long inIndex);
	
	//
	//	Add a new pointer
	//
	protected abstract void appendPointer(long inLookupIndex);
	
	
	////
	// Provide filename options
	////
	public static String makePointersFilename(String inFilename)
	{
		return FileUtils.extendFilename(inFilename,kPointersExtension);
	}
	public static String makeLookupsFilename(String inFilename)
	{
		return FileUtils.extendFilename(inFilename,kLookupsExtension);
	}
}
