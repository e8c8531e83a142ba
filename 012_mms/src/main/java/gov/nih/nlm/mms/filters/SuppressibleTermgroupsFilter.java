/*
 * Computes a suppressibility code for each atom of a concept and, if the user chooses, strips
 * suppressible content from the concept. An atom keeps an O from its own data; otherwise it gets Y
 * if its root source and term type are in the user's suppressed list, E if the configuration flags
 * the term, and N if neither. applyChanges writes that code onto every atom, while applySelections
 * works the code out again and removes atoms whose code matches an enabled removal flag. When Y
 * removal is on it also removes flagged definitions, relationships and attributes. The suppressed
 * list lives in the user configuration and is read and written as property text of the form
 * "SAB|TTY;SAB|TTY". A table lists every term type whose source is not being removed;
 * setConfiguration must run before getPanel, and getPanel must run before setPanelSelections or
 * sourcesToRemoveChanged, which use the table and its listener.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.OriginalMRMetamorphoSysOutputStream;
import gov.nih.nlm.mms.SourcesToRemoveEvent;
import gov.nih.nlm.mms.SourcesToRemoveListener;
import gov.nih.nlm.swing.NoEditTableModel;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.Suppressible;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/*******************************************************************************
**
** A Filter class that marks and optionally removes suppressible data,
** based on the selected source/term type combinations.
**
*******************************************************************************/
public class SuppressibleTermgroupsFilter
  extends AbstractFilter
  implements    SourcesToRemoveListener,
		     ConceptContentSelector,
		     ConceptManipulator
{
  /**
   * Single on/off flag. It is read only in getConfigurationDetails, and only when the output
   * stream is OriginalMRMetamorphoSysOutputStream; applySelections ignores it.
   */
  private boolean remove_suppressible_data=false;

  /**
   * Removes atoms coded Y, and also turns on removal of suppressible definitions, relationships
   * and attributes in applySelections.
   */
  private boolean remove_source_tty_suppressible_data=false;

  private boolean remove_editor_suppressible_data=false;

  private boolean remove_obsolete_data=false;

  /**
   * Every source term type known to the configuration, in configuration order, refreshed by
   * getModel. The row lookups walk this list and skip removed sources, so their row numbers line
   * up with the table model built from it.
   */
  private List complete_termgroups=null;

  /**
   * Parsed once from the "suppressed_termgroups" configuration property; resetToDefaults copies
   * from it and never changes it.
   */
  private List default_suppressible_termgroups=null;

  /**
   * A second copy of the defaults that clearConfirmDefaultSuppressibleTermgroups can empty and
   * resetToDefaults refills.
   */
  private List confirm_default_suppressible_termgroups=null;

  /**
   * Sources whose term types are hidden from the table and left out of the details report;
   * replaced as a whole by sourcesToRemoveChanged.
   */
  private List sources_to_remove = new ArrayList();

  /**
   * Created in getPanel and null until then.
   */
  private SortableJTable termgroup_table;

  private SuppressibleTermgroupsListSelectionListener listener = null;

  /*****************************************************************************
  ** Returns the panel for selecting suppressible term types.
  *****************************************************************************/
  public JPanel getPanel()
  {
    // getModel also refreshes complete_termgroups, so the table and the row lookups are built from
    // the same list.
    termgroup_table = new SortableJTable(getModel());
    termgroup_table.getTableHeader().getColumnModel().getColumn(0).
      setPreferredWidth(300);
    termgroup_table.getTableHeader().getColumnModel().getColumn(1).
      setPreferredWidth(150);
    termgroup_table.getTableHeader().getColumnModel().getColumn(2).
      setPreferredWidth(75);

    // The listener needs the table to map its selection events back to term types.
    listener = new SuppressibleTermgroupsListSelectionListener
      (this,termgroup_table);
    
    termgroup_table.getSelectionModel().addListSelectionListener(listener);

    JPanel panel = MMSToolkit.makeCard
      (termgroup_table,
       " Select One or More Suppressible Term Types ");
    
    return panel;
  }

  /*****************************************************************************
  ** Gets the underlying NoEditTableModel data
  *****************************************************************************/
  private NoEditTableModel getModel()
  {
    // Must run after setConfiguration, which sets default_configuration.
    complete_termgroups = default_configuration.getSourceTermTypes();

    List model = new ArrayList(complete_termgroups.size());
    for (int i=0; i<complete_termgroups.size(); i++)
    {
      SourceTermType tg = (SourceTermType)complete_termgroups.get(i);
      // Hidden sources are skipped but order is kept, so model row i is the i-th term type whose
      // source is kept.
      if (!sources_to_remove.contains(tg.getSource()))
      {
	model.add(tg);
      }
    }

    // One row per kept term type: official source name, versioned abbreviation, term type
    // abbreviation.
    String[][] tg_data = new String[model.size()][3];

    for (int i=0; i<model.size(); i++)
    {
      SourceTermType stt = (SourceTermType)model.get(i);
      tg_data[i][0]=stt.getSource().getOfficialName();
      tg_data[i][1]=stt.getSource().getVersionedSourceAbbreviation();
      tg_data[i][2]=stt.getTermType().getAbbreviation();
    }

    Object headers[] = {"Source",
                        "Source Abbreviation",
                        "Term Type"};

    return new NoEditTableModel(tg_data,headers);
  }

  /*****************************************************************************
  ** Clears the selections in the panel and reselects the suppressible
  ** term types
  *****************************************************************************/
  public void setPanelSelections()
  {
    // Events are muted while the selection is cleared and rebuilt, then turned back on at the end.
    listener.setIgnoreEvents(true);
    termgroup_table.clearSelection();
    
    // The loop runs over a copy, so it is not disturbed if the live suppressed list changes while
    // rows are being selected.
    List stgs = new ArrayList(getSuppressibleTermgroups());

    for (int i=0; i<stgs.size(); i++)
    {
      SourceTermType tg = (SourceTermType)stgs.get(i);
      int row = getRowForTermgroup(tg);
      // -1 means the term type's source is hidden or the term type is not in the table; such
      // entries stay unselected.
      if (row!=-1)
  	  {
  	    listener.addSuppressibleTermgroup(row);
  	  }
    }

    listener.setIgnoreEvents(false);    
  }

  /*****************************************************************************
  ** Returns a description of the filter, to be displayed on its panel.
  *****************************************************************************/
  public String getTabDescription()
  {
    return
      "This screen contains the Suppressibility Filter, which specifies"+
      " source/term type combinations to be suppressed. Users can customize the"+
      " subset by selecting and deselecting source/term type combinations."+
      "  See Help for more information.\n\n"+
      "Users may proceed to the other Options tabs in any order by clicking"+
      " on the tabs across the top of the screen or by clicking \"Done\" on"+
      " the File bar and selecting \"Begin Subset\".";
  }

  /*****************************************************************************
  ** Sets the default state of the filter
  *****************************************************************************/
  public void resetToDefaults()
  {
    // Passing a copy keeps the default list itself from being shared with the user configuration.
    setSuppressibleTermgroups
      (new ArrayList(default_suppressible_termgroups));
    confirm_default_suppressible_termgroups =
      new ArrayList(default_suppressible_termgroups);

    // All four removal flags go back to off, and each setter fires a data-changed event.
    setRemoveSuppressibleData(false);
    setRemoveSourceTtySuppressibleData(false);
    setRemoveEditorSuppressibleData(false);
    setRemoveObsoleteData(false);
  }

  /*****************************************************************************
  ** Shows the advanced options dialog
  *****************************************************************************/
  public void showOptions()
  {
    SuppressibleTermgroupsOptionsGUI sup_tgps_options_gui =
      new SuppressibleTermgroupsOptionsGUI(this);
    sup_tgps_options_gui.setVisible(true);
  }

  /*****************************************************************************
  ** Indicates whether the filter has configurable options to show.
  *****************************************************************************/
  public boolean hasAdvancedOptions()
  {
    return true;
  }

  /*****************************************************************************
  ** Gets the default help panel
  *****************************************************************************/
  public JPanel getHelpPanel()
  {
    return SwingToolkit.getPanelForHTML
      (getClass().getClassLoader().
       getResource("config/SuppressibleTermgroupsHelp.html"));
  }

  /*****************************************************************************
  ** Sets the default configuration for the filter
  *****************************************************************************/
  public void setConfiguration(ApplicationConfiguration c)
  {
    default_configuration = c;

    // The property holds "SAB|TTY" pairs separated by ';'. For example "AB|PT;CD|SY" yields the
    // lookups ("AB","PT") and ("CD","SY").
    if (default_configuration.getProperty
	(this,"suppressed_termgroups")!=null)
    {
      default_suppressible_termgroups = new ArrayList();
      confirm_default_suppressible_termgroups = new ArrayList();

      String suppress_prop =
	default_configuration.getProperty(this,"suppressed_termgroups");

      StringTokenizer tokens = new StringTokenizer(suppress_prop,";");

      while (tokens.hasMoreTokens())
      {
	String line = tokens.nextToken();
	// A token with no '|' makes indexOf return -1, and substring(0,-1) then throws
	// StringIndexOutOfBoundsException. Unlike setProperties, a null lookup result is added as is.
	SourceTermType ts = default_configuration.getSourceTermType
	  (line.substring(0,line.indexOf('|')),
	   line.substring(line.indexOf('|')+1));
	default_suppressible_termgroups.add(ts);
	confirm_default_suppressible_termgroups.add(ts);
      }
    }
    else
    {
      // When the property is absent an error is reported and both default lists stay as they were.
      MMSToolkit.reportError
        ("There are no default suppressed term types",true);
    }
  }

  /*****************************************************************************
  ** Gets the defaults available to the filter
  *****************************************************************************/
  public Properties getProperties()
  {
    // Writes the three per-code flags as "true" or "false" and the suppressed list in the same
    // text form that setProperties reads back; remove_suppressible_data is not written.
    Properties new_filter_props = new Properties();

    new_filter_props.setProperty
      ("remove_source_tty_suppressible_data",
       new Boolean(removeSourceTtySuppressibleData()).toString());

    new_filter_props.setProperty
      ("remove_editor_suppressible_data",
       new Boolean(removeEditorSuppressibleData()).toString());

    new_filter_props.setProperty
      ("remove_obsolete_data",
       new Boolean(removeObsoleteData()).toString());

    List stgs = getSuppressibleTermgroups();
    StringBuffer line = new StringBuffer();
    for (int i=0; i<stgs.size(); i++)
    {
      SourceTermType stg = (SourceTermType)stgs.get(i);
      // Uses the root source abbreviation, the same key that getSuppressible and the readers use
      // to look term types up.
      line.append(stg.getSource().getRsab().toString());
      line.append("|");
      line.append(stg.getTermType().getAbbreviation());
      // Appends a separator after every entry but the last. With three entries, i=0 and i=1 pass
      // 1<=1 and get ';', i=2 does not, giving "A|X;B|Y;C|Z".
      if(i<=stgs.size()-2)
      {
        line.append(";");
      }
    }
    new_filter_props.setProperty("suppressed_termgroups",line.toString());

    return new_filter_props;
  }

  /*****************************************************************************
  ** Sets the defaults to be used when the filter is visible
  *****************************************************************************/
  public void setProperties(Properties p)
  {
    // if its an older version of the configuration file
    // we need at least a backwards compatible interpretation of
    // the Suppressible stuff
    if (p.containsKey("remove_suppressible_data") &&
        new Boolean(p.getProperty("remove_suppressible_data")).booleanValue() &&
        !p.containsKey("remove_source_tty_suppressible_data") &&
        !p.containsKey("remove_editor_suppressible_data") &&
        !p.containsKey("remove_obsolete_data"))
    {
      // The single legacy flag is spread over all three codes. Any explicit per-code key below
      // would override these, but this branch runs only when none of them is present.
      setRemoveSourceTtySuppressibleData(true);
      setRemoveEditorSuppressibleData(true);
      setRemoveObsoleteData(true);
    }

    // Keys that are absent leave the current flag unchanged.
    if (p.containsKey("remove_source_tty_suppressible_data"))
    {
      setRemoveSourceTtySuppressibleData
	(new Boolean(p.getProperty
		     ("remove_source_tty_suppressible_data")).booleanValue());
    }
    if (p.containsKey("remove_editor_suppressible_data"))
    {
      setRemoveEditorSuppressibleData
	(new Boolean(p.getProperty
		     ("remove_editor_suppressible_data")).booleanValue());
    }
    if (p.containsKey("remove_obsolete_data"))
    {
      setRemoveObsoleteData
	(new Boolean(p.getProperty
		     ("remove_obsolete_data")).booleanValue());
    }

    if (p.containsKey("suppressed_termgroups"))
    {
      List supp_termgroups = new ArrayList();
      String suppress_prop = p.getProperty("suppressed_termgroups");
      StringTokenizer tokens = new StringTokenizer(suppress_prop,";");

      while (tokens.hasMoreTokens())
      {
	String line = tokens.nextToken();
	SourceTermType tg =
	  default_configuration.getSourceTermType
	  (line.substring(0,line.indexOf('|')),
	   line.substring(line.indexOf('|')+1));

	// Pairs that the configuration does not know are dropped.
	if (tg!=null)
        {
	  // Marking Y here matters because addSuppressibleTermgroup skips marking a term type that is
	  // already in the list.
	  tg.setSuppress(Suppressible.getSuppressible("Y"));
	  supp_termgroups.add(tg);
	}
      }

      // Replaces the whole selection: every known term type not in supp_termgroups is removed from
      // the list and marked N.
      setSuppressibleTermgroups(supp_termgroups);
    }
  }

  /*****************************************************************************
  ** Apply changes to Atom as defined in the filter
  *****************************************************************************/
  public void applyChanges(Concept concept)
  {
    Atom[] atoms = concept.getAtoms();
    // Overwrites each atom's stored code with the value from getSuppressible, so a database Y or E
    // can become N.
    for (int i=atoms.length-1; i >= 0; i--)
    {
      Atom atom = atoms[i];
      atom.setSuppress(getSuppressible(atom));
    }
  }

  /*****************************************************************************
  ** Apply selections to Atom as defined in the filter
  *****************************************************************************/
  public void applySelections(Concept concept)
  {
    Atom[] atoms = concept.getAtoms();
    for (int i=atoms.length-1; i >= 0; i--)
    {
      Atom atom = atoms[i];
      // The code is worked out again rather than read from the atom, so this does not depend on
      // applyChanges having run. Each atom has one code, so at most one branch can remove it.
      if (removeSourceTtySuppressibleData() &&
          getSuppressible(atom).getAbbreviation().equals("Y"))
      {
        concept.removeAtom(atom);
      }
      else if (removeEditorSuppressibleData() &&
               getSuppressible(atom).getAbbreviation().equals("E"))
      {
        concept.removeAtom(atom);
      }
      else if (removeObsoleteData() &&
               getSuppressible(atom).getAbbreviation().equals("O"))
      {
        concept.removeAtom(atom);
      }
    }

    // Definitions, relationships and attributes go by their own isSuppressible flags, not by term
    // type membership.
    if (removeSourceTtySuppressibleData())
    {
      //loop through Definitions, if any marked as suppressible(Y) remove
      Definition[] defs = concept.getDefinitions();
      for (int i=defs.length-1; i >= 0; i--)
      {
        Definition def = defs[i];
        if (def.isSuppressible())
        {
          concept.removeDefinition(def);
        }
      }

      //loop through relationships, if any marked as suppressible(Y) remove
      Relationship[] rels = concept.getRelationships();
      for (int i=rels.length-1; i >= 0; i--)
      {
        Relationship rel = rels[i];
        if (rel.isSuppressible())
        {
          concept.removeRelationship(rel);
        }
      }

      //loop through attributes, if any marked as suppressible(Y) remove
      Attribute[] atts = concept.getAttributes();
      for (int i=atts.length-1; i >= 0; i--)
      {
        Attribute att = atts[i];
        if (att.isSuppressible())
        {
          concept.removeAttribute(att);
        }
      }
    }
  }

  /*****************************************************************************
  ** Returns the suppressibility of the atom -- may override whatever is in the database
  *****************************************************************************/
  private Suppressible getSuppressible(Atom a)
  {
    //If the suppressibility in the database says O, return it
    if (a.getSuppress()!=null &&
        a.getSuppress().getAbbreviation().equals("O"))
    {
      return a.getSuppress();
    }

    // Looks up by root source abbreviation, which is how the suppressed list is keyed.
    String ssab = a.getSource().getRootSourceAbbreviation();
    SourceTermType tg =
      default_configuration.getSourceTermType
        (ssab,a.getTty().getAbbreviation());

    // A null lookup means the term type is unknown to the configuration, so the check falls
    // through to the E test.
    if ((tg!=null) && (getSuppressibleTermgroups().contains(tg)))
    {
      return Suppressible.getSuppressible("Y");
    }
    else if (default_configuration.isSuppressedTerm(a))
    {
      return Suppressible.getSuppressible("E");
    }
    else
    {
      return Suppressible.getSuppressible("N");
    }
  }

  /*****************************************************************************
  ** Return the name of the filter
  *****************************************************************************/
  public String getName()
  {
    return "Suppressibility";
  }

  /*****************************************************************************
  ** Defines the configuration details of the filter.
  *****************************************************************************/
  public String getConfigurationDetails()
  {
    StringBuffer sb = new StringBuffer();

    String ls = System.getProperty("line.separator");

    sb.append("Source/Term Type whose terms were marked suppressible");
    sb.append(ls);

    // Print out the termgroups of interest
    Iterator iter = getSuppressibleTermgroups().iterator();
    boolean empty_list = true;
    while (iter.hasNext())
    {
      SourceTermType tg = (SourceTermType)iter.next();

      // Don't print out sources removed....
      if (sources_to_remove.contains(tg.getSource()))
      {
	continue;
      }

      String sn = tg.getSource().getOfficialName();

      // Pads the source name to 68 columns after a two-space indent. A 70-character name is cut to
      // 64 characters plus "..." (67) and then padded by 68-67=1 space. A 10-character name gets
      // 58 spaces, so the abbreviation always starts at column 70.
      sb.append
	("  "+
	 (sn.length()>67 ? sn.substring(0,64)+"..." : sn)+
	 "                                                                  "
	 .substring(0,68-(sn.length()>67 ? 67 : sn.length()))+
	 tg.getSource().getVersionedSourceAbbreviation()+"|"+
	 tg.getTermType().getAbbreviation()
	 ).append(ls);

      empty_list = false;
    }
    if (empty_list)
    {
      sb.append("  <none>").append(ls);
    }
    sb.append(ls);

    // The original output format reports only the single flag; every other stream reports the
    // three per-code flags.
    if (user_configuration.getOutputStream()
        instanceof
        OriginalMRMetamorphoSysOutputStream)
    {
      if (removeSuppressibleData())
      {
        sb.append
          ("Suppressible terms were excluded from the subset.\n");
      }
      else
      {
        sb.append
          ("Suppressible terms were included in the subset.\n");
      }
    }
    else
    {
      if (removeSourceTtySuppressibleData())
      {
        sb.append
          ("Source Term Type suppressible terms were "+
           "excluded from the subset.\n");
      }
      else
      {
        sb.append
          ("Source Term Type suppressible terms were "+
           "included in the subset.\n");
      }

      if (removeObsoleteData())
      {
        sb.append
          ("Obsolete terms were excluded from the subset.\n");
      }
      else
      {
        sb.append
          ("Obsolete terms were included in the subset.\n");
      }

      if (removeEditorSuppressibleData())
      {
        sb.append
          ("Editor assigned suppressible terms were "+
           "excluded from the subset.\n");
      }
      else
      {
        sb.append
          ("Editor assigned suppressible terms were "+
           "included in the subset.\n");
      }
    }

    return sb.toString();
  }

  protected void clearSuppressibleTermgroups()
  {
    // Replaces the list with a new empty one rather than clearing the existing list.
    user_configuration.setUserSuppressedSourceTermTypes(new ArrayList());
  }

  protected void addSuppressibleTermgroup(SourceTermType tg)
  {
    // Duplicates are ignored, and the term type is marked Y only when it is newly added.
    if (!getSuppressibleTermgroups().contains(tg))
    {
      tg.setSuppress(Suppressible.getSuppressible("Y"));

      // The list is stored back after appending, so the user configuration's setter runs even when
      // the returned list is its own.
      List l_suppressed =
	user_configuration.getUserSuppressedSourceTermTypes();
      
      l_suppressed.add(tg);

      user_configuration.setUserSuppressedSourceTermTypes(l_suppressed);
    }
  }

  protected void removeSuppressibleTermgroup(SourceTermType tg)
  {
    List l_suppressed =
      user_configuration.getUserSuppressedSourceTermTypes();

    // Removing a term type that is not in the list changes nothing, but it is still marked N.
    l_suppressed.remove(tg);

    tg.setSuppress(Suppressible.getSuppressible("N"));

    user_configuration.setUserSuppressedSourceTermTypes(l_suppressed);
  }

  public List getDefaultSuppressibleTermgroups()
  {
    return default_suppressible_termgroups;
  }

  public List getConfirmDefaultSuppressibleTermgroups()
  {
    return confirm_default_suppressible_termgroups;
  }

  public void clearConfirmDefaultSuppressibleTermgroups()
  {
    confirm_default_suppressible_termgroups.clear();
  }

  /*****************************************************************************
  ** Marks every known term type as suppressible or not, depending on
  ** whether it is in the given list
  *****************************************************************************/
  public void setSuppressibleTermgroups(List stgs)
  {
    // Visits every known term type and either adds it or removes it. Entries in stgs that the
    // configuration does not know are ignored.
    SourceTermType[] ttys =
      (SourceTermType[])
      default_configuration.getSourceTermTypes().
      toArray(new SourceTermType[0]);

    for (int i=0; i<ttys.length; i++)
    {
      if (stgs.contains(ttys[i]))
      {
	addSuppressibleTermgroup(ttys[i]);
      }
      else
      {
	removeSuppressibleTermgroup(ttys[i]);
      }
    }
  }

  public List getSuppressibleTermgroups()
  {
    return user_configuration.getUserSuppressedSourceTermTypes();
  }

  public boolean removeSuppressibleData()
  {
    return remove_suppressible_data;
  }

  public void setRemoveSuppressibleData(boolean b)
  {
    // The event fires before the value is assigned, and it fires even when the value does not
    // change.
    fireNotUndoableDataChanged();
    remove_suppressible_data = b;
  }

  public boolean removeSourceTtySuppressibleData()
  {
    return remove_source_tty_suppressible_data;
  }

  public void setRemoveSourceTtySuppressibleData(boolean b)
  {
    fireNotUndoableDataChanged();
    remove_source_tty_suppressible_data = b;
  }

  public boolean removeEditorSuppressibleData()
  {
    return remove_editor_suppressible_data;
  }

  public void setRemoveEditorSuppressibleData(boolean b)
  {
    fireNotUndoableDataChanged();
    remove_editor_suppressible_data = b;
  }

  public SortableJTable getSuppressibleTermgroupsTable()
  {
    return termgroup_table;
  }

  public boolean removeObsoleteData()
  {
    return remove_obsolete_data;
  }

  public void setRemoveObsoleteData(boolean b)
  {
    fireNotUndoableDataChanged();
    remove_obsolete_data = b;
  }

  public void sourcesToRemoveChanged(SourcesToRemoveEvent e)
  {
    sources_to_remove = e.getSourcesToRemove();
    // A new model makes the table rebuild its columns, so the widths set in getPanel are set
    // again. The table must already exist, so getPanel has to run first.
    termgroup_table.setModel(getModel());
    termgroup_table.getTableHeader().getColumnModel().getColumn(0).
      setPreferredWidth(300);
    termgroup_table.getTableHeader().getColumnModel().getColumn(1).
      setPreferredWidth(150);
    termgroup_table.getTableHeader().getColumnModel().getColumn(2).
      setPreferredWidth(75);

    // The table is now different, so try figure out the new selections
    setPanelSelections();
  }

  /*****************************************************************************
  ** Returns the table row showing the term type, or -1 if it is not shown
  *****************************************************************************/
  public int getRowForTermgroup(SourceTermType tg)
  {
    // row counts only visible entries, so row-1 is the model index. With the list [A1,B1,A2] and
    // source B removed, A2 is found with row=2, model index 1. That index is then turned into a
    // view index with reverseMapIndex, the counterpart of the mapIndex used in getTermgroupAtRow.
    if (sources_to_remove.contains(tg.getSource()))
      return -1;
    
    int row=0;
    SourceTermType termgroup = null;
    for (int i=0; i<complete_termgroups.size(); i++)
    {
      termgroup = (SourceTermType)complete_termgroups.get(i);

      // Check to see if the source has been removed
      if (!sources_to_remove.contains(termgroup.getSource()))
      {
	  row++;
	if (tg.equals(termgroup))
	{
	  return termgroup_table.reverseMapIndex(row-1);
	}
      }
    }
    
    return -1;
  }

  /*****************************************************************************
  ** Returns the term type shown at the given table row
  *****************************************************************************/
  public SourceTermType getTermgroupAtRow(int tg)
  {
    // Converts the view row to a model row under the table's current sort order.
    int row = termgroup_table.mapIndex(tg);
    // Starts at -1 so that the first visible entry counts as model row 0.
    int subset_row=-1;
    SourceTermType termgroup=null;
    for (int i=0; i<complete_termgroups.size(); i++)
    {
      termgroup = (SourceTermType)complete_termgroups.get(i);

      // Check to see if the source has been removed
      if (!sources_to_remove.contains(termgroup.getSource()))
      {
	subset_row++;
      }

      if (subset_row == row) return(termgroup);
    }

    // If no visible entry matches, the last entry of the complete list is returned, or null if
    // that list is empty.
    return termgroup;
  }

  /*****************************************************************************
  ** This filter uses no color.
  *****************************************************************************/
  public Color getColor()
  {
    return null;
  }

  public boolean isEfficientEnabled()
  {
    return true;
  }
}
