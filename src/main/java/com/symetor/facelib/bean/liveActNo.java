/*
 * Serializable pair of String fields, liveActNo and type.
 */
package com.symetor.facelib.bean;

import java.io.Serializable;

//活体动作数
public class liveActNo implements Serializable {
    public String liveActNo;
    public String type;
}
