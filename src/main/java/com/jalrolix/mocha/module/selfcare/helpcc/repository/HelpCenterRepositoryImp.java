/*
 * Implements the help center calls over SelfCareAccountApi. Each method wraps a blocking API call
 * in Single.fromCallable, runs it on the io scheduler and delivers the result on the Android main
 * thread. The shared createResource turns every okhttp Response into a ResourceWrap. getServices
 * adds a once-a-day cache, where TimeRefresh and HelpCenterLocalSource share the same
 * SharedPreferences. A freshly fetched list is stored before a synthetic "All" entry is prepended,
 * so the stored JSON holds only server entries.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.module.selfcare.helpcc.data.HelpCenterLocalSource;
import com.jalrolix.mocha.module.selfcare.helpcc.data.HelpCenterLocalSourceImp;
import com.jalrolix.mocha.module.selfcare.helpcc.model.ResourceWrap;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;
import com.jalrolix.mocha.module.selfcare.helpcc.response.AnswerResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.KeywordTrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.ServiceResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TopicResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.VoteResponse;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Response;

public class HelpCenterRepositoryImp implements HelpCenterRepository {

    private Context context;
    private SharedPreferences sharedPreferences;
    private Gson gson;
    /**
     * The language is upper-cased and read once at construction, so this instance does not pick up
     * a later locale change.
     */
    private String language;
    private SelfCareAccountApi selfCareAccountApi;
    private TimeRefresh timeRefresh;
    private HelpCenterLocalSource helpCenterLocalSource;

    /**
     * Takes the context, preferences and API client from ApplicationController, so the application
     * must be initialized before this repository is built.
     */
    public HelpCenterRepositoryImp() {
        context = ApplicationController.self().getApplicationContext();
        language = LocaleManager.getLanguage(context).toUpperCase();
        sharedPreferences = ApplicationController.self().getPref();
        selfCareAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());
        gson = new Gson();
        timeRefresh = new TimeRefresh(sharedPreferences);
        helpCenterLocalSource = new HelpCenterLocalSourceImp(sharedPreferences, gson);
    }

    @Override
    public Single<ResourceWrap<ServiceResponse>> getServices(boolean isRefresh) {
        // Nothing runs until subscription, and each subscription repeats the cache check and any
        // network call.
        return Single.<ResourceWrap<ServiceResponse>>fromCallable(() -> {
            try {
                // Fetches at most once per calendar day, or when no cached list is present;
                // otherwise the cached list is used.
                if (timeRefresh.needFetchService() || helpCenterLocalSource.getService() == null) {
                    //fetch services from server
                    ResourceWrap<ServiceResponse> resourceWrap = createResource
                            (selfCareAccountApi.getServicesBankQuestion(language), new TypeToken<ServiceResponse>() {
                            }.getType());
                    // data is null when createResource returned an error, and in that case neither
                    // the day stamp nor the cache changes, so the next call fetches again.
                    if (resourceWrap.data != null) {
                        //save data
                        timeRefresh.saveTimeServiceData();
                        // The list is serialized before "All" is added, so the cached JSON holds
                        // only server entries and a cached read adds exactly one "All".
                        helpCenterLocalSource.saveServiceJson(gson.toJson(resourceWrap.data.getResult()));
                        // Inserts the entry built from "NULL" and "All" at index 0, so a result of
                        // [A, B] becomes [All, A, B].
                        resourceWrap.data.getResult().add(0, new Service("NULL", "All"));
                    }
                    return resourceWrap;
                } else {
                    // A missing or null cached list is fetched from the server above, so this is
                    // not null here.
                    ArrayList<Service> result = helpCenterLocalSource.getService();
                    // getService parses a new list on each read, so prepending here leaves the
                    // stored JSON unchanged.
                    result.add(0, new Service("NULL", "All"));
                    // The cached path reports code 200, so callers treat it the same as a
                    // successful server result.
                    ServiceResponse serviceResponse = new ServiceResponse(HttpURLConnection.HTTP_OK, null);
                    serviceResponse.setResult(result);
                    return ResourceWrap.success(serviceResponse, HttpURLConnection.HTTP_OK);
                }
            } catch (IOException e) {
                // Only IOException, such as a failed body read in createResource, is caught here
                // and is reported as code 400 with the exception attached. Other exceptions reach
                // the Single's error path instead.
                e.printStackTrace();
                return ResourceWrap.error(e, HttpURLConnection.HTTP_BAD_REQUEST);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ResourceWrap<TrendingResponse>> getTrending(String serviceId, String type, int page) {
        return Single.<ResourceWrap<TrendingResponse>>fromCallable(() -> {
            // Type "VIDEO" uses pages of 10 and any other type uses 15. The match is
            // case-sensitive, and type must not be null because equals is called on it.
            int pageSize = type.equals("VIDEO") ? 10 : 15;
            return createResource(selfCareAccountApi.getTrending(serviceId, type, page, pageSize, language), new TypeToken<TrendingResponse>() {
            }.getType());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    @Override
    public Single<ResourceWrap<TopicResponse>> getTopics(String service) {
        return Single.<ResourceWrap<TopicResponse>>fromCallable(() -> createResource(selfCareAccountApi.getTopicOfService(service, language), new TypeToken<TopicResponse>() {
        }.getType())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ResourceWrap<TrendingResponse>> getQuestions(String topic, String type, int from) {
        return Single.<ResourceWrap<TrendingResponse>>fromCallable(() -> {
            // Uses the same page-size rule as getTrending, with from passed where getTrending
            // passes page.
            int pageSize = type.equals("VIDEO") ? 10 : 15;
            return createResource(selfCareAccountApi.getQuestionOfTopic(topic, type, from, pageSize, language), new TypeToken<TrendingResponse>() {
            }.getType());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ResourceWrap<AnswerResponse>> getAnswer(String questionId) {
        return Single.<ResourceWrap<AnswerResponse>>fromCallable(() -> createResource(selfCareAccountApi.getAnswerOfQuestion(questionId, language), new TypeToken<AnswerResponse>() {
        }.getType())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ResourceWrap<TrendingResponse>> searchQuestion(String serviceId, String type, String key, int page) {
        return Single.<ResourceWrap<TrendingResponse>>fromCallable(() -> {
            // The same VIDEO check sets the page size, so search results page like trending lists.
            int pageSize = type.equals("VIDEO") ? 10 : 15;
            return createResource(selfCareAccountApi.searchQuestion(serviceId, type, key, page, pageSize, language), new TypeToken<TrendingResponse>() {
            }.getType());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<ResourceWrap<TrendingResponse>> getRelateQuestion(String questionId, String type, int page) {
        return Single.<ResourceWrap<TrendingResponse>>fromCallable(() -> {
            int pageSize = type.equals("VIDEO") ? 10 : 15;
            return createResource(selfCareAccountApi.getRelateQuestions(questionId, type, page, pageSize, language), new TypeToken<TrendingResponse>() {
            }.getType());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    @Override
    public Single<ResourceWrap<VoteResponse>> voteAnswer(String answerId, String vote) {
        // The vote and keyword calls send no language, unlike the listing calls.
        return Single.<ResourceWrap<VoteResponse>>fromCallable(() -> createResource(selfCareAccountApi.voteAnswer(answerId, vote), new TypeToken<VoteResponse>() {
        }.getType())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ResourceWrap<KeywordTrendingResponse>> getKeywordTrending(String serviceId) {
        return Single.<ResourceWrap<KeywordTrendingResponse>>fromCallable(() -> createResource(selfCareAccountApi.getKeywordTrending(serviceId), new TypeToken<KeywordTrendingResponse>() {
        }.getType())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the whole body before checking the status code, so error responses keep their text.
     * Codes 200, 201 and 0 are parsed with Gson into the given type, and any other code gives an
     * error wrap whose data is null.
     */
    private <T> ResourceWrap<T> createResource(Response response, Type type) throws IOException {
        // requireNonNull turns a missing body into a NullPointerException. string() consumes and
        // closes the body, so it can be read only once.
        String result = Objects.requireNonNull(response.body()).string();
        int code = response.code();
        // A success code with an empty body makes Gson return null, which getServices treats as a
        // failed fetch.
        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED || code == 0) {
            return ResourceWrap.success(gson.fromJson(result, type), code);
        }
        // The raw body becomes the Throwable message, so a 404 with body "not found" gives code
        // 404 and the message "not found".
        return ResourceWrap.error(new Throwable(result), code);
    }

    @Override
    public void cancelPreviousRequest() {

    }
}
