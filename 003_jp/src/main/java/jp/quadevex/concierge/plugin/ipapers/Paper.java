/*
 * A paper identified by an id and an id type, with its bibliographic info and URL loaded lazily
 * from shared factories on first access and then cached. toHashtable turns the info into values
 * keyed by the field names the metadata dialog uses, and equality rests on id and id type only.
 */
package jp.quadevex.concierge.plugin.ipapers;

import java.util.Hashtable;

public final class Paper implements Cloneable {
    private String id;
    private String idType;
    private PaperInfo info;
    private String url;
    
    /**
     * Shared by every Paper; used only when info or url is still null.
     */
    private static PaperInfoFactory paperInfoFactory = PaperInfoFactory.getInstance();
    private static URLInfoFactory urlInfoFactory = URLInfoFactory.getInstance();
    
    public static final int ARTICLE_UNREAD = 0;
    public static final int ARTICLE_READ = 1;
    public static final int ARTICLE_CONCIERGE = 0x0002;
    public static final int ARTICLE_PDF = 0x0004;
    
    // Constructor
    public Paper(String id, String idType) {
    	this.id = id;
    	this.idType = idType;
    	this.info = null;
    	this.url = null;
    }
    
    public Paper(String id, String idType, PaperInfo info) {
        this.id = id;
        this.idType = idType;
        this.info = info;
        this.url = null;
    }
    
    public String getId() {
        return this.id;
    }
    public String getIdType() {
        return this.idType;
    }
    public PaperInfo getPaperInfo() throws CannotGetPaperInfoException {
    	if (this.info == null) {
    		info = paperInfoFactory.create(this.id, this.idType);
    	}
        return info;
    }
    public String getURL() {
    	if (this.url == null) {
    		url = urlInfoFactory.create(this.id, this.idType);
    	}
    	return this.url;
    }
    /**
     * Reads the info field directly, so the info must already be loaded by the three-argument
     * constructor or getPaperInfo; the cache database is written only when the flag changes.
     */
    public void setFlag(int flag) {
    	// set flag to PaperInfo
    	if (flag != info.getFlag()) {
    		info.setFlag(flag);
    		CacheDB.getInstance().setFlag(this.id, this.idType, flag);
    	}
    }

    public Hashtable<String, String> toHashtable() throws CannotGetPaperInfoException
    {
    	try {
    		Hashtable<String, String> items = new Hashtable<String, String>();
    		// getPaperInfo is called first so that info is loaded before the direct info reads
    		// that follow.
    		items.put("Year", this.getPaperInfo().getYear());
    		items.put("IDs", info.getFormattedIDs());
    		items.put("Author", info.getAuthor());
    		items.put("Abstract", info.getAbstract());
    		items.put("Number", info.getIssue());
    		items.put("URL", this.getURL());
    		items.put("Volume", info.getVolume());
    		items.put("Journal", info.getJournal());
    		items.put("Title", info.getTitle());
    		items.put("Pages", info.getPages());
    		return items;
    	} catch (CannotGetPaperInfoException e) {
    		throw e;
    	}
    }

    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
    	if (obj == null || getClass() != obj.getClass()) {
    		return false;
    	}
    	
    	Paper paper = (Paper) obj;
    	// Two papers are equal when both the id and the id type match.
    	if (this.id.equals(paper.getId()) && this.idType.equals(paper.getIdType())) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    public Object clone() {
        try {
            // Field-by-field copy: the clone shares the same PaperInfo object.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
    
    public String toString() {
    	return this.id + " " + this.idType;
    }
}
