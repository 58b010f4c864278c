// GIND stand-in.
package fr.belmerix.gind.commons.utils.crypt;

import java.security.MessageDigest;
import java.util.HexFormat;

public class MD5 {

	public static String cryptWithMD5(String text) throws Exception {
		return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes()));
	}
}
