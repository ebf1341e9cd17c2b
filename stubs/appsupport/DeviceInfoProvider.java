// Stand-in for the SDK's provider of a custom device id.
package appsupport;

public interface DeviceInfoProvider {
    String getCustomDeviceId();
}
