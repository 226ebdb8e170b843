/*
 * Wraps a parameter version and a list of station entries so the whole line and station table
 * travels as one serializable object.
 */
package com.seltarel.urumchimetrocloudserver.entity.info.qrdetail;

import java.io.Serializable;
import java.util.List;

public class MetroLineDetail implements Serializable {
    private static final long serialVersionUID = -1186830476076661960L;

    @Override
    public String toString() {
        return "MetroLineDetail{" +
                "paraVersion='" + paraVersion + '\'' +
                ", resultList=" + resultList +
                '}';
    }

    /**
     * Seventeen fixed-width digits, so String.compareTo orders two versions the same way numeric
     * comparison would, without parsing.
     */
    private String paraVersion;  //	numeric(17), --参数版本号yyyyMMddHHmmssSSS
    private List<MetroLineAndStationDetail> resultList;  //车站信息列表

    public String getParaVersion() {
        return paraVersion;
    }

    public void setParaVersion(String paraVersion) {
        this.paraVersion = paraVersion;
    }

    public List<MetroLineAndStationDetail> getResultList() {
        // Returns the stored list itself, so changes the caller makes show up in this object; it
        // is null if never set.
        return resultList;
    }

    public void setResultList(List<MetroLineAndStationDetail> resultList) {
        this.resultList = resultList;
    }
}
