/*
 * Turns the server's reply into an outcome on the bet screen. It first closes the wait dialog,
 * then parses the reply as JSON, then either closes the screen or keeps it open behind a dialog.
 */
package bets;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;

import com.lorvono.android.family_panna;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's answer {"success": ..., "msg": ...}: a placed bet toasts msg and closes the
 * screen; a refused one shows msg in a dialog and leaves the screen open.
 */
public class BetResponseListener implements Response.Listener<String> {
    private final family_panna familyPanna;

    public BetResponseListener(family_panna familyPanna) {
        this.familyPanna = familyPanna;
    }

    @Override
    public void onResponse(String response) {
        // The loader is dismissed before parsing, so it closes even when the reply is not JSON.
        this.familyPanna.progressLoader.dismiss();
        boolean success = false;
        String msg = response;
        try {
            JSONObject answer = new JSONObject(response);
            // msg is read before success. A reply that has msg but no success key still shows that
            // msg, in the dialog. A reply with no msg, or one that is not JSON at all, leaves
            // success false and shows the raw text.
            msg = answer.getString("msg");
            success = answer.getBoolean("success");
        } catch (JSONException e) {
            // An answer that is not the expected JSON is shown as it came.
        }
        if (success) {
            Toast.makeText(this.familyPanna, msg, Toast.LENGTH_LONG).show();
            this.familyPanna.finish();
        } else {
            new AlertDialog.Builder(this.familyPanna).setMessage(msg).setPositiveButton("Okay", null).create().show();
        }
    }
}
