/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android keystore under one alias,
 * exchanging ciphertext as Base64 text. init must run first: it opens the keystore, creates the
 * pair if absent, and keeps the entry and a support flag. encrypt uses the certificate's public
 * key, decrypt the private key; without a successful init both return their input unchanged.
 */
package com.obtelix.flashpay.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * We can encrypt/decrypt data.
 * Internal this class implements it with AndroidKeyStore.
 */
@Deprecated
public class CipherHelper {
    /**
     * With PKCS#1 padding, a 2048-bit key encrypts at most 256 - 11 = 245 bytes of input per call.
     */
    private int KEY_LENGTH_BIT = 2048;
    private String KEY_PROVIDER_NAME = "AndroidKeyStore";
    private String KEY_ALIAS = "rsakeypairs";
    private String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private KeyStore.Entry keyEntry;
    private boolean isSupported = false;
    private Context context;

    /**
     * Once a successful init has set the flag, later calls return at once; after a failure, a
     * later call retries from the start.
     */
    public void init(Context context) {
        if (isSupported) {
            return;
        }
        this.context = context;
        boolean isOpen = false;
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_PROVIDER_NAME);
            keyStore.load(null);
            // Open keyPair from KeyStore and if need to, generate
            isOpen = keyStore.containsAlias(KEY_ALIAS) ||
                    (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && initAndroidM(KEY_ALIAS)) ||
                    initAndroidL(KEY_ALIAS);
            // isOpen is true if the alias already existed, or on API 23 and up if the newer spec
            // built a key, or otherwise if the older spec did, so a failed newer path falls back
            // to the older one.
            keyEntry = keyStore.getEntry(KEY_ALIAS, null);

        } catch (Exception e) {
            // Keystore unavailable: data stays unencrypted
        }
        // An exception above jumps here with isOpen still false.
        isSupported = isOpen;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean initAndroidM(String alias) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_PROVIDER_NAME);
            kpg.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(KEY_LENGTH_BIT, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA512, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA256)
                    .build());
            kpg.generateKeyPair();
            return true;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean initAndroidL(String alias) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_PROVIDER_NAME);
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);

            kpg.initialize(new KeyPairGeneratorSpec.Builder(context)
                    .setKeySize(KEY_LENGTH_BIT)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=github.com, OU=Android dev, O=Example Developer, L=Chiyoda, ST=Tokyo, C=JP"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build());
            kpg.generateKeyPair();
            return true;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Encrypt plain data
     *
     * @param plainValue
     * @return encryptedValue
     */
    public String encrypt(String plainValue) {
        if (!isSupported) {
            return plainValue;
        }
        String encryptedValue = null;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, ((KeyStore.PrivateKeyEntry) keyEntry).getCertificate().getPublicKey());
            // Base64.DEFAULT output can contain line breaks, and decrypt decodes with the same
            // flag. Any security exception, including input over 245 bytes, leaves the result
            // null.
            encryptedValue = Base64.encodeToString(cipher.doFinal(plainValue.getBytes()), Base64.DEFAULT);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return encryptedValue;
    }

    /**
     * Decrypt encrypted data
     *
     * @param encryptedValue
     * @return plainValue
     */
    public String decrypt(String encryptedValue) {
        if (!isSupported) {
            return encryptedValue;
        }
        String plainValue = null;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // Input that is not ciphertext for this key pair raises a security exception, so the
            // result stays null.
            cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey());
            byte[] encryptedValueByes = Base64.decode(encryptedValue, Base64.DEFAULT);
            plainValue = new String(cipher.doFinal(encryptedValueByes));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return plainValue;
    }
}
