package gov.nih.nlm.ncbi.www.soap.eutils.esummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.SOAPException;

import org.apache.axis.message.MessageElement;

/**
 * An ESummary result of the JAX-WS client, as arrays of DocSums and Items; an Item's text
 * pieces are its "any" elements.
 */
public class ESummaryResult {
	private gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResult result;

	public ESummaryResult(gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResult result) {
		this.result = result;
	}

	public DocSumType[] getDocSum() {
		// Each call wraps the response's DocSums afresh in a new array, in the response's order.
		List<gov.nih.nlm.ncbi.soap.eutils.esummary.DocSumType> sums = result.getDocSum();
		DocSumType[] out = new DocSumType[sums.size()];
		for (int i = 0; i < out.length; i++) {
			out[i] = new DocSumType(sums.get(i));
		}
		return out;
	}

	public static class DocSumType {
		private gov.nih.nlm.ncbi.soap.eutils.esummary.DocSumType sum;

		DocSumType(gov.nih.nlm.ncbi.soap.eutils.esummary.DocSumType sum) {
			this.sum = sum;
		}

		public String getId() {
			return sum.getId();
		}

		public ItemType[] getItem() {
			List<gov.nih.nlm.ncbi.soap.eutils.esummary.ItemType> items = sum.getItem();
			ItemType[] out = new ItemType[items.size()];
			for (int i = 0; i < out.length; i++) {
				out[i] = new ItemType(items.get(i));
			}
			return out;
		}
	}

	public static class ItemType {
		private gov.nih.nlm.ncbi.soap.eutils.esummary.ItemType item;

		ItemType(gov.nih.nlm.ncbi.soap.eutils.esummary.ItemType item) {
			this.item = item;
		}

		public String getName() {
			return item.getName();
		}

		public MessageElement[] get_any() {
			List<MessageElement> out = new ArrayList<MessageElement>();
			// Only the String pieces of the Item's mixed content are kept and other pieces are
			// skipped, so an Item with no text gives an empty array.
			for (Serializable part : item.getContent()) {
				if (part instanceof String) {
					// Each text piece becomes its own Item element with an empty namespace, so
					// callers read it as an Axis element.
					MessageElement text = new MessageElement("", "Item");
					try {
						text.addTextNode((String) part);
					} catch (SOAPException e) {
						// A failure to add the text is rethrown unchecked, so get_any declares no
						// checked exception.
						throw new IllegalStateException(e);
					}
					out.add(text);
				}
			}
			return out.toArray(new MessageElement[out.size()]);
		}
	}
}
