// Stand-in for the GDT adapter's reward ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClicked() {
    }
}
