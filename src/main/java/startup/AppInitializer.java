/*
 * A single shared instance that writes a DeviceInfo's id and model into its session and remembers,
 * only in memory for the life of the process, that this was done. Calling init again writes them
 * again.
 */
package startup;

/** Puts the device's details in the session once a run. */
public final class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();
    private boolean initialized;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(DeviceInfo deviceInfo) {
        deviceInfo.session.setDevice(deviceInfo.id, deviceInfo.model);
        initialized = true;
    }
}
