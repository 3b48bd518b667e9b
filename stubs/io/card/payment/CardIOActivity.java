// Stand-in for the card scanner's scan activity.
package io.card.payment;

import android.app.Activity;
import android.graphics.Bitmap;

public class CardIOActivity extends Activity {
    public static Bitmap o0;
    public j_2 a;
    public CreditCard d;
}
