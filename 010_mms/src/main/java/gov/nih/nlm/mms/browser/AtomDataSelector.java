package gov.nih.nlm.mms.browser;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.Suppressible;

/**
 * Records which kinds of atom data to read: five category flags, plus, for each of six value
 * kinds, either an explicit array or an "all" flag.
 */
public class AtomDataSelector
{
  /**
   * Both shared instances are handed out by the static getters without copying. A setter called on
   * either one changes it for every later caller.
   */
  private static final AtomDataSelector ALL_DATA = new AtomDataSelector();
  /**
   * NO_DATA keeps every default: all flags are false and all selection arrays are empty.
   */
  private static final AtomDataSelector NO_DATA = new AtomDataSelector();

  /**
   * ALL_DATA only gets the six "all" flags. Its category flags, such as fAttributes and
   * fRelationships, stay false, and its arrays stay empty.
   */
  static
  {
    ALL_DATA.setAllAdditionalRelationshipLabels( true );
    ALL_DATA.setAllAttributeNames( true );
    ALL_DATA.setAllCoocurrenceTypes( true );
    ALL_DATA.setAllRelationshipLabels( true );
    ALL_DATA.setAllSources( true );
    ALL_DATA.setAllSuppressibles( true );
   }

  public static AtomDataSelector getRemoveAllDataSelector()
  {
    return NO_DATA ;
  }
  
  public static AtomDataSelector getIncludeAllDataSelector()
  {
    return ALL_DATA;
  }
  
  /**
   * Category flags default to false. Selection arrays default to empty and are never null, since
   * every selection setter rejects null.
   */
  private boolean fAttributes ;
  private AdditionalRelationshipLabel[] fAdditionalRelationshipLabelSelection =
                                        new AdditionalRelationshipLabel[0] ;
  private AttributeName[] fAttributeNameSelection = new AttributeName[0] ;
  private boolean fContexts ;
  private boolean fCoocurrences ;
  private CoocurrenceType[] fCoocurrenceTypeSelection = new CoocurrenceType[0] ;
  private boolean fDefinitions ;
  private boolean fRelationships ;
  private RelationshipLabel[] fRelationshipLabelSelection = 
                              new RelationshipLabel[0] ;
  private Source[] fSourceSelection = new Source[0];
  private Suppressible[] fSuppressibleSelection = new Suppressible[0];
  private boolean fAllAdditionalRelationshipLabels ;
  private boolean fAllAttributeNames ;
  private boolean fAllCoocurrenceTypes ;
  private boolean fAllRelationshipLabels ;
  private boolean fAllSources ;
  private boolean fAllSuppressibles ;
   
  /**
   * Creates a new <code>AtomDataSelector</code> instance.
   */
  public AtomDataSelector() {
  }
  
  public boolean isAttributes() {
    return fAttributes;
  }

  public void setAttributes( boolean attributes ) {
    fAttributes = attributes;
  }

  public boolean isContexts() {
    return fContexts;
  }

  public void setContexts(boolean contexts) {
    fContexts = contexts;
  }

  public boolean isCoocurrences() {
    return fCoocurrences;
  }

  public void setCoocurrences(boolean coocurrences) {
    fCoocurrences = coocurrences;
  }

  public boolean isDefinitions() {
    return fDefinitions;
  }

  public void setDefinitions(boolean definitions) {
    fDefinitions = definitions;
  }

  public boolean isRelationships() {
    return fRelationships;
  }

  public void setRelationships(boolean relationships) {
    fRelationships = relationships;
  }
  
  /**
   * Returns the current selection of additional relationship labels.
   */
  public AdditionalRelationshipLabel[] getAdditionalRelationshipLabelSelection() {
    return fAdditionalRelationshipLabelSelection ;
  }

  /**
   * Sets the current selection of additional relationship labels.
   */
  public void setAdditionalRelationshipLabelSelection
                          ( AdditionalRelationshipLabel[]
                            additionalRelationshipLabelSelection )
  {
    // Null is rejected; pass an empty array to select nothing explicitly.
    if ( additionalRelationshipLabelSelection == null )
    {
      throw new IllegalArgumentException
                ( "null argument specified for " +
                  "additionalRelationshipLabelSelection is not allowed." );
    }
    // The array is kept by reference, so later changes to the caller's array, or to the one
    // returned by the getter, alter this selection.
    fAdditionalRelationshipLabelSelection = additionalRelationshipLabelSelection ;
    // Supplying an explicit list switches off "all". The reverse does not hold: setting the flag
    // to true leaves the stored array in place.
    fAllAdditionalRelationshipLabels = false ;
  }

  /**
   * Returns true if all additional relationship labels are selected.
   */
  public boolean isAllAdditionalRelationshipLabels() {
    return fAllAdditionalRelationshipLabels ;
  }

  /**
   * Sets a flag indicating whether all additional relationship labels are selected.
   */
  public void setAllAdditionalRelationshipLabels( boolean allAdditionalRelationshipLabels ) {
    // Only sets the flag; the explicit array is left unchanged.
    fAllAdditionalRelationshipLabels = allAdditionalRelationshipLabels;
  }
  
  /**
   * Returns the current selection of attribute names.
   */
  public AttributeName[] getAttributeNameSelection() {
    return fAttributeNameSelection ;
  }

  /**
   * Sets the current selection of attribute names.
   */
  public void setAttributeNameSelection( AttributeName[]
                                         attributeNameSelection )
  {
    if ( attributeNameSelection == null )
    {
      throw new IllegalArgumentException
                   ( "null argument specified for attributeNameSelection " +
                     "is not allowed." );
    }
    fAttributeNameSelection = attributeNameSelection ;
    // As with every other selection, an explicit array clears the matching "all" flag.
    fAllAttributeNames = false ;
  }

  /**
   * Returns true if all attribute names are selected.
   */
  public boolean isAllAttributeNames() {
    return fAllAttributeNames ;
  }

  /**
   * Sets a flag indicating whether all attribute names are selected.
   */
  public void setAllAttributeNames( boolean allAttributeNames ) {
    fAllAttributeNames = allAttributeNames;
  }
  
  /**
   * Returns the current selection of coocurrence types.
   */
  public CoocurrenceType[] getCoocurrenceTypeSelection() {
    return fCoocurrenceTypeSelection ;
  }

  /**
   * Sets the current selection of coocurrence type.
   */
  public void setCoocurrenceTypeSelection( CoocurrenceType[]
                                           coocurrenceTypeSelection )
  {
    if ( coocurrenceTypeSelection == null )
    {
      throw new IllegalArgumentException
                   ( "null argument specified for coocurrenceTypeSelection " +
                     "is not allowed." );
    }
    fCoocurrenceTypeSelection = coocurrenceTypeSelection ;
    fAllCoocurrenceTypes = false ;
  }

  /**
   * Returns true if all coocurrence types are selected.
   */
  public boolean isAllCoocurrenceTypes() {
    return fAllCoocurrenceTypes ;
  }

  /**
   * Sets a flag indicating whether all coocurrence types are selected.
   */
  public void setAllCoocurrenceTypes( boolean allCoocurrenceTypes ) {
    fAllCoocurrenceTypes = allCoocurrenceTypes;
  }
  
  /**
   * Returns the current selection of relationship label.
   */
  public RelationshipLabel[] getRelationshipLabelSelection() {
    return fRelationshipLabelSelection ;
  }

  /**
   * Sets the current selection of relationship labels.
   */
  public void setRelationshipLabelSelection( RelationshipLabel[]
                                             relationshipLabelSelection )
  {
    if ( relationshipLabelSelection == null )
    {
      throw new IllegalArgumentException
                    ( "null argument specified for relationshipLabelSelection " +
                      "is not allowed." );
    }
    fRelationshipLabelSelection = relationshipLabelSelection ;
    fAllRelationshipLabels = false ;
  }

  /**
   * Returns true if all relationship labels are selected.
   */
  public boolean isAllRelationshipLabels() {
    return fAllRelationshipLabels ;
  }

  /**
   * Sets a flag indicating whether all relationship labels are selected.
   */
  public void setAllRelationshipLabels( boolean allRelationshipLabels ) {
    fAllRelationshipLabels = allRelationshipLabels;
  }
  
  /**
   * Returns the current selection of sources.
   */
  public Source[] getSourceSelection() {
    return fSourceSelection ;
  }

  /**
   * Sets the current selection of sources.
   */
  public void setSourceSelection( Source[] sourceSelection ) {
    if ( sourceSelection == null )
    {
      throw new IllegalArgumentException
                  ( "null argument specified for sourceSelection " +
                    "is not allowed." );
    }
    fSourceSelection = sourceSelection ;
    // An explicit source list clears fAllSources, so set the flag afterwards if both are wanted.
    fAllSources = false ;
  }

  /**
   * Returns true if all sources are selected.
   */
  public boolean isAllSources() {
    return fAllSources ;
  }

  /**
   * Sets a flag indicating whether all sources are selected.
   */
  public void setAllSources( boolean allSources ) {
    fAllSources = allSources;
  }
  
  /**
   * Returns the current selection of suppressible values.
   */
  public Suppressible[] getSuppressibleSelection() {
    return fSuppressibleSelection ;
  }

  /**
   * Sets the current selection of suppressible values.
   */
  public void setSuppressibleSelection( Suppressible[] suppressibleSelection ) {
    if ( suppressibleSelection == null )
    {
      throw new IllegalArgumentException
                    ( "null argument specified for suppressibleSelection " +
                      "is not allowed." );
    }
    fSuppressibleSelection = suppressibleSelection ;
    fAllSuppressibles = false ;
  }

  /**
   * Returns true if all suppressible values are selected.
   */
  public boolean isAllSuppressibles() {
    return fAllSuppressibles ;
  }
  
  /**
   * Sets a flag indicating whether all suppressible values are selected.
   */
  public void setAllSuppressibles( boolean allSuppressibles ) {
    fAllSuppressibles = allSuppressibles ;
  }
}
