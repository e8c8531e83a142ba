package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class BlackwellSynergy extends JournalSite implements JournalPDFSite {
	public BlackwellSynergy(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// Matched path is host-relative and gets the host prefixed.
		String PDFpath = findPDFpath("/doi/pdf/\\S+\\.\\S+/j\\.\\S+-\\S+\\.\\S+\\.\\S+.x");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}

}
