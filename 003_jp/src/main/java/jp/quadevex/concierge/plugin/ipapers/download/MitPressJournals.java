package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class MitPressJournals extends JournalSite implements JournalPDFSite {
	public MitPressJournals(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
			
		inputStream = is;	
		// Matched path is host-relative and gets the host prefixed.
		String PDFpath = findPDFpath("/doi/pdf/\\d+\\.\\d+/\\d+");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}

}
