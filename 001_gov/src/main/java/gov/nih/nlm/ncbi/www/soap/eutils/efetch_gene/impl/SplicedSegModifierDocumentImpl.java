/*
 * Binds an XML element named Spliced-seg-modifier, in the efetch_gene namespace, to Java objects
 * through the XMLBeans runtime. The document class reaches one root element. That element's
 * implementation reaches a start-codon-found child and a stop-codon-found child, each carrying an
 * enumerated value attribute. Every accessor takes the object's monitor, checks that the object is
 * still attached, and then reads or writes the underlying XML store by qualified name, so these
 * objects keep no data of their own. Getters return null for an absent node, while setters create
 * the node first.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper; the schema type passed to the constructor decides which interface the
 * store creates for the root element, so the casts below depend on that type matching this schema.
 */
public class SplicedSegModifierDocumentImpl extends XmlComplexContentImpl implements SplicedSegModifierDocument {

	public SplicedSegModifierDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used by every store call in this class; if it differs from the instance
	 * document, finds return null and adds create an element under this name.
	 */
	private static final QName SPLICEDSEGMODIFIER$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
			"Spliced-seg-modifier");

	@Override
	public SplicedSegModifierDocument.SplicedSegModifier getSplicedSegModifier() {
		// Locking on the shared monitor serialises this read against concurrent edits to the same
		// tree made through other accessors.
		synchronized (monitor()) {
			check_orphaned();
			SplicedSegModifierDocument.SplicedSegModifier target = null;
			// Asks for the first occurrence (index 0) of the root element; when it is missing the
			// store gives null and the method passes that null back.
			target = (SplicedSegModifierDocument.SplicedSegModifier) get_store()
					.find_element_user(SPLICEDSEGMODIFIER$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Find-or-create: an existing root element is overwritten in place, so calling this twice
	 * leaves one element, not two.
	 */
	@Override
	public void setSplicedSegModifier(SplicedSegModifierDocument.SplicedSegModifier splicedSegModifier) {
		synchronized (monitor()) {
			check_orphaned();
			SplicedSegModifierDocument.SplicedSegModifier target = null;
			target = (SplicedSegModifierDocument.SplicedSegModifier) get_store()
					.find_element_user(SPLICEDSEGMODIFIER$0, 0);
			if (target == null) {
				target = (SplicedSegModifierDocument.SplicedSegModifier) get_store()
						.add_element_user(SPLICEDSEGMODIFIER$0);
			}
			// Copies the argument's contents into the store's element rather than keeping the
			// argument object itself.
			target.set(splicedSegModifier);
		}
	}

	/**
	 * Unlike the setter, this always appends a fresh empty element even when one exists; the
	 * getter and setter keep working on the first one.
	 */
	@Override
	public SplicedSegModifierDocument.SplicedSegModifier addNewSplicedSegModifier() {
		synchronized (monitor()) {
			check_orphaned();
			SplicedSegModifierDocument.SplicedSegModifier target = null;
			target = (SplicedSegModifierDocument.SplicedSegModifier) get_store().add_element_user(SPLICEDSEGMODIFIER$0);
			return target;
		}
	}

	/**
	 * Content of the root element: two children addressed by their own qualified names, each with
	 * the same get, isSet, set, addNew and unset pattern.
	 */
	public static class SplicedSegModifierImpl extends XmlComplexContentImpl
			implements SplicedSegModifierDocument.SplicedSegModifier {

		public SplicedSegModifierImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Qualified names of the two children; every accessor for a child goes through its
		 * constant.
		 */
		private static final QName SPLICEDSEGMODIFIERSTARTCODONFOUND$0 = new QName(
				"http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-seg-modifier_start-codon-found");
		private static final QName SPLICEDSEGMODIFIERSTOPCODONFOUND$2 = new QName(
				"http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-seg-modifier_stop-codon-found");

		/**
		 * Returns the first start-codon child, or null when none is present, so callers test for
		 * null or call isSet first.
		 */
		@Override
		public SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound getSplicedSegModifierStartCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) get_store()
						.find_element_user(SPLICEDSEGMODIFIERSTARTCODONFOUND$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		@Override
		public boolean isSetSplicedSegModifierStartCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				// True when at least one start-codon child exists; two or more from repeated
				// addNew calls also report true.
				return get_store().count_elements(SPLICEDSEGMODIFIERSTARTCODONFOUND$0) != 0;
			}
		}

		@Override
		public void setSplicedSegModifierStartCodonFound(
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound splicedSegModifierStartCodonFound) {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) get_store()
						.find_element_user(SPLICEDSEGMODIFIERSTARTCODONFOUND$0, 0);
				// When no child exists yet, one is appended first so the set below always has a
				// target.
				if (target == null) {
					target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) get_store()
							.add_element_user(SPLICEDSEGMODIFIERSTARTCODONFOUND$0);
				}
				target.set(splicedSegModifierStartCodonFound);
			}
		}

		/**
		 * Always appends; if a child already exists, this produces a second start-codon element
		 * after it.
		 */
		@Override
		public SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound addNewSplicedSegModifierStartCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) get_store()
						.add_element_user(SPLICEDSEGMODIFIERSTARTCODONFOUND$0);
				return target;
			}
		}

		@Override
		public void unsetSplicedSegModifierStartCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes only the first start-codon child; later ones added by addNew stay in
				// place.
				get_store().remove_element(SPLICEDSEGMODIFIERSTARTCODONFOUND$0, 0);
			}
		}

		@Override
		public SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound getSplicedSegModifierStopCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) get_store()
						.find_element_user(SPLICEDSEGMODIFIERSTOPCODONFOUND$2, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		@Override
		public boolean isSetSplicedSegModifierStopCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SPLICEDSEGMODIFIERSTOPCODONFOUND$2) != 0;
			}
		}

		/**
		 * Find-or-create then copy, as for the start codon: an existing stop-codon child is
		 * overwritten, otherwise one is appended.
		 */
		@Override
		public void setSplicedSegModifierStopCodonFound(
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound splicedSegModifierStopCodonFound) {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) get_store()
						.find_element_user(SPLICEDSEGMODIFIERSTOPCODONFOUND$2, 0);
				if (target == null) {
					target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) get_store()
							.add_element_user(SPLICEDSEGMODIFIERSTOPCODONFOUND$2);
				}
				target.set(splicedSegModifierStopCodonFound);
			}
		}

		/**
		 * Appends a new stop-codon child however many already exist.
		 */
		@Override
		public SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound addNewSplicedSegModifierStopCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound target = null;
				target = (SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) get_store()
						.add_element_user(SPLICEDSEGMODIFIERSTOPCODONFOUND$2);
				return target;
			}
		}

		@Override
		public void unsetSplicedSegModifierStopCodonFound() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first stop-codon child only.
				get_store().remove_element(SPLICEDSEGMODIFIERSTOPCODONFOUND$2, 0);
			}
		}

		/**
		 * Start-codon child content: it holds no elements, only the value attribute, exposed both
		 * as a Java enum constant and as its typed XML holder.
		 */
		public static class SplicedSegModifierStartCodonFoundImpl extends XmlComplexContentImpl implements
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound {

			public SplicedSegModifierStartCodonFoundImpl(SchemaType sType) {
				super(sType);
			}

			/**
			 * Name of the value attribute read and written by every accessor below.
			 */
			private static final QName VALUE$0 = new QName("", "value");

			@Override
			public Value.Enum getValue() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					// Attributes are looked up by name with no index, since an element carries at
					// most one attribute of a given name.
					target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						return null;
					}
					// Maps the stored value to the matching constant of the schema enumeration; an
					// absent attribute has already returned null above.
					return (Value.Enum) target.getEnumValue();
				}
			}

			/**
			 * Returns the schema-typed holder itself, so a caller can validate it or read it as
			 * XML; null when the attribute is absent.
			 */
			@Override
			public Value xgetValue() {
				synchronized (monitor()) {
					check_orphaned();
					Value target = null;
					target = (Value) get_store().find_attribute_user(VALUE$0);
					return target;
				}
			}

			@Override
			public void setValue(Value.Enum value) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						// Creates the attribute when missing, so after this call the value
						// attribute is present.
						target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
					}
					target.setEnumValue(value);
				}
			}

			/**
			 * Typed counterpart of setValue: copies another holder's content into this element's
			 * attribute, creating the attribute when needed.
			 */
			@Override
			public void xsetValue(Value value) {
				synchronized (monitor()) {
					check_orphaned();
					Value target = null;
					target = (Value) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						target = (Value) get_store().add_attribute_user(VALUE$0);
					}
					target.set(value);
				}
			}

			/**
			 * Holder type for the start-codon value attribute; the JavaStringEnumerationHolderEx
			 * base keeps it as a string restricted to the schema's enumeration.
			 */
			public static class ValueImpl extends JavaStringEnumerationHolderEx
					implements SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value {
				public ValueImpl(SchemaType sType) {
					super(sType, false);
				}

				/**
				 * Lets subclasses pass their own flag to the base holder, while the public
				 * constructor passes false.
				 */
				protected ValueImpl(SchemaType sType, boolean b) {
					super(sType, b);
				}
			}
		}

		/**
		 * Stop-codon child content, built like the start-codon class but bound to its own Value
		 * type.
		 */
		public static class SplicedSegModifierStopCodonFoundImpl extends XmlComplexContentImpl implements
				SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound {

			public SplicedSegModifierStopCodonFoundImpl(SchemaType sType) {
				super(sType);
			}

			private static final QName VALUE$0 = new QName("", "value");

			@Override
			public Value.Enum getValue() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						return null;
					}
					// As for the start codon, a missing attribute gives null; otherwise the stored
					// value is mapped to the stop-codon enumeration constant.
					return (Value.Enum) target.getEnumValue();
				}
			}

			@Override
			public Value xgetValue() {
				synchronized (monitor()) {
					check_orphaned();
					Value target = null;
					target = (Value) get_store().find_attribute_user(VALUE$0);
					return target;
				}
			}

			@Override
			public void setValue(Value.Enum value) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						// Creates the attribute if it is missing, so setEnumValue below always has
						// a target.
						target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
					}
					target.setEnumValue(value);
				}
			}

			@Override
			public void xsetValue(Value value) {
				synchronized (monitor()) {
					check_orphaned();
					Value target = null;
					target = (Value) get_store().find_attribute_user(VALUE$0);
					if (target == null) {
						target = (Value) get_store().add_attribute_user(VALUE$0);
					}
					target.set(value);
				}
			}

			/**
			 * Holder for the stop-codon value attribute, a separate type from the start-codon
			 * holder even though both extend the same base class.
			 */
			public static class ValueImpl extends JavaStringEnumerationHolderEx
					implements SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value {
				public ValueImpl(SchemaType sType) {
					super(sType, false);
				}

				protected ValueImpl(SchemaType sType, boolean b) {
					super(sType, b);
				}
			}
		}
	}
}
