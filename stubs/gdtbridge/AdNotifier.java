// Stand-in for the GDT adapter's click/show notifier (ads are never loaded here).
package gdtbridge;

public interface AdNotifier {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
