/*
 * Maps the docsum Assembly XML element to typed Java getters and setters on top of the XMLBeans
 * runtime. AssemblyDocumentImpl reaches its Assembly child, AssemblyImpl handles the repeating
 * Component children, an optional SnpStat child and six attributes, SnpStatImpl handles six
 * attributes of its own, and MapWeightImpl holds the mapWeight enumeration value. None of these
 * classes keeps its own state. Every read and write goes to the inherited type store, looked up by
 * a QName constant, so all accessors see the same XML. Most methods lock the inherited monitor and
 * call check_orphaned before touching the store; the object-valued setters hand the work to
 * inherited helpers instead.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument;
import gov.nih.nlm.ncbi.snp.docsum.ComponentDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper. Its only content is the Assembly element, which it reads and writes
 * through the inherited store rather than through a field.
 */
public class AssemblyDocumentImpl extends XmlComplexContentImpl implements AssemblyDocument {	
	private static final long serialVersionUID = 1L;
	/**
	 * The name carries the docsum namespace, and the store matches both namespace and local name.
	 * Changing either part changes which child element the three methods below can see.
	 */
	private static final javax.xml.namespace.QName ASSEMBLY$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Assembly"); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * The schema type goes straight to the base class; this class has no fields of its own to set
	 * up.
	 */
	public AssemblyDocumentImpl(SchemaType type) {
		super(type);
	}

	/***
	 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument#getAssembly()
	 */
	@Override
	public Assembly getAssembly() {
		// Locking the monitor keeps the orphan check and the lookup together, so another thread's
		// change to the same document cannot fall between them.
		synchronized (monitor ()) {
			// Throws if this object has been detached from its document, so it never reads a store
			// it no longer belongs to.
			check_orphaned ();
			Assembly target = null;
			
			// Index 0 is the first Assembly child. find_element_user gives null when there is
			// none, so callers get null rather than an exception.
			target = (Assembly)this.get_store ().find_element_user (ASSEMBLY$0, 0);
			if(target == null) {
				return null;
			}
			// else target retrieved			
			return target;
		}	// end-synchronized
	}

	/**
	 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument#setAssembly(gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly)
	 */
	@Override
	public void setAssembly(Assembly assembly) {
		// There is no synchronized block here. The inherited helper takes the value, the element
		// name and index 0 and does the store update itself.
		this.generatedSetterHelperImpl(assembly, ASSEMBLY$0, 0,
				(short) 1);
	}

	/**
	 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument#addNewAssembly()
	 */
	@Override
	public Assembly addNewAssembly() {
		synchronized (monitor()) {
			check_orphaned();			
			Assembly target = null;
			
			// add_element_user appends a new, empty Assembly child and returns the live object for
			// the caller to fill in place. Calling this twice adds two children, while getAssembly
			// only ever reads the one at index 0.
			target = (Assembly)this.get_store().add_element_user(ASSEMBLY$0);
			
			return target;
		}  // -- end-synchronized
	}
	
	// ---------------------------------------
	/**
	 * Implementation of the Assembly element
	 * 
	 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly
	 *
	 */
	public static class AssemblyImpl
			extends XmlComplexContentImpl
			implements AssemblyDocument.Assembly {
		private static final long serialVersionUID = 1L;
		/**
		 * Component and SnpStat are child elements in the docsum namespace. The names below with
		 * an empty namespace are attributes. The store matches both parts of a QName, so this
		 * split must follow the XML exactly.
		 */
		private static final  QName COMPONENT$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Component"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName SNPSTAT$2 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "SnpStat"); //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Attribute names are unqualified and match attributes written without a prefix.
		 */
		private static final  QName DBSNPBUILD$4 = new QName("", "dbSnpBuild"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName GENOMEBUILD$6 = new QName("", "genomeBuild"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName GROUPLABEL$8 = new QName("", "groupLabel"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName ASSEMBLYSOURCE$10 = new QName("", "assemblySource"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName CURRENT$12 = new QName("", "current"); //$NON-NLS-1$ //$NON-NLS-2$
		private static final  QName REFERENCE$14 = new QName("","reference"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * Like the outer class, this passes the schema type to the base class and adds no state.
		 */
		public AssemblyImpl(SchemaType sType) {
			super(sType);
		}
		// ---------------------------------------
		/**
		 * Get array of Component objects
		 * 
		 * @see gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getComponentArray()
		 */
		@Override
		public ComponentDocument.Component[] getComponentArray() {
			// The lock covers the whole collection step, so the array cannot mix states from
			// before and after another thread's add or remove.
			synchronized (monitor()) {
				check_orphaned();
				
				List<ComponentDocument.Component> targetList = new ArrayList<ComponentDocument.Component>();
			    // Fills the list with every Component child in the order the store returns them.
			    this.get_store().find_all_element_users(COMPONENT$0, targetList);
			    // The array is sized to the list, so with no Components the result is an empty
			    // array, never null. It is a snapshot: later adds or removes do not change it,
			    // although each entry is still the live child object.
			    ComponentDocument.Component[] result = new ComponentDocument.Component[targetList.size()];
			    targetList.toArray(result);
			    return result;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getComponentArray(int)
		 */
		@Override
		public ComponentDocument.Component getComponentArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				ComponentDocument.Component target = null;
				
				// find_element_user returns null for an index past the last Component, and that
				// null becomes an IndexOutOfBoundsException. With three Components, index 2
				// returns the last one and index 3 throws.
				target = (ComponentDocument.Component)this.get_store().find_element_user(COMPONENT$0, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#sizeOfComponentArray()
		 */
		@Override
		public int sizeOfComponentArray() {
			synchronized (monitor()) {
				check_orphaned();
				// Counts Component children directly in the store, so the result reflects adds and
				// removes made through any of these accessors.
				return this.get_store().count_elements(COMPONENT$0);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setComponentArray(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component[])
		 */
		@Override
		public void setComponentArray(ComponentDocument.Component[] componentAry) {
			// This check runs without taking the monitor. arraySetterHelper then makes the
			// Component children match the given array as a whole.
			check_orphaned();
			this.arraySetterHelper(componentAry, COMPONENT$0);
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setComponentArray(int, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component)
		 */
		@Override
		public void setComponentArray(int idx, ComponentDocument.Component component) {
			synchronized (monitor()) {
				check_orphaned();
				ComponentDocument.Component target = null;
				
				// Unlike the array setter, this only overwrites a Component that already exists
				// and never extends the list. An index equal to the current size throws.
				target = (ComponentDocument.Component)this.get_store().find_element_user(COMPONENT$0, idx);
				
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				// set copies the content of the given Component into the stored one. The argument
				// object itself is not put into the document.
				target.set(component);
			}	// end-synchronized			
		}	// end-setComponentArray

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#insertNewComponent(int)
		 */
		@Override
		public ComponentDocument.Component insertNewComponent(int idx) {
			synchronized (monitor()) {
				check_orphaned();			
				ComponentDocument.Component target = null;
				
				// insert_element_user puts a new, empty Component at position idx and moves later
				// Components up by one. With Components at 0 and 1, inserting at 1 moves the old
				// index-1 Component to index 2.
				target = (ComponentDocument.Component)this.get_store().insert_element_user(COMPONENT$0, idx);
				return target;
			}  // -- end-synchronized
		}	// end-insertNewComponent
		
		@Override
		public ComponentDocument.Component addNewComponent() {
			synchronized (monitor()) {
				check_orphaned();
				ComponentDocument.Component target = null;
				
				// Appends after the last Component, so the new child's index equals
				// sizeOfComponentArray before the call.
				target = (ComponentDocument.Component)this.get_store().add_element_user(COMPONENT$0);
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#removeComponent(int)
		 */
		@Override
		public void removeComponent(int idx) {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the idx-th Component, and the later ones move down by one. Indexes a
				// caller held from before the call then point one place further along.
				this.get_store().remove_element(COMPONENT$0, idx);
			}	// end-synchronized		
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getSnpStat()
		 */
		@Override
		public SnpStat getSnpStat() {
			synchronized (monitor()) {
				check_orphaned();
				SnpStat target = null;

				// SnpStat is always read at index 0. A null result is the only presence test this
				// class offers for SnpStat, since there is no isSet method for it.
				target = (SnpStat)this.get_store().find_element_user(SNPSTAT$2, 0);
				if (target == null) {
					return null;
				}
				
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setSnpStat(gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat)
		 */
		@Override
		public void setSnpStat(SnpStat snpStat) {
			// Uses the same inherited helper as setAssembly, aimed at the first SnpStat child,
			// with no locking of its own here.
			generatedSetterHelperImpl(snpStat, SNPSTAT$2, 0, (short) 1);
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#addNewSnpStat()
		 */
		@Override
		public SnpStat addNewSnpStat() {
			synchronized (monitor()) {
				check_orphaned();
				SnpStat target = null;
				
				// Appends an empty SnpStat child and returns it so the caller can fill it through
				// SnpStatImpl's setters.
				target = (SnpStat)this.get_store().add_element_user(SNPSTAT$2);
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getDbSnpBuild()
		 */
		@Override
		public int getDbSnpBuild() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Attributes are found with find_attribute_user, not the element lookups used
				// above.
				target = (SimpleValue)this.get_store().find_attribute_user(DBSNPBUILD$4);
				if (target == null) {
					// A missing dbSnpBuild reads as 0, which looks the same as a stored 0.
					// xgetDbSnpBuild returning null is the only way to tell them apart, because
					// this class has no isSet or unset for this attribute.
					return 0;
				}
				
				return target.getIntValue();
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetDbSnpBuild()
		 */
		@Override
		public XmlInt xgetDbSnpBuild() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				
				// Returns the live typed attribute, or null when it is absent. It never
				// substitutes a default.
				target = (XmlInt)this.get_store().find_attribute_user(DBSNPBUILD$4);
				
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setDbSnpBuild(int)
		 */
		@Override
		public void setDbSnpBuild(int dbSnpBuild) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Find or create: the attribute is added only when absent, so repeated calls
				// overwrite one attribute instead of adding copies.
				target = (SimpleValue) this.get_store().find_attribute_user(DBSNPBUILD$4);
				if (target == null) {
					target = (SimpleValue) this.get_store().add_attribute_user(DBSNPBUILD$4); 
				}
				
				// setIntValue stores the number as the attribute's value. Any later getDbSnpBuild
				// or xgetDbSnpBuild sees it because both read this same attribute object.
				target.setIntValue(dbSnpBuild);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetDbSnpBuild(org.apache.xmlbeans.XmlInt)
		 */
		@Override
		public void xsetDbSnpBuild(XmlInt dbSnpBuild) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				
				// Same find-or-create step as setDbSnpBuild, but here set copies the value of the
				// given XmlInt into the stored attribute instead of taking a plain int.
				target = (XmlInt)this.get_store().find_attribute_user(DBSNPBUILD$4);
				if (target == null) {
					target = (XmlInt) this.get_store().add_attribute_user(DBSNPBUILD$4);
				}
				
				target.set(dbSnpBuild);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getGenomeBuild()
		 */
		@Override
		public String getGenomeBuild() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				target = (SimpleValue)this.get_store().find_attribute_user(GENOMEBUILD$6);
				if (target == null) {
					// An absent genomeBuild reads as null, not as an empty string. Like
					// dbSnpBuild, this attribute has no isSet or unset pair in this class.
					return null;
				}
				
				return target.getStringValue();
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetGenomeBuild()
		 */
		@Override
		public XmlString xgetGenomeBuild() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				
				// Gives the stored XmlString itself or null, so a caller can inspect or change the
				// attribute directly.
				target = (XmlString) this.get_store().find_attribute_user(GENOMEBUILD$6);
				
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setGenomeBuild(java.lang.String)
		 */
		@Override
		public void setGenomeBuild(String genomeBuild) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Creates the attribute on first use, then overwrites its string value on every
				// call.
				target = (SimpleValue)this.get_store().find_attribute_user(GENOMEBUILD$6);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(GENOMEBUILD$6);
				}
				
				target.setStringValue(genomeBuild);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetGenomeBuild(org.apache.xmlbeans.XmlString)
		 */
		@Override
		public void xsetGenomeBuild(XmlString genomeBuild) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				
				// Find or create as in setGenomeBuild. The XmlString argument's value is copied
				// in, not linked.
				target = (XmlString) get_store().find_attribute_user(GENOMEBUILD$6);
				if (target == null) {
					target = (XmlString) this.get_store().add_attribute_user(GENOMEBUILD$6);
				}
				
				target.set(genomeBuild);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getGroupLabel()
		 */
		@Override
		public String getGroupLabel() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				target = (SimpleValue)this.get_store().find_attribute_user(GROUPLABEL$8);
				if (target == null) {
					// A null return means the optional groupLabel attribute is absent. An
					// attribute that exists with an empty value returns an empty string instead.
					return null;
				}
				
				return target.getStringValue();
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetGroupLabel()
		 */
		@Override
		public XmlString xgetGroupLabel() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				
				// Returns the typed attribute without creating it, so a null result means the
				// attribute is absent.
				target = (XmlString) this.get_store().find_attribute_user(GROUPLABEL$8);
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#isSetGroupLabel()
		 */
		@Override
		public boolean isSetGroupLabel() {
			synchronized (monitor()) {
				check_orphaned();
				// Tests only whether the attribute exists. An attribute present with an empty
				// value still counts as set.
				return this.get_store().find_attribute_user(GROUPLABEL$8) != null;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setGroupLabel(java.lang.String)
		 */
		@Override
		public void setGroupLabel(String groupLabel) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Adds groupLabel only when it is absent, so after any call exactly one such
				// attribute exists.
				target = (SimpleValue)this.get_store().find_attribute_user(GROUPLABEL$8);
				if (target == null) {
					target = (SimpleValue) this.get_store().add_attribute_user(GROUPLABEL$8);
				}
				
				target.setStringValue(groupLabel);
			}	// end-synchronized
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetGroupLabel(org.apache.xmlbeans.XmlString)
		 */
		@Override
		public void xsetGroupLabel(XmlString groupLabel) {
			synchronized (monitor()) {
				check_orphaned();
				
				XmlString xStr = null;
				// Same find-or-create step, ending with a copy of the XmlString's value.
				xStr = (XmlString)this.get_store().find_attribute_user(GROUPLABEL$8);
				if (xStr == null) {
					xStr = (XmlString) this.get_store().add_attribute_user(GROUPLABEL$8);
				}
				
				xStr.set(groupLabel);
			}	// end-synchronized
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#unsetGroupLabel()
		 */
		@Override
		public void unsetGroupLabel() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the attribute. Afterwards getGroupLabel returns null and isSetGroupLabel
				// returns false until a setter adds it again.
				this.get_store().remove_attribute(GROUPLABEL$8);
			}	// end-synchronized
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getAssemblySource()
		 */
		@Override
		public String getAssemblySource() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				target = (SimpleValue)this.get_store().find_attribute_user(ASSEMBLYSOURCE$10);
				if (target == null) {
					// Absent assemblySource reads as null. isSetAssemblySource gives the same
					// answer without reading the value.
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetAssemblySource()
		 */
		@Override
		public XmlString xgetAssemblySource() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xStr = null;
				
				// No creation happens here, so this getter never changes the document.
				xStr = (XmlString)get_store().find_attribute_user(ASSEMBLYSOURCE$10);
				return xStr;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#isSetAssemblySource()
		 */
		@Override
		public boolean isSetAssemblySource() {
			synchronized (monitor()) {
				check_orphaned();
				
				// True exactly when the attribute exists, whatever its value.
				return this.get_store().find_attribute_user(ASSEMBLYSOURCE$10) != null;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setAssemblySource(java.lang.String)
		 */
		@Override
		public void setAssemblySource(String assemblySource) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Find or create, so repeated calls overwrite the value of one attribute.
				target = (SimpleValue)get_store().find_attribute_user(ASSEMBLYSOURCE$10);
				if (target == null) {
					target = (SimpleValue) this.get_store().add_attribute_user(ASSEMBLYSOURCE$10);
				}
				
				target.setStringValue(assemblySource);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetAssemblySource(org.apache.xmlbeans.XmlString)
		 */
		@Override
		public void xsetAssemblySource(XmlString assemblySource) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xStr = null;
				
				// The XmlString passed in is copied into the stored attribute. Later changes to
				// the argument do not reach the document.
				xStr = (XmlString)this.get_store().find_attribute_user(ASSEMBLYSOURCE$10);
				if (xStr == null) {
					xStr = (XmlString) this.get_store().add_attribute_user(ASSEMBLYSOURCE$10);
				}
				
				xStr.set(assemblySource);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#unsetAssemblySource()
		 */
		@Override
		public void unsetAssemblySource() {
			synchronized (monitor()) {
				check_orphaned();
				
				// After this, the getters return null and isSetAssemblySource returns false.
				this.get_store().remove_attribute(ASSEMBLYSOURCE$10);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getCurrent()
		 */
		@Override
		public boolean getCurrent() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				target = (SimpleValue)get_store().find_attribute_user(CURRENT$12);
				if (target == null) {
					// An absent current attribute reads as false, the same as a stored false.
					// isSetCurrent tells the two apart.
					return false;
				}
				
				return target.getBooleanValue();
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetCurrent()
		 */
		@Override
		public XmlBoolean xgetCurrent() {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				
				// Gives the stored XmlBoolean or null, so absence shows up directly, unlike
				// getCurrent.
				target = (XmlBoolean)this.get_store().find_attribute_user(CURRENT$12);
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#isSetCurrent()
		 */
		@Override
		public boolean isSetCurrent() {
			synchronized (monitor()) {
				check_orphaned();
				
				// This is the check that separates a missing current attribute from one set to
				// false.
				return this.get_store().find_attribute_user(CURRENT$12) != null;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setCurrent(boolean)
		 */
		@Override
		public void setCurrent(boolean current) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Adds the attribute on first use. After setCurrent(false), isSetCurrent is true
				// even though getCurrent still returns false.
				target = (SimpleValue)this.get_store().find_attribute_user(CURRENT$12);
				if (target == null) {
					target = (SimpleValue) this.get_store().add_attribute_user(CURRENT$12);
				}
				
				target.setBooleanValue(current);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetCurrent(org.apache.xmlbeans.XmlBoolean)
		 */
		@Override
		public void xsetCurrent(XmlBoolean current) {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean xBool = null;
				
				// Find or create, then copy the XmlBoolean's value in.
				xBool = (XmlBoolean) get_store().find_attribute_user(CURRENT$12);
				if (xBool == null) {
					xBool = (XmlBoolean) this.get_store().add_attribute_user(CURRENT$12);
				}
				xBool.set(current);
			}
		}

		@Override
		public void unsetCurrent() {
			synchronized (monitor()) {
				check_orphaned();				
				// Removes current entirely. getCurrent then falls back to false and isSetCurrent
				// to false.
				this.get_store().remove_attribute(CURRENT$12);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#getReference()
		 */
		@Override
		public boolean getReference() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				target = (SimpleValue) get_store().find_attribute_user(REFERENCE$14);
				// Same default as getCurrent in one conditional: no attribute gives false,
				// otherwise the stored boolean.
				return (target == null ? false : target.getBooleanValue());
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xgetReference()
		 */
		@Override
		public XmlBoolean xgetReference() {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				
				// Null here means reference is absent, which getReference alone cannot show.
				target = (XmlBoolean) get_store().find_attribute_user(REFERENCE$14);
				return target;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#isSetReference()
		 */
		@Override
		public boolean isSetReference() {
			synchronized (monitor()) {
				check_orphaned();
				// Separates a missing reference attribute from one stored as false.
				return this.get_store().find_attribute_user(REFERENCE$14) != null;
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#setReference(boolean)
		 */
		@Override
		public void setReference(boolean reference) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				
				// Creates reference only if missing, so the attribute is never duplicated.
				target = (SimpleValue) get_store().find_attribute_user(REFERENCE$14);
				
				if (target == null) {
					target = (SimpleValue) this.get_store().add_attribute_user(REFERENCE$14);
				}
				target.setBooleanValue(reference);
			}
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#xsetReference(org.apache.xmlbeans.XmlBoolean)
		 */
		@Override
		public void xsetReference(XmlBoolean reference) {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean xBool = null;
				
				// Find or create, then copy the value of the XmlBoolean argument.
				xBool = (XmlBoolean) get_store().find_attribute_user(REFERENCE$14);
				if (xBool == null) {
					xBool = (XmlBoolean) this.get_store().add_attribute_user(REFERENCE$14);
				}
				
				xBool.set(reference);
			}		
		}

		/**
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly#unsetReference()
		 */
		@Override
		public void unsetReference() {
			synchronized (monitor()) {
				check_orphaned();				
				// Removes reference. getReference then returns false and isSetReference returns
				// false.
				this.get_store().remove_attribute(REFERENCE$14);
			}
		}
		// -------------------------------------
		/**
		 * SnpStat for Assembly
		 * 
		 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat
		 *
		 */
		public static class SnpStatImpl
				extends XmlComplexContentImpl
				implements SnpStat {
			private static final long serialVersionUID = 1L;
			/**
			 * All six SnpStat values are attributes, which is why every name here has an empty
			 * namespace.
			 */
			private static final QName MAPWEIGHT$0 = new QName("", "mapWeight"); //$NON-NLS-1$ //$NON-NLS-2$
			private static final QName CHROMCOUNT$2 = new QName("", "chromCount"); //$NON-NLS-1$ //$NON-NLS-2$
			private static final QName PLACEDCONTIGCOUNT$4 = new QName("", "placedContigCount"); //$NON-NLS-1$ //$NON-NLS-2$
			private static final QName UNPLACEDCONTIGCOUNT$6 = new QName("", "unplacedContigCount"); //$NON-NLS-1$ //$NON-NLS-2$
			private static final QName SEQLOCCOUNT$8 = new QName("", "seqlocCount"); //$NON-NLS-1$ //$NON-NLS-2$
			private static final QName HAPCOUNT$10 = new QName("", "hapCount"); //$NON-NLS-1$ //$NON-NLS-2$

			public SnpStatImpl(SchemaType sType) {
				// Passes the schema type to the base class; the six values live in the store, not
				// in fields.
				super(sType);
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getMapWeight()
			 */
			@Override
			public MapWeight.Enum getMapWeight() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(MAPWEIGHT$0);
					if (target == null) {
						// With no mapWeight attribute the result is null rather than any
						// enumeration constant.
						return null;
					}
					
					// getEnumValue gives the library's string-enumeration object, which is cast to
					// MapWeight.Enum.
					return (MapWeight.Enum) target.getEnumValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetMapWeight()
			 */
			@Override
			public MapWeight xgetMapWeight() {
				synchronized (monitor()) {
					check_orphaned();
					MapWeight target = null;
					
					// The stored attribute object is itself a MapWeight holder, so the cast gives
					// the typed holder or null.
					target = (MapWeight) get_store().find_attribute_user(MAPWEIGHT$0);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setMapWeight(gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat.MapWeight.Enum)
			 */
			@Override
			public void setMapWeight(MapWeight.Enum mapWeight) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Adds mapWeight only when missing, then setEnumValue stores the enumeration's
					// string form.
					target = (SimpleValue) get_store().find_attribute_user(MAPWEIGHT$0);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(MAPWEIGHT$0);
					}
					
					target.setEnumValue(mapWeight);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetMapWeight(gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat.MapWeight)
			 */
			@Override
			public void xsetMapWeight(MapWeight mapWeight) {
				synchronized (monitor()) {
					check_orphaned();
					MapWeight target = null;
					
					// Find or create, then copy the value held by the given MapWeight into the
					// stored attribute.
					target = (MapWeight) get_store().find_attribute_user(MAPWEIGHT$0);
					if (target == null) {
						target = (MapWeight) get_store().add_attribute_user(MAPWEIGHT$0);
					}
					
					target.set(mapWeight);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getChromCount()
			 */
			@Override
			public int getChromCount() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(CHROMCOUNT$2);
					if (target == null) {
						// A missing chromCount reads as 0. isSetChromCount tells this apart from a
						// stored 0.
						return 0;
					}
					
					return target.getIntValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetChromCount()
			 */
			@Override
			public XmlInt xgetChromCount() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt target = null;
					
					// Returns the live XmlInt or null, never a default.
					target = (XmlInt) get_store().find_attribute_user(CHROMCOUNT$2);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#isSetChromCount()
			 */
			@Override
			public boolean isSetChromCount() {
				synchronized (monitor()) {
					check_orphaned();
					// True exactly when the chromCount attribute exists.
					return get_store().find_attribute_user(CHROMCOUNT$2) != null;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setChromCount(int)
			 */
			@Override
			public void setChromCount(int chromCount) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Creates chromCount on first use. Later calls only overwrite its value.
					target = (SimpleValue) get_store().find_attribute_user(CHROMCOUNT$2);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(CHROMCOUNT$2);
					}
					
					target.setIntValue(chromCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetChromCount(org.apache.xmlbeans.XmlInt)
			 */
			@Override
			public void xsetChromCount(XmlInt chromCount) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt xInt = null;
					
					// Same find-or-create step, copying the XmlInt's value.
					xInt = (XmlInt) get_store().find_attribute_user(CHROMCOUNT$2);
					if (xInt == null) {
						xInt = (XmlInt) get_store().add_attribute_user(CHROMCOUNT$2);
					}
					
					xInt.set(chromCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#unsetChromCount()
			 */
			@Override
			public void unsetChromCount() {
				synchronized (monitor()) {
					check_orphaned();
					// After removal, getChromCount returns 0 again and isSetChromCount returns
					// false.
					get_store().remove_attribute(CHROMCOUNT$2);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getPlacedContigCount()
			 */
			@Override
			public int getPlacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(PLACEDCONTIGCOUNT$4);
					if (target == null) {
						// Absent placedContigCount gives 0, the same as a stored 0, so check
						// isSetPlacedContigCount when the difference matters.
						return 0;
					}
					
					return target.getIntValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetPlacedContigCount()
			 */
			@Override
			public XmlInt xgetPlacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt target = null;
					
					// No default is substituted here; null means the attribute is absent.
					target = (XmlInt) get_store().find_attribute_user(PLACEDCONTIGCOUNT$4);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#isSetPlacedContigCount()
			 */
			@Override
			public boolean isSetPlacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					// Presence test only; the stored number is not read.
					return get_store().find_attribute_user(PLACEDCONTIGCOUNT$4) != null;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setPlacedContigCount(int)
			 */
			@Override
			public void setPlacedContigCount(int placedContigCount) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Adds the attribute when it is missing, so there is never more than one
					// placedContigCount.
					target = (SimpleValue) get_store().find_attribute_user(PLACEDCONTIGCOUNT$4);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(PLACEDCONTIGCOUNT$4);
					}
					
					target.setIntValue(placedContigCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetPlacedContigCount(org.apache.xmlbeans.XmlInt)
			 */
			@Override
			public void xsetPlacedContigCount(XmlInt placedContigCount) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt target = null;
					
					// Find or create, then copy the given value in.
					target = (XmlInt) get_store().find_attribute_user(PLACEDCONTIGCOUNT$4);
					if (target == null) {
						target = (XmlInt) get_store().add_attribute_user(PLACEDCONTIGCOUNT$4);
					}
					
					target.set(placedContigCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#unsetPlacedContigCount()
			 */
			@Override
			public void unsetPlacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the attribute, so the int getter falls back to 0.
					get_store().remove_attribute(PLACEDCONTIGCOUNT$4);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getUnplacedContigCount()
			 */
			@Override
			public int getUnplacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(UNPLACEDCONTIGCOUNT$6);
					if (target == null) {
						// Absent unplacedContigCount reads as 0, the same rule as the other
						// counts.
						return 0;
					}
					
					return target.getIntValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetUnplacedContigCount()
			 */
			@Override
			public XmlInt xgetUnplacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt target = null;
					
					// Returns the stored XmlInt, or null when there is none.
					target = (XmlInt) get_store().find_attribute_user(UNPLACEDCONTIGCOUNT$6);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#isSetUnplacedContigCount()
			 */
			@Override
			public boolean isSetUnplacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();
					// Separates a missing unplacedContigCount from a stored 0.
					return get_store().find_attribute_user(UNPLACEDCONTIGCOUNT$6) != null;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setUnplacedContigCount(int)
			 */
			@Override
			public void setUnplacedContigCount(int unplacedContigCount) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Find or create keeps exactly one unplacedContigCount attribute.
					target = (SimpleValue) get_store().find_attribute_user(UNPLACEDCONTIGCOUNT$6);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(UNPLACEDCONTIGCOUNT$6);
					}
					
					target.setIntValue(unplacedContigCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetUnplacedContigCount(org.apache.xmlbeans.XmlInt)
			 */
			@Override
			public void xsetUnplacedContigCount(XmlInt unplacedContigCount) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt xInt = null;
					
					// Copies the XmlInt's value into the existing or newly added attribute.
					xInt = (XmlInt) get_store().find_attribute_user(UNPLACEDCONTIGCOUNT$6);
					if (xInt == null) {
						xInt = (XmlInt) get_store().add_attribute_user(UNPLACEDCONTIGCOUNT$6);
					}
					
					xInt.set(unplacedContigCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#unsetUnplacedContigCount()
			 */
			@Override
			public void unsetUnplacedContigCount() {
				synchronized (monitor()) {
					check_orphaned();					
					// Afterwards getUnplacedContigCount gives 0 and isSetUnplacedContigCount gives
					// false.
					get_store().remove_attribute(UNPLACEDCONTIGCOUNT$6);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getSeqlocCount()
			 */
			@Override
			public int getSeqlocCount() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(SEQLOCCOUNT$8);
					if (target == null) {
						// A missing seqlocCount becomes 0.
						return 0;
					}
					
					return target.getIntValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetSeqlocCount()
			 */
			@Override
			public XmlInt xgetSeqlocCount() {
				synchronized (monitor()) {
					check_orphaned();
					
					XmlInt target = null;
					// Reads without creating, so a null result leaves the document unchanged.
					target = (XmlInt) get_store().find_attribute_user(SEQLOCCOUNT$8);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#isSetSeqlocCount()
			 */
			@Override
			public boolean isSetSeqlocCount() {
				synchronized (monitor()) {
					check_orphaned();
					// True when seqlocCount exists, whatever its value.
					return get_store().find_attribute_user(SEQLOCCOUNT$8) != null;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setSeqlocCount(int)
			 */
			@Override
			public void setSeqlocCount(int seqlocCount) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Adds seqlocCount on first use, then overwrites its value.
					target = (SimpleValue) get_store().find_attribute_user(SEQLOCCOUNT$8);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(SEQLOCCOUNT$8);
					}
					
					target.setIntValue(seqlocCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetSeqlocCount(org.apache.xmlbeans.XmlInt)
			 */
			@Override
			public void xsetSeqlocCount(XmlInt seqlocCount) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt xInt = null;
					
					// Same find-or-create step, taking the value from the XmlInt argument.
					xInt = (XmlInt) get_store().find_attribute_user(SEQLOCCOUNT$8);
					if (xInt == null) {
						xInt = (XmlInt) get_store().add_attribute_user(SEQLOCCOUNT$8);
					}
					xInt.set(seqlocCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#unsetSeqlocCount()
			 */
			@Override
			public void unsetSeqlocCount() {
				synchronized (monitor()) {
					check_orphaned();					
					// Removes seqlocCount, so the int getter returns 0 again.
					get_store().remove_attribute(SEQLOCCOUNT$8);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#getHapCount()
			 */
			@Override
			public int getHapCount() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					target = (SimpleValue) get_store().find_attribute_user(HAPCOUNT$10);
					if (target == null) {
						// A missing hapCount reads as 0, the same default as the other SnpStat
						// counts.
						return 0;
					}
					
					return target.getIntValue();
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xgetHapCount()
			 */
			@Override
			public XmlInt xgetHapCount() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt target = null;
					
					// Gives the typed hapCount attribute, or null when it is absent.
					target = (XmlInt) get_store().find_attribute_user(HAPCOUNT$10);
					
					return target;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#isSetHapCount()
			 */
			@Override
			public boolean isSetHapCount() {
				synchronized (monitor()) {
					check_orphaned();
					// Separates a missing hapCount from a stored 0.
					return get_store().find_attribute_user(HAPCOUNT$10) != null;
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#setHapCount(int)
			 */
			@Override
			public void setHapCount(int hapCount) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					
					// Creates hapCount only if it is missing, so repeated calls leave a single
					// attribute.
					target = (SimpleValue) get_store().find_attribute_user(HAPCOUNT$10);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(HAPCOUNT$10);
					}
					
					target.setIntValue(hapCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#xsetHapCount(org.apache.xmlbeans.XmlInt)
			 */
			@Override
			public void xsetHapCount(XmlInt hapCount) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInt xInt = null;
					
					// Find or create, then copy the XmlInt's value.
					xInt = (XmlInt) get_store().find_attribute_user(HAPCOUNT$10);
					if (xInt == null) {
						xInt = (XmlInt) get_store().add_attribute_user(HAPCOUNT$10);
					}
					
					xInt.set(hapCount);
				}
			}

			/**
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat#unsetHapCount()
			 */
			@Override
			public void unsetHapCount() {
				synchronized (monitor()) {
					check_orphaned();					
					// After this, getHapCount returns 0 and isSetHapCount returns false.
					get_store().remove_attribute(HAPCOUNT$10);
				}
			}
			// ------------------------------
			/**
			 * MapWeight - string enumeration holder
			 * 
			 * @see gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument.Assembly.SnpStat.MapWeight
			 *
			 */
			public static class MapWeightImpl
					extends JavaStringEnumerationHolderEx
					implements MapWeight {
				private static final long serialVersionUID = 1L;

				public MapWeightImpl(SchemaType sType) {
					// The public constructor always passes false as the second argument of
					// JavaStringEnumerationHolderEx.
					super(sType, false);
				}

				/**
				 * The protected form lets a subclass choose that second argument itself.
				 */
				protected MapWeightImpl(SchemaType sType, boolean b) {
					super(sType, b);
				}
			}

		}	// end-static-nested-class-SnpStat
	}	// end-static-nested-class-Assembly

}
