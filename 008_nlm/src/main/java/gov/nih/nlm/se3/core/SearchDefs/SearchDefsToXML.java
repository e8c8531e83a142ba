/*
 * Renders a SearchDefs tree as indented XML by appending to a caller-supplied StringBuffer, using
 * the tag, attribute, comment and indent helpers inherited from O2XRenderer. Control flows
 * top-down: searchDefsToXML writes the header and the root doc list, docToXML writes each doc with
 * its exact areas, free areas and child docs, each area writes its parts, and each part writes its
 * excludes. Every method writes its own tags at the indent it is given and passes
 * childIndent(inIndent) to the level below, so nesting in the output follows nesting in the object
 * tree. Counts and optional values are written only when set.
 */
package gov.nih.nlm.se3.core.SearchDefs;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class SearchDefsToXML extends O2XRenderer {

	/**
	 * Writes one self-closing exclude tag. The doc prefix is cut by length alone, so the path must
	 * start with '.' or with the owning doc's path; for example doc path "/a/b" and exclude path
	 * "/a/b/c" give "./c", and a path shorter than the doc path makes substring throw.
	 */
	public void excludeToXML(StringBuffer inBuffer, Exclude inExclude, int inIndent) {
		StringBuffer theAttrBuffer = new StringBuffer();
		String thePath = inExclude.getPath();
		// Absolute paths are written relative to the owning doc
		if (!thePath.startsWith("."))
			thePath =
				"."
					+ thePath.substring(inExclude.getDoc().getPath().length());
		makeAttribute(theAttrBuffer, "path", thePath);

		// -1L is handed to makeOptionalAttribute as the default value that occr_count is compared
		// against.
		makeOptionalAttribute(theAttrBuffer, "occr_count", inExclude.getOccrCount(), -1L);
		addEmptyTag(inBuffer, "exclude", theAttrBuffer, inIndent);
	}

	/**
	 * An empty array yields a single empty exclude_list tag, and a null array is not checked, so
	 * it throws. Children go one indent deeper, with no eol between them.
	 */
	public void excludeListToXML(StringBuffer inBuffer, Exclude[] inExcludes, int inIndent) {
		if (inExcludes.length == 0)
			addEmptyTag(inBuffer, "exclude_list", null, inIndent);
		else {
			addStartTag(inBuffer, "exclude_list", null, inIndent, false);
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inExcludes.length; i++)
				excludeToXML(inBuffer, inExcludes[i], theChildIndent);
			addEndTag(inBuffer, "exclude_list", inIndent, false);
		}
	}

	/**
	 * Attribute order in the output is fixed by the order of these calls: weight, hit_weight,
	 * max_hit, path, occr_count. The path follows the same prefix-by-length rule as in
	 * excludeToXML.
	 */
	public void partToXML(StringBuffer inBuffer, Part inPart, int inIndent) {
		StringBuffer theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "weight", inPart.getWeightString());
		makeAttribute(theAttrBuffer, "hit_weight", inPart.getHitWeightString());
		makeOptionalAttribute(theAttrBuffer, "max_hit", inPart.getMaxHit(), false);
		String thePath = inPart.getPath();
		// Absolute paths are written relative to the owning doc
		if (!thePath.startsWith("."))
			thePath =
				"."
					+ thePath.substring(inPart.getDoc().getPath().length());
		makeAttribute(theAttrBuffer, "path", thePath);
		makeOptionalAttribute(theAttrBuffer, "occr_count", inPart.getOccrCount(), -1L);
		int theNExcludes = inPart.getNExcludes();
		// A part with no excludes closes itself; otherwise it wraps a nested exclude_list, so an
		// empty exclude_list never appears inside a part.
		if (theNExcludes == 0)
			addEmptyTag(inBuffer, "part", theAttrBuffer, inIndent);
		else {
			addStartTag(inBuffer, "part", theAttrBuffer, inIndent, false);
			int theChildIndent = childIndent(inIndent);
			excludeListToXML(inBuffer, inPart.getExcludes(), theChildIndent);
			addEndTag(inBuffer, "part", inIndent, false);
		}
	}

	/**
	 * Same empty-array and indent rules as excludeListToXML, one level up.
	 */
	public void partListToXML(StringBuffer inBuffer, Part[] inParts, int inIndent) {
		if (inParts.length == 0)
			addEmptyTag(inBuffer, "part_list", null, inIndent);
		else {
			addStartTag(inBuffer, "part_list", null, inIndent, false);
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inParts.length; i++)
				partToXML(inBuffer, inParts[i], theChildIndent);
			addEndTag(inBuffer, "part_list", inIndent, false);
		}
	}

	/**
	 * Children appear in a fixed order: name, optional function and sort_order, the counts, then
	 * the part list. The part list is always written, as an empty part_list tag when there are no
	 * parts.
	 */
	public void exactAreaToXML(StringBuffer inBuffer, ExactArea inExactArea, int inIndent) {
		addStartTag(inBuffer, "exact_area", null, inIndent, false);
		int theChildIndent = childIndent(inIndent);
		addTagWithContent(inBuffer, "name", null, inExactArea.getName(), theChildIndent, true);
		// sort_order is only written when it differs from the default
		if (inExactArea.getHasFunction()) {
			addTagWithContent(
				inBuffer,
				"function",
				null,
				inExactArea.getFunctionName(),
				theChildIndent,
				true);
			// With a function the implied sort order is Numeric, and without one it is Alphabetic.
			// So a function-backed area sorted Alphabetic writes sort_order, while a plain area
			// sorted Alphabetic omits it. getSortOrder must not return null on either branch.
			if (!inExactArea.getSortOrder().equals("Numeric"))
				addTagWithContent(
					inBuffer,
					"sort_order",
					null,
					inExactArea.getSortOrder(),
					theChildIndent,
					true);
		} else if (!inExactArea.getSortOrder().equals("Alphabetic"))
			addTagWithContent(
				inBuffer,
				"sort_order",
				null,
				inExactArea.getSortOrder(),
				theChildIndent,
				true);
		// Each count is written only when it is zero or more, so a negative value keeps its tag
		// out of the output; the same rule holds for the five counts below.
		if (inExactArea.getNTextOccrs() >= 0)
			addTagWithContent(
				inBuffer,
				"n_text_occrs",
				null,
				String.valueOf(inExactArea.getNTextOccrs()),
				theChildIndent,
				true);
		if (inExactArea.getNUniqueTexts() >= 0)
			addTagWithContent(
				inBuffer,
				"n_unique_texts",
				null,
				String.valueOf(inExactArea.getNUniqueTexts()),
				theChildIndent,
				true);
		if (inExactArea.getNMissings() >= 0)
			addTagWithContent(
				inBuffer,
				"n_missings",
				null,
				String.valueOf(inExactArea.getNMissings()),
				theChildIndent,
				true);
		if (inExactArea.getMaxNTextsInDoc() >= 0)
			addTagWithContent(
				inBuffer,
				"max_n_texts_in_doc",
				null,
				String.valueOf(inExactArea.getMaxNTextsInDoc()),
				theChildIndent,
				true);
		if (inExactArea.getMaxTextHitCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_text_hit_count",
				null,
				String.valueOf(inExactArea.getMaxTextHitCount()),
				theChildIndent,
				true);
		if (inExactArea.getMaxTextDocCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_text_doc_count",
				null,
				String.valueOf(inExactArea.getMaxTextDocCount()),
				theChildIndent,
				true);
		partListToXML(inBuffer, inExactArea.getParts(), theChildIndent);
		addEndTag(inBuffer, "exact_area", inIndent, false);
	}

	/**
	 * Unlike the exclude and part lists, the exact and free area lists add an eol after the start
	 * tag and after each area.
	 */
	public void exactAreaListToXML(StringBuffer inBuffer, ExactArea[] inExactAreas, int inIndent) {
		if (inExactAreas.length == 0)
			addEmptyTag(inBuffer, "exact_area_list", null, inIndent);
		else {
			addStartTag(inBuffer, "exact_area_list", null, inIndent, false);
			inBuffer.append(eol(inIndent));
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inExactAreas.length; i++) {
				exactAreaToXML(inBuffer, inExactAreas[i], theChildIndent);
				inBuffer.append(eol(theChildIndent));
			}
			addEndTag(inBuffer, "exact_area_list", inIndent, false);
		}
	}

	/**
	 * Follows exactAreaToXML but has no function or sort_order, and writes token and multi-token
	 * counts instead, each omitted when negative, before the always-present part list.
	 */
	public void freeAreaToXML(StringBuffer inBuffer, FreeArea inFreeArea, int inIndent) {
		addStartTag(inBuffer, "free_area", null, inIndent, false);
		int theChildIndent = childIndent(inIndent);
		addTagWithContent(inBuffer, "name", null, inFreeArea.getName(), theChildIndent, true);
		if (inFreeArea.getNTokenOccrs() >= 0)
			addTagWithContent(
				inBuffer,
				"n_token_occrs",
				null,
				String.valueOf(inFreeArea.getNTokenOccrs()),
				theChildIndent,
				true);
		if (inFreeArea.getNUniqueTokens() >= 0)
			addTagWithContent(
				inBuffer,
				"n_unique_tokens",
				null,
				String.valueOf(inFreeArea.getNUniqueTokens()),
				theChildIndent,
				true);
		if (inFreeArea.getNMissings() >= 0)
			addTagWithContent(
				inBuffer,
				"n_missings",
				null,
				String.valueOf(inFreeArea.getNMissings()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxNTokenOccrsInDoc() >= 0)
			addTagWithContent(
				inBuffer,
				"max_n_token_occrs_in_doc",
				null,
				String.valueOf(inFreeArea.getMaxNTokenOccrsInDoc()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxNUniqueTokensInDoc() >= 0)
			addTagWithContent(
				inBuffer,
				"max_n_unique_tokens_in_doc",
				null,
				String.valueOf(inFreeArea.getMaxNUniqueTokensInDoc()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxTokenHitCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_token_hit_count",
				null,
				String.valueOf(inFreeArea.getMaxTokenHitCount()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxTokenDocCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_token_doc_count",
				null,
				String.valueOf(inFreeArea.getMaxTokenDocCount()),
				theChildIndent,
				true);
		if (inFreeArea.getNMultiTokenOccrs() >= 0)
			addTagWithContent(
				inBuffer,
				"n_multi_token_occrs",
				null,
				String.valueOf(inFreeArea.getNMultiTokenOccrs()),
				theChildIndent,
				true);
		if (inFreeArea.getNUniqueMultiTokens() >= 0)
			addTagWithContent(
				inBuffer,
				"n_unique_multi_tokens",
				null,
				String.valueOf(inFreeArea.getNUniqueMultiTokens()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxMultiTokenHitCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_multi_token_hit_count",
				null,
				String.valueOf(inFreeArea.getMaxMultiTokenHitCount()),
				theChildIndent,
				true);
		if (inFreeArea.getMaxMultiTokenDocCount() >= 0)
			addTagWithContent(
				inBuffer,
				"max_multi_token_doc_count",
				null,
				String.valueOf(inFreeArea.getMaxMultiTokenDocCount()),
				theChildIndent,
				true);
		partListToXML(inBuffer, inFreeArea.getParts(), theChildIndent);
		addEndTag(inBuffer, "free_area", inIndent, false);
	}

	public void freeAreaListToXML(StringBuffer inBuffer, FreeArea[] inFreeAreas, int inIndent) {
		if (inFreeAreas.length == 0)
			addEmptyTag(inBuffer, "free_area_list", null, inIndent);
		else {
			addStartTag(inBuffer, "free_area_list", null, inIndent, false);
			inBuffer.append(eol(inIndent));
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inFreeAreas.length; i++) {
				freeAreaToXML(inBuffer, inFreeAreas[i], theChildIndent);
				inBuffer.append(eol(theChildIndent));
			}
			addEndTag(inBuffer, "free_area_list", inIndent, false);
		}
	}

	/**
	 * Called from docListToXML and calling it again for child docs, so the two methods recurse
	 * once per level of doc nesting. The doc name is written as a comment between divider bars
	 * ahead of the doc tag.
	 */
	public void docToXML(StringBuffer inBuffer, Doc inDoc, int inIndent) {
		makeDividerBar(inBuffer, null, inIndent);
		makeComment(inBuffer, inDoc.getName(), inIndent);
		makeDividerBar(inBuffer, null, inIndent);
		inBuffer.append(eol(inIndent));
		addStartTag(inBuffer, "doc", null, inIndent, false);
		inBuffer.append(eol(inIndent));
		int theChildIndent = childIndent(inIndent);
		addTagWithContent(inBuffer, "name", null, inDoc.getName(), theChildIndent, true);
		addTagWithContent(inBuffer, "plural", null, inDoc.getPlural(), theChildIndent, true);
		// A path that already starts with '.' is kept as it is. For a child doc, path "/a/b" under
		// parent "/a" becomes "./b".
		String thePath = inDoc.getPath();
		// Child doc paths are written relative to the parent doc; root paths stay absolute
		if (!thePath.startsWith(".")
			&& inDoc.getParentDoc() != null)
			thePath =
				"."
					+ thePath.substring(inDoc.getParentDoc().getPath().length());
		addTagWithContent(inBuffer, "path", null, thePath, theChildIndent, true);
		// n_doc_occrs follows the same rule as the area counts and is omitted when negative.
		if (inDoc.getNDocOccrs() >= 0)
			addTagWithContent(
				inBuffer,
				"n_doc_occrs",
				null,
				String.valueOf(inDoc.getNDocOccrs()),
				theChildIndent,
				true);

		// The sections are always written in the order exact areas, free areas, child docs, each
		// under a labelled divider bar one indent deeper, even when a list is empty.
		inBuffer.append(eol(inIndent));
		makeDividerBar(inBuffer, "Exact Areas", theChildIndent);
		inBuffer.append(eol(theChildIndent));
		exactAreaListToXML(inBuffer, inDoc.getExactAreas(), theChildIndent);
		inBuffer.append(eol(theChildIndent));
		makeDividerBar(inBuffer, "Free Areas", theChildIndent);
		inBuffer.append(eol(theChildIndent));
		freeAreaListToXML(inBuffer, inDoc.getFreeAreas(), theChildIndent);
		inBuffer.append(eol(theChildIndent));
		makeDividerBar(inBuffer, "Child Docs", theChildIndent);
		inBuffer.append(eol(theChildIndent));
		docListToXML(inBuffer, "child_doc_list", inDoc.getChildDocs(), theChildIndent);
		inBuffer.append(eol(theChildIndent));
		addEndTag(inBuffer, "doc", inIndent, false);
	}

	/**
	 * Used for both levels of the tree: inTagName is root_doc_list when called from
	 * searchDefsToXML and child_doc_list when called from docToXML.
	 */
	public void docListToXML(
		StringBuffer inBuffer,
		String inTagName,
		Doc[] inDocs,
		int inIndent) {
		if (inDocs.length == 0)
			addEmptyTag(inBuffer, inTagName, null, inIndent);
		else {
			addStartTag(inBuffer, inTagName, null, inIndent, false);
			inBuffer.append(eol(inIndent));
			int theChildIndent = childIndent(inIndent);
			for (int i = 0; i < inDocs.length; i++) {
				docToXML(inBuffer, inDocs[i], theChildIndent);
				inBuffer.append(eol(theChildIndent));
			}
			addEndTag(inBuffer, inTagName, inIndent, false);
		}
	}

	public void searchDefsToXML(StringBuffer inBuffer, SearchDefs inSearchDefs, int inIndent) {
		makeDividerBar(inBuffer, null, inIndent);
		makeComment(inBuffer, inSearchDefs.getName(), inIndent);
		makeDividerBar(inBuffer, null, inIndent);
		inBuffer.append(eol(inIndent));
		addStartTag(inBuffer, "search_defs", null, inIndent, false);
		inBuffer.append(eol(inIndent));
		int theChildIndent = childIndent(inIndent);
		addTagWithContent(inBuffer, "name", null, inSearchDefs.getName(), theChildIndent, true);
		// data_dir is omitted when null.
		if (inSearchDefs.getDataDir() != null)
			addTagWithContent(
				inBuffer,
				"data_dir",
				null,
				inSearchDefs.getDataDir(),
				theChildIndent,
				true);
		inBuffer.append(eol(theChildIndent));
		// time_stamp and signature are written together, and only for a positive time stamp. The
		// millis attribute carries the raw number, while the tag content is its string form.
		if (inSearchDefs.getTimeStamp() > 0) {
			StringBuffer theAttrBuffer = new StringBuffer();
			makeAttribute(theAttrBuffer, "millis", inSearchDefs.getTimeStamp());
			addTagWithContent(
				inBuffer,
				"time_stamp",
				theAttrBuffer,
				inSearchDefs.getTimeStampString(),
				theChildIndent,
				true);
			addTagWithContent(
				inBuffer,
				"signature",
				null,
				inSearchDefs.getSignature(),
				theChildIndent,
				true);
			inBuffer.append(eol(theChildIndent));
		}
		docListToXML(inBuffer, "root_doc_list", inSearchDefs.getRootDocs(), theChildIndent);
		inBuffer.append(eol(theChildIndent));
		addEndTag(inBuffer, "search_defs", inIndent, false);
	}

	/**
	 * Renders into a fresh buffer and returns its contents.
	 */
	public String searchDefsToXML(SearchDefs inSearchDefs, int inIndent) {
		StringBuffer theBuffer = new StringBuffer();
		searchDefsToXML(theBuffer, inSearchDefs, inIndent);
		return theBuffer.toString();
	}

	/**
	 * Entry point used through the O2XRenderer type. Any object that is not a SearchDefs fails the
	 * cast with ClassCastException.
	 */
	@Override
	public void objectToXML(StringBuffer inBuffer, Object inObject, int inIndent) {
		searchDefsToXML(inBuffer, (SearchDefs) inObject, inIndent);
	}
}
