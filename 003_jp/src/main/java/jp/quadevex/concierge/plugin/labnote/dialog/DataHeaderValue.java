/*
 * Pairs a name with a value in two public, mutable fields.
 */
package jp.quadevex.concierge.plugin.labnote.dialog;

/**
 * データ入力時の追加する項目
 *
 */
public class DataHeaderValue {
	public String name;
	public String value;
	public DataHeaderValue(String n, String v) {
		name = n;
		value = v;
	}

}
