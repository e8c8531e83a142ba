/*
 * Builds the "Basic" tab of a paper search view and turns its inputs into a PubMed query.
 * createSimpleSearchTab lays out an eight-column grid with three rows: keyword, an optional
 * publication-date range, and publication type. It keeps the widgets in fields, and search_Basic
 * reads those fields later, so the tab must be built before any search runs. Pressing Enter in the
 * keyword box or clicking Search both call search_Basic. That method builds a PubMedQuery with or
 * without the date range and hands it to searchWithQuery.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import java.util.Calendar;

import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;
import jp.quadevex.concierge.plugin.ipapers.search.pubmed.PubMedQuery;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SimpleSearchView extends SearchViewBase{
  
	private Text text = null;
	private Button DPchk = null;
	private Combo sYEAR = null;
	private Combo sMONTH = null;
	private Combo sDAY = null;
	private Combo publicationType = null;
	private Combo eYEAR = null;
	private Combo eMONTH = null;
	private Combo eDAY = null;

	public void createSimpleSearchTab(CTabFolder tabFolder){
		CTabItem tabItem1 = new CTabItem(tabFolder,SWT.NONE);
		tabItem1.setText("Basic");
		tabFolder.setSelection(tabItem1);

		Composite inputComposite = new Composite(tabFolder,SWT.NONE);
		// Eight columns fit each row exactly. The keyword row uses label 1 + text 6 + button 1.
		// The date row uses the check box, three start combos, the "-" label and three end combos.
		GridLayout inputLayout = new GridLayout(8,false);
		inputComposite.setLayout(inputLayout);
		tabItem1.setControl(inputComposite);

		// ----- 1st row. keyword line. 
		Label label = new Label(inputComposite,SWT.NONE);
		label.setText("keyword");  

		// The keyword box spans six columns. Its text is the search term in both branches of
		// search_Basic.
		text = new Text(inputComposite, SWT.BORDER|SWT.SINGLE);
		GridData textGridData = new GridData(GridData.FILL_HORIZONTAL);
		textGridData.horizontalSpan=6;
		textGridData.grabExcessHorizontalSpace = false;
		text.setLayoutData(textGridData);
		// Both actions fire on key release. A carriage return runs the search, and Escape only
		// clears the text selection while keeping the typed keyword.
		text.addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent e) {
				if (e.character=='\r') {
					search_Basic();
				}
				else if (e.keyCode==SWT.ESC){
					text.clearSelection();
				}
			}
		});  


		Button search = new Button(inputComposite,SWT.NONE);
		search.setText("Search");
		search.setSize(100, 30);
		search.addSelectionListener(
				new SelectionAdapter(){
					public void widgetSelected(SelectionEvent e){ 
						search_Basic();
					}
				}
		);  

		// ----- 2nd row. period. 
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month =cal.get(Calendar.MONTH)+1;
		int day = cal.get(Calendar.DAY_OF_MONTH);

		int syear = year;
		// Years run from the current year down to 1950, newest first, so index 0 is this year. In
		// 2024 the array holds 2024-1950+1 = 75 entries.
		String[] years = new String[syear-1950+1];
		syear = year;
		for (int i=0;i<years.length;i++){
			years[i] = String.valueOf(syear);
			syear--;
		}

		String[] months = new String[12];
		for (int i=0;i<months.length;i++){
			months[i] = String.valueOf(i+1);
		}

		String[] days = new String[31];
		for (int i=0;i<days.length;i++){
			days[i] = String.valueOf(i+1);
		}

		// The default start is one month back on the same day. preYear is an index into the
		// descending years list, so 1 means last year. In January preMonth becomes 0, which wraps
		// to December of the previous year.
		int preYear=0;
		int preMonth = month -1;
		if (preMonth == 0){
			preYear = 1;
			preMonth = 12;
		}

		DPchk = new Button(inputComposite,SWT.CHECK);
		DPchk.setText("Limit by Publication Date");
		DPchk.setBounds(10, 10, 120, 24); 
		DPchk.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
			}
		});

		sYEAR = new Combo(inputComposite,SWT.READ_ONLY);
		sYEAR.setItems(years);
		// The combos take indexes, not values. preYear picks a year position, and preMonth-1 and
		// day-1 turn 1-based values into 0-based positions.
		sYEAR.select(preYear);

		sMONTH = new Combo(inputComposite,SWT.READ_ONLY);
		sMONTH.setItems(months);
		sMONTH.select(preMonth-1);

		sDAY = new Combo(inputComposite,SWT.READ_ONLY);
		sDAY.setItems(days);
		sDAY.select(day-1);

		Label label1 = new Label(inputComposite,SWT.NONE);
		label1.setText("-");

		eYEAR = new Combo(inputComposite,SWT.READ_ONLY);
		eYEAR.setItems(years);
		// The end date defaults to today, because index 0 is the current year.
		eYEAR.select(0); 

		eMONTH = new Combo(inputComposite,SWT.READ_ONLY);
		eMONTH.setItems(months);
		eMONTH.select(month-1);

		eDAY = new Combo(inputComposite,SWT.READ_ONLY);
		eDAY.setItems(days);
		eDAY.select(day-1);


		// ----- 3rd row. publication type. 
		Label labelpt = new Label(inputComposite,SWT.NONE);
		labelpt.setText("Publication Type");


		publicationType = new Combo(inputComposite,SWT.READ_ONLY);
		GridData ptGridData = new GridData(GridData.FILL_HORIZONTAL);
		ptGridData.horizontalSpan = 3;
		ptGridData.grabExcessHorizontalSpace = false;
		publicationType.setLayoutData(ptGridData);

	    // The empty first item is selected by default and means no publication-type filter.
	    String[] items = {
	        "","Review", "Clinical Trial", "Editorial","Letter","Meta-Analysis","Practice Guideline","Randomized Controlled Trial"
	    };
	    publicationType.setItems(items);
	    publicationType.select(0);
	    }
		

	private void search_Basic(){
		String ptype ="";
		// A chosen type becomes a suffix with a leading space, so "Review" gives " Review[PT]".
		// The blank item leaves ptype empty.
		if (publicationType.getText()!=null){
			if (publicationType.getText().length()!=0){
				ptype = " "+ publicationType.getText()+"[PT]" ;
			}
			else{
				ptype ="";
			}
		}

		// Each combo is read-only and had an item selected when it was built, so its text is
		// always one of the numeric strings parsed below.
		if (DPchk.getSelection()){
			int syear = Integer.valueOf(sYEAR.getText()).intValue();
			int eyear = Integer.valueOf(eYEAR.getText()).intValue();
			int smonth = Integer.valueOf(sMONTH.getText()).intValue();
			int emonth = Integer.valueOf(eMONTH.getText()).intValue();
			int sday = Integer.valueOf(sDAY.getText()).intValue();
			int eday = Integer.valueOf(eDAY.getText()).intValue();

			// This accepts a start on or before the end, comparing year, then month, then day.
			// Equal dates pass through sday <= eday. For example, 2024/1/1 to 2023/12/31 fails on
			// year and shows the error box instead of searching.
			if ( 
					(syear < eyear) ||
					((syear == eyear)&&(smonth <emonth))||
					((syear == eyear)&&(smonth ==emonth)&&(sday <=eday)) ){
				SearchQueryMaker paperSearchQuery = new PubMedQuery();
				paperSearchQuery.setPublicationType(ptype);
				// The range goes to makeQuery as the combo strings, not the parsed ints, which
				// serve only the order check.
				paperSearchQuery.makeQuery(text.getText(),
						sYEAR.getText(),
						sMONTH.getText(),
						sDAY.getText(),
						eYEAR.getText(),
						eMONTH.getText(),
						eDAY.getText()
				);

				this.searchWithQuery(paperSearchQuery);
			}
			else{
				MessageBox errDlg = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),SWT.ICON_ERROR);
				errDlg.setMessage("Date is incorrect");
				errDlg.open();
			}				
		}
		else{
			// Without the date limit, only the keyword and publication type reach the query.
			SearchQueryMaker paperSearchQuery = new PubMedQuery();
			paperSearchQuery.setPublicationType(ptype);
			paperSearchQuery.makeQuery(text.getText());

			this.searchWithQuery(paperSearchQuery);
		}
	} 
}
