/*
 * Backs an eFetchRequest XML element with XmlBeans. A document wrapper holds one eFetchRequest
 * child, and that child carries seven string elements, each of which may be absent: id, WebEnv,
 * query_key, tool, email, retstart and retmax. Data lives only in the XmlBeans store. Each
 * accessor takes the store monitor, checks that the node is still attached, and then looks up,
 * appends or removes a child by its qualified name. Every parameter has the same set of accessors:
 * get and set on plain text, xget and xset on the typed XmlString, isSet that counts occurrences,
 * and unset that removes the first occurrence.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EFetchRequestDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML eFetchRequest(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class EFetchRequestDocumentImpl extends XmlComplexContentImpl implements EFetchRequestDocument {
    /**
     * Receives the schema type for the eFetchRequest document; like the nested class, it keeps no
     * element data in fields, only in the superclass's store.
     */
    public EFetchRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name of the eFetchRequest child; the wrapper's three accessors all key on it.
     */
    private static final QName EFETCHREQUEST$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "eFetchRequest");
    
    
    /**
     * Gets the "eFetchRequest" element
     */
    public EFetchRequest getEFetchRequest() {
        // Locking the store's monitor serializes this read with writes from other threads on the
        // same tree, and check_orphaned stops work on a node that is already detached from its
        // document.
        synchronized (monitor()) {
            check_orphaned();
            EFetchRequest target = null;
            // Index 0 takes the first eFetchRequest child; with none present, the null result is
            // passed back unchanged.
            target = (EFetchRequest)get_store().find_element_user(EFETCHREQUEST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "eFetchRequest" element
     */
    public void setEFetchRequest(EFetchRequest eFetchRequest) {
        synchronized (monitor()) {
            check_orphaned();
            EFetchRequest target = null;
            // Looks for an existing request first, so setting twice replaces its contents instead
            // of adding a second child.
            target = (EFetchRequest)get_store().find_element_user(EFETCHREQUEST$0, 0);
            if (target == null) {
                target = (EFetchRequest)get_store().add_element_user(EFETCHREQUEST$0);
            }
            // Copies the given request's contents into the stored child, so the argument object
            // itself is not attached to this document.
            target.set(eFetchRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "eFetchRequest" element
     */
    public EFetchRequest addNewEFetchRequest() {
        synchronized (monitor()) {
            check_orphaned();
            EFetchRequest target = null;
            // Appends unconditionally, so calling this on a document that already holds a request
            // adds a second one that the index-0 get and set methods will not reach.
            target = (EFetchRequest)get_store().add_element_user(EFETCHREQUEST$0);
            return target;
        }
    }
    /**
     * An XML eFetchRequest(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class EFetchRequestImpl extends XmlComplexContentImpl implements EFetchRequest {
        /**
         * Constructed with the request element's schema type; all seven parameters are read and
         * written through the inherited store.
         */
        public EFetchRequestImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Element names of the request parameters, all in the efetch_gene namespace; each group of
         * accessors below uses exactly one of them, and a name that differs from the schema would
         * make every lookup return null.
         */
        private static final QName ID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "id");
        private static final QName WEBENV$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "WebEnv");
        private static final QName QUERYKEY$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "query_key");
        private static final QName TOOL$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "tool");
        private static final QName EMAIL$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "email");
        private static final QName RETSTART$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "retstart");
        private static final QName RETMAX$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "retmax");
        
        
        /**
         * Gets the "id" element
         */
        public String getId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The SimpleValue view yields the element's text; a missing id element gives null
                // rather than an empty value.
                target = (SimpleValue)get_store().find_element_user(ID$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" element
         */
        public XmlString xgetId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString child as found, or null when there is no id element.
                target = (XmlString)get_store().find_element_user(ID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "id" element
         */
        public boolean isSetId() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts every id child, so the result stays true while any remain: with two id
                // elements, one unsetId call leaves one and this still returns true.
                return get_store().count_elements(ID$0) != 0;
            }
        }
        
        /**
         * Sets the "id" element
         */
        public void setId(String id) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the first id in place; a new id element is appended only when none
                // exists, so repeated calls never duplicate it.
                target = (SimpleValue)get_store().find_element_user(ID$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(ID$0);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" element
         */
        public void xsetId(XmlString id) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as setId, but the whole XmlString is copied in rather
                // than a bare string.
                target = (XmlString)get_store().find_element_user(ID$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(ID$0);
                }
                target.set(id);
            }
        }
        
        /**
         * Unsets the "id" element
         */
        public void unsetId() {
            synchronized (monitor()) {
                check_orphaned();
                // Index 0 removes only the first id element; any later duplicates stay in place.
                get_store().remove_element(ID$0, 0);
            }
        }
        
        /**
         * Gets the "WebEnv" element
         */
        public String getWebEnv() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // WebEnv is returned as the stored text, and null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(WEBENV$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "WebEnv" element
         */
        public XmlString xgetWebEnv() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed view of the first WebEnv child, or null when none exists.
                target = (XmlString)get_store().find_element_user(WEBENV$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "WebEnv" element
         */
        public boolean isSetWebEnv() {
            synchronized (monitor()) {
                check_orphaned();
                // True while at least one WebEnv element remains, however many there are.
                return get_store().count_elements(WEBENV$2) != 0;
            }
        }
        
        /**
         * Sets the "WebEnv" element
         */
        public void setWebEnv(String webEnv) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first WebEnv element so that its text is replaced rather than a
                // second element being added.
                target = (SimpleValue)get_store().find_element_user(WEBENV$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(WEBENV$2);
                }
                target.setStringValue(webEnv);
            }
        }
        
        /**
         * Sets (as xml) the "WebEnv" element
         */
        public void xsetWebEnv(XmlString webEnv) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Find-or-append as in setWebEnv, with the whole XmlString copied in.
                target = (XmlString)get_store().find_element_user(WEBENV$2, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(WEBENV$2);
                }
                target.set(webEnv);
            }
        }
        
        /**
         * Unsets the "WebEnv" element
         */
        public void unsetWebEnv() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first WebEnv element only.
                get_store().remove_element(WEBENV$2, 0);
            }
        }
        
        /**
         * Gets the "query_key" element
         */
        public String getQueryKey() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // query_key is handled as text here, with no conversion to a number; an absent
                // element gives null.
                target = (SimpleValue)get_store().find_element_user(QUERYKEY$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "query_key" element
         */
        public XmlString xgetQueryKey() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for the first query_key child, or null.
                target = (XmlString)get_store().find_element_user(QUERYKEY$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "query_key" element
         */
        public boolean isSetQueryKey() {
            synchronized (monitor()) {
                check_orphaned();
                // A count above zero means present; a duplicate query_key keeps this true after
                // one unsetQueryKey call.
                return get_store().count_elements(QUERYKEY$4) != 0;
            }
        }
        
        /**
         * Sets the "query_key" element
         */
        public void setQueryKey(String queryKey) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Updates the first query_key in place and appends one only when it is missing.
                target = (SimpleValue)get_store().find_element_user(QUERYKEY$4, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(QUERYKEY$4);
                }
                target.setStringValue(queryKey);
            }
        }
        
        /**
         * Sets (as xml) the "query_key" element
         */
        public void xsetQueryKey(XmlString queryKey) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same rule as setQueryKey, but it copies an XmlString instead of setting text.
                target = (XmlString)get_store().find_element_user(QUERYKEY$4, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(QUERYKEY$4);
                }
                target.set(queryKey);
            }
        }
        
        /**
         * Unsets the "query_key" element
         */
        public void unsetQueryKey() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first query_key element and leaves any others.
                get_store().remove_element(QUERYKEY$4, 0);
            }
        }
        
        /**
         * Gets the "tool" element
         */
        public String getTool() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // tool is read as plain text; null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(TOOL$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "tool" element
         */
        public XmlString xgetTool() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the first tool child as an XmlString, or null.
                target = (XmlString)get_store().find_element_user(TOOL$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "tool" element
         */
        public boolean isSetTool() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test by element count, matching the index-0 removal in unsetTool.
                return get_store().count_elements(TOOL$6) != 0;
            }
        }
        
        /**
         * Sets the "tool" element
         */
        public void setTool(String tool) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-append keeps a single tool element across repeated calls.
                target = (SimpleValue)get_store().find_element_user(TOOL$6, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOOL$6);
                }
                target.setStringValue(tool);
            }
        }
        
        /**
         * Sets (as xml) the "tool" element
         */
        public void xsetTool(XmlString tool) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Copies a whole XmlString into the first tool element, creating it when needed.
                target = (XmlString)get_store().find_element_user(TOOL$6, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(TOOL$6);
                }
                target.set(tool);
            }
        }
        
        /**
         * Unsets the "tool" element
         */
        public void unsetTool() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first tool element.
                get_store().remove_element(TOOL$6, 0);
            }
        }
        
        /**
         * Gets the "email" element
         */
        public String getEmail() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // email is returned as stored text, and null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(EMAIL$8, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "email" element
         */
        public XmlString xgetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for the first email child, or null.
                target = (XmlString)get_store().find_element_user(EMAIL$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "email" element
         */
        public boolean isSetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                // True while any email element remains.
                return get_store().count_elements(EMAIL$8) != 0;
            }
        }
        
        /**
         * Sets the "email" element
         */
        public void setEmail(String email) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the first email element's text, or appends one when there is none.
                target = (SimpleValue)get_store().find_element_user(EMAIL$8, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(EMAIL$8);
                }
                target.setStringValue(email);
            }
        }
        
        /**
         * Sets (as xml) the "email" element
         */
        public void xsetEmail(XmlString email) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append rule as setEmail, applied to a whole XmlString.
                target = (XmlString)get_store().find_element_user(EMAIL$8, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(EMAIL$8);
                }
                target.set(email);
            }
        }
        
        /**
         * Unsets the "email" element
         */
        public void unsetEmail() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first email element.
                get_store().remove_element(EMAIL$8, 0);
            }
        }
        
        /**
         * Gets the "retstart" element
         */
        public String getRetstart() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // retstart is kept and returned as text; this class does no numeric parsing or
                // range check on it.
                target = (SimpleValue)get_store().find_element_user(RETSTART$10, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "retstart" element
         */
        public XmlString xgetRetstart() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString for the first retstart child, or null.
                target = (XmlString)get_store().find_element_user(RETSTART$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "retstart" element
         */
        public boolean isSetRetstart() {
            synchronized (monitor()) {
                check_orphaned();
                // A count above zero means retstart is present.
                return get_store().count_elements(RETSTART$10) != 0;
            }
        }
        
        /**
         * Sets the "retstart" element
         */
        public void setRetstart(String retstart) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(RETSTART$10, 0);
                if (target == null) {
                    // Appends retstart only when missing, so a second call replaces the first
                    // value's text.
                    target = (SimpleValue)get_store().add_element_user(RETSTART$10);
                }
                target.setStringValue(retstart);
            }
        }
        
        /**
         * Sets (as xml) the "retstart" element
         */
        public void xsetRetstart(XmlString retstart) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(RETSTART$10, 0);
                if (target == null) {
                    // Copies an XmlString into the first retstart element, creating it when
                    // needed.
                    target = (XmlString)get_store().add_element_user(RETSTART$10);
                }
                target.set(retstart);
            }
        }
        
        /**
         * Unsets the "retstart" element
         */
        public void unsetRetstart() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first retstart element.
                get_store().remove_element(RETSTART$10, 0);
            }
        }
        
        /**
         * Gets the "retmax" element
         */
        public String getRetmax() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // retmax is also handled as text, with no conversion to a number; null means it is
                // absent.
                target = (SimpleValue)get_store().find_element_user(RETMAX$12, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "retmax" element
         */
        public XmlString xgetRetmax() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the first retmax child as an XmlString, or null.
                target = (XmlString)get_store().find_element_user(RETMAX$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "retmax" element
         */
        public boolean isSetRetmax() {
            synchronized (monitor()) {
                check_orphaned();
                // True while any retmax element remains.
                return get_store().count_elements(RETMAX$12) != 0;
            }
        }
        
        /**
         * Sets the "retmax" element
         */
        public void setRetmax(String retmax) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(RETMAX$12, 0);
                if (target == null) {
                    // Reuses the first retmax element, so the request keeps one retmax across
                    // repeated sets.
                    target = (SimpleValue)get_store().add_element_user(RETMAX$12);
                }
                target.setStringValue(retmax);
            }
        }
        
        /**
         * Sets (as xml) the "retmax" element
         */
        public void xsetRetmax(XmlString retmax) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(RETMAX$12, 0);
                if (target == null) {
                    // Same rule as setRetmax, but the whole XmlString is copied in.
                    target = (XmlString)get_store().add_element_user(RETMAX$12);
                }
                target.set(retmax);
            }
        }
        
        /**
         * Unsets the "retmax" element
         */
        public void unsetRetmax() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first retmax element; isSetRetmax turns false only when that was the
                // last one.
                get_store().remove_element(RETMAX$12, 0);
            }
        }
    }
}
