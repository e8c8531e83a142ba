package jp.quadevex.concierge.framework;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import jp.quadevex.concierge.parser.IParserPlugin;

import org.osgi.framework.Bundle;

/**
 * Keeps the parser plug-ins 
 */
public class ParserKeeper {
	private static final String parserID="jp.quadevex.concierge.parser";

	private static final String activatorID="Bundle-Activator";

	private static final String getMethod="getDefault";

	/**
	 * The table is static, so it is shared by every ParserKeeper. It is keyed by activator class
	 * name, so calling initialize again replaces entries instead of adding more.
	 */
	private static Hashtable<String,Object> parserFactory = new Hashtable<String,Object>();

	/**
	 * Activate all parser plugins <i>jp.quadevex.concierge.parser.***</i> and add to the plugin table.
	 * <p>	
	 * @param   bundles
	 *			bundle-array created by Eclipse Framework
	 */
	public void initialize(Bundle[] bundles) throws Exception{
		for(int i=0;i<bundles.length;i++){
			// Matching is by prefix on the symbolic name. A bundle without an activator header is
			// skipped.
			if(bundles[i].getSymbolicName().startsWith(parserID)){
				String clsname=bundles[i].getHeaders().get(activatorID);
				if(clsname!=null){
					Class cls=bundles[i].loadClass(clsname);
					// The activator must have a public static no-arg getDefault. Any failure is
					// thrown out of the loop and stops registration of later parsers.
					Method method=cls.getMethod(getMethod,null);
					Object parser=method.invoke(null,(Object[])null);
					parserFactory.put(clsname,parser);
				}
			}
		}
	}
	
	/**
	 * Returns the parser plugin to be matched to the
	 * module type.
	 * @param   typename
	 *			module type
	 * @return  parser plugin
	 */
	public IParserPlugin getParserPlugin(String typename){
		for(Enumeration objs=parserFactory.elements();objs.hasMoreElements();){
			IParserPlugin parser=(IParserPlugin)objs.nextElement();
			// Type matching ignores case. Hashtable order is unspecified, so if two parsers share
			// a type, either may be returned.
			if(parser.getType().compareToIgnoreCase(typename)==0) return parser;
		}
		return null;
	}

	/**
	 * Returns all parser plugins existed in this concierge.
	 * @return  the ArrayList including all available module type.
	 */
	public ArrayList getAllParserTypes(){
		ArrayList<String> list=new ArrayList<String>();
		for(Enumeration ev=parserFactory.elements();ev.hasMoreElements();){
			list.add(((IParserPlugin)ev.nextElement()).getType());
		}
		return list;
	}
}
