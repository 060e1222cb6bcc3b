/*
 * Opens the family panna screen once with extras from system properties and prints the date, the
 * OPEN/CLOSE choices or their absence, the field hints and the button text. It asserts nothing, so
 * it passes whenever the screen opens.
 */
package com.lorvono.android;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import club.hastar.user.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the family panna screen under Robolectric with the intent that the market list sends,
 * taking its extras from -Dgame, -Dmarket, -Dopen_av and -Dtiming, and prints what it shows:
 * mvn test -Dtest=StartScreen -Dgame=familypanna -Dmarket=MAIN -Dopen_av=1
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() {
        // The defaults match the extras that FamilyPannaTest uses for a screen with OPEN/CLOSE
        // open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), family_panna.class)
                .putExtra("game", System.getProperty("game", "familypanna"))
                .putExtra("market", System.getProperty("market", "MAIN"))
                .putExtra("open_av", System.getProperty("open_av", "1"));
        // timing is added only when given, because any timing extra hides the OPEN/CLOSE box.
        if (System.getProperty("timing") != null) {
            intent.putExtra("timing", System.getProperty("timing"));
        }
        family_panna screen = Robolectric.buildActivity(family_panna.class, intent).setup().get();
        System.out.println("Date: " + ((TextView) screen.findViewById(R.id.date)).getText());
        if (screen.bet_type_box.getVisibility() == View.VISIBLE) {
            // The spinner's choices are printed only while the box is visible.
            for (int i = 0; i < screen.spinner1.getCount(); i++) {
                System.out.println("Bet type choice: " + screen.spinner1.getItemAtPosition(i));
            }
        } else {
            System.out.println("No OPEN/CLOSE box");
        }
        System.out.println("Fields: " + screen.bid_digit.getHint() + ", " + screen.bid_amt.getHint() + ", "
                + screen.total_amt.getHint() + "; button: " + screen.bid_submit.getText());
    }
}
