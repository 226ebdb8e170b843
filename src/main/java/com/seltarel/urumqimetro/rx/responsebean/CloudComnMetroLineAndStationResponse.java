/*
 * A ResultList of CloudComnMetroLineAndStation entries plus the version string of the line and
 * station data.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

/**
 *  {@link CloudComnMetroLineAndStation};
 */
public class CloudComnMetroLineAndStationResponse extends ResultList<CloudComnMetroLineAndStation>{

    /**
     * 线路站点 版本号
     */
    private String paraVersion ;

    public String getParaVersion() {
        return paraVersion;
    }

    public void setParaVersion(String paraVersion) {
        this.paraVersion = paraVersion;
    }

    /**
     * Shows only paraVersion; the inherited list contents do not appear in this string.
     */
    @Override
    public String toString() {
        return "CloudComnMetroLineAndStationResponse{" +
                "paraVersion='" + paraVersion + '\'' +
                '}';
    }
}
