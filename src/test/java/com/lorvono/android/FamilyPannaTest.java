/*
 * Robolectric tests that drive the family_panna activity through its public fields. open builds
 * the screen from the market list's intent extras, withWallet stores a wallet balance in
 * preferences before opening, and type fills the number and amount fields so their watchers fire.
 * Tests that send a bet start the HTTPS BetServer at the bet path, click Submit, then idle the
 * main looper until Volley's answer has been handled. The server field is the only state shared
 * across a test, and it is stopped afterwards so the port is free for the next one.
 */
package com.lorvono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import betserver.BetServer;

import club.hastar.user.app.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamilyPannaTest {
    private BetServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the screen with the extras that the market list sends. */
    private static family_panna open(String game, String openAv, String timing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), family_panna.class)
                .putExtra("game", game).putExtra("market", "MAIN").putExtra("open_av", openAv);
        if (timing != null) {
            intent.putExtra("timing", timing);
        }
        // setup() runs the activity through create, start and resume, so its views and watchers
        // exist on return.
        return Robolectric.buildActivity(family_panna.class, intent).setup().get();
    }

    private static family_panna withWallet(String wallet) {
        // commit writes synchronously, so the balance is stored before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("codegente", 0)
                .edit().putString("wallet", wallet).commit();
        return open("familypanna", "1", null);
    }

    /**
     * Each setText fires that field's watcher synchronously, so the selection and the total are
     * ready when this returns.
     */
    private static void type(family_panna screen, String number, String amount) {
        screen.bid_digit.setText(number);
        screen.bid_amt.setText(amount);
    }

    private static String dialogMessage() {
        // Throws a NullPointerException if no dialog has been shown yet.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Idles the main looper until Volley's answer has been handled, or 10 s have passed. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Volley's network thread runs for real but delivers on the main looper, which Robolectric
        // only runs when idled, so the loop idles and sleeps in turns. After 10 s it returns
        // without failing and leaves the check to the assertions that follow.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private BetServer startServer(family_panna screen) throws Exception {
        // The screen's bet URL must reach this path on the stub's host for the request to be
        // answered.
        server = new BetServer("/server/api/" + screen.getString(R.string.bet));
        return server;
    }

    private static List<String> choices(family_panna screen) {
        Adapter adapter = screen.spinner1.getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i).toString();
        }
        return Arrays.asList(items);
    }

    @Test
    public void opensForMarket() {
        family_panna screen = open("familypanna", "1", null);
        String today = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) screen.findViewById(R.id.date)).getText().toString());
        // open_av "1" offers OPEN and CLOSE and "0" offers only CLOSE. The jodi game, or any
        // timing extra, hides the box.
        assertEquals(View.VISIBLE, screen.bet_type_box.getVisibility());
        assertEquals(Arrays.asList("OPEN", "CLOSE"), choices(screen));
        assertEquals(Arrays.asList("CLOSE"), choices(open("familypanna", "0", null)));
        assertEquals(View.GONE, open("jodi", "1", null).bet_type_box.getVisibility());
        assertEquals(View.GONE, open("familypanna", "1", "10:00 AM").bet_type_box.getVisibility());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void picksPannaFamily() {
        family_panna screen = withWallet("1000");
        type(screen, "123", "10");
        assertEquals(Arrays.asList("123", "128", "137", "178", "236", "268", "367", "678"), screen.selectedNumbers);
        assertEquals(Arrays.asList("single", "single", "single", "single", "single", "single", "single", "single"), screen.selectedTypeIds);
        // The RecyclerView creates child rows only after measure and layout. A height of 2000
        // leaves room for all eight rows.
        screen.rv.measure(0, 0);
        screen.rv.layout(0, 0, 480, 2000);
        assertEquals(8, screen.rv.getChildCount());
        assertEquals("128", ((TextView) screen.rv.getChildAt(1)).getText().toString());
        // 10 × 8 members = 80. An amount of 5 gives 40, and an empty amount empties the total.
        assertEquals("80", screen.total_amt.getText().toString());
        screen.bid_amt.setText("5");
        assertEquals("40", screen.total_amt.getText().toString());
        screen.bid_amt.setText("");
        assertEquals("", screen.total_amt.getText().toString());

        screen.bid_digit.setText("111");
        assertEquals(Arrays.asList("111", "116", "166", "666"), screen.selectedNumbers);
        assertEquals(Arrays.asList("triple", "double", "double", "triple"), screen.selectedTypeIds);

        // "321" is 123 with its digits reordered and "12" is too short, so neither matches a
        // member. The total becomes 0 × 10 = "0".
        for (String noFamily : new String[] {"321", "12"}) {
            type(screen, noFamily, "10");
            assertTrue(screen.selectedNumbers.isEmpty());
            assertTrue(screen.selectedTypeIds.isEmpty());
            assertEquals("0", screen.total_amt.getText().toString());
        }
        screen.bid_submit.performClick();
        assertEquals("Enter valid bet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placesBet() throws Exception {
        family_panna screen = withWallet("1000");
        BetServer server = startServer(screen);
        type(screen, "123", "10");
        // Position 0 is OPEN, which the market sends as "MAIN_OPEN".
        screen.spinner1.setSelection(0);
        screen.bid_submit.performClick();
        idleUntil(screen::isFinishing);

        assertEquals("123,128,137,178,236,268,367,678", server.lastBet.get("number"));
        assertEquals("10,10,10,10,10,10,10,10", server.lastBet.get("amount"));
        assertEquals("single,single,single,single,single,single,single,single", server.lastBet.get("types"));
        assertEquals("familypanna", server.lastBet.get("game"));
        assertEquals("MAIN_OPEN", server.lastBet.get("market"));
        // The server counts 8 bets and sums 8 × 10 = 80.
        assertEquals("8 bets placed, total 80 INR", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressLoader.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void submitChecksInOrder() {
        family_panna screen = withWallet("1000");
        type(screen, "123", "10");
        // Clearing the number empties the selection, and this check fires before the amount
        // checks.
        screen.bid_digit.setText("");
        screen.bid_submit.performClick();
        assertEquals("Enter valid bet", ShadowToast.getTextOfLatestToast());

        type(screen, "123", "0");
        screen.bid_submit.performClick();
        assertEquals("Enter amount", screen.bid_amt.getError().toString());

        // 111 selects four members at amount 1, a total of 4, which is below the minimum. The null
        // loader shows that no request was started.
        type(screen, "111", "1");
        screen.bid_submit.performClick();
        assertEquals("You can only bet between 10 INR to 10000 INR", dialogMessage());
        assertNull(screen.progressLoader);
    }

    @Test
    public void refusedBetStaysOpen() throws Exception {
        family_panna screen = withWallet("1000");
        BetServer server = startServer(screen);
        type(screen, "123", "10");
        // 123 has three different digits, so the server expects single and refuses "double" for
        // bet 1.
        screen.selectedTypeIds.set(0, "double");
        screen.bid_submit.performClick();
        // The response listener dismisses the loader first, so this waits for the refusal to be
        // handled.
        idleUntil(() -> !screen.progressLoader.isShowing());

        assertEquals("The type of bet 1 does not fit its panna", dialogMessage());
        assertFalse(screen.isFinishing());

        // A second Submit sends this bet alone, on the same market.
        type(screen, "111", "10");
        screen.bid_submit.performClick();
        idleUntil(screen::isFinishing);
        assertEquals("111,116,166,666", server.lastBet.get("number"));
        assertEquals("10,10,10,10", server.lastBet.get("amount"));
        assertEquals("MAIN_OPEN", server.lastBet.get("market"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noServerClosesLoader() throws Exception {
        // No server is started, so the connection fails and the error listener runs.
        family_panna screen = withWallet("1000");
        type(screen, "123", "10");
        screen.bid_submit.performClick();
        // The loader is already showing right after the click, before any answer arrives.
        assertTrue(screen.progressLoader.isShowing());
        idleUntil(() -> !screen.progressLoader.isShowing());

        assertFalse(screen.progressLoader.isShowing());
        assertEquals("Could not connect to the server, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rechargesFromLowWalletDialog() {
        // A balance of 50 is below the 80 total, so Submit shows the low-balance dialog instead of
        // sending.
        family_panna screen = withWallet("50");
        type(screen, "123", "10");
        screen.bid_submit.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogMessage().startsWith("You don't have enough wallet balance"));
        // The negative button only closes the dialog and starts no activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());

        screen.bid_submit.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button goes through AppUtils.openRecharge, so the intent carries
        // ACTION_VIEW, the recharge URL and the new-task flag.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent recharge = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, recharge.getAction());
        assertEquals(screen.getString(R.string.recharge_url), recharge.getDataString());
        assertTrue((recharge.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(screen.progressLoader);
    }
}
