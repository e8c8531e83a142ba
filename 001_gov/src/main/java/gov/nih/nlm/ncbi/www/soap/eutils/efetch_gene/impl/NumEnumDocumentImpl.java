/*
 * Gives typed read and write access to an XML document whose root is a single Num-enum element,
 * and to the content nested inside it. Every accessor takes the store lock from monitor() and
 * calls check_orphaned() before touching the element store, so reads and writes on one tree are
 * serialized. The document wrapper holds one NumEnum child. Each NumEnum holds an integer
 * Num-enum_num element and a NumEnumNames child, which in turn holds a repeated list of
 * Num-enum_names_E strings. Getters look children up by qualified name and index. Setters reuse an
 * existing child before creating one.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumEnumDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NumEnumDocumentImpl extends XmlComplexContentImpl
    implements NumEnumDocument {

    public NumEnumDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root child; every lookup in the document wrapper matches on both this
     * namespace and this local name.
     */
    private static final QName NUMENUM =
        new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-enum");

    /**
     * Returns the first Num-enum element held in the store, or null when the document has none
     * yet.
     */
    public NumEnum getNumEnum() {
        synchronized(monitor()) {
            check_orphaned();

            NumEnum target = null;

            target=(NumEnum)get_store().find_element_user(NUMENUM,0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Finds the existing child and only appends one when it is missing, so repeated calls keep a
     * single Num-enum element and overwrite its contents through set.
     */
    public void setNumEnum(NumEnum numEnum) {
        synchronized(monitor()) {
            check_orphaned();

            NumEnum target = null;

            target=(NumEnum)get_store().find_element_user(NUMENUM,0);

            if (target == null) {
                target=(NumEnum)get_store().add_element_user(NUMENUM);
            }

            target.set(numEnum);
        }
    }

    /**
     * Always appends, with no check for an existing child. Calling it twice leaves two Num-enum
     * elements, and getNumEnum still sees only the one at index 0.
     */
    public NumEnum addNewNumEnum() {
        synchronized(monitor()) {
            check_orphaned();

            NumEnum target = null;

            target = (NumEnum)get_store().add_element_user(NUMENUM);

            return target;
        }
    }

    /**
     * Content of a Num-enum element: one integer child and one names child, each located by its
     * own qualified name below.
     */
    public static class NumEnumImpl extends XmlComplexContentImpl
        implements NumEnum {

        public NumEnumImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName NUMENUMNUM =
            new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-enum_num");
        private static final QName NUMENUMNAMES =
            new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-enum_names");

        /**
         * Reads the first Num-enum_num child as a BigInteger, so values beyond the long range are
         * kept. Returns null when the element is absent.
         */
        public BigInteger getNumEnumNum() {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMENUMNUM,0);

                if (target == null) {
                    return null;
                }

                return target.getBigIntegerValue();
            }
        }

        /**
         * Returns the typed XmlInteger node itself, or null when it is absent. Unlike the plain
         * getter, it does no conversion to BigInteger.
         */
        public XmlInteger xgetNumEnumNum() {
            synchronized(monitor()) {
                check_orphaned();

                XmlInteger target = null;

                target=(XmlInteger)get_store().find_element_user(NUMENUMNUM,0);

                return target;
            }
        }

        /**
         * Find-or-create, so the element count stays at one. The value is then stored through
         * setBigIntegerValue.
         */
        public void setNumEnumNum(BigInteger numEnumNum) {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMENUMNUM,0);

                if (target == null) {
                    target=(SimpleValue)get_store().add_element_user(NUMENUMNUM);
                }

                target.setBigIntegerValue(numEnumNum);
            }
        }

        /**
         * Same find-or-create path as setNumEnumNum, but assigns from an XmlInteger node through
         * set instead of a BigInteger.
         */
        public void xsetNumEnumNum(XmlInteger numEnumNum) {
            synchronized(monitor()) {
                check_orphaned();

                XmlInteger target = null;

                target=(XmlInteger)get_store().find_element_user(NUMENUMNUM,0);

                if (target == null) {
                    target=(XmlInteger)get_store().add_element_user(NUMENUMNUM);
                }

                target.set(numEnumNum);
            }
        }

        /**
         * Returns the first Num-enum_names child, or null when none has been added.
         */
        public NumEnumNames getNumEnumNames() {
            synchronized(monitor()) {
                check_orphaned();

                NumEnumNames target = null;

                target=(NumEnumNames)get_store().find_element_user(NUMENUMNAMES,0);

                if (target == null) {
                    return null;
                }

                return target;
            }
        }

        /**
         * Reuses the existing names element when present, so a set never produces a second
         * Num-enum_names child.
         */
        public void setNumEnumNames(NumEnumNames numEnumNames) {
            synchronized(monitor()) {
                check_orphaned();

                NumEnumNames target = null;

                target=(NumEnumNames)get_store().find_element_user(NUMENUMNAMES,0);

                if (target == null) {
                    target=(NumEnumNames)get_store().add_element_user(NUMENUMNAMES);
                }

                target.set(numEnumNames);
            }
        }

        /**
         * Appends unconditionally. If one already exists, the getter and setter keep addressing
         * the one at index 0.
         */
        public NumEnumNames addNewNumEnumNames() {
            synchronized(monitor()) {
                check_orphaned();

                NumEnumNames target = null;

                target = (NumEnumNames)get_store().add_element_user(NUMENUMNAMES);

                return target;
            }
        }

        /**
         * Ordered list of Num-enum_names_E string elements. Positions follow document order, and
         * inserts and removes shift the indexes of later entries.
         */
        public static class NumEnumNamesImpl extends XmlComplexContentImpl
            implements NumEnumNames {

            public NumEnumNamesImpl(SchemaType sType) {
                super(sType);
            }

            private static final QName NUMENUMNAMESE =
                new QName(
                    "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-enum_names_E");

            /**
             * Collects all matching elements in document order, then converts each one to its
             * string value. With no elements the result is a zero-length array. The array is built
             * on each call, so later edits to the list do not show up in an earlier result.
             */
            public String[] getNumEnumNamesEArray() {
                synchronized(monitor()) {
                     check_orphaned();

                     List targetList = new ArrayList();

                     get_store().find_all_element_users(NUMENUMNAMESE,targetList);

                     String[] result = new String[targetList.size()];

                     for(int i=0,len=targetList.size();i<len;i++) {
                         result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                     }

                     return result;
                }
            }

            /**
             * find_element_user returns null for an index past the end, which is turned into
             * IndexOutOfBoundsException; with 3 elements, i = 3 throws.
             */
            public String getNumEnumNamesEArray(int i) {
                synchronized(monitor()) {
                    check_orphaned();

                    SimpleValue target = null;

                    target=(SimpleValue)get_store().find_element_user(NUMENUMNAMESE,i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target.getStringValue();
                }
            }

            /**
             * Same collection step as the string version. Here the nodes are copied into a
             * pre-sized XmlString array instead of being converted.
             */
            public XmlString[] xgetNumEnumNamesEArray() {
                synchronized(monitor()) {
                    check_orphaned();

                    List targetList = new ArrayList();

                    get_store().find_all_element_users(NUMENUMNAMESE, targetList);

                    XmlString[] result = new XmlString[targetList.size()];

                    targetList.toArray(result);

                    return result;
                }
            }

            /**
             * Throws IndexOutOfBoundsException rather than returning null when i has no element.
             */
            public XmlString xgetNumEnumNamesEArray(int i) {
                synchronized(monitor()) {
                    check_orphaned();

                    XmlString target = null;

                    target=(XmlString)get_store().find_element_user(NUMENUMNAMESE,i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    return target;
                }
            }

            /**
             * Counts the Num-enum_names_E children currently in the store, which is also the upper
             * bound for valid indexes.
             */
            public int sizeOfNumEnumNamesEArray() {
                synchronized(monitor()) {
                    check_orphaned();

                    return get_store().count_elements(NUMENUMNAMESE);
                }
            }

            /**
             * Replaces the whole sequence with the given array through arraySetterHelper, so the
             * element count afterwards follows the array length.
             */
            public void setNumEnumNamesEArray(String[] numEnumNamesEArray) {
                synchronized(monitor()) {
                    check_orphaned();

                    arraySetterHelper(numEnumNamesEArray, NUMENUMNAMESE);
                }
            }

            /**
             * Only overwrites an element that already exists. An index equal to the size throws
             * instead of growing the list, so use addNumEnumNamesE or insertNumEnumNamesE to
             * extend it.
             */
            public void setNumEnumNamesEArray(int i,String numEnumNamesE) {
                synchronized(monitor()) {
                    check_orphaned();

                    SimpleValue target = null;

                    target=(SimpleValue)get_store().find_element_user(NUMENUMNAMESE,i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    target.setStringValue(numEnumNamesE);
                }
            }

            public void xsetNumEnumNamesEArray(XmlString[] numEnumNamesEArray) {
                synchronized(monitor()) {
                    check_orphaned();

                    arraySetterHelper(numEnumNamesEArray,NUMENUMNAMESE);
                }
            }

            public void xsetNumEnumNamesEArray(int i,XmlString numEnumNamesE) {
                synchronized(monitor()) {
                    check_orphaned();

                    XmlString target = null;

                    target=(XmlString)get_store().find_element_user(NUMENUMNAMESE,i);

                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    target.set(numEnumNamesE);
                }
            }

            /**
             * Inserts before position i and shifts later entries up: with [a, b], inserting x at 1
             * gives [a, x, b].
             */
            public void insertNumEnumNamesE(int i,String numEnumNamesE) {
                synchronized(monitor()) {
                    check_orphaned();

                    SimpleValue target =
                        (SimpleValue)get_store().insert_element_user(NUMENUMNAMESE,i);

                    target.setStringValue(numEnumNamesE);
                }
            }

            /**
             * Appends after the last entry and then sets its string value.
             */
            public void addNumEnumNamesE(String numEnumNamesE) {
                synchronized(monitor()) {
                    check_orphaned();

                    SimpleValue target = null;

                    target=(SimpleValue)get_store().add_element_user(NUMENUMNAMESE);

                    target.setStringValue(numEnumNamesE);
                }
            }

            /**
             * Returns the new empty node at position i so the caller can fill it in. Later entries
             * move up by one.
             */
            public XmlString insertNewNumEnumNamesE(int i) {
                synchronized(monitor()) {
                    check_orphaned();

                    XmlString target = null;

                    target=(XmlString)get_store().insert_element_user(NUMENUMNAMESE,i);

                    return target;
                }
            }

            /**
             * Appends an empty node and returns it for the caller to fill.
             */
            public XmlString addNewNumEnumNamesE() {
                synchronized(monitor()) {
                    check_orphaned();

                    XmlString target = null;

                    target=(XmlString)get_store().add_element_user(NUMENUMNAMESE);

                    return target;
                }
            }

            /**
             * Removes the entry at i. Every later entry's index drops by one, so removing in a
             * forward loop skips elements.
             */
            public void removeNumEnumNamesE(int i) {
                synchronized(monitor()) {
                    check_orphaned();

                    get_store().remove_element(NUMENUMNAMESE,i);
                }
            }
        }
    }
}
