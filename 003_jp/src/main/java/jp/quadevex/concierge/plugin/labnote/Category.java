/*
 * Public holder pairing a category name with its colour id.
 */
package jp.quadevex.concierge.plugin.labnote;

public class Category {
	public String name;
	public int colorid;
	
	public Category(String n, int id) {
		name = n;
		colorid = id;
	}
}
