package gov.nih.nlm.uncommon.xml.x2o;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Builder, used for benchmarking, always returns "hi" as the object
 */
public class NullBuilder extends X2OBuilder {

    //============================================================
    //
    //============================================================

    /**
     * Returns the string "hi" to allow for easy identification
     * @param inX2OData Pseudo framework entity summarizing current element
     * @param inLocalState Pseudo framework element used to maintain local state
     * @param inLocator Location of current element
     * @return "hi"
     */
    public Object buildObject(final X2OData inX2OData,
                              final Object inLocalState,
                              final Locator inLocator)
            throws SAXException {

        // Simply say hi
        return "hi";
    }
}
