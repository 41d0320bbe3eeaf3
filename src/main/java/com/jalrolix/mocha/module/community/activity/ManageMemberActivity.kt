/*
 * Shows a community's members in a pager: the community passed in the intent is filled with member
 * and admin lists fetched from the server, and only then are the list fragments built. onCreate
 * reads the extras and calls loadDataMember. The success callback of loadDataMember stores the
 * lists on currentCommunity and calls initView, so the fragments receive the populated model. With
 * the one-tab flag only the admin list is built and the tab strip is hidden. Any load failure
 * closes the screen, and fragments can push changed data back through updateMember.
 */
package com.jalrolix.mocha.module.community.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivityManageMemberBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.module.community.fragment.ListMemberFragment
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.MemberProvisional
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter
import com.jalrolix.mocha.v5.utils.ToastUtils

class ManageMemberActivity : BaseSlidingFragmentActivity() {

    val binding: ActivityManageMemberBinding by lazy {
        ActivityManageMemberBinding.inflate(layoutInflater)
    }

    val viewPagerAdapter  by lazy {
        ViewPagerDetailAdapter(supportFragmentManager)
    }

    /**
     * When true, only the admin tab is built and the title switches to admin management; it comes
     * from the ONE_TAB extra and defaults to false.
     */
    private var oneTab = false

    private var currentCommunity: CommunityModel? = null

    private var listMemberFragment: ListMemberFragment? = null
    private var listAdminFragment: ListMemberFragment? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent != null) {
            try {
                oneTab = intent.getBooleanExtra("ONE_TAB", false)
                val serializable =
                    intent.getSerializableExtra("DATA")
                // A DATA extra that is not a CommunityModel is ignored and leaves currentCommunity
                // null; any exception while reading the extras is only logged.
                if (serializable is CommunityModel) {
                    currentCommunity = serializable
                }
            } catch (e: Exception) {
                Log.e("ParseData", "initView: ")
            }
        }
        binding.tvTitle.text = getString(if (oneTab)  R.string.title_admin_management else R.string.title_member)
        // Listeners are attached while the request is still running, so back and search already
        // work during loading; initView waits for the success callback.
        loadDataMember()
        initListener()
    }

    /**
     * Runs after a successful load, so each fragment's bundle carries the community with the lists
     * just fetched. TAB_TYPE 0 is the all-members list and 1 is the admin list.
     */
    private fun initView() {
        if (!oneTab) {
            listMemberFragment = ListMemberFragment.newInstance(Bundle().apply {
                putSerializable("DATA", currentCommunity)
                putInt("TAB_TYPE", 0)
            })
            viewPagerAdapter.addFragment(listMemberFragment, getString(R.string.sex_all))
        }

        listAdminFragment = ListMemberFragment.newInstance(Bundle().apply {
            putSerializable("DATA", currentCommunity)
            putInt("TAB_TYPE", 1)
        })
        viewPagerAdapter.addFragment(listAdminFragment, getString(R.string.text_managerment))




        binding.viewPager.adapter = viewPagerAdapter
        if (!oneTab) {
            // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
            // rebuild either list.
            binding.viewPager.offscreenPageLimit = 2
        }
        binding.viewPager.currentItem = 0

        if (oneTab) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSearch.setOnClickListener {
            val intent = Intent(this, SearchMemberActivity::class.java)
            intent.putExtra("DATA",currentCommunity)
            startActivity(intent)
        }
    }

    private fun loadDataMember() {
        binding.loadingView.loadBegin()
        CommunityApi.getInstance().getMemberOfCommunity(
            currentCommunity!!.id,
            object : ApiCallbackV2<MemberProvisional> {
                // Without the lists there is nothing to display, so a server failure shows a
                // generic error and closes the screen.
                override fun onError(message: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(), R.string.e500_internal_server_error
                    )
                    finish()
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onSuccess(message: String?, result: MemberProvisional?) {
                    // A null body counts as a failure: the server message is shown if there is
                    // one, otherwise a fallback text, and then the screen closes.
                    if (result == null) {
                        ToastUtils.showToast(
                            ApplicationController.self(), message ?: ApplicationController.self()
                                .getString(R.string.e601_error_but_undefined)
                        )
                        finish()
                    } else {
                        val lstMember = result.lstMember
                        val lstOwner = result.lstOwner
                        currentCommunity!!.listMember = lstMember
                        currentCommunity!!.listAdmin = lstOwner
                        initView()
                    }
                }
            })
    }

    /**
     * A typeTab of 0 updates the all-members fragment, and any other value updates the admin
     * fragment. The stored community is replaced first, so a later search launch uses the new
     * model. Fragments that are not built yet are skipped.
     */
    fun updateMember(typeTab: Int, model: CommunityModel) {
        this.currentCommunity = model
        if (typeTab == 0) {
            listMemberFragment?.updateListMember(model)
        } else {
            listAdminFragment?.updateListMember(model)
        }
    }


    companion object {
        fun startManageMemberActivity(activity: AppCompatActivity?, currentCommunity: CommunityModel?,oneTab:Boolean = false) {
            // Does nothing when either argument is null, so this entry point never opens the
            // screen without a community.
            if (activity != null) {
                if (currentCommunity != null) {
                    val intent = Intent(activity, ManageMemberActivity::class.java)
                    intent.putExtra("DATA", currentCommunity)
                    intent.putExtra("ONE_TAB", oneTab)
                    activity.startActivity(intent)
                }
            }
        }
    }

}
