/*
 * Displays a scratch card history list, one row per SCScratchCardHistory. Each row shows the
 * serial, a coloured status label, an optional formatted receive date, and either a decline note
 * or the total amount in MMK. setListData replaces the whole list and refreshes every row; until
 * it is called the list is null and the adapter reports zero rows. setStatus is the shared helper
 * that sets both the label text and its colour from resource ids.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.module.selfcare.model.SCScratchCardHistory;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScratchCardHistoryAdapter extends RecyclerView.Adapter<ScratchCardHistoryAdapter.ScratchCardViewHolder> {

    private Context context;
    private List<SCScratchCardHistory> listData;
    /**
     * Status codes arrive as strings; only the approved and declined codes get their own label,
     * and every other code falls through to the processing label.
     */
    private final String STATUS_NEW = "0";
    private final String STATUS_PROCESSING = "2";
    private final String STATUS_APPROVED = "1";
    private final String STATUS_DECLINED = "3";

    public ScratchCardHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<SCScratchCardHistory> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ScratchCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_scratch_card, parent, false);
        return new ScratchCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScratchCardViewHolder holder, int position) {
        SCScratchCardHistory history = listData.get(position);
        holder.tvSerial.setText(history.getSerial());
        // Matching is by exact string, so "1" gives approved, "3" gives declined, and "0", "2" or
        // any unknown code shows as processing.
        switch (history.getStatus()) {
            case STATUS_APPROVED:
                setStatus(holder.tvStatus, R.string.stt_appoved, R.color.stt_appoved);
                break;
            case STATUS_DECLINED:
                setStatus(holder.tvStatus, R.string.stt_declined, R.color.stt_declined);
                break;
            default:
                setStatus(holder.tvStatus, R.string.stt_processing, R.color.stt_processing);
                break;
        }
        // A missing or empty receive date hides the date view; otherwise the view is set visible
        // again, because holders are recycled.
        if (history.getReceiveDate() == null || history.getReceiveDate().isEmpty()) {
            holder.tvDate.setVisibility(View.GONE);
        } else {
            holder.tvDate.setVisibility(View.VISIBLE);
            // The date is read as an ISO-8601 timestamp with a zone offset (pattern XXX, such as
            // +06:30) and rewritten as day/month/year hours:minutes.
            String formattedDate = DateTimeUtils.formatTimeToTime(history.getReceiveDate(),
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"), new SimpleDateFormat("dd/MM/yyyy HH:mm"));
            holder.tvDate.setText(formattedDate);
        }

        // A decline note takes priority; without one, the row shows the total money followed by "
        // MMK".
        if (TextUtils.isEmpty(history.getDeclinedNote())) {
            holder.tvNote.setText((history.getTotalMoney() + " MMK"));
        } else {
            holder.tvNote.setText(history.getDeclinedNote());
        }
    }

    private void setStatus(TextView tvStt, int resString, int resColor) {
        tvStt.setText(resString);
        tvStt.setTextColor(context.getResources().getColor(resColor));
    }

    @Override
    public int getItemCount() {
        return (listData == null) ? 0 : listData.size();
    }

    public class ScratchCardViewHolder extends RecyclerView.ViewHolder{
        private TextView tvSerial;
        private TextView tvStatus, tvDate;
        private TextView tvNote;
        public ScratchCardViewHolder(View itemView) {
            super(itemView);
            tvSerial = itemView.findViewById(R.id.tv_serial);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNote = itemView.findViewById(R.id.tv_note);
        }
    }
}
