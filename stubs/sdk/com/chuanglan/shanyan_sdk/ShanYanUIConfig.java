/*
 * Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk): how the auth page looks.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;

public class ShanYanUIConfig {

    Drawable logo;
    String privacyName;

    public static class Builder {
        private final ShanYanUIConfig mConfig = new ShanYanUIConfig();

        public Builder setLogoImgPath(Drawable logo) {
            mConfig.logo = logo;
            return this;
        }

        /**
         * Drops url here; Shanyan links the privacy name to it.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            mConfig.privacyName = name;
            return this;
        }

        public ShanYanUIConfig build() {
            return mConfig;
        }
    }
}
