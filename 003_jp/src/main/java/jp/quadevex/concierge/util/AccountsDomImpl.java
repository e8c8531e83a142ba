/*
 * Fetches account records from the account collection through framework XPath queries, either all
 * of them or only those whose type attribute equals a given name. The name is quoted by
 * xpathLiteral so that quotes inside it cannot end the literal early.
 */
package jp.quadevex.concierge.util;

import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;

import org.w3c.dom.Document;

/**
 * accountコレクションのデータをDOMでアクセス可能にしたクラス。
 * データがDOMにマッピングされるのではなくて、
 * データベースのレコードであるaccountオブジェクトを、DOMを用いてアクセスするためのユーティリティ。
 */
public class AccountsDomImpl extends DomImpl {
	public static final String COLLECTION = "account";
	public static final String ROOTTAGNAME = "account";

	/**
	 * アカウントデータのみのドキュメントリストを返す。
	 * @return ドキュメントの配列リスト。
	 */
	public static ArrayList<Document> getAccountDocuments() {
		// アカウントドキュメントに対するクエリを実行。
		String xpath = "/account";
		Request req = new Request(4, xpath, COLLECTION);
		ArrayList<Document> docs = FrameworkPlugin.getDocumentsOfQuery(req);
		return docs;
	}

	/**
	 * 引数のタイプ名をもつアカウントデータに対するドキュメントリストを返す。
	 * アカウントデータのタイプ名はユーザが意味付けするための名前。
	 * @param type　タイプ名。
	 * @return ドキュメントの配列リスト。
	 */
	public static ArrayList<Document> getAccountDocuments(String type){
		// アカウントドキュメントに対するクエリを実行。
		String xpath = new StringBuilder("/account[@type=").append(xpathLiteral(type)).append("]").toString();
		Request req = new Request(4, xpath, COLLECTION);
		ArrayList<Document> docs = FrameworkPlugin.getDocumentsOfQuery(req);
		// 型が一致するデータで返す
		return docs;
	}

	/**
	 * 文字列を引用符の衝突しないXPathの文字列リテラルに変換する。
	 */
	private static String xpathLiteral(String s) {
		// Text without a single quote is wrapped in single quotes; a null becomes the literal
		// 'null'.
		if (s == null || s.indexOf('\'') < 0) {
			return "'" + s + "'";
		}
		// Text with single quotes but no double quotes is wrapped in double quotes.
		if (s.indexOf('"') < 0) {
			return "\"" + s + "\"";
		}
		// With both kinds present, the text is split at each single quote and rejoined with
		// concat, so a'b"c becomes concat('a',"'",'b"c').
		return "concat('" + s.replace("'", "',\"'\",'") + "')";
	}
}
