/*
 * Checks how Razorpay's SmsRetrieverReceiver handles the SMS-retrieved broadcast for a success
 * status and for a timeout status. The receive helper wires a real CheckoutPresenterImpl to a
 * proxy view that records loadUrl calls, registers the receiver on an activity and delivers one
 * broadcast. The tests then look at the recorded URLs and at whether the receiver is still
 * registered.
 */
package com.razorpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverReceiverTest {

    /**
     * Filled by the proxy view. JUnit makes a new test instance for each test method, so the list
     * starts empty every time.
     */
    private final List<String> loadedUrls = new ArrayList<>();

    /** Does the SDK caller's part: a presenter on an activity, listening through the receiver; then the broadcast comes. */
    private SmsRetrieverReceiver receive(int statusCode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A dynamic proxy implements the view interface, so only loadUrl calls are recorded and
        // every other method does nothing.
        CheckoutPresenterImpl$CheckoutView view = (CheckoutPresenterImpl$CheckoutView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CheckoutPresenterImpl$CheckoutView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadUrl")) {
                        // The second argument of loadUrl is recorded as the URL.
                        loadedUrls.add((String) args[1]);
                    }
                    // A method returning boolean must get a Boolean back, because a null would
                    // throw when unboxed; every other method gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        CheckoutPresenterImpl presenter = new CheckoutPresenterImpl(activity, view);
        presenter.enableCheckoutLoaded();
        SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(presenter);
        // The presenter also holds the receiver as otpAutoReadBroadcast, as the SDK caller leaves
        // it. The tests then check that handling the broadcast ends with the receiver
        // unregistered.
        presenter.otpAutoReadBroadcast = receiver;
        // The filter matches only the SMS-retrieved action. RECEIVER_EXPORTED is the flag newer
        // Android levels require when registering for broadcasts from outside the app.
        activity.registerReceiver(receiver, new IntentFilter(SmsRetrieverReceiver.SMS_RETRIEVED_ACTION), Context.RECEIVER_EXPORTED);

        // The extras carry what the broadcast from Google Play services carries: a Status under
        // EXTRA_STATUS and the SMS text under the SMS message key.
        activity.sendBroadcast(new Intent(SmsRetrieverReceiver.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetrieverReceiver.EXTRA_STATUS, new Status(statusCode))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your OTP is 482913"));
        // In Robolectric, sendBroadcast only queues delivery; idling the main looper runs
        // onReceive before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return receiver;
    }

    private static boolean registered(SmsRetrieverReceiver receiver) {
        // Matches by identity against Robolectric's list of receivers still registered on the
        // application.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == receiver) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void successHandsTheSmsToThePresenterAndStopsListening() {
        SmsRetrieverReceiver receiver = receive(CommonStatusCodes.SUCCESS);

        assertEquals(1, loadedUrls.size());
        // The SMS text reaches the checkout page exactly once, inside a javascript: URL.
        assertTrue(loadedUrls.get(0), loadedUrls.get(0).startsWith("javascript:") && loadedUrls.get(0).contains("Your OTP is 482913"));
        assertFalse(registered(receiver));
    }

    @Test
    public void timeoutDeliversNothingAndStopsListening() {
        SmsRetrieverReceiver receiver = receive(CommonStatusCodes.TIMEOUT);

        // A timeout status loads nothing but still unregisters the receiver.
        assertTrue(loadedUrls.isEmpty());
        assertFalse(registered(receiver));
    }
}
