package gov.nih.nlm.common.utils.props;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Properties;

/** 
  * Static utility methods for encoding propertyNames and property values
  * so that they can be pretty-printed and then loaded back in as "properties".
  * <P>
  * Escaped are: leading spaces, the whitespace chars <TT>[\t\n\r\f]</TT>,
  * backslashes, colons, comment chars, equal signs and exclamation points.
  * Chars outside the printable ASCII range are written as Unicode escapes.
  * </P>
  * <P>
  * The list of potentially escaped chars is: <BR>
  * [ \t\n\r\f !#:=\\]
  * </P>
  *
  */
public class PropertyEncoder
{
    //-------------------------------------------------------------------------
    // ATTRIBUTES
    //-------------------------------------------------------------------------

    /**
     * Unique identifier.
     */
	static final String __ID = "$Id: PropertyEncoder.java,v 1.1 2005-04-29 03:31:48 eryq Exp $";

    /**
     * Helpful name for this class.
     */
	static final String ME = PropertyEncoder.class.getName();

    /** Hex digit array. **/
    private final static char[] kHexDigits = 
    {
        '0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'
    };
    
    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------

    /** 
     * Public no-argument constructor.
     */ 
    public PropertyEncoder()
    {}

    //-------------------------------------------------------------------------
    // METHODS
    //-------------------------------------------------------------------------
    
    /** 
     * Encode a raw String before putting it in Properties format. 
     */
    static String encode(String pRaw)
    {
        // Twice the length holds the common case of one escape per character; longer Unicode
        // escapes just grow the buffer.
        StringBuffer pBuf = new StringBuffer(pRaw.length() * 2);
        PropertyEncoder.encode(pRaw, pBuf);
        return pBuf.toString();
    }

    /**
     * Encode a raw String before putting it in Properties format. 
     */
    static void encode(String pRaw, StringBuffer pBuf)
    {
        int vLen = pRaw.length(); 
        boolean vSawNonwhite = false; // Didn't see it yet...

        for (int i=0; i<vLen; i++)
        {
            char c = pRaw.charAt(i);

            // Only spaces before the first non-whitespace char
            // need escaping, so remember whether we've seen one:
            //
            vSawNonwhite |= (c!=' ' && c!='\t' && c!='\n' && c!='\r' && c!='\f');
        
            // Escape:
            //
            switch (c)
            {
                case '\\': // Backslash
                case ':': // Colon
                case '#': // Comment char
                case '=': // Equal sign
                case '!': // Not
                    // These chars would otherwise start a comment, split the key from the value,
                    // or begin an escape when the text is loaded back.
                    pBuf.append('\\').append(c);
                    break;

                // Whitespace we can just escape:
                //
                case  ' ': if (!vSawNonwhite) pBuf.append('\\');
                           pBuf.append(c);
                           break;
                case '\t': pBuf.append('\\').append('t'); break;
                case '\n': pBuf.append('\\').append('n'); break;
                case '\f': pBuf.append('\\').append('f'); break;
                case '\r': pBuf.append('\\').append('r'); break;

                default:
                    if (c>=' ' && c<='~') {
                        pBuf.append(c);
                    }
                    
                    // Escape it using a Unicode escape sequence:
                    else {
                        pBuf.append('\\').append('u')
                            .append(kHexDigits[(c >> 12) & 0xF])
                            .append(kHexDigits[(c >>  8) & 0xF])
                            .append(kHexDigits[(c >>  4) & 0xF])
                            .append(kHexDigits[(c      ) & 0xF]);
                    }
                    break;
            }
        }
    }


    /** 
     * <p>Get a nicely-formatted String representation of the named properties 
     * in the latest current set.
     * </p>
     * <b>Security warning:</b>: To be on the safe side, this ignores the
     * obscure flag and prints all preferences!</p>
     * @return a string showing all the property names and values
     */
    public static String toPrettyString(Properties pProps)
    {
        return toPrettyString(new SimplePropertyMap(pProps));
    }
                 
    /** 
     * Get a nicely-formatted String representation of the named properties
     * contained in a PropertyMap.
     * <P>
     * <b>Security warning:</b>: To be on the safe side, this ignores the
     * obscure flag and prints all preferences!</p>
     * @return a string showing all the property names and values, sorted and newline-delimited
     */
    public static String toPrettyString(PropertyMap pPropMap)
    {
        ArrayList vNameList = PropertyUtil.newArrayList(pPropMap.newPropertyNameIterator());
        // Sorting gives stable output; the names must be mutually comparable, such as Strings.
        Collections.sort(vNameList);
        StringBuffer vBuf = new StringBuffer(vNameList.size() * 64);
    	Iterator vIt = vNameList.iterator();
        while (vIt.hasNext()) {
            String vKey = (String)vIt.next();
            String vValue = pPropMap.getProperty(vKey);
            // Keys and values are encoded with the same rules, so the output can be reloaded.
            PropertyEncoder.encode(vKey, vBuf);
            vBuf.append(" = ");
            // A key with a null value would fail here, since encode() calls length() on it.
            PropertyEncoder.encode(vValue, vBuf);
            vBuf.append('\n');
        }
        return vBuf.toString();
    }


}
