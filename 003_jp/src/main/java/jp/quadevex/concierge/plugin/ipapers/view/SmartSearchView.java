/*
 * Builds the "Smart Search" tab: a horizontal sash with saved smart searches on the left and
 * search history on the right. Each table is backed by a TableViewer whose input is a shared
 * singleton list. Selecting a smart search records its name in SearchHistoryList, and selecting a
 * history row replays it through a CacheQuery passed to searchWithQuery. Context menus on both
 * tables run add, edit, remove and search actions and are registered with the workbench site.
 * Column widths are read from an optional IMemento when the tables are built and written back by
 * saveColumnWidth, which needs createSmartSearchTab to have run first.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.search.SearchQueryMaker;
import jp.quadevex.concierge.plugin.ipapers.search.smart.CacheQuery;
import jp.quadevex.concierge.plugin.ipapers.search.smart.QueryComposeDialog;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistory;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SearchHistoryList;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearch;
import jp.quadevex.concierge.plugin.ipapers.search.smart.SmartSearchList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPartSite;

public class SmartSearchView extends SearchViewBase{

	private Table historyTable =null;

	private TableViewer historyViewer = null;
	private Table smartTable = null;
	private TableViewer smartViewer = null;

	/**
	 * This is the site of the owning view part, used here only to register both context menus.
	 */
	private IWorkbenchPartSite parentViewPartSite;
	/**
	 * This holds the saved view state. It may be null, in which case getColumnLayouts keeps the
	 * default widths.
	 */
	private IMemento memento;
	
	/**
	 * The constructor only stores the site and memento, and createSmartSearchTab creates the
	 * widgets later.
	 */
	public SmartSearchView(IWorkbenchPartSite site,IMemento mem){
		parentViewPartSite = site;
		memento = mem;
	}

	public void createSmartSearchTab(CTabFolder tabFolder) throws Exception{

		CTabItem tabItem = new CTabItem(tabFolder,SWT.NONE);
		tabItem.setText("Smart Search");

		Composite inputComposite = new Composite(tabFolder,SWT.NONE);
		GridLayout inputLayout = new GridLayout(2,false);
		inputComposite.setLayout(inputLayout);
		tabItem.setControl(inputComposite);

		// Tables join the sash in creation order, so the smart table is the left pane and the
		// history table is the right.
		SashForm sash_form = new SashForm(inputComposite, SWT.HORIZONTAL);
		GridData gdata = new GridData(GridData.FILL_BOTH);
		sash_form.setLayoutData(gdata);

		createSmartTable(sash_form); 
		createHistoryTable(sash_form) ;

	}
	
	/**
	 * Returns new width entries, one per default. Each default is replaced by the memento integer
	 * stored under name plus the column index, such as "TAG_SMART_COLUMN_WIDTH1" for the second
	 * column. A missing key, a value of 0 or a negative value keeps the default.
	 */
	private ColumnPixelData[] getColumnLayouts(ColumnPixelData[] data,String name){
		ColumnPixelData[] result = new ColumnPixelData[data.length];
		for(int i=0; i < data.length; i++) {
			int width = data[i].width;
			if(memento != null) {
				Integer widthInt = memento.getInteger(name+i);
				if(widthInt != null && widthInt.intValue() > 0)
					width = widthInt.intValue();
			}
			result[i] = new ColumnPixelData(width);
		}
		return result;
	}
	
	/**
	 * Writes each smart-table column width under the keys that getColumnLayouts reads, so a
	 * memento saved here restores those widths when the tab is rebuilt. It dereferences
	 * smartViewer, which is set in createSmartTable.
	 */
	public void saveColumnWidth(IMemento memento){
		TableColumn[] smartColumns = smartViewer.getTable().getColumns();
		for(int i=0;i<smartColumns.length;i++){
			memento.putInteger("TAG_SMART_COLUMN_WIDTH"+i, smartColumns[i].getWidth());
		}
	}

	private void createSmartTable(SashForm sash_form){
		// With SWT.FULL_SELECTION, a click selects the whole row. The TableViewer stores each
		// row's element as item data, which the menu actions read back as a SmartSearch.
		smartTable = new Table(sash_form, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		smartTable.setHeaderVisible(true);
		smartTable.setLinesVisible(true);

		String[] smartCols = {"Name", "Latest Search Date","Type"};

		ColumnPixelData[] SMART_DEFAULT_COLUMN_LAYOUTS = {
				new ColumnPixelData(100),
				new ColumnPixelData(200),
				new ColumnPixelData(100),
		};

		ColumnPixelData[] smartColumnLayouts = getColumnLayouts(SMART_DEFAULT_COLUMN_LAYOUTS, "TAG_SMART_COLUMN_WIDTH");

		for(int i=0; i<smartCols.length; i++) {
			TableColumn col = new TableColumn(smartTable, SWT.LEFT);
			col.setText(smartCols[i]);
			col.setWidth( smartColumnLayouts[i].width);
		}

		smartTable.setHeaderVisible(true);
		smartTable.setLinesVisible(true);

		// assign table to TableViewer
		smartViewer = new TableViewer(smartTable);
		smartViewer.setContentProvider(new SmartSearchContentProvider());
		smartViewer.setLabelProvider(new SmartSearchLabelProvider());
		// The singleton list is the viewer input, and the content and label providers turn it into
		// rows.
		smartViewer.setInput(SmartSearchList.getInstance());

		// Post-selection events arrive after the selection settles. Clearing the selection gives a
		// null first element, which is skipped. Every other pick of a smart search appends its
		// name to the history list.
		smartViewer.addPostSelectionChangedListener(
				new ISelectionChangedListener(){
					public void selectionChanged(SelectionChangedEvent event) {
						IStructuredSelection selection = (IStructuredSelection)
						event.getSelection();
						Object selectedSmart = selection.getFirstElement();

						if(selectedSmart != null){
							//insert to history list
							SearchHistoryList.getInstance().setHistory(((SmartSearch)selectedSmart).getName());
						}
					}
				});

		//main popup menu
		MenuManager smartMenuMgr = new MenuManager("#PopupMenu");
		// Because remove-all is off, the actions added below are created once and stay in the menu
		// each time it opens.
		smartMenuMgr.setRemoveAllWhenShown(false);

		Menu smartMenu = smartMenuMgr.createContextMenu(smartViewer.getControl());
		smartViewer.getControl().setMenu(smartMenu);

		// Registering with the site lets other plug-ins contribute items at the "additions"
		// separator added at the end.
		parentViewPartSite.registerContextMenu(smartMenuMgr, smartViewer);


		Action addSmartAction = new Action(){
			public void run(){
				addSmartItem();
			}
		};
		addSmartAction.setText("Append smart search");
		smartMenuMgr.add(addSmartAction);

		Action editSmartAction = new Action(){
			public void run(){
				editSmartItem();
			}
		};
		editSmartAction.setText("Edit selected smart search");
		smartMenuMgr.add(editSmartAction);

		Action removeSmartAction = new Action(){
			public void run(){
				removeSmartItem();
			}
		};
		removeSmartAction.setText("Remove selected smart search");
		smartMenuMgr.add(removeSmartAction);

		Action searchSmartAction = new Action(){
			public void run(){
				search_Smart();
			}
		};
		searchSmartAction.setText("Search now");
		smartMenuMgr.add(searchSmartAction);





		// Other plug-ins can contribute their actions here

		smartMenuMgr.add(new Separator("additions"));

	}

	private void createHistoryTable(SashForm sash_form){
		historyTable = new Table(sash_form, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);

		historyTable.setHeaderVisible(true);
		historyTable.setLinesVisible(true);

		String[] historyCols = {"History"};

		ColumnPixelData[] DEFAULT_COLUMN_LAYOUTS = {
				new ColumnPixelData(200),
		};
		// History column widths are looked up under "TAG_HOSTORY_COLUMN_WIDTH" plus the index, a
		// different prefix from the smart table.
		ColumnPixelData[] columnLayouts = getColumnLayouts(DEFAULT_COLUMN_LAYOUTS, "TAG_HOSTORY_COLUMN_WIDTH");

		for(int i=0; i<historyCols.length; i++) {
			TableColumn col = new TableColumn(historyTable, SWT.LEFT);
			col.setText(historyCols[i]);
			col.setWidth((columnLayouts)[i].width);
		}

		historyTable.setHeaderVisible(true);
		historyTable.setLinesVisible(true);

		// assign table to TableViewer
		historyViewer = new TableViewer(historyTable);
		historyViewer.setContentProvider(new SearchHistoryContentProvider());
		historyViewer.setLabelProvider(new SearchHistoryLabelProvider());
		// The history viewer shows the same SearchHistoryList singleton that the smart table's
		// selection listener appends to.
		historyViewer.setInput(SearchHistoryList.getInstance());

		historyViewer.addPostSelectionChangedListener(
				new ISelectionChangedListener(){
					public void selectionChanged(SelectionChangedEvent event) {		   
						IStructuredSelection selection = (IStructuredSelection)
						event.getSelection();
						Object selectedSearch = selection.getFirstElement();
						if(selectedSearch == null) return;

						// Selecting a history row replays that search from the cache. As in the
						// smart table, a selection that becomes empty is ignored.
						SearchQueryMaker paperSearchQuery = new CacheQuery();
						((CacheQuery)paperSearchQuery).makeQuery((SearchHistory)selectedSearch);

						searchWithQuery(paperSearchQuery);
					}
				});

		//main popup menu
		MenuManager historyMenuMgr = new MenuManager("#PopupMenu");
		historyMenuMgr.setRemoveAllWhenShown(false);

		Menu historyMenu = historyMenuMgr.createContextMenu(historyViewer.getControl());
		historyViewer.getControl().setMenu(historyMenu);

		parentViewPartSite.registerContextMenu(historyMenuMgr, historyViewer);


		Action removeHistoryAction = new Action(){
			public void run(){
				removeSelectedHistory();
			}
		};
		removeHistoryAction.setText("Remove selected history");
		historyMenuMgr.add(removeHistoryAction);

		historyMenuMgr.add(new Separator("additions"));
	}

	/**
	 * The result of the dialog is not used here. Mode EDIT opens the dialog to edit the existing
	 * item, and mode ADD (in addSmartItem) opens it to create a new one.
	 */
	private void editSmartItem() {
		// The dialog is parented on the active workbench window's shell.
		Shell shell=IPapersPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();

		// Reads only the first selected row and does nothing when no row is selected. The same
		// is true in removeSmartItem and search_Smart.
		TableItem[] selectedItems = smartViewer.getTable().getSelection();
		if(selectedItems.length == 0) return;
		SmartSearch smartSearchItem = (SmartSearch) selectedItems[0].getData();

		QueryComposeDialog cd = new QueryComposeDialog(shell,smartSearchItem,QueryComposeDialog.EDIT);
		if(cd.open()== Window.OK) return;
	}

	private void addSmartItem() {
		Shell shell=IPapersPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();

		// The dialog receives a new, empty SmartSearch in ADD mode. This method itself makes no
		// further change to either list.
		SmartSearch smartSearchItem = new SmartSearch();

		QueryComposeDialog cd = new QueryComposeDialog(shell,smartSearchItem,QueryComposeDialog.ADD);
		if(cd.open()== Window.OK) return;
	}

	private void removeSmartItem() {
		TableItem[] selectedItems = smartViewer.getTable().getSelection();
		if(selectedItems.length == 0) return;
		SmartSearch smartSearchItem = (SmartSearch) selectedItems[0].getData();

		// Removal goes through the shared SmartSearchList, the same object the smart viewer uses
		// as its input.
		SmartSearchList.getInstance().removeSmartSearch(smartSearchItem);
	}


	private void search_Smart(){
		TableItem[] selectedItems = smartViewer.getTable().getSelection();
		if(selectedItems.length == 0) return;
		SmartSearch smartSearchItem = (SmartSearch) selectedItems[0].getData();

		// The SmartSearch runs its own search, so unlike a history replay, no query passes through
		// searchWithQuery here.
		smartSearchItem.search();
	}

	/**
	 * Unlike the smart-table actions, this removes every selected history row, one at a time, from
	 * the shared SearchHistoryList. With no selection, the loop does nothing.
	 */
	private void removeSelectedHistory() {

		TableItem[] selectedItems = historyViewer.getTable().getSelection();

		for(int i=0; i<selectedItems.length; i++){
			SearchHistory anHistory =(SearchHistory)selectedItems[i].getData();
			anHistory.getQuery();

			SearchHistoryList.getInstance().removeHistory(anHistory);
		}
	}
}
