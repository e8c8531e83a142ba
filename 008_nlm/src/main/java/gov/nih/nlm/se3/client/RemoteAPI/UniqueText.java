/*
 * Describes one unique text with its corpus and search document counts, weighted document count,
 * significance and exact area. The fields are package-private with no mutators, so only this
 * package sets them. toString prints the values on one line.
 */
package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;

public class UniqueText
{
  // Members
  String mText = null;
  int mCount = -1;
  /**
   * The integer counts start at -1 and the double values at -1.0, marking values that are not yet
   * set.
   */
  int mCorpusDocCount = -1;
  int mSearchDocCount = -1;
  double mWeightedDocCount = -1.0;
  double mSignificance = -1.0;
  ExactArea mExactArea = null;

  // Constructor
  
  // None

  // Observers
  
  public String getText()
  {
    return mText;
  }
  
  public int getCorpusDocCount()
  {
    return mCorpusDocCount;
  }
  
  public int getSearchDocCount()
  {
    return mSearchDocCount;
  }
  
  public double getWeightedDocCount()
  {
    return mWeightedDocCount;
  }
  
  public double getSignificance()
  {
    return mSignificance;
  }
  
  public ExactArea getExactArea()
  {
    return mExactArea;
  }

  // Mutators
  
  // None

  // Display
  
  public String toString()
  {
    // Prints the area through getMinimalPartialName and the text in quotes.
    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append("UniqueText(Text=\"");
    theBuffer.append(getText());
    theBuffer.append("\", CorpusDocCount=");
    theBuffer.append(getCorpusDocCount());
    theBuffer.append(", SearchDocCount=");
    theBuffer.append(getSearchDocCount());
    theBuffer.append(", WeightedDocCount=");
    theBuffer.append(getWeightedDocCount());
    theBuffer.append(", Significance=");
    theBuffer.append(getSignificance());
    theBuffer.append(", ExactArea=\"");
    theBuffer.append(getExactArea().getMinimalPartialName());
    theBuffer.append("\")");
    return theBuffer.toString();
  }
}
