package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This class implements the ExpandedForm interface for
 * term types.  This makes a TermType a
	self documeting class. A term type
	is an abbreviation of type of string.  This class
	is am in memory representation of the term types.
 *
 * This class has the  {@link #initialize}  methods that
 * accepts either a List of MetaDescription
 * objects (preferred) or an array of MetaDescriptions
 * objects.  The MetaDescription class represents
 * a row in a MetaFile.
*/

public final class TermType extends AbstractExpandedForm
{
  /**
   * Keeps one instance per abbreviation across repeated initialize calls. SourceTermType compares
   * term types by identity and depends on this.
   */
  private static final Map ttys = new HashMap();
  private String abbrev;
  private String dsc;

 /**
  * This is the empty constructor.
  */

  public TermType()
  {
  } /* TermType */

 /**
  * This constructor initializes this object based on a MetaDescription object.
  * @param meta_dsc The  MetaDescription object that is used to construct
  * this object.
  */

  private TermType(MetaDescription meta_dsc)
  {
    abbrev = meta_dsc.getValue();
    dsc = meta_dsc.getExplain();
  } /* TermType */

 /** This method uses an array of MetaDescription objects
  * to initialize a set of TermType objects. Note that this
  * class is not meant to be used with a specific reference.
  * This is done automatically when UMLS meta data is read
  * or when a Umls Subset is specified.
  *
  * @param meta_dsc an array of MetaDescription objects.
  *   The array of MetaDescription objects contains
  *   information on TermType files.
  */

  public synchronized static void initialize(MetaDescription[] meta_dsc)
  {
    for (int i = 0; i < meta_dsc.length; i++)
    {
      // Only expanded-form TTY rows are taken; rows for other keys or types are skipped.
      if ((meta_dsc[i].getKey().equals("TTY") &&
      meta_dsc[i].getType().equals("expanded_form")))
      {
        // An existing object is kept and only its description is refreshed, so instances already
        // held by sources and SourceTermType stay the ones found here.
        if (ttys.containsKey(meta_dsc[i].getValue()))
        {
          TermType tty = (TermType) ttys.get(meta_dsc[i].getValue());
          tty.dsc = meta_dsc[i].getExplain();
        }
        else
        {
          ttys.put(meta_dsc[i].getValue(), new TermType(meta_dsc[i]));
        }
        /* if */
      }
      /* if */
    }
    /* for */
  } /* initialize */

 /** This method uses an List  of MetaDescription objects
	* to initialize a set of TermType objects. Note that this
	* class is not meant to be used with a specific instance.
	* This is done automatically when UMLS meta data is read
  * or when a Umls Subset is specified.
  * @param meta_dsc a list of MetaDescription objects.
  *   The list of MetaDescription objects contains
  *   information on TermType files.
  */

  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be MetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((MetaDescription[])
    meta_dsc.toArray(new MetaDescription[0]));
  } /* initialize */


 /** This method returns the TermType which corresponds to
  *  tty.
  * @param tty
  * @return a TermType object with an abbreviation tty.
  *         returns null if no such TermType exists.
  */
  public static TermType getTermType(String tty)
  {
    // Returns null when no term type with this abbreviation was loaded.
    return (TermType) ttys.get(tty);
  } /* getTermType */

 /** This method returns an array of all the TermType objects.
 	*
 	* @return a TermType array of all the TermType objects.
  */
  public static TermType[] getTermTypes()
  {
    // A new array on each call, in unspecified HashMap order.
    return (TermType[]) ttys.values().toArray
    (new TermType[0]);
  } /* getTermTypes */

 /** This method returns a list of all the TermType objects.
 	*
 	* @return a list of all the TermType objects.
  */
  public static List getTermTypesAsList()
  {
    return new ArrayList(ttys.values());
  } /* getTermTypesAsList */

 /** This method returns the abbreviation for this 
   * object.
  * @return the abbreviation for this object.
  */
  @Override
  public String getAbbreviation()
  {
    return abbrev;
  } /* getAbbreviation */

 /** This method returns the description for this 
  * abbreviation.
 *
  * @return the description for this object.
  */
  @Override
  public String getDescription()
  {
    return dsc;
  } /* getDscription */

} /* TermType */
