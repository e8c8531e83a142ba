/*
 * Binds a Seq-literal XML element and its nested parts to typed Java accessors over the XMLBeans
 * store. The outer document class holds the Seq-literal child. SeqLiteralImpl exposes that child's
 * length, optional fuzz and optional seq-data children, and the two innermost classes each wrap
 * one Int-fuzz or Seq-data child. Every accessor first takes the lock from monitor() and calls
 * check_orphaned(), then reads or edits children in the store by qualified name in the efetch_gene
 * namespace. Getters return the first matching child or null. Setters reuse that child or append
 * one, then overwrite its value, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLiteralDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper around a store whose expected child is Seq-literal; its only state is the
 * store reached through get_store().
 */
public class SeqLiteralDocumentImpl extends XmlComplexContentImpl implements SeqLiteralDocument
{
    
    public SeqLiteralDocumentImpl(SchemaType sType)
    {
        // The SchemaType is handed to XmlComplexContentImpl, which keeps it as this object's type
        // for the store operations below.
        super(sType);
    }
    
    /**
     * Each store lookup in this class keys on this name, so a change to either the namespace or
     * the local part would make the getters miss Seq-literal elements read from existing XML.
     */
    private static final QName SEQLITERAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-literal");
    
    
    /**
     * Gets the "Seq-literal" element
     */
    public SeqLiteral getSeqLiteral()
    {
        // Holding the monitor keeps the find and return atomic against other threads using the
        // same document, and check_orphaned fails at once if this object has been detached from
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            SeqLiteral target = null;
            // Index 0 selects the first Seq-literal child; find_element_user yields null when
            // there is none, and the branch below passes that null straight to the caller.
            target = (SeqLiteral)get_store().find_element_user(SEQLITERAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-literal" element
     */
    public void setSeqLiteral(SeqLiteral seqLiteral)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLiteral target = null;
            // Looking up the existing first child before appending keeps one Seq-literal: calling
            // setSeqLiteral twice leaves a single child holding the second value, and only an
            // empty store gets a new element.
            target = (SeqLiteral)get_store().find_element_user(SEQLITERAL$0, 0);
            if (target == null)
            {
                target = (SeqLiteral)get_store().add_element_user(SEQLITERAL$0);
            }
            // set writes the argument's value into the target node owned by this store; the node
            // kept in the document is the target, not the argument object.
            target.set(seqLiteral);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-literal" element
     */
    public SeqLiteral addNewSeqLiteral()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqLiteral target = null;
            // add_element_user appends without checking for an existing child, so after
            // setSeqLiteral this yields a second Seq-literal, and getSeqLiteral still returns the
            // first one.
            target = (SeqLiteral)get_store().add_element_user(SEQLITERAL$0);
            return target;
        }
    }
    /**
     * An XML Seq-literal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqLiteralImpl extends XmlComplexContentImpl implements SeqLiteral
    {
        
        /**
         * Complex type behind Seq-literal: the two optional children, fuzz and seq-data, have
         * isSet and unset methods, whereas length only has get and set pairs.
         */
        public SeqLiteralImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The length child is reached both as a SimpleValue for BigInteger conversion and as an
         * XmlInteger; both views resolve to the same stored node.
         */
        private static final QName SEQLITERALLENGTH$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-literal_length");
        /**
         * The fuzz and seq-data children are complex types, implemented by the nested
         * SeqLiteralFuzzImpl and SeqLiteralSeqDataImpl classes below.
         */
        private static final QName SEQLITERALFUZZ$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-literal_fuzz");
        private static final QName SEQLITERALSEQDATA$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-literal_seq-data");
        
        
        /**
         * Gets the "Seq-literal_length" element
         */
        public BigInteger getSeqLiteralLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first length child is cast to SimpleValue only to convert its text. An
                // absent child gives null rather than zero, so callers can tell a missing length
                // apart from 0.
                target = (SimpleValue)get_store().find_element_user(SEQLITERALLENGTH$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue converts the stored lexical integer, so an element text of 12
                // returns BigInteger 12, with no narrowing to int or long.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-literal_length" element
         */
        public XmlInteger xgetSeqLiteralLength()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Unlike getSeqLiteralLength, this returns the stored XmlInteger node itself, or
                // null when absent, so callers can validate or modify it directly.
                target = (XmlInteger)get_store().find_element_user(SEQLITERALLENGTH$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Seq-literal_length" element
         */
        public void setSeqLiteralLength(BigInteger seqLiteralLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing length child is appended before the value is written, so this setter
                // also creates the element on first use.
                target = (SimpleValue)get_store().find_element_user(SEQLITERALLENGTH$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQLITERALLENGTH$0);
                }
                // The number replaces any earlier length text in the reused or newly appended
                // node.
                target.setBigIntegerValue(seqLiteralLength);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-literal_length" element
         */
        public void xsetSeqLiteralLength(XmlInteger seqLiteralLength)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SEQLITERALLENGTH$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SEQLITERALLENGTH$0);
                }
                // This is the typed counterpart of setSeqLiteralLength for callers that already
                // hold an XmlInteger; its value is written into the stored node via set.
                target.set(seqLiteralLength);
            }
        }
        
        /**
         * Gets the "Seq-literal_fuzz" element
         */
        public SeqLiteralFuzz getSeqLiteralFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralFuzz target = null;
                // Fuzz is optional, so null here is an expected result, and it coincides with
                // isSetSeqLiteralFuzz returning false.
                target = (SeqLiteralFuzz)get_store().find_element_user(SEQLITERALFUZZ$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-literal_fuzz" element
         */
        public boolean isSetSeqLiteralFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero reports true; the content of the fuzz child is not
                // examined.
                return get_store().count_elements(SEQLITERALFUZZ$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-literal_fuzz" element
         */
        public void setSeqLiteralFuzz(SeqLiteralFuzz seqLiteralFuzz)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralFuzz target = null;
                // Same reuse-or-append rule as the other setters: the first fuzz child is
                // overwritten if present, otherwise one is appended.
                target = (SeqLiteralFuzz)get_store().find_element_user(SEQLITERALFUZZ$2, 0);
                if (target == null)
                {
                    target = (SeqLiteralFuzz)get_store().add_element_user(SEQLITERALFUZZ$2);
                }
                target.set(seqLiteralFuzz);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-literal_fuzz" element
         */
        public SeqLiteralFuzz addNewSeqLiteralFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralFuzz target = null;
                // This always appends, so calling it while a fuzz child exists leaves two, and
                // getSeqLiteralFuzz returns the older one.
                target = (SeqLiteralFuzz)get_store().add_element_user(SEQLITERALFUZZ$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-literal_fuzz" element
         */
        public void unsetSeqLiteralFuzz()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the child at index 0 is removed; if two fuzz children exist, one remains
                // and isSetSeqLiteralFuzz stays true.
                get_store().remove_element(SEQLITERALFUZZ$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-literal_seq-data" element
         */
        public SeqLiteralSeqData getSeqLiteralSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralSeqData target = null;
                // Seq-data is optional like fuzz, so callers should check for null or call
                // isSetSeqLiteralSeqData first.
                target = (SeqLiteralSeqData)get_store().find_element_user(SEQLITERALSEQDATA$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-literal_seq-data" element
         */
        public boolean isSetSeqLiteralSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is true whenever one or more seq-data children exist, regardless of their
                // content.
                return get_store().count_elements(SEQLITERALSEQDATA$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-literal_seq-data" element
         */
        public void setSeqLiteralSeqData(SeqLiteralSeqData seqLiteralSeqData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralSeqData target = null;
                // This reuses the first seq-data child when present; otherwise it appends one
                // before set writes the argument's value into it.
                target = (SeqLiteralSeqData)get_store().find_element_user(SEQLITERALSEQDATA$4, 0);
                if (target == null)
                {
                    target = (SeqLiteralSeqData)get_store().add_element_user(SEQLITERALSEQDATA$4);
                }
                target.set(seqLiteralSeqData);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-literal_seq-data" element
         */
        public SeqLiteralSeqData addNewSeqLiteralSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqLiteralSeqData target = null;
                // This appends unconditionally, so an existing seq-data child stays in place ahead
                // of the new one.
                target = (SeqLiteralSeqData)get_store().add_element_user(SEQLITERALSEQDATA$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-literal_seq-data" element
         */
        public void unsetSeqLiteralSeqData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first seq-data child only; later duplicates move up to index 0.
                get_store().remove_element(SEQLITERALSEQDATA$4, 0);
            }
        }
        /**
         * An XML Seq-literal_fuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLiteralFuzzImpl extends XmlComplexContentImpl implements SeqLiteralFuzz
        {
            
            public SeqLiteralFuzzImpl(SchemaType sType)
            {
                // Complex type of Seq-literal_fuzz, whose child accessed here is an Int-fuzz of
                // the type declared in IntFuzzDocument.
                super(sType);
            }
            
            /**
             * The element name in the store is Int-fuzz, not the enclosing Seq-literal_fuzz name,
             * so these lookups search one level below the fuzz element.
             */
            private static final QName INTFUZZ$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz");
            
            
            /**
             * Gets the "Int-fuzz" element
             */
            public IntFuzzDocument.IntFuzz getIntFuzz()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    // Returns the first Int-fuzz child, or null when the fuzz wrapper is still
                    // empty, for example right after addNewSeqLiteralFuzz.
                    target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Int-fuzz" element
             */
            public void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    // After this lookup, an absent Int-fuzz is appended so that set always has a
                    // node to write into.
                    target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
                    if (target == null)
                    {
                        target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    }
                    target.set(intFuzz);
                }
            }
            
            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            public IntFuzzDocument.IntFuzz addNewIntFuzz()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz target = null;
                    // A freshly appended Int-fuzz is empty until the caller fills it; repeated
                    // calls add further Int-fuzz children rather than replacing one.
                    target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-literal_seq-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLiteralSeqDataImpl extends XmlComplexContentImpl implements SeqLiteralSeqData
        {
            
            public SeqLiteralSeqDataImpl(SchemaType sType)
            {
                // Complex type of Seq-literal_seq-data; it wraps a Seq-data child whose type comes
                // from SeqDataDocument.
                super(sType);
            }
            
            private static final QName SEQDATA$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-data");
            
            
            /**
             * Gets the "Seq-data" element
             */
            public SeqDataDocument.SeqData getSeqData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // Yields the first Seq-data child, or null when the wrapper has none, such as
                    // directly after addNewSeqLiteralSeqData.
                    target = (SeqDataDocument.SeqData)get_store().find_element_user(SEQDATA$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-data" element
             */
            public void setSeqData(SeqDataDocument.SeqData seqData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // Reuses the first Seq-data child; the append below runs only when the wrapper
                    // is empty, keeping repeated setSeqData calls from adding siblings.
                    target = (SeqDataDocument.SeqData)get_store().find_element_user(SEQDATA$0, 0);
                    if (target == null)
                    {
                        target = (SeqDataDocument.SeqData)get_store().add_element_user(SEQDATA$0);
                    }
                    target.set(seqData);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-data" element
             */
            public SeqDataDocument.SeqData addNewSeqData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqDataDocument.SeqData target = null;
                    // This always appends a new empty Seq-data, even when one exists, and
                    // getSeqData keeps returning the first.
                    target = (SeqDataDocument.SeqData)get_store().add_element_user(SEQDATA$0);
                    return target;
                }
            }
        }
    }
}
