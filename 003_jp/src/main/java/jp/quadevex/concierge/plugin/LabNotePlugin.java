/*
 * Keeps an in-memory index of note documents by year, month and day, and reads and writes their
 * fields through the framework's type parsers. update() loads the note type definitions first. It
 * takes over and upgrades type documents tagged with the footprint plug-in id if any exist;
 * otherwise it uses or creates its own "Note" type. It then loads every data document of those
 * types, files each one via setDocument, and loads or creates the "Note" ccgconfig document that
 * holds the category list. The static helpers go through the shared instance set in the
 * constructor, so createDocument and the category methods need update() to have run first.
 * addDocument, updateDocument and deleteDocument keep the index in step and send framework
 * requests with commands 1, 3 and 2.
 */
package jp.quadevex.concierge.plugin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.quadevex.concierge.framework.AbstractDocumentUIPlugin;
import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.IConciergeDialog;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.HTMLDocumentParser;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.labnote.Category;
import jp.quadevex.concierge.plugin.labnote.dialog.LabnoteDialog;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The activator class controls the plug-in life cycle
 */
public class LabNotePlugin extends AbstractDocumentUIPlugin implements IConciergeDialog{
	// The message resource bundle
	private static final String BUNDLE_NAME = 
		"jp.quadevex.concierge.plugin.labnote.messages";
	/**
	 * Loaded once, when the class initializes; getString(String) falls back to a marked key when a
	 * single key is absent.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = 
		ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Written as the pluginid attribute of the note type documents, and used to look up plug-in
	 * images.
	 */
	private static final String PLUGIN_ID = "jp.quadevex.concierge.plugin.labnote";
	/**
	 * Type documents carrying this id are treated as note types, and are re-tagged with PLUGIN_ID
	 * when they are upgraded.
	 */
	private static final String FOOTPRINT_PLUGIN_ID = "jp.quadevex.concierge.plugin.footprint";

	/**
	 * Written as the only category of a new config document, used as the replacement when a
	 * category is deleted, and skipped by getCategories.
	 */
	public static final String UNKNOWNCATEGORY = "<Unknown>";
	/**
	 * Tag of each category entry under the config's Category element; CATCOLORID is the attribute
	 * that holds its colour id.
	 */
	private static final String CATEGORYTAG = "category";
	private static final String CATCOLORID = "colorid";

	// The shared instance
	private static LabNotePlugin plugin;
	
	/**
	 * A missing key returns the key between exclamation marks, for example "!title!", so an absent
	 * message shows up in the UI instead of throwing.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
	
	/**
	 * Reads the Date field through the "date" parser's view form and parses it as yyyy-MM-dd.
	 * Returns null when the field or parser is missing or the text does not parse, so callers
	 * treat the note as undated.
	 */
	private static Hashtable<String,Integer> parseDate(Document doc){
		String val = getString(doc,"Date","date");
		if(val == null) return null;

		// SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
		// next month instead of failing.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Hashtable<String,Integer> ht = new Hashtable<String,Integer>();
		try{
			Date d = df.parse(val);
			Calendar cd = Calendar.getInstance();
			cd.setTime(d);
			ht.put("year",cd.get(Calendar.YEAR));
			// Calendar.MONTH is zero-based; adding one gives 1 to 12, which matches the m-1
			// indexing in YDocuments (April is 3 in Calendar and is stored as 4).
			ht.put("month",cd.get(Calendar.MONTH)+1);
			ht.put("day",cd.get(Calendar.DATE));
		}catch(Exception e){
			return null;
		}
		return ht;
	}

	/**
	 * Returns -1 for an undated note; setDocument and deleteDocument test y < 0 to route such
	 * notes to the unknown list. Each of these getters parses the date again.
	 */
	public static int getYearOfDocument(Document doc){
		Hashtable<String,Integer> ht = parseDate(doc);
		if(ht == null) return -1;
		return ht.get("year").intValue();
	}
	public static int getMonthOfDocument(Document doc){
		Hashtable<String,Integer> ht = parseDate(doc);
		if(ht == null) return -1;
		return ht.get("month").intValue();
	}
	public static int getDayOfDocument(Document doc){
		Hashtable<String,Integer> ht = parseDate(doc);
		if(ht == null) return -1;
		return ht.get("day").intValue();
	}

	/**
	 * One month of notes, held as 31 per-day lists indexed by day-1; days a month lacks simply
	 * stay empty.
	 */
	private class MDocuments{
		private ArrayList<ArrayList<Document>> documents = new ArrayList<ArrayList<Document>>();

		/**
		 * Picks the slot from the document's current Date field, so remove only finds the note if
		 * its date is unchanged since it was filed.
		 */
		ArrayList<Document> getDocsByDoc(Document doc){
			int d = getDayOfDocument(doc);
			return documents.get(d-1);
		}

		public MDocuments(){
			for(int i = 0;i < 31;i++) documents.add(new ArrayList<Document>());
		}

		public void add(Document doc){
			ArrayList<Document> docs = getDocsByDoc(doc);
			// A note already listed for that day is not added twice.
			if(!docs.contains(doc)) docs.add(doc);
		}

		public void remove(Document doc){
			getDocsByDoc(doc).remove(doc);
		}

		public ArrayList<Document> getDocsByDay(int day){
			return documents.get(day-1);
		}

		/**
		 * Concatenates the day lists in order, so the result is ordered by day within the month.
		 */
		ArrayList<Document> getAll(){
			ArrayList<Document> docs = new ArrayList<Document>();
			for(int i = 0;i<documents.size();i++){
				ArrayList<Document> ds = documents.get(i);
				docs.addAll(ds);
			}
			return docs;
		}
	}
	/**
	 * One year of notes, held as twelve MDocuments indexed by month-1.
	 */
	private class YDocuments{
		private ArrayList<MDocuments> mdocuments = new ArrayList<MDocuments>();

		private MDocuments getDocsByDoc(Document doc){
			int m = getMonthOfDocument(doc);
			return mdocuments.get(m-1);
		}
		public YDocuments(){
			for(int i = 0;i < 12;i++) mdocuments.add(new MDocuments());
		}

		public void add(Document doc){
			getDocsByDoc(doc).add(doc);
		}

		public void remove(Document doc){
			getDocsByDoc(doc).remove(doc);
		}

		/**
		 * Month and day are 1-based; the returned list is the index's own day list, not a copy.
		 */
		public ArrayList<Document> getDocs(int m,int d){
			return mdocuments.get(m-1).getDocsByDay(d);
		}
		/**
		 * Results come month by month, each month ordered by day.
		 */
		public ArrayList<Document> getAll(){
			ArrayList<Document> docs = new ArrayList<Document>();
			for(int i = 0;i<mdocuments.size();i++){
				docs.addAll(mdocuments.get(i).getAll());
			}
			return docs; 
		}
		public void clear(){
			mdocuments.clear();
		}
	}

	/**
	 * Time of the last completed reload; update(true) compares it with the database's update time
	 * to skip needless reloads.
	 */
	private long lastupdtime = 0;
	/**
	 * Type documents accepted as note types; the first one is the template for new notes and the
	 * namespace source for upgraded data.
	 */
	private ArrayList<Document> noteTypeDocs;
	private Document configdocument;
	/**
	 * Keyed by four-digit year as parsed from each note's Date field.
	 */
	private Hashtable<Integer,YDocuments> ydocuments = new Hashtable<Integer,YDocuments>();
	private ArrayList<Document> unknowns = new ArrayList<Document>();
	/**
	 * Lazily cached misc-file type document; see getMiscFileTypeDocument.
	 */
	private Document miscfiledocument;

	/**
	 * Created on the first getDialog call and reused afterwards.
	 */
	private LabnoteDialog dialog;
	
	/**
	 * Finds the named field in a data document and returns its view form via the parser registered
	 * for the type name; returns null if the field or parser is absent.
	 */
	private static String getString(Document doc, String itemname, String type){
		Element elem = DataDomImpl.getElement(doc,itemname);
		if(elem == null) return null;
		IParserPlugin ip = FrameworkPlugin.getParserPlugin(type);
		if(ip == null) return null;
		ITypeParser parser = ip.createInstance();
		return parser.getViewForm(elem);
	}
	/**
	 * Writes only to the in-memory DOM and silently does nothing if the field or parser is
	 * missing; callers must send an update themselves to persist the change.
	 */
	private static void setString(Document doc, String itemname, String type,String val){
		Element elem = DataDomImpl.getElement(doc,itemname);
		if(elem == null) return;
		IParserPlugin ip = FrameworkPlugin.getParserPlugin(type);
		if(ip == null) return;
		ITypeParser parser = ip.createInstance();
		parser.addToElement(elem,val);
	}
	/**
	 * Hashtable enumeration order is unspecified, so the years come in no set order; undated notes
	 * are appended last.
	 */
	private ArrayList<Document> getAllDocuments(){
		ArrayList<Document> docs = new ArrayList<Document>();
		Enumeration<YDocuments> en = ydocuments.elements();
		while(en.hasMoreElements()){
			YDocuments ydoc = en.nextElement();
			docs.addAll(ydoc.getAll());
		}
		docs.addAll(unknowns);
		return docs;
	}
	/**
	 * Files a document under its year, month and day. A document whose date cannot be parsed goes
	 * to the unknown list instead. The document is first removed from any earlier slot, so after a
	 * date change it appears only under the new date.
	 */
	public void setDocument(Document doc){
		removeFromIndex(doc);
		int y = getYearOfDocument(doc);
		if(y < 0){
			if(!unknowns.contains(doc)) unknowns.add(doc);
		}else{
			YDocuments yd = ydocuments.get(y);
			if(yd==null){
				yd = new YDocuments();
				ydocuments.put(y,yd);
			}
			yd.add(doc);
		}
	}

	/**
	 * Scans every day list of every year plus the unknown list without reading the note's date, so
	 * it still finds the note after its Date field was edited.
	 */
	private void removeFromIndex(Document doc){
		unknowns.remove(doc);
		Enumeration<YDocuments> en = ydocuments.elements();
		while(en.hasMoreElements()){
			YDocuments yd = en.nextElement();
			for(int i = 0;i < yd.mdocuments.size();i++){
				ArrayList<ArrayList<Document>> days = yd.mdocuments.get(i).documents;
				for(int j = 0;j < days.size();j++) days.get(j).remove(doc);
			}
		}
	}

	/**
	 * Returns null for a year with no filed notes; otherwise returns the live day list from the
	 * index.
	 */
	public ArrayList<Document> getDocuments(int year,int month,int day){
		YDocuments y = ydocuments.get(year);
		if(y == null) return null;
		return y.getDocs(month,day);
	}
	public static String getTitle(Document doc){
		return getString(doc,"Title","text");
	}

	public static String getCategory(Document doc){
		return getString(doc,"Category","text");
	}

	/**
	 * Builds a new XHTML document and deep-copies the head and body of the Content field into it
	 * via importNode. Returns null when no htmldocument parser is registered, and expects that
	 * parser to be an HTMLDocumentParser.
	 */
	public static Document getComment(Document doc){
		Document html = DomImpl.createDocument("html",true);
		html.getDocumentElement().setAttribute("xmlns","http://www.w3.org/1999/xhtml");
		IParserPlugin ip = FrameworkPlugin.getParserPlugin("htmldocument");
		if(ip == null) return null;
		Element elem = DataDomImpl.getElement(doc,"Content");
		ITypeParser parser = ip.createInstance();
		Element head = ((HTMLDocumentParser)parser).getHTMLNode(elem,"head");
		if(head != null) html.getDocumentElement().
			appendChild(html.importNode(head,true));
		Element body = ((HTMLDocumentParser)parser).getHTMLNode(elem,"body");
		if(body != null) html.getDocumentElement().
			appendChild(html.importNode(body,true));
		return html;
	}
	/**
	 * Returns only the text of the Content body; head content is ignored.
	 */
	public static String getCommentAsString(Document doc){
		IParserPlugin ip = FrameworkPlugin.getParserPlugin("htmldocument");
		if(ip == null) return null;
		ITypeParser parser = ip.createInstance();
		Element elem = DataDomImpl.getElement(doc,"Content");
		Element body = ((HTMLDocumentParser)parser).getHTMLNode(elem,"body");
		return DomImpl.getAllText(body);
	}

	public static String getDate(Document doc){
		return getString(doc,"Date","date");
	}

	public static String getKeywords(Document doc){
		return getString(doc,"Keywords","keywords");
	}

	/**
	 * Fetches every data document, then keeps those whose last-modified time falls on the local
	 * calendar day given by this note's Date field, excluding documents of the same type as the
	 * note.
	 */
	public static ArrayList<Document> getDocumentsByTheSameLastMod(Document doc){
		Request req = new Request(4,"/*","data");
		ArrayList docs = FrameworkPlugin.getDocumentsOfQuery(req);
		Calendar c = Calendar.getInstance();
		Hashtable<String,Integer> ht = parseDate(doc);
		int year = ht.get("year").intValue();
		int month = ht.get("month").intValue();
		int day = ht.get("day").intValue();
		c.set(year,month-1,day,0,0,0);
		long minval = c.getTimeInMillis();
		// 60*60*24*1000 = 86,400,000 ms; subtracting one makes the upper bound the last
		// millisecond of the same day, inclusive.
		long maxval = minval + 60 * 60 * 24 * 1000 - 1;
		String doctype = DataDomImpl.getType(doc);
		ArrayList<Document> rdocs = new ArrayList<Document>();
		for(int i = 0;i < docs.size();i++){
			Document d = (Document)docs.get(i);
			long lastmod = DomImpl.getLastModifiedTime(d);
			if(lastmod >= minval && maxval >= lastmod){
				if(!DataDomImpl.getType(d).equals(doctype))
					rdocs.add(d);
			}
		}
		return rdocs;
	}


	public static void setTitle(Document doc, String val){
		setString(doc,"Title","text",val);
	}

	public static void setCategory(Document doc, String val){
		setString(doc,"Category","text",val);
	}

	/**
	 * Copies only the first head and the first body of the given HTML into the Content field; a
	 * part the HTML lacks leaves the stored one unchanged.
	 */
	public static void setComment(Document doc,Document html){
		Element elem = DataDomImpl.getElement(doc,"Content");
		if(elem == null) return;
		NodeList head = html.getElementsByTagName("head");
		NodeList body = html.getElementsByTagName("body");
		IParserPlugin ip = FrameworkPlugin.getParserPlugin("htmldocument");
		if(ip == null) return;
		ITypeParser parser = ip.createInstance();
		if(head.getLength() > 0) {
			((HTMLDocumentParser)parser).setHTMLNode(elem,(Element)head.item(0));
		}
		if(body.getLength() > 0) {
			((HTMLDocumentParser)parser).setHTMLNode(elem,(Element)body.item(0));
		}
	}
	
	public static void setDate(Document doc, String val){
		setString(doc,"Date","date",val);
	}

	public static void setKeywords(Document doc, String val){
		setString(doc,"Keywords","keywords",val);
	}

	public void update(boolean chkupd){
		// With chkupd false, as at start-up, the reload always runs; with true it runs only if the
		// database changed since lastupdtime.
		if(chkupd && !FrameworkPlugin.databaseUpdatedSince(lastupdtime)) return;

		// Clears everything before reloading, so notes deleted elsewhere drop out of the index.
		ydocuments.clear();
		unknowns.clear();
		noteTypeDocs = null;
		configdocument = null;

		Request req = new Request();
		ArrayList<Document> docs;

		req.collection = "type";
		req.command = 4;
		req.options = 0;
		// Looks first for type documents owned by the footprint plug-in; these take priority over
		// this plug-in's own type.
		req.data = "/type[@pluginid='"+FOOTPRINT_PLUGIN_ID+"']";
		ArrayList<Request> reqs = null;

		docs = FrameworkPlugin.getDocumentsOfQuery(req);

		if(docs.size() > 0){
			reqs = new ArrayList<Request>();
			for(int i = 0;i < docs.size();i++){
				boolean isUpdate = false;
				Document doc = docs.get(i);
				String version = TypeDomImpl.getVersion(doc);
				// A missing version and an empty version are upgraded the same way: add a Keywords
				// field if absent, re-tag with PLUGIN_ID and set version 0.0.0. Types that already
				// have a version are left untouched.
				if(version == null){
					System.out.println("Update Note Type Version *->0.0.0");
					Element e = TypeDomImpl.getElement(doc,"Keywords");
					if(e == null){
						TypeDomImpl.appendElement(doc,"Keywords","keywords",true,false,true);
					}
					TypeDomImpl.setPluginID(doc,PLUGIN_ID);
					TypeDomImpl.setVersion(doc,"0.0.0");
					isUpdate = true;
				}else if(version.length() == 0){
					System.out.println("Update Note Type Version _->0.0.0");
					Element e = TypeDomImpl.getElement(doc,"Keywords");
					if(e == null){
						TypeDomImpl.appendElement(doc,"Keywords","keywords",true,false,true);
					}
					TypeDomImpl.setPluginID(doc,PLUGIN_ID);
					TypeDomImpl.setVersion(doc,"0.0.0");
					isUpdate = true;
				}
				// Upgraded types are collected and sent in one batch with command 3.
				if(isUpdate){
					Request ureq = new Request();
					ureq.collection = "type";
					ureq.command = 3; 
					ureq.data = doc;
					reqs.add(ureq);
				}
			}
			if(reqs.size() > 0) FrameworkPlugin.updateDocuments(reqs,getBundle().getSymbolicName());
			// The footprint types become the note types even when none of them needed an upgrade.
			noteTypeDocs = docs;
		}else{
			req = new Request();
			req.collection = "type";
			req.command = 4;
			req.options = 0;
			req.data = "/type[@pluginid='"+PLUGIN_ID+"']";
			docs = FrameworkPlugin.getDocumentsOfQuery(req);
			// No note type exists yet, so a "Note" type is created with Title, Content, Category,
			// Keywords and Date fields and inserted with command 1.
			if(docs.size() == 0){
				Document doc = TypeDomImpl.createDocument("Note");

				TypeDomImpl.appendElement(doc,"Title","text",true,false,true);
				TypeDomImpl.appendElement(doc,"Content","htmldocument",true,false,false);
				TypeDomImpl.appendElement(doc,"Category","text",true,false,true);
				TypeDomImpl.appendElement(doc,"Keywords","keywords",true,false,true);
				TypeDomImpl.appendElement(doc,"Date","date",true,false,false);

				String path = getFilePath("icons/labnote.png");
				// The icon is set only when the plug-in file path resolves.
				if(path != null) TypeDomImpl.setImage(doc,path);

				TypeDomImpl.setPluginID(doc,PLUGIN_ID);
				TypeDomImpl.setVersion(doc,"0.0.0");

				reqs = new ArrayList<Request>();
				req = new Request();
				req.collection = "type";
				req.command = 1;
				req.data = doc;
				reqs.add(req);
				FrameworkPlugin.updateDocuments(reqs,getBundle().getSymbolicName());
				noteTypeDocs = new ArrayList<Document>();
				noteTypeDocs.add(doc);
			}else{
				noteTypeDocs = docs;
			}
		}

		req = new Request();
		req.collection = "data";
		req.command = 4;
		req.options = 0;
		// Builds an or-list of type names; two types A and B give /data[@name='A' or @name='B'].
		String query = "/data[";
		for(int i = 0;i < noteTypeDocs.size();i++){
			Document fd = noteTypeDocs.get(i);
			String t = TypeDomImpl.getTypeName(fd);
			if(i>0) query += " or ";
			query += "@name='"+t+"'";
		}
		req.data = query + "]";
		docs = FrameworkPlugin.getDocumentsOfQuery(req);
		for(int i = 0;i < docs.size();i++){
			Document ddoc = docs.get(i);
			Element e = DataDomImpl.getElement(ddoc,"Keywords");
			// Notes saved before the Keywords field existed get it added, with the first note
			// type's namespace, and are saved. updateDocument already files the note; setDocument
			// below files it again, and removeFromIndex keeps it from being listed twice.
			if(e == null){
				DataDomImpl.appendElement(ddoc,"Keywords",null,"keywords");
				DataDomImpl.addNamespace(DomImpl.getRootElement(ddoc),noteTypeDocs.get(0));
				this.updateDocument(ddoc,null);
			}
			setDocument(ddoc);
		}

		// Reuses the same request object for the config query.
		req.collection = "ccgconfig";
		req.command = 4;
		req.options = 0;
		req.data = "/ccgconfig[@name='Note']";
		docs = FrameworkPlugin.getDocumentsOfQuery(req);
		// A first run creates a config whose category list contains only UNKNOWNCATEGORY.
		if(docs.size() == 0){
			Document doc = DomImpl.createDocument("ccgconfig",true);
			Element docnode = DomImpl.getRootElement(doc);
			DomImpl.setAttribute(docnode,"name","Note");
			Element celem = DomImpl.appendElement(docnode,"Category");
			Element unknown = DomImpl.appendElement(celem,CATEGORYTAG);
			DomImpl.setElementText(unknown,UNKNOWNCATEGORY);
			
			reqs = new ArrayList<Request>();
			req = new Request();
			req.collection = "ccgconfig";
			req.command = 1;
			req.data = doc;
			reqs.add(req);
			FrameworkPlugin.updateDocuments(reqs,getBundle().getSymbolicName());
			configdocument = doc;
		}else{
			configdocument = docs.get(0);
		}
		// Stamped only after a full reload, so update(true) can tell whether anything changed
		// since.
		lastupdtime = System.currentTimeMillis();
	}

	/**
	 * The constructor
	 */
	public LabNotePlugin() {
		// Sets the static instance used by all static helpers; they work only after the framework
		// constructs the plug-in.
		plugin = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Start-up always forces a full load.
		update(false);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// After stop, static helpers that read plugin have no instance.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static LabNotePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Builds a new data document from the first note type; needs update() to have filled
	 * noteTypeDocs.
	 */
	public static Document createDocument(){
		Document doc =
			DataDomImpl.createDocument(plugin.noteTypeDocs.get(0));
		return doc;
	}

	/**
	 * Renames a category on every indexed note, dated or not. Notes whose Category text exactly
	 * equals oldcat, compared case-sensitively, get newcat and are saved with command 3.
	 */
	public void updateDocumentsUpdatingCategory(String oldcat,String newcat){
		ITypeParser parser = FrameworkPlugin.getParserPlugin("text").createInstance();
		ArrayList<Document> docs = getAllDocuments();
		for(int i = 0;i < docs.size();i++){
			Document doc = docs.get(i);
			Element catelem = DataDomImpl.getElement(doc,"Category");
			String cat = parser.getViewForm(catelem);
			if(cat.compareTo(oldcat) == 0){
				parser.addToElement(catelem,newcat);
				updateDocument(doc,null);
			}
		}
	}

	/**
	 * Deleting a category moves its notes to UNKNOWNCATEGORY instead of clearing the field.
	 */
	public void updateDocumentsDeletingCategory(String category){
		updateDocumentsUpdatingCategory(category,UNKNOWNCATEGORY);
	}

	/**
	 * Replaces all entries under the first Category element with the given Category objects,
	 * storing each name and colour id, then saves the config with command 3. UNKNOWNCATEGORY is
	 * kept only if it is in the list.
	 */
	public void updateCategories(ArrayList newcats){
		ArrayList celems = DomImpl.getElements(DomImpl.getRootElement(configdocument),"Category");
		Element celem = (Element)celems.get(0);
		DomImpl.removeChildElements(celem);
		for(int i = 0;i < newcats.size();i++){
			Category c = (Category)newcats.get(i);
			Element newelem = DomImpl.appendElement(celem,CATEGORYTAG);
			DomImpl.setElementText(newelem,c.name);
			DomImpl.setAttribute(newelem,CATCOLORID,String.valueOf(c.colorid));
		}
		sendDocumentRequest(configdocument,"ccgconfig",3,null);
	}

	/**
	 * Reads the category entries in stored order and skips UNKNOWNCATEGORY. A colorid of "3" gives
	 * 3; an empty attribute gives -1.
	 */
	public ArrayList<Category> getCategories(){
		ArrayList<Category> l = new ArrayList<Category>();
		ArrayList celems = DomImpl.getElements(DomImpl.getRootElement(configdocument),"Category");
		Element celem = (Element)celems.get(0);
		ArrayList cel = DomImpl.getElements(celem,CATEGORYTAG);
		for(int i = 0;i < cel.size();i++){
			Element e = (Element)cel.get(i);
			String name = DomImpl.getElementText(e);
			String idstr = DomImpl.getAttribute(e,CATCOLORID);
			if(name.compareTo(UNKNOWNCATEGORY) == 0) continue;
			int cid = (idstr.length() > 0) ? Integer.parseInt(DomImpl.getAttribute(e,CATCOLORID)) : -1;
			l.add(new Category(name,cid));
		}
		return l;
	}

	/**
	 * Wraps one document in a single-request batch; a null sender defaults to this bundle's
	 * symbolic name.
	 */
	private void sendDocumentRequest(Document doc,String col,int type,Object sender){
		ArrayList<Request> reqs = new ArrayList<Request>();
		Request req = new Request();
		req.collection = col;
		req.command = type;
		req.data = doc; 
		reqs.add(req);
		if(sender == null) sender = getBundle().getSymbolicName();
		FrameworkPlugin.updateDocuments(reqs,sender);
	}

	/**
	 * Always files the note in memory, but writes it to the database with command 1 only when
	 * dbupdate is true.
	 */
	public void addDocument(Document doc,boolean dbupdate,Object sender){
		if(sender == null) sender = plugin.getBundle().getSymbolicName();
		setDocument(doc);
		if(dbupdate) sendDocumentRequest(doc,"data",1,sender);
	}

	/**
	 * Refiles the note, so a changed date moves it, then always saves with command 3.
	 */
	public void updateDocument(Document doc,Object sender){
		if(sender == null) sender = plugin.getBundle().getSymbolicName();
		setDocument(doc);
		sendDocumentRequest(doc,"data",3,sender);
	}

	/**
	 * Finds the slot from the note's current date, unlike setDocument, then deletes it from the
	 * database with command 2 only if dbupdate is true.
	 */
	public void deleteDocument(Document doc,boolean dbupdate,Object sender){
		if(sender == null) sender = plugin.getBundle().getSymbolicName();
		int y = getYearOfDocument(doc);
		if(y < 0){
			unknowns.remove(doc);
		}else{
			YDocuments ydocs = ydocuments.get(y);
			if(ydocs != null) ydocs.remove(doc);
		}
		if(dbupdate) sendDocumentRequest(doc,"data",2,sender);
	}

	public static void setLocalConfiguration(String key, String val){
		plugin.getPreferenceStore().setValue(key,val);
	}

	public static String getLocalConfiguration(String key){
		return plugin.getPreferenceStore().getString(key);
	}
	public static void showMessage(Shell parent, String message){
		MessageDialog.openInformation(parent,"LabNote",message);
	}
	public static boolean showConfirm(Shell parent, String message){
		return MessageDialog.openConfirm(parent,"LabNote",message);
	}
	/**
	 * Only the first call's shell is used; the style argument is ignored in favour of a fixed
	 * resizable, maximizable, titled and closable style.
	 */
	public ConciergeDialog getDialog(Shell shell, int style) {
		if(dialog == null) dialog = new LabnoteDialog(shell,SWT.RESIZE | SWT.MAX | SWT.TITLE | SWT.CLOSE);
		return dialog;
	}

	/**
	 * Builds a data document from the misc-file type, sets its Title to the file name without
	 * directory, and records the full path.
	 */
	public static Document createMiscFileDocument(String filename){
		Document tdoc = getMiscFileTypeDocument();

		ITypeParser parser = FrameworkPlugin.getParserPlugin("text").createInstance();
		Document mdoc =	DataDomImpl.createDocument(tdoc);
		Element titleelem = DataDomImpl.getElement(mdoc,"Title");
		parser.addToElement(titleelem,FilenameUtils.getName(filename));
		DataDomImpl.setFilePath(mdoc,filename);
		return mdoc;
	}

	public static Document getMiscDocument(String filename){
		// The file's base name must be the numeric document id; for example, "123.pdf" gives id
		// 123, and a non-numeric name throws NumberFormatException.
		long id = Long.parseLong(FilenameUtils.getBaseName(filename));
		return FrameworkPlugin.getDocumentByID("data",id);
	}

	public static Document getMiscFileTypeDocument(){
		// Cached after the first successful lookup; while no such type exists it returns null and
		// the query is retried on the next call.
		if(plugin.miscfiledocument == null){
			String xpath = "/type[@pluginid='jp.quadevex.concierge.plugin.miscfile']";
			Request rq = new Request(4,xpath,"type");
			ArrayList types = FrameworkPlugin.getDocumentsOfQuery(rq);
			if(types.size() == 0) return null;
			plugin.miscfiledocument = (Document)types.get(0);
		}
		return plugin.miscfiledocument;
	}
}
