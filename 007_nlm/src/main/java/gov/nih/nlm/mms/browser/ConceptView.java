/*
 * Contract for a configurable, printable view of one concept. Through its setters it receives the
 * concept list manager, the concept to show, font settings, search options and a browsable input
 * stream, and it exposes its content type and a FinderHandler.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.util.FinderHandler;

import java.io.File;

public interface ConceptView extends GUIConfigurable, FullyPrintable {
	public void setConceptListManager(ConceptListManager clm);
	public void setConcept(Concept concept);
	public String getContentType();
	public void setFontPointSize(int point_size);
	public void setFontFamily(String font_family);
	public FinderHandler getFinderHandler();
	public void subsetDirectoryOpened(File source_dir);

	public void refresh();

	public void setSearchOptions(SearchOptions search_options);

	public void setBrowsableInputStream(BrowsableInputStream browsable_input_stream);
	
}
