package in.co.eko.ekopay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the onboarding and payment SDK's screen, which no registry serves: it does no
 * onboarding and finishes at once, cancelled, with a "result" extra (unpaid).
 */
public class EkoPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("result", "cancelled"));
        finish();
    }
}
