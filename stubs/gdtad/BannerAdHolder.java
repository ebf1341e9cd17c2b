// Stand-in for the GDT adapter's banner ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class BannerAdHolder {
    public AdDataHolder ad;
    public Function<SparseArray<Object>, Object> callback;

    public void markLoaded() {
    }
}
