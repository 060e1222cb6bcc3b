/*
 * Wait dialog that the back key cannot close, so only the bet listeners can dismiss it.
 */
package bets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a bet is sent.
 */
public class ProgressLoader extends ProgressDialog {

    public ProgressLoader(Context context) {
        super(context);
        setMessage("Please wait...");
        setCancelable(false);
    }
}
