/*
 * Process-wide singleton that tracks server reachability, reads the SIM country, drives the torch
 * and sets up Mixpanel. initInstance must run first: it stores the application context and, only
 * on the first call, builds the instance with the status request and Mixpanel identity that the
 * other methods rely on. startDeviceService then starts a self-repeating check on a background
 * looper, which updates the availability flag read by isInternetAvailable.
 */
package net.fenvevio.droid2.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.concurrent.TimeUnit;

import net.fenvevio.droid2.AppConstants;
import net.fenvevio.droid2.GivtApplication;
import net.fenvevio.droid2.helpers.Settings;
import net.fenvevio.droid2.services.usermanager.UserManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceService {

    /**
     * Static, and replaced on every initInstance call, even after the instance exists.
     */
    static Context mApplicationContext;
    public static DeviceService Instance;
    /**
     * Legacy camera handle used only below API 23; null until prepareCamera opens it.
     */
    Camera cam;
    Camera.Parameters parameters;
    /**
     * Starts true, so the app counts as online until a check fails.
     */
    Boolean availability = true;

    /**
     * Tasks posted here run on the looper of getBGLooperThread, which is where checkInternet's
     * blocking execute call runs.
     */
    final Handler handler = new Handler(GivtApplication.Companion.getBGLooperThread().getLooper());
    private OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .build();
    private Request serverStatusRequest = null;

    public MixpanelAPI mixpanel = null;

    // Polls the server status endpoint every 5 seconds and tracks connectivity changes
    private Runnable checkInternet = new Runnable() {
        public void run() {
            // While the app is Paused no request is made, but the runnable still reposts itself
            // below, so polling resumes without a restart.
            if (((GivtApplication)mApplicationContext.getApplicationContext()).getAppstate() != GivtApplication.AppState.Paused) {
                Response response = null;
                try {
                    response = client.newCall(serverStatusRequest).execute();
                    // Only transitions are logged: a 2xx while offline flips to online, and a
                    // non-2xx while online flips to offline. For example a 503 while online logs
                    // once, and later 503s log nothing.
                    if (!availability && response != null && response.code() >= 200 && response.code() < 300) {
                        LoggingService.Companion.getInstance().Info("App got connected");
                        availability = true;
                    } else if (availability && (response == null || response.code() < 200 || response.code() >= 300)) {
                        if (response != null) {
                            LoggingService.Companion.getInstance().Info("App got disconnected: " + response);
                        } else {
                            LoggingService.Companion.getInstance().Info("App got disconnected: no internet");
                        }
                        availability = false;
                    }
                } catch (Exception ex) {
                    // Exceptions such as timeouts count as going offline, again logged only on the
                    // change.
                    if (availability) {
                        LoggingService.Companion.getInstance().Info("App got disconnected: " + ex.getMessage());
                        availability = false;
                    }
                } finally {
                    if (response != null) {
                        response.close();
                    }
                }
            }

            // Reposting from inside run schedules the next check 5 seconds after this one ends, so
            // the request time adds to the interval.
            handler.postDelayed(this, 5000);

        }
    };

    public static void initInstance(Context applicationContext){
        mApplicationContext = applicationContext;
        // Only the first call builds the instance; later calls update just the context.
        if (Instance == null){
            Instance = new DeviceService();
            // The path is appended directly, so the API base URL must end with a slash.
            Instance.serverStatusRequest = new Request.Builder().url(AppConstants.INSTANCE.getGivtApi().getUrl() + "api/v2/status").get().build();
            Instance.mixpanel = MixpanelAPI.getInstance(applicationContext, AppConstants.INSTANCE.getMixpanelProjectId());
            if(UserManager.Companion.getInstance(applicationContext).isUserInApp()){
                // Ties Mixpanel events and the people profile to the logged-in user's Guid.
                Instance.mixpanel.identify(UserManager.Companion.getInstance(applicationContext).getInAppUser().getGuid());
                Instance.mixpanel.getPeople().identify(UserManager.Companion.getInstance(applicationContext).getInAppUser().getGuid());
            }
            String[] values = {"$country_code", "$region", "$city", "$email"};
            for (String value : values) {
                // Removes these location and email properties from the people profile on each
                // first initialization.
                Instance.mixpanel.getPeople().unset(value);
            }
        }
    }

    public static DeviceService getInstance(){
        return Instance;
    }

    public String getCountryFromSim(){
        // The US setting overrides the SIM. Otherwise an empty SIM country falls back to "NL", and
        // "be" returns "BE".
        if(!Settings.getHackForUS(mApplicationContext)) {
            TelephonyManager telephonyManager = (TelephonyManager) mApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && !telephonyManager.getSimCountryIso().equals("")) {
                return telephonyManager.getSimCountryIso().toUpperCase();
            }
            return "NL";
        }
        return "US";
    }

    public void turnOnFlashLight()
    {
        if (cam != null){
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            cam.setParameters(parameters);
        }

    }

    public void turnOffFlashLight()
    {
        if (cam != null){
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            cam.setParameters(parameters);

        }
    }

    public void prepareCamera(){
        // Does nothing once cam is set. The preview on a throwaway SurfaceTexture starts only when
        // the device reports a flash, and errors are logged and swallowed.
        if (cam == null){
            Log.d("torch", "prepareCamera: preparing");
            try{
                cam = Camera.open();
                parameters = cam.getParameters();
                if (mApplicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    cam.setParameters(parameters);
                    cam.setPreviewTexture(new SurfaceTexture(0));
                    cam.startPreview();
                }
            }
            catch(Exception ex){
                LoggingService.Companion.getInstance().Error(ex);
                ex.printStackTrace();
            }
        }
    }

    public void releaseTorch()
    {
        // Only legacy-API devices hold an open camera, so on API 23 and above this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            cam.stopPreview();
            cam.release();
            cam = null;
        }
    }

    public boolean torch(Boolean lightOn){
        // Switches the torch of the first listed camera without opening it, and echoes the
        // requested state, or returns false if the call throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            try {
                CameraManager manager = (CameraManager) mApplicationContext.getSystemService(Context.CAMERA_SERVICE);
                String cameraId = manager.getCameraIdList()[0];
                manager.setTorchMode(cameraId,lightOn);
                return lightOn;
            } catch (Exception e){
                Log.e("torch" ,"torch: ",e);
                return false;
            }
        }else{
            // Older devices open the camera on first use and keep it open until releaseTorch. If
            // it cannot be opened, the flash calls do nothing and lightOn is still returned.
            prepareCamera();
            try{
                if (lightOn){
                    turnOnFlashLight();
                } else{
                    turnOffFlashLight();
                }
                return lightOn;
            }
            catch (Exception e) {
                Log.e("torch" ,"torch: ",e);
                return false;
            }
        }
    }


    public void startDeviceService() {
        // The first check runs after 5 seconds, and each further call starts another independent
        // polling chain.
        handler.postDelayed(checkInternet, 5000);
    }

    public Boolean isInternetAvailable(){
        return availability;
    }

    public void forceUpdateAvailability(){
    }
}
