/*
 * Shows the other members of a community passed in the launching intent and filters them as the
 * user types. Each text change in the search box goes to getListSearch, which keeps members whose
 * name or username contains the typed text, ignoring case, and pushes the result through liveData.
 * The liveData observer set up in initView switches between the member list and an empty-state
 * layout. Placeholder avatar bitmaps are built once in initAvatarColor and handed to the adapter
 * before it is attached. Tapping a member makes sure a non-contact record exists for its username
 * and opens the contact detail screen.
 */
package com.jalrolix.mocha.module.community.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.ContactDetailActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ActivitySearchMemberCommunityBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.helper.Constants
import com.jalrolix.mocha.helper.KeyboardUtils
import com.jalrolix.mocha.module.community.adapter.MemberCommunityAdapter
import com.jalrolix.mocha.module.community.listener.OnClickMemberListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration

import java.util.Locale
import java.util.concurrent.Executors

class SearchMemberActivity : BaseSlidingFragmentActivity(), OnClickMemberListener {
    val binding by lazy { ActivitySearchMemberCommunityBinding.inflate(layoutInflater) }
    val mAdapter: MemberCommunityAdapter by lazy { MemberCommunityAdapter(this) }
    val mLayoutManager by lazy { CustomLinearLayoutManager(this) }
    var listMember: ArrayList<UserModel> = ArrayList()
    var listSearch: ArrayList<UserModel> = ArrayList()
    /**
     * Filled by initAvatarColor with ten 50x50 solid-colour bitmaps, in the same order as
     * avatarDefaultColor, and given to the adapter as arrColor.
     */
    private val avatarBitmaps = ArrayList<Bitmap>(10)
    var liveData: MutableLiveData<ArrayList<UserModel>> = MutableLiveData()
    var currentCommunity: CommunityModel? = null
    /**
     * The drawables those bitmaps were painted from, in the same index order.
     */
    private val avatar = ArrayList<Drawable>(10)
    private val avatarDefaultColor = arrayOf(
        "#93D0AC", // xanh nhạt 1
        "#FFED46", // vàng
        "#FFCC99", // hồng nhạt
        "#82D554", // xanh lá
        "#F38AA5", // hồng
        "#B98215", // nâu
        "#CB95C3", // tím
        "#007DB6", // xanh
        "#01B199", // xanh nhạt 2
        "#f68d76" // cam
    )

    /**
     * init avatar default
     */
    private fun initAvatarColor() {
        var bitmap: Bitmap
        var canvas: Canvas?
        var drawable: Drawable?
        var color: Int
        // The bound of 10 matches the ten entries in avatarDefaultColor. Each call appends to both
        // lists, so the method is meant to run once, from initView.
        for (j in 0 until 10) {
            color = Color.parseColor(avatarDefaultColor[j])
            // The same colour at both ends of the gradient gives a flat fill.
            drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color)
            )
            drawable.setSize(50, 50)
            avatar.add(drawable)

            bitmap = Bitmap.createBitmap(
                50, 50, Constants.IMAGE_CACHE.BITMAP_CONFIG
            )
            canvas = Canvas(bitmap)
            // The bounds must be set before draw, because a drawable with empty bounds paints
            // nothing onto the canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            avatarBitmaps.add(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the "DATA" extra is missing, is not a CommunityModel, or fails to deserialize,
        // currentCommunity stays null and the member list ends up empty.
        intent?.apply {
            try {
                val data = getSerializableExtra("DATA")
                if (data is CommunityModel) {
                    currentCommunity = data
                }
            } catch (_: Exception) {

            }
        }
        // initView reads currentCommunity, so it has to run after the extra has been parsed.
        initView()
    }

    private fun initView() {
        initAvatarColor()
        // Runs for every value posted to liveData. A null or empty list fills in the empty-state
        // texts and hides the list; any other list is handed to the adapter.
        liveData.observe(this) {
            if (CollectionUtils.isEmpty(it)) {
                binding.tvTitleEmpty.text = getString(R.string.title_search_empty)
                binding.tvDescEmpty.text = getString(R.string.desc_search_history)
                binding.rcvMember.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            } else {
                binding.rcvMember.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
                mAdapter.updateItems(it)
            }
        }
        KeyboardUtils.hideKeyboardWhenTouch(binding.rcvMember, this)
        // Set before the adapter is attached, so rows already have the avatar colours when they
        // are first bound.
        mAdapter.arrColor = avatarBitmaps
        binding.rcvMember.adapter = mAdapter
        binding.rcvMember.layoutManager = mLayoutManager
        binding.rcvMember.addItemDecoration(
            DividerItemDecoration(
                ApplicationController.self(), R.drawable.divider_default
            )
        )
        // With no community the list is empty, so the empty state shows at once.
        listMember = currentCommunity?.getListOtherMember() ?: arrayListOf()
        liveData.value = listMember

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                listSearch.clear()
                // Clearing the box restores the full member list without running a search.
                if (p0.toString().isEmpty()) {
                    binding.ivClear.visibility = View.INVISIBLE
                    liveData.value = listMember
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                    getListSearch(p0.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.ivClear.setOnClickListener {
            binding.edtSearch.setText("")
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The executor only hops threads: the filtering itself is posted back to the main thread. A
     * task whose key no longer matches the box is dropped, so a newer keystroke wins. For example,
     * typing "a" then "an" queues two tasks, and if the box already reads "an" when the "a" task
     * runs, that task returns without filtering.
     */
    private fun getListSearch(searchKey: String) {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            handler.post {
                if (binding.edtSearch.text.toString() != searchKey) return@post
                listSearch.clear()
                for (i in listMember) {
                    var isSearch = false
                    // The username is checked only when the name does not match, and a member is
                    // added at most once. For example, the key "098" matches a member with an
                    // empty name whose username is "0981234567".
                    if (!TextUtils.isEmpty(i.name) && i.name.orEmpty().lowercase(Locale.getDefault())
                            .contains(searchKey.lowercase(Locale.getDefault()))
                    ) {
                        isSearch = true
                    } else if (!TextUtils.isEmpty(i.username) && i.username.orEmpty()
                            .lowercase(Locale.getDefault())
                            .contains(searchKey.lowercase(Locale.getDefault()))
                    ) {
                        isSearch = true
                    }
                    if (isSearch) {
                        listSearch.add(i)
                    }
                }
                // The same listSearch instance is posted on every search, and afterTextChanged
                // also clears that instance.
                liveData.setValue(listSearch)
            }
        }
        // shutdown still lets the task that was already submitted run, and then releases the
        // thread.
        executor.shutdown()
    }

    override fun onClickMember(userModel: UserModel?) {
        // userModel must not be null. Its username is used as the phone number.
        var number: String? =  userModel!!.username
        // If a non-contact with this number already exists, a PhoneNumber is built from its
        // jidNumber and nickName.
        var mNumber: PhoneNumber? = ApplicationController.self().contactBusiness.getExistNonContact(number)?.let { PhoneNumber(it.jidNumber, it.nickName) }
        if (mNumber == null) {
            // Otherwise the username serves as both the number and the name, and it is stored as a
            // new non-contact.
            mNumber = PhoneNumber(number, number)
            ApplicationController.self().contactBusiness.insertNonContact(mNumber, false)
        }
        val intent = Intent(
            ApplicationController.self(),
            ContactDetailActivity::class.java
        )
        val bundle = Bundle()
        // Only the type and the raw number string are passed on; the PhoneNumber built above is
        // not put into the bundle.
        bundle.putInt("CONTACT_DETAIL_TYPE", 1)
        bundle.putString("number", number)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
