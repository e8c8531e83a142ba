/*
 * Maps a nested User-field XML structure onto Java objects held in the XMLBeans store. An outer
 * wrapper holds one User-field, which has a label, an optional integer num and a data element. The
 * data element can hold twelve optional child kinds: single string, integer, double, hex-binary,
 * enumerated-attribute and object values, plus a list wrapper for each of those. Every accessor
 * takes monitor(), calls check_orphaned() and then reads or writes the child through get_store(),
 * keyed by a fixed QName. Single getters return null (0.0 for the double) when the child is
 * missing, and setters find or append before writing; list wrappers address children by position.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML User-field(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class UserFieldDocumentImpl extends XmlComplexContentImpl implements UserFieldDocument {
	/**
	 * Takes the schema type that XMLBeans resolved for this element and passes it to the base
	 * class unchanged. No element data lives in fields here; everything is read and written
	 * through get_store().
	 */
	public UserFieldDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	/**
	 * Key of the single User-field child. The getter, setter and addNew method below all look it
	 * up by this QName, so the namespace and the local part must match the document exactly or
	 * every lookup comes back empty.
	 */
	private static final QName USERFIELD$0 =
			new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field");

	/**
	 * Gets the "User-field" element
	 */
	public UserField getUserField() {
		// monitor() is the lock object the store supplies. Holding it across the find and the
		// return stops another accessor that takes the same lock from changing the child between
		// those two steps.
		synchronized (monitor()) {
			// check_orphaned() stops the call before the store is touched if this object has been
			// detached from its document.
			check_orphaned();
			UserField target;
			// Index 0 asks for the first matching child. find_element_user returns null when there
			// is none, and the method then passes that null on to the caller.
			target = (UserField) get_store().find_element_user(USERFIELD$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "User-field" element
	 */
	public void setUserField(UserField userField) {
		synchronized (monitor()) {
			check_orphaned();
			UserField target;
			// Find-or-append: an existing User-field is reused and a new one is added only when
			// the lookup gives null. Repeated set calls therefore keep a single child instead of
			// adding one per call.
			target = (UserField) get_store().find_element_user(USERFIELD$0, 0);
			if (target == null) {
				target = (UserField) get_store().add_element_user(USERFIELD$0);
			}
			// set() copies the argument's content into the stored element instead of attaching the
			// argument itself. Later edits to the argument do not reach this document; edits must
			// go through getUserField().
			target.set(userField);
		}
	}

	/**
	 * Appends and returns a new empty "User-field" element
	 */
	public UserField addNewUserField() {
		// Unlike setUserField, this appends without looking for an existing child. Calling it when
		// a User-field is already present leaves two of them, and getUserField keeps returning the
		// first.
		synchronized (monitor()) {
			check_orphaned();
			UserField target;
			// The new element starts empty; the caller fills it through the returned reference,
			// which is live in the document.
			target = (UserField) get_store().add_element_user(USERFIELD$0);
			return target;
		}
	}
	/**
	 * An XML User-field(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
	 *
	 * This is a complex type.
	 */
	public static class UserFieldImpl extends XmlComplexContentImpl implements UserField {
		/**
		 * Same pattern as the outer constructor: the schema type goes to the base class and the
		 * content stays in the store.
		 */
		public UserFieldImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType);
		}

		/**
		 * These three keys fix the children of a User-field: a label, an integer num and a data
		 * element. Of the three, only num has isSet and unset methods here; label and data can be
		 * read, replaced or appended but not removed through this class.
		 */
		private static final QName USERFIELDLABEL$0 =
				new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_label");
		private static final QName USERFIELDNUM$2 =
				new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_num");
		private static final QName USERFIELDDATA$4 =
				new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data");

		/**
		 * Gets the "User-field_label" element
		 */
		public UserFieldLabel getUserFieldLabel() {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldLabel target;
				// Returns the first label child, or null when the User-field has none yet. There
				// is no isSet method for the label, so a null result is the only way to detect
				// that it is missing.
				target = (UserFieldLabel) get_store().find_element_user(USERFIELDLABEL$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * Sets the "User-field_label" element
		 */
		public void setUserFieldLabel(UserFieldLabel userFieldLabel) {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldLabel target;
				// Reuses the existing label if there is one, otherwise appends one, and then
				// copies the argument into it. A User-field that had no label ends up with exactly
				// one.
				target = (UserFieldLabel) get_store().find_element_user(USERFIELDLABEL$0, 0);
				if (target == null) {
					target = (UserFieldLabel) get_store().add_element_user(USERFIELDLABEL$0);
				}
				target.set(userFieldLabel);
			}
		}

		/**
		 * Appends and returns a new empty "User-field_label" element
		 */
		public UserFieldLabel addNewUserFieldLabel() {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldLabel target;
				// Appends a fresh label even if one exists. A second call leaves two labels, and
				// getUserFieldLabel still returns the first.
				target = (UserFieldLabel) get_store().add_element_user(USERFIELDLABEL$0);
				return target;
			}
		}

		/**
		 * Gets the "User-field_num" element
		 */
		public java.math.BigInteger getUserFieldNum() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target;
				// The child is read as a SimpleValue so its text can be converted to a number. A
				// missing child gives null rather than zero, which lets callers tell "absent"
				// apart from a stored 0.
				target = (SimpleValue) get_store().find_element_user(USERFIELDNUM$2, 0);
				if (target == null) {
					return null;
				}
				// getBigIntegerValue parses the element text into an arbitrary-size integer, so
				// large values are not truncated. For example, text 12345678901234567890 comes
				// back exactly.
				return target.getBigIntegerValue();
			}
		}

		/**
		 * Gets (as xml) the "User-field_num" element
		 */
		public XmlInteger xgetUserFieldNum() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target;
				// Unlike getUserFieldNum, this returns the live XmlInteger held by the store, with
				// no conversion. When the element is absent the lookup result, null, is returned
				// as is.
				target = (XmlInteger) get_store().find_element_user(USERFIELDNUM$2, 0);
				return target;
			}
		}

		/**
		 * True if has "User-field_num" element
		 */
		public boolean isSetUserFieldNum() {
			synchronized (monitor()) {
				check_orphaned();
				// count_elements counts every num child, so true means at least one exists.
				// getUserFieldNum reads only the first of them.
				return get_store().count_elements(USERFIELDNUM$2) != 0;
			}
		}

		/**
		 * Sets the "User-field_num" element
		 */
		public void setUserFieldNum(java.math.BigInteger userFieldNum) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target;
				// If no num child exists, one is appended before the value is written. For
				// example, setUserFieldNum(BigInteger.valueOf(42)) on a User-field with no num
				// leaves one num child whose text is 42.
				target = (SimpleValue) get_store().find_element_user(USERFIELDNUM$2, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(USERFIELDNUM$2);
				}
				target.setBigIntegerValue(userFieldNum);
			}
		}

		/**
		 * Sets (as xml) the "User-field_num" element
		 */
		public void xsetUserFieldNum(XmlInteger userFieldNum) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target;
				// Same find-or-append as setUserFieldNum, but the XmlInteger's content is copied
				// in as an XML value instead of being converted from BigInteger.
				target = (XmlInteger) get_store().find_element_user(USERFIELDNUM$2, 0);
				if (target == null) {
					target = (XmlInteger) get_store().add_element_user(USERFIELDNUM$2);
				}
				target.set(userFieldNum);
			}
		}

		/**
		 * Unsets the "User-field_num" element
		 */
		public void unsetUserFieldNum() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes only the child at index 0. The method does not check first that one
				// exists; that case is left to the store.
				get_store().remove_element(USERFIELDNUM$2, 0);
			}
		}

		/**
		 * Gets the "User-field_data" element
		 */
		public UserFieldData getUserFieldData() {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldData target;
				// Returns the first data child, or null if the User-field has none. The data
				// object is where the actual payload kinds below are stored.
				target = (UserFieldData) get_store().find_element_user(USERFIELDDATA$4, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * Sets the "User-field_data" element
		 */
		public void setUserFieldData(UserFieldData userFieldData) {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldData target;
				// Reuses or appends the data child and then copies the argument's whole content
				// into it, including whichever payload children the argument carries.
				target = (UserFieldData) get_store().find_element_user(USERFIELDDATA$4, 0);
				if (target == null) {
					target = (UserFieldData) get_store().add_element_user(USERFIELDDATA$4);
				}
				target.set(userFieldData);
			}
		}

		/**
		 * Appends and returns a new empty "User-field_data" element
		 */
		public UserFieldData addNewUserFieldData() {
			synchronized (monitor()) {
				check_orphaned();
				UserFieldData target;
				// Appends an empty data child. The caller then fills in one or more payload kinds
				// through the returned reference.
				target = (UserFieldData) get_store().add_element_user(USERFIELDDATA$4);
				return target;
			}
		}
		/**
		 * An XML User-field_label(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 *
		 * This is a complex type.
		 */
		public static class UserFieldLabelImpl extends XmlComplexContentImpl implements UserFieldLabel {
			/**
			 * The label type wraps a single Object-id element, whose interface comes from
			 * ObjectIdDocument.
			 */
			public UserFieldLabelImpl(org.apache.xmlbeans.SchemaType sType) {
				super(sType);
			}

			/**
			 * Key of the Object-id child inside a label; all three methods of this class use it.
			 */
			private static final QName OBJECTID$0 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");

			/**
			 * Gets the "Object-id" element
			 */
			public ObjectIdDocument.ObjectId getObjectId() {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target;
					// Returns the first Object-id, or null when the label is still empty, for
					// example right after addNewUserFieldLabel().
					target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID$0, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * Sets the "Object-id" element
			 */
			public void setObjectId(ObjectIdDocument.ObjectId objectId) {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target;
					// Find-or-append followed by a copy, so the label keeps one Object-id across
					// repeated set calls.
					target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID$0, 0);
					if (target == null) {
						target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID$0);
					}
					target.set(objectId);
				}
			}

			/**
			 * Appends and returns a new empty "Object-id" element
			 */
			public ObjectIdDocument.ObjectId addNewObjectId() {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target;
					// Appends another Object-id without checking for an existing one; getObjectId
					// returns only the first.
					target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID$0);
					return target;
				}
			}
		}
		/**
		 * An XML User-field_data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 *
		 * This is a complex type.
		 */
		public static class UserFieldDataImpl extends XmlComplexContentImpl implements UserFieldData {
			/**
			 * Holds the payload of a User-field. Its content is reached only through the twelve
			 * keyed accessor groups below.
			 */
			public UserFieldDataImpl(org.apache.xmlbeans.SchemaType sType) {
				super(sType);
			}

			/**
			 * One key per payload kind: six single values (str, int, real, bool, os, object)
			 * followed by six list wrappers (strs, ints, reals, oss, fields, objects). Nothing in
			 * this class stops more than one kind from being present at the same time.
			 */
			private static final QName USERFIELDDATASTR$0 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_str");
			private static final QName USERFIELDDATAINT$2 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_int");
			private static final QName USERFIELDDATAREAL$4 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_real");
			private static final QName USERFIELDDATABOOL$6 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_bool");
			private static final QName USERFIELDDATAOS$8 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_os");
			private static final QName USERFIELDDATAOBJECT$10 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_object");
			private static final QName USERFIELDDATASTRS$12 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_strs");
			private static final QName USERFIELDDATAINTS$14 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_ints");
			private static final QName USERFIELDDATAREALS$16 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_reals");
			private static final QName USERFIELDDATAOSS$18 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_oss");
			private static final QName USERFIELDDATAFIELDS$20 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_fields");
			private static final QName USERFIELDDATAOBJECTS$22 =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_objects");

			/**
			 * Gets the "User-field_data_str" element
			 */
			public java.lang.String getUserFieldDataStr() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Looked up as a SimpleValue so the text can be returned as a Java String. A
					// missing child gives null, which differs from an empty string that is
					// present.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATASTR$0, 0);
					if (target == null) {
						return null;
					}
					// getStringValue returns the element's text content.
					return target.getStringValue();
				}
			}

			/**
			 * Gets (as xml) the "User-field_data_str" element
			 */
			public XmlString xgetUserFieldDataStr() {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target;
					// Returns the live XmlString or null; writes through it change the document
					// directly.
					target = (XmlString) get_store().find_element_user(USERFIELDDATASTR$0, 0);
					return target;
				}
			}

			/**
			 * True if has "User-field_data_str" element
			 */
			public boolean isSetUserFieldDataStr() {
				synchronized (monitor()) {
					check_orphaned();
					// True if at least one str child exists. Use it before relying on a null from
					// getUserFieldDataStr, because both a missing child and any other null source
					// look the same to callers.
					return get_store().count_elements(USERFIELDDATASTR$0) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_str" element
			 */
			public void setUserFieldDataStr(java.lang.String userFieldDataStr) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Appends the str child on first use; later calls overwrite the same element's
					// text.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATASTR$0, 0);
					if (target == null) {
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATASTR$0);
					}
					target.setStringValue(userFieldDataStr);
				}
			}

			/**
			 * Sets (as xml) the "User-field_data_str" element
			 */
			public void xsetUserFieldDataStr(XmlString userFieldDataStr) {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target;
					// Copies an XmlString's value into the first str child, creating that child if
					// needed.
					target = (XmlString) get_store().find_element_user(USERFIELDDATASTR$0, 0);
					if (target == null) {
						target = (XmlString) get_store().add_element_user(USERFIELDDATASTR$0);
					}
					target.set(userFieldDataStr);
				}
			}

			/**
			 * Unsets the "User-field_data_str" element
			 */
			public void unsetUserFieldDataStr() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first str child only; any further str children added by other
					// means stay in place.
					get_store().remove_element(USERFIELDDATASTR$0, 0);
				}
			}

			/**
			 * Gets the "User-field_data_int" element
			 */
			public java.math.BigInteger getUserFieldDataInt() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Converted through SimpleValue into BigInteger. Null means the int child is
					// missing.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAINT$2, 0);
					if (target == null) {
						return null;
					}
					// The BigInteger result has no size limit, so values outside the long range
					// come back intact.
					return target.getBigIntegerValue();
				}
			}

			/**
			 * Gets (as xml) the "User-field_data_int" element
			 */
			public XmlInteger xgetUserFieldDataInt() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target;
					// Raw XmlInteger view of the same first int child; null when the child is
					// missing.
					target = (XmlInteger) get_store().find_element_user(USERFIELDDATAINT$2, 0);
					return target;
				}
			}

			/**
			 * True if has "User-field_data_int" element
			 */
			public boolean isSetUserFieldDataInt() {
				synchronized (monitor()) {
					check_orphaned();
					// Counts int children; nonzero means getUserFieldDataInt will return a value.
					return get_store().count_elements(USERFIELDDATAINT$2) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_int" element
			 */
			public void setUserFieldDataInt(java.math.BigInteger userFieldDataInt) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Find-or-append, then the BigInteger is written as the element's text.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAINT$2, 0);
					if (target == null) {
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAINT$2);
					}
					target.setBigIntegerValue(userFieldDataInt);
				}
			}

			/**
			 * Sets (as xml) the "User-field_data_int" element
			 */
			public void xsetUserFieldDataInt(XmlInteger userFieldDataInt) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target;
					// XML-typed counterpart of setUserFieldDataInt; the argument's value is
					// copied, not linked.
					target = (XmlInteger) get_store().find_element_user(USERFIELDDATAINT$2, 0);
					if (target == null) {
						target = (XmlInteger) get_store().add_element_user(USERFIELDDATAINT$2);
					}
					target.set(userFieldDataInt);
				}
			}

			/**
			 * Unsets the "User-field_data_int" element
			 */
			public void unsetUserFieldDataInt() {
				synchronized (monitor()) {
					check_orphaned();
					// Drops the first int child, after which isSetUserFieldDataInt is false unless
					// another int child remains.
					get_store().remove_element(USERFIELDDATAINT$2, 0);
				}
			}

			/**
			 * Gets the "User-field_data_real" element
			 */
			public double getUserFieldDataReal() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// A primitive double cannot be null, so this getter has a different
					// missing-value rule from the others.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAREAL$4, 0);
					if (target == null) {
						// A missing real child reads as 0.0. A stored 0.0 and an absent child
						// therefore look the same; call isSetUserFieldDataReal to tell them apart.
						return 0.0;
					}
					// getDoubleValue parses the element text as a double.
					return target.getDoubleValue();
				}
			}

			/**
			 * Gets (as xml) the "User-field_data_real" element
			 */
			public XmlDouble xgetUserFieldDataReal() {
				synchronized (monitor()) {
					check_orphaned();
					XmlDouble target;
					// Returns the XmlDouble itself or null. This is the only getter for the real
					// child that exposes a missing value as null.
					target = (XmlDouble) get_store().find_element_user(USERFIELDDATAREAL$4, 0);
					return target;
				}
			}

			/**
			 * True if has "User-field_data_real" element
			 */
			public boolean isSetUserFieldDataReal() {
				synchronized (monitor()) {
					check_orphaned();
					// Needed alongside getUserFieldDataReal because that getter returns 0.0 for a
					// missing child.
					return get_store().count_elements(USERFIELDDATAREAL$4) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_real" element
			 */
			public void setUserFieldDataReal(double userFieldDataReal) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Creates the real child when it is missing, then writes the double, e.g. 2.5,
					// as the element text.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAREAL$4, 0);
					if (target == null) {
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAREAL$4);
					}
					target.setDoubleValue(userFieldDataReal);
				}
			}

			/**
			 * Sets (as xml) the "User-field_data_real" element
			 */
			public void xsetUserFieldDataReal(XmlDouble userFieldDataReal) {
				synchronized (monitor()) {
					check_orphaned();
					XmlDouble target;
					// Copies the XmlDouble's value into the first real child, appending one first
					// when absent.
					target = (XmlDouble) get_store().find_element_user(USERFIELDDATAREAL$4, 0);
					if (target == null) {
						target = (XmlDouble) get_store().add_element_user(USERFIELDDATAREAL$4);
					}
					target.set(userFieldDataReal);
				}
			}

			/**
			 * Unsets the "User-field_data_real" element
			 */
			public void unsetUserFieldDataReal() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first real child; a later getUserFieldDataReal then returns 0.0.
					get_store().remove_element(USERFIELDDATAREAL$4, 0);
				}
			}

			/**
			 * Gets the "User-field_data_bool" element
			 */
			public UserFieldDataBool getUserFieldDataBool() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataBool target;
					// The bool child is a complex wrapper, not a simple value. Its actual setting
					// lives in the "value" attribute handled by UserFieldDataBoolImpl.
					target = (UserFieldDataBool) get_store().find_element_user(USERFIELDDATABOOL$6, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_bool" element
			 */
			public boolean isSetUserFieldDataBool() {
				synchronized (monitor()) {
					check_orphaned();
					// True while at least one bool child remains, regardless of whether its value
					// attribute has been set.
					return get_store().count_elements(USERFIELDDATABOOL$6) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_bool" element
			 */
			public void setUserFieldDataBool(UserFieldDataBool userFieldDataBool) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataBool target;
					// Find-or-append, then the whole wrapper, including its value attribute, is
					// copied from the argument.
					target = (UserFieldDataBool) get_store().find_element_user(USERFIELDDATABOOL$6, 0);
					if (target == null) {
						target = (UserFieldDataBool) get_store().add_element_user(USERFIELDDATABOOL$6);
					}
					target.set(userFieldDataBool);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_bool" element
			 */
			public UserFieldDataBool addNewUserFieldDataBool() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataBool target;
					// Appends even when a bool child already exists. After two addNew calls, one
					// unset removes only the first, so isSetUserFieldDataBool stays true until a
					// second unset.
					target = (UserFieldDataBool) get_store().add_element_user(USERFIELDDATABOOL$6);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_bool" element
			 */
			public void unsetUserFieldDataBool() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first bool child at index 0.
					get_store().remove_element(USERFIELDDATABOOL$6, 0);
				}
			}

			/**
			 * Gets the "User-field_data_os" element
			 */
			public byte[] getUserFieldDataOs() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Read as a SimpleValue so the element's text can be decoded into bytes.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAOS$8, 0);
					if (target == null) {
						return null;
					}
					// getByteArrayValue decodes the element's lexical text into a new byte array
					// according to the element's binary type. xgetUserFieldDataOs exposes the same
					// element as XmlHexBinary.
					return target.getByteArrayValue();
				}
			}

			/**
			 * Gets (as xml) the "User-field_data_os" element
			 */
			public org.apache.xmlbeans.XmlHexBinary xgetUserFieldDataOs() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlHexBinary target;
					// Returns the XmlHexBinary view of the first os child, or null when there is
					// none.
					target = (org.apache.xmlbeans.XmlHexBinary) get_store().find_element_user(USERFIELDDATAOS$8, 0);
					return target;
				}
			}

			/**
			 * True if has "User-field_data_os" element
			 */
			public boolean isSetUserFieldDataOs() {
				synchronized (monitor()) {
					check_orphaned();
					// Counts os children; zero means getUserFieldDataOs returns null.
					return get_store().count_elements(USERFIELDDATAOS$8) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_os" element
			 */
			public void setUserFieldDataOs(byte[] userFieldDataOs) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target;
					// Appends the os child when it is missing; setByteArrayValue then encodes the
					// bytes into the element's text form.
					target = (SimpleValue) get_store().find_element_user(USERFIELDDATAOS$8, 0);
					if (target == null) {
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAOS$8);
					}
					target.setByteArrayValue(userFieldDataOs);
				}
			}

			/**
			 * Sets (as xml) the "User-field_data_os" element
			 */
			public void xsetUserFieldDataOs(org.apache.xmlbeans.XmlHexBinary userFieldDataOs) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlHexBinary target;
					// Copies an XmlHexBinary value into the first os child, creating it first if
					// needed.
					target = (org.apache.xmlbeans.XmlHexBinary) get_store().find_element_user(USERFIELDDATAOS$8, 0);
					if (target == null) {
						target = (org.apache.xmlbeans.XmlHexBinary) get_store().add_element_user(USERFIELDDATAOS$8);
					}
					target.set(userFieldDataOs);
				}
			}

			/**
			 * Unsets the "User-field_data_os" element
			 */
			public void unsetUserFieldDataOs() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first os child only.
					get_store().remove_element(USERFIELDDATAOS$8, 0);
				}
			}

			/**
			 * Gets the "User-field_data_object" element
			 */
			public UserFieldDataObject getUserFieldDataObject() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObject target;
					// Returns the first object child, a wrapper that holds a single User-object;
					// null when absent.
					target = (UserFieldDataObject) get_store().find_element_user(USERFIELDDATAOBJECT$10, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_object" element
			 */
			public boolean isSetUserFieldDataObject() {
				synchronized (monitor()) {
					check_orphaned();
					// True when at least one object child is present.
					return get_store().count_elements(USERFIELDDATAOBJECT$10) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_object" element
			 */
			public void setUserFieldDataObject(UserFieldDataObject userFieldDataObject) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObject target;
					// Reuses or appends the object wrapper and copies the argument's User-object
					// content into it.
					target = (UserFieldDataObject) get_store().find_element_user(USERFIELDDATAOBJECT$10, 0);
					if (target == null) {
						target = (UserFieldDataObject) get_store().add_element_user(USERFIELDDATAOBJECT$10);
					}
					target.set(userFieldDataObject);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_object" element
			 */
			public UserFieldDataObject addNewUserFieldDataObject() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObject target;
					// Appends an empty object wrapper; fill it with addNewUserObject on the
					// returned reference.
					target = (UserFieldDataObject) get_store().add_element_user(USERFIELDDATAOBJECT$10);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_object" element
			 */
			public void unsetUserFieldDataObject() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first object wrapper together with the User-object inside it.
					get_store().remove_element(USERFIELDDATAOBJECT$10, 0);
				}
			}

			/**
			 * Gets the "User-field_data_strs" element
			 */
			public UserFieldDataStrs getUserFieldDataStrs() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataStrs target;
					// Returns the strs list wrapper, or null if none exists; the strings
					// themselves are read through UserFieldDataStrsImpl.
					target = (UserFieldDataStrs) get_store().find_element_user(USERFIELDDATASTRS$12, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_strs" element
			 */
			public boolean isSetUserFieldDataStrs() {
				synchronized (monitor()) {
					check_orphaned();
					// True when a strs wrapper exists, even if it holds no strings.
					return get_store().count_elements(USERFIELDDATASTRS$12) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_strs" element
			 */
			public void setUserFieldDataStrs(UserFieldDataStrs userFieldDataStrs) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataStrs target;
					target = (UserFieldDataStrs) get_store().find_element_user(USERFIELDDATASTRS$12, 0);
					if (target == null) {
						// Find-or-append, then copies every string entry of the argument into this
						// wrapper.
						target = (UserFieldDataStrs) get_store().add_element_user(USERFIELDDATASTRS$12);
					}
					target.set(userFieldDataStrs);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_strs" element
			 */
			public UserFieldDataStrs addNewUserFieldDataStrs() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataStrs target;
					// Appends a new, empty strs wrapper that has zero entries until strings are
					// added to it.
					target = (UserFieldDataStrs) get_store().add_element_user(USERFIELDDATASTRS$12);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_strs" element
			 */
			public void unsetUserFieldDataStrs() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first strs wrapper and all the strings it holds.
					get_store().remove_element(USERFIELDDATASTRS$12, 0);
				}
			}

			/**
			 * Gets the "User-field_data_ints" element
			 */
			public UserFieldDataInts getUserFieldDataInts() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataInts target;
					// Returns the ints list wrapper or null. Its entries are BigInteger values
					// read through UserFieldDataIntsImpl.
					target = (UserFieldDataInts) get_store().find_element_user(USERFIELDDATAINTS$14, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_ints" element
			 */
			public boolean isSetUserFieldDataInts() {
				synchronized (monitor()) {
					check_orphaned();
					// A present but empty ints wrapper still counts as set.
					return get_store().count_elements(USERFIELDDATAINTS$14) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_ints" element
			 */
			public void setUserFieldDataInts(UserFieldDataInts userFieldDataInts) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataInts target;
					target = (UserFieldDataInts) get_store().find_element_user(USERFIELDDATAINTS$14, 0);
					if (target == null) {
						// Reuses or appends the ints wrapper, then copies all integer entries from
						// the argument.
						target = (UserFieldDataInts) get_store().add_element_user(USERFIELDDATAINTS$14);
					}
					target.set(userFieldDataInts);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_ints" element
			 */
			public UserFieldDataInts addNewUserFieldDataInts() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataInts target;
					// Appends an empty ints wrapper for the caller to fill.
					target = (UserFieldDataInts) get_store().add_element_user(USERFIELDDATAINTS$14);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_ints" element
			 */
			public void unsetUserFieldDataInts() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first ints wrapper with all its entries.
					get_store().remove_element(USERFIELDDATAINTS$14, 0);
				}
			}

			/**
			 * Gets the "User-field_data_reals" element
			 */
			public UserFieldDataReals getUserFieldDataReals() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataReals target;
					// Returns the reals list wrapper or null when there is none.
					target = (UserFieldDataReals) get_store().find_element_user(USERFIELDDATAREALS$16, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_reals" element
			 */
			public boolean isSetUserFieldDataReals() {
				synchronized (monitor()) {
					check_orphaned();
					// True when a reals wrapper exists, whether or not it has entries.
					return get_store().count_elements(USERFIELDDATAREALS$16) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_reals" element
			 */
			public void setUserFieldDataReals(UserFieldDataReals userFieldDataReals) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataReals target;
					target = (UserFieldDataReals) get_store().find_element_user(USERFIELDDATAREALS$16, 0);
					if (target == null) {
						// Find-or-append, then the argument's double entries are copied in.
						target = (UserFieldDataReals) get_store().add_element_user(USERFIELDDATAREALS$16);
					}
					target.set(userFieldDataReals);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_reals" element
			 */
			public UserFieldDataReals addNewUserFieldDataReals() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataReals target;
					// Appends a reals wrapper with no entries.
					target = (UserFieldDataReals) get_store().add_element_user(USERFIELDDATAREALS$16);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_reals" element
			 */
			public void unsetUserFieldDataReals() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first reals wrapper.
					get_store().remove_element(USERFIELDDATAREALS$16, 0);
				}
			}

			/**
			 * Gets the "User-field_data_oss" element
			 */
			public UserFieldDataOss getUserFieldDataOss() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataOss target;
					// Returns the oss list wrapper or null; each entry is a byte array read
					// through UserFieldDataOssImpl.
					target = (UserFieldDataOss) get_store().find_element_user(USERFIELDDATAOSS$18, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_oss" element
			 */
			public boolean isSetUserFieldDataOss() {
				synchronized (monitor()) {
					check_orphaned();
					// True when an oss wrapper exists, with or without entries.
					return get_store().count_elements(USERFIELDDATAOSS$18) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_oss" element
			 */
			public void setUserFieldDataOss(UserFieldDataOss userFieldDataOss) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataOss target;
					target = (UserFieldDataOss) get_store().find_element_user(USERFIELDDATAOSS$18, 0);
					if (target == null) {
						// Reuses or appends the oss wrapper, then copies every binary entry from
						// the argument.
						target = (UserFieldDataOss) get_store().add_element_user(USERFIELDDATAOSS$18);
					}
					target.set(userFieldDataOss);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_oss" element
			 */
			public UserFieldDataOss addNewUserFieldDataOss() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataOss target;
					// Appends an empty oss wrapper.
					target = (UserFieldDataOss) get_store().add_element_user(USERFIELDDATAOSS$18);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_oss" element
			 */
			public void unsetUserFieldDataOss() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first oss wrapper and its entries.
					get_store().remove_element(USERFIELDDATAOSS$18, 0);
				}
			}

			/**
			 * Gets the "User-field_data_fields" element
			 */
			public UserFieldDataFields getUserFieldDataFields() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataFields target;
					// Returns the fields wrapper or null. Its entries are full User-field
					// elements, so a data element can contain further labelled fields.
					target = (UserFieldDataFields) get_store().find_element_user(USERFIELDDATAFIELDS$20, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_fields" element
			 */
			public boolean isSetUserFieldDataFields() {
				synchronized (monitor()) {
					check_orphaned();
					// True when a fields wrapper exists, even if it holds no User-field.
					return get_store().count_elements(USERFIELDDATAFIELDS$20) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_fields" element
			 */
			public void setUserFieldDataFields(UserFieldDataFields userFieldDataFields) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataFields target;
					target = (UserFieldDataFields) get_store().find_element_user(USERFIELDDATAFIELDS$20, 0);
					if (target == null) {
						// Find-or-append, then the argument's nested User-field elements are
						// copied in, including their own data.
						target = (UserFieldDataFields) get_store().add_element_user(USERFIELDDATAFIELDS$20);
					}
					target.set(userFieldDataFields);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_fields" element
			 */
			public UserFieldDataFields addNewUserFieldDataFields() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataFields target;
					// Appends an empty fields wrapper; add nested fields through its
					// addNewUserField.
					target = (UserFieldDataFields) get_store().add_element_user(USERFIELDDATAFIELDS$20);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_fields" element
			 */
			public void unsetUserFieldDataFields() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first fields wrapper and every nested User-field under it.
					get_store().remove_element(USERFIELDDATAFIELDS$20, 0);
				}
			}

			/**
			 * Gets the "User-field_data_objects" element
			 */
			public UserFieldDataObjects getUserFieldDataObjects() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObjects target;
					// Returns the objects wrapper or null; each entry is a User-object.
					target = (UserFieldDataObjects) get_store().find_element_user(USERFIELDDATAOBJECTS$22, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * True if has "User-field_data_objects" element
			 */
			public boolean isSetUserFieldDataObjects() {
				synchronized (monitor()) {
					check_orphaned();
					// True when an objects wrapper exists.
					return get_store().count_elements(USERFIELDDATAOBJECTS$22) != 0;
				}
			}

			/**
			 * Sets the "User-field_data_objects" element
			 */
			public void setUserFieldDataObjects(UserFieldDataObjects userFieldDataObjects) {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObjects target;
					target = (UserFieldDataObjects) get_store().find_element_user(USERFIELDDATAOBJECTS$22, 0);
					if (target == null) {
						// Reuses or appends the objects wrapper, then copies all User-object
						// entries from the argument.
						target = (UserFieldDataObjects) get_store().add_element_user(USERFIELDDATAOBJECTS$22);
					}
					target.set(userFieldDataObjects);
				}
			}

			/**
			 * Appends and returns a new empty "User-field_data_objects" element
			 */
			public UserFieldDataObjects addNewUserFieldDataObjects() {
				synchronized (monitor()) {
					check_orphaned();
					UserFieldDataObjects target;
					// Appends an empty objects wrapper.
					target = (UserFieldDataObjects) get_store().add_element_user(USERFIELDDATAOBJECTS$22);
					return target;
				}
			}

			/**
			 * Unsets the "User-field_data_objects" element
			 */
			public void unsetUserFieldDataObjects() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first objects wrapper with its User-object entries.
					get_store().remove_element(USERFIELDDATAOBJECTS$22, 0);
				}
			}
			/**
			 * An XML User-field_data_bool(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataBoolImpl extends XmlComplexContentImpl implements UserFieldDataBool {
				/**
				 * The bool wrapper has no child elements; its whole state is the "value"
				 * attribute.
				 */
				public UserFieldDataBoolImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * An empty namespace URI makes this an unqualified attribute named value, unlike
				 * the element keys, which all carry the efetch_gene namespace.
				 */
				private static final QName VALUE$0 =
						new QName("", "value");

				/**
				 * Gets the "value" attribute
				 */
				public Value.Enum getValue() {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// find_attribute_user takes no index because an element has at most one
						// attribute of a given name; null means the attribute is not set.
						target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
						if (target == null) {
							return null;
						}
						// getEnumValue maps the attribute text to one of the enumeration's
						// constants, and the cast narrows it to Value.Enum for callers.
						return (Value.Enum) target.getEnumValue();
					}
				}

				/**
				 * Gets (as xml) the "value" attribute
				 */
				public Value xgetValue() {
					synchronized (monitor()) {
						check_orphaned();
						Value target;
						// Returns the attribute as a live Value object or null. Unlike getValue,
						// there is no conversion to an enum constant.
						target = (Value) get_store().find_attribute_user(VALUE$0);
						return target;
					}
				}

				/**
				 * Sets the "value" attribute
				 */
				public void setValue(Value.Enum value) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Adds the attribute only when it is missing, so a second setValue
						// overwrites the first instead of adding another attribute.
						target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
						if (target == null) {
							target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
						}
						// setEnumValue writes the constant's text into the attribute.
						target.setEnumValue(value);
					}
				}

				/**
				 * Sets (as xml) the "value" attribute
				 */
				public void xsetValue(Value value) {
					synchronized (monitor()) {
						check_orphaned();
						Value target;
						// Same find-or-add as setValue, but the attribute value is copied from an
						// XML-typed Value.
						target = (Value) get_store().find_attribute_user(VALUE$0);
						if (target == null) {
							target = (Value) get_store().add_attribute_user(VALUE$0);
						}
						target.set(value);
					}
				}
				/**
				 * An XML value(@).
				 *
				 * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument$UserField$UserFieldData$UserFieldDataBool$Value.
				 */
				public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements Value {
					/**
					 * The public constructor passes false for the base class flag.
					 */
					public ValueImpl(org.apache.xmlbeans.SchemaType sType) {
						super(sType, false);
					}

					/**
					 * The protected constructor forwards the flag unchanged, so subclasses choose
					 * it themselves.
					 */
					protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
						super(sType, b);
					}
				}
			}
			/**
			 * An XML User-field_data_object(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataObjectImpl extends XmlComplexContentImpl implements UserFieldDataObject {
				/**
				 * The object wrapper holds a single User-object element.
				 */
				public UserFieldDataObjectImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key of the User-object child; the same QName is used for each entry of the
				 * objects list below.
				 */
				private static final QName USEROBJECT$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");

				/**
				 * Gets the "User-object" element
				 */
				public UserObjectDocument.UserObject getUserObject() {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Returns the first User-object, or null when the wrapper is empty.
						target = (UserObjectDocument.UserObject) get_store().find_element_user(USEROBJECT$0, 0);
						if (target == null) {
							return null;
						}
						return target;
					}
				}

				/**
				 * Sets the "User-object" element
				 */
				public void setUserObject(UserObjectDocument.UserObject userObject) {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Find-or-append, then the argument's content is copied into the stored
						// User-object.
						target = (UserObjectDocument.UserObject) get_store().find_element_user(USEROBJECT$0, 0);
						if (target == null) {
							target = (UserObjectDocument.UserObject) get_store().add_element_user(USEROBJECT$0);
						}
						target.set(userObject);
					}
				}

				/**
				 * Appends and returns a new empty "User-object" element
				 */
				public UserObjectDocument.UserObject addNewUserObject() {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Appends another User-object even if one exists; getUserObject still
						// returns the first.
						target = (UserObjectDocument.UserObject) get_store().add_element_user(USEROBJECT$0);
						return target;
					}
				}
			}
			/**
			 * An XML User-field_data_strs(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataStrsImpl extends XmlComplexContentImpl implements UserFieldDataStrs {
				/**
				 * A list of string entries, each stored as its own child element and addressed by
				 * position.
				 */
				public UserFieldDataStrsImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key shared by every string entry; positions are counted among children with this
				 * name only.
				 */
				private static final QName USERFIELDDATASTRSE$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_strs_E");

				/**
				 * Gets array of all "User-field_data_strs_E" elements
				 */
				public java.lang.String[] getUserFieldDataStrsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Collects all matching children into a fresh list, then converts each one
						// to a String. With no entries the result is a zero-length array, not
						// null.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATASTRSE$0, targetList);
						java.lang.String[] result = new java.lang.String[targetList.size()];
						int len = targetList.size();
						for (int i = 0; i < len; i++) {
							// Each entry is converted at the time of the call, so the array is a
							// snapshot. For children holding "a", "b" and "c" it is {"a","b","c"},
							// and later document edits do not change it.
							result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
						}
						return result;
					}
				}

				/**
				 * Gets ith "User-field_data_strs_E" element
				 */
				public java.lang.String getUserFieldDataStrsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Index i counts only string entries. With three entries, i = 3 finds
						// nothing and the next check throws IndexOutOfBoundsException.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATASTRSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target.getStringValue();
					}
				}

				/**
				 * Gets (as xml) array of all "User-field_data_strs_E" elements
				 */
				public XmlString[] xgetUserFieldDataStrsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Unlike getUserFieldDataStrsEArray, this returns the live XmlString
						// objects, so writing to an element of the array changes the document.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATASTRSE$0, targetList);
						XmlString[] result = new XmlString[targetList.size()];
						// result already has exactly the list's size, so toArray fills it in place
						// in document order.
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets (as xml) ith "User-field_data_strs_E" element
				 */
				public XmlString xgetUserFieldDataStrsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlString target;
						// Same bounds rule as the String getter, but the stored XmlString itself
						// is returned.
						target = (XmlString) get_store().find_element_user(USERFIELDDATASTRSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-field_data_strs_E" element
				 */
				public int sizeOfUserFieldDataStrsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Number of entries, which is one more than the highest valid index for
						// the indexed accessors.
						return get_store().count_elements(USERFIELDDATASTRSE$0);
					}
				}

				/**
				 * Sets array of all "User-field_data_strs_E" element
				 */
				public void setUserFieldDataStrsEArray(java.lang.String[] userFieldDataStrsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// arraySetterHelper makes the children match the array. For example,
						// passing two strings to a list of three entries leaves two children
						// holding those strings.
						arraySetterHelper(userFieldDataStrsEArray, USERFIELDDATASTRSE$0);
					}
				}

				/**
				 * Sets ith "User-field_data_strs_E" element
				 */
				public void setUserFieldDataStrsEArray(int i, java.lang.String userFieldDataStrsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Overwrites an existing entry only. It does not append, so to grow the
						// list use addUserFieldDataStrsE or insertUserFieldDataStrsE.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATASTRSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.setStringValue(userFieldDataStrsE);
					}
				}

				/**
				 * Sets (as xml) array of all "User-field_data_strs_E" element
				 */
				public void xsetUserFieldDataStrsEArray(XmlString[] userFieldDataStrsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// XML-typed form of the whole-array setter; entry values are copied from
						// the XmlString objects.
						arraySetterHelper(userFieldDataStrsEArray, USERFIELDDATASTRSE$0);
					}
				}

				/**
				 * Sets (as xml) ith "User-field_data_strs_E" element
				 */
				public void xsetUserFieldDataStrsEArray(int i, XmlString userFieldDataStrsE) {
					synchronized (monitor()) {
						check_orphaned();
						XmlString target;
						// Same bounds check as the String setter; the XmlString's value is copied
						// into entry i.
						target = (XmlString) get_store().find_element_user(USERFIELDDATASTRSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userFieldDataStrsE);
					}
				}

				/**
				 * Inserts the value as the ith "User-field_data_strs_E" element
				 */
				public void insertUserFieldDataStrsE(int i, java.lang.String userFieldDataStrsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target =
								(SimpleValue) get_store().insert_element_user(USERFIELDDATASTRSE$0, i);
						target.setStringValue(userFieldDataStrsE);
					}
				}

				/**
				 * Appends the value as the last "User-field_data_strs_E" element
				 */
				public void addUserFieldDataStrsE(java.lang.String userFieldDataStrsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Appends a new entry at the end and writes the string into it, so the
						// list grows by one.
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATASTRSE$0);
						target.setStringValue(userFieldDataStrsE);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-field_data_strs_E" element
				 */
				public XmlString insertNewUserFieldDataStrsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlString target;
						// Inserts an empty entry at i and returns it for the caller to fill; later
						// entries shift up by one.
						target = (XmlString) get_store().insert_element_user(USERFIELDDATASTRSE$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-field_data_strs_E" element
				 */
				public XmlString addNewUserFieldDataStrsE() {
					synchronized (monitor()) {
						check_orphaned();
						XmlString target;
						// Appends an empty entry and returns it.
						target = (XmlString) get_store().add_element_user(USERFIELDDATASTRSE$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-field_data_strs_E" element
				 */
				public void removeUserFieldDataStrsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes entry i; later entries move down, so the old entry i+1 becomes
						// entry i.
						get_store().remove_element(USERFIELDDATASTRSE$0, i);
					}
				}
			}
			/**
			 * An XML User-field_data_ints(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataIntsImpl extends XmlComplexContentImpl implements UserFieldDataInts {
				/**
				 * Same positional list rules as the string list, with BigInteger entries.
				 */
				public UserFieldDataIntsImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key shared by every integer entry.
				 */
				private static final QName USERFIELDDATAINTSE$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_ints_E");

				/**
				 * Gets array of all "User-field_data_ints_E" elements
				 */
				public java.math.BigInteger[] getUserFieldDataIntsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Snapshot of all entries converted to BigInteger; zero entries give an
						// empty array.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAINTSE$0, targetList);
						java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
						int len = targetList.size();
						for (int i = 0; i < len; i++) {
							// getBigIntegerValue parses each entry's text without size limits.
							result[i] = ((SimpleValue) targetList.get(i)).getBigIntegerValue();
						}
						return result;
					}
				}

				/**
				 * Gets ith "User-field_data_ints_E" element
				 */
				public java.math.BigInteger getUserFieldDataIntsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Throws IndexOutOfBoundsException when there is no entry at i, for
						// example i = 0 on an empty list.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAINTSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target.getBigIntegerValue();
					}
				}

				/**
				 * Gets (as xml) array of all "User-field_data_ints_E" elements
				 */
				public XmlInteger[] xgetUserFieldDataIntsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Returns the live XmlInteger entries rather than converted copies.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAINTSE$0, targetList);
						XmlInteger[] result = new XmlInteger[targetList.size()];
						// The exact-size target array is filled in document order.
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets (as xml) ith "User-field_data_ints_E" element
				 */
				public XmlInteger xgetUserFieldDataIntsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlInteger target;
						// Live XmlInteger at position i, with the same bounds rule.
						target = (XmlInteger) get_store().find_element_user(USERFIELDDATAINTSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-field_data_ints_E" element
				 */
				public int sizeOfUserFieldDataIntsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Count of integer entries.
						return get_store().count_elements(USERFIELDDATAINTSE$0);
					}
				}

				/**
				 * Sets array of all "User-field_data_ints_E" element
				 */
				public void setUserFieldDataIntsEArray(java.math.BigInteger[] userFieldDataIntsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Resizes the list to the array's length and writes each BigInteger into
						// its entry.
						arraySetterHelper(userFieldDataIntsEArray, USERFIELDDATAINTSE$0);
					}
				}

				/**
				 * Sets ith "User-field_data_ints_E" element
				 */
				public void setUserFieldDataIntsEArray(int i, java.math.BigInteger userFieldDataIntsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Replaces only an existing entry; an index at or past the size throws.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAINTSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.setBigIntegerValue(userFieldDataIntsE);
					}
				}

				/**
				 * Sets (as xml) array of all "User-field_data_ints_E" element
				 */
				public void xsetUserFieldDataIntsEArray(XmlInteger[] userFieldDataIntsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Copies the values of the XmlInteger objects into a list sized to the
						// array.
						arraySetterHelper(userFieldDataIntsEArray, USERFIELDDATAINTSE$0);
					}
				}

				/**
				 * Sets (as xml) ith "User-field_data_ints_E" element
				 */
				public void xsetUserFieldDataIntsEArray(int i, XmlInteger userFieldDataIntsE) {
					synchronized (monitor()) {
						check_orphaned();
						XmlInteger target;
						// Copies the XmlInteger's value into entry i after the bounds check.
						target = (XmlInteger) get_store().find_element_user(USERFIELDDATAINTSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userFieldDataIntsE);
					}
				}

				/**
				 * Inserts the value as the ith "User-field_data_ints_E" element
				 */
				public void insertUserFieldDataIntsE(int i, java.math.BigInteger userFieldDataIntsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target =
								(SimpleValue) get_store().insert_element_user(USERFIELDDATAINTSE$0, i);
						target.setBigIntegerValue(userFieldDataIntsE);
					}
				}

				/**
				 * Appends the value as the last "User-field_data_ints_E" element
				 */
				public void addUserFieldDataIntsE(java.math.BigInteger userFieldDataIntsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Appends one integer entry at the end.
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAINTSE$0);
						target.setBigIntegerValue(userFieldDataIntsE);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-field_data_ints_E" element
				 */
				public XmlInteger insertNewUserFieldDataIntsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlInteger target;
						// Inserts an empty XmlInteger at i for the caller to fill.
						target = (XmlInteger) get_store().insert_element_user(USERFIELDDATAINTSE$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-field_data_ints_E" element
				 */
				public XmlInteger addNewUserFieldDataIntsE() {
					synchronized (monitor()) {
						check_orphaned();
						XmlInteger target;
						// Appends an empty XmlInteger and returns it.
						target = (XmlInteger) get_store().add_element_user(USERFIELDDATAINTSE$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-field_data_ints_E" element
				 */
				public void removeUserFieldDataIntsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes entry i and closes the gap.
						get_store().remove_element(USERFIELDDATAINTSE$0, i);
					}
				}
			}
			/**
			 * An XML User-field_data_reals(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataRealsImpl extends XmlComplexContentImpl implements UserFieldDataReals {
				/**
				 * Positional list of double entries.
				 */
				public UserFieldDataRealsImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key shared by every double entry.
				 */
				private static final QName USERFIELDDATAREALSE$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_reals_E");

				/**
				 * Gets array of all "User-field_data_reals_E" elements
				 */
				public double[] getUserFieldDataRealsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAREALSE$0, targetList);
						// A primitive double[] has no null slots; each slot gets the value parsed
						// from its entry.
						double[] result = new double[targetList.size()];
						int len = targetList.size();
						for (int i = 0; i < len; i++) {
							// getDoubleValue parses each entry's text, in document order.
							result[i] = ((SimpleValue) targetList.get(i)).getDoubleValue();
						}
						return result;
					}
				}

				/**
				 * Gets ith "User-field_data_reals_E" element
				 */
				public double getUserFieldDataRealsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Unlike the single getUserFieldDataReal, a missing entry here throws
						// instead of returning 0.0.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAREALSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target.getDoubleValue();
					}
				}

				/**
				 * Gets (as xml) array of all "User-field_data_reals_E" elements
				 */
				public XmlDouble[] xgetUserFieldDataRealsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Returns live XmlDouble entries in an exact-size array.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAREALSE$0, targetList);
						XmlDouble[] result = new XmlDouble[targetList.size()];
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets (as xml) ith "User-field_data_reals_E" element
				 */
				public XmlDouble xgetUserFieldDataRealsEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlDouble target;
						// Live XmlDouble at i, or IndexOutOfBoundsException when absent.
						target = (XmlDouble) get_store().find_element_user(USERFIELDDATAREALSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-field_data_reals_E" element
				 */
				public int sizeOfUserFieldDataRealsEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Count of double entries.
						return get_store().count_elements(USERFIELDDATAREALSE$0);
					}
				}

				/**
				 * Sets array of all "User-field_data_reals_E" element
				 */
				public void setUserFieldDataRealsEArray(double[] userFieldDataRealsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Makes the list hold exactly the array's doubles, in order.
						arraySetterHelper(userFieldDataRealsEArray, USERFIELDDATAREALSE$0);
					}
				}

				/**
				 * Sets ith "User-field_data_reals_E" element
				 */
				public void setUserFieldDataRealsEArray(int i, double userFieldDataRealsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Overwrites entry i only; a missing entry throws.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAREALSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.setDoubleValue(userFieldDataRealsE);
					}
				}

				/**
				 * Sets (as xml) array of all "User-field_data_reals_E" element
				 */
				public void xsetUserFieldDataRealsEArray(XmlDouble[] userFieldDataRealsEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// XML-typed whole-list setter for XmlDouble values.
						arraySetterHelper(userFieldDataRealsEArray, USERFIELDDATAREALSE$0);
					}
				}

				/**
				 * Sets (as xml) ith "User-field_data_reals_E" element
				 */
				public void xsetUserFieldDataRealsEArray(int i, XmlDouble userFieldDataRealsE) {
					synchronized (monitor()) {
						check_orphaned();
						XmlDouble target;
						// Copies the XmlDouble's value into an existing entry i.
						target = (XmlDouble) get_store().find_element_user(USERFIELDDATAREALSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userFieldDataRealsE);
					}
				}

				/**
				 * Inserts the value as the ith "User-field_data_reals_E" element
				 */
				public void insertUserFieldDataRealsE(int i, double userFieldDataRealsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target =
								(SimpleValue) get_store().insert_element_user(USERFIELDDATAREALSE$0, i);
						target.setDoubleValue(userFieldDataRealsE);
					}
				}

				/**
				 * Appends the value as the last "User-field_data_reals_E" element
				 */
				public void addUserFieldDataRealsE(double userFieldDataRealsE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Appends one double entry.
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAREALSE$0);
						target.setDoubleValue(userFieldDataRealsE);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-field_data_reals_E" element
				 */
				public XmlDouble insertNewUserFieldDataRealsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						XmlDouble target;
						// Inserts an empty XmlDouble at i.
						target = (XmlDouble) get_store().insert_element_user(USERFIELDDATAREALSE$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-field_data_reals_E" element
				 */
				public XmlDouble addNewUserFieldDataRealsE() {
					synchronized (monitor()) {
						check_orphaned();
						XmlDouble target;
						// Appends an empty XmlDouble.
						target = (XmlDouble) get_store().add_element_user(USERFIELDDATAREALSE$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-field_data_reals_E" element
				 */
				public void removeUserFieldDataRealsE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes entry i; later entries move down.
						get_store().remove_element(USERFIELDDATAREALSE$0, i);
					}
				}
			}
			/**
			 * An XML User-field_data_oss(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataOssImpl extends XmlComplexContentImpl implements UserFieldDataOss {
				/**
				 * Positional list of binary entries, each decoded to its own byte array.
				 */
				public UserFieldDataOssImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key shared by every binary entry.
				 */
				private static final QName USERFIELDDATAOSSE$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field_data_oss_E");

				/**
				 * Gets array of all "User-field_data_oss_E" elements
				 */
				public byte[][] getUserFieldDataOssEArray() {
					synchronized (monitor()) {
						check_orphaned();
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAOSSE$0, targetList);
						// Only the outer dimension is sized here; each row is filled by decoding
						// its entry, so rows can differ in length.
						byte[][] result = new byte[targetList.size()][];
						int len = targetList.size();
						for (int i = 0; i < len; i++) {
							// getByteArrayValue decodes the entry's text into a byte array for row
							// i.
							result[i] = ((SimpleValue) targetList.get(i)).getByteArrayValue();
						}
						return result;
					}
				}

				/**
				 * Gets ith "User-field_data_oss_E" element
				 */
				public byte[] getUserFieldDataOssEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Decodes entry i, or throws IndexOutOfBoundsException if there is none.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAOSSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target.getByteArrayValue();
					}
				}

				/**
				 * Gets (as xml) array of all "User-field_data_oss_E" elements
				 */
				public org.apache.xmlbeans.XmlHexBinary[] xgetUserFieldDataOssEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Returns the live XmlHexBinary entries.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(USERFIELDDATAOSSE$0, targetList);
						org.apache.xmlbeans.XmlHexBinary[] result = new org.apache.xmlbeans.XmlHexBinary[targetList.size()];
						// The exact-size array is filled in document order.
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets (as xml) ith "User-field_data_oss_E" element
				 */
				public org.apache.xmlbeans.XmlHexBinary xgetUserFieldDataOssEArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						org.apache.xmlbeans.XmlHexBinary target;
						// Live XmlHexBinary at i after the bounds check.
						target = (org.apache.xmlbeans.XmlHexBinary) get_store().find_element_user(USERFIELDDATAOSSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-field_data_oss_E" element
				 */
				public int sizeOfUserFieldDataOssEArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Count of binary entries.
						return get_store().count_elements(USERFIELDDATAOSSE$0);
					}
				}

				/**
				 * Sets array of all "User-field_data_oss_E" element
				 */
				public void setUserFieldDataOssEArray(byte[][] userFieldDataOssEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Resizes the list to the outer array's length and writes each row as one
						// entry.
						arraySetterHelper(userFieldDataOssEArray, USERFIELDDATAOSSE$0);
					}
				}

				/**
				 * Sets ith "User-field_data_oss_E" element
				 */
				public void setUserFieldDataOssEArray(int i, byte[] userFieldDataOssE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Overwrites an existing entry's bytes; a missing entry throws.
						target = (SimpleValue) get_store().find_element_user(USERFIELDDATAOSSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.setByteArrayValue(userFieldDataOssE);
					}
				}

				/**
				 * Sets (as xml) array of all "User-field_data_oss_E" element
				 */
				public void xsetUserFieldDataOssEArray(org.apache.xmlbeans.XmlHexBinary[] userFieldDataOssEArray) {
					synchronized (monitor()) {
						check_orphaned();
						// XML-typed whole-list setter for XmlHexBinary values.
						arraySetterHelper(userFieldDataOssEArray, USERFIELDDATAOSSE$0);
					}
				}

				/**
				 * Sets (as xml) ith "User-field_data_oss_E" element
				 */
				public void xsetUserFieldDataOssEArray(int i, org.apache.xmlbeans.XmlHexBinary userFieldDataOssE) {
					synchronized (monitor()) {
						check_orphaned();
						org.apache.xmlbeans.XmlHexBinary target;
						// Copies an XmlHexBinary's value into existing entry i.
						target = (org.apache.xmlbeans.XmlHexBinary) get_store().find_element_user(USERFIELDDATAOSSE$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userFieldDataOssE);
					}
				}

				/**
				 * Inserts the value as the ith "User-field_data_oss_E" element
				 */
				public void insertUserFieldDataOssE(int i, byte[] userFieldDataOssE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target =
								(SimpleValue) get_store().insert_element_user(USERFIELDDATAOSSE$0, i);
						target.setByteArrayValue(userFieldDataOssE);
					}
				}

				/**
				 * Appends the value as the last "User-field_data_oss_E" element
				 */
				public void addUserFieldDataOssE(byte[] userFieldDataOssE) {
					synchronized (monitor()) {
						check_orphaned();
						SimpleValue target;
						// Appends one binary entry.
						target = (SimpleValue) get_store().add_element_user(USERFIELDDATAOSSE$0);
						target.setByteArrayValue(userFieldDataOssE);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-field_data_oss_E" element
				 */
				public org.apache.xmlbeans.XmlHexBinary insertNewUserFieldDataOssE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						org.apache.xmlbeans.XmlHexBinary target;
						// Inserts an empty XmlHexBinary at i.
						target = (org.apache.xmlbeans.XmlHexBinary) get_store().insert_element_user(USERFIELDDATAOSSE$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-field_data_oss_E" element
				 */
				public org.apache.xmlbeans.XmlHexBinary addNewUserFieldDataOssE() {
					synchronized (monitor()) {
						check_orphaned();
						org.apache.xmlbeans.XmlHexBinary target;
						// Appends an empty XmlHexBinary.
						target = (org.apache.xmlbeans.XmlHexBinary) get_store().add_element_user(USERFIELDDATAOSSE$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-field_data_oss_E" element
				 */
				public void removeUserFieldDataOssE(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes binary entry i.
						get_store().remove_element(USERFIELDDATAOSSE$0, i);
					}
				}
			}
			/**
			 * An XML User-field_data_fields(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataFieldsImpl extends XmlComplexContentImpl implements UserFieldDataFields {
				/**
				 * Holds nested User-field elements, which lets a field's data contain further
				 * labelled fields to any depth.
				 */
				public UserFieldDataFieldsImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Uses the same User-field QName as the outer wrapper, so each entry is a full
				 * User-field with its own label, num and data.
				 */
				private static final QName USERFIELD$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-field");

				/**
				 * Gets array of all "User-field" elements
				 */
				public UserField[] getUserFieldArray() {
					synchronized (monitor()) {
						check_orphaned();
						java.util.List targetList = new java.util.ArrayList();
						// Collects every nested User-field; these are live objects, not copies.
						get_store().find_all_element_users(USERFIELD$0, targetList);
						UserField[] result = new UserField[targetList.size()];
						// The exact-size array is filled in document order.
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets ith "User-field" element
				 */
				public UserField getUserFieldArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						UserField target;
						// Nested field at position i, or IndexOutOfBoundsException when i is at or
						// past the count.
						target = (UserField) get_store().find_element_user(USERFIELD$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-field" element
				 */
				public int sizeOfUserFieldArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Count of nested User-field entries.
						return get_store().count_elements(USERFIELD$0);
					}
				}

				/**
				 * Sets array of all "User-field" element
				 */
				public void setUserFieldArray(UserField[] userFieldArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Replaces the nested fields with copies of the array's elements, so the
						// list ends up with the array's length.
						arraySetterHelper(userFieldArray, USERFIELD$0);
					}
				}

				/**
				 * Sets ith "User-field" element
				 */
				public void setUserFieldArray(int i, UserField userField) {
					synchronized (monitor()) {
						check_orphaned();
						UserField target;
						// Copies a User-field into existing position i; this cannot grow the list.
						target = (UserField) get_store().find_element_user(USERFIELD$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userField);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-field" element
				 */
				public UserField insertNewUserField(int i) {
					synchronized (monitor()) {
						check_orphaned();
						UserField target;
						// Inserts an empty User-field at i; entries from i onward move up one
						// position.
						target = (UserField) get_store().insert_element_user(USERFIELD$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-field" element
				 */
				public UserField addNewUserField() {
					synchronized (monitor()) {
						check_orphaned();
						UserField target;
						// Appends an empty User-field to fill through the returned reference.
						target = (UserField) get_store().add_element_user(USERFIELD$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-field" element
				 */
				public void removeUserField(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes nested field i and everything under it.
						get_store().remove_element(USERFIELD$0, i);
					}
				}
			}
			/**
			 * An XML User-field_data_objects(@).
			 *
			 * This is a complex type.
			 */
			public static class UserFieldDataObjectsImpl extends XmlComplexContentImpl implements UserFieldDataObjects {
				/**
				 * List of User-object entries, addressed by position.
				 */
				public UserFieldDataObjectsImpl(org.apache.xmlbeans.SchemaType sType) {
					super(sType);
				}

				/**
				 * Key shared by every User-object entry, the same QName the single object wrapper
				 * uses.
				 */
				private static final QName USEROBJECT$0 =
						new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");

				/**
				 * Gets array of all "User-object" elements
				 */
				public UserObjectDocument.UserObject[] getUserObjectArray() {
					synchronized (monitor()) {
						check_orphaned();
						java.util.List targetList = new java.util.ArrayList();
						// Gathers all User-object entries as live objects.
						get_store().find_all_element_users(USEROBJECT$0, targetList);
						UserObjectDocument.UserObject[] result = new UserObjectDocument.UserObject[targetList.size()];
						// The exact-size array is filled in document order.
						targetList.toArray(result);
						return result;
					}
				}

				/**
				 * Gets ith "User-object" element
				 */
				public UserObjectDocument.UserObject getUserObjectArray(int i) {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// User-object at i, or IndexOutOfBoundsException when absent.
						target = (UserObjectDocument.UserObject) get_store().find_element_user(USEROBJECT$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}

				/**
				 * Returns number of "User-object" element
				 */
				public int sizeOfUserObjectArray() {
					synchronized (monitor()) {
						check_orphaned();
						// Count of User-object entries.
						return get_store().count_elements(USEROBJECT$0);
					}
				}

				/**
				 * Sets array of all "User-object" element
				 */
				public void setUserObjectArray(UserObjectDocument.UserObject[] userObjectArray) {
					synchronized (monitor()) {
						check_orphaned();
						// Makes the list hold copies of the array's User-objects, in the array's
						// order.
						arraySetterHelper(userObjectArray, USEROBJECT$0);
					}
				}

				/**
				 * Sets ith "User-object" element
				 */
				public void setUserObjectArray(int i, UserObjectDocument.UserObject userObject) {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Overwrites an existing entry only; the list does not grow.
						target = (UserObjectDocument.UserObject) get_store().find_element_user(USEROBJECT$0, i);
						if (target == null) {
							throw new IndexOutOfBoundsException();
						}
						target.set(userObject);
					}
				}

				/**
				 * Inserts and returns a new empty value (as xml) as the ith "User-object" element
				 */
				public UserObjectDocument.UserObject insertNewUserObject(int i) {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Inserts an empty User-object at i, shifting later entries up.
						target = (UserObjectDocument.UserObject) get_store().insert_element_user(USEROBJECT$0, i);
						return target;
					}
				}

				/**
				 * Appends and returns a new empty value (as xml) as the last "User-object" element
				 */
				public UserObjectDocument.UserObject addNewUserObject() {
					synchronized (monitor()) {
						check_orphaned();
						UserObjectDocument.UserObject target;
						// Appends an empty User-object.
						target = (UserObjectDocument.UserObject) get_store().add_element_user(USEROBJECT$0);
						return target;
					}
				}

				/**
				 * Removes the ith "User-object" element
				 */
				public void removeUserObject(int i) {
					synchronized (monitor()) {
						check_orphaned();
						// Removes the User-object at i; later entries move down one position.
						get_store().remove_element(USEROBJECT$0, i);
					}
				}
			}
		}
	}
}
