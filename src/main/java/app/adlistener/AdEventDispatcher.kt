/*
 * Routes callbacks from many unrelated interfaces (image paging, camera capture, a network result,
 * ad loading and playback, media selection, title bars and splash screens) to whatever object is
 * stored in delegate. The integer type is fixed at construction and picks which branch of a
 * callback runs, and so which class delegate is cast to. A type and delegate that do not match
 * fail with a cast exception at the first callback. Most ad callbacks build a SparseArray keyed by
 * integer codes and hand it to an apply method on a callback reachable from the delegate. The
 * companion keeps one lazily created shared instance whose delegate is a MemoryCache.
 */
package app.adlistener

import zoom.ImageZoomAttacher

import app.callbacks.CameraListenerAdapter

import gdtbridge.AdBridgeHolder
import gdtbridge.GdtFullVideoBridge
import gdtbridge.InitConfigHolder
import gdtbridge.AdNotifier

import gdtad.VideoAdHolder
import gdtad.NativeAdHolder
import gdtad.RewardAdHolder
import gdtad.BannerAdHolder
import gdtad.NativeExpressHolder
import gdtad.AdDataHolder
import gdtad.AdErrorHolder
import gdtad.InterstitialAdHolder
import gdtad.ExpressVideoHolder

import app.tasks.AdCallbackTask
import adlog.AdLogger
import itemclick.AdItemListener
import titlebar.AdConfigListener
import splash.SplashAdLoader

import appsupport.AppLogger
import appsupport.AppContextHolder
import appsupport.DeviceInfoProvider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.camera.kit.filter.PicPreviewActivity
import com.stark.imgedit.ImgEditActivity
import com.stark.more.CommonMoreInfoActivity
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectVideoFragment
import com.youth.banner.listener.OnPageChangeListener

import flc.ast.activity.LookActivity
import flc.ast.activity.MarkCameraActivity

import okhttp3.Call
import okhttp3.EventListener

import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.core.splash.ADBaseSplashActivity

/**
 * type values tested somewhere in the code are 3, 5, 6, 7, 9, 10, 11, 12, 13, 18, 22 and 24. Any
 * other value falls into each method's else branch, and that branch expects a different delegate
 * class in different methods.
 */
class AdEventDispatcher(@JvmField val type: Int) :
    OnPageChangeListener,
    BitmapCallback,
    IReqRetCallback<Any?>,
    NativeADEventListener,
    UnifiedInterstitialMediaListener,
    GDTAppDialogClickListener,
    NativeADUnifiedListener,
    NativeADMediaListener,
    UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener,
    SplashAdLoader,
    AdItemListener,
    EventListener.Factory,
    AdConfigListener {

    /**
     * Target of every forwarded callback. It is untyped, so each method casts it to the class its
     * branch needs. Only onResult uses a nullable cast; everywhere else a null delegate throws at
     * the cast.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets type and delegate together. The primary constructor leaves delegate null until
     * something assigns it, as getInstance does.
     */
    constructor(delegate: Any?, type: Int) : this(type) {
        this.delegate = delegate
    }

    // ------------------- getDeviceId -------------------
    fun getDeviceId(): String? {
        // Reads an id from the app-wide provider first; the application delegate must be a
        // DeviceInfoProvider or this cast throws.
        val provider = AppContextHolder.instance.delegate as DeviceInfoProvider
        val custom = provider.getCustomDeviceId()
        // A custom id wins unless it is empty or the literal "0", which is treated the same as
        // having no id.
        if (!TextUtils.isEmpty(custom) && "0" != custom) {
            return custom
        }
        // The fallback reads the stored device_id preference from the delegate, which must be
        // SharedPreferences here. Its default is also "0", so callers get "0" when neither source
        // has an id.
        return (delegate as SharedPreferences).getString("device_id", "0")
    }

    // ------------------- OnPageChangeListener -------------------
    override fun onPageSelected(position: Int) {
        // The static selPosition is written before the title lookup because that lookup indexes
        // listLook through the same static field. For example, selecting page 2 shows the file
        // name of listLook[2].
        LookActivity.selPosition = position
        (delegate as LookActivity).mDataBinding.titleView
            .setText(FileUtils.getFileName(LookActivity.listLook[LookActivity.selPosition].getPath()))
    }

    /**
     * Scroll progress and scroll state changes need no handling; only a settled page selection
     * updates the title.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    // ------------------- BitmapCallback -------------------
    override fun onBitmapReady(bitmap: Bitmap?) {
        // Type 3 serves the watermark camera screen, which saves the photo to the album. Every
        // other type serves the preview screen, which only displays and keeps the result.
        when (type) {
            3 -> {
                // MarkCameraActivity: 添加水印
                val mutable = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                // A Canvas can only draw onto a mutable bitmap, hence the ARGB_8888 mutable copy
                // above. The !! means a null capture throws here.
                val canvas = Canvas(mutable)
                val activity = (delegate as CameraListenerAdapter).activity as MarkCameraActivity
                // The watermark position is stored as fractions of the photo size, so it scales
                // with resolution. With leftRate 0.1 and topRate 0.2 on a 4000x3000 photo, the
                // watermark's top-left corner lands at (400, 600).
                val leftRate = MarkCameraActivity.accessWatermarkLeftRate(activity)
                val topRate = MarkCameraActivity.accessWatermarkTopRate(activity)
                canvas.drawBitmap(
                    MarkCameraActivity.accessWatermarkBitmap(activity),
                    mutable.width * leftRate,
                    mutable.height * topRate,
                    null
                )
                // The composited photo is saved to the device album as PNG. Glide then loads the
                // same bitmap into the album thumbnail.
                val format = Bitmap.CompressFormat.PNG
                ImageUtils.save2Album(mutable, format)
                Glide.with(activity.mContext as Context).load(mutable).into(activity.mDataBinding.ivAlbum)
            }
            else -> {
                // PicPreviewActivity
                val previewActivity = delegate as PicPreviewActivity
                // With no watermark, the incoming bitmap is shown and kept as it is, with no copy
                // and no null check. A null bitmap therefore clears the image and leaves
                // mRetBitmap null.
                if (PicPreviewActivity.watermarkBitmap == null) {
                    previewActivity.mDataBinding.a.setImageBitmap(bitmap)
                    previewActivity.mRetBitmap = bitmap
                } else {
                    // With a watermark, the same copy-then-draw steps as the camera branch apply,
                    // using the static rates on PicPreviewActivity.
                    val mutable = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(mutable)
                    // The offsets are fractions of the copy's own size; e.g. a rate of 0.5 on a
                    // 1080-pixel-wide image puts the left edge at 540.
                    val left = mutable.width * PicPreviewActivity.watermarkLeftRate
                    val top = mutable.height * PicPreviewActivity.watermarkTopRate
                    canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null)
                    // The composited copy, not the original, becomes mRetBitmap, so later use of
                    // the result includes the watermark.
                    previewActivity.mDataBinding.a.setImageBitmap(mutable)
                    previewActivity.mRetBitmap = mutable
                }
            }
        }
    }

    // ------------------- IReqRetCallback -------------------
    override fun onResult(success: Boolean, errMsg: String?, data: Any?) {
        // data must be an AppSwitchBean or null; any other type throws here. The delegate receives
        // the computed Boolean rather than the bean, along with the original success flag and
        // message. A null delegate skips forwarding.
        val item = data as AppSwitchBean?
        val cacheKey = AppSwitchApi.a("getPaySwitch")
        // Without a response the cached switch is used; with neither the switch counts as on
        val result = item?.let {
            // A fresh response is cached as JSON under the computed key before its value is read,
            // so a later call without data can fall back to it.
            SPUtils.getInstance().put(cacheKey, GsonUtils.toJson(it))
            // Any nonzero value counts as on: value 0 gives false, and 1 or 2 give true.
            it.value != 0
        } ?: run {
            val json = SPUtils.getInstance().getString(cacheKey)
            if (!TextUtils.isEmpty(json)) {
                // The cached JSON is decoded with the same rule, so a cached value of 0 still
                // yields false.
                val bean = GsonUtils.fromJson(json, AppSwitchBean::class.java)
                bean.value != 0
            } else {
                true
            }
        }
        (delegate as IReqRetCallback<Boolean>?)?.onResult(success, errMsg, result)
    }

    // ------------------- NativeADEventListener -------------------
    override fun onADClicked() {
        // Type 5 notifies an AdNotifier. Type 6 goes through the bridge's mGMAd, and 10 tells an
        // AdDataHolder directly. Every other type goes through a NativeAdHolder's ad callback. In
        // every branch that uses ?., a missing ad or callback drops the event silently.
        when (type) {
            5 -> {
                val holder = delegate as AdNotifier
                holder.notifyOnClickAd()
            }
            6 -> {
                val mab: MediationBaseAdBridge = delegate as AdBridgeHolder
                // The new SparseArray is passed to a_2.r together with an event code and the two
                // shared keys inside also, before apply receives it. The same pattern recurs
                // throughout, with only the leading code changing.
                mab.mGMAd?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1009, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            10 -> {
                AppLogger.log("onADClicked")
                (delegate as AdDataHolder).notifyClicked()
            }
            else -> {
                AppLogger.log("onADClicked")
                val holder = delegate as NativeAdHolder
                holder.ad?.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * Errors reported through this listener are not forwarded to any delegate.
     */
    override fun onADError(error: AdError?) = Unit

    /**
     * Types 5 and 6 route the same way as in onADClicked, with different calls or codes. Every
     * other type, including 10, casts to AdDataHolder and uses that holder's own callback.
     */
    override fun onADExposed() {
        when (type) {
            5 -> {
                val holder = delegate as AdNotifier
                holder.notifyOnShowAd()
            }
            6 -> {
                val mab: MediationBaseAdBridge = delegate as AdBridgeHolder
                mab.mGMAd?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1008, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            else -> {
                AppLogger.log("onADExposed")
                val holder = delegate as AdDataHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * Status changes are not forwarded.
     */
    override fun onADStatusChanged() = Unit

    // ------------------- NativeADMediaListener -------------------
    override fun onVideoClicked() {
        // Type 11 expects a VideoAdHolder and every other type a RewardAdHolder; both holders are
        // told directly through notifyClicked.
        when (type) {
            11 -> {
                AppLogger.log("onVideoCompleted")
                (delegate as VideoAdHolder).notifyClicked()
            }
            else -> {
                AppLogger.log("onVideoCompleted")
                (delegate as RewardAdHolder).notifyClicked()
            }
        }
    }

    /**
     * Both branches send the same code 60005; only the holder class differs, and a missing
     * callback drops the event.
     */
    override fun onVideoCompleted() {
        when (type) {
            11 -> {
                AppLogger.log("onVideoCompleted")
                val holder = delegate as VideoAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            else -> {
                AppLogger.log("onVideoCompleted")
                val holder = delegate as RewardAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * Type 13 expects a NativeAdHolder and every other type a BannerAdHolder. Both branches then
     * do the same thing.
     */
    override fun onVideoCached() {
        when (type) {
            13 -> {
                AppLogger.log("adn onVideoCached")
                val holder = delegate as NativeAdHolder
                // markLoaded runs only when a callback is registered. With no callback, the holder
                // is neither marked loaded nor given anything.
                holder.callback?.let { cb ->
                    holder.markLoaded()
                    cb.apply(SparseArray<Any?>().also {
                        // Here the array is filled with direct puts instead of a_2.r: code 60003,
                        // a null under the second key, and the ad itself under 50005.
                        it.put(-99999987, 60003)
                        it.put(-99999985, null)
                        it.put(50005, holder.ad)
                    })
                }
            }
            else -> {
                AppLogger.log("adn onVideoCached")
                val holder = delegate as BannerAdHolder
                holder.callback?.let { cb ->
                    holder.markLoaded()
                    cb.apply(SparseArray<Any?>().also {
                        it.put(-99999987, 60003)
                        it.put(-99999985, null)
                        it.put(50005, holder.ad)
                    })
                }
            }
        }
    }


    // ------------------- UnifiedInterstitialMediaListener / NativeADMediaListener -------------------
    override fun onVideoPause() {
        // Types 7 and 12 do nothing. Type 11 goes to a VideoAdHolder, and every other type to a
        // RewardAdHolder, both with code 60019.
        when (type) {
            7 -> {
                // GDT fullscreen
            }
            11 -> {
                AppLogger.log("onVideoPause")
                val holder = delegate as VideoAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60019, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            12 -> {
            }
            else -> {
                AppLogger.log("onVideoPause")
                val holder = delegate as RewardAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60019, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * Type 7 reports through the bridge with code 1021. Types 11 and 12, and the else branch, send
     * code 60010 to a VideoAdHolder, InterstitialAdHolder or RewardAdHolder callback.
     */
    override fun onVideoError(error: AdError?) {
        when (type) {
            7 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val mab: MediationBaseAdBridge = delegate as GdtFullVideoBridge
                // Both checks are needed because the error's fields are read below. A missing
                // bridge ad or a null error drops the event entirely.
                if (mab.mGMAd != null && error != null) {
                    mab.mGMAd.apply(SparseArray<Any?>().also {
                        com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1021, it, -99999987,
                            -99999985, Void::class.java)
                        // The message and code are put after the a_2.r call, under their own keys
                        // 8015 and 8014.
                        it.put(8015, error.errorMsg)
                        it.put(8014, error.errorCode)
                    })
                }
            }
            11 -> {
                AppLogger.log("onVideoError adError = $error")
                val holder = delegate as VideoAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    it.put(-99999987, 60010)
                    it.put(-99999985, Void::class.java)
                    // The error is wrapped even when it is null, so the receiver always finds an
                    // AdErrorHolder under 50006.
                    it.put(50006, AdErrorHolder(error))
                })
            }
            12 -> {
                AppLogger.log("onVideoError adError = $error")
                val holder = delegate as InterstitialAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    it.put(-99999987, 60010)
                    it.put(-99999985, Void::class.java)
                    it.put(50006, AdErrorHolder(error))
                })
            }
            else -> {
                AppLogger.log("onVideoError adError = $error")
                val holder = delegate as RewardAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    it.put(-99999987, 60010)
                    it.put(-99999985, Void::class.java)
                    it.put(50006, AdErrorHolder(error))
                })
            }
        }
    }

    /**
     * Types 7 and 12 do nothing. Type 11 and the else branch send 60018 to a VideoAdHolder or a
     * RewardAdHolder.
     */
    override fun onVideoStart() {
        when (type) {
            7 -> {
            }
            11 -> {
                AppLogger.log("onVideoStart")
                val holder = delegate as VideoAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60018, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            12 -> {
            }
            else -> {
                AppLogger.log("onVideoStart")
                val holder = delegate as RewardAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60018, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * Type 7 sends 1026 through the bridge, and 12 sends 60005 to an InterstitialAdHolder's own
     * callback.
     */
    override fun onVideoComplete() {
        when (type) {
            7 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                val mab: MediationBaseAdBridge = delegate as GdtFullVideoBridge
                mab.mGMAd?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(1026, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            12 -> {
                AppLogger.log("onVideoComplete")
                val holder = delegate as InterstitialAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            else -> {
                // Every other type uses the BannerAdHolder's ad callback rather than the holder's
                // own callback, unlike onVideoCompleted.
                AppLogger.log("adn onVideoComplete")
                val holder = delegate as BannerAdHolder
                holder.ad?.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    /**
     * These playback stages are not forwarded for any type.
     */
    override fun onVideoStop() = Unit
    override fun onVideoInit() = Unit
    override fun onVideoReady() = Unit
    override fun onVideoReady(videoDuration: Long) = Unit
    override fun onVideoLoading() = Unit
    override fun onVideoLoaded(duration: Int) = Unit
    override fun onVideoPageOpen() = Unit
    override fun onVideoPageClose() = Unit

    // ------------------- RewardVideoADListener -------------------
    override fun onReward(map: Map<String, Any>?) {
        // Ignores type and always expects a BannerAdHolder. The reward map is put under 50010
        // after the a_2.r call, so the receiver gets both the codes and the raw map; a null map is
        // stored as null.
        AdLogger.logValue("adn onReward map = ", map)
        val holder = delegate as BannerAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60007, it, -99999987,
                -99999985, Void::class.java)
            it.put(50010, map)
        })
    }

    /**
     * A load error goes to the holder's own callback with code 60001 and a wrapped error. Show,
     * click and close events instead go through holder.ad's callback.
     */
    override fun onError(adError: AdError?) {
        AppLogger.log("adnOnError adError = $adError")
        val holder = delegate as BannerAdHolder
        holder.callback?.apply(SparseArray<Any?>().also {
            it.put(-99999987, 60001)
            it.put(-99999985, null)
            it.put(50006, AdErrorHolder(adError))
        })
    }

    /**
     * Same shape as onVideoCached, but with code 60000. markLoaded again runs only when a callback
     * exists.
     */
    override fun onADLoad() {
        AppLogger.log("adn onADLoad")
        val holder = delegate as BannerAdHolder
        holder.callback?.let { cb ->
            holder.markLoaded()
            cb.apply(SparseArray<Any?>().also {
                it.put(-99999987, 60000)
                it.put(-99999985, null)
                it.put(50005, holder.ad)
            })
        }
    }

    /**
     * Show, click and close each differ only in code: 60002, 60004 and 60006.
     */
    override fun onADShow() {
        AppLogger.log("adn onADShow")
        val holder = delegate as BannerAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60002, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    override fun onADClick() {
        AppLogger.log("adn onADClick")
        val holder = delegate as BannerAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60004, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    override fun onADClose() {
        AppLogger.log("adn onADClose")
        val holder = delegate as BannerAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    /**
     * Exposure from this listener is not forwarded.
     */
    override fun onADExpose() = Unit

    // ------------------- NativeADUnifiedListener -------------------
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        // The size in the log falls back to 0, so a null list still logs without throwing.
        AppLogger.log("onADLoaded native list = $ads " +
                "list.size = ${ads?.size ?: 0}")
        // Only the first ad of a non-empty list is delivered. A null or empty list, or a missing
        // loadCallback, delivers nothing at all, not even a failure.
        val express = delegate as NativeExpressHolder
        express.loadCallback?.let { cb ->
            if (!ads.isNullOrEmpty()) {
                cb.apply(SparseArray<Any?>().also {
                    it.put(-99999987, 60000)
                    it.put(-99999985, null)
                    // A new AdDataHolder wraps ads[0]. It is marked not shown and given an
                    // AdCallbackTask built from itself and type 12.
                    val adData = AdDataHolder()
                    adData.isShown = false
                    adData.callbackTask = AdCallbackTask(adData, 12)
                    adData.nativeAd = ads[0]
                    it.put(50005, adData)
                })
            }
        }
    }

    // ------------------- AdItemListener -------------------
    override fun onItemEvent(position: Int, data: Any?) {
        // Type 22 refreshes positions in the selection activity. Type 24 opens a preview from the
        // all-media fragment with first argument 0, and every other type opens one from the video
        // fragment with 1.
        when (type) {
            22 -> {
                val media = data as SelectMediaEntity?
                val activity = delegate as PictureSelectActivity
                activity.refreshAllPosition()
            }
            // The fragment's host activity must be a PictureSelectActivity. The adapter position
            // is passed through unchanged as the preview index.
            24 -> {
                val media = data as SelectMediaEntity?
                ((delegate as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            }
            else -> {
                val media = data as SelectMediaEntity?
                ((delegate as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
            }
        }
    }

    // ------------------- EventListener.Factory -------------------
    override fun create(call: Call): EventListener = delegate as EventListener

    // ------------------- Ad config / splash -------------------
    override fun onRenderSuccess() = Unit
    /**
     * Render results are not forwarded.
     */
    override fun onRenderFail() = Unit

    /**
     * Support is decided entirely by the delegate loader.
     */
    override fun isSupported(): Boolean = (delegate as SplashAdLoader).isSupported()

    /**
     * The delegate's splash is shown only when cfg.d(activity) is false, cfg.q() is true and
     * DeviceCheckUtil reports a real user device. Otherwise task.proceed() is called straight away
     * and no splash is shown.
     */
    override fun showSplash(activity: ADBaseSplashActivity, layout: FrameLayout, codeId: String, task: AdCallbackTask) {
        val cfg = stark.common.core.appconfig.a_2.n()
        if (!cfg.d(activity) && cfg.q() && DeviceCheckUtil.isRealUserDevice()) {
            (delegate as SplashAdLoader).showSplash(activity, layout, codeId, task)
        } else {
            task.proceed()
        }
    }

    // ------------------- local zoom helper -------------------
    fun zoomImage(scaleFactor: Float, focusX: Float, focusY: Float) {
        // Zooming in stops once the current scale reaches maxScale, but zooming out (a factor
        // below 1) is always allowed. For example, at scale 3 with maxScale 3, a factor of 1.2 is
        // ignored while 0.8 is applied.
        val iza = delegate as ImageZoomAttacher
        if (iza.getScale() < iza.maxScale || scaleFactor < 1f) {
            // postScale pivots about the focus point, so that point keeps its position while the
            // rest of the image scales around it.
            iza.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            iza.applyMatrix()
        }
    }

    // ------------------- hook stubs -------------------
    private fun hookA() {}
    private fun hookB() {}
    private fun hookC() {}
    private fun hookD() {}
    private fun hookE(t: Long) {}
    private fun hookF() {}
    private fun hookG(t: Long) {}
    private fun hookH() {}
    private fun hookI() {}
    private fun hookJ() {}
    private fun hookK() {}
    private fun hookL() {}
    private fun hookAdErrorC(ad: AdError?) {}
    private fun hookAdErrorE(ad: AdError?) {}
    private fun hookAdErrorF(ad: AdError?) {}
    private fun hookH2() {}
    private fun hookI2() {}
    private fun hookJ2() {}
    private fun hookViewK(v: View) {}
    private fun hookViewM(v: View) {}
    private fun hookViewN(v: View) {}
    private fun hookO() {}
    private fun hookP() {}
    private fun hookQ() {}
    private fun hookR() {}
    private fun hookIntS(a: Int) {}
    private fun hookIntT(a: Int) {}
    private fun hookU() {}
    private fun hookV() {}
    private fun hookW() {}
    private fun hookX() {}
    private fun hookY() {}
    private fun hookZ() {}

    // ------------------- AdConfigListener (title bar clicks) -------------------
    override fun onLeftClick(v: View) {
        // Type 18 backs out of the more-info screen; every other type backs out of the image
        // editor.
        when (type) {
            18 -> (delegate as CommonMoreInfoActivity).onBackPressed()
            else -> (delegate as ImgEditActivity).onBackPressed()
        }
    }

    /**
     * Type 18 has no right-button action; every other type saves in the image editor.
     */
    override fun onRightClick(v: View) {
        when (type) {
            18 -> {}
            else -> (delegate as ImgEditActivity).save()
        }
    }

    override fun onTitleClick(v: View) = Unit

    // ------------------- GDTAppDialogClickListener -------------------
    override fun onButtonClick(req: Int) {
        // The event is forwarded only when the holder has an init config and that config has an
        // init callback; otherwise the click is dropped.
        val holder = delegate as InitConfigHolder
        val cfg: MediationInitConfig? = holder.initConfig
        if (cfg != null && cfg.getInitCallback() != null) {
            val cb = cfg.getInitCallback()
            val sp = SparseArray<Any?>()
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(8212, sp, -99999987, -99999985,
                Void::class.java)
            // The button index is put under 8095 after the a_2.r call, so the receiver can tell
            // which button was pressed.
            sp.put(8095, req)
            cb.apply(sp)
        }
    }

    /**
     * Type 9 hands the failure to the static NativeExpressHolder.notifyLoadFail. Every other type
     * sends code 60001 with a wrapped error to a NativeAdHolder's own callback, the same shape
     * onError uses.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            9 -> {
                AppLogger.log("onNoAD adError = $adError")
                NativeExpressHolder.notifyLoadFail(delegate as NativeExpressHolder, adError)
            }
            else -> {
                AppLogger.log("adnOnError adError = $adError")
                val holder = delegate as NativeAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    it.put(-99999987, 60001)
                    it.put(-99999985, null)
                    it.put(50006, AdErrorHolder(adError))
                })
            }
        }
    }

    // ------------------- NativeExpressMediaListener -------------------
    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) = Unit
    /**
     * Express-view media events other than completion and error are not forwarded.
     */
    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) = Unit
    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, duration: Long) = Unit
    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) = Unit
    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) = Unit
    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) = Unit
    /**
     * Express completion reuses code 60005, as the other completion callbacks do, and sends it to
     * the ExpressVideoHolder's own callback.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AppLogger.log("onVideoComplete nativeExpressADView = $nativeExpressADView")
        val holder = delegate as ExpressVideoHolder
        holder.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60005, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    /**
     * Has the same error shape as onVideoError's holder branches: code 60010, Void under the
     * second key, and the wrapped error under 50006.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AppLogger.log("onVideoError nativeExpressADView = $nativeExpressADView adError = $adError")
        val holder = delegate as ExpressVideoHolder
        holder.callback?.apply(SparseArray<Any?>().also {
            it.put(-99999987, 60010)
            it.put(-99999985, Void::class.java)
            it.put(50006, AdErrorHolder(adError))
        })
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) = Unit
    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) = Unit

    // ------------------- NativeADMediaListener -------------------
    override fun onVideoResume() {
        // Pairs with onVideoPause: resume sends 60020 where pause sends 60019, to the same holder
        // classes for the same types.
        when (type) {
            11 -> {
                AppLogger.log("onVideoResume")
                val holder = delegate as VideoAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60020, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
            else -> {
                AppLogger.log("onVideoResume")
                val holder = delegate as RewardAdHolder
                holder.callback?.apply(SparseArray<Any?>().also {
                    com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60020, it, -99999987,
                        -99999985, Void::class.java)
                })
            }
        }
    }

    // ------------------- UnifiedInterstitialADListener -------------------
    override fun onADLeftApplication() = Unit
    /**
     * Opening the ad and leaving the app are not forwarded.
     */
    override fun onADOpened() = Unit
    /**
     * Ignores type and expects a NativeAdHolder. It sends code 60008 with the ad, and marks the
     * holder loaded only when a callback is registered.
     */
    override fun onADReceive() {
        AppLogger.log("adn onADReceive")
        val holder = delegate as NativeAdHolder
        holder.callback?.let { cb ->
            holder.markLoaded()
            cb.apply(SparseArray<Any?>().also {
                it.put(-99999987, 60008)
                it.put(-99999985, null)
                it.put(50005, holder.ad)
            })
        }
    }

    /**
     * Close and exposure go through the ad's callback rather than the holder's own callback, so a
     * holder with no ad drops them.
     */
    override fun onADClosed() {
        AppLogger.log("onADClose")
        val holder = delegate as NativeAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60006, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    override fun onADExposure() {
        AppLogger.log("onADExposure")
        val holder = delegate as NativeAdHolder
        holder.ad?.callback?.apply(SparseArray<Any?>().also {
            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(60009, it, -99999987,
                -99999985, Void::class.java)
        })
    }

    // ------------------- Companion -------------------
    companion object {
        @JvmField
        @Volatile
        var instance: AdEventDispatcher? = null

        /**
         * Uses double-checked locking: the unlocked check keeps later calls cheap, and the check
         * inside the lock stops two threads that both saw null from each creating an instance.
         */
        @JvmStatic
        fun getInstance(): AdEventDispatcher? {
            if (instance == null) {
                synchronized(AdEventDispatcher::class.java) {
                    if (instance == null) {
                        // The shared instance has type 0 and, as its delegate, a MemoryCache.
                        val adapter = AdEventDispatcher(0)
                        // The cache size is one eighth of the heap limit reported by maxMemory, in
                        // bytes, truncated to Int. A 256 MiB limit gives 33,554,432.
                        val maxMemory = (Runtime.getRuntime().maxMemory() / 8).toInt()
                        adapter.delegate = MemoryCache(maxMemory)
                        instance = adapter
                    }
                }
            }
            return instance
        }
    }
}
