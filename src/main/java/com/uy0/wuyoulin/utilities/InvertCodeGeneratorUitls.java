package com.uy0.wuyoulin.utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Generates random codes of letters and digits, such as the nonces a face verification is signed
 * with.
 */
public class InvertCodeGeneratorUitls {

    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
    private static final Random RANDOM = new Random();

    private InvertCodeGeneratorUitls() {
    }

    /**
     * count codes of the given length.
     */
    public static List<String> genCodes(int length, long count) {
        List<String> codes = new ArrayList<>();
        for (long i = 0; i < count; i++) {
            StringBuilder code = new StringBuilder(length);
            for (int j = 0; j < length; j++) {
                code.append(CHARS[RANDOM.nextInt(CHARS.length)]);
            }
            codes.add(code.toString());
        }
        return codes;
    }
}
