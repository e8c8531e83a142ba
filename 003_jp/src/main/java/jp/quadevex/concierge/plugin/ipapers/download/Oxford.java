package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class Oxford extends JournalSite implements JournalPDFSite {
	public Oxford(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// Matched path is host-relative and gets the host prefixed.
		String PDFpath = findPDFpath("/cgi/reprint/\\d+/\\S+/\\w+\\.pdf");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}
}
