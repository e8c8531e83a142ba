package jp.quadevex.concierge.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;

/**
 * Base64変換Class
 */
public class Base64 {

	/**
	 * Index in this string is the 6-bit value; decode maps a character back with indexOf, so -1
	 * for any other character.
	 */
	private static final String converttable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"; //$NON-NLS-1$
	
	/**
	 * Image to String バイトストリームをBase64文字列に変換
	 * @param imagedata origin
	 * @return String Base64文字列 
	 */
	public static String encode(ImageData imagedata) {

		// バイトストリームに保存
		ImageLoader imgldr = new ImageLoader();
		imgldr.data = new ImageData[] { imagedata };
		ByteArrayOutputStream imgstream = new ByteArrayOutputStream();
		// OS type 1 saves as ICO, anything else as BMP; decode applies its palette masks only
		// under the same OS type.
		if (SystemUtil.GetOSType() == SystemUtil.MACOSX) {
			imgldr.save(imgstream, SWT.IMAGE_ICO);
		}
		else {
			imgldr.save(imgstream, SWT.IMAGE_BMP);
		}
		
		// Base64変換
		ByteArrayOutputStream baos = Base64.encodeToByteArrayOutputStream(imgstream.toByteArray(), imgstream.toByteArray().length);
		// The encoder returns null for an empty stream, so an image that saves to zero bytes
		// yields null.
		if (baos != null) {
			return baos.toString();
		}
		return null;
	}

	/**
	 * Base64文字列からImage 変換
	 * @param string Base64文字列
	 * @return ImageData On error return null.
	 */
	public static ImageData decode(String string) {

		try {
			// Base64からデコード
			ByteArrayOutputStream baos = Base64.decodeToByteArrayOutputStream(string.getBytes(), string.getBytes().length);
			byte[] decodedata = baos.toByteArray();
			if (decodedata == null) {
				return null;
			}

			// バイトストリームから生成
			ByteArrayInputStream bais = new ByteArrayInputStream(decodedata);
			ImageLoader imgldr = new ImageLoader();
			ImageData[] imgdata = imgldr.load(bais);

			// A stream that holds several images keeps only the first.
			if (!(imgdata.length > 0)) {
				return null;
			}

			// On OS type 1 the first image's palette is forced to 24-bit BGR masks, matching the
			// ICO path used by encode.
			if (SystemUtil.GetOSType() == SystemUtil.MACOSX) {
				imgdata[0].palette.blueMask = 0xFF;
				imgdata[0].palette.greenMask = 0xFF00;
				imgdata[0].palette.redMask = 0xFF0000;
				imgdata[0].palette.blueShift = 0;
				imgdata[0].palette.greenShift = -8;
				imgdata[0].palette.redShift = -16;
			}
			return imgdata[0];
		}
		catch (Exception e) {
		}
		return null;
	}

	/**
	 * Base64 エンコード処理
	 * @param srcData 変換前文字列の byte[]
	 * @param srcLength 変換する長さ
	 * @return Base64 で符号化した文字列
	 */
	public static String encodeToString(byte[] srcData, int srcLength) {
		ByteArrayOutputStream baos = Base64.encodeToByteArrayOutputStream(srcData, srcLength);
		if (baos != null) {
			return baos.toString();
		}
		else {
			return null;
		}
	}

	/**
	 * Base64 エンコード処理
	 * @param srcData 変換前文字列の byte[]
	 * @param srcLength 変換する長さ
	 * @return Base64 で符号化したバイトストリーム
	 */
	public static ByteArrayOutputStream encodeToByteArrayOutputStream(byte[] srcData, int srcLength) {
		// Null or empty input returns null rather than an empty string.
		if (srcData == null) {
			return null;
		}
		if (srcData.length == 0) {
			return null;
		}
		
		try {
			// A length past the array is clamped; a negative length is not, and the caught
			// exception gives null.
			if (srcLength > srcData.length) {
				srcLength = srcData.length;
			}
			// 3 バイト単位で処理し、余りは後で処理する
			int srcAmari = srcLength % 3;
			// Whole 3-byte groups only; for example 7 bytes gives length 6 and remainder 1.
			int length = srcLength - srcAmari;

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(baos);
			
			// The table is pure ASCII, so these bytes equal the characters.
			byte[] ct = converttable.getBytes("SJIS"); //$NON-NLS-1$
			
			int i = 0;
			for (i=0; i<length; i+=3) {
				// 3 つの byte を足し合わせて 24 ビットの int にする
				int b24 = 0;
				int b = srcData[i] & 0xFF;
				b24 |= b; // 32 - 8
				b24 <<= 8; // 32 - 16
				b = srcData[i+1] & 0xFF;
				b24 |= b; // 32 - 16
				b24 <<= 8; // 32 - 24
				b = srcData[i+2] & 0xFF;
				b24 |= b; // 32 - 32

				// 6 ビットずつ区切って byte 化する
				out.writeByte(ct[b24 >> 18 & 0x3F]);
				out.writeByte(ct[b24 >> 12 & 0x3F]);
				out.writeByte(ct[b24 >> 6 & 0x3F]);
				out.writeByte(ct[b24 & 0x3F]);
			}
			
			// One leftover byte makes 2 characters plus "==", so output is always a multiple of 4.
			if (srcAmari == 1) {
				// 残りが1バイトの場合

				// 24 ビットの int にする
				int b24 = 0;
				// 1 バイト分 位置合わせ足し合わせ
				int b = srcData[i] & 0xFF;
				b24 |= b; // 32 - 8
				b24 <<= 8; // 32 - 16
				// 1 バイト分 は 0 にしてみる
				b24 |= 0; // 32 - 16
				b24 <<= 8; // 32 - 24
				b24 |= 0; // 32 - 32
				
				// 6 ビットずつ区切って byte 化する
				out.writeByte(ct[b24 >> 18 & 0x3F]);
				out.writeByte(ct[b24 >> 12 & 0x3F]);
				// 余った文字数だけ = を追加する
				out.writeByte((byte)'=');
				out.writeByte((byte)'=');
			}
			else if (srcAmari == 2) {
				// 残りが2バイトの場合

				// 24 ビットの int にする
				int b24 = 0;
				// 1 バイト分 位置合わせ足し合わせ
				int b = srcData[i] & 0xFF;
				b24 |= b; // 32 - 8
				b24 <<= 8; // 32 - 16
				// 1 バイト分 足し合わせ
				b = srcData[i+1] & 0xFF;
				b24 |= b; // 32 - 16
				b24 <<= 8; // 32 - 24
				// 1 バイト分 は 0 にしてみる
				b24 |= 0; // 32 - 32
				
				// 6 ビットずつ区切って byte 化する
				out.writeByte(ct[b24 >> 18 & 0x3F]);
				out.writeByte(ct[b24 >> 12 & 0x3F]);
				out.writeByte(ct[b24 >> 6 & 0x3F]);
				// 余った文字数だけ = を追加する
				out.writeByte((byte)'=');
			}

			// The DataOutputStream is never closed or flushed; it writes straight through to baos.
			return baos;
		}
		catch (Exception e) {
		}
		return null;
	}

	/**
	 * Base64 デコード処理
	 * @param srcData Base64 のバイト配列
	 * @param srcLength 変換する長さ
	 * @return デコード後のバイナリ情報
	 */
	public static ByteArrayOutputStream decodeToByteArrayOutputStream(byte[] srcData, int srcLength) {
		if (srcData == null) {
			return null;
		}
		if (srcData.length == 0) {
			return null;
		}
		
		try {
			if (srcLength > srcData.length) {
				srcLength = srcData.length;
			}
			// 4 の倍数でなければ変換しない
			int srcAmari = srcLength % 4;
			if (srcAmari != 0) {
				return null;
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(baos);

			for (int i = 0; i < srcLength; i += 4) {
				// = の部分は無視する
				// 値を set するために、一旦 int に入れる
				int b24 = 0;
				
				// bit shift 18bit 分
				int b = srcData[i];
				// An unknown character gives -1, which ORs all high bits in and corrupts the group
				// rather than failing.
				int index = converttable.indexOf(b);
				b24 |= index << 18;

				// bit shift 12bit 分
				b = srcData[i + 1];
				index = converttable.indexOf(b);
				b24 |= index << 12;

				// bit shift 6bit 分
				b = srcData[i + 2];
				// "=" at position 3 means one decoded byte, at position 4 two; "=" is only checked
				// in those two positions.
				if (b != '=') {
					index = converttable.indexOf(b);
					b24 |= index << 6;
					// bit shift 0bit 分
					b = srcData[i + 3];
					if (b != '=') {
						index = converttable.indexOf(b);
						b24 |= index;
						out.writeByte((byte)(b24 >> 16 & 0xff));
						out.writeByte((byte)(b24 >> 8 & 0xff));
						out.writeByte((byte)(b24 & 0xff));
					}
					else {
						out.writeByte((byte)(b24 >> 16 & 0xff));
						out.writeByte((byte)(b24 >> 8 & 0xff));
					}
				}
				else {
					out.writeByte((byte)(b24 >> 16 & 0xff));
					// A second byte is written only if nonzero; with "==" padding the standard
					// would emit only one byte.
					if (((b24 >> 8) & 0xff) != 0) {
						out.writeByte((byte) (b24 >> 8 & 0xff));
					}
				}
			}
			return baos;
		}
		catch (Exception e) {
		}
		return null;
	}
}
