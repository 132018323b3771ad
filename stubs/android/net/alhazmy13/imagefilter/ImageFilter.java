/*
 * Stand-in for ImageFilter (net.alhazmy13.imagefilter), which no registry here serves and whose
 * filters are native code. The filters the app uses, done on the pixels in Java; the source bitmap
 * is left as it is and a new one is returned.
 */
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilter {
    public enum Filter {
        SKETCH, TV, LIGHT, GOTHAM
    }

    /** LIGHT takes its centre x, y and radius as options; the others take none. */
    public static Bitmap applyFilter(Bitmap bitmap, Filter filter, Object... options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        boolean light = filter == Filter.LIGHT;
        int centerX = light ? (Integer) options[0] : 0, centerY = light ? (Integer) options[1] : 0;
        int radius = light ? (Integer) options[2] : 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int c = pixels[i];
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                switch (filter) {
                    case SKETCH: {
                        // a pencil line where the grey changes from the neighbour below-right
                        int next = pixels[Math.min(y + 1, height - 1) * width + Math.min(x + 1, width - 1)];
                        int grey = 255 - Math.min(255, 3 * Math.abs(grey(c) - grey(next)));
                        r = g = b = grey;
                        break;
                    }
                    case TV: {
                        // scan lines: every other row darkened, a touch of noise on the rest
                        int shift = (y % 2 == 0) ? -60 : ((x * 31 + y * 17) % 21) - 10;
                        r += shift;
                        g += shift;
                        b += shift;
                        break;
                    }
                    case LIGHT: {
                        double distance = Math.hypot(x - centerX, y - centerY);
                        int gain = distance < radius ? (int) (150 * (1 - distance / radius)) : 0;
                        r += gain;
                        g += gain;
                        b += gain;
                        break;
                    }
                    case GOTHAM: {
                        // cold, dark and contrasty: half saturation, blue lifted, contrast raised
                        int grey = grey(c);
                        r = contrast((r + grey) / 2 - 10);
                        g = contrast((g + grey) / 2);
                        b = contrast((b + grey) / 2 + 25);
                        break;
                    }
                }
                out[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    private static int grey(int c) {
        return (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
    }

    private static int contrast(int v) {
        return (v - 128) * 3 / 2 + 128;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
