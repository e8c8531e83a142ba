/*
 * Writes a Metathesaurus subset in the original release file layout and adds output options that
 * the user picks on a Swing settings panel. The panel's checkboxes and length field flip private
 * flags through listeners that first call fireDataChanged. getProperties, setProperties and
 * resetToDefaults move the same flags to and from configuration properties. During a run, open
 * picks the target file list and starts a fresh digest map. writeConcept, writeReleaseMetadata and
 * the overridden writeMRDEF, writeMRSAT, writeMRCXT and writeIndexEntry filter or shorten values
 * before the superclass writes them, and printLine feeds every line it passes on into a per-file
 * MD5 digest. close then writes the AMBIG files, finishes the superclass output, and can add
 * Oracle and MySQL load scripts and the mmsys.md5 listing.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.swing.IntegerDocument;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.io.InputStreamFileStatisticsConfiguration;
import gov.nih.nlm.umls.io.OriginalMRMetathesaurusOutputStream;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.util.ColumnStatistics;
import gov.nih.nlm.util.FileStatistics;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8OutputStreamWriter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Extension of OriginalMRMetathesaurusOutputStream.
 *
 * This class adds several options (database load scripts for Oracle and MySQL,
 * computing MD5 values for output files, removing records containing extended
 * UTF-8 unicode characters, truncating long fields).
 */
public class OriginalMRMetamorphoSysOutputStream
        extends OriginalMRMetathesaurusOutputStream
        implements MetamorphoSysOutputStream {

    // ----------- fields ------------------------

    protected ApplicationConfiguration default_config;
    /**
     * Supplies the subset directory, the versioned setting shown on the panel, the input stream
     * consulted by open and the source term type choices used by isSuppressible. getPanel,
     * validate, getProperties, setPanelSelections and open all dereference it, so
     * setConfiguration(UserConfiguration) must be called before any of them.
     */
    protected UserConfiguration user_config;
    /**
     * Set to true by fireDataChanged and fireNotUndoableDataChanged, cleared by resetDataChanged
     * or setDataChanged(false), and reported by hasDataChanged.
     */
    protected boolean data_changed = false;
    /**
     * DataChangeListener objects that fireDataChanged notifies in insertion order. Duplicates are
     * not filtered, so a listener added twice is notified twice and removeDataChangeListener
     * removes only one of its entries.
     */
    protected List listeners = new ArrayList();
    /**
     * Filled in by validate on each path that rejects the subset folder, with text describing why
     * it was rejected.
     */
    protected String validate_msg;

    /**
     * Raised while resetToDefaults and setPanelSelections rewrite fields and widgets. Every
     * checkbox listener, the length field listener and the browse action return at once while it
     * is set, so a programmatic update neither toggles a flag a second time nor records a user
     * change.
     */
    private boolean ignore_events = false;

    /**
     * When true, writeMRDEF and writeMRSAT shorten definition and attribute values longer than
     * max_field_length before they are written.
     */
    private boolean truncate = false;
    /**
     * When true, definitions, attributes, whole contexts and index entries whose text
     * MMSToolkit.containsUnicode flags are left out of the output.
     */
    private boolean remove_unicode = false;
    /**
     * When true, printLine digests each line it writes and close writes the sorted mmsys.md5
     * listing; calculateMD5s exposes the same value.
     */
    private boolean calculate_md5s = false;
    /**
     * Only stored, saved, reset and reported in this class; removeMTHOnlyConcepts exposes it to
     * callers.
     */
    private boolean remove_mth_only = false;
    /**
     * Read by close to decide whether Oracle control files, table and index SQL and a populate
     * script are generated. README_DB.txt is copied when this flag or write_mysql is set.
     */
    private boolean write_oracle = false;
    /**
     * Read by close to decide whether the MySQL table, index and database SQL and a populate
     * script are generated.
     */
    private boolean write_mysql = false;
    /**
     * Recomputed by open from whether the input stream has full context data, overriding any value
     * loaded by setProperties. When true, MRCXT is missing from target_files and writeMRCXT writes
     * nothing, which also keeps it out of every generated load script.
     */
    private boolean no_mrcxt_file = false;
    /**
     * Length bound used by truncate. Values of 15 or more give results no longer than this bound;
     * smaller values leave long text unchanged.
     */
    private int max_field_length = 4000;

    /**
     * The widget fields below are created by getPanel. setPanelSelections, the length listener and
     * the browse action dereference them, so getPanel must run before any of those.
     */
    private JTextField max_length_text_field = null;
    private JCheckBox truncation_button = null;
    private JCheckBox versioned_button = null;
    private JCheckBox remove_unicode_checkbox = null;
    private JCheckBox add_unicode_bom_checkbox = null;
    private JCheckBox calculate_md5s_checkbox = null;
    private JCheckBox remove_mth_only_checkbox = null;
    private JCheckBox write_oracle_load_checkbox = null;
    private JCheckBox write_mysql_load_checkbox = null;
    /**
     * Text field that shows the subset folder; it is written by setPanelSelections and the browse
     * action, and nothing in this class reads text typed into it.
     */
    private JTextField sd_field = null;

    /**
     * Maps an output file name to either a MessageDigest still being fed by printLine or the
     * string that SystemToolkit.md5CrossPlatform returns in close. It is null until open creates
     * it.
     */
    private Map mrfiles_to_md5s = null;
    /** Candidate ambiguous SUIs (LUIs) to the CUIs of the subset they are found in. */
    private Map ambig_suis = new HashMap();
    /**
     * Same role as ambig_suis for LUIs. Both maps are seeded by the setCandidate methods, updated
     * for each concept in writeConcept and turned into rows by writeAmbiguous in close.
     */
    private Map ambig_luis = new HashMap();
    /**
     * A single line feed byte is added to a digest after each line's text, whatever the platform
     * line separator is, so the MD5 of a file is computed as if every line ended in that one byte.
     * The UTF-8 lookup can throw, which the constructor's IOException clause covers.
     */
    private final byte[] md5_lt = "\n".getBytes("UTF-8");

    // index columns for each output file
    private static HashMap files_to_index_fields = new HashMap();
    static {
        // Each list names the columns that get one index apiece in the generated Oracle and MySQL
        // index scripts. Target files with no entry, such as MRCOLS, MRCUI and MRFILES, get no
        // index statements, because both index writers return when the list is null.
        Object[] mrcon_indexes = { "CUI", "SUI" };
        files_to_index_fields.put("MRCON", Arrays.asList(mrcon_indexes));

        Object[] mrso_indexes = { "CUI", "SUI", "SAB", "CODE" };
        files_to_index_fields.put("MRSO", Arrays.asList(mrso_indexes));

        Object[] mrsty_indexes = { "CUI" };
        files_to_index_fields.put("MRSTY", Arrays.asList(mrsty_indexes));

        Object[] mrdef_indexes = { "CUI", "SAB" };
        files_to_index_fields.put("MRDEF", Arrays.asList(mrdef_indexes));

        Object[] mrrank_indexes = { "SAB" };
        files_to_index_fields.put("MRRANK", Arrays.asList(mrrank_indexes));

        Object[] mrrel_indexes = { "CUI1", "CUI2", "SAB" };
        files_to_index_fields.put("MRREL", Arrays.asList(mrrel_indexes));

        Object[] mrsab_indexes = { "RSAB" };
        files_to_index_fields.put("MRSAB", Arrays.asList(mrsab_indexes));

        Object[] mrcoc_indexes = { "CUI1", "CUI2", "SOC" };
        files_to_index_fields.put("MRCOC", Arrays.asList(mrcoc_indexes));

        // CUI,SUI stays one list element, so it becomes one index on two columns; its name is
        // formed by replacing the comma with an underscore, giving X_MRCXT_CUI_SUI while the
        // column list keeps CUI,SUI.
        Object[] mrcxt_indexes = { "CUI,SUI", "SAB" };
        files_to_index_fields.put("MRCXT", Arrays.asList(mrcxt_indexes));

        Object[] mrsat_indexes = { "CUI", "ATN", "SAB" };
        files_to_index_fields.put("MRSAT", Arrays.asList(mrsat_indexes));

        Object[] mratx_indexes = { "CUI", "SAB" };
        files_to_index_fields.put("MRATX", Arrays.asList(mratx_indexes));

        Object[] mrxnw_eng_indexes = { "NWD" };
        files_to_index_fields.put("MRXNW.ENG", Arrays.asList(mrxnw_eng_indexes));

        Object[] mrxns_eng_indexes = { "NSTR" };
        files_to_index_fields.put("MRXNS.ENG", Arrays.asList(mrxns_eng_indexes));

        // The AMBIG files are never in target_files, so their entries are looked up by name
        // explicitly in writeOracleIndexesFile and writeMysqlIndexesFile.
        files_to_index_fields.put("AMBIG.SUI", Arrays.asList(new Object[]{"SUI"}));
        files_to_index_fields.put("AMBIG.LUI", Arrays.asList(new Object[]{"LUI"}));
    }

    // ----------- constructors ------------------------

    public OriginalMRMetamorphoSysOutputStream()
            throws IOException {
        // The column statistics configuration is read from the config/mrcolsfiles.dat resource,
        // found through the class loader of RichMRMetamorphoSysOutputStream. That Class is
        // resolved by classForName once and cached in the static field. If the resource is absent,
        // getResource returns null and the constructor throws before the object exists.
        super(new InputStreamFileStatisticsConfiguration((InputStream)
              (richMRMetamorphoSysOutputStreamClass == null ? (richMRMetamorphoSysOutputStreamClass = classForName("gov.nih.nlm.mms.RichMRMetamorphoSysOutputStream")) : richMRMetamorphoSysOutputStreamClass)
						.getClassLoader().getResource(
                "config/mrcolsfiles.dat").getContent()));
    }

    // ----------- GUIConfigurable methods ------------------------
    /**
     * Get the name for this GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * @return String - name of this object.
     */
    public String getName() {
        // This name also appears in the panel's border title and decides the order that compareTo
        // gives among GUIConfigurable objects.
        return "Original Release Format";
    }


    /**
     * Set the UserConfiguration for this GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * @param user_config UserConfiguration
     */
    public void setConfiguration(UserConfiguration user_config) {
        // Stored only; the panel, validation, properties and open all read through this reference
        // later.
        this.user_config = user_config;
    }

    /**
     * Set the CuiList for this GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * Included as a candidate callback method.
     */
    public void setCuiList(CuiList cui_list) {
    }

    /**
     * Set the GUIConfiguration for this GUIConfigurable object.
     *
     * Implements the ApplicationConfigurable interface.
     *
     * @param c ApplicationConfiguration
     */
    public void setConfiguration(ApplicationConfiguration c) {
        // Stored for isSuppressible, which looks up source term types through it; resetToDefaults
        // does not use this field but fetches the application configuration from the GUI.
        default_config = c;
    }

    /**
     * Builds a readable summary of the options in effect, one sentence per option joined with the
     * platform line separator. The Oracle and MySQL lines appear only when those options are on,
     * and the MRCXT line appears only when no_mrcxt_file is false, so it reflects the value last
     * set by open, setProperties or resetToDefaults.
     */
    public String getConfigurationDetails() {
        StringBuffer sb = new StringBuffer();
        String ls = System.getProperty("line.separator");
        sb.append("Metathesaurus Output: Original Release Format.").append(ls);
        if (truncate) {
            sb.append("Truncate long fields to length: " + max_field_length)
                    .append(ls);
        }
        else {
            sb.append("Long fields were not truncated.").append(ls);
        }
        // versioned_output and add_unicode_bom are inherited fields; this class toggles and saves
        // them like its own flags.
        if (versioned_output) {
            sb.append("Source Abbreviations were written out with a versioned representation." ).append(ls);
        }
        else {
            sb.append("Source Abbreviations were written out with a versionless (root) representation." ).append(ls);
        }
        if (remove_unicode) {
            sb.append("Removed fields containing UTF-8 characters.").append(ls);
        }
        else {
            sb.append("Fields containing UTF-8 characters were not removed.")
                    .append(ls);
        }
        if (add_unicode_bom) {
            sb.append("Prepended UTF-8 BOM characters to output files.").append(ls);
        }
        else {
            sb.append("UTF-8 BOM characters were not added to output files.")
                    .append(ls);
        }
        if (calculate_md5s) {
            sb.append("Calculated md5s written to mmsys.md5.").append(ls);
        }
        else {
            sb.append("Md5s were not calculated.").append(ls);
        }
        if (remove_mth_only) {
            sb.append("Removed concepts containing only MTH atoms.")
                    .append(ls);
        }
        else {
            sb.append("Concepts containing only MTH atoms were not removed.")
                    .append(ls);
        }
        if (write_oracle) {
            sb.append("Oracle load scripts were written.").append(ls);
        }
        if (write_mysql) {
            sb.append("MySQL load scripts were written.").append(ls);
        }
		if (!no_mrcxt_file) {
            sb.append("MRCXT was written to the destination directory.").append(ls);
        }
        return sb.toString();
    }

    /**
     * Get the GUI representation for this MetamorphoSysOutputStream object.
     * Implements the MetamorphoSysOutputStream interface.
     *
     * @return JPanel
     */
    public JPanel getPanel() {
        // Each call builds new widgets and replaces the references held in the widget fields, so
        // setPanelSelections and the listeners always act on the most recently built panel.
        JPanel full_panel = new JPanel();
        full_panel.setLayout(new BoxLayout(full_panel, BoxLayout.Y_AXIS));

        JPanel files_panel = new JPanel(new BorderLayout());
        TitledBorder b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    getName() + " Configuration");
        b.setTitleJustification(TitledBorder.CENTER);
        files_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));

        JLabel sd_label = new JLabel("Subset Folder - Location of Subset Files");
        sd_label.setForeground(Color.black);
        files_panel.add(sd_label, BorderLayout.NORTH);

        JPanel field_button_panel = new JPanel(new FlowLayout());

        // Requires user_config to be set, since the folder text field starts from its subset
        // directory.
        sd_field = new JTextField(user_config.getSubsetDirectory(), 50);
        field_button_panel.add(sd_field);

        // The button's label, tooltip and click handling come from SubsetDirAction, which keeps a
        // reference back to this object.
        JButton sd_button = new JButton(new SubsetDirAction(this));
        field_button_panel.add(sd_button);

        files_panel.add(field_button_panel, BorderLayout.SOUTH);

        full_panel.add(files_panel);

        // The checkboxes are created first; each one's starting state is set from its flag just
        // before its listener is attached further down.
        versioned_button = new JCheckBox(
                "Output versioned source abbreviations rather than versionless source abbreviations.");
        truncation_button = new JCheckBox("Truncate long fields to");
        remove_unicode_checkbox = new JCheckBox(
                "Remove records containing extended UTF-8 characters.");
        add_unicode_bom_checkbox = new JCheckBox(
                "Add UTF-8 BOM characters to output files.");
        calculate_md5s_checkbox = new JCheckBox(
                "Calculate MD5s for output files - writes mmsys.md5 file.");
        remove_mth_only_checkbox = new JCheckBox(
                "Remove concepts containing only MTH atoms.");
        write_oracle_load_checkbox = new JCheckBox("Write Oracle load script.");
        write_mysql_load_checkbox = new JCheckBox("Write MySQL load script.");

        JPanel load_db_panel = new JPanel(new GridLayout(1, 2));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                "Write Database Load Scripts");
        b.setTitleJustification(TitledBorder.CENTER);
        load_db_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // The box starts from the write_oracle flag so that the toggling listener below stays in
        // step with it.
        write_oracle_load_checkbox.setSelected(write_oracle);
        // Pattern shared by every checkbox listener here: return while ignore_events is set,
        // notify listeners before the value changes, then flip the flag. The flag is inverted
        // rather than read from the box, so box and flag agree only while every change passes
        // through this listener or through setPanelSelections.
        write_oracle_load_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!write_oracle) {
                    write_oracle = true;
                }
                else {
                    write_oracle = false;
                }
            }

        });
        load_db_panel.add(write_oracle_load_checkbox);
        // Same toggling pattern as the Oracle box, for the MySQL flag.
        write_mysql_load_checkbox.setSelected(write_mysql);
        write_mysql_load_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!write_mysql) {
                    write_mysql = true;
                }
                else {
                    write_mysql = false;
                }
            }

        });
        load_db_panel.add(write_mysql_load_checkbox);

        JPanel sab_panel = new JPanel(new GridLayout(1, 1));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Source Abbreviation Format");
        b.setTitleJustification(TitledBorder.CENTER);
        sab_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // The box's starting state is read from user_config.isOutputVersioned, while the listener
        // below toggles the inherited versioned_output field.
        versioned_button.setSelected(user_config.isOutputVersioned());
        versioned_button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!versioned_output) {
                    versioned_output = true;
                }
                else {
                    versioned_output = false;
                }
            }
        });
        sab_panel.add(versioned_button);

        JPanel t_panel = new JPanel(new GridLayout(1, 1));
        // IntegerDocument is installed before the text is set so the starting value passes through
        // it.
        max_length_text_field = new JTextField(15);
        max_length_text_field.setDocument(new IntegerDocument());
        max_length_text_field.setText((new Integer(max_field_length)).
                                      toString());
        // The listener is attached after setText, so filling in the starting length does not count
        // as a user change.
        max_length_text_field.getDocument().addDocumentListener(new
                IntegerDocumentListener());
        // updateLog checks this document property and acts only on documents tagged with this
        // value.
        max_length_text_field.getDocument().putProperty("field", "def def");

        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Maximum Field Length");
        b.setTitleJustification(TitledBorder.CENTER);
        t_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // Same toggling pattern for truncation; the length field is edited independently and keeps
        // its value while the box is off.
        truncation_button.setSelected(truncate);
        truncation_button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!truncate) {
                    truncate = true;
                }
                else {
                    truncate = false;
                }
            }

        });
        // A left-aligned flow with no gaps keeps the checkbox, the number field and the trailing
        // label on one line so they read as one sentence.
        JPanel length_panel = new JPanel();
        FlowLayout f_layout = new FlowLayout(FlowLayout.LEFT, 0, 0);
        length_panel.setLayout(f_layout);
        length_panel.add(truncation_button);
        length_panel.add(max_length_text_field);
        JLabel chars = new JLabel(" characters.");
        chars.setForeground(Color.black);
        length_panel.add(chars);
        t_panel.add(length_panel);

        JPanel unicode_panel = new JPanel(new GridLayout(1, 1));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Eliminate Extended Unicode Characters");
        b.setTitleJustification(TitledBorder.CENTER);
        unicode_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // Same toggling pattern for removal of records with extended characters.
        remove_unicode_checkbox.setSelected(remove_unicode);
        remove_unicode_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!remove_unicode) {
                    remove_unicode = true;
                }
                else {
                    remove_unicode = false;
                }
            }

        });
        unicode_panel.add(remove_unicode_checkbox);

        JPanel mth_panel = new JPanel(new GridLayout(1, 1));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Remove MTH only concepts");
        b.setTitleJustification(TitledBorder.CENTER);
        mth_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // Same toggling pattern for the MTH only option.
        remove_mth_only_checkbox.setSelected(remove_mth_only);
        remove_mth_only_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!remove_mth_only) {
                    remove_mth_only = true;
                }
                else {
                    remove_mth_only = false;
                }
            }

        });
        mth_panel.add(remove_mth_only_checkbox);

        JPanel md5_panel = new JPanel(new GridLayout(1, 1));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Calculate MD5 values for output files");
        b.setTitleJustification(TitledBorder.CENTER);
        md5_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // Same toggling pattern for MD5 calculation.
        calculate_md5s_checkbox.setSelected(calculate_md5s);
        calculate_md5s_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!calculate_md5s) {
                    calculate_md5s = true;
                }
                else {
                    calculate_md5s = false;
                }
            }

        });
        md5_panel.add(calculate_md5s_checkbox);

        JPanel bom_panel = new JPanel(new GridLayout(1, 1));
        b = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
                                    "Prepend UTF-8 BOM characters to output files");
        b.setTitleJustification(TitledBorder.CENTER);
        bom_panel.setBorder(new CompoundBorder(b, new EmptyBorder(10, 10, 10, 10)));
        // Same toggling pattern for the inherited add_unicode_bom flag.
        add_unicode_bom_checkbox.setSelected(add_unicode_bom);
        add_unicode_bom_checkbox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (ignore_events) {
                    return;
                }
                fireDataChanged();
                if (!add_unicode_bom) {
                    add_unicode_bom = true;
                }
                else {
                    add_unicode_bom = false;
                }
            }

        });
        bom_panel.add(add_unicode_bom_checkbox);

        // Panels are stacked top to bottom in this order beneath the subset folder panel added
        // earlier.
        full_panel.add(load_db_panel);
        full_panel.add(sab_panel);
        full_panel.add(t_panel);
        full_panel.add(unicode_panel);
        full_panel.add(mth_panel);
        full_panel.add(md5_panel);
        full_panel.add(bom_panel);

        // Putting the stacked panels in the NORTH of a BorderLayout keeps them at their preferred
        // height at the top instead of stretching them to fill a taller tab.
        JPanel wrapper_panel = new JPanel(new BorderLayout());
        wrapper_panel.add(full_panel, BorderLayout.NORTH);
        return wrapper_panel;
    }

    /**
     * Restore GUI elements to the defaults settings.
     */
    public void resetToDefaults() {
        // ignore_events is raised first so that nothing triggered while flags are replaced records
        // a change; fireDataChanged is still called once up front so listeners see a single change
        // before every option is overwritten.
        ignore_events = true;
        fireDataChanged();
        // This local variable shadows the default_config field, so the reset reads the GUI's
        // current application configuration and leaves the field unchanged.
        ApplicationConfiguration default_config = MMSToolkit.getGui().
                getApplicationConfiguration();
        // new Integer throws NumberFormatException if max_field_length is missing or not numeric,
        // leaving ignore_events raised. A missing boolean key becomes false, since new
        // Boolean(null) is false; only a case-insensitive true gives true.
        max_field_length = (new Integer(default_config.getProperty(this,
                "max_field_length"))).intValue();
        truncate = (new Boolean(default_config.getProperty(this,
                                "truncate"))).booleanValue();
        versioned_output = (new Boolean(default_config.getProperty(this, "versioned_output"))).booleanValue();
        remove_unicode = (new Boolean(default_config.getProperty(this,
                "remove_utf8"))).booleanValue();
        add_unicode_bom = (new Boolean(default_config.getProperty(this,
                "add_unicode_bom"))).booleanValue();
        calculate_md5s = (new Boolean(default_config.getProperty(this,
                "calculate_md5s"))).booleanValue();
        remove_mth_only = (new Boolean(default_config.getProperty(this,
                "remove_mth_only"))).booleanValue();
        write_oracle = (new Boolean(default_config.getProperty(this,
                                "write_oracle"))).booleanValue();
        write_mysql = (new Boolean(default_config.getProperty(this,
                "write_mysql"))).booleanValue();
        no_mrcxt_file = (new Boolean(default_config.getProperty(this,
                "no_mrcxt_file"))).booleanValue();
        // Only fields change here; the widgets show the new values once setPanelSelections runs.
        ignore_events = false;
    }

    /**
     *
     * Show advanced options (native GUI elements)
     *
     * Does nothing as there are none.
     */
	public void showOptions() {
		// does nothing for this class
	}

	/**
	 * Return true true if this GUIConfigurable object has advanced options.
	 *
	 * Used to control display of (native GUI) advanced options button.
	 *
	 * @return boolean
	 */
    public boolean hasAdvancedOptions() {
		// Kept false to match showOptions, which has nothing to show.
		return false;
	}

    /**
     *
     * Get the JPanel representation of this object's
     * convenient access to Help.
     *
     * Implements the GUIConfigurable interface.
     *
	 * @return JPanel
	 */
	public JPanel getHelpPanel() {
        // The help HTML is loaded as a resource through this class's own loader.
        return SwingToolkit.getPanelForHTML((this.getClass().getClassLoader()).
                                            getResource("config/OutputOptionsHelp.html"));
    }

    /**
     * Set the GUI panel elements to values describing
     * this object's current state.
     *
     * Implements the GUIConfigurable interface.
     */
	public void setPanelSelections() {
        // ignore_events stays raised for the whole update. setText on the length field would
        // otherwise reach IntegerDocumentListener and record a change; setSelected on a JCheckBox
        // fires no ActionEvent, so the checkbox listeners are not reached by these calls.
        ignore_events = true;
        max_length_text_field.setText((new Integer(max_field_length)).
                                      toString());
        if (versioned_output) {
            versioned_button.setSelected(true);
        }
        else {
            versioned_button.setSelected(false);
        }
        if (truncate) {
            truncation_button.setSelected(true);
        }
        else {
            truncation_button.setSelected(false);
        }
        if (remove_unicode) {
            remove_unicode_checkbox.setSelected(true);
        }
        else {
            remove_unicode_checkbox.setSelected(false);
        }
        if (add_unicode_bom) {
            add_unicode_bom_checkbox.setSelected(true);
        }
        else {
            add_unicode_bom_checkbox.setSelected(false);
        }
        if (calculate_md5s) {
            calculate_md5s_checkbox.setSelected(true);
        }
        else {
            calculate_md5s_checkbox.setSelected(false);
        }
        if (remove_mth_only) {
            remove_mth_only_checkbox.setSelected(true);
        }
        else {
            remove_mth_only_checkbox.setSelected(false);
        }
        if (write_oracle) {
            write_oracle_load_checkbox.setSelected(true);
        }
        else {
            write_oracle_load_checkbox.setSelected(false);
        }
        if (write_mysql) {
            write_mysql_load_checkbox.setSelected(true);
        }
        else {
            write_mysql_load_checkbox.setSelected(false);
        }

        // The folder text comes from user_config, the only place the subset directory is kept.
        sd_field.setText(user_config.getSubsetDirectory());
        ignore_events = false;
    }

    /**
     * Implements the GUIConfigurable interface.
     *
     * Checks that the subset folder exists and is writable,
     * offering to create it if it is missing.
     */
    public boolean validate() {
        // An existing writable folder is accepted at once. For a missing folder the user is asked
        // whether to create it; on consent the absolute path is stored in user_config and the
        // folder is made with all missing parents. Each refusal or failure records a reason in
        // validate_msg and returns false.
        File subset_directory = new File(user_config.getSubsetDirectory());
        if (subset_directory.exists() && subset_directory.canWrite()) {
            return true;
        }
        else if (!subset_directory.exists()) {
            if (MMSToolkit.confirmRequest(MMSToolkit.getGui(),
                                          "The subset folder\n " +
                                          subset_directory + " \n does not exist.\n" +
                                          "Would you like to create a subset folder\n " +
                                          "with this path?")) {
                // The absolute path is stored before mkdirs runs, so user_config keeps the
                // absolute form even when creation then fails.
                user_config.setSubsetDirectory(subset_directory.getAbsolutePath());
                boolean success = subset_directory.mkdirs();
                if (success) {
                    return true;
                }
                else {
                    validate_msg =
                            "There was a problem creating the directory,\nplease try a different directory.";
                    return false;
                }
            }
            else {
                validate_msg = "The subset folder\n " + subset_directory + " \n does not exist.\n" +
                        "Please choose another subset folder.";
                return false;
            }
        }
        else if (!subset_directory.canWrite()) {
            validate_msg = "The subset folder\n " + subset_directory + " \nis write protected.\n" +
                    "Please choose another subset folder.";
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Implements the GUIConfigurable interface.
     *
     * Included as a candidate callback method only.
     */
    public String getValidateMessage() {
        return "";
    }

    /**
     * Implements the GUIConfigurable interface.
     *
     * @return String[] - messages
     */
	public String[] getValidationErrors() {
		// Wraps the validation message in a one-element array, so the array is never empty.
		return new String[] {getValidateMessage()};
	}

    /**
     * Implements the GUIConfigurable interface.
     *
	 * Reserved method.
	 *
	 * @return String[]
	 */
	public String[] getValidationWarnings() {
		return new String[] {};
	}

    /**
     * Implements the GUIConfigurable interface.
     *
	 * Reserved method.
	 *
	 * @return GUIConfigurable
	 */
	public GUIConfigurable getGUIConfigurableForValidationFailure() {
		return null;
	}

    /**
     * Get the color used to visually identify this
     * GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * @return Color
     */
    public Color getColor() {
        // A darker green than the standard Color.green, derived by Color.darker.
        return Color.green.darker();
    }

    /**
     * Get a long description of the tab.
     *
     * Implements the GUIConfigurable interface.
     *
     * @return String
     */
    public String getTabDescription() {
        return "Select data output options to customize the subset and create additional files if desired.  See Help for more information.\n\n" +
                "Users may proceed to the other Options tabs in any order by clicking on the tabs across the top of the screen or by clicking \"Done\" on the File bar and selecting \"Begin Subset\".";
    }

    /**
     * Get the fully-qualified properties for this GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * @return Properties
     */
    public Properties getProperties() {
        // Keys match those read by setProperties and resetToDefaults. remove_unicode is saved
        // under remove_utf8, and subset_dir comes from user_config rather than a field of this
        // class.
        Properties p = new Properties();
        p.setProperty("versioned_output", String.valueOf(versioned_output));
        p.setProperty("truncate", String.valueOf(truncate));
        p.setProperty("remove_utf8", String.valueOf(remove_unicode));
        p.setProperty("add_unicode_bom", String.valueOf(add_unicode_bom));
        p.setProperty("calculate_md5s", String.valueOf(calculate_md5s));
        p.setProperty("remove_mth_only", String.valueOf(remove_mth_only));
        p.setProperty("max_field_length", String.valueOf(max_field_length));
        p.setProperty("subset_dir", user_config.getSubsetDirectory());
        p.setProperty("write_oracle", String.valueOf(write_oracle));
        p.setProperty("write_mysql", String.valueOf(write_mysql));
        p.setProperty("no_mrcxt_file", String.valueOf(no_mrcxt_file));
        return p;
    }

    /**
     * Set the properties for this GUIConfigurable object.
     *
     * Implements the GUIConfigurable interface.
     *
     * @param p Properties
     */
    public void setProperties(Properties p) {
        // Only keys present in p change state, so a partial set leaves other options as they were.
        // Booleans are true only for a case-insensitive true. A non-numeric max_field_length
        // throws NumberFormatException after the options before it are applied and before
        // subset_dir and the database flags are. The widgets are not touched; setPanelSelections
        // shows the new values.
        if (p.containsKey("versioned_output")) {
            versioned_output =  (new Boolean(p.getProperty("versioned_output")))
                    .booleanValue();
        }
        if (p.containsKey("truncate")) {
            truncate = (new Boolean(p.getProperty("truncate"))).booleanValue();
        }
        if (p.containsKey("remove_utf8")) {
            remove_unicode = (new Boolean(p.getProperty("remove_utf8")))
                    .booleanValue();
        }
        if (p.containsKey("add_unicode_bom")) {
            add_unicode_bom = (new Boolean(p.getProperty("add_unicode_bom")))
                    .booleanValue();
        }
        if (p.containsKey("calculate_md5s")) {
            calculate_md5s = (new Boolean(p.getProperty("calculate_md5s")))
                    .booleanValue();
        }
        if (p.containsKey("remove_mth_only")) {
            remove_mth_only = (new Boolean(p.getProperty("remove_mth_only")))
                    .booleanValue();
        }
        if (p.containsKey("max_field_length")) {
            max_field_length = (new Integer(p.getProperty("max_field_length")))
                    .intValue();
        }
        if (p.containsKey("subset_dir")) {
            // The folder is stored in user_config, where validate, getProperties and close read
            // it.
            user_config.setSubsetDirectory(p.getProperty("subset_dir"));
        }
        if (p.containsKey("write_oracle")) {
            write_oracle = (new Boolean(p.getProperty("write_oracle")))
                    .booleanValue();
        }
        if (p.containsKey("write_mysql")) {
            write_mysql = (new Boolean(p.getProperty("write_mysql")))
                    .booleanValue();
        }
        if (p.containsKey("no_mrcxt_file")) {
            no_mrcxt_file = (new Boolean(p.getProperty("no_mrcxt_file")))
                    .booleanValue();
        }
    }

    /**
     * Has data changed for this object.
     *
     * Implements the GUIConfigurable interface.
     */
    public boolean hasDataChanged() {
        // Reflects fireDataChanged and fireNotUndoableDataChanged since the last reset.
        return data_changed;
    }

    /**
     * Special-handling for subset begin (and, eventually, end)
     *
     * Implements the GUIConfigurable interface,
     *
     * Included as as candidate callback method only.
     */
    public void beginSubsetContent() {
    }

    /**
     * Special-handling for subset begin (and, eventually, end)
     *
     * Implements the GUIConfigurable interface,
     *
     * Included as as candidate callback method only.
     */
    public void endSubsetContent() {
    }
    /**
     * Special-handling for CuiList start-up (and, eventually, tear-down)
     *
     * Implements the GUIConfigurable interface,
     *
     * Included as as candidate callback method only.
     */
    public void beginInitializeCuiList() {
    }

    /**
     * Special-handling for CuiList start-up (and, eventually, tear-down)
     *
     * Implements the GUIConfigurable interface,
     *
     * Included as as candidate callback method only.
     */
    public void endInitializeCuiList() {
    }

    /**
     * Set data changed status on the current object as necessary.
     *
     * Implements the GUIConfigurable interface,
     */
	public void setDataChanged(boolean b) {
		// Sets the flag directly without notifying listeners.
		data_changed = b;
	}
/**
 * Set data changed status on the current object as necessary.
 *
 * Implements the GUIConfigurable interface,
 */
	public void resetDataChanged() {
		// Clears the flag without notifying listeners.
		data_changed = false;
	}
	
	/**
	 * Enable a DataChangeListener to be notified of any changes 
     * on this GUIConfigurable object.
     * 
     * Implements the GUIConfigurable interface,
     * 
	 * @param dcl DataChangeListener
	 */
	public void addDataChangeListener(DataChangeListener dcl){
		// Listeners are notified by fireDataChanged, whose callers run before a flag is changed.
		listeners.add(dcl);
	}

	/**
	 * Remove a DataChangeListener.
     * 
     * Implements the GUIConfigurable interface,
	 * 
	 * @param dcl DataChangeListener
	 */
	public void removeDataChangeListener(DataChangeListener dcl){
		// Removes the first matching entry only.
		listeners.remove(dcl);
	}

    // ----------- end of GUIConfigurable implementations ------------------------

    // ----------- MetamorphoSysOutputStream implementations ------------------------
    /**
     * Open the output stream.
     */
    public void open(String mr_dir)
            throws IOException {
        // Context availability comes from the input stream and overrides any saved no_mrcxt_file
        // value. The chosen target_files list is later walked by every load script writer, so
        // MRCXT gets a control file, table, index and load step only when the input has full
        // context data.
        no_mrcxt_file = !user_config.getInputStream().hasFullContextData();
        if (no_mrcxt_file) {
            target_files = new String[] {"MRATX", "MRCOC", "MRCOLS", "MRCON", "MRCUI", "MRDEF", "MRFILES", 
                            "MRRANK", "MRREL", "MRSAB", "MRSAT", "MRSO", "MRSTY", "MRXNS.ENG", "MRXNW.ENG"};            
        } else {
            target_files = new String[] {"MRATX", "MRCOC", "MRCOLS", "MRCON", "MRCUI", "MRCXT", 
                                        "MRDEF", "MRFILES", "MRRANK", "MRREL", "MRSAB", "MRSAT", 
                                        "MRSO", "MRSTY", "MRXNS.ENG", "MRXNW.ENG"};
        }
        // The superclass is opened only after target_files is chosen.
        super.open(mr_dir);
        // A fresh map for every open, so digests from one run never carry into the next.
        mrfiles_to_md5s = new HashMap();
    }

    public void setCandidateAmbiguousStringIdentifiers(String[] suis) {
        // Seeds ambig_suis through the shared helper in RichMRMetamorphoSysOutputStream;
        // writeConcept later records subset CUIs against these candidates.
        RichMRMetamorphoSysOutputStream.setCandidates(ambig_suis, suis);
    }

    public void setCandidateAmbiguousTermIdentifiers(String[] luis) {
        // Seeds ambig_luis the same way for LUIs.
        RichMRMetamorphoSysOutputStream.setCandidates(ambig_luis, luis);
    }

    public void writeConcept(Concept concept)
            throws IOException {
        // Ambiguity is noted from the concept as it arrives, before super.writeConcept runs.
        RichMRMetamorphoSysOutputStream.noteAmbiguous(ambig_suis, ambig_luis, concept);
        super.writeConcept(concept);
    }

    /**
     * Writes MRSAB, MRRANK and MRCUI (CUI1|VER|REL|CUI2|: the retired CUIs whose mapping stays
     * in the subset).
     */
    public void writeReleaseMetadata(ReleaseMetadata release_metadata)
            throws IOException {
        // Every row goes through printLine, so with MD5s on these lines feed the per-file digests.
        // MRSAB and MRRANK rows are built by RichMRMetamorphoSysOutputStream helpers; precedence
        // order comes from the release metadata.
        SourceMetaDescription[] sabs = release_metadata.getSourceMetadata();
        for (int i = 0; i < sabs.length; i++) {
            printLine(RichMRMetamorphoSysOutputStream.mrsabRow(sabs[i]), "MRSAB");
        }
        List ranks = RichMRMetamorphoSysOutputStream.mrrankRows(
                release_metadata.getSourceTermTypePrecedence());
        for (int i = 0; i < ranks.size(); i++) {
            printLine((String) ranks.get(i), "MRRANK");
        }
        ConceptMapping[] mappings = release_metadata.getConceptMappings();
        for (int i = 0; i < mappings.length; i++) {
            ConceptMapping m = mappings[i];
            // A mapping whose CUI2 is non-empty is written only if inCurrentSubset reports it in
            // the subset; a mapping with a null or empty CUI2 is always written.
            if (m.getCui2() != null && m.getCui2().length() > 0 && !m.inCurrentSubset()) {
                continue;
            }
            // Rows follow CUI1|VER|REL|CUI2| with a trailing bar; a null relation becomes an empty
            // field. Close later replaces this file's digest entry with one computed from the
            // finished file.
            printLine(m.getCui1() + "|" + m.getLastReleaseVersion() + "|"
                    + (m.getRel() == null ? "" : m.getRel().toString()) + "|"
                    + m.getCui2() + "|", "MRCUI");
        }
    }

    /**
     * Close the output stream.
     */
    public void close()
            throws IOException {
        // The AMBIG files are written before super.close and read back from disk by the MD5 step
        // at the end.
        writeAmbiguous(ambig_suis, "AMBIG.SUI");
        writeAmbiguous(ambig_luis, "AMBIG.LUI");
        super.close();
        try {
            // Runs after super.close so the release data file is written once the other output is
            // finished.
            MMSToolkit.writeReleaseDatFile(mr_dir);
            // The load scripts take column types and sizes from the configuration statistics and
            // the file list from target_files, and are written into mr_dir next to the data files.
            if (write_oracle) {
                writeOracleLoadScripts();
            }
            if (write_mysql) {
                writeMysqlLoadScripts();
            }
        }
        catch (IOException ie) {
            throw ie;
        }

        // One README for either database option, copied from a resource into mr_dir.
        if (write_oracle || write_mysql) {
            MMSToolkit.copyResourceToFile((InputStream) (this.getClass().getClassLoader()).
                                      getResource("config/README_DB.txt").
                                      getContent(),
                                      "README_DB.txt", mr_dir);
        }
        // The listing goes into the subset directory from user_config rather than mr_dir. Entries
        // for files written through printLine finish their running digests here, and every entry
        // is turned into a line of the form MD5 (name) = hex before sorting.
        if (calculateMD5s()) {
            BufferedWriter log = null;
            try {
                log = new BufferedWriter(new FileWriter(new File(user_config.
                        getSubsetDirectory(), "mmsys.md5")));
            }
            catch (Exception e) {
                e.printStackTrace();
                MMSToolkit.reportError("Exception opening mmsys.md5: " +
                        e.getMessage(), true);
            }
            // add the md5s of files not written line by line through printLine
            try {
                // md5CrossPlatform reads each finished file; each put replaces any MessageDigest
                // that printLine had started under the same name, such as MRCUI.
                mrfiles_to_md5s.put("MRCUI", SystemToolkit.md5CrossPlatform(new File(mr_dir, "MRCUI")));
                mrfiles_to_md5s.put("MRATX", SystemToolkit.md5CrossPlatform(new File(mr_dir, "MRATX")));
                mrfiles_to_md5s.put("AMBIG.LUI", SystemToolkit.md5CrossPlatform(new File(mr_dir, "AMBIG.LUI")));
                mrfiles_to_md5s.put("AMBIG.SUI", SystemToolkit.md5CrossPlatform(new File(mr_dir, "AMBIG.SUI")));
                mrfiles_to_md5s.put("MRCOLS", SystemToolkit.md5CrossPlatform(new File(mr_dir, "MRCOLS")));
                mrfiles_to_md5s.put("MRFILES", SystemToolkit.md5CrossPlatform(new File(mr_dir, "MRFILES")));
            }
            catch (NoSuchAlgorithmException ne) {
                ne.printStackTrace();
            }
            // Each value is either a MessageDigest, finished with digest(), or the string from
            // md5CrossPlatform; both yield lines such as MD5 (MRCON) = followed by hex text, one
            // per map key.
            String[] md5_strings = new String[mrfiles_to_md5s.keySet().size()];
            int i = 0;
            Iterator iter = mrfiles_to_md5s.keySet().iterator();
            while (iter.hasNext()) {
                String file_name = (String) iter.next();
                Object value = mrfiles_to_md5s.get(file_name);
                if (value instanceof MessageDigest) {
                    md5_strings[i++] = new StringBuffer().append("MD5 (").
                                       append(file_name).append(") = "). append(SystemToolkit.toHexString((((MessageDigest) value).digest()))).toString();
                }
                else {
                    md5_strings[i++] = new StringBuffer().append("MD5 (").
                            append(file_name).append(") = "). append(value.toString()).toString();
                }
            }
            // Every line starts with the same MD5 ( prefix, so sorting the complete lines orders
            // them by file name.
            Arrays.sort(md5_strings);
            for (int j = 0; j < md5_strings.length; j++) {
                log.write(md5_strings[j]);
                log.newLine();
            }
            log.close();
        }
    }

    // ------ Superclass and Interface API methods ---------------------

    protected boolean isLuiSuppressible(String lui, Atom[] atoms) {
        // A LUI counts as suppressible only when each atom carrying it is suppressible; the first
        // matching atom that is not suppressible returns false. If no atom carries the LUI,
        // including an empty array, the result is true.
        for (int i = 0; i < atoms.length; i++) {
            if (lui.equals(atoms[i].getLui()) && !(isSuppressible(atoms[i]))) {
                return false;
            }
        }
        return true;
    }

    private boolean isSuppressible(Atom atom) {
        // Decided by the atom's suppress abbreviation: Y and E are suppressible, N is not, and O
        // defers to the user's choice for that source term type. An atom with no suppress value,
        // no term type, or any other abbreviation is treated as not suppressible.
        if (atom.getSuppress() == null || atom.getTermType() == null) {
            return false;
        }
        else if (atom.getSuppress().getAbbreviation().equals("Y")) {
            return true;
        }
        else if (atom.getSuppress().getAbbreviation().equals("N")) {
            return false;
        }
        else if (atom.getSuppress().getAbbreviation().equals("E")) {
            return true;
        }
        else if (atom.getSuppress().getAbbreviation().equals("O")) {
            // The source term type is found in the application configuration by the source's RSAB
            // and the term type abbreviation; if either is missing or no match exists, the atom is
            // not suppressible.
            SourceTermType stty = null;
            if (atom.getSource() != null && atom.getTermType() != null) {
                stty = default_config.getSourceTermType(atom.getSource().
                        getRsab(), atom.getTermType().getAbbreviation());
            }
            if (stty != null) {
                return user_config.isSourceTermTypeSuppressed(stty);
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Definitions are changed on the concept itself before super.writeMRDEF writes it. Truncation
     * runs first and the extended character check reads the possibly shortened text, so a
     * character that lay beyond the cut no longer causes the definition to be removed.
     */
    protected void writeMRDEF(Concept concept)
            throws IOException {
        Definition[] definitions = concept.getDefinitions();
        if (truncate || remove_unicode) {
            for (int i = 0; i < definitions.length; i++) {
                if (truncate) {
                    String def = definitions[i].getDef();
                    // Example with max_field_length 4000: a 5000-character definition is cut to
                    // its first 3986 characters, then back to the last space, then ...[truncated]
                    // is appended, so the result is at most 4000 characters.
                    if (def.length() > max_field_length) {
                        def = truncate(def, max_field_length);
                    }
                    // setDef is called even for values that were not shortened, writing back the
                    // same text.
                    definitions[i].setDef(def);
                }
                if (remove_unicode) {
                    String def = definitions[i].getDef();
                    if (MMSToolkit.containsUnicode(def)) {
                        concept.removeDefinition(definitions[i]);
                    }
                }
            }
        }
        super.writeMRDEF(concept);
    }

    /**
     * Same steps as writeMRDEF applied to attribute values: shorten in place first, then remove
     * attributes whose possibly shortened value contains extended characters, then let the
     * superclass write what remains.
     */
    protected void writeMRSAT(Concept concept)
            throws IOException {
        Attribute[] attributes = concept.getAttributes();
        if (truncate || remove_unicode) {
            for (int i = 0; i < attributes.length; i++) {
                if (truncate) {
                    String atv = attributes[i].getAtv();
                    // Only values longer than the bound are passed to truncate, which keeps
                    // truncate's substring inside the string.
                    if (atv.length() > max_field_length) {
                        atv = truncate(atv, max_field_length);
                    }
                    attributes[i].setAtv(atv);
                }
                if (remove_unicode) {
                    String atv = attributes[i].getAtv();
                    if (MMSToolkit.containsUnicode(atv)) {
                        concept.removeAttribute(attributes[i]);
                    }
                }
            }
        }
        super.writeMRSAT(concept);
    }

    protected void writeMRCXT(Concept concept)
            throws IOException {
		// With no_mrcxt_file set nothing is written, not even through the superclass, matching its
		// absence from target_files.
		if (!no_mrcxt_file) {
            Context[] contexts = concept.getContexts();
            // With removal on, a whole context is dropped when the string of any member's related
            // atom contains extended characters.
            if (remove_unicode) {
                for (int i = 0; i < contexts.length; i++) {
                    ContextMember[] context_members = contexts[i].
                            getContextMembers();
                    for (int j = 0; j < context_members.length; j++) {
                        String str = context_members[j].getRelatedAtom().getStr();
                        if (MMSToolkit.containsUnicode(str)) {
                            concept.removeContext(contexts[i]);
                        }
                    }
                }
            }
            super.writeMRCXT(concept);
        }
    }

    public void writeIndexEntry(IndexEntry ie)
            throws IOException {
        // An entry is passed on unless removal is on and its value contains extended characters.
        if (!remove_unicode || !MMSToolkit.containsUnicode(ie.getValue())) {
            super.writeIndexEntry(ie);
        }
    }

    /**
     * A digest for a file is created on its first line and updated before the superclass writes,
     * with the UTF-8 bytes of the line plus md5_lt. Any exception here, such as an absent MD5
     * algorithm or a null map before open, is printed and the line is still written.
     */
    protected void printLine(String line, String file_name)
            throws IOException {
        if (calculateMD5s()) {
            try {
                if (!mrfiles_to_md5s.containsKey(file_name)) {
                    mrfiles_to_md5s.put(file_name,
                            MessageDigest.getInstance("MD5"));
                }
                MessageDigest md5 = (MessageDigest) mrfiles_to_md5s.get(
                        file_name);
                md5.update(line.getBytes("UTF-8"));
                md5.update(md5_lt);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.printLine(line, file_name);
    }

    /**
     * Exposes the extended character option to callers.
     */
    public boolean removeUnicode() {
        return remove_unicode;
    }

    /**
     * Exposes the MTH only option to callers.
     */
    public boolean removeMTHOnlyConcepts() {
        return remove_mth_only;
    }

    /**
     * Also read by printLine and close to decide whether digests are kept and the listing is
     * written.
     */
    public boolean calculateMD5s() {
        return calculate_md5s;
    }


    // ------ Internal methods ---------------------

    private String truncate(String str, int length) {
        // 15 because we will append the total of 14 characters "...[truncated]"
        // to the end of the computed (length - 14) substring
        if (length < 15) {
            // Limits below 15 cannot hold the 14-character marker plus text, so the string is
            // returned unchanged.
            return str;
        }
        else {
            // Example with length 4000: the first 3986 characters are kept; if the last space sits
            // at index 3980 the text is cut to 3980 characters, and the marker brings it to 3994.
            // Without any space the result is 3986 plus 14, exactly 4000.
            str = str.substring(0, length - 14);
            int space_index = str.lastIndexOf(" ");
            if (space_index != -1) {
                str = str.substring(0, space_index);
            }
            str = str + "...[truncated]";
            return str;
        }
    }

    /**
     * Each listener receives its own new DataChangeEvent with this object as source, then
     * data_changed is set. Callers run this before changing a value, so listeners observe the
     * state as it was before the change.
     */
    protected void fireDataChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ( (DataChangeListener) listeners.get(i)).dataChanged(new
                    DataChangeEvent(this));
        }
        data_changed = true;
    }

    /**
     * Marks a change without notifying any listener.
     */
    protected void fireNotUndoableDataChanged() {
        data_changed = true;
    }

    protected BufferedWriter openTargetFile(String name)
            throws IOException {
        // Script and control files ending in .x, .ctl, .sql, .csh or .bat are opened directly in
        // mr_dir through UTF8OutputStreamWriter with a buffer of 262144 characters; every other
        // name, including the AMBIG files, is opened by the superclass.
        if (name.endsWith(".x") || name.endsWith(".ctl") ||
            name.endsWith(".sql") || name.endsWith(".csh") ||
            name.endsWith(".bat")) {
            FileOutputStream fos = new FileOutputStream(new File(mr_dir, name));
            return new BufferedWriter(new UTF8OutputStreamWriter(fos, false),
                                      262144);
        }
        else {
            return super.openTargetFile(name);
        }
    }

    /**
     * Writes a control file for each target file, each MRXW.<language> file and both AMBIG files,
     * then one populate script, the table SQL, the index SQL and a copied mrconso_oracle.sql, all
     * into mr_dir.
     */
    private void writeOracleLoadScripts()
            throws IOException {
        for (int i = 0; i < target_files.length; i++) {
            writeOracleCtlFile(target_files[i]);
        }

        //ctl files for the MRXW.* file(s)
        List languages = Language.getLanguagesAsList();
        // Sorting the languages gives the control files and every later script step a fixed order.
        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            String base_file = "MRXW." +
                    ( (Language) languages.get(i)).getAbbreviation();
            writeOracleCtlFile(base_file);
        }
        writeOracleCtlFile("AMBIG.SUI");
        writeOracleCtlFile("AMBIG.LUI");

        //populate_oracle_db.csh or populate_oracle_db.bat
        String script_type = System.getProperty("script_type");
        // script_type is read from a system property. If it is absent the error is shown without
        // stopping and the value becomes empty, which selects the csh script, since only the exact
        // value .bat selects the batch file.
        if (script_type == null) {
            MMSToolkit.reportError(MMSToolkit.getGui(),
                                   "Expected command line parameter \"-Dscript_type\" missing.\nCannot create load script.",
                                   false);
            script_type = "";
        }
        if (!script_type.equals(".bat")) {
            writePopulateOracleCshFile();
        }
        else {
            writePopulateOracleBatFile();
        }

        //oracle_tables.sql
        writeOracleTablesFile();

        //oracle_indexes.sql
        writeOracleIndexesFile();

        //mrconso_oracle.sql
        MMSToolkit.copyResourceToFile((InputStream) (this.getClass().getClassLoader()).
                                      getResource("config/mrconso_oracle.sql").
                                      getContent(), "mrconso_oracle.sql",
                                      mr_dir);
    }

    private void writeOracleCtlFile(String file_name)
            throws IOException {
        // A dot is replaced because it is not allowed in the table name; for example MRXNS.ENG
        // gives MRXNS_ENG.ctl, which loads MRXNS_ENG.dat into table MRXNS_ENG. The populate script
        // renames each data file to that .dat name before running the loader.
        String revised_file_name = file_name.replace('.', '_');
        // dot is not a valid db object name
        BufferedWriter target = openTargetFile(revised_file_name + ".ctl");
        target.write("options (direct=true)");
        target.newLine();
        target.write("load data");
        target.newLine();
        // The record terminator is given in hex: the fixed 7c prefix followed by the hex of the
        // platform line separator from lineTerminatorToHex, so on a system whose separator is a
        // line feed the clause ends 7c0a.
        target.write("infile '" + revised_file_name +
                     ".dat' \"str X'7c");
        target.write(lineTerminatorToHex());
        target.write("'\"");
        target.newLine();
        target.write("badfile '" + revised_file_name + ".bad'");
        target.newLine();
        target.write("discardfile '" + revised_file_name + ".dsc'");
        target.newLine();
        target.write("truncate");
        target.newLine();
        target.write("into table " + revised_file_name);
        target.newLine();
        target.write("fields terminated by '|'");
        target.newLine();
        target.write("trailing nullcols");
        target.newLine();
        target.write("(");

        // get ColumnStatistics[] from the configuration
        FileStatistics fs = config.getFileStatistics(file_name);
        // Column names, order and types come from the statistics read from mrcolsfiles.dat for
        // this file name.
        ColumnStatistics[] col_stats = fs.getAllColumnStatistics();
        for (int i = 0; i < col_stats.length; i++) {
            String type = getOracleCtlType(col_stats[i].getDataType());
            target.write(col_stats[i].getColumnName() + "\t" + type);
            // A comma and line break follow every column except the last, so the list closes
            // cleanly before the final parenthesis.
            if (i != col_stats.length - 1) {
                target.write(",");
                target.newLine();
            }
        }
        target.write("");
        target.newLine();
        target.write(")");
        target.close();
    }

    /**
     * Maps a SQL column type to a loader field type: char and varchar keep any size as char(n)
     * with a (0) size dropped, integer becomes integer external, numeric becomes float external,
     * and any other type passes through unchanged. Examples: varchar(100) gives char(100), char(0)
     * gives char.
     */
    private String getOracleCtlType(String sql_type) {
        String size_suffix = "";
        if (sql_type.indexOf('(') != -1) {
            size_suffix = sql_type.substring(sql_type.indexOf('('));
            if (size_suffix.equals("(0)")) {
                size_suffix = "";
            }
        }
        if (sql_type.startsWith("char") || sql_type.startsWith("varchar")) {
            sql_type = "char" + size_suffix;
        }
        else if (sql_type.equals("integer")) {
            sql_type = "integer external";
        }
        else if (sql_type.startsWith("numeric")) {
            sql_type = "float external";
        }
        return sql_type;
    }

    private void writeOracleTablesFile()
            throws IOException {
        // Tables are written in the same order as the control files: target files, sorted language
        // files, then the two AMBIG files.
        BufferedWriter tables_sql = openTargetFile("oracle_tables.sql");
        for (int i = 0; i < target_files.length; i++) {
            writeOracleSqlTable(target_files[i], tables_sql);
        }
        List languages = Language.getLanguagesAsList();
        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            String base_file = "MRXW." +
                    ( (Language) languages.get(i)).getAbbreviation();
            writeOracleSqlTable(base_file, tables_sql);
        }
        writeOracleSqlTable("AMBIG.SUI", tables_sql);
        writeOracleSqlTable("AMBIG.LUI", tables_sql);
        tables_sql.close();
    }

    private void writeOracleIndexesFile()
            throws IOException {
        // Target files take their columns from files_to_index_fields; each MRXW.<language> table
        // gets one index on WD, and the AMBIG files use their own entries.
        BufferedWriter target = openTargetFile("oracle_indexes.sql");
        for (int i = 0; i < target_files.length; i++) {
            writeOracleIndexesForTable(target_files[i], target,
                                       (List) files_to_index_fields.get(target_files[i]));
        }
        List languages = Language.getLanguagesAsList();
        Collections.sort(languages);
        Object[] indexes_indexes = { "WD" };
        for (int i = 0; i < languages.size(); i++) {
            String base_file = "MRXW." +
                    ( (Language) languages.get(i)).getAbbreviation();
            writeOracleIndexesForTable(base_file, target,
                                       Arrays.asList(indexes_indexes));
        }
        writeOracleIndexesForTable("AMBIG.SUI", target,
                                   (List) files_to_index_fields.get("AMBIG.SUI"));
        writeOracleIndexesForTable("AMBIG.LUI", target,
                                   (List) files_to_index_fields.get("AMBIG.LUI"));
        target.close();
    }

    private void writeOracleSqlTable(String file_name, BufferedWriter target)
            throws IOException {
        // Each table is dropped and then recreated, with dots in the name replaced by underscores.
        String revised_file_name = file_name.replace('.', '_');
        // dot is not a valid db object name
        target.write("DROP TABLE " + revised_file_name + ";");
        target.newLine();
        target.write("CREATE TABLE " + revised_file_name + " (");
        target.newLine();

        // get ColumnStatistics[] from the configuration
        FileStatistics these_stats = config.getFileStatistics(file_name);

        ColumnStatistics[] col_stats = these_stats.getAllColumnStatistics();
        for (int i = 0; i < col_stats.length; i++) {
            String type = col_stats[i].getDataType();
            // varchar sizes above 4000 are capped; for example varchar(6000) becomes
            // varchar2(4000), and the next step turns varchar(50) into varchar2(50).
            if (type.startsWith("varchar(")
                && Integer.valueOf(type.substring(type.indexOf('(') + 1,
                                                  type.indexOf(')'))).intValue() >
                4000) {
                type = "varchar2(4000)";
            }
            if (type.startsWith("varchar")) {
                type = "varchar2" + type.substring(type.indexOf('('));
            }
            target.write("    " + col_stats[i].getColumnName() + "\t" + type);
            // A column whose shortest observed value has nonzero length is declared NOT NULL; a
            // column that held empty values stays nullable.
            if (col_stats[i].getMinLength() != 0) { // empty strings are ok.
                target.write(" NOT NULL");
            }
            if (i != col_stats.length - 1) {
                target.write(",");
                target.newLine();
            }
        }
        target.newLine();
        target.write(")");
        target.newLine();
        target.write("PCTFREE 10 PCTUSED 80");
        target.newLine();
        // Initial storage is the file's byte count capped at 1073741824 bytes; a 3 GB file gets
        // INITIAL 1073741824, while a 5 MB file gets its own size.
        long initial = these_stats.getByteCount();
        if (initial > 1073741824L) { // 1 Gig
            initial = 1073741824L;
        }
        target.write("STORAGE (INITIAL " + initial + " NEXT 100M PCTINCREASE 0);");
        target.newLine();
        target.newLine();
    }

    /**
     * For each listed column emits DROP INDEX then CREATE INDEX named X_<table>_<column>; a comma
     * in a multi-column entry becomes an underscore in the name but stays a comma in the column
     * list. A null list means the table gets no indexes.
     */
    private void writeOracleIndexesForTable(String table_name,
                                            BufferedWriter target, List dex) throws IOException {
        String revised_table_name = table_name.replace('.', '_');
        if (dex == null) {
            return;
        }
        ArrayList indexes = new ArrayList(dex);
        for (int i = 0; i < indexes.size(); i++) {
            target.newLine();
            target.write("DROP INDEX X_" + revised_table_name + "_" +
                         ( (String) indexes.get(i)).replace(',', '_') + ";");
            target.newLine();
            target.write("CREATE INDEX X_" + revised_table_name + "_" +
                         ( (String) indexes.get(i)).replace(',', '_') + " ON " +
                         revised_table_name + "(" + indexes.get(i) + ")");
            target.newLine();
            target.write("PCTFREE 10 STORAGE (INITIAL 10M NEXT 10M)");
            target.newLine();
            target.write("COMPUTE STATISTICS;");
            target.newLine();
        }
    }

    private void writePopulateOracleCshFile()
            throws IOException {
        // The script creates the tables, then for each file renames it to <name>.dat, runs sqlldr
        // with the matching control file and renames it back, and finally runs the index SQL and
        // mrconso_oracle.sql. The renames are needed because each control file names <name>.dat as
        // its input.
        BufferedWriter csh_file = openTargetFile("populate_oracle_db.csh");
        csh_file.write("#!/bin/csh -f");
        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        csh_file.write("# RECOMMENDATIONS (READ THIS FIRST)");
        csh_file.newLine();
        csh_file.write(
                "# When creating an Oracle database for loading UMLS content,");
        csh_file.newLine();
        csh_file.write(
                "# you should perform your configuration with the following");
        csh_file.newLine();
        csh_file.write("# recommendations in mind:");
        csh_file.newLine();
        csh_file.write(
                "#  o Create the database using UTF-8 as the default and NLS character set");
        csh_file.newLine();
        csh_file.write(
                "#  o Do not load content as SYS or SYSTEM, instead create a separate user,");

        csh_file.newLine();
        csh_file.write("#    e.g. UMLS");
        csh_file.newLine();
        csh_file.write(
                "#  o Make sure the user is able to load the volume of data, consider");

        csh_file.newLine();
        csh_file.write(
                "#     o Allocate large enough data files to the user's tablespace OR,");

        csh_file.newLine();
        csh_file.write(
                "#       enable AUTOEXTEND on this user's tablespace and don't specify a MAXSIZE");

        csh_file.newLine();
        csh_file.write(
                "#     o Set the user quota to UNLIMITED on the tablespace");

        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        csh_file.write("# Database connection parameters");
        csh_file.newLine();
        csh_file.write("# Please edit these variables to reflect your environment");
        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        // The Oracle home, user, password and TNS name are placeholders the user edits before
        // running the script.
        csh_file.write("set ORACLE_HOME=<path to ORACLE_HOME>");
        csh_file.newLine();
        csh_file.write("set user=<username>");
        csh_file.newLine();
        csh_file.write("set password=<password>");
        csh_file.newLine();
        csh_file.write("set tns_name=<tns_name>");
        csh_file.newLine();

        List languages = Language.getLanguagesAsList();
        csh_file.write("setenv NLS_LANG AMERICAN_AMERICA.UTF8");
        csh_file.newLine();
        csh_file.write("");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"Starting ... `/bin/date`\"");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"\"");
        csh_file.newLine();
        csh_file.write(
                "$ORACLE_HOME/bin/sqlplus $user/$password@$tns_name < oracle_tables.sql");
        csh_file.newLine();
        csh_file.newLine();
        for (int i = 0; i < target_files.length; i++) {
            csh_file.write("/bin/mv -f " + target_files[i] + " " +
                           target_files[i].replace('.', '_') + ".dat");
            csh_file.newLine();
            csh_file.write("$ORACLE_HOME/bin/sqlldr $user/$password@$tns_name"
                           + " control=\"" + target_files[i].replace('.', '_') +
                           ".ctl\"");
            csh_file.newLine();
            csh_file.write("/bin/mv -f " + target_files[i].replace('.', '_') +
                           ".dat " + target_files[i]);
            csh_file.newLine();
        }
        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            // Language files are named with an underscore here and the dotted data file name is
            // rebuilt with replace, so MRXW_ENG maps back to MRXW.ENG.
            String base_file = "MRXW_" +
                    ( (Language) languages.get(i)).getAbbreviation();
            csh_file.write("/bin/mv -f " + base_file.replace('_', '.') + " " +
                           base_file + ".dat");
            csh_file.newLine();
            csh_file.write("$ORACLE_HOME/bin/sqlldr $user/$password@$tns_name"
                           + " control=\"" + base_file + ".ctl\"");
            csh_file.newLine();
            csh_file.write("/bin/mv -f " + base_file + ".dat " +
                           base_file.replace('_', '.'));
            csh_file.newLine();
        }
        csh_file.newLine();
        // The AMBIG files follow the same rename, load and rename-back steps, using the control
        // files written by writeOracleLoadScripts.
        csh_file.write(
                "/bin/mv -f AMBIG.SUI AMBIG_SUI.dat");
        csh_file.newLine();
        csh_file.write("$ORACLE_HOME/bin/sqlldr $user/$password@$tns_name" +
                       " control=\"AMBIG_SUI.ctl\"");
        csh_file.newLine();
        csh_file.write("/bin/mv -f AMBIG_SUI.dat AMBIG.SUI");
        csh_file.newLine();
        csh_file.write(
                "/bin/mv -f AMBIG.LUI AMBIG_LUI.dat");
        csh_file.newLine();
        csh_file.write("$ORACLE_HOME/bin/sqlldr $user/$password@$tns_name" +
                       " control=\"AMBIG_LUI.ctl\"");
        csh_file.newLine();
        csh_file.write("/bin/mv -f AMBIG_LUI.dat AMBIG.LUI");
        csh_file.newLine();
        csh_file.write(
                "$ORACLE_HOME/bin/sqlplus $user/$password@$tns_name < oracle_indexes.sql");
        csh_file.newLine();
        csh_file.write(
                "$ORACLE_HOME/bin/sqlplus $user/$password@$tns_name < mrconso_oracle.sql");
        csh_file.newLine();
        csh_file.write("echo");
        csh_file.newLine();
        csh_file.write("echo \"The oracle_grants.sql file was not loaded.\"");
        csh_file.newLine();
        csh_file.write("echo \"The oracle_synonyms.sql file was not loaded.\"");
        csh_file.newLine();
        csh_file.write("echo");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"Finished ... `/bin/date`\"");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.close();
    }

    private void writePopulateOracleBatFile()
            throws IOException {
        // Same steps as the csh script in batch syntax, with rename in place of mv, %name%
        // variable references and :: comment lines; the connection values are placeholders to
        // edit.
        BufferedWriter bat_file = openTargetFile("populate_oracle_db.bat");
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write(":: RECOMMENDATIONS (READ THIS FIRST)");
        bat_file.newLine();
        bat_file.write(
                ":: When creating an Oracle database for loading UMLS content,");
        bat_file.newLine();
        bat_file.write(
                ":: you should perform your configuration with the following");
        bat_file.newLine();
        bat_file.write(":: recommendations in mind:");
        bat_file.newLine();
        bat_file.write(
                "::  o Create the database using UTF-8 as the default and NLS character set");
        bat_file.newLine();
        bat_file.write(
                "::  o Do not load content as SYS or SYSTEM, instead create a separate user,");

        bat_file.newLine();
        bat_file.write("::    e.g. UMLS");
        bat_file.newLine();
        bat_file.write(
                "::  o Make sure the user is able to load the volume of data, consider");

        bat_file.newLine();
        bat_file.write(
                "::     o Allocate large enough data files to the user's tablespace OR,");

        bat_file.newLine();
        bat_file.write(
                "::       enable AUTOEXTEND on this user's tablespace and don't specify a MAXSIZE");

        bat_file.newLine();
        bat_file.write(
                "::     o Set the user quota to UNLIMITED on the tablespace");

        bat_file.newLine();
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write(":: Database connection parameters");
        bat_file.newLine();
        bat_file.write(
                ":: Please edit these variables to reflect your environment");
        bat_file.newLine();
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write("set ORACLE_HOME=<path to ORACLE_HOME>");
        bat_file.newLine();
        bat_file.write("set user=<username>");
        bat_file.newLine();
        bat_file.write("set password=<password>");
        bat_file.newLine();
        bat_file.write("set tns_name=<tns_name>");
        bat_file.newLine();

        List languages = Language.getLanguagesAsList();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo Starting ... ");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo. ");
        bat_file.newLine();
        bat_file.write(
                "%ORACLE_HOME%\\bin\\sqlplus %user%/%password%@%tns_name% < oracle_tables.sql");
        bat_file.newLine();
        // Each target file is renamed to the .dat name its control file expects, loaded, and
        // renamed back.
        for (int i = 0; i < target_files.length; i++) {
            bat_file.newLine();
            bat_file.write("rename " + target_files[i] + " " +
                           target_files[i].replace('.', '_') + ".dat");
            bat_file.newLine();
            bat_file.write("%ORACLE_HOME%\\bin\\sqlldr %user%/%password%@%tns_name%"
                           + " control=\"" + target_files[i].replace('.', '_') +
                           ".ctl\"");
            bat_file.newLine();
            bat_file.write("rename " + target_files[i].replace('.', '_') +
                           ".dat " + target_files[i]);
            bat_file.newLine();
        }
        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            bat_file.newLine();
            String base_file = "MRXW_" +
                    ( (Language) languages.get(i)).getAbbreviation();
            bat_file.write("rename " + base_file.replace('_', '.') + " " +
                           base_file + ".dat");
            bat_file.newLine();
            bat_file.write("%ORACLE_HOME%\\bin\\sqlldr %user%/%password%@%tns_name%"
                           + " control=\"" + base_file + ".ctl\"");
            bat_file.newLine();
            bat_file.write("rename " + base_file + ".dat " +
                           base_file.replace('_', '.'));
            bat_file.newLine();
        }
        bat_file.newLine();
        bat_file.write(
                "rename AMBIG.SUI AMBIG_SUI.dat");
        bat_file.newLine();
        bat_file.write("%ORACLE_HOME%\\bin\\sqlldr %user%/%password%@%tns_name%" +
                       " control=\"AMBIG_SUI.ctl\"");
        bat_file.newLine();
        bat_file.write("rename AMBIG_SUI.dat AMBIG.SUI");
        bat_file.newLine();
        bat_file.write(
                "rename AMBIG.LUI AMBIG_LUI.dat");
        bat_file.newLine();
        bat_file.write("%ORACLE_HOME%\\bin\\sqlldr %user%/%password%@%tns_name%" +
                       " control=\"AMBIG_LUI.ctl\"");
        bat_file.newLine();
        bat_file.write("rename AMBIG_LUI.dat AMBIG.LUI");
        bat_file.newLine();
        bat_file.write(
                "%ORACLE_HOME%\\bin\\sqlplus %user%/%password%@%tns_name% < oracle_indexes.sql");
        bat_file.newLine();
        bat_file.write(
                "%ORACLE_HOME%\\bin\\sqlplus %user%/%password%@%tns_name% < mrconso_oracle.sql");
        bat_file.newLine();
        bat_file.write("echo");
        bat_file.newLine();
        bat_file.write("echo The oracle_grants.sql file was not loaded.");
        bat_file.newLine();
        bat_file.write("echo The oracle_synonyms.sql file was not loaded.");
        bat_file.newLine();
        bat_file.write("echo");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo Finished  ");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.close();
    }

    /**
     * Each character of the platform line separator becomes two lowercase hex digits, with a
     * leading zero added when toHexString returns one digit: a line feed gives 0a, carriage return
     * plus line feed gives 0d0a.
     */
    private String lineTerminatorToHex() {
        String lt = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lt.length(); i++) {
            String hex = Integer.toHexString( (int) lt.charAt(i));
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    private void writeMysqlLoadScripts()
            throws IOException {
        // Unlike the Oracle path, a missing script_type is not reported here; any value other than
        // .bat selects the csh script.
        if (!".bat".equals(System.getProperty("script_type"))) {
            writePopulateMysqlCshFile();
        }
        else {
            writePopulateMysqlBatFile();
        }

        //mysql_tables.sql
        writeMysqlTablesFile();

        //mysql_indexes.sql
        writeMysqlIndexesFile();
        writeCreateMysqlDbFile();

        //mrconso_mysql.sql
        MMSToolkit.copyResourceToFile((InputStream) (this.getClass().getClassLoader()).
                                      getResource("config/mrconso_mysql.sql").
                                      getContent(),
                                      "mrconso_mysql.sql", mr_dir);
    }

    /**
     * Dots become underscores in the table name, and the table is dropped only if it exists before
     * being recreated.
     */
    private void writeMysqlTable(String file_name, BufferedWriter target)
            throws IOException {
        // tables: for MySQL dot is not a valid db object name, so replace it
        String revised_file_name = file_name.replace('.', '_');
        target.write("DROP TABLE IF EXISTS " + revised_file_name + ";");
        target.newLine();
        target.write("CREATE TABLE " + revised_file_name + " (");
        target.newLine();
        // get ColumnStatistics[] from the configuration
        FileStatistics these_stats = config.getFileStatistics(file_name);

        ColumnStatistics[] col_stats = these_stats.getAllColumnStatistics();
        int avg_row_length = 0;
        for (int i = 0; i < col_stats.length; i++) {
            String type = col_stats[i].getDataType();
            // varchar sizes above 255 become blob; for example varchar(300) gives blob while
            // varchar(50) stays varchar(50).
            if (type.startsWith("varchar(")
                && Integer.valueOf(type.substring(type.indexOf('(') + 1,
                                                  type.indexOf(')'))).intValue() >
                255) {
                type = "blob";
            }
            if (type.startsWith("varchar")) {
                type = "varchar" + type.substring(type.indexOf('('));
            }
            target.write("    " + col_stats[i].getColumnName() + "\t" + type);
            // The same NOT NULL rule as the Oracle tables: only columns whose shortest observed
            // value has nonzero length are declared NOT NULL.
            if (col_stats[i].getMinLength() != 0) { // null values are ok.
                target.write(" NOT NULL");
            }
            if (i != col_stats.length - 1) {
                target.write(",");
                target.newLine();
            }
            // avg_row_length is the sum of every column's average length and is used only for very
            // large tables.
            avg_row_length += col_stats[i].getAverageLength();
        }
        target.newLine();
        target.write(") CHARACTER SET utf8");
        // use AVG_ROW_LENGTH for large tables (bigger than "4 billion")
        if (these_stats.getByteCount() > 4000000000L) {
            target.write(" MAX_ROWS=" + (these_stats.getLineCount() * 2) +
                         " AVG_ROW_LENGTH=" + avg_row_length);
        }
        target.write(";");
        target.newLine();
    }

    private void writePopulateMysqlCshFile()
            throws IOException {
        // Runs the tables file, which also loads the data, then the index file, then
        // mrconso_mysql.sql; create_mysql_db.sql is written separately and is not run by this
        // script.
        BufferedWriter csh_file = openTargetFile("populate_mysql_db.csh");
        csh_file.write("#!/bin/csh -f");
        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        csh_file.write("# RECOMMENDATIONS (READ THIS FIRST)");
        csh_file.newLine();
        csh_file.write(
                "# When creating a MySQL database for loading UMLS content,");
        csh_file.newLine();
        csh_file.write(
                "# you should perform your configuration with the following");
        csh_file.newLine();
        csh_file.write("# recommendations in mind:");
        csh_file.newLine();
        csh_file.write(
                "#  o Create the database using UTF-8 as the default character set");
        csh_file.newLine();
        csh_file.write(
                "#  o Create a separate user, e.g. UMLS");
        csh_file.newLine();
        csh_file.write(
                "#  o To make sure the user is able to load the volume of data,");
        csh_file.newLine();
        csh_file.write(
                "#    you may need to set tablespace/data file or table parameters");
        csh_file.newLine();
        csh_file.write("#    depending on your database engine, e.g. MyISAM, InnoDB");
        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        csh_file.write("# Database connection parameters");
        csh_file.newLine();
        csh_file.write("#");
        csh_file.newLine();
        // The MySQL home, user, password and database name are placeholders the user edits before
        // running the script.
        csh_file.write("set MYSQL_HOME=<path to MYSQL_HOME>");
        csh_file.newLine();
        csh_file.write("set user=<username>");
        csh_file.newLine();
        csh_file.write("set password=<password>");
        csh_file.newLine();
        csh_file.write("set db_name=<db_name>");
        csh_file.newLine();
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"Starting ... `/bin/date`\"");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"\"");
        csh_file.newLine();
        csh_file.write(
                "$MYSQL_HOME/bin/mysql -u $user -p$password  $db_name < mysql_tables.sql");
        csh_file.newLine();
        csh_file.write(
                "$MYSQL_HOME/bin/mysql -u $user -p$password  $db_name < mysql_indexes.sql");
        csh_file.newLine();

        //mrconso
        csh_file.write(
                "$MYSQL_HOME/bin/mysql -u $user -p$password  $db_name < mrconso_mysql.sql");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.newLine();
        csh_file.write("echo \"Finished ... `/bin/date`\"");
        csh_file.newLine();
        csh_file.write("echo \"----------------------------------------\"");
        csh_file.close();
    }

    private void writePopulateMysqlBatFile()
            throws IOException {
        // The batch form runs the same three SQL files but passes --local-infile=1 on each mysql
        // call, which the csh form does not.
        BufferedWriter bat_file = openTargetFile("populate_mysql_db.bat");
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write(":: RECOMMENDATIONS (READ THIS FIRST)");
        bat_file.newLine();
        bat_file.write(
                ":: When creating a MySQL database for loading UMLS content,");
        bat_file.newLine();
        bat_file.write(
                ":: you should perform your configuration with the following");
        bat_file.newLine();
        bat_file.write(":: recommendations in mind:");
        bat_file.newLine();
        bat_file.write(
                "::  o Create the database using UTF-8 as the default character set");
        bat_file.newLine();
        bat_file.write(
                "::  o Create a separate user, e.g. UMLS");
        bat_file.newLine();
        bat_file.write(
                "::  o To make sure the user is able to load the volume of data,");
        bat_file.newLine();
        bat_file.write(
                "::    you may need to set tablespace/data file or table parameters");
        bat_file.newLine();
        bat_file.write("::    depending on your database engine, e.g. MyISAM, InnoDB");
        bat_file.newLine();
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write(":: Database connection parameters");
        bat_file.newLine();
        bat_file.write("::");
        bat_file.newLine();
        bat_file.write("set MYSQL_HOME=<path to MYSQL_HOME>");
        bat_file.newLine();
        bat_file.write("set user=<username>");
        bat_file.newLine();
        bat_file.write("set password=<password>");
        bat_file.newLine();
        bat_file.write("set db_name=<db_name>");
        bat_file.newLine();
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo Starting ... ");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo. ");
        bat_file.newLine();
        bat_file.flush();
        bat_file.write(
                "%MYSQL_HOME%\\bin\\mysql -u %user% -p%password% --local-infile=1 %db_name% < mysql_tables.sql");
        bat_file.newLine();
        bat_file.write(
                "%MYSQL_HOME%\\bin\\mysql -u %user% -p%password% --local-infile=1 %db_name% < mysql_indexes.sql");
        bat_file.newLine();

        //mrconso
        bat_file.write(
                "%MYSQL_HOME%\\bin\\mysql -u %user% -p%password% --local-infile=1 %db_name% < mrconso_mysql.sql");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.newLine();
        bat_file.write("echo Finished  ");
        bat_file.newLine();
        bat_file.write("echo ----------------------------------------");
        bat_file.close();
    }

    private void writeCreateMysqlDbFile()
            throws IOException {
        BufferedWriter sql_file = openTargetFile("create_mysql_db.sql");
        // The %db_name% text is written literally into the SQL; nothing in this class substitutes
        // a database name.
        sql_file.write(
                "CREATE DATABASE IF NOT EXISTS %db_name% CHARACTER SET UTF8;");
        sql_file.newLine();
        sql_file.close();
    }

    private void writeMysqlTablesFile()
            throws IOException {
        BufferedWriter tables_sql = openTargetFile("mysql_tables.sql");
        List languages = Language.getLanguagesAsList();
        // The platform separator is written as the escaped text a LOAD DATA clause expects: a line
        // feed becomes \n, carriage return plus line feed becomes \r\n and a carriage return
        // becomes \r; any other separator is written as it is.
        String sep = System.getProperty("line.separator");
        if (sep.equals("\n")) {
            sep = "\\n";
        }
        if (sep.equals("\r\n")) {
            sep = "\\r\\n";
        }
        if (sep.equals("\r")) {
            sep = "\\r";
        }

        // Each table definition is followed at once by its load statement, so one pass over the
        // file both creates and fills every table, target files first, then sorted language files,
        // then the AMBIG files.
        for (int i = 0; i < target_files.length; i++) {
            writeMysqlTable(target_files[i], tables_sql);
            tables_sql.write("load data local infile '" + target_files[i] +
                             "' into table " +
                             target_files[i].
                             replace('.', '_') +
                             " fields terminated by '|' lines terminated by '" +
                             sep + "';");
            tables_sql.newLine();
            tables_sql.newLine();
        }

        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            String base_file = "MRXW." +
                    ( (Language) languages.get(i)).getAbbreviation();
            writeMysqlTable(base_file, tables_sql);
            tables_sql.write("load data local infile '" + base_file +
                             "' into table " +
                             base_file.replace('.', '_') +
                             " fields terminated by '|' lines terminated by '" +
                             sep + "';");
            tables_sql.newLine();
            tables_sql.newLine();
        }
        writeMysqlTable("AMBIG.SUI", tables_sql);
        tables_sql.write("load data local infile 'AMBIG.SUI' into table " +
                         "AMBIG.SUI".
                         replace('.', '_') +
                         " fields terminated by '|' lines terminated by '" + sep +
                         "';");
        tables_sql.newLine();
        tables_sql.newLine();
        writeMysqlTable("AMBIG.LUI", tables_sql);
        tables_sql.write("load data local infile 'AMBIG.LUI' into table " +
                         "AMBIG.LUI".
                         replace('.', '_') +
                         " fields terminated by '|' lines terminated by '" + sep +
                         "';");
        tables_sql.newLine();
        tables_sql.close();

    }

    private void writeMysqlIndexesFile()
            throws IOException {
        // Same table order and index columns as the Oracle index file, with WD for each language
        // table.
        BufferedWriter target = openTargetFile("mysql_indexes.sql");
        for (int i = 0; i < target_files.length; i++) {
            writeMysqlIndexesForTable(target_files[i], target,
                                      (List) files_to_index_fields.get(target_files[i]));
        }
        List languages = Language.getLanguagesAsList();
        Object[] indexes_indexes = { "WD" };
        Collections.sort(languages);
        for (int i = 0; i < languages.size(); i++) {
            String base_file = "MRXW." +
                    ( (Language) languages.get(i)).getAbbreviation();
            writeMysqlIndexesForTable(base_file, target,
                                      Arrays.asList(indexes_indexes));
        }
        writeMysqlIndexesForTable("AMBIG.SUI", target,
                                  (List) files_to_index_fields.get("AMBIG.SUI"));
        writeMysqlIndexesForTable("AMBIG.LUI", target,
                                  (List) files_to_index_fields.get("AMBIG.LUI"));
        target.close();
    }

    /**
     * Unlike the Oracle form, no DROP INDEX is emitted. A varchar column wider than 255 is indexed
     * on a 255-character prefix, giving for example ON MRSAT(ATN(255)) when ATN is that wide. An
     * entry with a comma, such as CUI,SUI, matches no single column name and so never gets a
     * prefix length.
     */
    private void writeMysqlIndexesForTable(String table_name,
                                           BufferedWriter target, List dex) throws IOException {
        String revised_table_name = table_name.replace('.', '_');
        if (dex == null) {
            return;
        }
        ArrayList indexes = new ArrayList(dex);
        for (int i = 0; i < indexes.size(); i++) {
            target.newLine();
            String length = "";
            // Column statistics are fetched again for every index entry of the table.
            FileStatistics fs = config.getFileStatistics(table_name);
            ColumnStatistics[] col_stats = fs.getAllColumnStatistics();
            for (int j = 0; j < col_stats.length; j++) {
                if (col_stats[j].getColumnName().equals(indexes.get(i)) &&
                    col_stats[j].getDataType().startsWith("varchar")) {
                    // The declared length is parsed as an integer and compared with 255.
                    if (new Integer(col_stats[j].getDataTypeLength()).
                        intValue() > 255) {
                        length = "(255)";
                    }
                }
            }
            target.write("CREATE INDEX X_" + revised_table_name + "_" +
                         ( (String) indexes.get(i)).replace(',', '_') + " ON " +
                         revised_table_name + "(" + indexes.get(i) + length +
                         ");");
            target.newLine();
        }
    }

    // ---- GUIConfigurable implementations ------
    /**
     * Order GUIConfigurable objects by name.
     */
    public int compareTo(Object o) {
        // Ordering is by getName. An argument that is not a GUIConfigurable, including null, fails
        // the instanceof test and throws ClassCastException.
        if (!(o instanceof GUIConfigurable)) {
            throw new ClassCastException();
        }
        return this.getName().compareTo( ( (GUIConfigurable) o).getName());
    }

    /**
     * Action to choose the subset destination directory.
     *
     */
    private static class SubsetDirAction
            extends AbstractAction {

        /**
         * The output stream whose configuration, validation and folder field this action reads and
         * updates.
         */
        private final OriginalMRMetamorphoSysOutputStream owner;

        /**
         * NAME is the button label and SHORT_DESCRIPTION its tooltip.
         */
        private SubsetDirAction(OriginalMRMetamorphoSysOutputStream owner) {
            this.owner = owner;
            putValue(NAME, "Browse..");
            putValue(SHORT_DESCRIPTION, "Subset Folder");
        }

        /**
         * Opens a directory chooser starting at the current subset folder when it exists. A folder
         * that validate rejects is reported to the user and leaves the configuration unchanged.
         */
        public void actionPerformed(ActionEvent e) {
            if (owner.ignore_events) {
                return;
            }
            File dir = new File(owner.user_config.getSubsetDirectory());
            File subset_dir = MMSToolkit.chooseFile(
                    "Select and Open the Subset Folder", "Open..",
                    JFileChooser.DIRECTORIES_ONLY,
                    dir.exists() ? dir : null, null, MMSToolkit.getGui());
            if (subset_dir != null) {
                // validate() examines the directory stored in user_config, so the chosen
                // directory is stored for the check and the previous one is restored after it,
                // for the undo entry that fireDataChanged records.
                String previous_dir = owner.user_config.getSubsetDirectory();
                owner.user_config.setSubsetDirectory(subset_dir.getAbsolutePath());
                boolean valid = owner.validate();
                owner.user_config.setSubsetDirectory(previous_dir);
                if (!valid) {
                    MMSToolkit.reportError(MMSToolkit.getGui(),
                                           owner.getValidateMessage(), false);
                    return;
                }
                owner.fireDataChanged();
                owner.user_config.setSubsetDirectory(subset_dir.getAbsolutePath());
                // The text field is updated only by code here; user_config holds the value that
                // validate, getProperties and close read.
                owner.sd_field.setText(subset_dir.getAbsolutePath());
            }
        }
    }

    /**
     * An inner class so it can read and change the enclosing object's ignore_events,
     * max_field_length and length field.
     */
    class IntegerDocumentListener
            implements DocumentListener {

        /**
         * Insertions and removals both route to updateLog; setText produces both, so a replaced
         * value passes through here twice.
         */
        public void insertUpdate(DocumentEvent e) {
            if (ignore_events) {
                return;
            }
            updateLog(e);
        }

        public void removeUpdate(DocumentEvent e) {
            if (ignore_events) {
                return;
            }
            updateLog(e);
        }

        public void changedUpdate(DocumentEvent e) {
        }

        /**
         * Acts only on the document tagged def def and only when the field is not empty, so
         * clearing the field keeps the previous length. A change is signalled before parsing; text
         * that Integer cannot parse, such as a number beyond int range, is ignored and the old
         * length stays.
         */
        public void updateLog(DocumentEvent e) {
            Document doc = e.getDocument();
            if (doc.getProperty("field").equals("def def") &&
                !max_length_text_field.getText().equals("")) {
                fireDataChanged();
                try {
                    max_field_length = (new Integer(max_length_text_field.
                            getText())).intValue();
                }
                catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Rows come from RichMRMetamorphoSysOutputStream.ambiguousRows and are written with
     * BufferedWriter.newLine rather than printLine, which is why close computes these files' MD5s
     * from the finished files on disk.
     */
    private void writeAmbiguous(Map ids, String name)
            throws IOException {
        BufferedWriter out = openTargetFile(name);
        List rows = RichMRMetamorphoSysOutputStream.ambiguousRows(ids);
        for (int i = 0; i < rows.size(); i++) {
            out.write((String) rows.get(i));
            out.newLine();
        }
        out.close();
    }

    /**
     * Cached Class object used only to reach a class loader for the constructor's resource lookup;
     * it is filled on the first construction.
     */
    static Class richMRMetamorphoSysOutputStreamClass;
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
     * inside the constructor's super call, which declares only IOException.
     */
    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
