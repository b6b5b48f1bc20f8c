/*
 * Token with its expiry; isValid is true only while Expiration lies after the current time.
 */
package net.fenvevio.droid2.models;

import java.util.Date;

public class Bearer {

    public String Token;
    public Date Expiration;
    public Boolean expired;

    public Bearer(String token, Date expiration){
        Token = token;
        Expiration = expiration;
    }
    public Boolean isValid(){
        // A null Expiration throws NullPointerException here.
        return Expiration.getTime() > (new Date()).getTime();
    }
}
