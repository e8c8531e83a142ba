/*
 * Extends the concept reader to stream a release's word and string indexes and its release
 * metadata. open opens a word-index file for each language plus the English normalized-word and
 * normalized-string files, registers each MRSAB row as a source, and reopens MRSAB. readIndexEntry
 * then drains the index readers one after another, counting entries against the total from
 * getLineCounts so that getIndexProgress can report a percentage. readReleaseMetadata reads MRSAB,
 * MRDOC, MRCUI and MRAUI to their ends and attaches readers for the change files. The ambiguity
 * lists reread their own files on each call.
 */
package gov.nih.nlm.umls.io;

import gov.nih.nlm.umls.meta.AdditionalRelationshipLabel;
import gov.nih.nlm.umls.meta.AtomMapping;
import gov.nih.nlm.umls.meta.ConceptMapping;
import gov.nih.nlm.umls.meta.IndexEntry;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.RelationshipLabel;
import gov.nih.nlm.umls.meta.ReleaseMetadata;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.impl.AtomMappingImpl;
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

public class RichMRMetathesaurusInputStream
    extends RichMRFilesConceptInputStream
    implements MetathesaurusInputStream {
    
    /**
     * Slot in mrx_sources of the index file now being read. It only increases, and once past the
     * end readIndexEntry returns null.
     */
    protected int current_index = 0;
    /**
     * Total lines of the counted files whose key starts with MRX; the denominator of
     * getIndexProgress.
     */
    protected int index_lines;
    /**
     * Number of index entries returned so far.
     */
    protected int index_counter;
    protected BufferedReader[] mrx_sources;
    protected BufferedReader mrcui_source;
    protected BufferedReader mrsab_source;
    protected BufferedReader mraui_source;
      
    public void open(String[] install_paths) throws IOException {
        super.open(install_paths);
        
        Language[] languages = Language.getLanguages();
        int i = 0;
        
        // Language word indexes fill the first slots, and the last two are for MRXNW_ENG and
        // MRXNS_ENG. file_names is kept parallel so newInstanceFromMRX can tell which kind of
        // entry each reader holds.
        mrx_sources = new BufferedReader[Language.getLanguagesAsList().size()+2];
        file_names = new String[mrx_sources.length];
        
        for(; i<languages.length; i++) {
            file_names[i]=new StringBuffer().append("MRXW_").append(languages[i].getAbbreviation()).append(".RRF").append(add_suffix).toString();
            mrx_sources[i]=openSourceFile(file_names[i]);
        }
        // After the loop, i equals the number of languages, so the normalized-word file takes that
        // slot. The pre-increment below then puts the normalized-string file in the next slot.
        mrx_sources[i]=openSourceFile(new StringBuffer().append("MRXNW_ENG.RRF").append(add_suffix).toString());
        file_names[i]=new StringBuffer().append("MRXNW_ENG.RRF").append(add_suffix).toString();
        mrx_sources[++i]=openSourceFile(new StringBuffer().append("MRXNS_ENG.RRF").append(add_suffix).toString());
        file_names[i]=new StringBuffer().append("MRXNS_ENG.RRF").append(add_suffix).toString();
        mrsab_source = openSourceFile(new StringBuffer().append("MRSAB.RRF").append(add_suffix).toString());
        mrcui_source = openSourceFile(new StringBuffer().append("MRCUI.RRF").append(add_suffix).toString());
        mraui_source = openSourceFile(new StringBuffer().append("MRAUI.RRF").append(add_suffix).toString());
            
        // Sets index_lines and resets index_counter before any index entry is read.
        getLineCounts();
        String line = null;
        // Registers rows with Source one at a time, up to the end of the file or the first blank
        // line.
        while ( (line = mrsab_source.readLine()) != null && !line.equals("") ) {
            // initialize the sources
            SourceMetaDescription[] smd_array = new SourceMetaDescription[1];
            smd_array[0] = new SourceMetaDescriptionImpl(line);
            Source.initialize(smd_array);
        }
        // The loop has used up this reader, so the file is closed and reopened for
        // readReleaseMetadata to read from the top.
        mrsab_source.close();
        // rewind  mrsab_source
        mrsab_source = openSourceFile(new StringBuffer().append("MRSAB.RRF").append(add_suffix).toString());
    }
      
    public void close() throws IOException {
        super.close();
        for (int i=0; i<mrx_sources.length; i++) {
            mrx_sources[i].close();
        }
        mrsab_source.close();
        mrdoc_source.close();
        mrcui_source.close();
        mraui_source.close();
    }
    
    /**
     * Adds up the counts of keys starting with MRX, parsing each value from its string form. For
     * example, 100 lines in MRXW_ENG and 50 in MRXNS_ENG give index_lines 150.
     */
    protected Map getLineCounts() throws IOException {
        Map lines_in_file = super.getLineCounts();
    
        index_counter=0;
        index_lines=0;
        Iterator iter = lines_in_file.entrySet().iterator();
        Map.Entry me;
        while (iter.hasNext()) {
            me = (Map.Entry)iter.next();
            if (((String)me.getKey()).startsWith("MRX")) {
                index_lines+=Integer.parseInt(me.getValue().toString());
            }
        }
        
        return lines_in_file;
    }
    
    /**
     * Reads the current index file until it ends, then recurses onto the next reader. An empty
     * file just recurses again, and after the last reader every call returns null without reading.
     */
    public IndexEntry readIndexEntry() throws IOException {
        if (current_index>=mrx_sources.length) {
            return null;
        }
        
        String line = mrx_sources[current_index].readLine();   
        
        if (line==null) {
            current_index++;
            return readIndexEntry();
        }
        
        index_counter++;
        return newInstanceFromMRX(line, file_names[current_index]);
    }	
    
    public int getIndexProgress() {
        // Share of counted MRX lines already returned: 75 of 150 gives 0.5 times 100, which casts
        // to 50. With nothing counted and nothing read, 0.0/0 is NaN and the cast gives 0.
        return (int)(((double)index_counter/index_lines)*100);
    }
    
    public ReleaseMetadata readReleaseMetadata() throws IOException {
        
        // Each reader is read to its end and none is reopened, so a second call adds only the
        // newly opened change files.
        ReleaseMetadata release_metadata = new ReleaseMetadataImpl();
        String line = null;
    
        while ((line = mrsab_source.readLine()) != null) {
            SourceMetaDescription[] smd_array = new SourceMetaDescription[1];
            smd_array[0] = new SourceMetaDescriptionImpl(line);
            release_metadata.addSourceMetaDescription(smd_array[0]);
        }
        
        while ((line = mrdoc_source.readLine()) != null) {
            MetaDescription[] md_array = new MetaDescription[1];
            md_array[0] = new MetaDescriptionImpl(line);
            release_metadata.addMetadata(md_array[0]);
        }
        
        while ((line = mrcui_source.readLine()) != null) {
            // A row with no REL label is kept as a mapping. For SUBX rows, only the first eight
            // characters of the line, the leading CUI field, are recorded.
            ConceptMapping cui_mapping = newInstanceFromMRCUI(line);
            // SUBX changes do not create new mappings
            // CUIs removed from subsets are not considered mappings
            if ( (cui_mapping.getRel() != null) && cui_mapping.getRel().getAbbreviation().equals("SUBX") ) {
                release_metadata.addCUIRemovedFromSubset(line.substring(0,8));
            }
            else {
                release_metadata.addConceptMapping(cui_mapping);
            }
        }
            
        while ((line = mraui_source.readLine()) != null) {
            AtomMapping aui_mapping = newInstanceFromMRAUI(line);
            release_metadata.addAtomMapping(aui_mapping);
        }
        
        // Each change file is passed as an open reader keyed by its name; this method does not
        // close them.
        release_metadata.addChangeFile(new StringBuffer().append("DELETEDCUI.RRF").append(add_suffix).toString(), openSourceFile(new StringBuffer().append("/CHANGE/DELETEDCUI.RRF").append(add_suffix).toString()));
        release_metadata.addChangeFile(new StringBuffer().append("DELETEDLUI.RRF").append(add_suffix).toString(), openSourceFile(new StringBuffer().append("/CHANGE/DELETEDLUI.RRF").append(add_suffix).toString()));
        release_metadata.addChangeFile(new StringBuffer().append("DELETEDSUI.RRF").append(add_suffix).toString(), openSourceFile(new StringBuffer().append("/CHANGE/DELETEDSUI.RRF").append(add_suffix).toString()));
        release_metadata.addChangeFile(new StringBuffer().append("MERGEDCUI.RRF").append(add_suffix).toString(), openSourceFile(new StringBuffer().append("/CHANGE/MERGEDCUI.RRF").append(add_suffix).toString()));
        release_metadata.addChangeFile(new StringBuffer().append("MERGEDLUI.RRF").append(add_suffix).toString(), openSourceFile(new StringBuffer().append("/CHANGE/MERGEDLUI.RRF").append(add_suffix).toString()));
        
        return release_metadata;
    }
       
    public String[] getAmbiguousStringIdentifiers() throws IOException {
        return (String[])getAmbiguousStringIdentifiersAsList().toArray(new String[]{});
    }
    
    /**
     * Collects the first field of each row, up to the end or the first blank line, into a set, so
     * a SUI listed against several CUIs appears once. The list follows HashSet iteration order,
     * which is not fixed.
     */
    public List getAmbiguousStringIdentifiersAsList() throws IOException {
        BufferedReader ambigsui = openSourceFile(new StringBuffer().append("AMBIGSUI.RRF").toString());
        Set sui_set = new HashSet();
        String[] sui_cui;
        String line = null;
        
        while ( (line = ambigsui.readLine()) != null && !line.equals("") ) {
            sui_cui = FieldedStringTokenizer.split(line, "|"); // sui|cui
            sui_set.add(sui_cui[0]);
        }
        ambigsui.close();
        
	return new ArrayList(sui_set);
    }
    
    public String[] getAmbiguousTermIdentifiers() throws IOException {
        return (String[])getAmbiguousTermIdentifiersAsList().toArray(new String[]{});
    }
    
    /**
     * Same scheme as the SUI list, applied to the first field of each AMBIGLUI row.
     */
    public List getAmbiguousTermIdentifiersAsList() throws IOException {
        BufferedReader ambiglui = openSourceFile(new StringBuffer().append("AMBIGLUI.RRF").toString());
        Set lui_set = new HashSet();
        String[] lui_cui;
        String line = null;
        
        while ( (line = ambiglui.readLine()) != null && !line.equals("") ) {
            lui_cui = FieldedStringTokenizer.split(line, "|"); // lui|cui
            lui_set.add(lui_cui[0]);
        }
        ambiglui.close();
        
	return new ArrayList(lui_set);
    }
    
    /**
     * Splits into the inherited tokens buffer, which the next split overwrites. The first seven of
     * eight fields are copied in order, and REL and RELA are resolved to their label objects.
     */
    private ConceptMapping newInstanceFromMRCUI(String line) throws IOException {
        ConceptMapping mapping = new ConceptMappingImpl();
	FieldedStringTokenizer.split(line, "|", 8, tokens);

	mapping.setCui1(tokens[0]);
	mapping.setLastReleaseVersion(tokens[1]);
        mapping.setRel(RelationshipLabel.getRelationshipLabel(tokens[2]));
        mapping.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[3]));
	mapping.setReason(tokens[4]);
	mapping.setCui2(tokens[5]);
	mapping.setMapin(tokens[6]);
        
        return mapping;
    }   
    
    /**
     * Same pattern with nine fields, in order: AUI1, CUI1, version, REL, RELA, reason, AUI2, CUI2
     * and mapin.
     */
    private AtomMapping newInstanceFromMRAUI(String line) throws IOException {
        AtomMapping mapping = new AtomMappingImpl();
	FieldedStringTokenizer.split(line, "|", 9, tokens);

	mapping.setAui1(tokens[0]);
	mapping.setCui1(tokens[1]);
        mapping.setVer(tokens[2]);
        mapping.setRel(RelationshipLabel.getRelationshipLabel(tokens[3]));
        mapping.setRela(AdditionalRelationshipLabel.getAdditionalRelationshipLabel(tokens[4]));
	mapping.setMapReason(tokens[5]);
        mapping.setAui2(tokens[6]);
	mapping.setCui2(tokens[7]);
        mapping.setMapin(tokens[8]);
        
        return mapping;
    }   
    
    /**
     * The file name prefix picks the entry type: MRXNW_ENG gives a normalized-word entry,
     * MRXNS_ENG a normalized-string entry, and any other file a lowercase-word entry. All types
     * share the field order language, value, CUI, LUI, SUI.
     */
    private IndexEntry newInstanceFromMRX(String line, String file_name) throws IOException {
	FieldedStringTokenizer.split(line, "|", 6, tokens);
        
        IndexEntry index_entry = null;
	
	if (file_name.startsWith("MRXNW_ENG")) {
            index_entry = new NormalizedWordIndexEntryImpl();
	}
        else if (file_name.startsWith("MRXNS_ENG")) {
            index_entry = new NormalizedStringIndexEntryImpl();
	}
        else {
            index_entry = new LowercaseWordIndexEntryImpl();
	}
	
        index_entry.setLat(tokens[0]);
	index_entry.setValue(tokens[1]);
	index_entry.setCui(tokens[2]);
	index_entry.setLui(tokens[3]);
	index_entry.setSui(tokens[4]);

        return index_entry;
    }   
    
}
