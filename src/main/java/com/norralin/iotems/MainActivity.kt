/*
 * Hosts a single WebView that loads a bundled HTML page and exposes native features to it through
 * one JavaScript object, whose methods each take page data and a CompletionHandler. onResume calls
 * initialize until the GPS provider is found enabled. initialize then sets up permissions, the
 * location managers and the chooser labels, and loads the WebView once the INTERNET request
 * returns. Page calls for location, QR scan, file choosing and NFC store a callback or handler in
 * a field. The answer comes later through onActivityResult, onNewIntent, a Handler message or a
 * LocationListener, which either completes that stored callback or calls a page handler. Privacy
 * consent and version checks are driven from the page through shared preferences and dialogs.
 */
package com.norralin.iotems

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.norralin.iotems.databinding.ActivityMainBinding
import com.norralin.iotems.dsbridge.CompletionHandler
import com.norralin.iotems.entity.MapBean
import com.norralin.iotems.entity.NfcBean
import com.norralin.iotems.entity.VersionEntity
import com.norralin.iotems.util.DataHelper
import com.norralin.iotems.util.DeviceUtils
import com.norralin.iotems.util.MapUtil
import com.norralin.iotems.util.NfcUtils
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener

import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, and every WebView call goes through it, so nothing that touches the
     * page may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned only inside acs_location_getlocation's permission callback, just before getLocation
     * runs; getLocation sends to it, so it must be assigned first.
     */
    lateinit var locationHandler: Handler
    lateinit var locationHandler2: Handler
    /**
     * Written by takeCamera and read back by chooseAbove when the camera result arrives without
     * data, so each camera result pairs with the most recent takeCamera call.
     */
    lateinit var outputImage: File
    /**
     * The WebView's pending file-chooser callback; set in onShowFileChooser and answered with URIs
     * or null by chooseAbove or cancelFilePathCallback.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Created in initialize only when GPS is on; every later use asserts non-null, so those paths
     * assume initialize has succeeded.
     */
    var rxPermissions: RxPermissions? = null
    /**
     * Order matters: openSelect maps index 0 to the camera, 1 to the picker and any other index to
     * cancel.
     */
    var stringArray: Array<String>? = null
    /**
     * Used by getLocation and by the listener removal in onDestroy; locationManager2 serves
     * getLocation2, and both come from the same LOCATION_SERVICE lookup.
     */
    var locationManager: LocationManager? = null
    /**
     * Records the provider that the fallback in getLastKnownLocation last picked for updates.
     */
    var provider: String? = null
    var locationManager2: LocationManager? = null
    var locationProvider: String? = null
    /**
     * Assigned once in getPer and reused after that; getLastKnownLocation asserts it non-null when
     * it has to register for updates.
     */
    var locationListener: LocationListener? = null
    /**
     * Stored by nfcScan and completed in onNewIntent; it is never cleared, so every later tag
     * completes the same handler again.
     */
    private var taskNfcHandler: CompletionHandler<Any>? = null
    /**
     * Fetched when the activity is constructed; addAlias and removeAlias use it.
     */
    val pushService = PushServiceFactory.getCloudPushService()
    private var cameraFilePath: String? = null
    lateinit var confirmHandler: Handler
    lateinit var videoHandler: Handler
    /**
     * onResume runs initialize while this is false, so returning from the location settings screen
     * retries setup until GPS is on.
     */
    var isInitialize = false
    /**
     * Replaced on each acs_camera_qrscan call; the result for request code 101 is posted here as
     * message 1 carrying the scanned text.
     */
    var mHandler: Handler? = null
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.RECORD_AUDIO
    )
    private val REQUEST_CODE = 1234
    /**
     * Request codes routed in onActivityResult: 128 for the content picker, 129 for the camera,
     * both answering mUploadCallbackAboveL.
     */
    private val FILE_CHOOSER_RESULT_CODE = 128
    private val FILE_CAMERA_RESULT_CODE = 129
    /**
     * Request code onActivityResult checks for the video result, which is handled only with
     * RESULT_OK.
     */
    var REQUEST_VIDEO = 99
    var url = ""
    var workId = ""
    /**
     * One shared instance: nfcScan writes the nfc flag, onNewIntent writes the tag id and
     * serializes the whole bean.
     */
    private val nfcBean = NfcBean()

    /**
     * Only inflates the layout and logs the signing fingerprint; the real setup waits for onResume
     * to call initialize.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        Log.d("bxp", "获取证书" + getSignatures(this))
        isInitialize = false
    }

    fun initialize() {
        // Only the GPS provider is checked; without it, a toast is shown and the location settings
        // screen opens, and the next onResume retries.
        if (getGpsStatus(this)) {
            isInitialize = true
            rxPermissions = RxPermissions(this)
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager2 = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val photo = resources.getString(R.string.photo)
            val Album = resources.getString(R.string.Album)
            val cancel = resources.getString(R.string.cancel)
            stringArray =
                arrayOf(photo, Album, cancel)
            // The subscriber ignores the grant result, so loadWebView runs whether or not the
            // request was granted.
            rxPermissions!!.request(Manifest.permission.INTERNET)
                .subscribe { loadWebView() }
        } else {
            isInitialize = false
            Toast.makeText(this, "请先打开位置信息", Toast.LENGTH_SHORT).show()
            goToOpenGps(this)
        }
    }

    /**
     * Looks only at GPS_PROVIDER, so a device with only network location enabled counts as off.
     */
    fun getGpsStatus(ctx: Context): Boolean {
        //获取定位服务
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun goToOpenGps(ctx: Context) {
        ctx.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    }

    // 获取签名
    fun getSignatures(activity: Activity): String? {
        // Takes a SHA-256 digest of the first signing certificate's bytes and writes each byte as
        // two uppercase hex digits followed by a colon. Bytes 0x0A and 0xFF give "0A:FF".
        val packageManager = activity.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signs = packageInfo.signatures
            val signature = signs[0]
            val certStr = signature.toByteArray()
            val md = MessageDigest.getInstance("SHA256")
            val publicKey = md.digest(certStr)
            val hexString = StringBuffer()
            for (i in publicKey.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints "FF"
                // instead of a sign-extended "FFFFFFFF".
                val appendString = Integer.toHexString(0xFF and publicKey[i].toInt())
                    .uppercase(Locale.US)
                // Pads single-digit values, so 0x0A becomes "0A" rather than "A".
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString).append(":")
            }
            val result = hexString.toString()
            // Drops the trailing colon; 32 digest bytes give 32×3−1 = 95 characters.
            val shaSign = result.substring(0, result.length - 1)
            Log.d("bxp", "SHA256:$shaSign")
            return shaSign
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the digest algorithm or the package lookup fails.
        return null
    }

    /**
     * Reached from the page's showPrivacy when firstLogin is "true" and from the agree button of
     * the permission dialog. A denial does nothing more.
     */
    fun getPer() {
        Log.d("bxp", "申请位置权限")
        rxPermissions!!.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { aBoolean: Boolean? ->
            Log.d("bxp", "申请权限结果" + aBoolean)
            if (aBoolean!!) {
                // The listener must be set before getLocation2 runs. When no cached fix exists,
                // getLastKnownLocation registers this listener with the non-null assertion. Every
                // later update is forwarded to the page through upload_Location. The one listener
                // is kept, so a repeated request replaces its registration, and onDestroy removes it.
                locationListener = locationListener ?: object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        upload_Location(location)
                    }
                }
                getLocation2(applicationContext)
            }
        }
    }

    /**
     * Dispatches on three mapType values; any other value, null included, does nothing. Each
     * branch passes 0.0, 0.0 and null as the first arguments and takes the destination from the
     * bean, and it shows a toast when MapUtil's install check returns false.
     */
    fun navigationMap(mapBean: MapBean) {
        Log.d("ansu", "mapBean..." + mapBean)
        when (mapBean.mapType) {
            "TENCENT" -> {
                if (MapUtil.isTencentMapInstalled(this)) {
                    MapUtil.openTencentMap(
                        this, 0.0, 0.0,
                        null, mapBean.latitude, mapBean.longitude, mapBean.address
                    )
                } else {
                    Toast.makeText(this, "请先安装腾讯地图", Toast.LENGTH_SHORT).show()
                }
            }

            "BAI_DU" -> {
                if (MapUtil.isBaiduMapInstalled(this)) {
                    MapUtil.openBaiDuNavi(
                        this, 0.0, 0.0,
                        null, mapBean.latitude, mapBean.longitude, mapBean.address
                    )
                } else {
                    Toast.makeText(this, "请先安装百度地图", Toast.LENGTH_SHORT).show()
                }
            }

            "GAO_DE" -> {
                if (MapUtil.isGdMapInstalled(this)) {
                    MapUtil.openGaoDeNavi(
                        this, 0.0, 0.0,
                        null, mapBean.latitude, mapBean.longitude, mapBean.address
                    )
                } else {
                    Toast.makeText(this, "请先安装高德地图", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Configures the WebView, installs a chrome client for file choosing and geolocation,
     * registers the bridge object with a null namespace and finally loads the bundled page.
     */
    fun loadWebView() {
        Log.d("bxp", "loadWebView")
        binding.webView.settings.javaScriptEnabled = true // 启用 js
        //设置自适应屏幕，两者合用
        binding.webView.settings.useWideViewPort = true //将图片调整到适合webview的大小
        binding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 支持内容重新布局
        binding.webView.settings.displayZoomControls = false //隐藏webview缩放按钮
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true // 设置可以访问文件
        binding.webView.settings.builtInZoomControls = true // 设置内置的缩放控件。
        binding.webView.settings.setSupportZoom(true) //支持缩放，默认为true。
        binding.webView.settings.blockNetworkImage = false // 加载网络图片
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.requestFocus()
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.useWideViewPort = true //将图片调整到适合webview的大小
        binding.webView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 开启 database storage API功能
        binding.webView.settings.databaseEnabled = true
        // Geolocation data is kept under the app-private "database" directory.
        val cacheDirPath =
            applicationContext.getDir("database", MODE_PRIVATE).path
        binding.webView.settings.setGeolocationDatabasePath(cacheDirPath)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                Log.d("bxp", "onShowFileChooser")
                // Stored before the permission request, because openSelect and the later activity
                // results answer it asynchronously; returning true tells the WebView that the app
                // will call it.
                mUploadCallbackAboveL = filePathCallback
                rxPermissions!!.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                    .subscribe { aBoolean: Boolean? -> openSelect() }
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Every origin that asks is allowed, and retain false means the decision is not
                // stored, so each prompt is answered again here.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
        // Each bridge method receives the page's data and a handler; handler.complete sends a
        // value back to the page, and methods that never call it leave the page without a reply.
        binding.webView.addJavascriptObject(object : Any() {
            // Completes at once with a fixed JSON config holding the mode, base URL and overseas
            // flag.
            @JavascriptInterface
            fun asc_init(data: Any?, handler: CompletionHandler<Any>) {
                //type  normal iot online mis
                val datas =
                    "{\"mode\":\"normal\",\"baseUrl\":\"https://iot-portal.example\",\"isOverSea\":false}"
                Log.d("bxp", "asc_init$datas")
                try {
                    handler.complete(JSONObject(datas))
                } catch (e: JSONException) {
                    Log.d("bxp", "解析异常$e")
                }
            }

            @JavascriptInterface
            fun nfcScan(data: Any?, handler: CompletionHandler<Any>) {
                // Builds NfcUtils with this activity before its static adapter is checked;
                // foreground dispatch sends later tags to onNewIntent.
                NfcUtils(this@MainActivity)
                if (NfcUtils.mNfcAdapter != null) {
                    NfcUtils.mNfcAdapter.enableForegroundDispatch(
                        this@MainActivity,
                        NfcUtils.mPendingIntent,
                        NfcUtils.mIntentFilter,
                        NfcUtils.mTechList
                    )
                }
                val nfc = DeviceUtils.isNfc(this@MainActivity)
                // Kept so that onNewIntent can complete it once a tag is read.
                taskNfcHandler = handler
                nfcBean.nfc = nfc
                Log.d("ansu", "nfcBean..." + nfcBean)
                // Bridge methods are not called on the UI thread, so toasts go through
                // runOnUiThread.
                runOnUiThread {
                    if (nfc) {
                        Toast.makeText(this@MainActivity, "扫码或NFC进行打卡", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(this@MainActivity, "请先打开NFC", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            @JavascriptInterface
            fun hideNotify(data: Any?, handler: CompletionHandler<Any>) {
                // Marks the notice as hidden; the handler is never completed.
                DataHelper.setStringSF(
                    applicationContext,
                    "showPrivacy",
                    "true"
                )
            }

            @JavascriptInterface
            fun notifyPrivacy(data: Any?, handler: CompletionHandler<Any>) {
                // Both branches below send {"show":"true"}: one for any stored value other than
                // "true", one for null. Once hideNotify has stored "true", the page gets no reply
                // at all.
                val show = DataHelper.getStringSF(
                    applicationContext,
                    "showPrivacy"
                )
                Log.d("bxp", "notifyPrivacy$show")
                if (!(show == null || show == "true")) {
                    val datas = "{\"show\":\"true\"}"
                    try {
                        handler.complete(JSONObject(datas))
                    } catch (e: JSONException) {
                        Log.d("bxp", "解析异常$e")
                    }
                } else if (show == null) {
                    val datas = "{\"show\":\"true\"}"
                    try {
                        handler.complete(JSONObject(datas))
                    } catch (e: JSONException) {
                        Log.d("bxp", "解析异常$e")
                    }
                }
            }

            @JavascriptInterface
            fun showPrivacy(data: Any?, handler: CompletionHandler<Any>) {
                //读取是否显示过再决定
                val isFirst = DataHelper.getStringSF(applicationContext, "firstLogin")
                Log.d("bxp", "showPrivacy$isFirst")
                // The dialog appears again unless firstLogin is exactly "true"; only then are
                // permissions requested directly.
                if (!(isFirst == null || isFirst == "true")) {
                    showPrivacy()
                } else if (isFirst == null) {
                    showPrivacy()
                } else {
                    getPer()
                }
            }

            @JavascriptInterface
            fun acs_camera_qrscan(data: Any?, handler: CompletionHandler<Any>) {
                Log.d("bxp", "acs_camera_qrscan")
                // The scanner result arrives later through onActivityResult, so the handler
                // assigned next is already in place when it is posted.
                initQRCodeScan()
                // A fresh Handler on each call, so only the latest page callback receives the
                // scan; message 1 carries the scanned text.
                mHandler = @SuppressLint("HandlerLeak") object : Handler() {
                    public override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        when (msg.what) {
                            1 -> {
                                val scan: String = msg.obj.toString()
                                try {
                                    val jsonObject = JSONObject().put("scan", scan)
                                    handler.complete(jsonObject)
                                } catch (e: JSONException) {
                                    Log.d("bxp", "解析异常$e")
                                }
                                return
                            }
                        }
                    }
                }
            }

            @JavascriptInterface
            fun mapNavi(data: Any?, handler: CompletionHandler<Any>) {
                //开始导航
                Log.d("ansu", "mapNavi开始 = $data")
                // Gson parses the data's toString into a MapBean; the handler is never completed.
                val mapBean = Gson().fromJson(data.toString(), MapBean::class.java)
                Log.d("ansu", "mapNavi = $mapBean")
                runOnUiThread {
                    navigationMap(mapBean)
                }

            }

            @JavascriptInterface
            fun acs_location_getlocation(data: Any?, handler: CompletionHandler<Any>) {
                Log.d("bxp", "getLocation$data")
                rxPermissions!!.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .subscribe { aBoolean: Boolean? ->
                        Log.d("bxp", "获取定位权限回调" + aBoolean)
                        // Built after the permission result whatever it was, and replaced on every
                        // call, so only the latest request is answered.
                        locationHandler = @SuppressLint("HandlerLeak")
                        object : Handler() {
                            public override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                when (msg.what) {
                                    1 -> {
                                        val location = msg.obj as Location
                                        // Completes only when the page passed non-null data;
                                        // otherwise the fix is consumed silently.
                                        if (data != null) {
                                            // The coordinates are quoted, so the page gets
                                            // strings, e.g. {"lat":"31.2","lng":"121.5"}.
                                            val datas = "{\"lat\":\"" + location.latitude + "\",\"lng\":\"" + location.longitude + "\"}"
                                            try {
                                                val jsonObject = JSONObject(datas)
                                                handler.complete(jsonObject)
                                            } catch (e: JSONException) {
                                                Log.d("bxp", "解析异常$e")
                                            }
                                        }
                                        return
                                    }
                                }
                            }
                        }
                        // getLocation posts to locationHandler only when a cached fix exists.
                        // Otherwise this handler gets nothing, and any updates started instead go
                        // to locationListener.
                        try {
                            getLocation(applicationContext)
                        } catch (e: Exception) {
                            Log.d("bxp", "异常$e")
                        }
                    }
            }

            @JavascriptInterface
            fun addAlias(data: Any?, handler: CompletionHandler<Any>) {
                Log.d("bxp", "添加别名" + data)
                // The data must be a JSONObject holding "alias"; the cast throws otherwise. The
                // push result is only logged and the page is never answered.
                val obj = (data as JSONObject)["alias"]
                Log.d("bxp", "添加别名" + obj)
                pushService.addAlias(obj.toString(), object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        Log.d("bxp", "添加别名成功$response")
                    }

                    override fun onFailed(errorCode: String?, errorMessage: String?) {
                        Log.d("bxp", "添加别名失败$errorCode$errorMessage")
                    }
                })
            }

            @JavascriptInterface
            fun removeAlias(data: Any?, handler: CompletionHandler<Any>) {
                Log.d("bxp", "移除别名" + data)
                // Same contract as addAlias: a JSONObject with "alias", and the outcome is only
                // logged.
                val obj = (data as JSONObject)["alias"]
                Log.d("bxp", "移除别名" + obj)
                pushService.removeAlias(obj.toString(), object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        Log.d("bxp", "移除别名成功$response")
                    }

                    override fun onFailed(errorCode: String?, errorMessage: String?) {
                        Log.d("bxp", "移除别名失败$errorCode$errorMessage")
                    }
                })
            }

            @JavascriptInterface
            fun down_load_package(data: Any?, handler: CompletionHandler<Any>) {
                runOnUiThread {
                    // Opens a fixed APK link in whatever app handles ACTION_VIEW.
                    val uri = Uri.parse("https://iot-portal.example/image/APK/eiot.apk")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }

            @JavascriptInterface
            fun checkVersion(data: Any?, handler: CompletionHandler<Any>) {
                Log.d("bxp", "checkVersion$data")
                // Reads three keys; a missing key or a non-numeric version part throws and is
                // caught below, so no dialog appears.
                val datas = data as JSONObject
                try {
                    val update = datas["AndroidUpdateInfo"].toString()
                    val serverVersion = datas["AndroidOnlineVersion"].toString()
                    val force = datas["AndroidIsForcedToUpdate"].toString()
                    val downloadUrl = "https://iot-portal.example/image/APK/eiot.apk"
                    val versionName =
                        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
                    // The dialog appears only when the server version is newer, e.g. "2.1.0"
                    // against an installed "2.0.9" gives 1.
                    if (compareVersion(serverVersion, versionName) > 0) {
                        Log.d("bxp", "打开下载弹框")
                        runOnUiThread {
                            // "0" means optional; any other value, empty included, forces the
                            // update.
                            if (force != "0") {
                                showUpdateDialog(VersionEntity("true", downloadUrl, update))
                            } else {
                                showUpdateDialog(VersionEntity("false", downloadUrl, update))
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("bxp", "解析异常$e")
                }
            }

            @JavascriptInterface
            fun acs_info_appversion(data: Any?, handler: CompletionHandler<Any>) {
                try {
                    val packageInfo = applicationContext.packageManager.getPackageInfo(
                        applicationContext.packageName, 0
                    )
                    Log.d("bxp", "versionname" + packageInfo.versionName)
                    // Completes with {"version":"<versionName>"}.
                    val datas = "{\"version\":\"" + packageInfo.versionName + "\"}"
                    handler.complete(JSONObject(datas))
                } catch (e: JSONException) {
                    Log.d("bxp", "version解析异常$e")
                }
            }

            @JavascriptInterface
            fun getVideo(data: Any, handler: CompletionHandler<Any>) {
                Log.d("bxp", "upLoadVideo" + data)
            }
            @JavascriptInterface
            fun gotoPrivacy(data: Any, handler: CompletionHandler<Any>) {
                val intent = Intent(applicationContext, PrivacyActivity::class.java)
                // Extra "2" opens the privacy policy and "1" the user agreement, the same values
                // the spans in showPrivacy use.
                intent.putExtra("url", "2")
                startActivity(intent)
            }
            @JavascriptInterface
            fun gotoAgreement(data: Any, handler: CompletionHandler<Any>) {
                val intent = Intent(applicationContext, PrivacyActivity::class.java)
                intent.putExtra("url", "1")
                startActivity(intent)
            }

            @JavascriptInterface
            fun confirmUpLoadVideo(data: Any, handler: CompletionHandler<Any>) {
            }


            @JavascriptInterface
            fun jsRequest(data: Any, handler: CompletionHandler<Any>) {
            }
        }, null)
        // Loads the bundled page from the app's assets.
        binding.webView.loadUrl("file:///android_asset/h5/index.html")
    }

    public override fun onBackPressed() {
        Log.d("bxp", "onBackPressed")
        // super is not called, so Back never finishes the activity here; the page's "back" handler
        // decides what happens.
        binding.webView.callHandler("back", null as Array<Any?>?)
    }

    private fun initQRCodeScan() {
        runOnUiThread {
            // The scanner starts whatever the grant result was; 101 is the request code
            // onActivityResult matches.
            rxPermissions!!.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
                .subscribe { aBoolean: Boolean? ->
                    startActivityForResult(
                        Intent(this, CaptureActivity::class.java),
                        101
                    )
                }
        }
    }

    /** 1 a > b  0  a=b   -1  a<b   */
    //版本号比较
    fun compareVersion(aVersion: String, bVersion: String): Int {
        // Parts are compared numerically and the shorter version is padded with "0". "1.10"
        // against "1.9" gives 1 because 10 > 9, and "1.2" against "1.2.0" gives 0. A non-numeric
        // part such as "2-beta" throws NumberFormatException.
        val aVersions = aVersion.split("\\.".toRegex()).toTypedArray()
        val bVersions = bVersion.split("\\.".toRegex()).toTypedArray()
        val aLength = aVersions.size
        val bLength = bVersions.size
        val maxLength = Math.max(aLength, bLength)
        for (i in 0 until maxLength) {
            val aValue = if (i < aVersions.size) aVersions[i] else "0"
            val bValue = if (i < bVersions.size) bVersions[i] else "0"
            val aNum = aValue.toInt()
            val bNum = bValue.toInt()
            if (aNum > bNum) {
                return 1
            } else if (aNum < bNum) {
                return -1
            }
        }
        return 0
    }

    //增加返回键，让弹框弹出后，返回键默认不取消弹框
    //在Dialog中找到mShowing字段
    fun canCloseDialog(dialogInterface: DialogInterface, close: Boolean) {
        // Writes the mShowing field declared on the dialog class's superclass through reflection;
        // any failure is caught and printed, and the dialog stays as it was.
        try {
            val superclass = dialogInterface.javaClass.getSuperclass()
            val mShowing = superclass?.getDeclaredField("mShowing")
            mShowing?.isAccessible = true
            //设置mShowing值，欺骗android系统
            mShowing?.set(dialogInterface, close)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelFilePathCallback() {
        // Answering null lets the WebView open a chooser again; clearing the field keeps the
        // callback from being answered twice.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL!!.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }
    }


    //获取从拍摄回传的图片文件路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A result with no pending chooser callback is ignored.
            if (null == mUploadCallbackAboveL) {
                return
            }
            chooseAbove(resultCode, data)
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            if (null == mUploadCallbackAboveL) {
                return
            }
            // The photo is in the EXTRA_OUTPUT file, whatever intent the camera app returns.
            chooseAbove(resultCode, null)
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
            val path = data!!.getStringExtra("path")
            val imagePath = data.getStringExtra("imagePath")
            Log.d("bxp", "视频路径" + path + url)
            if (videoHandler != null) {
                val message = Message()
                message.what = 1
                message.obj = path
                videoHandler.sendMessage(message)
            }
        }
        // Checked outside the chain above, because 101 matches none of its request codes; the scan
        // text is posted only for RESULT_OK with data.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val scan = data.getStringExtra("codedContent")
                    if (mHandler != null) {
                        val message = Message()
                        message.what = 1
                        message.obj = scan
                        mHandler!!.sendMessage(message)
                    }
                }
            }
            return
        }
    }

    /**
     * 拍摄或者是相册图片的回调方法
     *
     * @param resultCode
     * @param data
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Log.e("bxp", "返回调用方法--chooseAbove")
        // Any result other than RESULT_OK answers the callback with null, which the page sees as a
        // cancelled choice.
        if (RESULT_OK == resultCode) {
            // Picker results arrive as data with a content URI. The camera writes to the
            // EXTRA_OUTPUT file and its result comes here with no data, so that file is compressed
            // before it is handed over.
            if (data != null) {
                val dataString = data.dataString
                if (dataString != null) {
                    val uri = Uri.parse(dataString)
                    val urilist = arrayOf(uri)
                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL!!.onReceiveValue(urilist)
                    }
                }
            } else {
                //压缩图片
                Luban.compress(this, outputImage)
                    .putGear(Luban.THIRD_GEAR)
                    .launch(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File?) {
                            Log.d("bxp", "压缩图片成功")
                            try {
                                if (null != mUploadCallbackAboveL) {
                                    val fileUri = Uri.fromFile(file)
                                    val uris = arrayOf(fileUri)
                                    mUploadCallbackAboveL!!.onReceiveValue(uris)
                                }
                            } catch (e: Exception) {
                                Log.d("bxp", "异常$e")
                            }
                        }

                        override fun onError(e: Throwable?) {
                            cancelFilePathCallback()
                        }
                    })
            }
        } else {
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
            }
        }
    }

    /**
     * 打开相册选择弹出框
     */
    private fun takePhoto() {
        val imageSelectIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is allowed, limited to content that can be opened as a stream.
        imageSelectIntent.type = "*/*"
        imageSelectIntent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(imageSelectIntent, FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * 打开相机拍照
     */
    private fun takeCamera() {
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The fixed name means each capture overwrites the last one in the external cache
        // directory.
        outputImage = File(externalCacheDir, "output_image.jpg")
        Log.d("bxp", "大小" + outputImage.length() + outputImage.absoluteFile)
        // The file is exposed through FileProvider under this authority, and the camera writes to
        // the returned content URI.
        val imageUri: Uri = FileProvider.getUriForFile(
            this@MainActivity,
            "com.norralin.iotems.FileProvider",
            outputImage
        )
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(imageCaptureIntent, FILE_CAMERA_RESULT_CODE)
    }

    private fun openSelect() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.select))
            .setItems(this.stringArray) { dialogInterface, i ->
                when (i) {
                    0 -> {
                        takeCamera()
                    }
                    1 -> {
                        takePhoto()
                    }
                    else -> {
                        cancelFilePathCallback()
                    }
                }
                dialogInterface.dismiss()
            }.create()
        // Not cancelable, so the user must pick an item; camera and picker answer the callback
        // through activity results, while the third item cancels it at once.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only delegates to super; RxPermissions delivers its own results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showUpdateDialog(versionDataEntity: VersionEntity) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.update) //设置标题
        builder.setMessage(versionDataEntity.getDescription()) //设置内容
        builder.setPositiveButton(R.string.sure) { dialogInterface, i -> }
        // A negative button exists only when force is not "true", so a forced update leaves just
        // the confirm button on a dialog that cannot be cancelled.
        if (versionDataEntity.getForce() != "true") {
            builder.setNegativeButton(
                R.string.cancel
            ) { dialogInterface, i ->
                canCloseDialog(dialogInterface, true)
            }
        }
        val dialog = builder.create()
        dialog.show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Replacing the button's listener after show takes the place of the default dismissing
        // one, so a click opens the download and the dialog stays up.
        positiveButton.setOnClickListener {
            val uri = Uri.parse(versionDataEntity.getDownloadUrl())
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            canCloseDialog(dialog, false)
        }
        dialog.setCancelable(false)
    }

    //下载安装
    private fun downloadApk(url: String) {
        Toast.makeText(this, resources.getString(R.string.downloadMessage), Toast.LENGTH_SHORT).show()
        //跳到浏览器下载apk
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun getResources(): Resources {
        // Each call overwrites the configuration with defaults such as fontScale 1, so system font
        // scaling does not affect this activity's resources.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() //设置默认
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    fun upload_Location(position: Location) {
        // lat and lng are sent as strings inside a one-element argument array for the page's
        // send_Location handler.
        val datas = "{\"lat\":\"" + position.latitude + "\",\"lng\":\"" + position.longitude + "\"}"
        try {
            val jsonObject = JSONObject(datas)
            val arr = arrayOf(jsonObject)
            // The location is sent 5000 ms later on the Timer's own thread. Each call creates a
            // new Timer, so several updates may be in flight at once; each Timer ends after its task.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    Log.d("bxp", "发送位置信息")
                    binding.webView.callHandler(
                        "send_Location",
                        arr
                    )
                    timer.cancel()
                }
            }, 5000)
        } catch (e: JSONException) {
            Log.d("bxp", "解析异常$e")
        }
    }

    fun getLocation2(context: Context) {
        Log.d("bxp", "getLocation2")
        // Permission is requested again; a cached fix is sent at once, and otherwise
        // getLastKnownLocation registers locationListener for updates.
        rxPermissions!!.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { aBoolean: Boolean? ->
                Log.d("bxp", "申请权限结果" + aBoolean)
                val location = getLastKnownLocation(locationManager2!!)
                if (location != null) {
                    Log.d("bxp", "位置信息2" + location.latitude + "经纬度" + location.longitude)
                    upload_Location(location)
                }
            }
    }

    fun getLocation(context: Context) {
        // A cached fix is posted to locationHandler as message 1; without one, nothing reaches
        // that handler.
        val location = getLastKnownLocation(locationManager!!)
        if (location != null) {
            val message = Message()
            message.what = 1
            message.obj = location
            locationHandler.sendMessage(message)
            Log.d("bxp", "位置信息" + location.latitude + "经纬度" + location.longitude)
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(locationManager: LocationManager): Location? {
        // Only enabled providers are checked, and the fix with the smallest accuracy radius wins:
        // GPS at 12 m beats network at 40 m.
        val providers = locationManager.getProviders(true)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 未授予定位权限时不做处理
        }
        var bestLocation: Location? = null
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }
        // Without any cached fix, updates are requested from the best low-power, coarse provider
        // every 1000 ms or 10 m, so locationListener must already be set by getPer.
        if (bestLocation == null) {

//显示请求gps，当第一次启动之后，不调用下面那行代码，这个地方就取不到定位信息
            val criteria = Criteria() //资源匹配的准则
            criteria.accuracy = Criteria.ACCURACY_COARSE //粗略精度
            criteria.isAltitudeRequired = false //不要求海拔信息
            criteria.isBearingRequired = false //不要求方位信息
            criteria.isCostAllowed = true //是否允许付费
            criteria.powerRequirement = Criteria.POWER_LOW //低功耗
            val bestProvider = locationManager.getBestProvider(criteria, true) //获取最佳定位方式
            provider = bestProvider
            locationManager.requestLocationUpdates(
                provider!!, 1000, 10f,
                locationListener!!
            )
        }
        return bestLocation
    }

    //隐私协议弹框
    fun showPrivacy() {
        // Builds two dialogs: a custom consent view first, whose yes_tv opens a second dialog
        // explaining permissions. Agreeing there stores firstLogin "true", constructs MyApp and
        // requests location; declining in either dialog stores "false".
        var builder = android.app.AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.privacy_dialog, null)
        val context_tv = view.findViewById<TextView>(R.id.context_tv)
        val yes_tv = view.findViewById<TextView>(R.id.yes_tv)
        val no_tv = view.findViewById<TextView>(R.id.no_tv)
        // Created from an empty builder; its content is set through the window after show.
        var dialog: android.app.AlertDialog? = builder.create()
        dialog!!.setCancelable(false)
        dialog?.show()
        builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("权限申请说明")
        builder.setMessage(R.string.permission_tips)
        builder.setPositiveButton(
            "同意"
        ) { _, _ ->
            DataHelper.setStringSF(this, "firstLogin", "true")
            MyApp()
            getPer()
        }
        builder.setNegativeButton(
            "不同意"
        ) { _, _ -> DataHelper.setStringSF(this, "firstLogin", "false") }
        builder.create()
        builder.setCancelable(false)
        yes_tv.setOnClickListener { dialog?.dismiss()
            builder.show()
        }
        no_tv.setOnClickListener {
            dialog?.dismiss()
            DataHelper.setStringSF(this, "firstLogin", "false")
        }
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            // Width is in pixels.
            attributes.width = 700
            window.attributes = attributes
            window.setContentView(view)
            //设置弹出在中间
            window.setGravity(Gravity.CENTER)
            //设置圆角
            window.setBackgroundDrawableResource(R.drawable.yuan_sharp)
        }
        val tips = resources.getString(R.string.privacy_tips)
        val spannableString = SpannableString(tips)
        //设置文字的单击事件
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(applicationContext, PrivacyActivity::class.java)
                intent.putExtra("url", "1")
                startActivity(intent)
            }
        }
        //forGroundColor为变色
        val forGroundColor =
            ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.privacy_sure))
        //absoluteSize设置变色文字大小，false为以像素为单位，true为按照比例
        val absoluteSize = AbsoluteSizeSpan(18, true)
        //设置文字的单击事件
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(applicationContext, PrivacyActivity::class.java)
                intent.putExtra("url", "2")
                startActivity(intent)
            }

        }
        //设置部分文字点击事件
        val userAgreementIndex = tips.indexOf("《用户协议》")
        spannableString.setSpan(userAgreementSpan, userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val privacyPolicyIndex = tips.indexOf("《隐私政策》")
        spannableString.setSpan(privacyPolicySpan, privacyPolicyIndex, privacyPolicyIndex + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //SetText设置文本
        context_tv.highlightColor = Color.TRANSPARENT
        // ClickableSpan only receives taps when this movement method is installed.
        context_tv.movementMethod = LinkMovementMethod.getInstance()
        context_tv.setText(spannableString)
    }

    override fun onResume() {
        super.onResume()
        // Runs setup on each resume until it has succeeded once.
        if (!isInitialize) {
            initialize()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener's update registration from locationManager, if a listener was ever
        // created.
        locationListener?.let { locationManager?.removeUpdates(it) }
    }

    override fun onPause() {
        super.onPause()
        // 在onPause中关闭NFC
        if (NfcUtils.mNfcAdapter != null) NfcUtils.mNfcAdapter.disableForegroundDispatch(this)
    }

    //onNewIntent() 监听nfc标签数据
    override fun onNewIntent(intent: Intent?) {
        // The tag id is uppercased, stored in nfcBean with the nfc flag, and the bean is sent to
        // the stored handler as a JSON string; with no handler yet, only a toast is shown.
        Log.d("ansu", "onNewIntent")
        super.onNewIntent(intent)
        // 调用静态方法获得 NFC Tag ID
        val nfcid = NfcUtils.readNFCId(intent)
        Log.d("ansu", "nfc数据$nfcid")
        nfcBean.nfcId = nfcid.uppercase(Locale.getDefault())
        val gson = Gson()
        if (taskNfcHandler != null) {
            taskNfcHandler!!.complete(gson.toJson(nfcBean))
        } else {
            Toast.makeText(this, "先选择打卡类型", Toast.LENGTH_SHORT).show()
        }
    }
}
