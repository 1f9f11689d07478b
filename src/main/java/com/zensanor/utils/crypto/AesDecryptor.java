/*
 * Decrypts hex-encoded AES-CBC ciphertext into UTF-8 text using a fixed key and IV. Building the
 * lazily created single instance fills the static key and IV, so getInstance must run before the
 * static decrypt, or SecretKeySpec gets a null key and throws. Hex helpers convert between bytes
 * and lowercase hex digits.
 */
package com.zensanor.utils.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static final String TAG = "a";
    private static AesDecryptor instance;
    private static byte[] key;
    private static byte[] iv;

    protected AesDecryptor() {
        // Key and IV are stored Base64-encoded and passed through a hex round trip
        key = fromHex(toHex(Base64.decode("HlfB9TToUJAwKmWUFYLPoA==", Base64.DEFAULT)));
        iv = fromHex(toHex(Base64.decode("53IQ1tPX3aHxzqV4AyePDg==", Base64.DEFAULT)));
    }

    public static AesDecryptor getInstance() {
        if (instance == null) {
            instance = new AesDecryptor();
        }
        return instance;
    }

    private static String toHex(final byte[] bytes) {
        final int len = bytes.length;
        final char[] hexChars = new char[len << 1];
        // Each byte becomes two lowercase digits, high nibble first: byte -95 masks to 161, giving
        // 'a' (10) then '1' (1).
        for (int i = 0, res, j = 0; i < len; i++, j += 2) {
            res = bytes[i] & 0xFF;
            hexChars[j] = Character.forDigit(res >>> 4, 16);
            hexChars[j + 1] = Character.forDigit(res & 0xF, 16);
        }
        return new String(hexChars);
    }

    private static byte[] fromHex(final String in) {
        final int len = in.length();
        final byte[] output = new byte[len >> 1];
        // Expects an even count of hex digits, since an odd length makes charAt(i+1) throw.
        // Example: "a1" gives 10 << 4 plus 1 = 161, stored as byte -95.
        for (int i = 0; i < len; i += 2) {
            final int a = Character.digit(in.charAt(i), 16);
            final int b = Character.digit(in.charAt(i+1), 16);
            final int v = (a << 4) + b;
            output[i >> 1] = (byte) (v);
        }
        return output;
    }


    public static String decrypt(final String encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        // Key spec and cipher are built anew on every call, so no cipher state carries between
        // calls.
        SecretKeySpec keyLoc = new SecretKeySpec(key, "AES");
        IvParameterSpec ivLoc= new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        cipher.init(Cipher.DECRYPT_MODE, keyLoc, ivLoc);
        byte[] toDecrypt = fromHex(encrypted);
        // Throws IllegalBlockSizeException unless the input is a whole number of 16-byte blocks,
        // and BadPaddingException when the padding found after decryption is invalid.
        byte[] decryptedBytes = cipher.doFinal(toDecrypt);
        String decrypted = new String(decryptedBytes, StandardCharsets.UTF_8);

        return decrypted;
    }
}
