/*
 * Marks an owner that exposes the Attributes store holding its attribute values.
 */
package gov.nih.nlm.util.attr;

public interface HasAttributes {

	public Attributes getAttributes();

}
