// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {
    /** Opens the dialer with the number filled in. */
    public static void makePhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
