// Stand-in for the app's REST backend: the server half of native-lib (src/main/cpp/native-lib.c).
// stSign = lowercase hex MD5 of the query parameters plus stTimestamp, sorted by key (UTF-8 bytes),
// joined as "k=v&k=v", followed by the app secret. Athena credentials use AES-128-CBC/PKCS#7 with
// a random IV sent in front of the cipher text. Secret and key match the C code.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Signer {

    static final String APP_SECRET = "YOUR_APP_SECRET";
    static final byte[] AES_KEY = "dorlatec-athena1".getBytes(StandardCharsets.US_ASCII);

    private Signer() {
    }

    public static String sign(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.sort((a, b) -> compareUtf8(a, b));
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (text.length() > 0) text.append('&');
            String value = params.get(key);
            text.append(key).append('=').append(value == null ? "" : value);
        }
        text.append(APP_SECRET);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int compareUtf8(String a, String b) {
        byte[] x = a.getBytes(StandardCharsets.UTF_8), y = b.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            if (x[i] != y[i]) return (x[i] & 0xff) - (y[i] & 0xff);
        }
        return x.length - y.length;
    }

    public static byte[] aesDecrypt(byte[] ivAndCipher) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"),
                new IvParameterSpec(Arrays.copyOf(ivAndCipher, 16)));
        return cipher.doFinal(ivAndCipher, 16, ivAndCipher.length - 16);
    }

    public static byte[] aesEncrypt(byte[] plain, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }
}
