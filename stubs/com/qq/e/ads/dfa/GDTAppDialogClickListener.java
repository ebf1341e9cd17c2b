// Stand-in for the GDT ad SDK's download-dialog click listener (ads are never loaded here).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int req);
}
