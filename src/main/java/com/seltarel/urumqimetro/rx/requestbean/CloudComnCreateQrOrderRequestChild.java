/*
 * Extends the cloud create-QR-order request with two extra string fields, proinfo and
 * proinfoEscape. Both stay null until set, and the parent class's fields and behaviour are
 * unchanged.
 */
package com.seltarel.urumqimetro.rx.requestbean;

import com.seltarel.urumchimetrocloudserver.entity.request.cloudqrcode.CloudComnCreateQrOrderRequest;

import java.io.Serializable;

public class CloudComnCreateQrOrderRequestChild extends CloudComnCreateQrOrderRequest implements Serializable {
    private String proinfo;
    private String proinfoEscape;
    public String getProinfo() {
        return proinfo;
    }

    public void setProinfo(String proinfo) {
        this.proinfo = proinfo;
    }

    public String getProinfoEscape() {
        return proinfoEscape;
    }

    public void setProinfoEscape(String proinfoEscape) {
        this.proinfoEscape = proinfoEscape;
    }
}
