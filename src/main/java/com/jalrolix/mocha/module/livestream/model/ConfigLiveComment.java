package com.jalrolix.mocha.module.livestream.model;

import java.io.Serializable;

/**
 * Where the comments of a live video are served: the API domain, the socket domain and the
 * public key of that service (the "livecomment.config" content config).
 */
public class ConfigLiveComment implements Serializable {
    private final String domainAPI;
    private final String domainWS;
    private final String publicKey;

    public ConfigLiveComment(String domainAPI, String domainWS, String publicKey) {
        this.domainAPI = domainAPI;
        this.domainWS = domainWS;
        this.publicKey = publicKey;
    }

    public String getDomainAPI() {
        return domainAPI;
    }

    public String getDomainWS() {
        return domainWS;
    }

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public String toString() {
        return "ConfigLiveComment{domainAPI='" + domainAPI + "', domainWS='" + domainWS + "'}";
    }
}
