/*
 * Displays a network test's progress and results: download and upload speeds, and ping time and
 * loss percent for up to three servers keyed by id 1 to 3. A caller drives it in steps.
 * setCurrentTesting moves an animated "Testing" label onto the value being measured, addSpeedTest
 * and setPing fill in values as they arrive, and setupResult or setData finish the run.
 * startTesting launches a background thread that posts the next dot frame to a main-looper Handler
 * every 500 ms until stopTesting or resetTesting clears isRunning. resetTesting returns the step,
 * stored values and views to step 1.
 */
package com.jalrolix.mocha.module.utilities.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.PingTestResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;
import com.jalrolix.mocha.module.utilities.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout whose whole content comes from one inflated layout, so every id bound below must
 * exist in that layout.
 */
public class TestingResultView extends LinearLayout {

    /**
     * The binding class fills these fields at construction and nulls them in unbind; they are not
     * private so that it can assign them directly.
     */
    @BindView(R.id.tvDownloadSpeedLabel)
    TextView tvDownloadSpeedLabel;
    @BindView(R.id.tvDownCount)
    TextView tvDownCount;
    @BindView(R.id.tvUploadCount)
    TextView tvUploadCount;
    @BindView(R.id.ctlRootTesting)
    ConstraintLayout ctlRootTesting;
    @BindView(R.id.imServerTesting)
    ImageView imServerTesting;
    @BindView(R.id.tvTestServer1Label)
    TextView tvTestServer1Label;
    @BindView(R.id.tvTestServer2Label)
    TextView tvTestServer2Label;
    @BindView(R.id.tvTestServer3Label)
    TextView tvTestServer3Label;
    @BindView(R.id.lnCurrentPing1)
    LinearLayout lnCurrentPing1;
    @BindView(R.id.lnCurrentPing2)
    LinearLayout lnCurrentPing2;
    @BindView(R.id.lnCurrentPing3)
    LinearLayout lnCurrentPing3;
    @BindView(R.id.lnCurrentPercent1)
    LinearLayout lnCurrentPercent1;
    @BindView(R.id.lnCurrentPercent2)
    LinearLayout lnCurrentPercent2;
    @BindView(R.id.lnCurrentPercent3)
    LinearLayout lnCurrentPercent3;
    @BindView(R.id.lnPing)
    LinearLayout lnPing;
    @BindView(R.id.lnLoss)
    LinearLayout lnLoss;
    @BindView(R.id.tvTesting)
    TextView tvTesting;
    @BindView(R.id.tvCurrentPing1)
    TextView tvCurrentPing1;
    @BindView(R.id.tvCurrentPingType1)
    TextView tvCurrentPingType1;
    @BindView(R.id.tvCurrentPing2)
    TextView tvCurrentPing2;
    @BindView(R.id.tvCurrentPingType2)
    TextView tvCurrentPingType2;
    @BindView(R.id.tvCurrentPing3)
    TextView tvCurrentPing3;
    @BindView(R.id.tvCurrentPingType3)
    TextView tvCurrentPingType3;
    @BindView(R.id.tvCurrentPercent1)
    TextView tvCurrentPercent1;
    @BindView(R.id.tvCurrentPercentType1)
    TextView tvCurrentPercentType1;
    @BindView(R.id.tvCurrentPercent2)
    TextView tvCurrentPercent2;
    @BindView(R.id.tvCurrentPercentType2)
    TextView tvCurrentPercentType2;
    @BindView(R.id.tvCurrentPercent3)
    TextView tvCurrentPercent3;
    @BindView(R.id.tvCurrentPercentType3)
    TextView tvCurrentPercentType3;
    @BindView(R.id.imInfo)
    ImageView imInfo;
    @BindView(R.id.tvDownloadType)
    TextView tvDownloadType;
    @BindView(R.id.tvUploadType)
    TextView tvUploadType;
    @BindView(R.id.viewMlbb)
    View viewMlbb;

    /**
     * Latest speeds from addSpeedTest, read by setupResult; null until a first value arrives, and
     * 0.0 after resetTesting.
     */
    private Double mCurrentDownload;
    private Double mCurrentUpload;
    /**
     * Current step: 1 is download, 2 is upload, and 3 to 5 are the pings for servers 1 to 3; any
     * other value hides the Testing label.
     */
    private int currentTesting = 1;
    private final String fakeDownload = "15,1";
    private final String fakeDownloadType = "ms";
    private final String fakeUpload = "3,1";
    private final String fakeUploadType = "%";
    private final String fakeAllDownload = "24,5";
    private final String fakeAllUpload = "24,5";

    /**
     * Animation frame advanced by getTestingText; the background loop updates it while holding a
     * lock on this view.
     */
    private String mTestingText = "Testing";

    private final List<PingTestResult> mPingTestIps = new ArrayList<>();
    /**
     * Runs on the main thread, so view text can be set here; the loop in test only sends messages.
     * Returning false lets the Handler's own handleMessage run after this callback.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        String text = msg.getData().getString("MSG_DATA_TYPE");
        tvTesting.setText(text);
        return false;
    });

    /**
     * Makes startTesting ignore a second start, and is the exit condition the loop checks every
     * 500 ms.
     */
    private boolean isRunning = false;

    public TestingResultView(Context context) {
        super(context);
        init(context);
    }

    public TestingResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestingResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Each constructor calls this, so the bound fields are ready before any public method runs.
     * Because this view is the inflate root, the layout is attached as its children and the
     * returned view is this view itself, which ButterKnife then binds.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.layout_testing_result, this);
        ButterKnife.bind(view, this);
    }

    /**
     * Shows final results: hides the Testing label, reveals the counts and the ping and loss rows,
     * writes rounded speeds, and turns the download label and unit from the orange set in step 1
     * back to black.
     */
    public void setData(Double download, Double upload, List<PingTestResult> pingTestResults) {
        tvTesting.setVisibility(GONE);
        tvDownCount.setVisibility(VISIBLE);
        tvUploadCount.setVisibility(VISIBLE);
        lnPing.setVisibility(VISIBLE);
        lnLoss.setVisibility(VISIBLE);

        tvDownCount.setText(String.valueOf(NetworkUtil.roundingDouble(download)));
        tvUploadCount.setText(String.valueOf(NetworkUtil.roundingDouble(upload)));
        viewMlbb.setVisibility(GONE);
        tvDownloadSpeedLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        tvDownloadType.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * A call while isRunning is already true is ignored.
     */
    public void startTesting() {
        if (!isRunning) {
            isRunning = true;
            test();
        }
    }

    /**
     * Stores the step and at once moves, shows or hides the Testing label to match it.
     */
    public void setCurrentTesting(int testingStep) {
        this.currentTesting = testingStep;
        changeCurrentTesting();
    }


    /**
     * The speed goes to the count that matches currentTesting, so setCurrentTesting must have
     * selected step 1 or 2 first; any other step drops the value. Step 1 also turns the download
     * label and unit orange, which setData later undoes.
     */
    public void addSpeedTest(Double speed) {
        // step 1 is the download test, step 2 the upload test
        switch (currentTesting) {
            case 1: {
                mCurrentDownload = speed;
                tvDownCount.setVisibility(VISIBLE);
                tvDownCount.setText(String.valueOf(speed));
                tvDownloadSpeedLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF6501));
                tvDownloadType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF6501));
                tvDownloadType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_orange, 0, 0, 0);
                break;
            }
            case 2:
                mCurrentUpload = speed;
                tvUploadCount.setVisibility(VISIBLE);
                tvUploadCount.setText(String.valueOf(speed));
                break;
        }
    }

    /**
     * Labels the server slots from the challenge before any pings run; the list must not be null.
     * Ids outside 1 to 3 change nothing.
     */
    public void setupFirstPingNameFromResponse(List<TestChallengeResponse.PingTestIp> pingTestIps) {
        for (TestChallengeResponse.PingTestIp ip : pingTestIps) {
            setPingName(ip.getName(), ip.getId());
        }
    }

    /**
     * Does the same as the response variant, but returns early on a null or empty list.
     */
    public void setupFirstPingNameFromResult(List<PingTestResult> pingTestResults) {
        if (pingTestResults == null || pingTestResults.isEmpty())
            return;

        for (PingTestResult result : pingTestResults) {
            setPingName(result.getName(), result.getId());
        }
    }

    /**
     * Maps a server id to its label slot; any other id is ignored.
     */
    private void setPingName(String name, int id) {
        switch (id) {
            case 1:
                tvTestServer1Label.setText(name);
                break;
            case 2:
                tvTestServer2Label.setText(name);
                break;
            case 3:
                tvTestServer3Label.setText(name);
                break;
        }
    }

    /**
     * Records the result in mPingTestIps, then shows ping and loss in the row for ip's id. For an
     * id outside 1 to 3, only the list entry is added and nothing changes on screen. loss must be
     * non-null because roundingText unboxes it. For example, id 2 with ping 34.0 and loss 5 shows
     * "34.0 ms" and "5 %" in row 2.
     */
    public void setPing(TestChallengeResponse.PingTestIp ip, Double ping, Long loss) {
        mPingTestIps.add(ip.convertToPingTestResult(ip.getName(), ping, String.valueOf(loss)));
        setPingName(ip.getName(), ip.getId());
        switch (ip.getId()) {
            case 1:
                lnCurrentPing1.setVisibility(VISIBLE);
                lnCurrentPercent1.setVisibility(VISIBLE);
                tvCurrentPing1.setText(String.valueOf(ping));
                tvCurrentPingType1.setText("ms");
                tvCurrentPercent1.setText(roundingText(loss));
                tvCurrentPercentType1.setText("%");
                break;
            case 2:
                lnCurrentPing2.setVisibility(VISIBLE);
                lnCurrentPercent2.setVisibility(VISIBLE);
                tvCurrentPing2.setText(String.valueOf(ping));
                tvCurrentPingType2.setText("ms");
                tvCurrentPercent2.setText(roundingText(loss));
                tvCurrentPercentType2.setText("%");
                break;
            case 3:
                lnCurrentPing3.setVisibility(VISIBLE);
                lnCurrentPercent3.setVisibility(VISIBLE);
                tvCurrentPing3.setText(String.valueOf(ping));
                tvCurrentPingType3.setText("ms");
                tvCurrentPercent3.setText(roundingText(loss));
                tvCurrentPercentType3.setText("%");
                break;
        }
    }

    /**
     * colorId is a color resource id resolved through the context, not an ARGB value; only the two
     * speed counts change colour.
     */
    public void setTextColor(int colorId) {
        tvDownCount.setTextColor(ContextCompat.getColor(getContext(), colorId));
        tvUploadCount.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Copies the stored speeds into historyResult. They are null if no speed has arrived since
     * creation, and 0.0 after resetTesting if none has arrived since.
     */
    public void setupResult(HistoryResult historyResult) {
        tvTesting.setVisibility(GONE);
        historyResult.setDownloadSpeed(mCurrentDownload);
        historyResult.setUploadSpeed(mCurrentUpload);
    }

    /**
     * Each pass takes the next frame while holding a lock on this view, posts it to mHandler, then
     * sleeps 500 ms, so the dots cycle every 2 s. The loop ends only when it sees isRunning false
     * on its next check; an interrupt is printed and the loop continues.
     */
    private void test() {
        Thread thread = new Thread(() -> {
            while (isRunning) {
                synchronized (this) {
                    // The frame travels in the message's bundle under the same key the Handler
                    // callback reads.
                    Message msg = new Message();
                    msg.getData().putString("MSG_DATA_TYPE", getTestingText());
                    mHandler.sendMessage(msg);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * The loop exits at its next check, within about 500 ms; the label is hidden at once.
     */
    public void stopTesting() {
        isRunning = false;
        tvTesting.setVisibility(GONE);
    }

    /**
     * Stops the loop without starting it again, so startTesting must be called for a new run.
     * Going to step 1 through changeCurrentTesting anchors the label on the download count and
     * hides the ping and loss rows.
     */
    public void resetTesting() {
        isRunning = false;
        mCurrentUpload = mCurrentDownload = 0d;
        mPingTestIps.clear();
        currentTesting = 1;
        changeCurrentTesting();
        tvTesting.setVisibility(VISIBLE);
        lnCurrentPing1.setVisibility(GONE);
        lnCurrentPercent1.setVisibility(GONE);
        lnCurrentPing2.setVisibility(GONE);
        lnCurrentPercent2.setVisibility(GONE);
        lnCurrentPing3.setVisibility(GONE);
        lnCurrentPercent3.setVisibility(GONE);
        // INVISIBLE rather than GONE keeps the space of the counts, which the Testing label is
        // anchored to in steps 1 and 2.
        tvDownCount.setVisibility(INVISIBLE);
        tvUploadCount.setVisibility(INVISIBLE);
    }

    /**
     * Adds one dot up to three, then wraps: "Testing" becomes "Testing.", then "Testing..", then
     * "Testing...", then "Testing" again. The first call returns "Testing.".
     */
    private String getTestingText() {
        if (mTestingText.endsWith("...")) {
            mTestingText = "Testing";
        } else {
            mTestingText = mTestingText + ".";
        }
        return mTestingText;
    }


    /**
     * Only steps 1 to 5 touch constraints; for any other step the label is hidden and keeps its
     * last position.
     */
    private void changeCurrentTesting() {
        // steps 1-2 are download/upload, steps 3-5 ping the three servers
        boolean isSetupTesting = currentTesting >= 1 && currentTesting <= 5;
        boolean isSetupSpeed = currentTesting >= 1 && currentTesting <= 2;

        tvTesting.setVisibility(isSetupTesting ? VISIBLE : GONE);
        // The ping and loss rows show for every step except 1 and 2, including steps above 5.
        lnPing.setVisibility(isSetupSpeed ? GONE : VISIBLE);
        lnLoss.setVisibility(isSetupSpeed ? GONE : VISIBLE);

        if (isSetupTesting) {
            // The set starts as a copy of the layout's current constraints, so only the four edges
            // of tvTesting connected below change.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(ctlRootTesting);

            int topId = -1;
            int leftId = -1;
            int rightId = -1;

            // Steps 1 and 2 tie every edge to the speed count, which centres the label over it.
            // Steps 3 to 5 stretch it from the top of the ping row to the bottom of the loss row
            // and centre it horizontally on that server's label.
            switch (currentTesting) {
                case 1: {
                    leftId = tvDownCount.getId();
                    topId = leftId;
                    rightId = leftId;
                    break;
                }
                case 2:
                    leftId = tvUploadCount.getId();
                    topId = leftId;
                    rightId = leftId;
                    break;
                case 3: {
                    leftId = tvTestServer1Label.getId();
                    topId = lnPing.getId();
                    rightId = lnLoss.getId();
                }

                break;
                case 4:
                    leftId = tvTestServer2Label.getId();
                    topId = lnPing.getId();
                    rightId = lnLoss.getId();
                    break;
                case 5:
                    leftId = tvTestServer3Label.getId();
                    topId = lnPing.getId();
                    rightId = lnLoss.getId();
                    break;
            }

            if (leftId != -1 && topId != -1 && rightId != -1) {
                constraintSet.connect(tvTesting.getId(), ConstraintSet.TOP, topId, ConstraintSet.TOP);
                constraintSet.connect(tvTesting.getId(), ConstraintSet.BOTTOM, rightId, ConstraintSet.BOTTOM);
                constraintSet.connect(tvTesting.getId(), ConstraintSet.START, leftId, ConstraintSet.START);
                constraintSet.connect(tvTesting.getId(), ConstraintSet.END, leftId, ConstraintSet.END);
            }

            // Writes the edited constraints back onto the children of ctlRootTesting.
            constraintSet.applyTo(ctlRootTesting);
        }
    }

    protected interface SpeedTestingListener {
        void onNext();
    }

    /**
     * The binding class routes clicks here. The popup is anchored to imInfo and uses the tutorial
     * layout, and handlePopupActions is passed as the listener that receives its root view and
     * window.
     */
    @OnClick(R.id.imInfo)
    public void onInfoClicked() {
        new PopupWindowUtils(getContext(), imInfo, R.layout.layout_ping_loss_tutorial)
                .setPercentWidth(85).setStartY(1).setViewCreatedListener(this::handlePopupActions)
                .Builder().show();

    }

    /**
     * The close icon dismisses the popup; both tutorial texts are string resources holding HTML,
     * parsed in legacy mode.
     */
    private void handlePopupActions(View root, PopupWindow pw) {
        root.findViewById(R.id.imClose).setOnClickListener(view -> pw.dismiss());
        TextView tvContentPing = (TextView) root.findViewById(R.id.tvContentPing);
        tvContentPing.setText(HtmlCompat.fromHtml(getContext().getString(R.string.content_ping_tutorial), HtmlCompat.FROM_HTML_MODE_LEGACY));

        TextView tvContentLoss = (TextView) root.findViewById(R.id.tvContentLoss);
        tvContentLoss.setText(HtmlCompat.fromHtml(getContext().getString(R.string.content_loss_tutorial), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


    /**
     * Math.round receives the long widened to float and returns an int; multiplying by 10 and then
     * dividing in integer arithmetic gives back the same whole number, so 7 gives "7".
     */
    private String roundingText(Long value) {
        return String.valueOf(Math.round(value) * 10 / 10);
    }

    /**
     * Hiding the icon leaves onInfoClicked with no button to trigger it.
     */
    public void hideInfoIcon() {
        imInfo.setVisibility(GONE);
    }
}
