/* A social SDK's part in the host activity's lifecycle. */
package com.dc.angry.api.interfaces;

import android.app.Activity;
import android.content.Intent;

public interface ISocialLifecycle {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
