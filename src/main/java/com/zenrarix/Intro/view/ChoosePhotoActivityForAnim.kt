/*
 * Lets the user browse device images from MediaStore, grouped into albums by bucket, and returns
 * the chosen image's file path to the caller. On create it binds the layout and wires the click
 * handlers. It then builds the album list through a one-item Observable whose observer queries
 * MediaStore, and loads the full gallery through MediaScanner on an io scheduler. Picking an album
 * re-queries that bucket's images and replaces the grid adapter, and tapping an image stores it.
 * The confirm button returns the stored image's path with RESULT_OK, and both cursor fields are
 * closed in onDestroy.
 */
package com.zenrarix.Intro.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Process
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.utils.CheckPathImageExtension
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.adapter.AlbumAdapter
import com.branovex.backgrounderaser.adapter.ChoosePhotoAnimAdapter
import com.branovex.backgrounderaser.databinding.ActivityChoosePhotoBinding
import com.branovex.backgrounderaser.model.Album
import com.branovex.backgrounderaser.model.Image

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashSet

class ChoosePhotoActivityForAnim : BaseActivity() {

    private lateinit var binding: ActivityChoosePhotoBinding
    private var cursor: Cursor? = null
    /**
     * Column order matters: both query loops read bucket id, bucket name and path by indices 0, 1
     * and 2 of this array.
     */
    private val projection: Array<String> = arrayOf("bucket_id", "bucket_display_name", "_data")
    private val albumArrayList = ArrayList<Album>()
    private var imageArrayList = ArrayList<Image>()
    private var adapter: ChoosePhotoAnimAdapter? = null
    private var imageSelected: Image? = null
    private var cursorPhoto: Cursor? = null
    /**
     * Tracks whether the album dropdown is shown, so onBackPressed can close the dropdown instead
     * of finishing.
     */
    private var isOpenAlbum = false

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Both loads are only started here; their results reach the UI later through their
        // observers.
        loadAllAlbum()
        getGallery()
    }

    /**
     * Observable.just emits once and then completes, so onNext fills cursor and albumArrayList
     * before onComplete checks them. A null cursor means the MediaStore query returned nothing
     * usable, and the non-cancelable dialog ends the activity. The album adapter is attached only
     * when at least one album was found.
     */
    private fun getAlbumObserver(): Observer<Boolean> {
        return object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Boolean) {
                getImgAlbumNames()
            }

            override fun onError(e: Throwable) {
                Log.e("Error", "onError: ${e.message}")
            }

            override fun onComplete() {
                if (cursor == null) {
                    val builder = AlertDialog.Builder(this@ChoosePhotoActivityForAnim)
                    builder.setMessage("SD card error")
                        .setPositiveButton("Ok") { dialogInterface: DialogInterface, i: Int ->
                            finish()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    if (albumArrayList.size > 0) {
                        binding.listViewAlbum.adapter = AlbumAdapter(this@ChoosePhotoActivityForAnim, albumArrayList)
                    }
                }
            }

        }
    }

    /**
     * The single true value only serves to trigger the album observer once.
     */
    private fun getAllAlbum(): Observable<Boolean> {
        return Observable.just(true)
    }



    @Override
    override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) {
            cursor!!.close()
        }
        if (cursorPhoto != null) {
            cursorPhoto!!.close()
        }
    }

    /**
     * MediaScanner's query runs on the io scheduler and its list is delivered on the main thread
     * to updateImageOnUI. A failure reaches the empty error consumer, so the grid and loading view
     * stay as they were.
     */
    private fun getGallery() {
        compositeDisposable.add(
            MediaScanner().queryMediaRx(this).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { imageList ->
                    updateImageOnUI(imageList)
                }, Consumer { throwable -> })
        )

    }

    /**
     * Builds one Album per bucket id. Rows are sorted ascending by DATE_ADDED and walked from last
     * to first, so the first row seen for a bucket is its newest image with an existing file, and
     * that row's path becomes the cover. Example: bucket 7 "Camera" with rows dated 1, 2, 3 is
     * first met at date 3, so the date-3 image is the cover and the count query returns 3. The
     * count query matches on display name, so buckets that share a name report the same count.
     */
    private fun getImgAlbumNames() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED
        );
        if (cursor != null) {
            val albumListTmp = ArrayList<com.branovex.backgrounderaser.model.Album>(cursor!!.count)
            val addedBucketIds = HashSet<Long>()
            if (cursor!!.moveToLast()) {
                do {
                    // Returning here leaves albumArrayList unchanged.
                    if (Thread.interrupted()) {
                        return
                    }
                    // get bucket id
                    var tmpId = cursor!!.getLong(cursor!!.getColumnIndex(projection[0]))
                    // get bucket name
                    val tmpName = cursor!!.getString(cursor!!.getColumnIndex(projection[1]))
                    // get path
                    val path = cursor!!.getString(cursor!!.getColumnIndex(projection[2]))

                    // addedBucketIds holds bucket ids already added, so each bucket yields one
                    // album. Rows with no bucket name or a missing file are skipped and can't
                    // become the cover.
                    if (tmpName != null && !addedBucketIds.contains(tmpId) && File(path).exists()) {
                        val countCursor = contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?",
                            arrayOf(tmpName),
                            MediaStore.Images.Media.DATE_ADDED,
                        );

                        // The count is stored as a string, the form the Album constructor takes
                        // here.
                        val itemCount = countCursor!!.count.toString() + ""

                        albumListTmp.add(com.branovex.backgrounderaser.model.Album(tmpName, path, itemCount, ""))

                        addedBucketIds.add(tmpId)

                        countCursor.close()
                    }
                } while (cursor!!.moveToPrevious())
            }
            // The shared list is replaced only after the whole scan, then sorted by name ignoring
            // case.
            albumArrayList.clear()
            albumArrayList.addAll(albumListTmp)
            albumArrayList.sortWith { album, album2 ->
                album.albumName.compareTo(album2.albumName, ignoreCase = true)
            }
        }
    }

    /**
     * Loads either every image (managedQuery, no sort order) or one album's images ordered by
     * DATE_ADDED, walking from last to first. Rows whose file is missing, empty or fails the
     * extension check are dropped. The result replaces imageArrayList and a new adapter is
     * attached. In the shown code it is only called with isLoadAllPhoto false.
     */
    private fun getImgFromAlbum(albumName: String, isLoadAllPhoto: Boolean) {

        //get cursor from all photo if isLoadAllPhoto is true

        cursorPhoto = if (isLoadAllPhoto) {
            managedQuery(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            );
        } else {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?", arrayOf(albumName),
                MediaStore.Images.Media.DATE_ADDED
            )
        }

        val images = ArrayList<Image>(cursorPhoto!!.count)
        if (cursorPhoto!!.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    return
                }
                // get bucket id
                val bucketId = cursorPhoto!!.getLong(cursorPhoto!!.getColumnIndex(projection[0]))
                // get bucket name
                val bucketName =
                    cursorPhoto!!.getString(cursorPhoto!!.getColumnIndex(projection[1]))
                // get path
                val path = cursorPhoto!!.getString(cursorPhoto!!.getColumnIndex(projection[2]))

                val file = File(path)
                if (!file.exists() || file.length() == 0L
                ) {
                    // In a do-while, continue jumps to the condition, so moveToPrevious still runs
                    // and the loop advances.
                    continue
                }

                if (path != null && CheckPathImageExtension.checkImageExtension(path)) {

                    images.add(Image(bucketId, bucketName, path))
                }
            } while (cursorPhoto!!.moveToPrevious())
        }
        // Only the contentResolver cursor is closed here; the managedQuery cursor is left to the
        // activity.
        if (!isLoadAllPhoto) cursorPhoto?.close()

        imageArrayList.clear()
        imageArrayList.addAll(images)
        adapter = null
        // A fresh adapter is built each time, and its listener routes taps into imageSelected.
        adapter = ChoosePhotoAnimAdapter(this, imageArrayList)
        adapter!!.setListener(object : ChoosePhotoAnimAdapter.ImageClickListener {
            override fun onItemClicked(image: Image) {
                setImageSelected(image)
            }
        })
        binding.recyclerViewImage.adapter = adapter

        binding.rlLoading.visibility = View.GONE
        // The count shown is the filtered list size, not the raw cursor count.
        binding.tvTotalPhoto.text = "${imageArrayList.size} photos"

    }

    private fun initView() {
        binding.recyclerViewImage.visibility = View.VISIBLE
        binding.listViewPhoto.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Toggles the dropdown and its overlay together and keeps isOpenAlbum in step with them.
        binding.llAlbum.setOnClickListener {
            if (binding.listViewAlbum.visibility == View.VISIBLE) {
                binding.listViewAlbum.visibility = View.GONE
                binding.viewOverlay.visibility = View.GONE
                isOpenAlbum = false
            } else {
                binding.listViewAlbum.visibility = View.VISIBLE
                binding.viewOverlay.visibility = View.VISIBLE
                isOpenAlbum = true
            }
        }

        // Position i indexes albumArrayList directly, since AlbumAdapter is built from that same
        // list. The image query runs synchronously on the main thread before the dropdown hides.
        binding.listViewAlbum.setOnItemClickListener { adapterView, view, i, l ->
            val itemName: String = albumArrayList.get(i).albumName
            binding.tvAlbum.setText(itemName)
            binding.rlLoading.setVisibility(View.VISIBLE)
            getImgFromAlbum(itemName, false)
            binding.listViewAlbum.visibility = View.GONE
            binding.viewOverlay.visibility = View.GONE
            isOpenAlbum = false
        }

        // The dropdown starts hidden, matching the initial false isOpenAlbum.
        binding.listViewAlbum.visibility = View.GONE
        binding.viewOverlay.visibility = View.GONE

        // Confirm requires a selection and returns its path under the
        // PATH_RESULT_FROM_SELECT_OTHER extra.
        binding.llConfirm.setOnClickListener {

            if (imageSelected == null) {
                Toast.makeText(this, this.getString(R.string.please_select_image), Toast.LENGTH_SHORT).show()

            } else {
                val intent = Intent()
                intent.putExtra("PATH_RESULT_FROM_SELECT_OTHER", imageSelected!!.path)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Both subscribeOn and observeOn use the main thread, so the observer's MediaStore queries run
     * there as well.
     */
    private fun loadAllAlbum() {
        val observable = getAllAlbum()
        val observer = getAlbumObserver()
        observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Replaces the grid contents with the scanned list. The same steps end getImgFromAlbum, and
     * imageSelected is left as it was.
     */
    private fun updateImageOnUI(imageList: List<Image>) {
        imageArrayList.clear()
        imageArrayList.addAll(imageList)
        adapter = null
        adapter = ChoosePhotoAnimAdapter(this, imageArrayList)
        adapter = ChoosePhotoAnimAdapter(this, imageArrayList)
        adapter!!.setListener(object : ChoosePhotoAnimAdapter.ImageClickListener {
            override fun onItemClicked(image: Image) {
                setImageSelected(image)
            }
        })

        binding.recyclerViewImage.adapter = adapter
        binding.rlLoading.visibility = View.GONE
        binding.tvTotalPhoto.text = "${imageArrayList.size} photos"
    }


    @Override
    override fun onBackPressed() {
        if (isOpenAlbum) {
            binding.listViewAlbum.visibility = View.GONE
            binding.viewOverlay.visibility = View.GONE
            isOpenAlbum = false
        } else {
            finish()
        }
    }

    /**
     * Called by the adapter listeners; the confirm handler reads this field.
     */
    fun setImageSelected(imageSelected: Image?) {
        this.imageSelected = imageSelected
    }

    fun getImageSelected(): Image? {
        return imageSelected;
    }
}
