package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.mime.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Encrypts.
 * 
 */
class PropertyInterpolatorForEncrypt extends PropertyInterpolatorCryptor
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForEncrypt.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForEncrypt.java,v 1.3 2005-06-18 00:39:33 devuser Exp $";

    //-----------------------------------------------------------------------
    // STATIC VARIABLES
    //-----------------------------------------------------------------------

    /** Random source for IVs. */
    private static Random sRandom = new SecureRandom();

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------


    /**
     * Make a random initialization vector and return it as a byte array.
     * @return the IV array, an 8-byte random array.
     */
    private byte[] makeRandomIV()
    {
        byte[] vIVBytes = new byte[kIVLength];
        // A fresh random IV on each call makes two encryptions of the same value produce different
        // output.
        sRandom.nextBytes(vIVBytes);
        return vIVBytes;
    }


    /**
     * @param pKey text which we're trying to expand.
     * @param pRawText text which we're trying to encrypt.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pRawText,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // Encode the text, and encode the (raw-text) digest properly,
        // then concatenate them stem to stern.
        //
        byte[] vRawBytes, vRawBytesDigest;
        try {
            vRawBytes = pRawText.getBytes(kValueCharset);
        }
        catch (UnsupportedEncodingException e) {
            throw new PropertyExpansionImpossibleException(e);
        }

        // The digest of the plain bytes travels inside the ciphertext so decryption can check that
        // the key was right.
        vRawBytesDigest = makeDigest(vRawBytes);

        // Make a random initialization vector.
        //
        byte[] vIVBytes = makeRandomIV();

        byte[] vDESKey = getDESKey(pExpandAction, pKey);

        CBC vCBC = getCBC(vDESKey, vIVBytes);
        // For example, 'secret' is 6 bytes; adding the 8 digest bytes makes 14, which padding
        // raises to 16. With the 8-byte IV that is 24 bytes, or 32 Base64 characters.
        byte[] vRawDataPlusDigest = PropertyUtil.concatBytes(vRawBytes, vRawBytesDigest);
        byte[] vEncrBytes = vCBC.encrypt(vRawDataPlusDigest);

        // The final encoding is "Base64 ( initialization-vector [+] encrypted )".
        //
        byte[] vIVPlusEncrBytes = PropertyUtil.concatBytes(vIVBytes, vEncrBytes);
        pBuf.append(Base64.encode(vIVPlusEncrBytes));
    }
}
