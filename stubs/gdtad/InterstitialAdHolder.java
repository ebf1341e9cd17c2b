// Stand-in for the GDT adapter's interstitial ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
