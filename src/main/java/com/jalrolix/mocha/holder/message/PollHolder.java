/*
 * Renders a poll chat message as a text line plus, for the newest message of that poll in the
 * thread, a preview card. For poll_create messages the text line names who created the poll, and
 * for other messages it is the message content. initHolder inflates the layout and puts a
 * VoteAdapter in preview mode into a vertical RecyclerView. setElemnts then binds a ReengMessage
 * and draws the card from PollRequestHelper.getPollObjectLocal, keyed by the message's file id and
 * the thread id. The detail link and the read-more part of the text both call onPollDetail with
 * the bound message. mEntry is set in setElemnts and read by the click listeners, so a bind must
 * come before any click.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.VoteAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class PollHolder extends BaseMessageHolder {
  private String TAG = "MessageNotificationHolder";

  private ApplicationController mApplication;
  private Resources mRes;
  private SmartTextClickListener mSmartTextListener;

  private ReengMessage mEntry;
  private LinkTextView mTvwContent;
  private RecyclerView recPoll;
  private View flPreviewPoll;
  private TextView tvPollStatus;
  private TextView tvPollOwner;
  private TextView tvPollExpire;
  private TextView tvPollMore;
  private TextView tvPollDetail;
  private AppCompatTextView tvPollName;
  /**
   * The account's JID number, read once at construction; it is compared with the poll creator so
   * the owner line can say "you".
   */
  private String myNumber;

  private VoteAdapter voteAdapter;

  public PollHolder(ApplicationController app, SmartTextClickListener smartTextListener) {
    mSmartTextListener = smartTextListener;
    setContext(app);
    mApplication = app;
    mRes = app.getResources();
    myNumber = mApplication.getReengAccountBusiness().getJidNumber();
  }

  @Override
  public void initHolder(ViewGroup parent, View convertView, int viewType, LayoutInflater layoutInflater) {
    // A fresh view is inflated on every call, so the convertView argument is replaced and never
    // reused.
    convertView = layoutInflater.inflate(R.layout.holder_poll, parent, false);
    initBaseHolder(convertView);
    mTvwContent = (LinkTextView) convertView.findViewById(R.id.message_text_content);
    recPoll = convertView.findViewById(R.id.rec_poll);
    tvPollOwner = convertView.findViewById(R.id.tv_poll_owner);
    tvPollStatus = convertView.findViewById(R.id.tv_poll_status);
    tvPollName = convertView.findViewById(R.id.tv_poll_name);
    tvPollMore = convertView.findViewById(R.id.tvMorePoll);
    tvPollExpire = convertView.findViewById(R.id.tv_expire);
    tvPollDetail = convertView.findViewById(R.id.tvPollDetail);
    flPreviewPoll = convertView.findViewById(R.id.pollView);
    // Tagging the view with this holder lets it be fetched back from the view later.
    convertView.setTag(this);

    setConvertView(convertView);

    // One adapter is created per holder and reused for every message bound to it; preview mode is
    // set before any data is bound.
    voteAdapter = new VoteAdapter(mApplication);
    voteAdapter.setPreview(true);
    DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    divider.setDrawable(mRes.getDrawable(R.drawable.divider_default));
    recPoll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recPoll.addItemDecoration(divider);
    recPoll.setNestedScrollingEnabled(false);
    recPoll.setAdapter(voteAdapter);
  }

  @Override
  public void setElemnts(Object object) {
    // mEntry is stored first because drawPollPreview, setListener and setContentVote all read it.
    mEntry = (ReengMessage) object;
    initBaseValue((ReengMessage) object);
    setSameDate((ReengMessage) object);
    setContentMessageLayoutLongClick((ReengMessage) object);
    setNewMessage((ReengMessage) object);

    mTvwContent.setColorLink(R.color.bg_mocha);
    mTvwContent.setReadMore(R.string.title_vote);
    drawPollPreview();
    setListener();
    setContentVote();
  }

  private void setContentVote() {
    String content;
    if (mEntry.getMessageType() == ReengMessageConstant.MessageType.poll_create) {
      // The name is tried in order: contact name, then the message's sender name, then the raw
      // sender number. A contact that exists with an empty name goes straight to the number and
      // skips getSenderName.
      if (!mApplication.getReengAccountBusiness().getJidNumber().equals(mEntry.getSender())) {
        PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(mEntry.getSender());
        String senderName = "";
        if (phone != null) {
          senderName = phone.getName();
        } else {
          senderName = mEntry.getSenderName();
        }
        if (TextUtils.isEmpty(senderName)) {
          senderName = mEntry.getSender();
        }
        String creatorString = String.format(mApplication.getResources().getString(R.string.poll_detail_creator), senderName);
        content = creatorString;
      } else {
        String creatorString = String.format(mApplication.getResources().getString(R.string.poll_detail_creator), mApplication.getResources().getString(R.string.you));
        content = creatorString;
      }

    } else {
      content = mEntry.getContent();
    }
    // The read-more length is the content length before the two trailing spaces are appended on
    // the next line.
    mTvwContent.setLengthReadMore(content.length());
    mTvwContent.asyncSetText(content + "  ", true);
  }

  private void setListener() {
    tvPollDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both the detail link and read-more open the same detail view with the flag false.
        getMessageInteractionListener().onPollDetail(mEntry, false);
      }
    });
    mTvwContent.setOnReadMoreListener(new LinkTextView.OnReadMoreListener() {
      @Override
      public void onReadMore() {
        getMessageInteractionListener().onPollDetail(mEntry, false);
      }
    });
  }

  private void drawPollPreview() {
    // only the latest message of a poll shows the preview
    if (getThreadMessage() != null && getThreadMessage().getPollLastId().get(mEntry.getFileId()) == mEntry.getId()) {
      // The outer condition already needs a thread, so id is the thread id here, not -1.
      int id = getThreadMessage() != null ? getThreadMessage().getId() : -1;
      PollObject pollObject = PollRequestHelper.getInstance(mApplication).getPollObjectLocal(mEntry.getFileId(), id);
      if (pollObject != null) {
        flPreviewPoll.setVisibility(View.VISIBLE);
        voteAdapter.setPollObject(pollObject);
        voteAdapter.setThreadMessage(getThreadMessage());
        // totalVote adds getTotalVoted over every item, including those trimmed from the preview
        // further down.
        int totalVote = 0;
        if (pollObject.getListItems() != null) {
          for (PollItem pollItem : pollObject.getListItems()) {
            totalVote += pollItem.getTotalVoted();
          }
        }
        voteAdapter.setTotalVote(totalVote);

        ArrayList<PollItem> data = pollObject.getListItems();
        if (data == null) data = new ArrayList<>();
        // This orders items by how many members voted, most first. Ties return 0, and
        // Collections.sort is stable, so tied items keep their order.
        Collections.sort(data, new Comparator<PollItem>() {
          @Override
          public int compare(PollItem o1, PollItem o2) {
            if (o1.getMemberVoted().size() > o2.getMemberVoted().size()) {
              return -1;
            } else if (o1.getMemberVoted().size() < o2.getMemberVoted().size()) {
              return 1;
            }
            return 0;
          }
        });

        // Only the top three items are shown. For example, 5 items show "view more" with 2, and
        // the list becomes a copy of the first three.
        if (data.size() > 3) {
          tvPollMore.setVisibility(View.VISIBLE);
          tvPollMore.setText(String.format(mRes.getString(R.string.poll_view_more_option), (data.size() - 3)));
          data = new ArrayList<>(data.subList(0, 3));
        } else {
          tvPollMore.setVisibility(View.GONE);
        }
        ArrayList<Object> datas = new ArrayList<>();
        datas.addAll(data);
        voteAdapter.bindData(datas);
        voteAdapter.notifyDataSetChanged();

        // A creator equal to myNumber is shown as "you"; any other creator is resolved to a name
        // through the contact business as a one-number list.
        if (Utilities.equals(pollObject.getCreator(), myNumber)) {
          tvPollOwner.setText(String.format(mRes.getString(R.string.poll_detail_creator), (mRes.getString(R.string.you))));
        } else {
          ArrayList<String> arrayList = new ArrayList<>();
          arrayList.add(pollObject.getCreator());
          String creatorString = mApplication.getContactBusiness().getListNameOfListNumber(arrayList);
          tvPollOwner.setText(String.format(mRes.getString(R.string.poll_detail_creator), creatorString));
        }

        // An expiry of zero or less means the poll has none, so the expiry line is hidden.
        if (pollObject.getExpireAt() <= 0) {
          tvPollExpire.setVisibility(View.GONE);
        } else {
          tvPollExpire.setVisibility(View.VISIBLE);
          // The label and the formatted expiry time are wrapped by provideStr in two font spans
          // and rendered through Html.fromHtml.
          tvPollExpire.setText(Html.fromHtml(provideStr(mRes.getString(R.string.poll_detail_notify_expire) + ": ", TimeHelper.formatSeparatorTimeOfMessage(pollObject.getExpireAt(), mRes))));
        }

        // distinct voters over the shown items
        Map<String, String> map = new HashMap<>();
        // Map keys remove duplicates. A member who voted on two shown items counts once, and
        // voters only on trimmed items are not counted, unlike totalVote.
        ArrayList<Object> listData = voteAdapter.getItems();
        for (int i = 0; i < listData.size(); i++) {
          Object object = listData.get(i);
          if (object instanceof PollItem) {
            PollItem pollItem = (PollItem) object;
            for (int j = 0; j < pollItem.getMemberVoted().size(); j++) {
              map.put(pollItem.getMemberVoted().get(j), "");
            }
          }
        }
        // The status line combines the poll's creation time with the distinct voter count from the
        // map.
        tvPollStatus.setText(String.format(mRes.getString(R.string.poll_detail_status), TimeHelper.formatSeparatorTimeOfMessage(pollObject.getCreatedAt(), mRes), String.valueOf(map.size())));
        tvPollName.setText(pollObject.getTitle());
      } else {
        flPreviewPoll.setVisibility(View.GONE);
      }
    } else {
      flPreviewPoll.setVisibility(View.GONE);
    }
  }

  /**
   * Returns HTML with str1 in gray and str2 in orange, separated by a space.
   */
  private String provideStr(String str1, String str2) {
    return String.format("<font color=\"#6D6D6D\">%s </font> <font color=\"#f26522\">%s</font>", str1, str2);
  }

  /**
   * Forwards a long press to longClickBgrCallback when a listener is set, and returns false so the
   * event is not consumed.
   */
  View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View view) {
      if (getMessageInteractionListener() != null)
        getMessageInteractionListener().longClickBgrCallback(mEntry, view);
      return false;
    }
  };
}
