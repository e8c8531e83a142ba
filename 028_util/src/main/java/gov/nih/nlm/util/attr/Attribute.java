package gov.nih.nlm.util.attr;

/**
 * Direct Object Attachment.
 *
 * Basically, a value is associated directly with an Attributes object. The
 * Attributes object is then associated directly with some sort of owner (the
 * "this" in this.put(attr, value)). Usually the owner itself would implement
 * HasAttributes. Then, other objects can have an Attribute to see if an owner
 * has a specific attribute value.
 */
public class Attribute<K extends HasAttributes, V> {

	private final String name;

	public Attribute() {
		this(null);
	}
	public Attribute(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isComputed(K key) {
		return key.getAttributes().isComputed(this);
	}

	/**
	 * Returns the cached value when present; otherwise computes once and stores the result,
	 * including null, so a later call skips compute.
	 */
	public V get(K key) {
		if (!doCache()) {
			return compute(key);
		}

		Attributes attributes = key.getAttributes();
		@SuppressWarnings("unchecked")
		V prev = (V) attributes.get(this);
		if (prev != null) {
			return prev;
		}
		// A null value that was already computed is cached as well
		if (attributes.isComputed(this)) {
			return null;
		}

		V value = compute(key);
		key.getAttributes().put(this, value);

		return value;
	}

	/**
	 * Subclasses returning false make every get call compute and nothing is stored.
	 */
	protected boolean doCache() { return true; }

	public V compute(K key) {
		throw new UnsupportedOperationException();
	}

	public void put(K key, V value) {
		key.getAttributes().put(this, value);
	}

	/**
	 * Removes the stored value, so the next get recomputes even if the earlier result was null.
	 */
	public void uncompute(K key) {
		key.getAttributes().remove(this);
	}

}
