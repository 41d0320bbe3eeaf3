/*
 * RecyclerView adapter for a media picker in which each ImageInfo selects one of three tiles: a
 * blank spacer, a live camera preview or a thumbnail. Thumbnails are bound by ImageSelectHolder
 * with a shared limit-reached flag, and a click reports the ImageInfo at the holder's current
 * position to ClickListener. The camera tile opens the device camera when its TextureView surface
 * becomes available and releases it when the surface is destroyed, both on 50 ms delayed posts.
 * Tapping the tile's icon calls OnCameraClickListener. setHeightSpace must precede spacer
 * creation, and addItem and addItems leave notifying to the caller.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.images.ImageInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SPACE = 1;
    public static final int TYPE_CAMERA = 2;
    private List<ImageInfo> listImage = new ArrayList<>();
    private ClickListener listener;
    /**
     * Passed to every thumbnail on bind. When true, unselected thumbnails in multi-select holders
     * are disabled.
     */
    private boolean isMaxSelect;
    public WeakReference<FragmentActivity> fragmentWeakReference;
    private int heightSpace;
    private List<CameraPreviewHolder> listViewHolderCreated;
    OnCameraClickListener cameraClickListener;
    private boolean isHide;

    public void setCountItemSelect(boolean isSelected) {
        this.isMaxSelect = isSelected;
    }

    public ImageSelectAdapter(WeakReference<FragmentActivity> fragmentWeakReference) {
        this.fragmentWeakReference = fragmentWeakReference;
    }

    public void setHeightSpace(int heightSpace) {
        this.heightSpace = heightSpace;
    }

    public List<ImageInfo> getListImage() {
        return listImage;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents with the given elements, or empties the list when given null, then
     * redraws everything. The caller's list object is not kept.
     */
    public void submitList(List<ImageInfo> listImage) {
        if (!this.listImage.isEmpty()) this.listImage.clear();
        if (listImage != null) this.listImage.addAll(listImage);
        notifyDataSetChanged();
    }

    /**
     * No notify call is made, so the caller must trigger a refresh.
     */
    public void addItems(List<ImageInfo> listImage) {
        this.listImage.addAll(listImage);
    }

    public void addItem(ImageInfo imageInfo) {
        listImage.add(imageInfo);
    }

    public void setCameraClickListener(OnCameraClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public interface ClickListener {
        void itemClick(ImageInfo imageInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LayoutInflater inflater1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater1.inflate(R.layout.item_image_viewer_v5, parent, false);
            // The limit of 10 puts every holder in multi-select mode, so its index badge and
            // enable toggling are active.
            ImageSelectHolder holder = new ImageSelectHolder(view, 10, fragmentWeakReference);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) during layout changes, or
                    // past the end after the list shrinks, so only positions from 0 to size-1 are
                    // reported.
                    if (holder.getAbsoluteAdapterPosition() >= 0 && holder.getAbsoluteAdapterPosition() <= listImage.size() - 1)
                        listener.itemClick(listImage.get(holder.getAbsoluteAdapterPosition()));
                }
            });
            return holder;
        } else if (viewType == TYPE_CAMERA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_preview, parent, false);
            CameraPreviewHolder holder = new CameraPreviewHolder(view);
            // The list is recreated on every camera holder creation, so it holds only the most
            // recently created one.
            listViewHolderCreated = new ArrayList<>();
            listViewHolderCreated.add(holder);
            return holder;
        } else {
            View view = new View(parent.getContext());
            // The spacer height is read at creation, so a later setHeightSpace affects only
            // spacers created after it.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightSpace));
            return new SpaceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageSelectHolder) {
            Log.e("DEBUG", "onBindViewHolder = " + position);
            ImageSelectHolder imageSelectHolder = (ImageSelectHolder) holder;
            imageSelectHolder.setSelectedMax(isMaxSelect);
            imageSelectHolder.setElement(listImage.get(position));
            // The value 8 equals View.GONE, so the padding views are hidden for positions 3
            // through count-4. For example, with 10 items that is positions 3 to 6.
            if (position > 2 && position < getItemCount() - 3) {
                imageSelectHolder.setPaddingTop(8);
                imageSelectHolder.setPaddingBottom(8);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listImage.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isSpace is checked first, so an item flagged as both a spacer and the camera preview
        // becomes a spacer.
        if (listImage.get(position).isSpace) {
            return TYPE_SPACE;
        } else {
            return listImage.get(position).isCameraPreview() ? TYPE_CAMERA : TYPE_NORMAL;
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Each instance owns at most one open Camera, tied to the lifetime of its TextureView surface.
     */
    public class CameraPreviewHolder extends RecyclerView.ViewHolder implements TextureView.SurfaceTextureListener {
        Camera mCamera;
        TextureView mPreview;
        ImageView imgCamera;

        public CameraPreviewHolder(@NonNull View itemView) {
            super(itemView);
            mPreview = itemView.findViewById(R.id.preview);
            imgCamera = itemView.findViewById(R.id.imgCamera);
            mPreview.setSurfaceTextureListener(this);

            imgCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cameraClickListener.onCameraClick();
                }
            });

        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Handler() binds to the calling thread's looper, which is the UI thread for
            // TextureView callbacks. Open failures are only printed, and the alpha is set to 1
            // either way.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mCamera = Camera.open();
                        // Rotates the preview 90 degrees so the sensor image appears upright on a
                        // portrait screen.
                        mCamera.setDisplayOrientation(90);
                        mCamera.setPreviewTexture(surface);
                        mCamera.startPreview();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mPreview.setAlpha(1f);
                }
            },50);

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        /**
         * The camera is released whenever its surface is destroyed. Returning true lets the
         * system release the SurfaceTexture.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The camera is copied to a local and the field cleared at once, so the delayed
            // release works on this camera even if a new one is opened meanwhile. If none was
            // opened, stopPreview on null is caught as a RuntimeException.
            final Camera camera = mCamera;
            mCamera = null;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        camera.stopPreview();
                        camera.release();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d("TAG", "run: 12312312");
                }
            },50);
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    public interface OnCameraClickListener {
        void onCameraClick();
    }
}
