package app.adlistener;

import android.graphics.Bitmap;
import android.util.LruCache;

/** A bitmap cache bounded by the total bytes of the bitmaps it holds. */
public final class MemoryCache extends LruCache<String, Bitmap> {

    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
