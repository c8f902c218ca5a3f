/*
 * Open base that the activities here extend; it adds nothing to AppCompatActivity.
 */
package com.quamera.mjbbmj.activity

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
