/*
 * Holds the app-wide constants: backend addresses built from one base, form parameter names,
 * intent extra keys and category types. It also holds the static listeners through which backend
 * answers reach the screens. BackendRequest drops every reply while homeListener is null, so
 * whoever sets that field decides when answers are delivered.
 */
package config;

import listener.ActionListener;

/** Keys, values and backend addresses that the app's screens share. */
public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String APP_KEY = "appeasysmart-android";
    public static final String CURRENCY = "\u20B9";

    /** The backend: the system property backend.url, else a backend on this machine. */
    public static final String BASE_URL = System.getProperty("backend.url", "http://localhost:8080/");
    /**
     * Each endpoint appends straight to BASE_URL, so the backend.url property must end with a
     * slash; it is read once when the class loads, so it must be set before that.
     */
    public static final String LOGIN_URL = BASE_URL + "login";
    public static final String BALANCE_URL = BASE_URL + "balance";
    public static final String MOVE_WALLET_URL = BASE_URL + "move";
    public static final String HOME_DATA_URL = BASE_URL + "banners";
    public static final String LOG_URL = BASE_URL + "onboarding";
    public static final String SUPPORT_CHAT_URL = "https://api.whatsapp.com/send?text=TEXT";

    /**
     * Form keys for the params maps given to post(); login_name, password, user_id, device_id and
     * device_model are also the preference keys UserSession uses.
     */
    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_APP_KEY = "app_key";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_LOGIN_NAME = "login_name";
    public static final String PARAM_LOGIN_PASSWORD = "password";
    public static final String PARAM_DEVICE_ID = "device_id";
    public static final String PARAM_DEVICE_MODEL = "device_model";

    public static final String LOGIN_DEFAULT_USER = "";
    public static final String LOGIN_DEFAULT_VALUE = "";

    /**
     * Intent extra keys; OperatorsActivity takes its title from EXTRA_TITLE.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";

    public static final String TYPE_PREPAID = "PREPAID";
    public static final String TYPE_DTH = "DTH";
    public static final String TYPE_POSTPAID = "POSTPAID";
    public static final String TYPE_BROADBAND = "BROADBAND";
    public static final String TYPE_GAME = "GAME";
    public static final String TYPE_DATACARD = "DATACARD";
    public static final String TYPE_DTH_CONNECTION = "DTH_CONNECTION";
    public static final String TYPE_ELECTRICITY = "ELECTRICITY";
    public static final String TYPE_GAS = "GAS";
    public static final String TYPE_WATER = "WATER";
    public static final String TYPE_EASY_ALL = "EASY_ALL";
    public static final String TYPE_UTILITIES = "UTILITIES";
    public static final String TYPE_WALLET = "WALLET";
    public static final String TYPE_FASTAG = "FASTAG";
    public static final String TYPE_CABLE_TV = "CABLE_TV";
    public static final String TYPE_CLUBS_ASSOCIATIONS = "CLUBS_ASSOCIATIONS";
    public static final String TYPE_CREDIT_CARD = "CREDIT_CARD";
    public static final String TYPE_EDUCATION_FEES = "EDUCATION_FEES";
    public static final String TYPE_HEALTH_INSURANCE = "HEALTH_INSURANCE";
    public static final String TYPE_HOSPITAL = "HOSPITAL";
    public static final String TYPE_HOUSING_SOCIETY = "HOUSING_SOCIETY";
    public static final String TYPE_LIFE_INSURANCE = "LIFE_INSURANCE";
    public static final String TYPE_LPG_GAS = "LPG_GAS";
    public static final String TYPE_MUNICIPAL_SERVICES = "MUNICIPAL_SERVICES";
    public static final String TYPE_MUNICIPAL_TAXES = "MUNICIPAL_TAXES";
    public static final String TYPE_MUTUAL_FUND = "MUTUAL_FUND";
    public static final String TYPE_SUBSCRIPTION_FEES = "SUBSCRIPTION_FEES";

    /** The home screen, told of each backend answer; the screen that hosts it, if it listens. */
    public static ActionListener homeListener, parentListener;

    /**
     * Private, so the class is never instantiated; it only holds statics.
     */
    private AppConstants() {
    }
}
