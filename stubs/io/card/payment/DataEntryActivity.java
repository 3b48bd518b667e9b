// Stand-in for the card scanner's data entry activity.
package io.card.payment;

import android.app.Activity;

public class DataEntryActivity extends Activity {
}
