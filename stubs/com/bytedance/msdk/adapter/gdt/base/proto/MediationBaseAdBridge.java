// Stand-in for the ByteDance mediation adapter's ad bridge base (ads are never loaded here).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
}
