// Plain GIND stand-in: Base64, no key.
package fr.belmerix.gind.commons.utils.crypt;

import java.util.Base64;

public class AES {

	public String encrypt(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes());
	}
}
