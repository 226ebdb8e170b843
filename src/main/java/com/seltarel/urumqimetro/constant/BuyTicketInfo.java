/*
 * Serializable description of a ticket purchase: entry and exit station codes with their display
 * names, a ticket type and a count. Codes and names are stored independently, so nothing keeps a
 * station name in step with its code. toString lists all six fields.
 */
package com.seltarel.urumqimetro.constant;

import java.io.Serializable;

/**
 * define the ticket to buy
 */

public class BuyTicketInfo implements Serializable {

    /**
     * Explicit stream version, so serialized purchases stay readable across compatible field
     * edits; changing it breaks reading of older streams.
     */
    private static final long serialVersionUID = -6891593285212089582L;
    /**
     * the original station code of Metro
     */
    private String stationCodeIn;

    /**
     * the end station code of Metro
     */
    private String stationCodeOut;

    /**
     * the ticket type No. of Metro
     */
    private String ticketType;

    /**
     * the ticket count to buy
     */

    private int ticketCount;

    /**
     * the original station name of Metro
     */
    private String stationNameIn;

    /**
     * the end station name of Metro
     */
    private String stationNameOut;


    public String getStationCodeIn() {
        return stationCodeIn;
    }

    public void setStationCodeIn(String stationCodeIn) {
        this.stationCodeIn = stationCodeIn;
    }

    public String getStationCodeOut() {
        return stationCodeOut;
    }

    public void setStationCodeOut(String stationCodeOut) {
        this.stationCodeOut = stationCodeOut;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * Returns a primitive int, so an unset count reads as 0. setTicketCount accepts any int,
     * including zero or negative values, without checks.
     */
    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getStationNameIn() {
        return stationNameIn;
    }

    public void setStationNameIn(String stationNameIn) {
        this.stationNameIn = stationNameIn;
    }

    public String getStationNameOut() {
        return stationNameOut;
    }

    public void setStationNameOut(String stationNameOut) {
        this.stationNameOut = stationNameOut;
    }

    @Override
    public String toString() {
        // The int count is quoted like the string fields, so a count of 3 prints as
        // ticketCount='3'.
        return "BuyTicketInfo{" +
                "stationCodeIn='" + stationCodeIn + '\'' +
                ", stationCodeOut='" + stationCodeOut + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", ticketCount='" + ticketCount + '\'' +
                ", stationNameIn='" + stationNameIn + '\'' +
                ", stationNameOut='" + stationNameOut + '\'' +
                '}';
    }
}
