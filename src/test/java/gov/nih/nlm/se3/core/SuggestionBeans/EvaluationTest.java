package gov.nih.nlm.se3.core.SuggestionBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.SearchDefs;
import gov.nih.nlm.se3.core.SearchDefs.XMLToSearchDefs;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.xml.x2o.X2OParser;

import junit.framework.TestCase;

public class EvaluationTest extends TestCase {

    public void testEvaluationsInDifferentAreasDiffer() throws Exception {
        SearchDefs theSearchDefs = (SearchDefs) new X2OParser(new XMLToSearchDefs()).xmlToObject(
            TextFileUtils.loadTextFile("src/test/resources/se3/SearchDefs.xml").trim());
        Doc theStudyDoc = theSearchDefs.getRootDocForName("Study");
        Evaluation theAll = new Evaluation("asthma", theStudyDoc.getFreeAreaForName("ALL-FIELDS"), 0, 2);
        Evaluation theTitle = new Evaluation("asthma", theStudyDoc.getFreeAreaForName("Title"), 0, 2);
        assertFalse(theAll.equals(theTitle));
        assertTrue(theAll.equals(
            new Evaluation("asthma", theStudyDoc.getFreeAreaForName("ALL-FIELDS"), 0, 2)));
    }
}
