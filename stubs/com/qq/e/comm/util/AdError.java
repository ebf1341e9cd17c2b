// Stand-in for the GDT ad SDK's error value (ads are never loaded here, so no error is ever made by the SDK).
package com.qq.e.comm.util;

public interface AdError {
    int getErrorCode();

    String getErrorMsg();
}
