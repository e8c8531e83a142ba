/*
 * Links a term to its normalized form and to the compound strings it breaks into, all fixed at
 * construction.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.uncommon.store2.MemoryConstants;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class TermContraction
  implements MemoryConstants {

  public TermContraction(String inTerm, String inNormTerm,
      String[] inCompounds) {
    mTerm = inTerm;
    mNormTerm = inNormTerm;
    mCompounds = inCompounds;
  }

  public TermContraction(String inTerm, String[] inCompounds) {
    // When no norm term is given, it is derived by joining the compounds with a single space
    // between each.
    this(inTerm, ReportUtils.join(inCompounds, " "), inCompounds);
  }

  /* instance Instance Variables. */
  private String mTerm = null;
  private String mNormTerm = null;
  private String[] mCompounds = null;

  /* getTerm() */
  public String getTerm() {
    return(mTerm);
  }

  /* getNormTerm() */
  public String getNormTerm() {
    return(mNormTerm);
  }

  /* getNCompounds() */
  public int getNCompounds() {
    // Reports 0 when no compound array was supplied; getCompound has no such guard, so callers
    // check this count first.
    return((mCompounds == null) ? 0 : mCompounds.length);
  }

  /* getCompound() */
  public String getCompound(int inIndex) {
    return(mCompounds[inIndex]);
  }

  /* getCompounds() */
  public String[] getCompounds() {
    return(mCompounds);
  }

}
