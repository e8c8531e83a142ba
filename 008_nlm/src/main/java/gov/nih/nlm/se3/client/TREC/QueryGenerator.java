/*
 * Builds a batch query file by filling sentence templates with topic terms and wrapping each
 * result in an XML query block taken from a template file. main picks a filename extension and
 * calls run. run derives the source and destination names from that extension, cuts the query
 * element out of the source, deletes the destination and writes a timestamped header. It then
 * walks the five sentence templates in kTemplates alongside the matching group of rows in either
 * the practice or test term table, chosen by the kPractice constant. For each row it writes a
 * commented header followed by the filled XML block, sending everything both to standard output
 * and to the destination file.
 */
package gov.nih.nlm.se3.client.TREC;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.IOConstants;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.handlers.LogFacility;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

/**
 *  This class generates the trec_runs/BatchQueries<ext>.txt file.
 */
@SuppressWarnings("nls")
public class QueryGenerator extends ReportUtils {
    //#begin-strip-for-ncbi
    static final String  __ID              =
        "$Id: QueryGenerator.java,v 1.1 2006/06/01 18:54:35 devuser Exp $";
    //#end-strip-for-ncbi

    /** Flag to run query against Practice or Test dataset */
    static final boolean kPractice         = false;

    /** Flag to run full or quick query */
    static final boolean kFullQuery        = true;

    /**
     * Default extension applied to both file names when main gets no argument.
     */
    static final String kFilenameExtension ="006";

    /**
     * Both paths are combined with the extension through FileUtils.extendFilename before use; the
     * source must hold a query element containing a QQQ marker followed later by an XXX marker.
     */
    static final String kSrcFilename       = "trec_runs/XMLTemplate.txt";
    static final String kDstFilename       = "trec_runs/BatchQueries.txt";

    /**
     * Template i is filled from group i of the selected term table, so this array and both tables
     * must keep the same number of groups, five. Entry 0 carries only an XXX marker, and its rows
     * leave the third field empty. The others carry XXX before YYY, which run relies on when
     * slicing the text between them.
     */
    static final String[] kTemplates = {
        "Describe the procedure or methods for XXX",
        "Provide information about the role of the gene XXX in the disease YYY",
        "Provide information on the role of the gene XXX in the process of YYY",
        "Provide information about the genes XXX in YYY",
        "Provide information about XXX and its/their YYY",
    };

    // ====================== Practice Queries =========================
    static final String[][][] kPracticeTerms = {

        {{ "90 ", "quality control in microarray experiments", "" },
         { "91 ", "GST fusion protein expression in Sf9 insect cells", "" }, },

        {{ "92 ", "Ribosomal Protein L11", "Cancer" },
         { "93 ", "DRD4", "Alcoholism" }, },

        {{ "94 ", "HMG", "chromatin restructuring and transcriptional regulation" },
         { "95 ", "Insulin receptor gene", "signaling tumorigenesis" }, },

        {{ "96 ", "HMG and HMGB1", "hepatitis" },
         { "97 ", "MyD88, TRAM and TRIF", "autoimmunity" }, },

        {{ "98 ", "Mutation of Ret", "thyroid function" },
         { "99 ", "Mutations of thiopurine S-methyltransferase", "metabolism of drugs" }, },

    };


    // ====================== Test Queries =========================
    static final String[][][] kTestTerms = {

        { { "100", "how to \"open up\" a cell through a process called \"electroporation\"", "" },
          { "101", "exact reactions that take place when you do glutathione S-transferase (GST) cleavage during affinity chromatography", "" },
          { "102", "different quantities of different components to use when pouring a gel to make it more or less porous", "" },
          { "103", "green fluorescent protein (GFP) tagged proteins to do experiments with tagged proteins", "" },
          { "104", "how to do a microsomal budding assay, i.e., budding of vesicles from microsomes in vitro", "" },
          { "105", "purification of rat IgM", "" },
          { "106", "chromatin IP (Immuno Precipitations) to isolate proteins that are bound to DNA in order to precipitate the proteins out of the DNA", "" },
          { "107", "normalization procedures that are used for microarray data", "" },
          { "108", "identifying in vivo protein-protein interactions in time and space in the living cell", "" },
          { "109", "fluorogenic 5'-nuclease assay", "" },
        },

        { { "110", "Interferon-beta", "Multiple Sclerosis" },
          { "111", "PRNP", "Mad Cow Disease" },
          { "112", "IDE gene", "Alzheimer's Disease" },
          { "113", "MMS2", "Cancer" },

          { "114", "APC (adenomatous polyposis coli)", "Colon Cancer" },
          { "115", "Nurr-77", "Parkinson's Disease" },
          { "116", "Insulin receptor gene", "Cancer" },
          { "117", "Apolipoprotein E (ApoE)", "Alzheimer's Disease" },

          { "118", "Transforming growth factor-beta1 (TGF-beta1)", "Cerebral Amyloid Angiopathy (CAA)" },
          { "119", "GSTM1", "Breast Cancer" },
        },

        { { "120", "nucleoside diphosphate kinase (NM23)", "tumor progression" },
          { "121", "BARD1", "BRCA1 regulation" },
          { "122", "APC (adenomatous polyposis coli)", "actin assembly" },
          { "123", "COP2", "transport of CFTR out of the endoplasmic reticulum" },

          { "124", "casein kinase II", "ribosome assembly" },
          { "125", "Nurr-77", "preventing auto-immunity by deleting reactive T-cells before they migrate to the spleen or the lymph nodes" },
          { "126", "P53", "apoptosis" },
          { "127", "alpha7 nicotinic receptor subunit gene", "ethanol metabolism" },

          { "128", "gamma-aminobutyric acid receptors (GABABRs)", "inhibitory synaptic transmission" },
          { "129", "Interferon-beta", "viral entry into host cell" },
        },

        { { "130", "BRCA1 regulation of ubiquitin", "cancer" },
          { "131", "L1 and L2", "the HPV11 virus in the role of L2 in the viral capsid" },
          { "132", "APC (adenomatous polyposis coli) and wnt", "colon cancer" },
          { "133", "phospholipase A2 (PLA2) and SAR1", "Endoplasmic reticulum transport (i.e. vesicle budding from the ER)" },

          { "134", "CFTR and Sec61", "degradation of CFTR which leads to cystic fibrosis" },
          { "135", "Bop and Pes", "cell growth" },
          { "136", "alpha7 nicotinic receptor gene and ApoE gene", "the neurotoxic effects of ethanol" },
          { "137", "Insulin-like GF and insulin receptor gene", "the function in skin" },

          { "138", "HNF4 and COUP-TF I", "the suppression in the function of the liver" },
          { "139", "Ret and GDNF", "kidney development" },
        },

        { { "140", "BRCA1 185delAG mutation", "role in ovarian cancer" },
          { "141", "Huntingtin mutations", "role in Huntington's Disease" },
          { "142", "Sonic hedgehog mutations", "role in developmental disorders" },
          { "143", "Mutations of NM23", "impact on tracheal development" },

          { "144", "Mutations in metazoan Pes", "effect on cell growth" },
          { "145", "Mutations of hypocretin receptor 2", "role in narcolepsy" },
          { "146", "Mutations of presenilin-1 gene", "biological impact in Alzheimer's disease" },
          { "147", "Mutations of alpha7 nAChR gene", "biological impact in alcoholism" },

          { "148", "Mutation of familial hemiplegic migraine type 1 (FHM1)", "neuronal Ca2+ influx in hippocampal neurons" },
          { "149", "Mutations of the alpha 4-GABAA receptor", "impact on behavior" },
        },

    };

    /**
     * Runs the whole generation for one extension; any exception from loading, deleting or
     * appending the files propagates to the caller.
     */
    public static void  run(
      // STRING
        final String   inFilenameExtension)
        throws Exception
    {
        final String  theSrcFilename =
            FileUtils.extendFilename(kSrcFilename, inFilenameExtension);

        final String  theDstFilename =
            FileUtils.extendFilename(kDstFilename, inFilenameExtension);

        String  theXMLTemplate =
            TextFileUtils.loadTextFile(theSrcFilename);
        // Drops everything before the first "<query "; that tag must be present, since a -1 from
        // indexOf makes substring throw.
        theXMLTemplate =
            theXMLTemplate.substring(theXMLTemplate.indexOf("<query "));
        // Cuts after the last "</query>"; the +8 is the length of that tag, so the closing tag
        // itself is kept.
        theXMLTemplate =
            theXMLTemplate.substring(0, theXMLTemplate.lastIndexOf("</query>") + 8);

        // The destination is removed first because every later write appends; without this a rerun
        // would add to the previous output.
        FileUtils.deleteFile(theDstFilename);
        StringBuffer  theBuffer = new StringBuffer();
        // The header is built once and sent both to the console and to the file; kDivider and
        // timeStamp() are not declared here and come through ReportUtils.
        theBuffer.append(IOConstants.kEOL);
        theBuffer.append(kDivider + IOConstants.kEOL);
        theBuffer.append("# " + theDstFilename + IOConstants.kEOL);
        theBuffer.append("#" + IOConstants.kEOL);
        theBuffer.append("# Generated at:  " + timeStamp() + IOConstants.kEOL);
        theBuffer.append(kDivider + IOConstants.kEOL);
        theBuffer.append(IOConstants.kEOL);
        System.out.print(theBuffer.toString());
        TextFileUtils.appendTextFile(theDstFilename, theBuffer.toString());

        // kPractice is a compile-time constant, so switching datasets means editing it. The
        // practice table holds ids 90 to 99 and the test table 100 to 149, each split into five
        // groups.
        String[][][]  theTerms =
            (kPractice ? kPracticeTerms : kTestTerms);

        for (int i = 0; i < kTemplates.length; ++i)
        {
            // STRING
            final String  theTemplate = kTemplates[i];

            // INTEGER
            final int     theTemplatePos1 = theTemplate.indexOf("XXX");
            // For template 0 this is -1 because it has no YYY, which is harmless since that branch
            // never uses it.
            final int     theTemplatePos2 = theTemplate.indexOf("YYY");
            // These XML marker positions depend on neither i nor j. QQQ must come before XXX,
            // otherwise the middle substring below throws.
            final int     theXMLTemplatePos0 = theXMLTemplate.indexOf("QQQ");
            final int     theXMLTemplatePos1 = theXMLTemplate.indexOf("XXX");

            // Each row is read as {id, first term, second term}, so every row needs three entries
            // even when the second term is empty.
            for (int j = 0; j < theTerms[i].length; ++j)
            {
                // STRING_ARRAY
                final String[]  theQueryTerms = theTerms[i][j];
                // STRING
                final String    theQueryId = theQueryTerms[0];
                final String    theTerm1   = theQueryTerms[1];
                final String    theTerm2   = theQueryTerms[2];

                // STRING
                String          theQuery;
                // Template 0 has one slot, so only the first term is spliced in, and +3 skips the
                // XXX marker. For row {"105", "purification of rat IgM", ""} this gives "Describe
                // the procedure or methods for purification of rat IgM".
                if (i == 0)
                {
                    theQuery =
                          theTemplate.substring(0, theTemplatePos1)
                        + theTerm1
                        + theTemplate.substring(theTemplatePos1+3);
                }
                else
                {
                    // Two-slot templates splice the first term at XXX and the second at YYY. For
                    // {"110", "Interferon-beta", "Multiple Sclerosis"} under template 1 the result
                    // is "Provide information about the role of the gene Interferon-beta in the
                    // disease Multiple Sclerosis".
                    theQuery =
                          theTemplate.substring(0, theTemplatePos1)
                        + theTerm1
                        + theTemplate.substring(theTemplatePos1+3, theTemplatePos2)
                        + theTerm2
                        + theTemplate.substring(theTemplatePos2+3);
                }

                // STRING
                final String  theXMLQuery =
                      theXMLTemplate.substring(0, theXMLTemplatePos0)
                    + O2XRenderer.escapeXML(theQueryId)
                    + theXMLTemplate.substring(theXMLTemplatePos0+3, theXMLTemplatePos1)
                    + "<term search=\"" + O2XRenderer.escapeXML(theQuery) + "\"/>"
                    + theXMLTemplate.substring(theXMLTemplatePos1+3);

                    // The XML block above has the id in place of QQQ and a self-closing term
                    // element with the query in place of XXX, both passed through
                    // O2XRenderer.escapeXML. A fresh buffer per query then holds a comment block
                    // naming the id, terms and filled sentence, followed by that XML block. It is
                    // written to the console and file in the same way as the header.
                    theBuffer = new StringBuffer();
                    theBuffer.append(IOConstants.kEOL);
                    theBuffer.append(IOConstants.kEOL);
                    theBuffer.append(kDivider + IOConstants.kEOL);
                    theBuffer.append("# Query Id:  " + theQueryId + IOConstants.kEOL);
                // The header shows one term for template 0 and both terms joined by AND otherwise,
                // matching how the query was built.
                if (i == 0)
                {
                    theBuffer.append("# Term:      " + theTerm1 + IOConstants.kEOL);
                }
                else
                {
                    theBuffer.append("# Terms:     " + theTerm1 + "  AND  " + theTerm2 + IOConstants.kEOL);
                }
                    theBuffer.append("# Query:     " + theQuery + IOConstants.kEOL);
                    theBuffer.append(kDivider + IOConstants.kEOL);
                    theBuffer.append(IOConstants.kEOL);
                    theBuffer.append(theXMLQuery + IOConstants.kEOL);
                    theBuffer.append(IOConstants.kEOL);
                    theBuffer.append(IOConstants.kEOL);
                    System.out.print(theBuffer.toString());
                    TextFileUtils.appendTextFile(theDstFilename, theBuffer.toString());
            }
        }
        // Reached only if every query was written, since any exception leaves run before this
        // message.
        System.out.println();
        System.out.println();
        System.out.println("Completed successfully");
    }

    /**
     * Uses the first argument as the extension when one is given, otherwise kFilenameExtension;
     * any further arguments are ignored.
     */
    public static void  main(
      // STRING_ARRAY
        final String[]  inArgs)
    {
        try
        {
            try
            {
                // STRING
                String  theFilenameExtension =
                    kFilenameExtension;
                if (inArgs.length > 0)
                {
                    theFilenameExtension = inArgs[0];
                }
                run(theFilenameExtension);
            }
            finally
            {
                // Logging is closed whether run succeeds or throws, before the outer catch reports
                // any failure.
                LogFacility.closeAllLogging();
            }
        }
        catch (Throwable inThrowable)
        {
            // Any Throwable, including one raised while closing the logs, is reported on standard
            // error and ends the process with status 1.
            System.err.println(ExceptionUtils.report(inThrowable));
            System.exit(1);
        }
    }
}
