/*
 * An abstract expression node whose search result is a FreeHitChain. freeHitSearch resolves a
 * node's chain in this order: a soft-referenced memo, then the shared SECache, then either a
 * presearched chain or a recursive freeHitSearchEvaluation. That recursion searches the children,
 * using FreeHitSearchJob when there are several, and combines their chains through the subclass's
 * freeHitSearchOp. Each result fills the hit, doc and timing fields. The lazy getters read those
 * fields, clearSearch resets them, and validation and tree drawing rely on them.
 */
package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.data.DataBeans.FreeHitChain;
import gov.nih.nlm.se3.data.HitStores.FreeHitStore;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensExprNode;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.lang.ref.SoftReference;

abstract public class FreeHitExprNode extends ExprNode {

  static final String kLogName = "FreeHitExprNode";

  // ----
  // Memory
  // --------------
  @Override
  public long getMemory() {
    // Adds a fixed estimate of 96 bytes for this class's fields to the superclass's figure.
    return super.getMemory() +
      16 +
      16 + // 4 int fields
      64   // SoftReference
    ;
  }

  // ----
  // Search
  // --------------
  private int mHitCount = -1;
  /**
   * All four values use -1 to mean "not yet known". They are filled only by freeHitSearch and
   * freeHitSearchEvaluation, and reset by clearSearch.
   */
  private int mDocCount = -1;
  private int mSearchTime = -1;
  private int mSearchOpTime = -1;

  /**
   * Starts a search only while the count is still unknown and the caller allows evaluation. With
   * kOptionalEvaluation and nothing memoized or cached, the search returns null and this still
   * returns -1.
   */
  public int getHitCount(int inEvaluation) {
    if (mHitCount == -1
        && inEvaluation != kNoEvaluation) {
      freeHitSearch(inEvaluation);
    }
    return mHitCount;
  }

  @Override
  public int getDocCount(int inEvaluation) {
    if (mDocCount == -1
        && inEvaluation != kNoEvaluation) {
      freeHitSearch(inEvaluation);
    }
    return mDocCount;
  }

  @Override
  public int getSearchTime(int inEvaluation) {
    if (mSearchTime == -1
        && inEvaluation != kNoEvaluation) {
      freeHitSearch(inEvaluation);
    }
    return mSearchTime;
  }

  @Override
  public int getSearchOpTime(int inEvaluation) {
    if (mSearchOpTime == -1
        && inEvaluation != kNoEvaluation) {
      freeHitSearch(inEvaluation);
    }
    return mSearchOpTime;
  }

  @Override
  public long getSearchCost() {
    // Uses kOptionalEvaluation so that estimating cost never starts a search. A node with no
    // available result therefore contributes -1 rather than a real hit count.
    return
      ((long) getHitCount(kOptionalEvaluation))
      + super.getSearchCost()
    ;
  }

  // ----
  // Properties
  // --------------

  /** Maximum number of contiguous words in an instance of this node. */
  abstract public int getMaxTokenWidth();

  /** Gets number of tokens between selected tokens and context limits,
   * and between selected tokens and adjacent context limits of
   * descendent nodes. */
  abstract public int getContextRange(boolean inRight);

  // ----
  // Search Validation
  // -----------------

  /** A FreeHitExprNode must be in Free Hit area. */
  @Override
  public void validateArea() throws ValidateException {
    Area theArea = getArea();
    // Every free-hit node must carry an area before its type can be checked.
    if (theArea == null) {
      ValidateException theException =
        new ValidateException(
          "Missing area",
          getNodeName(),
          toString()
          );
        throw theException;
    }
    // Only an area whose type is kFreeAreaType passes; any other type is rejected with its minimal
    // partial name in the message.
    if (theArea.getType() != Area.kFreeAreaType) {
      ValidateException theException =
        new ValidateException(
          "Area, " + theArea.getMinimalPartialName()
          + ", is not a FreeArea",
          getNodeName(),
          toString()
          );
      throw theException;
    }
  }

  /** A FreeHitExprNode must be in the Free Hit scope. */
  @Override
  public void validateScope() throws ValidateException {
    if (getScope() != kFreeHitScope) {
      ValidateException theException =
        new ValidateException(
          "Must have Free Hit scope",
          getNodeName(),
          toString()
          );
        throw theException;
    }
  }
  // ----
  // Search
  // --------------
  abstract public FreeHitChain freeHitSearchOp(FreeHitChain[] inChildFreeHitChains);

  /**
   * Always fetches or computes hitcount for child Chains.
   */
  public FreeHitChain freeHitSearchEvaluation(int inEvaluation) {
    // Child chains are gathered in child order, so index i of the array always matches child i
    // when freeHitSearchOp combines them.
    int theNChildren = getNChildren();
    FreeHitChain[] theChildFreeHitChains;
    if (theNChildren == 0) {
      // Leaf nodes share one empty array instead of allocating a new one per search.
      theChildFreeHitChains = kNoChildFreeHitChains;
    } else if (theNChildren == 1) {
      // A single child is searched directly on the calling thread, with no job.
      FreeHitChain theChildFreeHitChain =
        ((FreeHitExprNode) getOnlyChildExpr()).freeHitSearch(inEvaluation);
      theChildFreeHitChains = new FreeHitChain[] { theChildFreeHitChain };
    } else {
      // With two or more children, each child gets its own job and multiSearch runs them. Results
      // are then collected by index; getFreeHitChain throws if a job produced no chain.
      FreeHitSearchJob[] theFreeHitSearchJobs =
        new FreeHitSearchJob[theNChildren];
      for (int i = 0; i < theNChildren; i++) {
        theFreeHitSearchJobs[i] =
          new FreeHitSearchJob((FreeHitExprNode) getChildExpr(i), inEvaluation);
      }
      multiSearch(getNodeName() + ".freeHitSearchChildren", theFreeHitSearchJobs);
      theChildFreeHitChains = new FreeHitChain[theNChildren];
      for (int i = 0; i < theNChildren; i++) {
        theChildFreeHitChains[i] = theFreeHitSearchJobs[i].getFreeHitChain();
      }
    }
    try {
      // The timer covers only this node's combining step, not the child searches above.
      long theStartTime = System.currentTimeMillis();
      FreeHitChain theFreeHitChain =
        freeHitSearchOp(theChildFreeHitChains);
      // Math.max keeps the slowest duration seen across repeated evaluations, such as a forced
      // re-walk after a cache hit.
      mSearchOpTime =
        Math.max(mSearchOpTime,
                 (int) (System.currentTimeMillis() - theStartTime));
      if (mSearchOpTime > kSlowOpLimit) {
        StringBuffer theBuffer = new StringBuffer();
        theBuffer.append("      Slow " + getNodeName() + " op, "
                         + ReportUtils.formatDuration(mSearchOpTime)
                         + ", " + ReportUtils.formatMemory(theFreeHitChain.getMemory())
                         + ", " + ReportUtils.formatCount(theFreeHitChain.getHitCount())
                         + " hits,  "
                         + toString());
        // At most 20 children are listed. For example, with 25 children the report shows children
        // 0 to 19, followed by "... (25 children)".
        for (int i = 0; i < Math.min(20, theChildFreeHitChains.length); i++) {
          FreeHitExprNode theChildExpr =
            (FreeHitExprNode) getChildExpr(i);
          theBuffer.append(ReportUtils.kEOL
                           + "        Child " + i
                           + ", " + ReportUtils.formatMemory(theChildFreeHitChains[i].getMemory())
                           + ", " + ReportUtils.formatCount(theChildFreeHitChains[i].getHitCount())
                           + " hits,  "
                           + theChildExpr.toString()
                           );
        }
        if (theChildFreeHitChains.length > 20) {
          theBuffer.append(ReportUtils.kEOL
                           + "          ... (" + theChildFreeHitChains.length + " children)"
                           );
        }
        EventLog.logInfo(kLogName, theBuffer.toString());
      }
      return theFreeHitChain;
    } catch (Exception e) {
      // Only failures in the combining step or the report land here. They are rethrown with this
      // node's whole subtree printed for context.
      throw
        new RuntimeException("Exception during freeHitSearchOperation in "
                             + ReportUtils.kEOL + toTreeString(), e);
    }
  }

  /**
   * Gets Cache key dx for the presearched key (if any) that is required to
   * search self or -1. Override for specific FreeHitExprNodes.
   */
  public int getPresearchedKeyDx(byte[] inCacheKey) {
    // The default of -1 means no presearched chain exists, so standard evaluation always recurses
    // into the children.
    return -1;
  }

  /**
   * Gets Cache chain for the presearched chain (if any) that is required to
   * search self. Default uses key to retrieve from the Chain Store.
   */
  public FreeHitChain getPresearchedFreeHitChain(int inKeyDx) {
    // Looks up the stored chain by this node's free area together with the given key index.
    return
      FreeHitStore.getFreeHitChainForAreaAndKeyDx(
        getFreeArea(), inKeyDx);
  }

  /**
   * The soft reference lets the garbage collector drop the memoized chain under memory pressure.
   * When that happens, the next freeHitSearch falls back to the cache or a new search.
   */
  private SoftReference mFreeHitChainReference = null;

  public FreeHitChain freeHitSearch(int inEvaluation) {
    if (mFreeHitChainReference != null) {
      FreeHitChain theFreeHitChain = (FreeHitChain) mFreeHitChainReference.get();
      if (theFreeHitChain != null) return theFreeHitChain;
      // The referent was collected, so the dead reference is discarded before looking elsewhere.
      mFreeHitChainReference = null;
    }
    FreeHitChain theFreeHitChain = null;
    long theStartTime = System.currentTimeMillis();
    byte[] theCacheKey = getCacheKey();
    // The two sentinel keys are compared by identity. A node with either key never reads or writes
    // SECache.
    if (theCacheKey != kInvisibleCacheKey
        && theCacheKey != kCannotBeCachedKey) {
      // Read the cache, waiting for it only when a search is allowed.
      if (inEvaluation == kOptionalEvaluation) {
        // Optional evaluation must not wait, so it takes whatever the cache holds right now,
        // possibly nothing.
        theFreeHitChain =
          (FreeHitChain) SECache.getWithoutBlock(theCacheKey);
      } else {
        theFreeHitChain =
          (FreeHitChain) SECache.getWithBlock(theCacheKey);
      }
    }
    if (theFreeHitChain != null) {
      // A cache hit under forced evaluation still walks the subtree again; the cached chain is
      // replaced by the new result.
      if (inEvaluation == kForceEvaluation) {
        // Re-walk through the tree to accrue search time statistics.
        theFreeHitChain = freeHitSearchEvaluation(kForceEvaluation);
      }
      mHitCount = theFreeHitChain.getHitCount();
      mDocCount = theFreeHitChain.getDocCount();
      mSearchTime =
        Math.max(mSearchTime,
                 (int) (System.currentTimeMillis() - theStartTime));
      mFreeHitChainReference = new SoftReference(theFreeHitChain);
    } else if (inEvaluation == kOptionalEvaluation) {
      // This node has not been searched and we're not to search any.
      if (theCacheKey != kInvisibleCacheKey) {
        // A visible node with no available result returns null and leaves its counts at -1.
        return null;
      }
      // Invisible node: take the result of its only child.
      theFreeHitChain =
        ((FreeHitExprNode) getOnlyChildExpr()).freeHitSearch(inEvaluation);
      if (theFreeHitChain != null) {
        mHitCount = theFreeHitChain.getHitCount();
        mDocCount = theFreeHitChain.getDocCount();
        mSearchTime =
          Math.max(mSearchTime,
                   (int) (System.currentTimeMillis() - theStartTime));
        mFreeHitChainReference = new SoftReference(theFreeHitChain);
      }
    } else {
      try {
        // kStandardEvaluation first tries to reuse a presearched chain named by the cache key.
        // Only if none exists does it recurse.
        if (inEvaluation == kStandardEvaluation) {
          // Check if we can get away with reusing an presearched Chain
          // to save time.
          int theKeyDx = getPresearchedKeyDx(theCacheKey);
          if (theKeyDx != -1L) {
            // Presearched Chain available.
            theFreeHitChain = getPresearchedFreeHitChain(theKeyDx);
          } else {
            // Recursion required.
            theFreeHitChain =
              freeHitSearchEvaluation(kStandardEvaluation);
          }
        } else if (inEvaluation == kForceEvaluation) {
          // Re-walk through the tree.
          theFreeHitChain = freeHitSearchEvaluation(kForceEvaluation);
        }
        mHitCount = theFreeHitChain.getHitCount();
        mDocCount = theFreeHitChain.getDocCount();
        mSearchTime =
          Math.max(mSearchTime,
                   (int) (System.currentTimeMillis() - theStartTime));
        mFreeHitChainReference = new SoftReference(theFreeHitChain);
        // Fresh results are published to SECache along with their memory size and this node.
        if (theCacheKey != kInvisibleCacheKey
            && theCacheKey != kCannotBeCachedKey) {
          SECache.put(theCacheKey, theFreeHitChain,
                           theFreeHitChain.getMemory(), this);
        }
      } catch (RuntimeException e) {
        // On failure, any entry under this key is removed before the exception propagates.
        if (theCacheKey != kInvisibleCacheKey
            && theCacheKey != kCannotBeCachedKey) {
          SECache.remove(theCacheKey);
        }
        throw e;
      }
    }
    return theFreeHitChain;
  }

  @Override
  public int getCacheSignature() {
    return 9;
  }

  @Override
  public void clearSearch() {
    // Every sentinel and the memo are reset before the superclass clears its own state, so the
    // next getter call triggers a new search.
    mHitCount = -1;
    mDocCount = -1;
    mSearchTime = -1;
    mSearchOpTime = -1;
    mFreeHitChainReference = null;
    super.clearSearch();
  }

  /* Add hit and doc counts to node label */
  @Override
  public String getNodeAnnotation() {
    String theAnnotation = "";
    FreeHitChain theFreeHitChain = null;
    try {
      // Optional evaluation keeps labelling from starting a search. Any exception is swallowed, so
      // the label is simply left empty.
      theFreeHitChain = freeHitSearch(kOptionalEvaluation);
    } catch (Exception e) {
    }
    if (theFreeHitChain != null) {
      // For example, a chain with 12 hits in 5 documents is labelled "[12,5]".
      theAnnotation =
        "[" + theFreeHitChain.getHitCount()
        + "," + theFreeHitChain.getDocCount()
        + "]"
        + theAnnotation;
    }
    return theAnnotation;
  }

  /* Draw number of hits after the label. Label is dark green if search
   * has been done and black if it has not. */
  private final static Color kDarkGreen = new Color (0, 151, 0);
  @Override
  public void drawTreeLabel(Graphics inGraphics,
                            TreeOptions inTreeOptions,
                            String inNodeLabel,
                            int inX, int inY) {
    // Always draws the label. Green means a result is still available, black means it is not
    // or that no search time has been recorded.
    {
      // The memo or cache is consulted only once a search time has been recorded. Even then,
      // kOptionalEvaluation keeps drawing from starting a search.
      FreeHitChain theFreeHitChain =
        mSearchTime >= 0 ? freeHitSearch(kOptionalEvaluation) : null;
      boolean theIsEvaluated = theFreeHitChain != null;
      if (theIsEvaluated) {
        inGraphics.setColor(kDarkGreen);
      } else {
        inGraphics.setColor(Color.black);
      }
      // theX is the x position where the label ends, so the hit count can be drawn right after it.
      int theX =
        GraphicsUtils.drawString(
          inGraphics,
          inNodeLabel,
          inX,
          inY);
      int theX2 =
        inX + 3;
      if (this instanceof TokensExprNode) {
        // Token text goes on a second row, 8 pixels lower and indented 3 from the label's start.
        // theX2 marks where it ends, for the timing text.
        theX2 =
          GraphicsUtils.drawString(
            inGraphics,
            ((TokensExprNode) this).getTokens(),
            theX2,
            inY + 8);
      }
      // Hit counts are drawn in red only for evaluated nodes; the millisecond timing appears only
      // on token nodes.
      if (theIsEvaluated) {
        inGraphics.setColor(Color.red);
        GraphicsUtils.drawString(
          inGraphics,
          " "
          + theFreeHitChain.getHitCount()
          + " hits",
          theX,
          inY);
        if (this instanceof TokensExprNode) {
          GraphicsUtils
          .drawString(
            inGraphics,
            " "
            + mSearchTime
            + " ms",
            theX2,
            inY + 8);
        }
      }
    }
  }

  /* Static variables
     ---------*/

  static final FreeHitChain[]
    kNoChildFreeHitChains = new FreeHitChain[0];

  /* Search Job
   ------------*/
  public static class FreeHitSearchJob extends Job {

    private FreeHitExprNode mFreeHitExprNode = null;
    private int mEvaluation = -1;
    /**
     * Holds the result between work() and getFreeHitChain().
     */
    private FreeHitChain mFreeHitChain = null;

    public FreeHitSearchJob(FreeHitExprNode inFreeHitExprNode,
                            int inEvaluation) {
      mFreeHitExprNode = inFreeHitExprNode;
      mEvaluation = inEvaluation;
    }

    @Override
    public void work() {
      // Runs the node's full search logic, memo and cache included, with the parent's evaluation
      // mode.
      mFreeHitChain = mFreeHitExprNode.freeHitSearch(mEvaluation);
      // Keep the node for the error report when there is no result.
      if (mFreeHitChain != null) {
        // After a successful search the job drops its node reference; the node is kept only for
        // the missing-result message.
        mFreeHitExprNode = null;
      }
    }

    public FreeHitChain getFreeHitChain() {
      // checkException is called before the result is inspected.
      checkException();
      if (mFreeHitChain == null) {
        throw
          new RuntimeException("Missing result after search of "
                               + ReportUtils.kEOL
                               + mFreeHitExprNode.toTreeString()
                               );
      }
      FreeHitChain theFreeHitChain = mFreeHitChain;
      // The field is cleared, so the chain is handed out once and the job no longer holds it.
      mFreeHitChain = null;
      return theFreeHitChain;
    }
  }


}
