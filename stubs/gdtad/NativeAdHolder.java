// Stand-in for the GDT adapter's native ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
    public AdDataHolder ad;
    public Function<SparseArray<Object>, Object> callback;

    public void markLoaded() {
    }
}
