// Stand-in for the ads SDK's NativeAdPreload: the keys that name a native ad to preload, one ad
// unit or a high-floor unit with an all-price fallback.
package com.ads.control.helper.adnative.preload;

public final class NativeAdPreload {
    private NativeAdPreload() {
    }

    public interface IKeyPreload {
        String getAdUnitId();

        int getLayoutId();
    }

    public static final class KeyPreload implements IKeyPreload {
        private final String adUnitId;
        private final int layoutId;

        public KeyPreload(String adUnitId, int layoutId) {
            this.adUnitId = adUnitId;
            this.layoutId = layoutId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }
    }

    public static final class KeyPreloadHighFloor implements IKeyPreload {
        private final String adUnitIdHighFloor;
        private final String adUnitIdAllPrice;
        private final int layoutId;

        public KeyPreloadHighFloor(String adUnitIdHighFloor, String adUnitIdAllPrice, int layoutId) {
            this.adUnitIdHighFloor = adUnitIdHighFloor;
            this.adUnitIdAllPrice = adUnitIdAllPrice;
            this.layoutId = layoutId;
        }

        public String getAdUnitIdHighFloor() {
            return adUnitIdHighFloor;
        }

        public String getAdUnitIdAllPrice() {
            return adUnitIdAllPrice;
        }

        /** The unit tried first, the high-floor one. */
        @Override
        public String getAdUnitId() {
            return adUnitIdHighFloor;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }
    }
}
