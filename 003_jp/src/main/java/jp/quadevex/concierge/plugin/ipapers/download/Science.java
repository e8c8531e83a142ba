package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class Science extends JournalSite implements JournalPDFSite {
	public Science(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// Matched path is host-relative and gets the host prefixed.
		String PDFpath = findPDFpath("/cgi/reprint/\\d+/\\d+/\\d+\\.pdf");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}
}
