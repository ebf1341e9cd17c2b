// Stand-in for the GDT adapter's loaded ad data (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class AdDataHolder {
    public boolean isShown;
    public Object callbackTask;
    public NativeUnifiedADData nativeAd;
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClicked() {
    }
}
