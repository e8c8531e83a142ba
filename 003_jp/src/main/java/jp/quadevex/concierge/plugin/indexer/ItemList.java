/*
 * Shows classification keys in a list and reports which documents belong to the picked key.
 * setDocuments clears the old state and runs the ClassifyMethod to get a table from key to
 * documents. It then puts that table's keys into the viewer. When the user selects a key, the
 * listener passes the key and its documents to the SelectionAction. A ClassifyMethod must be set
 * before setDocuments, or the table stays null and the list stays empty.
 */
package jp.quadevex.concierge.plugin.indexer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import jp.quadevex.concierge.util.GraphicUtil;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.w3c.dom.Document;

/**
 * リストを表示するビューです。
 * <p>
 */
public class ItemList {	
	
	/** ビューワ */
	private ListViewer viewer;
	
	/** アクション */
	private SelectionAction action = null;
	
	/** 分類を行うインスタンス */
	private ClassifyMethod classify = null;
	
	/** 分類したドキュメント */
	private Hashtable<String, ArrayList<Document>> classlist = null;

	/** リスナ */
	private ISelectionChangedListener selectionListener = null;
	
	/**
	 * 分類結果のキーをリストに表示します。
	 */
	private void show() {
		// classlist is null when no ClassifyMethod was set or after clear, so nothing is added.
		if(classlist == null) {
			return;
		}
		//キーをviewerに追加
		Enumeration<String> e = classlist.keys();
		while(e.hasMoreElements()) {
			// Hashtable key order is unspecified; keys appear in order only when the sorter was
			// installed.
			viewer.add(e.nextElement());
		}
	}
	
	/**
	 * コンストラクタ
	 * @param parent 親
	 * @param sort ソートさせるか否か
	 */
	public ItemList(Composite parent, boolean sort) {
		//レイアウトを作成
		GridLayout gl = new GridLayout(1, true);
		gl.marginWidth = 1;
		gl.marginHeight = 1;
		gl.verticalSpacing = 1;
		gl.horizontalSpacing = 1;
		// The constructor replaces the parent's layout with a single column using one-pixel
		// margins and spacing.
		parent.setLayout(gl);
		
		//背景を設定
		GraphicUtil.setBackground(parent, SWT.COLOR_WHITE);
		
		//viewerを作成
		viewer = new ListViewer(parent, SWT.BORDER | SWT.V_SCROLL);
		viewer.getList().setLayoutData(new GridData(GridData.FILL_BOTH));
		if(sort) {
			viewer.setSorter(new ViewerSorter());
		}
		
		//リスナを定義
		selectionListener = new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				//選択項目に対する処理を実行
				ISelection selection = viewer.getSelection();
				// Deselecting produces an empty selection, which is ignored.
				if(selection.isEmpty()) {
					return;
				}
				String selstr = (String)((IStructuredSelection)selection).getFirstElement();
				
				// The action is optional; the documents are looked up in the current classlist by
				// the selected key.
				if(action != null) {
					action.run(selstr, classlist.get(selstr));
				}
			}
		};
		viewer.addSelectionChangedListener(selectionListener);
	}
	
	/**
	 * 分類を行うインスタンスを設定します。
	 * @param cm 分類を行うインスタンス
	 */
	public void setClassifyMethod(ClassifyMethod cm) {
		classify = cm;
	}
	
	/**
	 * 選択時の処理を設定します。
	 * @param act アクション
	 */
	public void setAction(SelectionAction act) {
		action = act;
	}
	
	/**
	 * リストに表示するドキュメントを登録します。
	 * @param docs ドキュメント
	 */
	public void setDocuments(ArrayList<Document> docs) {
		//初期化
		clear();

		//分類を行う
		if(classify != null) {
			// Without a ClassifyMethod, classlist stays null after clear, so show displays
			// nothing.
			classlist = classify.classify(docs);
		}
		//画面に表示
		viewer.getList().removeAll();
		show();
	}
	
	/**
	 * 指定のキーを選択状態にします。
	 * @param sel 選択したい項目のキー
	 * @return この項目が見つかれば true を返します。見つからなければ falseです。
	 */
	public boolean setSelection(String sel) {
		// The listener is detached during the programmatic selection and re-added afterwards; the
		// action is called directly instead.
		viewer.removeSelectionChangedListener(selectionListener);
		boolean cansel = false;
		int idx = viewer.getList().indexOf(sel);
		// indexOf gives -1 for a key not shown, so false is returned and no action runs.
		if(idx >= 0) {
			viewer.getList().select(idx);
			action.run(sel, classlist.get(sel));
			cansel = true;
		}
		viewer.addSelectionChangedListener(selectionListener);
		return cansel;
	}

	/**
	 * 選択した項目のキー
	 * @return 選択項目が無いときは null です。
	 */
	public String getSelection() {
		// Only the first selected element is returned.
		IStructuredSelection sel = (IStructuredSelection)viewer.getSelection();
		if(sel.isEmpty()) {
			return null;
		}
		return (String)sel.getFirstElement();
	}
	
	/**
	 * フォーカスを設定します。
	 */
	public void setFocus() {
		viewer.getList().setFocus();
	}
	
	/**
	 * リストのデータをクリアします。
	 * リスナは除去されません。
	 */
	public void clear() {
		//リストをクリア
		viewer.getList().removeAll();
		//リストのキャッシュをクリア
		if(classlist != null) {
			// This empties the table returned by classify before dropping the reference.
			classlist.clear();
			classlist = null;
		}
	}
}
