/*
 * Searches communities as the user types and opens the one the user taps. Each edit stores the
 * trimmed text in keySearch. After a 300 ms delay, getListSearch decides whether to call
 * requestSearch, and requestSearch posts its result to liveData. The observer set up in initView
 * then switches between the results list and the empty layout. Tapping a result fetches the full
 * community record by id behind a loading dialog and navigates to it.
 */
package com.jalrolix.mocha.module.community.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivitySearchCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.helper.KeyboardUtils
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.module.community.adapter.ListCommunityAdapter
import com.jalrolix.mocha.module.community.listener.ListCommunityAdapterListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.search.event.KeySearchChangeEvent
import com.jalrolix.mocha.v5.utils.ToastUtils
import org.json.JSONException

class SearchCommunityActivity : BaseSlidingFragmentActivity(), ListCommunityAdapterListener,
    BaseAdapter.OnLoadMoreListener {

    val binding: ActivitySearchCommunityBinding by lazy {
        ActivitySearchCommunityBinding.inflate(layoutInflater)
    }

    val listSearch by lazy { ArrayList<CommunityModel>() }

    /**
     * Time of the last search event that was allowed to send a request; getListSearch accepts only
     * events with a strictly later time.
     */
    var currentTimeSearch: Long = 0

    val liveData by lazy { MutableLiveData<ArrayList<CommunityModel>>() }

    val mAdapter by lazy {
        ListCommunityAdapter(this)
    }

    val linearLayoutManager by lazy { CustomLinearLayoutManager(this) }

    /**
     * keySearch always holds the trimmed text of the field; oldKeySearch is assigned only when the
     * field becomes empty.
     */
    var keySearch = ""
    var oldKeySearch = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }


    private fun initView() {
        // A null or empty result shows the empty layout with the no-result texts and hides the
        // list; otherwise the adapter gets the new list.
        liveData.observe(this) { list ->
            if (CollectionUtils.isEmpty(list)) {
                binding.tvTitleEmpty.text = getString(R.string.title_search_empty)
                binding.tvDescEmpty.text = getString(R.string.desc_search_community_history)
                binding.rcvSearch.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding.rcvSearch.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
                mAdapter.setData(list)
            }

        }

        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvSearch, this)
        binding.rcvSearch.layoutManager = linearLayoutManager
        binding.rcvSearch.adapter = mAdapter
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty input becomes an empty key, and text made only of whitespace also
                // trims to empty.
                keySearch = if (TextUtils.isEmpty(s)) "" else s.toString().trim()
            }

            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field only shows the empty layout and hides the clear icon. It
                // sends no request and does not hide the list.
                if (keySearch.isEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                    binding.layoutEmpty.visibility = View.VISIBLE
                    oldKeySearch = keySearch
                } else {
                    // Each non-empty edit posts its own delayed runnable, and none of them is
                    // cancelled. Each runnable reads keySearch when it fires, so after fast typing
                    // several runnables can see the same final text; getListSearch then filters
                    // them by time.
                    val h = Handler(Looper.getMainLooper())
                    h.postDelayed({
                        listSearch?.clear()
                        binding.ivClear.visibility = View.VISIBLE
                        if (!keySearch.contentEquals(oldKeySearch)) {
                            getListSearch(KeySearchChangeEvent().apply {
                                this.keySearch = this@SearchCommunityActivity.keySearch
                            })
                        }
                    }, 300)
                }
            }
        })

        binding.ivClear.setOnClickListener {
            binding.edtSearch.setText("")
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    private fun requestSearch(keySearch: String) {
        // Hides the empty layout and starts the spinner; onComplete below stops the spinner.
        binding.layoutEmpty.visibility = View.GONE
        binding.loadingView.loadBegin()
        CommunityApi.getInstance().getListSearchCommunity(keySearch, object :ApiCallbackV2<ArrayList<CommunityModel>> {
            override fun onError(message: String?) {
                // The message depends on connectivity at the moment of failure: when connected the
                // user sees the generic error, and when disconnected the connection error. The
                // current list is left as it was.
                if (NetworkUtils.isConnected()) ToastUtils.showToast(
                    ApplicationController.self(),
                    R.string.e601_error_but_undefined
                ) else ToastUtils.showToast(
                    ApplicationController.self(), R.string.e604_error_connect_server
                )
            }
            override fun onComplete() {
                binding.loadingView.loadFinish()
            }

            override fun onSuccess(message: String?, result: ArrayList<CommunityModel>?) {
                // Posting to liveData triggers the observer set in initView, where a null result
                // counts as empty.
                liveData.value = result
            }
        })
    }

    fun getListSearch(searchEvent: KeySearchChangeEvent) {
        // Chỉ lấy kq search lần cuối cùng
        if (searchEvent.currentTime > currentTimeSearch) {
            requestSearch(keySearch)
            currentTimeSearch = searchEvent.currentTime
        }
    }



    override fun onLoadMore() {
    }

    override fun onClickItem(view: View?, position: Int, model: CommunityModel?) {
        // A null model or a null id becomes an empty id, which shows an error toast instead of
        // sending a request.
        val communityID = model?.id ?: ""
        if (TextUtils.isEmpty(communityID)) {
            com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(this, getString(R.string.e500_internal_server_error))
            return
        }
        getDetailCommunity(communityID)
    }

    private fun getDetailCommunity(communityID: String) {
        // The dialog opened here is closed in onComplete. A null record shows an error and stays
        // on this screen; a non-null record opens the community page.
        this.showLoadingDialog(null, R.string.waiting)
        CommunityApi.getInstance().getDetailCommunity(communityID, object : ApiCallbackV2<CommunityModel?> {
            @Throws(JSONException::class)
            override fun onSuccess(message: String, result: CommunityModel?) {
                if (result == null) {
                    com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(
                        this@SearchCommunityActivity, this@SearchCommunityActivity.getString(R.string.e500_internal_server_error)
                    )
                } else {
                    NavigateActivityHelper.navigateToCommunity(
                        this@SearchCommunityActivity, result!!
                    )
                }
            }

            override fun onError(message: String) {
                com.jalrolix.mocha.module.newdetails.utils.ToastUtils.makeText(
                    this@SearchCommunityActivity, this@SearchCommunityActivity.getString(R.string.e500_internal_server_error)
                )
            }

            override fun onComplete() {
                this@SearchCommunityActivity.hideLoadingDialog()
            }
        })
    }


}
