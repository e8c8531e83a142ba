package jp.quadevex.concierge.database;

import java.util.ArrayList;

/**
 * A database plug-in: its name, its properties (set from the preferences) and an adapter for
 * each collection.
 */
public interface IDatabasePlugin {
	/**
	 * The two values getPropertyType returns: a plain string or a file-system path.
	 */
	public static final Byte PROP_TYPE_STRING = Byte.valueOf((byte) 0);
	public static final Byte PROP_TYPE_PATH = Byte.valueOf((byte) 1);

	public String getDatabaseName();
	public void setProperty(String property, String value);
	public String getProperty(String property);
	/**
	 * The names of the properties, in a raw list.
	 */
	public ArrayList getProperties();
	public String getPropertyDescription(String property);
	public Byte getPropertyType(String property);
	public String getLocalDatabaseDirectory();
	public IDatabaseAdapter getInstance(String collection);
}
