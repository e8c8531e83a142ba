/*
 * Rebuilds summary beans from the XML that SummaryToXML writes, acting as a builder the X2O
 * framework calls once per element. buildObject maps the tag name to a fixed id through
 * kKnownTagLookup. For an item tag it builds a bean from the element's attributes and text; for a
 * list tag it gathers the already-built children into a typed array; for a term's leaf tags it
 * returns the raw text. A parent's builder reads its children's built objects, so buildSummaryDoc
 * and buildSummaryResult receive finished arrays as single child elements.
 */
package gov.nih.nlm.se3.core.SummaryBeans;

import gov.nih.nlm.se3.core.ExprBeans.EssieX2OBuilder;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class XMLToSummary extends EssieX2OBuilder
{
    private static final String kResultTag = "summary_result";
    private static final String kDocListTag = "doc_list";
    private static final String kDocTag = "doc";
    private static final String kTextListTag = "text_list";
    private static final String kTextTag = "text";
    private static final String kSentenceListTag = "sentence_list";
    private static final String kSentenceTag = "sentence";
    private static final String kHitListTag = "hit_list";
    private static final String kHitTag = "hit";
    private static final String kTermListTag = "term_list";
    private static final String kTermTag = "term";
    private static final String kPrefTermTag = "pref";
    private static final String kNormTermTag = "norm";
    private static final String kSemTypesTag = "sem_types";
    private static final String kSemGroupsTag = "sem_grps";
    private static final String kCUIsTag = "cuis";

    /**
     * The ids follow the order of the tags in kKnownTagLookup's array, and buildObject switches on
     * the index that lookup returns. Adding a tag therefore means appending to both in the same
     * order.
     */
    private static final int kResultTagId = 0;
    private static final int kDocListTagId = 1;
    private static final int kDocTagId = 2;
    private static final int kTextListTagId = 3;
    private static final int kTextTagId = 4;
    private static final int kSentenceListTagId = 5;
    private static final int kSentenceTagId = 6;
    private static final int kHitListTagId = 7;
    private static final int kHitTagId = 8;
    private static final int kTermListTagId = 9;
    private static final int kTermTagId = 10;
    private static final int kPrefTermTagId = 11;
    private static final int kNormTermTagId = 12;
    private static final int kSemTypesTagId = 13;
    private static final int kSemGroupsTagId = 14;
    private static final int kCUIsTagId = 15;

    private static final ByteDataRAMHashStore kKnownTagLookup =
	new ByteDataRAMHashStore(new String[]{kResultTag, kDocListTag, kDocTag,
                                              kTextListTag, kTextTag,
                                              kSentenceListTag, kSentenceTag, 
                                              kHitListTag, kHitTag, 
                                              kTermListTag, kTermTag, 
                                              kPrefTermTag, kNormTermTag, 
                                              kSemTypesTag, kSemGroupsTag, kCUIsTag});

    public XMLToSummary()
    { super(); }

    /**
     * Reads hit_ns and term_n from attributes and pref and norm as required child strings, then
     * splits sem_types, sem_grps and cuis on commas. sem_grps is required, while the other two
     * default to empty text when absent.
     */
    private SummaryTerm buildSummaryTerm(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	// hit_ns is read back as an int array from one attribute, mirroring the array that
	// SummaryToXML formats into it.
	int[] theHitNs = getRequiredIntsAttribute(inX2OData, inLocator, "hit_ns");
	int theTermN = getRequiredIntAttribute(inX2OData, inLocator, "term_n");
	String thePrefTerm = (String)getRequiredSingleElement(inX2OData, 
	                                                      inLocator, kPrefTermTag);
	String theNormTerm = (String)getRequiredSingleElement(inX2OData, 
	                                                      inLocator, kNormTermTag);
	String[] theSemTypes = ReportUtils.breakOnChars((String)getOptionalSingleElement(inX2OData, 
											 inLocator, 
											 kSemTypesTag, ""), ',');
	String[] theSemGroups = 
	    ReportUtils.breakOnChars((String)getRequiredSingleElement(inX2OData, 
								     inLocator, 
								     kSemGroupsTag), ',');
	String[] theCUIs = ReportUtils.breakOnChars((String)getOptionalSingleElement(inX2OData, 
										     inLocator, 
										     kCUIsTag, ""), ',');
	return new SummaryTerm(null, theHitNs, theTermN, thePrefTerm, theNormTerm, 
                               theSemTypes, theSemGroups, theCUIs);
    }
    
    /**
     * Reads the four numeric attributes written by summaryHitToXML plus the element text as the
     * matched hit string. Every value is fetched with a getRequired helper.
     */
    private SummaryHit buildSummaryHit(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	int theSentenceN = getRequiredIntAttribute(inX2OData, inLocator, "sentence_n");
	int theHitN = getRequiredIntAttribute(inX2OData, inLocator, "hit_n");
	int theTermN = getRequiredIntAttribute(inX2OData, inLocator, "term_n");
	String theHit = getRequiredText(inX2OData, inLocator);
	int theStartPos = getRequiredIntAttribute(inX2OData, inLocator, "start");
	return new SummaryHit(null, theSentenceN, theHitN, theTermN, theHit, theStartPos);
    }
    
    private SummarySentence buildSummarySentence(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	int theTextN = getRequiredIntAttribute(inX2OData, inLocator, "text_n");
	int theSentenceN = getRequiredIntAttribute(inX2OData, inLocator, "sentence_n");
	int[] theHitNs = getRequiredIntsAttribute(inX2OData, inLocator, "hit_ns");
	String theSentence = getRequiredText(inX2OData, inLocator);
	int theStartPos = getRequiredIntAttribute(inX2OData, inLocator, "start");
	return new SummarySentence(null, theTextN, theSentenceN, theHitNs, theSentence, theStartPos);
    }
    
    private SummaryText buildSummaryText(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	// sentence_ns holds document-wide sentence numbers, which SummaryText later uses to look
	// sentences up in its doc.
	int theTextN = getRequiredIntAttribute(inX2OData, inLocator, "text_n");
	int[] theSentenceNs = getRequiredIntsAttribute(inX2OData, inLocator, "sentence_ns");
	String theName = getRequiredAttribute(inX2OData, inLocator, "name");
	String theText = getRequiredText(inX2OData, inLocator);
	return new SummaryText(null, theTextN, theSentenceNs, theName, theText);
    }
    
    /**
     * The four lists arrive as typed arrays already produced by the list cases of buildObject, so
     * the casts here rely on those cases. A missing score gives -1.
     */
    private SummaryDoc buildSummaryDoc(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	SummaryText[] theSummaryTexts =
			(SummaryText[])getRequiredSingleElement(inX2OData, inLocator, kTextListTag);
	SummarySentence[] theSummarySentences =
	    (SummarySentence[])getRequiredSingleElement(inX2OData, inLocator, kSentenceListTag);
	SummaryHit[] theSummaryHits =
	    (SummaryHit[])getRequiredSingleElement(inX2OData, inLocator, kHitListTag);
	SummaryTerm[] theSummaryTerms =
	    (SummaryTerm[])getRequiredSingleElement(inX2OData, inLocator, kTermListTag);
	String theID = getRequiredAttribute(inX2OData, inLocator, "id");
	double theScore = getOptionalDoubleAttribute(inX2OData, inLocator, "score", -1);
	return new SummaryDoc(theSummaryTexts, theSummarySentences, theSummaryHits, theSummaryTerms, 
                              theID, theScore);
    }
    
    private SummaryResult buildSummaryResult(X2OData inX2OData, Locator inLocator) 
                throws SAXException 
    {
	// doc_list is required even when there are no docs; SummaryToXML writes an empty doc_list tag
	// in that case.
	SummaryDoc[] theSummaryDocs =
			 (SummaryDoc[])getRequiredSingleElement(inX2OData, inLocator, kDocListTag);
	return new SummaryResult(theSummaryDocs);
    }
    
    public Object buildObject(X2OData inX2OData, Object inLocalState, Locator inLocator)
        throws SAXException
    {
	String theTagName = inX2OData.getTagName();
	// The cast to int is needed because a switch cannot take the type getIndex returns. Any index
	// not matched by a case goes to default and is handled by EssieX2OBuilder.buildObject.
	switch ((int)kKnownTagLookup.getIndex(theTagName)) {
	case kResultTagId:
	    return buildSummaryResult(inX2OData, inLocator);
	case kDocTagId:
	    return buildSummaryDoc(inX2OData, inLocator);
	case kDocListTagId:
	    // List tags copy their built children, starting at slot 0, into an array sized by
	    // getNElements. The array's runtime type then matches the cast made in the parent's
	    // builder, here SummaryDoc[] in buildSummaryResult.
	    SummaryDoc[] theSummaryDocs = new SummaryDoc[inX2OData.getNElements()]; 
	    inX2OData.getElements(theSummaryDocs, 0); return theSummaryDocs;	    
	case kTextTagId:
	    return buildSummaryText(inX2OData, inLocator);
	case kTextListTagId:
	    SummaryText[] theSummaryTexts = new SummaryText[inX2OData.getNElements()]; 
	    inX2OData.getElements(theSummaryTexts, 0); return theSummaryTexts;
	case kSentenceTagId:
	    return buildSummarySentence(inX2OData, inLocator);
	case kSentenceListTagId:
	    SummarySentence[] theSummarySentences = new SummarySentence[inX2OData.getNElements()]; 
	    inX2OData.getElements(theSummarySentences, 0); return theSummarySentences;
	case kHitTagId:
	    return buildSummaryHit(inX2OData, inLocator);
	case kHitListTagId:
	    SummaryHit[] theSummaryHits = new SummaryHit[inX2OData.getNElements()]; 
	    inX2OData.getElements(theSummaryHits, 0); return theSummaryHits;
	case kTermTagId:
	    return buildSummaryTerm(inX2OData, inLocator);
	case kTermListTagId:
	    SummaryTerm[] theSummaryTerms = new SummaryTerm[inX2OData.getNElements()]; 
	    inX2OData.getElements(theSummaryTerms, 0); return theSummaryTerms;
	// Leaf tags inside a term return only their text, which buildSummaryTerm then fetches as
	// single child elements and casts to String.
	case kPrefTermTagId:
	case kNormTermTagId:
	case kSemTypesTagId:
	case kSemGroupsTagId:
	case kCUIsTagId:
	    return inX2OData.getText();
	default:
	    return super.buildObject(inX2OData, inLocalState, inLocator);
	}
    }

}
