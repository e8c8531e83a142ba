/*
 * Describes one unique term: its text, its normalised form, whether it was a search term, its
 * occurrence scores, its significance, its semantic group numbers and its free area. The fields
 * are package-private with no mutators, so only this package fills them. The numeric fields start
 * at -1 or -1.0 to mark values that are not set.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class UniqueTerm
{
  // Members
  String mTerm = null;
  String mNormTerm = null;
  boolean mWasSearchTerm = false;
  double mCorpusScoreCount = -1.0;
  double mWeightedScoreCount = -1.0;
  double mSignificance = -1.0;
  /**
   * May stay null; getNSemanticGroupNs then reports 0.
   */
  byte[] mSemanticGroupNs = null;
  FreeArea mFreeArea = null;

  // Constructor
  
  // None

  // Observers
  
  public String getTerm()
  {
    return mTerm;
  }
  
  public String getNormTerm()
  {
    return mNormTerm;
  }
  
  public boolean getWasSearchTerm()
  {
    return mWasSearchTerm;
  }
  
  public double getCorpusScoreCount()
  {
    return mCorpusScoreCount;
  }
  
  /** Overall weighted occcurrence over all doc sections **/
  public double getWeightedScoreCount()
  {
    return mWeightedScoreCount;
  }
  
  public double getSignificance()
  {
    return mSignificance;
  }
  
  public int getNSemanticGroupNs()
  {
    return mSemanticGroupNs == null ? 0 : mSemanticGroupNs.length;
  }

  public int getSemanticGroupN(int inIndex)
  {
    // The byte is widened to int with its sign kept, so the returned values stay in the range -128
    // to 127.
    return mSemanticGroupNs[inIndex];
  }

  public byte[] getSemanticGroupNs()
  {
    // Returns the stored array itself, not a copy, so any change made by the caller shows in this
    // object.
    return mSemanticGroupNs;
  }
  
  public FreeArea getFreeArea()
  {
    return mFreeArea;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("UniqueTerm(Term=\"");
    theBuffer.append(getTerm());
    theBuffer.append("\", NormTerm=\"");
    theBuffer.append(getNormTerm());
    theBuffer.append("\", WasSearchTerm=");
    theBuffer.append(getWasSearchTerm());
    theBuffer.append(", CorpusScoreCount=");
    theBuffer.append(getCorpusScoreCount());
    theBuffer.append(", WeightedScoreCount=");
    theBuffer.append(getWeightedScoreCount());
    theBuffer.append(", Significance=");
    theBuffer.append(getSignificance());
    theBuffer.append(", SemanticGroupNs=");
    theBuffer.append(ReportUtils.formatArray(mSemanticGroupNs));
    theBuffer.append(", FreeArea=\"");
    theBuffer.append(getFreeArea().getMinimalPartialName());
    theBuffer.append("\")");
    return theBuffer.toString();
  }
}
