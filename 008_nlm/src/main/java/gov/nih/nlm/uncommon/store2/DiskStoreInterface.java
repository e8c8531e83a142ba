/*
 * Extends StoreInterface with four abstract methods: a filename query, an open-file count, a move
 * taking a path string, and closeAndDelete; implementations supply their behavior.
 */
package gov.nih.nlm.uncommon.store2;

//=============================================================================
public interface
  DiskStoreInterface
//=============================================================================
  extends StoreInterface
  {

    public abstract String
      getFilename ();
    public abstract int
      getNOpenFiles ();
    public abstract void
      move (
        String    inPath );
    public abstract void
      closeAndDelete ();

}
