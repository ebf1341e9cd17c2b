// Stand-in for the ByteDance mediation adapter's init config (ads are never loaded here).
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public interface MediationInitConfig {
    Function<SparseArray<Object>, Object> getInitCallback();
}
