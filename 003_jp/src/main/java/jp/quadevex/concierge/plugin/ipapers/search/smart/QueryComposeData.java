/*
 * Supplies the choices for the query rows of the smart-search dialog: the target list, the
 * Include/Exclude and numeric comparison lists, a fixed list of publication types, and the
 * journals, authors and keywords gathered through ConciergeAdapter. setParameterItems is the entry
 * point: given the chosen target, it refills the row's parameter and keyword combos. Each refill
 * first calls removeAll, so items from an earlier choice never pile up.
 */
package jp.quadevex.concierge.plugin.ipapers.search.smart;

import java.util.Set;

import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;

import org.eclipse.swt.custom.CCombo;

public class QueryComposeData {
	/**
	 * Public because the dialog fills each row's target combo from it; the empty first entry is
	 * the no-target choice, which matches no branch in setParameterItems and so leaves both combos
	 * as they were.
	 */
	public static String[] targetData = {"", "Author", "Title", "Journal", "Keyword", "Year", "Publication Type" };
	private static String[] rangeData = { "", "Include", "Exclude" };
	private static String[] numericalRangeData = { "", "Larger than", "Equal to", "Smaller than" };
	private static String[] publicationTypeData = {
		"Clinical Trial",
		"Editorial",
		"Letter",
		"Meta-Analysis",
		"Practice Guideline",
		"Randomized Controlled Trial",
		"Addresses",
		"Bibliography",
		"Biography",
		"Case Reports",
		"Classical Article",
		"Clinical Conference",
		"Clinical Trial, Phase I",
		"Clinical Trial, Phase II",
		"Clinical Trial, Phase III",
		"Clinical Trial, Phase IV",
		"Comment",
		"Congresses",
		"Consensus Development Conference",
		"Consensus Development Conference, NIH",
		"Controlled Clinical Trial",
		"Corrected and Republished Article",
		"Dictionary",
		"Directory",
		"Duplicate Publication",
		"Evaluation Studies",
		"Festschrift",
		"Government Publications",
		"Guideline",
		"Historical Article",
		"Interview",
		"Journal Article",
		"Lectures",
		"Legal Cases",
		"Legislation",
		"Multicenter Study",
		"News",
		"Newspaper Article",
		"Overall",
		"Patient Education Handout",
		"Periodical Index",
		"Published Erratum",
		"Retracted Publication",
		"Retraction of Publication",
		"Scientific Integrity Review"
		};

	/**
	 * Caps the visible drop-down height of the data-driven lists; for example, 25 journals show 10
	 * rows at a time, 3 journals show 3, and an empty set shows 0.
	 */
	private static int MAX_OF_ITEMS = 10;
	
	static void setContainRangeItems(CCombo ccombo){
		ccombo.removeAll();
		for(String t : rangeData){
			ccombo.add(t);
		}	
	
		// Index 1 preselects Include, so a row switched to Journal, Author, Keyword, Title or
		// Publication Type starts as an include filter.
		ccombo.select(1);
		ccombo.setVisibleItemCount(rangeData.length); 
	}

	private static void setNumericalRangeItems(CCombo ccombo){
		ccombo.removeAll();
		for(String t : numericalRangeData){
			ccombo.add(t);
		}	
	
		// Index 2 preselects Equal to for Year.
		ccombo.select(2);
		ccombo.setVisibleItemCount(numericalRangeData.length); 
	}

	private static void setPublicationType(CCombo ccombo){
		// Locks the keyword combo to the list. The Journal, Author and Keyword branches do not
		// touch this flag, so it stays read-only after them until Title or Year sets it editable
		// again.
		ccombo.setEditable(false);
		ccombo.removeAll();
		for(String t:publicationTypeData){
			ccombo.add(t);
		}
		
		ccombo.setVisibleItemCount(15);
	}	

	public static void setParameterItems(String selectedItem, CCombo parameter, CCombo keyword) {
		if(selectedItem.equals("Journal")){
			setContainRangeItems(parameter);
			setJournals(keyword);
		} else if(selectedItem.equals("Author")){
			setContainRangeItems(parameter);
			setAuthors(keyword);		
		} else if(selectedItem.equals("Keyword")){
			setContainRangeItems(parameter);
			setKeywords(keyword);		
		} else if(selectedItem.equals("Title")){
			setContainRangeItems(parameter);
			keyword.setEditable(true);
			keyword.removeAll();
		} else if(selectedItem.equals("Year")){
			setNumericalRangeItems(parameter);
			keyword.setEditable(true);
		} else if(selectedItem.equals("Publication Type")){
			setContainRangeItems(parameter);
			setPublicationType(keyword);			
		}
	}

	private static void setJournals(CCombo ccombo) {
	    Set<String> journals = ConciergeAdapter.journalInConcierge();
		ccombo.removeAll();
		for(String journal:journals){
			ccombo.add(journal);
		}

		ccombo.setVisibleItemCount(
				(journals.size() > MAX_OF_ITEMS) ? MAX_OF_ITEMS : journals.size()); 		
	}

	private static void setAuthors(CCombo ccombo) {
	    Set<String> authors = ConciergeAdapter.authorsInConcierge();
		ccombo.removeAll();
		for(String author:authors){
			ccombo.add(author);
		}
		ccombo.setVisibleItemCount((authors.size() > MAX_OF_ITEMS) ? MAX_OF_ITEMS : authors.size()); 		
	}
	
	private static void setKeywords(CCombo ccombo) {
		Set<String> keywords = ConciergeAdapter.keywordsInConcierge();
		ccombo.removeAll();
		for(String keyword:keywords){
			ccombo.add(keyword);
		}
		ccombo.setVisibleItemCount((keywords.size() > MAX_OF_ITEMS) ? MAX_OF_ITEMS : keywords.size()); 		
	}
}
