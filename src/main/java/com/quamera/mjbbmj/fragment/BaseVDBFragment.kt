/*
 * Inflates layoutId through data binding and hands the fragment itself to the layout under brId.
 * It also obtains a ViewModel of vmClass scoped to this fragment.
 */
package com.quamera.mjbbmj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Data-binds layoutId with this fragment in variable brId; baseViewModel is ready before onViewCreated. */
abstract class BaseVDBFragment<VM : ViewModel, DB : ViewDataBinding>(
    private val vmClass: Class<VM>,
    private val layoutId: Int,
    private val brId: Int
) : BaseFragment() {
    lateinit var baseViewModel: VM
    lateinit var binding: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseViewModel = ViewModelProvider(this)[vmClass]
        // attachToRoot is false because the fragment manager adds the returned root to container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setVariable(brId, this)
        // Using the view's lifecycle rather than the fragment's stops LiveData updates once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
