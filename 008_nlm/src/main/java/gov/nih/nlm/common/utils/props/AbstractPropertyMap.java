package gov.nih.nlm.common.utils.props;

import gov.nih.nlm.common.utils.BooleanFormatException;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Base of the property maps: on top of the raw string access of <TT>PropertyMap</TT> it gives
 * the typed getters and setters (booleans, numbers, byte arrays, and lists of them split at
 * separators, by default whitespace), copying of whole maps, and fail-fast name iterators that
 * throw <TT>ConcurrentModificationException</TT> once the map is changed under them.
 * Subclasses call <TT>modifyPropertyMap()</TT> before each change.
 */
public abstract class AbstractPropertyMap implements PropertyMap
{
    static final String __ID = "$Id$";

    /** Whitespace character set: the default separators of list values. */
    public static final String kWhitespace = " \t\n\r\f";

    /** Number of changes so far, watched by the fail-fast iterators. */
    private int mModCount = 0;

    //-------------------------------------------------------------------------
    // Fail-fast iteration
    //-------------------------------------------------------------------------

    /**
     * Iterator over property names that fails once its map has been modified.
     */
    protected class FailFastPropertyNameIterator implements PropertyNameIterator
    {
        private final Iterator mIterator;
        private final int mExpectedModCount;

        public FailFastPropertyNameIterator(Iterator pIterator)
        {
            mIterator = pIterator;
            // The change count is captured when the iterator is made; any later modifyPropertyMap
            // call makes every further call on this iterator throw.
            mExpectedModCount = mModCount;
        }

        private void check()
        {
            // The check comes before the delegate is touched, so even hasNext fails once the map
            // has changed.
            if (mModCount != mExpectedModCount) {
                throw new ConcurrentModificationException();
            }
        }

        public boolean hasNext()
        {
            check();
            return mIterator.hasNext();
        }

        public Object next()
        {
            // Route through nextPropertyName so that next gets the same check.
            return nextPropertyName();
        }

        public String nextPropertyName()
        {
            check();
            return (String)mIterator.next();
        }

        public void remove()
        {
            // Names are removed only through the map itself, never through this iterator.
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Records a modification; called by subclasses before each change.
     */
    protected void modifyPropertyMap()
    {
        // Only equality with an iterator's snapshot is tested, so wrapping past Integer.MAX_VALUE
        // does not trigger a false failure.
        mModCount++;
    }

    /**
     * The exception for a key that has no value.
     */
    protected RuntimeException newNoSuchElementException(String pKey)
    {
        // Every required getter reports a missing key through this method, so a subclass can
        // override it to throw its own exception type.
        return new NoSuchElementException(pKey);
    }

    /**
     * Copies every property of the given map into this one.
     */
    public void addAll(PropertyMap pPropertyMap)
    {
        // Values are copied as raw strings through setProperty, so existing keys here are
        // overwritten and each copy counts as a change.
        for (PropertyNameIterator vIt = pPropertyMap.newPropertyNameIterator(); vIt.hasNext(); ) {
            String vKey = vIt.nextPropertyName();
            setProperty(vKey, pPropertyMap.getProperty(vKey));
        }
    }

    //-------------------------------------------------------------------------
    // Raw values
    //-------------------------------------------------------------------------

    private String getRequired(String pKey)
    {
        String vValue = getProperty(pKey);
        // Only null means absent; an empty string is a present value and is returned.
        if (vValue == null) {
            throw newNoSuchElementException(pKey);
        }
        return vValue;
    }

    private String[] split(String pKey, String pSeps)
    {
        String vValue = getProperty(pKey);
        // A missing key gives an empty array, so the list getters never throw for absence.
        if (vValue == null) {
            return new String[0];
        }
        // Every character of pSeps is a separator, and empty tokens are dropped: " 1,,2 " split at
        // "," gives "1" and "2". The list parsers rely on the trim done here.
        StringTokenizer vTokenizer = new StringTokenizer(vValue, pSeps);
        String[] vItems = new String[vTokenizer.countTokens()];
        for (int i = 0; i < vItems.length; i++) {
            vItems[i] = vTokenizer.nextToken().trim();
        }
        return vItems;
    }

    //-------------------------------------------------------------------------
    // Booleans
    //-------------------------------------------------------------------------

    /**
     * Parses true/yes/on/1 and false/no/off/0, in any case.
     */
    protected static boolean parseBoolean(String pKey, String pValue)
        throws BooleanFormatException
    {
        // Trim and lowercase first, so " YES " reads as true; the error message still shows the
        // value as given.
        String vValue = pValue.trim().toLowerCase();
        if (vValue.equals("true") || vValue.equals("yes") || vValue.equals("on") || vValue.equals("1")) {
            return true;
        }
        if (vValue.equals("false") || vValue.equals("no") || vValue.equals("off") || vValue.equals("0")) {
            return false;
        }
        // Anything else throws, including an empty value.
        throw new BooleanFormatException(pKey + ": not a boolean: " + pValue);
    }

    public boolean getBoolean(String pKey)
        throws BooleanFormatException
    {
        return parseBoolean(pKey, getRequired(pKey));
    }

    public boolean getBoolean(String pKey, boolean pDefault)
        throws BooleanFormatException
    {
        String vValue = getProperty(pKey);
        // The default is used only when the key is absent; a present but malformed value still
        // throws.
        return (vValue == null ? pDefault : parseBoolean(pKey, vValue));
    }

    public boolean[] getBooleans(String pKey)
        throws BooleanFormatException
    {
        return getBooleans(pKey, kWhitespace);
    }

    public boolean[] getBooleans(String pKey, String pSeps)
        throws BooleanFormatException
    {
        String[] vItems = split(pKey, pSeps);
        boolean[] vValues = new boolean[vItems.length];
        for (int i = 0; i < vItems.length; i++) {
            // A single bad item fails the whole list.
            vValues[i] = parseBoolean(pKey, vItems[i]);
        }
        return vValues;
    }

    //-------------------------------------------------------------------------
    // Byte arrays, held as hexadecimal text
    //-------------------------------------------------------------------------

    public byte[] getByteArray(String pKey)
        throws NumberFormatException
    {
        return parseHex(getRequired(pKey));
    }

    public byte[] getByteArray(String pKey, byte[] pDefault)
        throws NumberFormatException
    {
        String vValue = getProperty(pKey);
        return (vValue == null ? pDefault : parseHex(vValue));
    }

    private static byte[] parseHex(String pValue)
        throws NumberFormatException
    {
        String vValue = pValue.trim();
        // Two hex digits make one byte, so "0a1" is rejected; an empty value gives an empty array.
        if (vValue.length() % 2 != 0) {
            throw new NumberFormatException("odd number of hex digits: " + pValue);
        }
        byte[] vBytes = new byte[vValue.length() / 2];
        for (int i = 0; i < vBytes.length; i++) {
            // parseInt gives 0 to 255, and the cast folds 128 to 255 into negative bytes, so "ff"
            // gives -1.
            vBytes[i] = (byte)Integer.parseInt(vValue.substring(2 * i, 2 * i + 2), 16);
        }
        return vBytes;
    }

    public void setByteArray(String pKey, byte[] pValue)
    {
        StringBuffer vBuf = new StringBuffer();
        for (int i = 0; i < pValue.length; i++) {
            // The shift sign-extends, so the high nibble is masked. Each byte always gives two
            // lowercase digits, so parseHex reads the text back: {10, -1} gives "0aff".
            vBuf.append(Character.forDigit((pValue[i] >> 4) & 0xF, 16));
            vBuf.append(Character.forDigit(pValue[i] & 0xF, 16));
        }
        setProperty(pKey, vBuf.toString());
    }

    //-------------------------------------------------------------------------
    // Numbers
    //-------------------------------------------------------------------------

    public double getDouble(String pKey) throws NumberFormatException
    { return Double.parseDouble(getRequired(pKey).trim()); }

    /**
     * Single values are trimmed here; list items were already trimmed by split.
     */
    public double getDouble(String pKey, double pDefault) throws NumberFormatException
    { String v = getProperty(pKey); return (v == null ? pDefault : Double.parseDouble(v.trim())); }

    public double[] getDoubles(String pKey) throws NumberFormatException
    { return getDoubles(pKey, kWhitespace); }

    public double[] getDoubles(String pKey, String pSeps) throws NumberFormatException
    {
        String[] vItems = split(pKey, pSeps);
        double[] vValues = new double[vItems.length];
        for (int i = 0; i < vItems.length; i++) vValues[i] = Double.parseDouble(vItems[i]);
        return vValues;
    }

    public float getFloat(String pKey) throws NumberFormatException
    { return Float.parseFloat(getRequired(pKey).trim()); }

    public float getFloat(String pKey, float pDefault) throws NumberFormatException
    { String v = getProperty(pKey); return (v == null ? pDefault : Float.parseFloat(v.trim())); }

    public float[] getFloats(String pKey) throws NumberFormatException
    { return getFloats(pKey, kWhitespace); }

    public float[] getFloats(String pKey, String pSeps) throws NumberFormatException
    {
        String[] vItems = split(pKey, pSeps);
        float[] vValues = new float[vItems.length];
        for (int i = 0; i < vItems.length; i++) vValues[i] = Float.parseFloat(vItems[i]);
        return vValues;
    }

    public int getInt(String pKey) throws NumberFormatException
    { return Integer.parseInt(getRequired(pKey).trim()); }

    public int getInt(String pKey, int pDefault) throws NumberFormatException
    { String v = getProperty(pKey); return (v == null ? pDefault : Integer.parseInt(v.trim())); }

    public int[] getInts(String pKey) throws NumberFormatException
    { return getInts(pKey, kWhitespace); }

    public int[] getInts(String pKey, String pSeps) throws NumberFormatException
    {
        String[] vItems = split(pKey, pSeps);
        int[] vValues = new int[vItems.length];
        for (int i = 0; i < vItems.length; i++) vValues[i] = Integer.parseInt(vItems[i]);
        return vValues;
    }

    public long getLong(String pKey) throws NumberFormatException
    { return Long.parseLong(getRequired(pKey).trim()); }

    public long getLong(String pKey, long pDefault) throws NumberFormatException
    { String v = getProperty(pKey); return (v == null ? pDefault : Long.parseLong(v.trim())); }

    public long[] getLongs(String pKey) throws NumberFormatException
    { return getLongs(pKey, kWhitespace); }

    public long[] getLongs(String pKey, String pSeps) throws NumberFormatException
    {
        String[] vItems = split(pKey, pSeps);
        long[] vValues = new long[vItems.length];
        for (int i = 0; i < vItems.length; i++) vValues[i] = Long.parseLong(vItems[i]);
        return vValues;
    }

    public short getShort(String pKey) throws NumberFormatException
    { return Short.parseShort(getRequired(pKey).trim()); }

    public short getShort(String pKey, short pDefault) throws NumberFormatException
    { String v = getProperty(pKey); return (v == null ? pDefault : Short.parseShort(v.trim())); }

    public short[] getShorts(String pKey) throws NumberFormatException
    { return getShorts(pKey, kWhitespace); }

    public short[] getShorts(String pKey, String pSeps) throws NumberFormatException
    {
        String[] vItems = split(pKey, pSeps);
        short[] vValues = new short[vItems.length];
        for (int i = 0; i < vItems.length; i++) vValues[i] = Short.parseShort(vItems[i]);
        return vValues;
    }

    //-------------------------------------------------------------------------
    // Strings
    //-------------------------------------------------------------------------

    public String getString(String pKey)
    { return getRequired(pKey); }

    /**
     * The default is returned only when the key is absent, never for an empty value.
     */
    public String getString(String pKey, String pDefault)
    { String v = getProperty(pKey); return (v == null ? pDefault : v); }

    public String[] getStrings(String pKey)
    { return getStrings(pKey, kWhitespace); }

    public String[] getStrings(String pKey, String pSeps)
    { return split(pKey, pSeps); }

    //-------------------------------------------------------------------------
    // Setters
    //-------------------------------------------------------------------------

    public void setBoolean(String pKey, boolean pValue) { setProperty(pKey, String.valueOf(pValue)); }
    /**
     * String.valueOf output reads back with the matching getter; setBoolean writes "true" or
     * "false", which parseBoolean accepts.
     */
    public void setDouble(String pKey, double pValue)   { setProperty(pKey, String.valueOf(pValue)); }
    public void setFloat(String pKey, float pValue)     { setProperty(pKey, String.valueOf(pValue)); }
    public void setInt(String pKey, int pValue)         { setProperty(pKey, String.valueOf(pValue)); }
    public void setLong(String pKey, long pValue)       { setProperty(pKey, String.valueOf(pValue)); }
    public void setShort(String pKey, short pValue)     { setProperty(pKey, String.valueOf(pValue)); }
    public void setString(String pKey, String pValue)   { setProperty(pKey, pValue); }
}
