package gov.nih.nlm.se3.client.RemoteAPI;

import gov.nih.nlm.se3.client.Client.SEClient;
import gov.nih.nlm.se3.core.DocDescBeans.DocDesc;
import gov.nih.nlm.se3.core.DocDescBeans.DocDescSet;
import gov.nih.nlm.se3.core.DocDescBeans.HitPos;
import gov.nih.nlm.se3.core.DocDescBeans.SentencePos;
import gov.nih.nlm.se3.core.ExprBeans.GenericNode;
import gov.nih.nlm.se3.core.QueryBeans.LabelReturn;
import gov.nih.nlm.se3.core.QueryBeans.QueryToXML;
import gov.nih.nlm.se3.core.QueryBeans.Return;
import gov.nih.nlm.se3.core.QueryBeans.ReturnDocDescs;
import gov.nih.nlm.se3.core.QueryBeans.ReturnHits;
import gov.nih.nlm.se3.core.QueryBeans.ReturnQueryAnalysis;
import gov.nih.nlm.se3.core.QueryBeans.ReturnSentences;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTerms;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.QueryBeans.SearchReturn;
import gov.nih.nlm.se3.core.ResultBeans.Failure;
import gov.nih.nlm.se3.core.ResultBeans.QueryResult;
import gov.nih.nlm.se3.core.ResultBeans.QueryResultToXML;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.SuggestionBeans.ConceptEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.Evaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.QueryAnalysis;
import gov.nih.nlm.se3.core.SuggestionBeans.RelaxedEvaluation;
import gov.nih.nlm.se3.core.SuggestionBeans.TermEvaluation;
import gov.nih.nlm.se3.core.TermStatsBeans.TermContent;
import gov.nih.nlm.se3.core.TermStatsBeans.TermStats;
import gov.nih.nlm.se3.core.TextStatsBeans.TextContent;
import gov.nih.nlm.se3.core.TextStatsBeans.TextStats;
import gov.nih.nlm.se3.core.TopicDefs.TopicDefs;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Class for performing a search query via the SE3 remote API.  After creating
 * an instance of <CODE>Search</CODE> the application can invoke methods to
 * perform queries, or perform other functions.<P>
 *
 */

public class Search extends SEClient {

    /**
     * Debug flag.
     */

    static final boolean kDebug = false;

    static final double[] kNoScores = kNoDoubles;
    static final ExactArea[] kNoExactAreas = new ExactArea[0];
    static final ResultDoc[] kNoResultDocs = new ResultDoc[0];

    /**
     * Creates an instance of <CODE>Search</CODE>.  Invoke methods on this
     * object to execute queries, or perform other functions.
     *
     * @param inHost   Name of host to connect to
     * @param inPort   Port to connect to on host.
     *
     * @exception Exception   Thrown on problems creating result.
     */

    public Search(String inHost, int inPort) throws Exception {

        // Invoke the constructor for our parent (which does the work of
        // connecting to the server).

        super(inHost,inPort);

        // Fetch the search definitions so that they are cached.

        this.getSearchDefs();
    }

    /**
     * Returns the search defs.  The first time called, the search definitions
     * will be fetched from the server and cached in this object.  All
     * subsequent calls will just return their copy.
     *
     * @return    Search definitions for the server connected to.
     *
     * @exception Exception   Thrown on failures.
     */

    @Override
    public SearchDefs getSearchDefs() throws Exception {
        return super.getSearchDefs();
    }

    /**
     * Returns the server Semantics.  The first time called, the semantics
     * will be fetched from the server and cached in this object.  All
     * subsequent calls will just return their copy.
     *
     * @return    Semantics for the server connected to.
     *
     * @exception Exception   Thrown on failures.
     */

    @Override
    public Semantics getSemantics() throws Exception {
        return super.getSemantics();
    }

    /**
     * Returns the server Topic definitions.  The first time called, the
     * definitions will be fetched from the server and cached in this object.
     * All subsequent calls will just return their copy.
     *
     * @return         Topic definitions for the server connected to.
     *
     * @exception      Exception   Thrown on failures.
     */

    @Override
    public TopicDefs getTopicDefs() throws Exception {
        return super.getTopicDefs();
    }

    /**
     * Converts a search clause into its XML node form.
     *
     * @param    inClause      Clause to convert.
     * @param    inDoc         Default doc (if it equals doc in clause, omit
     *                           it in the XML).
     *
     * @return   XML equivalent of <CODE>inClause</CODE>.
     */

    private GenericNode buildClause(Clause inClause, Doc inDoc) {

        // Create the label node, which is the root of the returned tree.

        GenericNode theLabelNode = new GenericNode("label");
        theLabelNode.addAttribute("name",inClause.getLabel());

        // Build the underlying clause nodes.  If the clause is a topic clause,
        // the XML is pretty simple, since we can omit the doc if we know it,
        // and we omit the "not" (etc.) nodes.  If we have a non-topic clause,
        // the XML is a little messier.  However, extra "and" and "or" nodes
        // are omitted.

        GenericNode theNode = theLabelNode;
        // A topic clause becomes label > favor[strength] > (doc) > load_doc from the "Topics" data
        // set. Unlike other clauses, it never gets area, expansion or not nodes.
        if (inClause instanceof FavorTopicClause) {

            // Topic clause... fetch the data

            FavorTopicClause theFavorTopicClause = (FavorTopicClause)inClause;
            GenericNode theFavorNode = new GenericNode("favor");
            theFavorNode.addAttribute("strength",
                                      String.valueOf(theFavorTopicClause.getStrength()));
            theNode.adopt(theFavorNode);
            theNode = theFavorNode;

            // Create the load_doc node.  It is created under the favor node
            // now in theNode, unless it happens to require a different doc.

            Doc theTopicDoc = theFavorTopicClause.getTopic().getDoc();
            // A doc node is inserted only when the clause's doc differs from the search's default
            // doc, which is already set on the search node.
            if (!theTopicDoc.equals(inDoc)) {

                // Create the new source doc if the topic comes from a
                // different doc than the default.

                GenericNode theDocNode = new GenericNode("doc");
                theDocNode.addAttribute("name",theTopicDoc.getMinimalPartialName());
                theNode.adopt(theDocNode);
                theNode = theDocNode;
            }
            GenericNode theLoadTopicNode = new GenericNode("load_doc");
            theLoadTopicNode.addAttribute("data_set","Topics");
            theLoadTopicNode.addAttribute("result",theFavorTopicClause.getTopic().getName());
            theNode.adopt(theLoadTopicNode);

        } else {

            // Not a topic clause.

            Doc theClauseDoc = inClause.getArea().getDoc();
            if (!theClauseDoc.equals(inDoc)) {

                // Create the new source doc if the clause comes from a
                // different doc than the default.

                GenericNode theDocNode = new GenericNode("doc");
                theDocNode.addAttribute("name",theClauseDoc.getMinimalPartialName());
                theNode.adopt(theDocNode);
                theNode = theDocNode;
            }
            GenericNode theAreaNode = new GenericNode("area");
            theAreaNode.addAttribute("name",inClause.getArea().getMinimalPartialName());
            theNode.adopt(theAreaNode);
            theNode = theAreaNode;

            // "Relaxation" is left implicit, so no expansion node is written for it. Any other
            // value, including "None", is sent explicitly.
            if (!inClause.getExpansion().equals("Relaxation")) {
                GenericNode theExpansionNode = new GenericNode("expansion");
                theExpansionNode.addAttribute("expand",inClause.getExpansion());
                theNode.adopt(theExpansionNode);
                theNode = theExpansionNode;
            }

            // The not node wraps whatever content node follows, so negation applies after area and
            // expansion have been chosen.
            if (inClause.getNot()) {
                GenericNode theNotNode = new GenericNode("not");
                theNode.adopt(theNotNode);
                theNode = theNotNode;
            }

            // Do something different depending on our "type": term,
            // expression, range, etc.

            if (inClause instanceof TermClause) {

                TermClause theTermClause = (TermClause)inClause;
                GenericNode theTermNode = new GenericNode("term");
                theTermNode.addAttribute("search",theTermClause.getTerm());
                theNode.adopt(theTermNode);

            } else if (inClause instanceof ExpressionClause) {

                ExpressionClause theExpressionClause = (ExpressionClause)inClause;
                GenericNode theParsableNode = new GenericNode("parsable");
                theParsableNode.addAttribute("search",theExpressionClause.getExpression());
                theNode.adopt(theParsableNode);

            } else if (inClause instanceof RangeClause) {

                RangeClause theRangeClause = (RangeClause)inClause;
                // A range clause with neither limit adds nothing beneath the area, expansion or
                // not chain.
                if (theRangeClause.hasMinLimit() || theRangeClause.hasMaxLimit()) {

                    GenericNode theRangeNode = new GenericNode("text_range");
                    theNode.adopt(theRangeNode);
                    if (theRangeClause.hasMinLimit()) {
                        theRangeNode.addAttribute("min_text",theRangeClause.getMinText());
                        // Only settings that differ from the defaults are written. Inclusive
                        // limits and spanning-allowed limits produce no attribute, while their
                        // opposites set min_exclusive, max_exclusive, min_all or max_all to
                        // "true".
                        if (!theRangeClause.getMinInclusive()) {
                            theRangeNode.addAttribute("min_exclusive","true");
                        }
                        if (!theRangeClause.getAllowMinSpanning()) {
                            theRangeNode.addAttribute("min_all","true");
                        }
                    }
                    if (theRangeClause.hasMaxLimit()) {
                        theRangeNode.addAttribute("max_text",theRangeClause.getMaxText());
                        if (!theRangeClause.getMaxInclusive()) {
                            theRangeNode.addAttribute("max_exclusive","true");
                        }
                        if (!theRangeClause.getAllowMaxSpanning()) {
                            theRangeNode.addAttribute("max_all","true");
                        }
                    }
                }

            } else if (inClause instanceof OrClause) {

                OrClause theOrClause = (OrClause)inClause;
                String[] theOrExpressions = theOrClause.getOrExpressions();
                // An OR or AND clause with no expressions is rejected. A single expression is
                // written as a bare parsable node, with no one-child connective around it.
                if (theOrExpressions.length == 0) {
                    throw new RuntimeException("Missing OR expressions");
                } else if (theOrExpressions.length == 1) {
                    GenericNode theParsableNode = new GenericNode("parsable");
                    theParsableNode.addAttribute("search",theOrClause.getOrExpression(0));
                    theNode.adopt(theParsableNode);
                } else {
                    GenericNode theOrNode = new GenericNode("or");
                    theNode.adopt(theOrNode);
                    theNode = theOrNode;
                    for (int i=0; i<theOrExpressions.length; i++) {
                        GenericNode theParsableNode = new GenericNode("parsable");
                        theParsableNode.addAttribute("search",theOrClause.getOrExpression(i));
                        theNode.adopt(theParsableNode);
                    }
                }

            } else if (inClause instanceof AndClause) {

                AndClause theAndClause = (AndClause)inClause;
                String[] theAndExpressions = theAndClause.getAndExpressions();
                if (theAndExpressions.length == 0) {
                    throw new RuntimeException("Missing AND expressions");
                } else if (theAndExpressions.length == 1) {
                    GenericNode theParsableNode = new GenericNode("parsable");
                    theParsableNode.addAttribute("search",theAndClause.getAndExpression(0));
                    theNode.adopt(theParsableNode);
                } else {
                    GenericNode theAndNode = new GenericNode("and");
                    theNode.adopt(theAndNode);
                    theNode = theAndNode;
                    for (int i=0; i<theAndExpressions.length; i++) {
                        GenericNode theParsableNode = new GenericNode("parsable");
                        theParsableNode.addAttribute("search",theAndClause.getAndExpression(i));
                        theNode.adopt(theParsableNode);
                    }
                }
            }
        }

        return theLabelNode;
    }

    /**
     * Transfers the search  query into a SEOL  query.  This is a query
     * expression, plus  label names and  corresponding argument query
     * expressions,  plus return  options.  This  object will  include
     * everything necessary to fetch whatever information is needed by
     * the results.
     *
     * @param    inQuery      Query information.
     *
     * @return   Search definition in form of an XML query.
     */

    private gov.nih.nlm.se3.core.QueryBeans.Query buildQuery(Query inQuery) {

        GenericNode theSearchNode = null;

        // Add the clause or clauses of the search.

        theSearchNode = new GenericNode("search");
        theSearchNode.addAttribute("doc",inQuery.getDoc().getMinimalPartialName());
        GenericNode theNode = theSearchNode;
        Clause[] theClauses = inQuery.getClauses();
        // With several clauses, they are joined under one implicit and node. A single clause is
        // adopted directly. search() never calls this with zero clauses.
        if (theClauses.length == 0) {
            throw new RuntimeException("Missing query clauses");
        } else if (theClauses.length == 1) {
            GenericNode theClauseNode = buildClause(theClauses[0],inQuery.getDoc());
            theNode.adopt(theClauseNode);
        } else {
            GenericNode theAndNode = new GenericNode("and");
            theNode.adopt(theAndNode);
            theNode = theAndNode;
            for (int i=0; i<theClauses.length; i++) {
                GenericNode theClauseNode = buildClause(theClauses[i],inQuery.getDoc());
                theNode.adopt(theClauseNode);
            }
        }

        // Now, add the search return options.

        Return theReturn = null;
        boolean theReturnOriginalQuery = false;
        boolean theReturnSearchPerformed = false;

        // Add a texts return.

        ReturnTexts theReturnTexts = null;
        UniqueTextsOptions theUniqueTextsOptions =
            (UniqueTextsOptions)inQuery.getOptions("UniqueTextsOptions");
        if (theUniqueTextsOptions != null) {
            theReturnTexts =
                new ReturnTexts(theUniqueTextsOptions.getUniqueTextsAreas(),
                                theUniqueTextsOptions.getMaxNTexts());
        }

        // Add a terms return.

        ReturnTerms theReturnTerms = null;
        UniqueTermsOptions theUniqueTermsOptions =
            (UniqueTermsOptions)inQuery.getOptions("UniqueTermsOptions");
        if (theUniqueTermsOptions != null) {
            // If the unique terms area cannot be read, the exception is swallowed and no term
            // return is requested. buildResult still reads getTermContent(0) whenever
            // UniqueTermsOptions is set.
            try {

                theReturnTerms =
                    new ReturnTerms(new FreeArea[] {theUniqueTermsOptions.getUniqueTermsArea()},
                    theUniqueTermsOptions.getMaxRank(),
                    theUniqueTermsOptions.getMaxNTerms());
            } catch (Exception ex) { }
        }

        // Add a query analysis return.

        ReturnQueryAnalysis theReturnQueryAnalysis = null;
        AnalysisOptions theAnalysisOptions =
            (AnalysisOptions)inQuery.getOptions("AnalysisOptions");
        if (theAnalysisOptions != null) {
            theReturnQueryAnalysis =
                new ReturnQueryAnalysis(theAnalysisOptions.getGetSpellingSuggestions(),
                                        theAnalysisOptions.getGetTermSuggestions(),
                                        theAnalysisOptions.getGetExprSuggestions(),
                                        theAnalysisOptions.getGetTermAnalysis(),
                                        theAnalysisOptions.getGetFoundVariants());
        }

        // Add the result docs return parts.

        ReturnDocDescs theReturnDocDescs = null;
        ResultDocOptions theResultDocOptions =
            (ResultDocOptions)inQuery.getOptions("ResultDocOptions");
        if (theResultDocOptions != null) {
            FreeArea[] theTermAreas = null;
            if (theResultDocOptions.getTermArea() != null) {
                theTermAreas = new FreeArea[] {theResultDocOptions.getTermArea()};
            }
            ReturnHits theReturnHits = null;
            if (theResultDocOptions.getGetHitLocs()) {
                // Hit and sentence returns are created only when requested. A null term area means
                // no term areas are sent, so documents come back without terms.
                theReturnHits = new ReturnHits(false,theResultDocOptions.getGetHitLocLevel());
            }
            ReturnSentences theReturnSentences = null;
            if (theResultDocOptions.getGetSentences()) {
                theReturnSentences = new ReturnSentences(false);
            }
            theReturnDocDescs =
                new ReturnDocDescs(theResultDocOptions.getMinRank(),
                                   theResultDocOptions.getMaxRank(),
                                   theResultDocOptions.getInfoAreas(),
                                   theTermAreas,
                                   theResultDocOptions.getGetDocXML(),
                                   theReturnHits,
                                   theReturnSentences);
        }

        // Build the return information for the query (if any).

        SearchReturn theSearchReturn =
            new SearchReturn(theReturnDocDescs,
                             theReturnTexts,
                             theReturnTerms,
                             theReturnQueryAnalysis,
                             null,
                             null,
                             null);

        // Build the return information for the labels (if we need any).

        LabelReturn[] theLabelReturns = null;
        // Label returns are sent only when query analysis was requested. They reuse the same
        // analysis settings for every label, in the query's label order.
        if (theReturnQueryAnalysis != null) {
            theLabelReturns = new LabelReturn[inQuery.getNLabels()];
            for (int i=0; i<theLabelReturns.length; i++) {
                theLabelReturns[i] = new LabelReturn(inQuery.getLabel(i),null,null,null,
                                                     theReturnQueryAnalysis,null,null,null);
            }
        }

        // Neither the original query nor the search-performed echo is asked for.
        theReturn = new Return(theReturnOriginalQuery,
                               theReturnSearchPerformed,
                               theSearchReturn,
                               theLabelReturns);

        // Put everything together to define the complete query

        gov.nih.nlm.se3.core.QueryBeans.Query theSEOLQuery =
            new gov.nih.nlm.se3.core.QueryBeans.Query(inQuery.getSource(),
                                                      theSearchNode,
                                                      theReturn);
        return theSEOLQuery;
    }

    /**
     * Executes the query, and fetch the results.
     *
     * @param    inQuery       Query to execute.
     *
     * @return   The complete query result.
     *
     * @exception SyntaxException   Thrown on syntax errors.
     * @exception Exception         Thrown on failures
     */

    private QueryResult executeSearch(gov.nih.nlm.se3.core.QueryBeans.Query inQuery)
        throws SyntaxException, Exception {

        // Execute the query.

        QueryResult theQueryResult = querySearch(inQuery);

        // If this was a failure, generate an exception.

        if (theQueryResult.getIsFailure()) {
            Failure theFailure = theQueryResult.getFailure();
            // Only a failure of type "SyntaxError" becomes a SyntaxException. Every other failure
            // type is raised as a plain Exception carrying the server's message.
            if (!theFailure.getType().equals("SyntaxError")) {
                throw new Exception(theFailure.getMessage());
            }
            throw new SyntaxException(theFailure.getMessage());
        }

        return theQueryResult;
    }

    /**
     * Massage corpus text statistics into UniqueText objects.
     *
     * @param    inTextContent    corpus text statistics
     *
     * @return   equivalent UniqueText objects
     */

    private UniqueText[] buildUniqueTexts(TextContent inTextContent) {

        // Set up local variables, including the corresponding arrays in the
        // TextContent object.

        ExactArea theExactArea = inTextContent.getExactArea();
        // The same flag, true, is passed to both the count and the element accessors, so the
        // indexes stay consistent.
        int theNTextStats = inTextContent.getNTextStatss(true);
        UniqueText[] theUniqueTexts = new UniqueText[theNTextStats];

        // Transfer each TextStats element to corresponding UniqueText.

        for (int i=0; i<theNTextStats; i++) {
            TextStats theTextStats = inTextContent.getTextStats(i,true);
            UniqueText theUniqueText = new UniqueText();
            theUniqueText.mText = theTextStats.getText();
            // mCount is filled from the search doc count, the same value as mSearchDocCount.
            theUniqueText.mCount = theTextStats.getSearchDocCount();
            theUniqueText.mCorpusDocCount = theTextStats.getCorpusDocCount();
            theUniqueText.mSearchDocCount = theTextStats.getSearchDocCount();
            theUniqueText.mWeightedDocCount = theTextStats.getWeightedDocCount();
            theUniqueText.mSignificance = theTextStats.getSignificance();
            theUniqueText.mExactArea = theExactArea;
            theUniqueTexts[i] = theUniqueText;
        }

        // Now, return the array of equivalent UniqueText objects

        return theUniqueTexts;
    }

    /**
     * Massage term statistics into UniqueTerm objects.
     *
     * @param    inTermContent    term statistics
     *
     * @return   equivalent UniqueTerm objects
     */

    private UniqueTerm[] buildUniqueTerms(TermContent inTermContent) {

        // Set up local variables, including the corresponding arrays in the
        // TermContent object.

        FreeArea theFreeArea = inTermContent.getFreeArea();
        int theNTermStats = inTermContent.getNTermStatss();
        UniqueTerm[] theUniqueTerms = new UniqueTerm[theNTermStats];

        // Transfer each TermStats element to corresponding UniqueTerm.

        for (int i=0; i<theNTermStats; i++) {
            TermStats theTermStats =
                inTermContent.getTermStats(i);
            UniqueTerm theUniqueTerm = new UniqueTerm();
            theUniqueTerm.mTerm = theTermStats.getTerm();
            theUniqueTerm.mNormTerm = theTermStats.getNormTerm();
            theUniqueTerm.mWasSearchTerm = theTermStats.getWasSearchTerm();
            theUniqueTerm.mCorpusScoreCount = theTermStats.getCorpusScoreCount();
            theUniqueTerm.mWeightedScoreCount = theTermStats.getWeightedScoreCount();
            theUniqueTerm.mSignificance = theTermStats.getSignificance();
            theUniqueTerm.mSemanticGroupNs = theTermStats.getSemanticGroupNs();
            theUniqueTerm.mFreeArea = theFreeArea;
            theUniqueTerms[i] = theUniqueTerm;
        }

        // Now, return the array of equivalent UniqueTerm objects

        return theUniqueTerms;
    }

    /**
     * Massage Query Analysis results into TermAnalysis objects.
     *
     * @param    inLabel          Label the analysis belongs to.
     * @param    inQueryAnalysis  Query Analysis for the current expression.
     *
     * @return   array of TermAnalysis objects.
     */

    private TermAnalysis[] buildTermAnalyses(String inLabel, QueryAnalysis inQueryAnalysis) {

        // Set up local variables, including the corresponding arrays in the
        // QueryAnalysis object.

        ArrayList theTermAnalysisList = new ArrayList();
        HashSet theTermAnalysisSet = new HashSet();

        // First, look at the term analysis.

        int theNTermEvaluations = inQueryAnalysis.getNTermEvaluations();
        for (int i=0; i<theNTermEvaluations; i++) {

            // Deal with relaxed evaluations specially: they contribute their
            // tokens, sub-phrases and full phrase.

            TermEvaluation theTermEvaluation = inQueryAnalysis.getTermEvaluation(i);
            if (theTermEvaluation instanceof RelaxedEvaluation) {

                // First, we do the tokens themselves.

                RelaxedEvaluation theRelaxedEvaluation = (RelaxedEvaluation)theTermEvaluation;
                int theNTokens = theRelaxedEvaluation.getNTokens();
                for (int j=0; j<theNTokens; j++) {

                    // Deal with the token itself... skip stop words.

                    ConceptEvaluation theToken = theRelaxedEvaluation.getToken(j);
                    // Stop-word tokens are dropped here, so they never reach the term analysis
                    // list.
                    if (!theToken.getIsStopWord()) {

                        // Create the term analysis entry based on the token.

                        String theTokens = theToken.getTerm();
                        // The dedup key is label, lower-cased term and area name, separated by
                        // "|". For example, "Cancer" and "cancer" in the same area of one label
                        // collapse to the first one seen. Because the label is part of the key,
                        // labels never suppress each other.
                        String theKey = inLabel + "|" +
                                        theTokens.toLowerCase() + "|" +
                                        theToken.getArea().getMinimalPartialName();
                        if (!theTermAnalysisSet.contains(theKey)) {

                            // We have a token... add it to our list.

                            TermAnalysis theTermAnalysis = new TermAnalysis();
                            theTermAnalysis.mLabel = inLabel;
                            theTermAnalysis.mTerm = theTokens;
                            theTermAnalysis.mArea = theToken.getArea();
                            theTermAnalysis.mFragmentType = theToken.getFragmentType();
                            theTermAnalysis.mDocCount = theToken.getDocCount();
                            theTermAnalysis.mSynonyms = theToken.getSynonyms();
                            theTermAnalysis.mFoundVariants = theToken.getFoundVariants();
                            theTermAnalysisList.add(theTermAnalysis);
                            theTermAnalysisSet.add(theKey);
                        }
                    }
                }

                // Now, do the phrases.  These are only used if we have more
                // than one token.

                if (theNTokens > 1) {
                    int theNSubPhrases = theRelaxedEvaluation.getNSubPhrases();
                    for (int j=0; j<theNSubPhrases; j++) {
                        ConceptEvaluation theSubPhrase = theRelaxedEvaluation.getSubPhrase(j);

                        // Ignore phrases without synonyms.

                        if (theSubPhrase.getNSynonyms() > 0) {
                            String theTokens = theSubPhrase.getTerm();
                            String theKey = inLabel + "|" +
                                    theTokens.toLowerCase() + "|" +
                                    theSubPhrase.getArea().getMinimalPartialName();
                            if (!theTermAnalysisSet.contains(theKey)) {
                                TermAnalysis theTermAnalysis = new TermAnalysis();
                                theTermAnalysis.mLabel = inLabel;
                                theTermAnalysis.mTerm = theTokens;
                                theTermAnalysis.mArea = theSubPhrase.getArea();
                                theTermAnalysis.mFragmentType = theSubPhrase.getFragmentType();
                                theTermAnalysis.mDocCount = theSubPhrase.getDocCount();
                                theTermAnalysis.mSynonyms = theSubPhrase.getSynonyms();
                                theTermAnalysis.mFoundVariants = theSubPhrase.getFoundVariants();
                                theTermAnalysisList.add(theTermAnalysis);
                                theTermAnalysisSet.add(theKey);
                            }
                        }
                    }

                    // Finally, the full phrase. In this case, just create a
                    // TermAnalysis entity basically like any other suggestion.

                    ConceptEvaluation theFullPhrase = theRelaxedEvaluation.getFullPhrase();
                    String theTokens = theFullPhrase.getTerm();
                    String theKey = inLabel + "|" +
                            theTokens.toLowerCase() + "|" +
                            theFullPhrase.getArea().getMinimalPartialName();
                    if (!theTermAnalysisSet.contains(theKey)) {
                        TermAnalysis theTermAnalysis = new TermAnalysis();
                        theTermAnalysis.mLabel = inLabel;
                        theTermAnalysis.mTerm = theTokens;
                        theTermAnalysis.mArea = theFullPhrase.getArea();
                        theTermAnalysis.mFragmentType = theFullPhrase.getFragmentType();
                        theTermAnalysis.mDocCount = theFullPhrase.getDocCount();
                        theTermAnalysis.mSynonyms = theFullPhrase.getSynonyms();
                        theTermAnalysis.mFoundVariants = theFullPhrase.getFoundVariants();
                        theTermAnalysisList.add(theTermAnalysis);
                        theTermAnalysisSet.add(theKey);
                    }
                }

            } else if (theTermEvaluation instanceof ConceptEvaluation) {

                // Concept evaluation... take it with its synonyms.
                ConceptEvaluation theExpanded = (ConceptEvaluation)theTermEvaluation;
                String theTokens = theExpanded.getTerm();
                String theKey = inLabel + "|" +
                        theTokens.toLowerCase() + "|" +
                        theExpanded.getArea().getMinimalPartialName();
                if (!theTermAnalysisSet.contains(theKey)) {
                    TermAnalysis theTermAnalysis = new TermAnalysis();
                    theTermAnalysis.mLabel = inLabel;
                    theTermAnalysis.mTerm = theTokens;
                    theTermAnalysis.mArea = theExpanded.getArea();
                    theTermAnalysis.mFragmentType = theExpanded.getFragmentType();
                    theTermAnalysis.mDocCount = theExpanded.getDocCount();
                    theTermAnalysis.mSynonyms = theExpanded.getSynonyms();
                    theTermAnalysis.mFoundVariants = theExpanded.getFoundVariants();
                    theTermAnalysisList.add(theTermAnalysis);
                    theTermAnalysisSet.add(theKey);
                }

            } else {

                // The basic case... no synonyms.

                String theTokens = theTermEvaluation.getTerm();
                String theKey = inLabel + "|" +
                        theTokens.toLowerCase() + "|" +
                        theTermEvaluation.getArea().getMinimalPartialName();
                if (!theTermAnalysisSet.contains(theKey)) {
                    TermAnalysis theTermAnalysis = new TermAnalysis();
                    theTermAnalysis.mLabel = inLabel;
                    theTermAnalysis.mTerm = theTokens;
                    theTermAnalysis.mArea = theTermEvaluation.getArea();
                    theTermAnalysis.mFragmentType = theTermEvaluation.getFragmentType();
                    theTermAnalysis.mDocCount = theTermEvaluation.getDocCount();
                    // A plain TermEvaluation carries no synonyms, so the shared empty array is
                    // used to keep mSynonyms non-null.
                    theTermAnalysis.mSynonyms = kNoStrings;
                    theTermAnalysis.mFoundVariants = theTermEvaluation.getFoundVariants();
                    theTermAnalysisList.add(theTermAnalysis);
                    theTermAnalysisSet.add(theKey);
                }
            }
        }

        // Now, turn the array list into a "normal" array.

        TermAnalysis[] theTermAnalyses =
            (TermAnalysis[])theTermAnalysisList.toArray(new TermAnalysis[theTermAnalysisList.size()]);

        // Sort things by phrase length, synonym count and document count.

        SortUtils.sort(new ArrayComparators.ObjectArrayComparator(theTermAnalyses) {
                @Override
                public int compareIndexes(int inIndex1, int inIndex2) {
                    TermAnalysis[] theTermAnalyses = (TermAnalysis[])getObjects();
                    TermAnalysis theTermAnalysis1 = theTermAnalyses[inIndex1];
                    TermAnalysis theTermAnalysis2 = theTermAnalyses[inIndex2];
                    // The arguments are swapped so the sort is descending. Longer terms come
                    // first, then terms with more synonyms, then terms with higher document
                    // counts. For example, "heart attack" (12 chars) sorts before "heart" (5
                    // chars).
                    int theDif = theTermAnalysis2.getTerm().length() - theTermAnalysis1.getTerm().length();
                    if (theDif == 0) {
                        theDif = theTermAnalysis2.getNSynonyms() - theTermAnalysis1.getNSynonyms();
                        if (theDif == 0) {
                            theDif = theTermAnalysis2.getDocCount() - theTermAnalysis1.getDocCount();
                        }
                    }
                    return theDif;
                }
            }
        );

        // Now, return the array.

        return theTermAnalyses;
    }

    /**
     * Massage Query Analysis results into SpellingSuggestion objects.
     *
     * @param    inLabel          Label the analysis belongs to.
     * @param    inQueryAnalysis  Query Analysis for the current expression.
     *
     * @return   array of SpellingSuggestion objects.
     */

    private SpellingSuggestion[] buildSpellingSuggestions(String inLabel,
                                                          QueryAnalysis inQueryAnalysis) {

        // Set up local variables, including the corresponding arrays in the
        // QueryAnalysis object.  We create an array list to pick up
        // non-empty suggestion entries.

        ArrayList theSuggestionList = new ArrayList();

        // Now, get the spelling suggestions.  Create a SpellingSuggestion
        // object for each suggestion.

        int theNSuggestions = inQueryAnalysis.getNSpellingSuggestions();
        for (int i=0; i<theNSuggestions; i++) {
            gov.nih.nlm.se3.core.SuggestionBeans.SpellingSuggestion theSuggestion =
                inQueryAnalysis.getSpellingSuggestion(i);

            // Loop through the alternatives for this suggestion, extracting
            // the interesting things and adding to a list.  Omit alternatives
            // whose fixed word has no hits.

            ArrayList theAlternativesList = new ArrayList();
            int theNAlternatives = theSuggestion.getNSpellingAlternatives();
            for (int j=0; j<theNAlternatives; j++) {
                gov.nih.nlm.se3.core.SuggestionBeans.SpellingAlternative theAlternative =
                    theSuggestion.getSpellingAlternative(j);

                // Create the spelling alternative and add it to the list.

                if (theAlternative.getWordEvaluation().getDocCount() > 0) {

                    // Extract the information scattered around
                    // theAlternative.

                    SpellingAlternative theSpellingAlternative =
                        new SpellingAlternative();
                    theSpellingAlternative.mFix =
                        theAlternative.getFix();
                    theSpellingAlternative.mFixedExpr =
                        theAlternative.getParsableEvaluation().getExpression();
                    theSpellingAlternative.mFixedExprDocCount =
                        theAlternative.getParsableEvaluation().getDocCount();
                    theSpellingAlternative.mFixedTerm =
                        theAlternative.getTermEvaluation().getExpression();
                    theSpellingAlternative.mFixedTermDocCount =
                        theAlternative.getTermEvaluation().getDocCount();
                    theSpellingAlternative.mFixedWord =
                        theAlternative.getWordEvaluation().getExpression();
                    theSpellingAlternative.mFixedWordDocCount =
                        theAlternative.getWordEvaluation().getDocCount();
                    theAlternativesList.add(theSpellingAlternative);

                }
            }

            // List is done.  Turn it into an array, and create a simple
            // SpellingSuggestion object.

            if (theAlternativesList.size() > 0) {
                SpellingAlternative[] theSpellingAlternatives =
                    (SpellingAlternative[])theAlternativesList.toArray(new SpellingAlternative[theAlternativesList.size()]);
                SpellingSuggestion theSpellingSuggestion =
                    new SpellingSuggestion();
                theSpellingSuggestion.mLabel = inLabel;

                // Extract the information scattered around in theSuggestion
                theSpellingSuggestion.mProblem = theSuggestion.getProblem();
                theSpellingSuggestion.mProblemExpr = theSuggestion.getParsableExpr();
                theSpellingSuggestion.mProblemTerm = theSuggestion.getProblemTerm();
                theSpellingSuggestion.mProblemWord = theSuggestion.getProblemWord();
                theSpellingSuggestion.mAlternatives = theSpellingAlternatives;
                theSuggestionList.add(theSpellingSuggestion);
            }
        }

        SpellingSuggestion[] theSuggestions =
            (SpellingSuggestion[])theSuggestionList.toArray(new SpellingSuggestion[theSuggestionList.size()]);

        // Now, return the array of SpellingSuggestion objects.

        return theSuggestions;
    }

    /**
     * Massage Query Analysis results into TermSuggestion objects.
     *
     * @param    inLabel          Label the analysis belongs to.
     * @param    inQueryAnalysis  Query Analysis for the current expression.
     *
     * @return   array of TermSuggestion objects.
     */

    private TermSuggestion[] buildTermSuggestions(String inLabel,
                                                  QueryAnalysis inQueryAnalysis) {

        // Set up local variables, including the corresponding arrays in the
        // QueryAnalysis object.

        ArrayList theSuggestionList = new ArrayList();

        // Now, get the term suggestions.  Create a TermSuggestion
        // object for each suggestion.

        int theNSuggestions = inQueryAnalysis.getNTermSuggestions();
        for (int i=0; i<theNSuggestions; i++) {
            gov.nih.nlm.se3.core.SuggestionBeans.TermSuggestion theSuggestion =
                inQueryAnalysis.getTermSuggestion(i);

            // Create a TermAlternative entry for each alternative.

            int theNAlternatives = theSuggestion.getNTermAlternatives();
            TermAlternative[] theTermAlternatives =
                new TermAlternative[theNAlternatives];
            for (int j=0; j<theNAlternatives; j++) {
                gov.nih.nlm.se3.core.SuggestionBeans.TermAlternative theAlternative =
                    theSuggestion.getTermAlternative(j);
                TermAlternative theTermAlternative = new TermAlternative();
                theTermAlternative.mFix = theAlternative.getFix();
                theTermAlternative.mFixedExpr = theAlternative.getParsableEvaluation().getExpression();
                theTermAlternative.mFixedExprDocCount = theAlternative.getParsableEvaluation().getDocCount();
                theTermAlternative.mFixedTerm = theAlternative.getTermEvaluation().getExpression();
                theTermAlternative.mFixedTermDocCount = theAlternative.getTermEvaluation().getDocCount();
                theTermAlternatives[j] = theTermAlternative;
            }

            // Create the term suggestion and add it to the list
            TermSuggestion theTermSuggestion = new TermSuggestion();
            theTermSuggestion.mLabel = inLabel;
            theTermSuggestion.mProblem = theSuggestion.getProblem();
            theTermSuggestion.mProblemExpr = theSuggestion.getParsableExpr();
            theTermSuggestion.mProblemTerm = theSuggestion.getProblemTerm();
            theTermSuggestion.mAlternatives = theTermAlternatives;
            theSuggestionList.add(theTermSuggestion);
        }

        TermSuggestion[] theSuggestions =
            (TermSuggestion[])theSuggestionList.toArray(new TermSuggestion[theSuggestionList.size()]);

        // Now, return the array of TermSuggestion objects.

        return theSuggestions;
    }

    /**
     * Massage Query Analysis results into ExprSuggestion objects.
     *
     * @param    inLabel          Label the analysis belongs to.
     * @param    inQueryAnalysis  Query Analysis for the current expression.
     *
     * @return   array of ExprSuggestion objects.
     */

    private ExprSuggestion[] buildExprSuggestions(String inLabel,
                                                  QueryAnalysis inQueryAnalysis) {

        // Set up local variables, including the corresponding arrays in the
        // QueryAnalysis object.

        ArrayList theSuggestionList = new ArrayList();

        // Now, get the expression suggestions.  Create a ExprSuggestion
        // object for each suggestion.

        int theNSuggestions = inQueryAnalysis.getNExprSuggestions();
        for (int i=0; i<theNSuggestions; i++) {
            gov.nih.nlm.se3.core.SuggestionBeans.ExprSuggestion theSuggestion =
                inQueryAnalysis.getExprSuggestion(i);

            // Create an ExprAlternative entry for each alternative.

            int theNAlternatives = theSuggestion.getNExprAlternatives();
            ExprAlternative[] theExprAlternatives =
                new ExprAlternative[theNAlternatives];
            for (int j=0; j<theNAlternatives; j++) {
                gov.nih.nlm.se3.core.SuggestionBeans.ExprAlternative theAlternative =
                    theSuggestion.getExprAlternative(j);
                ExprAlternative theExprAlternative = new ExprAlternative();
                theExprAlternative.mFix = theAlternative.getFix();
                theExprAlternative.mFixedExpr =
                    theAlternative.getParsableEvaluation().getExpression();
                theExprAlternative.mFixedExprDocCount =
                    theAlternative.getParsableEvaluation().getDocCount();
                theExprAlternatives[j] = theExprAlternative;
            }

            // Create the expression suggestion and add it to the list

            ExprSuggestion theExprSuggestion = new ExprSuggestion();
            theExprSuggestion.mLabel = inLabel;
            theExprSuggestion.mProblem = theSuggestion.getProblem();
            theExprSuggestion.mProblemExpr = theSuggestion.getParsableExpr();
            theExprSuggestion.mAlternatives = theExprAlternatives;
            theSuggestionList.add(theExprSuggestion);
        }

        ExprSuggestion[] theExprSuggestions =
            (ExprSuggestion[])theSuggestionList.toArray(new ExprSuggestion[theSuggestionList.size()]);

        // Now, return the array of ExprSuggestion objects.

        return theExprSuggestions;
    }

    /**
     * Massage Query Analysis results into Analysis objects.  We create one
     * analysis object per label for which we have results, plus another
     * object for the global analysis of the search.
     *
     * @param    inAnalysisOptions  Analysis options of the query.
     * @param    inQueryResult      Query result for the current expression.
     *
     * @return   map from label name to Analysis objects.
     */

    private HashMap buildAnalyses(AnalysisOptions inAnalysisOptions, QueryResult inQueryResult) {

        // Create the map of result objects.

        HashMap theAnalysisMap = new HashMap();

        // Get the list of label result names.  Loop so that we pick up the
        // global results under a filler name first.  Then, the loop picks up
        // the label names.

        String[] theLabels = inQueryResult.getLabelResultNames();
        // The loop starts at -1 so that the search-level analysis is stored first under the name
        // "global_analysis", followed by one entry per label result. A label named
        // "global_analysis" would overwrite that entry in the map.
        for (int n=-1; n<theLabels.length; n++) {

            // First, decide whether this is the global analysis or a label
            // result.  Grab the query analysis object as we go.

            String theLabel;
            QueryAnalysis theQueryAnalysis;
            if (n < 0) {
                theLabel = "global_analysis";
                theQueryAnalysis = inQueryResult.getSearchResult().getQueryAnalysis();
            } else {
                theLabel = theLabels[n];
                theQueryAnalysis = inQueryResult.getLabelResult(theLabel).getQueryAnalysis();
            }

            // This assumes each returned analysis has a label evaluation. buildQuery requests the
            // same query analysis for the search and for every label whenever analysis options are
            // set.
            Evaluation theEvaluation = theQueryAnalysis.getLabelEvaluation();

            // Create the analysis object now that we have the evaluation.

            Analysis theAnalysis = new Analysis();
            theAnalysis.mLabel = theLabel;
            theAnalysis.mExpression = theEvaluation.getExpression();
            theAnalysis.mDocCount = theEvaluation.getDocCount();

            // Now, pick up the various types of suggestions.  We examine the
            // options requested to decide what to build.

            if (inAnalysisOptions.getGetTermAnalysis()) {
                theAnalysis.mTermAnalyses = buildTermAnalyses(theLabel,theQueryAnalysis);
            }
            if (inAnalysisOptions.getGetSpellingSuggestions()) {
                theAnalysis.mSpellingSuggestions = buildSpellingSuggestions(theLabel,theQueryAnalysis);
            }
            if (inAnalysisOptions.getGetTermSuggestions()) {
                theAnalysis.mTermSuggestions = buildTermSuggestions(theLabel,theQueryAnalysis);
            }
            if (inAnalysisOptions.getGetExprSuggestions()) {
                theAnalysis.mExprSuggestions = buildExprSuggestions(theLabel,theQueryAnalysis);
            }

            // Now, enter this object into the map for the label in question.

            theAnalysisMap.put(theLabel,theAnalysis);
        }

        // All done... return the map that we just built.

        return theAnalysisMap;
    }

    /**
     * Massage Doc and Text  information into ResultDoc  entities.
     *
     * @param   inQueryResult    Complete query results.
     * @param   inResult         Parent Result entity.
     *
     * @return   Array holding all of the result docs for the current query.
     */

    private ResultDoc[] buildResultDocs(QueryResult inQueryResult, Result inResult) {

        // First, get the document descriptions.  If the information is null,
        // just return an empty array of docs.

        DocDescSet theDocDescSet =
            inQueryResult.getSearchResult().getDocDescSet();
        // When the server sent no doc descriptions, the shared empty array is returned instead of
        // null.
        if (theDocDescSet == null) {
            return kNoResultDocs;

        }

        // Also, grab stable information that will be used in building each
        // doc.

        int theNInfoAreas = 0;
        if (theDocDescSet.getHasInfoAreas()) {
            theNInfoAreas = theDocDescSet.getNInfoAreas();
        }

        // These are declared outside the loop, so a document with no term areas gets the previous
        // document's terms rather than null. When term areas are present every document overwrites
        // them. Index 0 matches the single term area sent in buildQuery.
        String[] theTerms = null;
        double[] theTermScores = null;

        // Build the result docs.

        int theNDocDescs = theDocDescSet.getNDocDescs();
        ResultDoc[] theResultDocs = new ResultDoc[theNDocDescs];
        for (int i=0; i<theNDocDescs; i++) {

            // Get the document and corresponding score

            DocDesc theDocDesc =
                theDocDescSet.getDocDesc(i);
            double theScore = theDocDesc.getScore();

            // Get the info areas of this doc.

            String[] theInfoTexts = new String[theNInfoAreas];
            // Info texts are read by position, so entry j lines up with the j-th requested info
            // area. When the set reports no info areas, every document gets an empty array.
            for (int j=0; j<theNInfoAreas; j++) {
                theInfoTexts[j] = theDocDesc.getDelimitedInfoText(j);
            }

            // Pick up the tokens and term scores.

            if (theDocDescSet.getHasTermAreas()) {
                theTerms = theDocDesc.getTermTokens(0);
                theTermScores = theDocDesc.getTermScores(0);
            }

            // If we have document XML, then pick it up.

            String theDocXML = theDocDesc.getXML();

            // Now, pick up the hit location information.  We also need to
            // transfer these to an equivalent object.

            HitLoc[] theHitLocs = null;
            if (theDocDesc.getHasHits()) {

                // Create a hit object for each hit.

                int theNHitPoss = theDocDesc.getNHitPoss();
                theHitLocs = new HitLoc[theNHitPoss];
                for (int j=0; j<theNHitPoss; j++) {
                    HitPos theHitPos = theDocDesc.getHitPos(j);
                    HitLoc theHitLoc = new HitLoc();
                    theHitLoc.mLabel = theHitPos.getLabel();
                    theHitLoc.mHitType = theHitPos.getHitType();
                    theHitLoc.mFragmentType = theHitPos.getFragmentType();
                    theHitLoc.mArea = theHitPos.getArea();
                    theHitLoc.mPart = theHitPos.getPart();
                    theHitLoc.mCharN = theHitPos.getCharN();
                    theHitLoc.mNChars = theHitPos.getNChars();
                    theHitLocs[j] = theHitLoc;
                }
            }

            // Now, pick up the sentence information.  We also need to
            // transfer these to an equivalent object.

            Sentence[] theSentences = null;
            if (theDocDesc.getHasSentences()) {

                // Create a sentence object for each sentence.

                int theNSentencePoss = theDocDesc.getNSentencePoss();
                theSentences = new Sentence[theNSentencePoss];
                for (int j=0; j<theNSentencePoss; j++) {
                    SentencePos theSentencePos = theDocDesc.getSentencePos(j);
                    Sentence theSentence = new Sentence();
                    theSentence.mLabel = theSentencePos.getLabel();
                    theSentence.mArea = theSentencePos.getArea();
                    theSentence.mPart = theSentencePos.getPart();
                    theSentence.mCharN = theSentencePos.getCharN();
                    theSentence.mNChars = theSentencePos.getNChars();
                    theSentence.mText = theSentencePos.getSentence();
                    theSentences[j] = theSentence;
                }

            }

            // Everything is done... create the result doc object.

            ResultDoc theResultDoc = new ResultDoc();
            // Each result doc holds a back reference to the Result that is still being filled in
            // by buildResult. Its other fields are set only after this array is returned.
            theResultDoc.mResult = inResult;
            theResultDoc.mScore = theScore;
            theResultDoc.mInfoTexts = theInfoTexts;
            theResultDoc.mTerms = theTerms;
            theResultDoc.mTermScores = theTermScores;
            theResultDoc.mDocXML = theDocXML;
            theResultDoc.mHitLocs = theHitLocs;
            theResultDoc.mSentences = theSentences;
            theResultDocs[i] = theResultDoc;
        }

        // Now, return the array of Doc information that we just got

        return theResultDocs;
    }

    /**
     * Transfers search results into a Result object.
     *
     * @param    inQuery        The client query object.
     * @param    inQueryResult  Query result data.
     *
     * @return   Result object containing results.
     *
     * @exception Exception Unexpected error.
     */

    private Result buildResult(Query inQuery,
                               QueryResult inQueryResult) throws Exception {

        // This handles null query objects, queries without a result, and
        // queries with a result.

        // Initialize all of the interesting variables.

        Result theResult = new Result();

        // Minus one marks counts that were never fetched: with no query or no query result, the
        // returned Result keeps -1 for both counts and an empty expression, so callers can tell
        // "no search ran" apart from a search that matched zero documents.
        int theDocCount = -1;
        double theScoreCount = -1;
        String theExpression = "";
        ExactArea[] theUniqueTextsAreas = kNoExactAreas;
        UniqueText[][] theUniqueTexts = new UniqueText[0][];
        FreeArea theUniqueTermsArea = null;
        UniqueTerm[] theUniqueTerms = null;
        HashMap theAnalysisMap = new HashMap();
        ExactArea[] theInfoAreas = kNoExactAreas;
        ResultDoc[] theResultDocs = kNoResultDocs;

        // Now, if we have a non null query, we can examine the query to
        // figure out which of the above has to be set to something real.

        if (inQuery !=null) {
            // A null query result means search skipped execution because the query had no clauses.
            // Only in that case are unique texts fetched straight from the corpus rather than
            // taken from a search result.
            if (inQueryResult != null) {

                // We have a non-null query result, so grab the items that
                // are reported for all types of stats.

                theDocCount = inQueryResult.getDocCount();
                theScoreCount = inQueryResult.getScoreCount();
                theExpression = inQueryResult.getExpression();

                // If unique text stats have been added, pick them up.

                if (inQuery.getOptions("UniqueTextsOptions") != null) {
                    TextContent[] theTextContents =
                        inQueryResult.getSearchResult().getTextContents();
                    // One row of unique texts is kept per returned TextContent, so
                    // theUniqueTextsAreas[i] names the area of theUniqueTexts[i].
                    theUniqueTextsAreas = new ExactArea[theTextContents.length];
                    theUniqueTexts = new UniqueText[theTextContents.length][];
                    for (int i=0; i<theTextContents.length; i++) {
                        theUniqueTextsAreas[i] = theTextContents[i].getExactArea();
                        theUniqueTexts[i] = buildUniqueTexts(theTextContents[i]);
                    }
                }

                // If unique term stats have been added, pick them up.

                if (inQuery.getOptions("UniqueTermsOptions") != null) {
                    // Only the first term content is read, because buildQuery always asks for
                    // terms over exactly one FreeArea.
                    TermContent theTermContent =
                        inQueryResult.getSearchResult().getTermContent(0);
                    theUniqueTermsArea = theTermContent.getFreeArea();
                    theUniqueTerms = buildUniqueTerms(theTermContent);
                }

                // If query analysis requested, pick it up.

                if (inQuery.getOptions("AnalysisOptions") != null) {
                    AnalysisOptions theAnalysisOptions =
                        (AnalysisOptions)inQuery.getOptions("AnalysisOptions");
                    theAnalysisMap = buildAnalyses(theAnalysisOptions,inQueryResult);
                }

                // Pick up the result docs.  We also pick up the information
                // areas requested, if result docs were requested.

                ResultDocOptions theResultDocOptions =
                    (ResultDocOptions)inQuery.getOptions("ResultDocOptions");
                if (theResultDocOptions != null) {
                    theInfoAreas = theResultDocOptions.getInfoAreas();
                }
                // Result docs are built whenever a query result exists, even with no
                // ResultDocOptions. buildResultDocs then returns the empty array if the server
                // sent no doc descriptions.
                theResultDocs = buildResultDocs(inQueryResult,theResult);

            } else if (inQuery.getOptions("UniqueTextsOptions") != null) {

                // No query result, but unique texts were requested... fetch
                // them directly.

                UniqueTextsOptions theUniqueTextsOptions =
                    (UniqueTextsOptions)inQuery.getOptions("UniqueTextsOptions");
                TextContent[] theTextContents =
                    getTextContents(theUniqueTextsOptions.getUniqueTextsAreas());
                theUniqueTextsAreas = new ExactArea[theTextContents.length];
                theUniqueTexts = new UniqueText[theTextContents.length][];
                for (int i=0; i<theTextContents.length; i++) {
                    theUniqueTextsAreas[i] = theTextContents[i].getExactArea();
                    theUniqueTexts[i] = buildUniqueTexts(theTextContents[i]);
                }
            }
        }

        // Everything is done... fill in the result object.

        theResult.mQuery = inQuery;
        theResult.mDocCount = theDocCount;
        theResult.mScoreCount = theScoreCount;
        theResult.mQueryExpression = theExpression;
        theResult.mUniqueTextsAreas = theUniqueTextsAreas;
        theResult.mUniqueTexts = theUniqueTexts;
        theResult.mUniqueTermsArea = theUniqueTermsArea;
        theResult.mUniqueTerms = theUniqueTerms;
        theResult.mAnalysisMap = theAnalysisMap;
        theResult.mInfoAreas = theInfoAreas;
        theResult.mResultDocs = theResultDocs;

        // All done, return our results...

        return theResult;
    }

    /**
     * Executes a search query. Returns a single object that holds the query
     * and all of the result information.  If the query had an embedded syntax
     * error, a <CODE>SyntaxException</CODE> will be thrown.  On success, the
     * query results are returned.  This method will also pick up unique text
     * or unique term statistics if the query has the corresponding options.
     * If the query has no clauses, no search is executed.
     *
     * @param    inQuery       Set of query nodes to execute.
     *
     * @return   Query results.
     *
     * @exception SyntaxException   Thrown on syntax errors.
     * @exception Exception         Thrown on other failures
     */

    public Result search(Query inQuery)
        throws SyntaxException, Exception {

        // Set up local variables for the information to be returned in the
        // result.

        long theExecuteSearchTime = 0;

        QueryToXML theQueryToXML = null;
        QueryResultToXML theQueryResultToXML = null;
        QueryResult theQueryResult = null;

        // If we have a query with at least one clause, create an XML version
        // of the query, and then execute the query against the server.

        if (inQuery != null) {
            // A query with no clauses is never sent to the server. buildResult then receives a
            // null query result.
            if (inQuery.getNClauses() != 0) {

                // Bundle the query into an XML query, and execute the query.

                gov.nih.nlm.se3.core.QueryBeans.Query theQuery =
                    buildQuery(inQuery);
                // The elapsed time covers only the server round trip, not building the query, and
                // it is not stored in the result.
                long theStartTime = System.currentTimeMillis();
                theQueryResult = executeSearch(theQuery);
                theExecuteSearchTime =
                    System.currentTimeMillis() - theStartTime;
            }
        }

        // Now, make up a result object, and return it.

        Result theResult = buildResult(inQuery,theQueryResult);
        return theResult;
    }

    /**
     * Returns the XML associated with a document.  The document must be
     * uniquely identified by the value of a specific ExactArea.
     *
     * @param  inDoc           Doc to query against.
     * @param  inUniqueIdArea  ExactArea that must be unique.
     * @param  inUniqueId      Value that must be unique.
     *
     * @return  The corresponding XML.
     *
     * @exception Exception   Thrown on problems.
     */

    public String getXML(Doc inDoc, ExactArea inUniqueIdArea, String inUniqueId)
        throws Exception {

        // Build a query object that will enable us to get exactly the doc of
        // interest, using an unexpanded ExpressionClause.

        Query theQuery = new Query(inDoc);
        // The id is sent as an unexpanded expression in the given area. "None" prevents synonym or
        // variant expansion from matching other documents.
        theQuery.addClause(new ExpressionClause("Label",inUniqueIdArea,false,"None",inUniqueId));
        // This asks for the document XML along with the result docs.
        theQuery.addOptions(new ResultDocOptions(1,ResultDocOptions.kLastDocument,null,true,false));
        Result theResult = search(theQuery);
        // Exactly one match is required. Zero or several matching documents are reported as errors
        // instead of returning an arbitrary document's XML.
        if (theResult.getNResultDocs() == 0) {
            throw new Exception("Doc not found for " +
                                inUniqueIdArea.getMinimalPartialName() + " = " +
                                inUniqueId);
        } else if (theResult.getNResultDocs() > 1) {
            throw new Exception("Multiple docs found for " +
                                inUniqueIdArea.getMinimalPartialName() + " = " +
                                inUniqueId);
        }
        return theResult.getResultDoc(0).getDocXML();
    }

    /**
     * Returns a series of texts and their statistics for each of the given
     * exact areas.
     *
     * @param    inUniqueTextsAreas   Exact areas to fetch the unique texts for.
     *
     * @return   Returns an array of statistics for each text area.
     *
     * @exception   Exception   Thrown on unexpected failure.
     */

    public UniqueText[][] getUniqueTexts(ExactArea[] inUniqueTextsAreas)
        throws Exception {

        // Pick up the statistics.

        TextContent[] theTextContents = getTextContents(inUniqueTextsAreas);
        UniqueText[][] theUniqueTexts = new UniqueText[theTextContents.length][];
        for (int i=0; i<theTextContents.length; i++) {
            theUniqueTexts[i] = buildUniqueTexts(theTextContents[i]);
        }

        // All done... return the statistics that we just picked up.

        return theUniqueTexts;
    }

}
