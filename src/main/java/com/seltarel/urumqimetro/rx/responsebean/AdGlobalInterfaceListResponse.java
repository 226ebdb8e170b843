package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the advertising area.
 */
public class AdGlobalInterfaceListResponse extends CommonResponse implements Serializable {

    /**
     * One page; fewer than the page size means the last page
     */
    private List<AdGlobalCoverItem> list;

    public List<AdGlobalCoverItem> getList() {
        return list;
    }

    public void setList(List<AdGlobalCoverItem> list) {
        this.list = list;
    }
}
