/*
 * Builds the UMLS metadata registries (languages, sources, suppressibility values, term types and
 * semantic types) from semicolon-separated property values, and keeps lookup structures for term
 * groups, suppressed concept/string pairs and the semantic type hierarchy. loadProperties lets the
 * superclass load first, then handles each section inside the previous one: languages, sources,
 * suppress, termgroups, suppressed_suis, semantic_types. A missing required key stops the load
 * with a LocalException. Term groups are built only after Source and TermType are initialized,
 * because each row is resolved against those registries by abbreviation. The query methods read
 * fields that stay null until loadProperties fills them.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.Language;
import gov.nih.nlm.umls.meta.MetaDescription;
import gov.nih.nlm.umls.meta.STYMetaDescription;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceMetaDescription;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.Suppressible;
import gov.nih.nlm.umls.meta.TermType;
import gov.nih.nlm.umls.meta.impl.MetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.STYMetaDescriptionImpl;
import gov.nih.nlm.umls.meta.impl.SourceMetaDescriptionImpl;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

public class ApplicationConfiguration extends UserConfiguration {
	private List sources;
	private List termgroups;
	private List languages;
	private List semantic_types;
	/**
	 * Created only when still null, so a second load adds entries to the existing set rather than
	 * replacing it.
	 */
	private Set suppressed_terms; // of Strings where String is in the form of "CUI|SUI"
	/**
	 * Keyed by root source abbreviation joined directly to the term type abbreviation with no
	 * separator, e.g. "ABC" and "PT" give "ABCPT".
	 */
	private Map ssab_tty_map;
	/**
	 * Same values as ssab_tty_map, but keyed by the versioned source abbreviation joined to the
	 * term type abbreviation.
	 */
	private Map sab_tty_map;
	private Map lang_map;

 	/**
 	 * Replaced by an absolute path once setHomeDirectory is called.
 	 */
 	private String home_dir = ".";
	/**
	 * Holds only the last name element of the configured directory, not a full path.
	 */
	private String config_dir = "config";
    
	public ApplicationConfiguration(File config_file) throws LocalException {
		super(config_file);
	}
	
	public ApplicationConfiguration(Properties p) throws LocalException {
		super(p);
	}
	
	/**
	 * Returns a List of HierarchicalSemanticType objects that are children of
	 * the HierarchicalSemanticType represented by the STN param.
	 * @return a List of HierarchicalSemanticType objects.
	 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType
	 */
	public List getSemanticTypeChildren(String stn) {
		List list = new ArrayList();
		for (int i=0; i<semantic_types.size(); i++) {
			if (((HierarchicalSemanticType) semantic_types.get(i)).getStn()
				.startsWith(stn))
				list.add(semantic_types.get(i));
		}
		return list;
	}

	/**
	 * Returns a Set of HierarchicalSemanticType objects that are children of
	 * the HierarchicalSemanticType represented by the STN param.
	 * @return a Set of HierarchicalSemanticType objects.
	 * @see gov.nih.nlm.umls.meta.HierarchicalSemanticType
	 */
	public Set getSemanticTypeChildrenAsSet(String stn) {
		// TreeSet orders the elements by their natural ordering and keeps only one of any elements
		// that compare equal.
		return new TreeSet(getSemanticTypeChildren(stn));
	}
	
	/**
	 * Returns a List of SourceTermType objects.
	 * @return a List of SourceTermType objects.
	 * @see gov.nih.nlm.umls.meta.SourceTermType
	 */
	public List getSourceTermTypes() {
		// Returns a new list, so callers can reorder or shrink it without touching the sorted
		// internal list; the elements themselves are shared.
		return new ArrayList(termgroups);
	}
	
	/**
	 * Returns the SourceTermType object given the params.
	 * 
	 * @return the SourceTermType object given the params.
	 * @see gov.nih.nlm.umls.meta.SourceTermType
	 */
	public SourceTermType getSourceTermType(String sab, String tty) {
		// The key is built the same way as both map keys, so the caller may pass either a
		// versioned or a root source abbreviation; the versioned map is tried first.
		String sab_tty = new StringBuffer().append(sab).append(tty).toString();
		SourceTermType tg = (SourceTermType) sab_tty_map.get(sab_tty);
		if (tg != null)
			return tg;
		
		tg = (SourceTermType) ssab_tty_map.get(sab_tty);
		if (tg != null)
			return tg;
		
		// Neither map had the key, so there is no term group for this source and term type pair.
		return null;
	}
	
	/**
	 * Returns true if the StringIdentifier and ConceptIdentifier match one
	 * found in the suppressed_terms Set or the atom is suppressed later in
	 * MetamorphoSys.
	 * @return true if the atom is a suppressed term because of special
	 * circumstances.
	 * @see gov.nih.nlm.umls.meta.Suppressible
	 */
	public boolean isSuppressedTerm(Atom a) {
		// An atom with no concept is never treated as suppressed here.
		if (a.getConcept() != null) {
			// Atoms that carry an atom identifier are judged only by their own suppress flag, and
			// only the value "E" counts. Atoms without one are looked up as "CUI|SUI" in
			// suppressed_terms.
			if (a.getAtomIdentifier() != null)
				return a.getSuppress() ==
					null ? false
						: a.getSuppress().getAbbreviation().equals("E");
			else
				return suppressed_terms.contains(
					new StringBuffer()
						.append(a.getConcept().getConceptIdentifier())
						.append("|")
						.append(a.getStringIdentifier())
						.toString());
		} else
			return false;
	}
	
	private static STYMetaDescription newSTYMetaDescription(String line) {
		// Only the first three fields are used; the "|||||" padding leaves the remaining fields of
		// the target layout empty.
		String[] tokens = FieldedStringTokenizer.split(line, "|");
		// TUI|STY|ST|ST Definition|hierarchical_level|Parents|Children|UN|Expanded form Meaning|
		STYMetaDescription sty = new STYMetaDescriptionImpl(
			new StringBuffer().append(tokens[0])	// TUI
				.append("|")
				.append(tokens[1])	// STY
				.append("|")
				.append(tokens[2])	// ST
				.append("|||||")	
				.toString()	
		);
	
		return sty;
	}
	
	private static SourceMetaDescription newSourceMetaDescription(String row) {
		// Reorders the row's fields into the field layout SourceMetaDescriptionImpl parses, with
		// empty fields padding the unused columns. The sixth and seventh input fields fall back to
		// empty strings when the row is short.
		String[] tokens = FieldedStringTokenizer.split(row, "|");
		// SRL|RSAB|VSAB|original_version|SSN|cui_contribution|suppressible|sourceCategory|
		// in|MDSC NO.|
		String line = new StringBuffer()
			.append("||")		// CONTEXT
			.append(tokens[2])		// VSAB
			.append("|")
			.append(tokens[0])		// SRL
			.append("|")
			.append(tokens[1])		// RSAB
			.append("|")
			.append(tokens[3])		// OV
			.append("||||")
			.append(tokens[7])		// SABL
			.append("||||")
			.append(tokens[4])		// SSN
			.append("||")
			.append(tokens.length > 6 ? tokens[6] : "")	// COF
			.append("||||")
			.append(tokens.length > 5 ? tokens[5] : "")	// CXTY
			.append("|||Y|||")
			.toString();
		SourceMetaDescriptionImpl source = new SourceMetaDescriptionImpl(line);
		
		return source;
	}
	
	private SourceTermType newSourceTermType(String row) {
		// The source and the term type are looked up by abbreviation, so both registries must
		// already hold these values.
		String[] tokens = FieldedStringTokenizer.split(row, "|");
		// SRC|TTY|COMBINABLE|SUPPRESSIBLE|STYPE1|REL|STYPE2|
		SourceTermType tg = new SourceTermType();
		tg.setSource(Source.getSource(tokens[0]));
		tg.setTermType(TermType.getTermType(tokens[1]));
		// The suppress value is set only when the row has a fourth field.
		if (tokens.length > 3)
		   	tg.setSuppress(Suppressible.getSuppressible(tokens[3]));
		
		return tg;
	}
	
	protected Properties loadProperties(Properties props) throws LocalException {
		// The superclass must load first because this method reads its keys from the Properties
		// object it returns.
		props = super.loadProperties(props); // let the superclass load it's properties first
		String[] lines;
		if (props.containsKey("languages")) {
			String language_prop = props.getProperty("languages");
			// Each entry has the form "abbreviation|Expanded Form" and becomes a description line
			// "LAT|abbr|expanded_form|name|".
			lines = FieldedStringTokenizer.split(language_prop, ";");
			languages = new ArrayList();
			lang_map = new HashMap();
			String[] lat_language;
			MetaDescription meta_dsc;
			for (int i=0; i<lines.length; i++) {
				// abbreviation|Expanded Form|
				lat_language = FieldedStringTokenizer.split(lines[i], "|");
				meta_dsc = new MetaDescriptionImpl(
					new StringBuffer()
						.append("LAT|")
						.append(lat_language[0]) // abbreviation
						.append("|expanded_form|")
						.append(lat_language[1]) // Expanded Form
						.append("|")
						.toString()
				);
				languages.add(meta_dsc);
			}
			Language.initialize(languages);
			
 			// lang_map is filled from the registry after initialization, so it is keyed by the
 			// abbreviations Language actually registered.
 			Language[] lang_array = Language.getLanguages();
 			for (int i=0; i<lang_array.length; i++) {
 				lang_map.put(lang_array[i].getAbbreviation(), lang_array[i]);
 			}
			
			if (props.containsKey("sources")) {
				String source_prop = props.getProperty("sources");
				lines = FieldedStringTokenizer.split(source_prop, ";");
				sources = new ArrayList();
				for (int i=0; i<lines.length; i++) {
					SourceMetaDescription s = newSourceMetaDescription(lines[i]);
					sources.add(s);
				}
				// Sources must be registered before the term groups below, which resolve their
				// source by abbreviation.
				Source.initialize(sources);
				
				if (props.containsKey("suppress")) {
					String suppress_prop = props.getProperty("suppress");
					lines = FieldedStringTokenizer.split(suppress_prop, ";");
					// Each suppress entry is already a complete description line; the one-element
					// array is reused and Suppressible.initialize is called once per entry.
					MetaDescription[] mdsc_array = new MetaDescription[1];
					for (int i=0; i<lines.length; i++) {
						mdsc_array[0] = new MetaDescriptionImpl(lines[i]);
						Suppressible.initialize(mdsc_array);
					}
				} else {
					// With no suppress property, the four values E, N, O and Y are registered with
					// a generic expanded form.
					MetaDescription[] mdsc_array = new MetaDescription[1];
					mdsc_array[0] = new MetaDescriptionImpl("SUPPRESS|E|expanded_form|Suppressible value|");
					Suppressible.initialize(mdsc_array);
					mdsc_array[0] = new MetaDescriptionImpl("SUPPRESS|N|expanded_form|Suppressible value|");
					Suppressible.initialize(mdsc_array);
					mdsc_array[0] = new MetaDescriptionImpl("SUPPRESS|O|expanded_form|Suppressible value|");
					Suppressible.initialize(mdsc_array);
					mdsc_array[0] = new MetaDescriptionImpl("SUPPRESS|Y|expanded_form|Suppressible value|");
					Suppressible.initialize(mdsc_array);
				}
				
				if (props.containsKey("termgroups")) {
					String tmgrp_prop = props.getProperty("termgroups");
					lines = FieldedStringTokenizer.split(tmgrp_prop, ";");
					termgroups = new ArrayList();
					ssab_tty_map = new HashMap();
					sab_tty_map = new HashMap();
					SourceTermType tg;
					// All term types named in the second field of each term group row are
					// registered in one call before any term group is built.
					MetaDescription[] md = new MetaDescription[lines.length];
					for (int i=0; i<lines.length; i++) {
						String[] term_type_fields = FieldedStringTokenizer.split(lines[i], "|");
						meta_dsc = new MetaDescriptionImpl(
							new StringBuffer()
							.append("TTY|")
							.append(term_type_fields[1]) // TTY
							.append("|expanded_form||")
							.toString()
						);
						md[i] = meta_dsc;
					}
					TermType.initialize(md);
					for (int i=0; i<lines.length; i++) {
				   		tg = newSourceTermType(lines[i]);
						// Replaces the row's source with the registry entry found by its versioned
						// abbreviation.
						tg.setSource(
							Source.getSource(
								tg.getSource()
								.getVersionedSourceAbbreviation()
							)
						);
						
						// The same SourceTermType object is stored under both its root and its
						// versioned key.
						ssab_tty_map.put(
							new StringBuffer()
								.append(tg.getSource().getRootSourceAbbreviation())
								.append(tg.getTermType().getAbbreviation())
								.toString(),
							tg
						);
						
						sab_tty_map.put(
							new StringBuffer()
								.append(tg.getSource().getVersionedSourceAbbreviation())
								.append(tg.getTermType().getAbbreviation())
								.toString(),
							tg
						);
						
						termgroups.add(tg);
					}
					// Sorting happens after every row is added; it uses SourceTermType's natural
					// order.
					Collections.sort(termgroups);
					
					if (props.containsKey("suppressed_suis")) {
						String sup_terms_prop = props.getProperty("suppressed_suis");
						lines = FieldedStringTokenizer.split(sup_terms_prop, ";");
						// Entries are stored unchanged and must already have the "CUI|SUI" form
						// that isSuppressedTerm builds.
						if (suppressed_terms == null)
							suppressed_terms = new HashSet();
							
						for (int i=0; i<lines.length; i++) {
							suppressed_terms.add(lines[i]);
						}
					} else {
						throw new LocalException(
							"Default properties file does not have a suppressed_suis property."
						);
					}
					
					if (props.containsKey("semantic_types")) {
						String semantic_types_prop = props.getProperty("semantic_types");
						lines = FieldedStringTokenizer.split(semantic_types_prop, ";");
						semantic_types = new ArrayList();
						for (int i=0; i<lines.length; i++) {
							semantic_types.add(newSTYMetaDescription(lines[i]));
						}
						HierarchicalSemanticType.initialize(semantic_types);
						// The STY descriptions are replaced by the hierarchy's own list, so the
						// field holds HierarchicalSemanticType objects, which
						// getSemanticTypeChildren casts to.
						semantic_types = HierarchicalSemanticType.getHierarchicalSemanticTypesAsList();
					} else {
						throw new LocalException(
							"Default properties file does not have a semantic types property."
						);
					}
				} else {
					throw new LocalException(
						"Default properties file does not have a termgroups property."
					);
				}
			} else {
				throw new LocalException(
					"Default properties file does not have a sources property."
				);
			}
		} else {
			throw new LocalException(
				"Default properties file does not have a languages property."
			);
		}
		return props;
	}
	
	public void setSelectedDefaultSubset(DefaultSubset ds) {
		super.setSelectedDefaultSubset(ds);
		// After a default subset is chosen, its configuration file becomes the current one.
		setCurrentConfigFile(ds.getConfigurationFilename());
	}
	
	public String getConfigDirectory() {
		return config_dir;
	}
	
	public void setConfigDirectory(String config_d) {
		// The path is made absolute before its last element is taken, e.g. "data/cfg" is stored as
		// "cfg".
		File f = new File(config_d).getAbsoluteFile();
		config_dir = f.getName();
	}

	public void setHomeDirectory(String home_d) {
		// A relative path is resolved against the JVM's working directory and stored as that
		// absolute path.
		File f = new File(home_d).getAbsoluteFile();
		home_dir = f.getPath();
	}
	
	/* 
	 * Returns the home directory of metamorphosys 
	 */
	public String getHomeDirectory() {
		return home_dir;
	}
}
