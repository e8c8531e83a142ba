package gov.nih.nlm.uncommon.store2.data;

import gov.nih.nlm.uncommon.io.FileUtils;

/**
 * <p>Abstract implementation for the basic parts of a
 * <code>DataStore</code>.</p>
 *
 *
 */
 
public abstract class DataStoreCore
  implements DataStoreInterface
{


  // Static methods:
  //
  
  public static String makeOffsetsFilename(
    String inFilename
    )
  {
    // The offsets file name is the data file name extended with kOffsetsExtension.
    return FileUtils.extendFilename( inFilename, kOffsetsExtension );
  }

}
