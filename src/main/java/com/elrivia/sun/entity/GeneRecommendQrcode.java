package com.elrivia.sun.entity;

import java.io.Serializable;

/** A gene-test recommendation's QR code: its name, the code image's address and when it expires. */
public class GeneRecommendQrcode implements Serializable {
    public String name;
    public String url;
    public String expire_time;
}
