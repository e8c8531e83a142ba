/*
 * Writes a tab-separated table listing each graph vertex with its PubMed article count from the
 * searcher. It then returns that file as an analysis output, with the sum of all counts as the
 * summary.
 */
package org.zenbetec.cbio.pathwayguy.methods;

import java.io.File;
import java.io.PrintStream;

import javax.xml.bind.JAXBException;

import org.zenbetec.cbio.pathwayguy.util.PubMedArticleSearcher;

public class PubMedArticleCountMethod extends AbstractAnalysisMethod {

    /**
     * Created once in the constructor and reused for every vertex lookup in call.
     */
    PubMedArticleSearcher pubMedArticleSearcher;

    public PubMedArticleCountMethod() throws JAXBException {
        pubMedArticleSearcher = new PubMedArticleSearcher();
    }

    /**
     * Counts the number of articles for each node in the graph.
     *
     * @return AnalysisResult
     * @throws Exception exception
     */
    public AnalysisResult call() throws Exception {
        File file = requestTempFile();
        PrintStream ps = new PrintStream(file);
        ps.println("Name\tNoPubMedArticles");
        // Running total over all vertices that becomes the summary string, e.g. counts 3 and 5
        // give "8".
        int countAll = 0;
        for (String gene : getGraph().getVertices()) {
            int numberOfArticles = pubMedArticleSearcher.getNumberOfArticles(gene);
            countAll += numberOfArticles;
            ps.println(gene + "\t" + numberOfArticles);
        }
        // Closing before the file goes into the result flushes the buffered rows.
        ps.close();

        AnalysisResult result = new AnalysisResult();
        result.addOutput("no_of_articles.tsv",
                AnalysisResult.convertFileToIdentifier(file));
        result.setSummary(countAll + "");
        return result;
    }
}
