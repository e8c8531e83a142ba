/*
 * Keeps a sequence of signed integers, each packed into the same number of big-endian bytes (1 to
 * 8), on top of a ByteRecordSafeStore that manages two twin files. Reads skip the record layer:
 * getLong and getLongs take the raw slice arrays of the underlying ByteSafeStore and decode bytes
 * in place, treating each slice as 65536 bytes. Change tracking, snapshots and sanity checks are
 * passed to the record store. Around a complete change this class also writes the record size to a
 * separate length file and reads it back on rollback. When the long size changes, resizeLongSize
 * rebuilds every record at the new width and installs the result as a complete change.
 */
package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Conversions;
import gov.nih.nlm.uncommon.store2.RAMStoreInterface;
import gov.nih.nlm.uncommon.store2.SafeStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.plain.ByteSafeStore;
import gov.nih.nlm.uncommon.store2.plain.SafeStoreSnapshot;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

/**
 * This variant of VarLongStore has twin files.  Changes are
 * never written directly into the single twin file containing the 
 * current image but rather into the twin file containing the backup.  
 * This makes this class resilient to crashes since the current image
 * in the first twin file is not modified until changes have been written and
 * the backup file is in place.
 */
public class VarLongSafeStore extends VarLongStoreCore implements SafeStoreInterface
{
	/**
	 * This constructor is meant for making a store of an unknown but bounded number for long values.
	 */
	public VarLongSafeStore(String        inFilename1,
	                        String        inFilename2,
	                        int           inLongSize,
	                        long          inInitialCapacity)
	{
		// Java requires the delegating this() call to come first, so the size range check runs
		// only after the twin-file record store has been built with that size.
		this(new ByteRecordSafeStore(inFilename1, inFilename2, inLongSize, inInitialCapacity));
		if (inLongSize < 1 || inLongSize > 8) {
			throw new StoreException("Invalid var long size:  " + inLongSize);
		}
	}

	/**
	 * This constructor is meant for making a store of a known number for long values.
	 */
	public VarLongSafeStore(String        inFilename1,
	                        String        inFilename2,
	                        long          inInitialCapacity)
	{
		// The byte width of each value comes from Conversions.calcLongSize applied to the
		// capacity, so the caller does not choose it.
		this(inFilename1,
		     inFilename2,
			 Conversions.calcLongSize(inInitialCapacity),
			 inInitialCapacity);
	}

	/**
	 * Shared by both public constructors and by load; it wraps a record store that already exists.
	 */
	private VarLongSafeStore(ByteRecordSafeStore inByteRecordSafeStore)
	{
		super(inByteRecordSafeStore);
	}

//
// Convenience Accessors.
//

	private ByteRecordSafeStore getByteRecordSafeStore()
	{
		// The cast holds because every constructor here, and resizeLongSize, supply a
		// ByteRecordSafeStore.
		return (ByteRecordSafeStore) getByteRecordStore();
	}

	private byte[][] dangerousGetSlices()
	{
		// Exposes the live slice arrays so the readers below can decode bytes without a call per
		// byte; the code in this class only reads from them.
		return ((ByteSafeStore) getByteRecordSafeStore().getByteStore()).dangerousGetSlices();
	}

//
// External Accessors.
//

	public String getFilename1()
	{
		return getByteRecordSafeStore().getFilename1();
	}

	public String getFilename2()
	{
		return getByteRecordSafeStore().getFilename2();
	}

	public void clearChanges()
	{
		getByteRecordSafeStore().clearChanges();
	}

	public boolean getIsCompleteChange()
	{
		return getByteRecordSafeStore().getIsCompleteChange();
	}

//
// External Mutators.
//

	/**
	 * Can be called only when the store is in the empty state.  The ram store 
	 * and the safe store need to have the same long sizes.  Otherwise, the bytes
	 * in this file will be read incorrectly.
	 */
	public void setCompleteChange(RAMStoreInterface inRAMStore)
	{
		// Any RAM store other than a VarLongRAMStore fails this cast; only its inner byte record
		// store is passed down.
		VarLongRAMStore theVarLongRAMStore = (VarLongRAMStore) inRAMStore;
		getByteRecordSafeStore().setCompleteChange((RAMStoreInterface) theVarLongRAMStore.getByteRecordStore());
	}

	/**
	 * Makes the store look like it is empty.  A subsequent call to applyChanges
	 * will make the store actually empty.
	 */
	public void setCompleteChange()
	{
		getByteRecordSafeStore().setCompleteChange();
	}

//
// Other Mutators.
//

	public void applyChanges(long inVersion, boolean inFirstDiskStore)
	{
		// The underlying store applies first; then, for a complete change, the current record size
		// is saved next to whichever twin inFirstDiskStore selects, so the width can be recovered
		// later.
		getByteRecordSafeStore().applyChanges(inVersion, inFirstDiskStore);
		if (getIsCompleteChange()) {
			String theFilename;
			
			if (inFirstDiskStore) {
				theFilename = getFilename1();
			} else {
				theFilename = getFilename2();
			}
			try {
				FileUtils.saveBinaryFile(Conversions.intToBytes(getByteRecordSafeStore().getRecordSize()),
								         makeLengthFilename(theFilename));
			} catch(Exception e) {
				throw new RuntimeException("Cannot write " + makeLengthFilename(theFilename));
			}
		}
	}

	public void rollbackChanges()
	{
		// A complete change may have altered the width, so the record size saved in the second
		// twin's length file is restored before the bytes are rolled back, keeping width and bytes
		// consistent.
		if (getIsCompleteChange()) {
			int theRecordSize;
			
			try {
				theRecordSize = Conversions.bytesToInt(FileUtils.loadBinaryFile(makeLengthFilename(getFilename2())));
			} catch(Exception e) {
				// A missing or unreadable length file aborts the rollback before the underlying
				// store is touched.
				throw new RuntimeException("Cannot read " + makeLengthFilename(getFilename2()));
			}
			dangerousSetLongSize(theRecordSize);
		}
		getByteRecordSafeStore().rollbackChanges();
	}

	public void takeSnapshot(String inFilename, SafeStoreSnapshot inSafeStoreSnapshot)
	{
		getByteRecordSafeStore().takeSnapshot(inFilename, inSafeStoreSnapshot);
	}

	public boolean sanityCheck(boolean inQuick, boolean inRepair)
	{
		return getByteRecordSafeStore().sanityCheck(inQuick, inRepair);
	}

//
// Internal Accessors.
//

	/**
	 * getLong optimizes the case when the long does not cross a chunk boundary.  When the
	 * long crosses a chunk boundary, the algorithm is still correct, just not as efficient.
	 * Bytes are stored big-endian and the first byte carries the sign.
	 */
	@Override
	public long getLong(long inOffset)
	{
		// Value index times width gives the byte offset; for example index 10 at width 3 starts at
		// byte 30.
		int  theLongSize = getLongSize();
		long theOffset = inOffset*theLongSize;
		int theMajorPart = ByteSlice.majorPart(theOffset);
		int theMinorPart = ByteSlice.minorPart(theOffset);
		
		byte[][] theSlices = dangerousGetSlices();
		
		// The post-increment leaves theMajorPart pointing at the next slice, ready for the slow
		// path.
		byte[] theBytes      = theSlices[theMajorPart++];
		int    theSpace      = 65536 - theMinorPart;
		long   theLong;
		int    i;
		
		// Fast path: the whole value lies inside the current slice. For example, with width 3 and
		// minor part 65533 the space is 3, which is enough.
		if (theSpace >= theLongSize) {
			switch (theLongSize) {
			case 1:
				// The first byte is cast without masking, so its sign extends through the long;
				// the later bytes are masked with 0xffL so they add only their low 8 bits. With
				// width 2, bytes 0xFF 0xFE give (-1 << 8) | 0xFE = -2.
				theLong =  theBytes[theMinorPart++];
				break;
			case 2:
				theLong =  ((long) theBytes[theMinorPart++]) <<  8;
				theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			case 3:
			    theLong =  ((long) theBytes[theMinorPart++]) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
			    break;
			case 4:
			    theLong =  ((long) theBytes[theMinorPart++]) << 24;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			case 5:
			    theLong =  ((long) theBytes[theMinorPart++]) << 32;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 24;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			case 6:
			    theLong =  ((long) theBytes[theMinorPart++]) << 40;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 32;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 24;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			case 7:
			    theLong =  ((long) theBytes[theMinorPart++]) << 48;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 40;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 32;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 24;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			case 8:
			    theLong =  ((long) theBytes[theMinorPart++]) << 56;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 48;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 40;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 32;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 24;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) << 16;
			    theLong |= (theBytes[theMinorPart++] & 0xffL) <<  8;
			    theLong |= theBytes[theMinorPart++] & 0xffL;
				break;
			default:
				throw new RuntimeException("Only 1-8 bytes fit in a long");
			}
		} else {
			// Slow path for a value that spans two slices. For example, with width 3 and minor
			// part 65534, two bytes come from this slice and the third from the start of the next.
			if (theMinorPart == 65536) {
				theMinorPart = 0;
				theBytes = theSlices[theMajorPart++];
			}
			// The leading byte is shifted into the top position of the width, keeping its sign as
			// on the fast path.
			theLong = ((long) theBytes[theMinorPart++]) << 8*(theLongSize - 1);
		
			for (i = 1; i < theLongSize; i++) {
				// Moves to the next slice as soon as the position reaches the end of the current
				// one.
				if (theMinorPart == 65536) {
					theMinorPart = 0;
					theBytes = theSlices[theMajorPart++];
				}
				theLong |= (theBytes[theMinorPart++] & 0xffL) << (8*(theLongSize - 1 - i));
			}
		}
		return theLong;
	}

	@Override
	public void getLongs(long   inOffset,
			             long[] ioLongs,
	                     int    inLongDelta,
	                     int    inNLongs)
	{
		// A count of zero or less leaves ioLongs untouched.
		if (inNLongs > 0) {
			int  theLongSize = getLongSize();
			long theOffset = inOffset*theLongSize;
			int theMajorPart = ByteSlice.majorPart(theOffset);
			int theMinorPart = ByteSlice.minorPart(theOffset);
	
			byte[][] theSlices = dangerousGetSlices();
	
			byte[] theBytes = theSlices[theMajorPart++];
			// Results fill ioLongs from index inLongDelta up to, but not including, inLongDelta +
			// inNLongs, one consecutive stored value each.
			int    theEndLong = inLongDelta + inNLongs;
			long   theLong;
			int    theSpace;
			int    i;
			int    j;
			
			for (i = inLongDelta; i < theEndLong; i++) {
				// The byte position carries over from one value to the next, so a new slice is
				// fetched only when a value crosses a boundary; the space is recomputed for every
				// value.
				theSpace = 65536 - theMinorPart;
				if (theSpace >= theLongSize) {
					switch (theLongSize) {
					case 1:
						ioLongs[i] =  theBytes[theMinorPart++];
						break;
					case 2:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					case 3:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					case 4:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 24;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
					    break;
					case 5:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 32;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 24;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					case 6:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 40;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 32;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 24;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					case 7:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 48;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 40;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 32;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 24;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					case 8:
					    ioLongs[i] =  ((long) theBytes[theMinorPart++]) << 56;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 48;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 40;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 32;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 24;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) << 16;
					    ioLongs[i] |= (theBytes[theMinorPart++] & 0xffL) <<  8;
					    ioLongs[i] |= theBytes[theMinorPart++] & 0xffL;
						break;
					default:
						throw new RuntimeException("Only 1-8 bytes fit in a long");
					}
				} else {
					// Same boundary walk as in getLong; theMajorPart already points at the next
					// slice.
					if (theMinorPart == 65536) {
						theMinorPart = 0;
						theBytes = theSlices[theMajorPart++];
					}
					theLong = ((long) theBytes[theMinorPart++]) << 8*(theLongSize - 1);
					for (j = 1; j < theLongSize; j++) {
						if (theMinorPart == 65536) {
							theMinorPart = 0;
							theBytes = theSlices[theMajorPart++];
						}
						theLong |= (theBytes[theMinorPart++] & 0xffL) << (8*(theLongSize - 1 - j));
					}
					ioLongs[i] = theLong;
				}
			}
		}
	}

//
// Internal Mutators.
//

	@Override
	protected ByteRecordStoreInterface resizeLongSize(int inNewLongSize)
	{
		// Every record is copied into a RAM store at the new width before the disk store is
		// replaced.
		int theSize        = (int) getSize();
		int theOldLongSize = getLongSize();
		int theNewLongSize = inNewLongSize;
		// Both buffers are reused for every record. In the growing branch every byte of
		// theNewBytes is rewritten each time, so nothing from the previous record leaks through.
		byte[] theOldBytes = new byte[theOldLongSize];
		byte[] theNewBytes = new byte[theNewLongSize];
		ByteRecordSafeStore theOldByteRecordSafeStore = getByteRecordSafeStore();
		ByteRecordRAMStore  theNewByteRecordRAMStore = new ByteRecordRAMStore(theNewLongSize, theSize);
		
		// Shrinking keeps only the low-order bytes. For example, 00 01 23 45 narrowed from 4 to 2
		// bytes becomes 23 45, and the high bytes are dropped.
		if (theNewLongSize < theOldLongSize) {
			int theDelta = theOldLongSize - theNewLongSize;
		 
			for (int i = 0; i < theSize; i++) {
				theOldByteRecordSafeStore.getBytes(i, theOldBytes, 0);
				for (int j = 0; j < theNewLongSize; j++) {
					theNewBytes[j] = theOldBytes[j + theDelta];
				}
				theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
			}
		} else {
			// Growing pads on the left with copies of the sign bit. For example, FF FE (-2)
			// widened from 2 to 4 bytes becomes FF FF FF FE, which is still -2.
			int theDelta = theNewLongSize - theOldLongSize;
			for (int i = 0; i < theSize; i++) {
				theOldByteRecordSafeStore.getBytes(i, theOldBytes, 0);
				// Sign-extend into the new leading bytes.
				if ((theOldBytes[0]&(0x80)) == 0) {
					for (int j = 0; j < theDelta; j++) {
						theNewBytes[j] = (byte) 0;
					}
				} else {
					for (int j = 0; j < theDelta; j++) {
						theNewBytes[j] = (byte) 0xff;
					}
				}
				for (int j = 0; j < theOldLongSize; j++) {
					theNewBytes[j + theDelta] = theOldBytes[j];
				}
				theNewByteRecordRAMStore.appendBytes(theNewBytes, 0);
			}
		}
		
		// Get the ByteSafeStore out of the old ByteRecordSafeStore.
		ByteSafeStore        theOldByteSafeStore = (ByteSafeStore) theOldByteRecordSafeStore.getByteStore();
		
		// Make a new ByteRecordSafeStore around the ByteSafeStore that is in a pristine state.
		ByteRecordSafeStore  theNewByteRecordSafeStore = new ByteRecordSafeStore(theNewLongSize, theOldByteSafeStore);
		
		// Flood the new ByteSafeStore on disk.
		theNewByteRecordSafeStore.setCompleteChange(theNewByteRecordRAMStore);

		// The old ByteSafeStore and its files are reused under the new width; the copied data is
		// only marked as a complete change here and reaches the twins through the later change
		// cycle.
		return theNewByteRecordSafeStore;
	}

	public static VarLongSafeStore load(String inFilename1,
	                                    String inFilename2)
	{
		 // Reopens existing twin files; the width comes from the loaded record store, not from a
		 // parameter.
		 return new VarLongSafeStore(ByteRecordSafeStore.load(inFilename1, inFilename2));
	}
}
