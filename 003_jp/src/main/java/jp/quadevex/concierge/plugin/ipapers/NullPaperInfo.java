/*
 * PaperInfo whose getters all return an empty string, or 0 for the flag, and whose setters ignore
 * their arguments.
 */
package jp.quadevex.concierge.plugin.ipapers;

public class NullPaperInfo implements PaperInfo {

	public String getAbstract() {
		return "";
	}

	public String getAuthor() {
		return "";
	}

	public String getFilepath() {
		return "";
	}

	public int getFlag() {
		return 0;
	}

	public String getIssue() {
		return "";
	}

	public String getJournal() {
		return "";
	}

	public String getPages() {
		return "";
	}

	public String getTitle() {
		return "";
	}

	public String getVolume() {
		return "";
	}

	public String getYear() {
		return "";
	}

	public String getFormattedIDs() {
		return "";
	}

	public void setFilepath(String filepath) {
	}

	public void setFlag(int flag) {
	}

}
