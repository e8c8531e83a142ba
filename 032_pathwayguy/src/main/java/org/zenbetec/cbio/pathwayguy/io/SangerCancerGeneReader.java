/*
 * Reads gene names from the first column of the 'List' sheet of an .xls workbook. A single shared
 * instance can also load a workbook bundled on the classpath and cache its list.
 */
package org.zenbetec.cbio.pathwayguy.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class SangerCancerGeneReader extends AbstractGeneListReader {
    private static Log log = LogFactory.getLog(SangerCancerGeneReader.class);
    private static SangerCancerGeneReader sangerCancerGeneReader = null;
    private List<String> internalGeneList = null;

    /**
     * Creates the single instance on the first call.
     */
    public static SangerCancerGeneReader getInstance() {
        if (sangerCancerGeneReader == null) {
            sangerCancerGeneReader = new SangerCancerGeneReader();
        }
        return sangerCancerGeneReader;
    }

    private SangerCancerGeneReader () {

    }

    public List<String> readListFromClassPath() throws IOException {
        // After the first successful read, the same list object is returned on every call without
        // rereading.
        if (this.internalGeneList != null) {
            return internalGeneList;
        }
        String internalFileName = "sangerCancerGeneCensus.xls";
        log.trace("Reading Sanger Cancer Gene Census from classpath:" + internalFileName);
        // The file is looked up through the class loader, so it must be on the classpath under
        // that exact name.
        this.internalGeneList = this.readListFromStream(getClass().getClassLoader().getResourceAsStream(internalFileName));
        return this.internalGeneList;
    }


    @Override
    public List<String> readListFromStream(InputStream fileStream) throws IOException {
        log.debug("Creating Sanger cancer gene list...");
        ArrayList<String> genes = new ArrayList<String>();
        HSSFWorkbook workbook = new HSSFWorkbook(fileStream);
        HSSFSheet sheet = workbook.getSheet("List");
        // Row 0 is skipped. r advances only after a string cell is read, and any other cell type
        // throws, so each pass either moves on or ends the read.
        for (int r = 1; r < sheet.getPhysicalNumberOfRows(); ) {
            HSSFRow row = sheet.getRow(r);
            HSSFCell cell = row.getCell(0);
            String gene = NA_GENE;
            switch (cell.getCellType()) {
                case HSSFCell.CELL_TYPE_STRING:
                    gene = cell.getStringCellValue();
                    genes.add(gene);
                    r++;
                    break;
                default:
                    throw new IOException("Parsing error! The first column is not of type String!");
            }
        }
        log.debug("read " + genes.size() + " cancer genes.");
        return genes;
    }
}
