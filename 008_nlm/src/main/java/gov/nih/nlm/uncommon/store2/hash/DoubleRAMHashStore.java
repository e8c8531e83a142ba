package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.plain.DoubleRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

/**
 * RAM-backed hash store of doubles, built the same way as the char-data store.
 */
public class DoubleRAMHashStore extends RAMHashStore implements DoubleHashStoreInterface
{
	private DoubleHashCore mDoubleHashCore=null;

	////
	// Construct a DoubleRAMHashStore holding the given doubles
	////
	public DoubleRAMHashStore(double[] inDoubles)
	{
		// Duplicates in the array are kept in the data; rehash only chains them, and getIndex
		// returns the newest one.
		this(new DoubleRAMStore(inDoubles), null,null);
		rehash(inDoubles.length);
	}
	////
	// Construct a copy of another DoubleRAMHashStore
	////
	public DoubleRAMHashStore(DoubleRAMHashStore inDoubleRAMHashStore)
	{
		this(new DoubleRAMStore(inDoubleRAMHashStore.getDoubleRAMStore()), null,null);
		rehash(inDoubleRAMHashStore.getSize());
	}
	////
	// Construct an empty DoubleRAMHashStore
	////
	public DoubleRAMHashStore(long inRehashSize)
	{
		this(new DoubleRAMStore(inRehashSize),
			 new VarLongRAMStore(Conversions.calcLongSize(inRehashSize),inRehashSize),
			 new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize/kFillFactor)),inRehashSize),
			 inRehashSize);
	}

	////
	// Construct a DoubleRAMHashStore from pieces and fill the lookups
	// with kNotFound.
	////
	private DoubleRAMHashStore(DoubleRAMStore inDoubles,
							   VarLongRAMStore inPointers,
							   VarLongRAMStore inLookups,long inRehashSize)
	{
		this(inDoubles,inPointers,inLookups);
		long theNLookups=Math.round(inRehashSize/kFillFactor);
		inLookups.appendLongs(kNotFound,theNLookups);
	}

	////
	// This is the common constructor for all of the others.
	////
	private DoubleRAMHashStore(DoubleRAMStore inDoubles,
							VarLongRAMStore inPointers,VarLongRAMStore inLookups)
	{
		super(inDoubles,inPointers,inLookups);
		mDoubleHashCore	= new DoubleHashCore(this,inDoubles);
	}

	//-----------------------------------------------
	//
	//	Objects
	//
	//-----------------------------------------------
	private DoubleRAMStore getDoubleRAMStore()
	{
		// The cast holds because every constructor passes a DoubleRAMStore.
		return (DoubleRAMStore)mDoubleHashCore.getDoubleStore();
	}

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

	//
	//	Append a whole array of doubles to the Hash.
	//
	public void appendDoubles(double[] inDoubles)
	{
		// Each value goes through appendDouble, so duplicates are skipped and rehashing can occur
		// mid-loop.
		for(int i=0; i<inDoubles.length; i++)
		{
			appendDouble(inDoubles[i]);
		}
	}

	//
	//	Append part of a big array of doubles.
	//
	public void appendDoubles(double[] inDoubles,int inDoubleDelta,int inNDoubles)
	{
		for(int i=0; i<inNDoubles; i++)
		{
			// inDoubleDelta+inNDoubles must not exceed the array length.
			appendDouble(inDoubles[inDoubleDelta+i]);
		}
	}

	public static DoubleRAMHashStore load(String inFilename)
	{
		return new DoubleRAMHashStore(DoubleRAMStore.load(inFilename),
												VarLongRAMStore.load(makePointersFilename(inFilename)),
												VarLongRAMStore.load(makeLookupsFilename(inFilename)));
	}
	

	//
	//	Get a map that sorts the doubles, ascending unless
	//	inDescending is set.
	//
	
	public IntRAMStore getSortMap(boolean inDescending)
	{
		return getDoubleRAMStore().getSortMap(inDescending);
	}
	public IntRAMStore getSortMap()
	{
		return getSortMap(false);
	}
}
