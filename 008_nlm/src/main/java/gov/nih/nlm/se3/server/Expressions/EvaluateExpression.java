package gov.nih.nlm.se3.server.Expressions;

import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.util.ArrayList;

/**
    Provides a mechanism for evaluating an expression.
*/
public class EvaluateExpression extends ReportUtils {
	//
	// Logging
	//
	static final String kLogName = "EvaluateExpression";
	//
	// If true, then print debug information
	//
	static final boolean kDebug = false;
	//
	// If true, then benchmark and report evaluation timings
	//
	static final boolean kBenchmark = false;

	/**
		Most recently placed expression
	*/
	private static SearchNode gNewestExpression = null;
	//
	private static ArrayList gActiveExpressions = new ArrayList();
	
	/**
		Place the given expression in the list of active expressions
	*/
	private static void holdActiveExpression(final SearchNode inSearchNode) {
		synchronized (gActiveExpressions) {
			// The newest expression stays set after release, so getNewestExpression may return one
			// that has finished.
			gNewestExpression = inSearchNode;
			gActiveExpressions.add(inSearchNode);
		}
	}
	
	private static void releaseActiveExpression(final SearchNode inSearchNode) {
		synchronized (gActiveExpressions) {
			// Removes by equality of the first match only, so each hold needs exactly one release.
			int theIndex = gActiveExpressions.indexOf(inSearchNode);
			if (theIndex >= 0) {
				gActiveExpressions.remove(theIndex);
			}
		}
	}

	/**
		Return the newest expression
	*/
	public static SearchNode getNewestExpression() {
		synchronized (gActiveExpressions) {
			return gNewestExpression;
		}
	}

	/**
		Return a copy of the list of active expressions
	*/
	public static ArrayList getActiveExpressions() {
		synchronized (gActiveExpressions) {
			// A shallow copy taken under the lock lets callers iterate without holding it; the
			// expressions themselves are shared.
			return (ArrayList) gActiveExpressions.clone();
		}
	}

	/**
		Copy the input expression and validate the copy to prepare for a search.
		@throws ValidateException
	*/
	public static SearchNode prepareExpression(final SearchNode inSearchNode) throws ValidateException {
		long theStartTime = System.currentTimeMillis();
		//
		// Copy the input expression so the original is not altered
		//
		SearchNode theSearchNode = (SearchNode) inSearchNode.copy();
		//
		// Validate the copy
		//
		theSearchNode.validate();
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		return theSearchNode;
	}


	/**
		Transform the input (prepared) expression
		following its logical structure until it is in a form
		that can be searched while minimizing search costs.
		@param inSearchNode a prepared expression
	*/
	public static SearchNode transformExpression(final SearchNode inSearchNode) {
		long theStartTime = System.currentTimeMillis();
		//
		// Expansion : make expansions explicit
		//
		SearchNode theSearchNode = (SearchNode) Expansion.expand(inSearchNode);
		//
		// Simplify
		//
		theSearchNode = Simplify.simplify(theSearchNode);
		//
		// Optimize : perform expression optimization
		//
		theSearchNode = Optimize.optimize(theSearchNode);
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		return theSearchNode;
	}
	
	/**
		Perform the actual search
	*/
	private static SearchNode searchExpression(final SearchNode inSearchNode) {
		long theStartTime = System.currentTimeMillis();
		//
		// Perform the search at the top of the expression as a part of this
		// calling thread
		//
		holdActiveExpression(inSearchNode);
		try {
			SearchNode theSearchNode = inSearchNode;
			theSearchNode.docSearch();
		} finally {
			releaseActiveExpression(inSearchNode);
		}
		long theElapsedTime = System.currentTimeMillis() - theStartTime;
		return inSearchNode;
	}

	/**
		Prepare, transform, and search the input expression.
	*/
	public static SearchNode evaluateExpression(final SearchNode inSearchNode) throws ValidateException {
		//
		// Copy and validate the input expression
		//
		SearchNode theSearchNode = prepareExpression(inSearchNode);
		//
		// Expand, simplify, and optimize
		//
		theSearchNode = transformExpression(theSearchNode);
		//
		// Finally, perform the search
		//
		theSearchNode = searchExpression(theSearchNode);
		//
		// Done
		//
		return theSearchNode;
	}
	
    
}
