/*
 * Turns a parsed search-definition XML tree into SearchDefs, Doc, ExactArea, FreeArea, Part and
 * Exclude objects by extending the X2O builder. buildObject is the single entry point: it maps
 * each element's tag name to a fixed ID through a hash lookup. It then builds a typed object,
 * returns the element's text or an attribute string, or packs child objects that are already built
 * into a typed array. Parent builders fetch those child values by tag name, cast them to the types
 * produced here, and check them: names against an allowed character set, numeric counts via a -1
 * sentinel, paths against the enclosing doc path, and duplicates among siblings. Every failed
 * check is raised as a SAXParseException that carries the locator, so the error points at a
 * position in the source.
 */
package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.se3.core.SearchBeans.Score;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Declares no instance fields of its own; each build method works only from its X2OData argument
 * and the locator, and the tag tables below are static.
 */
public class XMLToSearchDefs extends X2OBuilder {

	// Define all tag names

	private static final String kSearchDefsTag = "search_defs";
	/**
	 * Each string is both the element name matched in the XML and the key a parent uses to fetch a
	 * child's built value from its X2OData; kPathTag also names the path attribute read by
	 * buildPart and buildExclude.
	 */
	private static final String kNameTag = "name";
	private static final String kDataDirTag = "data_dir";
	private static final String kTimeStampTag = "time_stamp";
	private static final String kSignatureTag = "signature";
	private static final String kRootDocListTag = "root_doc_list";
	private static final String kChildDocListTag = "child_doc_list";
	private static final String kDocTag = "doc";
	private static final String kPluralTag = "plural";
	private static final String kPathTag = "path";
	private static final String kNDocOccrsTag = "n_doc_occrs";
	private static final String kExactAreaListTag = "exact_area_list";
	private static final String kExactAreaTag = "exact_area";
	private static final String kOperatorTag = "operator";
	private static final String kFunctionTag = "function";
	private static final String kSortOrderTag = "sort_order";
	private static final String kNTextOccrsTag = "n_text_occrs";
	private static final String kNUniqueTextsTag = "n_unique_texts";
	private static final String kNMissingsTag = "n_missings";
	private static final String kMaxNTextsInDocTag = "max_n_texts_in_doc";
	private static final String kMaxTextHitCountTag = "max_text_hit_count";
	private static final String kMaxTextDocCountTag = "max_text_doc_count";
	private static final String kFreeAreaListTag = "free_area_list";
	private static final String kFreeAreaTag = "free_area";
	private static final String kNTokenOccrsTag = "n_token_occrs";
	private static final String kNUniqueTokensTag = "n_unique_tokens";
	private static final String kMaxNTokenOccrsInDocTag = "max_n_token_occrs_in_doc";
	private static final String kMaxNUniqueTokensInDocTag = "max_n_unique_tokens_in_doc";
	private static final String kMaxTokenHitCountTag = "max_token_hit_count";
	private static final String kMaxTokenDocCountTag = "max_token_doc_count";
	private static final String kNMultiTokenOccrsTag = "n_multi_token_occrs";
	private static final String kNUniqueMultiTokensTag = "n_unique_multi_tokens";
	private static final String kMaxMultiTokenHitCountTag = "max_multi_token_hit_count";
	private static final String kMaxMultiTokenDocCountTag = "max_multi_token_doc_count";
	private static final String kPartListTag = "part_list";
	private static final String kPartTag = "part";
	private static final String kExcludeListTag = "exclude_list";
	private static final String kExcludeTag = "exclude";

	// Define all tag IDs

	private static final int kSearchDefsTagId = 0;
	/**
	 * Each ID must equal the position of its name in the array given to kKnownTagLookup, because
	 * buildObject switches on the index that lookup returns; adding a tag means placing its name
	 * and its ID at the same position, keeping both in step.
	 */
	private static final int kNameTagId = 1;
	private static final int kDataDirTagId = 2;
	private static final int kTimeStampTagId = 3;
	private static final int kSignatureTagId = 4;
	private static final int kRootDocListTagId = 5;
	private static final int kChildDocListTagId = 6;
	private static final int kDocTagId = 7;
	private static final int kPluralTagId = 8;
	private static final int kPathTagId = 9;
	private static final int kNDocOccrsTagId = 10;
	private static final int kExactAreaListTagId = 11;
	private static final int kExactAreaTagId = 12;
	private static final int kOperatorTagId = 13;
	private static final int kFunctionTagId = 14;
	private static final int kSortOrderTagId = 15;
	private static final int kNTextOccrsTagId = 16;
	private static final int kNUniqueTextsTagId = 17;
	private static final int kNMissingsTagId = 18;
	private static final int kMaxNTextsInDocTagId = 19;
	private static final int kMaxTextHitCountTagId = 20;
	private static final int kMaxTextDocCountTagId = 21;
	private static final int kFreeAreaListTagId = 22;
	private static final int kFreeAreaTagId = 23;
	private static final int kNTokenOccrsTagId = 24;
	private static final int kNUniqueTokensTagId = 25;
	private static final int kMaxNTokenOccrsInDocTagId = 26;
	private static final int kMaxNUniqueTokensInDocTagId = 27;
	private static final int kMaxTokenHitCountTagId = 28;
	private static final int kMaxTokenDocCountTagId = 29;
	private static final int kNMultiTokenOccrsTagId = 30;
	private static final int kNUniqueMultiTokensTagId = 31;
	private static final int kMaxMultiTokenHitCountTagId = 32;
	private static final int kMaxMultiTokenDocCountTagId = 33;
	private static final int kPartListTagId = 34;
	private static final int kPartTagId = 35;
	private static final int kExcludeListTagId = 36;
	private static final int kExcludeTagId = 37;

	// Create a hash store for quick lookup of tag names.
	// This hash store maps tag names to tag IDs.

	private static final ByteDataRAMHashStore kKnownTagLookup = new ByteDataRAMHashStore(
			new String[] {

					kSearchDefsTag,
					kNameTag,
					kDataDirTag,
					kTimeStampTag,
					kSignatureTag,
					kRootDocListTag,
					kChildDocListTag,
					kDocTag,
					kPluralTag,
					kPathTag,
					kNDocOccrsTag,
					kExactAreaListTag,
					kExactAreaTag,
					kOperatorTag,
					kFunctionTag,
					kSortOrderTag,
					kNTextOccrsTag,
					kNUniqueTextsTag,
					kNMissingsTag,
					kMaxNTextsInDocTag,
					kMaxTextHitCountTag,
					kMaxTextDocCountTag,
					kFreeAreaListTag,
					kFreeAreaTag,
					kNTokenOccrsTag,
					kNUniqueTokensTag,
					kMaxNTokenOccrsInDocTag,
					kMaxNUniqueTokensInDocTag,
					kMaxTokenHitCountTag,
					kMaxTokenDocCountTag,
					kNMultiTokenOccrsTag,
					kNUniqueMultiTokensTag,
					kMaxMultiTokenHitCountTag,
					kMaxMultiTokenDocCountTag,
					kPartListTag,
					kPartTag,
					kExcludeListTag,
					kExcludeTag

			});

	// Define the allowed chars in a name, i.e. search_defs, root_doc,
	// doc or child_doc

	public static final String kAllowedNameChars = " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";

	// Validate name according to allowed chars

	public static boolean validateName(String inName) {

		// Checks every character against kAllowedNameChars with a linear indexOf, so "Gene Name"
		// or "o'neil-2" pass while "gene.name" fails on the dot; an empty string never enters the
		// loop and is accepted.
		for (int i = 0; i < inName.length(); i++) {
			if (kAllowedNameChars.indexOf(inName.charAt(i)) < 0)
				return false;
		}

		// Reached only when no character was rejected, including the zero-length case.
		return true;

	}

	// Convert score string to double by using Score class and catch any
	// exceptions so that we can throw a non-Exception, SAXException.

	private double getRequiredScoreAttribute(X2OData inX2OData,
			Locator inLocator, String inAttrName) throws SAXException {

		// Fetched through the inherited required-attribute helper first, so a missing attribute is
		// reported by that helper before any score parsing happens.
		String theScoreString = getRequiredAttribute(inX2OData, inLocator,
				inAttrName);
		// The -1.0 start value is never returned on failure, because a parse failure throws below;
		// it only satisfies definite assignment.
		double theScore = -1.0;

		try {

			theScore = Score.stringToScore(theScoreString);

		} catch (Exception e) {

			// Any exception from Score.stringToScore, checked or not, becomes a SAXParseException
			// naming the attribute, its raw text and the element, so callers only have to handle
			// SAXException.
			throw new SAXParseException("Invalid attribute, " + inAttrName
					+ "=\"" + theScoreString + "\", in <"
					+ inX2OData.getTagName() + ">", inLocator);

		}

		return theScore;

	}

	private double getOptionalScoreAttribute(X2OData inX2OData,
			Locator inLocator, String inAttrName, double inDefaultValue)
			throws SAXException {

		String theValueString;

		// A null value means the attribute is absent, which is the only case where the caller's
		// default is used.
		theValueString = inX2OData.getAttributeValue(inAttrName);

		if (theValueString == null)
			return (inDefaultValue);

		// When present, the attribute is read again by the required variant, so a present but
		// malformed score still throws rather than falling back to the default.
		return (getRequiredScoreAttribute(inX2OData, inLocator, inAttrName));
	}

	// Build an Exclude

	public Exclude buildExclude(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		// Exclude takes only a required path attribute and an optional occr_count that defaults to
		// -1 when absent.
		String thePath;
		int theOccrCount;

		// Get required attributes

		thePath = getRequiredAttribute(inX2OData, inLocator, kPathTag);

		// Get optional attributes

		theOccrCount = getOptionalIntAttribute(inX2OData, inLocator,
				"occr_count", -1);

		// Build object

		return (new Exclude(thePath, theOccrCount));

	}

	// Build an Part

	public Part buildPart(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		// Defaults when attributes are absent: weight 0.9, hit_weight 0.8, max_hit false,
		// occr_count -1; a present weight or hit_weight is parsed with Score.stringToScore.
		String thePath;
		double theWeight;
		double theHitWeight;
		boolean theMaxHit;
		int theOccrCount;
		Exclude[] theExcludes;

		// Get required attributes

		thePath = getRequiredAttribute(inX2OData, inLocator, kPathTag);

		// Get optional attributes

		theWeight = getOptionalScoreAttribute(inX2OData, inLocator, "weight",
				0.9);

		// Same optional-score rule as weight: absent gives 0.8, while a present but unparsable
		// value throws instead of defaulting.
		theHitWeight = getOptionalScoreAttribute(inX2OData, inLocator,
				"hit_weight", 0.8);

		// The boolean and int parsing of these attributes is left to inherited helpers; only the
		// defaults are chosen here.
		theMaxHit = getOptionalBooleanAttribute(inX2OData, inLocator,
				"max_hit", false);

		// -1 is the marker for an occurrence count that was not given.
		theOccrCount = getOptionalIntAttribute(inX2OData, inLocator,
				"occr_count", -1);

		// Get list of excludes

		theExcludes = (Exclude[]) inX2OData.getFirstElement(kExcludeListTag);

		// The exclude list is optional; an empty array replaces null so the duplicate check and
		// the Part constructor never see null.
		if (theExcludes == null)
			theExcludes = new Exclude[0];

		// Make sure exclude paths are not duplicated

		for (int i = 0; i < theExcludes.length; i++) {
			// Pairwise comparison of every later exclude against the current one; for n excludes
			// this makes n*(n-1)/2 checks, e.g. 3 for 3 excludes.
			for (int j = i + 1; j < theExcludes.length; j++) {
				// Paths are compared case-sensitively with equals, unlike the area and doc names
				// in buildDoc, which use equalsIgnoreCase.
				if (theExcludes[i].getPath().equals(theExcludes[j].getPath()))
					throw new SAXParseException("Duplicate exclude path, "
							+ theExcludes[i].getPath() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);
			}
		}

		// Build object

		return (new Part(thePath, theWeight, theHitWeight, theMaxHit,
				theOccrCount, theExcludes));

	}

	// Build an ExactArea

	public ExactArea buildExactArea(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		// Each optional numeric statistic is read as a text element, parsed, and kept at -1 when
		// absent; that -1 is also the marker for a bad value.
		String theName;
		String theSortOrder;
		String theSortOrderString;
		String theFunctionString;
		int theFunction;
		String theNTextOccrsString;
		long theNTextOccrs;
		String theNUniqueTextsString;
		int theNUniqueTexts;
		String theNMissingsString;
		int theNMissings;
		String theMaxNTextsInDocString;
		int theMaxNTextsInDoc;
		String theMaxTextHitCountString;
		int theMaxTextHitCount;
		String theMaxTextDocCountString;
		int theMaxTextDocCount;
		Part[] theParts;

		// Get required elements

		theName = (String) getRequiredSingleElement(inX2OData, inLocator,
				kNameTag);

		// Rejects names with characters outside kAllowedNameChars, e.g. "title/main" fails on the
		// slash.
		if (!validateName(theName))
			throw new SAXParseException("Invalid name, " + theName + ", in <"
					+ inX2OData.getTagName() + ">", inLocator);

		// Get optional elements

		theSortOrder = "Alphabetic";

		// 0 is used when no function element is present; an explicit function name is mapped by
		// ExactArea.nameToFunction below.
		theFunction = 0;

		theFunctionString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kFunctionTag, null);

		// Without a function the sort order stays "Alphabetic"; with one it switches to "Numeric"
		// unless an explicit sort_order element overrides it afterwards.
		if (theFunctionString != null) {

			theFunction = ExactArea.nameToFunction(theFunctionString);

			// nameToFunction signals an unknown name with -1, which is turned into a located parse
			// error here.
			if (theFunction == -1)
				throw new SAXParseException("Invalid function, "
						+ theFunctionString + ", in <" + inX2OData.getTagName()
						+ ">", inLocator);

			// Set before sort_order is read, so for example a function with no sort_order gives
			// "Numeric", while a function plus sort_order "Alphabetic" gives "Alphabetic".
			theSortOrder = "Numeric";
		}

		theSortOrderString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kSortOrderTag, null);

		// The explicit sort_order text is taken as is; no check against the allowed values is made
		// here.
		if (theSortOrderString != null)
			theSortOrder = theSortOrderString;

		// The -1 start value serves as both the "absent" result and the failure marker for the
		// parse below.
		theNTextOccrs = -1;

		theNTextOccrsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNTextOccrsTag, null);

		if (theNTextOccrsString != null) {

			// A parse failure is swallowed so that theNTextOccrs stays -1 and the next check
			// reports it; this is parsed as a long, while the other counts in this method are
			// ints.
			try {
				theNTextOccrs = Long.parseLong(theNTextOccrsString);
			} catch (Exception e) {
			}

			// Fires for unparsable text and also for the literal text "-1", since both leave -1;
			// any other value, including negatives such as "-5", is accepted.
			if (theNTextOccrs == -1)
				throw new SAXParseException("Invalid NTextOccrs, "
						+ theNTextOccrsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theNUniqueTexts = -1;

		theNUniqueTextsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNUniqueTextsTag, null);

		if (theNUniqueTextsString != null) {

			try {
				// Same pattern as above: parse quietly, then treat a remaining -1 as invalid;
				// values beyond int range fail parseInt and are reported here.
				theNUniqueTexts = Integer.parseInt(theNUniqueTextsString);
			} catch (Exception e) {
			}

			if (theNUniqueTexts == -1)
				throw new SAXParseException("Invalid NUniqueTexts, "
						+ theNUniqueTextsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theNMissings = -1;

		theNMissingsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNMissingsTag, null);

		if (theNMissingsString != null) {

			try {
				theNMissings = Integer.parseInt(theNMissingsString);
			} catch (Exception e) {
			}

			if (theNMissings == -1)
				throw new SAXParseException("Invalid NMissings, "
						+ theNMissingsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxNTextsInDoc = -1;

		theMaxNTextsInDocString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kMaxNTextsInDocTag, null);

		if (theMaxNTextsInDocString != null) {

			try {
				theMaxNTextsInDoc = Integer.parseInt(theMaxNTextsInDocString);
			} catch (Exception e) {
			}

			if (theMaxNTextsInDoc == -1)
				throw new SAXParseException("Invalid MaxNTextsInDoc, "
						+ theMaxNTextsInDocString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxTextHitCount = -1;

		theMaxTextHitCountString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kMaxTextHitCountTag, null);

		if (theMaxTextHitCountString != null) {

			try {
				theMaxTextHitCount = Integer.parseInt(theMaxTextHitCountString);
			} catch (Exception e) {
			}

			if (theMaxTextHitCount == -1)
				throw new SAXParseException("Invalid MaxTextHitCount, "
						+ theMaxTextHitCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxTextDocCount = -1;

		theMaxTextDocCountString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kMaxTextDocCountTag, null);

		if (theMaxTextDocCountString != null) {

			try {
				theMaxTextDocCount = Integer
						.parseInt(theMaxTextDocCountString);
			} catch (Exception e) {
			}

			if (theMaxTextDocCount == -1)
				throw new SAXParseException("Invalid MaxTextDocCount, "
						+ theMaxTextDocCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		// Get list of parts

		theParts = (Part[]) getRequiredSingleElement(inX2OData, inLocator,
				kPartListTag);

		// Make sure part paths are not duplicated

		for (int i = 0; i < theParts.length; i++) {

			for (int j = i + 1; j < theParts.length; j++) {

				// Part paths must be unique within the area, compared case-sensitively; for
				// example two parts both on "./title" are rejected.
				if (theParts[i].getPath().equals(theParts[j].getPath()))
					throw new SAXParseException("Duplicate part path, "
							+ theParts[i].getPath() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);

			}

		}

		// Build object

		return (new ExactArea(theName, theParts, theFunction, theSortOrder,
				theNTextOccrs, theNUniqueTexts, theNMissings, theMaxNTextsInDoc,
				theMaxTextHitCount, theMaxTextDocCount));

	}

	// Build a FreeArea

	public FreeArea buildFreeArea(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		// Mirrors buildExactArea for token statistics but has no function or sort order; every
		// count starts at -1 and is parsed from optional text elements.
		String theName;
		String theNTokenOccrsString;
		long theNTokenOccrs;
		String theNUniqueTokensString;
		int theNUniqueTokens;
		String theNMissingsString;
		int theNMissings;
		String theMaxNTokenOccrsInDocString;
		int theMaxNTokenOccrsInDoc;
		String theMaxNUniqueTokensInDocString;
		int theMaxNUniqueTokensInDoc;
		String theMaxTokenHitCountString;
		int theMaxTokenHitCount;
		String theMaxTokenDocCountString;
		int theMaxTokenDocCount;
		String theNMultiTokenOccrsString;
		long theNMultiTokenOccrs;
		String theNUniqueMultiTokensString;
		int theNUniqueMultiTokens;
		String theMaxMultiTokenHitCountString;
		int theMaxMultiTokenHitCount;
		String theMaxMultiTokenDocCountString;
		int theMaxMultiTokenDocCount;
		Part[] theParts;

		// Get required elements

		theName = (String) getRequiredSingleElement(inX2OData, inLocator,
				kNameTag);

		// Same name rule as every other named object, so free area names share kAllowedNameChars.
		if (!validateName(theName))
			throw new SAXParseException("Invalid name, " + theName + ", in <"
					+ inX2OData.getTagName() + ">", inLocator);

		// Get optional elements

		theNTokenOccrs = -1;

		// Token occurrence totals are parsed as long, like the multi-token total further down;
		// per-doc maxima and unique counts are parsed as int.
		theNTokenOccrsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNTokenOccrsTag, null);

		if (theNTokenOccrsString != null) {

			try {
				theNTokenOccrs = Long.parseLong(theNTokenOccrsString);
			} catch (Exception e) {
			}

			// As with the other counts, both unparsable text and the literal "-1" end up here as
			// invalid.
			if (theNTokenOccrs == -1)
				throw new SAXParseException("Invalid NTokenOccrs, "
						+ theNTokenOccrsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theNUniqueTokens = -1;

		theNUniqueTokensString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNUniqueTokensTag, null);

		if (theNUniqueTokensString != null) {

			try {
				theNUniqueTokens = Integer.parseInt(theNUniqueTokensString);
			} catch (Exception e) {
			}

			if (theNUniqueTokens == -1)
				throw new SAXParseException("Invalid NUniqueTokens, "
						+ theNUniqueTokensString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theNMissings = -1;

		theNMissingsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNMissingsTag, null);

		if (theNMissingsString != null) {

			try {
				theNMissings = Integer.parseInt(theNMissingsString);
			} catch (Exception e) {
			}

			if (theNMissings == -1)
				throw new SAXParseException("Invalid NMissings, "
						+ theNMissingsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxNTokenOccrsInDoc = -1;

		theMaxNTokenOccrsInDocString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kMaxNTokenOccrsInDocTag, null);

		if (theMaxNTokenOccrsInDocString != null) {

			try {
				theMaxNTokenOccrsInDoc = Integer
						.parseInt(theMaxNTokenOccrsInDocString);
			} catch (Exception e) {
			}

			if (theMaxNTokenOccrsInDoc == -1)
				throw new SAXParseException("Invalid MaxNTokenOccrsInDoc, "
						+ theMaxNTokenOccrsInDocString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxNUniqueTokensInDoc = -1;

		theMaxNUniqueTokensInDocString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kMaxNUniqueTokensInDocTag, null);

		if (theMaxNUniqueTokensInDocString != null) {

			try {
				theMaxNUniqueTokensInDoc = Integer
						.parseInt(theMaxNUniqueTokensInDocString);
			} catch (Exception e) {
			}

			if (theMaxNUniqueTokensInDoc == -1)
				throw new SAXParseException("Invalid MaxNUniqueTokensInDoc, "
						+ theMaxNUniqueTokensInDocString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxTokenHitCount = -1;

		theMaxTokenHitCountString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kMaxTokenHitCountTag, null);

		if (theMaxTokenHitCountString != null) {

			try {
				theMaxTokenHitCount = Integer
						.parseInt(theMaxTokenHitCountString);
			} catch (Exception e) {
			}

			if (theMaxTokenHitCount == -1)
				throw new SAXParseException("Invalid MaxTokenHitCount, "
						+ theMaxTokenHitCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxTokenDocCount = -1;

		theMaxTokenDocCountString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kMaxTokenDocCountTag, null);

		if (theMaxTokenDocCountString != null) {

			try {
				theMaxTokenDocCount = Integer
						.parseInt(theMaxTokenDocCountString);
			} catch (Exception e) {
			}

			if (theMaxTokenDocCount == -1)
				throw new SAXParseException("Invalid MaxTokenDocCount, "
						+ theMaxTokenDocCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		// The second long-valued total in this method; it keeps the same -1 marker for absent and
		// for invalid values.
		theNMultiTokenOccrs = -1;

		theNMultiTokenOccrsString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kNMultiTokenOccrsTag, null);

		if (theNMultiTokenOccrsString != null) {

			try {
				theNMultiTokenOccrs = Long.parseLong(theNMultiTokenOccrsString);
			} catch (Exception e) {
			}

			if (theNMultiTokenOccrs == -1)
				throw new SAXParseException("Invalid NMultiTokenOccrs, "
						+ theNMultiTokenOccrsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theNUniqueMultiTokens = -1;

		theNUniqueMultiTokensString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kNUniqueMultiTokensTag, null);

		if (theNUniqueMultiTokensString != null) {

			try {
				theNUniqueMultiTokens = Integer
						.parseInt(theNUniqueMultiTokensString);
			} catch (Exception e) {
			}

			if (theNUniqueMultiTokens == -1)
				throw new SAXParseException("Invalid NUniqueMultiTokens, "
						+ theNUniqueMultiTokensString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxMultiTokenHitCount = -1;

		theMaxMultiTokenHitCountString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kMaxMultiTokenHitCountTag, null);

		if (theMaxMultiTokenHitCountString != null) {

			try {
				theMaxMultiTokenHitCount = Integer
						.parseInt(theMaxMultiTokenHitCountString);
			} catch (Exception e) {
			}

			if (theMaxMultiTokenHitCount == -1)
				throw new SAXParseException("Invalid MaxMultiTokenHitCount, "
						+ theMaxMultiTokenHitCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		theMaxMultiTokenDocCount = -1;

		theMaxMultiTokenDocCountString = (String) getOptionalSingleElement(
				inX2OData, inLocator, kMaxMultiTokenDocCountTag, null);

		if (theMaxMultiTokenDocCountString != null) {

			try {
				theMaxMultiTokenDocCount = Integer
						.parseInt(theMaxMultiTokenDocCountString);
			} catch (Exception e) {
			}

			if (theMaxMultiTokenDocCount == -1)
				throw new SAXParseException("Invalid MaxMultiTokenDocCount, "
						+ theMaxMultiTokenDocCountString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);
		}

		// Get list of parts

		theParts = (Part[]) getRequiredSingleElement(inX2OData, inLocator,
				kPartListTag);

		// Make sure part paths are not duplicated

		for (int i = 0; i < theParts.length; i++) {

			for (int j = i + 1; j < theParts.length; j++) {

				// Duplicate part paths within one free area are rejected by exact string match.
				if (theParts[i].getPath().equals(theParts[j].getPath()))
					throw new SAXParseException("Duplicate part path, "
							+ theParts[i].getPath() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);

			}

		}

		// Build object

		return (new FreeArea(theName, theParts, theNTokenOccrs,
				theNUniqueTokens, theNMissings, theMaxNTokenOccrsInDoc,
				theMaxNUniqueTokensInDoc, theMaxTokenHitCount,
				theMaxTokenDocCount, theNMultiTokenOccrs,
				theNUniqueMultiTokens, theMaxMultiTokenHitCount,
				theMaxMultiTokenDocCount));

	}

	// Build a Doc

	public Doc buildDoc(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		String thePath;
		Doc theDoc;
		Doc[] theChildDocs;
		Doc theChildDoc;
		String theChildPath;
		ExactArea[] theExactAreas;
		ExactArea theExactArea;
		FreeArea[] theFreeAreas;
		FreeArea theFreeArea;
		String theName;
		String thePartPath;
		Part[] theParts;
		Part thePart;
		String thePlural;
		String theNDocOccrsString;
		int theNDocOccrs;

		// Get required elements

		theName = (String) getRequiredSingleElement(inX2OData, inLocator,
				kNameTag);

		// Both the singular name and the plural are checked against the same character set.
		if (!validateName(theName))
			throw new SAXParseException("Invalid name, " + theName + ", in <"
					+ inX2OData.getTagName() + ">", inLocator);

		// The plural is required, so a doc without a plural element fails in the inherited
		// required-element helper.
		thePlural = (String) getRequiredSingleElement(inX2OData, inLocator,
				kPluralTag);

		if (!validateName(thePlural))
			throw new SAXParseException("Invalid plural, " + thePlural
					+ ", in <" + inX2OData.getTagName() + ">", inLocator);

		// The doc path is required but not character-checked; it is the prefix that every area
		// part path and child doc path is tested against below.
		thePath = (String) getRequiredSingleElement(inX2OData, inLocator,
				kPathTag);

		// Get optional element

		theNDocOccrs = -1;

		// An optional occurrence count; absent leaves -1, and unparsable text or "-1" throws.
		theNDocOccrsString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kNDocOccrsTag, null);

		if (theNDocOccrsString != null) {

			try {
				theNDocOccrs = Integer.parseInt(theNDocOccrsString);
			} catch (Exception e) {
			}

			if (theNDocOccrs == -1)
				throw new SAXParseException("Invalid NDocOccrsTag, "
						+ theNDocOccrsString + ", in <"
						+ inX2OData.getTagName() + ">", inLocator);

		}

		// Get optional list of exact areas

		theExactAreas = (ExactArea[]) getOptionalSingleElement(inX2OData,
				inLocator, kExactAreaListTag, null);

		// Areas and child docs are optional; each missing list becomes an empty array so the
		// checks below run without null tests.
		if (theExactAreas == null)
			theExactAreas = new ExactArea[0];

		// Make sure any exact area paths start with doc path or a ".", which
		// means start of doc

		for (int i = 0; i < theExactAreas.length; i++) {

			theExactArea = theExactAreas[i];

			// Get exact area's parts

			theParts = theExactArea.getParts();

			// Make sure exact area parts start with a "." or doc path

			for (int j = 0; j < theParts.length; j++) {

				thePart = theParts[j];

				thePartPath = thePart.getPath();

				// Plain string prefix test: with doc path "/article", "./title" and
				// "/article/title" pass while "/book/title" fails; a path that merely begins with
				// the same characters, such as "/articles/x", also passes.
				if (!thePartPath.startsWith(".") && !thePartPath.startsWith(thePath))
					throw new SAXParseException("Invalid path, " + thePartPath
							+ ", in ExactArea, " + theExactArea.getName()
							+ ", for Doc, " + theName + ".  "
							+ "Must start with \".\" or \"" + thePath + "\"",
							inLocator);

			}

		}

		// Make sure exact area names are not duplicated

		for (int i = 0; i < theExactAreas.length; i++) {
			for (int j = i + 1; j < theExactAreas.length; j++) {
				// Area names must be unique within the doc ignoring case, so "Title" and "title"
				// collide.
				if (theExactAreas[i].getName().equalsIgnoreCase(
						theExactAreas[j].getName()))
					throw new SAXParseException("Duplicate exact area name, "
							+ theExactAreas[i].getName() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);
			}
		}

		// Get optional list of free areas

		theFreeAreas = (FreeArea[]) getOptionalSingleElement(inX2OData,
				inLocator, kFreeAreaListTag, null);

		// Free areas go through the same path and name checks as exact areas, but they are checked
		// only against each other, not against exact area names.
		if (theFreeAreas == null)
			theFreeAreas = new FreeArea[0];

		// Make sure any free area paths start with doc path or a ".", which
		// means start of doc

		for (int i = 0; i < theFreeAreas.length; i++) {

			theFreeArea = theFreeAreas[i];

			// Get free area's parts

			theParts = theFreeArea.getParts();

			// Make sure free area parts start with a "." or doc path

			for (int j = 0; j < theParts.length; j++) {

				thePart = theParts[j];

				thePartPath = thePart.getPath();

				// Same prefix rule as for exact area parts, using this doc's path.
				if (!thePartPath.startsWith(".") && !thePartPath.startsWith(thePath))
					throw new SAXParseException("Invalid path, " + thePartPath
							+ ", in FreeArea, " + theFreeArea.getName()
							+ ", for Doc, " + theName + ".  "
							+ "Must start with \".\" or \"" + thePath + "\"",
							inLocator);

			}

		}

		// Make sure free area names are not duplicated

		for (int i = 0; i < theFreeAreas.length; i++) {
			for (int j = i + 1; j < theFreeAreas.length; j++) {
				// The error message uses getFullName while the comparison uses getName.
				if (theFreeAreas[i].getName().equalsIgnoreCase(
						theFreeAreas[j].getName()))
					throw new SAXParseException("Duplicate free area name, "
							+ theFreeAreas[i].getFullName() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);
			}
		}

		// Get optional list of child docs

		theChildDocs = (Doc[]) getOptionalSingleElement(inX2OData, inLocator,
				kChildDocListTag, null);

		// Child docs are already built Doc objects at this point, so only their own path and name
		// are checked here; their areas were checked when they were built.
		if (theChildDocs == null)
			theChildDocs = new Doc[0];

		// Make sure any child doc paths start with doc path or a ".", which
		// means start of doc

		for (int i = 0; i < theChildDocs.length; i++) {

			theChildDoc = theChildDocs[i];

			theChildPath = theChildDoc.getPath();

			// Each child doc path must start with "." or with the parent's path, using the same
			// string prefix test as the area parts.
			if (!theChildPath.startsWith(".") && !theChildPath.startsWith(thePath))
				throw new SAXParseException("Invalid path, " + theChildPath
						+ ", in child doc, " + theChildDoc.getName()
						+ ", of parent doc, " + theName + ".  "
						+ "Must start with \".\" or \"" + thePath + "\"",
						inLocator);

		}

		// Make sure child doc names are not duplicated

		for (int i = 0; i < theChildDocs.length; i++) {
			for (int j = i + 1; j < theChildDocs.length; j++) {
				// Child doc names are unique ignoring case within one parent only; the same name
				// under different parents is allowed.
				if (theChildDocs[i].getName().equalsIgnoreCase(
						theChildDocs[j].getName()))
					throw new SAXParseException("Duplicate child doc name, "
							+ theChildDocs[i].getFullName() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);
			}
		}

		// All validation has passed by now, so the Doc is built with non-null arrays, possibly
		// empty.
		theDoc = new Doc(theName, thePlural, thePath, theNDocOccrs,
				theExactAreas, theFreeAreas, theChildDocs);

		return (theDoc);

	}

	// Build the SearchDefs

	public SearchDefs buildSearchDefs(X2OData inX2OData, Locator inLocator)
			throws SAXException {

		String theDataDir;
		String theName;
		Doc[] theRootDocs;
		String theTimeStampString;
		long theTimeStamp;

		// Get required elements and attributes

		theName = (String) getRequiredSingleElement(inX2OData, inLocator,
				kNameTag);

		// The root search-definition name follows the same character rule as every other name.
		if (!validateName(theName))
			throw new SAXParseException("Invalid name, " + theName + ", in <"
					+ inX2OData.getTagName() + ">", inLocator);

		// Get optional elements

		theDataDir = (String) getOptionalSingleElement(inX2OData, inLocator,
				kDataDirTag, null);

		// The time stamp stays -1 when the time_stamp element is absent; the value arrives as the
		// millis attribute string returned by buildObject for that tag.
		theTimeStamp = -1;

		theTimeStampString = (String) getOptionalSingleElement(inX2OData,
				inLocator, kTimeStampTag, null);

		// Only a present value is parsed; a present value that is not a long, or is "-1", is
		// rejected below.
		if (theTimeStampString != null) {

			try {

				theTimeStamp = Long.parseLong(theTimeStampString);

			} catch (Exception e) {
			}

			// The message names the millis attribute and the time_stamp tag, since the value came
			// from that attribute rather than from element text.
			if (theTimeStamp == -1)
				throw new SAXParseException("Invalid attribute, millis=\""
						+ theTimeStampString + "\", in <" + kTimeStampTag + ">",
						inLocator);

		}

		// The root doc list is required and arrives as the Doc[] built for root_doc_list in
		// buildObject.
		theRootDocs = (Doc[]) getRequiredSingleElement(inX2OData, inLocator,
				kRootDocListTag);

		// Make sure doc names are not duplicated

		for (int i = 0; i < theRootDocs.length; i++) {
			for (int j = i + 1; j < theRootDocs.length; j++) {
				// Root doc names must differ ignoring case; for example "Article" and "article"
				// are rejected as duplicates.
				if (theRootDocs[i].getName().equalsIgnoreCase(
						theRootDocs[j].getName()))
					throw new SAXParseException("Duplicate root doc name, "
							+ theRootDocs[i].getName() + ", in <"
							+ inX2OData.getTagName() + ">", inLocator);
			}
		}

		// theDataDir may be null here, because the data_dir element is optional and its default is
		// null.
		return (new SearchDefs(theName, theDataDir, theTimeStamp, theRootDocs));

	}

	// Override the builder to build our object

	@Override
	public Object buildObject(X2OData inX2OData, Object inLocalState,
			Locator inLocator) throws SAXException {

		String theTagName;

		// The tag name selects both the builder and the form of the returned value, which the
		// parent's builder later casts.
		theTagName = inX2OData.getTagName();

		// The lookup index is narrowed to int for the switch; any index matching none of the cases
		// goes to the default branch.
		switch ((int) kKnownTagLookup.getIndex(theTagName)) {

		// Only these five object tags, plus exclude, run a builder with validation; list tags and
		// text tags are handled further down.
		case kSearchDefsTagId:

			return (buildSearchDefs(inX2OData, inLocator));

		case kDocTagId:

			return (buildDoc(inX2OData, inLocator));

		case kExactAreaTagId:

			return (buildExactArea(inX2OData, inLocator));

		case kFreeAreaTagId:

			return (buildFreeArea(inX2OData, inLocator));

		case kPartTagId:

			return (buildPart(inX2OData, inLocator));

		// Text-valued tags return the raw element text, which the build methods cast to String and
		// then parse or validate themselves.
		case kNameTagId:
		case kDataDirTagId:
		case kSignatureTagId:
		case kPluralTagId:
		case kPathTagId:
		case kNDocOccrsTagId:
		case kOperatorTagId:
		case kFunctionTagId:
		case kSortOrderTagId:
		case kNTextOccrsTagId:
		case kNUniqueTextsTagId:
		case kNMissingsTagId:
		case kMaxNTextsInDocTagId:
		case kMaxTextHitCountTagId:
		case kMaxTextDocCountTagId:
		case kNTokenOccrsTagId:
		case kNUniqueTokensTagId:
		case kMaxNTokenOccrsInDocTagId:
		case kMaxNUniqueTokensInDocTagId:
		case kMaxTokenHitCountTagId:
		case kMaxTokenDocCountTagId:
		case kNMultiTokenOccrsTagId:
		case kNUniqueMultiTokensTagId:
		case kMaxMultiTokenHitCountTagId:
		case kMaxMultiTokenDocCountTagId:

			// The text is returned without trimming or conversion here.
			return (inX2OData.getText());

		case kExcludeTagId:

			return (buildExclude(inX2OData, inLocator));

		case kTimeStampTagId:

			// The time stamp is carried in its millis attribute, not in the element text, and its
			// string is returned unparsed.
			return inX2OData.getAttributeValue("millis");

		case kRootDocListTagId:
		case kChildDocListTagId:

			// The array is sized to the element count so getElements can fill it from index 0;
			// both root and child doc lists produce Doc[].
			Doc[] theDocs = new Doc[inX2OData.getNElements()];

			// Copies the list's child objects into the typed array; if a child is not of the
			// array's element type, the copy cannot succeed.
			inX2OData.getElements(theDocs, 0);

			return (theDocs);

		case kPartListTagId:

			// Part lists become Part[], which buildExactArea and buildFreeArea fetch as a required
			// single element.
			Part[] theParts = new Part[inX2OData.getNElements()];

			inX2OData.getElements(theParts, 0);

			return (theParts);

		case kExcludeListTagId:

			// Exclude lists become Exclude[], which buildPart reads with getFirstElement and may
			// find absent.
			Exclude[] theExcludes = new Exclude[inX2OData.getNElements()];

			inX2OData.getElements(theExcludes, 0);

			return (theExcludes);

		case kExactAreaListTagId:

			// Exact and free area lists are optional in buildDoc, which turns a missing list into
			// an empty array.
			ExactArea[] theExactAreas = new ExactArea[inX2OData.getNElements()];

			inX2OData.getElements(theExactAreas, 0);

			return (theExactAreas);

		case kFreeAreaListTagId:

			FreeArea[] theFreeAreas = new FreeArea[inX2OData.getNElements()];

			inX2OData.getElements(theFreeAreas, 0);

			return (theFreeAreas);

		default:

			// Tags not handled above are passed to the superclass builder unchanged.
			return (super.buildObject(inX2OData, inLocalState, inLocator));

		}

	}

}
