package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class Interscience extends JournalSite implements JournalPDFSite {
	public Interscience(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// Matched path is host-relative and gets the host prefixed.
		String PDFpath = findPDFpath("/cgi-bin/fulltext/\\w+/PDFSTART");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}
}
