// Stand-in for the GDT adapter's mediation ad bridge (ads are never loaded here).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class AdBridgeHolder extends MediationBaseAdBridge {
}
