/*
 * Shows a photo picker with a grid of device images and an album list, so the user can pick one
 * image or take a camera shot and pass its path to ChooseStyleFragment. Each onResume replaces the
 * CompositeDisposable and calls getImage, which starts the album-name load and the image load for
 * the selected album, or for all images when none is selected. Results reach the adapters on the
 * main thread. Picking an album clears the current selection and disables next until an image is
 * tapped again. The arguments read in initView decide whether back starts a fresh MainActivity
 * task, pops to the "HomeFragment" back-stack entry or closes this fragment.
 */
package com.bratavel.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.GetAllAlbums
import com.zenrarix.Intro.utils.GetAllPhotos
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.adapter.AlbumAdapter
import com.bratavel.adapter.ImageAdapter
import com.bratavel.adapter.OnItemAlbumClicked
import com.bratavel.ui.activity.MainActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.blaending.CameraActivity
import com.branovex.backgrounderaser.databinding.FragmentChoosePhotoBinding
import com.branovex.backgrounderaser.model.Album
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.TrackingEvent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumFragment : BaseFragment<FragmentChoosePhotoBinding>() {
    /**
     * Both helpers are created anew in getImage, so they are only set once the first onResume has
     * run.
     */
    internal lateinit var getAllPhotos: GetAllPhotos
    private lateinit var getAllAlbums: GetAllAlbums

    internal var imageAdapter: ImageAdapter? = null

    private var albumAdapter: AlbumAdapter? = null

    private var albumArrayList = ArrayList<Album>()

    /**
     * Cleared and refilled in place by each successful image load, so imageAdapter.setItems always
     * receives this same list instance.
     */
    internal val imageArrayList = ArrayList<Image>()
    /**
     * Null means nothing is picked, and next then shows a toast. It is reset to null when an album
     * is clicked and after next navigates.
     */
    internal var imageSelected: Image? = null

    /**
     * Holds the image-loading subscriptions. It is disposed and recreated in onResume and disposed
     * in onDestroyView.
     */
    protected lateinit var compositeDisposableAlbum: CompositeDisposable

    private var isFromCreateMore = false
    private var isReloadListImage = false
    /**
     * Stays BASE unless the arguments carry a non-empty name, and is passed on to
     * ChooseStyleFragment through its toString.
     */
    private var versionFromCreateMore = VersionEnhance.BASE
    /**
     * Kept so that getImage on a later onResume reloads the same album. Clearing it in
     * onDestroyView makes a rebuilt view start with all images.
     */
    private var selectedAlbumName: String? = null
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only RESULT_OK continues, so a cancelled camera leaves the
     * picker unchanged.
     */
    internal val launcherCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This extra is only logged. The path handed on comes from the "path" extra.
            val path =
                result.data?.getStringExtra(PATH_IMAGE_RESULT_FOR_ALBUM)
            val resultPath = result.data?.getStringExtra("path").toString()
            logD("LC: ===> PATH_IMAGE_RESULT_FOR_ALBUM : $path  --> $resultPath")
            replaceFragment(
                ChooseStyleFragment.instance(
                    resultPath,
                    false,
                    fromCreateMore = isFromCreateMore,
                    versionCreateMore = versionFromCreateMore.toString()
                )
            )
        }
    }

    /**
     * Emits a single true and completes, acting as a trigger for the album query in loadAllAlbum's
     * onNext.
     */
    private fun getAllAlbum(): Observable<Boolean> {
        return Observable.just(true)
    }

    private fun initAdapter() {
        imageAdapter = ImageAdapter(mContext, object : ImageAdapter.OnImageSelected {
            override fun onSelected(image: Image, position: Int) {
                // An empty path marks the camera entry
                if (image.path == "") {
                    logD("TANHXXXX =>>>>> 1")
                    val intent = Intent(mContext, CameraActivity::class.java)
                    intent.putExtra(FROM_PICK_IMAGE_ALBUM, true)
                    launcherCamera.launch(intent)
                } else {
                    logD("TANHXXXX =>>>>> 2")
                    imageSelected = image
                    // Marks the tapped position in the grid. An album click passes -1 to clear
                    // that mark.
                    imageAdapter?.setCurrentPos(position)

                    // Restores the enabled look and state that an album click turned off.
                    binding.next.setBackgroundResource(R.drawable.bg_gradient_button_new_ui)
                    binding.next.isEnabled = true
                    binding.next.setTextColor(resources.getColor(sg.bigo.ads.R.color.white))
                }
            }
        }, true)
        binding.rcvImage.adapter = imageAdapter

        // A click disables next, hides the album panel, shows the loading view, clears the
        // selection and then loads that album's images on a new thread.
        albumAdapter = AlbumAdapter(mContext, object : OnItemAlbumClicked {
            override fun onItemClicked(position: Int, item: Album) {
                binding.next.setBackgroundResource(R.drawable.bg_next_album)
                binding.next.setTextColor(resources.getColor(R.color.next_enable))
                binding.next.isEnabled = false
                binding.recent.text = item.albumName
                selectedAlbumName = item.albumName
                binding.ctnAlbum.beGone()
                binding.loading.beVisible()
                imageSelected = null
                imageAdapter?.setCurrentPos(-1)

                // reset list image
                compositeDisposableAlbum.add(
                    Single.create { emitter: SingleEmitter<ArrayList<Image>> ->
                        emitter.onSuccess(
                            getAllPhotos.getImgFromAlbum(
                                item.albumName,
                                false,
                                mActivity,
                                false
                            )
                        )
                    }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({
                            // Replaces the contents before hiding the loader, so the adapter never
                            // shows a mix of two albums.
                            imageArrayList.clear()
                            imageArrayList.addAll(it)
                            binding.loading.beGone()

                            imageAdapter?.setItems(imageArrayList)
                        }, {
                            // On failure the loader is hidden and the error message is shown. The
                            // previous list stays in the adapter.
                            binding.loading.beGone()
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        })
                )
            }
        })

        binding.rcvListAlbum.adapter = albumAdapter
    }

    /**
     * Because of observeOn, the observer's onNext runs on the main thread, so the album query
     * itself runs there too.
     */
    private fun loadAllAlbum() {
        val allAlbum = getAllAlbum()
        val observer: Observer<Boolean> = object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                albumArrayList = getAllAlbums.getImgAlbumNames(mActivity)
            }

            // An error skips onComplete, so neither the dialog nor the adapter update happens.
            override fun onError(e: Throwable) {}
            // A null cursor shows a non-cancelable "SD card error" dialog whose Ok only dismisses
            // it. An empty list leaves the album adapter untouched.
            override fun onComplete() {
                if (getAllAlbums.cursor == null) {
                    val builder = AlertDialog.Builder(mContext)
                    builder.setMessage("SD card error")
                    builder.setPositiveButton("Ok") { dialog: DialogInterface?, which: Int -> }
                    builder.setCancelable(false)
                    builder.show()
                } else {
                    if (albumArrayList.size > 0) {
                        albumAdapter?.setItems(albumArrayList)
                    }
                }
            }
        }
        // RxJava 2 schedulers are used here because this Observable is the RxJava 2 type, while
        // the image loads use RxJava 3.
        allAlbum.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .subscribe(observer)
    }

    /**
     * Called from each onResume after a fresh CompositeDisposable is set, because the image
     * subscription is added to it.
     */
    private fun getImage() {
        getAllAlbums = GetAllAlbums()
        getAllPhotos = GetAllPhotos()
        logD("LC: ===> getImage: ===> ")
        binding.loading.beVisible()
        loadAllAlbum()
        // Reads the field once, so the background lambda uses the album chosen at call time.
        val albumName = selectedAlbumName
        compositeDisposableAlbum.add(
            Single.create { emitter: SingleEmitter<ArrayList<Image>> ->
                FileLog.writeLog("Choose file - start - in emitter")
                // An empty album name with true loads every image when no album is chosen.
                emitter.onSuccess(
                    getAllPhotos.getImgFromAlbum(
                        albumName ?: "",
                        albumName == null,
                        mActivity,
                        false
                    )
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    imageArrayList.clear()
                    imageArrayList.addAll(it)
                    binding.loading.beGone()

                    imageAdapter?.setItems(imageArrayList)
                }, {
                    binding.loading.beGone()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                })
        )
    }

    private fun mapping() {
        // Follows the same priority as handlerBackPressed: a reload request first, then
        // create-more, otherwise just close.
        binding.back.setOnClickListener {
            logD("LC: AlbumFragment: isFromCreateMore: $isFromCreateMore")
            if (isReloadListImage) {
                excuteHome()
            } else {
                if (isFromCreateMore) {
                    // Passing flags 0 pops the entries above the "HomeFragment" entry and leaves
                    // that entry on top.
                    mActivity.supportFragmentManager.popBackStack(
                        "HomeFragment",
                        0
                    )
                } else {
                    closeFragment(this)
                }
            }
        }

        binding.recent.setOnClickListener {
            binding.ctnAlbum.beVisible()
        }

        binding.closeAlbum.setOnClickListener {
            binding.ctnAlbum.beGone()
        }

        // Next does nothing beyond a toast until an image is picked, whether from the grid or
        // after a camera result.
        binding.next.setOnClickListener {
            logD("LC: ===> NEXT: ${imageSelected?.path} , $imageSelected")
            TrackingEvent.init(mContext).logEvent("screen_all_photo_Next")
            if (imageSelected == null) {
                Toast.makeText(
                    mContext,
                    mContext.getText(R.string.please_select_image),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                imageSelected?.let { selected ->
                    replaceFragment(
                        ChooseStyleFragment.instance(
                            selected.path,
                            false,
                            fromCreateMore = isFromCreateMore,
                            versionCreateMore = versionFromCreateMore.toString()
                        )
                    )
                    // Cleared after navigating, so a return to this screen needs a new pick before
                    // next proceeds.
                    imageSelected = null
                }
            }
        }
    }

    private fun excuteHome() {
        val intent = Intent(mContext, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task and starts MainActivity as its new
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("RESET_HOME_FROM_ALBUM", true)
        startActivity(intent)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentChoosePhotoBinding {
        return FragmentChoosePhotoBinding.inflate(inflater, container, false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        // Checks isReloadListImage before isFromCreateMore, so when both are true only excuteHome
        // runs.
        when {
            isReloadListImage -> {
                excuteHome()
                logD("TANHXXXX =>>>>> 1111")
            }

            isFromCreateMore -> {
                logD("TANHXXXX =>>>>> 2222")
                mActivity.supportFragmentManager.popBackStack(
                    "HomeFragment",
                    0
                )
            }

            else -> {
                logD("TANHXXXX =>>>>> 3333")
                closeFragment(this)
            }
        }
    }

    override fun initView() {
        arguments?.let {
            isFromCreateMore = it.getBoolean(IS_FROM_CREATE_MORE, false)
            isReloadListImage = it.getBoolean(IS_RELOAD_LIST_IMAGE, false)
            // valueOf throws IllegalArgumentException for a name that matches no VersionEnhance
            // constant. The empty default from instance keeps BASE.
            val version = it.getString(VERSION_ENHANCE_FROM_CREATE_MORE)
            if (!version.isNullOrEmpty()) {
                versionFromCreateMore =
                    VersionEnhance.valueOf(version)
            }
        }
        // The adapters must exist before mapping and before onResume's loads call setItems on
        // them.
        initAdapter()
        mapping()
        TrackingEvent.init(mContext)
            .logEvent("screen_all_photo_open")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The lateinit is set only in onResume, so without this check a view destroyed before any
        // resume would throw on access.
        if (::compositeDisposableAlbum.isInitialized) compositeDisposableAlbum.dispose()
        selectedAlbumName = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable disposes whatever is added to it later. So the old one is
        // disposed to cancel the previous resume's loads, and a new one is created before getImage
        // adds to it.
        if (::compositeDisposableAlbum.isInitialized) compositeDisposableAlbum.dispose()
        compositeDisposableAlbum = CompositeDisposable()
        getImage()
    }

    companion object {
        const val PATH_IMAGE_RESULT_FOR_ALBUM = "PATH_IMAGE_RESULT_FOR_ALBUM"
        const val FROM_PICK_IMAGE_ALBUM = "FROM_PICK_IMAGE_ALBUM"
        const val IS_FROM_CREATE_MORE = "IS_FROM_CREATE_MORE"
        const val IS_RELOAD_LIST_IMAGE = "IS_RELOAD_LIST_IMAGE"
        const val VERSION_ENHANCE_FROM_CREATE_MORE = "VERSION_ENHANCE_FROM_CREATE_MORE"
        /**
         * Writes all three arguments to the Bundle. With the defaults the fragment uses BASE and
         * closes itself on back.
         */
        fun instance(
            isFromCreateMore: Boolean = false,
            versionEnhance: String = "",
            isReloadListImage: Boolean = false,
        ): AlbumFragment {
            val args = Bundle()
            args.putString(VERSION_ENHANCE_FROM_CREATE_MORE, versionEnhance)
            args.putBoolean(IS_FROM_CREATE_MORE, isFromCreateMore)
            args.putBoolean(IS_RELOAD_LIST_IMAGE, isReloadListImage)
            return newInstance(AlbumFragment::class.java, args)
        }
    }
}
