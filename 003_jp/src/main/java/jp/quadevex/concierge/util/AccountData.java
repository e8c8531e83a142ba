/*
 * Wraps one account DOM document and mirrors its name, url, autofill flag, user, password and
 * comment in fields. The constructor loads these through initDoc. Each setter changes its field
 * only on a non-null, different value and moves the status from NOUPDATE to UPDATE. getDoc(true)
 * writes the fields back into the DOM. The password is kept DES-encrypted and Base64-encoded in a
 * passwd element, under a key stored Base64-encoded in the root's secretkey attribute. The status
 * only records which database action the record needs; this class does not act on it.
 */
package jp.quadevex.concierge.util;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * データベース中のアカウントデータをオブジェクトで表現するためのクラス。
 * このクラスのインスタンスを使って、アカウントデータの作成、更新、削除、参照などを行う。
 * このクラスのインスタンスは、アカウントデータのレコード毎に作成される。
 */
public class AccountData {
	private Document mDoc = null;
	/**
	 * newDoc sets NEW. Setters promote only NOUPDATE to UPDATE, so NEW and DELETE are never turned
	 * into UPDATE by an edit.
	 */
	private int mStatus = STATUS_NOUPDATE;

	/**
	 * Shared by all instances and raised once per newDoc; it numbers the default names of
	 * documents that have none.
	 */
	private static int mNumber = 0;

	private String accountname = null;
	private String url = null;
	private String autofill = null;
	private String user = null;
	private String passwd = null;
	/**
	 * Set when the stored password cannot be decoded or decrypted. While it is set, updateDoc
	 * leaves the passwd element untouched instead of overwriting it with the empty value loaded in
	 * its place.
	 */
	private boolean passwdUnreadable = false;
	private String comment = null;


	/** データベースの更新が不要な状態はこの値とする。*/
	static public final int STATUS_NOUPDATE = 0;

	/** データベースを更新しなければならない状態はこの値とする。*/
	static public final int STATUS_UPDATE = 1;

	/** データベースを削除しなければならない状態はこの値とする。*/
	static public final int STATUS_DELETE = 2;

	/** データベースに保存していない新しいデータということを表すはこの値とする。*/
	static public final int STATUS_NEW = 3;

	public AccountData() {
		newDoc();
	}

	/**
	 * A null document is handled as a new record; a given one starts as unchanged.
	 */
	public AccountData(Document doc) {
		if(doc == null) {
			newDoc();
		}
		else {
			mDoc = doc;
			initDoc();
			mStatus = STATUS_NOUPDATE;
		}
	}

	private void newDoc() {
		mDoc = DomImpl.createDocument("account", true);
		initDoc();
		mStatus = STATUS_NEW;
		// The counter rises after initDoc has used it, so the first unnamed new account is called
		// "untitled 0".
		++mNumber;
	}

	private void initDoc() {
		Element root = mDoc.getDocumentElement();
		String value = root.getAttribute("secretkey");
		// A key is made only when the attribute is null or empty, so an existing key is kept and
		// passwords encrypted under it stay readable.
		if(value == null) {
			SecretKey secretkey = createSecretKey();
			if(secretkey != null) {
				setSecretKey(secretkey);
			}
		}
		else if(value != null && value.length() == 0) {
			SecretKey secretkey = createSecretKey();
			if(secretkey != null) {
				setSecretKey(secretkey);
			}
		}

		String nameValue = root.getAttribute("name");
		if(nameValue == null) {
			nameValue = "untitled " + String.valueOf(mNumber);
		}
		else if(nameValue.length() == 0) {
			nameValue = "untitled " + String.valueOf(mNumber);
		}
		accountname = nameValue;

		String urlValue = root.getAttribute("url");
		if(urlValue == null) {
			urlValue = "";
		}
		url = urlValue;

		String autofillValue = root.getAttribute("autofill");
		// Any text other than "true", in any case, reads as off in isAutoFill.
		if(autofillValue == null) {
			autofillValue = "false";
		}
		autofill = autofillValue;

		// getElementsByTagName searches all descendants, and only the first user element found is
		// used.
		NodeList nl = root.getElementsByTagName("user");
		String userValue = null;
		if(nl.getLength() > 0) {
			Node node = nl.item(0);
			userValue = DomImpl.getElementText((Element) node);
		}
		if(userValue == null) {
			userValue = "";
		}
		user = userValue;

		String passwdValue = null;
		// Reading reverses storage: the element text becomes ASCII bytes, is Base64-decoded, is
		// DES-decrypted with the key from the secretkey attribute, and is finally turned into a
		// String with the platform charset.
		try {
			NodeList passwdNodes = root.getElementsByTagName("passwd");
			if(passwdNodes.getLength() > 0) {
				Node node = passwdNodes.item(0);
				String elementText = DomImpl.getElementText((Element) node);
				if((elementText != null) && (elementText.length() > 0)) {
					byte[] elementData = elementText.getBytes("US-ASCII");
					ByteArrayOutputStream baos = Base64.decodeToByteArrayOutputStream(elementData, elementData.length);
					byte[] decodeData = baos.toByteArray();

					SecretKey secretKey = getSecretKey();
					byte[] decryptData = decrypt(decodeData, secretKey);
					// When decrypt fails it returns null, and building the String from null
					// throws, which the catch below turns into passwdUnreadable.
					passwdValue = new String(decryptData);
				}
			}
		}
		catch(Exception e) {
			// Any failure leaves the password empty and marks it unreadable rather than stopping
			// the load.
			passwdUnreadable = true;
			System.err.println(e.getMessage());
		}
		
		if(passwdValue == null) {
			passwdValue = "";
		}
		passwd = passwdValue;

		NodeList commentNodes = root.getElementsByTagName("comment");
		String commentValue = null;
		if(commentNodes.getLength() > 0) {
			Node node = commentNodes.item(0);
			commentValue = DomImpl.getElementText((Element) node);
		}
		if(commentValue == null) {
			commentValue = "";
		}
		comment = commentValue;
	}

	/**
	 * Passing true first copies the fields into the DOM; false returns the document as it was last
	 * written.
	 */
	public Document getDoc(boolean updateDoc) {
		if(updateDoc) {
			updateDoc();
		}
		return mDoc;
	}

	private void updateDoc() {
		Element root = mDoc.getDocumentElement();

		// Each field is written only when it is non-null. Attributes are overwritten, while child
		// elements are reused when present and otherwise appended to the root.
		if(accountname != null) {
			root.setAttribute("name", accountname);
		}
		if(url != null) {
			root.setAttribute("url", url);
		}
		if(autofill != null) {
			root.setAttribute("autofill", autofill);
		}

		if(user != null) {
			NodeList nl = root.getElementsByTagName("user");
			Element elem = null;
			 
			if(nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if(elem != null) {
					for(Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}

			if(elem == null) {
				elem = mDoc.createElement("user");
				root.appendChild(elem);
			}
			DomImpl.setElementText(elem, user);
		}

		// An unreadable password stays as stored, so saving cannot replace it with the empty
		// string loaded in its place.
		if(passwd != null && !passwdUnreadable) {
			try {
				NodeList nl = root.getElementsByTagName("passwd");
				Element elem = null;
	
				if(nl.getLength() > 0) {
					elem = (Element) nl.item(0);
					if(elem != null) {
						for(Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
							elem.removeChild(node);
						}
					}
				}
		
				if(elem == null) {
					elem = mDoc.createElement("passwd");
					root.appendChild(elem);
				}

				SecretKey secretKey = getSecretKey();
				// Encryption runs initDoc's steps in reverse: ASCII bytes, then DES with the
				// stored key, then Base64 text.
				byte[] srcData = passwd.getBytes("US-ASCII");
				byte[] encryptData = encrypt(srcData, secretKey);
				String encodeStr = Base64.encodeToString(encryptData, encryptData.length);
				DomImpl.setElementText(elem, encodeStr);
			}
			catch(Exception e) {
				// A failure is only printed, and the rest of the update still runs.
				System.err.println(e.getMessage());
			}
		}

		if(comment != null) {
			NodeList nl = root.getElementsByTagName("comment");
			Element elem = null;
			 
			if(nl.getLength() > 0) {
				elem = (Element) nl.item(0);
				if(elem != null) {
					for(Node node=elem.getFirstChild(); node!=null; node=node.getNextSibling()) {
						elem.removeChild(node);
					}
				}
			}

			if(elem == null) {
				elem = mDoc.createElement("comment");
				root.appendChild(elem);
			}
			DomImpl.setElementText(elem, comment);
		}
	}

	public int getSTATUS() {
		return mStatus;
	}

	public void setSTATUS(int value) {
		mStatus = value;
	}

	public String getName() {
		return accountname;
	}

	/**
	 * A null value is ignored. Because initDoc gives every mirrored field a non-null value, the
	 * inner null check passes after construction. Only a real change marks the record.
	 */
	public void setName(String value) {
		if(value != null) {
			if(accountname != null) {
				if(accountname.equals(value) == false) {
					accountname = value;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	public String getType() {
		Element root = mDoc.getDocumentElement();
		// The type has no field or setter here; it is read from the root every time.
		String value = root.getAttribute("type");
		if(value == null) {
			value = "";
		}
		return value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String value) {
		if(value != null) {
			if(url != null) {
				if(url.equals(value) == false) {
					url = value;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	public boolean isAutoFill() {
		return autofill.equalsIgnoreCase("true");
	}

	public void setAutoFill(boolean value) {
		// Stored as the strings "true" and "false", the same text updateDoc writes to the autofill
		// attribute.
		String autoFillString = "false";
		if(value) {
			autoFillString = "true";
		}
		if(autoFillString != null) {
			if(autofill != null) {
				if(autofill.equals(autoFillString) == false) {
					autofill = autoFillString;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	public String getUser() {
		return user;
	}

	public void setUser(String value) {
		if(value != null) {
			if(user != null) {
				if(user.equals(value) == false) {
					user = value;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String value) {
		if(value != null) {
			if(passwd != null) {
				if(passwd.equals(value) == false) {
					passwd = value;
					// A new password makes the value readable again, so the next updateDoc
					// encrypts and stores it.
					passwdUnreadable = false;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	public String getComment() {
		return comment;
	}
	
	public void setComment(String value) {
		if(value != null) {
			if(comment != null) {
				if(comment.equals(value) == false) {
					comment = value;
					if(mStatus == STATUS_NOUPDATE) {
						mStatus = STATUS_UPDATE;
					}
				}
			}
		}
	}

	/**
	 * Uses the provider's default mode and padding for "DES". Any exception is printed and null
	 * returned, so callers must be ready for null.
	 */
	public byte[] encrypt(byte[] plaintext, SecretKey secretKey) {
		try {
	        Cipher cipher = Cipher.getInstance("DES");
	        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
	
	        return (cipher.doFinal(plaintext));
		}
		catch(NoSuchAlgorithmException e) {
			System.err.println(e.getMessage());
		}
		catch(NoSuchPaddingException e) {
			System.err.println(e.getMessage());
		}
		catch(Exception e) {
			System.err.println(e.getMessage());
		}
		return null;
	}

	/**
	 * Mirror of encrypt; a wrong or null key or damaged data makes it print the error and return
	 * null.
	 */
	public byte[] decrypt(byte[] ciphertext, SecretKey secretKey) {
		try {
	        Cipher cipher = Cipher.getInstance("DES");
	        cipher.init(Cipher.DECRYPT_MODE, secretKey);
	
	        return (cipher.doFinal(ciphertext));
		}
		catch(NoSuchAlgorithmException e) {
			System.err.println(e.getMessage());
		}
		catch(NoSuchPaddingException e) {
			System.err.println(e.getMessage());
		}
		catch(Exception e) {
			System.err.println(e.getMessage());
		}
		return null;
	}

	/**
	 * Returns a fresh random DES key, or null if the provider cannot make one.
	 */
	private SecretKey createSecretKey() {
		try {
			KeyGenerator desGen = KeyGenerator.getInstance("DES");
			SecretKey desKey = desGen.generateKey();
			return desKey;
		}
		catch(NoSuchAlgorithmException e) {
			System.err.println(e.getMessage());
		}
		catch(Exception e) {
			System.err.println(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Stores the raw key bytes Base64-encoded in the root's secretkey attribute, where
	 * getSecretKey reads them back.
	 */
	private void setSecretKey(SecretKey desKey) {
		try {
			SecretKeyFactory desFactory = SecretKeyFactory.getInstance("DES");
			DESKeySpec desSpec = (DESKeySpec) desFactory.getKeySpec(desKey, DESKeySpec.class);
			byte[] rawDesKey = desSpec.getKey();
			String value = Base64.encodeToString(rawDesKey, rawDesKey.length);
			
			Element root = mDoc.getDocumentElement();
			root.setAttribute("secretkey", value);
		}
		catch(NoSuchAlgorithmException e) {
			System.err.println(e.getMessage());
		}
		catch(Exception e) {
			System.err.println(e.getMessage());
		}
	}

	private SecretKey getSecretKey() {
		try {
			Element root = mDoc.getDocumentElement();
			String value = root.getAttribute("secretkey");
			// An empty attribute yields null, which makes the later Cipher.init fail and encrypt
			// or decrypt return null.
			if(value != null && value.length() > 0) {
				ByteArrayOutputStream baos = Base64.decodeToByteArrayOutputStream(value.getBytes(), value.getBytes().length);
				byte[] rawDesKey = baos.toByteArray();
				
				SecretKeyFactory desFactory = SecretKeyFactory.getInstance("DES");
				DESKeySpec desSpec = new DESKeySpec(rawDesKey);
				
				return desFactory.generateSecret(desSpec);
			}
		}
		catch(Exception e) {
			System.err.println(e.getMessage());
		}
		return null;
	}
}
