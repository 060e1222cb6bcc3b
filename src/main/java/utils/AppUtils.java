/*
 * Static helpers that read the bet limits from integer resources and open the recharge page with
 * an ACTION_VIEW intent whose URL comes from a string resource.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import club.hastar.user.app.R;

public class AppUtils {

    /** The smallest total of one bet, in INR; the same for every game. */
    public static Integer getMinBet(Context context, String game) {
        return context.getResources().getInteger(R.integer.min_bet);
    }

    /** The largest total of one bet, in INR; the same for every game. */
    public static Integer getMaxBet(Context context, String game) {
        return context.getResources().getInteger(R.integer.max_bet);
    }

    /**
     * Opens the payment service's wallet top-up page. The caller may hand in the application
     * context, so the page starts as a new task.
     */
    public static void openRecharge(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.recharge_url)));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        // startActivity also throws ActivityNotFoundException when nothing can view the URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
