// Stand-in for the card scanner's overlay.
package io.card.payment;

import android.graphics.Bitmap;

public class j_2 {
    public Bitmap c;
    public boolean guideShown = true;

    public void b() {
        guideShown = false;
    }
}
