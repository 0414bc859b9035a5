package com.elrivia.sun.event;

/** A gene-test QR scan for the Flutter page: the action ("scanQRCode", "scanQRCodeAgain") and the scanned text. */
public class GeneScanEvent {
    public final String action;
    public final String data;

    public GeneScanEvent(String action, String data) {
        this.action = action;
        this.data = data;
    }
}
