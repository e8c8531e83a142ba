/*
 * Bibliographic fields of one paper plus two mutable values, an int flag and the local file path,
 * which a finished download sets.
 */
package jp.quadevex.concierge.plugin.ipapers;

public interface PaperInfo {
	
	public String getPages();
	
	public String getIssue();
	
	public String getVolume();
	
	public String getYear();
	
	public String getTitle();
	
	public String getAuthor();
	
	public String getAbstract();
	
	public String getJournal();
	
	public String getFilepath();
	
	public String getFormattedIDs();
	
	public int getFlag();
	
	public void setFlag(int id);
	
	public void setFilepath(String filepath);
}
