package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class BioMedCentral extends JournalSite implements JournalPDFSite {
	public BioMedCentral(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
	
		inputStream = is;	
		// The matched path is host-relative, so the host is prefixed to form the URL.
		String PDFpath = findPDFpath("/content/pdf/\\S+\\.pdf");
		if (PDFpath != null){
			return "http://"+hostname+PDFpath;
		}
		return null;
	}
}
