/*
 * Root of the station JSON: one list of stations, in line order, kept under the key children.
 */
package com.seltarel.urumqimetro.activity.lineoperated;

import com.seltarel.urumqimetro.utils.db.model.StationInfo;

import java.util.List;

/**
 * assets/stationInfo.json 的根节点：按线路顺序排列的车站
 */
public class StationRootInfo {

    /**
     * Stays null until setChildren is called.
     */
    private List<StationInfo> children;

    public List<StationInfo> getChildren() {
        return children;
    }

    public void setChildren(List<StationInfo> children) {
        this.children = children;
    }
}
