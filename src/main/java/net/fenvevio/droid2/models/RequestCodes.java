/*
 * Distinct integer codes so each request's result can be matched to the request that made it.
 */
package net.fenvevio.droid2.models;

public class RequestCodes {
    public static final int GIVT_REQUEST_COARSE_LOCATION = 1;
    public static final int GIVT_REQUEST_CAMERA = 2;
    public static final int GIVT_REQUEST_WRITE_ACCESS = 3;

}
