/*
 * Finds the PDF address for a paper on the host given at construction by scanning a fetched page
 * line by line. Unlike the other site classes it reads the stream itself and keeps its own HTTP
 * client. That client goes through a proxy when the framework plugin reports a non-empty proxy
 * host.
 */
package jp.quadevex.concierge.plugin.ipapers.download;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.plugin.IPapersPlugin;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;

public class Nature extends JournalSite implements JournalPDFSite {
	private HttpClient client;
	public Nature(String host){
		hostname = host;
		client =  new HttpClient(new MultiThreadedHttpConnectionManager());
      	String theProxyHost=FrameworkPlugin.getDefault().GetHttpProxyHost();
		// A null or empty proxy host leaves the client connecting directly.
		if (theProxyHost != null && theProxyHost.length() != 0){
	    	Integer theProxyPort=Integer.valueOf(FrameworkPlugin.getDefault().GetHttpProxyPort());
	    	client.getHostConfiguration().setProxy(theProxyHost, theProxyPort);
		}
	}
	/**
	 * 
	 * @return URL to PDF file, or null if a PDF link is not found
	 */
	public String PDFlinkOfFile(InputStream is){
		String link = null;
		String frameLinkURL = null; 
	    BufferedReader br = null;
		try{
			// ISO-8859-1 maps every byte to a character, so decoding cannot fail on any page
			// content.
			InputStreamReader in = new InputStreamReader(is, "ISO-8859-1");
			br = new BufferedReader(in);
			
			String line = null;
			Pattern pattern = Pattern.compile("/\\w+/journal/v\\d+/n\\d+/pdf/\\S+\\.pdf");
			Pattern framelink = Pattern.compile("/\\w+/journal/v\\d+/n\\d+/abs/\\S+_l\\.html");

			
			downloadPDF dl;
			

			
			// Each line falls into one of three cases. A volume/issue PDF link wins at once and
			// ends the scan. An advance-online PDF link is kept, but scanning goes on, so a later
			// match replaces it. An abstract frame-page link is requested, the PDF location is
			// taken from downloadPDF for that page, and the scan ends.
			while((line = br.readLine()) != null){

				Matcher matcher = pattern.matcher(line);
				Matcher matcherFramelink = framelink.matcher(line);

				if(matcher.find(0)){
				    link = "http://"+hostname+(line.substring(matcher.start(), matcher.end()));
					break;
				} else {
				    Pattern pattern2 = Pattern.compile("/\\w+/journal/vaop/ncurrent/pdf/\\w+\\d+\\.pdf");
				    Matcher matcher2 = pattern2.matcher(line);				    
				    if(matcher2.find(0)){
				        link = "http://"+hostname+(line.substring(matcher2.start(), matcher2.end()));
				        continue;
				    }
				    
				    if(matcherFramelink.find(0)){
				    	frameLinkURL = "http://"+hostname+(line.substring(matcherFramelink.start(), matcherFramelink.end()));
				        dl = new downloadPDF(frameLinkURL);	
						GetMethod method = new GetMethod(frameLinkURL);
						int iGetResultCode = client.executeMethod(method);
				    	if (IPapersPlugin.log.isDebugEnabled()) IPapersPlugin.log.debug("result code:"+iGetResultCode);
				    	link = dl.PDFLocation();
				        break;
				    }
				}
			}
			br.close();
			in.close();
		}catch(PDFDownloadException e){
			e.printStackTrace();
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}catch (IOException e){
			// Errors are only printed, and the method then returns whatever link it had found
			// before the failure, or null.
			e.printStackTrace();
		}
		return link;
	}

}
