package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.impl.ConceptMappingImpl;
import gov.nih.nlm.umls.meta.impl.LowercaseWordIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedStringIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.NormalizedWordIndexEntryImpl;
import gov.nih.nlm.umls.meta.impl.ReleaseMetadataImpl;
import gov.nih.nlm.umls.meta.impl.SourceMetaDescriptionImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class extends OriginalMRFilesConceptInputStream and
 * implements MetathesaurusInputStream.  However, those file names
 * that do not apply are implemented by
 * OriginalMRFilesConceptInputStream. 
 *
 */
public class OriginalMRMetathesaurusInputStream
    extends OriginalMRFilesConceptInputStream implements MetathesaurusInputStream {

  /**
   * Indices for files
   */
  protected int current_index = 0;

  /**
   * Index related counters.
   */
  protected int index_lines;
  protected int index_counter;

  /**
   * The BufferedReaders for the various indices we use
   */
  protected BufferedReader [] mrx_sources;

  /**
   * our CUI mapping source
   */
  protected BufferedReader mrcui_source;

  /**
   * Our source data base source
   */
  protected BufferedReader mrsab_source;

  public OriginalMRMetathesaurusInputStream () {
    super();
  }

  /**
   * Opens the sources.
   *
   * @param install_paths The string array of installation paths. 
   */
  public void open (String [] install_paths) throws IOException {

    /* open super sources */
    super.open(install_paths);

    /* open index sources */
    Language [] languages = Language.getLanguages();
    int i = 0;
    // One reader per language word index plus two more slots for the English normalized word and
    // normalized string indexes, which are filled after the loop.
    mrx_sources = new BufferedReader[ Language.getLanguagesAsList().size() + 2 ];
    // Kept parallel to mrx_sources; readIndexEntry uses the name at the same position to choose
    // the entry type.
    file_names = new String[mrx_sources.length];
    for (; i < languages.length; i++) {
      file_names[i] = "MRXW." + languages[i].getAbbreviation();
      mrx_sources[i] = openSourceFile(file_names[i]);
    }
    // After the loop, i equals the language count, so the two normalized indexes take the last two
    // slots.
    mrx_sources[i] = openSourceFile("MRXNW.ENG");
    file_names[i] = "MRXNW.ENG";
    mrx_sources[++i] = openSourceFile("MRXNS.ENG");
    file_names[i] = "MRXNS.ENG";

    /* other sources */
    mrsab_source = openSourceFile("MRSAB");
    mrcui_source = openSourceFile("MRCUI");

    /* get the line counts */
    getLineCounts();

    /* initialize the sources for MRSAB */
    {
    String line = null;    
    // Reading stops at end of file or at the first empty line.
    while ( (line = mrsab_source.readLine()) != null && line.length() > 0 ) {
      SourceMetaDescription [] smd_array = new SourceMetaDescription[1];
      line = termTypeValidation(line);
      smd_array[0] = new SourceMetaDescriptionImpl(line);
      Source.initialize(smd_array);
    }
    // MRSAB is consumed here only to register sources; reopening it lets readReleaseMetadata read
    // it again from the start.
    mrsab_source.close();
    mrsab_source = openSourceFile("MRSAB");
    }
  }


  /**
   * Removes unknown term types from the comma list in field 17 and rebuilds the line. For
   * "AB,XX,PT" with XX unknown, the field becomes "AB,PT". Each warning message is stored only
   * once.
   */
  private String termTypeValidation(String line){
	    // The line is split into at most 26 fields.
	    String[] fields= FieldedStringTokenizer.split(line,"|",26);

		  String ttyl_token = fields[17];
		  StringTokenizer ttyl_st = new StringTokenizer(ttyl_token, ",");
		  StringBuilder valid_ttys = new StringBuilder();
		  boolean removed = false;
		  while (ttyl_st.hasMoreTokens()) {
			String tty = ttyl_st.nextToken();
			TermType term_type = TermType.getTermType(tty);
			if (term_type == null) {
			  removed = true;
			  String warning_msg="The term type " + tty + " in MRSAB.RRF is invalid.";
			  if (!warnings.contains(warning_msg)) {
				warnings.add(warning_msg);
			 }
			} else {
			  if (valid_ttys.length() > 0) {
				valid_ttys.append(",");
			  }
			  valid_ttys.append(tty);
			}
		 }
		 if (removed) {
		   fields[17] = valid_ttys.toString();
		   line=join(fields);
		 }

     return line;
  }


  /**
   * Puts "|" between fields with no trailing separator, so {"a","b"} gives "a|b".
   */
  private String join(String[] strings){
    StringBuilder join_buffer = new StringBuilder(100);
	String str;
     for (int i = 0; i < strings.length; i++) {
        str=strings[i];
		join_buffer.append(str);
        if(i<strings.length-1){
		    join_buffer.append("|");
		}
	 }
	return join_buffer.toString();
  }

  /**
   * Closes the sources.
   */
  public void close() throws IOException {
    super.close();
    for (int i = 0; i < mrx_sources.length; i++) {
      mrx_sources[i].close();
    }
    mrsab_source.close();
    mrcui_source.close();
  }

  /**
   * Reads the next index entry (i.e. string) in the stream. 
   *
   * @return A IndexEntry object.
   */
  public IndexEntry readIndexEntry() throws IOException {

    /* return null if out of file names */
    if (current_index >= mrx_sources.length) {
      return null;
    }

    /* read the next line */
    String line = mrx_sources[current_index].readLine();

    /* if end of file, return next thing in the stream */
    if (line == null) {
      // At end of file, move on to the next index. The recursion goes at most one level per
      // remaining file, and it returns null once all files are used.
      current_index++;
      return readIndexEntry();
    }

    /* increment counter */
    index_counter++;

    /* generate the index entry */
    IndexEntry index_entry = newInstanceFromMRX(line, file_names[current_index]);
    return index_entry;
  }

  /**
   * Gets the percentage of the lines read so far.
   */
  public int getIndexProgress() {
    // This is a whole percent, rounded down. For example, 250 of 1000 lines gives 25. If no MRX
    // lines were counted, 0/0 is NaN, which casts to 0.
    return (int)( ( (double)index_counter/index_lines ) * 100);
  }

  /**
   * Gets the line counts for each file on the stream. 
   *
   * @return The map of file names to counts.
   */
  protected Map getLineCounts() throws IOException {

    /* super counts */
    Map lines_in_file = super.getLineCounts();

    /* initialize counters */
    index_counter = 0;
    // Only files whose names start with "MRX" count toward index progress.
    index_lines = 0;

    /* loop through map and sum */
    Iterator iter = lines_in_file.entrySet().iterator();
    Map.Entry me;
    while (iter.hasNext()) {
      me = (Map.Entry)iter.next();
      if ( ((String)me.getKey()).startsWith("MRX") ) {
	index_lines += Integer.parseInt( me.getValue().toString() );
      }
    }
    return lines_in_file;
  }

  /**
   * Read the ReleaseMetadata.
   * @return The ReleaseMetadata object.
   */
  public ReleaseMetadata readReleaseMetadata() throws IOException {

    /* initialize metadata */
    ReleaseMetadata release_metadata = new ReleaseMetadataImpl();

    /* populate meta sources */
    String line = null;    
    // This relies on open having reopened MRSAB. The MRSAB and MRCUI readers are not reset, so a
    // second call reads nothing more from them.
    while ( (line = mrsab_source.readLine()) != null && line.length() > 0 ) {
      SourceMetaDescription[] smd_array = new SourceMetaDescription[1];
      line = termTypeValidation(line);
      smd_array[0] = new SourceMetaDescriptionImpl(line);
      release_metadata.addSourceMetaDescription(smd_array[0]);
    }

    /* populate mappings */
    while ( (line = mrcui_source.readLine()) != null && line.length() > 0 ) {
      ConceptMapping cui_mapping = newInstanceFromMRCUI(line);
      release_metadata.addConceptMapping(cui_mapping);
    }

    /* populate change files with change files */
    release_metadata.addChangeFile("DELETED.CUI", openSourceFile("/CHANGE/DELETED.CUI"));
    release_metadata.addChangeFile("DELETED.LUI", openSourceFile("/CHANGE/DELETED.LUI"));
    release_metadata.addChangeFile("DELETED.SUI", openSourceFile("/CHANGE/DELETED.SUI"));
    release_metadata.addChangeFile("MERGED.CUI", openSourceFile("/CHANGE/MERGED.CUI"));
    release_metadata.addChangeFile("MERGED.LUI", openSourceFile("/CHANGE/MERGED.LUI"));

    /* return meta data for release */
    return release_metadata;
  }    

  /**
   * Gets a list of ambiguous {@link gov.nih.nlm.umls.meta.String String} identifiers
   * in an array of String SUI's.
   *
   * @return The String array of SUI's.
   */
  public String[] getAmbiguousStringIdentifiers() throws IOException {
    return (String[])getAmbiguousStringIdentifiersAsList().toArray(new String[0]);
  }

  /**
   * Gets a list of ambiguous {@link gov.nih.nlm.umls.meta.String String} identifiers
   * in a List of String SUI's.
   *
   * @return The List of SUI's.
   */
  public List getAmbiguousStringIdentifiersAsList() throws IOException {
    BufferedReader ambigsui = openSourceFile("AMBIG.SUI");
    Set sui_set = new HashSet();    
    String line = null;
    // Only the first field of each line is kept, and the set drops duplicates. The order of the
    // returned list is not defined.
    while ( (line = ambigsui.readLine()) != null && line.length() > 0 ) {
      String [] sui_cui = FieldedStringTokenizer.split(line, "|");
      sui_set.add( sui_cui[0] );
    }
    ambigsui.close();
    return new ArrayList(sui_set);
  }    

  /**
   * Gets a list of ambiguous {@link gov.nih.nlm.umls.meta.Term Term} identifiers
   * in an array of String LUI's.
   *
   * @return The String array of LUI's.
   */
  public String[] getAmbiguousTermIdentifiers() throws IOException {
    return (String[])getAmbiguousTermIdentifiersAsList().toArray(new String[0]);
  }

  /**
   * Gets a list of ambiguous {@link gov.nih.nlm.umls.meta.Term Term} identifiers
   * in a list of String LUI's.
   *
   * @return The List of LUI's.
   */
  public List getAmbiguousTermIdentifiersAsList() throws IOException {
    BufferedReader ambiglui = openSourceFile("AMBIG.LUI");
    Set lui_set = new HashSet();
    String line = null;
    // Only the first field of each line is kept, and the set drops duplicates. The order of the
    // returned list is not defined.
    while ( (line = ambiglui.readLine()) != null && line.length() > 0 ) {
      String [] lui_cui = FieldedStringTokenizer.split(line, "|");
      lui_set.add( lui_cui[0] );
    }
    ambiglui.close();
    return new ArrayList(lui_set);
  }    
  
    private IndexEntry newInstanceFromMRX(String line, String file_name) throws IOException {
    // Fills the shared tokens array, so the values must be copied into the entry before the next
    // split.
    FieldedStringTokenizer.split(line, "|", 6, tokens);
    IndexEntry index_entry = null;
    if (file_name.equals("MRXNW.ENG")) {
        index_entry = new NormalizedWordIndexEntryImpl();
      } else if (file_name.equals("MRXNS.ENG")) {
        index_entry = new NormalizedStringIndexEntryImpl();
      } else {
        // Any other name is an MRXW language word index.
        index_entry = new LowercaseWordIndexEntryImpl();
      }
   
    index_entry.setLat(tokens[0]);
    index_entry.setValue(tokens[1]);
    index_entry.setCui(tokens[2]);
    index_entry.setLui(tokens[3]);
    index_entry.setSui(tokens[4]);
    return index_entry;
  }

  private ConceptMapping newInstanceFromMRCUI(String line) throws IOException {
    ConceptMapping mapping = new ConceptMappingImpl();
    FieldedStringTokenizer.split(line, "|", 6, tokens);
    mapping.setCui1(tokens[0]);
    mapping.setLastReleaseVersion(tokens[1]);
    RelationshipLabel rel=RelationshipLabel.getRelationshipLabel(tokens[2]);
    if(rel==null){
      // unknown relationship label: register it and look it up again
       MetaDescription [] mdsc_array = new MetaDescription[1];
         // An unknown label is registered with a placeholder expanded form, so the second lookup
         // finds it.
         mdsc_array[0] = new MetaDescriptionImpl("REL|"+tokens[2]+"|expanded_form||");
         RelationshipLabel.initialize(mdsc_array); 
         mapping.setRel(RelationshipLabel.getRelationshipLabel(tokens[2]));
    }else{
      mapping.setRel(rel);
    }
    mapping.setCui2(tokens[3]);
    return mapping;
  }
}
