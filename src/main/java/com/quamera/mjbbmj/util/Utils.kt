/*
 * Holds app-wide helpers that reach Android services through MyApplication.instance or a given
 * Context. Login gating rests on SpConsts.uid alone: startLogin returns true when a uid is stored,
 * and otherwise opens LoginActivity and returns false. The Activity and Fragment forms call the
 * Context form. httpSign and aesEcb both read GlobalKeys.KEY, one as an MD5 salt and the other as
 * the AES key.
 */
package com.quamera.mjbbmj.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.quamera.mjbbmj.MyApplication
import com.quamera.mjbbmj.activity.LoginActivity
import org.jetbrains.anko.startActivity
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

fun toast(msg: String?) {
    Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show()
}

fun copy(text: String) {
    val cm = MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("data", text))
}

fun checkLogin(): Boolean = SpConsts.uid.isNotEmpty()

/** True when logged in; else opens LoginActivity and gives false. */
fun Context.startLogin(): Boolean {
    if (checkLogin()) return true
    startActivity<LoginActivity>()
    return false
}

fun startLogin(activity: Activity): Boolean = activity.startLogin()

fun Fragment.startLogin(): Boolean = requireContext().startLogin()

/** The UMENG_CHANNEL meta-data of the application ("" when absent). */
fun Context.getChannelValue(): String =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("UMENG_CHANNEL") ?: ""

fun getChannelValue(activity: Activity): String? = activity.getChannelValue()

/**
 * Gives null when the fragment has no context, that is, when it is not attached.
 */
fun getChannelValue(fragment: Fragment): String? = fragment.context?.getChannelValue()

/**
 * Adding 0.5 before truncating rounds half up for positive sizes. For example, 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
 */
fun dip2px(context: Context, dp: Float): Int =
    (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Without this name the extension would compile to a static loadImage(ImageView, String), which
 * clashes with the plain loadImage(iv, url) below. Java callers see it as loadImageInto.
 */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun loadImage(iv: ImageView, url: String?) = iv.loadImage(url)

/**
 * Bytes come from UTF-8. Each byte prints as two lowercase hex digits, so the result is always 32
 * characters.
 */
fun md5(s: String): String =
    MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

/** AES/ECB/PKCS5Padding with GlobalKeys.KEY, Base64 (no wrap). */
fun aesEcb(s: String): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    // The key is KEY's UTF-8 bytes. AES accepts only 16, 24 or 32 bytes, so init throws for any
    // other length.
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(GlobalKeys.KEY.toByteArray(), "AES"))
    return Base64.encodeToString(cipher.doFinal(s.toByteArray()), Base64.NO_WRAP)
}

/** Sign of a registration: md5(user + password + KEY). */
fun httpSign(u: String, p: String): String = md5(u + p + GlobalKeys.KEY)

/** The user's province: the stored IP city, else a default. */
fun getProvince(): String = SpConsts.IPCITY.ifEmpty { "广东" }

/** A click listener that ignores clicks within 1 s of the last one it passed on. */
abstract class NoDoubleClickListener : View.OnClickListener {
    private var last = 0L

    abstract fun onNoDoubleClick(v: View?)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The first click always passes. Later clicks pass only 1000 ms or more after the last
        // click that passed. With clicks at t, t+400 and t+1000, the first and third pass.
        if (last == 0L || now - last >= 1000) {
            last = now
            onNoDoubleClick(v)
        }
    }
}

object BarUtil {
    fun getStatusBarHeight(activity: Activity): Int {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
