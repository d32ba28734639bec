/*
 * Wraps one private SharedPreferences file, which every instance in the app opens by the same
 * name, so any instance sees what another saved. save() copies a backend data object key by key,
 * and the typed getters read those keys back, giving an empty string for any key never written.
 * Writes use apply(), so they reach memory at once and disk later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

/** The signed-in user's session, kept in SharedPreferences; each string is "" until set. */
public class UserSession {

    private final SharedPreferences prefs;

    public UserSession(Context context) {
        prefs = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /** Keeps each field of the backend's session data under its own name. */
    public void save(JSONObject data) {
        SharedPreferences.Editor editor = prefs.edit();
        // Every value is stored as a string whatever its JSON type: a number 500 is kept as "500"
        // and a nested object as its JSON text. Keys absent from data keep what an earlier save
        // left, since nothing is removed.
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putString(key, data.optString(key));
        }
        editor.apply();
    }

    public void setLoginDetails(String loginName, String password, String userId) {
        // These keys overlap what save() may write, so whichever call runs last wins.
        prefs.edit().putString("login_name", loginName).putString("password", password).putString("user_id", userId).apply();
    }

    public void setDevice(String deviceId, String deviceModel) {
        prefs.edit().putString("device_id", deviceId).putString("device_model", deviceModel).apply();
    }

    private String get(String key) {
        // Every getter goes through here, so a missing key reads as empty, never null.
        return prefs.getString(key, "");
    }

    public String getLoginName() {
        return get("login_name");
    }

    public String getLoginPassword() {
        return get("password");
    }

    public String getUserId() {
        return get("user_id");
    }

    public String getDeviceId() {
        return get("device_id");
    }

    public String getDeviceModel() {
        return get("device_model");
    }

    public String getUserRole() {
        return get("role");
    }

    public String getNotice() {
        return get("notice");
    }

    public String getSaleTarget() {
        return get("sale_target");
    }

    public String getRemainingTarget() {
        return get("remaining_target");
    }

    public String getLastProvider() {
        return get("last_provider");
    }

    public String getLastMobileNumber() {
        return get("last_mobile");
    }

    public String getLastAmount() {
        return get("last_amount");
    }

    public String getLastTime() {
        return get("last_time");
    }

    public String getLastStatus() {
        return get("last_status");
    }

    public String getSupportText() {
        return get("support_text");
    }

    public String getMoneyTitle() {
        return get("money_title");
    }

    /**
     * The service switches come back as the raw text the backend sent, not as booleans; what each
     * value means is left to the caller.
     */
    public String getMobileEnabled() {
        return get("mobile");
    }

    public String getDthEnabled() {
        return get("dth");
    }

    public String getEasyAllEnabled() {
        return get("easy_all");
    }

    public String getGameEnabled() {
        return get("game");
    }

    public String getMoneyEnabled() {
        return get("money");
    }

    public String getPostpaidEnabled() {
        return get("postpaid");
    }

    public String getBroadbandEnabled() {
        return get("broadband");
    }

    public String getElectricityEnabled() {
        return get("electricity");
    }

    public String getGasEnabled() {
        return get("gas");
    }

    public String getWaterEnabled() {
        return get("water");
    }

    public String getUpiEnabled() {
        return get("upi");
    }

    public boolean isUpiProvider(String name) {
        // Compares ignoring case, so "abc" matches "ABC"; a null name never matches.
        return get("upi_provider").equalsIgnoreCase(name);
    }
}
