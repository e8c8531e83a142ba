package jp.quadevex.concierge.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drag-and-drop transfer of a reference format item within the format editor: the index
 * (an Integer) of the dragged column travels.
 */
public class ReferenceFormatItemTransfer extends ByteArrayTransfer {

	private static final String MYTYPENAME = "ReferenceFormatItem";
	/**
	 * Registered once when the class loads; drag source and drop target meet only through this
	 * same name.
	 */
	private static final int MYTYPEID = registerType(MYTYPENAME);

	private static ReferenceFormatItemTransfer _instance = new ReferenceFormatItemTransfer();

	private ReferenceFormatItemTransfer() {
	}

	public static ReferenceFormatItemTransfer getInstance() {
		return _instance;
	}

	public void javaToNative(Object object, TransferData transferData) {
		// Anything other than an Integer, or an unsupported type, is dropped silently and nothing
		// is set.
		if (!(object instanceof Integer) || !isSupportedType(transferData)) {
			return;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream writeOut = new DataOutputStream(out);
			// Written as four big-endian bytes, the form readInt reads back.
			writeOut.writeInt(((Integer) object).intValue());
			writeOut.close();
			super.javaToNative(out.toByteArray(), transferData);
		} catch (IOException e) {
		}
	}

	public Object nativeToJava(TransferData transferData) {
		if (!isSupportedType(transferData)) {
			return null;
		}
		byte[] buffer = (byte[]) super.nativeToJava(transferData);
		if (buffer == null) {
			return null;
		}
		try {
			DataInputStream readIn = new DataInputStream(new ByteArrayInputStream(buffer));
			// A buffer shorter than four bytes makes readInt throw, which gives null.
			return Integer.valueOf(readIn.readInt());
		} catch (IOException e) {
			return null;
		}
	}

	protected String[] getTypeNames() {
		return new String[] { MYTYPENAME };
	}

	protected int[] getTypeIds() {
		return new int[] { MYTYPEID };
	}
}
