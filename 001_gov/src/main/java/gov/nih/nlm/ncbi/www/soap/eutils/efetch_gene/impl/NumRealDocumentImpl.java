/*
 * Wraps an XML document whose root is a Num-real element made of two double values and an optional
 * units string. Every accessor locks on monitor() and calls check_orphaned() before reading or
 * changing the element store. Element lookups go by qualified name at index 0. Setters create the
 * child only when it is missing, so each field keeps at most one element. Units is the only
 * optional field: it has isSet and unset methods, while the two doubles only have get and set.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumRealDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class NumRealDocumentImpl extends XmlComplexContentImpl
    implements NumRealDocument {

    public NumRealDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the single root child, shared by the getter, the setter and addNewNumReal.
     */
    private static final QName NUMREAL =
        new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-real");

    /**
     * Returns the first Num-real element, or null when the document has none.
     */
    public NumReal getNumReal() {
        synchronized(monitor()) {
            check_orphaned();

            NumReal target = null;

            target=(NumReal)get_store().find_element_user(NUMREAL,0);

            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Creates the Num-real element only if it is absent, then overwrites its contents through set.
     */
    public void setNumReal(NumReal numReal) {
        synchronized(monitor()) {
            check_orphaned();

            NumReal target = null;

            target=(NumReal)get_store().find_element_user(NUMREAL,0);

            if (target == null) {
                target=(NumReal)get_store().add_element_user(NUMREAL);
            }

            target.set(numReal);
        }
    }

    /**
     * Appends a new Num-real element unconditionally, so repeated calls create siblings that
     * getNumReal never reaches past index 0.
     */
    public NumReal addNewNumReal() {
        synchronized(monitor()) {
            check_orphaned();

            NumReal target = null;

            target = (NumReal)get_store().add_element_user(NUMREAL);

            return target;
        }
    }

    /**
     * Content of Num-real, held as the Num-real_a and Num-real_b doubles plus an optional
     * Num-real_units string.
     */
    public static class NumRealImpl extends XmlComplexContentImpl
        implements NumReal {

        public NumRealImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName NUMREALA =
            new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-real_a");
        private static final QName NUMREALB =
            new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-real_b");
        private static final QName NUMREALUNITS =
            new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene","Num-real_units");

        /**
         * Returns 0.0 when the element is missing, which cannot be told apart from a stored zero.
         * xgetNumRealA returns null in that case instead.
         */
        public double getNumRealA() {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALA,0);

                if (target == null) {
                    return 0.0d;
                }

                return target.getDoubleValue();
            }
        }

        /**
         * Returns the typed XmlDouble node without conversion, or null when absent.
         */
        public XmlDouble xgetNumRealA() {
            synchronized(monitor()) {
                check_orphaned();

                XmlDouble target = null;

                target=(XmlDouble)get_store().find_element_user(NUMREALA,0);

                return target;
            }
        }

        /**
         * Find-or-create, then setDoubleValue, so the element stays unique.
         */
        public void setNumRealA(double numRealA) {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALA,0);

                if (target == null) {
                    target=(SimpleValue) get_store().add_element_user(NUMREALA);
                }

                target.setDoubleValue(numRealA);
            }
        }

        /**
         * Same find-or-create path as setNumRealA, but assigns from an XmlDouble node through set.
         */
        public void xsetNumRealA(XmlDouble numRealA) {
            synchronized(monitor()) {
                check_orphaned();

                XmlDouble target = null;

                target=(XmlDouble)get_store().find_element_user(NUMREALA,0);

                if (target == null) {
                    target=(XmlDouble)get_store().add_element_user(NUMREALA);
                }

                target.set(numRealA);
            }
        }

        /**
         * Same defaulting as getNumRealA: an absent element reads as 0.0.
         */
        public double getNumRealB() {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALB,0);

                if (target == null) {
                    return 0.0d;
                }

                return target.getDoubleValue();
            }
        }

        /**
         * Returns null when Num-real_b is absent, which makes it the way to detect a missing
         * value.
         */
        public XmlDouble xgetNumRealB() {
            synchronized(monitor()) {
                check_orphaned();

                XmlDouble target = null;

                target=(XmlDouble)get_store().find_element_user(NUMREALB,0);

                return target;
            }
        }

        /**
         * Creates Num-real_b on first use and overwrites it afterwards.
         */
        public void setNumRealB(double numRealB) {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALB,0);

                if (target == null) {
                    target=(SimpleValue)get_store().add_element_user(NUMREALB);
                }

                target.setDoubleValue(numRealB);
            }
        }

        public void xsetNumRealB(XmlDouble numRealB) {
            synchronized(monitor()) {
                check_orphaned();

                XmlDouble target = null;

                target=(XmlDouble)get_store().find_element_user(NUMREALB,0);

                if (target == null) {
                    target=(XmlDouble)get_store().add_element_user(NUMREALB);
                }

                target.set(numRealB);
            }
        }

        /**
         * Unlike the doubles, a missing units element reads as null rather than a default value.
         */
        public String getNumRealUnits() {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALUNITS,0);

                if (target == null) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Returns the typed XmlString node, or null when units was never set.
         */
        public XmlString xgetNumRealUnits() {
            synchronized(monitor()) {
                check_orphaned();

                XmlString target = null;

                target=(XmlString)get_store().find_element_user(NUMREALUNITS,0);

                return target;
            }
        }

        /**
         * True when at least one Num-real_units element exists. This is the count check behind the
         * optional field.
         */
        public boolean isSetNumRealUnits() {
            synchronized(monitor()) {
                check_orphaned();

                return get_store().count_elements(NUMREALUNITS) != 0;
            }
        }

        /**
         * Find-or-create, so setting units repeatedly never duplicates the element.
         */
        public void setNumRealUnits(String numRealUnits) {
            synchronized(monitor()) {
                check_orphaned();

                SimpleValue target = null;

                target=(SimpleValue)get_store().find_element_user(NUMREALUNITS,0);

                if (target == null) {
                    target=(SimpleValue)get_store().add_element_user(NUMREALUNITS);
                }

                target.setStringValue(numRealUnits);
            }
        }

        /**
         * Typed counterpart of setNumRealUnits, assigning from an XmlString node.
         */
        public void xsetNumRealUnits(XmlString numRealUnits) {
            synchronized(monitor()) {
                check_orphaned();

                XmlString target = null;

                target=(XmlString)get_store().find_element_user(NUMREALUNITS,0);

                if(target == null) {
                    target=(XmlString)get_store().add_element_user(NUMREALUNITS);
                }

                target.set(numRealUnits);
            }
        }

        /**
         * Removes the units element at index 0. Afterwards isSetNumRealUnits reports false and
         * getNumRealUnits returns null.
         */
        public void unsetNumRealUnits() {
            synchronized(monitor()) {
                check_orphaned();

                get_store().remove_element(NUMREALUNITS,0);
            }
        }
    }
}
