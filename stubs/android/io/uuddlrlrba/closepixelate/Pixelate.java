/*
 * Stand-in for close-pixelate (io.uuddlrlrba.closepixelate), which no registry here serves. Draws
 * each layer in turn over the picture, sampling the colours from the source bitmap.
 */
package io.uuddlrlrba.closepixelate;

import android.graphics.Bitmap;

public class Pixelate {
    public static Bitmap fromBitmap(Bitmap bitmap, PixelateLayer... layers) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        int[] out = source.clone();
        for (PixelateLayer layer : layers) {
            int step = Math.max(1, Math.round(layer.resolution));
            int half = Math.round(layer.size / 2);
            int start = Math.round(layer.offset) % step - step;
            for (int cy = start + step / 2; cy < height + step; cy += step) {
                for (int cx = start + step / 2; cx < width + step; cx += step) {
                    int colour = source[clamp(cy, height) * width + clamp(cx, width)];
                    for (int y = Math.max(0, cy - half); y < Math.min(height, cy - half + Math.round(layer.size)); y++) {
                        for (int x = Math.max(0, cx - half); x < Math.min(width, cx - half + Math.round(layer.size)); x++) {
                            out[y * width + x] = colour;
                        }
                    }
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(int v, int limit) {
        return Math.max(0, Math.min(limit - 1, v));
    }
}
