/*
 * Turns parsed topic-definition XML into GradedTerm, Topic and TopicDefs objects, working from the
 * leaves up. buildObject maps each tag name to an id through kKnownTagLookup. Leaf tags return
 * their text or attribute string, list tags return typed arrays of their children, and topic,
 * graded_term and topic_defs tags are handed to the matching build method. Each build method reads
 * the values already returned for its children through getFirstElement and casts them to the type
 * buildObject produced. The SearchDefs given to the constructor is shared by the builders: topic
 * area names are resolved against it, and the topic defs must name it. Every validation failure is
 * thrown as a SAXParseException carrying the locator.
 */
package gov.nih.nlm.se3.core.TopicDefs;

import gov.nih.nlm.se3.core.SearchDefs.Area;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.xml.x2o.X2OBuilder;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * XML parser for converting the expected XML tags and attributes into a
 * set of {@link gov.nih.nlm.se3.core.TopicDefs.GradedTerm},
 * {@link gov.nih.nlm.se3.core.TopicDefs.Topic},
 * {@link gov.nih.nlm.se3.core.TopicDefs.TopicDefs}, definitions.
 * <P><HR>
 */
public class XMLToTopicDefs extends X2OBuilder {


    /**
     * File revision tag.
     */
    static final String __ID =
        "$Id: XMLToTopicDefs.java,v 1.1 2006/06/01 18:45:42 devuser Exp $";


    /**
     * Tag names; their order in the kKnownTagLookup array must match the tag ids below.
     */
    private static final String kTopicDefsTag = "topic_defs";

    private static final String kNameTag = "name";

    private static final String kSearchDefsTag = "search_defs";

    private static final String kTimeStampTag = "time_stamp";

    private static final String kSignatureTag = "signature";

    private static final String kTopicListTag = "topic_list";

    private static final String kTopicTag = "topic";

    private static final String kAreaTag = "area";

    private static final String kGradedTermListTag = "graded_term_list";

    private static final String kGradedTermTag = "graded_term";


    /**
     * Tag ids, the indexes of the tags in the known tag lookup.
     */
    private static final int kTopicDefsTagId = 0;

    /**
     * Each id must equal the position of its name in the array given to kKnownTagLookup, because
     * buildObject switches on the index that lookup returns; reordering one without the other
     * sends tags to the wrong case.
     */
    private static final int kNameTagId = 1;

    private static final int kSearchDefsTagId = 2;

    private static final int kTimeStampTagId = 3;

    private static final int kSignatureTagId = 4;

    private static final int kTopicListTagId = 5;

    private static final int kTopicTagId = 6;

    private static final int kAreaTagId = 7;

    private static final int kGradedTermListTagId = 8;

    private static final int kGradedTermTagId = 9;


    /**
     * Maps known tag names to their tag ids.
     */
    private static final ByteDataRAMHashStore kKnownTagLookup =
        new ByteDataRAMHashStore
            (new String[]
                {kTopicDefsTag,
                 kNameTag,
                 kSearchDefsTag,
                 kTimeStampTag,
                 kSignatureTag,
                 kTopicListTag,
                 kTopicTag,
                 kAreaTag,
                 kGradedTermListTag,
                 kGradedTermTag});


    /**
     * All the allowed characters for search defs and topic defs names.
     */
    public static final String kAllowedNameChars =
        " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-'_";


    /**
     * Search defs the topic defs must belong to and whose areas topics use.
     */
    private SearchDefs mSearchDefs = null;


    /**
     * buildTopicDefs calls getName on this search defs directly, and buildTopic resolves areas
     * through it.
     */
    public XMLToTopicDefs (SearchDefs inSearchDefs) {
        mSearchDefs = inSearchDefs;
    }


    /**
     * Validates that the specified name contains only allowed characters.
     *
     * @param  inName                     name to check
     * @return                             true if all characters are allowed, otherwise false
     * @see                                XMLToTopicDefs#kAllowedNameChars
     */
    public static boolean validateName (String inName) {

        // Each character must appear in kAllowedNameChars, so "Heart-Disease_2" passes and "a.b"
        // fails at '.'. An empty name passes here, which is why callers reject empty names first;
        // a null name throws from length().
        for (int i=0; i<inName.length(); i++) {
            if (kAllowedNameChars.indexOf(inName.charAt(i)) < 0)
                return false;
        }

        return true;
    }


    /**
     * Constructs a new graded term item.
     *
     * @param  inX2OData                  parsed tag data
     * @param  inLocator                  document locator
     * @return                             the graded term
     * @exception  SAXException            if a SAXException occurs.
     */
    public GradedTerm buildGradedTerm (X2OData inX2OData, Locator inLocator)
        throws SAXException
    {

          // The grade is upper-cased, so grade="c" and grade="C" give the same GradedTerm grade.
          char theGrade =
            Character.toUpperCase(getRequiredCharAttribute(inX2OData,
                                                           inLocator,
                                                           "grade"));
        // Only grades 'A' through 'J' are accepted: 'J'-'A' is 9 and passes, 'K'-'A' is 10 and
        // fails, and digits or other characters below 'A' fail the first test.
        if (theGrade<'A' || theGrade-'A' >= 10)
            throw new SAXParseException("Invalid attribute, grade=\""+theGrade+
                                        "\", in <"+inX2OData.getTagName()+">",
                                        inLocator);

        // The tag's text content becomes the term.
        String theTerm = getRequiredText(inX2OData, inLocator);

        return new GradedTerm(theTerm, theGrade);
    }


    /**
     * Constructs a new topic.
     *
     * @param  inX2OData                  parsed tag data
     * @param  inLocator                  document locator
     * @return                             the topic
     * @exception  SAXException            if a SAXException occurs.
     */
    public Topic buildTopic (X2OData inX2OData, Locator inLocator)
        throws SAXException
    {

        // The name child arrives as the String that buildObject returned for a name tag; a missing
        // tag and an empty one are rejected alike.
        String theName = (String)inX2OData.getFirstElement(kNameTag);
        if (theName == null || theName.length() == 0)
            throw new SAXParseException("Missing tag, <"+kNameTag+">, in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);
        if (!validateName(theName))
            throw new SAXParseException("Invalid name, "+theName+
                                        ", in <"+inX2OData.getTagName()+">",
                                        inLocator);

        // The area name is a String child in the same way; it must be present before it is looked
        // up.
        String theAreaName = (String)inX2OData.getFirstElement(kAreaTag);
        if (theAreaName == null || theAreaName.length() == 0)
            throw new SAXParseException("Missing tag, <"+kAreaTag+">, in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);

        Area theArea = null;

        // Any exception from the lookup is swallowed, so a throwing lookup and a null result both
        // end in the same "Invalid area" error carrying the document location.
        try {
            theArea = mSearchDefs.getAreaForUniquePartialName(theAreaName);
        }
        catch (Exception aE) {}

        if (theArea == null) {
            throw new SAXParseException("Invalid area, "+theAreaName+
                                        ", in <"+inX2OData.getTagName()+">",
                                        inLocator);
        }

        // The graded_term_list child is the GradedTerm array built in buildObject; a topic needs
        // at least one graded term.
        GradedTerm[] theGradedTerms =
            (GradedTerm[])inX2OData.getFirstElement(kGradedTermListTag);

        if (theGradedTerms == null || theGradedTerms.length == 0) {
            throw new SAXParseException("Missing tags, <"+kGradedTermTag+">, in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);
        }

        // Every pair is compared ignoring case, so "Aspirin" and "ASPIRIN" clash even with
        // different grades; the first clashing pair found is reported.
        for (int i=0; i<theGradedTerms.length; i++) {

            for (int j=i+1; j<theGradedTerms.length; j++) {

                if (theGradedTerms[i].getTerm().
                    equalsIgnoreCase(theGradedTerms[j].getTerm()))
                {
                    throw new
                        SAXParseException("Duplicate graded term, "+
                                          theGradedTerms[i].getTerm()+", in <"+
                                          inX2OData.getTagName()+">",
                                          inLocator);
                }
            }
        }

        return new Topic(theName, theArea, theGradedTerms);
    }


    /**
     * Constructs a new topic defs.
     *
     * @param  inX2OData                  parsed tag data
     * @param  inLocator                  document locator
     * @return                             the topic defs
     * @exception  SAXException            if a SAXException occurs.
     */
    public TopicDefs buildTopicDefs (X2OData inX2OData, Locator inLocator)
        throws SAXException
    {

        // Same name checks as for a topic, applied to the topic defs' own name.
        String theName = (String)inX2OData.getFirstElement(kNameTag);
        if (theName == null || theName.length() == 0)
            throw new SAXParseException("Missing tag, <"+kNameTag+">, in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);
        if (!validateName(theName))
            throw new SAXParseException("Invalid name, "+theName+
                                        ", in <"+inX2OData.getTagName()+">",
                                        inLocator);

        String theSearchDefsName =
            (String)inX2OData.getFirstElement(kSearchDefsTag);
        if (theSearchDefsName == null || theSearchDefsName.length() == 0) {
            throw new SAXParseException("Missing tag, <"+kSearchDefsTag+
                                        ">, in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);
        }

        // The search_defs name must match the constructor's search defs name exactly and
        // case-sensitively, since topic areas were resolved against that object.
        if (!theSearchDefsName.equals(mSearchDefs.getName())) {
            throw new SAXParseException("Invalid Search Defs, "+
                                        theSearchDefsName+", in <"+
                                        inX2OData.getTagName()+">",
                                        inLocator);
        }

        // -1 marks a missing time stamp and is passed to TopicDefs unchanged when no time_stamp
        // tag is given.
        long theTimeStamp = -1;
        String theTimeStampString =
            (String)inX2OData.getFirstElement(kTimeStampTag);
        if (theTimeStampString != null) {

            // A parse failure leaves -1 in place and is reported as an invalid millis value; a
            // literal millis="-1" is rejected the same way because it equals the marker.
            try {
                theTimeStamp = Long.parseLong(theTimeStampString);
            }
            catch (Exception aE) {}
            if (theTimeStamp == -1)
                throw new SAXParseException("Invalid attribute, millis=\"" +
                                            theTimeStampString+
                                            "\", in <"+kTimeStampTag+">",
                                            inLocator);
        }

        Topic[] theTopics = (Topic[])inX2OData.getFirstElement(kTopicListTag);
        // Unlike graded terms, topics are optional; a missing topic_list yields an empty array.
        if (theTopics == null) theTopics = new Topic[0];

        for (int i=0; i<theTopics.length; i++) {

            for (int j=i+1; j<theTopics.length; j++) {

                // Topic names must be unique ignoring case, e.g. "Cancer" and "cancer" clash.
                if (theTopics[i].getName().equalsIgnoreCase(theTopics[j].getName())) {

                    throw new SAXParseException("Duplicate topic name, "+
                                                theTopics[i].getName()+", in <"+
                                                inX2OData.getTagName()+">",
                                                inLocator);
                }
            }
        }

        return new TopicDefs(theName, mSearchDefs, theTimeStamp, theTopics);
    }


    /**
     * Builds the object represented by the specified <code>X2OData</code>.
     *
     * @param  inX2OData                  parsed tag data
     * @param  inLocalState               local parser state
     * @param  inLocator                  document locator
     * @return                             the built object
     * @exception  SAXException            if a SAXException occurs.
     */
    public Object buildObject(X2OData   inX2OData,
                              Object    inLocalState,
                              Locator   inLocator)
        throws SAXException
    {
        String theTagName = inX2OData.getTagName();
        // Tag names that match none of the listed ids fall to the default case.
        switch( (int)kKnownTagLookup.getIndex(theTagName) ){

            case kTopicDefsTagId:

               // topic_defs is the outermost tag, so its result is the finished TopicDefs.
               return buildTopicDefs(inX2OData, inLocator);

            // These leaf tags return their text for the parent builder to read; buildTopicDefs
            // does not read the signature value.
            case kNameTagId:
            case kSearchDefsTagId:
            case kSignatureTagId:
            case kAreaTagId:
                return inX2OData.getText();

            case kTimeStampTagId:
                // time_stamp carries its value in the millis attribute, returned as a String for
                // buildTopicDefs to parse.
                return inX2OData.getAttributeValue("millis");

            case kTopicListTagId: {

               // Children are copied into a Topic array so buildTopicDefs can cast the list
               // element to Topic[].
               Topic[] theTopics = new Topic[inX2OData.getNElements()];
               inX2OData.getElements(theTopics, 0);
               return theTopics;
            }

            case kTopicTagId:
               return buildTopic(inX2OData, inLocator);

            case kGradedTermListTagId: {

               GradedTerm[] theGradedTerms =
                   new GradedTerm[inX2OData.getNElements()];
               // Likewise collected as a GradedTerm array for buildTopic to cast.
               inX2OData.getElements(theGradedTerms, 0);
               return theGradedTerms;
            }

            case kGradedTermTagId:
               return buildGradedTerm(inX2OData, inLocator);

            default:
                // Tags this builder does not know are handled by the X2OBuilder base
                // implementation.
                return super.buildObject(inX2OData, inLocalState, inLocator);
         }
    }
}
