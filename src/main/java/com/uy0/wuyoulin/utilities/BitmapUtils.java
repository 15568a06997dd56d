/*
 * Holds two static helpers that share no state. saveBitmap writes a bitmap as a quality-100 JPEG
 * and returns the path, or an empty string on failure. createQRImage encodes text with ZXing and
 * copies the module matrix into an ARGB_8888 bitmap.
 */
package com.uy0.wuyoulin.utilities;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Saves pictures as JPEG files and draws QR codes.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the bitmap to dir/fileName and returns the file's path, or "" when nothing was saved.
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        // Creates missing parent folders; if that fails, nothing is written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A write failure also gives the empty string, so callers check the result instead of
            // catching.
            return "";
        }
    }

    /**
     * A black-on-white QR code of the content, width by height pixels, or null for empty content.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Keeps a quiet zone one module wide around the code; UTF-8 lets non-ASCII text encode.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: with width 240, the point at x 5, y 2 lands at
                    // index 485.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
