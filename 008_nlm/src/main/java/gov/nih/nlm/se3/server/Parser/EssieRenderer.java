/*
 * Turns a tree of expression nodes back into query text in ESSIE operator syntax, either as plain
 * text or as XML-styled markup with <op> and <term> tags. The public renderExpression overloads
 * create one StringBuffer and start a recursive walk. The private renderExpression picks a layout
 * for each node from kOpAiriness. The layout helpers then emit child subexpressions through
 * renderChildExpr and the node's own operator text through renderOp. renderChildExpr compares
 * kPrecidences levels, via getPrecidence, to decide when a child needs parentheses. Operator
 * spellings are read from Preferences once at class load, and the same names fill kKeywordOps so
 * that escapeOps can escape bare text matching an operator.
 */
package gov.nih.nlm.se3.server.Parser;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExprBeans.ExprNodeRegistry;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AlwaysNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndFavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNotNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.ConstantNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.FavorNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.NotNode;
import gov.nih.nlm.se3.server.Expressions.ExactHitNodes.ExactTopicNode;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FarNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.FreeTopicNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.NearNode;
import gov.nih.nlm.se3.server.Expressions.FreeHitNodes.StretchNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.BoostNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ChopNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.ClipNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.CropNode;
import gov.nih.nlm.se3.server.Expressions.ScoreNodes.WeightNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.LoadFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveDocScoresNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveExactHitsNode;
import gov.nih.nlm.se3.server.Expressions.StoreNodes.SaveFreeHitsNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.DocNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.LabelNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.ParsableNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TextNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TokensNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TopicNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextCaseNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextRangeNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextStringNode;
import gov.nih.nlm.se3.server.Expressions.TextNodes.TextTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.StopWordNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokenNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensConceptNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensMargaritaNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensRelaxNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensStringNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTermNode;
import gov.nih.nlm.se3.server.Expressions.TokensNodes.TokensTranslationNode;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 * This class renders an ESSIE-style parse tree
 * to an ESSIE-style query string.
 *
 */
public class EssieRenderer extends ExprNodeRegistry  implements RendererInterface
{
    ///////////////
    // CONSTANTS //
    ///////////////

    public static final boolean kUseTrailingAreaOps =
        Preferences.getBoolean("se3.essie_parser.trailing_area_ops");

    // Escape character
    // ================
    public static final char kEscapeChar = '\\';


    // Operator names
    // ==============
    public static final String kQuoteOpName = "\"";

    /**
     * Grouping characters written in plain form by renderChildExpr and by the expand-list branch
     * of renderExpression; XML form uses the styled variants below.
     */
    public static final String kLeftParenOpName = "(";

    public static final String kRightParenOpName = ")";

    public static final String kLeftBracketOpName = "[";

    public static final String kRightBracketOpName = "]";

    /**
     * Holds the same five single-character operators as the constants above, given to escapeOps as
     * characters to escape in unquoted text.
     */
    public static final String kCharOps = "\"()[]";

    /**
     * In XML form the grouping parentheses are tagged as operators, matching how renderOp tags
     * operator text, so styled output marks every operator the same way.
     */
    public static final String kStyledLeftParenOpName =
        "<op>"+kLeftParenOpName+"</op>";

    public static final String kStyledRightParenOpName =
        "<op>"+kRightParenOpName+"</op>";


    // Boolean expression operators
    // ============================
    public static final String kAndOpName =
        Preferences.getString("se3.essie_parser.op_name.and","AND" );

    /**
     * Rendered with a bracketed strength from the node's getStrengthString, as is FAVOR below.
     */
    public static final String kAndFavorOpName =
        Preferences.getString("se3.essie_parser.op_name.and_favor","AND_FAVOR" );

    public static final String kAndNotOpName =
        Preferences.getString("se3.essie_parser.op_name.and_not","AND_NOT" );

    public static final String kFavorOpName =
        Preferences.getString("se3.essie_parser.op_name.favor","FAVOR" );

    public static final String kNotOpName =
        Preferences.getString("se3.essie_parser.op_name.not","NOT" );

    public static final String kOrOpName =
        Preferences.getString("se3.essie_parser.op_name.or","OR" );

    /**
     * Bracketed after NOT or AND_NOT when the node reports fuzzy, giving a form such as
     * NOT[FUZZY].
     */
    public static final String kFuzzyValue =
        Preferences.getString("se3.essie_parser.value_name.fuzzy","FUZZY" );

    /**
     * AlwaysNode's boolean value picks between this name and the always-true name below.
     */
    public static final String kAlwaysFalseOpName =
        Preferences.getString("se3.essie_parser.op_name.always_false","NONE" );

    public static final String kAlwaysTrueOpName =
        Preferences.getString("se3.essie_parser.op_name.always_true","ALL" );

    /**
     * Rendered as this name followed by the node's value string in brackets.
     */
    public static final String kConstantOpName =
        Preferences.getString("se3.essie_parser.op_name.constant","CONST" );

    public static final String kMissingOpName =
        Preferences.getString("se3.essie_parser.op_name.missing","MISSING" );

    public static final String kExactExpandOpName =
        Preferences.getString("se3.essie_parser.op_name.exact_expand","_EXACT_EXPAND" );

    /**
     * Not produced by renderOp; renderExpression writes it directly between the children of an
     * expand node when details are shown.
     */
    public static final String kExpandMergeOpName =
        Preferences.getString("se3.essie_parser.op_name.expand_merge","_EXPAND_MERGE" );

    /**
     * Exact-topic and free-topic nodes render this kind of name followed by their grades string in
     * brackets.
     */
    public static final String kExactTopicOpName =
        Preferences.getString("se3.essie_parser.op_name.exact_topic","_EXACT_TOPIC" );


    // Free text operators
    // ===================
    public static final String kAdjacentOpName =
        Preferences.getString("se3.essie_parser.op_name.adjacent","ADJ" );

    public static final String kExcludeOpName =
        Preferences.getString("se3.essie_parser.op_name.exclude","EXCLUDE" );

    public static final String kFarOpName =
        Preferences.getString("se3.essie_parser.op_name.far","FAR" );

    public static final String kFreeExpandOpName =
        Preferences.getString("se3.essie_parser.op_name.free_expand","_FREE_EXPAND" );

    public static final String kFreeTopicOpName =
        Preferences.getString("se3.essie_parser.op_name.free_topic","_FREE_TOPIC" );

    public static final String kMergeOpName =
        Preferences.getString("se3.essie_parser.op_name.merge","MERGE" );

    public static final String kNearOpName =
        Preferences.getString("se3.essie_parser.op_name.near","NEAR" );

    /**
     * StretchNode.getBefore chooses between this name and the after name, each followed by the
     * node's token in brackets.
     */
    public static final String kStretchBeforeOpName =
        Preferences.getString("se3.essie_parser.op_name.stretch_before","_STRETCH_LEFT" );

    public static final String kStretchAfterOpName =
        Preferences.getString("se3.essie_parser.op_name.stretch_after","_STRETCH_RIGHT" );


    // Store operators
    // ===============
    public static final String kLoadDocScoresOpName =
        Preferences.getString("se3.essie_parser.op_name.load_doc_scores","TOPIC" );

    /**
     * The three load operators omit the data-set name when it equals "Topics", unlike the save
     * operators, which always write it.
     */
    public static final String kLoadFreeHitsOpName =
        Preferences.getString("se3.essie_parser.op_name.load_free_hits","TOPIC_HITS" );

    public static final String kLoadExactHitsOpName =
        Preferences.getString("se3.essie_parser.op_name.load_exact_hits","_TOPIC_EXACT_HITS" );

    public static final String kSaveDocScoresOpName =
        Preferences.getString("se3.essie_parser.op_name.save_doc_scores","_SAVE_TOPIC" );

    public static final String kSaveFreeHitsOpName =
        Preferences.getString("se3.essie_parser.op_name.save_free_hits","_SAVE_TOPIC_HITS" );

    public static final String kSaveExactHitsOpName =
        Preferences.getString("se3.essie_parser.op_name.save_exact_hits","_SAVE_TOPIC_EXACT_HITS" );


    // Structural operators
    // ====================
    public static final String kAreaOpName =
        Preferences.getString("se3.essie_parser.op_name.area","AREA" );

    public static final String kDocOpName =
        Preferences.getString("se3.essie_parser.op_name.doc","DOC" );

    public static final String kExactScoreOpName =
        Preferences.getString("se3.essie_parser.op_name.exact_score","_EXACT_SCORE" );

    /**
     * First of six names that renderOp chooses by the expansion level 0 to 5 of expansion nodes;
     * this one is level 0.
     */
    public static final String kNoExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.no_expansion","NO_EXPAND" );

    public static final String kCaseExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.case_expansion","CASE_EXPAND" );

    public static final String kTermExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.term_expansion","TERM_EXPAND" );

    public static final String kConceptExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.concept_expansion","CONCEPT_EXPAND" );

    public static final String kRelaxationExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.relaxation_expansion","RELAX_EXPAND" );

    /**
     * Level 5, the last expansion level handled before the error marker.
     */
    public static final String kMargaritaExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.margarita_expansion","LOSSY_EXPAND" );

    public static final String kFreeScoreOpName =
        Preferences.getString("se3.essie_parser.op_name.free_score","SCORE" );

    /**
     * Label, parsed and search names appear only when details are requested; otherwise renderOp
     * writes nothing for those nodes.
     */
    public static final String kLabelOpName =
        Preferences.getString("se3.essie_parser.op_name.label","_LABEL" );

    public static final String kParsedOpName =
        Preferences.getString("se3.essie_parser.op_name.parsed","_PARSED" );

    /**
     * Wraps the raw text of a parsable node that has not been parsed, quoted and escaped.
     */
    public static final String kParsableOpName =
        Preferences.getString("se3.essie_parser.op_name.parsable","_PARSABLE" );

    public static final String kSearchOpName =
        Preferences.getString("se3.essie_parser.op_name.search","_SEARCH" );

    public static final String kTermOpName =
        Preferences.getString("se3.essie_parser.op_name.term","_TERM" );

    public static final String kTextOpName =
        Preferences.getString("se3.essie_parser.op_name.text","_TEXT" );

    public static final String kTokensOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens","_TOKENS" );

    public static final String kTopicOpName =
        Preferences.getString("se3.essie_parser.op_name.topic","_NEW_TOPIC" );


    // Term operators
    // ==============
    public static final String kTextCaseOpName =
        Preferences.getString("se3.essie_parser.op_name.text_case","_TEXT_CASE" );

    public static final String kTextStringOpName =
        Preferences.getString("se3.essie_parser.op_name.text_string","_TEXT_STRING" );

    public static final String kTextTermOpName =
        Preferences.getString("se3.essie_parser.op_name.text_term","_TEXT_TERM" );

    /**
     * Written as name[lower,upper], where each side is a quoted bound or the MIN or MAX keyword
     * below.
     */
    public static final String kTextRangeOpName =
        Preferences.getString("se3.essie_parser.op_name.text_range","RANGE" );

    /**
     * Stands in the lower slot when the range node has no minimum limit; the max keyword plays the
     * same role in the upper slot.
     */
    public static final String kTextRangeMinValue =
        Preferences.getString("se3.essie_parser.value_name.text_range_min","MIN" );

    public static final String kTextRangeMaxValue =
        Preferences.getString("se3.essie_parser.value_name.text_range_max","MAX" );

    public static final String kStopWordOpName =
        Preferences.getString("se3.essie_parser.op_name.stopword","_STOPWORD" );

    /**
     * The token and tokens-variant names below all render as name["text"], with the text escaped
     * as quoted text.
     */
    public static final String kTokenOpName =
        Preferences.getString("se3.essie_parser.op_name.token","_TOKEN" );

    public static final String kTokensConceptOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_concept","_TOKENS_CONCEPT" );

    public static final String kTokensMargaritaOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_margarita","_TOKENS_MARGARITA" );

    public static final String kTokensRelaxOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_relax","_TOKENS_RELAX" );

    public static final String kTokensStringOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_string","_TOKENS_STRING" );

    public static final String kTokensTermOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_term","_TOKENS_TERM" );

    public static final String kTokensTranslationOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_translation","_TOKENS_TRANSLATION" );


    // Score operators
    // ===============

    public static final String kBoostOpName =
        Preferences.getString("se3.essie_parser.op_name.boost","BOOST" );

    public static final String kChopOpName =
        Preferences.getString("se3.essie_parser.op_name.chop","CHOP" );

    public static final String kClipOpName =
        Preferences.getString("se3.essie_parser.op_name.clip","CLIP" );

    /**
     * Crop renders min and max ranks, clip renders min and max score strings, chop a score
     * fraction, boost a value and weight a factor string, each bracketed after the name.
     */
    public static final String kCropOpName =
        Preferences.getString("se3.essie_parser.op_name.crop","CROP" );

    public static final String kWeightOpName =
        Preferences.getString("se3.essie_parser.op_name.weight","WEIGHT" );

    /**
     * In this class these two names serve only as keywords in kKeywordOps; renderOp writes tokens
     * and text expansion nodes with the expansion-level names instead.
     */
    public static final String kTokensExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.tokens_expansion","TOKENS_EXPANSION" );

    public static final String kTextExpansionOpName =
        Preferences.getString("se3.essie_parser.op_name.text_expansion","TEXT_EXPANSION" );




    /////////////
    // STORAGE //
    /////////////
    public static final ByteDataRAMHashStore kKeywordOps;

    /**
     * Collects every operator spelling, including the single-character ones, into the keyword
     * store that escapeOps consults for unquoted text. Because it is built from the configured
     * constants, a renamed operator is escaped under its configured name.
     */
    static
    {
        String[] theKeywordOps = new String[]
        {
            kQuoteOpName,
            kLeftParenOpName,
            kRightParenOpName,
            kLeftBracketOpName,
            kRightBracketOpName,

            kOrOpName,
            kAndOpName,
            kAndFavorOpName,
            kAndNotOpName,

            kFavorOpName,
            kNotOpName,

            kAlwaysTrueOpName,
            kAlwaysFalseOpName,
            kConstantOpName,
            kMissingOpName,
            kExactExpandOpName,
            kExpandMergeOpName,
            kExactTopicOpName,
            kAdjacentOpName,
            kExcludeOpName,
            kFarOpName,
            kFreeExpandOpName,
            kFreeTopicOpName,
            kMergeOpName,
            kNearOpName,
            kStretchBeforeOpName,
            kStretchAfterOpName,
            kLoadDocScoresOpName,
            kLoadFreeHitsOpName,
            kLoadExactHitsOpName,
            kSaveDocScoresOpName,
            kSaveFreeHitsOpName,
            kSaveExactHitsOpName,
            kAreaOpName,
            kDocOpName,
            kExactScoreOpName,
            kNoExpansionOpName,
            kCaseExpansionOpName,
            kTermExpansionOpName,
            kConceptExpansionOpName,
            kRelaxationExpansionOpName,
            kMargaritaExpansionOpName,
            kFreeScoreOpName,
            kLabelOpName,
            kParsedOpName,
            kParsableOpName,
            kSearchOpName,
            kTermOpName,
            kTextOpName,
            kTokensOpName,
            kTopicOpName,
            kTextCaseOpName,
            kTextRangeOpName,
            kTextStringOpName,
            kTextTermOpName,
            kStopWordOpName,
            kTokenOpName,
            kTokensConceptOpName,
            kTokensMargaritaOpName,
            kTokensRelaxOpName,
            kTokensStringOpName,
            kTokensTermOpName,
            kTokensTranslationOpName,
            kBoostOpName,
            kChopOpName,
            kClipOpName,
            kCropOpName,
            kWeightOpName,
            kTokensExpansionOpName,
            kTextExpansionOpName,
        };

        // The store is built once here and shared by all calls to escapeOps.
        kKeywordOps = new  ByteDataRAMHashStore(theKeywordOps);
    }

    // Operator rendering precidences, indexed by node id
    // ==================================================
    public static final int [] kPrecidences = new int [ 57 ];
    /**
     * Lower values bind looser. renderChildExpr puts parentheses around a child whose level is
     * below its parent's. The array is indexed by node id, so these indexes must agree with the id
     * constants inherited from ExprNodeRegistry. Ids given no entry, such as 36 (labelled SEARCH
     * in kOpAiriness), keep Java's default of 0, the loosest level.
     */
    static
    {
        // Example with the labels shown: OR at 0 under AND at 1 is parenthesized, while AND under
        // OR is not.
        kPrecidences[ 31] = 0;      // OR
        kPrecidences[ 3] = 1;       // AND
        kPrecidences[ 4] = 2;       // AND_NOT
        kPrecidences[ 2] = 2;       // AND_FAVOR
        kPrecidences[ 18] = 3;      // FAVOR
        kPrecidences[ 30] = 3;      // NOT
        kPrecidences[ 6] = 3;       // BOOST
        kPrecidences[ 7] = 3;       // CHOP
        kPrecidences[ 8] = 3;       // CLIP
        kPrecidences[ 10] = 3;      // CROP
        kPrecidences[ 54] = 3;      // WEIGHT
        kPrecidences[ 33] = 3;      // SAVE_DOC_SCORES
        // With trailing area ops, AREA rises to 4. Its AND, NEAR or unary children below 4 are
        // then parenthesized before the trailing bracket, and AREA itself stays bare under any
        // parent at level 4 or lower.
        kPrecidences[ 5] = kUseTrailingAreaOps ? 4 : 3;     // AREA
        kPrecidences[ 11] = 3;      // DOC
        kPrecidences[ 16] = 3;      // EXPAND
        kPrecidences[ 22] = 3;      // LABEL
        // Level 5 covers leaves and loaders; they need parentheses only under a level-6 parent.
        kPrecidences[ 1] = 5;       // ALWAYS
        kPrecidences[ 9] = 5;       // CONSTANT
        kPrecidences[ 28] = 5;      // MISSING
        kPrecidences[ 24] = 5;      // LOAD_DOC_SCORES
        kPrecidences[ 32] = 5;      // PARSABLE
        kPrecidences[ 39] = 5;      // TERM
        kPrecidences[ 53] = 5;      // TOPIC
        kPrecidences[ 42] = 5;      // TEXT_RANGE
        kPrecidences[ 37] = 5;      // STOPWORD
        kPrecidences[ 47] = 5;      // TOKENS_MARGARITA
        kPrecidences[ 49] = 5;      // TOKENS_RELAX
        // Level 6 is the highest value, so these nodes are never parenthesized as children.
        kPrecidences[ 13] = 6;      // EXACT_SCORE
        kPrecidences[ 20] = 6;      // FREE_SCORE
        // The free-text operators mirror the boolean ones: MERGE sits with OR at 0, ADJ with AND
        // at 1, and EXCLUDE, FAR and NEAR at 2.
        kPrecidences[ 27] = 0;      // MERGE
        kPrecidences[ 0] = 1;       // ADJ
        kPrecidences[ 15] = 2;      // EXCLUDE
        kPrecidences[ 17] = 2;      // FAR
        kPrecidences[ 29] = 2;      // NEAR
        kPrecidences[ 38] = 3;      // STRETCH
        // Ids 55 and 56 take the unary level 3 here and are unary in kOpAiriness as well.
        kPrecidences[ 55] = 3;
        kPrecidences[ 56] = 3;
        kPrecidences[ 34] = 3;      // SAVE_EXACT_HITS
        kPrecidences[ 35] = 3;      // SAVE_FREE_HITS
        kPrecidences[ 14] = 3;      // EXACT_TOPIC
        kPrecidences[ 25] = 3;      // LOAD_EXACT_HITS
        kPrecidences[ 41] = 3;      // TEXT
        kPrecidences[ 40] = 3;      // TEXT_CASE
        kPrecidences[ 43] = 3;      // TEXT_STRING
        kPrecidences[ 44] = 3;      // TEXT_TERM
        kPrecidences[ 21] = 5;      // FREE_TOPIC
        kPrecidences[ 26] = 5;      // LOAD_FREE_HITS
        kPrecidences[ 48] = 5;      // TOKENS
        kPrecidences[ 45] = 5;      // TOKEN
        kPrecidences[ 46] = 5;      // TOKENS_CONCEPT
        kPrecidences[ 50] = 5;      // TOKENS_STRING
        kPrecidences[ 51] = 5;      // TOKENS_TERM
        kPrecidences[ 52] = 5;      // TOKENS_TRANSLATION
        kPrecidences[ 12] = 6;      // EXACT_EXPAND
        kPrecidences[ 19] = 6;      // FREE_EXPAND
    }

    // Operator rendering layout, indexed by node id:
    // 0 = terminal, 1 = unary, 2 = trailing unary, 3 = multiary, 4 = special cased
    // ============================================================================
    public static final int [] kOpAiriness = new int [ 57 ];
    /**
     * Codes map to layouts in the private renderExpression: 0 calls renderTerminalOp, 1 calls
     * renderUnaryOp, 2 calls renderTrailingUnaryOp, 3 calls renderMultiaryOp, and 4 is handled by
     * an inner switch. Id 23 is given no entry and so defaults to 0, terminal.
     */
    static
    {
        kOpAiriness[ 0] = 3;        // ADJ
        kOpAiriness[ 1] = 0;        // ALWAYS
        kOpAiriness[ 2] = 3;        // AND_FAVOR
        kOpAiriness[ 3] = 3;        // AND
        kOpAiriness[ 4] = 3;        // AND_NOT
        // The same preference used for precedence: 2 writes the bracketed area after the child, 1
        // writes AREA[...] before it.
        kOpAiriness[ 5] = kUseTrailingAreaOps ? 2 : 1;      // AREA
        kOpAiriness[ 6] = 1;        // BOOST
        kOpAiriness[ 7] = 1;        // CHOP
        kOpAiriness[ 8] = 1;        // CLIP
        kOpAiriness[ 9] = 0;        // CONSTANT
        kOpAiriness[ 10] = 1;       // CROP
        kOpAiriness[ 11] = 1;       // DOC
        // Expand and parsable nodes get code 4 because their layout depends on details or parse
        // state.
        kOpAiriness[ 12] = 4;       // EXACT_EXPAND
        kOpAiriness[ 13] = 1;       // EXACT_SCORE
        kOpAiriness[ 14] = 0;       // EXACT_TOPIC
        kOpAiriness[ 15] = 3;       // EXCLUDE
        kOpAiriness[ 16] = 1;       // EXPAND
        kOpAiriness[ 17] = 3;       // FAR
        kOpAiriness[ 18] = 1;       // FAVOR
        kOpAiriness[ 19] = 4;       // FREE_EXPAND
        kOpAiriness[ 20] = 1;       // FREE_SCORE
        kOpAiriness[ 21] = 0;       // FREE_TOPIC
        kOpAiriness[ 22] = 1;       // LABEL
        // Load nodes are leaves; their stored result is named inside their own brackets.
        kOpAiriness[ 24] = 0;       // LOAD_DOC_SCORES
        kOpAiriness[ 25] = 0;       // LOAD_EXACT_HITS
        kOpAiriness[ 26] = 0;       // LOAD_FREE_HITS
        kOpAiriness[ 27] = 3;       // MERGE
        kOpAiriness[ 28] = 0;       // MISSING
        kOpAiriness[ 29] = 3;       // NEAR
        kOpAiriness[ 30] = 1;       // NOT
        kOpAiriness[ 31] = 3;       // OR
        kOpAiriness[ 32] = 4;       // PARSABLE
        kOpAiriness[ 33] = 1;       // SAVE_DOC_SCORES
        kOpAiriness[ 34] = 1;       // SAVE_EXACT_HITS
        kOpAiriness[ 35] = 1;       // SAVE_FREE_HITS
        kOpAiriness[ 36] = 1;       // SEARCH
        kOpAiriness[ 37] = 0;       // STOPWORD
        kOpAiriness[ 38] = 1;       // STRETCH
        kOpAiriness[ 39] = 0;       // TERM
        kOpAiriness[ 40] = 0;       // TEXT_CASE
        kOpAiriness[ 41] = 0;       // TEXT
        kOpAiriness[ 42] = 0;       // TEXT_RANGE
        kOpAiriness[ 43] = 0;       // TEXT_STRING
        kOpAiriness[ 44] = 0;       // TEXT_TERM
        kOpAiriness[ 45] = 0;       // TOKEN
        kOpAiriness[ 46] = 0;       // TOKENS_CONCEPT
        kOpAiriness[ 47] = 0;       // TOKENS_MARGARITA
        kOpAiriness[ 48] = 0;       // TOKENS
        kOpAiriness[ 49] = 0;       // TOKENS_RELAX
        kOpAiriness[ 50] = 0;       // TOKENS_STRING
        kOpAiriness[ 51] = 0;       // TOKENS_TERM
        kOpAiriness[ 52] = 0;       // TOKENS_TRANSLATION
        kOpAiriness[ 53] = 0;       // TOPIC
        kOpAiriness[ 54] = 1;       // WEIGHT
        kOpAiriness[ 55] = 1;
        kOpAiriness[ 56] = 1;
    }

    ///////////////
    // RENDERING //
    ///////////////


    @Override
    public String getAndOperatorForm()
    {
        // Returns the same configured spelling that renderOp writes between the children of an AND
        // node; the OR and NOT accessors below do the same for their operators.
        return kAndOpName;
    }

    @Override
    public String getOrOperatorForm()
    {
        return kOrOpName;
    }

    @Override
    public String getNotOperatorForm()
    {
        return kNotOpName;
    }

    /**
     * Quoted text passes only the quote character as an operator to escape, using the backslash
     * escape char. Unquoted text also passes the characters in kCharOps and the kKeywordOps store,
     * so bare text equal to an operator name or character goes through escaping too.
     */
    @Override
    public String escapeOps( String inText, boolean inHasQuotes )
    {
        if ( inHasQuotes )
            return ReportUtils.escapeOps( inText, kEscapeChar, kQuoteOpName );
        else
            return ReportUtils.escapeOps( inText, kEscapeChar, kCharOps, kKeywordOps );
    }

    /**
     * Removes escapes made with the same backslash escape char that escapeOps uses.
     */
    @Override
    public String stripEscapes( String inText )
    {
        return ReportUtils.stripEscapes( inText, kEscapeChar );
    }

    /**
     * Appends only this node's own operator or term text, never its children; the layout helpers
     * decide where that text falls among the child subexpressions. Every branch assigns theOp, and
     * unknown ids get a RENDER_OP_ERROR marker. An empty result means the node is hidden, and
     * nothing is written for it, not even a space.
     */
    void renderOp( StringBuffer inBuffer, ExprNode inExprNode, boolean inXMLForm, boolean inShowDetails )
    {
        String  theOp = null;
        // Set only for term, text and tokens nodes, so that the XML form tags them <term> rather
        // than <op>.
        boolean theIsTerm = false;
        int theNodeId = inExprNode.getNodeId();

        switch ( theNodeId )
        {
            case kConstantNodeId:
                    theOp = kConstantOpName+'['+
                            ((ConstantNode)inExprNode).getValueString() +']' ;
                    break;

            case kAlwaysNodeId:
                    if ( ((AlwaysNode)inExprNode).getValue() )
                        theOp = kAlwaysTrueOpName;
                    else
                        theOp = kAlwaysFalseOpName;
                    break;

            case kMissingNodeId:
                    theOp = kMissingOpName;
                    break;

            // The token is always quoted and escaped as quoted text, giving the form
            // _TOKEN["text"].
            case kTokenNodeId:
                    theOp = kTokenOpName+'['+'"'
                            +escapeOps( ((TokenNode)inExprNode).getToken(), true)
                            +'"'+']';
                    break;

            // The stop word is written unquoted and passed through without escaping.
            case kStopWordNodeId:
                    theOp = kStopWordOpName+'['+
                            ((StopWordNode)inExprNode).getStopWord()+']' ;
                    break;

            // A quoted term keeps its quotes, and only quote characters are escaped. An unquoted
            // term is escaped against operator characters and keyword names. The text and tokens
            // cases below follow the same pattern.
            case kTermNodeId:
                    theIsTerm = true;
                    TermNode theTermNode = (TermNode)inExprNode;
                    if ( theTermNode.getHasQuotes() )
                        theOp = "\""+escapeOps( theTermNode.getTerm(), true)+"\"";
                    else
                        theOp = escapeOps( theTermNode.getTerm(), false );
                    break;

            case kTextNodeId:
                    theIsTerm = true;
                    TextNode theTextNode = (TextNode)inExprNode;
                    if ( theTextNode.getHasQuotes() )
                        theOp = "\""+escapeOps( theTextNode.getText(), true)+"\"";
                    else
                        theOp = escapeOps( theTextNode.getText(), false );
                    break;


            case kTokensNodeId:
                    theIsTerm = true;
                    TokensNode theTokensNode = (TokensNode)inExprNode;
                    if ( theTokensNode.getHasQuotes() )
                        theOp = "\""+escapeOps( theTokensNode.getTokens(), true)+"\"";
                    else
                        theOp = escapeOps( theTokensNode.getTokens(), false );
                    break;

            // All tokens variants render name["tokens"] with quoted escaping, whether or not the
            // source tokens were quoted.
            case kTokensStringNodeId:
                    TokensStringNode theTokensStringNode =
                            (TokensStringNode)inExprNode;
                    theOp = kTokensStringOpName+'['+'"'
                    +escapeOps( theTokensStringNode.getTokens(), true)+'"'
                    +']';
                    break;

            case kTokensTermNodeId:
                    TokensTermNode theTokensTermNode =
                            (TokensTermNode)inExprNode;
                    theOp = kTokensTermOpName+'['+'"'
                    +escapeOps( theTokensTermNode.getTokens(), true)+'"'
                    +']';
                    break;

            case kTokensConceptNodeId:
                    TokensConceptNode theTokensConceptNode =
                            (TokensConceptNode)inExprNode;
                    theOp = kTokensConceptOpName+'['+'"'
                    +escapeOps( theTokensConceptNode.getTokens(), true)+'"'
                    +']';
                    break;

            case kTokensMargaritaNodeId:
                    TokensMargaritaNode theTokensMargaritaNode =
                            (TokensMargaritaNode)inExprNode;
                    theOp = kTokensMargaritaOpName+'['+'"'
                    +escapeOps( theTokensMargaritaNode.getTokens(), true)+'"'
                    +']';
                    break;

            case kTokensRelaxNodeId:
                    TokensRelaxNode theTokensRelaxNode =
                            (TokensRelaxNode)inExprNode;
                    theOp = kTokensRelaxOpName+'['+'"'
                    +escapeOps( theTokensRelaxNode.getTokens(), true)+'"'
                    +']';
                    break;

            case kTokensTranslationNodeId:
                    TokensTranslationNode theTokensTranslationNode =
                            (TokensTranslationNode)inExprNode;
                    theOp = kTokensTranslationOpName+'['+'"'
                    +escapeOps( theTokensTranslationNode.getTokens(), true)+'"'
                    +']';
                    break;

            // The text string, term and case variants use the same name["text"] form as the tokens
            // variants.
            case kTextStringNodeId:
                    TextStringNode theTextStringNode =
                            (TextStringNode)inExprNode;
                    theOp = kTextStringOpName+'['+'"'
                    +escapeOps( theTextStringNode.getText(), true)+'"'
                    +']';
                    break;

            case kTextTermNodeId:
                    TextTermNode theTextTermNode =
                            (TextTermNode)inExprNode;
                    theOp = kTextTermOpName+'['+'"'
                    +escapeOps( theTextTermNode.getText(), true)+'"'
                    +']';
                    break;

            case kTextCaseNodeId:
                    TextCaseNode theTextCaseNode =
                            (TextCaseNode)inExprNode;
                    theOp = kTextCaseOpName+'['+'"'
                    +escapeOps( theTextCaseNode.getText(), true)+'"'
                    +']';
                    break;

            // Builds RANGE[lower,upper]. Each side writes '>' or '<' when exclusive, then either
            // the MIN or MAX keyword when that side has no limit, or the escaped bound in quotes.
            // For example, an exclusive lower bound a with no upper limit gives RANGE[>"a",MAX].
            case kTextRangeNodeId:
                    TextRangeNode theTextRangeNode = (TextRangeNode)inExprNode;
                    StringBuffer theTextRangeBuffer = new StringBuffer();
                    theTextRangeBuffer.append(kTextRangeOpName);
                    theTextRangeBuffer.append('[');

                    // The exclusive marker is written before the limit check, so an exclusive side
                    // with no limit still shows the marker, as in >MIN.
                    if ( theTextRangeNode.getMinExclusive() )
                        theTextRangeBuffer.append('>');
                    if ( ! theTextRangeNode.hasMinLimit() )
                        theTextRangeBuffer.append(kTextRangeMinValue);
                    else
                    {
                        theTextRangeBuffer.append('"');
                        theTextRangeBuffer.append(
                                escapeOps( theTextRangeNode.getMinText(), true) );
                        theTextRangeBuffer.append('"');
                    }

                    // The comma is always written, so both slots are present even when both sides
                    // are unlimited: RANGE[MIN,MAX].
                    theTextRangeBuffer.append(",");

                    if ( theTextRangeNode.getMaxExclusive() )
                        theTextRangeBuffer.append('<');
                    if ( ! theTextRangeNode.hasMaxLimit() )
                        theTextRangeBuffer.append(kTextRangeMaxValue);
                    else
                    {
                        theTextRangeBuffer.append('"');
                        theTextRangeBuffer.append(
                                escapeOps( theTextRangeNode.getMaxText(), true) );
                        theTextRangeBuffer.append('"');
                    }

                    theTextRangeBuffer.append(']');
                    theOp = theTextRangeBuffer.toString();
                    break;

            case kAndNodeId:
                    theOp = kAndOpName;
                    break;

            case kOrNodeId:
                    theOp = kOrOpName;
                    break;

            // A non-fuzzy NOT renders bare; a fuzzy one gets the fuzzy value in brackets. AND_NOT
            // below does the same.
            case kNotNodeId:
                    if ( ! ((NotNode)inExprNode).getFuzzy() )
                        theOp = kNotOpName;
                    else
                        theOp = kNotOpName+'['+kFuzzyValue+']';
                    break;

            case kAndFavorNodeId:
                    theOp = kAndFavorOpName + '[' +
                            ((AndFavorNode)inExprNode).getStrengthString() + ']';
                    break;

            case kAndNotNodeId:
                    if ( ! ((AndNotNode)inExprNode).getFuzzy() )
                        theOp = kAndNotOpName;
                    else
                        theOp = kAndNotOpName+'['+kFuzzyValue+']';
                    break;

            case kFavorNodeId:
                    theOp = kFavorOpName + '[' +
                            ((FavorNode)inExprNode).getStrengthString() + ']';
                    break;

            // Topic nodes carry their grades string in brackets, for example _EXACT_TOPIC[grades].
            case kExactTopicNodeId:
                    theOp = kExactTopicOpName + '[' +
                            ((ExactTopicNode)inExprNode).getGradesString() + ']';
                    break;

            case kFreeTopicNodeId:
                    theOp = kFreeTopicOpName + '[' +
                            ((FreeTopicNode)inExprNode).getGradesString() + ']';
                    break;

            case kMergeNodeId:
                    theOp = kMergeOpName;
                    break;

            case kAdjacentNodeId:
                    theOp = kAdjacentOpName;
                    break;

            // Equal left and right distances collapse to one number: 3 and 3 give NEAR[3], while 2
            // and 5 give NEAR[2,5].
            case kNearNodeId:
                    NearNode theNearNode = ((NearNode)inExprNode);
                    if ( theNearNode.getLeftDistance() == theNearNode.getRightDistance() )
                        theOp = kNearOpName + '[' + theNearNode.getLeftDistance() + ']';
                    else
                        theOp = kNearOpName + '[' + theNearNode.getLeftDistance() +
                                ',' + theNearNode.getRightDistance() + ']';
                    break;

            // Same distance rule as NEAR: one number when the two sides match, two otherwise.
            case kFarNodeId:
                    FarNode theFarNode = ((FarNode)inExprNode);
                    if ( theFarNode.getLeftDistance() == theFarNode.getRightDistance() )
                        theOp = kFarOpName + '[' + theFarNode.getLeftDistance() + ']';
                    else
                        theOp = kFarOpName + '[' + theFarNode.getLeftDistance() +
                                ',' + theFarNode.getRightDistance() + ']';
                    break;

            case kExcludeNodeId:
                    theOp = kExcludeOpName;
                    break;

            // Only the operator text is written here; the expand node's children are placed by the
            // code-4 branch of renderExpression.
            case kExactExpandNodeId:
                    theOp = kExactExpandOpName+'['+inExprNode.getExpansionName()+']';
                    break;


            // All three expansion node kinds render by expansion level alone, so a tokens or text
            // expansion node looks the same as a general one at the same level.
            case kExpansionNodeId:
            case kTokensExpansionNodeId:
            case kTextExpansionNodeId:
                    switch ( inExprNode.getExpansion() )
                    {
                    case 0:
                            theOp = kNoExpansionOpName;
                            break;
                    case 1:
                            theOp = kCaseExpansionOpName;
                            break;
                    case 2:
                            theOp = kTermExpansionOpName;
                            break;
                    case 3:
                            theOp = kConceptExpansionOpName;
                            break;
                    case 4:
                            theOp = kRelaxationExpansionOpName;
                            break;
                    case 5:
                            theOp = kMargaritaExpansionOpName;
                            break;
                    // An unexpected level yields a marker string rather than an exception, so the
                    // rest of the expression still renders.
                    default:
                            theOp = "RENDER_EXPAND_ERROR[" +
                                    inExprNode.getNodeName() + "," +
                                    inExprNode.getExpansion() + "]";
                            break;
                    }
                    break;

            case kExactScoreNodeId:
                    theOp = kExactScoreOpName;
                    break;

            case kFreeScoreNodeId:
                    theOp = kFreeScoreOpName;
                    break;

            case kFreeExpandNodeId:
                    theOp = kFreeExpandOpName + '[' +
                            inExprNode.getExpansionName() + ']';
                    break;

            // The default "Topics" data set is left out: data set Topics with result r gives
            // TOPIC[r], and data set D gives TOPIC[D,r]. The free-hits and exact-hits loads follow
            // the same rule.
            case kLoadDocScoresNodeId:
                    LoadDocScoresNode theLoadDocScoresNode = (LoadDocScoresNode)inExprNode;
                    theOp = kLoadDocScoresOpName + '[';
                    if ( ! theLoadDocScoresNode.getDataSet().getName().equals("Topics") )
                        theOp += theLoadDocScoresNode.getDataSet().getName() + ",";
                    theOp += theLoadDocScoresNode.getResultName() + ']';
                    break;

            case kLoadFreeHitsNodeId:
                    LoadFreeHitsNode theLoadFreeHitsNode = (LoadFreeHitsNode)inExprNode;
                    theOp = kLoadFreeHitsOpName + '[';
                    if ( ! theLoadFreeHitsNode.getDataSet().getName().equals("Topics") )
                        theOp += theLoadFreeHitsNode.getDataSet().getName() + ",";
                    theOp += theLoadFreeHitsNode.getResultName() + ']';
                    break;

            case kLoadExactHitsNodeId:
                    LoadExactHitsNode theLoadExactHitsNode = (LoadExactHitsNode)inExprNode;
                    theOp = kLoadExactHitsOpName + '[';
                    if ( ! theLoadExactHitsNode.getDataSet().getName().equals("Topics") )
                        theOp += theLoadExactHitsNode.getDataSet().getName() + ",";
                    theOp += theLoadExactHitsNode.getResultName() + ']';
                    break;

            // Save operators always write both the data set and the result name, even for
            // "Topics".
            case kSaveDocScoresNodeId:
                    SaveDocScoresNode theSaveDocScoresNode = (SaveDocScoresNode)inExprNode;
                    theOp = kSaveDocScoresOpName + '[' +
                            theSaveDocScoresNode.getDataSet().getName() + ',' +
                            theSaveDocScoresNode.getResultName() + ']';
                    break;

            case kSaveFreeHitsNodeId:
                    SaveFreeHitsNode theSaveFreeHitsNode = (SaveFreeHitsNode)inExprNode;
                    theOp = kSaveFreeHitsOpName + '[' +
                            theSaveFreeHitsNode.getDataSet().getName() + ',' +
                            theSaveFreeHitsNode.getResultName() + ']';
                    break;

            case kSaveExactHitsNodeId:
                    SaveExactHitsNode theSaveExactHitsNode = (SaveExactHitsNode)inExprNode;
                    theOp = kSaveExactHitsOpName + '[' +
                            theSaveExactHitsNode.getDataSet().getName() + ',' +
                            theSaveExactHitsNode.getResultName() + ']';
                    break;


            // Crop writes raw ranks, while clip below writes score strings from the node.
            case kCropNodeId:
                    CropNode theCropNode = (CropNode)inExprNode;
                    theOp = kCropOpName + '[' + theCropNode.getMinRank() + ',' +
                            theCropNode.getMaxRank() + ']';
                    break;

            case kClipNodeId:
                    ClipNode theClipNode = (ClipNode)inExprNode;
                    theOp = kClipOpName + '[' + theClipNode.getMinScoreString() + ',' +
                            theClipNode.getMaxScoreString() + ']';
                    break;

            // Boost appends the value directly, relying on string concatenation for its
            // formatting.
            case kBoostNodeId:
                    theOp = kBoostOpName + '[' + ((BoostNode)inExprNode).getValue()
                    + ']';
                    break;

            case kChopNodeId:
                    ChopNode theChopNode = (ChopNode)inExprNode;
                    theOp = kChopOpName + '[' +
                            theChopNode.getScoreFractionString() + ']';
                    break;

            case kWeightNodeId:
                    theOp = kWeightOpName + '[' + ((WeightNode)inExprNode).getFactorString() +
                            ']';
                    break;



            // Documents and areas are named by their minimal partial name.
            case kDocNodeId:
                    theOp = kDocOpName + '['
                            + ((DocNode)inExprNode).getDoc().getMinimalPartialName()
                            + ']';
                    break;

            // The bracketed area name is built first. The AREA name is prefixed only in leading
            // form; in trailing form the bracket follows the child, giving "x [a]" instead of
            // "AREA[a] x".
            case kAreaNodeId:
                    theOp = '['
                            + ((AreaNode)inExprNode).getArea().getMinimalPartialName()
                            + ']';
                    if ( ! kUseTrailingAreaOps )
                        theOp = kAreaOpName + theOp;
                    break;

            // getBefore picks the left or right stretch name; both write the node's token
            // unescaped in brackets.
            case kStretchNodeId:
                    StretchNode theStretchNode = (StretchNode)inExprNode;
                    if ( theStretchNode.getBefore() )
                        theOp = kStretchBeforeOpName + '['
                                + ((StretchNode)inExprNode).getToken()
                                + ']';
                    else
                        theOp = kStretchAfterOpName + '['
                                + ((StretchNode)inExprNode).getToken()
                                + ']';
                    break;

            case kTopicNodeId:
                    theOp = kTopicOpName + '['
                            + ((TopicNode)inExprNode).getName()
                            + ']';
                    break;

            // A search node shows only with details, as _SEARCH[doc,area,expansion], with the
            // literal text null when there is no area. Without details it renders empty, and
            // getPrecidence looks through it to its child.
            case kSearchNodeId:
                    if ( inShowDetails )
                    {
                        SearchNode theSearchNode = (SearchNode)inExprNode;

                        String theDoc = theSearchNode.getDoc().getMinimalPartialName();

                        String theArea = ",null";
                        if ( theSearchNode.getArea() != null )
                            theArea = "," + theSearchNode.getArea().getMinimalPartialName();

                        String theExpansion = "," + theSearchNode.getExpansionName();

                        theOp = kSearchOpName + '['
                            + theDoc
                            + theArea
                            + theExpansion
                            + ']'
                            ;
                    }
                    else
                        theOp = "";
                    break;


            // A label is visible only with details; otherwise it is hidden like a search node.
            case kLabelNodeId:
                    if ( inShowDetails )
                        theOp = kLabelOpName + '['
                                + ((LabelNode)inExprNode).getName()
                                + ']';
                    else
                        theOp = "";
                    break;

            // An unparsed node writes its raw text as a quoted, escaped literal. A parsed node
            // shows _PARSED only with details, and its parsed child is rendered after it by the
            // unary layout that renderExpression picks.
            case kParsableNodeId:
                    ParsableNode theParsableNode = (ParsableNode)inExprNode;

                    if ( ! theParsableNode.getIsParsed() )
                        theOp = kParsableOpName + '[' +
                                '"'+escapeOps(theParsableNode.getParsableText(),true)+'"'+
                                ']';
                    else
                        if ( inShowDetails )
                            theOp = kParsedOpName;
                        else
                            theOp = "";
                    break;

            // Ids with no case here still produce visible text, so an unsupported node is marked
            // in the output rather than silently dropped.
            default:
                    theOp = "RENDER_OP_ERROR["+inExprNode.getNodeName()+"]";
                    break;
        }

        // Empty text means a hidden node, which leaves no output and no extra space.
        if ( theOp.length() > 0)
        {
            // Plain form appends the text as is. XML form escapes it with O2XRenderer.escapeXML
            // and wraps it in <term> for leaf text or <op> for everything else.
            if ( ! inXMLForm )
                inBuffer.append( theOp );
            else if ( theIsTerm )
            {
                inBuffer.append( "<term>" );
                inBuffer.append( O2XRenderer.escapeXML(theOp) );
                inBuffer.append( "</term>" );
            }
            else
            {
                inBuffer.append( "<op>" );
                inBuffer.append( O2XRenderer.escapeXML(theOp) );
                inBuffer.append( "</op>" );
            }

            // Every emitted piece is followed by one space; the public renderExpression trims the
            // last one.
            inBuffer.append( ' ');
        }
    }


    /**
     * Returns the level of the node that will actually be visible. Without details, search, label
     * and parsable-with-children nodes render as empty text, so the loop descends through
     * getOnlyChildExpr until it reaches a visible node. A parsable node with no children ends the
     * loop and keeps its own level. With details, the node's own entry is used directly.
     */
    private int getPrecidence( ExprNode inExprNode, boolean inShowDetails )
    {
        ExprNode theExprNode = inExprNode;
        int theExprNodeId = theExprNode.getNodeId();
        // Without details, search, label and parsed wrappers are skipped
        if ( ! inShowDetails )
            while
            (
                    theExprNodeId == kSearchNodeId
                ||  theExprNodeId == kLabelNodeId
                || (theExprNodeId == kParsableNodeId && theExprNode.getNChildren() > 0)
            )
            {
                // Each wrapper contributes no text, so only the level of its single child matters
                // for deciding parentheses.
                theExprNode = theExprNode.getOnlyChildExpr();
                theExprNodeId = theExprNode.getNodeId();
            }
        return kPrecidences[theExprNodeId];
    }

    /**
     * A child is written bare when its level is at least its parent's, and is wrapped in
     * parentheses otherwise. Both levels come from getPrecidence, so hidden wrappers on either
     * side are looked through when details are off. Equal levels stay bare, so a chain of ANDs
     * renders without parentheses.
     */
    private void renderChildExpr( StringBuffer inBuffer, ExprNode inExprNode,
            ExprNode inChildExprNode, boolean inXMLForm, boolean inShowDetails )
    {
        // Render child expr, with parens if needed
        if (   getPrecidence(inChildExprNode,inShowDetails)
                >= getPrecidence(inExprNode, inShowDetails)  )
            renderExpression( inBuffer, inChildExprNode, inXMLForm, inShowDetails );
        else
        {
            if ( ! inXMLForm )
                inBuffer.append( kLeftParenOpName );
            else
                inBuffer.append( kStyledLeftParenOpName );

            // A space follows the opening parenthesis; the child's own output already ends in a
            // space, so the result reads "( a OR b ) ".
            inBuffer.append( ' ');

            renderExpression( inBuffer, inChildExprNode, inXMLForm, inShowDetails );

            if ( ! inXMLForm )
                inBuffer.append( kRightParenOpName );
            else
                inBuffer.append( kStyledRightParenOpName );

            inBuffer.append( ' ');
        }
    }

    /**
     * Leaves normally have no children. With details, a terminal node that does have children also
     * shows its first child as a nested subexpression; any further children are not rendered.
     */
    private void renderTerminalOp( StringBuffer inBuffer, ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails  )
    {
        renderOp( inBuffer, inExprNode, inXMLForm, inShowDetails );
        if ( inShowDetails && inExprNode.getNChildren() > 0 )
            renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(0),
                    inXMLForm, inShowDetails  );

    }

    /**
     * Writes the operator, then only the first child. Parentheses around that child are decided by
     * precedence, as with every child.
     */
    private void renderUnaryOp( StringBuffer inBuffer, ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails  )
    {
        renderOp( inBuffer, inExprNode, inXMLForm, inShowDetails );
        renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(0),
                inXMLForm, inShowDetails  );
    }


    /**
     * Writes the child first and the operator after it; this is the layout AREA uses when trailing
     * area ops are on.
     */
    private void renderTrailingUnaryOp( StringBuffer inBuffer, ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails )
    {
        renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(0),
                inXMLForm, inShowDetails  );
        renderOp( inBuffer, inExprNode, inXMLForm, inShowDetails );
    }


    /**
     * The operator is written between each pair of children, so n children give n-1 copies: an OR
     * over a, b and c renders "a OR b OR c". A single child renders alone, with no operator.
     */
    private void renderMultiaryOp( StringBuffer inBuffer, ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails )
    {
        // Render children
        int theNChildren = inExprNode.getNChildren();
        renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(0),
                inXMLForm, inShowDetails );
        // renderOp is called again on each pass, which rebuilds bracketed forms such as NEAR[3]
        // every time.
        for ( int i = 1; i < theNChildren; i++)
        {
            renderOp( inBuffer, inExprNode, inXMLForm, inShowDetails );
            renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(i),
                    inXMLForm, inShowDetails );
        }
    }

    /**
     * Picks the layout from kOpAiriness and delegates to it. Each recursive call has its own try,
     * so an exception inside one subtree appends a RENDER_ERROR marker for that subtree only, and
     * text it had already appended stays. Sibling subtrees still render. A node id outside the
     * array bounds also ends up in the catch.
     */
    private void renderExpression( StringBuffer inBuffer, ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails )
    {
        try
        {
            int theNodeId = inExprNode.getNodeId();
            switch ( kOpAiriness[theNodeId] )
            {
                case 0:     // Terminal op
                            renderTerminalOp(
                                    inBuffer, inExprNode, inXMLForm, inShowDetails  );
                            return;

                case 1:     // Unary op
                            renderUnaryOp(
                                    inBuffer, inExprNode, inXMLForm, inShowDetails  );
                            return;

                case 2:     // Trailing unary op
                            renderTrailingUnaryOp(
                                    inBuffer, inExprNode, inXMLForm, inShowDetails  );
                            return;

                case 3:     // Multiary op
                            renderMultiaryOp(
                                    inBuffer, inExprNode, inXMLForm, inShowDetails  );
                            return;

                // Code 4 covers nodes whose layout depends on state: parse status for parsable
                // nodes, and the details flag for expand nodes.
                case 4:     // Parsable and expand ops
                            switch ( theNodeId )
                            {
                            // A parsed node behaves as unary, shown through its single child. An
                            // unparsed node is a leaf showing its raw quoted text.
                            case kParsableNodeId:
                                    if (  ((ParsableNode)inExprNode).getIsParsed() )
                                        renderUnaryOp(
                                                inBuffer, inExprNode, inXMLForm, inShowDetails  );
                                    else
                                        renderTerminalOp(
                                                inBuffer, inExprNode, inXMLForm, inShowDetails  );
                                    return;

                            // The operator is written first in both cases. Without details only
                            // the last child is shown. With details all children appear in
                            // parentheses separated by the merge name, as in "_FREE_EXPAND[n] ( a
                            // _EXPAND_MERGE b ) ".
                            case kExactExpandNodeId:
                            case kFreeExpandNodeId:
                                    // Special case for expand list
                                    renderOp( inBuffer, inExprNode, inXMLForm, inShowDetails );
                                    if ( ! inShowDetails )
                                    {
                                        renderChildExpr( inBuffer, inExprNode,
                                                inExprNode.getLastChildExpr(), inXMLForm, inShowDetails );
                                        return;
                                    }
                                    else
                                    {
                                        int theNChildren = inExprNode.getNChildren();
                                        if ( ! inXMLForm )
                                            inBuffer.append( kLeftParenOpName );
                                        else
                                            inBuffer.append( kStyledLeftParenOpName );
                                        inBuffer.append( ' ');
                                        // Each listed child is still compared with the expand
                                        // node's level, 6 by the table labels, so lower-level
                                        // children get their own inner parentheses.
                                        renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(0), inXMLForm, inShowDetails );
                                        for ( int i = 1; i < theNChildren; i++)
                                        {
                                            inBuffer.append( kExpandMergeOpName );
                                            inBuffer.append(' ');
                                            renderChildExpr( inBuffer, inExprNode, inExprNode.getChildExpr(i), inXMLForm, inShowDetails );
                                        }
                                        if ( ! inXMLForm )
                                            inBuffer.append( kRightParenOpName );
                                        else
                                            inBuffer.append( kStyledRightParenOpName );
                                        inBuffer.append( ' ');
                                        return;
                                    }
                            }
            }

            // Reached when the code is 4 but the id is not one of the special cases, or when the
            // code is outside 0 to 4. Unlike renderOp output, no space follows this marker.
            inBuffer.append( "RENDER_ERROR["+inExprNode.getNodeName()+"]" );
        }
        catch ( Exception e )
        {
            inBuffer.append( "RENDER_ERROR["+inExprNode.getNodeName()+"]" );
        }
    }


    /**
     * Public entry point that uses a fresh buffer for each call, so calls share no state beyond
     * the read-only tables. Trimming removes the trailing space left by the last emitted piece.
     */
    public String renderExpression( ExprNode inExprNode,
            boolean inXMLForm, boolean inShowDetails )
    {
        StringBuffer theBuffer = new StringBuffer();
        renderExpression( theBuffer, inExprNode, inXMLForm, inShowDetails  );
        return theBuffer.toString().trim();
    }

    /**
     * Details default to off, which hides search, label and parsed wrappers and shows only the
     * last child of expand nodes.
     */
    public String renderExpression( ExprNode inExprNode, boolean inXMLForm )
    {
        return renderExpression(inExprNode,inXMLForm,false);
    }

    /**
     * Plain, undecorated query text without details.
     */
    public String renderExpression( ExprNode inExprNode )
    {
        return renderExpression(inExprNode,false);
    }

    /**
     * XML-styled markup, with operators and terms tagged and escaped, without details.
     */
    public String renderStyledExprXML( ExprNode inExprNode )
    {
        return renderExpression(inExprNode,true);
    }

}
