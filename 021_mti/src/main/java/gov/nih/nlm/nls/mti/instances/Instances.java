package gov.nih.nlm.nls.mti.instances;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Training instances, with the instances of each category index.
 */
public class Instances implements Serializable {
	private List<Instance> instances = new ArrayList<Instance>();
	private Map<Integer, Set<Instance>> categoryInstances = new HashMap<Integer, Set<Instance>>();

	/**
	 * Adds instance as a member of the given category indices.
	 */
	public void add(Instance instance, int... categories) {
		// The list takes the instance again on every call, while each category set holds it at
		// most once.
		this.instances.add(instance);
		// With no categories given, the instance joins only the list.
		for(int category : categories) {
			// Sets are made on first use, so a category with no instances has no key in the map.
			Set<Instance> members = this.categoryInstances.get(category);
			if(members == null) {
				members = new HashSet<Instance>();
				this.categoryInstances.put(category, members);
			}
			members.add(instance);
		}
	}

	public List<Instance> getInstances() {
		// Returns the live list, not a copy.
		return this.instances;
	}

	public Map<Integer, Set<Instance>> getCategoryInstances() {
		return this.categoryInstances;
	}
}
