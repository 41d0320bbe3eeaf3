/*
 * Declares the help center data calls. Each call returns a Single that emits a ResourceWrap
 * holding either the parsed response or the error, together with a status code. List queries take
 * a content type plus a page or start value, and the implementation chooses the page size from the
 * type.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.repository;

import com.jalrolix.mocha.module.selfcare.helpcc.model.ResourceWrap;
import com.jalrolix.mocha.module.selfcare.helpcc.response.AnswerResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.KeywordTrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.ServiceResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TopicResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.TrendingResponse;
import com.jalrolix.mocha.module.selfcare.helpcc.response.VoteResponse;

import io.reactivex.Single;

public interface HelpCenterRepository {
    Single<ResourceWrap<ServiceResponse>> getServices(boolean isRefresh);

    /**
     * page is forwarded as the page index, and the page size comes from type.
     */
    Single<ResourceWrap<TrendingResponse>> getTrending(String serviceId, String type, int page);

    Single<ResourceWrap<TopicResponse>> getTopics(String service);

    Single<ResourceWrap<TrendingResponse>> getQuestions(String topic, String type, int from);

    Single<ResourceWrap<AnswerResponse>> getAnswer(String questionId);

    /**
     * keyword is sent with the service id and type, and the results page like the trending
     * results.
     */
    Single<ResourceWrap<TrendingResponse>> searchQuestion(String serviceId, String type, String keyword, int page);

    Single<ResourceWrap<TrendingResponse>> getRelateQuestion(String questionId, String type, int page);

    Single<ResourceWrap<VoteResponse>> voteAnswer(String answerId, String vote);

    Single<ResourceWrap<KeywordTrendingResponse>> getKeywordTrending(String serviceIde);

    void cancelPreviousRequest();
}
