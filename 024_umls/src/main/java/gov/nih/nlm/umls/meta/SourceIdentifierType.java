package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This class implements the ExpandedForm interface and
 * provides information dealing with source identifers.  It
 * is also provides an in memory representation of the 
 * various types of source record identifiers.
 *
 * This class has the  {@link #initialize}  methods that
 * accepts either a List of MetaDescription 
 * objects (preferred) or an array of MetaDescriptions 
 * objects.  The MetaDescription class represents
 * a row in a MetaFile.
 */

public final class SourceIdentifierType extends AbstractExpandedForm
{
  /**
   * Maps each abbreviation to its single instance. The map is shared by all five identifier keys
   * accepted in initialize.
   */
  private static final Map mets = new HashMap();

  private String abbrev;
  private String dsc;

  public SourceIdentifierType()
  {
  } /* SourceIdentifierType */

 /**
  * This constructor initializes this object based on a MetaDescription 
  * object.
  *
  * @param meta_dsc The  MetaDescription object that is used to construct
  * this object.
  */

  private SourceIdentifierType(MetaDescription meta_dsc)
  {
    abbrev = meta_dsc.getValue();
    dsc = meta_dsc.getExplain();
  } /* SourceIdentifierType */

 /** This method uses the MetaDescription to initialize
  * a set of SourceIdentifierType objects. Note that this method is not meant to be used
  * with a specific reference.   This is done automatically when UMLS meta 
  * data is read or when a Umls Subset is specified.
  *
  * @param meta_dsc an array of MetaDescription objects.
  *   The array of MetaDescription objects contains
  *   information on meta.
  */

  public synchronized static void initialize(MetaDescription[] meta_dsc)
  {
    for (int i = 0; i < meta_dsc.length; i++)
    {
      // Only expanded-form rows for these five keys are taken. Keys and type are compared exactly,
      // case included.
      if ((meta_dsc[i].getKey().equals("STYPE1") ||
      meta_dsc[i].getKey().equals("STYPE2") ||
      meta_dsc[i].getKey().equals("STYPE") ||
		 meta_dsc[i].getKey().equals("FROMTYPE") ||
		 meta_dsc[i].getKey().equals("TOTYPE")) &&
      meta_dsc[i].getType().equals("expanded_form"))
      
      {
        // One map serves all five keys, so the same value under both STYPE1 and TOTYPE yields one
        // object, and the explanation of the row read last wins.
        if (mets.containsKey(meta_dsc[i].getValue()))
        {
          // Existing objects are kept so that references held elsewhere stay valid; only the
          // description is refreshed.
          SourceIdentifierType met = (SourceIdentifierType)
					  mets.get(meta_dsc[i].getValue());
          met.dsc = meta_dsc[i].getExplain();
        }
        else
        {
          mets.put(meta_dsc[i].getValue(),
          new SourceIdentifierType(meta_dsc[i]));
        }
        /* if */
      }
      /* if */
    }
    /* for */
  } /* initialize */

 /**
  * This method uses the MetaDescription to initialize
  * a set of SourceIdentifierType objects. Note that this method is 
  * not meant to be used
  * with a specific instance.   This is done automatically when UMLS meta 
  * data is read or when a Umls Subset is specified.
  *
  * @param meta_dsc a list of MetaDescription objects.
  *   The list of MetaDescription objects contains
  *   information on meta.
  */

  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be MetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((MetaDescription[])
    meta_dsc.toArray(new MetaDescription[0]));
  } /* initialize */


  public static SourceIdentifierType
  getSourceIdentifierType(String met)
  {
    // Returns null when no row with this value was loaded.
    return (SourceIdentifierType) mets.get(met);
  } /* getSourceIdentifierType */

  public static SourceIdentifierType[]
  getSourceIdentifierTypes()
  {
    // A new array on each call, in unspecified HashMap order.
    return (SourceIdentifierType[]) mets.values().toArray
    (new SourceIdentifierType[0]);
  } /* getSourceIdentifierTypes */

  public static List getSourceIdentifierTypesAsList()
  {
    return new ArrayList(mets.values());
  } /* getSourceIdentifierTypesAsList */

  @Override
  public String getAbbreviation()
  {
    return abbrev;
  } /* getAbbreviation */

 /**
  * This method returns the description of this class.
  * This is simply a description of this class.
  *
  *return description of this class.
  */

  @Override
  public String getDescription()
  {
    return dsc;
  } /* getDscription */

} /* SourceIdentifierType */
