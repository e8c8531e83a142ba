package gov.nih.nlm.se3.ingest.Mix.Access;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;

import java.io.IOException;

/**
* Provides read access to Exact occurrences chunks.
*/
public class ExactOccrChunkAccess extends MixAccess {

//
// Variables
//
    private ExactArea mExactArea = null;

/**
* Construct with a data dir and an area.
*/
    public ExactOccrChunkAccess(
          String inDataDir,
          ExactArea inExactArea)
        throws IOException
    {
      // Reads from Mix/ExactOccrChunk/<areaId>/Chunk<n>.dat under the data dir.
      super(
        inDataDir,
        "ExactOccrChunk" + kSlash + inExactArea.getAreaId(),
        "Chunk");
      mExactArea = inExactArea;
    }

/**
* Return the Exact area.
*/
    public ExactArea getExactArea() {return mExactArea;}
}
