/*
 * Presents an index of data documents as four cascading lists: document types, the indexed
 * elements of the chosen type, initial letters of that element's index values, and the values
 * themselves. Each list's classify callback buckets documents, and its selection action fills the
 * next list from the selected bucket and sends the same documents to a tabulator view when one is
 * open. The cached type and data documents are loaded when the control is built and are kept
 * current by Update notifications, which rebuild the lists with update(). The tabulatorupdate flag
 * stops documents reaching the tabulator while update() clears and reselects the lists, and sash
 * weights are saved to and restored from the memento as percentages.
 */
package jp.quadevex.concierge.plugin;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.ConciergeViewPart;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.indexer.ClassifyMethod;
import jp.quadevex.concierge.plugin.indexer.ItemList;
import jp.quadevex.concierge.plugin.indexer.SelectionAction;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.GraphicUtil;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Indexer
 */
public class Indexer extends ConciergeViewPart
{
	//---------------------------------------------------------------------
	// Instance field
	//---------------------------------------------------------------------
	private Composite topcomposite;
	/**
	 * Splits the type list (left) from sf1, which holds the remaining lists.
	 */
	private SashForm sf0;
	/**
	 * Splits the item list from sf2.
	 */
	private SashForm sf1;
	/**
	 * Splits the initial-letter list from the value list.
	 */
	private SashForm sf2;
	private ItemList typelist;
	private ItemList itemlist;
	private ItemList abclist;
	private ItemList valuelist;
	/**
	 * Type definition documents, loaded in createPartControl and reloaded in Update when types
	 * change.
	 */
	private ArrayList<Document> alltypedocs;
	/**
	 * Every known data document; classify callbacks read it, and Update adds and removes entries
	 * in place.
	 */
	private ArrayList<Document> alldatadocs;
	/**
	 * While false, setDocumentsToTabulator returns without doing anything.
	 */
	private boolean tabulatorupdate = true;
	/**
	 * Memento handed to init, read later in createPartControl to restore sash weights; null when
	 * there is no saved state.
	 */
	private IMemento memento = null;

	//---------------------------------------------------------------------
	// Instance method
	//---------------------------------------------------------------------

	/**
	 * Update list
	 */
	private void update()
	{
		//do not update Tabulator
		tabulatorupdate = false;
		
		//get selections
		String typesel = typelist.getSelection();
		// Selections are read before the lists are cleared, since clearing would lose them.
		String itemsel = itemlist.getSelection();
		String abcsel = abclist.getSelection();
		String valuesel = valuelist.getSelection();

		//clear all list
		valuelist.clear();
		// Lists are cleared from the deepest level up to the type list.
		abclist.clear();
		itemlist.clear();
		typelist.clear();

		//reset all type list
		typelist.setDocuments(alltypedocs);
		
		//set selection
		if(typesel != null && typelist.setSelection(typesel)){
			// Reselection goes level by level and stops at the first level whose old value was
			// null or can't be set again; every path sets tabulatorupdate back to true before
			// leaving.
			if(itemsel != null && itemlist.setSelection(itemsel)){
				if(abcsel != null && abclist.setSelection(abcsel)){
					if(valuesel != null && valuelist.setSelection(valuesel)){
						tabulatorupdate = true;
						return;
					}
					tabulatorupdate = true;
					return;
				}
				tabulatorupdate = true;
				return;
			}
			tabulatorupdate = true;
			return;
		}
		// Reached when no type was selected or the old type no longer exists, leaving only the
		// type list filled.
		tabulatorupdate = true;
	}

	/**
	 * Get all type documents
	 * @return Type documents
	 */
	private ArrayList<Document> getAllTypeDocuments()
	{
		// Query over the type collection; its result replaces alltypedocs.
		Request req = new Request(4, "/type", "type");

		return FrameworkPlugin.getDocumentsOfQuery(req);
	}

	/**
	 * Get type document by type name
	 * @param name Type name
	 * @return Type document
	 */
	private Document getTypeDocByName(String name)
	{
		// Linear search by type name; returns null when nothing matches, including when name is
		// null.
		for(int i=0;i<alltypedocs.size();i++){
			Document tdoc = alltypedocs.get(i);
			if(TypeDomImpl.getTypeName(tdoc).equals(name)){
				return tdoc;
			}
		}
		return null;
	}

	/**
	 * Get parser attribute
	 * @param type Type name
	 * @param ename Element name
	 * @return Parser attribute
	 */
	private String getParserByElementName(String type, String ename)
	{
		Document tdoc = getTypeDocByName(type);
		Element e = TypeDomImpl.getElement(tdoc, ename);

		return TypeDomImpl.getParser(e);
	}

	/**
	 * Get all data documents
	 * @return Data documents
	 */
	private ArrayList<Document> getAllDataDocuments()
	{
		// Query over the data collection; its result seeds alldatadocs.
		Request req = new Request(4, "/data", "data");

		return FrameworkPlugin.getDocumentsOfQuery(req);
	}

	/**
	 * Initialize
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException
	{
		// Kept because the workbench calls init before createPartControl, which reads the saved
		// weights.
		this.memento = memento;
		super.init(site, memento);
	}

	/**
	 * Save state
	 */
	public void saveState(IMemento memento)
	{
		super.saveState(memento);
		int sf0ratio[] = sf0.getWeights();
		int sf1ratio[] = sf1.getWeights();
		int sf2ratio[] = sf2.getWeights();
		// Stores the first pane's share as a truncated percentage, e.g. weights 300 and 900 give
		// 300*100/1200 = 25.
		memento.putInteger("SF0RATIO", (sf0ratio[0]*100)/(sf0ratio[0]+sf0ratio[1]));
		memento.putInteger("SF1RATIO", (sf1ratio[0]*100)/(sf1ratio[0]+sf1ratio[1]));
		memento.putInteger("SF2RATIO", (sf2ratio[0]*100)/(sf2ratio[0]+sf2ratio[1]));
	}

	/**
	 * Create part control
	 * @param parent Parent
	 */
	public void createPartControl(Composite parent)
	{
		parent.setLayout(new GridLayout(1, true));
		GraphicUtil.setBackground(parent, SWT.COLOR_WHITE);

		// Zero margins and spacing let the sash form fill the whole area.
		topcomposite = new Composite(parent, SWT.NONE);
		topcomposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GraphicUtil.setBackground(topcomposite, SWT.COLOR_WHITE);
		GridLayout gl = new GridLayout(1, true);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		gl.verticalSpacing = 0;
		gl.horizontalSpacing = 0;
		topcomposite.setLayout(gl);

		// sashform
		sf0 = new SashForm(topcomposite, SWT.NONE);
		sf0.SASH_WIDTH = 2;
		sf0.setLayoutData(new GridData(GridData.FILL_BOTH));
		GraphicUtil.setBackground(sf0, SWT.COLOR_WHITE);

		// Both caches must be loaded before the lists are built, because typelist.setDocuments
		// below runs the classify callbacks, which read them.
		alltypedocs = getAllTypeDocuments();
		alldatadocs = getAllDataDocuments();

		//type list
		typelist = new ItemList(new Composite(sf0, SWT.BORDER), true);

		sf1 = new SashForm(sf0, SWT.NONE);
		sf1.SASH_WIDTH = 2;
		GraphicUtil.setBackground(sf1, SWT.COLOR_WHITE);

		// Every type name gets an empty bucket first, so types with no data still appear; data
		// documents whose type matches no known type are dropped.
		typelist.setClassifyMethod(new ClassifyMethod(){
			public Hashtable<String, ArrayList<Document>> classify(ArrayList<Document> docs){
				Hashtable<String, ArrayList<Document>> ht = new Hashtable<String, ArrayList<Document>>();
				//get all type names
				for(int i=0;i<docs.size();i++){
					Document tdoc = docs.get(i);
					String type = TypeDomImpl.getTypeName(tdoc);
					ht.put(type, new ArrayList<Document>());
				}
				
				//search data documents
				for(int i=0;i<alldatadocs.size();i++){
					Document ddoc = alldatadocs.get(i);
					String type = DataDomImpl.getType(ddoc);

					ArrayList<Document> dl = ht.get(type);
					if(dl != null){
						dl.add(ddoc);
					}
				}
				return ht;
			}
		});

		// A new type clears the two deeper lists and fills the item list with that type's data
		// documents.
		typelist.setAction(new SelectionAction(){
			public void run(String selection, ArrayList<Document> seldocs){
				valuelist.clear();
				abclist.clear();
				itemlist.setDocuments(seldocs);

				setDocumentsToTabulator(seldocs);
			}
		});
		// Called after the classify method and action are installed so the first fill uses them.
		typelist.setDocuments(alltypedocs);

		//item list
		itemlist = new ItemList(new Composite(sf1, SWT.BORDER), false);

		sf2 = new SashForm(sf1, SWT.NONE);
		sf2.SASH_WIDTH = 2;
		GraphicUtil.setBackground(sf2, SWT.COLOR_WHITE);

		// Keys are element names flagged as indexed in the selected type's definition, and each
		// maps to the same full document list, so picking an item passes all of the type's data
		// on.
		itemlist.setClassifyMethod(new ClassifyMethod(){
			public Hashtable<String, ArrayList<Document>> classify(ArrayList<Document> docs){
				//get type document
				Document tdoc = getTypeDocByName(typelist.getSelection());
				ArrayList elems = TypeDomImpl.getAllElements(tdoc);
				//create new item
				Hashtable<String, ArrayList<Document>> ht = new Hashtable<String, ArrayList<Document>>();
				for(int i=0;i<elems.size();i++){
					Element e = (Element)elems.get(i);
					if(TypeDomImpl.getIndex(e)){
						String s = TypeDomImpl.getElementName(e);
						ht.put(s, docs);
					}
				}
				return ht;
			}
		});

		// A new item clears the value list and groups the documents by initial letter.
		itemlist.setAction(new SelectionAction(){
			public void run(String selection, ArrayList<Document> seldocs){
				valuelist.clear();
				abclist.setDocuments(seldocs);

				setDocumentsToTabulator(seldocs);
			}
		});

		//abclist
		abclist = new ItemList(new Composite(sf2, SWT.BORDER), true);
		// The parser named by the selected element's parser attribute turns each document's
		// element into index strings. Blank strings are skipped, and the rest are keyed by their
		// upper-cased first character. A document with two values starting with "a" is added twice
		// to "A", so buckets can hold duplicates.
		abclist.setClassifyMethod(new ClassifyMethod(){
			public Hashtable<String, ArrayList<Document>> classify(ArrayList<Document> docs){
				String type = typelist.getSelection();
				String item = itemlist.getSelection();

				String pname = getParserByElementName(type, item);
				ITypeParser ip = FrameworkPlugin.getParserPlugin(pname).createInstance();
				Hashtable<String, ArrayList<Document>> ht = new Hashtable<String, ArrayList<Document>>();
				for(int i=0;i<docs.size();i++){
					Document doc = docs.get(i);
					Element delem = DataDomImpl.getElement(doc, item);
					ArrayList list = ip.getIndexes(delem);
					if(list == null){
						continue;
					}
					for(int j=0;j<list.size();j++){
						String iname = (String)list.get(j);
						if(iname.trim().length() == 0){
							continue;
						}
						String initial = iname.substring(0, 1).toUpperCase();
						ArrayList<Document> dl = ht.get(initial);
						if(dl == null){
							dl = new ArrayList<Document>();
							ht.put(initial, dl);
						}
						dl.add(doc);
					}
				}
				return ht;
			}
		});

		// An initial letter fills the value list with that letter's bucket.
		abclist.setAction(new SelectionAction(){
			public void run(String selection, ArrayList<Document> seldocs){
				valuelist.setDocuments(seldocs);

				setDocumentsToTabulator(seldocs);
			}
		});

		//value list
		valuelist = new ItemList(new Composite(sf2, SWT.BORDER), true);

		// Uses the same parser, keeps only values whose first character matches the selected
		// letter ignoring case, and keys each bucket by the full value, e.g. "apple" and "Apple"
		// fall under "A" but become separate entries.
		valuelist.setClassifyMethod(new ClassifyMethod(){
			public Hashtable<String, ArrayList<Document>> classify(ArrayList<Document> docs){
				String type = typelist.getSelection();
				String item = itemlist.getSelection();
				String abc = abclist.getSelection();

				String pname = getParserByElementName(type, item);
				ITypeParser ip = FrameworkPlugin.getParserPlugin(pname).createInstance();
				Hashtable<String, ArrayList<Document>> ht = new Hashtable<String, ArrayList<Document>>();
				for(int i=0;i<docs.size();i++){
					Document doc = docs.get(i);
					Element delem = DataDomImpl.getElement(doc, item);
					ArrayList list = ip.getIndexes(delem);
					if(list == null){
						continue;
					}
					for(int j=0;j<list.size();j++){
						String iname = (String)list.get(j);
						if(iname.trim().length() == 0){
							continue;
						}
						if(iname.substring(0, 1).compareToIgnoreCase(abc) != 0){
							continue;
						}
						ArrayList<Document> dl = ht.get(iname);
						if(dl == null){
							dl = new ArrayList<Document>();
							ht.put(iname, dl);
						}
						dl.add(doc);
					}
				}
				return ht;

			}
		});
		// The value list is the last level, so its selection only updates the tabulator.
		valuelist.setAction(new SelectionAction(){
			public void run(String selection, ArrayList<Document> seldocs){
				setDocumentsToTabulator(seldocs);

			}
		});

		// A missing key falls back to the same default percentage used when there is no memento,
		// e.g. no SF1RATIO gives weights 33 and 67.
		if(memento != null){
			Integer sf0rat = memento.getInteger("SF0RATIO");
			int sf0r = sf0rat!=null ? sf0rat.intValue() : 25;
			Integer sf1rat = memento.getInteger("SF1RATIO");
			int sf1r = sf1rat!=null ? sf1rat.intValue() : 33;
			Integer sf2rat = memento.getInteger("SF2RATIO");
			int sf2r = sf2rat!=null ? sf2rat.intValue() : 50;

			sf0.setWeights(new int[]{sf0r, 100-sf0r});
			sf1.setWeights(new int[]{sf1r, 100-sf1r});
			sf2.setWeights(new int[]{sf2r, 100-sf2r});
		}else{
			sf0.setWeights(new int[]{25, 75});
			sf1.setWeights(new int[]{33, 67});
			sf2.setWeights(new int[]{50, 50});
		}

		//setup help
		Hashtable<String, String> ht = new Hashtable<String, String>();
		ht.put("JP", "http://docs.example/manuals/user/manual_ja.pdf");
		ht.put("US", "http://docs.example/manuals/user/manual_en.pdf");
		ht.put("UK", "http://docs.example/manuals/user/manual_en.pdf");
		IndexerPlugin.getDefault().addHelp(getViewSite().getActionBars().getToolBarManager(), ht, "JP");
	}

	/**
	 * Set data documents to tabulator if possible
	 * @param docs Documents
	 */
	public void setDocumentsToTabulator(ArrayList<Document> docs)
	{
		// Suppressed while update() rebuilds the lists.
		if(!tabulatorupdate){
			return;
		}

		// Looks up the tabulator by view id in the active page; when it isn't open, nothing is
		// sent.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		ConciergeViewPart tabulator = (ConciergeViewPart)page.findView("jp.quadevex.concierge.plugin.tabulator");
		if(tabulator == null){
			return;
		}
		// Removes duplicates, which the initial-letter buckets can contain, keeping first-seen
		// order.
		ArrayList<Document> d = new ArrayList<Document>();
		for(int i=0;i<docs.size();i++){
			Document doc = docs.get(i);
			if(!d.contains(doc)){
				d.add(doc);
			}
		}
		tabulator.setDocuments(d);
	}

	/**
	 * Set focus
	 */
	public void setFocus()
	{
		typelist.setFocus();
	}

	/**
	 * Update
	 * @param requests Requests needed update
	 * @param sender Sender
	 */
	public void Update(ArrayList requests, Object sender)
	{
		//check sender
		if(sender.equals(IndexerPlugin.getDefault().getBundle().getSymbolicName())){
			// Notifications sent under this plugin's own bundle name are ignored.
			return;
		}
		boolean typeupd = false;
		boolean dataupd = false;
		ArrayList<Document> datadocs_addition = new ArrayList<Document>();
		ArrayList<Document> datadocs_deletion = new ArrayList<Document>();
		// A type request with command 1 or 2, or with any of the low three option bits set,
		// triggers a reload. After the first one, later type requests fall into the else branch,
		// which ignores them. Data requests with command 1 or 3 count as additions and command 2
		// as deletion.
		for(int i=0;i<requests.size();i++){
			Request req = (Request)requests.get(i);

			//only when type
			if(!typeupd && (req.command == 1 || req.command == 2 || (req.options&7) != 0)
					&& req.collection.compareTo("type") == 0){
				typeupd = true;
			}

			//all time when data
			else if(req.collection.compareTo("data") == 0){
				if(req.command == 1 || req.command == 3){
					datadocs_addition.add((Document)req.data);
				}else if(req.command == 2){
					datadocs_deletion.add((Document)req.data);
				}
			}
		}

		//type
		if(typeupd){
			// Types are reloaded and the lists rebuilt before data changes are applied.
			alltypedocs = getAllTypeDocuments();
			update();
		}

		//addition of data
		for(int j=0;j<datadocs_addition.size();j++){
			Document ddoc = datadocs_addition.get(j);
			
			// A document already present isn't added twice, but dataupd is still set, so the lists
			// are rebuilt.
			if(!alldatadocs.contains(ddoc)){
				alldatadocs.add(ddoc);
			}
			dataupd = true;
		}
		
		//deletion of data
		for(int j=0;j<datadocs_deletion.size();j++){
			Document ddoc = datadocs_deletion.get(j);
			
			// Only a deletion that actually removes a document marks the lists for rebuilding.
			if(alldatadocs.contains(ddoc)){
				alldatadocs.remove(datadocs_deletion.get(j));
				dataupd = true;
			}
		}

		//update all
		if(dataupd){
			// A single rebuild covers every data change in this batch of requests.
			update();
		}
	}
}
