package gov.nih.nlm.se3.ingest.Mix.Access;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.store2.data.IntDataMixedStore;

import java.io.IOException;

/**
* Provides read access to chunks data from the mixed data section.
*/
public class MixAccess extends FileUtils {

    /**
     * Every store dir sits under this subdir of the data dir.
     */
    static final String kMixDirname = "Mix";

//
// Variables
//
    private String mStoreDir = null;
    private int mNChunks = 0;
    private IntDataMixedStore [] mChunks = null;
    /**
     * The cursor starts before the first chain, so the first startNextChain() selects chain 0.
     */
    private int mCurrentChunk = -1;
    private long mCurrentIndex = -1;
    private long mCurrentOffset = -1;
    private long mMaxChainChunkSize = -1;

/**
* Sets up to read chunks for the designated subdir for the data dir.
*
* @param inDataDir the data source dir to access.
* @param inSubDirname the name of the subdir for the data.
* @param inChunkFilenameRoot the front part of the chunk filename.
*/
    public MixAccess(
          String inDataDir,
          String inSubDirname,
          String inChunkFilenameRoot)
        throws IOException
    {
      mStoreDir = inDataDir + kSlash + kMixDirname + kSlash + inSubDirname;
      // Chunk files must be numbered from 0 with no gaps. The count stops at the first missing
      // number, so a missing Chunk0.dat gives zero chunks.
      mNChunks = countChunks(mStoreDir + kSlash + inChunkFilenameRoot);
      mMaxChainChunkSize = 0;
      mChunks = new IntDataMixedStore[mNChunks];
      for (int i = 0; i<mNChunks; i++) {
        mChunks[i] =
          IntDataMixedStore.load(
            getStoreDir() + kSlash +
            inChunkFilenameRoot + i + ".dat");
        // The largest per-chain int count in any single chunk file, not the sum across chunks.
        mMaxChainChunkSize =
          Math.max(mMaxChainChunkSize, mChunks[i].getMaxNInts());
      }
    }

/**
* Return the store dir for this data store.
*/
    public String getStoreDir() {return mStoreDir;}

/**
* Counts the chunk files with the run chunks file root.
*/
    public int countChunks(String inChunkFilenameRoot)
    {
      int theNChunks = 0;
      // Probes Chunk0.dat, Chunk1.dat and so on until one is missing.
      while (doesFileExist(inChunkFilenameRoot + theNChunks + ".dat"))
        theNChunks += 1;
      return theNChunks;
    }

/**
* Get the max number of integers in any chain chunk, used for allocating
* buffers for reading all chunk values for a chain.
*/
    public long getMaxChainChunkSize() {return mMaxChainChunkSize;}

/**
* Start the next chain for this object, resetting the chunk and offset
* pointers to the start of that chain.
*/
    public void startNextChain()
    {
      // Chains are read strictly in order; there is no way to seek back to an earlier chain.
      mCurrentIndex += 1;
      mCurrentChunk = 0;
      mCurrentOffset = 0;
    }

/**
* Fill the inChainChunksBuffer buffer with contiguous integers for the
* current chain across all chunks, starting at index inLength into
* the buffer.  Return the position of the next value in the buffer.
* The returned position may not be at the end of inChainChunksBuffer,
* which means the current chain values have in total added less than
* a full buffer of integers.
*/
    public int getChainChunks(int inChainChunksBuffer[], int inLength)
       throws IOException
    {
      // The return value counts from buffer index 0, so it includes the inLength ints already in
      // the buffer.
      int theLength = inLength;
     // Add chunks to buffer until there are None remaining or the buffer is full
    //
      while (mCurrentChunk<mNChunks) {
        IntDataMixedStore theChunk = mChunks[mCurrentChunk];
        // A chunk with fewer chains than mCurrentIndex adds nothing for this chain and is skipped.
        if (mCurrentIndex < theChunk.getSize()) {
         // Add chunks to the buffer
        //
          long theChunkLength = theChunk.getNInts(mCurrentIndex);
          if (theChunkLength > 0) {
           // Return what you can for this chunk
          //
            long theNRemaining = theChunkLength-mCurrentOffset;
            int theAvailSpace = inChainChunksBuffer.length-theLength;
            // On overflow the chunk and offset are kept, so a later call with room resumes
            // mid-chunk.
            if (theNRemaining > theAvailSpace) {
              theChunk.getIntsAtN(
                mCurrentIndex, mCurrentOffset, theAvailSpace,
                inChainChunksBuffer, theLength);
              theLength = inChainChunksBuffer.length;
              mCurrentOffset += theAvailSpace;
              break;

            } else { // >>> The rest of the chunk will fit in the buffer
              theChunk.getIntsAtN(
                mCurrentIndex, mCurrentOffset, (int)theNRemaining,
                inChainChunksBuffer, theLength);
              theLength += (int)theNRemaining;
            }
          }
         // Mark the next chunk offset as 0
        //
          mCurrentOffset = 0;
        }
       // Move on to the next chunk
      //
        mCurrentChunk += 1;
      }
      return theLength;
    }

/**
* Close all data files.
*/
    public void close() throws IOException
    {
      for (int i = 0; i<mNChunks; i++) {
        mChunks[i].close();
      }
      // A second close() would throw a NullPointerException once mChunks is null.
      mChunks = null;
    }
}
