/*
 * Shows stored data documents in an Eclipse workbench view: a list of type names on the left, a
 * table of the selected documents on the right, and a search bar above both. Documents and type
 * documents come from FrameworkPlugin queries and are cached in the static DocumentList registry,
 * which the type labels, the item table input and every action read and change. Each edit updates
 * the in-memory lists and viewers first, then sends Request objects through
 * FrameworkPlugin.updateDocuments tagged with this bundle's symbolic name; Update ignores
 * notifications carrying that tag and rebuilds the view for everyone else's. Per-type column order
 * and width live in the type documents, while type order and sash ratio go to the memento.
 */
package jp.quadevex.concierge.plugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.ConciergeViewPart;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.tabulator.BaseComparator;
import jp.quadevex.concierge.plugin.tabulator.ContentComparator;
import jp.quadevex.concierge.plugin.tabulator.CreateComparator;
import jp.quadevex.concierge.plugin.tabulator.DefaultComparator;
import jp.quadevex.concierge.plugin.tabulator.DocumentList;
import jp.quadevex.concierge.plugin.tabulator.FileComparator;
import jp.quadevex.concierge.plugin.tabulator.LastModComparator;
import jp.quadevex.concierge.plugin.tabulator.TabulatorConstants;
import jp.quadevex.concierge.plugin.tabulator.TypeComparator;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DataDomTransfer;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.FileLauncher;
import jp.quadevex.concierge.util.ReferenceFormatDomImpl;
import jp.quadevex.concierge.util.SystemUtil;
import jp.quadevex.concierge.util.TypeDomImpl;
import jp.quadevex.concierge.util.XMLReader;
import jp.quadevex.concierge.util.XMLWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.HTMLTransfer;
import org.eclipse.swt.dnd.RTFTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Tabulator extends ConciergeViewPart 
{
	/**
	 * Left viewer; its input is an ArrayList<String> of type names in display order, which
	 * saveState, drag-reordering and the type actions edit in place before refreshing.
	 */
	private TableViewer 	typetable;
	/**
	 * Right viewer; its input is an ArrayList<Document> that sorting, deletion and duplication
	 * edit in place, so whoever sets the input must pass a mutable list.
	 */
	private TableViewer 	tableview;
	private SashForm 		sashform;
	/**
	 * Last pointer x in the item table's client coordinates, written by mouse down, up and move
	 * and read by the double-click handler, which receives no usable position of its own.
	 */
	private int 			currentx;

	/**
	 * Kept by init so createPartControl and initialize, which run later, can restore sash weights
	 * and type order.
	 */
	private IMemento memento;

	/**
	 * True while columns are being disposed and recreated; the column resize/move listener returns
	 * early so the rebuild's own events are not saved as user changes.
	 */
	private boolean istableupdate = false;
	/**
	 * Set when the user resizes or moves a typed column; focusLost writes the type documents only
	 * when it is true and then clears it.
	 */
	private boolean iscolumnupdate = false;
	/**
	 * Type document whose columns are currently shown, or null in the all-types layout;
	 * saveColumnOrder and saveColumnWidth do nothing while it is null.
	 */
	private Document currenttypedoc = null; 

	Action editItemAction;
	Action openFileAction;
	Action dupItemAction;
	Action deleteItemAction;
	Action exportFileAction;
	Action syncAction;
	Action dupTypeAction;
	Action addTypeAction;
	Action renameTypeAction;
	Action deleteTypeAction;
	Action exportItemAction;
	Action importItemAction;

	/**
	 * Created here and released in dispose; the item table swaps between them depending on whether
	 * the pointer is over the file column.
	 */
	private Cursor		normalCursor = new Cursor(null, SWT.CURSOR_ARROW);
	private Cursor		fileCursor = new Cursor(null, SWT.CURSOR_HAND);

	/**
	 * One instance of each comparator is reused by every column rebuild, so whatever state
	 * changeSortOrder keeps carries over when the user switches types.
	 */
	private ContentComparator contentComparator = new ContentComparator();
	private CreateComparator createComparator = new CreateComparator();
	private DefaultComparator defaultComparator = new DefaultComparator();
	private FileComparator fileComparator = new FileComparator();
	private LastModComparator lastModComparator = new LastModComparator();
	private TypeComparator typeComparator = new TypeComparator();

	/**
	 * Header click handler attached by addTableColumn to every column; it must be assigned before
	 * any column is added, which createPartControl does before its first prepareTableForAll call.
	 */
	private SelectionAdapter tcSelectionAdapter = null;

	/**
	 * Header icon of the file column in both layouts.
	 */
	private Image ftitle = TabulatorPlugin.getImageDescriptor("icons/ftitle.gif").createImage();

	/**
	 * Releases the two cursors created in the field initializers before the framework disposes the
	 * part.
	 */
	@Override
	public void dispose()
	{
		normalCursor.dispose();
		fileCursor.dispose();

		super.dispose();
	}

	/**
	 * Used when the item selection becomes empty and once at the end of setup; exportFileAction
	 * keeps its state here.
	 */
	private void disableButtons()
	{
		editItemAction.setEnabled(false);
		openFileAction.setEnabled(false);
		dupItemAction.setEnabled(false);
		deleteItemAction.setEnabled(false);
	}

	/**
	 * Flips the direction stored on the column and shows it as the table's sort indicator; the
	 * stored value starts as SWT.UP, so the first click shows SWT.DOWN.
	 */
	private void setDirection(TableColumn tc)
	{
		Table tbl = tableview.getTable();

		// setup direction
		int dir = (Integer)tc.getData("sortdirection");
		int newdir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
		tbl.setSortColumn(tc);
		tbl.setSortDirection(newdir);
		tc.setData("sortdirection", new Integer(newdir));
	}

	/**
	 * Stretches the only column of the type table to the full client width so type labels are not
	 * clipped; runs on every resize of that table.
	 */
	private void resizeColumn()
	{
		Rectangle r = typetable.getTable().getClientArea();
		typetable.getTable().getColumn(0).setWidth(r.width);
		typetable.refresh();
	}

	/**
	 * Walks the columns in visual order and stores each typed column's position in its element, so
	 * position 0 (the file column) and the two time columns, which carry no element, are never
	 * written.
	 */
	private void saveColumnOrder()
	{
		Table table = tableview.getTable();
		if (currenttypedoc == null)	return;
		
		// get column orders

		int[] orders = table.getColumnOrder();
		for (int i = 0; i < orders.length; i++)
		{
			TableColumn tc = table.getColumn(orders[i]);
			Element el = (Element)tc.getData("element");
			if (el != null) 
			{
				TypeDomImpl.setColOrder(el, i);
			}
		}

		// type document normalizing

		TypeDomImpl.orderNormalize(currenttypedoc);
	}

	/**
	 * Stores the current width of every typed column in its element; like saveColumnOrder it only
	 * changes memory, and focusLost later writes the type documents.
	 */
	private void saveColumnWidth()
	{
		Table table = tableview.getTable();
		if (currenttypedoc == null)	return;
		
		// get column orders

		int[] orders = table.getColumnOrder();
		for (int i = 0; i < orders.length; i++)
		{
			TableColumn tc = table.getColumn(orders[i]);
			Element el = (Element)tc.getData("element");
			if (el != null) 
			{
				TypeDomImpl.setColWidth(el, tc.getWidth());
			}
		}
	}

	/**
	 * Loads all type documents, seeds DocumentList with them and fills the type table; must run
	 * after typetable exists and is called again by Update whenever types change elsewhere.
	 */
	private void initialize()
	{
		typetable.setContentProvider(new TypeContentProvider());
		typetable.setLabelProvider(new TypeLabelProvider());

		// setup type document

		Request req = new Request(4, "/type", "type");
		ArrayList<Document> list = FrameworkPlugin.getDocumentsOfQuery(req);
		// With no type documents the type table keeps whatever input it has (null during a reload
		// from Update), and resizeColumn is skipped.
		if (list == null || list.size() == 0) return;
		DocumentList.initialize(list);

		// read typeorder

		ArrayList<String> tps = DocumentList.getAllTypeNames();
		// Merges the saved order with the current names: saved names still known keep their order,
		// unknown ones are dropped and new ones go to the end. Saved "A\nC\nX" with known [A, B,
		// C] gives [A, C, B].
		if (memento != null)
		{
			String typeorder = memento.getString("TYPEORDER");
			if (typeorder != null)
			{
				ArrayList<String> newl = new ArrayList<String>(); 
				String[] types = typeorder.split("\n");
				for (int i = 0; i < types.length; i++)
				{
					if (tps.contains(types[i]))
						newl.add(types[i]);
				}

				// new types are added to tail

				for (int i = 0; i < tps.size(); i++)
				{
					if (newl.contains(tps.get(i)) == false)
						newl.add(tps.get(i));
				}

				tps.clear();
				tps = newl;
			}
		}

		// The list passed here is the one later cast back from getInput and edited in place by the
		// type actions.
		typetable.setInput(tps);

		resizeColumn();
	}

	/**
	 * Creates one item-table column and attaches the data keys read elsewhere: sortdirection by
	 * setDirection, parser by the label providers and setSortType, element by the save methods and
	 * refreshcolumn, comparator by the header click handler.
	 */
	private void addTableColumn
	(
		Table 			table
	,	String 			title
	, 	Image			img
	,	int 			width
	,	boolean			rsz
	,	boolean			mv
	,	Object 			parser
	,	Object			elem
	,	ControlListener cl
	,	BaseComparator 	comp
	)
	{
		TableColumn tc = new TableColumn(table, SWT.LEFT);
		tc.setWidth(width);
		tc.setText(title);
		tc.setResizable(rsz);
		tc.setMoveable(mv);
		// Every column starts as SWT.UP, so the first header click sorts and shows SWT.DOWN.
		tc.setData("sortdirection", new Integer(SWT.UP));
		tc.addSelectionListener(tcSelectionAdapter);

		if (img != null) tc.setImage(img);
		if (parser != null) tc.setData("parser", parser);
		if (elem != null) tc.setData("element", elem);
		if (cl != null) tc.addControlListener(cl);
		if (comp != null) tc.setData("comparator", comp);
	}

	/**
	 * Turns per-column positions into the array Table.setColumnOrder expects, where the index is
	 * the visual position and the value the column index. {0,3,1,2} becomes {0,2,3,1}; the input
	 * must be a permutation of 0..length-1 or slots stay 0 or an index falls outside the array.
	 */
	private int[] convertorders(int[] orders)
	{
		int[] neworders = new int[orders.length];

		for (int i = 0; i < orders.length; i++)
		{
			neworders[orders[i]] = i;
		}

		return neworders;
	}

	/**
	 * Rebuilds the item table for one type: the fixed file column, one column per element of the
	 * type document with its stored width and order, then creation and last-modified columns, and
	 * providers that read element values through each column's parser.
	 */
	private void prepareTableForType(Document typedoc)
	{
		istableupdate = true;

		Table table = tableview.getTable();
		currenttypedoc = typedoc;

		// dispose tablecolumns

		TableColumn[] cols = table.getColumns();
		// Disposing the old columns before adding new ones keeps column indexes matching the new
		// elements, which the label providers rely on when they call getColumn(index).
		for (int i = 0; i < cols.length; i++) cols[i].dispose();

		// add new columns

		table.setHeaderVisible(true);

		ArrayList elements = TypeDomImpl.getAllElements(typedoc);
		// One slot per element plus the file column and the two time columns.
		int[] orders = new int[elements.size()+3];

		// Attached only to the element columns, so resizing or moving the file or time columns is
		// never saved.
		ControlAdapter ctrladapter = new ControlAdapter()
		{
			public void controlResized(ControlEvent e)
			{
				if (istableupdate) return;

				saveColumnWidth();
				iscolumnupdate = true;
			}

			public void controlMoved(ControlEvent e)
			{
				if (istableupdate) return;

				saveColumnOrder();
				iscolumnupdate = true;
			}
		};

		// File column is created first and not movable, so it always stays at visual position 0.
		addTableColumn(table, TabulatorPlugin.getString("Tabulator.7"), ftitle, 100, true, false, null, null, null, fileComparator); // order 0
		orders[0] = 0; // reset file column order

		for (int i = 1; i < elements.size() + 1; i++)
		{
			Element elem = (Element)elements.get(i-1);

			// A negative stored order means none was saved and the column keeps its natural place;
			// otherwise one is added to leave position 0 to the file column, so a stored 0 becomes
			// position 1.
			orders[i] = TypeDomImpl.getColOrder(elem);
			if (orders[i] < 0) orders[i] = i; else orders[i]++;
			int width = TypeDomImpl.getColWidth(elem);
			// Columns without a stored width get 100 pixels.
			if (width < 0) width = 100;

			String itemname = TypeDomImpl.getElementName(elem);
			String itemtype = TypeDomImpl.getParser(elem);
			// Each element column gets a fresh parser from the plugin named in its element;
			// refreshcolumn repeats this later.
			IParserPlugin ipp = FrameworkPlugin.getParserPlugin(itemtype);
			ITypeParser parser = ipp.createInstance();

			addTableColumn(table, itemname, null, width, true, true, parser, elem, ctrladapter, defaultComparator);
		}

		addTableColumn(table, TabulatorPlugin.getString("Tabulator.5"), null, 100, true, true, null, null, null, createComparator);
		addTableColumn(table, TabulatorPlugin.getString("Tabulator.6"), null, 100, true, true, null, null, null, lastModComparator);

		// organize order

		orders[elements.size()+1] = elements.size()+1; // create time
		// The time columns are pinned to the last two positions, so the element orders must stay
		// within 1..element count for the permutation to hold.
		orders[elements.size()+2] = elements.size()+2; // last modified time
		table.setColumnOrder(convertorders(orders));
		
		// Providers are replaced after the columns exist because both read columns by index when
		// rows are labeled.
		tableview.setContentProvider(new ItemContentProvider());
		tableview.setLabelProvider(new ItemLabelProvider());

		istableupdate = false;
	}

	/**
	 * Rebuilds the item table with the fixed columns used when documents of several types are
	 * shown together, and clears currenttypedoc so column changes are not saved to any type.
	 */
	private void prepareTableForAll()
	{
		istableupdate = true;

		Table table = tableview.getTable();
		currenttypedoc = null;

		// dispose tablecolumns

		TableColumn[] cols = table.getColumns();
		for (int i = 0; i < cols.length; i++) cols[i].dispose();

		table.setHeaderVisible(true);

		// Six parallel arrays, one entry per column in creation order; AllItemLabelProvider
		// chooses each cell by matching these titles.
		String[] title = { 
			TabulatorPlugin.getString("Tabulator.7")
		,	TabulatorPlugin.getString("Tabulator.11")
		,	TabulatorPlugin.getString("Tabulator.12")
		,	TabulatorPlugin.getString("Tabulator.5")
		,	TabulatorPlugin.getString("Tabulator.6")
		,	TabulatorPlugin.getString("Tabulator.27")
		};
		Image[] Images = { ftitle, null, null, null, null, null };
		int[] width = { 100, 100, 100, 100, 100, 300 };
		boolean[] movable = { false, true, true, true, true, true };
		boolean[] resizable = { true, true, true, true, true, true };
		BaseComparator[] comp = { fileComparator, createComparator, typeComparator, createComparator, lastModComparator, contentComparator };

		for (int i = 0; i < title.length; i++)
		{
			addTableColumn(table, title[i], Images[i], width[i], resizable[i], movable[i], null, null, null, comp[i]);
		}

		tableview.setContentProvider(new ItemContentProvider());
		tableview.setLabelProvider(new AllItemLabelProvider());

		istableupdate = false;
	}

	/**
	 * Gives the item table and the type table separate menu managers; both call fillContextMenu,
	 * which tells them apart by the manager text, and remove-all-when-shown rebuilds the type menu
	 * from the current selection each time it opens.
	 */
	private void hookContextMenu()
	{
		MenuManager menuMgr = new MenuManager("#PopupMenu");

		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener()
		{
			public void menuAboutToShow(IMenuManager manager)
			{
				Tabulator.this.fillContextMenu(manager);
			}
		});

		Menu menu = menuMgr.createContextMenu(tableview.getTable());
		tableview.getTable().setMenu(menu);

		menuMgr = new MenuManager("#PopupMenu2");

		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				Tabulator.this.fillContextMenu(manager);
			}});

		menu = menuMgr.createContextMenu(typetable.getTable());
		typetable.getTable().setMenu(menu);
	}

	/**
	 * Fills the view toolbar with the item actions, the sync action and a help entry built from
	 * command/description pairs.
	 */
	private void fillLocalToolBar(IToolBarManager manager)
	{
		// add edit toolbar button

		manager.add(editItemAction);
		manager.add(openFileAction);
		manager.add(dupItemAction);
		manager.add(deleteItemAction);

		manager.add(new Separator());
		manager.add(syncAction);

		manager.add(new Separator());

		// setup help
		
		Hashtable<String, String> ht = 
			new Hashtable<String, String>();
		// Keys are command strings and values their descriptions; a Hashtable does not keep the
		// order in which they are added.
		ht.put(
			TabulatorPlugin.getString("Tabulator.30"),		// command
			TabulatorPlugin.getString("Tabulator.31")); 	// description
		ht.put(
			TabulatorPlugin.getString("Tabulator.32"),		// command
			TabulatorPlugin.getString("Tabulator.33"));		// description
		ht.put(
			TabulatorPlugin.getString("Tabulator.34"),		// command
			TabulatorPlugin.getString("Tabulator.35"));		// description

		TabulatorPlugin.getDefault().addHelp(
			getViewSite().getActionBars().getToolBarManager(),
			ht, TabulatorPlugin.getString("Tabulator.36"));			// help
	}

	/**
	 * Chooses menu contents by the manager text given in hookContextMenu; any manager other than
	 * "#PopupMenu" gets the type menu.
	 */
	private void fillContextMenu(IMenuManager manager)
	{
		MenuManager mm = (MenuManager)manager;

		if (mm.getMenuText().equals("#PopupMenu"))
		{
			manager.add(editItemAction);
			manager.add(openFileAction);
			manager.add(dupItemAction);
			manager.add(deleteItemAction);

			manager.add(new Separator());

			manager.add(exportFileAction);
		}
		else
		{
			IStructuredSelection sel = (IStructuredSelection)typetable.getSelection();
			// With no selection or several selected types only adding a type is offered.
			if (sel == null || sel.size() != 1)
			{
				manager.add(addTypeAction);
				return;
			}

			// is renaming permitted ?
		
			DocumentList dl = DocumentList.getByType((String)sel.getFirstElement());
			// Renaming is offered only when the type document allows it; deleting is always
			// offered for a single selected type.
			if (TypeDomImpl.getRename(dl.getTypeDocument())) 
			{ 
				manager.add(renameTypeAction);
			}

			manager.add(deleteTypeAction);
		}
	}

	private void contributeToActionBars() 
	{
		IActionBars bars = getViewSite().getActionBars();
		fillLocalToolBar(bars.getToolBarManager());
	}

	/**
	 * Gives every element column a new parser instance from its element's parser plugin; columns
	 * without an element (file and time) are left alone.
	 */
	private void refreshcolumn()
	{
		//
		// refresh the parser object stored in each header column.
		//
		// 	tc.getData("parser")
		//

		Table table = tableview.getTable();
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			TableColumn tc = table.getColumn(i);
			Element elem = (Element)tc.getData("element");

			if (elem != null)
			{
				String itemtype = TypeDomImpl.getParser(elem);
				IParserPlugin ipp = FrameworkPlugin.getParserPlugin(itemtype);
				ITypeParser parser = ipp.createInstance();
				tc.setData("parser", parser);
			}
		}
	}

	/**
	 * Tells whether content x falls inside the file column by adding up widths in visual order
	 * until that column is found. With the file column first and 100 wide, x from 0 to 100
	 * inclusive is inside; callers add the horizontal scroll offset to the client x first.
	 */
	private boolean inFileColumn(int x)
	{
		TableColumn[] cols = tableview.getTable().getColumns();
		int[] order = tableview.getTable().getColumnOrder();
		int colwidth = 0;

		for (int i = 0; i < order.length; i++)
		{
			if (cols[order[i]].getText().compareTo(TabulatorPlugin.getString("Tabulator.7")) == 0)
			{
				// Both edges count as inside, and once the file column is reached the answer is
				// final.
				if (colwidth <= x && x <= (colwidth + cols[order[i]].getWidth())) return true;
				return false;
			}
			else colwidth += cols[order[i]].getWidth();
		}

		return false;
	}

	// IWorkbenchPart
	public void init(IViewSite site, IMemento memento) 
		throws PartInitException
	{
		// Stored before delegating so createPartControl, which the workbench calls afterwards, can
		// read it.
		this.memento = memento;
		super.init(site, memento);
	}

	// IPersistable
	public void saveState(IMemento memento)
	{
		super.saveState(memento);
		// Type order is saved as names each followed by "\n", which initialize splits on; a name
		// containing a newline would come back as two names.
		String s = "";
		ArrayList types = (ArrayList)typetable.getInput();
		for (int i = 0; types != null && i < types.size(); i++)
			s += types.get(i) + "\n";
		memento.putString("TYPEORDER", s);

		// save for sash ratio

		int[] ratio = sashform.getWeights();
		// Only the left pane's share in percent is kept; weights {250, 750} store 25, and
		// createPartControl restores {25, 75}.
		memento.putInteger("SASHRATIO", ratio[0] * 100 / (ratio[0] + ratio[1]));
	}

	public Tabulator()
	{
		super();
	}

	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) 
	{
		// Search bar in the first grid row, sash with both tables filling the rest.
		parent.setLayout(new GridLayout(1, false));

		parent.setBackground(new org.eclipse.swt.graphics.Color(parent.getDisplay(),250,250,255));

		Composite searchbar = new Composite(parent, SWT.NONE);
		searchbar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		searchbar.setBackground(new org.eclipse.swt.graphics.Color(parent.getDisplay(),250,250,255));

		sashform = new SashForm(parent, SWT.HORIZONTAL);
		sashform.setLayoutData(new GridData(GridData.FILL_BOTH));
		sashform.setBackground(new org.eclipse.swt.graphics.Color(parent.getDisplay(),250,250,255));
		// Narrow divider between the type list and the item table.
		sashform.SASH_WIDTH = 2;

		searchbar.setLayout(new GridLayout(2, false));

		// Search field; words separated by spaces must all occur in a document for it to match.
		final Text text = new Text(searchbar, SWT.BORDER);

		text.setFont(new Font(null, "Arial", 13, SWT.NORMAL));

		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// search on return key
		text.addTraverseListener(new TraverseListener() 
		{

			// Return key runs the same search as the button: it filters only the documents
			// currently in the item table and hands the result to the view found under the
			// tabulator id.
			public void keyTraversed(TraverseEvent e) 
			{
				if (e.detail == SWT.TRAVERSE_RETURN) 
				{

					// Empty text splits into one empty word, and contains(…, '') is true, so an
					// empty search keeps every current document.
					String[] words = text.getText().split(" ");
					String xpath = "/data[";

					for (int i = 0; i < words.length; i++) 
					{
						// translate lower-cases only ASCII A–Z in the document text, and each word
						// is lower-cased too, so "Foo bar" gives /data[contains(…, 'foo') and
						// contains(…, 'bar')].
						xpath += "contains(translate(., 'ABCDEFGHIJKLMNOPQRSTUVWXYZ', 'abcdefghijklmnopqrstuvwxyz'), " + quoteXPath(words[i].toLowerCase()) + ")";
						if (i < words.length -1)
							xpath += " and ";
					}

					xpath += "]";

					ArrayList<Document> results = new ArrayList<Document>();

					// The search runs over the current table input, not the whole store, so
					// repeated searches narrow the result.
					ArrayList<Document> curdocs = (ArrayList<Document>) tableview.getInput();
					if (curdocs != null)
						results.addAll(FrameworkPlugin.getDocumentsOfQuery(curdocs, xpath));

					if (results != null) 
					{
						IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						// The result goes to whichever view is registered under this id on the
						// active page; if none is open the search does nothing.
						ConciergeViewPart tabulator = (ConciergeViewPart) page.findView("jp.quadevex.concierge.plugin.tabulator");
						if (tabulator == null)
							return;

						tabulator.setDocuments(results);
					}
				}
			}
		});

		// select all text on click
		text.addMouseListener(new MouseListener() 
		{
			public void mouseDown(MouseEvent e) 
			{
				text.selectAll();
			}

			public void mouseDoubleClick(MouseEvent e) 
			{
			}

			public void mouseUp(MouseEvent e) 
			{
			}
		});

		// Runs on mouse up rather than on selection, so keyboard activation of the button does not
		// search.
		Button button = new Button(searchbar, SWT.NONE);
		button.setText(TabulatorPlugin.getString("Tabulator.54"));

		button.addMouseListener(new MouseListener() 
		{	
			public void mouseUp(MouseEvent e) 
			{
				String[] words = text.getText().split(" ");
				String xpath = "/data[";

				for (int i = 0; i < words.length; i++) 
				{
					xpath += "contains(translate(., 'ABCDEFGHIJKLMNOPQRSTUVWXYZ', 'abcdefghijklmnopqrstuvwxyz'), " + quoteXPath(words[i].toLowerCase()) + ")";
					if (i < words.length -1)
						xpath += " and ";
				}

				xpath += "]";
				ArrayList<Document> results = new ArrayList<Document>();

				ArrayList<Document> curdocs = (ArrayList<Document>) tableview.getInput();
				if (curdocs != null)
					results.addAll(FrameworkPlugin.getDocumentsOfQuery(curdocs, xpath));

				if (results != null) 
				{
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					ConciergeViewPart tabulator = (ConciergeViewPart) page.findView("jp.quadevex.concierge.plugin.tabulator");
					if (tabulator == null)
						return;

					tabulator.setDocuments(results);
				}
			}

			public void mouseDoubleClick(MouseEvent e) 
			{
			}

			public void mouseDown(MouseEvent e) 
			{
			}
		});

		// add type table

		Composite typecomp = new Composite(sashform, SWT.BORDER);
		// Zero margins and spacing let the type table fill its pane edge to edge.
		GridLayout tcgl = new GridLayout(1, true);
		tcgl.marginWidth = 0;
		tcgl.marginHeight = 0;
		tcgl.verticalSpacing = 0;
		tcgl.horizontalSpacing = 0;
		typecomp.setLayout(tcgl);

		typetable = new TableViewer(typecomp, SWT.MULTI);
		typetable.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		typetable.getTable().setFont(new Font(sashform.getDisplay(), "Vernada", 13, SWT.NORMAL));

		// The one column of the type table; resizeColumn later stretches it to the table width.
		TableColumn tc = new TableColumn(typetable.getTable(), SWT.LEFT);
		tc.setWidth(200);
		tc.setResizable(true);

		// add data table

		Composite tablecomp = new Composite(sashform, SWT.BORDER);
		GridLayout tbgl = new GridLayout(1, true);
		tbgl.marginWidth = 0;
		tbgl.marginHeight = 0;
		tbgl.verticalSpacing = 0;
		tbgl.horizontalSpacing = 0;
		tablecomp.setLayout(tbgl);

		tableview = new TableViewer(tablecomp, SWT.FULL_SELECTION | 
											SWT.H_SCROLL | 
											SWT.V_SCROLL | 
											SWT.MULTI);
		tableview.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		tableview.getTable().setFont(new Font(sashform.getDisplay(), "Vernada", 10, SWT.NORMAL));

		// Restores the saved left-pane percentage, with 25/75 when nothing was saved.
		if (memento != null)
		{
			Integer sr = memento.getInteger("SASHRATIO");
			if (sr != null)
				sashform.setWeights(new int[] { sr.intValue(), 100-sr.intValue() });
			else
				sashform.setWeights(new int[] { 25, 75 });
		}
		else 
		{
			sashform.setWeights(new int[] { 25, 75 });
		}

		// Type list first, then item providers; prepareTableForAll below replaces both the columns
		// and the label provider.
		initialize();

		tableview.setContentProvider(new ItemContentProvider());
		tableview.setLabelProvider(new ItemLabelProvider());

		tableview.getTable().setLinesVisible(true);
		// Sizes the type column to its content once; the resize listener added later widens it to
		// the table again.
		tc.pack();

		//
		// selection listener for the column headers of the item table
		//

		tcSelectionAdapter = new SelectionAdapter()
		{
			// Sorts the current input in place with the column's comparator and shows the new
			// direction; columns without a comparator and an empty table are ignored.
			public void widgetSelected(SelectionEvent e)
			{
				ArrayList<Document> list = (ArrayList)tableview.getInput();
				if (list == null) return;

				TableColumn tc = (TableColumn)e.widget;
				BaseComparator comp = (BaseComparator)tc.getData("comparator");
				if (comp == null) return;

				// make the table empty

				tableview.setInput(null);

				// The input is detached before sorting and set again afterwards so the viewer
				// rebuilds its rows from the reordered list.
				comp.setColumn(tc);
				comp.changeSortOrder();
				Collections.sort(list, comp);

				// add entries again to the table for getting focus

				tableview.setInput(list);

				// setup direction

				setDirection(tc);

				// in case of hidden column, show after moving 

				Table tbl = tableview.getTable();
				TableColumn[] tcs = tbl.getColumns();
				// cnt is the creation index of the clicked column, found by walking the columns
				// until it matches.
				int cnt; for (cnt = 0; cnt < tcs.length && tcs[cnt].equals(tc) == false; cnt++);

				int[] orders = tbl.getColumnOrder();

				// Finds the visual position whose entry equals that creation index and scrolls the
				// table to show a column.
				for (int i = 0; i < orders.length; i++)
				{
					if (orders[i] == cnt)
					{
						tbl.showColumn(tcs[i]);
						break;
					}
				}
			}
		};

		//
		// setup initial documentlist.
		//

		prepareTableForAll();
		// Startup loads every data document, replaces the store's contents and shows them all in
		// the all-types layout; when the query returns null the store keeps what it had.
		ArrayList<Document> docs = getAllDocumentsOfType(null);
		if (docs != null)
		{
			DocumentList.clearAll();
			DocumentList.addDocuments(docs);
		}

		tableview.setInput(DocumentList.getAll()); // set all list

		//
		// set listener on each window
		//

		typetable.getTable().addControlListener(new ControlAdapter()
		{
			// Keeps the type column as wide as the type table whenever the sash or the view is
			// resized.
			public void controlResized(ControlEvent e)
			{
				resizeColumn();
			}
		});
		
		// Status line hint only while the pointer is over the type table.
		typetable.getTable().addMouseTrackListener(new MouseTrackListener()
		{
			public void mouseEnter(MouseEvent e)
			{
				showMessageOnStatusLine(TabulatorPlugin.getString("Tabulator.69"));
			}
			public void mouseExit(MouseEvent e)
			{
				showMessageOnStatusLine("");
			}
			public void mouseHover(MouseEvent e) { }
		});

		// Selecting a type rebuilds the item columns for it and shows its documents; an empty
		// selection clears the table's own selection, and reselecting the type already shown is
		// skipped to avoid a needless rebuild.
		typetable.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent e)
			{
				IStructuredSelection selection = (IStructuredSelection)e.getSelection();
				String type = (String)selection.getFirstElement();

				if (type == null)
				{
					typetable.getTable().deselectAll();
				}
				else
				{
					// currenttypedoc is null in the all-types layout, so any type selected from
					// there always rebuilds.
					if (currenttypedoc != null && TypeDomImpl.getTypeName(currenttypedoc).equals(type))
						return;

					// The input is cleared before columns are rebuilt because the label providers
					// read columns by index.
					tableview.setInput(null);
					DocumentList dl = DocumentList.getByType(type);
					prepareTableForType(dl.getTypeDocument());
					tableview.setInput(dl.getDocuments());
				}
			}
		});

		// Clicking below the last type clears the selection, which leads to the empty-selection
		// branch above.
		typetable.getTable().addMouseListener(new MouseAdapter()
		{
			public void mouseDown(MouseEvent e)
			{
				TableItem ti = typetable.getTable().getItem(new Point(e.x, e.y));
				if (ti == null) typetable.setSelection(null);
			}
		});

		// Deletes one type after confirmation: removes it from the type list, drops its documents
		// from the store and the item table, then sends delete requests for the documents and, in
		// a separate call, for the type document.
		deleteTypeAction = new Action() 
		{
			@Override
			public void run()
			{
				IStructuredSelection selection = (IStructuredSelection)typetable.getSelection();
				if (selection.size() != 1) return;

				String type = (String)selection.getFirstElement();
				if (type == null) return;

				if (!MessageDialog.openConfirm(
					typetable.getTable().getShell(), 
					TabulatorPlugin.getString("Tabulator.71"), // title
			    	TabulatorPlugin.getString("Tabulator.72")))   // message
				return;

				// The viewer input list and the viewer are both updated so the list stays in step
				// without a full refresh.
				ArrayList list = (ArrayList)typetable.getInput();
				list.remove(type);
				typetable.remove(type);

				DocumentList dl = DocumentList.removeType(type);
				// A copy is taken because the document list itself is cleared at the end.
				ArrayList<Document> docs = new ArrayList<Document>(dl.getDocuments());
				ArrayList<Request> reqs = new ArrayList<Request>();

				// Each document is removed both from the input list and from the viewer; documents
				// not in the current input are simply not found there.
				ArrayList tblin = (ArrayList)tableview.getInput();
				for (int i = 0; i < docs.size(); i++)
				{
					Document doc = docs.get(i);
					tblin.remove(doc);
					tableview.remove(doc);
				}	

				for (int i = 0; i < docs.size(); i++)
				{
					Document doc = docs.get(i);
					reqs.add(new Request(2, doc, "data"));
				}

				// Data documents are sent first, then the type document in its own call, both
				// under this bundle's name so Update ignores the echo.
				FrameworkPlugin.updateDocuments(reqs, TabulatorPlugin.getDefault().getBundle().getSymbolicName());

				reqs.clear();

				reqs.add(new Request(2, dl.getTypeDocument(), "type"));

				FrameworkPlugin.updateDocuments(reqs, TabulatorPlugin.getDefault().getBundle().getSymbolicName());

				dl.clear();
				dl = null;
			}
		};

		deleteTypeAction.setText(TabulatorPlugin.getString("Tabulator.73"));
		deleteTypeAction.setDescription(TabulatorPlugin.getString("Tabulator.74"));

		// Renames one type: asks for a new name, replaces the old one at the same index of the
		// type list, renames the store entry and rewrites the type of every data document of the
		// old name.
		renameTypeAction = new Action()
		{
			@Override
			public void run()
			{
				IStructuredSelection selection = (IStructuredSelection)typetable.getSelection();
				if (selection.size() != 1) return;

				String type = (String)selection.getFirstElement();
				if (type == null) return;

				InputDialog dlg = new InputDialog(
					typetable.getTable().getShell(), 
					TabulatorPlugin.getString("Tabulator.76"), 	 // title
					TabulatorPlugin.getString("Tabulator.77"),		 // message
					type, null); // type name
				if (dlg.open() != InputDialog.OK) return;

				ArrayList<String> list = (ArrayList)typetable.getInput();
				String nt = dlg.getValue();
				// A name already in the list is rejected silently; an unchanged name is found too,
				// so confirming the dialog without editing does nothing.
				if (list.indexOf(nt) >= 0) return;

				// swap and sync with table

				int idx = list.indexOf(type);
				// remove plus add at the saved index keeps the type at its place in the list; [A,
				// B, C] renaming B to D gives [A, D, C].
				list.remove(type); 
				list.add(idx, nt);

				// sync with database and related objects

				ArrayList<Request> reqs = new ArrayList<Request>(); // request
				DocumentList dl = DocumentList.getByType(type);
				dl.renameType(nt);

				// Type update request; the request list is sent only together with the data
				// requests below, inside the null check.
				Request req = new Request(3, 1, dl.getTypeDocument(), "type");
				reqs.add(req);

				// rewrite data doc type

				ArrayList<String> types = new ArrayList<String>();
				types.add(type);
				// Queries by the old name, since the stored data documents still carry it.
				ArrayList<Document> docs = getAllDocumentsOfType(types);
				if (docs != null)
				{
					for (int i = 0; i < docs.size(); i++)
					{
						Document doc = docs.get(i);
						DataDomImpl.setType(doc, nt);
						req = new Request(3, doc, "data");
						reqs.add(req);
					}

					// One call carries the type document and every rewritten data document.
					FrameworkPlugin.updateDocuments(reqs, TabulatorPlugin.getDefault().getBundle().getSymbolicName());
				}

				typetable.refresh();
			}
		};

		renameTypeAction.setText(TabulatorPlugin.getString("Tabulator.78"));
		renameTypeAction.setDescription(TabulatorPlugin.getString("Tabulator.79"));

		// Clones the selected type under a name chosen by cloneType, marks the clone copyable and
		// renamable, stores it and inserts it before the original: [A, B] duplicating B gives [A,
		// B', B].
		dupTypeAction = new Action()
		{
			@Override
			public void run()
			{
				IStructuredSelection selection = (IStructuredSelection)typetable.getSelection();
				if (selection.size() != 1) return;

				String type = (String)selection.getFirstElement();
				if (type == null) return;

				ArrayList<Request> list = new ArrayList<Request>();

				// The clone exists only in memory until the create request below is sent.
				DocumentList newdl = DocumentList.cloneType(type);
				TypeDomImpl.setCopy(newdl.getTypeDocument(), true);
				TypeDomImpl.setRename(newdl.getTypeDocument(), true);

				Request req = new Request(1, newdl.getTypeDocument(), "type");
				list.add(req);

				FrameworkPlugin.updateDocuments(list, TabulatorPlugin.getDefault().getBundle().getSymbolicName());		

				// sync with view

				ArrayList<String> tlist = (ArrayList)typetable.getInput();
				int idx = tlist.indexOf(type);
				tlist.add(idx, TypeDomImpl.getTypeName(newdl.getTypeDocument()));
				typetable.refresh(false);
			}
		};

		dupTypeAction.setText(TabulatorPlugin.getString("Tabulator.81"));
		dupTypeAction.setDescription(TabulatorPlugin.getString("Tabulator.82"));

		// clones the first copyable type as a new type

		addTypeAction = new Action()
		{
			@Override
			public void run()
			{
				// Clones the first type in DocumentList order whose type document allows copying,
				// under the name from Tabulator.84, and appends it to the type list; with no
				// copyable type nothing happens.
				ArrayList<DocumentList> dls = DocumentList.getAllDocumentLists();
				for (int i = 0; i < dls.size(); i++)
				{
					Document tdoc = dls.get(i).getTypeDocument();
					// Types without the copy flag cannot serve as the template.
					if (TypeDomImpl.getCopy(tdoc) == false) continue;

					DocumentList newdl = DocumentList.cloneType(dls.get(i), TabulatorPlugin.getString("Tabulator.84"));

					Document newtdoc = newdl.getTypeDocument();
					TypeDomImpl.setCopy(newtdoc, true);
					TypeDomImpl.setRename(newtdoc, true);

					ArrayList<Request> list = new ArrayList<Request>();

					Request req = new Request(1, newtdoc, "type");
					list.add(req);

					FrameworkPlugin.updateDocuments(list, TabulatorPlugin.getDefault().getBundle().getSymbolicName());		

					// sync with view

					ArrayList<String> tlist = (ArrayList)typetable.getInput();
					// The new type goes to the end of the type list, unlike dupTypeAction which
					// inserts next to the source.
					tlist.add(TypeDomImpl.getTypeName(newtdoc));
					typetable.refresh(false);
					break;
				}
			}
		};

		addTypeAction.setText(TabulatorPlugin.getString("Tabulator.85"));
		addTypeAction.setDescription(TabulatorPlugin.getString("Tabulator.86"));

		// enables or disables the actions for the current item selection

		Action itemClickAction = new Action()
		{
			@Override
			public void run()
			{
				// Runs on every item selection change and sets the item actions for the selection
				// size: none disables them, one enables them all (open and export only when the
				// document has a stored file path), several allow only delete.
				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();

				if (selection.size() == 0)
				{
					disableButtons();
					return;
				}

				// Path is looked up by document ID through the framework, the same lookup the file
				// column uses.
				if (selection.size() == 1)
				{
					Object obj = selection.getFirstElement();
					String path = FrameworkPlugin.getPathFromID(DomImpl.getID((Document)obj));
					
					if (path != null && path.length() != 0)
					{
						openFileAction.setEnabled(true);
						exportFileAction.setEnabled(true);	
					}
					else
					{
						openFileAction.setEnabled(false);
						exportFileAction.setEnabled(false);
					}

					ArrayList<Document> docs = new ArrayList<Document>();
					docs.add((Document)obj);

					deleteItemAction.setEnabled(true);
					dupItemAction.setEnabled(true);
					editItemAction.setEnabled(true);
				}

				// With several documents only delete stays available.
				if (selection.size() > 1)
				{
					openFileAction.setEnabled(false);
					deleteItemAction.setEnabled(true);
					dupItemAction.setEnabled(false); // multiple document cloning not supported.
					editItemAction.setEnabled(false); // multiple document modifying not supported.
					exportFileAction.setEnabled(false); // multiple file exporting not supported.
				}
			}
		};

		// Deletes every selected document after confirmation, removing each from the store and the
		// table input, then keeps the cursor near where it was and sends one delete request per
		// document.
		deleteItemAction = new Action()
		{
			@Override
			public void run()
			{
				if (showConfirm(TabulatorPlugin.getString("Tabulator.87")) == false) return; // message

				// Index of the first selected row, used to choose a row to select once the deleted
				// ones are gone.
				int curidx = tableview.getTable().getSelectionIndex();

				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();				

				ArrayList<Request> reqs = new ArrayList<Request>();
				ArrayList tblin = (ArrayList)tableview.getInput();
				// Each document is removed from the store separately through a one-element list.
				for (Iterator it = selection.iterator(); it.hasNext();)
				{
					Document doc = (Document)it.next();

					reqs.add(new Request(2, doc, "data"));

					ArrayList<Document> l = new ArrayList<Document>();
					l.add(doc);
					DocumentList.removeDocuments(l);
					tblin.remove(doc);
				}

				// The type selection is saved and restored around the refresh so the counts in the
				// type labels update without losing the selected type.
				StructuredSelection ss = (StructuredSelection)typetable.getSelection();
				typetable.refresh();
				if (ss.isEmpty() == false) typetable.setSelection(ss);

				tableview.refresh(false);
				// If the old index is past the shortened list, the last row is selected: with 5
				// rows and row 4 deleted the list has 4 and row 3 is selected; an empty list
				// selects nothing.
				if (curidx >= tblin.size()) curidx = tblin.size() - 1;
				if (curidx >= 0) tableview.setSelection(new StructuredSelection(tblin.get(curidx)));

				// Requests are sent after the UI is updated, tagged so Update skips the echo.
				FrameworkPlugin.updateDocuments(reqs, TabulatorPlugin.getDefault().getBundle().getSymbolicName());
			}
		};

		deleteItemAction.setText(TabulatorPlugin.getString("Tabulator.88"));
		deleteItemAction.setToolTipText(TabulatorPlugin.getString("Tabulator.89"));
		deleteItemAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));

		// Copies the file stored for one selected document to a place chosen in a save dialog,
		// with the extension filter and default name taken from the stored path.
		exportFileAction = new Action()
		{
			@Override
			public void run()
			{
				IStructuredSelection sel = (IStructuredSelection)tableview.getSelection();
				if (sel.size() != 1) return; // single document support

				Document doc = (Document)sel.getFirstElement();
				String path = FrameworkPlugin.getPathFromID(DomImpl.getID(doc)); 
				String ext = FilenameUtils.getExtension(path);

				FileDialog fd = new FileDialog(tableview.getTable().getShell(), SWT.SAVE);
				// Files without an extension get no filter.
				if (ext.length() > 0)
					fd.setFilterExtensions(new String[] { FilenameUtils.getExtension(path) }); // extension filter 

				// The original file name recorded in the document is preferred; when it is empty
				// the last segment of the stored path is used.
				String org1 = DataDomImpl.getFileName(doc);
				if (org1.length() == 0)
					org1 = FilenameUtils.getName(path);

				fd.setFileName(org1);

				String exppath = fd.open();
				if (exppath == null) return;

				File srcf = new File(path);
				File dstf = new File(exppath);

				// export

				try
				{
					// A stored directory is copied with its contents; any copy failure is shown in
					// an error dialog and does not stop the view.
					if (srcf.isDirectory()) FileUtils.copyDirectory(srcf, dstf);
					else FileUtils.copyFile(srcf, dstf);
				}
				catch (Exception e)
				{
					MessageDialog.openError(tableview.getTable().getShell(), "Tabulator", e.toString());
				}
			}
		};

		exportFileAction.setText(TabulatorPlugin.getString("Tabulator.90"));
		exportFileAction.setToolTipText(TabulatorPlugin.getString("Tabulator.91"));

		// Reloads every data document from the store, clears the type selection and shows
		// everything in the all-types layout; when the query returns null the old cache is kept
		// but the view is still rebuilt.
		syncAction = new Action()
		{
			@Override
			public void run()
			{
				// reload all documents

				ArrayList<Document> docs = getAllDocumentsOfType(null);	

				if (docs != null)
				{
					DocumentList.clearAll();
					DocumentList.addDocuments(docs);
				}

				// Clearing the type selection first means the selection listener only deselects
				// and does not rebuild the typed layout.
				typetable.setSelection(new StructuredSelection());
				tableview.setInput(null);
				prepareTableForAll();
				tableview.setInput(DocumentList.getAll());

				typetable.refresh();
			}
		};

		syncAction.setText(TabulatorPlugin.getString("Tabulator.92"));
		syncAction.setToolTipText(TabulatorPlugin.getString("Tabulator.93"));
		syncAction.setImageDescriptor(TabulatorPlugin.getImageDescriptor("icons/synchronize.gif"));

		// duplicate action
		
		dupItemAction = new Action()
		{
			@Override
			public void run()
			{
				// Clones the first selected document, stores it as a new data document and inserts
				// it into the table just before the original so the copy appears beside it.
				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();
				if (selection.size() == 0) return;

				Document doc = (Document)selection.getFirstElement();
				if (doc == null) return;

				ArrayList<Request> list = new ArrayList<Request>();
				// Only the first selected document is cloned; the selection handler disables this
				// action for multiple selections.
				Document newdoc = DomImpl.cloneDocument(doc);

				Request req = new Request(1, newdoc, "data");
				list.add(req);

				FrameworkPlugin.updateDocuments(list, TabulatorPlugin.getDefault().getBundle().getSymbolicName());

				ArrayList<Document> dl = new ArrayList<Document>();
				dl.add(newdoc);
				DocumentList.addDocuments(dl);

				// update virtual table

				typetable.refresh();

				ArrayList<Document> tblin = (ArrayList)tableview.getInput();

				// add at the original's index shifts the original down by one, so [X, Y]
				// duplicating Y gives [X, Y', Y].
				int idx = tblin.indexOf(doc);
				tblin.add(idx, newdoc);

				tableview.refresh(true);
			}
		};

		dupItemAction.setText(TabulatorPlugin.getString("Tabulator.96"));
		dupItemAction.setToolTipText(TabulatorPlugin.getString("Tabulator.97"));
		dupItemAction.setImageDescriptor(TabulatorPlugin.getImageDescriptor("icons/duplicate.gif"));

		// open action

		openFileAction = new Action()
		{
			@Override
			public void run()
			{
				// Opens the stored file of the first selected document through FileLauncher.
				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();
				if (selection.size() == 0) return;

				Document doc = (Document)selection.getFirstElement();
				if (doc == null) return;

				FileLauncher.LaunchFile(doc);
			}
		};

		openFileAction.setText(TabulatorPlugin.getString("Tabulator.99"));
		openFileAction.setToolTipText(TabulatorPlugin.getString("Tabulator.100"));
		openFileAction.setImageDescriptor(TabulatorPlugin.getImageDescriptor("icons/openfile.gif"));

		// edit action

		editItemAction = new Action()
		{
			@Override
			public void run()
			{
				// Opens the edit dialog registered for the document's type, whose plugin id is
				// read from the type document; types with no plugin id, or a plugin the framework
				// cannot supply, do nothing.
				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();
				if (selection.size() == 0) return;

				Document doc = (Document)selection.getFirstElement();
				if (doc == null) return;

				// The type is resolved from the document itself, so this works in both the typed
				// and all-types layouts.
				DocumentList dl = DocumentList.getByType(DataDomImpl.getType(doc));
				Document tdoc = dl.getTypeDocument();

				String pluginid = TypeDomImpl.getPluginID(tdoc);
				if (pluginid != null && pluginid.length() > 0)
				{
					IConciergeDialog plugin = FrameworkPlugin.getDialogPlugin(pluginid);
					if (plugin != null)
					{
						String ot = DataDomImpl.getType(doc);

						ConciergeDialog dlg = plugin.getDialog(tableview.getTable().getShell(), SWT.NONE);
											
						dlg.setDocument(doc, TabulatorPlugin.getDefault().getBundle().getSymbolicName());
						if (dlg.open() == Window.OK)
						{
							// adjust virtual tree when type of document is changed.

							String nt = DataDomImpl.getType(doc);
							// If the dialog changed the document's type, it moves between document
							// lists and the type table selects the new type, which triggers the
							// selection listener's rebuild.
							if (nt.equals(ot) == false)
							{
								dl.remove(doc);
								DocumentList.getByType(nt).add(doc);

								typetable.refresh();
								typetable.setSelection(new StructuredSelection(nt)); // select table type
							}
							
							// update list-view
							
							tableview.refresh();
							tableview.setSelection(new StructuredSelection(doc));
						}

						// Focus returns to the item table whether the dialog was confirmed or
						// cancelled.
						tableview.getControl().setFocus();
					}
				}
			}
		};

		editItemAction.setText(TabulatorPlugin.getString("Tabulator.102"));
		editItemAction.setToolTipText(TabulatorPlugin.getString("Tabulator.103"));
		editItemAction.setImageDescriptor(TabulatorPlugin.getImageDescriptor("icons/editmetadata.gif"));

		// add export action

		exportItemAction = new Action()
		{
			@Override
			public void run()
			{
				// Collects every selected document, in selection order, and passes them to
				// XMLWriter, which asks for the target file.
				IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();
				if (selection.size() == 0) return;

				ArrayList<Document> docs = new ArrayList<Document>();
				for (Iterator it = selection.iterator(); it.hasNext();)
				{
					Document doc = (Document)it.next();
					docs.add(doc);
				}

				XMLWriter.ExportDataDocumentWithSaveDialog(docs, tableview.getControl().getShell());
			}
		};

		exportItemAction.setText(TabulatorPlugin.getString("Tabulator.105"));
		exportItemAction.setToolTipText(TabulatorPlugin.getString("Tabulator.106"));
		exportItemAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_ETOOL_EXPORT_WIZ"));

		// add import action

		importItemAction = new Action()
		{
			@Override
			public void run()
			{
				// Imports each chosen file whose extension is xml in any case; other files are
				// skipped. Imported documents join the store, and the table is rebuilt in the
				// all-types layout.
				String[] filenames = XMLReader.openFilesDialog(tableview.getControl().getShell());

				if (filenames != null)
				{
					ArrayList<Document> al = new ArrayList<Document>();

					for (int i = 0; i < filenames.length; i++)
					{
						String extension = FilenameUtils.getExtension(filenames[i]);
						// Extension check ignores case, so "DATA.XML" is imported too.
						if (extension.equalsIgnoreCase("xml"))
						{
							// XML import

							Document doc = XMLReader.ImportXMLFileToConciergeDatabase(
								new File(filenames[i]), tableview.getControl().getShell(), TabulatorPlugin.getDefault().getBundle().getSymbolicName()
							);

							al.add(doc);
						}
					}

					if (al.size() > 0)
					{
						DocumentList.addDocuments(al);

						// The types selected in the type table, if any, limit what is shown after
						// import; otherwise every document is shown.
						IStructuredSelection sel = (IStructuredSelection)typetable.getSelection();
						ArrayList<String> list = new ArrayList<String>();

						if (sel.size() > 0)
						{
							list.addAll(sel.toList());
						}

						tableview.setInput(null);					// clear table
						prepareTableForAll();				// prepare all columns
						if (list.size() > 0)			// multiple types?
							tableview.setInput(DocumentList.getDocumentsByTypes(list));
						else
							tableview.setInput(DocumentList.getAll());
						typetable.refresh();
					}
				}
			}
		};

		importItemAction.setText(TabulatorPlugin.getString("Tabulator.109"));
		importItemAction.setToolTipText(TabulatorPlugin.getString("Tabulator.110"));
		importItemAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_ETOOL_IMPORT_WIZ"));

		// Every selection change re-evaluates which item actions are enabled.
		tableview.addSelectionChangedListener(new ISelectionChangedListener() 
		{
			public void selectionChanged(SelectionChangedEvent e) 
			{
				itemClickAction.run();
			}
		});

		tableview.getTable().addMouseListener(new MouseListener()
		{
			public void mouseDown(MouseEvent e)
			{
				// Position is recorded on press and release as well as on move, since the
				// double-click event is handled from this field.
				currentx = e.x; // for selection
			}

			public void mouseUp(MouseEvent e)
			{
				currentx = e.x; // for mouse move
			}

			public void mouseDoubleClick(MouseEvent e)
			{				
				//
				// open the file on the file column, edit the item elsewhere
				//

				if (inFileColumn(currentx + tableview.getTable().getHorizontalBar().getSelection()) == true)
					openFileAction.run();
				else
					editItemAction.run();
			}
		});

		tableview.getTable().addMouseMoveListener(new MouseMoveListener()
		{
			// Changes cursor and status text while the pointer is over the file column, using the
			// scroll offset to turn client x into content x.
			public void mouseMove(MouseEvent e)
			{
				currentx = e.x;

				if (inFileColumn(currentx + tableview.getTable().getHorizontalBar().getSelection()) == true)
				{
					tableview.getTable().setCursor(fileCursor);
					showMessageOnStatusLine(TabulatorPlugin.getString("Tabulator.111"));	
				}
				else
				{
					tableview.getTable().setCursor(normalCursor);
					showMessageOnStatusLine("");
				}
			}
		});

		//
		// store changed column layouts when the table loses focus
		//

		tableview.getTable().addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				// nothing to do
			}

			// Writes the column changes saved in memory once the user leaves the table rather than
			// on every drag; every type document is sent, each with option 8.
			public void focusLost(FocusEvent e)
			{
				if (iscolumnupdate == false) return;

				ArrayList<Request> list = new ArrayList<Request>();
				
				// update all typedocument.

				ArrayList tdocs = DocumentList.getAllTypeDocuments();
				for (int i = 0; i < tdocs.size(); i++)
				{
					Request req = new Request(3, (Document)tdocs.get(i), "type");
					// Option 8 has none of the bits 1, 2 or 4 that Update's mask 7 tests, so such
					// a request received by another view does not count as a type change there.
					req.options = 8;
					list.add(req);
				}

				FrameworkPlugin.updateDocuments(list, TabulatorPlugin.getDefault().getBundle().getSymbolicName());		
				// Cleared after sending so the next focus loss without column changes sends
				// nothing.
				iscolumnupdate = false;
			}
		});

		//
		// Setup DND for multiple types
		//

		Transfer[] transferTypes = null;

		// Items can be dragged as DataDom arrays, RTF or plain text; types can be dragged only
		// inside this view, through LocalSelectionTransfer.
		DataDomTransfer dataDomTransfer = DataDomTransfer.getInstance();
		TextTransfer textTransfer = TextTransfer.getInstance();
		RTFTransfer rtfTransfer = RTFTransfer.getInstance();

		transferTypes = new Transfer[] { dataDomTransfer, rtfTransfer, textTransfer };
		// The transfers listed here decide which branches of DragTableAdapter.dragSetData can be
		// reached.
		tableview.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE, transferTypes, new DragTableAdapter());
		// Type rows are dragged as a local selection, which TypeTableDropListener reads to reorder
		// the list.
		typetable.addDragSupport(DND.DROP_DEFAULT | DND.DROP_COPY | DND.DROP_MOVE, new Transfer[] { LocalSelectionTransfer.getTransfer() }, new DragTypeAdapter());

		//
		// drop support
		//

		typetable.addDropSupport(
			DND.DROP_DEFAULT | DND.DROP_COPY | DND.DROP_MOVE
		,	new Transfer[] { FileTransfer.getInstance(), LocalSelectionTransfer.getTransfer(), DataDomTransfer.getInstance() }
		,	new TypeTableDropListener()
		);

		// Menus, toolbar and the disabled state need the action fields, so these calls must stay
		// after every action is created.
		hookContextMenu();
		contributeToActionBars();
		disableButtons();
	}

	/**
	 * Yes/No style confirmation under the fixed title "Tabulator"; returns true only when the user
	 * confirms.
	 */
	private boolean showConfirm(String message)
	{
		return MessageDialog.openConfirm(
			tableview.getTable().getShell(), 
			"Tabulator", 
			message);											 		 // message
	}

	/**
	 * Marks each element column as integer or string sorting: integer only if every document's
	 * view value parses as an int after trimming. Values "12" and " 7 " give INTTYPE; adding "3a"
	 * gives STRTYPE. With no documents nothing is changed.
	 */
	private void setSortType(ArrayList<Document> docs)
	{
		if (docs.size() == 0) return;

		TableColumn[] tcs = tableview.getTable().getColumns();
		for (int i = 0; i < tcs.length; i++)
		{
			ITypeParser parser = (ITypeParser)tcs[i].getData("parser");
			Element elem = (Element)tcs[i].getData("element");

			boolean isint = true;
			// Columns without a parser or element (file and time columns) always get string
			// sorting.
			if (parser != null && elem != null)
			{
				String title = tcs[i].getText();
				for (int j = 0; j < docs.size() && isint;  j++)
				{
					Element delem = DataDomImpl.getElement(docs.get(j), title);
					String val = parser.getViewForm(delem);
					try
					{
						// Parsing is attempted only to test the value; the first failure ends the
						// loop for that column.
						Integer.valueOf(val.trim());
					}
					catch (Exception e)
					{
						isint = false;
					}
				}
			}
			else
				isint = false;

			tcs[i].setData("sorttype", isint ? TabulatorConstants.INTTYPE : TabulatorConstants.STRTYPE);
		} 
	}

	/**
	 * Replaces the whole store with the given documents, picks the typed layout when all share one
	 * known type and the all-types layout otherwise, then shows them all. An empty list keeps the
	 * current columns.
	 */
	@Override
	public void setDocuments(ArrayList<Document> docs)
	{
		//
		// fill documentlist
		//

		tableview.setInput(null);

		DocumentList.clearAll();
		DocumentList.addDocuments(docs);

		// Stays true for an empty list, so the sort-type step below runs but returns at once.
		boolean thesame = true;

		if (docs.size() > 0)
		{
			String type = DataDomImpl.getType(docs.get(0));
			for (int i = 0; i < docs.size(); i++)
			{
				if (type.compareTo(DataDomImpl.getType(docs.get(i))) != 0)
				{
					thesame = false;
					break;
				}
			}

			// A type missing from the store falls back to the all-types layout even if every
			// document shares it.
			DocumentList dl = DocumentList.getByType(type);
			if (thesame && dl != null)
				prepareTableForType(dl.getTypeDocument());
			else
				prepareTableForAll();
		}

		// Sort types are computed only for the single-type case, where element columns exist.
		if (thesame) setSortType(docs);

		typetable.refresh();

		// setup with the entire list

		tableview.setInput(DocumentList.getAll());
	}

	public void setFocus()
	{
		tableview.getTable().setFocus();
	}

	public void clear()
	{
	}

	/**
	 * Reacts to changes sent by other parts: type creates, deletes and option changes reload the
	 * type list, deleted data documents are removed, and changed or created ones are reloaded by
	 * type and shown in the all-types layout with themselves selected.
	 */
	public void Update(ArrayList<Request> requests, Object sender)
	{
		// avoid self-call. updates are already done on the local view, so
		// self update events are ignored.

		if (sender.equals(TabulatorPlugin.getDefault().getBundle().getSymbolicName()))
			return;

		// Requests are sorted into three groups before the view is touched, so each kind of change
		// is applied once however many requests arrive.
		boolean typeupd = false;
		ArrayList<Document> updlist = new ArrayList<Document>();
		ArrayList<Document> dellist = new ArrayList<Document>();

		//
		// update tree
		//

		for (int i = 0; i < requests.size(); i++)
		{
			Request req = requests.get(i);

			// Commands 1 and 2, or any of option bits 1, 2 and 4 (mask 7), on the type collection
			// mark a type change; option 8 alone does not, since 8 & 7 = 0. Once set, later type
			// requests fall through to the data branch, which ignores them.
			if (typeupd == false && (
				req.command == 2 || 
				req.command == 1 || 
				(req.options & 7) != 0
			) && req.collection.compareTo("type") == 0)
			{
				// delete type
				// create type
				// rename type

				typeupd = true;
			}
			else
			{
				// Command 2 on the data collection is the same code deleteItemAction sends.
				if (req.command == 2)				
				{
					// delete data

					if (req.collection.compareTo("data") == 0)
					{
						dellist.add((Document)req.data);
					}
				}

				// Commands 3 and 1 on the data collection are the codes the edit, move and
				// duplicate paths send.
				if (req.command == 3 || req.command == 1)
				{
					// change data

					if (req.collection.equals("data"))
					{
						updlist.add((Document)req.data);
					}
				}	
			}
		}

		//
		// type updated
		//

		if (typeupd)
		{
			Table table = typetable.getTable();
			int sel = table.getSelectionIndex();
			table.deselectAll();
			// Inputs are cleared before initialize so it rebuilds the type list from scratch; the
			// previous item input is then put back.
			typetable.setInput(null);

			Object obj = tableview.getInput();
			tableview.setInput(null); // temporary set to null

			initialize();

			// table style will be removed when input is set, 
			// so reset previous input again.

			tableview.setInput(obj); 

			// on typetable, tableview-setinput

			if (table.getItemCount() > sel && sel >= 0) 
				table.select(sel);
			else
				table.select(0);
		}

		//
		// data deleted
		//

		if (dellist.size() > 0)
		{
			// The deleted documents leave both the store and the current input list, which is set
			// again after the columns and type labels are refreshed.
			ArrayList<Document> list = (ArrayList)tableview.getInput();
			tableview.setInput(null); // temporary set to null

			// delete entirely

			DocumentList.removeDocuments(dellist);
			
			// delete tableview
			
			for (int i = 0; i < dellist.size(); i++)
			{
				list.remove(dellist.get(i));
			}

			// refresh column parser data

			refreshcolumn();

			// refresh column because scroll width is changed.

			SashForm ctrl = sashform;
			int[] weights = ctrl.getWeights();
			Point sz = ctrl.getSize();
			// Type column width follows the left pane share: 800 pixels wide with weights 25/75
			// gives 800*25/100 - 10 = 190.
			typetable.getTable().getColumn(0).setWidth(sz.x * weights[0] / (weights[0] + weights[1]) - 10 /* 10 is a magic number */ );
			typetable.refresh();

			// set sort type

			setSortType(list);
			tableview.setInput(list);
		}

		//
		// update data
		//

		if (updlist.size() > 0)
		{
			// Distinct types of the changed documents; [doc(A), doc(B), doc(A)] gives [A, B].
			ArrayList<String> list = new ArrayList<String>();
			for (int i = 0; i < updlist.size(); i++)
			{
				Document udoc = updlist.get(i);
				String ut = DataDomImpl.getType(udoc);
				if (list.contains(ut) == false)
				{
					list.add(ut);
				}
			}

			// Only the types of changed documents are reloaded. When the query returns a list,
			// the old documents of those types, and old copies of the changed documents, are
			// replaced by the reloaded ones.
			ArrayList<Document> docs = getAllDocumentsOfType(list);
			// When the query returns null the old copies stay, but the table is still rebuilt
			// below.
			if (docs != null)
			{
				// IDs are compared as strings so changed documents are caught even when their type
				// was changed by the sender.
				ArrayList<String> ids = new ArrayList<String>();
				for (int i = 0; i < updlist.size(); i++)
					ids.add(String.valueOf(DomImpl.getID(updlist.get(i))));

				ArrayList<Document> olddocs = new ArrayList<Document>();
				// Old entries are collected first and removed in one call; removing while
				// iterating getAll could disturb the iteration.
				for (Object o : DocumentList.getAll())
				{
					Document od = (Document)o;
					if (list.contains(DataDomImpl.getType(od)) || ids.contains(String.valueOf(DomImpl.getID(od))))
						olddocs.add(od);
				}

				DocumentList.removeDocuments(olddocs);
				DocumentList.addDocuments(docs);
			}

			// The all-types layout is used because the changed documents may span several types.
			tableview.setInput(null);
			prepareTableForAll();
			tableview.setInput(DocumentList.getAll());
			StructuredSelection sel = new StructuredSelection(updlist.toArray());
			tableview.setSelection(sel);

			typetable.refresh();
		}
	}

	private ArrayList<Document> getAllDocumentsOfType(ArrayList<String> types)
	{
		String xpath = "/data";

		//
		// setup restriction of all types
		//

		if (types != null && types.size() > 0)
		{
			xpath += "[";
			for (int i = 0; i < types.size();  i++)
			{
				if (i >= 1) xpath += " or ";
				// Names are quoted with quoteXPath so quotes inside a type name cannot end the
				// literal.
				xpath += "@name=" + quoteXPath(types.get(i));
			}
			xpath += "]";
		}

		Request req = new Request(4, xpath, "data");

		return FrameworkPlugin.getDocumentsOfQuery(req);
	}

	/**
	 * Builds an XPath string literal for any value: single quotes when it holds none, else double
	 * quotes when it holds none, else concat. O'Neil becomes "O'Neil"; a'b"c becomes concat('a',
	 * "'", 'b"c'). A null value turns into the text null.
	 */
	private static String quoteXPath(String value)
	{
		// build an XPath string literal that stays intact whatever quotes the value contains

		String s = String.valueOf(value);
		if (s.indexOf('\'') < 0) return "'" + s + "'";
		if (s.indexOf('"') < 0) return "\"" + s + "\"";
		return "concat('" + s.replace("'", "', \"'\", '") + "')";
	}

	/**
	 * Drag source for the item table: captures the selected documents at drag start and renders
	 * them in whatever format the drop target asks for.
	 */
	private class DragTableAdapter extends DragSourceAdapter
	{
		/**
		 * Held only between dragStart and dragFinished; null when nothing was selected.
		 */
		private Document docs[] = null;
	
		@Override
		public void dragSetData(DragSourceEvent e)
		{
			// Receivers of the DataDom transfer get the Document objects themselves.
			if (DataDomTransfer.getInstance().isSupportedType(e.dataType))
			{
				if (docs != null)  e.data = docs;
			}
			else if (TextTransfer.getInstance().isSupportedType(e.dataType)) 
			{
				// Plain text is one reference line per document, each followed by a newline.
				StringBuffer strBuf = new StringBuffer();

				for (int i = 0; i < docs.length; i++)
				{
					Document datadoc = docs[i];
					strBuf.append(ReferenceFormatDomImpl.getPlainText(datadoc));
					strBuf.append("\n");
				}
				
				if (strBuf.length() > 0) e.data = strBuf.toString();
			} 
			else if (RTFTransfer.getInstance().isSupportedType(e.dataType)) 
			{
				String rtfStr = ReferenceFormatDomImpl.getRTFText(docs);
				if (rtfStr.length() > 0) e.data = rtfStr;	
			}
			else if (HTMLTransfer.getInstance().isSupportedType(e.dataType)) 
			{
				String htmlStr = ReferenceFormatDomImpl.getHTMLText(docs);
				if (htmlStr.length() > 0) e.data = htmlStr;	
			}  
		}

		@Override
		public void dragStart(DragSourceEvent e)
		{
			// Resets the captured documents first so an empty selection never drags the ones from
			// an earlier drag.
			docs = null;
			
			IStructuredSelection selection = (IStructuredSelection)tableview.getSelection();
			if (selection != null && selection.size() > 0)
			{
               Object[] obj = selection.toArray();
               docs = new Document[obj.length];
               for(int i = 0; i < obj.length ; i++)
               {
               		docs[i] = (Document)obj[i];
               }
			}

			// The drag always starts, even with nothing selected.
			e.doit = true;
		}

		@Override
		public void dragFinished(DragSourceEvent event) 
		{  
               // Dropping the references lets the dragged documents be collected once the drag
               // ends.
               docs = null;	
		}
	}

	/**
	 * Drag source for the type table, allowing a single type to be dragged within the view to
	 * reorder the list.
	 */
	private class DragTypeAdapter extends DragSourceAdapter
	{
		IStructuredSelection selection = null;

		@Override
		public void dragSetData(DragSourceEvent e)
		{
			if (LocalSelectionTransfer.getTransfer().isSupportedType(e.dataType)) 
			{
				LocalSelectionTransfer.getTransfer().setSelection(selection);
			} 
		}

		@Override
		public void dragStart(DragSourceEvent e)
		{
			// More or fewer than one selected type cancels the drag.
			selection = (IStructuredSelection)typetable.getSelection();
			if (selection.size() != 1)
			{
				// do not support move multiple containers.
				selection = null;
				e.doit = false;
				return;
			}

			e.doit = true;
		}

		@Override
		public void dragFinished(DragSourceEvent event) 
		{  
		}
	}

	/**
	 * Drop target on the type table: a dragged type reorders the list, dropped files create new
	 * documents of the target type through its edit dialog, and dragged documents are moved to the
	 * target type.
	 */
	private class TypeTableDropListener extends DropTargetAdapter 
	{
		@Override
		public void dragEnter(DropTargetEvent e)
		{
			// Files are copied in and types moved; other transfers keep the detail the platform
			// chose.
			if (FileTransfer.getInstance().isSupportedType(e.currentDataType)) 
			{
				e.detail = DND.DROP_COPY;
			}
			else if (LocalSelectionTransfer.getTransfer().isSupportedType(e.currentDataType))
			{
				e.detail = DND.DROP_MOVE;
			}
		}

		@Override
		public void drop(DropTargetEvent e) 
		{
			if (LocalSelectionTransfer.getTransfer().isSupportedType(e.currentDataType))
			{
				// drag is only supported in local view.

				if (e.item == null) return;

				// The dragged type name comes from the selection DragTypeAdapter placed in the
				// transfer.
				String oldp = (String)((IStructuredSelection)LocalSelectionTransfer.getTransfer().getSelection()).getFirstElement();
				String newp = (String)((TableItem)e.item).getData();

				ArrayList<String> list = (ArrayList)typetable.getInput();
				// The target index is taken before removal, so dragging C onto A in [A, B, C]
				// gives [C, A, B], while dragging A onto C gives [B, C, A].
				int nidx = list.indexOf(newp);

				list.remove(oldp);
				list.add(nidx, oldp);

				typetable.refresh();
			}
			else if (FileTransfer.getInstance().isSupportedType(e.currentDataType))
			{
				if (e.item == null) return;

				// setup type and plugin

				String type = ((TableItem)e.item).getText();
				// Row text is "name  (count)" as built by TypeLabelProvider; splitting on spaces
				// and dropping the last token and empty tokens rebuilds the name, so "My Type
				// (3)" gives "My Type".
				String[] spt = type.split(" ");

				// strip the trailing document count from the label text

				type = spt[0];
				for (int i = 1; i < spt.length-1; i++)
				{
					if (spt[i].length() > 0)
					type += " " + spt[i];
				}

				Document tdoc = DocumentList.getByType(type).getTypeDocument();

				ArrayList<Document> input = new ArrayList<Document>();

				// Each dropped path is passed through SystemUtil.convert before use.
				String[] files = (String[])e.data;
				for (int i = 0; i < files.length; i++)
					files[i] = SystemUtil.convert(files[i]);

				String pluginid = TypeDomImpl.getPluginID(tdoc);
				// Without a dialog plugin for the target type, dropped files are ignored.
				if (pluginid != null && pluginid.length() > 0)
				{
					IConciergeDialog plugin = FrameworkPlugin.getDialogPlugin(pluginid);
					if (plugin == null) return;

					for (int i = 0; i < files.length; i++)
					{
						// One new document per file, each shown in its own dialog; only confirmed
						// ones are kept.
						Document mdoc = DataDomImpl.createDocument(tdoc);
						DataDomImpl.setFilePath(mdoc, files[i]);

						ConciergeDialog dlg = plugin.getDialog(tableview.getTable().getShell(), SWT.NONE);
											
						dlg.setDocument(mdoc, TabulatorPlugin.getDefault().getBundle().getSymbolicName());
						int ret = dlg.open();
						if (ret == Window.OK)
							input.add(mdoc);
					}

					// The view switches to the type of the first accepted document, which the
					// dialog may have changed from the drop target.
					if (input.size() > 0)
					{
						type = DataDomImpl.getType(input.get(0));
						DocumentList.addDocuments(input);
						tableview.setInput(null);			// clear table
						DocumentList dl = DocumentList.getByType(type);
						prepareTableForType(dl.getTypeDocument());
						tableview.setInput(dl.getDocuments());
						typetable.refresh(type);

						typetable.setSelection(new StructuredSelection(type));
						
						StructuredSelection sel = new StructuredSelection(input.toArray());
						tableview.setSelection(sel);

					}
				}
			}
			else if (DataDomTransfer.getInstance().isSupportedType(e.currentDataType))
			{
				// Same label parsing as the file branch to recover the target type name.
				String type = ((TableItem)e.item).getText();
				String[] spt = type.split(" ");

				// strip the trailing document count from the label text

				type = spt[0];
				for (int i = 1; i < spt.length-1; i++)
				{
					if (spt[i].length() > 0)
					type += " " + spt[i];
				}

				// The target type must allow copying; otherwise an error is shown and nothing
				// moves.
				Document tdoc = DocumentList.getByType(type).getTypeDocument();

				// is permitted to accept new document ?

				if (TypeDomImpl.getCopy(tdoc) == false) 
				{
					MessageDialog.openError(typetable.getTable().getShell(), 
						TabulatorPlugin.getString("Tabulator.119"), TabulatorPlugin.getString("Tabulator.120"));  
					return;
				}

				ArrayList<Request> list = new ArrayList<Request>();
				Document docs[] = (Document[])e.data;

				for (int i = 0; i < docs.length; i++)
				{
					// transfer document type

					String dt = DataDomImpl.getType(docs[i]);
					// Documents whose own type forbids copying, or that already have the target
					// type, are skipped.
					if (TypeDomImpl.getCopy(DocumentList.getByType(dt).getTypeDocument()) == false ||
						dt.equals(type))
					{
						// avoid move to a not-moveable or identical category.

						continue;
					}

					// Store, document type and target list are updated in memory before the change
					// request is sent.
					DocumentList.getByType(dt).remove(docs[i]);		// delete old type (memory)
					DataDomImpl.setType(docs[i], type); 			// set new type (memory)
					DocumentList.getByType(type).add(docs[i]); 	// add document (memory)

					Request req = new Request(3, docs[i], "data");
					list.add(req);
				}

				// When nothing was movable, an error is shown and no request is sent.
				if (list.size() == 0)
				{
					MessageDialog.openError(typetable.getTable().getShell(), 
						TabulatorPlugin.getString("Tabulator.121"), TabulatorPlugin.getString("Tabulator.122"));  
					return;
				}

				// some documents were not moved.

				if (list.size() != docs.length)
				{
					// A partial move still sends the moved documents after warning that some were
					// skipped.
					MessageDialog.openError(typetable.getTable().getShell(), 
						TabulatorPlugin.getString("Tabulator.123"), TabulatorPlugin.getString("Tabulator.124"));  
				}

				// After sending, the item table shows the target type's documents and the type
				// table selects it.
				FrameworkPlugin.updateDocuments(list, TabulatorPlugin.getDefault().getBundle().getSymbolicName());
				DocumentList dl = DocumentList.getByType(type);
				tableview.setInput(dl.getDocuments());
				typetable.refresh();
				typetable.setSelection(new StructuredSelection(type));

				StructuredSelection sel = new StructuredSelection(docs);
				tableview.setSelection(sel);
			}
		}
	}

	/**
	 * Presents the ArrayList input as an array; the input must be an ArrayList.
	 */
	private class TypeContentProvider implements IStructuredContentProvider
	{
		public void dispose()
		{ }

		public Object[] getElements(Object dataset)
		{
			return ((ArrayList)dataset).toArray();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{ }
	}

	/**
	 * Labels type rows with the type's image and the text "name  (count)", which the drop listener
	 * parses back into a name.
	 */
	private class TypeLabelProvider implements ITableLabelProvider
	{
		public boolean isLabelProperty(Object object, String property)
		{
			return false;
		}

		public void dispose()
		{ }

		/**
		 * Each type's image is created once from its type document and cached in the document
		 * list.
		 */
		public Image getColumnImage(Object object, int index)
		{
			DocumentList dl = DocumentList.getByType((String)object);
			Document tdoc = dl.getTypeDocument();
			Image img = dl.getImage();

			if (img == null)
			{
				// cache the image

				img = TypeDomImpl.getImage(tdoc, typetable.getTable().getDisplay());
				dl.setImage(img);
			}

			return img;
		}

		public String getColumnText(Object object, int index)
		{
			String type = (String)object;
			DocumentList dl = DocumentList.getByType(type);
			// Two spaces before the count in parentheses; TypeTableDropListener relies on this
			// format.
			return type + "  (" + dl.getCount() + ")"; 
		}

		public void removeListener(ILabelProviderListener listener)
		{ }

		public void addListener(ILabelProviderListener listener)
		{ }
	}

	/**
	 * Same array view of the ArrayList input, used for the item table in both layouts.
	 */
	private class ItemContentProvider implements IStructuredContentProvider
	{
		public void dispose()
		{ }

		public Object[] getElements(Object dataset)
		{
			return ((ArrayList)dataset).toArray();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{ }
	}

	/**
	 * Labels rows in the typed layout: time columns as dates, the file column as a file name with
	 * an attached or not-attached icon, and element columns through each column's parser.
	 */
	private class ItemLabelProvider implements ITableLabelProvider, ITableColorProvider
	{
		private Image fileicon 		= TabulatorPlugin.getImageDescriptor("icons/attached.png").createImage();
		/**
		 * No not-attached icon on Windows, so rows without a file show no image there.
		 */
		private Image nofileicon 	= SystemUtil.GetOSType() == SystemUtil.WINDOWS ? null :
									  TabulatorPlugin.getImageDescriptor("icons/noattached.png").createImage();

		public boolean isLabelProperty(Object object, String property)
		{
			return false;
		}

		/**
		 * Columns are matched by title, so an element named like one of the fixed column titles is
		 * shown as that fixed column.
		 */
		public String getColumnText(Object object, int index)
		{
			Document doc = (Document)object;

			// get type from column

			TableColumn tc = tableview.getTable().getColumn(index);
			String title = tc.getText();

			//
			// table control (irregular case)
			//

			if (title.compareTo(TabulatorPlugin.getString("Tabulator.5")) == 0) // create
			{
				// Stored times are read as epoch milliseconds and shown with Date.toString.
				return new Date(DomImpl.getCreatedTime(doc)).toString();
			}
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.6")) == 0) // last modified
			{
				return new Date(DomImpl.getLastModifiedTime(doc)).toString();
			}
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.7")) == 0) // filename
			{
				// Documents with no stored file get no text in the file column; otherwise the
				// recorded original name is preferred over the last path segment.
				String fname = FrameworkPlugin.getPathFromID(DomImpl.getID((Document)object));
				if (fname == null) return null;

				String oname = DataDomImpl.getFileName((Document)object);

				return oname.length() == 0 ? FilenameUtils.getName(fname) : oname;
			}
			else 
			{
				// get parser from column

				ITypeParser parser = (ITypeParser)tc.getData("parser");
				// Element values are looked up by the column title; a missing element shows as an
				// empty cell.
				Element delem = DataDomImpl.getElement(doc, title);
				return delem != null ? parser.getViewForm(delem) : "";
			}
		}

		/**
		 * Only the file column has an image: attached when a path exists for the document's ID,
		 * not attached otherwise.
		 */
		public Image getColumnImage(Object object, int index)
		{
			TableColumn tc = tableview.getTable().getColumn(index);
			String title = tc.getText();

			if (title.compareTo(TabulatorPlugin.getString("Tabulator.7")) != 0) return null;

			String p = FrameworkPlugin.getPathFromID(DomImpl.getID((Document)object));
			return p == null ? nofileicon : fileicon;
		}

		public Color getForeground(Object element, int index)
		{
			return null;
		}

		public Color getBackground(Object element, int index)
		{
			return null;
		}

		public void removeListener(ILabelProviderListener listener)
		{ }

		public void addListener(ILabelProviderListener listener)
		{ }

		public void dispose()
		{
			fileicon.dispose();
			if (nofileicon != null) nofileicon.dispose();
		}
	}

	/**
	 * Label provider for the all-types layout; it keeps the parent's icons and replaces only the
	 * text, matching the fixed titles from prepareTableForAll.
	 */
	private class AllItemLabelProvider extends ItemLabelProvider
	{
		public String getColumnText(Object object, int index)
		{
			Document doc = (Document)object;

			// get column name

			String title = tableview.getTable().getColumn(index).getText();

			// Each title is compared in turn; the first match wins.
			if (title.compareTo(TabulatorPlugin.getString("Tabulator.10")) == 0) // filepath
				return DataDomImpl.getFilePath(doc);
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.11")) == 0) // id
				return String.valueOf(DomImpl.getID(doc));
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.12")) == 0) // type
				return DataDomImpl.getType(doc);
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.5")) == 0) // create
				return new Date(DomImpl.getID(doc)).toString();
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.6")) == 0) // last modified
				return new Date(DomImpl.getLastModifiedTime(doc)).toString();
			else if (title.compareTo(TabulatorPlugin.getString("Tabulator.7")) == 0) // filename
			{
				String fname = FrameworkPlugin.getPathFromID(DomImpl.getID((Document)object));
				if (fname == null) return null;

				String oname = DataDomImpl.getFileName((Document)object);

				return oname.length() == 0 ? FilenameUtils.getName(fname) : oname;
			}
			else
			{
				// Any column not matched above, such as the sixth column of the all-types layout,
				// shows the document's full text.
				return DomImpl.getAllText(doc);
			}
		}
	}
}
