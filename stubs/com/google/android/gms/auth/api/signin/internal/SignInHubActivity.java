// Stand-in for the sign-in hub activity (the sign-in service is not rebuilt).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
