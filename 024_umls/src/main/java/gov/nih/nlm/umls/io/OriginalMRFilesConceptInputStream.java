/*
 * Builds Concept objects one at a time from a set of pipe-delimited MR tables, each expected to be
 * sorted by CUI, and reads all of the tables in step. open seeds several code lookup tables, opens
 * one PushBackReader per table and reads MRCON's row count from MRFILES. readConcept then lets
 * MRSO choose the next CUI and has each other table give up its rows for that CUI. Every table
 * reader follows one pattern: skip rows that sort before the CUI, parse rows that start with it,
 * and push back the first later row so the next call sees it first. All parsers share one token
 * buffer, so each row's fields are used before the next split.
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
import gov.nih.nlm.umls.meta.impl.PlaceholderConcept;
import gov.nih.nlm.umls.meta.impl.RelationshipImpl;
import gov.nih.nlm.umls.meta.impl.SemanticTypeImpl;
import gov.nih.nlm.umls.meta.impl.SmallPlaceholderAtom;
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

/**
 * This class uses the original MRFiles to read in data
 */
public class OriginalMRFilesConceptInputStream
  implements ConceptInputStream {

  /**
   * One reader per MR table. After every pass each reader is left at the first row not yet
   * consumed, because the row that ended the pass is pushed back.
   */
  protected PushBackReader mrso_source, mrcon_source, mrsty_source;
  protected PushBackReader mrdef_source, mrrel_source, mrcxt_source;
  protected PushBackReader mrcoc_source, mratx_source, mrsat_source;
  protected PushBackReader mrlo_source;
  protected String[] file_names;
  protected String mr_dir;
  /**
   * Concept most recently built by readConcept; a fresh instance replaces it on each call.
   */
  protected Concept this_concept = new ConceptImpl();
  /**
   * Total MRCON rows as listed in MRFILES, and the number of MRCON rows consumed so far; together
   * they drive getConceptProgress.
   */
  protected int mrcon_lines = 0;
  protected int mrcon_counter = 0;  
  /**
   * Split buffer shared by every newInstanceFrom method. Each split overwrites earlier values, so
   * callers take the fields they need before another row is parsed.
   */
  protected final String[] tokens = new String[50];
  protected List warnings = new ArrayList();
  protected String null_value = "";

  /** Override the string the generator is using to determine if a
      value should be considered as really &quot;empty&quot;.
      The default value is "".
      @param null_value New null value indicator
  */
  public void setNullValue(String null_value) {
    // Readers copy this marker when they are opened, so it must be set before open to affect them.
    this.null_value = null_value;
  }

  /** Get the current string value that determines if a value is "empty"
      @return null value string
  */
  public String getNullValue() {
    return null_value;
  }

  /**
   * True for null, an empty string or the configured null marker. Numeric fields that test true
   * here are stored as 0 instead of being parsed.
   */
  public boolean isEmptyValue(String token) {
    return token == null || token.length() == 0 || token.equals(null_value);
  }


  /** This method reads in the MRFiles file and opens all required
   * input files.
   */
  public void open(String[] install_paths)
    throws IOException {

    // Only the first path is used; every MR table and MRFILES are looked up in this directory.
    mr_dir = install_paths[0];

    // setup conversion information

    MetaDescription[] mdsc_array = new MetaDescription[1];

    // Registers these string-type, term-status and SUBX relationship codes up front with a
    // placeholder description. Codes not listed here are registered one at a time the first time a
    // row uses them. Each initialize call gets the same one-element array, refilled with the next
    // code.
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

    // setup Readers

    mrso_source = openSourceFile("MRSO");
    mrcon_source = openSourceFile("MRCON");
    mrsty_source = openSourceFile("MRSTY");
    mrdef_source = openSourceFile("MRDEF");
    mrrel_source = openSourceFile("MRREL");
    mrcxt_source = openSourceFile("MRCXT");
    mrcoc_source = openSourceFile("MRCOC");
    mratx_source = openSourceFile("MRATX");
    mrsat_source = openSourceFile("MRSAT");
    mrlo_source = openSourceFile("MRLO");

    // MRFILES must list MRCON, because its count is required; the map that comes back is not kept
    // here.
    getLineCounts();

  }

  /** This method cleans up and closes all input streams.
   */
  public void close() throws IOException {

    // Requires open to have run first, since every reader is dereferenced without a null check.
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

  /** This method returns the percentage of Concepts read.
   * @return Progress of concepts read
   */
  public int getConceptProgress() {
    // Example: 250 MRCON rows consumed out of 1000 listed gives 25. With both counts at 0 the
    // division is 0.0/0, which is NaN, and the int cast yields 0.
    return (int)((double)mrcon_counter/mrcon_lines * 100.0);
  }

  /** This method reads a Concept and all of its related data from the
   * input stream.
   */
  public Concept readConcept() throws IOException {

    // getAtoms ignores this argument and takes the CUI from the next MRSO row.
    String current_cui = "";

    this_concept = new ConceptImpl();

    // Atoms are read first because they fix the CUI that every later table is matched against. A
    // null result means MRSO is exhausted, which ends the stream.
    if (getAtoms(this_concept, current_cui) == null) {

      return null;
    }

    current_cui = this_concept.getCui();

    // Each remaining reader advances only its own table, so their order relative to one another
    // does not change which rows are matched.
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

  /**
   * Wraps the table file in a UTF-8 reader with a 262144-byte buffer. A missing file becomes an
   * empty reader, so that table adds no rows to any concept.
   */
  protected PushBackReader openSourceFile(String name) throws IOException {

    File file = new File(mr_dir, name);

    PushBackReader pbr = null;
    
    if (file.exists()) {

      pbr = new PushBackReader(new UTF8InputStreamReader(new
	BufferedInputStream(new FileInputStream(new File(mr_dir, name)),
			    262144)));
      
    } else {

       pbr = new PushBackReader(new BufferedReader(new StringReader("")));
    }

    // The reader keeps the null marker in effect at open time; later setNullValue calls do not
    // reach it.
    pbr.setNullValue(getNullValue());

    return pbr;
     
  }


  /**
   * Reads MRFILES as pipe-delimited rows and maps column 0, the file name, to column 4, its line
   * count. Only the MRCON count is stored. The progress counter is reset to 0 here.
   */
  protected Map getLineCounts() throws IOException {

    mrcon_lines = 0;
    mrcon_counter = 0;
    String[][] mrfiles = 
      SystemToolkit.readFieldedFile(new File(mr_dir, "MRFILES"), "|");
    Map lines_in_file = new HashMap();

    for(int i=0; i < mrfiles.length; i++)
      lines_in_file.put(mrfiles[i][0], mrfiles[i][4]); // filename, numlines
    
    // Throws NullPointerException if MRFILES has no MRCON row, and NumberFormatException if the
    // count is not an integer.
    mrcon_lines = Integer.parseInt(lines_in_file.get("MRCON").toString());

    return lines_in_file;
  }

  /**
   * Builds an Atom from one MRSO row: field 1 is the LUI, 2 the SUI, 3 the source, 4 the term type
   * and 5 the code. Language, status, string type and text are filled in later from the matching
   * MRCON row in getAtoms.
   */
  private Atom newInstanceFromMRSO(String line) throws IOException {

    Atom a = new AtomImpl();

    FieldedStringTokenizer.split(line, "|", 8, tokens);

    a.setLui(tokens[1]); 
    a.setSui(tokens[2]); 
    a.setSource(Source.getSource(tokens[3]));
    TermType tty = TermType.getTermType(tokens[4]);
    // An unknown term-type code is registered with a placeholder description and then looked up
    // again. The same lookup-or-register step is repeated for every coded field parsed below.
    if (tty == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("TTY|" + tokens[4] + 
					      "|expanded_form||");
      TermType.initialize(mdsc_array);
      a.setTermType(TermType.getTermType(tokens[4]));
    } else
      a.setTermType(tty);

    a.setCode(tokens[5]);
    a.setSuppress(null);

    return a;
  }

  /**
   * Collects MRATX rows for the CUI as mappings. Example with CUI C0000005: a row starting
   * C0000001 sorts lower and is skipped, and rows starting C0000005 are parsed. The first row
   * starting C0000007 ends the loop and is pushed back, so the next concept's pass reads it first.
   */
  protected void getMappings(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;

    while ((line = mratx_source.readLine()) != null) {
      
      // Comparing the whole line to the bare CUI still works. A line that starts with the CUI is
      // longer, so it compares greater and reaches the startsWith test.
      if (line.compareTo(current_cui) < 0) {
	
	continue;
	
      } else if (line.startsWith(current_cui)) {
	
	Mapping mapping = newInstanceFromMRATX(line);
	mapping.setConcept(this_concept);
	this_concept.addMapping(mapping);
	mapping.setType("ATX");
	
      } else {
	
	break;
      }
    }
    
    // Pushing back the row that broke the loop keeps this reader aligned with the next concept.
    mratx_source.push(line);
    
  }

  /**
   * Field 0 is the source expression, 1 the target's source, 2 the relationship code and 3 the
   * target expression.
   */
  private Mapping newInstanceFromMRATX(String line) 
    throws IOException {

    Mapping d = new MappingImpl();
    MapObject to = new MapObjectImpl();
    MapObject from = new MapObjectImpl();
    
    FieldedStringTokenizer.split(line, "|", 5, tokens);
    
    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[2]);
    
    if (rel == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("REL|" + tokens[2] + 
					      "|expanded_form||");
      RelationshipLabel.initialize(mdsc_array);
      d.setRel(RelationshipLabel.getRelationshipLabel(tokens[2]));
    } else
      d.setRel(rel);

    from.setExpression(tokens[0]);
    d.setFrom(from);
    to.setSource(Source.getSource(tokens[1]));
    to.setExpression(tokens[3]);
    d.setTo(to);
    d.setType("ATX");

    return d;
  }

  /**
   * Takes the CUI from the next MRSO row, pushes that row back, then gathers every consecutive
   * MRSO row with that prefix. It then consumes the MRCON rows with the same prefix and copies
   * their language, term status, string type and string onto each atom with a matching SUI. Only
   * atoms matched this way are added to the concept.
   */
  protected Concept getAtoms(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;
    List current_concept_atoms = new ArrayList();

    // determine the CUI
    if ((line =mrso_source.readLine()) == null) return null;
    // A row without a '|' makes indexOf return -1, and then substring throws.
    current_cui = new String(line.substring(0, line.indexOf("|")));
    mrso_source.push(line);

    // get atoms for concept
    while ((line =mrso_source.readLine()) != null) {

      if (line.startsWith(current_cui)) {

	Atom a = newInstanceFromMRSO(line);

	a.setConcept(this_concept);

	current_concept_atoms.add(a);

      } else
	break;

    } 

    mrso_source.push(line);

    this_concept.setCui(current_cui);

    while ((line = mrcon_source.readLine()) != null) {
     
      if (line.startsWith(current_cui)) {

	// Counted for every MRCON row consumed, whether or not an atom matches.
	mrcon_counter++;

	// Fields used: 0 is the CUI, 1 the language, 2 the term status, 4 the string type, 5 the SUI
	// and 6 the string. They are copied to locals before the inner loop.
	FieldedStringTokenizer.split(line, "|", 9, tokens);

	String mrcon_cui = tokens[0];
	String mrcon_lat = tokens[1];
	String mrcon_ts = tokens[2];
	String mrcon_stt = tokens[4];
	String mrcon_sui = tokens[5];
	String mrcon_str = tokens[6];

	for (int i=0; i<current_concept_atoms.size(); ++i) {

	  Atom a = (Atom)current_concept_atoms.get(i);

	  // One MRCON row updates and adds every gathered MRSO atom that has the same SUI.
	  if (mrcon_cui.equals(current_cui) && mrcon_sui.equals(a.getSui())) {

	    Language lat = Language.getLanguage(mrcon_lat);

	    if (lat == null) {
	      MetaDescription[] mdsc_array = new MetaDescription[1];
	      mdsc_array[0] = new MetaDescriptionImpl("LAT|" + mrcon_lat + 
						      "|expanded_form||");
	      Language.initialize(mdsc_array);
	      a.setLat(Language.getLanguage(mrcon_lat));
	    } else
	      a.setLat(lat);

	    TermStatus ts = TermStatus.getTermStatus(mrcon_ts);
	    if (ts == null) {
	      MetaDescription[] mdsc_array = new MetaDescription[1];
	      mdsc_array[0] = new MetaDescriptionImpl("TS|" + mrcon_ts + 
						      "|expanded_form||");
	      TermStatus.initialize(mdsc_array);
	      a.setTs(TermStatus.getTermStatus(mrcon_ts));
	    } else
	      a.setTs(ts);

	    StringType stt = StringType.getStringType(mrcon_stt);

	    if (stt == null) {
	      MetaDescription[] mdsc_array = new MetaDescription[1];
	      mdsc_array[0] = new MetaDescriptionImpl("STT|" + mrcon_stt + 
						      "|expanded_form||");
	      StringType.initialize(mdsc_array);
	      a.setStt(StringType.getStringType(mrcon_stt));
	    } else
	      a.setStt(stt);

	    a.setStr(mrcon_str);

	    if (this_concept == null) this_concept = new ConceptImpl();

	    this_concept.addAtom(a);
	  }
	}
      } else
	break;
    }

    mrcon_source.push(line);

    // verify all atoms for this concept have MRCON rows
    for (int i=0; i<current_concept_atoms.size(); ++i) {

      Atom a = (Atom)current_concept_atoms.get(i);

      // An atom still without a string never met a matching MRCON row. That aborts the read with
      // an IOException naming its CUI, LUI and SUI.
      if (a.getStr() == null)
	throw new IOException("MRSO row without matching MRCON row found (" +
			      "cui=" + current_cui + ", lui=" + 
			      a.getLui() + ", sui=" + a.getSui());
    }

    this_concept.setCui(current_cui);

    return this_concept;

  }

  /**
   * Rows with an empty LUI or SUI field become concept-level attributes. Other rows become atom
   * attributes that point at a placeholder atom carrying the LUI, SUI and code. Field 4 is the
   * attribute name, 5 the source and 6 the value.
   */
  private Attribute newInstanceFromMRSAT(String line, Concept current_concept) 
    throws IOException {
    FieldedStringTokenizer.split(line, "|", 8, tokens);
    
    Attribute a = null;

    if (isEmptyValue(tokens[1]) || isEmptyValue(tokens[2]))
      a = new AttributeImpl();
    else {
	
      AtomAttribute aa = new AtomAttributeImpl();
      
      Atom atom = new SmallPlaceholderAtom();
      atom.setConcept(current_concept);
      atom.setLui(tokens[1]);
      atom.setSui(tokens[2]);
      atom.setCode(tokens[3]);
      aa.setAtom(atom);
      
      a = (Attribute)aa;
    }

    AttributeName atn = AttributeName.getAttributeName(tokens[4]);

    if (atn == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("ATN|" + tokens[4] + 
					      "|expanded_form||");
      AttributeName.initialize(mdsc_array);
      a.setAtn(AttributeName.getAttributeName(tokens[4]));
    } else
      a.setAtn(atn);

    a.setSource(Source.getSource(tokens[5]));
    a.setAtv(tokens[6]);
    
    return a;
  }

  /**
   * Same skip, match and push-back pass as getMappings, over MRSAT.
   */
  protected void getAttributes(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;

    while ((line = mrsat_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {

	continue;

      } else if (line.startsWith(current_cui)) {
       
	Attribute sat = newInstanceFromMRSAT(line, this_concept);
	sat.setConcept(this_concept);
	this_concept.addAttribute(sat);
	
      } else break;

    }

    mrsat_source.push(line);

  }

  /**
   * Reads only the context-level fields: the SUI from field 1, the source from 2, the code from 3
   * and the context number from 4, which is 0 when empty. Member fields are parsed separately by
   * newInstanceFromMRCXTRel.
   */
  private Context newInstanceFromMRCXT(String line, Concept current_concept) 
    throws IOException {

    Context cxt = new ContextImpl();

    FieldedStringTokenizer.split(line, "|", 13, tokens);
    
    Atom atom = new SmallPlaceholderAtom();
    atom.setCode(tokens[3]);
    atom.setConcept(current_concept);
    atom.setSui(tokens[1]);
    cxt.setAtom(atom);
    cxt.setSource(Source.getSource(tokens[2]));
    cxt.setCxn(isEmptyValue(tokens[4])?0:Integer.parseInt(tokens[4]));
    
    return cxt;

  }

  /**
   * Merges consecutive MRCXT rows into one Context when they share context number, SUI, code and
   * source VSAB, and adds each row's member data to it. A row that differs adds the pending
   * context to the concept and starts a new one, so the rows of one context must be adjacent.
   * Example: rows with context numbers 1, 1, 2 for the same atom give two contexts, with two
   * members and one member.
   */
  protected void getContexts(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;
    Context this_context = null;
    Context prev_context = null;

    while ((line = mrcxt_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {
	
	continue;

      } else if (line.startsWith(current_cui)) {

	this_context = newInstanceFromMRCXT(line, this_concept);

	this_context.setConcept(this_concept);

	// Re-splits the same line into the shared buffer to read the member fields. The member goes
	// either to the pending context or to this new one.
	ContextMember cxn_rel = newInstanceFromMRCXTRel(line);

	if (prev_context == null) {

	  this_context.addContextMember(cxn_rel);

	  prev_context = this_context;
	  
	} else {

	  // if this is part of existing context
	  if (this_context.getCxn() == prev_context.getCxn() && 
	      this_context.getAtom().getSui().equals(prev_context.getAtom().getSui())&&
	      this_context.getAtom().getCode().equals(prev_context.getAtom().getCode())&&
	      this_context.getSource().getVsab().equals(prev_context.getSource().getVsab())) {

	    prev_context.addContextMember(cxn_rel);

	  } else {

	    this_context.addContextMember(cxn_rel);

	    this_concept.addContext(prev_context);
	  
	    prev_context = this_context;
	  }
	}

      } else break;

    }

    // The last pending context is added only here, after the loop ends.
    if (prev_context != null) 
      this_concept.addContext(prev_context);  // add last context

    mrcxt_source.push(line);

  }

  /**
   * Field 5 is the context label and 6 the rank, 0 when empty. Field 7 is the related string on a
   * placeholder atom and 8 the related CUI on a placeholder concept. Field 9 is the hierarchical
   * code, 10 the additional relationship label and 11 the xc value.
   */
  private ContextMember newInstanceFromMRCXTRel(String line) throws IOException {

    ContextMember cm = new ContextMemberImpl();

    FieldedStringTokenizer.split(line, "|", 13, tokens);
    cm.setCxl(tokens[5]);
    cm.setRank(isEmptyValue(tokens[6])?0:Integer.parseInt(tokens[6]));
    Atom atom = new SmallPlaceholderAtom();
    atom.setStr(tokens[7]);
    cm.setRelatedAtom(atom);
    Concept c = new PlaceholderConcept();
    c.setCui(tokens[8]);
    cm.setRelatedConcept(c);
    cm.setHcd(tokens[9]);
    AdditionalRelationshipLabel rela = 
      AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[10]);
    if (rela == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("RELA|" + tokens[10] + 
					      "|expanded_form||");
      AdditionalRelationshipLabel.initialize(mdsc_array);
      cm.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[10]));
    } else
      cm.setRela(rela);

    cm.setXc(tokens[11]);

    return cm;
  }

  /**
   * Field 1 is the related CUI, 2 the source, 3 the co-occurrence type, 4 the frequency (0 when
   * empty) and 5 the attribute text.
   */
  private Coocurrence newInstanceFromMRCOC(String line) throws IOException {

    Coocurrence coc = new CoocurrenceImpl();
    
    FieldedStringTokenizer.split(line, "|", 7, tokens);
    Concept c = new PlaceholderConcept();
    c.setCui(tokens[1]);
    coc.setRelatedConcept(c);
    coc.setSource(Source.getSource(tokens[2]));
    CoocurrenceType cot = CoocurrenceType.getCoocurrenceType(tokens[3]);

    if (cot == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("COT|" + tokens[3] + 
					      "|expanded_form||");
      CoocurrenceType.initialize(mdsc_array);
      coc.setCot(CoocurrenceType.getCoocurrenceType(tokens[3]));
    } else
      coc.setCot(cot);

    coc.setCof(isEmptyValue(tokens[4])?0:Integer.parseInt(tokens[4]));
    coc.setCoa(tokens[5]);

    return coc;
  }

  /**
   * Same skip, match and push-back pass over MRCOC.
   */
  protected void getCoocurrences(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;

    while ((line = mrcoc_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {
	
	continue;

      } else if (line.startsWith(current_cui)) {

	Coocurrence coc = newInstanceFromMRCOC(line);
	coc.setConcept(this_concept);
	this_concept.addCoocurrence(coc);

      } else break;

    }

    mrcoc_source.push(line);

  }

  /**
   * Field 1 is the source and field 2 the definition text.
   */
  private Definition newInstanceFromMRDEF(String line) 
    throws IOException {

    Definition d = new DefinitionImpl();
    
    FieldedStringTokenizer.split(line, "|", 4, tokens);
    d.setSource(Source.getSource(tokens[1]));
    d.setDef(tokens[2]);
    
    return d;
  }


  /**
   * Same skip, match and push-back pass over MRDEF.
   */
  protected void getDefinitions(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;

    while ((line = mrdef_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {
	
	continue;

      } else if (line.startsWith(current_cui)) {

	Definition d = newInstanceFromMRDEF(line);
	d.setConcept(this_concept);
	this_concept.addDefinition(d);

      } else break;

    }

    mrdef_source.push(line);

  }

  /**
   * Field 1 is the source and field 2 the frequency. The frequency is 0 when empty, otherwise it
   * is parsed and non-numeric text throws NumberFormatException. Fields 3 to 6 are stored as they
   * are.
   */
  private Locator newInstanceFromMRLO(String line) throws IOException {

    Locator loc = new LocatorImpl();
    
    FieldedStringTokenizer.split(line, "|", 8, tokens);
    loc.setSource(Source.getSource(tokens[1]));
    loc.setFr(isEmptyValue(tokens[2])?0:Integer.parseInt(tokens[2]));
    loc.setUn(tokens[3]);
    loc.setSui(tokens[4]);
    loc.setSna(tokens[5]);
    loc.setSoui(tokens[6]);

    return loc;
  }

  /**
   * Same skip, match and push-back pass over MRLO.
   */
  protected void getLocators(Concept this_concept, String current_cui) 
    throws IOException {

    String line = null;

    while ((line = mrlo_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {
	
	continue;

      } else if (line.startsWith(current_cui)) {

	Locator lo = newInstanceFromMRLO(line);
	lo.setConcept(this_concept);
	this_concept.addLocator(lo);

      } else break;

    }

    mrlo_source.push(line);

  }

  /**
   * Field 1 feeds setAtui and field 2 the semantic type lookup. Unlike the other coded fields, an
   * unknown value is not registered here, so the stored type is whatever the lookup returns.
   */
  private SemanticType newInstanceFromMRSTY(String line) 
    throws IOException {

    SemanticType sty = new SemanticTypeImpl();
    
    FieldedStringTokenizer.split(line, "|", 4, tokens);
    sty.setAtui(tokens[1]);
    sty.setSty(HierarchicalSemanticType.getHierarchicalSemanticType(tokens[2]));

    return sty;
  }


  /**
   * Same skip, match and push-back pass over MRSTY.
   */
  protected void getSemanticTypes(Concept this_concept, String current_cui)
    throws IOException {

    String line = null;

    while ((line = mrsty_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {

	continue;

      } else if (line.startsWith(current_cui)) {

	SemanticType sty = newInstanceFromMRSTY(line);
	sty.setConcept(this_concept);
	this_concept.addSemanticType(sty);

      } else break;

    }

    mrsty_source.push(line);

  }

  /**
   * Field 1 is the relationship code and 2 the related CUI, held on a placeholder concept. Field 3
   * is the additional label, 4 the source, 5 the label source and 6 the suppressibility.
   */
  private Relationship newInstanceFromMRREL(String line) throws IOException {

    Relationship r = new RelationshipImpl();

    FieldedStringTokenizer.split(line, "|", 8, tokens);
    RelationshipLabel rel = RelationshipLabel.getRelationshipLabel(tokens[1]);
    if (rel == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("REL|" + tokens[1] + 
					      "|expanded_form||");
      RelationshipLabel.initialize(mdsc_array);
      r.setRel(RelationshipLabel.getRelationshipLabel(tokens[1]));
    } else
      r.setRel(rel);

    Concept related_concept = new PlaceholderConcept();
    related_concept.setCui(tokens[2]);
    r.setRelatedConcept(related_concept);

    r.setSource(Source.getSource(tokens[4]));
    r.setSl(Source.getSource(tokens[5]));
    r.setSuppress(Suppressible.getSuppressible(tokens[6]));

    AdditionalRelationshipLabel rela = 
      AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[3]);
    if (rela == null) {
      MetaDescription[] mdsc_array = new MetaDescription[1];
      mdsc_array[0] = new MetaDescriptionImpl("RELA|" + tokens[3] + 
					      "|expanded_form||");
      AdditionalRelationshipLabel.initialize(mdsc_array);
      r.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[3]));
    } else
      r.setRela(rela);

    return r;

  }

  /**
   * Same skip, match and push-back pass over MRREL.
   */
  protected void getRelationships(Concept this_concept, String current_cui)
    throws IOException {

    String line = null;

    while ((line = mrrel_source.readLine()) != null) {

      if (line.compareTo(current_cui) < 0) {

      continue;

      } else if (line.startsWith(current_cui)) {

	Relationship rel = newInstanceFromMRREL(line);
	rel.setConcept(this_concept);
	this_concept.addRelationship(rel);

      } else break;

    }

    mrrel_source.push(line);

  }

  /** Returns a list of warnings
      @return warning list
  */
  public String[] getWarnings() {

    // Returns a new array, so changing it does not change the warning list.
    return (String[])warnings.toArray(new String[0]);
  }

}
