package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.InputStream;

public class PubMedCentral extends JournalSite implements JournalPDFSite {
	public PubMedCentral(String host){
		hostname = host;
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		
		inputStream = is;	
		// The pattern has no leading slash, so a slash is put between the host and "picrender.fcgi".
		String PDFpath = findPDFpath("picrender.fcgi\\?artid=\\d+&amp;blobtype=pdf");
		if (PDFpath != null){
			return "http://"+hostname+"/"+PDFpath;
		}
		return null;
	}
}
