/*
 * The host app's Android side: its Application, the current Activity, a Context and the lifecycle
 * events, which the host fires.
 */
package com.dc.angry.api.service.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dc.angry.base.arch.Event;

public interface IAndroidService {
    Application getApplication();

    Activity getActivity();

    Context getContext();

    LifeCycle getLifeCycle();

    /**
     * Each getter returns the same event for the life of this LifeCycle, so subscribers added
     * early are called on later fires. SdkStarter.start fires onApplicationCreate after every
     * service has loaded and started.
     */
    class LifeCycle {
        private final Event.Plain onApplicationCreate = new Event.Plain();
        private final Event.Plain onAgreeProtocol = new Event.Plain();
        private final Event<ActivityResult> onActivityResult = new Event<>();

        public Event.Plain getOnApplicationCreate() {
            return onApplicationCreate;
        }

        public Event.Plain getOnAgreeProtocol() {
            return onAgreeProtocol;
        }

        public Event<ActivityResult> getOnActivityResult() {
            return onActivityResult;
        }
    }

    /**
     * Carries one onActivityResult call's three arguments as a single value, because Event fires
     * with only one argument.
     */
    class ActivityResult {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        public ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        /**
         * getItem1, getItem2 and getItem3 give the request code, the result code and the intent,
         * in the order the constructor takes them.
         */
        public int getItem1() {
            return requestCode;
        }

        public int getItem2() {
            return resultCode;
        }

        public Intent getItem3() {
            return data;
        }
    }
}
