/*
 * Reads Semantics.xml from the data directory once, during class initialization, and turns it into
 * a Semantics object through X2OParser driven by XMLToSemantics. getSemantics hands every caller
 * that same shared instance. A load failure is logged, then rethrown.
 */
package gov.nih.nlm.se3.data.Semantics;

import gov.nih.nlm.se3.core.Semantics.Semantics;
import gov.nih.nlm.se3.core.Semantics.XMLToSemantics;
import gov.nih.nlm.se3.data.SECache.SECache;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

public class SemanticsStore extends ReportUtils {

	public static final String kSemanticsFilename =
		SECache.kDataDir + kSlash +
		"Semantics.xml";
	
	static final String kLogName = "SemanticsStore";
	
	private static Semantics gSemantics;
	
	static {
		
		gSemantics = null;
		
		try {
			String theSemanticsXML =
				TextFileUtils.loadTextFile(kSemanticsFilename);
	
			XMLToSemantics theXMLToSemantics =
				new XMLToSemantics();
			
			X2OParser theX2OParser =
				new X2OParser(theXMLToSemantics);
			
			gSemantics =
				(Semantics) theX2OParser.xmlToObject(theSemanticsXML);
			
			EventLog.logEvent(kLogName,
				"    " + "Loaded Semantics Data");

		} catch (Exception e) {
			EventLog.logException(kLogName,
				"Could not initialize", e);
			
			// Throwing here aborts class initialization, so the first use fails with
			// ExceptionInInitializerError and each later use fails with NoClassDefFoundError.
			throw new RuntimeException("Could not initialize", e);
		}
	}
	
	public static Semantics getSemantics() {
		return gSemantics;
	}
	
}
