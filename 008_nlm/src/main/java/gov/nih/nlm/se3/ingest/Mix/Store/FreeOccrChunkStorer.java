/*
 * Buffers variable-length free-occurrence records, filed under a token index, in an in-memory mesh
 * store. It spills them to numbered chunk files under <dataDir>/Mix/FreeOccrChunk/<areaId> once
 * the mesh reaches a memory threshold. Each record holds eight fixed ints followed by only the
 * context values supplied, in the layout of FreeOccrChunkStructure. As with the exact storer,
 * close must come last, and it writes a final chunk even when that chunk is empty.
 */
package gov.nih.nlm.se3.ingest.Mix.Store;

import static gov.nih.nlm.se3.ingest.Mix.Structure.FreeOccrChunkStructure.kChunkFilenameRoot;
import static gov.nih.nlm.se3.ingest.Mix.Structure.FreeOccrChunkStructure.kFirstContextValueField;
import static gov.nih.nlm.se3.ingest.Mix.Structure.FreeOccrChunkStructure.kFreeOccrChunkMaxIntRecordSize;
import static gov.nih.nlm.se3.ingest.Mix.Structure.FreeOccrChunkStructure.kMaxNContextValues;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.mesh.IntDataMeshStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
 *  Storing FreeOccrChunks.
 */

public class FreeOccrChunkStorer extends MixStorer
{
  private FreeArea mFreeArea = null;
  private IntDataMeshStore mFreeOccrChunkMesh = null;
  private int mNFreeOccrChunkChunksSaved = 0;
  private int[] mFreeOccrChunkBuffer = null;
  private long mMaxDataSizeInRAM = -1;

  public FreeOccrChunkStorer( String inDataDir, FreeArea inFreeArea ) throws IOException
  {
    super( inDataDir, "FreeOccrChunk" + kSlash + inFreeArea.getAreaId() );
    mFreeArea = inFreeArea;
    mFreeOccrChunkMesh = new IntDataMeshStore( 16 * (long)1024, 4 * (long)(1024*256), kFreeOccrChunkMaxIntRecordSize * (long)(1024*1024) );
    mFreeOccrChunkBuffer = new int[kFreeOccrChunkMaxIntRecordSize];
    // Same rule as for exact chunks: a tenth of usable memory after reserving 64 MiB.
    mMaxDataSizeInRAM = Math.round( .1 * (ReportUtils.availUsableMemory() - 64 * (long)1024 * 1024) );
  }

  public FreeArea getFreeArea()
  {
    return( mFreeArea );
  }

  public void addFreeOccrChunk( int inTokenDx, int inDocN, int inTextN, int inTokenN, int inCharN, int inPartN, int inPartNTokens, int inContextOffset, int inNContextValues, int[] inContextValues ) throws IOException
  {
    if ( mFreeOccrChunkMesh.getDataSize() >= mMaxDataSizeInRAM )
      saveChunk();
    mFreeOccrChunkBuffer[0] = inDocN;
    mFreeOccrChunkBuffer[1] = inTextN;
    mFreeOccrChunkBuffer[2] = inTokenN;
    mFreeOccrChunkBuffer[3] = inCharN;
    mFreeOccrChunkBuffer[4] = inPartN;
    mFreeOccrChunkBuffer[5] = inPartNTokens;
    mFreeOccrChunkBuffer[6] = inContextOffset;
    mFreeOccrChunkBuffer[7] = inNContextValues;
    // inNContextValues must lie between 0 and 17. A larger count overruns the 25-int buffer and
    // arraycopy throws.
    System.arraycopy( inContextValues, 0, mFreeOccrChunkBuffer, kFirstContextValueField, inNContextValues );
    // The length leaves out the unused context slots: 25 - (17 - n) = 8 + n, so five context
    // values give a 13-int record. Slots past that length may still hold values from earlier
    // calls, but they are not passed.
    mFreeOccrChunkMesh.appendInts( inTokenDx, mFreeOccrChunkBuffer, 0, kFreeOccrChunkMaxIntRecordSize - (kMaxNContextValues - inNContextValues) );
  }

  public void saveChunk() throws IOException
  {
    mFreeOccrChunkMesh.store( getStoreDir() + kSlash + kChunkFilenameRoot + mNFreeOccrChunkChunksSaved + ".dat" );
    mFreeOccrChunkMesh.clear();
    mNFreeOccrChunkChunksSaved++;
  }

  public void close() throws IOException
  {
    // Always saves, so the last partial mesh reaches disk before the mesh is closed.
    saveChunk();
    mFreeOccrChunkMesh.close();
    mFreeOccrChunkBuffer = null;
  }
}
