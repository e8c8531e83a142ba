package gov.nih.nlm.umls.meta;

import java.util.List;

/**
 * Interface represents the composite encapsulation of all string information associated 
 * with an atom clusters, such as string type and string identifier.
 */
public interface StringInfo
extends Comparable,
        TermElement {

    /**
     * Get the StringType for this StringInfo.
     * @return the StringType.
     */
    StringType getStringType();

    /**
     * Get the StringType.
     * @return the StringType.
     */
    StringType getStt();

    /**
     * Set the StringType.
     * @param stringType the StringType.
     */
    void setStringType(StringType stringType);

    /**
     * Set the StringType.
     * @param stt the StringType.
     */
    void setStt(StringType stt);

    /**
     * Get the StringIdentifier for this StringInfo.
     * @return the StringIdentifier.
     */
    String getSui();
    
    /**
     * Set the StringIdentifier.
     * @param sui the StringIdentifier.
     */
    void setSui(String sui);

    /**
     * Get the StringIdentifier for this StringInfo.
     * @return the StringIdentifier.
     */
    String getStringIdentifier();

    /**
     * Set the StringIdentifier.
     * @param stringIdentifier the StringIdentifier.
     */
    void setStringIdentifier(String stringIdentifier);

    /**
     * Get the name of the StringInfo.
     * @return the name of the StringInfo.
     */
    String getName();
    
    /**
     * Get the str of the StringInfo.
     * @return the str of the StringInfo.
     */
    String getStr();

    /**
     * Set the name of the StringInfo.
     * @param name the name of the StringInfo.
     */
    void setName(String name);
    
    /**
     * Set the str of the StringInfo.
     * @param str the str of the StringInfo.
     */
    void setStr(String str);

    /**
     * Get all the Atoms for this StringInfo.
     * @return an array of Atom.
     */
    Atom[] getAtoms();

    /**
     * Get all the Atoms for this StringInfo.
     * @return a List of Atom.
     */
    List getAtomsAsList();
    
    /**
     * Add a Atom to this StringInfo.
     * @param atom the Atom to add.
     */
    void addAtom(Atom atom);

    /**
     * Remove a Atom for this StringInfo.
     * @param atom the Atom to remove.
     */
    void removeAtom(Atom atom);

    /**
     * Clear all the Atom(s) for this StringInfo.
     */
    void clearAtoms();

    /**
     * Set all the Atom(s) for this StringInfo.
     * @param atoms the array of Atom(s).
     */
    void setAtoms(Atom[] atoms);

    /**
     * Set all the Atom(s) for this StringInfo.
     * @param atoms the List of Atom(s).
     */
    void setAtoms(List atoms);

    /**
     * Has preferred StringIdentifier.
     * @return true if StringInfo has preferred StringIdentifier, or false otherwise.
     */
    boolean hasPreferredStringIdentifier();
    
    /**
     * Has preferred SUI.
     * @return true if StringInfo has preferred SUI, or false otherwise.
     */
    boolean hasPreferredSui();
    
    /**
     * Get the key fields.
     */
    String getKeyFields();
    
}
