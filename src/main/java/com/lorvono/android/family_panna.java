/*
 * Runs a bet-entry screen: onCreate binds the views, fills fixed lists of three-digit strings and
 * groups of related strings, and uses the intent extras to decide whether an OPEN/CLOSE selector
 * is shown. On Submit, the handler checks in order that a selection exists, that the number and
 * amount fields are filled, that the total is within the game's limits and that it does not exceed
 * the stored wallet balance. If every check passes, it copies the selection into parallel lists,
 * joins them into comma-separated strings kept on public fields, shows a ProgressLoader and queues
 * a BetRequest that receives this activity together with its response and error listeners.
 */
package com.lorvono.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bets.BetErrorListener;
import bets.BetRequest;
import bets.BetResponseListener;
import bets.ProgressLoader;
import bets.amt_w;
import bets.digit_w;

import club.hastar.user.app.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import utils.FieldUtils;

public class family_panna extends Activity {
    /**
     * Its visibility is more than layout: the submit handler reads it to decide whether the
     * OPEN/CLOSE choice is appended to the market name.
     */
    public LinearLayout bet_type_box;
    public static final int defaultFlag = 0;
    public ProgressLoader progressLoader;
    /**
     * Both start from intent extras in onCreate; market is overwritten on submit when the
     * OPEN/CLOSE box is visible.
     */
    public String game, market;
    public RecyclerView rv;
    public latobold bid_submit;

    public EditText bid_amt;
    /**
     * Read as an integer on submit and compared first with the game's min and max bet and then
     * with the wallet balance; this class only reads it and never writes it.
     */
    public EditText total_amt;
    public SharedPreferences pref;
    public EditText bid_digit;
    public Spinner spinner1;

    public String apiUrl;
    /**
     * Comma-separated strings set on submit just before the request is built, for example
     * "128,137" for two selected numbers.
     */
    public String joinedBetNumbers, joinedAmount, joinedPanna;
    /**
     * Defaults to the empty string so the equals check in onCreate works when the intent has no
     * "timing" extra.
     */
    public String timing = "";


    /**
     * These three lists run in parallel: index i of each describes the same entry, and they are
     * cleared and refilled on every successful submit.
     */
    public final ArrayList<String> betNumbers = new ArrayList<>();
    public final ArrayList<String> betAmount = new ArrayList<>();
    public final ArrayList<String> betPanna = new ArrayList<>();

    /**
     * Fixed sets filled once in onCreate: singlePan holds 120 strings with three different digits,
     * doublePan 90 with exactly two equal digits, and triplePan 10 with all digits equal, so 220
     * in all.
     */
    public final ArrayList<String> singlePan = new ArrayList<>();
    public final ArrayList<String> doublePan = new ArrayList<>();
    public final ArrayList<String> triplePan = new ArrayList<>();

    /**
     * Replaced with the intent value in onCreate; only the exact text "1" adds OPEN to the
     * spinner.
     */
    public String openAv = "0";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        setContentView(R.layout.activity_family_panna);

        CardView back = findViewById(R.id.back);
        spinner1 = findViewById(R.id.type);
        bet_type_box = findViewById(R.id.bet_type_box);
        bid_digit = findViewById(R.id.number);
        bid_amt = findViewById(R.id.amount);
        total_amt = findViewById(R.id.totalamount);
        bid_submit = findViewById(R.id.submit);
        rv = findViewById(R.id.recyclerview);
        // Both watchers receive the activity itself, so they run with the same fields that the
        // submit handler reads.
        bid_digit.addTextChangedListener(new digit_w(this));
        bid_amt.addTextChangedListener(new amt_w(this));
        TextView txt_date = findViewById(R.id.date);
        // Formats as day, comma, short month name and four-digit year, using the device's default
        // locale for the month name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());
        txt_date.setText(currentDateandTime);


        // Single Panna list
        singlePan.addAll(Arrays.asList("128", "137", "146", "236"));
        // Digits in each string are in ascending order, with 0 placed after 9, which is why
        // entries read "290" and "120" instead of "029" and "012".
        singlePan.addAll(Arrays.asList("245", "290", "380", "470"));
        singlePan.addAll(Arrays.asList("489", "560", "678", "579"));

        singlePan.addAll(Arrays.asList("129", "138", "147", "156"));
        singlePan.addAll(Arrays.asList("237", "246", "345", "390"));
        singlePan.addAll(Arrays.asList("480", "570", "679", "120"));

        singlePan.addAll(Arrays.asList("139", "148", "157", "238"));
        singlePan.addAll(Arrays.asList("247", "256", "346", "490"));
        singlePan.addAll(Arrays.asList("580", "670", "689", "130"));

        singlePan.addAll(Arrays.asList("149", "158", "167", "239"));
        singlePan.addAll(Arrays.asList("248", "257", "347", "356"));
        singlePan.addAll(Arrays.asList("590", "680", "789", "140"));

        singlePan.addAll(Arrays.asList("159", "168", "230", "249"));
        singlePan.addAll(Arrays.asList("258", "267", "348", "357"));
        singlePan.addAll(Arrays.asList("456", "690", "780", "123"));

        singlePan.addAll(Arrays.asList("150", "169", "178", "240"));
        singlePan.addAll(Arrays.asList("259", "268", "349", "358"));
        singlePan.addAll(Arrays.asList("457", "367", "790", "124"));

        singlePan.addAll(Arrays.asList("160", "179", "250", "269"));
        singlePan.addAll(Arrays.asList("278", "340", "359", "368"));
        singlePan.addAll(Arrays.asList("458", "467", "890", "125"));


        singlePan.addAll(Arrays.asList("134", "170", "189", "260"));
        singlePan.addAll(Arrays.asList("279", "350", "369", "378"));
        singlePan.addAll(Arrays.asList("459", "567", "468", "126"));

        singlePan.addAll(Arrays.asList("135", "180", "234", "270"));
        singlePan.addAll(Arrays.asList("289", "360", "379", "450"));
        singlePan.addAll(Arrays.asList("469", "478", "568", "127"));

        singlePan.addAll(Arrays.asList("136", "145", "190", "235"));
        singlePan.addAll(Arrays.asList("280", "370", "479", "460"));
        singlePan.addAll(Arrays.asList("569", "389", "578", "589"));

        // Double Panna list
        doublePan.addAll(Arrays.asList("100", "119", "155", "227"));
        // Each entry here has exactly two equal digits, for example "335" or "100"; the 0-last
        // ordering still applies, so "100" and "200" appear here.
        doublePan.addAll(Arrays.asList("335", "344", "399", "588"));
        doublePan.addAll(Arrays.asList("669", "200", "110", "228"));

        doublePan.addAll(Arrays.asList("255", "336", "499", "660"));
        doublePan.addAll(Arrays.asList("688", "778", "300", "166"));
        doublePan.addAll(Arrays.asList("229", "337", "355", "445"));

        doublePan.addAll(Arrays.asList("599", "779", "788", "400"));
        doublePan.addAll(Arrays.asList("112", "220", "266", "338"));
        doublePan.addAll(Arrays.asList("446", "455", "699", "770"));

        doublePan.addAll(Arrays.asList("500", "113", "122", "177"));
        doublePan.addAll(Arrays.asList("339", "366", "447", "799"));
        doublePan.addAll(Arrays.asList("889", "600", "114", "277"));

        doublePan.addAll(Arrays.asList("330", "448", "466", "556"));
        doublePan.addAll(Arrays.asList("880", "899", "700", "115"));
        doublePan.addAll(Arrays.asList("133", "188", "223", "377"));

        doublePan.addAll(Arrays.asList("449", "557", "566", "800"));
        doublePan.addAll(Arrays.asList("116", "224", "233", "288"));
        doublePan.addAll(Arrays.asList("440", "477", "558", "990"));

        doublePan.addAll(Arrays.asList("900", "117", "144", "199"));
        doublePan.addAll(Arrays.asList("225", "388", "559", "577"));
        doublePan.addAll(Arrays.asList("667", "550", "668", "244"));

        doublePan.addAll(Arrays.asList("299", "226", "488", "677"));

        // Added singly after the four-per-call blocks, bringing doublePan to 90 entries.
        doublePan.add("118");
        doublePan.add("334");

        // Triple Panna list
        triplePan.addAll(Arrays.asList("000", "111", "222", "333"));
        triplePan.addAll(Arrays.asList("444", "555", "666", "777"));
        triplePan.add("888");
        triplePan.add("999");

        // Built once in onCreate by appending a string resource to a fixed base address, and
        // handed to each BetRequest.
        this.apiUrl = "https://betting.example/server/api/" + getString(R.string.bet);


        // Without this check, timing keeps its empty default, which later turns on the OPEN/CLOSE
        // box.
        if (getIntent().hasExtra("timing")) {
            this.timing = getIntent().getStringExtra("timing");
        }

        // The back card closes this screen without sending anything.
        back.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                finish();
            }
        });

        // Overwrites the "0" field default with whatever the launching intent carries under
        // "open_av".
        this.openAv = getIntent().getStringExtra("open_av");

        // The wallet balance read on submit comes from this file.
        this.pref = getSharedPreferences("codegente", MODE_PRIVATE);
        // The game value is compared with "jodi" below and is passed to the min/max bet lookup on
        // submit.
        this.game = getIntent().getStringExtra("game");
        this.market = getIntent().getStringExtra("market");

        // The selector shows only when no timing was passed and the game is not "jodi"; in both
        // other cases the box is hidden and the market is sent exactly as received.
        if (this.timing.equals(this.emptyValue)) {
            this.bet_type_box.setVisibility(View.VISIBLE);
            if (!this.game.equals("jodi")) {
                ArrayList arrayList = new ArrayList();
                // With openAv "1" the spinner lists OPEN then CLOSE and defaults to OPEN; any
                // other value leaves CLOSE as the only choice.
                if (this.openAv.equals("1")) {
                    arrayList.add("OPEN");
                }
                arrayList.add("CLOSE");
                this.spinner1.setAdapter(new ArrayAdapter(this, R.layout.simple_list_item_2, arrayList));
            } else {
                this.bet_type_box.setVisibility(View.GONE);
            }
        } else {
            this.bet_type_box.setVisibility(View.GONE);
        }

        this.bid_submit.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {

                // Alias for the outer activity, used for every field access and as the Context in
                // this handler.
                family_panna familyPanna = family_panna.this;
                // Checked before the input fields, so an empty selection shows only this Toast
                // even when both fields are filled.
                if (familyPanna.selectedNumbers.size() == 0) {
                    Toast.makeText(familyPanna, "Enter valid bet", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks form one else-if chain, so only the first failing field gets an error
                // and nothing is sent.
                if (FieldUtils.isEmpty(familyPanna.bid_digit)) {
                    familyPanna.bid_digit.setError("Enter numbers");
                } else if (FieldUtils.isEmpty(familyPanna.bid_amt) || familyPanna.bid_amt.getText().toString().equals("0")) {
                    familyPanna.bid_amt.setError("Enter amount");
                } else if (FieldUtils.toInt(familyPanna.total_amt) < utils.AppUtils.getMinBet(familyPanna, familyPanna.game).intValue() || FieldUtils.toInt(familyPanna.total_amt) > utils.AppUtils.getMaxBet(familyPanna, familyPanna.game).intValue()) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(familyPanna);
                    builder2.setMessage("You can only bet between " + utils.AppUtils.getMinBet(familyPanna, familyPanna.game) + " INR to " + utils.AppUtils.getMaxBet(familyPanna, familyPanna.game) + " INR");
                    // Cancelable, so tapping outside or pressing back closes the dialog as the
                    // Okay button does.
                    builder2.setCancelable(true);
                    builder2.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    builder2.create().show();
                } else if (FieldUtils.toInt(familyPanna.total_amt) <= Integer.parseInt(familyPanna.pref.getString("wallet", null))) {
                    // Visibility serves as the flag here: a hidden box means the market stays as
                    // set in onCreate.
                    if (familyPanna.bet_type_box.getVisibility() == View.VISIBLE) {
                        // Locale.ROOT keeps the upper-casing the same on every device; a locale
                        // such as Turkish would otherwise change how letters like 'i' map. The
                        // suffix is added only while the OPEN/CLOSE box is visible, to the market
                        // from the intent, so a second Submit does not add it again.
                        familyPanna.market = familyPanna.getIntent().getStringExtra("market") + "_" + familyPanna.spinner1.getSelectedItem().toString().toUpperCase(Locale.ROOT);
                    }
                    // Clearing first keeps entries from an earlier submit out of this request.
                    familyPanna.betNumbers.clear();
                    familyPanna.betAmount.clear();
                    familyPanna.betPanna.clear();
                    int i2 = 0;
                    // Index i of selectedTypeIds is read for each selected number, so
                    // selectedTypeIds needs at least as many entries as selectedNumbers or get
                    // throws IndexOutOfBoundsException.
                    while (i2 < familyPanna.selectedNumbers.size()) {
                        familyPanna.betNumbers.add(familyPanna.selectedNumbers.get(i2));
                        // The same amount is repeated for every number: two numbers with amount
                        // "10" give a joinedAmount of "10,10".
                        familyPanna.betAmount.add(familyPanna.bid_amt.getText().toString());
                        familyPanna.betPanna.add(familyPanna.selectedTypeIds.get(i2));
                        i2++;
                    }

                    // The joined strings and the market are stored on the activity before the
                    // BetRequest is created, and that request receives this activity.
                    familyPanna.joinedBetNumbers = TextUtils.join(",", familyPanna.betNumbers);

                    familyPanna.joinedAmount = TextUtils.join(",", familyPanna.betAmount);
                    // Joins selectedTypeIds as a whole, not betPanna, so it holds every entry of
                    // that list even when it is longer than selectedNumbers.
                    familyPanna.joinedPanna = TextUtils.join(",", familyPanna.selectedTypeIds);
                    // Send the bet to the server
                    ProgressLoader loader = new ProgressLoader(familyPanna);
                    // Stored on a field so the loader stays reachable after this click handler has
                    // returned.
                    familyPanna.progressLoader = loader;
                    loader.show();

                    // Volley.newRequestQueue creates and starts a fresh queue with its own worker
                    // threads on each successful submit; the application context keeps the queue
                    // from holding the activity.
                    RequestQueue requestQueue = Volley.newRequestQueue(familyPanna.getApplicationContext());
                    BetRequest stringRequest = new BetRequest(familyPanna, familyPanna.apiUrl, new BetResponseListener(familyPanna), new BetErrorListener(familyPanna));
                    // Sets an initial timeout of 0 ms while keeping Volley's default retry count
                    // and backoff multiplier.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(stringRequest);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(familyPanna);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Recharge", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            // Uses the application context to open the recharge screen, then
                            // dismisses the dialog.
                            utils.AppUtils.openRecharge(family_panna.this.getApplicationContext());
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        // Panna groups
        ArrayList arrayList3 = new ArrayList();
        // Each group below collects the strings you get by swapping any digits with the digit five
        // apart (1 with 6, 2 with 7, 3 with 8, 4 with 9, 0 with 5) and re-sorting; from 111 that
        // gives 116, 166 and 666.
        arrayList3.add("111");
        arrayList3.add("116");
        arrayList3.add("166");
        arrayList3.add("666");

        // Groups are appended in the order they are built, so the index of a group in digitGroups
        // follows this listing.
        digitGroups.add(arrayList3);

        ArrayList arrayList4 = new ArrayList();
        arrayList4.add("112");
        arrayList4.add("117");
        arrayList4.add("126");
        // A string with one doubled digit gives six variants here: 112 becomes 117, 126, 167, 266
        // and 667 by swapping 1 with 6 and 2 with 7.
        arrayList4.add("167");
        arrayList4.add("266");
        arrayList4.add("667");
        digitGroups.add(arrayList4);

        ArrayList arrayList5 = new ArrayList();
        arrayList5.add("113");
        arrayList5.add("118");
        arrayList5.add("136");
        arrayList5.add("168");
        arrayList5.add("366");
        arrayList5.add("668");
        digitGroups.add(arrayList5);

        ArrayList arrayList6 = new ArrayList();
        arrayList6.add("114");
        arrayList6.add("119");
        arrayList6.add("146");
        arrayList6.add("169");
        arrayList6.add("466");
        arrayList6.add("669");
        digitGroups.add(arrayList6);

        ArrayList arrayList7 = new ArrayList();
        arrayList7.add("110");
        arrayList7.add("115");
        arrayList7.add("156");
        arrayList7.add("160");
        arrayList7.add("566");
        arrayList7.add("660");
        digitGroups.add(arrayList7);

        ArrayList arrayList8 = new ArrayList();
        arrayList8.add("122");
        arrayList8.add("127");
        arrayList8.add("177");
        arrayList8.add("226");
        arrayList8.add("267");
        arrayList8.add("677");
        digitGroups.add(arrayList8);

        ArrayList arrayList9 = new ArrayList();
        // With three different digits and no 0 or 5, each digit can swap independently, giving
        // eight strings: 123 with 3 swapped to 8 sorts to 128, and with 1 swapped to 6 sorts to
        // 236.
        arrayList9.add("123");
        arrayList9.add("128");
        arrayList9.add("137");
        arrayList9.add("178");
        arrayList9.add("236");
        arrayList9.add("268");
        arrayList9.add("367");
        arrayList9.add("678");

        digitGroups.add(arrayList9);

        ArrayList arrayList10 = new ArrayList();
        arrayList10.add("124");
        arrayList10.add("129");
        arrayList10.add("147");
        arrayList10.add("179");
        arrayList10.add("246");
        arrayList10.add("269");
        arrayList10.add("467");
        arrayList10.add("679");
        digitGroups.add(arrayList10);

        ArrayList arrayList11 = new ArrayList();
        // 0 swaps with 5 and is sorted last, so 120 with 1 swapped to 6 gives 620, which sorts to
        // "260".
        arrayList11.add("120");
        arrayList11.add("125");
        arrayList11.add("157");
        arrayList11.add("170");
        arrayList11.add("256");
        arrayList11.add("260");
        arrayList11.add("567");
        arrayList11.add("670");
        digitGroups.add(arrayList11);

        ArrayList arrayList12 = new ArrayList();
        arrayList12.add("133");
        arrayList12.add("138");
        arrayList12.add("188");
        arrayList12.add("336");
        arrayList12.add("368");
        arrayList12.add("688");
        digitGroups.add(arrayList12);

        ArrayList arrayList13 = new ArrayList();
        arrayList13.add("134");
        arrayList13.add("139");
        arrayList13.add("148");
        arrayList13.add("189");
        arrayList13.add("346");
        arrayList13.add("369");
        arrayList13.add("468");
        arrayList13.add("689");
        digitGroups.add(arrayList13);

        ArrayList arrayList14 = new ArrayList();
        arrayList14.add("130");
        arrayList14.add("135");
        arrayList14.add("158");
        arrayList14.add("180");
        arrayList14.add("356");
        arrayList14.add("360");
        arrayList14.add("568");
        arrayList14.add("680");
        digitGroups.add(arrayList14);

        ArrayList arrayList13b = new ArrayList();
        arrayList13b.add("144");
        arrayList13b.add("149");
        arrayList13b.add("199");
        arrayList13b.add("446");
        arrayList13b.add("469");
        arrayList13b.add("699");
        digitGroups.add(arrayList13b);

        ArrayList arrayList16 = new ArrayList();
        arrayList16.add("140");
        arrayList16.add("145");
        arrayList16.add("159");
        arrayList16.add("190");
        arrayList16.add("456");
        arrayList16.add("460");
        arrayList16.add("569");
        arrayList16.add("690");
        digitGroups.add(arrayList16);

        ArrayList arrayList17 = new ArrayList();
        // Both 0s can swap: 100 gives 150, 155 and, with 1 swapped to 6, 600, 560 and 556.
        arrayList17.add("100");
        arrayList17.add("150");
        arrayList17.add("155");
        arrayList17.add("556");
        arrayList17.add("560");
        arrayList17.add("600");

        digitGroups.add(arrayList17);

        // Same four-entry pattern as the 111 group, built from 2 and 7.
        ArrayList arrayList18 = new ArrayList();
        arrayList18.add("222");
        arrayList18.add("227");
        arrayList18.add("277");
        arrayList18.add("777");
        digitGroups.add(arrayList18);

        ArrayList arrayList19 = new ArrayList();
        arrayList19.add("223");
        arrayList19.add("228");
        arrayList19.add("237");
        arrayList19.add("278");
        arrayList19.add("377");
        arrayList19.add("778");
        digitGroups.add(arrayList19);

        ArrayList arrayList20 = new ArrayList();
        arrayList20.add("224");
        arrayList20.add("229");
        arrayList20.add("247");
        arrayList20.add("279");
        arrayList20.add("477");
        arrayList20.add("779");
        digitGroups.add(arrayList20);

        ArrayList arrayList21 = new ArrayList();
        arrayList21.add("220");
        arrayList21.add("225");
        arrayList21.add("257");
        arrayList21.add("270");
        arrayList21.add("577");
        arrayList21.add("770");
        digitGroups.add(arrayList21);

        ArrayList arrayList22 = new ArrayList();
        arrayList22.add("233");
        arrayList22.add("238");
        arrayList22.add("288");
        arrayList22.add("337");
        arrayList22.add("378");
        arrayList22.add("788");

        digitGroups.add(arrayList22);

        ArrayList arrayList23 = new ArrayList();
        arrayList23.add("234");
        arrayList23.add("239");
        arrayList23.add("248");
        arrayList23.add("289");
        arrayList23.add("347");
        arrayList23.add("379");
        arrayList23.add("478");
        arrayList23.add("789");
        digitGroups.add(arrayList23);

        ArrayList arrayList24 = new ArrayList();
        arrayList24.add("230");
        arrayList24.add("235");
        arrayList24.add("258");
        arrayList24.add("280");
        arrayList24.add("357");
        arrayList24.add("370");
        arrayList24.add("578");
        arrayList24.add("780");

        digitGroups.add(arrayList24);

        ArrayList arrayList25 = new ArrayList();
        arrayList25.add("244");
        arrayList25.add("249");
        arrayList25.add("299");
        arrayList25.add("447");
        arrayList25.add("479");
        arrayList25.add("799");
        digitGroups.add(arrayList25);

        ArrayList arrayList26 = new ArrayList();
        arrayList26.add("240");
        arrayList26.add("245");
        arrayList26.add("259");
        arrayList26.add("290");
        arrayList26.add("457");
        arrayList26.add("470");
        arrayList26.add("579");
        arrayList26.add("790");

        digitGroups.add(arrayList26);

        ArrayList arrayList27 = new ArrayList();
        arrayList27.add("200");
        arrayList27.add("250");
        arrayList27.add("255");
        arrayList27.add("557");
        arrayList27.add("570");
        arrayList27.add("700");

        digitGroups.add(arrayList27);

        ArrayList arrayList28 = new ArrayList();
        // Four entries, as in the other groups that start from a triple digit: 333, 338, 388 and
        // 888.
        arrayList28.add("333");
        arrayList28.add("338");
        arrayList28.add("388");

        arrayList28.add("888");
        digitGroups.add(arrayList28);

        ArrayList arrayList29 = new ArrayList();
        arrayList29.add("334");
        arrayList29.add("339");
        arrayList29.add("348");
        arrayList29.add("389");
        arrayList29.add("488");
        arrayList29.add("889");

        digitGroups.add(arrayList29);

        ArrayList arrayList30 = new ArrayList();
        arrayList30.add("330");
        arrayList30.add("335");
        arrayList30.add("358");
        arrayList30.add("380");
        arrayList30.add("588");
        arrayList30.add("880");

        digitGroups.add(arrayList30);

        ArrayList arrayList31 = new ArrayList();
        arrayList31.add("344");
        arrayList31.add("349");
        arrayList31.add("399");
        arrayList31.add("448");
        arrayList31.add("489");
        arrayList31.add("899");
        digitGroups.add(arrayList31);

        ArrayList arrayList32 = new ArrayList();
        arrayList32.add("340");
        arrayList32.add("345");

        arrayList32.add("359");
        arrayList32.add("390");
        arrayList32.add("458");
        arrayList32.add("480");
        arrayList32.add("589");
        arrayList32.add("890");

        digitGroups.add(arrayList32);

        ArrayList arrayList33 = new ArrayList();
        arrayList33.add("300");
        arrayList33.add("350");
        arrayList33.add("355");
        arrayList33.add("558");
        arrayList33.add("580");
        arrayList33.add("800");
        digitGroups.add(arrayList33);

        ArrayList arrayList34 = new ArrayList();
        // Last group that starts from a triple other than 000; 4 and 9 swap to give 449, 499 and
        // 999.
        arrayList34.add("444");
        arrayList34.add("449");
        arrayList34.add("499");
        arrayList34.add("999");
        digitGroups.add(arrayList34);

        ArrayList arrayList35 = new ArrayList();
        arrayList35.add("440");
        arrayList35.add("445");
        arrayList35.add("459");
        arrayList35.add("490");
        arrayList35.add("599");
        arrayList35.add("990");
        digitGroups.add(arrayList35);

        ArrayList arrayList36 = new ArrayList();
        arrayList36.add("400");
        arrayList36.add("450");
        arrayList36.add("455");
        arrayList36.add("559");
        arrayList36.add("590");
        arrayList36.add("900");

        digitGroups.add(arrayList36);

        ArrayList arrayList37 = new ArrayList();
        // The 000 group is last and has four entries: 000, 500, 550 and 555, written with 0 placed
        // after 5 in each string.
        arrayList37.add("000");
        arrayList37.add("500");
        arrayList37.add("550");
        arrayList37.add("555");
        digitGroups.add(arrayList37);

        // Logs the whole nested list as one string at error level, for example "[[111, 116, 166,
        // 666], [112, 117, ...]]".
        Log.e("123", digitGroups.toString());
    }


    /**
     * Instance initializers run when the activity is constructed, before onCreate, so these fields
     * are ready even though they are declared after it.
     */
    public final String emptyValue = "";
    /**
     * Read by the submit handler, where an empty list stops the bet at the first check.
     */
    public final ArrayList<String> selectedNumbers = new ArrayList();
    /**
     * Read index by index alongside selectedNumbers on submit, and joined in full into
     * joinedPanna.
     */
    public final ArrayList<String> selectedTypeIds = new ArrayList();
    /**
     * Filled once in onCreate with lists of related three-digit strings; each inner list is a
     * separate ArrayList.
     */
    public final ArrayList<ArrayList<String>> digitGroups = new ArrayList();

}
