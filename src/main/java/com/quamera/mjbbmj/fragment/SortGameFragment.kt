/*
 * Shows a screen offset below the status bar with a keyword search box, a contact-service button
 * and a vertical list of categories, each holding its own horizontal, paged list of games. The
 * view model's leftData feeds the category adapter, and every bound category row asks the view
 * model for its first page of games, then for later pages when its footer is reached. Each
 * category item keeps its own paging state (page, mPage, isScrolled), written back by both loads.
 * Picking a game, by search or by tap, sets SpConsts.gid before the detail screen opens.
 */
package com.quamera.mjbbmj.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamera.mjbbmj.BR
import com.quamera.mjbbmj.R
import com.quamera.mjbbmj.activity.ContactServiceActivity
import com.quamera.mjbbmj.activity.GameDetailZkwActivity
import com.quamera.mjbbmj.activity.SearchArrActivity
import com.quamera.mjbbmj.adapter.ComBindingFunAdapter
import com.quamera.mjbbmj.adapter.ComBindingFunLmAdapter
import com.quamera.mjbbmj.databinding.ItemGameHListBinding
import com.quamera.mjbbmj.databinding.ItemGameHRvBinding
import com.quamera.mjbbmj.model.GameHomeViewModel
import com.quamera.mjbbmj.network.ResultListener
import com.quamera.mjbbmj.network.bean.GameHome
import com.quamera.mjbbmj.network.bean.GameLeftBeanItem
import com.quamera.mjbbmj.network.bean.RightData
import com.quamera.mjbbmj.util.BarUtil
import com.quamera.mjbbmj.util.HttpUtil
import com.quamera.mjbbmj.util.SpConsts
import com.quamera.mjbbmj.util.toast
import kotlinx.android.synthetic.main.frag_home_game.*
import org.jetbrains.anko.startActivity

class SortGameFragment : BaseVMFragment<GameHomeViewModel>(GameHomeViewModel::class.java, R.layout.frag_home_game) {
    /**
     * Lateinit, so it only exists once onViewCreated has built it.
     */
    lateinit var leftAdapter: ComBindingFunAdapter<GameLeftBeanItem, ItemGameHRvBinding>
    var scrolled = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the status bar height as a top margin, e.g. a 24px bar gives a 24px margin, so
        // content starts below it.
        val layoutParams = frag_root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, BarUtil.getStatusBarHeight(requireActivity()), 0, 0)
        frag_root.layoutParams = layoutParams

        game_searchzm.setOnEditorActionListener { textView: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(textView.applicationWindowToken, 0)
                }
                val keyword = game_searchzm.text.toString().trim()
                // A blank or whitespace-only query sends no request, though the keyboard is still
                // hidden above.
                if (keyword.isNotEmpty()) {
                    HttpUtil.search(keyword, object : ResultListener {
                        override fun error(error: String) {
                            toast(error)
                        }

                        override fun success(bean: Any) {
                            bean as ArrayList<GameHome>
                            // Exactly one hit opens that game's detail screen through the shared
                            // gid; zero or several hits open the result list with the keyword.
                            if (bean.size == 1) {
                                SpConsts.gid = bean[0].gid
                                context?.startActivity<GameDetailZkwActivity>()
                            } else {
                                context?.startActivity<SearchArrActivity>("text" to keyword, "libaoType" to false)
                            }
                        }

                    })
                }
            }
            // Returns true for every editor action, not only search, so the default IME handling
            // never runs here.
            true
        }
        me_kefu.setOnClickListener {
            requireContext().startActivity<ContactServiceActivity>()
        }
        // Reads leftData's current value with !!, so it must already hold a list when the view is
        // created or this throws; later lists arrive through the observer below.
        leftAdapter = ComBindingFunAdapter(R.layout.item_game_h_rv, baseViewModel.leftData.value!!, BR.mData, { v, item->
            var gamesAdapter: ComBindingFunLmAdapter<RightData, ItemGameHListBinding>? = null
            // A new games adapter is made on every bind, so a recycled row never keeps the
            // previous category's games.
            gamesAdapter = ComBindingFunLmAdapter(R.layout.item_game_h_list,ArrayList<RightData>(), BR.mData, {
                v1,item1->
                v1.getView<LinearLayout>(R.id.gamell).setOnClickListener {
                    SpConsts.gid = item1.id
                    context?.startActivity<GameDetailZkwActivity>()
                }
            },{ v1,position->
                // load the next page of this category when the list asks for more
                baseViewModel.getGameList(item.id,item.page){
                    item.page = p
                    item.mPage = max_p
                    // An empty page ends paging for this row, and the footer at index data.size is
                    // rebound, e.g. with 10 games the footer sits at position 10.
                    if (data.isEmpty()){
                        gamesAdapter?.canLoad = false
                        gamesAdapter?.notifyItemChanged(gamesAdapter?.data?.size?:0)
                    }else{
                        gamesAdapter?.addData(data)
                        // rebind the moved footer too, else a cached footer comes back without asking again
                        gamesAdapter?.notifyItemChanged(gamesAdapter?.data?.size?:0)
                    }
                }
            })
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val gameRv = v.getView<RecyclerView>(R.id.gameRv)
            gameRv.apply {
                setLayoutManager(layoutManager)
                adapter = gamesAdapter
            }
            // a (re)bound row starts again from the first page
            baseViewModel.getGameList(item.id,1){
                // the answer's p is the next page to ask for, as in the footer's load
                item.page = p
                item.mPage = max_p
                gamesAdapter!!.setList(data)
                // briefly scroll the first rows once to hint that they scroll horizontally
                if (!item.isScrolled&&v.position<4){
                    item.isScrolled = true
                    val handler = Handler()
                    handler.postDelayed({
                        // Goes out to position 5 after 500 ms and back to 0 one second later.
                        gameRv.smoothScrollToPosition(5)
                        Handler().postDelayed({ gameRv.smoothScrollToPosition(0) }, 1000)
                    }, 500)
                }
            }
        })
        sort_recyclerview.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        sort_recyclerview.adapter = leftAdapter


        // The observer is tied to the fragment view's lifecycle, so a recreated view drops the old one.
        baseViewModel.leftData.observe(viewLifecycleOwner) {
            leftAdapter.setList(it)
        }
        // The category list is requested last, once the adapter and observer are in place, so its
        // result reaches setList above.
        baseViewModel.getLeftList()
    }




}
