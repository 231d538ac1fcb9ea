/*
 * Lets the user paint a mask over a photo, sends the photo and the mask to a remote endpoint, and
 * shows the returned image. Arguments written by instance are read by getData. mapping then wires
 * the controls and posts importImage, which stacks two MaskDrawingView layers. The listener on dv
 * sets undoCount and redoCount, and these gate the undo, redo and Next controls.
 * callRemoveObjectApi runs the upload on a worker thread and hands the result back on the UI
 * thread into dv's undo stack. btnNext saves dv's bitmap and replaces this screen with
 * ResultFragment.
 */
package com.bratavel.ui.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.remove_object.ExifUtils
import com.zenrarix.remove_object.ImageUtils
import com.zenrarix.remove_object.MaskDrawingView
import com.bratavel.monetization.showNativeAd
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentRemoveObjectFragmentBinding
import com.branovex.backgrounderaser.utils.BitmapUtils
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.saveImageToFile
import com.branovex.backgrounderaser.utils.toFile
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.talvinia.app.monetization.AdsProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

class RemoveObjectFragment : BaseFragment<FragmentRemoveObjectFragmentBinding>() {
    /**
     * Passed to showNativeAd as nativeAdPopulatedFlow; onStart sets it back to false before asking
     * for a fresh load.
     */
    private val adNativeStatedFlow = MutableStateFlow(false)
    /**
     * Kept so that a later intiAdsNative call cancels the earlier populate job instead of running
     * two side by side.
     */
    private var adNativePopulateJob: Job? = null
    /**
     * Per-screen scratch folder from initFolderTemp; callRemoveObjectApi writes org.jpg, mask.jpg,
     * result.png and timestamped JPEGs into it.
     */
    var folderTemp: File? = null

    private var pathImageBefore = ""
    private var isSample = false


    /**
     * On purchase the ad frame is hidden and the shared native ad group is configured off, so
     * later loads from onStart or intiAdsNative start from that state.
     */
    override fun actionIfPurchase() {
        super.actionIfPurchase()
        binding.frAds.beGone()
        AdsProvider.adNativeResult.config(false)

    }

    companion object {
        private const val PATH_IMAGE_BEFORE_REMOVE_OBJ = "PATH_IMAGE_BEFORE_REMOVE_OBJ"
        private const val IS_SAMPLE_REMOVE_OBJECT = "IS_SAMPLE_REMOVE_OBJECT"


        /**
         * The only way the screen gets its inputs: the path and sample flag go into the arguments
         * Bundle under the two keys above, and getData reads them back.
         */
        fun instance(
            pathBefore: String,
            isSample: Boolean,
        ): RemoveObjectFragment = BaseFragment.newInstance(
            RemoveObjectFragment::class.java,
            Bundle().apply {
                putString(
                    PATH_IMAGE_BEFORE_REMOVE_OBJ,
                    pathBefore
                )
                putBoolean(IS_SAMPLE_REMOVE_OBJECT, isSample)
            }
        )
    }

    /**
     * getData must run before mapping, because mapping builds uriIntent from pathImageBefore.
     */
    override fun initView() {
        intiAdsNative()
        getData()
        mapping()
        initFolderTemp()
    }


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRemoveObjectFragmentBinding.inflate(inflater, container, false)

    @SuppressLint("MissingSuperCall")
    override fun handlerBackPressed() {
        super.handlerBackPressed()
        // Back still works while a request runs; the screen behind must take touches again.
        hideLoading()
        closeFragment(this)
    }

    /**
     * Derived in onActionChanged and read by the undo and redo click handlers, which do nothing
     * while the matching count is 0.
     */
    var undoCount = 0
    var redoCount = 0

    /**
     * dv1 is added to mainRel before dv, so it draws beneath it; the listener in importImage keeps
     * its bitmap and transform in step with dv.
     */
    private var dv1: MaskDrawingView? = null
    var dv: MaskDrawingView? = null


    private var uriIntent: Uri? = null

    private fun getData() {
        arguments?.apply {
            // A missing argument gives null, and toString turns that into the literal path "null".
            pathImageBefore = getString(PATH_IMAGE_BEFORE_REMOVE_OBJ).toString()
            isSample = getBoolean(IS_SAMPLE_REMOVE_OBJECT, false)

        }
    }


    private fun importImage(
        uri: Uri?,
        bitmapInput: Bitmap?,
        isInputIsBitmap: Boolean
    ) {
        // Both layers are rebuilt on each import, so any earlier views and their listeners are
        // dropped with removeAllViews below.
        dv = MaskDrawingView(mContext)
        dv1 = MaskDrawingView(mContext)
        val sampleImageBitmap: Bitmap?

        if (isInputIsBitmap == false)
            try {
                sampleImageBitmap = ImageUtils.getResampleImageBitmap(uri, mContext)
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        else
            sampleImageBitmap = bitmapInput

        if (sampleImageBitmap == null)
            return

        val resImgBitmap = rotateBitmap(sampleImageBitmap)

        // orgBit receives its own mutable ARGB_8888 copy, so it does not depend on resImgBitmap,
        // which is recycled at the end of this method.
        dv!!.orgBit = resImgBitmap?.copy(Bitmap.Config.ARGB_8888, true)

        dv!!.setImageBitmap(resImgBitmap)
        dv1!!.setImageBitmap(resImgBitmap)
        dv!!.enableTouchClear(false)
        dv!!.mode = 0
        dv!!.invalidate()

        // mapping has already attached the seek bar listener, since this method is posted from
        // there; any range callback this fires goes through onRangeChanged to dv.
        binding.seekbarVibration.setProgress(18f)
        binding.mainRel.removeAllViews()
        val r =
            mActivity.findViewById<RelativeLayout>(R.id.main_rel_parent)
        val lp =
            r.layoutParams as FrameLayout.LayoutParams
        binding.mainRel.scaleX = 1f
        binding.mainRel.scaleY = 1f

        // dv goes in second, which puts it on top, where it takes the user's strokes while dv1
        // shows beneath.
        binding.mainRel.addView(dv1)
        binding.mainRel.addView(dv)
        r.layoutParams = lp
        dv1!!.mode = 0
        dv1!!.enableTouchClear(false)
        dv!!.invalidate()
        dv!!.setActionListener(object : MaskDrawingView.ActionListener {
            override fun onActionCompleted(eventId: Int) {
                Log.d("TAG", "onActionCompleted: 1")

                // The inside-cut reset only happens when event 5 arrives while dv is in mode 3;
                // all other events leave dv as it is.
                if (eventId == 5) {
                    if (dv!!.mode == 3) {
                        dv!!.enableInsideCut(false)
                        dv!!.invalidate()
                    }
                }
            }

            override fun onActionChanged(trackDisCount: Int, trackCount: Int) {
                Log.d("TAG", "onActionCompleted: 2")
                // Example: trackCount 3 and trackDisCount 1 give undoCount 2 and redoCount 1;
                // trackDisCount -1 with trackCount 2 gives undoCount 0 and redoCount 2.
                undoCount = trackDisCount + 1
                redoCount = trackCount - trackDisCount - 1

                if (undoCount > 0 && redoCount > 0) {
                    binding.lnEraserRemove.beVisible()
                }

                // Next is enabled here only after the first successful API result; before that,
                // strokes light up undo but leave Next in whatever state it already had.
                if (undoCount > 0) {
                    if (isFirstCallApiSuccess == true) {
                        binding.btnNext.isEnabled = true
                        binding.btnNext.background =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_gradient_button_new_ui_no_stroke
                            )
                        binding.btnNext.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                sg.bigo.ads.R.color.white
                            )
                        )
                    }
                    binding.ivUndo.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_remove_obj_back)
                    )
                    binding.lnEraserRemove.beVisible()
                    binding.ivUndo.isEnabled = true
                } else {
                    binding.btnNext.isEnabled = false
                    binding.btnNext.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_btn_next_remove_object_disable
                        )
                    binding.btnNext.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white_32
                        )
                    )
                    binding.ivUndo.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_eraser_undo_new_select)
                    )
                    binding.lnEraserRemove.beGone()
                    binding.ivUndo.isEnabled = false
                }
                if (redoCount > 0) {
                    binding.ivRedo.isEnabled = true
                    binding.ivRedo.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_remove_obj_next)
                    )

                } else {
                    binding.ivRedo.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_eraser_redo_new_select)
                    )
                    binding.ivRedo.isEnabled = false
                }
            }

            override fun onImageChanged(bm: Bitmap) {
                Log.d("TAG", "onActionCompleted: 4")
                // Keeps the lower layer showing the same bitmap as dv after each change.
                dv1!!.setImageBitmap(bm)
            }

            override fun onScaled(matrixInfo: MaskDrawingView.TransformInfo) {
                Log.d("TAG", "onActionCompleted: 3")

                // Applies dv's transform to dv1, so zoom and pan move both layers together.
                dv1!!.move(dv1, matrixInfo)
            }
        })

        dv!!.setImageAlpha(150)
        dv!!.setOffset(0)
        // Mode 12 with touch clearing on is the same state that doBrush sets, so the view opens
        // matching the Select tab that mapping marks as chosen.
        dv!!.mode = 12
        dv!!.enableTouchClear(true)
        dv!!.invalidate()
        if (resImgBitmap != null) {
            resImgBitmap.recycle()
        }
    }


    private fun mapping() {
        // Marks Select as chosen before any image exists; doBrush checks dv for null, because
        // importImage has not run yet.
        isSelect(true)
        binding.btnSelect.setOnClickListener {
            isSelect(true)
        }
        binding.btnRepair.setOnClickListener {
            isSelect(false)
        }

        binding.back.setOnClickListener {
            closeFragment(this)
        }
        // Built from pathImageBefore, so getData must already have run.
        uriIntent = Uri.fromFile(File(pathImageBefore))

        // Posting, even with delay 0, runs the import after the current pass; rotateBitmap sizes
        // the bitmap from mainRel's width, which is 0 before layout.
        binding.mainRel.postDelayed({
            importImage(uriIntent, null, false)
        }, 0)

        //undo button funtion
        binding.ivUndo.setOnClickListener {
            if (undoCount > 0) {
                // The dialog cannot be cancelled, and it stays up for the worker's 500 ms sleep
                // after the undo is posted to the UI thread, which blocks taps in that time.
                val undoingDlg = ProgressDialog.show(
                    mContext,
                    "",
                    getString(R.string.undoing) + "...", true
                )
                undoingDlg.setCancelable(false)

                Thread(Runnable {
                    try {
                        // undoChange runs on the UI thread, and its listener callback then updates
                        // undoCount and the buttons; the count is not changed here.
                        mActivity.runOnUiThread(Runnable { dv!!.undoChange() })
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    undoingDlg.dismiss()
                }).start()
            }
        }

        //redo button funtion
        binding.ivRedo.setOnClickListener {
            if (redoCount > 0) {
                val redoingDlg =
                    ProgressDialog.show(
                        mContext,
                        "",
                        getString(R.string.redoing) + "...",
                        true
                    )
                redoingDlg.setCancelable(false)
                Thread(Runnable {
                    try {
                        // Same pattern as undo: the change is posted to the UI thread and the
                        // dialog is dismissed after roughly 500 ms.
                        mActivity.runOnUiThread(Runnable { dv!!.redoChange() })
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    redoingDlg.dismiss()
                }).start()
            }
        }

        // brush size
        binding.seekbarVibration.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                if (dv != null) {
                    // The radius is the left thumb value cut to an int; for example 18.7 gives
                    // radius 18.
                    dv!!.setRadius(leftValue.toInt())
                    dv!!.invalidate()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

        binding.lnEraserRemove.setOnClickListener { view ->
            if (!StorageCommon.getInstance().linkRemoveObject.isNullOrEmpty()) {
                callRemoveObjectApi(StorageCommon.getInstance().linkRemoveObject)
                TrackingEvent.init(mContext).logEvent("OPTION_6_REMOVE_OBJECT_ADVANTAGE_SERVICE")
            }
        }

        binding.btnNext.setOnClickListener {
            var savedPath: String? = null
            if (dv != null) {
                // savedPath stays null when dv is missing or has no resultBmp; the toast branch
                // covers both cases.
                savedPath = dv!!.resultBmp?.saveImageToFile(mContext)
            }
            showLoading()
            if (savedPath == null) {
                Toast.makeText(
                    mContext,
                    getString(R.string.sorry_some_thing_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                hideLoading()
                return@setOnClickListener
            }

            // The before path, the saved result and the REMOVE_OBJ tag go to ResultFragment,
            // together with the sample flag from the arguments.
            replaceFragment(
                ResultFragment.instance(
                    pathImageBefore, savedPath, VersionEnhance.REMOVE_OBJ.toString(), isSample
                )
            )
            hideLoading()

        }
    }

    /**
     * The EXIF rotation angle comes from pathImageBefore, not from the bitmap, so it matches only
     * when the bitmap was loaded from that path.
     */
    private fun rotateBitmap(input: Bitmap): Bitmap? {
        val data = ExifUtils.rotateBitmap(
            input,
            ExifUtils.getRotationAngle(pathImageBefore)
        )
        // The target size is derived from mainRel's width and the rotated bitmap's aspect ratio,
        // and is then passed to BitmapUtils.getResizedBitmap.
        var realImgW = data.width.toFloat()
        var realImgH = data.height.toFloat()
        val ratio: Float = realImgW / realImgH
        if (realImgW > realImgH) {
            realImgW = binding.mainRel.width / ratio
            realImgH =
                binding.mainRel.width.toFloat()
        } else {
            realImgW =
                binding.mainRel.width
                    .toFloat()
            realImgH = realImgW * ratio
        }

        // Resize Bitmap
        return BitmapUtils.getResizedBitmap(data, realImgW, realImgH)
    }

    /**
     * isCallApi is set once a 200 response arrives and decides the usage accounting in onDestroy;
     * isFirstCallApiSuccess is set after a decoded result and allows Next to be enabled from
     * onActionChanged.
     */
    var isCallApi = false
    var isFirstCallApiSuccess = false

    /**
     * The request sends dv's current bitmap, not the original, so each call works on top of the
     * previous result.
     */
    private fun callRemoveObjectApi(urlServer: String) {
        TrackingEvent.init(mContext).logEvent("REMOVE_OBJECT_ACTIVITY_GO")
        val img: File = File(folderTemp, "org.jpg")
        val mask: File = File(folderTemp, "mask.jpg")
        // Both files are written on the UI thread before the worker starts, so the upload reads
        // finished JPEGs.
        dv!!.resultBmp.toFile(img.absolutePath, Bitmap.CompressFormat.JPEG)
        dv!!.createBlackWhiteMash().toFile(mask.absolutePath, Bitmap.CompressFormat.JPEG)
        val reqFile: RequestBody = img.asRequestBody("*/*".toMediaTypeOrNull())
        val reqFileMask: RequestBody = mask.asRequestBody("*/*".toMediaTypeOrNull())
        val formBuilder: MultipartBody.Builder = MultipartBody.Builder()
        formBuilder.addFormDataPart("mask", mask.name, reqFileMask)
        formBuilder.addFormDataPart("img", img.name, reqFile)


        // showLoading makes the whole window ignore touches. Every path out of the worker thread
        // below must call hideLoading on the UI thread, or the screen stays frozen. The fragment
        // may be gone by then (Back), so its texts come from mContext.
        showLoading()
        object : Thread() {
            override fun run() {

                // One timeout value from FirebaseRemote, in seconds, is used for connecting,
                // writing and reading; for example 30 allows up to 30 s for each phase.
                val client: OkHttpClient = OkHttpClient().newBuilder()
                    .connectTimeout(
                        FirebaseRemote.connectionRemoveObjTimeOut.toLong(),
                        TimeUnit.SECONDS
                    )
                    .writeTimeout(
                        FirebaseRemote.connectionRemoveObjTimeOut.toLong(),
                        TimeUnit.SECONDS
                    )
                    .readTimeout(
                        FirebaseRemote.connectionRemoveObjTimeOut.toLong(),
                        TimeUnit.SECONDS
                    )
                    .build()
                // The body sent is this one, with img and mask parts of type
                // application/octet-stream in form mode.
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "img", img.name,
                        img.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    )
                    .addFormDataPart(
                        "mask", mask.name,
                        mask.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    )
                    .build()

                logD(this, "LC: ====> api: url: $urlServer")
                val request: Request = Request.Builder()
                    .url(urlServer)
                    .method("POST", body)
                    .build()


                try {
                    // execute blocks this worker thread until the response or an IOException,
                    // which is why the call is made off the UI thread.
                    val response: Response =
                        FirebasePerfOkHttpClient.execute(client.newCall(request))
                    if (response.code == 200) {
                        // If reading the body fails, bs stays empty, decodeByteArray returns null,
                        // and the user sees the not-detected toast.
                        var checkBs = ByteArray(0)
                        try {
                            checkBs = response.body!!.bytes()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val bs = checkBs
                        mActivity.runOnUiThread(Runnable {
                            // isCallApi is set before decoding, so a 200 response counts as a use
                            // in onDestroy even when the bytes are not an image.
                            isCallApi = true
                            hideLoading()
                            val resultBmp: Bitmap? =
                                BitmapFactory.decodeByteArray(
                                    bs,
                                    0,
                                    bs.size
                                )
                            if (resultBmp == null) {
                                Toast.makeText(
                                    mContext,
                                    mContext.getString(R.string.is_not_detect),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@Runnable
                            }
                            val file: File =
                                File(folderTemp, "result.png")
                            // result.png is overwritten on each success, while the timestamped
                            // JPEG below gives every result its own file for the undo stack.
                            convertBitmapToFile(resultBmp, file)
                            val f: File =
                                File(
                                    folderTemp,
                                    System.currentTimeMillis().toString() + ".jpg"
                                )
                            resultBmp.toFile(f.absolutePath, Bitmap.CompressFormat.JPEG)
                            // Putting the result on dv's undo stack lets the user step back from
                            // an API result the same way as from a brush stroke.
                            dv!!.saveImageToUndoStack(f)
                            dv!!.setImageBitmap(resultBmp)
                            if (isFirstCallApiSuccess == false) {
                                isFirstCallApiSuccess = true
                            }
                            binding.btnNext.isEnabled = true
                            binding.btnNext.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.bg_gradient_button_new_ui_no_stroke
                                )
                            binding.btnNext.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    sg.bigo.ads.R.color.white
                                )
                            )
                        })
                    } else {
                        // A non-200 response is closed here; its body is never read.
                        response.close()
                        mActivity.runOnUiThread(Runnable {
                            hideLoading()
                            Toast.makeText(
                                mContext,
                                mContext.getString(R.string.is_not_detect),
                                Toast.LENGTH_SHORT
                            ).show()
                        })
                    }

                    //xóa file tạm
                    img.deleteOnExit()
                    // deleteOnExit only registers the files for removal when the VM exits; they
                    // stay in folderTemp while the app runs.
                    mask.deleteOnExit()
                } catch (e: IOException) {
                    e.printStackTrace()
                    mActivity.runOnUiThread(Runnable {
                        hideLoading()
                        Toast.makeText(
                            mContext,
                            mContext.getString(R.string.is_not_detect),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
                }
            }
        }.start()
    }

    /**
     * shapeBlending is made clickable so it swallows taps, and FLAG_NOT_TOUCHABLE makes the whole
     * window ignore touch until hideLoading clears it.
     */
    private fun showLoading() {
        binding.loadingEraser.visibility = View.VISIBLE
        binding.shapeBlending.visibility = View.VISIBLE
        binding.shapeBlending.isClickable = true
        mActivity.window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    /**
     * Kept public and called from handlerBackPressed, so leaving mid-request does not leave the
     * window untouchable.
     */
    fun hideLoading() {
        binding.shapeBlending.visibility = View.GONE
        binding.shapeBlending.isClickable = false
        binding.loadingEraser.visibility = View.GONE
        mActivity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * The PNG is fully compressed in memory before the file is written. Any failure, including a
     * null bitmap or file, is caught and dropped, so the caller gets no signal.
     */
    fun convertBitmapToFile(bmp: Bitmap?, file: File?) {
        try {
            if (!file!!.exists()) {
                file.createNewFile()
            }
            val bos = ByteArrayOutputStream()
            bmp!!.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos)
            val pngData = bos.toByteArray()
            val fos = FileOutputStream(file)
            fos.use { it.write(pngData) }
            bos.close()
        } catch (e: Exception) {
        }
    }

    /**
     * getDir gives an app-private directory, and the millisecond name gives each screen its own
     * subfolder; mkdirs creates it when missing.
     */
    private fun initFolderTemp() {
        folderTemp =
            File(mContext.getDir("RemoveObject", Context.MODE_PRIVATE), "" + System.currentTimeMillis())
        folderTemp =
            File(mContext.getDir("RemoveObject", Context.MODE_PRIVATE), "" + System.currentTimeMillis())
        if (!folderTemp!!.exists()) {
            folderTemp!!.mkdirs()
        }
    }

    /**
     * Repair makes dv1 visible and puts dv in mode 4; unlike doBrush, it assumes both views exist.
     */
    private fun doRepair() {
        dv1!!.visibility = View.VISIBLE
        dv!!.enableTouchClear(true)
        dv!!.mode = 4
        dv!!.invalidate()
    }

    /**
     * Each step checks dv for null, because isSelect(true) in mapping runs before importImage has
     * created the view.
     */
    private fun doBrush() {
        if (dv != null) {
            dv!!.mode =
                12
        }
        if (dv != null) {
            dv!!.enableTouchClear(true)
        }
        if (dv != null) {
            dv!!.invalidate()
        }
    }

    /**
     * true selects the brush tab and false the repair tab; colours, backgrounds and icons are
     * swapped as mirror images before the matching mode is set on dv.
     */
    private fun isSelect(isCheck: Boolean) {
        if (isCheck) {
            binding.tvSelect.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_primary_new_ui
                )
            )
            binding.tvRepair.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_removeobj_text
                )
            )
            binding.frSelect.setBackgroundResource(R.drawable.bg_select_removeobj)
            binding.imgSelect.setImageResource(R.drawable.ic_paint_color)
            binding.frRepair.setBackgroundResource(R.drawable.bg_noselect_removeobj)
            binding.imgRepair.setImageResource(R.drawable.ic_eraser_nocolor)
            doBrush()
        } else {
            binding.tvSelect.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_removeobj_text
                )
            )
            binding.tvRepair.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_primary_new_ui
                )
            )
            binding.frSelect.setBackgroundResource(R.drawable.bg_noselect_removeobj)
            binding.imgSelect.setImageResource(R.drawable.ic_paint_nocolor)
            binding.frRepair.setBackgroundResource(R.drawable.bg_select_removeobj)
            binding.imgRepair.setImageResource(R.drawable.ic_eraser_color)
            doRepair()
        }
    }

    /**
     * The same allow flag configures the ad group and chooses the branch: either the frame is
     * hidden, or a populate job is started and a load is requested.
     */
    private fun intiAdsNative() {
        AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))

        if (!isAllowToToShowAds(FirebaseRemote.showAdsNativeResult)) {
            binding.frAds.beGone()
        } else {
            adNativePopulateJob?.cancel()
            adNativePopulateJob = showNativeAd(
                activity = mActivity,
                adGroup = AdsProvider.adNativeResult,
                frAds = binding.frAds,
                adLayout = R.layout.native_ads_home_new_ui,
                nativeAdPopulatedFlow = adNativeStatedFlow
            )
            AdsProvider.adNativeResult.loadAds(mActivity)
        }
    }

    /**
     * Each start reconfigures the ad group and clears the populated flag before loading again, so
     * a fresh ad can fill frAds.
     */
    override fun onStart() {
        super.onStart()
        AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))
        adNativeStatedFlow.value = false
        AdsProvider.adNativeResult.loadAds(mActivity)
    }

    override fun onDestroy() {
        // A screen that got a 200 response bumps apiRemoveObjUsed; otherwise
        // removeTimeUsedRemoveObj is called.
        if (isCallApi) {
            TimeLimitUtils.apiRemoveObjUsed++
        } else {
            TimeLimitUtils.removeTimeUsedRemoveObj()
        }
        super.onDestroy()
    }
}
