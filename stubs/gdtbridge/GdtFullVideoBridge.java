// Stand-in for the GDT adapter's full-screen video ad bridge (ads are never loaded here).
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoBridge extends MediationBaseAdBridge {
}
