/*
 * Provides a generic base for a speed test that holds a listener, a worker and a list of samples
 * of type M added through addSpeedTest. Subclasses supply getClz so setListener can chain, execute
 * to run the test, and getHighQuality to choose a result. getAverageQuality trims the sample list
 * before handing it to getHighQuality. closeJob aborts the worker only when one has been set.
 */
package com.jalrolix.mocha.module.utilities.core.base;

import com.jalrolix.mocha.module.utilities.core.listener.BaseListener;
import com.jalrolix.mocha.module.utilities.core.worker.SpeedTestWorker;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpeedTest<T extends BaseListener, M, R> {

    protected T listener;
    protected SpeedTestWorker worker;
    protected List<M> mListSpeedTestQuality = new ArrayList<>();
    protected Long durationMillis = 10000L;
    protected Long delayMillis = 1000L;
    protected TestChallengeResponse model;

    public BaseSpeedTest(TestChallengeResponse model){
        this.model = model;
    }


    public TestChallengeResponse getModel() {
        return model;
    }

    public T getListener() {
        return listener;
    }

    public Long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(Long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public Long getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(Long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * Returns whatever getClz gives, so a subclass that returns itself lets callers chain
     * setListener into execute.
     */
    public R setListener(T listener){
        this.listener = listener;
        return getClz();
    }

    public abstract R getClz();

    public abstract R execute();

    public void closeJob(){
        if(worker != null){
            worker.abort();
        }
    }

    public void addSpeedTest(M m){
        mListSpeedTestQuality.add(m);
    }

    /**
     * Mutates the stored list, so each call discards more samples. Example: [5.0, 0.0, 7.0]
     * becomes [7.0] before getHighQuality. A single sample [3.0] becomes empty, so the argument is
     * returned. remove(0d) takes the Object overload and only matches an element equal to Double
     * 0.0.
     */
    public M getAverageQuality(M average){
        // drop the first sample and one zero reading before picking the result
        if(mListSpeedTestQuality.size() > 0){
            mListSpeedTestQuality.remove(0);
            mListSpeedTestQuality.remove(0d);
        }

        if(mListSpeedTestQuality.size() == 0){
            return average;
        }else {
            return getHighQuality(mListSpeedTestQuality);
        }
    }

    protected abstract M getHighQuality(List<M> mListSpeedTestQuality);

    public void clearSpeedTestList(){
        mListSpeedTestQuality.clear();
    }
}
