// Stand-in for the GDT adapter's video ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClicked() {
    }
}
