package com.zenrarix.Intro.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.zenrarix.Intro.utils.ShareFile
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.utils.ImagesUtils
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityShareAibiBinding

import java.io.File

/**
 * The older save screen, opened by remove object (extra "path": the picture, saved to the gallery
 * here) and by the animation maker (extra PATH_VIDEO_SAVE: the video it has already saved). It
 * shows what was saved and offers share and home.
 */
class ShareAibiActivity : BaseActivity() {
    private lateinit var binding: ActivityShareAibiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareAibiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lineSpace.beGone()
        binding.frBanner.beGone()

        val isVideo = intent.getBooleanExtra(AnimationMakerActivity.IS_SEND_TO_SHARE_ACTIVITY, false)
        val path = (if (isVideo) intent.getStringExtra(AnimationMakerActivity.PATH_VIDEO_SAVE)
        else intent.getStringExtra("path")).orEmpty()
        if (!File(path).exists()) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (isVideo) {
            binding.image.beGone()
            binding.videoContainer.setVideoURI(Uri.fromFile(File(path)))
            binding.videoContainer.setOnPreparedListener { it.isLooping = true }
            binding.videoContainer.start()
        } else {
            binding.ctnVideo.beGone()
            binding.image.setImageURI(Uri.fromFile(File(path)))
            Thread { Log.i("ShareAibiActivity", "saved: ${ImagesUtils.copyImageToExternalStorage(this, path)}") }.start()
        }
        binding.ivShare.setOnClickListener {
            ShareFile.shareFile(this, path, if (isVideo) "video/*" else "image/*")
        }
        binding.home.setOnClickListener { goHome() }
    }

    override fun onBackPressed() {
        goHome()
    }

    private fun goHome() {
        startActivity(
            Intent(this, MainActivityV2::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
