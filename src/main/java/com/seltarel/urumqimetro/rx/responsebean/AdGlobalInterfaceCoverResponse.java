/*
 * Response holding the covers of one advertising type. It inherits the shared fields from
 * CommonResponse and adds the type and the list of entries.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * Covers of one advertising type.
 */
public class AdGlobalInterfaceCoverResponse extends CommonResponse implements Serializable {

    /**
     * AdvertisingType value the list belongs to
     */
    private String type;
    /**
     * Null until set, so a caller checks it before iterating.
     */
    private List<AdGlobalCoverItem> coverList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AdGlobalCoverItem> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<AdGlobalCoverItem> coverList) {
        this.coverList = coverList;
    }
}
