/*
 * Stores strings or char arrays in a RAM char-data store and indexes them with hash tables, a
 * pointers table and a lookups table, held by the RAMHashStore superclass. Almost every query and
 * append is passed to a CharDataHashCore, which is built with this store as its hash side and the
 * char data as its key side. Constructors that start from existing data pass null tables and then
 * call rehash to build them. The empty-store constructor instead presizes both tables and fills
 * the lookups with kNotFound.
 */
package gov.nih.nlm.uncommon.store2.hash;

import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.data.CharDataRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

public class CharDataRAMHashStore extends RAMHashStore implements CharDataHashStoreInterface
{
	private CharDataHashCore mCharDataHashCore=null;

	////
	// Construct a CharDataRAMHashStore holding the given chars
	////
	public CharDataRAMHashStore(char[][] inChars)
	{
		this(new CharDataRAMStore(inChars), null,null);
		// The tables were passed as null, so rehash must run before any lookup or append; it is
		// sized from the number of strings given.
		rehash(inChars.length);
	}
	////
	// Construct a CharDataRAMHashStore holding the given Strings
	////
	public CharDataRAMHashStore(String[] inStrings)
	{
		this(new CharDataRAMStore(inStrings), null,null);
		rehash(inStrings.length);
	}
	////
	// Construct a copy of another CharDataRAMHashStore
	////
	public CharDataRAMHashStore(CharDataRAMHashStore inCharDataRAMHashStore)
	{
		this(new CharDataRAMStore(inCharDataRAMHashStore.getCharDataRAMStore()), null,null);
		// The new store copies the source's char data, not its tables, so they are rebuilt here
		// from the source's element count.
		rehash(inCharDataRAMHashStore.getSize());
	}
	////
	// Construct an empty CharDataRAMHashStore
	////
	public CharDataRAMHashStore(long inRehashSize,long inInitialDataCapacity)
	{
		// The lookups hold round(inRehashSize/kFillFactor) entries, for example 100 gives
		// round(133.33)=133. Each table's value width comes from calcLongSize of that table's own
		// bound.
		this(new CharDataRAMStore(inRehashSize,inInitialDataCapacity),
			 new VarLongRAMStore(Conversions.calcLongSize(inRehashSize),inRehashSize),
			 new VarLongRAMStore(Conversions.calcLongSize(Math.round(inRehashSize/kFillFactor)),inRehashSize),
			 inRehashSize);
	}

	////
	// Construct a CharDataRAMHashStore and fill the lookups with kNotFound.
	////
	private CharDataRAMHashStore(CharDataRAMStore inCharData,
								 VarLongRAMStore inPointers,
								 VarLongRAMStore inLookups,long inRehashSize)
	{
		this(inCharData,inPointers,inLookups);
		// This count must match the rounding used when sizing the lookups. Every bucket starts as
		// kNotFound, meaning an empty list.
		long theNLookups=Math.round(inRehashSize/kFillFactor);
		inLookups.appendLongs(kNotFound,theNLookups);
	}

	////
	// This is the common constructor for all of the others.
	////
	private CharDataRAMHashStore(CharDataRAMStore inCharData,
								 VarLongRAMStore inPointers,
								 VarLongRAMStore inLookups)
	{
		super(inCharData,inPointers,inLookups);
		// The core is created only after super() has stored the three tables, because it is handed
		// this object as its hash table.
		mCharDataHashCore	= new CharDataHashCore(this,inCharData);
	}

	////
	// return the size of the char data.
	////
	public long getDataSize()
	{
		return mCharDataHashCore.getDataSize();
	}

	//-----------------------------------------------
	//
	//	Objects
	//
	//-----------------------------------------------

	private CharDataRAMStore getCharDataRAMStore()
	{
		return (CharDataRAMStore)mCharDataHashCore.getCharDataStore();
	}

	public long getMemory()
	{
		// The 8 bytes count the reference field that holds the core; the core's own size is added
		// separately.
		long theMemory=super.getMemory()+	//superclass
					  8L+				//pointer to mCharDataHashCore
					  mCharDataHashCore.getMemory();	//CharDataHashCore
		return theMemory;
	}

	public long getRehashHash(long inIndex)
	{
		return mCharDataHashCore.getRehashHash(inIndex);
	}

	

	//
	//	get information about all the strings.
	//
	public long getNChars(long inIndex)
	{
		return mCharDataHashCore.getNChars(inIndex);
	}

	public long getMaxNChars()
	{
		return mCharDataHashCore.getMaxNChars();
	}

	//
	//	directly get the Strings
	//
	public int getChars(long inIndex,char[] ioChars,int inCharDelta)
	{
		return mCharDataHashCore.getChars(inIndex,ioChars,inCharDelta);
	}

	public char[] getChars(long inIndex)
	{
		return mCharDataHashCore.getChars(inIndex);
	}

	public char getCharN(long inIndex,long inN)
	{
		return mCharDataHashCore.getCharN(inIndex,inN);
	}

	//
	//	Get a run of chars starting at char N of a string.
	//
	public void getCharsAtN(long inIndex,long inN, int inNChars,char[] ioChars,int inCharDelta)
	{
		mCharDataHashCore.getCharsAtN(inIndex,inN,inNChars,ioChars,inCharDelta);
	}
	
	public String getString(long inIndex)
	{
		return mCharDataHashCore.getString(inIndex);
	}
	
	public String[] getAllStrings()
	{
		// Indexes run from 0 to size-1, so the array is in append order; the size is cast to int
		// for the array length.
		String[] theStrings=new String[(int) getSize()];
		for(int i=0; i<theStrings.length; i++)
		{
			theStrings[i]=getString(i);
		}
		return theStrings;
	}
	
	//
	// Get the index for a specific string.
	//
	public long getIndex(char[] inChars,int inCharDelta,int inNChars)
	{
		return mCharDataHashCore.getIndex(inChars,inCharDelta,inNChars);
	}

	public long getIndex(char[] inChars)
	{
		return mCharDataHashCore.getIndex(inChars);
	}
	public long getIndex(String inString)
	{
		return mCharDataHashCore.getIndex(inString);
	}

	//
	// See if a string is in the Hash.
	//
	public boolean isCharsKnown(char[] inChars,int inCharDelta,int inNChars)
	{
		// A missing string gives kNotFound (-1), which is never a valid index.
		return getIndex(inChars,inCharDelta,inNChars)!=kNotFound;
	}
	public boolean isCharsKnown(char[] inChars)
	{
		return getIndex(inChars)!=kNotFound;
	}
	public boolean isStringKnown(String inString)
	{
		return getIndex(inString)!=kNotFound;
	}
	
	//
	//	Append a String to the Hash
	//
	public long appendChars(char[] inChars,int inCharDelta,int inNChars)
	{
		return mCharDataHashCore.appendChars(inChars,inCharDelta,inNChars);
	}

	public long appendChars(char[] inChars)
	{
		return mCharDataHashCore.appendChars(inChars);
	}
	
	public long appendString(String inString)
	{
		return mCharDataHashCore.appendString(inString);
	}

	public static CharDataRAMHashStore load(String inFilename)
	{
		// The char data loads from the base filename and the two tables from its extended names.
		// The three-argument constructor is used, so the loaded tables are kept as they are, with
		// no rehash or refill.
		return new CharDataRAMHashStore(CharDataRAMStore.load(inFilename),
												VarLongRAMStore.load(makePointersFilename(inFilename)),
												VarLongRAMStore.load(makeLookupsFilename(inFilename)));
	}
	
	public IntRAMStore getSortMap(boolean inDescending,boolean inCaseSignificant)
	{
		// The sort map comes from the char data store, not from the hash tables.
		return getCharDataRAMStore().getSortMap(inDescending,inCaseSignificant);
	}

	public IntRAMStore getSortMap(boolean inDescending)
	{
		// Passing false for inCaseSignificant makes the default ordering ignore case.
		return getSortMap(inDescending,false);
	}
	public IntRAMStore getSortMap()
	{
		return getSortMap(false);
	}
}
