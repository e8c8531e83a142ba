/*
 * Extends UserConfiguration with reference data: languages, sources, term groups, suppressed
 * strings and semantic types. The overridden loadProperties runs the superclass load first and
 * then parses each semicolon-separated property into metadata objects. It initializes the static
 * registries of Language, Source, TermType and HierarchicalSemanticType and builds the lookup maps
 * and lists that the getters read. Order matters: term groups resolve sources and term types
 * through those registries, so sources and term types are initialized before any SourceTermType is
 * built. Each of the five properties is required, and a missing one raises LocalException.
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
import java.util.Collections;
import java.util.Properties;

public class ApplicationConfiguration extends UserConfiguration {

	private java.util.List sources;
	private java.util.List termgroups;
	private java.util.List languages;
	private java.util.List semantic_types;
	private java.util.Set suppressed_terms;

	/**
	 * Keys join the root source abbreviation and the term type abbreviation with no separator,
	 * e.g. "SRC" and "PT" give "SRCPT".
	 */
	private java.util.Map ssab_tty_map;
	/**
	 * Same SourceTermType values as ssab_tty_map, keyed by the versioned source abbreviation plus
	 * the term type abbreviation.
	 */
	private java.util.Map sab_tty_map;
	private java.util.Map lang_map;

	/**
	 * Both directory fields hold only the last name component of a path; see the setters.
	 */
	private String home_dir = ".";
	private String config_dir = "config";

	public ApplicationConfiguration(java.io.File config_file) throws LocalException{
		super(config_file);
	}

	public ApplicationConfiguration(java.util.Properties p) throws LocalException {
		super(p);
	}

	/**
	 * Prefix match on the tree number, in list order; the type whose tree number equals stn is
	 * included, and an empty stn matches every type.
	 */
	public java.util.List getSemanticTypeChildren(final String stn) {
		final java.util.List list = new java.util.ArrayList();
		for(int i = 0; i < semantic_types.size(); i++) {
			if(((HierarchicalSemanticType)semantic_types.get(i)).getStn().startsWith(stn))
				list.add(semantic_types.get(i));
		}
		return list;
	}
	public java.util.Set getSemanticTypeChildrenAsSet(final String stn) {
		// TreeSet orders by the natural ordering of the semantic type objects, so they must be
		// Comparable.
		return new java.util.TreeSet(getSemanticTypeChildren(stn));
	}
	public java.util.List getSourceTermTypes() {
		// Returns a new list so that callers cannot reorder the sorted shared one.
		return new java.util.ArrayList(termgroups);
	}
	/**
	 * Looks the key up in the versioned map first and then in the root map. For example, ("SRC",
	 * "PT") searches "SRCPT" in both and returns null if neither holds it.
	 */
	public SourceTermType getSourceTermType(final String sab, final String tty) {
		final String sab_tty = new StringBuffer().append(sab).append(tty).toString();
		SourceTermType tg = (SourceTermType)sab_tty_map.get(sab_tty);
		if(tg != null)
			return tg;

		tg = (SourceTermType)ssab_tty_map.get(sab_tty);
		if(tg != null)
			return tg;
		return null;
	}
	/**
	 * An atom with no concept is never suppressed. One with an atom identifier is suppressed only
	 * when its suppress abbreviation is "E". Otherwise the key "conceptId|stringId" is checked
	 * against the suppressed_suis entries.
	 */
	public boolean isSuppressedTerm(Atom a) {
		if(a.getConcept() != null) {
			if(a.getAtomIdentifier() != null) {
				if(a.getSuppress() == null)
					return false;
				return a.getSuppress().getAbbreviation().equals("E");
			}
			return suppressed_terms.contains(
				new StringBuffer().append(a.getConcept().getConceptIdentifier()).append("|").append(a.getStringIdentifier()).toString());
		}
		return false;
	}
	/**
	 * Keeps the first three pipe fields and appends four empty ones; a line with fewer than three
	 * fields throws ArrayIndexOutOfBoundsException.
	 */
	private static STYMetaDescription newSTYMetaDescription(final String line) {
		final String[] tokens = FieldedStringTokenizer.split(line, "|");
		final STYMetaDescriptionImpl sty =
			new STYMetaDescriptionImpl(new StringBuffer()
											 .append(tokens[0]).append("|")
											 .append(tokens[1]).append("|")
											 .append(tokens[2]).append("|")
											 .append("|").append("|").append("|").append("|").toString());
		return sty;
	}
	/**
	 * Rearranges the input fields into the positional layout that SourceMetaDescriptionImpl
	 * parses. Fields 2, 0, 1 and 3 go to positions 2 to 5, field 7 to position 9, field 4 to 13,
	 * field 6 to 15 and field 5 to 19. A literal "Y" goes to position 22, and all other positions
	 * stay empty. Field 7 is read unconditionally.
	 */
	private static SourceMetaDescription newSourceMetaDescription(final String row) {
		final String[] tokens = FieldedStringTokenizer.split(row, "|");
		final String line =
			new StringBuffer()
							.append("||").append(tokens[2]).append("|")
							.append(tokens[0]).append("|").append(tokens[1]).append("|")
							.append(tokens[3]).append("||||")
							.append(tokens[7]).append("||||")
							.append(tokens[4]).append("||")
							.append(tokens.length > 6 ? tokens[6] : "")
							.append("||||")
							.append(tokens.length > 5 ? tokens[5] : "")
							.append("|||Y|||")
							.toString();

		final SourceMetaDescriptionImpl source =
			new SourceMetaDescriptionImpl(line);

		return source;
	}
	/**
	 * Source comes from field 0 and term type from field 1, and suppressibility comes from field 3
	 * only when it is present; field 2 is not read. Both registries must already be initialized.
	 */
	private SourceTermType newSourceTermType(final String row) {
		final String[] tokens = FieldedStringTokenizer.split(row, "|");
		final SourceTermType tg = new SourceTermType();
		tg.setSource(Source.getSource(tokens[0]));
		tg.setTermType(TermType.getTermType(tokens[1]));
		if(tokens.length > 3)
			tg.setSuppress(Suppressible.getSuppressible(tokens[3]));
		return tg;
	}
	protected Properties loadProperties(Properties props) throws LocalException {
		props = super.loadProperties(props);
		String[] lines;
		String[] tokens;
		if(props.containsKey("languages")) {
			final String language_prop = props.getProperty("languages");
			// Each entry is "abbreviation|expanded name" and is wrapped as an LAT description.
			lines = FieldedStringTokenizer.split(language_prop, ";");
			languages = new java.util.ArrayList();
			lang_map = new java.util.HashMap();
			for(int i = 0; i < lines.length; i++) {
				final String[] lat_language = FieldedStringTokenizer.split(lines[i], "|");
				final MetaDescription meta_dsc =
					new MetaDescriptionImpl(
						new StringBuffer()
										.append("LAT|").append(lat_language[0]).append("|expanded_form|")
										.append(lat_language[1]).append("|").toString());
				languages.add(meta_dsc);
			}
			Language.initialize(languages);
			final Language[] lang_array = Language.getLanguages();
			// lang_map is filled from the registry after initialize, not from the parsed list, so
			// its keys are whatever Language reports.
			for(int i = 0; i < lang_array.length; i++)
				lang_map.put(lang_array[i].getAbbreviation(), lang_array[i]);
		}
		else {
			throw new LocalException("Default properties file does not have a languages property.");
		}
		if(props.containsKey("sources")) {
			final String source_prop = props.getProperty("sources");
			lines = FieldedStringTokenizer.split(source_prop, ";");
			sources = new java.util.ArrayList();
			for(int i = 0; i < lines.length; i++) {
				final SourceMetaDescription s = newSourceMetaDescription(lines[i]);
				sources.add(s);
			}
			// Must run before the term group section, which looks sources up by abbreviation.
			Source.initialize(sources);
		}
		else {
			throw new LocalException("Default properties file does not have a sources property.");
		}
		if(props.containsKey("termgroups")) {
			final String tmgrp_prop = props.getProperty("termgroups");
			lines = FieldedStringTokenizer.split(tmgrp_prop, ";");
			termgroups = new java.util.ArrayList();
			ssab_tty_map = new java.util.HashMap();
			sab_tty_map = new java.util.HashMap();
			// The first pass registers term types from field 1 of every row, so that the second
			// pass can resolve them in newSourceTermType.
			MetaDescription[] md = new MetaDescription[lines.length];
			for(int i = 0; i < lines.length; i++) {
				tokens = FieldedStringTokenizer.split(lines[i], "|");
				final MetaDescription meta_dsc = new MetaDescriptionImpl(
						new StringBuffer().append("TTY|").append(tokens[1]).append("|expanded_form||").toString());
				md[i] = meta_dsc;
			}
			TermType.initialize(md);
			for(int i = 0; i < lines.length; i++) {
				final SourceTermType tg = newSourceTermType(lines[i]);
				// Re-resolves the source through the registry by its versioned abbreviation.
				tg.setSource(Source.getSource(tg.getSource().getVersionedSourceAbbreviation()));

				ssab_tty_map.put(
					new StringBuffer().append(tg.getSource().getRootSourceAbbreviation()).append(tg.getTermType().getAbbreviation()).toString(), tg);
				sab_tty_map.put(
					new StringBuffer().append(tg.getSource().getVersionedSourceAbbreviation()).append(tg.getTermType().getAbbreviation()).toString(), tg);

				termgroups.add(tg);
			}
			// Only the list is sorted; the two maps are keyed independently of its order.
			Collections.sort(termgroups);
		}
		else {
			throw new LocalException("Default properties file does not have a termgroups property.");
		}
		if(props.containsKey("suppressed_suis")) {
			final String sup_terms_prop = props.getProperty("suppressed_suis");
			lines = FieldedStringTokenizer.split(sup_terms_prop, ";");
			// Unlike the other collections, this set is created once and only added to, so
			// repeated loads accumulate entries.
			if(suppressed_terms == null)
				suppressed_terms = new java.util.HashSet();
			for(int i = 0; i < lines.length; i++)
				suppressed_terms.add(lines[i]);
		}
		else {
			throw new LocalException("Default properties file does not have a suppressed_suis property.");
		}
		if(props.containsKey("semantic_types")) {
			final String semantic_types_prop = props.getProperty("semantic_types");
			lines = FieldedStringTokenizer.split(semantic_types_prop, ";");
			semantic_types = new java.util.ArrayList();
			for(int i = 0; i < lines.length; i++) {
				semantic_types.add(newSTYMetaDescription(lines[i]));
			}
			HierarchicalSemanticType.initialize(semantic_types);
			// The raw STY descriptions are replaced by the registry's list, which is why
			// getSemanticTypeChildren can cast the elements to HierarchicalSemanticType.
			semantic_types = HierarchicalSemanticType.getHierarchicalSemanticTypesAsList();
		}
		else {
			throw new LocalException("Default properties file does not have a semantic types property.");
		}
		return props;
	}
	public void setSelectedDefaultSubset(DefaultSubset ds) {
		super.setSelectedDefaultSubset(ds);
		// ds must be non-null because its filename is read.
		setCurrentConfigFile(ds.getConfigurationFilename());
		// if the selected default subset has changed then we have to
		// set the current Configuration File
	}
	public String getConfigDirectory() {
		return config_dir;
	}
	public void setConfigDirectory(String config_d) {
		// Only the last component of the absolute path is kept, e.g. "/opt/mms/config" becomes
		// "config".
		File f = new File(config_d).getAbsoluteFile();
		config_dir = f.getName();
	}
	public void setHomeDirectory(String home_d) {
		// Same reduction as the config setter; "." resolves to the name of the current working
		// directory.
		File f = new File(home_d).getAbsoluteFile();
		home_dir = f.getName();
	}
	public String getHomeDirectory() {
		return home_dir;
	}
}
