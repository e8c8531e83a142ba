/*
 * Modal dialog that shows and edits one bookmark metadata document against the schema of the type
 * named "Paper", which the constructor fetches. setDocument stores the document, or builds an
 * empty one from the schema, and, when the document has a file path, tries to fill its elements
 * from a PaperFactory lookup. createDialogArea registers each text field in texthash under a tag
 * name, then updateDocument copies every top element's view form into the field of the same name
 * through the parser plugin the schema names. Save writes field text back through the same parsers
 * and hands the document to FrameworkPlugin.updateDocuments with the stored sender. The ismodified
 * flag drives a trailing asterisk in the title and the save prompt on Close; setDocument is
 * expected before the area is built, because updateDocument reads metadata.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.IPapersPlugin;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.FileLauncher;
import jp.quadevex.concierge.util.TypeDomImpl;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MetadataDialog extends ConciergeDialog {
	/**
	 * Pixel offsets for the FormLayout attachments; VMARGIN also serves as the right-edge inset of
	 * most fields.
	 */
	private static final int VMARGIN = 5;
	private static final int HMARGIN = 2;
	private static final int HEIGHT = 15;
	/**
	 * Right edge of the labels in the reference group; SECONDWIDTH does the same in the additional
	 * group, whose labels are longer.
	 */
	private static final int FIRSTWIDTH = 55;
	private static final int SECONDWIDTH = 65;
	private static final String DIALOGTITLE = "Metadata Editor for iPapers";
	
	private Document schema = null;		// metadata scheme
	private Document metadata = null;	// metadata = bookmark doc
	/**
	 * Keys are the tag names the fields load from and save to; a top element whose tag name has no
	 * key here is neither shown nor written.
	 */
	private Hashtable<String, Text> texthash = null;
	/**
	 * Passed on unchanged to FrameworkPlugin.updateDocuments on save, and compared with this
	 * bundle's symbolic name in setDocument.
	 */
	private Object sender = null;
	/**
	 * Null until configureShell runs, so updateTitle has no effect before then.
	 */
	private Shell myshell = null;
	/**
	 * Set by edits in any registered field, by the Change button and by setDocument; cleared on
	 * close.
	 */
	private boolean ismodified = false;

	public MetadataDialog(Shell parent, int style) {
		// The dialog always opens with trim and application-modal style.
		super(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		
		// get Paper schema
		String xpath = "/type[@name='Paper']";
		Request request = new Request(4, xpath, "type");
		ArrayList ret = FrameworkPlugin.getDocumentsOfQuery(request);
		// If the query returns nothing, schema stays null.
		if (ret.size() > 0) {
			this.schema = (Document) ret.get(0);
		}
		
		// create hash table for components
		this.texthash = new Hashtable<String, Text>();
	}
	
	/**
	 * After closing, the document, the field map and the sender are dropped and the modified flag
	 * is reset.
	 */
	protected void handleShellCloseEvent() {
		super.handleShellCloseEvent();
		
		this.metadata = null;
		this.texthash = null;
		this.sender = null;
		this.ismodified = false;
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite dialog = (Composite)super.createDialogArea(parent);
		// One column, so the three groups stack vertically and each fills the width.
		dialog.setLayout(new GridLayout(1, false));
		
		// reference information part
		{
			Group rig = new Group(dialog, SWT.SHADOW_ETCHED_OUT);
			rig.setText("Reference Info");
			rig.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			rig.setLayout(new FormLayout());
			
			// author
			Label lblAuthor = new Label(rig, SWT.NONE);
			lblAuthor.setText("Author");
			lblAuthor.setAlignment(SWT.RIGHT);
			FormData fdr = new FormData();
			fdr.top = new FormAttachment(0, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblAuthor.setLayoutData(fdr);
			
			Text txtAuthor = new Text(rig, SWT.BORDER | SWT.SINGLE);
			FormData fdl = new FormData();
			fdl.top = new FormAttachment(0, VMARGIN);
			fdl.left = new FormAttachment(lblAuthor, HMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = HEIGHT;
			txtAuthor.setLayoutData(fdl);
			this.texthash.put("Author", txtAuthor);

			// title
			Label lblTitle = new Label(rig, SWT.NONE);
			lblTitle.setText("Title");
			lblTitle.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			// Each row attaches its top to the text of the row above, so the rows chain downward
			// from the group's top.
			fdr.top = new FormAttachment(txtAuthor, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblTitle.setLayoutData(fdr);

			Text txtTitle = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtAuthor, VMARGIN);
			fdl.left = new FormAttachment(lblTitle, HMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = HEIGHT;
			txtTitle.setLayoutData(fdl);
			this.texthash.put("Title", txtTitle);

			// journal
			Label lblJournal = new Label(rig, SWT.NONE);
			lblJournal.setText("Journal");
			lblJournal.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtTitle, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblJournal.setLayoutData(fdr);

			Text txtJournal = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtTitle, VMARGIN);
			fdl.left = new FormAttachment(lblJournal, HMARGIN);
			// Journal stops at 66% of the width, leaving the right third of its row for Year.
			fdl.right = new FormAttachment(66, -VMARGIN);
			fdl.height = HEIGHT;
			txtJournal.setLayoutData(fdl);
			this.texthash.put("Journal", txtJournal);

			// year
			Label lblYear = new Label(rig, SWT.NONE);
			lblYear.setText("Year");
			lblYear.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtTitle, VMARGIN);
			// Year has no fixed right edge; it starts just after the Journal field.
			fdr.left = new FormAttachment(txtJournal, VMARGIN);
			fdr.height = HEIGHT;
			lblYear.setLayoutData(fdr);

			Text txtYear = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtTitle, VMARGIN);
			fdl.left = new FormAttachment(lblYear, HMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = HEIGHT;
			txtYear.setLayoutData(fdl);
			this.texthash.put("Year", txtYear);

			// vol
			Label lblVolume = new Label(rig, SWT.NONE);
			lblVolume.setText("Vol");
			lblVolume.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtJournal, VMARGIN);
			fdr.left = new FormAttachment(0, VMARGIN);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblVolume.setLayoutData(fdr);

			Text txtVolume = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtJournal, VMARGIN);
			fdl.left = new FormAttachment(lblVolume, HMARGIN);
			// The Vol, No and Pages row is split at 33% and 66%, with each label starting just
			// after the previous field.
			fdl.right = new FormAttachment(33, -VMARGIN);
			fdl.height = HEIGHT;
			txtVolume.setLayoutData(fdl);
			this.texthash.put("Volume", txtVolume);

			// number (of issue)
			Label lblNumber = new Label(rig, SWT.NONE);
			lblNumber.setText("No");
			lblNumber.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtJournal, VMARGIN);
			fdr.left = new FormAttachment(txtVolume, VMARGIN);
			fdr.height = HEIGHT;
			lblNumber.setLayoutData(fdr);

			Text txtNumber = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtJournal, VMARGIN);
			fdl.left = new FormAttachment(lblNumber, HMARGIN);
			fdl.right = new FormAttachment(66, -VMARGIN);
			fdl.height = HEIGHT;
			txtNumber.setLayoutData(fdl);
			this.texthash.put("Number", txtNumber);

			// pages
			Label lblPages = new Label(rig, SWT.NONE);
			lblPages.setText("Pages");
			lblPages.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtJournal, VMARGIN);
			fdr.left = new FormAttachment(txtNumber, VMARGIN);
			fdr.height = HEIGHT;
			lblPages.setLayoutData(fdr);

			Text txtPages = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtJournal, VMARGIN);
			fdl.left = new FormAttachment(lblPages, HMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = HEIGHT;
			txtPages.setLayoutData(fdl);
			this.texthash.put("Pages", txtPages);

			// ids
			Label lblIDs = new Label(rig, SWT.NONE);
			lblIDs.setText("IDs");
			lblIDs.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtVolume, VMARGIN);
			fdr.left = new FormAttachment(0, VMARGIN);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblIDs.setLayoutData(fdr);

			Text txtIDs = new Text(rig, SWT.BORDER | SWT.SINGLE);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtVolume, VMARGIN);
			fdl.left = new FormAttachment(lblIDs, HMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = HEIGHT;
			txtIDs.setLayoutData(fdl);
			this.texthash.put("IDs", txtIDs);

			// abstract
			Label lblAbstract = new Label(rig, SWT.NONE);
			lblAbstract.setText("Abstract");
			lblAbstract.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtIDs, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, FIRSTWIDTH);
			fdr.height = HEIGHT;
			lblAbstract.setLayoutData(fdr);
			
			// Unlike the single-line fields, Abstract has no border, wraps, scrolls and has a
			// fixed height of 90.
			Text txtAbstract = new Text(rig, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
			fdl = new FormData();
			fdl.top = new FormAttachment(txtIDs, VMARGIN);
			fdl.left = new FormAttachment(lblAbstract, VMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			fdl.height = 90;
			txtAbstract.setLayoutData(fdl);
			this.texthash.put("Abstract", txtAbstract);
		}
		
		// additional information part
		{
			Group aig = new Group(dialog, SWT.SHADOW_ETCHED_OUT);
			aig.setText("Additional Info");
			aig.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			aig.setLayout(new FormLayout());

			// keywords
			Label lblKeywords = new Label(aig, SWT.NONE);
			lblKeywords.setText("Keywords");
			lblKeywords.setAlignment(SWT.RIGHT);
			FormData fdr = new FormData();
			fdr.top = new FormAttachment(0, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, SECONDWIDTH);
			fdr.height = HEIGHT;
			lblKeywords.setLayoutData(fdr);

			Text txtKeywords = new Text(aig, SWT.BORDER | SWT.SINGLE);
			FormData fdl = new FormData();
			fdl.top = new FormAttachment(0, VMARGIN);
			fdl.left = new FormAttachment(lblKeywords, HMARGIN);
			fdl.right = new FormAttachment(100, 0);
			fdl.height = HEIGHT;
			txtKeywords.setLayoutData(fdl);
			this.texthash.put("Keywords", txtKeywords);

			// comment
			Label lblComment = new Label(aig, SWT.NONE);
			lblComment.setText("Comment");
			lblComment.setAlignment(SWT.RIGHT);
			fdr = new FormData();
			fdr.top = new FormAttachment(txtKeywords, VMARGIN);
			fdr.left = new FormAttachment(0, 0);
			fdr.right = new FormAttachment(0, SECONDWIDTH);
			fdr.height = HEIGHT;
			lblComment.setLayoutData(fdr);
			
			Text txtComment = new Text(aig, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);			
			fdl = new FormData();
			fdl.top = new FormAttachment(txtKeywords, VMARGIN);
			fdl.left = new FormAttachment(lblComment, VMARGIN);
			fdl.right = new FormAttachment(100, -VMARGIN);
			// Comment is attached to the group's bottom as well, so the group's height ends just
			// below it.
			fdl.bottom = new FormAttachment(100, -VMARGIN);
			fdl.height = 90;
			txtComment.setLayoutData(fdl);
			this.texthash.put("Comment", txtComment);
		}
		
		// lig - left-bottom part
		{
			Group lig = new Group(dialog, SWT.SHADOW_ETCHED_IN);
			lig.setText("PDF Reprint File");
			lig.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			lig.setLayout(new FormLayout());
			
			// open button
			Button btnOpen = new Button(lig, SWT.OPEN);
			btnOpen.setText("Open");
			btnOpen.addMouseListener(new MouseListener(){
				public void mouseUp(MouseEvent e) {
					// Opens the file recorded in the current metadata document.
					FileLauncher.LaunchFile(metadata);
				}
				public void mouseDown(MouseEvent e) {}
				public void mouseDoubleClick(MouseEvent e) {}			
			});
			FormData fdl = new FormData();
			fdl.top = new FormAttachment(0, 8);
			// The two buttons sit symmetrically around the center: Open spans center-150 to
			// center-15 and Change spans center+15 to center+150, giving two 135-pixel buttons
			// with a 30-pixel gap.
			fdl.left = new FormAttachment(50, -150);
			fdl.right = new FormAttachment(50, -15);
			fdl.bottom = new FormAttachment(100, -8);
			btnOpen.setLayoutData(fdl);
			
			// file path button
			Button btnPath = new Button(lig, SWT.OPEN);
			btnPath.setText("Change");
			btnPath.addMouseListener(new MouseListener(){
				public void mouseUp(MouseEvent e) {
					FileDialog dialog = new FileDialog(myshell, SWT.OPEN);
					String path = dialog.open();
					// dialog was cancelled
					if (path == null) {
						return;
					}
					// The new path goes into the document at once, not at save, and only the title
					// marks the change.
					DataDomImpl.setFilePath(metadata, path);
					ismodified = true;
					updateTitle();
				}
				public void mouseDown(MouseEvent e) {}
				public void mouseDoubleClick(MouseEvent e) {}			
			});
			fdl = new FormData();
			fdl.top = new FormAttachment(0, 8);
			fdl.left = new FormAttachment(50, 15);
			fdl.right = new FormAttachment(50, 150);
			fdl.bottom = new FormAttachment(100, -8);
			btnPath.setLayoutData(fdl);
		}

		// create document
		updateDocument();
		
		// update title
		updateTitle();
		
		return dialog;
	}
	
	protected void initializeBounds() {
		Point size = getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// Width is fixed at 500 pixels; height is the shell's preferred height for that content.
		getShell().setSize(500, size.y);
		
	}
	
	protected void configureShell(Shell myshell) {
		super.configureShell(myshell);
		// Kept for the file dialog, the message box and the title updates.
		this.myshell = myshell;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// The button ids are SWT.CLOSE and SWT.SAVE, and buttonPressed checks for those same
		// values.
		createButton(parent, SWT.CLOSE, "Close", false);
		createButton(parent, SWT.SAVE, "Save", true);
	}
	
	protected void buttonPressed(int button) {
		// CANCEL is the default result; saveDocument replaces it with OK, so only a path that
		// saves ends with OK.
		setReturnCode(IDialogConstants.CANCEL_ID);

		if (button == SWT.SAVE) {
			saveDocument();
			this.close();
		} else if (button == SWT.CLOSE) {
			if (this.ismodified) {
				// Yes saves then closes and No closes without saving; any other result leaves the
				// dialog open.
				MessageBox box = new MessageBox(this.myshell, SWT.YES | SWT.NO | SWT.ICON_WARNING);
				box.setMessage("The metadata was modified. Save before leaving?");
				int ret = box.open();
				
				if (ret == SWT.YES) {
					saveDocument();
					this.close();
				} else if (ret == SWT.NO) {
					this.close();
				}
			} else {
				this.close();
			}
		}
	}

	public void setDocument(Document metadata, Object sender) {
		this.sender = sender;
		
		// With no document, an empty one is built from the schema and starts unmodified.
		if (metadata == null) {
			this.metadata = DataDomImpl.createDocument(this.schema);
			this.ismodified = false;
		} else {
			this.metadata = metadata;
			// A sender that is the same object as this bundle's symbolic name makes the document
			// start as modified; any other sender starts it unmodified.
			if (sender != IPapersPlugin.getDefault().getBundle().getSymbolicName()) {
				this.ismodified = false;
			} else {
				this.ismodified = true;
			}
		}
		
		String filepath = DataDomImpl.getFilePath(this.metadata);
		// Without a file path there is nothing to look up, so the flag set above stands.
		if (filepath == null || filepath.length() <= 0) {
			return;
		} else {
			try {
				// The lookup catches its own exceptions, so any non-empty path ends with the
				// document marked modified, even when no paper was found.
				searchIDandCreatePaper(filepath, this.metadata);
				this.ismodified = true;
			} catch (Exception e) {
				System.err.println(e.getMessage()); 
			}
		}
	}
	
	/**
	 * For each top element with a registered field, the schema names a parser plugin whose new
	 * parser writes the field text into that element; elements without a field are left untouched.
	 * A parser failure is logged and that element skipped, and the document is still sent to
	 * FrameworkPlugin.updateDocuments, after which the return code becomes OK.
	 */
	private void saveDocument() {
		ArrayList metas = DataDomImpl.getAllParsersTopElements(this.metadata);
		for (int i = 0; i < metas.size(); i++) {
			Element meta = (Element) metas.get(i);
			String tname = DataDomImpl.getTagName(meta);
			Text text = this.texthash.get(tname);
			if (text != null) {
				Element schm = TypeDomImpl.getElement(this.schema, tname);
				String pname = TypeDomImpl.getParser(schm);
				IParserPlugin pp = FrameworkPlugin.getParserPlugin(pname);
				if (pp != null) {
					try {
						ITypeParser parser = pp.createInstance();
						if (parser != null) {
							parser.addToElement(meta, text.getText());
						}
					} catch (Exception e) {
						System.err.println(e.getMessage());
					}
				}
			}
		}
		
		// update document
		ArrayList<Request> reqs = new ArrayList<Request>();
		Request req = new Request(3, this.metadata, "data");
		reqs.add(req);
		FrameworkPlugin.updateDocuments(reqs, this.sender);
		
		this.setReturnCode(IDialogConstants.OK_ID);
	}
	
	/**
	 * Fills each registered field from its element's view form, produced by a fresh parser of the
	 * plugin that the schema names for that tag. A missing plugin or parser leaves the field
	 * empty, and a parser exception is logged.
	 */
	private void updateDocument() {
		ArrayList metas = DataDomImpl.getAllParsersTopElements(this.metadata);
		for (int i = 0; i < metas.size(); i++) {
			Element meta = (Element) metas.get(i);
			String tname = DataDomImpl.getTagName(meta);
			Element schm = TypeDomImpl.getElement(this.schema, tname);
			String pname = TypeDomImpl.getParser(schm);
			Text txt = this.texthash.get(tname);
			if (txt != null) {
				IParserPlugin pp = FrameworkPlugin.getParserPlugin(pname);
				if (pp != null) {
					try {
						ITypeParser parser = pp.createInstance();
						if (parser != null) {
							String cntnt = parser.getViewForm(meta);
							txt.setText(cntnt);
						}
					} catch (Exception e) {
						System.err.println(e.getMessage());
					}
				}
				// Attached after setText, so loading values does not mark the document modified;
				// added even when no parser filled the field.
				txt.addModifyListener(new TextListener());
			}
		}		
	}
	
	private void updateTitle() {
		if (this.myshell != null) {
			if (this.ismodified) {
				// An asterisk after the title shows unsaved changes.
				this.myshell.setText(DIALOGTITLE + "*");
			} else {
				this.myshell.setText(DIALOGTITLE);
			}
		}
	}
	
	/**
	 * Any text change in a registered field marks the document modified and refreshes the title.
	 */
	class TextListener implements ModifyListener {
		public void modifyText(ModifyEvent e) {
			ismodified = true;
			updateTitle();
		}
	}
	
	/**
	 * Builds a Paper from the file path with PaperFactory and writes each non-empty value of its
	 * hashtable, keyed by the same names as the tag names, into the matching top element through
	 * the schema's parser. Failure to guess the id type or to get the paper info returns silently;
	 * other exceptions are logged. Elements written before a failure keep their new values.
	 */
	private void searchIDandCreatePaper(String filepath, Document metadata) {
		try {
			PaperFactory pf = PaperFactory.getInstance();
			Paper paper = pf.create(filepath);
			// getPaperInfo loads and caches the info here, before toHashtable reads it.
			System.err.println(paper.getPaperInfo().getTitle());
			Hashtable<String, String> items = paper.toHashtable();
			ArrayList metas = DataDomImpl.getAllParsersTopElements(metadata);
			for (int i = 0; i < metas.size(); i++) {
				Element meta = (Element) metas.get(i);
				String tname = DataDomImpl.getTagName(meta);
				Element schm = TypeDomImpl.getElement(schema, tname);
				String pname = TypeDomImpl.getParser(schm);
				
				IParserPlugin pp = FrameworkPlugin.getParserPlugin(pname);
				if (pp != null) {
					ITypeParser parser = pp.createInstance();
					if (parser != null) {
						String value = items.get(tname);
						if (value != null && value.length() > 0) {
							parser.addToElement(meta, value);
						}
					}
				}
			}
		} catch (CannotGuessIdtypeException e) {
			return;
		} catch (CannotGetPaperInfoException e) {
			return;
		} catch (Exception e) {
			System.err.println(e.getMessage());
			return;
		}
	}

}
