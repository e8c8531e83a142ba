package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.util.LocalNullValueSupport;

import java.awt.Color;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ProgressMonitor;

/**
* Defines access to the input of UMLS data.
*/
public interface BrowsableInputStream
  extends LocalNullValueSupport
{  
  /**
   * Returns the directory that directoryContainsExpectedData() examines.
   */
  public String getDirectory();

  /**
   * Changing the directory changes what directoryContainsExpectedData() checks, since that check
   * is tied to the current directory.
   */
  public void setDirectory( String directory );

  /**
  * Returns true if the current directory of the <code>BrowsableInputStream</code>
  * contains data expected by this class.
  */
  public boolean directoryContainsExpectedData();
  
  /**
  * Opens the browsable input stream.
  * 
  * @exception IOException when an error occurs of the input stream.
  * 
  * @see #close
  */
  public void open() throws IOException;
  
  /**
  * Closes the browsable input stream.
  * 
  * @exception IOException when an error occurs of the input stream.
  * 
  * @see #open
  */
  public void close() throws IOException;
  
  /**
  * Initializes the metadata of the browsable input stream.
  * 
  * @exception IOException when an error occurs of the input stream.
  * 
  * @see #open()
  * 
  */
  public void initializeMetadata() throws IOException;
  
  /**
  * Reads the umls release metadata.
  */
  public ReleaseMetadata readReleaseMetadata() throws IOException;
  
  /**
  * Returns true if building indexes is needed.
  * If true, the client should call buildIndexes.
  */
  public boolean buildIndexesNeeded();
  
  /**
  * Builds indexes.
  * @param monitor is used for monitoring progress.
  * It should be set to NULL if progress monitoring is not needed.
  */
  public void buildIndexes( ProgressMonitor monitor ) throws IOException;
  
  /**
  * Returns the precedence order list.
  */
  public List getPrecedenceOrder(); 

  /**
  * Returns a list of all the sources.
  */
  public List getSourceList();

  /**
  * Returns the name of this BrowsableInputStream.
  */
  public String getName();

  /**
  * Returns the color for this BrowsableInputStream.
  */
  public Color getColor();

  /**
  * Returns the version of this BrowsableInputStream.
  */
  public String getReleaseVersion();

  /**
  * Returns the <code>Concept</code> instance associated with the specified CUI.
  * The <code>Concept</code> instance returned is determined by the specified
  * <code>ConceptDataSelector</code> instance.
  * 
  * @param cui is the CUI of the concept.
  * @param selector is used to select the attribute values of the
  * <code>Concept</code> instance.
  */
  public Concept readConcept
            ( String cui, ConceptDataSelector selector ) throws IOException;
  
  /**
   * Returns the atom information for the atom identifier
   * specified in the form of an <code>Atom</code> instance.
   * 
   * @param aui is the atom identifier.
   * @param selector is used to select the data of the
   * <code>Atom</code> instance.
   */
  public Atom readAtom
                ( String aui, AtomDataSelector selector ) throws IOException;

  
  /**
  * Returns a map with the specified CUI to data of interest.
  * The LinkGenerator instance is specified.
  */
  public Map getRawConceptWithLinks
              ( String cui, LinkGenerator link_generator ) throws IOException;


  /**
  * Returns the raw history data for the specified CUI.
  */
  public Map getRawHistoryData( String cui ) throws IOException;
  
  /**
  * Reads and returns a map of metadata describing the
  * data of a browseable input stream.
  */
  public Map getRawMetadata() throws IOException;
  
  /**
  * Returns true if the specified CUI is contained by the browseable input stream.
  * 
  * @param cui is the CUI to be checked.
  */
  public boolean containsConcept( String cui ) throws IOException;


  /**
  * Returns the number of sibling concepts.
  * 
  * @param context is the context to examine for sibling concepts.
  */
    public int countSiblings
		  ( Context context ) throws IOException;
 
  /**
  * Returns true if the specified context has siblings.
  * 
  * @param context is the context to examine for sibling concepts.
  */
    public boolean hasSiblings
		  ( Context context ) throws IOException;
 
  /**
  * Returns sibling concept contexts. The context returned have the same
  * parent as the input context.
  * 
  * @param context is the context to examine for sibling concepts.
  * @param search_options specifies the options to be used to generate a
  * <code>Concept</code> instance from the sibling <code>Context</code>
  * instances.
  */
  public Context[] findSiblings
                     ( Context context, SearchOptions search_options )
                                                throws IOException;
  
  /**
   * Returns the number of children of the specified context.
   * 
   * @param parent specifies the context whose children are counted.
   */
  public int countChildren
	          ( Context parent ) throws IOException;
  
  /**
   * Returns true if the specified context has children.
   * 
   * @param parent specifies the context to examine for children.
   */
  public boolean hasChildren
	          ( Context parent ) throws IOException;
  
  /**
   * Returns the children of the specified context.
   * 
   * @param parent specifies the context for which children are
   * to be returned.
   * @param search_options specifies the options to be used to generate a
   * <code>Concept</code> instance from the child <code>Context</code>
   * instances.
   */
  public Context[] findChildren
            ( Context parent, SearchOptions search_options )
                                                     throws IOException;

  /**
   * Returns a set of matches for the specified word.
   * 
   * @param word is the word searched against.
   * @param language scope of the search.
   */
  public Set findWordMatches( String word, Language language )
                                    throws IOException, InterruptedException;
  
  /**
   * Returns the frequency of the specified word.
   * 
   * @param word is the word associated with the frequency.
   * 
   * @param language scope of the search.
   */
  public int getWordFrequency( String word, Language language )
	                                            throws IOException;
  
  /**
   * Returns the atoms matching the specified code
   * whose source is included in the specified source abbreviation set.
   */
  public Atom[] findAtomsByCodeSab( String code, Set sabs ) throws IOException ;

  /**
   * Returns the atoms of any source matching the specified code,
   * at most the search options' maximum.
   */
  public Atom[] findAtomsByCode( String code, SearchOptions search_options ) throws IOException ;

  /**
   * Returns the set of raw files expanded when preexpanded raw files
   * are present.
   */
  public String[] getPreexpandedRawFiles();
  
}
