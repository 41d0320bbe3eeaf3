/*
 * Shows the user's communities in a pull-to-refresh list and keeps that list current. Data from
 * CommunityApi goes into one LiveData, whose observer both feeds the adapter and rebuilds
 * CommunityUtil.mapCacheCommunity. Sticky EventBus events change entries in place: unread counts,
 * replaced models, avatars and reload requests. The isLoading flag stops overlapping fetches, and
 * isConnecting stops repeated socket connects until a socket callback clears it. onCreate
 * registers with EventBus and the socket, onResume loads when the list is empty and connects, and
 * onDestroy unregisters both and disconnects only for the last community activity.
 */
package com.jalrolix.mocha.module.community.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jalrolix.mocha.activity.HomeActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivityListCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.helper.BackStackHelper
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.adapter.ListCommunityAdapter
import com.jalrolix.mocha.module.community.event.NotifyCommunityEvent
import com.jalrolix.mocha.module.community.event.RefreshListCommunityEvent
import com.jalrolix.mocha.module.community.event.ReloadListCommunity
import com.jalrolix.mocha.module.community.event.UpdateCommunityEvent
import com.jalrolix.mocha.module.community.listener.ListCommunityAdapterListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.CommunityProvisional
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.v5.utils.ToastUtils
import java.util.Collections
import java.util.Comparator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListCommunityActivity : FragmentActivity(), ListCommunityAdapterListener,
    OnSocketListener {

    /**
     * Inflated on first access with no parent; onCreate hands its root to setContentView, so every
     * view reference below comes from this single instance.
     */
    private val binding: ActivityListCommunityBinding by lazy {
        ActivityListCommunityBinding.inflate(
            layoutInflater, null,
            false
        )
    }

    /**
     * Set by loadData and cleared only in the API callback's onComplete, so refreshes and events
     * arriving mid-request are dropped, not queued.
     */
    private var isLoading = false
    /**
     * Set by initSocket and cleared by any of the three socket callbacks.
     */
    private var isConnecting = false
    /**
     * Handlers often mutate the held list in place and then assign the same list back, which
     * re-runs the observer and so refreshes both the adapter and the cache.
     */
    private val listCommunity = MutableLiveData<ArrayList<CommunityModel>>()
    private val adapter by lazy { ListCommunityAdapter(this) }
    /**
     * Records that an entry changed while the activity was not alive, so onResume redraws the list
     * once.
     */
    private var mustNotifyAdapter = false

    private var isFistLoadData = true

    /**
     * Every SocketBusiness call here is keyed by this value, so connect, subscribe, listener and
     * disconnect all act on the same socket.
     */
    val domainSocket by lazy { UrlConfigHelper.getInstance(ApplicationController.self()).getSocketCommunity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        SocketBusiness.getSocket(domainSocket).addListener(this)
    }

    fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        // The adapter is attached only together with a new layout manager, so running initView
        // again keeps the existing one.
        if (binding.recyclerView.layoutManager == null) {
            val linearLayoutManager = CustomLinearLayoutManager(applicationContext)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
        }
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                goPreviousOrHomeWhenBackPress()
            }
        })

        binding.btnCreate.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                NavigateActivityHelper.navigateToCreateCommunity(this@ListCommunityActivity)
            }
        })

        binding.btnSearch.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val intent =
                    Intent(this@ListCommunityActivity, SearchCommunityActivity::class.java)
                startActivity(intent)
            }
        })

        // Each emission replaces the adapter data and rebuilds the cache from scratch. Models with
        // a null id share the empty key, so only the last of them stays cached: for ids "a", null,
        // null the cache holds "a" and the third model.
        listCommunity.observe(this) { data ->
            adapter.setData(data)
            // Cache Community Data
            CommunityUtil.mapCacheCommunity.clear()
            if (CollectionUtils.isNotEmpty(data)) {
                val len = data.size
                for (i in 0 until len) {
                    CommunityUtil.mapCacheCommunity[data[i].id
                        ?: ""] = CommunityProvisional(data[i])
                }
            }
        }

        // When the launching intent carries a CommunityModel under "DATA", that community is
        // opened straight away; a value of another type throws in the cast and is ignored.
        try {
            intent?.getSerializableExtra("DATA")?.let {
                val model: CommunityModel = it as CommunityModel
                model?.let { model1 ->
                    NavigateActivityHelper.navigateToCommunity(this, model1)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * When this is the only activity in the stack, Home is started in a fresh task before
     * finishing, so back never leaves an empty task.
     */
    fun goPreviousOrHomeWhenBackPress() {
        val isLastActivity = BackStackHelper.getInstance()
            .checkIsLastInStack(this.application, ListCommunityActivity::class.java.name)
        if (isLastActivity) {
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(homeIntent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * A second call during a request returns at once. On success the result replaces the list
     * through the observer; the spinner and refresh indicator are hidden in onComplete, but only
     * while the activity is alive.
     */
    fun loadData() {
        if (isLoading) return
        isLoading = true
        CommunityApi.getInstance().getListCommunity(object :
            ApiCallbackV2<ArrayList<CommunityModel>> {
            override fun onSuccess(msg: String?, result: ArrayList<CommunityModel>?) {
                // A null result is posted as is, which leaves the adapter with null data and the
                // cache empty.
                listCommunity.value = result
            }

            override fun onError(errorMessage: String?) {
                // While the network is up a failed request clears the cache but keeps the shown
                // list; while offline only a toast is shown.
                if (NetworkUtils.isConnected()) {
                    // Clear Cache Community Data
                    CommunityUtil.mapCacheCommunity.clear()
                } else {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        com.mytel.myid.R.string.e604_error_connect_server
                    )
                }
            }

            override fun onComplete() {
                isLoading = false
                if (isCanShowDialog()) {
                    binding.refreshLayout.isRefreshing = false
                    binding.progressLoading.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Sorts newest edit first, with a null time counted as -1: 5, null, 9 becomes 9, 5, null. The
     * list is sorted in place without reassigning the LiveData, so the caller must notify the
     * adapter.
     */
    fun sortData() {
        Collections.sort(listCommunity.value, object : Comparator<CommunityModel?> {
            override fun compare(o1: CommunityModel?, o2: CommunityModel?): Int {
                return (o2?.lastTimeEdited ?: -1L).compareTo(o1?.lastTimeEdited ?: -1L)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (mustNotifyAdapter) {
            mustNotifyAdapter = false
            adapter.notifyDataSetChanged()
        }

        // Fetches only when nothing is loaded, so the first resume loads and later resumes reuse
        // the list.
        if (CollectionUtils.isEmpty(listCommunity.value)) {
            loadData()
        }
        initSocket()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The listener is removed in every case, but the shared socket is closed only when no
        // other community screen still needs it.
        if (CommunityUtil.isLastCommunityActivity()) {
            SocketBusiness.getSocket(domainSocket).disconnect()
        }
        SocketBusiness.getSocket(domainSocket).removeListener(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyCommunityEvent) {
        // Raises the matching entry's unread count unless that community is the one open now,
        // where it resets to 0: 3 becomes 4 while another community is open.
        if (!TextUtils.isEmpty(event.communityId) && CollectionUtils.isNotEmpty(listCommunity.value)) {
            var isExist = false
            for (model in listCommunity.value!!) {
                if (event.communityId == model.id) {
                    isExist = true
                    // Unread count is reset while this community is currently open
                    model.numberUnread =
                        if (ApplicationController.self().getIdCurrentCommunity() != event.communityId) {
                            model.numberUnread + 1
                        } else {
                            0
                        }
                    break
                }
            }
            // The list is reassigned even when no entry matched.
            listCommunity.value = listCommunity.value
            if (isExist) {
                // Subscribing only for known ids keeps topics to communities already in the list.
                subscribeTopic(event.communityId)
            }
        }

        // Removing the sticky copy stops it being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommunityModel) {
        var isFound = false
        // Swaps in the new model for the entry with the same id, then re-sorts. Since the LiveData
        // is not reassigned, the cache keeps the old model and the adapter is notified directly,
        // or on resume if the activity is not alive.
        if (CollectionUtils.isNotEmpty(listCommunity.value) && event.id != null) {
            for (i in listCommunity.value!!.indices) {
                if (event.id == listCommunity.value!![i].id) {
                    listCommunity.value!![i] = event
                    isFound = true
                    break
                }
            }

            if (isFound) {
                sortData()
                if (isCanShowDialog()) {
                    mustNotifyAdapter = false
                    adapter.notifyDataSetChanged()
                } else {
                    mustNotifyAdapter = true
                }
            }
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshListCommunityEvent) {
        loadData()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReloadList(event: ReloadListCommunity) {
        loadData()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Clears the unread count of the clicked model when its id is in the list, marks it joined,
     * republishes the list and opens the community.
     */
    override fun onClickItem(view: View?, position: Int, model: CommunityModel?) {
        model?.let {
            for (m in listCommunity.value!!) {
                if (m.id == model.id) {
                    model.numberUnread = 0
                    break
                }
            }

            listCommunity.value = listCommunity.value
            it.isJoin = 1
        }
        NavigateActivityHelper.navigateToCommunity(this, model)
    }

    /**
     * Returns while a connect is pending; otherwise connects with the account's id and token only
     * when the socket is not already connected.
     */
    private fun initSocket() {
        if (isConnecting) {
            return
        }

        // Connect Socket
        if (!SocketBusiness.isConnected(domainSocket)) {
            isConnecting = true
            SocketBusiness.getSocket(domainSocket).connectWebSocket(
                ApplicationController.self().reengAccountBusiness.jidNumber,
                ApplicationController.self().reengAccountBusiness.token
            )
        }
    }

    /**
     * Subscribe a topic for its messages
     * @param communityId id of the community
     */
    fun subscribeTopic(communityId: String?) {
        if (TextUtils.isEmpty(communityId)) {
            return
        }

        val topicName = "/user/community/$communityId"
        if (SocketBusiness.isConnected(domainSocket) && !SocketBusiness.isSubscribeTopic(
                domainSocket,
                topicName
            )
        ) {
            SocketBusiness.getSocket(domainSocket).subscribeTopic(
                topicName,
                ApplicationController.self().reengAccountBusiness.jidNumber,
                ApplicationController.self().reengAccountBusiness.token
            )
        }
    }

    /**
     * Guards view updates in async callbacks and events against an activity that is finishing or
     * destroyed.
     */
    private fun isCanShowDialog(): Boolean {
        return ActivityUtils.isActivityAlive(this)
    }

    /**
     * Any socket outcome clears the pending flag, so the next onResume can try to connect again.
     */
    override fun onOpenedSocket(url: String) {
        isConnecting = false
    }

    override fun onErrorSocket(url: String, exception: Throwable?) {
        isConnecting = false
    }

    override fun onClosedSocket(url: String) {
        isConnecting = false
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCommunityEvent(event: UpdateCommunityEvent) {
        // Copies only the avatar onto the last entry whose id matches, scanning from the end, then
        // reassigns the list so the adapter and cache refresh.
        event.model?.let {
            val communityId = it.id
            listCommunity.value?.let { list ->
                for (i in list.count() - 1 downTo 0) {
                    val community = list[i]
                    if (community.id == communityId) {
                        community.avatar = it.avatar
                        break
                    }
                }
            }
            listCommunity.value = listCommunity.value
        }
        EventBus.getDefault().removeStickyEvent(event)
    }
}
