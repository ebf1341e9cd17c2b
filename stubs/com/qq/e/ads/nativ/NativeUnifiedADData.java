// Stand-in for the GDT ad SDK's loaded native ad data, used here only as a type (ads are never loaded).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
