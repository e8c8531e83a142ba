/*
 * Records where one sentence sits in a document part: a label, the part, a start character offset,
 * a length in characters, and the sentence text. All values are set once by the constructor and
 * only read back afterwards. The area and exact-area queries are not stored; they are derived from
 * the part.
 */
package gov.nih.nlm.se3.core.DocDescBeans;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Part;

public class SentencePos
{
  /** sentence position label */
  private String mLabel = null;

  /** part */
  private gov.nih.nlm.se3.core.SearchDefs.Part mPart = null;

  /** sentence start */
  private int mCharN = -1;

  /** sentence length */
  private int mNChars = -1;

  /** sentence */
  private String mSentence = null;

  /*
   * Constructors
   */

  public SentencePos(String inLabel, Part inPart,
                     int inCharN, int inNChars, String inSentence)
  {
    mLabel = inLabel;
    mPart = inPart;
    mCharN = inCharN;
    mNChars = inNChars;
    mSentence = inSentence;
  }

  /*
   * Accessor methods
   */

  public String getLabel() { return(mLabel); }

  public Part getPart() { return(mPart); }

  /**
   * Delegates through the part, so a null part passed to the constructor makes this method and
   * getIsExactArea throw NullPointerException.
   */
  public Area getArea() { return(mPart.getArea()); }

  /** area type 1 is the exact area type */
  public boolean getIsExactArea()
  { return(mPart.getArea().getType() == Area.kExactAreaType); }

  public int getCharN() { return(mCharN); }

  public int getNChars() { return(mNChars); }

  public String getSentence() { return(mSentence); }

}
