/*
 * Displays one media item in a recycled list row and reports taps on it. Callers set display flags
 * through the chained setHas setters and then call bind. bind reads those flags together with the
 * item's numeric type to choose the count label, position number, option button, thumbnail loader
 * and icons. The constructor makes this holder the click listener of the media layout and option
 * button, and onClick forwards each tap with the adapter position to the BaseHolder listener.
 * Because rows are recycled, bind clears the name and singer icons on each call before setting
 * them again.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

public class MediaHolder extends BaseHolder implements View.OnClickListener {

    public ImageView image;
    private TextView tvName;
    private TextView tvSinger;
    private TextView tvListenNo;
    private TextView tvPosition;
    private View btnOption;
    private View btnDetail;
    private TextView tvTotalSong;
    private View viewSocial;
    private TextView tvDuration;
    private View viewMedia;

    /**
     * Set by bind even when the value is null; protected so subclasses can read the bound item.
     */
    protected AllModel item;
    private int parrentIndex;
    /**
     * Display flags read by bind; by default it shows listen counts, singers and the hasDocquyen
     * icon, and hides the position, option button, lossless icon and large thumbnails. A change
     * only shows at the next bind call.
     */
    private boolean hasListenNo = true;
    private boolean hasSinger = true;
    private boolean hasPosition = false;
    private boolean hasOption = false;
    private boolean hasLossless = false;
    private boolean hasLarge = false;
    private boolean hasDocquyen = true;

    public MediaHolder(View itemView, BaseListener.OnClickMedia clickListener) {
        super(itemView, clickListener);
        image = (ImageView) itemView.findViewById(R.id.image);
        tvName = (TextView) itemView.findViewById(butterknife.R.id.title);
        tvSinger = (TextView) itemView.findViewById(R.id.singer);
        tvListenNo = (TextView) itemView.findViewById(R.id.listen_no);
        tvPosition = (TextView) itemView.findViewById(R.id.position);
        btnOption = itemView.findViewById(R.id.button_option);
        btnDetail = itemView.findViewById(R.id.button_detail);
        tvTotalSong = (TextView) itemView.findViewById(R.id.tv_total_song);
        viewMedia = itemView.findViewById(R.id.layout_media);
        tvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
        // Some layouts lack these views, so the listener is attached only where the id was found.
        if (viewMedia != null) viewMedia.setOnClickListener(this);
        if (btnOption != null) btnOption.setOnClickListener(this);
    }

    public boolean isHasLarge() {
        return hasLarge;
    }

    /**
     * Each setter returns this so flags can be chained after construction, e.g. new MediaHolder(v,
     * l).setHasPosition(true).setHasOption(true).
     */
    public MediaHolder setHasLarge(boolean hasLarge) {
        this.hasLarge = hasLarge;
        return this;
    }

    public boolean isHasSinger() {
        return hasSinger;
    }

    public MediaHolder setHasSinger(boolean hasSinger) {
        this.hasSinger = hasSinger;
        return this;
    }

    public boolean isHasListenNo() {
        return hasListenNo;
    }

    public MediaHolder setHasListenNo(boolean hasListenNo) {
        this.hasListenNo = hasListenNo;
        return this;
    }

    public boolean isHasPosition() {
        return hasPosition;
    }

    public MediaHolder setHasPosition(boolean hasPosition) {
        this.hasPosition = hasPosition;
        return this;
    }

    public boolean isHasOption() {
        return hasOption;
    }

    public MediaHolder setHasOption(boolean hasOption) {
        this.hasOption = hasOption;
        return this;
    }

    public MediaHolder setHasDocquyen(boolean hasDocquyen) {
        this.hasDocquyen = hasDocquyen;
        return this;
    }

    public boolean isHasLossless() {
        return hasLossless;
    }

    public MediaHolder setHasLossless(boolean hasLossless) {
        this.hasLossless = hasLossless;
        return this;
    }

    /**
     * With a null context or item it still stores the item, but hides the media layout instead of
     * filling it.
     */
    public void bind(Context context, AllModel item) {
        this.item = item;
        if (context != null && item != null) {
            int type = item.getType();
            if (viewMedia != null) viewMedia.setVisibility(View.VISIBLE);
            tvName.setText(this.item.getName());
            // Clears the lossless and hasDocquyen icons that a recycled row may still carry, since
            // they are set again only for some types below.
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSinger.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (TextUtils.isEmpty(this.item.getSinger())) {
                tvSinger.setVisibility(View.GONE);
            } else {
                tvSinger.setVisibility(View.VISIBLE);
                tvSinger.setText(this.item.getSinger());
            }

            if (isHasListenNo()) {
                // Types 3 and 909 use the view-count strings and all other types the listen-count
                // strings. In both cases getListened() picks hidden, singular or plural, while the
                // plural text comes from getListenNo(); for example, 0 or less hides the label and
                // 1 shows "1" with the singular string.
                if (type == 3 || type == 909) {
                    //hiển thị lượt view
                    if (item.getListened() < 1) {
                        tvListenNo.setVisibility(View.GONE);
                    } else if (item.getListened() == 1) {
                        tvListenNo.setText(context.getString(R.string.m_view_no, "1"));
                        tvListenNo.setVisibility(View.VISIBLE);
                    } else {
                        tvListenNo.setText(context.getString(R.string.m_views_no, this.item.getListenNo()));
                        tvListenNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.item.getListened() < 1) {
                        tvListenNo.setVisibility(View.GONE);
                    } else if (this.item.getListened() == 1) {
                        tvListenNo.setText(context.getString(R.string.m_listen_no, "1"));
                        tvListenNo.setVisibility(View.VISIBLE);
                    } else {
                        tvListenNo.setText(context.getString(R.string.m_listens_no, this.item.getListenNo()));
                        tvListenNo.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvListenNo.setVisibility(View.GONE);
            }

            if (isHasPosition()) {
                tvPosition.setVisibility(View.VISIBLE);
                // Shows a one-based rank, so adapter position 0 displays "1".
                tvPosition.setText(getAdapterPosition() + 1 + "");
            } else {
                tvPosition.setVisibility(View.GONE);
            }

            if (isHasOption()) {
                btnOption.setVisibility(View.VISIBLE);
            } else {
                btnOption.setVisibility(View.GONE);
            }
            // 19 dp in pixels, used below as the corner radius for song and album covers.
            int raidiusCover = Utilities.dpToPx(19f);
            switch (type) {
                case 2:
                    if (btnDetail != null) btnDetail.setVisibility(View.VISIBLE);
                    // The total-song label is shown only when the layout has that view and the
                    // song list is non-empty.
                    if (tvTotalSong != null) {
                        int totalSong = this.item.getSongList().size();
                        if (totalSong > 0) {
                            tvTotalSong.setVisibility(View.VISIBLE);
                            tvTotalSong.setText(context.getString(R.string.music_total_song, totalSong));
                        }
                    }
                    ImageBusiness.setAlbum(image, this.item.getImage310(), getAdapterPosition(), raidiusCover);
                    break;
                case 3:
                    // Duration is shown only when it is positive; the case then falls through so
                    // type 3 also gets the video thumbnail.
                    if (tvDuration != null && item.getDuration() > 0) {
                        tvDuration.setVisibility(View.VISIBLE);
                        tvDuration.setText(TimeHelper.getDuraionMediaFile(this.item.getDuration()));
                    }
                    // falls through to the video thumbnail
                case 416:
                case 911:
                    // The larger image310 thumbnail needs both hasLarge and at least 100000
                    // listens. With hasLarge set, 150000 uses setVideoLarge, while 99999 falls
                    // back to setVideo with getImage().
                    if (isHasLarge() && this.item.getListened() >= 100000L) {
                        ImageBusiness.setVideoLarge(this.item.getImage310(), image, getAdapterPosition());
                    } else {
                        ImageBusiness.setVideo(this.item.getImage(), image, getAdapterPosition());
                    }
                    break;
                case 1:
                case 415:
                    // The cover is loaded only when hasSinger is set; hasLarge picks image310 over
                    // getImage().
                    if (isHasSinger()) {
                        if (isHasLarge()) {
                            ImageBusiness.setSong(image, this.item.getImage310(), getAdapterPosition(), raidiusCover);
                        } else {
                            ImageBusiness.setSong(image, this.item.getImage(), getAdapterPosition(), raidiusCover);
                        }
                    }
                    // The lossless icon goes at the end of the name and the hasDocquyen icon at
                    // the start of the singer line; each needs both the holder flag and the item's
                    // own flag.
                    if (isHasLossless() && this.item.isLossless()) {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_lossless), null);
                    }
                    if (hasDocquyen && this.item.isDocQuyen()) {
                        tvSinger.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_docquyen), null, null, null);
                    }
                    break;
                case 20:
                case 50:
                case 51:
                case 52:
                    ImageBusiness.setAlbum(image, this.item.getImage310(), getAdapterPosition(), raidiusCover);
                    break;
                // Type 909 loads no thumbnail here.
                case 909:
                    break;

                // Every other type loads getImage() through the generic setImage loader.
                default:
                    ImageBusiness.setImage(this.item.getImage(), image, getAdapterPosition());
                    break;
            }
        } else {
            if (viewMedia != null) viewMedia.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id. Both branches do nothing when no listener was given, and
        // they pass the adapter position rather than the item.
        switch (v.getId()) {
            case R.id.layout_media:
                if (listener != null) {
                    listener.onMediaClick(v, getAdapterPosition());
                }
                break;
            case R.id.button_option:
                if (listener != null) {
                    listener.onMediaExpandClick(v, getAdapterPosition());
                }
                break;
            default:
                break;
        }
    }
}
