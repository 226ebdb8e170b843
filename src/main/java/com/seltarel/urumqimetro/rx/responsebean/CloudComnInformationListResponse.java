/*
 * Splits the information reply into two lists of CloudComnInformationListDetail, one for carousel
 * items and one for ordinary news. Either list is null if the reply lacks it. The getters return
 * the stored list itself, so a caller's changes to it show up here.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.util.ArrayList;

/**
 * {@link CloudComnInformationListDetail}
 */
public class CloudComnInformationListResponse {

    /**
     * 轮播图列表
     */
    private ArrayList<CloudComnInformationListDetail>  resultList01;

    /**
     * 普通新闻列表
     */
    private ArrayList<CloudComnInformationListDetail>  resultList02;

    public ArrayList<CloudComnInformationListDetail> getResultList01() {
        return resultList01;
    }

    public void setResultList01(ArrayList<CloudComnInformationListDetail> resultList01) {
        this.resultList01 = resultList01;
    }

    public ArrayList<CloudComnInformationListDetail> getResultList02() {
        return resultList02;
    }

    public void setResultList02(ArrayList<CloudComnInformationListDetail> resultList02) {
        this.resultList02 = resultList02;
    }
}
