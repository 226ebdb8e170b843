/*
 * Keeps one version string in its own preference file and holds it in a field after the first
 * read, so later gets skip the decrypting read; setting null clears only the field.
 */
package com.seltarel.urumqimetro.utils.storage;

import android.content.Context;

/**
 * 应用程序配置缓存信息
 */
public class AppParameterStorage extends BaseStorage {
    private final String INFO = "AppParameter";

    private String stationLineParamVer;

    public AppParameterStorage(Context context) {
        super(context, "AppParameterStorage");
    }


    /**
     * A null field triggers a reload, so after setStationLineParamVer(null) the last stored value
     * comes back.
     */
    public String getStationLineParamVer() {
        if (stationLineParamVer == null) {
            stationLineParamVer = get(INFO, "");
        }

        return stationLineParamVer;
    }

    /**
     * 缓存车站线路版本号
     *
     * @param stationLineParamVer
     */
    public void setStationLineParamVer(String stationLineParamVer) {
        this.stationLineParamVer = stationLineParamVer;
        if (stationLineParamVer != null) {
            update(INFO, stationLineParamVer);
        }

    }
}
