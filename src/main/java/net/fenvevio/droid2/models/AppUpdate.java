/*
 * Update-check payload: build number, a fixed DeviceOS of 2, and Critical defaulting to false.
 */
package net.fenvevio.droid2.models;

public class AppUpdate {

    public AppUpdate(int buildNumber){
        BuildNumber = buildNumber;
    }

    int DeviceOS = 2;
    public int BuildNumber;
    public boolean Critical;
}
