/*
 * Carries data documents through SWT transfers as lists of their numeric ids rather than their
 * XML. javaToNative writes each document's id as an 8-byte long; nativeToJava reads the ids back
 * and fetches matching documents from the framework with one query per id. The single shared
 * instance is reached through getInstance.
 */
package jp.quadevex.concierge.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.quadevex.concierge.framework.FrameworkPlugin;
import jp.quadevex.concierge.framework.Request;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;
import org.w3c.dom.Document;

public class DataDomTransfer extends ByteArrayTransfer {

	private static final String MYTYPENAME = "DataDom";
	/**
	 * Registered once at class load; getTypeNames and getTypeIds return this name and id as a
	 * matching pair.
	 */
	private static final int MYTYPEID = registerType(MYTYPENAME);

	private static DataDomTransfer _instance = new DataDomTransfer();

	private DataDomTransfer() {
	}

	public static DataDomTransfer getInstance() {
		return _instance;
	}

	/**
	 * Objects other than a Document array, and unsupported transfer types, are ignored; three
	 * documents become a 24-byte buffer.
	 */
	public void javaToNative(Object object, TransferData transferData) {

		if ((object == null) || !(object instanceof Document[])) {
			return;
		}

		if (isSupportedType(transferData)) {
			Document[] myTypes = (Document[]) object;
			try {
				// write the document ids to a byte array and then ask super
				// to convert it
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DataOutputStream writeOut = new DataOutputStream(out);
				int length = myTypes.length;
				int i;
				for (i = 0; i < length; i++) {
					writeOut.writeLong(DomImpl.getID(myTypes[i]));
				}
				// DataOutputStream does not buffer, so the bytes are already in out before close.
				byte[] buffer = out.toByteArray();
				writeOut.close();

				super.javaToNative(buffer, transferData);
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Returns null for an unsupported type, a null buffer or a read error; a buffer whose length
	 * is not a multiple of eight ends in an EOFException and so in null.
	 */
	public Object nativeToJava(TransferData transferData) {

		if (isSupportedType(transferData)) {
			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null)
				return null;

			Document[] myData = new Document[0];
			try {
				ByteArrayInputStream in = new ByteArrayInputStream(buffer);
				DataInputStream readIn = new DataInputStream(in);
				while( readIn.available() > 0 ) {
					long id = readIn.readLong();
					// make query
					String xpath = new String();
					// For id 42 the query is /data[@id='42'].
					xpath += "/data";
					xpath += "[";
					xpath += "@id=";
					xpath += "'";
					xpath += String.valueOf(id);
					xpath += "'";
					xpath += "]";
					System.out.println("xpath = " + xpath);
					// request type 4: get documents by query
					Request req = new Request(
							4, xpath, "data");
					ArrayList list = FrameworkPlugin.getDocumentsOfQuery(req);
					// The array grows by one copy per match, so ids with no matching document add
					// nothing and the result can be empty.
					for(int i = 0; i < list.size(); i++) {
						Document doc = (Document)list.get(i);
						Document[] newMyData = new Document[myData.length+1];
						System.arraycopy(myData, 0, newMyData, 0, myData.length);
						newMyData[myData.length] = doc;
						myData = newMyData;
					}
				}
				readIn.close();
				return myData;
			} catch (IOException ex) {
			}
		}

		return null;
	}

	protected String[] getTypeNames() {
		return new String[] {MYTYPENAME};
	}

	protected int[] getTypeIds() {
		return new int[] {MYTYPEID};
	}
}
