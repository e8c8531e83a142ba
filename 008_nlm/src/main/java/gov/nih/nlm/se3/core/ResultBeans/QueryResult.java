package gov.nih.nlm.se3.core.ResultBeans;

import gov.nih.nlm.se3.core.ExprBeans.BaseNode;
import gov.nih.nlm.se3.core.QueryBeans.Query;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.uncommon.util.DebugObject;

import java.util.HashMap;

/**
 * The results for a query
 */
public class QueryResult extends DebugObject {

    /** The query id */
    private String mQueryId = null;

    /** The time a query is received */
    private long mTimeReceived = -1;

    /** The response time in ms */
    private long mResponseTime = -1;

    /** The source at the time the query is received */
    private String mSource = null;

    /** If this query resulted in a failure, specifies what the failure was */
    private Failure mFailure = null;

    /** A doc object describing this query, */
    private Doc mDoc = null;

    /** The total number of docs retreived for all labels */
    private int mDocCount = -1;

    /** The total score count for all labels */
    private double mScoreCount = -1.0;

    /** If this query was specified as an expression, this is that exression string */
    private String mExpression = null;

    /** If this query was specified as a Query or via a string (expression or xml), this is the original query */
    private Query mOriginalQuery = null;

    /** The actual search performed */
    private BaseNode mSearchPerformed = null;

    /**
     * If this query resulted in a single search, or a set where one query is marked as the base(token),
     * this is that search result.
     */
    private SearchResult mSearchResult = null;

    /** If this query resulted in multiple searches, the set of labels and results per label */
    private LabelResult[] mLabelResults = null;

    /** The label results map */
    private HashMap mLabelResultMap = null;


    /** The basic constructor method */
    private QueryResult(String inQueryId, long inTimeReceived, long inResponseTime, String inSource) {
        // The shared fields start here. The fields not set keep their defaults, -1 for counts and
        // times and null otherwise, which marks them as not given.
        mQueryId = inQueryId;
        mTimeReceived = inTimeReceived;
        mResponseTime = inResponseTime;
        mSource = inSource;
    }


    /** The failure constructor method */
    public QueryResult
        (String inQueryId, 
         long inTimeReceived, 
         long inResponseTime,
         String inSource,
         Failure inFailure) 
    {
      // A failure result keeps the doc count and score count at -1 and all success parts null.
      this(inQueryId, inTimeReceived, inResponseTime, inSource);
      mFailure = inFailure;
    }


    /** The success constructor method */
    public QueryResult
        (String inQueryId, 
         long inTimeReceived, 
         long inResponseTime,
         String inSource,
         Doc inDoc,
         int inDocCount,
         double inScoreCount,
         String inExpression,
         Query inOriginalQuery,
         BaseNode inSearchPerformed,
         SearchResult inSearchResult,
         LabelResult[] inLabelResults) 
    {
      this(inQueryId, inTimeReceived, inResponseTime, inSource);
      mDoc = inDoc;
      mDocCount = inDocCount;
      mScoreCount = inScoreCount;
      mExpression = inExpression;
      mOriginalQuery = inOriginalQuery;
      mSearchPerformed = inSearchPerformed;
      mSearchResult = inSearchResult;
      mLabelResults = inLabelResults;
      // The map is built only for a non-null array. With a null array, name lookup returns null
      // and getLabelResultNames throws NullPointerException.
      if (mLabelResults != null) {
          mLabelResultMap = new HashMap();
          for (int i = 0; i < mLabelResults.length; i ++) {
              // A duplicate name keeps only the last label in the map, though the array still
              // holds both. Then getNLabelResults exceeds the number of names.
              mLabelResultMap.put(mLabelResults[i].getName(), mLabelResults[i]);
          }
      }
    }


    /** Returns the query id */
    public String getQueryId() {
        return mQueryId;
    }

    /** Returns the time this query was received */
    public long getTimeReceived() {
        return mTimeReceived;
    }

    /** Returns the response time */
    public long getResponseTime() {
        return mResponseTime;
    }

    /** Returns the source when this query was received */
    public String getSource() {
        return mSource;
    }

    /** Returns if this query had a failure */
    public boolean getIsFailure() {
     // A result counts as a failure only when the failure constructor got a non-null Failure.
     return mFailure != null;
    }

    /** Returns the failure for this query */
    public Failure getFailure() {
        return mFailure;
    }

    /** Returns the doc for this query */
    public Doc getDoc() {
      return mDoc;
    }

    /** Returns the doc count */
    public int getDocCount() {
        return mDocCount;
    }

    /** Returns the score count */
    public double getScoreCount() {
        return mScoreCount;
    }

    /** Returns the expression string if this query was specified as an expression, or NULL */
    public String getExpression() {
     return mExpression;
    }

    /** Returns if this query was specified as a Query or via an expression or xml */
    public boolean getHasOriginalQuery() {
     return mOriginalQuery != null;
    }

    /** Returns if the search expression performed has been set */
    public boolean getHasSearchPerformed() {
        return mSearchPerformed != null;
    }

    /** Returns if the search results has been set */
    public boolean getHasSearchResult() {
        return mSearchResult != null;
    }

    /** Returns if the label results have been set */
    public boolean getHasLabelResults() {
     // An empty array gives false here, while getNLabelResults gives 0 and getLabelResults gives
     // an empty copy.
     return mLabelResults != null && mLabelResults.length > 0;
    }

   /** Returns the original query for this query (if the query was a string) */
   public Query getOriginalQuery() {
      return mOriginalQuery;
   }

    /** Returns the search expression performed, */
    public BaseNode getSearchPerformed() {
        return mSearchPerformed;
    }

    /** Returns the search results for this query */
    public SearchResult getSearchResult() {
      return mSearchResult;
    }

    /** Returns the number of label results */
    public int getNLabelResults() {
      return mLabelResults == null ? 0 : mLabelResults.length;
    }

    /** Returns the specified label result */
    public LabelResult getLabelResult(int inIndex) {
      // Throws for a bad index, or when no label array was given.
      return mLabelResults[inIndex];
    }

    /** Returns the specified label result */
    public LabelResult getLabelResult(String inName) {
        return (LabelResult)(mLabelResultMap == null ? null : mLabelResultMap.get(inName));
    }

    /** Returns a copy of all the label results for this query */
    public LabelResult[] getLabelResults() {
        // Only the array is copied, so the LabelResult objects are shared. This throws
        // NullPointerException when there are no label results.
        return mLabelResults.clone();
    }

    /** Returns all the label result names */
    public String[] getLabelResultNames() {
        // The names come out in HashMap order, not label order.
        return
            (String[])mLabelResultMap.keySet().toArray(new String[mLabelResultMap.size()]);
    }

}
