/*
 * Holds one line-station pairing from the metro network reply: line code and name, combined
 * line-station code and station name, and a transfer flag. Field names match the keys in the
 * sample above. All values are Strings, and the class is Serializable with a fixed
 * serialVersionUID.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import java.io.Serializable;

/**
 * {
			    "lineCode": "01",
			    "lineCh": "1号线",
			    "lineStationCode": "0101",
			    "stationCh": "坎市路",
			    "transferStationFlag": "00"
			  }
 */
public class CloudComnMetroLineAndStation implements Serializable

{
    private static final long serialVersionUID = -5454850460166227419L;
    private  String lineCode;
        private String lineCh;
        /**
         * In the sample, the combined code 0101 begins with the line code 01, yet nothing here
         * derives one from the other; both are stored as received.
         */
        private String lineStationCode;
        private String stationCh;
        /**
         * Compare this as a String code, such as "00" in the sample, using equals; parsing it to a
         * number would drop the leading zero.
         */
        private String transferStationFlag;

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineCh() {
        return lineCh;
    }

    public void setLineCh(String lineCh) {
        this.lineCh = lineCh;
    }

    public String getLineStationCode() {
        return lineStationCode;
    }

    public void setLineStationCode(String lineStationCode) {
        this.lineStationCode = lineStationCode;
    }

    public String getStationCh() {
        return stationCh;
    }

    public void setStationCh(String stationCh) {
        this.stationCh = stationCh;
    }

    public String getTransferStationFlag() {
        return transferStationFlag;
    }

    public void setTransferStationFlag(String transferStationFlag) {
        this.transferStationFlag = transferStationFlag;
    }

    @Override
    public String toString() {
        return "CloudComnMetroLineAndStation{" +
                "lineCode='" + lineCode + '\'' +
                ", lineCh='" + lineCh + '\'' +
                ", lineStationCode='" + lineStationCode + '\'' +
                ", stationCh='" + stationCh + '\'' +
                ", transferStationFlag='" + transferStationFlag + '\'' +
                '}';
    }
}
