/*
 * Adds a "Single Citation Match" tab with journal, volume and first-page fields plus a Search
 * button. Pressing the button builds a PubMedQuery from the three texts and passes it to
 * searchWithQuery from SearchViewBase, which runs it as a background job that fills the shared
 * paper list. The journal field offers content assist, on Ctrl+Space, from the journal names that
 * ConciergeAdapter.journalInConcierge returns.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import java.util.Set;

import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;
import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedQuery;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.bindings.keys.ParseException;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SCMSearchView extends SearchViewBase {
	private Text journal_SCM = null;
	private Text volume_SCM = null;
	private Text page_SCM = null;
	
	//TODO progress bar & progress
	// search button disable when search is running.
	public void createSCMTab(CTabFolder tabFolder) {
		CTabItem tabItem_SCM = new CTabItem(tabFolder,SWT.NONE);
		tabItem_SCM.setText("Single Citation Match");
		Composite inputComposite_SCM = new Composite(tabFolder,SWT.NONE);
		// Nine columns hold the whole form on one row: journal label 1, journal text 3, volume
		// label and text 1 each, page label and text 1 each, and the button 1.
		GridLayout inputLayout_SCM  = new GridLayout(9,false);
		inputComposite_SCM.setLayout(inputLayout_SCM);
		tabItem_SCM.setControl(inputComposite_SCM);
		Label journal_label_SCM = new Label(inputComposite_SCM,SWT.NONE);
		journal_label_SCM.setText("Journal");
		journal_SCM = new Text(inputComposite_SCM, SWT.SINGLE | SWT.BORDER);
		GridData journal_SCMGridData = new GridData(GridData.FILL_HORIZONTAL);
		journal_SCMGridData.horizontalSpan = 3;
		journal_SCMGridData.grabExcessHorizontalSpace = true;
		journal_SCMGridData.grabExcessVerticalSpace = false;
		journal_SCM.setLayoutData(journal_SCMGridData);
		
		// add content assist to journal_SCM
		Set<String> journalArrayList = ConciergeAdapter.journalInConcierge();
		// The proposal order follows the set's iteration order.
		String [] journals =journalArrayList.toArray(new String[]{});
		SimpleContentProposalProvider proposal = new SimpleContentProposalProvider(journals);
		KeyStroke keyStroke = null;
		try{
			// If the stroke cannot be parsed, keyStroke stays null and is passed to the adapter as
			// is.
			keyStroke = KeyStroke.getInstance("Ctrl+Space");
		} catch (ParseException e) {
			// nop	
		}
		new ContentProposalAdapter(journal_SCM, new TextContentAdapter(), proposal,keyStroke,null); 
		
		//end content assist
		Label volume_label_SCM = new Label(inputComposite_SCM,SWT.NONE);
		volume_label_SCM.setText("Volume");
		volume_SCM = new Text(inputComposite_SCM, SWT.SINGLE | SWT.BORDER);
		Label page_label_SCM = new Label(inputComposite_SCM,SWT.NONE);
		page_label_SCM.setText("First Page");
		page_SCM = new Text(inputComposite_SCM, SWT.SINGLE | SWT.BORDER);
		Button search_SCM = new Button(inputComposite_SCM,SWT.NONE);
		search_SCM.setText("Search");
		
		search_SCM.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				search_SCM();
			}
		});
	}
	
	private void search_SCM() {
		SearchQueryMaker paperSearchQuery = new PubMedQuery();
		// The three texts are passed exactly as typed, including empty fields; a fresh query
		// object is built for each search.
		paperSearchQuery.makeQuery(journal_SCM.getText(),volume_SCM.getText(),page_SCM.getText());
		searchWithQuery(paperSearchQuery);
	}
}
