/*
 * Stand-in for NCBI's E-utilities SOAP service (eutils_lite: ESearch, ESummary, ESpell, EInfo,
 * ELink, EGQuery and their _MS forms), which cannot be reached from here. It implements 014's
 * EUtilsServiceSoap and answers from the records of a PubMedRecords folder.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import gov.nih.nlm.ncbi.eutils.standin.PubMedRecords.Record;
import gov.nih.nlm.ncbi.soap.eutils.EUtilsServiceSoap;
import gov.nih.nlm.ncbi.soap.eutils.egquery.EGQueryResultType;
import gov.nih.nlm.ncbi.soap.eutils.egquery.EGqueryRequest;
import gov.nih.nlm.ncbi.soap.eutils.egquery.EGqueryRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.egquery.GQueryResultType;
import gov.nih.nlm.ncbi.soap.eutils.egquery.Result;
import gov.nih.nlm.ncbi.soap.eutils.egquery.ResultItemType;
import gov.nih.nlm.ncbi.soap.eutils.egquery.ResultMS;
import gov.nih.nlm.ncbi.soap.eutils.einfo.DbInfoType;
import gov.nih.nlm.ncbi.soap.eutils.einfo.DbListType;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoRequest;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoResult;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoResultMS;
import gov.nih.nlm.ncbi.soap.eutils.einfo.EInfoResultType;
import gov.nih.nlm.ncbi.soap.eutils.einfo.FieldListType;
import gov.nih.nlm.ncbi.soap.eutils.einfo.FieldType;
import gov.nih.nlm.ncbi.soap.eutils.einfo.LinkListType;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkRequest;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkResult;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkResultMS;
import gov.nih.nlm.ncbi.soap.eutils.elink.ELinkResultType;
import gov.nih.nlm.ncbi.soap.eutils.elink.IdType;
import gov.nih.nlm.ncbi.soap.eutils.elink.LinkSetDbType;
import gov.nih.nlm.ncbi.soap.eutils.elink.LinkSetType;
import gov.nih.nlm.ncbi.soap.eutils.elink.LinkType;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResultMS;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResultType;
import gov.nih.nlm.ncbi.soap.eutils.esearch.IdListType;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequest;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResult;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResultMS;
import gov.nih.nlm.ncbi.soap.eutils.espell.ESpellResultType;
import gov.nih.nlm.ncbi.soap.eutils.espell.SpelledQueryType;
import gov.nih.nlm.ncbi.soap.eutils.esummary.DocSumType;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResult;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResultMS;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResultType;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ItemType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@WebService(serviceName = "eUtilsService", portName = "eUtilsServiceSoap",
        targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/",
        endpointInterface = "gov.nih.nlm.ncbi.soap.eutils.EUtilsServiceSoap")
public class EUtilsEndpoint implements EUtilsServiceSoap {

    /**
     * EInfo lists only these seven fields; the real PubMed EInfo lists many more.
     */
    private static final String[][] FIELDS = {
        {"ALL", "All terms from all searchable fields", ""},
        {"UID", "Unique number assigned to each record", ""},
        {"TITL", "Words in title", "TITLE"},
        {"ABST", "Words in abstract", "ABSTRACT"},
        {"MESH", "Medical Subject Headings assigned to the record", "MESH"},
        {"JOUR", "Journal abbreviation or title", "JOURNAL"},
        {"AUTH", "Author(s) of the publication", "AUTHOR"},
    };

    private final gov.nih.nlm.ncbi.soap.eutils.esummary.ObjectFactory summaries =
            new gov.nih.nlm.ncbi.soap.eutils.esummary.ObjectFactory();
    private final gov.nih.nlm.ncbi.soap.eutils.espell.ObjectFactory spellings =
            new gov.nih.nlm.ncbi.soap.eutils.espell.ObjectFactory();
    private final PubMedRecords records;

    public EUtilsEndpoint(PubMedRecords records) {
        this.records = records;
    }

    // ---- ESearch ----

    public ESearchResult runESearch(ESearchRequest r) {
        return search(r.getDb(), decode(r.getTerm()), r.getUsehistory(), r.getWebEnv(), r.getRetStart(), r.getRetMax());
    }

    public ESearchResultMS runESearchMS(ESearchRequestMS r) {
        ESearchResultMS ms = new ESearchResultMS();
        ms.setESearchResult(convert(search(r.getDb(), decode(r.getTerm()), r.getUsehistory(), r.getWebEnv(),
                r.getRetstart(), r.getRetmax()), ESearchResultType.class));
        return ms;
    }

    /** the SOAP service takes the term as it would stand in an E-utilities URL: clients may send it URL-encoded */
    private static String decode(String term) {
        try {
            return term == null ? null : java.net.URLDecoder.decode(term, "UTF-8");
        } catch (Exception e) {
            return term;
        }
    }

    ESearchResult search(String db, String term, String usehistory, String webEnv, String retStart, String retMax) {
        ESearchResult result = new ESearchResult();
        if (term == null || term.trim().length() == 0) {
            result.setERROR("Empty term and query_key - nothing todo");
            return result;
        }
        List<String> ids = records.search(db, term);
        int start = number(retStart, 0);
        List<String> page = ids.subList(Math.min(start, ids.size()), Math.min(start + number(retMax, 20), ids.size()));
        result.setCount(String.valueOf(ids.size()));
        result.setRetStart(String.valueOf(start));
        result.setRetMax(String.valueOf(page.size()));
        if ("y".equalsIgnoreCase(usehistory)) {
            String[] kept = records.remember(webEnv, ids);
            result.setWebEnv(kept[0]);
            result.setQueryKey(kept[1]);
        }
        IdListType idList = new IdListType();
        idList.getId().addAll(page);
        result.setIdList(idList);
        return result;
    }

    // ---- ESummary ----

    public ESummaryResult runESummary(ESummaryRequest r) {
        return summary(r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(), r.getRetstart(), r.getRetmax());
    }

    public ESummaryResultMS runESummaryMS(ESummaryRequestMS r) {
        ESummaryResultMS ms = new ESummaryResultMS();
        ms.setESummaryResult(convert(summary(r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(),
                r.getRetstart(), r.getRetmax()), ESummaryResultType.class));
        return ms;
    }

    ESummaryResult summary(String db, String id, String webEnv, String queryKey, String retstart, String retmax) {
        ESummaryResult result = new ESummaryResult();
        List<String> ids = page(records.ids(id, webEnv, queryKey), retstart, retmax);
        if (ids.isEmpty()) {
            result.setERROR("Empty id list - nothing todo");
        }
        Map<String, Record> held = records.records(db);
        for (String one : ids) {
            Record record = held.get(one);
            if (record == null) {
                result.setERROR("Invalid uid " + one + " at position=" + ids.indexOf(one));
                continue;
            }
            DocSumType docSum = new DocSumType();
            docSum.setId(record.id);
            Element e = record.element;
            // A PubMed DocSum here holds only these items; the real one has more, such as
            // LangList, PubTypeList and FullJournalName.
            if (record.db.equals(PubMedRecords.PUBMED)) {
                Element date = first(e, "PubDate");
                docSum.getItem().add(item("PubDate", "Date", date == null ? ""
                        : (PubMedRecords.first(date, "Year") + " " + PubMedRecords.first(date, "Month")).trim()));
                docSum.getItem().add(item("Source", "String", PubMedRecords.first(e, "MedlineTA")));
                ItemType authors = item("AuthorList", "List", null);
                for (Element author : PubMedRecords.elements(e, "Author")) {
                    authors.getContent().add(summaries.createItemTypeItem(item("Author", "String",
                            PubMedRecords.first(author, "LastName") + " " + PubMedRecords.first(author, "Initials"))));
                }
                docSum.getItem().add(authors);
                docSum.getItem().add(item("Title", "String", PubMedRecords.first(e, "ArticleTitle")));
                docSum.getItem().add(item("Volume", "String", PubMedRecords.first(e, "Volume")));
                docSum.getItem().add(item("Issue", "String", PubMedRecords.first(e, "Issue")));
                docSum.getItem().add(item("Pages", "String", PubMedRecords.first(e, "MedlinePgn")));
                for (Element articleId : PubMedRecords.elements(e, "ArticleId")) {
                    if ("doi".equals(articleId.getAttribute("IdType"))) {
                        docSum.getItem().add(item("DOI", "String", articleId.getTextContent().trim()));
                    }
                }
            } else {
                docSum.getItem().add(item("TitleMainList", "String", PubMedRecords.first(e, "TitleMain")));
                docSum.getItem().add(item("MedlineTA", "String", PubMedRecords.first(e, "MedlineTA")));
                docSum.getItem().add(item("ISSN", "String", PubMedRecords.first(e, "ISSN")));
            }
            result.getDocSum().add(docSum);
        }
        return result;
    }

    private static Element first(Element element, String tag) {
        List<Element> list = PubMedRecords.elements(element, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    private static ItemType item(String name, String type, String text) {
        ItemType item = new ItemType();
        item.setName(name);
        item.setType(type);
        if (text != null) {
            item.getContent().add(text);
        }
        return item;
    }

    // ---- ESpell ----

    public ESpellResult runESpell(ESpellRequest r) {
        return spell(r.getDb(), r.getTerm());
    }

    public ESpellResultMS runESpellMS(ESpellRequestMS r) {
        ESpellResultMS ms = new ESpellResultMS();
        ms.setESpellResult(convert(spell(r.getDb(), r.getTerm()), ESpellResultType.class));
        return ms;
    }

    ESpellResult spell(String db, String term) {
        ESpellResult result = new ESpellResult();
        result.setDatabase(db == null ? PubMedRecords.PUBMED : db);
        result.setQuery(term);
        StringBuilder corrected = new StringBuilder();
        SpelledQueryType spelled = new SpelledQueryType();
        for (String[] word : records.spell(term)) {
            corrected.append(corrected.length() == 0 ? "" : " ").append(word[1] == null ? word[0] : word[1]);
            spelled.getReplacedOrOriginal().add(word[1] == null
                    ? spellings.createSpelledQueryTypeOriginal(word[0])
                    : spellings.createSpelledQueryTypeReplaced(word[1]));
        }
        result.setCorrectedQuery(corrected.toString());
        result.setSpelledQuery(spelled);
        return result;
    }

    // ---- EInfo ----

    public EInfoResult runEInfo(EInfoRequest r) {
        return info(r.getDb());
    }

    public EInfoResultMS runEInfoMS(EInfoRequestMS r) {
        EInfoResultMS ms = new EInfoResultMS();
        ms.setEInfoResult(convert(info(r.getDb()), EInfoResultType.class));
        return ms;
    }

    EInfoResult info(String db) {
        EInfoResult result = new EInfoResult();
        if (db == null || db.length() == 0) {
            DbListType list = new DbListType();
            list.getDbName().addAll(records.databaseNames());
            result.setDbList(list);
            return result;
        }
        if (!records.databaseNames().contains(db.toLowerCase())) {
            result.setERROR("Invalid db name specified: " + db);
            return result;
        }
        DbInfoType info = new DbInfoType();
        info.setDbName(db.toLowerCase());
        info.setMenuName(db.equalsIgnoreCase(PubMedRecords.PUBMED) ? "PubMed" : "NLM Catalog");
        info.setDescription(db.equalsIgnoreCase(PubMedRecords.PUBMED) ? "PubMed bibliographic record"
                : "NLM Catalog records of journals and books");
        info.setCount(String.valueOf(records.records(db).size()));
        info.setLastUpdate(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(records.getLoaded())));
        FieldListType fields = new FieldListType();
        for (String[] f : FIELDS) {
            FieldType field = new FieldType();
            field.setName(f[0]);
            field.setDescription(f[1]);
            field.setTermCount(String.valueOf(f[0].equals("UID") ? records.records(db).size()
                    : f[2].length() > 0 ? records.termCount(db, f[2])
                    : records.termCount(db, "TITLE") + records.termCount(db, "ABSTRACT") + records.termCount(db, "MESH")));
            field.setIsDate("N");
            field.setIsNumerical(f[0].equals("UID") ? "Y" : "N");
            field.setSingleToken(f[0].equals("UID") || f[0].equals("JOUR") ? "Y" : "N");
            field.setHierarchy(f[0].equals("MESH") ? "Y" : "N");
            fields.getField().add(field);
        }
        info.setFieldList(fields);
        // Only one link, back into the same database, is listed; the real EInfo lists links to
        // many other databases.
        LinkListType links = new LinkListType();
        gov.nih.nlm.ncbi.soap.eutils.einfo.LinkType link = new gov.nih.nlm.ncbi.soap.eutils.einfo.LinkType();
        link.setName(db.toLowerCase() + "_" + db.toLowerCase());
        link.setMenu("Related records");
        link.setDescription("Records that share MeSH headings");
        link.setDbTo(db.toLowerCase());
        links.getLink().add(link);
        info.setLinkList(links);
        result.setDbInfo(info);
        return result;
    }

    // ---- ELink ----

    public ELinkResult runELink(ELinkRequest r) {
        return link(r.getDbfrom(), r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(), r.getCmd());
    }

    public ELinkResultMS runELinkMS(ELinkRequestMS r) {
        ELinkResultMS ms = new ELinkResultMS();
        ms.setELinkResult(convert(link(r.getDbfrom(), r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(),
                r.getCmd()), ELinkResultType.class));
        return ms;
    }

    ELinkResult link(String dbfrom, String db, List<String> id, String webEnv, String queryKey, String cmd) {
        ELinkResult result = new ELinkResult();
        dbfrom = dbfrom == null ? PubMedRecords.PUBMED : dbfrom.toLowerCase();
        db = db == null || db.length() == 0 ? dbfrom : db.toLowerCase();
        LinkSetType linkSet = new LinkSetType();
        linkSet.setDbFrom(dbfrom);
        StringBuilder joined = new StringBuilder();
        for (String one : id) {
            joined.append(one).append(',');
        }
        List<String> ids = records.ids(joined.toString(), webEnv, queryKey);
        gov.nih.nlm.ncbi.soap.eutils.elink.IdListType idList = new gov.nih.nlm.ncbi.soap.eutils.elink.IdListType();
        for (String one : ids) {
            idList.getId().add(id(one));
        }
        linkSet.setIdList(idList);
        if (cmd != null && cmd.length() > 0 && !cmd.equals("neighbor")) {
            linkSet.setERROR("The stand-in links only by cmd=neighbor, not " + cmd);
        } else if (!db.equals(dbfrom)) {
            linkSet.setERROR("The stand-in links only within one database, not " + dbfrom + " to " + db);
        } else {
            Map<String, Integer> neighbours = records.neighbours(dbfrom, ids);
            if (!neighbours.isEmpty()) {
                LinkSetDbType linkSetDb = new LinkSetDbType();
                linkSetDb.setDbTo(db);
                linkSetDb.setLinkName(dbfrom + "_" + db);
                for (Map.Entry<String, Integer> n : neighbours.entrySet()) {
                    LinkType link = new LinkType();
                    link.setId(id(n.getKey()));
                    link.setScore(String.valueOf(n.getValue()));
                    linkSetDb.getLink().add(link);
                }
                linkSet.getLinkSetDb().add(linkSetDb);
            }
        }
        result.getLinkSet().add(linkSet);
        return result;
    }

    private static IdType id(String value) {
        IdType id = new IdType();
        id.setValue(value);
        return id;
    }

    // ---- EGQuery ----

    public Result runEGquery(EGqueryRequest r) {
        return globalQuery(r.getTerm());
    }

    public ResultMS runEGqueryMS(EGqueryRequestMS r) {
        ResultMS ms = new ResultMS();
        ms.setResult(convert(globalQuery(r.getTerm()), GQueryResultType.class));
        return ms;
    }

    Result globalQuery(String term) {
        Result result = new Result();
        result.setTerm(term);
        EGQueryResultType counts = new EGQueryResultType();
        // Only the databases of the records folder are counted; the real EGQuery counts every
        // Entrez database.
        for (String db : records.databaseNames()) {
            int count = records.search(db, term).size();
            ResultItemType item = new ResultItemType();
            item.setDbName(db);
            item.setMenuName(db.equals(PubMedRecords.PUBMED) ? "PubMed" : "NLM Catalog");
            item.setCount(String.valueOf(count));
            item.setStatus(count > 0 ? "Ok" : "Term or Database is not found");
            counts.getResultItem().add(item);
        }
        result.setEGQueryResult(counts);
        return result;
    }

    // ---- helpers ----

    static int number(String text, int otherwise) {
        return text == null || text.trim().length() == 0 ? otherwise : Integer.parseInt(text.trim());
    }

    static List<String> page(List<String> ids, String retstart, String retmax) {
        int start = Math.min(number(retstart, 0), ids.size());
        return ids.subList(start, Math.min(start + number(retmax, ids.size()), ids.size()));
    }

    /**
     * The same content as another class of the same schema: an element and its MS type (such as
     * ESearchResult and ESearchResultType) differ only in name.
     */
    static <T> T convert(Object from, Class<T> to) {
        try {
            JAXBContext context = JAXBContext.newInstance(from.getClass(), to);
            DOMResult dom = new DOMResult();
            context.createMarshaller().marshal(from, dom);
            return context.createUnmarshaller().unmarshal(((Document) dom.getNode()).getDocumentElement(), to).getValue();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
