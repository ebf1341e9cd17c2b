// Stand-in for the GDT adapter's holder of the mediation init config (ads are never loaded here).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitConfigHolder {
    public MediationInitConfig initConfig;
}
