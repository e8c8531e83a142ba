package gov.nih.nlm.util;

/**
 * Encodes the characters that XML and HTML give a meaning (&amp; &lt; &gt; &quot; &#39;) as
 * entities.
 */
public class XMLEntityEncoder {
    public static String encode(String s) {
        // Null gives null instead of throwing.
        if (s == null)
            return null;
        // The 16 spare characters cover a few entities, and the buffer grows past that when
        // needed.
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            // Every character is handled once in a single pass, so the "&" of an entity written
            // here is never encoded again.
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
