// Stand-in for the ByteDance SDK's event-array helper: puts an event's code and result type.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.util.SparseArray;

public final class a_2 {
    public static void r(int code, SparseArray<Object> event, int codeKey, int typeKey, Class<?> type) {
        event.put(codeKey, code);
        event.put(typeKey, type);
    }
}
