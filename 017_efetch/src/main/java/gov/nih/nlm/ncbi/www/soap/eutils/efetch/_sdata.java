/*
 * Holds two arrays of entries, toclink and suppdata, and describes them to Apache Axis so the bean
 * can be read from and written to the ">sdata" XML element. A static block builds one shared
 * TypeDesc with a descriptor for each array field, and the serializer and deserializer factories
 * pass it to Axis's bean codecs. Besides accessors for the whole arrays, there are indexed ones
 * that read or replace a single slot. equals compares the arrays element by element, hashCode sums
 * element hashes, and both use per-instance flags to guard against recursion.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for the "&gt;sdata" complex type.
 */
public class _sdata
    implements Serializable
{

    /**
     * Either array may be null. A null array and an empty one are unequal under equals, but both
     * add nothing to hashCode.
     */
    private _toclink[] toclink;
    private _suppdata[] suppdata;
    /**
     * Per-instance recursion guards that work the same way as in the other bean classes: one holds
     * the object being compared, and the other marks a hash computation in progress.
     */
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    private static TypeDesc typeDesc;
    static Class sdataClass;

    static {
        if (sdataClass == null) {
            sdataClass = classForName("gov.nih.nlm.ncbi.www.soap.eutils.efetch._sdata");
        }
        typeDesc = new TypeDesc(sdataClass);
        typeDesc.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sdata"));

        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("toclink");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "toclink"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">toclink"));
        // toclink may be absent from the XML. suppdata has no minOccurs set, so it keeps the
        // descriptor's default.
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("suppdata");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "suppdata"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">suppdata"));
        typeDesc.addFieldDesc(elemField);
    }

    public _toclink[] getToclink() {
        return toclink;
    }

    public void setToclink(_toclink[] toclink) {
        this.toclink = toclink;
    }

    /**
     * Indexed access needs the array to be set first: a null array gives a NullPointerException,
     * and an index outside 0 to length-1 gives an ArrayIndexOutOfBoundsException.
     */
    public _toclink getToclink(int i) {
        return toclink[i];
    }

    /**
     * Replaces one slot in the existing array and cannot grow it. Anyone already holding the array
     * from getToclink sees the change.
     */
    public void setToclink(int i, _toclink value) {
        toclink[i] = value;
    }

    public _suppdata[] getSuppdata() {
        return suppdata;
    }

    public void setSuppdata(_suppdata[] suppdata) {
        this.suppdata = suppdata;
    }

    public _suppdata getSuppdata(int i) {
        return suppdata[i];
    }

    public void setSuppdata(int i, _suppdata value) {
        suppdata[i] = value;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof _sdata)) {
            return false;
        }
        _sdata other = (_sdata) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }
        __equalsCalc = obj;
        boolean _equals;
        // Arrays.equals requires the same length and equal elements in the same order, so {a, b}
        // and {b, a} are unequal.
        _equals = (toclink == null && other.getToclink() == null || toclink != null && Arrays.equals(toclink, other.getToclink())) && (suppdata == null && other.getSuppdata() == null || suppdata != null && Arrays.equals(suppdata, other.getSuppdata()));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Starts at 1 and adds the hash of each element that is non-null and not itself an array.
     * Addition ignores order, so {a, b} and {b, a} hash alike, and null or empty arrays leave the
     * result at 1.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getToclink() != null) {
            for (int i = 0; i < Array.getLength(getToclink()); i++) {
                java.lang.Object obj = Array.get(getToclink(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }

        }
        if (getSuppdata() != null) {
            for (int i = 0; i < Array.getLength(getSuppdata()); i++) {
                java.lang.Object obj = Array.get(getSuppdata(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }

        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is ignored; each call returns a new BeanSerializer built on the shared typeDesc.
     */
    public static Serializer getSerializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError that carries the original
     * exception as its cause, so the static block fails with an Error instead of a checked
     * exception.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
