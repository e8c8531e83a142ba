/*
 * Builds a file of XML search queries from fixed sentence templates and term tables, one query per
 * term row. run loads an XML template and cuts it down to the query element. For each template i,
 * it fills the XXX and YYY slots from the rows of group i of the chosen term table. The filled
 * sentence and the row's id are then substituted into the XML template. Every header and query
 * block is both printed and appended to the destination file, which is deleted first so each run
 * starts it empty; main picks the filename extension and always closes logging.
 */
package gov.nih.nlm.se3.client.TREC;

import gov.nih.nlm.uncommon.io.FileUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;
import gov.nih.nlm.uncommon.rpc.log.EventLog;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;
import gov.nih.nlm.uncommon.xml.x2o.O2XRenderer;

public class QueryGenerator2005 extends ReportUtils
{
  /**
   * When true, run uses kPracticeTerms; when false, it uses kTestTerms.
   */
  static final boolean kPractice = false;
  static final boolean kFullQuery = true;
  /**
   * This is the default extension that FileUtils.extendFilename applies to both the source and
   * destination names when no command-line argument is given.
   */
  static final String kFilenameExtension = "006";
  static final String kSrcFilename = "trec_runs/XMLTemplate.txt";
  static final String kDstFilename = "trec_runs/BatchQueries.txt";
  /**
   * Template i is filled from kTerms[i], so each term table needs one group per template, in the
   * same order. Only the first template has a single XXX slot; the others have XXX before YYY, and
   * the substring arithmetic in run depends on that order.
   */
  static final String[] kTemplates =
  { "Describe the procedure or methods for XXX",
    "Provide information about the role of the gene XXX in the disease YYY",
    "Provide information on the role of the gene XXX in the process of YYY",
    "Provide information about the genes XXX in YYY",
    "Provide information about XXX and its/their YYY"
  };
  /**
   * Each row is {query id, first term, second term}. Rows in the first group leave the second term
   * empty because template 0 has no YYY. The ids here carry a trailing blank so they are three
   * characters wide like the test ids, and that blank goes into the XML unchanged.
   */
  static final String[][][] kPracticeTerms =
  {
      { { "90 ", "quality control in microarray experiments", ""},
        { "91 ", "GST fusion protein expression in Sf9 insect cells", ""}
      },
      { { "92 ", "Ribosomal Protein L11", "Cancer"},
        { "93 ", "DRD4", "Alcoholism"},
      },
      { { "94 ", "HMG", "chromatin restructuring and transcriptional regulation"},
        { "95 ", "Insulin receptor gene", "signaling tumorigenesis"}
      },
      { { "96 ", "HMG and HMGB1", "hepatitis"},
        { "97 ", "MyD88, TRAM and TRIF", "autoimmunity"}
      },
      { { "98 ", "Mutation of Ret", "thyroid function"},
        { "99 ", "Mutations of thiopurine S-methyltransferase", "metabolism of drugs"}
      }
  };
  /**
   * Same row layout as kPracticeTerms, with ids 100 to 149 and ten rows per template group. Some
   * terms contain double quotes or apostrophes; these pass through escapeXML before they are
   * placed inside the search attribute.
   */
  static final String[][][] kTestTerms =
  {
      { { "100", "how to \"open up\" a cell through a process called \"electroporation\"", ""},
        { "101",
          "exact reactions that take place when you do glutathione S-transferase (GST) cleavage during affinity chromatography",
          ""},
        { "102",
          "different quantities of different components to use when pouring a gel to make it more or less porous",
          ""},
        { "103", "green fluorescent protein (GFP) tagged proteins to do experiments with tagged proteins", ""},
        { "104", "how to do a microsomal budding assay, i.e., budding of vesicles from microsomes in vitro", ""},
        { "105", "purification of rat IgM", ""},
        { "106",
          "chromatin IP (Immuno Precipitations) to isolate proteins that are bound to DNA in order to precipitate the proteins out of the DNA",
          ""},
        { "107", "normalization procedures that are used for microarray data", ""},
        { "108",
          "identifying in vivo protein-protein interactions in time and space in the living cell",
          ""},
        { "109", "fluorogenic 5'-nuclease assay", ""}
      },
      { { "110", "Interferon-beta", "Multiple Sclerosis"},
        { "111", "PRNP", "Mad Cow Disease"},
        { "112", "IDE gene", "Alzheimer's Disease"},
        { "113", "MMS2", "Cancer"},
        { "114", "APC (adenomatous polyposis coli)", "Colon Cancer"},
        { "115", "Nurr-77", "Parkinson's Disease"},
        { "116", "Insulin receptor gene", "Cancer"},
        { "117", "Apolipoprotein E (ApoE)", "Alzheimer's Disease"},
        { "118", "Transforming growth factor-beta1 (TGF-beta1)", "Cerebral Amyloid Angiopathy (CAA)"},
        { "119", "GSTM1", "Breast Cancer"}
      },
      { { "120", "nucleoside diphosphate kinase (NM23)", "tumor progression"},
        { "121", "BARD1", "BRCA1 regulation"},
        { "122", "APC (adenomatous polyposis coli)", "actin assembly"},
        { "123", "COP2", "transport of CFTR out of the endoplasmic reticulum"},
        { "124", "casein kinase II", "ribosome assembly"},
        { "125", "Nurr-77", "preventing auto-immunity by deleting reactive T-cells before they migrate to the spleen or the lymph nodes"},
        { "126", "P53", "apoptosis"},
        { "127", "alpha7 nicotinic receptor subunit gene", "ethanol metabolism"},
        { "128", "gamma-aminobutyric acid receptors (GABABRs)", "inhibitory synaptic transmission"},
        { "129", "Interferon-beta", "viral entry into host cell"}
      },
      { { "130", "BRCA1 regulation of ubiquitin", "cancer"},
        { "131", "L1 and L2", "the HPV11 virus in the role of L2 in the viral capsid"},
        { "132", "APC (adenomatous polyposis coli) and wnt", "colon cancer"},
        { "133", "phospholipase A2 (PLA2) and SAR1", "Endoplasmic reticulum transport (i.e. vesicle budding from the ER)"},
        { "134", "CFTR and Sec61", "degradation of CFTR which leads to cystic fibrosis"},
        { "135", "Bop and Pes", "cell growth"},
        { "136", "alpha7 nicotinic receptor gene and ApoE gene", "the neurotoxic effects of ethanol"},
        { "137", "Insulin-like GF and insulin receptor gene", "the function in skin"},
        { "138", "HNF4 and COUP-TF I", "the suppression in the function of the liver"},
        { "139", "Ret and GDNF", "kidney development"}
      },
      { { "140", "BRCA1 185delAG mutation", "role in ovarian cancer"},
        { "141", "Huntingtin mutations", "role in Huntington's Disease"},
        { "142", "Sonic hedgehog mutations", "role in developmental disorders"},
        { "143", "Mutations of NM23", "impact on tracheal development"},
        { "144", "Mutations in metazoan Pes", "effect on cell growth"},
        { "145", "Mutations of hypocretin receptor 2", "role in narcolepsy"},
        { "146", "Mutations of presenilin-1 gene", "biological impact in Alzheimer's disease"},
        { "147", "Mutations of alpha7 nAChR gene", "biological impact in alcoholism"},
        { "148", "Mutation of familial hemiplegic migraine type 1 (FHM1)", "neuronal Ca2+ influx in hippocampal neurons"},
        { "149", "Mutations of the alpha 4-GABAA receptor", "impact on behavior"}
      }
  };

 /** Generate queries in XML format based on predefined text templates
  *  @param inFilenameExtension  - extra file extension
  */
  public static void run (String inFilenameExtension) throws Exception
  {
    String theSrcFilename = FileUtils.extendFilename(kSrcFilename,inFilenameExtension);
    String theDstFilename = FileUtils.extendFilename(kDstFilename,inFilenameExtension);
    String[][][] kTerms = kPractice ? kPracticeTerms : kTestTerms;
    String theXMLTemplate = TextFileUtils.loadTextFile(theSrcFilename);
    // Keeps only the span from the first "<query " to the end of the last "</query>"; the +8 is
    // the length of "</query>", so the closing tag is kept. If "<query " is missing, indexOf
    // returns -1 and substring throws.
    theXMLTemplate = theXMLTemplate.substring(theXMLTemplate.indexOf("<query "));
    theXMLTemplate = theXMLTemplate.substring(0,theXMLTemplate.lastIndexOf("</query>") + 8);

    // The destination is cleared here because every write below appends to it.
    FileUtils.deleteFile(theDstFilename);

    StringBuffer theBuffer = new StringBuffer();
    theBuffer.append(kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append("# " + theDstFilename + kEOL);
    theBuffer.append("#" + kEOL);
    theBuffer.append("# Generated at:  " + timeStamp() + kEOL);
    theBuffer.append(kDivider + kEOL);
    theBuffer.append(kEOL);

    System.out.print(theBuffer.toString());
    TextFileUtils.appendTextFile(theDstFilename,theBuffer.toString());

    for (int i=0; i<kTemplates.length; i++){
      String theTemplate = kTemplates[i];
      int theTemplatePos1 = theTemplate.indexOf("XXX");
      int theTemplatePos2 = theTemplate.indexOf("YYY");
      // The XML template must contain QQQ before XXX. QQQ receives the escaped query id, and XXX
      // is replaced by a whole term element. These positions do not depend on i.
      int theXMLTemplatePos0 = theXMLTemplate.indexOf("QQQ");
      int theXMLTemplatePos1 = theXMLTemplate.indexOf("XXX");

      for (int j=0; j<kTerms[i].length; j++){
        String[] theQueryTerms = kTerms[i][j];
        String theQueryId = theQueryTerms[0];
        String theTerm1 = theQueryTerms[1];
        String theTerm2 = theQueryTerms[2];

        String theQuery;
        // The +3 skips the three-letter placeholder. For row 105 this gives "Describe the
        // procedure or methods for purification of rat IgM".
        if (i == 0){
          theQuery = theTemplate.substring(0,theTemplatePos1) +
                     theTerm1 +
                     theTemplate.substring(theTemplatePos1 + 3);
        } else {
          // For template 1 and row 110 this gives "Provide information about the role of the gene
          // Interferon-beta in the disease Multiple Sclerosis".
          theQuery = theTemplate.substring(0,theTemplatePos1) +
                     theTerm1 +
                     theTemplate.substring(theTemplatePos1 + 3,theTemplatePos2) +
                     theTerm2 +
                     theTemplate.substring(theTemplatePos2 + 3);
        }

        // For row 110, QQQ becomes 110 and XXX becomes a term element whose search attribute holds
        // the sentence built above. Both values are escaped for XML, so quotes in terms such as
        // row 100 do not break the attribute.
        String theXMLQuery = theXMLTemplate.substring(0,theXMLTemplatePos0) +
                             O2XRenderer.escapeXML(theQueryId) +
                             theXMLTemplate.substring(theXMLTemplatePos0 + 3,theXMLTemplatePos1) +
                             "<term search=\"" +
                             O2XRenderer.escapeXML(theQuery) +
                             "\"/>" +
                             theXMLTemplate.substring(theXMLTemplatePos1 + 3);

        theBuffer = new StringBuffer();
        theBuffer.append(kEOL);
        theBuffer.append(kEOL);
        theBuffer.append(kDivider + kEOL);
        theBuffer.append("# Query Id:  " + theQueryId + kEOL);
        // The header shows one term for template 0 and both terms joined by AND otherwise,
        // matching the choice made when theQuery was built.
        if (i == 0){
          theBuffer.append("# Term:      " + theTerm1 + kEOL);
        } else {
          theBuffer.append("# Terms:     " + theTerm1 + "  AND  " + theTerm2 + kEOL);
        }
        theBuffer.append("# Query:     " + theQuery + kEOL);
        theBuffer.append(kDivider + kEOL);
        theBuffer.append(kEOL);
        theBuffer.append(theXMLQuery + kEOL);
        theBuffer.append(kEOL);
        theBuffer.append(kEOL);

        // Each block is echoed to standard output and appended at once, so an interrupted run
        // leaves the blocks written so far in the file.
        System.out.print(theBuffer.toString());
        TextFileUtils.appendTextFile(theDstFilename,theBuffer.toString());
      }
    }

    System.out.println();
    System.out.println();
    System.out.println("Completed successfully");
  }

  public static void main(String[] args)
  {
    try {
      // The inner finally closes logging even when run throws. The outer catch then reports any
      // Throwable and exits with status 1.
      try {
        String theFilenameExtension = kFilenameExtension;
        // The first command-line argument overrides kFilenameExtension; any further arguments are
        // ignored.
        if (args.length > 0) theFilenameExtension = args[0];
        run(theFilenameExtension);
      } finally {
        EventLog.closeAllLogging();
      }
    } catch (Throwable e){
      System.err.println(ExceptionUtils.report(e));
      System.exit(1);
    }
  }
}
