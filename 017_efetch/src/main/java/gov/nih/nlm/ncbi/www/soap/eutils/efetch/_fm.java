/*
 * Holds one XML element of type ">fm" in the efetch SOAP namespace as a JavaBean with eighteen
 * child parts, and gives Apache Axis the metadata to turn it into XML and back. A static
 * initializer runs once when the class loads and builds a TypeDesc that maps each field name to a
 * child element name and an XML type. getTypeDesc, getSerializer and getDeserializer hand that
 * shared descriptor to Axis's bean serializer and deserializer, which reach the fields through the
 * getters and setters. Five fields are arrays and also have indexed accessors. equals and hashCode
 * cover every field, and each uses a per-instance flag, under the object's lock, to stop recursion
 * when the child graph leads back to this instance.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Every field starts null, and the values arrive only through setters, which is the shape Axis's
 * bean deserializer fills in.
 */
public class _fm  implements java.io.Serializable {
    /**
     * Array-valued children like this one may repeat in the XML; a null array and a zero-length
     * array are different states here, and equals treats them as unequal.
     */
    private _doctopic[] doctopic;

    private _dochead dochead;

    private _docsubj[] docsubj;

    private _supptitle supptitle;

    private _sertitle[] sertitle;

    private _sertext sertext;

    private _addart addart;

    private _bibl bibl;

    private _suppmat suppmat;

    private _history history;

    private _com com;

    private _con con;

    private _cor[] cor;

    private _cpyrt cpyrt;

    private _relart[] relart;

    private _shortabs shortabs;

    private _abs abs;

    private _kwdg kwdg;

    /**
     * Holds the argument of the equals call in progress on this instance, and is null otherwise; a
     * nested call back into equals reads it to cut a cycle.
     */
    private Object __equalsCalc = null;
    /**
     * True only while hashCode is running on this instance, so a call that comes back through a
     * cycle in the child graph returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;

    /**
     * The nested assignment loads this class by name the first time and caches it in fmClass. This
     * works because fmClass is declared later without an initializer, so Java's textual-order
     * static setup does not reset it to null afterwards.
     */
    private static TypeDesc typeDesc =
            new TypeDesc(_fm.fmClass = (_fm.fmClass == null) ? (_fm.fmClass=_fm.loadClass("gov.nih.nlm.ncbi.www.soap.eutils.efetch._fm")) : _fm.fmClass);

    /**
     * Class cache for this type, set as a side effect of the typeDesc initializer above.
     */
    static Class fmClass;

    static {
        // Runs once at class load, after typeDesc has been created by the field initializer; the
        // XML type name keeps its leading ">" exactly as written.
        typeDesc.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">fm"));
        // One ElementDesc per child, built through the same reused local variable: each gets a
        // Java field name, an element QName and a type QName in the same namespace, and is then
        // added to typeDesc. The field name must match a getter/setter pair on this class, because
        // the bean serializer reaches the values through those accessors.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("doctopic");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "doctopic"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">doctopic"));
        // MinOccurs 0 marks the element as optional, so when it is absent the field just stays
        // null.
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("dochead");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "dochead"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">dochead"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("docsubj");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "docsubj"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">docsubj"));
        elemField.setMinOccurs(0);
         typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("supptitle");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "supptitle"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">supptitle"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("sertitle");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sertitle"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sertitle"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("sertext");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sertext"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sertext"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("addart");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "addart"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">addart"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        // Unlike every other child, bibl gets no setMinOccurs(0), so it keeps the ElementDesc
        // default instead of being marked optional.
        elemField.setFieldName("bibl");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "bibl"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">bibl"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("suppmat");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "suppmat"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">suppmat"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("history");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "history"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">history"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("com");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "com"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">com"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("con");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "con"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">con"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("cor");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "cor"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">cor"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("cpyrt");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "cpyrt"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">cpyrt"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("relart");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "relart"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">relart"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("shortabs");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "shortabs"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">shortabs"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("abs");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "abs"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">abs"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("kwdg");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "kwdg"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">kwdg"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Leaves every field null; Axis's bean deserializer uses this public no-argument constructor
     * and then fills the fields through the setters.
     */
    public _fm() {
    }


    /**
     * Gets the doctopic value for this _fm.
     *
     * @return doctopic
     */
    public _doctopic[] getDoctopic() {
        return doctopic;
    }


    /**
     * Sets the doctopic value for this _fm.
     *
     * @param doctopic
     */
    public void setDoctopic(_doctopic[] doctopic) {
        // Stores the caller's array reference as is, with no copy, so later changes to that array
        // show through this object; null is accepted.
        this.doctopic = doctopic;
    }

    /**
     * Reads one element of the stored array; throws NullPointerException if no array is set, and
     * ArrayIndexOutOfBoundsException for i outside 0 to length-1.
     */
    public _doctopic getDoctopic(int i) {
        return this.doctopic[i];
    }

    /**
     * Writes into the existing array in place and never grows it, so the array must already be set
     * and long enough; with a 3-element array only i = 0, 1 or 2 works.
     */
    public void setDoctopic(int i, _doctopic _value) {
        this.doctopic[i] = _value;
    }


    /**
     * Gets the dochead value for this _fm.
     *
     * @return dochead
     */
    public _dochead getDochead() {
        return dochead;
    }


    /**
     * Sets the dochead value for this _fm.
     *
     * @param dochead
     */
    public void setDochead(_dochead dochead) {
        this.dochead = dochead;
    }


    /**
     * Gets the docsubj value for this _fm.
     *
     * @return docsubj
     */
    public _docsubj[] getDocsubj() {
        return docsubj;
    }


    /**
     * Sets the docsubj value for this _fm.
     *
     * @param docsubj
     */
    public void setDocsubj(_docsubj[] docsubj) {
        this.docsubj = docsubj;
    }

    /**
     * Same rules as the doctopic indexed accessors: the array must already be set and i must be in
     * range.
     */
    public _docsubj getDocsubj(int i) {
        return this.docsubj[i];
    }

    public void setDocsubj(int i, _docsubj _value) {
        this.docsubj[i] = _value;
    }


    /**
     * Gets the supptitle value for this _fm.
     *
     * @return supptitle
     */
    public _supptitle getSupptitle() {
        return supptitle;
    }


    /**
     * Sets the supptitle value for this _fm.
     *
     * @param supptitle
     */
    public void setSupptitle(_supptitle supptitle) {
        this.supptitle = supptitle;
    }


    /**
     * Gets the sertitle value for this _fm.
     *
     * @return sertitle
     */
    public _sertitle[] getSertitle() {
        return sertitle;
    }


    /**
     * Sets the sertitle value for this _fm.
     *
     * @param sertitle
     */
    public void setSertitle(_sertitle[] sertitle) {
        this.sertitle = sertitle;
    }

    /**
     * Same in-range and non-null array rules as the other indexed accessors.
     */
    public _sertitle getSertitle(int i) {
        return this.sertitle[i];
    }

    public void setSertitle(int i, _sertitle _value) {
        this.sertitle[i] = _value;
    }


    /**
     * Gets the sertext value for this _fm.
     *
     * @return sertext
     */
    public _sertext getSertext() {
        return sertext;
    }


    /**
     * Sets the sertext value for this _fm.
     *
     * @param sertext
     */
    public void setSertext(_sertext sertext) {
        this.sertext = sertext;
    }


    /**
     * Gets the addart value for this _fm.
     *
     * @return addart
     */
    public _addart getAddart() {
        return addart;
    }


    /**
     * Sets the addart value for this _fm.
     *
     * @param addart
     */
    public void setAddart(_addart addart) {
        this.addart = addart;
    }


    /**
     * Gets the bibl value for this _fm.
     *
     * @return bibl
     */
    public _bibl getBibl() {
        return bibl;
    }


    /**
     * Sets the bibl value for this _fm.
     *
     * @param bibl
     */
    public void setBibl(_bibl bibl) {
        this.bibl = bibl;
    }


    /**
     * Gets the suppmat value for this _fm.
     *
     * @return suppmat
     */
    public _suppmat getSuppmat() {
        return suppmat;
    }


    /**
     * Sets the suppmat value for this _fm.
     *
     * @param suppmat
     */
    public void setSuppmat(_suppmat suppmat) {
        this.suppmat = suppmat;
    }


    /**
     * Gets the history value for this _fm.
     *
     * @return history
     */
    public _history getHistory() {
        return history;
    }


    /**
     * Sets the history value for this _fm.
     *
     * @param history
     */
    public void setHistory(_history history) {
        this.history = history;
    }


    /**
     * Gets the com value for this _fm.
     *
     * @return com
     */
    public _com getCom() {
        return com;
    }


    /**
     * Sets the com value for this _fm.
     *
     * @param com
     */
    public void setCom(_com com) {
        this.com = com;
    }


    /**
     * Gets the con value for this _fm.
     *
     * @return con
     */
    public _con getCon() {
        return con;
    }


    /**
     * Sets the con value for this _fm.
     *
     * @param con
     */
    public void setCon(_con con) {
        this.con = con;
    }


    /**
     * Gets the cor value for this _fm.
     *
     * @return cor
     */
    public _cor[] getCor() {
        return cor;
    }


    /**
     * Sets the cor value for this _fm.
     *
     * @param cor
     */
    public void setCor(_cor[] cor) {
        this.cor = cor;
    }

    /**
     * Same in-range and non-null array rules as the other indexed accessors.
     */
    public _cor getCor(int i) {
        return this.cor[i];
    }

    public void setCor(int i, _cor _value) {
        this.cor[i] = _value;
    }


    /**
     * Gets the cpyrt value for this _fm.
     *
     * @return cpyrt
     */
    public _cpyrt getCpyrt() {
        return cpyrt;
    }


    /**
     * Sets the cpyrt value for this _fm.
     *
     * @param cpyrt
     */
    public void setCpyrt(_cpyrt cpyrt) {
        this.cpyrt = cpyrt;
    }


    /**
     * Gets the relart value for this _fm.
     *
     * @return relart
     */
    public _relart[] getRelart() {
        return relart;
    }


    /**
     * Sets the relart value for this _fm.
     *
     * @param relart
     */
    public void setRelart(_relart[] relart) {
        this.relart = relart;
    }

    /**
     * Same in-range and non-null array rules as the other indexed accessors.
     */
    public _relart getRelart(int i) {
        return this.relart[i];
    }

    public void setRelart(int i, _relart _value) {
        this.relart[i] = _value;
    }


    /**
     * Gets the shortabs value for this _fm.
     *
     * @return shortabs
     */
    public _shortabs getShortabs() {
        return shortabs;
    }


    /**
     * Sets the shortabs value for this _fm.
     *
     * @param shortabs
     */
    public void setShortabs(_shortabs shortabs) {
        this.shortabs = shortabs;
    }


    /**
     * Gets the abs value for this _fm.
     *
     * @return abs
     */
    public _abs getAbs() {
        return abs;
    }


    /**
     * Sets the abs value for this _fm.
     *
     * @param abs
     */
    public void setAbs(_abs abs) {
        this.abs = abs;
    }


    /**
     * Gets the kwdg value for this _fm.
     *
     * @return kwdg
     */
    public _kwdg getKwdg() {
        return kwdg;
    }


    /**
     * Sets the kwdg value for this _fm.
     *
     * @param kwdg
     */
    public void setKwdg(_kwdg kwdg) {
        this.kwdg = kwdg;
    }

    /**
     * Synchronized so that two threads comparing this same instance cannot overwrite each other's
     * __equalsCalc marker.
     */
    public synchronized boolean equals(Object obj) {
        // Any argument that is not a _fm, null included, returns false here, before the cast.
        if (!(obj instanceof _fm)) return false;
        _fm other = (_fm) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A comparison is already running on this instance, which happens when the child graph
        // leads back here. Returning whether the pending argument is the same object ends the
        // recursion, so a cycle back to the same pair counts as equal and a different object
        // counts as unequal.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Marks the comparison as in progress before visiting the children, because their equals
        // may call back into this method.
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and equal to the
        // other. Arrays use Arrays.equals, which compares lengths and then each element in order,
        // and which returns false against a null array. The && chain stops at the first field that
        // does not match.
        _equals = true &&
            ((this.doctopic==null && other.getDoctopic()==null) ||
             (this.doctopic!=null &&
              java.util.Arrays.equals(this.doctopic, other.getDoctopic()))) &&
            ((this.dochead==null && other.getDochead()==null) ||
             (this.dochead!=null &&
              this.dochead.equals(other.getDochead()))) &&
            ((this.docsubj==null && other.getDocsubj()==null) ||
             (this.docsubj!=null &&
              java.util.Arrays.equals(this.docsubj, other.getDocsubj()))) &&
            ((this.supptitle==null && other.getSupptitle()==null) ||
             (this.supptitle!=null &&
              this.supptitle.equals(other.getSupptitle()))) &&
            ((this.sertitle==null && other.getSertitle()==null) ||
             (this.sertitle!=null &&
              java.util.Arrays.equals(this.sertitle, other.getSertitle()))) &&
            ((this.sertext==null && other.getSertext()==null) ||
             (this.sertext!=null &&
              this.sertext.equals(other.getSertext()))) &&
            ((this.addart==null && other.getAddart()==null) ||
             (this.addart!=null &&
              this.addart.equals(other.getAddart()))) &&
            ((this.bibl==null && other.getBibl()==null) ||
             (this.bibl!=null &&
              this.bibl.equals(other.getBibl()))) &&
            ((this.suppmat==null && other.getSuppmat()==null) ||
             (this.suppmat!=null &&
              this.suppmat.equals(other.getSuppmat()))) &&
            ((this.history==null && other.getHistory()==null) ||
             (this.history!=null &&
              this.history.equals(other.getHistory()))) &&
            ((this.com==null && other.getCom()==null) ||
             (this.com!=null &&
              this.com.equals(other.getCom()))) &&
            ((this.con==null && other.getCon()==null) ||
             (this.con!=null &&
              this.con.equals(other.getCon()))) &&
            ((this.cor==null && other.getCor()==null) ||
             (this.cor!=null &&
              java.util.Arrays.equals(this.cor, other.getCor()))) &&
            ((this.cpyrt==null && other.getCpyrt()==null) ||
             (this.cpyrt!=null &&
              this.cpyrt.equals(other.getCpyrt()))) &&
            ((this.relart==null && other.getRelart()==null) ||
             (this.relart!=null &&
              java.util.Arrays.equals(this.relart, other.getRelart()))) &&
            ((this.shortabs==null && other.getShortabs()==null) ||
             (this.shortabs!=null &&
              this.shortabs.equals(other.getShortabs()))) &&
            ((this.abs==null && other.getAbs()==null) ||
             (this.abs!=null &&
              this.abs.equals(other.getAbs()))) &&
            ((this.kwdg==null && other.getKwdg()==null) ||
             (this.kwdg!=null &&
              this.kwdg.equals(other.getKwdg())));
        // Clears the marker so the next, unrelated comparison starts fresh.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Synchronized for the same reason as equals, because the __hashCodeCalc flag is per-instance
     * state.
     */
    public synchronized int hashCode() {
        // Re-entry during this instance's own hash computation, through a cycle in the child
        // graph, adds 0 instead of recursing forever.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null child; for array fields it adds the hash
        // of each element instead. Example: doctopic holding elements that hash to 5 and 7,
        // dochead hashing to 3 and everything else null gives 1+5+7+3 = 16. A null field and an
        // empty array both add nothing, and sums wrap on int overflow as Java int addition does.
        int _hashCode = 1;
        if (getDoctopic() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getDoctopic());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getDoctopic(), i);
                // Null elements are skipped, and so are elements that are themselves arrays, since
                // an array's own hashCode is identity-based.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getDochead() != null) {
            _hashCode += getDochead().hashCode();
        }
        if (getDocsubj() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getDocsubj());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getDocsubj(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getSupptitle() != null) {
            _hashCode += getSupptitle().hashCode();
        }
        if (getSertitle() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getSertitle());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getSertitle(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getSertext() != null) {
            _hashCode += getSertext().hashCode();
        }
        if (getAddart() != null) {
            _hashCode += getAddart().hashCode();
        }
        if (getBibl() != null) {
            _hashCode += getBibl().hashCode();
        }
        if (getSuppmat() != null) {
            _hashCode += getSuppmat().hashCode();
        }
        if (getHistory() != null) {
            _hashCode += getHistory().hashCode();
        }
        if (getCom() != null) {
            _hashCode += getCom().hashCode();
        }
        if (getCon() != null) {
            _hashCode += getCon().hashCode();
        }
        if (getCor() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getCor());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getCor(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getCpyrt() != null) {
            _hashCode += getCpyrt().hashCode();
        }
        if (getRelart() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getRelart());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getRelart(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getShortabs() != null) {
            _hashCode += getShortabs().hashCode();
        }
        if (getAbs() != null) {
            _hashCode += getAbs().hashCode();
        }
        if (getKwdg() != null) {
            _hashCode += getKwdg().hashCode();
        }
        // Clears the flag so later calls compute the hash again; nothing is cached between calls.
        __hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        // Returns the single static descriptor built at class load, so any change made through it
        // affects the mapping for every instance.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           String mechType,
           Class _javaType,
           QName _xmlType) {
        // Builds a new BeanSerializer on each call, bound to the given Java and XML types and to
        // this class's shared typeDesc; mechType is not consulted here.
        return
          new BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           String mechType,
           Class _javaType,
           QName _xmlType) {
        // Like getSerializer but for reading: the BeanDeserializer creates the bean and fills the
        // fields that typeDesc describes.
        return
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

	
/**
 * Resolves a class by name through Class.forName and is called by the typeDesc initializer during
 * class initialization, so a failure here surfaces as an unchecked error while the class loads.
 */
static Class loadClass(String className) {
	try {
		try {
		    return Class.forName(className);
		} catch (ClassNotFoundException e) {
		    // Wraps ClassNotFoundException in a NoClassDefFoundError with the original as its
		    // cause; initCause returns Throwable, and the enclosing catch of Throwable is what
		    // lets this throw compile without a throws clause.
		    throw new NoClassDefFoundError().initCause(e);
		}
	} catch (Throwable t) {
	    // Passes whatever was thrown, including the wrapped error, through rethrow unchanged.
	    throw rethrow(t);
    }
}


	/**
	 * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown as
	 * is and callers need no throws clause. The RuntimeException return type only lets callers
	 * write throw rethrow(t); no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	    throw (T) thrown;
    }
}
