/*
 * Contract for a store of DOM documents in one named collection: batch writes, XPath query, lookup
 * by numeric id and close.
 */
package jp.quadevex.concierge.database;

import java.util.ArrayList;

import org.w3c.dom.Document;

public interface IDatabaseAdapter {
	public String getCollectionName();
	
	public boolean append(ArrayList documents);
	public boolean delete(ArrayList documents);
	public boolean update(ArrayList documents);
	public ArrayList<Document> query(String xpath);
	public boolean documentExists(long id);
	
	public void close();
}
