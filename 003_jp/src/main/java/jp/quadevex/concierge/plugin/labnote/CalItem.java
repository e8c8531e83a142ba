/*
 * Builds one day cell of a calendar grid: a top row with a day-name label and the day number, and
 * below it a flow of clickable entries, one per XML note document for that date. Each inner Item
 * reads and writes its title, category and date through LabNotePlugin. It also shares the cell's
 * font, tooltip, dialog, category viewer and selection field. Presses on the labels, the entry
 * area or an entry are forwarded to every registered MouseListener, with the event's data set to
 * this cell. Entries come from setDocuments or updateAll, and createItem keeps a new one only if
 * the shared dialog is not cancelled.
 */
package jp.quadevex.concierge.plugin.labnote;

import java.util.ArrayList;

import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.plugin.labnote.dialog.LabnoteDialog;
import jp.quadevex.concierge.plugin.labnote.dialog.LabnoteDialogListener;
import jp.quadevex.concierge.util.GraphicUtil;
import jp.quadevex.concierge.util.SystemUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolTip;
import org.w3c.dom.Document;

/**
 * カレンダーの日付アイテムを表すクラス
 * 
 *
 */
public class CalItem {
	/**
	 * One note entry inside the cell; as a non-static inner class it reads the cell's year, month,
	 * day, font, tooltip, dialog and selection field directly.
	 */
	public class Item {
		private Composite root;
		private CLabel titlectrl;
		private Document document;
		/**
		 * Shown in the tooltip when the title is empty, and stored as the title of each newly
		 * created document.
		 */
		static final String defaultTitle = "untitled"; 
		private LabnoteDialogListener listener;
		
		public Item(Composite parent, Document doc, Category curcat) {
			root = new Composite(parent, SWT.SHADOW_IN);
			root.setLayoutData(new RowData(SWT.DEFAULT, SWT.DEFAULT));
			GridLayout gl = new GridLayout(1, false);
			gl.marginHeight = 0;
			gl.marginWidth = 0;
			gl.verticalSpacing = 0;
			gl.horizontalSpacing = 0;
			root.setLayout(gl);
			root.setBackground(parent.getBackground());
			
			String text = "";
			// A given document is used as is; with null a fresh document is created and stamped
			// with the default title, the current category if one is given, and the cell's date.
			if(doc != null) {
				document = doc;
				text = LabNotePlugin.getTitle(doc);
			} else {
				document = LabNotePlugin.createDocument();
				text = defaultTitle;
				LabNotePlugin.setTitle(document, text);
				if(curcat != null) {
					LabNotePlugin.setCategory(document, curcat.name);
				}
				// The parts are joined without zero padding, so month 3 and day 5 end the string
				// in -3-5.
				LabNotePlugin.setDate(document, year + "-" + month + "-" + day);
			}
			titlectrl = new CLabel(root, SWT.NONE);
			titlectrl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			titlectrl.setFont(labelfont);
			titlectrl.setBackground(root.getBackground());
			titlectrl.addMouseListener(new MouseAdapter() {
				public void mouseDoubleClick(MouseEvent e) {
					// Only the primary button opens the editor, and afterwards focus moves to the
					// entry area.
					if(e.button != 1) return;
					itemselect = Item.this;
					openDialog();
					droot.setFocus();
				}
				// Unlike the labels, this press is forwarded for any button, and the entry is
				// marked selected before listeners see it.
				public void mouseDown(MouseEvent e) {
					itemselect = Item.this;
					for(int i = 0; i < listeners.size(); i++) {
						MouseListener ml = listeners.get(i);
						e.data = CalItem.this;
						ml.mouseDown(e);
					}
				}
			});
			titlectrl.addMouseTrackListener(new MouseTrackListener() {
				public void mouseHover(MouseEvent e) {
					// Keeps the balloon anchored at the entry's centre, converted to display
					// coordinates.
					Point p = root.getSize();
					tooltip.setLocation(root.toDisplay(p.x / 2, p.y / 2));
				}
				public void mouseEnter(MouseEvent e) {
					Document doc = document;
					if (doc == null) {
						tooltip.setVisible(false);
						return;
					}
					String str = "";
					// title
					String txt = LabNotePlugin.getTitle(doc);

					// comment
					String val = LabNotePlugin.getCommentAsString(doc);
					// The comment is shortened for the balloon: one of 25 characters is shown
					// whole, one of 40 or more becomes its first 40 characters followed by "...",
					// and a null or empty comment leaves the message empty.
					if(val != null && val.length() != 0) {
						int len = (val.length() > 40) ? 40 : val.length();
						String ppp = (len < 40) ? "" : "...";
						str = val.substring(0, len) + ppp;
						
					}
					
					if(txt.length() > 0) {
						tooltip.setText(txt);
					} else {
						tooltip.setText(defaultTitle);
					}
					
					tooltip.setMessage(str);
					Point p = root.getSize();
					tooltip.setLocation(root.toDisplay(p.x / 2, p.y / 2));
					tooltip.setVisible(true);
				}
				public void mouseExit(MouseEvent e) {
					tooltip.setVisible(false);
				}
			});
			// The dialog is shared by every entry, so each callback first checks by reference that
			// the event concerns this entry's own document.
			listener = new LabnoteDialogListener() {
				public void saveClicked(Document doc) {
					if(doc != document) return;
					save();
				}
				public void closeClicked(Document doc) {
					if(doc != document) return;
					save();
				}
			};
			// Applies the category colour and icon as soon as the widgets exist.
			update();

		}
		public void setEnabled(boolean en) {
			titlectrl.setEnabled(en);
			// Only an enabled entry that has a document gets its category colours back; otherwise
			// it is greyed and shows the unknown-category icon.
			if(document != null && en == true) {
				update();
			} else {
				GraphicUtil.setForeground(titlectrl, SWT.COLOR_GRAY);
				titlectrl.setImage(CategoryViewer.getImage(CategoryViewer.UNKNOWN.colorid));
			}
		}
		public void setBackground(Color color) {
			root.setBackground(color);
			titlectrl.setBackground(color);
		}
		public void setTitle(String title) {
			LabNotePlugin.setTitle(document, title);
		}
		public String getTitle() {
			return LabNotePlugin.getTitle(document);
		}
		/**
		 * Points the shared dialog at this document and this entry's callbacks before opening it;
		 * createItem compares the returned code with Dialog.CANCEL.
		 */
		public int openDialog() {
			root.layout();
			dialog.setDocument(document);
			dialog.setLabnoteDialogListener(listener);
			return dialog.open();
		}
		public void update() {
			// Looks up the document's category name in the viewer and colours the title and its
			// icon by that category's colour id.
			String cs = LabNotePlugin.getCategory(document);
			Category cat = catviewer.getCategory(cs);
			titlectrl.setForeground(CategoryViewer.getColor(cat.colorid));
			titlectrl.setImage(CategoryViewer.getImage(cat.colorid));
		}

		public void dispose() {
			if(root != null)
				root.dispose();
		}
		private void save() {
			// The entry may have been deleted while the dialog was still open, so a disposed
			// widget is left untouched.
			if(root.isDisposed()) return;
			root.layout();
			update();
		}
	}
	
	private static final boolean showHoliday = false;
	
	/**
	 * Holds the entry widgets in a RowLayout, so they wrap onto new rows as the cell narrows.
	 */
	private Composite droot;
	private Label tlabel;
	private Label dlabel;
	private Font labelfont;
	private LabnoteDialog dialog;
	private CategoryViewer catviewer;
	/**
	 * Entry last pressed; null after a label or the empty area is pressed, after clearAll, or once
	 * that entry is deleted.
	 */
	private Item itemselect = null;
	private ToolTip tooltip;
	
	private int year;
	private int month;
	private int day;
	private boolean holiday = false;
	/**
	 * Read by setHoliday so that the holiday colour does not replace the grey of a disabled cell.
	 */
	private boolean enabled = false;
	private String nameofday = null;
	
	/**
	 * Receivers of forwarded mouse events; duplicates are not filtered, so a listener added twice
	 * gets each event twice.
	 */
	private ArrayList<MouseListener> listeners = new ArrayList<MouseListener>();
	private ArrayList<Item> items = new ArrayList<Item>();
	/**
	 * Background applied by select; deselect returns the cell to the system white.
	 */
	private Color SELECTCOLOR = new Color(null, 236, 243, 250);
	
	@Override
	protected void finalize() throws Throwable {
		SELECTCOLOR.dispose();
		super.finalize();
	}

	/**
	 * 指定されたDocumentを検索します
	 * @param doc
	 * @return
	 */
	private Item findItem(Document doc) {
		// Compares with Document.equals and returns the first match, or null when no entry holds
		// the document.
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			if(it.document.equals(doc)) {
				return it;
			}
		}
		return null;
	}
	
	/**
	 * アイテムを再整列します
	 */
	private void rearrange() {
		// Collects the visible entries in list order.
		ArrayList<Control> ctrls = new ArrayList<Control>();
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			if(it.root.getVisible()) {
				ctrls.add(it.root);
			}
		}
		
		// Restacks those widgets so the first is on top and each next one sits directly below its
		// predecessor, making their child order match the list order before droot is laid out
		// again.
		Control pc = null;
		for(int i = 0; i < ctrls.size(); i++) {
			Control c = ctrls.get(i);
			if(pc == null) {
				c.moveAbove(null);
			} else {
				c.moveBelow(pc);
			}
			pc = c;
		}
		droot.layout();
	}
	
	/**
	 * コンストラクタ
	 * @param parent
	 * @param year
	 * @param month
	 * @param day
	 */
	public CalItem(Composite parent, int year, int month, int day, CategoryViewer cv, LabnoteDialog dlg) {
		// Two columns: the day-name label and the day number share the first row, and the entry
		// area spans both columns below them.
		GridLayout gl = new GridLayout(2, false);
		gl.marginHeight = 1;
		gl.marginWidth = 1;
		gl.verticalSpacing = 0;
		gl.horizontalSpacing = 0;
		parent.setLayout(gl);
		int sz;
		// The label font is 11 points on macOS and 9 elsewhere; it is disposed together with
		// dlabel.
		if(SystemUtil.GetOSType() == SystemUtil.MACOSX) sz = 11;
		else sz = 9;
		labelfont = new Font(null, "Arial", sz, SWT.NONE);
		// day label
		tlabel = new Label(parent, SWT.LEFT);
		tlabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GraphicUtil.setBackground(tlabel, SWT.COLOR_WHITE);
		tlabel.setFont(labelfont);
		tlabel.setText(" ");
		tlabel.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDoubleClick(e);
				}
			}
			public void mouseDown(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDown(e);
				}
			}
		});
		// holiday is still false at this point, so the label starts black; setHoliday or
		// setEnabled recolour it later.
		GraphicUtil.setForeground(tlabel, holiday ? SWT.COLOR_RED : SWT.COLOR_BLACK);
		
		// date label
		dlabel = new Label(parent, SWT.RIGHT);
		dlabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GraphicUtil.setBackground(dlabel, SWT.COLOR_WHITE);
		dlabel.setFont(labelfont);
		dlabel.setText(String.valueOf(day));
		dlabel.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				labelfont.dispose();
			}
		});
		dlabel.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDoubleClick(e);
				}
			}
			public void mouseDown(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDown(e);
				}
			}
		});
		
		// root item
		droot = new Composite(parent, SWT.NONE);
		RowLayout rl = new RowLayout();
		droot.setLayout(rl);
		GridData drgd = new GridData(GridData.FILL_BOTH);
		drgd.horizontalSpan = 2;
		droot.setLayoutData(drgd);
		droot.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDoubleClick(e);
				}
			}
			public void mouseDown(MouseEvent e) {
				if(e.button != 1) return;
				itemselect = null;
				for(int i = 0; i < listeners.size(); i++) {
					MouseListener ml = listeners.get(i);
					e.data = CalItem.this;
					ml.mouseDown(e);
				}
			}
		});
		// Re-runs the row layout on every resize so the entries rewrap to the new width.
		droot.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				droot.layout();
			}
		});
		dialog = dlg;
		catviewer = cv;
		this.year = year;
		this.month = month;
		this.day = day;
		
		// Starts enabled to match the black label colours set above.
		enabled = true;

		// One balloon tooltip per cell, attached to the shell and reused by all of its entries.
		tooltip = new ToolTip(droot.getShell(), SWT.BALLOON);
	}
	
	/**
	 * 項目とラベルを有効／無効化します
	 * @param en
	 */
	public void setEnabled(boolean en) {
		// The disabled state reaches every entry, and both labels turn grey; when enabled they are
		// red for a holiday and black otherwise.
		droot.setEnabled(en);
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			it.setEnabled(en);
		}
		
		GraphicUtil.setForeground(dlabel, en ? (holiday ? SWT.COLOR_RED : SWT.COLOR_BLACK) : SWT.COLOR_GRAY);
		GraphicUtil.setForeground(tlabel, en ? (holiday ? SWT.COLOR_RED : SWT.COLOR_BLACK) : SWT.COLOR_GRAY);
		enabled = en;
		
	}
	
	/**
	 * 日付を変更します
	 * @param year
	 * @param month
	 * @param day
	 */
	public void setDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
		// Only the number label changes here; existing entries are not reloaded, and updateAll
		// fetches documents for the stored date.
		dlabel.setText(String.valueOf(day));
		droot.layout();
	}
	
	public int getYear() {
		return year;
	}
	public int getMonth() {
		return month;
	}
	public int getDay() {
		return day;
	}

	public void setBackground(Color color) {
		dlabel.setBackground(color);
		tlabel.setBackground(color);
		droot.setBackground(color);
		// Also paints the composite passed to the constructor, so the one-pixel margin takes the
		// same colour.
		droot.getParent().setBackground(color);
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			it.setBackground(color);
		}
	}
	
	public void select() {
		setBackground(SELECTCOLOR);
	}
	
	public void deselect() {
		setBackground(droot.getDisplay().getSystemColor(SWT.COLOR_WHITE));
	}
	
	/**
	 * アイテムを生成します
	 * @param curcat
	 */
	public void createItem(Category curcat) {
		// The entry widget exists before the dialog opens; on cancel it is disposed and never
		// added to items, so a cancelled note leaves no entry behind.
		Item it = new Item(droot, null, curcat);
		if(it.openDialog() == Dialog.CANCEL) {
			it.dispose();
			return;
		}
		droot.layout();
		items.add(it);
	}
	
	/**
	 * Replaces all entries; null leaves the cell empty, and each element must be a Document or the
	 * cast throws.
	 */
	public void setDocuments(ArrayList docs) {
		clearAll();
		if(docs == null) return;
		for(int i = 0; i < docs.size(); i++) {
			Item it = new Item(droot, (Document)docs.get(i), null);
			items.add(it);
		}
		droot.layout();
		
	}
	
	/**
	 * ツールチップの表示／非表示を制御します
	 * @param show
	 */
	public void showTooltip(boolean show) {
		tooltip.setVisible(show);
	}
	
	public void clearAll() {
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			it.dispose();
		}
		items.clear();
		// The selection is cleared because the entry it pointed to has just been disposed.
		itemselect = null;
		
	}
	
	public void update() {
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			it.update();
		}
	}
	
	public void updateAll() {
 		// Fetches the documents for this cell's stored year, month and day and rebuilds the
 		// entries from them.
 		ArrayList docs = LabNotePlugin.getDefault().getDocuments(year, month, day);
		setDocuments(docs);
	}
	
	public void addMouseListener(MouseListener listener) {
		listeners.add(listener);
	}
	
	/**
	 * カテゴリーに対するアイテムの表示／非表示を制御します
	 * @param category カテゴリー
	 * @param visible 表示状態
	 */
	public void categoryVisible(String category, boolean visible) {
		for(int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			String cat = LabNotePlugin.getCategory(it.document);
			// Exact string match; matching entries are shown or hidden, then the visible ones are
			// restacked.
			if(cat.compareTo(category) == 0) {
				it.root.setVisible(visible);
			}
		}
		rearrange();
	}

	public void openItem(Document doc) {
		Item it = findItem(doc);
		if(it == null) return;
		it.openDialog();
		
	}
	
	public void deleteItem(Document doc) {
		Item it = findItem(doc);
		if(it == null) return;
		// Removed from the list before disposal, and the selection is dropped if it pointed here,
		// so the selection no longer refers to this note.
		items.remove(it);
		if(itemselect == it) itemselect = null;
		it.dispose();
		droot.layout();
	}
	
	public Document getSelectedDocument() {
		if(itemselect == null) return null;
		return itemselect.document;
	}
	
	/**
	 * Returns the selected entry's title widget, or null when nothing is selected.
	 */
	public Control getSelectedControl() {
		if(itemselect == null) return null;
		return itemselect.titlectrl;
	}
	
	public void setHoliday(boolean hol) {
		holiday = hol;
		// A disabled cell stays grey, but the flag is still stored so that setEnabled(true) later
		// picks the holiday colour.
		if(enabled) {
			GraphicUtil.setForeground(dlabel, hol ? SWT.COLOR_RED : SWT.COLOR_BLACK);
			GraphicUtil.setForeground(tlabel, hol ? SWT.COLOR_RED : SWT.COLOR_BLACK);
		}
	}
	
	public void setNameOfDay(String name) {
		nameofday = name;
		// Resizes the day-name label to its current text and re-lays out the entries.
		tlabel.pack();

		droot.layout();
	}

}
