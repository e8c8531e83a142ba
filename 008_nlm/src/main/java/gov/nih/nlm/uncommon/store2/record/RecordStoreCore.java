package gov.nih.nlm.uncommon.store2.record;

import gov.nih.nlm.uncommon.io.FileUtils;

/**
 * Storage mapped onto records.
 */
public abstract class RecordStoreCore implements RecordStoreInterface
{


 /**
  * Generate Len file name
  */
  public static String makeLengthFilename (String inFilename)
  {
    // The length file name is built from the data file name and the "Len" extension. This ties
    // each data file to its record size file.
    return FileUtils.extendFilename (inFilename, kLengthExtension);
  }

}
