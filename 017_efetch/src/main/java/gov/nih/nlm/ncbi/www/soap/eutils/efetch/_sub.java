/*
 * Holds sixteen optional child objects as a JavaBean that Apache Axis converts to and from XML
 * elements in the efetch namespace. The static block builds one TypeDesc that maps each field to
 * an XML element name and type. getSerializer and getDeserializer pass that one descriptor to
 * Axis's BeanSerializer and BeanDeserializer. equals and hashCode walk all sixteen fields. Each
 * uses a per-instance flag so that a reentrant call on an object already being compared or hashed
 * ends early instead of recursing forever, which matters because a _sub can hold another _sub.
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

public class _sub  implements Serializable {

/**
 * Every field stays null until its setter or the deserializer assigns it; equals treats two nulls
 * as a match, and hashCode skips null fields.
 */
private _b b;

private _it it;

private _sc sc;

private _ul ul;

private _sup sup;

/**
 * A field of the enclosing type lets instances nest, and even form a cycle, for example when
 * setSub(this) is called. The guards in equals and hashCode exist for this case.
 */
private _sub sub;

private _tblfnr tblfnr;

private _figr figr;

private _tblr tblr;

private _arrayr arrayr;

private _math math;

private _ms ms;

private _exlnk exlnk;

private _graphic graphic;

private _f f;

private _font font;

    /**
     * While a comparison is running, this holds the object being compared against; null means no
     * comparison is in progress on this instance.
     */
    private Object __equalsCalc = null;

    /**
     * Compares field by field. It is synchronized so the __equalsCalc marker belongs to one call
     * chain at a time; because Java locks are reentrant, a nested call on the same instance from
     * the same thread still gets in and sees the marker.
     */
    public synchronized boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false here, before the cast.
        if (!(obj instanceof _sub)) return false;
        _sub other = (_sub) obj;
        

        if (obj == null) return false;
        // An identity match returns true without touching the marker.
        if (this == obj) return true;
        // A set marker means this instance is already part of a comparison further up the stack.
        // Answering by identity with the marked object stops a cyclic graph from recursing without
        // end.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // The marker must be set before the field comparisons, since those may call back into this
        // method through nested _sub values.
        __equalsCalc = obj;
            boolean _equals;
            // Each clause accepts a field only if both sides are null, or this side is non-null
            // and equal to the other side. For example, a null b here with a non-null b on the
            // other side gives false, and && stops at the first mismatch. This side reads the
            // fields directly, while the other side is read through its getters.
            _equals = true && 
                ((this.b==null && other.getB()==null) || 
                (this.b!=null &&
                this.b.equals(other.getB()))) &&
                ((this.it==null && other.getIt()==null) || 
                (this.it!=null &&
                this.it.equals(other.getIt()))) &&
                ((this.sc==null && other.getSc()==null) || 
                (this.sc!=null &&
                this.sc.equals(other.getSc()))) &&
                ((this.ul==null && other.getUl()==null) || 
                (this.ul!=null &&
                this.ul.equals(other.getUl()))) &&
                ((this.sup==null && other.getSup()==null) || 
                (this.sup!=null &&
                this.sup.equals(other.getSup()))) &&
                ((this.sub==null && other.getSub()==null) || 
                (this.sub!=null &&
                this.sub.equals(other.getSub()))) &&
                ((this.tblfnr==null && other.getTblfnr()==null) || 
                (this.tblfnr!=null &&
                this.tblfnr.equals(other.getTblfnr()))) &&
                ((this.figr==null && other.getFigr()==null) || 
                (this.figr!=null &&
                this.figr.equals(other.getFigr()))) &&
                ((this.tblr==null && other.getTblr()==null) || 
                (this.tblr!=null &&
                this.tblr.equals(other.getTblr()))) &&
                ((this.arrayr==null && other.getArrayr()==null) || 
                (this.arrayr!=null &&
                this.arrayr.equals(other.getArrayr()))) &&
                ((this.math==null && other.getMath()==null) || 
                (this.math!=null &&
                this.math.equals(other.getMath()))) &&
                ((this.ms==null && other.getMs()==null) || 
                (this.ms!=null &&
                this.ms.equals(other.getMs()))) &&
                ((this.exlnk==null && other.getExlnk()==null) || 
                (this.exlnk!=null &&
                this.exlnk.equals(other.getExlnk()))) &&
                ((this.graphic==null && other.getGraphic()==null) || 
                (this.graphic!=null &&
                this.graphic.equals(other.getGraphic()))) &&
                ((this.f==null && other.getF()==null) || 
                (this.f!=null &&
                this.f.equals(other.getF()))) &&
                ((this.font==null && other.getFont()==null) || 
                (this.font!=null &&
                this.font.equals(other.getFont())));
        // The marker is cleared so later, unrelated calls compare normally instead of taking the
        // identity shortcut.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set only while hashCode is running on this instance, so a cyclic reference back to it can be
     * detected.
     */
    private boolean __hashCodeCalc = false;
    /**
     * Sums the hash codes of the non-null fields. It is synchronized for the same reason as
     * equals, so the flag is seen only by the call chain that set it.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            // A reentrant call contributes 0 instead of recursing; for example, a _sub whose sub
            // field is itself adds 0 for that field.
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash in int arithmetic, which wraps on
        // overflow. With only b set and b's hash 5, the result is 6; with every field null it is
        // 1. Equal objects get equal sums because equals checks the same sixteen fields.
        int _hashCode = 1;
        if (getB() != null) {
            _hashCode += getB().hashCode();
        }
        if (getIt() != null) {
            _hashCode += getIt().hashCode();
        }
        if (getSc() != null) {
            _hashCode += getSc().hashCode();
        }
        if (getUl() != null) {
            _hashCode += getUl().hashCode();
        }
        if (getSup() != null) {
            _hashCode += getSup().hashCode();
        }
        if (getSub() != null) {
            _hashCode += getSub().hashCode();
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
        if (getMath() != null) {
            _hashCode += getMath().hashCode();
        }
        if (getMs() != null) {
            _hashCode += getMs().hashCode();
        }
        if (getExlnk() != null) {
            _hashCode += getExlnk().hashCode();
        }
        if (getGraphic() != null) {
            _hashCode += getGraphic().hashCode();
        }
        if (getF() != null) {
            _hashCode += getF().hashCode();
        }
        if (getFont() != null) {
            _hashCode += getFont().hashCode();
        }
        // The flag is cleared so the next top-level call computes the full hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(_sub.class);

    static {
        // typeDesc already exists here because its initializer comes before this block in the
        // source, and Java runs static initializers in textual order. The XML type set here is the
        // same QName that the sub element below declares, so nested sub elements map back to this
        // class.
        typeDesc.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sub"));
        // Each ElementDesc ties a Java field name to an element QName and a type QName. The field
        // name has to match a bean property with a getter and setter in this class, so the bean
        // serializer can read and write it.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("b");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "b"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">b"));
        typeDesc.addFieldDesc(elemField);
        // A new ElementDesc is created for each field because the descriptor just added is kept by
        // typeDesc; reusing it would change the entry that is already registered.
        elemField = new ElementDesc();
        elemField.setFieldName("it");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "it"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">it"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("sc");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sc"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sc"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("ul");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ul"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">ul"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("sup");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sup"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sup"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        // This element's type is this class's own XML type, which is what allows recursive nesting
        // in the XML.
        elemField.setFieldName("sub");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "sub"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">sub"));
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
        elemField.setFieldName("math");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "math"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">math"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("ms");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "ms"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">ms"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("exlnk");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "exlnk"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">exlnk"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("graphic");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "graphic"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">graphic"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("f");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "f"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">f"));
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("font");
        elemField.setXmlName(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", "font"));
        elemField.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">font"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        // Returns the one shared static descriptor, not a copy, so any change a caller makes
        // affects every later serializer and deserializer built from it.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // Builds a new BeanSerializer on each call, using the caller's Java and XML types together
        // with the shared field mapping from the static block.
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
        // Builds a BeanDeserializer the same way. It fills a new bean through the setters named by
        // the field descriptors, so renaming a property without updating typeDesc would leave that
        // element unmapped.
        return 
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

	/**
	 * @return Returns the arrayr.
	 */
	public _arrayr getArrayr() {
		// Getters return the stored reference as is, with no copy, so changes made through it are
		// visible in this object's equals and hashCode.
		return arrayr;
	}
	
	/**
	 * @return Returns the exlnk.
	 */
	public _exlnk getExlnk() {
		return exlnk;
	}
	
	/**
	 * @return Returns the f.
	 */
	public _f getF() {
		return f;
	}
	
	/**
	 * @return Returns the figr.
	 */
	public _figr getFigr() {
		return figr;
	}
	
	/**
	 * @return Returns the font.
	 */
	public _font getFont() {
		return font;
	}
	
	/**
	 * @return Returns the graphic.
	 */
	public _graphic getGraphic() {
		return graphic;
	}
	
	/**
	 * @return Returns the math.
	 */
	public _math getMath() {
		return math;
	}
	
	/**
	 * @return Returns the ms.
	 */
	public _ms getMs() {
		return ms;
	}
	
	/**
	 * @return Returns the sub.
	 */
	public _sub getSub() {
		// Can return this same object if setSub was given this; callers that walk the chain of
		// nested values should expect a cycle.
		return sub;
	}
	
	/**
	 * @return Returns the sup.
	 */
	public _sup getSup() {
		return sup;
	}
	
	/**
	 * @return Returns the tblfnr.
	 */
	public _tblfnr getTblfnr() {
		return tblfnr;
	}
	
	/**
	 * @return Returns the tblr.
	 */
	public _tblr getTblr() {
		return tblr;
	}
	
	/**
	 * @return Returns the ul.
	 */
	public _ul getUl() {
		return ul;
	}
	
	/**
	 * @param arrayr The arrayr to set.
	 */
	public void setArrayr(_arrayr arrayr) {
		// Setters store the argument as given, with no checks; passing null clears the field so it
		// counts as absent.
		this.arrayr = arrayr;
	}
	
	/**
	 * @return Returns the b.
	 */
	public _b getB() {
		return b;
	}
	/**
	 * @param b The b to set.
	 */
	public void setB(_b b) {
		this.b = b;
	}
	/**
	 * @return Returns the it.
	 */
	public _it getIt() {
		return it;
	}
	/**
	 * @param it The it to set.
	 */
	public void setIt(_it it) {
		this.it = it;
	}
	/**
	 * @return Returns the sc.
	 */
	public _sc getSc() {
		return sc;
	}
	/**
	 * @param sc The sc to set.
	 */
	public void setSc(_sc sc) {
		this.sc = sc;
	}
	/**
	 * @param exlnk The exlnk to set.
	 */
	public void setExlnk(_exlnk exlnk) {
		this.exlnk = exlnk;
	}
	
	/**
	 * @param f The f to set.
	 */
	public void setF(_f f) {
		this.f = f;
	}
	
	/**
	 * @param figr The figr to set.
	 */
	public void setFigr(_figr figr) {
		this.figr = figr;
	}
	
	/**
	 * @param font The font to set.
	 */
	public void setFont(_font font) {
		this.font = font;
	}

	/**
	 * @param graphic The graphic to set.
	 */
	public void setGraphic(_graphic graphic) {
		this.graphic = graphic;
	}
	
	/**
	 * @param math The math to set.
	 */
	public void setMath(_math math) {
		this.math = math;
	}
	
	/**
	 * @param ms The ms to set.
	 */
	public void setMs(_ms ms) {
		this.ms = ms;
	}
	
	/**
	 * @param sub The sub to set.
	 */
	public void setSub(_sub sub) {
		// Accepts any _sub, including this one, which creates the cycle that equals and hashCode
		// guard against.
		this.sub = sub;
	}
	
	/**
	 * @param sup The sup to set.
	 */
	public void setSup(_sup sup) {
		this.sup = sup;
	}
	
	/**
	 * @param tblfnr The tblfnr to set.
	 */
	public void setTblfnr(_tblfnr tblfnr) {
		this.tblfnr = tblfnr;
	}
	
	/**
	 * @param tblr The tblr to set.
	 */
	public void setTblr(_tblr tblr) {
		this.tblr = tblr;
	}
	
	/**
	 * @param ul The ul to set.
	 */
	public void setUl(_ul ul) {
		// Like the other setters, this one leaves the other fields alone, so an object can have
		// any mix of fields set.
		this.ul = ul;
	}
	
	
}
