/*
 * Forms the root of a single-doc search tree: it carries the doc, area, expansion and evaluation
 * for everything below it, must have no parent and exactly one child, and passes that child's
 * DocScoreChain through. docSearch runs the search with the stored evaluation, while
 * getNodeCommentary reruns it with kOptionalEvaluation to write a score report. Lookup helpers
 * walk the tree with NodeWalker and pick out LabelNode and ParsableNode instances by node id.
 * multiSearch borrows a pooled JobRunner, held in mJobRunner and guarded by mRunnerLock, so that
 * calls overlapping on one node share a single runner.
 */
package gov.nih.nlm.se3.server.Expressions.StructureNodes;

import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.NodeWalker;
import gov.nih.nlm.se3.server.Expressions.ValidateException;
import gov.nih.nlm.se3.server.JobRunner.SEJobRunnerPool;
import gov.nih.nlm.se3.server.Search.DocScoreOps;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.thread.JobRunner;

/**
 * Outermost structure node of a search of one doc, holding the doc,
 * area, expansion and evaluation for the tree below it.
 *
 */
public class SearchNode
  extends LabelNode
{
  
  
  private Doc mDoc = null;
  private Area mArea = null;
  private int mExpansion = -1;
  private int mEvaluation = -1;

  /**
   * Used only by multiSearch; mJobRunner is non-null only while the multiSearch call that took it
   * from the pool is running.
   */
  private Object mRunnerLock = null;
  private JobRunner mJobRunner = null;



  public SearchNode(
    Doc inDoc, Area inArea, int inExpansion,
    int inEvaluation )
  {
    // The inherited label name is always "Root", so the name check in LabelNode.equals never tells
    // two SearchNodes apart.
    super( "Root" );
    mDoc = inDoc;
    mArea = inArea;
    mExpansion = inExpansion;
    mEvaluation = inEvaluation;

    mRunnerLock = new Object();
  }


  // The language is ignored.
  public SearchNode(
    Doc inDoc, Area inArea, int inExpansion, int inLanguage,
    int inEvaluation )
  {
    this( inDoc, inArea, inExpansion, inEvaluation );
  }


  public int getNodeId()
  {
    return ExprNodeRegistry.kSearchNodeId;
  }


// ****************************************************************************


  /**
   * Estimate the memory size in bytes of this SearchNode and its sub-nodes.
   *
   */
  public long getMemory()
  {
    // Adds a fixed 32, plus 8 for the job runner reference, to LabelNode's estimate, which already
    // counts the "Root" name string.
    return ( super.getMemory()
      + 32
      + 8 // root search jobrunner
      );
  }


  public Doc getDoc()
  {
    return mDoc;
  }


  public Area getArea()
  {
    return mArea;
  }


  public int getExpansion()
  {
    return mExpansion;
  }


  public int getEvaluation()
  {
    return mEvaluation;
  }


  public int getScope()
  {
    return kDocScope;
  }


  /**
   * @return The labels used below this search node.
   *
   */
  public LabelNode[] getLabelNodes()
  {
    // Walks the whole tree from this node and keeps nodes whose id is kLabelNodeId; the root
    // itself has kSearchNodeId and is therefore never included.
    NodeWalker theNodeWalker = new NodeWalker( this, true );
    ExprNode[] theExprNodes = theNodeWalker.filterNodes(
      new NodeWalker.NodeFilter()
      {
        public boolean pass( ExprNode inNode )
        {
          return inNode.getNodeId() == ExprNodeRegistry.kLabelNodeId;
        }
      }, false );
    LabelNode[] theLabelNodes = new LabelNode[ theExprNodes.length ];
    for( int i = 0; i < theExprNodes.length; i++ )
    {
      theLabelNodes[ i ] = (LabelNode)theExprNodes[ i ];
    }
    return theLabelNodes;
  }


  public LabelNode getLabelNode(
    String inLabelName )
  {
    // Checks the walker's starting node first, then each node reached by advance, and returns the
    // first label whose name matches exactly, or null if none matches.
    NodeWalker theNodeWalker = new NodeWalker( this, true );
    
    ExprNode theNode = theNodeWalker.getNode();
    int theNodeId = theNode.getNodeId();
    if( theNodeId == ExprNodeRegistry.kLabelNodeId )
    {
      LabelNode theLabelNode = (LabelNode)theNode;
      if( theLabelNode.getName().equals( inLabelName ) )
      {
        return theLabelNode;
      }
    }

    while( theNodeWalker.advance() )
    {
      theNode = theNodeWalker.getNode();
      theNodeId = theNode.getNodeId();
      if( theNodeId == ExprNodeRegistry.kLabelNodeId )
      {
        LabelNode theLabelNode = (LabelNode)theNode;
        if( theLabelNode.getName().equals( inLabelName ) )
        {
          return theLabelNode;
        }
      }
    }

    return null;
  }


  /**
   * @return The parsable nodes used below this search node.
   *
   */
  public ParsableNode[] getParsableNodes()
  {
    // Same walk as getLabelNodes, but keeps nodes with id kParsableNodeId; the filtered nodes are
    // copied into an array of the right type.
    NodeWalker theNodeWalker = new NodeWalker( this, true );
    ExprNode[] theExprNodes = theNodeWalker.filterNodes(
      new NodeWalker.NodeFilter()
      {
        public boolean pass( ExprNode inNode )
        {
          return inNode.getNodeId() == ExprNodeRegistry.kParsableNodeId;
        }
      }, false );

    ParsableNode[] theParsableNodes = new ParsableNode[ theExprNodes.length ];
    for( int i = 0; i < theExprNodes.length; i++ )
    {
      theParsableNodes[ i ] = (ParsableNode)theExprNodes[ i ];
    }
    return theParsableNodes;
  }


  public ParsableNode getFirstParsableNode()
  {
    // Returns the first ParsableNode in walker order, checking the starting node before advancing,
    // or null when the tree has none.
    NodeWalker theNodeWalker = new NodeWalker( this, true );

    ExprNode theNode = theNodeWalker.getNode();
    int theNodeId = theNode.getNodeId();
    if( theNodeId == ExprNodeRegistry.kParsableNodeId )
    {
      return (ParsableNode)theNode;
    }

    while( theNodeWalker.advance() )
    {
      theNode = theNodeWalker.getNode();
      theNodeId = theNode.getNodeId();
      if( theNodeId == ExprNodeRegistry.kParsableNodeId )
      {
        return (ParsableNode)theNode;
      }
    }

    return null;
  }


// ****************************************************************************


  public void validateParent()
    throws ValidateException
  {
    if( getParent() != null )
    {
      throw new ValidateException(
        "Must be the outermost node", getNodeName(), toString() );
    }
  }


  public void validateNChildren()
    throws ValidateException
  {
    validateNChildren( 1, 1 );
  }


  public void validateParameters()
    throws ValidateException
  {
    // Evaluation must lie in the inclusive range kForceEvaluation to kOptionalEvaluation; area and
    // expansion are not checked here.
    if( ( mEvaluation < kForceEvaluation )
      || ( mEvaluation > kOptionalEvaluation ) )
    {
      throw new ValidateException(
        "Invalid evaluation, " + mEvaluation, getNodeName(), toString() );
    }
  }


// ****************************************************************************


  public DocScoreChain docSearchOp(
    DocScoreChain[] inChildDocScoreChains )
  {
    return inChildDocScoreChains[ 0 ];
  }


  /**
   * Run the jobs on a pooled job runner, then check each job for an exception.
   *
   * @param inJobs Jobs to run.
   */
  public void multiSearch(
    String theTaskName, Job[] inJobs )
  {
    boolean theGotJobRunner = false;
    // The check is repeated under mRunnerLock, so concurrent calls on the same node take at most
    // one runner from the pool; a call that finds a runner already set simply uses it.
    if( mJobRunner == null )
    {
      synchronized( mRunnerLock )
      {
        if( mJobRunner == null )
        {
          mJobRunner = SEJobRunnerPool.getJobRunner();
          theGotJobRunner = true;
        }
      }
    }

    try
    {
      // The finally block returns the runner to the pool only in the call that acquired it,
      // clearing the field first so later calls fetch a fresh one, even when runJobs throws.
      mJobRunner.runJobs( theTaskName, inJobs );
    }
    finally
    {
      if( theGotJobRunner )
      {
        JobRunner theJobRunner = mJobRunner;
        mJobRunner = null;
        SEJobRunnerPool.putJobRunner( theJobRunner );
      }
    }

    // Jobs are checked only after all of them have run and the runner has been released, one at a
    // time in array order.
    for( int i = 0; i < inJobs.length; i++ )
    {
      inJobs[ i ].checkException();
    }
  }


  /**
   * @return The evaluated search results.
   *
   */
  public DocScoreChain docSearch()
  {
    return docSearch( mEvaluation );
  }


// ****************************************************************************


  public byte[] buildCacheKey()
  {
    return kInvisibleCacheKey;
  }


// ****************************************************************************


  public Object getNodeCommentary(
    Object inCommentaryData,
    StringBuffer inBuffer,
    String inIndent )
  {

    // inCommentaryData must be an int array for the report call; when the search yields null,
    // nothing is written and the data is returned unchanged.
    DocScoreChain theDocScoreChain = docSearch( kOptionalEvaluation );
    if( theDocScoreChain != null )
    {
      DocScoreOps.docScoresReport(
      (int[])inCommentaryData, inBuffer, inIndent, theDocScoreChain );
    }
    return inCommentaryData;
  }


// ****************************************************************************


  public String toString()
  {
    try
    {
      // Area and expansion are left out when the area is null or the expansion equals
      // kDefaultExpansion, giving e.g. "( SEARCH[doc] child) " instead of "(
      // SEARCH[doc,area,expansion] child) ".
      String theArea = "";
      if( mArea != null )
      {
        theArea = "," + getArea().getMinimalPartialName();
      }
      String theExpansion = "";
      if( mExpansion != ExpansionLevels.kDefaultExpansion )
      {
        theExpansion = "," + getExpansionName();
      }
      return "( SEARCH[" + getDoc().getMinimalPartialName() + theArea
        + theExpansion + "] " + getOnlyChild().toString() + ") ";
    }
    catch( Exception e )
    {
      return "SEARCH_XXX ";
    }
  }


  public ExprNode copy()
  {
    // The copy keeps doc, area, expansion and evaluation, and the constructor sets the label name
    // back to "Root".
    SearchNode theSearchNode = new SearchNode( getDoc(), getArea()
      , getExpansion(), getEvaluation() );
    theSearchNode.copyChildren( this );
    return theSearchNode;
  }


  public boolean equals(
    ExprNode inNode )
  {
    if( !( super.equals( inNode ) ) )
    {
      return false;
    }

    // Doc and expansion must match, and the areas must both be null or be equal; evaluation is not
    // compared, so two searches that differ only in evaluation count as equal.
    if( ( getDoc().equals( ( (SearchNode)inNode ).getDoc() ) )
      && ( getExpansion() == ( (SearchNode)inNode ).getExpansion() ) )
    {
      if( getArea() == null )
      {
        return ( ( (SearchNode)inNode ).getArea() == null );
      }
      else
      {
        return( getArea().equals(
          ( (SearchNode)inNode ).getArea() ) );
      }
    }
    return false;
  }


}
