/*
 * Shows the note categories as a one-column checkbox table. The user can rename rows in place,
 * reorder them by dragging, and add or delete rows. The constructor copies the given categories
 * into its own list, which becomes the viewer's input. The drop listener, the cell modifier and
 * the add and delete methods all edit that same list, then call updateData to pass it to
 * LabNotePlugin.updateCategories. Renames and deletions also tell the plugin to update documents
 * that carry the old name. A category's colorid is an index into static color and flag lists that
 * every viewer shares.
 */
package jp.quadevex.concierge.plugin.labnote;

import java.util.ArrayList;

import jp.quadevex.concierge.plugin.LabNotePlugin;
import jp.quadevex.concierge.util.SystemUtil;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * 分類の編集のためのテーブルコントロール
 * 
 */
public class CategoryViewer {
	/**
	 * The static block builds flags and colors in the same order, so index n in one list matches
	 * index n in the other; each holds six entries.
	 */
	private static ArrayList<Image> flags = new ArrayList<Image>();
	private static ArrayList<Color> colors = new ArrayList<Color>();
	private static Font font;
	/**
	 * Drives color cycling for new categories. The constructor resets it to the number of loaded
	 * categories and addCategory increments it. Being static, it is shared by all viewers: after
	 * three categories load, the next added one gets colorid 3 % 6 = 3.
	 */
	private static int colorcounter = 0;
	/**
	 * Flag image returned by getImage for a negative colorid, such as UNKNOWN's.
	 */
	private static Image defimage = LabNotePlugin.getImageDescriptor("icons/flag-bk.png").createImage();
	
	/**
	 * 不明なカテゴリに対するダミー
	 */
	public static Category UNKNOWN = new Category("<Unknown>",-1);
		
	/**
	 * 分類に設定された色を取得します。
	 * @param colorid
	 * @return
	 */
	public static Color getColor(int colorid) {
		// A negative id yields null, meaning no color; a non-negative id indexes the static color
		// list directly.
		return colorid >= 0 ? colors.get(colorid) : null;
	}
	
	/**
	 * 分類に設定されたフラグのイメージを取得します。
	 * @param colorid
	 * @return
	 */
	public static Image getImage(int colorid) {
		// A negative id falls back to the default flag image rather than null.
		return colorid >= 0 ? flags.get(colorid) : defimage;
	}


	@Override
	protected void finalize() throws Throwable {
		// The static colors, font and images are shared by all viewers, so none of them is
		// released here.
		super.finalize();
	}



	/**
	 * ドラッグ＆ドロップオブジェクト
	 */
	private class CategoryDragAdapter extends DragSourceAdapter {

		/**
		 * Holds the selection captured in dragStart so that dragSetData can publish it through
		 * LocalSelectionTransfer; it is null when a drag was refused.
		 */
		IStructuredSelection selection=null;
		
		@Override
		public void dragSetData(DragSourceEvent e) {
			LocalSelectionTransfer.getTransfer().setSelection(selection);
		}

		@Override
		public void dragStart(DragSourceEvent e) {
			selection = (IStructuredSelection) tableview.getSelection();
			// Only single-row drags are allowed; refusing one also clears the stored selection.
			if(selection.size() != 1) {
				selection = null;
				e.doit=false;
				return;
			}
			e.doit = true;
		}

		@Override
		public void dragFinished(DragSourceEvent e) {
		}

	}

	/**
	 * ドロップオブジェクト
	 */
	private class CategoryDropListener extends DropTargetAdapter {

		@Override
		public void dragEnter(DropTargetEvent e) {
			// Every drag entering the table is treated as a move, because a drop reorders rows
			// instead of copying them.
			e.detail = DND.DROP_MOVE;
		}

		@SuppressWarnings("unchecked")
		public void drop(DropTargetEvent e) {
			// The dragged category is read back from LocalSelectionTransfer, where dragSetData put
			// it.
			Category oldc = (Category)((IStructuredSelection)LocalSelectionTransfer.getTransfer().getSelection()).getFirstElement();
			// e.item is the row under the pointer and is null when the drop lands below the last
			// row.
			Category newc = e.item == null ? null : (Category)((TableItem)(Object)e.item).getData();

			ArrayList<Category> list = (ArrayList<Category>) tableview.getInput();

			// Target is the hovered row's index, or the last index for empty space. Example:
			// [A,B,C], drag A onto C gives nidx 2, remove gives [B,C], add gives [B,C,A]; drag C
			// onto A gives nidx 0 and [C,A,B].
			int nidx = newc == null ? list.size() - 1 : list.indexOf(newc);

			list.remove(oldc);
			list.add(nidx, oldc);

			tableview.refresh();
			updateData();			
		}
	}

	/**
	 * セルの編集
	 */
	private class CategoryCellModifier implements ICellModifier {
		private TableViewer viewer;

		public CategoryCellModifier(TableViewer tv) {
			viewer = tv;
		}

		@Override
		public boolean canModify(Object element, String property) {
			// Every cell is editable; the checks happen in modify.
			return true;
		}

		@Override
		public Object getValue(Object element, String property) {
			// Only the property equal to the localized string for key CategoryViewer.9 returns the
			// name; any other property returns null.
			if(property.equals(LabNotePlugin.getString("CategoryViewer.9"))) {
				Category c = (Category)element;
				return c.name;
			} else return null;
		}

		@Override
		public void modify(Object element, String property, Object value) {
			// A blank or whitespace-only name is rejected with a message and the category is left
			// as it was; the value is cast to String, as the text cell editor supplies.
			if (((String) value).trim().length() == 0) {
				LabNotePlugin.showMessage(viewer.getTable().getShell(), LabNotePlugin.getString("CategoryViewer.10")); //$NON-NLS-1$
				return;
			}
			// The viewer may pass the TableItem instead of the model object, so its data is
			// unwrapped to reach the Category.
			if(element instanceof Item)
				element = ((Item)element).getData();
			Category c = (Category)element;


			// Compares the new name exactly and case-sensitively with every other category.
			// Skipping c itself lets a row keep its own name.
			for(int i=0; i<categories.size(); i++) {
				Category ac = categories.get(i);
				if(c.equals(ac)) continue;
				if(((String) value).compareTo(ac.name) == 0) {
					LabNotePlugin.showMessage(viewer.getTable().getShell(), LabNotePlugin.getString("CategoryViewer.7")); //$NON-NLS-1$
					return;
				}
			}

			// The old name is captured before any change so documents can be moved from oldcat to
			// newcat.
			String oldcat = c.name;
			String newcat = (String)value;
			
			// The name changes only when the property equals the localized string for key
			// CategoryViewer.12. An unchanged name returns early with no refresh or notification.
			if(property.compareTo(LabNotePlugin.getString("CategoryViewer.12"))==0) { //$NON-NLS-1$
				if(c.name.compareTo((String) value)==0) return;
				c.name = (String) value;
			}

			viewer.refresh();
			// Refits the single column to the new text width.
			viewer.getTable().getColumn(0).pack();
			
			LabNotePlugin fp = LabNotePlugin.getDefault();

			// Runs after the refresh; documents holding oldcat are updated to newcat before the
			// category list is pushed.
			fp.updateDocumentsUpdatingCategory(oldcat, newcat);

			updateData();
		}
	}

	/**
	 * ラベルプロバイダ
	 */
	private class CategoryLabelProvider extends LabelProvider implements ITableLabelProvider, IFontProvider, IColorProvider {
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			Category c = (Category)element;
			// Only column 0 exists, and it shows the name.
			return columnIndex == 0 ? c.name : null;
		}

		public Color getForeground(Object element) {
			Category c = (Category)element;
			// Row text is drawn in the category's color, so colorid must index the color list.
			return colors.get(c.colorid);
		}

		public Color getBackground(Object element) {
			return null;
		}

		public Font getFont(Object element) {
			// One shared bold font for every row.
			return font;
		}
	}

	/**
	 * The model list and the viewer's input are the same object, which is why the drop listener
	 * can cast getInput back to this list.
	 */
	private ArrayList<Category> categories = new ArrayList<Category>();
	private CheckboxTableViewer tableview;
	/**
	 * Kept so addCategory and deleteCategory can detach the modifier and attach it again.
	 */
	private CategoryCellModifier cellmod;

	// 利用できる色一覧
	static {
		// Six colors; a category's colorid indexes this list.
		colors.add(new Color(null,230,77,70));
		colors.add(new Color(null,110,47,109));
		colors.add(new Color(null,18,135,111));
		colors.add(new Color(null,24,49,89));
		colors.add(new Color(null,242,180,19));
		colors.add(new Color(null,67,21,10));
		
		
		// Font size is 12 points on macOS and 8 elsewhere.
		int sz = SystemUtil.GetOSType() == SystemUtil.MACOSX ? 12 : 8; 
		font = new Font(null, "Arial", sz, SWT.BOLD); //$NON-NLS-1$

		// 利用できるフラグ一覧
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-syu.png").createImage()); //$NON-NLS-1$
		// This flag order must stay aligned with the colors above, since both are indexed by
		// colorid.
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-edom.png").createImage()); //$NON-NLS-1$
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-aotake.png").createImage()); //$NON-NLS-1$
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-ai.png").createImage()); //$NON-NLS-1$
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-yamabuki.png").createImage()); //$NON-NLS-1$
		flags.add(LabNotePlugin.getImageDescriptor("icons/flag-kuri.png").createImage()); //$NON-NLS-1$
	}

	/**
	 * 編集した内容を更新します。
	 */
	private void updateData() {
		LabNotePlugin fp = LabNotePlugin.getDefault();
		// The whole list goes to the plugin on every change, not just the edited item.
		fp.updateCategories(categories);
	}

	private void refresh() {
		tableview.refresh();
		// Refits the column after the rows change.
		tableview.getTable().getColumn(0).pack();
	}

	/**
	 * コンストラクタ
	 * @param parent
	 * @param cats
	 */
	public CategoryViewer(Composite parent, ArrayList<Category> cats) {
		// Replaces the parent's layout with a one-column grid. An inner bordered composite with
		// zero margins and spacing lets the table fill it fully.
		parent.setLayout(new GridLayout(1,true));
		Composite comp = new Composite(parent, SWT.BORDER);
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gl = new GridLayout(1,true);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		gl.verticalSpacing = 0;
		gl.horizontalSpacing = 0;
		comp.setLayout(gl);

		// SWT.CHECK gives every row the checkbox that CheckboxTableViewer drives.
		Table table = new Table(comp, SWT.FULL_SELECTION | SWT.BORDER | SWT.CHECK);
		tableview = new CheckboxTableViewer(table);

		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		table.setLinesVisible(false);
		table.setHeaderVisible(false);

		TableColumn col = new TableColumn(table, SWT.NONE);
		col.setResizable(false);
		col.setMoveable(false);

		// A single text editor serves the single column; the property name set next is what the
		// cell modifier receives.
		tableview.setCellEditors(new CellEditor[]{ new TextCellEditor(table) });
		tableview.setColumnProperties(new String[]{LabNotePlugin.getString("CategoryViewer.16")}); //$NON-NLS-1$
		tableview.setContentProvider(new ArrayContentProvider());
		tableview.setLabelProvider(new CategoryLabelProvider());

		cellmod = new CategoryCellModifier(tableview);
		tableview.setCellModifier(cellmod);
		
		// Colors the editor's text with the selected category's color, so editing looks like the
		// row.
		tableview.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
				IStructuredSelection s = (IStructuredSelection)e.getSelection();
				if (s.isEmpty()) {return;}
				CellEditor[] eds = tableview.getCellEditors();
				if(eds.length == 0) return;
				Category cat = (Category)s.getFirstElement();
				Color c = colors.get(cat.colorid);
				eds[0].getControl().setForeground(c);
			}
		});
		
		for(int i =0; i<cats.size(); i++) {
			Category c = cats.get(i);
			// A category without a color (negative id) gets one by position modulo the color
			// count: i=4 gets 4 and i=6 gets 0. The objects are changed in place and stay shared
			// with the caller's list.
			if(c.colorid < 0) {
				c.colorid = i % colors.size();
			}
			categories.add(c);
		}

		// The next new category continues cycling after the loaded ones.
		colorcounter = cats.size();
		tableview.setInput(categories);
		// Every row starts checked.
		tableview.setAllChecked(true);
		// Drag and drop both use LocalSelectionTransfer, so rows move only within this table's
		// selection mechanism.
		tableview.addDragSupport(
				DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_TARGET_MOVE, 
				new Transfer[] { LocalSelectionTransfer.getTransfer()},
				new CategoryDragAdapter());
		tableview.addDropSupport(
				DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_TARGET_MOVE, 
				new Transfer[] { LocalSelectionTransfer.getTransfer() }, 
				new CategoryDropListener());

		refresh();
	}

	/**
	 * 項目を追加します。
	 */
	public void addCategory() {
		// The cell modifier is removed for the length of the update and restored at the end.
		tableview.setCellModifier(null);
		String name;
		int i=0;
		// Finds the first free name: the localized prefix for key CategoryViewer.15 plus 0, 1, 2
		// and so on. If prefix0 and prefix1 exist, the result is prefix2.
		while(true) {
			name = LabNotePlugin.getString("CategoryViewer.15") + String.valueOf(i); //$NON-NLS-1$
			boolean find = false;
			for(int j=0; j<categories.size(); j++) {
				if(categories.get(j).name.compareTo(name) == 0) {
					find = true;
					break;
				}
			}
			if(!find) break;
			i++;
		}
		// colorid cycles through the six flags by colorcounter modulo the flag count.
		Category cat = new Category(name,colorcounter%flags.size());
		categories.add(cat);
		colorcounter ++;

		refresh();
		updateData();
		
		// The new row is checked, matching the all-checked start.
		tableview.setChecked(cat, true);
		
		tableview.setCellModifier(cellmod);
	}

	/**
	 * 項目を削除します。
	 */
	public void deleteCategory() {
		IStructuredSelection sel = (IStructuredSelection)tableview.getSelection();
		// With nothing selected the method returns before touching the cell modifier.
		if (sel == null || sel.isEmpty()) return;
		
		tableview.setCellModifier(null);
		
		// Only the first selected category is deleted.
		Category c = (Category) sel.getFirstElement();

		categories.remove(c);
		LabNotePlugin fp = LabNotePlugin.getDefault();
		// Documents holding the deleted name are updated before the shortened list is pushed.
		fp.updateDocumentsDeletingCategory(c.name);		
		
		refresh();
		
		updateData();
		
		tableview.setCellModifier(cellmod);
	}

	/**
	 * 名前から分類を取得します。
	 * @param name
	 * @return
	 */
	public Category getCategory(String name) {
		// Exact, case-sensitive linear search. A miss returns the UNKNOWN sentinel rather than
		// null, so getColor gives null and getImage gives the default flag.
		for(int i=0; i<categories.size(); i++) {
			Category c = categories.get(i);
			if(c.name.compareTo(name)==0) return c;
		}
		return UNKNOWN;
	}
	
	/**
	 * チェックリスナを追加します。
	 * @param listener
	 */
	public void addCheckListener(ICheckStateListener listener) {
		// The listener fires when the user toggles a row's checkbox.
		tableview.addCheckStateListener(listener);
	}
	
	/**
	 * 現在選択されている項目を取得します。
	 * @return
	 */
	public Category getCurrentCategory() {
		IStructuredSelection s = (IStructuredSelection)tableview.getSelection();
		// Returns null when nothing is selected and the first element when several rows are
		// selected.
		if (s.isEmpty()) {return null;}
		return (Category)s.getFirstElement();
	}
}
