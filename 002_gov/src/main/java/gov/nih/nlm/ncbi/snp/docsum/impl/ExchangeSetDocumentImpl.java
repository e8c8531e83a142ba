/*
 * Maps the ExchangeSet XML element of the docsum namespace onto typed Java accessors over an
 * XmlBeans store. The outer document class reaches the root ExchangeSet element. ExchangeSetImpl
 * exposes that element's six child element kinds and five unqualified attributes, and the nested
 * SourceDatabaseImpl, QueryImpl and SummaryImpl expose attributes only. No accessor keeps Java
 * state beyond static QName constants: each call looks the child or attribute up by QName in
 * get_store(), so reads always reflect the current XML tree. Most accessors take the monitor()
 * lock and call check_orphaned() before touching the store, so edits to one document happen one at
 * a time and detached objects are turned away.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.AssayDocument;
import gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument;
import gov.nih.nlm.ncbi.snp.docsum.ExchangeSetDocument;
import gov.nih.nlm.ncbi.snp.docsum.RsDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of ExchangeSetDocument
 */
public class ExchangeSetDocumentImpl extends XmlComplexContentImpl
    implements ExchangeSetDocument {

  private static final long serialVersionUID = 1L;
  /**
   * Root element name. Every find, add and set call below matches on both the namespace URI and
   * the local part, so an ExchangeSet element in another namespace is never found.
   */
  private static final QName EXCHANGESET = new QName(
      "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
      "ExchangeSet"); //$NON-NLS-1$

  /**
   * Hands the schema type to XmlComplexContentImpl, which supplies the store, lock and helper
   * methods used by every accessor here; this class adds no instance fields.
   */
  public ExchangeSetDocumentImpl(final SchemaType sType) {
    super(sType);
  }

  /**
   * Returns the first ExchangeSet child, or null while the document has none. The result is the
   * live element object, so edits made through it change this document.
   */
  @Override
  public ExchangeSetDocument.ExchangeSet getExchangeSet() {
    // The lock is held for the whole lookup so it cannot interleave with another thread's edit of
    // the same store.
    synchronized (monitor()) {
      // Fails before any store access if this object has been detached from its XML tree; each
      // accessor below repeats this check first.
      check_orphaned();
      ExchangeSetDocument.ExchangeSet target = null;
      target = (ExchangeSetDocument.ExchangeSet) get_store().find_element_user(
          EXCHANGESET, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Writes exchangeSet into slot 0 of the ExchangeSet element and creates that element when it is
   * absent. The singleton kind tells the helper that the element occurs at most once, so index 0
   * is the only slot it ever writes.
   */
  @Override
  public void setExchangeSet(final ExchangeSetDocument.ExchangeSet exchangeSet) {
    generatedSetterHelperImpl(exchangeSet, EXCHANGESET, 0,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Appends a new, empty ExchangeSet and returns it to be filled in. When one already exists this
   * adds a second child instead of replacing the first, and getExchangeSet keeps returning the
   * earlier one.
   */
  @Override
  public ExchangeSetDocument.ExchangeSet addNewExchangeSet() {
    synchronized (monitor()) {
      check_orphaned();
      ExchangeSetDocument.ExchangeSet target = null;
      target = (ExchangeSetDocument.ExchangeSet) get_store().add_element_user(
          EXCHANGESET);
      return target;
    }
  }

  /**
   * An XML ExchangeSet(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
   */
  public static class ExchangeSetImpl extends XmlComplexContentImpl
      implements ExchangeSetDocument.ExchangeSet {

    private static final long serialVersionUID = 1L;
    /**
     * Child element names. All six share the docsum namespace, unlike the attribute names below.
     */
    private static final QName SOURCEDATABASE = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "SourceDatabase"); //$NON-NLS-1$
    private static final QName RS = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "Rs"); //$NON-NLS-1$
    private static final QName ASSAY = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "Assay"); //$NON-NLS-1$
    private static final QName QUERY = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "Query"); //$NON-NLS-1$
    private static final QName SUMMARY = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "Summary"); //$NON-NLS-1$
    private static final QName BASEURL = new QName(
        "http://www.ncbi.nlm.nih.gov/SNP/docsum", //$NON-NLS-1$
        "BaseURL"); //$NON-NLS-1$

    /**
     * Attribute names carry the empty namespace URI, so they match only unqualified attributes
     * written directly on the ExchangeSet element.
     */
    private static final QName SETTYPE = new QName("", "setType"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName SETDEPTH = new QName("", "setDepth"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName SPECVERSION = new QName("", "specVersion"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName DBSNPBUILD = new QName("", "dbSnpBuild"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName GENERATED = new QName("", "generated"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Passes the schema type to XmlComplexContentImpl; the nested types below have the same
     * one-line constructor.
     */
    public ExchangeSetImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Returns the first SourceDatabase child, or null when there is none. Use isSetSourceDatabase
     * when only presence matters.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.SourceDatabase getSourceDatabase() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.SourceDatabase target = null;
        target = (ExchangeSetDocument.ExchangeSet.SourceDatabase) get_store().find_element_user(
            SOURCEDATABASE, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Counts matching children instead of fetching one, so any count above zero reports true,
     * including when duplicates exist.
     */
    @Override
    public boolean isSetSourceDatabase() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(SOURCEDATABASE) != 0;
      }
    }

    /**
     * Replaces the content of the single SourceDatabase slot, creating the element if needed,
     * through the same singleton helper that setExchangeSet uses.
     */
    @Override
    public void setSourceDatabase(
        final ExchangeSetDocument.ExchangeSet.SourceDatabase sourceDatabase) {
      generatedSetterHelperImpl(sourceDatabase, SOURCEDATABASE, 0,
          org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends a fresh, empty SourceDatabase. If one already exists, getSourceDatabase still
     * returns the earlier one, so call unsetSourceDatabase first when this is meant to replace it.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.SourceDatabase addNewSourceDatabase() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.SourceDatabase target = null;
        target = (ExchangeSetDocument.ExchangeSet.SourceDatabase) get_store().add_element_user(
            SOURCEDATABASE);
        return target;
      }
    }

    /**
     * Removes only index 0. If a duplicate existed it moves into slot 0, and isSetSourceDatabase
     * stays true.
     */
    @Override
    public void unsetSourceDatabase() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SOURCEDATABASE, 0);
      }
    }

    /**
     * Collects every Rs child in document order, then copies them into a new array sized to the
     * count. With no Rs children the result is an empty array, never null. The array is new on
     * each call, but its entries are the live element objects.
     */
    @Override
    public RsDocument.Rs[] getRsArray() {
      synchronized (monitor()) {
        check_orphaned();
        List<RsDocument.Rs> targetList = new ArrayList<RsDocument.Rs>();
        get_store().find_all_element_users(RS, targetList);
        // Sizing the array to the list lets toArray fill this array in place rather than allocate
        // another.
        RsDocument.Rs[] result = new RsDocument.Rs[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    /**
     * Zero-based lookup of one Rs child. With three Rs elements, i = 2 returns the last one, and i
     * = 3 finds nothing; that null becomes IndexOutOfBoundsException instead of being returned.
     */
    @Override
    public RsDocument.Rs getRsArray(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        RsDocument.Rs target = null;
        target = (RsDocument.Rs) get_store().find_element_user(RS, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    /**
     * Counts Rs children on every call; the result is the exclusive upper bound for getRsArray(i),
     * setRsArray(i, rs) and removeRs(i).
     */
    @Override
    public int sizeOfRsArray() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(RS);
      }
    }

    /**
     * Replaces the whole Rs group with the array's entries in array order, through
     * XmlComplexContentImpl's arraySetterHelper.
     */
    @Override
    public void setRsArray(final RsDocument.Rs[] rsArray) {
      check_orphaned();
      arraySetterHelper(rsArray, RS);
    }

    /**
     * Overwrites the existing i-th Rs element in place. This never grows the group, so i must be
     * below sizeOfRsArray; an out-of-range i throws before anything changes.
     */
    @Override
    public void setRsArray(final int i, final RsDocument.Rs rs) {
      synchronized (monitor()) {
        check_orphaned();
        RsDocument.Rs target = null;
        target = (RsDocument.Rs) get_store().find_element_user(RS, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        // set copies the content of rs into the element already in the tree, so the element keeps
        // its position and rs stays a separate object.
        target.set(rs);
      }
    }

    /**
     * Creates an empty Rs at position i and shifts later ones up. With Rs elements at 0, 1 and 2,
     * insertNewRs(1) puts the new one at 1, the old 1 and 2 move to 2 and 3, and sizeOfRsArray
     * goes from 3 to 4.
     */
    @Override
    public RsDocument.Rs insertNewRs(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        RsDocument.Rs target = null;
        target = (RsDocument.Rs) get_store().insert_element_user(RS, i);
        return target;
      }
    }

    /**
     * Appends an empty Rs after the last one, so its index equals the sizeOfRsArray value read
     * just before the call.
     */
    @Override
    public RsDocument.Rs addNewRs() {
      synchronized (monitor()) {
        check_orphaned();
        RsDocument.Rs target = null;
        target = (RsDocument.Rs) get_store().add_element_user(RS);
        return target;
      }
    }

    /**
     * Deletes the i-th Rs, and later elements shift down one place. Removing index 0 of three
     * leaves the former 1 and 2 at 0 and 1, so when removing several by index, go from the highest
     * index down.
     */
    @Override
    public void removeRs(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RS, i);
      }
    }

    /**
     * Same single-element pattern as SourceDatabase: returns the first Assay child or null.
     */
    @Override
    public AssayDocument.Assay getAssay() {
      synchronized (monitor()) {
        check_orphaned();
        AssayDocument.Assay target = null;
        target = (AssayDocument.Assay) get_store().find_element_user(ASSAY, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True as long as at least one Assay child exists.
     */
    @Override
    public boolean isSetAssay() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(ASSAY) != 0;
      }
    }

    /**
     * Writes into the lone Assay slot, creating it when absent.
     */
    @Override
    public void setAssay(final AssayDocument.Assay assay) {
      generatedSetterHelperImpl(assay, ASSAY, 0,
          org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends a new Assay; an existing one is kept and still wins in getAssay.
     */
    @Override
    public AssayDocument.Assay addNewAssay() {
      synchronized (monitor()) {
        check_orphaned();
        AssayDocument.Assay target = null;
        target = (AssayDocument.Assay) get_store().add_element_user(ASSAY);
        return target;
      }
    }

    /**
     * Removes the first Assay only.
     */
    @Override
    public void unsetAssay() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(ASSAY, 0);
      }
    }

    /**
     * Returns the first Query child or null. The Query type itself holds only the date and string
     * attributes of QueryImpl below.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.Query getQuery() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.Query target = null;
        target = (ExchangeSetDocument.ExchangeSet.Query) get_store().find_element_user(
            QUERY, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Reports Query presence by counting matching children.
     */
    @Override
    public boolean isSetQuery() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(QUERY) != 0;
      }
    }

    /**
     * Writes the given Query into slot 0 and creates the element when needed.
     */
    @Override
    public void setQuery(
        final ExchangeSetDocument.ExchangeSet.Query query) {
      generatedSetterHelperImpl(query, QUERY, 0,
          org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends an empty Query for the caller to fill through setDate and setString.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.Query addNewQuery() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.Query target = null;
        target = (ExchangeSetDocument.ExchangeSet.Query) get_store().add_element_user(
            QUERY);
        return target;
      }
    }

    /**
     * Removes the first Query; its attributes go with it.
     */
    @Override
    public void unsetQuery() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(QUERY, 0);
      }
    }

    /**
     * Returns the first Summary child or null. Its numeric attributes are read through SummaryImpl
     * below.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.Summary getSummary() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.Summary target = null;
        target = (ExchangeSetDocument.ExchangeSet.Summary) get_store().find_element_user(
            SUMMARY, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Presence test for Summary by child count.
     */
    @Override
    public boolean isSetSummary() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(SUMMARY) != 0;
      }
    }

    /**
     * Writes the given Summary into slot 0 and creates the element when needed.
     */
    @Override
    public void setSummary(final ExchangeSetDocument.ExchangeSet.Summary summary) {
      generatedSetterHelperImpl(summary, SUMMARY, 0,
          org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends an empty Summary whose count attributes all start unset.
     */
    @Override
    public ExchangeSetDocument.ExchangeSet.Summary addNewSummary() {
      synchronized (monitor()) {
        check_orphaned();
        ExchangeSetDocument.ExchangeSet.Summary target = null;
        target = (ExchangeSetDocument.ExchangeSet.Summary) get_store().add_element_user(
            SUMMARY);
        return target;
      }
    }

    /**
     * Removes the first Summary child together with all of its count attributes.
     */
    @Override
    public void unsetSummary() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SUMMARY, 0);
      }
    }

    /**
     * Snapshot of all BaseURL children in document order, built like getRsArray; an empty group
     * yields a zero-length array.
     */
    @Override
    public BaseURLDocument.BaseURL[] getBaseURLArray() {
      synchronized (monitor()) {
        check_orphaned();
        List<BaseURLDocument.BaseURL> targetList = new ArrayList<BaseURLDocument.BaseURL>();
        get_store().find_all_element_users(BASEURL, targetList);
        BaseURLDocument.BaseURL[] result = new BaseURLDocument.BaseURL[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    /**
     * Returns the i-th BaseURL, and throws IndexOutOfBoundsException when i is not below
     * sizeOfBaseURLArray.
     */
    @Override
    public BaseURLDocument.BaseURL getBaseURLArray(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        BaseURLDocument.BaseURL target = null;
        target = (BaseURLDocument.BaseURL) get_store().find_element_user(BASEURL, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    /**
     * Current number of BaseURL children, recomputed from the store on each call.
     */
    @Override
    public int sizeOfBaseURLArray() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(BASEURL);
      }
    }

    /**
     * Replaces the whole BaseURL group with the array's entries in array order.
     */
    @Override
    public void setBaseURLArray(final BaseURLDocument.BaseURL[] baseURLArray) {
      check_orphaned();
      arraySetterHelper(baseURLArray, BASEURL);
    }

    /**
     * Copies baseURL into the existing i-th element. An index at or past the end throws instead of
     * appending, so use addNewBaseURL to grow the group.
     */
    @Override
    public void setBaseURLArray(final int i, final BaseURLDocument.BaseURL baseURL) {
      synchronized (monitor()) {
        check_orphaned();
        BaseURLDocument.BaseURL target = null;
        target = (BaseURLDocument.BaseURL) get_store().find_element_user(BASEURL, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        target.set(baseURL);
      }
    }

    /**
     * Inserts an empty BaseURL at i and pushes later ones up by one; with two elements,
     * insertNewBaseURL(0) makes the former 0 and 1 become 1 and 2.
     */
    @Override
    public BaseURLDocument.BaseURL insertNewBaseURL(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        BaseURLDocument.BaseURL target = null;
        target = (BaseURLDocument.BaseURL) get_store().insert_element_user(
            BASEURL, i);
        return target;
      }
    }

    /**
     * Appends an empty BaseURL at the end of its group.
     */
    @Override
    public BaseURLDocument.BaseURL addNewBaseURL() {
      synchronized (monitor()) {
        check_orphaned();
        BaseURLDocument.BaseURL target = null;
        target = (BaseURLDocument.BaseURL) get_store().add_element_user(BASEURL);
        return target;
      }
    }

    /**
     * Deletes the i-th BaseURL and shifts later ones down, so indices held from before the call
     * may now point one element further along.
     */
    @Override
    public void removeBaseURL(final int i) {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(BASEURL, i);
      }
    }

    /**
     * Reads setType as text. An absent attribute gives null, which is how callers tell "not
     * present" from an empty value.
     */
    @Override
    public String getSetType() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SETTYPE);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Returns the XmlString bound to the attribute, or null when absent. Unlike the String getter,
     * this object stays attached to the attribute.
     */
    @Override
    public XmlString xgetSetType() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SETTYPE);
        return target;
      }
    }

    /**
     * Attribute presence is found by lookup rather than by count, since an attribute occurs at
     * most once on an element.
     */
    @Override
    public boolean isSetSetType() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SETTYPE) != null;
      }
    }

    /**
     * Find-or-create: the attribute is added only when missing, so repeated calls overwrite one
     * attribute instead of stacking copies.
     */
    @Override
    public void setSetType(final String setType) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SETTYPE);
        // Without this creation step, setting an attribute that was never present would fail on
        // the null target.
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(SETTYPE);
        }
        target.setStringValue(setType);
      }
    }

    /**
     * Same find-or-create as setSetType, but copies a whole XmlString value with set instead of
     * going through its string form.
     */
    @Override
    public void xsetSetType(final XmlString setType) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SETTYPE);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(SETTYPE);
        }
        target.set(setType);
      }
    }

    /**
     * Removes the setType attribute; getSetType then returns null and isSetSetType returns false.
     */
    @Override
    public void unsetSetType() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(SETTYPE);
      }
    }

    /**
     * Returns setDepth as plain text, or null when the attribute is absent; no numeric parsing
     * happens here.
     */
    @Override
    public String getSetDepth() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SETDEPTH);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Typed XmlString view of setDepth, or null when absent.
     */
    @Override
    public XmlString xgetSetDepth() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SETDEPTH);
        return target;
      }
    }

    /**
     * True only while the setDepth attribute exists.
     */
    @Override
    public boolean isSetSetDepth() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SETDEPTH) != null;
      }
    }

    /**
     * Creates setDepth on first use, then stores the text.
     */
    @Override
    public void setSetDepth(final String setDepth) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SETDEPTH);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(SETDEPTH);
        }
        target.setStringValue(setDepth);
      }
    }

    /**
     * Copies an XmlString into setDepth, creating the attribute first when needed.
     */
    @Override
    public void xsetSetDepth(final XmlString setDepth) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SETDEPTH);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(SETDEPTH);
        }
        target.set(setDepth);
      }
    }

    /**
     * Drops setDepth from the element.
     */
    @Override
    public void unsetSetDepth() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(SETDEPTH);
      }
    }

    /**
     * Returns specVersion as stored text, or null when absent.
     */
    @Override
    public String getSpecVersion() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SPECVERSION);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * XmlString view of specVersion, or null when absent.
     */
    @Override
    public XmlString xgetSpecVersion() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SPECVERSION);
        return target;
      }
    }

    /**
     * Presence test for specVersion.
     */
    @Override
    public boolean isSetSpecVersion() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(SPECVERSION) != null;
      }
    }

    /**
     * Find-or-create, then writes the specVersion text.
     */
    @Override
    public void setSpecVersion(final String specVersion) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(SPECVERSION);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(SPECVERSION);
        }
        target.setStringValue(specVersion);
      }
    }

    /**
     * Find-or-create, then copies the XmlString value into specVersion.
     */
    @Override
    public void xsetSpecVersion(final XmlString specVersion) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(SPECVERSION);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(SPECVERSION);
        }
        target.set(specVersion);
      }
    }

    /**
     * Removes specVersion; a later getSpecVersion returns null.
     */
    @Override
    public void unsetSpecVersion() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(SPECVERSION);
      }
    }

    /**
     * Returns dbSnpBuild as an int, or 0 when the attribute is absent. A stored 0 also yields 0,
     * so use isSetDbSnpBuild or xgetDbSnpBuild, which is null when absent, to tell the two apart.
     */
    @Override
    public int getDbSnpBuild() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(DBSNPBUILD);
        if (target == null) {
          return 0;
        }
        return target.getIntValue();
      }
    }

    /**
     * Returns the attribute as XmlInt, or null when absent; this is the typed view that keeps
     * absence distinct from zero.
     */
    @Override
    public XmlInt xgetDbSnpBuild() {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt) get_store().find_attribute_user(DBSNPBUILD);
        return target;
      }
    }

    /**
     * The only getter-side way to learn whether dbSnpBuild exists without the 0 ambiguity of
     * getDbSnpBuild.
     */
    @Override
    public boolean isSetDbSnpBuild() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(DBSNPBUILD) != null;
      }
    }

    /**
     * Find-or-create, then stores the int through setIntValue, so 130 is written as the attribute
     * text "130".
     */
    @Override
    public void setDbSnpBuild(final int dbSnpBuild) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(DBSNPBUILD);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(DBSNPBUILD);
        }
        target.setIntValue(dbSnpBuild);
      }
    }

    /**
     * Copies an XmlInt into dbSnpBuild, creating the attribute first when needed.
     */
    @Override
    public void xsetDbSnpBuild(final XmlInt dbSnpBuild) {
      synchronized (monitor()) {
        check_orphaned();
        XmlInt target = null;
        target = (XmlInt) get_store().find_attribute_user(DBSNPBUILD);
        if (target == null) {
          target = (XmlInt) get_store().add_attribute_user(DBSNPBUILD);
        }
        target.set(dbSnpBuild);
      }
    }

    /**
     * Removes dbSnpBuild; getDbSnpBuild then returns 0 again.
     */
    @Override
    public void unsetDbSnpBuild() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(DBSNPBUILD);
      }
    }

    /**
     * Returns the generated attribute as plain text, or null when absent; the value is not parsed
     * into a date or number here.
     */
    @Override
    public String getGenerated() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(GENERATED);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * XmlString view of the generated attribute, or null.
     */
    @Override
    public XmlString xgetGenerated() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(GENERATED);
        return target;
      }
    }

    /**
     * Presence test for the generated attribute.
     */
    @Override
    public boolean isSetGenerated() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(GENERATED) != null;
      }
    }

    /**
     * Find-or-create, then stores the text of the generated attribute.
     */
    @Override
    public void setGenerated(final String generated) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(GENERATED);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(GENERATED);
        }
        target.setStringValue(generated);
      }
    }

    /**
     * Find-or-create, then copies the XmlString into the generated attribute.
     */
    @Override
    public void xsetGenerated(final XmlString generated) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(GENERATED);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(GENERATED);
        }
        target.set(generated);
      }
    }

    /**
     * Removes the generated attribute from the element.
     */
    @Override
    public void unsetGenerated() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(GENERATED);
      }
    }

    /**
     * An XML SourceDatabase(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class SourceDatabaseImpl extends XmlComplexContentImpl
        implements ExchangeSetDocument.ExchangeSet.SourceDatabase {

      private static final long serialVersionUID = 1L;
      /**
       * All four attribute names are unqualified, matching attributes written directly on the
       * SourceDatabase element.
       */
      private static final QName TAXID = new QName("", "taxId"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName ORGANISM = new QName("", "organism"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName DBSNPORGABBR = new QName("", "dbSnpOrgAbbr"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName GPIPEORGABBR = new QName("", "gpipeOrgAbbr"); //$NON-NLS-1$ //$NON-NLS-2$

      public SourceDatabaseImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Returns taxId as an int, or 0 when the attribute is absent. xgetTaxId returns null in that
       * case, which is how to tell absence from a stored 0 with the accessors this class offers.
       */
      @Override
      public int getTaxId() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(TAXID);
          if (target == null) {
            return 0;
          }
          return target.getIntValue();
        }
      }

      /**
       * Typed XmlInt view of taxId, or null when absent.
       */
      @Override
      public XmlInt xgetTaxId() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt) get_store().find_attribute_user(TAXID);
          return target;
        }
      }

      /**
       * Find-or-create, then writes the int; repeated calls overwrite the same attribute.
       */
      @Override
      public void setTaxId(final int taxId) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(TAXID);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(TAXID);
          }
          target.setIntValue(taxId);
        }
      }

      /**
       * Copies an XmlInt into taxId, adding the attribute first when it is missing.
       */
      @Override
      public void xsetTaxId(final XmlInt taxId) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt) get_store().find_attribute_user(TAXID);
          if (target == null) {
            target = (XmlInt) get_store().add_attribute_user(TAXID);
          }
          target.set(taxId);
        }
      }

      /**
       * Returns the organism text, or null when the attribute is absent.
       */
      @Override
      public String getOrganism() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(ORGANISM);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }

      /**
       * XmlString view of organism, or null.
       */
      @Override
      public XmlString xgetOrganism() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(ORGANISM);
          return target;
        }
      }

      /**
       * Adds organism if missing, then sets its text.
       */
      @Override
      public void setOrganism(final String organism) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(ORGANISM);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(ORGANISM);
          }
          target.setStringValue(organism);
        }
      }

      /**
       * Adds organism if missing, then copies the XmlString value into it.
       */
      @Override
      public void xsetOrganism(final XmlString organism) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(ORGANISM);
          if (target == null) {
            target = (XmlString) get_store().add_attribute_user(ORGANISM);
          }
          target.set(organism);
        }
      }

      /**
       * Returns dbSnpOrgAbbr as text, or null when absent.
       */
      @Override
      public String getDbSnpOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(DBSNPORGABBR);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }

      /**
       * XmlString view of dbSnpOrgAbbr, or null.
       */
      @Override
      public XmlString xgetDbSnpOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(DBSNPORGABBR);
          return target;
        }
      }

      /**
       * True while dbSnpOrgAbbr exists on the element.
       */
      @Override
      public boolean isSetDbSnpOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(DBSNPORGABBR) != null;
        }
      }

      /**
       * Find-or-create, then writes dbSnpOrgAbbr.
       */
      @Override
      public void setDbSnpOrgAbbr(final String dbSnpOrgAbbr) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(DBSNPORGABBR);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(DBSNPORGABBR);
          }
          target.setStringValue(dbSnpOrgAbbr);
        }
      }

      /**
       * Find-or-create, then copies the XmlString into dbSnpOrgAbbr.
       */
      @Override
      public void xsetDbSnpOrgAbbr(final XmlString dbSnpOrgAbbr) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(DBSNPORGABBR);
          if (target == null) {
            target = (XmlString) get_store().add_attribute_user(DBSNPORGABBR);
          }
          target.set(dbSnpOrgAbbr);
        }
      }

      /**
       * Removes dbSnpOrgAbbr; the getter then returns null.
       */
      @Override
      public void unsetDbSnpOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(DBSNPORGABBR);
        }
      }

      /**
       * Returns gpipeOrgAbbr as text, or null when absent.
       */
      @Override
      public String getGpipeOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(GPIPEORGABBR);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }

      /**
       * XmlString view of gpipeOrgAbbr, or null.
       */
      @Override
      public XmlString xgetGpipeOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(GPIPEORGABBR);
          return target;
        }
      }

      /**
       * Presence test for gpipeOrgAbbr.
       */
      @Override
      public boolean isSetGpipeOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(GPIPEORGABBR) != null;
        }
      }

      /**
       * Find-or-create, then writes gpipeOrgAbbr.
       */
      @Override
      public void setGpipeOrgAbbr(final String gpipeOrgAbbr) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(GPIPEORGABBR);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(GPIPEORGABBR);
          }
          target.setStringValue(gpipeOrgAbbr);
        }
      }

      /**
       * Find-or-create, then copies the XmlString into gpipeOrgAbbr.
       */
      @Override
      public void xsetGpipeOrgAbbr(final XmlString gpipeOrgAbbr) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(GPIPEORGABBR);
          if (target == null) {
            target = (XmlString) get_store().add_attribute_user(GPIPEORGABBR);
          }
          target.set(gpipeOrgAbbr);
        }
      }

      /**
       * Removes gpipeOrgAbbr from the element.
       */
      @Override
      public void unsetGpipeOrgAbbr() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(GPIPEORGABBR);
        }
      }
    }

    /**
     * An XML Query(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class QueryImpl extends XmlComplexContentImpl
        implements ExchangeSetDocument.ExchangeSet.Query {

      private static final long serialVersionUID = 1L;
      /**
       * Both Query attributes are unqualified and typed as strings, so neither value is parsed or
       * checked here.
       */
      private static final QName DATE = new QName("", "date"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName STRING = new QName("", "string"); //$NON-NLS-1$ //$NON-NLS-2$

      public QueryImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Returns the date attribute as raw text, or null when absent; the format is whatever
       * setDate or the source document put there.
       */
      @Override
      public String getDate() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(DATE);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }

      /**
       * XmlString view of date, or null when absent.
       */
      @Override
      public XmlString xgetDate() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(DATE);
          return target;
        }
      }

      /**
       * Presence test for the date attribute.
       */
      @Override
      public boolean isSetDate() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(DATE) != null;
        }
      }

      /**
       * Find-or-create, then writes the date text.
       */
      @Override
      public void setDate(final String date) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(DATE);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(DATE);
          }
          target.setStringValue(date);
        }
      }

      /**
       * Find-or-create, then copies the XmlString into date.
       */
      @Override
      public void xsetDate(final XmlString date) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(DATE);
          if (target == null) {
            target = (XmlString) get_store().add_attribute_user(DATE);
          }
          target.set(date);
        }
      }

      /**
       * Removes the date attribute; getDate then returns null.
       */
      @Override
      public void unsetDate() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(DATE);
        }
      }

      /**
       * Returns the string attribute's text, or null when absent.
       */
      @Override
      public String getString() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(STRING);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }

      /**
       * XmlString view of the string attribute, or null.
       */
      @Override
      public XmlString xgetString() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(STRING);
          return target;
        }
      }

      /**
       * Presence test for the string attribute.
       */
      @Override
      public boolean isSetString() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(STRING) != null;
        }
      }

      /**
       * Find-or-create, then writes the string attribute.
       */
      @Override
      public void setString(final String string) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(STRING);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(STRING);
          }
          target.setStringValue(string);
        }
      }

      /**
       * Find-or-create, then copies the XmlString into the string attribute.
       */
      @Override
      public void xsetString(final XmlString string) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_attribute_user(STRING);
          if (target == null) {
            target = (XmlString) get_store().add_attribute_user(STRING);
          }
          target.set(string);
        }
      }

      /**
       * Removes the string attribute from the Query element.
       */
      @Override
      public void unsetString() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(STRING);
        }
      }
    }

    /**
     * An XML Summary(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     */
    public static class SummaryImpl extends XmlComplexContentImpl
        implements ExchangeSetDocument.ExchangeSet.Summary {

      private static final long serialVersionUID = 1L;
      /**
       * Each count is an unqualified XmlInteger attribute, an unbounded integer type, so values
       * travel as BigInteger and cannot overflow an int or long here.
       */
      private static final QName NUMRSIDS = new QName("", "numRsIds"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName TOTALSEQLENGTH = new QName("", "totalSeqLength"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMCONTIGHITS = new QName("", "numContigHits"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMGENEHITS = new QName("", "numGeneHits"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMGIHITS = new QName("", "numGiHits"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUM3DSTRUCTS = new QName("", "num3dStructs"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMALLELEFREQS = new QName("", "numAlleleFreqs"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMSTSHITS = new QName("", "numStsHits"); //$NON-NLS-1$ //$NON-NLS-2$
      private static final QName NUMUNIGENECIDS = new QName("", "numUnigeneCids"); //$NON-NLS-1$ //$NON-NLS-2$

      public SummaryImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Returns null, not zero, when numRsIds is absent; a stored value such as 12345678901 comes
       * back whole because BigInteger has no fixed width.
       */
      @Override
      public BigInteger getNumRsIds() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMRSIDS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numRsIds, or null when absent.
       */
      @Override
      public XmlInteger xgetNumRsIds() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMRSIDS);
          return target;
        }
      }

      /**
       * Presence test for numRsIds; equivalent to getNumRsIds returning non-null.
       */
      @Override
      public boolean isSetNumRsIds() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMRSIDS) != null;
        }
      }

      /**
       * Find-or-create, then stores the BigInteger through setBigIntegerValue.
       */
      @Override
      public void setNumRsIds(final BigInteger numRsIds) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMRSIDS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMRSIDS);
          }
          target.setBigIntegerValue(numRsIds);
        }
      }

      /**
       * Find-or-create, then copies an XmlInteger into numRsIds.
       */
      @Override
      public void xsetNumRsIds(final XmlInteger numRsIds) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMRSIDS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMRSIDS);
          }
          target.set(numRsIds);
        }
      }

      /**
       * Removes numRsIds; getNumRsIds then returns null.
       */
      @Override
      public void unsetNumRsIds() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMRSIDS);
        }
      }

      /**
       * Returns totalSeqLength as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getTotalSeqLength() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(TOTALSEQLENGTH);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of totalSeqLength, or null.
       */
      @Override
      public XmlInteger xgetTotalSeqLength() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(TOTALSEQLENGTH);
          return target;
        }
      }

      /**
       * Presence test for totalSeqLength.
       */
      @Override
      public boolean isSetTotalSeqLength() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(TOTALSEQLENGTH) != null;
        }
      }

      /**
       * Find-or-create, then stores totalSeqLength.
       */
      @Override
      public void setTotalSeqLength(final BigInteger totalSeqLength) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(TOTALSEQLENGTH);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(TOTALSEQLENGTH);
          }
          target.setBigIntegerValue(totalSeqLength);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into totalSeqLength.
       */
      @Override
      public void xsetTotalSeqLength(final XmlInteger totalSeqLength) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(TOTALSEQLENGTH);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(TOTALSEQLENGTH);
          }
          target.set(totalSeqLength);
        }
      }

      /**
       * Removes totalSeqLength.
       */
      @Override
      public void unsetTotalSeqLength() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(TOTALSEQLENGTH);
        }
      }

      /**
       * Returns numContigHits as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumContigHits() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMCONTIGHITS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numContigHits, or null.
       */
      @Override
      public XmlInteger xgetNumContigHits() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMCONTIGHITS);
          return target;
        }
      }

      /**
       * Presence test for numContigHits.
       */
      @Override
      public boolean isSetNumContigHits() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMCONTIGHITS) != null;
        }
      }

      /**
       * Find-or-create, then stores numContigHits.
       */
      @Override
      public void setNumContigHits(final BigInteger numContigHits) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMCONTIGHITS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMCONTIGHITS);
          }
          target.setBigIntegerValue(numContigHits);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numContigHits.
       */
      @Override
      public void xsetNumContigHits(final XmlInteger numContigHits) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMCONTIGHITS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMCONTIGHITS);
          }
          target.set(numContigHits);
        }
      }

      /**
       * Removes numContigHits.
       */
      @Override
      public void unsetNumContigHits() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMCONTIGHITS);
        }
      }

      /**
       * Returns numGeneHits as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumGeneHits() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMGENEHITS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numGeneHits, or null.
       */
      @Override
      public XmlInteger xgetNumGeneHits() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMGENEHITS);
          return target;
        }
      }

      /**
       * Presence test for numGeneHits.
       */
      @Override
      public boolean isSetNumGeneHits() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMGENEHITS) != null;
        }
      }

      /**
       * Find-or-create, then stores numGeneHits.
       */
      @Override
      public void setNumGeneHits(final BigInteger numGeneHits) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMGENEHITS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMGENEHITS);
          }
          target.setBigIntegerValue(numGeneHits);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numGeneHits.
       */
      @Override
      public void xsetNumGeneHits(final XmlInteger numGeneHits) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMGENEHITS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMGENEHITS);
          }
          target.set(numGeneHits);
        }
      }

      /**
       * Removes numGeneHits.
       */
      @Override
      public void unsetNumGeneHits() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMGENEHITS);
        }
      }

      /**
       * Returns numGiHits as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumGiHits() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMGIHITS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numGiHits, or null.
       */
      @Override
      public XmlInteger xgetNumGiHits() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMGIHITS);
          return target;
        }
      }

      /**
       * Presence test for numGiHits.
       */
      @Override
      public boolean isSetNumGiHits() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMGIHITS) != null;
        }
      }

      /**
       * Find-or-create, then stores numGiHits.
       */
      @Override
      public void setNumGiHits(final BigInteger numGiHits) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMGIHITS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMGIHITS);
          }
          target.setBigIntegerValue(numGiHits);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numGiHits.
       */
      @Override
      public void xsetNumGiHits(final XmlInteger numGiHits) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMGIHITS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMGIHITS);
          }
          target.set(numGiHits);
        }
      }

      /**
       * Removes numGiHits.
       */
      @Override
      public void unsetNumGiHits() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMGIHITS);
        }
      }

      /**
       * Reads the num3dStructs attribute; the Java name spells it 3D but the QName matches only
       * lowercase "num3dStructs". Returns null when absent.
       */
      @Override
      public BigInteger getNum3DStructs() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUM3DSTRUCTS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of num3dStructs, or null.
       */
      @Override
      public XmlInteger xgetNum3DStructs() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUM3DSTRUCTS);
          return target;
        }
      }

      /**
       * Presence test for num3dStructs.
       */
      @Override
      public boolean isSetNum3DStructs() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUM3DSTRUCTS) != null;
        }
      }

      /**
       * Find-or-create, then stores num3dStructs.
       */
      @Override
      public void setNum3DStructs(final BigInteger num3DStructs) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUM3DSTRUCTS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUM3DSTRUCTS);
          }
          target.setBigIntegerValue(num3DStructs);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into num3dStructs.
       */
      @Override
      public void xsetNum3DStructs(final XmlInteger num3DStructs) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUM3DSTRUCTS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUM3DSTRUCTS);
          }
          target.set(num3DStructs);
        }
      }

      /**
       * Removes num3dStructs.
       */
      @Override
      public void unsetNum3DStructs() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUM3DSTRUCTS);
        }
      }

      /**
       * Returns numAlleleFreqs as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumAlleleFreqs() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMALLELEFREQS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numAlleleFreqs, or null.
       */
      @Override
      public XmlInteger xgetNumAlleleFreqs() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMALLELEFREQS);
          return target;
        }
      }

      /**
       * Presence test for numAlleleFreqs.
       */
      @Override
      public boolean isSetNumAlleleFreqs() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMALLELEFREQS) != null;
        }
      }

      /**
       * Find-or-create, then stores numAlleleFreqs.
       */
      @Override
      public void setNumAlleleFreqs(final BigInteger numAlleleFreqs) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMALLELEFREQS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMALLELEFREQS);
          }
          target.setBigIntegerValue(numAlleleFreqs);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numAlleleFreqs.
       */
      @Override
      public void xsetNumAlleleFreqs(final XmlInteger numAlleleFreqs) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMALLELEFREQS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMALLELEFREQS);
          }
          target.set(numAlleleFreqs);
        }
      }

      /**
       * Removes numAlleleFreqs.
       */
      @Override
      public void unsetNumAlleleFreqs() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMALLELEFREQS);
        }
      }

      /**
       * Returns numStsHits as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumStsHits() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMSTSHITS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numStsHits, or null.
       */
      @Override
      public XmlInteger xgetNumStsHits() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMSTSHITS);
          return target;
        }
      }

      /**
       * Presence test for numStsHits.
       */
      @Override
      public boolean isSetNumStsHits() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMSTSHITS) != null;
        }
      }

      /**
       * Find-or-create, then stores numStsHits.
       */
      @Override
      public void setNumStsHits(final BigInteger numStsHits) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMSTSHITS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMSTSHITS);
          }
          target.setBigIntegerValue(numStsHits);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numStsHits.
       */
      @Override
      public void xsetNumStsHits(final XmlInteger numStsHits) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMSTSHITS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMSTSHITS);
          }
          target.set(numStsHits);
        }
      }

      /**
       * Removes numStsHits.
       */
      @Override
      public void unsetNumStsHits() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMSTSHITS);
        }
      }

      /**
       * Returns numUnigeneCids as a BigInteger, or null when absent.
       */
      @Override
      public BigInteger getNumUnigeneCids() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMUNIGENECIDS);
          if (target == null) {
            return null;
          }
          return target.getBigIntegerValue();
        }
      }

      /**
       * XmlInteger view of numUnigeneCids, or null.
       */
      @Override
      public XmlInteger xgetNumUnigeneCids() {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMUNIGENECIDS);
          return target;
        }
      }

      /**
       * Presence test for numUnigeneCids.
       */
      @Override
      public boolean isSetNumUnigeneCids() {
        synchronized (monitor()) {
          check_orphaned();
          return get_store().find_attribute_user(NUMUNIGENECIDS) != null;
        }
      }

      /**
       * Find-or-create, then stores numUnigeneCids.
       */
      @Override
      public void setNumUnigeneCids(final BigInteger numUnigeneCids) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_attribute_user(NUMUNIGENECIDS);
          if (target == null) {
            target = (SimpleValue) get_store().add_attribute_user(NUMUNIGENECIDS);
          }
          target.setBigIntegerValue(numUnigeneCids);
        }
      }

      /**
       * Find-or-create, then copies the XmlInteger into numUnigeneCids.
       */
      @Override
      public void xsetNumUnigeneCids(final XmlInteger numUnigeneCids) {
        synchronized (monitor()) {
          check_orphaned();
          XmlInteger target = null;
          target = (XmlInteger) get_store().find_attribute_user(NUMUNIGENECIDS);
          if (target == null) {
            target = (XmlInteger) get_store().add_attribute_user(NUMUNIGENECIDS);
          }
          target.set(numUnigeneCids);
        }
      }

      /**
       * Removes numUnigeneCids, the last of the Summary counts; the others are untouched.
       */
      @Override
      public void unsetNumUnigeneCids() {
        synchronized (monitor()) {
          check_orphaned();
          get_store().remove_attribute(NUMUNIGENECIDS);
        }
      }
    }
  }
}
