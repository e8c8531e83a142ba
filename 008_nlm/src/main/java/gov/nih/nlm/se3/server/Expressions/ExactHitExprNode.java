package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.ExactHitChain;
import gov.nih.nlm.se3.data.HitStores.ExactHitStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.lang.ref.SoftReference;

/**
    abstract superclass of all expressions that can retrieve documents for the Exact Hit relation.
    ExactHitExprNode adds information about the size of search results, as well as access to subclass-specific
    exactHitSearchOp()s.
    An ExactHitExprNode gets its hit chain from the cache, from presearching or by searching.
    A failed search evicts its cache entry.
**/
public abstract class ExactHitExprNode
  extends ExprNode
{ // class ExactHitExprNode
  static final String kLogName = "ExactHitExprNode";
  static final ExactHitChain[] kNoChildExactHitChains = new ExactHitChain[0];

  /**
   * Runs one child search on a worker. The result can be taken only once; the node is dropped
   * after the work so the job does not keep the tree alive.
   */
  public static class ExactHitSearchJob
    extends Job
  { // class ExactHitSearchJob
    private ExactHitExprNode mExactHitExprNode = null;
    private int mEvaluation = -1;
    private ExactHitChain                    mExactHitChain = null;

    public ExactHitSearchJob (ExactHitExprNode inExactHitExprNode, int inEvaluation)
    { // ExactHitSearchJob()
      mExactHitExprNode = inExactHitExprNode;
      mEvaluation = inEvaluation;
    } // ExactHitSearchJob()

    public void work ()
    { // work()
      mExactHitChain  = mExactHitExprNode.exactHitSearch(mEvaluation);
      mExactHitExprNode = null;
    } // work()

    public ExactHitChain getExactHitChain ()
    { // getExactHitChain()
      // Rethrows any exception raised in work() before the result is checked.
      checkException();
      if (mExactHitChain == null)
        throw new RuntimeException
          ("Missing result after search of "+ ReportUtils.kEOL+
           mExactHitExprNode.toTreeString());
      ExactHitChain theExactHitChain = mExactHitChain;
      // Clears the field so the job stops holding the chain and a second call throws.
      mExactHitChain = null;
      return theExactHitChain;
    } // getExactHitChain()
  } // class ExactHitSearchJob
 
  /**
   * A value of -1 means not yet searched; clearSearch resets all four fields to -1.
   */
  private int mHitCount = -1;
  private int mDocCount = -1;
  private int mSearchTime = -1;
  private int             mSearchOpTime= -1;
  /**
   * A soft reference, so the collector may reclaim large chains under memory pressure; every
   * reader must handle a cleared reference.
   */
  private SoftReference   mExactHitChainReference = null;

  public long getMemory ()
  { // getMemory()
    return super.getMemory()+
      16+
      16+
      64; // hit chain reference
  } // getMemory()  

  /**
   * Evaluation 3 never triggers a search, so it can return -1. Evaluation 2 may also leave -1 when
   * nothing is known.
   */
  public int getHitCount (int inEvaluation)
  { // getHitCount()
    if ((mHitCount == -1)&&(inEvaluation != kNoEvaluation))
      exactHitSearch (inEvaluation);
    return mHitCount;
  } // getHitCount()

  public int getDocCount (int inEvaluation)
  { // getDocCount()
    if ((mDocCount == -1)&&(inEvaluation != kNoEvaluation))
      exactHitSearch (inEvaluation);
    return mDocCount;
  } // getDocCount()

  public int getSearchTime (int inEvaluation)
  { // getSearchTime()
    if ((mSearchTime == -1)&&(inEvaluation != kNoEvaluation))
      exactHitSearch (inEvaluation);
    return mSearchTime;
  } // getSearchTime()

  public int getSearchOpTime (int inEvaluation)
  { // getSearchOpTime()
    if ((mSearchOpTime == -1)&&(inEvaluation != kNoEvaluation))
      exactHitSearch (inEvaluation);
    return mSearchOpTime;
  } // getSearchOpTime()

  /**
   * Uses evaluation 2 so the cost estimate never starts a real search. When no count is known, the
   * hit count adds -1.
   */
  public long getSearchCost ()
  { // getSearchCost()
    return
      getHitCount(kOptionalEvaluation)+  // ensure that we have a hit count
      super.getSearchCost();
  } // getSearchCost()
  
  public void validateArea ()
    throws ValidateException
  { // validateArea()
    Area theArea = getArea();
    if (theArea == null)
      throw new ValidateException ("Missing area", getNodeName(), toString());
    if (theArea.getType() != Area.kExactAreaType)
      throw new ValidateException
        ("Area, "+theArea.getMinimalPartialName()+", is not an ExactArea",
         getNodeName(), toString());
  } // validateArea()
    
  public void validateScope ()
    throws ValidateException
  { // validateScope()
    if (getScope() != kExactHitScope)
      throw new ValidateException
        ("Must have Exact Hit scope", getNodeName(), toString());
  } // validateScope()

  abstract public ExactHitChain exactHitSearchOp (ExactHitChain[] inChildExactHitChains);

  /**
   * Searches the children, then this node's operation. It returns the chain still held by the soft
   * reference, if any. Several children are searched as parallel jobs; one child is searched on
   * this thread.
   */
  public ExactHitChain exactHitSearchEvaluation (final int inEvaluation)
  { // exactHitSearchEvaluation()
    // check to see if we have evaluated this exact hit expression
    if (mExactHitChainReference != null)
    { // look for the sub-result
    ExactHitChain theExactHitChain = (ExactHitChain)mExactHitChainReference.get();
      if (theExactHitChain != null)
        return theExactHitChain; // still exists
      mExactHitChainReference = null;
    }

    // exact hit search the child nodes
    ExactHitChain[] theChildExactHitChains;
    int theNChildren = getNChildren();
    if (theNChildren == 0)
      theChildExactHitChains = kNoChildExactHitChains;
    else if (theNChildren == 1)
    { // just one child
    ExactHitChain theChildExactHitChain = ((ExactHitExprNode)getOnlyChildExpr()).exactHitSearch(inEvaluation);
      theChildExactHitChains = new ExactHitChain[] {theChildExactHitChain};
    }
    else
    { // multiple children - run them multiply
    ExactHitSearchJob[] theExactHitSearchJobs= new ExactHitSearchJob[theNChildren];
      for (int i = 0;i < theNChildren;i++)
      { // search each child
        theExactHitSearchJobs[i] = new ExactHitSearchJob((ExactHitExprNode)getChildExpr(i), inEvaluation);
      }
      // Every job must finish before its result is read; getExactHitChain rethrows any failure
      // from a job.
      multiSearch (getNodeName()+".exactHitSearchChildren", theExactHitSearchJobs);
      theChildExactHitChains = new ExactHitChain[theNChildren];
      for (int i = 0;i<theNChildren;i++)
        theChildExactHitChains[i] = theExactHitSearchJobs[i].getExactHitChain();
    }

    // now run the actual search operation
    try 
    { // try
      long theStartTime = System.currentTimeMillis();
    ExactHitChain theExactHitChain = exactHitSearchOp (theChildExactHitChains);
      // Keeps the largest operation time seen since the last clearSearch, so repeated runs never
      // lower the reported time.
      mSearchOpTime = Math.max
        (mSearchOpTime,(int)(System.currentTimeMillis()-theStartTime));
      if (mSearchOpTime > kSlowOpLimit)
      { // report slow operations
      StringBuffer theBuffer = new StringBuffer();
        theBuffer.append
          ("      Slow "+getNodeName()+" op, "+
           ReportUtils.formatDuration(mSearchOpTime)+", "+
           ReportUtils.formatMemory(theExactHitChain.getMemory())+", "+
           ReportUtils.formatCount(theExactHitChain.getHitCount())+" hits, "+
           " "+toString());
        // At most 20 children are listed, so a wide node does not flood the log; the total count
        // is appended after them.
        for (int i = 0;i<Math.min(20,theChildExactHitChains.length);i++)
        { // report child stats
        ExactHitExprNode theChildExpr = (ExactHitExprNode)getChildExpr(i);
          theBuffer.append(ReportUtils.kEOL);
          theBuffer.append
            ("        Child "+i+", "+
             ReportUtils.formatMemory(theChildExactHitChains[i].getMemory())+", "+
             ReportUtils.formatCount(theChildExactHitChains[i].getHitCount())+" hits, "+
             " "+theChildExpr.toString());
        }
        if (theChildExactHitChains.length > 20)
          theBuffer.append(ReportUtils.kEOL+"          ... ("+theChildExactHitChains.length+" children)");
        EventLog.logInfo(kLogName, theBuffer.toString()); 
      }
      return theExactHitChain;
    }
    catch (Exception ioe)
    { // wrap any failure of the search operation
      throw new RuntimeException
        ("Exception during exactHitSearchOperation in "+ReportUtils.kEOL+
         toTreeString(), ioe);
    }
  } // exactHitSearchEvaluation()

  /**
   * -1 means no presearched result. Subclasses may return an index for
   * getPresearchedExactHitChain.
   */
  public int getPresearchedKeyDx (byte[] inCacheKey)
  { // getPresearchedKeyDx()
    return -1;
  } // getPresearchedKeyDx()

  public ExactHitChain getPresearchedExactHitChain (int inKeyDx)
  { // getPresearchedExactHitChain()
    return
      ExactHitStore.getExactHitChainForAreaAndKeyDx
        (getExactArea(), inKeyDx);
  } // getPresearchedExactHitChain()

  /**
   * Returns the chain held by the soft reference when the collector has not cleared it; otherwise
   * it checks the cache, then presearching, then searches. Evaluation 2 never searches and may
   * return null. Evaluation 1 may use a presearched chain. Evaluation 0 always evaluates the
   * children, even after a cache hit.
   */
  public ExactHitChain exactHitSearch (int inEvaluation)
  { // exactHitSearch()
    // see if the exact hit search has already been cached
    if (mExactHitChainReference != null)
    { // look for the sub-result
    ExactHitChain theExactHitChain = (ExactHitChain)mExactHitChainReference.get();
      if (theExactHitChain != null)
        return theExactHitChain; // still exists
      mExactHitChainReference = null;
    }

    ExactHitChain theExactHitChain = null;
    long theStartTime = System.currentTimeMillis();

    // check the cache
    byte[] theCacheKey = getCacheKey();
    if ((theCacheKey != kInvisibleCacheKey)&&(theCacheKey != kCannotBeCachedKey))
    { // look in the cache
      // Evaluation 2 must not wait for a pending entry, so it uses the non-blocking lookup; other
      // evaluations wait for it.
      if (inEvaluation == kOptionalEvaluation)
        theExactHitChain =
          (ExactHitChain)SECache.getWithoutBlock (theCacheKey);
      else
        theExactHitChain =
          (ExactHitChain)SECache.getWithBlock (theCacheKey);
    }

    // see if it was found
    if (theExactHitChain != null)
    { // force evaluation of the child terms if this is evaluated search
      // A cache hit holds only this node's chain, so a full evaluation runs the search again to
      // make the child nodes hold their own results.
      if (inEvaluation == kForceEvaluation)
        theExactHitChain = exactHitSearchEvaluation(kForceEvaluation);
      mHitCount    = theExactHitChain.getHitCount();
      mDocCount    = theExactHitChain.getDocCount();
      mSearchTime=Math.max
        (mSearchTime,(int)(System.currentTimeMillis()-theStartTime));
      mExactHitChainReference = new SoftReference(theExactHitChain);
    }
    else
    { // didn't find it - see what kind of search is allowed

      // don't search if evaluations are not allowed
      if (inEvaluation == kOptionalEvaluation)
      { // only results that are already known
        // With evaluation 2, only an invisible key falls through to ask the only child, so the
        // child's presearched count stands in for this node's count.
        if (theCacheKey != kInvisibleCacheKey)
          return null; // don't know the hit count for sure

        // otherwise do a presearched count
        theExactHitChain = ((ExactHitExprNode)getOnlyChildExpr()).
          exactHitSearch(inEvaluation);
        if (theExactHitChain != null)
        { // we got a count from the presearched child
          mHitCount = theExactHitChain.getHitCount();
          mDocCount = theExactHitChain.getDocCount();
          mSearchTime=Math.max
            (mSearchTime,(int)(System.currentTimeMillis()-theStartTime));
          mExactHitChainReference = new SoftReference(theExactHitChain);
        }
        return theExactHitChain;
      }

      // otherwise do the search
      try {
        if (inEvaluation == kStandardEvaluation)
        { // check for presearching
          int theKeyDx = getPresearchedKeyDx(theCacheKey);
          if (theKeyDx != -1)
            theExactHitChain = getPresearchedExactHitChain(theKeyDx);
          else
            theExactHitChain = exactHitSearchEvaluation(kStandardEvaluation);
        }
        else if (inEvaluation == kForceEvaluation)
          // carry out a full evaluation
          theExactHitChain = exactHitSearchEvaluation(kForceEvaluation);

        // Evaluation values other than 0, 1 and 2 leave the chain null here, so the next call
        // throws and the cache entry is removed.
        mHitCount=theExactHitChain.getHitCount();
        mDocCount=theExactHitChain.getDocCount();
        mSearchTime=Math.max
          (mSearchTime,(int)(System.currentTimeMillis()-theStartTime));

        // cache the normal hit chain
        mExactHitChainReference = new SoftReference(theExactHitChain);
        if ((theCacheKey != kInvisibleCacheKey)&&(theCacheKey != kCannotBeCachedKey))
          SECache.put (theCacheKey, theExactHitChain, theExactHitChain.getMemory(), this);
      }
      catch (RuntimeException rte)
      { // evict if there was a cache failure
        if ((theCacheKey != kInvisibleCacheKey)&&(theCacheKey != kCannotBeCachedKey))
          SECache.remove (theCacheKey);
        throw rte;
      }
    }
    return theExactHitChain;
  } // exactHitSearch()

  public int getCacheSignature ()
  { // getCacheSignature()
    return 4;
  } // getCacheSignature()
  
  public void clearSearch ()
  { // clearSearch()
    mHitCount = -1;
    mDocCount = -1;
    mSearchTime = -1;
    mSearchOpTime = -1;
    mExactHitChainReference = null;
    super.clearSearch();
  } // clearSearch()

  public String getNodeAnnotation ()
  { // getNodeAnnotation()
    // ensure that we have a result
    ExactHitChain theExactHitChain = null;
    // Any failure is ignored, and the node then shows no annotation. Evaluation 2 never starts a
    // search.
    try { theExactHitChain = exactHitSearch (kOptionalEvaluation); }catch (Exception anyException){}
    if (theExactHitChain == null) return "";

    // construct it out of the result counts
    return
      "["+theExactHitChain.getHitCount()+","+
      theExactHitChain.getDocCount()+"]";
  } // getNodeAnnotation()

  private static final Color kPurple = new Color(151, 0, 151);

  public void drawTreeLabel (Graphics inGraphics,
                             TreeOptions inTreeOptions,
                             String inNodeLabel,
                             int inX, int inY)
  { // drawTreeLabel()
    // Nodes that have not been timed are drawn in black. A hit that is still known is drawn in purple with
    // its count in red.
    if (mSearchTime >= 0)
    { // draw the label in purple if a result is known
      ExactHitChain theExactHitChain = exactHitSearch(kOptionalEvaluation);
      boolean theIsEvaluated = (theExactHitChain != null);
      if (theIsEvaluated)
        inGraphics.setColor (kPurple);
      else
        inGraphics.setColor (Color.black);
      int theX = GraphicsUtils.drawString(inGraphics, inNodeLabel, inX,inY);
      if (theIsEvaluated)
      { // add the result count in red
        inGraphics.setColor (Color.red);
        GraphicsUtils.drawString
          (inGraphics, " "+theExactHitChain.getHitCount()+" hits", theX,inY);
      }
    }
    else
    { // not searched yet - draw the plain label
      inGraphics.setColor (Color.black);
      GraphicsUtils.drawString(inGraphics, inNodeLabel, inX,inY);
    }
  } // drawTreeLabel()
} // class ExactHitExprNode
