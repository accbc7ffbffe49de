/*
 * Sets up the EZOpenSDK from a VideoBean's key, token and device serial. It then asks for runtime
 * permissions and, on a background thread, opens the live-play screen for the account device whose
 * serial matches. The constructor fixes the order: SDK setup runs before the permission request,
 * and the device lookup starts only from the permission callback, so the SDK is already set up
 * when getDeviceList is called.
 */
package com.norralin.iotems.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.norralin.iotems.entity.VideoBean;
import com.norralin.iotems.ezviz.EZRealPlayActivity;
import com.norralin.iotems.ezviz.SdkInitParams;
import com.norralin.iotems.ezviz.ServerAreasEnum;
import com.norralin.iotems.ezviz.util.EZUtils;
import com.norralin.iotems.ezviz.util.SdkInitTool;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Video {
    private VideoBean videoBean;
    private RxPermissions rxPermissions;
    private Application application;
    private Activity activity;
    private String deviceSerial;



    /**
     * Creating an instance starts the whole flow; there is no separate start method, and the
     * arguments are used without null checks.
     */
    public Video (VideoBean videoBean, RxPermissions rxPermissions, Application application,Activity activity){
        this.videoBean = videoBean;
        this.rxPermissions = rxPermissions;
        this.application = application;
        this.activity = activity;
        initData();
        requestPermission();
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // RxPermissions emits one Boolean for the whole request, true only when every listed
        // permission is granted.
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Throwable {

                        Log.d("ansu", "aBoolean =" + aBoolean);
                        // Opens the video whether or not the permissions were granted
                        jumpToVideo() ;
                    }
                });
    }

    private void initData(){
        // The first server area in the list is always used; the region does not come from the
        // VideoBean.
        SdkInitParams sdkInitParams =
                SdkInitParams.createBy((ServerAreasEnum) ServerAreasEnum.getAllServers().get(0));
        sdkInitParams.appKey = videoBean.getVideoKey();
        sdkInitParams.accessToken = videoBean.getVideoToken();
        sdkInitParams.specifiedDevice = videoBean.getDeviceSerial();
        // The serial is also kept in a field because jumpToVideo compares against it later, on the
        // executor thread.
        deviceSerial = videoBean.getDeviceSerial();
        SdkInitTool.initSdk(application,sdkInitParams) ;
    }
    private void jumpToVideo(){
        // The device-list lookup runs on its own thread so the caller's thread does not wait on
        // it. The executor is shut down once the lookup has run, which ends that thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only page 0 with 20 entries is requested, so a device beyond the first
                    // twenty is never matched.
                    List<EZDeviceInfo> deviceList = EZOpenSDK.getInstance().getDeviceList(0, 20);
                    for(int i = 0;i < deviceList.size();i++){
                        // If nothing matches, no screen opens and the caller is not told. A
                        // BaseException shows the request-failed message.
                        if (deviceList.get(i).getDeviceSerial().equals(deviceSerial)) {
                            // Camera index 0 of the matching device is what reaches the play
                            // screen, together with the device info itself.
                            EZCameraInfo cameraInfoFromDevice = EZUtils.getCameraInfoFromDevice(deviceList.get(i),0);

                            Intent realIntent = new Intent(activity, EZRealPlayActivity.class);
                            realIntent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfoFromDevice);
                            realIntent.putExtra("com.videogo.EXTRA_DEVICE_INFO",deviceList.get(i));

                            // Request code 100 identifies this launch in the activity's
                            // onActivityResult, and the break stops at the first matching serial.
                            activity.startActivityForResult(realIntent, 100);
                            break;
                        }
                    }

                } catch (BaseException e) {
                    e.printStackTrace();
                    // The catch runs on the executor thread, so the Toast is posted to the UI
                    // thread through runOnUiThread.
                    activity.runOnUiThread(() -> Toast.makeText(activity, JsonUtils.getRequestFailMessage(activity), Toast.LENGTH_LONG).show());
                }
            }
        });
        executor.shutdown();
    }
}
