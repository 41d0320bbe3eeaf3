/*
 * Implements a white panel that slides vertically inside a RelativeLayout so the user can browse
 * albums of media in a three-column grid and pick several items. The panel's position is its y
 * value: heightParent means hidden, heightParent minus heightCollapse means collapsed, and 0 means
 * expanded. The two animation helpers report every frame and every settled state to
 * SelectImageDelegate. The expected order is to set heightParent, call add() to attach and
 * collapse the panel, then call bindListAlbum() to build the header and fill the grid before the
 * panel is raised. When isDraggable is set, onInterceptTouchEvent decides whether a swipe scrolls
 * the grid or moves the panel, and onTouchEvent then moves the panel with the finger and snaps it
 * on release.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.mytel.myid.R
import com.jalrolix.draggableselectchatimage.AlbumAdapter
import com.jalrolix.draggableselectchatimage.ImageSelectViewHolder
import com.jalrolix.draggableselectchatimage.Utils
import kotlin.math.roundToInt

class SelectMultipleImageFrameLayout : ConstraintLayout, View.OnClickListener {
    /**
     * Height of the parent in pixels. The panel's y equals this value when hidden, so it must be
     * set before add().
     */
    var heightParent = 0f
    /**
     * When true, the panel is laid out at full parent height and reacts to drags. When false, it
     * keeps a fixed height and touch handling falls through to ConstraintLayout.
     */
    var isDraggable = false
    /**
     * True while the current gesture moves the panel rather than scrolling the grid. It is set on
     * down or on an intercepted move, and cleared on up and cancel.
     */
    private var isDragMode = false
    /**
     * Visible height of the collapsed panel, so heightParent minus this value is the collapsed y.
     */
    private var heightCollapse = 0f
    private lateinit var recyclerViewImage: RecyclerView
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var listAlbum: List<Album>
    private var rvAlbum: RecyclerView? = null
    /**
     * Cached header height plus 15dp, used as the grid's top margin when fully expanded. A value
     * of 0 means it has not been measured yet.
     */
    private var marginTopRecyclerView = 0
    private lateinit var albumAdapter: AlbumAdapter
    /**
     * Chosen items in the order they were picked. The list is created on the first selection.
     */
    private var listFileMediaSelected: ArrayList<FileMedia>? = null
    private lateinit var tvSwitchAlbum: AppCompatTextView
    private lateinit var icSwitchAlbum: AppCompatImageView
    private lateinit var tvAlbum: AppCompatTextView
    /**
     * Offsets between the panel's y and the raw touch y, captured on down, so that rawY + dy keeps
     * the same grip point. With y at 600 and a down at rawY 700, dy is -100, and a move to rawY
     * 650 places the panel at 550.
     */
    private var dx = 0f
    private var dy = 0f
    var selectImageDelegate: SelectImageDelegate? = null
    private var startY = 0f
    private lateinit var viewTopRoot: ConstraintLayout
    /**
     * Holds one of the STATE_ constants and starts at STATE_HIDDEN.
     */
    private var currentState = 0
    private lateinit var tvClose: AppCompatTextView
    private lateinit var layoutSwitchAlbum: LinearLayout

    /**
     * Only this constructor builds the grid, the white background and the elevation. The other two
     * pass straight to ConstraintLayout.
     */
    constructor(context: Context) : super(context) {
        initAllViewChildren()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        ViewCompat.setElevation(this, 10f)
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Creates the image grid that fills the panel and wires its taps to handleFileSelect. The
     * header and the album list are added later, on demand.
     */
    private fun initAllViewChildren() {
        recyclerViewImage = RecyclerView(context)
        val recyclerViewImageParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The grid is pinned to both parent edges. The slide animations later change its top
        // margin to leave room for the header.
        recyclerViewImageParams.topToTop = LayoutParams.PARENT_ID
        recyclerViewImageParams.bottomToBottom = LayoutParams.PARENT_ID
        recyclerViewImage.layoutParams = recyclerViewImageParams
        recyclerViewImage.background = ContextCompat.getDrawable(
            context,
            R.color.white
        )
        // Elevation 3 places the grid above the header, whose elevation stays 0 except when fully
        // expanded, so at collapsed height the grid covers the header.
        ViewCompat.setElevation(recyclerViewImage, 3f)
        addView(recyclerViewImage)
        imageAdapter = ImageAdapter(recyclerViewImage)
        imageAdapter.itemClick = { fileMedia: FileMedia ->
            handleFileSelect(
                fileMedia
            )
        }
        recyclerViewImage.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        recyclerViewImage.adapter = imageAdapter
        recyclerViewImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Builds the header: the album title on top, the album switch row below it, and the cancel
     * label at the right edge spanning both rows. Each id is set before a sibling constrains to
     * it.
     */
    private fun addViewAlbum() {
        val viewTopRootParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        viewTopRootParams.topToTop = LayoutParams.PARENT_ID
        viewTopRoot = ConstraintLayout(context)
        viewTopRoot.id = R.id.viewTopRoot
        viewTopRoot.background = ContextCompat.getDrawable(
            viewTopRoot.context,
            R.color.white
        )
        viewTopRoot.layoutParams = viewTopRootParams
        addView(viewTopRoot)
        val tvAlbumParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // constrainedWidth keeps a long album name wrapping inside the 20dp side margins instead
        // of overflowing its wrap_content width.
        tvAlbumParams.constrainedWidth = true
        tvAlbumParams.leftToLeft = LayoutParams.PARENT_ID
        tvAlbumParams.rightToRight = LayoutParams.PARENT_ID
        tvAlbumParams.topToTop = LayoutParams.PARENT_ID
        tvAlbumParams.setMargins(
            Utils.dpToPx(20f, context),
            Utils.dpToPx(10f, context),
            Utils.dpToPx(20f, context),
            0
        )
        // The theme wrapper supplies the title text style, and the size and colour are then
        // overridden below.
        tvAlbum = AppCompatTextView(
            ContextThemeWrapper(
                context,
                R.style.TextAppearance_AppCompat_Title_Inverse
            )
        )
        tvAlbum.id = R.id.tvAlbum
        tvAlbum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvAlbum.setTextColor(ContextCompat.getColor(tvAlbum.context, android.R.color.black))
        tvAlbum.layoutParams = tvAlbumParams
        val layoutSwitchParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutSwitchParams.topToBottom = R.id.tvAlbum
        layoutSwitchParams.leftToLeft = LayoutParams.PARENT_ID
        layoutSwitchParams.rightToRight = LayoutParams.PARENT_ID
        layoutSwitchParams.constrainedWidth = true
        layoutSwitchParams.setMargins(
            Utils.dpToPx(5f, context),
            Utils.dpToPx(5f, context),
            Utils.dpToPx(5f, context),
            Utils.dpToPx(5f, context)
        )
        layoutSwitchAlbum = LinearLayout(context)
        layoutSwitchAlbum.id = R.id.layoutSwitchAlbum
        val padding = Utils.dpToPx(5f, layoutSwitchAlbum.context)
        layoutSwitchAlbum.setPadding(padding, padding, padding, padding)
        // addRipple is reached through Utils as an extension, hence the with block.
        with(Utils) { layoutSwitchAlbum.addRipple() }
        layoutSwitchAlbum.isClickable = true
        layoutSwitchAlbum.layoutParams = layoutSwitchParams
        // Tapping the row opens or closes the album list.
        layoutSwitchAlbum.setOnClickListener { toggleShowAlbum() }
        val tvSwitchAlbumParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tvSwitchAlbumParams.setMargins(0, 0, Utils.dpToPx(5f, context), 0)
        tvSwitchAlbum = AppCompatTextView(context)
        tvSwitchAlbum.id = R.id.tvSwitchAlbum
        tvSwitchAlbum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvSwitchAlbum.setTextColor(
            ContextCompat.getColor(
                tvSwitchAlbum.context,
                android.R.color.black
            )
        )
        tvSwitchAlbum.text = "Cham de doi album"
        tvSwitchAlbum.layoutParams = tvSwitchAlbumParams
        val icSwitchAlbumParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        icSwitchAlbumParams.setMargins(Utils.dpToPx(5f, context), 0, Utils.dpToPx(5f, context), 0)
        icSwitchAlbum = AppCompatImageView(context)
        icSwitchAlbum.layoutParams = icSwitchAlbumParams
        layoutSwitchAlbum.addView(tvSwitchAlbum)
        layoutSwitchAlbum.addView(icSwitchAlbum)
        val tvCancelParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The label is bounded vertically by the title's top and the switch row's bottom, so it
        // stays beside both rows.
        tvCancelParams.rightToRight = LayoutParams.PARENT_ID
        tvCancelParams.topToTop = R.id.tvAlbum
        tvCancelParams.bottomToBottom = R.id.layoutSwitchAlbum
        tvCancelParams.setMargins(
            0,
            0,
            Utils.dpToPx(5f, context),
            0
        )
        tvClose = AppCompatTextView(context)
        tvClose.text = "Cancel"
        tvClose.id = R.id.tvCancelSelectImage
        tvClose.setTextColor(ContextCompat.getColor(tvClose.context, android.R.color.black))
        tvClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvClose.layoutParams = tvCancelParams
        // The click goes through onClick, which hides the panel for this id.
        tvClose.setOnClickListener(this)
        val tvClosePadding = Utils.dpToPx(5f, tvClose.context)
        tvClose.setPadding(tvClosePadding, tvClosePadding, tvClosePadding, tvClosePadding)
        with(Utils) { tvClose.addRipple() }
        viewTopRoot.addView(tvAlbum)
        viewTopRoot.addView(layoutSwitchAlbum)
        viewTopRoot.addView(tvClose)
    }

    /**
     * The header is created on first bind only, because tvAlbum doubles as the "already built"
     * flag. The first album is shown in the grid. An empty list leaves the grid and title
     * unchanged, but it still replaces listAlbum and the rows of an album list already built.
     */
    fun bindListAlbum(albums: List<Album>) {
        if (!::tvAlbum.isInitialized) {
            addViewAlbum()
        }
        listAlbum = albums
        if (::albumAdapter.isInitialized) albumAdapter.submit(albums)
        if (listAlbum.isNotEmpty()) {
            imageAdapter.listImage = listAlbum[0].listFileMedia
            imageAdapter.notifyDataSetChanged()
            tvAlbum.text = listAlbum[0].name
        }
    }

    private var viewLoading: ProgressBar? = null
    /**
     * Shows a 40dp indeterminate spinner, creating it once and reusing it afterwards. Hiding it
     * before it exists does nothing.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            if (viewLoading == null) {
                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context.resources.displayMetrics
                ).toInt()
                val lp = LayoutParams(
                    size,
                    size
                )
                lp.topToTop = LayoutParams.PARENT_ID;
                lp.leftToLeft = LayoutParams.PARENT_ID;
                lp.rightToRight = LayoutParams.PARENT_ID
                // The top margin centres the spinner within the collapsed strip. With
                // heightCollapse at 600 and size at 80px, the margin is 300 - 40 = 260.
                lp.setMargins(0, (heightCollapse / 2f).toInt() - size / 2, 0, 0)
                viewLoading = ProgressBar(context)
                viewLoading!!.isIndeterminate = true
                viewLoading!!.layoutParams = lp
                ViewCompat.setElevation(viewLoading!!, 3f)
                addView(viewLoading!!)
            }

            viewLoading!!.visibility = View.VISIBLE
        } else {
            viewLoading?.visibility = View.GONE
        }
    }


    /**
     * Handles back in priority order: close an open album list, then collapse an expanded panel,
     * then hide a collapsed one. It returns false when the panel is hidden or mid-drag, so the
     * caller handles back itself.
     */
    fun onBackPress(): Boolean {
        rvAlbum?.let {
            if (it.visibility == View.VISIBLE) {
                toggleShowAlbum()
                return true
            }
        }
        if (currentState == STATE_EXPANDED) {
            collapse()
            return true
        }
        if (currentState == STATE_COLLAPSE) {
            hide()
            return true
        }
        return false
    }

    /**
     * Builds the album list on first use, then flips its visibility with a short slide from the
     * bottom. listAlbum must already be set by bindListAlbum, and the header must exist because
     * the list is constrained below it.
     */
    private fun toggleShowAlbum() {
        if (rvAlbum == null) {
            val rvAlbumParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
            )
            // A height of 0 with top and bottom constraints makes the list fill the space between
            // the header and the bottom of the panel.
            rvAlbumParams.topToBottom = R.id.viewTopRoot
            rvAlbumParams.bottomToBottom = LayoutParams.PARENT_ID
            rvAlbumParams.setMargins(0, 0, 0, 0)
            rvAlbum = RecyclerView(context)
            rvAlbum!!.visibility = View.GONE
            rvAlbum!!.id = R.id.rvAlbum
            rvAlbum!!.background = ContextCompat.getDrawable(
                rvAlbum!!.context,
                R.color.white
            )
            rvAlbum!!.layoutManager = LinearLayoutManager(rvAlbum!!.context, LinearLayoutManager.VERTICAL, false)
            rvAlbum!!.layoutParams = rvAlbumParams
            // Elevation 4 puts the list above the grid, which sits at 3.
            ViewCompat.setElevation(rvAlbum!!, 4f)
            rvAlbum!!.setOnClickListener(this@SelectMultipleImageFrameLayout)
            addView(rvAlbum)
            albumAdapter = AlbumAdapter()
            // Picking an album swaps the grid to that album's media, updates the title, and closes
            // the list by toggling again.
            albumAdapter.albumClick = { album: Album ->
                imageAdapter.listImage = album.listFileMedia
                imageAdapter.notifyDataSetChanged()
                tvAlbum.text = album.name
                toggleShowAlbum()
            }
            albumAdapter.items = listAlbum
            rvAlbum!!.adapter = albumAdapter
        }
        val transition = Slide()
        transition.duration = 150L
        transition.interpolator = DecelerateInterpolator()
        transition.addTarget(rvAlbum!!)
        transition.slideEdge = Gravity.BOTTOM
        if (rvAlbum!!.visibility == View.VISIBLE) {
            transition.mode = Slide.MODE_OUT
            // beginDelayedTransition must run before the visibility change, so that the change is
            // captured and animated.
            TransitionManager.beginDelayedTransition(this, transition)
            rvAlbum!!.visibility = View.GONE
        } else {
            transition.mode = Slide.MODE_IN
            TransitionManager.beginDelayedTransition(this, transition)
            rvAlbum!!.visibility = View.VISIBLE
        }
    }

    private var offsetDy = 0f
    private var oldEventDy = 0f
    private var offsetEventDy = 0f
    private var offsetEventRawDy = 0f
    /**
     * Moves the panel with the finger when isDraggable is set. It receives moves after
     * onInterceptTouchEvent claims the gesture, so it relies on the dy value set there on down.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isDraggable) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.e("onTouchEvent", "ACTION_DOWN")
                    if (ev.pointerCount == 1) {
                        dx = x - ev.rawX
                        dy = y - ev.rawY
                        // startY is in the panel's own coordinates, and the 100 below is in
                        // pixels, not dp.
                        startY = ev.y
                        // Touches near the top edge start a drag of the whole panel
                        if (startY < 100f) {
                            isDragMode = true
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    Log.e("onTouchEvent", "ACTION_MOVE")
                    val newDy = ev.rawY + dy
                    Log.e("onTouchEvent", "newDy = $newDy")
                    Log.e("onTouchEvent", "raw y = ${ev.rawY}")
                    Log.e("onTouchEvent", "delta y = ${newDy - oldMovementDy}")
                    isSlideUp = newDy - oldMovementDy < 0
                    offsetEventDy = ev.y - oldEventDy
                    offsetEventDy = oldMovementDy - newDy
                    Log.e("onTouchEvent", "offsetEventDy = $offsetEventDy")
                    // offsetDy is positive when this move went up relative to the last applied
                    // position, and ACTION_UP reads it to choose between expand and collapse. For
                    // example, an oldMovementDy of 500 and a newDy of 480 give 20, an upward move.
                    offsetDy = oldMovementDy - newDy
                    // This is set on every move, even a clamped one, so the release logic knows a
                    // drag took place.
                    currentState = STATE_DRAGGING
                    // Clamps to the expanded top and to the collapsed position, so the panel is
                    // never dragged below collapsed. A clamped move sets y without animation and
                    // leaves oldMovementDy unchanged.
                    if (newDy <= 0) {
                        y = 0f
                        return false
                    }
                    if (newDy >= heightParent - heightCollapse) {
                        y = heightParent - heightCollapse
                        return false
                    }
                    // Keeps ancestors from taking over the drag. The hold is released on
                    // ACTION_UP.
                    parent.requestDisallowInterceptTouchEvent(true)
                    // A duration of 0 moves the panel at once so it follows the finger.
                    animate(newDy)
                    oldMovementDy = newDy
                    oldEventDy = ev.y
                    return isDragMode
                }
                MotionEvent.ACTION_UP -> {
                    Log.e("onTouchEvent", "ACTION_UP")
                    parent.requestDisallowInterceptTouchEvent(false)
                    // The flag is saved before clearing, so the up is still reported as consumed
                    // when it ended a drag.
                    val tempIsDragMode = isDragMode
                    isDragMode = false
                    // Releasing anywhere above collapsed snaps the panel. An upward last move goes
                    // to expanded and a downward one to collapsed. A panel dragged down to the
                    // collapsed clamp slides there too, so its state is set. Any other panel at or
                    // below collapsed is left where it is.
                    if (y < heightParent - heightCollapse || currentState == STATE_DRAGGING) {
                        if (offsetDy >= 0) {
                            slideToY(0f, duration = 100L)
                        } else {
                            slideToY(heightParent - heightCollapse, duration = 100L)
                        }
                    }
                    return tempIsDragMode
                }
                MotionEvent.ACTION_CANCEL -> {
                    Log.e("onTouchEvent", "ACTION_CANCEL")
                    isDragMode = false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun resetTouchBehaviors(isInterceptTouch: Boolean) {
    }

    /**
     * Decides, move by move, whether to take the gesture from the grid. Returning true sends later
     * events to onTouchEvent, and the grid gets a cancel.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDraggable) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.e("onInterceptTouchEvent", ev.y.toString())
                    if (ev.pointerCount == 1) {
                        // These are captured here because, once a move is intercepted,
                        // onTouchEvent never sees this down, yet its move math needs dy.
                        dx = x - ev.rawX
                        dy = y - ev.rawY
                        startY = ev.y
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    Log.e("onInterceptTouchEvent", "ACTION_MOVE ev.Y = ${ev.y}")
                    Log.e("onInterceptTouchEvent", "ACTION_MOVE ev.rawY = ${ev.rawY}")
                    // Vertical travel of more than 10 pixels from the down point counts as a
                    // swipe, and smaller moves decide nothing.
                    val isSwipeUp = startY - ev.y > 10
                    val isSwipeDown = startY - ev.y < -10
                    Log.e("onInterceptTouchEvent", "ACTION_MOVE isSwipeUp = $isSwipeUp")
                    // While the album list is open, every move goes to the list.
                    if (rvAlbum != null && rvAlbum!!.visibility == View.VISIBLE) {
                        return false
                    }
                    // Decide whether the swipe drags the panel or scrolls the image grid
                    if (y == heightParent - heightCollapse && isSwipeUp) {
                        return true
                    }
                    // These checks use exact equality, so they apply only when the panel rests at
                    // collapsed or expanded, not in mid-animation.
                    if (y == heightParent - heightCollapse) {
                        if (!recyclerViewImage.canScrollVertically(1)) isDragMode = isSwipeUp
                    }
                    // With the grid already at its top, a downward swipe drags the panel down, and
                    // otherwise the grid keeps scrolling. For example, with the panel expanded and
                    // the grid at its first row, a 15 pixel pull down gives startY - y of -15, so
                    // the panel takes the gesture.
                    if (y == 0f || y == heightParent - heightCollapse) {
                        if (!recyclerViewImage.canScrollVertically(-1)) isDragMode = isSwipeDown
                    }
                    return isDragMode
                }
                MotionEvent.ACTION_UP -> {
                    Log.e("onInterceptTouchEvent", "ACTION_UP")
                    return isDragMode
                }
                MotionEvent.ACTION_CANCEL -> {
                    Log.e("onInterceptTouchEvent", "ACTION_CANCEL")
                    isDragMode = false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Panel y applied by the last unclamped move, compared with each new position to find the
     * direction.
     */
    private var oldMovementDy = -0f
    private var isSlideUp = false

    /**
     * Attaches the panel to viewParent, with height as the collapsed height. A draggable panel
     * fills the parent so it can rise to y 0, and any other panel is exactly that height. It
     * starts at heightParent, below the visible area, then slides up to collapsed.
     */
    fun add(height: Float, viewParent: RelativeLayout) {
        heightCollapse = height
        layoutParams = if (isDraggable) RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        else RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            height.toInt()
        )
        viewParent.addView(this)
        y = heightParent
        collapse()
    }

    /**
     * The view height is changed only when it differs, and never for a draggable panel, which
     * keeps the full parent height from add(). heightCollapse is then updated before collapse() so
     * the new resting position is used.
     */
    fun show(newHeight: Float) {
        if (!isDraggable && newHeight.toInt() != height) {
            layoutParams.height = newHeight.toInt()
            requestLayout()
        }
        heightCollapse = newHeight
        collapse()
        selectImageDelegate?.onStateSelectImageChange(currentState)
    }

    /**
     * Sets the state at once, before the slide ends. slideToY's end listener then sets and reports
     * it again.
     */
    fun collapse() {
        slideToY(heightParent - heightCollapse)
        currentState = STATE_COLLAPSE
        selectImageDelegate?.onStateSelectImageChange(currentState)
    }

    fun hide() {
        slideToY(heightParent)
        currentState = STATE_HIDDEN
        selectImageDelegate?.onStateSelectImageChange(currentState)
    }

    /**
     * Unlike collapse and hide, this tells the delegate about the expanded state only when the
     * slide ends.
     */
    fun expand() {
        slideToY(0f)
        currentState = STATE_EXPANDED
    }

    fun getState(): Int {
        return currentState
    }

    /**
     * Moves the panel during a drag. The no-argument animate() inside calls View.animate(), not
     * this overload. It repeats slideToY's per-frame work but sets header elevation 2 at the top
     * and has no end listener, so it never settles the state.
     */
    private fun animate(dy: Float, duration: Long = 0) {
        animate().y(dy).setInterpolator(if (duration > 0) DecelerateInterpolator() else null)
            .setDuration(duration)
            .setUpdateListener {
                // The offset reported to the delegate is the rise above collapsed: 0 at collapsed,
                // heightParent - heightCollapse at expanded, and negative below collapsed.
                selectImageDelegate?.onSlideSelectImage((heightParent - heightCollapse - y).roundToInt())
                // The header is touched only above collapsed, so bindListAlbum must have built it
                // before the panel rises.
                if (heightParent - heightCollapse - y > 0) {
                    if (marginTopRecyclerView == 0) {
                        marginTopRecyclerView = tvAlbum.height + layoutSwitchAlbum.height + Utils
                            .dpToPx(15f, context)
                    }
                    // The margin scales linearly from 0 at collapsed to its full value at
                    // expanded. With a collapsed y of 1000, a y of 250 and a marginTopRecyclerView
                    // of 120, it is 120 * 0.75 = 90.
                    val newMarginTop =
                        marginTopRecyclerView * (1 - (y / (heightParent - heightCollapse)))
                    if (y == 0f) {
                        ViewCompat.setElevation(viewTopRoot, 2f)
                    } else {
                        ViewCompat.setElevation(viewTopRoot, 0f)
                    }
                    val layoutParams =
                        recyclerViewImage.layoutParams as LayoutParams
                    layoutParams.setMargins(0, newMarginTop.toInt(), 0, 0)
                    recyclerViewImage.layoutParams = layoutParams
                }
            }
            .start()
    }

    /**
     * Animates to a resting position, over 200ms by default. It does the same per-frame updates as
     * animate() and adds an end listener that derives the state from where the panel stopped.
     */
    private fun slideToY(dy: Float, duration: Long = 200) {

        animate().y(dy).setInterpolator(if (duration > 0) DecelerateInterpolator() else null)
            .setDuration(duration).setUpdateListener {
                selectImageDelegate?.onSlideSelectImage((heightParent - heightCollapse - y).roundToInt())
                if (heightParent - heightCollapse - y > 0) {
                    if (marginTopRecyclerView == 0) {
                        marginTopRecyclerView = tvAlbum.height + layoutSwitchAlbum.height + Utils
                            .dpToPx(15f, context)
                    }
                    val newMarginTop =
                        marginTopRecyclerView * (1 - (y / (heightParent - heightCollapse)))
                    if (y == 0f) {
                        // The header is raised to 4, above the grid's 3, only when the panel is
                        // fully expanded.
                        ViewCompat.setElevation(viewTopRoot, 4f)
                    } else {
                        ViewCompat.setElevation(viewTopRoot, 0f)
                    }
                    val layoutParams =
                        recyclerViewImage.layoutParams as LayoutParams
                    layoutParams.setMargins(0, newMarginTop.toInt(), 0, 0)
                    recyclerViewImage.layoutParams = layoutParams
                }
            }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Exact float match against the three resting positions. Any other end y keeps
                    // the previous state, yet the delegate is still notified.
                    when (y) {
                        heightParent              -> {
                            currentState = STATE_HIDDEN
                        }
                        heightParent - heightCollapse -> {
                            currentState = STATE_COLLAPSE

                        }
                        0f                        -> {
                            currentState = STATE_EXPANDED

                        }
                    }
                    selectImageDelegate?.onStateSelectImageChange(currentState)
                }
            })
            .start()
    }

    /**
     * Routes clicks by view id. The cancel label slides the panel out.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutSwitchAlbum -> {
                toggleShowAlbum()

            }
            R.id.tvAlbum           -> {
                toggleShowAlbum()

            }
            R.id.tvCancelSelectImage -> {
                hide()
            }
        }
    }

    /**
     * Callbacks to the host: onSlideSelectImage receives the per-frame offset, and
     * onStateSelectImageChange receives a STATE_ constant.
     */
    interface SelectImageDelegate {
        fun onSlideSelectImage(offset: Int)
        fun onSendImage()
        fun closeSelectImage()
        fun onStateSelectImageChange(state: Int)

    }

    /**
     * Toggles selection of a tapped item and keeps indexSelect as a 1-based pick order, ignoring
     * items flagged isLoadFailure. Selecting A, B and C numbers them 1, 2 and 3. Removing B, which
     * is 2, turns C into 2.
     */
    private fun handleFileSelect(fileMedia: FileMedia) {
        if (fileMedia.isLoadFailure) {
            context
            return
        }
        if (listFileMediaSelected == null) {
            listFileMediaSelected = ArrayList()
        }
        fileMedia.isSelect = !fileMedia.isSelect
        listFileMediaSelected?.let { selected ->
            if (fileMedia.isSelect) {
                selected.add(fileMedia)
                // A new item's number is the list size after adding, so the numbers stay 1-based
                // and contiguous.
                fileMedia.indexSelect = selected.size
            } else {
                selected.remove(fileMedia)
                // Shift down the selection numbers that came after the removed item
                selected.forEachIndexed { _, item ->
                    if (item.indexSelect > fileMedia.indexSelect) {
                        item.indexSelect = item.indexSelect - 1
                    }
                }
            }
        }


        updateSelectChange()

    }

    /**
     * Refreshes only the bound holders on screen. With an empty grid, both positions are
     * RecyclerView.NO_POSITION (-1), so the loop runs once and finds no holder.
     */
    private fun updateSelectChange() {
        val layoutManager = recyclerViewImage.layoutManager as GridLayoutManager?
        val firstIndex = layoutManager!!.findFirstVisibleItemPosition()
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        for (i in firstIndex..lastIndex) {
            val holder = recyclerViewImage.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                // Every holder in this grid is treated as an ImageSelectViewHolder.
                holder as ImageSelectViewHolder
                holder.updateSelectChange()
            }
        }
    }

    /**
     * Values for currentState. HIDDEN is 0, so it is also the initial state.
     */
    companion object {
        const val STATE_COLLAPSE = 1
        const val STATE_EXPANDED = 2
        const val STATE_HIDDEN = 0
        const val STATE_DRAGGING = 3
    }
}
