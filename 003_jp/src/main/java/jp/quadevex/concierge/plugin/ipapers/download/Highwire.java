package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class Highwire extends JournalSite implements JournalPDFSite {
	public Highwire(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// The matched reprint path has no extension, so ".pdf" is appended.
		String PDFpath = findPDFpath("/cgi/reprint/\\d+/\\d+/\\w+");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath+".pdf"; 
		}
		return null;
	}

}
