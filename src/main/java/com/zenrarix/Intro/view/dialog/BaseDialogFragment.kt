package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Full-screen dialog fragment built on a view binding. Subclasses inflate their binding and set
 * up the views in initView, which runs once the view exists.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Set on attach, so reading them before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
        protected set
    lateinit var mActivity: FragmentActivity
        protected set

    /**
     * Replaced on every view creation; valid from onCreateView on.
     */
    lateinit var binding: VB
        protected set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The layout fills the screen and draws its own background over a transparent window.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
