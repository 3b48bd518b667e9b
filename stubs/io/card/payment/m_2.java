// Stand-in for the card scanner's intent helper: copies the options.
package io.card.payment;

import android.content.Intent;

public final class m_2 {
    public static void d(Intent from, Intent to, j_2 overlay) {
        if (from != null) {
            to.putExtras(from);
        }
    }
}
