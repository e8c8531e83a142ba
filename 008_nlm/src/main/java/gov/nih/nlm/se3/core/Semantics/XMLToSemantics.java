/*
 * Converts parsed XML elements into a Semantics object made of type and relation records, links
 * and groups. buildObject receives each finished element and dispatches on its tag: leaf tags
 * return their text, container tags return null, and type, relation, link, group and semantics
 * elements go to the matching build method. Types and relations are appended to a shared record
 * list, and their names are appended to a name index, so links and groups can turn names into
 * record numbers. Links and groups can resolve only names of records already built. buildSemantics
 * then turns the three lists into arrays and empties the builder's state.
 */
package gov.nih.nlm.se3.core.Semantics;

import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import java.util.ArrayList;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** <p>
 *  An X2O builder that constructs a Semantics object, with its types,
 *  relations, links and groups, from the parsed XML elements.
 *  </p>
 */
public class XMLToSemantics extends X2OBuilder {

    // string tags
    private final static String kSemanticsTag       = "semantics";
    private final static String kTypeListTag        = "type_list";
    private final static String kTypeTag            = "type";
    private final static String kNameTag            = "name";
    private final static String kTreeNumberTag      = "tree_number";
    private final static String kDefinitionTag      = "definition";
    private final static String kAbbreviationTag    = "abbreviation";
    private final static String kExamplesTag        = "examples";
    private final static String kUsageNotesTag      = "usage_notes";
    private final static String kNonHumanFlagTag    = "non_human_flag";
    private final static String kParentTypeTag      = "parent_type";
    private final static String kChildTypeListTag   = "child_type_list";
    private final static String kChildTypeTag       = "child_type";
    private final static String kRelationLinkListTag= "relation_link_list";
    private final static String kRelationLinkTag    = "relation_link";
    // string tags for type groups
    private final static String kTypeGroupListTag   = "type_group_list";
    private final static String kTypeGroupTag       = "type_group";
    // string tags for relations
    private final static String kRelationListTag    = "relation_list";
    private final static String kRelationTag        = "relation";
    private final static String kInverseNameTag     = "inverse_name";
    private final static String kParentRelationTag  = "parent_relation";
    private final static String kChildRelationListTag= "child_relation_list";
    private final static String kChildRelationTag   = "child_relation";
    private final static String kInstanceLinkListTag= "instance_link_list";
    private final static String kInstanceLinkTag    = "instance_link";
    // string tags for links
    private final static String kLinkListTag        = "link_list";
    private final static String kLinkTag            = "link";
    private final static String kLinkLeftTag        = "link_left";
    private final static String kLinkRelationTag    = "link_relation";
    private final static String kLinkRightTag       = "link_right";
    private final static String kStatusTag          = "status";
    // string tags for groups
    private final static String kGroupListTag       = "group_list";
    private final static String kGroupTag           = "group";
    private final static String kGroupTypeListTag   = "group_type_list";
    private final static String kGroupTypeTag       = "group_type";
    // int tags
    private final static int kSemanticsTagId          = 0;
    /**
     * Each id equals the position of its tag string in the array passed to kKnownTagLookup below,
     * and buildObject switches on that position, so a tag added to one list must be added at the
     * same place in the other.
     */
    private final static int kTypeListTagId           = 1;
    private final static int kTypeTagId               = 2;
    private final static int kNameTagId               = 3;
    private final static int kTreeNumberTagId         = 4;
    private final static int kDefinitionTagId         = 5;
    private final static int kAbbreviationTagId       = 6;
    private final static int kExamplesTagId           = 7;
    private final static int kUsageNotesTagId         = 8;
    private final static int kNonHumanFlagTagId       = 9;
    private final static int kParentTypeTagId         = 10;
    private final static int kChildTypeListTagId      = 11;
    private final static int kChildTypeTagId          = 12;
    private final static int kRelationLinkListTagId   = 13;
    private final static int kRelationLinkTagId       = 14;
    // int tags for type groups
    private final static int kTypeGroupListTagId      = 15;
    private final static int kTypeGroupTagId          = 16;
    // int tags for relations
    private final static int kRelationListTagId       = 17;
    private final static int kRelationTagId           = 18;
    private final static int kInverseNameTagId        = 19;
    private final static int kParentRelationTagId     = 20;
    private final static int kChildRelationListTagId  = 21;
    private final static int kChildRelationTagId      = 22;
    private final static int kInstanceLinkListTagId   = 23;
    private final static int kInstanceLinkTagId       = 24;
    // int tags for links
    private final static int kLinkListTagId           = 25;
    private final static int kLinkTagId               = 26;
    private final static int kLinkLeftTagId           = 27;
    private final static int kLinkRelationTagId       = 28;
    private final static int kLinkRightTagId          = 29;
    private final static int kStatusTagId             = 30;
    // int tags for groups
    private final static int kGroupListTagId          = 31;
    private final static int kGroupTagId              = 32;
    private final static int kGroupTypeListTagId      = 33;
    private final static int kGroupTypeTagId          = 34;
    // lookup table mapping tag names to their int tag ids
    private final static ByteDataRAMHashStore kKnownTagLookup = new ByteDataRAMHashStore(
        new String[] { kSemanticsTag, kTypeListTag, kTypeTag, kNameTag, 
        kTreeNumberTag, kDefinitionTag, kAbbreviationTag, kExamplesTag, 
        kUsageNotesTag, kNonHumanFlagTag, 
        kParentTypeTag, kChildTypeListTag, kChildTypeTag,
        kRelationLinkListTag, kRelationLinkTag,
        kTypeGroupListTag, kTypeGroupTag,
        kRelationListTag, kRelationTag, kInverseNameTag,
        kParentRelationTag, kChildRelationListTag, kChildRelationTag, 
        kInstanceLinkListTag, kInstanceLinkTag,
        kLinkListTag, kLinkTag, kLinkLeftTag, kLinkRelationTag, 
        kLinkRightTag, kStatusTag,
        kGroupListTag, kGroupTag, kGroupTypeListTag, kGroupTypeTag});
    
    /**
     * Type and Relation records in build order; a record's number is its position here, and links
     * and groups store these numbers.
     */
    private ArrayList mRecordList;
    /**
     * Record names in the same order as mRecordList, so the index found for a name is used
     * directly as a record number; buildType and buildRelation keep the two in step by adding to
     * both.
     */
    private ByteDataRAMHashStore mRecordNames;
    /**
     * Links in build order; a link's number is its position here and is stored on the records it
     * touches.
     */
    private ArrayList mLinkList;
    /**
     * Groups in build order; a group's number is its position here and is stored on each member
     * type.
     */
    private ArrayList mGroupList;
    
    /**
     * Builds a group from its uid, name and list of member type names, and marks each member type
     * with the new group's number.
     */
    public Group buildGroup(X2OData inX2OData, Locator inLocator) throws SAXException {
        // The size before the add at the end becomes this group's number, so the first group is 0,
        // the second 1, and so on.
        int theGroupN = mGroupList.size();
        // extract the group attributes
        String theUId = inX2OData.getAttributeValue("uid");
        if (theUId == null) throw new SAXParseException(
            "Missing attribute, uid, in <" + inX2OData.getTagName() + ">", inLocator);
        String theName = (String) inX2OData.getFirstElement(kNameTag);
        if ((theName == null)||(theName.length() == 0))
            throw new SAXParseException("Missing tag, <" + kNameTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        // The group type list arrives as the String array made by buildObject for the
        // group_type_list tag.
        String[] theGroupTypes = (String[]) inX2OData.getFirstElement(kGroupTypeListTag);
        if ((theGroupTypes == null)||(theGroupTypes.length == 0))
            throw new SAXParseException("Missing tag, <" + kGroupTypeListTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        // for each type, set the group membership of the type, compile members of the group
        Group theGroup = new Group(theGroupN, theUId, theName, -1);
        for (int i = 0; i < theGroupTypes.length; ++i) {
            String theGroupType = theGroupTypes[i];
            // Looks up the member by name; the result is used as a record number and position in
            // mRecordList.
            int theRecordN = (int) mRecordNames.getIndex(theGroupType);
            // Each pass builds a new Group from the previous one plus this record number, so after
            // three member names the group carries three record numbers.
            theGroup = new Group(theGroup, theRecordN);
            // record the group membership on the type
            Record theRecord = (Record) mRecordList.get(theRecordN);
            // The record is rebuilt as a Type with the group number in the last position and -1 in
            // the four others, and is then stored back at the same place.
            theRecord = new Type((Type) theRecord, -1, -1, -1, -1, theGroupN);
            mRecordList.set(theRecordN, theRecord);
        }
        // save and return the new group
        mGroupList.add(theGroup);
        return theGroup;
    }
    
    
    /**
     * Builds a link between a left record and an optional right record through a relation record,
     * then updates the records involved so they point back at the link or at each other.
     */
    public Link buildLink(X2OData inX2OData, Locator inLocator) throws SAXException {
        // extract the link info from the data
        int theLinkN = mLinkList.size();
        String theLinkLeftString = (String) inX2OData.getFirstElement(kLinkLeftTag);
        if ((theLinkLeftString == null)||(theLinkLeftString.length() == 0))
            throw new SAXParseException("Missing tag, <" + kLinkLeftTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        int theLeftRecordN = (int) mRecordNames.getIndex(theLinkLeftString);
        String theLinkRelationString = (String) inX2OData.getFirstElement(kLinkRelationTag);
        if ((theLinkRelationString == null)||(theLinkRelationString.length() == 0))
            throw new SAXParseException("Missing tag, <" + kLinkRelationTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        // The relation is resolved through the same name index as types, so it must name a
        // relation already built.
        int theRelationRecordN = (int) mRecordNames.getIndex(theLinkRelationString);
        String theLinkRightString = (String) inX2OData.getFirstElement(kLinkRightTag);
        // a null value for theLinkRight is ok, it just means the links points nowhere
        if (theLinkRightString == null) theLinkRightString = "";
        // The branches below skip every right-record update when this index is -1.
        int theRightRecordN = (int) mRecordNames.getIndex(theLinkRightString);
        String theStatus = (String) inX2OData.getFirstElement(kStatusTag);
        if ((theStatus == null)||(theStatus.length() == 0))
            throw new SAXParseException("Missing tag, <" + kStatusTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        Link theLink = new Link(theLinkN, theLeftRecordN, theRelationRecordN, theRightRecordN, theStatus);
        // update the relation record
        Record theRecord = (Record) mRecordList.get(theRelationRecordN);
        theRecord = new Relation((Relation) theRecord, -1, -1, -1, -1, theLinkN);
        mRecordList.set(theRelationRecordN, theRecord);
        // special case for 'isa' to link the hierarchies
        if (theLinkRelationString.equals("isa")) {
            // update left link pointers
            theRecord = (Record) mRecordList.get(theLeftRecordN);
            // Records reporting STY are rebuilt as Type and all others as Relation, since both
            // kinds of record can sit on either side of a link.
            if (theRecord.getRecordType() == "STY")
                theRecord = new Type((Type) theRecord, theRightRecordN, -1, -1, -1, -1);
            else theRecord = new Relation((Relation) theRecord, theRightRecordN, -1, -1, -1, -1);
            mRecordList.set(theLeftRecordN, theRecord);
            // update right link pointers
            // if rightN is -1, then leave it defaulted
            if (theRightRecordN != -1) {
                theRecord = (Record) mRecordList.get(theRightRecordN);
                if (theRecord.getRecordType() == "STY")
                    theRecord = new Type((Type) theRecord, -1, theLeftRecordN, -1, -1, -1);
                else theRecord = new Relation((Relation) theRecord, -1, theLeftRecordN, -1, -1, -1);
                mRecordList.set(theRightRecordN, theRecord);
            }
        // general case for relations, 
        // neither left nor right gets a parent, both record the link
        } else {
            // for the left record...
            theRecord = (Record) mRecordList.get(theLeftRecordN);
            if (theRecord.getRecordType() == "STY")
                theRecord = new Type((Type) theRecord, -1, -1, theLinkN, -1, -1);
            else theRecord = new Relation((Relation) theRecord, -1, -1, theLinkN, -1, -1);
            mRecordList.set(theLeftRecordN, theRecord);
            // for the right record...
            if (theRightRecordN != -1) {
                theRecord = (Record) mRecordList.get(theRightRecordN);
                if (theRecord.getRecordType() == "STY")
                    theRecord = new Type((Type) theRecord, -1, -1, -1, theLinkN, -1);
                else theRecord = new Relation((Relation) theRecord, -1, -1, -1, theLinkN, -1);
                mRecordList.set(theRightRecordN, theRecord);
            }
        }
        // save and return the new link
        mLinkList.add(theLink);
        return theLink;
    }
    
    
    /**
     * Builds a Relation record from its uid, name, optional inverse name, tree number, definition
     * and abbreviation, and registers its name for later lookups.
     */
    public Relation buildRelation(X2OData inX2OData, Locator inLocator) throws SAXException {
        // The relation's record number is the record list size before the add, shared with types,
        // so relations and types share one numbering.
        int theRecordN = mRecordList.size();
        // extract the relationship info
        String theUId = inX2OData.getAttributeValue("uid");
        // A missing uid, name, tree number, definition or abbreviation stops the parse with a
        // SAXParseException that carries the element's location.
        if (theUId == null) throw new SAXParseException(
            "Missing attribute, uid, in <" + inX2OData.getTagName() + ">", inLocator);
        String theName = (String) inX2OData.getFirstElement(kNameTag);
        if ((theName == null)||(theName.length() == 0))
            throw new SAXParseException("Missing tag, <" + kNameTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theInverseName = (String) inX2OData.getFirstElement(kInverseNameTag);
        // note that the theInverseName may be null, since it may not exist
        if (theInverseName == null) theInverseName = "";
        String theTreeNumber = (String) inX2OData.getFirstElement(kTreeNumberTag);
        if ((theTreeNumber == null)||(theTreeNumber.length() == 0))
            throw new SAXParseException("Missing tag, <" + kTreeNumberTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theDefinition = (String) inX2OData.getFirstElement(kDefinitionTag);
        if ((theDefinition == null)||(theDefinition.length() == 0))
            throw new SAXParseException("Missing tag, <" + kDefinitionTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theAbbreviation = (String) inX2OData.getFirstElement(kAbbreviationTag);
        if ((theAbbreviation == null)||(theAbbreviation.length() == 0))
            throw new SAXParseException("Missing tag, <" + kAbbreviationTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        // construct and save the relation object
        Relation theRelation = new Relation(theRecordN, theUId, theName, theTreeNumber, 
                theDefinition, theAbbreviation, theInverseName);
        mRecordList.add(theRelation);
        // Appending the name right after the add keeps the name index and record list aligned
        // position for position.
        mRecordNames.appendUTF8String(theName);
        return theRelation;
    }
    

    /**
     * Builds a Type record from its uid, name, tree number, definition, abbreviation, optional
     * examples and usage notes, and non-human flag, and registers its name for later lookups.
     */
    public Type buildType(X2OData inX2OData, Locator inLocator) throws SAXException {
        // Types and relations share this numbering; for example, after two types and one relation,
        // the next type becomes record 3.
        int theRecordN = mRecordList.size();
        // extract the type info
        String theUId = inX2OData.getAttributeValue("uid");
        if (theUId == null) throw new SAXParseException(
            "Missing attribute, uid, in <" + inX2OData.getTagName() + ">", inLocator);
        String theName = (String) inX2OData.getFirstElement(kNameTag);
        if ((theName == null)||(theName.length() == 0))
            throw new SAXParseException("Missing tag, <" + kNameTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theTreeNumber = (String) inX2OData.getFirstElement(kTreeNumberTag);
        if ((theTreeNumber == null)||(theTreeNumber.length() == 0))
            throw new SAXParseException("Missing tag, <" + kTreeNumberTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theDefinition = (String) inX2OData.getFirstElement(kDefinitionTag);
        if ((theDefinition == null)||(theDefinition.length() == 0))
            throw new SAXParseException("Missing tag, <" + kDefinitionTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theAbbreviation = (String) inX2OData.getFirstElement(kAbbreviationTag);
        if ((theAbbreviation == null)||(theAbbreviation.length() == 0))
            throw new SAXParseException("Missing tag, <" + kAbbreviationTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        String theExamples = (String) inX2OData.getFirstElement(kExamplesTag);
        // note that theExamples may be null, since it may not exist
        if (theExamples == null) theExamples = "";
        String theUsageNotes = (String) inX2OData.getFirstElement(kUsageNotesTag);
        // note that theUsageNotes may be null, since it may not exist
        if (theUsageNotes == null) theUsageNotes = "";
        // buildObject returns an empty string for a non_human_flag element, so a non-null value
        // here means the element was present and the flag is true.
        boolean theNonHumanFlag = !(inX2OData.getFirstElement(kNonHumanFlagTag) == null);
        // construct and save the type object
        Type theType = new Type(theRecordN, theUId, theName, theTreeNumber, 
                theDefinition, theAbbreviation, theExamples, theUsageNotes, theNonHumanFlag);
        mRecordList.add(theType);
        // Appended in the same step as the record so that the name's index matches the new
        // record's number.
        mRecordNames.appendUTF8String(theName);
        return theType;
    }


    /**
     * Collects everything built so far into a Semantics object and then empties the builder's
     * lists, so the same builder can build another one.
     */
    public Semantics buildSemantics(X2OData inX2OData, Locator inLocator) throws SAXException {
        // build the semantic record list
        Record[] theRecords = (Record[]) mRecordList.toArray(new Record[mRecordList.size()]);
        // An empty record list means no types or relations were built, and this is reported as a
        // missing type list.
        if ((theRecords == null)||(theRecords.length == 0))
            throw new SAXParseException("Missing tag, <" + kTypeListTag + ">, in <" 
                    + inX2OData.getTagName() + ">", inLocator);
        // Records and names are cleared together, so the next document restarts numbering at 0 in
        // both.
        mRecordList.clear();
        mRecordNames.clear();
        // build the link list
        Link[] theLinks = (Link[]) mLinkList.toArray(new Link[mLinkList.size()]);
        // A document with no links fails here, even when it has types.
        if ((theLinks == null)||(theLinks.length == 0))
        throw new SAXParseException("Missing tag, <" + kLinkListTag + ">, in <" 
                + inX2OData.getTagName() + ">", inLocator);
        mLinkList.clear();
        // build the group list
        Group[] theGroups = (Group[]) mGroupList.toArray(new Group[mGroupList.size()]);
        // A document with no groups fails here as well.
        if ((theGroups == null)||(theGroups.length == 0))
        throw new SAXParseException("Missing tag, <" + kGroupListTag + ">, in <" 
                + inX2OData.getTagName() + ">", inLocator);
        mGroupList.clear();
        // construct the semantics object
        return new Semantics(theRecords, theLinks, theGroups);
    }


    /**
     * Called for each parsed element; the value returned becomes the data passed to the element's
     * parent, which the build methods read through getFirstElement.
     */
    @Override
    public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator) 
    throws SAXException {
        String theTagName = inX2OData.getTagName();
        // The tag name is turned into its tag id through kKnownTagLookup; any value that matches
        // no case falls to the default branch.
        switch ((int) kKnownTagLookup.getIndex(theTagName)) {
            // container tags that produce no object
            case kTypeListTagId :
            case kParentTypeTagId :
            case kChildTypeListTagId :
            case kChildTypeTagId :
            case kRelationLinkListTagId :
            case kRelationLinkTagId :
            case kTypeGroupListTagId :
            case kTypeGroupTagId :
            case kRelationListTagId :
            case kParentRelationTagId :
            case kChildRelationListTagId :
            case kChildRelationTagId :
            case kInstanceLinkListTagId :
            case kInstanceLinkTagId :
            case kLinkListTagId :
            case kGroupListTagId :
                return null;
            // String tags
            case kAbbreviationTagId :
            case kDefinitionTagId :
            case kExamplesTagId :
            case kInverseNameTagId :
            case kLinkLeftTagId :
            case kLinkRelationTagId :
            case kLinkRightTagId :
            case kNameTagId :
            case kStatusTagId :
            case kTreeNumberTagId :
            case kUsageNotesTagId :
            case kGroupTypeTagId :
                // Leaf tags become their text, and the build methods check it for null or empty
                // where a value is required.
                return inX2OData.getText();
            // flag tags, only their presence matters
            case kNonHumanFlagTagId :
                // An empty string rather than null, so buildType can tell a present flag from an
                // absent one.
                return "";
            // type list object array
            case kGroupTypeListTagId : {
                // The array is sized to the element's child count and filled with the group_type
                // children's values, which are the text of each group_type element.
                String[] theGroupTypes = new String[inX2OData.getNElements()];
                inX2OData.getElements(theGroupTypes, 0);
                return theGroupTypes;
            }
            // Objects
            case kSemanticsTagId: return buildSemantics(inX2OData, inLocator);
            case kTypeTagId: return buildType(inX2OData, inLocator);
            case kRelationTagId: return buildRelation(inX2OData, inLocator);
            case kLinkTagId: return buildLink(inX2OData, inLocator);
            case kGroupTagId: return buildGroup(inX2OData, inLocator);
            // default
            default :
                // Tags not named in this builder are left to the base X2OBuilder.
                return super.buildObject(inX2OData, inLocalState, inLocator);
        }
    }
    
    
    /**
     * Sets up empty lists and a name index before any element is built; the build methods use
     * these without checking for null.
     */
    public XMLToSemantics() {
        super();
        mRecordList = new ArrayList(); 
        mRecordNames = new ByteDataRAMHashStore(16, 1024);
        mLinkList = new ArrayList();
        mGroupList = new ArrayList();
    } // end of XMLToSemantics init method
    
} // end of XMLToSemantics class
