/*
 * Maps one XML document, whose root child is the FxnSet element in the SNP docsum namespace, onto
 * Java objects through Apache XmlBeans. The outer class reads, replaces or appends that root
 * child. The nested FxnSetImpl exposes twelve unqualified attributes of the element, each with
 * plain get/set, XML-typed xget/xset, isSet and unset accessors. Every accessor takes the
 * document's shared monitor, confirms the object is still attached, and then finds the attribute
 * or element in the backing store by its QName, creating it on write when absent. FxnClassImpl
 * holds the enumerated fxnClass attribute value.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class FxnSetDocumentImpl extends XmlComplexContentImpl implements FxnSetDocument {
	
	/**
	 * Fixed serialization id; changing it stops instances serialized with the current value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the root child element, qualified with the docsum namespace; the attribute names in
	 * FxnSetImpl use the empty namespace instead, so the two kinds of name are not
	 * interchangeable.
	 */
	private static final QName FXNSET$0 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "FxnSet");

	/**
	 * The XmlBeans type system calls this with the schema type of the document, and the type is
	 * handed unchanged to the base class.
	 */
	public FxnSetDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Gets the "FxnSet" element
	 */
	public FxnSet getFxnSet() {
		// Store reads and writes happen under the monitor shared by the document tree, so this
		// lookup cannot interleave with a write made through another object of the same document.
		synchronized (monitor()) {
			// Fails here if this object has been disconnected from its document, for example after
			// its element was removed, rather than reading a store it no longer belongs to.
			check_orphaned();
			FxnSet target = null;
			// Looks only at the first FxnSet child, index 0. If addNewFxnSet ran more than once,
			// the later elements cannot be reached through this getter.
			target = (FxnSet) get_store().find_element_user(FXNSET$0, 0);
			// A missing element yields null rather than an exception, so callers must check the
			// result before dereferencing it.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "FxnSet" element
	 */
	public void setFxnSet(FxnSet fxnSet) {
		// Uses the base-class helper with index 0 and the singleton kind, so the single FxnSet
		// child receives the given content and is created first when it does not exist. Repeated
		// calls therefore never add a second element.
		generatedSetterHelperImpl(fxnSet, FXNSET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "FxnSet" element
	 */
	public FxnSet addNewFxnSet() {
		// The lock and orphan check mirror getFxnSet, so an append cannot race a read on the same
		// document.
		synchronized (monitor()) {
			check_orphaned();
			FxnSet target = null;
			// Unlike setFxnSet, this always appends, even when an FxnSet already exists. It
			// returns the new empty element so the caller can fill it through FxnSetImpl's
			// setters.
			target = (FxnSet) get_store().add_element_user(FXNSET$0);
			return target;
		}
	}
	/**
	 * A XML FxnSet(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
	 */
	public static class FxnSetImpl extends XmlComplexContentImpl implements FxnSet {
		
		/**
		 * Fixed serialization id for the nested element class.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * The attribute names use an empty namespace URI, so they match unqualified attributes on
		 * the FxnSet element. Each constant is the one key shared by all six accessors of its
		 * attribute, so renaming it here renames the attribute in every operation at once.
		 */
		private static final QName GENEID$0 = new QName("", "geneId");
		private static final QName SYMBOL$2 = new QName("", "symbol");
		private static final QName MRNAACC$4 = new QName("", "mrnaAcc");
		private static final QName MRNAVER$6 = new QName("", "mrnaVer");
		private static final QName PROTACC$8 = new QName("", "protAcc");
		private static final QName PROTVER$10 = new QName("", "protVer");
		private static final QName FXNCLASS$12 = new QName("", "fxnClass");
		private static final QName READINGFRAME$14 = new QName("", "readingFrame");
		private static final QName ALLELE$16 = new QName("", "allele");
		private static final QName RESIDUE$18 = new QName("", "residue");
		private static final QName AAPOSITION$20 = new QName("", "aaPosition");
		private static final QName MRNAPOSITION$22 = new QName("", "mrnaPosition");

		/**
		 * Created by XmlBeans with the FxnSet schema type, which the base class keeps for typed
		 * access to the attributes.
		 */
		public FxnSetImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Gets the "geneId" attribute
		 */
		public int getGeneId() {
			// Reads under the same lock and orphan check as every accessor in this class.
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(GENEID$0);
	            // A missing geneId reads as 0, the same as a stored 0. For example, an element
	            // without geneId and one with geneId="0" both give 0 here, while isSetGeneId
	            // returns false for the first and true for the second.
	            if (attr == null) {
	                return 0;
	            }
	            // The value object converts the stored text to int; only absence is mapped to 0 by
	            // this method.
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "geneId" attribute
		 */
		public XmlInt xgetGeneId() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				// Returns the typed attribute object, or null when geneId is missing, so here null
				// signals absence directly instead of the 0 default.
				target = (XmlInt) get_store().find_attribute_user(GENEID$0);
				return target;
			}
		}

		/**
		 * True if has "geneId" attribute
		 */
		public boolean isSetGeneId() {
			synchronized (monitor()) {
				check_orphaned();
				// Tests presence only and reads no value, so a present attribute counts as set
				// whatever its content.
				return get_store().find_attribute_user(GENEID$0) != null;
			}
		}

		/**
		 * Sets the "geneId" attribute
		 */
		public void setGeneId(int geneId) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find first and add only on a miss, both inside one lock, so at most one geneId
				// attribute exists and a second call overwrites instead of duplicating.
				target = (SimpleValue) get_store().find_attribute_user(GENEID$0);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(GENEID$0);
				}
				// Replaces the attribute's previous value with the new int.
				target.setIntValue(geneId);
			}
		}

		/**
		 * Sets (as xml) the "geneId" attribute
		 */
		public void xsetGeneId(XmlInt geneId) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				// Same find-or-create step as setGeneId, but the value comes from another XML int
				// object rather than a Java int.
				target = (XmlInt) get_store().find_attribute_user(GENEID$0);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(GENEID$0);
				}
				// Writes the argument's typed value into this element's attribute.
				target.set(geneId);
			}
		}

		/**
		 * Unsets the "geneId" attribute
		 */
		public void unsetGeneId() {
			synchronized (monitor()) {
				check_orphaned();
				// After removal, getGeneId returns 0 and isSetGeneId returns false until a setter
				// creates the attribute again.
				get_store().remove_attribute(GENEID$0);
			}
		}

		/**
		 * Gets the "symbol" attribute
		 */
		public String getSymbol() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(SYMBOL$2);
	            // String attributes default to null when missing rather than to an empty string,
	            // so null means absent and "" means present but empty.
	            if (attr == null) {
	                return null;
	            }
	            return attr.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "symbol" attribute
		 */
		public XmlString xgetSymbol() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				// Returns null when symbol is missing, matching the null default of getSymbol.
				target = (XmlString) get_store().find_attribute_user(SYMBOL$2);
				return target;
			}
		}

		/**
		 * True if has "symbol" attribute
		 */
		public boolean isSetSymbol() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(SYMBOL$2) != null;
			}
		}

		/**
		 * Sets the "symbol" attribute
		 */
		public void setSymbol(String symbol) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Reuses an existing symbol attribute and adds one only on a miss, so there is
				// never more than one.
				target = (SimpleValue) get_store().find_attribute_user(SYMBOL$2);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(SYMBOL$2);
				}
				target.setStringValue(symbol);
			}
		}

		/**
		 * Sets (as xml) the "symbol" attribute
		 */
		public void xsetSymbol(XmlString symbol) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(SYMBOL$2);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(SYMBOL$2);
				}
				target.set(symbol);
			}
		}

		/**
		 * Unsets the "symbol" attribute
		 */
		public void unsetSymbol() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(SYMBOL$2);
			}
		}

		/**
		 * Gets the "mrnaAcc" attribute
		 */
		public String getMrnaAcc() {
			synchronized (monitor()) {
				check_orphaned();
	            // A missing mRNA accession reads as null, following the same rule as symbol.
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(MRNAACC$4);
	            if (attr == null) {
	                return null;
	            }
	            return attr.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "mrnaAcc" attribute
		 */
		public XmlString xgetMrnaAcc() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MRNAACC$4);
				return target;
			}
		}

		/**
		 * True if has "mrnaAcc" attribute
		 */
		public boolean isSetMrnaAcc() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MRNAACC$4) != null;
			}
		}

		/**
		 * Sets the "mrnaAcc" attribute
		 */
		public void setMrnaAcc(String mrnaAcc) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single mrnaAcc attribute across repeated sets.
				target = (SimpleValue) get_store().find_attribute_user(MRNAACC$4);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(MRNAACC$4);
				}
				target.setStringValue(mrnaAcc);
			}
		}

		/**
		 * Sets (as xml) the "mrnaAcc" attribute
		 */
		public void xsetMrnaAcc(XmlString mrnaAcc) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MRNAACC$4);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(MRNAACC$4);
				}
				target.set(mrnaAcc);
			}
		}

		/**
		 * Unsets the "mrnaAcc" attribute
		 */
		public void unsetMrnaAcc() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(MRNAACC$4);
			}
		}

		/**
		 * Gets the "mrnaVer" attribute
		 */
		public int getMrnaVer() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(MRNAVER$6);
	            // A missing mrnaVer reads as 0, the same as a stored 0; isSetMrnaVer is the only
	            // way to tell the two apart.
	            if (attr == null) {
	                return 0;
	            }
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "mrnaVer" attribute
		 */
		public XmlInt xgetMrnaVer() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(MRNAVER$6);
				return target;
			}
		}

		/**
		 * True if has "mrnaVer" attribute
		 */
		public boolean isSetMrnaVer() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MRNAVER$6) != null;
			}
		}

		/**
		 * Sets the "mrnaVer" attribute
		 */
		public void setMrnaVer(int mrnaVer) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Creates mrnaVer on first use and overwrites it afterwards.
				target = (SimpleValue) get_store().find_attribute_user(MRNAVER$6);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(MRNAVER$6);
				}
				target.setIntValue(mrnaVer);
			}
		}

		/**
		 * Sets (as xml) the "mrnaVer" attribute
		 */
		public void xsetMrnaVer(XmlInt mrnaVer) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(MRNAVER$6);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(MRNAVER$6);
				}
				target.set(mrnaVer);
			}
		}

		/**
		 * Unsets the "mrnaVer" attribute
		 */
		public void unsetMrnaVer() {
			synchronized (monitor()) {
				check_orphaned();
				// Afterwards getMrnaVer reads 0 again.
				get_store().remove_attribute(MRNAVER$6);
			}
		}

		/**
		 * Gets the "protAcc" attribute
		 */
		public String getProtAcc() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(PROTACC$8);
	            // A missing protAcc reads as null.
	            if (attr == null) {
	                return null;
	            }
	            return attr.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "protAcc" attribute
		 */
		public XmlString xgetProtAcc() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PROTACC$8);
				return target;
			}
		}

		/**
		 * True if has "protAcc" attribute
		 */
		public boolean isSetProtAcc() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(PROTACC$8) != null;
			}
		}

		/**
		 * Sets the "protAcc" attribute
		 */
		public void setProtAcc(String protAcc) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single protAcc attribute.
				target = (SimpleValue) get_store().find_attribute_user(PROTACC$8);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(PROTACC$8);
				}
				target.setStringValue(protAcc);
			}
		}

		/**
		 * Sets (as xml) the "protAcc" attribute
		 */
		public void xsetProtAcc(XmlString protAcc) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PROTACC$8);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(PROTACC$8);
				}
				target.set(protAcc);
			}
		}

		/**
		 * Unsets the "protAcc" attribute
		 */
		public void unsetProtAcc() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(PROTACC$8);
			}
		}

		/**
		 * Gets the "protVer" attribute
		 */
		public int getProtVer() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(PROTVER$10);
	            // A missing protVer reads as 0, indistinguishable from a stored 0 without
	            // isSetProtVer.
	            if (attr == null) {
	                return 0;
	            }
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "protVer" attribute
		 */
		public XmlInt xgetProtVer() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(PROTVER$10);
				return target;
			}
		}

		/**
		 * True if has "protVer" attribute
		 */
		public boolean isSetProtVer() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(PROTVER$10) != null;
			}
		}

		/**
		 * Sets the "protVer" attribute
		 */
		public void setProtVer(int protVer) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Creates protVer on first use and overwrites it afterwards.
				target = (SimpleValue) get_store().find_attribute_user(PROTVER$10);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(PROTVER$10);
				}
				target.setIntValue(protVer);
			}
		}

		/**
		 * Sets (as xml) the "protVer" attribute
		 */
		public void xsetProtVer(XmlInt protVer) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(PROTVER$10);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(PROTVER$10);
				}
				target.set(protVer);
			}
		}

		/**
		 * Unsets the "protVer" attribute
		 */
		public void unsetProtVer() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(PROTVER$10);
			}
		}

		/**
		 * Gets the "fxnClass" attribute
		 */
		public FxnClass.Enum getFxnClass() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(FXNCLASS$12);
	            // A missing fxnClass gives null. Otherwise the value object resolves the stored
	            // string against the FxnClass enumeration, and the result is cast to
	            // FxnClass.Enum.
	            if (attr == null) {
	                return null;
	            }
	            return (FxnClass.Enum)attr.getEnumValue();
			}
		}

		/**
		 * Gets (as xml) the "fxnClass" attribute
		 */
		public FxnClass xgetFxnClass() {
			synchronized (monitor()) {
				check_orphaned();
				FxnClass target = null;
				// The typed holder is an FxnClass, implemented by FxnClassImpl below, rather than
				// a plain XmlString, so xget and xset work with the enumerated type.
				target = (FxnClass) get_store().find_attribute_user(FXNCLASS$12);
				return target;
			}
		}

		/**
		 * True if has "fxnClass" attribute
		 */
		public boolean isSetFxnClass() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(FXNCLASS$12) != null;
			}
		}

		/**
		 * Sets the "fxnClass" attribute
		 */
		public void setFxnClass(FxnClass.Enum fxnClass) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(FXNCLASS$12);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(FXNCLASS$12);
				}
				// Stores the enumeration constant as the attribute's value, creating the attribute
				// first if needed.
				target.setEnumValue(fxnClass);
			}
		}

		/**
		 * Sets (as xml) the "fxnClass" attribute
		 */
		public void xsetFxnClass(FxnClass fxnClass) {
			synchronized (monitor()) {
				check_orphaned();
				FxnClass target = null;
				target = (FxnClass) get_store().find_attribute_user(FXNCLASS$12);
				if (target == null) {
					target = (FxnClass) get_store().add_attribute_user(FXNCLASS$12);
				}
				// Copies the enumerated value from another FxnClass holder into this attribute.
				target.set(fxnClass);
			}
		}

		/**
		 * Unsets the "fxnClass" attribute
		 */
		public void unsetFxnClass() {
			synchronized (monitor()) {
				check_orphaned();
				// Afterwards getFxnClass returns null and isSetFxnClass returns false.
				get_store().remove_attribute(FXNCLASS$12);
			}
		}

		/**
		 * Gets the "readingFrame" attribute
		 */
		public int getReadingFrame() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(READINGFRAME$14);
	            // A missing readingFrame reads as 0, the same as a stored 0.
	            if (attr == null) {
	                return 0;
	            }
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "readingFrame" attribute
		 */
		public XmlInt xgetReadingFrame() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(READINGFRAME$14);
				return target;
			}
		}

		/**
		 * True if has "readingFrame" attribute
		 */
		public boolean isSetReadingFrame() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(READINGFRAME$14) != null;
			}
		}

		/**
		 * Sets the "readingFrame" attribute
		 */
		public void setReadingFrame(int readingFrame) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single readingFrame attribute.
				target = (SimpleValue) get_store().find_attribute_user(READINGFRAME$14);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(READINGFRAME$14);
				}
				target.setIntValue(readingFrame);
			}
		}

		/**
		 * Sets (as xml) the "readingFrame" attribute
		 */
		public void xsetReadingFrame(XmlInt readingFrame) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(READINGFRAME$14);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(READINGFRAME$14);
				}
				target.set(readingFrame);
			}
		}

		/**
		 * Unsets the "readingFrame" attribute
		 */
		public void unsetReadingFrame() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(READINGFRAME$14);
			}
		}

		/**
		 * Gets the "allele" attribute
		 */
		public String getAllele() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(ALLELE$16);
	            // A missing allele reads as null.
	            if (attr == null) {
	                return null;
	            }
	            return attr.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "allele" attribute
		 */
		public XmlString xgetAllele() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(ALLELE$16);
				return target;
			}
		}

		/**
		 * True if has "allele" attribute
		 */
		public boolean isSetAllele() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(ALLELE$16) != null;
			}
		}

		/**
		 * Sets the "allele" attribute
		 */
		public void setAllele(String allele) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single allele attribute.
				target = (SimpleValue) get_store().find_attribute_user(ALLELE$16);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(ALLELE$16);
				}
				target.setStringValue(allele);
			}
		}

		/**
		 * Sets (as xml) the "allele" attribute
		 */
		public void xsetAllele(XmlString allele) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(ALLELE$16);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(ALLELE$16);
				}
				target.set(allele);
			}
		}

		/**
		 * Unsets the "allele" attribute
		 */
		public void unsetAllele() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(ALLELE$16);
			}
		}

		/**
		 * Gets the "residue" attribute
		 */
		public String getResidue() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(RESIDUE$18);
	            // A missing residue reads as null.
	            if (attr == null) {
	                return null;
	            }
	            return attr.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "residue" attribute
		 */
		public XmlString xgetResidue() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(RESIDUE$18);
				return target;
			}
		}

		/**
		 * True if has "residue" attribute
		 */
		public boolean isSetResidue() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(RESIDUE$18) != null;
			}
		}

		/**
		 * Sets the "residue" attribute
		 */
		public void setResidue(String residue) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single residue attribute.
				target = (SimpleValue) get_store().find_attribute_user(RESIDUE$18);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(RESIDUE$18);
				}
				target.setStringValue(residue);
			}
		}

		/**
		 * Sets (as xml) the "residue" attribute
		 */
		public void xsetResidue(XmlString residue) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(RESIDUE$18);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(RESIDUE$18);
				}
				target.set(residue);
			}
		}

		/**
		 * Unsets the "residue" attribute
		 */
		public void unsetResidue() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(RESIDUE$18);
			}
		}

		/**
		 * Gets the "aaPosition" attribute
		 */
		public int getAaPosition() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(AAPOSITION$20);
	            // A missing aaPosition reads as 0, so position 0 and absence look alike without
	            // isSetAaPosition.
	            if (attr == null) {
	                return 0;
	            }
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "aaPosition" attribute
		 */
		public XmlInt xgetAaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(AAPOSITION$20);
				return target;
			}
		}

		/**
		 * True if has "aaPosition" attribute
		 */
		public boolean isSetAaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(AAPOSITION$20) != null;
			}
		}

		/**
		 * Sets the "aaPosition" attribute
		 */
		public void setAaPosition(int aaPosition) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Creates aaPosition on first use and overwrites it afterwards.
				target = (SimpleValue) get_store().find_attribute_user(AAPOSITION$20);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(AAPOSITION$20);
				}
				target.setIntValue(aaPosition);
			}
		}

		/**
		 * Sets (as xml) the "aaPosition" attribute
		 */
		public void xsetAaPosition(XmlInt aaPosition) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(AAPOSITION$20);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(AAPOSITION$20);
				}
				target.set(aaPosition);
			}
		}

		/**
		 * Unsets the "aaPosition" attribute
		 */
		public void unsetAaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(AAPOSITION$20);
			}
		}

		/**
		 * Gets the "mrnaPosition" attribute
		 */
		public int getMrnaPosition() {
			synchronized (monitor()) {
				check_orphaned();
	            SimpleValue attr = (SimpleValue)get_store().find_attribute_user(MRNAPOSITION$22);
	            // A missing mrnaPosition reads as 0, indistinguishable from a stored 0 without
	            // isSetMrnaPosition.
	            if (attr == null) {
	                return 0;
	            }
	            return attr.getIntValue();
			}
		}

		/**
		 * Gets (as xml) the "mrnaPosition" attribute
		 */
		public XmlInt xgetMrnaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(MRNAPOSITION$22);
				return target;
			}
		}

		/**
		 * True if has "mrnaPosition" attribute
		 */
		public boolean isSetMrnaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MRNAPOSITION$22) != null;
			}
		}

		/**
		 * Sets the "mrnaPosition" attribute
		 */
		public void setMrnaPosition(int mrnaPosition) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create keeps a single mrnaPosition attribute.
				target = (SimpleValue) get_store().find_attribute_user(MRNAPOSITION$22);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(MRNAPOSITION$22);
				}
				target.setIntValue(mrnaPosition);
			}
		}

		/**
		 * Sets (as xml) the "mrnaPosition" attribute
		 */
		public void xsetMrnaPosition(XmlInt mrnaPosition) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInt target = null;
				target = (XmlInt) get_store().find_attribute_user(MRNAPOSITION$22);
				if (target == null) {
					target = (XmlInt) get_store().add_attribute_user(MRNAPOSITION$22);
				}
				target.set(mrnaPosition);
			}
		}

		/**
		 * Unsets the "mrnaPosition" attribute
		 */
		public void unsetMrnaPosition() {
			synchronized (monitor()) {
				check_orphaned();
				// Afterwards getMrnaPosition reads 0 and isSetMrnaPosition returns false.
				get_store().remove_attribute(MRNAPOSITION$22);
			}
		}
		/**
		 * An XML fxnClass(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
		 */
		public static class FxnClassImpl extends JavaStringEnumerationHolderEx implements FxnClass {
			
			/**
			 * Fixed serialization id for the enumeration holder.
			 */
			private static final long serialVersionUID = 1L;

			public FxnClassImpl(SchemaType sType) {
				// The public constructor always passes false as the base holder's boolean flag.
				super(sType, false);
			}

			/**
			 * The protected variant lets a subclass choose that flag and passes it through to the
			 * base holder unchanged.
			 */
			protected FxnClassImpl(SchemaType sType, boolean b) {
				super(sType, b);
			}
		}

	}

}
