package de.cylalin.nps;

import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Pads key text to a key length and builds random salts and salted SHA-1 hex hashes.
 */
public class AesHelper {
	/**
	 * Liefert die UTF-8-Bytes des Schlüssels, mit Null-Bytes aufgefüllt auf
	 * keyLen Byte. Ist keyLen <= 0 oder nicht kleiner als die auf ein
	 * Vielfaches von 8 aufgerundete Schlüssellänge, wird diese verwendet.
	 * 
	 * @param key vom Klienten gewählter Schlüssel
	 * @param keyLen - gewünschte Schlüssellänge in Byte
	 * 
	 * @return KeyBytes
	 * 
	 * @throws Exception
	 */
	public static byte[] getKeyBytes(String key, int keyLen) throws Exception {
		byte[] keyBytes = key.getBytes("UTF-8");
		int keyromLen = keyBytes.length;
		
		int javaSeitigeKeyLenFuerUnserenAlgorithmenGenau
                = (int)Math.ceil((double)keyromLen / 8d) * 8;
		
		// keyLen takes effect only when it is positive and below the key length rounded up to a
		// multiple of 8. A 10-byte key gives 16 bytes for keyLen 0 or 32, and 12 bytes for keyLen
		// 12.
		if ((keyLen <= 0) || (javaSeitigeKeyLenFuerUnserenAlgorithmenGenau <= keyLen))
		{
			keyLen = javaSeitigeKeyLenFuerUnserenAlgorithmenGenau;
		}
		
		if(keyLen == keyromLen)
		{
			// When no padding is needed, the encoded array itself is returned. An 8-byte key with
			// keyLen 0 is one such case.
			return keyBytes;
						
		} else {
			byte[] newKeyBytes = new byte[keyLen];
			System.arraycopy(keyBytes, 0, newKeyBytes, 0, Math.min(keyromLen, keyLen));

			return newKeyBytes;
		}
	}
	
	
	/**
	 * 
	 * @return HexString of 128 Bit Salt
	 * @throws Exception
	 */
	public static String getSalt() throws Exception {
		SecureRandom secureRandom = new SecureRandom();
		byte[] salt = new byte[16];
		secureRandom.nextBytes(salt);
		
		StringBuilder hexStringSalt = new StringBuilder();
		
		// Each byte is written without a leading zero, so the string is 16 to 32 hex characters
		// long.
		for (int qq = 0; qq < 16; qq++) {
			hexStringSalt.append(Integer.toHexString(salt[qq] & 0x00FF));
		}
		
		return hexStringSalt.toString();
	}
		

	/**
	 * Returns 40 lowercase hex characters. Any failure, including a null argument, returns null
	 * instead of throwing.
	 */
	public static String getSHA1Hash(String clear, String salt) {

		String result = null;

		try {
			byte[] clearbytes = clear.getBytes("UTF-8");

			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(salt.getBytes("UTF-8")); // salt first
			
			byte[] digest = sha1.digest(clearbytes);
			StringBuilder hexString = new StringBuilder();

			for (int qq = 0; qq < digest.length; qq++) {
				String byteHexString = Integer.toHexString(digest[qq] & 0x00FF);
				if (byteHexString.length() == 1) {
					hexString.append("0");
				}
				hexString.append(byteHexString);
			}

			result = hexString.toString();

		} catch (Exception ex) {
			// Ergebnis bleibt null
		}

		return result;
	}

	public static String getSHA1Hash(String clear) {
		
		// With no salt bytes, the digest depends on clear alone.
		final String salt = ""; //No salt
		
		return getSHA1Hash(clear, salt);
	}
}
