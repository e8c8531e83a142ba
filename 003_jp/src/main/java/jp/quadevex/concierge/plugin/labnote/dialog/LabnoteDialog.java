/*
 * Edits one lab note held as a DOM document: a category combo, a title, keywords and a rich
 * comment editor, plus a toolbar to save, export to HTML, preview in a browser and open
 * preferences. setDocument loads a note and update copies its values into the widgets with the
 * modification listeners detached. While attached, those listeners set ismodified and put a "*"
 * before the shell title. Saving runs setValuesToDocument and then saveDocument, which passes the
 * note and its embedded objects to the plugin. The isclosed flag guards open, close, update and
 * the public setters, and isrejected holds a refused load until the next open.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import jp.quadevex.concierge.framework.ConciergeDialog;
import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.parser.IParserPlugin;
import jp.quadevex.concierge.parser.ITypeParser;
import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.plugin.labnote.Category;
import jp.quadevex.concierge.util.CalendarUtil;
import jp.quadevex.concierge.util.DataDomImpl;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.FileLauncher;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.w3c.dom.Document;

public class LabnoteDialog extends ConciergeDialog{
	Label datelabel;
	Label datevalue;
	Label titlelabel;
	Text titlevalue;
	Label kwdlabel;
	Text kwdvalue;
	Label catlabel;
	Combo catvalue;
	/**
	 * Rich editor whose DOM becomes the note's comment when values are written back.
	 */
	ConciergeEditor commentvalue;
	
	/**
	 * Note being edited; null before a load and after either close path.
	 */
	Document document;
	
	LabnoteDrawer drawer;
	
	/**
	 * Origin given to setDocument; passed on to plugin updateDocument calls and to the editor when
	 * the area is built.
	 */
	Object sender;
	
	LabnoteDialogListener labnoteDialogListener;

	/**
	 * All five listeners are created in createDialogArea and attached or detached together by
	 * modifyListenerEnabled.
	 */
	SelectionAdapter catseladapter;
	ModifyListener editormodlistener;
	ModifyListener titlemodlistener;
	ModifyListener keywordslistener;
	StyleModifyListener stylemodlistener;
	
	/**
	 * Starts true so the first open passes; open sets it false and each close path sets it true
	 * again.
	 */
	boolean isclosed=true;
	/**
	 * Set by any listener and cleared by a save or a new document; decides whether closing asks to
	 * save.
	 */
	boolean ismodified=false;
	/**
	 * Picks the return code on window close: OK if anything was saved since the last setDocument,
	 * else CANCEL.
	 */
	boolean issaved = false;
	/**
	 * Set when setDocument refuses a note; the next open shows a warning instead of the dialog and
	 * clears it.
	 */
	boolean isrejected = false;
		
	/**
	 * Button id given to the drawer; buttonPressed exports when it sees this id.
	 */
	final static int ID_EXPORT = 200;
	/**
	 * Stored in place of an empty title.
	 */
	final static String defaultTitle = "untitled";

	/**
	 * Builds the label/value header rows for HTML export. The date comes from the shell title
	 * minus a leading "*", so a modified shell text "*X" gives "X".
	 */
	private ArrayList<DataHeaderValue> makeValueTable(){
		ArrayList<DataHeaderValue> list = new ArrayList<DataHeaderValue>();
		
		String date = getShell().getText();
		if(date.length()>0 && date.charAt(0)=='*') date = date.substring(1);
		list.add(new DataHeaderValue(LabNotePlugin.getString("LabnoteDialog.2"),date));
		list.add(new DataHeaderValue(catlabel.getText(),catvalue.getText()));
		list.add(new DataHeaderValue(titlelabel.getText(),titlevalue.getText()));
		list.add(new DataHeaderValue(kwdlabel.getText(),kwdvalue.getText()));
		
		return list;
	}
	
	/**
	 * Programmatic changes (update, save, export) run between false and true so they do not mark
	 * the note modified.
	 */
	private void modifyListenerEnabled(boolean enabled){
		if(enabled){
			catvalue.addSelectionListener(catseladapter);
			titlevalue.addModifyListener(titlemodlistener);
			kwdvalue.addModifyListener(keywordslistener);
			commentvalue.getTextWidget().addModifyListener(editormodlistener);
			commentvalue.setStyleModifyListener(stylemodlistener);
		} else {
			catvalue.removeSelectionListener(catseladapter);
			titlevalue.removeModifyListener(titlemodlistener);
			kwdvalue.removeModifyListener(keywordslistener);
			commentvalue.getTextWidget().removeModifyListener(editormodlistener);
			commentvalue.setStyleModifyListener(null);
		}
	}
	
	/**
	 * The dialog gets its own child shell of parent; blocking means open returns only after the
	 * dialog closes.
	 */
	public LabnoteDialog(Shell parent, int style){
		super(new Shell(parent), style);
		setBlockOnOpen(true);
	}
	
	/**
	 * Builds toolbar, separator, header grid and editor, then attaches the listeners; if a note
	 * was set before opening, update fills the widgets and any error from it is ignored.
	 */
	protected Control createDialogArea(Composite parent){
		parent.setLayout(new GridLayout(1,true));
		Composite comp = new Composite(parent,SWT.NONE);
		GridLayout cgl = new GridLayout(1,false);
		cgl.marginWidth=0;
		cgl.marginHeight=0;
		cgl.verticalSpacing=1;
		comp.setLayout(cgl);
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		//ツールバー用のコンポジット
		{
			Composite header = new Composite(comp,SWT.NONE);
			header.setLayout(new FormLayout());
			header.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			// Shared by every toolbar link: each link stores its ToolTip under the data key
			// "ToolTip", shown at the link's bottom-right corner in display coordinates on enter
			// and hidden on exit.
			MouseTrackListener tooltipMouseTrackListener = new MouseTrackListener(){
				public void mouseEnter(MouseEvent e) {
					// 表示する
					Control cont = (Control)e.getSource();
					ToolTip tooltip = (ToolTip) cont.getData("ToolTip");
					Point p = cont.getSize();
					tooltip.setLocation(cont.toDisplay(p.x,p.y));
					tooltip.setVisible(true);
				}
	
				public void mouseExit(MouseEvent e) {
					// 非表示にする
					Control cont = (Control)e.getSource();
					ToolTip tooltip = (ToolTip) cont.getData("ToolTip");
					tooltip.setVisible(false);
				}
	
				public void mouseHover(MouseEvent e) {}
	
			};

			// One FormData per link: the first is pinned to the left edge, each later one sits 5
			// pixels right of the one before.
			FormData fd = null;
			
			//保存ボタン
			ImageHyperlink savelink = new ImageHyperlink(header,SWT.FLAT);
			fd = new FormData();
			fd.left = new FormAttachment(0,0);
			savelink.setLayoutData(fd);
			savelink.setImage(LabNotePlugin.getImageDescriptor("icons/s.png").createImage());
			savelink.addHyperlinkListener(new IHyperlinkListener(){
				// Listeners stay off for the whole save so nothing it does marks the note modified
				// again; ismodified is cleared last so a close with no further edits does not ask.
				public void linkActivated(HyperlinkEvent e) {
					modifyListenerEnabled(false);		//モディファイリスナーを無効化		
					setDialogTitle(false);				//ダイアログのタイトルの先頭の＊を消す
					setValuesToDocument();
					saveDocument();						//文書を保存
					if(labnoteDialogListener!=null && document!=null)
						labnoteDialogListener.saveClicked(document);
					ismodified=false;					//変更モードを解除(変更しているかされていないかを閉じる時点で判断するため。)
					modifyListenerEnabled(true);		//モディファイリスナーを有効化
				}
				public void linkEntered(HyperlinkEvent e) {
					//使わない
				}			
				public void linkExited(HyperlinkEvent e) {
					//使わない
				}
			});
			
			//保存ボタンのツールチップ
			ToolTip tooltip = new ToolTip(savelink.getShell(),SWT.ICON_INFORMATION);
			savelink.setData("ToolTip",tooltip);
			tooltip.setMessage(LabNotePlugin.getString("LabnoteDialog.6"));
			savelink.addMouseTrackListener(tooltipMouseTrackListener);
			
			//  付加機能ボタン
			//エクスポートボタン
			ImageHyperlink exportlink = new ImageHyperlink(header,SWT.FLAT);
			fd = new FormData();
			fd.left = new FormAttachment(savelink,5);
			exportlink.setLayoutData(fd);
			exportlink.setImage(LabNotePlugin.getImageDescriptor("icons/e.png").createImage());
			exportlink.addHyperlinkListener(new IHyperlinkListener(){
				public void linkActivated(HyperlinkEvent e) {
					modifyListenerEnabled(false);		//モディファイリスナーを無効化
					
					// Exports the editor content with the header rows and the note's date.
					commentvalue.exportToHtml(makeValueTable(),LabNotePlugin.getDate(document));
					
					modifyListenerEnabled(true);		//モディファイリスナーを有効化
				}
				public void linkEntered(HyperlinkEvent e) {
					//使わない
				}			
				public void linkExited(HyperlinkEvent e) {
					//使わない
				}
			});
			
			//エクスポートボタンのツールチップ
			ToolTip exportTooltip = new ToolTip(exportlink.getShell(),SWT.ICON_INFORMATION);
			exportlink.setData("ToolTip",exportTooltip);
			exportTooltip.setMessage(LabNotePlugin.getString("LabnoteDialog.9"));
			exportlink.addMouseTrackListener(tooltipMouseTrackListener);
			
			//ブラウザで開くボタン
			ImageHyperlink browserlink = new ImageHyperlink(header,SWT.FLAT);
			fd = new FormData();
			fd.left = new FormAttachment(exportlink,5);
			browserlink.setLayoutData(fd);
			browserlink.setImage(LabNotePlugin.getImageDescriptor("icons/b.png").createImage());
			browserlink.addHyperlinkListener(new IHyperlinkListener(){
				public void linkActivated(HyperlinkEvent e) {
					try{
						//Concierge用のテンポラリフォルダ
						String tempDirName=FrameworkPlugin.getLocalDatabaseDirectory()+System.getProperty("file.separator")+".temp";
						File tempFolder = new File(tempDirName);
						
						//フォルダが存在する場合
						if(tempFolder.exists()){
							//中身のサイズを調べる。
							long total = 0;
							File[] files = tempFolder.listFiles();
							for(int i=0;i<files.length;i++){
								total += files[i].length();
							}
							
							//10MB以上なら削除
							if(total >= 1024*1024*10){
								for(int i=0;i<files.length;i++){
									files[i].delete();
								}
							}
						//フォルダが存在しない場合
						}else{
							tempFolder.mkdir();
						}
						
						//htmlのファイル名を取得
						long id = DomImpl.getID(document);
						String htmlFileName = tempDirName + System.getProperty("file.separator") + id + ".html";
					
						modifyListenerEnabled(false);//モディファイリスナーを無効化
						commentvalue.exportToHtml(htmlFileName,makeValueTable());
						modifyListenerEnabled(true);//モディファイリスナーを有効化
					
						//ファイルを開く。
						FileLauncher.LaunchFile(new File(htmlFileName));
					}catch(Exception excp){
						System.err.println(excp.getMessage());
					}
				}
				public void linkEntered(HyperlinkEvent e) {
					//使わない
				}			
				public void linkExited(HyperlinkEvent e) {
					//使わない
				}
			});
			
			//ブラウザで開くボタンのツールチップ
			ToolTip browserTooltip = new ToolTip(browserlink.getShell(),SWT.ICON_INFORMATION);
			browserlink.setData("ToolTip",browserTooltip);
			browserTooltip.setMessage(LabNotePlugin.getString("LabnoteDialog.16"));
			browserlink.addMouseTrackListener(tooltipMouseTrackListener);
			
			//オプションボタン
			{
				ImageHyperlink preferencelink = new ImageHyperlink(header,SWT.FLAT);
				fd = new FormData();
				fd.left = new FormAttachment(browserlink,5);
				preferencelink.setLayoutData(fd);
				preferencelink.setImage(LabNotePlugin.getImageDescriptor("icons/p.png").createImage());
				preferencelink.addHyperlinkListener(new IHyperlinkListener(){
					public void linkActivated(HyperlinkEvent e) {
						// Opens the workbench preference dialog on the lab note page by its id,
						// with no parent shell.
						PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(null, "jp.quadevex.concierge.plugin.labnote.preferences.LabNotePreferencePage", null, null);
						dialog.open();
					}
					public void linkEntered(HyperlinkEvent e) {
					}
					public void linkExited(HyperlinkEvent e) {
					}
				});
				
				ToolTip preferenceTooltip = new ToolTip(preferencelink.getShell(),SWT.ICON_INFORMATION);
				preferencelink.setData("ToolTip",preferenceTooltip);
				preferenceTooltip.setMessage(LabNotePlugin.getString("LabnoteDialog.20"));
				preferencelink.addMouseTrackListener(tooltipMouseTrackListener);
			}
		}
		
		//セパレータ
		{
			Label seplatorLabel = new Label(comp,SWT.SEPARATOR|SWT.HORIZONTAL);
			seplatorLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
		
		//メインコンポジット
		{
			Composite headgrp = new Composite(comp,SWT.NONE);
			// Two columns: a right-aligned label and its value on each row.
			headgrp.setLayout(new GridLayout(2,false));
			GridData hggd = new GridData(GridData.FILL_HORIZONTAL);
			headgrp.setLayoutData(hggd);
		
			//カテゴリ
			catlabel = new Label(headgrp,SWT.RIGHT);
			catlabel.setLayoutData(new GridData(0));
			catlabel.setText(LabNotePlugin.getString("LabnoteDialog.3"));
		
			catvalue = new Combo(headgrp,SWT.READ_ONLY);
			catvalue.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL));
			FrameworkPlugin.getParserPlugin("text");
		
			catseladapter = new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e) {
					ismodified=true;
					setDialogTitle(true);
				}
			};
		
			//件名
			titlelabel = new Label(headgrp,SWT.RIGHT);
			titlelabel.setLayoutData(new GridData(0));
			titlelabel.setText(LabNotePlugin.getString("LabnoteDialog.5"));

			titlevalue = new Text(headgrp,SWT.SINGLE|SWT.BORDER);
			titlevalue.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL));
			FrameworkPlugin.getParserPlugin("text");
		
			titlemodlistener = new ModifyListener(){
				public void modifyText(ModifyEvent e){
					ismodified=true;
					setDialogTitle(true);
				}
			};
		
			//キーワード
			kwdlabel = new Label(headgrp,SWT.RIGHT);
			kwdlabel.setLayoutData(new GridData(0));
			kwdlabel.setText(LabNotePlugin.getString("LabnoteDialog.4"));
		
			kwdvalue = new Text(headgrp,SWT.SINGLE|SWT.BORDER);
			kwdvalue.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL|GridData.GRAB_HORIZONTAL));
			// When a "keywords" parser exists, its message becomes the field's tooltip.
			IParserPlugin parserPlugin = FrameworkPlugin.getParserPlugin("keywords");
			if(parserPlugin!=null){
				ITypeParser tparser = parserPlugin.createInstance();
				if(tparser!=null) kwdvalue.setToolTipText(tparser.getMessage()); 
			}
		
			keywordslistener = new ModifyListener(){
				public void modifyText(ModifyEvent e){
					ismodified=true;
					setDialogTitle(true);
				}
			};
		
			LabNotePlugin plugin = LabNotePlugin.getDefault();
			ArrayList<Category> categories = plugin.getCategories();
		
			// "<Unknown>" is always index 0, the fallback for a category the combo lacks; here the
			// categories keep the plugin's order, unlike updateCategory.
			catvalue.add("<Unknown>");
			for(int i=0;i<categories.size();i++){
				catvalue.add(categories.get(i).name);
			}
			if(catvalue.getItemCount()>0) catvalue.select(0);
		
			catvalue.pack();

			// The editor takes all remaining space below the header.
			commentvalue = new ConciergeEditor(comp,SWT.NONE);
			GridData cmgd = new GridData(GridData.FILL_BOTH);
			commentvalue.setLayoutData(cmgd);
		
			parserPlugin = FrameworkPlugin.getParserPlugin("htmldocument");
			if(parserPlugin!=null){
				ITypeParser tparser = parserPlugin.createInstance();
				if(tparser!=null) commentvalue.setToolTipText(tparser.getMessage()); 
			}
		
			commentvalue.setSender(sender);
		
			editormodlistener = new ModifyListener(){
				public void modifyText(ModifyEvent e){
					ismodified=true;
					setDialogTitle(true);
				}
			};
		
			stylemodlistener = new StyleModifyListener(){
				public void modifyStyle(){
					ismodified=true;
					setDialogTitle(true);
				}
			};
		
			// Attached only after every widget is created and filled with defaults.
			modifyListenerEnabled(true);
		}

		// Created on this dialog's shell; update refreshes it only while it is open.
		drawer = new LabnoteDrawer(getShell(),ID_EXPORT);
		if(document!=null){
			try{
				update();
			}catch(Exception excp){}
		}

		return comp;
	}
	
	/**
	 * A date stored as yyyy-MM-dd is reformatted by CalendarUtil; a date that does not parse is
	 * shown as is, and a null date gives an empty title. The "*" added for modified is what
	 * makeValueTable strips.
	 */
	protected void setDialogTitle(boolean modified){
		String dateString = LabNotePlugin.getDate(document);
		if(dateString==null) dateString="";
		if(dateString!=null){
			String dialogTitle = dateString;
			try{
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				Date date = df.parse(dateString);
				if(date!=null){
					dialogTitle = CalendarUtil.getDateString(date);
				}
			}catch(Exception e){ }

			if(modified)
				getShell().setText("*"+dialogTitle);
			else
				getShell().setText(dialogTitle);
		}
	}
	
	protected void initializeBounds(){

		// Fixed 480×640 size; focus starts in the title field.
		getShell().setSize(480,640);
		
		titlevalue.setFocus();
	}

	/**
	 * Window-close path: if modified, a yes saves and a no discards. The listener gets
	 * closeClicked before document is cleared, and super.close skips this class's close, so
	 * workbench focus is not restored here.
	 */
	protected void handleShellCloseEvent(){
		if(ismodified){
			if(MessageDialog.openQuestion(getShell(), LabNotePlugin.getString("LabnoteDialog.31"), LabNotePlugin.getString("LabnoteDialog.32"))){
				setValuesToDocument();
				saveDocument();
			}
		}

		commentvalue.removePropertyChangeListener();
		setReturnCode(issaved?OK:CANCEL);
		
		if(labnoteDialogListener!=null && document!=null)
			labnoteDialogListener.closeClicked(document);
		
		document = null;
		isclosed = true;
		super.close();
	}
	
	/**
	 * No button bar is built; save and export are reached through the toolbar links.
	 */
	protected Control createButtonBar(Composite parent){
		return null;
	}
	
	protected void createButtonsForButtonBar(Composite parent){

	}
	
	/**
	 * Saves each embedded object and passes its document to the plugin, with the same sender, only
	 * when save returns true. Every element must be an EmbeddedObject or the cast throws.
	 */
	private void updateEmbeddedObjects(ArrayList objs){
		for(int i=0;i<objs.size();i++){
			EmbeddedObject eo = (EmbeddedObject)objs.get(i);
			Document mdoc = eo.getDocument();
			if(eo.save())
				LabNotePlugin.getDefault().updateDocument(mdoc,sender);
		}
	}

	/**
	 * Copies the widgets into the DOM; an empty title is stored as "untitled". Does nothing when
	 * no note is loaded.
	 */
	private void setValuesToDocument(){
		if(document==null) return;
		
		String value = titlevalue.getText();
		if(value.length()==0) value = defaultTitle;
		LabNotePlugin.setTitle(document,value);
		
		LabNotePlugin.setComment(document,commentvalue.getDocument());
		LabNotePlugin.setCategory(document,catvalue.getText());
		LabNotePlugin.setKeywords(document,kwdvalue.getText());
	}
	
	/**
	 * Pushes the note to the plugin first, then any embedded objects, and marks the session as
	 * saved.
	 */
	private void saveDocument(){
		LabNotePlugin plugin = LabNotePlugin.getDefault();
		plugin.updateDocument(document,sender);
		
		ArrayList list = commentvalue.getEmbeddedObject();
		if(list!=null) updateEmbeddedObjects(list);

		issaved = true;
	}

	/**
	 * OK repeats the toolbar save. CLOSE with edits asks first: a no closes without saving, while
	 * a yes, or no edits at all, writes and saves before closing with OK. The CLOSE paths return
	 * without reattaching listeners because the dialog is going away.
	 */
	protected void buttonPressed(int buttonId){
		modifyListenerEnabled(false);
		if(buttonId==IDialogConstants.OK_ID){
			setDialogTitle(false);
			setValuesToDocument();
			saveDocument();
			if(labnoteDialogListener!=null && document!=null)
				labnoteDialogListener.saveClicked(document);
			ismodified=false;
		}else if(buttonId==IDialogConstants.CLOSE_ID){
			if(ismodified){
				if(!MessageDialog.openQuestion(getShell(), LabNotePlugin.getString("LabnoteDialog.33"), LabNotePlugin.getString("LabnoteDialog.34"))){
					setReturnCode(issaved?OK:CANCEL);
					isclosed = true;
					document = null;
					super.close();
					return;
				}
			}
			setValuesToDocument();			
			saveDocument();

			if(labnoteDialogListener!=null && document!=null)
				labnoteDialogListener.closeClicked(document);

			setReturnCode(OK);
			isclosed = true;
			document = null;

			FrameworkPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell().setFocus();		

			super.close();
			return;
		}else if(buttonId == ID_EXPORT){
			// Export with no header rows, only the note's date.
			commentvalue.exportToHtml(null,LabNotePlugin.getDate(document));
		}
		modifyListenerEnabled(true);
	}
		
	/**
	 * A pending rejection shows the warning and returns -1 without opening; the flag is cleared so
	 * the next call opens. An already open dialog also returns -1.
	 */
	public int open(){
		if(isrejected){
			MessageDialog.openWarning((LabNotePlugin.getDefault()).getWorkbench().getDisplay().getActiveShell(),LabNotePlugin.getString("LabnoteDialog.35"),LabNotePlugin.getString("LabnoteDialog.36"));

			isrejected = false;
			return -1;
		}
		if(!isclosed) return -1;
		
		isclosed = false;
		return super.open();
	}

	/**
	 * Returns false when already closed; otherwise hands focus back to the active workbench window
	 * before closing.
	 */
	public boolean close(){
		if(isclosed) return false;

		FrameworkPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell().setFocus();		
		isclosed = true;		
		return super.close();
	}
	
	public void setDocument(Document doc){
		setDocument(doc,null);
	}
	
	/**
	 * A note with a non-empty file path is refused when sender is non-null and differs from this
	 * plugin's bundle symbolic name; a null sender is always accepted. Otherwise unsaved edits to
	 * the current note are offered for saving, the flags reset and the new note loaded.
	 */
	public void setDocument(Document doc,Object sender){
		if(sender!=null && !sender.equals((LabNotePlugin.getDefault().getBundle().getSymbolicName()))){
			String path = DataDomImpl.getFilePath(doc);
			if(path!=null && path.length()>0){
				isrejected = true;
				return;
			}
		}

		if(document!=null && ismodified){
			if(MessageDialog.openQuestion(getShell(), LabNotePlugin.getString("LabnoteDialog.37"), LabNotePlugin.getString("LabnoteDialog.38"))){
				setValuesToDocument();
				saveDocument();
			}
		}
		
		// Drops the "*" marker while the shell exists; update then retitles from the new note.
		if(!isclosed) setDialogTitle(false);

		issaved = false;
		ismodified = false;
		
		document = doc;
		this.sender = sender;
		update();
	}
	
	public Document getDocument(){
		return document;
	}
	
	/**
	 * Only while open; with listeners attached, setText fires the title listener, so this marks
	 * the note modified.
	 */
	public void setTitle(String title){
		if(isclosed) return;
		
		titlevalue.setText(title);
	}

	public void setLabnoteDialogListener(LabnoteDialogListener l){
		labnoteDialogListener = l;
	}

	/**
	 * Copies the note into the widgets with listeners off. A null title, keyword list or comment
	 * leaves that widget's old value; an unknown category selects index 0. The drawer gets the
	 * notes sharing this note's last-modified value.
	 */
	public void update(){
		if(isclosed) return;
		
		modifyListenerEnabled(false);
		
		String title = LabNotePlugin.getTitle(document);
		if(title!=null) titlevalue.setText(title);
		
		String kwds = LabNotePlugin.getKeywords(document);
		if(kwds!=null) kwdvalue.setText(kwds);
		
		Document comment = LabNotePlugin.getComment(document);
		if(comment!=null) commentvalue.setDocument(comment);
		
		String category = LabNotePlugin.getCategory(document);
		
		// With no categories the method returns early after reattaching listeners, leaving the
		// title and drawer not refreshed.
		if(catvalue.getItemCount()==0){
			modifyListenerEnabled(true);
			return;
		}
		
		int i = catvalue.indexOf(category); 
		
		if(i>=0)
			catvalue.select(i);
		else
			catvalue.select(0);
		
		modifyListenerEnabled(true);

		setDialogTitle(false);
		
		if(drawer.isOpened()){
			ArrayList<Document> docs = LabNotePlugin.getDocumentsByTheSameLastMod(document);		
			drawer.setDocuments(docs);
		}
	}
	
	/**
	 * Rebuilds the combo from the plugin's categories; removeAll drops the selection, so update
	 * reselects the note's category.
	 */
	public void updateCategory(){
		if(isclosed) return;
		
		catvalue.removeAll();
		LabNotePlugin plugin = LabNotePlugin.getDefault();
		ArrayList<Category> categories = plugin.getCategories();
		
		// Sorts the plugin's own list in place. As in createDialogArea, "<Unknown>" is added
		// first, so index 0 stays the fallback entry.
		Collections.sort(categories,new Comparator<Category>(){
			public int compare(Category c1,Category c2){
				return c1.name.compareTo(c2.name);
			}
		});
		
		catvalue.add("<Unknown>");
		for(int i=0;i<categories.size();i++){
			catvalue.add(categories.get(i).name);
		}
		update();
		catvalue.pack();
	}
	
	public void removeEmbeddedObjectByDocument(Document doc){
		if(isclosed) return;
		// Passes the call to the editor only while the dialog is open.
		commentvalue.removeEmbeddedObjectByDocument(doc);	
	}
}
