package gov.nih.nlm.se3.ingest.Chop;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.ZipFileUtils;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.thread.Queue;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.io.File;

/**
 * SourceStage
 * <ul>
 * <li> Reads input files into source byte array
 * <li> Adds to source queue
 * </ul>
 *
 */

public class SourceStage extends ReportUtils {

  /**
   ** Chop
   */
  private Chop mChop = null;

  /**
   ** Queue to process
   */
  private Queue mSourceQueue = null;

  /**
   ** Paths of sources to be ingested
   */
  private ByteDataRAMStore mSourceFilePaths = null;

  /**
   ** Flag to halt processing
   */
  private boolean mHalt = false;

  /**
   ** Construct from stores and queue
   */
  public SourceStage(
    final Chop inChop,
    final Queue inSourceQueue,
    final ByteDataRAMStore inSourcePaths
    ) {
    mChop = inChop;
    mSourceQueue = inSourceQueue;
    mSourceFilePaths = inSourcePaths;

    // Sources are read in index order on a daemon thread, so the queue receives them in path-store
    // order.
    Thread theThread = new Thread(new Runnable(){
      public void run() {
        for (int i = 0; i < inSourcePaths.getSize(); ++i) {
          readSourceBytes(i);
          // Halt is checked only between files, so a file already being read is still queued.
          if (mHalt) break;
        }
      }
    });
    theThread.setDaemon(true);
    theThread.start();
  }

  /**
   ** Read the source files
   */
  private void readSourceBytes(int inIndex) {
    try {
      Chop.Source theSource = new Chop.Source();
      theSource.mSourceFilePath = mSourceFilePaths.getUTF8String(inIndex);
      File theFile = new File(theSource.mSourceFilePath);
      theSource.mFileSize = theFile.length();
      theSource.mLastModified = theFile.lastModified();
      // Only ".xml.gz" is gunzipped; everything else is loaded as raw bytes.
      if (theSource.mSourceFilePath.endsWith(".xml.gz")) {
        theSource.mSourceBytes =
          ZipFileUtils.loadGZipFile(theSource.mSourceFilePath);
      } else {
        theSource.mSourceBytes =
          FileUtils.loadBinaryFile(theSource.mSourceFilePath);
      }
      mSourceQueue.addItem(theSource);
    } catch (Exception e) {
      // The flag is set before reporting so that this thread stops after the failing file.
      mHalt = true;
      mChop.handleException(e);
    }
  }

  /**
   ** Halt
   */
  public void halt() {mHalt = true;}
}
