/*
 * Reads concepts one at a time from a directory of pipe-delimited files, merging rows that share a
 * leading concept identifier into one Concept object. MRSO decides which identifier comes next and
 * which atoms it has. MRCON then fills in those atoms' strings, languages and statuses. Each other
 * file is walked forward with the same skip, collect and push-back loop, so every file must be
 * sorted by identifier in the same order as MRSO. Code values met for the first time are
 * registered on the fly in the shared lookup tables before they are looked up again. One shared
 * token buffer is reused by every row parser.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.AtomAttribute;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.AttributeName;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.ContextMember;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.CoocurrenceType;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.Locator;
import gov.nih.nlm.umls.meta.MapObject;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.SemanticType;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.StringType;
import gov.nih.nlm.umls.meta.Suppressible;
import gov.nih.nlm.umls.meta.TermStatus;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.impl.AtomAttributeImpl;
import gov.nih.nlm.umls.meta.impl.AtomImpl;
import gov.nih.nlm.umls.meta.impl.AttributeImpl;
import gov.nih.nlm.umls.meta.impl.ConceptImpl;
import gov.nih.nlm.umls.meta.impl.ContextImpl;
import gov.nih.nlm.umls.meta.impl.ContextMemberImpl;
import gov.nih.nlm.umls.meta.impl.CoocurrenceImpl;
import gov.nih.nlm.umls.meta.impl.DefinitionImpl;
import gov.nih.nlm.umls.meta.impl.LocatorImpl;
import gov.nih.nlm.umls.meta.impl.MapObjectImpl;
import gov.nih.nlm.umls.meta.impl.MappingImpl;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.PlaceholderAtom;
import gov.nih.nlm.umls.meta.impl.PlaceholderConcept;
import gov.nih.nlm.umls.meta.impl.RelationshipImpl;
import gov.nih.nlm.umls.meta.impl.SemanticTypeImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;
import gov.nih.nlm.util.SystemToolkit;
import gov.nih.nlm.util.UTF8InputStreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OriginalMRFilesConceptInputStream implements ConceptInputStream { 

  /**
   * One reader per file. After each concept, every reader holds back the first row it read beyond
   * that concept, so the next readConcept call starts exactly at the next concept's rows.
   */
  protected PushBackReader mrso_source = null;
  protected PushBackReader mrcon_source = null;
  protected PushBackReader mrsty_source = null;
  protected PushBackReader mrdef_source = null;
  protected PushBackReader mrrel_source = null;
  protected PushBackReader mrcxt_source = null;
  protected PushBackReader mrcoc_source = null;
  protected PushBackReader mratx_source = null;
  protected PushBackReader mrsat_source = null;
  protected PushBackReader mrlo_source = null;
  protected String [] file_names = null;
  /**
   * Set from the first install path in open; every file name is resolved against it.
   */
  protected String mr_dir = null;

  /**
   * Replaced with a new instance on each readConcept call, so a returned concept is not changed by
   * later reads.
   */
  protected Concept this_concept = new ConceptImpl();

  /**
   * Total MRCON rows as listed in MRFILES; it is the denominator of getConceptProgress.
   */
  protected int mrcon_lines = 0;
  /**
   * Counts MRCON rows consumed so far, incremented once per row in getAtoms.
   */
  protected int mrcon_counter = 0;

  /**
   * Scratch buffer shared by every row parser. Each split overwrites it, so a parser must copy out
   * the fields it needs before the next split runs.
   */
  protected final String [] tokens = new String[50];

  protected List warnings = new ArrayList();


  // ************************************************ //
  // Constructors and Accessors
  // ************************************************ //


  public OriginalMRFilesConceptInputStream () {
  }


  // ************************************************ //
  // InputStream-like Methods
  // ************************************************ //

  public void open (String [] install_paths) throws IOException {

    // Only the first path is used; an empty array throws ArrayIndexOutOfBoundsException here.
    mr_dir = install_paths[0];

    // Initialize the permissable values for vocab object attributes.
    MetaDescription [] mdsc_array = new MetaDescription[1];
    // Each initialize call registers a single value through a one-element array, reused each time.
    // This pre-registers these string types, term statuses and the SUBX label before any row is
    // read.
    mdsc_array[0] = new MetaDescriptionImpl("STT|PF|expanded_form||");
    StringType.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("STT|VCW|expanded_form||");
    StringType.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("STT|VC|expanded_form||");
    StringType.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("STT|VO|expanded_form||");
    StringType.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("STT|VW|expanded_form||");
    StringType.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("STT|V|expanded_form||");
    StringType.initialize(mdsc_array);

    // Initialize the permissable values for vocab object attributes.
    mdsc_array[0] = new MetaDescriptionImpl("TS|P|expanded_form||");
    TermStatus.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("TS|S|expanded_form||");
    TermStatus.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("TS|p|expanded_form||");
    TermStatus.initialize(mdsc_array);
    mdsc_array[0] = new MetaDescriptionImpl("TS|s|expanded_form||");
    TermStatus.initialize(mdsc_array);
    
    mdsc_array[0] = new MetaDescriptionImpl("REL|SUBX|expanded_form||");
    RelationshipLabel.initialize(mdsc_array);


    // A file absent from the directory yields an empty reader, so the loop for that file ends at
    // once and the concept gets no rows of that kind.
    mrso_source = openSourceFile ("MRSO");
    mrcon_source = openSourceFile ("MRCON");
    mrsty_source = openSourceFile ("MRSTY");
    mrdef_source = openSourceFile ("MRDEF");
    mrrel_source = openSourceFile ("MRREL");
    mrcxt_source = openSourceFile ("MRCXT");
    mrcoc_source = openSourceFile ("MRCOC");
    mratx_source = openSourceFile ("MRATX");
    mrsat_source = openSourceFile ("MRSAT");
    // The line-count step that follows reads MRFILES and resets both progress counters, so open
    // must run before readConcept or getConceptProgress.
    mrlo_source = openSourceFile ("MRLO");

    // Setup the progress meter
    getLineCounts();

  }


  /**
   * Every reader field starts null, so calling this before open throws NullPointerException.
   */
  public void close() throws IOException { 
    mrso_source.close();
    mrcon_source.close();
    mrsty_source.close();
    mrdef_source.close();
    mrrel_source.close();
    mrcxt_source.close();
    mrcoc_source.close();
    mratx_source.close();
    mrsat_source.close();
    mrlo_source.close();
  }


  // ************************************************ //
  // Progress Meter Methods
  // ************************************************ //

  public int getConceptProgress() {
    // Done in double so the ratio is not truncated to zero first. For example, 250 of 1000 rows
    // gives 0.25 * 100 = 25. If both counts are zero, 0.0/0.0 is NaN, which the cast turns into 0.
    return (int) (((double)mrcon_counter / (double)mrcon_lines) * 100);
  }


  // ************************************************ //
  // Interesting Methods
  // ************************************************ //

  public Concept readConcept() throws IOException { 
    // This empty value is only a placeholder; getAtoms finds the real identifier from MRSO and
    // stores it on the concept.
    String current_cui = "";

    this_concept = new ConceptImpl();
    // A null result means MRSO has no more rows, which ends the stream even if other files still
    // hold rows.
    if (getAtoms(this_concept, current_cui) == null) {
      return null;
    }
    // Every remaining reader is filtered by this identifier.
    current_cui = this_concept.getCui();

    // Each of these steps advances only its own reader, so their order among themselves does not
    // change which rows each one reads.
    getDefinitions(this_concept, current_cui);
    getSemanticTypes(this_concept, current_cui);
    getAttributes(this_concept, current_cui);
    getRelationships(this_concept, current_cui);
    getLocators(this_concept, current_cui);
    getCoocurrences(this_concept, current_cui);
    getContexts(this_concept, current_cui);
    getMappings(this_concept, current_cui);


    return this_concept;
  }



  // ************************************************ //
  // Other Methods
  // ************************************************ //

  protected PushBackReader openSourceFile (String name) throws IOException {
    File file = new File(mr_dir, name);
    if (file.exists()) {
      // The extra constructor argument goes to PushBackReader, not to BufferedReader.
      return new PushBackReader(new BufferedReader(new UTF8InputStreamReader(new BufferedInputStream(new FileInputStream(new File(mr_dir, name)))), 262144));
    } else {
      return new PushBackReader(new BufferedReader(new StringReader("")));
    }
  }


  protected Map getLineCounts() throws IOException { 
    mrcon_lines = 0;
    mrcon_counter = 0;
    // Each MRFILES row is split on "|". Column 0 is taken as the file name and column 4 as its
    // line count.
    String [][] mrfiles = SystemToolkit.readFieldedFile(new File(mr_dir, "MRFILES"), "|");
    Map lines_in_file = new HashMap();
    for (int i=0; i<mrfiles.length; i++) {
      lines_in_file.put(mrfiles[i][0], mrfiles[i][4]);
    }
    // If MRFILES lists no MRCON row, get returns null and toString throws NullPointerException, so
    // open fails.
    mrcon_lines = Integer.parseInt(lines_in_file.get("MRCON").toString());
    return lines_in_file;
  }


  //**************************************************/
  // Level 1 Primitives
  //**************************************************/


  // ------------------  LOCAL OPERATIONS ----------------- //
  private Atom newInstanceFromMRSO (String line) throws IOException {
    AtomImpl atom = new AtomImpl();
    /* MRSO columns:
      CUI|LUI|SUI|SAB|TTY|CODE|SCUI|SDUI */

    FieldedStringTokenizer.split(line, "|", 8, tokens);
    // Field 0, the identifier, is skipped here; getAtoms groups rows by it and sets the concept
    // itself.
    atom.setLui(tokens[1]);
    atom.setSui(tokens[2]);
    atom.setSource(Source.getSource(tokens[3]));
    TermType tty = TermType.getTermType(tokens[4]);
    // A term type not yet known is registered with a placeholder description and then looked up
    // again. This gives every atom a non-null term type even for codes missing from the
    // pre-registered set.
    if (tty == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("TTY|" + tokens[4] + "|expanded_form||");
      TermType.initialize(mdsc_array);
      atom.setTermType(TermType.getTermType(tokens[4]));
    } else {
      atom.setTermType(tty);
    }    
    atom.setCode(tokens[5]);
    // MRSO carries no suppress value that this parser reads.
    atom.setSuppress(null);

    return (Atom) atom;
  }


  protected void getMappings (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    // Merge step. Rows whose text sorts before the identifier belong to earlier identifiers and
    // are skipped. The first row that does not start with the identifier ends the loop and is
    // pushed back. For example, with identifier "C0002", a row starting "C0001|" is skipped,
    // "C0002|..." rows are collected, and "C0003|..." stops the loop.
    while ((line = mratx_source.readLine()) != null) { 
      // compareTo compares the whole row text with the bare identifier. A row "C0001|x" is less
      // than "C0002", while a row starting "C0002|" compares greater because it is longer.
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Mapping mapping = newInstanceFromMRATX(line);
      mapping.setConcept(this_concept);
      this_concept.addMapping(mapping);
      mapping.setType("ATX");
    }
    // This returns the row that ended the loop, or the null from end of file, to the reader for
    // the next concept.
    mratx_source.push(line);
  }


  private Mapping newInstanceFromMRATX (String line) throws IOException {
    MappingImpl mapping = new MappingImpl();
    MapObject to = new MapObjectImpl();
    MapObject from = new MapObjectImpl();

    // Field 0 becomes the source-side expression, field 1 the target's source, field 2 the
    // relationship label and field 3 the target expression.
    FieldedStringTokenizer.split(line, "|", 5, tokens);
    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[2]);
    if (rel == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("REL|" + tokens[2] + "|expanded_form||");
      RelationshipLabel.initialize(mdsc_array);
      mapping.setRel(RelationshipLabel.getRelationshipLabel(tokens[2]));
    } else {
      mapping.setRel(rel);
    }


    from.setExpression(tokens[0]);
    mapping.setFrom(from);    

    to.setSource(Source.getSource(tokens[1]));
    to.setExpression(tokens[3]);
    mapping.setTo(to);

    mapping.setType("ATX");

    return mapping;
  }


  /**
   * Fills the concept with atoms from MRSO, then completes each atom from the matching MRCON rows.
   * It returns null only when MRSO is exhausted and throws IOException when an MRSO atom finds no
   * MRCON row.
   */
  protected Concept getAtoms (Concept this_concept, String current_cui) throws IOException { 

    String line = null;
    List current_concept_atoms = new ArrayList();

    // ---------------- Determine Current Concept --------- //
    
    line = mrso_source.readLine();
    /* It is likely that mrso_source will be at end of file before
       the other files. */
    if (line == null) { 
      // MRSO ending means no concepts are left, whatever remains in other files.
      return null;
    }
    // The identifier is the text before the first "|"; a row with no "|" throws
    // StringIndexOutOfBoundsException.
    current_cui = new String (line.substring (0, line.indexOf("|")));

    // The row was only peeked at, so it is pushed back for the loop below to read again as its
    // first atom.
    mrso_source.push(line);
    while ((line = mrso_source.readLine()) != null) { 
      // Unlike the other readers there is no skip of smaller rows here, because MRSO rows are
      // taken in order and each one defines the group.
      if (!line.startsWith(current_cui)) {
        break;
      }
      Atom atom = newInstanceFromMRSO(line);
      atom.setConcept(this_concept);
      current_concept_atoms.add(atom);

    }
    // This holds back the first row of the next concept, or null at end of file.
    mrso_source.push(line);
    this_concept.setCui(current_cui);


    // ---------------- Process MRCON --------------------- //
    while ((line = mrcon_source.readLine()) != null) {
      // MRCON rows are not skipped forward, so MRCON must list the same identifiers in the same
      // order as MRSO. Otherwise a leading foreign row ends the loop at once and the
      // missing-string check below throws.
      if (!line.startsWith(current_cui)) {
        break;
      }      
      // Counted before the SUI match, so rows that match no atom still advance progress.
      mrcon_counter++;
      
      /* MRCON columns:
        CUI|LAT|TS|LRL|STT|SUI|STR|NSTR[|CENC] */

      FieldedStringTokenizer.split(line, "|", 9, tokens);
      
      String mrcon_cui = tokens[0];
      String mrcon_lat = tokens[1];
      String mrcon_ts  = tokens[2];
      String mrcon_stt = tokens[4];
      String mrcon_sui = tokens[5];
      String mrcon_str = tokens[6];

      // Several MRSO atoms can share one SUI, for example the same string from different sources.
      // Each of them receives this MRCON row's values.
      for (int i=0; i<current_concept_atoms.size(); i++) {
        Atom atom = (Atom) current_concept_atoms.get(i);
        
        // startsWith would also accept a longer identifier that begins with the current one. The
        // exact comparison keeps such rows from filling these atoms.
        if (mrcon_cui.equals(current_cui) && mrcon_sui.equals(atom.getSui())) {
          Language lat = Language.getLanguage(mrcon_lat);
          if (lat == null) {
            MetaDescription [] mdsc_array = new MetaDescription[1];
            mdsc_array[0] = new MetaDescriptionImpl("LAT|" + mrcon_lat + "|expanded_form||");
            Language.initialize(mdsc_array);
            atom.setLat(Language.getLanguage(mrcon_lat));
          } else {
            atom.setLat(lat);
          }

          TermStatus ts = TermStatus.getTermStatus(mrcon_ts);
          if (ts == null) {
            MetaDescription [] mdsc_array = new MetaDescription[1];
            mdsc_array[0] = new MetaDescriptionImpl("TS|" + mrcon_ts + "|expanded_form||");
            TermStatus.initialize(mdsc_array);
            atom.setTs(TermStatus.getTermStatus(mrcon_ts));
          } else {
            atom.setTs(ts);
          }

          StringType stt = StringType.getStringType(mrcon_stt);
          if (stt == null) {
            MetaDescription [] mdsc_array = new MetaDescription[1];
            mdsc_array[0] = new MetaDescriptionImpl("STT|" + mrcon_stt + "|expanded_form||");
            StringType.initialize(mdsc_array);
            atom.setStt(StringType.getStringType(mrcon_stt));
          } else {
            atom.setStt(stt);
          }
          
          atom.setStr(mrcon_str);

          if (this_concept == null) {
            this_concept = new ConceptImpl();
          }
          // The atom joins the concept only once it has been matched here; a second MRCON row with
          // the same SUI would add it again.
          this_concept.addAtom(atom);
        }
      }
    }
    mrcon_source.push(line);

    // An atom whose string is still null had no MRCON row with its SUI. That is treated as corrupt
    // input and aborts the read with IOException.
    for (int i=0; i<current_concept_atoms.size(); i++) {
      Atom atom = (Atom) current_concept_atoms.get(i);
      if (atom.getStr() == null) {
        throw new IOException ("MRSO row without matching MRCON row found (cui=" + current_cui + ", lui=" + atom.getLui() + ", sui=" + atom.getSui());
      }
    }

    this_concept.setCui(current_cui);
    return this_concept;
  }



 private Attribute newInstanceFromMRSAT (String line, Concept current_concept) throws IOException {

   // Fields 1 to 3 identify an atom, field 4 is the attribute name, field 5 the source and field 6
   // the value.
   FieldedStringTokenizer.split(line, "|", 8, tokens);

   Attribute attribute = null; 

   // Both field 1 and field 2 must be non-empty for an atom-level attribute, attached to a
   // placeholder atom built from those fields. Otherwise the attribute belongs to the concept
   // itself.
   if (!tokens[1].equals("") && !tokens[2].equals("") ) {
     AtomAttributeImpl atomAttribute = new AtomAttributeImpl();
     Atom atom = new PlaceholderAtom();
     atom.setConcept(current_concept);
     atom.setLui(tokens[1]);
     atom.setSui(tokens[2]);
     atom.setCode(tokens[3]);
     atomAttribute.setAtom(atom);
     attribute = atomAttribute;
   } else {
     attribute = new AttributeImpl();
   }

   AttributeName atn = AttributeName.getAttributeName(tokens[4]);
   if (atn == null) {
     MetaDescription [] mdsc_array = new MetaDescription[1];
     mdsc_array[0] = new MetaDescriptionImpl("ATN|" + tokens[4] + "|expanded_form||");
     AttributeName.initialize(mdsc_array);
     attribute.setAtn(AttributeName.getAttributeName(tokens[4]));
   } else {
     attribute.setAtn(atn);
   }

   attribute.setSource(Source.getSource(tokens[5]));
   attribute.setAtv(tokens[6]);

   return (Attribute) attribute;
  }


  /**
   * Collects this concept's MRSAT rows with the same skip, collect and push-back merge loop used
   * for mappings.
   */
  protected void getAttributes (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrsat_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Attribute sat = newInstanceFromMRSAT(line, this_concept);
      sat.setConcept(this_concept);

      this_concept.addAttribute(sat);
    }

    mrsat_source.push(line);
  }


  /**
   * Builds the context shell from fields 1 to 4. The member data on the same row is parsed
   * separately by newInstanceFromMRCXTRel.
   */
  private Context newInstanceFromMRCXT (String line, Concept current_concept) throws IOException {
    ContextImpl cxt = new ContextImpl();

    FieldedStringTokenizer.split(line, "|", 13, tokens);
    Atom atom = new PlaceholderAtom();
    atom.setCode(tokens[3]);
    atom.setConcept(current_concept);
    atom.setSui(tokens[1]);
    cxt.setAtom(atom);

    cxt.setSource(Source.getSource(tokens[2]));
    // An empty context number becomes 0; any other non-numeric text throws NumberFormatException.
    cxt.setCxn(tokens[4].equals("") ? 0 : Integer.parseInt(tokens[4]));
    return (Context) cxt;
  }


  /**
   * Consecutive rows that share context number, atom SUI, atom code and source versioned
   * abbreviation are folded into one Context holding several members. For example, rows with
   * number 1, 1, 2 for the same atom give two contexts: the first with two members, the second
   * with one.
   */
  protected void getContexts (Concept this_concept, String current_cui) throws IOException { 
    String line = null;
    Context this_context = null;
    Context prev_context = null;


    while ((line = mrcxt_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      this_context = newInstanceFromMRCXT(line, this_concept);
      this_context.setConcept(this_concept);

      // Parsing the member splits the same row again, overwriting tokens, after the context fields
      // have already been copied out.
      ContextMember cxn_rel = newInstanceFromMRCXTRel(line);

      // On the first row there is nothing to compare against, so the row starts the first group.
      if (prev_context == null) {  // Initialize
        this_context.addContextMember(cxn_rel);
        prev_context = this_context;
      } else if (this_context.getCxn() == prev_context.getCxn() &&
                 this_context.getAtom().getSui().equals(prev_context.getAtom().getSui()) &&
                 this_context.getAtom().getCode().equals(prev_context.getAtom().getCode()) &&
                 this_context.getSource().getVsab().equals(prev_context.getSource().getVsab())) {
        // add a context member to the prev context
        prev_context.addContextMember(cxn_rel);        
      } else {  // new context
        // A row that differs in any of the four keys closes the previous group, which is only now
        // added to the concept, and starts a new one.
        this_context.addContextMember(cxn_rel);
        this_concept.addContext(prev_context);
        prev_context = this_context;
      }
    }

    // The last open group has no following row to close it, so it is added here. The null check
    // covers a concept with no MRCXT rows.
    if (prev_context != null) {
      this_concept.addContext(prev_context);
    }

    // As in every reader loop, this holds back the row, or the null, that ended the scan.
    mrcxt_source.push(line);
  }


  private ContextMember newInstanceFromMRCXTRel (String line) throws IOException {
    ContextMemberImpl cm = new ContextMemberImpl();
    FieldedStringTokenizer.split(line, "|", 13, tokens);

    cm.setCxl(tokens[5]);
    // An empty rank becomes 0, as with the context number.
    cm.setRank(tokens[6].equals("") ? 0 : Integer.parseInt(tokens[6]));
    Atom atom = new PlaceholderAtom();
    atom.setStr(tokens[7]);
    cm.setRelatedAtom(atom);
    // Only the identifier is known from this row, so the related concept is a placeholder rather
    // than a loaded concept.
    Concept relatedConcept = new PlaceholderConcept();
    relatedConcept.setCui(tokens[8]);
    cm.setRelatedConcept(relatedConcept);
    cm.setHcd(tokens[9]);

    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[10]);
    if (rela == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("RELA|" + tokens[10] + "|expanded_form||");
      AdditionalRelationshipLabel.initialize(mdsc_array);
      cm.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[10]));
    } else {
      cm.setRela(rela);
    }

    cm.setXc(tokens[11]);
   
    return (ContextMember) cm;
  }

  /**
   * Field 1 names the related concept, field 2 the source, field 3 the co-occurrence type, field 4
   * the count and field 5 the value passed to setCoa.
   */
  private Coocurrence newInstanceFromMRCOC (String line) throws IOException  {
    CoocurrenceImpl coc = new CoocurrenceImpl();

    FieldedStringTokenizer.split(line, "|", 7, tokens);

    Concept relatedConcept = new PlaceholderConcept();
    relatedConcept.setCui(tokens[1]);
    coc.setRelatedConcept(relatedConcept);

    coc.setSource(Source.getSource(tokens[2]));

    CoocurrenceType cot = CoocurrenceType.getCoocurrenceType(tokens[3]);
    if (cot == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("COT|" + tokens[3] + "|expanded_form||");
      CoocurrenceType.initialize(mdsc_array);
      coc.setCot(CoocurrenceType.getCoocurrenceType(tokens[3]));
    } else {
      coc.setCot(cot);
    }

    // An empty count becomes 0; other non-numeric text throws NumberFormatException.
    coc.setCof(tokens[4].equals("") ? 0 : Integer.parseInt(tokens[4]));

    coc.setCoa(tokens[5]);

    return (Coocurrence) coc;
  }


  /**
   * Uses the same merge loop as the other readers, so MRCOC must be sorted like MRSO.
   */
  protected void getCoocurrences (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrcoc_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Coocurrence coc = newInstanceFromMRCOC(line);
      coc.setConcept(this_concept);

      this_concept.addCoocurrence(coc);
    }

    mrcoc_source.push(line);
  }


  private Definition newInstanceFromMRDEF (String line) throws IOException {
    DefinitionImpl definition = new DefinitionImpl();

    // Field 1 is the source and field 2 the definition text; field 0, the identifier, is already
    // known to the caller.
    FieldedStringTokenizer.split(line, "|", 4, tokens);
    definition.setSource(Source.getSource(tokens[1]));
    definition.setDef(tokens[2]);
    return definition;
  }


  protected void getDefinitions (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrdef_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Definition d = newInstanceFromMRDEF(line);
      d.setConcept(this_concept);

      this_concept.addDefinition(d);
    }
    mrdef_source.push(line);
  }

  /**
   * Field 1 is the source, field 2 is parsed as a number, and fields 3 to 6 are copied as text.
   */
  private Locator newInstanceFromMRLO (String line) throws IOException {
    LocatorImpl loc = new LocatorImpl();

    FieldedStringTokenizer.split(line, "|", 8, tokens);

    loc.setSource(Source.getSource(tokens[1]));
    // An empty field 2 becomes 0 instead of making parseInt fail.
    loc.setFr(tokens[2].equals("") ? 0 : Integer.parseInt(tokens[2]));
    loc.setUn(tokens[3]);
    loc.setSui(tokens[4]);
    loc.setSna(tokens[5]);
    loc.setSoui(tokens[6]);

    return (Locator) loc;
  }


  /**
   * Uses the same merge loop; rows for identifiers absent from MRSO are skipped here and never
   * returned.
   */
  protected void getLocators (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrlo_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Locator lo = newInstanceFromMRLO(line);
      lo.setConcept(this_concept);
      this_concept.addLocator(lo);
    }
    mrlo_source.push(line);
  }


  private SemanticType newInstanceFromMRSTY (String line) throws IOException {
    SemanticTypeImpl sty = new SemanticTypeImpl();

    // Field 1 is the attribute identifier and field 2 the semantic type name.
    FieldedStringTokenizer.split(line, "|", 4, tokens); 
    sty.setAtui(tokens[1]);
    // Unlike the other code fields, an unknown semantic type is not registered here, so the lookup
    // result is stored as is.
    sty.setSty(HierarchicalSemanticType.getHierarchicalSemanticType(tokens[2]));
    return (SemanticType) sty;
  }


  protected void getSemanticTypes (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrsty_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      SemanticType sty = newInstanceFromMRSTY(line);
      sty.setConcept(this_concept);

      this_concept.addSemanticType(sty);
    }
    mrsty_source.push(line);
  }


  private Relationship newInstanceFromMRREL (String line) throws IOException {
    RelationshipImpl r = new RelationshipImpl();

    /* MRREL columns:
      CUI1|REL|CUI2|RELA|SAB|SL|SUPPRESS */
    FieldedStringTokenizer.split(line, "|", 8, tokens);

    // Labels not yet registered are added with a placeholder description and looked up again, as
    // in the other parsers.
    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[1]);
    if (rel == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("REL|" + tokens[1] + "|expanded_form||");
      RelationshipLabel.initialize(mdsc_array);
      r.setRel(RelationshipLabel.getRelationshipLabel(tokens[1]));
    } else {
      r.setRel(rel);
    }


    // The related concept is known only by the identifier in field 2, so a placeholder holds it.
    Concept related_concept = new PlaceholderConcept();
    related_concept.setCui(tokens[2]);
    r.setRelatedConcept(related_concept);

    r.setSource(Source.getSource(tokens[4]));
    // Field 5 is resolved through the same source lookup as field 4.
    r.setSl(Source.getSource(tokens[5]));

    r.setSuppress(Suppressible.getSuppressible(tokens[6]));

    AdditionalRelationshipLabel rela = AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[3]);
    if (rela == null) {
      MetaDescription [] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("RELA|" + tokens[3] + "|expanded_form||");
      AdditionalRelationshipLabel.initialize(mdsc_array);
      r.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[3]));
    } else {
      r.setRela(rela);
    }

    return (Relationship) r;
  }

  /**
   * Collects MRREL rows whose first field starts with this identifier, so each relationship is
   * attached to the concept named in its first field.
   */
  protected void getRelationships (Concept this_concept, String current_cui) throws IOException { 
    String line = null;

    while ((line = mrrel_source.readLine()) != null) { 
      if (line.compareTo(current_cui) < 0) {
        continue;
      } 
      if (!line.startsWith(current_cui)) {
        break;
      } 

      Relationship rel = newInstanceFromMRREL(line);
      rel.setConcept(this_concept);
      this_concept.addRelationship(rel);
    }
    mrrel_source.push(line);
  }

  
  // ************************************************ //
  // Miscellaneous Methods
  // ************************************************ //

  public String[] getWarnings () {
    // Returns the collected warnings as a String array, which is empty when none are held.
    return (String[]) warnings.toArray(new String[0]);
  }

}
