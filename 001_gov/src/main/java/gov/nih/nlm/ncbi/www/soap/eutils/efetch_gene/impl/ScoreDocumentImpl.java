/*
 * Gives typed Java access to an XML Score element, which can hold a Score_id child wrapping an
 * Object-id and a Score_value child with optional Score_value_real (double) and Score_value_int
 * (integer) children. ScoreDocumentImpl exposes the top-level Score, ScoreImpl reads and writes
 * its two children, and ScoreIdImpl and ScoreValueImpl reach the leaves. Every accessor locks
 * monitor(), checks that the object is still attached to its store, and then finds, appends or
 * removes children by qualified name through get_store(). Setters reuse the first matching child
 * or append one, addNew methods append unconditionally, and getters read the first match.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Score(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element
 * (This is a complex type).
 */
public class ScoreDocumentImpl extends XmlComplexContentImpl implements ScoreDocument {
	public ScoreDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name for the top-level Score element; lookups succeed only when both the namespace
	 * and the local name match.
	 */
	private static final QName SCORE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score");

	/**
	 * Gets the "Score" element
	 */
	@Override
	public ScoreDocument.Score getScore() {
		// All reads and writes on this tree go through the same monitor, so a find followed by an
		// add cannot interleave with another thread's change.
		synchronized (monitor()) {
			check_orphaned();
			ScoreDocument.Score target = null;
			// First Score child, or null when the document has none.
			target = (ScoreDocument.Score) get_store().find_element_user(SCORE, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "Score" element
	 */
	@Override
	public void setScore(ScoreDocument.Score score) {
		synchronized (monitor()) {
			check_orphaned();
			ScoreDocument.Score target = null;
			// Find-or-create means that calling setScore on a document that already holds a Score
			// overwrites it in place rather than adding a second one.
			target = (ScoreDocument.Score) get_store().find_element_user(SCORE, 0);
			if (target == null) {
				target = (ScoreDocument.Score) get_store().add_element_user(SCORE);
			}
			target.set(score);
		}
	}

	/**
	 * Appends and returns a new empty "Score" element
	 */
	@Override
	public ScoreDocument.Score addNewScore() {
		synchronized (monitor()) {
			check_orphaned();
			ScoreDocument.Score target = null;
			// Appends a new Score even if one exists; getScore keeps returning the first.
			target = (ScoreDocument.Score) get_store().add_element_user(SCORE);
			return target;
		}
	}

	/**
	 * An XML Score(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
	 *
	 * This is a complex type.
	 */
	public static class ScoreImpl extends XmlComplexContentImpl implements ScoreDocument.Score {
		/**
		 * The schema type supplied by whoever instantiates this class fixes which compiled type
		 * the instance stands for.
		 */
		public ScoreImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Name of the Score_id child; the get, set, isSet, addNew and unset methods for Score_id
		 * all use it.
		 */
		private static final QName SCOREID =
				new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score_id");
		/**
		 * Name of the Score_value child holding the real or integer score.
		 */
		private static final QName SCOREVALUE =
				new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score_value");

		/**
		 * Gets the "Score_id" element
		 */
		@Override
		public ScoreDocument.Score.ScoreId getScoreId() {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreId target = null;
				// First Score_id, or null when it is absent.
				target = (ScoreDocument.Score.ScoreId) get_store().find_element_user(SCOREID, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "Score_id" element
		 */
		@Override
		public boolean isSetScoreId() {
			synchronized (monitor()) {
				check_orphaned();
				// Counts Score_id children and reports presence when there is at least one, so a
				// Score with two ids still returns true.
				return get_store().count_elements(SCOREID) != 0;
			}
		}

		/**
		 * Sets the "Score_id" element
		 */
		@Override
		public void setScoreId(ScoreDocument.Score.ScoreId scoreId) {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreId target = null;
				// Reuses the first Score_id if present, otherwise creates one, and then gives it
				// the content of scoreId.
				target = (ScoreDocument.Score.ScoreId) get_store().find_element_user(SCOREID, 0);
				if (target == null) {
					target = (ScoreDocument.Score.ScoreId) get_store().add_element_user(SCOREID);
				}
				target.set(scoreId);
			}
		}

		/**
		 * Appends and returns a new empty "Score_id" element
		 */
		@Override
		public ScoreDocument.Score.ScoreId addNewScoreId() {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreId target = null;
				// Appends unconditionally, so a second call produces a second Score_id sibling.
				target = (ScoreDocument.Score.ScoreId) get_store().add_element_user(SCOREID);
				return target;
			}
		}

		/**
		 * Unsets the "Score_id" element
		 */
		@Override
		public void unsetScoreId() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first Score_id only.
				get_store().remove_element(SCOREID, 0);
			}
		}

		/**
		 * Gets the "Score_value" element
		 */
		@Override
		public ScoreDocument.Score.ScoreValue getScoreValue() {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreValue target = null;
				// Returns null when there is no Score_value child.
				target = (ScoreDocument.Score.ScoreValue) get_store().find_element_user(SCOREVALUE, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * Sets the "Score_value" element
		 */
		@Override
		public void setScoreValue(ScoreDocument.Score.ScoreValue scoreValue) {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreValue target = null;
				// Find-or-create keeps a single Score_value under repeated sets.
				target = (ScoreDocument.Score.ScoreValue) get_store().find_element_user(SCOREVALUE, 0);
				if (target == null) {
					target = (ScoreDocument.Score.ScoreValue) get_store().add_element_user(SCOREVALUE);
				}
				target.set(scoreValue);
			}
		}

		/**
		 * Appends and returns a new empty "Score_value" element
		 */
		@Override
		public ScoreDocument.Score.ScoreValue addNewScoreValue() {
			synchronized (monitor()) {
				check_orphaned();
				ScoreDocument.Score.ScoreValue target = null;
				// Appends a new Score_value even when one exists; getScoreValue returns the first.
				target = (ScoreDocument.Score.ScoreValue) get_store().add_element_user(SCOREVALUE);
				return target;
			}
		}

		/**
		 * An XML Score_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 *
		 * This is a complex type.
		 */
		public static class ScoreIdImpl extends XmlComplexContentImpl implements ScoreDocument.Score.ScoreId {
			/**
			 * The schema type passed in fixes which compiled type this Score_id instance
			 * represents.
			 */
			public ScoreIdImpl(SchemaType sType) {
				super(sType);
			}

			/**
			 * Qualified name of the Object-id child inside Score_id.
			 */
			private static final QName OBJECTID =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");

			/**
			 * Gets the "Object-id" element
			 */
			@Override
			public ObjectIdDocument.ObjectId getObjectId() {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target = null;
					// First Object-id, or null when Score_id is empty.
					target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID, 0);
					if (target == null) {
						return null;
					}
					return target;
				}
			}

			/**
			 * Sets the "Object-id" element
			 */
			@Override
			public void setObjectId(ObjectIdDocument.ObjectId objectId) {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target = null;
					// Find-or-create keeps one Object-id under repeated calls.
					target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID, 0);
					if (target == null) {
						target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID);
					}
					target.set(objectId);
				}
			}

			/**
			 * Appends and returns a new empty "Object-id" element
			 */
			@Override
			public ObjectIdDocument.ObjectId addNewObjectId() {
				synchronized (monitor()) {
					check_orphaned();
					ObjectIdDocument.ObjectId target = null;
					// Appends without checking for an existing Object-id; getObjectId still
					// returns the first.
					target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID);
					return target;
				}
			}
		}

		/**
		 * An XML Score_value(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
		 *
		 * This is a complex type.
		 */
		public static class ScoreValueImpl extends XmlComplexContentImpl implements ScoreDocument.Score.ScoreValue {
			/**
			 * The schema type passed in fixes which compiled type this Score_value instance
			 * represents.
			 */
			public ScoreValueImpl(SchemaType sType) {
				super(sType);
			}

			/**
			 * Name of the double-valued child.
			 */
			private static final QName SCOREVALUEREAL =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score_value_real");
			/**
			 * Name of the integer-valued child, kept alongside the real one inside the same
			 * Score_value.
			 */
			private static final QName SCOREVALUEINT =
					new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score_value_int");

			/**
			 * Gets the "Score_value_real" element
			 */
			@Override
			public double getScoreValueReal() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Looks up the first Score_value_real child as a simple value.
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SCOREVALUEREAL, 0);
					if (target == null) {
						// A missing child reads as 0.0, which looks the same as a stored zero; an
						// empty Score_value gives 0.0 with isSetScoreValueReal false, while a
						// stored 0 gives 0.0 with it true.
						return 0.0;
					}
					// Reads the element text as a double.
					return target.getDoubleValue();
				}
			}

			/**
			 * Gets (as xml) the "Score_value_real" element
			 */
			@Override
			public org.apache.xmlbeans.XmlDouble xgetScoreValueReal() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlDouble target = null;
					// Typed XmlDouble wrapper, or null when it is absent, unlike the primitive
					// getter, which falls back to 0.0.
					target = (org.apache.xmlbeans.XmlDouble) get_store().find_element_user(SCOREVALUEREAL, 0);
					return target;
				}
			}

			/**
			 * True if has "Score_value_real" element
			 */
			@Override
			public boolean isSetScoreValueReal() {
				synchronized (monitor()) {
					check_orphaned();
					// True when at least one Score_value_real child exists; this is the check that
					// separates absence from a stored 0.0.
					return get_store().count_elements(SCOREVALUEREAL) != 0;
				}
			}

			/**
			 * Sets the "Score_value_real" element
			 */
			@Override
			public void setScoreValueReal(double scoreValueReal) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Creates the child on first set so later sets overwrite the same element.
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SCOREVALUEREAL, 0);
					if (target == null) {
						target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SCOREVALUEREAL);
					}
					// Stores the double as the element's value.
					target.setDoubleValue(scoreValueReal);
				}
			}

			/**
			 * Sets (as xml) the "Score_value_real" element
			 */
			@Override
			public void xsetScoreValueReal(org.apache.xmlbeans.XmlDouble scoreValueReal) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlDouble target = null;
					// Same find-or-create as setScoreValueReal, but the content is taken from an
					// XmlDouble.
					target = (org.apache.xmlbeans.XmlDouble) get_store().find_element_user(SCOREVALUEREAL, 0);
					if (target == null) {
						target = (org.apache.xmlbeans.XmlDouble) get_store().add_element_user(SCOREVALUEREAL);
					}
					target.set(scoreValueReal);
				}
			}

			/**
			 * Unsets the "Score_value_real" element
			 */
			@Override
			public void unsetScoreValueReal() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first Score_value_real; afterwards getScoreValueReal returns 0.0
					// again if no other such child remains.
					get_store().remove_element(SCOREVALUEREAL, 0);
				}
			}

			/**
			 * Gets the "Score_value_int" element
			 */
			@Override
			public java.math.BigInteger getScoreValueInt() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Looks up the first Score_value_int child as a simple value.
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SCOREVALUEINT, 0);
					if (target == null) {
						// An absent integer child gives null rather than a default, because the
						// return type is an object.
						return null;
					}
					// Reads the text as an arbitrary-precision integer, so values beyond the long
					// range are kept whole.
					return target.getBigIntegerValue();
				}
			}

			/**
			 * Gets (as xml) the "Score_value_int" element
			 */
			@Override
			public org.apache.xmlbeans.XmlInteger xgetScoreValueInt() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlInteger target = null;
					// Typed XmlInteger wrapper, or null when the child is absent.
					target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(SCOREVALUEINT, 0);
					return target;
				}
			}

			/**
			 * True if has "Score_value_int" element
			 */
			@Override
			public boolean isSetScoreValueInt() {
				synchronized (monitor()) {
					check_orphaned();
					// True when at least one Score_value_int child exists.
					return get_store().count_elements(SCOREVALUEINT) != 0;
				}
			}

			/**
			 * Sets the "Score_value_int" element
			 */
			@Override
			public void setScoreValueInt(java.math.BigInteger scoreValueInt) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Find-or-create keeps a single Score_value_int under repeated sets.
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SCOREVALUEINT, 0);
					if (target == null) {
						target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SCOREVALUEINT);
					}
					// Stores the BigInteger as the element's value.
					target.setBigIntegerValue(scoreValueInt);
				}
			}

			/**
			 * Sets (as xml) the "Score_value_int" element
			 */
			@Override
			public void xsetScoreValueInt(org.apache.xmlbeans.XmlInteger scoreValueInt) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlInteger target = null;
					// Same find-or-create as setScoreValueInt, but the content is taken from an
					// XmlInteger.
					target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(SCOREVALUEINT, 0);
					if (target == null) {
						target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(SCOREVALUEINT);
					}
					target.set(scoreValueInt);
				}
			}

			/**
			 * Unsets the "Score_value_int" element
			 */
			@Override
			public void unsetScoreValueInt() {
				synchronized (monitor()) {
					check_orphaned();
					// Removes the first Score_value_int; any Score_value_real child in the same
					// Score_value is left untouched.
					get_store().remove_element(SCOREVALUEINT, 0);
				}
			}
		}
	}
}
