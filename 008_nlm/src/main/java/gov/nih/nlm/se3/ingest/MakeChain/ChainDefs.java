/*
 * Holds one chain definition read from the XML config: the exact area whose values name documents,
 * the file listing those values, and the dataset and result names the finished chain is stored
 * under.
 */
package gov.nih.nlm.se3.ingest.MakeChain;

public class ChainDefs {
  private String mExactAreaName = null;
  private String mFilename = null;
  private String mDataSetName = null;
  private String mResultName = null;

  public ChainDefs(
    String inExactAreaName,
    String inFilename,
    String inDataSetName,
    String inResultName)
  {
    mExactAreaName = inExactAreaName;
    mFilename = inFilename;
    mDataSetName = inDataSetName;
    mResultName = inResultName;
  }

  public String getExactAreaName() {
    return mExactAreaName;
  }
  public String getFilename() {
    return mFilename;
  }
  public String getDataSetName() {
    return mDataSetName;
  }
  public String getResultName() {
    return mResultName;
  }
}
