/*
 * Base ViewModel for a paged RecyclerView list: swipe-to-refresh resets the page to 0 and the
 * scroll listener advances it, and both paths end in the subclass's loadData. The isLoading and
 * canLoadMore flags gate both paths. RxJava requests registered through addDisposable are disposed
 * together when the activity is destroyed or the ViewModel is cleared. The activity and navigator
 * are held only weakly, so the ViewModel does not keep them alive.
 */
package com.jalrolix.xgaming.view.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.mocha.module.short_video.ViewPagerLayoutManager
import com.jalrolix.xgaming.utils.Log
import com.jalrolix.xgaming.view.EndlessRecyclerOnScrollListener
import com.jalrolix.xgaming.view.binding.RecyclerNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.math.abs

abstract class BaseNewViewModel<Navigator> : ViewModel() {
    protected val TAG by lazy { this::class.java.canonicalName }
    private var refNavigator: WeakReference<Navigator>? = null
    private var refActivity: WeakReference<FragmentActivity>? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    open var activity: FragmentActivity?
        get() {
            return refActivity?.get()
        }
        set(args) {
            // A null assignment is ignored, so it keeps the previous reference. The getter returns
            // null only before the first assignment, after garbage collection or after onCleared.
            args?.let {
                refActivity = WeakReference(it)
            }
        }
    open var navigator: Navigator?
        get() {
            return refNavigator?.get()
        }
        set(args) {
            // As with activity, assigning null leaves the stored navigator unchanged.
            args?.let {
                refNavigator = WeakReference(it)
            }
        }

    var canLoadMore: Boolean = false
    var threshold: Int = 1
    open var isLoading: Boolean = false
    var limit: Int = 10
    var currentPage = 0

    // is set last request
    var lastRequest: Disposable? = null

    /**
     * The refresh indicator is stopped first, so it turns off even when a load in progress causes
     * the refresh to be skipped. Otherwise the endless-scroll state is reset before reloading from
     * page 0.
     */
    val onRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener {
            autoOffRefresh()

            if (isLoading)
                return@OnRefreshListener

            Log.i("$TAG onRefreshData")
            onScrollListener.resetOnLoadMore()
            onRefreshData()
        }
    }

    val onScrollListener by lazy {
        // threshold is read only once, when this listener is first accessed, so later changes to
        // threshold do not reach it.
        object : EndlessRecyclerOnScrollListener(threshold) {
            override fun onLoadMore() {
                Log.i("$TAG onLoadMore $canLoadMore, isLoading = $isLoading")
                if (!isLoading && canLoadMore) {
                    onLoadMoreData()
                }
            }

            override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recycler, dx, dy)
                calculateVisibility(recycler)
            }
        }
    }

    // Fades each visible item by its distance from the middle of the list
    fun calculateVisibility(recycler: RecyclerView) {
        val middle = recycler.getHeight() / 2
        // Throws ClassCastException unless the list uses ViewPagerLayoutManager.
        val lm = recycler.layoutManager as ViewPagerLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        for (i in first..last) {
            val holder: RecyclerView.ViewHolder? = recycler.findViewHolderForLayoutPosition(i)
            val child: View? = holder?.itemView
            child?.let {
                val itemBottom: Float = it.y + it.height
                val centeredItemBottom: Float = (middle + it.height/2).toFloat()
                // Example: a list 1000 high with an item 400 high gives 700. An item at y=300 ends
                // at 700, so its alpha is 1. An item at y=0 ends at 400, so its alpha is 1 -
                // 300/700 ≈ 0.57.
                it.alpha = 1f - ( abs(centeredItemBottom - itemBottom) ) / centeredItemBottom
                val log = String.format("pos=%d alpha=%f", i, it.alpha)
                Log.d("LTV", log)
            }
        }
    }

    open fun autoOffRefresh() {
        if (navigator is RecyclerNavigator)
            (navigator as RecyclerNavigator).autoOffWipeRefresh()
    }

    abstract fun loadData()

    open fun onRefreshData() {
        // refresh curentPage
        isLoading = false
        currentPage = 0
        Log.d("$TAG onRefreshData $currentPage")
        loadData()
    }

    open fun onLoadMoreData() {
        // The page is advanced before loadData runs, so that call sees the next page number.
        currentPage++
        Log.d("$TAG onLoadMoreData $currentPage")
        loadData()
    }

    fun addDisposable(requestDisposable: Disposable?) {
        if (requestDisposable != null) {
            compositeDisposable.add(requestDisposable)

            // isLogLastRequest returns false here, so lastRequest stays null and cancelLastRequest
            // does nothing unless a subclass overrides it.
            if (isLogLastRequest())
                lastRequest = requestDisposable
        }
    }

    fun removeDisposable(requestDisposable: Disposable?) {
        if (requestDisposable != null) {
            compositeDisposable.remove(requestDisposable)
        }
    }

    fun onActivityDestroyed() {
        // clear disposes every tracked request but leaves the container usable for later ones.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        Log.i("$TAG onCleared")
        refNavigator?.clear()
        refActivity?.clear()

        compositeDisposable.clear()
    }

    open fun cancelLastRequest() {
        cancelRequest(lastRequest)
    }

    open fun cancelRequest(request: Disposable?) {
        if (request != null) {
            removeDisposable(request)
            request.dispose()
        }
    }

    open fun isLogLastRequest(): Boolean {
        return false
    }

}
