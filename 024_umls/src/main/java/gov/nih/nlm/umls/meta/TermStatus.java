package gov.nih.nlm.umls.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** This class implements the ExpandedForm interface for
 * term statuses.  This makes a TermStatus a
	self documeting class.  This class
	is am in memory representation of the term statuses.
  *
 * This class has the  {@link #initialize}  methods that
 * accepts either a List of MetaDescription 
 * objects (preferred) or an array of MetaDescriptions 
 */
public final class TermStatus extends AbstractExpandedForm
{
  /**
   * Maps each abbreviation to its single term status, filled only by initialize.
   */
  private static final Map tss = new HashMap();
  private String abbrev;
  private String dsc;

 /**
  * This is the default constructor.
  */

  public TermStatus()
  {
  } /* TermStatus */

 /**
  * This constructor initializes this object based on a MetaDescription object.
  * @param meta_dsc The  MetaDescription object that is used to construct
  * this object.
  */

  private TermStatus(MetaDescription meta_dsc)
  {
    abbrev = meta_dsc.getValue();
    dsc = meta_dsc.getExplain();
  } /* TermStatus */

 /** This method initialized TermStatus using MetaDescription.
	*
  * @param meta_dsc an array of MetaDescription objects.
  *   The array of MetaDescription objects contains
  *   information on TermStatus.
  */

  public synchronized static void initialize(MetaDescription[] meta_dsc)
  {
    for (int i = 0; i < meta_dsc.length; i++)
    {
      // Only expanded-form TS rows are taken; keys compare exactly, case included.
      if ((meta_dsc[i].getKey().equals("TS") &&
      meta_dsc[i].getType().equals("expanded_form")))
      {
        // Repeated calls keep the first object for a value and overwrite just its description, so
        // the last row read decides the text.
        if (tss.containsKey(meta_dsc[i].getValue()))
        {
          TermStatus ts = (TermStatus)
					  tss.get(meta_dsc[i].getValue());
          ts.dsc = meta_dsc[i].getExplain();
        }
        else
        {
          tss.put(meta_dsc[i].getValue(),
          new TermStatus(meta_dsc[i]));
        }
        /* if */
      }
      /* if */
    }
    /* for */
  } /* initialize */

 /** This method initializes this class from a list
	* of MetaDescription objects.
	* @param meta_dsc a list of MetaDescription objects.
  */

  public synchronized static void initialize(List meta_dsc)
  {
    // All elements must be MetaDescription, otherwise toArray throws ArrayStoreException.
    initialize((MetaDescription[])
    meta_dsc.toArray(new MetaDescription[0]));
  } /* initialize */

 /**
  * This method returns the TermStatus for an abbreviation.
  *
  * @return the TermStatus, or null if none exists.
  */

  public static TermStatus
  getTermStatus(String ts)
  {
    // Returns null when no status with this abbreviation was loaded.
    return (TermStatus) tss.get(ts);
  } /* getTermStatus */

 /**
  * This method returns an array of all the TermStatus objects.
  *
  * @return an array of all the TermStatus objects.
  */

  public static TermStatus[]
  getTermStatuses()
  {
    return (TermStatus[]) tss.values().toArray
    (new TermStatus[0]);
  } /* getTermStatuses */
    
	
  public static List getTermStatusAsList()
  {
    // A fresh list on each call, in unspecified order.
    return new ArrayList(tss.values());
  } /* getTermStatusAsList */

  @Override
  public String getAbbreviation()
  {
    return abbrev;
  } /* getAbbreviation */
  
 /** This method retuns the description of this object.
	*
	* @return a string description of this object.
	*/
  @Override
  public String getDescription()
  {
    return dsc;
  } /* getDscription */

} /* TermStatus */
