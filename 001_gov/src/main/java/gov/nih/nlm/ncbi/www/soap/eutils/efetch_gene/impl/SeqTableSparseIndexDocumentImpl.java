/*
 * Binds an XML document whose root is the SeqTable-sparse-index element, using XMLBeans
 * complex-content objects. The outer class holds the single root element. Its nested class holds
 * two optional children: an indexes list and a hex-encoded bit-set. The innermost class holds the
 * repeated integer E elements of the indexes list. Every accessor locks the shared monitor(),
 * calls check_orphaned, and then reads or changes the backing store by looking children up by
 * QName. Getters return null for an absent child. Setters create the child when it is missing and
 * then copy the value into it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableSparseIndexDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class SeqTableSparseIndexDocumentImpl
extends XmlComplexContentImpl
implements SeqTableSparseIndexDocument
{
	
	/**
	 * Receives the schema type that the superclass uses to bind this object's content.
	 */
	public SeqTableSparseIndexDocumentImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Qualified name of the root element; every outer accessor finds the child through it, so the
	 * namespace and local name must match the schema exactly.
	 */
	private static final QName SEQTABLESPARSEINDEX$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-sparse-index");
	
	/**
	 * Returns the root element at position 0, or null when the document has none yet; the returned
	 * object is the live element held by the store.
	 */
	public SeqTableSparseIndex getSeqTableSparseIndex() {
		synchronized (monitor()) {
			check_orphaned();
			SeqTableSparseIndex target = null;
			target = (SeqTableSparseIndex) get_store().find_element_user(SEQTABLESPARSEINDEX$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Reuses the existing root element or adds one first, then copies the argument's content in
	 * with set rather than attaching the argument itself.
	 */
	public void setSeqTableSparseIndex(SeqTableSparseIndex seqTableSparseIndex) {
		synchronized (monitor()) {
			check_orphaned();
			SeqTableSparseIndex target = null;
			target = (SeqTableSparseIndex) get_store().find_element_user(SEQTABLESPARSEINDEX$0, 0);
			if (target == null) {
				target = (SeqTableSparseIndex) get_store().add_element_user(SEQTABLESPARSEINDEX$0);
			}
			target.set(seqTableSparseIndex);
		}
	}
	
	/**
	 * Always appends a fresh empty element and returns it to fill; if one already exists this adds
	 * a second, and the getters still read only index 0.
	 */
	public SeqTableSparseIndex addNewSeqTableSparseIndex() {
		synchronized (monitor()) {
			check_orphaned();
			SeqTableSparseIndex target = null;
			target = (SeqTableSparseIndex) get_store().add_element_user(SEQTABLESPARSEINDEX$0);
			return target;
		}
	}
	
	/**
	 * Content binding for the root element: two optional children, each read and written at
	 * position 0 of its QName.
	 */
	public static class SeqTableSparseIndexImpl
	extends XmlComplexContentImpl
	implements SeqTableSparseIndex
	{
		
		public SeqTableSparseIndexImpl(SchemaType sType) {
			super(sType);
		}
		
		/**
		 * Names of the two child elements; the $0 and $2 suffixes only keep the constant names
		 * distinct.
		 */
		private static final QName SEQTABLESPARSEINDEXINDEXES$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-sparse-index_indexes");
		private static final QName SEQTABLESPARSEINDEXBITSET$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-sparse-index_bit-set");
		
		/**
		 * Returns null when the indexes child is absent; isSetSeqTableSparseIndexIndexes answers
		 * the same question without fetching the object.
		 */
		public SeqTableSparseIndexIndexes getSeqTableSparseIndexIndexes() {
			synchronized (monitor()) {
				check_orphaned();
				SeqTableSparseIndexIndexes target = null;
				target = (SeqTableSparseIndexIndexes) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXES$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}
		
		/**
		 * True when the store counts at least one indexes element under this QName.
		 */
		public boolean isSetSeqTableSparseIndexIndexes() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SEQTABLESPARSEINDEXINDEXES$0) != 0;
			}
		}
		
		/**
		 * Creates the indexes child only if it is missing, then copies the given object's content
		 * into it.
		 */
		public void setSeqTableSparseIndexIndexes(SeqTableSparseIndexIndexes seqTableSparseIndexIndexes) {
			synchronized (monitor()) {
				check_orphaned();
				SeqTableSparseIndexIndexes target = null;
				target = (SeqTableSparseIndexIndexes) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXES$0, 0);
				if (target == null) {
					target = (SeqTableSparseIndexIndexes) get_store().add_element_user(SEQTABLESPARSEINDEXINDEXES$0);
				}
				target.set(seqTableSparseIndexIndexes);
			}
		}
		
		public SeqTableSparseIndexIndexes addNewSeqTableSparseIndexIndexes() {
			synchronized (monitor()) {
				check_orphaned();
				SeqTableSparseIndexIndexes target = null;
				target = (SeqTableSparseIndexIndexes) get_store().add_element_user(SEQTABLESPARSEINDEXINDEXES$0);
				return target;
			}
		}
		
		/**
		 * Removes the indexes element at position 0, leaving the bit-set child untouched.
		 */
		public void unsetSeqTableSparseIndexIndexes() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SEQTABLESPARSEINDEXINDEXES$0, 0);
			}
		}
		
		/**
		 * Decodes the bit-set element's hex text into raw bytes; returns null rather than an empty
		 * array when the element is absent.
		 */
		public byte[] getSeqTableSparseIndexBitSet() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(SEQTABLESPARSEINDEXBITSET$2, 0);
				if (target == null) {
					return null;
				}
				return target.getByteArrayValue();
			}
		}
		
		/**
		 * Gives the typed XmlHexBinary element itself, or null, without decoding it, so callers
		 * can inspect or validate the lexical value.
		 */
		public XmlHexBinary xgetSeqTableSparseIndexBitSet() {
			synchronized (monitor()) {
				check_orphaned();
				XmlHexBinary target = null;
				target = (XmlHexBinary) get_store().find_element_user(SEQTABLESPARSEINDEXBITSET$2, 0);
				return target;
			}
		}
		
		public boolean isSetSeqTableSparseIndexBitSet() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SEQTABLESPARSEINDEXBITSET$2) != 0;
			}
		}
		
		/**
		 * Adds the bit-set element if absent, then stores the bytes, which the hexBinary type
		 * holds as hex text.
		 */
		public void setSeqTableSparseIndexBitSet(byte[] seqTableSparseIndexBitSet) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(SEQTABLESPARSEINDEXBITSET$2, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(SEQTABLESPARSEINDEXBITSET$2);
				}
				target.setByteArrayValue(seqTableSparseIndexBitSet);
			}
		}
		
		/**
		 * Same create-if-missing path as the byte setter, but copies the value from an existing
		 * typed XmlHexBinary.
		 */
		public void xsetSeqTableSparseIndexBitSet(XmlHexBinary seqTableSparseIndexBitSet) {
			synchronized (monitor()) {
				check_orphaned();
				XmlHexBinary target = null;
				target = (XmlHexBinary) get_store().find_element_user(SEQTABLESPARSEINDEXBITSET$2, 0);
				if (target == null) {
					target = (XmlHexBinary) get_store().add_element_user(SEQTABLESPARSEINDEXBITSET$2);
				}
				target.set(seqTableSparseIndexBitSet);
			}
		}
		
		/**
		 * Removes the first bit-set element; afterwards the getters return null for it.
		 */
		public void unsetSeqTableSparseIndexBitSet() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SEQTABLESPARSEINDEXBITSET$2, 0);
			}
		}
		
		/**
		 * Binding for the indexes element: a list of integer E elements addressed by zero-based
		 * position in document order.
		 */
		public static class SeqTableSparseIndexIndexesImpl
		extends XmlComplexContentImpl
		implements SeqTableSparseIndexIndexes
		{
			
			public SeqTableSparseIndexIndexesImpl(SchemaType sType) {
				super(sType);
			}
			
			private static final QName SEQTABLESPARSEINDEXINDEXESE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-sparse-index_indexes_E");
			
			/**
			 * Gathers every E element in order, then converts each one to BigInteger; with no
			 * elements the result is a zero-length array, never null.
			 */
			public BigInteger[] getSeqTableSparseIndexIndexesEArray() {
				synchronized (monitor()) {
					check_orphaned();
					List targetList = new ArrayList();
					get_store().find_all_element_users(SEQTABLESPARSEINDEXINDEXESE$0, targetList);
					BigInteger[] result = new BigInteger[targetList.size()];
					int len = targetList.size();
					for (int i = 0; i < len; i++ ) {
						result[i] = ((SimpleValue) targetList.get(i)).getBigIntegerValue();
					}
					return result;
				}
			}
			
			/**
			 * find_element_user yields null for a position past the end, which is turned into
			 * IndexOutOfBoundsException; with two elements, i = 2 throws.
			 */
			public BigInteger getSeqTableSparseIndexIndexesEArray(int i) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					return target.getBigIntegerValue();
				}
			}
			
			/**
			 * Returns the typed element objects themselves; toArray fills the array that was sized
			 * from the list.
			 */
			public XmlInteger[] xgetSeqTableSparseIndexIndexesEArray() {
				synchronized (monitor()) {
					check_orphaned();
					List targetList = new ArrayList();
					get_store().find_all_element_users(SEQTABLESPARSEINDEXINDEXESE$0, targetList);
					XmlInteger[] result = new XmlInteger[targetList.size()];
					targetList.toArray(result);
					return result;
				}
			}
			
			public XmlInteger xgetSeqTableSparseIndexIndexesEArray(int i) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target = null;
					target = (XmlInteger) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					return target;
				}
			}
			
			/**
			 * Number of E elements currently in the store, which is the valid bound for the
			 * indexed accessors.
			 */
			public int sizeOfSeqTableSparseIndexIndexesEArray() {
				synchronized (monitor()) {
					check_orphaned();
					return get_store().count_elements(SEQTABLESPARSEINDEXINDEXESE$0);
				}
			}
			
			/**
			 * Replaces the whole list of E elements with the array's values through the superclass
			 * helper, so this is the way to shrink or grow it in one call.
			 */
			public void setSeqTableSparseIndexIndexesEArray(BigInteger[] seqTableSparseIndexIndexesEArray) {
				synchronized (monitor()) {
					check_orphaned();
					arraySetterHelper(seqTableSparseIndexIndexesEArray, SEQTABLESPARSEINDEXINDEXESE$0);
				}
			}
			
			/**
			 * Overwrites an existing position only and never grows the list: for a three-element
			 * list, i = 3 throws instead of appending.
			 */
			public void setSeqTableSparseIndexIndexesEArray(int i, BigInteger seqTableSparseIndexIndexesE) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					target.setBigIntegerValue(seqTableSparseIndexIndexesE);
				}
			}
			
			/**
			 * Typed counterpart of the array setter, copying from XmlInteger objects.
			 */
			public void xsetSeqTableSparseIndexIndexesEArray(XmlInteger[] seqTableSparseIndexIndexesEArray) {
				synchronized (monitor()) {
					check_orphaned();
					arraySetterHelper(seqTableSparseIndexIndexesEArray, SEQTABLESPARSEINDEXINDEXESE$0);
				}
			}
			
			/**
			 * Like the BigInteger form, this changes an existing element only and throws past the
			 * end.
			 */
			public void xsetSeqTableSparseIndexIndexesEArray(int i, XmlInteger seqTableSparseIndexIndexesE) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target = null;
					target = (XmlInteger) get_store().find_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					target.set(seqTableSparseIndexIndexesE);
				}
			}
			
			/**
			 * Inserts a new element at i and shifts later ones up: inserting 9 at 1 into [5, 7]
			 * gives [5, 9, 7].
			 */
			public void insertSeqTableSparseIndexIndexesE(int i, BigInteger seqTableSparseIndexIndexesE) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = (SimpleValue) get_store().insert_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					target.setBigIntegerValue(seqTableSparseIndexIndexesE);
				}
			}
			
			/**
			 * Appends to the end of the list, so the new value's position equals the previous
			 * size.
			 */
			public void addSeqTableSparseIndexIndexesE(BigInteger seqTableSparseIndexIndexesE) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().add_element_user(SEQTABLESPARSEINDEXINDEXESE$0);
					target.setBigIntegerValue(seqTableSparseIndexIndexesE);
				}
			}
			
			/**
			 * Inserts an empty typed element at i and returns it to be filled in place.
			 */
			public XmlInteger insertNewSeqTableSparseIndexIndexesE(int i) {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target = null;
					target = (XmlInteger) get_store().insert_element_user(SEQTABLESPARSEINDEXINDEXESE$0, i);
					return target;
				}
			}
			
			/**
			 * Appends an empty typed element at the end of the list and returns it.
			 */
			public XmlInteger addNewSeqTableSparseIndexIndexesE() {
				synchronized (monitor()) {
					check_orphaned();
					XmlInteger target = null;
					target = (XmlInteger) get_store().add_element_user(SEQTABLESPARSEINDEXINDEXESE$0);
					return target;
				}
			}
			
			/**
			 * Removes the element at i; later elements move down one position, so indexes saved
			 * before the call become stale.
			 */
			public void removeSeqTableSparseIndexIndexesE(int i) {
				synchronized (monitor()) {
					check_orphaned();
					get_store().remove_element(SEQTABLESPARSEINDEXINDEXESE$0, i);
				}
			}
		}
	}
}
