package gov.nih.nlm.uncommon.util.prefs;

/**
* The one lookup that PropertiesHelper builds its typed lookups on: a string value by key,
* with a default for a missing key.
*/
public interface PropertyMap {

    /**
     * The value of the key, or pDefault when the key has none.
     */
    public String getProperty(String pKey, String pDefault);
}
