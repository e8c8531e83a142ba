package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class Springer extends JournalSite implements JournalPDFSite {
	public Springer(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
			
		inputStream = is;	
		// The matched path has no extension, so ".pdf" is appended.
		String PDFpath = findPDFpath("/content/\\S+/fulltext");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath+".pdf";
		}
		return null;
	}
}
