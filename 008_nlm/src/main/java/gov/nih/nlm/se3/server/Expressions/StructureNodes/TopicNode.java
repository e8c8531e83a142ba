/*
 * Holds a named topic as an array of graded terms, working at the document-scoring level of the
 * expression tree. validateParameters requires 1 to 1000 terms, each with a nonempty term and a
 * grade from 'A' to 'K'. validateArea requires an area, and validateNChildren ties the child count
 * to mIsExpanded. Once expanded, the node passes its single child's document score chain through;
 * without a child it reports that it cannot be cached. equals compares terms in array order, so
 * the same terms in another order make the nodes unequal.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.TopicDefs.GradedTerm;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.DocExprNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.uncommon.store2.Allocate;

// This class represents a topic 

public class TopicNode extends DocExprNode {

  // Fields

  private String mName = null;
  /**
   * Kept as passed to the constructor; getGradedTerms hands out a shallow clone, while
   * getGradedTerm returns elements directly.
   */
  private GradedTerm[] mGradedTerms = null;
  private boolean mIsExpanded = false;

  // Constructors

  public TopicNode(String inName, GradedTerm[] inGradedTerms,
      boolean inIsExpanded) {
    mName = inName;
    mGradedTerms = inGradedTerms;
    mIsExpanded = inIsExpanded;
  }

  // Accessor Methods

  public int getNodeId() {
    return ExprNodeRegistry.kTopicNodeId;
  }

  public long getMemory() {
    long theTermMemory = 0;
    // Sums each term's own estimate; together with the fixed sizes and the string and array
    // estimates below, this gives the node's total.
    for (int i = 0; i < mGradedTerms.length; i++) {
      theTermMemory += mGradedTerms[i].getMemory();
    }
    return super.getMemory()
        + 24
        + Allocate.getStringMemory(mName)
        + Allocate.getArrayMemory(mGradedTerms)
        + 1
        + theTermMemory;
  }

  public String getName() {
    return mName;
  }

  public int getNGradedTerms() {
    // A null array counts as zero terms, so validateParameters reports missing topic terms instead
    // of failing on null.
    return mGradedTerms == null ? 0 : mGradedTerms.length;
  }

  public GradedTerm getGradedTerm(int inIndex) {
    return mGradedTerms[inIndex];
  }

  public GradedTerm[] getGradedTerms() {
    // The clone is shallow: callers get a new array that holds the same GradedTerm objects.
    return mGradedTerms.clone();
  }

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  // Validation Methods

  public void validateArea()
      throws ValidateException {
    // Only the presence of an area is checked here.
    if (getArea() == null) {
      throw new ValidateException("Missing area", getNodeName(), toString());
    }
    return;
  }

  public void validateNChildren()
      throws ValidateException {
    if (mIsExpanded) {
      validateNChildren(1, 1);
    }
    else {
      validateNChildren(0, 0);
    }
    return;
  }// Schema Methods

  public void validateParameters()
      throws ValidateException {
    int theNGradedTerms = getNGradedTerms();
    // Accepts 1 through 1000 terms; a count of 0 or 1001 throws.
    if (theNGradedTerms <= 0) {
      throw new ValidateException("Missing topic terms", getNodeName(),
          toString());
    }
    else if (theNGradedTerms > 1000) {
      throw new ValidateException("Too many topic terms", getNodeName(),
          toString());
    }
    else {
      for (int i = 0; i < theNGradedTerms; i++) {
        GradedTerm theGradedTerm = mGradedTerms[i];
        String theTerm = theGradedTerm.getTerm();
        // Validation stops at the first null or empty term.
        if (theTerm == null || theTerm.length() == 0) {
          throw new ValidateException("Missing topic term:  " + theTerm,
              getNodeName(), toString());
        }
        char theGrade = theGradedTerm.getGrade();
        // Grades run from 'A' onward
        int theGradeIndex = theGrade - 'A';
        // theGrade - 'A' must fall in 0..10, so 'A' through 'K' pass: 'C' gives 2 and passes,
        // while 'L' gives 11 and lowercase 'a' gives 32, and both are rejected.
        if (theGradeIndex < 0
            || theGradeIndex > 10) {
          throw new ValidateException("Invalid topic grade:  " + theGrade,
              getNodeName(), toString());
        }
      }
    }
    return;
  }// Search Methods

  public DocScoreChain docSearchOp(DocScoreChain[] inChildDocScoreChains) {
    // Passes the child's chain through unchanged; the array must not be empty.
    return inChildDocScoreChains[0];
  }// Cache Methods

  public byte[] buildCacheKey() {
    // With no child the node gets the cannot-be-cached key; with its child it gets the invisible
    // key.
    if (getNChildren() == 0) {
      return kCannotBeCachedKey;
    }
    else {
      return kInvisibleCacheKey;
    }
  }// Utility Methods

  public String toString() {
    try {
      // Without a child only the name is printed, as ( TOPIC[name] ) followed by a space; with a
      // child, the child's text follows the name.
      if (getNChildren() == 0) {
        return "( TOPIC[" + getName() + "] ) ";
      }
      else {
        return "( TOPIC[" + getName() + "] "
            + getOnlyChild().toString()
            + ") ";
      }
    }
    catch (Exception theException) {
      return "TOPIC_XXX ";
    }
  }

  public ExprNode copy() {
    // getGradedTerms gives the copy its own array, though the copy shares the GradedTerm objects
    // with this node.
    TopicNode theTopicNode = new TopicNode(getName(), getGradedTerms(),
        getIsExpanded());
    theTopicNode.copyChildren(this);
    return theTopicNode;
  }

  public boolean equals(ExprNode inNode) {
    // Overloads equals for ExprNode; the casts rely on super.equals having rejected other node
    // kinds.
    if (!super.equals(inNode)) {
      return false;
    }
    else {
      // The cheap field checks come first, so the term loop runs only when name, term count and
      // flag all match.
      if (getName().equals( ( (TopicNode) inNode).getName())
          && getNGradedTerms() == ( (TopicNode) inNode).getNGradedTerms()
          && getIsExpanded() == ( (TopicNode) inNode).getIsExpanded()) {
        int theNGradedTerms = getNGradedTerms();
        for (int i = 0; i < theNGradedTerms; i++) {
          if (!getGradedTerm(i).equals( ( (TopicNode) inNode).getGradedTerm(i))) {
            return false;
          }
        }
        return true;
      }
      else {
        return false;
      }
    }
  }
}
