/*
 * Maps every expression node name to a fixed int id and back through one lookup store, which the
 * static initializer builds once from an array of all the name constants. The id constants list
 * the names in the same order as that array. At class load the initializer compares the store's
 * size with kNNodeTypes and refuses to finish if they differ. After that, nodeNameToNodeId and
 * nodeIdToNodeName just pass their argument to the shared store. The class is abstract, so it
 * cannot be instantiated directly; callers use only its static members.
 */
package gov.nih.nlm.se3.core.ExprBeans;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;

/** Assign int ids to the names of the nodes that actually exist in expressions.
 */

public abstract class ExprNodeRegistry {
/**
 * Must equal the number of names placed in the static array: 57, one per id from 0 through 56.
 * Adding a node name means raising this count as well, or class loading fails at the size check.
 */
public static final int kNNodeTypes = 57;

/**
 * From here to kWeightNodeName the names run in alphabetical order, and their ids count up from 0
 * in the same order.
 */
public static final String kAdjacentNodeName = "adjacent";
public static final String kAlwaysNodeName = "always";
public static final String kAndFavorNodeName = "and_favor";
public static final String kAndNodeName = "and";
public static final String kAndNotNodeName = "and_not";
public static final String kAreaNodeName = "area";
public static final String kBoostNodeName = "boost";
public static final String kChopNodeName = "chop";
public static final String kClipNodeName = "clip";
public static final String kConstantNodeName = "const";
public static final String kCropNodeName = "crop";
public static final String kDocNodeName = "doc";
public static final String kExactExpandNodeName = "exact_expand";
public static final String kExactScoreNodeName = "exact_score";
public static final String kExactTopicNodeName = "exact_topic";
public static final String kExcludeNodeName = "exclude";
public static final String kExpansionNodeName = "expansion";
public static final String kFarNodeName = "far";
public static final String kFavorNodeName = "favor";
public static final String kFreeExpandNodeName = "free_expand";
public static final String kFreeScoreNodeName = "free_score";
public static final String kFreeTopicNodeName = "free_topic";
public static final String kLabelNodeName = "label";
public static final String kLanguageNodeName = "language";
public static final String kLoadDocScoresNodeName = "load_doc";
public static final String kLoadExactHitsNodeName = "load_exact";
public static final String kLoadFreeHitsNodeName = "load_free";
public static final String kMergeNodeName = "merge";
public static final String kMissingNodeName = "missing";
public static final String kNearNodeName = "near";
public static final String kNotNodeName = "not";
public static final String kOrNodeName = "or";
public static final String kParsableNodeName = "parsable";
public static final String kSaveDocScoresNodeName = "save_doc";
public static final String kSaveExactHitsNodeName = "save_exact";
public static final String kSaveFreeHitsNodeName = "save_free";
public static final String kSearchNodeName = "search";
public static final String kStopWordNodeName = "stopword";
public static final String kStretchNodeName = "stretch";
public static final String kTermNodeName = "term";
public static final String kTextCaseNodeName = "text_case";
public static final String kTextNodeName = "text";
public static final String kTextRangeNodeName = "text_range";
public static final String kTextStringNodeName = "text_string";
public static final String kTextTermNodeName = "text_term";
public static final String kTokenNodeName = "token";
public static final String kTokensConceptNodeName = "tokens_concept";
public static final String kTokensMargaritaNodeName = "tokens_margarita";
public static final String kTokensNodeName = "tokens";
public static final String kTokensRelaxNodeName = "tokens_relax";
public static final String kTokensStringNodeName = "tokens_string";
public static final String kTokensTermNodeName = "tokens_term";
public static final String kTokensTranslationNodeName = "tokens_translation";
public static final String kTopicNodeName = "topic";
public static final String kWeightNodeName = "weight";

/**
 * These two names fall outside the alphabetical run. They come last in both the id list (55 and
 * 56) and the array, so a new name can go at the end without renumbering existing ids.
 */
public static final String kTokensExpansionNodeName = "tokens_expansion";
public static final String kTextExpansionNodeName = "text_expansion";

// Unique int ids for each node name.

public static final int kAdjacentNodeId = 0;
/**
 * Each id must equal the position of its name in the array built in the static block; for example
 * "and" is the fourth entry, so kAndNodeId is 3.
 */
public static final int kAlwaysNodeId = 1;
public static final int kAndFavorNodeId = 2;
public static final int kAndNodeId = 3;
public static final int kAndNotNodeId = 4;
public static final int kAreaNodeId = 5;
public static final int kBoostNodeId = 6;
public static final int kChopNodeId = 7;
public static final int kClipNodeId = 8;
public static final int kConstantNodeId = 9;
public static final int kCropNodeId = 10;
public static final int kDocNodeId = 11;
public static final int kExactExpandNodeId = 12;
public static final int kExactScoreNodeId = 13;
public static final int kExactTopicNodeId = 14;
public static final int kExcludeNodeId = 15;
public static final int kExpansionNodeId = 16;
public static final int kFarNodeId = 17;
public static final int kFavorNodeId = 18;
public static final int kFreeExpandNodeId = 19;
public static final int kFreeScoreNodeId = 20;
public static final int kFreeTopicNodeId = 21;
public static final int kLabelNodeId = 22;
public static final int kLanguageNodeId = 23;
public static final int kLoadDocScoresNodeId = 24;
public static final int kLoadExactHitsNodeId = 25;
public static final int kLoadFreeHitsNodeId = 26;
public static final int kMergeNodeId = 27;
public static final int kMissingNodeId = 28;
public static final int kNearNodeId = 29;
public static final int kNotNodeId = 30;
public static final int kOrNodeId = 31;
public static final int kParsableNodeId = 32;
public static final int kSaveDocScoresNodeId = 33;
public static final int kSaveExactHitsNodeId = 34;
public static final int kSaveFreeHitsNodeId = 35;
public static final int kSearchNodeId = 36;
public static final int kStopWordNodeId = 37;
public static final int kStretchNodeId = 38;
public static final int kTermNodeId = 39;
public static final int kTextCaseNodeId = 40;
public static final int kTextNodeId = 41;
public static final int kTextRangeNodeId = 42;
public static final int kTextStringNodeId = 43;
public static final int kTextTermNodeId = 44;
public static final int kTokenNodeId = 45;
public static final int kTokensConceptNodeId = 46;
public static final int kTokensMargaritaNodeId = 47;
public static final int kTokensNodeId = 48;
public static final int kTokensRelaxNodeId = 49;
public static final int kTokensStringNodeId = 50;
public static final int kTokensTermNodeId = 51;
public static final int kTokensTranslationNodeId = 52;
public static final int kTopicNodeId = 53;
public static final int kWeightNodeId = 54;

/**
 * Ids 55 and 56 pair with the last two array entries, matching the two names declared apart from
 * the alphabetical block.
 */
public static final int kTokensExpansionNodeId = 55;
public static final int kTextExpansionNodeId = 56;


/**
 * Built once during class initialization and then shared by every lookup in both directions; it is
 * static final, so it cannot be reassigned afterwards.
 */
private static final ByteDataRAMHashStore kNodeNameLookup;


static {
  // Position i in this array must hold the name whose id constant is i. Reordering, inserting or
  // removing an entry here without changing the id constants to match would break that pairing.
  // The trailing comma after the last entry is legal in a Java array initializer and adds no
  // element.
  String [] theNames = new String[]
    {
      kAdjacentNodeName,
      kAlwaysNodeName,
      kAndFavorNodeName,
      kAndNodeName,
      kAndNotNodeName,
      kAreaNodeName,
      kBoostNodeName,
      kChopNodeName,
      kClipNodeName,
      kConstantNodeName,
      kCropNodeName,
      kDocNodeName,
      kExactExpandNodeName,
      kExactScoreNodeName,
      kExactTopicNodeName,
      kExcludeNodeName,
      kExpansionNodeName,
      kFarNodeName,
      kFavorNodeName,
      kFreeExpandNodeName,
      kFreeScoreNodeName,
      kFreeTopicNodeName,
      kLabelNodeName,
      kLanguageNodeName,
      kLoadDocScoresNodeName,
      kLoadExactHitsNodeName,
      kLoadFreeHitsNodeName,
      kMergeNodeName,
      kMissingNodeName,
      kNearNodeName,
      kNotNodeName,
      kOrNodeName,
      kParsableNodeName,
      kSaveDocScoresNodeName,
      kSaveExactHitsNodeName,
      kSaveFreeHitsNodeName,
      kSearchNodeName,
      kStopWordNodeName,
      kStretchNodeName,
      kTermNodeName,
      kTextCaseNodeName,
      kTextNodeName,
      kTextRangeNodeName,
      kTextStringNodeName,
      kTextTermNodeName,
      kTokenNodeName,
      kTokensConceptNodeName,
      kTokensMargaritaNodeName,
      kTokensNodeName,
      kTokensRelaxNodeName,
      kTokensStringNodeName,
      kTokensTermNodeName,
      kTokensTranslationNodeName,
      kTopicNodeName,
      kWeightNodeName,
      kTokensExpansionNodeName,
      kTextExpansionNodeName,
    };
  // Both lookup methods read from this store, so it has to exist before either of them can run.
  kNodeNameLookup = new ByteDataRAMHashStore(theNames);
  // Guards the count: a store whose size is not 57 means the name list and kNNodeTypes disagree.
  if (kNodeNameLookup.getSize() != kNNodeTypes) {
    // An exception thrown from a static initializer makes class initialization fail, and Java
    // reports it as ExceptionInInitializerError, so no member of this class becomes usable.
    throw new RuntimeException("ExprNodeRegistry inconsistant");
  }
}

/**
 * Name to id. This method does not check whether the name belongs to the list; what happens for an
 * unknown name is left to the store's getIndex.
 */
public static int nodeNameToNodeId(String inNodeName)
{
  // The explicit cast gives the int id that callers compare against the k...NodeId constants.
  return (int)kNodeNameLookup.getIndex(inNodeName);
}

/**
 * Id to name, the reverse of nodeNameToNodeId. The id goes straight to the store with no range
 * check against 0 through 56.
 */
public static String nodeIdToNodeName(int inNodeId)
{
  return kNodeNameLookup.getUTF8String(inNodeId);
}

} // end of ExprNodeRegistry
