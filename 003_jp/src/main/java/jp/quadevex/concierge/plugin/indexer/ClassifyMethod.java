package jp.quadevex.concierge.plugin.indexer;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * インデクサで使用するための分類をする抽象クラスです。
 * ユーザはこのクラスを継承して別の分類を追加することができます。
 * <p>
 */
public abstract class ClassifyMethod {
	
	/**
	 * 対象のドキュメントのリストを分類し、分類ごとのドキュメントのリストを
	 * hashtableとして返します。
	 * @param docs ドキュメントの配列
	 * @return 分類名をキー、ドキュメントのリストを値とするハッシュテーブルです。
	 */
	public abstract Hashtable<String, ArrayList<Document>> classify(ArrayList<Document> docs);
}
