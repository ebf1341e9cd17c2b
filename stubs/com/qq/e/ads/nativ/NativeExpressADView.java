// Stand-in for the GDT ad SDK's express ad view, used here only as a parameter type (ads are never shown).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
