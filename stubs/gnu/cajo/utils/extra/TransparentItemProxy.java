/*
 * Stand-in for gnu.cajo.utils.extra.TransparentItemProxy (the gnu.cajo library
 * is not on Maven Central), written for this project on java.rmi with the one
 * member the project calls: getItem(url, interfaces).
 */
package gnu.cajo.utils.extra;

import gnu.cajo.invoke.Invoke;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public final class TransparentItemProxy {
  private TransparentItemProxy() {}

  /**
   * Looks up the item bound at url ("//host:port/name") and returns a local
   * object implementing the interfaces whose calls go to the item's public
   * methods of the same name.  equals, hashCode and toString stay local.  A
   * failed remote call reaches the caller as the RemoteException, wrapped in
   * an UndeclaredThrowableException where the interface does not declare it.
   */
  public static Object getItem(final String url, Class<?>[] interfaces)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException,
             NotBoundException, RemoteException, MalformedURLException {
    final Invoke item = (Invoke) Naming.lookup(url);
    return Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces, new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
          if (method.getName().equals("equals")) return proxy == args[0];
          if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
          return "TransparentItemProxy[" + url + "]";
        }
        return item.invoke(method.getName(), args);
      }
    });
  }
}
