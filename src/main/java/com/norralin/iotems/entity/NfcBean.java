package com.norralin.iotems.entity;

/**
 * Sent to the page after a tag is read: whether NFC is on, and the tag id.
 */
public class NfcBean {
    private boolean nfc;
    private String nfcId;

    public boolean getNfc() {
        return nfc;
    }

    public void setNfc(boolean nfc) {
        this.nfc = nfc;
    }

    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    @Override
    public String toString() {
        return "NfcBean{nfc=" + nfc + ", nfcId=" + nfcId + "}";
    }
}
