package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *  Maintains a list of CUIs, SUIs and/or AUIs.  Can represent the
 *  following cases:
 *  CUI match:  cui
 *  SUI match:  cui or sui
 *  AUI match:  cui or sui [if these attributes do not match] or aui
 */
public class CuiSuiAuiList implements CuiList {


  /**
   * Each map below is keyed by CUI; the int[] values are sorted so inList can binary-search them.
   */
  private Set sui_full_cuis = new HashSet(14000);
  private Set full_cuis = new HashSet(14000);
  private Map sui_keep_only = new HashMap(14000);
  private Map sui_keep_all_except = new HashMap(14000);
  private Map aui_keep_only = new HashMap(14000);
  private Map aui_keep_all_except = new HashMap(14000);

  private Set user_keep_cui = new HashSet();
  private Set user_remove_cui = new HashSet();
  /**
   * Indexed by the numeric part of each kept AUI (the text after its first character), across all
   * concepts.
   */
  private BitSet aui_set = new BitSet(30000000);
  private String unfiltered_cui;
  private int[] unfiltered_suis = new int[0];
  private int[] unfiltered_auis = new int[0];
  private String null_value = "";


  public void setNullValue(String null_value) {
    this.null_value = null_value;
  }


  public String getNullValue() {
    return null_value;
  }


  public boolean isEmptyValue(String token) {
    // A null, a zero-length string and the configured null value all count as empty.
    return token == null || token.length() == 0 || token.equals(null_value);
  }


  /**
   * Must be called before setFilteredConcept for the same concept, or the CUI check there throws.
   */
  public void setUnfilteredConcept(Concept concept) {

    unfiltered_cui = concept.getCui();

    // Get the atoms and convert the suis and auis to integer arrays
    Atom[] atoms = concept.getAtoms();
    unfiltered_suis = getSuiList(atoms);
    unfiltered_auis = getAuiList(atoms);
  }


  /**
   *  Given a CUI store its filtered vs unfiltered SUIs and AUIs for later
   *  comparison.
   *
   *@param  concept  the concept we want to consider
   */
  public void setFilteredConcept(Concept concept) {

    String filtered_cui = new String(concept.getCui());
    Atom[] atoms = concept.getAtoms();

    if (!filtered_cui.equals(unfiltered_cui)) {
      throw new IllegalArgumentException(
          "Unfiltered CUI does not match filtered CUI.");
    }

    // A concept with no AUIs skips this block, so only the SUI tables decide its atoms.
    if (unfiltered_auis.length > 0) {

      /**
       *  Deal with the AUIs. Several conditions exist for storing the
       *  appropriate mappings. First, if the number of UNFILTERED AUIs match,
       *  just add that one cui to full_cuis Second, if the original list
       *  of AUIs is greater than the filtered list by a factor of two add into
       *  keep_only. Third, if the original list of AUIs is not greater than
       *  the filtered list by a factor of two add into keep_all_except.
       */
      // Get sorted filtered auis
      int[] filtered_auis = getAuiList(atoms);
      // Sorting is required both by the merge walk below and by the binary searches in inList.
      Arrays.sort(filtered_auis);
      // Get sorted unfiltered auis - should be only for concept!
      Arrays.sort(unfiltered_auis);

      // If filtering did not do anything, just add to full_cuis
      if (unfiltered_auis.length == filtered_auis.length) {
        // Equal counts are taken to mean nothing was removed, so no per-AUI list is stored.
        full_cuis.add(filtered_cui);
      }
      else if (unfiltered_auis.length > (filtered_auis.length * 2)) {
        // More than half removed: storing the kept AUIs is shorter. For example, 10 unfiltered and
        // 4 filtered gives 10 > 8, so the 4 are stored.
        aui_keep_only.put(filtered_cui, filtered_auis);
      }
      else {
        // At most half removed: store the removed ones instead. For example, 10 unfiltered and 6
        // filtered gives 4 slots.
        int[] aui_keep_except = new int[unfiltered_auis.length - filtered_auis.length];

        // Both arrays are sorted. f stops on the last filtered value, so every unfiltered value
        // after it lands in the removed list. filtered_auis is never empty here, because an empty
        // one takes the keep-only branch.
        for (int u = 0, f = 0, i = 0; (u < unfiltered_auis.length) && (f < filtered_auis.length);
            u++) {
          if (unfiltered_auis[u] != filtered_auis[f]) {
            aui_keep_except[i++] = unfiltered_auis[u];
          }
          else if (f < (filtered_auis.length - 1)) {
            f++;
          }
        }

        aui_keep_all_except.put(filtered_cui, aui_keep_except);
      }

      // In any case add items to aui_set.
      for (int m = 0; m < filtered_auis.length; m++) {
        // Feeds the lookup in inList used when an atom has neither CUI nor SUI.
        aui_set.set(filtered_auis[m]);
      }

    } // end aui checks

    /**
     *  Second, deal with the SUIs. Again, several conditions exist for storing
     *  the appropriate mappings. First, if the number UNFILTERED OF SUIs
     *  match, just add that one cui to sui_full_cuis Second, if the
     *  original list of SUIs is greater than the filtered list by a factor of
     *  two add into sui_keep_only (filtered). Third, if the original list of
     *  SUIs is not greater than the filtered list by a factor of two add into
     *  sui_keep_all_except (removed).
     *
     *  When the SUI counts match, the cui only goes into sui_full_cuis if
     *  the AUI check did not already put it into full_cuis.
     */
    int[] filtered_suis = getSuiList(atoms);
    Arrays.sort(filtered_suis);
    // Get sorted unfiltered sui - should be only for concept
    Arrays.sort(unfiltered_suis);

    // If filtering did not do anything, just add to sui_full_cuis
    // unless it is already full from AUI check.
    if (unfiltered_suis.length == filtered_suis.length
         && !full_cuis.contains(filtered_cui)) {
      sui_full_cuis.add(filtered_cui);
    }
    else if (unfiltered_suis.length > (filtered_suis.length * 2)) {
      // If every SUI was removed, an empty array is stored and every SUI of this CUI is then
      // rejected.
      sui_keep_only.put(filtered_cui, filtered_suis);
    }
    else if (unfiltered_suis.length != filtered_suis.length) {
      int[] sui_keep_except = new int[unfiltered_suis.length - filtered_suis.length];

      for (int u = 0, f = 0, i = 0; (u < unfiltered_suis.length)
           && (f < filtered_suis.length); u++) {
        if (unfiltered_suis[u] != filtered_suis[f]) {
          sui_keep_except[i++] = unfiltered_suis[u];
        }
        else if (f < (filtered_suis.length - 1)) {
          f++;
        }
      }

      sui_keep_all_except.put(filtered_cui, sui_keep_except);
    }
  }


  /**
   *  Contains the CUI anywhere?
   *
   *@param  cui  the cui to find
   *@return      true if yes, false if not
   */
  public boolean inList(String cui) {

    String ikey = cui;

    // Already deselected?
    if (user_remove_cui.contains(ikey)) {
      return false;
    }

    if (full_cuis.contains(ikey)
         || aui_keep_only.containsKey(ikey)
         || aui_keep_all_except.containsKey(ikey)
         || sui_full_cuis.contains(ikey)
         || sui_keep_only.containsKey(ikey)
         || sui_keep_all_except.containsKey(ikey)
         || user_keep_cui.contains(ikey)) {
      return true;
    }

    return false;
  }


  /**
   *  Ask if a given CUI and AUI or SUI combination, both stored in the CuiList
   *  and not stored.
   *
   *@param  cui  The cui to find
   *@param  sui  the sui to find
   *@param  aui  the aui to find
   *@return      true if found, false if not
   */
  public boolean inList(String cui, String sui, String aui) {

    boolean return_value;

    // Throws when both sui and aui are empty.
    if (isEmptyValue(sui) && isEmptyValue(aui)) {
      throw new IllegalArgumentException("Either sui or aui must be set.");
    }

    /**
     *  If the atom has neither a cui nor a sui, get the aui values and do a
     *  simple lookup.
     */
    if (isEmptyValue(cui) && isEmptyValue(sui)) {

      // Reached only when both cui and sui are empty. It throws if the AUI text after its first
      // character is not numeric, and after clearAuiSet it fails on the null set.
      if (aui_set.get(Integer.parseInt(aui.substring(1)))) {
        return true;
      }
      else {
        return false;
      }

    }

    // hash the cui
    String ikey = cui;

    /**
     *  First, check to see if the list contains the cui at all
     */
    // Already deselected?
    if (user_remove_cui.contains(ikey)) {
      return false;
    }

    // Manually added
    if (user_keep_cui.contains(ikey)) {
      return true;
    }

    // Clean (now, keep all)
    if (full_cuis.contains(ikey)) {
      return true;
    }

    /**
     *  Otherwise, check to see if the AUI exists and if it does return the
     *  search result.
     */
    int this_sui = 0;
    int this_aui = 0;
    // When an AUI is supplied the SUI tables are never consulted. A CUI with no AUI entry then
    // falls through to false.
    if (!isEmptyValue(aui)) {
      this_aui = Integer.parseInt(aui.substring(1));
      if (aui_keep_only.containsKey(ikey)) {
        int[] auis = (int[]) aui_keep_only.get(ikey);
        // In a keep-only table, being found means the atom is kept.
        return_value = (Arrays.binarySearch(auis, this_aui) >= 0);
        return return_value;
      }
      else if (aui_keep_all_except.containsKey(ikey)) {
        int[] auis = (int[]) aui_keep_all_except.get(ikey);
        // In an all-except table, being found means the atom was removed.
        return_value = (Arrays.binarySearch(auis, this_aui) < 0);
        return return_value;
      }
    }

    /**
     *  Otherwise, check to see if the SUI exists and if it does return the
     *  search result.
     */
    else if (!isEmptyValue(sui)) {
      if (sui_full_cuis.contains(ikey)) {
        return true;
      }
      this_sui = Integer.parseInt(sui.substring(1));
      if (sui_keep_only.containsKey(ikey)) {
        int[] suis = (int[]) sui_keep_only.get(ikey);
        return_value = (Arrays.binarySearch(suis, this_sui) >= 0);
        return return_value;
      }
      else if (sui_keep_all_except.containsKey(ikey)) {
        int[] suis = (int[]) sui_keep_all_except.get(ikey);
        return_value = (Arrays.binarySearch(suis, this_sui) < 0);
        return return_value;
      }
    }

    // A CUI absent from every table, or with no matching entry, is not in the list.
    return false;
  }


  /**
   *  Gets a list of unique SUIs
   *
   *@param  atoms  the atoms of a concept
   *@return        array of sui integers
   */
  private int[] getSuiList(Atom[] atoms) {

    int[] suis;
    // The set removes duplicates. Its iteration order is unspecified, so callers sort the result.
    Set sui_set = new HashSet(atoms.length * 2);

    for (int i = 0; i < atoms.length; i++) {
      if (!isEmptyValue(atoms[i].getSui())) {
        // Drops the first character and parses the rest as an integer. Non-numeric text throws
        // NumberFormatException.
        sui_set.add(new Integer(atoms[i].getSui().substring(1)));
      }
    }

    suis = new int[sui_set.size()];
    Iterator iter = sui_set.iterator();
    for (int i = 0; iter.hasNext(); i++) {
      suis[i] = ((Integer) iter.next()).intValue();
    }

    return suis;
  }


  /**
   *  Gets a list of unique AUIs.
   *
   *@param  atoms  the atoms of a concept
   *@return        array of aui integers
   */
  private int[] getAuiList(Atom[] atoms) {

    int[] auis;
    Set l_aui_set = new HashSet(atoms.length * 2);

    for (int i = 0; i < atoms.length; i++) {
      if (!isEmptyValue(atoms[i].getAui())) {
        l_aui_set.add(new Integer(atoms[i].getAui().substring(1)));
      }
    }

    auis = new int[l_aui_set.size()];

    Iterator iter = l_aui_set.iterator();
    for (int i = 0; iter.hasNext(); i++) {
      auis[i] = ((Integer) iter.next()).intValue();
    }

    return auis;
  }


  /**
   *  Adds a CUI to the list.
   *
   *@param  cui  the CUI to add
   */
  public void addCui(String cui) {
    String l_cui = new String(cui);
    this.user_keep_cui.add(l_cui);
    // Adding undoes an earlier removal of the same CUI.
    this.user_remove_cui.remove(l_cui);
  }


  /**
   *  Check to see if a CUI ONLY exists in the user_keep_cuis
   *
   *@param  cui  the cui
   *@return      true if yes, false if no
   */
  public boolean addedByUserOnly(String cui) {

    String ikey = cui;
    // Does not consult user_remove_cui.
    return (user_keep_cui.contains(ikey)
         && !full_cuis.contains(ikey)
         && !aui_keep_all_except.containsKey(ikey)
         && !aui_keep_only.containsKey(ikey)
         && !sui_full_cuis.contains(ikey)
         && !sui_keep_all_except.containsKey(ikey)
         && !sui_keep_only.containsKey(ikey));
  }


  /**
   *  removes a CUI from the list.
   *
   *@param  cui  the cui to remove
   */
  public void removeCui(String cui) {
    // try to remove from both.  You can have only one...
    String l_cui = new String(cui);
    this.user_keep_cui.remove(l_cui);
    // Removing undoes an earlier addition, and inList checks removals first.
    this.user_remove_cui.add(l_cui);
  }


  /**
   *  Clears out the AuiSet when no longer needed.
   */
  public void clearAuiSet() {
    aui_set.clear();
    // After this, setFilteredConcept for a concept with AUIs, and the AUI-only lookup, throw
    // NullPointerException.
    aui_set = null;
  }


  /**
   *  Clears out all maps.
   */
  public void clear() {
    // Fields are left null, so any later inList, addedByUserOnly, setFilteredConcept or dump call
    // fails. The user add and remove sets are not cleared.
    full_cuis.clear();
    full_cuis = null;
    aui_keep_all_except.clear();
    aui_keep_all_except = null;
    aui_keep_only.clear();
    aui_keep_only = null;
    sui_full_cuis.clear();
    sui_full_cuis = null;
    sui_keep_all_except.clear();
    sui_keep_all_except = null;
    sui_keep_only.clear();
    sui_keep_only = null;
  }


  /**
   *  dumps information about the state of the map
   *
   *@return    sizes of maps
   */
  protected String dump() {
    return "full_cuis " + full_cuis.size() + "\n"
        + "aui_keep_all_except " + aui_keep_all_except.size() + "\n"
        + "aui_keep_only " + aui_keep_only.size() + "\n"
        + "sui_full_cuis " + sui_full_cuis.size() + "\n"
        + "sui_keep_all_except " + sui_keep_all_except.size() + "\n"
        + "sui_keep_only " + sui_keep_only.size();
  }
}
