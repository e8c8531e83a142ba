/*
 * Turns parsed annotation-result XML into AnnotationResult objects. buildObject builds the object
 * for one parsed element: the tag name is mapped through kKnownTagLookup to an id that selects a
 * case. Term, sentence and hit elements become objects built from their attributes and text, and
 * text-bearing tags become strings. List elements gather their children's already-built objects
 * into typed arrays, and doc and result elements pull those values back out by child tag name.
 * Tags with no case fall through to EssieX2OBuilder.buildObject.
 */
package gov.nih.nlm.se3.core.AnnotationBeans;

import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 *  Builder for Annotation results objects.
 */
public class XMLToAnnotation  extends EssieX2OBuilder {

// instance variables -------------------------------------------------------------------------

        // XML tag names

    private static final String kResultTag           = "result";
    private static final String kMissingPMIDsTag     = "missing_pmids";

    private static final String kTermListTag         = "term_list";
    private static final String kTermTag             = "term";


    private static final String kDocListTag         = "doc_list";
    private static final String kDocTag             = "doc";
    private static final String kTitleTag           = "title";
    private static final String kXMLTag             = "xml";
    private static final String kCDataWrapperTag    = "cdata_wrapper";

    private static final String kSentenceListTag    = "sentence_list";
    private static final String kSentenceTag        = "sentence";

    private static final String kHitListTag         = "hit_list";
    private static final String kHitTag             = "hit";

        // XML tag ids

    private static final int kResultTagId           = 0;
    /**
     * Each id must equal the position of its tag name in the kKnownTagLookup array, because
     * buildObject switches on the index that lookup returns; a new tag has to be appended to both
     * lists in the same order.
     */
    private static final int kMissingPMIDsTagId     = 1;

    private static final int kTermListTagId         = 2;
    private static final int kTermTagId             = 3;

    private static final int kDocListTagId          = 4;
    private static final int kDocTagId              = 5;
    private static final int kTitleTagId            = 6;
    private static final int kXMLTagId              = 7;
    private static final int kCDataWrapperTagId     = 8;

    private static final int kSentenceListTagId     = 9;
    private static final int kSentenceTagId         = 10;

    private static final int kHitListTagId          = 11;
    private static final int kHitTagId              = 12;

        // map tag names to ids

    private static final ByteDataRAMHashStore kKnownTagLookup =
        new ByteDataRAMHashStore(
            new String[] {
                kResultTag,
                kMissingPMIDsTag,
                kTermListTag,
                kTermTag,
                kDocListTag,
                kDocTag,
                kTitleTag,
                kXMLTag,
                kCDataWrapperTag,
                kSentenceListTag,
                kSentenceTag,
                kHitListTag,
                kHitTag
            }
        );


// constructor --------------------------------------------------------------------------------

    public XMLToAnnotation () {
        super();
    }

// private methods ----------------------------------------------------------------------------

    private AnnotationTerm
    buildAnnotationTerm (
        X2OData inX2OData,
        Locator inLocator

    ) throws SAXException {
        // All six attributes are required; abbrevs and cuis are comma-separated lists split into
        // arrays, so "a,b" gives two entries.
        String theTerm = getRequiredAttribute(inX2OData,inLocator,"term");
        int theCorpusCount = getRequiredIntAttribute(inX2OData,inLocator,"corpus_count");
        int theSearchCount = getRequiredIntAttribute(inX2OData,inLocator,"search_count");
        double theScoreCount = getRequiredDoubleAttribute(inX2OData,inLocator,"score_count");
        String[] theAbbrevs = ReportUtils.breakOnChars(getRequiredAttribute(inX2OData,inLocator,"abbrevs"),',');
        String[] theCUIs = ReportUtils.breakOnChars(getRequiredAttribute(inX2OData,inLocator,"cuis"),',');
        return new AnnotationTerm(theTerm,theCorpusCount,theSearchCount,theScoreCount,theAbbrevs,theCUIs);
    }

    private AnnotationSentence
    buildAnnotationSentence (
        X2OData inX2OData,
        Locator inLocator

    ) throws SAXException {
        // The sentence body is the element's own text, and start_char is a required integer
        // attribute.
        String theSentence = getRequiredText(inX2OData,inLocator);
        int theStartChar = getRequiredIntAttribute(inX2OData,inLocator,"start_char");
        return new AnnotationSentence(theSentence,theStartChar);
    }

    private AnnotationHit
    buildAnnotationHit (
        X2OData inX2OData,
        Locator inLocator

    ) throws SAXException {
        // Every hit attribute is required, and the three int values are passed to AnnotationHit
        // unchanged.
        String theHitText = getRequiredAttribute(inX2OData,inLocator,"text");
        String theTagName = getRequiredAttribute(inX2OData,inLocator,"tag");
        int theTermN = getRequiredIntAttribute(inX2OData,inLocator,"term_n");
        int theSentenceN = getRequiredIntAttribute(inX2OData,inLocator,"sentence_n");
        int theStartChar = getRequiredIntAttribute(inX2OData,inLocator,"start_char");
        return new AnnotationHit(theHitText,theTagName,theTermN,theSentenceN,theStartChar);
    }

    private AnnotationDoc
    buildAnnotationDoc (
        X2OData inX2OData,
        Locator inLocator

    ) throws SAXException {
        int thePMID = getRequiredIntAttribute(inX2OData,inLocator,"pmid");
        boolean thePMIDGiven = getRequiredBooleanAttribute(inX2OData,inLocator,"given");
        // title, xml, sentence_list and hit_list must each appear once as children; their values
        // are the objects buildObject already returned for them, hence the casts to String and to
        // the typed arrays.
        String theTitle = (String) getRequiredSingleElement(inX2OData,inLocator,kTitleTag);
        String theXML = (String) getRequiredSingleElement(inX2OData,inLocator,kXMLTag);
        AnnotationSentence[] theAnnotationSentences =
            (AnnotationSentence[]) getRequiredSingleElement(inX2OData,inLocator,kSentenceListTag);
        AnnotationHit[] theAnnotationHits =
            (AnnotationHit[]) getRequiredSingleElement(inX2OData,inLocator,kHitListTag);
        return new AnnotationDoc(
            thePMID,thePMIDGiven,theTitle,
            theXML,
            theAnnotationSentences,theAnnotationHits
        );
    }

    private AnnotationResult
    buildAnnotationResult (
        X2OData inX2OData,
        Locator inLocator

    ) throws SAXException {
        // missing_pmids is optional and defaults to an empty string, which maps to the shared
        // kNoInts array rather than a new one.
        String theMissingPMIDList =
            (String)
            getOptionalSingleElement(inX2OData,inLocator,kMissingPMIDsTag,"");
        int[] theMissingPMIDs;
        if ( theMissingPMIDList.length() == 0 )
            theMissingPMIDs = kNoInts;
        else {
            // Non-empty text such as "12,34" splits into {"12","34"} and parses to {12,34}; a
            // non-numeric entry makes Integer.parseInt throw NumberFormatException, not
            // SAXException.
            String[] theMissingPMIDStrs = ReportUtils.breakOnChars(theMissingPMIDList,',');
            theMissingPMIDs = new int[theMissingPMIDStrs.length];
            for ( int i = 0; i < theMissingPMIDStrs.length; i++ )
                theMissingPMIDs[i] = Integer.parseInt(theMissingPMIDStrs[i]);
        }
        // term_list and doc_list are required, each yielding the typed array built in its own list
        // case of buildObject.
        AnnotationTerm[] theAnnotationTerms =
            (AnnotationTerm[]) getRequiredSingleElement(inX2OData,inLocator,kTermListTag);
        AnnotationDoc[] theAnnotationDocs =
            (AnnotationDoc[]) getRequiredSingleElement(inX2OData,inLocator,kDocListTag);
        return
            new AnnotationResult(theMissingPMIDs,theAnnotationTerms,theAnnotationDocs);
    }

// public methods -----------------------------------------------------------------------------

    @Override
    public Object
    buildObject (
        X2OData inX2OData,
        Object inLocalState,
        Locator inLocator

    ) throws SAXException {
        String theTagName = inX2OData.getTagName();
        // The lookup index is cast to int for the switch; a name matched by no case is left to the
        // superclass call at the end.
        switch ((int) kKnownTagLookup.getIndex(theTagName)) {

            case kResultTagId : // build basic result object
                return buildAnnotationResult(inX2OData,inLocator);

            // These tags contribute only their text: missing_pmids text is later split by
            // buildAnnotationResult, title text is read by buildAnnotationDoc, and cdata_wrapper
            // text is picked up by the xml case.
            case kMissingPMIDsTagId :
            case kTitleTagId :
            case kCDataWrapperTagId :
                return inX2OData.getText();

            case kTermListTagId: { // build list of terms
                // The array gets the exact element type and the child count, so getElements can
                // copy the children in from index 0 and the parent's cast to AnnotationTerm[]
                // succeeds.
                AnnotationTerm[] theAnnotationTerms = new AnnotationTerm[inX2OData.getNElements()];
                inX2OData.getElements(theAnnotationTerms,0);
                return theAnnotationTerms;
            }

            case kTermTagId: // build basic term object
                return buildAnnotationTerm(inX2OData,inLocator);

            case kDocListTagId: { // build list of documents
                // Same pattern as the term list, typed for AnnotationDoc so buildAnnotationResult
                // can cast it.
                AnnotationDoc[] theAnnotationDocs = new AnnotationDoc[inX2OData.getNElements()];
                inX2OData.getElements(theAnnotationDocs,0);
                return theAnnotationDocs;
            }

            case kDocTagId: // build basic document object
                return buildAnnotationDoc(inX2OData,inLocator);

            case kXMLTagId:
                // The xml element's value is its first child's built object; with a cdata_wrapper
                // child that is a String, matching the cast in buildAnnotationDoc.
                return inX2OData.getFirstElement();

            case kSentenceListTagId: { // build list of sentences
                // Typed as AnnotationSentence[] so the cast in buildAnnotationDoc holds.
                AnnotationSentence[] theAnnotationSentences = new AnnotationSentence[inX2OData.getNElements()];
                inX2OData.getElements(theAnnotationSentences,0);
                return theAnnotationSentences;
            }

            case kSentenceTagId: // build basic sentence object
                return buildAnnotationSentence(inX2OData,inLocator);

            case kHitListTagId: { // build list of hits
                // Typed as AnnotationHit[] so the cast in buildAnnotationDoc holds.
                AnnotationHit[] theAnnotationHits = new AnnotationHit[inX2OData.getNElements()];
                inX2OData.getElements(theAnnotationHits,0);
                return theAnnotationHits;
            }

            case kHitTagId: // build basic hit object
                return buildAnnotationHit(inX2OData,inLocator);

        }
        // Unrecognized tags go to EssieX2OBuilder along with the local state, which the cases
        // above never use.
        return super.buildObject(inX2OData,inLocalState,inLocator);
    }

}
