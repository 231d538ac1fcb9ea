/*
 * Shows a tips screen as a dialog whose only control, the back icon, dismisses it.
 */
package com.zenrarix.Intro.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrarix.inapp.BaseInAppDialog
import com.branovex.backgrounderaser.databinding.FragmentTipsBinding
import com.branovex.backgrounderaser.utils.Utility

class FragmentTips : BaseInAppDialog() {
    private lateinit var binding: FragmentTipsBinding
    private fun initView() {
        binding.icBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app locale in onCreate, before onCreateView inflates the layout, so the tips
        // text resolves in the chosen language.
        Utility.setLocale(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView needs binding assigned, so it runs only after inflation.
        binding = FragmentTipsBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    companion object {
        const val TAG = "FRAGMENT_TIPS"

    }

}
