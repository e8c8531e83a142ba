package jp.quadevex.concierge.parser;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of a parser plug-in (a bundle jp.quadevex.concierge.parser.*): ParserKeeper
 * takes the shared instance from the activator's static getDefault, which each type defines.
 */
public abstract class ParserPlugin implements BundleActivator, IParserPlugin {

	/**
	 * There is nothing to set up or release, because each subclass keeps its shared instance in a
	 * static field.
	 */
	public void start(BundleContext context) throws Exception {
	}

	public void stop(BundleContext context) throws Exception {
	}
}
