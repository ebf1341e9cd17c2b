// Stand-in for the app's obfuscated reference to utilcodex GsonUtils.
package com.blankj.utilcode.util;

public final class m {

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
