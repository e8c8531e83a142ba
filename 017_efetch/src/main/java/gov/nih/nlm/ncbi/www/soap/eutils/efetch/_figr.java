package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for the "&gt;figr" complex type. The beans that name it read none of its content, so it
 * binds the element alone.
 */
public class _figr
    implements Serializable
{

    private static TypeDesc typeDesc;

    static {
        // This descriptor lists no fields, so the bean serializer and deserializer built from it
        // have nothing to map.
        typeDesc = new TypeDesc(_figr.class);
        typeDesc.setXmlType(new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch", ">figr"));
    }

    /**
     * With no fields, every instance equals every other, and subclass instances match too.
     * hashCode returns a constant so that equal instances hash alike.
     */
    public boolean equals(Object obj) {
        return obj instanceof _figr;
    }

    public int hashCode() {
        return 1;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Serializer getSerializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(java.lang.String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
