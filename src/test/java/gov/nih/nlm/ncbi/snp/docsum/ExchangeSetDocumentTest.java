package gov.nih.nlm.ncbi.snp.docsum;

import junit.framework.TestCase;

public class ExchangeSetDocumentTest extends TestCase {

    private static final String DOC = "<ExchangeSet xmlns=\"http://www.ncbi.nlm.nih.gov/SNP/docsum\" dbSnpBuild=\"138\">"
            + "<Rs rsId=\"334\" snpClass=\"snp\" snpType=\"notwithdrawn\" molType=\"genomic\">"
            + "<Validation/><Create build=\"36\"/>"
            + "<Sequence exemplarSs=\"1\"><Seq5>ACGT</Seq5><Observed>A/T</Observed><Seq3>TTGA</Seq3></Sequence>"
            + "<RsStruct protAcc=\"NP_000509\" protGi=\"4504349\"/>"
            + "</Rs></ExchangeSet>";

    /**
     * Covers parse and validate, typed reads, a round trip through xmlText, and edits that keep
     * the document valid.
     */
    public void testDocumentReadsAndWritesBack() throws Exception {
        ExchangeSetDocument document = ExchangeSetDocument.Factory.parse(DOC);
        assertTrue(document.validate());
        ExchangeSetDocument.ExchangeSet set = document.getExchangeSet();
        assertEquals(138, set.getDbSnpBuild());
        RsDocument.Rs rs = set.getRsArray(0);
        assertEquals(334, rs.getRsId());
        assertEquals(RsDocument.Rs.SnpClass.SNP, rs.getSnpClass());
        assertEquals("A/T", rs.getSequence().getObserved());
        assertEquals("NP_000509", rs.getRsStructArray(0).getProtAcc());
        assertEquals(4504349, rs.getRsStructArray(0).getProtGi());

        // structLoc is absent from DOC. The value set here has to survive serialisation and
        // reparsing.
        rs.getRsStructArray(0).setStructLoc(12);
        ExchangeSetDocument back = ExchangeSetDocument.Factory.parse(document.xmlText());
        assertEquals(12, back.getExchangeSet().getRsArray(0).getRsStructArray(0).getStructLoc());
        // Reparsing and reserialising must reproduce the exact text.
        assertEquals(document.xmlText(), back.xmlText());

        rs.setSnpClass(RsDocument.Rs.SnpClass.MIXED);
        // validate still passes after Seq5 is removed, so the schema lets a Sequence go without
        // it.
        rs.getSequence().unsetSeq5();
        assertTrue(document.validate());
        RsDocument.Rs rsBack = ExchangeSetDocument.Factory.parse(document.xmlText()).getExchangeSet().getRsArray(0);
        assertEquals(RsDocument.Rs.SnpClass.MIXED, rsBack.getSnpClass());
        assertFalse(rsBack.getSequence().isSetSeq5());
    }
}
