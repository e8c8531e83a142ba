package gov.nih.nlm.common.utils.props;

import java.util.HashMap;
import java.util.Map;

/**
 * Dereferences XML-style entities.
 * This is (was) basically just used to provide a quote for curly-brackets,
 * because they can really screw up an intempollated property.
 * 
 */
class PropertyInterpolatorForEntity extends PropertyInterpolator
{
    //-----------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------

    static final String ME =  PropertyInterpolatorForEntity.class.getName(),
                        __ID = "$Id: PropertyInterpolatorForEntity.java,v 1.1 2005-05-06 22:57:03 devuser Exp $";

    //-----------------------------------------------------------------------
    // METHODS
    //-----------------------------------------------------------------------

    private static final Map sNamedEntityMap = new HashMap();
    static {
        // Lookup is exact and case-sensitive. Each character has a long and a short name, and '$'
        // also maps to itself.
        sNamedEntityMap.put("dollar",   new Character('$'));
        sNamedEntityMap.put("$",        new Character('$'));
        sNamedEntityMap.put("lcurly",   new Character('{'));
        sNamedEntityMap.put("lc",       new Character('{'));
        sNamedEntityMap.put("rcurly",   new Character('}'));
        sNamedEntityMap.put("rc",       new Character('}'));
    }


    /**
     * @param pKey text which we're trying to expand.
     * @param pEntity the text-entity, e.g. 'lcurly'.
     */
    public void interpolate
    (
        PropertyExpander.ExpandAction pExpandAction,
        String                        pKey,
        String                        pEntity,
        StringBuffer                  pBuf
    )
    throws PropertyExpansionException
    {
        // For example, 'lc' appends '{'. An unknown name such as 'LC' throws instead of appending
        // its text.
        Character vChar = (Character)sNamedEntityMap.get(pEntity);
        if (vChar == null) {
            throw new PropertyExpansionException("unknown entity: '" + pEntity + "'");
        }
        pBuf.append(vChar.charValue());
    }

} // end class PropertyInterpolatorForEntity
