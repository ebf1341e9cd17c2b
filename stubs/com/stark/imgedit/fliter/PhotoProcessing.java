// Stand-in for the maker's image-edit library: colour filters and skin smoothing/whitening, in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Applies filter type 1..7 to the mutable bitmap in place: 1 grey, 2 blue tone, 3 high-contrast
     * grey, 4 darken, 5 warm, 6 cool, 7 lighten. 0 and other types leave it unchanged.
     */
    public static void applyFilter(Bitmap bitmap, int type) {
        if (bitmap == null || type < 1 || type > 7) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int grey = (r * 77 + g * 150 + b * 29) >> 8;
            switch (type) {
                case 1:
                    r = g = b = grey;
                    break;
                case 2:
                    r = grey * 3 / 4;
                    g = grey * 9 / 10;
                    b = grey + 40;
                    break;
                case 3:
                    r = g = b = (grey - 128) * 2 + 128;
                    break;
                case 4:
                    r = r * 7 / 10;
                    g = g * 7 / 10;
                    b = b * 7 / 10;
                    break;
                case 5:
                    r = r + 30;
                    g = g + 10;
                    b = b - 20;
                    break;
                case 6:
                    r = r - 20;
                    g = g + 5;
                    b = b + 30;
                    break;
                default:
                    r = r + (255 - r) * 3 / 10;
                    g = g + (255 - g) * 3 / 10;
                    b = b + (255 - b) * 3 / 10;
                    break;
            }
            px[i] = (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Smooths skin-toned pixels (a box blur blended in by smoothLevel) and lightens every pixel
     * towards white by whiteLevel (100 = half way). Levels are 0..100; both 0 leaves it unchanged.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        if (bitmap == null) {
            return;
        }
        int smooth = Math.max(0, Math.min(100, smoothLevel));
        int white = Math.max(0, Math.min(100, whiteLevel));
        if (smooth == 0 && white == 0) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] blurred = null;
        if (smooth > 0) {
            blurred = boxBlur(px, w, h, Math.max(2, Math.min(w, h) / 100));
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            if (blurred != null && isSkin(r, g, b)) {
                int s = blurred[i];
                r += (((s >> 16) & 0xff) - r) * smooth / 100;
                g += (((s >> 8) & 0xff) - g) * smooth / 100;
                b += ((s & 0xff) - b) * smooth / 100;
            }
            if (white > 0) {
                r += (255 - r) * white / 200;
                g += (255 - g) * white / 200;
                b += (255 - b) * white / 200;
            }
            px[i] = (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static boolean isSkin(int r, int g, int b) {
        return r > 95 && g > 40 && b > 20 && r > g && r > b;
    }

    /** A separable box blur of the RGB channels (radius in px, edges clamped). */
    private static int[] boxBlur(int[] src, int w, int h, int radius) {
        int[] tmp = new int[src.length];
        int[] out = new int[src.length];
        for (int y = 0; y < h; y++) {
            blurLine(src, tmp, y * w, 1, w, radius);
        }
        for (int x = 0; x < w; x++) {
            blurLine(tmp, out, x, w, h, radius);
        }
        return out;
    }

    private static void blurLine(int[] in, int[] out, int start, int step, int len, int radius) {
        int sr = 0, sg = 0, sb = 0, n = 0;
        for (int i = 0; i <= radius && i < len; i++) {
            int c = in[start + i * step];
            sr += (c >> 16) & 0xff;
            sg += (c >> 8) & 0xff;
            sb += c & 0xff;
            n++;
        }
        for (int i = 0; i < len; i++) {
            out[start + i * step] = ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
            int add = i + radius + 1;
            if (add < len) {
                int c = in[start + add * step];
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
                n++;
            }
            int remove = i - radius;
            if (remove >= 0) {
                int c = in[start + remove * step];
                sr -= (c >> 16) & 0xff;
                sg -= (c >> 8) & 0xff;
                sb -= c & 0xff;
                n--;
            }
        }
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
