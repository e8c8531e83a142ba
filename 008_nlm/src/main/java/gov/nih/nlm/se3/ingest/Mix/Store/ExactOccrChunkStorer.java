/*
 * Buffers fixed four-int exact-occurrence records, filed under a text index, in an in-memory mesh
 * store. It spills them to numbered chunk files under <dataDir>/Mix/ExactOccrChunk/<areaId> once
 * the mesh reaches a memory threshold. Callers add records through addExactOccrChunk and must
 * finish with close, which writes the last chunk and releases the mesh.
 */
package gov.nih.nlm.se3.ingest.Mix.Store;

import static gov.nih.nlm.se3.ingest.Mix.Structure.ExactOccrChunkStructure.kChunkFilenameRoot;
import static gov.nih.nlm.se3.ingest.Mix.Structure.ExactOccrChunkStructure.kExactOccrChunkIntRecordSize;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.mesh.IntRecordMeshStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.IOException;

/**
 *  Storing ExactOccrChunks.
 */

public class ExactOccrChunkStorer extends MixStorer
{
  private ExactArea mExactArea = null;
  private IntRecordMeshStore mExactOccrChunkMesh = null;
  private int mNExactOccrChunkChunksSaved = 0;
  private int[] mExactOccrChunkBuffer = null;
  private long mMaxDataSizeInRAM = -1;

  public ExactOccrChunkStorer( String inDataDir, ExactArea inExactArea ) throws IOException
  {
    super( inDataDir, "ExactOccrChunk" + kSlash + inExactArea.getAreaId() );
    mExactArea = inExactArea;
    mExactOccrChunkMesh = new IntRecordMeshStore( kExactOccrChunkIntRecordSize, kExactOccrChunkIntRecordSize * (long)(4*1024), kExactOccrChunkIntRecordSize * (long)(1024*1024) );
    mExactOccrChunkBuffer = new int[kExactOccrChunkIntRecordSize];
    // A tenth of usable memory after reserving 64 MiB: with 1024 MiB available the limit is (1024
    // - 64) * 0.1 = 96 MiB. Below 64 MiB available the limit is negative, so each add saves a
    // chunk first.
    mMaxDataSizeInRAM = Math.round( .1 * (ReportUtils.availUsableMemory() - 64 * (long)1024 * 1024) );
  }

  public ExactArea getExactArea()
  {
    return( mExactArea );
  }

  public void addExactOccrChunk( int inTextDx, int inDocN, int inCharN, int inNChars, int inPartN ) throws IOException
  {
    // The check runs before the append, so a chunk can pass the limit by one record.
    if ( mExactOccrChunkMesh.getDataSize() >= mMaxDataSizeInRAM )
      saveChunk();
    // Slot order matches the field indices in ExactOccrChunkStructure, and the one buffer is
    // reused on every call.
    mExactOccrChunkBuffer[0] = inDocN;
    mExactOccrChunkBuffer[1] = inCharN;
    mExactOccrChunkBuffer[2] = inNChars;
    mExactOccrChunkBuffer[3] = inPartN;
    mExactOccrChunkMesh.appendInts( inTextDx, mExactOccrChunkBuffer );
  }

  public void saveChunk() throws IOException
  {
    mExactOccrChunkMesh.store( getStoreDir() + kSlash + kChunkFilenameRoot + mNExactOccrChunkChunksSaved + ".dat" );
    mExactOccrChunkMesh.clear();
    // The counter advances only after store and clear finish, so files are named Chunk0.dat,
    // Chunk1.dat and so on in save order.
    mNExactOccrChunkChunksSaved++;
  }

  public void close() throws IOException
  {
    // saveChunk runs unconditionally, so a final chunk is written even when nothing was added
    // since the last save.
    saveChunk();
    mExactOccrChunkMesh.close();
    // close must be the last call, since later adds would use the nulled buffer.
    mExactOccrChunkBuffer = null;
  }
}
