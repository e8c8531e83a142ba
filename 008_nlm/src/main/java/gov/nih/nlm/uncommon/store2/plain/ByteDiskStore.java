/*
 * A byte store backed by a disk file, reading and writing through a FilePool of RandomAccessFile
 * handles over a window that starts at mOffset. Every access borrows a handle, seeks to mOffset
 * plus the caller's offset, transfers data in 65536-byte slices, and returns the handle. It then
 * records read and write counts and byte totals in static aggregators that all instances share
 * under one lock; getIOStats snapshots these, with byte figures in MiB. Stores made by the public
 * constructor start empty and can grow or shrink, while load opens an existing file and marks the
 * store fixed-size when the window does not cover the whole file.
 */
package gov.nih.nlm.uncommon.store2.plain;

import gov.nih.nlm.uncommon.io.FilePool;
import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.math.stats.Aggregator;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.DiskStoreInterface;
import gov.nih.nlm.uncommon.store2.StoreException;
import gov.nih.nlm.uncommon.store2.slice.ByteSlice;

import java.io.RandomAccessFile;

//=====================================================
public class ByteDiskStore extends ByteStoreCore implements DiskStoreInterface
{
/**
 * These process-wide counters are shared by every instance and are read or updated only while
 * holding gDiskStatsLock.
 */
private static Aggregator gNReadsAggregator = null;
private static Aggregator gReadBytesAggregator = null;
private static Aggregator gNWritesAggregator = null;
private static Aggregator gWriteBytesAggregator = null;
private static Object gDiskStatsLock = null;

static
	{
	gNReadsAggregator = new Aggregator();
	gReadBytesAggregator = new Aggregator();
	gNWritesAggregator = new Aggregator();
	gWriteBytesAggregator = new Aggregator();
	gDiskStatsLock = new Object();
	}

public static IOStats
getIOStats
	(
	int inInterval
	)
{
// Totals and recent aggregates are copied under the lock so all four series come from one
// consistent moment. Index order in both arrays is reads, read bytes, writes, write bytes.
double[] theStatValues = IOStats.makeEmptyStatsArray();
double[][] theRecentStatValues = IOStats.makeEmptyRecentStatsArray();

synchronized (gDiskStatsLock)
	{
	theStatValues[0] = gNReadsAggregator.getTotalValue();
	theStatValues[1] = gReadBytesAggregator.getTotalValue();
	theStatValues[2] = gNWritesAggregator.getTotalValue();
	theStatValues[3] = gWriteBytesAggregator.getTotalValue();
	gNReadsAggregator.getAggregates(inInterval,theRecentStatValues[0]);
	gReadBytesAggregator.getAggregates(inInterval,theRecentStatValues[1]);
	gNWritesAggregator.getAggregates(inInterval,theRecentStatValues[2]);
	gWriteBytesAggregator.getAggregates(inInterval,theRecentStatValues[3]);
	}
// Byte figures are converted to MiB after the lock is released, dividing by 2^20. For example,
// 3145728 bytes becomes 3.0.
theStatValues[1] /= 1048576.0;
theStatValues[3] /= 1048576.0;
for (int i = 0; i < theRecentStatValues[1].length; i++)
	{ theRecentStatValues[1][i] /= 1048576.0; }
for (int i = 0; i < theRecentStatValues[3].length; i++)
	{ theRecentStatValues[3][i] /= 1048576.0; }

return new IOStats(theStatValues,theRecentStatValues,inInterval);
}

/**
 * mSize is -1 until a constructor sets it. mOffset is added to every caller-supplied offset before
 * seeking.
 */
private long mSize = -1;
private long mOffset = -1;
private boolean mFixedSize = false;
private FilePool mFilePool = null;

//-----------------------------------------------------
public ByteDiskStore
	(
	String inFilename
	)
//-----------------------------------------------------
{
try
	{
	// A new store starts with size 0 at offset 0 and is not fixed, so appendGap and truncateBy are
	// permitted.
	mFilePool = new FilePool(inFilename,true);
	mSize = 0;
	mOffset = 0;
	mFixedSize = false;
	}
catch (Exception e)
	{ throw new StoreException("Cannot create "+inFilename,e); }
}

//-----------------------------------------------------
private
ByteDiskStore
	(
	String inFilename,
	long inOffset,
	long inSize
	)
//-----------------------------------------------------
{
try
	{
	mFilePool = new FilePool(inFilename,false);
	mSize = inSize;
	mOffset = inOffset;
	// The store is fixed when its window is shorter than the file or starts past byte 0. For a
	// 100-byte file, load(f,0,100) is resizable, but load(f,10,50) is fixed.
	mFixedSize = 
	   (inSize < FileUtils.getFileLength(inFilename)) 
	|| (mOffset > 0);
	}
catch (Exception e)
	{ throw new StoreException("Cannot create "+inFilename,e); }
}

//-----------------------------------------------------
public void
close
	(
	)
//-----------------------------------------------------
{
// Nulling the pool after closing it makes a second close do nothing beyond resetting the size.
mSize = 0;
if (mFilePool != null)
	{ 
	mFilePool.close(); 
	mFilePool = null;
	}
}

//-----------------------------------------------------
public long
getSize
	(
	)
//-----------------------------------------------------
{ return mSize; }

//-----------------------------------------------------
public long
getMemory
	(
	)
//-----------------------------------------------------
{
final long theFieldMemory = 25;
long theMemory = 
  Allocate.getObjectMemory(theFieldMemory)
+ mFilePool.getMemory();
return theMemory;
}

//-----------------------------------------------------
public String
getFilename
	(
	)
//-----------------------------------------------------
{ return mFilePool.getFilename(); }

//-----------------------------------------------------
public int
getNOpenFiles
	(
	)
//-----------------------------------------------------
{ return mFilePool.getNOpenFiles(); }

//-----------------------------------------------------
public FilePool
getFilePool
	(
	)
//-----------------------------------------------------
{ return mFilePool; }

//-----------------------------------------------------
public void
move
	(
	String inFilename
	)
//-----------------------------------------------------
{
try
	{ mFilePool.move(inFilename); }
catch (Exception e)
	{ throw new StoreException("Cannot move "+inFilename,e); }
}

//-----------------------------------------------------
public void
closeAndDelete
	(
	)
//-----------------------------------------------------
{ 
try
	{
	mFilePool.closeAndDelete(); 
	close();
	}
catch (Exception e)
	{ throw new StoreException("Cannot closeAndDelete "+getFilename(),e); }
}

//-----------------------------------------------------
public byte
getByte
	(
	long inOffset
	)
//-----------------------------------------------------
{
try
	{
	// Offsets are relative to the window start: with mOffset 10, inOffset 5 reads file position
	// 15.
	long theOffset = mOffset + inOffset;

	RandomAccessFile theFile = mFilePool.getFile();
	theFile.seek(theOffset);
	byte theByte = (byte)theFile.read();
	mFilePool.returnFile(theFile);

	synchronized (gDiskStatsLock)
		{ 
		// A single-byte access counts as one read of one byte.
		gNReadsAggregator.aggregateEvent();
		gReadBytesAggregator.aggregateEvent();
		}
	return theByte;
	}
catch (Exception e)
	{ throw new StoreException("Cannot getByte "+getFilename(),e); }
}

//-----------------------------------------------------
public void
getBytes
	(
	long inOffset,
	byte[] ioBytes,
	int inByteDelta,
	int inNBytes
	)
//-----------------------------------------------------
{
if (inNBytes > 0)
	{
	try
		{
		long theOffset = mOffset + inOffset;
	
		RandomAccessFile theFile = mFilePool.getFile();
	
		theFile.seek(theOffset);
	
		int theByteDelta = inByteDelta;
		// The count is split into full 65536-byte slices plus a remainder. For example, 150000
		// bytes gives two full slices and 18928 remaining, which is three reads.
		int theNFullSlices = ByteSlice.majorPart(inNBytes);
		for (int i = 0; i < theNFullSlices; i++)
			{
			theFile.read(ioBytes,theByteDelta,65536);
			theByteDelta += 65536;
			}
	
		int theRemainder = ByteSlice.minorPart(inNBytes);
		if (theRemainder > 0)
			{ theFile.read(ioBytes,theByteDelta,theRemainder); }
	
		mFilePool.returnFile(theFile);
	
		// Statistics count one read per slice transferred, not one per call, while the byte total
		// is the full requested count.
		int theNReads = theNFullSlices;
		if (theRemainder > 0)
			{ theNReads++; }

		synchronized (gDiskStatsLock)
			{
			gNReadsAggregator.aggregateValue(theNReads);
			gReadBytesAggregator.aggregateValue(inNBytes);
			}
		}
	catch (Exception e)
		{ throw new StoreException("Cannot getBytes "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public ByteRAMStore
getByteRAMStore
	(
	long inOffset,
	long inNBytes
	)
//-----------------------------------------------------
{
try
	{
	long theOffset = mOffset + inOffset;

	RandomAccessFile theFile = mFilePool.getFile();

	// The range is loaded starting at the absolute file position, and this path records no I/O
	// statistics.
	ByteRAMStore theByteRAMStore =
	  ByteRAMStore.load(theFile,theOffset,inNBytes);

	mFilePool.returnFile(theFile);

	return theByteRAMStore;
	}
catch (Exception e)
	{ throw new StoreException("Cannot getByteRAMStore "+getFilename(),e); }
}

//-----------------------------------------------------
public void
setByte
	(
	long inOffset,
	byte inByte
	)
//-----------------------------------------------------
{
try
	{
	long theOffset = mOffset + inOffset;

	RandomAccessFile theFile = mFilePool.getFile();
	theFile.seek(theOffset);
	theFile.write(inByte);
	mFilePool.returnFile(theFile);

	synchronized (gDiskStatsLock)
		{ 
		gNWritesAggregator.aggregateEvent();
		gWriteBytesAggregator.aggregateEvent();
		}
	}
catch (Exception e)
	{ throw new StoreException("Cannot setByte "+getFilename(),e); }
}

//-----------------------------------------------------
public void
setBytes
	(
	long inOffset,
	byte inValue,
	long inNCopies
	)
//-----------------------------------------------------
{
if (inNCopies > 0)
	{
	try
		{
		long theOffset = mOffset + inOffset;
	
		RandomAccessFile theFile = mFilePool.getFile();
		theFile.seek(theOffset);
	
		// The pooled buffer is overwritten with inValue, so earlier contents of the buffer do not
		// affect the written bytes.
		byte[] theBytes = ByteSlice.getByteBuffer(65536L);
		// Only the first min(inNCopies, 65536) buffer bytes are filled, which is all that is
		// needed because every write takes at most that many bytes from the buffer start.
		int theNCopies = (int)Math.min(inNCopies,65536L);
		for (int i = 0; i < theNCopies; i++)
			{ theBytes[i] = inValue; }
	
		int theNFullSlices = ByteSlice.majorPart(inNCopies);
		for (int i = 0; i < theNFullSlices; i++)
			{
			// The same filled buffer is written repeatedly, and each write advances the file
			// pointer, so consecutive slices land back to back without a seek.
			theFile.write(theBytes,0,65536);
			theOffset += 65536L;
			}
	
		int theRemainder = ByteSlice.minorPart(inNCopies);
		if (theRemainder > 0)
			{ theFile.write(theBytes,0,theRemainder); }
	
		// The pooled buffer is handed back before the file handle, after its last use by the
		// remainder write.
		ByteSlice.returnByteBuffer(theBytes);
	
		mFilePool.returnFile(theFile);
	
		int theNWrites = theNFullSlices;
		if (theRemainder > 0)
			{ theNWrites++; }
	
		synchronized (gDiskStatsLock)
			{
			gNWritesAggregator.aggregateValue(theNWrites);
			gWriteBytesAggregator.aggregateValue(inNCopies);
			}
		}
	catch (Exception e)
		{ throw new StoreException("Cannot setBytes "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public void
setBytes
	(
	long inOffset,
	byte[] inBytes,
	int inByteDelta,
	int inNBytes
	)
//-----------------------------------------------------
{
if (inNBytes > 0)
	{
	try
		{
		long theOffset = mOffset + inOffset;

		RandomAccessFile theFile = mFilePool.getFile();
		theFile.seek(theOffset);

		int theByteDelta = inByteDelta;
		int theNFullSlices = ByteSlice.majorPart(inNBytes);
		for (int i = 0; i < theNFullSlices; i++)
			{
			theFile.write(inBytes,theByteDelta,65536);
			theByteDelta += 65536;
			}

		int theRemainder = ByteSlice.minorPart(inNBytes);
		if (theRemainder > 0)
			{ theFile.write(inBytes,theByteDelta,theRemainder); }

		mFilePool.returnFile(theFile);

		int theNWrites = theNFullSlices;
		if (theRemainder > 0)
			{ theNWrites++; }

		synchronized (gDiskStatsLock)
			{
			gNWritesAggregator.aggregateValue(theNWrites);
			gWriteBytesAggregator.aggregateValue(inNBytes);
			}
		}
	catch (Exception e)
		{ throw new StoreException("Cannot setBytes "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public void
addToByte
	(
	long inOffset,
	byte inValue
	)
//-----------------------------------------------------
{
try
	{
	long theOffset = mOffset + inOffset;

	RandomAccessFile theFile = mFilePool.getFile();
	theFile.seek(theOffset);
	// This is a read-modify-write, and the byte cast wraps the sum modulo 256: a stored 250 plus
	// 10 writes 4. The second seek is needed because the read advanced the pointer by one.
	byte theByte = (byte)(theFile.read() + inValue);
	theFile.seek(theOffset);
	theFile.write(theByte);
	mFilePool.returnFile(theFile);

	// The update is counted as one read and one write of one byte each.
	synchronized (gDiskStatsLock)
		{ 
		gNReadsAggregator.aggregateEvent();
		gReadBytesAggregator.aggregateEvent();
		gNWritesAggregator.aggregateEvent();
		gWriteBytesAggregator.aggregateEvent();
		}
	}
catch (Exception e)
	{ throw new StoreException("Cannot addToByte "+getFilename(),e); }
}

//-----------------------------------------------------
public void
addToBytes
	(
	long inOffset,
	long inNBytes,
	byte inValue
	)
//-----------------------------------------------------
{
if (inNBytes > 0)
	{
	try
		{
		long theOffset = mOffset + inOffset;
	
		RandomAccessFile theFile = mFilePool.getFile();
		theFile.seek(theOffset);
	
		byte[] theBytes = ByteSlice.getByteBuffer(65536L);
		int theNFullSlices = ByteSlice.majorPart(inNBytes);
		for (int i = 0; i < theNFullSlices; i++)
			{
			// Each slice is read, incremented, then written back at its start, and theOffset
			// tracks that start because the read moves the pointer. After the write the pointer
			// sits where the next slice's read must begin.
			theFile.read(theBytes,0,65536);
			for (int j = 0; j < 65536; j++)
				{ theBytes[j] += inValue; }
			theFile.seek(theOffset);
			theFile.write(theBytes,0,65536);
			theOffset += 65536L;
			}
	
		int theRemainder = ByteSlice.minorPart(inNBytes);
		if (theRemainder > 0)
			{
			theFile.read(theBytes,0,theRemainder);
			for (int i = 0; i < theRemainder; i++)
				{ theBytes[i] += inValue; }
			theFile.seek(theOffset);
			theFile.write(theBytes,0,theRemainder);
			}
	
		ByteSlice.returnByteBuffer(theBytes);
	
		mFilePool.returnFile(theFile);

		int theNReads = theNFullSlices;
		if (theRemainder > 0)
			{ theNReads++; }

		synchronized (gDiskStatsLock)
			{
			gNReadsAggregator.aggregateValue(theNReads);
			gReadBytesAggregator.aggregateValue(inNBytes);
			// The write count equals the read count because every slice read is written back
			// exactly once.
			gNWritesAggregator.aggregateValue(theNReads);
			gWriteBytesAggregator.aggregateValue(inNBytes);
			}
		}
	catch (Exception e)
		{ throw new StoreException("Cannot addToBytes "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public void
truncateBy
	(
	long inNBytes
	)
//-----------------------------------------------------
{
// Fixed stores are rejected before the count is checked, so even a zero-byte call throws.
if (mFixedSize) 
	{ throw new StoreException("Fixed size store"); }

if (inNBytes > 0)
	{
	try
		{
		// The new size is clamped at zero, so size 100 truncated by 150 becomes 0. mSize changes
		// only after the resize succeeds, so a failed resize leaves it as it was.
		long theSize =
		  Math.max
		    (
		    0,
		    mSize - inNBytes
		    );
		mFilePool.resize(theSize);
		mSize = theSize;
		}
	catch (Exception e)
		{ throw new StoreException("Cannot appendGap "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public void
appendGap
	(
	long inNBytes
	)
//-----------------------------------------------------
{
if (mFixedSize) 
	{ throw new StoreException("Fixed size store"); }

if (inNBytes > 0)
	{
	try
		{
		// The file is resized before mSize is updated, so a failed resize leaves the recorded size
		// unchanged.
		long theSize = mSize + inNBytes;
		mFilePool.resize(theSize);
		mSize = theSize;
		}
	catch (Exception e)
		{ throw new StoreException("Cannot appendGap "+getFilename(),e); }
	}
}

//-----------------------------------------------------
public static ByteDiskStore
load
	(
	String inFilename,
	long inByteDelta,
	long inNBytes
	)
//-----------------------------------------------------
{
// Both arguments describe the window: inByteDelta becomes mOffset and inNBytes becomes the visible
// size.
return new ByteDiskStore(inFilename,inByteDelta,inNBytes);
}

//-----------------------------------------------------
public static ByteDiskStore
load
	(
	String inFilename
	)
//-----------------------------------------------------
{
try
	{
	// Loading the whole file from offset 0 gives a window equal to the file length, so the
	// resulting store is not fixed-size.
	long theNBytes = FileUtils.getFileLength(inFilename);
	return load(inFilename,0,theNBytes);
	}
catch (Exception e)
	{ throw new StoreException("Cannot load "+inFilename,e); }
}

}
