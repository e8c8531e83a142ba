package jp.quadevex.concierge.plugin.indexer;

import java.util.ArrayList;

import org.w3c.dom.Document;

/**
 * 項目が選択されたときの処理を表す抽象クラスです。
 * <p>
 */
public abstract class SelectionAction {
	
	/**
	 * 項目が選択された時に実行されます。
	 * @param key 選択された項目のキー
	 * @param item 選択された項目に分類されたドキュメント
	 */
	public abstract void run(String key, ArrayList<Document> item);
}
