/*
 * Handles a bet send that failed on the network: it closes the screen's wait dialog, then toasts a
 * retry message and leaves the screen open for another Submit.
 */
package bets;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.lorvono.android.family_panna;

/**
 * The bet did not reach the server or got no answer.
 */
public class BetErrorListener implements Response.ErrorListener {
    private final family_panna familyPanna;

    public BetErrorListener(family_panna familyPanna) {
        this.familyPanna = familyPanna;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // This dismiss comes first because the loader cannot be cancelled by the user, so it would
        // otherwise stay over the screen.
        this.familyPanna.progressLoader.dismiss();
        Toast.makeText(this.familyPanna, "Could not connect to the server, please try again", Toast.LENGTH_LONG).show();
    }
}
