/*
 * Builds a monq DictFilter dictionary from the file named by the first argument, read as UTF-8. It
 * then runs that dictionary as a filter from stdin to stdout, also in UTF-8.
 */
package gov.nih.nlm.nls.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import monq.jfa.CompileDfaException;
import monq.jfa.DfaRun;
import monq.jfa.ReSyntaxException;
import monq.jfa.ReaderCharSource;
import monq.programs.DictFilter;

public class AnnotateMWT {
    public static void main(String[] argc)
	throws IOException, ReSyntaxException, CompileDfaException {
	InputStream mwtFile = new FileInputStream(argc[0]);

	DictFilter dict = new DictFilter(new InputStreamReader(mwtFile, "UTF-8"),
					 "xml", "text", false);
	mwtFile.close();

	DfaRun r = dict.createRun();
        r.setIn(new ReaderCharSource(System.in, "UTF-8"));
        r.filter(System.out);
    }
}
