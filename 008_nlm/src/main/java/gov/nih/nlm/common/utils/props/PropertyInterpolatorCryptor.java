package gov.nih.nlm.common.utils.props;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Superclass for stuff that encrypts and decrypts.
 * 
 */
abstract class PropertyInterpolatorCryptor extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForObscure.class.getName(),
                        __ID = "$Id: PropertyInterpolatorCryptor.java,v 1.3 2005-06-18 01:06:37 devuser Exp $";

    /** Suffix for property which specifies the passkey. */
    private static final String kPky = ".pky";

    /** Contents to blithely use for passkey, if no prefixed passkey property is found. */
    private static final String kOutputHeader = "### This is an expandable preferences file: see docs for syntax.";

    /** The character set which we encode the passkey into bytes as. */
    protected static final String kKeyCharset = "UTF8";

    /** The character set which we encode the raw values into bytes as. */
    protected static final String kValueCharset = "UTF8";

    /** The length of our initialization vector, in bytes. */
    protected static final int kIVLength = 8;

    /** The length of the verification MD5 digest, in bytes. */
    protected static final int kVerificationDigestLength = 8;

    //-----------------------------------------------------------------------
    // INNER CLASSES
    //-----------------------------------------------------------------------

    /**
     * The CBC state for a given key and initialization vector.
     * 
     */
    protected static class CBC
    {
        private final SecretKey mDESSecretKey;
        private final IvParameterSpec mIVParamSpec;
        /**
         * There is one Cipher per CBC, and every call re-initialises it. Calls on one instance
         * must run one at a time.
         */
        private final Cipher mCipher;

        /**
         * Constructor.
         */
        public CBC(byte[] pDESKeyBytes, byte[] pIVBytes) throws PropertyEncryptionException
        {
            // DES/CBC needs an 8-byte IV; a wrong length is rejected when the cipher is
            // initialised, and that error surfaces as a PropertyEncryptionException.
            mIVParamSpec = new IvParameterSpec(pIVBytes);

            try {
                // DESKeySpec throws if given fewer than 8 bytes and uses only the first 8;
                // getDESKey supplies exactly 8.
                DESKeySpec vDESKeySpec = new DESKeySpec(pDESKeyBytes);
                SecretKeyFactory vDESSecretKeyFactory = SecretKeyFactory.getInstance("DES");
                mDESSecretKey = vDESSecretKeyFactory.generateSecret(vDESKeySpec);
            }
            catch (GeneralSecurityException e) {
                throw new PropertyExpansionImpossibleException(e);
            }

            try {
                // PKCS5 padding always adds 1 to 8 bytes, rounding the ciphertext up to a multiple
                // of 8.
                mCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            }
            catch (NoSuchAlgorithmException e) {
                throw new PropertyExpansionImpossibleException(e);
            }
            catch (NoSuchPaddingException e) {
                throw new PropertyExpansionImpossibleException(e);
            }
        }

        public byte[] encrypt(byte[] pRawBytes) throws PropertyEncryptionException
        {
            try {
                // Re-initialising resets the CBC chain to the stored IV, so successive calls do
                // not depend on one another.
                mCipher.init(Cipher.ENCRYPT_MODE, mDESSecretKey, mIVParamSpec);
                return mCipher.doFinal(pRawBytes);
            }
            catch (GeneralSecurityException e) {
                throw new PropertyEncryptionException(e);
            }
        }

        public byte[] decrypt(byte[] pEncrBytes) throws PropertyEncryptionException
        {
            try {
                mCipher.init(Cipher.DECRYPT_MODE, mDESSecretKey, mIVParamSpec);
                return mCipher.doFinal(pEncrBytes);
            }
            catch (BadPaddingException e) {
                // A wrong key usually shows up as invalid padding. When the padding happens to be
                // valid anyway, the digest check in the decrypt interpolator catches it.
                throw new PropertyEncryptionException(
                    "bad padding of encrypted value: most likely caused by using an incorrect .pky value during decryption");
            }
            catch (GeneralSecurityException e) {
                throw new PropertyEncryptionException(e);
            }
        }
    }

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    /**
     * Cache for pky references: encrypted-property-key => property-key for passkey.
     * E.g. the encrypted-property-key 'email.password' may be associated with the
     * passkey-property-key 'email.password.pky'.
     */
    private Map mPkyCache = new HashMap();


    /**
     * Construct the CBC state for a given key and initialization vector.
     * @param pDESKeyBytes the DES key, as an 8-byte array.
     * @param pIVBytes the initialization vector, as 8-byte array.
     */
    protected CBC getCBC(byte[] pDESKeyBytes, byte[] pIVBytes) throws PropertyExpansionException
    {
        return new CBC(pDESKeyBytes, pIVBytes);
    }


    /**
     * Get the DES key, as a byte array.  This is generated by encoding
     * the secret-passkey property and producing an MD5 digest (the first 8 bytes thereof).
     * @param pExpandAction the authorizer of this operation.
     * @param pEncrProp the property that is being encrypted or decrypted.
     * @return the DES key.
     */
    protected byte[] getDESKey(PropertyExpander.ExpandAction pExpandAction, String pEncrProp)
        throws PropertyExpansionException
    {
        // Get the passkey from the passkey property, and encode it.
        //
        String vPkyText = getPky(pExpandAction, pEncrProp);
        byte[] vPkyBytes;
        try {
            // UTF-8 encoding makes the same passkey text yield the same key bytes on every
            // platform.
            vPkyBytes = vPkyText.getBytes(kKeyCharset);
        }
        catch (UnsupportedEncodingException e) {
            throw new PropertyExpansionImpossibleException(e);
        }

        // Make the DES key.
        //
        return makeDigest(vPkyBytes);
    }


    /**
     * Get the raw passkey-text from the appropriate passkey property.
     * Note that this returns a special "dummy" string when no passkey-property
     * is found -- this is typically <I>not</I> what you want to use during
     * decryption, but during encryption you need the text blindly.
     *
     * @param pExpandAction the authorizer of this operation.
     * @param pEncrProp the property that is being encrypted or decrypted.
     */
    protected String getPky(PropertyExpander.ExpandAction pExpandAction, String pEncrProp)
        throws PropertyExpansionException
    {
        String vPkyProp = getPkyProp(pExpandAction, pEncrProp);
        return vPkyProp.equals(kPky)
                ? kOutputHeader
                : pExpandAction.expandVar(vPkyProp);
    }


    /**
     * Get property key of the passkey-property to be used when encrypting/decrypting.
     * When decryption begins, we're on an encrypted property whose name is something
     * like <TT>foo.bar.baz</TT>. We start looking right here for a value for <TT>foo.bar.baz.pky</TT>,
     * else <TT>foo.bar.pky</TT> etc., finally resorting to <TT>.pky</TT> itself.
     *
     * @param pExpandAction the authorizer of this operation.
     * @param pEncrProp the property that is being encrypted or decrypted.
     */
    protected String getPkyProp(PropertyExpander.ExpandAction pExpandAction, String pEncrProp)
    {
        // If we hit the cache, great!
        //
        String vPkyProp = (String)mPkyCache.get(pEncrProp);
        // Cache entries are never removed, so a passkey property added after the first lookup is
        // not picked up for that property.
        if (vPkyProp != null) {
            return vPkyProp;
        }

        // Otherwise, look for the passkey-specifier.
        // A passkey property itself just falls back to the bare ".pky".
        // Any other property searches "upward" using decreasing pieces
        // until one luks out.
        //
        String vPrefix;
        // A passkey property never searches for a passkey of its own: 'mail.pky' maps straight to
        // '.pky'.
        if (pEncrProp.endsWith(kPky)) {
            vPrefix = "";
        }
        else {
            vPrefix = pEncrProp;
            // For example, 'email.password' checks 'email.password.pky', then 'email.pky', then
            // stops at the empty prefix.
            while (vPrefix.length() > 0 && !pExpandAction.mRawPropMap.containsProperty(vPrefix + kPky)) {
                int vLastDotPos = vPrefix.lastIndexOf('.');
                // When no dot is left, the prefix becomes empty and the loop ends.
                vPrefix = (vLastDotPos == -1 ? "" : vPrefix.substring(0, vLastDotPos));
            }
        }
        vPkyProp = (vPrefix + kPky);

        // We store in the cache for posterity.
        //
        mPkyCache.put(pEncrProp, vPkyProp);

        return vPkyProp;
    }


    /**
     * Make a MD5 digest and take the first 8 of the digest's 16 bytes.
     * @param pBytes the bytes to make a digest for.
     * @return the first 8 bytes.
     */
    protected byte[] makeDigest(byte[] pBytes)
    {
        try {
            MessageDigest vMD = MessageDigest.getInstance("MD5");
            byte[] vDigest = vMD.digest(pBytes);
            // This keeps the first 8 of MD5's 16 bytes. The same routine makes both the DES key
            // and the verification digest, and each needs 8 bytes.
            return PropertyUtil.extractBytes(vDigest, 0, kIVLength);
        }
        catch (NoSuchAlgorithmException e) {
            throw new PropertyExpansionImpossibleException(e);
        }
    }


} // end class PropertyInterpolatorCryptor
