package com.jalrolix.mocha.module.selfcare.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

/**
 * Swipe-left callback that draws a red "remove" strip up to 300px wide. onSwiped is empty, so
 * nothing is removed from the list here.
 */
public class SwipeDeleteHelper extends ItemTouchHelper.Callback {
    private Context context;
    private Paint backgroundPaint; // Thuộc tính cho hình ảnh khi vuốt item
    private Paint paintText; // Thuộc tính cho hình ảnh khi vuốt item

    public SwipeDeleteHelper(Context context) {
        this.context = context;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.red));
        paintText = new Paint();
        paintText.setColor(ContextCompat.getColor(context, R.color.white));
        paintText.setTextSize(20f);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Cấu hình hướng di chuyển của item. Ở đây, chúng ta cho phép vuốt qua trái.
        final int swipeFlags = ItemTouchHelper.LEFT;
        // Drag directions are 0, so reordering is disabled. Only left swipe is enabled.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Không cần triển khai logic di chuyển item ở đây
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            Log.e("debug", "dx  = " + dX);

            // Giới hạn giá trị của dX để đảm bảo hình ảnh không hiển thị quá mức
            if (dX <= 0.0f) {
                float maxAllowedSwipeWidth = 300f; // Đặt giá trị tối đa cho chiều rộng cho phép của hình ảnh
                // Clamps the translation to at most 300px left. For example, dX = -450 gives -300
                // and dX = -120 stays -120.
                float limitedDX = -Math.min(-dX, maxAllowedSwipeWidth);

                RectF background = new RectF(itemView.getRight() + limitedDX, itemView.getTop(),
                        itemView.getRight(), itemView.getBottom());

                c.drawRect(background, backgroundPaint);
                // The text is centred horizontally and placed at the vertical centre of the strip.
                String removeText = context.getString(R.string.remove);
                c.drawText(removeText, background.centerX() - paintText.measureText(removeText) / 2, background.centerY(), paintText);
                super.onChildDraw(c, recyclerView, viewHolder, limitedDX, dY, actionState, isCurrentlyActive);
                Log.e("debug" ,"translationX  = " + limitedDX);
            }
        }
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
