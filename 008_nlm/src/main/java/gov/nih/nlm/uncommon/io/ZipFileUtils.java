/*
 * Reads and writes gzip files and builds zlib-compressed byte arrays and in-memory zip archives,
 * moving data in pieces of kChunkSize (0x100000 bytes). One loadGZipFile fills a caller's array
 * from an offset, and the other gathers the whole decompressed file into a new array. saveGZipFile
 * writes a slice of an array. These three go through openGZIPInputStream or openGZIPOutputStream
 * and close the stream in a finally block. zipBytes and unzipBytes are inverses over the zlib
 * format of Deflater and Inflater, and createZipArchive packs parallel arrays of names and
 * contents into zip entries.
 */
package gov.nih.nlm.uncommon.io;

import gov.nih.nlm.uncommon.store2.Allocate;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GZip and zip file utilities.
 */
public class ZipFileUtils extends FileUtils
{
	//+----------------------------------------------------------------------
	//  Constants
	//+----------------------------------------------------------------------

	static final int		kChunkSize	= 0x100000;
	
	
	//+----------------------------------------------------------------------
	//  Routines - Reading
	//+----------------------------------------------------------------------
	
	public static int loadGZipFile(
					String	inFilename,
					byte[]	ioBytes,
					int		inByteDelta)
		throws IOException
	{
		// theOffset is the next write position in ioBytes, and the count returned is how far it
		// has moved past inByteDelta.
		int						theOffset	 = inByteDelta;
		GZIPInputStream	inputStream	= null;
		
		try
		{
			inputStream = openGZIPInputStream(inFilename);
			
			while (true)
			{
				// Each read asks for up to kChunkSize bytes, limited to the space left in ioBytes
				// past theOffset. Once ioBytes is full, one more byte is read to check for the end;
				// if the file has more data, IndexOutOfBoundsException is thrown.
				int		theSpace	= ioBytes.length - theOffset;
				int		theNBytes	= (theSpace > 0)
						? inputStream.read(ioBytes, theOffset, Math.min(kChunkSize, theSpace))
						: inputStream.read();
				
				if (theNBytes == -1)
				{
					break;
				}
				
				if (theSpace <= 0)
				{
					throw new IndexOutOfBoundsException();
				}
				
				theOffset	+= theNBytes;
			}
		}
		finally
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
		}
	
		// Example: inByteDelta 10 and 50 decompressed bytes leave theOffset at 60, so 50 is
		// returned. If inByteDelta is at or past the end of ioBytes, the first read is the
		// single-byte check, so any data at all throws.
		return  theOffset - inByteDelta;
	}

	public static byte[] loadGZipFile(
						String	inFilename)
		throws IOException
	{
		// Each list element is one kChunkSize buffer. theOffset is declared outside the loop
		// because, once the loop ends, it holds how many bytes the last buffer received.
		ArrayList<byte[]>	theList			= new ArrayList<byte[]>();
		GZIPInputStream		inputStream		= null;
		int					theOffset;

		try
		{
			inputStream = openGZIPInputStream(inFilename);
			
			do
			{
				theOffset	= 0;

				byte[]	theBytes			= Allocate.newBytes((long) kChunkSize);

				// One read may return fewer bytes than asked for, so the buffer keeps reading
				// until it is full or the stream ends.
				while (theOffset < kChunkSize)
				{
					int		theNBytes		= inputStream.read(theBytes, theOffset, kChunkSize - theOffset);
                    
                    if (theNBytes == -1)
                    {
                        break;
                    }
                    
					theOffset			+= theNBytes;
				}
				
				theList.add(theBytes);
			}
			while (theOffset >= kChunkSize);
		}
		finally
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
		}

		// Copy into byte array

		int		theNFullChunks	= theList.size() - 1;
		// Every buffer except the last is full. Example: 2.5 MiB of data gives three buffers, so
		// theNFullChunks is 2 and theLength is 2*1048576 + 524288. When the size is an exact
		// multiple of kChunkSize, the loop adds one more buffer that receives no bytes, so
		// theOffset is 0 and nothing is copied from it. An empty file gives length 0.
		int		theLength		= (theNFullChunks * kChunkSize) + theOffset;
		byte[]	theAllBytes		= Allocate.newBytes(theLength);

		for (int i = 0; i < theNFullChunks; i++)
		{
			byte[]	theBytes = theList.get(i);
			System.arraycopy(theBytes, 0, theAllBytes, i * kChunkSize, kChunkSize);
		}

		byte[] theBytes = theList.get(theNFullChunks);
		System.arraycopy(theBytes, 0, theAllBytes, theNFullChunks * kChunkSize, theOffset);
		
		return	theAllBytes;
	}

	
	//+----------------------------------------------------------------------
	//  Routines - Writing
	//+----------------------------------------------------------------------
	
	public static void saveGZipFile(
					byte[]	inBytes,
					int		inByteDelta,
					int		inNBytes,
					String	inFilename)
		throws IOException
	{
		GZIPOutputStream	outputStream		 = null;
		
		try
		{
			outputStream = openGZIPOutputStream(inFilename);
			
			int		theOffset		= inByteDelta;
			// theLimit is the last offset at which a whole chunk still fits. Example: inByteDelta
			// 0 and inNBytes 2.5 MiB give theLimit 1.5 MiB, so full chunks go out at 0 and 1 MiB
			// and the 0.5 MiB remainder follows. With inNBytes 0 neither write runs and the file
			// holds an empty gzip stream.
			int		theLimit		= inByteDelta + inNBytes - kChunkSize;

			for (; theOffset <= theLimit; theOffset += kChunkSize)
			{
				outputStream.write(inBytes, theOffset, kChunkSize);
			}
			
			int		theRemainder	= (inByteDelta + inNBytes) - theOffset;
			
			if (theRemainder > 0)
			{
				outputStream.write(inBytes, theOffset, theRemainder);
			}

			outputStream.flush();
		}
		finally
		{
			// Closing a GZIPOutputStream finishes the compressed data and writes the gzip trailer;
			// without it the file would be incomplete.
			if (outputStream != null)
			{
				outputStream.close();
			}
		}
	}

	
	//+----------------------------------------------------------------------
	//  Routines - Compression
	//+----------------------------------------------------------------------
	
	public static GZIPInputStream openGZIPInputStream(String inFilename)
		throws IOException
	{
		// The second argument sets the stream's buffer size to kChunkSize.
		return new GZIPInputStream(new FileInputStream(inFilename), kChunkSize);
	}

	public static GZIPOutputStream openGZIPOutputStream(String inFilename)
		throws IOException
	{
		return new GZIPOutputStream(new FileOutputStream(inFilename), kChunkSize);
	}

	public static byte[] zipBytes(byte[] inBytes)
		throws Exception
	{
		// Create compressor

		Deflater	theCompressor = new Deflater();

		theCompressor.setLevel(Deflater.DEFAULT_COMPRESSION);
		theCompressor.setInput(inBytes);
		// finish marks the input complete, so deflate keeps producing output until finished
		// reports that the whole stream, including its end, has been written.
		theCompressor.finish();
		
		// Zip bytes
		
		ByteArrayOutputStream	theZippedStream = new ByteArrayOutputStream(inBytes.length);

		byte[]	theBuffer = new byte[kChunkSize];
		
		while (!theCompressor.finished())
		{
			// Each call fills at most one kChunkSize buffer, so large outputs take several passes.
			int		theCount = theCompressor.deflate(theBuffer);

			theZippedStream.write(theBuffer, 0, theCount);
		}
		
		theZippedStream.close();
		
		return	theZippedStream.toByteArray();
	}

	public static byte[] unzipBytes(byte[] inZippedBytes)
		throws Exception
	{
		// Create decompressor

		Inflater	theDecompressor = new Inflater();

		// A default Inflater expects the zlib-wrapped format that zipBytes produces with its
		// default Deflater.
		theDecompressor.setInput(inZippedBytes);
		
		// Unzip bytes
		
		ByteArrayOutputStream	theStream	 = new ByteArrayOutputStream(inZippedBytes.length);
        
		byte[]	theBuffer		 = new byte[kChunkSize];
		
		// Loops until the end of the deflate stream. If the input is truncated, inflate returns 0
		// while needing more input, and a DataFormatException is thrown.
		while (!theDecompressor.finished())
		{
			int		theCount	= theDecompressor.inflate(theBuffer);

			if (theCount == 0 && (theDecompressor.needsInput() || theDecompressor.needsDictionary()))
			{
				throw new DataFormatException("Incomplete compressed data");
			}

			theStream.write(theBuffer, 0, theCount);
		}
		
		theStream.close();
		
		return	theStream.toByteArray();
	}

	public static byte[] createZipArchive(
							String[]	inFilePaths,
							byte[][]	inBytes)
		throws Exception
	{
		// The summed input size is only the starting capacity of the output buffer; the archive
		// may end up smaller or larger. inBytes must have at least as many elements as
		// inFilePaths.
		int		theEstimate	 = 0;

		for (int i = 0; i < inFilePaths.length; i++)
		{
			theEstimate += inBytes[i].length;
		}
		
		// Initialize archive
		
		ByteArrayOutputStream	theByteStream	 = new ByteArrayOutputStream(theEstimate);
		ZipOutputStream			theZippedStream	 = new ZipOutputStream(theByteStream);

		// Each entry uses the stream's default DEFLATED method, and ZipOutputStream rejects a
		// repeated entry name with a ZipException. The central directory is written only by close,
		// so the bytes must be taken after it.
		theZippedStream.setLevel(Deflater.DEFAULT_COMPRESSION);
		
		// Add entries

		for (int i = 0; i < inFilePaths.length; i++)
		{
			// Add entry

			theZippedStream.putNextEntry(new ZipEntry(inFilePaths[i]));
			
			// Compress bytes

			int		theLength = inBytes[i].length;
			
			for (int theOffset = 0; theOffset < theLength;)
			{
				int		theAmount = Math.min(kChunkSize, theLength - theOffset);
				
				// Contents are written in kChunkSize slices; an empty array writes nothing and
				// still yields an empty entry.
				theZippedStream.write(inBytes[i], theOffset, theAmount);
				
				theOffset += theAmount;
			}
			
			// Close entry

			theZippedStream.closeEntry();
		}

		// Finalize archive

		theZippedStream.close();
		
		// Return archive

		return	theByteStream.toByteArray();
	}

	public static byte[] createZipArchive(
							String	inFilePath,
							byte[]	inBytes)
		throws Exception
	{
		// Wraps the single name and contents as one-element arrays, producing an archive with
		// exactly one entry.
		return createZipArchive(new String[] { inFilePath }, new byte[][] { inBytes });
	}
}
