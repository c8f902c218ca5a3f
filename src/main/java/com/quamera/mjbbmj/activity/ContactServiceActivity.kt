/*
 * Changes only where the inherited contact screen gets its data, passing the callback to
 * getDragQQInfo.
 */
package com.quamera.mjbbmj.activity

import com.quamera.mjbbmj.network.bean.ServiceInfoBean
import com.quamera.mjbbmj.util.HttpUtil

class ContactServiceActivity : KfServiceActivity() {
    override fun load(done: (ServiceInfoBean) -> Unit) {
        HttpUtil.getDragQQInfo(done)
    }
}
