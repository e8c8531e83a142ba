package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.data.DataBeans.DocScoreChain;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.swing.GraphicsUtils;
import gov.nih.nlm.uncommon.thread.Job;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.lang.ref.SoftReference;

/**
	Performs a document search and returns a DocScoreChain indicating the matching
	documents and their scores.
*/
public abstract class DocExprNode extends ExprNode {
	//
	// Logging
	//
	static final String kLogName = "DocExprNode";
	//
	// Collection of document score chains for searches with no children
	//
	static final DocScoreChain[] kNoChildDocScoreChains = new DocScoreChain[0];

   /**
    	A DocSearchJob performs the document search of one child node,
    	so that the children can be searched in parallel.
    */
    public static class DocSearchJob extends Job {
        //
        // Arguments
        //
        private DocExprNode mDocExprNode = null;
		/**
		 * -1 until set by the constructor; docSearch receives this evaluation value unchanged.
		 */
		private int mEvaluation = -1;
        //
        // Result
        //
        private DocScoreChain mDocScoreChain = null;
          

        /**
            Create a documents search job, set the evaluation
        */
        public DocSearchJob(final DocExprNode inDocExprNode, final int inEvaluation) {
			mDocExprNode = inDocExprNode;
			mEvaluation = inEvaluation;
        }

        /**
			Perform the search for document scores
        */
        public void work() {
	        mDocScoreChain = mDocExprNode.docSearch(mEvaluation);
			// The node reference is dropped after the search so the job does not hold the tree;
			// the error message in getDocScoreChain reads this field.
			mDocExprNode = null;
        }


        /**
            Return the search results, and clear them from this job
        */
        public DocScoreChain getDocScoreChain() {
            //
            // Throw any caught exception
            //
            checkException();
            //
            // Check for null result, which should never happen
            //
            if (mDocScoreChain == null) throw new RuntimeException("Missing result after search of " + ReportUtils.kEOL + mDocExprNode.toTreeString());
            //
            // Return the result, setting to null to avoid accidental re-use
            //
            DocScoreChain theDocScoreChain = mDocScoreChain;
            // The result can be taken only once; a second call finds null and throws.
            mDocScoreChain  = null;
            //
            // Completed successfully
            //
            return theDocScoreChain;
        }
    }

	/**
		The number of governed documents for this document search.
	*/
	private int mDocCount = -1;
	
	/**
		The peak duration of the document search, in milliseconds
	*/
	private int mSearchTime = -1;
	
	/**
		Peak duration of op steps during doc search, in milliseconds
	*/
	private int mSearchOpTime = -1;

	/**
		Results of a doc search
	*/
	private SoftReference mDocScoreChainReference = null;


	/**
		Return the memory used by this node's fields
	*/
	public long getMemory() {
		// Fixed estimate added for this class's own fields on top of the parent's memory figure.
		return super.getMemory() + 12 + 16 + 64;
	}

	/**
		Get the number of documents governed by the scope of this node
	*/
	public int getDocCount(final int inEvaluation) {
		// -1 means not yet searched; evaluation 3 never triggers a search, so it may return -1.
		if (mDocCount == -1 && inEvaluation != kNoEvaluation) docSearch(inEvaluation);
		return mDocCount;
	}

	/**
		Get the document search time for this node
	*/
	public int getSearchTime(final int inEvaluation) {
		if (mSearchTime == -1 && inEvaluation != kNoEvaluation) docSearch(inEvaluation);
		return mSearchTime;
	}

	/**
		Get the document search operation time for this node
	*/
	public int getSearchOpTime(final int inEvaluation) {
		if (mSearchOpTime == -1 && inEvaluation != kNoEvaluation) docSearch(inEvaluation);
		return mSearchOpTime;
	}

	/**	
		Return the maximum amount of search cost that this node consumes, given large input lists
		@return a cost estimate
	*/
	public long getSearchCost() {
		//
		// The cost is equal to amount of search done plus the cost of the sub expression
		//
		return getDocCount(kOptionalEvaluation) + super.getSearchCost();
	}

	/**	
		Validate this expression's scope
	*/
	public void validateScope() throws ValidateException {
		// Scope 1 is document scope; any other scope fails validation.
		if (getScope() != kDocScope) {
			throw new ValidateException("Must have Doc scope", getNodeName(), toString());
		}
	}

	/**
		This method is for use by subclasses, the child docScoreChains
		are provided as an array, the method performs the necessary
		logical operation on the doc score chain and returns the
		result.
		@param inChildDocScoreChains the ORDERED array of results from the nodes children
		@return the search result
	*/
	public abstract DocScoreChain docSearchOp(final DocScoreChain[] inChildDocScoreChains);
	
	/**
		Evaluate the document search for this node from the results of its children,
		logging slow operations.
		@param inEvaluation one of the Expression search evaluation values
	*/
	public DocScoreChain docSearchEvaluation(final int inEvaluation) {
		//
		// Get the document scores matching each child expression
		//
		DocScoreChain[] theChildDocScoreChains;
		int theNChildren = getNChildren();
		if (theNChildren == 0) {
			// With no children docSearchOp receives a shared empty array, never null.
			theChildDocScoreChains = kNoChildDocScoreChains;
		} else if (theNChildren == 1) {
			DocScoreChain theChildDocScoreChain;
			//
			// Get sole child's results
			//
			theChildDocScoreChain = ((DocExprNode) getOnlyChildExpr()).docSearch(inEvaluation);
			//
			// Format results as an array
			//
			theChildDocScoreChains = new DocScoreChain[] {
				theChildDocScoreChain
			};
		} else {
			// Two or more children are searched as parallel jobs; results are gathered in child
			// order because docSearchOp expects an ordered array.
			DocSearchJob[] theDocSearchJobs = new DocSearchJob[theNChildren];
			for (int i=0; i < theNChildren; i++) {
				theDocSearchJobs[i] = new DocSearchJob(((DocExprNode) getChildExpr(i)), inEvaluation);
			}
			//
			// Schedule and complete the jobs
			//
			multiSearch(getNodeName() + ".docSearchChildren",theDocSearchJobs);
			//
			// Extract the results
			//
			theChildDocScoreChains = new DocScoreChain[theNChildren];
			for (int i=0; i < theNChildren; i++) {
				theChildDocScoreChains[i] = theDocSearchJobs[i].getDocScoreChain();
			}
		}
		//
		// Get this node's document scores by performing the indicated logical
		// operation on the chains.
		//
		try {
			long theStartTime = System.currentTimeMillis();
			DocScoreChain theDocScoreChain = docSearchOp(theChildDocScoreChains);
			// Keeps the slowest op time seen, not the latest, across repeated searches of this
			// node.
			mSearchOpTime = Math.max(mSearchOpTime, (int) (System.currentTimeMillis() - theStartTime));
			if (mSearchOpTime > kSlowOpLimit) {
				StringBuffer theBuffer = new StringBuffer();
				theBuffer.append("      Slow " + getNodeName() + " op, " 
									+ ReportUtils.formatDuration(mSearchOpTime) + ", "
									+ ReportUtils.formatMemory(theDocScoreChain.getMemory()) + ", "
									+ ReportUtils.formatCount(theDocScoreChain.getDocCount()) + " docs,  "
									+ toString()
				);
				// The slow-op log lists at most 20 children, then gives only the total count.
				for (int i=0; i < Math.min(theChildDocScoreChains.length,20); i++) {
					DocExprNode theChildExpr = (DocExprNode) getChildExpr(i);
					theBuffer.append(ReportUtils.kEOL);
					theBuffer.append("        Child " + i + ", " 
										+ ReportUtils.formatMemory(theChildDocScoreChains[i].getMemory()) + ", "
										+ ReportUtils.formatCount(theChildDocScoreChains[i].getDocCount()) + " docs,  "
										+ theChildExpr.toString()
					);
				}
				if (theChildDocScoreChains.length > 20) {
					theBuffer.append(ReportUtils.kEOL + "          ... (" + theChildDocScoreChains.length + " children)");
				}
				EventLog.logInfo(kLogName,theBuffer.toString());
			}
			return theDocScoreChain;
		} catch(Exception e) {
			throw new RuntimeException("Exception during docSearchOperation in " + ReportUtils.kEOL + toTreeString(), e);
		}
	}


	/**
		Perform a doc search and return a list of doc scores of the results,
		accounting for caching the search if appropriate.
	*/
	public DocScoreChain docSearch(final int inEvaluation) {
		//
		// Quick peek at the soft reference here in case it is already a hit
		//
		if (mDocScoreChainReference != null) {
			// The soft reference can be cleared by the garbage collector, so a null get means a
			// search is needed and the stale reference is dropped.
			DocScoreChain theDocScoreChain = (DocScoreChain) mDocScoreChainReference.get();
			if (theDocScoreChain != null) {
				return theDocScoreChain;
			}
			mDocScoreChainReference = null;
		}
		//
		// Get this node's document scores, performing the search
		// if necessary
		//
		DocScoreChain theDocScoreChain = null;
		long theStartTime = System.currentTimeMillis();
		//
		// Look up cached result if possible
		//
		byte[] theCacheKey = getCacheKey();
		// The invisible and uncacheable keys are compared by identity as sentinels; only other
		// keys use the shared cache.
		if ((theCacheKey != kInvisibleCacheKey) && (theCacheKey != kCannotBeCachedKey)) {
			// Evaluation 2 only peeks at the cache, while other values may wait for an entry
			// another thread is computing.
			if (inEvaluation == kOptionalEvaluation) {
				theDocScoreChain = (DocScoreChain) SECache.getWithoutBlock(theCacheKey);
			} else {
				theDocScoreChain = (DocScoreChain) SECache.getWithBlock(theCacheKey);
			}
		}
		//
		// If there is a cached result use it
		//
		if (theDocScoreChain != null) {
			//
			// Perform search as needed for evaluation purposes
			//
			if (inEvaluation == kForceEvaluation) {
				// Evaluation 0 repeats the search even after a cache hit.
				theDocScoreChain = docSearchEvaluation(inEvaluation);
			}
			//
			// Got a result, update the statistics, make the soft reference, and return the result
			//
			mDocCount = theDocScoreChain.getDocCount();
			mSearchTime = Math.max(mSearchTime, (int) (System.currentTimeMillis() - theStartTime));
			mDocScoreChainReference = new SoftReference(theDocScoreChain);
		} else {
			//
			// No search when just counting
			//
			if (inEvaluation == kOptionalEvaluation) {
				//
				// No cached result, don't count if invisible or if this node cannot be cached
				// (such as text not yet parsed, which has no child to count)
				//
				if ((theCacheKey == kInvisibleCacheKey) || (theCacheKey == kCannotBeCachedKey)) {
					return null;
				//
				// No cached result, get the child's count if it can be cached
				//
				} else {
					ExprNode theChildExpr = getOnlyChildExpr();
					if (theChildExpr.getCacheKey() != kCannotBeCachedKey) {
						theDocScoreChain = ((DocExprNode) theChildExpr).docSearch(inEvaluation);
						if (theDocScoreChain != null) {
							mDocCount = theDocScoreChain.getDocCount();
							mSearchTime = Math.max(mSearchTime, (int) (System.currentTimeMillis() - theStartTime));
							mDocScoreChainReference = new SoftReference(theDocScoreChain);
						}
						return theDocScoreChain;
					//
					// No cached result, don't count if no cache key
					//
					} else {
						return null;
					}
				}
			}
			//
			// Have to do the search
			//
			try {
				theDocScoreChain = docSearchEvaluation(inEvaluation);
				mDocCount = theDocScoreChain.getDocCount();
				mSearchTime = Math.max(mSearchTime, (int) (System.currentTimeMillis() - theStartTime));
				mDocScoreChainReference = new SoftReference(theDocScoreChain);
				//
				// Cache this resulting score object
				//
				if ((theCacheKey != kInvisibleCacheKey) && (theCacheKey != kCannotBeCachedKey)) {
					// Only results from a full search are put in the cache, with this node passed
					// along the result and its memory size.
					SECache.put(theCacheKey, theDocScoreChain, theDocScoreChain.getMemory(), this);
				}
			} catch (RuntimeException e) {
				//
				// Re-throw exception, clearing any temporary cache entries
				//
				if ((theCacheKey != kInvisibleCacheKey) && (theCacheKey != kCannotBeCachedKey)) {
					// On failure the cache key is removed before rethrowing, so a waiting reader
					// is not left with an unfinished entry.
					SECache.remove(theCacheKey);
				}
				throw e;
			}
		}
		return theDocScoreChain;
	}

	/**
		Return the appropriate cache signature
	*/
	public int getCacheSignature() {
		return 2;
	}


	/**
		Clear any previously computed search data at this node
	*/
	public void clearSearch() {
		mDocCount = -1;
		mSearchTime = -1;
		mSearchOpTime = -1;
		mDocScoreChainReference = null;
		//
		super.clearSearch();
	}



	/**
		Return the result docCount annotation for this node
	*/
	public String getNodeAnnotation() {
		DocScoreChain theDocScoreChain = null;
		try {
			// Uses count-only evaluation, so a node not yet searched shows an empty annotation
			// instead of starting a search.
			theDocScoreChain = docSearch(kOptionalEvaluation);
		} catch (Exception e) {
			theDocScoreChain = null;
		}
		if (theDocScoreChain == null) return "";
		return "[" + theDocScoreChain.getDocCount() + "]";
	}
	
	private static final Color kDarkBlue = new Color(0,0,202);

	/**
		Draw a node label for this search node
	*/
	public void drawTreeLabel(final Graphics inGraphics, final ExprNode.TreeOptions inTreeOptions, final String inNodeLabel, final int inX, final int inY) {
		// A node not searched yet (mSearchTime is -1) is drawn in black.
		if (mSearchTime >= 0) {
			DocScoreChain theDocScoreChain = docSearch(kOptionalEvaluation);
			boolean theIsEvaluated = (theDocScoreChain != null);
			if (theIsEvaluated) {
				inGraphics.setColor(kDarkBlue);
			} else {
				inGraphics.setColor(Color.black);
			}
			int theX = GraphicsUtils.drawString(inGraphics,inNodeLabel, inX, inY);
			if (theIsEvaluated) {
				inGraphics.setColor(Color.red);
				GraphicsUtils.drawString(inGraphics," " + theDocScoreChain.getDocCount() + " docs",theX,inY);
				GraphicsUtils.drawString(inGraphics,mSearchTime + " ms",inX+3,inY+8);
			}
		} else {
			inGraphics.setColor(Color.black);
			GraphicsUtils.drawString(inGraphics,inNodeLabel, inX, inY);
		}
	}
	


}
