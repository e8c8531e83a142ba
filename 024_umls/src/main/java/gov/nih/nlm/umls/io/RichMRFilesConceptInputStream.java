/*
 * Builds one Concept at a time from a set of RRF release files. The files are read from install
 * directories or from meta.nlm archives. open() finds the install locations and opens one
 * PushBackReader per file. It also loads the code tables from MRDOC, which the row parsers need
 * before they run. readConcept() first takes the next block of MRCONSO rows that share a CUI. Then
 * each other file is read forward past rows that sort before that CUI, the rows starting with it
 * are collected, and the first row of a later concept is pushed back for the next call. This only
 * works when every file is sorted by CUI in the same order. Rows are linked to the current
 * concept's atoms and relationships through the per-concept maps atom_hm and rel_hm, and every
 * parser splits its row into the one shared tokens buffer.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.AtomCoocurrence;
import gov.nih.nlm.umls.meta.AtomRelationship;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.ComponentHistory;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.ContentView;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.MapObject;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipAttribute;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceIdentifierType;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.StringType;
import gov.nih.nlm.umls.meta.Suppressible;
import gov.nih.nlm.umls.meta.TermStatus;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.TermTypeGroup;
import gov.nih.nlm.umls.meta.impl.AtomAttributeImpl;
import gov.nih.nlm.umls.meta.impl.AtomCoocurrenceImpl;
import gov.nih.nlm.umls.meta.impl.AtomImpl;
import gov.nih.nlm.umls.meta.impl.AtomRelationshipImpl;
import gov.nih.nlm.umls.meta.impl.AttributeImpl;
import gov.nih.nlm.umls.meta.impl.ComponentHistoryImpl;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.umls.meta.impl.ContextImpl;
import gov.nih.nlm.umls.meta.impl.ContextMemberImpl;
import gov.nih.nlm.umls.meta.impl.CoocurrenceImpl;
import gov.nih.nlm.umls.meta.impl.DefinitionImpl;
import gov.nih.nlm.umls.meta.impl.MapObjectImpl;
import gov.nih.nlm.umls.meta.impl.MappingImpl;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.PlaceholderConcept;
import gov.nih.nlm.umls.meta.impl.RelationshipAttributeImpl;
import gov.nih.nlm.umls.meta.impl.RelationshipImpl;
import gov.nih.nlm.umls.meta.impl.SemanticTypeImpl;
import gov.nih.nlm.umls.meta.impl.SmallPlaceholderAtom;
import gov.nih.nlm.umls.meta.impl.SourceMetaDescriptionImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

/**
 * Reads concepts from RRF files, either unpacked in install directories or inside meta.nlm archives.
 * 
 */

public class RichMRFilesConceptInputStream implements ConceptInputStream {
  /**
   * One forward-only reader per RRF file. Each keeps a pushed-back line between readConcept calls,
   * so the reading position carries over from one concept to the next.
   */
  protected PushBackReader mrconso_source;
  protected PushBackReader mrcxt_source;
  protected PushBackReader mrsty_source;
  protected PushBackReader mrdef_source;
  protected PushBackReader mrrel_source;
  protected PushBackReader mrcoc_source;
  protected PushBackReader mrsat_source;
  protected PushBackReader mrhist_source;
  protected PushBackReader mrmap_source;
  protected PushBackReader mrhier_source;
  protected PushBackReader mrdoc_source;
  /**
   * Maps AUI to Atom for the concept currently being read. getAtoms rebuilds it for each concept,
   * so getAtom only finds atoms of that concept.
   */
  protected Map atom_hm = new HashMap();
  /**
   * Maps RUI to Relationship for the current concept. getRelationships rebuilds it, and the
   * RUI-typed attributes read later by getAttributes are attached through it.
   */
  protected Map rel_hm = new HashMap();
  protected String[] file_names;
  /**
   * Holds File objects for plain install directories and canonical path Strings for meta.nlm
   * archives. openSourceFile tells the two apart with instanceof.
   */
  protected Object[] install_paths;
  protected Concept this_concept = new ConceptImpl();
  /**
   * mrconso_lines is the MRCONSO row count listed in MRFILES, and mrconso_counter is the number of
   * MRCONSO rows consumed so far. Together they drive getConceptProgress.
   */
  protected int mrconso_lines = 0;
  protected int mrconso_counter = 0;
  /**
   * These four are set as a side effect whenever an MRSAT row has attribute name FROMRSAB,
   * FROMVSAB, TORSAB or TOVSAB. newInstanceFromMRMAP reads them later, so they keep the last
   * values seen across all concepts read so far.
   */
  protected String from_rsab;
  protected String from_vsab;
  protected String to_rsab;
  protected String to_vsab;
  /**
   * Appended to every RRF file name that is opened, including MRFILES and MRDOC, and to the
   * MRCONSO key looked up in MRFILES.
   */
  protected String add_suffix = "";
  /**
   * Split buffer shared by every newInstanceFrom method. Each split overwrites the fields of the
   * previous row, so a parser must read its fields before calling another parser.
   */
  protected final String[] tokens = new String[50];
  protected List warnings = new ArrayList();
  /**
   * An extra marker that isEmptyValue treats as an empty field. It is also passed to every reader
   * opened through an archive or directory match.
   */
  protected String null_value = "";

  public void setNullValue(String null_value) {
    this.null_value = null_value;
  }

  public String getNullValue() {
    return null_value;
  }

  /**
   * A token counts as empty when it is null, has length zero, or equals the configured marker.
   * Parsers use this to store null or 0 for optional fields.
   */
  public boolean isEmptyValue(String token) {
    return token == null || token.length() == 0 || token.equals(null_value);
  }

  /**
   * Each path must name a directory, because listFiles is called on it. Every meta.nlm file inside
   * that directory is used as an archive; when the directory has none, the directory itself is
   * used. The order of paths is kept, and openSourceFile searches them from last to first.
   */
  public void open(String[] paths) throws IOException {
   
    List install_list = new ArrayList();
    for (int i=0; i<paths.length; i++) {
      File file_path = new File(paths[i]);
      
      boolean zip_file = false;
      File[] file_list = file_path.listFiles();
      for (int j=0; j<file_list.length; j++) {
        if (file_list[j].getAbsolutePath().endsWith("meta.nlm")) {
          install_list.add(file_list[j].getCanonicalPath());
          zip_file = true;
        }
      }
      if (!zip_file) {
        install_list.add(file_path);
      }
    }
    install_paths = install_list.toArray();
    openMRFiles();
  }

  /**
   * All data files are optional and open as empty readers when absent. MRDOC is the only file
   * opened with fileMustExist set, so its absence throws IOException.
   */
  protected void openMRFiles() throws IOException {
    mrconso_source = openSourceFile("MRCONSO.RRF"+add_suffix, false);
    mrsty_source = openSourceFile("MRSTY.RRF"+add_suffix, false);
    mrdef_source = openSourceFile("MRDEF.RRF"+add_suffix, false);
    mrrel_source = openSourceFile("MRREL.RRF"+add_suffix, false);
    mrcoc_source = openSourceFile("MRCOC.RRF"+add_suffix, false);
    mrsat_source = openSourceFile("MRSAT.RRF"+add_suffix, false);
    mrhist_source = openSourceFile("MRHIST.RRF"+add_suffix, false);
    mrmap_source = openSourceFile("MRMAP.RRF"+add_suffix, false);
    mrhier_source = openSourceFile("MRHIER.RRF"+add_suffix, false);
    mrcxt_source = openSourceFile("MRCXT.RRF"+add_suffix, false);

    // Only the side effect of setting mrconso_lines is used here, and this throws when MRFILES
    // does not list MRCONSO.
    getLineCounts();
    mrdoc_source = openSourceFile("MRDOC.RRF"+add_suffix, true);
    String line;
    // Reads MRDOC until end of file or the first empty line. Each row is wrapped in a one-element
    // array and sent to the matching lookup type's initialize, chosen by key and by description
    // type.
    while ((line = mrdoc_source.readLine()) != null && line.length() > 0) {
      MetaDescription[] md_array = new MetaDescription[]{new MetaDescriptionImpl(line)};
      if (md_array[0].getKey().equals("ATN") && md_array[0].getType().equals("expanded_form")) {
        AttributeName.initialize(md_array);
      } else if (md_array[0].getKey().equals("MAPATN") && md_array[0].getType().equals("expanded_form")) {
        AttributeName.initialize(md_array);
      } else if (md_array[0].getKey().equals("COT") && md_array[0].getType().equals("expanded_form")) {
        CoocurrenceType.initialize(md_array);
      } else if (md_array[0].getKey().equals("LAT") && md_array[0].getType().equals("expanded_form")) {
        Language.initialize(md_array);
      } else if ((md_array[0].getKey().equals("STYPE1")  || 
          md_array[0].getKey().equals("STYPE2") ||
          md_array[0].getKey().equals("STYPE") ||
          md_array[0].getKey().equals("FROMTYPE") ||
          md_array[0].getKey().equals("TOTYPE")) && md_array[0].getType().equals("expanded_form")) {
        SourceIdentifierType.initialize(md_array);
      } else if (md_array[0].getKey().equals("REL") && md_array[0].getType().equals("expanded_form")) {
        RelationshipLabel.initialize(md_array);
      } else if (md_array[0].getKey().equals("RELA")) {
        AdditionalRelationshipLabel.initialize(md_array);
      } else if (md_array[0].getKey().equals("SUPPRESS") && md_array[0].getType().equals("expanded_form")) {
        Suppressible.initialize(md_array);
      } else if (md_array[0].getKey().equals("STT") && md_array[0].getType().equals("expanded_form")) {
        StringType.initialize(md_array);
      } else if (md_array[0].getKey().equals("TS") && md_array[0].getType().equals("expanded_form")) {
        TermStatus.initialize(md_array);
      } else if (md_array[0].getKey().equals("TTY") && md_array[0].getType().equals("expanded_form")) {
        TermType.initialize(md_array);
      } else if (md_array[0].getKey().equals("TTY") && md_array[0].getType().equals("tty_class")) {
        // A TTY row with type tty_class feeds the term type groups, while a TTY row with type
        // expanded_form feeds the term types themselves.
        TermTypeGroup.initialize(md_array);
      }
    }
    // After the table pass, MRDOC is reopened from the start, which leaves an open reader for
    // close() to release.
    mrdoc_source.close();
    mrdoc_source = openSourceFile("MRDOC.RRF"+add_suffix, true);
  }

  public void close() throws IOException {
    mrconso_source.close();
    mrsty_source.close();
    mrdef_source.close();
    mrrel_source.close();
    mrcxt_source.close();
    mrcoc_source.close();
    mrsat_source.close();
    mrhist_source.close();
    mrmap_source.close();
    mrhier_source.close();
    mrdoc_source.close();
  }

  /**
   * An empty CUI makes getAtoms take the CUI from the first MRCONSO row it reads. The later
   * readers are called in this order for a reason. Atoms come first because other rows look them
   * up in atom_hm, relationships precede attributes because RUI attributes look them up in rel_hm,
   * and attributes precede mappings because MRSAT sets the from and to sources that MRMAP uses.
   */
  public Concept readConcept() throws IOException {
    String current_cui = "";
    this_concept = new ConceptImpl();
    // A null result means MRCONSO is exhausted, and it becomes the end-of-stream signal for
    // callers.
    if (getAtoms(this_concept, current_cui) == null) {
      return null;
    }
    current_cui = this_concept.getCui();
    getDefinitions(this_concept, current_cui);
    getSemanticTypes(this_concept, current_cui);
    getRelationships(this_concept, current_cui);
    getAttributes(this_concept, current_cui);
    getCoocurrences(this_concept, current_cui);
    getContexts(this_concept, current_cui);
    getComponentHistories(this_concept, current_cui);
    getMappings(this_concept, current_cui);
    return this_concept;
  }

  /**
   * Gives a whole-number percentage. For example, 2500 rows read of 10000 gives 25. If
   * mrconso_lines is 0, the double division yields NaN (cast to 0) or Infinity (cast to
   * Integer.MAX_VALUE).
   */
  public int getConceptProgress() {
    return (int)((double)mrconso_counter / mrconso_lines * 100);
  }

  /**
   * Opens a file that may be absent, which then reads as empty.
   */
  protected PushBackReader openSourceFile(String name) throws IOException {
    return openSourceFile(name, false);
  }

  /**
   * Searches install_paths from last to first. In an archive, the first entry ending in name plus
   * ".gz" is returned at once, and any other entry containing name is recorded as a piece, keyed
   * by its text from name onward. In a directory, a file whose path ends with name returns a
   * reader on that name. A directory holding a file with CHANGE in its path also returns a reader
   * when name exists there.
   */
  protected PushBackReader openSourceFile(String name, boolean fileMustExist) throws IOException {

    // Get name of source file, trying first .gz and following with pieces
    Map name_variations = new HashMap();

    // Read the install paths in reverse order.
    for (int i=install_paths.length-1; i>=0; i--) {
      if (!(install_paths[i] instanceof File)) {
        String zip_file = (String)install_paths[i];
        String[] entries = SystemToolkit.getZipEntries(zip_file);
        for (int j=0; j<entries.length; j++) {
          String entry_name = entries[j];
          if (entry_name.endsWith(name+".gz")) {
            // The GZIP stream uses a 256 KiB buffer and the text is decoded as UTF-8.
            PushBackReader pbr = new PushBackReader(new InputStreamReader(new GZIPInputStream(SystemToolkit.getZipInputStream(zip_file, entry_name), 262144), "UTF-8"));
            pbr.setNullValue(getNullValue());
            return pbr;
          } else if (entry_name.indexOf(name) != -1) {
            name_variations.put(entry_name.substring(entry_name.indexOf(name)), zip_file);
          }
        }
      } else {
        File install_dir = (File)install_paths[i];
        File[] install_files = install_dir.listFiles();
        for (int j=0; j<install_files.length; j++) {
          String this_file = install_files[j].toString();
          // The reader opens install_dir/name rather than the matched file itself, so a match on a
          // path that merely ends in name still opens the exact file name.
          if (this_file.endsWith(name)) {
            PushBackReader pbr = new PushBackReader(new UTF8InputStreamReader(new BufferedInputStream(new FileInputStream(new File(install_dir, name)), 262144)));
            pbr.setNullValue(getNullValue());
            return pbr;
          } else if (this_file.indexOf("CHANGE") != -1 && new File(install_dir, name).exists()) {
            PushBackReader pbr = new PushBackReader(new UTF8InputStreamReader(new BufferedInputStream(new FileInputStream(new File(install_dir, name)), 262144)));
            pbr.setNullValue(getNullValue());
            return pbr;
          }
        }
      }      
    }
    
    // Found it as a zipped pieces
    if (name_variations.size() > 1) {
      String[] name_array = (String[])name_variations.keySet().toArray(new String[0]);
      // Sorting the piece keys sets the order in which the pieces are concatenated, so the pieces
      // must be named so that lexical order matches file order.
      java.util.Arrays.sort(name_array);
      Vector input_streams = new Vector();

      // For each sorted key, every entry of its archive that contains the key is opened as a gzip
      // stream and queued in that order.
      for (int j=0; j < name_variations.size(); j++) {
        String zip_file = (String)name_variations.get(name_array[j]);
        String[] entries = SystemToolkit.getZipEntries(zip_file);
        for (int k=0; k<entries.length; k++) {
          String entry_name = entries[k];
          if (entry_name.indexOf(name_array[j]) != -1) {
            input_streams.add(new GZIPInputStream(SystemToolkit.getZipInputStream(zip_file,entry_name), 262144));
          }
        }
      }
      // SequenceInputStream reads each queued stream to its end before moving to the next, so the
      // pieces read as one continuous file.
      SequenceInputStream sequence_input_stream = new SequenceInputStream(input_streams.elements());

      // This is unbuffered, so lets make it better with buffering
      PushBackReader pbr =  new PushBackReader(new InputStreamReader(sequence_input_stream, "UTF-8"), 262144);
      pbr.setNullValue(getNullValue());
      return pbr;
    }    

    // Return empty if file not there
    if (fileMustExist) {
      throw new IOException(name + " file not found.");
    } else {
      // An empty reader returns null on the first read, so every read loop over a missing optional
      // file ends at once and adds nothing.
      return new PushBackReader(new BufferedReader(new StringReader("")));
    }
  }

  /**
   * Reads MRFILES as pipe-separated rows and maps field 0 (the file name) to field 4 (the line
   * count). A missing MRFILES reads as no rows, which then fails the MRCONSO check below.
   */
  protected Map getLineCounts() throws IOException {
    Map lines_in_file = new HashMap();
    mrconso_counter = 0;

    // Get the line counts
    Object[][] mrfiles = SystemToolkit.readFieldedReader(openSourceFile("MRFILES.RRF"+add_suffix, false), "|");
    for (int i=0; i<mrfiles.length; i++) {
      lines_in_file.put(mrfiles[i][0], mrfiles[i][4]);
    }    
    if (lines_in_file.containsKey("MRCONSO.RRF"+add_suffix)) {
      mrconso_lines = Integer.parseInt(lines_in_file.get("MRCONSO.RRF"+add_suffix).toString());
    } else {
      throw new IOException("MRCONSO.RRF"+add_suffix+" not present in MRFILES.RRF"+add_suffix);
    }    
    return lines_in_file;
  }

  /**
   * Field 0 (the CUI) is not read here, because getAtoms takes it from the raw line. Term status
   * and string type accept the code X as a null value, and any other unknown code throws
   * IOException. Source and term type must resolve in their lookup tables. Field 15 is skipped,
   * and the suppress code in field 16 is stored without a null check.
   */
  protected Atom newInstanceFromMRCONSO(String line) throws IOException {
    Atom a = new AtomImpl();
    FieldedStringTokenizer.split(line, "|", 19, tokens);
    a.setLanguage(Language.getLanguage(tokens[1]));
    String tst = tokens[2];
    TermStatus ts = TermStatus.getTermStatus(tst);
    if (ts == null && !tst.equals("X")) throw new IOException(tst + " TermStatus not in MRDOC");
    a.setTermStatus(ts);
    a.setLui(tokens[3]);
    String sttt = tokens[4];
    StringType stt = StringType.getStringType(sttt);
    if (stt == null && !sttt.equals("X")) throw new IOException(sttt + " StringType not in MRDOC");
    a.setStringType(stt);
    a.setSui(tokens[5]);
    a.setIspref(tokens[6]);
    a.setAui(tokens[7]);
    a.setSaui(tokens[8]);
    a.setScui(tokens[9]);
    a.setSdui(tokens[10]);
    // Source lookups rely on Source tables filled before reading starts. This class only adds
    // sources itself in newInstanceFromMRMAP.
    Source sab = Source.getSource(tokens[11]);
    if (sab == null) throw new IOException(tokens[11] + " Source not in MRSAB");
    a.setSource(sab);
    TermType tty = TermType.getTermType(tokens[12]);
    if (tty == null) throw new IOException(tokens[12] + " TermType not in MRDOC");
    a.setTermType(tty);
    a.setCode(tokens[13]);
    a.setStr(tokens[14]);
    a.setSuppress(Suppressible.getSuppressible(tokens[16]));
    a.setCvf(isEmptyValue(tokens[17]) ? null : new ContentView(tokens[17]));
    
    return a;
  }

  /**
   * Reads rows while they start with current_cui, or any row while the CUI is still empty. The
   * first row fixes the CUI from the text before its first pipe. For example, a first row "C1|..."
   * sets the CUI to "C1", and reading stops at the first row not starting with "C1".
   */
  protected Concept getAtoms(Concept this_concept, String current_cui) throws IOException {
    String line = null;

    int atom_counter = 0;
    atom_hm = new HashMap();
    while ((line = mrconso_source.readLine()) != null && (line.startsWith(current_cui) || current_cui.length() == 0)) {
      Atom atom = newInstanceFromMRCONSO(line);
      atom_hm.put(atom.getAui(), atom);
      atom.setConcept(this_concept);
      this_concept.addAtom(atom);
      if (current_cui.length() == 0) {
        current_cui = new String(line.substring(0, line.indexOf("|")));
      }
      mrconso_counter++;
      atom_counter++;
    }
    // The line that ended the loop is pushed back so the next readConcept call starts with it. At
    // end of file that line is null.
    mrconso_source.push(line);
    // Returning null when no rows were read is how readConcept detects the end of MRCONSO.
    if (atom_counter == 0) {
      return null;
    }
    this_concept.setCui(current_cui);
    return this_concept;
  }

  /**
   * Before building the attribute, the row's attribute name is checked against the four
   * mapping-source names, and the value in field 10 is kept for newInstanceFromMRMAP. The
   * identifier type in field 4 decides the owner. CUI gives a concept attribute, SRUI or RUI gives
   * a relationship attribute found by field 3 through rel_hm, and any other type gives an atom
   * attribute found by field 3 through atom_hm. An owner not found becomes a new placeholder
   * object that belongs to no concept.
   */
  protected Attribute newInstanceFromMRSAT(String line) throws IOException {
    FieldedStringTokenizer.split(line, "|", 14, tokens);
    if (tokens[8].equals("FROMRSAB")) {
      from_rsab = tokens[10];
    } 
    if (tokens[8].equals("TORSAB")) {
      to_rsab = tokens[10];
    }
    if (tokens[8].equals("FROMVSAB")) {
      from_vsab = tokens[10];
    } 
    if (tokens[8].equals("TOVSAB")) {
      to_vsab = tokens[10];
    }
    Attribute a = null;
    if (tokens[4].equals("CUI")) {
      a = new AttributeImpl();
    } else if (tokens[4].equals("SRUI") || tokens[4].equals("RUI")) {
      RelationshipAttribute ra = new RelationshipAttributeImpl();
      Relationship rel = getRelationship(tokens[3]);
      ra.setRelationship(rel);
      rel.addAttribute(ra);
      a = ra;
    } else {
      AtomAttribute aa = new AtomAttributeImpl();
      Atom atom = getAtom(tokens[3]);
      aa.setAtom(atom);
      atom.addAttribute(aa);
      a = aa;
    }
    // The identifier type is validated after the owner is chosen, so an unknown type still creates
    // and links an owner before the IOException is thrown.
    SourceIdentifierType stype = SourceIdentifierType.getSourceIdentifierType(tokens[4]);
    if (stype == null) throw new IOException(tokens[4] + " SourceIdentifierType not in MRDOC");
    a.setSourceIdentifierType(stype);

    a.setAtui(tokens[6]);
    a.setSatui(tokens[7]);
    AttributeName atn = AttributeName.getAttributeName(tokens[8]);
    if (atn == null) throw new IOException(tokens[8] + " AttributeName not in MRDOC");
    a.setAtn(atn);
    Source sab = Source.getSource(tokens[9]);
    if (sab == null) throw new IOException(tokens[9] + " Source not in MRSAB");
    a.setSource(sab);
    a.setAtv(tokens[10]);
    Suppressible sup = Suppressible.getSuppressible(tokens[11]);
    if (sup == null) throw new IOException(tokens[11] + " Suppressible not in MRDOC");
    a.setSuppress(sup);
    a.setCvf(isEmptyValue(tokens[12]) ? null : new ContentView(tokens[12]));
    return a;
  }

  /**
   * Rows that sort before current_cui belong to concepts with no MRCONSO block and are skipped.
   * The first row not starting with the CUI ends the concept's block and is pushed back.
   */
  protected void getAttributes(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrsat_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      
      Attribute sat = newInstanceFromMRSAT(line);
      sat.setConcept(this_concept);
      this_concept.addAttribute(sat);
    }
    mrsat_source.push(line);
  }

  /**
   * Runs in two passes. MRHIER rows for the CUI become Contexts indexed by a key made of the
   * context number, the atom's AUI and the source's RSAB. Then each MRCXT row builds the same key
   * from its fields 5, 2 and 3 and joins the matching Context. For example, number 1, AUI A1 and
   * source S give the key "1A1S". MRCXT rows with no matching MRHIER context are dropped.
   */
  protected void getContexts(Concept this_concept, String current_cui) throws IOException {
    String line = null;

    // Put the MRHIER contexts in a HashMap.
    Map current_cui_contexts = new HashMap();
    // One builder is reused for every key, and setLength(0) clears it before each key is built.
    StringBuilder sb = new StringBuilder(34);
    while ((line = mrhier_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;

      Context c = newInstanceFromMRHIER(line);
      c.setConcept(this_concept);
      this_concept.addContext(c);
      sb.setLength(0);
      sb.append(c.getCxn()).append(c.getAtom().getAui()).append(c.getSource().getRsab());
      current_cui_contexts.put(sb.toString(), c);
    }
    mrhier_source.push(line);

    // Create a ContextMember row for each MRCXT entry and add to parent context.
    while ((line = mrcxt_source.readLine()) != null) {
      
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;

      FieldedStringTokenizer.split(line, "|", 16, tokens);
      String mrcxt_aui = tokens[2];
      String mrcxt_sab = tokens[3];
      // A non-numeric context number throws NumberFormatException.
      int mrcxt_cxn = Integer.parseInt(tokens[5]);

      sb.setLength(0);
      sb.append(mrcxt_cxn).append(mrcxt_aui).append(mrcxt_sab);
      Context c = (Context)current_cui_contexts.get(sb.toString());

      if (c != null) {
        ContextMember cxn_rel = newInstanceFromMRCXTRel(line);
        c.addContextMember(cxn_rel);
      }
    }
    mrcxt_source.push(line);
  }

  /**
   * Field 1 is looked up as the context's atom, which falls back to a placeholder when it is not
   * one of the current concept's atoms. Field 2 must parse as an int. The source and the
   * additional relationship label must resolve, or IOException is thrown.
   */
  protected Context newInstanceFromMRHIER(String line) throws IOException {
    Context cxt = new ContextImpl();
    FieldedStringTokenizer.split(line, "|", 10, tokens);
    Atom atom = getAtom(tokens[1]);
    cxt.setAtom(atom);
    atom.addContext(cxt);
    
    cxt.setCxn(Integer.parseInt(tokens[2]));
    cxt.setPaui(tokens[3]);

    Source sab = Source.getSource(tokens[4]);
    if (sab == null) throw new IOException(tokens[4] + " Source not in MRSAB");
    cxt.setSource(sab);

    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[5]);
    if (rela == null) throw new IOException(tokens[5] + " AdditionalRelationshipLabel not in MRDOC");
    cxt.setRela(rela);

    cxt.setPtr(tokens[6]);
    cxt.setHcd(tokens[7]);

    cxt.setCvf(isEmptyValue(tokens[8]) ? null : new ContentView(tokens[8]));
    return cxt;
  }
  
  /**
   * The row is split again here because this method fills tokens itself. An empty rank becomes 0.
   * The related concept and related atom are placeholders carrying only the CUI from field 9, the
   * AUI from field 10, and the string from field 8.
   */
  protected ContextMember newInstanceFromMRCXTRel(String line) throws IOException {
    ContextMember cm = new ContextMemberImpl();
    FieldedStringTokenizer.split(line, "|", 16, tokens);
    cm.setCxl(tokens[6]);
    cm.setRank(isEmptyValue(tokens[7]) ? 0 : Integer.parseInt(tokens[7]));

    Concept related_concept = new PlaceholderConcept();
    related_concept.setCui(tokens[9]);
    cm.setRelatedConcept(related_concept);

    Atom related_atom = new SmallPlaceholderAtom();
    related_atom.setAui(tokens[10]);
    cm.setRelatedAtom(related_atom);
    cm.getRelatedAtom().setStr(tokens[8]);

    cm.setHcd(tokens[11]);
    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[12]);
    if (rela == null) throw new IOException(tokens[12] + " AdditionalRelationshipLabel not in MRDOC");
    cm.setRela(rela);
    cm.setXc(tokens[13]);
    return cm;
  }

  /**
   * An empty field 1 makes a concept-level co-occurrence. Otherwise an atom co-occurrence is
   * attached to the atom from field 1, with its related atom looked up from field 3. The related
   * concept is a placeholder holding the CUI from field 2. An empty frequency field becomes 0.
   */
  protected Coocurrence newInstanceFromMRCOC(String line) throws IOException {
    FieldedStringTokenizer.split(line, "|", 10, tokens);
    Coocurrence coc = null;
    if (tokens[1].length() == 0) {
      coc = new CoocurrenceImpl();
    } else {
      AtomCoocurrence ac = new AtomCoocurrenceImpl();
      Atom atom = getAtom(tokens[1]);
      ac.setAtom(atom);
      atom.addCoocurrence(ac);
      Atom related_atom = getAtom(tokens[3]);
      ac.setRelatedAtom(related_atom);
      coc = ac;
    }
    Concept related_concept = new PlaceholderConcept();
    related_concept.setCui(tokens[2]);
    coc.setRelatedConcept(related_concept);

    Source sab = Source.getSource(tokens[4]);
    if (sab == null) throw new IOException(tokens[4] + " Source not in MRSAB");
    coc.setSource(sab);

    CoocurrenceType cot = CoocurrenceType.getCoocurrenceType(tokens[5]);
    if (cot == null) throw new IOException(tokens[5] + " CoocurrenceType not in MRSAB");
    coc.setCot(cot);

    coc.setCof(isEmptyValue(tokens[6]) ? 0 : Integer.parseInt(tokens[6]));
    coc.setCoa(tokens[7]);
    coc.setCvf(isEmptyValue(tokens[8]) ? null : new ContentView(tokens[8]));
    return coc;
  }
  
  /**
   * Uses the same skip, collect and push-back pattern over MRCOC as getAttributes.
   */
  protected void getCoocurrences(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrcoc_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      Coocurrence coc = newInstanceFromMRCOC(line);
      coc.setConcept(this_concept);
      this_concept.addCoocurrence(coc);
    }
    mrcoc_source.push(line);
  }

  /**
   * Each definition is attached to the atom from field 1, or to a fresh placeholder when that AUI
   * is not among the current concept's atoms. The source and the suppress code must resolve, or
   * IOException is thrown.
   */
  protected Definition newInstanceFromMRDEF(String line) throws IOException {
    Definition d = new DefinitionImpl();
    FieldedStringTokenizer.split(line, "|", 9, tokens);
    Atom atom = getAtom(tokens[1]);
    d.setAtom(atom);
    atom.addDefinition(d);
    d.setAtui(tokens[2]);
    d.setSatui(tokens[3]);

    Source sab = Source.getSource(tokens[4]);
    if (sab == null) throw new IOException(tokens[4] + " Source not in MRSAB");
    d.setSource(sab);

    d.setDef(tokens[5]);

    Suppressible sup = Suppressible.getSuppressible(tokens[6]);
    if (sup == null) throw new IOException(tokens[6] + " Suppressible not in MRDOC");
    d.setSuppress(sup);

    d.setCvf(isEmptyValue(tokens[7]) ? null : new ContentView(tokens[7]));
    return d;
  }
  
  /**
   * For example, with current_cui "C0000039", a row "C0000005|..." compares below it and is
   * skipped. A row "C0000039|..." is collected, and a row "C0000052|..." stops the loop and is
   * pushed back.
   */
  protected void getDefinitions(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrdef_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      Definition d = newInstanceFromMRDEF(line);
      d.setConcept(this_concept);
      this_concept.addDefinition(d);
    }
    mrdef_source.push(line);
  }
  
  /**
   * Only fields 3 to 5 are used. The semantic type name in field 3 must resolve to a known
   * hierarchical type, or IOException is thrown.
   */
  protected SemanticType newInstanceFromMRSTY(String line) throws IOException {
    SemanticType d = new SemanticTypeImpl();
    FieldedStringTokenizer.split(line, "|", 7, tokens);
    HierarchicalSemanticType hst = HierarchicalSemanticType.getHierarchicalSemanticType(tokens[3]);
    if (hst == null) throw new IOException(tokens[3] + " HierarchicalSemanticType not in MRSTY");
    d.setSty(hst);
    d.setAtui(tokens[4]);
    d.setCvf(isEmptyValue(tokens[5]) ? null : new ContentView(tokens[5]));
    return d;
  }

  protected void getSemanticTypes(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrsty_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      SemanticType sty = newInstanceFromMRSTY(line);
      sty.setConcept(this_concept);
      this_concept.addSemanticType(sty);
    }
    mrsty_source.push(line);
  }

  /**
   * A non-empty field 1 makes an atom relationship, linked to the source atom and to the related
   * atom from field 5, each resolved through atom_hm or a placeholder. Otherwise a concept-level
   * relationship is made. Both identifier types, both labels, the source and the source of label
   * must all resolve, or IOException is thrown.
   */
  protected Relationship newInstanceFromMRREL(String line) throws IOException {
    FieldedStringTokenizer.split(line, "|", 17, tokens);
    
    Relationship r = null;
    if (isEmptyValue(tokens[1])) {
      r = new RelationshipImpl();
    } else {
      AtomRelationship ar = new AtomRelationshipImpl();
      Atom atom = getAtom(tokens[1]);
      ar.setAtom(atom);
      atom.addRelationship(ar);
      Atom related_atom = getAtom(tokens[5]);
      related_atom.setAui(tokens[5]);
      ar.setRelatedAtom(related_atom);
      r = ar;
    }

    SourceIdentifierType stype1 = SourceIdentifierType.getSourceIdentifierType(tokens[2]);
    if (stype1 == null) throw new IOException(tokens[2] + " SourceIdentifierType not in MRDOC");
    r.setSourceIdentifierType(stype1);

    SourceIdentifierType stype2 = SourceIdentifierType.getSourceIdentifierType(tokens[6]);
    if (stype2 == null) throw new IOException(tokens[6] + " SourceIdentifierType not in MRDOC");
    r.setRelatedSourceIdentifierType(stype2);

    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[3]);
    if (rel == null) throw new IOException(tokens[3] + " RelationshipLabel not in MRDOC");
    r.setRel(rel);

    Concept related_concept = new PlaceholderConcept();
    related_concept.setCui(tokens[4]);
    r.setRelatedConcept(related_concept);

    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[7]);
    if (rela == null) throw new IOException(tokens[7] + " AdditionalRelationshipLabel not in MRDOC");
    r.setRela(rela);

    r.setRui(tokens[8]);
    r.setSrui(tokens[9]);

    Source sab = Source.getSource(tokens[10]);
    if (sab == null) throw new IOException(tokens[10] + " Source not in MRSAB");
    r.setSource(sab);

    Source sl = Source.getSource(tokens[11]);
    if (sl == null) throw new IOException(tokens[11] + " Source not in MRSAB");
    r.setSl(sl);

    
    r.setRg(tokens[12]);
    r.setDir(tokens[13]);

    Suppressible sup = Suppressible.getSuppressible(tokens[14]);
    if (sup == null) throw new IOException(tokens[14] + " Suppressible not in MRDOC");
    r.setSuppress(sup);
    
    r.setCvf(isEmptyValue(tokens[15]) ? null : new ContentView(tokens[15]));
    return r;
  }

  /**
   * rel_hm is reset for each concept before any MRSAT row is read, so RUI attributes only bind to
   * this concept's relationships. When two rows share a RUI, the later one replaces the earlier in
   * the map, though both are added to the concept.
   */
  protected void getRelationships(Concept this_concept, String current_cui) throws IOException {
    rel_hm = new HashMap();
    String line = null;
    while ((line = mrrel_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      Relationship rel = newInstanceFromMRREL(line);
      rel_hm.put(rel.getRui(), rel);
      rel.setConcept(this_concept);
      this_concept.addRelationship(rel);
    }
    mrrel_source.push(line);
  }

  /**
   * Field 1 is the component identifier, field 2 must be a known source, and the change fields 3
   * to 7 are stored as raw strings.
   */
  protected ComponentHistory newInstanceFromMRHIST(String line) throws IOException {
    ComponentHistory ch = new ComponentHistoryImpl();
    FieldedStringTokenizer.split(line, "|", 10, tokens);
    ch.setUi(tokens[1]);
    Source sab = Source.getSource(tokens[2]);
    if (sab == null) throw new IOException(tokens[2] + " Source not in MRSAB");
    ch.setSource(sab);
    ch.setSver(tokens[3]);
    ch.setChangeType(tokens[4]);
    ch.setChangeKey(tokens[5]);
    ch.setChangeValue(tokens[6]);
    ch.setReason(tokens[7]);
    ch.setCvf(isEmptyValue(tokens[8]) ? null : new ContentView(tokens[8]));
    return ch;
  }
  
  /**
   * Uses the same skip, collect and push-back pattern over MRHIST as the other readers.
   */
  protected void getComponentHistories(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrhist_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      ComponentHistory ch = newInstanceFromMRHIST(line);
      ch.setConcept(this_concept);
      this_concept.addComponentHistory(ch);
    }
    mrhist_source.push(line);
  }

  /**
   * The from and to sources are found by the VSAB values that MRSAT last recorded, not by fields
   * of this row. When a VSAB is unknown, a source description row is built with the VSAB in field
   * 2 and the RSAB in field 3 and registered through Source.initialize, so later mappings find it
   * directly. If no MRSAT row has set them yet, the concatenation inserts the text "null".
   */
  protected Mapping newInstanceFromMRMAP(String line) throws IOException {
    Mapping map = new MappingImpl();
    MapObject from = new MapObjectImpl();
    MapObject to = new MapObjectImpl();
    FieldedStringTokenizer.split(line, "|", 27, tokens);

    Source sab = Source.getSource(tokens[1]);
    if (sab == null) throw new IOException(tokens[1] + " Source not in MRSAB");
    map.setSource(sab);

    map.setSubsetId(tokens[2]);
    map.setRank(tokens[3]);
    map.setId(tokens[4]);
    map.setSid(tokens[5]);
    map.setFrom(from);
    from.setIdentifier(tokens[6]);
    from.setSourceIdentifier(tokens[7]);
    from.setExpression(tokens[8]);
    SourceIdentifierType fromtype = SourceIdentifierType.getSourceIdentifierType(tokens[9]);
    if (fromtype == null) throw new IOException(tokens[9] + " SourceIdentifierType not in MRDOC");
    from.setType(fromtype);
    from.setRule(tokens[10]);
    from.setRestriction(tokens[11]);
    Source fromsab = Source.getSource(from_vsab);
    if (fromsab == null) {
      String source_line = "||" + from_vsab + "|" + from_rsab + "||||||||||||||||||||||";
      SourceMetaDescription[] smd_array = new SourceMetaDescription[]{new SourceMetaDescriptionImpl(source_line)};
      Source.initialize(smd_array);
      from.setSource(Source.getSource(from_vsab));
    } else {
      from.setSource(fromsab);
    }
    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[12]);
    if (rel == null) throw new IOException(tokens[12] + " RelationshipLabel not in MRDOC");
    map.setRelationshipName(rel);
    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[13]);
    if (rela == null) throw new IOException(tokens[13] + " AdditionalRelationshipLabel not in MRDOC");
    map.setAdditionalRelationshipLabel(rela);
    map.setTo(to);
    to.setIdentifier(tokens[14]);
    to.setSourceIdentifier(tokens[15]);
    to.setExpression(tokens[16]);
    SourceIdentifierType totype = SourceIdentifierType.getSourceIdentifierType(tokens[17]);
    if (totype == null) throw new IOException(tokens[17] + " SourceIdentifierType not in MRDOC");
    to.setType(totype);
    to.setRule(tokens[18]);
    to.setRestriction(tokens[19]);
    Source tosab = Source.getSource(to_vsab);
    if (Source.getSource(to_vsab) == null) {
      String source_line = "||" + to_vsab + "|" + to_rsab + "||||||||||||||||||||||";
      SourceMetaDescription[] smd_array = new SourceMetaDescription[]{new SourceMetaDescriptionImpl(source_line)};
      Source.initialize(smd_array);
      to.setSource(Source.getSource(to_vsab));
    } else {
      to.setSource(tosab);
    }
    map.setRule(tokens[20]);
    map.setRes(tokens[21]);
    map.setType(tokens[22]);
    // The attribute name is optional and is only looked up and validated when the field is
    // non-empty.
    if (tokens[23].length() != 0) {
      AttributeName atn = AttributeName.getAttributeName(tokens[23]);
      if (atn == null) throw new IOException(tokens[23] + " AttributeName not in MRDOC");
      map.setAttributeName(atn);
    }
    map.setAttributeValue(tokens[24]);
    map.setCvf(isEmptyValue(tokens[25]) ? null : new ContentView(tokens[25]));
    return map;
  }
  
  /**
   * Uses the same skip, collect and push-back pattern over MRMAP, and depends on getAttributes
   * having run first for the source values.
   */
  protected void getMappings(Concept this_concept, String current_cui) throws IOException {
    String line = null;
    while ((line = mrmap_source.readLine()) != null) {
      if (line.compareTo(current_cui) < 0) continue;
      if (!line.startsWith(current_cui)) break;
      Mapping map = newInstanceFromMRMAP(line);
      map.setConcept(this_concept);
      this_concept.addMapping(map);
    }
    mrmap_source.push(line);
  }
  
  /**
   * Returns the current concept's atom with this AUI, or a new placeholder holding only the AUI.
   * Placeholders are not cached, so two lookups of the same unknown AUI return separate objects.
   */
  private Atom getAtom(String aui) {
    Atom atom = (Atom) atom_hm.get(aui);
    if (atom == null) {
      atom = new SmallPlaceholderAtom();
      atom.setAui(aui);
    }
    return atom;
  }

  /**
   * Returns the current concept's relationship with this RUI, or a new uncached relationship
   * holding only the RUI.
   */
  private Relationship getRelationship(String rui) {
    Relationship relationship = (Relationship) rel_hm.get(rui);
    if (relationship == null) {
      relationship = new RelationshipImpl();
      relationship.setRui(rui);
    }
    return relationship;
  }

    /**
     * Must be set before open, because openMRFiles and getLineCounts build every file name with
     * it.
     */
    public void setAdditionalSuffix(String suffix) {
		add_suffix = suffix;
    }

    /**
     * Returns a new array holding the current contents of the warnings list.
     */
    public String[] getWarnings() {
		return (String[])warnings.toArray(new String[]{});
    }
}
