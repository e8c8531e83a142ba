/*
 * Provides typed access, under a lock, to an XML document whose root is an Ss element in the SNP
 * docsum namespace, with every value kept in an XmlBeans store. SsDocumentImpl holds the root and
 * reaches the single Ss child through getSs, setSs and addNewSs. SsImpl maps the nested Sequence
 * element and fifteen unqualified attributes onto get, xget, set and xset methods, plus isSet and
 * unset where present. SequenceImpl does the same for the Seq5, Observed and Seq3 string child
 * elements. Every accessor except setSs and setSequence locks monitor() and calls check_orphaned()
 * before touching get_store(). Each attribute and simple-element setter looks the node up first
 * and adds it only on a miss, so repeated writes overwrite one node. The six enumeration holders
 * at the end implement the typed attribute nodes that the enum xget methods cast to.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.SsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper: its store holds the root content, and the three accessors below read,
 * replace or append the Ss child under the qualified name SS$0.
 */
public class SsDocumentImpl extends XmlComplexContentImpl implements SsDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * The XmlBeans runtime passes in the schema type this instance represents, and the base class
     * keeps it as this object's type.
     */
    public SsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element, namely the docsum namespace plus the local name Ss.
     * QName equality includes the namespace, so an Ss element in any other namespace would not
     * match, and getSs would return null for it.
     */
    private static final QName SS$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Ss");

    /**
     * Gets the "Ss" element
     */
    public SsDocument.Ss getSs()
    {
        // All store access runs under the lock returned by monitor(), so a read or write here
        // never sees another thread's half-finished change to the same tree.
        synchronized (monitor())
        {
            // check_orphaned runs before any store call, so an object whose node has already been
            // removed from its tree is rejected instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            SsDocument.Ss target2 = null;
            // Index 0 selects the first Ss child, and the store yields null when there is none.
            // The returned object is a live view into this document, so edits made through it
            // change this document directly.
            target2 = (SsDocument.Ss)get_store().find_element_user(SS$0, 0);
            if (target2 == null)
            {
                return null;
            }
            return target2;
        }
    }

    /**
     * Sets the "Ss" element
     */
    public void setSs(SsDocument.Ss ss)
    {
        // The singleton setter kind writes the argument into the Ss child at index 0 and creates
        // that child first when the document has none. Calling setSs again therefore reuses that
        // same position instead of adding a second Ss.
        generatedSetterHelperImpl(ss, SS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "Ss" element
     */
    public SsDocument.Ss addNewSs()
    {
        synchronized (monitor())
        {
            // The orphan check comes before add_element_user so that no element is ever appended
            // to a node that has been detached from its tree.
            check_orphaned();
            SsDocument.Ss target = null;
            // add_element_user always creates a fresh, empty Ss, even when one already exists.
            // Calling addNewSs twice on an empty document leaves two Ss children, and getSs still
            // returns the one at index 0.
            target = (SsDocument.Ss)get_store().add_element_user(SS$0);
            return target;
        }
    }
    /**
     * An XML Ss(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class SsImpl extends XmlComplexContentImpl implements SsDocument.Ss
    {
        private static final long serialVersionUID = 1L;

        /**
         * Called by the XmlBeans runtime with the complex schema type of Ss. The attribute and
         * child-element accessors below all work on this object's store.
         */
        public SsImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The Sequence child element is qualified with the docsum namespace, the same as the root
         * Ss element.
         */
        private static final QName SEQUENCE$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Sequence");
        /**
         * Attribute names use the empty namespace, so they match unprefixed attributes written
         * directly on Ss, such as ssId="12". An attribute carrying a docsum prefix would not match
         * these names, and its getter would report it as missing.
         */
        private static final QName SSID$2 = new QName("", "ssId");
        private static final QName HANDLE$4 = new QName("", "handle");
        private static final QName BATCHID$6 = new QName("", "batchId");
        private static final QName LOCSNPID$8 = new QName("", "locSnpId");
        private static final QName SUBSNPCLASS$10 = new QName("", "subSnpClass");
        private static final QName ORIENT$12 = new QName("", "orient");
        private static final QName STRAND$14 = new QName("", "strand");
        private static final QName MOLTYPE$16 = new QName("", "molType");
        private static final QName BUILDID$18 = new QName("", "buildId");
        private static final QName METHODCLASS$20 = new QName("", "methodClass");
        private static final QName VALIDATED$22 = new QName("", "validated");
        private static final QName LINKOUTURL$24 = new QName("", "linkoutUrl");
        private static final QName SSALIAS$26 = new QName("", "ssAlias");
        private static final QName ALLELEORIGIN$28 = new QName("", "alleleOrigin");
        private static final QName CLINICALSIGNIFICANCE$30 = new QName("", "clinicalSignificance");

        /**
         * Gets the "Sequence" element
         */
        public SsDocument.Ss.Sequence getSequence()
        {
            synchronized (monitor())
            {
                // Same guard as at document level. It must run before get_store(), which would
                // otherwise work on a detached node.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                SsDocument.Ss.Sequence target2 = null;
                // Returns the first Sequence child or null. The result is a live view, so setting
                // Seq5 on it writes into this Ss element.
                target2 = (SsDocument.Ss.Sequence)get_store().find_element_user(SEQUENCE$0, 0);
                if (target2 == null)
                {
                    return null;
                }
                return target2;
            }
        }

        /**
         * Sets the "Sequence" element
         */
        public void setSequence(SsDocument.Ss.Sequence sequence)
        {
            // Uses the same singleton helper as setSs, so at most the first Sequence position is
            // filled or replaced, and no extra Sequence child is appended.
            generatedSetterHelperImpl(sequence, SEQUENCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "Sequence" element
         */
        public SsDocument.Ss.Sequence addNewSequence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Sequence target = null;
                // Always appends a new, empty Sequence. If one is already present, getSequence
                // keeps returning the earlier one at index 0, and the new one is reachable only
                // through the returned reference.
                target = (SsDocument.Ss.Sequence)get_store().add_element_user(SEQUENCE$0);
                return target;
            }
        }

        /**
         * Gets the "ssId" attribute
         */
        public int getSsId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attribute lookup by name. It yields null when the ssId attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SSID$2);
                // A missing ssId yields 0, which cannot be told apart from an explicit ssId="0".
                // This class has no isSetSsId, so a null result from xgetSsId is the way to test
                // for presence.
                if (target == null)
                {
                    return 0;
                }
                // getIntValue converts the attribute text into an int, so ssId="123" gives 123.
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "ssId" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetSsId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the typed attribute node itself, or null if it is missing. Writing
                // through this node changes the attribute on this element.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(SSID$2);
                return target;
            }
        }

        /**
         * Sets the "ssId" attribute
         */
        public void setSsId(int ssId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finding the attribute before adding it keeps Ss to a single ssId attribute. On a
                // new Ss, setSsId(42) adds the attribute and stores 42; a later setSsId(7) finds
                // that same node and overwrites it, leaving ssId="7".
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SSID$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SSID$2);
                }
                // The int is stored as attribute text, so 42 becomes "42" in the serialized XML.
                target.setIntValue(ssId);
            }
        }

        /**
         * Sets (as xml) the "ssId" attribute
         */
        public void xsetSsId(org.apache.xmlbeans.XmlInt ssId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // The same find-then-add rule applies as in setSsId, but the node is typed as
                // XmlInt so it can take the value of another XmlInt.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(SSID$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(SSID$2);
                }
                // Assigns the value of the given XmlInt to the attribute node that was found or
                // just added.
                target.set(ssId);
            }
        }

        /**
         * Gets the "handle" attribute
         */
        public java.lang.String getHandle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the unqualified handle attribute on this element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HANDLE$4);
                if (target == null)
                {
                    // A missing handle gives null rather than an empty string, so null here means
                    // the attribute is absent. An existing but empty attribute returns "".
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "handle" attribute
         */
        public org.apache.xmlbeans.XmlString xgetHandle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The raw XmlString node, or null when the attribute is missing. Unlike getHandle,
                // it lets a caller work with the node as XML.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HANDLE$4);
                return target;
            }
        }

        /**
         * Sets the "handle" attribute
         */
        public void setHandle(java.lang.String handle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-add rule, so setHandle("A") followed by setHandle("B") leaves one
                // handle attribute holding "B". This class has no unsetHandle, so once added the
                // attribute can be changed here but not removed.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HANDLE$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HANDLE$4);
                }
                target.setStringValue(handle);
            }
        }

        /**
         * Sets (as xml) the "handle" attribute
         */
        public void xsetHandle(org.apache.xmlbeans.XmlString handle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed lookup lets the given XmlString's value be assigned without first
                // converting it to a Java String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HANDLE$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(HANDLE$4);
                }
                target.set(handle);
            }
        }

        /**
         * Gets the "batchId" attribute
         */
        public int getBatchId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the batchId attribute, which has no isSet or unset method here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BATCHID$6);
                if (target == null)
                {
                    // As with ssId, 0 is returned both for batchId="0" and for a missing
                    // attribute. Check xgetBatchId for null when the difference matters.
                    return 0;
                }
                // getIntValue converts the text, so batchId="5" gives 5.
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "batchId" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetBatchId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the attribute node, or null when batchId is missing.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(BATCHID$6);
                return target;
            }
        }

        /**
         * Sets the "batchId" attribute
         */
        public void setBatchId(int batchId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find, then add only on a miss, so repeated setBatchId calls all update one
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BATCHID$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BATCHID$6);
                }
                target.setIntValue(batchId);
            }
        }

        /**
         * Sets (as xml) the "batchId" attribute
         */
        public void xsetBatchId(org.apache.xmlbeans.XmlInt batchId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Same single-attribute rule for the typed variant.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(BATCHID$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(BATCHID$6);
                }
                target.set(batchId);
            }
        }

        /**
         * Gets the "locSnpId" attribute
         */
        public java.lang.String getLocSnpId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the optional locSnpId attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCSNPID$8);
                if (target == null)
                {
                    // Returns null when the attribute is missing. Because of this, a null result
                    // and isSetLocSnpId() == false describe the same state.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "locSnpId" attribute
         */
        public org.apache.xmlbeans.XmlString xgetLocSnpId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the raw node, or null when the attribute is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCSNPID$8);
                return target;
            }
        }

        /**
         * True if has "locSnpId" attribute
         */
        public boolean isSetLocSnpId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A pure presence test: an attribute with empty text, locSnpId="", still counts as
                // set.
                return get_store().find_attribute_user(LOCSNPID$8) != null;
            }
        }

        /**
         * Sets the "locSnpId" attribute
         */
        public void setLocSnpId(java.lang.String locSnpId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find before adding, so setting locSnpId twice leaves one attribute holding the
                // later value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCSNPID$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCSNPID$8);
                }
                target.setStringValue(locSnpId);
            }
        }

        /**
         * Sets (as xml) the "locSnpId" attribute
         */
        public void xsetLocSnpId(org.apache.xmlbeans.XmlString locSnpId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant that follows the same find-or-add order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LOCSNPID$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LOCSNPID$8);
                }
                target.set(locSnpId);
            }
        }

        /**
         * Unsets the "locSnpId" attribute
         */
        public void unsetLocSnpId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the attribute, after which getLocSnpId returns null and isSetLocSnpId
                // returns false until a setter adds it again.
                get_store().remove_attribute(LOCSNPID$8);
            }
        }

        /**
         * Gets the "subSnpClass" attribute
         */
        public SubSnpClass.Enum getSubSnpClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the subSnpClass attribute, whose allowed values form the SubSnpClass
                // enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBSNPCLASS$10);
                if (target == null)
                {
                    // A missing attribute gives null, not a default enumeration constant.
                    return null;
                }
                // getEnumValue returns the enumeration object for the stored value, and the cast
                // narrows it to SubSnpClass.Enum so callers can compare constants directly.
                return (SubSnpClass.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "subSnpClass" attribute
         */
        public SsDocument.Ss.SubSnpClass xgetSubSnpClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.SubSnpClass target = null;
                // The stored node is cast to SsDocument.Ss.SubSnpClass, the interface that
                // SubSnpClassImpl below implements.
                target = (SsDocument.Ss.SubSnpClass)get_store().find_attribute_user(SUBSNPCLASS$10);
                return target;
            }
        }

        /**
         * True if has "subSnpClass" attribute
         */
        public boolean isSetSubSnpClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute exists, whatever its value.
                return get_store().find_attribute_user(SUBSNPCLASS$10) != null;
            }
        }

        /**
         * Sets the "subSnpClass" attribute
         */
        public void setSubSnpClass(SubSnpClass.Enum subSnpClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps a single subSnpClass attribute on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBSNPCLASS$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUBSNPCLASS$10);
                }
                // setEnumValue writes the text form of the given constant into the attribute.
                target.setEnumValue(subSnpClass);
            }
        }

        /**
         * Sets (as xml) the "subSnpClass" attribute
         */
        public void xsetSubSnpClass(SsDocument.Ss.SubSnpClass subSnpClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.SubSnpClass target = null;
                // The typed holder lets one SubSnpClass node's value be assigned to this
                // attribute.
                target = (SsDocument.Ss.SubSnpClass)get_store().find_attribute_user(SUBSNPCLASS$10);
                if (target == null)
                {
                    target = (SsDocument.Ss.SubSnpClass)get_store().add_attribute_user(SUBSNPCLASS$10);
                }
                target.set(subSnpClass);
            }
        }

        /**
         * Unsets the "subSnpClass" attribute
         */
        public void unsetSubSnpClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getSubSnpClass returns null and xgetSubSnpClass returns null.
                get_store().remove_attribute(SUBSNPCLASS$10);
            }
        }

        /**
         * Gets the "orient" attribute
         */
        public Orient.Enum getOrient()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the orient attribute, which is backed by the Orient enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIENT$12);
                if (target == null)
                {
                    return null;
                }
                // Narrows the stored enumeration value to Orient.Enum. When the attribute is
                // missing, the method returns null before this line is reached.
                return (Orient.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "orient" attribute
         */
        public SsDocument.Ss.Orient xgetOrient()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Orient target = null;
                // Cast to the Orient node type, which OrientImpl implements; the result is null
                // when the attribute is missing.
                target = (SsDocument.Ss.Orient)get_store().find_attribute_user(ORIENT$12);
                return target;
            }
        }

        /**
         * True if has "orient" attribute
         */
        public boolean isSetOrient()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only; it reads no value.
                return get_store().find_attribute_user(ORIENT$12) != null;
            }
        }

        /**
         * Sets the "orient" attribute
         */
        public void setOrient(Orient.Enum orient)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find, then add on a miss: setOrient on a new Ss adds the attribute, and a second
                // call overwrites it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIENT$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORIENT$12);
                }
                // Stores the constant's text form as the attribute value.
                target.setEnumValue(orient);
            }
        }

        /**
         * Sets (as xml) the "orient" attribute
         */
        public void xsetOrient(SsDocument.Ss.Orient orient)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Orient target = null;
                // Same find-or-add order for the typed Orient node.
                target = (SsDocument.Ss.Orient)get_store().find_attribute_user(ORIENT$12);
                if (target == null)
                {
                    target = (SsDocument.Ss.Orient)get_store().add_attribute_user(ORIENT$12);
                }
                target.set(orient);
            }
        }

        /**
         * Unsets the "orient" attribute
         */
        public void unsetOrient()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute; isSetOrient then returns false.
                get_store().remove_attribute(ORIENT$12);
            }
        }

        /**
         * Gets the "strand" attribute
         */
        public Strand.Enum getStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the strand attribute, which is backed by the Strand enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STRAND$14);
                if (target == null)
                {
                    return null;
                }
                // The cast to Strand.Enum relies on the stored value being a Strand constant; a
                // missing attribute returns null before this point.
                return (Strand.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "strand" attribute
         */
        public SsDocument.Ss.Strand xgetStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Strand target = null;
                // Returns the StrandImpl-backed node, or null.
                target = (SsDocument.Ss.Strand)get_store().find_attribute_user(STRAND$14);
                return target;
            }
        }

        /**
         * True if has "strand" attribute
         */
        public boolean isSetStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a strand attribute exists on this element.
                return get_store().find_attribute_user(STRAND$14) != null;
            }
        }

        /**
         * Sets the "strand" attribute
         */
        public void setStrand(Strand.Enum strand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing strand attribute rather than adding a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STRAND$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STRAND$14);
                }
                // Writes the constant's text into the attribute.
                target.setEnumValue(strand);
            }
        }

        /**
         * Sets (as xml) the "strand" attribute
         */
        public void xsetStrand(SsDocument.Ss.Strand strand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Strand target = null;
                // The typed variant finds or adds the same attribute before assigning to it.
                target = (SsDocument.Ss.Strand)get_store().find_attribute_user(STRAND$14);
                if (target == null)
                {
                    target = (SsDocument.Ss.Strand)get_store().add_attribute_user(STRAND$14);
                }
                target.set(strand);
            }
        }

        /**
         * Unsets the "strand" attribute
         */
        public void unsetStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, getStrand returns null.
                get_store().remove_attribute(STRAND$14);
            }
        }

        /**
         * Gets the "molType" attribute
         */
        public MolType.Enum getMolType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the molType attribute, which is backed by the MolType enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MOLTYPE$16);
                if (target == null)
                {
                    return null;
                }
                // Narrows the stored value to MolType.Enum; the earlier null check covers a
                // missing attribute.
                return (MolType.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "molType" attribute
         */
        public SsDocument.Ss.MolType xgetMolType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.MolType target = null;
                // Returns the node typed as the MolType interface that MolTypeImpl implements, or
                // null.
                target = (SsDocument.Ss.MolType)get_store().find_attribute_user(MOLTYPE$16);
                return target;
            }
        }

        /**
         * True if has "molType" attribute
         */
        public boolean isSetMolType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for presence only.
                return get_store().find_attribute_user(MOLTYPE$16) != null;
            }
        }

        /**
         * Sets the "molType" attribute
         */
        public void setMolType(MolType.Enum molType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps the element to one molType attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MOLTYPE$16);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MOLTYPE$16);
                }
                // Stores the text form of the given constant.
                target.setEnumValue(molType);
            }
        }

        /**
         * Sets (as xml) the "molType" attribute
         */
        public void xsetMolType(SsDocument.Ss.MolType molType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.MolType target = null;
                // Same lookup order as setMolType, with the node typed as MolType.
                target = (SsDocument.Ss.MolType)get_store().find_attribute_user(MOLTYPE$16);
                if (target == null)
                {
                    target = (SsDocument.Ss.MolType)get_store().add_attribute_user(MOLTYPE$16);
                }
                target.set(molType);
            }
        }

        /**
         * Unsets the "molType" attribute
         */
        public void unsetMolType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes molType; isSetMolType then returns false.
                get_store().remove_attribute(MOLTYPE$16);
            }
        }

        /**
         * Gets the "buildId" attribute
         */
        public int getBuildId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the buildId attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUILDID$18);
                if (target == null)
                {
                    // A missing buildId also returns 0. Unlike ssId and batchId, buildId has
                    // isSetBuildId, so callers can check for presence before trusting a 0 here.
                    return 0;
                }
                // Converts the attribute text to an int, so buildId="130" gives 130.
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "buildId" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetBuildId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the XmlInt node, or null when the attribute is missing.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(BUILDID$18);
                return target;
            }
        }

        /**
         * True if has "buildId" attribute
         */
        public boolean isSetBuildId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true for buildId="0" as well, which is how a stored zero is told apart
                // from no attribute.
                return get_store().find_attribute_user(BUILDID$18) != null;
            }
        }

        /**
         * Sets the "buildId" attribute
         */
        public void setBuildId(int buildId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add gives a single buildId attribute however many times this is called.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BUILDID$18);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BUILDID$18);
                }
                target.setIntValue(buildId);
            }
        }

        /**
         * Sets (as xml) the "buildId" attribute
         */
        public void xsetBuildId(org.apache.xmlbeans.XmlInt buildId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Typed variant that follows the same single-attribute rule.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(BUILDID$18);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(BUILDID$18);
                }
                target.set(buildId);
            }
        }

        /**
         * Unsets the "buildId" attribute
         */
        public void unsetBuildId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes buildId, after which getBuildId returns 0 and isSetBuildId returns
                // false.
                get_store().remove_attribute(BUILDID$18);
            }
        }

        /**
         * Gets the "methodClass" attribute
         */
        public MethodClass.Enum getMethodClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the methodClass attribute, which is backed by the MethodClass
                // enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(METHODCLASS$20);
                if (target == null)
                {
                    return null;
                }
                // Narrows the stored value to MethodClass.Enum.
                return (MethodClass.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "methodClass" attribute
         */
        public SsDocument.Ss.MethodClass xgetMethodClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.MethodClass target = null;
                // The cast relies on MethodClassImpl, below, implementing the MethodClass node
                // interface.
                target = (SsDocument.Ss.MethodClass)get_store().find_attribute_user(METHODCLASS$20);
                return target;
            }
        }

        /**
         * True if has "methodClass" attribute
         */
        public boolean isSetMethodClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check for methodClass.
                return get_store().find_attribute_user(METHODCLASS$20) != null;
            }
        }

        /**
         * Sets the "methodClass" attribute
         */
        public void setMethodClass(MethodClass.Enum methodClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up first, so one methodClass attribute is kept.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(METHODCLASS$20);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(METHODCLASS$20);
                }
                // Writes the constant's text form into the attribute.
                target.setEnumValue(methodClass);
            }
        }

        /**
         * Sets (as xml) the "methodClass" attribute
         */
        public void xsetMethodClass(SsDocument.Ss.MethodClass methodClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.MethodClass target = null;
                // Typed variant that finds or adds the same attribute before assigning.
                target = (SsDocument.Ss.MethodClass)get_store().find_attribute_user(METHODCLASS$20);
                if (target == null)
                {
                    target = (SsDocument.Ss.MethodClass)get_store().add_attribute_user(METHODCLASS$20);
                }
                target.set(methodClass);
            }
        }

        /**
         * Unsets the "methodClass" attribute
         */
        public void unsetMethodClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getMethodClass returns null.
                get_store().remove_attribute(METHODCLASS$20);
            }
        }

        /**
         * Gets the "validated" attribute
         */
        public Validated.Enum getValidated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the validated attribute, which is backed by the Validated enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATED$22);
                if (target == null)
                {
                    return null;
                }
                // Narrows to Validated.Enum; a missing attribute returns null earlier, not a
                // default constant.
                return (Validated.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "validated" attribute
         */
        public SsDocument.Ss.Validated xgetValidated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Validated target = null;
                // Returns the ValidatedImpl-backed node, or null.
                target = (SsDocument.Ss.Validated)get_store().find_attribute_user(VALIDATED$22);
                return target;
            }
        }

        /**
         * True if has "validated" attribute
         */
        public boolean isSetValidated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever a validated attribute is present.
                return get_store().find_attribute_user(VALIDATED$22) != null;
            }
        }

        /**
         * Sets the "validated" attribute
         */
        public void setValidated(Validated.Enum validated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps a single validated attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATED$22);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALIDATED$22);
                }
                // Stores the text form of the given constant.
                target.setEnumValue(validated);
            }
        }

        /**
         * Sets (as xml) the "validated" attribute
         */
        public void xsetValidated(SsDocument.Ss.Validated validated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SsDocument.Ss.Validated target = null;
                // Same order for the typed node.
                target = (SsDocument.Ss.Validated)get_store().find_attribute_user(VALIDATED$22);
                if (target == null)
                {
                    target = (SsDocument.Ss.Validated)get_store().add_attribute_user(VALIDATED$22);
                }
                target.set(validated);
            }
        }

        /**
         * Unsets the "validated" attribute
         */
        public void unsetValidated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes validated; isSetValidated then returns false.
                get_store().remove_attribute(VALIDATED$22);
            }
        }

        /**
         * Gets the "linkoutUrl" attribute
         */
        public java.lang.String getLinkoutUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the linkoutUrl attribute, read as plain text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINKOUTURL$24);
                if (target == null)
                {
                    // Null means the attribute is missing; an empty attribute returns "".
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "linkoutUrl" attribute
         */
        public org.apache.xmlbeans.XmlString xgetLinkoutUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LINKOUTURL$24);
                return target;
            }
        }

        /**
         * True if has "linkoutUrl" attribute
         */
        public boolean isSetLinkoutUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence only, so linkoutUrl="" counts as set.
                return get_store().find_attribute_user(LINKOUTURL$24) != null;
            }
        }

        /**
         * Sets the "linkoutUrl" attribute
         */
        public void setLinkoutUrl(java.lang.String linkoutUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing attribute, so the last setLinkoutUrl value wins.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LINKOUTURL$24);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LINKOUTURL$24);
                }
                target.setStringValue(linkoutUrl);
            }
        }

        /**
         * Sets (as xml) the "linkoutUrl" attribute
         */
        public void xsetLinkoutUrl(org.apache.xmlbeans.XmlString linkoutUrl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant with the same find-then-add order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LINKOUTURL$24);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LINKOUTURL$24);
                }
                target.set(linkoutUrl);
            }
        }

        /**
         * Unsets the "linkoutUrl" attribute
         */
        public void unsetLinkoutUrl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getLinkoutUrl returns null.
                get_store().remove_attribute(LINKOUTURL$24);
            }
        }

        /**
         * Gets the "ssAlias" attribute
         */
        public java.lang.String getSsAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the ssAlias attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SSALIAS$26);
                if (target == null)
                {
                    // Null here means the attribute is absent.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "ssAlias" attribute
         */
        public org.apache.xmlbeans.XmlString xgetSsAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the raw node, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SSALIAS$26);
                return target;
            }
        }

        /**
         * True if has "ssAlias" attribute
         */
        public boolean isSetSsAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any present ssAlias, including one with empty text.
                return get_store().find_attribute_user(SSALIAS$26) != null;
            }
        }

        /**
         * Sets the "ssAlias" attribute
         */
        public void setSsAlias(java.lang.String ssAlias)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first so the element holds one ssAlias attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SSALIAS$26);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SSALIAS$26);
                }
                target.setStringValue(ssAlias);
            }
        }

        /**
         * Sets (as xml) the "ssAlias" attribute
         */
        public void xsetSsAlias(org.apache.xmlbeans.XmlString ssAlias)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The same rule applies when assigning from an XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SSALIAS$26);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SSALIAS$26);
                }
                target.set(ssAlias);
            }
        }

        /**
         * Unsets the "ssAlias" attribute
         */
        public void unsetSsAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes ssAlias; isSetSsAlias then returns false.
                get_store().remove_attribute(SSALIAS$26);
            }
        }

        /**
         * Gets the "alleleOrigin" attribute
         */
        public java.math.BigInteger getAlleleOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the alleleOrigin attribute, which is read as an integer of unbounded
                // size.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALLELEORIGIN$28);
                if (target == null)
                {
                    // A missing attribute returns null, unlike the int getters, which fall back to
                    // 0.
                    return null;
                }
                // getBigIntegerValue returns a BigInteger, so values beyond int range come back
                // intact; for example, alleleOrigin="4294967296" gives 4294967296.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "alleleOrigin" attribute
         */
        public org.apache.xmlbeans.XmlInteger xgetAlleleOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the node typed as XmlInteger, or null.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ALLELEORIGIN$28);
                return target;
            }
        }

        /**
         * True if has "alleleOrigin" attribute
         */
        public boolean isSetAlleleOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test that is independent of the stored number.
                return get_store().find_attribute_user(ALLELEORIGIN$28) != null;
            }
        }

        /**
         * Sets the "alleleOrigin" attribute
         */
        public void setAlleleOrigin(java.math.BigInteger alleleOrigin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps a single alleleOrigin attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALLELEORIGIN$28);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ALLELEORIGIN$28);
                }
                // The BigInteger is stored as decimal attribute text.
                target.setBigIntegerValue(alleleOrigin);
            }
        }

        /**
         * Sets (as xml) the "alleleOrigin" attribute
         */
        public void xsetAlleleOrigin(org.apache.xmlbeans.XmlInteger alleleOrigin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Typed variant that assigns from an XmlInteger after the same lookup.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(ALLELEORIGIN$28);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(ALLELEORIGIN$28);
                }
                target.set(alleleOrigin);
            }
        }

        /**
         * Unsets the "alleleOrigin" attribute
         */
        public void unsetAlleleOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getAlleleOrigin returns null.
                get_store().remove_attribute(ALLELEORIGIN$28);
            }
        }

        /**
         * Gets the "clinicalSignificance" attribute
         */
        public java.lang.String getClinicalSignificance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup of the clinicalSignificance attribute, read as plain text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLINICALSIGNIFICANCE$30);
                if (target == null)
                {
                    // Null means the attribute is absent, as distinct from an empty value.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "clinicalSignificance" attribute
         */
        public org.apache.xmlbeans.XmlString xgetClinicalSignificance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLINICALSIGNIFICANCE$30);
                return target;
            }
        }

        /**
         * True if has "clinicalSignificance" attribute
         */
        public boolean isSetClinicalSignificance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the attribute exists, even if its text is empty.
                return get_store().find_attribute_user(CLINICALSIGNIFICANCE$30) != null;
            }
        }

        /**
         * Sets the "clinicalSignificance" attribute
         */
        public void setClinicalSignificance(java.lang.String clinicalSignificance)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing attribute, so the element keeps exactly one after any number
                // of sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLINICALSIGNIFICANCE$30);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLINICALSIGNIFICANCE$30);
                }
                target.setStringValue(clinicalSignificance);
            }
        }

        /**
         * Sets (as xml) the "clinicalSignificance" attribute
         */
        public void xsetClinicalSignificance(org.apache.xmlbeans.XmlString clinicalSignificance)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant with the same find-then-add order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLINICALSIGNIFICANCE$30);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CLINICALSIGNIFICANCE$30);
                }
                target.set(clinicalSignificance);
            }
        }

        /**
         * Unsets the "clinicalSignificance" attribute
         */
        public void unsetClinicalSignificance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getClinicalSignificance returns null and
                // isSetClinicalSignificance returns false.
                get_store().remove_attribute(CLINICALSIGNIFICANCE$30);
            }
        }
        /**
         * An XML Sequence(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         *
         * This is a complex type.
         */
        public static class SequenceImpl extends XmlComplexContentImpl implements SsDocument.Ss.Sequence
        {
            private static final long serialVersionUID = 1L;

            /**
             * Receives the Sequence complex type from the runtime. Its three child elements are
             * read and written through this object's store.
             */
            public SequenceImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Unlike the Ss attributes, these child element names are qualified with the docsum
             * namespace, so an unqualified Seq5 would not match.
             */
            private static final QName SEQ5$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Seq5");
            private static final QName OBSERVED$2 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Observed");
            private static final QName SEQ3$4 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Seq3");

            /**
             * Gets the "Seq5" element
             */
            public java.lang.String getSeq5()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Seq5 is a child element, so the lookup uses find_element_user with index 0,
                    // which returns the first Seq5 child or null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ5$0, 0);
                    if (target == null)
                    {
                        // A missing Seq5 element gives null; an empty Seq5 element gives "".
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Seq5" element
             */
            public org.apache.xmlbeans.XmlString xgetSeq5()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the first Seq5 element node, or null; writing through it changes
                    // this Sequence.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQ5$0, 0);
                    return target;
                }
            }

            /**
             * True if has "Seq5" element
             */
            public boolean isSetSeq5()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Elements are tested by counting matches rather than fetching one; any count
                    // above zero means set.
                    return get_store().count_elements(SEQ5$0) != 0;
                }
            }

            /**
             * Sets the "Seq5" element
             */
            public void setSeq5(java.lang.String seq5)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find before adding so that setSeq5 updates the first Seq5 element instead of
                    // appending a new one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ5$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQ5$0);
                    }
                    target.setStringValue(seq5);
                }
            }

            /**
             * Sets (as xml) the "Seq5" element
             */
            public void xsetSeq5(org.apache.xmlbeans.XmlString seq5)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed variant: it finds or adds the first Seq5 element, then assigns the
                    // given XmlString's value to it.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQ5$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQ5$0);
                    }
                    target.set(seq5);
                }
            }

            /**
             * Unsets the "Seq5" element
             */
            public void unsetSeq5()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the Seq5 element at index 0. If parsed input held two Seq5
                    // elements, one remains, and isSetSeq5 still returns true.
                    get_store().remove_element(SEQ5$0, 0);
                }
            }

            /**
             * Gets the "Observed" element
             */
            public java.lang.String getObserved()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first Observed child element as text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OBSERVED$2, 0);
                    if (target == null)
                    {
                        // Null when there is no Observed element. This class has no isSetObserved,
                        // so this null check serves as the presence test.
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Observed" element
             */
            public org.apache.xmlbeans.XmlString xgetObserved()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the first Observed element node, or null.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OBSERVED$2, 0);
                    return target;
                }
            }

            /**
             * Sets the "Observed" element
             */
            public void setObserved(java.lang.String observed)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-add on the first Observed element. With no unsetObserved here, this
                    // class can change the element once it exists but cannot remove it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OBSERVED$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OBSERVED$2);
                    }
                    target.setStringValue(observed);
                }
            }

            /**
             * Sets (as xml) the "Observed" element
             */
            public void xsetObserved(org.apache.xmlbeans.XmlString observed)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same order for the typed variant.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OBSERVED$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OBSERVED$2);
                    }
                    target.set(observed);
                }
            }

            /**
             * Gets the "Seq3" element
             */
            public java.lang.String getSeq3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first Seq3 child element as text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ3$4, 0);
                    if (target == null)
                    {
                        // A missing Seq3 element gives null.
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "Seq3" element
             */
            public org.apache.xmlbeans.XmlString xgetSeq3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the first Seq3 element node, or null.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQ3$4, 0);
                    return target;
                }
            }

            /**
             * True if has "Seq3" element
             */
            public boolean isSetSeq3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Seq3 children, so any number above zero means set.
                    return get_store().count_elements(SEQ3$4) != 0;
                }
            }

            /**
             * Sets the "Seq3" element
             */
            public void setSeq3(java.lang.String seq3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Updates the first Seq3 element if one exists; otherwise it appends one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ3$4, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQ3$4);
                    }
                    target.setStringValue(seq3);
                }
            }

            /**
             * Sets (as xml) the "Seq3" element
             */
            public void xsetSeq3(org.apache.xmlbeans.XmlString seq3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed variant with the same find-then-add order.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQ3$4, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQ3$4);
                    }
                    target.set(seq3);
                }
            }

            /**
             * Unsets the "Seq3" element
             */
            public void unsetSeq3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first Seq3 element; any later duplicates stay.
                    get_store().remove_element(SEQ3$4, 0);
                }
            }
        }
        /**
         * An XML Strand.
         */
        public static class StrandImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.Strand
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the strand attribute node. The public constructor always passes false to the
             * base-class flag.
             */
            public StrandImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * The protected constructor lets a subclass choose the base-class flag itself.
             */
            protected StrandImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML MolType.
         */
        public static class MolTypeImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.MolType
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the molType attribute node; getMolType's cast to MolType.Enum reads the value
             * held by this holder.
             */
            public MolTypeImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * Forwards a caller-chosen flag to the base class, unlike the public constructor.
             */
            protected MolTypeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML MethodClass.
         */
        public static class MethodClassImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.MethodClass
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the methodClass attribute node and inherits all value handling from
             * JavaStringEnumerationHolderEx.
             */
            public MethodClassImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * Passes the caller's flag through to the base class unchanged.
             */
            protected MethodClassImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML Validated.
         */
        public static class ValidatedImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.Validated
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the validated attribute node; xgetValidated casts the store's node to the
             * interface this class implements.
             */
            public ValidatedImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * Passes a caller-chosen flag to the base class.
             */
            protected ValidatedImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML Orient.
         */
        public static class OrientImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.Orient
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the orient attribute node; its value is the enumeration constant that
             * getOrient narrows to Orient.Enum.
             */
            public OrientImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * Passes the caller's flag straight to the base class.
             */
            protected OrientImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML SubSnpClass.
         */
        public static class SubSnpClassImpl extends JavaStringEnumerationHolderEx implements SsDocument.Ss.SubSnpClass
        {
            private static final long serialVersionUID = 1L;

            /**
             * Backs the subSnpClass attribute node; the public constructor fixes the base-class
             * flag to false.
             */
            public SubSnpClassImpl(SchemaType sType)
            {
                super(sType, false);
            }

            /**
             * Lets a subclass pass its own flag to the base class.
             */
            protected SubSnpClassImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
