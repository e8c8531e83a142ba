package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This class implements the ExpandedForm interface and
 * provides information dealing with string types.  It
 * is also provides an in memory representation of the 
 * string types.
 *
 * This class has the  {@link #initialize}  methods that
 * accepts either a List of MetaDescription 
 * objects (preferred) or an array of MetaDescriptions 
 * objects.  The MetaDescription class represents
 * a row in a MetaFile.
 */

public final class StringType extends AbstractExpandedForm
{
  /**
   * Maps each abbreviation to its single string type. The map is filled only by initialize.
   */
  private static final Map stts = new HashMap();

  private String abbrev;
  private String dsc;

  public StringType()
  {
  } /* StringType */

 /**
  * This constructor initializes this object based on a MetaDescription 
  * object.
  * @param meta_dsc The  MetaDescription object that is used to construct
  * this object.
  */

  private StringType(MetaDescription meta_dsc)
  {
    abbrev = meta_dsc.getValue();
    dsc = meta_dsc.getExplain();
  } /* StringType */

 /** This method uses the MetaDescription objects to initialize
	* a set of StringType objects. Note that this method is not meant to 
	* be used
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
      // Only expanded-form STT rows are taken; all other rows are skipped, so the whole metadata
      // list can be passed in.
      if ((meta_dsc[i].getKey().equals("STT") &&
      meta_dsc[i].getType().equals("expanded_form")))
      {
        // Re-initializing keeps existing objects so that references held elsewhere stay valid;
        // only the description is replaced. For a repeated value, the last row read wins.
        if (stts.containsKey(meta_dsc[i].getValue()))
        {
          StringType str_type = (StringType)
					  stts.get(meta_dsc[i].getValue());
          str_type.dsc = meta_dsc[i].getExplain();
        }
        else
        {
          stts.put(meta_dsc[i].getValue(),
          new StringType(meta_dsc[i]));
        }
        /* if */
      }
      /* if */
    }
    /* for */
  } /* initialize */

 /** This method uses the MetaDescription objects to initialize
	* a set of StringType objects. Note that this method is not meant to 
	* be used with a specific instance.
	* This is done automatically when UMLS meta data is read or when 
	* a Umls Subset is specified.
  * @param meta_dsc a list of MetaDescription objects.
  * The list of MetaDescription objects contains
  * information on meta.
  */

  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be MetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((MetaDescription[])
    meta_dsc.toArray(new MetaDescription[0]));
  } /* initialize */


 /**
  * This method returns a StringType from an abbreviation.
  * @param stt the abbreviation of a StringType.
  * @return the StringType  for an abbreviation.  Returns
  * null if no StringType exists for the abbreviation
  */

  public static StringType
  getStringType(String stt)
  {
    // Returns null for an abbreviation that was never loaded.
    return (StringType) stts.get(stt);
  } /* getStringType */

  public static StringType[]
  getStringTypes()
  {
    // A new array on each call, in unspecified HashMap order.
    return (StringType[]) stts.values().toArray
    (new StringType[0]);
  } /* getStringTypes */

  public static List getStringTypesAsList()
  {
    return new ArrayList(stts.values());
  } /* getStringTypesAsList */

  @Override
  public String getAbbreviation()
  {
    return abbrev;
  } /* getAbbreviation */

 /**
  * This method returns a string description of this class.
  * This is simply a description of this class.
  *
  *return String description of this class.
  */

  @Override
  public String getDescription()
  {
    return dsc;
  } /* getDscription */

} /* StringType */
