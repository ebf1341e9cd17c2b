// Stand-in for the GDT adapter's wrapper of an ad error (ads are never loaded here).
package gdtad;

import com.qq.e.comm.util.AdError;

public class AdErrorHolder {
    public AdErrorHolder(AdError adError) {
    }
}
