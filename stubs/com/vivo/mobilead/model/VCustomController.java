// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseWifiState();

    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    boolean isCanPersonalRecommend();

    boolean isCanUseApplist();

    boolean isCanUseImsi();
}
