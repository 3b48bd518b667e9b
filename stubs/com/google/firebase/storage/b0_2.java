// Stand-in for a storage task and its token providers.
package com.google.firebase.storage;

import tokens.TokenProvider;

public class b0_2 {
    public final StorageReference l;
    public final TokenProvider q;
    public final TokenProvider r;

    public b0_2(StorageReference reference, TokenProvider auth, TokenProvider appCheck) {
        l = reference;
        q = auth;
        r = appCheck;
    }
}
