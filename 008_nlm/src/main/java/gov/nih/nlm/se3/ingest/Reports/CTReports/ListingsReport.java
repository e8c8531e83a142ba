/*
 * Builds three XML listing reports, one each for trial conditions, sponsors and interventions.
 * Each report counts how many Study documents match every term and every group of terms, and how
 * many of those are in a recruiting or not-yet-recruiting status. The static block resolves the
 * Study document and the overall-status area once, and each listing method reuses them. Conditions
 * and sponsors read a two-level grouping from an XML hierarchy file, while interventions take
 * their names and types from the index itself. Each method collects unique names in a hash store,
 * sorts them into 27 first-letter buckets, counts matches with two reusable search trees and
 * renders the counts to its own file.
 */
package gov.nih.nlm.se3.ingest.Reports.CTReports;

import gov.nih.nlm.common.utils.Preferences;
import gov.nih.nlm.se3.core.ExpansionBeans.ExpansionLevels;
import gov.nih.nlm.se3.core.QueryBeans.ReturnTexts;
import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.data.Contraction.Contraction;
import gov.nih.nlm.se3.data.SearchDefs.SearchDefsStore;
import gov.nih.nlm.se3.ingest.Reports.BaseReport;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.AndNode;
import gov.nih.nlm.se3.server.Expressions.BooleanNodes.OrNode;
import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.AreaNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.TermNode;
import gov.nih.nlm.se3.server.Query.BuildResult;
import gov.nih.nlm.se3.server.Search.ExactTexts;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;
import gov.nih.nlm.uncommon.xml.x2o.X2OData;
import gov.nih.nlm.uncommon.xml.x2o.XMLRPCUtils;

/*****************************************************************************
* Class:    ListingsReport
* Package:  gov.nih.nlm.se3.ingest.Reports.CTReports
*
* Generates Listings Reports
*/


/*****************************************************************************
* Class Definition
*/

public class ListingsReport extends BaseReport
{

/*****************************************************************************
* Constants
*/

private static final String kLogName = "ListingsReport";

/**
 * Path of the XML file holding condition branches, read by conditionsListings. The preference key
 * overrides the relative default. Being static final, it is read once when the class loads, so
 * changing the preference later has no effect on a run already under way.
 */
public static final String kConditionHierarchyFile =
   Preferences.getString( "cs.browse.condition_hierarchy",
                          "../tests/ConditionHierarchy.xml" );
/**
 * Path of the XML file holding sponsor classes, read by sponsorsListings. Like the condition path,
 * it is fixed when the class loads.
 */
public static final String kSponsorHierarchyFile =
   Preferences.getString( "cs.browse.sponsor_hierarchy",
                          "../tests/SponsorHierarchy.xml" );

public static final String kLocationHierarchyFile =
   Preferences.getString( "cs.browse.location_hierarchy",
                          "../tests/GeoHierarchy.xml" );


/*****************************************************************************
* Data
*/

private static SearchDefs gSearchDefs = null;
/**
 * Study document definition, looked up by partial name. Every search tree below restricts to it,
 * except the per-type intervention lookup, which uses the Intervention document.
 */
private static Doc gStudyDoc = null;
/**
 * Exact area holding each study's overall status. The open counts wrap it around the "Recruiting"
 * and "Not yet recruiting" terms.
 */
private static ExactArea gStatusArea = null;

/**
 * Runs once at class load, before any instance exists, so these fields are set before work calls
 * the listing methods. All three lookups go by partial name, so the match depends on the
 * definitions SearchDefsStore returns.
 */
static
{
try
{
   gSearchDefs = SearchDefsStore.getSearchDefs();
   gStudyDoc = gSearchDefs.getDocForPartialName( "Study" );
   gStatusArea = gSearchDefs.getExactAreaForPartialName( "OVERALL-STATUS" );
}
catch(Exception e)
{   
}
}


/*****************************************************************************
* conditionsListings
*
* Builds the conditions listings reports
*
* @return void
* @exceptions Exception
*/

private void conditionsListings() throws Exception
{
// Parallel arrays indexed by branch. Branch i has name theBranchNames[i], and
// theBranchConditionNs[i] holds its conditions as indices into theConditions.
int theNBranches = 0;
String[] theBranchNames = null;
int[][] theBranchConditionNs = null;

// Hash store of distinct condition names. A name listed under several branches is stored once and
// all those branches share its index, so each name is searched only once.
ByteDataRAMHashStore theConditions =
   new ByteDataRAMHashStore( 16, 16 );

EventLog.logInfo( kLogName, kEOL + "Conditions Listings" );


// load file
EventLog.logInfo( kLogName, "  Reading:  " + kConditionHierarchyFile );
// The whole file is loaded into one string before parsing.
String theXML = TextFileUtils.loadTextFile( kConditionHierarchyFile );
int thePos;
// Skips everything before the first '<' so the XML parser starts at markup. If the file contains
// no '<' at all, charAt runs past the end and throws StringIndexOutOfBoundsException.
for (thePos=0; theXML.charAt(thePos)!='<'; thePos++)
   { }
theXML = theXML.substring( thePos );


// process XML
EventLog.logInfo( kLogName, "  Parsing XML" );
X2OData theX2OData = XMLRPCUtils.xmlToData( theXML );


// extract data structures
EventLog.logInfo( kLogName, "  Extracting condition hierarchy" );
// Each top-level element is a branch carrying a name attribute, and each of its child elements is
// a condition read by its own name attribute. Branches keep their file order, and so do the
// conditions within each branch.
theNBranches = theX2OData.getNElements();
theBranchNames = new String[theNBranches];
theBranchConditionNs = new int[theNBranches][];
for (int i=0; i<theNBranches; i++)
   {
   X2OData theBranchX2OData= (X2OData)theX2OData.getElement( i );
   theBranchNames[i] = theBranchX2OData.getAttributeValue( "name" );

   int theNConditions = theBranchX2OData.getNElements();
   theBranchConditionNs[i] = new int[theNConditions];
   for (int j=0; j<theNConditions; j++)
      {
      String theConditionName =
         ((X2OData)theBranchX2OData.getElement( j )).getAttributeValue(
            "name" );
      // The code treats a return of -1 as a name not yet in the store, now added at the end, so
      // its index is the new size minus one. Any other return is used directly as the index of the
      // earlier copy. Example: with 4 names already stored, a new name returns -1, the size
      // becomes 5 and the index is 4.
      int theIndex = (int)theConditions.appendUTF8String( theConditionName );
      if (theIndex==-1)
         theIndex = (int)theConditions.getSize() - 1;
 
      theBranchConditionNs[i][j] = theIndex;
      }
   }


// sort conditions
theConditions.compact();
int[][] theLetterConditionNs = null;
EventLog.logInfo( kLogName, "  Sorting conditions" );
// theSortMap.getInt(i) gives the store index placed at position i. Walking positions 0 to n-1 and
// appending each index to its letter list keeps every list in the map's order. The branch index
// arrays built before compact are still read later with the same indices.
IntRAMStore theSortMap = theConditions.getSortMap();
// There are 27 buckets: 0 to 25 for A to Z, and 26 for every other first character.
IntRAMStore[] theLetterLists = new IntRAMStore[27];
for (int i=0; i<27; i++)
   theLetterLists[i] = new IntRAMStore( 16 );
int theNConditions = (int)theConditions.getSize();
for (int i=0; i<theNConditions; i++)
   {
   int theConditionIndex = theSortMap.getInt( i );
   String theCondition = theConditions.getUTF8String( theConditionIndex );

   // Example: "asthma" upper-cases to 'A', giving bucket 0, and "Zika" gives 25. A name starting
   // with '3' gives '3' - 'A' = 51 - 65 = -14, which goes to bucket 26, and 'É' (code 201) gives
   // 136, which also goes to 26. An empty name makes charAt(0) throw.
   char theFirstLetter = Character.toUpperCase( theCondition.charAt( 0 ) );
   int theLetterIndex = theFirstLetter - 'A';
   if ((theLetterIndex<0) || (theLetterIndex>=26))
      theLetterIndex = 26;

   theLetterLists[theLetterIndex].appendInt( theConditionIndex );
   }
// Converts each bucket to a plain int array so the count and output loops can test its length and
// index into it.
theLetterConditionNs = new int[27][];
for (int i=0; i<27; i++)
   theLetterConditionNs[i] = theLetterLists[i].getAllInts();


// create search node
SearchNode theSearchNode = null;
SearchNode theOpenSearchNode = null;

AndNode theStatusAndNode = null;
AreaNode theStatusAreaNode = null;

// The free-text CONDITION area, searched by both trees below.
FreeArea theConditionArea =
   gSearchDefs.getFreeAreaForPartialName( "CONDITION" );

// Plain tree: a SearchNode over Study documents in the condition area with concept expansion. Its
// single child is replaced by the current term or OR group before each evaluation.
theSearchNode = new SearchNode( gStudyDoc, theConditionArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
TermNode theRecruitingNode = new TermNode( "Recruiting", true, false );
TermNode theNotYetRecruitingNode = 
      new TermNode( "Not yet recruiting", true, false );

// Status filter: the overall status matching either "Recruiting" or "Not yet recruiting". It is
// built once and attached again for every open count.
OrNode theStatusOrNode = new  OrNode( );
theStatusOrNode.adopt( theRecruitingNode );
theStatusOrNode.adopt( theNotYetRecruitingNode );

theStatusAreaNode = new AreaNode( gStatusArea );
theStatusAreaNode.adopt( theStatusOrNode );

theStatusAndNode = new AndNode( );
theStatusAndNode.adopt( theStatusAreaNode );

// Open tree: SearchNode, then AND(status filter, term). Evaluating it counts documents that match
// the term and also carry one of the two open statuses. The AND node's children are rebuilt for
// each term.
theOpenSearchNode = new SearchNode( gStudyDoc, theConditionArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
theOpenSearchNode.adopt( theStatusAndNode );


// search each condition
int[] theConditionDocCounts = null;
int[] theConditionOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching conditions" );
int theNConditions1 = (int)theConditions.getSize();
theConditionDocCounts = new int[theNConditions1];
theConditionOpenDocCounts = new int[theNConditions1];
// Index i follows store order, not sorted order. The count arrays are therefore indexed by store
// index, the same index that the branch and letter arrays hold.
for (int i=0; i<theNConditions1; i++)
   {
   String theCondition = theConditions.getUTF8String( i );

   // The same TermNode is adopted first by the plain tree and then by the status AND node.
   TermNode theTermNode = new TermNode( theCondition, true, false );

   // clearChildren runs before adopt so the node's children are replaced rather than added to.
   // clearSearch follows the re-wiring and comes before evaluateExpression.
   theSearchNode.clearChildren();
   theSearchNode.adopt( theTermNode );
   theSearchNode.clearSearch();
   theConditionDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

   // clearChildren also removes the status filter, so it must be adopted again, ahead of the term.
   // Without it, the open count would be a count by term alone.
   theStatusAndNode.clearChildren();
   theStatusAndNode.adopt( theStatusAreaNode );
   theStatusAndNode.adopt( theTermNode );
   theStatusAndNode.clearSearch();
   theConditionOpenDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
   }


// search hierarchy branches
int[] theBranchDocCounts = null;
int[] theBranchOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching branches" );
theBranchDocCounts = new int[theNBranches];
theBranchOpenDocCounts = new int[theNBranches];
for (int i=0; i<theNBranches; i++)
   {
   // A branch with no conditions gets zeros without any search. A single condition reuses that
   // condition's counts, which saves two searches.
   if (theBranchConditionNs[i].length==0)
      {
      theBranchDocCounts[i] = 0;
      theBranchOpenDocCounts[i] = 0;
      }
   else if (theBranchConditionNs[i].length==1)
      {
      int theConditionN = theBranchConditionNs[i][0];
      theBranchDocCounts[i] = theConditionDocCounts[theConditionN];
      theBranchOpenDocCounts[i] = theConditionOpenDocCounts[theConditionN];
      }
   else
      {
      // Several conditions are counted with one OR query over all of them, so a study matching two
      // of the branch's conditions counts once. Example: conditions with 5 and 3 matching studies,
      // 2 of them shared, give a branch count of 6 rather than 8.
      OrNode theOrNode = new OrNode();
      for (int j=0; j<theBranchConditionNs[i].length; j++)
         {
         String theCondition =
            theConditions.getUTF8String( theBranchConditionNs[i][j] );
         TermNode theTermNode = new TermNode( theCondition, true, false );
         theOrNode.adopt( theTermNode );
         }   

      theSearchNode.clearChildren();
      theSearchNode.adopt( theOrNode );
      theSearchNode.clearSearch();
      theBranchDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

      // The same OR node goes under the status AND for the branch's open count.
      theStatusAndNode.clearChildren();
      theStatusAndNode.adopt( theStatusAreaNode );
      theStatusAndNode.adopt( theOrNode );
      theStatusAndNode.clearSearch();
      theBranchOpenDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
      }
   }


// search a-z, then other characters
int[] theLetterDocCounts = null;
int[] theLetterOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching letters" );
int theNLetters = 27;
theLetterDocCounts = new int[theNLetters];
theLetterOpenDocCounts = new int[theNLetters];
// Letter totals follow the same rule as branches: zero for an empty bucket, reuse for a single
// name, and one OR query for several.
for (int i=0; i<theNLetters; i++)
   {
   if (theLetterConditionNs[i].length==0)
      {
      theLetterDocCounts[i] = 0;
      theLetterOpenDocCounts[i] = 0;
      }
   else if (theLetterConditionNs[i].length==1)
      {
      int theConditionN = theLetterConditionNs[i][0];
      theLetterDocCounts[i] = theConditionDocCounts[theConditionN];
      theLetterOpenDocCounts[i] = theConditionOpenDocCounts[theConditionN];
      }
   else
      {
      OrNode theOrNode = new OrNode();
      for (int j=0; j<theLetterConditionNs[i].length; j++)
         {
         String theCondition =
            theConditions.getUTF8String( theLetterConditionNs[i][j] );
         TermNode theTermNode = new TermNode( theCondition, true, false );
         theOrNode.adopt( theTermNode );
         }   

      theSearchNode.clearChildren();
      theSearchNode.adopt( theOrNode );
      theSearchNode.clearSearch();
      theLetterDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

      theStatusAndNode.clearChildren();
      theStatusAndNode.adopt( theStatusAreaNode );
      theStatusAndNode.adopt( theOrNode );
      theStatusAndNode.clearSearch();
      theLetterOpenDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
      }   
   }


// write out a file
EventLog.logInfo( kLogName, "  Writing conditions listing" );
// Output goes to ConditionsListings.xml in the report directory. The whole document is built in
// memory and saved with a single call at the end.
String theFilename =
   CTReportsGenerator.kLocalReportDir + kSlash +
      "ConditionsListings.xml";
EventLog.logInfo( kLogName, "Writing " + theFilename );
// Four indent levels, each derived from its parent with childIndent: root, section, group and
// item.
int theIndent = 0;
int theChildIndent = O2XRenderer.childIndent( theIndent );
int theGrandChildIndent = O2XRenderer.childIndent( theChildIndent );
int theGreatGrandChildIndent = O2XRenderer.childIndent( theGrandChildIndent );
StringBuffer theBuffer = new StringBuffer();
O2XRenderer.addStartTag(
   theBuffer, "conditions_listings", null, theIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "hierarchy", null, theChildIndent, false );
// The hierarchy section has one branch element per input branch, in file order, each followed by
// its conditions. A condition listed under several branches appears under each of them with the
// same counts.
for (int i=0; i<theNBranches; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   O2XRenderer.makeAttribute( theAttrBuffer, "name", theBranchNames[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "doc_count", theBranchDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theBranchOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "branch", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theBranchConditionNs[i].length; j++)
      {
      int theConditionN = theBranchConditionNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theConditions.getUTF8String( theConditionN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theConditionDocCounts[theConditionN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theConditionOpenDocCounts[theConditionN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "condition", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "branch", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "hierarchy", theChildIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "alphabetic", null, theChildIndent, false );
// The alphabetic section always has exactly 27 letter elements, empty buckets included, each
// holding its names in sorted order.
for (int i=0; i<27; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   // Buckets below 26 are named by letter: i = 2 gives 'A' + 2 = 'C'. Bucket 26 is named "Other".
   if (i<26)
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", String.valueOf( (char)('A' + i) ) );
   else 
      O2XRenderer.makeAttribute( theAttrBuffer, "name", "Other" );

   O2XRenderer.makeAttribute( theAttrBuffer, "doc_count", theLetterDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theLetterOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "letter", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theLetterConditionNs[i].length; j++)
      {
      int theConditionN = theLetterConditionNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theConditions.getUTF8String( theConditionN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theConditionDocCounts[theConditionN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theConditionOpenDocCounts[theConditionN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "condition", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "letter", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "alphabetic", theChildIndent, false );
O2XRenderer.addEndTag(
   theBuffer, "conditions_listings", theIndent, false );

// This is the method's only write, made after every search has finished. An exception at any
// earlier step means no file is written here.
TextFileUtils.saveTextFile( theFilename, theBuffer.toString() );
}


/*****************************************************************************
* sponsorsListings
*
* Builds the sponsors listings reports
*
* @return void
* @exceptions Exception
*/

private void sponsorsListings() throws Exception
{
// Mirrors conditionsListings step for step. Hierarchy classes take the place of branches, the
// SPONSOR free area replaces CONDITION, and the output is SponsorsListings.xml with class and
// sponsor elements.
int theNClasses = 0;
String[] theClassNames = null;
int[][] theClassSponsorNs = null;

ByteDataRAMHashStore theSponsors =
   new ByteDataRAMHashStore( 16, 16 );

EventLog.logInfo( kLogName, kEOL + "Sponsors Listings" );


// load file
EventLog.logInfo( kLogName, "  Reading:  " + kSponsorHierarchyFile );
String theXML = TextFileUtils.loadTextFile( kSponsorHierarchyFile );
int thePos;
// As for conditions, this skips everything before the first '<', and a file with no '<' throws.
for (thePos=0; theXML.charAt(thePos)!='<'; thePos++)
   { }
theXML = theXML.substring( thePos );


// process XML
EventLog.logInfo( kLogName, "  Parsing XML" );
X2OData theX2OData = XMLRPCUtils.xmlToData( theXML );


// extract data structures
EventLog.logInfo( kLogName, "  Extracting sponsor hierarchy" );
theNClasses = theX2OData.getNElements();
theClassNames = new String[theNClasses];
theClassSponsorNs = new int[theNClasses][];
for (int i=0; i<theNClasses; i++)
   {
   X2OData theClassX2OData= (X2OData)theX2OData.getElement( i );
   theClassNames[i] = theClassX2OData.getAttributeValue( "name" );

   int theNSponsors = theClassX2OData.getNElements();
   theClassSponsorNs[i] = new int[theNSponsors];
   for (int j=0; j<theNSponsors; j++)
      {
      String theSponsorName =
         ((X2OData)theClassX2OData.getElement( j )).getAttributeValue(
            "name" );
      // Same -1 rule as for conditions: -1 means the sponsor was newly added at the end of the
      // store.
      int theIndex = (int)theSponsors.appendUTF8String( theSponsorName );
      if (theIndex==-1)
         theIndex = (int)theSponsors.getSize() - 1;
 
      theClassSponsorNs[i][j] = theIndex;
      }
   }


// sort sponsors
theSponsors.compact();
int[][] theLetterSponsorNs = null;
EventLog.logInfo( kLogName, "  Sorting sponsors" );
IntRAMStore theSortMap = theSponsors.getSortMap();
IntRAMStore[] theLetterLists = new IntRAMStore[27];
for (int i=0; i<27; i++)
   theLetterLists[i] = new IntRAMStore( 16 );
int theNSponsors = (int)theSponsors.getSize();
for (int i=0; i<theNSponsors; i++)
   {
   int theSponsorIndex = theSortMap.getInt( i );
   String theSponsor = theSponsors.getUTF8String( theSponsorIndex );

   // Bucketing works as for conditions: A to Z go to 0 to 25, any other first character goes to
   // 26, and an empty sponsor name throws.
   char theFirstLetter = Character.toUpperCase( theSponsor.charAt( 0 ) );
   int theLetterIndex = theFirstLetter - 'A';
   if ((theLetterIndex<0) || (theLetterIndex>=26))
      theLetterIndex = 26;

   theLetterLists[theLetterIndex].appendInt( theSponsorIndex );
   }
theLetterSponsorNs = new int[27][];
for (int i=0; i<27; i++)
   theLetterSponsorNs[i] = theLetterLists[i].getAllInts();


// create search node
SearchNode theSearchNode = null;
SearchNode theOpenSearchNode = null;

AndNode theStatusAndNode = null;
AreaNode theStatusAreaNode = null;

// Both sponsor trees search the free-text SPONSOR area of Study documents.
FreeArea theSponsorArea =
   gSearchDefs.getFreeAreaForPartialName( "SPONSOR" );

theSearchNode = new SearchNode( gStudyDoc, theSponsorArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
TermNode theRecruitingNode = new TermNode( "Recruiting", true, false );
TermNode theNotYetRecruitingNode = 
      new TermNode( "Not yet recruiting", true, false );

OrNode theStatusOrNode = new  OrNode( );
theStatusOrNode.adopt( theRecruitingNode );
theStatusOrNode.adopt( theNotYetRecruitingNode );

theStatusAreaNode = new AreaNode( gStatusArea );
theStatusAreaNode.adopt( theStatusOrNode );

theStatusAndNode = new AndNode( );
theStatusAndNode.adopt( theStatusAreaNode );

theOpenSearchNode = new SearchNode( gStudyDoc, theSponsorArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
theOpenSearchNode.adopt( theStatusAndNode );


// search each sponsor
int[] theSponsorDocCounts = null;
int[] theSponsorOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching sponsors" );
int theNSponsors1 = (int)theSponsors.getSize();
theSponsorDocCounts = new int[theNSponsors1];
theSponsorOpenDocCounts = new int[theNSponsors1];
for (int i=0; i<theNSponsors1; i++)
   {
   String theSponsor = theSponsors.getUTF8String( i );

   TermNode theTermNode = new TermNode( theSponsor, true, false );

   theSearchNode.clearChildren();
   theSearchNode.adopt( theTermNode );
   theSearchNode.clearSearch();
   theSponsorDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

   // The status filter is adopted again before each sponsor term, because clearChildren removes it
   // too.
   theStatusAndNode.clearChildren();
   theStatusAndNode.adopt( theStatusAreaNode );
   theStatusAndNode.adopt( theTermNode );
   theStatusAndNode.clearSearch();
   theSponsorOpenDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
   }


// search hierarchy classes
int[] theClassDocCounts = null;
int[] theClassOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching classes" );
theClassDocCounts = new int[theNClasses];
theClassOpenDocCounts = new int[theNClasses];
for (int i=0; i<theNClasses; i++)
   {
   // Class counts are zero for an empty class, reuse the counts of a single sponsor, or come from
   // one OR query over several sponsors, so a study naming two sponsors in the class counts once.
   if (theClassSponsorNs[i].length==0)
      {
      theClassDocCounts[i] = 0;
      theClassOpenDocCounts[i] = 0;
      }
   else if (theClassSponsorNs[i].length==1)
      {
      int theSponsorN = theClassSponsorNs[i][0];
      theClassDocCounts[i] = theSponsorDocCounts[theSponsorN];
      theClassOpenDocCounts[i] = theSponsorOpenDocCounts[theSponsorN];
      }
   else
      {
      OrNode theOrNode = new OrNode();
      for (int j=0; j<theClassSponsorNs[i].length; j++)
         {
         String theSponsor =
            theSponsors.getUTF8String( theClassSponsorNs[i][j] );
         TermNode theTermNode = new TermNode( theSponsor, true, false );
         theOrNode.adopt( theTermNode );
         }   

      theSearchNode.clearChildren();
      theSearchNode.adopt( theOrNode );
      theSearchNode.clearSearch();
      theClassDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

      theStatusAndNode.clearChildren();
      theStatusAndNode.adopt( theStatusAreaNode );
      theStatusAndNode.adopt( theOrNode );
      theStatusAndNode.clearSearch();
      theClassOpenDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
      }
   }


// search a-z, then other characters
int[] theLetterDocCounts = null;
int[] theLetterOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching letters" );
int theNLetters = 27;
theLetterDocCounts = new int[theNLetters];
theLetterOpenDocCounts = new int[theNLetters];
for (int i=0; i<theNLetters; i++)
   {
   if (theLetterSponsorNs[i].length==0)
      {
      theLetterDocCounts[i] = 0;
      theLetterOpenDocCounts[i] = 0;
      }
   else if (theLetterSponsorNs[i].length==1)
      {
      int theSponsorN = theLetterSponsorNs[i][0];
      theLetterDocCounts[i] = theSponsorDocCounts[theSponsorN];
      theLetterOpenDocCounts[i] = theSponsorOpenDocCounts[theSponsorN];
      }
   else
      {
      OrNode theOrNode = new OrNode();
      for (int j=0; j<theLetterSponsorNs[i].length; j++)
         {
         String theSponsor =
            theSponsors.getUTF8String( theLetterSponsorNs[i][j] );
         TermNode theTermNode = new TermNode( theSponsor, true, false );
         theOrNode.adopt( theTermNode );
         }   

      theSearchNode.clearChildren();
      theSearchNode.adopt( theOrNode );
      theSearchNode.clearSearch();
      theLetterDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

      theStatusAndNode.clearChildren();
      theStatusAndNode.adopt( theStatusAreaNode );
      theStatusAndNode.adopt( theOrNode );
      theStatusAndNode.clearSearch();
      theLetterOpenDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
      }   
   }


// write out a file
EventLog.logInfo( kLogName, "  Writing sponsors listing" );
// Output goes to SponsorsListings.xml, with a hierarchy section of classes and an alphabetic
// section of 27 letters.
String theFilename =
   CTReportsGenerator.kLocalReportDir + kSlash +
      "SponsorsListings.xml";
EventLog.logInfo( kLogName, "Writing " + theFilename );
int theIndent = 0;
int theChildIndent = O2XRenderer.childIndent( theIndent );
int theGrandChildIndent = O2XRenderer.childIndent( theChildIndent );
int theGreatGrandChildIndent = O2XRenderer.childIndent( theGrandChildIndent );
StringBuffer theBuffer = new StringBuffer();
O2XRenderer.addStartTag(
   theBuffer, "sponsors_listings", null, theIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "hierarchy", null, theChildIndent, false );
for (int i=0; i<theNClasses; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   O2XRenderer.makeAttribute( theAttrBuffer, "name", theClassNames[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "doc_count", theClassDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theClassOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "class", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theClassSponsorNs[i].length; j++)
      {
      int theSponsorN = theClassSponsorNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theSponsors.getUTF8String( theSponsorN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theSponsorDocCounts[theSponsorN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theSponsorOpenDocCounts[theSponsorN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "sponsor", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "class", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "hierarchy", theChildIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "alphabetic", null, theChildIndent, false );
for (int i=0; i<27; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   if (i<26)
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", String.valueOf( (char)('A' + i) ) );
   else 
      O2XRenderer.makeAttribute( theAttrBuffer, "name", "Other" );

   O2XRenderer.makeAttribute( theAttrBuffer, "doc_count", theLetterDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theLetterOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "letter", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theLetterSponsorNs[i].length; j++)
      {
      int theSponsorN = theLetterSponsorNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theSponsors.getUTF8String( theSponsorN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theSponsorDocCounts[theSponsorN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theSponsorOpenDocCounts[theSponsorN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "sponsor", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "letter", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "alphabetic", theChildIndent, false );
O2XRenderer.addEndTag(
   theBuffer, "sponsors_listings", theIndent, false );

TextFileUtils.saveTextFile( theFilename, theBuffer.toString() );
}


/*****************************************************************************
* interventionsListings
*
* Builds the interventions listings reports
*
* @return void
* @exceptions Exception
*/

private void interventionsListings() throws Exception
{
// Unlike the other two listings, this one reads no hierarchy file. The names come from the index,
// and intervention types form the groups.
EventLog.logInfo( kLogName, kEOL + "Interventions Listings" );

ExactArea theInterventionNameArea = null;
ByteDataRAMHashStore theInterventions = null;
ByteDataRAMHashStore theNormInterventions = null;

// load all unique intervention names
// create data structures
EventLog.logInfo( kLogName, "  Extracting interventions" );
// Every distinct text in the INTERVENTIONS exact area becomes a candidate intervention name.
theInterventionNameArea =
	gSearchDefs.getExactAreaForPartialName( "INTERVENTIONS" );
String[] theInterventionNames =
	ExactTexts.getUniqueExactTexts( theInterventionNameArea );

// extract unique (normalized) interventions

theInterventions = new ByteDataRAMHashStore (16,16);
// The two stores are filled in lockstep. theNormInterventions holds normalized forms, and
// theInterventions holds the first raw name seen for each form. A raw name is added only when its
// normalized form is new, so position n in one store matches position n in the other.
theNormInterventions = new ByteDataRAMHashStore (16,16);

for (int i=0; i<theInterventionNames.length; i++)
	{ 
	String theInterventionName = theInterventionNames[i];
	String theNormName = 
		Contraction.getTermContraction( theInterventionName ).getNormTerm();
	long theIndex = theNormInterventions.appendUTF8String( theNormName );
	// Example: a raw name whose normalized form is new is added at index k in both stores. A later
	// raw name with the same normalized form adds nothing, so only the first spelling is listed.
	if (theIndex==-1)
		theInterventions.appendUTF8String( theInterventionName );
	}

// sort interventions
theInterventions.compact();
int[][] theLetterInterventionNs = null;
EventLog.logInfo( kLogName, "  Sorting interventions" );
// Sorting and bucketing use the kept raw names, not their normalized forms.
IntRAMStore theSortMap = theInterventions.getSortMap();
IntRAMStore[] theLetterLists = new IntRAMStore[27];
for (int i=0; i<27; i++)
   theLetterLists[i] = new IntRAMStore( 16 );
int theNInterventions = (int)theInterventions.getSize();
for (int i=0; i<theNInterventions; i++)
   {
   int theInterventionIndex = theSortMap.getInt( i );
   String theIntervention =
		   theInterventions.getUTF8String( theInterventionIndex );

   // An empty raw intervention name makes charAt(0) throw. Otherwise the A to Z and "Other"
   // bucketing matches the other listings.
   char theFirstLetter = Character.toUpperCase( theIntervention.charAt( 0 ) );
   int theLetterIndex = theFirstLetter - 'A';
   if ((theLetterIndex<0) || (theLetterIndex>=26))
      theLetterIndex = 26;

   theLetterLists[theLetterIndex].appendInt( theInterventionIndex );
   }
theLetterInterventionNs = new int[27][];
for (int i=0; i<27; i++)
   theLetterInterventionNs[i] = theLetterLists[i].getAllInts();


// create search node
SearchNode theSearchNode = null;
SearchNode theOpenSearchNode = null;

AndNode theStatusAndNode = null;
AreaNode theStatusAreaNode = null;

// Per-intervention counts search the free-text TREATMENT area. The term searched is the kept raw
// name, not the normalized form.
FreeArea theInterventionArea =
   gSearchDefs.getFreeAreaForPartialName( "TREATMENT" );

theSearchNode = new SearchNode( gStudyDoc, theInterventionArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
TermNode theRecruitingNode = new TermNode( "Recruiting", true, false );
TermNode theNotYetRecruitingNode = 
      new TermNode( "Not yet recruiting", true, false );

OrNode theStatusOrNode = new  OrNode( );
theStatusOrNode.adopt( theRecruitingNode );
theStatusOrNode.adopt( theNotYetRecruitingNode );

theStatusAreaNode = new AreaNode( gStatusArea );
theStatusAreaNode.adopt( theStatusOrNode );

theStatusAndNode = new AndNode( );
theStatusAndNode.adopt( theStatusAreaNode );

theOpenSearchNode = new SearchNode( gStudyDoc, theInterventionArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
theOpenSearchNode.adopt( theStatusAndNode );

// search each intervention
int[] theInterventionDocCounts = null;
int[] theInterventionOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching interventions" );
int theNInterventions1= (int)theInterventions.getSize();
theInterventionDocCounts = new int[theNInterventions1];
theInterventionOpenDocCounts = new int[theNInterventions1];
for (int i=0; i<theNInterventions1; i++)
   {
	String theIntervention =
		theInterventions.getUTF8String( i );

   TermNode theTermNode = new TermNode( theIntervention, true, false );

   theSearchNode.clearChildren();
   theSearchNode.adopt( theTermNode );
   theSearchNode.clearSearch();
   theInterventionDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

   // As in the other listings, the status filter is adopted again ahead of each term for the open
   // count.
   theStatusAndNode.clearChildren();
   theStatusAndNode.adopt( theStatusAreaNode );
   theStatusAndNode.adopt( theTermNode );
   theStatusAndNode.clearSearch();
   theInterventionOpenDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
   }

// search a-z, then other characters
int[] theLetterDocCounts = null;
int[] theLetterOpenDocCounts = null;
EventLog.logInfo( kLogName, "  Searching letters" );
int theNLetters = 27;
theLetterDocCounts = new int[theNLetters];
theLetterOpenDocCounts = new int[theNLetters];
for (int i=0; i<theNLetters; i++)
   {
   // Letter totals use the same zero, single-reuse or OR-query rule as the other listings.
   if (theLetterInterventionNs[i].length==0)
      {
      theLetterDocCounts[i] = 0;
      theLetterOpenDocCounts[i] = 0;
      }
   else if (theLetterInterventionNs[i].length==1)
      {
      int theInterventionN = theLetterInterventionNs[i][0];
      theLetterDocCounts[i] = theInterventionDocCounts[theInterventionN];
      theLetterOpenDocCounts[i] = theInterventionOpenDocCounts[theInterventionN];
      }
   else
      {
      OrNode theOrNode = new OrNode();
      for (int j=0; j<theLetterInterventionNs[i].length; j++)
         {
         String theIntervention =
            theInterventions.getUTF8String( theLetterInterventionNs[i][j] );
         TermNode theTermNode = new TermNode( theIntervention, true, false );
         theOrNode.adopt( theTermNode );
         }   

      theSearchNode.clearChildren();
      theSearchNode.adopt( theOrNode );
      theSearchNode.clearSearch();
      theLetterDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

      theStatusAndNode.clearChildren();
      theStatusAndNode.adopt( theStatusAreaNode );
      theStatusAndNode.adopt( theOrNode );
      theStatusAndNode.clearSearch();
      theLetterOpenDocCounts[i] =
         EvaluateExpression.evaluateExpression(
            theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
      }   
   }

// extract list of known types
EventLog.logInfo( kLogName, "  Extracting types" );
// Distinct texts in the INTERVENTION-TYPES exact area become the groups of the hierarchy section,
// in the order getUniqueExactTexts returns them.
ExactArea theTypeArea =
   gSearchDefs.getExactAreaForPartialName( "INTERVENTION-TYPES" );
String[] theTypes =
   ExactTexts.getUniqueExactTexts( theTypeArea );
int theNTypes = theTypes.length;

// search by type
theSearchNode = new SearchNode( gStudyDoc, theTypeArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
// Both trees are rebuilt over the type area. The existing status AND node is reused under the new
// open tree, and its children are rebuilt for each type below.
theOpenSearchNode = new SearchNode( gStudyDoc, theTypeArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );
theOpenSearchNode.adopt( theStatusAndNode );

int[] theTypeDocCounts = null;
int[] theTypeOpenDocCounts = null;
theTypeDocCounts = new int[theNTypes];
theTypeOpenDocCounts = new int[theNTypes];

EventLog.logInfo( kLogName, "  Searching types" );
for (int i=0; i<theNTypes; i++)
   {
   String theType = theTypes[i];

   TermNode theTermNode = new TermNode( theType, true, false );

   theSearchNode.clearChildren();
   theSearchNode.adopt( theTermNode );
   theSearchNode.clearSearch();
   theTypeDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theSearchNode ).getDocCount( ExprNode.kStandardEvaluation );

   // Each type's open count is the AND of the status filter and the type term.
   theStatusAndNode.clearChildren();
   theStatusAndNode.adopt( theStatusAreaNode );
   theStatusAndNode.adopt( theTermNode );
   theStatusAndNode.clearSearch();
   theTypeOpenDocCounts[i] =
      EvaluateExpression.evaluateExpression(
         theOpenSearchNode ).getDocCount( ExprNode.kStandardEvaluation );
   }

// search filtered interventions for each type
int[][] theTypeInterventionNs = null;
EventLog.logInfo( kLogName, "  Finding interventions for types" );

// The type-to-intervention mapping searches a different document, Intervention. It matches by
// INTERVENTION-TYPE and reads back each hit's INTERVENTION-NAME text.
Doc theSingleInterventionDoc = gSearchDefs.getDocForPartialName( "Intervention" );
ExactArea theSingleInterventionArea = gSearchDefs.getExactAreaForPartialName( "INTERVENTION-NAME" );
ExactArea theSingleTypeArea = gSearchDefs.getExactAreaForPartialName( "INTERVENTION-TYPE" );

// A single search node is reused for every type, with its child swapped as in the count loops.
SearchNode theSingleSearchNode =
   new SearchNode( theSingleInterventionDoc, theSingleTypeArea, ExpansionLevels.kConceptExpansion, ExprNode.kStandardEvaluation );

theTypeInterventionNs = new int[theNTypes][];

IntRAMStore theList = new IntRAMStore( 16);
ByteDataRAMHashStore theUniquer = new ByteDataRAMHashStore( 16, 16);

for (int i=0; i<theNTypes; i++)
   {
   String theType = theTypes[i];

   TermNode theTermNode = new TermNode( theType, true, false );

   theSingleSearchNode.clearChildren();
   theSingleSearchNode.adopt( theTermNode );
   theSingleSearchNode.clearSearch();
   SearchNode theEvalSearchNode =
      EvaluateExpression.evaluateExpression( theSingleSearchNode );
   // Only one exact area is requested, and only element 0 of the result is read. getTexts(false)
   // gives that element's texts as strings, one per returned intervention name.
   String[] theSingleInterventions =
      BuildResult.makeTextContents(
         theEvalSearchNode, new ReturnTexts( new ExactArea[] { theSingleInterventionArea } ) )
      [0].getTexts( false );
	// theList and theUniquer are shared across types and cleared at the start of each type, so
	// names and indices never carry over from one type to the next.
	theList.clear();
   theUniquer.clear();
   for (int j=0; j<theSingleInterventions.length; j++)
      {
		String theInterventionName = theSingleInterventions[j];
      String theNormName =
         Contraction.getTermContraction( theInterventionName ).getNormTerm();
      // Each returned name is normalized, and only its first occurrence within this type is kept.
      // The index comes from theNormInterventions, and by the lockstep rule it is also the index
      // into theInterventions and the intervention count arrays.
      if (theUniquer.appendUTF8String( theNormName ) == -1)
			theList.appendInt( 
				(int)theNormInterventions.getIndex( theNormName ) );
      }
	// Each type's list keeps the order in which results came back, not sorted order.
	theTypeInterventionNs[i] = theList.getAllInts();
   }

// write out a file
EventLog.logInfo( kLogName, "  Writing interventions listing" );
// Output goes to InterventionsListings.xml.
String theFilename =
   CTReportsGenerator.kLocalReportDir + kSlash +
      "InterventionsListings.xml";
EventLog.logInfo( kLogName, "Writing " + theFilename );
int theIndent = 0;
int theChildIndent = O2XRenderer.childIndent( theIndent );
int theGrandChildIndent = O2XRenderer.childIndent( theChildIndent );
int theGreatGrandChildIndent = O2XRenderer.childIndent( theGrandChildIndent );
StringBuffer theBuffer = new StringBuffer();
O2XRenderer.addStartTag(
   theBuffer, "interventions_listings", null, theIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "hierarchy", null, theChildIndent, false );
// The hierarchy section has one class per type, each followed by intervention elements that reuse
// the per-intervention counts. An intervention found under several types appears under each of
// them.
for (int i=0; i<theNTypes; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   O2XRenderer.makeAttribute( theAttrBuffer, "name", theTypes[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "doc_count", theTypeDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theTypeOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "class", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theTypeInterventionNs[i].length; j++)
      {
      int theInterventionN = theTypeInterventionNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theInterventions.getUTF8String( theInterventionN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theInterventionDocCounts[theInterventionN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theInterventionOpenDocCounts[theInterventionN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "intervention", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "class", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "hierarchy", theChildIndent, false );
O2XRenderer.addStartTag(
   theBuffer, "alphabetic", null, theChildIndent, false );
// The alphabetic section matches the other listings: 27 letter elements, the last named "Other",
// each holding sorted intervention names.
for (int i=0; i<27; i++)
   {
   StringBuffer theAttrBuffer = new StringBuffer();
   if (i<26)
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", String.valueOf( (char)('A' + i) ) );
   else 
      O2XRenderer.makeAttribute( theAttrBuffer, "name", "Other" );

   O2XRenderer.makeAttribute( theAttrBuffer, "doc_count", theLetterDocCounts[i] );
   O2XRenderer.makeAttribute(
      theAttrBuffer, "open_count", theLetterOpenDocCounts[i] );
   O2XRenderer.addStartTag(
      theBuffer, "letter", theAttrBuffer, theGrandChildIndent, false );
   for (int j=0; j<theLetterInterventionNs[i].length; j++)
      {
      int theInterventionN = theLetterInterventionNs[i][j];
      theAttrBuffer = new StringBuffer();
      O2XRenderer.makeAttribute(
         theAttrBuffer, "name", theInterventions.getUTF8String( theInterventionN ) );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "doc_count", theInterventionDocCounts[theInterventionN] );
      O2XRenderer.makeAttribute(
         theAttrBuffer, "open_count", theInterventionOpenDocCounts[theInterventionN] );
      O2XRenderer.addEmptyTag(
         theBuffer, "intervention", theAttrBuffer, theGreatGrandChildIndent );
      }
   O2XRenderer.addEndTag(
      theBuffer, "letter", theGrandChildIndent, false );
   }
O2XRenderer.addEndTag(
   theBuffer, "alphabetic", theChildIndent, false );
O2XRenderer.addEndTag(
   theBuffer, "interventions_listings", theIndent, false );

// This is the only write in the method, after all searches have finished.
TextFileUtils.saveTextFile( theFilename, theBuffer.toString() );
}


/*****************************************************************************
* work
*
* Builds all listings reports
*
* @return void
* @exceptions Exception
*/

public void work() throws Exception
{
// Logs a banner with the data and report directories, then times the three listings.
EventLog.logInfo( kLogName, "" );
EventLog.logInfo( kLogName, kDivider );
EventLog.logInfo( kLogName, "# Listings Reports" );
EventLog.logInfo( kLogName, kDivider );
EventLog.logInfo( kLogName, "" );

EventLog.logInfo( kLogName, "Data dir:    " + kDataDir );
EventLog.logInfo( kLogName, "Report dir:  " + CTReportsGenerator.kLocalReportDir );

long theStartTime = System.currentTimeMillis();


// build listings reports
conditionsListings();
// Each listing writes its own file and shares only the static fields with the others. An exception
// in one stops those after it, leaving their files unwritten.
sponsorsListings();
interventionsListings();


// wrap-up
long theElapsedTime = System.currentTimeMillis() - theStartTime;
// The elapsed time covers only the three listings, not the directory setup or the final report
// write in run.
EventLog.logInfo( kLogName, "Reports took " + formatDuration( theElapsedTime ) );
}


/*****************************************************************************
* run
*
* Generates the listings reports
*
* @return void
* @exceptions Exception
*/

public void run() throws Exception
{
// The start time is taken before the header is logged, so the footer's span covers directory
// setup, the listings and writeCTReports.
long theStartTime = System.currentTimeMillis();

EventLog.logInfo( kLogName, reportHeader( "Generating Listings Reports", theStartTime ) );

try
   {
   // Directory creation runs first, then the listings. writeCTReports runs only if work finishes
   // without an exception.
   CTReportsGenerator.createDirs( false );

   work();

   CTReportsGenerator.writeCTReports();

   long theEndTime = System.currentTimeMillis();
   EventLog.logInfo( kLogName, reportFooter( theStartTime, theEndTime ) );
   }
catch(Exception e)
   {
   // The exception is logged and then rethrown, so main still sees the failure.
   EventLog.logException( kLogName, e );
   throw e;
   }
}


/*****************************************************************************
* main
*
* @param    args                     .. the command-line args
*
* @return   void
* @exceptions <none>
*/

public static void main(String[] args)
{
// The inner finally closes logging whether run succeeds or throws. The outer catch then reports
// any Throwable, errors included, to standard error and exits with status 1. Because the finally
// runs first, logging is already closed when the failure is printed.
try
   {
   try
      {
      (new ListingsReport()).run();
      }
   finally
      {
      EventLog.closeAllLogging();
      }
   }
catch(Throwable t)
   {
   System.err.println( ExceptionUtils.report( t ) );
   System.exit( 1 );
   }
}


/*****************************************************************************
*/
}
