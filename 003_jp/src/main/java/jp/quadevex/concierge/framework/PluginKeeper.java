package jp.quadevex.concierge.framework;

import java.lang.reflect.Method;
import java.util.Hashtable;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;

/**
 * Activate all built-in plugins and then keed the plugin table
 * The plugins activated here are assumed to have a static object that can be used by <code>getDefault</code> method
 */
public class PluginKeeper {
	private static final String pluginID="jp.quadevex.concierge.plugin";

	private static final String activatorID="Bundle-Activator";

	private static final String getMethod="getDefault";

	/**
	 * This is keyed by bundle symbolic name, unlike ParserKeeper, which keys by activator class
	 * name.
	 */
	private static Hashtable<String,Object> plugins=new Hashtable<String,Object>();

	/**
	 * Activate all plugins <i>jp.quadevex.concierge.plugin.***</i> and add to the plugin table.
	 * <p>	
	 * @param   bundles
	 *			bundle-array created by Eclipse Framework
	 */
	public static void initialize(Bundle[] bundles){
		for(int i=0;i<bundles.length;i++){
			if(bundles[i].getSymbolicName().startsWith(pluginID)){
				Class cls=null;
				try{
					// A missing activator header makes loadClass fail. The failure is caught and
					// nothing is printed, because cls is still null.
					cls=bundles[i].loadClass(bundles[i].getHeaders().get(activatorID));
					Method method=cls.getMethod(getMethod,null);
					Object p=method.invoke(null,(Object[])null);
					// Each bundle is handled on its own, so one failed activation does not stop
					// the others.
					plugins.put(bundles[i].getSymbolicName(),p);
				}catch(Exception e){
					if(cls!=null) System.err.println("Could not activate plugin:"+cls.getName());
				}
			}
		}
	}
	
	/**
	 * Stop activated plugins
	 * @param   bundles
	 *			bundle-array created by Eclipse Framework
	 */
	public static void stopPlugins(Bundle[] bundles){
		for(int i=0;i<bundles.length;i++){
			try{
				// Only bundles activated by initialize and not yet uninstalled are stopped.
				// Failures are ignored so the loop reaches every bundle.
				if(!plugins.containsKey(bundles[i].getSymbolicName())) continue;
				switch(bundles[i].getState()){
					case Bundle.UNINSTALLED:
						break;
					default:
						bundles[i].stop();
						break;
				}
			}catch(Exception e){
			}
		}
	}

	/**
	 * Returns registered plugin instance. <br>
	 * Plugin is registered while activating plugins.
	 * @param   id
	 *			plugin-id which you want
	 * @return  plugin instance
	 * @see		FrameworkPlugin#activateAllPlugins
	 */
	public static AbstractUIPlugin getPlugin(String id){
		// Returns null for an unknown id or before initialize has run. The cast throws if the
		// getDefault result is not an AbstractUIPlugin.
		return (AbstractUIPlugin)plugins.get(id);
	}
}
