/*
 * Remote business interface whose single call returns a spell-corrected query string.
 */
package glassfish.bug.verifier;

import javax.ejb.Remote;

@Remote
public interface NCBIAction {

    String spell();

}
