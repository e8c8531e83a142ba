/*
 * Stand-in for gnu.cajo.invoke.Remote (the gnu.cajo library is not on Maven
 * Central), written for this project on java.rmi with only the members the
 * project calls, config(...) and unexport(boolean), and the bind and invoke
 * that the ItemServer and TransparentItemProxy stand-ins use.  A Remote exports a plain
 * object over RMI; callers reach its public methods by name through Invoke,
 * so the object need not implement java.rmi.Remote.  Items are bound in an RMI
 * registry on the configured port: one this JVM creates, or, when that port is
 * already taken by another JVM on this host, that JVM's registry.
 */
package gnu.cajo.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Remote extends UnicastRemoteObject implements Invoke {
  private static final long serialVersionUID = 1L;

  private static int port = Registry.REGISTRY_PORT;
  // registries this JVM created, by port, and the names its own items hold in them
  private static final Map<Integer, Registry> created = new HashMap<Integer, Registry>();
  private static final Map<Integer, Set<String>> boundHere = new HashMap<Integer, Set<String>>();

  private final transient Object item;
  private transient Registry registry;
  private transient int registryPort;
  private transient String name;

  /**
   * Sets the port of the registry that later bindings use; the host
   * arguments and the client port are not used.
   */
  public static synchronized void config(String serverHost, int serverPort, String clientHost, int clientPort) {
    port = serverPort;
  }

  /** Exports item on an anonymous port. */
  public Remote(Object item) throws RemoteException {
    super(0);
    this.item = item;
  }

  /** Binds this under name in the registry on the configured port. */
  public synchronized void bind(String name) throws RemoteException {
    synchronized (Remote.class) {
      registryPort = port;
      registry = created.get(registryPort);
      if (registry == null) {
        try {
          registry = LocateRegistry.createRegistry(registryPort);
          created.put(registryPort, registry);
          boundHere.put(registryPort, new HashSet<String>());
        } catch (ExportException portInUse) {
          registry = LocateRegistry.getRegistry("localhost", registryPort);
        }
      }
      registry.rebind(name, this);
      if (boundHere.containsKey(registryPort)) {
        boundHere.get(registryPort).add(name);
      }
    }
    this.name = name;
  }

  public Object invoke(String method, Object[] args) throws Exception {
    if (args == null) {
      args = new Object[0];
    }
    Method m = find(item.getClass(), method, args);
    m.setAccessible(true);
    try {
      return m.invoke(item, args);
    } catch (InvocationTargetException ite) {
      Throwable cause = ite.getCause();
      if (cause instanceof Exception) {
        throw (Exception) cause;
      }
      throw (Error) cause;
    }
  }

  private static Method find(Class<?> c, String method, Object[] args) throws NoSuchMethodException {
    for (Method m : c.getMethods()) {
      if (m.getName().equals(method) && accepts(m.getParameterTypes(), args)) {
        return m;
      }
    }
    throw new NoSuchMethodException(c.getName() + "." + method + " for " + args.length + " argument(s)");
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      Class<?> type = types[i];
      if (args[i] == null) {
        if (type.isPrimitive()) return false;
        continue;
      }
      if (type.isPrimitive()) {
        type = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0).getClass();
      }
      if (!type.isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Stops serving the item and removes its name from the registry.  A
   * registry this JVM created is closed once none of this JVM's items
   * remain bound in it, so the JVM can end.
   */
  public void unexport(boolean force) throws RemoteException {
    UnicastRemoteObject.unexportObject(this, force);
    if (registry == null) {
      return;
    }
    synchronized (Remote.class) {
      try {
        registry.unbind(name);
      } catch (Exception alreadyGone) {
        // the registry of another JVM may have closed first, or the name been rebound
      }
      Set<String> names = boundHere.get(registryPort);
      if (names != null && created.get(registryPort) == registry) {
        names.remove(name);
        if (names.isEmpty()) {
          UnicastRemoteObject.unexportObject(registry, true);
          created.remove(registryPort);
          boundHere.remove(registryPort);
        }
      }
    }
    registry = null;
  }
}
