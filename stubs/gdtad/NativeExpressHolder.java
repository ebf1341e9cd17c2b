// Stand-in for the GDT adapter's native express ad holder (ads are never loaded here).
package gdtad;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeExpressHolder {
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void notifyLoadFail(NativeExpressHolder holder, AdError adError) {
    }
}
