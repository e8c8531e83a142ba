package gov.nih.nlm.mms;

import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.io.RichMRFilesConceptOutputStream;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.impl.NormalizedStringIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedWordIndexEntryImpl;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.UTF8OutputStreamWriter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * MetamorphoSysOutputStream that writes the subset in Rich Release Format: the concept files
 * through RichMRFilesConceptOutputStream, the word and string indexes, the release metadata
 * (MRSAB, MRRANK, MRDOC, MRCUI, MRAUI), the ambiguous identifiers that stay ambiguous in the subset
 * (AMBIGSUI, AMBIGLUI), MRFILES with the size of each file, and release.dat.
 */
public class RichMRMetamorphoSysOutputStream
    extends RichMRFilesConceptOutputStream
    implements MetamorphoSysOutputStream
{
  protected ApplicationConfiguration default_config;
  protected UserConfiguration user_config;
  protected CuiList cui_list;
  protected boolean data_changed = false;
  protected List listeners = new ArrayList();
  private boolean ignore_events = false;

  private boolean remove_unicode = false;
  private boolean remove_mth_only = false;

  private JCheckBox remove_unicode_checkbox = null;
  private JCheckBox remove_mth_only_checkbox = null;
  private JCheckBox add_unicode_bom_checkbox = null;
  private JTextField sd_field = null;

  /** The index and metadata files, by name without .RRF. */
  private Map other_targets = new HashMap();
  /** Candidate ambiguous SUI (LUI) to the CUIs of the subset it is found in. */
  private Map ambig_suis = new HashMap();
  private Map ambig_luis = new HashMap();

  // ----------------------------------------------------- writing

  public void open(String mr_dir) throws IOException
  {
    // The destination folder may not exist yet. mkdirs makes it and any missing parents before the
    // concept files are opened in it, and does nothing when it already exists.
    new File(mr_dir).mkdirs();
    super.open(mr_dir);
    // The writers of an earlier run were closed by close(). Clearing the map makes target() open
    // new files in this folder instead of reusing those writers.
    other_targets.clear();
  }

  public void setCandidateAmbiguousStringIdentifiers(String[] suis)
  { setCandidates(ambig_suis, suis); }

  public void setCandidateAmbiguousTermIdentifiers(String[] luis)
  { setCandidates(ambig_luis, luis); }

  /** The candidate ambiguous identifiers, each with no concept of the subset yet. */
  static void setCandidates(Map ids, String[] candidates)
  {
    ids.clear();
    // Each candidate starts with an empty TreeSet. The CUIs come out sorted, and a concept with
    // several atoms sharing one SUI or LUI is counted once.
    for (int i = 0; i < candidates.length; i++)
      ids.put(candidates[i], new TreeSet());
  }

  /** Notes the concept under each candidate ambiguous SUI and LUI of its atoms. */
  static void noteAmbiguous(Map suis, Map luis, Concept concept)
  {
    Atom[] atoms = concept.getAtoms();
    for (int i = 0; i < atoms.length; i++) {
      // Only candidate identifiers have a set. Any other SUI or LUI gets null and is ignored.
      Set cuis = (Set) suis.get(atoms[i].getSui());
      if (cuis != null)
        cuis.add(concept.getCui());
      cuis = (Set) luis.get(atoms[i].getLui());
      if (cuis != null)
        cuis.add(concept.getCui());
    }
  }

  public void writeConcept(Concept concept) throws IOException
  {
    noteAmbiguous(ambig_suis, ambig_luis, concept);
    super.writeConcept(concept);
  }

  private BufferedWriter target(String name) throws IOException
  {
    BufferedWriter out = (BufferedWriter) other_targets.get(name);
    if (out == null) {
      // Opened lazily on the first row. The BOM choice is read at that moment, so later changes
      // affect only files not yet opened.
      out = new BufferedWriter(new UTF8OutputStreamWriter(
          new FileOutputStream(new File(mr_dir, name + ".RRF")), add_unicode_bom));
      other_targets.put(name, out);
    }
    return out;
  }

  private void printLine(String line, String name) throws IOException
  {
    BufferedWriter out = target(name);
    out.write(line);
    out.newLine();
  }

  public void writeIndexEntry(IndexEntry ie) throws IOException
  {
    String file_name;
    // Word index entries go to MRXNW_ENG and normalized string entries to MRXNS_ENG. Any other
    // entry goes to MRXW_ followed by its language, for example MRXW_ENG.
    if (ie instanceof NormalizedWordIndexEntryImpl)
      file_name = "MRXNW_ENG";
    else if (ie instanceof NormalizedStringIndexEntryImpl)
      file_name = "MRXNS_ENG";
    else
      file_name = "MRXW_" + ie.getLat();
    printLine(row(new Object[] {ie.getLat(), ie.getValue(), ie.getCui(), ie.getLui(), ie.getSui()}),
        file_name);
  }

  public void writeReleaseMetadata(ReleaseMetadata release_metadata) throws IOException
  {
    SourceMetaDescription[] sabs = release_metadata.getSourceMetadata();
    for (int i = 0; i < sabs.length; i++)
      printLine(mrsabRow(sabs[i]), "MRSAB");
    // Opening the target after the loop makes the file exist even when there are no rows, so an
    // empty MRSAB is still written and listed in MRFILES. The same holds for each target() call
    // after a loop below.
    target("MRSAB");
    List ranks = mrrankRows(release_metadata.getSourceTermTypePrecedence());
    for (int i = 0; i < ranks.size(); i++)
      printLine((String) ranks.get(i), "MRRANK");
    target("MRRANK");
    MetaDescription[] docs = release_metadata.getMetadata();
    for (int i = 0; i < docs.length; i++) {
      printLine(row(new Object[] {docs[i].getKey(), docs[i].getValue(), docs[i].getType(),
          docs[i].getExplain()}), "MRDOC");
    }
    target("MRDOC");
    ConceptMapping[] mappings = release_metadata.getConceptMappings();
    for (int i = 0; i < mappings.length; i++) {
      ConceptMapping m = mappings[i];
      // A mapping to another concept is kept only when that concept is in the subset. A mapping
      // with an empty or null CUI2 is always kept.
      if (m.getCui2() != null && m.getCui2().length() > 0 && !m.inCurrentSubset())
        continue;
      printLine(row(new Object[] {m.getCui1(), m.getVer(), m.getRel(), m.getRela(), m.getMapReason(),
          m.getCui2(), m.getMapin()}), "MRCUI");
    }
    String[] removed = release_metadata.getCUIsRemovedFromSubset();
    for (int i = 0; i < removed.length; i++) {
      // Each concept dropped by the subset gets a row with REL SUBX and the release version. The
      // other columns are left empty.
      printLine(row(new Object[] {removed[i], release_metadata.getReleaseVersion(), "SUBX", null,
          null, null, null}), "MRCUI");
    }
    target("MRCUI");
    // MRAUI: the atom mappings, but those to an atom the subset does not keep
    AtomMapping[] atom_mappings = release_metadata.getAtomMappings();
    for (int i = 0; i < atom_mappings.length; i++) {
      AtomMapping m = atom_mappings[i];
      if (m.getAui2() != null && m.getAui2().length() > 0 && !m.inCurrentSubset())
        continue;
      printLine(row(new Object[] {m.getAui1(), m.getCui1(), m.getVer(), m.getRel(), m.getRela(),
          m.getMapReason(), m.getAui2(), m.getCui2(), m.getMapin()}), "MRAUI");
    }
    target("MRAUI");
  }

  /** The MRSAB row of a source, its SABIN telling whether it is in the subset. */
  static String mrsabRow(SourceMetaDescription s)
  {
    // SimpleDateFormat is not thread-safe, so each call makes its own. Dates are written as year,
    // month and day separated by underscores.
    SimpleDateFormat date = new SimpleDateFormat("yyyy_MM_dd");
    return row(new Object[] {s.getVcui(), s.getRcui(), s.getVsab(), s.getRsab(), s.getSon(),
        s.getSf(), s.getSver(), s.getMstart() == null ? null : date.format(s.getMstart()),
        s.getMend() == null ? null : date.format(s.getMend()), s.getImeta(), s.getRmeta(),
        s.getSlc(), s.getScc(), s.getSrl(), String.valueOf(s.getTfr()),
        String.valueOf(s.getCfr()), s.getCxty(), s.getTtyl(), s.getAtnl(),
        s.getLat() == null ? null : s.getLat().getAbbreviation(), s.getCenc(),
        s.getCurver(), s.getSabin(), s.getSsn(), s.getScit()});
  }

  /** The MRRANK rows (RANK|SAB|TTY|SUPPRESS), the highest rank first. */
  static List mrrankRows(SourceTermType[] precedence)
  {
    List rows = new ArrayList();
    for (int i = 0; i < precedence.length; i++) {
      SourceTermType stt = precedence[i];
      // The first entry of the precedence gets the highest rank. With 3 entries the ranks are 3,
      // 2, 1.
      rows.add(row(new Object[] {String.valueOf(precedence.length - i),
          stt.getSource().getRootSourceAbbreviation(), stt.getTermType().getAbbreviation(),
          stt.isSuppressible() ? "Y" : "N"}));
    }
    return rows;
  }

  /**
   * Writes the ambiguous identifiers, closes the files, and writes MRFILES and release.dat.
   */
  public void close() throws IOException
  {
    writeAmbiguous(ambig_suis, "AMBIGSUI");
    writeAmbiguous(ambig_luis, "AMBIGLUI");
    super.close();
    // Order matters here. The ambiguous rows need their files still open. MRFILES reads every .RRF
    // file back for its line count and byte size, so it runs only after all writers are closed and
    // flushed.
    Iterator iter = other_targets.values().iterator();
    while (iter.hasNext())
      ((BufferedWriter) iter.next()).close();
    writeMRFILES();
    MMSToolkit.writeReleaseDatFile(mr_dir);
  }

  private void writeAmbiguous(Map ids, String name) throws IOException
  {
    List lines = ambiguousRows(ids);
    for (int i = 0; i < lines.size(); i++)
      printLine((String) lines.get(i), name);
    target(name);
  }

  /**
   * The rows (ID|CUI) of the identifiers that stay ambiguous: the subset holds them in more than
   * one concept.
   */
  static List ambiguousRows(Map ids)
  {
    List lines = new ArrayList();
    Iterator iter = ids.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry me = (Map.Entry) iter.next();
      Set cuis = (Set) me.getValue();
      // An identifier found in fewer than two concepts of the subset is no longer ambiguous. One
      // found in three concepts gives three rows.
      if (cuis.size() < 2)
        continue;
      Iterator c = cuis.iterator();
      while (c.hasNext())
        lines.add(row(new Object[] {me.getKey(), c.next()}));
    }
    // Rows are sorted as whole strings, which orders them by identifier and then by CUI.
    java.util.Collections.sort(lines);
    return lines;
  }

  /** MRFILES.RRF: name, description, columns, column count, lines and bytes of each file. */
  private void writeMRFILES() throws IOException
  {
    InputStreamFileStatisticsConfiguration config = null;
    // Without this resource the description and column names stay empty, and the column count
    // comes from the file itself.
    InputStream cols = getClass().getClassLoader().getResourceAsStream("config/mrpluscolsfiles.dat");
    if (cols != null)
      config = new InputStreamFileStatisticsConfiguration(cols);
    File[] files = new File(mr_dir).listFiles();
    // Files sort by path, so MRFILES lists them in name order.
    Arrays.sort(files);
    List lines = new ArrayList();
    for (int i = 0; i < files.length; i++) {
      String name = files[i].getName();
      // MRFILES is left out because it is being written now. Files without .RRF, such as
      // release.dat, are left out too.
      if (!name.endsWith(".RRF") || name.equals("MRFILES.RRF"))
        continue;
      int line_count = 0;
      int column_count = 0;
      BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(files[i]), "UTF-8"));
      String line;
      while ((line = in.readLine()) != null) {
        // Columns are counted from the first line only. Rows end in "|", and the -1 keeps the
        // trailing empty field, hence the minus one. For example, "a|b|c|" splits into 4 parts and
        // counts as 3 columns. An empty file gets 0 lines and 0 columns.
        if (line_count++ == 0)
          column_count = line.split("\\|", -1).length - 1;
      }
      in.close();
      String description = "";
      String columns = "";
      FileStatistics stats = config == null ? null : config.getFileStatistics(name);
      if (stats != null) {
        description = stats.getDescription();
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < stats.getAllColumnStatistics().length; j++) {
          if (j > 0)
            sb.append(",");
          // A missing column statistic leaves an empty name between the commas.
          if (stats.getAllColumnStatistics()[j] != null)
            sb.append(stats.getAllColumnStatistics()[j].getColumnName());
        }
        columns = sb.toString();
        // When the file is described in the configuration, its column count replaces the one
        // counted from the first line.
        column_count = stats.getAllColumnStatistics().length;
      }
      lines.add(row(new Object[] {name, description, columns, String.valueOf(column_count),
          String.valueOf(line_count), String.valueOf(files[i].length())}));
    }
    BufferedWriter out = new BufferedWriter(new UTF8OutputStreamWriter(
        new FileOutputStream(new File(mr_dir, "MRFILES.RRF")), false));
    for (int i = 0; i < lines.size(); i++) {
      out.write((String) lines.get(i));
      out.newLine();
    }
    out.close();
  }

  // ----------------------------------------------------- the engine's passes

  public void setCuiList(CuiList cui_list)
  { this.cui_list = cui_list; }

  public void beginInitializeCuiList() {}

  public void endInitializeCuiList() {}

  public void beginSubsetContent() {}

  public void endSubsetContent() {}

  public boolean removeUnicode()
  { return remove_unicode; }

  public boolean removeMTHOnlyConcepts()
  { return remove_mth_only; }

  // ----------------------------------------------------- GUIConfigurable

  public void setConfiguration(UserConfiguration user_config)
  { this.user_config = user_config; }

  public void setConfiguration(ApplicationConfiguration c)
  { default_config = c; }

  public String getName()
  { return "Rich Release Format"; }

  public String getConfigurationDetails()
  {
    return "Metathesaurus Output: Rich Release Format"
        + (remove_unicode ? "\n  Atoms with characters beyond 7-bit ASCII removed" : "")
        + (remove_mth_only ? "\n  Concepts with only MTH atoms removed" : "")
        + (add_unicode_bom ? "\n  Unicode byte order mark added" : "");
  }

  public JPanel getPanel()
  {
    JPanel panel = new JPanel(new BorderLayout());
    TitledBorder titled_border =
        new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), getName() + " Configuration");
    titled_border.setTitleJustification(TitledBorder.CENTER);
    panel.setBorder(new CompoundBorder(titled_border, new EmptyBorder(10, 10, 10, 10)));
    JPanel dir_panel = new JPanel(new BorderLayout());
    dir_panel.add(new JLabel("Destination Folder - Location of the Subset"), BorderLayout.NORTH);
    JPanel field_button_panel = new JPanel(new FlowLayout());
    sd_field = new JTextField(user_config.getSubsetDirectory(), 50);
    sd_field.setEditable(false);
    field_button_panel.add(sd_field);
    field_button_panel.add(new JButton(new SubsetDirAction()));
    dir_panel.add(field_button_panel, BorderLayout.CENTER);
    panel.add(dir_panel, BorderLayout.NORTH);
    JPanel options = new JPanel(new GridLayout(0, 1));
    remove_unicode_checkbox = new JCheckBox("Remove atoms with characters beyond 7-bit ASCII", remove_unicode);
    remove_mth_only_checkbox = new JCheckBox("Remove concepts with only MTH atoms", remove_mth_only);
    add_unicode_bom_checkbox = new JCheckBox("Add a Unicode byte order mark to each file", add_unicode_bom);
    ActionListener changed = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Events are skipped while setPanelSelections is pushing the stored values into the
        // controls.
        if (ignore_events) return;
        // The listeners are told before the new values are stored, so they still see the old ones.
        fireDataChanged();
        remove_unicode = remove_unicode_checkbox.isSelected();
        remove_mth_only = remove_mth_only_checkbox.isSelected();
        add_unicode_bom = add_unicode_bom_checkbox.isSelected();
      }
    };
    remove_unicode_checkbox.addActionListener(changed);
    remove_mth_only_checkbox.addActionListener(changed);
    add_unicode_bom_checkbox.addActionListener(changed);
    options.add(remove_unicode_checkbox);
    options.add(remove_mth_only_checkbox);
    options.add(add_unicode_bom_checkbox);
    panel.add(options, BorderLayout.CENTER);
    return panel;
  }

  /** Browse button of the destination folder. */
  private class SubsetDirAction extends AbstractAction
  {
    public SubsetDirAction()
    {
      putValue(Action.NAME, "Browse..");
      putValue(SHORT_DESCRIPTION, "Destination Folder");
    }

    public void actionPerformed(ActionEvent e)
    {
      if (ignore_events) return;
      File selected = new File(user_config.getSubsetDirectory());
      File dir = MMSToolkit.chooseFile("Select the Destination Folder", "Select",
          JFileChooser.DIRECTORIES_ONLY, selected, selected, MMSToolkit.getGui());
      if (dir != null) {
        // Listeners are told before the folder changes. Cancelling the chooser changes nothing.
        fireDataChanged();
        user_config.setSubsetDirectory(dir.getAbsolutePath());
        sd_field.setText(dir.getAbsolutePath());
      }
    }
  }

  public void setPanelSelections()
  {
    // The panel was never built, so there are no controls to update.
    if (remove_unicode_checkbox == null)
      return;
    ignore_events = true;
    sd_field.setText(user_config.getSubsetDirectory());
    remove_unicode_checkbox.setSelected(remove_unicode);
    remove_mth_only_checkbox.setSelected(remove_mth_only);
    add_unicode_bom_checkbox.setSelected(add_unicode_bom);
    ignore_events = false;
  }

  public JPanel getHelpPanel()
  {
    return SwingToolkit.getPanelForHTML(
        getClass().getClassLoader().getResource("config/OutputOptionsHelp.html"));
  }

  public String getTabDescription()
  {
    return "Select the format of the subset, the folder it is written to and the options of "
         + "that format.  See Help for more information.";
  }

  public Color getColor()
  { return Color.green.darker(); }

  public Properties getProperties()
  {
    Properties p = new Properties();
    // The key "remove_utf8" holds the remove_unicode option and must match the key read in
    // setProperties.
    p.setProperty("remove_utf8", String.valueOf(remove_unicode));
    p.setProperty("remove_mth_only", String.valueOf(remove_mth_only));
    p.setProperty("add_unicode_bom", String.valueOf(add_unicode_bom));
    return p;
  }

  public void setProperties(Properties p)
  {
    // Missing keys and any value other than "true" (case ignored) give false.
    remove_unicode = Boolean.valueOf(p.getProperty("remove_utf8", "false")).booleanValue();
    remove_mth_only = Boolean.valueOf(p.getProperty("remove_mth_only", "false")).booleanValue();
    add_unicode_bom = Boolean.valueOf(p.getProperty("add_unicode_bom", "false")).booleanValue();
  }

  public void resetToDefaults()
  {
    remove_unicode = false;
    remove_mth_only = false;
    add_unicode_bom = false;
    setPanelSelections();
  }

  /** The destination must be a folder that can be made or written. */
  public boolean validate()
  {
    String dir = user_config.getSubsetDirectory();
    if (dir == null || dir.length() == 0)
      return false;
    File f = new File(dir);
    // An existing path must be a writable folder. A path that does not exist is accepted when it
    // has a parent, since open() creates it.
    return f.exists() ? f.isDirectory() && f.canWrite() : f.getAbsoluteFile().getParentFile() != null;
  }

  public String getValidateMessage()
  { return "Please choose a destination folder that can be written."; }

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
    // A listener is added once, so it is told once per change.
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

  /** Compares two GUIConfigurables by name. */
  public int compareTo(Object o)
  { return getName().compareTo(((GUIConfigurable) o).getName()); }
}
