package d;

import android.app.Activity;

/**
 * The screen's base activity.
 */
public class h_2 extends Activity {
}
