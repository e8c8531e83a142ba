package gov.nih.nlm.util.attr;

/**
 * This simple (non-computing) attribute simply stores the value.
 *
 *
 * @param <K> The type which will hold the attribute.
 * @param <V> The type of the value the attribute gives to the {@code K}s.
 */
public class SimpleAttribute<K extends HasAttributes, V> extends Attribute<K, V> {
	public SimpleAttribute() {
		this(null);
	}
	public SimpleAttribute(String name) {
		super(name);
	}
	/**
	 * Returns null, so a get before any put caches null and later gets return null until put or
	 * uncompute.
	 */
	@Override
	public V compute(K key) {
		return null;
	}
}
