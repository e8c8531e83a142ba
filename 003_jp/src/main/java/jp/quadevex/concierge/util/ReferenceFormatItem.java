package jp.quadevex.concierge.util;

/**
 * One item of a reference format: the name of a data element, and the bold, italic and
 * underline styles it is written with.
 */
public class ReferenceFormatItem {
	/**
	 * Set only by the constructors; only the three styles change afterwards.
	 */
	private String itemname;
	private boolean bold = false;
	private boolean italic = false;
	private boolean underline = false;

	/**
	 * All three styles start off.
	 */
	public ReferenceFormatItem(String itemname) {
		this.itemname = itemname;
	}

	public ReferenceFormatItem(String itemname, boolean bold, boolean italic, boolean underline) {
		this.itemname = itemname;
		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
	}

	public String getItemName() {
		return itemname;
	}

	/**
	 * The text shown for this item in the format editor.
	 */
	public String getViewString() {
		// Returns the bare element name, the same text as toString, with no style marks.
		return itemname;
	}

	public boolean getBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean getItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean getUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	/**
	 * The element name, which the formatter looks up in the data document.
	 */
	public String toString() {
		return itemname;
	}
}
