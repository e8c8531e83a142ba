/*
 * Maps the Seq-feat XML element and all of its nested children onto typed Java objects, each
 * backed by an XMLBeans store instead of Java fields. The document object holds one Seq-feat
 * child. SeqFeatImpl exposes each Seq-feat_* child, and the nested Impl classes expose what those
 * children contain: a single wrapped element, a repeated indexed list, or an enumerated value
 * attribute. Every accessor takes the object's monitor and checks that the object is still
 * attached. It then finds, adds, counts or removes children in the store by qualified name.
 * Single-valued children reuse the first existing child on set, while addNew always appends.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GbQualDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqFeatXrefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the top-level Seq-feat element in its own document object; each accessor touches only the
 * child named by SEQFEAT$0, and reads and replacements never go past the first such child.
 */
public class SeqFeatDocumentImpl extends XmlComplexContentImpl
    implements SeqFeatDocument {

  /**
   * Receives the schema type this instance stands for and passes it to the superclass, which keeps
   * it as the type of the backing content.
   */
  public SeqFeatDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Namespace-qualified name of the one child element this document object manages; store lookups
   * match both namespace and local part, so an element with the same local name in another
   * namespace is not found.
   */
  private static final javax.xml.namespace.QName SEQFEAT$0 =
      new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat");


  /**
   * Gets the "Seq-feat" element
   */
  public SeqFeatDocument.SeqFeat getSeqFeat() {
    // All reads and writes happen under monitor(), so a lookup cannot interleave with another
    // thread editing the same content through an object that shares this monitor.
    synchronized (monitor()) {
      // Runs before any store access, so a reference whose node has been detached from its tree
      // fails at once instead of operating on removed content.
      check_orphaned();
      SeqFeatDocument.SeqFeat target = null;
      // Only the child at index 0 is consulted; further Seq-feat children, for instance ones
      // appended through addNewSeqFeat, are invisible to this getter.
      target = (SeqFeatDocument.SeqFeat)get_store().find_element_user(SEQFEAT$0, 0);
      // A missing child is reported as null rather than created, so reading never changes the
      // document.
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "Seq-feat" element
   */
  public void setSeqFeat(SeqFeatDocument.SeqFeat seqFeat) {
    synchronized (monitor()) {
      check_orphaned();
      SeqFeatDocument.SeqFeat target = null;
      // The lookup and the optional add below run under the same lock, so two concurrent setters
      // cannot both see no child and each append one.
      target = (SeqFeatDocument.SeqFeat)get_store().find_element_user(SEQFEAT$0, 0);
      if (target == null) {
        // Creating the child only when none exists keeps the shape stable: calling setSeqFeat
        // twice leaves one Seq-feat, whose content is what the second call wrote.
        target = (SeqFeatDocument.SeqFeat)get_store().add_element_user(SEQFEAT$0);
      }
      // set() writes the argument's content into the element held by this tree; the tree keeps its
      // own element rather than adopting the passed object.
      target.set(seqFeat);
    }
  }

  /**
   * Appends and returns a new empty "Seq-feat" element
   */
  public SeqFeatDocument.SeqFeat addNewSeqFeat() {
    synchronized (monitor()) {
      check_orphaned();
      SeqFeatDocument.SeqFeat target = null;
      // Unlike setSeqFeat, this never looks for an existing child: a second call appends a second
      // Seq-feat, and getSeqFeat still returns the first. The returned object is the new element
      // itself, so filling it in edits the document directly.
      target = (SeqFeatDocument.SeqFeat)get_store().add_element_user(SEQFEAT$0);
      return target;
    }
  }
  /**
   * An XML Seq-feat(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
   *
   * This is a complex type.
   */
  public static class SeqFeatImpl extends XmlComplexContentImpl
      implements SeqFeatDocument.SeqFeat {

    /**
     * Binds the content of one Seq-feat element and holds no Java state beyond its type; each
     * accessor below maps to children in the backing store, named by the constants that follow.
     */
    public SeqFeatImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * One constant per child element of Seq-feat; each accessor family below uses exactly one of
     * them, so an accessor paired with the wrong constant would silently read or write a different
     * child.
     */
    private static final javax.xml.namespace.QName SEQFEATID$0 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_id");
    private static final javax.xml.namespace.QName SEQFEATDATA$2 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_data");
    private static final javax.xml.namespace.QName SEQFEATPARTIAL$4 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_partial");
    private static final javax.xml.namespace.QName SEQFEATEXCEPT$6 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_except");
    private static final javax.xml.namespace.QName SEQFEATCOMMENT$8 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_comment");
    private static final javax.xml.namespace.QName SEQFEATPRODUCT$10 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_product");
    private static final javax.xml.namespace.QName SEQFEATLOCATION$12 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_location");
    private static final javax.xml.namespace.QName SEQFEATQUAL$14 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_qual");
    private static final javax.xml.namespace.QName SEQFEATTITLE$16 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_title");
    /**
     * Seq-feat_ext names a wrapper holding one User-object, while SEQFEATEXTS$34 names
     * Seq-feat_exts, whose wrapper holds a list of them; the two names differ only in the final
     * letter.
     */
    private static final javax.xml.namespace.QName SEQFEATEXT$18 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_ext");
    private static final javax.xml.namespace.QName SEQFEATCIT$20 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_cit");
    private static final javax.xml.namespace.QName SEQFEATEXPEV$22 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_exp-ev");
    private static final javax.xml.namespace.QName SEQFEATXREF$24 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_xref");
    private static final javax.xml.namespace.QName SEQFEATDBXREF$26 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_dbxref");
    private static final javax.xml.namespace.QName SEQFEATPSEUDO$28 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_pseudo");
    private static final javax.xml.namespace.QName SEQFEATEXCEPTTEXT$30 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_except-text");
    /**
     * Seq-feat_ids, unlike the singular Seq-feat_id, names a wrapper with a repeated Feat-id list
     * rather than a single Feat-id.
     */
    private static final javax.xml.namespace.QName SEQFEATIDS$32 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_ids");
    private static final javax.xml.namespace.QName SEQFEATEXTS$34 =
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-feat_exts");


    /**
     * Gets the "Seq-feat_id" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatId getSeqFeatId() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatId target = null;
        // Returns the first Seq-feat_id child, or null when there is none; callers that must tell
        // absence apart can use isSetSeqFeatId or test for null.
        target = (SeqFeatDocument.SeqFeat.SeqFeatId)get_store().find_element_user(SEQFEATID$0, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_id" element
     */
    public boolean isSetSeqFeatId() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts every child with this name, so the result stays true while any copy remains: with
        // two children after two addNew calls, one unset leaves a count of 1 and this still
        // reports true.
        return get_store().count_elements(SEQFEATID$0) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_id" element
     */
    public void setSeqFeatId(SeqFeatDocument.SeqFeat.SeqFeatId seqFeatId) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatId target = null;
        // Reuses the first existing Seq-feat_id when there is one, so the setter replaces content
        // instead of adding siblings.
        target = (SeqFeatDocument.SeqFeat.SeqFeatId)get_store().find_element_user(SEQFEATID$0, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatId)get_store().add_element_user(SEQFEATID$0);
        }
        // The content is written only after a target exists, whether found or freshly added, so
        // set always has an element to write into.
        target.set(seqFeatId);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_id" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatId addNewSeqFeatId() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatId target = null;
        // Appends without checking for an existing Seq-feat_id; if one is already present,
        // getSeqFeatId keeps returning the older one and ignores this new element.
        target = (SeqFeatDocument.SeqFeat.SeqFeatId)get_store().add_element_user(SEQFEATID$0);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_id" element
     */
    public void unsetSeqFeatId() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes just the first Seq-feat_id and does no presence check of its own, so callers
        // unsure of presence can ask isSetSeqFeatId first.
        get_store().remove_element(SEQFEATID$0, 0);
      }
    }

    /**
     * Gets the "Seq-feat_data" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatData getSeqFeatData() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatData target = null;
        // Seq-feat_data has only get, set and addNew in this class, with no isSet or unset, so
        // once present it can be overwritten here but not removed.
        target = (SeqFeatDocument.SeqFeat.SeqFeatData)get_store().find_element_user(SEQFEATDATA$2, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Sets the "Seq-feat_data" element
     */
    public void setSeqFeatData(SeqFeatDocument.SeqFeat.SeqFeatData seqFeatData) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatData target = null;
        // Same find-then-create step as setSeqFeatId: the first Seq-feat_data is reused, and a new
        // one is added only when the element has none.
        target = (SeqFeatDocument.SeqFeat.SeqFeatData)get_store().find_element_user(SEQFEATDATA$2, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatData)get_store().add_element_user(SEQFEATDATA$2);
        }
        target.set(seqFeatData);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_data" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatData addNewSeqFeatData() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatData target = null;
        // Each call adds another Seq-feat_data child; because getSeqFeatData reads index 0,
        // anything written into a second one is not visible through the getter.
        target = (SeqFeatDocument.SeqFeat.SeqFeatData)get_store().add_element_user(SEQFEATDATA$2);
        return target;
      }
    }

    /**
     * Gets the "Seq-feat_partial" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatPartial getSeqFeatPartial() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPartial target = null;
        // The returned wrapper carries no text; the partial flag itself lives in its value
        // attribute, read through SeqFeatPartialImpl.getValue.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPartial)get_store().find_element_user(SEQFEATPARTIAL$4, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_partial" element
     */
    public boolean isSetSeqFeatPartial() {
      synchronized (monitor()) {
        check_orphaned();
        // True when at least one Seq-feat_partial child exists, whether or not its value attribute
        // has been set.
        return get_store().count_elements(SEQFEATPARTIAL$4) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_partial" element
     */
    public void setSeqFeatPartial(SeqFeatDocument.SeqFeat.SeqFeatPartial seqFeatPartial) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPartial target = null;
        // On a Seq-feat with no Seq-feat_partial, the first call creates one and writes the
        // argument's content into it; later calls overwrite that same child.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPartial)get_store().find_element_user(SEQFEATPARTIAL$4, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatPartial)get_store().add_element_user(SEQFEATPARTIAL$4);
        }
        target.set(seqFeatPartial);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_partial" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatPartial addNewSeqFeatPartial() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPartial target = null;
        // Returns a new wrapper without a value attribute; getValue on it returns null until
        // setValue has been called.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPartial)get_store().add_element_user(SEQFEATPARTIAL$4);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_partial" element
     */
    public void unsetSeqFeatPartial() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_partial together with its value attribute.
        get_store().remove_element(SEQFEATPARTIAL$4, 0);
      }
    }

    /**
     * Gets the "Seq-feat_except" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExcept getSeqFeatExcept() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExcept target = null;
        // Like Seq-feat_partial, this wrapper's meaning is in its value attribute, handled by
        // SeqFeatExceptImpl; null here means the element itself is missing, not that its attribute
        // is unset.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExcept)get_store().find_element_user(SEQFEATEXCEPT$6, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_except" element
     */
    public boolean isSetSeqFeatExcept() {
      synchronized (monitor()) {
        check_orphaned();
        // Reports only whether the element is present; a Seq-feat_except whose attribute was never
        // set still yields true.
        return get_store().count_elements(SEQFEATEXCEPT$6) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_except" element
     */
    public void setSeqFeatExcept(SeqFeatDocument.SeqFeat.SeqFeatExcept seqFeatExcept) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExcept target = null;
        // The first existing child is reused, so repeated calls do not accumulate Seq-feat_except
        // siblings.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExcept)get_store().find_element_user(SEQFEATEXCEPT$6, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatExcept)get_store().add_element_user(SEQFEATEXCEPT$6);
        }
        target.set(seqFeatExcept);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_except" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExcept addNewSeqFeatExcept() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExcept target = null;
        // Always appends; calling it on an element that already has a Seq-feat_except creates a
        // second one that getSeqFeatExcept never returns.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExcept)get_store().add_element_user(SEQFEATEXCEPT$6);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_except" element
     */
    public void unsetSeqFeatExcept() {
      synchronized (monitor()) {
        check_orphaned();
        // Drops the first Seq-feat_except; with none present, nothing is checked here before the
        // store call.
        get_store().remove_element(SEQFEATEXCEPT$6, 0);
      }
    }

    /**
     * Gets the "Seq-feat_comment" element
     */
    public java.lang.String getSeqFeatComment() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // The element is read through the generic SimpleValue view, whose getStringValue gives its
        // text; an absent element returns null and a present one returns its text even when that
        // text is empty, so the two cases stay distinct.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATCOMMENT$8, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "Seq-feat_comment" element
     */
    public org.apache.xmlbeans.XmlString xgetSeqFeatComment() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Same lookup as getSeqFeatComment, but it returns the schema-typed XmlString object
        // rather than its text, so callers can validate it or keep editing it; null when absent.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATCOMMENT$8, 0);
        return target;
      }
    }

    /**
     * True if has "Seq-feat_comment" element
     */
    public boolean isSetSeqFeatComment() {
      synchronized (monitor()) {
        check_orphaned();
        // Presence test by count, independent of the element's text, so an empty comment element
        // still counts as set.
        return get_store().count_elements(SEQFEATCOMMENT$8) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_comment" element
     */
    public void setSeqFeatComment(java.lang.String seqFeatComment) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Finds or creates the comment element before writing, so one call on a Seq-feat without a
        // comment both adds the child and fills it.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATCOMMENT$8, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQFEATCOMMENT$8);
        }
        // setStringValue replaces the element's whole text content with the given string.
        target.setStringValue(seqFeatComment);
      }
    }

    /**
     * Sets (as xml) the "Seq-feat_comment" element
     */
    public void xsetSeqFeatComment(org.apache.xmlbeans.XmlString seqFeatComment) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Typed counterpart of setSeqFeatComment: it writes an XmlString's content through set()
        // instead of a plain Java string, with the same find-or-create step on the first child.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATCOMMENT$8, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQFEATCOMMENT$8);
        }
        target.set(seqFeatComment);
      }
    }

    /**
     * Unsets the "Seq-feat_comment" element
     */
    public void unsetSeqFeatComment() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first comment element, so afterwards getSeqFeatComment returns null unless
        // duplicates were appended earlier.
        get_store().remove_element(SEQFEATCOMMENT$8, 0);
      }
    }

    /**
     * Gets the "Seq-feat_product" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatProduct getSeqFeatProduct() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatProduct target = null;
        // Returns the product wrapper, whose single Seq-loc child is reached through
        // SeqFeatProductImpl.getSeqLoc; both levels can be null: the wrapper when absent, the
        // Seq-loc when the wrapper is empty.
        target = (SeqFeatDocument.SeqFeat.SeqFeatProduct)get_store().find_element_user(SEQFEATPRODUCT$10, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_product" element
     */
    public boolean isSetSeqFeatProduct() {
      synchronized (monitor()) {
        check_orphaned();
        // An empty product wrapper with no Seq-loc inside still counts as set.
        return get_store().count_elements(SEQFEATPRODUCT$10) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_product" element
     */
    public void setSeqFeatProduct(SeqFeatDocument.SeqFeat.SeqFeatProduct seqFeatProduct) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatProduct target = null;
        // Reuses the first Seq-feat_product so that the whole product location is replaced in
        // place.
        target = (SeqFeatDocument.SeqFeat.SeqFeatProduct)get_store().find_element_user(SEQFEATPRODUCT$10, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatProduct)get_store().add_element_user(SEQFEATPRODUCT$10);
        }
        target.set(seqFeatProduct);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_product" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatProduct addNewSeqFeatProduct() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatProduct target = null;
        // Appends a fresh, empty product wrapper; its Seq-loc must then be added through
        // addNewSeqLoc or setSeqLoc on the returned object.
        target = (SeqFeatDocument.SeqFeat.SeqFeatProduct)get_store().add_element_user(SEQFEATPRODUCT$10);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_product" element
     */
    public void unsetSeqFeatProduct() {
      synchronized (monitor()) {
        check_orphaned();
        // Removing the wrapper removes its Seq-loc with it.
        get_store().remove_element(SEQFEATPRODUCT$10, 0);
      }
    }

    /**
     * Gets the "Seq-feat_location" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatLocation getSeqFeatLocation() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatLocation target = null;
        // Seq-feat_location, like Seq-feat_data, has no isSet or unset in this class; the location
        // itself sits one level down, in the Seq-loc child read by SeqFeatLocationImpl.
        target = (SeqFeatDocument.SeqFeat.SeqFeatLocation)get_store().find_element_user(SEQFEATLOCATION$12, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * Sets the "Seq-feat_location" element
     */
    public void setSeqFeatLocation(SeqFeatDocument.SeqFeat.SeqFeatLocation seqFeatLocation) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatLocation target = null;
        // Overwrites the first Seq-feat_location if present, otherwise creates it, so the feature
        // keeps exactly one location when only this setter is used.
        target = (SeqFeatDocument.SeqFeat.SeqFeatLocation)get_store().find_element_user(SEQFEATLOCATION$12, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatLocation)get_store().add_element_user(SEQFEATLOCATION$12);
        }
        target.set(seqFeatLocation);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_location" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatLocation addNewSeqFeatLocation() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatLocation target = null;
        // Appends a new location wrapper even if one exists; getSeqFeatLocation continues to
        // return the first.
        target = (SeqFeatDocument.SeqFeat.SeqFeatLocation)get_store().add_element_user(SEQFEATLOCATION$12);
        return target;
      }
    }

    /**
     * Gets the "Seq-feat_qual" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatQual getSeqFeatQual() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatQual target = null;
        // Returns the Seq-feat_qual wrapper; the qualifiers themselves are the repeated Gb-qual
        // children managed by SeqFeatQualImpl.
        target = (SeqFeatDocument.SeqFeat.SeqFeatQual)get_store().find_element_user(SEQFEATQUAL$14, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_qual" element
     */
    public boolean isSetSeqFeatQual() {
      synchronized (monitor()) {
        check_orphaned();
        // An empty Seq-feat_qual wrapper with zero Gb-qual children still counts as set.
        return get_store().count_elements(SEQFEATQUAL$14) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_qual" element
     */
    public void setSeqFeatQual(SeqFeatDocument.SeqFeat.SeqFeatQual seqFeatQual) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatQual target = null;
        // Writing a whole Seq-feat_qual replaces the complete qualifier list held in the first
        // wrapper.
        target = (SeqFeatDocument.SeqFeat.SeqFeatQual)get_store().find_element_user(SEQFEATQUAL$14, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatQual)get_store().add_element_user(SEQFEATQUAL$14);
        }
        target.set(seqFeatQual);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_qual" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatQual addNewSeqFeatQual() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatQual target = null;
        // The returned wrapper starts with zero Gb-qual children; add them with addNewGbQual on
        // it.
        target = (SeqFeatDocument.SeqFeat.SeqFeatQual)get_store().add_element_user(SEQFEATQUAL$14);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_qual" element
     */
    public void unsetSeqFeatQual() {
      synchronized (monitor()) {
        check_orphaned();
        // Removing the wrapper also removes every Gb-qual inside it.
        get_store().remove_element(SEQFEATQUAL$14, 0);
      }
    }

    /**
     * Gets the "Seq-feat_title" element
     */
    public java.lang.String getSeqFeatTitle() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Returns the title text of the first Seq-feat_title, or null when no title element
        // exists.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATTITLE$16, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "Seq-feat_title" element
     */
    public org.apache.xmlbeans.XmlString xgetSeqFeatTitle() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Gives the typed XmlString for the title instead of its text; null when absent.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATTITLE$16, 0);
        return target;
      }
    }

    /**
     * True if has "Seq-feat_title" element
     */
    public boolean isSetSeqFeatTitle() {
      synchronized (monitor()) {
        check_orphaned();
        // True while at least one title element exists, even one with empty text.
        return get_store().count_elements(SEQFEATTITLE$16) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_title" element
     */
    public void setSeqFeatTitle(java.lang.String seqFeatTitle) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Ensures a title element exists before its text is written, so the setter alone is enough
        // to add a title.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATTITLE$16, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQFEATTITLE$16);
        }
        // The string becomes the element's entire text content, replacing any earlier title.
        target.setStringValue(seqFeatTitle);
      }
    }

    /**
     * Sets (as xml) the "Seq-feat_title" element
     */
    public void xsetSeqFeatTitle(org.apache.xmlbeans.XmlString seqFeatTitle) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Accepts an XmlString instead of a Java string and writes its content into the first
        // title element, creating it if needed.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATTITLE$16, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQFEATTITLE$16);
        }
        target.set(seqFeatTitle);
      }
    }

    /**
     * Unsets the "Seq-feat_title" element
     */
    public void unsetSeqFeatTitle() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first title element; getSeqFeatTitle then returns null when no other title
        // remains.
        get_store().remove_element(SEQFEATTITLE$16, 0);
      }
    }

    /**
     * Gets the "Seq-feat_ext" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExt getSeqFeatExt() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExt target = null;
        // Returns the Seq-feat_ext wrapper holding a single User-object; SeqFeatExtImpl reads that
        // object.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExt)get_store().find_element_user(SEQFEATEXT$18, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_ext" element
     */
    public boolean isSetSeqFeatExt() {
      synchronized (monitor()) {
        check_orphaned();
        // Element presence only; says nothing about whether the wrapper holds a User-object.
        return get_store().count_elements(SEQFEATEXT$18) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_ext" element
     */
    public void setSeqFeatExt(SeqFeatDocument.SeqFeat.SeqFeatExt seqFeatExt) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExt target = null;
        // Find-or-create on the first Seq-feat_ext, then the argument's content is written into
        // it.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExt)get_store().find_element_user(SEQFEATEXT$18, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatExt)get_store().add_element_user(SEQFEATEXT$18);
        }
        target.set(seqFeatExt);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_ext" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExt addNewSeqFeatExt() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExt target = null;
        // Appends a new, empty Seq-feat_ext, which does not yet contain a User-object.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExt)get_store().add_element_user(SEQFEATEXT$18);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_ext" element
     */
    public void unsetSeqFeatExt() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_ext together with its User-object.
        get_store().remove_element(SEQFEATEXT$18, 0);
      }
    }

    /**
     * Gets the "Seq-feat_cit" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatCit getSeqFeatCit() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatCit target = null;
        // The citation wrapper holds one Pub-set, reached through SeqFeatCitImpl.getPubSet.
        target = (SeqFeatDocument.SeqFeat.SeqFeatCit)get_store().find_element_user(SEQFEATCIT$20, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_cit" element
     */
    public boolean isSetSeqFeatCit() {
      synchronized (monitor()) {
        check_orphaned();
        // True for any Seq-feat_cit child, including one without a Pub-set.
        return get_store().count_elements(SEQFEATCIT$20) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_cit" element
     */
    public void setSeqFeatCit(SeqFeatDocument.SeqFeat.SeqFeatCit seqFeatCit) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatCit target = null;
        // Replaces the first citation wrapper's content, creating the wrapper if the feature has
        // none.
        target = (SeqFeatDocument.SeqFeat.SeqFeatCit)get_store().find_element_user(SEQFEATCIT$20, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatCit)get_store().add_element_user(SEQFEATCIT$20);
        }
        target.set(seqFeatCit);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_cit" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatCit addNewSeqFeatCit() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatCit target = null;
        // Appends an empty citation wrapper; fill it through addNewPubSet on the returned object.
        target = (SeqFeatDocument.SeqFeat.SeqFeatCit)get_store().add_element_user(SEQFEATCIT$20);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_cit" element
     */
    public void unsetSeqFeatCit() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_cit and the Pub-set inside it.
        get_store().remove_element(SEQFEATCIT$20, 0);
      }
    }

    /**
     * Gets the "Seq-feat_exp-ev" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExpEv getSeqFeatExpEv() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExpEv target = null;
        // As with the partial and except flags, the meaning of Seq-feat_exp-ev is in the
        // enumerated value attribute handled by SeqFeatExpEvImpl.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv)get_store().find_element_user(SEQFEATEXPEV$22, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_exp-ev" element
     */
    public boolean isSetSeqFeatExpEv() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts Seq-feat_exp-ev children; the result does not depend on the value attribute.
        return get_store().count_elements(SEQFEATEXPEV$22) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_exp-ev" element
     */
    public void setSeqFeatExpEv(SeqFeatDocument.SeqFeat.SeqFeatExpEv seqFeatExpEv) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExpEv target = null;
        // The first Seq-feat_exp-ev is reused, so the setter swaps its attribute rather than
        // adding a second element.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv)get_store().find_element_user(SEQFEATEXPEV$22, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv)get_store().add_element_user(SEQFEATEXPEV$22);
        }
        target.set(seqFeatExpEv);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_exp-ev" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExpEv addNewSeqFeatExpEv() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExpEv target = null;
        // The new wrapper has no value attribute until setValue is called on it.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv)get_store().add_element_user(SEQFEATEXPEV$22);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_exp-ev" element
     */
    public void unsetSeqFeatExpEv() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_exp-ev along with its attribute.
        get_store().remove_element(SEQFEATEXPEV$22, 0);
      }
    }

    /**
     * Gets the "Seq-feat_xref" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatXref getSeqFeatXref() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatXref target = null;
        // Returns the Seq-feat_xref wrapper, whose SeqFeatXref children form an indexed list in
        // SeqFeatXrefImpl; the outer SEQFEATXREF$24 and that class's SEQFEATXREF$0 name different
        // elements.
        target = (SeqFeatDocument.SeqFeat.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$24, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_xref" element
     */
    public boolean isSetSeqFeatXref() {
      synchronized (monitor()) {
        check_orphaned();
        // True even when the wrapper exists with an empty SeqFeatXref list.
        return get_store().count_elements(SEQFEATXREF$24) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_xref" element
     */
    public void setSeqFeatXref(SeqFeatDocument.SeqFeat.SeqFeatXref seqFeatXref) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatXref target = null;
        // Reuses the first wrapper, so the cross-reference list it carries is replaced as a whole.
        target = (SeqFeatDocument.SeqFeat.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$24, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatXref)get_store().add_element_user(SEQFEATXREF$24);
        }
        target.set(seqFeatXref);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_xref" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatXref addNewSeqFeatXref() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatXref target = null;
        // Appends an empty wrapper; populate it with addNewSeqFeatXref or insertNewSeqFeatXref on
        // the returned object.
        target = (SeqFeatDocument.SeqFeat.SeqFeatXref)get_store().add_element_user(SEQFEATXREF$24);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_xref" element
     */
    public void unsetSeqFeatXref() {
      synchronized (monitor()) {
        check_orphaned();
        // Removing the wrapper removes every SeqFeatXref child within it.
        get_store().remove_element(SEQFEATXREF$24, 0);
      }
    }

    /**
     * Gets the "Seq-feat_dbxref" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatDbxref getSeqFeatDbxref() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatDbxref target = null;
        // Returns the Seq-feat_dbxref wrapper, whose Dbtag children are listed through
        // SeqFeatDbxrefImpl.
        target = (SeqFeatDocument.SeqFeat.SeqFeatDbxref)get_store().find_element_user(SEQFEATDBXREF$26, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_dbxref" element
     */
    public boolean isSetSeqFeatDbxref() {
      synchronized (monitor()) {
        check_orphaned();
        // Presence of the wrapper only; sizeOfDbtagArray on it gives the number of entries.
        return get_store().count_elements(SEQFEATDBXREF$26) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_dbxref" element
     */
    public void setSeqFeatDbxref(SeqFeatDocument.SeqFeat.SeqFeatDbxref seqFeatDbxref) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatDbxref target = null;
        // Find-or-create on the first Seq-feat_dbxref, so repeated calls keep a single wrapper.
        target = (SeqFeatDocument.SeqFeat.SeqFeatDbxref)get_store().find_element_user(SEQFEATDBXREF$26, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatDbxref)get_store().add_element_user(SEQFEATDBXREF$26);
        }
        target.set(seqFeatDbxref);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_dbxref" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatDbxref addNewSeqFeatDbxref() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatDbxref target = null;
        // Appends a new wrapper with zero Dbtag entries.
        target = (SeqFeatDocument.SeqFeat.SeqFeatDbxref)get_store().add_element_user(SEQFEATDBXREF$26);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_dbxref" element
     */
    public void unsetSeqFeatDbxref() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_dbxref and all Dbtag entries inside it.
        get_store().remove_element(SEQFEATDBXREF$26, 0);
      }
    }

    /**
     * Gets the "Seq-feat_pseudo" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatPseudo getSeqFeatPseudo() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPseudo target = null;
        // Returns the Seq-feat_pseudo wrapper; its enumerated value attribute is read through
        // SeqFeatPseudoImpl.getValue.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo)get_store().find_element_user(SEQFEATPSEUDO$28, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_pseudo" element
     */
    public boolean isSetSeqFeatPseudo() {
      synchronized (monitor()) {
        check_orphaned();
        // True when a Seq-feat_pseudo child exists, set attribute or not.
        return get_store().count_elements(SEQFEATPSEUDO$28) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_pseudo" element
     */
    public void setSeqFeatPseudo(SeqFeatDocument.SeqFeat.SeqFeatPseudo seqFeatPseudo) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPseudo target = null;
        // Overwrites the first Seq-feat_pseudo, or creates it when none exists.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo)get_store().find_element_user(SEQFEATPSEUDO$28, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo)get_store().add_element_user(SEQFEATPSEUDO$28);
        }
        target.set(seqFeatPseudo);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_pseudo" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatPseudo addNewSeqFeatPseudo() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatPseudo target = null;
        // The new wrapper carries no value attribute, so getValue on it returns null until
        // setValue is called.
        target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo)get_store().add_element_user(SEQFEATPSEUDO$28);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_pseudo" element
     */
    public void unsetSeqFeatPseudo() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_pseudo with its attribute.
        get_store().remove_element(SEQFEATPSEUDO$28, 0);
      }
    }

    /**
     * Gets the "Seq-feat_except-text" element
     */
    public java.lang.String getSeqFeatExceptText() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Text accessor for Seq-feat_except-text, built like the comment and title accessors: null
        // when the element is missing, otherwise its text content.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATEXCEPTTEXT$30, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "Seq-feat_except-text" element
     */
    public org.apache.xmlbeans.XmlString xgetSeqFeatExceptText() {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Typed XmlString view of the except text, or null when the element is absent.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATEXCEPTTEXT$30, 0);
        return target;
      }
    }

    /**
     * True if has "Seq-feat_except-text" element
     */
    public boolean isSetSeqFeatExceptText() {
      synchronized (monitor()) {
        check_orphaned();
        // True while at least one except-text element exists.
        return get_store().count_elements(SEQFEATEXCEPTTEXT$30) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_except-text" element
     */
    public void setSeqFeatExceptText(java.lang.String seqFeatExceptText) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.SimpleValue target = null;
        // Creates the element on first use so the text always has a place to go.
        target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQFEATEXCEPTTEXT$30, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQFEATEXCEPTTEXT$30);
        }
        // Replaces the element's full text content with the given string.
        target.setStringValue(seqFeatExceptText);
      }
    }

    /**
     * Sets (as xml) the "Seq-feat_except-text" element
     */
    public void xsetSeqFeatExceptText(org.apache.xmlbeans.XmlString seqFeatExceptText) {
      synchronized (monitor()) {
        check_orphaned();
        org.apache.xmlbeans.XmlString target = null;
        // Writes an XmlString's content into the first except-text element, creating it if absent.
        target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQFEATEXCEPTTEXT$30, 0);
        if (target == null) {
          target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQFEATEXCEPTTEXT$30);
        }
        target.set(seqFeatExceptText);
      }
    }

    /**
     * Unsets the "Seq-feat_except-text" element
     */
    public void unsetSeqFeatExceptText() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first except-text element.
        get_store().remove_element(SEQFEATEXCEPTTEXT$30, 0);
      }
    }

    /**
     * Gets the "Seq-feat_ids" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatIds getSeqFeatIds() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatIds target = null;
        // Returns the Seq-feat_ids wrapper; its Feat-id list is handled by SeqFeatIdsImpl, unlike
        // Seq-feat_id, which wraps just one Feat-id.
        target = (SeqFeatDocument.SeqFeat.SeqFeatIds)get_store().find_element_user(SEQFEATIDS$32, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_ids" element
     */
    public boolean isSetSeqFeatIds() {
      synchronized (monitor()) {
        check_orphaned();
        // True for any Seq-feat_ids wrapper, even one holding no Feat-id.
        return get_store().count_elements(SEQFEATIDS$32) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_ids" element
     */
    public void setSeqFeatIds(SeqFeatDocument.SeqFeat.SeqFeatIds seqFeatIds) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatIds target = null;
        // Reuses the first wrapper, so setting replaces the whole identifier list it carries.
        target = (SeqFeatDocument.SeqFeat.SeqFeatIds)get_store().find_element_user(SEQFEATIDS$32, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatIds)get_store().add_element_user(SEQFEATIDS$32);
        }
        target.set(seqFeatIds);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_ids" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatIds addNewSeqFeatIds() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatIds target = null;
        // Appends an empty wrapper ready for addNewFeatId calls.
        target = (SeqFeatDocument.SeqFeat.SeqFeatIds)get_store().add_element_user(SEQFEATIDS$32);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_ids" element
     */
    public void unsetSeqFeatIds() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_ids and all Feat-id entries within it.
        get_store().remove_element(SEQFEATIDS$32, 0);
      }
    }

    /**
     * Gets the "Seq-feat_exts" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExts getSeqFeatExts() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExts target = null;
        // Returns the Seq-feat_exts wrapper, whose repeated User-object children are handled by
        // SeqFeatExtsImpl.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExts)get_store().find_element_user(SEQFEATEXTS$34, 0);
        if (target == null) {
          return null;
        }
        return target;
      }
    }

    /**
     * True if has "Seq-feat_exts" element
     */
    public boolean isSetSeqFeatExts() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts wrappers, not the User-object entries inside them.
        return get_store().count_elements(SEQFEATEXTS$34) != 0;
      }
    }

    /**
     * Sets the "Seq-feat_exts" element
     */
    public void setSeqFeatExts(SeqFeatDocument.SeqFeat.SeqFeatExts seqFeatExts) {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExts target = null;
        // Find-or-create on the first Seq-feat_exts before its content is overwritten.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExts)get_store().find_element_user(SEQFEATEXTS$34, 0);
        if (target == null) {
          target = (SeqFeatDocument.SeqFeat.SeqFeatExts)get_store().add_element_user(SEQFEATEXTS$34);
        }
        target.set(seqFeatExts);
      }
    }

    /**
     * Appends and returns a new empty "Seq-feat_exts" element
     */
    public SeqFeatDocument.SeqFeat.SeqFeatExts addNewSeqFeatExts() {
      synchronized (monitor()) {
        check_orphaned();
        SeqFeatDocument.SeqFeat.SeqFeatExts target = null;
        // Appends a new wrapper with zero User-object entries.
        target = (SeqFeatDocument.SeqFeat.SeqFeatExts)get_store().add_element_user(SEQFEATEXTS$34);
        return target;
      }
    }

    /**
     * Unsets the "Seq-feat_exts" element
     */
    public void unsetSeqFeatExts() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first Seq-feat_exts together with every User-object inside it.
        get_store().remove_element(SEQFEATEXTS$34, 0);
      }
    }
    /**
     * An XML Seq-feat_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatIdImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatId {

      /**
       * Content of Seq-feat_id: a single Feat-id child reachable through get, set and addNew, with
       * no unset, so the inner Feat-id can be replaced here but not removed.
       */
      public SeqFeatIdImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Same element name that SeqFeatIdsImpl uses for its list; here only index 0 is ever read or
       * replaced.
       */
      private static final javax.xml.namespace.QName FEATID$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id");


      /**
       * Gets the "Feat-id" element
       */
      public FeatIdDocument.FeatId getFeatId() {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Returns the first Feat-id, or null when the wrapper is still empty, as it is right
          // after addNewSeqFeatId.
          target = (FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "Feat-id" element
       */
      public void setFeatId(FeatIdDocument.FeatId featId) {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Looks up the existing Feat-id first so that a replacement does not leave two of them.
          target = (FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, 0);
          if (target == null) {
            target = (FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
          }
          // Writes the given Feat-id's content into the one inside this wrapper.
          target.set(featId);
        }
      }

      /**
       * Appends and returns a new empty "Feat-id" element
       */
      public FeatIdDocument.FeatId addNewFeatId() {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Appends a Feat-id even when one already exists; getFeatId keeps returning the first.
          target = (FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatDataImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatData {

      /**
       * Content of Seq-feat_data: one SeqFeatData child, with no presence check or removal offered
       * here.
       */
      public SeqFeatDataImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Its local name, SeqFeatData, has no hyphen and differs from the outer Seq-feat_data name;
       * mixing up the two constants would make lookups miss.
       */
      private static final javax.xml.namespace.QName SEQFEATDATA$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatData");


      /**
       * Gets the "SeqFeatData" element
       */
      public SeqFeatDataDocument.SeqFeatData getSeqFeatData() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDataDocument.SeqFeatData target = null;
          // Null when the Seq-feat_data wrapper exists but its SeqFeatData child has not been
          // added yet.
          target = (SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "SeqFeatData" element
       */
      public void setSeqFeatData(SeqFeatDataDocument.SeqFeatData seqFeatData) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDataDocument.SeqFeatData target = null;
          // Reuses the first SeqFeatData child, creating it only when the wrapper is empty.
          target = (SeqFeatDataDocument.SeqFeatData)get_store().find_element_user(SEQFEATDATA$0, 0);
          if (target == null) {
            target = (SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
          }
          target.set(seqFeatData);
        }
      }

      /**
       * Appends and returns a new empty "SeqFeatData" element
       */
      public SeqFeatDataDocument.SeqFeatData addNewSeqFeatData() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDataDocument.SeqFeatData target = null;
          // Appends a SeqFeatData child; if one already exists, the getter still returns the older
          // one.
          target = (SeqFeatDataDocument.SeqFeatData)get_store().add_element_user(SEQFEATDATA$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_partial(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type with a "value" attribute.
     */
    public static class SeqFeatPartialImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatPartial {

      /**
       * Content of Seq-feat_partial: no child elements, only an enumerated value attribute with
       * get, typed get, set and typed set.
       */
      public SeqFeatPartialImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Empty namespace URI, so this matches an unqualified value attribute on the element; the
       * accessors below use attribute lookups, not the element calls used elsewhere.
       */
      private static final javax.xml.namespace.QName VALUE$0 =
          new javax.xml.namespace.QName("", "value");


      /**
       * Gets the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatPartial.Value.Enum getValue() {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          // Attributes are found by name alone with no index, since an element carries at most one
          // attribute of a given name.
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            return null;
          }
          // getEnumValue maps the attribute text to a string enumeration constant; the cast
          // narrows it to this attribute's own Value.Enum type.
          return (SeqFeatDocument.SeqFeat.SeqFeatPartial.Value.Enum)target.getEnumValue();
        }
      }

      /**
       * Gets (as xml) the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatPartial.Value xgetValue() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatPartial.Value target = null;
          // Returns the attribute as its typed Value holder (ValueImpl), or null when the
          // attribute is absent.
          target = (SeqFeatDocument.SeqFeat.SeqFeatPartial.Value)get_store().find_attribute_user(VALUE$0);
          return target;
        }
      }

      /**
       * Sets the "value" attribute
       */
      public void setValue(SeqFeatDocument.SeqFeat.SeqFeatPartial.Value.Enum value) {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Creates the attribute when missing so that setEnumValue always has a holder to write
            // into.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
          }
          // Stores the constant's string form as the attribute's text.
          target.setEnumValue(value);
        }
      }

      /**
       * Sets (as xml) the "value" attribute
       */
      public void xsetValue(SeqFeatDocument.SeqFeat.SeqFeatPartial.Value value) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatPartial.Value target = null;
          target = (SeqFeatDocument.SeqFeat.SeqFeatPartial.Value)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Same find-or-create as setValue, but the content comes from a typed Value object
            // through set().
            target = (SeqFeatDocument.SeqFeat.SeqFeatPartial.Value)get_store().add_attribute_user(VALUE$0);
          }
          target.set(value);
        }
      }
      /**
       * An XML value(@).
       *
       * This is a string enumeration type.
       */
      public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
          implements SeqFeatDocument.SeqFeat.SeqFeatPartial.Value {

        /**
         * Holds a single string enumeration value for the partial attribute; this constructor
         * always passes false as the superclass's second argument.
         */
        public ValueImpl(SchemaType sType) {
          super(sType, false);
        }

        /**
         * Lets a subclass pass b through to the superclass instead of the fixed false.
         */
        protected ValueImpl(SchemaType sType, boolean b) {
          super(sType, b);
        }
      }
    }
    /**
     * An XML Seq-feat_except(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type with a "value" attribute.
     */
    public static class SeqFeatExceptImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatExcept {

      /**
       * Content of Seq-feat_except: like SeqFeatPartialImpl, only an enumerated value attribute,
       * with its own Value.Enum type.
       */
      public SeqFeatExceptImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Unqualified value attribute name, separate from the constant of the same name in the
       * partial and pseudo classes, since each is private to its class.
       */
      private static final javax.xml.namespace.QName VALUE$0 =
          new javax.xml.namespace.QName("", "value");


      /**
       * Gets the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatExcept.Value.Enum getValue() {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          // A missing attribute yields null here even though the element itself exists.
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            return null;
          }
          // Converts the attribute text to this attribute's enumeration constant through
          // getEnumValue and a cast.
          return (SeqFeatDocument.SeqFeat.SeqFeatExcept.Value.Enum)target.getEnumValue();
        }
      }

      /**
       * Gets (as xml) the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatExcept.Value xgetValue() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatExcept.Value target = null;
          // Typed view of the attribute, or null if it has never been set.
          target = (SeqFeatDocument.SeqFeat.SeqFeatExcept.Value)get_store().find_attribute_user(VALUE$0);
          return target;
        }
      }

      /**
       * Sets the "value" attribute
       */
      public void setValue(SeqFeatDocument.SeqFeat.SeqFeatExcept.Value.Enum value) {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Adds the attribute on first write, so setValue works on a freshly added,
            // attribute-less wrapper.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
          }
          // Writes the constant's string form into the attribute.
          target.setEnumValue(value);
        }
      }

      /**
       * Sets (as xml) the "value" attribute
       */
      public void xsetValue(SeqFeatDocument.SeqFeat.SeqFeatExcept.Value value) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatExcept.Value target = null;
          target = (SeqFeatDocument.SeqFeat.SeqFeatExcept.Value)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Creates the attribute if needed, then writes a typed Value's content into it.
            target = (SeqFeatDocument.SeqFeat.SeqFeatExcept.Value)get_store().add_attribute_user(VALUE$0);
          }
          target.set(value);
        }
      }
      /**
       * An XML value(@).
       *
       * This is a string enumeration type.
       */
      public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
          implements SeqFeatDocument.SeqFeat.SeqFeatExcept.Value {

        /**
         * Enumeration holder for the except attribute; the public constructor fixes the second
         * superclass argument to false.
         */
        public ValueImpl(SchemaType sType) {
          super(sType, false);
        }

        /**
         * Passes b unchanged to the superclass for subclasses that need the other setting.
         */
        protected ValueImpl(SchemaType sType, boolean b) {
          super(sType, b);
        }
      }
    }
    /**
     * An XML Seq-feat_product(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatProductImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatProduct {

      /**
       * Content of Seq-feat_product: one Seq-loc child with get, set and addNew, structured like
       * SeqFeatLocationImpl.
       */
      public SeqFeatProductImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Same Seq-loc element name that SeqFeatLocationImpl uses; each class keeps its own private
       * constant.
       */
      private static final javax.xml.namespace.QName SEQLOC$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");


      /**
       * Gets the "Seq-loc" element
       */
      public SeqLocDocument.SeqLoc getSeqLoc() {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Null when the product wrapper holds no Seq-loc yet.
          target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "Seq-loc" element
       */
      public void setSeqLoc(SeqLocDocument.SeqLoc seqLoc) {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Reuses the first Seq-loc, so the product location is replaced rather than duplicated.
          target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
          if (target == null) {
            target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
          }
          target.set(seqLoc);
        }
      }

      /**
       * Appends and returns a new empty "Seq-loc" element
       */
      public SeqLocDocument.SeqLoc addNewSeqLoc() {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Appends a Seq-loc even when one is present; getSeqLoc reads only the first.
          target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_location(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatLocationImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatLocation {

      /**
       * Content of Seq-feat_location: exactly the same Seq-loc accessors as SeqFeatProductImpl,
       * applied to the feature's location.
       */
      public SeqFeatLocationImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Local name Seq-loc in the same namespace as every other element name here.
       */
      private static final javax.xml.namespace.QName SEQLOC$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");


      /**
       * Gets the "Seq-loc" element
       */
      public SeqLocDocument.SeqLoc getSeqLoc() {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Returns the first Seq-loc of the location wrapper, or null when the wrapper is empty.
          target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "Seq-loc" element
       */
      public void setSeqLoc(SeqLocDocument.SeqLoc seqLoc) {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Creates the Seq-loc on first set, then overwrites that same one on later calls.
          target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
          if (target == null) {
            target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
          }
          target.set(seqLoc);
        }
      }

      /**
       * Appends and returns a new empty "Seq-loc" element
       */
      public SeqLocDocument.SeqLoc addNewSeqLoc() {
        synchronized (monitor()) {
          check_orphaned();
          SeqLocDocument.SeqLoc target = null;
          // Appends another Seq-loc; since getSeqLoc uses index 0, only the first stays visible
          // through the getter.
          target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_qual(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatQualImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatQual {

      /**
       * Content of Seq-feat_qual: a repeated Gb-qual list with whole-array and indexed get and
       * set, size, insert, append and remove.
       */
      public SeqFeatQualImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Name of the repeated child; every list operation below counts positions among Gb-qual
       * children only.
       */
      private static final javax.xml.namespace.QName GBQUAL$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gb-qual");


      /**
       * Gets array of all "Gb-qual" elements
       */
      public GbQualDocument.GbQual[] getGbQualArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Raw list the store fills; converted to a typed array before returning.
          java.util.List targetList = new java.util.ArrayList();
          // find_all_element_users appends every Gb-qual child to the list in document order.
          get_store().find_all_element_users(GBQUAL$0, targetList);
          // Sized from the list, so with no Gb-qual children the result is an empty array, never
          // null.
          GbQualDocument.GbQual[] result = new GbQualDocument.GbQual[targetList.size()];
          // A new array on each call: later adds or removes do not change its length, though its
          // entries are the live elements, so editing one edits the document.
          targetList.toArray(result);
          return result;
        }
      }

      /**
       * Gets ith "Gb-qual" element
       */
      public GbQualDocument.GbQual getGbQualArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          GbQualDocument.GbQual target = null;
          // Index i counts only Gb-qual children: with three present, i of 0 to 2 finds one, while
          // 3 or a negative i finds nothing.
          target = (GbQualDocument.GbQual)get_store().find_element_user(GBQUAL$0, i);
          if (target == null) {
            // The store's null for a missing position is turned into IndexOutOfBoundsException,
            // unlike the single-child getters, which return null.
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      /**
       * Returns number of "Gb-qual" element
       */
      public int sizeOfGbQualArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Counts the Gb-qual children directly; this is the bound for valid indices in the
          // indexed accessors.
          return get_store().count_elements(GBQUAL$0);
        }
      }

      /**
       * Sets array of all "Gb-qual" element
       */
      public void setGbQualArray(GbQualDocument.GbQual[] gbQualArray) {
        synchronized (monitor()) {
          check_orphaned();
          // arraySetterHelper makes the Gb-qual children match the array in count and order; for
          // example, with 2 existing and an array of 3, the result has 3 entries holding the
          // array's contents.
          arraySetterHelper(gbQualArray, GBQUAL$0);
        }
      }

      /**
       * Sets ith "Gb-qual" element
       */
      public void setGbQualArray(int i, GbQualDocument.GbQual gbQual) {
        synchronized (monitor()) {
          check_orphaned();
          GbQualDocument.GbQual target = null;
          // Indexed set only overwrites an existing position and never grows the list; use
          // insertNewGbQual or addNewGbQual to add entries.
          target = (GbQualDocument.GbQual)get_store().find_element_user(GBQUAL$0, i);
          if (target == null) {
            // Setting index 2 on a list of 2 lands here and throws, since positions run 0 and 1.
            throw new IndexOutOfBoundsException();
          }
          target.set(gbQual);
        }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "Gb-qual" element
       */
      public GbQualDocument.GbQual insertNewGbQual(int i) {
        synchronized (monitor()) {
          check_orphaned();
          GbQualDocument.GbQual target = null;
          // The new empty element becomes the i-th Gb-qual and later ones shift up by one:
          // inserting at 1 into [a, b] gives [a, new, b].
          target = (GbQualDocument.GbQual)get_store().insert_element_user(GBQUAL$0, i);
          return target;
        }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "Gb-qual" element
       */
      public GbQualDocument.GbQual addNewGbQual() {
        synchronized (monitor()) {
          check_orphaned();
          GbQualDocument.GbQual target = null;
          // Appends after the last Gb-qual; the new element's index equals the size before the
          // call.
          target = (GbQualDocument.GbQual)get_store().add_element_user(GBQUAL$0);
          return target;
        }
      }

      /**
       * Removes the ith "Gb-qual" element
       */
      public void removeGbQual(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Later Gb-qual elements shift down by one, so removing in ascending index order skips
          // entries; remove from the highest index down, or repeat index 0.
          get_store().remove_element(GBQUAL$0, i);
        }
      }
    }
    /**
     * An XML Seq-feat_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatExtImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatExt {

      /**
       * Content of Seq-feat_ext: a single User-object, as opposed to SeqFeatExtsImpl, which keeps
       * a list of them.
       */
      public SeqFeatExtImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Same User-object name that SeqFeatExtsImpl uses, but this class only ever reads index 0.
       */
      private static final javax.xml.namespace.QName USEROBJECT$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");


      /**
       * Gets the "User-object" element
       */
      public UserObjectDocument.UserObject getUserObject() {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // Returns the first User-object, or null if the wrapper is empty.
          target = (UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "User-object" element
       */
      public void setUserObject(UserObjectDocument.UserObject userObject) {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // Reuses the existing User-object when present, so the extension is replaced in place.
          target = (UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, 0);
          if (target == null) {
            target = (UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
          }
          target.set(userObject);
        }
      }

      /**
       * Appends and returns a new empty "User-object" element
       */
      public UserObjectDocument.UserObject addNewUserObject() {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // Appends a User-object regardless of existing ones; only the first is seen by
          // getUserObject.
          target = (UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_cit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatCitImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatCit {

      /**
       * Content of Seq-feat_cit: one Pub-set child with get, set and addNew, and no removal.
       */
      public SeqFeatCitImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Name of the Pub-set child looked up at index 0 by every accessor here.
       */
      private static final javax.xml.namespace.QName PUBSET$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set");


      /**
       * Gets the "Pub-set" element
       */
      public PubSetDocument.PubSet getPubSet() {
        synchronized (monitor()) {
          check_orphaned();
          PubSetDocument.PubSet target = null;
          // Null when the citation wrapper holds no Pub-set yet.
          target = (PubSetDocument.PubSet)get_store().find_element_user(PUBSET$0, 0);
          if (target == null) {
            return null;
          }
          return target;
        }
      }

      /**
       * Sets the "Pub-set" element
       */
      public void setPubSet(PubSetDocument.PubSet pubSet) {
        synchronized (monitor()) {
          check_orphaned();
          PubSetDocument.PubSet target = null;
          // Find-or-create on the first Pub-set before its content is overwritten.
          target = (PubSetDocument.PubSet)get_store().find_element_user(PUBSET$0, 0);
          if (target == null) {
            target = (PubSetDocument.PubSet)get_store().add_element_user(PUBSET$0);
          }
          target.set(pubSet);
        }
      }

      /**
       * Appends and returns a new empty "Pub-set" element
       */
      public PubSetDocument.PubSet addNewPubSet() {
        synchronized (monitor()) {
          check_orphaned();
          PubSetDocument.PubSet target = null;
          // Appends a Pub-set even when one exists; getPubSet returns the first.
          target = (PubSetDocument.PubSet)get_store().add_element_user(PUBSET$0);
          return target;
        }
      }
    }
    /**
     * An XML Seq-feat_exp-ev(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type with a "value" attribute.
     */
    public static class SeqFeatExpEvImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatExpEv {

      /**
       * Content of Seq-feat_exp-ev: an enumerated value attribute only, with the same access
       * pattern as the partial, except and pseudo wrappers.
       */
      public SeqFeatExpEvImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Unqualified attribute name private to this class.
       */
      private static final javax.xml.namespace.QName VALUE$0 =
          new javax.xml.namespace.QName("", "value");


      /**
       * Gets the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value.Enum getValue() {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          // Null when the attribute is absent, which is the state right after addNewSeqFeatExpEv.
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            return null;
          }
          // Converts the attribute text to this attribute's enumeration constant.
          return (SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value.Enum)target.getEnumValue();
        }
      }

      /**
       * Gets (as xml) the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value xgetValue() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value target = null;
          // Typed attribute holder, or null when unset.
          target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value)get_store().find_attribute_user(VALUE$0);
          return target;
        }
      }

      /**
       * Sets the "value" attribute
       */
      public void setValue(SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value.Enum value) {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Creates the attribute when missing before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
          }
          // Writes the constant's string form as the attribute text.
          target.setEnumValue(value);
        }
      }

      /**
       * Sets (as xml) the "value" attribute
       */
      public void xsetValue(SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value value) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value target = null;
          target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Typed setter: find-or-create the attribute, then write the Value's content through
            // set().
            target = (SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value)get_store().add_attribute_user(VALUE$0);
          }
          target.set(value);
        }
      }
      /**
       * An XML value(@).
       *
       * This is a string enumeration type.
       */
      public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
          implements SeqFeatDocument.SeqFeat.SeqFeatExpEv.Value {

        /**
         * Enumeration holder for the exp-ev attribute; always passes false as the second
         * superclass argument.
         */
        public ValueImpl(SchemaType sType) {
          super(sType, false);
        }

        /**
         * Subclass constructor that forwards b instead of the fixed false.
         */
        protected ValueImpl(SchemaType sType, boolean b) {
          super(sType, b);
        }
      }
    }
    /**
     * An XML Seq-feat_xref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatXrefImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatXref {

      /**
       * Content of Seq-feat_xref: a repeated SeqFeatXref list with the same operations as the
       * Gb-qual list in SeqFeatQualImpl.
       */
      public SeqFeatXrefImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Local name SeqFeatXref without hyphens, unlike the outer wrapper's Seq-feat_xref; the two
       * constants are not interchangeable.
       */
      private static final javax.xml.namespace.QName SEQFEATXREF$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqFeatXref");


      /**
       * Gets array of all "SeqFeatXref" elements
       */
      public SeqFeatXrefDocument.SeqFeatXref[] getSeqFeatXrefArray() {
        synchronized (monitor()) {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          // Collects every SeqFeatXref child in document order into the list.
          get_store().find_all_element_users(SEQFEATXREF$0, targetList);
          // An empty wrapper gives a zero-length array rather than null.
          SeqFeatXrefDocument.SeqFeatXref[] result = new SeqFeatXrefDocument.SeqFeatXref[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }

      /**
       * Gets ith "SeqFeatXref" element
       */
      public SeqFeatXrefDocument.SeqFeatXref getSeqFeatXrefArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatXrefDocument.SeqFeatXref target = null;
          // Positions count only SeqFeatXref children; any i outside 0 to size minus 1 finds
          // nothing.
          target = (SeqFeatXrefDocument.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$0, i);
          if (target == null) {
            // A missing position is an error here, not a null result.
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      /**
       * Returns number of "SeqFeatXref" element
       */
      public int sizeOfSeqFeatXrefArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Current list length and the exclusive upper bound for the indexed accessors.
          return get_store().count_elements(SEQFEATXREF$0);
        }
      }

      /**
       * Sets array of all "SeqFeatXref" element
       */
      public void setSeqFeatXrefArray(SeqFeatXrefDocument.SeqFeatXref[] seqFeatXrefArray) {
        synchronized (monitor()) {
          check_orphaned();
          // Resizes the SeqFeatXref children to the array's length and sets each from the array in
          // order.
          arraySetterHelper(seqFeatXrefArray, SEQFEATXREF$0);
        }
      }

      /**
       * Sets ith "SeqFeatXref" element
       */
      public void setSeqFeatXrefArray(int i,
          SeqFeatXrefDocument.SeqFeatXref seqFeatXref) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatXrefDocument.SeqFeatXref target = null;
          // Only overwrites an existing entry; an index equal to the size throws instead of
          // appending.
          target = (SeqFeatXrefDocument.SeqFeatXref)get_store().find_element_user(SEQFEATXREF$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.set(seqFeatXref);
        }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "SeqFeatXref" element
       */
      public SeqFeatXrefDocument.SeqFeatXref insertNewSeqFeatXref(int i) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatXrefDocument.SeqFeatXref target = null;
          // Inserting at 0 puts the new entry first and shifts every existing one up by one index.
          target = (SeqFeatXrefDocument.SeqFeatXref)get_store().insert_element_user(SEQFEATXREF$0, i);
          return target;
        }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "SeqFeatXref" element
       */
      public SeqFeatXrefDocument.SeqFeatXref addNewSeqFeatXref() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatXrefDocument.SeqFeatXref target = null;
          // The new entry's index is the size before the call: adding to a list of 4 yields index
          // 4.
          target = (SeqFeatXrefDocument.SeqFeatXref)get_store().add_element_user(SEQFEATXREF$0);
          return target;
        }
      }

      /**
       * Removes the ith "SeqFeatXref" element
       */
      public void removeSeqFeatXref(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Entries after i move down by one, so an index held before the call may now point at a
          // different entry.
          get_store().remove_element(SEQFEATXREF$0, i);
        }
      }
    }
    /**
     * An XML Seq-feat_dbxref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatDbxrefImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatDbxref {

      /**
       * Content of Seq-feat_dbxref: a repeated Dbtag list with whole-array and indexed access.
       */
      public SeqFeatDbxrefImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Name of the Dbtag children counted and indexed by every list method here.
       */
      private static final javax.xml.namespace.QName DBTAG$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");


      /**
       * Gets array of all "Dbtag" elements
       */
      public DbtagDocument.Dbtag[] getDbtagArray() {
        synchronized (monitor()) {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          // Gathers all Dbtag children in document order.
          get_store().find_all_element_users(DBTAG$0, targetList);
          // Array length equals the number of Dbtag children, zero included.
          DbtagDocument.Dbtag[] result = new DbtagDocument.Dbtag[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }

      /**
       * Gets ith "Dbtag" element
       */
      public DbtagDocument.Dbtag getDbtagArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          DbtagDocument.Dbtag target = null;
          // With two Dbtag entries, index 2 finds nothing and the next line throws.
          target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      /**
       * Returns number of "Dbtag" element
       */
      public int sizeOfDbtagArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Number of Dbtag entries; valid indices run from 0 to this value minus 1.
          return get_store().count_elements(DBTAG$0);
        }
      }

      /**
       * Sets array of all "Dbtag" element
       */
      public void setDbtagArray(DbtagDocument.Dbtag[] dbtagArray) {
        synchronized (monitor()) {
          check_orphaned();
          // After this call the Dbtag entries match the array in number and order; an empty array
          // leaves none.
          arraySetterHelper(dbtagArray, DBTAG$0);
        }
      }

      /**
       * Sets ith "Dbtag" element
       */
      public void setDbtagArray(int i, DbtagDocument.Dbtag dbtag) {
        synchronized (monitor()) {
          check_orphaned();
          DbtagDocument.Dbtag target = null;
          // Overwrites an existing Dbtag only; growing the list needs insertNewDbtag or
          // addNewDbtag.
          target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.set(dbtag);
        }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
       */
      public DbtagDocument.Dbtag insertNewDbtag(int i) {
        synchronized (monitor()) {
          check_orphaned();
          DbtagDocument.Dbtag target = null;
          // Inserts an empty Dbtag at position i, pushing the former i-th and later entries up by
          // one.
          target = (DbtagDocument.Dbtag)get_store().insert_element_user(DBTAG$0, i);
          return target;
        }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "Dbtag" element
       */
      public DbtagDocument.Dbtag addNewDbtag() {
        synchronized (monitor()) {
          check_orphaned();
          DbtagDocument.Dbtag target = null;
          // Appends an empty Dbtag after the current last one.
          target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
          return target;
        }
      }

      /**
       * Removes the ith "Dbtag" element
       */
      public void removeDbtag(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Removes the i-th Dbtag; the entries after it each move down one position.
          get_store().remove_element(DBTAG$0, i);
        }
      }
    }
    /**
     * An XML Seq-feat_pseudo(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type with a "value" attribute.
     */
    public static class SeqFeatPseudoImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatPseudo {

      /**
       * Content of Seq-feat_pseudo: an enumerated value attribute only.
       */
      public SeqFeatPseudoImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Unqualified value attribute name, private to this class.
       */
      private static final javax.xml.namespace.QName VALUE$0 =
          new javax.xml.namespace.QName("", "value");


      /**
       * Gets the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value.Enum getValue() {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          // Absent attribute yields null even while the Seq-feat_pseudo element exists.
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            return null;
          }
          // Maps the attribute text to this attribute's own enumeration constant through
          // getEnumValue and a cast.
          return (SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value.Enum)target.getEnumValue();
        }
      }

      /**
       * Gets (as xml) the "value" attribute
       */
      public SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value xgetValue() {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value target = null;
          // Typed holder for the attribute, or null when it has not been set.
          target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value)get_store().find_attribute_user(VALUE$0);
          return target;
        }
      }

      /**
       * Sets the "value" attribute
       */
      public void setValue(SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value.Enum value) {
        synchronized (monitor()) {
          check_orphaned();
          org.apache.xmlbeans.SimpleValue target = null;
          target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Creates the attribute on first write so the value has somewhere to go.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
          }
          // Stores the constant's string form as the attribute text.
          target.setEnumValue(value);
        }
      }

      /**
       * Sets (as xml) the "value" attribute
       */
      public void xsetValue(SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value value) {
        synchronized (monitor()) {
          check_orphaned();
          SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value target = null;
          target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value)get_store().find_attribute_user(VALUE$0);
          if (target == null) {
            // Typed variant: ensures the attribute exists, then writes the Value's content into
            // it.
            target = (SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value)get_store().add_attribute_user(VALUE$0);
          }
          target.set(value);
        }
      }
      /**
       * An XML value(@).
       *
       * This is a string enumeration type.
       */
      public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
          implements SeqFeatDocument.SeqFeat.SeqFeatPseudo.Value {

        /**
         * Enumeration holder for the pseudo attribute; the second superclass argument is fixed to
         * false here.
         */
        public ValueImpl(SchemaType sType) {
          super(sType, false);
        }

        /**
         * Forwards b to the superclass for subclasses.
         */
        protected ValueImpl(SchemaType sType, boolean b) {
          super(sType, b);
        }
      }
    }
    /**
     * An XML Seq-feat_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatIdsImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatIds {

      /**
       * Content of Seq-feat_ids: a repeated Feat-id list, whereas SeqFeatIdImpl holds just one
       * Feat-id.
       */
      public SeqFeatIdsImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Same Feat-id name as in SeqFeatIdImpl; here it indexes a whole list instead of only
       * position 0.
       */
      private static final javax.xml.namespace.QName FEATID$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id");


      /**
       * Gets array of all "Feat-id" elements
       */
      public FeatIdDocument.FeatId[] getFeatIdArray() {
        synchronized (monitor()) {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          // Fills the list with every Feat-id child in document order.
          get_store().find_all_element_users(FEATID$0, targetList);
          // An empty Seq-feat_ids gives a zero-length array.
          FeatIdDocument.FeatId[] result = new FeatIdDocument.FeatId[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }

      /**
       * Gets ith "Feat-id" element
       */
      public FeatIdDocument.FeatId getFeatIdArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Any i not in 0 to size minus 1 finds no element and leads to the exception below.
          target = (FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      /**
       * Returns number of "Feat-id" element
       */
      public int sizeOfFeatIdArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Count of Feat-id entries; the bound for every indexed call here.
          return get_store().count_elements(FEATID$0);
        }
      }

      /**
       * Sets array of all "Feat-id" element
       */
      public void setFeatIdArray(FeatIdDocument.FeatId[] featIdArray) {
        synchronized (monitor()) {
          check_orphaned();
          // Makes the Feat-id children match the given array in count and order.
          arraySetterHelper(featIdArray, FEATID$0);
        }
      }

      /**
       * Sets ith "Feat-id" element
       */
      public void setFeatIdArray(int i, FeatIdDocument.FeatId featId) {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Replaces an existing Feat-id only; out-of-range indices throw rather than extend the
          // list.
          target = (FeatIdDocument.FeatId)get_store().find_element_user(FEATID$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.set(featId);
        }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "Feat-id" element
       */
      public FeatIdDocument.FeatId insertNewFeatId(int i) {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Inserting at the current size is the position just after the last entry, which has the
          // same effect as appending.
          target = (FeatIdDocument.FeatId)get_store().insert_element_user(FEATID$0, i);
          return target;
        }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "Feat-id" element
       */
      public FeatIdDocument.FeatId addNewFeatId() {
        synchronized (monitor()) {
          check_orphaned();
          FeatIdDocument.FeatId target = null;
          // Appends an empty Feat-id whose index equals the previous size.
          target = (FeatIdDocument.FeatId)get_store().add_element_user(FEATID$0);
          return target;
        }
      }

      /**
       * Removes the ith "Feat-id" element
       */
      public void removeFeatId(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Removes the i-th Feat-id and shifts the later ones down, so loops that remove entries
          // should run from the highest index downward.
          get_store().remove_element(FEATID$0, i);
        }
      }
    }
    /**
     * An XML Seq-feat_exts(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqFeatExtsImpl extends XmlComplexContentImpl
        implements SeqFeatDocument.SeqFeat.SeqFeatExts {

      /**
       * Content of Seq-feat_exts: a repeated User-object list, in contrast to SeqFeatExtImpl's
       * single User-object.
       */
      public SeqFeatExtsImpl(SchemaType sType) {
        super(sType);
      }

      /**
       * Same User-object name as in SeqFeatExtImpl, used here for a list.
       */
      private static final javax.xml.namespace.QName USEROBJECT$0 =
          new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");


      /**
       * Gets array of all "User-object" elements
       */
      public UserObjectDocument.UserObject[] getUserObjectArray() {
        synchronized (monitor()) {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          // Collects every User-object child in document order.
          get_store().find_all_element_users(USEROBJECT$0, targetList);
          // Length matches the number of User-object children, so an empty wrapper returns a
          // zero-length array.
          UserObjectDocument.UserObject[] result = new UserObjectDocument.UserObject[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }

      /**
       * Gets ith "User-object" element
       */
      public UserObjectDocument.UserObject getUserObjectArray(int i) {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // With one User-object present, only index 0 succeeds; any other index throws.
          target = (UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }

      /**
       * Returns number of "User-object" element
       */
      public int sizeOfUserObjectArray() {
        synchronized (monitor()) {
          check_orphaned();
          // Number of User-object entries currently in the wrapper.
          return get_store().count_elements(USEROBJECT$0);
        }
      }

      /**
       * Sets array of all "User-object" element
       */
      public void setUserObjectArray(UserObjectDocument.UserObject[] userObjectArray) {
        synchronized (monitor()) {
          check_orphaned();
          // Resizes the User-object children to the array's length and sets each from the array in
          // order.
          arraySetterHelper(userObjectArray, USEROBJECT$0);
        }
      }

      /**
       * Sets ith "User-object" element
       */
      public void setUserObjectArray(int i,
          UserObjectDocument.UserObject userObject) {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // Only an existing position can be overwritten; to add, use insertNewUserObject or
          // addNewUserObject.
          target = (UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
          if (target == null) {
            throw new IndexOutOfBoundsException();
          }
          target.set(userObject);
        }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "User-object" element
       */
      public UserObjectDocument.UserObject insertNewUserObject(int i) {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // The new empty User-object takes position i; the old i-th and later entries move up
          // one.
          target = (UserObjectDocument.UserObject)get_store().insert_element_user(USEROBJECT$0, i);
          return target;
        }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "User-object" element
       */
      public UserObjectDocument.UserObject addNewUserObject() {
        synchronized (monitor()) {
          check_orphaned();
          UserObjectDocument.UserObject target = null;
          // Appends after the last User-object and returns the new element for filling in.
          target = (UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
          return target;
        }
      }

      /**
       * Removes the ith "User-object" element
       */
      public void removeUserObject(int i) {
        synchronized (monitor()) {
          check_orphaned();
          // Deletes the i-th User-object; every later entry's index drops by one.
          get_store().remove_element(USEROBJECT$0, i);
        }
      }
    }
  }
}
