/*
 * Stand-in for gnu.cajo.utils.ItemServer (the gnu.cajo library is not on
 * Maven Central), written for this project on java.rmi with the one member
 * the project calls: bind(item, name).
 */
package gnu.cajo.utils;

import gnu.cajo.invoke.Remote;

import java.rmi.RemoteException;

public final class ItemServer {
  private ItemServer() {}

  /**
   * Exports item and binds it under name in the registry on the port last
   * given to Remote.config; returns the wrapper, whose unexport ends both.
   */
  public static Remote bind(Object item, String name) throws RemoteException {
    Remote remote = new Remote(item);
    remote.bind(name);
    return remote;
  }
}
