/*
 * Binds each CommunityModel to a row of the holder_community layout, with the base adapter taking
 * the layout id from getLayoutResId and calling onBindView for each position. Views are looked up
 * by id on every bind. Each row's click goes to the optional listener along with the row's
 * position and model.
 */
package com.jalrolix.mocha.module.community.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.mytel.myid.R
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.listener.ListCommunityAdapterListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.utilities.base.BaseAdapterAutoHolder
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView
import java.util.Date

class ListCommunityAdapter(val listener: ListCommunityAdapterListener?) :
    BaseAdapterAutoHolder<CommunityModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.holder_community
    }

    /**
     * itemView and model may both be null. A null itemView skips everything. A null model skips
     * the view updates, but the click listener is still attached and passes the null model on.
     */
    override fun onBindView(itemView: View?, model: CommunityModel?, position: Int) {
        itemView?.apply {
            model?.let {
                val tvName = findViewById<AppCompatTextView>(R.id.tv_name)
                val tvContent = findViewById<AppCompatTextView>(R.id.tv_content)
                val tvLastTime = findViewById<AppCompatTextView>(R.id.tv_last_time)
                val tvNumberUnread = findViewById<AppCompatTextView>(R.id.tv_number_unread)
                val ivAvatar = findViewById<RoundedImageView>(R.id.iv_avatar)

                // The avatar is loaded from the model's avatar value, with df_avatar_community as
                // the fallback drawable.
                ImageBusinessLoader.loadImage(
                    ivAvatar,
                    it.avatar,
                    0,
                    R.drawable.df_avatar_community
                )
                tvName.text = it.name

                // A null or empty last message hides both the preview and its time, so a community
                // with no messages shows only its avatar and name. Both branches set visibility
                // explicitly because a recycled view keeps the state of the row it last showed.
                if (TextUtils.isEmpty(it.lastContent)) {
                    tvContent.visibility = View.GONE
                    tvLastTime.visibility = View.GONE
                } else {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = it.lastContent
                    tvLastTime.visibility = View.VISIBLE
                    // The time is formatted against the clock reading taken at bind time, so the
                    // label only changes when the row is bound again.
                    tvLastTime.text = TimeHelper.formatCommonTime(
                        it.lastTimeContent,
                        Date().time,
                        context.resources
                    )
                }

                // An unread count of zero or below hides the badge. Any positive count, for
                // example 3, shows "3" and bolds the preview. Setting NORMAL in the else branch
                // stops a recycled row from staying bold.
                if (it.numberUnread > 0) {
                    tvNumberUnread.text = it.numberUnread.toString()
                    tvNumberUnread.visibility = View.VISIBLE
                    tvContent.setTypeface(null, Typeface.BOLD)
                } else {
                    tvNumberUnread.visibility = View.GONE
                    tvContent.setTypeface(null, Typeface.NORMAL)
                }


            }

            // A new listener is set on every bind, so the captured position and model always match
            // the row currently shown.
            setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View) {
                    listener?.onClickItem(view, position, model)
                }
            })
        }
    }

}
