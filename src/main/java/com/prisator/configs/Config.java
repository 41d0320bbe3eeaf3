/*
 * Abstract set of public, mutable server settings read by the SDK. The no-argument constructor
 * leaves each string null and isUseTCP false.
 */
package com.prisator.configs;

public abstract class Config {
    public String baseUrl;
    public String hashingKey;
    public String port;
    public String sipProxy;
    public String domainHtml;
    public String chatUrl;
    public String callFlow;
    public String videoCallFlow;
    public boolean isUseTCP;

    public Config() {

    }


    public String getDomainHtml() {
        return domainHtml;
    }

    public String getChatUrl() {
        return chatUrl;
    }

}
