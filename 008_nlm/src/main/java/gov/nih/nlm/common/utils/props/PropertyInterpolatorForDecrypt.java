package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.mime.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Decrypts.
 * 
 */
class PropertyInterpolatorForDecrypt extends PropertyInterpolatorCryptor
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForDecrypt.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForDecrypt.java,v 1.3 2005-06-18 01:06:37 devuser Exp $";

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * Cache of (i) the encrypted property key and output buffer contents, and (ii)
     * the resulting decrypted text.
     */
    private Map mDecryptCache = new HashMap();


    /**
     * @param pKey text which we're trying to expand.
     * @param pEncrText the Base64-encoded, encrypted property with IV prepended.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pEncrText,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // See if this decryption is already in the cache:
        //
        String vDecryptCacheKey = pKey + " " + pBuf;
        // An entry is reused only when the same property key is expanded after the same preceding
        // buffer text.
        String vDecrText = (String)mDecryptCache.get(vDecryptCacheKey);
        // A failed decryption throws before the put, so it is attempted again next time.
        if (vDecrText == null) {
            vDecrText = decrypt(pExpandAction, pKey, pEncrText);
            mDecryptCache.put(vDecryptCacheKey, vDecrText);
        }

        // Great, append decrypted stuff to buffer.
        //
        pExpandAction.getPropertyExpander().setObscured(pKey);
        pBuf.append(vDecrText);
    }


    /**
     * Decrypt the Base64-encoded, DES-encrypted, IV-prepended property-text.
     *
     * @param pKey text which we're trying to expand.
     * @param pEncrText the Base64-encoded, encrypted property with IV prepended.
     */
    private String decrypt
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pEncrText
    )
    throws PropertyExpansionException
    {
        // Undo the Base64 encoding.
        //
        byte[] vIVPlusEncrBytes = Base64.decode(pEncrText);

        // Extract the 8-byte IV from the first 8 bytes.
        // (Surely this can't be an encrypted string shorter than 8 bytes, right?)
        //
        byte[] vIVBytes   = PropertyUtil.extractBytes(vIVPlusEncrBytes, 0, kIVLength);
        // This layout mirrors the encrypt interpolator: an 8-byte IV, then the ciphertext. For
        // example, 24 decoded bytes give an 8-byte IV and 16 ciphertext bytes.
        byte[] vEncrBytes = PropertyUtil.extractBytes(vIVPlusEncrBytes, kIVLength);

        // Generate the DES key.
        //
        byte[] vDESKeyBytes = getDESKey(pExpandAction, pKey);

        // The key comes from the passkey resolved for pKey, so encryption and decryption must
        // resolve the same passkey property.
        CBC vCBC = getCBC(vDESKeyBytes, vIVBytes);

        // The decrypted bytes are the data followed by its verification digest.
        byte[] vDecrBytes = vCBC.decrypt(vEncrBytes);
        // For example, 16 ciphertext bytes for a 6-byte value decrypt to 14 bytes: 6 data bytes
        // followed by the 8-byte digest.
        int vDecrLength = vDecrBytes.length;
        byte[] vDecrDataBytes = PropertyUtil.extractBytes(vDecrBytes, 0,
                                        vDecrLength - kVerificationDigestLength);
        byte[] vDecrSuppDigest = PropertyUtil.extractBytes(vDecrBytes,
                                        vDecrLength - kVerificationDigestLength);

        byte[] vDecrRealDigest = makeDigest(vDecrDataBytes);
        // A mismatch means a wrong passkey or damaged text; the method throws and nothing is
        // appended to the buffer.
        if (!Arrays.equals(vDecrSuppDigest, vDecrRealDigest)) {
            throw new PropertyExpansionException("unable to decrypt '" + pKey + "'");
        }

        try {
            String vDecrText =  new String(vDecrDataBytes, kValueCharset);
            return vDecrText;
        }
        catch (UnsupportedEncodingException e) {
            throw new PropertyExpansionImpossibleException(e);
        }
    }


} // end class PropertyInterpolatorForDecrypt
