/*
 * Stand-in for NCBI's Entrez databases behind the E-utilities (pubmed and nlmcatalog), which cannot
 * be reached from here: a folder of PubMed and NLM Catalog XML records (PubmedArticleSet,
 * NLMCatalogRecordSet files), read at start and searched, spelled, linked and kept in a search
 * history here. EUtilsStandIn serves it over SOAP and HTTP.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PubMedRecords {

    /** One record of a database: its id, its element and the words of its searchable fields. */
    public static class Record {
        public final String db;
        public final String id;
        public final Element element;
        /** field (TITLE, ABSTRACT, MESH, JOURNAL, AUTHOR, VOLUME, PAGE, PUBTYPE) to its texts, each as a list of words */
        final Map<String, List<List<String>>> fields = new HashMap<String, List<List<String>>>();
        /** date field (DP, EDAT) to its date as yyyy/mm/dd, month and day where the record gives them */
        final Map<String, String> dates = new HashMap<String, String>();

        Record(String db, String id, Element element) {
            this.db = db;
            this.id = id;
            this.element = element;
        }

        public List<String> texts(String field) {
            List<String> texts = new ArrayList<String>();
            for (List<String> words : words(field)) {
                texts.add(join(words));
            }
            return texts;
        }

        List<List<String>> words(String field) {
            List<List<String>> words = fields.get(field);
            return words == null ? Collections.<List<String>>emptyList() : words;
        }
    }

    public static final String PUBMED = "pubmed";
    public static final String NLMCATALOG = "nlmcatalog";

    /** search tags to the fields they look in; a term with no tag looks in titles, abstracts and MeSH */
    private static final Map<String, List<String>> TAGS = new HashMap<String, List<String>>();
    static {
        List<String> all = Arrays.asList("TITLE", "ABSTRACT", "MESH");
        // An untagged term only looks for its words in titles, abstracts and MeSH here, with no
        // automatic term mapping as PubMed does.
        TAGS.put("", all);
        TAGS.put("all", all);
        TAGS.put("ti", Arrays.asList("TITLE"));
        TAGS.put("title", Arrays.asList("TITLE"));
        TAGS.put("ab", Arrays.asList("ABSTRACT"));
        TAGS.put("tiab", Arrays.asList("TITLE", "ABSTRACT"));
        // A [mh] term matches its words inside heading texts and is not exploded to narrower
        // headings, unlike PubMed, which explodes MeSH terms by default.
        TAGS.put("mh", Arrays.asList("MESH"));
        TAGS.put("mesh", Arrays.asList("MESH"));
        TAGS.put("ta", Arrays.asList("JOURNAL"));
        TAGS.put("journal", Arrays.asList("JOURNAL"));
        TAGS.put("au", Arrays.asList("AUTHOR"));
        TAGS.put("author", Arrays.asList("AUTHOR"));
        TAGS.put("la", Arrays.asList("LANGUAGE"));
        TAGS.put("language", Arrays.asList("LANGUAGE"));
        TAGS.put("vi", Arrays.asList("VOLUME"));
        TAGS.put("volume", Arrays.asList("VOLUME"));
        TAGS.put("pg", Arrays.asList("PAGE"));
        TAGS.put("page", Arrays.asList("PAGE"));
        TAGS.put("tw", all);
        TAGS.put("pt", Arrays.asList("PUBTYPE"));
    }
    /** date tags to the date fields they look in */
    private static final Map<String, String> DATE_TAGS = new HashMap<String, String>();
    static {
        DATE_TAGS.put("dp", "DP");
        DATE_TAGS.put("pdat", "DP");
        DATE_TAGS.put("edat", "EDAT");
    }
    /** tags of names (journals, authors, publication types): the untagged words just before one belong to its name */
    private static final List<String> NAME_TAGS = Arrays.asList("ta", "journal", "au", "author", "pt");
    private static final String[] MONTHS = { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" };
    private static final Pattern DATE = Pattern.compile("(\\d{4})(?:/(\\d{1,2})(?:/(\\d{1,2}))?)?");
    /** language codes of the records to the names a [language] search may use */
    private static final Map<String, String> LANGUAGES = new HashMap<String, String>();
    static {
        String[] names = { "eng", "english", "fre", "french", "ger", "german", "ita", "italian",
                "jpn", "japanese", "rus", "russian", "spa", "spanish" };
        for (int i = 0; i < names.length; i += 2) {
            LANGUAGES.put(names[i], names[i + 1]);
        }
    }
    /**
     * Parentheses are dropped by this pattern, so grouping has no effect and operators always run
     * left to right, unlike PubMed, which evaluates parenthesised parts first.
     */
    private static final Pattern TERM = Pattern.compile("\"[^\"]*\"(\\[[^\\]]*\\])?|[^\\s\"()]+");
    private static final Pattern WORD = Pattern.compile("[A-Za-z0-9]+");

    /** database to its records by id, in the order read */
    private final Map<String, Map<String, Record>> databases = new TreeMap<String, Map<String, Record>>();
    private final Map<String, Integer> vocabulary = new HashMap<String, Integer>();
    /** WebEnv to the id lists of its searches; query_key n is the n-th list */
    private final Map<String, List<List<String>>> history = new HashMap<String, List<List<String>>>();
    private final long loaded = System.currentTimeMillis();

    public PubMedRecords(File folder) throws Exception {
        File[] files = folder.listFiles();
        if (files == null) {
            throw new IllegalArgumentException("Not a folder of records: " + folder);
        }
        Arrays.sort(files);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        for (File file : files) {
            if (!file.getName().endsWith(".xml")) {
                continue;
            }
            Element root = builder.parse(file).getDocumentElement();
            for (Element article : children(root, "PubmedArticle")) {
                Record record = add(PUBMED, first(article, "PMID"), article);
                index(record, "TITLE", article, "ArticleTitle");
                index(record, "ABSTRACT", article, "AbstractText");
                index(record, "JOURNAL", article, "MedlineTA");
                index(record, "JOURNAL", article, "Title");
                for (Element author : elements(article, "Author")) {
                    put(record, "AUTHOR", first(author, "LastName") + " " + first(author, "Initials"));
                }
                indexMesh(record, article);
                for (Element language : elements(article, "Language")) {
                    String code = language.getTextContent().trim().toLowerCase();
                    put(record, "LANGUAGE", LANGUAGES.containsKey(code) ? code + " " + LANGUAGES.get(code) : code);
                }
                index(record, "VOLUME", article, "Volume");
                put(record, "PAGE", first(article, "MedlinePgn").split("-")[0]);
                index(record, "PUBTYPE", article, "PublicationType");
                List<Element> pubDate = elements(article, "PubDate");
                record.dates.put("DP", pubDate.isEmpty() ? "" : date(pubDate.get(0)));
                record.dates.put("EDAT", date(article));
            }
            for (Element journal : children(root, "NLMCatalogRecord")) {
                Record record = add(NLMCATALOG, first(journal, "NlmUniqueID"), journal);
                index(record, "TITLE", journal, "TitleMain");
                index(record, "TITLE", journal, "TitleOther");
                index(record, "JOURNAL", journal, "MedlineTA");
                indexMesh(record, journal);
            }
        }
    }

    /** a PubDate's date, or the PubMed entrez date (else pubmed date, else DateCreated) of an article */
    private static String date(Element element) {
        Element date = element;
        if (!element.getTagName().equals("PubDate")) {
            Element history = null;
            for (Element pubmed : elements(element, "PubMedPubDate")) {
                String status = pubmed.getAttribute("PubStatus");
                if (status.equals("entrez") || status.equals("pubmed") && history == null) {
                    history = pubmed;
                }
            }
            List<Element> created = elements(element, "DateCreated");
            date = history != null ? history : created.isEmpty() ? null : created.get(0);
            if (date == null) {
                return "";
            }
        }
        String year = first(date, "Year");
        if (year.length() == 0) {
            Matcher m = Pattern.compile("\\d{4}").matcher(first(date, "MedlineDate"));
            return m.find() ? m.group() : "";
        }
        String month = first(date, "Month").toLowerCase();
        int name = Arrays.asList(MONTHS).indexOf(month.length() > 3 ? month.substring(0, 3) : month);
        if (name >= 0) {
            month = String.valueOf(name + 1);
        }
        String day = first(date, "Day");
        return year + (month.length() == 0 ? "" : "/" + month + (day.length() == 0 ? "" : "/" + day));
    }

    private Record add(String db, String id, Element element) {
        Map<String, Record> records = databases.get(db);
        if (records == null) {
            records = new LinkedHashMap<String, Record>();
            databases.put(db, records);
        }
        Record record = new Record(db, id.trim(), element);
        records.put(record.id, record);
        return record;
    }

    private void indexMesh(Record record, Element element) {
        for (Element heading : elements(element, "MeshHeading")) {
            put(record, "MESH", first(heading, "DescriptorName"));
            for (Element qualifier : elements(heading, "QualifierName")) {
                put(record, "MESH", qualifier.getTextContent());
            }
        }
    }

    private void index(Record record, String field, Element element, String tag) {
        for (Element e : elements(element, tag)) {
            put(record, field, e.getTextContent());
        }
    }

    private void put(Record record, String field, String text) {
        List<List<String>> texts = record.fields.get(field);
        if (texts == null) {
            texts = new ArrayList<List<String>>();
            record.fields.put(field, texts);
        }
        List<String> words = words(text);
        texts.add(words);
        for (String word : words) {
            Integer n = vocabulary.get(word);
            vocabulary.put(word, n == null ? 1 : n + 1);
        }
    }

    // ---- the databases ----

    public Set<String> databaseNames() {
        return databases.keySet();
    }

    /** the records of db (pubmed when null), empty for a database not held */
    public Map<String, Record> records(String db) {
        Map<String, Record> records = databases.get(db == null || db.length() == 0 ? PUBMED : db.toLowerCase());
        return records == null ? Collections.<String, Record>emptyMap() : records;
    }

    public long getLoaded() {
        return loaded;
    }

    /** how many distinct words the field holds over the records of db */
    public int termCount(String db, String field) {
        Set<String> words = new HashSet<String>();
        for (Record record : records(db).values()) {
            for (List<String> text : record.words(field)) {
                words.addAll(text);
            }
        }
        return words.size();
    }

    // ---- ESearch ----

    /**
     * The ids of db's records that the term matches, highest first. Terms are joined by AND, OR
     * and NOT from left to right (AND when none is written); a term is a word or a "quoted phrase",
     * with an optional field tag such as [ti], [ab], [mh], [tiab], [tw], [ta], [au], [la], [vi], [pg],
     * [pt] or [uid], or a date or from:to range of dates tagged [dp] or [edat].
     */
    public List<String> search(String db, String term) {
        Map<String, Record> records = records(db);
        Set<String> result = null;
        String operator = "AND";
        String text = term == null ? "" : term;
        List<String> tokens = new ArrayList<String>();
        List<Integer> ends = new ArrayList<Integer>();
        Matcher m = TERM.matcher(text);
        while (m.find()) {
            String token = m.group();
            String tag = token.indexOf('[') > 0 ? token.substring(token.lastIndexOf('[') + 1).toLowerCase() : "";
            // "Clinical Trial[pt]": the plain words just before a name's tag are part of the name, as
            // long as a record holds the longer name ("heart Review[pt]" is heart AND Review[pt])
            int start = m.start();
            while (NAME_TAGS.contains(tag.replace("]", "")) && !tokens.isEmpty() && plain(tokens.get(tokens.size() - 1))
                    && text.substring(ends.get(ends.size() - 1), start).trim().length() == 0
                    && !match(records, tokens.get(tokens.size() - 1) + " " + token).isEmpty()) {
                String before = tokens.remove(tokens.size() - 1);
                start = ends.remove(ends.size() - 1) - before.length();
                token = before + " " + token;
            }
            tokens.add(token);
            ends.add(m.end());
        }
        for (String token : tokens) {
            if (token.equals("AND") || token.equals("OR") || token.equals("NOT")) {
                operator = token;
                continue;
            }
            Set<String> hits = match(records, token);
            if (result == null) {
                result = hits;
            } else if (operator.equals("OR")) {
                result.addAll(hits);
            } else if (operator.equals("NOT")) {
                result.removeAll(hits);
            } else {
                result.retainAll(hits);
            }
            operator = "AND";
        }
        List<String> ids = new ArrayList<String>();
        if (result != null) {
            ids.addAll(result);
        }
        Collections.sort(ids, Collections.reverseOrder(BY_NUMBER));
        return ids;
    }

    /** a word with no tag and no quotes, not an operator */
    private static boolean plain(String token) {
        return token.indexOf('[') < 0 && token.indexOf('"') < 0
                && !token.equals("AND") && !token.equals("OR") && !token.equals("NOT");
    }

    private Set<String> match(Map<String, Record> records, String token) {
        String tag = "";
        int bracket = token.lastIndexOf('[');
        if (bracket > 0 && token.endsWith("]")) {
            tag = token.substring(bracket + 1, token.length() - 1).toLowerCase();
            token = token.substring(0, bracket);
        }
        Set<String> hits = new LinkedHashSet<String>();
        if (tag.equals("uid") || tag.equals("pmid")) {
            if (records.containsKey(token)) {
                hits.add(token);
            }
            return hits;
        }
        if (DATE_TAGS.containsKey(tag)) {
            // a date or a from:to range; a date without its day or month covers all its days
            String[] range = token.split(":");
            int from = date(range[0], false);
            int to = date(range[range.length - 1], true);
            for (Record record : records.values()) {
                String held = record.dates.get(DATE_TAGS.get(tag));
                if (held != null && date(held, false) <= to && date(held, true) >= from && from > 0) {
                    hits.add(record.id);
                }
            }
            return hits;
        }
        // The word split drops a trailing *, so cardi* matches only the whole word cardi, unlike
        // PubMed, which treats it as truncation.
        List<String> phrase = words(token);
        List<String> fields = TAGS.get(tag);
        if (phrase.isEmpty() || fields == null) {
            return hits;
        }
        for (Record record : records.values()) {
            for (String field : fields) {
                for (List<String> text : record.words(field)) {
                    if (Collections.indexOfSubList(text, phrase) >= 0) {
                        hits.add(record.id);
                    }
                }
            }
        }
        return hits;
    }

    /** a date (yyyy, yyyy/mm or yyyy/mm/dd) as yyyymmdd, its missing month and day the first or the last; 0 when none */
    private static int date(String text, boolean end) {
        Matcher m = DATE.matcher(text.trim());
        if (!m.matches()) {
            return 0;
        }
        int month = m.group(2) == null ? (end ? 12 : 1) : Integer.parseInt(m.group(2));
        int day = m.group(3) == null ? (end ? 31 : 1) : Integer.parseInt(m.group(3));
        return Integer.parseInt(m.group(1)) * 10000 + month * 100 + day;
    }

    // ---- history (usehistory=y, WebEnv and query_key) ----

    /** keeps the ids of a search under webEnv (a new one when null); returns {WebEnv, query_key} */
    public synchronized String[] remember(String webEnv, List<String> ids) {
        // Kept searches never expire here and an unknown WebEnv starts a new one, unlike the
        // Entrez history server, which drops them after a while.
        if (webEnv == null || !history.containsKey(webEnv)) {
            webEnv = "STANDIN_" + loaded + "_" + history.size();
            history.put(webEnv, new ArrayList<List<String>>());
        }
        List<List<String>> searches = history.get(webEnv);
        searches.add(new ArrayList<String>(ids));
        return new String[] {webEnv, String.valueOf(searches.size())};
    }

    /**
     * The ids that a request names: the comma-separated list id when given, else the search kept
     * under webEnv and queryKey; empty when neither names any.
     */
    public synchronized List<String> ids(String id, String webEnv, String queryKey) {
        List<String> ids = new ArrayList<String>();
        if (id != null && id.trim().length() > 0) {
            for (String one : id.split("[,\\s]+")) {
                if (one.length() > 0) {
                    ids.add(one);
                }
            }
        } else if (webEnv != null && queryKey != null && history.containsKey(webEnv)) {
            List<List<String>> searches = history.get(webEnv);
            int key = Integer.parseInt(queryKey.trim());
            if (key >= 1 && key <= searches.size()) {
                ids.addAll(searches.get(key - 1));
            }
        }
        return ids;
    }

    // ---- ESpell ----

    /**
     * Each word of the term, or the word of the records it is taken for: a word the records hold
     * stays, another becomes the records' word at the least edit distance (two at most, the more
     * frequent first).
     */
    public List<String[]> spell(String term) {
        List<String[]> spelled = new ArrayList<String[]>();
        Matcher m = WORD.matcher(term == null ? "" : term);
        while (m.find()) {
            String word = m.group();
            String lower = word.toLowerCase();
            String best = null;
            int bestDistance = 3;
            if (!vocabulary.containsKey(lower)) {
                for (Map.Entry<String, Integer> known : vocabulary.entrySet()) {
                    int d = distance(lower, known.getKey());
                    if (d < bestDistance || d == bestDistance && best != null
                            && known.getValue() > vocabulary.get(best)) {
                        best = known.getKey();
                        bestDistance = d;
                    }
                }
            }
            spelled.add(new String[] {word, best});
        }
        return spelled;
    }

    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] t = previous;
            previous = current;
            current = t;
        }
        return previous[b.length()];
    }

    // ---- ELink ----

    /** the other records of db that share MeSH headings with the given ones, scored by how many */
    public Map<String, Integer> neighbours(String db, List<String> ids) {
        // Scores count only shared MeSH heading texts, unlike PubMed's similar articles, which are
        // computed from the words of the whole records.
        Map<String, Record> records = records(db);
        final Map<String, Integer> scores = new HashMap<String, Integer>();
        for (String id : ids) {
            Record record = records.get(id);
            if (record == null) {
                continue;
            }
            List<String> headings = record.texts("MESH");
            for (Record other : records.values()) {
                if (ids.contains(other.id)) {
                    continue;
                }
                List<String> shared = new ArrayList<String>(other.texts("MESH"));
                shared.retainAll(headings);
                if (!shared.isEmpty()) {
                    Integer score = scores.get(other.id);
                    scores.put(other.id, (score == null ? 0 : score) + shared.size());
                }
            }
        }
        List<String> order = new ArrayList<String>(scores.keySet());
        Collections.sort(order, new Comparator<String>() {
            public int compare(String a, String b) {
                int c = scores.get(b) - scores.get(a);
                return c != 0 ? c : BY_NUMBER.compare(a, b);
            }
        });
        Map<String, Integer> neighbours = new LinkedHashMap<String, Integer>();
        for (String id : order) {
            neighbours.put(id, scores.get(id));
        }
        return neighbours;
    }

    // ---- helpers ----

    private static final Comparator<String> BY_NUMBER = new Comparator<String>() {
        public int compare(String a, String b) {
            return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
        }
    };

    static List<String> words(String text) {
        List<String> words = new ArrayList<String>();
        Matcher m = WORD.matcher(text == null ? "" : text);
        while (m.find()) {
            words.add(m.group().toLowerCase());
        }
        return words;
    }

    static String join(List<String> words) {
        StringBuilder s = new StringBuilder();
        for (String word : words) {
            s.append(s.length() == 0 ? "" : " ").append(word);
        }
        return s.toString();
    }

    /** the elements named tag under element, at any depth */
    public static List<Element> elements(Element element, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = element.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    private static List<Element> children(Element root, String tag) {
        if (root.getTagName().equals(tag)) {
            return Collections.singletonList(root);
        }
        return elements(root, tag);
    }

    /** the text of the first element named tag under element, or "" when there is none */
    public static String first(Element element, String tag) {
        List<Element> list = elements(element, tag);
        return list.isEmpty() ? "" : list.get(0).getTextContent().trim();
    }
}
