/*
 * Stand-in for part of the gnu.cajo library (not on Maven Central), written
 * for this project on java.rmi: the remote interface through which a Remote
 * wrapper is called by method name.  See Remote, ItemServer and
 * TransparentItemProxy.
 */
package gnu.cajo.invoke;

import java.rmi.RemoteException;

public interface Invoke extends java.rmi.Remote {
  /** Calls the public method of that name on the wrapped item that takes these arguments. */
  Object invoke(String method, Object[] args) throws Exception, RemoteException;
}
