/*
 * Exact-hit node whose children are paired with grade letters by index. During search, each
 * child's hits are retagged with hit type kFirstTopicExpansion plus that child's grade offset from
 * 'A', and then all the children are merged. The grade array sets the required child count and
 * fills the cache key one byte per grade. A copy is built from the same array reference returned
 * by getGrades, so the original and the copy share the grades.
 */
package gov.nih.nlm.se3.server.Expressions.ExactHitNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.server.Expressions.ExactHitExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.Search.ExactHitOps;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class ExactTopicNode
    extends ExactHitExprNode
{
  ////////////////////////////////////////////////////////////////
  // Local Storage
  ////////////////////////////////////////////////////////////////
  private char[] mGrades = null;

  ////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////
  public ExactTopicNode(char[] inGrades)
  {
    // The array reference is kept as given; null is accepted and is treated as zero grades.
    mGrades = inGrades;
  }

  ////////////////////////////////////////////////////////////////
  // Node Properties
  ////////////////////////////////////////////////////////////////
  public int getNodeId()
  {
    return ExprNodeRegistry.kExactTopicNodeId;
  }

  ////////////////////////////////////////////////////////////////
  // Memory Usage
  ////////////////////////////////////////////////////////////////
  public long getMemory()
  {
    // Adds 8 bytes for the array reference plus whatever Allocate reports for the array itself.
    return super.getMemory() + 8L +
        Allocate.getArrayMemory(mGrades);
  }

  ////////////////////////////////////////////////////////////////
  // Grade Access
  ////////////////////////////////////////////////////////////////
  public int getNGrades()
  {
    // A null array counts as zero grades instead of throwing.
    return mGrades == null ? 0 : mGrades.length;
  }

  public char getGrade(int inIndex)
  {
    // There is no bounds check, so an index outside the array, or a null array, throws.
    return mGrades[inIndex];
  }

  public char[] getGrades()
  {
    return mGrades;
  }

  public String getGradesString()
  {
    return ReportUtils.join(mGrades, ",");
  }


  ////////////////////////////////////////////////////////////////
  // Validation
  ////////////////////////////////////////////////////////////////
  public void validateNChildren()
      throws ValidateException
  {
    // The child count must equal the grade count exactly; with null grades, the node must have no
    // children.
    validateNChildren(getNGrades(), getNGrades());
  }


  ////////////////////////////////////////////////////////////////
  // Execute Exact Search
  ////////////////////////////////////////////////////////////////
  public ExactHitChain exactHitSearchOp(ExactHitChain[] inChildExactHitChains)
  {
    // replace children hittypes with ones derived from their grades
    for (int i = 0; i < inChildExactHitChains.length; i++)
    {
      // Child i uses grade i, so grade 'C' in position 2 gives hit type kFirstTopicExpansion + 2
      // and 'A' gives kFirstTopicExpansion itself.
      inChildExactHitChains[i] = ExactHitOps.overrideHitType(ExpansionLevels.kFirstTopicExpansion +
          (getGrade(i) - 'A'),
          inChildExactHitChains[i]);
    }
    // merge the children
    return ExactHitOps.mergeExactHits(inChildExactHitChains);
  }

  ////////////////////////////////////////////////////////////////
  // Caching
  ////////////////////////////////////////////////////////////////
  public byte[] buildCacheKey()
  {
    // [0-1] Node Id
    // [2... ] Grades 
    int theNGrades = getNGrades();
    // The key is 2 + theNGrades bytes long: two bytes for the id, then one per grade.
    byte[] theCacheKey = initCacheKey( theNGrades, false );
    if (theCacheKey == kCannotBeCachedKey) { return kCannotBeCachedKey; }
    for (int i = 0; i < theNGrades; i++)
    {
      // Grades are stored as offsets, e.g. grades A and C give bytes 0 and 2 at positions 2 and 3.
      theCacheKey[2 + i] = (byte)(getGrade(i) - 'A');
    }
    return theCacheKey;
  }

  ////////////////////////////////////////////////////////////////
  // Reporting
  ////////////////////////////////////////////////////////////////
  public Object getNodeCommentary(Object inCommentaryData,
                                  StringBuffer inBuffer,
                                  String inIndent)
  {
    ExactHitChain theExactHitChain = exactHitSearch(kOptionalEvaluation);
    if (theExactHitChain != null)
    {
      ExactHitOps.exactHitsReport( (int[])inCommentaryData,
                                  inBuffer, inIndent, theExactHitChain);
    }
    return inCommentaryData;
  }

  public String toString()
  {
    try
    {
      StringBuffer theChildBuffer = new StringBuffer();
      int theNGrades = getNGrades();
      // At most three children are printed; with five grades, three children appear and then ",
      // ... " follows.
      for (int i = 0; i < Math.min(3, theNGrades); i++)
      {
        if (i > 0)
        {
          theChildBuffer.append(", ");
        }
        theChildBuffer.append(getChild(i).toString());
      }
      if (theNGrades > 3)
      {
        theChildBuffer.append(", ... ");
      }
      // The text is labelled EXACT_FILTER and lists the grades joined by commas, e.g. "[A,C]".
      return "( " +
          "EXACT_FILTER" + "[" + getGradesString() + "] " +
          theChildBuffer.toString() +
          ") ";
    }
    catch (Exception e)
    {}
    // Reached when printing throws, for example when there are fewer children than grades.
    return "EXACT_FILTER_XXX ";
  }

  public ExprNode copy()
  {
    // Children are copied, but the grade array itself is the same reference passed on.
    ExactTopicNode theExactTopicNode = new ExactTopicNode(getGrades());
    theExactTopicNode.copyChildren(this);
    return theExactTopicNode;
  }

  public boolean equals(ExprNode inNode)
  {
    if (!super.equals(inNode))
    {
      return false;
    }
    // The counts are compared first, so the loop below never reads past either node's array.
    if (getNGrades() != ( (ExactTopicNode)inNode).getNGrades())
    {
      return false;
    }
    int theNGrades = getNGrades();
    for (int i = 0; i < theNGrades; i++)
    {
      // Grades must match position by position; the same letters in a different order count as
      // unequal.
      if (getGrade(i) != ( (ExactTopicNode)inNode).getGrade(i))
      {
        return false;
      }
    }
    return true;
  }

}
