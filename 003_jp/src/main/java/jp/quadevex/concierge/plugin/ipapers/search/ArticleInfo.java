package jp.quadevex.concierge.plugin.ipapers.search;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.quadevex.concierge.parser.IdentifiersParser;
import jp.quadevex.concierge.plugin.ipapers.PaperInfo;

/**
 * The metadata of a paper as a search service returns it, with its identifiers by type.
 */
public class ArticleInfo implements PaperInfo {
	/**
	 * Every text field starts empty rather than null, so getters return null only after a setter
	 * is given null.
	 */
	private String pages = "";
	private String issue = "";
	private String volume = "";
	private String year = "";
	private String title = "";
	private String author = "";
	private String abstractText = "";
	private String journal = "";
	private String filepath = "";
	private int flag = 0;
	/**
	 * Keeps the order the identifiers were put in, which is the order getFormattedIDs writes them.
	 * Putting a type again replaces its value but keeps its place.
	 */
	private Map<String, String> ids = new LinkedHashMap<String, String>();

	public String getPages() { return pages; }
	public void setPages(String pages) { this.pages = pages; }
	public String getIssue() { return issue; }
	public void setIssue(String issue) { this.issue = issue; }
	public String getVolume() { return volume; }
	public void setVolume(String volume) { this.volume = volume; }
	public String getYear() { return year; }
	public void setYear(String year) { this.year = year; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getAuthor() { return author; }
	public void setAuthor(String author) { this.author = author; }
	public String getAbstract() { return abstractText; }
	public void setAbstract(String abstractText) { this.abstractText = abstractText; }
	public String getJournal() { return journal; }
	public void setJournal(String journal) { this.journal = journal; }
	public String getFilepath() { return filepath; }
	public void setFilepath(String filepath) { this.filepath = filepath; }
	public int getFlag() { return flag; }
	public void setFlag(int flag) { this.flag = flag; }

	public void putID(String idtype, String id) {
		ids.put(idtype, id);
	}

	/**
	 * The identifiers in the form the identifiers parser reads: "type:=value, type:=value".
	 */
	public String getFormattedIDs() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : ids.entrySet()) {
			// The separator goes before every entry but the first. With no identifiers the result
			// is empty. For example, pmid 123 then doi 10.1/x give "pmid:=123, doi:=10.1/x" with
			// the delimiters shown above.
			if (sb.length() > 0) sb.append(IdentifiersParser.DELIM_ID_ID).append(' ');
			sb.append(e.getKey()).append(IdentifiersParser.DELIM_IDTYPE_ID).append(e.getValue());
		}
		return sb.toString();
	}
}
