// Stand-in for the card scanner's card.
package io.card.payment;

import java.io.Serializable;

public class CreditCard implements Serializable {
    public final String cardNumber;

    public CreditCard(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
