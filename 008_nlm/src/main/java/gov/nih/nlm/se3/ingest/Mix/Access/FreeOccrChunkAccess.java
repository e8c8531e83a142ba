package gov.nih.nlm.se3.ingest.Mix.Access;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;

import java.io.IOException;

/**
* Provides read access to FreeOccrChunk data files.
*/
public class FreeOccrChunkAccess extends MixAccess {

//
// Variables
//
    private FreeArea mFreeArea = null;

/**
* Sets up to read free chunks for the designated data area prefix for the
* data dir.
*
* @param inDataDir the data source dir to access.
* @param inFreeArea the data area to access for the data dir.
*/
    public FreeOccrChunkAccess(String inDataDir, FreeArea inFreeArea)
       throws IOException
    {
      // Reads from Mix/FreeOccrChunk/<areaId>/Chunk<n>.dat under the data dir, with the same
      // layout as the exact chunks.
      super(
        inDataDir,
        "FreeOccrChunk" + kSlash + inFreeArea.getAreaId(),
        "Chunk");
      mFreeArea = inFreeArea;
    }

/**
* Return the free area for this data accessor.
*/
    public FreeArea getFreeArea() {return mFreeArea;}
}
