package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** This class implements the ExpandedForm interface and
 * provides information on suppressibles.  It
 * is also provides an in memory representation of the
 * suppressible values.
 *
 * This class has the {@link #initialize} methods that
 * accepts either a List or an array of MetaDescription.  The MetaDescription 
 * class represents a row in a Meta file.
 */

public final class Suppressible extends AbstractExpandedForm
{
  /**
   * Maps each abbreviation to its single instance. SourceTermType.isSuppressible reads the
   * abbreviation, treating "N" as not suppressible.
   */
  private static final Map suppressibles = new HashMap();

  private String abbrev;
  private String dsc;

  public Suppressible()
  {
  } /* Suppressible */

 /**
  * This constructor initializes this object based on a MetaDescription 
  * object.
  * @param meta_dsc The  MetaDescription object that is used to construct
  * this object.
  */

  private Suppressible(MetaDescription meta_dsc)
  {
    abbrev = meta_dsc.getValue();
    dsc = meta_dsc.getExplain();
  } /* Suppressible */

 /** This method uses the MetaDescription 
	* as a source of a set of Suppressible objects. 
	* Note that this method is not meant to be used
  * with a specific instance.   
	* This is done automatically when UMLS meta 
  * data is read or when a Umls Subset is specified.
	*
  * @param meta_dsc an array of MetaDescription objects.
  * The array of MetaDescription objects contains information on meta.
  */

  public synchronized static void initialize(MetaDescription[] meta_dsc)
  {
    for (int i = 0; i < meta_dsc.length; i++)
    {
      // Only expanded-form SUPPRESS rows are taken; other keys and types are passed over.
      if ((meta_dsc[i].getKey().equals("SUPPRESS") &&
      meta_dsc[i].getType().equals("expanded_form")))
      {
        // A value seen before keeps its object and only gets the newer explanation, so held
        // references stay valid across calls.
        if (suppressibles.containsKey(meta_dsc[i].getValue()))
        {
          Suppressible suppress_type = (Suppressible)
					  suppressibles.get(meta_dsc[i].getValue());
          suppress_type.dsc = meta_dsc[i].getExplain();
        }
        else
        {
          suppressibles.put(meta_dsc[i].getValue(),
          new Suppressible(meta_dsc[i]));
        }
        /* if */
      }
      /* if */
    }
    /* for */
  } /* initialize */

 /** This method initializes the Suppressible types using the 
	* MetaDescription as a source. Note that this method 
	* is not meant to be used with a specific instance.
	*
  * @param meta_dsc a list of MetaDescription objects.
  * The list of MetaDescription objects contains information on meta.
  */

  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be MetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((MetaDescription[])
    meta_dsc.toArray(new MetaDescription[0]));
  } /* initialize */


 /**
  * This method returns a Suppressible from an abbreviation.
  * @param sup_abrev the abbreviation of a Suppressible.
  * @return the Suppressible  for an abbreviation.  Returns
  * null if no Suppressible exists for the abbreviation
  */

  public static Suppressible
  getSuppressible(String sup_abrev)
  {
    // Returns null when the abbreviation was never loaded.
    return (Suppressible) suppressibles.get(sup_abrev);
  } /* getSuppressible */

  public static Suppressible[]
  getSuppressibles()
  {
    return (Suppressible[]) suppressibles.values().toArray
    (new Suppressible[0]);
  } /* getSuppressibles */

  public static List getSuppressiblesAsList()
  {
	  // Builds a fresh list on each call, so callers may change it freely. Order follows the
	  // HashMap and is unspecified.
	  ArrayList suppress_list = new ArrayList();
	  Iterator iter = suppressibles.values().iterator();
		while (iter.hasNext()) {
		  suppress_list.add(iter.next());
		}
    return suppress_list;
  } /* getSuppressiblesAsList */

  @Override
  public String getAbbreviation()
  {
    return abbrev;
  } /* getAbbreviation */

 /**
  * This method returns the description of this object.
  *   
  * @return String description of this class.
  */
  @Override
  public String getDescription()
  {
    return dsc;
  } /* getDscription */

} /* Suppressible */
