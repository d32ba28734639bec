/*
 * Handles an SMS Retriever broadcast on behalf of the checkout presenter: it first unregisters the
 * presenter's otpAutoReadBroadcast receiver, logs an analytics event on timeout, and on success
 * passes the SMS text to the presenter as an OK result of the SMS consent request.
 */
package com.razorpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

final class SmsRetrieverReceiver extends BroadcastReceiver {

    /**
     * Supplies the activity used for unregistering and receives the retrieved SMS.
     */
    private CheckoutPresenterImpl presenter;

    // Action and status extra of the SMS Retriever API broadcast.
    public static final String SMS_RETRIEVED_ACTION =
            "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS =
            "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    public SmsRetrieverReceiver(CheckoutPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action check, so every broadcast received ends the registration.
        presenter.activity.unregisterReceiver(presenter.otpAutoReadBroadcast);

        if (SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            final Status status = (Status)extras.get(EXTRA_STATUS);

            // Status codes other than TIMEOUT and SUCCESS match no case and do nothing.
            switch(status.getStatusCode()) {
                case CommonStatusCodes.TIMEOUT:
                    AnalyticsUtil.trackEvent(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                    break;
                case CommonStatusCodes.SUCCESS:
                    final String message =
                            (String)extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // Puts the message back under the same extra key, so the presenter reads it
                    // exactly as it reads a consent result.
                    final Intent resultIntent = new Intent();
                    resultIntent.putExtra(
                            "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
                            message
                    );
                    presenter.onActivityResultReceived(BaseConstants.SMS_CONSENT_REQUEST, Activity.RESULT_OK, resultIntent);
            }

        }
    }
}
