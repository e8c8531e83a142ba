package gov.nih.nlm.mms;

import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.PushBackReader;
import gov.nih.nlm.umls.io.RichMRFilesConceptInputStream;
import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.impl.AtomMappingImpl;
import gov.nih.nlm.umls.meta.impl.ConceptMappingImpl;
import gov.nih.nlm.umls.meta.impl.LowercaseWordIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedStringIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedWordIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.ReleaseMetadataImpl;
import gov.nih.nlm.umls.meta.impl.SourceMetaDescriptionImpl;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * MetamorphoSysInputStream for reading a Metathesaurus in Rich Release Format (the .RRF files):
 * concepts through RichMRFilesConceptInputStream, the word and string indexes (MRXW_*.RRF,
 * MRXNW_ENG.RRF, MRXNS_ENG.RRF), the release metadata (MRSAB, MRDOC, MRCUI, MRAUI) and the ambiguous
 * string and term identifiers (AMBIGSUI.RRF, AMBIGLUI.RRF).
 */
public class RichMRMetamorphoSysInputStream
    extends RichMRFilesConceptInputStream
    implements MetamorphoSysInputStream
{
  protected UserConfiguration        user_configuration;
  protected ApplicationConfiguration default_configuration;
  protected CuiList                  cui_list = null;
  /**
   * True between beginInitializeCuiList and endInitializeCuiList; readConcept reads differently in
   * that span.
   */
  protected boolean                  init_cui = false;
  protected boolean                  subset_content = false;
  protected boolean                  data_changed = false;
  protected boolean                  enable_efficient = false;
  /**
   * True while setPanelSelections sets the field, so Browse does nothing meanwhile.
   */
  protected boolean                  ignore_events = false;
  /**
   * The field of the panel built last; each getPanel call replaces it.
   */
  private   JTextField               sd_field = null;
  protected List                     listeners = new ArrayList();
  /**
   * Each validateSourcePath call clears this, so it holds only the reasons for the last path
   * checked.
   */
  private   List                     error_msgs = new ArrayList();
  private   List                     warning_msgs = new ArrayList();

  /** The index files still to read, and the one being read. */
  private   List                     index_files = new ArrayList();
  private   PushBackReader           index_source = null;
  private   String                   index_file = null;
  /**
   * The index files' rows as listed in MRFILES.RRF, and the rows read so far, both for
   * getIndexProgress.
   */
  private   int                      index_lines = 0;
  private   int                      index_counter = 0;

  public void setConfiguration(UserConfiguration user_configuration)
  { this.user_configuration = user_configuration; }

  public void setConfiguration(ApplicationConfiguration configuration)
  { default_configuration = configuration; }

  public String getName()
  { return "Rich Release Format"; }

  public String getConfigurationDetails()
  { return "Metathesaurus Input: Rich Release Format"; }

  public void setCuiList(CuiList cui_list)
  { this.cui_list = cui_list; }

  /**
   * Opens the release; the null value of its fields comes from the release.dat beside it.
   */
  public void open(String[] install_paths) throws IOException
  {
    try {
      // release.dat is looked for in the first install path only.
      MMSToolkit.setReleaseDatLocation((new File(install_paths[0], "release.dat")).getPath());
      setNullValue(MMSToolkit.getReleaseDatNullValue());
    } catch (IOException ioe) {
      // Without a readable release.dat, a fixed null value is used and the open goes on.
      setNullValue("");
    }
    // this.install_paths is read only after super.open.
    super.open(install_paths);
    // Reset so that a reopened stream reads its indexes from the start.
    index_files.clear();
    index_lines = 0;
    index_counter = 0;
    // The index files of a folder, or the .gz entries (or their pieces) of a meta.nlm archive.
    List names = new ArrayList();
    for (int i = 0; i < this.install_paths.length; i++) {
      // An entry that is not a File is taken as the String path of a zip archive, and its entry
      // names are listed.
      String[] files = this.install_paths[i] instanceof File
          ? ((File) this.install_paths[i]).list()
          : gov.nih.nlm.util.SystemToolkit.getZipEntries((String) this.install_paths[i]);
      for (int j = 0; files != null && j < files.length; j++) {
        // Drops any folder part: "META/MRXW_ENG.RRF" becomes "MRXW_ENG.RRF".
        String name = files[j].substring(files[j].lastIndexOf('/') + 1);
        // Archive names are cut after ".RRF": "MRXW_ENG.RRF.gz" becomes "MRXW_ENG.RRF".
        if (!(this.install_paths[i] instanceof File) && name.indexOf(".RRF") != -1)
          name = name.substring(0, name.indexOf(".RRF") + 4);
        // Each index name is kept once, however many entries or paths share it.
        if (name.startsWith("MRX") && name.endsWith(".RRF") && !names.contains(name))
          names.add(name);
      }
    }
    // Name order: MRXNS_ENG.RRF, then MRXNW_ENG.RRF, then the MRXW_ files.
    java.util.Collections.sort(names);
    index_files.addAll(names);
    Object[][] mrfiles = gov.nih.nlm.util.SystemToolkit.readFieldedReader(openSourceFile("MRFILES.RRF", false), "|");
    for (int i = 0; i < mrfiles.length; i++) {
      // The fifth field of an MRFILES.RRF row is taken as its row count, and rows with fewer
      // fields are passed over. Two index files of 1000 and 500 rows give 1500.
      if (mrfiles[i].length > 4 && index_files.contains(mrfiles[i][0]))
        index_lines += Integer.parseInt(mrfiles[i][4].toString());
    }
    // The first readIndexEntry call opens the first index file.
    index_source = null;
  }

  public void close() throws IOException
  {
    super.close();
    if (index_source != null)
      index_source.close();
    index_source = null;
  }

  /**
   * Outside CUI list building, concepts not in the CUI list come with their atoms only; in
   * efficient mode while the list is built, with atoms and semantic types only.
   */
  public Concept readConcept() throws IOException
  {
    // In efficient mode during CUI list building, only atoms and semantic types are read.
    if (enable_efficient && init_cui) {
      this_concept = new gov.nih.nlm.umls.meta.impl.ConceptImpl();
      // A null from getAtoms marks the end of the data.
      if (getAtoms(this_concept, "") == null)
        return null;
      getSemanticTypes(this_concept, this_concept.getCui());
      return this_concept;
    }
    // Once the list is built, listed concepts are read in full.
    if (!init_cui && cui_list != null) {
      this_concept = new gov.nih.nlm.umls.meta.impl.ConceptImpl();
      if (getAtoms(this_concept, "") == null)
        return null;
      String cui = this_concept.getCui();
      // An unlisted concept still comes back with its atoms rather than as null, because null ends
      // the read.
      if (!cui_list.inList(cui)) {
        // the rest of the concept's rows are passed over
        skipConcept(cui);
        return this_concept;
      }
      getDefinitions(this_concept, cui);
      getSemanticTypes(this_concept, cui);
      getRelationships(this_concept, cui);
      getAttributes(this_concept, cui);
      getCoocurrences(this_concept, cui);
      getContexts(this_concept, cui);
      getComponentHistories(this_concept, cui);
      getMappings(this_concept, cui);
      return this_concept;
    }
    // Otherwise (list building without efficient mode, or no CUI list) the base class reads the
    // whole concept.
    return super.readConcept();
  }

  /** Reads the concept's rows of the other files into a concept that is dropped. */
  private void skipConcept(String cui) throws IOException
  {
    // Calls the same getters as readConcept does for a listed concept, so each file gives up the
    // same rows either way.
    Concept skipped = new gov.nih.nlm.umls.meta.impl.ConceptImpl();
    skipped.setCui(cui);
    getDefinitions(skipped, cui);
    getSemanticTypes(skipped, cui);
    getRelationships(skipped, cui);
    getAttributes(skipped, cui);
    getCoocurrences(skipped, cui);
    getContexts(skipped, cui);
    getComponentHistories(skipped, cui);
    getMappings(skipped, cui);
  }

  // ----------------------------------------------------- indexes and release metadata

  public IndexEntry readIndexEntry() throws IOException
  {
    while (true) {
      if (index_source == null) {
        // Null only once every index file has been read. Files are taken off the list, so a second
        // pass needs another open.
        if (index_files.isEmpty())
          return null;
        index_file = (String) index_files.remove(0);
        index_source = openSourceFile(index_file, false);
      }
      String line = index_source.readLine();
      if (line == null) {
        // At the end of a file its reader is closed and the next file is opened.
        index_source.close();
        index_source = null;
        continue;
      }
      index_counter++;
      String[] tokens = FieldedStringTokenizer.split(line, "|");
      IndexEntry ie;
      // The kind of entry comes from the file name: MRXNW gives normalized words, MRXNS normalized
      // strings, and any other (MRXW_) lowercase words.
      if (index_file.startsWith("MRXNW"))
        ie = new NormalizedWordIndexEntryImpl();
      else if (index_file.startsWith("MRXNS"))
        ie = new NormalizedStringIndexEntryImpl();
      else
        ie = new LowercaseWordIndexEntryImpl();
      // Row fields: language, value, CUI, LUI, SUI.
      ie.setLat(tokens[0]);
      ie.setValue(tokens[1]);
      ie.setCui(tokens[2]);
      ie.setLui(tokens[3]);
      ie.setSui(tokens[4]);
      return ie;
    }
  }

  public int getIndexProgress()
  { return index_lines == 0 ? 100 : (int) (((double) index_counter / index_lines) * 100); }

  public ReleaseMetadata readReleaseMetadata() throws IOException
  {
    ReleaseMetadata release_metadata = new ReleaseMetadataImpl();
    PushBackReader in = openSourceFile("MRSAB.RRF", false);
    String line;
    // Each file is read up to its first empty line or its end.
    while ((line = in.readLine()) != null && line.length() > 0)
      release_metadata.addSourceMetaDescription(new SourceMetaDescriptionImpl(line));
    in.close();
    in = openSourceFile("MRDOC.RRF", false);
    while ((line = in.readLine()) != null && line.length() > 0)
      release_metadata.addMetadata(new MetaDescriptionImpl(line));
    in.close();
    in = openSourceFile("MRCUI.RRF", false);
    while ((line = in.readLine()) != null && line.length() > 0) {
      // CUI1|VER|REL|RELA|MAPREASON|CUI2|MAPIN|
      String[] f = FieldedStringTokenizer.split(line, "|");
      ConceptMapping mapping = new ConceptMappingImpl();
      mapping.setCui1(f[0]);
      mapping.setVer(f[1]);
      mapping.setRel(RelationshipLabel.getRelationshipLabel(f[2]));
      mapping.setMapReason(f[4]);
      mapping.setCui2(f[5]);
      mapping.setMapin(f[6]);
      release_metadata.addConceptMapping(mapping);
    }
    in.close();
    in = openSourceFile("MRAUI.RRF", false);
    while ((line = in.readLine()) != null && line.length() > 0) {
      // AUI1|CUI1|VER|REL|RELA|MAPREASON|AUI2|CUI2|MAPIN|
      String[] f = FieldedStringTokenizer.split(line, "|");
      AtomMapping mapping = new AtomMappingImpl();
      mapping.setAui1(f[0]);
      mapping.setCui1(f[1]);
      mapping.setVer(f[2]);
      mapping.setRel(RelationshipLabel.getRelationshipLabel(f[3]));
      mapping.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(f[4]));
      mapping.setMapReason(f[5]);
      mapping.setAui2(f[6]);
      mapping.setCui2(f[7]);
      mapping.setMapin(f[8]);
      release_metadata.addAtomMapping(mapping);
    }
    in.close();
    return release_metadata;
  }

  public String[] getAmbiguousStringIdentifiers() throws IOException
  { return (String[]) getAmbiguousStringIdentifiersAsList().toArray(new String[0]); }

  public List getAmbiguousStringIdentifiersAsList() throws IOException
  { return firstColumn("AMBIGSUI.RRF"); }

  public String[] getAmbiguousTermIdentifiers() throws IOException
  { return (String[]) getAmbiguousTermIdentifiersAsList().toArray(new String[0]); }

  public List getAmbiguousTermIdentifiersAsList() throws IOException
  { return firstColumn("AMBIGLUI.RRF"); }

  private List firstColumn(String file) throws IOException
  {
    PushBackReader in = openSourceFile(file, false);
    // The set drops repeated identifiers, so the list is not in file order.
    Set ids = new HashSet();
    String line;
    while ((line = in.readLine()) != null && line.length() > 0)
      ids.add(FieldedStringTokenizer.split(line, "|")[0]);
    in.close();
    return new ArrayList(ids);
  }

  // ----------------------------------------------------- GUIConfigurable

  public JPanel getPanel()
  {
    JPanel files_panel = new JPanel(new BorderLayout());
    TitledBorder titled_border =
        new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), getName() + " Configuration");
    titled_border.setTitleJustification(TitledBorder.CENTER);
    files_panel.setBorder(new CompoundBorder(titled_border, new EmptyBorder(10, 10, 10, 10)));
    JLabel sd_label = new JLabel("Source Folder - Location of Metathesaurus Files");
    sd_label.setForeground(Color.black);
    files_panel.add(sd_label, BorderLayout.NORTH);
    JPanel field_button_panel = new JPanel(new FlowLayout());
    String[] paths = user_configuration.getSourcePaths();
    // With no source path the field starts empty.
    sd_field = new JTextField(paths.length > 0 ? paths[0] : "", 50);
    sd_field.setEditable(false);
    field_button_panel.add(sd_field);
    JButton sd_button = new JButton(new SourceFileAction());
    sd_label.setLabelFor(sd_button);
    field_button_panel.add(sd_button);
    files_panel.add(field_button_panel, BorderLayout.CENTER);
    return files_panel;
  }

  /** Browse button: picks a folder, validates it and stores it as the single source path. */
  private class SourceFileAction extends AbstractAction
  {
    public SourceFileAction()
    {
      putValue(Action.NAME, "Browse..");
      putValue(SHORT_DESCRIPTION, "Source Folder");
    }

    public void actionPerformed(ActionEvent e)
    {
      if (ignore_events) return;
      String[] paths = user_configuration.getSourcePaths();
      // The chooser opens at the first source path, if there is one.
      File selected_file = paths.length > 0 ? new File(paths[0]) : null;
      File source_dir = MMSToolkit.chooseFile("Select and Open the Source Folder", "Open..",
          getChooserType(), selected_file, selected_file, MMSToolkit.getGui());
      if (source_dir != null) {
        String[] source_paths = new String[] { source_dir.getAbsolutePath() };
        // An invalid folder is reported and the old path stays. A false result always leaves at
        // least one error, so [0] exists.
        if (!validateSourcePaths(source_paths)) {
          MMSToolkit.reportError(MMSToolkit.getGui(), getValidationErrors()[0], false);
          return;
        }
        // Listeners are told before the path changes, as fireDataChanged requires.
        fireDataChanged();
        user_configuration.setSourcePaths(source_paths);
        sd_field.setText(source_dir.getAbsolutePath());
      }
    }
  }

  public void setPanelSelections()
  {
    ignore_events = true;
    // Only the first source path is shown.
    if (sd_field != null && user_configuration.getSourcePaths().length > 0)
      sd_field.setText(user_configuration.getSourcePaths()[0]);
    ignore_events = false;
  }

  public JPanel getHelpPanel()
  {
    return SwingToolkit.getPanelForHTML(
        getClass().getClassLoader().getResource("config/InputOptionsHelp.html"));
  }

  public String getTabDescription()
  {
    return "Select the format of the Metathesaurus to subset and the location of its source "
         + "folder.  See Help for more information.";
  }

  public Color getColor()
  { return Color.green.darker(); }

  /**
   * The input has no settings of its own: where the release is belongs to the configuration
   * (its source_paths).
   */
  public Properties getProperties()
  { return new Properties(); }

  public void setProperties(Properties p) {}

  public void resetToDefaults() {}

  /**
   * Validation covers the configured source paths only.
   */
  public boolean validate()
  { return validateSourcePaths(user_configuration.getSourcePaths()); }

  public boolean hasAdvancedOptions()
  { return false; }

  public void showOptions() {}

  public boolean hasDataChanged()
  { return data_changed; }

  public void setDataChanged(boolean changed)
  { data_changed = changed; }

  public void resetDataChanged()
  { data_changed = false; }

  public void addDataChangeListener(DataChangeListener dcl)
  {
    // A listener is added once, however often it registers.
    if (!listeners.contains(dcl))
      listeners.add(dcl);
  }

  public void removeDataChangeListener(DataChangeListener dcl)
  { listeners.remove(dcl); }

  /** Tells the listeners before the change (for undo), then marks the data changed. */
  protected void fireDataChanged()
  {
    for (int i = 0; i < listeners.size(); i++)
      ((DataChangeListener) listeners.get(i)).dataChanged(new DataChangeEvent(this));
    data_changed = true;
  }

  // ----------------------------------------------------- validation

  public void addValidationError(String msg)
  { error_msgs.add(msg); }

  public void clearValidationErrors()
  { error_msgs.clear(); }

  public String[] getValidationErrors()
  { return error_msgs.size() == 0 ? null : (String[]) error_msgs.toArray(new String[0]); }

  public void addValidationWarning(String msg)
  { warning_msgs.add(msg); }

  public void clearValidationWarnings()
  { warning_msgs.clear(); }

  public String[] getValidationWarnings()
  { return warning_msgs.size() == 0 ? null : (String[]) warning_msgs.toArray(new String[0]); }

  public boolean validateSourcePaths(String[] source_paths)
  {
    // An empty path list is itself an error.
    if (source_paths.length == 0) {
      clearValidationErrors();
      addValidationError("No source location has been chosen.");
      return false;
    }
    for (int i = 0; i < source_paths.length; i++) {
      // Stops at the first failing path, whose reason is what remains in the errors.
      if (!validateSourcePath(source_paths[i]))
        return false;
    }
    return true;
  }

  /** A source folder must hold MRCONSO.RRF and MRFILES.RRF. */
  public boolean validateSourcePath(String source_path)
  {
    clearValidationErrors();
    File source_dir = new File(source_path);
    if (!source_dir.isDirectory()) {
      addValidationError("Invalid source location:\nPlease select a directory that exists.");
      return false;
    }
    // A folder must hold both MRCONSO.RRF and MRFILES.RRF.
    if (!new File(source_dir, "MRCONSO.RRF").exists() || !new File(source_dir, "MRFILES.RRF").exists()) {
      addValidationError("The source location you have selected, \n\n" + source_path + "\n\n"
                         + "does not contain the Rich Release Format files\n"
                         + "(MRCONSO.RRF, MRFILES.RRF ...).\n"
                         + "Please enter a location that contains an RRF release or subset.");
      return false;
    }
    return true;
  }

  /** Checks that the release in source_path is the one configured; a warning says if not. */
  public boolean validateVersion(String source_path)
  {
    clearValidationWarnings();
    InstallConfiguration ic = InstallConfiguration.getInstallConfiguration();
    File release_file = new File(source_path, "release.dat");
    // Falls back to release.dat in the folder's parent.
    if (!release_file.exists())
      release_file = new File(new File(source_path).getParentFile(), "release.dat");
    Properties props = new Properties();
    try {
      java.io.FileInputStream in = new java.io.FileInputStream(release_file);
      props.load(in);
      in.close();
    } catch (IOException ioe) {
      addValidationWarning("The version of the data in\n" + source_path + "\ncould not be determined.");
      return false;
    }
    String version = props.getProperty("umls.release.name", "");
    // The data's release name must start with the configured version. With no version configured,
    // any data passes.
    if (ic.getReleaseVersion() == null || version.startsWith(ic.getReleaseVersion()))
      return true;
    addValidationWarning("Warning: MetamorphoSys is configured for the " + ic.getReleaseVersion()
                         + " release,\nbut the data is of the " + version + " release.");
    return false;
  }

  // ----------------------------------------------------- the engine's passes

  public void beginInitializeCuiList() { init_cui = true; }

  public void endInitializeCuiList() { init_cui = false; }

  public void beginSubsetContent() { subset_content = true; }

  public void endSubsetContent() { subset_content = false; }

  public int getChooserType() { return JFileChooser.DIRECTORIES_ONLY; }

  public void setEfficientMode(boolean efficient) { enable_efficient = efficient; }

  public boolean isEfficientMode() { return enable_efficient; }

  public boolean hasFullContextData()
  {
    String[] source_paths = user_configuration.getSourcePaths();
    // Only the first source path is checked for MRCXT.RRF.
    return source_paths.length > 0 && new File(source_paths[0], "MRCXT.RRF").exists();
  }

  /** Compares two GUIConfigurables by name. */
  public int compareTo(Object o)
  { return getName().compareTo(((GUIConfigurable) o).getName()); }
}
