/*
 * Constants shared by edit stores: the file-name extension for the lookups file, and kDeleted, the
 * lookup value that marks a removed slot.
 */
package gov.nih.nlm.uncommon.store2.edit;

import gov.nih.nlm.uncommon.store2.data.DataRAMStoreInterface;

public interface EditStoreInterface
    extends DataRAMStoreInterface
{

    //---------------------------------------

    public static final String kLookupsExtension = "Look";
    public static final int kDeleted = -1;
    
    //---------------------------------------

}
