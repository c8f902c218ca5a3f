package com.quamera.mjbbmj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Inflates layoutId; baseViewModel is ready before onViewCreated. */
abstract class BaseVMFragment<VM : ViewModel>(private val vmClass: Class<VM>, private val layoutId: Int) :
    BaseFragment() {
    lateinit var baseViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseViewModel = ViewModelProvider(this)[vmClass]
        return inflater.inflate(layoutId, container, false)
    }
}
