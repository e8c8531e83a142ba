package gov.nih.nlm.common.utils.mime;

/**
 * Base64 (MIME) encoding of bytes as text, the form in which encrypted property values are
 * stored in property files.
 */
public class Base64
{
    /**
     * Encodes the bytes as Base64 text, on one line.
     */
    public static String encode(byte[] pBytes)
    {
        // The basic encoder adds no line breaks, so the value stays on one property line.
        return java.util.Base64.getEncoder().encodeToString(pBytes);
    }

    /**
     * Decodes Base64 text; line breaks and other characters outside the alphabet are skipped.
     */
    public static byte[] decode(String pText)
    {
        // The MIME decoder is used so that wrapped lines in a stored value still decode.
        return java.util.Base64.getMimeDecoder().decode(pText);
    }
}
