/*
 * Loads SearchDefs.xml from the data directory once, when the class is first initialized, and
 * parses it into a SearchDefs object through X2OParser driven by XMLToSearchDefs. Every
 * getSearchDefs call then returns that one shared instance. A read or parse failure is logged and
 * rethrown.
 */
package gov.nih.nlm.se3.data.SearchDefs;

import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class SearchDefsStore extends ReportUtils {

	public static final String kSearchDefsFilename =
		SECache.kDataDir + kSlash +
		"SearchDefs.xml";
	
	static final String kLogName = "SearchDefsStore";
	
	private static SearchDefs gSearchDefs;
	
	static {
		
		gSearchDefs = null;
		
		try {
			String theSearchDefsXML =
				TextFileUtils.loadTextFile(kSearchDefsFilename);
	
			XMLToSearchDefs theXMLToSearchDefs =
				new XMLToSearchDefs();
			
			X2OParser theX2OParser =
				new X2OParser(theXMLToSearchDefs);
			
			gSearchDefs =
				(SearchDefs) theX2OParser.xmlToObject(theSearchDefsXML);
			
			EventLog.logEvent(kLogName,
				"    " + "Loaded SearchDefs Data");

		} catch (Exception e) {
			EventLog.logException(kLogName,
				"Could not initialize", e);
			
			// Throwing from a static initializer makes the first use of this class fail with
			// ExceptionInInitializerError and later uses fail with NoClassDefFoundError, so no
			// caller ever sees a null SearchDefs.
			throw new RuntimeException("Could not initialize", e);
		}
	}
	
	public static SearchDefs getSearchDefs() {
		return gSearchDefs;
	}
	
}
