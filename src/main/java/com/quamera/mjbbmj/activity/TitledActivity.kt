package com.quamera.mjbbmj.activity

import android.os.Bundle
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.util.TitleView

/** A titled screen with an empty state; the screens below have no call of their own. */
open class TitledActivity(private val titleText: String) : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_titled)
        findViewById<TitleView>(R.id.title_view)!!.setText(titleText)
    }
}

class CollectionActivity : TitledActivity("我的收藏")
class ComCollectionActivity : TitledActivity("我的收藏")
class NewsShouYouActivity : TitledActivity("我的礼包")
class ArtGuanzhuActivity : TitledActivity("我的关注")
class ArtLiulanActivity : TitledActivity("浏览记录")
