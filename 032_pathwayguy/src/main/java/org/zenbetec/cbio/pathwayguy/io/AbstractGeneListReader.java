/*
 * Base for readers that turn an input stream into a list of gene names.
 */
package org.zenbetec.cbio.pathwayguy.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class AbstractGeneListReader {

    public static String NA_GENE = "N/A";

    abstract public List<String> readListFromStream(InputStream fileStream) throws IOException;
}
