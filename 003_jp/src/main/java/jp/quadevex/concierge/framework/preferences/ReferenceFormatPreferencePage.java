/*
 * A preference page for editing reference formats, one set per type category. The page reads every
 * "type" document, turns each into a ReferenceFormatCategory, and fills it from the matching
 * stored "referenceformat" document. The upper pane lists the categories and, beside them, a
 * checkbox list of the selected category's named formats. The lower pane is a one-row table whose
 * columns are the tokens of the selected format, either plain strings or ReferenceFormatItem
 * objects; buttons, a context menu, double-click and drag-and-drop edit these tokens, and controls
 * below set the font. State shared between handlers is colSelectIndex, the clicked column, and the
 * edit table's input, a list holding one list whose element 0 is the token list of the format
 * being edited. On OK or Apply the stored documents are deleted and written again from the
 * category objects.
 */
package jp.quadevex.concierge.framework.preferences;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;
import jp.quadevex.concierge.util.DomImpl;
import jp.quadevex.concierge.util.ReferenceFormatAuthorsItem;
import jp.quadevex.concierge.util.ReferenceFormatCategory;
import jp.quadevex.concierge.util.ReferenceFormatData;
import jp.quadevex.concierge.util.ReferenceFormatDomImpl;
import jp.quadevex.concierge.util.ReferenceFormatIdentifiersItem;
import jp.quadevex.concierge.util.ReferenceFormatItem;
import jp.quadevex.concierge.util.ReferenceFormatItemTransfer;
import jp.quadevex.concierge.util.SystemUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Registered as a workbench preference page. init is empty, so every control and all data loading
 * happen in createContents.
 */
public class ReferenceFormatPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	// UIコントロール
	private Composite _parent = null;
	/**
	 * One row per ReferenceFormatCategory. Its selection decides which formats the list beside it
	 * shows.
	 */
	private TableViewer typeTableViewer = null;
	/**
	 * The check mark records the category's chosen format (its formatListIndex). The row selection
	 * decides which format is loaded into the edit table, so the chosen format and the edited
	 * format can differ.
	 */
	private CheckboxTableViewer formatListTableViewer = null;
	private Button boldButton = null;
	private Button italicButton = null;
	private Combo fontCombo = null;
	private Spinner fontSizeSpinner = null;
	/**
	 * A single-row table. Column i draws token i of the list held in slot 0 of its input, so the
	 * column count must follow the token count after every insert, delete or move.
	 */
	private TableViewer formatEditView = null;
	// フォーマット編集
	private int colSelectIndex = -1;
	/**
	 * Outline and fill colours for string cells and for item cells. They are created with a null
	 * device in createFormatEditView and used by the PaintItem listener.
	 */
	private Color rectTextColor, fillTextColor, rectTypeItemColor, fillTypeItemColor;
    // フォーマット編集のアクション
    private Action addTypeItemAction,addTextAction,deleteAction,boldAction,italicAction,underlineAction, editAction;

	/**
	 * Cache used by newFont, keyed by the string form of a font's first FontData.
	 */
	private FontRegistry fontReg = new FontRegistry();

	/**
	 * Constructor for ReferenceFormatPreferencePage.
	 */
	public ReferenceFormatPreferencePage() {
		// Title of the page, passed to the PreferencePage constructor.
		super("Reference Format");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferencePage#performOk()
	 */
	public boolean performOk() {
		// プリファレンスデータを保存
		// TableViewerで変更されている可能性があるのデータを取得して保存
		DoSave();
		// DoSave writes all categories first, and the result of the base implementation is then
		// returned unchanged. DoSave returns nothing, so the save does not affect this result.
		return super.performOk();
	}

	/**
	 * Left empty. createContents calls noDefaultAndApplyButton, so the standard Restore Defaults
	 * and Apply buttons are not created for this page.
	 */
	protected void performDefaults() {
	}

	// Adds a custom button
	protected void contributeButtons(Composite parent) {
	  // Reduce the number of columns of the button bar
	  GridLayout layout = (GridLayout) parent.getLayout();
	  // The button bar gets exactly one column for the single button this method adds.
	  layout.numColumns = 1;
	
	  // The button is at least the standard dialog button width and wider if its label needs it
	  // (the Math.max below).
	  int widthHint = convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
	  // Add a non-default button
	  Button myApplyButton = new Button(parent, SWT.PUSH);
	  String[] labels = JFaceResources.getStrings(new String[]{FrameworkPlugin.getString("ReferenceFormatPreferencePage.1")});
	  myApplyButton.setText(labels[0]);
	  Dialog.applyDialogFont(myApplyButton);
	  GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
	  Point minButtonSize = myApplyButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
	  data.widthHint = Math.max(widthHint, minButtonSize.x);
	  myApplyButton.setLayoutData(data);
	
	  // Add a listener to handle the custom button
	  myApplyButton.addSelectionListener(new SelectionAdapter() {
	    public void widgetSelected(SelectionEvent e) {
	      // PreferencePage.performApply calls performOk, so this button runs the same DoSave path
	      // as OK without closing the page.
	      performApply();
	    }
	  });
	
	  // The enabled state is taken once from isValid when the button is created and is not updated
	  // by this page afterwards.
	  myApplyButton.setEnabled(isValid()); 
	    applyDialogFont(parent);
	}

	protected Control createContents(Composite parent) {
		// Kept so that the rename and add dialogs in the format list handlers can use its shell as
		// their parent.
		_parent = parent;

		// Removes the standard Defaults and Apply buttons; contributeButtons supplies the page's
		// own Apply button.
		noDefaultAndApplyButton();

		// サッシ
		SashForm sf = new SashForm(parent, SWT.VERTICAL);
		// Children of a SashForm are stacked in creation order, so the category pane becomes the
		// upper part and the format editor the lower part. Both must exist before
		// FirstSetDataToControls, because loading the first category fills the format list and the
		// edit table.
		sf.setLayout(new FillLayout());

		// 上部コンポーネント
		createCategoryComposite(sf);

		// 下部コンポーネント
		createFormatComposite(sf);

		// 取得したデータコントロールに設定
		FirstSetDataToControls();

		// 幅設定
		sf.setWeights(new int [] {50, 50});
		// A gap of 8 pixels is set as the sash divider width below.
		sf.setLayoutData(new GridData(GridData.FILL_BOTH));
		sf.SASH_WIDTH = 8;
		return sf;
	}

	/**
	 * Builds one category per type document, in the order the query returns them, and loads its
	 * stored formats with readNewDoc. It then selects the first category. A programmatic
	 * Table.select fires no selection event, so selectedTypeTableViewer is called directly to fill
	 * the lower controls.
	 */
	protected void FirstSetDataToControls() {
		// タイプ情報を取得する
		ArrayList al = GetTypeDocuments();
		// readNewDoc runs for every category, so each one has at least a "Default" format before
		// the first is shown.
		for (int i=0;i<al.size();i++) {
			ReferenceFormatCategory foty = new ReferenceFormatCategory((Document)al.get(i));
			typeTableViewer.add(foty);
			readNewDoc(foty);
		}
		// With no type documents both tables stay empty and the edit table keeps its empty initial
		// row.
		if (al.size()>0) {
			typeTableViewer.getTable().deselectAll();
			typeTableViewer.getTable().select(0);
			ReferenceFormatCategory foty = (ReferenceFormatCategory)typeTableViewer.getElementAt(0);
			selectedTypeTableViewer(foty);
		}
	}

	private void createCategoryComposite(Composite parent) {
		GridLayout gl = null;
		GridData gd = null;
	    // 上部コンポーネントを作成
		Composite left = new Composite(parent, SWT.BORDER);
		gl = new GridLayout(1, false);
		gl.marginWidth = 2;
		gl.marginHeight = 2;
		left.setLayout(gl);

		// サッシを配置
		SashForm sf = new SashForm(left, SWT.HORIZONTAL);
		sf.setLayoutData(new GridData(GridData.FILL_BOTH));
		sf.setLayout(new FillLayout());

	    // 左カラムの作成
		typeTableViewer = new TableViewer(sf, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL| SWT.FULL_SELECTION);
		// SWT.SINGLE means getFirstElement is the whole selection in the listener and in
		// getSelectionTypeTableViewer.
		typeTableViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		typeTableViewer.setContentProvider(new ViewContentProvider());
		typeTableViewer.setLabelProvider(new ViewLabelProvider());
		typeTableViewer.getTable().setHeaderVisible(true);
		TableColumn tc = new TableColumn(typeTableViewer.getTable(), SWT.LEFT, 0);
		tc.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.2"));
		// 幅を調整
		typeTableViewer.getControl().addControlListener(new ControlAdapter() {
		  // The only column is stretched to the client width on every resize, so the category name
		  // uses the full pane width.
		  public void controlResized(ControlEvent e) {
			  Rectangle r = typeTableViewer.getTable().getClientArea();
			  TableColumn[] col = typeTableViewer.getTable().getColumns();
			  if (col.length > 0) {
				  col[0].setWidth(r.width);
			  }
		  }
		});

		// セレクトされたら
		typeTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
		  // A user click on a category reloads the format list and the edit table for it.
		  public void selectionChanged(SelectionChangedEvent event) {
			  IStructuredSelection selection = (IStructuredSelection)event.getSelection();
			  if (selection == null) {
				  return;
			  }
			  Object obj = selection.getFirstElement();
			  if (obj != null && obj instanceof ReferenceFormatCategory) {
				  ReferenceFormatCategory foty = (ReferenceFormatCategory)obj;
				  selectedTypeTableViewer(foty);
			  }
		  }
		});

		// コンポーネントを作成
		Composite formatComposite = new Composite(sf, SWT.NONE);
		formatComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		formatComposite.setLayout(gl);

		// フォーマット一覧の作成
		formatListTableViewer = CheckboxTableViewer.newCheckList(formatComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL| SWT.FULL_SELECTION| SWT.CHECK);
		// SWT.CHECK gives each format row a check box. The Selection listener below treats the
		// check boxes like radio buttons.
		formatListTableViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		formatListTableViewer.getTable().setLinesVisible(true);
		formatListTableViewer.setContentProvider(new ViewContentProvider());
		formatListTableViewer.setLabelProvider(new ViewLabelProvider());
		formatListTableViewer.getTable().setHeaderVisible(true);
		TableColumn tc1 = new TableColumn(formatListTableViewer.getTable(), SWT.LEFT, 0);
		tc1.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.3"));
		// 幅を調整
		formatListTableViewer.getControl().addControlListener(new ControlAdapter() {
		  public void controlResized(ControlEvent e) {
			  Rectangle r = formatListTableViewer.getTable().getClientArea();
			  TableColumn[] col = formatListTableViewer.getTable().getColumns();
			  if (col.length > 0) {
				  col[0].setWidth(r.width);
			  }
		  }
		});

		// テーブルアイテム中のチェック
		formatListTableViewer.getTable().addListener(SWT.Selection, new Listener() {
			// Only check-box clicks (detail == CHECK) are handled. The clicked row's index becomes
			// the category's formatListIndex, and every other row is unchecked, so at most one
			// format stays checked.
			public void handleEvent(Event event) {
				if (event.detail == SWT.CHECK) {
					TableItem ti = (TableItem)event.item;
					// フォーマット情報内
					ReferenceFormatCategory foty = getSelectionTypeTableViewer();
					if (foty != null) {
						// テーブルがチェックをしたので、選択されているフォーマットとして保存
						foty.setFormatListIndex(formatListTableViewer.getTable().indexOf(ti));
					}
					// チェックされた以外のテーブルのチェックを外す
					for (int i=0;i<formatListTableViewer.getTable().getItemCount();i++) {
						// Items are compared to the event item, so the row just clicked keeps the
						// state the user gave it.
						if (!formatListTableViewer.getTable().getItem(i).equals(ti)) {
							formatListTableViewer.getTable().getItem(i).setChecked(false);
						}
					}
				}
			}
		});

		// セレクトされたら
		formatListTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
		  // Selecting a row, as opposed to checking it, loads that format into the edit table.
		  public void selectionChanged(SelectionChangedEvent event) {
			  IStructuredSelection selection = (IStructuredSelection)event.getSelection();
			  if (selection == null) {
				  return;
			  }
			  Object obj = selection.getFirstElement();
			  if (obj != null && obj instanceof ReferenceFormatData) {
				  ReferenceFormatData fodt = (ReferenceFormatData)obj;
				  initFormatEditView(fodt);
			  }
		  }
		});

		// ダブルクリックしたら
		formatListTableViewer.addDoubleClickListener(new IDoubleClickListener() {
			// Double-click renames a format. The first format in the list can never be renamed,
			// and the check is done against the viewer's input list.
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				if (selection == null) {
					return;
				}
				Object obj = selection.getFirstElement();
				ArrayList formatNameList = (ArrayList) formatListTableViewer.getInput();
				// Compares with element 0 of the input list, which is the same list object the
				// category returned from getFormatList.
				if (formatNameList.get(0).equals(obj)) {
					return;	//0番目は名前変更しない！！
				}
				ReferenceFormatData oldfodt = (ReferenceFormatData)obj;
				if (oldfodt == null) {
					return;
				}

				// The validator returns an error for an empty name, which keeps the dialog's OK
				// button disabled until some text is typed.
				InputDialog dlg = new InputDialog(_parent.getShell(), FrameworkPlugin.getString("ReferenceFormatPreferencePage.4"), FrameworkPlugin.getString("ReferenceFormatPreferencePage.5"),
						oldfodt.getName(), new IInputValidator() {
							public String isValid(String newText) {
								if (newText.length() == 0) {
									return FrameworkPlugin.getString("ReferenceFormatPreferencePage.6");
								}
								return null;
							}
						});
				if (dlg.open() == Dialog.OK) {
					// フォーマット名を設定し、リストも更新
					oldfodt.setName(dlg.getValue());
					// Updating only this element refreshes its label without rebuilding the list
					// or its check marks.
					formatListTableViewer.update(oldfodt, null);
				}
				dlg = null;
			}
		});

		// リスト
		Composite formatListTableControlComposite = new Composite(formatComposite, SWT.NONE);
		formatListTableControlComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		formatListTableControlComposite.setLayout(gl);
		Button plus = new Button(formatListTableControlComposite, SWT.PUSH);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		plus.setLayoutData(gd);
		plus.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.7"));
		// Asks for a new format name and adds the format to the selected category. Nothing is
		// added when no category is selected.
		plus.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InputDialog dlg = new InputDialog(_parent.getShell(), FrameworkPlugin.getString("ReferenceFormatPreferencePage.8"), FrameworkPlugin.getString("ReferenceFormatPreferencePage.9"),
						"", new IInputValidator() {
							public String isValid(String newText) {
								if (newText.length() == 0) {
									return FrameworkPlugin.getString("ReferenceFormatPreferencePage.11");
								}
								return null;
							}
						});
				if (dlg.open() == Dialog.OK) {
					// フォーマット情報内に追加
					ReferenceFormatCategory foty = getSelectionTypeTableViewer();
					if (foty != null) {
						// The edit table is loaded from the returned newfodt itself, while the
						// list row selected is the last one.
						ReferenceFormatData newfodt = foty.newReferenceFormatData(dlg.getValue());
						formatListTableViewer.setInput(foty.getFormatList());
						// Selection is set in code, which fires no event, so initFormatEditView is
						// called explicitly.
						formatListTableViewer.getTable().select(formatListTableViewer.getTable().getItemCount()-1);
						initFormatEditView(newfodt);
					}
				}
				dlg = null;
			}
		});
		Button minus = new Button(formatListTableControlComposite, SWT.PUSH);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		minus.setLayoutData(gd);
		minus.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.12"));
		minus.addSelectionListener(new SelectionAdapter() {
			// Removes the selected format. The first format cannot be removed, so a category
			// always keeps at least one.
			public void widgetSelected(SelectionEvent e) {
				ReferenceFormatData fodt = getSelectionFormatListTableViewer();
				if (fodt != null) {
					ArrayList formatNameList = (ArrayList) formatListTableViewer.getInput();
					// The same element-0 check as rename: deleting the first entry is refused
					// silently.
					if (formatNameList.get(0).equals(fodt)) {
						return;	//0番目は削除しない！！
					}
					// フォーマット情報から削除
					ReferenceFormatCategory foty = getSelectionTypeTableViewer();
					if (foty != null) {
						// After removal the old formatListIndex may point past the end or to
						// another format, so the first format is made the chosen one.
						foty.removeFormatData(fodt);
						// テーブル更新
						formatListTableViewer.setInput(foty.getFormatList());
						// デフォルト設定
						foty.setFormatListIndex(0);
						// setInput rebuilt the rows, so the check on row 0 and its selection are
						// set here to match the index just stored.
						formatListTableViewer.getTable().getItem(0).setChecked(true);
						formatListTableViewer.getTable().select(0);
						// フォーマット編集情報をセット
						initFormatEditView((ReferenceFormatData)foty.getFormatList().get(0));
					}
				}
			}
		});
		// The category column takes 30 percent of the upper pane width and the format list with
		// its buttons takes 70 percent.
		sf.setWeights(new int [] {30, 70});
	}

	/**
	 * Fills the format list for a category and loads its chosen format. formatListIndex must be a
	 * valid index into getFormatList: it checks exactly that row, selects it, and reads that
	 * element. For example, with three formats and index 1, only the second row is checked and
	 * selected, and its tokens fill the edit table.
	 */
	private void selectedTypeTableViewer(ReferenceFormatCategory foty) {
		//フォーマット
		formatListTableViewer.getTable().deselectAll();
		formatListTableViewer.setInput(foty.getFormatList());
		for (int i=0;i<foty.getFormatList().size();i++) {
			ReferenceFormatData fodt = (ReferenceFormatData)foty.getFormatList().get(i);
			formatListTableViewer.setChecked(fodt, (foty.getFormatListIndex()==i));
		}
		// フォーマット選択
		formatListTableViewer.getTable().select(foty.getFormatListIndex());
		// フォーマット編集情報をセット
		ReferenceFormatData fodt = (ReferenceFormatData)foty.getFormatList().get(foty.getFormatListIndex());
		// The format row is already selected at this point, which setColumnWidthOnFormatEditView
		// relies on when it looks up the font.
		initFormatEditView(fodt);
	}

	/* 選択されたデータを返す */
	private ReferenceFormatData getSelectionFormatListTableViewer() {
		// Returns the selected format row, or null when no row is selected. Font and style
		// handlers and the actions treat this as the format being edited.
		ISelection selection = formatListTableViewer.getSelection();
		if (selection != null) {
			Object obj = ((IStructuredSelection)selection).getFirstElement();
			if (obj != null && obj instanceof ReferenceFormatData) {
				return (ReferenceFormatData)obj;
			}
		}
		return null;
	}

	/* 選択されたデータを返す */
	private ReferenceFormatCategory getSelectionTypeTableViewer() {
		// Returns the selected category, or null when none is selected.
		ISelection selection = typeTableViewer.getSelection();
		if (selection != null) {
			Object obj = ((IStructuredSelection)selection).getFirstElement();
			if (obj != null && obj instanceof ReferenceFormatCategory) {
				return (ReferenceFormatCategory)obj;
			}
		}
		return null;
	}

	/**
	 * Returns the token list in slot 0 of the edit table's input. A missing input, or an input
	 * with no slot, is created on demand, so callers always get a list and never null.
	 */
	private ArrayList<Object> getFormatItemList() {
		@SuppressWarnings("unchecked")
		ArrayList<ArrayList<Object>> pl = (ArrayList)formatEditView.getInput();
		if (pl == null) {
			pl = new ArrayList<ArrayList<Object>>();
			pl.add(new ArrayList<Object>());
			// setInput is only called when a new outer list is made. An existing but empty outer
			// list gets its slot added in place without a refresh.
			formatEditView.setInput(pl);
		} else if (pl.size() == 0){
			pl.add(new ArrayList<Object>());
		}
		return pl.get(0);
	}

	/**
	 * Rebuilds the edit table for one format: disposes all columns, puts the format's tag list
	 * into slot 0, creates one column per token, syncs the font controls and sets each cell's
	 * font. Edits made later through getFormatItemList change the list object that getTagList
	 * returned here.
	 */
	private void initFormatEditView(ReferenceFormatData fodt) {
		// 選択されていない
		colSelectIndex = -1;
		// A null format takes the else branch, which clears the table instead of loading one.
		if (fodt != null) {
			// The table is hidden while columns are disposed and created, and shown again once
			// widths are set.
			formatEditView.getTable().setVisible(false);
			TableColumn[] cols = formatEditView.getTable().getColumns();
			// Columns are rebuilt from scratch because the new format may have a different number
			// of tokens.
			for (int i=0;i<cols.length;i++) {
				cols[i].dispose();
			}
			@SuppressWarnings("unchecked")
			ArrayList<ArrayList<Object>> pl = (ArrayList)formatEditView.getInput();
			// Slot 0 is replaced in the existing input when there is one, otherwise a new input is
			// made. Only the new input gets setInput; the refresh near the end redraws the
			// existing one.
			if (pl != null) {
				ArrayList<Object> tagList = fodt.getTagList();
				if (pl.size() > 0) {
					pl.set(0, tagList);
				} else {
				    pl.add(tagList);
				}
			} else {
				pl = new ArrayList<ArrayList<Object>>();
				ArrayList<Object> tagList = fodt.getTagList();
				pl.add(tagList);
				formatEditView.setInput(pl);
			}
			// One centred column per token. For example, a tag list [item, ", ", item] gives three
			// columns.
			for (int i=0;i<getFormatItemList().size();i++) {
				new TableColumn(formatEditView.getTable(), SWT.CENTER);
			}
			// 設定フォント
			String fontname = fodt.getFontname();
			// Falls back to the first font in the combo, then picks a case-insensitive name match
			// if one exists.
			fontCombo.select(0);
			if (fontname != null) {
				for (int i=0;i<fontCombo.getItemCount();i++)	{
					if (fontCombo.getItem(i).equalsIgnoreCase(fontname)) {
						fontCombo.select(i);
						break;
					}
				}
			}
			// Spinner.setSelection clamps to the 8 to 64 range set on the spinner, so a stored
			// size of 72 shows as 64 while the format keeps 72.
			fontSizeSpinner.setSelection(fodt.getFontSize());
			// Style check boxes stay disabled until a column with an item is clicked, because the
			// column selection was just reset.
			boldButton.setEnabled(false);
			italicButton.setEnabled(false);
			// アイテムに合わせてフォントスタイル変更
			formatEditView.getTable().setFont(newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL));
			// The table always has exactly one row, the single token list in the input.
			TableItem ti = formatEditView.getTable().getItem(0);
			// Each cell gets the format's font name and size plus the token's own style. A string
			// stays normal; an item that is both bold and italic gets SWT.BOLD | SWT.ITALIC.
			for (int i=0;i<getFormatItemList().size();i++) {
				short style = SWT.NORMAL;
				Object cont = getFormatItemList().get(i);
				if (cont instanceof ReferenceFormatItem) {
					if (((ReferenceFormatItem) cont).getBold()) {
						style|= SWT.BOLD;
					}
					if (((ReferenceFormatItem) cont).getItalic()) {
						style|= SWT.ITALIC;
					}
				}
				ti.setFont(i, null);
				ti.setFont(i, newFont(null, fodt.getFontname(), fodt.getFontSize(), style));
			}
			setColumnWidthOnFormatEditView();
			formatEditView.refresh();
			formatEditView.getTable().setVisible(true);
		} else {
			TableColumn[] cols = formatEditView.getTable().getColumns();
			for (int i=0;i<cols.length;i++) {
				cols[i].dispose();
			}
			getFormatItemList().clear();
			@SuppressWarnings("unchecked")
			ArrayList<ArrayList<Object>> pl = (ArrayList)formatEditView.getInput();
			// getFormatItemList has just ensured slot 0 exists, so set(0) cannot go out of range.
			pl.set(0, new ArrayList<Object>());
			fontCombo.deselectAll();
			// A selection of 0 is clamped by the spinner to its minimum of 8.
			fontSizeSpinner.setSelection(0);
			boldButton.setEnabled(false);
			italicButton.setEnabled(false);
			formatEditView.refresh();
		}
	}

	private void createFormatComposite(Composite parent) {
		GridLayout gl = null;
		Composite underComposite = new Composite(parent, SWT.BORDER);
		gl = new GridLayout(1, false);
		gl.marginWidth = 2;
		gl.marginHeight = 2;
		underComposite.setLayout(gl);

		//
		// 中段
		//
		Composite centerComposite = new Composite(underComposite, SWT.NONE);
		gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		centerComposite.setLayout(gl);
		centerComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// The edit table is created first, so it takes the left cell of the two-column layout and
		// the action buttons the right.
		createFormatEditView(centerComposite);
		//
		// 操作ボタン(右側)
		//
		Composite actionComposite = new Composite(centerComposite, SWT.NONE);
		gl = new GridLayout(1, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		actionComposite.setLayout(gl);
		actionComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		Button editButton = new Button(actionComposite, SWT.PUSH);
		editButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.15"));
		editButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		editButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The buttons call run directly, which ignores each action's enabled flag. The
				// edit and delete actions therefore check colSelectIndex themselves.
				editAction.run();
			}
		});
		Button addTypeItemButton = new Button(actionComposite, SWT.PUSH);
		addTypeItemButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.16"));
		addTypeItemButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addTypeItemButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addTypeItemAction.run();
			}
		});
		Button addTextButton = new Button(actionComposite, SWT.PUSH);
		addTextButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.17"));
		addTextButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addTextButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addTextAction.run();
			}
		});
		Button deleteButton = new Button(actionComposite, SWT.PUSH);
		deleteButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.18"));
		deleteButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteAction.run();
			}
		});

		//
		// 下段
		//
		Composite bottomComposite = new Composite(underComposite, SWT.NONE);
		gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		bottomComposite.setLayout(gl);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		bottomComposite.setLayoutData(gd);
		Group fg2 = new Group(bottomComposite, SWT.NONE);
		fg2.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		fg2.setLayout(new GridLayout(2, false));

		// The combo lists scalable fonts from the display. Names are de-duplicated because
		// getFontList can return several FontData entries, one per style, for the same name.
		fontCombo = new Combo(fg2, SWT.READ_ONLY);
		FontData[] fontdata = fontCombo.getDisplay().getFontList(null, true);
		ArrayList<String> fontlist = new ArrayList<String>();
		for (int i=0; i<fontdata.length;i++) {
			if (!fontlist.contains(fontdata[i].getName())) {
				fontlist.add(fontdata[i].getName());
			}
		}
		for (int j=0;j<fontlist.size();j++) {
			fontCombo.add(fontlist.get(j));
		}
		//
		// イベント関係を設定
		//
		fontCombo.addSelectionListener(new SelectionAdapter() {
			// Stores the chosen font name on the selected format, then rebuilds the table's base
			// font, each cell's styled font and the column widths. Nothing happens when no format
			// row is selected.
			public void widgetSelected(SelectionEvent e) {
				ReferenceFormatData data = getSelectionFormatListTableViewer();
				if (data != null) {
					// データ変更
					data.setFontname(((Combo)e.getSource()).getText());
					// フォント設定
					formatEditView.getTable().setFont(newFont(null, data.getFontname(), data.getFontSize(), SWT.NORMAL));
					// 内容も変更
					TableItem ti = formatEditView.getTable().getItem(0);
					for (int i=0;i<getFormatItemList().size();i++) {
						Object cont = getFormatItemList().get(i);
						short style = SWT.NORMAL;
						if (cont instanceof ReferenceFormatItem) {
							if (((ReferenceFormatItem) cont).getBold()) {
								style|= SWT.BOLD;
							}
							if (((ReferenceFormatItem) cont).getItalic()) {
								style|= SWT.ITALIC;
							}
						}
						ti.setFont(i, null);
						ti.setFont(i, newFont(null, data.getFontname(), data.getFontSize(), style));
					}
					setColumnWidthOnFormatEditView();
				}
			}
		});

		// Font size range is 8 to 64, starting at 12, with a step of 1 and a page step of 4.
		fontSizeSpinner = new Spinner(fg2, SWT.BORDER);
		fontSizeSpinner.setMinimum(8);
		fontSizeSpinner.setMaximum(64);
		fontSizeSpinner.setSelection(12);
		fontSizeSpinner.setIncrement(1);
		fontSizeSpinner.setPageIncrement(4);
		fontSizeSpinner.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReferenceFormatData data = getSelectionFormatListTableViewer();
				if (data != null) {
					// データ変更
					data.setFontSize(((Spinner)e.getSource()).getSelection());
					// フォント設定
					formatEditView.getTable().setFont(newFont(null, data.getFontname(), data.getFontSize(), SWT.NORMAL));
					// 内容も変更
					TableItem ti = formatEditView.getTable().getItem(0);
					for (int i=0;i<getFormatItemList().size();i++) {
						short style = SWT.NORMAL;
						Object cont = getFormatItemList().get(i);
						if (cont instanceof ReferenceFormatItem) {
							if (((ReferenceFormatItem) cont).getBold()) {
								style|= SWT.BOLD;
							}
							if (((ReferenceFormatItem) cont).getItalic()) {
								style|= SWT.ITALIC;
							}
						}
						ti.setFont(i, null);
						ti.setFont(i, newFont(null, data.getFontname(), data.getFontSize(), style));
					}
					setColumnWidthOnFormatEditView();
				}
			}
		});
		
		Group fg3 = new Group(bottomComposite, SWT.NONE);
		gl = new GridLayout(2, false);
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		fg3.setLayout(gl);
		fg3.setLayoutData(new GridData(GridData.FILL_BOTH));
		boldButton = new Button(fg3, SWT.CHECK);
		boldButton.setLayoutData(new GridData(GridData.GRAB_VERTICAL));
		boldButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.19"));
		boldButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Acts only when a valid column is selected. The button state is copied into
				// boldAction before running it, so the button and the context menu share the same
				// code. The italic button below works the same way.
				if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())) {
					boldAction.setChecked(((Button)e.getSource()).getSelection());
					boldAction.run();
				}
			}
		});
		// Disabled until the mouse-down handler finds an item column under the pointer.
		boldButton.setEnabled(false);
		boldButton.setSelection(false);
		italicButton = new Button(fg3, SWT.CHECK);
		italicButton.setLayoutData(new GridData(GridData.GRAB_VERTICAL));
		italicButton.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.20"));
		italicButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())) {
					italicAction.setChecked(((Button)e.getSource()).getSelection());
					italicAction.run();
				}
			}
		});
		italicButton.setEnabled(false);
		italicButton.setSelection(false);

	}

	private void createFormatEditView(Composite parent) {
		// テーブル
		formatEditView = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.CENTER);
		formatEditView.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// プロバイダー
		formatEditView.setContentProvider(new ViewContentProvider());
		formatEditView.setLabelProvider(new ViewLabelProvider());
		// Initial font before any format is loaded, at size 12.
		formatEditView.getTable().setFont(newFont(null, ReferenceFormatData.getDefaultFontName(), 12, SWT.NORMAL));
		// データをセット
		ArrayList<ArrayList<Object>> pl = new ArrayList<ArrayList<Object>>();
		// The input starts as a list holding one empty token list, which gives the table its
		// single row from the start.
		ArrayList<Object> formatArray = new ArrayList<Object>();
		pl.add(formatArray);
		// Column widths depend on the text and font, so they are recomputed on every resize.
		formatEditView.getControl().addControlListener(new ControlAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.ControlListener#controlResized(org.eclipse.swt.events.ControlEvent)
			 */
			public void controlResized(ControlEvent e) {
				  // The width update also runs when the table is first laid out and a format row
				  // is not yet selected, but at that point there are no columns.
				  setColumnWidthOnFormatEditView();
			}
		});
		// マウス処理
		formatEditView.getTable().addListener(SWT.MouseDown, new Listener() {
			// Finds the column whose cell bounds contain the click and stores it in
			// colSelectIndex, or -1 when no cell was hit. It then enables the actions and style
			// check boxes for that token's type. Strings can be edited and deleted but not styled.
			// Items can be styled, and only the identifiers and authors kinds can be edited.
			// Clicking outside every cell leaves only the add actions usable.
			public void handleEvent(Event event) {
				// クリックされたカラムを判定
				colSelectIndex = -1;
				Point pt = new Point(event.x, event.y);
				TableItem ti = formatEditView.getTable().getItem(0);
				if (ti != null) {
					// Only the x and y of the click matter, tested against each cell of the single
					// row.
					for (int i=0;i<formatEditView.getTable().getColumnCount();i++) {
						Rectangle rect = ti.getBounds(i);
						if (rect.contains(pt)) {
							colSelectIndex = i;
							break;
						}
					}
					// Repaints so the PaintItem listener moves the highlight to the new
					// colSelectIndex.
					formatEditView.refresh();
				}
				// The column index must also lie inside the token list, since the columns and
				// tokens can differ in count.
				if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())){
					deleteAction.setEnabled(true);
					Object cont = getFormatItemList().get(colSelectIndex);
					if (cont instanceof ReferenceFormatItem) {
						boldAction.setEnabled(true);
						boldAction.setChecked(((ReferenceFormatItem)cont).getBold());
						italicAction.setEnabled(true);
						italicAction.setChecked(((ReferenceFormatItem)cont).getItalic());
						underlineAction.setEnabled(true);
						underlineAction.setChecked(((ReferenceFormatItem)cont).getUnderline());
						boldButton.setEnabled(true);
						boldButton.setSelection(((ReferenceFormatItem)cont).getBold());
						italicButton.setEnabled(true);
						italicButton.setSelection(((ReferenceFormatItem)cont).getItalic());
						// Only these two kinds have a list of choices that editAction can show in
						// a ComboDialog.
						if (cont instanceof ReferenceFormatIdentifiersItem) {
							editAction.setEnabled(true);
						} else if (cont instanceof ReferenceFormatAuthorsItem) {
							editAction.setEnabled(true);
						} else {
							editAction.setEnabled(false);
						}
					} else {
						// A non-item token, a string, can be edited as text, so edit is enabled
						// and every style control is cleared.
						editAction.setEnabled(true);
						boldAction.setEnabled(false);
						boldAction.setChecked(false);
						italicAction.setEnabled(false);
						italicAction.setChecked(false);
						underlineAction.setEnabled(false);
						underlineAction.setChecked(false);
						boldButton.setEnabled(false);
						boldButton.setSelection(false);
						italicButton.setEnabled(false);
						italicButton.setSelection(false);
					}
				} else {
					// Add actions keep their state; everything tied to a selected token is turned
					// off.
					editAction.setEnabled(false);
					deleteAction.setEnabled(false);
					boldAction.setEnabled(false);
					boldAction.setChecked(false);
					italicAction.setEnabled(false);
					italicAction.setChecked(false);
					underlineAction.setEnabled(false);
					underlineAction.setChecked(false);
					boldButton.setEnabled(false);
					boldButton.setSelection(false);
					italicButton.setEnabled(false);
					italicButton.setSelection(false);
				}
			}
		});
		// 背景消去処理
		formatEditView.getTable().addListener(SWT.EraseItem, new Listener() {
			// Clearing the SELECTED bit stops the native selection highlight, so the row's
			// selection does not cover the custom drawing of the clicked column.
			public void handleEvent(Event event) {
				// 選択状態の描画を無効にする
				if ((event.detail & SWT.SELECTED) != 0) {
					event.detail&=(~SWT.SELECTED);
				}
			}
		});
		// Colours with a null device use the current display. These four colours are not disposed
		// by this page.
		rectTextColor = new Color(null, 164,189,236);
		fillTextColor = new Color(null, 222,231,248);
		rectTypeItemColor = new Color(null, 129, 184,127);
		fillTypeItemColor = new Color(null, 212, 255,191);
		// セルの描画
		formatEditView.getTable().addListener(SWT.PaintItem, new Listener() {
			// Draws each cell as a rounded box and then its text. The box fill is white for the
			// clicked column and the token's colour otherwise, and the outline uses the token's
			// colour. Item tokens use the item colour pair; everything else uses the text pair.
			public void handleEvent(Event event) {
			    GC gc = event.gc;
			    Color oldForeground = gc.getForeground();
				Color oldBackground = gc.getBackground();
				// 色を設定
				Color fillColor = fillTextColor;
				// Defaults to the text colours; a ReferenceFormatItem switches to the item pair.
				Color rectColor = rectTextColor;
				Object obj = (Object)getFormatItemList();
				if (obj instanceof ArrayList) {
					// event.index is the column being painted, which is also the token index.
					Object cont = ((ArrayList)obj).get(event.index);
					if (cont instanceof ReferenceFormatItem) {
						fillColor = fillTypeItemColor;
						rectColor = rectTypeItemColor;
					}
				}
				// OS種別によって描画位置を調整
				if (SystemUtil.GetOSType() == SystemUtil.MACOSX) {
					// On Mac OS X the box is drawn 2 pixels wider on each side (x - 2, width + 4).
					// On other systems it is inset by 1 pixel on each side.
					if (event.index == colSelectIndex) {
					    gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
						// The whole cell is first painted white so the rounded corners sit on a
						// plain background.
						gc.fillRectangle(event.x-2, event.y, event.width+4, event.height);
						gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
					    gc.fillRoundRectangle(event.x-2, event.y+1, event.width+4, event.height-2,10,10);
					    gc.setForeground(rectColor);
					    gc.drawRoundRectangle(event.x-2, event.y+1, event.width+4, event.height-2,10,10);
					} else {
					    gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
						gc.fillRectangle(event.x-2, event.y, event.width+4, event.height);
						gc.setBackground(fillColor);
					    gc.fillRoundRectangle(event.x-2, event.y+1, event.width+4, event.height-2,10,10);
					    gc.setForeground(rectColor);
					    gc.drawRoundRectangle(event.x-2, event.y+1, event.width+4, event.height-2,10,10);
					}
				} else {
					if (event.index == colSelectIndex) {
					    gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
						gc.fillRectangle(event.x, event.y, event.width, event.height);
						gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
					    gc.fillRoundRectangle(event.x+1, event.y+1, event.width-2, event.height-2,10,10);
					    gc.setForeground(rectColor);
					    gc.drawRoundRectangle(event.x+1, event.y+1, event.width-2, event.height-2,10,10);
					} else {
						gc.setBackground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_WHITE));
						gc.fillRectangle(event.x, event.y, event.width, event.height);
						gc.setBackground(fillColor);
					    gc.fillRoundRectangle(event.x+1, event.y+1, event.width-2, event.height-2,10,10);
					    gc.setForeground(rectColor);
					    gc.drawRoundRectangle(event.x+1, event.y+1, event.width-2, event.height-2,10,10);
					}
				}
				// Text is always black, whatever colours the box used.
				gc.setForeground(formatEditView.getTable().getDisplay().getSystemColor(SWT.COLOR_BLACK));
				if (obj instanceof ArrayList) {
					Object cont = ((ArrayList)obj).get(event.index);
					if (cont instanceof String) {
						String text = (String)cont;
						Point size = gc.textExtent(text);
						// Text is aligned to the bottom and centred horizontally. For example,
						// with a 20-pixel-high, 80-pixel-wide cell and text 16 by 50 pixels,
						// offsetY is 4 and offsetX is 15. Text larger than the cell gets offset 0.
						int offsetY = Math.max(0,(event.height - size.y));
						int offsetX = Math.max(0,(event.width - size.x)/2);
						gc.drawText(text, event.x+offsetX,event.y+offsetY, true);
					// テキストを表示するようにする
					} else if (cont instanceof ReferenceFormatItem) {
						String text = ((ReferenceFormatItem)cont).getViewString();
						Point size = gc.textExtent(text);
						int offsetY = Math.max(0,(event.height - size.y));
						int offsetX = Math.max(0,(event.width - size.x)/2);
						gc.drawText(text, event.x+offsetX,event.y+offsetY, true);
					}
				}
				// 元の色に戻す
				gc.setForeground(oldForeground);
				// The GC is shared with the table's own painting, so both colours are restored
				// before returning.
				gc.setBackground(oldBackground);
			}
		});
		// カラムを追加
		for (int i=0;i<formatArray.size();i++) {
			// formatArray is still empty at this point, so no columns are made here;
			// initFormatEditView builds them per format.
			@SuppressWarnings("unused")
			TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
		}
		
		formatEditView.setInput(pl);
		// setInput has created the single row, so getItem(0) succeeds.
		TableItem ti = formatEditView.getTable().getItem(0);
		for (int i=0;i<getFormatItemList().size();i++) {
			ti.setFont(i, null);
			ti.setFont(i, newFont(null, ReferenceFormatData.getDefaultFontName(), 12, SWT.NORMAL));
		}
		// ドラッグ＆ドロップを設定
		ReferenceFormatItemTransfer rftiTransfer = ReferenceFormatItemTransfer.getInstance();
		// Only the custom item transfer is registered, for both dragging and dropping on this
		// table, so drags move tokens within the table.
		Transfer transferTypes[] = (Transfer[])null;
		transferTypes= new Transfer[]{rftiTransfer};
		// ドラッグ
		formatEditView.addDragSupport(DND.DROP_DEFAULT | DND.DROP_MOVE, transferTypes,new DragFormatItemTableAdapter());
		// ドロップ
		formatEditView.addDropSupport(DND.DROP_DEFAULT | DND.DROP_MOVE, transferTypes, new DropFormatItemTableAdapter());
		// ポップアップメニューを設定する
		makeActions();
		// makeActions has already run on the previous line, because both the menu and the
		// double-click handler use the actions it creates.
		hookContextMenu();
		hookDoubleClickAction();
	}

	/**
	 * Sets each column width to its text width in the selected format's font, plus padding. A
	 * selected format row is needed whenever a string or item column exists; the handlers that
	 * call initFormatEditView select the row first. A temporary GC measures the text and is
	 * disposed at the end.
	 */
	private void setColumnWidthOnFormatEditView() {
		  GC gc = new GC(formatEditView.getTable().getDisplay());
		  ReferenceFormatData fodt = getSelectionFormatListTableViewer();
		  // Padding is 16 pixels, or 8 on Mac OS X, where PaintItem already widens each box by 4.
		  // A 40-pixel text thus gets a 56-pixel column, or 48 on a Mac.
		  int offsetX = 16;
		  if (SystemUtil.GetOSType() == SystemUtil.MACOSX) {
		  	offsetX = 8;
		  }
		  TableColumn[] col = formatEditView.getTable().getColumns();
		  for (int i=0;i<col.length;i++) {
			  // One token per column is assumed; tokens beyond the column count are ignored.
			  Object cont = getFormatItemList().get(i);
			  if (cont instanceof String) {
				  Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL);
				  gc.setFont(font);
				  Point pt = gc.textExtent((String)cont);
				  // Items are measured by their view string with their own bold or italic style,
				  // since that string is what PaintItem draws.
				  int width = pt.x+offsetX;
				  col[i].setWidth(width);
				  gc.setFont(null);
			  } else if (cont instanceof ReferenceFormatItem) {
                short style = SWT.NORMAL;
				if (((ReferenceFormatItem) cont).getBold()) {
					style|= SWT.BOLD;
				}
				if (((ReferenceFormatItem) cont).getItalic()) {
					style|= SWT.ITALIC;
				}
				  Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), style);
				  gc.setFont(font);
				  Point pt = gc.textExtent(((ReferenceFormatItem)cont).getViewString());
				  int width = pt.x+offsetX;
				  col[i].setWidth(width);
				  gc.setFont(null);
			  } else {
			  	// Any other token, such as a null placed by a drop, gets a fixed width of 100.
			  	col[i].setWidth(100);
			  }
		  }
		  // Only the measuring GC is disposed; fonts come from newFont and are not disposed here.
		  gc.dispose();
		  gc = null;
    }
/* ポップアップメニューの作成 */
	private void hookContextMenu() {
		  MenuManager menuMgr = new MenuManager("#PopupMenu");
		  // The menu is emptied each time it opens, so fillContextMenu rebuilds it for the current
		  // colSelectIndex.
		  menuMgr.setRemoveAllWhenShown(true);
		  menuMgr.addMenuListener( new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
			    fillContextMenu(manager);
			  }
			});
		  Menu menu = menuMgr.createContextMenu(formatEditView.getControl());
		  formatEditView.getControl().setMenu(menu);
    }
/* ポップアップメニュー表示時に呼ばれる */
	private void fillContextMenu(IMenuManager manager) {
		  // The two add actions are always listed.
		  manager.add(addTypeItemAction); 
		  manager.add(addTextAction); 
		  // Edit and delete appear only when a column inside the token list is selected; bold and
		  // italic appear only for item tokens.
		  if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())){
		    manager.add(new Separator());
			manager.add(editAction); 
		    manager.add(deleteAction); 
			Object cont = getFormatItemList().get(colSelectIndex);
		    if (cont instanceof ReferenceFormatItem) {
			    manager.add(new Separator());
		        manager.add(boldAction);
			    manager.add(italicAction);
		    }
	      }
		  // Other plug-ins can contribute there actions here
		  manager.add(new Separator("additions"));
    }

	private void makeActions() { 
        	// Asks which type item to add, from the selected category's getTypeItems list,
        	// starting at entry 0. The new ReferenceFormatItem is inserted before the clicked
        	// column, or appended and selected when no column is selected. A category and a format
        	// row must be selected, since both are used without a null check.
        	addTypeItemAction = new Action() {
        		public void run() {
        			ReferenceFormatCategory foty = getSelectionTypeTableViewer();
           			// The chosen dialog index is used to look up this same array, so the dialog
           			// and the insert use one list of names.
           			String[] typeitems = foty.getTypeItems();
        			ComboDialog dlg = new ComboDialog(formatEditView.getTable().getShell(), typeitems, 0);
        			if (dlg.open() == Dialog.OK) {
        				TableItem ti = formatEditView.getTable().getItem(0);
        				ReferenceFormatData fodt = getSelectionFormatListTableViewer();
					    // Inserting keeps colSelectIndex on the new token, which now sits at the
					    // clicked position.
					    if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())){
	                        getFormatItemList().add(colSelectIndex, new ReferenceFormatItem(typeitems[dlg.getValue()]));
   						    @SuppressWarnings("unused")
							TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
   						    // 挿入位置以降のフォントを後ろへずらす
   						    for (int i=getFormatItemList().size()-2;colSelectIndex<=i;i--) {
   						    	// The new TableColumn is appended at the end, so cell fonts from
   						    	// the insert point onward are copied one cell to the right,
   						    	// walking backwards so none is overwritten. For example, with
   						    	// [A,B,C] and X inserted at 1, the fonts of cells 2 and 1 are
   						    	// copied to 3 and 2, then cell 1 gets the normal font.
   						    	Font font = ti.getFont(i);
   						    	ti.setFont(i+1,  null);
   						    	ti.setFont(i+1, font);
   						    }
   						    Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL);
   						    ti.setFont(colSelectIndex,  null);
   						    ti.setFont(colSelectIndex, font);
					    } else {
	                        getFormatItemList().add(new ReferenceFormatItem(typeitems[dlg.getValue()]));
	   						TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
	   						// When appending, the new last token becomes the selected column, so a
	   						// following add goes before it.
	   						colSelectIndex = getFormatItemList().size()-1;
	   						Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL);
	   						ti.setFont(colSelectIndex, null);
	   						ti.setFont(colSelectIndex, font);
					    }
   						setColumnWidthOnFormatEditView();
					    formatEditView.refresh();
        			}
        		}
        	};
        	addTypeItemAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.22"));
        	addTypeItemAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.23"));
        	addTypeItemAction.setEnabled(true);
        	// Same insert or append logic as addTypeItemAction, but the token is a string typed in
        	// a TextDialog.
        	addTextAction = new Action() {
        		public void run() {
        			// The dialog starts empty. TextDialog keeps itself open on OK while the text
        			// is empty, so an empty string is never added.
        			TextDialog dlg = new TextDialog(formatEditView.getTable().getShell(), "");
        			if (dlg.open() == Dialog.OK) {
        				TableItem ti = formatEditView.getTable().getItem(0);
        				ReferenceFormatData fodt = getSelectionFormatListTableViewer();
					    if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())){
	                        getFormatItemList().add(colSelectIndex, new String(dlg.getValue()));
   						    @SuppressWarnings("unused")
							TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
   						    // 挿入位置以降のフォントを後ろへずらす
   						    for (int i=getFormatItemList().size()-2;colSelectIndex<=i;i--) {
   						    	Font font = ti.getFont(i);
   						    	ti.setFont(i+1,  null);
   						    	ti.setFont(i+1, font);
   						    }
   						    Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL);
   						    ti.setFont(colSelectIndex,  null);
   						    ti.setFont(colSelectIndex, font);
					    } else {
	                        getFormatItemList().add(new String(dlg.getValue()));
	   						TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
	   						colSelectIndex = getFormatItemList().size()-1;
	   						Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), SWT.NORMAL);
	   						ti.setFont(colSelectIndex, null);
	   						ti.setFont(colSelectIndex, font);
					    }
   						setColumnWidthOnFormatEditView();
					    formatEditView.refresh();
        			}
        		}
        	};
        	addTextAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.25"));
        	addTextAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.26"));
        	addTextAction.setEnabled(true);
        	// Removes the selected column and its token, then clears the selection. The column and
        	// token are removed separately, each under its own range check.
        	deleteAction = new Action() {
        		public void run() {
			    	// The column count is checked separately from the list size, since the two are
			    	// kept in step only by the callers.
			    	if ((colSelectIndex >= 0) && (colSelectIndex < formatEditView.getTable().getColumnCount())) {
			    		TableColumn tc = formatEditView.getTable().getColumn(colSelectIndex);
				        if (tc != null) {
				    		tc.dispose();
				        }
			    	}
					if ((colSelectIndex >= 0) && (colSelectIndex < getFormatItemList().size())){
                    	// Removing shifts the later tokens left by one, just as disposing the
                    	// column shifted the later columns.
                    	getFormatItemList().remove(colSelectIndex);
					}
					setColumnWidthOnFormatEditView();
					formatEditView.refresh();
					// The selection is cleared, because the index now points at the next token or
					// past the end.
					colSelectIndex = -1;
        		}
        	};
        	deleteAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.27"));
        	deleteAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.28"));
        	deleteAction.setEnabled(false);
        	// Sets or clears italic on the selected item token and rebuilds that cell's font with
        	// its bold flag kept. colSelectIndex must be valid; the style check boxes check it,
        	// and the menu only shows this action for a selected item.
        	italicAction = new Action() {
        		public void run() {
        			// Row 0 is the only row, and its cell at colSelectIndex holds the token's
        			// font.
        			TableItem ti = formatEditView.getTable().getItem(0);
					// A string token is left untouched, since only ReferenceFormatItem has style
					// flags.
					Object cont = getFormatItemList().get(colSelectIndex);
					if (cont instanceof ReferenceFormatItem) {
						((ReferenceFormatItem)cont).setItalic(italicAction.isChecked());
						// 内容も変更
						ReferenceFormatData fodt = getSelectionFormatListTableViewer();
						short style = SWT.NORMAL;
						if (((ReferenceFormatItem) cont).getBold()) {
							style|= SWT.BOLD;
						}
						// The action's checked state, set by the caller before run, decides the
						// new italic flag.
						if (italicAction.isChecked()) {
							style|= SWT.ITALIC;
						}
					    Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), style);
					    ti.setFont(colSelectIndex, null);
   						ti.setFont(colSelectIndex, font);
   						setColumnWidthOnFormatEditView();
						formatEditView.refresh();
					}
        		}
        	};
        	italicAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.29"));
        	italicAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.30"));
        	italicAction.setEnabled(false);
        	italicAction.setChecked(false);
        	// Mirror of italicAction for bold: the new bold flag comes from the action's checked
        	// state, and italic comes from the item.
        	boldAction = new Action() {
        		public void run() {
        			TableItem ti = formatEditView.getTable().getItem(0);
        		    Object cont = getFormatItemList().get(colSelectIndex);
        		    if (cont instanceof ReferenceFormatItem) {
        		    	((ReferenceFormatItem)cont).setBold(boldAction.isChecked());
        		    	// 内容も変更
        		    	ReferenceFormatData fodt = getSelectionFormatListTableViewer();
        		    	short style = SWT.NORMAL;
        				if (boldAction.isChecked()) {
        					style|= SWT.BOLD;
        				}
        				if (((ReferenceFormatItem) cont).getItalic()) {
        					style|= SWT.ITALIC;
        				}
        				Font font = newFont(null, fodt.getFontname(), fodt.getFontSize(), style);
        				ti.setFont(colSelectIndex, null);
						ti.setFont(colSelectIndex, font);
						setColumnWidthOnFormatEditView();
        		    	formatEditView.refresh();
             	    }
        		}
        	};
        	boldAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.31"));
        	boldAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.32"));
        	boldAction.setEnabled(false);
        	boldAction.setChecked(false);
        	// Stores the underline flag on the item. Unlike bold and italic, it does not change
        	// the cell font or column width.
        	underlineAction = new Action() {
        		public void run() {
       				// Needs a valid colSelectIndex, like the other style actions.
       				Object cont = getFormatItemList().get(colSelectIndex);
       		    	if (cont instanceof ReferenceFormatItem) {
       					((ReferenceFormatItem)cont).setUnderline(underlineAction.isChecked());
       					formatEditView.refresh();
       		    	}
        		}
        	};
        	underlineAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.33"));
        	underlineAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.34"));
        	underlineAction.setEnabled(false);
        	underlineAction.setChecked(false);
    	    // Edits the selected token. A string is replaced through a TextDialog. The authors and
    	    // identifiers kinds pick a new index from their static items through a ComboDialog.
    	    // Other items are left unchanged.
    	    editAction = new Action() {
        		public void run() {
        			// The token list is read from the viewer selection, so the row must be
        			// selected. A mouse-down on the full-selection row selects it, and otherwise
        			// obj is null and nothing happens.
        			ISelection selection = formatEditView.getSelection();
        			Object obj = ((IStructuredSelection)selection).getFirstElement();
        			// colSelectIndex must fall inside this list; -1 or an index past the end does
        			// nothing.
        			if (obj != null && obj instanceof ArrayList && colSelectIndex >= 0 && colSelectIndex < ((ArrayList)obj).size()) {
        				Object cont = ((ArrayList)obj).get(colSelectIndex);
        				// The two subtype checks come before the plain ReferenceFormatItem case,
        				// so each kind reaches its own dialog.
        				if (cont instanceof String) {
        					TextDialog dlg = new TextDialog(formatEditView.getTable().getShell(), (String)cont);
        					if (dlg.open() == Dialog.OK) {
        						@SuppressWarnings("unchecked")
								ArrayList<Object> al = (ArrayList)obj;
        						al.set(colSelectIndex, new String(dlg.getValue()));
        						setColumnWidthOnFormatEditView();
        						formatEditView.refresh();
        					}
        				} else if (cont instanceof ReferenceFormatAuthorsItem) {
        					ReferenceFormatAuthorsItem data = (ReferenceFormatAuthorsItem)cont;
        					// The dialog opens on the item's current index, and the index only
        					// changes on OK.
        					ComboDialog dlg = new ComboDialog(formatEditView.getTable().getShell(), ReferenceFormatAuthorsItem.items, data.getIndex());
        					if (dlg.open() == Dialog.OK) {
        						// Only the index is stored; no refresh or width update follows.
        						data.setIndex(dlg.getValue());
        					}
        				} else if (cont instanceof ReferenceFormatIdentifiersItem) {
        					ReferenceFormatIdentifiersItem data = (ReferenceFormatIdentifiersItem)cont;
        					ComboDialog dlg = new ComboDialog(formatEditView.getTable().getShell(), ReferenceFormatIdentifiersItem.items, data.getIndex());
        					if (dlg.open() == Dialog.OK) {
        						data.setIndex(dlg.getValue());
        					}
        				} else if (cont instanceof ReferenceFormatItem) {
        					// 通常の項目は編集しない
        				}
        			}
        		}
        	};
    	editAction.setText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.36"));
    	editAction.setToolTipText(FrameworkPlugin.getString("ReferenceFormatPreferencePage.37"));
    	editAction.setEnabled(false);
	}

	/**
	 * Double-clicking the edit table runs editAction, with the same checks as the Edit button.
	 */
	private void hookDoubleClickAction() {
		formatEditView.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
		        // ダブルクリックで編集
				editAction.run();
			}
		});
	}

	/**
	 * Saves in three steps, in this order. All existing "referenceformat" documents are removed
	 * first, then one document per category is written, and finally each category's chosen format
	 * (getFormatListIndex) is passed to ReferenceFormatDomImpl. Deleting first keeps the store from holding two documents for the
	 * same typeid.
	 */
	private void DoSave() {
		deleteReferenceFormat();
		saveReferenceFormat();

		// フォーマット情報を書き込む
		for (int i=0;i<typeTableViewer.getTable().getItemCount();i++) {
			// Rows are read in table order, and each row's element is the category built in
			// FirstSetDataToControls.
			ReferenceFormatCategory foty = (ReferenceFormatCategory)typeTableViewer.getElementAt(i);
			ArrayList al = foty.getFormatList();
			for (int j=0;j<al.size();j++) {
				ReferenceFormatData fodt = (ReferenceFormatData)al.get(j);
				// Only the checked format of each category, the one at formatListIndex, is passed
				// to ReferenceFormatDomImpl.setFormatData. For example, with three formats and
				// index 2 the third is passed; an index outside the list passes nothing for that
				// category.
				if (j == foty.getFormatListIndex()) {
					ReferenceFormatDomImpl.setFormatData(foty.getID(), fodt);
				}
			}
		}
	}

	/**
	 * Fetches every document in the "referenceformat" collection with a root query, using request
	 * code 4 as the loaders also do for queries. Each result is wrapped in a Request with code 2,
	 * and all are sent in one updateDocuments call tagged with this class's name. Nothing is sent
	 * when the query finds no documents.
	 */
	private void deleteReferenceFormat() {
		// 問い合わせに使用するXPathテキスト
		String xpath = new String();
		xpath+= "/";
		System.out.println("xpath = " + xpath);
		// クエリーをクエリー要求オブジェクトでラッピングして検索
		Request req = new Request(4, xpath, "referenceformat");
		// The query result is a raw ArrayList whose elements are passed on as they are, one per
		// Request.
		ArrayList docs = FrameworkPlugin.getDocumentsOfQuery(req);
		// 取得されたバリューを表示してみる
		System.out.println("Result size = " + docs.size());
		// No update call is made when nothing is stored yet.
		if (docs.size() > 0) {
			// 削除要求をラッピングするArrayList
			ArrayList<Request> reqs = new ArrayList<Request>();

			for (int i=0;i<docs.size();i++) {
				// One Request per document, so the update gets as many entries as the query
				// returned.
				reqs.add(new Request(2, docs.get(i), "referenceformat"));
			}

			// ドキュメントの更新ルーチンにてデータを更新してみる
			FrameworkPlugin.updateDocuments(reqs, "jp.quadevex.concierge.framework.preferences.ReferenceFormatPreferencePage");
			// 参照の開放
			reqs.clear();
			reqs = null;
		}
		// 参照の開放
		docs = null;
	}

	/**
	 * Builds one document per category row and sends them as code-1 Requests in a single
	 * updateDocuments call.
	 */
	private void saveReferenceFormat() {
		// 書き込み要求をラッピングするArrayList
		ArrayList<Request> reqs = new ArrayList<Request>();

		// タイプデータを読み込む
		for (int i=0;i<typeTableViewer.getTable().getItemCount();i++) {
			// Categories are saved in table order, matching the order they were loaded.
			ReferenceFormatCategory foty = (ReferenceFormatCategory)typeTableViewer.getElementAt(i);
			Document doc = writeNewDoc(foty);
			// A category whose document could not be built is left out, so nothing is written for
			// it after deleteReferenceFormat has run.
			if (doc != null) {
				reqs.add(new Request(1, doc, "referenceformat"));
			}
		}
		// The update call is skipped when no document was built.
		if (reqs.size() > 0) {
			FrameworkPlugin.updateDocuments(reqs, "jp.quadevex.concierge.framework.preferences.ReferenceFormatPreferencePage");
		}
	}
	

	/**
	 * Serialises one category into a DOM document: a root "format" with typeid and select, one
	 * "items" element per format with its name, font name and size, and one "item" element per
	 * token. Any exception while building makes the method return null, which saveReferenceFormat
	 * skips.
	 */
	private Document writeNewDoc(ReferenceFormatCategory foty) {
		Document doc = null;
		try {
			// DOM インスタンスを生成
			doc = DomImpl.createDocument("format", true);
			
			Element root_elem = doc.getDocumentElement();
			// typeid is what readNewDoc searches for, and select is the formatListIndex it reads
			// back. For example, category 3 choosing its second format gives typeid="3"
			// select="1".
			root_elem.setAttribute("typeid",String.valueOf(foty.getID()));
			root_elem.setAttribute("select",String.valueOf(foty.getFormatListIndex()));

			// フォーマットデータを見る
			ArrayList formatList = foty.getFormatList();
			for (int j=0;j<formatList.size();j++) {
				ReferenceFormatData fodt = (ReferenceFormatData)formatList.get(j);
				// The items elements are appended in list order, which readNewDoc turns back into
				// the same format order.
				Element rfnd_elem = doc.createElement("items");
				root_elem.appendChild(rfnd_elem);
				rfnd_elem.setAttribute("formatname", fodt.getName());
				rfnd_elem.setAttribute("fontname",  fodt.getFontname());
				rfnd_elem.setAttribute("fontsize",  String.valueOf(fodt.getFontSize()));
				// タグ内容を設定
				ArrayList tagList = fodt.getTagList();
				for (int k=0;k<tagList.size();k++) {
					Object obj = tagList.get(k);
					// Tokens that are neither a ReferenceFormatItem nor a String write no element
					// at all.
					if (obj instanceof ReferenceFormatItem) {
						ReferenceFormatItem data = (ReferenceFormatItem)obj;
						Element item_elem = doc.createElement("item");
						rfnd_elem.appendChild(item_elem);
						// The subtype checks come before the plain class name, so each kind gets
						// its own class attribute for readNewDoc to match.
						if (obj instanceof ReferenceFormatAuthorsItem) {
							item_elem.setAttribute("class", "ReferenceFormatAuthorsItem");
						} else if (obj instanceof ReferenceFormatIdentifiersItem) {
								 item_elem.setAttribute("class", "ReferenceFormatIdentifiersItem");
					    }  else {
					    	item_elem.setAttribute("class", "ReferenceFormatItem");
					    }
						// name comes from toString, and readNewDoc compares it with the category's
						// getTypeItems when loading.
						item_elem.setAttribute("name", data.toString());
						item_elem.setAttribute("bold", String.valueOf(data.getBold()));
						item_elem.setAttribute("italic", String.valueOf(data.getItalic()));
						item_elem.setAttribute("underline", String.valueOf(data.getUnderline()));
						if (obj instanceof ReferenceFormatAuthorsItem) {
							int index = ((ReferenceFormatAuthorsItem)obj).getIndex();
							item_elem.setAttribute("index", String.valueOf(index));
						} else if (obj instanceof ReferenceFormatIdentifiersItem) {
							String idtype = ((ReferenceFormatIdentifiersItem)obj).getItem();
							item_elem.setAttribute("idtype", idtype);
						}
					} else if (obj instanceof String) {
						String data = (String)obj;
						Element item_elem = doc.createElement("item");
						rfnd_elem.appendChild(item_elem);
						// Strings are tagged "String" and keep their text in name.
						item_elem.setAttribute("class", "String");
						item_elem.setAttribute("name", data);
					}
				}
			}
		} catch (Exception e) {
			// A failure during building discards the partly built document.
			doc = null;
		}
		return doc;
	}

	/**
	 * Loads the stored formats for one category from the first document whose root typeid matches
	 * getID. It adds each format, sets its font, and rebuilds its tokens. Item tokens whose name
	 * is not among the category's type items are skipped. The category always ends with at least
	 * one format.
	 */
	private void readNewDoc(ReferenceFormatCategory foty) {
		// クエリーを問い合わせ
		String xpath = "/format[@typeid='";
		// The id is placed inside quotes in the XPath predicate, for example /format[@typeid='3'].
		xpath+= String.valueOf(foty.getID());
		xpath+= "']";
		System.out.println("xpath = " + xpath);
		// Same code-4 query form as the other loaders, here against the "referenceformat"
		// collection.
		Request req = new Request(4, xpath, "referenceformat");
		ArrayList docs = FrameworkPlugin.getDocumentsOfQuery(req);
		System.out.println("Result size = " + docs.size());
		
		if (docs.size() > 0) {
			// Only the first matching document is used; any others with the same typeid are
			// ignored.
			Document doc = (Document)docs.get(0);
			
			// フォーマットデータを読み込む
			Element root_elem = doc.getDocumentElement();
			// フォーマット選択インデックスを読み込む
			String selectString = root_elem.getAttribute("select");
			// A missing or empty select attribute means the first format is the chosen one.
			if ((selectString == null) || (selectString.length()==0)) {
				selectString = "0";
			}
			foty.setFormatListIndex(Integer.valueOf(selectString));
			// Whitespace text nodes between elements are skipped, so only items elements become
			// formats.
			for (Node rfnd_node = root_elem.getFirstChild(); rfnd_node != null; rfnd_node = rfnd_node.getNextSibling()){
				// 要素のみ処理
				if (rfnd_node.getNodeType() != Node.ELEMENT_NODE) continue;
				
				// The format is added to the category right away, and its fields are then set on
				// the same object.
				ReferenceFormatData fodt = new ReferenceFormatData(((Element)rfnd_node).getAttribute("formatname"));
				foty.addFormatData(fodt);
				fodt.setFontname(((Element)rfnd_node).getAttribute("fontname"));
				String fontsize = ((Element)rfnd_node).getAttribute("fontsize");
				// fontsize is parsed with Integer.valueOf.
				fodt.setFontSize(Integer.valueOf(fontsize));
				for (Node rftid_node = rfnd_node.getFirstChild(); rftid_node != null; rftid_node = rftid_node.getNextSibling()){
					// 要素のみ処理
					if (rftid_node.getNodeType() != Node.ELEMENT_NODE) continue;

					// The class attribute written by writeNewDoc decides which token type is
					// rebuilt.
					String classname = ((Element)rftid_node).getAttribute("class");
					// Two names, compared case-insensitively, both load as a plain
					// ReferenceFormatItem.
					if (classname.equalsIgnoreCase("ReferenceFormatTypeItemData") || classname.equalsIgnoreCase("ReferenceFormatItem")) {
						String name = ((Element)rftid_node).getAttribute("name");
						String[] typeitems = foty.getTypeItems();
						for (int i=0;i<typeitems.length;i++) {
							// An item is kept only if its name equals one of the category's
							// current type items. For example, a name no longer in getTypeItems is
							// dropped, and the remaining tokens close up.
							if (typeitems[i].equals(name)) {
								// 項目と一致したので追加してみる
								ReferenceFormatItem foit = new ReferenceFormatItem(name);  
								fodt.addItemList(foit);
								// A flag is true only when the attribute is exactly "true"; a
								// missing attribute gives an empty string and so false.
								foit.setBold(((Element)rftid_node).getAttribute("bold").equals("true"));
								foit.setItalic(((Element)rftid_node).getAttribute("italic").equals("true"));
								foit.setUnderline(((Element)rftid_node).getAttribute("underline").equals("true"));
								break;
							}
						}
					} else if (classname.startsWith("ReferenceFormatAuthorsItem")) {
						// Authors items are matched with startsWith rather than equals, so any
						// class value beginning with this name loads as an authors item.
						String name = ((Element)rftid_node).getAttribute("name");
						String[] typeitems = foty.getTypeItems();
						for (int i=0;i<typeitems.length;i++) {
							if (typeitems[i].equals(name)) {
								// 項目と一致したので追加してみる
								ReferenceFormatAuthorsItem rfaid = new ReferenceFormatAuthorsItem(name);
								fodt.addItemList(rfaid);
								rfaid.setBold(((Element)rftid_node).getAttribute("bold").equals("true"));
								rfaid.setItalic(((Element)rftid_node).getAttribute("italic").equals("true"));
								rfaid.setUnderline(((Element)rftid_node).getAttribute("underline").equals("true"));
								String indexStr = ((Element)rftid_node).getAttribute("index");
								int index = 0;
								try {
									// A missing or non-numeric index falls back to 0.
									index = Integer.valueOf(indexStr);
								} catch (Exception e) { index = 0; }
								rfaid.setIndex(index);
								break;
							}
						}
					} else if (classname.startsWith("ReferenceFormatIdentifiersItem")) {
						String name = ((Element)rftid_node).getAttribute("name");
						String[] typeitems = foty.getTypeItems();
						for (int i=0;i<typeitems.length;i++) {
							if (typeitems[i].equals(name)) {
								// 項目と一致したので追加してみる
								ReferenceFormatIdentifiersItem rfiid = new ReferenceFormatIdentifiersItem(name);
								fodt.addItemList(rfiid);
								rfiid.setBold(((Element)rftid_node).getAttribute("bold").equals("true"));
								rfiid.setItalic(((Element)rftid_node).getAttribute("italic").equals("true"));
								rfiid.setUnderline(((Element)rftid_node).getAttribute("underline").equals("true"));
								String idtype = ((Element)rftid_node).getAttribute("idtype");
								rfiid.setItem(idtype);
								break;
							}
						}
					} else if (classname.equalsIgnoreCase("String")) {
						// String tokens are always kept; their text is not checked against the
						// type items.
						String name = ((Element)rftid_node).getAttribute("name");
						fodt.addItemList(new String(name));
					}
				}
			}
		}
		// フォーマットリストがない場合はデフォルトを作成する
		ArrayList formatList = foty.getFormatList();
		// A category with no stored formats gets one named "Default", selected at index 0, so
		// selectedTypeTableViewer always finds an element.
		if (formatList.size() == 0) {
			foty.newReferenceFormatData("Default");
			foty.setFormatListIndex(0); // 最初を選択
		}
	}

	/* タイプのドキュメントをリストで返す */
	protected ArrayList GetTypeDocuments() {
	
		// 問い合わせに使用するXPathテキスト
		String xpath = "/type";
		// Queries the "type" collection with the code-4 request form. Each returned document
		// becomes one category, in the order returned.
		System.out.println("xpath = " + xpath);
	
		// クエリーをクエリー要求オブジェクトでラッピングして検索
		Request req = new Request(4, xpath, "type");
		// The raw list is returned as is; FirstSetDataToControls casts each element to Document.
		ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
	
		// 取得されたバリューを表示してみる
		System.out.println("Result size = " + list.size());
		return list;
	}

	/**
	 * List用コンテントプローダー
	 */
	class ViewContentProvider implements IStructuredContentProvider {
		/**
		 * The viewers keep no state of their own, so input changes need no work here.
		 */
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}
		public void dispose() {
		}
		/**
		 * Every viewer on this page uses an ArrayList as input. For the edit table this gives one
		 * element, the token list, and so one row.
		 */
		public Object[] getElements(Object parent) {
				return ((ArrayList)parent).toArray();
		}
	}
	  /**
	   * List用ラベルプローダー
	   */
	class ViewLabelProvider extends LabelProvider implements ITableLabelProvider,ITableColorProvider {
	
		/**
		 * Text depends on the element's type: a category or format shows its name in column 0. A
		 * token-list row shows token index in column index, strings as they are and items by view
		 * string. Any other case returns null.
		 */
		public String getColumnText(Object obj, int index) {
			if (obj instanceof ReferenceFormatCategory) {
				ReferenceFormatCategory foty = (ReferenceFormatCategory)obj;
				if (index == 0) {
					return  foty.getTypeName();
				}
			} else if (obj instanceof ReferenceFormatData){
				ReferenceFormatData fodt = (ReferenceFormatData)obj;
				if (index == 0) {
					return  fodt.getName();
				}
			} else if(obj instanceof ReferenceFormatItem) {
				ReferenceFormatItem foit = (ReferenceFormatItem)obj;
				if (index == 0 ) {
					return foit.toString();
				}
			} else if(obj instanceof ArrayList) {
				ArrayList al = (ArrayList)obj;
				if (al.size()>0) {
					// index is a column number, so columns beyond the list length would go out of
					// range here.
					Object cont = al.get(index);
					if (cont instanceof String) {
						return (String)cont;
					} else if (cont instanceof ReferenceFormatItem) {
						return ((ReferenceFormatItem)cont).getViewString();
					}
				}
			}
			return null;
		}
	
		public Image getColumnImage(Object obj, int index) {
			return null;
		}
		public Image getImage(Object obj) {
			return null;
		}

		public Color getBackground(Object element, int columnIndex) {
			return null;
		}

		public Color getForeground(Object element, int columnIndex) {
			return null;
		}
	}

	/**
	 * Drag source for the edit table: it sends the selected column index. A drag that ends without
	 * any drop target asking for the data removes that token.
	 */
	private class DragFormatItemTableAdapter extends DragSourceAdapter {
		private boolean isTableDrop = false;
        /**
         * Runs when a drop target asks for the data. With the custom transfer, the data is the
         * selected column index; with no selected column, e.data stays unset.
         */
        public void dragSetData(DragSourceEvent e) {
        	if (ReferenceFormatItemTransfer.getInstance().isSupportedType(e.dataType)) {
        		// 選択中のインデックスを設定する
        		if (colSelectIndex != -1) {
       				// The dragged token is identified by colSelectIndex, which the mouse-down
       				// handler set when the drag started.
       				Integer integer = new Integer(colSelectIndex);
       				e.data = integer;
         		}
        	} else if (TextTransfer.getInstance().isSupportedType(e.dataType)) {
        		// 選択中の内容をテキストとして設定する
   				Object cont = getFormatItemList().get(colSelectIndex);
   				if (cont instanceof String) {
   					e.data = (String)cont;
   				} else if (cont instanceof ReferenceFormatItem) {
   					e.data = ((ReferenceFormatItem)cont).toString();
   				}
        	}
        	// Marks that a target took the data, which tells dragFinished not to delete.
        	isTableDrop = true;
        }
        /**
         * Reset on each new drag, so a value from an earlier drag has no effect.
         */
        public void dragStart(DragSourceEvent e) {
            isTableDrop = false;
        }
         /**
          * If no drop target requested the data, dragSetData never ran and the selected token is
          * deleted. Dragging a token off the table therefore removes it.
          */
         public void dragFinished(DragSourceEvent e) {
             if (!isTableDrop) {
                 deleteAction.run();
            }
        }
	}

	/**
	 * Drop target for the edit table. It moves the dragged token to the column under the pointer,
	 * or to the end when dropped in the empty space right of the last column.
	 */
	private class DropFormatItemTableAdapter extends DropTargetAdapter {
        /**
         * e.x and e.y are display coordinates, so each cell's bounds are converted with toDisplay
         * before comparing. Only x is compared.
         */
        public void drop(DropTargetEvent e) {
        	if (ReferenceFormatItemTransfer.getInstance().isSupportedType(e.currentDataType)) {
	        	TableItem ti = formatEditView.getTable().getItem(0);
		        if (ti != null) {
		            Point mousePt = new Point(e.x, e.y);
		            int dragIndex;
					// The transferred Integer is the source column index; null data does nothing.
					Integer integer = (Integer)e.data;
					if (integer != null) {
						dragIndex = integer.intValue();
                 		Object dragObj = (Object)null;
                 		@SuppressWarnings("unchecked")
						ArrayList<Object> al = (ArrayList)ti.getData();
						// ti.getData() is the row's element, the same token list that
						// getFormatItemList returns.
						for (int i = 0; i < formatEditView.getTable().getColumnCount(); i++) {
					    	// セルの位置情報をテーブルデータの位置情報に変更
					    	Rectangle rect = ti.getBounds(i);
					    	// テーブルの座標から、絶対値に変更
					    	Point pt = ti.getParent().toDisplay(rect.x, rect.y);
					    	// 矩形に設定
					    	rect.x = pt.x;
					    	rect.y = pt.y;
					    	// The cell under the pointer is the target. Dropping on the source
					    	// cell changes nothing but still ends the drop.
					    	if ((rect.x <= mousePt.x) && (mousePt.x <= rect.x+rect.width)) {
					       		if (dragIndex != i) {
   								    if ((dragIndex >= 0) && (dragIndex < al.size())){
   					                    // The two cells swap fonts, so the moved token keeps its
   					                    // style at the new position.
   					                    Font aFont = ti.getFont(dragIndex);
						        	    Font bFont = ti.getFont(i);
						        	    // 前
                						ti.setFont(dragIndex,  null);
   						    	        ti.setFont(dragIndex, bFont);
						        	    // 後ろ
                						ti.setFont(i,  null);
   						    	        ti.setFont(i, aFont);
									    dragObj = al.get(dragIndex);
      					 	    	    // Remove first, then insert at the target. For [A,B,C,D]
      					 	    	    // with a drag from 0 to 2, removing gives [B,C,D] and
      					 	    	    // inserting gives [B,C,A,D]; the moved token becomes the
      					 	    	    // selection.
      					 	    	    if (dragIndex<i) {
      	   		        		    	al.remove(dragIndex);
      	   		        		    	al.add(i, dragObj);
						        	    	colSelectIndex = i;  
     							    } else if (i<dragIndex) {
      	   		        		    	al.remove(dragIndex);
      	   		        		    	al.add(i, dragObj);
						        	    	colSelectIndex = i;
    	       	 				    }
 					         		} else {
   							        // A source index outside the list inserts a null token and
   							        // adds a column. Null tokens draw no text and get a width of
   							        // 100.
   							        dragObj = null;
   	   		        				al.add(i, dragObj);
                                    TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
                                    colSelectIndex = i;
					        		}
					        		setColumnWidthOnFormatEditView();
					        		formatEditView.refresh();
       					    	}
          					    return;
      					    }
			           }
			           // 一番最後に設定される
			           Rectangle rect = new Rectangle(0,0,0,0);
   		        	   // With no columns the last cell is taken as a zero rectangle, so the empty
   		        	   // area starts at the table's left edge.
   		        	   if (formatEditView.getTable().getColumnCount() > 0) {
				           rect = ti.getBounds(formatEditView.getTable().getColumnCount() - 1);
				       }
				       Point pt = ti.getParent().toDisplay(rect.x+rect.width, rect.y+rect.height);
			           int x = pt.x;
			           Rectangle area = ti.getParent().getClientArea();
			           pt = ti.getParent().toDisplay(area.x+area.width, area.y+area.height);
			           int width = pt.x - x;
			           // The empty area runs from the right edge of the last cell to the right
			           // edge of the client area.
			           if ((x <= mousePt.x) && (mousePt.x <= x+width)) {
				           // Dropping the last token in the empty area changes nothing.
				           if (dragIndex != al.size()-1) {
				        	   if ((dragIndex >= 0) && (dragIndex < al.size())){
				               	   Font aFont = ti.getFont(dragIndex);
				        	       Font bFont = ti.getFont(al.size()-1);
				        	       // 前
                				   ti.setFont(dragIndex,  null);
   						    	   ti.setFont(dragIndex, bFont);
						        	// 後ろ
                				   ti.setFont(al.size()-1,  null);
   						    	   ti.setFont(al.size()-1, aFont);
				        		   dragObj = al.get(dragIndex);
				        		   // The token is appended before it is removed, so dragIndex
				        		   // still points at the original. For [A,B,C] with a drag from 0:
				        		   // [A,B,C,A], then [B,C,A]. The selection becomes the new last
				        		   // index.
				        		   al.add(dragObj);
						           al.remove(dragIndex);
						           colSelectIndex = al.size()-1;
				        	   } else {
   							       dragObj = null;
   	   		        			al.add(dragObj);
					        		TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
					        		colSelectIndex = al.size()-1;
					           }
				        	   setColumnWidthOnFormatEditView();
							   formatEditView.refresh();
				           }
				           return;
				       }
                 	}
                }
			} else if (TextTransfer.getInstance().isSupportedType(e.currentDataType)) {
				// The text branch repeats the same move, but uses colSelectIndex as the source
				// instead of transferred data, and does not swap cell fonts.
				TableItem ti = (TableItem)e.item;
		        if (ti != null) {
		            Point mousePt = new Point(e.x, e.y);
					@SuppressWarnings("unchecked")
					ArrayList<Object> al = (ArrayList)ti.getData();
					for (int i = 0; i < formatEditView.getTable().getColumnCount(); i++) {
				    	// セルの位置情報をテーブルデータの位置情報に変更
				    	Rectangle rect = ti.getBounds(i);
				    	// テーブルの座標から、絶対値に変更
				    	Point pt = ti.getParent().toDisplay(rect.x, rect.y);
				    	// 矩形に設定
				    	rect.x = pt.x;
				    	rect.y = pt.y;
				    	if ((rect.x <= mousePt.x) && (mousePt.x <= rect.x+rect.width)) {
				    		// 選択中と違う位置なので移動する
				       		if (colSelectIndex != i) {
				        		// The source is read before it is removed, so the insert at i puts
				        		// the same object back.
				        		Object dragObj = al.get(colSelectIndex);
								if (colSelectIndex<i) {
									al.remove(colSelectIndex);
									al.add(i, dragObj);
									colSelectIndex = i;
 			    	    	    } else if (i<colSelectIndex) {
									al.remove(colSelectIndex);
									al.add(i, dragObj);
									colSelectIndex = i;
 		       	 				}
						        setColumnWidthOnFormatEditView();
						    	formatEditView.refresh();
         					}
       					    return;
				    	}
			        }
			        // 一番最後に設定される
			        Rectangle rect = new Rectangle(0,0,0,0);
		        	if (formatEditView.getTable().getColumnCount() > 0) {
		        		rect = ti.getBounds(formatEditView.getTable().getColumnCount() - 1);
		        	}
		        	Point pt = ti.getParent().toDisplay(rect.x+rect.width, rect.y+rect.height);
		        	int x = pt.x;
		        	Rectangle area = ti.getParent().getClientArea();
			        pt = ti.getParent().toDisplay(area.x+area.width, area.y+area.height);
			        int width = pt.x - x;
			        if ((x <= mousePt.x) && (mousePt.x <= x+width)) {
			        	if (colSelectIndex != al.size()-1) {
			        		if ((colSelectIndex >= 0) && (colSelectIndex < al.size())){
			        			Object dragObj = al.get(colSelectIndex);
			        			al.add(dragObj);
			        			al.remove(colSelectIndex);
	   							colSelectIndex = al.size()-1;
			        		} else {
			        			Object dragObj = (Object)null;
				        		al.add(dragObj);
				        		TableColumn tc = new TableColumn(formatEditView.getTable(), SWT.CENTER);
	   							colSelectIndex = al.size()-1;
				           	}
			        		setColumnWidthOnFormatEditView();
				        	formatEditView.refresh();
                		}
			        	return;
                	}
				}
			}
	    }
        /**
         * Adds scroll feedback so the table scrolls when the pointer nears an edge during a drag.
         */
        public void dragOver(DropTargetEvent e) {
           // スクロールさせる
           e.feedback |= DND.FEEDBACK_SCROLL;
        }
	}

  /**
   * Modal single-line text editor. getValue returns the starting text until OK is pressed with
   * non-empty text.
   */
  public class TextDialog extends Dialog {
    
	  private Text text = null;
    private String value = null;

    /**
     * value is both the starting text and the fallback restored when OK is pressed on an empty
     * field.
     */
    protected TextDialog(Shell parentShell, String value) {
    	super(parentShell);
    	this.value = value;
    }

    public String getValue() {
	    return value;
    }

    protected Point getInitialSize(){
     return new Point(320,180);
    }

    protected Control createDialogArea(Composite parent) {
      parent.setLayout(new GridLayout(1, false));
      Composite composite = (Composite) super.createDialogArea(parent);
      GridLayout gl = new GridLayout(1, false);
      composite.setLayout(gl);
      GridData gd = new GridData(GridData.FILL_BOTH);
      composite.setLayoutData(gd);
      text = new Text(composite, SWT.BORDER);
      gd = new GridData(GridData.FILL_HORIZONTAL);
      text.setLayoutData(gd);
      if (value != null) {
          text.setText(value);
      }
      return composite;
    }

    protected void createButtonsForButtonBar(Composite parent) {
        // create OK and Cancel buttons by default
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * OK with an empty field puts the starting text back and leaves the dialog open, so getValue
     * never returns an empty edit. When the starting text is itself empty, OK does nothing until
     * text is typed. Cancel leaves value unchanged.
     */
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
        	// 空の場合は元の値に戻す
        	if (text.getText().length() <= 0) {
        		// The early return skips setReturnCode and close, so the dialog stays open.
        		text.setText(value);
        		return;
        	}
    		value = text.getText();
        }
        setReturnCode(buttonId);
        close();  
        super.buttonPressed(buttonId);
    }
  }


  /**
   * Modal read-only combo over a fixed list of strings. getValue returns the starting index until
   * OK is pressed with an entry selected.
   */
  public class ComboDialog extends Dialog {
    
	  private Combo combo = null;
    private int index = 0;
    private String[] items = null;

    /**
     * index is the entry selected when the dialog opens, and the result if OK is never accepted.
     */
    protected ComboDialog(Shell parentShell, String[] items, int index) {
    	super(parentShell);
    	this.items = items;
    	this.index = index;
    }

    public int getValue() {
	    return index;
    }

    protected Point getInitialSize(){
     return new Point(320,180);
    }

    protected Control createDialogArea(Composite parent) {
      parent.setLayout(new GridLayout(1, false));
      Composite composite = (Composite) super.createDialogArea(parent);
      GridLayout gl = new GridLayout(1, false);
      composite.setLayout(gl);
      GridData gd = new GridData(GridData.FILL_BOTH);
      composite.setLayoutData(gd);
      combo = new Combo(composite, SWT.READ_ONLY);
      gd = new GridData(GridData.FILL_HORIZONTAL);
      combo.setLayoutData(gd);
      if (items != null) {
    	  combo.setItems(items);
    	  combo.select(index);
      }
      return composite;
    }

    protected void createButtonsForButtonBar(Composite parent) {
        // create OK and Cancel buttons by default
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * OK with no entry selected (index -1) leaves the dialog open and keeps the old index.
     */
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
        	// 選択範囲のチェック
        	int index = combo.getSelectionIndex();
        	// The selection must also be inside items, the same array the combo was filled from.
        	if ((index < 0) || (index >= items.length)) {
        		return;
        	}
    		this.index = index;
        }
        setReturnCode(buttonId);
        close();  
        super.buttonPressed(buttonId);
    }
  }

	/**
	 * Returns a font for a name, height and style, sharing fonts through fontReg. The first
	 * request for a FontData key returns the newly created font and stores only its FontData. A
	 * later request with the same key disposes the new font and returns the registry's own font.
	 * For example, two requests for the same name at 12 bold return the fresh font the first time
	 * and the registry font the second.
	 */
	private Font newFont(Device device, String name, int height, int styl) {
		Font font = new Font(device, name, height, styl);
		FontData fd = font.getFontData()[0];
		// The key is the string form of the first FontData, so requests that resolve to the same
		// font data share one entry.
		if (fontReg.hasValueFor(fd.toString())){
			font.dispose();
			font = fontReg.get(fd.toString());
		} else {
			// The registry stores FontData, not the Font, and creates its own Font the first time
			// get is called for the key.
			fontReg.put(fd.toString(), font.getFontData());
		}
		return font;
	}
}
