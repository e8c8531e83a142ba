/*
 * Reads one compressed record file in order through a 1024-byte window that is refilled from a
 * buffered stream. fillBuffer keeps the requested number of bytes ahead of mOffset. readRecord and
 * readData then decode ints straight out of that window with CompressionUtils and advance mOffset.
 * Subclasses call these once per record, and close ends all reading.
 */
package gov.nih.nlm.se3.ingest.Divide.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.CompressionUtils;

import java.io.BufferedInputStream;
import java.io.IOException;

public class DivideStreamAccess extends DivideAccess {
    //..............................................................................

    private           BufferedInputStream    mStream          = null;
    private           byte[]                 mBuffer          = null;
    /**
     * mOffset is the next byte to decode and mEndOfData is one past the last valid byte, so the
     * bytes between them have been read but not yet decoded.
     */
    private           int                    mEndOfData       = -1;
    private           int                    mOffset          = -1;

    //==============================================================================

    public DivideStreamAccess(String inDataDir, String inSubDirname, String inFilename) throws IOException {
        super(inDataDir, inSubDirname);

        mStream = FileUtils.openBufferedInputStream(getStoreDir() + kSlash + inFilename);
        mBuffer = new byte[1024];
        mEndOfData = 0;
        mOffset = 0;
    }

    //==============================================================================

    public long getMemory() {
    	long theMemory = super.getMemory() + 16 + 40 + 16 +  
    					 65536 + 
    					 Allocate.getArrayMemory(mBuffer);
        return(theMemory);
    }

    //==============================================================================

    public boolean fillBuffer(int inNBytesNeeded) {
        //. Answer: is end-of-file detected

        try {
            // Returns true only when the stream has ended and no undecoded bytes remain. If some
            // bytes are left, it returns false so the last record can still be decoded from the
            // short window.
            boolean theEOFReached = false;
            int theNBytesAvail = (mEndOfData - mOffset);
            while (inNBytesNeeded > theNBytesAvail) {
                //... Move the data down if that is needed...
                if (mOffset > inNBytesNeeded) {
                    //... Move the data
                    System.arraycopy(mBuffer, mOffset, mBuffer, 0, theNBytesAvail);
                    mEndOfData = theNBytesAvail;
                    mOffset = 0;
                }

                //... Try to refill
                int theNRead = mStream.read(mBuffer, mEndOfData, mBuffer.length - mEndOfData);
                if (theNRead < 0) {
                    //... None read...
                    theEOFReached = true;
                    break;
                }
                else {
                    //... Got 'em...
                    mEndOfData += theNRead;
                    theNBytesAvail += theNRead;
                }
            }
            
            //... Answer...
            return(theEOFReached && (theNBytesAvail == 0));
        }

        catch (Exception e) {
        	//... Yow fatal
        	throw new RuntimeException(e);
        }
    }

    //=============================================================================

    public boolean readRecord(int[] ioInts) {
    	//... Answer: is at end-of-file on entry
    	
    	//... required data...
    	boolean theDone = fillBuffer(5 * ioInts.length);
    	// Five bytes are requested per slot of ioInts before decoding, because the decoder reads
    	// straight from mBuffer and cannot refill in the middle of a record.
    	if (theDone) {
    		//... Told that there is no more
    		return(true);
    	}
    	
    	//... Load the record: a presence mask, then the non-zero values
   		mOffset = CompressionUtils.decompressInt(mBuffer, mOffset, ioInts, 0);
   		
   		// The mask is copied first because the loop may overwrite ioInts[0]. Bits are taken from
   		// the highest used bit down: for a 3-int record the flag starts at 4, so mask 5 (binary
   		// 101) decodes slots 0 and 2 and sets slot 1 to 0.
   		int theMask = ioInts[0];
   		int theFlag = (1 << (ioInts.length - 1));
   		for (int i = 0; i < ioInts.length; i++) {
   			if ((theMask & theFlag) != 0) {
   				mOffset = CompressionUtils.decompressInt(mBuffer, mOffset, ioInts, i);
   			}
   			else {
   				ioInts[i] = 0;
   			}
   			theFlag >>= 1;
   		}
		
    	//... Answer...
        return(false);
    }

    //=============================================================================

    public int readData(int[] ioInts) {
    	//... Answer: -1 when at end-of-file on entry
    	
    	//... Required data...
    	boolean theDone = fillBuffer(5 * ioInts.length);
    	if (theDone) {
    		//... Told that there is no more
    		return(-1);
    	}
    	
    	//... Load the data
   		mOffset = CompressionUtils.decompressInt(mBuffer, mOffset, ioInts, 0);
   		// The leading count is decoded into ioInts[0] and then overwritten by the first value.
   		// ioInts must therefore hold at least that many ints.
   		int theNInts = ioInts[0];
		mOffset = CompressionUtils.decompressInts(mBuffer, mOffset, ioInts, 0, theNInts);
		
		//... Answer...
        return(theNInts);
    }

    //=============================================================================

    public void close() throws IOException {
        // After close, mStream and mBuffer are null, so any later read fails.
        mStream.close();
        mStream = null;
        mBuffer = null;
    }
    //..............................................................................
}
