// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private int fetchTimeout;

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        /**
         * The position id is dropped in this stub, unlike the vivo SDK, which requests the ad for
         * that position.
         */
        public Builder(String posId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * Orientation is discarded here, unlike the vivo SDK, where it sets the splash layout;
         * only the fetch timeout is kept.
         */
        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
