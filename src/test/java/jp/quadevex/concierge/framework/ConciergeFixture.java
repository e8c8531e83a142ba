package jp.quadevex.concierge.framework;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import jp.quadevex.concierge.database.XindicePlugin;
import jp.quadevex.concierge.parser.AuthorsParserPlugin;
import jp.quadevex.concierge.parser.DateParserPlugin;
import jp.quadevex.concierge.parser.HTMLDocumentParserPlugin;
import jp.quadevex.concierge.parser.IdentifiersParserPlugin;
import jp.quadevex.concierge.parser.KeywordsParserPlugin;
import jp.quadevex.concierge.parser.TextParserPlugin;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;

/**
 * The framework as its start leaves it, without the workbench: the parser plug-ins found among
 * the bundles (bundles made here that name the parsers' activators) and the Xindice database on
 * a new folder.
 */
public class ConciergeFixture {

	/** a bundle of the given name whose activator is the class */
	public static Bundle bundle(final String name, final Class<?> activator) {
		// A proxy that answers only getSymbolicName, loadClass and getHeaders. Every other Bundle
		// method returns null, so a method with a primitive return type would throw
		// NullPointerException.
		return (Bundle)Proxy.newProxyInstance(Bundle.class.getClassLoader(),
				new Class<?>[] { Bundle.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getName().equals("getSymbolicName")) return name;
				// Any class name asked for gives the activator.
				if (m.getName().equals("loadClass")) return activator;
				if (m.getName().equals("getHeaders")) {
					Hashtable<String, String> headers = new Hashtable<String, String>();
					// The header carries the activator's class name, as a bundle manifest would.
					headers.put("Bundle-Activator", activator.getName());
					return headers;
				}
				return null;
			}
		});
	}

	/** the framework plug-in with its parsers and its database */
	public static FrameworkPlugin start() throws Exception {
		FrameworkPlugin framework = new FrameworkPlugin();
		// These six bundles are what the framework finds as its parser plug-ins.
		new ParserKeeper().initialize(new Bundle[] {
				bundle("jp.quadevex.concierge.parser.text", TextParserPlugin.class),
				bundle("jp.quadevex.concierge.parser.date", DateParserPlugin.class),
				bundle("jp.quadevex.concierge.parser.keywords", KeywordsParserPlugin.class),
				bundle("jp.quadevex.concierge.parser.authors", AuthorsParserPlugin.class),
				bundle("jp.quadevex.concierge.parser.identifiers", IdentifiersParserPlugin.class),
				bundle("jp.quadevex.concierge.parser.htmldocument", HTMLDocumentParserPlugin.class) });
		// createTempFile reserves a unique name. The file is then deleted and a folder made in its
		// place, so each start gets an empty database folder.
		File dir = File.createTempFile("concierge", "");
		dir.delete();
		dir.mkdirs();
		XindicePlugin db = new XindicePlugin();
		db.setProperty("Database Directory", dir.getPath());
		set(framework, FrameworkPlugin.class, "currentdb", db);
		return framework;
	}

	/** gives a plug-in made outside the framework the bundle its start would give it */
	public static void setBundle(Plugin plugin, String name) throws Exception {
		set(plugin, Plugin.class, "bundle", bundle(name, plugin.getClass()));
	}

	/**
	 * The field is looked up on owner, not on the object's class, so a superclass field such as
	 * Plugin's bundle can be reached. A name that owner does not declare throws
	 * NoSuchFieldException.
	 */
	private static void set(Object object, Class<?> owner, String name, Object value) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}
}
