/*
 * Holds one optional value for each of fifteen inline element types and describes them to Apache
 * Axis, so Axis can convert this bean to and from the ">sc" XML element. A static block runs once
 * when the class loads and builds a single TypeDesc that pairs each Java field with its XML
 * element name and type. The serializer and deserializer factories hand that shared descriptor to
 * Axis's bean codecs, which reach the data through the getters and setters. equals and hashCode
 * cover all fifteen fields and use per-instance flags, under the object's lock, to guard against
 * endless recursion.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for the "&gt;sc" complex type.
 */
public class _sc
    implements Serializable
{

    /**
     * Each field starts as null and stays null until its setter runs; equals treats two nulls as a
     * match, and hashCode adds nothing for a null.
     */
    private _sup sup;
    private _sub sub;
    private _b b;
    private _it it;
    private _ul ul;
    private _tblfnr tblfnr;
    private _figr figr;
    private _tblr tblr;
    private _arrayr arrayr;
    private _exlnk exlnk;
    private _fdr fdr;
    private _ms ms;
    private _break _break;
    private _graphic graphic;
    private _font font;
    /**
     * Holds the object being compared while equals runs on this instance. A nested equals call
     * that reaches this instance again sees it set and falls back to a reference check instead of
     * recursing.
     */
    private Object __equalsCalc = null;
    /**
     * Set while hashCode runs, so a nested call that arrives through a cyclic reference returns 0
     * instead of recursing without end.
     */
    private boolean __hashCodeCalc = false;
    /**
     * Shared metadata, built once in the static block and passed to every serializer and
     * deserializer this class creates.
     */
    private static TypeDesc typeDesc;
    static Class scClass;

    static {
        // classForName wraps a ClassNotFoundException in a NoClassDefFoundError, so a failed
        // lookup here makes initialization of this class fail.
        if (scClass == null) {
            scClass = classForName("gov.nih.nlm.ncbi.www.soap.eutils.efetch._sc");
        }
        typeDesc = new TypeDesc(scClass);
        // Binds the descriptor to the ">sc" type in the efetch namespace; the field entries added
        // below then link each bean property to its XML element.
        typeDesc.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sc"));

        // Each block registers one field: the Java field name, which must match a bean property
        // with a getter and setter, then the XML element name and its schema type. No minOccurs is
        // set here, so each element keeps the ElementDesc default.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("sup");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sup"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sup"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("sub");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sub"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sub"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("b");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "b"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">b"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("it");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "it"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">it"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("ul");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ul"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">ul"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("tblfnr");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "tblfnr"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">tblfnr"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("figr");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "figr"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">figr"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("tblr");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "tblr"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">tblr"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("arrayr");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "arrayr"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">arrayr"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("exlnk");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "exlnk"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">exlnk"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("fdr");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "fdr"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">fdr"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("ms");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ms"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">ms"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        // The Java field is named _break because break is a reserved word, but the XML element is
        // still named "break"; the accessors are get_break and set_break to match the field name.
        elemField.setFieldName("_break");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "break"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">break"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("graphic");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "graphic"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">graphic"));
        typeDesc.addFieldDesc(elemField);

        elemField = new ElementDesc();
        elemField.setFieldName("font");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "font"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">font"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Each getter and setter stores or returns exactly the reference it is given, with no copy or
     * check, and Axis's bean codecs call them by the property names registered above.
     */
    public _sup getSup() {
        return sup;
    }

    public void setSup(_sup sup) {
        this.sup = sup;
    }

    public _sub getSub() {
        return sub;
    }

    public void setSub(_sub sub) {
        this.sub = sub;
    }

    public _b getB() {
        return b;
    }

    public void setB(_b b) {
        this.b = b;
    }

    public _it getIt() {
        return it;
    }

    public void setIt(_it it) {
        this.it = it;
    }

    public _ul getUl() {
        return ul;
    }

    public void setUl(_ul ul) {
        this.ul = ul;
    }

    public _tblfnr getTblfnr() {
        return tblfnr;
    }

    public void setTblfnr(_tblfnr tblfnr) {
        this.tblfnr = tblfnr;
    }

    public _figr getFigr() {
        return figr;
    }

    public void setFigr(_figr figr) {
        this.figr = figr;
    }

    public _tblr getTblr() {
        return tblr;
    }

    public void setTblr(_tblr tblr) {
        this.tblr = tblr;
    }

    public _arrayr getArrayr() {
        return arrayr;
    }

    public void setArrayr(_arrayr arrayr) {
        this.arrayr = arrayr;
    }

    public _exlnk getExlnk() {
        return exlnk;
    }

    public void setExlnk(_exlnk exlnk) {
        this.exlnk = exlnk;
    }

    public _fdr getFdr() {
        return fdr;
    }

    public void setFdr(_fdr fdr) {
        this.fdr = fdr;
    }

    public _ms getMs() {
        return ms;
    }

    public void setMs(_ms ms) {
        this.ms = ms;
    }

    public _break get_break() {
        return _break;
    }

    public void set_break(_break _break) {
        this._break = _break;
    }

    public _graphic getGraphic() {
        return graphic;
    }

    public void setGraphic(_graphic graphic) {
        this.graphic = graphic;
    }

    public _font getFont() {
        return font;
    }

    public void setFont(_font font) {
        this.font = font;
    }

    /**
     * Two instances are equal when each of the fifteen fields is either null in both or equal by
     * that field's own equals. The method is synchronized, so only one call at a time on this
     * instance uses the __equalsCalc guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof _sc)) {
            return false;
        }
        _sc other = (_sc) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Re-entry while a comparison is already in progress, for example through a cycle that
        // leads back here: the result is equal only if the same object is being compared, which
        // stops infinite recursion.
        if (__equalsCalc != null) {
            return __equalsCalc == obj;
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each term accepts two nulls, or a non-null field whose equals matches the other side; &&
        // stops at the first field that does not match.
        _equals = (sup == null && other.getSup() == null || sup != null && sup.equals(other.getSup()))
            && (sub == null && other.getSub() == null || sub != null && sub.equals(other.getSub()))
            && (b == null && other.getB() == null || b != null && b.equals(other.getB()))
            && (it == null && other.getIt() == null || it != null && it.equals(other.getIt()))
            && (ul == null && other.getUl() == null || ul != null && ul.equals(other.getUl()))
            && (tblfnr == null && other.getTblfnr() == null || tblfnr != null && tblfnr.equals(other.getTblfnr()))
            && (figr == null && other.getFigr() == null || figr != null && figr.equals(other.getFigr()))
            && (tblr == null && other.getTblr() == null || tblr != null && tblr.equals(other.getTblr()))
            && (arrayr == null && other.getArrayr() == null || arrayr != null && arrayr.equals(other.getArrayr()))
            && (exlnk == null && other.getExlnk() == null || exlnk != null && exlnk.equals(other.getExlnk()))
            && (fdr == null && other.getFdr() == null || fdr != null && fdr.equals(other.getFdr()))
            && (ms == null && other.getMs() == null || ms != null && ms.equals(other.getMs()))
            && (_break == null && other.get_break() == null || _break != null && _break.equals(other.get_break()))
            && (graphic == null && other.getGraphic() == null || graphic != null && graphic.equals(other.getGraphic()))
            && (font == null && other.getFont() == null || font != null && font.equals(other.getFont()));
        // Clears the guard so that later, unrelated comparisons run in full.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Starts at 1 and adds the hash of each non-null field, with int addition wrapping on
     * overflow. With all fields null the result is 1; with only sup set and its hash equal to 41,
     * the result is 42.
     */
    public synchronized int hashCode() {
        // A nested call made while this hash is still being computed returns 0 instead of
        // recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getSup() != null) {
            _hashCode += getSup().hashCode();
        }
        if (getSub() != null) {
            _hashCode += getSub().hashCode();
        }
        if (getB() != null) {
            _hashCode += getB().hashCode();
        }
        if (getIt() != null) {
            _hashCode += getIt().hashCode();
        }
        if (getUl() != null) {
            _hashCode += getUl().hashCode();
        }
        if (getTblfnr() != null) {
            _hashCode += getTblfnr().hashCode();
        }
        if (getFigr() != null) {
            _hashCode += getFigr().hashCode();
        }
        if (getTblr() != null) {
            _hashCode += getTblr().hashCode();
        }
        if (getArrayr() != null) {
            _hashCode += getArrayr().hashCode();
        }
        if (getExlnk() != null) {
            _hashCode += getExlnk().hashCode();
        }
        if (getFdr() != null) {
            _hashCode += getFdr().hashCode();
        }
        if (getMs() != null) {
            _hashCode += getMs().hashCode();
        }
        if (get_break() != null) {
            _hashCode += get_break().hashCode();
        }
        if (getGraphic() != null) {
            _hashCode += getGraphic().hashCode();
        }
        if (getFont() != null) {
            _hashCode += getFont().hashCode();
        }
        // Cleared so the next call computes the hash again; no result is cached.
        __hashCodeCalc = false;
        return _hashCode;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * mechType is ignored. Each call builds a new BeanSerializer bound to the shared typeDesc and
     * passes on the Java and XML types that Axis asks for.
     */
    public static Serializer getSerializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Mirrors getSerializer: a new BeanDeserializer that uses the same typeDesc to fill the bean
     * through its setters.
     */
    public static Deserializer getDeserializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Called by the static block; it turns a checked lookup failure into an Error and keeps the
     * original exception as its cause.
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
