/*
 * Dialog for editing a data document's metadata: its type, Title, Keywords, Comment and IDs
 * fields, and the path of the file it refers to. The constructor loads the miscfile type schemas.
 * setDocument must be called before the dialog opens, because createDialogArea builds the widgets
 * and then updateDocument fills them from the metadata. Each field's text is converted with the
 * parser that the current type schema names for that tag, both when loading and when saving.
 * saveDocument sends the edited document back to the framework with the stored sender. ismodified
 * tracks edits, adds "*" to the title and triggers a save prompt on close.
 */
package jp.quadevex.concierge.plugin.miscfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.MiscFilePlugin;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.FileLauncher;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolTip;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MetadataDialog extends ConciergeDialog {

	/**
	 * Layout sizes in pixels: VMARGIN and HMARGIN are gaps, HEIGHT is the row height and WIDTH is
	 * the width of the label column.
	 */
	private static final int VMARGIN = 5;

	private static final int HMARGIN = 2;

	private static final int HEIGHT = 15;

	private static final int WIDTH = 65;

	/**
	 * Current type schema, used to find the parser for each tag; updateDocument and saveDocument
	 * change it.
	 */
	private Document schema = null;

	/**
	 * Kept parallel to typenames and to the combo entries, so one index selects the same type in
	 * all three.
	 */
	private ArrayList<Document> schemas = null;

	private Document metadata = null;

	private ArrayList<String> typenames = null;

	/**
	 * Maps a metadata tag name to its text field; only tags with an entry here are shown or saved.
	 */
	private Hashtable<String, Text> texthash = null;

	private Combo tcombo = null;

	/**
	 * Passed on to updateDocuments, and also decides in setDocument whether the document starts
	 * out as modified.
	 */
	private Object sender = null;

	/**
	 * Set in configureShell; while it is null, updateTitle does nothing.
	 */
	private Shell myshell = null;

	private boolean ismodified = false;

	/**
	 * Title used until updateDocument reads the file name from the metadata.
	 */
	private String filename = MiscFilePlugin.getString("MiscFileMetadataDialog.10");

	public MetadataDialog(Shell parentShell, int style) {
		// The shell always gets a title bar and a close box; the style parameter is not passed on.
		super(parentShell, SWT.TITLE | SWT.CLOSE);
		this.texthash = new Hashtable<String, Text>();
		String xpath = "/type[@pluginid='jp.quadevex.concierge.plugin.miscfile']";
		Request request = new Request(4, xpath, "type");
		// If the query returns nothing, schema stays null and the combo is left empty.
		ArrayList ret = FrameworkPlugin.getDocumentsOfQuery(request);
		this.typenames = new ArrayList<String>();
		this.schemas = new ArrayList<Document>();
		for (int i = 0; i < ret.size(); i++) {
			// Each schema is kept beside its type name; the last one stays the current schema
			// until a document's type or the combo selects another.
			this.schema = (Document) ret.get(i);
			this.schemas.add(this.schema);
			this.typenames.add(TypeDomImpl.getTypeName(this.schema));
		}
	}

	/**
	 * Resets the per-document state so the same instance can be opened again. The old Text widgets
	 * belong to the closed shell, so the next createDialogArea fills a fresh map.
	 */
	protected void handleShellCloseEvent() {
		super.handleShellCloseEvent();
		this.metadata = null;
		this.texthash = new Hashtable<String, Text>();
		this.sender = null;
		this.ismodified = false;
	}

	protected Control createDialogArea(Composite parent) {
		Composite dialog = (Composite) super.createDialogArea(parent);
		dialog.setLayout(new GridLayout(1, false));

		// Entries are added in typenames order, so a selection index also indexes schemas.
		tcombo = new Combo(dialog, SWT.READ_ONLY);
		for (int i = 0; i < typenames.size(); i++) {
			tcombo.add(typenames.get(i));
		}
		tcombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Group g1 = new Group(dialog, SWT.SHADOW_ETCHED_OUT);
		g1.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.9"));
		g1.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		g1.setLayout(new FormLayout());

		// Each row has a label spanning 0 to WIDTH and a text field stretching from the label to
		// VMARGIN short of the right edge. Both are attached below the previous row, or below the
		// combo for the first row.
		FormData fdr;
		Label lb1 = new Label(g1, SWT.NONE);
		lb1.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.0"));
		lb1.setAlignment(SWT.RIGHT);
		fdr = new FormData();
		fdr.top = new FormAttachment(tcombo, VMARGIN);
		fdr.left = new FormAttachment(0, 0);
		fdr.right = new FormAttachment(0, WIDTH);
		fdr.height = HEIGHT;
		lb1.setLayoutData(fdr);
		FormData fdl;
		Text tx1 = new Text(g1, SWT.SINGLE | SWT.BORDER);
		fdl = new FormData();
		fdl.top = new FormAttachment(tcombo, VMARGIN);
		fdl.left = new FormAttachment(lb1, HMARGIN);
		fdl.right = new FormAttachment(100, -VMARGIN);
		fdl.height = HEIGHT;
		tx1.setLayoutData(fdl);
		// The key must match the tag name of the parser element in the metadata.
		texthash.put("Title", tx1);

		Label lb2 = new Label(g1, SWT.NONE);
		lb2.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.1"));
		lb2.setAlignment(SWT.RIGHT);
		fdr = new FormData();
		fdr.top = new FormAttachment(tx1, VMARGIN);
		fdr.left = new FormAttachment(0, 0);
		fdr.right = new FormAttachment(0, WIDTH);
		fdr.height = HEIGHT;
		lb2.setLayoutData(fdr);
		Text tx2 = new Text(g1, SWT.SINGLE | SWT.BORDER);
		fdl = new FormData();
		fdl.top = new FormAttachment(tx1, VMARGIN);
		fdl.left = new FormAttachment(lb2, HMARGIN);
		fdl.right = new FormAttachment(100, -VMARGIN);
		fdl.height = HEIGHT;
		tx2.setLayoutData(fdl);
		texthash.put("Keywords", tx2);

		Label lb3 = new Label(g1, SWT.NONE);
		lb3.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.2"));
		lb3.setAlignment(SWT.RIGHT);
		fdr = new FormData();
		fdr.top = new FormAttachment(tx2, VMARGIN);
		fdr.left = new FormAttachment(0, 0);
		fdr.right = new FormAttachment(0, WIDTH);
		fdr.height = HEIGHT;
		lb3.setLayoutData(fdr);
		// The comment field is multi-line with a vertical scroll bar and is 180 pixels tall.
		Text tx3 = new Text(g1, SWT.MULTI | SWT.V_SCROLL);
		fdl = new FormData();
		fdl.top = new FormAttachment(tx2, VMARGIN);
		fdl.left = new FormAttachment(lb3, VMARGIN);
		fdl.right = new FormAttachment(100, -VMARGIN);
		fdl.height = 180;
		tx3.setLayoutData(fdl);
		texthash.put("Comment", tx3);

		Label lb4 = new Label(g1, SWT.NONE);
		lb4.setText("IDs");
		lb4.setAlignment(SWT.RIGHT);
		fdr = new FormData();
		fdr.top = new FormAttachment(tx3, VMARGIN);
		fdr.left = new FormAttachment(0, VMARGIN);
		fdr.right = new FormAttachment(0, WIDTH);
		fdr.height = HEIGHT;
		lb4.setLayoutData(fdr);
		Text tx4 = new Text(g1, SWT.SINGLE | SWT.BORDER);
		fdl = new FormData();
		fdl.top = new FormAttachment(tx3, VMARGIN);
		fdl.left = new FormAttachment(lb4, HMARGIN);
		fdl.right = new FormAttachment(100, -VMARGIN);
		fdl.height = HEIGHT;
		tx4.setLayoutData(fdl);
		texthash.put("IDs", tx4);

		Group g2 = new Group(dialog, SWT.SHADOW_ETCHED_IN);
		g2.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.8"));
		g2.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		g2.setLayout(new FormLayout());

		Button btnOpen = new Button(g2, SWT.OPEN);
		btnOpen.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.12"));
		btnOpen.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {}

			public void mouseDown(MouseEvent e) {}

			public void mouseUp(MouseEvent e) {
				// Hands the current metadata document to FileLauncher to open the file it refers
				// to.
				FileLauncher.LaunchFile(metadata);
			}
		});
		fdl = new FormData();
		fdl.top = new FormAttachment(0, 8);
		fdl.left = new FormAttachment(50, -150);
		fdl.right = new FormAttachment(50, -15);
		fdl.bottom = new FormAttachment(100, -8);
		btnOpen.setLayoutData(fdl);

		Button btnPath = new Button(g2, SWT.OPEN);
		btnPath.setText(MiscFilePlugin.getString("MiscFileMetadataDialog.13"));
		btnPath.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {}

			public void mouseDown(MouseEvent e) {}

			public void mouseUp(MouseEvent e) {
				FileDialog dialog = new FileDialog(myshell, SWT.OPEN);
				String path = dialog.open();
				// If the file chooser is cancelled, it returns null and nothing changes.
				if (path == null) return;
				// The new path is written into the metadata straight away rather than on save, and
				// the title changes to the file name plus "*".
				DataDomImpl.setFilePath(metadata, path);
				filename = (new File(path)).getName();
				ismodified = true;
				updateTitle();
			}
		});
		fdl = new FormData();
		fdl.top = new FormAttachment(0, 8);
		fdl.left = new FormAttachment(50, 15);
		fdl.right = new FormAttachment(50, 150);
		fdl.bottom = new FormAttachment(100, -8);
		btnPath.setLayoutData(fdl);

		// Runs before updateTitle so the title shows the file name read from the metadata;
		// metadata must already be set by setDocument.
		updateDocument();
		updateTitle();
		return dialog;
	}

	protected void initializeBounds() {
		// Keeps the computed height but fixes the width at 430 pixels.
		Point size = getShell().computeSize(-1, -1);
		getShell().setSize(430, size.y);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		this.myshell = newShell;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// SWT.CLOSE and SWT.SAVE are used as button ids, and buttonPressed matches on them.
		createButton(parent, SWT.CLOSE, MiscFilePlugin.getString("MiscFileMetadataDialog.14"),
				true);
		createButton(parent, SWT.SAVE, MiscFilePlugin.getString("MiscFileMetadataDialog.15"),
				true);
	}

	protected void buttonPressed(int buttonId) {
		if (buttonId == SWT.SAVE) {
			saveDocument();
			setReturnCode(OK);
			close();
		} else if (buttonId == SWT.CLOSE) {
			// With unsaved edits, a Yes/No warning is shown: Yes saves and returns OK, No discards
			// and returns CANCEL, and any other result leaves the dialog open.
			if (this.ismodified) {
				MessageBox box = new MessageBox(this.myshell, SWT.YES | SWT.NO | SWT.ICON_WARNING);
				box.setMessage(MiscFilePlugin.getString("MiscFileMetadataDialog.16"));
				int ret = box.open();
				if (ret == SWT.YES) {
					saveDocument();
					setReturnCode(OK);
					close();
				} else if (ret == SWT.NO) {
					setReturnCode(CANCEL);
					close();
				}
			} else {
				setReturnCode(CANCEL);
				close();
			}
		}
	}

	public void setDocument(Document document, Object sender) {
		this.sender = sender;
		// A null document is replaced by a new one built from the current schema, which after
		// construction is the last one loaded.
		if (document == null) {
			this.metadata = DataDomImpl.createDocument(this.schema);
			this.ismodified = false;
		} else {
			this.metadata = document;
			// A reference comparison: only that same String instance as sender makes the document
			// count as modified from the start.
			if (sender != "jp.quadevex.concierge.plugin.miscfile") {
				this.ismodified = false;
			} else {
				this.ismodified = true;
			}
		}
	}

	private void saveDocument() {
		// The type name is taken from the combo text; when an entry is selected, that type's
		// schema supplies the parsers.
		String typename = tcombo.getText();
		if (tcombo.getSelectionIndex() >= 0) this.schema = schemas.get(tcombo.getSelectionIndex());
		DataDomImpl.setType(this.metadata, typename);
		ArrayList metas = DataDomImpl.getAllParsersTopElements(this.metadata);
		for (int i = 0; i < metas.size(); i++) {
			Element meta = (Element) metas.get(i);
			String tname = DataDomImpl.getTagName(meta);
			// Parser elements without a field in texthash are skipped, as when loading.
			Text text = texthash.get(tname);
			if (text == null) continue;
			Element schm = TypeDomImpl.getElement(this.schema, tname);
			String pname = TypeDomImpl.getParser(schm);
			ITypeParser parser = FrameworkPlugin.getParserPlugin(pname).createInstance();
			// The parser writes the field's text back into the metadata element.
			parser.addToElement(meta, text.getText());
		}
		ArrayList<Request> reqs = new ArrayList<Request>();
		Request req = new Request(3, this.metadata, "data");
		reqs.add(req);
		// Sends one update request for the metadata document, tagged with the sender from
		// setDocument.
		FrameworkPlugin.updateDocuments(reqs, this.sender);
	}

	private void updateDocument() {
		String typename = DataDomImpl.getType(this.metadata);
		int choise = 0;
		// Finds the index of the document's type, for example "B" in [A, B] gives 1. If no name
		// matches, choise ends equal to the list size.
		for (choise = 0; choise < typenames.size(); choise++) {
			if (typenames.get(choise).equals(typename)) break;
		}
		tcombo.select(choise);
		// When no type matches, the combo keeps no selection and schema stays unchanged.
		if (choise < schemas.size()) this.schema = schemas.get(choise);
		// Listeners are attached after the initial select and setText calls, so loading does not
		// mark the document as modified.
		tcombo.addModifyListener(new MetadataListener());
		ArrayList metas = DataDomImpl.getAllParsersTopElements(this.metadata);
		this.filename = DataDomImpl.getFileName(this.metadata);
		for (int i = 0; i < metas.size(); i++) {
			Element meta = (Element) metas.get(i);
			String tname = DataDomImpl.getTagName(meta);
			Element schm = TypeDomImpl.getElement(this.schema, tname);
			String pname = TypeDomImpl.getParser(schm);
			ITypeParser parser = FrameworkPlugin.getParserPlugin(pname).createInstance();
			// The parser turns the element into the text shown in the field.
			String cntnt = parser.getViewForm(meta);
			Text txt = texthash.get(tname);
			// Tags without a field are skipped here, as they are when saving.
			if (txt != null) {
				txt.setText(cntnt);
				txt.addModifyListener(new MetadataListener());
				// A hover tooltip is attached only when the parser supplies a message.
				if (parser.getMessage() != null && parser.getMessage() != "") {
					txt.addMouseTrackListener(new TooltipListener(txt, parser.getMessage()));
				}
			}
		}
	}

	private void updateTitle() {
		if (this.myshell != null) {
			if (this.ismodified) {
				// Unsaved changes are shown as a "*" after the name, for example "data.txt*".
				this.myshell.setText(this.filename + "*");
			} else {
				this.myshell.setText(this.filename);
			}
		}
	}

	/**
	 * Any edit in the combo or a field marks the document modified and refreshes the title.
	 */
	class MetadataListener implements ModifyListener {

		public void modifyText(ModifyEvent e) {
			ismodified = true;
			updateTitle();
		}
	}

	/**
	 * Each field with a parser message gets its own auto-hiding tooltip, shown on hover and hidden
	 * when the pointer leaves.
	 */
	class TooltipListener implements MouseTrackListener {

		ToolTip tp = null;

		public TooltipListener(Text txt, String msg) {
			tp = new ToolTip(txt.getShell(), SWT.ICON_INFORMATION);
			tp.setVisible(false);
			tp.setAutoHide(true);
			tp.setMessage(msg);
		}

		public void mouseEnter(MouseEvent e) {

		}

		public void mouseExit(MouseEvent e) {
			tp.setVisible(false);
		}

		public void mouseHover(MouseEvent e) {
			Text txt = (Text) e.getSource();
			// The field's size read as a point is its bottom-right corner; converting it to
			// display coordinates places the tip there.
			tp.setLocation(txt.toDisplay(txt.getSize()));
			tp.setVisible(true);
		}
	}
}
