/*
 * Captures, when created, a session for the given Context together with the device's Android ID
 * and Build.MODEL, for AppInitializer to store. The fields are package-private, so only code in
 * startup can read them.
 */
package startup;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import prefs.UserSession;

/** This device's id and model, for the session. */
public class DeviceInfo {

    final UserSession session;
    final String id, model;

    private DeviceInfo(UserSession session, String id, String model) {
        this.session = session;
        this.id = id;
        this.model = model;
    }

    public static DeviceInfo create(Context context) {
        return new DeviceInfo(new UserSession(context),
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), Build.MODEL);
    }
}
