package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * Hash store whose pointer and lookup tables live on disk beside the key file; a chain for a
 * bucket runs lookup, then pointer, then pointer, until kNotFound.
 */
public abstract class DiskHashStore extends HashStoreCore implements DiskStoreInterface
{
	private DiskStoreInterface		mKeys		=null;
	private VarLongDiskStore 		mPointers	=null;
	private VarLongDiskStore 		mLookups	=null;
	private long					mRehashSize	=-1;

	////
	// Construct a DiskHashStore.  This is the common constructor for 
	// all of the others.
	////
	public DiskHashStore(DiskStoreInterface inKeys,
						 VarLongDiskStore inPointers,VarLongDiskStore inLookups)
	{
		mKeys			=inKeys;
		mPointers	=inPointers;
		mLookups	=inLookups;
		if(mLookups!=null)
		{
			// The rehash size is worked back from the lookup count: 1333 slots times 0.75 gives
			// about 1000 entries.
			mRehashSize=Math.round(mLookups.getSize()*kFillFactor);
		}
	}

	////
	// Close() the object and free up any resources allocated for it.
	// Note that file is not deleted, just closed.
	////
	public void close()
	{
		if(mKeys!=null)
			{ mKeys.close(); mKeys=null; }
		if(mPointers!=null)
			{ mPointers.close(); mPointers=null; }
		if(mLookups!=null)
			{ mLookups.close(); mLookups=null; }
		// After close the rehash size reads kNotFound, so a closed store no longer reports a
		// usable size.
		mRehashSize=kNotFound;
	}
	//
	//	return the number of objects in the store.
	//
	public long getSize() { return mKeys.getSize(); }
	public long getRehashSize() { return mRehashSize; }
	////
	// return the memory in bytes consumed by the object.
	////
	public long getMemory()
	{
		// 32 bytes covers three 8-byte references and the 8-byte long.
		long theFieldMemory=	32L;	//3 ptrs and the rehash size
		long theMemory=Allocate.getObjectMemory(theFieldMemory)+
					  mKeys.getMemory()+		//keys
					  mPointers.getMemory()+	//pointers
					  mLookups.getMemory();		//lookups
		return theMemory;
	}
	
	//----------------------------------------------
	//	Store filename
	//----------------------------------------------
	//
	//	Get the filename
	//
	public String getFilename() { return mKeys.getFilename();}
	//
	//	Count the files opened by this object.
	//
	public int getNOpenFiles()
	{
		return mKeys.getNOpenFiles()+
				mPointers.getNOpenFiles()+
				mLookups.getNOpenFiles();
	}
	//
	//	Move the DiskStore to a new location on disk.
	//
	public void move(String inFilename)
	{
		// The pointer and lookup files follow the key file, so their names stay derivable from the
		// key filename.
		mKeys.move(inFilename);
		mPointers.move(makePointersFilename(inFilename));
		mLookups.move(makeLookupsFilename(inFilename));
	}
	//
	//	delete the DiskStore from disk.
	//
	public void closeAndDelete()
	{
		mKeys.closeAndDelete();
		mPointers.closeAndDelete();
		mLookups.closeAndDelete();
		// close runs last so the fields are nulled only after each part has deleted its files.
		close();
	}

	//-----------------------------------------------
	//
	//	HashStoreCore abstract methods
	//
	//-----------------------------------------------
	//
	//	Hash of the key stored at an index.
	//
	protected abstract long getRehashHash(long inIndex);

	//
	//	Standard way to turn a hash into an index into 
	//	the lookups.  Value returns is not permanent;
	//	can change on 1st append after rehash.
	//
	protected long hashToLookupIndex(long inHash)
	{
		long theNLookups=mLookups.getSize();
		// With no lookups there is no slot to take a modulus of; returning 0 avoids division by
		// zero.
		if(theNLookups==0)
			{ return 0; }
		long theLookupIndex=(inHash%theNLookups);
		// Java's % keeps the sign of the hash, so a negative hash is shifted into 0..nLookups-1.
		if(theLookupIndex<0) { theLookupIndex+=theNLookups; }
		return theLookupIndex;
	}
	//
	//	Construct the Hash Lookup tables. Do not need to do
	//	anything with keys.
	//
	protected void rehash(long inRehashSize)
	{
		//
		//	Figure out the new rehash size;
		//	make sure it is big enough and not divisible by 2 or 3.
		//	Store rehash size and number of lookups.
		//
		mRehashSize=Math.max(16,inRehashSize);
		// For a rehash size of 16, 16/0.75 rounds to 21, is odd, and being divisible by 3 becomes
		// 23.
		long theNLookups		=Math.round(mRehashSize/kFillFactor);
		if(theNLookups%2==0) { theNLookups++; }
		if(theNLookups%3==0) { theNLookups+=2; }
		
		// Both tables use the width sized for mRehashSize; entries are indices below the size or
		// kNotFound.
		int	theLongSize	=Conversions.calcLongSize(mRehashSize);	//bits to store a pointer.

		//
		//	Close old Pointers, Lookups tables; create new ones.
		//
		mPointers.close();
		mLookups.close();
		
		//
		//	Construct data at new size.  Lookups initialized to kNotFound.
		//
		long theSize		=getSize();
		// The new tables are built in RAM, then written out and reopened from disk below.
		VarLongRAMStore thePointers	=new VarLongRAMStore(theLongSize,theSize);
		VarLongRAMStore theLookups	=new VarLongRAMStore(theLongSize,theNLookups);
		theLookups.appendLongs(kNotFound,theNLookups);
		
		//
		//	Add all hashes to the current RAMStore.
		//
		if(theSize>0)
		{
			for(int i=0; i<theSize; i++)
			{
				long theHash=getRehashHash(i);
				//
				//	Get the lookup for the hash; append an pointer.
				//
				long theLookupIndex=(theHash%theLookups.getSize());
				if(theLookupIndex<0) { theLookupIndex+=theLookups.getSize(); }
				// Each new entry takes the current bucket head as its next pointer and becomes the
				// new head, so chains run newest first.
				thePointers.appendLong(theLookups.getLong(theLookupIndex));
				theLookups.setLong(theLookupIndex,i);
			}
		}

		//
		//	Save the pointers, lookups to disk, open as DiskStore.
		//
		String thePointersFilename=makePointersFilename(getFilename());
		// The filenames come from the key filename, so the tables are overwritten at the same
		// paths the load method reads.
		thePointers.store(thePointersFilename);
		mPointers=VarLongDiskStore.load(thePointersFilename);
		String theLookupsFilename=makeLookupsFilename(getFilename());
		theLookups.store(theLookupsFilename);
		mLookups=VarLongDiskStore.load(theLookupsFilename);
	}
	
	//
	//	Return kNotFound if there are no entries for the
	//	hash.
	//
	protected long getFirstIndex(long inLookupIndex)
	{
		//if lookups up table gone, which can happen sometimes, return none.
		if(inLookupIndex>=mLookups.getSize()) { return kNotFound; }
		// The stored value is either an entry index or kNotFound for an empty bucket.
		return mLookups.getLong(inLookupIndex);
	}
	
	//
	//	Get the next index, when iterating through indicies
	//
	protected long getNextIndex(long inIndex)
	{
		return mPointers.getLong(inIndex);
	}
	
	//
	//	Add a new pointer
	//

	protected void appendPointer(long inLookupIndex)
	{
		// The new entry's index equals the pointer count before appending, which keeps pointers
		// aligned with keys.
		long theSize=mPointers.getSize();
		mPointers.appendLong(mLookups.getLong(inLookupIndex));
		mLookups.setLong(inLookupIndex,theSize);
	}

}
