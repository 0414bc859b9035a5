package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * A consultant's card as the share dialog shows it: name, portrait, QR code, certificate and education.
 */
public class PItemConsultant implements Serializable {
    private String name;
    private String portrait;
    private String qrCode;
    private String certificate;
    private String education;

    public String getName() { return name; }
    public String getPortrait() { return portrait; }
    public String getQrCode() { return qrCode; }
    public String getCertificate() { return certificate; }
    public String getEducation() { return education; }
}
