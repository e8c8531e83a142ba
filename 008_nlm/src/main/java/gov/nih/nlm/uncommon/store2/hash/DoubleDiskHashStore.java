package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.DoubleDiskStore;
import gov.nih.nlm.uncommon.store2.record.VarLongDiskStore;

/**
 * Disk-backed hash store of doubles with no duplicate values; lookups and appends go through a
 * DoubleHashCore.
 */
public class DoubleDiskHashStore extends DiskHashStore implements DoubleHashStoreInterface
{
	private DoubleHashCore mDoubleHashCore=null;

	////
	// Construct an empty DoubleDiskHashStore
	////
	public DoubleDiskHashStore(String inFilename,long inRehashSize)
	{
		// The lookup table's bit width is sized for inRehashSize/kFillFactor slots, the count the
		// next constructor fills.
		this(new DoubleDiskStore(inFilename),
			 new VarLongDiskStore(Conversions.calcLongSize(inRehashSize),makePointersFilename(inFilename)),
			 new VarLongDiskStore(Conversions.calcLongSize(Math.round(inRehashSize/kFillFactor)),makeLookupsFilename(inFilename)),
			 inRehashSize);
	}

	////
	// Construct a DoubleDiskHashStore from pieces and fill the lookups
	// with kNotFound.
	////
	private DoubleDiskHashStore(DoubleDiskStore inDoubles,
								VarLongDiskStore inPointers,VarLongDiskStore inLookups,long inRehashSize)
	{
		this(inDoubles,inPointers,inLookups);
		long theNLookups=Math.round(inRehashSize/kFillFactor);
		// Every slot starts as kNotFound, marking an empty bucket.
		inLookups.appendLongs(kNotFound,theNLookups);
	}

	////
	// This is the common constructor for all of the others.
	////
	private DoubleDiskHashStore(DoubleDiskStore inDoubles,
								VarLongDiskStore inPointers,VarLongDiskStore inLookups)
	{
		// The core gets this store so it can reach the chain-walking methods.
		super(inDoubles,inPointers,inLookups);
		mDoubleHashCore	= new DoubleHashCore(this,inDoubles);
	}

	//-----------------------------------------------
	//
	//	Objects
	//
	//-----------------------------------------------

	public long getMemory()
	{
		long theMemory=super.getMemory()+	//superclass
					  8L+				//pointer to mDoubleHashCore
					  mDoubleHashCore.getMemory();	//DoubleHashCore
		return theMemory;
	}

	//
	//	determine the canonical hash over an index
	//
	public long getRehashHash(long inIndex)
	{
		return mDoubleHashCore.getRehashHash(inIndex);
	}
	
	//
	//	get
	//
	public double getDouble(long inIndex)
	{
		return mDoubleHashCore.getDouble(inIndex);
	}

	//
	//	Get all the data.
	//
	public double[] getAllDoubles()
	{
		return mDoubleHashCore.getAllDoubles();
	}

	//
	//	Get the index for a specific double.
	//
	public long getIndex(double inDouble)
	{
		return mDoubleHashCore.getIndex(inDouble);
	}

	//
	//	See if a double is in the Hash.
	//
	public boolean isDoubleKnown(double inDouble)
	{
		return getIndex(inDouble)!=kNotFound;
	}
	
	//
	//	Append a double to the Hash
	//
	public long appendDouble(double inDouble)
	{
		return mDoubleHashCore.appendDouble(inDouble);
	}


	public static DoubleDiskHashStore load(String inFilename)
	{
		// Opens the three existing files; the lookups are read as stored, not refilled.
		return new DoubleDiskHashStore(DoubleDiskStore.load(inFilename),
												VarLongDiskStore.load(makePointersFilename(inFilename)),
												VarLongDiskStore.load(makeLookupsFilename(inFilename)));
	}
	

}
