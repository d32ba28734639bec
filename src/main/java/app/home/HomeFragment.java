/*
 * Builds the home screen of a recharge and payments app: a banner slider, a scrolling notice, the
 * last recharge summary and a grid of service tiles. Each tile opens a screen, opens a link or
 * runs a network action. Settings read from UserSession decide which tiles appear, and the same
 * session values refill the views after a successful refresh. Every request for balance, logs,
 * wallet transfer, home data or dashboard passes this fragment as the listener; replies come back
 * through onResponse and onAction, where a type string picks what to redraw, which screen to open
 * or which dialog to show. onCreate must run before onCreateView, because the session, listeners
 * and progress dialog it creates are used when the views are built.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import adapter.TabGridAdapter;

import api.BalanceApi;
import api.DashboardApi;
import api.HomeDataApi;
import api.LogApi;
import api.WalletTransferApi;

import banners.Banner;
import banners.ResourceBanner;
import banners.UrlBanner;

import bannerslider.views.BannerSlider;

import com.appeasysmart.R;
import com.appeasysmart.activity.CreateUserActivity;
import com.appeasysmart.activity.DMRHistoryActivity;
import com.appeasysmart.activity.ExpandableSocialListViewActivity;
import com.appeasysmart.activity.HistoryActivity;
import com.appeasysmart.activity.LoadMoneyActivity;
import com.appeasysmart.activity.LoginActivity;
import com.appeasysmart.activity.OTPActivity;
import com.appeasysmart.activity.OperatorsActivity;
import com.appeasysmart.activity.RLoadMoneyActivity;
import com.appeasysmart.activity.ReportActivity;
import com.appeasysmart.activity.ReportServicesActivity;
import com.appeasysmart.activity.ScanPayActivity;
import com.appeasysmart.clare.clareactivity.ClareMoneyActivity;
import com.appeasysmart.ekodmr.eko.MoneyActivity;
import com.appeasysmart.ekosettlement.act.EkoSettlementActivity;
import com.appeasysmart.ipaydmr.activity.MoneyIPayActivity;
import com.appeasysmart.settlement.act.SettlementActivity;
import com.appeasysmart.usingupi.activity.UsingMobRobUPIActivity;

import config.AppConstants;
import config.AppDataHelper;
import config.ConnectionState;

import crash.ErrorReporter;

import data.BannerHolder;

import dialog.MessageDialog;

import events.OnBannerClickListener;

import in.co.eko.ekopay.EkoPayActivity;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ActionListener;
import listener.ResponseListener;

import model.ResponseStatus;
import model.TabItem;

import org.json.JSONObject;

import prefs.UserSession;

import startup.AppInitializer;
import startup.DeviceInfo;

/**
 * Acts as its own click, response and action listener, so one instance both sends requests and
 * handles their outcome; AppConstants.homeListener points at it while it is alive.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, ResponseListener, ActionListener {

    public static final String TAG = HomeFragment.class.getSimpleName();
    public CoordinatorLayout coordinatorLayout;
    public ResponseListener responseListener;
    public ActionListener uiListener, parentListener;
    public UserSession userSession;
    public AppDataHelper appDataHelper;
    public TabGridAdapter tabGridAdapter;
    /**
     * Tags the payment screen launched by the "100" action; onActivityResult ignores any result
     * whose request code differs from this value.
     */
    public int requestCode = 10923;
    /**
     * Views of the last-recharge card and the notice ticker. They are looked up once in
     * onCreateView and written again on every "SUCCESS" action, so onAction relies on the view
     * having been created first.
     */
    public TextView marqueeText, providerText, mobileText, amountText, timeText, statusText;
    public TextView saleTargetText, remainingTargetText;
    public View rootView;
    public BannerSlider bannerSlider;
    public ProgressDialog progressDialog;
    /**
     * Holds the raw message of the latest "100" action before it is parsed as JSON.
     */
    public String lastResponse = "0";
    public GridView tabGridView;
    /**
     * Values copied from a successful "100" reply and forwarded unchanged to EkoPayActivity as
     * extras under the same key names; they stay empty until such a reply arrives.
     */
    public String environment = "", product = "", secretKeyTimestamp = "", secretKey = "", developerKey = "",
            initiatorId = "", callbackUrl = "", userCode = "", initiatorLogoUrl = "", partnerName = "";

    /**
     * These static forwarders let the anonymous grid click handler reach instance members through
     * HomeFragment.this; each one only calls the matching instance method or returns the field.
     */
    public static void fetchBalanceFromStatic(HomeFragment fragment) {
        fragment.fetchBalance();
    }

    public static UserSession getUserSession(HomeFragment fragment) {
        return fragment.userSession;
    }

    public static ProgressDialog getProgressDialog(HomeFragment fragment) {
        return fragment.progressDialog;
    }

    public static void showProgressFor(HomeFragment fragment) {
        fragment.showProgress();
    }

    public static void refreshDashboardFor(HomeFragment fragment) {
        fragment.refreshDashboard();
    }

    public static void openMoveWalletFor(HomeFragment fragment) {
        fragment.showMoveWalletDialog();
    }

    /**
     * Inflates the layout, starts the home data request and fills the tile grid, then copies the
     * notice, sales targets and last recharge from the session into the views. userSession must
     * already exist, so this depends on onCreate having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        coordinatorLayout = rootView.findViewById(R.id.coordinatorhome);

        bannerSlider = rootView.findViewById(R.id.banner_slider1);
        // The request is sent before the views below are filled; its reply is handled later
        // through the listeners, so it does not hold up drawing.
        fetchHomeData();
        tabGridView = rootView.findViewById(R.id.gridviewtab);
        setupTabGrid();

        marqueeText = rootView.findViewById(R.id.marqueetext);
        // A notice of one character or less hides the whole notice strip; two or more characters
        // are rendered as HTML in a single-line view.
        if (userSession.getNotice().length() > 1) {
            marqueeText.setText(Html.fromHtml(userSession.getNotice()));
            marqueeText.setSingleLine(true);
            // On a single-line TextView, setSelected(true) is what starts marquee scrolling;
            // without it the text stays still.
            marqueeText.setSelected(true);
        } else {
            rootView.findViewById(R.id.notice).setVisibility(View.GONE);
        }

        saleTargetText = rootView.findViewById(R.id.saletarget);
        remainingTargetText = rootView.findViewById(R.id.remainingtarget);
        saleTargetText.setText(userSession.getSaleTarget());
        remainingTargetText.setText(userSession.getRemainingTarget());

        try {
            providerText = rootView.findViewById(R.id.recharge_provider);
            providerText.setText(userSession.getLastProvider());
            mobileText = rootView.findViewById(R.id.recharge_mn);
            mobileText.setText(userSession.getLastMobileNumber());
            amountText = rootView.findViewById(R.id.recharge_amount);
            amountText.setText(AppConstants.CURRENCY + userSession.getLastAmount());
            timeText = rootView.findViewById(R.id.recharge_time);
            statusText = rootView.findViewById(R.id.recharge_status);

            // The stored time is skipped when it is empty or the literal text "null", which the
            // session can hold when no value was sent.
            if (!userSession.getLastTime().equals("null") && userSession.getLastTime().length() > 0) {
                // Parsing with a ParsePosition returns null instead of throwing when the text does
                // not match, so a value in another shape is shown as stored. Text after the
                // seconds is left unread, so extra fractional or zone parts do not stop the parse.
                @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = formatter.parse(userSession.getLastTime(), new ParsePosition(0));
                // Reformats a matched value as weekday abbreviation, two-digit day, full month
                // name, year and 12-hour time with an AM or PM marker, using the default locale.
                DateFormat df = new SimpleDateFormat("EE dd MMMM yyyy hh:mm aa");
                timeText.setText(date == null ? userSession.getLastTime() : df.format(date));
            } else {
                timeText.setText("");
            }
            // Only the exact text "FAILED" is shown in red; any other status, including an empty
            // one or "failed" in lower case, is shown in green.
            if (userSession.getLastStatus().equals("FAILED")) {
                statusText.setTextColor(Color.RED);
                statusText.setText(userSession.getLastStatus());
            } else {
                statusText.setTextColor(Color.parseColor("#259b24"));
                statusText.setText(userSession.getLastStatus());
            }

            // The three shortcut views get this fragment as their click listener, so their taps
            // are handled in onClick and not by the grid.
            rootView.findViewById(R.id.mobile).setOnClickListener(this);
            rootView.findViewById(R.id.addmoney).setOnClickListener(this);
            rootView.findViewById(R.id.dth).setOnClickListener(this);

        } catch (Exception e) {
            timeText.setText(userSession.getLastTime());
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Posts the user id and app key to the log endpoint when a connection is present; otherwise it
     * shows the no-network dialog. onResponse calls it when the result text is "log".
     */
    public void fetchLogs() {
        try {
            if (ConnectionState.Companion.isConnected(getActivity())) {

                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.PARAM_USER_ID, userSession.getUserId());
                params.put(AppConstants.PARAM_APP_KEY, AppConstants.APP_KEY);

                LogApi.getInstance(getActivity()).request(responseListener, AppConstants.LOG_URL, params);

            } else {
                new MessageDialog(getActivity(), 3)
                        .setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog that asks for an amount. It is not cancelable, so back presses and outside
     * taps do not close it; only the cancel button or a non-empty submit dismisses it.
     */
    public final void showMoveWalletDialog() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.move_wallet);
            ImageView icon = dialog.findViewById(R.id.icon);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_s));
            TextView title = dialog.findViewById(R.id.title);
            title.setText(getString(R.string.withdraw_loan));
            final EditText text = dialog.findViewById(R.id.amt);
            final TextView erroramt = dialog.findViewById(R.id.erroramt);
            Button no = dialog.findViewById(R.id.cancel);
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            Button yes = dialog.findViewById(R.id.btn_submit);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only blank input is refused here, after trimming spaces; otherwise the text
                    // is passed on as typed, with no number check.
                    if (text.getText().toString().trim().length() < 1) {
                        erroramt.setVisibility(View.VISIBLE);
                    } else {
                        // The dialog closes before the request starts, so the progress dialog
                        // shown by transferToWallet is not hidden behind it.
                        dialog.dismiss();
                        erroramt.setVisibility(View.GONE);
                        transferToWallet(text.getText().toString().trim());
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the user id, amount and app key to the wallet move endpoint and shows a wait spinner.
     * A later "MOVE" action shows the success text and refreshes the dashboard. When offline, only
     * the network dialog appears and no spinner is shown.
     */
    public void transferToWallet(String amt) {
        try {


            if (ConnectionState.Companion.isConnected(getActivity())) {

                progressDialog.setMessage("Please wait...");
                showProgress();
                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.PARAM_USER_ID, userSession.getUserId());
                params.put(AppConstants.PARAM_AMOUNT, amt);
                params.put(AppConstants.PARAM_APP_KEY, AppConstants.APP_KEY);

                WalletTransferApi.getInstance(getActivity()).request(responseListener, AppConstants.MOVE_WALLET_URL, params);


            } else {
                new MessageDialog(getActivity(), 3).setTitleText(getActivity().getString(R.string.oops)).setContentText(getActivity().getString(R.string.network_conn)).show();
            }

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
        }
    }

    /**
     * Builds the tile list from the session, binds it to the grid and sets a click handler that
     * maps each tile id to a screen, link or action. When no tiles result, the whole tab section
     * is hidden. It runs when the view is created and again after each successful refresh, which
     * replaces the adapter.
     */
    public final void setupTabGrid() {

        try {
            // buildTabItems is called again for the adapter and inside the click handler, so each
            // call builds a new list from the current session values.
            if (buildTabItems().size() > 0) {
                tabGridAdapter = new TabGridAdapter(getActivity(), buildTabItems(), "");
                tabGridView.setAdapter(tabGridAdapter);
                tabGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The clicked position indexes a freshly built list, so it points at the
                        // tile on screen only while the session flags still match those used when
                        // the adapter was set.
                        TabItem tabItem = buildTabItems().get(position);
                        int menuID = tabItem.getId();
                        Intent intent;

                        // Ids 1 to 11, 18, 26 and 28 to 41 all open OperatorsActivity; they differ
                        // only in the title and type extras passed along.
                        if (menuID == 1) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_PREPAID);
                        } else if (menuID == 2) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_DTH);
                        } else if (menuID == 3) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_POSTPAID_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_POSTPAID);
                        } else if (menuID == 4) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_BROADBAND_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_BROADBAND);
                        } else if (menuID == 5) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.GAME_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_GAME);
                        } else if (menuID == 6) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_DATACARD_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_DATACARD);
                        } else if (menuID == 7) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_CONN_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_DTH_CONNECTION);
                        } else if (menuID == 8) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_ELECTRICITY_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_ELECTRICITY);
                        } else if (menuID == 9) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_GAS_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_GAS);
                        } else if (menuID == 10) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_WATER_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_WATER);
                        } else if (menuID == 11) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.EASY_ALL_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_EASY_ALL);
                        } else if (menuID == 12) {
                            // Ids 12, 22 to 25, 27 and 52 only show a coming-soon toast and return
                            // before any activity starts.
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (menuID == 13) {
                            // Ids 13, 14 and 15 each open a different money transfer screen, with
                            // no extras.
                            intent = new Intent(getActivity(), MoneyIPayActivity.class);
                        } else if (menuID == 14) {
                            intent = new Intent(getActivity(), MoneyActivity.class);
                        } else if (menuID == 15) {
                            intent = new Intent(getActivity(), ClareMoneyActivity.class);
                        } else if (menuID == 18) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_UTILITIES_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_UTILITIES);
                        } else if ((menuID == 22) || (menuID == 23) || (menuID == 24) || (menuID == 25)) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (menuID == 26) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.WALLET_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_WALLET);
                        } else if (menuID == 27) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (menuID == 28) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_FASTAG_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_FASTAG);
                        } else if (menuID == 29) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_CABLETV_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_CABLE_TV);
                        } else if (menuID == 30) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_CLUBSANDASSOCIATIONS_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_CLUBS_ASSOCIATIONS);
                        } else if (menuID == 31) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_CREDITCARD_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_CREDIT_CARD);
                        } else if (menuID == 32) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_EDUCATIONFEES_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_EDUCATION_FEES);
                        } else if (menuID == 33) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_HEALTHINSURANCE_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_HEALTH_INSURANCE);
                        } else if (menuID == 34) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_HOSPITAL_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_HOSPITAL);
                        } else if (menuID == 35) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_HOUSINGSOCIETY_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_HOUSING_SOCIETY);
                        } else if (menuID == 36) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_LIFEINSURANCE_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_LIFE_INSURANCE);
                        } else if (menuID == 37) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_LPGGAS_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_LPG_GAS);
                        } else if (menuID == 38) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_MUNICIPALSERVICES_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_MUNICIPAL_SERVICES);
                        } else if (menuID == 39) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_MUNICIPALTAXES_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_MUNICIPAL_TAXES);
                        } else if (menuID == 40) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_MUTUALFUND_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_MUTUAL_FUND);
                        } else if (menuID == 41) {
                            intent = new Intent(getActivity(), OperatorsActivity.class);
                            intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_SUBSCRIPTIONFEES_HOME));
                            intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_SUBSCRIPTION_FEES);
                        } else if (menuID == 51) {
                            intent = new Intent(getActivity(), LoadMoneyActivity.class);
                        } else if (menuID == 52) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                            return;
                        } else if (menuID == 53) {
                            intent = new Intent(getActivity(), SettlementActivity.class);
                        } else if (menuID == 54) {
                            intent = new Intent(getActivity(), RLoadMoneyActivity.class);
                        } else if (menuID == 55) {
                            intent = new Intent(getActivity(), ScanPayActivity.class);
                        } else if (menuID == 56) {
                            intent = new Intent(getActivity(), EkoSettlementActivity.class);
                        } else if (menuID == 1000) {
                            fetchBalanceFromStatic(HomeFragment.this);
                            return;
                        } else if (menuID == 1001) {
                            intent = new Intent(getActivity(), HistoryActivity.class);
                        } else if (menuID == 1002) {
                            intent = new Intent(getActivity(), DMRHistoryActivity.class);
                        } else if (menuID == 1003) {
                            // Builds the support chat link by swapping the literal placeholder
                            // TEXT in the configured URL for the session's support text, then
                            // opens it with ACTION_VIEW so the system picks the handler.
                            Uri wtsp_url = Uri.parse(AppConstants.SUPPORT_CHAT_URL.replace("TEXT", getUserSession(HomeFragment.this).getSupportText()));
                            Intent talk = new Intent(Intent.ACTION_VIEW, wtsp_url);
                            startActivity(talk);
                            return;
                        } else if (menuID == 1004) {
                            // Opens a fixed playlist link with ACTION_VIEW and returns, so the
                            // slide animation below is not applied.
                            Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                            videoIntent.setData(Uri.parse("https://www.youtube.com/playlist?list=PLexample0000000000000000000000000"));
                            startActivity(videoIntent);
                            return;
                        } else if (menuID == 1005) {
                            intent = new Intent(getActivity(), ReportActivity.class);
                        } else if (menuID == 1006) {
                            intent = new Intent(getActivity(), ExpandableSocialListViewActivity.class);
                        } else if (menuID == 1007) {
                            intent = new Intent(getActivity(), ReportServicesActivity.class);
                        } else if (menuID == 1008) {
                            // Refresh shows the spinner first; hideProgress at the start of
                            // onAction closes it once the dashboard reply is handled.
                            getProgressDialog(HomeFragment.this).setMessage(getActivity().getString(R.string.please_wait));

                            showProgressFor(HomeFragment.this);
                            refreshDashboardFor(HomeFragment.this);
                            return;
                        } else if (menuID == 1500) {
                            openMoveWalletFor(HomeFragment.this);
                            return;
                        } else if (menuID == 101) {
                            intent = new Intent(getActivity(), CreateUserActivity.class);
                        } else {
                            return;
                        }

                        // Screens opened from the grid start through the host activity and use the
                        // slide-in transition; branches that returned earlier skip this step.
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    }
                });
            } else {
                rootView.findViewById(R.id.tab).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
        }
    }

    /**
     * Sets the spinner text to the wait message, shows it, and posts the user id and app key to
     * the balance endpoint; when offline it shows the network dialog instead.
     */
    public final void fetchBalance() {
        try {

            if (ConnectionState.Companion.isConnected(getActivity())) {

                progressDialog.setMessage(getActivity().getString(R.string.please_wait));
                showProgress();
                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.PARAM_USER_ID, userSession.getUserId());
                params.put(AppConstants.PARAM_APP_KEY, AppConstants.APP_KEY);

                BalanceApi.getInstance(getActivity()).request(responseListener, AppConstants.BALANCE_URL, params);

            } else {
                new MessageDialog(getActivity(), 3)
                        .setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns the tiles the current user may see, in display order. The add-user tile comes first
     * for dealer roles, then service tiles whose session flag is the exact text "true", then seven
     * tiles every user gets, then the UPI tile. A flag of "True" or "1" counts as off. If any
     * session call throws, the tiles added so far are returned.
     */
    public List<TabItem> buildTabItems() {
        List<TabItem> tabItems = new ArrayList<>();

        try {
            // Only the roles SDealer, MDealer and Dealer, matched exactly, get the add-user tile
            // at the front.
            if (userSession.getUserRole().equals("SDealer") ||
                    userSession.getUserRole().equals("MDealer") ||
                    userSession.getUserRole().equals("Dealer")) {
                tabItems.add(new TabItem(101, R.drawable.ic_adduser_new, getResources().getString(R.string.ADD_USERS) + "\n", "101"));
            }
            if (userSession.getEasyAllEnabled().equals("true")) {
                tabItems.add(new TabItem(11, R.drawable.easy_all, getResources().getString(R.string.EASY_ALL_HOME) + "\n", "11"));
            }
            if (userSession.getGameEnabled().equals("true")) {
                tabItems.add(new TabItem(5, R.drawable.gpay, getResources().getString(R.string.GAME_HOME) + "\n", "5"));
            }
            if (userSession.getMoneyEnabled().equals("true")) {
                // Unlike the other tiles, this one takes its label from the session, so the money
                // service name can differ between accounts.
                tabItems.add(new TabItem(13, R.drawable.ic_home_money, userSession.getMoneyTitle() + "\n", "13"));
            }
            if (userSession.getPostpaidEnabled().equals("true")) {
                tabItems.add(new TabItem(3, R.drawable.ic_postpaid, getResources().getString(R.string.POSTPAID_HOME) + "\n", "3"));
            }
            if (userSession.getBroadbandEnabled().equals("true")) {
                tabItems.add(new TabItem(4, R.drawable.ic_router, getResources().getString(R.string.BROADBAND_HOME) + "\n", "4"));
            }
            if (userSession.getElectricityEnabled().equals("true")) {
                tabItems.add(new TabItem(8, R.drawable.ic_elect, getResources().getString(R.string.ELECTRICITY_HOME) + "\n", "8"));
            }
            if (userSession.getGasEnabled().equals("true")) {
                tabItems.add(new TabItem(9, R.drawable.ic_gas_icon, getResources().getString(R.string.GAS_HOME) + "\n", "9"));
            }
            if (userSession.getWaterEnabled().equals("true")) {
                tabItems.add(new TabItem(10, R.drawable.ic_water, getResources().getString(R.string.WATER_HOME) + "\n", "10"));
            }

            // These seven tiles are always added, so the list is empty only if an exception stops
            // the method before this point.
            tabItems.add(new TabItem(1003, R.drawable.ic_whatsapp, getResources().getString(R.string.talk2us) + "\n", "1003"));
            tabItems.add(new TabItem(1004, R.drawable.youtube, getResources().getString(R.string.youtube) + "\n", "1004"));
            tabItems.add(new TabItem(1005, R.drawable.ic_clock, getResources().getString(R.string.title_nav_account) + "\n", "1005"));
            tabItems.add(new TabItem(1006, R.drawable.ic_insert_chart, getResources().getString(R.string.Commission) + "\n", "1006"));
            tabItems.add(new TabItem(55, R.drawable.qr_code_pay, getResources().getString(R.string.QR_SCAN_title) + "\n", "55"));
            tabItems.add(new TabItem(1007, R.drawable.ic_reporttab, getResources().getString(R.string.SERVICES) + "\n", "1007"));
            tabItems.add(new TabItem(1008, R.drawable.ref, getResources().getString(R.string.Refresh) + "\n", "1008"));

            // The UPI load tile appears only when UPI is on and the provider check passes for
            // "native"; the addmoney shortcut in onClick uses the same flag with "mrobo" instead.
            if (userSession.getUpiEnabled().equals("true") && userSession.isUpiProvider("native")) {
                // This label gets no trailing newline, unlike the other tiles.
                tabItems.add(new TabItem(51, R.drawable.ic_rupees, getResources().getString(R.string.using_upi), "51"));
            }


        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
        }
        return tabItems;
    }

    /**
     * Asks the home data endpoint for this user's data; onCreateView calls it. When offline it
     * shows the network dialog.
     */
    public void fetchHomeData() {
        try {
            if (ConnectionState.Companion.isConnected(getActivity())) {

                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.PARAM_USER_ID, userSession.getUserId());
                params.put(AppConstants.PARAM_APP_KEY, AppConstants.APP_KEY);

                HomeDataApi.getInstance(getActivity()).request(responseListener, AppConstants.HOME_DATA_URL, params);

            } else {
                new MessageDialog(getActivity(), 3)
                        .setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the spinner only when it is showing, so a call with no spinner open has no effect;
     * onAction calls this for every action type.
     */
    public final void hideProgress() {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Fills the slider from BannerHolder.bannerList, one URL banner per entry, or a single logo
     * banner when the list is empty, so the slider always has at least one slide. The "899" action
     * triggers it.
     */
    public final void setupBanners() {
        try {
            List<Banner> banners = new ArrayList<>();

            if (BannerHolder.bannerList.size() > 0 && BannerHolder.bannerList != null) {

                for (int i = 0; i < BannerHolder.bannerList.size(); i++) {
                    // Spaces in image URLs are replaced with %20 before loading; other characters
                    // are left as they are.
                    banners.add(new UrlBanner(BannerHolder.bannerList.get(i).getImageUrl().replaceAll(" ", "%20")));
                }
            } else {
                banners.add(new ResourceBanner(R.drawable.logo));
            }

            bannerSlider.setBanners(banners);
            bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(int position) {
                }
            });
        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner only when it is not already visible, so repeated requests do not stack
     * dialogs.
     */
    public final void showProgress() {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Repeats the login request with the stored name, password, device id and model, passing true
     * as the flag to DashboardApi. The reply updates the session, and the "SUCCESS" action then
     * redraws from it. When offline it shows the network dialog.
     */
    public final void refreshDashboard() {

        try {

            if (ConnectionState.Companion.isConnected(getActivity())) {

                Map<String, String> params = new HashMap<>();
                params.put(AppConstants.PARAM_LOGIN_NAME, userSession.getLoginName());
                params.put(AppConstants.PARAM_LOGIN_PASSWORD, userSession.getLoginPassword());
                params.put(AppConstants.PARAM_DEVICE_ID, userSession.getDeviceId());
                params.put(AppConstants.PARAM_DEVICE_MODEL, userSession.getDeviceModel());
                params.put(AppConstants.PARAM_APP_KEY, AppConstants.APP_KEY);

                DashboardApi.getInstance(getActivity()).request(responseListener, userSession.getLoginName(), userSession.getLoginPassword(), true, AppConstants.LOGIN_URL, params);

            } else {
                new MessageDialog(getActivity(), 3)
                        .setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Handles the three shortcut views set up in onCreateView. Each opens its screen only when its
     * session flag is the exact text "true"; otherwise it shows a coming-soon toast.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.mobile:
                    if (userSession.getMobileEnabled().equals("true")) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_MOBILE_HOME));
                        intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_PREPAID);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                    }
                    break;

                case R.id.dth:
                    if (userSession.getDthEnabled().equals("true")) {
                        Intent intent = new Intent(getActivity(), OperatorsActivity.class);
                        intent.putExtra(AppConstants.EXTRA_TITLE, getActivity().getResources().getString(R.string.TITLE_DTH_HOME));
                        intent.putExtra(AppConstants.EXTRA_TYPE, AppConstants.TYPE_DTH);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                    }
                    break;
                case R.id.addmoney:
                    // Add money needs UPI on and the provider "mrobo", the counterpart of the
                    // "native" check used for the grid tile.
                    if (userSession.getUpiEnabled().equals("true") && userSession.isUpiProvider("mrobo")) {
                        Intent intent = new Intent(getActivity(), UsingMobRobUPIActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();

                    }
                    break;
            }

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to the payment screen tagged with requestCode. Whatever the result code, the
     * dashboard is refreshed afterwards so the balances reflect the payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            if (requestCode == this.requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("result");
                    // The returned text is logged only when debug output is enabled.
                    if (AppConstants.DEBUG) Log.e(TAG, result.toString());
                } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    String result = data.getStringExtra("result");
                    if (result != null) {
                        result.equalsIgnoreCase("");
                    }
                }
                refreshDashboard();
            }

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Creates the state every other method uses: the session, the data helper, the listeners and a
     * non-cancelable progress dialog. It also hides the soft keyboard for the host window and
     * starts the app initializer if no earlier screen has done so.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        userSession = new UserSession(getActivity());
        appDataHelper = new AppDataHelper(getActivity());
        responseListener = this;
        uiListener = this;
        // Registers this instance globally; onDestroy clears the entry only if it still points
        // here, so a newer fragment that has taken its place stays registered.
        AppConstants.homeListener = this;
        // Captures the parent listener as it is at creation; a later change to
        // AppConstants.parentListener is not seen here.
        parentListener = AppConstants.parentListener;
        progressDialog = new ProgressDialog(getActivity());
        // Non-cancelable, so the user cannot dismiss the spinner while a request runs;
        // hideProgress in onAction is what closes it.
        progressDialog.setCancelable(false);

        AppInitializer appInitializer = AppInitializer.getInstance();
        if (!appInitializer.isInitialized()) {
            DeviceInfo deviceInfo = DeviceInfo.create(getActivity());
            appInitializer.init(deviceInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppConstants.homeListener == this) {
            AppConstants.homeListener = null;
        }
    }

    /**
     * A reply with both session and status set triggers a dashboard refresh; otherwise a result of
     * "log" starts the log request. Either way, it then makes sure the app initializer has run.
     */
    @Override
    public void onResponse(final UserSession session, final ResponseStatus status, final String result, final String msg) {

        try {

            if (session != null && status != null) {

                refreshDashboard();

            } else {
                if (result.equals("log")) {
                    fetchLogs();
                }
            }

            AppInitializer appInitializer = AppInitializer.getInstance();
            if (!appInitializer.isInitialized()) {
                DeviceInfo deviceInfo = DeviceInfo.create(getActivity());
                appInitializer.init(deviceInfo);
            }

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
        }

    }

    /**
     * Central handler for outcomes keyed by a type string. The spinner is closed first for every
     * type; then the case picks a redraw, a new screen or a dialog. Unknown types show the generic
     * server error dialog.
     */
    @Override
    public void onAction(final String type, final String message) {
        try {
            hideProgress();

            switch (type) {

                case "SUCCESS":

                    // Rebuilding the grid picks up any service flags the refresh changed.
                    setupTabGrid();
                    marqueeText.setText(Html.fromHtml(userSession.getNotice()));
                    marqueeText.setSingleLine(true);
                    marqueeText.setSelected(true);

                    providerText.setText(userSession.getLastProvider());
                    mobileText.setText(userSession.getLastMobileNumber());
                    amountText.setText(AppConstants.CURRENCY + userSession.getLastAmount());

                    try {
                        // Applies the same formatting rules as onCreateView: empty or "null"
                        // values are skipped, and the raw text is shown when parsing returns null.
                        if (!userSession.getLastTime().equals("null") && userSession.getLastTime().length() > 0) {
                            @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            Date date = formatter.parse(userSession.getLastTime(), new ParsePosition(0));
                            DateFormat df = new SimpleDateFormat("EE dd MMMM yyyy hh:mm aa");
                            timeText.setText(date == null ? userSession.getLastTime() : df.format(date));
                        } else {
                            timeText.setText("");
                        }
                        if (userSession.getLastStatus().equals("FAILED")) {
                            statusText.setTextColor(Color.RED);
                            statusText.setText(userSession.getLastStatus());
                        } else {
                            statusText.setTextColor(Color.parseColor("#259b24"));
                            statusText.setText(userSession.getLastStatus());
                        }
                    } catch (Exception e) {
                        timeText.setText(userSession.getLastTime());
                        ErrorReporter.getInstance().log(TAG);
                        ErrorReporter.getInstance().recordException(e);
                        e.printStackTrace();

                    }

                    // Tells the parent the session was refreshed, passing the updated session with
                    // a null status.
                    if (parentListener != null) {
                        parentListener.onResponse(userSession, null, "1", "2");
                    }
                    break;

                case "LOGINOTP":
                    // A login that needs an OTP moves to the OTP screen and closes the host
                    // activity, so pressing back does not return here.
                    Intent intent = new Intent(getActivity(), OTPActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;

                case "899":

                    setupBanners();
                    break;

                // The type itself, CALL, becomes the dialog title, with the received message as
                // content.
                case "CALL":
                    new MessageDialog(getActivity(), 2)
                            .setTitleText(type).setContentText(message).show();
                    break;

                case "LOGOUT":
                    // Resets the stored login to the defaults before opening the login screen, so
                    // the next start does not reuse the old details; return skips the rest of
                    // onAction.
                    userSession.setLoginDetails(AppConstants.LOGIN_DEFAULT_USER, AppConstants.LOGIN_DEFAULT_VALUE, AppConstants.LOGIN_DEFAULT_VALUE);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
                    return;

                case "100":
                    try {
                        lastResponse = message;
                        // Empty, "null" and "[]" messages are ignored without any feedback to the
                        // user.
                        if (lastResponse != null && !lastResponse.equals("null") && !lastResponse.equals("") && !lastResponse.equals("[]")) {
                            // The reply must contain statuscode and status; a missing key throws
                            // and is shown as an error dialog with the exception text.
                            JSONObject jsonObject = new JSONObject(lastResponse);
                            String statuscode = jsonObject.getString("statuscode");
                            String status = jsonObject.getString("status");
                            if (statuscode.equals("SUCCESS")) {
                                environment = jsonObject.getString("environment");
                                product = jsonObject.getString("product");
                                secretKeyTimestamp = jsonObject.getString("secret_key_timestamp");
                                secretKey = jsonObject.getString("secret_key");
                                developerKey = jsonObject.getString("developer_key");
                                initiatorId = jsonObject.getString("initiator_id");
                                callbackUrl = jsonObject.getString("callback_url");
                                userCode = jsonObject.getString("user_code");
                                initiatorLogoUrl = jsonObject.getString("initiator_logo_url");
                                partnerName = jsonObject.getString("partner_name");

                                Intent intent1 = new Intent(getActivity(), EkoPayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("environment", environment);
                                bundle.putString("product", product);
                                bundle.putString("secret_key_timestamp", secretKeyTimestamp);
                                bundle.putString("secret_key", secretKey);
                                bundle.putString("developer_key", developerKey);
                                bundle.putString("initiator_id", initiatorId);
                                bundle.putString("callback_url", callbackUrl);
                                bundle.putString("user_code", userCode);
                                bundle.putString("initiator_logo_url", initiatorLogoUrl);
                                bundle.putString("partner_name", partnerName);
                                intent1.putExtras(bundle);
                                // Launched with requestCode so onActivityResult can recognise the
                                // result and refresh the dashboard.
                                startActivityForResult(intent1, requestCode);

                            } else {
                                // Any statuscode other than SUCCESS shows the server's status text
                                // in a toast.
                                Toast.makeText(getActivity(), "" + status, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        new MessageDialog(getActivity(), 3)
                                .setTitleText(getString(R.string.oops)).setContentText(e.getMessage()).show();
                    }
                    return;

                case "101":
                    // Shows the received message as an error, with no retry or refresh.
                    new MessageDialog(getActivity(), 3)
                            .setTitleText(getString(R.string.oops)).setContentText(message).show();
                    break;

                case "MOVE":
                    // A wallet move reply shows the message as a success and refreshes so the new
                    // balances appear.
                    new MessageDialog(getActivity(), 2)
                            .setTitleText(getString(R.string.success)).setContentText(message).show();
                    refreshDashboard();
                    break;

                case "FAILED":
                    // Unlike LOGOUT, this opens the login screen without resetting the stored
                    // login details.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                    break;

                case "ERROR":
                    new MessageDialog(getActivity(), 3)
                            .setTitleText(getString(R.string.oops)).setContentText(message).show();
                    break;

                default:
                    // Any type not listed, including an unexpected code, shows the generic server
                    // message and not the received text.
                    new MessageDialog(getActivity(), 3)
                            .setTitleText(getString(R.string.oops)).setContentText(getString(R.string.server)).show();
                    break;
            }

        } catch (Exception e) {
            ErrorReporter.getInstance().log(TAG);
            ErrorReporter.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

}
