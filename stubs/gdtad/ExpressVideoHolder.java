// Stand-in for the GDT adapter's express video ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressVideoHolder {
    public Function<SparseArray<Object>, Object> callback;
}
