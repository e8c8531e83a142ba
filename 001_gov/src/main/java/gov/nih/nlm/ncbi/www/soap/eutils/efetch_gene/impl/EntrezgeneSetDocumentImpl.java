/*
 * Gives typed access to an Entrezgene-Set element and its repeating Entrezgene children through
 * XMLBeans' content store. The outer document class finds or creates the single set element as the
 * first child under its QName. The inner class exposes the Entrezgene list by zero-based index in
 * document order, with bulk get and set, count, insert, append and remove. Each call takes the
 * tree's monitor() lock and checks that the node is still attached before it touches the store.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneSetDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EntrezgeneSetDocumentImpl extends XmlComplexContentImpl implements EntrezgeneSetDocument {
    public EntrezgeneSetDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must match the schema element exactly; store lookups go by this
     * QName alone.
     */
    private static final QName ENTREZGENESET$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene-Set");

    @Override
    public EntrezgeneSet getEntrezgeneSet() {
        synchronized (monitor()) {
            check_orphaned();
            EntrezgeneSetDocument.EntrezgeneSet target = null;
            target = (EntrezgeneSetDocument.EntrezgeneSet) get_store()
                    .find_element_user(ENTREZGENESET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setEntrezgeneSet(EntrezgeneSetDocument.EntrezgeneSet entrezgeneSet) {
        synchronized (monitor()) {
            check_orphaned();
            EntrezgeneSetDocument.EntrezgeneSet target = null;
            target = (EntrezgeneSetDocument.EntrezgeneSet) get_store()
                    .find_element_user(ENTREZGENESET$0, 0);
            if (target == null) {
                target = (EntrezgeneSetDocument.EntrezgeneSet) get_store()
                        .add_element_user(ENTREZGENESET$0);
            }
            // Replaces the content of the located or newly appended element with the argument's
            // content.
            target.set(entrezgeneSet);
        }
    }

    @Override
    public EntrezgeneSet addNewEntrezgeneSet() {
        synchronized (monitor()) {
            check_orphaned();
            EntrezgeneSetDocument.EntrezgeneSet target = null;
            // Appends unconditionally; a second call leaves two set elements, and getEntrezgeneSet
            // returns only the first.
            target = (EntrezgeneSetDocument.EntrezgeneSet) get_store()
                    .add_element_user(ENTREZGENESET$0);
            return target;
        }
    }

    /**
     * Content of the set element: a list of Entrezgene children, all stored under one QName.
     */
    public static class EntrezgeneSetImpl extends XmlComplexContentImpl
            implements EntrezgeneSet {
        public EntrezgeneSetImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName ENTREZGENE$0 =
                new QName(
                        "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene");

        @Override
        public EntrezgeneDocument.Entrezgene[] getEntrezgeneArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Gathers every Entrezgene child in document order into a new array; an empty set
                // gives a zero-length array, not null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(ENTREZGENE$0, targetList);
                EntrezgeneDocument.Entrezgene[] result = new EntrezgeneDocument.Entrezgene[targetList
                        .size()];
                targetList.toArray(result);
                return result;
            }
        }

        @Override
        public EntrezgeneDocument.Entrezgene getEntrezgeneArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EntrezgeneDocument.Entrezgene target = null;
                target = (EntrezgeneDocument.Entrezgene) get_store()
                        .find_element_user(ENTREZGENE$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        @Override
        public int sizeOfEntrezgeneArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Gives the current child count, which bounds the indices the get, set and remove
                // methods accept.
                return get_store().count_elements(ENTREZGENE$0);
            }
        }

        @Override
        public void setEntrezgeneArray(EntrezgeneDocument.Entrezgene[] entrezgeneArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Makes the children match the given array as a whole through XMLBeans' array
                // helper, replacing the previous list.
                arraySetterHelper(entrezgeneArray, ENTREZGENE$0);
            }
        }

        @Override
        public void setEntrezgeneArray(int i, EntrezgeneDocument.Entrezgene entrezgene) {
            synchronized (monitor()) {
                check_orphaned();
                EntrezgeneDocument.Entrezgene target = null;
                target = (EntrezgeneDocument.Entrezgene) get_store()
                        .find_element_user(ENTREZGENE$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(entrezgene);
            }
        }

        @Override
        public EntrezgeneDocument.Entrezgene insertNewEntrezgene(int i) {
            synchronized (monitor()) {
                check_orphaned();
                EntrezgeneDocument.Entrezgene target = null;
                target = (EntrezgeneDocument.Entrezgene) get_store()
                        .insert_element_user(ENTREZGENE$0, i);
                return target;
            }
        }


        @Override
        public EntrezgeneDocument.Entrezgene addNewEntrezgene() {
            synchronized (monitor()) {
                check_orphaned();
                EntrezgeneDocument.Entrezgene target = null;
                target = (EntrezgeneDocument.Entrezgene) get_store()
                        .add_element_user(ENTREZGENE$0);
                return target;
            }
        }

        @Override
        public void removeEntrezgene(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing shifts later children down by one index, so cached indices past i
                // become stale.
                get_store().remove_element(ENTREZGENE$0, i);
            }
        }
    }
}
