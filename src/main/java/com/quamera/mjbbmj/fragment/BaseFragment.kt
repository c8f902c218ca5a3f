/*
 * Open, empty Fragment subclass that other fragments here can extend.
 */
package com.quamera.mjbbmj.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
