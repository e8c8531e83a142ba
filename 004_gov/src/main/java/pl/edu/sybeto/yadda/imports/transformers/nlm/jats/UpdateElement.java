/*
 * Copies article and journal metadata from JATS/NLM-style JDOM elements into YElement
 * bibliographic records. Each public update method reads named children of a metadata element
 * (contrib-group, pub-date, history, kwd-group, self-uri, ext-link, fpage and others) and adds
 * contributors, affiliations, dates, identifiers, category references, tag lists, content files or
 * relations to the target record; only updateElementPages sets a value instead of adding one. The
 * one shared state is the YObjects factory in y, which builds names, affiliations and content
 * files. The update methods do not call each other, so callers may run them in any order.
 */
package pl.edu.sybeto.yadda.imports.transformers.nlm.jats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;

import pl.edu.sybeto.model.bwmeta.utils.YObjects;
import pl.edu.sybeto.model.bwmeta.y.YAffiliation;
import pl.edu.sybeto.model.bwmeta.y.YCategoryRef;
import pl.edu.sybeto.model.bwmeta.y.YContentFile;
import pl.edu.sybeto.model.bwmeta.y.YContributor;
import pl.edu.sybeto.model.bwmeta.y.YDate;
import pl.edu.sybeto.model.bwmeta.y.YDescription;
import pl.edu.sybeto.model.bwmeta.y.YElement;
import pl.edu.sybeto.model.bwmeta.y.YId;
import pl.edu.sybeto.model.bwmeta.y.YLanguage;
import pl.edu.sybeto.model.bwmeta.y.YName;
import pl.edu.sybeto.model.bwmeta.y.YRelation;
import pl.edu.sybeto.model.bwmeta.y.YTagList;
import pl.edu.sybeto.model.bwmeta.y.constants.ContributorRoles;

/**
 * Helper class for transforming NLM elements to Y elements.
 * <p/>
 * <p/>
 * If you are extending this class note that all the code must be guaranteed to correctly
 * map the NLM element to the Y element existing elements must be updated to allow
 * provided element formats. If it's impossible, consider adding a new proper method
 * <code>*MethodName*V2</code> etc.
 */
public class UpdateElement {

    /** XLink namespace constant */
    public static final Namespace XLINK_NAMESPACE = Namespace.getNamespace("xlink", "http://www.w3.org/1999/xlink");

    /**
     * Factory for Y model objects; every name, affiliation and content file created below goes
     * through it.
     */
    private final YObjects y;

    /**
     * Create instance
     */
    public UpdateElement() {
        // Falls back to a YObjects built with the fixed label "[unknown]"; use the other
        // constructor to supply a configured factory.
        this(new YObjects("[unknown]"));
    }

    /**
     * Create instance
     * 
     * @param y
     * @see YObjects
     */
    public UpdateElement(YObjects y) {
        this.y = y;
    }

    /**
     * Update the article element with the data from NLM metadata article element.
     * 
     * @param ameta
     *            NLM metadata article element
     * @param article
     */
    public void updateElementAuthors(Element ameta, YElement article) {
        // Affiliations declared as contrib-group/aff are added before any contributor, so the ids
        // that contributors point to through xref rid already exist on the article.
        List<YAffiliation> affs = extractAllAffiliations(ameta);
        for (YAffiliation aff : affs) {
            article.addAffiliation(aff);
        }

        List<Element> cs = extractAllContributors(ameta);
        // Counter for address-based affiliation ids. It starts at 1 and advances only for
        // contributors that have an address; for three contributors where only the first and third
        // have an addr-line, they get "1" and "2" and the second gets none.
        int n = 1;
        for (Element c : cs) {
            String surname = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "name", "surname"));
            String forenames = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "name", "given-names"));
            String name = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "name"));
            String stringName = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "string-name"));
            String address = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "address", "addr-line"));

            // A contributor without an address gets a null reference, so no numbered affiliation
            // is tied to it.
            String aref = address.isEmpty() ? null : "" + (n++);

            // The role comes from the contrib's own contrib-type; if that is missing, the
            // content-type of the enclosing contrib-group is used instead.
            String ctValue = c.getAttributeValue("contrib-type");
            if (ctValue == null) {
                ctValue = c.getParentElement().getAttributeValue("content-type");
            }

            // Only xref children whose ref-type is "aff" (any case) with a non-blank rid are kept;
            // each rid is trimmed and later added as an extra affiliation reference.
            List<String> aRefs = new ArrayList<String>();
            for (Element xref : JDOMHelper.getChildren(c, "xref")) {
                if ("aff".equalsIgnoreCase(xref.getAttributeValue("ref-type"))) {
                    String r = xref.getAttributeValue("rid");
                    if (StringUtils.isNotBlank(r)) {
                        aRefs.add(r.trim());
                    }
                }
            }

            // The role is lowercased so it can be matched against the contributor role constants.
            // Only "organizer" is renamed, to "organizer-of-meeting"; "editor" and "author" keep
            // their lowercased value.
            if (ctValue != null) {
                ctValue = ctValue.toLowerCase();
                if (ctValue.equals("organizer")) { // nlm specific proceedings
                                                   // contributor
                    ctValue = "organizer-of-meeting";
                } else if (ctValue.equals("editor")) { // nlm specific proceedings
                                                       // contributor
                    ctValue = "editor";
                } else if (ctValue.equals("author")) { // nlm specific proceedings
                                                       // contributor
                    ctValue = "author";
                }
            }

            // Fallback chain for the display name: given names plus surname, then the text of the
            // name element, then string-name, and finally the whole text content of the contrib.
            // For given-names "Anna" and an empty surname, the trim turns "Anna " into "Anna".
            String canonicalName = (forenames + " " + surname).trim();
            if (canonicalName.isEmpty() && StringUtils.isNotBlank(name)) {
                canonicalName = name.trim();
            }

            if (canonicalName.isEmpty() && StringUtils.isNotBlank(stringName)) {
                canonicalName = stringName.trim();
            }

            if ((canonicalName.isEmpty())) {
                canonicalName = c.getValue().trim();
            }

            // A role found among the ContributorRoles constants is used as it stands; any other
            // value, a null role included, makes the contributor "other" in the else branch.
            List<String> contributorRoles = ContributorRoles.CONTRIBUTOR_ROLES.getConstants();
            // Contributors that end up with an empty name are skipped entirely, and so are their
            // address and xref affiliations.
            if (StringUtils.isNotEmpty(canonicalName)) {
                if (contributorRoles.contains(ctValue)) {
                    // Builds the contributor with canonical, surname and forenames names, an
                    // optional contact email and the numbered address reference. The address
                    // affiliation built by y.affiliation(aref, address) is then added through the
                    // value that addContributor returns.
                    YContributor cont = new YContributor(ctValue, false)
                            .addName(y.canonicalName(YLanguage.NoLinguisticContent, canonicalName))
                            .addName(y.name(YLanguage.NoLinguisticContent, surname, "surname"))
                            .addName(y.name(YLanguage.NoLinguisticContent, forenames, "forenames"))
                            .addAttribute("contact-email",
                                    JDOMHelper.toNull(JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "email"))))
                            .addAffiliationRef(aref);
                    for (String a : aRefs) {
                        cont.addAffiliationRef(a);
                    }
                    article.addContributor(cont).addAffiliation(y.affiliation(aref, address));
                } else {
                    // Same construction as the branch above, but the role is the fixed value
                    // "other" because the parsed role is not a known constant.
                    YContributor cont = new YContributor("other", false)
                            .addName(y.canonicalName(YLanguage.NoLinguisticContent, canonicalName))
                            .addName(y.name(YLanguage.NoLinguisticContent, surname, "surname"))
                            .addName(y.name(YLanguage.NoLinguisticContent, forenames, "forenames"))
                            .addAttribute("contact-email",
                                    JDOMHelper.toNull(JDOMHelper.getTextTrim(JDOMHelper.optDescendant(c, "email"))))
                            .addAffiliationRef(aref);
                    for (String a : aRefs) {
                        cont.addAffiliationRef(a);
                    }
                    article.addContributor(cont).addAffiliation(y.affiliation(aref, address));
                }
            }
        }

    }

    /**
     * Extract all contributor (<code>.../contrib-group/contrib</code>) elements from
     * among children of ancestor element.
     * 
     * @param ameta
     *            ancestor element
     * @return contributor elements
     */
    public List<Element> extractAllContributors(Element ameta) {
        // Only contrib-group elements that are direct children of ameta are read, and their
        // contrib children are collected in document order, group by group.
        List<Element> cg = JDOMHelper.optChildren(ameta, "contrib-group");
        List<Element> cs = new ArrayList<Element>();
        for (Element group : cg) {
            cs.addAll(JDOMHelper.getChildren(group, "contrib"));
        }
        return cs;
    }

    /**
     * Extract all affiliation (<code>.../contrib-group/aff</code>) elements from among
     * children of ancestor element.
     * 
     * @param ameta
     *            ancestor element
     * @return affiliation elements
     */
    public List<YAffiliation> extractAllAffiliations(Element ameta) {
        // Numbering for affiliations without an id, starting at 1. For aff elements with ids "a1",
        // blank and blank, the result ids are "a1", "1" and "2".
        int autoID = 1;
        List<YAffiliation> affsList = new ArrayList<YAffiliation>();
        List<Element> cg = JDOMHelper.optChildren(ameta, "contrib-group");
        for (Element group : cg) {
            for (Element affElement : JDOMHelper.getChildren(group, "aff")) {
                String id = affElement.getAttributeValue("id");
                if (StringUtils.isBlank(id)) {
                    id = "" + (autoID++);
                }

                // The affiliation text is the trimmed text of the aff element itself.
                YAffiliation aff = new YAffiliation(id, JDOMHelper.getTextTrim(affElement));
                affsList.add(aff);
            }
        }
        return affsList;
    }

    /**
     * Extract all custom metadata (<code>.../custom-meta-group/custom-meta</code>) elements
     * from among children of ancestor element
     * 
     * @param ameta
     * @return custom metadata elements
     */
    protected List<Element> extractProvider(Element ameta) {
        // Gathers custom-meta elements from every custom-meta-group directly under ameta, in
        // document order; updateProvider filters them by meta-name.
        List<Element> cg = JDOMHelper.optChildren(ameta, "custom-meta-group");
        List<Element> cm = new ArrayList<Element>();
        for (Element group : cg) {
            cm.addAll(JDOMHelper.getChildren(group, "custom-meta"));
        }
        return cm;
    }

    /**
     * Extract publisher information from meta-name 'provider' from among children of an
     * article element.
     * <p/>
     * This publisher is used as implicit publisher.
     * 
     * @param ameta
     *            article element
     * @param element
     */
    public void updateProvider(Element ameta, YElement element) {
        List<Element> cs = extractProvider(ameta);
        for (Element c : cs) {
            String providerName = JDOMHelper.getChildTextTrim(c, "meta-value");
            // A custom-meta counts only when its meta-name equals "provider" in any case and its
            // meta-value is not reduced to null by toNull; each such entry adds one repository
            // contributor.
            if (JDOMHelper.getChildTextTrim(c, "meta-name").equalsIgnoreCase("provider")
                    && JDOMHelper.toNull(providerName) != null) {
                element.addContributor(new YContributor("repository", true)
                        .addName(y.canonicalName(YLanguage.NoLinguisticContent, providerName)));
            }
        }

    }

    /**
     * Builds a typed YDate from the year, month and day children of a date-like element, or
     * returns null when the element is null. The display text joins the parts that are present in
     * day, month, year order with " - ": day "5", month "3", year "2010" give "5 - 3 - 2010", and
     * a year alone gives "2010".
     */
    YDate createDateFromDateLikeElement(Element dateEl, String type) {
        if (dateEl == null)
            return null;

        // Child texts are read untrimmed; a null text means the part is absent and is left unset
        // on the YDate.
        String yearText = JDOMHelper.getChildText(dateEl, "year");
        String monthText = JDOMHelper.getChildText(dateEl, "month");
        String dayText = JDOMHelper.getChildText(dateEl, "day");
        // determine date text
        YDate ydate = new YDate();
        ydate.setType(type);

        String dateText = "";

        if (dayText != null) {
            ydate.setDay(dayText);
            dateText = dateText.concat(dayText);
        }

        if (monthText != null) {
            ydate.setMonth(monthText);
            if (dateText.length() > 0) {
                dateText = dateText.concat(" - ");
            }
            dateText = dateText.concat(monthText);

        }

        if (yearText != null) {
            ydate.setYear(yearText);
            if (dateText.length() > 0) {
                dateText = dateText.concat(" - ");
            }
            dateText = dateText.concat(yearText);
        }

        // Without any day, month or year text, the string-date child becomes the text; if that is
        // missing too, the date keeps only its type.
        if (dateText.length() > 0) {
            ydate.setText(dateText);
        } else {
            String stringDateText = JDOMHelper.getChildText(dateEl, "string-date");
            if (stringDateText != null) {
                ydate.setText(stringDateText);
            }
        }

        return ydate;

    }

    /**
     * Try to update publication dates.
     * <p/>
     * This method is independent of the structure and accepts multiple levels of
     * declaiming of 'pub-date'.
     * 
     * @param ameta
     *            metadata element
     * @param article
     *            y-element to update
     */
    public void updateElementPubdate(Element ameta, YElement article) {
        // Each pub-date directly under ameta becomes a "published" date, or an "online" date when
        // pub-type is "epub" in any case.
        for (Element pd : JDOMHelper.getChildren(ameta, "pub-date")) {
            YDate pubdate = createDateFromDateLikeElement(pd, "published");
            if ("epub".equalsIgnoreCase(pd.getAttributeValue("pub-type"))) {
                pubdate.setType("online");
            }
            article.addDate(pubdate);
        }

        // History dates are kept only for the date-types received, accepted and rev-recd (matched
        // in any case after trimming), which map to received, accepted and revised; any other
        // date-type, or none, is dropped.
        for (Element history : JDOMHelper.optChildren(ameta, "history")) {
            for (Element dateEl : JDOMHelper.optChildren(history, "date")) {
                String dateType = null;
                String parsedDateType = dateEl.getAttributeValue("date-type");
                if (parsedDateType != null) {
                    parsedDateType = parsedDateType.trim();
                    if ("received".equalsIgnoreCase(parsedDateType)) {
                        dateType = "received";
                    }
                    if ("accepted".equalsIgnoreCase(parsedDateType)) {
                        dateType = "accepted";
                    }
                    if ("rev-recd".equalsIgnoreCase(parsedDateType)) {
                        dateType = "revised";
                    }
                }

                if (dateType != null) {
                    article.addDate(createDateFromDateLikeElement(dateEl, dateType));
                }

            }
        }

    }

    /**
     * Update the bibliographic records with the keywords from 'kwd-group' element.
     * 
     * @param ameta
     *            NLM metadata article element
     * @param article
     *            bibliographic record
     */
    protected void updateWithKwdGroups(Element ameta, YElement article) {
        // Each kwd-group is routed by its type: MSC-like types to category references, PACS to
        // PACS category references, MML to Mizar identifiers, and anything else to a keyword tag
        // list.
        List<Element> kgs = JDOMHelper.getChildren(ameta, "kwd-group");
        for (Element kg : kgs) {
            String kwdType = "";
            Attribute kwdTypeA = kg.getAttribute("kwd-group-type"); // FIXME: also other
                                                                    // names???
            if (kwdTypeA != null) {
                kwdType = kwdTypeA.getValue().trim();
            }

            // With no usable kwd-group-type attribute, the text of a title child serves as the
            // type; when there are several titles, the last one wins because the loop overwrites.
            if (StringUtils.isBlank(kwdType)) {
                // maybe non-attribute one (e.g. STMLib)
                List<Element> ks = JDOMHelper.getChildren(kg, "title");
                for (Element t : ks) {
                    kwdType = t.getText();
                }
            }

            kwdType = (kwdType == null) ? "" : kwdType;

            // The type is trimmed and lowercased once here, so the matches below are effectively
            // case-insensitive.
            kwdType = kwdType.trim().toLowerCase();

            // MSC-like group types map to MSC 2010 categories, PACS to PACS categories,
            // MML to Mizar identifiers; everything else is a plain keyword list
            if (kwdType.toLowerCase(Locale.US).contains("msc2010")) {
                // Matching is by substring and the first branch that matches wins, so a type such
                // as "msc2010 codes" or "ams classification" maps to MSC 2010 before the PACS or
                // MML checks run.
                updateCategoryRefs(article, kg, "bwmeta1.category-class.MSC_2010");
            } else if (kwdType.toLowerCase(Locale.US).contains("msc")) { // NLM DTD
                                                                         // standard
                updateCategoryRefs(article, kg, "bwmeta1.category-class.MSC_2010");
            } else if (kwdType.toLowerCase(Locale.US).contains("mathematics subject classification")) { //
                                                                                                        // STMLib
                updateCategoryRefs(article, kg, "bwmeta1.category-class.MSC_2010");
            } else if (kwdType.contains("ams")) {
                updateCategoryRefs(article, kg, "bwmeta1.category-class.MSC_2010");
            } else if (kwdType.contains("pacs")) {
                updateCategoryRefs(article, kg, "bwmeta1.category-class.PACS");
            } else if (kwdType.toLowerCase(Locale.US).contains("mml")) {
                updateMizarID(kg, article);
            } else {
                updateKeywords(article, kg);
            }
        }
    }

    private void updateKeywords(YElement article, Element kg) {
        // The tag list defaults to English and is replaced by the group's xml:lang language only
        // when extractYLanguage recognises it.
        YTagList kwds = new YTagList(YLanguage.English, "keyword");
        List<Element> ks = JDOMHelper.getChildren(kg, "kwd");
        for (Element k : ks) {
            kwds.addValue(JDOMHelper.textOfElement(k));
        }
        Attribute kwdLang = kg.getAttribute("lang", Namespace.XML_NAMESPACE);
        YLanguage lang = extractYLanguage(kwdLang);
        if (lang != null) {
            kwds.setLanguage(lang);
        }
        // A group with no kwd children produces no tag list at all.
        if (kwds.size() > 0) {
            article.addTagList(kwds);
        }
    }

    /**
     * Each kwd's plain text may hold several codes; findAllCategoryCodes splits it, and one
     * category reference of the given class is added per code.
     */
    private void updateCategoryRefs(YElement article, Element kg, String type) {
        List<Element> ks = JDOMHelper.getChildren(kg, "kwd");
        for (Element k : ks) {
            String codeText = JDOMHelper.textOfElement(k).toText();
            for (String code : findAllCategoryCodes(codeText, type)) {
                YCategoryRef ref = new YCategoryRef(type, code);
                article.addCategoryRef(ref);
            }
        }
    }

    /**
     * Code patterns keyed by category class. Only MSC 2010 has one: two digits followed by up to
     * three word characters or hyphens, which matches "35Q30" or "35-XX".
     */
    static final HashMap<String, String> codesRegexs = new HashMap<String, String>();
    static {
        codesRegexs.put("bwmeta1.category-class.MSC_2010", "\\d\\d[\\w-]{0,3}");
    }

    /**
     * For a class with a pattern, returns every non-overlapping match in order: "35Q30, 76D05"
     * gives ["35Q30", "76D05"]. Text with no match gives an empty list. A class without a pattern,
     * such as PACS, returns the whole text as one code.
     */
    List<String> findAllCategoryCodes(String codeText, String type) {
        if (codesRegexs.containsKey(type)) {
            Matcher m = Pattern.compile(codesRegexs.get(type)).matcher(codeText);
            List<String> s = new ArrayList<String>();
            while (m.find()) {
                s.add(m.group());
            }

            return s;
        } else {
            return Collections.singletonList(codeText);
        }
    }

    /**
     * Resolves the trimmed attribute value against each YLanguage in values() order. It accepts an
     * exact bibliographic code, a short code in any case, an exact terminology code or an exact
     * language name, and returns the first match or null.
     */
    private YLanguage extractYLanguage(Attribute langAttribute) {
        if (langAttribute == null)
            return null;
        String langStr = langAttribute.getValue();
        if (langStr == null)
            return null;

        langStr = langStr.trim();
        for (YLanguage lang : YLanguage.values()) {
            if (lang.getBibliographicCode().equals(langStr) || lang.getShortCode().equalsIgnoreCase(langStr)
                    || lang.getTerminologyCode().equals(langStr)) {
                return lang;
            }
            for (String langName : lang.getNames()) {
                if (langName != null && langName.equals(langStr))
                    return lang;
            }
        }

        return null;
    }

    /**
     * Only kwd texts that contain "identifier" (in any case) and a colon yield an MML id. The id
     * is the trimmed text between the first and the second colon: "MML identifier: ABC" gives
     * "ABC".
     */
    void updateMizarID(Element kg, YElement article) {
        List<Element> ks = JDOMHelper.getChildren(kg, "kwd");
        for (Element k : ks) {
            String t = k.getText();

            if (t.toLowerCase().contains("identifier") && t.toLowerCase().contains(":")) {
                String id = t.split(":")[1].trim();
                article.addId(new YId("bwmeta1.id-class.MML", id));
            }
        }
    }

    /**
     * Update article identifiers (e.g. DOI, eudml-id, internal scientific project
     * identifier)
     * 
     * @param ameta
     *            ancestor element
     * @param article
     * @param idElementName
     *            name of the identifier element
     */
    public void updateElementIds(Element ameta, YElement article, String idElementName) {
        // The pub-id-type attribute decides the target. eudml-id, doi and cedram-id map to fixed
        // id classes whatever their case; gdz-id and dmlcz-id append the attribute's own spelling,
        // so "DMLCZ-ID" gives class "bwmeta1.id-class.DMLCZ-ID". Any other type is stored as an
        // attribute of the record rather than as an id.
        List<Element> aids = JDOMHelper.getChildren(ameta, idElementName);
        for (Element aid : aids) {
            if ("eudml-id".equalsIgnoreCase(aid.getAttributeValue("pub-id-type"))) {
                article.addId(new YId("bwmeta1.id-class.eudml-id", aid.getTextTrim()));
            } else if ("doi".equalsIgnoreCase(aid.getAttributeValue("pub-id-type"))) {
                article.addId(new YId("bwmeta1.id-class.DOI", aid.getTextTrim()));
            } else if ("cedram-id".equalsIgnoreCase(aid.getAttributeValue("pub-id-type"))) {
                article.addId(new YId("bwmeta1.id-class.cedram-id", aid.getTextTrim()));
            } else if ("gdz-id".equalsIgnoreCase(aid.getAttributeValue("pub-id-type"))) {
                article.addId(new YId("bwmeta1.id-class." + aid.getAttributeValue("pub-id-type"), aid.getTextTrim()));
            } else if ("dmlcz-id".equalsIgnoreCase(aid.getAttributeValue("pub-id-type"))) {
                article.addId(new YId("bwmeta1.id-class." + aid.getAttributeValue("pub-id-type"), aid.getTextTrim()));
            } else {
                article.addAttribute("bwmeta1.id-class." + aid.getAttributeValue("pub-id-type"), aid.getTextTrim());
            }
        }
    }

    /**
     * Update content links from the 'self-uri' element.
     * <p/>
     * Two kinds of handling is provided:
     * <ul>
     * <li>if has the attribute 'content-type' then it's considered as an file pointer
     * (e.g. PDF)</li>
     * <li>if don't have 'content-type' then it's considered as a cross-reference to an
     * external webpage</li>
     * </ul>
     * 
     * @param ameta
     *            root element of the article metadata
     * @param article
     *            bibliographic record to update
     */
    public void updateElementContentLinks(Element ameta, YElement article) {
        List<Element> selfs = JDOMHelper.getChildren(ameta, "self-uri");
        for (Element uri : selfs) {
            // A self-uri with a content-type is a full-text file of that MIME type; one without it
            // is treated as an external web page served as text/html.
            String type = "full-text";
            String mime = uri.getAttributeValue("content-type");
            if (mime == null) {
                type = "element-webpage";
                mime = "text/html";
            }
            // The xlink:href attribute is preferred, and the element's own text is the fallback
            // when it is blank.
            String href = uri.getAttributeValue("href", XLINK_NAMESPACE);
            if (StringUtils.isBlank(href)) {
                href = uri.getText();
            }

            // The factory may return null; in that case the link is skipped, and otherwise the
            // element's full text content becomes its English description.
            YContentFile contentFile = y.contentFile(href, type, mime, new String[] { href });
            if (contentFile != null) {
                contentFile.addDescription(new YDescription(YLanguage.English, uri.getValue()));
                article.addContent(contentFile);
            }
        }
    }

    /**
     * Update the position (from page number - to page number) in the biblographic record.
     * 
     * @param ameta
     *            NLM metadata article element
     * @param article
     *            bibliographic record
     * @param hierarchy
     *            hierarchy to update
     */
    public void updateElementPages(Element ameta, YElement article, String hierarchy) {
        // Builds "first-last" when lpage has text and just the first page otherwise: fpage "10"
        // with lpage "25" gives "10-25", and with an empty lpage gives "10".
        StringBuilder sb = new StringBuilder();
        sb.append(JDOMHelper.getChildTextTrim(ameta, "fpage"));
        String lastPage = JDOMHelper.getChildTextTrim(ameta, "lpage");
        if (lastPage == null || "".equals(lastPage)) {
            // no last page, position is the first page only
        } else {
            sb.append("-");
            sb.append(lastPage);
        }

        String s = sb.toString();
        // StringBuilder.append writes a null string as the text "null", so a result that is only
        // "null" (in any case) is treated like a blank one and leaves the position unchanged.
        if (s == null || "null".equalsIgnoreCase(s.trim()) || StringUtils.isBlank(s)) {
            return;
        }

        // Sets the position on the current level of the structure for the given hierarchy,
        // replacing any earlier value.
        article.getStructure(hierarchy).getCurrent().setPosition(s);
    }

    /**
     * Update the biblographic record with publisher data.
     * 
     * @param jmeta
     *            NLM metadata journal element
     * @param journal
     *            bibliographic record
     */
    public void updateElementPublisher(Element jmeta, YElement journal) {
        // The publisher contributor is added unconditionally, whether or not publisher-name or
        // publisher-loc is present; the name is tagged with the Undetermined language.
        YName pname = y.canonicalName(YLanguage.Undetermined,
                JDOMHelper.getTextTrim(JDOMHelper.optDescendant(jmeta, "publisher", "publisher-name")));
        String loc = JDOMHelper.getTextTrim(JDOMHelper.optDescendant(jmeta, "publisher", "publisher-loc"));
        journal.addContributor(new YContributor("publisher", true).addName(pname).addAttribute(
                "publisher-location", loc));
    }

    /**
     * Update the biblographic record with external links (e.g. library data)
     * 
     * @param ameta
     *            NLM metadata article element
     * @param article
     *            bibliographic record
     */
    public void updateElementExtLinks(Element ameta, YElement article) {
        // One shared "same-as" relation gathers the MR and Zbl URLs of every ext-link; it is added
        // only when at least one URL was recorded.
        List<Element> extLinks = JDOMHelper.getChildren(ameta, "ext-link");
        YRelation relation = new YRelation().setType("same-as");
        for (Element extLink : extLinks) {
            String href = extLink.getAttributeValue("href", XLINK_NAMESPACE);
            // ext-link-type is compared exactly, case included. An "mr-item-id" or "zbl-item-id"
            // always adds the element's trimmed text as an id, even when href is empty. Other link
            // types are ignored.
            if ("mr-item-id".equals(extLink.getAttributeValue("ext-link-type"))) {
                article.addId(new YId("bwmeta1.id-class.MR", extLink.getTextTrim()));

                if (JDOMHelper.toNull(href) != null) {
                    relation.addAttribute("nlm.article-mr-url", href);
                }
            } else if ("zbl-item-id".equals(extLink.getAttributeValue("ext-link-type"))) {
                article.addId(new YId("bwmeta1.id-class.Zbl", extLink.getTextTrim()));

                if (JDOMHelper.toNull(href) != null) {
                    relation.addAttribute("nlm.article-zbl-url", href);
                }
            }
        }
        if (relation.getAttributes().size() > 0) {
            article.addRelation(relation);
        }
    }

    /**
     * Update the biblographic record with bibliography references, one per line of the
     * 'references' elements.
     * 
     * @param ameta
     *            NLM metadata article element
     * @param article
     *            bibliographic record
     */
    public void updateElementBibliography(Element ameta, YElement article) {
        // Each references element under a relation child is split on line breaks (LF or CRLF).
        // Every non-blank line becomes its own "reference-to" relation carrying the trimmed line
        // as reference-text.
        List<Element> relations = JDOMHelper.getChildren(ameta, "relation");
        for (Element relation : relations) {
            List<Element> references = JDOMHelper.getChildren(relation, "references");
            for (Element reference : references) {
                String wholeBibliography = reference.getTextTrim();
                if (!wholeBibliography.isEmpty()) {
                    String[] bibliographies = wholeBibliography.split("\\r?\\n");
                    for (String bibliography : bibliographies) {
                        if (!bibliography.trim().isEmpty()) {
                            YRelation yRelation = new YRelation().setType("reference-to");
                            yRelation.addAttribute("reference-text", bibliography.trim());
                            article.addRelation(yRelation);
                        }
                    }
                }
            }
        }
    }
}
