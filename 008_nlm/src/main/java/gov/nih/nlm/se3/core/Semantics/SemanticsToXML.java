package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/** Renders a Semantics object as XML. */
public class SemanticsToXML extends O2XRenderer {

    /** Renders a Type as XML.
      * @param inBuffer Where to attach rendering.
      * @param inType The Type to render.
      * @param inIndent Number of spaces to indent lines. */
    public void typeToXML (StringBuffer inBuffer,
			   Type inType, int inIndent) {

	//////////////////////////////////////////////////////////////////////
	// Render Open Tag
	//////////////////////////////////////////////////////////////////////

	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "uid", inType.getUId());
	addStartTag(inBuffer, "type", theAttrBuffer, inIndent, false);

	//////////////////////////////////////////////////////////////////////
	// Render Contents
	//////////////////////////////////////////////////////////////////////

	int theChildIndent = childIndent(inIndent);

	// Name
	addTagWithContent(inBuffer, "name", null, inType.getName(), 
			  theChildIndent, true);

	// Tree Number
	addTagWithContent(inBuffer, "tree_number", null, inType.getTreeNumber(), 
			  theChildIndent, true);

	// Definition
	addTagWithContent(inBuffer, "definition", null, inType.getDefinition(), 
			  theChildIndent, true);

	// Abbreviation
	addTagWithContent(inBuffer, "abbreviation", null, inType.getAbbreviation(), 
			  theChildIndent, true);

	// Examples
	if (inType.getExamples().length() > 0) {
	    addTagWithContent(inBuffer, "examples", null, inType.getExamples(), 
			      theChildIndent, true);
	}

	// Usage Notes
	if (inType.getUsageNotes().length() > 0) {
	    addTagWithContent(inBuffer, "usage_notes", null, inType.getUsageNotes(), 
			      theChildIndent, true);
	}

	// Non-Human Flag
	if (inType.getNonHumanFlag()) {
	    addEmptyTag(inBuffer, "non_human_flag", null, theChildIndent);
	}

	// Parent Type
	if (inType.getParentRecord() == null) {
	    // A Type with no parent still gets an empty parent_type element, so every rendered type
	    // carries the element whether or not a parent exists.
	    addEmptyTag(inBuffer, "parent_type", null, theChildIndent);
	} else {
	    // The null test reads the untyped parent record, while the rendered values come from the
	    // Type-cast view of that same record.
	    Type theParent = inType.getParentType();
	    theAttrBuffer = new StringBuffer();
	    makeAttribute(theAttrBuffer, "uid", theParent.getUId());
	    addTagWithContent(inBuffer, "parent_type", theAttrBuffer, theParent.getName(), 
			      theChildIndent, true);
	}

	// Child Types
	int theNChildTypes = inType.getNChildTypes();
	// Child, link and group list wrappers are written only when non-empty; unlike parent_type, an
	// empty list produces no element at all.
	if (theNChildTypes > 0) {
	    addStartTag(inBuffer, "child_type_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNChildTypes; i++) {
		Type theChildType = inType.getChildType(i);
		theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "uid", theChildType.getUId());
		addTagWithContent(inBuffer, "child_type", theAttrBuffer, 
				  theChildType.getName(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "child_type_list", theChildIndent, false);
	}

	// Relation Links
	int theNAtLeftLinks = inType.getNAtLeftLinks();
	if (theNAtLeftLinks > 0) {
	    addStartTag(inBuffer, "relation_link_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNAtLeftLinks; i++) {
		Link theAtLeftLink = inType.getAtLeftLink(i);
		theAttrBuffer = new StringBuffer();
		// Both uids are read without a null check, so every at-left link of a Type must have a
		// relation and a right record.
		makeAttribute(theAttrBuffer, "relation_uid", theAtLeftLink.getRelation().getUId());
		makeAttribute(theAttrBuffer, "right_uid", theAtLeftLink.getRightRecord().getUId());
		StringBuffer theContentBuffer = new StringBuffer();
		// Content is "left|relation|right" built from names only; the uid attributes carry the
		// identity, so a name containing "|" makes the text ambiguous but not the attributes.
		theContentBuffer.append(inType.getName());
		theContentBuffer.append("|");
		theContentBuffer.append(theAtLeftLink.getRelation().getName());
		theContentBuffer.append("|");
		theContentBuffer.append(theAtLeftLink.getRightRecord().getName());
		addTagWithContent(inBuffer, "relation_link", theAttrBuffer, 
				  theContentBuffer.toString(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "relation_link_list", theChildIndent, false);
	}

	// Groups
	int theNGroups = inType.getNGroups();
	if (theNGroups > 0) {
	    addStartTag(inBuffer, "type_group_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNGroups; i++) {
		Group theGroup = inType.getGroup(i);
		theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "uid", theGroup.getUId());
		addTagWithContent(inBuffer, "type_group", theAttrBuffer, 
				  theGroup.getName(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "type_group_list", theChildIndent, false);
	}

	//////////////////////////////////////////////////////////////////////
	// Render Closing Tag
	//////////////////////////////////////////////////////////////////////

	addEndTag(inBuffer, "type", inIndent, false);
    }

    /** Renders a list of Types as XML.
      * @param inBuffer Where to attach rendering.
      * @param inTagName Tag name to use to wrap the list.
      * @param inTypes The Types to render.
      * @param inIndent Number of spaces to indent lines. */
    public void typeListToXML (StringBuffer inBuffer,
			       String inTagName, Type[] inTypes, int inIndent) {
	// Start with a comment for this section
	makeDividerBar(inBuffer, null, inIndent);
	makeComment(inBuffer, "Semantic Types", inIndent);
	makeDividerBar(inBuffer, null, inIndent);

	// Render the types
	inBuffer.append(eol(inIndent));
	// An empty array renders as a single empty element with the given tag name rather than an open
	// and close pair.
	if (inTypes.length == 0) {
	    addEmptyTag(inBuffer, inTagName, null, inIndent);
	} else {
	    addStartTag(inBuffer, inTagName, null, inIndent, false);
	    // Blank lines after the open tag and after each item only separate entries visually; the
	    // round-trip test compares whole trimmed strings, so changing them changes every rendered
	    // document.
	    inBuffer.append(eol(inIndent));
	    int theChildIndent = childIndent(inIndent);
	    // Items are written in array order, which keeps output stable for comparing two
	    // renderings.
	    for (int i=0; i<inTypes.length; i++) {
		typeToXML(inBuffer, inTypes[i], theChildIndent);
		inBuffer.append(eol(theChildIndent));
	    }
	    addEndTag(inBuffer, inTagName, inIndent, false);
	}

	inBuffer.append(eol(inIndent));
    }

    /** Renders a Relation as XML.
      * @param inBuffer Where to attach rendering.
      * @param inRelation The Relation to render.
      * @param inIndent Number of spaces to indent lines. */
    public void relationToXML (StringBuffer inBuffer, 
			       Relation inRelation, int inIndent) {

	//////////////////////////////////////////////////////////////////////
	// Render Open Tag
	//////////////////////////////////////////////////////////////////////

	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "uid", inRelation.getUId());
	addStartTag(inBuffer, "relation", theAttrBuffer, inIndent, false);

	//////////////////////////////////////////////////////////////////////
	// Render Contents
	//////////////////////////////////////////////////////////////////////

	int theChildIndent = childIndent(inIndent);

	// Name
	addTagWithContent(inBuffer, "name", null, inRelation.getName(), 
			  theChildIndent, true);

	// Inverse Name (if present)
	if (inRelation.getInverseName().length() > 0) {
	    addTagWithContent(inBuffer, "inverse_name", null, inRelation.getInverseName(), 
			      theChildIndent, true);
	}

	// Tree Number
	addTagWithContent(inBuffer, "tree_number", null, inRelation.getTreeNumber(), 
			  theChildIndent, true);

	// Definition
	addTagWithContent(inBuffer, "definition", null, inRelation.getDefinition(), 
			  theChildIndent, true);

	// Abbreviation
	addTagWithContent(inBuffer, "abbreviation", null, inRelation.getAbbreviation(), 
			  theChildIndent, true);

	// Parent Relation
	if (inRelation.getParentRecord() == null) {
	    // A root relation gets an empty parent_relation element, matching the parent_type rule for
	    // types.
	    addEmptyTag(inBuffer, "parent_relation", null, theChildIndent);
	} else {
	    Relation theParent = inRelation.getParentRelation();
	    theAttrBuffer = new StringBuffer();
	    makeAttribute(theAttrBuffer, "uid", theParent.getUId());
	    addTagWithContent(inBuffer, "parent_relation", theAttrBuffer, 
			      theParent.getName(), theChildIndent, true);
	}

	// Child Relations
	int theNChildRelations = inRelation.getNChildRelations();
	if (theNChildRelations > 0) {
	    addStartTag(inBuffer, "child_relation_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNChildRelations; i++) {
		Relation theChildRelation = inRelation.getChildRelation(i);
		theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "uid", theChildRelation.getUId());
		addTagWithContent(inBuffer, "child_relation", theAttrBuffer, 
				  theChildRelation.getName(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "child_relation_list", theChildIndent, false);
	}

	// Relation Links
	int theNAtLeftLinks = inRelation.getNAtLeftLinks();
	if (theNAtLeftLinks > 0) {
	    addStartTag(inBuffer, "relation_link_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNAtLeftLinks; i++) {
		Link theAtLeftLink = inRelation.getAtLeftLink(i);
		theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "relation_uid", theAtLeftLink.getRelation().getUId());
		makeAttribute(theAttrBuffer, "right_uid", theAtLeftLink.getRightRecord().getUId());
		StringBuffer theContentBuffer = new StringBuffer();
		theContentBuffer.append(inRelation.getName());
		theContentBuffer.append("|");
		theContentBuffer.append(theAtLeftLink.getRelation().getName());
		theContentBuffer.append("|");
		theContentBuffer.append(theAtLeftLink.getRightRecord().getName());
		addTagWithContent(inBuffer, "relation_link", theAttrBuffer, 
				  theContentBuffer.toString(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "relation_link_list", theChildIndent, false);
	}

	// Instance Links
	int theNInstanceLinks = inRelation.getNInstanceLinks();
	if (theNInstanceLinks > 0) {
	    addStartTag(inBuffer, "instance_link_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNInstanceLinks; i++) {
		Link theInstanceLink = inRelation.getInstanceLink(i);
		theAttrBuffer = new StringBuffer();
		// The left record is always dereferenced, so an instance link must have one.
		makeAttribute(theAttrBuffer, "left_uid", theInstanceLink.getLeftRecord().getUId());
		// Instance links may have no right record: the right_uid attribute is then omitted and the
		// content ends with a trailing "|", e.g. "A|rel|".
		if (theInstanceLink.getRightRecord() != null) {
		    makeAttribute(theAttrBuffer, "right_uid", theInstanceLink.getRightRecord().getUId());
		}
		StringBuffer theContentBuffer = new StringBuffer();
		theContentBuffer.append(theInstanceLink.getLeftRecord().getName());
		theContentBuffer.append("|");
		theContentBuffer.append(inRelation.getName());
		theContentBuffer.append("|");
		if (theInstanceLink.getRightRecord() != null) {
		    theContentBuffer.append(theInstanceLink.getRightRecord().getName());
		}
		addTagWithContent(inBuffer, "instance_link", theAttrBuffer, 
				  theContentBuffer.toString(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "instance_link_list", theChildIndent, false);
	}

	//////////////////////////////////////////////////////////////////////
	// Render Closing Tag
	//////////////////////////////////////////////////////////////////////

	addEndTag(inBuffer, "relation", inIndent, false);
    }

    /** Renders a list of Relations as XML.
      * @param inBuffer Where to attach rendering.
      * @param inTagName Tag name to use to wrap the list.
      * @param inRelations The Relations to render.
      * @param inIndent Number of spaces to indent lines. */
    public void relationListToXML (StringBuffer inBuffer,
				   String inTagName, 
				   Relation[] inRelations, int inIndent) {
	// Start with a comment for this section
	makeDividerBar(inBuffer, null, inIndent);
	makeComment(inBuffer, "Semantic Relations", inIndent);
	makeDividerBar(inBuffer, null, inIndent);

	// Render the relations
	inBuffer.append(eol(inIndent));
	if (inRelations.length == 0) {
	    addEmptyTag(inBuffer, inTagName, null, inIndent);
	} else {
	    addStartTag(inBuffer, inTagName, null, inIndent, false);
	    inBuffer.append(eol(inIndent));
	    int theChildIndent = childIndent(inIndent);
	    for (int i=0; i<inRelations.length; i++) {
		relationToXML(inBuffer, inRelations[i], theChildIndent);
		inBuffer.append(eol(theChildIndent));
	    }
	    addEndTag(inBuffer, inTagName, inIndent, false);
	}

	inBuffer.append(eol(inIndent));
    }

    /** Renders a Link as XML.
      * @param inBuffer Where to attach rendering.
      * @param inLink The Link to render.
      * @param inIndent Number of spaces to indent lines. */
    public void linkToXML (StringBuffer inBuffer, 
			   Link inLink, int inIndent) {

	//////////////////////////////////////////////////////////////////////
	// Render Open Tag
	//////////////////////////////////////////////////////////////////////

	addStartTag(inBuffer, "link", null, inIndent, false);

	//////////////////////////////////////////////////////////////////////
	// Render Contents
	//////////////////////////////////////////////////////////////////////

	int theChildIndent = childIndent(inIndent);
	
	// Left
	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "uid", inLink.getLeftRecord().getUId());
	addTagWithContent(inBuffer, "link_left", theAttrBuffer, 
			  inLink.getLeftRecord().getName(), theChildIndent, true);

	// Relation
	theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "uid", inLink.getRelation().getUId());
	addTagWithContent(inBuffer, "link_relation", theAttrBuffer, 
			  inLink.getRelation().getName(), theChildIndent, true);

	// Right Record
	if (inLink.getRightRecord() == null) {
	    addEmptyTag(inBuffer, "link_right", null, theChildIndent);
	} else {
	    theAttrBuffer = new StringBuffer();
	    makeAttribute(theAttrBuffer, "uid", inLink.getRightRecord().getUId());
	    addTagWithContent(inBuffer, "link_right", theAttrBuffer, 
			      inLink.getRightRecord().getName(), theChildIndent, true);
	}

	// Link Status
	addTagWithContent(inBuffer, "status", null, inLink.getLinkStatus(), 
			  theChildIndent, true);

	//////////////////////////////////////////////////////////////////////
	// Render Closing Tag
	//////////////////////////////////////////////////////////////////////

	addEndTag(inBuffer, "link", inIndent, false);
    }

    /** Renders a list of Links as XML.
      * @param inBuffer Where to attach rendering.
      * @param inTagName Tag name to use to wrap the list.
      * @param inLinks The Links to render.
      * @param inIndent Number of spaces to indent lines. */
    public void linkListToXML (StringBuffer inBuffer,
			       String inTagName, 
			       Link[] inLinks, int inIndent) {
	// Start with a comment for this section
	makeDividerBar(inBuffer, null, inIndent);
	makeComment(inBuffer, "Semantic Links (instances of semantic relations)", inIndent);
	makeDividerBar(inBuffer, null, inIndent);

	// Render the links
	inBuffer.append(eol(inIndent));
	if (inLinks.length == 0) {
	    addEmptyTag(inBuffer, inTagName, null, inIndent);
	} else {
	    addStartTag(inBuffer, inTagName, null, inIndent, false);
	    inBuffer.append(eol(inIndent));
	    int theChildIndent = childIndent(inIndent);
	    for (int i=0; i<inLinks.length; i++) {
		linkToXML(inBuffer, inLinks[i], theChildIndent);
		inBuffer.append(eol(theChildIndent));
	    }
	    addEndTag(inBuffer, inTagName, inIndent, false);
	}

	inBuffer.append(eol(inIndent));
    }

    /** Renders a Group as XML.
      * @param inBuffer Where to attach rendering.
      * @param inGroup The Group to render.
      * @param inIndent Number of spaces to indent lines. */
    public void groupToXML (StringBuffer inBuffer, 
			    Group inGroup, int inIndent) {

	//////////////////////////////////////////////////////////////////////
	// Render Open Tag
	//////////////////////////////////////////////////////////////////////

	StringBuffer theAttrBuffer = new StringBuffer();
	makeAttribute(theAttrBuffer, "uid", inGroup.getUId());
	addStartTag(inBuffer, "group", theAttrBuffer, inIndent, false);

	//////////////////////////////////////////////////////////////////////
	// Render Contents
	//////////////////////////////////////////////////////////////////////

	int theChildIndent = childIndent(inIndent);

	// Name
	addTagWithContent(inBuffer, "name", null, inGroup.getName(), 
			  theChildIndent, true);

	// Group Types
	int theNTypes = inGroup.getNTypes();
	if (theNTypes > 0) {
	    addStartTag(inBuffer, "group_type_list", null, theChildIndent, false);
	    int theGrandChildIndent = childIndent(theChildIndent);
	    for (int i = 0; i < theNTypes; i++) {
		Type theType = inGroup.getType(i);
		theAttrBuffer = new StringBuffer();
		makeAttribute(theAttrBuffer, "uid", theType.getUId());
		addTagWithContent(inBuffer, "group_type", theAttrBuffer, 
				  theType.getName(), theGrandChildIndent, true);
	    }
	    addEndTag(inBuffer, "group_type_list", theChildIndent, false);
	}

	//////////////////////////////////////////////////////////////////////
	// Render Closing Tag
	//////////////////////////////////////////////////////////////////////

	addEndTag(inBuffer, "group", inIndent, false);
    }

    /** Renders a list of Groups as XML.
      * @param inBuffer Where to attach rendering.
      * @param inTagName Tag name to use to wrap the list.
      * @param inGroups The Groups to render.
      * @param inIndent Number of spaces to indent lines. */
    public void groupListToXML (StringBuffer inBuffer,
				String inTagName, 
				Group[] inGroups, int inIndent) {
	// Start with a comment for this section
	makeDividerBar(inBuffer, null, inIndent);
	makeComment(inBuffer, "Semantic Groups", inIndent);
	makeDividerBar(inBuffer, null, inIndent);

	// Render the groups
	inBuffer.append(eol(inIndent));
	if (inGroups.length == 0) {
	    addEmptyTag(inBuffer, inTagName, null, inIndent);
	} else {
	    addStartTag(inBuffer, inTagName, null, inIndent, false);
	    inBuffer.append(eol(inIndent));
	    int theChildIndent = childIndent(inIndent);
	    for (int i=0; i<inGroups.length; i++) {
		groupToXML(inBuffer, inGroups[i], theChildIndent);
		inBuffer.append(eol(theChildIndent));
	    }
	    addEndTag(inBuffer, inTagName, inIndent, false);
	}

	inBuffer.append(eol(inIndent));
    }

    /** Renders a Semantics object as XML.
      * @param inBuffer Where to attach rendering.
      * @param inSemantics The Semantics to render.
      * @param inIndent Number of spaces to indent lines. */
    public void semanticsToXML (StringBuffer inBuffer, 
				Semantics inSemantics,
				int inIndent) {

	// Start with an identifying comment
	makeDividerBar(inBuffer, null, inIndent);
	makeComment(inBuffer, "Semantic Network", inIndent);
	makeDividerBar(inBuffer, null, inIndent);
	inBuffer.append(eol(inIndent));

	// Start the top-level element
	addStartTag(inBuffer, "semantics", null, inIndent, false);
	inBuffer.append(eol(inIndent));

	// Type List
	int theChildIndent = childIndent(inIndent);
	typeListToXML(inBuffer, "type_list", inSemantics.getTypes(), theChildIndent);

	// Relation List
	relationListToXML(inBuffer, "relation_list", inSemantics.getRelations(), theChildIndent);

	// Link List
	linkListToXML(inBuffer, "link_list", inSemantics.getLinks(), theChildIndent);

	// Group List
	groupListToXML(inBuffer, "group_list", inSemantics.getGroups(), theChildIndent);

	// End the top-level element
	addEndTag(inBuffer, "semantics", inIndent, false);
    }

    /** Renders a Semantics object as XML.
      * @param inSemantics The Semantics object to render.
      * @param inIndent Number of spaces to indent lines. */
    public String semanticsToXML (Semantics inSemantics,
				  int inIndent) {
	StringBuffer theBuffer = new StringBuffer();
	semanticsToXML(theBuffer, inSemantics, inIndent);
	return theBuffer.toString();
    }

    /** Renders a Semantics object as XML.
      * @param inBuffer Where to attach rendering.
      * @param inObject The object to render.
      * @param inIndent Number of spaces to indent lines. */
    @Override
    public void objectToXML (StringBuffer inBuffer, Object inObject, int inIndent) {
	semanticsToXML(inBuffer, (Semantics)inObject, inIndent);
    }
}
