/*
 * Builds the results area: a sash that holds a multi-select table of papers bound to the PaperList
 * instance, and a tab folder whose Abstract tab shows the abstract of the first selected paper.
 * createSearchResultForm must run before contributeToActionBars or saveColumnWidth, because it
 * creates the table viewer and the toolbar actions those methods use. Selecting a row fills the
 * abstract and flags the paper as read. The context menu imports, downloads the PDF of, or opens
 * the journal site for each selected row, and a double-click opens the first selected paper's URL.
 * The sash orientation is read from, and written back to, the plugin preference store.
 */
package jp.quadevex.concierge.plugin.ipapers.view;

import java.io.IOException;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.plugin.ipapers.CannotGetPaperInfoException;
import jp.quadevex.concierge.plugin.ipapers.ConciergeAdapter;
import jp.quadevex.concierge.plugin.ipapers.Paper;
import jp.quadevex.concierge.plugin.ipapers.PaperList;
import jp.quadevex.concierge.plugin.ipapers.download.PDFDownloadException;
import jp.quadevex.concierge.plugin.ipapers.download.PDFDownloadJob;
import jp.quadevex.concierge.plugin.ipapers.download.downloadPDF;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Shows the search results in a table together with the abstract of the
 * selected paper, and offers import, PDF download and browser actions.
 */
public class ResultView {
	/**
	 * Inner sash splitting the table from the detail tabs; the layout actions change its
	 * orientation in place.
	 */
	private SashForm result_sf = null;
	private Action horizontalAction = null;
	private Action verticalAction = null;
	private StyledText abstractText = null;
	private Table table = null;
	private TableViewer tableviewer = null;
	private Action dialogAction = null;
	/**
	 * Handed to the label provider when the table is built, so it must be set before
	 * createSearchResultForm.
	 */
	private IMemento memento = null;
	private IWorkbenchPartSite parentViewPartSite;
	/**
	 * Obtained from PaperList.getInstance(), the same call SearchViewBase uses for the list that
	 * searches fill, and set as the viewer's input.
	 */
	private PaperList papers = PaperList.getInstance();
	
	public ResultView(IWorkbenchPartSite site, IMemento mem) {
		parentViewPartSite = site;
		memento = mem;
		
	}
	
	/**
	 * Stores each column's width under "TAG_COLUMN_WIDTH" plus its index, so the third column goes
	 * under "TAG_COLUMN_WIDTH2"; tableviewer is null until createSearchResultForm has run.
	 */
	public void saveColumnWidth(IMemento memento) {
		TableColumn[] columns=tableviewer.getTable().getColumns();
		for (int i = 0; i < columns.length; i++) {
			memento.putInteger("TAG_COLUMN_WIDTH" + i, columns[i].getWidth());
		}
		
	}
	
	public void createSearchResultForm(SashForm mainForm) {
		// The "orientation horizontal" preference is the one the layout actions write, so the last
		// chosen layout is restored here.
		boolean orientation =IPapersPlugin.getDefault().getPreferenceStore().getBoolean("orientation horizontal");
		if (orientation) {
			result_sf = new SashForm(mainForm, SWT.HORIZONTAL);
		} else {
			result_sf = new SashForm(mainForm, SWT.VERTICAL);
		}
		result_sf.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL|GridData.FILL_BOTH));
		
		// The table is created first so it becomes the sash's first child (left or top), matching
		// the first weight of 55 against 45 for the detail tabs.
		createResultTable(result_sf);
		createDetailTab(result_sf);
		result_sf.setWeights(new int[] {55, 45});
	
		// Only creates the toolbar actions; they appear once contributeToActionBars adds them.
		makeActions();
	}
	
	private void createDetailTab(SashForm sf) {

		CTabFolder detailTabFolder = new CTabFolder(sf,SWT.NONE);
		
		Display display = Display.getCurrent();
		Color titleForeColor = display.getSystemColor(SWT.COLOR_TITLE_FOREGROUND);
		Color titleBackColor1 = display.getSystemColor(SWT.COLOR_TITLE_BACKGROUND);
		Color titleBackColor2 = display.getSystemColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
				
		detailTabFolder.setSelectionForeground(titleForeColor);
		// Selected tab gets a vertical gradient from the title background to its gradient colour
		// across 100 percent of its height.
		detailTabFolder.setSelectionBackground(new Color[]{titleBackColor1,titleBackColor2}, new int []{100},true);
		
		createAbstractTab(detailTabFolder);
				
	}
	
	private void createAbstractTab(CTabFolder tabFolder) {
		CTabItem tabAbstract = new CTabItem(tabFolder,SWT.NONE);
		tabAbstract.setText("Abstract");
		tabFolder.setSelection(tabAbstract);
		// Wrapping, scrollable text that the selection listener in createResultTable fills with
		// each selected paper's abstract.
		abstractText = new StyledText(tabFolder,SWT.MULTI|
				SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		tabAbstract.setControl(abstractText);		
	}
	
	private void createResultTable(SashForm sf) {
		// MULTI lets several rows be selected, which the import, download and browser actions each
		// loop over.
		table =new Table(sf,SWT.FULL_SELECTION|SWT.MULTI|SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		tableviewer =new TableViewer(table);
		tableviewer.setContentProvider(new PaperContentProvider());
		tableviewer.setLabelProvider(new PaperLabelProvider(memento));
		tableviewer.setInput(papers);
		
		// One column per entry of PaperLabelProvider.COLUMN, sized from WIDTH at the same index;
		// clicking a header installs SORTER at that index, and the index is copied into a final
		// local so the listener can capture it.
		for (int i = 0; i < PaperLabelProvider.COLUMN.length; i++) {
			TableColumn tableColumn = new TableColumn(table,SWT.NONE);
			tableColumn.setText(PaperLabelProvider.COLUMN[i]);
			tableColumn.setWidth(PaperLabelProvider.WIDTH[i]);
			final int index =i;
			tableColumn.addSelectionListener(new SelectionListener(){

				public void widgetDefaultSelected(SelectionEvent e) {
					// nop					
				}

				public void widgetSelected(SelectionEvent e) {
					tableviewer.setSorter(PaperLabelProvider.SORTER[index]);					
				}
				
			});
		}
		
		// Post-selection events are delayed while the user moves through rows with the keyboard,
		// so the abstract is not reloaded for every row passed. Only the first selected paper
		// counts, and an empty selection returns early. If the paper info cannot be fetched, the
		// error is logged and the abstract keeps its previous text.
		tableviewer.addPostSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event){
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Paper selected1stArticle =(Paper)selection.getFirstElement();
				if (selected1stArticle == null)
					return;
				try {
					abstractText.setText(selected1stArticle.getPaperInfo().getAbstract());
					selected1stArticle.setFlag(Paper.ARTICLE_READ);
					// Refresh lets the label provider redraw the row with its new read flag.
					tableviewer.refresh();
				} catch (CannotGetPaperInfoException e) {
					IPapersPlugin.log.error(e.getMessage());
				}
			}			
		});
		
		tableviewer.addDoubleClickListener(new IDoubleClickListener(){
			public void doubleClick(DoubleClickEvent event) {
				  // Uses only the first element of the selection, even when several rows are
				  // selected.
				  IStructuredSelection selection = (IStructuredSelection) event.getSelection();  
				  Object selected_article = selection.getFirstElement();
				  executeBrowser(((Paper)selected_article).getURL());
			}
		});
		
		MenuManager menuMgr = new MenuManager("#PopupMenu");  
		// Items are added once below and kept for the menu's lifetime, since the menu is not
		// emptied each time it is shown.
		menuMgr.setRemoveAllWhenShown(false);
		Menu menu = menuMgr.createContextMenu(tableviewer.getControl());
		tableviewer.getControl().setMenu(menu);
		// Registering with the site lets other contributions appear in this menu, at the
		// MB_ADDITIONS separator added last.
		parentViewPartSite.registerContextMenu(menuMgr, tableviewer);
		
		Action importAction = new Action() {
			public void run(){
				importToConcierge();
			}
		};
		importAction.setText("Import");
		menuMgr.add(importAction);
		
		Action downloadAction = new Action() {
			public void run(){
				tryToDownloadPDF();
			}
		};
		downloadAction.setText("Download PDF");
		menuMgr.add(downloadAction);

		Action openURLAction = new Action() {
			public void run(){
				executeBrowser();
			}
		};
		openURLAction.setText("Open Journal Site");
		menuMgr.add(openURLAction);
		
		menuMgr.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}
	
	/**
	 * Each layout action reorients the sash at once and saves the choice, so
	 * createSearchResultForm builds the same orientation next time. The dialog action opens the
	 * plugin's ConciergeDialog on the active window's shell with a null document and this bundle's
	 * symbolic name.
	 */
	private void makeActions() {
		horizontalAction = new Action() {
			public void run() {
				result_sf.setOrientation(SWT.HORIZONTAL);
				IPapersPlugin.getDefault().getPreferenceStore().setValue("orientation horizontal",true);
			}
		};
		horizontalAction.setText("Horizontal Layout");
		horizontalAction.setToolTipText("Horizontal Layout");
		horizontalAction.setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("jp.quadevex.concierge.plugin.ipapers", "icons/th_horizontal.gif"));
		
		verticalAction = new Action(){
			public void run() {
				result_sf.setOrientation(SWT.VERTICAL);
				IPapersPlugin.getDefault().getPreferenceStore().setValue("orientation horizontal",false);
			}
		};
		verticalAction.setText("Vertical Layout");
		verticalAction.setToolTipText("Vertical Layout");
		verticalAction.setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("jp.quadevex.concierge.plugin.ipapers", "icons/th_vertical.gif"));
		
		dialogAction = new Action() {
			public void run() {
				Shell shell = IPapersPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
				ConciergeDialog cd = IPapersPlugin.getDefault().getDialog(shell, 1264);
				cd.setDocument(null, IPapersPlugin.getDefault().getBundle().getSymbolicName());
				cd.open();					
			}
		};
		dialogAction.setText("Open Edit Dialog");
		dialogAction.setToolTipText("Open Edit Dialog");
		dialogAction.setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin("jp.quadevex.concierge.plugin.ipapers", "icons/dialog.png"));
				
	}
	
	private void downloadPDF(Paper anArticle){
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		try {
			// The PDF location is resolved before the save dialog opens, so a PDFDownloadException
			// shows an error box without ever asking for a file name.
			String PDFlocation = new downloadPDF(anArticle.getURL()).PDFLocation();
			FileDialog dlg = new FileDialog(shell, SWT.SAVE);
			// Suggests the paper id plus ".pdf", so id 12345 gives "12345.pdf".
			dlg.setFileName(anArticle.getId()+".pdf");
			String filelocation = dlg.open();
			// A null path means the dialog was cancelled, and nothing is downloaded.
			if (filelocation != null){
				// The download runs as a background job; it is a user job, shown with a progress
				// dialog, unless the "suppres dialog" preference is set.
				PDFDownloadJob  job = new PDFDownloadJob("Try to Download PDF",filelocation,PDFlocation,anArticle);
				IPreferenceStore store= IPapersPlugin.getDefault().getPreferenceStore();
				if (store.getBoolean("suppres dialog"))
					job.setUser(false);
				else
					job.setUser(true);
				job.schedule();
			}
		} catch (PDFDownloadException e) {
			MessageBox errDlg = new MessageBox(shell,SWT.ICON_ERROR);
			errDlg.setMessage(e.getMessage());
			errDlg.open();
		}
	}
	
	/**
	 * Opens one save dialog per selected row, in selection order.
	 */
	private void tryToDownloadPDF(){
		TableItem[] selectedItems= tableviewer.getTable().getSelection();
		for(int i=0;i<selectedItems.length;i++){
			Paper anArticle =(Paper)selectedItems[i].getData();
			downloadPDF(anArticle);
		}
	}
	
	private void importToConcierge(){
		TableItem[] selectedItems= tableviewer.getTable().getSelection();
		for(int i=0;i<selectedItems.length;i++)
			importToConcierge((Paper)selectedItems[i].getData());
	}
	
	/**
	 * The read flag is replaced by the Concierge flag only when saveArticle returns true; a
	 * failure to get the paper info is logged and leaves the row unchanged.
	 */
	private void importToConcierge(Paper aPaper){
		try {
			if(ConciergeAdapter.saveArticle(aPaper.getPaperInfo(), IPapersPlugin.getDefault().getBundle().getSymbolicName())){
				aPaper.setFlag(Paper.ARTICLE_CONCIERGE);
				tableviewer.refresh();
			}
		} catch (CannotGetPaperInfoException e) {
			IPapersPlugin.log.error(e.getMessage());
		}
	}
	
	/**
	 * Opens a browser for each selected row's URL.
	 */
	private void executeBrowser(){
		TableItem[] selectedItems= tableviewer.getTable().getSelection();
		for(int i=0;i<selectedItems.length;i++){
			Paper aPaper =(Paper)selectedItems[i].getData();
			executeBrowser(aPaper.getURL());
		}
	}
	/**
	 * A null URL is ignored. The program associated with the "html" extension is used, and if none
	 * is found the URL is passed to rundll32's url.dll FileProtocolHandler; an IOException from
	 * that is only logged.
	 */
	private void executeBrowser(String url){
		if (url!= null) {	
			Program	program = Program.findProgram("html");
			if (IPapersPlugin.log.isDebugEnabled())
				IPapersPlugin.log.debug("Open URL:" + url);
			if (program != null) { 
				program.execute(url); 
			} else { 
				try { 
					Runtime.getRuntime().exec(new String[] { "rundll32.exe", "url.dll,FileProtocolHandler", url }); 
				} catch(IOException e) { 
					IPapersPlugin.log.error("could not find system browser"); 
				} 
			}
		}
	}
	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(horizontalAction);
		manager.add(verticalAction);
		manager.add(dialogAction);
	}
	/**
	 * Adds the three toolbar actions to the view's local toolbar; makeActions must have run first.
	 */
	public void contributeToActionBars(IViewSite viewSite){
		IActionBars bars = viewSite.getActionBars();
		fillLocalToolBar(bars.getToolBarManager());
	}
	
}
