/*
 * Contract for a configurable search panel. It receives the concept list manager, font settings,
 * search options, a concept data selector and a browsable input stream, is told when a subset
 * directory opens, and can refresh.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;

import java.io.File;

public interface Finder extends GUIConfigurable {
	public void setConceptListManager(ConceptListManager clm);
	public void subsetDirectoryOpened(File source_dir);
	public void setFontPointSize(int point_size);
	public void setFontFamily(String font_family);
	public void refresh();

	public void setSearchOptions(SearchOptions search_options);

	public void setConceptDataSelector(ConceptDataSelector selector);

	public void setBrowsableInputStream(BrowsableInputStream browsable_input_stream);
}
