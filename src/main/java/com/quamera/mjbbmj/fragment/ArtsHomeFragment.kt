/*
 * Builds a home screen with a two-column grid of top games, a vertical list of home rows showing
 * up to three games each, a search box and a customer-service button. Both adapters are built over
 * the view model's current LiveData lists. Observers then swap in new lists, and getTypeJingpin
 * loads them on creation and on each pull-to-refresh. Every game tap writes the chosen id into the
 * shared SpConsts.gid before starting a detail activity, which is how the id reaches that screen.
 * ArtsListAdapter is a separate two-layout adapter for article rows and video banner rows.
 */
package com.quamera.mjbbmj.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamera.mjbbmj.BR
import com.quamera.mjbbmj.MyApplication
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.activity.ArtDetailActivity
import com.quamera.mjbbmj.activity.ContactServiceActivity
import com.quamera.mjbbmj.activity.GameDetailNewShouYouActivity
import com.quamera.mjbbmj.activity.GameDetailZkwActivity
import com.quamera.mjbbmj.activity.SearchArrActivity
import com.quamera.mjbbmj.adapter.ComBindingFunAdapter
import com.quamera.mjbbmj.databinding.ComItemHomeBinding
import com.quamera.mjbbmj.databinding.ComItemHomeTopBinding
import com.quamera.mjbbmj.databinding.FragArtsHomesBinding
import com.quamera.mjbbmj.model.ArtHomeViewModel
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.ArticleBean
import com.quamera.mjbbmj.network.bean.GameHome
import com.quamera.mjbbmj.network.bean.TopList
import com.quamera.mjbbmj.network.bean.ZhongBang
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.JzvdStdVolume
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.loadImage
import com.quamera.mjbbmj.util.toast
import org.jetbrains.anko.startActivity

class ArtsHomeFragment :
    BaseVDBFragment<ArtHomeViewModel, FragArtsHomesBinding>(ArtHomeViewModel::class.java, R.layout.frag_arts_homes, BR.mFragment){
    /**
     * Assigned in initView before the observers are attached, so setList in the observers never
     * reaches an uninitialized adapter.
     */
    lateinit var homeAdapter: ComBindingFunAdapter<ZhongBang, ComItemHomeBinding>
    lateinit var topAdapter: ComBindingFunAdapter<TopList, ComItemHomeTopBinding>
    var type =1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    /**
     * Relies on view!!, so it may run only after the fragment's view exists; onViewCreated is the
     * one caller shown.
     */
    private fun initView(){
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.right)
        recyclerView.isNestedScrollingEnabled = false

        // Needs topData to already hold a list when the view is built, because value!! throws on
        // null. Tapping anywhere in an entry's gamell container opens that game.
        topAdapter = ComBindingFunAdapter(R.layout.com_item_home_top, baseViewModel.topData.value!!, BR.mData) { holder, item ->
            holder.getView<LinearLayout>(R.id.gamell).setOnClickListener {
                SpConsts.gid = item.id
                context?.startActivity<GameDetailZkwActivity>()
            }
        }
        view!!.findViewById<ImageView>(R.id.me_kefu).setOnClickListener {
            requireContext().startActivity<ContactServiceActivity>()
        }
        // Same precondition as the top adapter: mData must hold a list before initView runs.
        homeAdapter = ComBindingFunAdapter(R.layout.com_item_home, baseViewModel.mData.value!!, BR.mData) { holder, item ->
            holder.setText(R.id.rTitl,item.title)
            // Each home row shows at most three games: index 0 fills the top slot, 1 the left slot
            // and 2 the right slot. A shorter list clears the remaining slots of a recycled row.
            if (item.list.size > 0) {
                holder.setText(R.id.game_name,item.list.get(0).name)
                    .setText(R.id.game_houzhui,item.list.get(0).video)
                    .setText(R.id.desc,item.list.get(0).type)
                Glide.with(requireActivity()).load(item.list.get(0).icon).into(holder.getView<ImageView>(R.id.rTitleImg))
                Glide.with(requireActivity()).load(item.list.get(0).image).into(holder.getView<ImageView>(R.id.topgameimg))
                // The listener is set again on every bind, so a recycled row always opens the game
                // it currently shows, not the one from an earlier bind.
                holder.getView<TextView>(R.id.viewBgTop).setOnClickListener {
                    SpConsts.gid = item.list.get(0).id
                    context?.startActivity<GameDetailZkwActivity>()
                }
            }
            if (item.list.size > 1) {
                holder.setText(R.id.game_name_left,item.list.get(1).name)
                    .setText(R.id.game_houzhuileft,item.list.get(1).video)
                    .setText(R.id.descleft,item.list.get(1).type)
                Glide.with(requireActivity()).load(item.list.get(1).icon).into(holder.getView<ImageView>(R.id.rTitleImgLeft))
                holder.getView<TextView>(R.id.viewBgLeft).setOnClickListener {
                    SpConsts.gid = item.list.get(1).id
                    context?.startActivity<GameDetailZkwActivity>()
                }
            } else {
                // Blank text, a cleared Glide target and a null listener keep a recycled row from
                // showing or opening a game that belonged to another row.
                holder.setText(R.id.game_name_left,"").setText(R.id.game_houzhuileft,"").setText(R.id.descleft,"")
                Glide.with(requireActivity()).clear(holder.getView<ImageView>(R.id.rTitleImgLeft))
                holder.getView<TextView>(R.id.viewBgLeft).setOnClickListener(null)
            }
            if (item.list.size > 2) {
                holder.setText(R.id.game_name_right,item.list.get(2).name)
                    .setText(R.id.game_houzhuiright,item.list.get(2).video)
                    .setText(R.id.descright,item.list.get(2).type)
                Glide.with(requireActivity()).load(item.list.get(2).icon).into(holder.getView<ImageView>(R.id.rTitleImgRight))
                holder.getView<TextView>(R.id.viewBgRight).setOnClickListener {
                    SpConsts.gid = item.list.get(2).id
                    context?.startActivity<GameDetailZkwActivity>()
                }
            } else {
                holder.setText(R.id.game_name_right,"").setText(R.id.game_houzhuiright,"").setText(R.id.descright,"")
                Glide.with(requireActivity()).clear(holder.getView<ImageView>(R.id.rTitleImgRight))
                holder.getView<TextView>(R.id.viewBgRight).setOnClickListener(null)
            }
        }
        // Lays top entries out two per row, so five entries take three rows.
        view!!.findViewById<RecyclerView>(R.id.toprv).setLayoutManager(GridLayoutManager(context,2))
        view!!.findViewById<RecyclerView>(R.id.toprv).setAdapter(topAdapter)
        // R.id.right is the same RecyclerView whose nested scrolling was turned off at the start
        // of initView.
        view!!.findViewById<RecyclerView>(R.id.right).setLayoutManager(LinearLayoutManager(context))
        view!!.findViewById<RecyclerView>(R.id.right).setAdapter(homeAdapter)

        // The lambda returns true for every editor action, so all actions are consumed, not only
        // the search key.
        view!!.findViewById<EditText>(R.id.home_searchzm).setOnEditorActionListener { textView, actionId, keyEvent ->
            /*判断是否是“搜索”键*/
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /*隐藏软键盘*/
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive()) {
                    // Uses the text field's window token to close the keyboard before any request
                    // starts.
                    imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0)
                }
                var keyword = view!!.findViewById<EditText>(R.id.home_searchzm).text
                    .toString().trim()
                // A keyword that is empty after trimming sends no request, and the action is still
                // consumed.
                if (keyword.length > 0) {
                    HttpUtil.search(keyword, object : ResultListener {
                        override fun success(bean: Any) {
                            // The cast assumes that a successful search delivers an ArrayList of
                            // GameHome.
                            var games = bean as ArrayList<GameHome>
                            // For example, a single hit goes straight to its detail screen. Zero
                            // hits or two or more hits open SearchArrActivity with the keyword and
                            // libaoType set to false.
                            if (games.size == 1){
                                // Search results carry their id in gid, while other items shown
                                // here use id.
                                SpConsts.gid = games.get(0).gid
                                context?.startActivity<GameDetailZkwActivity>()
                            }else{
                                context?.startActivity<SearchArrActivity>(
                                    "text" to keyword,
                                    "libaoType" to false
                                )

                            }
                        }

                        override fun error(error: String) {
                            // The server or network message is shown to the user as is.
                            toast(error)
                        }
                    })
                }
            }
            true
        }

        // Both observers are tied to this fragment's view, so a recreated view drops the old ones.
        baseViewModel.mData.observe(viewLifecycleOwner, Observer {
            homeAdapter.setList(it)
        })
        baseViewModel.topData.observe(viewLifecycleOwner, Observer {
            topAdapter.setList(it)
        })
        // Runs after both observers are attached, so the first load reaches the adapters.
        baseViewModel.getTypeJingpin()
        view!!.findViewById<SwipeRefreshLayout>(R.id.root).setOnRefreshListener {
            baseViewModel.getTypeJingpin()
            // The spinner is stopped as soon as the call returns rather than when new data
            // arrives.
            view!!.findViewById<SwipeRefreshLayout>(R.id.root).isRefreshing = false
        }
    }
    /**
     * A nested class, not an inner one, so it has no access to the fragment. It uses the adapter's
     * own context for Glide and navigation. Each item's type selects the layout: type 1 uses the
     * banner layout and type 3 uses the article row.
     */
    class ArtsListAdapter(beans: ArrayList<ArticleBean>) :
        BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder>(beans) {
        init {
            addItemType(1, R.layout.home_item_banner_huazhi)
            addItemType(3, R.layout.com_item_art_list)
        }

        override fun convert(holder: BaseViewHolder, item: ArticleBean) {
            // Only type 3 gets the article binding. Every other type falls through to the video
            // branch.
            if( holder.itemViewType == 3){
                // The subtitle is shown only when it is non-null and non-empty, and it is hidden
                // otherwise.
                if (item.rTitleS != null && item.rTitleS.length > 0){
                    holder.setGone(R.id.rTitleS,false)
                    holder.setText(R.id.rTitleS,item.rTitleS)
                }else{
                    holder.setGone(R.id.rTitleS,true)
                }
                holder.setText(R.id.rTitleMain,item.rTitleMain)
                // The title image is loaded and shown only for a non-empty URL. A null or empty
                // URL hides the view.
                if (item.rTitleImg != null){
                    if (item.rTitleImg != null && item.rTitleImg.length > 0){
                        Glide.with(context).load(item.rTitleImg).into(holder.getView<ImageView>(R.id.rTitleImg))
                        holder.setGone(R.id.rTitleImg,false)
                    }else{
                        holder.setGone(R.id.rTitleImg,true)
                    }

                }else{
                    holder.setGone(R.id.rTitleImg,true)
                }

            }else{
                // Video URLs are routed through MyApplication's cache proxy.
                var proxyUrl = MyApplication.getProxy().getProxyUrl(item.video)
                holder.getView<JzvdStdVolume>(R.id.jzvideo_home).setUp(proxyUrl,"", 0);
                loadImage(holder.getView<JzvdStdVolume>(R.id.jzvideo_home).posterImageView,item.image)
                // Fixes the player's aspect ratio at 16:9 whatever the video's own size.
                holder.getView<JzvdStdVolume>(R.id.jzvideo_home).widthRatio=16
                holder.getView<JzvdStdVolume>(R.id.jzvideo_home).heightRatio=9
                loadImage(holder.getView<ImageView>(R.id.icon_img),item.icon)
                // Cuts the name at the first full-width parenthesis, or failing that at the first
                // hyphen. For example, "Foo（Beta）" shows "Foo", "Foo-Bar" shows "Foo", and
                // "A-B（x）" shows "A-B" because the parenthesis is checked first.
                if (item.rTitleMain.indexOf("（") == -1 && item.rTitleMain.indexOf("-") == -1){
                    holder.setText(R.id.game_name,item.rTitleMain)

                }else if (item.rTitleMain.indexOf("（") != -1){
                    holder.setText(R.id.game_name,item.rTitleMain.substring(0,item.rTitleMain.indexOf("（")))
                }else if (item.rTitleMain.indexOf("-") != -1){
                    holder.setText(R.id.game_name,item.rTitleMain.substring(0,item.rTitleMain.indexOf("-")))
                }
                // Joins score and type. For example, a point of 8.5 and a type of RPG show as
                // "8.5分    RPG".
                holder.setText(R.id.desc,item.point+"分"+"    "+item.type)
                // Up to three tags are shown. Zero tags, or more than three, show none; a recycled
                // row's old tags are cleared first.
                holder.setText(R.id.bq1,"").setText(R.id.bq2,"").setText(R.id.bq3,"")
                // Any other size, including zero, leaves all three tag views blank.
                when(item.biaoqian.size){
                    3->{
                        holder.setText(R.id.bq1,item.biaoqian.get(0))
                        holder.setText(R.id.bq2,item.biaoqian.get(1))
                        holder.setText(R.id.bq3,item.biaoqian.get(2))
                    }
                    2->{
                        holder.setText(R.id.bq1,item.biaoqian.get(0))
                        holder.setText(R.id.bq2,item.biaoqian.get(1))
                    }
                    1->{
                        holder.setText(R.id.bq1,item.biaoqian.get(0))
                    }
                }
            }

            // Game items pass their id through SpConsts.gid as a string. Article items pass it as
            // the "aid" extra to ArtDetailActivity instead.
            holder.itemView.setOnClickListener {
                if (item.isGame){
                    SpConsts.gid=item.id.toString()
                    context?.startActivity<GameDetailNewShouYouActivity>()
                }else{
                    context.startActivity<ArtDetailActivity>("aid" to item.id)
                }

            }


        }
    }

}
